/*
 * Shows device contacts in a RecyclerView and reports taps as EWS_SEND_USER values. Each row shows
 * the contact's photo or a default thumbnail, its display name, its address and a select marker
 * drawn from contact.selected. A tap on a row or its checkbox flips that flag on the shared
 * Contact object and passes a user built from the name and address to the listener. selectedEmails
 * is a separate map that only toggleSelectedUser touches.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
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

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    private Activity activity;
    private List<Contact> contacts;
    private Employee.EwsSendUserClickListener clickListener;

    /**
     * Keyed by user.toString() with the EMAIL field as value. Whatever EWS_SEND_USER.toString
     * returns decides what counts as the same user.
     */
    private HashMap<String, String> selectedEmails;

    /**
     * An adapter field, not a per-row one, so the 500 ms guard covers taps across all rows
     * together.
     */
    private long lastClickTime = 0;


    public ContactAdapter(Activity activity, List<Contact> contacts) {
        this.activity = activity;
        this.contacts = contacts;
        this.selectedEmails = new HashMap<>();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder itemViewHolder, int i) {
        final Contact contact = contacts.get(i);
        Bitmap photo = contact.photo;
        if (photo == null) {
            itemViewHolder.ivUser.setImageResource(R.drawable.user_thumb);
        } else {
            itemViewHolder.ivUser.setImageBitmap(photo);
        }

        itemViewHolder.tvUserName.setText(contact.displayName);
        itemViewHolder.tvDvsn.setText(contact.address);
        // The background, not the checked state, carries the selection look here, and it is reset
        // on every bind because holders are recycled.
        itemViewHolder.cbSelect.setBackgroundResource(contact.selected ? R.drawable.btn_select_s : R.drawable.btn_select);
        // Only the last row keeps the invite area's space, as INVISIBLE. Other rows drop it. With
        // 3 contacts, position 2 gets INVISIBLE and positions 0 and 1 get GONE.
        itemViewHolder.rlInvite.setVisibility(getItemCount() - 1 == i ? View.INVISIBLE : View.GONE);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        return new ContactViewHolder(mInflater.inflate(R.layout.department_vertical_user_row, viewGroup, false));
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    public void setClickListener(Employee.EwsSendUserClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so setContacts(null) shows nothing instead of failing.
        return (contacts == null) ? 0 : contacts.size();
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

        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The job-title field is hidden for every contact row, since bind never fills it.
            tvUserJbcl.setVisibility(View.GONE);
        }

        @OnClick({R.id.llUser, R.id.cbSelect})
        public void onViewClick() {
            // Ignore clicks within 500 ms of the last accepted one
            long currentClickTime = SystemClock.elapsedRealtime();
            // Example: an accepted tap at 1000 ms and another at 1300 ms gives 300, so the second
            // is dropped and lastClickTime stays 1000. A tap at 1600 ms is accepted.
            long elapsedTime = currentClickTime - lastClickTime;
            if (elapsedTime < 500)
                return;
            // Updated before the listener check, so a tap with no listener set still starts the
            // 500 ms window.
            lastClickTime = currentClickTime;
            if (clickListener != null) {
                int position = getAdapterPosition();
                // The holder can be unbound or pending a layout pass, in which case there is no
                // row to act on.
                if (position == RecyclerView.NO_POSITION) return;
                Contact contact = contacts.get(position);
                EWS_SEND_USER user = new EWS_SEND_USER(contact.displayName, contact.address);
                // Mutates the model item itself, so the flag survives recycling and
                // onBindViewHolder redraws it.
                contact.selected = !contact.selected;
                cbSelect.setChecked(contact.selected);
                cbSelect.setBackgroundResource(contact.selected ? R.drawable.btn_select_s : R.drawable.btn_select);
                clickListener.onEwsSendUserClicked(user);
            }
        }
    }

    /**
     * Each call flips membership. Calling twice with the same user leaves the map as before.
     */
    public void toggleSelectedUser(EWS_SEND_USER user) {
        if(selectedEmails.containsKey(user.toString())) {
            selectedEmails.remove(user.toString());
        } else {
            selectedEmails.put(user.toString(), user.EMAIL);
        }
    }
}
