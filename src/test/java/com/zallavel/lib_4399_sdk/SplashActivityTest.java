/*
 * Tests the splash screen that AppActivity opens: what it shows, how it asks for the two
 * permissions and when it finishes. Each test gets its splash from openSplash, which builds the
 * game screen and then the splash from the intent the game screen queued. The splash therefore
 * sees the config and init listener that the Application and AppActivity set. Looper idling
 * decides when posted ad and init work runs.
 */
package com.zallavel.lib_4399_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.idreamsky.ad.lib.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Launcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Opens the splash that the game screen starts, with the app's config as SfApplication set it. */
    private static SplashActivity openSplash() {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // getNextStartedActivity only hands back the recorded intent; building an activity from it
        // is what actually brings the splash up.
        return Robolectric.buildActivity(SplashActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    }

    private static void idle() {
        // Runs every task on the main looper that is due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashShowsNameIconAndAdThenFinishesWhenDismissed() {
        SplashActivity splash = openSplash();
        idle();
        assertEquals("Game", ((TextView) splash.findViewById(R.id.appName)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) splash.findViewById(R.id.icon)).getDrawable()).getBitmap());
        ViewGroup container = splash.findViewById(R.id.layout_splash_container);
        // The ad view is expected as the container's first child, labelled with splashId 20040
        // from the app config.
        assertEquals("Splash 20040", ((TextView) container.getChildAt(0)).getText().toString());
        assertFalse(splash.isFinishing());
        // The splash must still be open after the first idle, and must be finishing once the
        // looper clock has moved five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void permissionsAreRequestedWhenMissingAndAgainAfterADenialUnlessDeniedForGood() {
        SplashActivity splash = openSplash();
        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertEquals(1001, first.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(first.requestedPermissions));

        // after a plain denial the system would show the dialog again
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        // With a rationale available, a denial is expected to make the splash ask again, so a new
        // request object appears.
        Launcher.answerPermissions(splash, PackageManager.PERMISSION_DENIED);
        ShadowActivity.PermissionsRequest again = shadow.getLastRequestedPermission();
        assertNotSame(first, again);

        shadowOf(splash.getApplication()).grantPermissions(Launcher.PERMISSIONS);
        Launcher.answerPermissions(splash, PackageManager.PERMISSION_GRANTED);
        // After a grant no further request is made, so the last request is still the repeated one.
        assertSame(again, shadow.getLastRequestedPermission());

        // denied for good ("don't ask again"): the system would deny a new request at once
        shadowOf(splash.getApplication()).denyPermissions(Launcher.PERMISSIONS);
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, false);
        // A fresh splash with the permissions denied and no rationale asks once; that denial is
        // final, so it must not ask again.
        SplashActivity refused = openSplash();
        ShadowActivity.PermissionsRequest onlyOne = shadowOf(refused).getLastRequestedPermission();
        Launcher.answerPermissions(refused, PackageManager.PERMISSION_DENIED);
        assertSame(onlyOne, shadowOf(refused).getLastRequestedPermission());
    }

    @Test
    public void splashFinishesWhenTheAdOrTheInitFails() {
        // sfAdConfig is a static field, so these edits reach the next splash built; with an empty
        // splashId there is no ad, and the splash is expected to finish.
        SplashActivity.sfAdConfig.splashId = "";
        SplashActivity noAd = openSplash();
        idle();
        assertTrue(noAd.isFinishing());

        SplashActivity.sfAdConfig.splashId = "20040";
        // With an empty appId the test expects init to fail, which must also finish the splash.
        SplashActivity.sfAdConfig.appId = "";
        SplashActivity initFailed = openSplash();
        idle();
        assertTrue(initFailed.isFinishing());
    }
}
