package app.ui.handlers;

/**
 * SavedFilesCallback under the name HiltBaseFragment2 casts the fragment component to.
 */
public interface SavedFilesFragmentInjector extends SavedFilesCallback {
}
