/*
 * Reads a BooleanBinderParcel back from a Parcel, looping over tagged fields up to the end
 * position returned by validateObjectHeader. Every unknown id goes to skipUnknownField, so parcels
 * that carry extra fields still parse.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class BooleanBinderParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BooleanBinderParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        boolean enabled = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Only the low 16 bits of the header name the field; a header of 0x00040001 gives id
            // 1, which is read as the flag.
            char fieldId = (char) readHeader;
            if (fieldId == 1) {
                enabled = SafeParcelReader.readBoolean(parcel, readHeader);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                binder = SafeParcelReader.readIBinder(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new BooleanBinderParcel(enabled, binder);
    }
}
