/*
 * Shows a chat message's full text, passed in as the "CNTN" intent extra, with UIUtils spans
 * applied and links clickable through CustomLinkMovementMethod. A long press opens a one-item
 * dialog that copies the shown text to the clipboard. The long-click and touch listeners share the
 * isLongPressed flag, so the finger-up that ends a long press is swallowed instead of reaching the
 * link handler. Tapping the back layout finishes the activity.
 */
package com.brilalin.bizplay.collabo.chatting;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

import java.util.ArrayList;

public class ChatAllViewActivity extends BaseActivity{

    private TextView allViewText;

    /**
     * Boxed Boolean, so onCreate must assign it before any touch event unboxes it. It is set by
     * the long-click listener and cleared by the next ACTION_DOWN or by the consumed ACTION_UP.
     */
    private Boolean isLongPressed;

    /**
     * Builds a list dialog whose only row is the copy label. Choosing it puts the given text on
     * the clipboard, dismisses the dialog and shows a toast. The caller passes the plain toString,
     * so spans are not copied.
     */
    private void showCopyDialog(String text) {

        ArrayList<String> items = new ArrayList<String>();

        items.add(getString(R.string.CHAT_A_034));

        final CharSequence[] items2 = items.toArray(new String[items.size()]);

        final androidx.appcompat.app.AlertDialog.Builder oDialog = new androidx.appcompat.app.AlertDialog.Builder(this);

        oDialog.setTitle("");
        oDialog.setItems(
                items2,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        // Adding and then subtracting the length leaves item unchanged, so tapping
                        // the single row gives index 0.
                        int selectedIndex = item + items2.length - items2.length;

                        // 메세지 복사
                        if (getString(R.string.CHAT_A_034).equals(items2[selectedIndex])) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            clipboard.setText(text);
                            dialog.dismiss();
                            UIUtils.CollaboToast.makeText(ChatAllViewActivity.this, getString(R.string.POSTDETAIL_A_075), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
        );

        androidx.appcompat.app.AlertDialog alert = oDialog.show();
        // A tap outside the dialog closes it and copies nothing.
        alert.setCanceledOnTouchOutside(true);
    }

    /**
     * Each UIUtils pass returns the builder that the next step uses. Format spans are applied to
     * whatever the text-span pass returned.
     */
    private SpannableStringBuilder buildContentText(String text) {

        SpannableStringBuilder contentSsb;
        contentSsb = new SpannableStringBuilder(text);

        contentSsb = UIUtils.applyTextSpans(this, contentSsb);

        contentSsb = UIUtils.applyFormatSpans(this, contentSsb);

        return contentSsb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.chat_all_view_activity);

        isLongPressed = false;

        allViewText = (TextView)findViewById(R.id.tv_allView);

        // The raw content comes from the launching intent's "CNTN" string extra.
        allViewText.setText(buildContentText(getIntent().getStringExtra("CNTN")));

        // Without a movement method, the clickable spans in the text would not react to taps.
        allViewText.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());

        allViewText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                isLongPressed = true;
                showCopyDialog(allViewText.getText().toString());
                // Returning true consumes the long press. The touch listener then sees
                // isLongPressed set when the finger lifts.
                return true;
            }
        });

        // 롱클릭 직후의 손 뗌 이벤트는 소비하여 링크 클릭으로 처리되지 않도록 한다
        allViewText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && isLongPressed) {
                    isLongPressed = false;
                    return true;
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isLongPressed = false;
                }

                // All other events go to the TextView's own handling, which drives link taps and
                // long-press detection.
                return v.onTouchEvent(event);
            }
        });

        ((LinearLayout) findViewById(R.id.ll_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
