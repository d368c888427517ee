// Stand-in for Google Mobile Ads' internal request-parcel factory (R8 name): a = the parcel sent to the ad service.
package ads.client;

import android.content.Context;

public final class d3_2 {
    public static Object a(Context context, r1_2 requestData) {
        return requestData;
    }
}
