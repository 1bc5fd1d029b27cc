/*
 * Keeps swapping two layouts while the dialog is open. It fades the visible one out over 280 ms,
 * hides it, shows the other and fades it in over 320 ms, then flips the shared flag and reposts
 * itself on the handler after 2 s. The flag must match whichever layout is visible when the first
 * run fires.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class CrossfadeToggle(
    private val dialog: Dialog,
    private val showingDeleted: Ref.BooleanRef,
    private val layout: LinearLayout,
    private val layout1: LinearLayout,
    private val handler: Handler
) : Runnable {

    override fun run() {
        // This is checked only at the start of each run, so a swap already in progress still
        // finishes and posts once more before the loop stops.
        if (!dialog.isShowing) {
            return
        }
        val outgoingView = if (showingDeleted.element) layout else layout1
        val incomingView = if (showingDeleted.element) layout1 else layout
        outgoingView.animate().alpha(0.0f).setDuration(280L).withEndAction(Runnable {
            outgoingView.visibility = View.GONE
            incomingView.visibility = View.VISIBLE
            // Resetting alpha to 0 keeps the fade-in from starting at full opacity on the first
            // swap.
            incomingView.alpha = 0.0f
            incomingView.animate().alpha(1.0f).setDuration(320L).withEndAction(Runnable {
                showingDeleted.element = !showingDeleted.element
                // Inside these lambdas `this` is the enclosing CrossfadeToggle, so the whole
                // toggle is scheduled again, not the end action.
                handler.postDelayed(this, 2000L)
            })
        })
    }
}
