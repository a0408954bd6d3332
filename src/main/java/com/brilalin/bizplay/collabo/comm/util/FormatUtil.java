/*
 * Parses and formats the server's digit-only date strings and other display values. Server strings
 * are cut or zero-padded to 14 digits and read by parseServerDate in a given zone; the private
 * parse reads them in the device zone, and format turns a null date into "", so most display
 * methods return "" on bad input. Methods with a serverTime flag or named for the server zone
 * convert between Asia/Seoul and the device zone. Numbers, file sizes, Korean phone numbers and
 * coordinates follow plain string rules, and PhoneNumTextWatcher regroups a phone field as the
 * user types.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;

import com.brilalin.bizplay.collabo.R;
import com.google.android.gms.maps.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 날짜, 시간, 파일 크기, 전화번호, 좌표 표시 형식.
 * 서버 일시는 yyyyMMddHHmmss (앞부분만 올 수도 있다: yyyyMMdd, yyyyMMddHHmm), 서버 시간대는 한국 표준시.
 */
public class FormatUtil {

    /**
     * Fourteen digits; used both for parsing and for output by getGlobalDate, toServerDateTime and
     * toLocalDateTime.
     */
    public static final String SERVER_PATTERN = "yyyyMMddHHmmss";
    /**
     * Zone for isTimeOver, getGlobalDate, toServerDateTime and the serverTime branches of the chat
     * time formatters.
     */
    public static final TimeZone SERVER_TIME_ZONE = TimeZone.getTimeZone("Asia/Seoul");
    /** 회사 정책별 세션 유지 시간(분) */
    public static final int DBF_SESSION_MINUTES = 30;
    /**
     * Used by isHecSessionTimeout, just as DBF_SESSION_MINUTES is used by isDbfSessionTimeout.
     */
    public static final int HEC_SESSION_MINUTES = 60;

    //=============================================================================================
    // 파싱
    //---------------------------------------------------------------------------------------------
    /** 서버 일시를 Date 로. 14자리보다 짧으면 0 으로 채워 읽는다. 읽을 수 없으면 null. */
    public static Date parseServerDate(String dttm, TimeZone zone) {
        if (dttm == null) return null;
        // Separators are dropped first, so text like yyyy-MM-dd HH:mm reads the same as its bare
        // digits.
        String digits = dttm.replaceAll("[^0-9]", "");
        // Fewer than 8 digits cannot hold a full day, so the result is null.
        if (digits.length() < 8) return null;
        // Longer input, such as a 17-digit getTimeStamp value, loses its milliseconds here.
        if (digits.length() > 14) digits = digits.substring(0, 14);
        while (digits.length() < 14) digits += "0";
        SimpleDateFormat format = new SimpleDateFormat(SERVER_PATTERN, Locale.US);
        format.setTimeZone(zone);
        // Strict parsing makes out-of-range fields such as month 13 throw, which gives null
        // instead of rolling into the next year.
        format.setLenient(false);
        try {
            return format.parse(digits);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date parse(String dttm) {
        // Reads in the device's default zone, unlike the server-zone paths.
        return parseServerDate(dttm, TimeZone.getDefault());
    }

    private static String format(Date date, String pattern) {
        // Formats in the device zone and locale, so E and a come out in the device language.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static boolean hasTime(String dttm) {
        // Twelve or more digits means hour and minute are present.
        return dttm != null && dttm.replaceAll("[^0-9]", "").length() >= 12;
    }

    //=============================================================================================
    // 오늘 / 날짜 차이
    //---------------------------------------------------------------------------------------------
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static String getToday() { return getCurrentDate(); }

    /** yyyyMMddHHmmssSSS */
    public static String getTimeStamp() {
        // Seventeen digits, including milliseconds.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    /** base - date 의 날짜 수 (둘 다 yyyyMMdd 로 시작): date 가 base 보다 지났으면 양수, 남았으면 음수 */
    public static long getDateDiff(String date, String base) {
        // Both values are cut to their first 8 digits and read in UTC, so the difference is whole
        // days with no daylight-saving shift; date on day 3 and base on day 5 give 2.
        Date d = parseServerDate(date == null || date.length() < 8 ? date : date.substring(0, 8), TimeZone.getTimeZone("UTC"));
        Date b = parseServerDate(base == null || base.length() < 8 ? base : base.substring(0, 8), TimeZone.getTimeZone("UTC"));
        // Unreadable input gives 0, the same result as two equal days.
        if (d == null || b == null) return 0;
        return TimeUnit.MILLISECONDS.toDays(b.getTime() - d.getTime());
    }

    public static long getDiffDays(String date, String base) { return getDateDiff(date, base); }

    /** ttl(서버 일시)에서 minutes 분이 지났으면 true */
    public static boolean isTimeOver(String ttl, int minutes) {
        Date date = parseServerDate(ttl, SERVER_TIME_ZONE);
        // An unreadable ttl gives false; with minutes 30, a ttl from 31 minutes ago gives true.
        return date != null && System.currentTimeMillis() - date.getTime() > TimeUnit.MINUTES.toMillis(minutes);
    }

    private static boolean isSessionOver(String lastLoginDate, int minutes) {
        // Read in the device zone, not the server zone; an unreadable value counts as not expired.
        Date date = parse(lastLoginDate);
        return date != null && System.currentTimeMillis() - date.getTime() > TimeUnit.MINUTES.toMillis(minutes);
    }

    /** lastLoginDate(yyyyMMddHHmm, 기기 시간)로부터 DBF 세션 시간이 지났는지 */
    public static boolean isDbfSessionTimeout(String lastLoginDate) { return isSessionOver(lastLoginDate, DBF_SESSION_MINUTES); }

    public static boolean isDbfSessionExpired(String lastLoginDate) { return isDbfSessionTimeout(lastLoginDate); }

    public static boolean isHecSessionTimeout(String lastLoginDate) { return isSessionOver(lastLoginDate, HEC_SESSION_MINUTES); }

    public static boolean isHecSessionExpired(String lastLoginDate) { return isHecSessionTimeout(lastLoginDate); }

    //=============================================================================================
    // 날짜 표시
    //---------------------------------------------------------------------------------------------
    public static String formatCalendar(Calendar calendar) {
        // Formatted in the device's default zone, not in the calendar's own zone.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime());
    }

    /** yyyy.MM.dd */
    public static String formatDate(String dttm) {
        return format(parse(dttm), "yyyy.MM.dd");
    }

    /** yyyy.MM.dd (요일), 시간이 있으면 HH:mm 까지 */
    public static String formatDate(Context context, String dttm) {
        // context is unused; input that carries a time gets HH:mm appended.
        return format(parse(dttm), hasTime(dttm) ? "yyyy.MM.dd (E) HH:mm" : "yyyy.MM.dd (E)");
    }

    /** pattern 으로 읽은 날짜의 요일 이름 */
    public static String formatDate(Context context, String date, String pattern) {
        try {
            // The input pattern is read with Locale.US, the day name comes out in the device
            // locale, and unparsable input gives "".
            return format(new SimpleDateFormat(pattern, Locale.US).parse(date), "EEE");
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formatStartDate(Context context, String dttm) { return formatDate(context, dttm); }

    public static String formatFinishDate(Context context, String dttm) { return formatDate(context, dttm); }

    public static String formatRepeatEndDate(Context context, String date) { return formatDate(context, date); }

    public static String formatRequestDate(String dttm) { return formatDate(dttm); }

    /** 업무 마감일: 올해면 MM.dd, 아니면 yyyy.MM.dd, 시간이 있으면 HH:mm 을 붙인다. 지났으면 며칠 지났는지 (POSTDETAIL_A_044). */
    public static String formatTaskFinishDate(Context context, int diffDays, String dttm) {
        Date date = parse(dttm);
        if (date == null) return "";
        // The year is compared with the current year, both in the device zone.
        boolean thisYear = format(date, "yyyy").equals(format(new Date(), "yyyy"));
        String shown = format(date, (thisYear ? "MM.dd" : "yyyy.MM.dd") + (hasTime(dttm) ? " HH:mm" : ""));
        // Only a positive diffDays adds the overdue text; with 3, the result is POSTDETAIL_A_044
        // filled with the shown date and "3".
        return diffDays > 0 ? context.getString(R.string.POSTDETAIL_A_044, shown, String.valueOf(diffDays)) : shown;
    }

    /** yyyy.MM.dd HH:mm */
    public static String formatDateTime(Context context, String dttm) {
        return format(parse(dttm), "yyyy.MM.dd HH:mm");
    }

    public static String formatReadDate(Context context, String dttm) { return formatDateTime(context, dttm); }

    /** 오늘이면 시간만, 아니면 날짜와 시간 */
    public static String formatDisplayDate(Context context, String dttm) {
        Date date = parse(dttm);
        if (date == null) return "";
        // Both sides are device-zone yyyyMMdd, so a value from today shows only HH:mm.
        return format(date, format(date, "yyyyMMdd").equals(getCurrentDate()) ? "HH:mm" : "yyyy.MM.dd HH:mm");
    }

    /**
     * Ignores context and returns yyyy.MM.dd, like formatDate(String).
     */
    public static String getDateText(Context context, String dttm) { return formatDate(dttm); }

    /** UTC 일시를 기기 시간대의 yyyy.MM.dd HH:mm 으로 */
    public static String formatUtcDate(String utcDttm) {
        // Unreadable input gives "".
        return format(parseServerDate(utcDttm, TimeZone.getTimeZone("UTC")), "yyyy.MM.dd HH:mm");
    }

    /** 서버(한국) 일시를 기기 시간대의 yyyyMMddHHmmss 로 */
    public static String getGlobalDate(String dttm) {
        Date date = parseServerDate(dttm, SERVER_TIME_ZONE);
        // Unreadable input is returned unchanged rather than as ""; the output formatter keeps the
        // default zone, and that is what performs the conversion.
        return date == null ? dttm : new SimpleDateFormat(SERVER_PATTERN, Locale.US).format(date);
    }

    /** 기기 시간대의 yyyyMMddHHmmss 를 서버(한국) 시간대로 */
    public static String toServerDateTime(String dttm) {
        Date date = parse(dttm);
        // Unreadable input passes through unchanged here too; the output formatter's zone is set
        // to server time.
        if (date == null) return dttm;
        SimpleDateFormat format = new SimpleDateFormat(SERVER_PATTERN, Locale.US);
        format.setTimeZone(SERVER_TIME_ZONE);
        return format.format(date);
    }

    /** yyyyMMdd... 를 yyyy-MM-dd 로 */
    public static String toDashDate(String dttm) {
        return format(parse(dttm), "yyyy-MM-dd");
    }

    /** ISO 8601 (UTC 또는 오프셋) 일시를 기기 시간대의 yyyyMMddHHmmss 로 */
    public static String toLocalDateTime(String iso) {
        if (TextUtils.isEmpty(iso)) return "";
        // SimpleDateFormat's Z expects offsets like +0900, so a trailing Z becomes +0000 and the
        // colon in an offset like +09:00 is removed.
        String text = iso.replace("Z", "+0000").replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        // Patterns are tried from most to least specific, and the first that parses wins; the last
        // has no offset and is read in the device zone. If none fits, "" is returned.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss"}) {
            try {
                return new SimpleDateFormat(SERVER_PATTERN, Locale.US).format(new SimpleDateFormat(pattern, Locale.US).parse(text));
            } catch (ParseException ignored) {
            }
        }
        return "";
    }

    /** 반복 일정: 달(1-12), 날(1-31), 요일(1=일요일 ... 7=토요일) */
    public static String getMonthValue(String date) { return calendarField(date, Calendar.MONTH, 1); }

    /**
     * Calendar.MONTH counts from 0, hence offset 1 in getMonthValue; day of month and DAY_OF_WEEK
     * (1 is Sunday) need no offset.
     */
    public static String getDateValue(String date) { return calendarField(date, Calendar.DAY_OF_MONTH, 0); }

    public static String getDayValue(String date) { return calendarField(date, Calendar.DAY_OF_WEEK, 0); }

    private static String calendarField(String date, int field, int offset) {
        Date d = parse(date);
        if (d == null) return "";
        // The calendar uses the device zone, matching parse.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return String.valueOf(calendar.get(field) + offset);
    }

    /** 영어 달 이름 (January ...) */
    public static String getMonthName(String date) {
        Date d = parse(date);
        // Locale.ENGLISH keeps the names English whatever the device language.
        return d == null ? "" : new SimpleDateFormat("MMMM", Locale.ENGLISH).format(d);
    }

    //=============================================================================================
    // 시간 표시 (오전/오후 h:mm)
    //---------------------------------------------------------------------------------------------
    /** 일시(yyyyMMddHHmm...) 또는 시각(HHmm)을 a h:mm 으로 */
    public static String formatTime(Context context, String time) {
        if (time == null) return "";
        String digits = time.replaceAll("[^0-9]", "");
        // A full date-time keeps only the HHmm digits at positions 8 to 11.
        if (digits.length() >= 12) digits = digits.substring(8, 12);
        // Shorter input, such as "930", gives "" rather than a guessed 3-digit time.
        if (digits.length() < 4) return "";
        try {
            // Only the first 4 digits count; "1430" gives the afternoon marker and 2:30 in the
            // device locale.
            return format(new SimpleDateFormat("HHmm", Locale.US).parse(digits.substring(0, 4)), "a h:mm");
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formatHourMinute(Context context, String time) { return formatTime(context, time); }

    /** 채팅 시각: serverTime 이면 서버(한국) 시간으로 읽어 기기 시간대로 보인다. */
    public static String formatTime(Context context, String dttm, boolean serverTime) {
        // With serverTime the value is read in Asia/Seoul, otherwise in the device zone; the
        // output is in the device zone either way.
        Date date = serverTime ? parseServerDate(dttm, SERVER_TIME_ZONE) : parse(dttm);
        return format(date, "a h:mm");
    }

    public static String formatChatTime(Context context, String dttm, boolean serverTime) { return formatTime(context, dttm, serverTime); }

    public static String formatChatReceiveTime(Context context, String dttm, boolean serverTime) { return formatTime(context, dttm, serverTime); }

    public static String formatMessageTime(Context context, String dttm, boolean serverTime) { return formatTime(context, dttm, serverTime); }

    public static String getChatTime(Context context, String dttm, boolean serverTime) { return formatTime(context, dttm, serverTime); }

    /** 채팅 날짜 구분선: yyyy.MM.dd (요일) */
    public static String formatChatDateTime(Context context, String dttm, boolean serverTime) {
        Date date = serverTime ? parseServerDate(dttm, SERVER_TIME_ZONE) : parse(dttm);
        return format(date, "yyyy.MM.dd (E)");
    }

    //=============================================================================================
    // 숫자 / 크기
    //---------------------------------------------------------------------------------------------
    public static long toLong(String value) {
        try {
            // Surrounding spaces are trimmed; empty, null or non-numeric text gives 0.
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String formatCount(String count) {
        // "007" gives "7", and non-numeric text gives "0".
        return String.valueOf(toLong(count));
    }

    public static String formatCount(int count) { return String.valueOf(count); }

    /** 1024 단위: B, KB, MB, GB (소수 한 자리, .0 은 뗀다) */
    public static String formatFileSize(long bytes) {
        // Below 1024, negatives included, the raw byte count is shown.
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        // unit starts at -1, and the loop always runs at least once here because bytes is at least
        // 1024.
        int unit = -1;
        // Stops at TB, so larger values show as many TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        String text = String.format(Locale.US, "%.1f", value);
        // 1536 gives 1.5 KB; 1048576 gives 1.0, which is trimmed to 1 MB.
        if (text.endsWith(".0")) text = text.substring(0, text.length() - 2);
        return text + " " + units[unit];
    }

    public static String formatFileSize(String bytes) { return formatFileSize(toLong(bytes)); }

    public static String formatByteSize(long bytes) { return formatFileSize(bytes); }

    /** 크기가 없거나 0 이면 "" */
    public static String getFileSizeText(String bytes) {
        // Zero, negative, empty or unparsable sizes show nothing.
        return toLong(bytes) <= 0 ? "" : formatFileSize(bytes);
    }

    //=============================================================================================
    // 전화번호 / 이메일
    //---------------------------------------------------------------------------------------------
    /** 숫자와 + 만 남긴다. */
    public static String normalizeNumber(String number) {
        return number == null ? "" : number.replaceAll("[^0-9+]", "");
    }

    /** 한국 번호(국가코드 82 또는 없음)는 0xx-xxxx-xxxx 꼴로, 다른 나라 번호는 +코드 번호 */
    public static String formatPhoneNumber(String number, String nationCode) {
        // The plus sign is removed; an empty nation code or 82 selects Korean grouping, and any
        // other code is shown in front of the bare digits.
        String digits = normalizeNumber(number).replace("+", "");
        if (TextUtils.isEmpty(digits)) return "";
        if (!TextUtils.isEmpty(nationCode) && !"82".equals(nationCode)) return "+" + nationCode + " " + digits;
        return formatKoreanNumber(digits);
    }

    static String formatKoreanNumber(String digits) {
        int len = digits.length();
        if (digits.startsWith("02")) {
            // For numbers starting 02, 9 digits split 2-3-4 and 10 digits split 2-4-4.
            if (len == 9) return digits.substring(0, 2) + "-" + digits.substring(2, 5) + "-" + digits.substring(5);
            if (len == 10) return digits.substring(0, 2) + "-" + digits.substring(2, 6) + "-" + digits.substring(6);
        } else {
            // For other numbers, 10 digits split 3-3-4 and 11 digits split 3-4-4; any other length
            // comes back as plain digits.
            if (len == 10) return digits.substring(0, 3) + "-" + digits.substring(3, 6) + "-" + digits.substring(6);
            if (len == 11) return digits.substring(0, 3) + "-" + digits.substring(3, 7) + "-" + digits.substring(7);
        }
        return digits;
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** 숫자, -, 공백, + 로만 된 7자리 이상 번호 */
    public static boolean isPhoneNumber(String text) {
        // normalizeNumber keeps the +, so it counts toward the seven.
        return !TextUtils.isEmpty(text) && text.matches("[0-9+\\-\\s]+") && normalizeNumber(text).length() >= 7;
    }

    /** 입력하는 동안 전화번호에 - 를 넣는다. */
    public static class PhoneNumTextWatcher implements TextWatcher {
        private final EditText editText;
        /**
         * Set while the watcher rewrites the text, because s.replace fires afterTextChanged again;
         * that nested call returns at once.
         */
        private boolean formatting;
        /**
         * Optional; while it is null there is no button to update.
         */
        private Button button;

        public PhoneNumTextWatcher(EditText editText) {
            this.editText = editText;
        }

        /** The button is enabled only while the field holds a phone number. */
        public void setButton(Button button) {
            this.button = button;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatting) return;
            // Updated before any reformatting, on each user edit.
            if (button != null) button.setEnabled(isPhoneNumber(s.toString()));
            // Non-digits are stripped, so typed spaces, + and misplaced dashes disappear; the
            // dashes are then regrouped by formatKoreanNumber.
            String formatted = formatKoreanNumber(s.toString().replaceAll("[^0-9]", ""));
            // Stops once the text is already in its final form, which ends the rewrite loop.
            if (formatted.equals(s.toString())) return;
            formatting = true;
            s.replace(0, s.length(), formatted);
            // The caret moves to the end after each rewrite.
            editText.setSelection(s.length());
            formatting = false;
        }
    }

    //=============================================================================================
    // 좌표
    //---------------------------------------------------------------------------------------------
    public static double formatLatitude(LatLng latLng) { return latLng.latitude; }

    /**
     * formatLatitude and this method throw NullPointerException on null, while getLatitude and
     * getLongitude return null.
     */
    public static double formatLongitude(LatLng latLng) { return latLng.longitude; }

    public static Double getLatitude(LatLng latLng) { return latLng == null ? null : latLng.latitude; }

    public static Double getLongitude(LatLng latLng) { return latLng == null ? null : latLng.longitude; }

    public static String getLatitudeString(LatLng latLng) { return String.valueOf(latLng.latitude); }

    public static String getLongitudeString(LatLng latLng) { return String.valueOf(latLng.longitude); }

    /** geo:위도,경도 (뒤에 ?q= 를 붙여 쓴다) */
    public static String getGeoUri(LatLng latLng) { return "geo:" + latLng.latitude + "," + latLng.longitude; }

    /**
     * Alias that returns the geo: Uri, not a web link.
     */
    public static String formatGoogleMapUrl(LatLng latLng) { return getGeoUri(latLng); }

    public static String getMapUrl(LatLng latLng) {
        // A web link that carries the coordinates as its query.
        return "https://maps.google.com/maps?q=" + latLng.latitude + "," + latLng.longitude;
    }
}
