package app.drawable.decode;

import a3.h_2;
import a3.j_2;

import android.graphics.drawable.Drawable;

import c3.v_2;

/**
 * Wraps any decoded {@link Drawable} in a {@link app.drawable.decode.GenericDrawableResource} so it can
 * flow through the Glide pipeline as a {@link v_2}.
 */
public final class DrawableDecoder implements j_2 {
  @Override
  public final boolean a(Object source, h_2 options) {
    // Accepts every source, so this decoder must be tried only where any Drawable is acceptable.
    return true;
  }

  @Override
  public final v_2 b(
      Object source, int outWidth, int outHeight, h_2 options) {
    Drawable drawable = (Drawable) source;
    // A null source yields a null resource instead of throwing.
    return drawable != null ? new GenericDrawableResource(drawable) : null;
  }
}
