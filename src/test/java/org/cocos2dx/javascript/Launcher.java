package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallavel.lib_4399_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Arrays;

/**
 * The start command. Robolectric is the host: it creates the Application from the manifest, then
 * this starts the game screen and the splash that it opens, allows the permissions and lets the
 * splash run its course. Each line on standard input is then a call that the game's JS makes
 * through the bridge ("[Class.]method arg..."), or "network off" / "network on"; "quit" ends.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static void main(String[] args) {
        // the app's log, as it is written
        System.setProperty("robolectric.logging", "stdout");
        host(Launcher.class, args);
    }

    /** Runs a Robolectric class's test method as a program, with args from {@link #args()}. */
    public static void host(Class<?> program, String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("host.args", String.join("\n", args));
        Result result = new JUnitCore().run(program);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    public static String[] args() {
        String args = System.getProperty("host.args", "");
        return args.isEmpty() ? new String[0] : args.split("\n");
    }

    /** Answers the activity's pending permission request as the system does. */
    public static void answerPermissions(Activity activity, int answer) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer, answer});
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    @Test
    public void run() throws Exception {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        answerPermissions(splash, PackageManager.PERMISSION_GRANTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        System.out.println("splash: " + (splash.isFinishing() ? "finished" : "open"));

        ConnectivityManager connectivity = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        int toasts = 0;
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            if (words[0].equals("network") && words.length == 2) {
                shadowOf(connectivity).setActiveNetworkInfo(words[1].equals("off") ? null : online);
            } else {
                call(words);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            printAds(PlatformManager.viewGroup);
        }
    }

    /** Calls a static method of SdkManager (the default) or PlatformManager by name. */
    private static void call(String[] words) throws IllegalAccessException {
        String name = words[0];
        Class<?> owner = SdkManager.class;
        if (name.startsWith("PlatformManager.")) {
            owner = PlatformManager.class;
        }
        name = name.substring(name.indexOf('.') + 1);
        Object[] args = Arrays.copyOfRange(words, 1, words.length);
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
                    && Arrays.equals(method.getParameterTypes(), Arrays.stream(args).map(Object::getClass).toArray())) {
                try {
                    method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    System.out.println("error: " + e.getCause());
                }
                return;
            }
        }
        System.out.println("unknown method: " + String.join(" ", words));
    }

    /** The ad views on the game screen, each a word on a coloured view, and whether each is shown. */
    private static void printAds(View view) {
        if (view instanceof TextView) {
            System.out.println("screen: " + ((TextView) view).getText() + (view.isShown() ? " (shown)" : " (hidden)"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printAds(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
