/*
 * Supplies data binding adapters that load font files from the app's assets and apply them as a
 * TextView's typeface. Seven attributes each fix one weight, and one more attribute picks the
 * weight from a string. Every adapter calls Typeface.createFromAsset each time its attribute is
 * bound. Each one catches any exception and logs it through PrintLog, so a failed load leaves the
 * view's current typeface in place. The adapters share no state and can be bound in any order.
 */
package com.brilalin.bizplay.collabo.viewmodel

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.brilalin.sws.comm.debug.PrintLog

object FontBinding {

    /**
     * Maps the bound string to an asset path by exact, case-sensitive match on five names, and any
     * other value falls back to Regular. For example, "Medium" gives
     * font/NotoSansCJKkr-Medium.otf, but "medium" or "Light" gives the Regular file. This means
     * the Light file is reached only through the Light adapter.
     */
    @BindingAdapter(value = ["bind_fontNotoSansKr"])
    @JvmStatic
    fun bindNotoSansCJKkrByName(textView: TextView, font: String) {
        try {
            val assetManager = textView.context.assets
            val fontPath = when (font) {
                "Thin" -> "font/NotoSansCJKkr-Thin.otf"
                "DemiLight" -> "font/NotoSansCJKkr-DemiLight.otf"
                "Medium" -> "font/NotoSansCJKkr-Medium.otf"
                "Bold" -> "font/NotoSansCJKkr-Bold.otf"
                "Black" -> "font/NotoSansCJKkr-Black.otf"
                else -> "font/NotoSansCJKkr-Regular.otf"
            }
            textView.typeface = Typeface.createFromAsset(assetManager, fontPath)
        } catch (e: Exception) {
            // A missing or unreadable asset makes createFromAsset throw before the typeface is
            // assigned. The view keeps its previous typeface and the failure only appears in the
            // log.
            PrintLog.printException(e)
        }
    }

    @BindingAdapter(value = ["app:notoSansCJKkrBlack"])
    @JvmStatic
    fun bindNotoSansCJKkrBlack(textView: TextView, font: Int) {
        try {
            val assetManager = textView.context.assets
            val ttf = Typeface.createFromAsset(assetManager, "font/NotoSansCJKkr-Black.otf")
            textView.typeface = ttf
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Besides applying the Bold file, this adapter also writes the bound string into the view's
     * text, and it does that first. If loading the font fails, the text has still been updated.
     */
    @BindingAdapter(value = ["app:notoSansCJKkrBold"])
    @JvmStatic
    fun bindNotoSansCJKkrBold(textView: TextView, str: String) {
        try {
            textView.text = str
            val assetManager = textView.context.assets
            val ttf = Typeface.createFromAsset(assetManager, "font/NotoSansCJKkr-Bold.otf")
            textView.typeface = ttf
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    @BindingAdapter(value = ["app:notoSansCJKkrDemiLight"])
    @JvmStatic
    fun bindNotoSansCJKkrDemiLight(textView: TextView, font: Int) {
        try {
            val assetManager = textView.context.assets
            val ttf = Typeface.createFromAsset(assetManager, "font/NotoSansCJKkr-DemiLight.otf")
            textView.typeface = ttf
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    @BindingAdapter(value = ["app:notoSansCJKkrLight"])
    @JvmStatic
    fun bindNotoSansCJKkrLight(textView: TextView, font: Int) {
        try {
            val assetManager = textView.context.assets
            val ttf = Typeface.createFromAsset(assetManager, "font/NotoSansCJKkr-Light.otf")
            textView.typeface = ttf
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    @BindingAdapter(value = ["app:notoSansCJKkrMedium"])
    @JvmStatic
    fun bindNotoSansCJKkrMedium(textView: TextView, font: Int) {
        try {
            val assetManager = textView.context.assets
            val ttf = Typeface.createFromAsset(assetManager, "font/NotoSansCJKkr-Medium.otf")
            textView.typeface = ttf
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    @BindingAdapter(value = ["app:notoSansCJKkrRegular"])
    @JvmStatic
    fun bindNotoSansCJKkrRegular(textView: TextView, font: Int) {
        try {
            val assetManager = textView.context.assets
            val ttf = Typeface.createFromAsset(assetManager, "font/NotoSansCJKkr-Regular.otf")
            textView.typeface = ttf
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

    }

    @BindingAdapter(value = ["app:notoSansCJKkrThin"])
    @JvmStatic
    fun bindNotoSansCJKkrThin(textView: TextView, font: Int) {
        try {
            val assetManager = textView.context.assets
            val ttf = Typeface.createFromAsset(assetManager, "font/NotoSansCJKkr-Thin.otf")
            textView.typeface = ttf
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

    }

}
