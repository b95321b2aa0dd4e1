/*
 * Each call button passes its own receiver class to the one shared scheduler, so the three calls
 * differ only in which receiver the alarm later wakes. The promotion check reads a static
 * SettingAds field once, in onCreate, so that field must be set before this screen is created.
 */
package com.telsatec.blackpinkvideocall;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telsatec.blackpinkvideocall.activitygajah.MenuActivityGajah;
import com.telsatec.blackpinkvideocall.activitygajah.PromoteActivity;
import com.telsatec.blackpinkvideocall.activitygajah.SettingAds;

/**
 * Home screen: schedules a fake video call from one of three callers, and opens More Apps. When
 * STATUS_PROMOTE is "1" it opens the promotion screen as it starts.
 */
public class ActivityHomeGajah extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_home);
        findViewById(R.id.btCall1).setOnClickListener(view -> scheduleCall(AlarmReceiverGajah.class));
        findViewById(R.id.btCall2).setOnClickListener(view -> scheduleCall(AlarmReceiverGajah2.class));
        findViewById(R.id.btCall3).setOnClickListener(view -> scheduleCall(AlarmReceiverGajah3.class));
        findViewById(R.id.btMore).setOnClickListener(view -> startActivity(new Intent(this, MenuActivityGajah.class)));
        // STATUS_PROMOTE must be non-null here; any value other than "1" skips the promotion.
        if (SettingAds.STATUS_PROMOTE.equals("1")) {
            startActivity(new Intent(this, PromoteActivity.class));
        }
    }

    // The call rings 5 seconds later through the receiver, which opens its call screen.
    private void scheduleCall(Class<?> receiver) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The request code is 0 for every button, but each receiver class gives a different Intent
        // component, so the three alarms get separate PendingIntents. Pressing the same button
        // twice reuses one PendingIntent, and set then replaces the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, receiver),
                PendingIntent.FLAG_IMMUTABLE);
        // Wall-clock time plus 5000 ms with RTC_WAKEUP wakes a sleeping device. set is inexact, so
        // delivery may come somewhat after the 5 s.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000, pendingIntent);
        Toast.makeText(this, R.string.call_coming, Toast.LENGTH_SHORT).show();
    }
}
