package com.iab.omid.library.unity3d.walking.async;

/**
 * Listener for receiving notifications when a task is finished.
 */
public interface b_2 {

    /**
     * Called when a task is finished.
     *
     * @param task The task that finished.
     */
	void a(d_2 task);
}
