/*
 * Models one selectable project category by name, code and type. loadCategories turns a category
 * response record into items for the category adapter to list. Each item can travel between
 * components as a Parcel.
 */
package com.brilalin.bizplay.collabo.create.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_PUB_CAT_R001_RES_CATG_REC;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class ProjectCategoryItem implements Parcelable {

    private String name;
    private String categoryCode;
    private String categoryType;

    /**
     * Appends to the caller's list rather than replacing it, starting from the record's first row
     * and stepping with moveNext until isEOR. categoryCode comes from getCntsCatgSrno and
     * categoryType from getOtptSqnc. If any call throws, the exception is logged and the list
     * keeps the items added before the failure.
     */
    public static void loadCategories(Context context, ArrayList<ProjectCategoryItem> items, TX_FLOW_PUB_CAT_R001_RES_CATG_REC record) {

        try {
            record.moveFirst();

            while(!record.isEOR()) {
                ProjectCategoryItem item = new ProjectCategoryItem();
                item.setName(record.getCntsCatgNm());
                item.setCategoryCode(record.getCntsCatgSrno());
                item.setCategoryType(record.getOtptSqnc());

                items.add(item);

                record.moveNext();
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    public String getName() {
        return this.name;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public String getCategoryType() {
        return this.categoryType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is code, name, type, which differs from the field declaration order. The
        // Parcel constructor reads in this same order, and both must change together.
        dest.writeString(this.categoryCode);
        dest.writeString(this.name);
        dest.writeString(this.categoryType);
    }

    public ProjectCategoryItem() {
    }

    protected ProjectCategoryItem(Parcel in) {
        this.categoryCode = in.readString();
        this.name = in.readString();
        this.categoryType = in.readString();
    }

    /**
     * Android looks up this field to rebuild items from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<ProjectCategoryItem> CREATOR = new Parcelable.Creator<ProjectCategoryItem>() {
        @Override
        public ProjectCategoryItem createFromParcel(Parcel source) {
            return new ProjectCategoryItem(source);
        }

        @Override
        public ProjectCategoryItem[] newArray(int size) {
            return new ProjectCategoryItem[size];
        }
    };
}
