/*
 * Holds one chat invitation payload: a DVSN_CD code, the participants, and an addToBackStack flag
 * that defaults to false.
 */
package com.brilalin.bizplay.collabo.eventbus

import com.brilalin.bizplay.collabo.participant.Participant
import java.util.ArrayList

data class ChatInvitationEvent(val DVSN_CD: String?,
                               val participants: ArrayList<Participant>?,
                               val addToBackStack: Boolean = false) {
}
