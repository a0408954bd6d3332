/*
 * Lets an activity hand over its status, image and button views, and shows message text.
 */
package net.melvivio.d3o.library;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public interface ViewUpdater {
    void bindViews(Activity activity, TextView status, ImageView charImage, Button startButton);

    void showText(String message, final TextView status);
}
