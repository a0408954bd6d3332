/*
 * Task progress steps from 0 to 100 in tens, each carrying its percentage as a string code.
 */
package com.brilalin.bizplay.collabo.content.template.task

enum class WriteTaskProgressType(private val value: String) {
    HUNDRED("100"),
    NINETY("90"),
    EIGHTY("80"),
    SEVENTY("70"),
    SIXTY("60"),
    FIFTY("50"),
    FORTY("40"),
    THIRTY("30"),
    TWENTY("20"),
    TEN("10"),
    ZERO("0");

    fun getValue() = value

    companion object {
        /**
         * Matches the exact string only. "100" gives HUNDRED, but "95", " 50" or "050" all fall to
         * ZERO, and the result is never null.
         */
        fun fromValue(taskPriority:String): WriteTaskProgressType? {
            return when (taskPriority) {
                "100" -> HUNDRED
                "90" -> NINETY
                "80" -> EIGHTY
                "70" -> SEVENTY
                "60" -> SIXTY
                "50" -> FIFTY
                "40" -> FORTY
                "30" -> THIRTY
                "20" -> TWENTY
                "10" -> TEN
                else -> ZERO
            }
        }
    }
}
