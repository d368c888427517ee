package soundfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;

/**
 * The 16-bit PCM samples of a WAV file (the recorder and the effects engine write WAV), split into
 * frames of SAMPLES_PER_FRAME samples whose gains the waveform draws. A range of frames can be
 * written back out as a WAV.
 */
public class SoundFile {
    public static final int SAMPLES_PER_FRAME = 1024;

    /** Asked now and then while decoding; false cancels the load. */
    public interface LoadListener {
        boolean checkThrottle();
    }

    private int sampleRate;
    private int channels;
    private int numSamples;
    private ShortBuffer samples;
    private int[] frameGains;

    /** Returns null when the file is not a 16-bit PCM WAV or the listener cancels the load. */
    public static SoundFile create(String path, LoadListener listener) throws IOException {
        SoundFile soundFile = new SoundFile();
        return soundFile.read(new File(path), listener) ? soundFile : null;
    }

    private boolean read(File file, LoadListener listener) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        if (in.remaining() < 12 || in.getInt(0) != 0x46464952 || in.getInt(8) != 0x45564157) {
            return false;
        }
        in.position(12);
        int bits = 0;
        while (in.remaining() >= 8) {
            int id = in.getInt();
            int size = in.getInt();
            if (id == 0x20746d66) { // "fmt "
                int format = in.getShort(in.position()) & 0xffff;
                channels = in.getShort(in.position() + 2);
                sampleRate = in.getInt(in.position() + 4);
                bits = in.getShort(in.position() + 14);
                if ((format != 1 && format != 0xfffe) || bits != 16) {
                    return false;
                }
            } else if (id == 0x61746164 && bits == 16) { // "data"
                // A header left at 0 by an interrupted recording still reads up to the file end.
                int length = size <= 0 || size > in.remaining() ? in.remaining() : size;
                ShortBuffer data = in.slice().order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                data.limit(length / 2);
                samples = ShortBuffer.allocate(length / 2);
                samples.put(data).rewind();
                numSamples = length / 2 / channels;
                return computeGains(listener);
            }
            in.position(Math.min(in.limit(), in.position() + size + (size & 1)));
        }
        return false;
    }

    private boolean computeGains(LoadListener listener) {
        int numFrames = getNumFrames();
        frameGains = new int[numFrames];
        for (int frame = 0; frame < numFrames; frame++) {
            if (listener != null && frame % 64 == 0 && !listener.checkThrottle()) {
                return false;
            }
            int first = frame * SAMPLES_PER_FRAME * channels;
            int last = Math.min(numSamples * channels, first + SAMPLES_PER_FRAME * channels);
            long sum = 0;
            for (int i = first; i < last; i++) {
                sum += (long) samples.get(i) * samples.get(i);
            }
            frameGains[frame] = last > first ? (int) Math.sqrt(sum / (double) (last - first)) : 0;
        }
        return true;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channels;
    }

    public int getNumSamples() {
        return numSamples;
    }

    public int getNumFrames() {
        return (numSamples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    /** Interleaved samples, positioned at the start. */
    public ShortBuffer getSamples() {
        return samples.duplicate();
    }

    /** Writes numFrames frames from startFrame as a 16-bit PCM WAV with this file's format. */
    public void WriteSegment(File outFile, int startFrame, int numFrames) throws IOException {
        int first = Math.max(0, Math.min(numSamples, startFrame * SAMPLES_PER_FRAME)) * channels;
        int last = Math.max(0, Math.min(numSamples, (startFrame + numFrames) * SAMPLES_PER_FRAME)) * channels;
        int dataLength = Math.max(0, last - first) * 2;
        ByteBuffer out = ByteBuffer.allocate(44 + dataLength).order(ByteOrder.LITTLE_ENDIAN);
        out.putInt(0x46464952).putInt(36 + dataLength).putInt(0x45564157);
        out.putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) channels).putInt(sampleRate)
                .putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        out.putInt(0x61746164).putInt(dataLength);
        for (int i = first; i < last; i++) {
            out.putShort(samples.get(i));
        }
        try (OutputStream stream = new FileOutputStream(outFile)) {
            stream.write(out.array());
        }
    }
}
