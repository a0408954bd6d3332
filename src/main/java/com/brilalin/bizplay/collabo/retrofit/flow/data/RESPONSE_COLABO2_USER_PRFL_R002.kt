/*
 * Holds one user's profile record as mutable String properties: identity, photo, job title and
 * position, company, department, phone and e-mail contacts, and several flags also kept as
 * strings.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_COLABO2_USER_PRFL_R002(
  var USER_ID : String,                         //사용자ID
  var RGSN_DTTM : String,                       //등록일시
  var PRFL_PHTG : String,                       //프로필사진FIle명
  var FLNM : String,                            //성명
  var SLGN : String,                            //슬로건
  var JBCL_NM : String,                         //직책명
  var RSPT_NM : String,                         //직위명
  var CMNM : String,                            //회사명
  var DVSN_NM : String,                         //부서명
  var CLPH_NO : String,                         //휴대전화번호
  var CLPH_NTNL_CD : String,                    //휴대전화국가코드
  var CMPN_TLPH_NTNL_CD : String,               //회사전화국가코드
  var CMPN_TLPH_NO : String,                    //회사전화번호
  var EML : String,                             //이메일
  var FLOW_USER_YN : String,                    //Flow사용자여부
  var EDIT_STTS : String,                       //편집상태
  var TOAST_STATE : String,                     //토스트상태
  var CLPH_NO_SYNC_YN : String,                 //휴대전화번호동기화여부
  var SECSS_YN : String,                        //탈퇴여부
  var DOMAIN_URL : String,                      //도메인URL
  var EMPL_PHTG : String,                       //그룹웨어직원사진
  var EMPL_CD : String,                         //그룹웨어직원코드
  var CMNM_CD : String,                         //회사명코드
  var JOINS_TALK_YN : String,
  var USE_INTT_ID : String,                     //사용자INTT ID
  var DVSN_CD : String                          //부서코드
)
