/*
 * Edits how a schedule repeats. The launching intent supplies the start date, the all-day flag,
 * the repeat type, the end type and the end date, and restoreState shows the matching check icons.
 * Taps only change which check icon is visible. On save, applyResult reads the choices back from
 * those icons, so icon visibility is the state between restore and save. The results are returned
 * as extras on the same intent. An end date comes from a DatePickerDialog and is accepted only if
 * it is not before the start.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.ScheduleRepeatSettingActivityBinding;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.Convert;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScheduleRepeatSettingActivity extends BaseActivity {
    // 반복 종류
    static final String RECURRENCE_NONE = "";
    /**
     * These codes ("1" to "4", with "" meaning no repeat) are the values written back in the
     * RECURRENCE_TYPE extra.
     */
    static final String RECURRENCE_YEAR  = "1";
    static final String RECURRENCE_MONTH = "2";
    static final String RECURRENCE_WEEK  = "3";
    static final String RECURRENCE_DAY   = "4";

    private ScheduleRepeatSettingActivityBinding binding;

    /**
     * Expected as yyyyMMddHHmmss. If it is shorter than 14 characters, the substrings in
     * isEndTimeLaterThanStartTime throw, and that method then returns false.
     */
    private String startDate = "";
    private boolean isAllDay = false;
    /**
     * The working end date, in yyyyMMdd. resultEndDate only holds what save returns.
     */
    private String recurrenceEndDate = "";
    /**
     * It is never reassigned in this class, so the picker passes an 8-digit date, which is padded
     * to midnight before comparison.
     */
    private String endTimeSuffix = "";

    private String recurrenceType = "";    // 반복 종류(없음, 년, 월, 주, 일)
    private String recurrenceEndType = ""; // 종료 종류(미지정, 날짜)
    private String resultEndDate = "";

    private void showEndDate(TextView endDate) {
        // Formats the yyyyMMdd end date and appends the Korean suffix meaning "until".
        endDate.setText(FormatUtil.formatDate(this, recurrenceEndDate) + "까지");
        endDate.setVisibility(View.VISIBLE);
    }

    private void restoreState() {
        // recurrenceType must not be null. A null extra makes this switch throw, and onCreate's
        // catch only logs it, leaving the layout's default icons.
        switch (recurrenceType) {
            // 년
            case RECURRENCE_YEAR  :
                showRepeatOption(binding.ivRepeatYear); break;

            // 월
            case RECURRENCE_MONTH :
                showRepeatOption(binding.ivRepeatMonth); break;

            // 주
            case RECURRENCE_WEEK  :
                showRepeatOption(binding.ivRepeatWeek); break;

            // 일
            case RECURRENCE_DAY   :
                showRepeatOption(binding.ivRepeatDay); break;

            // 반복 없음
            case RECURRENCE_NONE :
                showRepeatOption(binding.ivRepeatNo); break;

            // An unknown code leaves the repeat icons as the layout set them.
            default :
                break;
        }

        // 종료일 미지정
        if (recurrenceEndType.equals("0")) {
            showEndOption(binding.ivFinishNoSet);
            binding.finishInfoLayout.setVisibility(View.VISIBLE);

        // 지정 날짜
        } else if (recurrenceEndType.equals("1")) {
            showEndOption(binding.ivFinishSet);
            showEndDate(binding.tvFinishDate);
            binding.finishInfoLayout.setVisibility(View.VISIBLE);

        // 특정 종료 없음
        } else {
            // This runs after showRepeatOption, so it overrides that method's section visibility.
            // For example, type "3" with an empty end type shows the week icon but hides the
            // finish section.
            binding.finishInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the end is at or after the start. An 8-digit end is padded to 000000. So
     * for a start at 093000 on the same day, the result is false when not all-day, but true when
     * all-day, because both times become 000000.
     */
    private boolean isEndTimeLaterThanStartTime(String pEndTime) {
        try {
            PrintLog.printSingleLog("sds", "isEndTimeLagerThanStartTime // mStartDate >> " + startDate);
            PrintLog.printSingleLog("sds", "isEndTimeLagerThanStartTime // endDateTime >> " + pEndTime);

            String startYYYYMMDD = startDate.substring(0, 8);
            String startHHMMSS = startDate.substring(8, 14);
            if (isAllDay) {
                // For all-day schedules only the days are compared, so an end on the start day is
                // always accepted.
                pEndTime = pEndTime.substring(0, 8) + "000000";
                startHHMMSS = "000000";
            }
            if (pEndTime.length() == 8) pEndTime = pEndTime + "000000";

            // This local variable shadows the startDate field. It is parsed from the rebuilt
            // 14-digit string.
            Date startDate = new SimpleDateFormat("yyyyMMddHHmmss").parse(startYYYYMMDD+startHHMMSS);
            Date endDate = new SimpleDateFormat("yyyyMMddHHmmss").parse(pEndTime);

            return startDate.getTime() <= endDate.getTime();
        }
        catch(Exception e) {
            PrintLog.printException(e);
        }

        // Any substring or parse failure reaches this line, so the picker treats it as an invalid
        // end date and shows the toast.
        return false;
    }

    private void showEndOption(View visibleView) {
        binding.ivFinishNoSet.setVisibility(View.GONE);
        binding.ivFinishSet.setVisibility(View.GONE);
        visibleView.setVisibility(View.VISIBLE);

        // The finish date text is shown for every end option except "no end date".
        binding.tvFinishDate.setVisibility(visibleView.getId() != R.id.iv_FinishNoSet ? View.VISIBLE : View.GONE);
    }

    private void showRepeatOption(View visibleView) {
        binding.ivRepeatNo.setVisibility(View.GONE);
        binding.ivRepeatYear.setVisibility(View.GONE);
        binding.ivRepeatMonth.setVisibility(View.GONE);
        binding.ivRepeatWeek.setVisibility(View.GONE);
        binding.ivRepeatDay.setVisibility(View.GONE);
        visibleView.setVisibility(View.VISIBLE);

        // The finish section is hidden only for "no repeat".
        binding.finishInfoLayout.setVisibility(visibleView.getId() != R.id.iv_RepeatNo ? View.VISIBLE : View.GONE);
    }

    /**
     * The first visible repeat icon decides the type. If none is visible, recurrenceType keeps its
     * value. resultEndDate is reset so that a date is returned only for end type "1". If neither
     * end icon is visible, the incoming end type is returned with an empty date.
     */
    private void applyResult() {
        /**
         * 반복 종류
         */
        // 없음
        if(binding.ivRepeatNo.getVisibility() == View.VISIBLE)
            recurrenceType = RECURRENCE_NONE;
        else
        // 년
        if(binding.ivRepeatYear.getVisibility() == View.VISIBLE)
            recurrenceType = RECURRENCE_YEAR;
        else
        // 월
        if(binding.ivRepeatMonth.getVisibility() == View.VISIBLE)
            recurrenceType = RECURRENCE_MONTH;
        else
        // 주
        if(binding.ivRepeatWeek.getVisibility() == View.VISIBLE)
            recurrenceType = RECURRENCE_WEEK;
        else
        // 일
        if(binding.ivRepeatDay.getVisibility() == View.VISIBLE)
            recurrenceType = RECURRENCE_DAY;

        /**
         * 종료 종류
         */
        resultEndDate = "";
        // 종료일 미지정
        if(binding.ivFinishNoSet.getVisibility() == View.VISIBLE)
            recurrenceEndType = "0";
        else
        // 특정 날짜
        if(binding.ivFinishSet.getVisibility() == View.VISIBLE) {
            recurrenceEndType = "1";
            resultEndDate = recurrenceEndDate;
        }

        // The launching intent is reused, so its other extras, such as START_DATE and IS_ALL_DAY,
        // go back with the result as well.
        Intent responseIntent = getIntent();
        responseIntent.putExtra("RECURRENCE_TYPE", recurrenceType);
        responseIntent.putExtra("RECURRENCE_ENDTYPE", recurrenceEndType);
        responseIntent.putExtra("RECURRENCE_ENDDATE", resultEndDate);
        setResult(RESULT_OK, responseIntent);
        finish();
    }

    /**
     * Opens the picker on the current end date, or on today if there is none. A valid pick
     * switches to the fixed-date option. An invalid pick only shows a toast and leaves the
     * previous choice unchanged.
     */
    private void showDatePickerDialog() {
        DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                try {
                    // The picker's month is 0-based, so month 0 becomes "01". The result is always
                    // the 8 digits yyyyMMdd.
                    String endDate = String.format("%04d%02d%02d", year, (month+1), dayOfMonth);
                    // 종료일이 시작일 이후인지 체크한다.
                    if(isEndTimeLaterThanStartTime(endDate + endTimeSuffix)) {
                        showEndOption(binding.ivFinishSet);
                        recurrenceEndDate = endDate;
                        showEndDate(binding.tvFinishDate);
                    } else {
                        UIUtils.showToast(ScheduleRepeatSettingActivity.this, getString(R.string.WSCHD_A_014));
                    }
                }
                catch(Exception e) {
                    ErrorUtils.showError(ScheduleRepeatSettingActivity.this, "오류가 발생하였습니다", e);
                }
            }
        };

        // Show datepicker using the end date, or today if there is none
        String endDate = TextUtils.isEmpty(recurrenceEndDate) ? "" : recurrenceEndDate;
        // 종료일이 없는 등 시작되는 날짜를 제대로 읽지 못한 경우 시스템 오늘 날짜로 생성한다
        if(TextUtils.isEmpty(endDate) || endDate.length() < 8) endDate =  Convert.ComDate.today();

        // endDate must start with yyyyMMdd here. The month is made 0-based again for the dialog,
        // so "12" becomes 11.
        int year = Integer.parseInt(endDate.substring(0, 4));
        int month = Integer.parseInt(endDate.substring(4, 6)) - 1;
        int dayOfMonth = Integer.parseInt(endDate.substring(6, 8));
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, mDateSetListener, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // setActivity hands this activity to the generated binding.
            binding = DataBindingUtil.setContentView(this, R.layout.schedule_repeat_setting_activity);
            binding.setActivity(this);

            setThemeTitlebar(findViewById(R.id.rl_TitleBar));
            setThemeBackIconView(findViewById(R.id.iv_Back));
            setThemeTextView(((TextView)findViewById(R.id.tv_Title)));
            setThemeTextView(((TextView)findViewById(R.id.tv_Save)));

            // getStringExtra returns null for a missing extra. recurrenceEndDate starts as the
            // incoming date, so the picker opens on it.
            startDate = getIntent().getStringExtra("START_DATE");
            isAllDay = getIntent().getBooleanExtra("IS_ALL_DAY", false);
            recurrenceType = getIntent().getStringExtra("RECURRENCE_TYPE");
            recurrenceEndType = getIntent().getStringExtra("RECURRENCE_ENDTYPE");
            resultEndDate = getIntent().getStringExtra("RECURRENCE_ENDDATE");
            recurrenceEndDate = resultEndDate;

            PrintLog.printSingleLog("sds", "ScheduleRepeatSettingActivity >> mStartDate >> " + startDate);
            PrintLog.printSingleLog("sds", "ScheduleRepeatSettingActivity >> isAllDay >> " + isAllDay);
            PrintLog.printSingleLog("sds", "ScheduleRepeatSettingActivity >> mRECURRENCE_TYPE >> " + recurrenceType);
            PrintLog.printSingleLog("sds", "ScheduleRepeatSettingActivity >> mRECURRENCE_ENDTYPE >> " + recurrenceEndType);
            PrintLog.printSingleLog("sds", "ScheduleRepeatSettingActivity >> mRECURRENCE_ENDDATE >> " + resultEndDate);

            // Runs only after every field is read, because it relies on the type and end type.
            restoreState();
        }
        catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Choosing the fixed-date end does not switch straight away. The switch happens in onDateSet,
     * and only for a valid date. Ids not listed here are ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            // 저장
            case R.id.rl_Save :
                applyResult();
                break;

            // 닫기
            case R.id.rl_Back :
                finish();
                break;

            // 반복 없음
            case R.id.rl_RepeatNo :
                showRepeatOption(binding.ivRepeatNo);
                break;

            // 년
            case R.id.rl_RepeatYear :
                showRepeatOption(binding.ivRepeatYear);
                break;

            // 월
            case R.id.rl_RepeatMonth :
                showRepeatOption(binding.ivRepeatMonth);
                break;

            // 주
            case R.id.rl_RepeatWeek :
                showRepeatOption(binding.ivRepeatWeek);
                break;

            // 일
            case R.id.rl_RepeatDay :
                showRepeatOption(binding.ivRepeatDay);
                break;

            // 종료일 미지정
            case R.id.rl_FinishNoSet :
                showEndOption(binding.ivFinishNoSet);
                break;

            // 특정 날짜(선택)
            case R.id.rl_FinishSet :
                showDatePickerDialog();
                break;
        }
    }
}
