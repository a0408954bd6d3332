/*
 * Shows one push message as a popup that can appear over the lock screen and turn the screen on.
 * The title and message come from the launching intent, and a later intent delivered to
 * onNewIntent replaces them. Confirm forwards every extra of the push intent to PushEmptyActivity
 * and closes the popup, while cancel only closes it. A screen-off receiver is registered in
 * onCreate, paired with unregisterReceiver in onDestroy, and finishes the popup when the display
 * goes off. An analytics select-content event tagged with the screen name is logged once per
 * creation.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.sws.comm.debug.PrintLog;

public class PushPopupActivity extends Activity {

    /**
     * Intent extra key under which the push title is read in showPushContent.
     */
    public final String ttlKey = "_ttl";
    /**
     * Assigned in onCreate before the analytics event is logged.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
        	// GA
        	firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            setContentView(R.layout.comm_push_popup_activity);
            // These window flags let the popup be drawn above the keyguard and wake the display
            // when it opens.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            // Each onCreate registration is matched by the unregisterReceiver call in onDestroy.
            registerReceiver(screenReceiver, filter);
            showPushContent(getIntent());

            // Analytics runs in its own try, so a logging failure is only printed and the popup
            // stays on screen.
            try {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, GAUtils.getActivityScreenName(this));
                params.putString(FirebaseAnalytics.Param.ITEM_ID, GAUtils.getActivityScreenName(this));
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            }catch (Exception ex){
            	PrintLog.printException(ex);
            }

        }catch (Exception ex){
            // Any failure in layout, window or receiver setup is reported through ErrorUtils
            // instead of crashing the activity.
            ErrorUtils.showError(this,"오류가 발생하였습니다", ex);
        }
    }

    //popup화면 열렸을때 Screen Off 시 PushPopupActivity 종료
    BroadcastReceiver screenReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON))
            {
                PrintLog.printSingleLog("PUSH", "Screen ON");
            }
            else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF))
            {
                PrintLog.printSingleLog("PUSH", "Screen OFF --> PushPopupActivity finish()");
                // Closing on screen-off means the popup is not left behind for the next unlock.
                finish();
            }
        }
    };

    public void onDestroy(){
        super.onDestroy();
        unregisterReceiver(screenReceiver);
    }

    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        try {
            // The views and both button listeners are rebuilt from the new intent, so the confirm
            // button forwards the latest push.
            showPushContent(intent);
        }catch (Exception ex){
            ErrorUtils.showError(this,"오류가 발생하였습니다", ex);
        }
    }

    /**
     * Reads extra "_d" as the message and the ttlKey extra as the title, then attaches click
     * listeners that capture this intent.
     */
    private void showPushContent(Intent pushIntent) throws Exception{

        String strtData = pushIntent.getStringExtra("_d");
        String strtTTTl = pushIntent.getStringExtra(ttlKey);

        ((TextView)findViewById(R.id.tv_PushMessage)).setText(strtData);
        ((TextView)findViewById(R.id.tv_PushTitle)).setText(strtTTTl);

        //확인버튼 리스너
        findViewById(R.id.btn_Ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PushPopupActivity.this, PushEmptyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Copies all extras of the push intent, not just title and message, so the next
                // screen gets the full payload.
                intent.putExtras(pushIntent);
                startActivity(intent);
                // Finishing after startActivity removes the popup from the back stack.
                finish();
            }
        });

        //닫기버튼 리스너
        findViewById(R.id.btn_Cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        // Only calls super, with no extra lifecycle work.
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
