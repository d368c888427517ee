// Stands for the project's storage helper (app.storage.StoragePaths) under the name SaveSpeechAction imports:
// getBasePath = getBaseDirectory, prepare = ensureDirs.
package app.util;

public final class StoragePaths {
    public static String getBasePath() { return app.storage.StoragePaths.getBaseDirectory(); }

    public static void prepare() { app.storage.StoragePaths.ensureDirs(); }
}
