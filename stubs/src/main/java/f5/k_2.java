// R8 name of Google Mobile Ads' LoadAdError (b = message): a LoadAdError.
package f5;

import com.google.android.gms.ads.LoadAdError;

public class k_2 extends LoadAdError {
    public final String b;

    public k_2(LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
        this.b = error.getMessage();
    }
}
