/*
 * Holds one row of a public-project record set as a Parcelable value object, so lists of them can
 * be passed between Android components. loadProjects walks the record cursor and copies each row's
 * columns into a new item through the setters. Several setters store into a differently named
 * field, for example setUnreadCount writes ownerName, so read a value back with the getter of the
 * field actually written. writeToParcel and the Parcel constructor move the same 27 string fields
 * in the same order; itemType is not parcelled and comes back as 1 from its initializer.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_PUB_PRJ_R001_RES_PRJ_REC;

import java.util.ArrayList;

public class OpenProjectItem implements Parcelable {
    /**
     * 항목 종류
     */
    private int itemType = 1;

    /**
     * 컬라보 아이디
     */
    private String projectId = "";

    /**
     * 컬라보 제목
     */
    private String projectName = "";

    private String writerName = "";

    private String writerId = "";

    private String regDate = "";

    /**
     * 컬라보 생성자 이름
     */
    private String createdBy = "";

    private String modifyDate = "";

    private String status = "";

    /**
     * Filled only by setMemberCount2, which loadProjects feeds from the join flag column.
     */
    private String memberCount = "";

    /**
     * Filled by setMemberCount, not setUnreadCount.
     */
    private String unreadCount = "";

    private String lastModified = "";

    private String parentId = "";

    private String rootId = "";

    /**
     * Filled by setSummaryText; setSummary writes templateName instead.
     */
    private String summary = "";

    /**
     * Filled by setDescriptionText; setDescription writes shareType instead.
     */
    private String description = "";

    private String tagName = "";

    /**
     * There is no setOwnerName; setUnreadCount is the setter that fills this field.
     */
    private String ownerName = "";

    private String lastActivity = "";

    private String folderName = "";

    private String parentName = "";

    private String path = "";

    /**
     * Filled only through setDescription.
     */
    private String shareType = "";

    private String managerName = "";

    /**
     * Filled only through setSummary.
     */
    private String templateName = "";

    private String startDate = "";

    private String endDate = "";

    private String creatorTitle = "";

    /**
     * Every string field starts as "", so getters return "" rather than null unless a setter or
     * the parcel supplies null.
     */
    public OpenProjectItem() {
        super();
    }

    /**
     * Appends to the caller's list instead of creating one, so repeated calls accumulate items.
     * Rewinds rec first, so the whole record set is read each time. An empty record set leaves
     * items unchanged. An exception from a record accessor propagates, and rows added before it
     * stay in the list.
     */
    public static void loadProjects(final ArrayList<OpenProjectItem> items, final TX_FLOW_PUB_PRJ_R001_RES_PRJ_REC rec) throws Exception {
        rec.moveFirst();
        while (!rec.isEOR()) {
            final OpenProjectItem item = new OpenProjectItem();
            item.setItemType(1);
            item.setProjectId(rec.getColaboSrno());
            item.setProjectName(rec.getTtl());
            item.setWriterName(rec.getCntn());
            item.setWriterId(rec.getSendienceCnt());
            item.setRegDate(rec.getCoverImgUrl());
            item.setCreatedBy(rec.getAdminNm());
            item.setModifyDate(rec.getRgsrDttm());
            // The join flag is stored twice: in status here and in memberCount on the next line.
            item.setStatus(rec.getJoinYn());
            item.setMemberCount2(rec.getJoinYn());
            // The join-approval flag lands in unreadCount here and, through setDescription further
            // down, also in shareType.
            item.setMemberCount(rec.getJnngAthzYn());
            // The category serial feeds both lastModified and rootId.
            item.setLastModified(rec.getCntsCatgSrno());
            item.setParentId(rec.getRgsrId());
            item.setRootId(rec.getCntsCatgSrno());
            item.setSummaryText(rec.getRgsrCorpNm());
            item.setDescriptionText(rec.getRgsrDvsnNm());
            item.setTagName(rec.getRgsnDttm());
            // setUnreadCount stores this column in ownerName. getUnreadCount does not see it; it
            // returns the value from setMemberCount.
            item.setUnreadCount(rec.getEdtrDttm());
            item.setLastActivity(rec.getWMode());
            item.setFolderName(rec.getObjCntsNm());
            item.setParentName(rec.getColaboGb());
            // The admin profile photo column feeds both path and creatorTitle.
            item.setPath(rec.getAdminPrflPhtg());
            item.setDescription(rec.getJnngAthzYn());
            item.setManagerName(rec.getAdminNm());
            // setSummary writes templateName. The summary field was already filled from the
            // corporation name column through setSummaryText.
            item.setSummary(rec.getPrjAuth());
            item.setStartDate(rec.getNoticeType());
            item.setEndDate(rec.getOpenYn());
            item.setCreatorTitle(rec.getAdminPrflPhtg());
            items.add(item);
            rec.moveNext();
        }
    }

    public String getRootId() {
        return rootId;
    }

    public String getWriterId() {
        return writerId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatorTitle(String creatorTitle) {
        this.creatorTitle = creatorTitle;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setWriterName(String writerName) {
        this.writerName = writerName;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /**
     * Writes ownerName; read it back with getOwnerName.
     */
    public void setUnreadCount(String unreadCount) {
        this.ownerName = unreadCount;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Writes unreadCount; getUnreadCount returns it.
     */
    public void setMemberCount(String memberCount) {
        this.unreadCount = memberCount;
    }

    /**
     * Writes memberCount; getMemberCount returns it.
     */
    public void setMemberCount2(String memberCount) {
        this.memberCount = memberCount;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    /**
     * Writes shareType, which getShareType returns; getDescription returns the separate field set
     * by setDescriptionText.
     */
    public void setDescription(String description) {
        this.shareType = description;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Writes templateName, which getTemplateName returns; getSummary returns the field set by
     * setSummaryText.
     */
    public void setSummary(String summary) {
        this.templateName = summary;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Fills summary, the field getSummary returns.
     */
    public void setSummaryText(String summary) {
        this.summary = summary;
    }

    /**
     * Fills description, the field getDescription returns.
     */
    public void setDescriptionText(String description) {
        this.description = description;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatorTitle() {
        return creatorTitle;
    }

    public String getPath() {
        return path;
    }

    public String getWriterName() {
        return writerName;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getParentName() {
        return parentName;
    }

    public String getStatus() {
        return status;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setParentId(String value) {
        parentId = value;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getOwnerName() {
       return ownerName;
    }

    public void setWriterId(String writerId) {
        this.writerId = writerId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUnreadCount() {
       return unreadCount;
    }

    public String getMemberCount() {
       return memberCount;
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getShareType() {
      return shareType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTemplateName() {
       return templateName;
    }

    public String getTagName() {
        return tagName;
    }

    public String getSummary() {
        return summary;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getDescription() {
        return description;
    }

    public String getParentId() {
        return parentId;
    }

    /*
     parcel
     */
    public static final Parcelable.Creator<OpenProjectItem> CREATOR = new Parcelable.Creator<OpenProjectItem>() {
        // Delegates to the Parcel constructor, which reads the fields in the order writeToParcel
        // wrote them.
        public OpenProjectItem createFromParcel(Parcel in) {
            return new OpenProjectItem(in);
        }

        public OpenProjectItem[] newArray(int size) {
            return new OpenProjectItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor. Adding, removing or
     * reordering a field on one side without the other shifts every later value into the wrong
     * field. itemType is not written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(projectId);
        dest.writeString(projectName);
        dest.writeString(writerName);
        dest.writeString(writerId);
        dest.writeString(regDate);
        dest.writeString(createdBy);
        dest.writeString(modifyDate);
        dest.writeString(status);
        dest.writeString(memberCount);
        dest.writeString(unreadCount);
        dest.writeString(lastModified);
        dest.writeString(parentId);
        dest.writeString(rootId);
        dest.writeString(summary);
        dest.writeString(description);
        dest.writeString(tagName);
        dest.writeString(ownerName);
        dest.writeString(lastActivity);
        dest.writeString(folderName);
        dest.writeString(parentName);
        dest.writeString(path);
        dest.writeString(shareType);
        dest.writeString(managerName);
        dest.writeString(templateName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(creatorTitle);

    }

    /**
     * Reads the 27 strings in exactly the order writeToParcel wrote them. A null written on the
     * other side comes back as null, replacing the "" default. itemType keeps its initializer
     * value of 1.
     */
    protected OpenProjectItem(Parcel in) {
        projectId = in.readString();
        projectName = in.readString();
        writerName = in.readString();
        writerId = in.readString();
        regDate = in.readString();
        createdBy = in.readString();
        modifyDate = in.readString();
        status = in.readString();
        memberCount = in.readString();
        unreadCount = in.readString();
        lastModified = in.readString();
        parentId = in.readString();
        rootId = in.readString();
        summary = in.readString();
        description = in.readString();
        tagName = in.readString();
        ownerName = in.readString();
        lastActivity = in.readString();
        folderName = in.readString();
        parentName = in.readString();
        path = in.readString();
        shareType = in.readString();
        managerName = in.readString();
        templateName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        creatorTitle = in.readString();
    }

}
