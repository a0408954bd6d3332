package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * 일정 데이터
 */
@Keep
data class RESPONSE_SCHD_R002_RECORD(
    /**
     * 일정유형  M:본인작성 T:본인할일 J:업무진행비 O:반복일정 A:생일등록
     */
    var GB: String,
    /**
     * 데이터 구분자 ( GB가 M,O 면 SCHEDULE테이블 SRNO, GB가 T면 TASK테이블 SRNO, GB가 J면 COLABO_COMMT테이블 SRNO)
     */
    var COLABO_SRNO: String,
    /**
     * GB가 J일때만 존재, COLABO_COMMT 테이블의 SRNO, SCHDUL_GB : J 일때 업무진행비 상세 조회 시 사용
     */
    var COLABO_COMMT_SRNO: String,
    /**
     * 제목
     */
    var TTL: String,
    /**
     * 종일(T/F)
     */
    var ALL_DAY_YN: String,
    /**
     * 시작일시
     */
    var STTG_DTTM: String,
    /**
     * 완료일시
     */
    var FNSH_DTTM: String,
    /**
     * 장소
     */
    var PLACE: String,
    /**
     * 위치
     */
    var LOCATION: String,
    /**
     * 메모
     */
    var MEMO: String,
    /**
     * 알람(1분전, 5분전, 10분전, 20분전, 30분전, 1시간전, 1일전, 2일전, 1주전, 2주전)
     */
    var PRE_ALAM: String,
    /**
     * 할일 종류일 경우 진행상태   W:예정 C:완료
     */
    var STTS: String
)
