/*
 * Background timer that posts a UI tick to the dialog about every 100 ms until end() is called;
 * forceStop() only changes what the last tick shows.
 */
package oz.client.shape.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

class OZVoiceDialog$TimeThread extends Thread {
    boolean ended;
    boolean mIsStop;
    long startTime;
    SimpleDateFormat timeFormat;
    Date currentTime;
    final OZVoiceDialog voiceDialog;

    OZVoiceDialog$TimeThread(OZVoiceDialog voiceDialog) {
        this.voiceDialog = voiceDialog;
        ended = false;
        // HH:mm:ss in GMT prints a millisecond count as a clock reading, so 65000 ms shows as
        // 00:01:05.
        timeFormat = new SimpleDateFormat("HH:mm:ss");
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        currentTime = new Date(0L);
    }

    public void end() {
        ended = true;
    }

    public void forceStop() {
        mIsStop = true;
    }

    public void run() {
        startTime = System.currentTimeMillis();
        do {
            voiceDialog.post(new OZVoiceDialog$TimeThread$1(this));
            // ended is checked after posting, so the tick posted in the last pass runs after end()
            // and takes the reset branch.
            if(ended)
                break;
            try {
                Thread.sleep(100L);
            } catch(InterruptedException ex) {
                // An interrupt does not stop the loop; only end() does.
                ex.printStackTrace();
            }
        } while(true);
    }
}
