/*
 * Runs an AsyncTask-style pipeline on coroutines: execute calls onPreExecute on the main
 * dispatcher, runs doInBackground on the IO dispatcher and awaits it, then passes the result to
 * onPostExecute on main. Every launch shares job, so cancelling it stops pending steps, and later
 * execute or publishProgress calls do nothing.
 */
package com.brilalin.bizplay.collabo

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * AsyncTask 대체
 */
abstract class CoroutineAsync<Params, Progress, Result> {

    val job = Job()

    private val scope = CoroutineScope(Dispatchers.Main + job)

    fun execute(vararg params: Params) {
        scope.launch {
            onPreExecute()
            val result = async(Dispatchers.IO) { doInBackground(*params) }.await()
            onPostExecute(result)
        }
    }

    protected fun publishProgress(progress: Progress) {
        if(job.isCancelled == false) {
            scope.launch {
                onProgressUpdate(progress)
            }
        }
    }

    @MainThread
    abstract suspend fun onPreExecute()

    @WorkerThread
    abstract suspend fun doInBackground(vararg params: Params): Result

    @MainThread
    open suspend fun onProgressUpdate(progress: Progress) {}

    @MainThread
    abstract suspend fun onPostExecute(result: Result)
}
