/*
 * Sends a state update to the allowed ad sessions only when the data has changed. doInBackground
 * compares the new data with the session data, stores it if it differs, and returns it as a
 * string, or null when nothing changed. b then calls sendStateUpdate on each matching session for
 * a non-empty result, and it always notifies the listener.
 */
package com.iab.omid.library.unity3d.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import v5.AdSessionEntry;

public class h_2 extends a_2 {

    private void e(String event) {
        com.iab.omid.library.unity3d.internal.c_2 activeSessionManager = com.iab.omid.library.unity3d.internal.c_2.e();
        if (activeSessionManager != null) {
            for (AdSessionEntry session : activeSessionManager.c()) {
                if (!c.contains(session.getSessionId()))
                    continue;
                session.getStatePublisher().sendStateUpdate(event, e);
            }
        }
    }

    public h_2(c_2 context,
               HashSet<String> allowedSessionIds,
               JSONObject eventData,
               long timestampMs) {
        super(context, allowedSessionIds, eventData, timestampMs);
    }

    // Stores the data and returns it, or null when it equals the stored session data.
    @Override
    public String doInBackground(Object... params) {
        if (com.iab.omid.library.unity3d.utils.e_2.u(d, b.a())) {
            return null;
        }
        // The data is stored before it is returned, so a later task carrying equal data finds a
        // match and sends nothing.
        b.b(d);
        String result = d.toString();
        return result;
    }

    @Override
    public void b(String result) {
        // isEmpty covers both the null from unchanged data and an empty string, so neither is
        // sent.
        if (!TextUtils.isEmpty(result)) {
            e(result);
        }
        // super.b runs even when nothing was sent, so a serial runner still advances to its next
        // task.
        super.b(result);
    }

    @Override
    public void onPostExecute(Object result) {
        b((String) result);
    }
}
