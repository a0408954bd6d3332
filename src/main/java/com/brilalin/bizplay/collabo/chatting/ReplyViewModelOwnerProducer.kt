/*
 * A function object that always returns the Fragment it was constructed with.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment

class ReplyViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
