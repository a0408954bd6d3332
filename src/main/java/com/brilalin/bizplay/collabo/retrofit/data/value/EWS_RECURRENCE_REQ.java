package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Request form of a recurrence. Every field starts as an empty string, so an untouched instance
 * still serializes all seven keys.
 */
@JsonObject
public class EWS_RECURRENCE_REQ {
    @JsonField(name = "TYPE")
    public String type   = "";  // 반복 주기
    @JsonField(name = "MONTH")
    public String month  = "";  // 개월 수
    @JsonField(name = "DATE")
    public String date   = "";  // 월의 몇 째 날
    @JsonField(name = "DAY")
    public String day    = "";  // 주의 몇 째 날
    @JsonField(name = "ENDTYPE")
    public String endType  = "";  // 반복 종료 조건
    @JsonField(name = "STARTDATE")
    public String startDate= "";  // 시작일
    @JsonField(name = "ENDDATE")
    public String endDate  = "";  // 종료일
}
