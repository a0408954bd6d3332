/*
 * Lets the user pick a task priority or clear it, and hands the choice back to the caller as a
 * string result. Each row click puts its code under the key "TaskPrioritySelectActivity" in the
 * launching intent, sets RESULT_OK and finishes. The back button finishes without setting a
 * result.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.databinding.TaskPrioritySelectActivityBinding;
import com.brilalin.sws.comm.debug.PrintLog;

public class TaskPrioritySelectActivity extends BaseActivity {
    private TaskPrioritySelectActivityBinding binding;

    /**
     * Codes as wired below: Normal "0", High "1", Low "2", Very High "3", so the numbers do not
     * rise with priority.
     */
    private final String priorityValue0 = "0";
    private final String priorityValue1 = "1";
    private final String priorityValue2 = "2";
    private final String priorityValue3 = "3";

    private void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.task_priority_select_activity);
        setThemeTitlebar(binding.rlTitleBar);
        setThemeBackIconView(binding.ivBack);
        setThemeTextView(binding.tvDelete);
        setThemeTextView(binding.tvTitle);
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No setResult here, so the caller gets the default cancelled result and no
                // priority extra.
                finish();
            }
        });

        // 삭제
        binding.rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty string means the priority was cleared, which is distinct from
                // cancelling with back.
                selectPriorityAndFinish("");
            }
        });

        // Normal
        binding.llTaskOrderNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPriorityAndFinish(priorityValue0);
            }
        });
        // High
        binding.llTaskOrderHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPriorityAndFinish(priorityValue1);
            }
        });
        // Low
        binding.llTaskOrderLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPriorityAndFinish(priorityValue2);
            }
        });
        // Very High
        binding.llTaskOrderVeryHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPriorityAndFinish(priorityValue3);
            }
        });
    }

    public void selectPriorityAndFinish(String mOrder) {
        PrintLog.printSingleLog("sds", "selectTaskOrderAndFinish // mOrder >> " + mOrder);
        // Reuses the launching intent, so extras the caller sent come back with the result
        // alongside the chosen code.
        Intent intent = getIntent();
        intent.putExtra(TaskPrioritySelectActivity.class.getSimpleName(), mOrder);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }
}
