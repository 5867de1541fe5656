package com.mbridge.msdk.optimize.a.b;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for a remote device-ID service. Transaction codes 1 to 5 and the descriptor
 * string are hardcoded in both Proxy and Stub, so each must match the service.
 */
public interface IDeviceidInterface extends IInterface {
    String getIdentifier();

    String getIdentifier(String str);

    String getSecondaryIdentifier();

    String getSecondaryIdentifier(String str);

    boolean isSupported();

    abstract class Stub extends Binder implements IDeviceidInterface {

        /**
         * Client side. Each call writes the interface token, then any argument, and sends a
         * synchronous transaction (flags 0). It reads the reply in the order the Stub writes it.
         * Any exception, including a remote one rethrown by readException, is caught and the call
         * returns null.
         */
        public final static class Proxy implements com.mbridge.msdk.optimize.a.b.IDeviceidInterface {
            private IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public final String getIdentifier() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Code 1 pairs with case 1 in onTransact. Changing it on one side only would
                    // run a different remote method.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // readException must come before readString because the reply starts with the
                    // header that writeNoException writes.
                    obtain2.readException();
                    return obtain2.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    // Recycling in finally returns both pooled parcels even when transact throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final String getIdentifier(String str) {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    obtain.writeString(str);
                    // Code 4 is the one-argument overload. The string is written after the token,
                    // matching the Stub's readString after enforceInterface.
                    this.remote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final IBinder asBinder() {
                return null;
            }

            public final String getSecondaryIdentifier() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final String getSecondaryIdentifier(String str) {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    obtain.writeString(str);
                    this.remote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Returns false if the call throws or the reply int is 0. Any nonzero int counts as
             * supported. It catches Throwable, so errors are also silenced here.
             */
            public final boolean isSupported() {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                } catch (Throwable e) {
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                return z;
            }
        }

        /**
         * Server side. enforceInterface rejects parcels whose token differs from the descriptor.
         * Each reply writes writeNoException and then the value, mirroring the Proxy's reads.
         */
        protected boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            switch (i) {
                case 1:
                    parcel.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String identifier = getIdentifier();
                    parcel2.writeNoException();
                    parcel2.writeString(identifier);
                    return true;
                case 2:
                    parcel.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String secondaryIdentifier = getSecondaryIdentifier();
                    parcel2.writeNoException();
                    parcel2.writeString(secondaryIdentifier);
                    return true;
                case 3:
                    parcel.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    boolean isSupported = isSupported();
                    parcel2.writeNoException();
                    // The boolean travels as an int, 1 or 0, and Proxy.isSupported reads it back.
                    parcel2.writeInt(isSupported ? 1 : 0);
                    return true;
                case 4:
                    parcel.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    // This reuses the local declared in case 1, because all switch cases share one
                    // scope.
                    identifier = getIdentifier(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(identifier);
                    return true;
                case 5:
                    parcel.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    secondaryIdentifier = getSecondaryIdentifier(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(secondaryIdentifier);
                    return true;
                // This is IBinder.INTERFACE_TRANSACTION. It answers a descriptor query and skips
                // enforceInterface.
                case 1598968902:
                    parcel2.writeString("com.zui.deviceidservice.IDeviceidInterface");
                    return true;
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }
}
