/*
 * Swaps in the new contacts, hides the spinner, shows the title text only for an empty list, then
 * refreshes the buttons.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.view.View

fun ContactBackupActivity.contactListUpdate(newContacts: List<ContactItem>) {
    binding.progressBar.visibility = View.GONE
    contacts.clear()
    contacts.addAll(newContacts)
    listAdapter.notifyDataSetChanged()
    binding.titleText.visibility = if (contacts.isEmpty()) View.VISIBLE else View.GONE
    refreshButtonsAction()
}
