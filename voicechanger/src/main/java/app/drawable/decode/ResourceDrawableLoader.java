package app.drawable.decode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

/**
 * Loads a drawable resource, falling back to other loaders when the themed lookup is
 * unavailable or fails.
 */
public final class ResourceDrawableLoader {

  /**
   * Once a NoClassDefFoundError is seen, this stays false for the whole process, and every later
   * call skips straight to the themed fallback below.
   */
  public static volatile boolean appCompatEnabled = true;

  public static Drawable loadDrawable(
      Context sourceContext,
      Context targetContext,
      int resourceId,
      Resources.Theme theme) {
    {
      try {
        if (appCompatEnabled) {
          // A given theme is applied through j.c_2 over targetContext. Without a theme,
          // targetContext is used as it is.
          Context context = theme != null ? new j.c_2(targetContext, theme) : targetContext;
          return f.a_2.a(context, resourceId);
        }
      } catch (NoClassDefFoundError e) {
        appCompatEnabled = false;
      } catch (IllegalStateException e) {
        // Rethrow only when the resource belongs to the caller's own package.
        if (sourceContext.getPackageName().equals(targetContext.getPackageName())) {
          throw e;
        }
        return ContextCompat.getDrawable(targetContext, resourceId);
      } catch (Resources.NotFoundException e) {
        // Falls through to the loader below.
      }
      // A null theme falls back to the target context's theme before the last loader runs.
      if (theme == null) {
        theme = targetContext.getTheme();
      }
    }
    return d0.f_2.a_2.a(targetContext.getResources(), resourceId, theme);
  }
}
