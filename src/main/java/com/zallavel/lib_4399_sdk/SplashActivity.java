/*
 * Launch screen that asks for two runtime permissions and initializes the ad SDK from the static
 * config. On success it loads a splash ad into its layout container, and it finishes itself when
 * the ad closes, fails to load, or init fails. The static sfAdConfig and sfAdInitListener must be
 * set before this activity starts, since initSDK, fetchAD and the init callbacks read them. Every
 * outcome also sets the static isJumped flag.
 */
package com.zallavel.lib_4399_sdk;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.idreamsky.ad.lib.R;
import com.mob4399.adunion.AdUnionParams;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.AdUnionSplash;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuSplashAdListener;
import com.zallavel.lib_commons.AppUtil;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;

public class SplashActivity  extends Activity implements OnAuSplashAdListener {
    public static final String TAG = "SplashActivity";
    private ViewGroup container;
    public static Activity activity;
    /**
     * Set true by each init result and by each splash callback; this class only writes it.
     */
    public static boolean isJumped = false;
    AdUnionSplash adUnionSplash;

    public static SfAdConfig sfAdConfig;
    public static SfAdInitListener sfAdInitListener;

    // 当SplashActivity加载的时候需要申请下面的危险权限
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // 申请权限的请求码
    private static int REQ_PERMISSION_CODE = 1001;

    // 检查权限并申请所需权限
    private void checkAndRequestPermissions() {
        // Both permissions are requested together whenever either is missing; the answer comes
        // back in onRequestPermissionsResult under REQ_PERMISSION_CODE.
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE) ||
                !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 没有足够的权限, 申请权限
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQ_PERMISSION_CODE);
        }
    }

    // 检测是否有该权限
    private boolean hasPermission(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void fetchAD() {
        adUnionSplash = new AdUnionSplash();
        // Relies on container having been found in onCreate; the splash ad is drawn into it, and
        // its outcome is reported to this activity's callbacks.
        adUnionSplash.loadSplashAd(this, this.container, sfAdConfig.splashId, this);
    }

    /* 开屏广告被点击 */
    @Override
    public void onSplashClicked() {
        isJumped = true;
        Log.i(TAG, "Splash ad clicked");
    }

    /* 开屏广告关闭 */
    @Override
    public void onSplashDismissed() {
        Log.i(TAG, "Splash ad dismissed");
        isJumped = true;
        finish();
    }

    /* 开屏广告展示 */
    @Override
    public void onSplashExposure() {
        Log.i(TAG, "Splash ad loaded");
        isJumped = true;
    }

    /* 加载开屏广告失败 */
    @Override
    public void onSplashLoadFailed(String msg) {
        Log.i(TAG, "Splash ad load failed," + msg);
        isJumped = true;
        finish();
    }

    /**
     * SDK 初始化监听器回调
     * 初始化成功时调用 onSucceed()，失败时调用 onFailed()
     */
    private OnAuInitListener onAuInitListener = new OnAuInitListener() {
        @Override
        public void onSucceed() {
            Log.i(TAG, "SDK initialize succeed");
            // The outside listener hears of success before the splash ad is requested, so it does
            // not wait for the ad's outcome.
            sfAdInitListener.onSucceed();
            isJumped = true;
            fetchAD();
        }

        @Override
        public void onFailed(String msg) {
            Log.i(TAG, "SDK initialize onFailed,error msg = " + msg);
            sfAdInitListener.onFailed(msg);
            isJumped = true;
            finish();
        }
    };

    /**
     * 初始化聚合SDK
     */
    private void initSDK() {
        AdUnionSDK.init(this,
                new AdUnionParams.Builder(sfAdConfig.appId)
                        .setDebug(sfAdConfig.isDebug)
                        .build(),
                onAuInitListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.container = findViewById(R.id.layout_splash_container);
        // The permission request does not block, so SDK init starts right after it without waiting
        // for the user's answer.
        this.checkAndRequestPermissions();
        this.initSDK();
    }

    /* 权限申请 */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Re-checks after a denial that may be asked again. A permission denied for good ("don't
        // ask again") would be denied by the system at once, so it is not requested again.
        if (requestCode == REQ_PERMISSION_CODE
                && (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            checkAndRequestPermissions();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Filled in on every start, so the name and icon are set again each time the activity
        // comes back into view.
        TextView  appName = findViewById(R.id.appName);
        appName.setText(AppUtil.getAppName(this));
        ImageView icon = findViewById(R.id.icon);
        icon.setImageBitmap(AppUtil.getBitmap(this));
    }
}
