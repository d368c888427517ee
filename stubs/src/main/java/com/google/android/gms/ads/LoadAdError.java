// Stand-in for Google Mobile Ads' LoadAdError (not rebuilt here): why a load failed. With no ad server reachable, the
// stand-in loads all end with code 2 (network error).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
