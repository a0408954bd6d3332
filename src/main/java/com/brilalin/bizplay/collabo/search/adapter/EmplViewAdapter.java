/*
 * Feeds a RecyclerView a list of Participant entries that mixes department rows (list type
 * "DVSN_LIST") and user rows, choosing a layout and holder for each row from getItemViewType.
 * Callers fill the list through the constructor, setItems or the append, replace and capped
 * methods, and set the mode flags and listeners before rows bind. The chatMode and nameCardMode
 * flags decide how a user row looks and what a tap does: open a name card popup, request a
 * one-to-one chat room and post a move event, or toggle selection and notify the listeners.
 * Department rows report taps to clickListener and, when enabled, offer an invite dialog on long
 * press. A single click timestamp shared by every holder drops taps that come within 500 ms of the
 * last accepted one.
 */
package com.brilalin.bizplay.collabo.search.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.callback.Employee;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;
import com.brilalin.bizplay.collabo.search.UserSearchActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmplViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves as the context for Glide, colors, dialogs and toasts; its class name also decides
     * whether selection is synced with UserSearchActivity's invitee list.
     */
    private Activity activity;

    /**
     * setItems and the two-argument constructor keep the caller's list object itself, not a copy,
     * so it must be modifiable once clearItems or the add methods are used.
     */
    private List<Participant> items = new ArrayList<>();

    /**
     * Receives every department-row tap. It is called without a null check, so if it is unset the
     * exception is caught and logged and the tap does nothing.
     */
    private Employee.ClickListener clickListener;

    private Employee.UserClickListener userClickListener;

    private Employee.DvsnInviteClickListener dvsnInviteClickListener;

    /**
     * When set, it takes precedence in user taps: the toggled item goes to this listener first and
     * then to userClickListener as well.
     */
    private Employee.ChattingMemberInviteClickListener chattingMemberInviteClickListener;

    /**
     * In name-card mode every user row can be tapped to open a popup whatever its state, and the
     * checkbox stays hidden.
     */
    private boolean nameCardMode = false;
    /**
     * In chat mode a row's usability comes from getFlowUserYn instead of getDeptCode, and a tap
     * also requests a chat room with that user.
     */
    private boolean chatMode = false;

    /**
     * Keyed by the item's toString() with its EMAIL as value; toggleSelectedUser adds or removes
     * one entry per call.
     */
    private HashMap<String, String> selectedEmails;

    /**
     * Holds elapsedRealtime in ms of the last accepted tap on any row. For example, a tap at
     * 10,000 is accepted and one at 10,300 is dropped; dropped taps don't update the time, so a
     * tap at 10,600 is accepted.
     */
    private long mLastClickTime = 0;

    /**
     * Set only through setLongClickEnabled; when it is false, department long presses return
     * without showing a dialog.
     */
    private boolean isLongClicked = false;

    public EmplViewAdapter(Activity activity) {
        this.activity = activity;
        selectedEmails = new HashMap<>();
    }

    public EmplViewAdapter(Activity activity, List<Participant> items) {
        this.activity = activity;
        this.items = items;
        selectedEmails = new HashMap<>();
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a user row and type 0 a department row; onCreateViewHolder tests exactly for
        // 0, so both methods must change together.
        if(items != null && !"DVSN_LIST".equals(items.get(position).getListType())) {
            return 1;
        } else {
            return 0;
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<Participant> getItems() {
        return items;
    }

    /**
     * Appends at most the first five entries: given 8, entries 0 to 4 are added; given 3, all
     * three are added. The whole list is then refreshed instead of inserting a range.
     */
    public void addItemsCapped(List<Participant> items) {
        List<Participant> list = new ArrayList<>();
        if(items.size() > 5) {
            for(int i = 0; i < 5; i++) {
                list.add(items.get(i));
            }
            this.items.addAll(list);
        } else {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    public void appendItems(List<Participant> items) {
        // The old size is read before addAll so the insert starts at the old end. For example, 10
        // existing plus 4 new gives notifyItemRangeInserted(10, 4).
        int size = this.items.size();
        int count = items.size();

        this.items.addAll(items);
        notifyItemRangeInserted(size, count);
    }

    /**
     * Copies into the existing list instead of adopting the argument, so the caller can change its
     * own list later without affecting the rows.
     */
    public void replaceItems(List<Participant> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final Participant item = items.get(position);
        if (viewHolder instanceof DepartmentViewHolder) {
            DepartmentViewHolder holder = (DepartmentViewHolder) viewHolder;

            // Only the last row keeps its invite area as INVISIBLE, which holds its space; every
            // other row collapses it with GONE. With 6 items, only position 5 is INVISIBLE.
            holder.rlInvite.setVisibility(getItemCount()-1 != position ? View.GONE : View.INVISIBLE);

            holder.tvDnsnName.setText(item.getDvsnName());
        } else if (viewHolder instanceof UserViewHolder) {
            UserViewHolder holder = (UserViewHolder) viewHolder;
            holder.rlInvite.setVisibility(getItemCount()-1 != position ? View.GONE : View.INVISIBLE);

            // Loads the photo cropped to a circle, shows the person icon while it loads and if it
            // fails, and keeps the downloaded data in Glide's disk cache.
            Glide.with(activity)
                    .load(item.getPhotoUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CircleTransform(activity))
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(holder.ivUser);
            holder.tvUserName.setText(item.getName());
            holder.tvUserJbcl.setText(item.getJobTitle());
            String department = item.getDeptName();
            // Adds the second name only when it is non-empty: department "A" with "B" shows "A |
            // B", and with an empty value it shows just "A".
            if(!TextUtils.isEmpty(item.getDvsnName())) {
                department = department + " | " + item.getDvsnName();
            }
            holder.tvDvsn.setText(department);
            // Both branches set every color, alpha and checkbox state, so a recycled holder never
            // keeps a previous row's look. Non-"Y" rows are greyed out with 127 of 255 image alpha
            // and have no checkbox.
            // In chat mode a row is usable when the user uses the app (FLOW_USER_YN, as the chat search sets it).
            if("Y".equals(chatMode ? item.getFlowUserYn() : item.getDeptCode())) {
                holder.tvUserName.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_111111));
                holder.tvUserJbcl.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_969696));
                holder.tvDvsn.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_969696));
                holder.ivUser.setImageAlpha(255);
                holder.cbSelect.setVisibility(View.VISIBLE);
            } else {
                holder.tvUserName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                holder.tvUserJbcl.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                holder.tvDvsn.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                holder.ivUser.setImageAlpha(127);
                holder.cbSelect.setVisibility(View.GONE);
            }
            // This runs after the color block, so in either mode it overrides that block's VISIBLE
            // and the checkbox is never shown.
            if(nameCardMode || chatMode) {
                holder.cbSelect.setVisibility(View.GONE);
            }

            String className = activity.getClass().getName();

            // The invitee list is the source of truth for checked state: each bind overwrites the
            // item's selected flag by looking up an EWS_SEND_USER built from name and phone, so
            // matching relies on that class's equals.
            if(className.contains("UserSearchActivity")) {
                EWS_SEND_USER emplInvitee = new EWS_SEND_USER(item.getName(), item.getPhone());
                int existsIndex = ((UserSearchActivity) activity).getEmplInvitees().indexOf(emplInvitee);
                item.setSelected(existsIndex > -1);
                holder.cbSelect.setChecked(item.isSelected());
                holder.cbSelect.setBackgroundResource(item.isSelected() ? R.drawable.btn_select_s : R.drawable.btn_select);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each type gets its own holder class, and onBindViewHolder tells them apart with
        // instanceof checks.
        if (viewType == 0) {
            return new DepartmentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.department_vertical_dvsn_row, viewGroup, false));
        } else {
            return new UserViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.department_vertical_user_row, viewGroup, false));
        }
    }

    public void setChatMode(boolean chatMode) {
        this.chatMode = chatMode;
    }

    public void setChattingMemberInviteClickListener(Employee.ChattingMemberInviteClickListener listener) {
        this.chattingMemberInviteClickListener = listener;
    }

    public void setDvsnInviteClickListener(Employee.DvsnInviteClickListener listener) {
        this.dvsnInviteClickListener = listener;
    }

    public void setLongClickEnabled(boolean enabled) {
        this.isLongClicked = enabled;
    }

    public void setItems(List<Participant> participantList) {
        this.items = participantList;
        notifyDataSetChanged();
    }

    public void setClickListeners(Employee.ClickListener clickListener, Employee.UserClickListener userClickListener) {
        this.clickListener = clickListener;
        this.userClickListener = userClickListener;
    }

    /**
     * Neither this nor setChatMode refreshes the list, so rows already on screen keep their look
     * until they are rebound.
     */
    public void setNameCardMode(boolean nameCardMode) {
        this.nameCardMode = nameCardMode;
    }

    /**
     * The first call for an item adds its key, and a second call with an equal toString() removes
     * it again.
     */
    public void toggleSelectedUser(EWS_SEND_USER item) {
        String account = item.toString();
        if(selectedEmails.containsKey(account)) {
            selectedEmails.remove(account);
        } else {
            selectedEmails.put(account, item.EMAIL);
        }
    }


    /**
     * An inner class, so its handlers read the adapter's items, listeners, flags and shared click
     * time directly.
     */
    class DepartmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDvsnName)
        TextView tvDnsnName;

        @BindView(R.id.llDvsn)
        LinearLayout llDvsn;

        @BindView(R.id.rlInvite)
        RelativeLayout rlInvite;

        DepartmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onInviteConfirmed(Participant item, MaterialDialog dialog, DialogAction which) {
            if(dvsnInviteClickListener != null) {
                // Only the dvsn code of the pressed row is reported, and nothing happens if no
                // listener is set.
                dvsnInviteClickListener.onDvsnInviteClicked(item.getDvsnCode());
            }
        }

        /**
         * This is the second step after the one-item list dialog: positive goes on to
         * onInviteConfirmed, and negative just cancels.
         */
        private void showInviteDialog(Participant item, DialogInterface dialog, int which) {
            new MaterialDialog.Builder(activity)
                    .content(R.string.CHAT_A_105)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive((dialog1, which1) -> {
                        onInviteConfirmed(item, dialog1, which1);
                    })
                    .negativeText(R.string.ANOT_A_002)
                    .onNegative((dialog1, which1) -> {
                        dialog1.cancel();
                    })
                    .show();
        }

        @OnClick(R.id.llDvsn)
        public void onViewClick() {
            try {
                // This shares the timestamp with user rows, so a department tap within 500 ms of
                // any accepted tap is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                int pos = getAdapterPosition();

                // getAdapterPosition returns -1 (NO_POSITION) while a layout is pending or after
                // the row is removed, so this range check keeps items.get from failing.
                if (pos < getItemCount() && pos >= 0) {
                    clickListener.onParticipantChecked(items.get(getAdapterPosition()));
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        @OnLongClick(R.id.llDvsn)
        public void onViewLongClick(View view) {
            // The position is checked before the enable flag, so a stale or removed row is ignored
            // either way.
            int pos = getAdapterPosition();
            if (pos < getItemCount() && pos >= 0) {
                final Participant item = items.get(pos);

                if(!isLongClicked) {
                    return;
                }

                // Only an explicit "N" blocks the invite with a toast; null, empty or any other
                // value shows the option list.
                if(!TextUtils.isEmpty(items.get(pos).getInviteYn())
                        && "N".equals(items.get(pos).getInviteYn())) {
                    UIUtils.CollaboToast.makeToast(activity, activity.getString(R.string.CHAT_A_132), Toast.LENGTH_SHORT).show();
                } else {
                    new AlertDialog.Builder(activity)
                            .setItems(new String[]{
                                    activity.getString(R.string.CHAT_A_104)
                            }, (dialog, which) -> {
                                showInviteDialog(item, dialog, which);
                            })
                            .show();
                }
            }
        }
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivUser)
        ImageView ivUser;

        @BindView(R.id.tvUserName)
        TextView tvUserName;

        @BindView(R.id.tvUserJbcl)
        TextView tvUserJbcl;

        @BindView(R.id.tvDvsn)
        TextView tvDvsn;

        @BindView(R.id.cbSelect)
        CheckBox cbSelect;

        @BindView(R.id.llUser)
        LinearLayout llUser;

        @BindView(R.id.rlInvite)
        RelativeLayout rlInvite;

        UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // This sets the initial state only; onBindViewHolder sets the checkbox visibility
            // again on every bind.
            cbSelect.setVisibility(nameCardMode ? View.GONE : View.VISIBLE);
        }

        @OnClick({R.id.cbSelect, R.id.llUser})
        public void onViewClick(View view) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            int pos = getAdapterPosition();

            // This guards against NO_POSITION (-1) and a shrunk list in the same way as the
            // department holder.
            if (pos >= getItemCount() || pos < 0) {
                return;
            }

            final Participant item = items.get(pos);
            if("Y".equals(chatMode ? item.getFlowUserYn() : item.getDeptCode())
                || nameCardMode) // 명함 뷰어일 때는 부서 개방 여부 상관없이 터치 가능하게 한다.
            {
                if(nameCardMode) {
                    // 명함보기일 경우 명함 팝업 호출
                    NameCardDefaultValue defaultValue = new NameCardDefaultValue();
                    defaultValue.name = item.getName();
                    defaultValue.phone = item.getPhone();
                    defaultValue.email = item.getEmail();
                    defaultValue.isEmployee = true;

                    ParticipantListItem participant = new ParticipantListItem();
                    participant.setUserId(item.getUserId());
                    participant.setAddress(item.getAddress());
                    participant.setDeptCode(item.getDeptCode());

                    ParticipantNameCardPopup popup = new ParticipantNameCardPopup(activity, participant);
                    popup.setDefaultValue(defaultValue);
                    // The return ends here, so name-card taps never toggle selection or call the
                    // listeners.
                    popup.requestServerTime(view);
                    return;
                } else if(chatMode) {
                    // 개인채팅방 생성 후 이동
                    try {
                        // The request carries this user's id and registration time from
                        // preferences, empty colabo and room numbers, and one recipient object
                        // holding the tapped user's id under IN_RCVR_USER_ID.
                        TX_COLABO2_CHAT_C001_REQ req = new TX_COLABO2_CHAT_C001_REQ(activity, "COLABO2_CHAT_C001");
                        req.setUserId(BizPref.Config.instance.getUserId(activity));
                        req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
                        req.setColaboSrno("");
                        req.setRoomSrno("");
                        JSONArray sendienceRec = new JSONArray();
                        JSONObject obj = new JSONObject();
                        obj.put("IN_RCVR_USER_ID", item.getUserId());
                        sendienceRec.put(obj);

                        req.setSendienceRec(sendienceRec);

                        ComTran comTran = new ComTran(activity, new BizInterfaceAdapter(){
                            @Override
                            public void msgTrRecv(String trcode, Object message) {
                                try
                                {
                                    final TX_COLABO2_CHAT_C001_RES res = new TX_COLABO2_CHAT_C001_RES(activity, message, trcode);

                                    Extra_Chat extra = new Extra_Chat(activity);
                                    extra.param.setRoomSrno(res.getRoomSrno());
                                    extra.param.setRoomGb(res.getRoomGb());
                                    extra.param.setRoomChatSrno(res.getRoomChatSrno());
                                    Intent intent = new Intent();
                                    intent.putExtras(extra.getBundle());
                                    // Navigation happens by posting a move-chat-room packet on the
                                    // event bus built from the response's room fields, not by
                                    // starting an activity here.
                                    MainRxEventBus.INSTANCE.postPushEvent(MainRxEventBus.INSTANCE.createMoveChatRoomPacket(intent));
                                }
                                catch (Exception e)
                                {
                                    PrintLog.printException(e);
                                }
                            }
                        });
                        // There is no return after sending, so in chat mode execution continues
                        // into the selection toggle below.
                        comTran.sendTran("COLABO2_CHAT_C001", req.getSendMessage(), true);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }

                // In this branch userClickListener is also called without a null check, so it must
                // be set whenever the invite listener is.
                if(chattingMemberInviteClickListener != null) {
                    item.setSelected(!item.isSelected());
                    cbSelect.setChecked(item.isSelected());
                    // The background follows the new state: a selected item shows btn_select_s and
                    // an unselected one shows btn_select.
                    cbSelect.setBackgroundResource(!item.isSelected() ? R.drawable.btn_select : R.drawable.btn_select_s);

                    chattingMemberInviteClickListener.onChattingMemberInviteClicked(item);
                    userClickListener.onUserClicked(item);
                } else if(userClickListener != null) {
                    item.setSelected(!item.isSelected());
                    cbSelect.setChecked(item.isSelected());
                    cbSelect.setBackgroundResource(!item.isSelected() ? R.drawable.btn_select : R.drawable.btn_select_s);

                    userClickListener.onUserClicked(item);
                }
            } else {
                // Rows that can't be used only show a toast. Its text depends on Conf.dbfiBuild
                // and chatMode, and otherwise the message is filled in with the app name.
                if(Conf.dbfiBuild) {
                    if(chatMode) {
                        UIUtils.CollaboToast.makeToast(activity, activity.getString(R.string.DBFI_A_019), Toast.LENGTH_SHORT).show();
                    } else {
                        UIUtils.CollaboToast.makeToast(activity, activity.getString(R.string.DBFI_A_020), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    UIUtils.CollaboToast.makeToast(activity, String.format(activity.getString(R.string.TOAST_A_004), activity.getString(Conf.getAppNameResId())), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
