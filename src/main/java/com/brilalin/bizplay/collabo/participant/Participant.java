/*
 * Carries one participant row, either a person or a department in the org chart, between lists and
 * screens. Several differently named getters and setters share one backing field, so a value set
 * under one name shows under every alias of that field. The object crosses screens as a
 * Parcelable: the Parcel constructor reads 42 strings, one int and four flags in exactly the order
 * writeToParcel writes them. Equality and hashing both go through sortKey, so a HashSet keeps one
 * entry for two copies of the same person or department built from different lists.
 */
package com.brilalin.bizplay.collabo.participant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 참여자: 사람 또는 부서(조직도 행) 한 명/한 칸. 화면마다 서버 필드 이름(FLNM, EML, CLPH_NO, DVSN_NM ...)과
 * 화면 이름(name, email, phone ...)으로 부르므로 같은 값을 여러 이름으로 읽고 쓴다.
 */
public class Participant implements Parcelable {

    /** 조직(부서)을 뜻하는 사용자 구분 */
    public static final String TYPE_DVSN = "DVSN";

    /** 검색 목록의 부서 행이 이름 칸에 갖는 값 */
    public static final String DVSN_USER_NM = TYPE_DVSN;

    /** 부서 행의 type 값 */
    public static final String TYPE_DEPARTMENT = "DVSN_LIST";

    /**
     * For a person row this is the key that sortKey, equals and hashCode use. Changing it while
     * the object sits in a HashSet or HashMap leaves the object filed under its old hash.
     */
    private String userId = ""; // 사용자 ID
    private String userKey = "";
    private String name = ""; // 이름
    private String email = "";
    private String phone = ""; // 휴대폰 번호
    private String phoneNationCode = ""; // 휴대폰 국가코드
    private String companyName = ""; // 회사명
    private String companyNo = ""; // 사업자번호
    private String dvsnName = ""; // 부서명
    /**
     * For a department row (listType DVSN_LIST) this takes the place of userId as the key, with
     * the same rule about changing it inside a hashed collection.
     */
    private String dvsnCode = ""; // 부서코드
    private String upperDvsnCode = ""; // 상위 부서코드
    private String dvsnType = "";
    private String jobTitle = ""; // 직책
    private String rankName = ""; // 직급
    private String photo = ""; // 프로필 사진 URL
    private String address = "";
    private String flowUserYn = ""; // 앱 사용자 여부 Y/N
    private String useYn = "";
    private String inviteYn = "";
    private String chargerYn = ""; // 담당자 여부
    private String chatYn = "";
    private String cmnmYn = "";
    private String gubun = ""; // 구분
    private String type = "";
    /**
     * Only this field decides whether sortKey uses dvsnCode or userId. Neither type nor itemType
     * takes part in that choice.
     */
    private String listType = ""; // DVSN_LIST 이면 부서 행
    private String itemType = "";
    private String attendType = ""; // 일정 참석 구분
    private String attendenceId = "";
    private String cnplSrno = ""; // 연락처 일련번호
    private String rsptCd = "";
    private String groupCode = "";
    private String groupName = "";
    private String childCnt = ""; // 하위 부서 수
    private String flowCnt = "";
    private String madrasStatus = "";
    private String newStatus = "";
    private String userDivision = ""; // 사용자 구분 (TYPE_DVSN 이면 조직)
    private String createTime = "";
    private String rsptName = ""; // 직위
    private String ptlId = "";
    private String chnlId = "";
    private String useInttId = "";
    /**
     * Parceled as an int. Every other field that is not a boolean is a String that starts out
     * empty.
     */
    private int depth; // 조직도 깊이
    private boolean outerShare;
    private boolean checked; // 목록에서 체크됨
    private boolean selected; // 선택됨
    private boolean expanded; // 조직도에서 펼침

    public Participant() {
    }

    /**
     * The reads follow writeToParcel's order one for one. Inserting or moving a single read shifts
     * every later field, so values land in the wrong fields without any error. A string that was
     * set to null before writing comes back as null, not as the empty default.
     */
    protected Participant(Parcel in) {
        userId = in.readString();
        userKey = in.readString();
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        phoneNationCode = in.readString();
        companyName = in.readString();
        companyNo = in.readString();
        dvsnName = in.readString();
        dvsnCode = in.readString();
        upperDvsnCode = in.readString();
        dvsnType = in.readString();
        jobTitle = in.readString();
        rankName = in.readString();
        photo = in.readString();
        address = in.readString();
        flowUserYn = in.readString();
        useYn = in.readString();
        inviteYn = in.readString();
        chargerYn = in.readString();
        chatYn = in.readString();
        cmnmYn = in.readString();
        gubun = in.readString();
        type = in.readString();
        listType = in.readString();
        itemType = in.readString();
        attendType = in.readString();
        attendenceId = in.readString();
        cnplSrno = in.readString();
        rsptCd = in.readString();
        groupCode = in.readString();
        groupName = in.readString();
        childCnt = in.readString();
        flowCnt = in.readString();
        madrasStatus = in.readString();
        newStatus = in.readString();
        userDivision = in.readString();
        createTime = in.readString();
        rsptName = in.readString();
        ptlId = in.readString();
        chnlId = in.readString();
        useInttId = in.readString();
        depth = in.readInt();
        // Flags travel as bytes: writeToParcel writes 1 or 0, and any nonzero byte reads as true.
        outerShare = in.readByte() != 0;
        checked = in.readByte() != 0;
        selected = in.readByte() != 0;
        expanded = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userKey);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(phoneNationCode);
        dest.writeString(companyName);
        dest.writeString(companyNo);
        dest.writeString(dvsnName);
        dest.writeString(dvsnCode);
        dest.writeString(upperDvsnCode);
        dest.writeString(dvsnType);
        dest.writeString(jobTitle);
        dest.writeString(rankName);
        dest.writeString(photo);
        dest.writeString(address);
        dest.writeString(flowUserYn);
        dest.writeString(useYn);
        dest.writeString(inviteYn);
        dest.writeString(chargerYn);
        dest.writeString(chatYn);
        dest.writeString(cmnmYn);
        dest.writeString(gubun);
        dest.writeString(type);
        dest.writeString(listType);
        dest.writeString(itemType);
        dest.writeString(attendType);
        dest.writeString(attendenceId);
        dest.writeString(cnplSrno);
        dest.writeString(rsptCd);
        dest.writeString(groupCode);
        dest.writeString(groupName);
        dest.writeString(childCnt);
        dest.writeString(flowCnt);
        dest.writeString(madrasStatus);
        dest.writeString(newStatus);
        dest.writeString(userDivision);
        dest.writeString(createTime);
        dest.writeString(rsptName);
        dest.writeString(ptlId);
        dest.writeString(chnlId);
        dest.writeString(useInttId);
        dest.writeInt(depth);
        dest.writeByte((byte) (outerShare ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (expanded ? 1 : 0));
    }

    /** 부서 행은 부서코드, 사람은 사용자 ID: 같은 사람/부서를 다른 목록에서 만들어도 같은 키 */
    public String sortKey() {
        // Example: with listType "DVSN_LIST" and dvsnCode "D10" the key is "D10". With any other
        // listType, including the empty default, the key is userId, even when dvsnCode is filled.
        return TYPE_DEPARTMENT.equals(listType) ? dvsnCode : userId;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first, so a keyless row still equals itself, even though the
        // key check below would return false.
        if (this == other) return true;
        if (!(other instanceof Participant)) return false;
        Participant that = (Participant) other;
        // 키가 없는 행(예: 전화번호만 있는 연락처)은 자기 자신과만 같다
        if (sortKey() == null || sortKey().isEmpty()) return false;
        // Both rows must be on the same side of the department test. Example: a person with userId
        // "D10" and a department with dvsnCode "D10" share a key, but they are not equal because
        // only one has listType DVSN_LIST.
        return TYPE_DEPARTMENT.equals(listType) == TYPE_DEPARTMENT.equals(that.listType)
                && java.util.Objects.equals(sortKey(), that.sortKey());
    }

    @Override
    public int hashCode() {
        // Keyed rows hash by their key, which matches equals. Keyless rows use the identity hash
        // because equals makes them equal only to themselves. Example: two phone contacts with an
        // empty userId and a non-department listType get different hashes, and both stay in a
        // HashSet.
        return sortKey() == null || sortKey().isEmpty() ? System.identityHashCode(this) : sortKey().hashCode();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR when it rebuilds the object from a Parcel.
     * newArray only allocates the array, and createFromParcel does the reading.
     */
    public static final Creator<Participant> CREATOR = new Creator<Participant>() {
        @Override
        public Participant createFromParcel(Parcel in) {
            return new Participant(in);
        }

        @Override
        public Participant[] newArray(int size) {
            return new Participant[size];
        }
    };

    public String getUserId() { return userId; }
    public void setUserId(String value) { userId = value; }
    /**
     * getId is another name for userId, so it returns the person key used by sortKey.
     */
    public String getId() { return userId; }
    public String getUserKey() { return userKey; }
    public void setUserKey(String value) { userKey = value; }
    /**
     * All five name getters and all four name setters share the single name field. A value set
     * through setFlnm is therefore what getDisplayName returns.
     */
    public String getName() { return name; }
    public String getFlnm() { return name; }
    public String getFullName() { return name; }
    public String getUserName() { return name; }
    public String getDisplayName() { return name; }
    public void setName(String value) { name = value; }
    public void setFlnm(String value) { name = value; }
    public void setFullName(String value) { name = value; }
    public void setUserName(String value) { name = value; }
    public String getEmail() { return email; }
    public String getEml() { return email; }
    public void setEmail(String value) { email = value; }
    public void setEml(String value) { email = value; }
    /**
     * All four phone getters and all three phone setters share one field. The contact filter in
     * LoadPhoneContact compares this value with the same value of the participants already in its
     * list.
     */
    public String getPhone() { return phone; }
    public String getClphNo() { return phone; }
    public String getCellPhoneNo() { return phone; }
    public String getPhoneNumber() { return phone; }
    public void setPhone(String value) { phone = value; }
    public void setClphNo(String value) { phone = value; }
    public void setCellPhoneNo(String value) { phone = value; }
    /**
     * The nation code is kept apart from phone and never joins it, so a caller that needs the full
     * international number must combine the two.
     */
    public String getClphNtnlCd() { return phoneNationCode; }
    public String getCellPhoneNationCode() { return phoneNationCode; }
    public void setClphNtnlCd(String value) { phoneNationCode = value; }
    public void setCellPhoneNationCode(String value) { phoneNationCode = value; }
    /**
     * getAffiliation also returns the company name. getBsnnNo returns the separate companyNo
     * field, and getCompanyCode returns useInttId.
     */
    public String getCompanyName() { return companyName; }
    public String getCmnm() { return companyName; }
    public String getBsnnNm() { return companyName; }
    public String getAffiliation() { return companyName; }
    public void setCompanyName(String value) { companyName = value; }
    public void setCmnm(String value) { companyName = value; }
    public void setBsnnNm(String value) { companyName = value; }
    public String getBsnnNo() { return companyNo; }
    public void setBsnnNo(String value) { companyNo = value; }
    /**
     * Each of these six getters returns the department name. getDvsn in particular returns the
     * name, not the code.
     */
    public String getDvsnName() { return dvsnName; }
    public String getDvsnNm() { return dvsnName; }
    public String getDepartmentName() { return dvsnName; }
    public String getDeptName() { return dvsnName; }
    public String getDvsn() { return dvsnName; }
    public String getDivisionName() { return dvsnName; }
    public void setDvsnNm(String value) { dvsnName = value; }
    public void setDvsnName(String value) { dvsnName = value; }
    public void setDivisionName(String value) { dvsnName = value; }
    /**
     * Setting the code through any of its three setters changes sortKey for a department row.
     */
    public String getDvsnCode() { return dvsnCode; }
    public String getDvsnCd() { return dvsnCode; }
    public String getDeptCode() { return dvsnCode; }
    public void setDvsnCd(String value) { dvsnCode = value; }
    public String getDvsN_CD() { return dvsnCode; }
    public void setDvsN_CD(String value) { dvsnCode = value; }
    public void setDvsnCode(String value) { dvsnCode = value; }
    /**
     * Holds the parent department's code, while dvsnCode holds this department's own code.
     */
    public String getHgrnDvsnCd() { return upperDvsnCode; }
    public void setHgrnDvsnCd(String value) { upperDvsnCode = value; }
    public String getDvsnType() { return dvsnType; }
    public void setDvsnType(String value) { dvsnType = value; }
    /**
     * All six of these getters share jobTitle. rankName and rsptName are separate fields with
     * their own accessors.
     */
    public String getJobTitle() { return jobTitle; }
    public String getJbclName() { return jobTitle; }
    public String getJbclNm() { return jobTitle; }
    public String getJobPosition() { return jobTitle; }
    public String getPositionName() { return jobTitle; }
    public String getJobClass() { return jobTitle; }
    public void setPositionName(String value) { jobTitle = value; }
    public void setJobTitle(String value) { jobTitle = value; }
    public void setJbclNm(String value) { jobTitle = value; }
    public void setJbclName(String value) { jobTitle = value; }
    public String getRankName() { return rankName; }
    public void setRankName(String value) { rankName = value; }
    /**
     * All five photo getters and all four photo setters share one field.
     */
    public String getPhotoUrl() { return photo; }
    public String getProfileImage() { return photo; }
    public String getProfileImageUrl() { return photo; }
    public String getPrflPhtg() { return photo; }
    public String getProfilePhoto() { return photo; }
    public void setProfileImage(String value) { photo = value; }
    public void setPrflPhtg(String value) { photo = value; }
    public void setProfilePhoto(String value) { photo = value; }
    public void setPhotoUrl(String value) { photo = value; }
    public String getAddress() { return address; }
    public void setAddress(String value) { address = value; }
    public String getFlowUserYn() { return flowUserYn; }
    public void setFlowUserYn(String value) { flowUserYn = value; }
    public String getUseYn() { return useYn; }
    public void setUseYn(String value) { useYn = value; }
    public String getInviteYn() { return inviteYn; }
    public void setInviteYn(String value) { inviteYn = value; }
    public String getChargerYn() { return chargerYn; }
    public void setChargerYn(String value) { chargerYn = value; }
    public String getChatYn() { return chatYn; }
    public void setChatYn(String value) { chatYn = value; }
    public String getCmnmYn() { return cmnmYn; }
    public void setCmnmYn(String value) { cmnmYn = value; }
    public String getGubun() { return gubun; }
    public void setGubun(String value) { gubun = value; }
    /**
     * Changing type leaves sortKey and equality unchanged. Only setListType affects them.
     */
    public String getType() { return type; }
    public void setType(String value) { type = value; }
    public String getListType() { return listType; }
    /**
     * Switching a row to or from DVSN_LIST changes both its key field and its hash.
     */
    public void setListType(String value) { listType = value; }
    public String getItemType() { return itemType; }
    public void setItemType(String value) { itemType = value; }
    public String getAttendType() { return attendType; }
    public void setAttendType(String value) { attendType = value; }
    public String getAttendenceId() { return attendenceId; }
    public void setAttendenceId(String value) { attendenceId = value; }
    public String getCnplSrno() { return cnplSrno; }
    public void setCnplSrno(String value) { cnplSrno = value; }
    public String getRsptCd() { return rsptCd; }
    public void setRsptCd(String value) { rsptCd = value; }
    public String getGroupCode() { return groupCode; }
    public void setGroupCode(String value) { groupCode = value; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String value) { groupName = value; }
    /**
     * getChildCnt and getSubDvsnCount share childCnt. The counts are strings, so a caller must
     * parse them before doing arithmetic.
     */
    public String getChildCnt() { return childCnt; }
    public String getSubDvsnCount() { return childCnt; }
    public void setChildCnt(String value) { childCnt = value; }
    /**
     * getFlowCnt and getDvsnChildCount return flowCnt, not childCnt, despite the similar name.
     */
    public String getFlowCnt() { return flowCnt; }
    /** 부서에 든 직원 수 (조직도에서 선택할 수 있는지) */
    public String getDvsnChildCount() { return flowCnt; }
    public void setFlowCnt(String value) { flowCnt = value; }
    public String getMadrasStatus() { return madrasStatus; }
    public void setMadrasStatus(String value) { madrasStatus = value; }
    public String getNewStatus() { return newStatus; }
    public void setNewStatus(String value) { newStatus = value; }
    public String getUserDivision() { return userDivision; }
    public void setUserDivision(String value) { userDivision = value; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String value) { createTime = value; }
    /**
     * getRsptNm reads rsptName, which is kept apart from the code in rsptCd.
     */
    public String getRsptNm() { return rsptName; }
    public void setRsptNm(String value) { rsptName = value; }
    public String getPtlId() { return ptlId; }
    public void setPtlId(String value) { ptlId = value; }
    public String getChnlId() { return chnlId; }
    public void setChnlId(String value) { chnlId = value; }
    public String getUseInttId() { return useInttId; }
    public void setUseInttId(String value) { useInttId = value; }
    /**
     * getCompanyCode and getUseInttId share useInttId, not companyNo.
     */
    public String getCompanyCode() { return useInttId; }
    public void setCompanyCode(String value) { useInttId = value; }
    public int getDepth() { return depth; }
    public void setDepth(int value) { depth = value; }
    public boolean isOuterShare() { return outerShare; }
    public void setOuterShare(boolean value) { outerShare = value; }
    /**
     * checked and selected are independent flags, and both survive a Parcel round trip.
     */
    public boolean isChecked() { return checked; }
    public void setChecked(boolean value) { checked = value; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean value) { selected = value; }
    /**
     * expanded is parceled too, so an org-chart node passed to another screen keeps its open or
     * closed state.
     */
    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean value) { expanded = value; }
}
