/*
 * Makes an audio file the device default for a RingtoneManager type. It gets the MediaStore audio
 * content URI for the file's path and looks for an external audio row whose _data column equals
 * that path. It reuses that row's id, or inserts a new row built from values when there is none.
 * The resulting URI is passed to setActualDefaultRingtoneUri with ringtoneType. run does all the
 * content resolver work on whatever thread executes it.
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

import java.io.File;

public final class SetRingtoneTask2 implements Runnable {
   public final File file;
   public final Context context;
   public final SavedVoiceNotesFragment savedFilesFragment;
   public final int ringtoneType;
   public final ContentValues values;

   public void run() {
      // Becomes false once a content resolver is found; without one, contentUri is used as the
      // ringtone URI as it is.
      boolean missingResolver = true;
      File file = this.file;
      Context context = this.context;
      SavedVoiceNotesFragment fragment = this.savedFilesFragment;
      int type = this.ringtoneType;
      ContentValues values = this.values;
      // Every branch below that uses this URI checks it for null first.
      Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
      Uri ringtoneUri;
      if (context.getContentResolver() != null) {
         missingResolver = false;
      }

      if (!missingResolver) {
         String path = file.getPath();
         tb.g_2.d("k.path", path);
         boolean pendingRefresh = SavedVoiceNotesFragment.pendingRefresh;
         fragment.getClass();
         // The lookup always queries the external audio table, whatever table contentUri points
         // to; the rows are sorted by title.
         Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{path}, "title ASC");
         // -1 means the file is not in MediaStore yet and has to be inserted
         long id = -1L;
         if (cursor != null) {
            // If several rows share the path, the id of the last row in title order wins; with no
            // rows, id stays -1.
            while(cursor.moveToNext()) {
               int idIndex = cursor.getColumnIndex("_id");
               path = cursor.getString(idIndex);
               tb.g_2.d("cursor.getString(idIndex)", path);
               id = Long.parseLong(path);
            }
            cursor.close();
         }

         StringBuilder message = new StringBuilder("saveAs: ");
         message.append(id);
         Log.i("TLogs", message.toString());
         // Example: no match leaves id at -1, so a new row is inserted from values; a match with
         // id 42 gives contentUri with 42 appended.
         if (id == -1L) {
            if (contentUri != null) {
               ringtoneUri = context.getContentResolver().insert(contentUri, values);
            } else {
               ringtoneUri = null;
            }
         } else if (contentUri != null) {
            ringtoneUri = ContentUris.withAppendedId(contentUri, id);
         } else {
            ringtoneUri = null;
         }
      } else {
         ringtoneUri = contentUri;
      }

      // A null ringtoneUri leaves the default tone unchanged.
      if (ringtoneUri != null) {
         RingtoneManager.setActualDefaultRingtoneUri(context, type, ringtoneUri);
      }
   }

   /**
    * values is used only when no existing row matches the path, so it must hold the columns for a
    * new MediaStore row.
    */
   public SetRingtoneTask2(File file, Context context, SavedVoiceNotesFragment savedFilesFragment, int ringtoneType, ContentValues values) {
      this.file = file;
      this.context = context;
      this.savedFilesFragment = savedFilesFragment;
      this.ringtoneType = ringtoneType;
      this.values = values;
   }
}
