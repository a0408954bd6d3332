/*
 * Holds one row of the category list, either a title row or a category row, and turns the stored
 * category list into such rows. loadFromPrefs reads a JSON array from preferences, wraps it in
 * TX_COLABO2_FLD_L102_RES and hands it to parseResponse, which walks the records until the end
 * marker. The class is Parcelable, writing title, code, type, plusFlag, count and marked so rows
 * can pass between Android components.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_L102_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_L102_RES_REC1;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

import org.json.JSONArray;

public class CategoryItem implements Parcelable {
    /**
     * All values stay strings as read, such as type "3" and plusFlag "1", and callers compare them
     * with equals.
     */
    private String title, code, type, count, plusFlag;

    /**
     * These flags default to false; the divider flags change only through setters, and titleFlag
     * through its setter or the seven-argument constructor.
     */
    private boolean marked = false;
    private boolean topLine = false;
    private boolean bottomLine = false;
    private boolean titleFlag = false;

    /**
     * Putting the literal first means a null argument returns false instead of throwing; for
     * example, ("1", "3") gives true and (null, "3") gives false.
     */
    public static boolean isThirdType(String plusflag, String kind) {
        return "1".equals(plusflag) && "3".equals(kind);
    }

    public static boolean isFourthType(String plusflag, String kind) {
        return "1".equals(plusflag) && "4".equals(kind);
    }

    public String getPlusFlag() { return plusFlag; }
    public String getType() { return type; }
    public String getTitle() { return title; }
    public String getCode() { return code; }
    public String getCount() { return count; }
    public boolean isBottomLine() { return bottomLine; }
    public boolean isTopLine() { return topLine; }
    public boolean isMarked() { return marked; }
    public boolean isTitleFlag() { return titleFlag; }

    public void setBottomLine(boolean bottomLine) { this.bottomLine = bottomLine; }
    public void setTitle(String title) { this.title = title; }
    public void setMarked(boolean marked) { this.marked = marked; }
    public void setTitleFlag(boolean titleFlag) { this.titleFlag = titleFlag; }
    public void setTopLine(boolean topLine) { this.topLine = topLine; }

    /**
     * Returns null, not an empty list, when the stored string is empty, the array has no records,
     * or parsing throws, so callers must check for null. None of this instance's fields are used.
     */
    public ArrayList<CategoryItem> loadFromPrefs(Context context) {
        try {
            // preference
            if(!TextUtils.isEmpty(BizPref.Config.instance.getCategoryList(context))) {
                TX_COLABO2_FLD_L102_RES resp = new TX_COLABO2_FLD_L102_RES(
                        context, new JSONArray(BizPref.Config.instance.getCategoryList(context)), "COLABO2_FLD_L102");
                if(resp.getLength() > 0)
                    return this.parseResponse(resp);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return null;
    }

    public ArrayList<CategoryItem> parseResponse(TX_COLABO2_FLD_L102_RES resp) {
        try {
            ArrayList<CategoryItem> items = new ArrayList<>();

            TX_COLABO2_FLD_L102_RES_REC1 record1 = resp.getColaboFldRecords();
            // Cursor-style walk: isEOR is checked before each read, and moveNext must follow each
            // add or the loop never ends.
            while(!record1.isEOR()) {
                items.add(new CategoryItem(record1.getColaboName(), record1.getSerialNo(), record1.getRelevantYn(), record1.getKind(), record1.getUnconfirmedCount(), record1.getIconCode()));
                record1.moveNext();
            }

            return items;
        } catch (Exception e) {
            PrintLog.printException(e);
            return null;
        }
    }
    /***************************************************************************************************************
     * 객체 이동을 위한 Parcelable interface implement.
     ***************************************************************************************************************/
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryItem> CREATOR = new Creator<CategoryItem>() {
        @Override
        public CategoryItem createFromParcel(Parcel p) {
            return new CategoryItem(p);
        }

        @Override
        public CategoryItem[] newArray(int size) {
            return new CategoryItem[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes; changing one side alone shifts every later
     * field.
     */
    public void readFromParcel(Parcel p) {
        title = p.readString();
        code = p.readString();
        type = p.readString();
        plusFlag = p.readString();
        count = p.readString();
        // Any non-zero byte reads back as true.
        marked = p.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(code);
        dest.writeString(type);
        dest.writeString(plusFlag);
        dest.writeString(count);
        dest.writeByte((byte) (marked ? 1 : 0));
    }

    /***************************************************************************************************************
     * 객체 이동을 위한 Parcelable interface를 위한 두 개의 생성자가 필요함
     * 1. 멤버 변수의 초기화를 위한 일반적인 생성자
     * 2. 객체 이동을 위한 private 생성자
     ***************************************************************************************************************/
    public CategoryItem(String name, String code, String relevantYN, String type, String count, String plusFlag) {
        this.title = name;
        this.code = code;

        // Only null, empty or "N" leave the row unmarked; any other value, such as "Y" or even
        // "n", marks it.
        if(relevantYN == null || relevantYN.equals("") || relevantYN.equals("N")) {
            this.marked = false;
        } else {
            this.marked = true;
        }

        this.type = type;
        this.count = count;
        this.plusFlag = plusFlag;
    }

    /**
     * Same as the six-argument constructor but also sets titleFlag, which picks the row layout in
     * CategoryAdapter.
     */
    public CategoryItem(String name, String code, String relevantYN, String type, String count, String plusFlag, boolean titleFlag) {
        this.title = name;
        this.code = code;

        if(relevantYN == null || relevantYN.equals("") || relevantYN.equals("N")) {
            this.marked = false;
        } else {
            this.marked = true;
        }

        this.type = type;
        this.count = count;
        this.plusFlag = plusFlag;
        this.titleFlag = titleFlag;
    }

    private CategoryItem(Parcel p) {
        readFromParcel(p);
    }

    /**
     * Blank instance, such as one used only to call loadFromPrefs; all strings start null and all
     * flags false.
     */
    public CategoryItem() {}

}
