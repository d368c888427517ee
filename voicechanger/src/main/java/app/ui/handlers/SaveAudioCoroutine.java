package app.ui.handlers;

/**
 * Coroutine step of the trimmer's {@code saveAudio}; it does no work of its own.
 */
@ob.e_2(c = "com.example.voicechangerv1.ui.TrimmerFragment$saveAudio$2", f = "TrimmerFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveAudioCoroutine extends ob.g_2 implements sb.p_2 {

    public SaveAudioCoroutine(
            mb.d<? super SaveAudioCoroutine> completion) {
        super(completion);
    }

    @Override
    public final mb.d<kb.g_2> e(
            Object value,
            mb.d<?> completion) {
        return (mb.d<kb.g_2>) (mb.d) new SaveAudioCoroutine((mb.d) completion);
    }

    @Override
    public final Object c(
            Object scope,
            Object completion) {
        // Builds a new instance directly and runs its body with Unit.
        SaveAudioCoroutine coroutine = new SaveAudioCoroutine((mb.d) completion);
        kb.g_2 unit = kb.g_2.a;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object result) {
        // The body only passes result to a4.t_2.D and returns Unit.
        a4.t_2.D(result);
        return kb.g_2.a;
    }
}
