/*
 * Task priority levels, each with a string code. NOT_SELECT uses the empty string.
 */
package com.brilalin.bizplay.collabo.content.template.task

enum class WriteTaskPriorityType(private val value: String) {
    NOT_SELECT(""),
    LOW("0"),
    NORMAL("1"),
    HIGH("2"),
    VERY_HIGH("3");

    fun getValue() = value

    companion object {
        /**
         * Every code other than "", "0", "1" and "2", such as "7", becomes VERY_HIGH, so the
         * result is never null.
         */
        fun fromValue(taskPriority:String): WriteTaskPriorityType? {
            return when (taskPriority) {
                "" -> NOT_SELECT
                "0" -> LOW
                "1" -> NORMAL
                "2" -> HIGH
                else -> VERY_HIGH
            }
        }
    }
}
