package com.galrilin.recoveryphotovideocontactsnew.activities;

/**
 * Adapts the t4.b_2 callback by passing each result to ResultDispatcher together with the held
 * handler.
 */
public final class CallbackForwarder implements t4.b_2 {
    public final ResultHandler target;

    public CallbackForwarder(ResultHandler resultHandler) {
        this.target = resultHandler;
    }

    @Override // t4.b_2
    public final void a(t4.i_2 result) {
        ResultDispatcher.dispatch(this.target, result);
    }
}
