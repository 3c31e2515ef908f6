/*
 * A BroadcastReceiver whose onReceive reads a string extra from the incoming intent and returns
 * without further action.
 */
package com.seltano.mods.guns.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SilentPushReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(final Context context, Intent intent) {
        intent.getStringExtra(".extra.payload");
    }
}
