/*
 * Sends the event JSON to the active ad sessions whose ids are in the allowed set. doInBackground
 * turns the data into a string. onPostExecute hands it to b, which calls sendState with the stored
 * timestamp on each matching session and then notifies the listener, so a serial runner moves on.
 */
package com.iab.omid.library.unity3d.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

import v5.AdSessionEntry;

public class g_2 extends a_2 {

    private void e(String event) {
        com.iab.omid.library.unity3d.internal.c_2 activeSessionManager = com.iab.omid.library.unity3d.internal.c_2.e();
        if (activeSessionManager != null) {
            for (AdSessionEntry session : activeSessionManager.c()) {
                // Sessions whose id is not in c are skipped; e is the timestamp given to the
                // constructor.
                if (!c.contains(session.getSessionId()))
                    continue;
                session.getStatePublisher().sendState(event, e);
            }
        }
    }

    public g_2(c_2 context,
               HashSet<String> allowedSessionIds,
               JSONObject eventData,
               long timestampMs) {
        super(context, allowedSessionIds, eventData, timestampMs);
    }

    @Override
    public void b(String result) {
        e(result);
        // super.b notifies the listener after dispatch, which for the e_2 runner starts the next
        // queued task.
        super.b(result);
    }

    @Override
    public String doInBackground(Object... params) {
        String result = d.toString();
        return result;
    }

    @Override
    public void onPostExecute(Object result) {
        b((String) result);
    }
}
