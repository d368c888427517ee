/*
 * Holds header parsers, a source stream, a decoder handle and a ContentResolver, each set once by
 * the constructor and never reassigned.
 */
package app.imageloader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import decoder.ImageDecoderHandle;

import finder.ViewFinder;

import java.util.List;

public final class ImageLoaderContext {
    public final ImageSourceStream sourceStream;
    public final ImageDecoderHandle decoderHandle;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> headerParsers;

    static {
        // Created on class load and discarded.
        new ViewFinder();
    }

    /**
     * Parameter names differ from the fields: decoderRegistry is stored as sourceStream and
     * encoderRegistry as decoderHandle; the parser list is kept by reference, not copied.
     */
    public ImageLoaderContext(List<ImageHeaderParser> headerParsers, ImageSourceStream decoderRegistry, ImageDecoderHandle encoderRegistry, ContentResolver contentResolver) {
        this.sourceStream = decoderRegistry;
        this.decoderHandle = encoderRegistry;
        this.contentResolver = contentResolver;
        this.headerParsers = headerParsers;
    }
}
