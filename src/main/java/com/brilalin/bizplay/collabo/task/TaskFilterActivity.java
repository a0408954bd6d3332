/*
 * Lets the user choose one sort order and a set of task filters (status, priority, start-date
 * range, end-date range) and hands them back to the caller as an Extra_TaskFilter bundle. onCreate
 * picks one of two preference stores: BizPref.AllFilter when the intent has no COLABO_SRNO,
 * BizPref.ProjectFilter otherwise. It copies that store into the string fields, and
 * refreshFilterViews paints every tab and chip from them. Each option click logs an analytics
 * event, changes one field and restyles only the views it touches, and no preference is written
 * until the apply button. Apply saves the fields to the chosen store, rebuilds the code strings
 * from that store, returns RESULT_OK and finishes. The reset button only restores the defaults on
 * screen.
 */
package com.brilalin.bizplay.collabo.task;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_TaskFilter;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;

/**
 * TaskFilterActivity
 * 이 액티비티는 일과 관련된 정렬 및 필터 기능을 제공한다. { 상태, 우선순위, 시작일, 종료일 }
 * 각 아이템은 모두 필터링이며 상태, 우선순위는 하나 이상의 필터값을 갖는다.
 * 시작일, 종료일은 필터값이 하나이다.
 * 사용자가 설정한 순서에 따라 정렬이 이루어지며 정렬 방식은 상태, 최신순, 종료일, 우선순위 중의 하나이다.
 */
public class TaskFilterActivity extends BaseActivity {

    @BindView(R.id.tb_filter)                                                       Toolbar tbFilter;

    /**
     * Sort tabs form one segmented row, with status on the left edge, registration date and end
     * date in the middle, and priority on the right edge. Each sortBy method draws its own tab
     * selected and clears the other three.
     */
    @BindView(R.id.rl_sort_stts)                                                    RelativeLayout rlSortStts;
    @BindView(R.id.tv_sort_stts)                                                    TextView tvSortStts;
    @BindView(R.id.rl_sort_recent)                                                  RelativeLayout rlSortRecent;
    @BindView(R.id.tv_sort_recent)                                                  TextView tvSortRecent;
    @BindView(R.id.rl_sort_end)                                                     RelativeLayout rlSortEnd;
    @BindView(R.id.tv_sort_end)                                                     TextView tvSortEnd;
    @BindView(R.id.rl_sort_priority)                                                RelativeLayout rlSortPriority;
    @BindView(R.id.tv_sort_priority)                                                TextView tvSortPriority;

    /**
     * Status chips can each be on or off, but the click handler never lets a tap turn off the last
     * status that is still on.
     */
    @BindView(R.id.rl_stts_request)                                                 RelativeLayout rlSttsRequest;
    @BindView(R.id.tv_stts_request)                                                 TextView tvSttsRequest;
    @BindView(R.id.rl_stts_progress)                                                RelativeLayout rlSttsProgress;
    @BindView(R.id.tv_stts_progress)                                                TextView tvSttsProgress;
    @BindView(R.id.rl_stts_feedback)                                                RelativeLayout rlSttsFeedback;
    @BindView(R.id.tv_stts_feedback)                                                TextView tvSttsFeedback;
    @BindView(R.id.rl_stts_complete)                                                RelativeLayout rlSttsComplete;
    @BindView(R.id.tv_stts_complete)                                                TextView tvSttsComplete;
    @BindView(R.id.rl_stts_hold)                                                    RelativeLayout rlSttsHold;
    @BindView(R.id.tv_stts_hold)                                                    TextView tvSttsHold;

    /**
     * Priority chips follow the same rule as the status chips: a tap may not turn off the last one
     * that is on.
     */
    @BindView(R.id.rl_priority_urgency)                                             RelativeLayout rlPriorityUrgency;
    @BindView(R.id.tv_priority_urgency)                                             TextView tvPriorityUrgency;
    @BindView(R.id.rl_priority_high)                                                RelativeLayout rlPriorityHigh;
    @BindView(R.id.tv_priority_high)                                                TextView tvPriorityHigh;
    @BindView(R.id.rl_priority_normal)                                              RelativeLayout rlPriorityNormal;
    @BindView(R.id.tv_priority_normal)                                              TextView tvPriorityNormal;
    @BindView(R.id.rl_priority_low)                                                 RelativeLayout rlPriorityLow;
    @BindView(R.id.tv_priority_low)                                                 TextView tvPriorityLow;
    @BindView(R.id.rl_priority_none)                                                RelativeLayout rlPriorityNone;
    @BindView(R.id.tv_priority_none)                                                TextView tvPriorityNone;

    /**
     * Start-date segments match the codes "0" to "4" in setStartDateFilter, from All on the left
     * edge to Empty on the right edge. Only one of them is shown as selected at a time.
     */
    @BindView(R.id.rl_start_all)                                                    RelativeLayout rlStartAll;
    @BindView(R.id.tv_start_all)                                                    TextView tvStartAll;
    @BindView(R.id.rl_start_today)                                                  RelativeLayout rlStartToday;
    @BindView(R.id.tv_start_today)                                                  TextView tvStartToday;
    @BindView(R.id.rl_start_tomorrow)                                               RelativeLayout rlStartTomorrow;
    @BindView(R.id.tv_start_tomorrow)                                               TextView tvStartTomorrow;
    @BindView(R.id.rl_start_month)                                                  RelativeLayout rlStartMonth;
    @BindView(R.id.tv_start_month)                                                  TextView tvStartMonth;
    @BindView(R.id.rl_start_empty)                                                  RelativeLayout rlStartEmpty;
    @BindView(R.id.tv_start_empty)                                                  TextView tvStartEmpty;

    /**
     * End-date segments use the same "0" to "4" layout, driven by setEndDateFilter and the
     * endDateFilter field.
     */
    @BindView(R.id.rl_end_all)                                                      RelativeLayout rlEndAll;
    @BindView(R.id.tv_end_all)                                                      TextView tvEndAll;
    @BindView(R.id.rl_end_today)                                                    RelativeLayout rlEndToday;
    @BindView(R.id.tv_end_today)                                                    TextView tvEndToday;
    @BindView(R.id.rl_end_tomorrow)                                                 RelativeLayout rlEndTomorrow;
    @BindView(R.id.tv_end_tomorrow)                                                 TextView tvEndTomorrow;
    @BindView(R.id.rl_end_month)                                                    RelativeLayout rlEndMonth;
    @BindView(R.id.tv_end_month)                                                    TextView tvEndMonth;
    @BindView(R.id.rl_end_empty)                                                    RelativeLayout rlEndEmpty;
    @BindView(R.id.tv_end_empty)                                                    TextView tvEndEmpty;

    /**
     * Bottom buttons: apply saves the filter and returns the result, while init restores the
     * defaults on screen without saving them.
     */
    @BindView(R.id.rl_filter_apply)                                                 RelativeLayout rlFilterApply;
    @BindView(R.id.rl_filter_init)                                                  RelativeLayout rlFilterInit;

    /**
     * True when the intent has no usable COLABO_SRNO. Set once in onCreate, it chooses
     * BizPref.AllFilter over BizPref.ProjectFilter for loading and saving, and TASK_MAIN over
     * DETAIL_TASK for every analytics event.
     */
    private boolean                                                                 taskMainMode;

    /**
     * Its loaded value is not read by the code here, because both save methods recompute it from
     * the other fields just before writing it back.
     */
    private String                                                                  filterChanged                   ; // 상태,우선순위,정렬,시작일/종료일 중의 하나가 설정되면 Y이고 그렇지 않으면 N
    /**
     * refreshFilterViews treats any value other than STTS, RGSN_DT or END_DT as PRIORITY and
     * rewrites this field to PRIORITY.
     */
    private String                                                                  sortType                        ; // 상태(STTS), 등록일(RGSN_DT), 종료일(END_DT), 우선순위(PRIORITY) 중의 하나이다.
    /**
     * Each status field holds "Y" or "N", and the number in its comment is the code that
     * getStatusCodes emits for it when the saved value is Y.
     */
    private String                                                                  filterRequest                   ; // 요청(0)
    private String                                                                  filterProgress                  ; // 진행(1)
    private String                                                                  filterFeedback                  ; // 피드백(4)
    private String                                                                  filterComplete                  ; // 완료(2)
    private String                                                                  filterHold                      ; // 홀딩(3)
    /**
     * Each priority field holds "Y" or "N", and the number in its comment is the code that
     * getPriorityCodes emits for it.
     */
    private String                                                                  filterUrgency                   ; // 긴급(3)
    private String                                                                  filterHigh                      ; // 높음(2)
    private String                                                                  filterNormal                    ; // 보통(1)
    private String                                                                  filterLow                       ; // 낮음(0)
    private String                                                                  filterNone                      ; // 없음(4)
    /**
     * Holds one of "0" to "4" in the listed order. The setters ignore any other value, so an
     * unexpected stored value stays in the field and no segment is restyled for it.
     */
    private String                                                                  startDateFilter                 ; // 시작일(전체, 오늘, 내일, 이번달, 이벤트없음)
    private String                                                                  endDateFilter                   ; // 종료일(전체, 오늘, 내일, 이번달, 이벤트없음)

    /**
     * 상태 아이템 토글
     * @param _flagVal 온오프 상태값
     * @param _statusItem 상태 레이아웃 아이템
     * @param _statusTitle 상태 타이틀 텍스트뷰
     * @return 초기화여부
     */
    private boolean toggleStatusItem(String _flagVal, RelativeLayout _statusItem, TextView _statusTitle) {
        // The caller has already flipped the field before this call, so allStatusOff sees the
        // state after the tap. Example: only Request is on and the user taps it, so filterRequest
        // becomes N and all five are N; true is returned and the caller sets Request back to Y.
        boolean init = false;
        if (allStatusOff()) {
            init = true;
        } else {
            // Styling is skipped in the restore case, so the chip keeps the on look it had before
            // the tap, which matches the restored Y.
            setFilterItemStyle(_statusItem, _statusTitle, _flagVal.equals("Y"));
        }
        return init;
    }
    /**
     * 우선순위 코드값을 만든다.
     * @return String
     */
    private String getPriorityCodes() {
        // Reads the saved preferences, not the fields, so the result matches the screen only after
        // saveAllFilterPrefs has written them. The apply path relies on that order.
        String urgency = BizPref.AllFilter.INSTANCE.getPriorityUrgency(this);
        String high    = BizPref.AllFilter.INSTANCE.getPriorityHigh(this);
        String normal  = BizPref.AllFilter.INSTANCE.getPriorityNormal(this);
        String low     = BizPref.AllFilter.INSTANCE.getPriorityLow(this);
        String none    = BizPref.AllFilter.INSTANCE.getPriorityNone(this);
        // Codes are appended in ascending order, each followed by a comma. Example: Low and
        // Urgency on gives "0,3,", which the trim below turns into "0,3". All five on gives
        // "0,1,2,3,4", the exact string the save method compares against.
        String codes = "";
        codes = codes + (low.equals("Y")     ? "0," : "");
        codes = codes + (normal.equals("Y")  ? "1," : "");
        codes = codes + (high.equals("Y")    ? "2," : "");
        codes = codes + (urgency.equals("Y") ? "3," : "");
        codes = codes + (none.equals("Y")    ? "4," : "");
        // Removes the one trailing comma. When no priority is Y, the string stays empty and no
        // substring is taken.
        if (codes.length() > 0) codes = codes.substring(0,codes.length()-1);
        return codes;
    }
    /**
     * 상태값 코드값을 만든다.
     * @return String
     */
    private String getStatusCodes() {
        // Same build-and-trim pattern as getPriorityCodes, applied to the five saved status flags.
        String request  = BizPref.AllFilter.INSTANCE.getSttsRequest(this);
        String progress = BizPref.AllFilter.INSTANCE.getSttsProgress(this);
        String feedback = BizPref.AllFilter.INSTANCE.getSttsFeedback(this);
        String complete = BizPref.AllFilter.INSTANCE.getSttsComplete(this);
        String hold     = BizPref.AllFilter.INSTANCE.getSttsHold(this);
        String codes = "";
        // Codes are appended in code order, not screen order: feedback is code 4 and goes last
        // although it is read third. Example: Request and Feedback on gives "0,4".
        codes = codes + (request.equals("Y")  ? "0," : "");
        codes = codes + (progress.equals("Y") ? "1," : "");
        codes = codes + (complete.equals("Y") ? "2," : "");
        codes = codes + (hold.equals("Y")     ? "3," : "");
        codes = codes + (feedback.equals("Y") ? "4," : "");
        // An empty result is possible only if every saved status is N, which the click handler
        // does not allow.
        if (codes.length() > 0) codes = codes.substring(0,codes.length()-1);
        return codes;
    }
    /**
     * 프로젝트 필터의 우선순위 코드값을 만든다.
     * @return String
     */
    private String getProjectPriorityCodes() {
        // Same logic as getPriorityCodes but over BizPref.ProjectFilter, used when a COLABO_SRNO
        // was passed.
        String urgency = BizPref.ProjectFilter.INSTANCE.getPriorityUrgency(this);
        String high    = BizPref.ProjectFilter.INSTANCE.getPriorityHigh(this);
        String normal  = BizPref.ProjectFilter.INSTANCE.getPriorityNormal(this);
        String low     = BizPref.ProjectFilter.INSTANCE.getPriorityLow(this);
        String none    = BizPref.ProjectFilter.INSTANCE.getPriorityNone(this);
        String codes = "";
        codes = codes + (low.equals("Y")     ? "0," : "");
        codes = codes + (normal.equals("Y")  ? "1," : "");
        codes = codes + (high.equals("Y")    ? "2," : "");
        codes = codes + (urgency.equals("Y") ? "3," : "");
        codes = codes + (none.equals("Y")    ? "4," : "");
        if (codes.length() > 0) codes = codes.substring(0,codes.length()-1);
        return codes;
    }
    /**
     * 프로젝트 필터의 상태값 코드값을 만든다.
     * @return String
     */
    private String getProjectStatusCodes() {
        // Project-store twin of getStatusCodes, with the same code order and trailing-comma trim.
        String request  = BizPref.ProjectFilter.INSTANCE.getSttsRequest(this);
        String progress = BizPref.ProjectFilter.INSTANCE.getSttsProgress(this);
        String feedback = BizPref.ProjectFilter.INSTANCE.getSttsFeedback(this);
        String complete = BizPref.ProjectFilter.INSTANCE.getSttsComplete(this);
        String hold     = BizPref.ProjectFilter.INSTANCE.getSttsHold(this);
        String codes = "";
        codes = codes + (request.equals("Y")  ? "0," : "");
        codes = codes + (progress.equals("Y") ? "1," : "");
        codes = codes + (complete.equals("Y") ? "2," : "");
        codes = codes + (hold.equals("Y")     ? "3," : "");
        codes = codes + (feedback.equals("Y") ? "4," : "");
        if (codes.length() > 0) codes = codes.substring(0,codes.length()-1);
        return codes;
    }
    /**
     * 필터를 초기화한다.
     * 변경여부(filterChanged) : N
     * 정렬(sortType) : 상태( STTS)
     * 상태값  - 요청(Y)
     *         - 진행(Y)
     *         - 피드백(Y)
     *         - 완료(Y)
     *         - 홀딩(Y)
     *
     * 우선순위 - 긴급(Y)
     *         - 높음(Y)
     *         - 보통(Y)
     *         - 낮음(Y)
     *         - 없음(Y)
     *
     * 시작일(startDateFilter) : 전체(0), 오늘(1), 내일(2), 이번달(3), 이벤트없음(4)
     * 종료일(endDateFilter) : 전체(0), 오늘(1), 내일(2), 이번달(3), 이벤트없음(4)
     */
    private void resetFilter() {
        // Only the fields change here; refreshFilterViews repaints the views. Preferences stay as
        // they were until apply, so leaving the screen after a reset keeps the previously saved
        // filter.
        this.filterChanged      = "N";

        this.sortType           = "STTS";

        this.filterRequest      = "Y";
        this.filterProgress     = "Y";
        this.filterFeedback     = "Y";
        this.filterComplete     = "Y";
        this.filterHold         = "Y";

        this.filterUrgency      = "Y";
        this.filterHigh         = "Y";
        this.filterNormal       = "Y";
        this.filterLow          = "Y";
        this.filterNone         = "Y";

        // These defaults are exactly the state that both save methods treat as unchanged and
        // record as N.
        this.startDateFilter    = "0";
        this.endDateFilter      = "0";
    }
    /**
     * 빈값인지 확인한다.
     * @param _value 대상 스트링
     * @return boolean
     */
    private boolean isEmptyString(String _value) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so a missing
        // COLABO_SRNO extra and an empty one both select main mode.
        if (TextUtils.isEmpty(_value)) return true;
        else return false;
    }
    /**
     * 모든 우선순위(긴급, 높음, 보통, 낮음, 없음)가 해제상태인지 여부를 반환한다.
     * @return boolean
     */
    private boolean allPriorityOff() {

        // Each field must equal "N". A field holding Y, or any other string, makes the result
        // false, so it counts as still on.
        return (filterUrgency.equals("N") &&
                filterHigh.equals("N")    &&
                filterNormal.equals("N")  &&
                filterLow.equals("N")     &&
                filterNone.equals("N"));

    }
    /**
     * 모든 상태값(요청, 진행, 피드백, 완료, 홀딩)이 해제상태인지 여부를 반환한다.
     * @return boolean
     */
    private boolean allStatusOff() {

        // Called only after one status field has been flipped, so it answers whether that tap
        // would leave no status selected.
        return (filterRequest.equals("N")  &&
                filterProgress.equals("N") &&
                filterFeedback.equals("N") &&
                filterComplete.equals("N") &&
                filterHold.equals("N"));

    }
    /**
     * 필터 아이템의 온오프 표시를 설정한다.
     * @param _view 설정 대상뷰
     * @param _textView 텍스트뷰
     * @param _on 온오프 플래그
     */
    private void setFilterItemStyle(RelativeLayout _view, TextView _textView, Boolean _on) {
        // On and off use different border drawables, text colors and typefaces. The off text color
        // is the same one setSegmentStyle uses for unselected tabs.
        if (_on) {
            _view.setBackgroundResource(R.drawable.shape_on_round_border);
            _textView.setTextColor(Color.parseColor("#5F5AB9"));
            _textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            _view.setBackgroundResource(R.drawable.shape_off_round_border);
            _textView.setTextColor(Color.parseColor("#969696"));
            _textView.setTypeface(Typeface.DEFAULT);
        }
    }
    /**
     * 정렬/시작일/종료일 세그먼트 탭 스타일을 설정한다.
     * @param _view 설정 대상뷰
     * @param _textView 텍스트뷰
     * @param _position 위치(LEFT, CENTER, RIGHT)
     * @param _selected 선택 플래그
     */
    private void setSegmentStyle(RelativeLayout _view, TextView _textView, String _position, Boolean _selected) {
        // LEFT and RIGHT pick the drawables with rounded edges for the ends of a segmented row.
        // Any other position, including CENTER and the empty string, gets the drawable with no
        // rounded edges.
        int resId = R.drawable.shape_filter_radius_none;
        if (_position.equals("LEFT"))        resId  = R.drawable.shape_filter_radius_left;
        else if (_position.equals("RIGHT"))  resId  = R.drawable.shape_filter_radius_right;
        // The position only matters when the segment is selected, which is why the sortBy methods
        // pass an empty position for unselected tabs.
        if (_selected) {
            _view.setBackgroundResource(resId);
            _textView.setTextColor(Color.parseColor("#FFFFFF"));
            _textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            // Color value 0 is fully transparent, so an unselected segment shows no background at
            // all, unlike setFilterItemStyle, which switches to an off drawable.
            _view.setBackgroundColor(0);
            _textView.setTextColor(Color.parseColor("#969696"));
            _textView.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Stores the end-date code and restyles all five end segments so that only the matching one is
     * selected. Codes "0" to "4" map left to right (All, Today, Tomorrow, Month, Empty). Any other
     * input changes nothing, neither the field nor the views.
     */
    private void setEndDateFilter(String _endDateFilter) {

        // Each branch assigns the literal rather than the argument, so only the five known codes
        // ever reach the field through this method.
        if (_endDateFilter.equals("1")) {
            endDateFilter = "1";
            setSegmentStyle(rlEndAll, tvEndAll, "LEFT", false);
            setSegmentStyle(rlEndToday, tvEndToday, "CENTER", true);
            setSegmentStyle(rlEndTomorrow, tvEndTomorrow, "CENTER", false);
            setSegmentStyle(rlEndMonth, tvEndMonth, "CENTER", false);
            setSegmentStyle(rlEndEmpty, tvEndEmpty, "RIGHT", false);
        } else if (_endDateFilter.equals("2")) {
            endDateFilter = "2";
            setSegmentStyle(rlEndAll, tvEndAll, "LEFT", false);
            setSegmentStyle(rlEndToday, tvEndToday, "CENTER", false);
            setSegmentStyle(rlEndTomorrow, tvEndTomorrow, "CENTER", true);
            setSegmentStyle(rlEndMonth, tvEndMonth, "CENTER", false);
            setSegmentStyle(rlEndEmpty, tvEndEmpty, "RIGHT", false);
        } else if (_endDateFilter.equals("3")) {
            endDateFilter = "3";
            setSegmentStyle(rlEndAll, tvEndAll, "LEFT", false);
            setSegmentStyle(rlEndToday, tvEndToday, "CENTER", false);
            setSegmentStyle(rlEndTomorrow, tvEndTomorrow, "CENTER", false);
            setSegmentStyle(rlEndMonth, tvEndMonth, "CENTER", true);
            setSegmentStyle(rlEndEmpty, tvEndEmpty, "RIGHT", false);
        } else if (_endDateFilter.equals("4")) {
            endDateFilter = "4";
            setSegmentStyle(rlEndAll, tvEndAll, "LEFT", false);
            setSegmentStyle(rlEndToday, tvEndToday, "CENTER", false);
            setSegmentStyle(rlEndTomorrow, tvEndTomorrow, "CENTER", false);
            setSegmentStyle(rlEndMonth, tvEndMonth, "CENTER", false);
            setSegmentStyle(rlEndEmpty, tvEndEmpty, "RIGHT", true);
        } else if (_endDateFilter.equals("0")) {
            endDateFilter = "0";
            setSegmentStyle(rlEndAll, tvEndAll, "LEFT", true);
            setSegmentStyle(rlEndToday, tvEndToday, "CENTER", false);
            setSegmentStyle(rlEndTomorrow, tvEndTomorrow, "CENTER", false);
            setSegmentStyle(rlEndMonth, tvEndMonth, "CENTER", false);
            setSegmentStyle(rlEndEmpty, tvEndEmpty, "RIGHT", false);
        }
    }

    /**
     * Selects the end-date tab, which sits in the middle of the row and so gets CENTER, and clears
     * the other three. Also sets sortType, which apply saves.
     */
    private void sortByEnd() {
        sortType = "END_DT";
        setSegmentStyle(rlSortStts, tvSortStts, "", false);
        setSegmentStyle(rlSortRecent, tvSortRecent, "", false);
        setSegmentStyle(rlSortEnd, tvSortEnd, "CENTER", true);
        setSegmentStyle(rlSortPriority, tvSortPriority, "", false);
    }

    /**
     * Copies every saved main-mode value into the fields. It must run before refreshFilterViews
     * and before any click, since those call equals on the fields.
     */
    private void loadAllFilterPrefs() {
        filterChanged = BizPref.AllFilter.INSTANCE.getFilterYn(this);
        sortType = BizPref.AllFilter.INSTANCE.getFilterOrderType(this);
        filterRequest = BizPref.AllFilter.INSTANCE.getSttsRequest(this);
        filterProgress = BizPref.AllFilter.INSTANCE.getSttsProgress(this);
        filterFeedback = BizPref.AllFilter.INSTANCE.getSttsFeedback(this);
        filterComplete = BizPref.AllFilter.INSTANCE.getSttsComplete(this);
        filterHold = BizPref.AllFilter.INSTANCE.getSttsHold(this);
        filterUrgency = BizPref.AllFilter.INSTANCE.getPriorityUrgency(this);
        filterHigh = BizPref.AllFilter.INSTANCE.getPriorityHigh(this);
        filterNormal = BizPref.AllFilter.INSTANCE.getPriorityNormal(this);
        filterLow = BizPref.AllFilter.INSTANCE.getPriorityLow(this);
        filterNone = BizPref.AllFilter.INSTANCE.getPriorityNone(this);
        startDateFilter = BizPref.AllFilter.INSTANCE.getFilterStart(this);
        endDateFilter = BizPref.AllFilter.INSTANCE.getFilterEnd(this);
    }

    /**
     * Writes the fields to BizPref.AllFilter first, because getStatusCodes and getPriorityCodes
     * below read the preferences, not the fields. Reordering would compare against the previously
     * saved filter.
     */
    private void saveAllFilterPrefs() {
        BizPref.AllFilter.INSTANCE.setFilterOrderType(this, sortType);
        BizPref.AllFilter.INSTANCE.setSttsRequest(this, filterRequest);
        BizPref.AllFilter.INSTANCE.setSttsProgress(this, filterProgress);
        BizPref.AllFilter.INSTANCE.setSttsFeedback(this, filterFeedback);
        BizPref.AllFilter.INSTANCE.setSttsComplete(this, filterComplete);
        BizPref.AllFilter.INSTANCE.setSttsHold(this, filterHold);
        BizPref.AllFilter.INSTANCE.setPriorityUrgency(this, filterUrgency);
        BizPref.AllFilter.INSTANCE.setPriorityHigh(this, filterHigh);
        BizPref.AllFilter.INSTANCE.setPriorityNormal(this, filterNormal);
        BizPref.AllFilter.INSTANCE.setPriorityLow(this, filterLow);
        BizPref.AllFilter.INSTANCE.setPriorityNone(this, filterNone);
        BizPref.AllFilter.INSTANCE.setFilterStart(this, startDateFilter);
        BizPref.AllFilter.INSTANCE.setFilterEnd(this, endDateFilter);
        // The filter counts as unchanged only when it equals the resetFilter defaults: status
        // sort, all five statuses and all five priorities on, and both dates on All. Example:
        // unchecking Hold gives status codes "0,1,2,4", so the flag becomes Y.
        if (sortType.equals("STTS") &&
                getStatusCodes().equals("0,1,2,3,4") &&
                getPriorityCodes().equals("0,1,2,3,4") &&
                startDateFilter.equals("0") &&
                endDateFilter.equals("0")) {
            filterChanged = "N";
        } else {
            filterChanged = "Y";
        }
        // The flag is saved last, after it has been derived from the values just stored.
        BizPref.AllFilter.INSTANCE.setFilterYn(this, filterChanged);
    }

    /**
     * Repaints every control from the fields: one sort tab, ten chips and both date rows. Called
     * after loading in onCreate and after resetFilter.
     */
    private void refreshFilterViews() {
        if (sortType.equals("STTS")){
            sortByStatus();
        } else if (sortType.equals("RGSN_DT")) {
            sortByRecent();
        } else if (sortType.equals("END_DT")) {
            sortByEnd();
        } else {
            // Any sort value other than STTS, RGSN_DT or END_DT lands here, and sortByPriority
            // overwrites sortType. An unknown stored value is therefore shown as Priority and
            // saved back as PRIORITY on apply.
            sortByPriority();
        }
        // Chips are styled straight from the fields, without the at-least-one check that the click
        // handler applies.
        setFilterItemStyle(rlSttsRequest, tvSttsRequest, filterRequest.equals("Y"));
        setFilterItemStyle(rlSttsProgress, tvSttsProgress, filterProgress.equals("Y"));
        setFilterItemStyle(rlSttsFeedback, tvSttsFeedback, filterFeedback.equals("Y"));
        setFilterItemStyle(rlSttsComplete, tvSttsComplete, filterComplete.equals("Y"));
        setFilterItemStyle(rlSttsHold, tvSttsHold, filterHold.equals("Y"));
        setFilterItemStyle(rlPriorityUrgency, tvPriorityUrgency, filterUrgency.equals("Y"));
        setFilterItemStyle(rlPriorityHigh, tvPriorityHigh, filterHigh.equals("Y"));
        setFilterItemStyle(rlPriorityNormal, tvPriorityNormal, filterNormal.equals("Y"));
        setFilterItemStyle(rlPriorityLow, tvPriorityLow, filterLow.equals("Y"));
        setFilterItemStyle(rlPriorityNone, tvPriorityNone, filterNone.equals("Y"));
        // Passing each field back through its setter restyles the date rows; for a known code, the
        // setter reassigns the same value.
        setStartDateFilter(startDateFilter);
        setEndDateFilter(endDateFilter);
    }

    /**
     * Priority is the rightmost tab, so it alone gets RIGHT when selected; the unselected tabs
     * pass an empty position.
     */
    private void sortByPriority() {
        sortType = "PRIORITY";
        setSegmentStyle(rlSortStts, tvSortStts, "", false);
        setSegmentStyle(rlSortRecent, tvSortRecent, "", false);
        setSegmentStyle(rlSortEnd, tvSortEnd, "", false);
        setSegmentStyle(rlSortPriority, tvSortPriority, "RIGHT", true);
    }

    /**
     * Project-store twin of loadAllFilterPrefs, with the same field order and the same need to run
     * before the views are refreshed.
     */
    private void loadProjectFilterPrefs() {
        filterChanged = BizPref.ProjectFilter.INSTANCE.getFilterYn(this);
        sortType = BizPref.ProjectFilter.INSTANCE.getFilterOrderType(this);
        filterRequest = BizPref.ProjectFilter.INSTANCE.getSttsRequest(this);
        filterProgress = BizPref.ProjectFilter.INSTANCE.getSttsProgress(this);
        filterFeedback = BizPref.ProjectFilter.INSTANCE.getSttsFeedback(this);
        filterComplete = BizPref.ProjectFilter.INSTANCE.getSttsComplete(this);
        filterHold = BizPref.ProjectFilter.INSTANCE.getSttsHold(this);
        filterUrgency = BizPref.ProjectFilter.INSTANCE.getPriorityUrgency(this);
        filterHigh = BizPref.ProjectFilter.INSTANCE.getPriorityHigh(this);
        filterNormal = BizPref.ProjectFilter.INSTANCE.getPriorityNormal(this);
        filterLow = BizPref.ProjectFilter.INSTANCE.getPriorityLow(this);
        filterNone = BizPref.ProjectFilter.INSTANCE.getPriorityNone(this);
        startDateFilter = BizPref.ProjectFilter.INSTANCE.getFilterStart(this);
        endDateFilter = BizPref.ProjectFilter.INSTANCE.getFilterEnd(this);
    }

    /**
     * Project-store twin of saveAllFilterPrefs. The setters must still come before the code
     * checks, which read BizPref.ProjectFilter rather than the fields.
     */
    private void saveProjectFilterPrefs() {
        BizPref.ProjectFilter.INSTANCE.setFilterOrderType(this, sortType);
        BizPref.ProjectFilter.INSTANCE.setSttsRequest(this, filterRequest);
        BizPref.ProjectFilter.INSTANCE.setSttsProgress(this, filterProgress);
        BizPref.ProjectFilter.INSTANCE.setSttsFeedback(this, filterFeedback);
        BizPref.ProjectFilter.INSTANCE.setSttsComplete(this, filterComplete);
        BizPref.ProjectFilter.INSTANCE.setSttsHold(this, filterHold);
        BizPref.ProjectFilter.INSTANCE.setPriorityUrgency(this, filterUrgency);
        BizPref.ProjectFilter.INSTANCE.setPriorityHigh(this, filterHigh);
        BizPref.ProjectFilter.INSTANCE.setPriorityNormal(this, filterNormal);
        BizPref.ProjectFilter.INSTANCE.setPriorityLow(this, filterLow);
        BizPref.ProjectFilter.INSTANCE.setPriorityNone(this, filterNone);
        BizPref.ProjectFilter.INSTANCE.setFilterStart(this, startDateFilter);
        BizPref.ProjectFilter.INSTANCE.setFilterEnd(this, endDateFilter);
        // Same default test as the main store, using the project code strings, so each store keeps
        // its own changed flag.
        if (sortType.equals("STTS") &&
                getProjectStatusCodes().equals("0,1,2,3,4") &&
                getProjectPriorityCodes().equals("0,1,2,3,4") &&
                startDateFilter.equals("0") &&
                endDateFilter.equals("0")) {
            filterChanged = "N";
        } else {
            filterChanged = "Y";
        }
        BizPref.ProjectFilter.INSTANCE.setFilterYn(this, filterChanged);
    }

    /**
     * 정렬을 등록일 기준으로 설정하고 관련 뷰를 갱신한다.
     */
    private void sortByRecent() {
        // The recent tab is second in the row, so it takes the CENTER drawable with no rounded
        // edges when selected.
        sortType = "RGSN_DT";
        setSegmentStyle(rlSortStts, tvSortStts, "", false);
        setSegmentStyle(rlSortRecent, tvSortRecent, "CENTER", true);
        setSegmentStyle(rlSortEnd, tvSortEnd, "", false);
        setSegmentStyle(rlSortPriority, tvSortPriority, "", false);
    }

    /**
     * Start-date twin of setEndDateFilter: codes "0" to "4" map left to right across the start
     * row, and any other input leaves the field and the views as they are.
     */
    private void setStartDateFilter(String _startDateFilter) {
        if (_startDateFilter.equals("1")) {
            startDateFilter = "1";
            setSegmentStyle(rlStartAll, tvStartAll, "LEFT", false);
            setSegmentStyle(rlStartToday, tvStartToday, "CENTER", true);
            setSegmentStyle(rlStartTomorrow, tvStartTomorrow, "CENTER", false);
            setSegmentStyle(rlStartMonth, tvStartMonth, "CENTER", false);
            setSegmentStyle(rlStartEmpty, tvStartEmpty, "RIGHT", false);
        } else if (_startDateFilter.equals("2")) {
            startDateFilter = "2";
            setSegmentStyle(rlStartAll, tvStartAll, "LEFT", false);
            setSegmentStyle(rlStartToday, tvStartToday, "CENTER", false);
            setSegmentStyle(rlStartTomorrow, tvStartTomorrow, "CENTER", true);
            setSegmentStyle(rlStartMonth, tvStartMonth, "CENTER", false);
            setSegmentStyle(rlStartEmpty, tvStartEmpty, "RIGHT", false);
        } else if (_startDateFilter.equals("3")) {
            startDateFilter = "3";
            setSegmentStyle(rlStartAll, tvStartAll, "LEFT", false);
            setSegmentStyle(rlStartToday, tvStartToday, "CENTER", false);
            setSegmentStyle(rlStartTomorrow, tvStartTomorrow, "CENTER", false);
            setSegmentStyle(rlStartMonth, tvStartMonth, "CENTER", true);
            setSegmentStyle(rlStartEmpty, tvStartEmpty, "RIGHT", false);
        } else if (_startDateFilter.equals("4")) {
            startDateFilter = "4";
            setSegmentStyle(rlStartAll, tvStartAll, "LEFT", false);
            setSegmentStyle(rlStartToday, tvStartToday, "CENTER", false);
            setSegmentStyle(rlStartTomorrow, tvStartTomorrow, "CENTER", false);
            setSegmentStyle(rlStartMonth, tvStartMonth, "CENTER", false);
            setSegmentStyle(rlStartEmpty, tvStartEmpty, "RIGHT", true);
        } else if (_startDateFilter.equals("0")) {
            startDateFilter = "0";
            setSegmentStyle(rlStartAll, tvStartAll, "LEFT", true);
            setSegmentStyle(rlStartToday, tvStartToday, "CENTER", false);
            setSegmentStyle(rlStartTomorrow, tvStartTomorrow, "CENTER", false);
            setSegmentStyle(rlStartMonth, tvStartMonth, "CENTER", false);
            setSegmentStyle(rlStartEmpty, tvStartEmpty, "RIGHT", false);
        }
    }

    /**
     * 정렬을 상태 기준으로 설정하고 관련 뷰를 갱신한다.
     */
    private void sortByStatus() {
        // Status is the leftmost tab and the default sort set by resetFilter, so it takes the LEFT
        // drawable with a rounded edge.
        sortType = "STTS";
        setSegmentStyle(rlSortStts, tvSortStts, "LEFT", true);
        setSegmentStyle(rlSortRecent, tvSortRecent, "", false);
        setSegmentStyle(rlSortEnd, tvSortEnd, "", false);
        setSegmentStyle(rlSortPriority, tvSortPriority, "", false);
    }
    /**
     * 우선순위 아이템 토글
     * @param _flagVal 온오프 상태값
     * @param _statusItem 우선순위 레이아웃 아이템
     * @param _statusTitle 우선순위 타이틀 텍스트뷰
     * @return 복구여부
     */
    private boolean togglePriorityItem(String _flagVal, RelativeLayout _statusItem, TextView _statusTitle) {
        // As with toggleStatusItem, the caller flips the field first. True means the tap would
        // have turned off the last priority, and the caller restores that field to Y.
        boolean reload = false;
        if (allPriorityOff()) {
            reload = true;
        } else {
            // Skipped in the restore case, so the chip keeps the on style that matches the
            // restored Y.
            setFilterItemStyle(_statusItem, _statusTitle, _flagVal.equals("Y"));
        }
        return reload;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.task_filter_activity);
        // ButterKnife.bind must follow setContentView, because it looks up the annotated views in
        // the inflated layout, and every later method touches those views.
        ButterKnife.bind(this);

        //- COLABO_SRNO가 없으면 전체 필터, 있으면 프로젝트 필터를 사용한다
        this.taskMainMode = isEmptyString(getIntent().getStringExtra("COLABO_SRNO"));

        //- activity에 toolbar 설정
        setSupportActionBar(tbFilter);
        // The toolbar title and theme are applied only when the support action bar is available.
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(R.string.TASK_A_010);
            applyToolbarTheme(tbFilter);
        }
        // Loading must finish before refreshFilterViews, which calls equals on every field.
        if (this.taskMainMode) {
            loadAllFilterPrefs();
        } else {
            loadProjectFilterPrefs();
        }
        // Paints the loaded state. An unknown stored sort value is turned into PRIORITY at this
        // point.
        refreshFilterViews();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tapping Up reports a cancelled result and saves nothing, so the preferences keep
        // whatever was last applied. The superclass then handles the item as usual.
        if (item.getItemId() == android.R.id.home) {
            this.setResult(Activity.RESULT_CANCELED);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * One handler serves all option views and both buttons. Each case first logs a TASK_MAIN or
     * DETAIL_TASK event, depending on taskMainMode, and then acts.
     */
    @OnClick({R.id.rl_sort_stts, R.id.rl_sort_recent, R.id.rl_sort_end, R.id.rl_sort_priority,
            R.id.rl_stts_request, R.id.rl_stts_progress, R.id.rl_stts_feedback, R.id.rl_stts_complete, R.id.rl_stts_hold,
            R.id.rl_priority_urgency, R.id.rl_priority_high, R.id.rl_priority_normal, R.id.rl_priority_low, R.id.rl_priority_none,
            R.id.rl_start_all, R.id.rl_start_today, R.id.rl_start_tomorrow, R.id.rl_start_month, R.id.rl_start_empty,
            R.id.rl_end_all, R.id.rl_end_today, R.id.rl_end_tomorrow, R.id.rl_end_month, R.id.rl_end_empty,
            R.id.rl_filter_apply, R.id.rl_filter_init})
    protected void onViewClick(View view) {
        switch (view.getId()) {

            //- 정렬
            case R.id.rl_sort_stts:
                // Sort tabs are single-choice: each sortBy call replaces sortType and restyles all
                // four tabs.
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.orderByStatusEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.orderByStatusEvent);
                }
                sortByStatus();
                break;
            case R.id.rl_sort_recent:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.orderByRegDateEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.orderByRegDateEvent);
                }
                sortByRecent();
                break;
            case R.id.rl_sort_end:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.orderByEndDateEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.orderByEndDateEvent);
                }
                sortByEnd();
                break;
            case R.id.rl_sort_priority:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.orderByPriorityEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.orderByPriorityEvent);
                }
                sortByPriority();
                break;

            //- 상태(or)
            case R.id.rl_stts_request:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.statusReqEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.statusReqEvent);
                }
                // The field is flipped before the check, so toggleStatusItem sees the state after
                // the tap.
                this.filterRequest = this.filterRequest.equals("Y") ? "N" : "Y";
                // Restores the flag when the tap would have left no status on. The chip was not
                // restyled in that case, so field and view agree again.
                if (toggleStatusItem(this.filterRequest, rlSttsRequest, tvSttsRequest)) this.filterRequest = "Y";
                break;
            case R.id.rl_stts_progress:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.statusProcessEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.statusProcessEvent);
                }
                // Each remaining status chip uses the same flip-then-restore pattern on its own
                // field and views.
                this.filterProgress = this.filterProgress.equals("Y") ? "N" : "Y";
                if (toggleStatusItem(this.filterProgress, rlSttsProgress, tvSttsProgress)) this.filterProgress = "Y";
                break;
            case R.id.rl_stts_feedback:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.statusFeedbackEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.statusFeedbackEvent);
                }
                this.filterFeedback = this.filterFeedback.equals("Y") ? "N" : "Y";
                if (toggleStatusItem(this.filterFeedback, rlSttsFeedback, tvSttsFeedback)) this.filterFeedback = "Y";
                break;
            case R.id.rl_stts_complete:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.statusDoneEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.statusDoneEvent);
                }
                this.filterComplete = this.filterComplete.equals("Y") ? "N" : "Y";
                if (toggleStatusItem(this.filterComplete, rlSttsComplete, tvSttsComplete)) this.filterComplete = "Y";
                break;
            case R.id.rl_stts_hold:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.statusHoldEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.statusHoldEvent);
                }
                this.filterHold = this.filterHold.equals("Y") ? "N" : "Y";
                if (toggleStatusItem(this.filterHold, rlSttsHold, tvSttsHold)) this.filterHold = "Y";
                break;

            //- 우선순위(or)
            case R.id.rl_priority_urgency:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.priorityUrgentEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.priorityUrgentEvent);
                }
                // Priority chips use the same flip-then-restore rule through togglePriorityItem,
                // which keeps at least one priority on.
                this.filterUrgency = this.filterUrgency.equals("Y") ? "N" : "Y";
                if (togglePriorityItem(this.filterUrgency, rlPriorityUrgency, tvPriorityUrgency)) this.filterUrgency = "Y";
                break;
            case R.id.rl_priority_high:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.priorityHighEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.priorityHighEvent);
                }
                this.filterHigh = this.filterHigh.equals("Y") ? "N" : "Y";
                if (togglePriorityItem(this.filterHigh, rlPriorityHigh, tvPriorityHigh)) this.filterHigh = "Y";
                break;
            case R.id.rl_priority_normal:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.priorityNormalEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.priorityNormalEvent);
                }
                this.filterNormal = this.filterNormal.equals("Y") ? "N" : "Y";
                if (togglePriorityItem(this.filterNormal, rlPriorityNormal, tvPriorityNormal)) this.filterNormal = "Y";
                break;
            case R.id.rl_priority_low:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.priorityLowEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.priorityLowEvent);
                }
                this.filterLow = this.filterLow.equals("Y") ? "N" : "Y";
                if (togglePriorityItem(this.filterLow, rlPriorityLow, tvPriorityLow)) this.filterLow = "Y";
                break;
            case R.id.rl_priority_none:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.priorityNoneEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.priorityNoneEvent);
                }
                this.filterNone = this.filterNone.equals("Y") ? "N" : "Y";
                if (togglePriorityItem(this.filterNone, rlPriorityNone, tvPriorityNone)) this.filterNone = "Y";
                break;

            //- 시작일
            case R.id.rl_start_all:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.startDateAllEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.startDateAllEvent);
                }
                // Date segments are single-choice: the setter stores the new code, selects its
                // segment and clears the other four.
                setStartDateFilter("0");
                break;
            case R.id.rl_start_today:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.startDateTodayEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.startDateTodayEvent);
                }
                setStartDateFilter("1");
                break;
            case R.id.rl_start_tomorrow:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.startDateTomorrowEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.startDateTomorrowEvent);
                }
                setStartDateFilter("2");
                break;
            case R.id.rl_start_month:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.startDateThisMonthEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.startDateThisMonthEvent);
                }
                setStartDateFilter("3");
                break;
            case R.id.rl_start_empty:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.startDateNoneEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.startDateNoneEvent);
                }
                setStartDateFilter("4");
                break;

            //- 종료일
            case R.id.rl_end_all:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.endDateAllEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.endDateAllEvent);
                }
                // The end-date row works the same way, through setEndDateFilter and its own field.
                setEndDateFilter("0");
                break;
            case R.id.rl_end_today:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.endDateTodayEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.endDateTodayEvent);
                }
                setEndDateFilter("1");
                break;
            case R.id.rl_end_tomorrow:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.endDateTomorrowEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.endDateTomorrowEvent);
                }
                setEndDateFilter("2");
                break;
            case R.id.rl_end_month:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.endDateThisMonthEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.endDateThisMonthEvent);
                }
                setEndDateFilter("3");
                break;
            case R.id.rl_end_empty:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.endDateNoneEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.endDateNoneEvent);
                }
                setEndDateFilter("4");
                break;

            //- 하단 적용/초기화
            case R.id.rl_filter_apply:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.confirmEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.confirmEvent);
                }
                // The result intent carries only the bundle produced by Extra_TaskFilter.
                Intent intent = new Intent();
                //- 데이터 설정
                Extra_TaskFilter extraFilter = new Extra_TaskFilter(this);
                if (this.taskMainMode) {
                    // Saving must come first: order type, start and end are read back from the
                    // preferences, and getStatusCodes and getPriorityCodes also read preferences.
                    // Without the save, the result would carry the previously applied filter.
                    this.saveAllFilterPrefs();
                    extraFilter.param.setOrderType(BizPref.AllFilter.INSTANCE.getFilterOrderType(this));
                    // Status and priority are sent as comma-joined code lists such as "0,1,2,3,4".
                    // Sort, start and end are sent as their stored strings.
                    extraFilter.param.setStatus(this.getStatusCodes());
                    extraFilter.param.setPriority(this.getPriorityCodes());
                    extraFilter.param.setStart(BizPref.AllFilter.INSTANCE.getFilterStart(this));
                    extraFilter.param.setEnd(BizPref.AllFilter.INSTANCE.getFilterEnd(this));
                } else {
                    // Project mode does the same against BizPref.ProjectFilter, so choices made
                    // for a project never overwrite the main filter.
                    this.saveProjectFilterPrefs();
                    extraFilter.param.setOrderType(BizPref.ProjectFilter.INSTANCE.getFilterOrderType(this));
                    extraFilter.param.setStatus(this.getProjectStatusCodes());
                    extraFilter.param.setPriority(this.getProjectPriorityCodes());
                    extraFilter.param.setStart(BizPref.ProjectFilter.INSTANCE.getFilterStart(this));
                    extraFilter.param.setEnd(BizPref.ProjectFilter.INSTANCE.getFilterEnd(this));
                }
                intent.putExtras(extraFilter.getBundle());
                // The result is set before finish so the caller receives the bundle along with
                // RESULT_OK.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_filter_init:
                if (this.taskMainMode) {
                    GAUtils.logScreenEvent(this, GAEventsConstants.TASK_MAIN.initEvent);
                } else {
                    GAUtils.logScreenEvent(this, GAEventsConstants.DETAIL_TASK.initEvent);
                }
                // Reset changes only the fields, and refreshFilterViews then repaints from them.
                // The saved preferences change only if apply is tapped afterwards.
                resetFilter();
                refreshFilterViews();
                break;
        }
    }

}
