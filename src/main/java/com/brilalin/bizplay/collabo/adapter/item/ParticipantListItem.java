/*
 * Represents one participant row of a collaboration list, built from a member record set by
 * loadParticipants with itemType 1 or from an invitation record set by loadInvitees with itemType
 * 2. It is passed between Android components as a Parcelable. Many setters receive columns
 * unrelated to the field's name, and some getters return another field: getUserId returns email
 * and getAvatarUrl returns teamName. Only the 16 member fields travel through the parcel, written
 * by writeToParcel and read back by CREATOR in the same order; itemType, deptCode and the invitee
 * fields are not carried.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R004_RES_INVT_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1;

import java.util.ArrayList;

public class ParticipantListItem implements Parcelable {
    /**
     * 0 for non-member of collabo
     * 1 for member of collabo
     * 2 for invitee
     */
    private int itemType = 0;

    private String role = "";

    private String userId = "";

    private String email = "";

    private String department = "";

    private String position = "";

    private String title = "";

    private String phone = "";

    private String company = "";

    private String mobile = "";

    private String fax = "";

    private String address = "";

    private String birthday = "";

    private String status = "";

    private String teamName = "";

    private String groupName = "";

    private String subtitle = "";

    private String note = "";

    private String memo = "";

    private String photoUrl = "";

    private String nickname = "";

    private String joinDate = "";


    private String sortKey = "";

    private String extra = "";

    /**
     * Unlike most fields it starts as null. Neither loader nor the parcel sets it, so getDeptCode
     * returns null unless setDeptCode is called.
     */
    private String deptCode;

    /**
     * Starts as null and is filled by loadParticipants. getUnit has no null guard, so invitee
     * items and default-constructed items return null.
     */
    private String unit;


    /**
     * Static and returns a new list, so calls do not accumulate. Rewinds rec first; an empty
     * record set gives an empty list. Each item gets itemType 1 and only member fields. The
     * invitee fields keep their "" defaults.
     */
    public static ArrayList<ParticipantListItem>  loadParticipants(final TX_COLABO2_SENDIENCE_R101_RES_REC1 rec) throws Exception{
        final ArrayList<ParticipantListItem> participants = new ArrayList<>();
        rec.moveFirst();
        while (!rec.isEOR()) {
            final ParticipantListItem item = new ParticipantListItem();
            item.setItemType(1);
            item.setUserId(rec.getRcvrUserId());
            // The profile photo column goes into email, which getUserId returns. The receiver id
            // set on the line above is read back with getUserId2.
            item.setEmail(rec.getPrflPhtg());
            // The receiver name goes into department, the corporation name into position and the
            // division name into title.
            item.setDepartment(rec.getRcvrUserNm());
            item.setPosition(rec.getRcvrCorpNm());
            item.setTitle(rec.getRcvrDvsnNm());
            item.setCompany(rec.getClphNo());
            item.setMobile(rec.getExnmNo());
            item.setFax(rec.getEml());
            item.setPhone(rec.getColaboUseYn());
            item.setAddress(rec.getRcvrGb());
            item.setBirthday(rec.getSendienceGb());
            // The receiver's institution id goes into status; getStatus returns it without a null
            // guard.
            item.setStatus(rec.getRcvrUseInttId());
            item.setRole(rec.getSeq());
            // The record's status column goes into teamName, which getAvatarUrl returns.
            item.setTeamName(rec.getStatus());
            item.setGroupName(rec.getOutAuth());
            item.setUnit(rec.getJbclNm());
            item.setPhone(rec.getColaboUseYn());
            participants.add(item);
            rec.moveNext();
        }
        return participants;
    }

    public String getRole() {
        return role;
    }


    /**
     * Returns teamName, which loadParticipants fills from the record's status column.
     */
    public String getAvatarUrl() {
        return teamName;
    }

    public int getItemType() {
        return itemType;
    }


    public void setCompany(String company) {
        this.company = company;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Does not read or change the receiver; it only builds and returns a new list from rec after
     * rewinding it. Each item gets itemType 2 and only invitee fields. Member fields stay "", and
     * unit and deptCode stay null.
     */
    public ArrayList<ParticipantListItem> loadInvitees(final TX_COLABO2_INVT_R004_RES_INVT_REC rec) throws Exception {
        final ArrayList<ParticipantListItem> participants = new ArrayList<>();
        rec.moveFirst();
        while (!rec.isEOR()) {
            final ParticipantListItem item = new ParticipantListItem();
            item.setItemType(2);
            // The receiver id is stored in joinDate and the invitation key in extra; read them
            // back with getJoinDate and getExtra.
            item.setJoinDate(rec.getRcvrId());
            item.setNickname(rec.getRcvrFlnm());
            item.setSortKey(rec.getNotiGb());
            item.setExtra(rec.getInvtKey());
            item.setPhotoUrl(rec.getPrflPhtg());
            item.setMemo(rec.getSendUserId());
            item.setNote(rec.getSendUserNm());
            item.setSubtitle(rec.getReInvtYn());
            participants.add(item);
            rec.moveNext();
        }
        return participants;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * Returns "" instead of null, which can come in through a setter or as a null string read from
     * a parcel.
     */
    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getFax() {
        return fax == null ? "" : fax;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setRole(String value) {
        this.role = value;
    }

    public String getExtra() {
        return extra;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setTeamName(String value) {
        this.teamName = value;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setItemType(int value) {
        this.itemType = value;
    }

    public String getNickname() {
        return nickname;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMemo() {
        return memo;
    }

    public String getNote() {
        return note;
    }

    public String getGroupName() {
       return groupName;
    }

    /**
     * Returns email, which loadParticipants fills from the profile photo column. The userId field
     * is read with getUserId2.
     */
    public String getUserId() {
        return email == null ? "" : email;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Returns the userId field, with null mapped to "".
     */
    public String getUserId2() {
        return userId == null ? "" : userId;
    }

    public String getDepartment() {
        return department == null ? "" : department;
    }

    public String getStatus() {
        return status;
    }

    public String getBirthday() {
        return birthday;
    }

    public ParticipantListItem() {
        super();
    }

    /*
    parcel
     */
    public static final Creator<ParticipantListItem> CREATOR = new Creator<ParticipantListItem>() {

        // Applies the setters in the same order writeToParcel writes the 16 strings. The restored
        // item has itemType 0 from its initializer. Invitee fields stay "", deptCode stays null,
        // and a null unit stays null.
        public ParticipantListItem createFromParcel(Parcel in) {
            ParticipantListItem item = new ParticipantListItem();
            item.setUserId( in.readString() );
            item.setEmail( in.readString() );
            item.setDepartment( in.readString() );
            item.setPosition( in.readString() );
            item.setTitle( in.readString() );
            item.setCompany( in.readString() );
            item.setMobile( in.readString() );
            item.setFax( in.readString() );
            item.setPhone( in.readString() );
            item.setAddress( in.readString() );
            item.setBirthday( in.readString() );
            item.setStatus( in.readString() );
            item.setRole( in.readString() );
            item.setTeamName( in.readString() );
            item.setGroupName( in.readString() );
            item.setUnit( in.readString());
            return item;
        }

        public ParticipantListItem[] newArray(int size) {
            return new ParticipantListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(email);
        dest.writeString(department);
        dest.writeString(position);
        dest.writeString(title);
        dest.writeString(company);
        dest.writeString(mobile);
        dest.writeString(fax);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(birthday);
        dest.writeString(status);
        dest.writeString(role);
        dest.writeString(teamName);
        dest.writeString(groupName);
        dest.writeString(unit);
    }
}
