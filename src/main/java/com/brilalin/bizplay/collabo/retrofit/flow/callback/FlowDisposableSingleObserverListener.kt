/*
 * Receives the decoded RESP_DATA on success, or a failure text, from
 * FlowDisposableSingleObserverCallback.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.callback

interface FlowDisposableSingleObserverListener {
    fun onResponse(response: String)
    fun onFailure(message: String)
}
