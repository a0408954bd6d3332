/*
 * Feeds a RecyclerView with a mixed list of chat side-menu rows: participants, a move-project row,
 * section titles, collect shortcuts for images, files and links, and an invite row. Each item's
 * string type is parsed as its view type, which picks the layout and holder. Holders read the
 * shared items list and filterType at bind time and forward clicks to a
 * ChatParticipantAdapterCallback. The insert and remove helpers edit items and a caller-supplied
 * list at the same indices and then notify the view of that single change, so the two lists must
 * stay in the same order.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class ChatParticipantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; each matches the numeric string stored as an item's type, e.g. type "3" is
     * a collect row.
     */
    private final int typeParticipant = 0;
    private final int typeMoveProject = 1;
    private final int typeTitle = 2;
    private final int typeCollect = 3;
    private final int typeInvite = 4;
    private Activity activity;
    /**
     * Owned by the adapter: the constructor and setItems copy the caller's entries into this list
     * instead of keeping the caller's list.
     */
    private ArrayList<ChatParticipantItem> items = new ArrayList<>();
    private ChatParticipantAdapterCallback callback;
    /**
     * Set only by setItems and null until then, in which case every participant row shows its chat
     * icon.
     */
    private String filterType;


    public ChatParticipantAdapter(Activity activity, ArrayList<ChatParticipantItem> items, ChatParticipantAdapterCallback callback) {
        this.activity = activity;
        this.items.addAll(items);
        this.callback = callback;
    }

    /**
     * Replaces all rows and stores the filter that ParticipantViewHolder.bind uses for the chat
     * icon; a full refresh is signalled because any row may have changed.
     */
    public void setItems(ArrayList<ChatParticipantItem> items, String filterType) {
        this.filterType = filterType;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void appendItems(ArrayList<ChatParticipantItem> items) {
        // One less than the old size, so the range starts at the old size: with 5 rows and 3 new
        // ones, positions 5 to 7 are reported inserted; with an empty adapter the range starts at
        // 0.
        int previousLastPosition = this.items.size() - 1;

        for(int j = 0 ; j < items.size() ; j++){
            this.items.add(items.get(j));
        }
        notifyItemRangeInserted(previousLastPosition + 1, items.size());
    }

    // Adds the "move project" row at the top unless it already comes before the first participant.
    public void insertMoveProjectItem(ArrayList<ChatParticipantItem> talkUserCacheInfos){
        // Stays true when the scan hits a participant (type "0") first or finds neither type; e.g.
        // for types 2, 0 the loop stops at index 1 and the row is added at 0.
        boolean isAdd = true;

        try{
            for(int i = 0 ; i < getItemCount() ; i++){
                ChatParticipantItem item = items.get(i);

                if("1".equals(item.getType())) {
                    isAdd = false;
                    break;
                }else if("0".equals(item.getType())){
                    break;
                }
            }

            if(isAdd){
                ChatParticipantItem chatParticipantItem = new ChatParticipantItem();
                chatParticipantItem.setType("1");
                chatParticipantItem.setName(activity.getString(R.string.CHAT_A_119));
                items.add(0, chatParticipantItem);
                notifyItemInserted(0);

                // The caller's list gets the same entry at index 0, keeping it aligned with items.
                talkUserCacheInfos.add(0, chatParticipantItem);
            }
        }catch(Exception e){
            // Any exception in the scan or the insert is logged and not rethrown.
            PrintLog.printException(e);
        }
    }

    // Inserts the invite row in front of the first participant, or appends it when there is none.
    public void insertInviteItem(ArrayList<ChatParticipantItem> talkUserCacheInfos){
        // Becomes false only when an invite row (type "4") appears before the first participant;
        // one placed after a participant is not seen, because the scan stops at the first type
        // "0".
        boolean isAdd = true;
        // Stays true when no participant exists, which sends the invite row to the end of the
        // list.
        boolean isMoveProjectAddMode = true;
        int position = 0;

        try{
            for(int i = 0 ; i < getItemCount() ; i++){
                ChatParticipantItem item = items.get(i);

                if(!"4".equals(item.getType())) {
                    // Example: types 1, 2, 0, 0 stop the scan at index 2, so the invite row goes
                    // in at 2 and the participants move to 3 and 4.
                    if("0".equals(item.getType())){ position = i; isMoveProjectAddMode = false; break; }
                }else{
                    isAdd = false;
                    break;
                }
            }

            if(isAdd){
                ChatParticipantItem chatParticipantItem = new ChatParticipantItem();
                chatParticipantItem.setType("4");
                chatParticipantItem.setName(activity.getString(R.string.CHAT_A_015));

                if(isMoveProjectAddMode){
                    // Position is set to the old size before appending so the notification below
                    // names the new last index.
                    position = items.size();
                    items.add(chatParticipantItem);
                    talkUserCacheInfos.add(chatParticipantItem);
                }else{
                    items.add(position, chatParticipantItem);
                    // The same index is used in the caller's list, so that list must match items
                    // row for row.
                    talkUserCacheInfos.add(position, chatParticipantItem);
                }
                notifyItemInserted(position);
            }

        }catch(Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * Removes the first invite row found from both items and the caller's list at the same index;
     * nothing changes when there is no type "4" row, and exceptions are logged.
     */
    public void removeInviteItem(ArrayList<ChatParticipantItem> talkUserCacheInfos){
        try{
            for(int i = 0 ; i < getItemCount() ; i++){
                if("4".equals(items.get(i).getType())){
                    items.remove(i);
                    talkUserCacheInfos.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }catch(Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * The item's type string is parsed as the view type; a number other than 1 to 4 falls to the
     * participant layout in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return Integer.parseInt(items.get(position).getType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType){
            case typeMoveProject:
                    View viewMove = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_right_menu_move_item, parent, false);
                    viewHolder = new MoveProjectViewHolder(viewMove);
                break;
            case typeTitle:
                    View viewTitle = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_right_menu_title_item, parent, false);
                    viewHolder = new TitleViewHolder(viewTitle);
                break;
            case typeCollect:
                    View viewCollect = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_right_menu_collect_item, parent, false);
                    viewHolder = new CollectViewHolder(viewCollect);
                break;
            case typeInvite:
                View viewInvite = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_right_menu_invite_item, parent, false);
                viewHolder = new InviteParticipantViewHolder(viewInvite);
                break;
            // Type 0 and any unknown type both get the participant row.
            case typeParticipant:
            default:
                    View viewParticipant = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_participant_list_item, parent, false);
                    viewHolder = new ParticipantViewHolder(viewParticipant);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Move-project and invite holders take no per-position data, so their branches are empty;
        // their clicks are handled inside the holders.
        if(holder instanceof ParticipantViewHolder){
            ((ParticipantViewHolder) holder).bind(position);
        }else if(holder instanceof MoveProjectViewHolder){

        }else if(holder instanceof TitleViewHolder){
            ((TitleViewHolder) holder).bind(position);
        }else if(holder instanceof CollectViewHolder){
            ((CollectViewHolder) holder).bind(position);
        }else if(holder instanceof InviteParticipantViewHolder){

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ParticipantViewHolder extends RecyclerView.ViewHolder {
        ParticipantViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_userPhoto, R.id.tv_userName, R.id.iv_chat})
        public void onViewClick(View view){
            // Read at click time, since a recycled holder may now show a different position than
            // when it was created.
            final int position = getAdapterPosition();

            switch (view.getId()){
                // Photo and name both open the user and pass the tapped view along with the user
                // ID.
                case R.id.iv_userPhoto :
                case R.id.tv_userName :
                    callback.onUserClick(items.get(position).getUserId(), view);
                    break;
                case R.id.iv_chat :
                    callback.onChatClick(items.get(getAdapterPosition()).getUserId());
                    break;
            }
        }

        @BindView(R.id.iv_userPhoto) ImageView iv_userPhoto;
        @BindView(R.id.tv_userName) TextView tv_userName;
        @BindView(R.id.tv_subDescription) TextView tv_subDescription;
        @BindView(R.id.iv_chat) ImageView iv_chat;

        public void bind(int position){
            // Glide shows a tenth-size thumbnail first, crops the image to a circle, and falls
            // back to the person icon when loading fails.
            Glide.with(activity)
                    .load(items.get(position).getProfileImage())
                    .error(R.drawable.person_icon_circle)
                    .transform(new CircleTransform(activity))
                    .thumbnail(0.1f)
                    .into(iv_userPhoto);

            tv_userName.setText(items.get(position).getName());

            // Chat icon rule: filter "0" hides it on the row whose user ID equals the one stored
            // in BizPref, filter "1" hides it on every other user's row, and any other or null
            // filter shows it; the else branch is needed because a recycled holder may still have
            // it hidden.
            if(filterType != null && filterType.equals("0") && items.get(position).getUserId().equals(BizPref.Config.instance.getUserId(activity))){ iv_chat.setVisibility(View.INVISIBLE); }
            else if(filterType != null && filterType.equals("1") && !items.get(position).getUserId().equals(BizPref.Config.instance.getUserId(activity))){ iv_chat.setVisibility(View.INVISIBLE); }
            else{ iv_chat.setVisibility(View.VISIBLE); }
        }
    }

    public class InviteParticipantViewHolder extends RecyclerView.ViewHolder {

        public InviteParticipantViewHolder(@NonNull View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.llInvite})
        public void onViewClick(View view){
            switch (view.getId()) {
                case R.id.llInvite :
                    callback.onInviteClick();
                    break;
            }
        }

        @BindView(R.id.llInvite) LinearLayout llInvite;
    }

    public class MoveProjectViewHolder extends RecyclerView.ViewHolder {

        public MoveProjectViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.llMoveProject})
        public void onViewClick(View view){
            switch (view.getId()) {
                case R.id.llMoveProject :
                    callback.onMoveProjectClick();
                    break;
            }
        }

        @BindView(R.id.llMoveProject) LinearLayout llMoveProject;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tvTitle) TextView tvTitle;

        public void bind(int position){
            ChatParticipantItem chatParticipantItem = items.get(position);

            tvTitle.setText(chatParticipantItem.getName());
        }
    }

    /**
     * Collect rows are recognised by their localized name: the texts CHAT_A_115, CHAT_A_116 and
     * CHAT_A_117 select image, file or link.
     */
    public class CollectViewHolder extends RecyclerView.ViewHolder {

        public CollectViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The deploy settings are parsed from preferences once per holder and reused for every
            // click, so later changes to that preference are not seen by this holder.
            deployList = CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(activity));
        }

        @OnClick({R.id.llCollect})
        public void onViewClick(View view){
            final ChatParticipantItem chatParticipantItem = items.get(getAdapterPosition());

            switch (view.getId()){
                case R.id.llCollect :

                    // Gate: when the business-purchase flag is "N" and the deploy list has a
                    // non-empty GUEST_LIMIT, an upgrade alert is shown and no callback runs.
                    if (BizPref.Config.instance.getBusinessBuyYn(activity).equals("N")
                            && !TextUtils.isEmpty(deployList.getGUEST_LIMIT())) {
                        UIUtils.showAlertDialog(activity, activity.getString(R.string.UPGRADE_A_080)
                                , activity.getString(R.string.UPGRADE_A_081));
                        return;
                    }

                    // A name matching none of the three strings does nothing.
                    if(activity.getString(R.string.CHAT_A_115).equals(chatParticipantItem.getName())){
                        callback.onCollectImage();
                    }else if(activity.getString(R.string.CHAT_A_116).equals(chatParticipantItem.getName())){
                        callback.onCollectFile();
                    }else if(activity.getString(R.string.CHAT_A_117).equals(chatParticipantItem.getName())){
                        callback.onCollectLink();
                    }
                    break;
            }
        }

        @BindView(R.id.ivCollect) ImageView ivCollect;
        @BindView(R.id.tvCollect) TextView tvCollect;
        @BindView(R.id.llCollect) LinearLayout llCollect;

        FUNC_DEPLOY_LIST deployList;

        public void bind(int position){

            ChatParticipantItem chatParticipantItem = items.get(position);

            tvCollect.setText(chatParticipantItem.getName());

            // Same name matching as the click handler; an unmatched name leaves the icon as the
            // recycled view had it.
            if(activity.getString(R.string.CHAT_A_115).equals(chatParticipantItem.getName())){
                ivCollect.setImageResource(R.drawable.ic_icon_image);
            }else if(activity.getString(R.string.CHAT_A_116).equals(chatParticipantItem.getName())){
                ivCollect.setImageResource(R.drawable.ic_icon_file);
            }else if(activity.getString(R.string.CHAT_A_117).equals(chatParticipantItem.getName())){
                ivCollect.setImageResource(R.drawable.icon_03_link);
            }
        }
    }

    /**
     * Receives all row clicks; user_srl is the clicked item's user ID.
     */
    public interface ChatParticipantAdapterCallback {
        void onUserClick(String user_srl, View view);
        void onChatClick(String user_srl);
        void onMoveProjectClick();
        void onInviteClick();
        void onCollectImage();
        void onCollectFile();
        void onCollectLink();
    }
}
