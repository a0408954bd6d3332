/*
 * Shows a full-width text strip pinned to the top of the screen above other apps while the service
 * runs, and keeps the service in the foreground with a minimum-priority notification. onCreate
 * builds the TextView and adds it to the window manager as an overlay. It then starts the
 * foreground notification and registers a local broadcast receiver. Each start command replaces
 * the strip's text with the status extra of the start intent. A local broadcast of the
 * backgrounded action stops the service, and onDestroy then unregisters the receiver and removes
 * the view.
 */
package com.brilalin.bizplay.collabo.floatingstatusview

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog

class FloatingStatusBarService : Service() {

    /**
     * Key of the string extra that onStartCommand reads as the text to show.
     */
    object ExtraName {
        const val EXTRA_STATUS = "com.brilalin.bizplay.collabo.floatingstatusview.floating_status_bar_service.extra_name.status"
    }

    companion object {
        const val CHANNEL_ID = "com.brilalin.bizplay.collabo.floatingstatusview.floating_status_bar_service.channel_id"

        /**
         * Action that backgroundReceiver listens for through LocalBroadcastManager, so only
         * broadcasts sent inside this app's process reach it.
         */
        const val ACTION_ON_APPLICATION_BACKGROUNDED = "com.brilalin.bizplay.collabo.floatingstatusview.floating_status_bar_service.action_on_application_backgrounded"
    }

    /**
     * The overlay view is set in onCreate and read by onStartCommand and onDestroy.
     */
    private var statusView: TextView? = null

    private val backgroundReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_ON_APPLICATION_BACKGROUNDED -> {
                    // stopForeground(true) removes the notification before stopSelf ends the
                    // service, which leads to onDestroy removing the overlay.
                    stopForeground(true)
                    stopSelf()
                }
            }
        }
    }

    private val windowManager by lazy {
        getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    private fun startForegroundNotification() {
        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; on older versions the builder's channel id
        // is ignored and the minimum priority set below applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "플로우 접속서버",
                NotificationManager.IMPORTANCE_MIN
            ).apply {
                description = "현재 접속중인 서버를 표시하기 위한 채널입니다."
            }
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.flowlogoicon)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("접속 서버 표시 중.")
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()

        // This runs only after addView succeeds, because both calls share the same try block.
        this.startForeground(1, notification)
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            stopSelf()
        }
        statusView = TextView(this).apply {
            setBackgroundColor(ContextCompat.getColor(this@FloatingStatusBarService, R.color.color_alpha_red))
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }

        // Overlays need TYPE_APPLICATION_OVERLAY from API 26; older versions use TYPE_PHONE.
        val windowType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }

        // The window is full width with its height fitted to the text, and it is not focusable, so
        // the app behind keeps key input.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            windowType,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP
        }

        try{
            // If the window token is rejected, the exception is logged, no view is shown and the
            // service is not made foreground.
            windowManager.addView(statusView, layoutParams)
            startForegroundNotification()
        }catch(e : WindowManager.BadTokenException){
            PrintLog.printException(e)
        }


        LocalBroadcastManager.getInstance(this@FloatingStatusBarService)
            .registerReceiver(backgroundReceiver, IntentFilter(ACTION_ON_APPLICATION_BACKGROUNDED))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (statusView != null) {
            // Any exception from unregistering or removing is logged rather than rethrown; for
            // example, removeView throws when addView failed in onCreate.
            try{
                LocalBroadcastManager.getInstance(this@FloatingStatusBarService)
                    .unregisterReceiver(backgroundReceiver)
                windowManager.removeView(statusView)
            }catch(e : java.lang.Exception){
                PrintLog.printException(e)
            }

        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (statusView != null) {
            statusView?.run {
                // A missing intent or extra yields null, which leaves the strip empty.
                text = intent?.getStringExtra(ExtraName.EXTRA_STATUS)
                invalidate()
            }
        }
        // If the system kills the process, the service is not recreated until it is started again.
        return Service.START_NOT_STICKY
    }
}
