/*
 * Binder proxy for the IAdManagerCreator interface. createAdManager writes its arguments in a
 * fixed order, sends transaction 2 and returns the binder read from the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import h6.b_2;
import j6.a_2;
import j6.c_2;
import j6.f2_2;
import ads.client.e3_2;

public final class AdManagerCreatorProxy extends a_2 {

    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(b_2 context, e3_2 adSize, String adUnitId, f2_2 settings, int clientVersion) {
        Parcel parcel = w();
        c_2.e(parcel, context);
        c_2.c(parcel, adSize);
        parcel.writeString(adUnitId);
        c_2.e(parcel, settings);
        // The constant goes ahead of clientVersion. The remote side reads arguments in exactly
        // this order.
        parcel.writeInt(221310000);
        parcel.writeInt(clientVersion);
        // transaction 2 returns the binder of the created ad manager
        Parcel parcel1 = y(parcel, 2);
        IBinder binder = parcel1.readStrongBinder();
        // The binder must be read before the reply is recycled.
        parcel1.recycle();
        return binder;
    }
}
