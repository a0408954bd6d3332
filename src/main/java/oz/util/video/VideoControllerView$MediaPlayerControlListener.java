package oz.util.video;

/**
 * The player a VideoControllerView drives.
 */
public interface VideoControllerView$MediaPlayerControlListener {
	boolean isPlaying();

	void start();

	void pause();

	int getDuration();

	int getCurrentPosition();

	void seekTo(int position);

	int getBufferPercentage();

	boolean isComplete();

	boolean isFullScreen();

	void toggleFullScreen();

	/** Whether the media is ready to play. */
	boolean isPrepare();

	/** Leaves the player (full screen and playback). */
	void exit();
}
