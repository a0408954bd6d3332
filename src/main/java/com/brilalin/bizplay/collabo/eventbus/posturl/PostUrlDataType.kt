/*
 * Two-value tag that each PostUrlData carries in its type field.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

enum class PostUrlDataType {
    WEB_SESSION,
    NO_WEB_SESSION,
}
