/*
 * A zero-argument function object that builds a new GestureDetector for the given context, with
 * PostViewLayout.YScrollDetector handling its gestures.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.view.GestureDetector
import kotlin.jvm.internal.Lambda

internal class GestureDetectorProvider(private val context: Context) : Lambda<GestureDetector>(0),
    () -> GestureDetector {

    override fun invoke(): GestureDetector {
        return GestureDetector(context, PostViewLayout.YScrollDetector())
    }
}
