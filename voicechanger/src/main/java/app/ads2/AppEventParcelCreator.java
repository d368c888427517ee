/*
 * Rebuilds an AppEventParcel from a Parcel by reading tagged fields up to the object's end
 * position, matching ids 1, 2 and 3 to the ones AppEventParcel.writeToParcel writes and passing
 * any other id to skipUnknownField.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class AppEventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so a parcel without field 2 yields a
        // null listener.
        boolean enabled = false;
        IBinder binder = null;
        IBinder secondaryBinder = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id; a header of 0x00080003
            // gives id 3, read as the secondary binder.
            char fieldId = (char) readHeader;
            if (fieldId == 1) {
                enabled = SafeParcelReader.readBoolean(parcel, readHeader);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    secondaryBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                }
            } else {
                binder = SafeParcelReader.readIBinder(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AppEventParcel(enabled, binder, secondaryBinder);
    }
}
