/*
 * Adapts one Kotlin Function1 to both a Tasks OnSuccessListener and a LiveData Observer, so the
 * same callback can be attached to a Task or to LiveData. Each path passes its value straight to
 * the function and ignores the function's return value.
 */
package app.config;

import androidx.lifecycle.Observer;

import com.example.voicechangerv1.ui.HomeFragment;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CallbackObserver implements OnSuccessListener, Observer {
    public final Function1 callback;

    @Override
    public final void onSuccess(Object obj) {
        Function1 function1 = this.callback;
        function1.invoke(obj);
    }

    @Override
    public final void onChanged(Object obj) {
        boolean isFromImport = HomeFragment.isFromImport;
        Function1 function1 = this.callback;
        function1.invoke(obj);
    }

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }
}
