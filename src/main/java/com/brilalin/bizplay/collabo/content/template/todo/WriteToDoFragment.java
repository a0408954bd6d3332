/*
 * Drives the screen for writing, editing or copying a to-do post. It reads the launching intent to
 * pick one of three modes, shows the host activity's item list in a drag-sortable RecyclerView,
 * and sends the kept items to the server when the user saves. The item list lives in
 * WriteToDoActivity's data provider, so the adapter, the save validation in onViewClick and the
 * save-button checks all read and change the same list. onViewCreated must bind the view before
 * initPostData builds the adapter and postItem, and setupRecyclerView runs last because it wraps
 * that adapter and reads postItem. A successful server reply sets RESULT_OK and closes the
 * activity.
 */
package com.brilalin.bizplay.collabo.content.template.todo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindDrawable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.ItemShadowDecorator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.AttachImageFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.ui.customDialog.PostOpenSettingBottomDialog;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoAssistantData;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoDataProvider;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData;
import com.brilalin.bizplay.collabo.databinding.ContentTemplateTodoWriteFragmentBinding;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives scroll requests, content edits and item removals from WriteToDoAdapter, and keeps the
 * save button's colour and clickability in step with them.
 */
public class WriteToDoFragment extends BaseFragment implements WriteToDoAdapter.ScrollToPositionListener, WriteToDoAdapter.Callback {

    private ContentTemplateTodoWriteFragmentBinding binding;
    /**
     * Built from the fragment arguments; its param supplies the collaboration serial number and
     * the search-auth flag.
     */
    private Extra_DetailView detailView;
    /**
     * True when the intent carries both a PostViewItem and the IS_COPY extra; the post is then
     * created anew under the projects in recipientSrnos instead of being edited.
     */
    private boolean isCopy = false;
    /**
     * True when a PostViewItem arrives without IS_COPY; it selects the update request and lets
     * Back close the screen without asking.
     */
    private boolean isEditMode;
    /**
     * Cleared on each accepted save tap and set again by a delayed enableSubmit, so taps inside
     * that window send nothing.
     */
    private boolean isSubmitEnabled = true;
    private RecyclerViewDragDropManager dragDropManager;
    private WriteToDoAdapter adapter;
    /**
     * Filled only in copy mode, with one object per project serial number, and sent as the project
     * list of the create request.
     */
    private JSONArray recipientSrnos = new JSONArray();
    /**
     * Holds the collaboration serial number from the params, not a title. A new post is created
     * under it, and the reply handler falls back to it when the trcode matches no request.
     */
    private String postTitle;
    /**
     * The post being written; its range type is the open setting that every request sends.
     */
    private PostViewItem postItem;
    /**
     * Both arrow drawables are filled from resources by WriteToDoFragment_ViewBinding.
     */
    @BindDrawable(R.drawable.ico_arrow_001)
    Drawable lightArrow;
    @BindDrawable(R.drawable.ico_arrow_002)
    Drawable darkArrow;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_template_todo_write_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        initViews();
        initPostData();
        setupRecyclerView();
    }

    private void applyAssistantData() {
        try {
            for (ToDoItemData data: postItem.getTodoItems()) {
                data.setAssistantData(ToDoAssistantData.fromPreferences(getActivity()));
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private void initViews() {
        applyHeaderTheme(binding.titleBar);
        applyMenuIconTheme(binding.ivBack);
        applyTextViewTheme(binding.textViewSecond);
        applyTextViewTheme(binding.tvSave);
    }

    private void initPostData() {
        detailView = new Extra_DetailView(getActivity(), getArguments());
        postTitle = detailView.param.getColaboSrno();
        String configuration = BizPref.Config.instance.getFuncDeployList(getActivity());
        // Example: if POST_TITLE_LIMIT_OFF holds any non-empty value, the adapter gets a 100
        // character limit; if it is empty, the limit is 60.
        int maxTextLength = !TextUtils.isEmpty(CommonUtil.parseDeployList(configuration).getPOST_TITLE_LIMIT_OFF()) ? 100 : 60;
        if (getActivity().getIntent().hasExtra(PostViewItem.class.getSimpleName())) {
            postItem = getActivity().getIntent().getParcelableExtra(PostViewItem.class.getSimpleName());
            // In copy mode, every item status of "Y" is reset to "N", the target projects are
            // collected, and each item takes the preference assistant.
            if (getActivity().getIntent().hasExtra("IS_COPY")) {
                for (int i = 0; i < postItem.getTodoItems().size(); i++) {
                    if (postItem.getTodoItems().get(i).getStatus() != null && postItem.getTodoItems().get(i).getStatus().equals("Y")) {
                        postItem.getTodoItems().get(i).setStatus("N");
                    }
                }
                isCopy = true;
                addRecipientSrnos();
                applyAssistantData();
            } else
                isEditMode = true;
            adapter = new WriteToDoAdapter(getActivity(), getDataProvider(), postItem.getTodoItems(), postTitle, maxTextLength, this);
            // Copy mode makes the adapter read-only; edit mode and new posts stay editable.
            adapter.setReadOnly(isCopy);
            adapter.setScrollToPositionListener(this);
            // Keeps the soft keyboard hidden when an existing post is opened.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {
            isEditMode = false;
            // New post: the adapter gets no item list of its own, and postItem is a fresh item
            // seeded with the search-auth flag and collaboration number from the params.
            adapter = new WriteToDoAdapter(getActivity(), getDataProvider(), postTitle, maxTextLength, this);
            adapter.setScrollToPositionListener(this);
            postItem = new PostViewItem();
            postItem.setSearchAuthYn(detailView.param.getSrchAuthYn());
            postItem.setColaboSrno(detailView.param.getColaboSrno());
        }

    }

    private void setupRecyclerView() {
        dragDropManager = new RecyclerViewDragDropManager();
        dragDropManager.setDraggingItemShadowDrawable((NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.material_shadow_z1_xhdpi));
        // Drags start only on long press and never on touch-and-move, so ordinary scrolling and
        // typing are not turned into drags.
        dragDropManager.setInitiateOnLongPress(true);
        dragDropManager.setInitiateOnMove(false);

        // Before Lollipop, views have no elevation, so a decoration draws the item shadows
        // instead.
        if (!isLollipopOrLater())
            binding.recyclerView.addItemDecoration(new ItemShadowDecorator((NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.material_shadow_z1_xhdpi)));
        binding.recyclerView.addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(getContext(), android.R.color.transparent), true));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView must hold the drag manager's wrapped adapter for dragging to work, and
        // attachRecyclerView is called only after setAdapter.
        binding.recyclerView.setAdapter(dragDropManager.createWrappedAdapter(adapter));
        binding.recyclerView.setItemAnimator(new RefactoredDefaultItemAnimator());
        dragDropManager.attachRecyclerView(binding.recyclerView);
        // A post with no range type gets a default: "M" when search auth is "Y", and "A"
        // otherwise. In both cases the label shows the string that matches the range.
        if (TextUtils.isEmpty(postItem.getRangeType())) {
            if ("Y".equals(postItem.getSearchAuthYn())) {
                binding.textViewSecond.setText(R.string.WPOST_A_003);
                postItem.setRangeType("M");
            } else {
                binding.textViewSecond.setText(R.string.WPOST_A_002);
                postItem.setRangeType("A");
            }
        }
        else {
            if ("M".equals(postItem.getRangeType()))
                binding.textViewSecond.setText(R.string.WPOST_A_003);
            else
                binding.textViewSecond.setText(R.string.WPOST_A_002);
        }

        // The colour and the clickability use the same rule. The button is greyed and
        // unclickable when there are fewer than 3 items or the title is empty.
        binding.tvSave.setTextColor(getDataProvider().size() < 3 || isTitleEmpty() ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));
        binding.layoutSecond.setClickable(getDataProvider().size() < 3 || isTitleEmpty() ? false : true);
    }

    /**
     * Despite its name, this returns true when item 0 has no text, or when no item from index 1 up
     * to but not including the last one has text. Example: with 4 items, only indices 1 and 2 are
     * checked, so text typed only in item 3 still counts as empty. At least one item must exist.
     */
    private boolean isTitleEmpty() {
        if (TextUtils.isEmpty((getDataProvider().get(0).getContent())))
            return true;
        for (int i = 1; i < getDataProvider().size() - 1; i++) {
            if (!TextUtils.isEmpty(getDataProvider().get(i).getContent()))
                return false;
        }
        return true;
    }

    private void scrollListTo(int position) {
        binding.recyclerView.scrollToPosition(position);
    }

    @Override
    public void onContentChanged(String content) {
        // Applies only the text rule; the item-count rule used in setupRecyclerView and
        // onItemRemoved is not checked again here.
        binding.tvSave.setTextColor(isTitleEmpty() ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));
        binding.layoutSecond.setClickable(!isTitleEmpty() ? true : false);
    }

    private void enableSubmit() {
        isSubmitEnabled = true;
    }

    /**
     * Turns the PRJ_COLABO_REC string list into objects keyed COLABO_SRNO. Any failure is logged
     * and leaves the array as far as it was built.
     */
    private void addRecipientSrnos() {
        try {
            if (getActivity().getIntent().hasExtra("PRJ_COLABO_REC")) {
                ArrayList<String> projectTodoSrnos = getActivity().getIntent().getStringArrayListExtra("PRJ_COLABO_REC");
                for (String srno: projectTodoSrnos) {
                    recipientSrnos.put(new JSONObject().put("COLABO_SRNO", srno));
                }
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private void sendTodoRequest(ArrayList<ToDoItemData> contents) throws Exception{
        ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(final String trcode, final Object data) {
                try {
                    if (getActivity() instanceof BaseActivity) {
                        if (isCopy)
                            ((BaseActivity) getActivity()).showToast(getString(R.string.WPOST_A_017));
                        String documentSrno = postTitle;
                        String error = "";
                        if (trcode.equals("COLABO2_COMMT_C101")) {
                            TX_COLABO2_COMMT_C101_RES res = new TX_COLABO2_COMMT_C101_RES(getActivity(), data, trcode);
                            documentSrno = res.getColaboSrno();
                            error = res.getColaboCommentSrno();
                        } else if (trcode.equals("COLABO2_COMMT_U101")) {
                            TX_COLABO2_COMMT_U101_RES res = new TX_COLABO2_COMMT_U101_RES(getActivity(), data, trcode);
                            documentSrno = res.getColaboSrno();
                            error = res.getColaboCommtSrno();
                        }
                        ((BaseActivity) getActivity()).handleTranResult(getActivity(), trcode, documentSrno, error);
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                }
            }
        });
        if (isCopy) {
            // Copy: a create request addressed to the collected projects rather than to a single
            // collaboration number.
            TX_COLABO2_COMMT_C101_REQ colabo2_commt_c101_req = new TX_COLABO2_COMMT_C101_REQ(getActivity(), "COLABO2_COMMT_C101");
            colabo2_commt_c101_req.setUserId(BizPref.Config.instance.getUserId(getActivity()));
            colabo2_commt_c101_req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(getActivity()));
            colabo2_commt_c101_req.setProjectRec(recipientSrnos);
            colabo2_commt_c101_req.setRangeType(postItem.getRangeType());
            colabo2_commt_c101_req.setTodoYn("Y");
            if (contents.size() > 0 && contents.get(0).getType() == ToDoItemData.ITEM_HEADER)
                colabo2_commt_c101_req.setTodoTitle(contents.get(0).getContent());
            colabo2_commt_c101_req.setTodoRec(new ToDoDataProvider().toJsonArray(contents));
            comTran.requestTran("COLABO2_COMMT_C101", colabo2_commt_c101_req.getSendMessage());
        } else if (isEditMode) {
            // Edit: the ids come from the original PostViewItem in the intent, not from postItem.
            // Its body text, first link preview and attachments are sent again with the request.
            PostViewItem postData = getActivity().getIntent().getParcelableExtra(PostViewItem.class.getSimpleName());
            TX_COLABO2_COMMT_U101_REQ colabo2_commt_u101_req = new TX_COLABO2_COMMT_U101_REQ(getActivity(), "COLABO2_COMMT_U101");
            colabo2_commt_u101_req.setUserId(BizPref.Config.instance.getUserId(getActivity()));
            colabo2_commt_u101_req.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(getActivity()));
            colabo2_commt_u101_req.setColaboSrno(postData.getColaboSrno());
            colabo2_commt_u101_req.setColaboCommtSrno(postData.getColaboCommtSrno());
            colabo2_commt_u101_req.setRangeType(postItem.getRangeType());
            colabo2_commt_u101_req.setTodoYn("Y");
            if(contents.size() > 0 && contents.get(0).getType() == ToDoItemData.ITEM_HEADER)
                colabo2_commt_u101_req.setTodoTitle(contents.get(0).getContent());
            colabo2_commt_u101_req.setTodoRecs(new ToDoDataProvider().toJsonArray(contents));
            if(!TextUtils.isEmpty(postData.getContent()))
                colabo2_commt_u101_req.setContent(postData.getContent());

            LinkPreviewData linkPreviewData = postData.getFirstLinkPreview();
            if (linkPreviewData != null) {
                colabo2_commt_u101_req.setPreviewLink(linkPreviewData.getImageUrl());
                colabo2_commt_u101_req.setPreviewTitle(linkPreviewData.getSiteName());
                colabo2_commt_u101_req.setPreviewImage(linkPreviewData.getDescription());
                colabo2_commt_u101_req.setPreviewContent(linkPreviewData.getUrl());
                colabo2_commt_u101_req.setPreviewType(linkPreviewData.getHost());
                colabo2_commt_u101_req.setPreviewVideo(linkPreviewData.getDate());
                colabo2_commt_u101_req.setPreviewGb(linkPreviewData.getTitle());
            }

            // Images and files are sent as lists of their serial numbers and names; an empty list
            // leaves that field unset.
            ArrayList<AttachImageFileItem> attachImages = postData.getAttachImages();
            if(attachImages.size() > 0) {
                JSONArray atchedImages = new JSONArray();
                for(AttachImageFileItem item: attachImages) {
                    JSONObject imageObj = new JSONObject();
                    imageObj.put("ORG_FILE_NM", item.getOriginalFileName());
                    imageObj.put("ATCH_SRNO", item.getSerialNo());
                    imageObj.put("OTPT_SQNC", item.getOutputSequence());
                    atchedImages.put(imageObj);
                }
                colabo2_commt_u101_req.setImageFileRecs(atchedImages);
            }
            ArrayList<AttachFileItem> attachFiles = postData.getAttachFiles();
            if(attachFiles.size() > 0) {
                JSONArray atchedFiles = new JSONArray();
                for(AttachFileItem item: attachFiles) {
                    JSONObject fileObj = new JSONObject();
                    fileObj.put("ATCH_SRNO", item.getSerialNo());
                    fileObj.put("FILE_NAME", item.getFileName());
                    atchedFiles.put(fileObj);
                }
                colabo2_commt_u101_req.setFileRecs(atchedFiles);
            }
            comTran.requestTran("COLABO2_COMMT_U101", colabo2_commt_u101_req.getSendMessage());
        } else {
            // New post: a create request under the collaboration number from the params.
            TX_COLABO2_COMMT_C101_REQ colabo2_commt_c101_req = new TX_COLABO2_COMMT_C101_REQ(getActivity(), "COLABO2_COMMT_C101");
            colabo2_commt_c101_req.setUserId(BizPref.Config.instance.getUserId(getActivity()));
            colabo2_commt_c101_req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(getActivity()));
            colabo2_commt_c101_req.setColaboSrno(postTitle);
            colabo2_commt_c101_req.setRangeType(postItem.getRangeType());
            colabo2_commt_c101_req.setTodoYn("Y");
            if(contents.size() > 0 && contents.get(0).getType() == ToDoItemData.ITEM_HEADER)
                colabo2_commt_c101_req.setTodoTitle(contents.get(0).getContent());
            colabo2_commt_c101_req.setTodoRec(new ToDoDataProvider().toJsonArray(contents));
            comTran.requestTran("COLABO2_COMMT_C101", colabo2_commt_c101_req.getSendMessage());
        }
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Takes the result of an assistant picker and stores it on the item at POSITION, using index 1
     * when that extra is missing. Errors are only logged.
     */
    public void updateAssistantData(Intent data) {
        try {
            int position = data.getIntExtra("POSITION", 1);
            ToDoAssistantData assistantData = data.getParcelableExtra(ToDoAssistantData.class.getSimpleName());
            adapter.setAssistantData(position, assistantData);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    /**
     * Casts the host to WriteToDoActivity, so this fragment works only inside that activity. The
     * list it returns is the same one the adapter edits.
     */
    public ToDoDataProvider getDataProvider() {
        return ((WriteToDoActivity) getActivity()).getDataProvider();
    }

    /**
     * Releasing the drag manager and detaching the adapter and animator lets the views be dropped
     * along with the fragment's view.
     */
    @Override
    public void onDestroyView() {
        if (dragDropManager != null) {
            dragDropManager.release();
            dragDropManager = null;
        }

        if (binding.recyclerView != null) {
            binding.recyclerView.setItemAnimator(null);
            binding.recyclerView.setAdapter(null);
        }

        super.onDestroyView();
    }
    @Override
    public void onPause() {
        // Ends any drag in progress so it does not carry over past the pause; onViewCreated has
        // already created the manager by this point.
        dragDropManager.cancelDrag();
        super.onPause();
    }

    /**
     * Bound from the layout through binding.setFragment, and handles the title, Back and Save
     * areas.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_Title) {
            // Opens the open-setting dialog for postItem.
            PostOpenSettingBottomDialog bottomDialog = new PostOpenSettingBottomDialog(getActivity());
            bottomDialog.showForItem(postItem);
        } else if (id == R.id.rl_Back) {
            //  수정인 경우는 확인창 나오지 않음
            if (isEditMode) {
                getActivity().finish();
            } else {
                // Only the negative button closes the screen; the positive button just dismisses
                // the dialog and keeps the draft.
                if(hasAnyContent()) {
                   new MaterialDialog.Builder(getActivity())
                                .title(R.string.ANOT_A_000)
                                .content(R.string.WPOST_A_005)
                                .positiveText(R.string.WPOST_A_006)
                                .negativeText(R.string.PRJATTENDEE_A_012)
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        getActivity().finish();
                                    }
                                })
                                .show();
                } else {
                    getActivity().finish();
                }
            }
            // Logged on every Back tap, whether or not the screen closes.
            GAUtils.logScreenEvent(getActivity(), GAEventsConstants.TODO_WRITE.cancelClickEvent);
        } else if (id == R.id.rl_Save) {
            try {
                // Save pass: header items are always kept, and content items only when they have
                // text; text items without an assistant get the preference default. The scan stops
                // at the first content item that has a date or an assistant but no text.
                int lastEmptyItemIndow = -1;
                int hasAtLeastOneValidItem = 0;
                ArrayList<ToDoItemData> validItems = new ArrayList<>();
                for (int i = 0; i < getDataProvider().size(); i++){
                    ToDoItemData data = getDataProvider().get(i);
                    if (data.getType() == ToDoItemData.ITEM_HEADER)
                        validItems.add(getDataProvider().get(i));
                    else if (data.getType() == ToDoItemData.ITEM_CONTENT){
                        if (!TextUtils.isEmpty(data.getContent()) && data.getAssistantData() == null)
                            getDataProvider().get(i).setAssistantData(ToDoAssistantData.fromPreferences(getActivity()));
                        if (TextUtils.isEmpty(data.getContent())) {
                            // A to-do with a date or assistant but no text blocks saving
                            if (!TextUtils.isEmpty(data.getRequestDate()) || data.getAssistantData() != null) {
                                lastEmptyItemIndow = i;
                                break;
                            }
                        } else {
                            validItems.add(getDataProvider().get(i));
                            hasAtLeastOneValidItem = 1;
                        }

                    }
                }
                // The first kept item must be the header. If its text is empty, focus moves to it
                // and saving stops with a fixed message.
                if (TextUtils.isEmpty(validItems.get(0).getContent())) {
                    WriteToDoAdapter.SubjectViewHolder viewHolder = (WriteToDoAdapter.SubjectViewHolder) binding.recyclerView.findViewHolderForItemId(getDataProvider().get(0).getId());
                    if (viewHolder != null)
                        viewHolder.editText.requestFocus();
                    UIUtils.showMessage(getActivity(), "제목을 입력하세요");
                    return;
                }
                if (lastEmptyItemIndow >= 0) {
                    try {
                        // Scrolls one row past the blocking item so that it lands fully in view.
                        // If the item was below the visible range, its view holder does not exist
                        // yet, so the focus and message wait 500 ms for the scroll;
                        // findViewHolderForItemId returns null for rows that are not bound, hence
                        // the null checks.
                        binding.recyclerView.smoothScrollToPosition(lastEmptyItemIndow+1);
                        final int targetIndex = lastEmptyItemIndow;
                        if (((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition() < lastEmptyItemIndow) {
                            binding.recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    WriteToDoAdapter.ToDoViewHolder viewHolder = (WriteToDoAdapter.ToDoViewHolder) binding.recyclerView.findViewHolderForItemId(getDataProvider().get(targetIndex).getId());
                                    if (viewHolder != null)
                                        viewHolder.contentEdit.requestFocus();
                                    UIUtils.showMessage(getActivity(), getString(R.string.WTODO_A_001));
                                }
                            }, 500);

                        } else {
                            WriteToDoAdapter.ToDoViewHolder viewHolder = (WriteToDoAdapter.ToDoViewHolder) binding.recyclerView.findViewHolderForItemId(getDataProvider().get(lastEmptyItemIndow).getId());
                            if (viewHolder != null)
                                viewHolder.contentEdit.requestFocus();
                            UIUtils.showMessage(getActivity(), getString(R.string.WTODO_A_001));
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }

                    return;
                }

                // Example: a header "Plan" with items "a" and an empty one with no date or
                // assistant sends the header and "a". A header with only empty items sends nothing
                // and focuses index 1.
                if (hasAtLeastOneValidItem > 0) {
                    // A pending re-enable fires 2000 ms after each tap, so the lock does not wait
                    // for the server reply.
                    if(isSubmitEnabled) {
                        isSubmitEnabled = false;
                        sendTodoRequest(validItems);
                        GAUtils.logScreenEvent(getActivity(), GAEventsConstants.TODO_WRITE.saveClickEvent);
                    }
                    // Allow saving again after a short delay to block double taps
                    new Handler().postDelayed(() -> enableSubmit(), 2000);
                } else {
                    // The fallback focus target is index 1, which needs at least two items.
                    WriteToDoAdapter.ToDoViewHolder viewHolder = (WriteToDoAdapter.ToDoViewHolder) binding.recyclerView.findViewHolderForItemId(getDataProvider().get(1).getId());
                    if (viewHolder != null)
                        viewHolder.contentEdit.requestFocus();
                    UIUtils.showMessage(getActivity(), getString(R.string.WTODO_A_001));
                    return;
                }

            } catch (Exception e) {
                ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Delayed 100 ms so the list can lay out a newly added row before scrolling to it.
        new Handler().postDelayed(() -> scrollListTo(position), 100);
    }

    /**
     * Stores the range type sent with the next save. Only "M" selects the WPOST_A_003 label; every
     * other value shows WPOST_A_002.
     */
    public void setPostType(String type) {
        postItem.setRangeType(type);
        if ("M".equals(type))
            binding.textViewSecond.setText(R.string.WPOST_A_003);
        else
            binding.textViewSecond.setText(R.string.WPOST_A_002);
    }

    /**
     * Returns true as soon as a header has text, or a content item has text, a request date or an
     * assistant. Back uses it to decide whether to ask for confirmation.
     */
    public boolean hasAnyContent() {
        for (int i = 0; i < getDataProvider().size(); i++){
            ToDoItemData data = getDataProvider().get(i);
            if (data.getType() == ToDoItemData.ITEM_HEADER) {
                if (!TextUtils.isEmpty(getDataProvider().get(i).getContent()))
                    return true;
            } else if (data.getType() == ToDoItemData.ITEM_CONTENT){
                if (!TextUtils.isEmpty(data.getContent()))
                    return true;
                if (!TextUtils.isEmpty(data.getRequestDate()))
                    return true;
                if (data.getAssistantData() != null)
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onItemRemoved() {
        // Uses only the count rule: two or fewer items disable saving whatever the text holds, the
        // reverse of onContentChanged, which checks only the text.
        binding.tvSave.setTextColor(getDataProvider().size() <= 2 ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));
        binding.layoutSecond.setClickable(getDataProvider().size() > 2 ? true : false);
    }
}
