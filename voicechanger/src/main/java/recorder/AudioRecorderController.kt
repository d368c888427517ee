/*
 * Captures microphone audio on its own thread and streams it into a WAV file. record() writes a
 * placeholder header, appends 100 ms chunks of little-endian PCM, and rewrites the header with the
 * real data length when the loop ends. The loop runs only while shouldRecord is true and
 * stopRequested is false. So setShouldContinue(true) must come before start(), or the file holds
 * just a header. stop(), stopRecording(), reset() and release() all join the thread.
 */
package recorder

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.RandomAccessFile
import kotlin.math.abs

/**
 * Records the microphone with AudioRecord into a 16-bit PCM mono WAV at [path]. While [isPaused]
 * the microphone is still read but nothing is written; each read chunk's peak amplitude goes to
 * the listener on the main thread.
 */
class AudioRecorderController(val path: String) {
    @Volatile var shouldRecord = false
    @Volatile var isPaused = false
    /**
     * A second way to end the loop; it is checked alongside shouldRecord before every chunk.
     */
    @JvmField @Volatile var stopRequested = false
    var amplitudeListener: ((Int) -> Unit)? = null
    private var thread: Thread? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setShouldContinue(value: Boolean) {
        shouldRecord = value
    }

    fun setListener(listener: (Int) -> Any?) {
        amplitudeListener = { listener(it) }
    }

    fun start() {
        thread = Thread { record() }.also { it.start() }
    }

    /** Stops the capture and waits until the WAV header holds the final length. */
    fun stop() {
        shouldRecord = false
        thread?.join()
        thread = null
    }

    fun stopRecording() = stop()

    fun reset() {
        stop()
        // Clearing the pause after the join means the next recording starts writing at once.
        isPaused = false
    }

    fun release() = stop()

    @SuppressLint("MissingPermission")
    private fun record() {
        // 4410 samples is 100 ms at 44100 Hz. The record buffer is at least 8820 bytes, so one
        // chunk fits.
        val chunk = SAMPLE_RATE / 10
        val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, maxOf(minBuffer, chunk * 2)
        )
        val buffer = ShortArray(chunk)
        val bytes = ByteArray(chunk * 2)
        try {
            RandomAccessFile(path, "rw").use { out ->
                out.setLength(0)
                out.write(wavHeader(0))
                var dataLength = 0L
                audioRecord.startRecording()
                try {
                    while (shouldRecord && !stopRequested) {
                        val read = audioRecord.read(buffer, 0, chunk)
                        // A zero or negative count (AudioRecord's error codes) skips the chunk
                        // without writing or reporting amplitude, and so does a pause.
                        if (read <= 0 || isPaused) continue
                        var peak = 0
                        for (i in 0 until read) {
                            val s = buffer[i].toInt()
                            peak = maxOf(peak, abs(s))
                            // Low byte first, then high byte, matching the little-endian PCM the
                            // header declares.
                            bytes[2 * i] = s.toByte()
                            bytes[2 * i + 1] = (s shr 8).toByte()
                        }
                        out.write(bytes, 0, read * 2)
                        dataLength += read * 2
                        // The peak is posted to the main thread, so the listener sees about ten
                        // values a second.
                        amplitudeListener?.let { listener -> mainHandler.post { listener(peak) } }
                    }
                } finally {
                    audioRecord.stop()
                    audioRecord.release()
                    // This runs even if the loop throws, so the header records the bytes counted
                    // as written so far.
                    out.seek(0)
                    out.write(wavHeader(dataLength))
                }
            }
        } finally {
            audioRecord.release()
        }
    }

    companion object {
        const val SAMPLE_RATE = 44100

        /** Canonical 44-byte header of a mono 16-bit PCM WAV holding [dataLength] bytes. */
        fun wavHeader(dataLength: Long): ByteArray {
            val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            // For one second of audio dataLength is 88200, giving a RIFF size of 88236. The fmt
            // fields say PCM, one channel, 44100 Hz, 88200 bytes per second, 2-byte frames and 16
            // bits.
            header.put("RIFF".toByteArray()).putInt((36 + dataLength).toInt()).put("WAVE".toByteArray())
            header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE)
                .putInt(SAMPLE_RATE * 2).putShort(2).putShort(16)
            header.put("data".toByteArray()).putInt(dataLength.toInt())
            return header.array()
        }
    }
}
