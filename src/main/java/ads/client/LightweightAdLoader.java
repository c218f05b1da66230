/*
 * Implements the loader interface so that every method does nothing or returns false, null or an
 * empty Bundle. The only state is the listener that w2 stores. Besides w2, D is the only method
 * with an effect: it logs a message and posts a FailedLoadNotifier, then returns false. When that
 * task runs it calls U(1) on whatever listener is stored at that moment, so a listener set by w2
 * before the task runs will receive the failure. P does not hand back the stored listener.
 */
package ads.client;

import android.os.Bundle;

import ads.client.l_2;

public final class LightweightAdLoader extends com.google.android.gms.internal.ads.k0_2 {
    /**
     * Package-private so FailedLoadNotifier can read it; it stays null until w2 is called.
     */
    com.google.android.gms.internal.ads.y_2 listener;

    @Override
    public final void A3(com.google.android.gms.internal.ads.t0_2 options) {
    }

    @Override
    public final boolean B() {
        // B and U1 return false whatever calls came before.
        return false;
    }

    @Override
    public final void E0(l_2 request, com.google.android.gms.internal.ads.b0_2 callback) {
    }

    @Override
    public final void G1(AdMetadataCallback adMetadataCallback) {
    }

    @Override
    public final void J1(CustomRenderedAdLoadedListener customRenderedAdLoadedListener) {
    }

    @Override
    public final void K3(VideoCallback videoCallback) {
    }

    @Override
    public final void L0(IRewardedVideoAdListener rewardedVideoAdListener) {
    }

    @Override
    public final void O0(ClickCallback clickCallback) {
    }

    /**
     * Returns null even after w2 has stored a listener.
     */
    @Override
    public final com.google.android.gms.internal.ads.y_2 P() {
        return null;
    }

    @Override
    public final void T1(com.google.android.gms.internal.ads.v_2 listener) {
    }

    @Override
    public final void T3(d5.a_2 objectWrapper) {
    }

    @Override
    public final boolean U1() {
        return false;
    }

    @Override
    public final com.google.android.gms.internal.ads.m1_2 Y() {
        return null;
    }

    @Override
    public final void Y0(boolean enabled) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c0(boolean enabled) {
    }

    @Override
    public final boolean D(l_2 request) {
        AdLog.c("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting means the listener is notified later from the handler's queue, not inside this
        // call, so the caller first sees the false result.
        MainHandler.a.post(new FailedLoadNotifier(this));
        // Every request is refused; the request argument is never read.
        return false;
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void g2(AdSettings adSettings) {
    }

    /**
     * A new empty Bundle is created on each call, where the other getters return null.
     */
    @Override
    public final Bundle g() {
        return new Bundle();
    }

    @Override
    public final void h() {
    }

    @Override
    public final void h0(BillingRepository billingRepository) {
    }

    @Override
    public final void h1(AdInfoCallback adInfoCallback) {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void i2(String str) {
    }

    @Override
    public final void k2(com.google.android.gms.internal.ads.q0_2 listener) {
    }

    @Override
    public final void l0(com.google.android.gms.internal.ads.w0_2 listener) {
    }

    @Override
    public final String m() {
        return null;
    }

    @Override
    public final void m1(NativeImageOptions nativeImageOptions) {
    }

    @Override
    public final String n() {
        return null;
    }

    @Override
    public final AdSettings o() {
        return null;
    }

    @Override
    public final com.google.android.gms.internal.ads.j1_2 p() {
        return null;
    }

    @Override
    public final com.google.android.gms.internal.ads.q0_2 s() {
        return null;
    }

    @Override
    public final String t() {
        return null;
    }

    @Override
    public final void v2(AdTarget adTarget, String str) {
    }

    @Override
    public final void w1(String str) {
    }

    @Override
    public final void w2(com.google.android.gms.internal.ads.y_2 listener) {
        // Replaces any earlier listener; storing null makes the posted FailedLoadNotifier skip the
        // notification.
        this.listener = listener;
    }

    @Override
    public final void x3(com.google.android.gms.internal.ads.h1_2 listener) {
    }

    @Override
    public final d5.a_2 zzb() {
        return null;
    }
}
