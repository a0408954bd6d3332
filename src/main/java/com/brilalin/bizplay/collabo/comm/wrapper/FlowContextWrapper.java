/*
 * Builds a Context whose resources use one app-chosen locale, held in a static field that every
 * wrap call shares. setLanguage and setLocale replace that locale directly; otherwise the first
 * wrap loads it from the language saved in BizPref through CommonUtil.
 */
package com.brilalin.bizplay.collabo.comm.wrapper;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;

import java.util.Locale;

public class FlowContextWrapper extends ContextWrapper {

    public FlowContextWrapper(Context base) {
        super(base);
    }

    private static Locale locale = null;

    public static void setLanguage(String lang) {
        locale = new Locale(lang);
    }

    public static void setLocale(Locale loc) {
        locale = loc;
    }

    public static FlowContextWrapper wrap(Context context) {
        // The locale is loaded only while the field is null, so a later change to the saved
        // language takes effect only through setLanguage or setLocale.
        if( locale == null ) {
            setLocale(CommonUtil.getLocaleFromLanguage(BizPref.Config.instance.getFlowLanguage(context)));
        }

        Configuration config = context.getResources().getConfiguration();
        // On API 24 and later, this also replaces the process-wide default LocaleList, which
        // affects locale lookups outside this context too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else{
            config.setLocale(locale);
        }
        // Resources resolved through the returned wrapper use the chosen locale, because its base
        // is the new configuration context.
        Context baseContext = context.createConfigurationContext(config);
        return new FlowContextWrapper(baseContext);
    }


}
