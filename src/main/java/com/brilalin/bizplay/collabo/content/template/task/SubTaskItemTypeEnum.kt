/*
 * Kinds of sub-task list items, each with a string code from "0" to "2".
 */
package com.brilalin.bizplay.collabo.content.template.task

enum class SubTaskItemTypeEnum(private val value: String) {
    SUB_TASK_ITEM("0"),
    SUB_TASK_TITLE_ITEM("1"),
    SUB_TASK_ADD_ITEM("2");

    fun getValue() = value
}
