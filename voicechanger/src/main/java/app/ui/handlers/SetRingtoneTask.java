/*
 * Makes an audio file the system default tone for a given type. It looks up the file's path in the
 * external audio media store. If a row is found, it builds a content URI from that row's id; if
 * not, it inserts the supplied ContentValues to create one. The resulting URI is then passed to
 * RingtoneManager.setActualDefaultRingtoneUri.
 */
package app.ui.handlers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import tb.Intrinsics;

import java.io.File;

public final class SetRingtoneTask implements Runnable {
    public final SavedOutputFragment $callback;
    public final Context $context;
    public final File $file;
    public final int $streamType;
    public final ContentValues $values;

    public SetRingtoneTask(File file, Context context, SavedOutputFragment savedFilesController, int i, ContentValues contentValues) {
        this.$file = file;
        this.$context = context;
        this.$callback = savedFilesController;
        this.$streamType = i;
        this.$values = contentValues;
    }

    @Override
    public final void run() {
        File file = this.$file;
        Context context = this.$context;
        SavedOutputFragment savedFilesController = this.$callback;
        int i = this.$streamType;
        ContentValues contentValues = this.$values;
        // Picks the internal or external audio table from the path. This URI is later either
        // extended with a found row id or used as the insert target.
        Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        if (context.getContentResolver() != null) {
            String str = file.getPath();
            Intrinsics.d("k.path", str);
            // Throws NullPointerException here if the callback was null.
            savedFilesController.getClass();
            // Matches on the _data column, so the stored path must equal file.getPath() exactly;
            // any other form of the same path misses and leads to an insert.
            Cursor query = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{str}, "title ASC");
            // -1 means the file is not in the media store yet
            long j = -1;
            if (query != null) {
                // If several rows share the path, j ends with the id of the last row in title
                // order; for example, ids 12 then 40 leave j at 40.
                while (query.moveToNext()) {
                    String string = query.getString(query.getColumnIndex("_id"));
                    Intrinsics.d("cursor.getString(idIndex)", string);
                    j = Long.parseLong(string);
                }
                query.close();
            }
            Log.i("TLogs", "saveAs: " + j);
            // No row was found, so the values are inserted; insert returns the new row's URI, or
            // null if the insert fails.
            if (j == -1) {
                if (contentUriForPath != null) {
                    contentUriForPath = context.getContentResolver().insert(contentUriForPath, contentValues);
                } else {
                    contentUriForPath = null;
                }
            } else if (contentUriForPath != null) {
                // The found id becomes the last path segment; for example, id 57 gives a URI for
                // row 57 of the chosen table.
                contentUriForPath = ContentUris.withAppendedId(contentUriForPath, j);
            } else {
                contentUriForPath = null;
            }
        }
        // A null URI (no table, or a failed insert) leaves the default tone unchanged.
        if (contentUriForPath != null) {
            RingtoneManager.setActualDefaultRingtoneUri(context, i, contentUriForPath);
        }
    }
}
