/*
 * Listens for network broadcasts and reacts in two steps. On a connectivity change it first sends
 * an app-specific broadcast carrying an extra "NETWORK_ON" set from
 * NetworkUtils.isInternetAvailable. Then, for either a Wi-Fi state change or a connectivity
 * change, it writes "Y" to the push preference through markPushEnabled.
 */
package com.brilalin.bizplay.collabo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.NetworkUtils;
import com.brilalin.sws.comm.debug.PrintLog;

@Deprecated
public class NetworkReceiver extends BroadcastReceiver
{
    private final static String ACTION_WIFI_STATE_CHANGED = "android.net.wifi.WIFI_STATE_CHANGED";
    private final static String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    public NetworkReceiver() { }

    private void markPushEnabled(Context context)
    {
        BizPref.Push.INSTANCE.setLastYn(context, "Y");
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A null action returns early, because both the equals call and the string switch below
        // would throw a NullPointerException on null.
        if(intent.getAction() == null) return;

        if(intent.getAction().equals(ACTION_CONNECTIVITY_CHANGE)) {
            // Any exception from the availability check or the send is only logged, so the
            // preference update in the switch below still runs.
            try {
                Intent sendbroadcast = new Intent();
                sendbroadcast.putExtra("NETWORK_ON", NetworkUtils.isInternetAvailable(context));
                sendbroadcast.setAction("team.flow.flowEnt.com.brilalin.collabo.intent.action.NETWORK_CHANGED");
                context.sendBroadcast(sendbroadcast);
            } catch(Exception e) {
                PrintLog.printException(e);
            }
        }
        // Runs after the rebroadcast, so a connectivity change both rebroadcasts and sets the push
        // flag; other actions fall to the empty default.
        switch(intent.getAction()) {
            case ACTION_WIFI_STATE_CHANGED:
            case ACTION_CONNECTIVITY_CHANGE:
                markPushEnabled(context);
                break;
            default:
        }
    }
}
