/*
 * Holds sixteen independent string values that one component fills through setters and another
 * reads back after the object crosses a component boundary. On the Parcel route, writeToParcel
 * flattens the fields and CREATOR rebuilds the object through the Parcel constructor, so those two
 * methods share one ordering contract. On the Serializable route, the private fields are written
 * by standard Java serialization with no custom code. No field is validated or required.
 */
package com.brilalin.bizplay.collabo.create.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Sixteen strings carried between components either as a Parcel or through Java serialization. The
 * two routes carry the same fields.
 */
public class CreateProjectItems implements Parcelable, Serializable {
    /**
     * Every field starts as null and may stay null. Parcel.writeString and readString carry null
     * through unchanged, so an unset field arrives unset.
     */
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;
    private String text7;
    private String text8;
    private String text9;
    private String text10;
    private String text11;
    private String text12;
    private String text13;
    private String text14;
    private String text15;
    private String text16;

    /**
     * Setters and getters store and return values as given, with no trimming or checks, and may be
     * called in any order.
     */
    public void setText8(String text8) {
        this.text8 = text8;
    }

    public void setText14(String text14) {
        this.text14 = text14;
    }

    public void setText11(String text11) {
        this.text11 = text11;
    }

    public void setText7(String text7) {
        this.text7 = text7;
    }

    public void setText16(String text16) {
        this.text16 = text16;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public String getText15() {
        return this.text15;
    }

    public String getText6() {
        return this.text6;
    }

    public String getText3() {
        return this.text3;
    }

    public String getText13() {
        return this.text13;
    }

    public String getText12() {
        return this.text12;
    }

    public String getText1() {
        return this.text1;
    }

    public String getText10() {
        return this.text10;
    }

    public String getText5() {
        return this.text5;
    }

    public String getText9() {
        return this.text9;
    }

    public String getText8() {
        return this.text8;
    }

    public String getText14() {
        return this.text14;
    }

    public String getText11() {
        return this.text11;
    }

    public String getText7() {
        return this.text7;
    }

    public String getText16() {
        return this.text16;
    }

    public String getText2() {
        return this.text2;
    }

    public String getText4() {
        return this.text4;
    }

    public void setText15(String text15) {
        this.text15 = text15;
    }

    public void setText6(String text6) {
        this.text6 = text6;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public void setText13(String text13) {
        this.text13 = text13;
    }

    public void setText12(String text12) {
        this.text12 = text12;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors, which fits since only strings
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen strings in a fixed order: text1 to text16. The Parcel
     * constructor must read in exactly this order. Any reordering shifts every later value into
     * the wrong field without an error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // text9 is written between text8 and text10
        dest.writeString(this.text1);
        dest.writeString(this.text2);
        dest.writeString(this.text3);
        dest.writeString(this.text4);
        dest.writeString(this.text5);
        dest.writeString(this.text6);
        dest.writeString(this.text7);
        dest.writeString(this.text8);
        // text9 follows text8 and needs a matching read at the same point
        // in the constructor.
        dest.writeString(this.text9);
        dest.writeString(this.text10);
        dest.writeString(this.text11);
        dest.writeString(this.text12);
        dest.writeString(this.text13);
        dest.writeString(this.text14);
        dest.writeString(this.text15);
        dest.writeString(this.text16);
    }

    public void setText10(String text10) {
        this.text10 = text10;
    }

    public void setText9(String text9) {
        this.text9 = text9;
    }

    public void setText5(String text5) {
        this.text5 = text5;
    }

    /**
     * Builds an empty object for the setters to fill; all sixteen fields are null until then.
     */
    public CreateProjectItems() {
    }

    /**
     * Mirrors writeToParcel field for field. text9 is read after text8, so an unparcelled copy
     * keeps text9, as a serialized copy does.
     */
    protected CreateProjectItems(Parcel in) {
        // Each readString takes the next string from the parcel's current read position, so the
        // first read here pairs with the first write, text1.
        this.text1 = in.readString();
        this.text2 = in.readString();
        this.text3 = in.readString();
        this.text4 = in.readString();
        this.text5 = in.readString();
        this.text6 = in.readString();
        this.text7 = in.readString();
        this.text8 = in.readString();
        this.text9 = in.readString();
        this.text10 = in.readString();
        this.text11 = in.readString();
        this.text12 = in.readString();
        this.text13 = in.readString();
        this.text14 = in.readString();
        this.text15 = in.readString();
        this.text16 = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling, for example
     * from an Intent extra or a Bundle. Without it, a CreateProjectItems cannot be read back from
     * a Parcel.
     */
    public static final Parcelable.Creator<CreateProjectItems> CREATOR = new Parcelable.Creator<CreateProjectItems>() {
        @Override
        public CreateProjectItems createFromParcel(Parcel source) {
            return new CreateProjectItems(source);
        }

        @Override
        public CreateProjectItems[] newArray(int size) {
            return new CreateProjectItems[size];
        }
    };
}
