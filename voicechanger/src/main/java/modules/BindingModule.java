package modules;

/**
 * The module whose providers inflate each screen's layout from the activity and bind it; their
 * bodies are written out in FragmentViewInjector, which only checks that it has a module.
 */
public final class BindingModule {
}
