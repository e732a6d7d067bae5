/*
 * Starts WelcomeActivity when the device finishes booting and only logs any other broadcast.
 * FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
 */
package com.tellarix.yuanqi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tellarix.yuanqi.ui.config.WelcomeActivity;

public class ContentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("wyblog", "onReceive: ");
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Intent intentstart = new Intent(context, WelcomeActivity.class);
            intentstart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentstart);
        }
    }
}
