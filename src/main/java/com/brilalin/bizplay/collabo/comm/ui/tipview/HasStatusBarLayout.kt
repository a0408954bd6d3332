/*
 * Marker annotation with no members, kept at runtime so reflection can detect it.
 */
package com.brilalin.bizplay.collabo.comm.ui.tipview

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
annotation class HasStatusBarLayout
