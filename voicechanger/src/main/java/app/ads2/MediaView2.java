/*
 * A FrameLayout whose scale type and media content setters ignore their arguments and change
 * nothing.
 */
package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import nativead.MediaContent;

@Deprecated
public final class MediaView2 extends FrameLayout {
    public MediaView2(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(MediaContent mediaContent) {
    }
}
