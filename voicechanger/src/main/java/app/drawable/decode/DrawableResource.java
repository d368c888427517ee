package app.drawable.decode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import c3.s_2;
import c3.v_2;

import k8.w0_2;

/**
 * Base {@link v_2} implementation for resources that wrap an existing
 * {@link Drawable} instance. {@link #get()} returns a new drawable created
 * from its constant state when there is one, otherwise the wrapped drawable.
 *
 * @param <T> The concrete Drawable type wrapped by this resource.
 */
public abstract class DrawableResource<T extends Drawable> implements v_2, s_2 {
  public final T drawable;

  public DrawableResource(T drawable) {
    w0_2.m(drawable);
    this.drawable = drawable;
  }

  @Override
  public final Object get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // newDrawable gives each caller its own instance, so changing bounds or alpha on one does not
    // affect the others. A drawable without constant state is shared as it is.
    return constantState == null ? drawable : constantState.newDrawable();
  }

  @Override
  public void a() {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof n3.c_2) {
      ((n3.c_2) drawable).j.a.l.prepareToDraw();
    }
  }
}
