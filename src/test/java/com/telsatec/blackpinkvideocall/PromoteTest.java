/*
 * One test of PromoteActivity. It sets the promotion fields directly instead of serving config, so
 * no server is needed. It checks the texts, that tapping the image opens LINK_PROMOTE and
 * finishes, and that the plain button finishes without starting anything.
 */
package com.telsatec.blackpinkvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.telsatec.blackpinkvideocall.activitygajah.PromoteActivity;
import com.telsatec.blackpinkvideocall.activitygajah.SettingAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromoteTest {

    @Test
    public void showsPromotionImageOpensLinkAndButtonJustCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the provider that Picasso.get() needs for its context before the screen loads
        // the promotion image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        SettingAds.JUDUL_PROMOTE = "Title";
        SettingAds.DESKRIPSI_PROMOTE = "Description";
        SettingAds.LINK_PROMOTE = "https://apps.example/promote";
        // The fields are set before setup because the screen reads them while it is created.
        PromoteActivity promote = Robolectric.setupActivity(PromoteActivity.class);
        assertEquals("Title", ((TextView) promote.findViewById(R.id.txtJudul)).getText().toString());
        assertEquals("Description", ((TextView) promote.findViewById(R.id.txtDes)).getText().toString());
        promote.findViewById(R.id.gbrPromote).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://apps.example/promote", link.getDataString());
        assertTrue(promote.isFinishing());

        // A second instance is needed because the first is already finishing.
        PromoteActivity other = Robolectric.setupActivity(PromoteActivity.class);
        other.findViewById(R.id.button).performClick();
        // The image tap's intent was consumed above, so null shows the button started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }
}
