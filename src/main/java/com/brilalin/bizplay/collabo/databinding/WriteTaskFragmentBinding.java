/*
 * Declares the typed view set for the write_task_fragment layout plus one bindable
 * WriteTaskFragment variable, and leaves the binding logic to a subclass. The protected
 * constructor receives every view already resolved and stores each one in a final field.
 * setFragment is abstract, so the subclass decides how storing a fragment leads to a rebind. The
 * static inflate and bind overloads choose the data-binding component, which is the library
 * default unless one is passed, and hand the layout ID to ViewDataBinding to get the binding
 * instance. Callers inflate or bind first, then call setFragment so the click handlers can be
 * wired.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.linkedin.android.spyglass.ui.wrappers.PostEditorView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment;

public abstract class WriteTaskFragmentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setFragment and read by getFragment. It is null until a fragment is
   * set, and the subclass installs click listeners only while it is non-null.
   */
  @Bindable
  protected WriteTaskFragment mFragment;

  @NonNull
  public final PostEditorView postEditor;

  @NonNull
  public final EditText taskTitle;

  @NonNull
  public final FrameLayout atFrame;

  @NonNull
  public final FrameLayout frameThree;

  /**
   * frameOne, frameTwo and frameThree are three of the fifteen views to which the subclass gives
   * the fragment's click listener. Most other fields here are plain references with no handler
   * attached.
   */
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  /**
   * Filled from the last slot (63) of the subclass's bindings array.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView addChargerIcon;

  @NonNull
  public final ImageView atIcon;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final ImageView lineIcon2;

  @NonNull
  public final ImageView finishDateIcon;

  @NonNull
  public final ImageView startDateIcon;

  @NonNull
  public final ImageView priorityIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout addItemList;

  /**
   * layoutFive, like layoutFour, layoutSix through layoutTwelve, layoutOne and layoutThree,
   * receives the shared click listener in the subclass. No layoutTwo field exists.
   */
  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout addChargerItemList;

  @NonNull
  public final LinearLayout addChargerLayout;

  @NonNull
  public final LinearLayout attachFileList;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final LinearLayout bottomNormalButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout dropLinkPreview;

  @NonNull
  public final LinearLayout layoutEight;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutEleven;

  @NonNull
  public final LinearLayout progressStatusList;

  @NonNull
  public final LinearLayout layoutTen;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout selectedFinishDate;

  @NonNull
  public final LinearLayout layoutNine;

  @NonNull
  public final LinearLayout selectedStartDate;

  @NonNull
  public final LinearLayout layoutSeven;

  @NonNull
  public final LinearLayout selectedTaskPriority;

  @NonNull
  public final LinearLayout layoutTwelve;

  @NonNull
  public final LinearLayout totalTaskItem;

  @NonNull
  public final ListView photoList;

  /**
   * Slot 1 of the subclass's bindings array, a view with no entry in its ID table, so its tag is
   * cleared after lookup.
   */
  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout subTaskList;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final SwipeRecyclerView subTaskRecycler;

  @NonNull
  public final ProgressBar taskProgressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final NestedScrollView taskScrollView;

  @NonNull
  public final TextView addChargerText;

  @NonNull
  public final TextView attachBadge;

  @NonNull
  public final TextView galleryBadge;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView finishDateText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView taskPriorityText;

  @NonNull
  public final TextView progressStatusText;

  @NonNull
  public final TextView selectedFinishDateText;

  @NonNull
  public final TextView selectedStartDateText;

  @NonNull
  public final TextView priorityText;

  @NonNull
  public final TextView taskStatusText;

  /**
   * Slot 2 of the bindings array, and the only TextView that gets the fragment's click listener.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * Parameter order must match the subclass's super call exactly, because each argument is a cast
   * entry from the bindings array. Swapping two views of the same type would still compile but
   * bind the wrong view. _localFieldCount is 0 in the subclass, so no observable fields are
   * tracked.
   */
  protected WriteTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostEditorView postEditor, EditText taskTitle, FrameLayout atFrame, FrameLayout frameThree,
      FrameLayout frameOne, FrameLayout frameTwo, FragmentContainerView fragmentContainer,
      ImageView addChargerIcon, ImageView atIcon, ImageView attachIcon, ImageView backIcon,
      ImageView cameraIcon, ImageView galleryIcon, ImageView lineIcon, ImageView lineIcon2,
      ImageView finishDateIcon, ImageView startDateIcon, ImageView priorityIcon,
      ImageView statusIcon, LinearLayout addItemList, LinearLayout layoutFive,
      LinearLayout addChargerItemList, LinearLayout addChargerLayout, LinearLayout attachFileList,
      LinearLayout bottomButton, LinearLayout bottomNormalButton, LinearLayout container,
      LinearLayout dropLinkPreview, LinearLayout layoutEight, LinearLayout layoutSix,
      LinearLayout layoutEleven, LinearLayout progressStatusList, LinearLayout layoutTen,
      LinearLayout layoutFour, LinearLayout selectedFinishDate, LinearLayout layoutNine,
      LinearLayout selectedStartDate, LinearLayout layoutSeven, LinearLayout selectedTaskPriority,
      LinearLayout layoutTwelve, LinearLayout totalTaskItem, ListView photoList,
      RelativeLayout layoutOne, RelativeLayout layoutThree, RelativeLayout subTaskList,
      RelativeLayout titleBar, SwipeRecyclerView subTaskRecycler, ProgressBar taskProgressBar,
      TextView progressText, NestedScrollView taskScrollView, TextView addChargerText,
      TextView attachBadge, TextView galleryBadge, TextView saveText, TextView finishDateText,
      TextView startDateText, TextView taskPriorityText, TextView progressStatusText,
      TextView selectedFinishDateText, TextView selectedStartDateText, TextView priorityText,
      TextView taskStatusText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postEditor = postEditor;
    this.taskTitle = taskTitle;
    this.atFrame = atFrame;
    this.frameThree = frameThree;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.fragmentContainer = fragmentContainer;
    this.addChargerIcon = addChargerIcon;
    this.atIcon = atIcon;
    this.attachIcon = attachIcon;
    this.backIcon = backIcon;
    this.cameraIcon = cameraIcon;
    this.galleryIcon = galleryIcon;
    this.lineIcon = lineIcon;
    this.lineIcon2 = lineIcon2;
    this.finishDateIcon = finishDateIcon;
    this.startDateIcon = startDateIcon;
    this.priorityIcon = priorityIcon;
    this.statusIcon = statusIcon;
    this.addItemList = addItemList;
    this.layoutFive = layoutFive;
    this.addChargerItemList = addChargerItemList;
    this.addChargerLayout = addChargerLayout;
    this.attachFileList = attachFileList;
    this.bottomButton = bottomButton;
    this.bottomNormalButton = bottomNormalButton;
    this.container = container;
    this.dropLinkPreview = dropLinkPreview;
    this.layoutEight = layoutEight;
    this.layoutSix = layoutSix;
    this.layoutEleven = layoutEleven;
    this.progressStatusList = progressStatusList;
    this.layoutTen = layoutTen;
    this.layoutFour = layoutFour;
    this.selectedFinishDate = selectedFinishDate;
    this.layoutNine = layoutNine;
    this.selectedStartDate = selectedStartDate;
    this.layoutSeven = layoutSeven;
    this.selectedTaskPriority = selectedTaskPriority;
    this.layoutTwelve = layoutTwelve;
    this.totalTaskItem = totalTaskItem;
    this.photoList = photoList;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.subTaskList = subTaskList;
    this.titleBar = titleBar;
    this.subTaskRecycler = subTaskRecycler;
    this.taskProgressBar = taskProgressBar;
    this.progressText = progressText;
    this.taskScrollView = taskScrollView;
    this.addChargerText = addChargerText;
    this.attachBadge = attachBadge;
    this.galleryBadge = galleryBadge;
    this.saveText = saveText;
    this.finishDateText = finishDateText;
    this.startDateText = startDateText;
    this.taskPriorityText = taskPriorityText;
    this.progressStatusText = progressStatusText;
    this.selectedFinishDateText = selectedFinishDateText;
    this.selectedStartDateText = selectedStartDateText;
    this.priorityText = priorityText;
    this.taskStatusText = taskStatusText;
    this.cancelText = cancelText;
  }

  /**
   * Implemented by the subclass, which stores the fragment, sets a dirty bit and requests a
   * rebind. Passing null clears the click listeners on the next binding pass.
   */
  public abstract void setFragment(@Nullable WriteTaskFragment fragment);

  /**
   * Returns whatever setFragment last stored, or null before the first call or after
   * setFragment(null). Reading it never triggers a binding pass.
   */
  @Nullable
  public WriteTaskFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the library's default component. attachToRoot only has an effect when root is non-null,
   * as with LayoutInflater.
   */
  @NonNull
  public static WriteTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own component object. The non-deprecated overloads reach this path
   * with the default component instead.
   */
  @Deprecated
  @NonNull
  public static WriteTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WriteTaskFragmentBinding>inflateInternal(inflater, R.layout.write_task_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against one, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static WriteTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WriteTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WriteTaskFragmentBinding>inflateInternal(inflater, R.layout.write_task_fragment, null, false, component);
  }

  /**
   * For a view tree already inflated from write_task_fragment by some other means, using the
   * default component.
   */
  public static WriteTaskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout ID to this binding type.
    return (WriteTaskFragmentBinding)bind(component, view, R.layout.write_task_fragment);
  }
}
