// R8 outlines (no library behind them) under the name the renamer gave them: d(context, layout, parent, message) =
// LayoutInflater.from(context).inflate(layout, parent), checked non-null; j(e, builder, tag) logs builder + e.getMessage() at info.
package a4;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class c_2 {
    public static View d(Context context, int layout, ViewGroup parent, String message) {
        View view = LayoutInflater.from(context).inflate(layout, parent);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }

    public static void j(Exception e, StringBuilder builder, String tag) {
        builder.append(e.getMessage());
        Log.i(tag, builder.toString());
    }
}
