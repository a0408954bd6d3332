package com.brilalin.bizplay.collabo.comm.ui.tipview

import kotlin.annotation.AnnotationRetention

/**
 * Marks a fragment that shows post cards: BaseBindingFragment reads it at runtime and subscribes such
 * fragments to the post view event bus.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class HasPostViewLayout
