package com.brilalin.bizplay.collabo.content.template.todo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.config.team.OptionMenuDialog;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoAssistantData;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoDataProvider;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.sws.comm.util.Convert;

import java.util.ArrayList;

/**
 * Holders come in three kinds chosen by item type, so the base ViewHolder type is used and cast in
 * onBindViewHolder, while the draggable contract is typed to the item holder only.
 */
public class WriteToDoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements DraggableItemAdapter<WriteToDoAdapter.ToDoViewHolder>
{
    Activity activity;
    ToDoDataProvider dataProvider;
    private String           groupKey;
    private Callback         callback;
    private ScrollToPositionListener scrollListener;
    private boolean readOnly = false;

    /**
     * Row that should take keyboard focus on its next bind, with -1 meaning none. It is set when
     * Done is pressed in an item and cleared once that row has requested focus.
     */
    private int focusPosition = -1;
    /**
     * Character limit for the subject header only; each constructor replaces this default with its
     * own argument.
     */
    private int maxLength = 60;

    public final static int VIEW_TYPE_ITEM              = 0;
    public static final int VIEW_TYPE_ADD               = 1;
    public static final int VIEW_TYPE_SUBJECT           = 2;

    public interface ScrollToPositionListener {
        void scrollToPosition(int position);
    }
    public interface Callback {
        void onContentChanged(String content);

        void onItemRemoved();
    }

    /**
     * Starts a blank list with the subject header at 0, one empty item at 1 and the footer at 2.
     * generateId already works here because field initializers, including nextId, run before the
     * constructor body. Stable ids let RecyclerView match rows across the full refreshes used
     * throughout.
     */
    public WriteToDoAdapter(Activity activity, ToDoDataProvider dataProvider, String groupKey, int maxLength, Callback callback) {
        this.activity = activity;
        this.dataProvider = dataProvider;
        this.groupKey = groupKey;
        this.callback = callback;
        this.maxLength = maxLength;
        dataProvider.insert(0, new ToDoItemData(generateId(), VIEW_TYPE_SUBJECT, ""));
        this.dataProvider.insert(1, new ToDoItemData(generateId(), VIEW_TYPE_ITEM, ""));
        this.dataProvider.insert(2, new ToDoItemData(generateId(), VIEW_TYPE_ADD, ""));
        setHasStableIds(true);
    }

    /**
     * Loads existing rows in the given order and gives each one a fresh id so ids stay unique
     * within this adapter, then appends the footer. The passed items themselves get the new ids.
     * No header is added here, and the subject watcher writes to whatever entry sits at index 0.
     */
    public WriteToDoAdapter(Activity activity, ToDoDataProvider dataProvider, ArrayList<ToDoItemData> items, String groupKey, int maxLength, Callback callback) {
        this.activity = activity;
        this.dataProvider = dataProvider;
        this.groupKey = groupKey;
        this.callback = callback;
        this.maxLength = maxLength;

        for (int i = 0 ; i < items.size() ; i++) {
            items.get(i).setId(generateId());
            this.dataProvider.insert(i, items.get(i));
        }
        dataProvider.insert(items.size(), new ToDoItemData(generateId(), VIEW_TYPE_ADD, ""));
        setHasStableIds(true);
    }

    /**
     * itemId ties a recycled holder to the data entry it currently shows; each listener calls
     * findPositionOf with this holder to look that entry up again.
     */
    public class ToDoViewHolder extends AbstractDraggableItemViewHolder {
        public long itemId;

        public LinearLayout groupLayout;
        public ImageView deleteButton;

        public EditText contentEdit;
        public TextView dateText;
        public ImageView assistantPhoto;
        public TextWatcher contentWatcher;

        public ToDoViewHolder(View view) {
            super(view);
            groupLayout = (LinearLayout) view.findViewById(R.id.ll_ToDoGroup);
            deleteButton = (ImageView) view.findViewById(R.id.iv_ItemDelete);
            contentEdit = (EditText) view.findViewById(R.id.et_ToDo);
            dateText = (TextView) view.findViewById(R.id.tv_Calendar);
            assistantPhoto = (ImageView) view.findViewById(R.id.iv_AssistantPhoto);
            // The strike-through paint flag is set once, when the holder is created, and this
            // adapter's bind code does not clear it.
            contentEdit.setPaintFlags(contentEdit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        public TextView addText;

        public AddViewHolder(View view) {
            super(view);
            addText = (TextView) view.findViewById(R.id.tv_AddItem);
        }
    }
    public static class SubjectViewHolder extends RecyclerView.ViewHolder {
        public EditText editText;
        public TextWatcher subjectWatcher;

        public SubjectViewHolder(View view) {
            super(view);
            editText = (EditText) view.findViewById(R.id.editText);
        }
    }

    /**
     * Picks the layout by view type; any type other than add or subject falls through to an item
     * row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder vh;

        if (viewType == VIEW_TYPE_ADD) {
            View v0 = inflater.inflate(R.layout.content_template_todo_write_item_footer, parent, false);
            vh = new AddViewHolder(v0);
        } else if (viewType == VIEW_TYPE_SUBJECT) {
            View v0 = inflater.inflate(R.layout.content_template_todo_write_item_header, parent, false);
            vh = new SubjectViewHolder(v0);
        } else {
            View v = inflater.inflate(R.layout.content_template_todo_write_item, parent, false);
            vh = new ToDoViewHolder(v);
        }

        return vh;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
    public void setScrollToPositionListener(ScrollToPositionListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ToDoItemData item = dataProvider.get(position);
        if (item.getType() == VIEW_TYPE_ITEM) {
            final ToDoViewHolder viewHolder = (ToDoViewHolder) holder;
            viewHolder.itemId = item.getId();
            // Deletion uses the captured item object rather than a position, and the whole list is
            // refreshed because every later row shifts up.
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dataProvider.remove(item);
                    callback.onItemRemoved();
                    notifyDataSetChanged();
                }
            });

            // The old watcher belongs to whichever item this holder showed before. Detaching it
            // first keeps setText from writing this item's text into that entry or firing
            // onContentChanged during a bind.
            if (viewHolder.contentWatcher != null) {
                viewHolder.contentEdit.removeTextChangedListener(viewHolder.contentWatcher);
            }
            viewHolder.contentEdit.setText(item.getContent());


            viewHolder.contentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The entry is resolved by id on each keystroke, so the text lands on the
                    // right entry even after rows have moved.
                    dataProvider.get(findPositionOf(viewHolder)).setContent(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    callback.onContentChanged(s.toString());
                }
            };
            viewHolder.contentEdit.addTextChangedListener(viewHolder.contentWatcher);

            viewHolder.contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        // Leaving a filled item without an assignee assigns it to the current user
                        if (!activity.isFinishing() && !TextUtils.isEmpty(viewHolder.contentEdit.getText())
                            && dataProvider.get(findPositionOf(viewHolder)).getAssistantData() == null) {
                            dataProvider.get(findPositionOf(viewHolder)).setAssistantData(ToDoAssistantData.fromPreferences(activity));

                            // The photo is loaded here directly because no list refresh follows
                            // this data change.
                            Glide.with(activity).load(BizPref.Config.instance.getPrflPhoto(activity))
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .transform(new CircleTransform(activity))
                                .placeholder(R.drawable.selector_btn_todo_02)
                                .error(R.drawable.selector_btn_todo_02)
                                .into(viewHolder.assistantPhoto);
                        }
                    }
                }
            });

            viewHolder.contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Done appends a blank item just before the footer, asks the host to scroll,
                    // and marks the row after the edited one to take focus when rebound. Other
                    // actions return false so default handling still runs. position is the value
                    // captured at bind time.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        ToDoItemData newItem = new ToDoItemData(generateId(), VIEW_TYPE_ITEM, "");
                        dataProvider.insertBeforeLast(newItem);

                        focusPosition = position + 1;
                        scrollListener.scrollToPosition(focusPosition);
                        notifyDataSetChanged();
                        return true;
                    }
                    return false;
                }
            });

            // Status "Y" is passed as the flag to the shared status style for the content field.
            UIUtils.applyStatusStyle(viewHolder.contentEdit, "Y".equals(dataProvider.get(findPositionOf(viewHolder)).getStatus()));

            // With no request date, the field shows the empty-date button background. Otherwise
            // the background is cleared, and only status "N" items get a colour chosen from the
            // date.
            if (TextUtils.isEmpty(item.getRequestDate())) {
                viewHolder.dateText.setBackgroundResource(R.drawable.selector_btn_todo_01);
            } else {
                viewHolder.dateText.setBackgroundResource(R.drawable.transparent);
                if ("N".equals(item.getStatus())) {
                    // Dates before today are shown as overdue
                    if (item.getRequestDate().substring(0,8).compareTo(Convert.ComDate.today()) >= 0) {
                        // A value equal to or after today keeps the default colour. Both strings
                        // start with fixed-width digits, so their text comparison follows date
                        // order.
                        viewHolder.dateText.setTextColor(activity.getResources().getColor(R.color.default_datetime_color));
                    } else {
                        viewHolder.dateText.setTextColor(activity.getResources().getColor(R.color.over_deadline_date));
                    }
                }
            }

            viewHolder.dateText.setText(FormatUtil.formatRequestDate(item.getRequestDate()));
            viewHolder.dateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When a date is already set, a two-option menu appears: index 0 reopens the
                    // picker at the current date and index 1 clears it. With no date, the picker
                    // opens on today.
                    if (!TextUtils.isEmpty(dataProvider.get(findPositionOf(viewHolder)).getRequestDate())) {
                        OptionMenuDialog dialog = new OptionMenuDialog(activity);
                        dialog.setItemSelectedListener(new OptionMenuDialog.OnMenuItemSelectedListener() {
                            @Override
                            public void onItemSelected(int i, int i1) {
                                if (i1 == 0) {
                                    showDatePicker(findPositionOf(viewHolder), dataProvider.get(findPositionOf(viewHolder)).getRequestDate());
                                } else if (i1 == 1) {
                                    dataProvider.get(findPositionOf(viewHolder)).setRequestDate("");
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        dialog.showMenuItems(0,
                                activity.getString(R.string.WTODO_A_002),
                                activity.getString(R.string.WTODO_A_003));
                    } else {
                        showDatePicker(findPositionOf(viewHolder), Convert.ComDate.today());
                    }
                }
            });

            if (item.getAssistantData() == null) {
                viewHolder.assistantPhoto.setImageResource(R.drawable.selector_btn_todo_02);
            } else {
                Glide.with(activity).load(item.getAssistantData().getProfilePhoto())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CircleTransform(activity))
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(viewHolder.assistantPhoto);
            }

            viewHolder.assistantPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read-only mode blocks only reassignment; the other controls in this row stay
                    // active.
                    if (readOnly) {
                        new MaterialDialog.Builder(activity)
                            .content(R.string.WTODO_A_004)
                            .positiveText(R.string.ANOT_A_001)
                            .show();
                        return;
                    }

                    // Opens the assignee picker for this group, passing the current assignee if
                    // there is one and the row's present provider index under "POSITION". The
                    // result comes back through the activity's result callback with request code
                    // 4095.
                    Extra_ParticipantList sendData = new Extra_ParticipantList(activity);
                    sendData.param.setColaboSrno(groupKey);
                    Intent intent = new Intent(activity, SelectableAssistantList.class);
                    intent.putExtras(sendData.getBundle());
                    if (item.getAssistantData() != null) {
                        intent.putExtra(ToDoAssistantData.class.getSimpleName(), item.getAssistantData());
                    }
                    intent.putExtra("POSITION", findPositionOf(viewHolder));
                    activity.startActivityForResult(intent, 4095);

                    GAUtils.logScreenEvent(activity, GAEventsConstants.TODO_WRITE.assigneeClickEvent);
                }
            });

            // Clearing focusPosition here means only the first bind of that row after Done takes
            // focus.
            if (position == focusPosition) {
                viewHolder.contentEdit.requestFocus();
                focusPosition = -1;
            }
        } else if (item.getType() == VIEW_TYPE_ADD){
            // The footer adds a blank item directly before itself.
            AddViewHolder viewHolder = (AddViewHolder) holder;
            viewHolder.addText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToDoItemData newItem = new ToDoItemData(generateId(), VIEW_TYPE_ITEM, "");
                    dataProvider.insertBeforeLast(newItem);
                    notifyDataSetChanged();
                    GAUtils.logScreenEvent(activity, GAEventsConstants.TODO_WRITE.addTodoClickEvent);
                }
            });
        } else if (item.getType() == VIEW_TYPE_SUBJECT) {
            SubjectViewHolder viewHolder = (SubjectViewHolder)holder;
            // The length filter is set again on every bind so it always matches maxLength.
            viewHolder.editText.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(maxLength)
            });
            if (viewHolder.subjectWatcher != null) {
                viewHolder.editText.removeTextChangedListener(viewHolder.subjectWatcher);
            }
            viewHolder.editText.setText(item.getContent());
            viewHolder.subjectWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The subject is written to index 0 directly rather than looked up by id.
                    dataProvider.get(0).setContent(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    callback.onContentChanged(s.toString());
                }
            };
            viewHolder.editText.addTextChangedListener(viewHolder.subjectWatcher);
        }
    }

    /**
     * position is a provider index captured when the dialog opens, and the chosen date is stored
     * as eight year-month-day digits. A missing date, or one shorter than eight characters, falls
     * back to today.
     */
    final void showDatePicker(final int position, String date) {
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is zero-based, so picker month 0 is stored as 01 and month 11
                // as 12.
                WriteToDoAdapter.this.dataProvider.get(position)
                    .setRequestDate(String.format("%04d%02d%02d", year, month + 1, day));
                WriteToDoAdapter.this.notifyDataSetChanged();

                GAUtils.logScreenEvent(activity, GAEventsConstants.TODO_WRITE.endDateClickEvent);
            }
        };

        int year, month, day;
        if (TextUtils.isEmpty(date) || date.length() < 8) {
            date = Convert.ComDate.today();
        }

        year = Integer.parseInt(date.substring(0, 4));
        // Converts back to the picker's zero-based month: a stored 12 becomes 11.
        month = Integer.parseInt(date.substring(4, 6)) - 1;
        day = Integer.parseInt(date.substring(6, 8));

        DatePickerDialog dialog = new DatePickerDialog(activity, onDateSetListener, year, month, day);
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return dataProvider.size();
    }

    /**
     * Stable ids come straight from the provider entries, which is why every inserted entry gets a
     * generateId value.
     */
    @Override
    public long getItemId(int position) {
        return dataProvider.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return dataProvider.get(position).getType();
    }

    /**
     * position indexes the provider including the header at 0, and the whole list is refreshed
     * afterwards.
     */
    public void setAssistantData(int position, ToDoAssistantData assistantData) {
        dataProvider.get(position).setAssistantData(assistantData);
        notifyDataSetChanged();
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(ToDoViewHolder holder, int position) {
        return null;
    }

    @Override
    public boolean onCheckCanDrop(int position, int position1) {
        return false;
    }

    @Override
    public void onMoveItem(int from, int to) {
        if (from == to) {
            return;
        }

        // The subject header and the add footer stay in place
        if (to == 0 || to == dataProvider.size() - 1) {
            return;
        }

        dataProvider.move(from, to);

        notifyItemMoved(from, to);
    }

    /**
     * Linear search by stable id. When no entry matches, 0 is returned, which is the subject
     * header's slot.
     */
    public int findPositionOf(ToDoViewHolder holder) {
        for (int i = 0 ; i < dataProvider.size() ; i++) {
            if (holder.itemId == dataProvider.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Ids count up from 1 and are never reused within one adapter, which keeps the stable ids
     * unique.
     */
    public long generateId() {
        return nextId++;
    }

    @Override
    public boolean onCheckCanStartDrag(ToDoViewHolder holder, int position, int x, int y) {
        // A drag may start only from touches over the group layout. The touch point is shifted by
        // the layout's translated left and top, and the result is tested against that layout's
        // translated bounds.
        View child = holder.groupLayout;

        final int offsetX = child.getLeft() + (int) (child.getTranslationX() + 0.5f);
        final int offsetY = child.getTop() + (int) (child.getTranslationY() + 0.5f);

        return ViewUtils.isPointInside(child, x - offsetX, y - offsetY);
    }

    @Override
    public void onItemDragStarted(int position) {

    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {

    }

    public static class ViewUtils {
        public static boolean isPointInside(View child, int x, int y) {
            // Adding 0.5 and then truncating rounds non-negative translations: 2.6 becomes 3 and
            // 2.4 becomes 2. Points on the edges count as inside.
            final int translationX = (int) (child.getTranslationX() + 0.5f);
            final int translationY = (int) (child.getTranslationY() + 0.5f);

            final int left = child.getLeft() + translationX;
            final int right = child.getRight() + translationX;
            final int top = child.getTop() + translationY;
            final int bottom = child.getBottom() + translationY;

            return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
        }
    }

    /**
     * Counter behind generateId, shared by both constructors and every later insertion.
     */
    private long nextId = 1;
}
