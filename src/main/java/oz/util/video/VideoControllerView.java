/*
 * Builds one bar of a play/pause button, a seek bar that takes the spare width, and a full-screen
 * button. All of them read and drive the player through its listener interface.
 * requestUpdateProgress copies the player's state into the controls; it is called at construction,
 * when the bar is shown and after each toggle.
 */
package oz.util.video;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The control bar over a video: play / pause, a seek bar and full screen. A touch on the video toggles it.
 */
public class VideoControllerView extends FrameLayout implements View.OnTouchListener {
	private final VideoControllerView$MediaPlayerControlListener player;
	private final SurfaceView surface;
	private final Button playPause;
	private final Button fullScreen;
	private final SeekBar seekBar;
	/**
	 * Starts true to match the view's default visibility.
	 */
	private boolean showing = true;

	VideoControllerView(Context context, VideoControllerView$MediaPlayerControlListener player, SurfaceView surface) {
		super(context);
		this.player = player;
		this.surface = surface;
		LinearLayout bar = new LinearLayout(context);
		bar.setBackgroundColor(Color.argb(160, 0, 0, 0));
		playPause = new Button(context);
		playPause.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				togglePausePlay();
			}
		});
		bar.addView(playPause);
		seekBar = new SeekBar(context);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				// Only user drags seek; setProgress calls from requestUpdateProgress report
				// fromUser false and seek nothing.
				if (fromUser) VideoControllerView.this.player.seekTo(progress);
			}

			public void onStartTrackingTouch(SeekBar bar) {
			}

			public void onStopTrackingTouch(SeekBar bar) {
			}
		});
		bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		fullScreen = new Button(context);
		fullScreen.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				toggleFullScreen();
			}
		});
		bar.addView(fullScreen);
		addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Reads the player's state once so that the controls start out right.
		requestUpdateProgress();
	}

	public boolean isShowing() {
		return showing;
	}

	public void requestToggleController() {
		showing = !showing;
		setVisibility(showing ? VISIBLE : GONE);
		// Progress is refreshed only when the bar appears, not while it stays visible.
		if (showing) requestUpdateProgress();
	}

	public void requestUpdateProgress() {
		// A negative duration is clamped to 0, which gives an empty bar.
		seekBar.setMax(Math.max(0, player.getDuration()));
		seekBar.setProgress(player.getCurrentPosition());
		// Buffered part: a duration of 60000 at 50 percent gives 30000.
		seekBar.setSecondaryProgress(player.getDuration() * player.getBufferPercentage() / 100);
		playPause.setText(player.isPlaying() ? "||" : ">");
		fullScreen.setText(player.isFullScreen() ? "><" : "<>");
	}

	public void togglePausePlay() {
		if (player.isPlaying()) player.pause();
		else player.start();
		// Labels are refreshed from the player after the call, not assumed from the toggle.
		requestUpdateProgress();
	}

	public void toggleFullScreen() {
		player.toggleFullScreen();
		requestUpdateProgress();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		playPause.setEnabled(enabled);
		seekBar.setEnabled(enabled);
		fullScreen.setEnabled(enabled);
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) requestToggleController();
		// Returning false lets the touch go on to other handlers after the toggle.
		return false;
	}
}
