/*
 * Finishes the effects flow in one call of d(). It stores the fragment's last output path in
 * AppState, closes the given dialog and the progress dialog, starts a Play in-app review request
 * handled by ReviewFlowListener, and shares the saved file through an ACTION_SEND intent carrying
 * a FileProvider content URI. It then launches the exit coroutine on the IO dispatcher, resets the
 * selected effect, and ends with a navigation call targeting R.id.homeFragment.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.ui.EffectsFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.io.File;

import app.review.ReviewFlowListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import kotlin.coroutines.Continuation;
import state.AppState;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class ReviewAndShareAction extends tb.h_2 implements sb.a_2 {
    public final Dialog dialog;
    public final EffectsFragment fragment;

    public ReviewAndShareAction(AlertDialog dialog, EffectsFragment fragment) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public Object d() {
        // The share step below reads the path back from AppState, so this copy must come first; a
        // null path skips sharing.
        AppState.outputPath = fragment.lastPath;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The progress dialog may already be gone, so any failure while dismissing it is ignored.
        try {
            EffectsFragment fragment = this.fragment;
            int selected = EffectsFragment.selectedEffect;
            fragment.getProgressDialog().dismiss();
        } catch (Exception unused) {
        }
        // The review manager gets the application context when there is one, falling back to the
        // fragment's own context.
        Context context = fragment.D0();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        final ReviewManager reviewManager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> reviewFlow = reviewManager.requestReviewFlow();
        tb.g_2.d("manager.requestReviewFlow()", reviewFlow);
        // The review request completes asynchronously in ReviewFlowListener, while the share
        // intent below is built and started without waiting for it.
        reviewFlow.addOnCompleteListener(new ReviewFlowListener(fragment, reviewManager));
        String filePath = AppState.outputPath;
        if (filePath != null) {
            EffectsFragment fragment2 = this.fragment;
            fragment2.getClass();
            File file = new File(filePath);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("audio/mp3");
            intent.setFlags(1);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            intent.putExtra("android.intent.extra.SUBJECT", "VoiceChanger");
            intent.putExtra("android.intent.extra.TEXT", "Add awesome effects to your voice using: https://play.google.com/store/apps/details?id=" + fragment2.B0().getPackageName());
            Context shareContext = fragment2.D0();
            StringBuilder sb = new StringBuilder();
            Context ownContext = fragment2.Q();
            Context applicationContext2;
            String packageName;
            if (ownContext == null || (applicationContext2 = ownContext.getApplicationContext()) == null) {
                packageName = null;
            } else {
                packageName = applicationContext2.getPackageName();
            }

            // Resolve the content URI of the saved file via FileProvider
            String authority = sb.append(packageName).append(".provider").toString();
            Uri fileUri = FileProvider.getUriForFile(shareContext, authority, file);
            intent.putExtra("android.intent.extra.STREAM", fileUri);
            fragment2.I0(intent);
        }
        // The exit coroutine is not awaited, so the reset and navigation below run while it works.
        a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, (scope, completion) -> ExitVoiceLoopCoroutineKt.exitVoiceLoopCoroutine(this.fragment, (Continuation) completion), 3);
        // The shared selectedEffect is reset to -1 before the adapter call, so the next visit
        // starts from that value.
        EffectsFragment.selectedEffect = -1;
        app.adapter.EffectAdapter adapter = this.fragment.effectsAdapter;
        if (adapter != null) {
            adapter.f();
        }
        g6.b_2.d(this.fragment).j(R.id.homeFragment, false);
        return Unit.INSTANCE;
    }
}
