package com.galrilin.recoveryphotovideocontactsnew.activities;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Adapts the consent form callback by passing each result to ResultDispatcher together with the held
 * handler.
 */
public final class CallbackForwarder implements ConsentForm.OnConsentFormDismissedListener {
    public final ResultHandler target;

    public CallbackForwarder(ResultHandler resultHandler) {
        this.target = resultHandler;
    }

    @Override
    public final void onConsentFormDismissed(FormError result) {
        ResultDispatcher.handleConsentFormResult(this.target, result);
    }
}
