package com.galrilin.recoveryphotovideocontactsnew.activities;

/**
 * Receives a t4.i_2 result forwarded through CallbackForwarder.
 */
public interface ResultHandler {
    void handleResult(t4.i_2 result);
}
