package com.brilalin.bizplay.collabo.copy.model

import androidx.annotation.Keep

@Keep
data class CopyProjectListData (
    var COLABO_SRNO : String = "",                  //프로젝트 SERVER ID
    var TTL : String = "",                          //제목
    var TOP_RGSR_DTTM : String = "",                //등록일
    var BG_COLOR_CD : String = "",                  //배경색상코드
    var COVER_IMG_URL : String = "",                //커버이미지 URL
    var MNGR_WR_YN : String = ""                    //관리자 작성 여부
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isClick : Boolean = false                   //클릭여부
}
