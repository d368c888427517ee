/*
 * Streams a decoded SoundFile to an AudioTrack on a worker thread, in chunks of about 100 ms.
 * playbackStart is counted in samples per channel. It is the only state shared between seekTo()
 * and play(): seeking stops any thread, moves the start and restarts playback only when the track
 * was playing. stop() joins the thread, so no write happens after it returns.
 */
package playback;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import soundfile.SoundFile;

/**
 * Plays a SoundFile's samples through a streaming AudioTrack from playbackStart (in samples per
 * channel) to the end, then posts onCompletionListener to the main thread.
 */
public class AudioPlayer {
    public final AudioTrack audioTrack;
    public final int sampleRate;
    public int playbackStart;
    public Runnable onCompletionListener;
    private final ShortBuffer samples;
    private final int channels;
    private final int numSamples;
    private final short[] buffer;
    private volatile boolean keepPlaying;
    private Thread playThread;

    public AudioPlayer(SoundFile soundFile) {
        samples = soundFile.getSamples();
        sampleRate = soundFile.getSampleRate();
        channels = soundFile.getChannels();
        numSamples = soundFile.getNumSamples();
        int channelMask = channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        // The buffer holds at least 100 ms of audio, or the platform minimum if that is larger.
        // For 44100 Hz stereo that is 44100*2*2/10 = 17640 bytes, so buffer holds 8820 shorts.
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT),
                sampleRate * channels * 2 / 10);
        buffer = new short[bufferSize / 2];
        audioTrack = new AudioTrack(android.media.AudioManager.STREAM_MUSIC, sampleRate, channelMask,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
    }

    public boolean isPlaying() {
        return audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    public void play() {
        // Ending any earlier thread first means two writers never feed the track at once.
        stop();
        keepPlaying = true;
        audioTrack.flush();
        audioTrack.play();
        playThread = new Thread(() -> {
            ShortBuffer data = samples.duplicate();
            // playbackStart counts samples per channel, so it is multiplied by channels to index
            // the interleaved buffer. A start past the end is clamped, and the loop then writes
            // nothing.
            data.position(Math.min(playbackStart, numSamples) * channels);
            ByteBuffer bytes = ByteBuffer.allocate(buffer.length * 2).order(ByteOrder.nativeOrder());
            while (keepPlaying && data.hasRemaining()) {
                int count = Math.min(buffer.length, data.remaining());
                data.get(buffer, 0, count);
                bytes.asShortBuffer().put(buffer, 0, count);
                audioTrack.write(bytes.array(), 0, count * 2);
            }
            // If keepPlaying is still true, the data ran out rather than stop() ending the loop.
            // So only a natural end stops the track and fires the listener.
            if (keepPlaying) {
                audioTrack.stop();
            }
            if (keepPlaying && onCompletionListener != null) {
                new Handler(Looper.getMainLooper()).post(onCompletionListener);
            }
        });
        playThread.start();
    }

    public void stop() {
        keepPlaying = false;
        if (playThread != null) {
            audioTrack.pause();
            audioTrack.stop();
            try {
                playThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            playThread = null;
        }
    }

    /** Moves the start to msec; a playing track restarts there. */
    public void seekTo(int msec) {
        // This is read before stop(), which pauses the track and would make it report not playing.
        boolean wasPlaying = isPlaying();
        stop();
        // 1500 ms at 44100 Hz becomes 66150 samples per channel.
        playbackStart = (int) (msec * (sampleRate / 1000.0));
        if (wasPlaying) {
            play();
        }
    }
}
