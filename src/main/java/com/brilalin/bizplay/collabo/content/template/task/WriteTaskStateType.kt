/*
 * Task states, each with a string code from "0" to "4".
 */
package com.brilalin.bizplay.collabo.content.template.task

enum class WriteTaskStateType(private val value: String) {
    REQUEST("0"),
    PROGRESS("1"),
    COMPLETE("2"),
    HOLD("3"),
    FEEDBACK("4");

    fun getValue() = value

    companion object {
        /**
         * Unknown codes fall back to REQUEST, the same as "0", so a lookup never yields null.
         */
        fun fromValue(taskStatus:String): WriteTaskStateType? {
            return when (taskStatus) {
                "0" -> REQUEST
                "1" -> PROGRESS
                "2" -> COMPLETE
                "3" -> HOLD
                "4" -> FEEDBACK
                else -> REQUEST
            }
        }
    }
}
