/*
 * Hides the progress container, re-enables both buttons and shows a short toast once a contact
 * backup finishes.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.view.View
import android.widget.Toast
import com.galrilin.recoveryphotovideocontactsnew.StringResources

fun ContactBackupActivity.backupComplete() {
    binding.container.visibility = View.GONE
    binding.firstButton.isEnabled = true
    binding.secondButton.isEnabled = true
    Toast.makeText(this, StringResources.backupComplete, Toast.LENGTH_SHORT).show()
}
