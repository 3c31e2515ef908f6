/*
 * Dispatches every broadcast to one owner object, chosen by an integer type fixed at construction,
 * so one receiver class serves several unrelated listeners. Types 0 to 5 cast data to
 * ChangeListener, BroadcastTracker, NetworkTracker, ReceiverRegistry, UserPresenceTracker and x_2
 * in that order. Any other type treats data as an Instruction6 download screen. The casts are
 * unchecked, so the type given to the two-argument constructor must match the object passed as
 * data, or onReceive throws ClassCastException. The type 5 path registers itself for connectivity
 * changes, then unregisters and clears data after its first handled broadcast.
 */
package app.receiver

import android.app.DownloadManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.DocumentsContract
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat

import app.broadcast.ReceiverRegistry
import app.compat.NotificationChannels
import app.logging.DebugLogger
import app.presence.UserPresenceTracker
import app.tracker.BroadcastTracker
import app.tracker.NetworkTracker
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.x_2
import com.seltano.mods.guns.ui.Instruction6
import com.seltano.mods.weapons.mcpe.R

class MultiBroadcastReceiver : BroadcastReceiver {
    
    // Selects which kind of owner stored in data handles the broadcast.
    val type: Int
    /**
     * Mutable only so the type 5 path can drop its reference after unregistering; every other type
     * keeps data for the receiver's lifetime.
     */
    var data: Any?

    constructor(data: x_2) {
        this.type = 5
        this.data = data
    }

    /**
     * General constructor: the caller pairs data with its type code, for example a NetworkTracker
     * with 2.
     */
    constructor(data: Any?, type: Int) {
        this.type = type
        this.data = data
    }

    constructor(data: UserPresenceTracker) {
        this.type = 4
        this.data = data
    }

    /**
     * Only valid when data is an x_2, since it casts unchecked; registers this receiver for the
     * connectivity action through that object's c.b.
     */
    fun registerNetworkReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        val firebaseMessaging = data as x_2
        firebaseMessaging.c.b.registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            0 -> {
                val changeListener = data as ChangeListener
                changeListener.onChange()
            }
            1 -> {
                // A null intent is ignored here, whereas types 3, 4 and the download branch
                // dereference it with !! and would throw.
                if (intent != null) {
                    val tracker = data as BroadcastTracker
                    tracker.onBroadcastReceive(intent)
                }
            }
            2 -> {
                // Any action other than the connectivity change is dropped, so the tracker only
                // re-reads its state on network changes.
                if (intent != null && intent.action != null && intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                    DebugLogger.get().debug(NetworkTracker.TAG, "Network broadcast received")
                    val networkTracker = data as NetworkTracker
                    networkTracker.setState(networkTracker.readState())
                }
            }
            3 -> {
                val registry = data as ReceiverRegistry
                // Holds the registry's lock while matches are both collected and invoked, so its
                // receivers map is not changed by other threads mid-dispatch.
                synchronized(registry) {
                    // Matches are copied into a list first, so the dispatch loop iterates that
                    // list rather than the map itself.
                    val matchingReceivers = ArrayList<BroadcastReceiver>()
                    for ((key, value) in registry.receivers) {
                        if (value.hasAction(intent!!.action)) {
                            matchingReceivers.add(key)
                        }
                    }
                    val size = matchingReceivers.size
                    for (i in 0 until size) {
                        matchingReceivers[i].onReceive(context, intent)
                    }
                }
            }
            4 -> {
                // Only USER_PRESENT and SCREEN_OFF change the flag; any other action leaves it as
                // it was.
                if ("android.intent.action.USER_PRESENT" == intent!!.action) {
                    val presenceTracker = data as UserPresenceTracker
                    presenceTracker.userPresent = true
                } else if ("android.intent.action.SCREEN_OFF" == intent.action) {
                    val presenceTracker = data as UserPresenceTracker
                    presenceTracker.userPresent = false
                }
            }
            5 -> {
                val firebaseMessaging = data as x_2?

                if (firebaseMessaging != null && firebaseMessaging.a()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val firebaseMessagingInstance = data as x_2
                    FirebaseMessaging.b(firebaseMessagingInstance, 0L)
                    (data as x_2).c.b.unregisterReceiver(this)
                    data = null
                }
            }
            else -> {
                // Reached for any type outside 0 to 5, with data expected to be an Instruction6
                // that is showing a loading indicator.
                val TAG = "TAG_DOWNLOAD_MOD"
                Log.d(TAG, "onReceive:$intent")
                
                val instruction6: Instruction6 = data as Instruction6

                instruction6.hideLoading()
                // Only download_completed and download_error are handled; any other action just
                // hides the loading indicator.
                when (intent!!.action) {
                    "download_completed" -> {
                        Toast.makeText(instruction6.applicationContext, R.string.toast_saved_in_downloads, Toast.LENGTH_SHORT).show()
                        // The mod filter's current value is shown as the file name in the
                        // notification body.
                        val fileName = instruction6.modFilter.value
                        val mNotificationManager = instruction6.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        // Create the platform-specific notification channel for Android 8.0+ (API 26+)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Notification channels exist only from API 26; on older versions the
                            // builder's channel id is ignored.
                            mNotificationManager.createNotificationChannel(NotificationChannels.prepare(instruction6))
                        }

                        val intentForOpen = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                        // FLAG_IMMUTABLE is mandatory from API 31; request code 0 with the same
                        // intent lets each completion reuse one PendingIntent.
                        val pendingIntentForOpen = PendingIntent.getActivity(instruction6, 0, intentForOpen, PendingIntent.FLAG_IMMUTABLE)

                        // Channel id "default1" must equal the id of the channel from
                        // NotificationChannels.prepare, or API 26+ does not show the notification.
                        val doneNotification = NotificationCompat.Builder(instruction6, "default1").apply {
                            setSmallIcon(android.R.drawable.stat_sys_download_done)
                            setContentTitle(
                                instruction6.getString(R.string.notif_title)
                            )
                            val string = instruction6.getString(R.string.notif_body, fileName)
                            setContentText(string)
                            setContentIntent(pendingIntentForOpen)
                        }.build()

                        // The fixed id 3001 means a later completion replaces this notification
                        // instead of adding another.
                        mNotificationManager.notify(3001, doneNotification)
                    }
                    "download_error" -> {
                        Toast.makeText(instruction6.applicationContext, R.string.error, Toast.LENGTH_SHORT).show()
                        // If a URI was recorded, the document at fileUri is deleted; with none,
                        // only the toast is shown.
                        instruction6.fileUri?.let {
                            DocumentsContract.deleteDocument(instruction6.contentResolver, it)
                        }
                    }
                }
            }
        }
    }
}
