/*
 * Lets the user pick colleagues to invite. Child fragments change the picks through addParticipant
 * and removeParticipant and read them through getSelectedParticipants. onCreate sets up the
 * toolbar, then asks the server whether a division tree should be shown. The reply sets the
 * layout: either two tabs over a ViewPager, or one EmplListFragment placed in rlContainer.
 * currentFragment tracks the fragment last brought into focus so that exit can hide its keyboard.
 * Exit asks for confirmation whenever the selection is not empty, and the one registered listener
 * hears of every add or remove.
 */
package com.brilalin.bizplay.collabo.participant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.participant.adapter.ParticipantEmplTapAdapter;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

import java.util.ArrayList;

public class ParticipantEmplSelectActivity extends BaseActivity
{
    @BindView(R.id.tb_participant_empl_invite)
    public Toolbar tbParticipantEmplInvite;
    @BindView(R.id.rlContainer)
    public RelativeLayout rlContainer;
    @BindView(R.id.tl_empl)
    public TabLayout emplTab;
    @BindView(R.id.vp_empl)
    public ViewPager emplPager;

    /**
     * Created only when the server reply asks for the division tree, so it stays null on the
     * single-list layout.
     */
    public ParticipantEmplTapAdapter tabAdapter;
    /**
     * Set either by the server callback or by a tab switch. While it is null, handleExit skips
     * hiding the keyboard.
     */
    private Fragment currentFragment;
    @Override protected void onStart()
    {
        super.onStart();
    }



    private Extra_DetailView detailView = null;
    /**
     * Starts empty rather than null because handleExit calls size() on it even before anything is
     * picked.
     */
    private ArrayList<Participant> selectedParticipants = new ArrayList<>();


    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participant_empl_select);
        ButterKnife.bind(this);

        // Built from the launching intent; its colabo name, when present, becomes the toolbar
        // title.
        this.detailView = new Extra_DetailView(this, getIntent());

        setSupportActionBar(tbParticipantEmplInvite);
        final ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // This default title is kept only when the intent carries no non-empty colabo name.
            actionBar.setTitle(R.string.PRJATTENDEE_A_025);

            if(this.detailView != null)
                if(!TextUtils.isEmpty(this.detailView.param.getColaboName()))
                    actionBar.setTitle(this.detailView.param.getColaboName());

            applyToolbarTheme(tbParticipantEmplInvite);
        }

        // The layout is chosen in the reply callback, so until the reply arrives neither the tabs
        // nor the list fragment is on screen.
        requestBuyData();
    }

    /**
     * Runs only from the server callback when the tree flag is "Y". Two tabs are added and the
     * adapter is sized by the tab count, which is 2. The pager drives the tab through
     * TabLayoutOnPageChangeListener, and the tab drives the pager through the listener below, so
     * swiping and tapping stay in step.
     */
    private void initTabs()
    {
        this.emplTab.addTab(this.emplTab.newTab().setText(getString(R.string.PRJATTENDEE_A_026)));
        this.emplTab.addTab(this.emplTab.newTab().setText(getString(R.string.PRJATTENDEE_A_027)));
        tabAdapter = new ParticipantEmplTapAdapter(getSupportFragmentManager(), this.emplTab.getTabCount());
        emplPager.setAdapter(tabAdapter);
        emplPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.emplTab));

        this.emplTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // After moving the pager, the handler finds a fragment by the FragmentPagerAdapter
                // tag form "android:switcher:<pagerId>:<position>".
                emplPager.setCurrentItem(tab.getPosition());
                if(tab.getPosition()==0){
                    // Selecting position 0 looks up the fragment registered at page 1. The handler
                    // acts only if that fragment is a DvsnListFragment: it hides the keyboard from
                    // that fragment's search bar and clears its selection.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + emplPager.getId()+ ":"+1);
                    if (fragment != null && fragment instanceof DvsnListFragment){
                        currentFragment = fragment;
                        ComUtil.softkeyboardHide(ParticipantEmplSelectActivity.this, ((DvsnListFragment) fragment).getEtSearchBar());
                        ((DvsnListFragment) fragment).clearSelection();
                    }
                }else if(tab.getPosition()==1){
                    // This mirrors the branch above: selecting position 1 looks up page 0 and acts
                    // only if that fragment is an EmplListFragment.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + emplPager.getId()+ ":"+0);
                    if (fragment != null && fragment instanceof EmplListFragment){
                        currentFragment = fragment;
                        ComUtil.softkeyboardHide(ParticipantEmplSelectActivity.this, ((EmplListFragment)fragment).getEtSearchBar());
                        ((EmplListFragment)fragment).clearSelection();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Builds the COLABO2_BUY_R001 request from the stored user id and registration time and sends
     * it through ComTran; msgTrRecv handles the reply. If building or sending throws, the error is
     * only logged and no fragment is ever shown.
     */
    private void requestBuyData()
    {
        TX_COLABO2_BUY_R001_REQ req;
        try {
            req = new TX_COLABO2_BUY_R001_REQ(this, "COLABO2_BUY_R001");
            req.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            req.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
            new ComTran(
                    this,
                    new BizInterfaceAdapter()
                    {
                        @Override public void msgTrRecv(String serviceName, Object recvData)
                        {
                            // The reply is parsed into TX_COLABO2_BUY_R001_RES only after the base
                            // adapter has handled it.
                            super.msgTrRecv(serviceName, recvData);
                            try
                            {
                                TX_COLABO2_BUY_R001_RES res = new TX_COLABO2_BUY_R001_RES(ParticipantEmplSelectActivity.this, recvData, serviceName);

                                //부서 트리 조회여부
                                if(!TextUtils.isEmpty(res.getDivisionTreeYn())){
                                    // Only the exact value "Y" selects the tabbed tree; any other
                                    // non-empty value, such as "N", falls through to the plain
                                    // list.
                                    if("Y".equals(res.getDivisionTreeYn())){
                                        initTabs();
                                    }else{
                                        //부서조회 하지않을경우  바로 부서트리가 아닌 리스트로 이동
                                        final FragmentManager fragmentManager = getSupportFragmentManager();
                                        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                        final EmplListFragment emplListFragment = new EmplListFragment();
                                        fragmentTransaction.replace(R.id.rlContainer, (Fragment) emplListFragment);

                                        // commitAllowingStateLoss is used because the reply can
                                        // arrive after the activity has saved its state, and a
                                        // plain commit throws IllegalStateException at that point.
                                        // The cost is that this fragment may be lost if the
                                        // activity is later restored.
                                        fragmentTransaction.commitAllowingStateLoss();
                                        currentFragment = emplListFragment;
                                    }
                                }else{
                                    //부서조회 하지않을경우  바로 부서트리가 아닌 리스트로 이동
                                    final FragmentManager fragmentManager = getSupportFragmentManager();
                                    // An empty or missing flag gets the same treatment as a value
                                    // other than "Y": a single EmplListFragment replaces whatever
                                    // is in rlContainer.
                                    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    final EmplListFragment emplListFragment = new EmplListFragment();
                                    fragmentTransaction.replace(R.id.rlContainer, (Fragment) emplListFragment);
                                    fragmentTransaction.commitAllowingStateLoss();
                                    currentFragment = emplListFragment;
                                }


                            }
                            catch (Exception e)
                            {
                                // A parse or fragment failure is only logged, which leaves the
                                // screen without a fragment.
                                PrintLog.printException(e);
                            }
                        }
                    }
            ).requestTran("COLABO2_BUY_R001", req.getSendMessage(),false);
        }
        catch (Exception e)
        {
            PrintLog.printException(e);
        }
    }


    @Override public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar up arrow goes through the same exit path as the back key.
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
        // super is never called, so the activity closes only through finish in handleExit or in
        // its dialog.
        handleExit();
    }

    /**
     * The keyboard of the focused fragment is hidden first, so it does not stay open over the
     * dialog or after closing. With two picks, for example, a dialog appears: the positive button
     * finishes and drops the picks, and the negative button closes only the dialog. With zero
     * picks the activity finishes at once.
     */
    public void handleExit()
    {
        if(currentFragment instanceof DvsnListFragment)
            ((DvsnListFragment)currentFragment).hideKeyboard();
        else if(currentFragment instanceof EmplListFragment)
            ((EmplListFragment)currentFragment).hideKeyboard();

        if(this.selectedParticipants.size() > 0)
        {
            new MaterialDialog.Builder(this)
                    .content(R.string.PRJATTENDEE_A_028)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive(new MaterialDialog.SingleButtonCallback()
                    {
                        @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                        {
                            finish();
                        }
                    })
                    .negativeText(R.string.ANOT_A_002)
                    .onNegative(new MaterialDialog.SingleButtonCallback()
                    {
                        @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                        {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
        else this.finish();
    }

    /**
     * Callback that fragments register so they hear about each add or remove.
     */
    public interface EmplInviteInterface
    {
        public void onParticipantsChanged();
    }

    /**
     * Only one listener is held: each setInviteListener call replaces the last, and null turns
     * notifications off.
     */
    private EmplInviteInterface inviteListener;

    public void setInviteListener(EmplInviteInterface inviteListener) {
        this.inviteListener = inviteListener;
    }
    /**
     * contains compares with Participant.equals, so an equal participant added twice is stored
     * once, yet the listener is told in either case. Any exception is shown to the user through
     * ErrorUtils rather than thrown.
     */
    public void addParticipant(Participant participant){
        try {
            if(!this.selectedParticipants.contains(participant))
                this.selectedParticipants.add(participant);

            if(this.inviteListener != null)
                this.inviteListener.onParticipantsChanged();
        }catch (Exception e){
            ErrorUtils.showError(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    public void removeParticipant(Participant participant){
        try {
            // Removes the first element equal to the argument and does nothing if there is none;
            // the listener is told either way.
            this.selectedParticipants.remove(participant);

            if(this.inviteListener != null)
                this.inviteListener.onParticipantsChanged();
        }catch (Exception e){
            ErrorUtils.showError(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it alters the selection without
     * notifying the listener.
     */
    public ArrayList<Participant> getSelectedParticipants() {
        return selectedParticipants;
    }

    /**
     * Swaps in the caller's list by reference and notifies no one. The list must not be null,
     * since handleExit calls size() on it.
     */
    public void setSelectedParticipants(ArrayList<Participant> selectedParticipants) {
        this.selectedParticipants = selectedParticipants;
    }
}
