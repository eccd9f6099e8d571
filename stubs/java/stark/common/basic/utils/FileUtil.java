package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Stand-in for the maker's framework FileUtil (stark.common.basic.utils, not served): hands out new
 * file paths in the app's files directory.
 */
public class FileUtil {

    /**
     * A path for a new file in the folder dir (e.g. "/appComponent") of the app's files directory,
     * named after the current time, with the extension ext (e.g. ".png"). The folder is created;
     * the path names no file that exists yet.
     */
    public static synchronized String generateFilePath(String dir, String ext) {
        File folder = new File(Utils.getApp().getFilesDir(), dir);
        folder.mkdirs();
        long name = System.currentTimeMillis();
        File file = new File(folder, name + ext);
        while (file.exists()) {
            file = new File(folder, ++name + ext);
        }
        return file.getAbsolutePath();
    }
}
