/*
 * Wraps any non-null Drawable, reporting its runtime class and a four-bytes-per-pixel size; d()
 * does nothing.
 */
package app.drawable.decode;

import android.graphics.drawable.Drawable;

/** A generic {@link app.drawable.decode.DrawableResource} implementation for arbitrary {@link Drawable}s. */
public final class GenericDrawableResource extends DrawableResource<Drawable> {
  public GenericDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Override
  public final Class<Drawable> c() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public final int b() {
    // A drawable with no intrinsic size returns -1, so -1 * 50 * 4 = -200 is raised to 1; a 10x10
    // drawable gives 400.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public final void d() {}
}
