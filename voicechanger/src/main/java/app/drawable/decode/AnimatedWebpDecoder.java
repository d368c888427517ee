/*
 * Decodes animated WebP images with the platform ImageDecoder and wraps the result so it can be
 * returned as a v_2. The two nested decoders differ only in the source they take:
 * ByteBufferDecoder reads a ByteBuffer, and StreamDecoder reads an InputStream and also passes
 * bitmapPool to the header check. Each accepts a source only when the header check over the shared
 * parsers reports ANIMATED_WEBP, and then calls decodeAnimated. The outer instance only holds the
 * parsers and pool that both nested decoders read.
 */
package app.drawable.decode;

import a3.h_2;
import a3.j_2;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import c3.v_2;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import v3.l_2;

/** Decodes animated webps using the framework {@link ImageDecoder}. */
public final class AnimatedWebpDecoder {
  public final List<ImageHeaderParser> parsers;
  public final d3.b_2 bitmapPool;

  public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, d3.b_2 bitmapPool) {
    this.parsers = parsers;
    this.bitmapPool = bitmapPool;
  }

  public static AnimatedWebpResource decodeAnimated(
      ImageDecoder.Source source, int width, int height, h_2 options)
      throws IOException {
    // The i3.a_2 built from the requested size and options is passed as ImageDecoder's
    // header-decoded listener, so it runs before any pixels are decoded.
    Drawable result =
        ImageDecoder.decodeDrawable(source, new i3.a_2(width, height, options));
    if (result instanceof AnimatedImageDrawable) {
      return new AnimatedWebpResource((AnimatedImageDrawable) result);
    }
    // ImageDecoder gives a non-animated Drawable for a still image, so anything other than
    // AnimatedImageDrawable fails here rather than being wrapped.
    throw new IOException(
        "Received unexpected drawable type for animated webp, failing: " + result);
  }

  public static final class AnimatedWebpResource implements v_2 {
    public final AnimatedImageDrawable drawable;

    public AnimatedWebpResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public final Class<Drawable> c() {
      return Drawable.class;
    }

    @Override
    public final Object get() {
      return drawable;
    }

    @Override
    public final int b() {
      // Size is the l_2.d value for ARGB_8888 times width times height times 2, so a 200x100
      // animation reports l_2.d(ARGB_8888) * 40000.
      return l_2.d(Bitmap.Config.ARGB_8888)
          * drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * 2;
    }

    @Override
    public final void d() {
      // Stopping first and then dropping the callbacks keeps the released drawable from animating
      // or notifying anyone.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }

  public static final class ByteBufferDecoder implements j_2 {
    public final AnimatedWebpDecoder decoder;

    public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public final boolean a(Object source, h_2 options) throws IOException {
      // Returns false for every other image type, including a still WebP.
      return com.bumptech.glide.load.a_2.c(decoder.parsers, (ByteBuffer) source)
          == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    @Override
    public final v_2 b(Object source, int width, int height, h_2 options)
        throws IOException {
      ImageDecoder.Source byteBufferSource = ImageDecoder.createSource((ByteBuffer) source);
      return AnimatedWebpDecoder.decodeAnimated(byteBufferSource, width, height, options);
    }
  }

  public static final class StreamDecoder implements j_2 {
    public final AnimatedWebpDecoder decoder;

    public StreamDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public final boolean a(Object source, h_2 options) throws IOException {
      return com.bumptech.glide.load.a_2.b(decoder.bitmapPool, (InputStream) source, decoder.parsers)
          == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    @Override
    public final v_2 b(Object source, int width, int height, h_2 options)
        throws IOException {
      ImageDecoder.Source byteBufferSource =
          ImageDecoder.createSource(v3.a_2.b((InputStream) source));
      return AnimatedWebpDecoder.decodeAnimated(byteBufferSource, width, height, options);
    }
  }
}
