/*
 * Shows a dialog with a date picker, and a time picker when the pattern has time letters, so the
 * user can edit this input component's value. The chosen instant goes back through native calls.
 * Before the dialog opens, the host must call setComponentText (current value and pattern) and
 * setMinDate/setMaxDate (bounds). onClick then builds a fresh dialog from those fields in
 * initDateTimePickerDialog, shows it, and sizes and orients the pickers. confirm reads both
 * pickers and calls nativeOnClick. The buttons and key handlers lead to confirm, to UpdateValue
 * alone, or to prev/next navigation. The dismiss listener nulls dialog, datePicker and timePicker,
 * so those fields are valid only while dialogClosed is false.
 */
package oz.client.shape.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;
import oz.util.OZCommonDialogBuilder;

public class ICDateTimePickerWnd extends OZInputComponent {

    int reservedInt1;
    int reservedInt2;

    /**
     * Read only while the dialog is built, and cleared there. While it is false and both
     * allowEmpty and skipUpdate are true, the dialog opens on the empty message instead of the
     * pickers.
     */
    boolean initPending;
    /**
     * Set by setAllowedEmpty. It enables the empty message view, the init button that switches to
     * it, and the Delete key handling in OnDelKeyPress.
     */
    boolean allowEmpty;

    /**
     * Comes from setComponentText. When confirm runs with the empty message showing, isUpdateValue
     * becomes its negation.
     */
    boolean skipUpdate;

    /**
     * True when the pattern given to setComponentText has an hour, minute or second letter outside
     * quotes. It decides whether the time picker is added, shown, hidden and laid out.
     */
    boolean hasTimePart;

    /**
     * Shown in place of the pickers when the value is emptied. confirm reads its visibility to
     * decide whether to report an empty value.
     */
    TextView emptyView;

    private final String TEXT_RES_EMPTY_MSG = "datetimepicker.empty.msg";

    /**
     * These hold the raw bound strings. The year/month/day fields below hold the parsed parts,
     * with months counted 1 to 12 as splitDate returns them, unlike DatePicker's 0-based months.
     */
    String minDateText;
    String maxDateText;
    /**
     * The display pattern stripped of its prefix in setComponentText. getMinMaxPattern also uses
     * it to parse bound strings that are not in slash form.
     */
    String datePattern;
    int curYear;
    int curMonth;
    int curDay;
    int minYear;
    int minMonth;
    int minDay;
    int maxYear;
    int maxMonth;
    int maxDay;
    int curHour;
    int curMinute;

    /**
     * Calendar view is allowed only above API 10, and only when the picker's range is at least
     * 1,209,600,000 ms (14 × 86,400,000). The range is read reflectively, so it must run after
     * setDatePickerMinMax. Any reflective failure is logged and yields false. With a time part,
     * small devices get no calendar; on others the calendar is resized to 200dp high as a side
     * effect. This runs again on every open and rotation, so the resizing is reapplied each time.
     */
    private boolean ableUseCalendar() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            try {
                // Example: a range of 10 whole days spans about 864,000,000 ms, which is below the
                // threshold, so the plain spinners are used.
                if ((long) datePicker.getClass().getMethod("getMaxDate").invoke(datePicker)
                        - (long) datePicker.getClass().getMethod("getMinDate").invoke(datePicker)
                        >= 1209600000L) { // 14일
                    if (hasTimePart) {
                        if (OZStorage.isSmallDevice(getContext()))
                            return false;

                        ViewGroup calendar = (ViewGroup) datePicker.getClass().getMethod("getCalendarView").invoke(datePicker);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) calendar.getLayoutParams();
                        params.height = OZStorage.DpToPx(getContext(), 200f, false);
                        calendar.setLayoutParams(params);

                        // setShownWeekCount exists only from API 16, so older devices keep the
                        // calendar's default week count.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            calendar.getClass().getMethod("setShownWeekCount", int.class).invoke(calendar, 4); // 4주 표시되도록 변경
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * True while no dialog is shown. Opening sets it false. The dismiss listener and the
     * aborted-open path in onClick set it back to true. setCalendarDirection and
     * onConfigurationChanged act only while it is false.
     */
    boolean dialogClosed = true;

    Dialog dialog;
    DatePicker datePicker;
    TimePicker timePicker;

    /**
     * Needs datePicker and timePicker to be non-null, so it only works while the dialog is open.
     * It rebuilds a text timestamp with seconds fixed at 00 and parses it in the default time
     * zone. Example: month index 0, day 5, hour 9 and minute 7 give "-01-05 09:07:00" after the
     * year. The time picker is read even without a time part; it then holds curHour and curMinute
     * as set when the dialog was built.
     */
    final void confirm() {
        // Clearing focus first lets a picker commit digits typed into its text field before the
        // values are read below.
        if (dialog != null && dialog.getCurrentFocus() != null)
            dialog.getCurrentFocus().clearFocus();

        String strYear = String.valueOf(datePicker.getYear());
        // DatePicker months are 0-based, so one is added. The %02d padding matches the two-digit
        // fields of the parse pattern.
        String strMonth = String.format("%02d", (datePicker.getMonth() + 1));
        String strDay = String.format("%02d", datePicker.getDayOfMonth());
        String year_month_day = String.format("%s-%s-%s", strYear, strMonth, strDay);

        String strHour = String.format("%02d", timePicker.getCurrentHour());
        String strMinute = String.format("%02d", timePicker.getCurrentMinute());
        String hour_minute = String.format("%s:%s:00",  strHour, strMinute);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(String.format("%s %s", year_month_day, hour_minute));
        } catch (ParseException e) {
            Log.e("OZViewer", "Not supported pattern(confirm) : " + e.getLocalizedMessage());
            date = new Date();
        }

        // With the pickers visible, the value is a real date and is always applied. With the empty
        // message showing, isdel is true and skipUpdate decides whether the host updates.
        if (emptyView.getVisibility() == View.GONE) {
            isUpdateValue = true;
            nativeOnClick(date.getTime(), false);
        } else {
            isUpdateValue = !skipUpdate;
            nativeOnClick(date.getTime(), true);
        }

        // The cancel paths call UpdateValue on its own, so confirm differs from cancel only by the
        // isUpdateValue flag and the native call made before it.
        UpdateValue();
    }

    /**
     * Text of exactly two digits, two digits and four digits separated by slashes is read as
     * month/day/year. Anything else uses datePattern, which splitDate may rewrite further. If
     * datePattern is still null, splitDate's catch block retries with yyyy-MM-dd.
     */
    private String getMinMaxPattern(String text) {
        if (text.matches("^[0-9]{2}/[0-9]{2}/[0-9]{4}$")) {
            return "MM/dd/yyyy";
        } else {
            return datePattern;
        }
    }

    /**
     * Creates new picker and empty views on every open, because the dismiss listener drops the old
     * ones. It applies the bounds, clamps the start date to the maximum, and picks the empty or
     * picker state. It then builds one of two dialogs: a custom view with its own buttons when
     * navigation or emptying is enabled, or a standard dialog with positive and negative buttons.
     * The returned dialog is not shown yet; onClick shows it.
     */
    private Dialog initDateTimePickerDialog() {
        /* set date & time */
        datePicker = new DatePicker(getContext());
        timePicker = new TimePicker(getContext());
        emptyView = new TextView(getContext());

        datePicker.setPadding(
                OZStorage.padding_10,
                OZStorage.padding_10,
                OZStorage.padding_10,
                OZStorage.padding_10);
        datePicker.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        // The range is set before init so the picker can hold the start date inside it, and so
        // ableUseCalendar can read the range.
        setDatePickerMinMax();

        timePicker.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

        // Hours are 24-hour values. Without a time part these fields keep whatever earlier calls
        // left, but the picker is then never added to the dialog.
        timePicker.setCurrentHour(curHour);
        timePicker.setCurrentMinute(curMinute);

        emptyView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

        // Only the maximum bound is clamped here. Example: a current year above maxYear takes the
        // max year, month and day; the same year with a later month keeps the year but takes the
        // max month and day.
        int month = curMonth, day = curDay, year = curYear;
        if (curYear > maxYear) {
            year = maxYear;
            month = maxMonth;
            day = maxDay;
        } else if (curYear == maxYear && curMonth > maxMonth) {
            month = maxMonth;
            day = maxDay;
        } else if (curYear == maxYear && curMonth == maxMonth && curDay > maxDay) {
            day = maxDay;
        }
        // With a one-digit maxDay, a listener is added. When the maximum date is selected, it
        // finds the framework's internal day NumberPicker by the resource names "day" and
        // "numberpicker_input" and re-pads its text; maxDay 5 becomes "05", limited to two
        // characters. A failed lookup is caught and logged.
        if (maxDay >= 10) {
            datePicker.init(year, month - 1, day, null);
        } else { // maxDay < 10
            datePicker.init(year, month - 1, day, new DatePicker.OnDateChangedListener() {
                // 최대 날짜가 선택되면 일(day) 입력칸을 두 자리 텍스트로 다시 설정
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    if (year == Integer.valueOf(maxYear).intValue() && monthOfYear + 1 == Integer.valueOf(maxMonth).intValue() && dayOfMonth == Integer.valueOf(maxDay).intValue()) {
                        try {
                            int resIdDay = ICDateTimePickerWnd.this.getResources().getIdentifier("day", "id", "android");
                            ViewGroup viewDay =  (ViewGroup) datePicker.findViewById(resIdDay);

                            int resIdNumberPickerInput = ICDateTimePickerWnd.this.getResources().getIdentifier("numberpicker_input", "id", "android");
                            final EditText etDay = (EditText) viewDay.findViewById(resIdNumberPickerInput);
                            etDay.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                            etDay.setText((maxDay > 9 ? "" : "0") + maxDay);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


            });
            if (year == maxYear && month == maxMonth && day == maxDay) {
                datePicker.updateDate(maxYear, maxMonth, maxDay);;
            }
        }

        // This must follow setDatePickerMinMax, because ableUseCalendar decides from the range
        // just applied.
        setUseCalendar();

        final OZInputComponentDialogBuilder builder = new OZInputComponentDialogBuilder(this, getContext());
        builder.setTitle(getTooltip_2());

        // This is the same 550dp figure that setCalendarDirection compares the screen against.
        builder.setMinWidth(OZStorage.DpToPx(getContext(), 550, true, true, true));

        // The same id ID_CONTENT is looked up later as the LinearLayout holding both pickers, for
        // orientation and minimum size.
        builder.addView(datePicker, OZCommonDialogBuilder.ID_CONTENT);

        if (hasTimePart) {
            // The time picker has no top padding, so it sits right against the date picker's
            // bottom padding when the two are stacked.
            timePicker.setPadding(
                    OZStorage.padding_10,
                    0,
                    OZStorage.padding_10,
                    OZStorage.padding_10);

            builder.addView(timePicker, OZCommonDialogBuilder.ID_CONTENT);


        }

        // The dialog opens empty only on a build with no pending init, emptying allowed and
        // skipUpdate set. Otherwise the empty message is hidden. The date picker's resulting
        // visibility then sets whether the init button starts enabled.
        if (!initPending && allowEmpty && skipUpdate) {
            datePicker.setVisibility(View.GONE);
            if (hasTimePart)
                timePicker.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        setEnableInitBtn(datePicker.getVisibility() == View.VISIBLE);
        // Cleared after one use, so the flag affects only this build.
        initPending = false;

        // The custom-view branch supplies its own cancel, confirm and optional init and prev/next
        // buttons. The else branch relies on the standard dialog buttons, which close the dialog
        // themselves.
        if (isEnablePrevNext() || allowEmpty) {
            nativeFindPrevNextComponent();
            builder.setUseCustomView(true);

            // Kept in a field because the empty-view listener and OnDelKeyPress also change its
            // clickability and drawable.
            initButton = getInitButton(!isEnableInitBtn());
            if (allowEmpty) {
                emptyView.setGravity(Gravity.CENTER);
                emptyView.setText(OZAndroidResource.getResource(TEXT_RES_EMPTY_MSG));
                emptyView.setTextSize(20);

                // Tapping the message brings back the pickers and re-enables the init button. The
                // visibility check makes a tap on an already hidden view do nothing.
                emptyView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (v.getVisibility() != View.GONE) {
                            v.setVisibility(View.GONE);

                            datePicker.setVisibility(View.VISIBLE);
                            if (hasTimePart)
                                timePicker.setVisibility(View.VISIBLE);

                            initButton.setClickable(true);
                            changeDrawable(initButton, "resource/default_btn_empty@2x.png", m_isIconType);
                        }
                    }
                });

                builder.addView(emptyView, OZCommonDialogBuilder.ID_CONTENT);

                // Switches to the empty state and greys out and disables the init button until the
                // pickers come back. A confirm from this state reports isdel true.
                builder.addButton(initButton, OZCommonDialogBuilder.ID_BUTTONS_RIGHT, new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        emptyView.setVisibility(View.VISIBLE);

                        datePicker.setVisibility(View.GONE);
                        if (hasTimePart)
                            timePicker.setVisibility(View.GONE);

                        v.setClickable(false);
                        changeDrawable(initButton, "resource/default_btn_empty_d@2x.png", m_isIconType);
                    }
                });
            }
            // Cancel refreshes the display through UpdateValue without any native value call, then
            // dismisses. The dismiss listener does the rest of the cleanup.
            builder.addButton(getCancelButton(), OZCommonDialogBuilder.ID_BUTTONS_RIGHT, new OnClickListener() {

                @Override
                public void onClick(View v) {
                    UpdateValue();

                    endIgnoreScrollEvent();
                    dialog.dismiss();
                }
            });

            // Confirm must run before dismiss, because the dismiss listener nulls the pickers that
            // confirm reads.
            OnClickListener confirmListener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    confirm();
                    endIgnoreScrollEvent();
                    dialog.dismiss();
                }
            };

            builder.addButton(getConfirmButton(), OZCommonDialogBuilder.ID_BUTTONS_RIGHT, confirmListener);

            // Prev & Next Button 생성

            if (isEnablePrevNext() && isShowPrevNextBtn()) {
                // Each arrow disables itself at once, so a second tap before the dialog closes
                // cannot confirm twice. It confirms, moves to the neighbouring component, then
                // closes.
                OnClickListener PrevListener = new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (isShowPrevBtn() && v.isClickable()) {
                            v.setClickable(false);

                            confirm();

                            showPrevNextComp(getPrevCompId(), true);
                            closeInputComponentDialog();
                        }
                    }
                };

                OnClickListener NextListener = new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (isShowNextBtn() && v.isClickable()) {
                            v.setClickable(false);

                            confirm();
                            showPrevNextComp(getNextCompId(), false);
                            closeInputComponentDialog();
                        }
                    }
                };

                builder.addPrevNextButton(getPrevButton(), getNextButton(), OZCommonDialogBuilder.ID_BUTTONS_LEFT, OZCommonDialogBuilder.ID_BUTTONS_LEFT, PrevListener, NextListener);
            }

        } else {
            // Standard dialog: the positive button confirms, and the negative one only refreshes
            // through UpdateValue.
            builder.getBuilder().setPositiveButton(OZAndroidResource.getResource(60014), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    confirm();
                }
            });

            builder.getBuilder().setNegativeButton(OZAndroidResource.getResource(60015), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UpdateValue();
                }
            });
            // Without a tooltip, a fixed title and the info icon are used. With a tooltip, the
            // custom title setup is used instead.
            if (!hasTooltip()) {
                builder.getBuilder().setTitle("DateTimePicker");
                builder.getBuilder().setIcon(android.R.drawable.ic_dialog_info);
                builder.setUseCustomTitle(0);
            } else {
                builder.setUseCustomTitle(240);
            }
            builder.getBuilder().setView(builder.createCustomView());
        }

        return builder.create();
    }

    /**
     * Quoted literals are removed first, so letters inside quotes do not count; an unmatched quote
     * drops the rest of the text. Example: "yyyy-MM-dd 'at' HH:mm" becomes "yyyy-MM-dd  HH:mm",
     * and the H makes it true. Uppercase M (month) is not checked. The text "STRING" in any case
     * returns false even though it contains S.
     */
    private boolean isExistTimePattern(String text) {
        boolean isCustomFormat = false;
        StringBuilder sb = new StringBuilder(text);
        int idx, idxAfter;
        while ((idx = sb.indexOf("'")) > -1) {
            idxAfter = sb.indexOf("'", idx + 1);
            if (idxAfter > -1) {
                sb.delete(idx, idxAfter + 1);
            } else
                sb.delete(idx, sb.length());
        }

        text = sb.toString();

        /* !STRING && (H || h || m || S || s) 체크 */
        if (!text.equalsIgnoreCase("STRING") && (text.indexOf("H") >= 0 || text.indexOf("h") >= 0 || text.indexOf("m") >= 0
                || text.indexOf("S") >= 0 || text.indexOf("s") >= 0)) {
            isCustomFormat = true;
        }
        return isCustomFormat;
    }

    /**
     * Runs only while the dialog is open and above API 10. It takes the screen height in landscape
     * or the width in portrait, converts it to dp and compares it with 550dp, plus the status bar
     * height in portrait. When the screen is too small, the calendar is set to 230dp and four
     * weeks. In landscape the spinners and calendar sit side by side; in portrait they are stacked
     * with a 20dp gap below. The code assumes the picker's first child is a LinearLayout whose
     * second child is the calendar. Any cast or reflection failure is caught and logged.
     */
    private void setCalendarDirection() {
        if (!dialogClosed && Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) { // 태블릿인 경우도 기준에 포함됨!
            boolean isLan = OZStorage.IsDisplayLandscape(getContext());
            Point point = OZStorage.getScreenSize(getContext());

            int baseSize = (int) (isLan ? point.y : point.x);
            float neededSize = 550f + (isLan ? 0 : OZStorage.PxToDp(getContext(), OZStorage.getStatusBarHeight(getContext()), false));

            // Example: if DpPerPx returns 3 for a 1080 px side, widthDp is 360, which is below
            // 550, so the layout is rearranged.
            float widthDp = baseSize / OZStorage.DpPerPx(getContext(), true);
            if (widthDp < neededSize) {
                try {
                    LinearLayout monthDayYearLayout = (LinearLayout) datePicker.getChildAt(0);
                    monthDayYearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    monthDayYearLayout.setPadding(OZStorage.DpToPx(getContext(), 10f, true), 0, 0, 0);

                    ViewGroup calendarView = (ViewGroup) monthDayYearLayout.getChildAt(1);
                    LinearLayout.LayoutParams calendarParams = (LinearLayout.LayoutParams) calendarView.getLayoutParams();
                    calendarParams.leftMargin = 0;
                    calendarParams.height = OZStorage.DpToPx(getContext(), 230f, false, true, true);

                    if (isLan) {
                        // landscape
                        monthDayYearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        calendarParams.bottomMargin = 0;
                    } else {
                        // portrait
                        monthDayYearLayout.setOrientation(LinearLayout.VERTICAL);
                        calendarParams.bottomMargin = OZStorage.DpToPx(getContext(), 20f, false);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        calendarView.getClass().getMethod("setShownWeekCount", int.class).invoke(calendarView, 4); // 4주 표시되도록 변경

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Bounds cover whole days: the max date ends at 23:59:59.999 and the min date starts at
     * 00:00:00.000, both in the default time zone. Month and day are not zero-padded, but the
     * separators let SimpleDateFormat read one-digit numbers. If the max falls before the min,
     * both are replaced by the fixed wide range below. The setters are called reflectively; a
     * failure is logged and leaves the picker's default range.
     */
    private void setDatePickerMinMax() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

            Date maxDate = format.parse(String.valueOf(maxYear) + "-" + String.valueOf(maxMonth) + "-" + String.valueOf(maxDay) + " 23:59:59.999");
            Date minDate = format.parse(String.valueOf(minYear) + "-" + String.valueOf(minMonth) + "-" + String.valueOf(minDay) + " 00:00:00.000");

            /* check that min/max is correct */
            if (maxDate.getTime() < minDate.getTime()) {
                maxDate = format.parse("9998-12-31 23:59:59.999");
                minDate = format.parse("1753-01-01 00:00:00.000");
            }

            datePicker.getClass().getMethod("setMaxDate", new Class[]{long.class}).invoke(datePicker, new Long(maxDate.getTime()));
            datePicker.getClass().getMethod("setMinDate", new Class[]{long.class}).invoke(datePicker, new Long(minDate.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when no calendar is shown. On small devices with a time part, it places the two pickers
     * side by side in landscape and stacks them in portrait.
     */
    private void setTimePickerOrientation() {
        if (dialog != null && hasTimePart && OZStorage.isSmallDevice(getContext())) {
            LinearLayout dateTimeLayout = (LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT);
            dateTimeLayout.setOrientation(OZStorage.IsDisplayLandscape(getContext()) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
    }

    /**
     * Shows or hides the calendar view through reflection, according to ableUseCalendar. Below API
     * 11 it does nothing.
     */
    private void setUseCalendar() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            try {
                Method setCalendarView = datePicker.getClass().getMethod("setCalendarViewShown", new Class[]{boolean.class});
                if (ableUseCalendar())
                    setCalendarView.invoke(datePicker, true);
                else
                    setCalendarView.invoke(datePicker, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns {year, 1-based month, day, hour of day, minute}. If the pattern is not STRING and
     * lacks yy, MM or dd, it becomes yyyy-MM-dd plus the pattern's tail from the first hour or
     * minute letter. Example: "MM/dd" has no H, and h and m both give -1, so it becomes
     * "yyyy-MM-dd". Empty text yields the current time. Any failure retries yyyy-MM-dd, and if
     * that fails too, the current time is used.
     */
    private int[] splitDate(String text, String pattern) {
        int[] dateArr = new int[5];

        Date date = null;
        try {
            if (!pattern.equalsIgnoreCase("STRING") && (pattern.indexOf("yy") < 0 || pattern.indexOf("MM") < 0 || pattern.indexOf("dd") < 0)) {
                int idxHMS = -1;
                if (pattern.indexOf("H") == -1) {
                    idxHMS = Math.min(pattern.indexOf("h"), pattern.indexOf("m"));
                } else {
                    idxHMS = Math.min(pattern.indexOf("H"), pattern.indexOf("m"));
                }

                if (idxHMS != -1) {
                    String HMS = pattern.substring(idxHMS);
                    if (!"".equals(HMS)) {
                        pattern = "yyyy-MM-dd" + HMS;
                    } else {
                        pattern = "yyyy-MM-dd";
                    }
                } else {
                    pattern = "yyyy-MM-dd";
                }
            }

            SimpleDateFormat formatter = new SimpleDateFormat(pattern, OZStorage.getViewerLocale());
            if (!"".equals(text))
                date = formatter.parse(text);
            else
                date = new Date();

        } catch (Exception e) {
            Log.e("OZViewer", "Not supported pattern : " + e.getLocalizedMessage());
            /* yyyy-MM-dd로 재시도 */
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", OZStorage.getViewerLocale());
            try {
                date = formatter.parse(text);
            } catch (ParseException ie) {
                Log.e("OZViewer", "Not supported text : " + ie.getLocalizedMessage());
                date = new Date();
            }
        }

        // The fields come from the default time zone, matching how the bounds are rebuilt into
        // Dates in setDatePickerMinMax.
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        dateArr[0] = c.get(Calendar.YEAR);
        dateArr[1] = c.get(Calendar.MONTH) + 1;
        dateArr[2] = c.get(Calendar.DAY_OF_MONTH);
        dateArr[3] = c.get(Calendar.HOUR_OF_DAY);
        dateArr[4] = c.get(Calendar.MINUTE);

        return dateArr;
    }

    /**
     * Does the same as the init button when emptying is allowed, and returns true to consume the
     * key. Otherwise it returns false and leaves the key unhandled here. It needs the dialog's
     * views, so it only works while the dialog is open.
     */
    @Override
    protected boolean OnDelKeyPress(KeyEvent event) {
        if (allowEmpty) {
            emptyView.setVisibility(View.VISIBLE);
            datePicker.setVisibility(View.GONE);
            if (hasTimePart)
                timePicker.setVisibility(View.GONE);

            initButton.setClickable(false);
            changeDrawable(initButton, "resource/default_btn_empty_d@2x.png", m_isIconType);
            return true;
        }

        return false;
    }

    /**
     * Does the same as Cancel: it refreshes without a native value call, then closes.
     */
    @Override
    protected boolean OnESCKeyPress(KeyEvent event) {
        UpdateValue();
        endIgnoreScrollEvent();
        closeInputComponentDialog();
        return true;
    }

    /**
     * Does the same as the confirm button.
     */
    @Override
    protected boolean OnEnterKeyPress(KeyEvent event) {
        confirm();
        endIgnoreScrollEvent();
        closeInputComponentDialog();
        return true;
    }

    /**
     * Tab moves forward and Shift+Tab moves back. The value is committed first, as with the
     * prev/next arrows.
     */
    @Override
    protected boolean OnTabKeyPress(KeyEvent event) {
        boolean isShiftPress = event.isShiftPressed();
        confirm();
        showPrevNextComp(isShiftPress ? getPrevCompId() : getNextCompId(), isShiftPress);
        closeInputComponentDialog();

        return true;
    }

    /**
     * When the keyboard is open, it is removed, and scroll events are ignored for the 200 ms
     * before onClick builds the dialog. Otherwise the dialog is built at once.
     */
    @Override
    protected void Open() {
        super.Open();
        if (isOpenKeyboard()) {
            removeKeyboardByDummy();
            beginIgnoreScrollEvent();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    endIgnoreScrollEvent();
                    onClick();
                }
            }, 200);
        } else {
            onClick();
        }
    }

    /**
     * The dismiss listener in onClick also calls this method after setting dialog to null, so that
     * second call skips the dismiss and only runs the superclass step.
     */
    @Override
    protected void closeInputComponentDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.closeInputComponentDialog();
    }

    /**
     * Draws no background of its own; realDraw only records bounds.
     */
    public ICDateTimePickerWnd(Context context) {
        super(context, 59);

        this.setBackgroundColor(Color.TRANSPARENT);
        this.bringToFront();
    }

    /**
     * Receives the chosen instant as epoch milliseconds, with isdel true when the value was
     * emptied.
     */
    public native void nativeOnClick(long value, boolean isdel);

    /**
     * Opens only for an enabled e-form component when native input is allowed, no dialog exists
     * and the superclass allows a dialog. Focus is reported before the status check, so the
     * aborted path reverts both the focus and dialogClosed. After show, the root view gets focus
     * and the pickers are oriented and measured to set the content's minimum size.
     */
    public void onClick() {
        if (isEform() && getComponentEnabled() && nativeEnableInputAll()) {
            if (dialog == null && dialogClosed && ableOpenInputComponentDialog()) {
                openInputComponentDialog(this);
                dialogClosed = false;
                nativeOnFocus(true);
                if (isStatus(new int[]{64, 32})) {
                    dialogClosed = true;
                    nativeOnFocus(false);
                    closeInputComponentDialog();
                    return;
                }

                dialog = initDateTimePickerDialog();
                // The dismiss listener nulls the views, so confirm and the key handlers only work
                // before dismissal.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        nativeOnFocus(false);

                        dialogClosed = true;
                        ICDateTimePickerWnd.this.dialog = null;
                        datePicker = null;
                        timePicker = null;

                        closeInputComponentDialog();
                    }
                });
                dialog.show();

                // Focuses the root view so the key handlers above receive key events.
                View content = dialog.findViewById(OZCommonDialogBuilder.ID_ROOT);
                content.setFocusable(true);
                content.setFocusableInTouchMode(true);
                content.requestFocus();

                // These adjustments come after show() and look up views by id inside the shown
                // dialog.
                onDialogChangeOrientation(dialog);
                if (ableUseCalendar())
                    setCalendarDirection();
                else if (hasTimePart)
                    setTimePickerOrientation();

                // measure(0, 0) uses UNSPECIFIED in both directions, giving each picker's natural
                // size. Example: a 300×400 date picker and a 250×400 time picker side by side give
                // a minimum of 550 plus padding_20 wide and 400 plus padding_20 high. Stacked,
                // they give 300 and 800 plus that padding.
                datePicker.measure(0, 0);
                int width = datePicker.getMeasuredWidth();
                int height = datePicker.getMeasuredHeight();
                // The time picker has a parent only when hasTimePart added it to the dialog.
                if (timePicker.getParent() != null) {
                    timePicker.measure(0, 0);

                    if (((LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT)).getOrientation() == LinearLayout.HORIZONTAL) {
                        width += timePicker.getMeasuredWidth();
                    } else
                        height += timePicker.getMeasuredHeight();
                }
                dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT).setMinimumWidth(width + OZStorage.padding_20);
                dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT).setMinimumHeight(height + OZStorage.padding_20);
            } else if (isInputRender() && !ableOpenInputComponentDialog() && getOpenDialogComponent() != this) { // 현재 다른 다이얼로그가 띄워져있는데 드레그로 인해 Focus가 이동된 경우 Dialog를 close처리
                onCloseInputComponent(false);
            }
        }
        // Covers clicks that opened nothing and opens that were aborted.
        if (dialog == null)
            setStatus(0);
    }

    /**
     * Acts only while the dialog is open and the new orientation is landscape or portrait. It
     * repeats the layout and minimum size steps from onClick for the new screen shape. The title
     * is re-oriented only when there is a tooltip.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        if (!dialogClosed) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (hasTooltip())
                    onDialogChangeOrientation(dialog);

                if (ableUseCalendar())
                    setCalendarDirection();
                else if (hasTimePart)
                    setTimePickerOrientation();

                datePicker.measure(0, 0);
                int width = datePicker.getMeasuredWidth();
                int height = datePicker.getMeasuredHeight();
                if (timePicker.getParent() != null) {
                    timePicker.measure(0, 0);

                    if (((LinearLayout) dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT)).getOrientation() == LinearLayout.HORIZONTAL) {
                        width += timePicker.getMeasuredWidth();
                    } else
                        height += timePicker.getMeasuredHeight();
                }

                dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT).setMinimumWidth(width + OZStorage.padding_20);
                dialog.findViewById(OZCommonDialogBuilder.ID_CONTENT).setMinimumHeight(height + OZStorage.padding_20);
            }
        }

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Only records the component bounds; nothing is drawn here.
     */
    @Override
    protected void realDraw(Canvas canvas, float left, float top, float right, float bottom, float zoom, int bgAndImgColor, Typeface font) {
        setComponentBounds(left, top, right, bottom, zoom);
    }

    /**
     * Keeps only year, month and day; the hour and minute from splitDate are dropped. Example:
     * two-digit month, two-digit day and four-digit year separated by slashes are read as
     * MM/dd/yyyy. Other forms depend on datePattern, so setComponentText should come first.
     */
    protected void setMaxDate(String maxDateStr) {
        maxDateText = maxDateStr;

        String pattern = getMinMaxPattern(maxDateStr);

        int[] dateValue = splitDate(maxDateStr, pattern);
        maxYear = dateValue[0];
        maxMonth = dateValue[1];
        maxDay = dateValue[2];
    }

    /**
     * Works like setMaxDate but fills the min fields. setDatePickerMinMax turns them into a
     * start-of-day bound.
     */
    protected void setMinDate(String minDateStr) {
        minDateText = minDateStr;

        String pattern = getMinMaxPattern(minDateStr);

        int[] dateValue = splitDate(minDateStr, pattern);
        minYear = dateValue[0];
        minMonth = dateValue[1];
        minDay = dateValue[2];
    }

    protected void setAllowedEmpty(boolean isAllowed) {
        allowEmpty = isAllowed;
    }

    /**
     * Strips a "date_", "d_" or "D_" prefix from the type string. "STRING", and patterns starting
     * with "ggge" or "ge", become yyyy-MM-dd. Example: "date_yyyy/MM/dd HH:mm" gives "yyyy/MM/dd
     * HH:mm", which has H, so hasTimePart is true; "d_yyyyMMdd" gives "yyyyMMdd" with no time
     * part. nDate is epoch milliseconds, split in the default time zone. Hour and minute are
     * updated only when the pattern has a time part.
     */
    protected void setComponentText(String dataTypeStr, long nDate, boolean isSkipUpdate) {
        String curPattern;
        String qualifiedPattern = "yyyy-MM-dd";

        if (dataTypeStr.startsWith("date_")) {
            curPattern = dataTypeStr.substring(5);
        } else if (dataTypeStr.startsWith("d_") || dataTypeStr.startsWith("D_")) {
            curPattern = dataTypeStr.substring(2);
        } else if ("STRING".equals(dataTypeStr)) {
            curPattern = qualifiedPattern;
        } else {
            curPattern = dataTypeStr;
        }
        if (curPattern.startsWith("ggge") || curPattern
                .startsWith("ge")) {
            curPattern = qualifiedPattern;
        }
        datePattern = curPattern;
        skipUpdate = isSkipUpdate;

        Date curDate = new Date(nDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);

        int[] dateValue = new int[]{calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)
        };

        curYear = dateValue[0];
        curMonth = dateValue[1];
        curDay = dateValue[2];

        /* H, h, m, S, s가 있을 경우 hasTimePart = true */
        if (isExistTimePattern(curPattern)) {
            hasTimePart = true;
            curHour = dateValue[3];
            curMinute = dateValue[4];
        } else {
            hasTimePart = false;
        }
    }
}
