/*
 * Turns an input component into an embedded video player: when opened it builds a black video view
 * inside itself, plays a source through an Android MediaPlayer, and keeps a controller view, the
 * native side and the page view in step. Opening runs Open, then onClick, then initVideoPlayer,
 * which builds the views, creates the player and starts asynchronous preparation; onPrepared binds
 * the surface and starts playback. closeInputComponentDialog saves the position and tears
 * everything down through removeVideoPlayer. On each draw, realDraw places the embedded view at
 * the component's bounds and gives the page view the clip area it covers. Full-screen switching
 * moves mContentView between the video view and the root view, with the handler class ordering the
 * pause, resize and resume.
 */
package oz.client.shape.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import oz.main.OZStorage;
import oz.util.video.ResizeSurfaceView;
import oz.util.video.VideoControllerView;
import oz.util.video.VideoControllerView$Builder;
import oz.util.video.VideoControllerView$MediaPlayerControlListener;

public class ICVideoPlayerWnd extends OZInputComponent implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, VideoControllerView$MediaPlayerControlListener {
	
	private static final int STATUS_CALL_CLOSE_FROM_SCRIPT = 0x08000000;
	
	/**
	 * Button label and its tokens; setComponentText and setComponentGravity keep the two in step,
	 * and realDraw draws the tokens when the component is not in input render.
	 */
	private String m_text = "";
	private String[] m_text_tokens;
	
	/**
	 * mSource is set by setSource; mPlaySource is the source the current player was opened with.
	 * initVideoPlayer copies it and removeVideoPlayer clears it, and comparing the two decides
	 * whether a close saves the position.
	 */
	private String mPlaySource;
	private String mSource;
	private ICVideoPlayerWnd$VideoPlayerHandler mVideoHandler;
	MediaPlayer mediaPlayer;
	/**
	 * mVideo is the root container added to this component; mContentView is its inner frame, which
	 * is moved between mVideo (window mode) and the root view (full screen).
	 */
	private View mVideo;
	View mContentView; // Mixed full screen and window Mode view
	ResizeSurfaceView mVideoSurface;
	VideoControllerView mMediaPlayerController;
	private View mLoadingView;
	
	private int mVideoBufferPercent;
	private boolean mIsError;
	private boolean mIsComplete;
	/**
	 * True from a successful prepareAsync until onPrepared or an error; while it is set, the
	 * display is not bound and duration and position report 0.
	 */
	private boolean mIsPrepare;
	/**
	 * Set by closeInputComponentDialog so onClick can tell that the click closed the dialog and
	 * must not reopen the player.
	 */
	private boolean mCallCloseFromOnClick;
	/**
	 * Position in milliseconds to seek to after preparation; 0 starts from the beginning.
	 */
	private int mLastPosition;
	int mVideoWidth;
	int mVideoHeight;
	/**
	 * Holder recorded in surfaceCreated and bound to the player once preparation ends.
	 */
	private SurfaceHolder mLastHolder;
	private boolean mIsFullScreen;
	private boolean mIsControllerVisible;
	/**
	 * Taken when entering full screen and restored by setWindowMode.
	 */
	private int mBackupUI;
	private boolean mBackupActionbar;
	/**
	 * Rects reused on every draw: mVideoArea holds the component bounds, mSelfArea this view's own
	 * size from (0,0), and mSavedArea the clip handed to the page view.
	 */
	private Rect mVideoArea;
	private Rect mSavedArea;
	private Rect mSelfArea;
	
	public ICVideoPlayerWnd(Context context) {
		super(context, 88);
		bringToFront();
		
		realDraw_paint = createPaintGraphicType();
		mVideoArea = new Rect();
		mSavedArea = new Rect();
		mSelfArea = new Rect();
	}

	/**
	 * Native hooks: the class calls them to report clicks, play, pause, stop, finish, the last
	 * position and the playing state, and to read the full-screen and controller settings.
	 */
	public native void nativeOnClick();

	public native void nativeOnPlay();

	public native void nativeOnPause();

	public native void nativeOnStop();

	public native void nativeOnFinish();

	public native boolean nativeIsFullScreen();

	public native void nativeSetLastPosition(int lastPosition);

	public native void nativeSetIsPlaying(boolean isPlaying);

	private native boolean nativeSetControllerVisible(boolean visible);

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		// Kept for getBufferPercentage.
		mVideoBufferPercent = percent;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		nativeSetIsPlaying(false);
		// The one-argument form blackens the surface after 200 ms.
		setSurfaceColorChange(false);
		mIsComplete = true;
		mMediaPlayerController.togglePausePlay();
		// In full screen the controller is forced visible, both natively and in Java, and shown if
		// hidden.
		if (isFullScreen()) {
			if (!isComponentControllerVisible()) {
				nativeSetControllerVisible(true);
				setControllerVisible(true);
			}
			if (!mMediaPlayerController.isShowing()) {
				mMediaPlayerController.requestToggleController();
			}
		}
		nativeOnFinish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// A new configuration can change the container size, so a delayed resize is queued.
		updateVideoSize();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Log.e("OZViewer", String.format("VideoPlayer: MediaPlayer OnError(what=%d, extra=%d)", what, extra));
		onError();
		// Returning true marks the error as handled, so MediaPlayer does not call onCompletion
		// afterwards.
		return true;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mIsPrepare = false;
		// surfaceCreated skips setDisplay while preparing, so the holder recorded then is bound
		// here.
		mediaPlayer.setDisplay(mLastHolder);
		mLoadingView.setVisibility(View.GONE);
		// Playback starts as soon as the player is prepared, through the path that also updates
		// the controller's button and progress.
		startFromScript();
		// Resumes where the last close left off.
		if (mLastPosition > 0) {
			seekTo(mLastPosition);
		}
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		// The stored size is passed to adjustSize by the handler's resize step.
		mVideoWidth = mp.getVideoWidth();
		mVideoHeight = mp.getVideoHeight();
		updateVideoSize();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			if (mediaPlayer != null) {
				mLastHolder = holder;
				// During preparation the holder is only remembered, and onPrepared binds it.
				if (!mIsPrepare) {
					mediaPlayer.setDisplay(mLastHolder);
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mLastHolder = null;
		if (!mIsPrepare) {
			mediaPlayer.setDisplay(null);
		}
	}

	// MediaPlayerControlListener
	@Override
	public boolean isPlaying() {
		if (mediaPlayer != null) {
			return mediaPlayer.isPlaying();
		}
		return false;
	}
	
	@Override
	public void start() {
		// Only acts when not already playing; the surface background clears 200 ms later.
		if (!isPlaying()) {
			nativeSetIsPlaying(true);
			setSurfaceColorChange(true);
			mediaPlayer.start();
			mIsComplete = false;
			nativeOnPlay();
		}
	}
	
	@Override
	public void pause() {
		if (isPlaying()) {
			nativeSetIsPlaying(false);
			mediaPlayer.pause();
			nativeOnPause();
		}
	}
	
	public void stop() {
		// When playing, rewinds and pauses and notifies the native side; when paused, only
		// rewinds. Both clear the completion flag.
		if (mediaPlayer != null && isPlaying()) {
			nativeSetIsPlaying(false);
			mediaPlayer.seekTo(0);
			mediaPlayer.pause();
			mIsComplete = false;
			nativeOnStop();
		} else if (mediaPlayer != null) {
			mediaPlayer.seekTo(0);
			mIsComplete = false;
		}
	}
	
	@Override
	public int getDuration() {
		// MediaPlayer cannot report duration or position before it is prepared, so 0 is returned
		// until then.
		if (mediaPlayer != null && !mIsPrepare) {
			return mediaPlayer.getDuration();
		}
		return 0;
	}
	
	@Override
	public int getCurrentPosition() {
		if (mediaPlayer != null && !mIsPrepare) {
			return mediaPlayer.getCurrentPosition();
		}
		return 0;
	}
	
	@Override
	public void seekTo(int pos) {
		if (mediaPlayer != null) {
			mediaPlayer.seekTo(pos);
		}
	}
	
	@Override
	public int getBufferPercentage() {
		if (mediaPlayer != null) {
			return mVideoBufferPercent;
		}
		return 0;
	}
	
	@Override
	public boolean isComplete() {
		return mIsComplete;
	}
	
	@Override
	public boolean isFullScreen() {
		// Derived from view parents: in window mode mContentView's parent is mVideo, and any other
		// parent means full screen. It is false when no player view exists.
		return mVideo != null && mVideo != mContentView.getParent();
	}
	
	@Override
	public void toggleFullScreen() {
		// The toggle is queued 50 ms ahead; a second call while one is still queued is dropped and
		// logged.
		if (mVideoHandler != null) {
			if (!mVideoHandler.hasMessages(ICVideoPlayerWnd$VideoPlayerHandler.MESSAGE_TOGGLE_FULLSCREEN)) {
				mVideoHandler.sendEmptyMessageDelayed(ICVideoPlayerWnd$VideoPlayerHandler.MESSAGE_TOGGLE_FULLSCREEN, 50);
			} else {
				Log.e("OZViewer", "VideoPlayer: setFullScreen ignored because this method is already called");
			}
		}
	}
	
	public void onClick() {
		// With no player, the click either closes the dialog or opens the player.
		// mCallCloseFromOnClick is cleared first, so if closeInputComponentDialog runs during this
		// call, the later branch sees the flag set, clears it and does not reopen the player.
		if (mVideo == null) {
			mCallCloseFromOnClick = false;
			if (isStatus(1)) {
				nativeOnClick();
			} else {
				post(new Runnable() {
					@Override
					public void run() {
						repaint();
					}
				});
			}
			if (isStatus(new int[] { 64, 32 })) {
				closeInputComponentDialog();
			} else if (!mCallCloseFromOnClick) {
				// Any other component playing on the page is closed, and this one is recorded as
				// playing.
				if (getPageView().getVideoPlayingComponent() != this) {
					getPageView().closeVideoPlayingComponent();
					getPageView().setVideoPlayingComponent(this);
				}
				initVideoPlayer();
			} else {
				mCallCloseFromOnClick = false;
			}
		} else if (!mIsPrepare) {
			mMediaPlayerController.requestToggleController();
		}
	}

	/*
	 * Close input component dialog
	 */
	@Override
	protected void closeInputComponentDialog() {
		mCallCloseFromOnClick = true;
		int pos = 0;
		// The position is saved only with a ready, error-free player. It is 0 when playback
		// completed or the source changed since opening; for example, closing at 12000 ms on the
		// same source makes the next open seek to 12000.
		if (!mIsPrepare && !mIsError) {
			if (!isComplete() && mPlaySource != null && mPlaySource.equals(mSource)) {
				pos = getCurrentPosition();
			}
			setLastPosition(pos);
			nativeSetLastPosition(pos);
		}
		// Releases the page's playing slot only if this component holds it.
		if (getPageView().getVideoPlayingComponent() == this) {
			getPageView().setVideoPlayingComponent(null);
		}
		removeVideoPlayer();
		nativeSetIsPlaying(false);
		if (IsFlushInputControls()) {
			_closeDelay = 0;
		} else {
			_closeDelay = 50;
		}
		setStatus(0);
		onCloseInputComponent(true);
	}
	
	@Override
	protected void Open() {
		super.Open();
		// The keyboard is removed first, and onClick waits 200 ms with scroll events ignored until
		// then.
		if (isOpenKeyboard()) {
			removeKeyboardByDummy();
			beginIgnoreScrollEvent();
			postDelayed(new Runnable() {
				@Override
				public void run() {
					endIgnoreScrollEvent();
					onClick();
				}
			}, 200);
		} else {
			onClick();
		}
	}

	@Override
	public void realDraw(Canvas canvas, float offset_x, float offset_y, float right, float bottom, float zoom, int decoratorColor, Typeface typeface) {
		// Outside input render the component draws as a button with its label; otherwise it only
		// records its bounds.
		if (!isInputRender()) {
			drawButton(this, canvas, offset_x, offset_y, right, bottom, zoom, decoratorColor, typeface, realDraw_paint, isComponentTransparent(), false, m_text_tokens,
					getComponentTextColor(), isTextBold(), getComponentGravity());
		} else {
			setComponentBounds(offset_x, offset_y, right, bottom, zoom);
		}
		boolean visible = false;
		// Only in window mode does the embedded view follow the component bounds; in full screen a
		// null area clears the page clip.
		if (mVideo != null && !isFullScreen()) {
			mVideoArea.set((int) m_left, (int) m_top, (int) m_right, (int) m_bottom);
			visible = calcVideoPlayerArea(mVideo, mVideoArea);
		}
		updateVideoPlayerArea(visible ? mVideoArea : null);
	}

	protected void setComponentText(final String text) {
		m_text = text;
		m_text_tokens = getTextToken(m_text, isReverseTextToken(getComponentGravity()));
	}

	protected void setComponentGravity(int gravity, boolean is_eform) {
		boolean reverse_old = isReverseTextToken(getComponentGravity());
		setComponentTextGravity(gravity);
		boolean reverse_new = isReverseTextToken(getComponentGravity());
		// Tokens are rebuilt only when the reverse flag changes.
		if (reverse_old != reverse_new)
			m_text_tokens = getTextToken(m_text, reverse_new);
		setIsEform(is_eform);
	}
	
	/**
	 * Builds a black RelativeLayout root holding a full-size content frame. Inside that frame a
	 * full-width, wrap-height frame holds a 250 dp ResizeSurfaceView and a 40 dp ProgressBar, both
	 * centered. initVideoPlayer finds these views by the ids set here.
	 */
	private static View getVideoView(Context context) {
		RelativeLayout videoContainer = new RelativeLayout(context);
		videoContainer.setId(585729);
		videoContainer.setBackgroundColor(Color.BLACK);
		FrameLayout contentViewContainer = new FrameLayout(context);
		contentViewContainer.setId(585730);
		videoContainer.addView(contentViewContainer, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		FrameLayout wndVideoContainer = new FrameLayout(context);
		wndVideoContainer.setId(585731);
		contentViewContainer.addView(wndVideoContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		SurfaceView videoSurface = new ResizeSurfaceView(context);
		videoSurface.setId(585732);
		wndVideoContainer.addView(videoSurface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, OZStorage.DpToPx(context, 250.0F, true), Gravity.CENTER));
		ProgressBar mLoadingView = new ProgressBar(context, null, android.R.attr.progressBarStyleLargeInverse);
		mLoadingView.setId(585733);
		wndVideoContainer.addView(mLoadingView, new FrameLayout.LayoutParams(OZStorage.DpToPx(context, 40.0F, true), OZStorage.DpToPx(context, 40.0F, true), Gravity.CENTER));
		return videoContainer;
	}
	
	private boolean initVideoPlayer() {
		// Any previous player is torn down first, so a component holds at most one.
		removeVideoPlayer();
		mVideo = getVideoView(getContext());
		// Starts at 0×0 at the origin; calcVideoPlayerArea later sets size and position from the
		// draw bounds.
		addView(mVideo, new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
		mVideoSurface = (ResizeSurfaceView) mVideo.findViewById(585732);
		// The surface is blackened at once, before playback.
		setSurfaceColorChange(false, false);
		mContentView = mVideo.findViewById(585730);
		mContentView.setBackgroundColor(Color.BLACK);
		mLoadingView = mVideo.findViewById(585733);
		mLoadingView.setVisibility(VISIBLE);
		
		mVideoSurface.getHolder().addCallback(this);
		
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnVideoSizeChangedListener(this);
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnErrorListener(this);
		
		// The controller is attached to the window-mode frame and receives touches on the content
		// view.
		mMediaPlayerController = new VideoControllerView$Builder((Activity) getContext(), this).withVideoSurfaceView(mVideoSurface)
				.build((FrameLayout) mVideo.findViewById(585731));
		initControllerVisible();
		mContentView.setOnTouchListener(mMediaPlayerController);
		mVideoBufferPercent = 0;
		mVideoHandler = new ICVideoPlayerWnd$VideoPlayerHandler(this);
		mPlaySource = mSource;
		mIsPrepare = false;
		mIsError = false;
		// The native side can ask for the player to open in full screen.
		if (nativeIsFullScreen()) {
			setFullScreenMode();
		}
		if (mPlaySource != null) {
			try {
				String sourceLower = mPlaySource.toLowerCase();
				if (sourceLower.startsWith("res://")) {
					AssetFileDescriptor afd = getContext().getAssets().openFd(mPlaySource.substring(6));
					try {
						mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					} finally {
						afd.close();
					}
				} else if (sourceLower.startsWith("file://")) {
					mediaPlayer.setDataSource(mPlaySource.substring(7));
				} else {
					mediaPlayer.setDataSource(mPlaySource);
				}
				mediaPlayer.prepareAsync();
				// mIsPrepare is set only after prepareAsync returns; any exception goes to onError
				// and the method returns false.
				mIsPrepare = true;
				return true;
			} catch (Exception e) {
				onError();
				e.printStackTrace();
			}
		}
		return false;
	}
	
	private void onError() {
		nativeSetIsPlaying(false);
		mIsPrepare = false;
		// With mIsError set, closing does not save a position.
		mIsError = true;
		mLoadingView.setVisibility(GONE);
		mMediaPlayerController.setEnabled(false);
	}
	
	private void setFullScreen(boolean full) {
		// If the derived mode differs from the request, a toggle is queued; if it already matches,
		// any pending toggle is cancelled so the mode stays.
		mIsFullScreen = full;
		if (mVideoHandler != null) {
			if (isFullScreen() != full) {
				toggleFullScreen();
			} else if (mVideoHandler.hasMessages(ICVideoPlayerWnd$VideoPlayerHandler.MESSAGE_TOGGLE_FULLSCREEN)) {
				mVideoHandler.removeMessages(ICVideoPlayerWnd$VideoPlayerHandler.MESSAGE_TOGGLE_FULLSCREEN);
			}
		}
	}
	
	@Override
	public boolean isPrepare() {
		return mIsPrepare;
	}
	
	final void setFullScreenMode() {
		// mContentView leaves its parent and is added to the root view at full size; media-overlay
		// Z order puts the surface above the window.
		ViewGroup contentParent = (ViewGroup) mContentView.getRootView();
		ViewGroup parent = (ViewGroup) mContentView.getParent();
		if (parent != null) {
			parent.removeView(mContentView);
		}
		mVideoSurface.setZOrderMediaOverlay(true);
		// Older releases use the window full-screen flag; newer ones set the system UI flag and
		// hide the action bar, after saving both states.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			((Activity) getContext()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			View decorView = ((Activity) getContext()).getWindow().getDecorView();
			mBackupUI = decorView.getSystemUiVisibility();
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
			ActionBar actionbar = ((Activity) getContext()).getActionBar();
			if (actionbar != null) {
				mBackupActionbar = actionbar.isShowing();
				actionbar.hide();
			} else {
				mBackupActionbar = false;
			}
		}
		contentParent.addView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		getPageView().setFullScreenComp(this, true);
	}

	final void setWindowMode() {
		ViewGroup parent = (ViewGroup) mContentView.getParent();
		if (parent != null) {
			parent.removeView(mContentView);
		}
		// Reverses setFullScreenMode; the action bar is shown again only if it was showing before,
		// and putting mContentView back under mVideo makes isFullScreen false.
		mVideoSurface.setZOrderMediaOverlay(false);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			View decorView = ((Activity) getContext()).getWindow().getDecorView();
			decorView.setSystemUiVisibility(mBackupUI);
			ActionBar actionbar = ((Activity) getContext()).getActionBar();
			if (actionbar != null && mBackupActionbar) {
				actionbar.show();
			}
		}
		((ViewGroup) mVideo).addView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		getPageView().setFullScreenComp(this, false);
	}

	private boolean calcVideoPlayerArea(final View player, final Rect rectPlayer) {
		boolean ret = false;
		if (mVideo != null) {
			mSelfArea.set(0, 0, getWidth(), getHeight());
			// If the area overlaps this view, the embedded view takes its size (queuing a resize
			// on change) and position; for example bounds (10,20)-(330,200) give 320×180 at x 10,
			// y 20.
			if (rectPlayer != null && !mSelfArea.isEmpty() && !rectPlayer.isEmpty() && Rect.intersects(mSelfArea, rectPlayer)) {
				if (player.getLayoutParams().width != rectPlayer.width() || player.getLayoutParams().height != rectPlayer.height()) {
					ret = true;
					updateVideoSize();
					player.getLayoutParams().width = rectPlayer.width();
					player.getLayoutParams().height = rectPlayer.height();
				}
				if (((AbsoluteLayout.LayoutParams) player.getLayoutParams()).x != rectPlayer.left || ((AbsoluteLayout.LayoutParams) player.getLayoutParams()).y != rectPlayer.top) {
					ret = true;
					((AbsoluteLayout.LayoutParams) player.getLayoutParams()).x = rectPlayer.left;
					((AbsoluteLayout.LayoutParams) player.getLayoutParams()).y = rectPlayer.top;
				}
			} else if (mVideo.getLayoutParams().width != 0 && ((AbsoluteLayout.LayoutParams) player.getLayoutParams()).x != -10000) {
				// Collapse the player and move it off screen while it is outside the component
				ret = true;
				mVideo.getLayoutParams().width = 0;
				mVideo.getLayoutParams().height = 0;
				((AbsoluteLayout.LayoutParams) player.getLayoutParams()).x = -10000;
				((AbsoluteLayout.LayoutParams) player.getLayoutParams()).y = -10000;
			}
		}
		// Any change queues a layout request, and a collapse also queues the zero-size surface
		// step.
		if (ret) {
			if (mVideo.getLayoutParams().width == 0) {
				mVideoHandler.sendEmptyMessage(ICVideoPlayerWnd$VideoPlayerHandler.MESSAGE_UPDATE_SIZE_ZERO);
			}
			mVideoHandler.sendMessage(mVideoHandler.obtainMessage(ICVideoPlayerWnd$VideoPlayerHandler.MESSAGE_REQUEST_LAYOUT, player));
		}
		
		// True whenever rectPlayer is non-empty, whether or not it overlaps this view.
		return !rectPlayer.isEmpty();
	}
	
	@Override
	public void exit() {
		if (mediaPlayer != null) {
			// Reset then release; nulling the field makes the null checks elsewhere treat the
			// player as gone.
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	private void initControllerVisible() {
		if (mMediaPlayerController != null) {
			// Hides a showing controller when the setting is off, then sets visibility to match.
			if (!isComponentControllerVisible() && mMediaPlayerController.isShowing()) {
				mMediaPlayerController.requestToggleController();
			}
			mMediaPlayerController.setVisibility(isComponentControllerVisible() ? View.VISIBLE : View.GONE);
		}
	}

	public boolean isComponentControllerVisible() {
		return mIsControllerVisible;
	}

	private void removeVideoPlayer() {
		// Only an attached view is torn down: pending resize and toggle messages are cancelled,
		// mContentView is detached from wherever it sits, the player is released and the handler
		// dropped. All references, the page clip and the full-screen record are cleared in every
		// case.
		if (mVideo != null && mVideo.getParent() != null) {
			mVideoHandler.removeMessages(ICVideoPlayerWnd$VideoPlayerHandler.MESSAGE_UPDATE_SIZE);
			mVideoHandler.removeMessages(ICVideoPlayerWnd$VideoPlayerHandler.MESSAGE_TOGGLE_FULLSCREEN);
			if (mContentView.getParent() != null) {
				((ViewGroup) mContentView.getParent()).removeView(mContentView);
			}
			exit();
			mVideoHandler = null;
			((ViewGroup) mVideo.getParent()).removeView(mVideo);
		}
		mVideo = null;
		mVideoSurface = null;
		mContentView = null;
		mLoadingView = null;
		mMediaPlayerController = null;
		mPlaySource = null;
		mLastHolder = null;
		if (getPageView() != null) {
			updateVideoPlayerArea(null);
			getPageView().setFullScreenComp(this, false);
		}
	}
	
	private void startFromScript() {
		start();
		// Each script action then syncs the controller's play button and progress.
		mMediaPlayerController.togglePausePlay();
		mMediaPlayerController.requestUpdateProgress();
	}
	
	private void pauseFromScript() {
		pause();
		mMediaPlayerController.togglePausePlay();
		mMediaPlayerController.requestUpdateProgress();
	}
	
	private void stopFromScript() {
		stop();
		mMediaPlayerController.togglePausePlay();
		mMediaPlayerController.requestUpdateProgress();
	}
	
	private void setLastPosition(int lastPosition) {
		mLastPosition = lastPosition;
	}

	private void setControllerVisible(boolean isVisible) {
		// Reapplies only when the value changes.
		if (isComponentControllerVisible() != isVisible) {
			mIsControllerVisible = isVisible;
			initControllerVisible();
		}
	}

	private void setSource(String source) {
		mSource = source;
	}

	private void setSurfaceColorChange(final boolean visible) {
		setSurfaceColorChange(visible, true);
	}

	final void setSurfaceColorChange(final boolean visible, boolean blocking) {
		// The surface is captured at call time, so a delayed run affects that surface even if the
		// player is later removed.
		final ResizeSurfaceView videoSurface = mVideoSurface;
		Runnable post = new Runnable() {
			@Override
			public void run() {
				if (videoSurface != null) {
					// A color of 0 is transparent and lets the video show; black hides the
					// surface.
					videoSurface.setBackgroundColor(visible ? 0 : Color.BLACK);
				}
			}
		};
		if (blocking) {
			postDelayed(post, 200);
		} else {
			post.run();
		}
	}

	final void updateVideoSize() {
		if (mVideoHandler != null) {
			// Each call cancels the pending resize and schedules one 100 ms later, so three calls
			// within 50 ms give a single resize.
			mVideoHandler.removeMessages(ICVideoPlayerWnd$VideoPlayerHandler.MESSAGE_UPDATE_SIZE);
			mVideoHandler.sendEmptyMessageDelayed(ICVideoPlayerWnd$VideoPlayerHandler.MESSAGE_UPDATE_SIZE, 100);
		}
	}

	private void updateVideoPlayerArea(final Rect rect) {
		if (getPageView() != null) {
			Rect clip = getPageView().getCompClip(this);
			boolean changed = true;
			boolean intersects = false;
			// A new rect that differs from the page's clip is saved and applied only if it
			// overlaps this view, otherwise the clip is cleared. A null rect clears an existing
			// clip, and anything else changes nothing.
			if ((clip == null && rect != null) || (clip != null && rect != null && !clip.equals(rect))) {
				mSavedArea.set(rect);
				if (!mSelfArea.isEmpty() && !mSavedArea.isEmpty() && Rect.intersects(mSelfArea, mSavedArea)) {
					intersects = true;
				}
			} else if (clip != null && rect == null) {
				getPageView().setCompClip(this, (Rect) null);
			} else {
				changed = false;
			}
			if (changed) {
				getPageView().setCompClip(this, intersects ? mSavedArea : (Rect) null);
			}
		}
	}
}
