/*
 * Holds one search outcome: the rows to show, the server's nextYn flag, and the SearchType that
 * produced them.
 */
package com.brilalin.bizplay.collabo.organization.invitation.viewmodel

import com.brilalin.bizplay.collabo.participant.Participant

data class SearchResult(
    val nextYn: String,
    val participants: List<Participant>,
    val searchType: SearchType
)
