/*
 * Collects the activity, the player and an optional surface, then builds the controller and adds
 * it to the anchor.
 */
package oz.util.video;

import android.app.Activity;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Builds a VideoControllerView over a video surface and shows it in an anchor layout.
 */
public class VideoControllerView$Builder {
	final Activity activity;
	final VideoControllerView$MediaPlayerControlListener player;
	/**
	 * Left null unless withVideoSurfaceView is called.
	 */
	SurfaceView surface;

	public VideoControllerView$Builder(Activity activity, VideoControllerView$MediaPlayerControlListener player) {
		this.activity = activity;
		this.player = player;
	}

	public VideoControllerView$Builder withVideoSurfaceView(SurfaceView surface) {
		this.surface = surface;
		return this;
	}

	public VideoControllerView build(FrameLayout anchor) {
		VideoControllerView view = new VideoControllerView(activity, player, surface);
		// The controller spans the anchor's width and sits along its bottom edge.
		anchor.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
		return view;
	}
}
