package com.iab.omid.library.unity3d.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a_2 extends d_2 {

    // ids of the sessions the result is delivered to
    protected final HashSet<String> c;
    // data sent by this task
    protected final JSONObject d;
    // timestamp passed along with the data
    protected final long e;

    public a_2(c_2 context, HashSet<String> allowedSessionIds, JSONObject eventData, long timestampMs) {
        super(context);
        // Copies the set, so later changes to the caller's set do not change which sessions
        // receive the result.
        this.c = new HashSet(allowedSessionIds);
        this.d = eventData;
        this.e = timestampMs;
    }
}
