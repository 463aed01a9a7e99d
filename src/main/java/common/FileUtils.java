/*
 * Builds every path under Pictures/comica on external storage. getImageFile creates the folder and
 * always returns the same layer.jpg, so each caller overwrites one file. createTempFile does not
 * create the folder, and File.createTempFile throws IOException when the folder is missing, so
 * prepare or getImageFile must run first.
 */
package common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * The files of the layer screen, in the app's folder of the public pictures: the camera's photo
 * and the one work file that share, effects, crop and the picture search use.
 */
public class FileUtils {

    public static File createTempFile(Context context, String suffix) throws IOException {
        return File.createTempFile("photo", suffix, folder());
    }

    public static File getImageFile(Context context) {
        prepare();
        return new File(folder(), "layer.jpg");
    }

    public static void prepare() {
        folder().mkdirs();
    }

    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/comica");
    }
}
