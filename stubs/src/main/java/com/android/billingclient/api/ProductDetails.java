// Stand-in for Play Billing's ProductDetails (not rebuilt here): the stand-in store lists no products, so none exists.
package com.android.billingclient.api;

public final class ProductDetails {
    ProductDetails() {}
}
