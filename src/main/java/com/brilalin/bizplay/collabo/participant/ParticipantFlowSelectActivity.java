/*
 * Lets the user pick participants from a flow list in FlowListFragment, which changes the shared
 * selectedParticipants through addParticipant and removeParticipant. One registered selection
 * listener is told after each change. returnResult hands the list back to the caller with
 * RESULT_OK. Back or up goes through handleExit, which asks for confirmation before dropping a
 * non-empty selection.
 */
package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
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
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;

import java.util.ArrayList;

public class ParticipantFlowSelectActivity extends BaseActivity
{
    @BindView(R.id.tb_flow_select)
    Toolbar tbFlowSelect;

    private Extra_DetailView detailView = null;
    /**
     * Both this public field and the getter expose the live list. It is created in onCreate and is
     * null before that.
     */
    public ArrayList<Participant> selectedParticipants;
    public ArrayList<Participant> getSelectedParticipants() { return this.selectedParticipants; }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.participant_flow_select_activity);
        ButterKnife.bind(this);

        this.selectedParticipants = new ArrayList<>();
        this.detailView = new Extra_DetailView(this, getIntent());

        setSupportActionBar(tbFlowSelect);
        final ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // A custom build gets a fixed title; otherwise the format string is filled with the
            // app name. A non-empty colabo name from the intent then overrides either title.
            if (Conf.isCustomBuild) {
                actionBar.setTitle(R.string.PRJDETAIL_A_125);

            } else {
                actionBar.setTitle(String.format(getString(R.string.PRJATTENDEE_A_040), getString(Conf.getAppNameResId())));
            }

            if(this.detailView != null)
                if(!TextUtils.isEmpty(this.detailView.param.getColaboName()))
                    actionBar.setTitle(this.detailView.param.getColaboName());

            applyToolbarTheme(tbFlowSelect);
        }

        // On recreation the FragmentManager restores the fragment that was already added, so
        // adding it only on first creation keeps a single instance.
        if(savedInstanceState == null)
            showFlowList();
        GAUtils.logScreenEventStub(this, GAEventsConstants.ADD_FLOW_PARTICIPANT.screenName);
    }

    @Override protected void onStart()
    {
        super.onStart();
    }

    /**
     * Uses add rather than replace, under the tag "FlowListFragment" that handleExit searches for.
     * A second call would stack another instance in the container.
     */
    public void showFlowList()
    {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.rl_flowList_container, new FlowListFragment(), "FlowListFragment");
        fragmentTransaction.commit();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                handleExit();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed()
    {
        handleExit();
    }

    private void handleExit()
    {
        // Looks up the fragment by the same tag that showFlowList used, so its keyboard can be
        // hidden before the dialog appears or the activity finishes.
        Fragment fragmentOpened = getSupportFragmentManager().findFragmentByTag("FlowListFragment");
        if (fragmentOpened != null && fragmentOpened instanceof FlowListFragment) {

            ((FlowListFragment)fragmentOpened).hideKeyboard();

        }
        // Confirmation is asked only when at least one participant is picked; an empty selection
        // closes the activity directly.
        if(this.selectedParticipants.size() > 0)
        {
            new MaterialDialog.Builder(this)
                    .content(R.string.PRJATTENDEE_A_041)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                        {
                            finish();
                        }
                    })
                    .negativeText(R.string.ANOT_A_002)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                        {
                            // Cancelling keeps both the screen and the current selection.
                            dialog.cancel();
                        }
                    })
                    .show();
        }
        else
        {
            finish();
        }
    }

    /**
     * Puts the live list into the launching intent itself, under the key
     * "ParticipantFlowSelectActivity", so the caller must read that key.
     * putParcelableArrayListExtra requires Participant to be Parcelable.
     */
    public void returnResult()
    {
        final Intent returnIntent = getIntent();
        returnIntent.putParcelableArrayListExtra(ParticipantFlowSelectActivity.class.getSimpleName(), this.selectedParticipants);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    public interface ParticipantFlowSelectInterface
    {
        public void onParticipantsChanged();
    }

    /**
     * Only one listener is held; setting a new one replaces the last.
     */
    private ParticipantFlowSelectInterface selectionListener;

    public void setSelectionListener(ParticipantFlowSelectInterface selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void addParticipant(Participant participant){
        try {
            // Duplicates are judged by Participant.equals, and the listener is called even when
            // nothing was added. Errors are shown through ErrorUtils, not rethrown.
            if(!this.selectedParticipants.contains(participant))
                this.selectedParticipants.add(participant);

            if(this.selectionListener != null)
                this.selectionListener.onParticipantsChanged();
        }catch (Exception e){
            ErrorUtils.showError(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }

    }

    public void removeParticipant(Participant participant){
        try {
            // Removes the first equal element, does nothing if it is absent, and notifies the
            // listener in both cases.
            this.selectedParticipants.remove(participant);

            if(this.selectionListener != null)
                this.selectionListener.onParticipantsChanged();
        }catch (Exception e){
            ErrorUtils.showError(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }
}
