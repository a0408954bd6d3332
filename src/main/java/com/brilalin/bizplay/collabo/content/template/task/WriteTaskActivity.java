/*
 * Hosts a single WriteTaskFragment found by the tag "WriteTaskFragment", and passes activity
 * results, back presses and status changes on to it. onCreate sets the layout, gets an
 * activity-scoped WriteTaskViewModel and begins a transaction. It then adds the fragment if the
 * manager does not already hold it. The activity also owns a SubTaskDataProvider that its
 * fragments can reach through getDataProvider.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout;
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider;
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTaskViewModel;
import com.brilalin.sws.comm.debug.PrintLog;

@HasStatusBarLayout
public class WriteTaskActivity extends BaseActivity {
    private WriteTaskViewModel viewModel;
    /**
     * Begun in onCreate and committed only when the fragment is newly added; if a restored
     * fragment is found, the transaction stays uncommitted.
     */
    private FragmentTransaction fragmentTransaction;

    private final String dataProviderKey = "data provider";
    private SubTaskDataProvider dataProvider = new SubTaskDataProvider();

    private void addWriteTaskFragment() {
        WriteTaskFragment postFragment = (WriteTaskFragment)getSupportFragmentManager()
                .findFragmentByTag("WriteTaskFragment");

        if (postFragment == null) {
            postFragment = new WriteTaskFragment();
            fragmentTransaction.replace(R.id.fl_Container, postFragment, "WriteTaskFragment");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    public void forwardStatusToFragment(String status) {
        WriteTaskFragment postFragment = (WriteTaskFragment)getSupportFragmentManager()
                .findFragmentByTag("WriteTaskFragment");
        // Needs the fragment to be present under its tag; a missing fragment makes this call
        // throw.
        postFragment.setPostType(status);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            WriteTaskFragment writeTaskFragment = (WriteTaskFragment)getSupportFragmentManager()
                    .findFragmentByTag("WriteTaskFragment");
            // Results come to the activity and are handed to the fragment by hand; a missing
            // fragment is caught and logged.
            writeTaskFragment.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving depends on the fragment's confirmExit; if the fragment
        // is missing, the press is logged and ignored.
        try {
            ((WriteTaskFragment) getSupportFragmentManager()
                    .findFragmentByTag("WriteTaskFragment")).confirmExit();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.write_task_activity);
        viewModel = new ViewModelProvider(this).get(WriteTaskViewModel.class);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        addWriteTaskFragment();
    }

    public SubTaskDataProvider getDataProvider() {
        return dataProvider;
    }

}
