/*
 * Holds two integer direction codes: forward 0, backward 1.
 */
package com.brilalin.bizplay.collabo

object Direction {
    const val FORWARD  = 0
    const val BACKWARD = 1
}
