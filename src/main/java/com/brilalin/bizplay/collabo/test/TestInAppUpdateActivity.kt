/*
 * Runs a test screen for Play Core in-app updates in flexible or immediate mode.
 * checkFlexibleUpdate and checkImmediateUpdate pass the update type to checkUpdage. checkUpdage
 * replaces the shared appUpdateManager and install listener, then queries update info. It starts
 * the update flow when an update is available and allowed, and completes the install once the
 * download finishes. onDestroy unregisters whichever listener is current.
 */
package com.brilalin.bizplay.collabo.test

import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.Task
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.databinding.ActivityTestInAppUpdateBinding
import com.brilalin.sws.comm.debug.PrintLog

class TestInAppUpdateActivity : BaseActivity() {
    private fun checkUpdage(appUpdateType : Int) {
        Log.e("sds", "request checkUpdate !! // appUpdateType >> ${appUpdateType}")
        // listener is assigned only after appUpdateManager in this method, so checking listener
        // alone guarantees the manager is set. The old listener is dropped before the manager
        // field is replaced.
        if (this::listener.isInitialized) {
            this.appUpdateManager.unregisterListener(listener)
        }
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        this.appUpdateManager = appUpdateManager

        // 해당 어플리케이션에 대한 업데이트 유형 정보를 반환한다.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // This callback runs later, when the info task completes, after the listener below has
        // already been registered.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            Log.e("sds", "appUpdateInfo updateAvailability >> ${appUpdateInfo.updateAvailability()}")
            // The flow starts only when an update is available and the requested type is allowed.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
                try {
                    Log.e("sds", "request update !!")
                    // Request code 100 tags the flow's result when it is delivered back to this
                    // activity.
                    this.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, appUpdateType, this, 100
                    )
                } catch (e : IntentSender.SendIntentException) {
                    PrintLog.printException(e)
                    Log.e("sds", "error // checkUpdate >> ${e}")
                }
            }
        }
        // Only the DOWNLOADED state calls completeUpdate, and other states are just logged. The
        // listener captures the local manager, so it completes the update on the instance it was
        // registered with.
        listener = InstallStateUpdatedListener { state ->
            Log.e("sds", "listener // state >> ${state}")
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            }
        }
        this.appUpdateManager.registerListener(listener)
    }

    /**
     * Both fields are replaced on every check and shared between checkUpdage and onDestroy.
     */
    private lateinit var appUpdateManager : AppUpdateManager
    private lateinit var listener : InstallStateUpdatedListener

    fun checkFlexibleUpdate() {
        checkUpdage(AppUpdateType.FLEXIBLE)
    }

    fun checkImmediateUpdate() {
        checkUpdage(AppUpdateType.IMMEDIATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityTestInAppUpdateBinding>(this,
            R.layout.activity_test_in_app_update)

        // Gives the layout a reference to this activity through its activity variable.
        binding.activity = this



    }

    override fun onDestroy() {
        // Skips unregistering when no check has run, since both lateinit fields would still be
        // unset.
        if (this::listener.isInitialized) {
            appUpdateManager.unregisterListener(listener)
        }
        super.onDestroy()
    }
}
