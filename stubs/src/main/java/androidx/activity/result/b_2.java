// R8 name of androidx.activity.result.ActivityResultCallback (c = onActivityResult): implementers are ActivityResultCallbacks.
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback {
    void c(Object result);

    @Override
    default void onActivityResult(Object result) { c(result); }
}
