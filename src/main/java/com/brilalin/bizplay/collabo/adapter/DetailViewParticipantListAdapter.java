/*
 * Backs a participant list for one collaboration. Each ParticipantListItem becomes one of three
 * row layouts, chosen by its getItemType value: a title row, a member row or a pending-invite row.
 * Member rows open a name card on tap. Depending on adminFlag, isOwner and the item's getBirthday
 * and getGroupName values, they also offer a settings menu whose confirmed choices go to
 * sendRequest as COLABO2_SENDIENCE_D001 or COLABO2_SENDIENCE_U001. Invite rows send their two
 * buttons through confirmInvite to COLABO2_INVT_C002 or COLABO2_INVT_D002. Request bodies and
 * menus read colaboSrno, adminFlag and participantCount, which only the setters fill in, so the
 * owner sets them before rows are shown or tapped.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_D002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_U001_REQ;

import java.util.ArrayList;

import javax.crypto.SecretKey;

import org.json.JSONObject;

/**
 * Holds one reusable holder per view type. getView stores each holder as the tag of the row it was
 * built for and reads it back when the ListView hands that row over again for recycling.
 */
public class DetailViewParticipantListAdapter extends BaseAdapter {

    /**
     * Serves as the Context for inflating rows, Glide loads, dialogs, preferences and ComTran.
     * After a successful D001 reply on a non group "2" item it is cast to BaseActivity, and that
     * cast fails unless the activity is a BaseActivity.
     */
    Activity activity;


    /**
     * Views of a member row (typeProject). settingArea is the tap target for the per-member
     * options menu, and adminArea is the badge toggled by the item's getAvatarUrl value.
     */
    public class InnerViewHolder {
        public View rootView;
        public ImageView photo;
        public TextView nameText;
        public TextView jobText; // 직책 명
        public LinearLayout companyInfoArea;
        public TextView companyNameText;
        public TextView dividerText;
        public TextView divisionText;
        public LinearLayout adminArea;
        public LinearLayout settingArea;
    }
    public class OuterViewHolder {
        public View rootView;
        public ImageView photo;
        public TextView nameText;
        public TextView jobText; // 직책 명
        public LinearLayout companyInfoArea;
        public TextView companyNameText;
        public TextView dividerText;
        public TextView divisionText;
        public LinearLayout adminArea;
    }
    /**
     * Views of a title row. The heading text comes from the item's getDepartment value.
     */
    public class TitleViewHolder {
        public View rootView;
        public TextView titleText;
    }
    /**
     * Views of a pending-invite row. Both buttons log an analytics event on every tap, but they
     * only lead to a request when the item's getSubtitle is "Y".
     */
    public class InviteViewHolder {
        public View rootView;
        public ImageView photo;
        public TextView nameText;
        public TextView reInviteButton; // 재요청 버튼
        public TextView deleteInviteButton; // 삭제 버튼
    }

    /**
     * Holders of the row most recently bound in getView. Each call overwrites the matching field,
     * so a holder is only valid for the row being bound at that moment. Click listeners capture
     * the item, not these fields.
     */
    private InnerViewHolder innerHolder;
    private OuterViewHolder outerHolder;
    private TitleViewHolder titleHolder;
    private InviteViewHolder inviteHolder;
    /**
     * Lets the owning screen react to finished server requests. onParticipantRemoved fires after a
     * D001 reply for an item whose getGroupName is "2". onDataChanged fires after other D001
     * replies, after every U001 reply and after every INVT_D002 reply.
     */
    public interface Callback {
        void onDataChanged();
        void onParticipantRemoved();
    }

    /**
     * Set only in the constructor and called from the server reply handlers, so a null callback
     * would fail at the first reply.
     */
    private Callback callback;

    /**
     * Replaced as a whole by the constructor or by setItems. Positions index straight into this
     * list, so it must not be null.
     */
    private ArrayList<ParticipantListItem> items = new ArrayList<>();
    /**
     * View type codes returned by getItemViewType. ListView accepts codes from 0 up to
     * getViewTypeCount minus one, so the values 1 to 3 fit the reported count of 4.
     */
    private final int typeProject = 1;
    private final int typeTitle = 2;
    private final int typeInvite = 3;
    /**
     * Filled by setParticipantCount and adjusted locally after successful D001 and U001 replies.
     * When it equals 1, the PRJATTENDEE_A_011 menu option only shows a notice and sends no U001.
     */
    int participantCount = 0;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds. The member row click handler
     * and showNameCard both read and write it, so a tap on either within 500 ms of the other is
     * ignored.
     */
    private long lastClickTime = 0;

    private String colaboId = "";
    private String colaboName = "";
    /**
     * Sent as the collaboration serial in every request body and passed to notifyTranCompleted. It
     * stays empty until setColaboSrno is called.
     */
    private String colaboSrno = "";
    /**
     * Chooses which settings menu a member row gets. "Y" gives the admin option set. "N" shows a
     * menu only on items whose getGroupName is "2". Any other value, including the empty default,
     * hides settingArea.
     */
    private String adminFlag = "";

    /**
     * Read once at construction from the getCmnmYn preference being "Y". When adminFlag is "Y", it
     * drops the PRJATTENDEE_A_010 option for getBirthday "1" and "3" items and removes the whole
     * menu for any other getBirthday value.
     */
    boolean isOwner = false;

    /**
     * Keeps the given list by reference, so later changes to that list appear after the next
     * notifyDataSetChanged. The owner flag is fixed here and is not re-read when preferences
     * change.
     */
    public DetailViewParticipantListAdapter(Activity activity, ArrayList<ParticipantListItem> items, String colaboId, Callback callback) {
        this.activity = activity;
        this.items = items;
        this.colaboId = colaboId;
        this.callback = callback;
        if("Y".equals(BizPref.Config.INSTANCE.getCmnmYn(activity)))
            isOwner = true;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Maps getItemType 0 to typeTitle, 1 to typeProject and any other value to typeInvite. For
     * example, an item of type 5 is drawn as an invite row.
     */
    @Override
    public int getItemViewType(int position) {
        if(items.get(position).getItemType() == 0) {
            return typeTitle;
        } else if(items.get(position).getItemType() == 1){
            return typeProject;
        } else {
            return typeInvite;
        }
    }

    /**
     * ListView sizes its recycle bins from this count, and every code getItemViewType returns must
     * stay below it.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * Inflates a layout and builds its holder only when no recycled view is given, otherwise it
     * takes the holder back from the tag. It then binds the item's data and fresh click listeners
     * to the holder that matches the position's type. Listeners are set on every call, so a
     * recycled row never acts on its previous item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        // The view keeps its holder as a tag so that a later call with this recycled view can skip
        // the findViewById lookups.
        if (view == null) {

            if(getItemViewType(position) == typeProject){
                view = View.inflate(activity, R.layout.content_participant_list_project_item, null);

                innerHolder = new InnerViewHolder();
                innerHolder.rootView = view.findViewById(R.id.ll_ProfileArea);
                innerHolder.photo = (ImageView) view.findViewById(R.id.iv_UserPhoto);
                innerHolder.nameText = (TextView) view.findViewById(R.id.tv_UserName);
                innerHolder.jobText = (TextView) view.findViewById(R.id.tv_JbclName);
                innerHolder.companyInfoArea = (LinearLayout) view.findViewById(R.id.ll_CompanyInfo);
                innerHolder.companyNameText = (TextView) view.findViewById(R.id.tv_CompanyName);
                innerHolder.dividerText = (TextView) view.findViewById(R.id.tv_Divider);
                innerHolder.divisionText = (TextView) view.findViewById(R.id.tv_DvsnName);
                innerHolder.adminArea = (LinearLayout) view.findViewById(R.id.ll_ProjectParticipantAdmin);
                innerHolder.settingArea = (LinearLayout) view.findViewById(R.id.ll_ProjectParticipantSetting);

                view.setTag(innerHolder);
            } else if(getItemViewType(position) == typeTitle){
                view = View.inflate(activity, R.layout.content_participant_list_text_item, null);

                titleHolder = new TitleViewHolder();
                titleHolder.rootView = view;
                titleHolder.titleText = (TextView) view.findViewById(R.id.tv_ParticipantListTitle);

                view.setTag(titleHolder);
            } else {
                view = View.inflate(activity, R.layout.content_participant_list_invite_item, null);

                inviteHolder = new InviteViewHolder();

                inviteHolder.rootView = view;
                inviteHolder.photo = (ImageView) view.findViewById(R.id.iv_UserPhoto);
                inviteHolder.nameText = (TextView) view.findViewById(R.id.tv_UserName);
                inviteHolder.reInviteButton = (TextView) view.findViewById(R.id.btn_ReInvite);
                inviteHolder.deleteInviteButton = (TextView) view.findViewById(R.id.btn_DeleteInvite);

                view.setTag(inviteHolder);
            }
        } else{

            // ListView only hands back a view that was inflated for the same view type, so the tag
            // cast matches the type checked here.
            if(getItemViewType(position) == typeProject){
                innerHolder = (InnerViewHolder)view.getTag();
            } else if(getItemViewType(position) == typeTitle){
                titleHolder = (TitleViewHolder)view.getTag();
            } else {
                inviteHolder = (InviteViewHolder)view.getTag();
            }
        }

        if(getItemViewType(position) == typeProject) {

            final ParticipantListItem item = items.get(position);


            // Loads the photo from getUserId, cropped to a circle. The person icon shows while
            // loading and on failure, and only the source data is cached on disk.
            Glide.with(activity)
                    .load(item.getUserId())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CircleTransform(activity))
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(innerHolder.photo);

            // Both branches set visibility because a recycled row still carries the previous row's
            // badge state.
            if ("M".equals(item.getAvatarUrl())) {
                innerHolder.adminArea.setVisibility(View.VISIBLE);
            } else {
                innerHolder.adminArea.setVisibility(View.GONE);
            }

            // Debounced with the same 500 ms lastClickTime check as showNameCard. Here the card's
            // fallback name comes from getDepartment rather than getNickname.
            innerHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return;
                    }

                    lastClickTime = SystemClock.elapsedRealtime();

                    // Fallback name, phone and email for the popup, taken from getDepartment,
                    // getFax and getCompany. The popup is then given the tapped view through
                    // requestServerTime.
                    NameCardDefaultValue defaultValue = new NameCardDefaultValue();
                    defaultValue.name = item.getDepartment();
                    defaultValue.phone = item.getFax();
                    defaultValue.email = item.getCompany();

                    ParticipantNameCardPopup nameCard = new ParticipantNameCardPopup(activity, item);
                    nameCard.setDefaultValue(defaultValue);
                    nameCard.requestServerTime(view);
                }
            });

            // Fills the name, job, company and division texts, the divider and the company area
            // from the item's getDepartment, getUnit, getPosition and getTitle values.
            UIUtils.setParticipantInfo(innerHolder.nameText, innerHolder.jobText, innerHolder.companyNameText, innerHolder.divisionText, innerHolder.dividerText, innerHolder.companyInfoArea, item.getDepartment(), item.getUnit(), item.getPosition(), item.getTitle());

            // Non-admin viewers get a menu only on an item whose getGroupName is "2". It has two
            // options: PRJATTENDEE_A_012 and the name card (PRJATTENDEE_A_009).
            if ("N".equals(adminFlag) && "2".equals(item.getGroupName())) {
                innerHolder.settingArea.setVisibility(View.VISIBLE);

                innerHolder.settingArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The chosen option is matched back by its displayed text, not by its
                        // index. The comparisons below therefore depend on each string resource
                        // having distinct text.
                        final CharSequence[] sequences = {activity.getString(R.string.PRJATTENDEE_A_012), activity.getString(R.string.PRJATTENDEE_A_009)};
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setItems(sequences,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        if (sequences[which].toString().equals(activity.getString(R.string.PRJATTENDEE_A_009))) {
                                            showNameCard(item, view);
                                        } else if (sequences[which].toString().equals(activity.getString(R.string.PRJATTENDEE_A_012))) {
                                            // Confirmation dialog. Only the positive button sends
                                            // COLABO2_SENDIENCE_D001 and logs
                                            // clickExitProjectEvent, and the negative button just
                                            // closes it.
                                            new MaterialDialog.Builder(activity)
                                                    .title(R.string.ANOT_A_000)
                                                    .content(R.string.PRJATTENDEE_A_016)
                                                    .positiveText(R.string.ANOT_A_001)
                                                    .negativeText(R.string.ANOT_A_002)
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                            sendRequest(item, "COLABO2_SENDIENCE_D001");
                                                            GAUtils.logScreenEvent(activity, GAEventsConstants.PARTICIPANT_LIST.clickExitProjectEvent);
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }
                                });

                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                });
            } else if ("Y".equals(adminFlag)) {
                // Admin viewers get a menu whose option list depends on the item's getBirthday and
                // getGroupName and on isOwner. It is rebuilt on every tap.
                innerHolder.settingArea.setVisibility(View.VISIBLE);

                innerHolder.settingArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        final CharSequence[] sequences;

                        // Example: getBirthday "1" with isOwner false gives PRJATTENDEE_A_010,
                        // A_008 and the name card. With isOwner true, A_010 is left out and two
                        // options remain.
                        if ("1".equals(item.getBirthday())) {
                            if (isOwner)
                                sequences = new CharSequence[]{activity.getString(R.string.PRJATTENDEE_A_008), activity.getString(R.string.PRJATTENDEE_A_009)};
                            else
                                sequences = new CharSequence[]{activity.getString(R.string.PRJATTENDEE_A_010), activity.getString(R.string.PRJATTENDEE_A_008), activity.getString(R.string.PRJATTENDEE_A_009)};
                        } else if ("3".equals(item.getBirthday())) {
                            // getBirthday "3" offers A_011 in place of A_008. A_010 is again added
                            // only for non-owners.
                            if (isOwner)
                                sequences = new CharSequence[]{activity.getString(R.string.PRJATTENDEE_A_011), activity.getString(R.string.PRJATTENDEE_A_009)};
                            else
                                sequences = new CharSequence[]{activity.getString(R.string.PRJATTENDEE_A_010), activity.getString(R.string.PRJATTENDEE_A_011), activity.getString(R.string.PRJATTENDEE_A_009)};
                        } else {
                            // Any other getBirthday value gives owners no menu at all. Non-owners
                            // get A_012 on a group "2" item and A_010 on any other item, each
                            // followed by the name card.
                            if ("2".equals(item.getGroupName())) {
                                if (!isOwner)
                                    sequences = new CharSequence[]{activity.getString(R.string.PRJATTENDEE_A_012), activity.getString(R.string.PRJATTENDEE_A_009)};
                                else
                                    sequences = null;
                            } else {
                                if (!isOwner)
                                    sequences = new CharSequence[]{activity.getString(R.string.PRJATTENDEE_A_010), activity.getString(R.string.PRJATTENDEE_A_009)};
                                else
                                    sequences = null;
                            }
                        }

                        // A null option list makes the tap do nothing, with no dialog shown.
                        if (sequences == null) {
                            return;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setItems(sequences,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        // A_008 asks for confirmation with a message formatted
                                        // from getDepartment, then sends U001. For U001,
                                        // SENDIENCE_GB is derived from getAvatarUrl and the action
                                        // is logged as clickSetAdminEvent.
                                        if (sequences[which].toString().equals(activity.getString(R.string.PRJATTENDEE_A_008))) {
                                            new MaterialDialog.Builder(activity)
                                                    .title(R.string.ANOT_A_000)
                                                    .content(String.format(activity.getString(R.string.PRJATTENDEE_A_013), item.getDepartment()))
                                                    .positiveText(R.string.ANOT_A_001)
                                                    .negativeText(R.string.ANOT_A_002)
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                            sendRequest(item, "COLABO2_SENDIENCE_U001");
                                                            GAUtils.logScreenEvent(activity, GAEventsConstants.PARTICIPANT_LIST.clickSetAdminEvent);
                                                        }
                                                    })
                                                    .show();
                                        } else if (sequences[which].toString().equals(activity.getString(R.string.PRJATTENDEE_A_009))) {
                                            showNameCard(item, view);
                                        } else if (sequences[which].toString().equals(activity.getString(R.string.PRJATTENDEE_A_010))) {
                                            // A_010 sends D001 after confirmation and logs
                                            // clickSeparateMemberEvent. The item's getAddress goes
                                            // out as RCVR_GB.
                                            new MaterialDialog.Builder(activity)
                                                    .title(R.string.ANOT_A_000)
                                                    .content(R.string.PRJATTENDEE_A_014)
                                                    .positiveText(R.string.ANOT_A_001)
                                                    .negativeText(R.string.ANOT_A_002)
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                            sendRequest(item, "COLABO2_SENDIENCE_D001");
                                                            GAUtils.logScreenEvent(activity, GAEventsConstants.PARTICIPANT_LIST.clickSeparateMemberEvent);
                                                        }
                                                    })
                                                    .show();
                                        } else if (sequences[which].toString().equals(activity.getString(R.string.PRJATTENDEE_A_011))) {
                                            // With participantCount at 1, only a one-button notice
                                            // using PRJINFO_A_024 appears and nothing is sent.
                                            // With a count of 2, for example, the confirmation
                                            // dialog below is shown instead.
                                            if (participantCount == 1) {
                                                new MaterialDialog.Builder(activity)
                                                        .title(R.string.ANOT_A_000)
                                                        .content(activity.getString(R.string.PRJINFO_A_024))
                                                        .positiveText(R.string.ANOT_A_001)
                                                        .show();
                                            } else {
                                                // The confirmation text is getDepartment followed by
                                                // PRJATTENDEE_A_015. Confirming sends U001 and logs
                                                // clickUnsetAdminEvent.
                                                new MaterialDialog.Builder(activity)
                                                        .title(R.string.ANOT_A_000)
                                                        .content(item.getDepartment() + activity.getString(R.string.PRJATTENDEE_A_015))
                                                        .positiveText(R.string.ANOT_A_001)
                                                        .negativeText(R.string.ANOT_A_002)
                                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                            @Override
                                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                sendRequest(item, "COLABO2_SENDIENCE_U001");
                                                                GAUtils.logScreenEvent(activity, GAEventsConstants.PARTICIPANT_LIST.clickUnsetAdminEvent);
                                                            }
                                                        })
                                                        .show();
                                            }
                                        } else if (sequences[which].toString().equals(activity.getString(R.string.PRJATTENDEE_A_012))) {
                                            // Same D001 flow as the A_012 option in the non-admin
                                            // menu.
                                            new MaterialDialog.Builder(activity)
                                                    .title(R.string.ANOT_A_000)
                                                    .content(R.string.PRJATTENDEE_A_016)
                                                    .positiveText(R.string.ANOT_A_001)
                                                    .negativeText(R.string.ANOT_A_002)
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                            sendRequest(item, "COLABO2_SENDIENCE_D001");
                                                            GAUtils.logScreenEvent(activity, GAEventsConstants.PARTICIPANT_LIST.clickExitProjectEvent);
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }
                                });

                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                });
            } else {
                // Any other adminFlag, including the empty default, hides the settings area. A
                // hidden view receives no taps, so a listener left from a previous binding cannot
                // fire.
                innerHolder.settingArea.setVisibility(View.GONE);
            }

            // getPhone "Y" draws the row in normal colors with the photo fully opaque (alpha 255).
            // Any other value greys all four texts and sets the image alpha to 127, about half of
            // 255.
            if ("Y".equals(item.getPhone())) {
                innerHolder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.default_text_color_111111));
                innerHolder.jobText.setTextColor(ContextCompat.getColor(activity,R.color.default_text_color_969696));
                innerHolder.companyNameText.setTextColor(ContextCompat.getColor(activity,R.color.default_text_color_969696));
                innerHolder.divisionText.setTextColor(ContextCompat.getColor(activity,R.color.default_text_color_969696));
                innerHolder.photo.setImageAlpha(255);
            } else {
                innerHolder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.color_cacaca));
                innerHolder.jobText.setTextColor(ContextCompat.getColor(activity,R.color.color_cacaca));
                innerHolder.companyNameText.setTextColor(ContextCompat.getColor(activity,R.color.color_cacaca));
                innerHolder.divisionText.setTextColor(ContextCompat.getColor(activity,R.color.color_cacaca));
                innerHolder.photo.setImageAlpha(127);
            }
        } else if(getItemViewType(position) == typeTitle) {

            final ParticipantListItem item = items.get(position);

            // Title rows show the item's getDepartment value as their heading.
            titleHolder.titleText.setText(item.getDepartment());

        } else {

            final ParticipantListItem item = items.get(position);

            // Invite rows load the photo from getPhotoUrl with the same circle crop, placeholder,
            // error icon and disk cache setting as member rows.
            Glide.with(activity)
                    .load(item.getPhotoUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CircleTransform(activity))
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(inviteHolder.photo);

            // Tapping an invite row opens the name card through showNameCard, under its shared 500
            // ms guard.
            inviteHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showNameCard(item, view);
                }
            });

            // Invite rows show getNickname as the name, whereas member rows take their name from
            // getDepartment through setParticipantInfo.
            inviteHolder.nameText.setText(item.getNickname());

            // Re-invite goes through confirmInvite only when getSubtitle is "Y".
            // clickReinviteEvent is logged on every tap either way.
            inviteHolder.reInviteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("Y".equals(item.getSubtitle()))
                        confirmInvite(item, "COLABO2_INVT_C002");
                    GAUtils.logScreenEvent(activity, GAEventsConstants.PARTICIPANT_LIST.clickReinviteEvent);
                }
            });

            // Delete goes through confirmInvite only when getSubtitle is "Y".
            // inviteDeleteClickEvent is logged on every tap either way.
            inviteHolder.deleteInviteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("Y".equals(item.getSubtitle()))
                        confirmInvite(item, "COLABO2_INVT_D002");
                    GAUtils.logScreenEvent(activity, GAEventsConstants.PARTICIPANT_LIST.inviteDeleteClickEvent);
                }
            });
        }

        return view;
    }


    // Shows the participant's name card popup, ignoring taps repeated within 500 ms
    final void showNameCard(ParticipantListItem item, View v) {

        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        // The fallback name here is getNickname, while phone and email come from getFax and
        // getCompany as in the member row handler.
        NameCardDefaultValue defaultValue = new NameCardDefaultValue();
        defaultValue.name = item.getNickname();
        defaultValue.phone = item.getFax();
        defaultValue.email = item.getCompany();

        ParticipantNameCardPopup nameCard = new ParticipantNameCardPopup(activity, item);
        nameCard.setDefaultValue(defaultValue);
        nameCard.requestServerTime(v);
    }


    /**
     * Shows a confirmation dialog for COLABO2_INVT_C002 (content PRJATTENDEE_A_017) or
     * COLABO2_INVT_D002 (content PRJATTENDEE_A_018). The positive button passes the same code on
     * to sendRequest. Any other trCode shows nothing.
     */
    public void confirmInvite(final ParticipantListItem item, final String trCode) {

        if(trCode.equals("COLABO2_INVT_C002")) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.content(R.string.PRJATTENDEE_A_017);
            builder.positiveText(R.string.ANOT_A_001);
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    sendRequest(item, "COLABO2_INVT_C002");
                }
            });
            builder.negativeText(R.string.ANOT_A_002);


            // The negative button only cancels the dialog, and no request is sent.
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.cancel();
                }
            });

            builder.show();
        } else if(trCode.equals("COLABO2_INVT_D002")) {
            // Same dialog shape as the re-invite branch. Its positive button sends
            // COLABO2_INVT_D002 for this item.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.content(R.string.PRJATTENDEE_A_018);
            builder.positiveText(R.string.ANOT_A_001);
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    sendRequest(item, "COLABO2_INVT_D002");
                }
            });
            builder.negativeText(R.string.ANOT_A_002);


            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.cancel();
                }
            });

            builder.show();
        }
    }


    /**
     * Builds the D001 body from the same five values that the plain branch of sendRequest sets on
     * the request, then encrypts it with RSAUtil.encryptJsonPayload. On any exception it prints
     * the stack trace and returns null, and sendRequest passes that null straight to setToken.
     */
    private String buildEncryptedD001Message(SecretKey aesKey, String rsaKey,
            ParticipantListItem item) {
        try {
            JSONObject message = new JSONObject();
            message.put("USER_ID", BizPref.Config.INSTANCE.getUserId(activity));
            message.put("RGSN_DTTM",
                    BizPref.Config.INSTANCE.getRgsnDttm(activity));
            message.put("COLABO_SRNO", colaboSrno);
            message.put("RCVR_GB", item.getAddress());
            message.put("RCVR_USER_ID", item.getUserId2());
            return RSAUtil.encryptJsonPayload(message, aesKey, rsaKey);
        } catch (Exception error) {
            error.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the U001 body. IN_RCVR_USER_ID comes from getUserId2, and SENDIENCE_GB is "1" when
     * getAvatarUrl is "M", otherwise "3", matching the plain branch of sendRequest. On any
     * exception it prints the stack trace and returns null.
     */
    private String buildEncryptedU001Message(SecretKey aesKey, String rsaKey,
            ParticipantListItem item) {
        try {
            JSONObject message = new JSONObject();
            message.put("USER_ID", BizPref.Config.INSTANCE.getUserId(activity));
            message.put("RGSN_DTTM",
                    BizPref.Config.INSTANCE.getRgsnDttm(activity));
            message.put("COLABO_SRNO", colaboSrno);
            message.put("IN_RCVR_USER_ID", item.getUserId2());
            if ("M".equals(item.getAvatarUrl())) {
                message.put("SENDIENCE_GB", "1");
            } else {
                message.put("SENDIENCE_GB", "3");
            }
            return RSAUtil.encryptJsonPayload(message, aesKey, rsaKey);
        } catch (Exception error) {
            error.printStackTrace();
            return null;
        }
    }

    /**
     * Picks one of four request types by trCode and fills it from preferences, colaboSrno and the
     * item, then posts it through ComTran. The reply handler runs later and shows a toast, adjusts
     * participantCount and notifies the Callback. Exceptions thrown while building or posting are
     * reported through ErrorUtils. An unknown trCode sends nothing.
     */
    public void sendRequest(final ParticipantListItem item, final String trCode) {
        try {
            if ("COLABO2_SENDIENCE_D001".equals(trCode)) {
                TX_COLABO2_SENDIENCE_D001_REQ oTran = new TX_COLABO2_SENDIENCE_D001_REQ(
                        this.activity, "COLABO2_SENDIENCE_D001");
                // With no stored RSA key, the fields go on the request in plain form. Otherwise
                // the same data is sent as an encrypted token with encryptYn "RSA", and the AES
                // key is derived from that same stored key string.
                if (TextUtils.isEmpty(
                        BizPref.Config.INSTANCE.getRsaEncryptKey(activity))) {
                    oTran.setUserId(
                            BizPref.Config.INSTANCE.getUserId(activity));
                    oTran.setRegDttm(
                            BizPref.Config.INSTANCE.getRgsnDttm(activity));
                    oTran.setColaboSrno(colaboSrno);
                    oTran.setReceiverGb(item.getAddress());
                    oTran.setReceiverUserId(item.getUserId2());
                } else {
                    SecretKey aesKey = AES256Util.getSecretKey(
                            BizPref.Config.INSTANCE.getRsaEncryptKey(activity));
                    oTran.setEncryptYn("RSA");
                    oTran.setToken(buildEncryptedD001Message(aesKey,
                            BizPref.Config.INSTANCE.getRsaEncryptKey(activity),
                            item));
                }

                ComTran cTran = new ComTran(this.activity,
                        new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String pCode, Object pData) {
                                // Removing an item whose getAvatarUrl is "M" lowers
                                // participantCount by one. For example, a count of 3 becomes 2.
                                if ("M".equals(item.getAvatarUrl())) {
                                    participantCount--;
                                }

                                // Removing a group "2" item shows PRJATTENDEE_A_019 and ends with
                                // onParticipantRemoved. Any other removal toasts getDepartment
                                // plus PRJATTENDEE_A_020, tells the BaseActivity that D001
                                // finished for colaboSrno, then calls onDataChanged.
                                if ("2".equals(item.getGroupName())) {
                                    UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.PRJATTENDEE_A_019), Toast.LENGTH_SHORT).show();
                                    callback.onParticipantRemoved();
                                } else {
                                    UIUtils.CollaboToast.makeText(activity, item.getDepartment() + activity.getString(R.string.PRJATTENDEE_A_020), Toast.LENGTH_SHORT).show();
                                    ((BaseActivity) activity).notifyTranCompleted(activity, trCode, colaboSrno, "");
                                    callback.onDataChanged();
                                }
                            }
                        });

                cTran.requestTran("COLABO2_SENDIENCE_D001", oTran.getSendMessage());
            } else if ("COLABO2_SENDIENCE_U001".equals(trCode)) {
                TX_COLABO2_SENDIENCE_U001_REQ oTran = new TX_COLABO2_SENDIENCE_U001_REQ(
                        this.activity, "COLABO2_SENDIENCE_U001");
                // Same plain-or-encrypted choice as the D001 branch, keyed on the stored RSA key
                // being empty.
                if (TextUtils.isEmpty(BizPref.Config.INSTANCE
                        .getRsaEncryptKey(activity))) {
                    oTran.setUserId(
                            BizPref.Config.INSTANCE.getUserId(activity));
                    oTran.setRgsnDttm(
                            BizPref.Config.INSTANCE.getRgsnDttm(activity));
                    oTran.setColaboSrno(colaboSrno);
                    oTran.setInRcvrUserId(item.getUserId2());
                    if ("M".equals(item.getAvatarUrl())) {
                        oTran.setSendienceGb("1");
                    } else {
                        oTran.setSendienceGb("3");
                    }
                } else {
                    SecretKey aesKey = AES256Util.getSecretKey(
                            BizPref.Config.INSTANCE.getRsaEncryptKey(activity));
                    oTran.setEncryptYn("RSA");
                    oTran.setToken(buildEncryptedU001Message(aesKey,
                            BizPref.Config.INSTANCE.getRsaEncryptKey(activity),
                            item));
                }

                ComTran cTran = new ComTran(this.activity,
                        new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String pCode, Object pData) {
                                // On an "M" item the request carried SENDIENCE_GB "1", so the
                                // reply lowers the count. Otherwise it carried "3" and the reply
                                // raises it. For example, a count of 2 after an "M" reply becomes
                                // 1, which blocks the A_011 option from then on.
                                if ("M".equals(item.getAvatarUrl())) {
                                    participantCount = participantCount - 1;
                                    UIUtils.CollaboToast.makeText(activity, item.getDepartment() + activity.getString(R.string.PRJATTENDEE_A_022), Toast.LENGTH_SHORT).show();
                                } else {
                                    participantCount += 1;
                                    UIUtils.CollaboToast.makeText(activity, item.getDepartment() + activity.getString(R.string.PRJATTENDEE_A_021), Toast.LENGTH_SHORT).show();
                                }

                                // Both outcomes end with onDataChanged so the owner can reload the
                                // list.
                                callback.onDataChanged();
                            }
                        });

                cTran.requestTran("COLABO2_SENDIENCE_U001",
                        oTran.getSendMessage());
            } else if ("COLABO2_INVT_C002".equals(trCode)) {
                // Re-invite takes its receiver id from getJoinDate and its category from
                // getSortKey. On success it only shows a toast with the nickname and does not call
                // the Callback.
                TX_COLABO2_INVT_C002_REQ oTran = new TX_COLABO2_INVT_C002_REQ(this.activity, "COLABO2_INVT_C002");
                oTran.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                oTran.setRegisteredAt(BizPref.Config.INSTANCE.getRgsnDttm(activity));
                oTran.setColaboSerialNo(colaboSrno);
                oTran.setReceiverId(item.getJoinDate());
                oTran.setNotiCategory(item.getSortKey());

                new ComTran(this.activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String pCode, Object pData) {
                        UIUtils.CollaboToast.makeText(activity, item.getNickname() + activity.getString(R.string.PRJATTENDEE_A_023), Toast.LENGTH_SHORT).show();
                    }
                }).requestTran("COLABO2_INVT_C002", oTran.getSendMessage());
            } else if ("COLABO2_INVT_D002".equals(trCode)) {
                // Invite delete fills the same values as the re-invite. On success it toasts the
                // nickname and calls onDataChanged.
                TX_COLABO2_INVT_D002_REQ oTran = new TX_COLABO2_INVT_D002_REQ(this.activity, "COLABO2_INVT_D002");
                oTran.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                oTran.setRegisteredAt(BizPref.Config.INSTANCE.getRgsnDttm(activity));
                oTran.setColaboSerialNo(colaboSrno);
                oTran.setParticipantId(item.getJoinDate());
                oTran.setParticipantCategory(item.getSortKey());

                new ComTran(this.activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String pCode, Object pData) {
                        UIUtils.CollaboToast.makeText(activity, item.getNickname() + activity.getString(R.string.PRJATTENDEE_A_024), Toast.LENGTH_SHORT).show();

                        callback.onDataChanged();
                    }
                }).requestTran("COLABO2_INVT_D002", oTran.getSendMessage());
            }
        } catch (Exception e) {
            // Catches only exceptions thrown while the request is built and posted, not those
            // raised later inside a reply handler.
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    public void setColaboName(String colaboName) {
        this.colaboName = colaboName;
    }

    /**
     * Every request body includes this value, so set it before any menu or invite action can fire.
     */
    public void setColaboSrno(String colaboSrno) {
        this.colaboSrno = colaboSrno;
    }

    /**
     * Replaces the list reference and redraws immediately.
     */
    public void setItems(ArrayList<ParticipantListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Replaces any local adjustments made by earlier D001 and U001 replies.
     */
    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    /**
     * Does not redraw by itself. Menu visibility and listeners change only for rows bound after
     * the next getView pass.
     */
    public void setAdminFlag(String adminFlag) {
        this.adminFlag = adminFlag;
    }
}
