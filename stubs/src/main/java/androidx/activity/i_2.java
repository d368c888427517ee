// R8 name of androidx.activity.OnBackPressedCallback (a = handleOnBackPressed): subclasses are OnBackPressedCallbacks.
package androidx.activity;

public abstract class i_2 extends OnBackPressedCallback {
    public i_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() { a(); }
}
