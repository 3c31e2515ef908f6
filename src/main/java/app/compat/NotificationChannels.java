/*
 * prepare only builds the channel object; registering it with the NotificationManager is left to
 * the caller.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.RequiresApi;

import com.seltano.mods.weapons.mcpe.R;

/**
 * The "default1" channel that the download notifications are posted to.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    @RequiresApi(26)
    public static NotificationChannel prepare(Context context) {
        // Notifications must be posted with this same id; the user sees the channel_name string as
        // its name.
        return new NotificationChannel("default1", context.getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT);
    }
}
