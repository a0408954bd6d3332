/*
 * Implements the chat search row binding. Setting the view model or the item stores it, sets a
 * dirty bit under the object lock and requests a rebind. executeBindings() later takes and clears
 * those bits, reads the search word and the item's fields, and pushes them into the image, date,
 * name and content views, so each view is refreshed only when a variable it reads has changed. A
 * click on rootLayout goes through mCallback1 to _internalCallbackOnClick, which hands the current
 * item to viewModel.selectItem when a view model is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChattingSearchItemBindingImpl extends ChattingSearchItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  // 0x1: viewModel, 0x2: item, 0x4: invalidate all
  private long mDirtyFlags = -1;

  public ChattingSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills six view slots, indices 0 to 5, which the private constructor then spreads
    // over the base fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChattingSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index order decides which view fills which field: 1 rootLayout, 2 profileImage, 5
    // contentText, 4 dateText, 3 nameText, with 0 kept below as the private outer layout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.profileImage.setTag(null);
    // Index 0 is the outermost layout; it gets no public field in the base class, so it is held
    // privately here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentText.setTag(null);
    this.dateText.setTag(null);
    this.nameText.setTag(null);
    // Tags on the bound views are reset to null before setRootTag(root) marks the root for this
    // binding; the click callback is created next so the first full pass can attach it.
    setRootTag(root);
    // listeners
    mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
    // invalidate target instances
    invalidateAll();
  }

  /**
   * Sets the flags to 0x4 alone, which drops any pending 0x1 or 0x2 bit. Nothing is lost, because
   * the 0x6 and 0x7 masks in executeBindings() both include 0x4 and so rebind every view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including 0x4 from construction, counts as pending until executeBindings()
      // takes the flags and zeroes them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // A value of the wrong type for a known id throws ClassCastException at the cast; an unknown
    // id leaves the binding untouched and returns false.
    boolean variableSet = true;
    // 21: viewModel, 7: item
    if (21 == variableId) {
      setViewModel((com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel) variable);
    }
    else if (7 == variableId) {
      setItem((com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x1 is added, so the next pass passes the 0x7 test but neither 0x6 nor 0x4 and
      // refreshes just contentText, the one view that reads the search word.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM Item) {
    this.item = Item;
    synchronized(this) {
      // With flags 0x2 the 0x6 and 0x7 tests pass but 0x4 does not, so image, date, name and
      // content are rebound without reattaching the click listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int branch) {
    // No observable fields are tracked (local field count 0), so no field change ever marks this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel viewModel = this.viewModel;
    // Each value stays null when its source object is null and is handed on as null to the setters
    // and adapters below.
    java.lang.String viewModelSearchWord = null;
    java.lang.String itemPRFL_PHTG = null;
    java.lang.String itemCNTN = null;
    java.lang.String itemRGSN_DTTM = null;
    java.lang.String itemRGSR_NM = null;
    com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM item = this.item;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.searchWord
          viewModelSearchWord = viewModel.getSearchWord();
        }


        if (item != null) {
          // read item.CNTN
          itemCNTN = item.getCNTN();
        }
        // Profile photo, date and name depend only on the item, so they are read only when bit 0x2
        // or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
              // read item.PRFL_PHTG
              itemPRFL_PHTG = item.getPRFL_PHTG();
              // read item.RGSN_DTTM
              itemRGSN_DTTM = item.getRGSN_DTTM();
              // read item.RGSR_NM
              itemRGSR_NM = item.getRGSR_NM();
            }
        }
    }
    // The listener is attached only on a full invalidation; it stays on rootLayout through later
    // partial passes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.rootLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindImage(this.profileImage, itemPRFL_PHTG);
      com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindChatDateTime(this.dateText, itemRGSN_DTTM);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemRGSR_NM);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Content mixes item.CNTN with the view model's search word, so any bit reruns this adapter.
      com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindContentAndSearchWord(this.contentText, itemCNTN, viewModelSearchWord);
    }
  }
  // callbacks
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel viewModel = this.viewModel;
    // item
    com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM item = this.item;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A null item is still passed through; only a missing view model turns the click into a no-op,
    // and sourceId is not checked since 1 is the only callback id created.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.selectItem(item);
    }
  }
}
