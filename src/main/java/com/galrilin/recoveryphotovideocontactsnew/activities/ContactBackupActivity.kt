/*
 * Lets the user pick device contacts and export the chosen ones as a single vCard file under the
 * shared Documents/ContactBackup folder. onCreate requires READ_CONTACTS, then loadContacts
 * queries the contacts provider on an IO coroutine and hands the result to contactListUpdate on
 * the main thread. Selection state lives on the ContactItem objects in the contacts list, which
 * the adapter, the select-all toggle and the backup all read. startBackup snapshots the selected
 * items and, below Android Q, first obtains WRITE_EXTERNAL_STORAGE, keeping the requested flag in
 * pendingOverwrite across the permission callback. It then writes through MediaStore on Q and
 * later or through a plain file on older versions; both paths use writeVcards and end in a result
 * dialog or a failure toast.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ToolbarRecyclerBinding
import com.galrilin.recoveryphotovideocontactsnew.ColorResources
import com.galrilin.recoveryphotovideocontactsnew.LayoutResources
import com.galrilin.recoveryphotovideocontactsnew.StringResources
import com.galrilin.recoveryphotovideocontactsnew.ViewIds
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactBackupActivity : BaseActivity() {

    internal lateinit var binding: ToolbarRecyclerBinding
    internal lateinit var listAdapter: ContactListAdapter
    /**
     * The adapter is built over this same list object, so selection flags set on its items here
     * and in the adapter are seen by both.
     */
    internal val contacts = ArrayList<ContactItem>()
    /**
     * Holds the overwrite flag only while the storage permission request is outstanding;
     * onRequestPermissionsResult reads it and resets it.
     */
    private var pendingOverwrite = false

    companion object {
        private const val TAG = "ContactBackup"
        private const val REQUEST_CODE_WRITE_STORAGE = 2201

        /**
         * Static forwarders that take the activity and call its instance handler of the same name,
         * except the back handler, which goes to handleBackPressed.
         */
        @JvmStatic fun onBackButtonClicked(activity: ContactBackupActivity, view: View) = activity.handleBackPressed(view)
        @JvmStatic fun onSelectAllClicked(activity: ContactBackupActivity, view: View) = activity.onSelectAllClicked(view)
        @JvmStatic fun onBackupClicked(activity: ContactBackupActivity, view: View) = activity.onBackupClicked(view)
        @JvmStatic fun onShareClickedListener(activity: ContactBackupActivity, view: View) = activity.onShareClickedListener(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.let { icon ->
            val wrapped = DrawableCompat.wrap(icon.mutate())
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, ColorResources.toolbarIconTint))
            binding.toolbar.navigationIcon = wrapped
        }
        binding.toolbar.setNavigationOnClickListener(ContactBackupClickListener(this, 0))
        supportActionBar?.setTitle(StringResources.contactBackupTitle)

        // The callback reruns updateButtonLabels through refreshButtonsAction, keeping the
        // select-all label in step with the list.
        listAdapter = ContactListAdapter(contacts) { refreshButtonsAction() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = listAdapter

        binding.thirdButton.setOnClickListener(ContactBackupClickListener(this, 1))
        binding.firstButton.setOnClickListener(ContactBackupClickListener(this, 2))
        binding.secondButton.setOnClickListener(ContactBackupClickListener(this, 3))

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, StringResources.contactsPermissionRequired, Toast.LENGTH_LONG).show()
            // finish() does not end onCreate, so the return below is what keeps loadContacts from
            // running without the permission.
            finish()
            return
        }

        loadContacts()
    }

    internal fun handleBackPressed(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun loadContacts() {
        binding.progressBar.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE

        // Resolved once on the main thread before the coroutine, so the cursor loop only reuses
        // the string.
        val unknownName = getString(StringResources.unknownContactName)
        lifecycleScope.launch(Dispatchers.IO) {
            val fetched = ArrayList<ContactItem>()
            // Only contacts with a non-null lookup key are returned, sorted by display name
            // ascending; if the query yields a null cursor, an empty list is passed on.
            val cursor = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                arrayOf(
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.LOOKUP_KEY
                ),
                "${ContactsContract.Contacts.LOOKUP_KEY} IS NOT NULL",
                null,
                "${ContactsContract.Contacts.DISPLAY_NAME} ASC"
            )
            cursor?.use {
                val idCol = it.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
                val nameCol = it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)
                val lookupCol = it.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY)
                while (it.moveToNext()) {
                    val id = it.getLong(idCol)
                    // A null or blank name becomes unknownName, for example "  " trims to "" and
                    // then falls back.
                    val name = it.getString(nameCol)?.trim().orEmpty().ifEmpty { unknownName }
                    // A row with a null lookup key is skipped, since writeVcards needs the key to
                    // build the vCard URI.
                    val lookupKey = it.getString(lookupCol) ?: continue
                    fetched.add(ContactItem(id, name, lookupKey, false))
                }
            }
            // The list reaches contactListUpdate on the main thread, where UI changes are allowed.
            withContext(Dispatchers.Main) { contactListUpdate(fetched) }
        }
    }

    internal fun onSelectAllClicked(view: View) {
        if (contacts.isEmpty()) return
        // Toggles as a whole: with 3 of 5 selected every item becomes selected, and with 5 of 5
        // selected every item is cleared.
        val allSelected = contacts.all { it.isSelected }
        contacts.forEach { it.isSelected = !allSelected }
        listAdapter.notifyDataSetChanged()
        updateButtonLabels()
    }

    private fun updateButtonLabels() {
        // This branch is needed because all() returns true on an empty list, which would otherwise
        // show the deselect label with nothing to deselect.
        if (contacts.isEmpty()) {
            binding.thirdButton.isEnabled = false
            binding.thirdButton.text = getString(StringResources.selectAll)
        } else {
            binding.thirdButton.isEnabled = true
            val allSelected = contacts.all { it.isSelected }
            binding.thirdButton.text = if (allSelected) getString(StringResources.deselectAll) else getString(StringResources.selectAll)
        }
    }

    internal fun refreshButtonsAction() {
        updateButtonLabels()
    }

    /**
     * Returns the selected items in list order; startBackup takes this snapshot before launching
     * the coroutine, so later toggles do not change what is exported.
     */
    private fun getSelectedContacts(): List<ContactItem> {
        val result = mutableListOf<ContactItem>()
        for (contact in contacts) {
            if (contact.isSelected) result.add(contact)
        }
        return result
    }

    internal fun onBackupClicked(view: View) {
        startBackup(overwrite = false)
    }

    internal fun onShareClickedListener(view: View) {
        startBackup(overwrite = true)
    }

    private fun startBackup(overwrite: Boolean) {
        val selected = getSelectedContacts()
        if (selected.isEmpty()) {
            Toast.makeText(this, StringResources.noContactsSelected, Toast.LENGTH_SHORT).show()
            return
        }

        // Below Android Q, writing to the public Documents folder needs WRITE_EXTERNAL_STORAGE;
        // without it the flag is stored, a request is made and this call returns, to be re-entered
        // from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
                pendingOverwrite = overwrite
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CODE_WRITE_STORAGE
                )
                return
            }
        }

        // Both export buttons stay disabled and the container stays visible until every exit path
        // (success, nothing written, exception) restores them.
        binding.firstButton.isEnabled = false
        binding.secondButton.isEnabled = false
        binding.container.visibility = View.VISIBLE

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val timestamp = System.currentTimeMillis()
                // Names the file contacts_<millis>.vcf from the current time in milliseconds.
                val fileName = "contacts_$timestamp.vcf"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    exportToMediaStore(selected, fileName, overwrite)
                } else {
                    exportToFileStorage(selected, fileName, overwrite)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    binding.container.visibility = View.GONE
                    binding.firstButton.isEnabled = true
                    binding.secondButton.isEnabled = true
                    Toast.makeText(this@ContactBackupActivity, StringResources.backupFailed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private suspend fun exportToMediaStore(
        selected: List<ContactItem>,
        fileName: String,
        overwrite: Boolean
    ) {
        // resultPath is the relative path shown in the dialog, not an absolute file path.
        val relativePath = "${Environment.DIRECTORY_DOCUMENTS}/ContactBackup"
        val resultPath = "$relativePath/$fileName"

        // The entry stays pending until all vCards are written.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "text/x-vcard")
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        // A null insert result becomes an IOException, which startBackup catches.
        val uri = contentResolver.insert(collection, values)
            ?: throw IOException("MediaStore insert failed")

        try {
            val outputStream = contentResolver.openOutputStream(uri, "w")
                ?: throw IOException("openOutputStream failed")

            // use closes the stream before the entry is either deleted or made visible.
            val anyWritten = outputStream.use { writeVcards(selected, it) }

            // When no contact could be copied, the entry is removed and the failure is reported
            // here without throwing.
            if (!anyWritten) {
                contentResolver.delete(uri, null, null)
                withContext(Dispatchers.Main) {
                    binding.container.visibility = View.GONE
                    binding.firstButton.isEnabled = true
                    binding.secondButton.isEnabled = true
                    Toast.makeText(this@ContactBackupActivity, StringResources.backupFailed, Toast.LENGTH_SHORT).show()
                }
                return
            }

            // After clear, only IS_PENDING is updated, so the entry becomes visible without its
            // other columns being rewritten.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(uri, values, null, null)

        } catch (e: Exception) {
            try {
                contentResolver.delete(uri, null, null)
            } catch (_: Exception) {
            }
            throw e
        }

        withContext(Dispatchers.Main) {
            binding.container.visibility = View.GONE
            binding.firstButton.isEnabled = true
            binding.secondButton.isEnabled = true
            showResultDialog(resultPath, overwrite)
        }
    }

    private suspend fun exportToFileStorage(
        selected: List<ContactItem>,
        fileName: String,
        overwrite: Boolean
    ) {
        val dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "ContactBackup"
        )
        // The result of mkdirs is not checked; if the folder is missing, the FileOutputStream
        // constructor throws and the catch below handles it.
        dir.mkdirs()
        val outputFile = File(dir, fileName)

        var anyWritten = false
        try {
            FileOutputStream(outputFile).use { fos ->
                anyWritten = writeVcards(selected, fos)
            }
        } catch (e: Exception) {
            // Removes a partial file before rethrowing to startBackup's handler.
            outputFile.delete()
            throw e
        }

        withContext(Dispatchers.Main) {
            binding.container.visibility = View.GONE
            binding.firstButton.isEnabled = true
            binding.secondButton.isEnabled = true
            // Success needs at least one copied vCard and a file that exists with nonzero length;
            // otherwise the file is deleted and a failure toast is shown.
            if (anyWritten && outputFile.exists() && outputFile.length() > 0) {
                showResultDialog(outputFile.absolutePath, overwrite)
            } else {
                outputFile.delete()
                Toast.makeText(this@ContactBackupActivity, StringResources.backupFailed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Contacts whose vCard cannot be read are skipped.
    private fun writeVcards(selected: List<ContactItem>, out: OutputStream): Boolean {
        var anyWritten = false
        for (contact in selected) {
            val vcardUri = Uri.withAppendedPath(
                ContactsContract.Contacts.CONTENT_VCARD_URI,
                contact.lookupKey
            )
            try {
                // A null input stream skips the contact without setting anyWritten.
                contentResolver.openInputStream(vcardUri)?.use { input ->
                    input.copyTo(out)
                    // A newline follows each vCard so consecutive entries stay separated in the
                    // combined file.
                    out.write("\n".toByteArray(Charsets.UTF_8))
                    anyWritten = true
                }
            } catch (_: Exception) {
            }
        }
        return anyWritten
    }

    /**
     * In the code shown, the overwrite flag only picks the title and message strings; the path
     * string is shown as given.
     */
    private fun showResultDialog(resultPath: String, overwrite: Boolean) {
        val dialogView = layoutInflater.inflate(LayoutResources.dialogBackupResult, null, false)
        val titleText = dialogView.findViewById<TextView>(ViewIds.resultTitle)
        val bodyText = dialogView.findViewById<TextView>(ViewIds.resultMessage)
        val dismissBtn = dialogView.findViewById<View>(ViewIds.dismissButton)
        val pathText = dialogView.findViewById<TextView>(ViewIds.resultPath)

        titleText.text = getString(if (overwrite) StringResources.overwriteDoneTitle else StringResources.backupDoneTitle)
        bodyText.text = getString(if (overwrite) StringResources.overwriteDoneMessage else StringResources.backupDoneMessage)
        pathText.text = resultPath

        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        // The transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dismissBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request code is handled; other request codes fall through with no
        // action.
        when (requestCode) {
            REQUEST_CODE_WRITE_STORAGE -> {
                val overwrite = pendingOverwrite
                // The flag is cleared before branching, so a later request never reuses a stale
                // value.
                pendingOverwrite = false
                // An empty grantResults, as with a cancelled request, counts as denied; when
                // granted, startBackup runs again, re-checks the permission and proceeds with the
                // export.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startBackup(overwrite)
                } else {
                    Toast.makeText(this, StringResources.storagePermissionDenied, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
