/*
 * Defines a binder callback that carries an int code and a string, in the shape AIDL generates.
 * The receiving process subclasses Stub and implements onMonitorEvent, and Stub.onTransact unpacks
 * each incoming parcel and calls it. A sender wraps a remote IBinder with asInterface, which
 * yields a Proxy. The Proxy writes the same fields in the same order and waits in transact for the
 * reply. Both sides must agree on DESCRIPTOR and the transaction code, or the call is rejected or
 * falls through to default handling.
 */
package com.dalleria.touchen_mguard_4_0.remote.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback interface for monitor events.
 */
public interface IMdmMonitorListener extends IInterface {

    /**
     * Called with an event code and its accompanying text.
     */
    public void onMonitorEvent(int eventType, String packageName) throws RemoteException;

    /**
     * Stub implementation of IMdmMonitorListener.
     */
    public static abstract class Stub extends Binder implements IMdmMonitorListener {

        /**
         * Interface token that the Proxy writes first and enforceInterface checks. It is also the
         * answer to INTERFACE_TRANSACTION queries.
         */
        private static final String DESCRIPTOR =
            "com.dalleria.touchen_mguard_4_0.remote.aidl.IMdmMonitorListener";

        /**
         * The only custom transaction code: the Proxy sends it and onTransact dispatches on it.
         */
        static final int TRANSACTION_onMonitorEvent = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object so that queryLocalInterface on this binder returns it, which
            // is what lets asInterface skip the Proxy in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMdmMonitorListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from the same process returns the Stub itself, so calls reach
            // onMonitorEvent directly without parcels. Otherwise a Proxy marshals them.
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IMdmMonitorListener) {
                return (IMdmMonitorListener) iin;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onMonitorEvent:
                    // Throws if the caller's token differs, before any field is read. Fields are
                    // then read in the order the Proxy wrote them: int, then string.
                    data.enforceInterface(DESCRIPTOR);
                    int eventType = data.readInt();
                    String pkgName = data.readString();
                    this.onMonitorEvent(eventType, pkgName);
                    // Marks success so the Proxy's readException returns normally.
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IMdmMonitorListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onMonitorEvent(int eventType, String packageName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(eventType);
                    data.writeString(packageName);
                    mRemote.transact(TRANSACTION_onMonitorEvent, data, reply, 0);
                    // Rethrows an exception that the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Parcels come from a pool, so both are recycled even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
