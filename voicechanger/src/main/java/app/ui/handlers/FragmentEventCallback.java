package app.ui.handlers;

/**
 * Single-method callback that receives the SavedOutputFragment raising the event.
 */
public interface FragmentEventCallback {
    void onFragmentEvent(SavedOutputFragment fragment);
}
