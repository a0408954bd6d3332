/*
 * Describes one chat participant as plain strings that can cross Android component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same seventeen fields in
 * the same order, because a parcel is read back by position, and CREATOR is what the framework
 * uses to call that constructor. Equality and hashing use userId alone, so collections such as
 * HashSet, or List.contains, treat two items with one userId as the same participant.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brilalin.sws.comm.debug.PrintLog;

public class ChatParticipantItem implements Parcelable {
    private String name;
    private String department;
    private String userId;
    private String position;
    private String email;
    private String phone;
    private String profileImage;
    private String status;
    private String company;
    private String role;
    private String type;
    private String roomId;
    private String chatId;
    private String lastRead;
    private String joinedAt;
    private String leftAt;
    /**
     * Defaults to "0" only for objects built with the no-argument constructor. The Parcel
     * constructor overwrites it with whatever was written, which can be null if setCount(null) was
     * called before parceling.
     */
    private String count = "0";

    /**
     * Leaves every field except count null; fields are then filled through the setters.
     */
    public ChatParticipantItem()
    {

    }

    public String getUserId()
    {
        return userId;
    }

    public String getEmail()
    {
        return email;
    }

    public String getCount()
    {
        return count;
    }

    public String getType()
    {
        return type;
    }

    public String getRole()
    {
        return role;
    }

    /**
     * Identity is userId alone, and every other field is ignored. Two items with the same userId
     * are equal even when roomId or chatId differ. An item is always equal to itself. Otherwise a
     * null userId on the argument throws inside the try, which is logged and gives false. A null
     * userId here against a non-null one also gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj)
        {
            return true;
        }
        try {
            if (obj instanceof ChatParticipantItem)
            {
                ChatParticipantItem chatMember = (ChatParticipantItem)obj;

                return chatMember.userId.equals(this.userId);
            }
        }
        catch (Exception e)
        {
            PrintLog.printException(e);
        }

        return false;
    }

    /**
     * Hashes userId alone to stay consistent with equals, so equal items land in one bucket. Every
     * item with a null userId hashes to 0, but two distinct such items are still unequal because
     * equals returns false for them.
     */
    @Override
    public int hashCode() {
        return userId == null ? 0 : userId.hashCode();
    }

    public String getCompany()
    {
        return company;
    }
    public String getChatId() {
        return chatId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getJoinedAt() {
        return joinedAt;
    }

    public String getLeftAt() {
        return leftAt;
    }
    public String getPhone() {
        return phone;
    }
    public String getLastRead() {
        return lastRead;
    }
    public String getDepartment() {
        return department;
    }
    public String getName() {
        return name;
    }
    public String getPosition() {
        return position;
    }
    public String getProfileImage() {
        return profileImage;
    }
    public String getStatus() {
        return status;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setCount(String count)
    {
        this.count = count;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setRole(String role)
    {
        this.role = role;
    }

    public void setJoinedAt(String joinedAt) {
        this.joinedAt = joinedAt;
    }

    public void setLeftAt(String leftAt) {
        this.leftAt = leftAt;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor reads these seventeen
        // strings back in exactly this sequence. Inserting, removing or reordering a line here
        // without the same change there shifts every later field into the wrong member.
        dest.writeString(name);
        dest.writeString(department);
        dest.writeString(userId);
        dest.writeString(position);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(profileImage);
        dest.writeString(status);
        dest.writeString(company);

        dest.writeString(role);
        dest.writeString(type);
        dest.writeString(roomId);
        dest.writeString(chatId);
        dest.writeString(lastRead);
        dest.writeString(joinedAt);
        dest.writeString(leftAt);
        dest.writeString(count);
    }

    public void setCompany(String company)
    {
        this.company = company;
    }

    public void setChatId(String chatId)
    {
        this.chatId = chatId;
    }

    public void setRoomId(String roomId)
    {
        this.roomId = roomId;
    }

    /**
     * 아래 소스는 parcelable 으로 객체를 넘길때 필요하다.
     */
    protected ChatParticipantItem(Parcel in) {
        // Mirrors the order in writeToParcel with one read per field. writeString(null) comes back
        // as null from readString, so unset fields stay null after the round trip.
        name = in.readString();
        department = in.readString();
        userId = in.readString();
        position = in.readString();
        email = in.readString();
        phone = in.readString();
        profileImage = in.readString();
        status = in.readString();
        company = in.readString();

        role = in.readString();
        type = in.readString();
        roomId = in.readString();
        chatId = in.readString();
        lastRead = in.readString();
        joinedAt = in.readString();
        leftAt = in.readString();
        count = in.readString();
    }

    /**
     * The framework looks up this public static field named CREATOR to rebuild instances from a
     * parcel, so renaming or removing it breaks unparceling.
     */
    public static final Creator<ChatParticipantItem> CREATOR = new Creator<ChatParticipantItem>() {
        @Override
        public ChatParticipantItem createFromParcel(Parcel in) {
            return new ChatParticipantItem(in);
        }

        @Override
        public ChatParticipantItem[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which the framework
            // then fills.
            return new ChatParticipantItem[size];
        }
    };
}
