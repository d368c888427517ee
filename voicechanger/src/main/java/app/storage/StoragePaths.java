package app.storage;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders under the public Music directory: recordings go to VoiceChangerAud/Recordings,
 * saved effects to VoiceChangerAud/Saved.
 */
public final class StoragePaths {

    public static String getBaseDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/VoiceChangerAud/Recordings";
    }

    public static String getVOICECHANGER_RECORDING_STORAGE_DIRECTORY() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/VoiceChangerAud/Saved";
    }

    /** Creates both folders, with any missing parents. */
    public static void ensureDirs() {
        new File(getBaseDirectory()).mkdirs();
        new File(getVOICECHANGER_RECORDING_STORAGE_DIRECTORY()).mkdirs();
    }
}
