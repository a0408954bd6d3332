/*
 * Binds the chatting screen layout to a ChattingFragment. The constructor fills a 94-slot view
 * array from the root view, passes most slots to the FragmentChattingBinding superclass, and
 * builds 31 numbered click listeners around this object. The invalidateAll call at the end of
 * construction sets flag 0x2, and the executeBindings pass it schedules attaches those listeners
 * to the views. A click arrives in _internalCallbackOnClick with the listener's number, which
 * picks a ChattingFragment handler and calls it on whatever fragment is stored at that moment, or
 * does nothing if none is. The setters and executeBindings read and write mDirtyFlags under the
 * object's lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

/**
 * Implementing OnClickListener.Listener lets each numbered listener object built in the
 * constructor hand its clicks back to _internalCallbackOnClick together with its number.
 */
public class FragmentChattingBindingImpl extends FragmentChattingBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout brings in no included layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views reached by id only. These slots
     * run from 32 to 93 and sit above slots 0 to 31, which are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put pairs an R.id with the slot the constructor later casts, so the slot and the
        // cast must agree. For example R.id.rl_title goes to 39, and bindings[39] is cast to
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 32 is the first id-only slot, directly after the slots that end at 31.
        sViewsWithIds.put(R.id.ll_chatting_message, 32);
        sViewsWithIds.put(R.id.cl_register_zoom_service, 33);
        sViewsWithIds.put(R.id.iv_logo, 34);
        sViewsWithIds.put(R.id.tv_description, 35);
        sViewsWithIds.put(R.id.cl_chatting_title, 36);
        sViewsWithIds.put(R.id.view_top_padding, 37);
        sViewsWithIds.put(R.id.iv_fold_fragment, 38);
        sViewsWithIds.put(R.id.rl_title, 39);
        sViewsWithIds.put(R.id.tv_chatting_room_name, 40);
        sViewsWithIds.put(R.id.tv_participant_count, 41);
        sViewsWithIds.put(R.id.iv_search_chatting, 42);
        sViewsWithIds.put(R.id.ll_move_project, 43);
        sViewsWithIds.put(R.id.fl_chatting_content_layout, 44);
        sViewsWithIds.put(R.id.rl_chatting, 45);
        sViewsWithIds.put(R.id.sliding_up_panel_layout, 46);
        sViewsWithIds.put(R.id.rv_chatting_list, 47);
        sViewsWithIds.put(R.id.ll_generic_menu, 48);
        sViewsWithIds.put(R.id.rv_generic_list, 49);
        sViewsWithIds.put(R.id.ll_chatting_notice, 50);
        sViewsWithIds.put(R.id.ll_chatting_notice_content, 51);
        sViewsWithIds.put(R.id.tv_chatting_notice_date, 52);
        sViewsWithIds.put(R.id.iv_chatting_notice_line, 53);
        sViewsWithIds.put(R.id.ll_chatting_notice_content_setting, 54);
        sViewsWithIds.put(R.id.iv_new_message_profile, 55);
        sViewsWithIds.put(R.id.tv_user_name, 56);
        sViewsWithIds.put(R.id.tv_content, 57);
        sViewsWithIds.put(R.id.tv_image_content, 58);
        sViewsWithIds.put(R.id.tv_file_content, 59);
        sViewsWithIds.put(R.id.iv_arrow, 60);
        sViewsWithIds.put(R.id.iv_select_emoticon_close, 61);
        sViewsWithIds.put(R.id.iv_select_emoticon, 62);
        sViewsWithIds.put(R.id.cd_chatting_date, 63);
        sViewsWithIds.put(R.id.tv_chatting_date, 64);
        sViewsWithIds.put(R.id.fl_input_bar, 65);
        sViewsWithIds.put(R.id.cl_chatting_reply, 66);
        sViewsWithIds.put(R.id.iv_chatting_reply, 67);
        sViewsWithIds.put(R.id.tv_chatting_reply_title, 68);
        sViewsWithIds.put(R.id.tv_chatting_reply_content, 69);
        sViewsWithIds.put(R.id.ll_input_bar_body, 70);
        sViewsWithIds.put(R.id.ll_editor, 71);
        sViewsWithIds.put(R.id.ivChatReply, 72);
        sViewsWithIds.put(R.id.tv_bomb_message_option, 73);
        sViewsWithIds.put(R.id.iv_bomb_message_tri, 74);
        sViewsWithIds.put(R.id.fl_back_to_chatting_room, 75);
        sViewsWithIds.put(R.id.rl_attach, 76);
        sViewsWithIds.put(R.id.ll_emoticon, 77);
        sViewsWithIds.put(R.id.rv_emoticon_list, 78);
        sViewsWithIds.put(R.id.rv_emoticon_package_list, 79);
        sViewsWithIds.put(R.id.ll_emoticon_package_list, 80);
        sViewsWithIds.put(R.id.ll_attach, 81);
        sViewsWithIds.put(R.id.rv_attach, 82);
        sViewsWithIds.put(R.id.ll_horizontal_divider1, 83);
        sViewsWithIds.put(R.id.rl_bomb_message_picker, 84);
        sViewsWithIds.put(R.id.tv_number_picker_selected_bomb_message, 85);
        sViewsWithIds.put(R.id.ll_chatting_participant_menu, 86);
        sViewsWithIds.put(R.id.rv_participant, 87);
        sViewsWithIds.put(R.id.horizontal_divider2, 88);
        sViewsWithIds.put(R.id.rl_setting, 89);
        sViewsWithIds.put(R.id.iv_chatting_room_exit, 90);
        sViewsWithIds.put(R.id.iv_chatting_alarm, 91);
        sViewsWithIds.put(R.id.iv_chatting_fix, 92);
        // 93 is the highest slot, which is why mapBindings is asked for 94 slots.
        sViewsWithIds.put(R.id.horizontal_divider3, 93);
    }
    // views
    @NonNull
    private final android.widget.TextView tvChattingTitle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener13;
    /**
     * Each listener field is set once in the constructor, and the number in its name is the
     * sourceId that _internalCallbackOnClick receives. For example, clickListener25 sits on
     * llChattingNoticeContent and reaches onChattingNoticeContentClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener25;
    /**
     * Attached to flMoveSearch; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    /**
     * Attached to flBackToChattingRoom; a click reaches onBackToChattingRoomClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener16;
    /**
     * Attached to ivFoldFragment; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener28;
    /**
     * Attached to ivSelectEmoticon; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Attached to etInputBar; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener14;
    /**
     * Attached to ivChattingRoomExit; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener29;
    /**
     * Attached to flMoveProject; a click reaches onMoveProjectClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener17;
    /**
     * Attached to flMoveSetting; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener11;
    /**
     * Attached to tvChattingTitle; a click reaches onChattingTitleClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener23;
    /**
     * Attached to ivSearchChatting; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener10;
    /**
     * Attached to llChattingNoticeContentSetting; a click reaches
     * onChattingNoticeContentSettingClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener26;
    /**
     * Attached to llChattingNoticeClose; a click reaches onChattingNoticeCloseClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener24;
    /**
     * Attached to ivAttach; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener12;
    /**
     * Attached to rlBack; a click reaches onBackClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener27;
    /**
     * Attached to ivChattingAlarm; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener20;
    /**
     * Attached to ivCancelReply; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener8;
    /**
     * Attached to btnSendRecord; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener22;
    /**
     * Attached to ivSelectEmoticonClose; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener9;
    /**
     * Attached to ivChattingReply; a click reaches onChattingReplyClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener21;
    /**
     * Attached to ctlGenericList; a click reaches onGenericListClick without the view.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener15;
    /**
     * Attached to btnTempSave; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    /**
     * Attached to ctlEditorSub; a click reaches onEditorSubClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener18;
    /**
     * Attached to ivChattingFix; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener30;
    /**
     * Attached to ivArrow; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    /**
     * Attached to flChattingResend; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    /**
     * Attached to ivLogo; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener31;
    /**
     * Attached to ivSearch; a click reaches onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener7;
    /**
     * Attached to flNewMessage; a click reaches onNewMessageClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener19;

    /**
     * This is the public entry point. mapBindings walks the root and fills a 94-slot array, using
     * sViewsWithIds for the id-only views, and the private constructor then takes its views from
     * that array.
     */
    public FragmentChattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed on as the local field count means no observable objects are tracked, which
     * matches onFieldChange always returning false.
     */
    private FragmentChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the FragmentChattingBinding constructor. If
        // the view in a slot is not the type it is cast to, construction fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.FrameLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[93]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[67]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[48]
            , (android.view.View) bindings[83]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[46]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[37]
            );
        // Clears the tag on each bound view once mapBindings has placed it. Every view cleared
        // here except drawerLayout later receives a click listener in executeBindings.
        this.btnSendRecord.setTag(null);
        this.btnTempSave.setTag(null);
        this.drawerLayout.setTag(null);
        this.ctlEditorSub.setTag(null);
        this.ctlGenericList.setTag(null);
        this.etInputBar.setTag(null);
        this.flBackToChattingRoom.setTag(null);
        this.flChattingResend.setTag(null);
        this.flMoveProject.setTag(null);
        this.flMoveSearch.setTag(null);
        this.flMoveSetting.setTag(null);
        this.flNewMessage.setTag(null);
        this.ivArrow.setTag(null);
        this.ivAttach.setTag(null);
        this.ivCancelReply.setTag(null);
        this.ivCancelReply.setTag(null);
        this.ivChattingAlarm.setTag(null);
        // tvChattingTitle, in slot 23, is the one bound view not handed to the superclass. This
        // class keeps it in its own field and wires listener 23 to it.
        this.tvChattingTitle = (android.widget.TextView) bindings[23];
        this.tvChattingTitle.setTag(null);
        this.ivChattingReply.setTag(null);
        this.ivChattingRoomExit.setTag(null);
        this.ivChattingFix.setTag(null);
        this.ivFoldFragment.setTag(null);
        this.ivLogo.setTag(null);
        this.ivNewMessageProfile.setTag(null);
        this.ivSearch.setTag(null);
        this.ivSearchChatting.setTag(null);
        this.ivSelectEmoticon.setTag(null);
        this.ivSelectEmoticonClose.setTag(null);
        this.llChattingNoticeClose.setTag(null);
        this.llChattingNoticeContent.setTag(null);
        this.llChattingNoticeContentSetting.setTag(null);
        this.rlBack.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        this.clickListener13 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        // Each listener is built from this binding and a distinct number from 1 to 31. Creation
        // order does not matter, because the number, not the field, selects the case in
        // _internalCallbackOnClick.
        this.clickListener25 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 25);
        this.clickListener1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        this.clickListener16 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 16);
        this.clickListener28 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 28);
        this.clickListener2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        this.clickListener14 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        this.clickListener29 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 29);
        this.clickListener17 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 17);
        this.clickListener11 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        this.clickListener23 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 23);
        this.clickListener10 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        this.clickListener26 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 26);
        this.clickListener24 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 24);
        this.clickListener12 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        this.clickListener27 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 27);
        this.clickListener5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        this.clickListener20 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 20);
        this.clickListener8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        this.clickListener22 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 22);
        this.clickListener9 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        this.clickListener21 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 21);
        this.clickListener15 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        this.clickListener3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        this.clickListener18 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 18);
        this.clickListener30 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 30);
        this.clickListener6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        this.clickListener4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        this.clickListener31 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 31);
        this.clickListener7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        this.clickListener19 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 19);
        // Sets flag 0x2 and schedules the first pass; until executeBindings runs, none of these
        // listeners is attached to a view.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x2 instead of adding to it, then schedules a pass. A pending
     * 0x1 is dropped, but executeBindings would not act on it anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so the pass sees the flag set just
        // above.
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is set, for example right after construction while 0x2
     * waits for its first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that the setters and executeBindings use when they
            // change the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4 and routes it to setChattingFragment. Any object of another type
     * for id 4 throws ClassCastException, while null is stored as is. Any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setChattingFragment passes to notifyPropertyChanged.
        if (4 == variableId) {
            setChattingFragment((com.brilalin.bizplay.collabo.chatting.ChattingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks flag 0x1 and notifies property 4. The rebind it requests leaves
     * the listeners as they are, because executeBindings acts only on 0x2 and the callbacks read
     * mChattingFragment at click time.
     */
    @Override
    public void setChattingFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingFragment Fragment) {
        // Set before the flag and the notification, so that any code reacting to them, and any
        // later click, sees the new fragment.
        this.mChattingFragment = Fragment;
        synchronized(this) {
            // The OR keeps any 0x2 still pending. For example, setting the fragment right after
            // construction gives 0x3, and the next pass still wires the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so there is never a change to handle and false is returned
     * unconditionally.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock, then works from the copy. A flag raised by
     * a setter during the pass therefore stays set for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 wires the listeners. After construction the flags hold 0x2 and this block runs,
        // while a later setChattingFragment leaves only 0x1 and the next pass skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the listener whose number picks its handler. For example,
            // btnSendRecord gets 22, which calls onViewClick with the button.
            this.btnSendRecord.setOnClickListener(this.clickListener22);
            this.btnTempSave.setOnClickListener(this.clickListener3);
            this.ctlEditorSub.setOnClickListener(this.clickListener18);
            this.ctlGenericList.setOnClickListener(this.clickListener15);
            this.etInputBar.setOnClickListener(this.clickListener14);
            this.flBackToChattingRoom.setOnClickListener(this.clickListener16);
            this.flChattingResend.setOnClickListener(this.clickListener4);
            this.flMoveProject.setOnClickListener(this.clickListener17);
            this.flMoveSearch.setOnClickListener(this.clickListener1);
            this.flMoveSetting.setOnClickListener(this.clickListener11);
            this.flNewMessage.setOnClickListener(this.clickListener19);
            this.ivArrow.setOnClickListener(this.clickListener6);
            this.ivAttach.setOnClickListener(this.clickListener12);
            this.ivCancelReply.setOnClickListener(this.clickListener20);
            this.ivCancelReply.setOnClickListener(this.clickListener8);
            this.ivChattingAlarm.setOnClickListener(this.clickListener5);
            // The title text gets 23, which calls onChattingTitleClick with the text view.
            this.tvChattingTitle.setOnClickListener(this.clickListener23);
            this.ivChattingReply.setOnClickListener(this.clickListener21);
            this.ivChattingRoomExit.setOnClickListener(this.clickListener29);
            this.ivChattingFix.setOnClickListener(this.clickListener30);
            this.ivFoldFragment.setOnClickListener(this.clickListener28);
            this.ivLogo.setOnClickListener(this.clickListener31);
            this.ivNewMessageProfile.setOnClickListener(this.clickListener13);
            this.ivSearch.setOnClickListener(this.clickListener7);
            this.ivSearchChatting.setOnClickListener(this.clickListener10);
            this.ivSelectEmoticon.setOnClickListener(this.clickListener2);
            this.ivSelectEmoticonClose.setOnClickListener(this.clickListener9);
            this.llChattingNoticeClose.setOnClickListener(this.clickListener24);
            this.llChattingNoticeContent.setOnClickListener(this.clickListener25);
            this.llChattingNoticeContentSetting.setOnClickListener(this.clickListener26);
            this.rlBack.setOnClickListener(this.clickListener27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The cases are listed in text order of the number (10 before 1 before 20) but are matched
        // exactly. Every case fetches mChattingFragment at click time and skips the call when it
        // is null, so clicks before setChattingFragment, or after it is cleared, do nothing.
        switch(sourceId) {
            // Fired by ivSearchChatting; the clicked view is passed on to onViewClick.
            case 10: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                // Re-read on each click instead of being held, so the call always goes to the
                // fragment stored most recently.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by flMoveSetting; the clicked view is passed on to onViewClick.
            case 11: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivAttach; the clicked view is passed on to onViewClick.
            case 12: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivNewMessageProfile; the clicked view is passed on to onViewClick.
            case 13: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by etInputBar, which means a click on the input field itself.
            case 14: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ctlGenericList.
            case 15: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // The only handler called without the clicked view, because onGenericListClick
                    // takes no argument.
                    fragment.onGenericListClick();
                }
                break;
            }
            // Fired by flBackToChattingRoom, which has its own handler instead of onViewClick.
            case 16: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onBackToChattingRoomClick(callbackArg_0);
                }
                break;
            }
            // Fired by flMoveProject, which has its own handler.
            case 17: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onMoveProjectClick(callbackArg_0);
                }
                break;
            }
            // Fired by ctlEditorSub, which has its own handler.
            case 18: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onEditorSubClick(callbackArg_0);
                }
                break;
            }
            // Fired by flNewMessage, which has its own handler.
            case 19: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onNewMessageClick(callbackArg_0);
                }
                break;
            }
            // Fired by flMoveSearch; the clicked view is passed on to onViewClick.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 20: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivChattingReply, which has its own handler.
            case 21: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onChattingReplyClick(callbackArg_0);
                }
                break;
            }
            // Fired by btnSendRecord; the clicked view is passed on to onViewClick.
            case 22: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by tvChattingTitle, the one view this class holds in its own field.
            case 23: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onChattingTitleClick(callbackArg_0);
                }
                break;
            }
            // Fired by llChattingNoticeClose.
            case 24: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onChattingNoticeCloseClick(callbackArg_0);
                }
                break;
            }
            // Fired by llChattingNoticeContent.
            case 25: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onChattingNoticeContentClick(callbackArg_0);
                }
                break;
            }
            // Fired by llChattingNoticeContentSetting.
            case 26: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onChattingNoticeContentSettingClick(callbackArg_0);
                }
                break;
            }
            // Fired by rlBack.
            case 27: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onBackClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivFoldFragment; the clicked view is passed on to onViewClick.
            case 28: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivChattingRoomExit; the clicked view is passed on to onViewClick.
            case 29: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivSelectEmoticon; the clicked view is passed on to onViewClick.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivChattingFix; the clicked view is passed on to onViewClick.
            case 30: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivLogo; the clicked view is passed on to onViewClick.
            case 31: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by btnTempSave; the clicked view is passed on to onViewClick.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by flChattingResend; the clicked view is passed on to onViewClick.
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivChattingAlarm; the clicked view is passed on to onViewClick.
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivArrow; the clicked view is passed on to onViewClick.
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivSearch; the clicked view is passed on to onViewClick.
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivCancelReply; the clicked view is passed on to onViewClick.
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Fired by ivSelectEmoticonClose; the clicked view is passed on to onViewClick.
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingFragment fragment = this.mChattingFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
