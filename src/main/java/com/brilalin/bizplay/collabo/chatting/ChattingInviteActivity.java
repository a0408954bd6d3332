/*
 * Hosts the fragment where the user picks people to invite to a group chat, and holds the picked
 * CnplListItem list. Callers change the list through addItem and removeItem, and each call then
 * notifies the one registered ChattingInviteInterface so the other view can refresh.
 * finishWithResult returns the list as a parcelable list extra with RESULT_OK. Back, from the
 * hardware key or the title bar back area, asks for confirmation while the list is non-empty.
 * onCreate must bind the views before theming them, and only then adds the fragment.
 */
package com.brilalin.bizplay.collabo.chatting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import java.util.ArrayList;

/**
 * 그룹채팅 대화상대 초대 화면
 */
public class ChattingInviteActivity extends BaseActivity
{
    /**
     * Fired after every addItem or removeItem call, even when the call left the list unchanged.
     */
    public interface ChattingInviteInterface
    {
        void onSelectionChanged();
    }

    /**
     * Set by ButterKnife.bind in onCreate, so these are null before that and again after unbind.
     */
    @BindView(R.id.ll_titleBar) LinearLayout ll_titleBar;
    @BindView(R.id.iv_Back)     ImageView iv_Back;
    @BindView(R.id.tv_Title)    TextView tv_Title;

    /**
     * 선택된 사용자 정보
     */
    private ArrayList<CnplListItem> selectedItems = new ArrayList<>();

    /**
     * Hands out the live list, not a copy, so changes made through it skip the listener
     * notification.
     */
    public ArrayList<CnplListItem> getSelectedItems() {
        return selectedItems;
    }

    public void finishWithResult()
    {
        Intent intent = new Intent();
        // The extra key is the simple class name, "ChattingInviteActivity", and the receiver must
        // read the list with that same key.
        intent.putParcelableArrayListExtra(ChattingInviteActivity.class.getSimpleName(), selectedItems);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void removeItem(CnplListItem item)
    {
        // The lookup relies on CnplListItem equals, and remove(Object) drops only the first match.
        if(selectedItems.indexOf(item) > -1)
            selectedItems.remove(item);

        // Notifies even when the item was not in the list.
        if(inviteListener != null)
            inviteListener.onSelectionChanged();
    }

    public void addInviteFragment()
    {
        ChattingInviteFragment fragment = new ChattingInviteFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // replace swaps out whatever already sits in fl_container instead of stacking a second
        // fragment, and the tag lets the fragment be looked up later.
        fragmentTransaction.replace(R.id.fl_container, fragment, "ChattingInviteFragment");
        // commit is asynchronous, so the fragment is attached on a later main-thread pass, not by
        // the time this method returns.
        fragmentTransaction.commit();
    }

    /**
     * 초대사용자, 대화 상대 프래그먼트와 연동 리스너
     */
    private ChattingInviteInterface inviteListener;
    /**
     * Only one listener is kept: a new call replaces the old one, and passing null stops
     * notifications.
     */
    public void setInviteListener(ChattingInviteInterface mChatInterface)
    {
        inviteListener = mChatInterface;
    }

    @Override
    public void onBackPressed()
    {
        // With something selected, leaving needs confirmation; the positive button finishes
        // without setResult, so the selection is not returned.
        if(selectedItems.size() > 0)
        {
            new MaterialDialog.Builder(this)
                    .content(R.string.PRJATTENDEE_A_028)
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
                            // Negative just dismisses the dialog and keeps the user on this
                            // screen.
                            dialog.cancel();
                        }
                    })
                    .show();
        }
        else
        {
            // Nothing selected: default back handling, which finishes with no result set, so the
            // caller sees RESULT_CANCELED.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chatting_invite_activity);
        // Must run before the theme calls below, because the bound fields are null until it does.
        ButterKnife.bind(this);

        setThemeTitlebar(ll_titleBar);
        setThemeBackIconView(iv_Back);
        applyTextViewTheme(tv_Title);

        addInviteFragment();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick({ R.id.rl_Back })
    public void onViewClick(View v)
    {
        // Routing through onBackPressed makes the title bar back area show the same confirmation
        // as the hardware key.
        switch(v.getId())
        {
            case R.id.rl_Back:
                onBackPressed();
                break;
        }
    }

    public void addItem(CnplListItem item)
    {
        // Duplicates by equals are ignored, so each item appears in the list at most once.
        if(selectedItems.indexOf(item) == -1)
            selectedItems.add(item);

        if(inviteListener != null)
            inviteListener.onSelectionChanged();
    }
}
