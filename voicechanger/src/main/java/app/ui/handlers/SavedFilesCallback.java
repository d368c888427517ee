/*
 * Callback interface that receives a SavedFilesFragment through onSavedFilesReady.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.SavedFilesFragment;

public interface SavedFilesCallback {
    void onSavedFilesReady(SavedFilesFragment savedFilesFragment);
}
