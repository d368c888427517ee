/*
 * Carries eight values about one ad (unit id, load time, request details, extras and four strings)
 * across a Parcel. writeToParcel tags each value with a field number from 1 to 8, and
 * AdInfoCreator reads those numbers back into the same constructor order.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import b6.a_2;
import j8.d;
import ads.client.x1_2;

public final class AdInfo extends a_2 {

    /**
     * ResponseInfoProxy uses this creator to rebuild both single AdInfo replies and typed lists of
     * them.
     */
    public static final Parcelable.Creator<AdInfo> CREATOR = new AdInfoCreator();

    public final String adUnitId;

    /**
     * Unlike most fields, loadTimeMillis and requestInfo are not final and can be reassigned after
     * construction.
     */
    public long loadTimeMillis;

    public x1_2 requestInfo;

    public final Bundle extras;

    public final String format;

    public final String mediationAdapter;

    public final String contentUrl;

    public final String trackingId;

    public AdInfo(String adUnitId, long loadTimeMillis, x1_2 requestInfo, Bundle extras, String format, String mediationAdapter, String contentUrl, String trackingId) {
        this.adUnitId = adUnitId;
        this.loadTimeMillis = loadTimeMillis;
        this.requestInfo = requestInfo;
        this.extras = extras;
        this.format = format;
        this.mediationAdapter = mediationAdapter;
        this.contentUrl = contentUrl;
        this.trackingId = trackingId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int position = d.w(dest, 20293);
        // Each field number must match a case label in AdInfoCreator. A number the creator does
        // not list falls to its default branch, so that value comes back null or zero.
        d.q(dest, 1, adUnitId);
        d.o(dest, 2, loadTimeMillis);
        d.p(dest, 3, requestInfo, flags);
        d.l(dest, 4, extras);
        d.q(dest, 5, format);
        d.q(dest, 6, mediationAdapter);
        d.q(dest, 7, contentUrl);
        d.q(dest, 8, trackingId);
        d.y(dest, position);
    }
}
