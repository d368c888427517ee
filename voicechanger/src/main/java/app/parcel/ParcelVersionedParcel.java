/*
 * Reads and writes versioned data on an Android Parcel as a run of keyed fields, each laid out as
 * a length int, a key int, then the field's values. writeField and closeField back-patch each
 * field's length once the next field begins, while readField walks those headers between start and
 * end, jumping by the stored lengths to find a key. Values inside a field go straight to the
 * Parcel untagged, so reads must repeat the order and types of the writes. Sub-parcels share the
 * same Parcel and caches but keep their own position state.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import collection.CacheMap;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {
    /**
     * Key to the Parcel offset of that field's header, used to back-patch its length; writing a
     * key twice keeps only the later offset.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * Key of the field being written; -1 until the first writeField.
     */
    public int openKey = -1;
    /**
     * Key of the last header read; -1 until readField reads one.
     */
    public int readKey = -1;
    public final Parcel parcel;
    /**
     * start and end bound the region readField may scan; next is the offset of the next unread
     * header.
     */
    public final int start;
    public final int end;
    public int next;
    public final String prefix;

    public ParcelVersionedParcel(Parcel p0) {
        // Covers the Parcel from its current position to its data size, with fresh caches.
        this(p0, p0.dataPosition(), p0.dataSize(), "", new CacheMap<String, Method>(), new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int offset, int dataEnd, String str, CacheMap<String, Method> readMethodMap, CacheMap<String, Method> writeMethodMap, CacheMap<String, Class> readerCache) {
        super(readMethodMap, writeMethodMap, readerCache);
        this.parcel = parcel;
        start = offset;
        end = dataEnd;
        next = start;
        prefix = str;
    }

    // Writes the length of the open field into its header slot.
    public final void closeField() {
        // Example: header written at 100, then one int, so the position is 112 and 12 is stored;
        // the length includes the 8-byte header, so adding it to a header offset lands on the next
        // header.
        if (openKey >= 0) {
            int fieldStart = positions.get(openKey);
            int currentPosition = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            parcel.writeInt(currentPosition - fieldStart);
            // Restoring the position lets writing carry on after the field's data.
            parcel.setDataPosition(currentPosition);
        }

    }

    @Override
    public final ParcelVersionedParcel createSubParcel() {
        Parcel source = parcel;
        int position = parcel.dataPosition();
        int nextRead = next;
        // The child spans from the current position to the next header offset, or to the parent's
        // end if no header was read yet; it reuses the parent's caches and indents prefix by two
        // spaces.
        return new ParcelVersionedParcel(source, position, nextRead == start ?
                end : nextRead,
                prefix + "  ", mReadCache, mWriteCache, mParcelizers);
    }

    @Override
    public final boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        int length = parcel.readInt();
        byte[] result;
        // A negative length is the null marker written by writeByteArray.
        if (length < 0) {
            result = null;
        } else {
            byte[] bytes = new byte[length];
            parcel.readByteArray(bytes);
            result = bytes;
        }

        return result;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Classes are resolved with this class's own loader.
        return parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    // Skips forward field by field until the requested key is found or passed.
    @Override
    public final boolean readField(int p0) {
        while (true) {
            int nextRead = next;
            int limit = end;
            boolean found = true;
            // Past end no headers remain, so success depends only on whether the last header read
            // carried the key.
            if (nextRead >= limit) {
                if (readKey != p0) {
                    found = false;
                }

                return found;
            }

            int currentKey = readKey;
            if (currentKey == p0) {
                return true;
            }

            String currentKeyText = String.valueOf(currentKey);
            // Keys compare as decimal strings, so the walk stops once the current key sorts after
            // the wanted one; for example current 9 against wanted 10 returns false, since "9"
            // sorts after "10".
            if (currentKeyText.compareTo(String.valueOf(p0)) > 0) {
                return false;
            }

            // After the header is read the Parcel sits at the field's data, which is where reading
            // continues when the next pass finds a match.
            parcel.setDataPosition(next);
            int fieldLength = parcel.readInt();
            readKey = parcel.readInt();
            next += fieldLength;
        }
    }

    @Override
    public final void writeBoolean(boolean val) {
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] data) {
        if (data != null) {
            parcel.writeInt(data.length);
            parcel.writeByteArray(data);
        } else {
            parcel.writeInt(-1);
        }

    }

    @Override
    public final void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, parcel, 0);
    }

    // Starts a field: a length placeholder followed by the key.
    @Override
    public final void writeField(int val) {
        // Closing first fills in the previous field's length; the last field keeps length 0 until
        // closeField is called.
        closeField();
        openKey = val;
        positions.put(val, parcel.dataPosition());
        // Length placeholder, overwritten by closeField.
        writeInt(0);
        writeInt(val);
    }

    @Override
    public final void writeInt(int val) {
        parcel.writeInt(val);
    }

    @Override
    public final void writeParcelable(Parcelable p0) {
        parcel.writeParcelable(p0, 0);
    }

    @Override
    public final void writeString(String val) {
        parcel.writeString(val);
    }
}
