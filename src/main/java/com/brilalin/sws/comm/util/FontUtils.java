/*
 * Applies fonts bundled as app assets to Android text views. The fixed-name helpers each load one
 * font file through the view's own context, then log and swallow any failure, so the view keeps
 * its current typeface. The setTypeface overloads take an asset path either directly or from each
 * view's tag. They walk a view tree recursively and route every match into the four-argument
 * setTypeface, which catches nothing. Every call builds a new Typeface from the asset.
 */
package com.brilalin.sws.comm.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brilalin.sws.comm.debug.PrintLog;

public class FontUtils
{
    /**
     * Every helper below follows this pattern. The asset path is fixed, the Context comes from the
     * TextView, and exceptions are logged through PrintLog and not rethrown, so callers get no
     * signal that the font was not applied.
     */
    public static void setFontNotoSansCJKkrBlack(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansCJKkr-Black.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    public static void setFontNotoSansCJKkrBold(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansCJKkr-Bold.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    public static void setFontNotoSansCJKkrDemiLight(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansCJKkr-DemiLight.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    public static void setFontNotoSansCJKkrLight(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansCJKkr-Light.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    public static void setFontNotoSansCJKkrMedium(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansCJKkr-Medium.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    public static void setFontNotoSansCJKkrRegular(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansCJKkr-Regular.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    public static void setFontNotoSansCJKkrThin(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansCJKkr-Thin.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    /**
     * The Hestia helpers read NotoSansKR-*-Hestia.otf files instead of the NotoSansCJKkr set.
     */
    public static void setFontNotoSansKRBlackHestia(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansKR-Black-Hestia.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    public static void setFontNotoSansKRBoldHestia(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansKR-Bold-Hestia.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    /**
     * The path spells DemLight, not DemiLight, and must match the asset file name exactly.
     */
    public static void setFontNotoSansKRDemLightHestia(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansKR-DemLight-Hestia.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    public static void setFontNotoSansKRMediumHestia(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansKR-Medium-Hestia.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    public static void setFontNotoSansKRRegularHestia(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansKR-Regular-Hestia.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
    public static void setFontNotoSansKRThinHestia(TextView tv) {
        try {
            Typeface font = Typeface.createFromAsset(tv.getContext().getAssets(), "font/NotoSansKR-Thin-Hestia.otf");
            tv.setTypeface(font);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Applies the asset at path font, not bold, to every TextView under parent at any depth. Other
     * leaf views are skipped, and an empty group does nothing.
     */
    public static void setTypeface(Context context, String font, ViewGroup parent)
    {
        for ( int i = 0; i < parent.getChildCount(); i++ )
        {
            View v = parent.getChildAt(i);
            if ( v instanceof TextView ) {
                setTypeface(context, (TextView)v, font, false);
            } else if ( v instanceof Button ) {
                setTypeface(context, (Button)v, font, false);
            } else if ( v instanceof ViewGroup ) {
                // An exception while loading ends the walk partway, leaving the views already
                // visited with the new font.
                setTypeface(context, font, (ViewGroup)v);
            }
        }
    }

    /**
     * In this tag-driven walk, each TextView's tag, via toString(), is its asset path, so one pass
     * can give different views different fonts. Text views with a null tag are left alone.
     */
    public static void setTypeface(Context context, ViewGroup parent)
    {
        for ( int i = 0; i < parent.getChildCount(); i++ )
        {
            View v = parent.getChildAt(i);
            if ( v instanceof TextView ) {
                if ( v.getTag() != null ) {
                    // The font loads once per tagged view, so ten views tagged with one path
                    // create ten Typeface objects.
                    setTypeface(context, (TextView)v, v.getTag().toString(), false);
                }
            } else if ( v instanceof ViewGroup ) {
                setTypeface(context, (ViewGroup)v);
            }
        }
    }

    /**
     * Applies the loaded font with style Typeface.BOLD when bold is true, and otherwise through
     * the one-argument setter.
     */
    public static void setTypeface(Context context, TextView textView, String font, boolean bold)
    {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), font);
        // A null typeface leaves the view as it was. Exceptions from createFromAsset are not
        // caught here and reach the caller.
        if ( typeface == null ) return;

        if (bold) {
            textView.setTypeface(typeface, Typeface.BOLD);
        } else {
            textView.setTypeface(typeface);
        }
    }

}
