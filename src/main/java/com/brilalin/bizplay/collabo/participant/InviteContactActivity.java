/*
 * Hosts InviteContactFragment under a toolbar titled with the collaboration name from the
 * launching intent, and keeps the list of participants picked in it. The fragment reports picks
 * through addParticipant and removeParticipant, and returnSelectedParticipants sends the list back
 * as a RESULT_OK result. The Back key and the toolbar Up button both go through
 * handleCloseRequest, which asks for confirmation before discarding a non-empty selection.
 */
package com.brilalin.bizplay.collabo.participant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;

import java.util.ArrayList;

public class InviteContactActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, which must run before the field is used.
     */
    @BindView(R.id.tb_contact_invite)
    Toolbar tbContactInvite;

    public Extra_DetailView detailView;
    private ArrayList<Participant> selectedParticipants;

    @Override
    public void onBackPressed() {

        handleCloseRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_contact_activity);

        ButterKnife.bind(this);

        // Created before the fragment is shown, so that add and remove calls from it find a list.
        selectedParticipants = new ArrayList<>();
        detailView = new Extra_DetailView(this, getIntent());

        setSupportActionBar(tbContactInvite);
        final ActionBar actionBar = getSupportActionBar();

        if ( actionBar != null ) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The default title is replaced when the intent carries a non-empty collaboration
            // name.
            actionBar.setTitle(R.string.PRJATTENDEE_A_055);

            if ( detailView != null ) {
                if ( !TextUtils.isEmpty(detailView.param.getColaboName()) ) {
                    actionBar.setTitle(detailView.param.getColaboName());
                }
            }

            applyToolbarTheme(tbContactInvite);
        }

        // 액션바가 로딩된 후에 프래그먼트 로딩
        showContactFragment(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
        case android.R.id.home:
            handleCloseRequest();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    private void handleCloseRequest() {

        // Found by the tag that showContactFragment gives the fragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("invite_contact_fragment");

        if ( fragment != null ) {
            if ( fragment instanceof InviteContactFragment ) {
                ((InviteContactFragment)fragment).hideKeyboard();
            }
        }

        // 리스트가 선택된 상태이면 종료여부 확인 다이얼로그를 출력한다.
        if ( selectedParticipants.size() > 0 ) {
            // Confirming finishes without a result; declining only closes the dialog and leaves
            // the screen open.
            MaterialDialog.Builder mdb = new MaterialDialog.Builder(this);
            mdb.content(R.string.PRJATTENDEE_A_041)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            finish();
                        }
                    })
                    .negativeText(R.string.ANOT_A_002)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.cancel();
                        }
                    })
                    .show();
        } else {
            // Finishes without setResult, so the caller receives Android's default
            // RESULT_CANCELED.
            finish();
        }
    }

    /**
     * Each call replaces the container's content with a new fragment, tagged so that
     * handleCloseRequest can find it.
     */
    private void showContactFragment(@Nullable Bundle savedInstanceState) {

        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        InviteContactFragment contactFragment = new InviteContactFragment();
        transaction.replace(R.id.fl_Container, contactFragment, "invite_contact_fragment");
        transaction.commit();
    }

    public void addParticipant(Participant p) {

        try {
            // Prevents duplicates; contains relies on Participant's equals.
            if ( !selectedParticipants.contains(p) ) {
                selectedParticipants.add(p);
            }
        } catch ( Exception e ) {
            ErrorUtils.showError(this,
                    "오류가 발생하였습니다",
                    e);
        }
    }

    public void removeParticipant(Participant p) {

        try {
            // Removes the first equal entry; removing someone not in the list changes nothing.
            selectedParticipants.remove(p);
        } catch ( Exception e ) {
            ErrorUtils.showError(this,
                    "오류가 발생하였습니다",
                    e);
        }
    }

    public void returnSelectedParticipants() {

        Intent                  i = getIntent();

        // The result is stored under the key "InviteContactActivity" in the launching intent
        // itself, and the caller must read it with the same key.
        i.putParcelableArrayListExtra(InviteContactActivity.class.getSimpleName(), selectedParticipants);

        setResult(RESULT_OK, i);
        finish();
    }

    public ArrayList<Participant> getSelectedParticipants() { return selectedParticipants; }
    /**
     * Replaces the list reference, so later add and remove calls change the new list.
     */
    public void setSelectedParticipants(ArrayList<Participant> selectedParticipants) {
        this.selectedParticipants = selectedParticipants;
    }
}
