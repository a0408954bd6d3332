/*
 * Carries one post's fifteen text values and lets Android pass it between components as a
 * Parcelable. Values go in and out only through plain setters and getters, with no checks or
 * conversion. The parcel format is just the fifteen strings in one fixed order, shared by
 * writeToParcel and readFromParcel.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

public class CollaboListPostItem implements Parcelable {

    /**
     * All fields start null and stay null until a setter or the parcel fills them; counts and
     * dates are held as strings, not numbers.
     */
    private String postId;
    private String authorId;
    private String authorName;
    private String postDate;
    private String postTitle;
    private String postContent;
    private String postThumb;
    private String postLikeCnt;
    private String postReplyCnt;
    private String postFileUrl;
    private String postWriter;
    private String postRegDate;
    private String postModDate;
    private String postType;
    private String postStatus;

    /**
     * Leaves every field null.
     */
    public CollaboListPostItem() {
    }

    /**
     * Reached through CREATOR when a parcel is turned back into an item.
     */
    protected CollaboListPostItem(Parcel source) {
        readFromParcel( source );
    }

    /**
     * Reads in the same order writeToParcel writes; moving one line shifts every later string into
     * the wrong field. For example, swapping the postTitle and postContent reads would swap those
     * two values after a round trip. A null written for a field comes back as null.
     */
    private void readFromParcel(Parcel source) {
        postId = source.readString();
        authorId = source.readString();
        authorName = source.readString();
        postDate = source.readString();
        postTitle = source.readString();
        postContent = source.readString();
        postThumb = source.readString();
        postLikeCnt = source.readString();
        postReplyCnt = source.readString();
        postFileUrl = source.readString();
        postWriter = source.readString();
        postRegDate = source.readString();
        postModDate = source.readString();
        postType = source.readString();
        postStatus = source.readString();
    }

    public String getPostId() {
        return postId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getPostDate() {
        return postDate;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostThumb() {
        return postThumb;
    }

    public String getPostLikeCnt() {
        return postLikeCnt;
    }

    public String getPostReplyCnt() {
        return postReplyCnt;
    }

    public String getPostWriter() {
        return postWriter;
    }

    public String getPostRegDate() {
        return postRegDate;
    }

    public String getPostModDate() {
        return postModDate;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }

    public void setPostModDate(String postModDate) {
        this.postModDate = postModDate;
    }

    public void setPostRegDate(String postRegDate) {
        this.postRegDate = postRegDate;
    }

    public void setPostWriter(String postWriter) {
        this.postWriter = postWriter;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setPostReplyCnt(String postReplyCnt) {
        this.postReplyCnt = postReplyCnt;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostLikeCnt(String postLikeCnt) {
        this.postLikeCnt = postLikeCnt;
    }

    public void setPostThumb(String postThumb) {
        this.postThumb = postThumb;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getPostFileUrl() {
        return postFileUrl;
    }

    public void setPostFileUrl(String postFileUrl) {
        this.postFileUrl = postFileUrl;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(postId);
        dest.writeString(authorId);
        dest.writeString(authorName);
        dest.writeString(postDate);
        dest.writeString(postTitle);
        dest.writeString(postContent);
        dest.writeString(postThumb);
        dest.writeString(postLikeCnt);
        dest.writeString(postReplyCnt);
        dest.writeString(postFileUrl);
        dest.writeString(postWriter);
        dest.writeString(postRegDate);
        dest.writeString(postModDate);
        dest.writeString( postType );
        dest.writeString( postStatus );
    }

    /**
     * Android calls createFromParcel to rebuild an item and newArray to allocate arrays, whose
     * slots start out null.
     */
    public static final Creator<CollaboListPostItem> CREATOR = new Creator<CollaboListPostItem>() {
        @Override
        public CollaboListPostItem createFromParcel(Parcel source) {
            return new CollaboListPostItem(source);
        }

        @Override
        public CollaboListPostItem[] newArray(int size) {
            return new CollaboListPostItem[size];
        }
    };
}
