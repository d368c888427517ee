/*
 * Starts text-to-speech for whatever is typed in the fragment's text field. d records two
 * selectEffect events and copies the field's text into pendingText. It then tests that text for
 * blankness twice: first with a hand-written loop, then with StringsKt.isBlank. Only when both
 * tests find a non-blank character does it pass a SpeakTextCoroutine to a4.t_2.v with a scope from
 * Dispatchers.getIO(). pendingText is replaced before the checks run, so blank text still
 * overwrites the previous value.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.TextToSpeechFragment;

import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

/**
 * Reads the text field and starts SpeakTextCoroutine only when the text is not blank and
 * StringsKt.isBlank returns false.
 */
public final class SpeakTextAction extends tb.h_2 implements sb.a_2 {
    public final TextToSpeechFragment fragment;

    @Override
    public final Object d() {
        this.fragment.selectEffect("text_to_speech_fragment_play");
        this.fragment.selectEffect("text_to_speech_fragment_speaker");
        this.fragment.pendingText = this.fragment.getBinding().textInput.getText().toString();
        CharSequence charSequence = this.fragment.pendingText;
        boolean isBlank = true;
        if (charSequence == null) {
            // A null pendingText ends here. tb.g_2.j is called with "text", and then throw null
            // raises NullPointerException.
            tb.g_2.j("text");
            throw null;
        }
        CharSequence charSequence2 = this.fragment.pendingText;
        if (charSequence2 == null) {
            tb.g_2.j("text");
            throw null;
        }
        // Empty text leaves isBlank true without scanning. For example, " a" checks index 0 (a
        // space), moves on to index 1 ('a'), and stops with allWhitespace false.
        if (!(charSequence2.length() == 0)) {
            Iterable indices = new kotlin.ranges.IntRange(0, charSequence2.length() - 1);
            boolean allWhitespace = true;
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator it = indices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    char charAt = charSequence2.charAt(((kotlin.collections.IntIterator) it).nextInt());
                    // A character counts as blank if either Character test accepts it. A no-break
                    // space (U+00A0) fails isWhitespace but passes isSpaceChar, so it still counts
                    // as blank.
                    if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                        allWhitespace = false;
                        break;
                    }
                }
            }
            isBlank = allWhitespace;
        }
        if ((!isBlank ? 1 : 0) != 0) {
            CharSequence charSequence3 = this.fragment.pendingText;
            if (charSequence3 == null) {
                tb.g_2.j("text");
                throw null;
            }
            if (!StringsKt.isBlank(charSequence3)) {
                // SpeakTextCoroutine receives the fragment rather than the text itself.
                a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new SpeakTextCoroutine(this.fragment, null), 3);
            }
        }
        return Unit.INSTANCE;
    }

    public SpeakTextAction(TextToSpeechFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
