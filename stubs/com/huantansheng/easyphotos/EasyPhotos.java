// Stand-in for EasyPhotos (not served here): an album picker that returns the image file a test put in place.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

import java.io.File;

/**
 * No device gallery is rebuilt: the album "picks" the file given to {@link #setPickedFile(File)},
 * and with none given the pick is cancelled.
 */
public class EasyPhotos {

    private static File pickedFile;

    /** Test hook: the image file every later album pick returns; null makes picks cancel. */
    public static void setPickedFile(File file) {
        pickedFile = file;
    }

    /** The file set by setPickedFile, read by the album when it starts. */
    public static File getPickedFile() {
        return pickedFile;
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
            ImageEngine imageEngine) {
        // The arguments are ignored; the real library builds the album from them.
        return new AlbumBuilder();
    }

    /** The real library scans the device's media here; the stand-in has no media to scan. */
    public static void preLoad(Context context) {
    }
}
