/*
 * Callback interface that applies one action to a given SavedVoiceNotesFragment.
 */
package app.ui.handlers;

public interface FragmentAction {
    void apply(SavedVoiceNotesFragment fragment);
}
