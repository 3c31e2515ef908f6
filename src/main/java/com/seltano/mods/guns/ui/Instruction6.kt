/*
 * Walks the user through saving a mod as a zip file and starts its download once a target file
 * exists. createZipFile opens the system "create document" picker with request code 1001, and
 * onActivityResult receives the chosen URI. If a network is connected, it hands the mod path and
 * URI to MyDownloadService; otherwise it deletes the new document. The URI is kept in fileUri
 * across recreation through the saved-state bundle. A local receiver is registered between onStart
 * and onStop for the service's completion and error broadcasts.
 */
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seltano.mods.guns.services.MyDownloadService
import com.seltano.mods.weapons.mcpe.R
import app.receiver.MultiBroadcastReceiver
import app.splash.DialogCancelListener
import app.splash.InstructionResultListener
import app.splash.NavClickListener
import app.splash.RewardedAdClickListener
import app.ui.AdBaseActivity
import com.seltano.mods.guns.databinding.ActivityInstructionBinding

class Instruction6 : AdBaseActivity() {

    val nativeAdEnabled: Boolean = true
    val rewardedAdEnabled: Boolean = true

    lateinit var broadcastReceiver: MultiBroadcastReceiver
    @JvmField
    val resultCallback = InstructionResultListener(this)
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity reaches STARTED, as the Activity Result API requires. Its callback is a separate
     * InstructionResultListener instance from resultCallback.
     */
    @JvmField
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), InstructionResultListener(this) as ActivityResultCallback<ActivityResult>)
    lateinit var dialog: AlertDialog
    var fileUri: Uri? = null

    /**
     * General ads are reported off, while the native and rewarded checks below both return true.
     */
    override fun isAdsEnabled(): Boolean = false
    override fun createLaunchIntent(): Intent? = null
    override fun shouldLoadNativeAd(): Boolean = nativeAdEnabled
    override fun shouldLoadRewardedAd(): Boolean = rewardedAdEnabled

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // A cancelled picker or any other request code only reaches the debug log below; an OK
        // result with null data is skipped silently.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            resultData?.data?.let { uri ->
                Log.d("TAG_DOWNLOAD_MOD", "onActivityResult: $uri")
                fileUri = uri
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                val connectivityManager = getSystemService("connectivity") as ConnectivityManager
                val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                if ((networkInfo != null) && networkInfo.isConnectedOrConnecting) {
                    fileUri?.let {
                        val modFilter = modFilter.value
                        val intent = Intent(this, MyDownloadService::class.java)
                            .putExtra("extra_download_path", modFilter)
                            .putExtra("extra_file_uri", it.toString())
                            .setAction("action_download")
                        startService(intent)
                        showLoading()
                    }
                } else {
                    Toast.makeText(this, R.string.toast_internet_error, Toast.LENGTH_SHORT).show()
                    // The picker has already created the document, so it is deleted here;
                    // otherwise an empty zip would stay behind when no download can run.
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
        val b = getBinding() as ActivityInstructionBinding
        b.headerText.text = getString(R.string.header_download_mod)
        b.mainText.text = getString(R.string.text_download_mod_1, modName.value)
        b.secondText.text = getString(R.string.text_download_mod_2)
        b.buttonNext.text = getString(R.string.download)
        // The rewarded dialog cannot be dismissed by back or outside taps, so the user must choose
        // one of its two buttons.
        b.buttonNext.setOnClickListener(NavClickListener(this, 1))
        dialog = AlertDialog.Builder(this).setMessage(R.string.rewarded_dialog_message)
            .setNegativeButton(R.string.rewarded_dialog_neg_button, DialogCancelListener())
            .setPositiveButton(R.string.rewarded_dialog_pos_button, RewardedAdClickListener(this))
            .setCancelable(false)
            .create()
        // Created here, before onStart first runs, so the lateinit receiver is set by the time it
        // is registered.
        broadcastReceiver = MultiBroadcastReceiver(this, 6)
        // Restored after super.onCreate, so a URI chosen before a configuration change is still
        // available while its download finishes.
        savedInstanceState?.let { fileUri = it.getParcelable("key_file_uri") }
    }

    override fun onStart() {
        super.onStart()
        val receiver = broadcastReceiver
        val filter = IntentFilter()
        filter.addAction("download_completed")
        filter.addAction("download_error")
        // Register the receiver locally for every action of the filter
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
    }

    override fun onStop() {
        super.onStop()
        // Drop every local registration of the receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    fun createZipFile() {
        val intent: Intent = Intent("android.intent.action.CREATE_DOCUMENT").apply {
            addCategory("android.intent.category.OPENABLE")
            type = "application/zip"
            // modFilter.value is only the suggested file name; the user may change it in the
            // picker.
            putExtra("android.intent.extra.TITLE", modFilter.value)
        }
        startActivityForResult(intent, 1001)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("key_file_uri", fileUri)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
