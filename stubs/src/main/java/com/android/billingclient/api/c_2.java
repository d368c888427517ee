// Stand-in for Play Billing's BillingResult as the decompiled code holds it under its R8 name (a = response code,
// b = debug message): made from a BillingResult of the Billing stand-in.
package com.android.billingclient.api;

public final class c_2 {
    public final int a;
    public final String b;

    public c_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public c_2(BillingResult result) {
        this(result.getResponseCode(), result.getDebugMessage());
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
