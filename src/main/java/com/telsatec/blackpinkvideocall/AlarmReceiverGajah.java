/*
 * On any broadcast, takes a wake lock through WakeLocker and launches CallActivity by its class
 * name.
 */
package com.telsatec.blackpinkvideocall;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class AlarmReceiverGajah extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WakeLocker.acquire(context);
        Intent callIntent = new Intent();
        callIntent.setClassName(context, "com.telsatec.blackpinkvideocall.CallActivity");
        // A receiver's Context is not an Activity, so starting an activity without NEW_TASK would
        // throw.
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(callIntent);

    }


}
