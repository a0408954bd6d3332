/*
 * Lists contacts in a RecyclerView and lets the user mark them. Each row shows the contact's
 * phone, the value of its first work entry in angle brackets, and department info. A tap on the
 * row or its checkbox flips the contact's own selected flag, redraws the checkbox, and passes an
 * EWS_SEND_USER built from the same phone and work entry to the registered listener. The selection
 * map is changed only through toggleSelectedUser, never by row taps. hideSelect and the click time
 * are adapter fields shared by every holder, so the select toggle and the click throttle apply to
 * the whole list.
 */
package com.brilalin.bizplay.collabo.search.adapter;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.contact.data.ContactListObject;
import com.brilalin.bizplay.collabo.participant.callback.Employee;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

import java.util.HashMap;
import java.util.List;

public class EwsViewAdapter extends RecyclerView.Adapter<EwsViewAdapter.ContactViewHolder> {

    /**
     * Read only in setupViews when a holder is created, so changing it later does not affect
     * holders that already exist.
     */
    private boolean hideSelect = false;
    private Activity activity;
    private List<ContactListObject> contacts;
    private Employee.EwsSendUserClickListener sendUserClickListener;
    /**
     * Keyed by EWS_SEND_USER.toString() with the user's EMAIL as the value.
     */
    private  HashMap<String, String> selectedUsers;
    /**
     * One timestamp for all rows, so a tap on any row blocks taps on every row for the next 500
     * ms.
     */
    private long lastClickTime = 0;

    public EwsViewAdapter(Activity activity, List<ContactListObject> contacts) {
        this.activity = activity;
        this.contacts = contacts;
        this.selectedUsers = new HashMap<String, String>();
    }

    @Override
    public EwsViewAdapter.ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.department_vertical_user_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        final ContactListObject contactListObject = contacts.get(position);

        // The last row keeps invisible space for rlInvite and all other rows collapse it; with 5
        // contacts, only position 4 gets INVISIBLE.
        if(getItemCount() - 1 == position)
            holder.rlInvite.setVisibility(View.INVISIBLE);
        else
            holder.rlInvite.setVisibility(View.GONE);

        // With phone "A" and first entry value "B", the text becomes "A <B>".
        String phone = contactListObject.phone + " ";

        // Expects at least one work entry; if entries is empty, get(0) throws and the row
        // cannot bind.
        phone = phone + "<" + contactListObject.workEntry.entries.get(0).value + ">";
        holder.tvUserName.setText(phone);

        UIUtils.bindDepartmentInfo(holder.tvDvsn, contactListObject.department, contactListObject.position, contactListObject.mobile);
        // Only the background drawable follows the stored flag here, so a recycled row shows the
        // state of the contact now bound to it.
        holder.cbSelect.setBackgroundResource(contactListObject.selected ? R.drawable.btn_select_s : R.drawable.btn_select);
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void setContacts(List<ContactListObject> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return contacts == null ? 0 : contacts.size();
    }


    public void setSendUserClickListener(Employee.EwsSendUserClickListener listener) {
        this.sendUserClickListener = listener;
    }

    public void setHideSelect(boolean hideSelect) {
      this.hideSelect = hideSelect;
    }

    /**
     * Present keys are removed and absent ones are added. Two users whose toString values are
     * equal share one entry.
     */
    public void toggleSelectedUser(EWS_SEND_USER ewsSendUser) {
        if(this.selectedUsers.containsKey(ewsSendUser.toString()))
            this.selectedUsers.remove(ewsSendUser.toString());
        else
            this.selectedUsers.put(ewsSendUser.toString(), ewsSendUser.EMAIL);
    }

    /**
     * Inner, non-static class, so it reads the adapter's contacts, hideSelect, lastClickTime and
     * listener directly.
     */
    class ContactViewHolder extends RecyclerView.ViewHolder {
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

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupViews();
        }

        public void setupViews() {
            // Applied once, when the holder is built, not on each bind.
            cbSelect.setVisibility(hideSelect ? View.GONE : View.VISIBLE);
            tvUserJbcl.setVisibility(View.GONE);
        }

        @OnClick({R.id.llUser, R.id.cbSelect})
        public void onViewClick() {
            // With taps at 1000 ms and 1300 ms, the second is dropped; a tap at 1600 ms passes.
            // The time is recorded before the listener check, so taps made with no listener still
            // start the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500){
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if(sendUserClickListener == null) return;

            // The current adapter position is looked up at tap time, so the tap follows list
            // changes made since the row was bound.
            ContactListObject contactListObject = contacts.get(getAdapterPosition());
            EWS_SEND_USER ewsSendUser = new EWS_SEND_USER(contactListObject.phone, contactListObject.workEntry.entries.get(0).value);

            // The flag is stored on the shared contact object, so a later rebind of any holder
            // shows the same state.
            contactListObject.selected = !contactListObject.selected;
            this.cbSelect.setChecked(contactListObject.selected);
            this.cbSelect.setBackgroundResource(contactListObject.selected ? R.drawable.btn_select_s : R.drawable.btn_select);

            sendUserClickListener.onEwsSendUserClicked(ewsSendUser);
        }

    }
}
