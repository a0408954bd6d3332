/*
 * Screen that shows the text passed in the "JOINS_TEST" intent extra in a single data-bound text
 * view.
 */
package com.brilalin.bizplay.collabo

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.databinding.PushMessageActivityBinding

class PushMessageActivity  : BaseActivity(){

    /**
     * Assigned in onCreate before any use.
     */
    private lateinit var binding: PushMessageActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.push_message_activity)

        // Each comma becomes a line break, so "a,b" shows as two lines; a missing extra assigns
        // null.
        binding.tvPushMessage.text = intent.getStringExtra("JOINS_TEST")?.replace(",", "\n")
    }
}
