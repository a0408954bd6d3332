/*
 * Shared static helpers for screens: view visibility and badges, the keyboard, toasts, dialogs and
 * snackbars, colored or bold text spans, clickable links, attachment type and size checks, toolbar
 * theming, input validation, mention and hashtag handling, and inline formatting tags. Many public
 * methods are aliases that forward unchanged to one implementation, so a behavior change belongs
 * in the target method. Displayed message text flows through buildStyledText. There,
 * buildTaggedText turns <b> <u> <i> <s> markup into spans, Mention.applyMentionSpans swaps
 * @[ID:name] markup for highlighted @name, and addUrlSpan attaches UrlClickableSpan links through
 * linkify. Validation is the one part with instance state: it owns one input layout and keeps a
 * single text watcher that re-runs whichever rule was set last. Theme helpers all branch on
 * isDefaultTheme, so the default theme gets white bars with black text and any other theme gets
 * its own color with white text.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.CategoryItem;
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.LinkPreviewLayout;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.sws.comm.debug.PrintLog;
import com.google.android.material.snackbar.Snackbar;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 화면 공통 유틸: 토스트, 입력 검증, 멘션, 테마, 첨부파일 검사, 링크/강조 문구.
 */
public class UIUtils {

    /** 멘션 원문 형식: @[사용자ID:이름], 화면에는 @이름 으로 보인다. */
    public static final Pattern MENTION_PATTERN = Pattern.compile("@\\[([^\\]:]+):([^\\]]+)\\]");
    /**
     * A tag is # followed by one or more characters that are neither whitespace nor #, so "#a#b"
     * yields two matches and a lone "#" yields none.
     */
    public static final Pattern HASHTAG_PATTERN = Pattern.compile("#[^\\s#]+");
    /**
     * Optional +, then two to four digits, three or four digits and four digits, each group
     * optionally joined by one hyphen; e.g. 12-345-6789 and 123456789 both match. Matches are
     * found anywhere in the text, with no word-boundary check.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("(\\+?\\d{2,4}-?\\d{3,4}-?\\d{4})");
    /**
     * Entries are compared with getExtension's result, which is lowercase and has no dot, so
     * entries in these lists must stay lowercase and dotless.
     */
    private static final String[] VIDEO_EXTENSIONS = {"mp4", "mov", "avi", "3gp", "mkv", "wmv", "m4v", "webm"};
    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"};
    /** 보안 설정(dbfi) 에서 올릴 수 없는 실행/스크립트 파일 */
    private static final String[] RESTRICTED_EXTENSIONS = {"exe", "bat", "cmd", "com", "msi", "js", "vbs", "sh", "apk", "jar", "scr", "dll"};
    /**
     * isDefaultTheme compares against this name case-sensitively and also treats a null or empty
     * theme as default.
     */
    public static final String DEFAULT_THEME = "Default";
    /**
     * Bytes per MB (1,048,576); isFileSizeExceeded multiplies the MB limit by it in long
     * arithmetic.
     */
    private static final long MB = 1024L * 1024L;

    //=============================================================================================
    // 화면 id, 크기, 표시
    //---------------------------------------------------------------------------------------------
    public static int getContainerId() {
        return R.id.fl_container;
    }

    public static int getRootViewId() {
        return R.id.rootView;
    }

    public static int dpToPx(Context context, int dp) {
        return CommonUtil.dpToPxInt(context, dp);
    }

    /**
     * Hides with GONE, not INVISIBLE, so a hidden view gives up its layout space; a null view is
     * ignored, so callers can pass views that may be missing.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * These aliases forward to setVisible; setGone inverts its flag, and setVisibleIfEmpty shows
     * the view when its flag is true.
     */
    public static void setViewVisible(View view, boolean visible) { setVisible(view, visible); }

    public static void setLayoutVisible(View view, boolean visible) { setVisible(view, visible); }

    public static void setVisibleIfEmpty(View view, boolean empty) { setVisible(view, empty); }

    public static void setGone(View view, boolean gone) { setVisible(view, !gone); }

    /** 스크롤 비율(0~1)만큼 뷰를 흐리게 한다. */
    public static void fadeOut(View view, float ratio) {
        // Alpha is 1 minus ratio, clamped to [0, 1]; e.g. ratio 0.3 gives alpha 0.7 and ratio 1.4
        // gives 0, so overscroll never yields a negative alpha.
        if (view != null) view.setAlpha(Math.max(0f, Math.min(1f, 1f - ratio)));
    }

    /** 스크롤 비율(0~1)만큼 뷰를 다시 보이게 한다. */
    public static void fadeIn(View view, float ratio) {
        // Alpha follows ratio directly, clamped the same way, so fadeIn and fadeOut called with
        // one ratio give alphas that add up to 1 inside the range.
        if (view != null) view.setAlpha(Math.max(0f, Math.min(1f, ratio)));
    }

    /**
     * Negative counts are shown as "0"; there is no abbreviation, so 12345 is shown in full.
     */
    public static String formatCount(int count) {
        return String.valueOf(Math.max(count, 0));
    }

    public static String getCountText(int count) { return formatCount(count); }

    /**
     * A null or empty count shows "0"; the view itself must not be null.
     */
    public static void setCountText(TextView view, String count) {
        view.setText(TextUtils.isEmpty(count) ? "0" : count);
    }

    /** 첨부 개수 뱃지: 0 이면 숨긴다. */
    public static void setBadgeCount(TextView badge, String count) {
        // Only an exact "0" or a null or empty value hides the badge; any other string, numeric or
        // not, is shown as given.
        boolean show = !TextUtils.isEmpty(count) && !"0".equals(count);
        badge.setText(show ? count : "");
        badge.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void setBadgeText(TextView badge, String count) { setBadgeCount(badge, count); }

    /** 런처 아이콘 뱃지 */
    public static void setBadgeCount(Context context, String count) {
        // Broadcasts the launcher badge intent with the count, the package name and the launcher
        // activity class; any exception, including a non-numeric count, is logged and no broadcast
        // goes out.
        try {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            // A null or empty count becomes 0; a value such as "3+" throws NumberFormatException
            // here and lands in the catch.
            intent.putExtra("badge_count", Integer.parseInt(TextUtils.isEmpty(count) ? "0" : count));
            intent.putExtra("badge_count_package_name", context.getPackageName());
            // The class-name extra is only added when the package has a launch intent with a
            // component; the broadcast is sent either way.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null && launch.getComponent() != null) {
                intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
            }
            context.sendBroadcast(intent);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    public static void setBadgeCount(Context context, int count) { setBadgeCount(context, String.valueOf(count)); }

    public static void updateBadgeCount(Context context, String count) { setBadgeCount(context, count); }

    /**
     * Only the exact flag "Y" shows the icon; null, "N" or lowercase "y" hide it.
     */
    public static void setNewIcon(View icon, String newStatus) { setVisible(icon, "Y".equals(newStatus)); }

    public static void setMadrasCheckIcon(String status, View icon) { setVisible(icon, "Y".equals(status)); }

    //=============================================================================================
    // 키보드
    //---------------------------------------------------------------------------------------------
    public static void hideKeyboard(Context context, View view) {
        // A null context or view makes this a no-op; the view only supplies the window token, so
        // any view in the same window works.
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Context context, View view) { hideKeyboard(context, view); }

    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        // Focus is requested first so the keyboard targets this view; SHOW_IMPLICIT marks the
        // request as not coming directly from the user, so the system may decline to show it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftKeyboard(Context context, View view) { showKeyboard(context, view); }

    /** 포커스를 주고 커서를 글 끝으로 옮긴 뒤 키보드를 연다. */
    public static void focusEditText(Context context, EditText editText) {
        // Moves the cursor past the last character before opening the keyboard; editText must be
        // non-null because it is used before showKeyboard's null check.
        editText.setSelection(editText.getText().length());
        showKeyboard(context, editText);
    }

    //=============================================================================================
    // 메시지
    //---------------------------------------------------------------------------------------------
    /** 어느 스레드에서 불려도 토스트는 메인 스레드에서 띄운다 (통신 응답은 OkHttp 스레드로 온다). */
    public static void showMessage(Context context, String message) {
        // Off the main thread, the call re-posts itself to the main looper and returns; the posted
        // run takes the main-thread branch, so the toast appears exactly once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showMessage(context, message));
            return;
        }
        CollaboToast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) { showMessage(context, message); }

    public static void showAlert(Context context, String message) {
        // Skips the dialog when the context is an Activity that is finishing, so no dialog is
        // attached to a closing screen; any other context goes to the builder as is.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showAlertDialog(Context context, String title, String message) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showMessageDialog(Context context, String title, String message) { showAlertDialog(context, title, message); }

    public static void showUpgradeDialog(Context context, String title, String message) { showAlertDialog(context, title, message); }

    /**
     * A null view is ignored; Snackbar.make searches for a suitable parent starting from the given
     * view.
     */
    public static void showSnackbar(View view, String message) {
        if (view != null) Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void showSnackBar(View view, String message) { showSnackbar(view, message); }

    //=============================================================================================
    // 글자 꾸미기
    //---------------------------------------------------------------------------------------------
    /** text 안의 part 를 color 로 칠한다. part 가 없으면 text 그대로. */
    public static SpannableStringBuilder highlightText(String text, String part, String color) {
        // Only the first occurrence of part is colored; e.g. text "3 of 3" with part "3" colors
        // index 0 only. Color.parseColor runs only when part is found, and it throws
        // IllegalArgumentException for a color string it cannot parse.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(part)) return ssb;
        int start = ssb.toString().indexOf(part);
        if (start >= 0) {
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Every alias from here to highlightDescription returns highlightText's result unchanged, so a
     * change in highlightText changes each of them.
     */
    public static SpannableStringBuilder getHighlightText(String text, String part, String color) { return highlightText(text, part, color); }

    public static SpannableStringBuilder getHighlightedText(String text, String part, String color) { return highlightText(text, part, color); }

    public static SpannableStringBuilder makeHighlightText(String text, String part, String color) { return highlightText(text, part, color); }

    public static SpannableStringBuilder makeColoredText(String text, String part, String color) { return highlightText(text, part, color); }

    public static SpannableStringBuilder getColoredText(String text, String part, String color) { return highlightText(text, part, color); }

    public static SpannableStringBuilder buildHighlightText(String text, String part, String color) { return highlightText(text, part, color); }

    public static SpannableStringBuilder buildRestrictionDescription(String text, String part, String color) { return highlightText(text, part, color); }

    public static SpannableStringBuilder highlightDescription(String text, String part, String color) { return highlightText(text, part, color); }

    /** 여러 문구를 모두 칠한다. */
    public static SpannableStringBuilder highlightTexts(String text, List<String> parts, String color) {
        // parts must be non-null. Each part colors only its first occurrence, and overlapping
        // parts each add their own span.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            // Spans do not change characters, so indexOf sees the same text on every pass and the
            // order of parts does not change which ranges are found.
            int start = ssb.toString().indexOf(part);
            if (start >= 0) {
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /** 보이는 글의 [start, end) 를 굵게 한다. */
    public static void setBoldText(TextView view, int start, int end) {
        CharSequence text = view.getText();
        // Rejects ranges outside the current text and empty ranges; e.g. on a 5-character text,
        // [2, 5) is bolded but [2, 6) and [3, 3) are ignored.
        if (start < 0 || end > text.length() || start >= end) return;
        // Copying into a builder keeps any spans already on the text, so repeated calls add more
        // bold ranges instead of replacing earlier ones.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ssb);
    }

    public static void highlightText(TextView view, int start, int end) { setBoldText(view, start, end); }

    public static void styleTextRange(TextView view, int start, int end) { setBoldText(view, start, end); }

    public static void setTextSpan(TextView view, int start, int end) { setBoldText(view, start, end); }

    public static void setStrikeThrough(TextView view, boolean strike) {
        // Only the strikethrough bit of the paint flags is set or cleared; other flags such as
        // underline are kept.
        if (strike) view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        else view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void applyStatusStyle(TextView view, boolean done) { setStrikeThrough(view, done); }

    /** 밑줄 (링크처럼 보이는 안내 문구) */
    public static void applyStyle(TextView view) {
        // Underlines the whole text through the paint flag, keeping the other flags.
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void applyTextStyle(TextView view) { applyStyle(view); }

    /** 회사명과 부서명을 " / " 로 잇는다. 빈 값은 빠진다. */
    public static void setCmnmDvsnName(TextView view, String company, String division) {
        view.setText(CommonUtil.joinNonEmpty(company, division, " / "));
    }

    public static void setJbclName(TextView view, String jobTitle) {
        // A null title shows as empty text, and the view is hidden whenever the title is null or
        // empty.
        view.setText(jobTitle == null ? "" : jobTitle);
        view.setVisibility(TextUtils.isEmpty(jobTitle) ? View.GONE : View.VISIBLE);
    }

    /** 부서 / 직위 / 휴대폰, 비어있지 않은 것만 | 로 잇는다. */
    public static void setDvsnText(TextView view, String department, String position, String mobile) {
        StringBuilder sb = new StringBuilder();
        // The separator is only added before a non-empty part that follows another, so ("Sales",
        // "", "12") gives "Sales | 12" and all-empty input gives an empty string.
        for (String s : new String[]{department, position, mobile}) {
            if (TextUtils.isEmpty(s)) continue;
            if (sb.length() > 0) sb.append(" | ");
            sb.append(s);
        }
        view.setText(sb.toString());
    }

    public static void bindDepartmentInfo(TextView view, String department, String position, String mobile) { setDvsnText(view, department, position, mobile); }

    /**
     * 이름, 직책, 회사/부서 줄. 회사와 부서가 모두 비면 회사정보 줄을 숨기고, 둘 다 있을 때만 구분자를 보인다.
     */
    public static void setParticipantInfo(TextView nameView, TextView jobView, TextView companyView, TextView divisionView,
                                          View divider, View companyInfo, String name, String job, String company, String division) {
        nameView.setText(name == null ? "" : name);
        setJbclName(jobView, job);
        companyView.setText(company == null ? "" : company);
        divisionView.setText(division == null ? "" : division);
        // The divider shows only when company and division are both non-empty; the company row
        // shows when at least one is, so company alone gives the row without a divider.
        setVisible(divider, !TextUtils.isEmpty(company) && !TextUtils.isEmpty(division));
        setVisible(companyInfo, !TextUtils.isEmpty(company) || !TextUtils.isEmpty(division));
    }

    public static void setUserInfo(TextView nameView, TextView jobView, TextView companyView, TextView divisionView,
                                   View divider, View companyInfo, String name, String job, String company, String division) {
        setParticipantInfo(nameView, jobView, companyView, divisionView, divider, companyInfo, name, job, company, division);
    }

    public static void setUserProfileInfo(TextView nameView, TextView jobView, TextView companyView, TextView divisionView,
                                          View divider, View companyInfo, String name, String job, String company, String division) {
        setParticipantInfo(nameView, jobView, companyView, divisionView, divider, companyInfo, name, job, company, division);
    }

    public static void loadProfileImage(ImageView view, String url) {
        // A null or empty url shows the default person icon directly and starts no Glide load.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.person_icon_circle);
            return;
        }
        // Glide loads the image with the view's context, crops it through CircleTransform, and
        // shows the same person icon while loading.
        Glide.with(view.getContext()).load(url).transform(new CircleTransform(view.getContext()))
                .placeholder(R.drawable.person_icon_circle).into(view);
    }

    //=============================================================================================
    // 링크
    //---------------------------------------------------------------------------------------------
    /** 웹주소와 이메일에 링크를 건다. */
    public static SpannableStringBuilder addUrlSpan(Context context, SpannableStringBuilder ssb) {
        // Uses the platform WEB_URL pattern with no scheme override; the builder is changed in
        // place and also returned, so calls can be chained.
        linkify(context, ssb, Patterns.WEB_URL, null, 0, false);
        return ssb;
    }

    public static SpannableStringBuilder addColoredUrlSpan(Context context, SpannableStringBuilder ssb, int color) {
        // The color is passed to each new span and replaces the default link color when drawn; a
        // color of 0 keeps the default.
        linkify(context, ssb, Patterns.WEB_URL, null, color, true);
        return ssb;
    }

    public static SpannableStringBuilder addTelSpan(Context context, SpannableStringBuilder ssb) {
        // Phone matches become tel: links with hyphens removed, e.g. 12-345-6789 becomes
        // tel:123456789.
        linkify(context, ssb, PHONE_PATTERN, "tel:", 0, false);
        return ssb;
    }

    /** #태그를 color 로 칠한다. */
    public static SpannableStringBuilder addPoundSpan(Context context, SpannableStringBuilder ssb, int color) {
        // Only a color span is added, not a clickable one, so tags are not tappable and linkify
        // does not treat them as existing links.
        Matcher m = HASHTAG_PATTERN.matcher(ssb.toString());
        while (m.find()) {
            ssb.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static SpannableStringBuilder applyLink(Context context, SpannableStringBuilder ssb) { return addUrlSpan(context, ssb); }

    public static SpannableStringBuilder applyUrlSpans(Context context, SpannableStringBuilder ssb) { return addUrlSpan(context, ssb); }

    /** 원문 그대로 둔다: 링크는 buildStyledText 가 건다. */
    public static String applyTextLinks(Context context, String text) { return text; }

    /** 웹주소와 전화번호 모두 */
    public static SpannableStringBuilder applyTextSpans(Context context, SpannableStringBuilder ssb) {
        // Web addresses are linked first, and linkify then skips phone-shaped matches that overlap
        // an existing link, so digits inside an address are not linked twice.
        return addTelSpan(context, addUrlSpan(context, ssb));
    }

    public static SpannableStringBuilder applyFormatSpans(Context context, SpannableStringBuilder ssb) { return applyTextSpans(context, ssb); }

    public static SpannableStringBuilder getUrlLinkSpannable(Context context, SpannableStringBuilder ssb) { return addUrlSpan(context, ssb); }

    /** 첨부가 있는 채팅(fileCount > 0)은 링크를 걸지 않는다. */
    public static SpannableStringBuilder getUrlLinkSpannable(Context context, SpannableStringBuilder ssb, int fileCount) {
        // With attachments the builder is returned unchanged, with no link spans added.
        return fileCount > 0 ? ssb : addUrlSpan(context, ssb);
    }

    public static SpannableStringBuilder getPhoneLinkSpannable(Context context, SpannableStringBuilder ssb) { return addTelSpan(context, ssb); }

    public static SpannableStringBuilder getPhoneLinkSpannable(Context context, SpannableStringBuilder ssb, int fileCount) {
        return fileCount > 0 ? ssb : addTelSpan(context, ssb);
    }

    public static Editable toEditableText(Context context, CharSequence text) {
        // Wraps text in a new Editable from the default factory, carrying over its spans.
        return Editable.Factory.getInstance().newEditable(text);
    }

    /**
     * Matching runs on a string snapshot; only spans are added, never characters, so match indices
     * stay valid for the builder throughout the loop.
     */
    private static void linkify(Context context, SpannableStringBuilder ssb, Pattern pattern, String scheme, int color, boolean colored) {
        Matcher m = pattern.matcher(ssb.toString());
        while (m.find()) {
            // A match is skipped when any ClickableSpan already overlaps its range, so repeated or
            // combined calls never stack two links on one range.
            if (ssb.getSpans(m.start(), m.end(), ClickableSpan.class).length > 0) continue;
            String url = m.group();
            if (scheme != null) url = scheme + url.replace("-", "");
            else if (!url.contains("://")) url = "http://" + url;
            // When colored is false, 0 is passed, which UrlClickableSpan reads as keeping the
            // default link color.
            ssb.setSpan(new UrlClickableSpan(context, url, colored ? color : 0), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** 주소를 브라우저(또는 전화)로 여는 링크. 뷰 클릭 리스너로도 쓴다. */
    public static class UrlClickableSpan extends ClickableSpan implements View.OnClickListener {
        /**
         * Used in onClick to start the viewer activity; a context that is not an Activity needs
         * the NEW_TASK flag added there.
         */
        private final Context context;
        private final String url;
        private final int color;
        /**
         * Only stored by the three-argument constructor and returned by getRemoveListener; onClick
         * does not call it.
         */
        private LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener removeListener;

        public UrlClickableSpan(Context context, String url) {
            this(context, url, 0);
        }

        public UrlClickableSpan(Context context, String url, int color) {
            this.context = context;
            this.url = url;
            this.color = color;
        }

        public UrlClickableSpan(Context context, String url, LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener removeListener) {
            this(context, url, 0);
            this.removeListener = removeListener;
        }

        @Override
        public void onClick(View widget) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no app can handle the address the error is only logged and the user sees no
                // message.
                PrintLog.printException(e);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the theme link color and underline; a non-zero color then overrides
            // only the color and keeps the underline.
            super.updateDrawState(ds);
            if (color != 0) ds.setColor(color);
        }

        public LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener getRemoveListener() {
            return removeListener;
        }
    }

    //=============================================================================================
    // 첨부 파일
    //---------------------------------------------------------------------------------------------
    public static String getAttachUrl(Context context, String url) { return CommonUtil.decodeAttachUrl(context, url); }

    /**
     * Like getAttachUrl and the names that follow it, forwards unchanged to
     * CommonUtil.decodeAttachUrl.
     */
    public static String decodeAttachUrl(Context context, String url) { return CommonUtil.decodeAttachUrl(context, url); }

    public static String getFullUrl(Context context, String url) { return CommonUtil.decodeAttachUrl(context, url); }

    public static String resolveUrl(Context context, String url) { return CommonUtil.decodeAttachUrl(context, url); }

    public static String buildFileUrl(Context context, String url) { return CommonUtil.decodeAttachUrl(context, url); }

    public static String buildAtchUrl(Context context, String url) { return CommonUtil.decodeAttachUrl(context, url); }

    public static String getDownloadUrl(Context context, String url) { return CommonUtil.decodeAttachUrl(context, url); }

    public static String getExtension(String fileName) {
        if (fileName == null) return "";
        // The last dot decides, lowercased with a fixed locale: "Photo.JPG" gives "jpg",
        // "a.tar.gz" gives "gz", and "README", a trailing dot or null give "".
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static boolean hasExtension(String fileName, String[] extensions) {
        String ext = getExtension(fileName);
        // Exact match against the lowercase lists; null or dotless names give "" and match
        // nothing.
        for (String e : extensions) if (e.equals(ext)) return true;
        return false;
    }

    public static boolean isVideoFile(String path) { return hasExtension(path, VIDEO_EXTENSIONS); }

    public static boolean isVideoPath(String path) { return isVideoFile(path); }

    /** blockedExtensions: 서버가 준 차단 확장자들을 공백(또는 쉼표)으로 이은 문자열, 대소문자 무시 */
    public static boolean isBlockedExtension(String extension, String blockedExtensions) {
        // A null or empty value on either side means not blocked.
        if (TextUtils.isEmpty(extension) || TextUtils.isEmpty(blockedExtensions)) return false;
        // Splits on runs of whitespace and commas, e.g. "exe, .BAT  zip" gives exe, .BAT and zip;
        // a leading separator yields an empty first item, skipped below.
        for (String blocked : blockedExtensions.split("[\\s,]+")) {
            // Dots are removed from the blocked entry only, then compared ignoring case, so "bat"
            // matches ".BAT"; the extension argument must come without a dot.
            if (!blocked.isEmpty() && blocked.replace(".", "").equalsIgnoreCase(extension)) return true;
        }
        return false;
    }

    public static boolean checkExtension(String extension, String blockedExtensions) { return isBlockedExtension(extension, blockedExtensions); }

    public static boolean isRestrictedExtension(String extension, String blockedExtensions) { return isBlockedExtension(extension, blockedExtensions); }

    /** 보안 빌드에서 막는 실행/스크립트 파일인지 */
    public static boolean isRestrictedFileName(String fileName) { return hasExtension(fileName, RESTRICTED_EXTENSIONS); }

    /**
     * These aliases and isRestrictedFileName test the fixed RESTRICTED_EXTENSIONS list, while
     * isBlockedExtension tests a list passed by the caller.
     */
    public static boolean isRestrictedFile(String fileName) { return isRestrictedFileName(fileName); }

    public static boolean isBlockedFileName(String fileName) { return isRestrictedFileName(fileName); }

    public static boolean isDbfiRestrictedFile(String fileName) { return isRestrictedFileName(fileName); }

    /**
     * 한 파일 크기 검사. maxSizeMb 는 MB 단위 한도, 0 이하는 한도 없음. 넘으면 안내 토스트를 띄우고 true.
     */
    public static boolean isFileSizeExceeded(Context context, long fileSize, long maxSizeMb) {
        // The limit is maxSizeMb times 1,048,576 bytes and an equal size passes; e.g. limit 20
        // allows 20,971,520 bytes and one byte more fails. A limit of 0 or less disables the
        // check.
        if (maxSizeMb <= 0 || fileSize <= maxSizeMb * MB) return false;
        // The toast is shown directly, without showMessage's hop to the main thread, with the
        // limit formatted like "20MB".
        CollaboToast.makeText(context, context.getString(R.string.shared_file_size_limit, maxSizeMb + "MB"), Toast.LENGTH_SHORT).show();
        return true;
    }

    public static boolean isOverFileSize(Context context, long fileSize, long maxSizeMb) { return isFileSizeExceeded(context, fileSize, maxSizeMb); }

    public static boolean exceedsFileSizeLimit(Context context, long fileSize, long maxSizeMb) { return isFileSizeExceeded(context, fileSize, maxSizeMb); }

    /** 첨부 가능하면 true (buyType 은 요금제 구분, 한도는 서버가 요금제별로 준 값). */
    public static boolean checkFileSize(Context context, String buyType, long fileSize, long maxSizeMb) {
        // Returns the inverse of isFileSizeExceeded, which has already shown the toast when the
        // size is over.
        return !isFileSizeExceeded(context, fileSize, maxSizeMb);
    }

    public static boolean isAttachableFileSize(Context context, String buyType, long fileSize, long maxSizeMb) { return checkFileSize(context, buyType, fileSize, maxSizeMb); }

    public static boolean isAttachSizeAvailable(Context context, String buyType, long fileSize, long maxSizeMb) { return checkFileSize(context, buyType, fileSize, maxSizeMb); }

    public static boolean isUploadableFileSize(Context context, String buyType, long fileSize, long maxSizeMb) { return checkFileSize(context, buyType, fileSize, maxSizeMb); }

    /**
     * The total-size variants run the same single-limit check on a summed size the caller
     * computes.
     */
    public static boolean checkTotalFileSize(Context context, String buyType, long totalSize, long maxSizeMb) { return checkFileSize(context, buyType, totalSize, maxSizeMb); }

    public static boolean isAttachableTotalSize(Context context, String buyType, long totalSize, long maxSizeMb) { return checkFileSize(context, buyType, totalSize, maxSizeMb); }

    public static boolean isAttachSizeAllowed(Context context, String buyType, long totalSize, long maxSizeMb) { return checkFileSize(context, buyType, totalSize, maxSizeMb); }

    /** 확장자별 아이콘 */
    public static void setFileIcon(String fileName, ImageView view) {
        String ext = getExtension(fileName);
        // Order matters: image extensions first, then video, then html or htm, else the generic
        // attach icon; unknown or missing extensions get the generic icon.
        if (hasExtension(fileName, IMAGE_EXTENSIONS)) view.setImageResource(R.drawable.ico_photo);
        else if (isVideoFile(fileName)) view.setImageResource(R.drawable.icon_video);
        else if ("html".equals(ext) || "htm".equals(ext)) view.setImageResource(R.drawable.file_icon2_html);
        else view.setImageResource(R.drawable.ico_attach);
    }

    public static void setFileTypeImage(String fileName, ImageView view) { setFileIcon(fileName, view); }

    public static void setDrmImage(AttachFileItem item, ImageView fileView, ImageView drmView) {
        setFileIcon(item.getFileName(), fileView);
        setVisible(drmView, "Y".equals(item.getDrmYn()));
    }

    public static void setAttachFileIcon(AttachFileItem item, ImageView fileView, ImageView drmView) {
        // Cloud items may get a Dropbox or Drive icon from their description; others go straight
        // to the extension icon. The DRM mark shows only when drmYn is "Y".
        if (item.getCloudYn()) setCloudIcon(item.getAttachDescription(), item.getFileName(), fileView);
        else setFileIcon(item.getFileName(), fileView);
        setVisible(drmView, "Y".equals(item.getDrmYn()));
    }

    public static void setCloudFileIcon(ProjectFileData data, ImageView fileView, ImageView drmView) {
        setCloudIcon(data.getAttachDescription(), data.getFileName(), fileView);
        setVisible(drmView, "Y".equals(data.getDrmYn()));
    }

    private static void setCloudIcon(String description, String fileName, ImageView view) {
        // Case-sensitive substring checks with Dropbox first, so a description containing both
        // markers gets the Dropbox icon; otherwise the extension icon is used.
        if (description != null && description.contains("DROPBOX")) view.setImageResource(R.drawable.img_file_dropbox);
        else if (description != null && description.contains("GOOGLEDRIVE")) view.setImageResource(R.drawable.img_file_drive);
        else setFileIcon(fileName, view);
    }

    /** 카테고리: 폴더형(code 가 있는 것)은 폴더 아이콘, 나머지는 목록 아이콘 */
    public static void setCategoryIcon(Context context, ImageView view, CategoryItem item) {
        view.setImageResource(TextUtils.isEmpty(item.getCode()) ? R.drawable.icon_list_on : R.drawable.icon_folder);
    }

    //=============================================================================================
    // 테마 (BizPref.Config.getTheme 값: Default, HYUNDAI, KIA ...)
    //---------------------------------------------------------------------------------------------
    private static boolean isDefaultTheme(String theme) {
        // Null, empty or exactly "Default" is the default theme; any other value, including
        // "default", counts as a company theme.
        return TextUtils.isEmpty(theme) || DEFAULT_THEME.equals(theme);
    }

    /** 기본 테마는 흰 바탕에 검은 글, 회사 테마는 테마색 바탕에 흰 글 */
    public static int getToolbarTextColor(String theme) {
        return isDefaultTheme(theme) ? Color.BLACK : Color.WHITE;
    }

    public static int getThemeTextColor(String theme) { return getToolbarTextColor(theme); }

    private static int getBarColor(Context context, String theme) {
        // Company themes take their color from CommonUtil.getThemeColor; the default theme uses
        // plain white.
        return isDefaultTheme(theme) ? Color.WHITE : CommonUtil.getThemeColor(context, theme);
    }

    public static void applyToolbarTheme(Context context, Toolbar toolbar, String theme) {
        // Background and title color use the same theme test, so a company theme always pairs its
        // color with white title text.
        toolbar.setBackgroundColor(getBarColor(context, theme));
        toolbar.setTitleTextColor(getToolbarTextColor(theme));
    }

    public static void setToolbarTheme(Context context, Toolbar toolbar, String theme) { applyToolbarTheme(context, toolbar, theme); }

    public static void setToolbarColor(Context context, Toolbar toolbar, String theme) { applyToolbarTheme(context, toolbar, theme); }

    public static void applyTheme(Context context, Toolbar toolbar, String theme) { applyToolbarTheme(context, toolbar, theme); }

    public static void applyTitlebarTheme(Context context, View titleBar, String theme) {
        titleBar.setBackgroundColor(getBarColor(context, theme));
    }

    public static void setLayoutTheme(Context context, View layout, String theme) { applyTitlebarTheme(context, layout, theme); }

    public static void applyTitleTextTheme(TextView titleView, String title, String theme) {
        // A null title keeps the current text; the color is updated either way.
        if (title != null) titleView.setText(title);
        titleView.setTextColor(getToolbarTextColor(theme));
    }

    public static void setHeaderTextTheme(TextView titleView, String title, String theme) { applyTitleTextTheme(titleView, title, theme); }

    public static void setToolbarTitle(TextView titleView, int titleRes, String theme) {
        titleView.setText(titleRes);
        titleView.setTextColor(getToolbarTextColor(theme));
    }

    public static void setToolbarTitleTheme(TextView titleView, int titleRes, String theme) { setToolbarTitle(titleView, titleRes, theme); }

    public static void applyTextViewTheme(TextView view, String theme) { view.setTextColor(getToolbarTextColor(theme)); }

    public static void setTextViewTheme(TextView view, String theme) { applyTextViewTheme(view, theme); }

    public static void applyEditTextTheme(EditText editText, String theme) {
        editText.setTextColor(getToolbarTextColor(theme));
        // The hint uses the text color at half opacity: the RGB bits are kept and alpha set to
        // 0x80, e.g. white 0xFFFFFFFF becomes 0x80FFFFFF and black 0xFF000000 becomes 0x80000000.
        editText.setHintTextColor((getToolbarTextColor(theme) & 0x00FFFFFF) | 0x80000000);
    }

    public static void setEditTextTheme(EditText editText, String theme) { applyEditTextTheme(editText, theme); }

    /** 기본 테마는 어두운 아이콘(normalId), 회사 테마는 흰 아이콘(whiteId) */
    public static void setThemeDrawable(ImageView view, int normalId, int whiteId, String theme) {
        view.setImageResource(isDefaultTheme(theme) ? normalId : whiteId);
    }

    /** 이미지 뷰는 그림을, 다른 뷰는 배경을 바꾼다. */
    public static void applyViewTheme(View view, int normalId, int whiteId, String theme) {
        // Non-image views get the chosen id as a background resource, so both ids must be
        // drawables that work as backgrounds.
        if (view instanceof ImageView) setThemeDrawable((ImageView) view, normalId, whiteId, theme);
        else view.setBackgroundResource(isDefaultTheme(theme) ? normalId : whiteId);
    }

    /** 플로팅 메뉴 버튼을 앱 테마색으로 */
    public static void applyFabMenuStyle(Context context, com.github.clans.fab.FloatingActionMenu menu) {
        // Reads the saved theme itself rather than taking it as an argument; normal and pressed
        // colors are the same, so pressing shows no color change.
        int color = CommonUtil.getThemeColor(context, com.brilalin.bizplay.collabo.comm.pref.BizPref.Config.INSTANCE.getTheme(context));
        menu.setMenuButtonColorNormal(color);
        menu.setMenuButtonColorPressed(color);
    }

    //=============================================================================================
    // 토스트
    //---------------------------------------------------------------------------------------------
    public static class CollaboToast {
        public static Toast makeText(Context context, CharSequence text, int duration) {
            // Null text becomes an empty string before it reaches Toast.makeText.
            return Toast.makeText(context, text == null ? "" : text, duration);
        }

        /**
         * resId must be a string resource; the aliases below forward to one of the two makeText
         * overloads by argument type.
         */
        public static Toast makeText(Context context, int resId, int duration) {
            return Toast.makeText(context, resId, duration);
        }

        public static Toast makeToast(Context context, CharSequence text, int duration) { return makeText(context, text, duration); }

        public static Toast makeToast(Context context, int resId, int duration) { return makeText(context, resId, duration); }

        public static Toast makeTextRes(Context context, int resId, int duration) { return makeText(context, resId, duration); }

        public static Toast makeResText(Context context, int resId, int duration) { return makeText(context, resId, duration); }

        public static Toast makeTextById(Context context, int resId, int duration) { return makeText(context, resId, duration); }

        public static Toast makeTextMessage(Context context, CharSequence text, int duration) { return makeText(context, text, duration); }

        public static Toast makeMessageText(Context context, CharSequence text, int duration) { return makeText(context, text, duration); }

        public static Toast makeNoticeText(Context context, CharSequence text, int duration) { return makeText(context, text, duration); }
    }

    //=============================================================================================
    // 부분 글자색 / 굵게
    //---------------------------------------------------------------------------------------------
    public static class TextColor {
        public static SpannableStringBuilder colorize(Context context, SpannableStringBuilder ssb, String part, int color) {
            // An empty part gives -1 so nothing is colored; otherwise only the first occurrence
            // is. The passed builder is changed in place and returned.
            int start = TextUtils.isEmpty(part) ? -1 : ssb.toString().indexOf(part);
            if (start >= 0) {
                ssb.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ssb;
        }
    }

    public static class TextBold {
        public static SpannableStringBuilder makeBold(Context context, String text, int start, int end) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
            // Out-of-range or empty ranges leave the text unstyled; e.g. on "Hello", (0, 5) bolds
            // everything and (0, 6) bolds nothing.
            if (start >= 0 && end <= ssb.length() && start < end) {
                ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ssb;
        }
    }

    //=============================================================================================
    // 입력 검증: include 레이아웃(editText, tbtn_Validation, iv_TextClear) 하나를 맡는다.
    // 규칙에 맞으면 tbtn_Validation 이 checked 가 되고, 화면은 그 체크 상태로 다음 단계를 연다.
    //---------------------------------------------------------------------------------------------
    public static class Validation {

        /**
         * Called after the clear button has emptied the field.
         */
        public interface OnIvTextClearClickListener {
            void onIvTextClearClick();
        }

        /**
         * A Rule sees the raw text, spaces included; each set*Validation method decides whether to
         * trim.
         */
        private interface Rule {
            boolean isValid(String text);
        }

        public static final int MIN_PASSWORD_LENGTH = 8;
        /**
         * One or more ASCII letters, digits or hyphens and nothing else: "my-team" passes,
         * "my.team" and "" fail.
         */
        private static final Pattern DOMAIN_PATTERN = Pattern.compile("^[a-zA-Z0-9-]+$");

        /**
         * The three views come from the included layout; editText must exist because attach and
         * validate use it unguarded, while the toggle and clear button may be missing.
         */
        private final EditText editText;
        private final CompoundButton validationToggle;
        private final View clearButton;
        /**
         * Optional; once set, its enabled state follows every validation result.
         */
        private Button confirmButton;
        private OnIvTextClearClickListener clearClickListener;
        /**
         * Default rule: passes when the text has at least one non-whitespace character.
         */
        private Rule rule = text -> !text.trim().isEmpty();
        /**
         * Guards attach so the text watcher and clear listener are registered once per instance,
         * however often the rule changes.
         */
        private boolean watching;

        public Validation(View layout) {
            editText = layout.findViewById(R.id.editText);
            validationToggle = layout.findViewById(R.id.tbtn_Validation);
            clearButton = layout.findViewById(R.id.iv_TextClear);
        }

        public static boolean isValidEmail(CharSequence email) {
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }

        /**
         * The text is trimmed before matching the platform EMAIL_ADDRESS pattern, so surrounding
         * spaces do not fail it.
         */
        public void setEmailValidation() { attach(text -> isValidEmail(text.trim())); }

        /** 새 비밀번호: 8자 이상 */
        public void setPasswordValidation() { setPasswordValidation(MIN_PASSWORD_LENGTH); }

        /** minLength 자 이상 (로그인은 1) */
        public void setPasswordValidation(int minLength) { attach(text -> text.length() >= minLength); }

        /**
         * Same test as the default rule, set explicitly.
         */
        public void setNameValidation() { attach(text -> !text.trim().isEmpty()); }

        /**
         * Trimmed first, so surrounding spaces pass but inner spaces fail.
         */
        public void setDomainValidation() { attach(text -> DOMAIN_PATTERN.matcher(text.trim()).matches()); }

        public void attachDomainValidator() { setDomainValidation(); }

        public void applyDomainRule() { setDomainValidation(); }

        public void attachTeamNameValidator() { setNameValidation(); }

        public void applyTeamNameRule() { setNameValidation(); }

        /** 빈 값만 아니면 통과 */
        public void setup() { attach(rule); }

        /**
         * setup keeps whichever rule is current, so it gives the non-blank default only when no
         * set*Validation call came before; init and enable forward to it.
         */
        public void init() { setup(); }

        public void enable() { setup(); }

        public void setConfirmButton(Button button) {
            // Setting the button re-runs attach with the current rule so the button's enabled
            // state matches the text right away.
            confirmButton = button;
            attach(rule);
        }

        /**
         * Can be set before or after attach, since the click handler reads this field at click
         * time.
         */
        public void setOnIvTextClearClickListener(OnIvTextClearClickListener listener) {
            clearClickListener = listener;
        }

        /** 지금 글로 상태를 다시 매긴다. */
        public boolean validate() {
            String text = editText.getText().toString();
            // Reads the rule field at call time, so a rule set later by attach applies on the next
            // edit without a second watcher.
            boolean valid = rule.isValid(text);
            // setChecked also fires any checked-change listener the screen has put on the toggle.
            if (validationToggle != null) validationToggle.setChecked(valid);
            // The clear button follows raw emptiness, so text of only spaces still shows it even
            // though the default rule fails.
            if (clearButton != null) clearButton.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
            if (confirmButton != null) confirmButton.setEnabled(valid);
            return valid;
        }

        private void attach(Rule newRule) {
            // The rule is replaced first so the validate below and every later watcher call use
            // it.
            rule = newRule;
            if (!watching) {
                watching = true;
                // Only afterTextChanged does work; every edit, including the setText from the
                // clear button, re-runs validate.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        validate();
                    }
                });
                if (clearButton != null) {
                    clearButton.setOnClickListener(v -> {
                        // Emptying the text fires the watcher, which unchecks the toggle and hides
                        // the clear button before the listener below runs.
                        editText.setText("");
                        if (clearClickListener != null) clearClickListener.onIvTextClearClick();
                    });
                }
            }
            // Runs at once so the views reflect the current text before the user types anything.
            validate();
        }
    }

    //=============================================================================================
    // 멘션 / 해시태그. 원문 @[ID:이름] 은 화면에 @이름 (굵게, 앱 색)으로 보인다.
    //---------------------------------------------------------------------------------------------
    public static class Mention {
        /**
         * Color for mention spans, parsed once when the class loads.
         */
        private static final int MENTION_COLOR = Color.parseColor("#216DD9");

        /** 원문의 멘션을 @이름 으로 바꾸고 칠한다. */
        public static SpannableStringBuilder applyMentionSpans(SpannableStringBuilder source) {
            // Works on a copy, so the caller's builder is left unchanged; spans already on source
            // are copied along.
            SpannableStringBuilder ssb = new SpannableStringBuilder(source);
            // Matching runs on the original text, so each match position must be moved back by the
            // characters earlier replacements removed.
            Matcher m = MENTION_PATTERN.matcher(ssb.toString());
            int shift = 0;
            while (m.find()) {
                String shown = "@" + m.group(2);
                // Example: "Hi @[u7:Kim] ok" matches from 3 to 12; "@Kim" replaces it at 3 and
                // ends at 7, and shift becomes 9 - 4 = 5 for any later match.
                int start = m.start() - shift;
                ssb.replace(start, m.end() - shift, shown);
                ssb.setSpan(new ForegroundColorSpan(MENTION_COLOR), start, start + shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), start, start + shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                shift += (m.end() - m.start()) - shown.length();
            }
            return ssb;
        }

        public static SpannableStringBuilder applyMentionSpans(Context context, SpannableStringBuilder source,
                                                               ArrayList<HashMap<String, Boolean>> tagList, Object unused) {
            return applyMentionSpans(source);
        }

        public static SpannableStringBuilder applyMention(Context context, SpannableStringBuilder source) { return applyMentionSpans(source); }

        public static SpannableStringBuilder applyMentionSpan(Context context, String text) {
            return applyMentionSpans(new SpannableStringBuilder(text == null ? "" : text));
        }

        public static SpannableStringBuilder applyMentions(Context context, SpannableStringBuilder source) { return applyMentionSpans(source); }

        public static Editable buildMentionSpans(Context context, CharSequence source) {
            // Wraps the converted text in an Editable from the default factory.
            return Editable.Factory.getInstance().newEditable(applyMentionSpans(new SpannableStringBuilder(source)));
        }

        public static SpannableStringBuilder toMentionText(Context context, CharSequence source) {
            return applyMentionSpans(new SpannableStringBuilder(source));
        }

        /** 원문을 보이는 글(@이름)로 */
        public static String convertMention(String text) {
            // Plain-string version with no spans: "@[u7:Kim]" becomes "@Kim".
            return text == null ? "" : MENTION_PATTERN.matcher(text).replaceAll("@$2");
        }

        public static String convertMentionText(String text) { return convertMention(text); }

        public static String convertMentionText(Context context, String text) { return convertMention(text); }

        /** 멘션 표시(@)를 떼고 이름만 남긴다. */
        public static String removeMentions(String text) {
            // Keeps only the name: "@[u7:Kim]" becomes "Kim"; other text is untouched.
            return text == null ? "" : MENTION_PATTERN.matcher(text).replaceAll("$2");
        }

        public static String stripMentions(String text) { return removeMentions(text); }

        /** 멘션된 사용자 ID 들 */
        public static ArrayList<String> getMentions(String text) {
            ArrayList<String> ids = new ArrayList<>();
            if (text == null) return ids;
            // IDs are returned once each, in order of first appearance.
            Matcher m = MENTION_PATTERN.matcher(text);
            while (m.find()) if (!ids.contains(m.group(1))) ids.add(m.group(1));
            return ids;
        }

        public static ArrayList<String> extractMentions(String text) { return getMentions(text); }

        /** #을 뺀 해시태그들 */
        public static ArrayList<String> getHashtags(String text) {
            ArrayList<String> tags = new ArrayList<>();
            if (text == null) return tags;
            // Mentions are replaced by a space first, so a # inside a mention name is not read as
            // a tag and a mention cannot merge into a neighboring tag.
            Matcher m = HASHTAG_PATTERN.matcher(MENTION_PATTERN.matcher(text).replaceAll(" "));
            while (m.find()) {
                // Drops the leading #; e.g. "#a#b #a" gives [a, b], since a second # ends a tag
                // and repeats are skipped case-sensitively.
                String tag = m.group().substring(1);
                if (!tags.contains(tag)) tags.add(tag);
            }
            return tags;
        }

        public static ArrayList<String> extractHashtags(String text) { return getHashtags(text); }

        public static void setMentionText(MentionsEditText editText, CharSequence text) {
            // Turns mention markup into spans, then places the cursor after the last character.
            editText.setText(applyMentionSpans(new SpannableStringBuilder(text == null ? "" : text)));
            editText.setSelection(editText.getText().length());
        }

        /**
         * 방금 입력된 글([start, start + count))에 켜져 있는 서식을 건다. toApply 는 B, U, I, S 의 조합.
         */
        public static void applyMentionFormat(MentionsEditText editText, int start, int before, int count, String toApply) {
            Editable text = editText.getText();
            int end = start + count;
            // Arguments follow TextWatcher.onTextChanged: nothing happens unless the text grew
            // (count > before), the range fits, and a style is on. Typing one character at index 5
            // gives start 5, before 0, count 1, styling [5, 6).
            if (before >= count || end > text.length() || TextUtils.isEmpty(toApply)) return;
            // Each letter is checked on its own, so "BU" adds bold and underline;
            // exclusive-exclusive spans do not grow when more is typed at their edges.
            if (toApply.contains("B")) text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (toApply.contains("U")) text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (toApply.contains("I")) text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (toApply.contains("S")) text.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    //=============================================================================================
    // 서식 태그 <b> <u> <i> <s>: 원문 <-> 서식 있는 글
    //---------------------------------------------------------------------------------------------
    private static final String[] TAGS = {"b", "u", "i", "s"};
    /**
     * TAGS, TAG_KEYS and the cases in spanFor line up by index: 0 bold, 1 underline, 2 italic, 3
     * strike. Reordering one requires reordering all three.
     */
    private static final String[] TAG_KEYS = {"bold", "underline", "italic", "strike"};

    /**
     * 태그 달린 원문에서 태그를 걷어 서식을 건 글을 만든다. tagList 에는 글자마다 켜진 서식이 쌓인다.
     */
    public static SpannableStringBuilder buildTaggedText(String source, ArrayList<HashMap<String, Boolean>> tagList) {
        // Example: "a<b>bc</b>d" gives "abcd" with bold on [1, 3), and tagList gets four maps, the
        // middle two with bold true.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // on and from hold, per tag index, whether the tag is open and at which output position it
        // was opened.
        boolean[] on = new boolean[TAGS.length];
        int[] from = new int[TAGS.length];
        int i = 0;
        String text = source == null ? "" : source;
        while (i < text.length()) {
            boolean tag = false;
            for (int t = 0; t < TAGS.length; t++) {
                String open = "<" + TAGS[t] + ">", close = "</" + TAGS[t] + ">";
                // Tags are matched literally and in lowercase only; anything else starting with <
                // is copied as text.
                if (text.startsWith(open, i)) {
                    on[t] = true; from[t] = ssb.length(); i += open.length(); tag = true; break;
                }
                if (text.startsWith(close, i)) {
                    // A close only adds a span when its tag is open and covered at least one
                    // character, so "<b></b>" and a stray "</b>" add nothing.
                    if (on[t] && from[t] < ssb.length()) ssb.setSpan(spanFor(t), from[t], ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    on[t] = false; i += close.length(); tag = true; break;
                }
            }
            // Tag markup is consumed without output, so tagList gets no entry for it.
            if (tag) continue;
            ssb.append(text.charAt(i++));
            // Each output character adds one map holding all four keys, recording which tags were
            // open when it was appended.
            if (tagList != null) {
                HashMap<String, Boolean> styles = new HashMap<>();
                for (int t = 0; t < TAGS.length; t++) styles.put(TAG_KEYS[t], on[t]);
                tagList.add(styles);
            }
        }
        // Tags still open at the end run to the end of the text.
        for (int t = 0; t < TAGS.length; t++) {
            if (on[t] && from[t] < ssb.length()) ssb.setSpan(spanFor(t), from[t], ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static SpannableStringBuilder buildStyledText(Context context, String source) {
        // Order matters: tags are removed first so their markup is neither linked nor shown,
        // mention markup is then replaced with spans on the final names, and links come last on
        // the finished text so their ranges match what is shown.
        return addUrlSpan(context, Mention.applyMentionSpans(buildTaggedText(source, null)));
    }

    /** 태그 달린 원문에서 태그를 걷은 글을 돌려주고, 글자마다 켜진 서식을 typeList 에 쌓는다. */
    public static String extractTextStyles(String content, ArrayList<HashMap<String, Boolean>> typeList) {
        // Only the characters are returned, since toString drops the spans, while typeList keeps
        // one style map per character.
        return buildTaggedText(content, typeList).toString();
    }

    /**
     * Each call returns a new span, because setting one span object again moves it instead of
     * adding a second range; any index other than 0 to 2 yields strikethrough.
     */
    private static Object spanFor(int t) {
        switch (t) {
            case 0: return new StyleSpan(Typeface.BOLD);
            case 1: return new UnderlineSpan();
            case 2: return new StyleSpan(Typeface.ITALIC);
            default: return new StrikethroughSpan();
        }
    }

    //=============================================================================================
    // 댓글 첨부 업로드 중 보이는 진행 창
    //---------------------------------------------------------------------------------------------
    public static class ReplyDialog {
        /**
         * Created once in the constructor; show and dismiss both act on this one dialog.
         */
        private final AlertDialog dialog;

        private ReplyDialog(Activity activity, String message) {
            // Not cancelable, so back presses and outside taps leave it up until dismiss is
            // called.
            dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false).create();
            // The white window background is only set when the dialog has a window.
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        public static ReplyDialog create(Activity activity, String message) {
            return new ReplyDialog(activity, message);
        }

        public void show() {
            dialog.show();
        }

        public void dismiss() {
            // Dismisses only while showing, so a repeated call or a call before show does nothing.
            if (dialog.isShowing()) dialog.dismiss();
        }
    }
}
