package com.iab.omid.library.unity3d.walking.async;

import org.json.JSONObject;

/**
 * Interface used for abstracting the session data type.
 */
public interface c_2 {

    /**
     * Get the data specific to this session.
     *
     * @return The JSONObject holding the session data.
     */
    public JSONObject a();

    /**
     * Set the data specific to this session.
     *
     * @param data The JSONObject holding session data.
     */
    public void b(JSONObject data);
}
