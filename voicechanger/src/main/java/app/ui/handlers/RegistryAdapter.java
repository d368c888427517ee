package app.ui.handlers;

import com.example.voicechangerv1.ui.UseAudioFragment;


/**
 * Implements one callback interface. type is kept from construction, but the one remaining
 * method ignores it.
 * Only the Play review-flow listener a(u8.n_2) is the app's; the decompiled Firebase/transport cases that R8
 * merged in (apply, c, i, e, f) were SDK code and are dropped.
 */
public final class RegistryAdapter implements u8.a_2 {

    public final int type;

    public RegistryAdapter(int type) {
        this.type = type;

    }

    @Override
    public void a(u8.n_2 musicItem) {

        int defaultZero = UseAudioFragment.DEFAULT_ZERO;
        tb.g_2.e("<anonymous parameter 0>", musicItem);
    }
}
