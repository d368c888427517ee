/*
 * Gives its subclasses shared helpers for navigation, runtime permissions and event logging. The
 * constructor registers four activity-result launchers. AndroidX only allows that before the
 * fragment reaches the CREATED state. The permission helpers choose their permission set by API
 * level. When no rationale can be shown, they open a dialog whose confirm button leads to the
 * app's settings page. navigateToFragment hands navigation to a coroutine task that works against
 * the fragment's view, and selectEffect and dispatchEffect pass event names to
 * MainActivity.logEvent only when the host is a MainActivity.
 */
package app.fragments;


import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q_2;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavDestination;


import callbacks.OverlayCallback;

import com.example.voicechangerv1.MainActivity;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.CoroutineUtils;
import ads.interstitial.InterstitialHelper;


import k8.w0_2;

import sb.p_2;

import tb.g_2;

import ui.ViewInitializer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;

/**
 * The permission checks, the settings dialog and event logging all test that getActivity() is a
 * MainActivity, and otherwise do nothing or return false.
 */
public class BaseFragment extends Fragment {
    // Slide animations used for every navigation from this fragment
    public final NavOptions navOptions;

    /**
     * Always passes popBackStack as true and an empty Bundle, so the task takes its back-stack
     * branch whenever navController.c accepts destinationId.
     */
    public static void navigateTo(BaseFragment baseFragment, int destinationId, Integer parentId) {
        baseFragment.navigateToFragment(destinationId, parentId, true, new Bundle(0));
    }

    /**
     * All four are created in the constructor; each pairs one result callback with one contract.
     */
    public final q_2 storagePermissionLauncher;
    public final q_2 settingsResultLauncher;
    public final q_2 recordPermissionLauncher;
    public final q_2 overlayPermissionLauncher;

    public MutableLiveData<Boolean> permissionsGranted = new MutableLiveData(false);
    public MutableLiveData<Boolean> permissionsRequested = new MutableLiveData(false);
    public MutableLiveData<Boolean> dialogShown = new MutableLiveData(false);
    public static final int REQUEST_CODE = 0;

    // R8's names for Fragment members, kept so the decompiled callers stand as written: O = getActivity,
    // Q = getContext (getContext hands to Q, so the Hilt bases override Q), Y = getString, D0 = requireContext,
    // B0 = requireActivity, H0 = shouldShowRequestPermissionRationale, I0 = startActivity,
    // T = getParentFragmentManager, A0 = registerForActivityResult (callback first), logEvent = selectEffect; c0 / d0 / k0 =
    // onAttach(Activity) / onAttach(Context) / onGetLayoutInflater, overridable under those names.
    public final FragmentActivity O() { return getActivity(); }
    public android.content.Context Q() { return super.getContext(); }
    /**
     * getContext must route through Q so that a subclass overriding Q changes what every
     * getContext caller sees; Q calls super.getContext, since calling getContext there would
     * recurse forever.
     */
    @Override public android.content.Context getContext() { return Q(); }
    public final String Y(int resId) { return getString(resId); }
    public final android.content.Context D0() { return requireContext(); }
    public final FragmentActivity B0() { return requireActivity(); }
    public final boolean H0(String permission) { return shouldShowRequestPermissionRationale(permission); }
    public final void I0(android.content.Intent intent) { startActivity(intent); }
    public final androidx.fragment.app.FragmentManager T() { return getParentFragmentManager(); }
    public final void logEvent(String value) { selectEffect(value); }
    // The same calls under the names the merged callbacks use.
    public final boolean shouldShowRationale(String permission) { return shouldShowRequestPermissionRationale(permission); }
    public final FragmentActivity getHostActivity() { return getActivity(); }
    public final android.content.res.Resources getHostResources() { return getResources(); }
    /**
     * Because it calls registerForActivityResult, A0 may only run before the fragment is created,
     * which is why only the constructor uses it.
     */
    public final <I, R> q_2<I> A0(androidx.activity.result.ActivityResultCallback<R> callback, androidx.activity.result.contract.ActivityResultContract<I, R> contract) { return new q_2<>(registerForActivityResult(contract, callback)); }
    /** Fragment.mCalled under R8's name; the real flag is set by onAttach(Activity) below before c0 runs. */
    public boolean L;
    public void c0(android.app.Activity activity) { }
    /**
     * The super call comes first, so the framework's attach work is done before the c0 hook runs.
     */
    @Override public void onAttach(android.app.Activity activity) { super.onAttach(activity); c0(activity); }
    public void d0(android.content.Context context) { super.onAttach(context); }
    /**
     * The whole attach goes through d0, so a subclass overriding d0 must call super.d0; otherwise
     * Fragment.onAttach(Context) never runs and the fragment framework throws for the missing
     * super call.
     */
    @Override public void onAttach(android.content.Context context) { d0(context); }
    public LayoutInflater k0(Bundle bundle) { return super.onGetLayoutInflater(bundle); }
    /**
     * Same delegation as attach: k0 is the overridable body, and its default returns the
     * framework's inflater.
     */
    @Override public LayoutInflater onGetLayoutInflater(Bundle bundle) { return k0(bundle); }

    public BaseFragment() {
        // Enter and exit use the _left slide resources and the pop pair the _right ones;
        // navOptions is passed to every navigate call in NavigateToFragmentTask.
        this.navOptions = new NavOptions.Builder().setEnterAnim(R.anim.anim_slide_in_left).setExitAnim(R.anim.anim_slide_out_left).setPopEnterAnim(R.anim.anim_slide_in_right).setPopExitAnim(R.anim.anim_slide_out_right).build();


        // Registration has to happen here; calling registerForActivityResult after the fragment is
        // created throws IllegalStateException.
        this.storagePermissionLauncher = A0(
                new DispatchListener(0, this),
                new c.b_2()
        );

        // Same contract class as the storage launcher but a different callback, which receives
        // this fragment.
        this.settingsResultLauncher = A0(
                new WrappedCallback(this),
                new c.b_2()
        );
        // The record launcher's callback gets this fragment, while the overlay callback below is
        // built with only 0.
        this.recordPermissionLauncher = A0(
                new ResultDispatcher(0, this),
                new c.c_2()
        );

        this.overlayPermissionLauncher = A0(
                new OverlayCallback(0),
                new c.c_2()
        );

    }

    // Shows the settings dialog when no rationale can be shown for the storage permissions
    public final void checkStoragePermissions() {

        // Below API 33 storage access is gated by the read/write external storage pair; from 33
        // audio files need READ_MEDIA_AUDIO, so every helper here chooses its set by SDK_INT.
        if (Build.VERSION.SDK_INT < 33) {
            boolean showReadRationale = H0("android.permission.READ_EXTERNAL_STORAGE");
            boolean showWriteRationale = H0("android.permission.WRITE_EXTERNAL_STORAGE");
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after the user blocks further prompts, so the dialog appears only when every
            // permission in the set returns false; one true skips it.
            if (!showReadRationale && !showWriteRationale) {
                showPermissionsDialog();
            }
        } else {
            boolean showMediaRationale = H0("android.permission.READ_MEDIA_AUDIO");
            if (!showMediaRationale) {
                showPermissionsDialog();
            }
        }

    }

    // Shows the settings dialog when no rationale can be shown for the storage and record permissions
    public final void checkStorageAndRecordPermissions() {
        // Same rule as checkStoragePermissions with RECORD_AUDIO added; for example, on API 30
        // with only RECORD_AUDIO returning true, no dialog is shown.
        if (Build.VERSION.SDK_INT < 33) {
            boolean showReadRationale = H0("android.permission.READ_EXTERNAL_STORAGE");
            boolean showWriteRationale = H0("android.permission.WRITE_EXTERNAL_STORAGE");
            boolean showRecordRationale = H0("android.permission.RECORD_AUDIO");
            if (!showReadRationale && !showWriteRationale && !showRecordRationale) {
                showPermissionsDialog();
            }
        } else {
            boolean showMediaRationale = H0("android.permission.READ_MEDIA_AUDIO");
            boolean showRecordRationale = H0("android.permission.RECORD_AUDIO");
            if (!showMediaRationale && !showRecordRationale) {
                showPermissionsDialog();
            }
        }
    }

    /**
     * Returns false whenever the host is missing or is not a MainActivity, whatever has been
     * granted. Any checkSelfPermission result other than 0 also returns false.
     */
    public final boolean hasStoragePermissions() {
        FragmentActivity activity = O();
        if (activity != null && (activity instanceof MainActivity)) {
            if (Build.VERSION.SDK_INT < 33) {
                int readResult = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                int writeResult = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                // 0 is PackageManager.PERMISSION_GRANTED, so both permissions must be granted for
                // true.
                if (readResult != 0 || writeResult != 0) {
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_AUDIO") != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Like hasStoragePermissions but RECORD_AUDIO is also required; for example, on API 34 with
     * READ_MEDIA_AUDIO granted and RECORD_AUDIO denied it returns false, and a missing or
     * non-MainActivity host also gives false.
     */
    public final boolean hasAllPermissions() {
        FragmentActivity activity = O();
        if (activity != null && (activity instanceof MainActivity)) {
            if (Build.VERSION.SDK_INT < 33) {
                int readResult = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                int writeResult = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                int recordResult = ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO");
                if (readResult != 0 || writeResult != 0 || recordResult != 0) {
                    return false;
                }
            } else {
                int mediaResult = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_AUDIO");
                int recordResult = ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO");
                if (mediaResult != 0 || recordResult != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    /**
     * Returns at once; navigation happens later in NavigateToFragmentTask on a coroutine built
     * around Dispatchers.getMain(), so callers must not assume the destination is shown yet. A
     * non-null parentId is the first id tried for navigation, and popBackStack selects the
     * back-stack branch.
     */
    public final void navigateToFragment(int destinationId, Integer parentId, boolean popBackStack, Bundle bundle) {
        g_2.e("bundle", bundle);

        CoroutineUtils.launch(w0_2.d(Dispatchers.getMain()), null, new NavigateToFragmentTask(destinationId, popBackStack, parentId, bundle, null), 3);
    }

    /**
     * e copies the task with a new continuation, c builds such a copy and runs g with Unit, and g
     * does the navigation and returns Unit.
     */
    public final class NavigateToFragmentTask extends ob.g_2 implements p_2 {

        /**
         * useNavigate holds navigateToFragment's popBackStack and bundleArgId holds its parentId.
         */
        final int destinationId;
        final boolean useNavigate;
        final Integer bundleArgId;
        final Bundle bundle;

        @Override
        public final Continuation<Object> e(Object value, Continuation<?> continuation) {
            return (Continuation<Object>) (Continuation) new NavigateToFragmentTask(destinationId, useNavigate, bundleArgId, bundle, continuation);
        }

        @Override
        public final Object c(Object scope, Object continuation) {
            NavigateToFragmentTask task = (NavigateToFragmentTask) (Object) e(scope, (Continuation) continuation);
            Object unit = Unit.INSTANCE;
            task.g(unit);
            return unit;
        }

        @Override
        public final Object g(Object result) {
            CoroutineUtils.throwOnFailure(result);

            g6.b_2 navController;

            try {
                // While the view is null nothing happens and the task still returns normally.
                if (BaseFragment.this.getView() != null) {
                    navController = g6.b_2.d(BaseFragment.this);

                    NavDestination currentDestination = navController.d();

                    // Nothing to do when the destination is already shown
                    if (currentDestination == null || currentDestination.getId() != destinationId) {
                        BaseFragment.this.getClass();
                        boolean isInBackStack = false;
                        // isInBackStack becomes true only when navController.c(destinationId)
                        // returns without throwing; any exception leaves it false.
                        try {
                            navController.c(destinationId);
                            isInBackStack = true;
                        }
                        catch (Exception ignored) {

                        }
                        // Pop back to the destination if it is already in the back stack and popping was asked for, else navigate
                        if (!isInBackStack || !useNavigate) {
                            try {
                                // Worked cases: navigateToFragment(A, P, false, b) tries f(P, b)
                                // and, if that throws, f(A, b); with parentId null only f(A, b) is
                                // tried, and a failure there is dropped.
                                if (bundleArgId != null) {
                                    navController.f(bundleArgId, bundle, navOptions);
                                } else {
                                    navController.f(destinationId, bundle, navOptions);
                                }
                            }
                             catch (Exception navigateError) {
                                // Fall back to the destination itself
                                try {
                                    navController.f(destinationId, bundle, navOptions);
                                } catch (Exception ignored) {

                                }


                            }
                        } else {

                            try {
                                // Reached only when c accepted destinationId and useNavigate is
                                // true; an exception here is swallowed, with no fallback to f.
                                navController.j(destinationId, false);

                            } catch (Exception ignored) {

                            }
                        }
                    }
                }

            } catch (Exception ignored) {
            }


            // Every path, swallowed exceptions included, ends here, so the caller gets no sign
            // that navigation failed.
            return Unit.INSTANCE;
        }

        NavigateToFragmentTask(int destinationId, boolean useNavigate, Integer bundleArgId, Bundle bundle, Continuation continuation) {
            super(continuation);
            this.destinationId = destinationId;
            this.useNavigate = useNavigate;
            this.bundleArgId = bundleArgId;
            this.bundle = bundle;

        }
    }

    /**
     * With no host, or a host that is not a MainActivity, the event is dropped silently; for
     * example, this happens while the fragment is detached.
     */
    public final void selectEffect(String value) {
        g_2.e("value", value);
        FragmentActivity activity = O();
        if (activity != null && (activity instanceof MainActivity)) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.logEvent(value);
        }
    }

    /**
     * Maps effect ids 1 to 24 to fixed event names for selectEffect; for example, id 8 logs
     * "effects_fragment_echo_effect". Both branches hold the same table, so enabled does not
     * change the name, and ids outside 1 to 24 log nothing.
     */
    public final void dispatchEffect(int effectId, boolean enabled) {
        if (enabled) {
            switch (effectId) {
                case 1:
                    selectEffect("effects_fragment_original_effect");
                    break;
                case 2:
                    selectEffect("effects_fragment_male_effect");
                    break;
                case 3:
                    selectEffect("effects_fragment_female_effect");
                    break;
                case 4:
                    selectEffect("effects_fragment_baby_effect");
                    break;
                case 5:
                    selectEffect("effects_fragment_uncle_effect");
                    break;
                case 6:
                    selectEffect("effects_fragment_ghost_effect");
                    break;
                case 7:
                    selectEffect("effects_fragment_funny_effect");
                    break;
                case 8:
                    selectEffect("effects_fragment_echo_effect");
                    break;
                case 9:
                    selectEffect("effects_fragment_hall_effect");
                    break;
                case 10:
                    selectEffect("effects_fragment_flash_effect");
                    break;
                case 11:
                    selectEffect("effects_fragment_golem_effect");
                    break;
                case 12:
                    selectEffect("effects_fragment_vibrate_effect");
                    break;
                case 13:
                    selectEffect("effects_fragment_slow_motion_effect");
                    break;
                case 14:
                    selectEffect("effects_fragment_robot_effect");
                    break;
                case 15:
                    selectEffect("effects_fragment_doubler_effect");
                    break;
                case 16:
                    selectEffect("effects_fragment_sci-fi_effect");
                    break;
                case 17:
                    selectEffect("effects_fragment_chaos_effect");
                    break;
                case 18:
                    selectEffect("effects_fragment_alien_effect");
                    break;
                case 19:
                    selectEffect("effects_fragment_interrupt_effect");
                    break;
                case 20:
                    selectEffect("effects_fragment_distortion_effect");
                    break;
                case 21:
                    selectEffect("effects_fragment_radio_effect");
                    break;
                case 22:
                    selectEffect("effects_fragment_afraid_effect");
                    break;
                case 23:
                    selectEffect("effects_fragment_telephone_effect");
                    break;
                case 24:
                    selectEffect("effects_fragment_custom_effect");
                    break;
                default:
                    break;
            }
            return;
        }

        // Disabled path: the same id-to-name table, returning right after each log call.
        switch (effectId) {
            case 1:
                selectEffect("effects_fragment_original_effect");
                return;
            case 2:
                selectEffect("effects_fragment_male_effect");
                return;
            case 3:
                selectEffect("effects_fragment_female_effect");
                return;
            case 4:
                selectEffect("effects_fragment_baby_effect");
                return;
            case 5:
                selectEffect("effects_fragment_uncle_effect");
                return;
            case 6:
                selectEffect("effects_fragment_ghost_effect");
                return;
            case 7:
                selectEffect("effects_fragment_funny_effect");
                return;
            case 8:
                selectEffect("effects_fragment_echo_effect");
                return;
            case 9:
                selectEffect("effects_fragment_hall_effect");
                return;
            case 10:
                selectEffect("effects_fragment_flash_effect");
                return;
            case 11:
                selectEffect("effects_fragment_golem_effect");
                return;
            case 12:
                selectEffect("effects_fragment_vibrate_effect");
                return;
            case 13:
                selectEffect("effects_fragment_slow_motion_effect");
                return;
            case 14:
                selectEffect("effects_fragment_robot_effect");
                return;
            case 15:
                selectEffect("effects_fragment_doubler_effect");
                return;
            case 16:
                selectEffect("effects_fragment_sci-fi_effect");
                return;
            case 17:
                selectEffect("effects_fragment_chaos_effect");
                return;
            case 18:
                selectEffect("effects_fragment_alien_effect");
                return;
            case 19:
                selectEffect("effects_fragment_interrupt_effect");
                return;
            case 20:
                selectEffect("effects_fragment_distortion_effect");
                return;
            case 21:
                selectEffect("effects_fragment_radio_effect");
                return;
            case 22:
                selectEffect("effects_fragment_afraid_effect");
                return;
            case 23:
                selectEffect("effects_fragment_telephone_effect");
                return;
            case 24:
                selectEffect("effects_fragment_custom_effect");
                return;
            default:
        }
    }

    /**
     * The outcome reaches the callback registered with this launcher, DispatchListener, and not
     * this method.
     */
    public final void requestStoragePermissions() {

        if (Build.VERSION.SDK_INT < 33) {
            this.storagePermissionLauncher.a(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        } else {
            this.storagePermissionLauncher.a(new String[]{"android.permission.READ_MEDIA_AUDIO"});
        }
    }

    /**
     * Does nothing without a MainActivity host. The dialog cannot be closed by tapping outside it,
     * so its buttons decide the outcome: cancel is wired to DismissDialogAction and confirm to
     * OpenSettingsAction, each with its own event name.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showPermissionsDialog() {
        View mDialogView;
        FragmentActivity fragmentActivity = O();
        if (fragmentActivity != null && (fragmentActivity instanceof MainActivity)) {
            MainActivity mainActivity = (MainActivity) fragmentActivity;

            // Inflated with a null root because setView supplies the parent, so layout params on
            // the XML root are not applied.
            mDialogView = LayoutInflater.from(mainActivity).inflate(R.layout.layout_permissions_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setView(mDialogView);
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            mDialogView.findViewById(R.id.title_heading_tv);
            ((TextView) mDialogView.findViewById(R.id.statement_tv)).getText();
            ((TextView) mDialogView.findViewById(R.id.cancel_btn)).getText();
            ((TextView) mDialogView.findViewById(R.id.confirm_btn)).getText();
            View cancelButton = mDialogView.findViewById(R.id.cancel_btn);
            g_2.d("mDialogView.findViewById\u2026extView>(R.id.cancel_btn)", cancelButton);
            ViewInitializer.setClickAction(cancelButton, mainActivity, "main_activity_rationale_dialog", new DismissDialogAction(dialog), 4);

            View confirmButton = mDialogView.findViewById(R.id.confirm_btn);
            g_2.d("mDialogView.findViewById\u2026xtView>(R.id.confirm_btn)", confirmButton);
            // The dialog is handed over so that OpenSettingsAction can close it before opening
            // settings.
            ViewInitializer.setClickAction(confirmButton, mainActivity, "main_activity_rationale_dialog_dismiss", new OpenSettingsAction(dialog, this), 4);
            dialog.show();

        }
    }


    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        InterstitialAd adHolder = InterstitialHelper.interstitialAd;

    }


    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        InterstitialAd adHolder = InterstitialHelper.interstitialAd;

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
