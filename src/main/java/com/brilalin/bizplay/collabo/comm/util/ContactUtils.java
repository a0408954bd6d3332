package com.brilalin.bizplay.collabo.comm.util;

import com.brilalin.bizplay.collabo.create.data.ParticipantParam;
import com.brilalin.bizplay.collabo.participant.Participant;

/**
 * 연락처/참여자 목록의 표시 문구와 초대 요청 값.
 */
public class ContactUtils {

    /** 초대 요청(RCVR_ID, RCVR_NM, RCVR_GB "U" 사용자) 한 명 */
    public static ParticipantParam toParticipantParam(Participant participant) {
        ParticipantParam param = new ParticipantParam();
        param.receiverId = participant.getUserId();
        param.receiverName = participant.getName();
        param.receiverType = "U";
        param.profilePhoto = participant.getPhotoUrl();
        return param;
    }

    /** 연락처 선택 화면이 돌려주는 값: 초대 요청과 같다. */
    public static ParticipantParam toContact(Participant participant) {
        return toParticipantParam(participant);
    }

    /** 회사 / 부서 (빈 값은 빠진다) */
    public static String getSubDescription(String company, String division) {
        return CommonUtil.joinNonEmpty(company, division, " / ");
    }

    /** 회사 / 부서 / 직위 */
    public static String getSubDescription(String company, String division, String position) {
        return CommonUtil.joinNonEmpty(getSubDescription(company, division), position, " / ");
    }

    /** 소속 / 부서 / 직책 / 직위, 같은 값이 겹치면 한 번만 */
    public static String getDescription(String affiliation, String division, String jobTitle, String jobPosition) {
        String description = getSubDescription(affiliation, division, jobTitle);
        return jobPosition != null && jobPosition.equals(jobTitle) ? description : CommonUtil.joinNonEmpty(description, jobPosition, " / ");
    }
}
