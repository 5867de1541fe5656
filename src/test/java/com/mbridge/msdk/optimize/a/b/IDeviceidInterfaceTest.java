/*
 * Checks that IDeviceidInterface.Stub.Proxy carries each call over the Binder to
 * DeviceIdExample.Service and returns its answer. It also checks that a call failing inside the
 * service comes back as null or false, and not as an exception.
 */
package com.mbridge.msdk.optimize.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IDeviceidInterfaceTest {

    @Test
    public void proxyCallsReachTheStubAndReturnItsAnswers() {
        IDeviceidInterface proxy = new IDeviceidInterface.Stub.Proxy(new DeviceIdExample.Service("OAID-1", "VAID-2", true));
        assertEquals("OAID-1", proxy.getIdentifier());
        // The one-argument form appends the package after a colon, just as Service builds it.
        assertEquals("OAID-1:com.game", proxy.getIdentifier("com.game"));
        assertEquals("VAID-2", proxy.getSecondaryIdentifier());
        assertEquals("VAID-2:com.game", proxy.getSecondaryIdentifier("com.game"));
        assertTrue(proxy.isSupported());
        // A second service that reports false shows the flag is passed through from the service
        // and not fixed.
        assertFalse(new IDeviceidInterface.Stub.Proxy(new DeviceIdExample.Service("OAID-1", "VAID-2", false)).isSupported());
    }

    @Test
    public void failedTransactionReturnsNullOrFalse() {
        // The anonymous subclass makes two calls throw inside the service, on the receiving side
        // of the transaction.
        IDeviceidInterface proxy = new IDeviceidInterface.Stub.Proxy(new DeviceIdExample.Service("OAID-1", "VAID-2", true) {
            @Override
            public String getIdentifier() {
                throw new SecurityException("caller not allowed");
            }

            @Override
            public boolean isSupported() {
                throw new SecurityException("caller not allowed");
            }
        });
        assertNull(proxy.getIdentifier());
        assertFalse(proxy.isSupported());
    }
}
