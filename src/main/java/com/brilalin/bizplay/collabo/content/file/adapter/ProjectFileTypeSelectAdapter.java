/*
 * Shows a RecyclerView list of file types or groups with one row marked as selected, and reports
 * taps to a Callback. The mode, set by the constructor or by setMode, decides three things: the
 * icon list (3 or 12 drawables), which callback method fires and which analytics event name is
 * sent. setItems supplies the rows as ProjectFileTypeData objects, and the adapter changes their
 * selected flags in place on each tap. selectedIndex tracks the row it last marked. Each row's
 * icon is picked by position from the icon list, so rows must come in the same order as the icons.
 */
package com.brilalin.bizplay.collabo.content.file.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;

import java.util.ArrayList;

public class ProjectFileTypeSelectAdapter extends RecyclerView.Adapter {

    /**
     * Receives the tapped row's name, cut before any "(", and its extension; mode 0 calls
     * onSingleTypeSelected and any other mode calls onMultiTypeSelected.
     */
    public interface Callback {
        void onSingleTypeSelected(String name, String extension);
        void onMultiTypeSelected(String name, String extension);
    }
    private Activity _activity;
    private Callback _callbackfunc;
    private final int firstType = 0;
    private final int secondType = 1;
    /**
     * Rows shown; setItems replaces this by reference, so the caller's list and this adapter share
     * the same objects and selection flags.
     */
    private ArrayList<ProjectFileTypeData> fileTypes = new ArrayList<ProjectFileTypeData>();
    /**
     * Drawable ids indexed by row position; loadIcons rebuilds this list whenever the mode
     * changes.
     */
    private ArrayList<Integer> iconResIds = new ArrayList<Integer>();
    /**
     * Position of the row currently marked selected; the click handler clears this row before
     * marking the new one, so it must stay a valid index into fileTypes.
     */
    private int selectedIndex = 0;
    private int _iReqType = 0;

    public ProjectFileTypeSelectAdapter(Activity activity, int iReqType, Callback callback) {
        super();

        _activity = activity;
        _iReqType = iReqType;
        _callbackfunc = callback;

        loadIcons();
    }

    /**
     * Mode 0 loads 3 icons and any other mode loads 12; onBindViewHolder reads
     * iconResIds.get(position), so the list for a mode must hold at least as many icons as there
     * are rows.
     */
    private void loadIcons() {
        iconResIds.clear();
        if (_iReqType == 0) {
            iconResIds.add(R.drawable.img_inbox_01);
            iconResIds.add(R.drawable.img_inbox_12);
            iconResIds.add(R.drawable.img_inbox_11);
        } else {
            iconResIds.add(R.drawable.img_inbox_01);
            iconResIds.add(R.drawable.img_inbox_02);
            iconResIds.add(R.drawable.img_inbox_03);
            iconResIds.add(R.drawable.img_inbox_14);
            iconResIds.add(R.drawable.img_inbox_05);
            iconResIds.add(R.drawable.img_inbox_04);
            iconResIds.add(R.drawable.img_inbox_06);
            iconResIds.add(R.drawable.img_inbox_07);
            iconResIds.add(R.drawable.img_inbox_09);
            iconResIds.add(R.drawable.file_icon2_html);
            iconResIds.add(R.drawable.img_inbox_08);
            iconResIds.add(R.drawable.img_inbox_10);
        }
    }

    /**
     * Maps the tapped position to an analytics event name: positions 0-2 in mode 0, or 0-9
     * otherwise. Any other position keeps the initial empty value, which is still passed to
     * GAUtils.logScreenEvent.
     */
    public void sendGaEvent(int iReqType, int iType) {
        String strValue = "";
        if (iReqType == 0) {
            switch (iType) {
                case 0:
                    strValue = GAEventsConstants.FILE_COL.groupAllClickEvent;
                    break;

                case 1:
                    strValue = GAEventsConstants.FILE_COL.groupMyFileClickEvent;
                    break;

                case 2:
                    strValue = GAEventsConstants.FILE_COL.groupAtMeClickEvent;
                    break;
            }
        } else {
            switch (iType) {
                case 0:
                    strValue = GAEventsConstants.FILE_COL.fileTypeAllEvent;
                    break;

                case 1:
                    strValue = GAEventsConstants.FILE_COL.fileTypeImgEvent;
                    break;

                case 2:
                    strValue = GAEventsConstants.FILE_COL.fileTypeMediaEvent;
                    break;

                case 3:
                    strValue = GAEventsConstants.FILE_COL.fileTypePdfEvent;
                    break;

                case 4:
                    strValue = GAEventsConstants.FILE_COL.fileTypeDocEvent;
                    break;

                case 5:
                    strValue = GAEventsConstants.FILE_COL.fileTypeExcelEvent;
                    break;

                case 6:
                    strValue = GAEventsConstants.FILE_COL.fileTypePptEvent;
                    break;

                case 7:
                    strValue = GAEventsConstants.FILE_COL.fileTypeHwpEvent;
                    break;

                case 8:
                    strValue = GAEventsConstants.FILE_COL.fileTypeTxtEvent;
                    break;

                case 9:
                    strValue = GAEventsConstants.FILE_COL.fileTypeHtmlEvent;
                    break;
            }
        }

        GAUtils.logScreenEvent(_activity, strValue);
    }

    /**
     * Any nonzero value is stored as 1. Only the icons are reloaded here; rows already on screen
     * keep their old icons until they are bound again.
     */
    public void setMode(int iReqType) {
        if (iReqType == 0) {
            _iReqType = 0;
        } else {
            _iReqType = 1;
        }
        loadIcons();
    }

    /**
     * Holds the row's click container, icon, label and checkmark views, looked up once per
     * inflated row.
     */
    public class ProjectFileTypeViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView icon;
        private TextView label;
        private ImageView checkmark;

        public ProjectFileTypeViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_FileType);
            icon = (ImageView) itemView.findViewById(R.id.iv_FileTypeImage);
            label = (TextView) itemView.findViewById(R.id.tv_FileTypeText);
            checkmark = (ImageView) itemView.findViewById(R.id.iv_FileTypeSelect);
        }
    }

    @Override
    public int getItemCount() {
        return fileTypes.size();
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to it show up
     * here. selectedIndex is moved to the first selected item of the new list, or 0 if none is.
     */
    public void setItems(ArrayList<ProjectFileTypeData> data) {
        fileTypes = data;
        selectedIndex = 0;
        // Only the first selected row is taken. For example, with flags [false, true, true]
        // selectedIndex becomes 1, and row 2 stays marked because a tap clears only the row at
        // selectedIndex.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                selectedIndex = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ProjectFileTypeData data = fileTypes.get(position);

        ProjectFileTypeViewHolder typeHolder = (ProjectFileTypeViewHolder) holder;
        typeHolder.icon.setBackgroundResource(iconResIds.get(position));
        typeHolder.label.setText(data.getName());
        // The bold label and the visible checkmark both follow the row's own selected flag, not
        // selectedIndex.
        typeHolder.label.setTypeface(data.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        typeHolder.checkmark.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        // position is captured at bind time; the full refresh at the end of onClick rebinds every
        // row, so the captured positions are renewed after each tap.
        typeHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unmarks the previous row before marking the tapped one so only one flag is set;
                // tapping the row that is already selected clears it and sets it again.
                fileTypes.get(selectedIndex).setSelected(false);
                selectedIndex = position;
                fileTypes.get(selectedIndex).setSelected(true);
                String name = fileTypes.get(selectedIndex).getName();
                // Drops everything from the first "(" on, e.g. "Images(12)" becomes "Images"; a
                // name with no "(" is passed unchanged.
                if (name.indexOf("(") > -1) {
                    name = name.substring(0, name.indexOf("("));
                }
                if (_iReqType == 0) {
                    _callbackfunc.onSingleTypeSelected(name, fileTypes.get(selectedIndex).getExtension());
                    sendGaEvent(_iReqType, selectedIndex);
                } else {
                    _callbackfunc.onMultiTypeSelected(name,fileTypes.get(selectedIndex).getExtension());
                    sendGaEvent(_iReqType, selectedIndex);
                }

                // Rebinds all rows so the old row loses, and the new row gains, its bold label and
                // checkmark.
                ProjectFileTypeSelectAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; viewType
        // is ignored since there is one row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_file_type_list_item, parent, false);
        ProjectFileTypeViewHolder holder = new ProjectFileTypeViewHolder(view);
        return holder;
    }
}
