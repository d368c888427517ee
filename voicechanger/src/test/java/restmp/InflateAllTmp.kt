package restmp

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InflateAllTmp {
    @Test
    fun inflateAll() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_VoiceChanger)
        val bad = mutableListOf<String>()
        var n = 0
        for (f in R.layout::class.java.fields) {
            try { n++; LayoutInflater.from(ctx).inflate(f.getInt(null), FrameLayout(ctx), false) }
            catch (e: Throwable) { var c: Throwable = e; while (c.cause != null) c = c.cause!!; bad += "${f.name}: ${c}" }
        }
        for (a in listOf(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)) android.view.animation.AnimationUtils.loadAnimation(ctx, a)
        for (m in listOf(R.menu.home_menu, R.menu.recorder_menu)) android.widget.PopupMenu(ctx, FrameLayout(ctx)).menuInflater.inflate(m, android.widget.PopupMenu(ctx, FrameLayout(ctx)).menu)
        println("INFLATED $n, FAILED ${bad.size}\n" + bad.joinToString("\n"))
    }
}
