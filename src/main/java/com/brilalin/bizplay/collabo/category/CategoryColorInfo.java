/*
 * Holds one category colour entry: a name, a colour int and a selected flag that can change.
 * findColor looks up an icon code's background colour in the category colour table kept in
 * preferences, and returns black when nothing matches or anything fails.
 */
package com.brilalin.bizplay.collabo.category;

import android.content.Context;
import android.graphics.Color;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_CLR_R101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_CLR_R101_RES_REC1;

import org.json.JSONArray;

/**
 * 카테고리 색상 정보
 */
public class CategoryColorInfo
{
    private String name;
    private int color;
    private boolean selected;


    public CategoryColorInfo(String name, int color, boolean selected)
    {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }

    /**
     * iconCode에 맞는 색상 추출
     * @param iconCode - 아이콘 코드
     * @return color - 색상 int값
     */
    public static int findColor(Context context, String iconCode)
    {
        // Default result, kept when no record has this icon code.
        int color = Color.parseColor("#000000");

        try
        {
            /**
             * 색상 조회
             */
            TX_COLABO2_FLD_CLR_R101_RES txRes = new TX_COLABO2_FLD_CLR_R101_RES(context, new JSONArray(BizPref.Config.instance.getCategoryColor(context)), "COLABO2_FLD_CLR_R101");
            TX_COLABO2_FLD_CLR_R101_RES_REC1 color_rec1 = txRes.getColorRec();
            // Walks the records as a cursor: moveFirst, then one moveNext after each miss, so the
            // first matching record wins.
            color_rec1.moveFirst();

            /**
             * 아이콘 코드 매치될 시 아이콘 색상 추출
             */
            for (int i = 0; i < color_rec1.getLength(); i++)
            {
                if (iconCode.equals(color_rec1.getIcoCode()))
                {
                    // Color.parseColor throws on a malformed string; the catch below turns that
                    // into black.
                    color = Color.parseColor(color_rec1.getBgColorRgbCd());
                    break;
                }
                color_rec1.moveNext();
            }
        }
        catch (Exception e)
        {
            color = Color.parseColor("#000000");
        }

        return color;
    }

    public String getName()
    {
        return name;
    }

    public int getColor()
    {
        return color;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }
}
