package com.iab.omid.library.unity3d.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Base for queued tasks; doInBackground must return a String or null, because onPostExecute casts
 * the result before handing it to b.
 */
public abstract class d_2 extends AsyncTask {

    private b_2 a;
    protected final c_2 b;

    // Notifies the listener that this task is finished.
    public void b(String result) {
        // Without a listener, completion goes unreported.
        if (a != null)
            a.a(this);
    }

    public void c(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    public d_2(c_2 context) {
        this.b = context;
    }

    // Sets the listener that is told when this task is finished.
    public void a(b_2 listener) {
        this.a = listener;
    }

    @Override
    public void onPostExecute(Object result) {
        b((String) result);
    }
}
