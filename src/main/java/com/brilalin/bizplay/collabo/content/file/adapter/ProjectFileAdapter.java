/*
 * Shows a list of ProjectFileData as folder or file rows, colors the first keyword match in each
 * row's texts, and turns taps into actions. In normal mode a folder tap goes to
 * Callback.onFileOpen. A file tap, or the menu's second entry, passes restriction, URL,
 * download-limit and extension checks before attachFile sends cloud files to onAttachFile or opens
 * Dropbox and Google Drive links directly. In select mode a tap toggles the checked flag under two
 * count limits. Keyword, mode, selection list and deploy list come from setters that do not redraw
 * rows; an optional empty view follows the item count through a data observer.
 */
package com.brilalin.bizplay.collabo.content.file.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.FileExtensionFilter;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class ProjectFileAdapter extends RecyclerView.Adapter<ProjectFileAdapter.ProjectFileViewHolder> {

    // region Declaration
    private Activity activity;
    /**
     * Only read by the menu's details entry.
     */
    private String postId;
    /**
     * Replaced by the caller's list in the constructor and in setItems; the adapter keeps that
     * reference and reads rows from it directly.
     */
    private ArrayList<ProjectFileData> items = new ArrayList<>();
    /**
     * With the default empty keyword, indexOf returns 0 and the end equals the start, so
     * highlightKeyword shows plain text.
     */
    private String keyword = "";
    private Callback callback;
    /**
     * Null until setDeployList is called; only consulted when a file is about to be opened.
     */
    FUNC_DEPLOY_LIST deployList;
    private boolean selectMode = false;
    private boolean readOnly = false;
    /**
     * Null until setSelectedItems or setSelectionState supplies it, and select-mode taps call
     * size() on it, so it must be set before select mode is used.
     */
    private ArrayList<ProjectFileData> selectedItems;
    /**
     * Items already chosen elsewhere; added to selectedItems.size() for the limit of 20.
     */
    private int preselectedCount;

    // View Settings
    private View emptyView;
    // endregion

    public interface Callback{
        /**
         * Receives an intent carrying only post-detail extras and no target component, so the
         * receiver decides what to start.
         */
        void onDetailIntent(Intent intent);
        /**
         * Called from attachFile only for items whose cloudYn is Y.
         */
        void onAttachFile(AttachFileItem item, boolean isCloud, ProjectFileData data);
        /**
         * Called for folder rows tapped in normal mode, with no URL or download checks.
         */
        void onFileOpen(ProjectFileData resource);
        /**
         * Called after the checked flag is flipped; the adapter never changes selectedItems, so
         * the limit counts move only if the receiver updates that list.
         */
        void onSelectionChanged(ProjectFileData item);
    }

    /**
     * Starts in normal mode with no deploy list, no selection list and no empty view; those come
     * from the setters.
     */
    public ProjectFileAdapter(Activity activity, ArrayList<ProjectFileData> items, String postId, boolean readOnly, Callback callback) {
        this.callback = callback;
        this.activity = activity;
        this.items = items;
        this.postId = postId;
        this.readOnly = readOnly;
    }
    //region RecyclerViewHolder
    public class ProjectFileViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_FileImage) ImageView iv_FileImage;
        @BindView(R.id.iv_drmImage) ImageView iv_drmImage;
        @BindView(R.id.tv_FileName) TextView tv_FileName;
        @BindView(R.id.tv_FileInfo) TextView tv_FileInfo;
        @BindView(R.id.ll_FileTextGroup) LinearLayout ll_FileTextGroup;
        @BindView(R.id.tv_FileDate) TextView tv_FileDate;
        @BindView(R.id.iv_ProjectFileMenu) ImageView iv_ProjectFileMenu;
        @BindView(R.id.iv_Checkbox) ImageView iv_Checkbox;

        public ProjectFileViewHolder(View itemView) {
            super(itemView);
            // Binding fills the fields below and routes clicks on the checkbox, menu icon and text
            // group to onViewClick.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int pos){

            // Any exception while filling the row is only logged, leaving the views with whatever
            // was set before it occurred.
            try {
                final ProjectFileData data = items.get(pos);
                if(! TextUtils.isEmpty(data.getFolderId())){
                    iv_FileImage.setImageResource(R.drawable.icon_folder);
                    // keyword highlight
                    highlightKeyword(tv_FileName, data.getFolderName());
                    highlightKeyword(tv_FileInfo, data.getInfoText());

                    tv_FileDate.setText(FormatUtil.getDateText(activity,data.getFolderDate()));
                    iv_ProjectFileMenu.setVisibility(View.GONE);
                    iv_Checkbox.setVisibility(View.GONE);
                }else {
                    if ("Y".equals(data.getCloudYn())) {    // cloudYn
                        UIUtils.setCloudFileIcon(data, iv_FileImage, iv_drmImage);
                    } else {
                        // Non-cloud files get an icon here only when the description names Dropbox
                        // or Google Drive; for other descriptions this row's image is not set.
                        if (data.getAttachDescription().contains("DROPBOX")) {
                            iv_FileImage.setImageResource(R.drawable.img_file_dropbox);
                        } else if (data.getAttachDescription().contains("GOOGLEDRIVE")) {
                            iv_FileImage.setImageResource(R.drawable.img_file_drive);
                        }
                    }
                    // keyword highlight
                    highlightKeyword(tv_FileName, data.getFileName());
                    // The size text is appended only when it is not empty: info "a" with size text
                    // "3 KB" gives "a | 3 KB", while an empty size text leaves "a". The keyword is
                    // then searched in the combined string.
                    String fileInfo = data.getInfoText() + ("".equals(FormatUtil.getFileSizeText(data.getFileSize())) ? "" : " | " + FormatUtil.getFileSizeText(data.getFileSize()));
                    highlightKeyword(tv_FileInfo, fileInfo);

                    tv_FileDate.setText(FormatUtil.getDateText(activity, data.getFileDate()));
                    // The menu icon shows only when the adapter is neither read-only nor in select
                    // mode.
                    iv_ProjectFileMenu.setVisibility(!readOnly && !selectMode ? View.VISIBLE : View.GONE);

                    //체크
                    iv_Checkbox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
                    if (selectMode) iv_Checkbox.setImageDrawable(data.isChecked() ? activity.getResources().getDrawable(R.drawable.btn_005) : activity.getResources().getDrawable(R.drawable.btn_004_none));
                }
            }catch (Exception e){
                PrintLog.printException(e);
            }
        }

        @OnClick({R.id.iv_Checkbox, R.id.iv_ProjectFileMenu, R.id.ll_FileTextGroup})
        public void onViewClick(View v){
            // NO_POSITION means the holder is no longer tied to an item, for example after a
            // removal before layout, so the click is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            final ProjectFileData data = items.get(getAdapterPosition());

            switch (v.getId()){
                case R.id.iv_Checkbox:
                case R.id.ll_FileTextGroup:
                    //체크 모드
                    if (selectMode) {
                        // 기 선택된 데이터 + 선택된 데이터가 20이 넘는 경우 예외처리 메시지
                        if ((preselectedCount + selectedItems.size()) >= 20 && !data.isChecked()) {
                            UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.POSTDETAIL_A_087), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Checked after the total limit, so when both apply the first message
                        // wins.
                        if (selectedItems.size() >= 10 && !data.isChecked()) {
                            UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.FILES_A_012), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Only this row's checkbox image is redrawn; no notify call is made for
                        // the item.
                        data.setChecked(!data.isChecked());
                        callback.onSelectionChanged(data);
                        this.iv_Checkbox.setImageDrawable(data.isChecked() ? activity.getResources().getDrawable(R.drawable.btn_005) : activity.getResources().getDrawable(R.drawable.btn_004_none));
                    }
                    // 일반 모드
                    else {
                        if (data.getRestrictedYn().equals("Y")) {       // restrictedYn
                            showRestrictionScreen();
                            return;
                        }

                        if (! TextUtils.isEmpty(data.getErrorMessage())) {
                            UIUtils.CollaboToast.makeText(activity, data.getErrorMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Folders skip the URL, download-limit and extension checks.
                        if(! TextUtils.isEmpty(data.getFolderId())){
                            callback.onFileOpen(data);
                        }else {
                            if (TextUtils.isEmpty(data.getUrl())) {
                                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.DOWN_MSG_000), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The download block needs all three: a limit is set, the logged-in
                            // user is not the owner, and downloading is not allowed.
                            if("Y".equals(data.getLimitYn()) && !BizPref.Config.INSTANCE.getUserId(activity).equals(data.getOwnerId()) && "N".equals(data.getDownloadYn())) {     // limitYn, ownerId, logonId, downloadYn
                                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The file name is checked against the deploy list before attachFile
                            // runs with isCloud false.
                            if(FileExtensionFilter.INSTANCE.canOpenWithDeployList(data.getFileName(), deployList)) {
                                attachFile(data, false);
                            } else {
                                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.FILES_A_013), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    break;
                // 파일게시판 메뉴버튼 Click
                case R.id.iv_ProjectFileMenu:
                    showFileMenu(data);
                    break;
            }
        }
    }
    //endregion

    //region RecyclerView
    private void showRestrictionScreen() {
        // The restriction screen gets an image, a title and a description whose highlighted part
        // is colored #216DD9.
        Intent intent = new Intent(activity, RestrictionActivity.class);
        intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05);
        intent.putExtra("RESTRICTION_NAME", activity.getString(R.string.UPGRADE_A_006));
        intent.putExtra("RESTRICTION_DESCRIPTION", UIUtils.makeHighlightText(activity.getString(R.string.UPGRADE_A_007), activity.getString(R.string.UPGRADE_A_008), "#216DD9"));
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectFileViewHolder projectFileViewHolder, int position) {
        projectFileViewHolder.bind(position);
    }

    @Override
    public ProjectFileViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached, since the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.project_file_list_item, viewGroup, false);
        return new ProjectFileViewHolder(view);
    }
    //endregion

    //region Menu dialog
    public void showFileMenu(final ProjectFileData data) {
        // This local array hides the items field; its order fixes the which values in the switch
        // below: 0 for the first entry, 1 for the second.
        CharSequence[] items = {activity.getString(R.string.FILES_A_007), activity.getString(R.string.FILES_A_008)};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    switch (which) {
                        case 0:     //자세히
                            if (data.getRestrictedYn().equals("Y")) {       // restrictedYn
                                showRestrictionScreen();
                                return;
                            }

                            // Details open for the file's own post, with the adapter's postId
                            // value passed as the show-project-name flag.
                            Extra_PostDetailView view = new Extra_PostDetailView(activity);
                            view.param.setColaboPostSrno(data.getPostId());               // postId
                            view.param.setColaboSrno(data.getProjectSrno());          // projectSrno
                            view.param.setShowKeyboardYn("N");
                            view.param.setStackFromBottom(Boolean.FALSE);
                            view.param.setShowProjectName(postId);
                            Intent intent = new Intent();
                            intent.putExtras(view.getBundle());
                            callback.onDetailIntent(intent);
                            break;
                        case 1:     //첨부만 받기
                            if (data.getRestrictedYn().equals("Y")) {       // restrictedYn
                                showRestrictionScreen();
                                return;
                            }

                            // The second entry repeats the URL, download-limit and extension
                            // checks used for file taps in normal mode.
                            if (TextUtils.isEmpty(data.getUrl())) {
                                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.DOWN_MSG_000), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if("Y".equals(data.getLimitYn()) && !BizPref.Config.INSTANCE.getUserId(activity).equals(data.getOwnerId()) && "N".equals(data.getDownloadYn())) {     // limitYn, ownerId, logonId, downloadYn
                                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if(FileExtensionFilter.INSTANCE.canOpenWithDeployList(data.getFileName(), deployList)) {
                                attachFile(data, false);
                            } else {
                                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.FILES_A_013), Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                }catch (Exception e){
                    // Failures in either entry are reported through ErrorUtils with a fixed
                    // message rather than only logged.
                    ErrorUtils.showError(activity,"오류가 발생하였습니다",e);
                }
            }
        });

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    //endregion

    //region attachFile
    public void attachFile(ProjectFileData data, boolean isCloud){
        try{
            AttachFileItem item = new AttachFileItem();
            item.setSerialNo(data.getSerialNo());              // serialNo
            item.setFileName(data.getFileName());              // fileName
            item.setFileSize(data.getFileSize());              // fileSize
            // The stored URL is turned into the download URL through UIUtils before use.
            item.setUrl(UIUtils.getDownloadUrl(activity, data.getUrl())); // url
            item.setCloudYn("Y".equals(data.getCloudYn()));       // cloudYn
            item.setAttachDescription(data.getAttachDescription());// attachDescription
            // Cloud items go to the callback with the caller's isCloud value, which both calls in
            // this class pass as false. Other items open externally only for Dropbox or Google
            // Drive descriptions; otherwise nothing happens.
            if(item.getCloudYn()) {      //cloudYn
                callback.onAttachFile(item, isCloud, data);
            } else {
                if(item.getAttachDescription().contains("DROPBOX")) {
                    DeepLinkUtils.openDropboxOrStore(activity, item.getUrl());
                } else if(item.getAttachDescription().contains("GOOGLEDRIVE")) {
                    CommonUtil.openGoogleDriveFile(activity, item.getUrl());
                }
            }
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }
    //endregion

    //region keyword hightlight
    public void highlightKeyword(TextView textView, String findString){
        // Only the first case-sensitive match is colored. Example: keyword "an" in "plan.pdf"
        // gives start 2 and end 4, so characters 2 and 3 change color; an absent keyword gives -1
        // and the plain text is set.
        int startPos = findString.indexOf(keyword);
        int endPos = startPos + keyword.length();

        if(startPos >-1 && endPos > startPos ){
            SpannableStringBuilder spn = new SpannableStringBuilder();
            spn.append(findString);
            spn.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)),startPos,endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spn);
        }else {
            textView.setText(findString);
        }
    }
    //endregion

    //region set~ functions

    /*
       받아올 Data set
     */
    public void setItems(ArrayList<ProjectFileData> items){
        // notifyDataSetChanged redraws every row and, once attachEmptyView has registered the
        // observer, updates the empty view.
        this.items = items;
        notifyDataSetChanged();
    }

    /*
        배포 리스트 set
     */
    public void setDeployList(FUNC_DEPLOY_LIST deployList) {
        this.deployList = deployList;
    }

    /*
        EmptyView 전체
     */
    public void setEmptyView(View emptyView){
        // A null argument is ignored. The previous empty view is hidden before being replaced, but
        // no observer is registered and no visibility is set for the new view.
        if(emptyView != null){
            if (this.emptyView != null) {
                this.emptyView.setVisibility(View.GONE);
            }
            this.emptyView = emptyView;
        }
    }

    /*
        EmptyView attach
    */
    public void attachEmptyView(View emptyView){
        if(emptyView != null) {
            this.emptyView = emptyView;

            // The same observer object is registered on each call, and a second registration of it
            // throws IllegalStateException, so this runs once per adapter. Visibility is first set
            // on the next notifyDataSetChanged.
            registerObserver();
        }
    }

    /**
     * The new keyword applies only when rows are next bound; nothing is redrawn here.
     */
    public void setKeyword(String key) { keyword = key; }

    public void setSelectedItems(ArrayList<ProjectFileData> items) {
        this.selectedItems = items;
    }

    public void setSelectionState(boolean isActive, ArrayList<ProjectFileData> items, int preSelectedCount) {
        // No rows are redrawn here, so checkbox and menu visibility change only after the caller
        // notifies the adapter.
        this.selectMode = isActive;
        this.selectedItems = items;
        this.preselectedCount = preSelectedCount;
    }
    //endregion

    //region Empty View Observer
    final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        // Only the full-change callback is overridden, so range notifications such as inserts or
        // removals leave the empty view as it was.
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }
    };

    public void registerObserver() {
        registerAdapterDataObserver(dataObserver);
    }

    public void updateEmptyView(){
        if(emptyView != null) {
            PrintLog.printSingleLog("hkl", "getItemCount >>> " + getItemCount());
            // The empty view is visible only when the list has no items, e.g. after setItems with
            // an empty list.
            emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
    //endregion
}
