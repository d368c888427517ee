// R8 name of Google Mobile Ads' NativeAd (stand-in: com.google.android.gms.ads.nativead.NativeAd).
package r5;

public abstract class b_2 extends com.google.android.gms.ads.nativead.NativeAd {
}
