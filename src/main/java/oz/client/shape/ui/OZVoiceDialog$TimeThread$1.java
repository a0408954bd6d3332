/*
 * UI-thread tick that shows the elapsed time and progress, or resets the display once the timer
 * has ended.
 */
package oz.client.shape.ui;

import android.view.View;

class OZVoiceDialog$TimeThread$1 implements Runnable {
    final OZVoiceDialog$TimeThread thread;

    OZVoiceDialog$TimeThread$1(OZVoiceDialog$TimeThread timeThread) {
        thread = timeThread;
    }

    public void run() {
        if (thread.ended) {
            // A save calls only end(), so the completion message shows; the stop path also calls
            // forceStop() and keeps it hidden.
            thread.voiceDialog.mMessageLayout.setVisibility(thread.mIsStop ? View.INVISIBLE : View.VISIBLE);
            thread.voiceDialog.mProgressLayout.setVisibility(View.INVISIBLE);
            thread.currentTime.setTime(0L);
        } else {
            long now = System.currentTimeMillis();
            long millis = now - thread.startTime;
            if (thread.voiceDialog.mRecordTimeLimit > 0) {
                // The shown time is capped 1 ms below the limit, so with a 10 s limit an elapsed
                // 10050 ms reads 00:00:09, while the bar itself gets 10050.
                thread.currentTime.setTime(Math.min(thread.voiceDialog.mProgressLayout.getMax() - 1, millis));
                thread.voiceDialog.mProgressLayout.setProgress((int)millis);
            } else {
                thread.currentTime.setTime(millis);
            }
        }
        thread.voiceDialog.timeText.setText(thread.timeFormat.format(thread.currentTime));
    }
}
