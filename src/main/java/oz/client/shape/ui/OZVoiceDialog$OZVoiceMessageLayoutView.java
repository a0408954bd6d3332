/*
 * Frame holding one red 25sp text line. The dialog overlays it centered on the time area to show
 * the completion message after a save.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

public class OZVoiceDialog$OZVoiceMessageLayoutView extends FrameLayout {
    /**
     * getContext() is usable in this initializer because field initializers run after
     * super(context).
     */
    private TextView mMessageView = new TextView(getContext());
    final OZVoiceDialog voiceDialog;

    public OZVoiceDialog$OZVoiceMessageLayoutView(OZVoiceDialog voiceDialog, Context context) {
        super(context);

        this.voiceDialog = voiceDialog;
        mMessageView.setTextColor(Color.RED);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f);
        addView(mMessageView);
    }

    public void setText(String text) {
        mMessageView.setText(text);
    }
}
