// R8 name of Play Core's ReviewManager (a = launchReviewFlow).
package r8;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

public abstract class e_2 {
    public abstract u8.n_2 a(Activity activity, ReviewInfo reviewInfo);
}
