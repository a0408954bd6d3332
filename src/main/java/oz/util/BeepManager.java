package oz.util;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

/**
 * The beep and short vibration that confirm a capture; silent in silent ringer mode.
 */
public class BeepManager {
	private static final long VIBRATE_DURATION = 200L;
	private final Activity activity;

	public BeepManager(Activity activity) {
		this.activity = activity;
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	public void playBeepSoundAndVibrate() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		if (audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
			tone.startTone(ToneGenerator.TONE_PROP_BEEP);
			// Released once the beep has played (it lasts less than the vibration); released at once it is cut off.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					tone.release();
				}
			}, VIBRATE_DURATION);
		}
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null) vibrator.vibrate(VIBRATE_DURATION);
	}
}
