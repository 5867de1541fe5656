package com.zallavel.lib_commons;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * @Description: 应用信息
 */
public class AppUtil {

    // The app's label from the manifest
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    // The app's launcher icon, which the manifest gives as a bitmap image
    public static Bitmap getBitmap(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return ((BitmapDrawable) context.getApplicationInfo().loadIcon(packageManager)).getBitmap();
    }
}
