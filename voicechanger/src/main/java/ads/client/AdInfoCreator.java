package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import b6.b_2;
import ads.client.x1_2;

public final class AdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = b_2.m(parcel);
        String adUnitId = null;
        long loadTimeMillis = 0L;
        x1_2 requestInfo = null;
        Bundle extras = null;
        String format = null;
        String mediationAdapter = null;
        String contentUrl = null;
        String trackingId = null;
        while (parcel.dataPosition() < position) {
            int value = parcel.readInt();
            // the low 16 bits of the header hold the field number
            switch ((char) value) {
                case '\u0001' -> adUnitId = b_2.c(parcel, value);
                case '\u0002' -> loadTimeMillis = b_2.j(parcel, value);
                case '\u0003' ->
                        requestInfo = b_2.b(parcel, value, x1_2.CREATOR);
                case '\u0004' -> extras = b_2.a(parcel, value);
                case '\u0005' -> format = b_2.c(parcel, value);
                case '\u0006' -> mediationAdapter = b_2.c(parcel, value);
                case '\u0007' -> contentUrl = b_2.c(parcel, value);
                case '\b' -> trackingId = b_2.c(parcel, value);
                default -> b_2.l(parcel, value);
            }
        }
        b_2.f(parcel, position);
        return new AdInfo(adUnitId, loadTimeMillis, requestInfo, extras, format, mediationAdapter, contentUrl, trackingId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdInfo[size];
    }
}
