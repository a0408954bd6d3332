/*
 * Groups the callback interfaces that participant screens use to report taps: a participant with
 * its position, a checked participant, a user, a division invite by name, an EWS send-user record
 * and a chat member invite.
 */
package com.brilalin.bizplay.collabo.participant.callback;

import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

public class Employee {

    public interface ClickListener {
        void onParticipantPositionClicked(Participant v, int position);
        void onParticipantChecked(Participant v);
    }

    public interface UserClickListener {
        void onUserClicked(Participant participant);
    }

    public interface DvsnInviteClickListener {
        void onDvsnInviteClicked(String dvsnNm);
    }

    public interface EwsSendUserClickListener {
        void onEwsSendUserClicked(EWS_SEND_USER ewsSndngUserRec);
    }

    public interface ChattingMemberInviteClickListener {
        void onChattingMemberInviteClicked(Participant participant);
    }


}
