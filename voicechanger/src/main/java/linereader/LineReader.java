/*
 * Reads lines from a file stream through an 8192-byte buffer and accepts only one charset
 * constant. readLine returns the text before the next newline, dropping one trailing carriage
 * return. A line found within the buffer is decoded in place, while a longer one is gathered
 * across refills. End of stream throws EOFException even when unterminated bytes were read. Both
 * methods lock on the stream, so concurrent calls do not interleave.
 */
package linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;

    public final InputStream in;

    public byte[] buffer;

    public int pos;

    public int limit;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw null;
        }
        // A null charset throws NullPointerException first; any charset other than
        // CharsetConstants.SUPPORTED is rejected with IllegalArgumentException.
        if (charset.equals(CharsetConstants.SUPPORTED)) {
            this.in = in;
            this.charset = charset;

            buffer = new byte[8192];
            return;
        }
        throw new IllegalArgumentException("Unsupported encoding");
    }

    public String readLine() throws IOException {
        synchronized (in) {
            // close nulls the buffer, so any readLine after close fails here.
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // pos and limit bound the unread bytes, and the buffer is refilled only once they are
            // used up.
            if (pos >= limit) {
                int len = in.read(buffer, 0, buffer.length);
                if (len == -1) {
                    throw new EOFException();
                }
                pos = 0;
                limit = len;
            }

            for (int i = pos; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    // Example: bytes "ab\r\n" at pos 0 give i=3 and effectiveEnd 2, so "ab" is
                    // returned and pos becomes 4. The i != pos guard stops an empty line from
                    // reading the byte before pos.
                    int effectiveEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, effectiveEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // The initial capacity holds the unread tail of the buffer plus 80 more bytes.
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
                @Override
                public String toString() {
                    // Drop a trailing carriage return
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(buffer, pos, limit - pos);

                // Setting limit to -1 before the read means that if read throws, the next call
                // sees pos >= limit and refills instead of rescanning stale bytes.
                limit = -1;
                int len = in.read(buffer, 0, buffer.length);
                if (len == -1) {
                    throw new EOFException();
                }

                int i;
                pos = 0;
                limit = len;
                for (i = 0; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        // The carriage return is not checked here; toString trims it from the
                        // whole gathered line, even when it ended the previous chunk.
                        if (i != pos)
                            out.write(buffer, pos, i - pos);
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (in) {
            if (buffer != null) {
                buffer = null;
                in.close();
            }
        }
    }
}
