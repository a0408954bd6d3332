/*
 * A timer task that holds a mention query token and, when it fires, hands that token to the
 * fragment on the UI thread. The timer runs run on a background thread, so the request is wrapped
 * in a Runnable and posted with runOnUiThread.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.TimerTask;

class WriteTaskFragment$13 extends TimerTask {
    final /* synthetic */ WriteTaskFragment this$0;
    final /* synthetic */ QueryToken val$token;

    WriteTaskFragment$13(WriteTaskFragment writeTaskFragment, QueryToken queryToken) {
        this.this$0 = writeTaskFragment;
        this.val$token = queryToken;
    }

    @Override
    public void run() {
        try {
            // If the fragment has been detached, getActivity returns null. The resulting exception
            // is caught and logged, so it does not escape into the timer thread.
            this.this$0.getActivity().runOnUiThread(new WriteTaskFragment$13$1(this));
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
}
