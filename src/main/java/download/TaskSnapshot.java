/*
 * Copies a download task's URL, filename and files, plus an id supplied by the caller, into final
 * fields at construction; the BaseSnapshot getters then return those copies rather than reading
 * the task again.
 */
package download;

import com.liulishuo.okdownload.DownloadTask;

import snapshot.BaseSnapshot;

import java.io.File;

public final class TaskSnapshot extends BaseSnapshot {

    public final int taskId;
    public final File file;
    public final File tempFile;
    public final String filename;
    public final String taskUrl;

    public TaskSnapshot(int taskId, DownloadTask task) {
        super();
        this.taskId = taskId;
        this.filename = task.getFilename();
        this.file = task.getFile();
        // tempFile takes task.getParentFile(), so getTempFile returns the task's parent file.
        this.tempFile = task.getParentFile();
        this.taskUrl = task.getUrl();
    }

    @Override
    public final String getTaskUrl() {
        return taskUrl;
    }

    @Override
    public final int getTaskId() {
        return taskId;
    }

    @Override
    public final File getFile() {
        return file;
    }

    @Override
    public final File getTempFile() {
        return tempFile;
    }

    @Override
    public final String getFilename() {
        return filename;
    }

}
