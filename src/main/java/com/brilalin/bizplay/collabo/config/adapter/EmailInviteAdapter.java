/*
 * Shows editable email rows for sending invites. Each edit writes the text back into that row's
 * item. After a 500 ms pause with no further typing, the address is checked: a valid one asks the
 * ManagerSetting activity to add another row while there are fewer than 5 rows, and an invalid one
 * turns the text red. In both cases the activity then refreshes the invite button color. handler
 * and validationTask hold the one pending check for all rows, so a new edit in any row cancels the
 * previous pending check, and cancelValidation lets the screen drop it.
 */
package com.brilalin.bizplay.collabo.config.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.config.ManagerSetting;
import com.brilalin.bizplay.collabo.config.adapter.item.EmailInviteItem;

import java.util.ArrayList;

public class EmailInviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ArrayList<EmailInviteItem> items;
    /**
     * Both stay null until the first non-empty edit, and each such edit replaces both.
     */
    private Handler handler;
    private Runnable validationTask;

    public EmailInviteAdapter(Activity activity, ArrayList<EmailInviteItem> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Replaces the list but reports only one insertion, at position 0.
     */
    public void insertItems(ArrayList<EmailInviteItem> items) {
        this.items = items;
        notifyItemInserted(0);
    }

    /**
     * Removes the queued check, if there is one, so it will not run.
     */
    public void cancelValidation() {
        if (handler != null) {
            handler.removeCallbacks(validationTask);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setItems(ArrayList<EmailInviteItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmailInviteViewHolder holder = (EmailInviteViewHolder) viewHolder;
        // setText fires changedEditText through the watcher, so binding also writes the text back
        // to the item and may queue a check.
        holder.etEmail.setText(this.items.get(position).email);
        // Reset because a recycled holder may come from the last row, where the line was hidden.
        holder.bottomLine.setVisibility(View.VISIBLE);
        if (position == items.size() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.email_invite_item, parent, false);
        return new EmailInviteViewHolder(view);
    }

    public class EmailInviteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.etEmail)
        EditText etEmail;

        @BindView(R.id.ivEmailClear)
        ImageView ivEmailClear;

        @BindView(R.id.bottomLine)
        View bottomLine;


        EmailInviteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnTextChanged(value = R.id.etEmail, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        public void changedEditText(Editable editable) {
            // Every edit restores the normal color, which clears any red invalid mark until the
            // next check.
            etEmail.setTextColor(Color.parseColor("#111111"));
            if (handler != null) {
                handler.removeCallbacks(validationTask);
            }

            // Keeps the item in step with the field so the activity sees the typed address.
            items.get(getAdapterPosition()).email = editable.toString();
            if (editable.length() > 0) {
                ivEmailClear.setVisibility(View.VISIBLE);
                // Validate after the user pauses typing
                validationTask = new Runnable() {
                    @Override
                    public void run() {
                        if (UIUtils.Validation.isValidEmail(editable.toString())) {
                            // Example: with 4 rows a valid address adds a fifth row; with 5 rows
                            // no row is added.
                            if (items.size() < 5) {
                                ((ManagerSetting) activity).addEmailInviteRow();
                            }
                        } else {
                            etEmail.setTextColor(Color.parseColor("#D64648"));
                        }
                        ((ManagerSetting) activity).updateInviteButtonColor();
                    }
                };
                // A Handler built without a Looper uses the current thread's, here the UI thread,
                // so run touches views on that thread.
                handler = new Handler();
                handler.postDelayed(validationTask, 500);
            } else {
                ((ManagerSetting) activity).updateInviteButtonColor();
                ivEmailClear.setVisibility(View.INVISIBLE);
            }
        }

        @OnClick(R.id.ivEmailClear)
        public void onViewClick(View view) {
            if (view.getId() == R.id.ivEmailClear) {
                // If the activity removes the row and returns true, the field is left alone;
                // otherwise the text is cleared, which runs changedEditText with empty text.
                if (((ManagerSetting) activity).removeEmptyEmailRow(getAdapterPosition())) {
                    return;
                }
                etEmail.setText("");
            }
        }

        @OnFocusChange(R.id.etEmail)
        public void onFocusChanged(boolean hasFocus) {
            // For an empty field the icon is left as it is; otherwise it shows only while the
            // field has focus.
            if (etEmail.getText().length() > 0) {
                ivEmailClear.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
