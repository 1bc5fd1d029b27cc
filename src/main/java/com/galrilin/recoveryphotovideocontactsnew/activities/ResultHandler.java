package com.galrilin.recoveryphotovideocontactsnew.activities;

import com.google.android.ump.FormError;

/**
 * Receives a FormError result forwarded through CallbackForwarder.
 */
public interface ResultHandler {
    void handleResult(FormError result);
}
