/*
 * Drives the game's Java side as a player would. Each test builds AppActivity under Robolectric
 * and lets the main looper run posted SDK work. It then calls SdkManager and PlatformManager
 * statics and checks three places: the views under the content view, toasts, and the scripts
 * logged under the JS bridge tag. The managers' statics are reset by reflection after each test,
 * so every test starts with an unchosen platform and empty slot maps. The ad calls need the
 * activity and view group that AppActivity sets, so most tests call startGame first.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;
import com.zallavel.lib_4399_sdk.Platform4399Manager;
import com.zallavel.lib_4399_sdk.SplashActivity;
import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** Starts the game screen as the launcher does and lets the SDK init and preload run. */
    static AppActivity startGame() {
        // setup() runs create, start and resume, so AppActivity.onCreate sets the managers'
        // statics and starts the SDK; the idle lets the queued init and ad preloads finish before
        // the test calls in.
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return game;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Field staticField(Class<?> owner, String name) throws Exception {
        // setAccessible lets the tests read and write private statics such as
        // PlatformManager._instance.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    static Object platformInstance() throws Exception {
        return staticField(PlatformManager.class, "_instance").get(null);
    }

    // The managers keep static state, which outlives a test in Robolectric's sandbox
    @After
    public void resetStatics() throws Exception {
        // Clearing the instance makes the next PlatformManager call choose a platform again from
        // sfAdConfig, which the last test relies on.
        staticField(PlatformManager.class, "_instance").set(null, null);
        staticField(SdkManager.class, "loadFirst").set(null, true);
        // Emptied so that a test sees only the slots its own start registers; the early-call test
        // needs slot "1" absent before init.
        SdkManager.videoMap.clear();
        SdkManager.insertMap.clear();
        AdUnionBanner.listeners.clear();
    }

    private static List<String> bridgeScripts() {
        List<String> scripts = new ArrayList<>();
        // Each script the Java side hands to JS is read back from the log entries under the
        // bridge's tag, in the order logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /** The views on the game screen that show the given text. */
    private static List<View> shownWithText(ViewGroup group, String text) {
        List<View> found = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // isShown is false when the view or any ancestor is not visible or the view is
            // detached, so a hidden banner is not counted; only ViewGroups are descended.
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText()) && child.isShown()) {
                found.add(child);
            } else if (child instanceof ViewGroup) {
                found.addAll(shownWithText((ViewGroup) child, text));
            }
        }
        return found;
    }

    @Test
    public void appStartConfiguresThe4399PlatformThroughPlatformManager() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SfApplication);
        SfAdConfig config = PlatformManager.sfAdConfig;
        assertEquals(Platform._4399, config.currentPlatform);
        assertEquals("20039", config.bannerId);
        assertEquals("20040", config.splashId);
        // SplashActivity holds the very same config object, so a change made through either one is
        // seen by both.
        assertSame(config, SplashActivity.sfAdConfig);
        // The platform object already exists after app start, before any game screen is built.
        assertTrue(platformInstance() instanceof Platform4399Manager);
    }

    @Test
    public void gameScreenWiresTheManagersOpensTheSplashAndPreloadsTheAds() {
        AppActivity game = startGame();
        assertSame(game, SdkManager.appActivity);
        assertSame(game, PlatformManager.activity);
        assertSame(game.findViewById(android.R.id.content), PlatformManager.viewGroup);
        assertNotNull(SplashActivity.sfAdInitListener);
        assertEquals(SplashActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // Slot "1" is expected to map to reward video unit 20037 and interstitial unit 20038; a
        // listener registered for 20039 shows the banner was created during preload.
        assertEquals("20037", SdkManager.videoMap.get("1"));
        assertEquals("20038", SdkManager.insertMap.get("1"));
        assertTrue(AdUnionBanner.listeners.containsKey("20039"));
    }

    @Test
    public void watchedVideoGivesTheRewardFunctionToTheBridge() {
        startGame();
        SdkManager.showVideoAd("onReward", "{}");
        idle();
        // One call gives one script: the function name with empty parentheses, without the "{}"
        // argument.
        assertEquals(Arrays.asList("onReward()"), bridgeScripts());
    }

    @Test
    public void earlyCloseOrUnregisteredSlotGrantsNothingAndAClickAfterTheEndKeepsTheReward() {
        // create() alone runs onCreate but no idle follows, so the queued init has not run and the
        // first show finds no slot "1".
        Robolectric.buildActivity(AppActivity.class).create();
        // Before init succeeds, slot "1" is not registered yet
        SdkManager.showVideoAd("onReward", "{}");
        idle();
        assertTrue(bridgeScripts().isEmpty());

        SdkManager.showVideoAd("onReward", "{}");
        idle();
        // The player is driven directly: one play is watched to the end, clicked and closed, then
        // one is closed right after showing. The test expects two reward scripts in all, none of
        // them from the call made before init.
        OnAuRewardVideoAdListener player = AdUnionRewardVideo.listeners.get("20037");
        player.onVideoAdShow();
        player.onVideoAdComplete();
        player.onVideoAdClicked();
        player.onVideoAdClosed();
        player.onVideoAdShow();
        player.onVideoAdClosed();
        idle();
        assertEquals(Arrays.asList("onReward()", "onReward()"), bridgeScripts());
    }

    @Test
    public void offlineOrFailedVideoShowsAToast() {
        AppActivity game = startGame();
        ConnectivityManager connectivity = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes NetStateReceiver.isNetworkAvailable return false; the video
        // call must then show the "当前网络异常" toast and send nothing to the bridge.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SdkManager.showVideoAd("onReward", "{}");
        idle();
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        assertTrue(bridgeScripts().isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        SdkManager.showVideoAd("onReward", "{}");
        idle();
        // Back online, a load failure played through unit 20037's listener must show the "暂无广告"
        // toast.
        AdUnionRewardVideo.listeners.get("20037").onVideoAdFailed("no fill");
        idle();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void insertAdShowsTheInterstitialOfSlotOne() {
        startGame();
        // The argument does not pick the slot; the interstitial of slot "1", unit 20038, is
        // expected on screen exactly once.
        SdkManager.showInsertAd("level2");
        idle();
        assertEquals(1, shownWithText(PlatformManager.viewGroup, "Interstitial 20038").size());
    }

    @Test
    public void bannerLoadsOnceHidesAndShowsAgain() {
        startGame();
        SdkManager.showBanner();
        idle();
        assertEquals(1, shownWithText(PlatformManager.viewGroup, "Banner 20039").size());
        // Hiding must leave no visible banner, and showing again must bring back exactly one
        // rather than adding a second.
        SdkManager.hideBanner();
        idle();
        assertTrue(shownWithText(PlatformManager.viewGroup, "Banner 20039").isEmpty());
        SdkManager.showBanner();
        idle();
        assertEquals(1, shownWithText(PlatformManager.viewGroup, "Banner 20039").size());
    }

    @Test
    public void bannerSurvivesARefreshAndAReloadAfterClose() {
        startGame();
        SdkManager.showBanner();
        idle();
        View banner = shownWithText(PlatformManager.viewGroup, "Banner 20039").get(0);
        // A reload while the banner is shown must not add a second visible copy.
        PlatformManager.loadBanner();
        idle();
        assertEquals(1, shownWithText(PlatformManager.viewGroup, "Banner 20039").size());
        AdUnionBanner.listeners.get("20039").onBannerClosed();
        // Closing takes the banner's container off the screen, so the banner's grandparent becomes
        // null.
        assertNull(banner.getParent().getParent());
        // A load after the close must show exactly one banner again.
        PlatformManager.loadBanner();
        idle();
        assertEquals(1, shownWithText(PlatformManager.viewGroup, "Banner 20039").size());
    }

    @Test
    public void nativeAdContainerHoldsTheLoadedAdView() {
        startGame();
        int before = PlatformManager.viewGroup.getChildCount();
        PlatformManager.initNativeAd("20041");
        idle();
        // The native ad's container is expected as the first child added after the existing ones,
        // holding only the loaded ad view.
        FrameLayout container = (FrameLayout) PlatformManager.viewGroup.getChildAt(before);
        assertEquals(1, container.getChildCount());
        assertEquals("Native 20041", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void platformIsPickedByConfigAndAnAbsentModuleLeavesNone() throws Exception {
        // Reset first, because startup already created the 4399 instance.
        resetStatics();
        PlatformManager.sfAdConfig.currentPlatform = Platform.XIAOMI;
        try {
            // With no XIAOMI module present, the test expects the call to throw
            // NullPointerException and to leave no instance behind.
            PlatformManager.showExistBanner();
            fail("an absent platform module leaves no instance to call");
        } catch (NullPointerException expected) {
            assertNull(platformInstance());
        }
        // Putting _4399 back on the shared config matters for later tests; the next call then
        // creates the instance on demand.
        PlatformManager.sfAdConfig.currentPlatform = Platform._4399;
        PlatformManager.showExistBanner();
        assertTrue(platformInstance() instanceof Platform4399Manager);
    }
}
