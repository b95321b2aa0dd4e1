/*
 * Two tests of the home screen. Each sets the static STATUS_PROMOTE first because the screen reads
 * it in onCreate. One checks that the three alarms target distinct receivers and that the More
 * button works; the other checks that "1" starts the promotion.
 */
package com.telsatec.blackpinkvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;

import com.telsatec.blackpinkvideocall.activitygajah.MenuActivityGajah;
import com.telsatec.blackpinkvideocall.activitygajah.PromoteActivity;
import com.telsatec.blackpinkvideocall.activitygajah.SettingAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buttonsScheduleEachCallAndOpenMoreApps() {
        SettingAds.STATUS_PROMOTE = "0";
        ActivityHomeGajah home = Robolectric.setupActivity(ActivityHomeGajah.class);
        // Null shows that no activity, such as the promotion, started during setup.
        assertNull(shadowOf(app).getNextStartedActivity());
        for (int button : new int[] {R.id.btCall1, R.id.btCall2, R.id.btCall3}) {
            home.findViewById(button).performClick();
        }
        // Only the latest toast is checked, since all three clicks show the same text.
        assertEquals(app.getString(R.string.call_coming), ShadowToast.getTextOfLatestToast());
        Set<String> receivers = new HashSet<>();
        // Reads each alarm's PendingIntent back to the Intent it wraps. A set is compared, so
        // alarm order doesn't matter, and three distinct classes also show no alarm replaced
        // another.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            receivers.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        assertEquals(new HashSet<>(Arrays.asList(AlarmReceiverGajah.class.getName(),
                AlarmReceiverGajah2.class.getName(), AlarmReceiverGajah3.class.getName())), receivers);

        home.findViewById(R.id.btMore).performClick();
        // Nothing else was started earlier, so the More screen is the next started activity.
        assertEquals(MenuActivityGajah.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void promoteStatusOneOpensPromotion() {
        SettingAds.STATUS_PROMOTE = "1";
        Robolectric.setupActivity(ActivityHomeGajah.class);
        assertEquals(PromoteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
