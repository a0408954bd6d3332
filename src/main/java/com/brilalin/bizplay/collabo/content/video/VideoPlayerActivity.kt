/*
 * Plays the video given by the MEDIA_URL intent extra in a full-screen ExoPlayer view, and closes
 * when playback ends or cannot recover. onCreate builds the player and loads the URL through a
 * progressive media source. onResume prepares and plays that player, onPause stops it, and
 * onDestroy saves its position, window and play-when-ready state and then releases it. On a source
 * error the listener retries once, loading the URL as a DASH media item. A later source error
 * shows a dialog whose button finishes the activity.
 */
package com.brilalin.bizplay.collabo.content.video

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.databinding.ActivityVideoPlayerBinding
import com.brilalin.sws.comm.debug.PrintLog

class VideoPlayerActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityVideoPlayerBinding

    // 비디오 Url
    private lateinit var mediaUrl: String
    private var player: SimpleExoPlayer? = null
    /**
     * These three fields are filled from the player in releasePlayer and applied by playMediaItem.
     * Until a release happens they mean window 0, position 0, and start playing as soon as ready.
     */
    private var resumeWindowIndex = 0
    private var resumePosition = 0L
    private var playWhenReady = true

    // 이벤트 리스너
    private val playerListener = object: Player.Listener {
        // Set to true after the first error of any type. Because of that, only a source error that
        // comes first triggers the retry, and any later source error goes to the dialog.
        var errorHandled = false

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            PrintLog.printSingleLog("sds", "onPlayerError // ExoPlaybackException >> $error")
            // Only errors raised while loading the source are handled here. Other error types are
            // just logged.
            if (error is ExoPlaybackException && error.type == ExoPlaybackException.TYPE_SOURCE) {
                PrintLog.printSingleLog("sds", "onPlayerError // ExoPlaybackException TYPE_SOURCE >> playMediaItem")
                if (!errorHandled) {
                    playMediaItem()
                } else {
                    MaterialDialog.Builder(this@VideoPlayerActivity)
                        .title(R.string.ANOT_A_000)
                        .content(R.string.PLAY_A_CANT)
                        .positiveText(R.string.ANOT_A_001)
                        .onPositive(object: MaterialDialog.SingleButtonCallback {
                            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                this@VideoPlayerActivity.finish()
                            }
                        })
                        .show()
                }
            }
            errorHandled = true
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            super.onPlaybackParametersChanged(playbackParameters)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            PrintLog.printSingleLog("sds", "onPlaybackStateChanged // changed state to ${ when (playbackState) {
                Player.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            } }")
            // Finishing at the end of the video also leads to onDestroy, which releases the
            // player.
            when (playbackState) {
                Player.STATE_ENDED -> {
                    this@VideoPlayerActivity.finish()
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen follows the device sensor, so the video rotates with the device, and the
        // fullscreen flag hides the status bar.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        viewBinding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // mediaUrl has to be set before initializePlayer runs, because that method parses it into
        // the Uri.
        mediaUrl = intent.getStringExtra("MEDIA_URL") ?: ""
        initializePlayer()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // onResume comes after onCreate, so it prepares and plays the player built there. prepare
        // is needed again after onPause, because stop leaves the player idle.
        startPlayback()
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        viewBinding.videoPlayerView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun initializePlayer() {
        // While a player exists, calling this again does nothing.
        if (player == null) {
            val trackSelector = DefaultTrackSelector(this)
            // The selector keeps its default parameters unchanged.
            trackSelector.setParameters(trackSelector.buildUponParameters().build())
            player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
            player?.addListener(playerListener)
            // Attaching the player to the view gives it a surface to draw on and the on-screen
            // controls.
            viewBinding.videoPlayerView.player = player
            val uri = Uri.parse(mediaUrl)
            val mediaSource = createMediaSource(uri)
            if (mediaSource != null) {
                PrintLog.printSingleLog("sds", "mediaSource != null ")
                playMediaSource(mediaSource)
            }
            else {
                PrintLog.printSingleLog("sds", "mediaSource == null ")
                playMediaItem()
            }
        }
    }

    private fun createMediaSource(uri: Uri): MediaSource {
        val mediaItem = MediaItem.fromUri(uri)
        // Util.getUserAgent joins the given name with the ExoPlayer library version to form the
        // user agent for the data source.
        val applicationName = Util.getUserAgent(this, applicationInfo.name)
        return ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(this, applicationName)
        ).createMediaSource(mediaItem)
    }

    private fun playMediaItem() {
        // The same URL is forced to the DASH manifest MIME type. Seeking to the saved window and
        // position before prepare makes loading start there.
        val mediaItem : MediaItem = MediaItem.Builder().setUri(mediaUrl).setMimeType(MimeTypes.APPLICATION_MPD).build()
        player?.let {
            with(it) {
                setMediaItem(mediaItem)
                setPlayWhenReady(playWhenReady)
                seekTo(resumeWindowIndex, resumePosition)
                prepare()
            }
        }
    }

    private fun playMediaSource(mediaSource: MediaSource) {
        // The flags are resetPosition = true and resetState = false. Playback starts from the new
        // source's default position, so this path does not use the saved resume position.
        player?.prepare(mediaSource, true, false)
        player?.setPlayWhenReady(playWhenReady)
    }

    private fun releasePlayer() {
        player?.let {
            // State is copied out first, because the reference is set to null right after release
            // and nothing else would keep it.
            playWhenReady = it.playWhenReady
            resumePosition = it.currentPosition
            resumeWindowIndex = it.currentWindowIndex
            with(it) {
                removeListener(playerListener)
                release()
            }
        }
        player = null
    }

    private fun startPlayback() {
        player?.let {
            it.prepare()
            it.play()
        }
    }

    private fun stopPlayback() {
        // Does nothing if the player was never built or has already been released.
        player ?: return
        player?.stop()
    }
}
