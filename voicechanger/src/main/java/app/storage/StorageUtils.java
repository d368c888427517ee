package app.storage;

/** StoragePaths under the names the effects save dialog calls. */
public final class StorageUtils {
    public static String getBaseDir() {
        return StoragePaths.getBaseDirectory();
    }

    public static String getVoiceDir() {
        return StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY();
    }
}
