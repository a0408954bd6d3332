/*
 * Keeps a working list of chosen participants and returns it to the caller as an Activity result.
 * setParticipants seeds both the working list and an untouched snapshot, and the hosted
 * TaskChargerFragment changes the selection through addParticipant and removeParticipant. Each
 * change notifies the optional selectListener. For the "SCHEDULE_WRITE" type the activity also
 * keeps insert and delete lists, and these are the net change against the snapshot. returnResult
 * and completeSelection put the selected, insert and delete lists on the launching Intent as
 * extras and finish.
 */
package com.brilalin.bizplay.collabo.participant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class TaskChargerSelectActivity extends BaseActivity {

    /**
     * Optional callback, told after each add that is not a duplicate and after each remove call,
     * so a view can refresh.
     */
    private TaskChargerSelectInterface selectListener;

    public interface TaskChargerSelectInterface {
        void onChanged();
    }

    /**
     * The current selection, matched by user id. Fragments read it live through
     * getSelectedParticipants.
     */
    private ArrayList<Participant> selectedParticipants = new ArrayList<>();
    /**
     * Participants added since setParticipants, kept only for SCHEDULE_WRITE, and not counting
     * re-adds that only undo a pending delete.
     */
    private ArrayList<Participant> insertList = new ArrayList<>();
    private ArrayList<Participant> deleteList = new ArrayList<>();
    /**
     * Snapshot from setParticipants that completeSelection uses to fill the delete list.
     */
    private ArrayList<Participant> originalParticipants = new ArrayList<>();

    /**
     * Back-out path. With nothing selected it finishes with no result set. Otherwise the dialog's
     * positive button returns the current lists and the negative button finishes without setting a
     * result.
     */
    private void confirmExit() {
        // The tag must match the one showChargerFragment uses, or the keyboard is left open.
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("TaskChargerFragment");
        if (fragment != null && fragment instanceof TaskChargerFragment) {
            ((TaskChargerFragment) fragment).hideKeyboard();
        }
        if (selectedParticipants.size() > 0) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.content(R.string.WTASK_A_020);
            builder.positiveText(R.string.ANOT_A_001);
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog,
                                    @NonNull DialogAction which) {
                    returnResult();
                }
            });
            builder.negativeText(R.string.ANOT_A_002);
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog,
                                    @NonNull DialogAction which) {
                    dialog.cancel();
                    finish();
                }
            });
            builder.show();
        } else {
            finish();
        }
    }

    /**
     * replace rather than add, so a repeated call still leaves one fragment under the
     * "TaskChargerFragment" tag.
     */
    private void showChargerFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_Container, new TaskChargerFragment(),
                "TaskChargerFragment");
        ft.commit();
    }

    /**
     * Duplicates by user id are ignored before any listener call or list bookkeeping. For example,
     * adding user "a" twice changes the selection only once.
     */
    public void addParticipant(Participant participant) {
        try {
            for (Participant selectedParticipant : selectedParticipants) {
                if (TextUtils.equals(selectedParticipant.getUserId(), participant.getUserId())) {
                    return;
                }
            }
            selectedParticipants.add(participant);
            if (selectListener != null)
                selectListener.onChanged();
            // For schedules, an added participant cancels a pending removal or becomes an insert
            if (getIntent().getStringExtra("TYPE").equals(
                    "SCHEDULE_WRITE")) {
                for (Participant deleted : deleteList) {
                    if (TextUtils.equals(deleted.getUserId(), participant.getUserId())) {
                        deleteList.remove(participant);
                        return;
                    }
                }
                insertList.add(participant);
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Empties the selection and inserts, and marks every original participant as deleted, before
     * it returns the result. With originals [a, b] the caller gets an empty selection, an empty
     * INSERT_LIST and a DELETE_LIST holding a and b, plus any entries already pending there.
     */
    public void completeSelection() {
        selectedParticipants.clear();
        insertList.clear();
        deleteList.addAll(originalParticipants);
        Intent intent = getIntent();
        // The selection extra is keyed by this class's simple name, so the receiver must read it
        // under the same key.
        intent.putParcelableArrayListExtra(
                TaskChargerSelectActivity.class.getSimpleName(),
                selectedParticipants);
        intent.putParcelableArrayListExtra("INSERT_LIST", insertList);
        intent.putParcelableArrayListExtra("DELETE_LIST", deleteList);
        setResult(RESULT_OK, intent);
        finish();
    }

    public ArrayList<Participant> getSelectedParticipants() {
        return selectedParticipants;
    }

    /**
     * Removal is by user id, and the listener is notified even when no selected entry matched.
     */
    public void removeParticipant(Participant participant) {
        try {
            for (Participant selectedParticipant : selectedParticipants) {
                if (TextUtils.equals(selectedParticipant.getUserId(),
                        participant.getUserId())) {
                    selectedParticipants.remove(selectedParticipant);
                    break;
                }
            }
            if (selectListener != null)
                selectListener.onChanged();
            // For schedules, a removed participant cancels a pending insert or becomes a removal
            if (getIntent().getStringExtra("TYPE").equals(
                    "SCHEDULE_WRITE")) {
                for (Participant inserted : insertList) {
                    if (TextUtils.equals(inserted.getUserId(), participant.getUserId())) {
                        insertList.remove(participant);
                        return;
                    }
                }
                deleteList.add(participant);
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    public void setSelectListener(TaskChargerSelectInterface selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Copies into the existing lists rather than keeping the caller's list, so later edits here do
     * not change the argument.
     */
    public void setParticipants(ArrayList<Participant> participants) {
        selectedParticipants.clear();
        selectedParticipants.addAll(participants);
        originalParticipants.clear();
        originalParticipants.addAll(participants);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.task_charger_activity);
            showChargerFragment();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Reuses the Intent that started this activity, so its original extras, TYPE among them, go
     * back with the result.
     */
    public void returnResult() {
        Intent intent = getIntent();
        intent.putParcelableArrayListExtra(
                TaskChargerSelectActivity.class.getSimpleName(),
                selectedParticipants);
        intent.putParcelableArrayListExtra("INSERT_LIST", insertList);
        intent.putParcelableArrayListExtra("DELETE_LIST", deleteList);
        setResult(RESULT_OK, intent);
        finish();
    }

}
