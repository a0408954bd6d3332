/*
 * Holds one schedule entry as strings and moves it between three forms: a server JSON record, an
 * Android Parcel, and the older cursor-style record objects. The JSON constructors hand the data
 * to ReceiveJsonObject and then call parse(). parse() copies each keyed value into a field and
 * rebuilds the attendee list from the "ATTENDENCE_REC" array. writeToParcel and readFromParcel
 * must move the same fields in the same order, so the Parcel constructor rebuilds exactly what was
 * written, except kind. The deprecated record parsers walk a record cursor from its first record
 * and build fresh ScheduleData objects through the setters.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R002_RES_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_SCHD_REC;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every value, including the counts and the date-times, is kept as the raw string the server or
 * record supplied; nothing here converts or checks it, so callers must parse numbers and dates
 * themselves.
 */
public class ScheduleData extends ReceiveJsonObject implements Parcelable {
    /**
     * Filled only through setKind, which the record parsers call with the record's Gb value;
     * parse() and the Parcel round trip both leave it at its initial empty value.
     */
    private String kind = ""             ; // 		항목
    private String colaboSrno = ""             ; // 		0   		콜라보일련번호
    private String colaboCommtSrno = ""        ; // 		1  		콜라보코멘트일련번호
    private String title = ""            ; // 		2   		제목
    private String allDayYn = ""           ; // 		3   		종일여부
    private String startDateTime = ""         ; // 		4   		시작일시
    private String endDateTime = ""         ; // 		5   		종료일시
    private String place = ""            ; // 		6   		장소
    private String location = ""         ; // 		7   		위치
    private String memo = ""             ; // 		8   		메모
    private String preAlarm = ""         ; // 		9   		알람시간
    private String status = ""           ; // 		10  		일정상태
    private String solarDate = ""        ; // 		11  		오늘일자
    /**
     * Unlike the fields above, this one and registrantName, registrantUseInttId and editDateTime
     * have no initializer, so they are null until parse(), readFromParcel or a setter fills them.
     */
    private String registrantId;           // 		12  		등록자 아이디
    private String registrantName;         // 		13  		등록자 이름
    private String registrantUseInttId;    //              등록자 통합아이디
    private String editDateTime;           // 		편집 일시

    private String scheduleItemId = ""  ; // 		SCHEDULE_ITEM_ID
    private String workerCount = ""     ; // 		워커 수
    private String workerName = ""      ; // 		워커 이름

    /**
     * These four fields also start as null rather than empty, so a getter called before parsing
     * can return null.
     */
    private String vcSrno               ; // 		화상회의 일련번호
    private String vcTitle              ; // 		화상회의 제목
    private String vcStartDateTime      ; // 		화상회의 시작일시
    private String vcEndDateTime        ; // 		화상회의 종료일시

    private String pbSalesSrno = ""     ; //  	공개영업활동 일련번호
    private String scheduleGb = ""      ; //          일정구분
    private String customerId = ""      ; //          고객아이디
    private String customerType = ""    ; //          고객구분
    private String customerInfo = ""    ; //  	일정 인적사항

    private String activityContent = "" ; // 		활동일보내용
    private String completeYn = ""      ; // 		완료여부
    private String officialYn = ""      ; // 		전사공개여부

    private String atdCount = ""        ; // 		참석자 수
    private String atdAttendCount = ""  ; // 		참석수
    private String atdNonattendCount =""; // 		불참석수
    private String atdUndefinedCount =""; // 		무응답수

    private String ewsSid = "";

    /**
     * Created up front so readFromParcel can fill this same list in place; parse() instead swaps
     * in a new list.
     */
    private ArrayList<ATTEND_LIST_ITEM> attendList = new ArrayList<>();

    /**
     * Leaves every field at its initial value; the record parsers use it and then fill fields one
     * by one through the setters.
     */
    @Deprecated
    public ScheduleData() {
    }

    /**
     * super(data) must run before parse(), because parse() reads its keys from the data the base
     * class now holds.
     */
    public ScheduleData(JSONArray data) throws Exception {
        super(data);
        parse();
    }

    /**
     * Any exception from the base class or from parse() propagates out of the constructor, so no
     * half-parsed object reaches the caller.
     */
    public ScheduleData(JSONObject data) throws Exception {
        super(data);
        parse();
    }

    /**
     * Used by CREATOR; field initializers have already run at this point, so attendList exists for
     * readTypedList and kind stays empty.
     */
    public ScheduleData(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void parse() throws Exception {
        colaboSrno      = getString ("COLABO_SRNO")            ; // 		0   		콜라보일련번호
        colaboCommtSrno = getString ("COLABO_COMMT_SRNO")      ; // 		1  			콜라보코멘트일련번호
        title           = getString ("TTL")                    ; // 		2   		제목
        allDayYn        = getString ("ALL_DAY_YN")             ; // 		3   		종일여부
        startDateTime   = getString ("STTG_DTTM")              ; // 		4   		시작일시
        endDateTime     = getString ("FNSH_DTTM")              ; // 		5   		종료일시
        place           = getString ("PLACE")                  ; // 		6   		장소
        location        = getString ("LOCATION")               ; // 		7   		위치
        memo            = getString ("MEMO")                   ; // 		8   		메모
        preAlarm        = getString ("PRE_ALAM")               ; // 		9   		알람시간
        status          = getString ("STTS")                   ; // 		10  		일정상태
        solarDate       = getString ("SOLAR_DATE")             ; // 		11  		오늘일자
        registrantId    = getString ("RGSR_ID")                ; // 		12  		등록자 아이디
        registrantName  = getString ("RGSR_NM")                ; // 		13  		등록자 이름
        registrantUseInttId  = getString ("RGSR_USE_INTT_ID")  ; //              등록자 통합아이디
        editDateTime         = getString ("EDTR_DTTM")         ; // 		편집 일시

        scheduleItemId = getString ("SCHEDULE_ITEM_ID")        ; // 		SCHEDULE_ITEM_ID
        workerCount = getString("WORKER_CNT")                  ; // 		워커 수
        workerName = getString ("WORKER_NM")                   ; // 		워커 이름

        vcSrno= getString ("VC_SRNO")                          ; // 		화상회의 일련번호
        vcTitle= getString ("VC_TTL")                          ; // 		화상회의 제목
        vcStartDateTime = getString ("VC_START_DTTM")          ; // 		화상회의 시작일시
        vcEndDateTime = getString ("VC_END_DTTM")              ; // 		화상회의 종료일시

        pbSalesSrno   = getString ("PB_SALES_SRNO")            ; //  	공개영업활동 일련번호
        scheduleGb    = getString ("SCHEDULE_GB")              ; //          일정구분
        customerId    = getString ("CUSTOMER_ID")              ; //          고객아이디
        customerType  = getString ("CUSTOMER_TYPE")            ; //          고객구분
        customerInfo  = getString ("CUSTOMER_INFO")            ; //  	일정 인적사항

        activityContent = getString("ACTIVITY_CONTENT")        ; // 		활동일보내용
        completeYn      = getString("COMPLETE_YN")             ; // 		완료여부
        officialYn      = getString("OFFICIAL_YN")             ; // 		전사공개여부

        atdCount  = getString("ATD_CNT")                       ; // 		참석자수
        atdAttendCount  = getString("ATD_ATTEND_CNT")          ; // 		참석수
        atdNonattendCount = getString("ATD_NONATTEND_CNT")     ; // 		불참석수
        atdUndefinedCount = getString("ATD_UNDEFINED_CNT")     ; // 		무응답수

        ewsSid = getString("EWS_SID");

        // A new list replaces the old one, so re-parsing never duplicates attendees, and a list
        // reference obtained earlier from getAttendList keeps the old entries.
        attendList = new ArrayList<>();
        {
            JSONArray arr = getArray("ATTENDENCE_REC");

            // Each element of the array becomes one ATTEND_LIST_ITEM, in array order; an empty
            // array leaves the list empty.
            for ( int i = 0 ; i < arr.length() ; i++ ) {
                attendList.add(new ATTEND_LIST_ITEM(arr.getJSONObject(i)))      ;
            }
        }


    }

    // kind 는 parcel 에 포함되지 않는다.
    private void readFromParcel(Parcel in) {
        // Reads must follow writeToParcel field for field; reading one field out of step shifts
        // every later value into the wrong field.
        colaboSrno     =in.readString() ; // 		0   		콜라보일련번호
        colaboCommtSrno=in.readString() ; // 		1  			콜라보코멘트일련번호
        title          =in.readString() ; // 		2   		제목
        allDayYn       =in.readString() ; // 		3   		종일여부
        startDateTime  =in.readString() ; // 		4   		시작일시
        endDateTime    =in.readString() ; // 		5   		종료일시
        place          =in.readString() ; // 		6   		장소
        location       =in.readString() ; // 		7   		위치
        memo           =in.readString() ; // 		8   		메모
        preAlarm       =in.readString() ; // 		9   		알람시간
        status         =in.readString() ; // 		10  		일정상태
        solarDate      =in.readString() ; // 		11  		일자
        registrantId   =in.readString() ; // 		12  		등록자 아이디
        registrantName =in.readString() ; // 		13  		등록자 이름
        registrantUseInttId =in.readString();//  등록자 통합아이디
        editDateTime =in.readString();//   편집 일시

        scheduleItemId =in.readString() ; // 	    SCHEDULE_ITEM_ID
        workerCount=in.readString() ; // 		 	워커 수
        workerName=in.readString() ; // 		 	워커 이름

        vcSrno = in.readString()        ; // 		화상회의 일련번호
        vcTitle = in.readString()       ; // 		화상회의 제목
        vcStartDateTime = in.readString(); // 		화상회의 시작일시
        vcEndDateTime = in.readString() ; // 		화상회의 종료일시

        pbSalesSrno     = in.readString(); //  	공개영업활동 일련번호
        scheduleGb      = in.readString(); //          일정구분
        customerId      = in.readString(); //          고객아이디
        customerType    = in.readString(); //          고객구분
        customerInfo    = in.readString(); //  	일정 인적사항

        activityContent= in.readString(); // 		활동일보내용
        completeYn     = in.readString(); // 		완료여부
        officialYn     = in.readString(); // 		전사공개여부

        atdCount= in.readString()       ; // 		참석자수
        atdAttendCount= in.readString() ; // 		참석수
        atdNonattendCount= in.readString(); // 		불참석수
        atdUndefinedCount= in.readString(); // 		무응답수

        ewsSid = in.readString();

        // Read last because it is written last; readTypedList fills the existing list, using
        // ATTEND_LIST_ITEM.CREATOR to rebuild each element.
        in.readTypedList(attendList, ATTEND_LIST_ITEM.CREATOR) ;

    }

    /**
     * Required by Parcelable; Android uses it to rebuild single ScheduleData objects and arrays of
     * them from a Parcel.
     */
    public static final Creator<ScheduleData> CREATOR = new Creator<ScheduleData>() {

        @Override
        public ScheduleData createFromParcel(Parcel source) {
            return new ScheduleData(source);
        }

        @Override
        public ScheduleData[] newArray(int size) {
            return new ScheduleData[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the format that readFromParcel reads back. To add a field, insert
        // the write here and the matching read there at the same position.
        out.writeString(colaboSrno     ) ; // 		0   		콜라보일련번호
        out.writeString(colaboCommtSrno) ; // 		1   		콜라보코멘트일련번호
        out.writeString(title          ) ; // 		2   		제목
        out.writeString(allDayYn       ) ; // 		3   		종일여부
        out.writeString(startDateTime  ) ; // 		4   		시작일시
        out.writeString(endDateTime    ) ; // 		5   		종료일시
        out.writeString(place          ) ; // 		6   		장소
        out.writeString(location       ) ; // 		7   		위치
        out.writeString(memo           ) ; // 		8   		메모
        out.writeString(preAlarm       ) ; // 		9   		알람시간
        out.writeString(status         ) ; // 		10  		일정상태
        out.writeString(solarDate      ) ; // 		11  		일자
        out.writeString(registrantId   ) ; // 		12  		등록자 아이디
        out.writeString(registrantName ) ; // 		13  		등록자 이름
        out.writeString(registrantUseInttId) ; //  등록자 통합아이디
        out.writeString(editDateTime   ) ; // 		편집 일시

        out.writeString(scheduleItemId ) ; // 		SCHEDULE_ITEM_ID
        out.writeString(workerCount) ; // 		 		워커 수
        out.writeString(workerName ) ; // 		 		워커 이름

        out.writeString(vcSrno) ; // 		화상회의 일련번호
        out.writeString(vcTitle) ; // 		화상회의 제목
        out.writeString(vcStartDateTime) ; // 		화상회의 시작일시
        out.writeString(vcEndDateTime) ; // 		화상회의 종료일시

        out.writeString(pbSalesSrno); //  		공개영업활동 일련번호
        out.writeString(scheduleGb); //         일정구분
        out.writeString(customerId); //         고객아이디
        out.writeString(customerType); //         고객구분
        out.writeString(customerInfo); //   일정 인적사항

        out.writeString(activityContent); // 	활동일보내용
        out.writeString(completeYn     ); // 	완료여부
        out.writeString(officialYn     ); // 	전사공개여부

        out.writeString(atdCount); // 		   참석자수
        out.writeString(atdAttendCount); // 	   참석수
        out.writeString(atdNonattendCount); //  불참석수
        out.writeString(atdUndefinedCount); //  무응답수

        out.writeString(ewsSid); // EWS_SID

        // The attendee list goes last as a typed list, and each item writes itself through its own
        // Parcelable code.
        out.writeTypedList(attendList) ;

    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getLocation() {
        return location;
    }

    public String getMemo() {
        return memo;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOfficialYn() {
        return officialYn;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPbSalesSrno() {
        return pbSalesSrno;
    }

    public String getPlace() {
        return place;
    }

    public String getPreAlarm() {
        return preAlarm;
    }

    public void setOfficialYn(String officialYn) {
        this.officialYn = officialYn;
    }

    public String getRegistrantId() {
        return registrantId;
    }

    public void setPbSalesSrno(String pbSalesSrno) {
        this.pbSalesSrno = pbSalesSrno;
    }

    public String getRegistrantName() {
        return registrantName;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getScheduleGb() {
        return scheduleGb;
    }

    public void setPreAlarm(String preAlarm) {
        this.preAlarm = preAlarm;
    }

    public String getScheduleItemId() {
        return scheduleItemId;
    }

    public void setRegistrantId(String registrantId) {
        this.registrantId = registrantId;
    }

    public void setRegistrantName(String registrantName) {
        this.registrantName = registrantName;
    }

    public String getSolarDate() {
        return solarDate;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setScheduleGb(String scheduleGb) {
        this.scheduleGb = scheduleGb;
    }

    public String getStatus() {
        return status;
    }

    public void setScheduleItemId(String scheduleItemId) {
        this.scheduleItemId = scheduleItemId;
    }

    public String getTitle() {
        return title;
    }

    public String getVcEndDateTime() {
        return vcEndDateTime;
    }

    public void setSolarDate(String solarDate) {
        this.solarDate = solarDate;
    }

    public String getVcSrno() {
        return vcSrno;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVcStartDateTime() {
        return vcStartDateTime;
    }

    public String getVcTitle() {
        return vcTitle;
    }

    public String getWorkerCount() {
        return workerCount;
    }

    public void setVcEndDateTime(String vcEndDateTime) {
        this.vcEndDateTime = vcEndDateTime;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setVcSrno(String vcSrno) {
        this.vcSrno = vcSrno;
    }

    public void setVcStartDateTime(String vcStartDateTime) {
        this.vcStartDateTime = vcStartDateTime;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public void setVcTitle(String vcTitle) {
        this.vcTitle = vcTitle;
    }

    public void setWorkerCount(String workerCount) {
        this.workerCount = workerCount;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    // 항목이 "H" 인 첫 레코드를 헤더로 반환한다.
    @Deprecated
    public ScheduleData findHeader(TX_COLABO2_SCHD_R002_RES_REC rec) throws Exception {
        // The cursor is reset so the search starts at the first record, whatever position an
        // earlier call left it in.
        rec.moveFirst();

        ScheduleData data = null;

        while (!rec.isEOR())
        {
            // Records with an empty title are skipped. This also guarantees that getTtl() is
            // non-empty when replaceAll runs below.
            if (TextUtils.isEmpty(rec.getTtl())) { rec.moveNext(); continue;}

            // Only records whose Gb is exactly "H" are taken; because the comparison starts from
            // the literal, a null Gb counts as not "H" instead of throwing.
            if (!"H".equals(rec.getGb())) { rec.moveNext(); continue;}

            data = new ScheduleData();

            data.setKind               (rec.getGb());
            data.setColaboSrno         (rec.getColaboSrno());      // 		콜라보일련번호
            data.setColaboCommtSrno    (rec.getColaboCommtSrno());      // 		콜라보 코멘트 일렬번호
            // Each "<br>" in the title becomes ", ", so "Room A<br>Room B" gives "Room A, Room B".
            // The pattern has no regex metacharacters, so replaceAll acts as a literal replace
            // here.
            data.setTitle              (rec.getTtl().replaceAll("<br>", ", "));             // 		제목

            data.setAllDayYn           (rec.getAllDayYn())            ;  //               종일 여부
            data.setStartDateTime      (rec.getSttgDttm())       ;  //       		   		시작일시
            data.setEndDateTime        (rec.getFnshDttm()) ;  //       		   		종료일시
            data.setPlace              (rec.getPlace());

            data.setLocation           (rec.getLocation())         ; // 위치
            data.setMemo               (rec.getMemo())             ;
            data.setPreAlarm           (rec.getPreAlam()) ;

            data.setStatus             (rec.getStts())  ;

            // Returns on the first match without advancing the cursor, so the record set stays
            // positioned on the header and any later "H" records are ignored.
            return data;
        }

        // Reached when no record is both titled and marked "H", including when the record set is
        // empty.
        return null;
    }


    // 항목이 "H" 가 아닌 레코드들을 목록으로 반환한다.
    @Deprecated
    public ArrayList<ScheduleData> parseDetails(TX_COLABO2_SCHD_R002_RES_REC rec) throws Exception {
        ArrayList<ScheduleData> list = new ArrayList<>();

        // Starts from the first record; when the method returns, the cursor has been moved past
        // the last record.
        rec.moveFirst();

        while (!rec.isEOR())
        {
            if (TextUtils.isEmpty(rec.getTtl())) { rec.moveNext(); continue;}

            // This filter is the reverse of findHeader's. Every titled record that is not "H"
            // becomes a detail entry in record order, including one with a null Gb.
            if ("H".equals(rec.getGb())) { rec.moveNext(); continue;}

            ScheduleData data = new ScheduleData();

            data.setKind               (rec.getGb());
            data.setColaboSrno         (rec.getColaboSrno());      // 		콜라보일련번호
            data.setColaboCommtSrno    (rec.getColaboCommtSrno());      // 		콜라보 코멘트 일렬번호
            // Unlike findHeader, the title is copied as is, so any "<br>" stays in the text.
            data.setTitle              (rec.getTtl());             // 		제목

            data.setAllDayYn           (rec.getAllDayYn())              ;  //               종일 여부
            data.setStartDateTime      (rec.getSttgDttm())         ;  //       		   		시작일시
            data.setEndDateTime        (rec.getFnshDttm())   ;  //       		   		종료일시
            data.setPlace              (rec.getPlace())              ;

            data.setLocation           (rec.getLocation())           ; // 위치
            data.setMemo               (rec.getMemo())               ;
            data.setPreAlarm           (rec.getPreAlam())   ;

            data.setStatus             (rec.getStts())    ;


            list.add(data);

            // The cursor advances on every path through the loop, both here and in the skip
            // branches; without this the loop would never reach the end.
            rec.moveNext();
        }


        return list;
    }

    public void setAllDayYn(String allDayYn) {
        this.allDayYn = allDayYn;
    }

    @Deprecated
    public ArrayList<ScheduleData> parseRecords(TX_SCHD_REC rec) throws Exception {
        ArrayList<ScheduleData> list = new ArrayList<>();

        rec.moveFirst();

        while (!rec.isEOR())
        {
            // Records without a title are skipped. There is no Gb filter here, so every other
            // record is returned, in order.
            if (TextUtils.isEmpty(rec.getTtl())) { rec.moveNext(); continue;}

            // Only the title, all-day, time, place, location, memo and alarm values are copied.
            // kind, the two serial numbers and status keep their initial values, and registrantId
            // stays null.
            ScheduleData data = new ScheduleData();

            data.setTitle              (rec.getTtl());             // 		제목
            data.setAllDayYn           (rec.getAllDayYn());              ;  //               종일 여부
            data.setStartDateTime      (rec.getSttgDttm());         ;  //       		   		시작일시
            data.setEndDateTime        (rec.getFnshDttm());   ;  //       		   		종료일시
            data.setPlace              (rec.getPlace());              ;
            data.setLocation           (rec.getLocation());         ; // 위치
            data.setMemo               (rec.getMemo());             ;
            data.setPreAlarm           (rec.getPreAlam());   ;
            list.add(data);

            rec.moveNext();
        }


        return list;
    }

    public void setAtdAttendCount(String atdAttendCount) {
        this.atdAttendCount = atdAttendCount;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setAtdCount(String atdCount) {
        this.atdCount = atdCount;
    }

    public String getAllDayYn() {
        return allDayYn;
    }

    public void setAtdNonattendCount(String atdNonattendCount) {
        this.atdNonattendCount = atdNonattendCount;
    }

    public String getAtdAttendCount() {
        return atdAttendCount;
    }

    public String getAtdCount() {
        return atdCount;
    }

    public void setAtdUndefinedCount(String atdUndefinedCount) {
        this.atdUndefinedCount = atdUndefinedCount;
    }

    public String getAtdNonattendCount() {
        return atdNonattendCount;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up in this object
     * and are written out by writeToParcel.
     */
    public void setAttendList(ArrayList<ATTEND_LIST_ITEM> attendList) {
        this.attendList = attendList;
    }

    public String getAtdUndefinedCount() {
        return atdUndefinedCount;
    }

    public void setColaboCommtSrno(String colaboCommtSrno) {
        this.colaboCommtSrno = colaboCommtSrno;
    }

    /**
     * Returns the live list, not a copy; adding or removing items through it changes this object.
     */
    public ArrayList<ATTEND_LIST_ITEM> getAttendList() {
        return attendList;
    }

    public void setColaboSrno(String colaboSrno) {
        this.colaboSrno = colaboSrno;
    }

    public String getColaboCommtSrno() {
        return colaboCommtSrno;
    }

    public void setCompleteYn(String completeYn) {
        this.completeYn = completeYn;
    }

    public String getColaboSrno() {
        return colaboSrno;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCompleteYn() {
        return completeYn;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getEwsSid() {
        return ewsSid;
    }

    public void setEwsSid(String ewsSid) {
        this.ewsSid = ewsSid;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }


}
