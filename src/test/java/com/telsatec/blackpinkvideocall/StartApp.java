/*
 * Loops until a screen starts nothing. Each step builds the activity from the previous intent,
 * prints its texts, waits for its fetches, advances the main looper 6 s to cover the splash's
 * delayed hand-off, and then takes the next started activity. The toasts counter persists across
 * steps, so each toast prints once.
 */
package com.telsatec.blackpinkvideocall;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app's start, with Robolectric as its host: serves stubs/ as the remote config, opens the
 * LAUNCHER activity from the manifest, runs the clock, and opens each screen that the app starts,
 * printing each screen with its text and each toast shown. Not a test: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private int toasts;

    @Test
    public void start() throws Exception {
        // Started before any screen, so the first fetch already goes through the proxy.
        ConfigServer.serveStubs();
        Robolectric.setupContentProvider(PicassoProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent from the manifest; it is null when the manifest has no launcher
        // activity, which ends the loop at once.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName() + " " + texts(screen.getWindow().getDecorView()));
            ConfigServer.awaitFetch();
            printToast();
            // Six seconds of simulated time; a screen that starts its next one later than that
            // ends the walk.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
            printToast();
            // Null when the screen started nothing. Only the first queued start is followed; any
            // later ones are ignored.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private void printToast() {
        // Compares counts, not texts, so a repeated toast text still prints.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static String texts(View view) {
        // A TextView, or a subclass such as Button, prints as one bracketed text, and its children
        // are not walked.
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        // Depth-first over children, so two labels give "[Title][Description]"; a plain View that
        // isn't a group adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
