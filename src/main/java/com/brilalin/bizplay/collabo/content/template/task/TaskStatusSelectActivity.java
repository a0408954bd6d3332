/*
 * Lets the user pick a task status, highlights the status passed in, and returns the choice as a
 * string result. The launching intent must carry a TYPE extra: "TASK_WRITE" makes each click log
 * the task-writing analytics events, and any other value logs the post-detail ones. The status
 * travels both ways under the key "TaskStatusSelectActivity". It is read on entry to mark the
 * current row, and written back with RESULT_OK when a row or back is tapped. Any exception during
 * setup is caught and logged, leaving the screen in whatever state it had reached.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.databinding.TaskStatusSelectActivityBinding;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.sws.comm.debug.PrintLog;

public class TaskStatusSelectActivity extends BaseActivity {
    private TaskStatusSelectActivityBinding binding;

    private void setupViews() {
        try {
            // If TYPE is absent, getStringExtra gives null and equals throws before the layout is
            // set, so the catch below leaves the activity with no content.
            final boolean isTaskWrite = getIntent().getStringExtra("TYPE").equals("TASK_WRITE");
            binding = DataBindingUtil.setContentView(this, R.layout.task_status_select_activity);
            setThemeTitlebar(binding.rlTitleBar);
            setThemeBackIconView(binding.ivBack);
            setThemeTextView(binding.tvTitle);
            binding.rlBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back here returns an empty status with RESULT_OK, not a plain cancel.
                    selectStatusAndFinish("");
                }
            });


            binding.llTaskStatusRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // finish only schedules the close, so the analytics call after it still runs.
                    selectStatusAndFinish("0");

                    if (isTaskWrite) {
                        GAUtils.logScreenEvent(TaskStatusSelectActivity.this, GAEventsConstants.TASK_WRITE.statusReqEvent);
                    } else {
                        GAUtils.logScreenEvent(TaskStatusSelectActivity.this, GAEventsConstants.POST_DETAIL.taskStatusReqEvent);
                    }
                }
            });

            binding.llTaskStatusProgress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectStatusAndFinish("1");

                    if (isTaskWrite) {
                        GAUtils.logScreenEvent(TaskStatusSelectActivity.this, GAEventsConstants.TASK_WRITE.statusProgressEvent);
                    } else {
                        GAUtils.logScreenEvent(TaskStatusSelectActivity.this, GAEventsConstants.POST_DETAIL.taskStatusProgressEvent);
                    }
                }
            });

            binding.llTaskStatusFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Feedback maps to "4", complete to "2" and hold to "3", so the codes do not
                    // follow the order of the handlers here.
                    selectStatusAndFinish("4");

                    if (isTaskWrite) {
                        GAUtils.logScreenEvent(TaskStatusSelectActivity.this, GAEventsConstants.TASK_WRITE.statusFeedbackEvent);
                    } else {
                        GAUtils.logScreenEvent(TaskStatusSelectActivity.this, GAEventsConstants.POST_DETAIL.taskStatusFeedbackEvent);
                    }
                }
            });

            binding.llTaskStatusComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectStatusAndFinish("2");

                    if (isTaskWrite) {
                        GAUtils.logScreenEvent(TaskStatusSelectActivity.this, GAEventsConstants.TASK_WRITE.statusDoneEvent);
                    } else {
                        GAUtils.logScreenEvent(TaskStatusSelectActivity.this, GAEventsConstants.POST_DETAIL.taskStatusDoneEvent);
                    }
                }
            });

            binding.llTaskStatusHold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectStatusAndFinish("3");

                    if (isTaskWrite) {
                        GAUtils.logScreenEvent(TaskStatusSelectActivity.this, GAEventsConstants.TASK_WRITE.statusHoldEvent);
                    } else {
                        GAUtils.logScreenEvent(TaskStatusSelectActivity.this, GAEventsConstants.POST_DETAIL.taskStatusHoldEvent);
                    }
                }
            });

            // Without this extra no row is highlighted; all listeners are already in place either
            // way.
            if (getIntent().hasExtra(TaskStatusSelectActivity.class.getSimpleName())) {
                String status = getIntent().getStringExtra(TaskStatusSelectActivity.class.getSimpleName());
                PrintLog.printSingleLog("sds", "TaskStatusSelectActivity // status >> " + status);

                int mStatus;
                // A null status makes this switch throw; the catch then skips only the
                // highlighting, since the listeners were set above.
                switch (status) {
                    case "0":
                        mStatus = 0;
                        break;
                    case "1":
                        mStatus = 1;
                        break;
                    case "2":
                        mStatus = 2;
                        break;
                    case "3":
                        mStatus = 3;
                        break;
                    case "4":
                        mStatus = 4;
                        break;
                    default:
                        // Unknown codes map to -1, which matches no case below and highlights
                        // nothing; for example "2" gives 2 and colours the complete row.
                        mStatus = -1;
                        break;
                }
                switch (mStatus) {
                    case 0:
                        binding.llTaskStatusRequest.setBackgroundResource(R.color.task_tab_on_color);
                        break;
                    case 1:
                        binding.llTaskStatusProgress.setBackgroundResource(R.color.task_tab_on_color);
                        break;
                    case 2:
                        binding.llTaskStatusComplete.setBackgroundResource(R.color.task_tab_on_color);
                        break;
                    case 3:
                        binding.llTaskStatusHold.setBackgroundResource(R.color.task_tab_on_color);
                        break;
                    case 4:
                        binding.llTaskStatusFeedback.setBackgroundResource(R.color.task_tab_on_color);
                        break;
                }
            }
        }catch(Exception e){
            PrintLog.printException(e);
        }
    }

    private void selectStatusAndFinish(String status) {
        PrintLog.printSingleLog("sds", "selectStatusAndFinish // status >> " + status);
        Intent intent = getIntent();
        // Uses the same key the status was read from on entry, and the launching intent, so the
        // caller's other extras, including TYPE, come back too.
        intent.putExtra(TaskStatusSelectActivity.class.getSimpleName(), status);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }
}
