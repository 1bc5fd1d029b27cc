package com.iab.omid.library.unity3d.walking.async;

/**
 * Task that clears the session data.
 */
public class f_2 extends d_2 {

    public f_2(c_2 context) {
        super(context);
    }

    @Override
    public String doInBackground(Object... params) {
        // Clears by setting the stored session data to null; the result is always null.
        b.b(null);
        return null;
    }
}
