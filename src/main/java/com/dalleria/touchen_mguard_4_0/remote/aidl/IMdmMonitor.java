/*
 * Lets this app call a service in another process through Binder: asInterface gives a caller
 * either the local Stub itself or a Proxy over the remote binder. A Proxy call writes the
 * descriptor token and the argument array, sends them under FIRST_CALL_TRANSACTION plus the method
 * index, and waits for the int reply. On the service side Stub.onTransact checks the token, reads
 * the array back, casts each slot to its parameter type and calls the implementing subclass. The
 * declaration list, the onTransact switch and the Proxy indexes must stay in one order, since the
 * index is the only thing that names a method in a transaction.
 */
package com.dalleria.touchen_mguard_4_0.remote.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * Binder interface of the MDM app's monitor service (action RemoteMDMService). Every call returns an int, the
 * service's immediate answer; results that come later go to the IMdmMonitorListener passed along.
 * Arguments travel as one Parcel value array; a call's transaction code is its method's index below.
 */
public interface IMdmMonitor extends IInterface {

    /**
     * Declaration order gives the index: registerWithSession is 0 and checkEnvironment 31,
     * matching the onTransact switch and the Proxy's call indexes; moving or inserting a method
     * shifts every later code unless all three places change together.
     */
    int registerWithSession(String sessionCode, IMdmMonitorListener l) throws RemoteException;
    int registerMonitor(IMdmMonitorListener l) throws RemoteException;
    int sendSession(String sessionKey, IMdmMonitorListener l) throws RemoteException;
    int requestRegistration(String userId, IMdmMonitorListener l) throws RemoteException;
    int requestInfo(IMdmMonitorListener l) throws RemoteException;
    /**
     * The int state crosses as a boxed Integer in the value array and is unboxed by the cast in
     * onTransact.
     */
    int authenticateFido(String fidoData, String userId, String deviceToken, int state, IMdmMonitorListener l) throws RemoteException;
    int fetchFidoPattern(String deviceToken, String userId, IMdmMonitorListener l) throws RemoteException;
    /**
     * Without a listener, the returned int is the whole answer.
     */
    int queryLoginState() throws RemoteException;
    int queryLegacyStatus(IMdmMonitorListener l) throws RemoteException;
    int queryStatus(IMdmMonitorListener l) throws RemoteException;
    int queryInstallStatus(IMdmMonitorListener l) throws RemoteException;
    int getVersion() throws RemoteException;
    int sendSessionRequestWithSession(String api, String param, String sessionCode, IMdmMonitorListener l) throws RemoteException;
    int sendRequest(String api, String param, IMdmMonitorListener l) throws RemoteException;
    int enrollDevice(String policy, String mode, String json, String ntpHost, IMdmMonitorListener l) throws RemoteException;
    int requestPolicy(String policy, int apiLevel, IMdmMonitorListener l) throws RemoteException;
    /**
     * The Map goes through the Parcel's value writer, so its keys and values must be types a
     * Parcel can write; a remote service gets a rebuilt copy.
     */
    int sendRestrictions(String rawLevels, Map rawRestricts, IMdmMonitorListener l) throws RemoteException;
    int setFlag(String key, boolean value, IMdmMonitorListener l) throws RemoteException;
    /**
     * The same holds for the List's elements.
     */
    int sendList(List list, IMdmMonitorListener l) throws RemoteException;
    int setPolicyFlag(String keyValue, boolean blocked, IMdmMonitorListener l) throws RemoteException;
    int startRegistration(String username, String password, String passcode, String ntpHost, IMdmMonitorListener l) throws RemoteException;
    int queryPackageStatus(String packageName, boolean fallback, IMdmMonitorListener l) throws RemoteException;
    int queryDeviceStatus(String packageName, boolean fallback, IMdmMonitorListener l) throws RemoteException;
    int sendSignedRequest(String keyIndex, String data, String signature, String cert, IMdmMonitorListener l) throws RemoteException;
    int setCompanyKey(String companyKey) throws RemoteException;
    int reportStatus(IMdmMonitorListener l) throws RemoteException;
    int checkRegistration(IMdmMonitorListener l) throws RemoteException;
    int fetchStatus(IMdmMonitorListener l) throws RemoteException;
    int checkUpdate(String arg, IMdmMonitorListener l) throws RemoteException;
    int registerFido(IMdmMonitorListener l) throws RemoteException;
    int checkRooting() throws RemoteException;
    int checkEnvironment(IMdmMonitorListener l) throws RemoteException;

    public static abstract class Stub extends Binder implements IMdmMonitor {

        /**
         * The token every Proxy call writes first and enforceInterface checks; both processes must
         * use the same text, or the check throws a SecurityException.
         */
        private static final String DESCRIPTOR = "com.dalleria.touchen_mguard_4_0.remote.aidl.IMdmMonitor";

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface find it,
            // so asInterface can return it directly in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder living in this process yields the Stub itself, so calls skip parceling; a
         * remote binder is wrapped in a new Proxy, and null stays null.
         */
        public static IMdmMonitor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMdmMonitor) {
                return (IMdmMonitor) iin;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Turns a received IBinder back into a listener the implementation can call, since the
         * Proxy sent the listener's binder in its place.
         */
        private static IMdmMonitorListener listener(Object binder) {
            return IMdmMonitorListener.Stub.asInterface((IBinder) binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION asks for the descriptor; answering it lets a client check
            // which interface this binder implements.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // E.g. getVersion arrives as FIRST_CALL_TRANSACTION + 11 = 12, since
            // FIRST_CALL_TRANSACTION is 1; codes outside 0-31 go to Binder's own handling.
            int index = code - FIRST_CALL_TRANSACTION;
            if (index < 0 || index > 31) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws when the caller's token differs from DESCRIPTOR, before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            // The values come back in the order the Proxy wrote them: ints and booleans as Integer
            // and Boolean, listeners as IBinder; the class loader is used for any value that needs
            // one to be rebuilt.
            Object[] a = data.readArray(getClass().getClassLoader());
            int result;
            // Each case casts the slots to the parameter types in declaration order; a caller that
            // writes other types or fewer values makes a cast or an array index fail here.
            switch (index) {
                case 0: result = registerWithSession((String) a[0], listener(a[1])); break;
                case 1: result = registerMonitor(listener(a[0])); break;
                case 2: result = sendSession((String) a[0], listener(a[1])); break;
                case 3: result = requestRegistration((String) a[0], listener(a[1])); break;
                case 4: result = requestInfo(listener(a[0])); break;
                case 5: result = authenticateFido((String) a[0], (String) a[1], (String) a[2], (Integer) a[3], listener(a[4])); break;
                case 6: result = fetchFidoPattern((String) a[0], (String) a[1], listener(a[2])); break;
                case 7: result = queryLoginState(); break;
                case 8: result = queryLegacyStatus(listener(a[0])); break;
                case 9: result = queryStatus(listener(a[0])); break;
                case 10: result = queryInstallStatus(listener(a[0])); break;
                case 11: result = getVersion(); break;
                case 12: result = sendSessionRequestWithSession((String) a[0], (String) a[1], (String) a[2], listener(a[3])); break;
                case 13: result = sendRequest((String) a[0], (String) a[1], listener(a[2])); break;
                case 14: result = enrollDevice((String) a[0], (String) a[1], (String) a[2], (String) a[3], listener(a[4])); break;
                case 15: result = requestPolicy((String) a[0], (Integer) a[1], listener(a[2])); break;
                case 16: result = sendRestrictions((String) a[0], (Map) a[1], listener(a[2])); break;
                case 17: result = setFlag((String) a[0], (Boolean) a[1], listener(a[2])); break;
                case 18: result = sendList((List) a[0], listener(a[1])); break;
                case 19: result = setPolicyFlag((String) a[0], (Boolean) a[1], listener(a[2])); break;
                case 20: result = startRegistration((String) a[0], (String) a[1], (String) a[2], (String) a[3], listener(a[4])); break;
                case 21: result = queryPackageStatus((String) a[0], (Boolean) a[1], listener(a[2])); break;
                case 22: result = queryDeviceStatus((String) a[0], (Boolean) a[1], listener(a[2])); break;
                case 23: result = sendSignedRequest((String) a[0], (String) a[1], (String) a[2], (String) a[3], listener(a[4])); break;
                case 24: result = setCompanyKey((String) a[0]); break;
                case 25: result = reportStatus(listener(a[0])); break;
                case 26: result = checkRegistration(listener(a[0])); break;
                case 27: result = fetchStatus(listener(a[0])); break;
                case 28: result = checkUpdate((String) a[0], listener(a[1])); break;
                case 29: result = registerFido(listener(a[0])); break;
                case 30: result = checkRooting(); break;
                case 31: result = checkEnvironment(listener(a[0])); break;
                default: return false;
            }
            // The reply holds the no-exception marker and then the int, the order in which the
            // Proxy reads them back.
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }

        private static class Proxy implements IMdmMonitor {
            /**
             * The service's binder; every call is one transaction on it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this Proxy, so passing the interface on hands
                // over the service's binder.
                return mRemote;
            }

            /**
             * Listener arguments are swapped for their binders because a Parcel can write an
             * IBinder but not an interface object; the varargs array is new for each call, so
             * overwriting its slots changes nothing the caller holds.
             */
            private int call(int index, Object... args) throws RemoteException {
                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof IInterface) {
                        args[i] = ((IInterface) args[i]).asBinder();
                    }
                }
                // Both parcels come from the pool and go back in finally, also when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeArray(args);
                    // Flags 0 makes the call synchronous: the thread waits until the service's
                    // onTransact has written the reply.
                    mRemote.transact(FIRST_CALL_TRANSACTION + index, data, reply, 0);
                    // Rethrows an exception the service wrote to the reply before the int is read;
                    // on the normal path it only consumes the no-exception marker.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Each method passes its index and its arguments in declaration order, which must
             * match the casts for that index in onTransact.
             */
            @Override public int registerWithSession(String sessionCode, IMdmMonitorListener l) throws RemoteException { return call(0, sessionCode, l); }
            @Override public int registerMonitor(IMdmMonitorListener l) throws RemoteException { return call(1, l); }
            @Override public int sendSession(String sessionKey, IMdmMonitorListener l) throws RemoteException { return call(2, sessionKey, l); }
            @Override public int requestRegistration(String userId, IMdmMonitorListener l) throws RemoteException { return call(3, userId, l); }
            @Override public int requestInfo(IMdmMonitorListener l) throws RemoteException { return call(4, l); }
            /**
             * state is boxed to Integer by the varargs call.
             */
            @Override public int authenticateFido(String fidoData, String userId, String deviceToken, int state, IMdmMonitorListener l) throws RemoteException { return call(5, fidoData, userId, deviceToken, state, l); }
            @Override public int fetchFidoPattern(String deviceToken, String userId, IMdmMonitorListener l) throws RemoteException { return call(6, deviceToken, userId, l); }
            @Override public int queryLoginState() throws RemoteException { return call(7); }
            @Override public int queryLegacyStatus(IMdmMonitorListener l) throws RemoteException { return call(8, l); }
            @Override public int queryStatus(IMdmMonitorListener l) throws RemoteException { return call(9, l); }
            @Override public int queryInstallStatus(IMdmMonitorListener l) throws RemoteException { return call(10, l); }
            @Override public int getVersion() throws RemoteException { return call(11); }
            @Override public int sendSessionRequestWithSession(String api, String param, String sessionCode, IMdmMonitorListener l) throws RemoteException { return call(12, api, param, sessionCode, l); }
            @Override public int sendRequest(String api, String param, IMdmMonitorListener l) throws RemoteException { return call(13, api, param, l); }
            @Override public int enrollDevice(String policy, String mode, String json, String ntpHost, IMdmMonitorListener l) throws RemoteException { return call(14, policy, mode, json, ntpHost, l); }
            @Override public int requestPolicy(String policy, int apiLevel, IMdmMonitorListener l) throws RemoteException { return call(15, policy, apiLevel, l); }
            @Override public int sendRestrictions(String rawLevels, Map rawRestricts, IMdmMonitorListener l) throws RemoteException { return call(16, rawLevels, rawRestricts, l); }
            /**
             * The boolean travels as a Boolean and onTransact unboxes it.
             */
            @Override public int setFlag(String key, boolean value, IMdmMonitorListener l) throws RemoteException { return call(17, key, value, l); }
            @Override public int sendList(List list, IMdmMonitorListener l) throws RemoteException { return call(18, list, l); }
            @Override public int setPolicyFlag(String keyValue, boolean blocked, IMdmMonitorListener l) throws RemoteException { return call(19, keyValue, blocked, l); }
            @Override public int startRegistration(String username, String password, String passcode, String ntpHost, IMdmMonitorListener l) throws RemoteException { return call(20, username, password, passcode, ntpHost, l); }
            @Override public int queryPackageStatus(String packageName, boolean fallback, IMdmMonitorListener l) throws RemoteException { return call(21, packageName, fallback, l); }
            @Override public int queryDeviceStatus(String packageName, boolean fallback, IMdmMonitorListener l) throws RemoteException { return call(22, packageName, fallback, l); }
            @Override public int sendSignedRequest(String keyIndex, String data, String signature, String cert, IMdmMonitorListener l) throws RemoteException { return call(23, keyIndex, data, signature, cert, l); }
            @Override public int setCompanyKey(String companyKey) throws RemoteException { return call(24, companyKey); }
            @Override public int reportStatus(IMdmMonitorListener l) throws RemoteException { return call(25, l); }
            @Override public int checkRegistration(IMdmMonitorListener l) throws RemoteException { return call(26, l); }
            @Override public int fetchStatus(IMdmMonitorListener l) throws RemoteException { return call(27, l); }
            @Override public int checkUpdate(String arg, IMdmMonitorListener l) throws RemoteException { return call(28, arg, l); }
            @Override public int registerFido(IMdmMonitorListener l) throws RemoteException { return call(29, l); }
            @Override public int checkRooting() throws RemoteException { return call(30); }
            @Override public int checkEnvironment(IMdmMonitorListener l) throws RemoteException { return call(31, l); }
        }
    }
}
