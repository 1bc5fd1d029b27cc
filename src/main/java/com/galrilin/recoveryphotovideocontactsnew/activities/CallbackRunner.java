/*
 * Wraps one of two AllowNoTi.TextRotator static calls as a Runnable, chosen by the callbackId
 * fixed at construction.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

public final class CallbackRunner implements Runnable {

    public final int callbackId;
    public final AllowNoTi.TextRotator owner;

    public CallbackRunner(AllowNoTi.TextRotator owner, int callbackId) {
        this.callbackId = callbackId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Id 0 calls rotateTextFrom; every other id, negatives included, calls
        // scheduleRotationFrom.
        switch (callbackId) {
            case 0:
                AllowNoTi.TextRotator.rotateTextFrom(this.owner);
                break;
            default:
                AllowNoTi.TextRotator.scheduleRotationFrom(this.owner);
                break;
        }
    }
}
