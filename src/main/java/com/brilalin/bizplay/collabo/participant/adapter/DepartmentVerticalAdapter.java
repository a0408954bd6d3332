/*
 * Shows one RecyclerView list that mixes department rows and user rows from a single Participant
 * list, where a list type of "DVSN_LIST" marks a department. Binding rebuilds each row's checked
 * state from selectedParticipants, greys out inactive users and disables the checkbox of excluded
 * department codes. Taps on rows toggle the Participant's checked flag and pass it to whichever
 * Employee listeners are set. They can instead open a department, open an invite menu on long
 * press, or show a name card popup in name card mode. Both holder types share one mLastClickTime,
 * so a tap on any row blocks taps on every row for 500 ms. Listeners and modes are plain setters,
 * and they only act on the next bind or click.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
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
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.callback.Employee;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepartmentVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	@Override
	public int getItemCount() {
		// A null list counts as empty, so nothing is bound.
		return participants == null ? 0 : participants.size();
	}

	/**
	 * Chooses the left-checkbox layouts and skips the rlInvite visibility rule in
	 * onBindViewHolder.
	 */
	private boolean useLeftCheckbox = false;
	/**
	 * When true, a tap on a department row acts like a tap on its checkbox, and the right arrow is
	 * hidden.
	 */
	private boolean clickSelectsItem = false;

	private List<Participant> participants;
	/**
	 * Holds department codes, compared with getDvsnCode, whose checkbox is shown disabled and
	 * refuses selection. The longer constructors replace this list with the caller's list, so
	 * addExcludedId and clearExcludedIds then change that same list.
	 */
	private List<String> excludedIds = new ArrayList<>();
	/**
	 * When not null, this list decides each row's checked flag on every bind, tested with
	 * contains.
	 */
	private List<Participant> selectedParticipants;
	/**
	 * Keyed by euser.toString(), with the email as the value; only toggleSelectedUser changes it.
	 */
	private HashMap<String, String> selectedEmails;
	/**
	 * In name card mode, user checkboxes are hidden and a user tap opens a name card instead of
	 * selecting the user.
	 */
	private boolean nameCardMode = false;
	private Employee.ClickListener clickListener;

	private Employee.UserClickListener userClickListener;
	/**
	 * Uses the right-side checkbox layouts, no excluded codes and no click-to-select.
	 */
	public DepartmentVerticalAdapter(Activity activity,
									 List<Participant> participants,
									 List<Participant> selectedParticipants){

		this.activity = activity;
		this.selectedEmails = new HashMap<String, String>();
		this.selectedParticipants = selectedParticipants;
		this.participants = participants;
		this.useLeftCheckbox = false;
	}

	/**
	 * useLeftCheckbox is a boxed Boolean, so passing null throws NullPointerException when it is
	 * unboxed.
	 */
	public DepartmentVerticalAdapter(Activity activity,
									 List<Participant> participants,
									 List<Participant> selectedParticipants, Boolean useLeftCheckbox){

		this.activity = activity;
		this.selectedEmails = new HashMap<String, String>();
		this.selectedParticipants = selectedParticipants;
		this.participants = participants;
		this.useLeftCheckbox = useLeftCheckbox;
	}

	public DepartmentVerticalAdapter(Activity activity,
									 List<Participant> participants,
									 List<Participant> selectedParticipants, List<String> excludedIds, Boolean useLeftCheckbox) {
		this.activity = activity;
		this.selectedEmails = new HashMap<String, String>();
		this.selectedParticipants = selectedParticipants;
		this.participants = participants;
		this.excludedIds = excludedIds;
		this.useLeftCheckbox = useLeftCheckbox;
	}

	/**
	 * Same as the previous constructor, plus clickSelectsItem; null for either Boolean fails on
	 * unboxing.
	 */
	public DepartmentVerticalAdapter(Activity activity,
									 List<Participant> participants,
									 List<Participant> selectedParticipants, List<String> excludedIds, Boolean useLeftCheckbox, Boolean clickSelectsItem){
		this.activity = activity;
		this.selectedEmails = new HashMap<String, String>();
		this.selectedParticipants = selectedParticipants;
		this.participants = participants;
		this.excludedIds = excludedIds;
		this.useLeftCheckbox = useLeftCheckbox;
		this.clickSelectsItem = clickSelectsItem;
	}
	/**
	 * Used for toasts, dialog colours and the name card popup, unlike the per-view contexts used
	 * elsewhere.
	 */
	private Activity activity;

	class DepartmentViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.llDvsn)
		LinearLayout llDvsn;
		@BindView(R.id.tvDvsnName)
		TextView tvDnsnName;
		@BindView(R.id.rlInvite)
		RelativeLayout rlInvite;
		@BindView(R.id.cbSelect)
		CheckBox cbSelect;
		@BindView(R.id.iv_right_arrow)
		ImageView ivRightArrow;

		DepartmentViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}

		@OnClick({R.id.llDvsn, R.id.cbSelect})
		public void onViewClick(View v) {
			// getAdapterPosition returns -1 while the item is removed or layout is pending; the
			// range check drops such taps.
			int pos = getAdapterPosition();
			if (pos >= getItemCount() || pos < 0) {
				return;
			}

			final Participant mParticipant = participants.get(pos);
			if (v.getId() == R.id.llDvsn) {
				try {

					// Shared 500 ms guard: if the last recorded tap was at 10000 ms, a tap at
					// 10300 gives 300 < 500 and is ignored. A tap at 10600 passes and records
					// 10600.
					if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
						return;
					}
					mLastClickTime = SystemClock.elapsedRealtime();
					if(clickSelectsItem){
						// Re-enters with the checkbox view. That branch has no time check, so the
						// time just recorded does not block it.
						onViewClick(cbSelect);
					}else {
						// If clickListener is not set, the exception ends in the catch below and
						// is only logged.
						clickListener.onParticipantChecked(mParticipant);
					}
				} catch (Exception e) {
					PrintLog.printException(e);
				}
			} else if (v.getId() == R.id.cbSelect){
				PrintLog.printSingleLog("sjk","onClick >> cbSelect");
				// An excluded department gives a toast and leaves its checked flag untouched.
				if (excludedIds.contains(mParticipant.getDvsnCode())) {
					UIUtils.CollaboToast.makeText(activity,
							activity.getString(R.string.USER_INVITATION_007),
							Toast.LENGTH_SHORT).show();
					return;
				}
				// Without userClickListener, the Participant's checked flag is not changed.
				if(userClickListener != null) {
					// Flips the model first, then mirrors it into the checkbox and its selected or
					// unselected background.
					mParticipant.setChecked(!mParticipant.isChecked());
					cbSelect.setChecked(mParticipant.isChecked());
					cbSelect.setBackgroundResource(mParticipant.isChecked() ? R.drawable.btn_select_s : R.drawable.btn_select);
					userClickListener.onUserClicked(mParticipant);
				}
			}
		}

		/**
		 * 부서 초대 메뉴를 보여줌
		 */
		@OnLongClick({R.id.llDvsn})
		public void onViewLongClick(View v) {
			try {
				Context context = v.getContext();
				int pos = getAdapterPosition();
				if (pos >= getItemCount() || pos < 0) {
					return;
				}

				final Participant mParticipant = participants.get(pos);
				// Long-press handling is off until setLongClickEnabled(true). The binding still
				// consumes the press.
				if(!longClickEnabled){
					return;
				}
				// With chatType at its default of 0, the invite menu is replaced by a toast.
				if (chatType == 0) {
					UIUtils.CollaboToast.makeText(context, context.getString(R.string.CHAT_A_103), Toast.LENGTH_SHORT).show();
				} else {
					// Only an inviteYn of exactly "N" blocks the invite; an empty or other value
					// opens the menu.
					if((!TextUtils.isEmpty(participants.get(pos).getInviteYn()) && "N".equals(participants.get(pos).getInviteYn()))){
						UIUtils.CollaboToast.makeText(context, context.getString(R.string.CHAT_A_132), Toast.LENGTH_SHORT).show();
					}else {
						// A one-item menu; picking it opens the confirmation dialog, and the item
						// index is not used.
						new AlertDialog.Builder(context)
								.setItems(new String[]{context.getString(R.string.CHAT_A_104)},
										(dialog, which) -> showConfirmDialog(context, mParticipant, dialog, which))
								.show();
					}
				}
			}catch (Exception e){
				PrintLog.printException(e);
			}

		}

		/**
		 * The dialog is built on the view's context, but its button colours are read through the
		 * adapter's activity.
		 */
		private void showConfirmDialog(Context context, Participant mParticipant, DialogInterface dialog, int which) {
			new MaterialDialog.Builder(context)
					.positiveColor(ContextCompat.getColor(activity, R.color.colorAccent))
					.negativeColor(ContextCompat.getColor(activity, R.color.colorAccent))
					.content(R.string.CHAT_A_105)
					.positiveText(R.string.ANOT_A_001)
					.onPositive((d, w) -> confirmDvsnInvite(mParticipant, d, w))
					.negativeText(R.string.ANOT_A_002)
					.onNegative((d, w) -> d.cancel())
					.show();
		}

		/**
		 * Sends the department code to dvsnInviteClickListener; if that listener is not set,
		 * confirming does nothing.
		 */
		private void confirmDvsnInvite(Participant mParticipant, MaterialDialog d, DialogAction w) {
			if(dvsnInviteClickListener != null) {
				dvsnInviteClickListener.onDvsnInviteClicked(mParticipant.getDvsnCode());
			}
		}

	}

	/**
	 * Public and also set by setChatType; onViewLongClick reads it on every long press.
	 */
	public int chatType = 0;

	/**
	 * Holds one user row; the same handler serves the row container and its checkbox.
	 */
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
		@BindView(R.id.rlInvite)
		RelativeLayout rlInvite;

		UserViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
			// nameCardMode is read only when the holder is created; onBindViewHolder hides the box
			// again on each bind.
			cbSelect.setVisibility(nameCardMode ? View.GONE : View.VISIBLE);
		}

		@OnClick({R.id.llUser, R.id.cbSelect})
		public void onViewClick(View v) {
			final Context context = v.getContext();
			if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
				return;
			}

			// The time is recorded before the position check, so even a tap on a stale row starts
			// the 500 ms block.
			mLastClickTime = SystemClock.elapsedRealtime();
			int pos = getAdapterPosition();
			if (pos >= getItemCount() || pos < 0) {
				return;
			}

			final Participant mParticipant = participants.get(pos);
			// Users whose useYn is not "Y" cannot be selected and only show a toast; name card
			// mode skips this check.
			if (!"Y".equals(mParticipant.getUseYn()) && !nameCardMode) {
				if(Conf.dbfiBuild) {
					UIUtils.CollaboToast.makeText(context, context.getString(R.string.DBFI_A_020), Toast.LENGTH_SHORT).show();
				}else {
					// Fills the message's format placeholder with the app name from Conf.
					UIUtils.CollaboToast.makeText(context, String.format(context.getString(R.string.TOAST_A_004), context.getString(Conf.getAppNameResId())), Toast.LENGTH_SHORT).show();
				}
				return;
			}

			// Builds the popup from the participant's name, email, phone, id and user key. The
			// tapped view is passed to requestServerTime, and selection is never changed.
			if(nameCardMode){
				NameCardDefaultValue nameCardDefaultValue = new NameCardDefaultValue();
				nameCardDefaultValue.name = mParticipant.getUserName();
				nameCardDefaultValue.email = mParticipant.getEmail();
				nameCardDefaultValue.phone = mParticipant.getPhoneNumber();
				nameCardDefaultValue.fromParticipant = true;
				ParticipantListItem mParticipantListItem = new ParticipantListItem();
				mParticipantListItem.setUserId(mParticipant.getUserId());
				mParticipantListItem.setSortKey(mParticipant.getUserKey());
				mParticipantListItem.setPhone(mParticipant.getPhoneNumber());
				ParticipantNameCardPopup nameCardPopup = new ParticipantNameCardPopup(activity, mParticipantListItem);
				nameCardPopup.setDefaultValue(nameCardDefaultValue);
				nameCardPopup.requestServerTime(v);
				final boolean availableContactAddButton = true;
				nameCardPopup.setAvailableContactAddButton(availableContactAddButton);
				return;
			}

			// 초대 및 채팅방 멤버 추가
			if(chattingMemberInviteClickListener != null) {
				// When the chat-invite listener is set, the flag flips once and that listener is
				// told first, then userClickListener if it is set. Otherwise userClickListener
				// alone drives the toggle. With neither listener set, the tap changes nothing.
				mParticipant.setChecked(!mParticipant.isChecked());
				cbSelect.setChecked(mParticipant.isChecked());
				cbSelect.setBackgroundResource(mParticipant.isChecked() ? R.drawable.btn_select_s : R.drawable.btn_select);
				chattingMemberInviteClickListener.onChattingMemberInviteClicked(mParticipant);
				if(userClickListener != null) {
					userClickListener.onUserClicked(mParticipant);
				}
			} else if(userClickListener != null){
				mParticipant.setChecked(!mParticipant.isChecked());
				cbSelect.setChecked(mParticipant.isChecked());
				cbSelect.setBackgroundResource(mParticipant.isChecked() ? R.drawable.btn_select_s : R.drawable.btn_select);
				userClickListener.onUserClicked(mParticipant);
			}
		}
	}

	/**
	 * 선택된 사람의 이메일 선택 여부를 토글함
	 *
	 * @param euser 선택된 사람 아이템
	 */
	public void toggleSelectedUser(EWS_SEND_USER euser) {
		// The toggle only pairs up if euser.toString() gives the same text on each call;
		// notifyDataSetChanged rebinds every row.
		if (selectedEmails.containsKey(euser.toString())) {
			selectedEmails.remove(euser.toString());
		} else {
			selectedEmails.put(euser.toString(), euser.EMAIL);
		}

		notifyDataSetChanged();
	}


	// Return the view type of the item at position for the purposes of view recycling.
	@Override
	public int getItemViewType(int position) {
		// Returns 0 for department rows ("DVSN_LIST") and 1 for everything else, matching the
		// choice in onCreateViewHolder.
		return participants != null &&
				!"DVSN_LIST".equals(participants.get(position).getListType())
				? 1 : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		int departmentRow = R.layout.department_vertical_dvsn_row;
		int userRow = R.layout.department_vertical_user_row;
		PrintLog.printSingleLog("sds","onCreateViewHolder // useLeftCheckbox >> " + useLeftCheckbox + " // viewType >> " + viewType);
		// Swaps both the department layout and the user layout together.
		if(useLeftCheckbox){
			departmentRow = R.layout.department_vertical_dvsn_row_left_checkbox;
			userRow = R.layout.department_vertical_user_row_left_checkbox;
		}
		// viewType 0 builds a department holder; any other value builds a user holder.
		return (viewType == 0) ? new DepartmentViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(departmentRow, parent, false)) :
				new UserViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(userRow, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

		final Participant participant = participants.get(position);
		if (viewHolder instanceof DepartmentViewHolder) {
			DepartmentViewHolder holder = (DepartmentViewHolder) viewHolder;
			// Unbraced, so the condition covers only the next statement. The last row gets
			// INVISIBLE and keeps its space, while other rows get GONE. With 5 items, position 4
			// is INVISIBLE and 0 to 3 are GONE.
			if(!useLeftCheckbox)
			holder.rlInvite.setVisibility(
					getItemCount() - 1 == position ? View.INVISIBLE : View.GONE);
			if(clickSelectsItem){
				holder.ivRightArrow.setVisibility(View.GONE);
			}else {
				holder.ivRightArrow.setVisibility(View.VISIBLE);
			}
			holder.tvDnsnName.setText(participant.getDvsnName());
			// Overwrites the checked flag from selectedParticipants, so after a rebind only what
			// that list holds stays checked.
			if (selectedParticipants != null) {
				boolean isSelected = selectedParticipants.contains(participant);
				participant.setChecked(isSelected);
			}
			// Excluded codes get the disabled background, but setChecked below still reflects the
			// flag.
			if(excludedIds.contains(participant.getDvsnCode())){
				holder.cbSelect.setBackgroundResource(R.drawable.btn_disable);
			}else{
				holder.cbSelect.setBackgroundResource(participant.isChecked() ? R.drawable.btn_select_s : R.drawable.btn_select);
			}
			holder.cbSelect.setChecked(participant.isChecked());


		} else if (viewHolder instanceof UserViewHolder){
			UserViewHolder holder = (UserViewHolder) viewHolder;
			if(!useLeftCheckbox)
				holder.rlInvite.setVisibility(
						getItemCount() - 1 == position ? View.INVISIBLE : View.GONE);

			Context context = holder.itemView.getContext();
			// Loads the profile image cropped to a circle, using the data disk cache. The default
			// person icon shows while loading and on failure.
			Glide.with(context)
					.load(participant.getProfileImageUrl())
					.diskCacheStrategy(DiskCacheStrategy.DATA)
					.transform(new CircleTransform(context))
					.placeholder(R.drawable.person_icon_circle)
					.error(R.drawable.person_icon_circle).into(holder.ivUser);

			holder.tvUserName.setText(participant.getUserName());
			holder.tvUserJbcl.setText(participant.getJbclName());

			// Joins company and department as "Acme | Sales"; an empty department leaves just
			// "Acme".
			String position_and_dvsn_name = participant.getCompanyName();
			String dvsn_name = participant.getDvsnName();

			if(!TextUtils.isEmpty(dvsn_name)){
				position_and_dvsn_name = position_and_dvsn_name+" | "+dvsn_name;
			}

			holder.tvDvsn.setText(position_and_dvsn_name);
			// Active users get normal colours, full opacity and a visible checkbox. Inactive users
			// are greyed, drawn at alpha 127 and lose the checkbox.
			if("Y".equals(participant.getUseYn())) {
				holder.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_111111));
				holder.tvUserJbcl.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_969696));
				holder.tvDvsn.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_969696));
				holder.ivUser.setImageAlpha(255);
				holder.cbSelect.setVisibility(View.VISIBLE);
			}else{
				holder.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.color_cacaca));
				holder.tvUserJbcl.setTextColor(ContextCompat.getColor(context, R.color.color_cacaca));
				holder.tvDvsn.setTextColor(ContextCompat.getColor(context, R.color.color_cacaca));
				holder.ivUser.setImageAlpha(127); // 50%
				holder.cbSelect.setVisibility(View.GONE);
			}
			// Applied after the useYn styling, so name card mode hides the box even for active
			// users.
			if(nameCardMode){
				holder.cbSelect.setVisibility(View.GONE);
			}

			EWS_SEND_USER euser = new EWS_SEND_USER(participant.getUserName(), participant.getEmail());
			if (selectedParticipants != null) {
				boolean isSelected = selectedParticipants.contains(participant);
				participant.setChecked(isSelected);
			}
			// recycler 여서 초기화 set 해줘야함.
			holder.cbSelect.setChecked(participant.isChecked());
			holder.cbSelect.setBackgroundResource(participant.isChecked() ? R.drawable.btn_select_s : R.drawable.btn_select);
		}
	}


	public void setDvsnInviteClickListener(Employee.DvsnInviteClickListener dvsnInviteClickListener) {
		this.dvsnInviteClickListener = dvsnInviteClickListener;
	}

	/**
	 * Read only on confirmation of a department invite; leaving it unset makes confirming a no-op.
	 */
	private Employee.DvsnInviteClickListener dvsnInviteClickListener;
	private Employee.ChattingMemberInviteClickListener chattingMemberInviteClickListener;

	public void setClickListener(Employee.ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setChatType(int chatType){
		this.chatType = chatType;
	}

	/**
	 * Defaults to false, so long presses on department rows do nothing until this is enabled.
	 */
	private boolean longClickEnabled = false;
	public void setLongClickEnabled(boolean longClickEnabled){
		this.longClickEnabled = longClickEnabled;
	}

	/**
	 * Returns the adapter's own list, not a copy.
	 */
	public List<Participant> getParticipants() {
		return participants;
	}

	/**
	 * Replaces the list and rebinds every row; it does not reset selectedParticipants or
	 * excludedIds.
	 */
	public void setParticipants(List<Participant> participants) {
		this.participants = participants;
		notifyDataSetChanged();
	}


	/**
	 * Compares department codes for department items and user ids for all others, then refreshes
	 * only the first match. No match means no refresh.
	 */
	public void updateParticipantItem(@NonNull Participant participant) {
		try {
			if ("DVSN_LIST".equals(participant.getListType())) {
				for (int i = 0, n = participants.size(); i < n; i++) {
					Participant temp = participants.get(i);
					if (participant.getDvsnCode().equals(temp.getDvsnCode())) {
						notifyItemChanged(i);
						break;
					}
				}
			} else {
				for (int i = 0, n = participants.size(); i < n; i++) {
					Participant temp = participants.get(i);
					if (participant.getUserId().equals(temp.getUserId())) {
						notifyItemChanged(i);
						break;
					}
				}
			}
		} catch (IndexOutOfBoundsException e){
			PrintLog.printException(e);
		}
	}

	/**
	 * Duplicates are allowed, and no refresh is sent: rows change on their next bind.
	 */
	public void addExcludedId(String sysid) {
		excludedIds.add(sysid);
	}
	public void clearExcludedIds(){
		excludedIds.clear();
	}

	public void setUserClickListener(Employee.UserClickListener userClickListener) {
		this.userClickListener = userClickListener;
	}

	/**
	 * Sets both listeners at once; a null argument clears that listener.
	 */
	public void setClickListeners(Employee.ClickListener clickListener, Employee.UserClickListener userClickListener) {
		this.clickListener = clickListener;
		this.userClickListener = userClickListener;
	}

	public void setChattingMemberInviteClickListener(Employee.ChattingMemberInviteClickListener chattingMemberInviteClickListener) {
		this.chattingMemberInviteClickListener = chattingMemberInviteClickListener;
	}

	/**
	 * Shared by both holder types, so the 500 ms block covers department and user rows alike.
	 */
	private long mLastClickTime = 0;

	/**
	 * No refresh is sent; the mode applies to new holders, later binds and later taps.
	 */
	public void setNameCardMode(boolean nameCardMode) {
		this.nameCardMode = nameCardMode;
	}
}
