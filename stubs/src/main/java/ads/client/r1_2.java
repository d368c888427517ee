// Stand-in for Google Mobile Ads' internal request data (R8 name) carried by an AdRequest: no targeting.
package ads.client;

public final class r1_2 {}
