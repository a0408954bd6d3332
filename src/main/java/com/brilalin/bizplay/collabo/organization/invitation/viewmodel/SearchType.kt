/*
 * Tags a search result: NONE marks a cleared result, and MORE makes the combined search skip
 * divisions.
 */
package com.brilalin.bizplay.collabo.organization.invitation.viewmodel

enum class SearchType {
    NONE,
    FIRST,
    MORE_FIRST,
    MORE
}
