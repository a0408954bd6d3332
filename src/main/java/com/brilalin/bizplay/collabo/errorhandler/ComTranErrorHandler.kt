/*
 * Per-activity error helper that posts ComTranError events to the shared RxErrorBus and closes its
 * progress dialog on the main thread.
 */
package com.brilalin.bizplay.collabo.errorhandler

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ComTranErrorHandler(private val activity: BaseActivity) {

    private val progressDialog by lazy { CustomProgressDialog(activity) }
    /**
     * Parent of every coroutine launched in scope, so cancelling it also cancels any pending
     * dialog dismissal.
     */
    private val job: CompletableJob = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val rxErrorBus: RxErrorBus = RxErrorBus.getOrCreate()
    private var disposable: Disposable? = null

    private fun dismissProgressDialog() {
        // Launched on Dispatchers.Main, so this may be called from any thread while the dismissal
        // itself runs on the UI thread.
        scope.launch {
            progressDialog.dismiss()
        }
    }

    private fun publishError(error: ComTranError) {
        rxErrorBus.post(error)
    }

}
