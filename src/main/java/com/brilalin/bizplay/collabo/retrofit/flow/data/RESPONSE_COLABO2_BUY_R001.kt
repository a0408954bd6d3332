package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_COLABO2_BUY_R001(
    /*통합회원 고객사 구매여부 */
    var BUY_YN:String,
    /* 유저수 */
    var USER_CNT:String,
    /* 서비스 상태 (50: 테스트, 99:정상) */
    var STTS:String,
    /* 관리자구분 (01:전용관리자권한,02:개별관리지권한) */
    var MNGR_DSNC:String,
    /* 문서공동편집 회수 */
    var GRC_DT:String,
    /* 사용여부 */
    var USE_YN:String,
    var DAILY_INIT_YN:String,
    var COMP_EML_YN:String,
    /* 팀뷰기능 */
    var TEAM_VIEW_YN:String,
    /* 관리자권한세팅 유무 */
    var MNGR_SET_YN:String,
    /* 결재기능 사용여부 */
    var APPR_VIEW_YN:String,
    /* 프로젝트 생성 제한 기능 사용여부 */
    var PRJ_MK_LMT_YN:String,
    /* 구성원 기업회원 유무 */
    var ENT_YN:String,
    /* 구성원 참여요청 cnt */
    var JOIN_REQ_CNT:String,
    /* 구성원 참여 상태 값 */
    var JOIN_STTS:String,
    /* 구성원 사외계정 로그아웃 유무 */
    var LOGOUT_YN:String,
    /* 사외로그아웃 처리 구분 */
    var LOGOUT_GB:String,
    /* 젬투어 플래시 가이드 배너 사용유무 */
    var TOUR_BANNER_YN:String,
    /* 모바일 다운로드 사용유무 */
    var MB_DOWN_YN:String,
    /* 화면캡쳐 기능 사용유무 */
    var CAPT_HSTR_YN:String,
    /* 내부망 구성 유무 */
    var INNER_NETWORK_YN:String,
    /* 채팅서버 분리배폴 유무 */
    var CHAT_DEPLOY_YN:String,
    /* 그룹 부서 트리 조회 유무 */
    var DVSN_TREE_YN:String,
    /* 최초 열람 싸인 유무 */
    var WRITTEN_AGREEMENT_YN:String,
    /* 최초 열람 싸인 계약 내용 content */
    var PRJ_WRITTEN_AGREEMENT_CNTN:String,
    /* 저장공간용량관리 tr -> db로 변경 유무  Y->D */
    var EVERNOTE_YN:String,
    /* 사그룹 별 기능 배포 리스트 */
    var FUNC_DEPLOY_LIST:String,
    /* 채팅일자별화면갱신 */
    var CHAT_SCR_REV_YN:String,
    /* 채팅일자별화면갱신 */
    var CHAT_MSG_REV_YN:String,
    // 모비스 SAP 사용 유무 값
    var MOBIS_SAP_FUNC_YN:String,
    var CHATBOT_REC:List<CHATBOT_REC>,
    var PB_SMPL_SRCH_URL:String,
    var PB_SALES_SRCH_URL:String,
    var STORAGE_FULL_YN: String,
    var GUEST_INPUT_REQUIRED_YN: String,
    var CHAT_INFO_UPGRADE: String,
    var FORCE_PASSWORD_SETTING_YN: String

)
