/*
 * Implements the attendee row binding, turning a Participant and an AttendListViewModel into
 * texts, images, visibilities and a row click. The constructor maps thirteen view slots, keeps the
 * root LinearLayout privately, creates one click callback and requests a full rebind. Setters
 * store their value, set a dirty bit under the object lock, notify property listeners and request
 * a rebind. executeBindings reads the participant's fields and asks the view model three questions
 * about that participant, then updates only the views whose dirty bits are set. A row click goes
 * to the adapter with the participant's user id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public class AttendListItemBindingImpl extends AttendListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 and 12 are found by these ids; slots 0 to 10 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.ll_ProfileArea, 11);
        sViewsWithIds.put(R.id.iv_Line, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The single click callback, source id 1, attached to llRow on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 viewModel, 0x2 participant, 0x4 adapter, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public AttendListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AttendListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order. For example, tvPhone comes from slot 5 and tvEmail from
        // slot 4, so this list and the parent's parameter order must stay aligned.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivPhoto.setTag(null);
        this.ivPhone.setTag(null);
        this.llRow.setTag(null);
        this.llHint.setTag(null);
        this.llAction.setTag(null);
        // Slot 0 is the layout root; it has no public field and is kept here so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvDept.setTag(null);
        this.tvPosition.setTag(null);
        this.tvPhone.setTag(null);
        this.tvEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Called last so every field and the callback exist before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask executeBindings tests, so a full rebind refreshes all
            // views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are watched, so field changes never trigger work.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21, 7 and 2 match the ids the setters pass to notifyPropertyChanged. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (21 == variableId) {
            setViewModel((AttendListViewModel) variable);
        }
        else if (7 == variableId) {
            setParticipant((com.brilalin.bizplay.collabo.participant.Participant) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x4 is in no mask tested in executeBindings(), so a new adapter updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setParticipant(@Nullable com.brilalin.bizplay.collabo.participant.Participant Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            // Bit 0x2 is in masks 0xa and 0xb, so a new participant refreshes the texts and images
            // and also the three visibilities that depend on the participant.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AttendListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is only in mask 0xb, so a new view model updates the three visibilities but
            // not the texts or images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set by setters during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String participantEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOwner = false;
        java.lang.String participantStatus = null;
        com.brilalin.bizplay.collabo.participant.Participant participant = mParticipant;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAttendCancel = false;
        boolean viewModelIsHintVisible = false;
        AttendListViewModel viewModel = mViewModel;
        java.lang.String participantProfilePath = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsAttendCancelViewVISIBLEViewGONE = 0;
        java.lang.String participantPosition = null;
        java.lang.String participantName = null;
        java.lang.String participantPhone = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsOwnerViewVISIBLEViewGONE = 0;
        int viewModelIsHintVisibleViewVISIBLEViewGONE = 0;

        // 0xb combines viewModel 0x1, participant 0x2 and full rebind 0x8; the adapter bit 0x4 is
        // left out.
        if ((dirtyFlags & 0xbL) != 0) {



                // Participant fields are read only when the participant or full bit is set. With a
                // null participant they stay null, and the texts and images are bound with null.
                if ((dirtyFlags & 0xaL) != 0 && participant != null) {
                    participantStatus = participant.getAttendType();
                    participantName = participant.getName();
                    participantPosition = participant.getJobTitle();
                    participantPhone = participant.getPhone();
                    participantProfilePath = participant.getProfilePhoto();
                    participantEmail = participant.getEmail();
                }
            // The participant, possibly null, is passed to each view model check. With no view
            // model all three results stay false, so llAction, tvDept and llHint are all hidden.
            if (viewModel != null) {
                // read viewModel.isOwner(participant)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOwner = viewModel.isOwner(participant);
                // read viewModel.hasFullContact(participant)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAttendCancel = viewModel.hasFullContact(participant);
                // read viewModel.hasAnyContact(participant)
                viewModelIsHintVisible = viewModel.hasAnyContact(participant);
            }
            // Bits 0x10 to 0x200 only record which branch was taken and are not read later in this
            // method.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOwner) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAttendCancel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelIsHintVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // For example, owner true, full contact false and any contact true give
                    // llAction VISIBLE, tvDept GONE and llHint VISIBLE. The variable named
                    // IsAttendCancel holds the hasFullContact result.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOwnerViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAttendCancelViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsAttendCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    viewModelIsHintVisibleViewVISIBLEViewGONE = (viewModelIsHintVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Skipped when only the view model changed, since these values come from the participant
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.bindImage(this.ivPhoto, participantProfilePath);
            // ivPhone receives the attend type through bindStatus, while tvPhone below gets the
            // phone number.
            BindingAdapters.bindStatus(this.ivPhone, participantStatus);
            TextViewBindingAdapter.setText(this.tvName, participantName);
            TextViewBindingAdapter.setText(this.tvPosition, participantPosition);
            TextViewBindingAdapter.setText(this.tvPhone, participantPhone);
            TextViewBindingAdapter.setText(this.tvEmail, participantEmail);
        }
        // The callback never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llRow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applied whenever the view model, participant or full bit is set, using the values
            // worked out above.
            this.llHint.setVisibility(viewModelIsHintVisibleViewVISIBLEViewGONE);
            this.llAction.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOwnerViewVISIBLEViewGONE);
            this.tvDept.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAttendCancelViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read once, and the click does nothing unless both an adapter and a
        // participant are set. The source id is not checked because only one callback exists.
        com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter adapter = mAdapter;
        com.brilalin.bizplay.collabo.participant.Participant participant = mParticipant;
        boolean adapterJavaLangObjectNull = false;
        boolean participantJavaLangObjectNull = false;



        adapterJavaLangObjectNull = (adapter) != (null);
        participantJavaLangObjectNull = (participant) != (null);
        if (((adapterJavaLangObjectNull)) && ((participantJavaLangObjectNull))) {



            adapter.showNameCard(participant.getUserId());
        }
    }
}
