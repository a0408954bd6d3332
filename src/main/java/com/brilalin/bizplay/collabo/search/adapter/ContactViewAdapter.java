/*
 * Shows contacts as rows with photo, name and address, and lets the user toggle a contact in or
 * out of a selection by tapping the row or its checkbox. The adapter holds the list, a map of
 * selected entries, the select-mode flag and one last-click time; each row holder is an inner
 * class and reads these directly. A tap toggles the map entry, updates the checkbox drawable and
 * reports the contact to the listener. onBindViewHolder redraws the checkbox from the map when
 * rows are recycled, and select mode hides checkboxes and ignores taps.
 */
package com.brilalin.bizplay.collabo.search.adapter;

import android.graphics.Bitmap;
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
import com.brilalin.bizplay.collabo.contact.data.Contact;
import com.brilalin.bizplay.collabo.participant.callback.Employee;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

import java.util.HashMap;
import java.util.List;

public class ContactViewAdapter extends RecyclerView.Adapter<ContactViewAdapter.ContactViewHolder> {

    private List<Contact> contacts;
    private Employee.EwsSendUserClickListener clickListener;
    /**
     * Selected entries keyed by the EWS_SEND_USER string. Row taps store the contact address as
     * the value, while toggleSelection stores the user's EMAIL.
     */
    private HashMap<String,String> selectedUsers;
    private boolean selectMode = false;
    /**
     * One timestamp is shared by every row, so the 500 ms guard spans the whole list rather than
     * each row.
     */
    private long lastClickTime = 0;

    public ContactViewAdapter(List<Contact> contacts) {
        this.contacts = contacts;
        selectedUsers = new HashMap<>();
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivUser)
        ImageView ivUser;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvDvsn)
        TextView tvDvsn;
        @BindView(R.id.tvUserJbcl)
        TextView tvUserJbcl;
        @BindView(R.id.cbSelect)
        CheckBox cbSelect;
        @BindView(R.id.rlInvite)
        RelativeLayout rlInvite;

        ContactViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // Visibility is fixed when the holder is created, so a later setSelectMode call only
            // affects holders built afterwards.
            cbSelect.setVisibility(selectMode ? View.GONE : View.VISIBLE);
            tvUserJbcl.setVisibility(View.GONE);
        }

        @OnClick({R.id.llUser, R.id.cbSelect})
        public void onViewClick() {

            // ignore clicks that come within 500 ms of the previous one
            long currentTime = SystemClock.elapsedRealtime();
            if(currentTime - lastClickTime < 500)
                return;

            // Only accepted clicks move the timestamp. With clicks at 1000, 1300 and 1600 ms, the
            // one at 1300 is dropped (300 < 500), and the one at 1600 passes because it is 600
            // after 1000. The time is recorded even when select mode then drops the click.
            lastClickTime = SystemClock.elapsedRealtime();

            if(selectMode) return;

            // Without a listener a tap changes nothing, not even the selection map.
            if(clickListener != null) {
                Contact contact = contacts.get(getAdapterPosition());
                EWS_SEND_USER user = new EWS_SEND_USER(contact.displayName, contact.address);
                // A key already present means deselect and show btn_select; an absent key means
                // select and show btn_select_s. The listener is told in both cases.
                if(selectedUsers.containsKey(user.toString())) {
                    selectedUsers.remove(user.toString());
                    cbSelect.setChecked(false);
                    cbSelect.setBackgroundResource(R.drawable.btn_select);
                }
                else {
                    selectedUsers.put(user.toString(),contact.address);
                    cbSelect.setChecked(true);
                    cbSelect.setBackgroundResource(R.drawable.btn_select_s);
                }

                clickListener.onEwsSendUserClicked(user);
            }
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.department_vertical_user_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        Contact contact = contacts.get(position);
        Bitmap photo = contact.photo;
        if(photo == null)
            holder.ivUser.setImageResource(R.drawable.user_thumb);
        else
            holder.ivUser.setImageBitmap(photo);

        holder.tvUserName.setText(contact.displayName);
        holder.tvDvsn.setText(contact.address);

        if(!selectMode) {
            // Recycled holders would otherwise keep another row's checkbox look. Here the lookup
            // key is displayName followed directly by address.
            holder.cbSelect.setBackgroundResource(selectedUsers!= null && selectedUsers.containsKey(contact.displayName+contact.address) ? R.drawable.btn_select_s : R.drawable.btn_select);
            // The last row keeps its space with an invisible invite area, while the others
            // collapse it. With 5 contacts, position 4 gets INVISIBLE and positions 0 to 3 get
            // GONE.
            holder.rlInvite.setVisibility(getItemCount()-1 == position ?   View.INVISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return contacts == null ? 0 : contacts.size();
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
        // Redraws every row, but the selection map is left as it is, so entries for contacts no
        // longer listed stay in it.
        notifyDataSetChanged();
    }

    public void setClickListener(Employee.EwsSendUserClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectMode(boolean selectMode) {
        // No redraw is triggered, so bound rows keep their current look until rebound.
        this.selectMode = selectMode;
    }

    public void toggleSelection(EWS_SEND_USER user){
        // Only the map changes. Visible checkboxes pick up the new state on their next bind.
        if(selectedUsers.containsKey(user.toString())) {
            selectedUsers.remove(user.toString());
        }
        else {
            selectedUsers.put(user.toString(), user.EMAIL);
        }
    }
}
