/*
 * Loads a country list from the asset national_cd.json once, in the constructor, and serves it to
 * country spinners. The spinner methods treat the spinner position as an index into the same
 * array, so the spinner must be filled from getCountryNames in that order. If loading fails,
 * nationalCodes stays null and every method ends in its catch, giving an empty list, an empty
 * string or an unchanged selection.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.content.Context;
import android.widget.Spinner;

import com.brilalin.sws.comm.debug.PrintLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class NationalCdUtil {

    private Context context;
    private JSONArray nationalCodes;

    public NationalCdUtil(Context context) {
        this.context = context;
        readNationalCodes();
    }

    private void readNationalCodes() {
        try {
            StringBuilder buf = new StringBuilder();
            // Lines are appended without their line breaks before the text is parsed as one JSON
            // object.
            InputStream json = context.getAssets().open("national_cd.json");
            BufferedReader in = new BufferedReader(new InputStreamReader(json, "UTF-8"));
            String str;

            while ((str = in.readLine()) != null) {
                buf.append(str);
            }

            in.close();

            // Expects a top-level object whose ntnl_list member is the array; a missing key throws
            // and is logged.
            nationalCodes = new JSONObject(buf.toString()).getJSONArray("ntnl_list");

        } catch (Exception e) {
            ErrorUtils.logException(e);
        }

    }

    public ArrayList<String> getCountryNames() {
        ArrayList<String> countryNames = new ArrayList<>();
        try {
            PrintLog.printSingleLog("sds", "jsonArrayNationCd.length() >> " + nationalCodes.length());
            for (int i = 0; i < nationalCodes.length(); i++) {
                JSONObject jsonObject = nationalCodes.getJSONObject(i);
                PrintLog.printSingleLog("sds", i + ") json obj >> " + jsonObject.toString());
                // Each label is name plus dialling code, e.g. name "Country" and code "82" give
                // "Country (+82)".
                countryNames.add(String.format("%s (+%s)", jsonObject.getString("ntnl_nm"), jsonObject.getString("ntnl_tlph_cd")));
            }
        } catch (Exception e) {
            new ArrayList<>();
        }

        // If an entry fails partway, the labels added before it are returned.
        return countryNames;
    }

    public String getSelectedPhoneCode(Spinner countrySpinner) {
        try {
            // With no selection the position is -1, which getJSONObject rejects, so the result is
            // an empty string.
            JSONObject json = nationalCodes.getJSONObject(countrySpinner.getSelectedItemPosition());
            return json.getString("ntnl_tlph_cd");
        } catch (Exception e) {
            return "";
        }
    }

    public String getSelectedCountryKey(Spinner countrySpinner) {
        try {
            JSONObject json = nationalCodes.getJSONObject(countrySpinner.getSelectedItemPosition());
            // The key is ntnl_cd, an underscore and the dialling code, e.g. "KR" and "82" give
            // "KR_82".
            return json.getString("ntnl_cd") + "_" + json.getString("ntnl_tlph_cd");
        } catch (Exception e) {
            return "";
        }
    }

    public void selectDefaultCountry(Spinner countrySpinner) {
        try {
            // Compares the default locale's country, upper-cased (e.g. "kr" becomes "KR"), with
            // ntnl_cd. With no match the selection is left as it is.
            String currentCountryCode = Locale.getDefault().getCountry().toUpperCase();
            for (int i = 0; i < nationalCodes.length(); i++) {
                if (currentCountryCode.equals(nationalCodes.getJSONObject(i).getString("ntnl_cd"))) {
                    countrySpinner.setSelection(i);
                    return;
                }
            }
        } catch (Exception e) {

        }
    }

    public String getCountryCodeByPhoneCode(String phoneCode) {
        try {
            for (int i = 0; i < nationalCodes.length(); i++) {
                JSONObject json = nationalCodes.getJSONObject(i);

                // The first entry with this dialling code wins, so countries sharing a code map to
                // the earliest one; a null phoneCode throws and yields an empty string.
                if (phoneCode.equals(json.getString("ntnl_tlph_cd"))) {
                    return json.getString("ntnl_cd") + "_" + json.getString("ntnl_tlph_cd");
                }
            }
        } catch (Exception e) {

        }

        return "";
    }

    public void selectByPhoneCode(Spinner countrySpinner, String phoneCode) {
        try {
           for (int i = 0; i < nationalCodes.length(); i++) {
                JSONObject json = nationalCodes.getJSONObject(i);

                // Same first-match rule as getCountryCodeByPhoneCode.
                if (phoneCode.equals(json.getString("ntnl_tlph_cd"))) {
                    countrySpinner.setSelection(i);
                    return;
                }
            }
        } catch (Exception e) {
        }
    }
}
