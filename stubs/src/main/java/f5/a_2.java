// R8 name of Google Mobile Ads' AdError: an AdError.
package f5;

import com.google.android.gms.ads.AdError;

public class a_2 extends AdError {
    public a_2(AdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
