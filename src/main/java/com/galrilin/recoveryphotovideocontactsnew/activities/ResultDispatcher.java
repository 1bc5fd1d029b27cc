package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.Activity;
import android.content.Context;

/* ============================================================
   1.  SINGLETON
   ============================================================ */

public final class ResultDispatcher {

    private final t4.g_2 consentInformation;

    private static ResultDispatcher instance;

    private ResultDispatcher(Context context) {
        this.consentInformation = t4.l_2.a(context);
    }

    /**
     * The context from the first call is the one kept. Later calls ignore their argument and
     * return the same instance.
     */
    public static ResultDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new ResultDispatcher(context);
        }
        return instance;
    }

    /* ============================================================
       2.  CONSENT STATUS
       ============================================================ */

    public boolean canRequestAds() {
        return consentInformation.f();
    }

    /* ============================================================
       3.  REQUEST CONSENT UPDATE
       ============================================================ */

    public void requestConsentUpdate(Activity activity, ResultHandler handler) {
        t4.a_2 params = new t4.a_2.a_3(activity).b();

        t4.h_2 request = new t4.h_2.a_2().c(params).a();

        consentInformation.b(
                activity,
                request,
                new androidx.privacysandbox.ads.adservices.java.internal.a_2(activity, handler, 11),
                new androidx.core.app.e_2(handler, 24)
        );
    }

    /**
     * handler must be non-null and of the cast type, or this line throws before the error is
     * logged.
     */
    private static void forwardConsentUpdate(ResultHandler handler, t4.i_2 formError) {
        ((com.google.android.datatransport.cct.b_2) handler).getClass();
        AppLoadingActivity.logAdError(formError);
    }

    /* ============================================================
       4.  PRIVACY OPTIONS FORM
       ============================================================ */

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.e() == t4.f_2.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, t4.b_2 callback) {
        t4.l_2.d(activity, callback);
    }

    /* ============================================================
       5.  CONSENT FORM
       ============================================================ */

    public static void showConsentForm(Activity activity, ResultHandler handler) {
        requestConsentForm(activity, handler);
    }

    /**
     * The handler reaches the form result only through the CallbackForwarder wrapping it.
     */
    private static void requestConsentForm(Activity activity, ResultHandler handler) {
        t4.l_2.b(activity, new CallbackForwarder(handler));
    }

    /**
     * Same precondition as forwardConsentUpdate: a null handler or one of another type throws
     * here.
     */
    private static void forwardConsentResult(ResultHandler handler, t4.i_2 formError) {
        ((com.google.android.datatransport.cct.b_2) handler).getClass();
        AppLoadingActivity.logAdError(formError);
    }

    /**
     * Public entry points onto the private forwarders. Both end in AppLoadingActivity.logAdError.
     */
    public static void handleConsentUpdate(ResultHandler handler, t4.i_2 formError) {
        forwardConsentUpdate(handler, formError);
    }

    public static void handleConsentFormResult(ResultHandler handler, t4.i_2 formError) {
        forwardConsentResult(handler, formError);
    }
}
