/*
 * Shows contacts in a RecyclerView, one row each, with a name, the first work or home address, a
 * department line and a select checkbox. Contacts are appended in batches with addContacts or all
 * cleared at once. Each bind paints a row from the ContactListObject at that position, including
 * its selected flag. A tap on the checkbox or the user area flips selected only for contacts with
 * a work entry, repaints the checkbox, and passes the contact to the Callback. The selectedUsers
 * map is changed only through toggleSelectedUser.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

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
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EwsContactsAdapter extends RecyclerView.Adapter<EwsContactsAdapter.ContactViewHolder> {
    private boolean selectMode = false;
    /**
     * Shared by every row holder, so the 500 ms click guard in onViewClick covers the whole list,
     * not a single row.
     */
    private long lastClickTime = 0;
    /**
     * Keyed by EWS_SEND_USER.EMAIL, with the user's NAME as the value.
     */
    private HashMap<String, String> selectedUsers = new HashMap<>();
    private List<ContactListObject> contacts = new ArrayList<>();
    private Callback callback;

    public EwsContactsAdapter(Callback callback) {
        super();
        this.callback = callback;
    }

    public void clearContacts() {
        contacts.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends in order and reports only the new range. Example: 3 existing contacts plus 2 new
     * ones gives a size of 5, so the insert starts at 5 - 2 = 3 with a count of 2. An empty list
     * reports a zero-length range.
     */
    public void addContacts(List<ContactListObject> newContacts) {
        for(ContactListObject contactListObject : newContacts) {
            contacts.add(contactListObject);
        }
        notifyItemRangeInserted(getItemCount() - newContacts.size(), newContacts.size());
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        ContactListObject contactListObject = contacts.get(position);

        // Only the last row keeps rlInvite's space, as INVISIBLE; every other row collapses it
        // with GONE.
        holder.rlInvite.setVisibility( getItemCount()-1 == position ? View.INVISIBLE : View.GONE );
        String name = contactListObject.contactName;
        // A work entry wins over a home entry, and with neither the name is shown alone. Example:
        // name N whose first work entry has value V is shown as "N <V>".
        if(contactListObject.workEntry != null && contactListObject.workEntry.entries != null && contactListObject.workEntry.entries.size() > 0) {
            name += " <" + contactListObject.workEntry.entries.get(0).value + ">";
            if(selectedUsers != null)
            selectedUsers.containsKey(contactListObject.workEntry.entries.get(0).value);
        } else if(contactListObject.homeEntry != null && contactListObject.homeEntry.entries != null && contactListObject.homeEntry.entries.size() > 0) {
            name += " <" + contactListObject.homeEntry.entries.get(0).value + ">";
        }
        holder.tvUserName.setText(name);

        UIUtils.setDvsnText(holder.tvDvsn,
                contactListObject.department,
                contactListObject.position,
                contactListObject.mobile
        );


        // During bind, selection shows only through the background drawable; the checkbox's
        // checked state is not set here.
        holder.cbSelect.setBackgroundResource( contactListObject.selected ? R.drawable.btn_select_s : R.drawable.btn_select );
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.department_vertical_user_row, parent, false));
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Removes an email that is already present, or otherwise adds it with the user's name, so two
     * calls with the same user restore the original map.
     */
    public void toggleSelectedUser(EWS_SEND_USER user) {
        if(selectedUsers.containsKey(user.EMAIL)) {
            selectedUsers.remove(user.EMAIL);
        } else {
            selectedUsers.put(user.EMAIL, user.NAME);
        }
    }

    /**
     * Inner, non-static, because it reads the adapter's contacts, callback, selectMode and
     * lastClickTime.
     */
    class ContactViewHolder extends RecyclerView.ViewHolder {

        ContactViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Runs once, when the holder is created, so it uses the selectMode value of that
            // moment.
            updateVisibility();
        }

        public void updateVisibility() {
            cbSelect.setVisibility(selectMode ? View.GONE : View.VISIBLE);
            tvUserJbcl.setVisibility(View.GONE);
        }

        @OnClick({R.id.cbSelect, R.id.llUser})
        public void onViewClick() {
            // Ignores a click that comes within 500 ms of the last accepted click anywhere in the
            // list; the timestamp moves only when a click passes this check.
            if ((SystemClock.elapsedRealtime() - lastClickTime) < 500){ return; }
            lastClickTime = SystemClock.elapsedRealtime();

            // The click timestamp is already recorded at this point; without a callback, nothing
            // else happens, not even a change to the selected flag.
            if(callback == null) { return; }
            int position = getAdapterPosition();
            // NO_POSITION occurs while a row is being removed or before a data change is laid out,
            // and the click is dropped then.
            if (position == RecyclerView.NO_POSITION) { return; }
            ContactListObject contactListObject = contacts.get(position);

            // Contacts with no work entry still reach the callback, but their selected flag is
            // left as it is.
            if(contactListObject.workEntry != null && contactListObject.workEntry.entries != null && contactListObject.workEntry.entries.size() > 0) {
                contactListObject.selected = !contactListObject.selected;

                cbSelect.setChecked(contactListObject.selected);
                cbSelect.setBackgroundResource(contactListObject.selected ? R.drawable.btn_select_s : R.drawable.btn_select);
            }

            callback.onContactClicked(contactListObject);
        }

        @BindView(R.id.ivUser) ImageView ivUser;
        @BindView(R.id.tvUserName) TextView tvUserName;
        @BindView(R.id.tvUserJbcl) TextView tvUserJbcl;
        @BindView(R.id.tvDvsn) TextView tvDvsn;
        @BindView(R.id.cbSelect) CheckBox cbSelect;
        @BindView(R.id.rlInvite) RelativeLayout rlInvite;
    }

    /**
     * Receives every click that passes the guards, after the selected flag may have flipped.
     */
    public interface Callback {
        void onContactClicked(ContactListObject contactListObject);
    }
}
