package com.brilalin.bizplay.collabo.content.template.todo;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoDataProvider;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;

@HasStatusBarLayout
public class WriteToDoActivity extends BaseActivity {
    /**
     * Tags that identify the two fragments. Every lookup below depends on them matching the tags
     * used in onCreate.
     */
    private static final String listViewTag = "list view";
    private static final String dataProviderTag = "data provider";

    /**
     * Request code matched in onActivityResult. Results returned under any other code are ignored.
     */
    public static final int REQUEST_SELECT = 4095;

    public ToDoDataProvider getDataProvider() {
        // Fragment transactions are committed asynchronously, so this lookup finds the provider
        // only after the transaction from onCreate has executed.
        return ((ToDoDataProviderFragment) getSupportFragmentManager().findFragmentByTag(dataProviderTag)).getDataProvider();
    }

    public void updateListKeyword(String keyword) {
        WriteToDoFragment listFragment = (WriteToDoFragment) getSupportFragmentManager().findFragmentByTag(listViewTag);
        listFragment.setPostType(keyword);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results return early, so the fragment only ever receives intents
        // that carry an OK result.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_SELECT:
                WriteToDoFragment listFragment = (WriteToDoFragment) getSupportFragmentManager().findFragmentByTag(listViewTag);
                listFragment.updateAssistantData(data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        WriteToDoFragment listFragment = (WriteToDoFragment) getSupportFragmentManager().findFragmentByTag(listViewTag);
        // With unsaved content, the dialog's negative button finishes the activity directly. The
        // positive button has no callback, so it only dismisses the dialog and the user stays on
        // the screen.
        if (listFragment.hasAnyContent()) {
            new MaterialDialog.Builder(this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_005)
                    .positiveText(R.string.WPOST_A_006)
                    .negativeText(R.string.PRJATTENDEE_A_012)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            finish();
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        // After recreation the fragment manager restores both fragments by itself. Adding them
        // again here would create duplicates under the same tags.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(new ToDoDataProviderFragment(), dataProviderTag).commit();

            Fragment listFragment = new WriteToDoFragment();
            // The list fragment receives the launch intent's extras as its arguments.
            listFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, listFragment, listViewTag).commit();
        }

        GAUtils.logScreenEventStub(this, GAEventsConstants.TODO_WRITE.screenName);
    }
}
