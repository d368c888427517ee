package app.review;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Answers the review request: once the review info has come, the review flow is launched over the
 * fragment's activity. A failed request or a detached fragment shows nothing.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final Fragment fragment;
    public final ReviewManager manager;

    public ReviewFlowListener(Fragment fragment, ReviewManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        FragmentActivity activity = fragment.getActivity();
        if (task.isSuccessful() && activity != null) {
            manager.launchReviewFlow(activity, task.getResult());
        }
    }
}
