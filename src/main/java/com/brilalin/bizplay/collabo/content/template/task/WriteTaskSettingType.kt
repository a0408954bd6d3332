/*
 * Three task settings, state, priority and progress, with no codes attached.
 */
package com.brilalin.bizplay.collabo.content.template.task

enum class WriteTaskSettingType {
    STATE,
    PRIORITY,
    PROGRESS
}
