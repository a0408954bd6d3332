/*
 * Hosts InviteDifferentFragment and keeps the participants chosen in it. The fragment adds or
 * removes entries and then finishes the screen in one of two ways. showToastAndReturn sends back
 * the current list; acceptParticipants first swaps in a list of its own. Both convert each
 * participant with ContactUtils.toParticipantParam and finish with RESULT_OK. Leaving by back or
 * up asks for confirmation if anything is selected, and no change here notifies a listener.
 */
package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ContactUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

import java.util.ArrayList;

public class ParticipantInviteActivity extends BaseActivity
{
    @BindView(R.id.tb_participant_invite)
    public Toolbar tbParticipantInvite;

    public Extra_DetailView detailView;
    private ArrayList<Participant> selectedParticipants;
    public ArrayList<Participant> getSelectedParticipants() { return this.selectedParticipants; }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participant_invite_activity);
        ButterKnife.bind(this);

        // Created before the fragment is shown, so the fragment's calls never meet a null list.
        this.selectedParticipants = new ArrayList<>();
        this.detailView = new Extra_DetailView(this, getIntent());

        setSupportActionBar(tbParticipantInvite);
        final ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.PRJDETAIL_A_028);
        }
        // Runs on every creation, including recreation, so the fragment restored by the system is
        // replaced by a fresh one.
        showInviteFragment(null);
    }

    @Override protected void onStart()
    {
        super.onStart();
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
        // With one or more picks a confirmation dialog appears; with none the activity finishes at
        // once.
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
     * Each selected participant is converted with ContactUtils.toParticipantParam into a raw list.
     * That list goes into the launching intent under the key "ParticipantInviteActivity". An empty
     * selection still returns RESULT_OK with an empty list.
     */
    private void returnResult()
    {
        ArrayList participantParams = new ArrayList<>();
        for(Participant participant : this.selectedParticipants)
            participantParams.add(ContactUtils.toParticipantParam(participant));

        final Intent returnIntent = getIntent();
        returnIntent.putParcelableArrayListExtra(ParticipantInviteActivity.class.getSimpleName(), participantParams);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * The argument is not read. replace swaps out whatever sits in fl_Container and tags the new
     * fragment "invite_different_fragment".
     */
    private void showInviteFragment(@Nullable Bundle savedInstanceState)
    {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_Container, new InviteDifferentFragment(), "invite_different_fragment");
        fragmentTransaction.commit();
    }

    /**
     * Empties the list in place, keeping the same list object.
     */
    public void clearSelectedParticipants(){ this.selectedParticipants.clear(); }

    public void showToastAndReturn()
    {
        UIUtils.CollaboToast.makeToast(this, R.string.PRJATTENDEE_A_002, Toast.LENGTH_SHORT).show();
        returnResult();
    }

    public void addParticipant(Participant participant)
    {
        // Duplicates are judged by Participant.equals, so an equal participant is stored only
        // once.
        if(!this.selectedParticipants.contains(participant))
            this.selectedParticipants.add(participant);
    }

    public void removeParticipant(Participant participant)
    {
        if(this.selectedParticipants.contains(participant))
            this.selectedParticipants.remove(participant);
    }

    /**
     * Adopts the caller's list by reference, then shows the toast and returns. The list must not
     * be null, since returnResult iterates over it.
     */
    public void acceptParticipants(ArrayList<Participant> participants)
    {
        this.selectedParticipants = participants;
        UIUtils.CollaboToast.makeToast(this, R.string.PRJATTENDEE_A_002, Toast.LENGTH_SHORT).show();
        returnResult();
    }
}
