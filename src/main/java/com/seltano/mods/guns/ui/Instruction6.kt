package com.seltano.mods.guns.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import binding.InstructionBinding
import c.b_2
import com.seltano.mods.guns.services.MyDownloadService
import com.seltano.mods.weapons.mcpe.R
import app.receiver.MultiBroadcastReceiver
import app.splash.DialogCancelListener
import app.splash.InstructionResultListener
import app.splash.NavClickListener
import app.splash.RewardedAdClickListener
import app.ui.AdBaseActivity

/**
 * Final instruction screen. The user picks a zip destination in the system picker, a download
 * service writes to it, and broadcasts report the outcome while the screen is started.
 */
class Instruction6 : AdBaseActivity() {

    val hasStorageAccess: Boolean = true
    val allowsBackgroundDownload: Boolean = true

    lateinit var broadcastReceiver: MultiBroadcastReceiver
    val resultCallback = InstructionResultListener(this)
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(b_2(), InstructionResultListener(this))
    lateinit var dialog: AlertDialog
    var fileUri: Uri? = null

    override fun isAdsEnabled(): Boolean = false
    override fun createLaunchIntent(): Intent? = null
    override fun shouldLoadNativeAd(): Boolean = hasStorageAccess
    override fun shouldShowInterstitial(): Boolean = allowsBackgroundDownload

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // 1001 is the request code sent by createZipFile. Any other request, or a cancelled pick,
        // is only logged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            resultData?.data?.let { uri ->
                Log.d("TAG_DOWNLOAD_MOD", "onActivityResult: $uri")
                // Kept in a field so onSaveInstanceState can carry it across recreation.
                fileUri = uri
                val connectivityManager = getSystemService("connectivity") as ConnectivityManager
                val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                if ((networkInfo != null) && networkInfo.isConnectedOrConnecting) {
                    fileUri?.let {
                        val modFilter = modFilter.value
                        // The service gets the mod path and the target URI as string extras, under
                        // action "action_download".
                        val intent = Intent(this, MyDownloadService::class.java)
                            .putExtra("extra_download_path", modFilter)
                            .putExtra("extra_file_uri", it.toString())
                            .setAction("action_download")
                        startService(intent)
                        // Loading stays shown until a download_completed or download_error
                        // broadcast reaches the receiver registered in onStart.
                        showLoading()
                    }
                } else {
                    Toast.makeText(this, R.string.toast_internet_error, Toast.LENGTH_SHORT).show()
                    // The picker has already created the document, so it is deleted instead of
                    // being left empty.
                    fileUri?.let { DocumentsContract.deleteDocument(contentResolver, it) }
                }
            }
        } else {
            Log.d(
                "TAG_DOWNLOAD_MOD",
                "onActivityResult: \nrequestCode: $requestCode \nresultCode: $resultCode \nresultData: $resultData"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = getBinding() as InstructionBinding
        b.headerText.text = getString(R.string.header_download_mod)
        b.firstText.text = getString(R.string.text_download_mod_1, modName.value)
        b.secondText.text = getString(R.string.text_download_mod_2)
        b.actionButton.text = getString(R.string.download)
        b.actionButton.setOnClickListener(NavClickListener(this, 1))
        dialog = AlertDialog.Builder(this).setMessage(R.string.rewarded_dialog_message)
            .setNegativeButton(R.string.rewarded_dialog_neg_button, DialogCancelListener())
            .setPositiveButton(R.string.rewarded_dialog_pos_button, RewardedAdClickListener(this))
            .setCancelable(false)
            .create()
        // The same instance is registered in onStart and removed in onStop, where it is matched by
        // identity.
        broadcastReceiver = MultiBroadcastReceiver(this, 6)
        // Restores the URI saved in onSaveInstanceState. It is null if none was picked.
        savedInstanceState?.let { fileUri = it.getParcelable("key_file_uri") }
    }

    override fun onStart() {
        super.onStart()
        val manager = s0.b_2.a(this)
        val receiver = broadcastReceiver
        val filter = IntentFilter()
        filter.addAction("download_completed")
        filter.addAction("download_error")
        // Register the receiver locally for every action of the filter
        synchronized(manager.b) {
            val record = s0.a_2(receiver, filter)
            var records = manager.b.get(receiver) as ArrayList<s0.a_2>?
            if (records == null) {
                records = ArrayList(1)
                manager.b.put(receiver, records)
            }
            records.add(record)
            // One record is shared by the receiver's list and every action's list, so a lookup by
            // action finds it.
            for (i in 0 until filter.countActions()) {
                val action = filter.getAction(i)
                var actionRecords = manager.c.get(action) as ArrayList<s0.a_2>?
                if (actionRecords == null) {
                    actionRecords = ArrayList(1)
                    manager.c.put(action, actionRecords)
                }
                actionRecords.add(record)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val manager = s0.b_2.a(this)
        val receiver = broadcastReceiver
        // Drop every local registration of the receiver and mark its records dead
        synchronized(manager.b) {
            val records = manager.b.remove(receiver) as ArrayList<*>?
            if (records != null) {
                // Each onStart adds one record and this removes them all, so start and stop calls
                // stay balanced.
                for (i in records.size - 1 downTo 0) {
                    val record = records[i] as s0.a_2
                    record.d = true
                    for (j in 0 until record.a.countActions()) {
                        val action = record.a.getAction(j)
                        val actionRecords = manager.c.get(action) as ArrayList<*>?
                        if (actionRecords != null) {
                            // Walks backwards so removeAt(k) does not shift entries that are still
                            // to be checked.
                            for (k in actionRecords.size - 1 downTo 0) {
                                val other = actionRecords[k] as s0.a_2
                                if (other.b === receiver) {
                                    other.d = true
                                    actionRecords.removeAt(k)
                                }
                            }
                            // An action with no records left is removed from manager.c entirely.
                            if (actionRecords.size <= 0) {
                                manager.c.remove(action)
                            }
                        }
                    }
                }
            }
        }
    }

    fun createZipFile() {
        // Creates a new document chosen by the user, with the mod filter value as its suggested
        // name. The result returns to onActivityResult.
        val intent: Intent = Intent("android.intent.action.CREATE_DOCUMENT").apply {
            addCategory("android.intent.category.OPENABLE")
            type = "application/zip"
            putExtra("android.intent.extra.TITLE", modFilter.value)
        }
        startActivityForResult(intent, 1001)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null URI is stored as null and restored as null.
        outState.putParcelable("key_file_uri", fileUri)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
