/*
 * Shows the attachments of a post being written, as two kinds of rows in one list. An entry whose
 * selected flag is true is drawn as a header with a file count, and every other entry is drawn as
 * a file row with an icon, name, size and remove controls. The count shown is the list size minus
 * one, so the list is expected to hold one header plus the files. Removing a file, by the button
 * or from a tap menu, edits the caller's list in place. Once only one entry is left, that entry is
 * removed as well, which empties the list. The button path reports through AttachFileCallback,
 * while the menu path refreshes badges when the context is a ModifyPost.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.post.ModifyPost;

import java.util.ArrayList;

/**********************************************************
 * 글쓰기 > 첨부파일 추가  Adapter.
 **********************************************************/
public class PostAttachFileAdapter extends BaseAdapter {

    private Context context;
    private AttachFileCallback callback;
    /**
     * Shared with the caller by reference, so each removal here also changes the caller's list.
     */
    private ArrayList<AttachFileItem> attachFiles = new ArrayList<>();

    public PostAttachFileAdapter(Context context, AttachFileCallback callback, ArrayList<AttachFileItem> attachFiles) {
        super();
        this.context = context;
        this.callback = callback;
        this.attachFiles = attachFiles;
    }

    @Override
    public AttachFileItem getItem(int position) {
        return attachFiles.get(position);
    }

    @Override
    public long getItemId(int pos) {
        // The position is used as the id.
        return pos;
    }

    public void setAttachFiles(ArrayList<AttachFileItem> attachFiles) {
        this.attachFiles = attachFiles;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return attachFiles.size();
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, the header and the file row, let the list recycle each kind separately.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        AttachFileItem item = attachFiles.get(position);

        // A selected entry is the header (type 0), and an unselected one is a file row (type 1).
        if(!item.getSelected()){
            return 1;
        }
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        try {
            int viewType = getItemViewType(position);

            // Because view types are declared, the list only passes back a recycled view of the
            // matching type, so inflation is needed only when no view is given.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (viewType == 0) {
                    view = inflater.inflate(R.layout.content_post_attach_header, null);
                } else if (viewType == 1) {
                    view = inflater.inflate(R.layout.content_post_attach_file_item, null);
                }
            }

            final AttachFileItem item = attachFiles.get(position);

            if (viewType == 0) {
                TextView tv_AttachFileCount = (TextView) view.findViewById(R.id.tv_PhotoCount);
                // For a header plus 3 files, the size is 4 and "3" is put into the format string.
                tv_AttachFileCount.setText(String.format(context.getString(R.string.WTASK_A_018), String.valueOf(attachFiles.size()-1)));

            } else if (viewType == 1) {
                LinearLayout layout = (LinearLayout) view.findViewById((R.id.layoutFileItemContainer));
                final ImageView imgAttachFileItem = (ImageView) view.findViewById(R.id.iv_AttachFileItem);
                ImageView ivDrmImage = (ImageView)view.findViewById(R.id.iv_drmImage);
                TextView tvFileItemName = (TextView) view.findViewById(R.id.tvFileItemName);
                TextView tvFileItemSize = (TextView) view.findViewById((R.id.tvFileItemSize));
                ImageButton btnFileRemove = (ImageButton) view.findViewById(R.id.btnFileRemove);

                tvFileItemName.setText(item.getFileName());
                tvFileItemSize.setText(FormatUtil.formatFileSize(item.getFileSize()));

                // A serial number containing DROPBOX or GOOGLEDRIVE gets a cloud storage icon.
                // Other entries, and entries with no serial number, get their icon and DRM mark
                // from UIUtils.
                if (!TextUtils.isEmpty(item.getSerialNo())) {
                    if (item.getSerialNo().contains("DROPBOX"))
                        imgAttachFileItem.setBackgroundResource(R.drawable.img_file_dropbox);
                    else if (item.getSerialNo().contains("GOOGLEDRIVE"))
                        imgAttachFileItem.setBackgroundResource(R.drawable.img_file_drive);
                    else
                        UIUtils.setAttachFileIcon(item, imgAttachFileItem, ivDrmImage);
                } else {
                    UIUtils.setAttachFileIcon(item, imgAttachFileItem , ivDrmImage);
                }

                // Tapping anywhere on the row opens the one-choice remove menu.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRemoveDialog(item);
                    }
                });

                btnFileRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Removes the entry by object identity or equals, not by position, so the
                        // item captured for this row is removed even if the list has shifted.
                        attachFiles.remove(item);

                        // With a header and one file, removing the file leaves size 1, so the
                        // header at index 0 is removed too and getCount becomes 0.
                        if (attachFiles.size() == 1) {
                            attachFiles.remove(0);
                        }

                        // The callback runs before the redraw, so the host sees the list already
                        // changed.
                        callback.onAttachFilesChanged();
                        notifyDataSetChanged();
                    }
                });
            }
        }
        catch (Exception e){
            // Errors are only logged, and the possibly null or unfilled view is still returned.
            ErrorUtils.logException(e);
        }

        return view;
    }

    /**
     * 첨부파일삭제 submenu 액션
     * @param item
     */
    private void showRemoveDialog(final AttachFileItem item){

        // The menu has a single entry, so index 0 is the only choice that removes.
        CharSequence strMenuList[] = {context.getString(R.string.WPOST2_A_004)};
        MaterialDialog.Builder listdialog_builder = new MaterialDialog.Builder(context);
        listdialog_builder.items(strMenuList);
        listdialog_builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                if (which == 0) {
                    attachFiles.remove(item);

                    if (attachFiles.size() == 1)
                        attachFiles.remove(0);

                    notifyDataSetChanged();

                    // This path does not call AttachFileCallback and only updates badges when the
                    // host is a ModifyPost.
                    if(context instanceof ModifyPost){
                        ((ModifyPost)context).updateBadges();
                    }
                }
            }
        });
        listdialog_builder.show();
    }

    public interface AttachFileCallback {

        /**
         * Called after the remove button has already changed the shared list.
         */
        void onAttachFilesChanged();
    }
}
