// Stand-in for Play Billing's SkuDetails (not rebuilt here): the stand-in store lists no products, so none exists.
package com.android.billingclient.api;

public class SkuDetails {
    SkuDetails() {}
}
