/*
 * Callback through which AppleSignInDialog passes the received sign-in token.
 */
package com.brilalin.bizplay.collabo.comm.ui

interface Interaction {
    fun onTokenReceived(token:String)
}
