package snapshot;

import com.liulishuo.okdownload.core.IdentifiedTask;

import java.io.File;

/**
 * Stands in for okdownload's identified-task base under the names a task snapshot uses: each
 * library getter answers with the snapshot's value, so a snapshot compares with real tasks.
 */
public abstract class BaseSnapshot extends IdentifiedTask {

    public abstract String getTaskUrl();

    public abstract int getTaskId();

    public abstract File getFile();

    public abstract File getTempFile();

    @Override
    public abstract String getFilename();

    @Override
    public int getId() {
        return getTaskId();
    }

    @Override
    public String getUrl() {
        return getTaskUrl();
    }

    @Override
    protected File getProvidedPathFile() {
        return getFile();
    }

    @Override
    public File getParentFile() {
        return getTempFile();
    }
}
