/*
 * Wraps a non-null File as a DataFetcher that returns the same object, reports a size of 1, holds
 * nothing to release, and gives the file's runtime class as its data class.
 */
package app.file;

import data.DataFetcher;

import java.io.File;

import util.Checks;

public final class FileDataFetcher implements DataFetcher {
    public final Object file;

    public FileDataFetcher(File file) {
        Checks.requireNonNull(file);
        this.file = file;
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void release() {
    }

    @Override
    public final Class<File> getDataClass() {
        return (Class<File>) file.getClass();
    }
}
