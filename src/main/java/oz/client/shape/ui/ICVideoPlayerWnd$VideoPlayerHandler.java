/*
 * Runs the delayed UI steps of a video player window: resizing its surface, switching between
 * full-screen and window mode, collapsing the surface to zero and asking a view to lay out again.
 * A full-screen switch takes two messages. MESSAGE_TOGGLE_FULLSCREEN pauses playback and moves the
 * content view. MESSAGE_UPDATE_FULLSCREEN runs 200 ms later to resize and resume, and a toggle
 * that arrives while that update is still queued is retried every 220 ms.
 */
package oz.client.shape.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ICVideoPlayerWnd$VideoPlayerHandler extends Handler {
	
	final ICVideoPlayerWnd owner;
	
	public static final int MESSAGE_UPDATE_SIZE = 1;
	public static final int MESSAGE_TOGGLE_FULLSCREEN = 2;
	public static final int MESSAGE_UPDATE_FULLSCREEN = 3;
	public static final int MESSAGE_UPDATE_SIZE_ZERO = 4;
	public static final int MESSAGE_REQUEST_LAYOUT = 5;
	
	ICVideoPlayerWnd$VideoPlayerHandler(ICVideoPlayerWnd owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case MESSAGE_UPDATE_SIZE:
				if (owner.mVideoSurface != null) {
					// In full screen the content view sits under the root view, so the area comes
					// from its parent; in window mode the content view's own size is used.
					View video = owner.isFullScreen() ? (View) owner.mContentView.getParent() : owner.mContentView;
					View wnd = owner.isFullScreen() ? (View) owner.mContentView.getParent() : owner.mContentView;
					owner.mVideoSurface.adjustSize(video.getWidth(), wnd.getHeight(), owner.mVideoWidth, owner.mVideoHeight);
					owner.repaint();
				}
				break;
			case MESSAGE_TOGGLE_FULLSCREEN:
				if (hasMessages(MESSAGE_UPDATE_FULLSCREEN)) {
					sendEmptyMessageDelayed(MESSAGE_TOGGLE_FULLSCREEN, 220);
				} else if (owner.mediaPlayer != null) {
					boolean isPlaying = owner.mediaPlayer.isPlaying();
					// Holds the target mode, which is the inverse of the current one.
					boolean isFullScreen = !owner.isFullScreen();
					if (isPlaying) {
						owner.mediaPlayer.pause();
					}
					owner.setSurfaceColorChange(false, false);
					if (isFullScreen) {
						owner.setFullScreenMode();
					} else {
						owner.setWindowMode();
					}
					owner.mMediaPlayerController.toggleFullScreen();
					// arg1 records whether the video was playing before this step paused it, so
					// the update step resumes only in that case.
					sendMessageDelayed(obtainMessage(MESSAGE_UPDATE_FULLSCREEN, isPlaying ? 1 : 0, isFullScreen ? 1 : 0), 200);
				}
				break;
			case MESSAGE_UPDATE_FULLSCREEN:
				if (owner.mediaPlayer != null) {
					owner.updateVideoSize();
					if (msg.arg1 == 1) {
						owner.mediaPlayer.start();
						owner.setSurfaceColorChange(true, false);
					}
					owner.repaint();
					owner.mMediaPlayerController.requestUpdateProgress();
				}
				break;
			case MESSAGE_UPDATE_SIZE_ZERO:
				// Queued when calcVideoPlayerArea has collapsed the window to width 0.
				owner.mVideoSurface.adjustSize(0, 0, 0, 0);
				break;
			case MESSAGE_REQUEST_LAYOUT:
				Object obj = msg.obj;
				if (obj == null || !(obj instanceof View)) {
					break;
				}
				((View) obj).requestLayout();
				break;
		}
	}
	
}
