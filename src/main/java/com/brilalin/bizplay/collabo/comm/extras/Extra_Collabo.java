/*
 * Carries a chosen category's number, kind and name, plus a refresh flag, between screens as
 * string entries of the Extras base class, read and written through the param object. The Intent
 * and Bundle constructors take an Activity rather than any Context and pass their source straight
 * to the base class.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_Collabo extends Extras {
    /**
     * All four keys are static constants, so every instance reads and writes the same entry names.
     */
    private static final String selectedCategoryNo = "SELECTED_CATEGORY_NO";        // String
    private static final String selectedCategoryKind = "SELECTED_CATEGORY_KIND";    // String
    private static final String selectedCategoryNm = "SELECTED_CATEGORY_NM";        // String
    private static final String refreshYn = "REFRESH_YN";                           // String

    public Extra_Collabo(Context context){
        super(context);
    }
    public Extra_Collabo(Activity activity, Intent intent){
        super(activity, intent);
    }
    public Extra_Collabo(Activity activity, Bundle bundle) {
        super(activity, bundle);
    }

    public _Param param = new _Param();
    public class _Param {
        public String getSelectedCategoryNo() {
            return getString(selectedCategoryNo);
        }

        public String getSelectedCategoryKind() {
            return getString(selectedCategoryKind);
        }

        public String getSelectedCategoryNm() {
            return getString(selectedCategoryNm);
        }

        public void setSelectedCategoryNo(String no) {
            setString(selectedCategoryNo, no);
        }

        public void setSelectedCategoryKind(String kind) {
            setString(selectedCategoryKind, kind);
        }

        public void setSelectedCategoryNm(String name) {
            setString(selectedCategoryNm, name);
        }

        /**
         * The flag is stored exactly as passed; unlike a boolean setter, nothing here turns it
         * into a fixed "Y" or "N".
         */
        public void setRefreshYn(String yn) {
            setString(refreshYn, yn);
        }

        public String getRefreshYn() {
            return getString(refreshYn);
        }
    }

}
