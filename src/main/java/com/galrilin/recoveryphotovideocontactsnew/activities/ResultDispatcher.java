/*
 * Wraps the User Messaging Platform consent flow behind one process-wide instance that holds the
 * ConsentInformation from the first Context it is given. requestConsentUpdate refreshes consent
 * info and, on success, goes on to load and show the consent form if the library says it is
 * required. An update failure is passed straight to the caller's ResultHandler, while the form
 * path hands the handler to a CallbackForwarder. Separate helpers report whether privacy options
 * are required and open that form.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/* ============================================================
   1.  SINGLETON
   ============================================================ */

public final class ResultDispatcher {

    /**
     * Obtained once in the constructor; every later consent query and update goes through this
     * object.
     */
    private final ConsentInformation consentInformation;

    private static ResultDispatcher instance;

    private ResultDispatcher(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Creates the instance on first call; later calls ignore their context argument and return the
     * same object.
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
        return consentInformation.canRequestAds();
    }

    /* ============================================================
       3.  REQUEST CONSENT UPDATE
       ============================================================ */

    public void requestConsentUpdate(Activity activity, ResultHandler handler) {
        // Builds debug settings with nothing configured on them and places them in the request
        // parameters.
        ConsentDebugSettings params = new ConsentDebugSettings.Builder(activity).build();

        ConsentRequestParameters request = new ConsentRequestParameters.Builder().setConsentDebugSettings(params).build();

        // On success this chains straight into requestConsentForm with the same activity and
        // handler; on failure the FormError goes to the handler and no form is loaded.
        consentInformation.requestConsentInfoUpdate(
                activity,
                request,
                () -> requestConsentForm(activity, handler),
                formError -> forwardConsentUpdate(handler, formError)
        );
    }

    /**
     * Shared by the update-failure lambda and the public handleConsentUpdate entry point.
     */
    private static void forwardConsentUpdate(ResultHandler handler, FormError formError) {
        handler.handleResult(formError);
    }

    /* ============================================================
       4.  PRIVACY OPTIONS FORM
       ============================================================ */

    public boolean isPrivacyOptionsRequired() {
        // True only for REQUIRED; NOT_REQUIRED and UNKNOWN, the state before any update completes,
        // both give false.
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener callback) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, callback);
    }

    /* ============================================================
       5.  CONSENT FORM
       ============================================================ */

    public static void showConsentForm(Activity activity, ResultHandler handler) {
        // Skips the info update and goes straight to the form, so it depends on consent info
        // already refreshed by requestConsentUpdate.
        requestConsentForm(activity, handler);
    }

    private static void requestConsentForm(Activity activity, ResultHandler handler) {
        // The library shows the form only when consent is required; the load or dismissal result
        // is delivered to the CallbackForwarder built around the handler.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new CallbackForwarder(handler));
    }

    /**
     * Reached only through handleConsentFormResult in this class.
     */
    private static void forwardConsentResult(ResultHandler handler, FormError formError) {
        handler.handleResult(formError);
    }

    /**
     * Public entry points onto the private forwarders. Both end in the handler.
     */
    public static void handleConsentUpdate(ResultHandler handler, FormError formError) {
        forwardConsentUpdate(handler, formError);
    }

    public static void handleConsentFormResult(ResultHandler handler, FormError formError) {
        forwardConsentResult(handler, formError);
    }
}
