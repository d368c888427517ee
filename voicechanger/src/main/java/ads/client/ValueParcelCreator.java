package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import b6.b_2;
import ads.client.g3_2;

public final class ValueParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = b_2.m(parcel);
        int kind = 0;
        int type = 0;
        String name = null;
        long version = 0L;
        while (parcel.dataPosition() < position) {
            int fieldId = parcel.readInt();
            // the low 16 bits of the header hold the field number
            switch ((char) fieldId) {
                case '\u0001' -> kind = b_2.i(parcel, fieldId);
                case '\u0002' -> type = b_2.i(parcel, fieldId);
                case '\u0003' -> name = b_2.c(parcel, fieldId);
                case '\u0004' -> version = b_2.j(parcel, fieldId);
                default -> b_2.l(parcel, fieldId);
            }
        }
        b_2.f(parcel, position);
        return new g3_2(kind, type, version, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new g3_2[size];
    }
}
