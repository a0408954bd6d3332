/*
 * Hosts the schedule-writing screen by adding one WriteScheduleFragment under the tag
 * "WriteScheduleFragment" in onCreate. Every other method finds the fragment by that same tag and
 * forwards data to it. Results from child screens arrive in onActivityResult, which ignores
 * anything other than RESULT_OK and passes the extras to a fragment method chosen by request code.
 * Back presses are not handled here; they go to the Callback registered through setCallback.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.libraries.places.compat.Place;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.List;

@HasStatusBarLayout
public class WriteSchedule extends BaseActivity
{
    /**
     * These request codes are the case labels of the switch in onActivityResult. Being final with
     * constant initializers is what lets them serve as labels. Each value must stay distinct, or
     * results from two child screens would reach the same branch.
     */
    public final int requestCodeFirst = 1000;
    public final int requestCodeRecurrence = 2000;
    public final int requestCodePlace = 200;
    public final int requestCodeAttachment = 201;     // 영업기회 선택 코드
    public final int requestCodeVideo = 202;          // 화상회의 설정 코드
    public final int requestCodeCharger = 203;        // 참석자 추가
    private List<EWS_SEND_USER> selectedUsers = new ArrayList<>();
    /**
     * Set by setCallback and read only in onBackPressed.
     */
    private Callback callback;

    /**
     * Finds the fragment by the tag used in onCreate and forwards the text as its post type. The
     * lookup succeeds only once the add transaction from onCreate has been executed.
     */
    public void updateFragmentText(String text) {
        WriteScheduleFragment fragment = (WriteScheduleFragment) getSupportFragmentManager().findFragmentByTag("WriteScheduleFragment");
        fragment.setPostType(text);
    }

    /**
     * Uses the same tag lookup as updateFragmentText. Any exception from the lookup or from
     * onPlaceSelected is caught and shown to the user as an error message.
     */
    public void updatePlaceInFragment(Place place, String placeName) {
        try {
            WriteScheduleFragment fragment = (WriteScheduleFragment) getSupportFragmentManager().findFragmentByTag("WriteScheduleFragment");
            fragment.onPlaceSelected(place, placeName);
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_write_schedule);

        // When the intent carries a PostViewItem extra, the screen opens with the soft keyboard
        // hidden.
        if (getIntent().hasExtra(PostViewItem.class.getSimpleName())) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        // Changing this tag means changing it in updateFragmentText, updatePlaceInFragment and
        // onActivityResult too, since each of them looks the fragment up by this string.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.containerSchedule, new WriteScheduleFragment(), "WriteScheduleFragment");
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only logs the save click as an analytics event for the given activity; nothing is saved
     * here.
     */
    public void onScheduleSave(Activity activity) {
        GAUtils.logScreenEvent(activity, GAEventsConstants.SCHED_WRITE.saveClickEvent);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens are dropped here, so no branch below runs unless the result is
        // RESULT_OK.
        if (resultCode != RESULT_OK)
            return;
        // The fragment is looked up once for all branches. Any exception from a missing fragment
        // or from a handler is logged, not rethrown.
        try {
            WriteScheduleFragment fragment = (WriteScheduleFragment) getSupportFragmentManager().findFragmentByTag("WriteScheduleFragment");

            switch (requestCode) {
                // A result carrying CLOSE_WEBVIEW ends handling without touching the fragment.
                // Otherwise the returned TITLE and ID are passed to setVideoInfo.
                case requestCodePlace:
                    if (data != null) {
                        if (data.hasExtra("CLOSE_WEBVIEW")) {
                            return;
                        }
                        fragment.setVideoInfo(data.getStringExtra("TITLE"), data.getStringExtra("ID"));
                    }
                    break;
                // Uses the same CLOSE_WEBVIEW early exit; otherwise the whole result intent is
                // handed to the fragment to read.
                case requestCodeAttachment:
                    if (data != null) {
                        if (data.hasExtra("CLOSE_WEBVIEW")) {
                            return;
                        }
                        fragment.applySalesIntent(data);
                    }
                    break;
                // Any non-null result makes the fragment show its video settings; no extras are
                // read.
                case requestCodeVideo:
                    if (data != null) {
                        fragment.showZoomVideoSet();
                    }
                    break;
                // The full selected list, keyed by the selector activity's simple class name, goes
                // in first, then the INSERT_LIST and DELETE_LIST lists.
                case requestCodeCharger:
                    if (data != null) {
                        fragment.updateAttendees(data.getParcelableArrayListExtra(TaskChargerSelectActivity.class.getSimpleName()));
                        fragment.addAttendeeLists(data.getParcelableArrayListExtra("INSERT_LIST"),data.getParcelableArrayListExtra("DELETE_LIST"));
                    }
                    break;
                // The three recurrence values are passed as strings. Each one is null if its extra
                // is absent.
                case requestCodeRecurrence:
                    if (data != null) {
                        fragment.applyRecurrence(data.getStringExtra("RECURRENCE_TYPE"),data.getStringExtra("RECURRENCE_ENDTYPE"),data.getStringExtra("RECURRENCE_ENDDATE"));
                    }
                    break;
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    /**
     * super.onBackPressed is never called, so whether the screen closes is decided entirely by the
     * registered Callback.
     */
    @Override
    public void onBackPressed() {
        callback.onBackRequested();
    }

    interface Callback {
        void onBackRequested();
    }
}
