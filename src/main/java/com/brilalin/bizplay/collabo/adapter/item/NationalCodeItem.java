/*
 * Turns a national-code record set into a list of value objects, one per row, by rewinding the
 * record cursor and reading rows until it reports end of records.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_REC;

import java.util.ArrayList;

public class NationalCodeItem {

    protected String code;
    protected String abbreviation;
    protected String name;


    /**
     * Rewinds rec with moveFirst first, so rows an earlier reader already passed are still
     * included. An empty record set gives an empty list. Mapping: getNtnlNm goes to abbreviation
     * and getNtnlTlphCd goes to name, so getName returns that column. The receiver's own fields
     * are never touched.
     */
    public ArrayList<NationalCodeItem> loadItems(TX_COLABO2_NTNL_R001_REC rec) throws Exception {
        final ArrayList<NationalCodeItem> items = new ArrayList<>();
        rec.moveFirst();
        while (!rec.isEOR()) {
            final NationalCodeItem item = new NationalCodeItem();
            item.setCode(rec.getNtnlCd());
            item.setAbbreviation(rec.getNtnlNm());
            item.setName(rec.getNtnlTlphCd());
            items.add(item);
            // Advances the cursor; without it isEOR never turns true and the loop does not end.
            rec.moveNext();
        }
        return items;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
}
