/*
 * Keeps the icon, texts and click handler of the notification bar in step with a
 * ChattingListViewModel. setViewModel, invalidateAll and changes to the model's three LiveData
 * values each set a bit in mDirtyFlags under the object's lock. executeBindings then takes and
 * clears those bits, rereads only the affected LiveData, re-registers observers on them and writes
 * the values into the views. A click on the root layout comes back here and goes to the view
 * model.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class CommonNotiBarBindingImpl extends CommonNotiBarBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts or extra id-mapped views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final View.OnClickListener mCallback1;

    public CommonNotiBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array; as the casts below show, index 0 is the
        // root layout, 1 the image, 2 becomes messageText and 3 becomes titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonNotiBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.layout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: this replaces every pending bit with 0x10, which every
                // mask below includes, so all three values and the click listener are redone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id this binding answers to for viewModel; any other id leaves the
        // binding unchanged and returns false.
        if (21 == variableId) {
            setViewModel((ChattingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChattingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 icon, 1 subMessageText,
        // 2 messageText; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(LiveData<Integer> ViewModelIcon, int fieldId) {
        // fieldId 0 is the LiveData value itself changing; only then is bit 0x1 set and true
        // returned so the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(LiveData<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a change that lands while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMessageGetValue = null;
        LiveData<String> viewModelMessage = null;
        LiveData<Integer> viewModelIcon = null;
        LiveData<String> viewModelTitle = null;
        String viewModelTitleGetValue = null;
        Integer viewModelIconGetValue = null;
        ChattingListViewModel viewModel = mViewModel;
        Drawable viewModelIconViewDrawableJavaLangObjectNull = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 joins bits 0x1, 0x8 and 0x10, so the icon is reread when it changed, when the
            // model was replaced or on invalidateAll; 0x1a and 0x1c pair 0x2 and 0x4 with the same
            // two bits. Flags 0x2 alone pass only the 0x1a test, so just subMessageText is reread.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.icon
                    if (viewModel != null) {
                        viewModelIcon = viewModel.getIconRes();
                    }
                    updateLiveDataRegistration(0, viewModelIcon);

                    if (viewModelIcon != null) {
                        viewModelIconGetValue = viewModelIcon.getValue();
                    }

                    // safeUnbox turns a null value into 0, so a missing icon and an icon of 0 both
                    // leave the drawable null.
                    int viewModelIconGetValueAndroidViewViewDataBindingSafeUnboxViewModelIconInt0 = ViewDataBinding.safeUnbox(viewModelIconGetValue);

                    if (viewModelIconGetValueAndroidViewViewDataBindingSafeUnboxViewModelIconInt0 != 0) {
                        viewModelIconViewDrawableJavaLangObjectNull = ContextCompat.getDrawable(this.getRoot().getContext(), viewModelIconGetValueAndroidViewViewDataBindingSafeUnboxViewModelIconInt0);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.subMessageText
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getSubMessageText();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.messageText
                    if (viewModel != null) {
                        viewModelMessage = viewModel.getMessageText();
                    }
                    updateLiveDataRegistration(2, viewModelMessage);

                    if (viewModelMessage != null) {
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIconViewDrawableJavaLangObjectNull);
        }
        // The listener never changes, so it is set only on the invalidate-all pass, which the
        // constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layout.setOnClickListener(mCallback1);
        }
        // titleText takes the value of messageText and, below, messageText takes subMessageText,
        // each under the mask of the LiveData it reads.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View viewArg) {
        // localize variables for thread safety
        ChattingListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The model is read into a local once, so a concurrent setViewModel(null) cannot slip in
        // between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.handleAlarmClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.subMessageText
        flag 2 (0x4L): viewModel.messageText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
