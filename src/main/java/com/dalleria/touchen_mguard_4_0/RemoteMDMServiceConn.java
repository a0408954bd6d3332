/*
 * Bridges app requests to a bound device-management service. onServiceConnected stores the binder
 * as the IMdmMonitor proxy in monitor, and each request method checks monitor and forwards its
 * arguments to the remote method of the same role. The service's later reply comes back through a
 * listener stub that reposts it to the main looper, so callback.onResult runs on the UI thread.
 * Failures follow one convention: -2 while no proxy is stored and -1 when the remote call throws.
 * They are returned by int methods and delivered through callback by void ones. sessionCode, and
 * the state and session code kept in MDMAPI by fetchFidoPattern, change how later calls behave.
 */
package com.dalleria.touchen_mguard_4_0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.dalleria.touchen_mguard_4_0.remote.aidl.IMdmMonitor;
import com.dalleria.touchen_mguard_4_0.remote.aidl.IMdmMonitorListener;

import java.util.List;
import java.util.Map;

/**
 * Two result channels run side by side: a direct one (the return value, or an immediate callback
 * for -2/-1) and an asynchronous one (the service's reply, later, through the same callback on the
 * main thread).
 */
public class RemoteMDMServiceConn implements ServiceConnection {
    private static final String TAG = RemoteMDMServiceConn.class.getSimpleName();
    /**
     * Package-private binder proxy, null until onServiceConnected. Every request method reads it
     * first and treats null as "not bound" with code -2.
     */
    IMdmMonitor monitor = null;
    /**
     * Receives 0 when the service connects and -1 when it disconnects. May be null, in which case
     * both events are only logged.
     */
    private MDMAPI.MGuardConnectionListener connectionListener;
    /**
     * Set only through setSessionCode. When non-null and non-empty, registerMonitorListener and
     * sendSessionRequest switch to their session-carrying remote variants.
     */
    private String sessionCode;

    public RemoteMDMServiceConn(MDMAPI.MGuardConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * Registers a listener that stays with the service for its events. -2 (unbound) and -1 (remote
     * exception) are reported at once on the caller's thread, with empty info.
     */
    protected void registerMonitorListener(MDMAPI.MGuardCallbackListener callback) {
        try {
          if (monitor != null) {
            IMdmMonitorListener.Stub listener = new IMdmMonitorListener.Stub(){
              @Override
              public void onMonitorEvent(final int result, final String info) throws RemoteException {
                if (callback != null) {
                  // Calls arriving from another process run on a binder thread, so the result is
                  // posted to the main looper and callback.onResult runs there later.
                  new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                      callback.onResult(result, info);
                    }
                  });
                }
              }
            };
            // Null and empty session codes both fall back to the plain registration without a
            // session.
            if (sessionCode != null && sessionCode.length() > 0) {
              monitor.registerWithSession(sessionCode, listener);
            } else {
              monitor.registerMonitor(listener);
            }
          } else {
            callback.onResult(-2, "");
          }

        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

    /**
     * result starts at -1, so an exception leaves -1 with the exception's message as info. The
     * unbound case sets -2 with null info. On success the method returns without calling callback,
     * and the only result is the service's later event.
     */
    protected void sendSession(String sessionKey, MDMAPI.MGuardCallbackListener callback) {
        int result = -1;
        String info = null;
        try {
            if (monitor == null) {
                result = -2;
            } else {
              int ok = monitor.sendSession(sessionKey, new IMdmMonitorListener.Stub() {
                @Override
                public void onMonitorEvent(final int result, final String info) throws RemoteException {
                  if(callback != null){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                      @Override
                      public void run() {
                        callback.onResult(result, info);
                      }
                    });
                  }
                }
              });
              // Only a return of exactly 1 counts as accepted. For example, 0 from the service
              // turns into result -10002 with the explanatory info string.
              if (ok == 1) {
                return; // success
              } else {
                // the installed service is too old to support this call
                result = -10002;
                info = "Added in OneGuard v1.0.2.8.4";
              }
            }
        } catch (Exception e) {
            e.printStackTrace();
            info = e.getMessage();
        }
        // Reached for -2, -10002 or an exception. Unlike the reply path, this call happens
        // synchronously on the caller's thread rather than being posted.
        if (callback != null) {
            callback.onResult(result, info);
        }
    }

/**
 * Returns 0 once the remote call is made without throwing, -2 when unbound and -1 on an exception.
 * The registration outcome itself arrives later as result and JSON text through callback.
 */
protected int requestRegistration(String userID, MDMAPI.MGuardCallbackListener callback) {
    try {
        if (monitor != null) {
            monitor.requestRegistration(userID, new IMdmMonitorListener.Stub() {
              @Override
              public void onMonitorEvent(final int result, final String json) throws RemoteException {
                if (callback != null) {
                  new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                      callback.onResult(result, json);
                    }
                  });
                }
              }
            });
            return 0;
        } else {
            return -2;
        }
    } catch (Exception e) {
        e.printStackTrace();
        return -1;
    }
}

/**
 * Asks the service for information. The answer arrives through callback on the main thread, while
 * -2/-1 are reported immediately on the caller's thread.
 */
protected void requestInfo(MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
              monitor.requestInfo(new IMdmMonitorListener.Stub() {
                @Override
                public void onMonitorEvent(final int result, final String info) throws RemoteException {
                  if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                      @Override
                      public void run() {
                        callback.onResult(result, info);
                      }
                    });
                  }
                }
              });

            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

    /**
     * Works with fetchFidoPattern through MDMAPI: the state stored there is sent only if MDMAPI's
     * session code equals deviceToken. Otherwise -1 is sent. If getSessionCode returns null, the
     * equals call throws NullPointerException and the method returns -1. The return value is the
     * service's immediate code.
     */
    protected int authenticateFido(String fidoData, String userId, String deviceToken, MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
              // A mismatch means the stored state does not belong to this token, so it is replaced
              // with -1 before being read on the next line.
              if (!MDMAPI.getInstance().getSessionCode().equals(deviceToken)) {
                MDMAPI.getInstance().setState(-1);
              }

                // The state is read after the check above, so it is either the matching stored
                // state or -1.
                return monitor.authenticateFido(fidoData, userId, deviceToken, MDMAPI.getInstance().getState(), new IMdmMonitorListener.Stub() {
                    @Override
                    public void onMonitorEvent(final int result, final String status) throws RemoteException {
                        new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("devuser", "getFidoAuthResult result :" + result);
                                Log.d("devuser", "getFidoAuthResult info :" + status);
                                // The state is reset after every reply. A following
                                // authenticateFido therefore sends -1 unless fetchFidoPattern has
                                // stored a new state in between.
                                MDMAPI.getInstance().setState(-1);
                                callback.onResult(result, status);
                            }
                        });
                    }
                });
            } else {
                return -2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

/**
 * Fetches the pattern for deviceToken and userId and returns the service's immediate code. When
 * the reply arrives, it stores the reply's leading number as MDMAPI's state and userId as MDMAPI's
 * session code, which authenticateFido later checks against its deviceToken.
 */
protected int fetchFidoPattern(String deviceToken, String userId, MDMAPI.MGuardCallbackListener callback) {
  try {
    if (monitor != null) {
      return monitor.fetchFidoPattern(deviceToken, userId, new IMdmMonitorListener.Stub() {
        @Override
        public void onMonitorEvent(final int result, final String info) throws RemoteException {
          new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
            Log.d(TAG, "getFidoPattern result :" + result);
            Log.d(TAG, "getFidoPattern info :" + info);

            // Only the text before the first comma is used as the state. For example, info "3,abc"
            // gives "3" and state 3, and info "7" with no comma parses whole to 7. A non-numeric
            // first field makes parseInt throw inside the posted Runnable, outside this method's
            // try block.
            String[] splitData = info.split(",");
            int state = Integer.parseInt(splitData[0]);

            MDMAPI.getInstance().setState(state);
            // The session code is set only after the state, both on the main thread, and before
            // callback sees the result.
            MDMAPI.getInstance().setSessionCode(userId);

            callback.onResult(result, info);
            }
          });
        }
      });
    } else {
      return -2;
    }
  } catch (Exception e) {
    e.printStackTrace();
    return -1;
  }
}

/**
 * Synchronous, with no callback: returns the service's login state, -2 when unbound or -1 on an
 * exception. Whichever value results is logged before returning.
 */
protected int queryLoginState() {
    int result;

    try {
        if (monitor != null) {
            result = monitor.queryLoginState();
        } else {
            result = -2;
        }
    } catch (Exception e) {
        e.printStackTrace();
        result = -1;
    }
    Log.d(TAG, "logInState: " + result);
    return result;
}

    /**
     * Returns the service's immediate code, or -2/-1. The status itself arrives later through
     * callback on the main thread.
     */
    protected int queryLegacyStatus(MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
              return monitor.queryLegacyStatus(new IMdmMonitorListener.Stub() {
                @Override
                public void onMonitorEvent(final int result, final String info) throws RemoteException {
                  new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                      callback.onResult(result, info);
                    }
                  });
                }
              });
            } else {
                return -2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Overloaded by queryStatus(String, boolean, callback), which calls the service's
     * queryPackageStatus instead. This form returns the service's immediate code, or -2/-1.
     */
    protected int queryStatus(MDMAPI.MGuardCallbackListener callback) {

        try {
            if (monitor != null) {
              return monitor.queryStatus(new IMdmMonitorListener.Stub() {
                @Override
                public void onMonitorEvent(final int result, final String info) throws RemoteException {
                  if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                      @Override
                      public void run() {
                        callback.onResult(result, info);
                      }
                    });
                  }
                }
              });
            } else {
                return -2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

/**
 * Returns the service's immediate code, or -2/-1. The install status arrives later through
 * callback on the main thread.
 */
protected int queryInstallStatus(MDMAPI.MGuardCallbackListener callback) {
  try {
    if (monitor != null) {
      return monitor.queryInstallStatus(new IMdmMonitorListener.Stub() {
        @Override
        public void onMonitorEvent(final int result, final String info) throws RemoteException {
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              callback.onResult(result, info);
            }
          });
        }
      });
    } else {
      return -2;
    }
  } catch (Exception e) {
    e.printStackTrace();
    return -1;
  }
}

    /**
     * True as soon as onServiceConnected has stored a proxy. It reflects only whether monitor is
     * non-null.
     */
    public boolean isConnected() {
        return monitor != null;
    }

    /**
     * Synchronous: the service's version number, -2 when unbound or -1 on an exception.
     */
    protected int getVersion() {

        try {
            if (monitor != null) {
                return monitor.getVersion();
            }
            return -2;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * Sends a named api call with its param. A non-empty sessionCode routes it through
     * sendSessionRequestWithSession, otherwise through sendRequest. The chosen call's return value
     * is passed back unchanged.
     */
    protected int sendSessionRequest(String api, String param, MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
              final IMdmMonitorListener.Stub listener = new IMdmMonitorListener.Stub() {
                      @Override
                      public void onMonitorEvent(final int result, final String info) throws RemoteException {
                        new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                          @Override
                          public void run() {
                            callback.onResult(result, info);
                          }
                        });
                      }
                    };
              return sessionCode != null && sessionCode.length() > 0
                      ? monitor.sendSessionRequestWithSession(api, param, sessionCode, listener)
                      : monitor.sendRequest(api, param, listener);
            }

            return -2;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Void variant: -2/-1 go to callback immediately, and the enrollment outcome arrives later on
     * the main thread.
     */
    protected void enrollDevice(String policy, String mode, String json, String ntpHost, MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
              monitor.enrollDevice(policy, mode, json, ntpHost, new IMdmMonitorListener.Stub() {

                            @Override
                            public void onMonitorEvent(final int result, final String info) throws RemoteException {

                              if(callback != null){
                                  new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {

                                      @Override
                                      public void run() {
                                        callback.onResult(result, info);
                                      }

                                  });

                              }

                            }
                          });
            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

    /**
     * Runs on the main thread when the bind succeeds. Requests made before this point get -2.
     */
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // AIDL's asInterface gives the local object for a binder in the same process and a proxy
        // otherwise, so calls on monitor may cross processes.
        monitor = IMdmMonitor.Stub.asInterface(iBinder);
        Log.d(TAG, "onServiceConnected...");
        if (connectionListener != null) {
            connectionListener.onConnectResult(0);
        }

    }

    /**
     * Only logs and reports -1 to the connection listener. monitor is not cleared here.
     */
    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Log.d(TAG, "onServiceDisconnected...");
        if (connectionListener != null) {
            connectionListener.onConnectResult(-1);
        }

    }

    /**
     * Sends the policy together with the caller's apiLevel. -2/-1 are reported through callback at
     * once, and the service's answer arrives later on the main thread.
     */
    protected void requestPolicy(final String policy, int apiLevel, MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
              monitor.requestPolicy(policy, apiLevel, new IMdmMonitorListener.Stub() {

                 @Override
                 public void onMonitorEvent(final int result, final String info) throws RemoteException {

                     if(callback != null){
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                             @Override
                             public void run() {
                                callback.onResult(result, info);
                            }
                        });
                     }

                }
              });
            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

    /**
     * Same result handling as sendSession. rawRestricts has the string-to-int shape that
     * Restrict.toRaw builds, and only a return of 1 from the service counts as accepted.
     */
    protected void sendRestrictions(String rawLevels, Map<String, Integer> rawRestricts, MDMAPI.MGuardCallbackListener callback) {
        int result = -1;
        String info = null;
        try {
            if (monitor == null) {
                result = -2;
            } else {
                int ok = monitor.sendRestrictions(rawLevels, rawRestricts, new IMdmMonitorListener.Stub() {
                  @Override
                  public void onMonitorEvent(final int result, final String info) throws RemoteException {
                    if(callback != null){
                      new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                          callback.onResult(result, info);
                        }
                      });
                    }
                  }
                });
                // Any other return, for example 0, becomes result -10002 with the explanatory
                // info, delivered synchronously below.
                if (ok == 1) {
                    return; // success
                } else {
                    // the installed service is too old to support this call
                    result = -10002;
                    info = "Added in OneGuard v1.0.2.7.4";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            info = e.getMessage();
        }
        // Covers -2, -10002 and exceptions, which are called back on the caller's thread rather
        // than posted.
        if (callback != null) {
            callback.onResult(result, info);
        }
    }

    /**
     * Sets a named boolean flag in the service. Errors are reported through callback, and the
     * service's acknowledgement arrives later on the main thread.
     */
    protected void setFlag(final String key, boolean value, MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
              monitor.setFlag(key, value, new IMdmMonitorListener.Stub() {

                            @Override
                            public void onMonitorEvent(final int result, final String info) throws RemoteException {

                              if(callback != null){
                                    new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onResult(result, info);
                                        }
                                    });
                                }

                            }
                        });
            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

    /**
     * Passes the list to the service as given. -2/-1 go to callback at once, and the reply arrives
     * later on the main thread.
     */
    protected void sendList(List<String> list, MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {

                monitor.sendList(list, new IMdmMonitorListener.Stub() {
                  @Override
                  public void onMonitorEvent(final int result, final String info) throws RemoteException {

                    if(callback != null){
                      new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                        callback.onResult(result, info);
                        }
                        });
                    }

                  }
                  });
            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

    /**
     * Like setFlag, but calls the service's setPolicyFlag with keyValue and blocked.
     */
    protected void setPolicyFlag(String keyValue, boolean blocked, MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
              monitor.setPolicyFlag(keyValue, blocked, new IMdmMonitorListener.Stub() {

                            @Override
                            public void onMonitorEvent(final int result, final String info) throws RemoteException {

                              if(callback != null){
                                  new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {

                                      @Override
                                      public void run() {
                                        callback.onResult(result, info);
                                      }

                                  });
                              }
                            }
                          });
            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

/**
 * Returns the service's immediate code for the registration attempt, or -2/-1. The final outcome
 * arrives later through callback on the main thread.
 */
protected int startRegistration(final String username,
                                String password,
                                final String passcode,
                                String ntpHost,
                                final MDMAPI.MGuardCallbackListener callback) {

    try {
        if (monitor != null) {
          return monitor.startRegistration(username, password, passcode, ntpHost,
            new IMdmMonitorListener.Stub() {

                        @Override
                        public void onMonitorEvent(final int result, final String info) throws RemoteException {
                                new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onResult(result, info);
                                    }
                                });
                        }
          });
        } else {
            return -2;
        }
    } catch (Exception e) {
        e.printStackTrace();
        return -1;
    }
}

    /**
     * Listener that hands the service's result to callback on the main thread; a null callback drops it.
     */
    private IMdmMonitorListener.Stub relay(final MDMAPI.MGuardCallbackListener callback) {
        // A new stub is made on each call, so every request gets its own listener bound to its own
        // callback.
        return new IMdmMonitorListener.Stub() {
            @Override
            public void onMonitorEvent(final int result, final String info) throws RemoteException {
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(result, info);
                        }
                    });
                }
            }
        };
    }

    /**
     * Overload of queryStatus(callback) that calls the service's queryPackageStatus for one
     * package. fallback is passed through as given.
     */
    protected void queryStatus(String packageName, boolean fallback, MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
                monitor.queryPackageStatus(packageName, fallback, relay(callback));
            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

    /**
     * Same shape as the package overload of queryStatus, but calls the service's
     * queryDeviceStatus.
     */
    protected void queryDeviceStatus(String packageName, boolean fallback, MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
                monitor.queryDeviceStatus(packageName, fallback, relay(callback));
            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

    /**
     * Passes the key index, data, signature and certificate to the service and returns its
     * immediate code, or -2/-1.
     */
    protected int sendSignedRequest(String keyIndex, String data, String signature, String cert, MDMAPI.MGuardCallbackListener callback) {
        try {
            return monitor != null ? monitor.sendSignedRequest(keyIndex, data, signature, cert, relay(callback)) : -2;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Fire-and-forget: nothing happens when unbound, and an exception is only printed, so the
     * caller gets no result either way.
     */
    protected void setCompanyKey(String companyKey) {
        try {
            if (monitor != null) {
                monitor.setCompanyKey(companyKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result comes only through callback: -2/-1 at once, or the service's reply later on the main
     * thread.
     */
    protected void reportStatus(MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
                monitor.reportStatus(relay(callback));
            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

    /**
     * Returns the service's immediate code, or -2/-1. The registration check result arrives later
     * through callback.
     */
    protected int checkRegistration(MDMAPI.MGuardCallbackListener callback) {
        try {
            return monitor != null ? monitor.checkRegistration(relay(callback)) : -2;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same result handling as reportStatus, but calls the service's fetchStatus.
     */
    protected void fetchStatus(MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
                monitor.fetchStatus(relay(callback));
            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

    /**
     * Passes arg to the service and returns its immediate code, or -2/-1. The update result
     * arrives later through callback.
     */
    protected int checkUpdate(String arg, MDMAPI.MGuardCallbackListener callback) {
        try {
            return monitor != null ? monitor.checkUpdate(arg, relay(callback)) : -2;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Result comes only through callback: -2/-1 at once, or the service's reply later on the main
     * thread.
     */
    protected void registerFido(MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
                monitor.registerFido(relay(callback));
            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

    /**
     * The service's rooting verdict: MDMResultCode.RESULT_ROOTED for a rooted device.
     */
    protected int checkRooting() {
        // Synchronous: -2 when unbound and -1 on an exception, alongside the service's own codes.
        try {
            return monitor != null ? monitor.checkRooting() : -2;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Result comes only through callback: -2/-1 at once, or the service's environment check later
     * on the main thread.
     */
    protected void checkEnvironment(MDMAPI.MGuardCallbackListener callback) {
        try {
            if (monitor != null) {
                monitor.checkEnvironment(relay(callback));
            } else {
                callback.onResult(-2, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(-1, "");
        }
    }

/**
 * Affects only calls made afterwards. Passing null or an empty string returns
 * registerMonitorListener and sendSessionRequest to their non-session variants.
 */
void setSessionCode(String code) {
    sessionCode = code;
  }
}
