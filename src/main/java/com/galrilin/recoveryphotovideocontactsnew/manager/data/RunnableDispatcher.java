/*
 * Runs one of two MainActivity static calls, chosen by the action given at construction, as a
 * postable Runnable.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

public final class RunnableDispatcher implements Runnable {


    public final int action;

    public final MainActivity instance;

    public RunnableDispatcher(MainActivity mainActivity, int i) {
        this.action=i;
        this.instance=mainActivity;
    }


    @Override // java.lang.Runnable
    public final void run() {
        // 0 refreshes the fragments; any other value hides the loading indicator.
        switch (this.action) {
            case 0:
                MainActivity.refreshFragments(this.instance);
                return;
            default:
                MainActivity.hideLoading(this.instance);
                return;
        }
    }
}
