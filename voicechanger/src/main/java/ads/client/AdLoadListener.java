/*
 * Implements f0_2 almost entirely as no-ops and null getters, so every load attempt fails. s1
 * stores the ad listener. C0 logs that a lightweight SDK needs current Google Play services, posts
 * a CallbackRunnable of kind 0, and returns false. That runnable later calls E() on the stored
 * listener, if one was set.
 */
package ads.client;

import h6.a_2;
import h6.b_2;
import j6.d;
import j6.e_2;
import j6.g5_2;
import j6.j5_2;
import ads.client.a3_2;
import ads.client.e3_2;
import ads.client.f0_2;
import ads.client.k3_2;
import ads.client.l1_2;
import ads.client.o2_2;
import ads.client.p_2;
import ads.client.q_2;
import ads.client.u2_2;
import ads.client.u_2;
import ads.client.w2_2;
import ads.client.x2_2;

public final class AdLoadListener extends f0_2 {
    /**
     * Written only by s1 and read by CallbackRunnable kind 0. If s1 is never called it stays null,
     * and the failure notice is skipped.
     */
    public u_2 listener;

    @Override
    public final void F0(p_2 listener) {
    }

    @Override
    public final void j0(q_2 listener) {
    }

    @Override
    public final void s0(d listener) {
    }

    /**
     * F, g, l, i and j all return null here, so callers must handle getting no object back.
     */
    @Override
    public final String F() {
        return null;
    }

    @Override
    public final void O1(u2_2 options) {
    }

    @Override
    public final void s1(w2_2 adListener) {
        this.listener = adListener;
    }

    @Override
    public final void T1(e3_2 adSize) {
    }

    @Override
    public final e3_2 g() {
        return null;
    }

    @Override
    public final a_2 l() {
        return null;
    }

    @Override
    public final void C1(e_2 listener) {
    }

    @Override
    public final void R1(boolean enabled) {
    }

    @Override
    public final void A() {
    }

    @Override
    public final void R(a3_2 request, x2_2 callback) {
    }

    @Override
    public final void P1(o2_2 options) {
    }

    @Override
    public final boolean C0(a3_2 request) {
        j5_2.c("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The callback is handed to post rather than run inline, so the listener hears about the
        // failure only after C0 has returned false.
        g5_2.a.post(new CallbackRunnable(0, this));
        return false;
    }

    @Override
    public final void S0(boolean enabled) {
    }

    @Override
    public final void A1(k3_2 config) {
    }

    @Override
    public final void S(b_2 wrapper) {
    }

    @Override
    public final void u() {
    }

    @Override
    public final void J() {
    }

    @Override
    public final ResponseInfo i() {
        return null;
    }

    @Override
    public final l1_2 j() {
        return null;
    }
}
