/*
 * Supplies spinner rows that show the company name of each CompanyItem in a list handed in by the
 * caller. The closed spinner and its drop-down share one binding path in getDropDownView. That
 * path inflates company_item only when no recycled view is given, and otherwise reads the cached
 * holder back from the view's tag. The list is held by reference, so the count and the rows follow
 * whatever the caller's list holds at the time of each call.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CompanyItem;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class CompanyListAdapter implements SpinnerAdapter {
    class CompanyViewHolder extends RecyclerView.ViewHolder {
        TextView companyText;
        public CompanyViewHolder(View view) {
            super(view);
            companyText = view.findViewById(R.id.tv_Company);
        }
    }
    private Activity activity;
    private ArrayList<CompanyItem> items;
    /**
     * Reassigned on every bind, so it only holds the holder of the row bound last; nothing reads
     * it between calls.
     */
    private CompanyViewHolder viewHolder;
    public CompanyListAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids never tell rows apart.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Routing through the drop-down path makes the closed spinner show the selected row
        // exactly as its entry in the list.
        return getDropDownView(position,convertView,parent);
    }
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return items.size() == 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                view = inflater.inflate(R.layout.company_item, parent, false);
                viewHolder = new CompanyViewHolder(view);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (CompanyViewHolder) view.getTag();
            }

            // A position outside the list throws here and lands in the catch below.
            CompanyItem item = items.get(position);

            viewHolder.companyText.setText(item.getCompanyName());
        } catch (Exception e) {
            // Any failure is only logged. If it happens before inflation completes, view is still
            // the null convertView, and null is returned.
            PrintLog.printException(e);
        }
        return view;
    }
}
