package app.binding;

/**
 * Binding of item_onboarding: root, checkbox, image and text, kept as Object; readers cast them.
 */
public final class RecordingServiceFactory {
    public final Object root, checkBox, imageView, textView;

    public RecordingServiceFactory(Object root, Object checkBox, Object imageView, Object textView) {
        this.root = root;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.textView = textView;
    }
}
