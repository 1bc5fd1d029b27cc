/*
 * Used as a flow error callback that tells cancellation apart from real failures.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import java.util.concurrent.CancellationException

object FlowErrorHandler {
    // Cancellation ends the flow quietly; any other error is rethrown.
    fun handle(cause: Throwable) {
        if (cause !is CancellationException) throw cause
    }
}
