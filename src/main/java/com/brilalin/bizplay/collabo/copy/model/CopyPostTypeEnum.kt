/*
 * Declares five post kinds as bare constants, with no fields or methods.
 */
package com.brilalin.bizplay.collabo.copy.model

enum class CopyPostTypeEnum {
    POST,EDITOR,TASK,SCHEDULE,TODO;
}
