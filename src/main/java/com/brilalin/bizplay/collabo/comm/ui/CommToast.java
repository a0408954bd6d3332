/*
 * Toast that shows plain text or HTML in the comm_toast layout at the top of the screen. Each show
 * call inflates a fresh layout and sets it as this toast's own view before showing it.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalin.bizplay.collabo.R;

public class CommToast extends Toast {
    Context context;

    public CommToast(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Pins the toast to the top with no offset. receiveDurationType is passed straight to
     * setDuration, so it should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    private void showToastView(Toast t, View v, int receiveDurationType) {
        t.setGravity(Gravity.TOP, 0, 0);
        t.setDuration(receiveDurationType);
        t.setView(v);
        t.show();
    }

    public void showText(String msg, int durationType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.comm_toast, null);

        TextView TvTextInfo = (TextView) layout.findViewById(R.id.tv_Message);
        TvTextInfo.setText(msg);
        showToastView(this, layout, durationType);
    }

    public void showHtml(String htmlMsg, int durationType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.comm_toast, null);

        TextView TvTextInfo = (TextView) layout.findViewById(R.id.tv_Message);
        // Uses the single-argument Html.fromHtml, so the message is parsed as HTML and its markup
        // is shown as styled text.
        TvTextInfo.setText(Html.fromHtml(htmlMsg));
        showToastView(this, layout, durationType);
    }
}
