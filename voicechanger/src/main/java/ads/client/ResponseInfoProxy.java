/*
 * Binder proxy for IResponseInfo. Each getter sends a request from w() under its own transaction
 * code: 1 for the adapter name, 2 for the response id, 3 for the list and 4 for the loaded ad. It
 * reads the reply and then recycles it.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import j6.a_2;
import j6.c_2;

import java.util.ArrayList;

public final class ResponseInfoProxy extends a_2 implements ResponseInfo {

    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final String getResponseId() {
        Parcel parcel1 = y(w(), 2);
        String s = parcel1.readString();
        parcel1.recycle();
        return s;
    }

    @Override
    public final String getMediationAdapterClassName() {
        Parcel parcel1 = y(w(), 1);
        String s = parcel1.readString();
        parcel1.recycle();
        return s;
    }

    @Override
    public final ArrayList getAdapterResponses() {
        Parcel parcel1 = y(w(), 3);
        // Entries are rebuilt through AdInfo.CREATOR, so AdInfo's field numbering must match what
        // the remote side writes.
        ArrayList list = parcel1.createTypedArrayList(AdInfo.CREATOR);
        parcel1.recycle();
        return list;
    }

    @Override
    public final AdInfo getLoadedAd() {
        Parcel parcel = y(w(), 4);
        AdInfo adInfo = (AdInfo) c_2.a(parcel, AdInfo.CREATOR);
        // The reply is recycled only after the AdInfo has been built from it.
        parcel.recycle();
        return adInfo;
    }
}
