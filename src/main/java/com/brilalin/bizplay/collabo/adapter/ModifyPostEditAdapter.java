/*
 * Drives a RecyclerView in which a post is edited as a list of rows: a title header, rich and
 * plain text editors, images, attached files, link previews and maps. Each row's content lives in
 * one shared item list; holders bind from it and write edits back by looking the item up by its
 * id, because rows can be dragged or removed after binding. normalizeItems restores the list's
 * shape after inserts, drags, removals and new link previews by merging neighbouring editors,
 * placing empty editors between other rows and ending the list with an editor. Style toggles, the
 * focused editor, the insert position and the delayed mention or hashtag query are adapter-wide
 * state shared by all editor rows. Taps on images, files and maps open option dialogs, and their
 * removals all follow the same path: remove the row, shift the insert position, normalize and
 * refresh.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.LinkPreviewCallback;
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.LinkPreviewLayout;
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.URLTextWatcher;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.comm.ui.dragdrop.ItemTouchHelperAdapter;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.content.post.EditPostInterface;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.Convert;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyPostEditAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter
{
    public static final String TAG = "ModifyPostEditAdapter";

    /**
     * Added to every rich editor in its holder constructor, so it sees each change to those
     * editors' text.
     */
    private TextWatcher titleWatcher;
    private Activity activity;
    /**
     * Read once in the constructor; the header holder checks its title-limit value.
     */
    private FUNC_DEPLOY_LIST deployList;
    private OnTitleTextChangeListener titleChangeListener;
    /**
     * Set by each map holder's setupMap, so it holds whichever map became ready last.
     */
    private GoogleMap googleMap;
    /**
     * Replaced each time a rich editor row is inflated; getEditorText reads from the most recently
     * created one.
     */
    private View editorView;
    /**
     * Handed to the URL watcher of every editor holder; parsed previews arrive here and may become
     * link rows.
     */
    public LinkPreviewCallback linkPreviewCallback;
    /**
     * Replaced each time a header row is inflated; getHeaderTitle reads its title field.
     */
    private View headerView;

    private EditPostInterface postInterface;

    /**
     * Row types stored in each item's type field and returned as view types. EDITOR rows bind
     * stored rich text, EDITOR_EMPTY rows bind plain text at a collapsed height.
     */
    public static int TYPE_HEADER = 0;
    public static int TYPE_EDITOR = 1;
    public static int TYPE_EDITOR_EMPTY = 2;
    public static int TYPE_IMAGE = 3;

    public static int TYPE_FILE = 4;
    public static int TYPE_LINK = 5;
    public static int TYPE_MAP = 6;

    /**
     * Keys of the per-change style maps passed to replaceTagLocations; every map built here holds
     * all four keys, each true or false.
     */
    private final String keyBold = "BOLD";
    private final String keyItalic = "ITALIC";
    private final String keyUnderline = "UNDER";
    private final String keyStrike = "STRIKE";

    /**
     * Source of ids for rows made by this adapter, starting at 1; stable ids depend on ids being
     * unique within the list.
     */
    private long nextId = 1L;
    private ArrayList<ModifyPostEditItem> items = new ArrayList<>();

    /**
     * Index where addItem puts the next row. The setter caps it at the list size, and merges,
     * inserted separators and removals shift it so it keeps pointing at the same place among the
     * rows.
     */
    private int insertPosition = 1;
    /**
     * Adapter position of the editor last touched or auto-focused; bindRichText requests focus
     * again when it rebinds that position.
     */
    private int cursorPosition = 1;

    /**
     * The editor holder whose selection the style setters restyle; null until the first rich
     * editor is bound or any editor is touched.
     */
    private PostEditorViewHolder focusedHolder = null;

    /**
     * Current style toggles, read by every editor's watcher as text is typed and by applyStyle for
     * a selection.
     */
    private boolean boldEnabled = false;
    private boolean italicEnabled = false;
    private boolean underlineEnabled = false;
    private boolean strikeEnabled = false;

    /**
     * When set, a mention query returns only the local filter result and schedules nothing.
     */
    private boolean suppressQueries = false;
    /**
     * One pending delayed search for the whole adapter; each new token cancels the previous task
     * and timer, so only the latest search runs.
     */
    private TimerTask queryTask = null;
    private Timer queryTimer = null;

    public interface OnTitleTextChangeListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    private boolean isPreviewNew(LinkPreviewData inPreview) {
        if (TextUtils.isEmpty(inPreview.getUrl()))
            return true;

        for (ModifyPostEditItem item : items) {
            if (item.type != ModifyPostEditAdapter.TYPE_LINK)
                continue;

            if (inPreview.getUrl().contains(item.linkPreview.getUrl()) ||
                    item.linkPreview.getUrl().contains(inPreview.getUrl()))
                return false;
        }

        return true;
    }

    /**
     * The given list becomes the adapter's own list, so the caller sees every later insert, merge
     * and removal made here.
     */
    public ModifyPostEditAdapter(Activity activity, EditPostInterface postInterface, ArrayList<ModifyPostEditItem> list, TextWatcher textWatcher) {
        this.activity = activity;
        this.postInterface = postInterface;

        this.items = list;
        this.titleWatcher = textWatcher;

        this.linkPreviewCallback = new LinkPreviewCallback() {
            @Override
            public void onPreviewResult(LinkPreviewData parsedData, boolean status) {
                // A new link row is appended at the end of the list, not at insertPosition;
                // normalizeItems then adds the trailing empty editor after it. Failed or duplicate
                // previews are dropped.
                if (status && isPreviewNew(parsedData)) {
                    ModifyPostEditItem item = new ModifyPostEditItem();
                    item.id = generateId();
                    item.type = TYPE_LINK;
                    item.linkPreview = parsedData;

                    items.add(item);
                    notifyDataSetChanged();
                    normalizeItems();
                }
            }

            @Override
            public void onCancel() {

            }
        };

        // Parsed from the stored deploy-list preference once per adapter; later changes to the
        // preference are not picked up.
        this.deployList = CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(this.activity));

        // With stable ids RecyclerView can match holders to rows across the full refreshes used
        // after removals; the ids come from getItemId.
        setHasStableIds(true);
    }

    /**
     * Post-increment: the first call returns 1, the next 2, and so on.
     */
    public long generateId() {
        return nextId++;
    }

    public ArrayList<ModifyPostEditItem> getItems() {
        return items;
    }

    /**
     * insertPosition is set to the end before normalizing, so merges or separators made by
     * normalizeItems can still shift it.
     */
    public void setItems(ArrayList<ModifyPostEditItem> list) {
        this.items = list;

        insertPosition = items.size();

        normalizeItems();
        notifyDataSetChanged();
    }

    public void setTitleChangeListener(OnTitleTextChangeListener listener) {
        titleChangeListener = listener;
    }

    /**
     * Reads the live title field of the last inflated header row rather than the item; returns an
     * empty string when no header has been created or the field is missing.
     */
    public String getHeaderTitle() {
        if (headerView != null) {
            EditText titleEditor = headerView.findViewById(R.id.et_HeaderTitle);
            if (titleEditor == null)
                return "";

            return titleEditor.getText().toString();
        }

        return "";
    }

    /**
     * Reads the live text of the last inflated rich editor row rather than the item; returns an
     * empty string when none exists yet.
     */
    public String getEditorText() {
        if (editorView != null) {
            MultiEditorView editor = editorView.findViewById(R.id.editor);
            if (editor == null)
                return "";

            return editor.getText().toString();
        }

        return "";
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Each type gets its own layout and holder; both editor types share one layout and differ only
     * by the richText flag. The header and rich-editor views are also kept for the text getters,
     * and any unknown type falls back to a plain editor.
     */
    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        PrintLog.printSingleLog("sds", "onCreateViewHolder // view type >> "+type);

        if (type == ModifyPostEditAdapter.TYPE_HEADER) {
            headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.post_header_title_item, null);
            return new PostHeaderTitleViewHolder(headerView, titleChangeListener);
        } else if (type == ModifyPostEditAdapter.TYPE_EDITOR) {
            editorView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.post_editor_item, null);
            return new PostEditorViewHolder(editorView, true);
        } else if (type == ModifyPostEditAdapter.TYPE_EDITOR_EMPTY) {
            View emptyEditorView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.post_editor_item, null);
            return new PostEditorViewHolder(emptyEditorView, false);
        } else if (type == ModifyPostEditAdapter.TYPE_IMAGE) {
            View imageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.post_image_item, null);
            return new PostImageViewHolder(imageView);
        } else if (type == TYPE_FILE) {
            View fileView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.post_file_item, null);
            return new PostFileViewHolder(fileView);
        } else if (type == TYPE_LINK) {
            View linkView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.preview_view_layout, null);
            return new PreviewLinkViewHolder(linkView);
        } else if (type == TYPE_MAP) {
            View mapView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.post_map_item, null);
            return new PostMapViewHolder(mapView);
        }

        View emptyEditorView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.post_editor_item, null);
        return new PostEditorViewHolder(emptyEditorView, false);
    }

    /**
     * Dispatches on the item's type; each cast relies on getItemViewType having returned the same
     * type when the holder was created.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PrintLog.printSingleLog("sds", "onBindViewHolder // position >> "+ position +" // getNowCursorPosition >> "+getCursorPosition());

        int type = items.get(position).type;
        if (type == ModifyPostEditAdapter.TYPE_HEADER) {
            ((PostHeaderTitleViewHolder)viewHolder).bind();
        } else if (type == ModifyPostEditAdapter.TYPE_EDITOR) {
            ((PostEditorViewHolder)viewHolder).bindEditor(true);
        } else if (type == ModifyPostEditAdapter.TYPE_EDITOR_EMPTY) {
            ((PostEditorViewHolder)viewHolder).bindEditor(false);
        } else if (type == ModifyPostEditAdapter.TYPE_IMAGE) {
            ((PostImageViewHolder)viewHolder).bind();
        } else if (type == TYPE_FILE) {
            ((PostFileViewHolder)viewHolder).bind();
        } else if (type == TYPE_LINK) {
            ((PreviewLinkViewHolder)viewHolder).bind();
        } else if (type == TYPE_MAP) {
            ((PostMapViewHolder)viewHolder).bind();
        }
    }

    /**
     * Swaps neighbouring rows one step at a time while a row is dragged. Negative positions are
     * ignored, empty editors cannot be dragged, and nothing moves into or out of the header row.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0)
            return;

        if (items.get(fromPosition).type == TYPE_EDITOR_EMPTY)
            return;

        if (items.get(toPosition).type == TYPE_HEADER || items.get(fromPosition).type == TYPE_HEADER)
            return;

        if (fromPosition == toPosition)
            return;

        // Only the list order and the move notice change here; separators and merges wait for
        // normalizeItems when the drag ends.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public void onActionStateChanged(int actionState) {
        // A drag has ended: normalize the views.
        if (actionState == 0)
            normalizeItems();
    }

    /**
     * Consecutive calls keep their order: with insertPosition 2, item A goes to 2 and item B to 3.
     * normalizeItems may then merge or insert rows around the new one and shift insertPosition
     * again.
     */
    public void addItem(ModifyPostEditItem item) {
        items.add(insertPosition, item);
        setInsertPosition(insertPosition + 1);
        normalizeItems();
    }

    /**
     * Caps the reported value at the list size, since removals can shrink the list below the
     * stored position.
     */
    public int getInsertPosition() {
        if (insertPosition > items.size()) {
            return items.size();
        }

        return insertPosition;
    }

    public void setInsertPosition(int position) {
        if (position > items.size())
            insertPosition = items.size();
        else
            insertPosition = position;
    }

    public int getCursorPosition() {
        return cursorPosition;
    }

    /**
     * Records both the position used to restore focus on rebind and the holder that the style
     * setters restyle.
     */
    public void setFocusedEditor(int focusPosition, PostEditorViewHolder holder) {
        this.cursorPosition = focusPosition;
        focusedHolder = holder;
    }

    public void setSuppressQueries(boolean bEnabled) {
        suppressQueries = bEnabled;
    }

    /**
     * Each style toggle restyles the current selection at once. Before an editor has been bound
     * or touched there is no selection, so only the flag is kept for the text typed later.
     */
    public void setBoldEnabled(boolean bEnabled) {
        boldEnabled = bEnabled;
        refreshFocusedStyle();
    }

    public void setItalicEnabled(boolean bEnabled) {
        italicEnabled = bEnabled;
        refreshFocusedStyle();
    }

    public void setUnderlineEnabled(boolean bEnabled) {
        underlineEnabled = bEnabled;
        refreshFocusedStyle();
    }

    public void setStrikeEnabled(boolean bEnabled) {
        strikeEnabled = bEnabled;
        refreshFocusedStyle();
    }

    /**
     * Only editor holders override applyStyle, so a style change acts on the selection of the last
     * focused editor.
     */
    private void refreshFocusedStyle() {
        if (focusedHolder != null)
            focusedHolder.applyStyle();
    }

    /**
     * Merges neighbouring editor items, puts an empty editor between two
     * non-editor items and makes sure the list ends with an editor item.
     */
    public void normalizeItems() {
        // Example: [header, editor "a", image, file] is left alone at index 0 and 1, gets an empty
        // editor inserted at 3 between image and file, and then a trailing empty editor, giving
        // [header, editor, image, empty, file, empty].
        for (int i = 0; i < items.size() - 1; i++) {
            if (items.size() <= i + 1)
                break;

            ModifyPostEditItem curItem = items.get(i);
            ModifyPostEditItem nextItem = items.get(i + 1);

            // Two adjacent editors collapse into the first. When both have text they are merged
            // with a newline; when only the second has text the first takes its text, value and
            // tag list and becomes a rich editor; otherwise the first is kept as it is and the
            // second is dropped.
            if ((curItem.type == TYPE_EDITOR || curItem.type == TYPE_EDITOR_EMPTY) &&
                    (nextItem.type == TYPE_EDITOR || nextItem.type == TYPE_EDITOR_EMPTY)
                ) {
                if (!TextUtils.isEmpty(curItem.text) && !TextUtils.isEmpty(nextItem.text)) {
                    mergeItems(curItem, nextItem);
                } else if (TextUtils.isEmpty(curItem.text) && !TextUtils.isEmpty(nextItem.text)) {
                    curItem.text = nextItem.text;
                    curItem.setValue(nextItem.getValue());
                    curItem.type = TYPE_EDITOR;
                    curItem.setSelections(nextItem.getSelections());
                }

                // The row at i may now sit next to another editor, so i is stepped back and the
                // same index is checked again.
                items.remove(i + 1);
                notifyItemChanged(i);
                notifyItemRemoved(i + 1);

                // An insertPosition above i pointed past the removed row, so it moves down by one
                // to stay at the same place.
                if (insertPosition > i)
                    insertPosition--;

                i--;
                continue;
            }

            // Two non-editor rows in a row get an empty editor between them, and insertPosition
            // moves up when it lay after i, so every non-editor row is followed by an editor row.
            if (curItem.type != TYPE_EDITOR && curItem.type != TYPE_EDITOR_EMPTY) {
                if (nextItem.type != TYPE_EDITOR && nextItem.type != TYPE_EDITOR_EMPTY) {
                    ModifyPostEditItem empty = new ModifyPostEditItem();
                    empty.id = generateId();
                    empty.type = TYPE_EDITOR_EMPTY;

                    items.add(i + 1, empty);
                    notifyItemInserted(i + 1);

                    if (insertPosition > i)
                        insertPosition++;
                }
            }
        }

        // Once this step runs, a non-empty list ends with an editor row; insertPosition is not
        // moved by this append.
        if (items.size() > 0) {
            if (items.get(items.size() - 1).type != TYPE_EDITOR &&
                items.get(items.size() - 1).type != TYPE_EDITOR_EMPTY) {
                ModifyPostEditItem last = new ModifyPostEditItem();

                last.id = generateId();
                last.type = TYPE_EDITOR_EMPTY;

                items.add(last);
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    /**
     * Common base so onCreateViewHolder can return one type; bind and applyStyle do nothing unless
     * a subclass overrides them.
     */
    public abstract class PostViewHolder extends RecyclerView.ViewHolder
    {
        public PostViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        public void bind() { }

        public void applyStyle() {

        }
    }

    /**
     * Joins the two texts with a newline and rebuilds the tagged, mention and URL spans from the
     * combined string. A detached MultiEditorView is used only to turn those spans into an
     * Editable for item1's value, and the tag list given to the span builders is stored as item1's
     * selections. item1 is changed in place and returned; removing item2 is left to the caller.
     */
    private ModifyPostEditItem mergeItems(ModifyPostEditItem item1, ModifyPostEditItem item2) {
        String message1 = item1.getText();
        String message2 = item2.getText();

        MultiEditorView editor = new MultiEditorView(activity);
        ArrayList<HashMap<String, Boolean>> tagList = new ArrayList<>();

        message1 += "\n" + message2;
        SpannableStringBuilder taggedText = UIUtils.buildTaggedText(message1, tagList);
        SpannableStringBuilder mentionText = UIUtils.Mention.applyMentionSpans(activity, taggedText, tagList, null);
        SpannableStringBuilder urlText = UIUtils.applyUrlSpans(activity, mentionText);

        editor.setText(UIUtils.toEditableText(activity, urlText));

        item1.setValue(editor.getEditable());
        item1.setSelections(tagList);
        item1.setText(message1);

        return item1;
    }

    /**
     * Holder for the title row; it forwards title edits to the listener and saves them on the
     * header item.
     */
    public class PostHeaderTitleViewHolder extends PostViewHolder
    {
        public View itemLayout;
        public EditText titleView;

        public long itemId;

        public PostHeaderTitleViewHolder(@NonNull View itemView, OnTitleTextChangeListener textChangeListener) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.rl_Item);

            titleView = itemView.findViewById(R.id.et_HeaderTitle);

            // A 100-character length filter is added only when the deploy list's title-limit-off
            // value is non-empty.
            if (!TextUtils.isEmpty(deployList.getPOST_TITLE_LIMIT_OFF()))
                titleView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });

            titleView.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (textChangeListener != null)
                        textChangeListener.onTextChanged(s, start, before, count);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The item is found by id rather than by the holder's position, so edits reach
                    // the right item after rows move.
                    int position = getAdapter().findPositionById(itemId);
                    ModifyPostEditItem item = items.get(position);

                    item.setText(s.toString());
                }
            });
        }

        /**
         * itemId is set before setText, so the afterTextChanged that setText triggers writes into
         * this same item.
         */
        @Override
        public void bind() {
            int position = getAdapterPosition();
            ModifyPostEditItem item = items.get(position);

            itemId = item.getId();
            titleView.setText(item.getText());
        }

        final ModifyPostEditAdapter getAdapter() {
            return ModifyPostEditAdapter.this;
        }
    }

    /**
     * Holder for both editor types. The rich flag chooses between loading the stored Editable with
     * spans and loading plain text at a collapsed height, and its watchers record styles and write
     * text back to the item by id.
     */
    public class PostEditorViewHolder extends PostViewHolder
    {
        public View itemLayout;
        private LinearLayout container;
        public MultiEditorView editor;

        public long itemId;
        public int type = 0;
        public boolean rich;

        /**
         * True while bindRichText loads stored content, so the style tracking and saving in the
         * watcher skip that programmatic change.
         */
        public boolean updating = false;

        /**
         * Matches '#', one character other than '#', then one or more non-space characters: "#ab"
         * matches, "#a" does not. It is used only to highlight the hashtag under the cursor.
         */
        public final String mentionPattern = "(#)[^#](\\S)+";
        public boolean hashtagHighlighted = false;

        /**
         * tokenPending marks a change that grew the text; tokenChar holds the inserted text from
         * start+before to start+count, and lastEditEnd holds start+before. onTextChanged sets all
         * three and afterTextChanged reads them.
         */
        private boolean tokenPending = false;
        private String tokenChar = "";
        int lastEditEnd = 0;

        public PostEditorViewHolder(@NonNull View itemView, boolean richText) {
            super(itemView);

            rich = richText;

            itemLayout = itemView.findViewById(R.id.rl_Item);

            // A detached layout handed to the URL watcher; it is never added to this row.
            container = new LinearLayout(activity);

            editor = itemView.findViewById(R.id.editor);
            editor.setEditTextShouldWrapContent(true);
            editor.setTokenizerWithTag(true);
            // Every editor watches for URLs and reports parsed previews to linkPreviewCallback.
            editor.addTextChangedListener(new URLTextWatcher(activity, editor.getEditText(), container, linkPreviewCallback));

            if (richText) {
                // Only rich editors feed the caller's watcher.
                editor.addTextChangedListener(titleWatcher);
            }

            editor.addTextChangedListener(new TextWatcher() {
                String previousText = "";
                String currentText = "";
                String previousStyle = "";
                BackgroundColorSpan highlightSpan = null;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    previousText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The highlight is rebuilt on every change: the old span is removed first,
                    // then the first hashtag match whose range covers the cursor gets a new
                    // background span and sets hashtagHighlighted.
                    hashtagHighlighted = false;
                    currentText = s.toString();
                    if (highlightSpan != null) {
                        editor.getEditable().removeSpan(highlightSpan);
                        highlightSpan = null;
                    }

                    // The search is skipped while the selection end is 0 or 1.
                    if (editor.getEditText().getSelectionEnd() - 1 > 0) {
                        Pattern pattern = Pattern.compile(mentionPattern);

                        try {
                            Matcher matcher = pattern.matcher(s.toString());

                            while (matcher.find()) {
                                // highlight the hashtag under the cursor.
                                if (matcher.start() <= editor.getEditText().getSelectionStart() &&
                                        matcher.end() >= editor.getEditText().getSelectionStart()) {
                                    highlightSpan = new BackgroundColorSpan(Color.parseColor("#FFE0DEF1"));
                                    editor.getEditable().setSpan(
                                            highlightSpan,
                                            matcher.start(),
                                            matcher.end(),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    );

                                    hashtagHighlighted = true;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }

                    // Highlighting still runs during bindRichText, but style tracking stops here
                    // while updating.
                    if (updating)
                        return;

                    // This local hides the watcher's currentText field; afterTextChanged reads the
                    // field set at the top of this method.
                    String currentText = s.toString();
                    String toApply = "";

                    // Example: typing one character at index 5 gives start 5, before 0, count 1,
                    // so expStart is 5, expEnd is 6 and the typed character is substring(5, 6). A
                    // deletion has before >= count and leaves tokenPending false.
                    int expStart = start + before;
                    int expEnd = start + count;

                    lastEditEnd = expStart;
                    tokenPending = false;

                    if (before < count) {
                        tokenPending = true;
                    }

                    // toApply lists the enabled styles as letters in the order B, U, I, S; tags
                    // always carries all four keys.
                    HashMap<String, Boolean> tags = new HashMap<String, Boolean>();

                    if (boldEnabled)
                    {
                        toApply += "B";
                        tags.put(keyBold, true);
                    }
                    else
                    {
                        tags.put(keyBold, false);
                    }

                    if (underlineEnabled)
                    {
                        toApply += "U";
                        tags.put(keyUnderline, true);
                    }
                    else
                    {
                        tags.put(keyUnderline, false);
                    }

                    if (italicEnabled)
                    {
                        toApply += "I";
                        tags.put(keyItalic, true);
                    }
                    else
                    {
                        tags.put(keyItalic, false);
                    }

                    if (strikeEnabled)
                    {
                        toApply += "S";
                        tags.put(keyStrike, true);
                    }
                    else
                    {
                        tags.put(keyStrike, false);
                    }

                    // A typed '@' or '#' returns before previousStyle is updated; '#' is first
                    // recorded through addUnformattedText, while '@' is not recorded here at all.
                    if (tokenPending)
                    {
                        tokenChar = s.toString().substring(expStart, expEnd);
                        if (tokenChar.equals("@") || tokenChar.equals("#")) {
                            if(tokenChar.equals("#")) {
                                editor.addUnformattedText(s, start, before, count);
                            }

                            return;
                        }

                        // Text typed inside a highlighted hashtag stays unformatted even when
                        // styles are on.
                        if (hashtagHighlighted)
                        {
                            editor.addUnformattedText(s, start, before, count);
                        }
                        else if (getAdapter().boldEnabled ||
                                underlineEnabled ||
                                italicEnabled ||
                                strikeEnabled)
                        {
                            // With any style on, the new range gets the style spans and the tag
                            // map carrying all four flags.
                            UIUtils.Mention.applyMentionFormat((MentionsEditText) editor.getEditText(), start, before, count, toApply);
                            editor.replaceTagLocations(s, start, before, count, tags);
                        }
                        else
                        {
                            editor.addUnformattedText(s, start, before, count);
                        }
                    }
                    else if (currentText.equals(previousText))
                    {
                        // A change that leaves the text equal, such as a span change, re-tags only
                        // when the style letters differ from the last recorded change.
                        if (!toApply.equals(previousStyle))
                            editor.replaceTagLocations(s, start, before, count, tags);
                    }
                    else if (boldEnabled ||
                             underlineEnabled ||
                             italicEnabled ||
                             strikeEnabled)
                    {
                        // A deletion or same-length edit with styles on updates the tag locations
                        // without applying spans.
                        editor.replaceTagLocations(s, start, before, count, tags);
                    }
                    else
                    {
                        editor.addUnformattedText(s, start, before, count);
                    }

                    // Kept only for the equal-text case above, where it is compared with the next
                    // change's style letters.
                    previousStyle = toApply;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Loading stored content in bindRichText does not write back to the item.
                    if (updating)
                        return;

                    if (tokenPending)
                    {
                        // Saving waits while '@' has just been typed, and after '#' when the text
                        // is shorter than two characters, such as '#' alone in an empty editor, or
                        // when the space-and-length condition below holds.
                        if (tokenChar.equals("@")) {
                            return;
                        } else if (tokenChar.equals("#")) {
                            if(currentText.length() < 2){
                                return;
                            }else if((lastEditEnd - 1 >= 0) &&
                                    (' ' == currentText.charAt(lastEditEnd - 1)) &&
                                    (currentText.length() == lastEditEnd)){
                                return;
                            }
                        }

                    }

                    // Each accepted change stores the Editable, the multi-format message and the
                    // tag locations on the item found by id; bindRichText reloads these on the
                    // next bind.
                    final int position = getAdapter().findPositionById(itemId);
                    ModifyPostEditItem item = items.get(position);

                    item.setValue(editor.getEditable());
                    item.setText(editor.getMultiFormatMessage());
                    item.setSelections(editor.getHtmlTagLocationArray());
                }
            });

            // Called for each query token. The local filter result is the default, and with
            // suppressQueries set it is returned before any pending search is cancelled.
            editor.setQueryTokenReceiver(queryToken -> {
                String queryTerm = queryToken.getTokenString();

                List<MentionDataModel> data = postInterface.getMentionsLoader().filter(queryToken);

                if (suppressQueries)
                    return data;

                // Task and timer are adapter fields shared by all editors, so a new token from any
                // editor cancels the previous delayed search.
                if (queryTask != null)
                    queryTask.cancel();
                if (queryTimer != null)
                    queryTimer.cancel();

                if (queryTerm.startsWith("@")) {
                    // A server search is scheduled only with more than 100 participants and a
                    // non-empty keyword; otherwise the local mention list is loaded into the loader.
                    if (postInterface.getAttachCount() > 100 && queryToken.getKeywords().length() > 0) {
                        // Timer runs the task on its own thread after 500 ms, so the search is
                        // posted back to the UI thread.
                        queryTask = new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    activity.runOnUiThread(() -> runQuery(queryToken));
                                } catch (Exception e) {
                                    PrintLog.printException(e);
                                }
                            }

                            private void runQuery(QueryToken token) {
                                postInterface.startMentionQuery(token, editor);
                            }
                        };

                        queryTimer = new Timer();
                        queryTimer.schedule(queryTask, 500);
                        // Clearing the loader empties the immediate suggestion list until the
                        // delayed search fills it.
                        postInterface.getMentionsLoader().clear();
                    } else {
                        postInterface.getMentionsLoader().fillUsers(postInterface.getSendienceRec(), postInterface.isSendable());
                    }

                    // Filters again after the loader was cleared or refilled, shows the list only
                    // when it has entries, and hands the same result to the editor.
                    data = postInterface.getMentionsLoader().filter(queryToken);

                    boolean shouldShowSuggestion = data.size() > 0;

                    editor.onDisplaySuggestions(shouldShowSuggestion, queryToken);

                    SuggestionsResult resData = new SuggestionsResult(queryToken, data);
                    editor.onReceiveSuggestionsResult(resData, "ModifyPostEditAdapter");
                } else if (queryTerm.startsWith("#") && !updating) {
                    if (queryToken.getKeywords().length() > 0) {
                        queryTask = new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    activity.runOnUiThread(() -> runQuery(queryToken));
                                } catch (Exception e) {
                                    PrintLog.printException(e);
                                }
                            }

                            private void runQuery(QueryToken token) {
                                postInterface.onMentionTokenChanged(token, editor);
                            }
                        };

                        queryTimer = new Timer();
                        queryTimer.schedule(queryTask, 500);
                        postInterface.getMentionsLoader().clear();
                    } else {
                        if (postInterface.getFlowTag() != null) {
                            postInterface.getMentionsLoader().fillTags(postInterface.getFlowTag(), postInterface.isSendable());
                        }
                    }

                    data = postInterface.getMentionsLoader().filter(queryToken);

                    boolean shouldShowSuggestion = data.size() > 0;

                    editor.onDisplaySuggestions(shouldShowSuggestion, queryToken);

                    SuggestionsResult resData = new SuggestionsResult(queryToken, data);
                    editor.onReceiveSuggestionsResult(resData, "ModifyPostEditAdapter");
                }

                // Tokens starting with neither '@' nor '#' get the first local filter result.
                return data;
            });

            // While suggestions are shown for '@' or '#', the row wraps its content with a 41 dp
            // bottom margin and reports its adapter position to the interface; hiding them resets
            // the editor through the interface and removes the margin. The casts require the row's
            // parent to lay it out as a LinearLayout.
            editor.setQueryTokenShowReceiver((show, token) -> {
                String queryTerm = "";
                if (token != null)
                    queryTerm = token.getTokenString();

                if (show && queryTerm.startsWith("@")) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    params.weight = 1;

                    params.bottomMargin = Convert.getDipToPixel(activity, 41);
                    itemLayout.setLayoutParams(params);

                    postInterface.setCurrentPosition(getAdapterPosition());
                } else if (show && queryTerm.startsWith("#")) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    params.weight = 1;

                    params.bottomMargin = Convert.getDipToPixel(activity, 41);
                    itemLayout.setLayoutParams(params);

                    postInterface.setCurrentPosition(getAdapterPosition());
                } else {
                    postInterface.resetEditor();

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();

                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    params.weight = 1;

                    params.bottomMargin = 0;
                    itemLayout.setLayoutParams(params);
                }
            });

            // Returning false lets the editor still handle the touch. Rich editors only become the
            // focused holder; plain ones also grow from their collapsed height.
            editor.setOnCustomTouchListener((v, event) -> {
                if (richText) {
                    focusEditor(getAdapterPosition());
                } else {
                    expandEditor(getAdapterPosition());
                }

                return false;
            });

            // For plain editors only, the item's type follows the text: empty text makes it
            // EDITOR_EMPTY and any text makes it EDITOR, so the next normalizeItems pass can merge
            // it with a neighbouring editor.
            editor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (richText)
                        return;

                    if (TextUtils.isEmpty(s.toString())) {
                        items.get(getAdapter().findPositionById(itemId)).setType(TYPE_EDITOR_EMPTY);
                    } else {
                        items.get(getAdapter().findPositionById(itemId)).setType(TYPE_EDITOR);
                    }

                    items.get(getAdapter().findPositionById(itemId)).setText(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        private void focusEditor(int focusPosition) {
            setFocusedEditor(focusPosition, this);
        }

        /**
         * Sets 100 dp, against the 20 dp height given by bindPlainText.
         */
        private void expandEditor(int focusPosition) {
            setFocusedEditor(focusPosition, this);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();

            params.height = Convert.getDipToPixel(activity, 100);
            itemLayout.setLayoutParams(params);
        }

        /**
         * Stores the flag and then loads the item either as stored rich content or as plain text.
         */
        public void bindEditor(boolean richText) {
            rich = richText;

            if (richText)
                bindRichText();
            else
                bindPlainText();
        }

        /**
         * Plain rows show only the item's text and tag list, with no hint, at a collapsed 20 dp
         * height until touched.
         */
        public void bindPlainText() {
            int position = getAdapterPosition();
            ModifyPostEditItem item = items.get(position);

            itemId = item.getId();
            type = item.type;

            editor.setText(item.getText());
            editor.setHtmlTagLocationArray(item.getSelections());
            editor.setEditTextHint("");

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();

            params.height = Convert.getDipToPixel(activity, 20);
            itemLayout.setLayoutParams(params);
        }

        public void bindRichText() {
            int position = getAdapterPosition();
            ModifyPostEditItem item = items.get(position);

            // The first rich editor bound while nothing is focused becomes the focused holder;
            // later binds regain focus only when their position matches cursorPosition.
            if (focusedHolder == null) {
                setFocusedEditor(position, this);
                editor.requestFocus();
            } else if (getCursorPosition() == position) {
                editor.requestFocus();
            }

            itemId = item.getId();
            type = item.type;

            // updating stays true through setText and the mention rebuild, so the watchers neither
            // re-tag nor save this load.
            updating = true;

            // The stored value is expected to be an Editable, as saved by the watcher, applyStyle
            // and mergeItems.
            Editable editable = (Editable)item.getValue();
            editor.setText(editable);
            editor.setHtmlTagLocationArray(item.getSelections());

            MentionsEditText editText = (MentionsEditText)editor.getEditText();
            Editable mentions = UIUtils.Mention.buildMentionSpans(activity, editor.getText());

            UIUtils.Mention.setMentionText(editText, mentions);
            updating = false;
        }

        /**
         * Works only on a non-empty selection. Example: a selection from 3 to 8 gives planStart 3
         * and planLength 5, passed as both before and count, so the helpers treat the selected
         * text as replaced by text of equal length and restyle it with the current flags.
         */
        public void applyStyle() {
            int selectionStart = editor.getEditText().getSelectionStart();
            int selectionEnd = editor.getEditText().getSelectionEnd();

            if (selectionStart < selectionEnd) {
                String toApply = "";
                HashMap<String, Boolean> tags = new HashMap<String, Boolean>();

                if (boldEnabled)
                {
                    toApply += "B";
                    tags.put(keyBold, true);
                }
                else
                {
                    tags.put(keyBold, false);
                }

                if (underlineEnabled)
                {
                    toApply += "U";
                    tags.put(keyUnderline, true);
                }
                else
                {
                    tags.put(keyUnderline, false);
                }

                if (italicEnabled)
                {
                    toApply += "I";
                    tags.put(keyItalic, true);
                }
                else
                {
                    tags.put(keyItalic, false);
                }

                if (strikeEnabled)
                {
                    toApply += "S";
                    tags.put(keyStrike, true);
                }
                else
                {
                    tags.put(keyStrike, false);
                }

                MentionsEditText editText = (MentionsEditText) editor.getEditText();

                int planStart = selectionStart;
                int planLength = selectionEnd - selectionStart;

                UIUtils.Mention.applyMentionFormat(editText, planStart, planLength, planLength, toApply);
                editor.replaceTagLocations(editor.getEditText().getText(), planStart, planLength, planLength, tags);

                // findPositionById returns 1 when the id is absent, so the id is compared before
                // writing, and nothing is saved when the row is gone.
                int position = findPositionById(itemId);
                if (position >= items.size() || items.get(position).getId() != itemId)
                    return;
                ModifyPostEditItem item = items.get(position);

                item.setValue(editor.getEditable());
                item.setText(editor.getMultiFormatMessage());
                item.setSelections(editor.getHtmlTagLocationArray());
            }
        }

        final ModifyPostEditAdapter getAdapter() {
            return ModifyPostEditAdapter.this;
        }
    }

    /**
     * Holder for a photo row; a tap opens the view-or-remove dialog.
     */
    public class PostImageViewHolder extends PostViewHolder {
        public int type = 0;
        public View itemLayout;
        public ImageView imageView;

        public long itemId;

        public PostImageViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.rl_Item);
            imageView = itemView.findViewById(R.id.iv_Image);
        }

        @Override
        public void bind() {
            int position = getAdapterPosition();
            ModifyPostEditItem item = items.get(position);

            itemId = item.getId();
            type = item.type;

            // Touching the row takes focus away from any editor; false lets the touch continue.
            itemLayout.setOnTouchListener((v, event) -> {
                v.requestFocus();
                return false;
            });

            PhotoFileItem photoFile = item.getPhoto();

            // Loads by file id; the same placeholder image shows while loading and on error, and
            // only the source data is cached on disk.
            Glide.with(activity)
                    .load(photoFile.getFileId())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.fail_img)
                    .error(R.drawable.fail_img)
                    .into(imageView);

            // The position is looked up when the image is tapped and then passed to the option handlers.
            imageView.setOnClickListener((v) -> {
                onImageClick(item, findPositionById(item.getId()), v);
            });
        }

        private void onImageClick(ModifyPostEditItem item, int position, View v) {
            showImageOptions(item, position);
        }
    }

    /**
     * Holder for an attached file row; a tap opens the remove dialog.
     */
    public class PostFileViewHolder extends PostViewHolder {
        public View itemLayout;

        public ImageButton removeButton;

        public LinearLayout fileItemLayout;

        public TextView fileNameView;
        public TextView fileSizeView;
        public ImageView fileIconView;
        public ImageView drmIconView;

        public long itemId;
        public int viewPosition = 0;

        public PostFileViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.rl_Item);
            fileItemLayout = itemView.findViewById(R.id.ll_FileItem);

            fileNameView = itemView.findViewById(R.id.tv_FileName);
            fileSizeView = itemView.findViewById(R.id.tv_FileSize);
            fileIconView = itemView.findViewById(R.id.iv_AttachFileItem);
            drmIconView = itemView.findViewById(R.id.iv_drmImage);

            removeButton = itemView.findViewById(R.id.btn_FileRemove);
            // Removal goes through the tap dialog, so the inline remove button stays hidden.
            removeButton.setVisibility(View.GONE);
        }

        @Override
        public void bind() {
            int position = getAdapterPosition();
            ModifyPostEditItem item = items.get(position);
            AttachFileItem attachFileItem = item.getAttachFile();

            itemLayout.setFocusable(true);
            itemLayout.setFocusableInTouchMode(true);

            itemId = item.getId();

            // Two fixed description values get fixed cloud-storage icons; any other file gets an
            // icon chosen from its file name.
            if ("DROPBOX".equals(attachFileItem.getAttachDescription())) {
                fileIconView.setBackgroundResource(R.drawable.img_file_dropbox);
            } else if ("GOOGLEDRIVE".equals(attachFileItem.getAttachDescription())) {
                fileIconView.setBackgroundResource(R.drawable.img_file_drive);
            } else {
                UIUtils.setFileIcon(attachFileItem.getFileName(), fileIconView);
            }

            fileNameView.setText(attachFileItem.getFileName());
            fileSizeView.setText(FormatUtil.formatFileSize(attachFileItem.getFileSize()));

            // The position is looked up on each tap, since the row can move after binding.
            fileItemLayout.setOnClickListener((v) -> onFileClick(findPositionById(item.getId()), v));
        }

        private void onFileClick(int position, View v) {
            showRemoveDialog(position);
        }
    }

    /**
     * Holder for a link preview row; the preview's own remove action takes the row out.
     */
    public class PreviewLinkViewHolder extends PostViewHolder {
        public View itemLayout;
        public LinearLayout linkContainer;

        public long itemId;
        public int viewPosition = 0;

        public PreviewLinkViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.rl_Item);
            linkContainer = itemView.findViewById(R.id.ll_Layout);
        }

        /**
         * Called from the preview's remove action with the position looked up at that time.
         */
        private void removeItem(int position) {
            // insertPosition moves down when the removed row was before it; normalizeItems then
            // closes the gap, for example by merging the editors that were on either side.
            items.remove(position);

            if (position < insertPosition)
                insertPosition--;
            notifyDataSetChanged();
            normalizeItems();
        }

        @Override
        public void bind() {
            int position = getAdapterPosition();
            ModifyPostEditItem item = items.get(position);

            itemLayout.setFocusable(true);
            itemLayout.setFocusableInTouchMode(true);

            itemId = item.getId();

            // A new preview view is built on each bind and replaces whatever the container held,
            // so a recycled holder shows only the current item's preview.
            LinkPreviewLayout linkPreviewLayout = new LinkPreviewLayout(activity);
            linkPreviewLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            linkPreviewLayout.setViewType(LinkPreviewLayout.ViewTYPE.WRITE);
            linkPreviewLayout.setLinkPreviewData(item.linkPreview);
            // The position is looked up when the preview is removed, since rows can move after binding.
            linkPreviewLayout.setOnRemoveLinkPreviewLayout(() -> removeItem(findPositionById(item.getId())));
            linkPreviewLayout.showPreview();

            linkContainer.removeAllViews();
            linkContainer.addView(linkPreviewLayout);

            linkContainer.setOnTouchListener((v, event)->{
                v.requestFocus();
                return false;
            });
        }
    }

    /**
     * Holder for a place row with a static map, a name and an address; a map tap opens the place
     * options.
     */
    public class PostMapViewHolder extends PostViewHolder {
        public int type = 0;
        public View itemLayout;
        public View mapContainer;

        public RelativeLayout placeLayout;
        public TextView placeNameView;
        public TextView placeAddressView;

        /**
         * Created once per holder and placed into the map container again on every bind.
         */
        private SupportMapFragment mapFragment;

        public long itemId;

        public PostMapViewHolder(@NonNull View itemView) {
            super(itemView);

            mapFragment = SupportMapFragment.newInstance();

            itemLayout = itemView.findViewById(R.id.rl_Item);
            mapContainer = itemView.findViewById(R.id.fl_googleMap);

            placeLayout = itemView.findViewById(R.id.rl_PlaceLayout);

            placeNameView = itemView.findViewById(R.id.tv_PlaceName);
            placeAddressView = itemView.findViewById(R.id.tv_PlaceAddress);
        }

        @Override
        public void bind() {
            // The map is set up asynchronously: setupMap runs once the fragment's map is ready,
            // after the transaction below has attached it.
            int position = getAdapterPosition();
            ModifyPostEditItem item = items.get(position);

            itemId = item.getId();

            // setup map //
            mapFragment.getMapAsync((map) -> setupMap(item, position, map));

            ((BaseActivity)activity).getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_googleMap, mapFragment)
                    .commit();

            // setup place information //
            placeNameView.setText(item.getTitle());

            // The address text is changed only when the item has a subtitle.
            if (!TextUtils.isEmpty(item.getSubtitle()))
                placeAddressView.setText(item.getSubtitle());
        }

        /**
         * The bound position is not used; the row is looked up again by id so the options act on
         * its current place.
         */
        private void onMapClicked(ModifyPostEditItem item, int position, LatLng latLng) {
            showMapOptions(item, findPositionById(item.getId()));
        }

        /**
         * Stores the map on the adapter and turns off scrolling and zoom controls. With a latitude
         * it moves the camera to zoom 15 and adds a titled marker; without one the map area is
         * hidden. The longitude is read only when a latitude exists.
         */
        private void setupMap(ModifyPostEditItem item, int position, GoogleMap map) {
            PrintLog.printSingleLog("sjk", "mapAsync!!!");
            googleMap = map;
            googleMap.setOnMapClickListener((latLng) -> onMapClicked(item, position, latLng));

            googleMap.getUiSettings().setScrollGesturesEnabled(false);
            googleMap.getUiSettings().setZoomControlsEnabled(false);

            if (item.getLatitude() != null) {
                LatLng coord = new LatLng(item.getLatitude(), item.getLongitude());
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coord, 15));

                googleMap.addMarker(new MarkerOptions()
                        .title(item.getTitle())
                        .snippet(item.getSubtitle())
                        .position(coord)
                );

                mapContainer.setVisibility(View.VISIBLE);
            } else {
                mapContainer.setVisibility(View.GONE);
            }

        }

    }

    /**
     * A one-entry list; picking it confirms removal of the file row at the position looked up on
     * tap.
     */
    private void showRemoveDialog(int position) {
        final CharSequence[] potentialOptions = {
                activity.getString(R.string.WPOST2_A_004),
        };

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setItems(potentialOptions, (d, which) -> onRemoveConfirmed(position, d, which));
        dialog.create().show();
    }

    /**
     * The interface drops the attachment before the row goes; insertPosition shifts when it lay
     * after the row, and normalizeItems then closes the gap between the rows that were around it.
     */
    private void onRemoveConfirmed(int position, DialogInterface d, int option) {
        if(option == 0)
        {
            postInterface.removeAttachFile(items.get(position).getAttachFile());
            items.remove(position);

            if (position < insertPosition)
                insertPosition--;
            normalizeItems();

            notifyDataSetChanged();
        }
    }

    /**
     * Index 0 opens a viewer for the photo, index 1 removes it.
     */
    public void showImageOptions(ModifyPostEditItem item, int position) {
        final CharSequence[] potentialOptions = {
                activity.getString(R.string.WPOST_A_012),
                activity.getString(R.string.WPOST_A_013),
        };

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setItems(potentialOptions, (d, which) -> onImageOptionSelected(item, position, d, which));
        dialog.create().show();
    }

    private void onImageOptionSelected(ModifyPostEditItem item, int position, DialogInterface d, int option) {
        if(option == 0)
        {
            try {
                ArrayList<PhotoFileItem> attachItemList = new ArrayList<PhotoFileItem>();

                attachItemList.add(item.getPhoto());

                // With either viewer flag set, the file id is passed as both URL and FID to the
                // in-app browser; otherwise the single photo is placed in the activity's file
                // store and shown as picture 1 of 1 with downloading allowed.
                if (Conf.useBrowserViewer || Conf.useWebViewer) {
                    Intent browserIntent = new Intent(activity , BizBrowser.class);
                    browserIntent.putExtra("URL", attachItemList.get(0).getFileId());
                    browserIntent.putExtra("FID", attachItemList.get(0).getFileId());
                    browserIntent.putExtra("FILE_ITEM", (Parcelable) CommonUtil.toFileItem(attachItemList.get(0)));
                    browserIntent.putExtra("TITLE", attachItemList.get(0).getFileName());
                    activity.startActivity(browserIntent);
                }
                else {
                    ArrayList<ProjectFileData> projectdataList = CommonUtil.toProjectFileDataList(attachItemList);

                    ((BaseActivity) activity).getFileStore().setProjectFiles(projectdataList);
                    Intent imageViewIntent = new Intent(activity, ProjectPictureView.class);

                    Extra_ProjectPicture extraMsgTitlePicture = new Extra_ProjectPicture(activity);
                    extraMsgTitlePicture.param.setPhotoCurrentNum(1);
                    extraMsgTitlePicture.param.setPhotoTotalNum(1);
                    extraMsgTitlePicture.param.setDownload(true);
                    imageViewIntent.putExtras(extraMsgTitlePicture.getBundle());
                    activity.startActivity(imageViewIntent);
                }
            } catch (Exception exception) {
                PrintLog.printException(exception);
            }
        }
        else if(option == 1)
        {
            try {
                // Same removal path as for files: tell the interface, remove the row, shift
                // insertPosition, normalize and refresh.
                postInterface.removePhotoFile(items.get(position).getPhoto());
                items.remove(position);

                if (position < insertPosition)
                    insertPosition--;
                normalizeItems();

                notifyDataSetChanged();
            } catch (Exception exception) {
                PrintLog.printException(exception);
            }
        }
    }

    /**
     * The list depends on configuration and on whether the item has coordinates, so indices differ
     * between the three lists; the handler therefore matches the chosen label, not its index. The
     * removal label is last in each list.
     */
    public void showMapOptions(ModifyPostEditItem item, int position) {
        CharSequence[] potentialOptions = { };

        if (Conf.googleMapOnly) {
            potentialOptions = new CharSequence[] {
                    activity.getString(R.string.POSTDETAIL_A_073),
                    activity.getString(R.string.WPOST2_A_003),
            };
        } else if (item.getLatitude() != null) {
            potentialOptions = new CharSequence[] {
                    activity.getString(R.string.POSTDETAIL_A_071),
                    activity.getString(R.string.POSTDETAIL_A_072),
                    activity.getString(R.string.POSTDETAIL_A_073),
                    activity.getString(R.string.WPOST2_A_003),
            };
        } else {
            potentialOptions = new CharSequence[] {
                    activity.getString(R.string.POSTDETAIL_A_072),
                    activity.getString(R.string.POSTDETAIL_A_073),
                    activity.getString(R.string.WPOST2_A_003),
            };
        }

        CharSequence[] finalPotentialOptions = potentialOptions;
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setItems(potentialOptions, (d, which) -> onMapOptionSelected(item, finalPotentialOptions, position, d, which));
        dialog.create().show();
    }

    /**
     * Example: with googleMapOnly set, index 0 is the POSTDETAIL_A_073 label, which runs the
     * geo-intent branch below.
     */
    private void onMapOptionSelected(ModifyPostEditItem item, CharSequence[] finalPotentialOptions, int position, DialogInterface d, int option) {
        String poiName = item.getTitle();
        LatLng point = null;

        if (item.getLatitude() != null) {
            point = new LatLng(item.getLatitude(), item.getLongitude());
        }

        int selection = option;
        // This app link needs coordinates, and the option is offered only when the item has a
        // latitude. If launching fails, a store link from resources is opened instead.
        if (activity.getString(R.string.POSTDETAIL_A_071).equals(finalPotentialOptions[selection].toString())) {
            try {
                String url = "navermaps://?menu=location&pinType=place&lat=" + FormatUtil.getLatitudeString(point) + "&lng=" + FormatUtil.getLongitudeString(point) + "&title=" + poiName;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                Intent intentMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.market_naver_map)));
                activity.startActivity(intentMarket);
            }
        } else if (activity.getString(R.string.POSTDETAIL_A_072).equals(finalPotentialOptions[selection].toString())) {
            // Uses the coordinates when present, otherwise searches by the URL-encoded place name;
            // a failure opens the matching store link.
            try {
                Intent intent;

                if (point != null) {
                    String url = "daummaps://look?p=" + FormatUtil.getLatitudeString(point) + "," + FormatUtil.getLongitudeString(point);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                } else {
                    String url = "daummaps://search?q=" + URLEncoder.encode(poiName, "UTF-8");
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                }

                activity.startActivity(intent);
            } catch (Exception e) {
                Intent intentMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.market_daum_map)));
                activity.startActivity(intentMarket);
            }
        } else if (activity.getString(R.string.POSTDETAIL_A_073).equals(finalPotentialOptions[selection].toString())) {
            // Restricted to the package named in resources; with no coordinates the query uses
            // geo:0,0 and searches by name. Failures are only logged.
            try {
                if (point != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FormatUtil.getGeoUri(point) + "?q=" + poiName));
                    intent.setPackage(activity.getString(R.string.package_google_map));
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + poiName));
                    intent.setPackage(activity.getString(R.string.package_google_map));
                    activity.startActivity(intent);
                }
            } catch (Exception exception) {
                PrintLog.printException(exception);
            }
        } else if (activity.getString(R.string.WPOST2_A_003).equals(finalPotentialOptions[selection].toString())) {
            // Removes the place row and then follows the same shift, normalize and refresh steps
            // as the other removals.
            try {
                items.remove(position);

                if (position < insertPosition)
                    insertPosition--;
                normalizeItems();

                notifyDataSetChanged();
            } catch (Exception exception) {
                PrintLog.printException(exception);
            }
        }
    }

    /**
     * Linear scan by id. When no item matches it returns 1, which is still a valid index in any
     * list of two or more rows, so a caller that must be sure compares the id afterwards, as
     * applyStyle does.
     */
    public int findPositionById(long itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (itemId == items.get(i).getId()) {
                return i;
            }
        }

        return 1;
    }
}
