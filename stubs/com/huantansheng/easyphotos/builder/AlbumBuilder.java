// Stand-in for EasyPhotos' AlbumBuilder (not served here): opens the stand-in album and reports the pick.
package com.huantansheng.easyphotos.builder;

import android.net.Uri;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public class AlbumBuilder {

    /** The authority serves camera shots in the real library; the stand-in takes none. */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    /**
     * Answers at once: onResult with the file set through EasyPhotos.setPickedFile, or onCancel
     * when none is set.
     */
    public void start(SelectCallback callback) {
        File file = EasyPhotos.getPickedFile();
        if (file == null) {
            callback.onCancel();
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath()));
        // Never original here; the real album passes the user's choice.
        callback.onResult(photos, false);
    }
}
