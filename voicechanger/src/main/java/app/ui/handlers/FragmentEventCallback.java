/*
 * Contract with a single method that receives a SavedOutputFragment.
 */
package app.ui.handlers;

public interface FragmentEventCallback {
    void injectSavedOutputFragment(SavedOutputFragment fragment);
}
