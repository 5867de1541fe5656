package com.mbridge.msdk.optimize.a.b;

import android.os.IBinder;

import org.cocos2dx.javascript.Launcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example of the device-ID Binder contract: the device's service is a Stub that answers with the
 * arguments (IDENTIFIER SECONDARY_IDENTIFIER SUPPORTED), and a Proxy over its Binder reads them back.
 * Robolectric hosts Binder and Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdExample {

    public static void main(String[] args) {
        Launcher.host(DeviceIdExample.class, args);
    }

    /** The device's part. The one-argument calls answer for the package they name. */
    static class Service extends IDeviceidInterface.Stub {
        private final String identifier;
        private final String secondaryIdentifier;
        private final boolean supported;

        Service(String identifier, String secondaryIdentifier, boolean supported) {
            this.identifier = identifier;
            this.secondaryIdentifier = secondaryIdentifier;
            this.supported = supported;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getIdentifier(String str) {
            return identifier + ":" + str;
        }

        public String getSecondaryIdentifier() {
            return secondaryIdentifier;
        }

        public String getSecondaryIdentifier(String str) {
            return secondaryIdentifier + ":" + str;
        }

        public boolean isSupported() {
            return supported;
        }

        public IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void run() {
        String[] args = Launcher.args();
        String packageName = "org.cocos2dx.javascript";
        IDeviceidInterface proxy = new IDeviceidInterface.Stub.Proxy(
                new Service(args[0], args[1], Boolean.parseBoolean(args[2])));
        System.out.println("getIdentifier() = " + proxy.getIdentifier());
        System.out.println("getIdentifier(" + packageName + ") = " + proxy.getIdentifier(packageName));
        System.out.println("getSecondaryIdentifier() = " + proxy.getSecondaryIdentifier());
        System.out.println("getSecondaryIdentifier(" + packageName + ") = " + proxy.getSecondaryIdentifier(packageName));
        System.out.println("isSupported() = " + proxy.isSupported());
    }
}
