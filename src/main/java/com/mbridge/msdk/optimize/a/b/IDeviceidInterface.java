/*
 * Binder IPC contract for a device identifier service. Callers wrap a remote IBinder in Proxy,
 * whose methods pack each call into a Parcel under transaction codes 1 to 5. A local service
 * subclasses Stub, whose onTransact decodes the same codes and calls the matching abstract method.
 * Both sides must agree on the descriptor string and on the order of each reply: writeNoException
 * first, then the value. Proxy turns any failure into a null string or false instead of throwing.
 */
package com.mbridge.msdk.optimize.a.b;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceidInterface extends IInterface {
    /**
     * Each method maps to a fixed transaction code: getIdentifier() is 1, getSecondaryIdentifier()
     * is 2, isSupported() is 3, getIdentifier(String) is 4 and getSecondaryIdentifier(String) is
     * 5. Changing a code on only one side breaks the pairing.
     */
    String getIdentifier();

    String getIdentifier(String str);

    String getSecondaryIdentifier();

    String getSecondaryIdentifier(String str);

    boolean isSupported();

    /**
     * Stub leaves all five interface methods abstract, so a concrete service must supply them;
     * onTransact routes incoming codes to them.
     */
    abstract class Stub extends Binder implements IDeviceidInterface {

        public final static class Proxy implements IDeviceidInterface {
            /**
             * Binder received from the service connection; every call is sent through it, and it
             * is not replaced after construction.
             */
            private IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public final String getIdentifier() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first because onTransact calls enforceInterface
                    // before reading any argument, and a mismatched token makes that check throw.
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Flag 0 makes this a blocking two-way call, so reply is filled by the time
                    // transact returns.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows an exception that the service side wrote into the reply; it is
                    // caught below like a transport failure, so a service error also yields null.
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    // Recycling in finally returns both parcels to the pool on success and on
                    // failure alike.
                    reply.recycle();
                    data.recycle();
                }
            }

            public final String getIdentifier(String str) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // The argument follows the token, matching the order in which case 4 reads it
                    // after enforceInterface.
                    data.writeString(str);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final IBinder asBinder() {
                return null;
            }

            public final String getSecondaryIdentifier() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final String getSecondaryIdentifier(String str) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    data.writeString(str);
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final boolean isSupported() {
                boolean supported = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The service writes the boolean as an int (1 or 0), so any nonzero value
                    // counts as supported; any Throwable leaves the default false.
                    if (reply.readInt() != 0) {
                        supported = true;
                    }
                } catch (Throwable e) {
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return supported;
            }
        }

        /**
         * Returns true for each code it handles; any other code goes to Binder's default handling.
         */
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // enforceInterface throws SecurityException when the caller's token differs,
                    // so the method is never invoked for a foreign caller.
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String identifier = getIdentifier();
                    reply.writeNoException();
                    reply.writeString(identifier);
                    return true;
                case 2:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String secondaryIdentifier = getSecondaryIdentifier();
                    reply.writeNoException();
                    reply.writeString(secondaryIdentifier);
                    return true;
                case 3:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    boolean isSupported = isSupported();
                    reply.writeNoException();
                    reply.writeInt(isSupported ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    // The string is read only after the token check, mirroring Proxy, which writes
                    // the token and then the string.
                    identifier = getIdentifier(data.readString());
                    reply.writeNoException();
                    reply.writeString(identifier);
                    return true;
                case 5:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    secondaryIdentifier = getSecondaryIdentifier(data.readString());
                    reply.writeNoException();
                    reply.writeString(secondaryIdentifier);
                    return true;
                // This case answers a descriptor query and skips enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.zui.deviceidservice.IDeviceidInterface");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
