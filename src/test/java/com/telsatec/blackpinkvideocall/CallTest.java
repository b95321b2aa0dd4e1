/*
 * Drives the whole call path in one test. It clicks the second call button and fires the alarm
 * that click scheduled, through Robolectric's AlarmManager shadow. It then runs the main looper so
 * the broadcast reaches AlarmReceiverGajah2. Finally it checks the started call screen, the held
 * wake lock, and what ending the call does.
 */
package com.telsatec.blackpinkvideocall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.TextView;

import com.telsatec.blackpinkvideocall.activitygajah.SettingAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @Test
    public void alarmOpensCallScreenAwakeAndEndCallReleasesWakeLock() {
        Application app = RuntimeEnvironment.getApplication();
        // Set to "0" first; otherwise PromoteActivity, started in onCreate, would be the next
        // started activity instead of the call.
        SettingAds.STATUS_PROMOTE = "0";
        Robolectric.setupActivity(ActivityHomeGajah.class).findViewById(R.id.btCall2).performClick();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // The fired broadcast is delivered through the main looper, so idling it lets the receiver
        // run before the asserts.
        shadowOf(getMainLooper()).idle();

        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity2.class.getName(), call.getComponent().getClassName());
        // The mask checks that NEW_TASK is among the flags, which starting an activity from a
        // receiver's non-activity context requires.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Takes the most recent wake lock created anywhere, which the receiver is expected to have
        // acquired.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());

        // Builds the screen from the exact intent the receiver started.
        CallActivity2 screen = Robolectric.buildActivity(CallActivity2.class, call).setup().get();
        assertEquals(app.getString(R.string.caller_2), ((TextView) screen.findViewById(R.id.txtCaller)).getText().toString());
        screen.findViewById(R.id.btEnd).performClick();
        assertFalse(wakeLock.isHeld());
        assertTrue(screen.isFinishing());
    }
}
