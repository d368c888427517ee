/*
 * startRecording checks the permission, builds an AudioRecord at RATE, empties the file and
 * reserves 44 header bytes, then starts a thread that appends each read while the recording flag
 * holds. stopRecording clears the flag and joins that thread, which seeks back and writes the
 * header with its byte total; only then is the recorder stopped and released, so it is never
 * released while still being read. A start while already recording returns false.
 */
package com.example.yanchunlan.changevoice.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import java.io.RandomAccessFile

/**
 * Records the microphone as 16-bit mono PCM into a WAV file at path (overwritten on each start);
 * the header's sizes are written when the recording stops.
 */
class WavRecorder(private val path: String, private val context: Context) {
    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null
    /**
     * Volatile so the worker thread sees stopRecording's write and leaves its loop.
     */
    @Volatile
    private var recording = false

    /** False when the microphone permission is missing or the recorder cannot start. */
    @SuppressLint("MissingPermission")
    fun startRecording(): Boolean {
        if (recording) return false
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) return false
        val size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        if (size <= 0) return false
        val record = try {
            // Asks for twice the minimum buffer, while each read below takes the minimum size.
            AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size * 2)
        } catch (e: Exception) {
            return false
        }
        // Every failure path from here on releases the recorder, so the microphone is not left
        // held.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            return false
        }
        val out = try {
            RandomAccessFile(path, "rw").apply {
                try {
                    // Truncating drops the tail of a longer earlier recording; the 44 zero bytes
                    // keep the header's place until the sizes are known.
                    setLength(0)
                    write(ByteArray(44))
                } catch (e: Exception) {
                    close()
                    throw e
                }
            }
        } catch (e: Exception) {
            record.release()
            return false
        }
        record.startRecording()
        // If recording did not start, both the recorder and the file are closed and nothing is
        // left running.
        if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
            record.release()
            out.close()
            return false
        }
        audioRecord = record
        recording = true
        thread = Thread {
            val buffer = ByteArray(size)
            var total = 0
            out.use {
                while (recording) {
                    val n = record.read(buffer, 0, buffer.size)
                    if (n > 0) {
                        it.write(buffer, 0, n)
                        total += n
                    }
                }
                // The header goes in last because total is only known once the loop ends.
                it.seek(0)
                it.write(header(total))
            }
        }.apply { start() }
        return true
    }

    fun isRecording(): Boolean = recording

    fun stopRecording() {
        if (!recording) return
        recording = false
        // Joining first means the header is written and the file closed before the recorder is
        // stopped and released.
        thread?.join()
        thread = null
        audioRecord?.run {
            stop()
            release()
        }
        audioRecord = null
    }

    private fun header(dataSize: Int): ByteArray {
        val b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is the file length minus 8: for one second of data, 88200 bytes, it is 36
        // + 88200 = 88236.
        b.put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
        // fmt chunk: 16 bytes, format 1 (PCM), 1 channel, RATE samples/s, byte rate RATE*2 = 88200
        // for mono 16-bit, block align 2, 16 bits.
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE * 2)
            .putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(dataSize)
        return b.array()
    }

    companion object {
        private const val RATE = 44100
    }
}
