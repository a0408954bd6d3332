/*
 * Shows a translucent full-screen dialog for picking the comment pen color with red, green and
 * blue seek bars, each paired with a numeric read-out, above a preview text. show() seeds the bars
 * from the base view's pen color for the current comment mode, or from 0 in eraser mode. Moving a
 * bar writes its value into its read-out, and the listener then rebuilds an opaque color from all
 * three read-outs, so the read-outs are what the color is built from. In background mode that
 * color fills the preview and, unless erasing, becomes the base view's pen color and is also sent
 * channel-swapped to the bottom bar's comment component. Dismissing the dialog, for example by a
 * touch on the frame or the previous button, reopens the comment tool window.
 */
package oz.viewer.ui.edit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import oz.main.OZStorage;
import oz.util.OZButton;

public class AColorPickerDialog extends AEditableLinearLayout {

	/**
	 * Kinds passed to getSeekbarLayout and getSeekBar; show() builds only the red, green and blue
	 * kinds.
	 */
	public static final int SEEKBAR_RED = 0;
	public static final int SEEKBAR_GREEN = 1;
	public static final int SEEKBAR_BLUE = 2;
	public static final int SEEKBAR_TRASPARENT = 3;

	TextView previewText;
	Dialog dialog;

	SeekBar redSeekBar;
	SeekBar greenSeekBar;
	SeekBar blueSeekBar;

	EditText redEditText;
	EditText greenEditText;
	EditText blueEditText;

	/**
	 * Chooses what the bars recolor: true tints the preview text, false fills its background; it
	 * stays false in this class.
	 */
	private boolean m_isFontMenu = false;

	int width;
	int height;

	public AColorPickerDialog(Context context, AEditableBaseView baseView, int w, int h) {
		super(context, baseView);
		width = w;
		height = h;
	}

	/**
	 * The incoming argument is replaced at once; the caller keeps the returned EditText by
	 * assigning it to its field.
	 */
	private EditText getEditText(EditText a_editText, int a_value) {
		a_editText = new EditText(getContext());
		// Without touch focus the field works as a read-out that only its seek bar writes, so its
		// text stays a plain integer for Integer.parseInt in the listener.
		a_editText.setFocusableInTouchMode(false);
		a_editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		a_editText.setText(Integer.toString(a_value));
		// Sizes scale with OZStorage.padding_1; at a factor of 2.0 the field is 140 by 80 pixels.
		a_editText.setLayoutParams(new LayoutParams((int) (70 * OZStorage.padding_1), (int) (40 * OZStorage.padding_1)));
		a_editText.setTextColor(0xff808080);
		a_editText.setBackgroundDrawable(null);

		return a_editText;

	}

	private SeekBar getSeekBar(SeekBar a_SeekBar, final int a_kind, int a_progress, final boolean a_isTextColor) {
		ShapeDrawable seekBarDrawable = new ShapeDrawable(new OvalShape());
		seekBarDrawable.setIntrinsicHeight((int) (35 * OZStorage.padding_1));
		seekBarDrawable.setIntrinsicWidth((int) (35 * OZStorage.padding_1));
		a_SeekBar = new SeekBar(getContext());
		// One 8-bit channel, 0–255.
		a_SeekBar.setMax(255);
		// The transparency kind runs inverted: a value of 55 puts the thumb at 200.
		if (a_kind != SEEKBAR_TRASPARENT)
			a_SeekBar.setProgress(a_progress);
		else
			a_SeekBar.setProgress(255 - a_progress);

		a_SeekBar.setLayoutParams(new LayoutParams((int) (160 * OZStorage.padding_1), (int) (40 * OZStorage.padding_1)));
		// The listener is attached after setProgress, so the initial value does not fire it; at
		// that moment read-outs it parses may not exist yet.
		a_SeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

				if (a_kind == SEEKBAR_RED) {
					redEditText.setText(Integer.toString(progress));
				} else if (a_kind == SEEKBAR_GREEN) {
					greenEditText.setText(Integer.toString(progress));
				} else if (a_kind == SEEKBAR_BLUE) {
					blueEditText.setText(Integer.toString(progress));
				}
				// Only the three color kinds rebuild a color; the transparency kind changes
				// nothing here.
				if (a_kind != SEEKBAR_TRASPARENT) {
					// Read-outs 200, 16 and 0 give Color.argb(255, 200, 16, 0) = 0xFFC81000, with
					// alpha fixed at full opacity.
					int R = Integer.parseInt(redEditText.getText().toString());
					int G = Integer.parseInt(greenEditText.getText().toString());
					int B = Integer.parseInt(blueEditText.getText().toString());
					if (a_isTextColor) {
						previewText.setTextColor(Color.argb(255, R, G, B));
					} else {
						int penColor = Color.argb(255, R, G, B);

						previewText.setBackgroundColor(penColor);

						// In eraser mode only the preview changes and the pen color is left alone.
						if (!getBaseView().isCommentEraser()) {
							getBaseView().setPenColor(getBaseView().getCommentMode(), penColor);
							if (getBaseView().getBottomBar().isFromComment()) {
								// the comment component expects the channels in BGR order
								penColor = Color.argb(255, B, G, R);

								// With the values above, the swapped color is 0xFF0010C8, handed
								// over for the current comment mode.
								getBaseView()
										.getBottomBar()
										.getCommentAble()
										.ColorValue(getBaseView().getCommentMode(), (int) penColor);

							}
						}
					}

				}

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		return a_SeekBar;
	}

	/**
	 * Builds one row of a letter label, the seek bar of the given kind and its read-out; the seek
	 * bar is created before its read-out, and the fields for that kind are overwritten on each
	 * call.
	 */
	private LinearLayout getSeekbarLayout(int a_value, String a_text, int a_kind, boolean a_isTextColor) {
		LinearLayout seekbarLayout = new LinearLayout(getContext());
		seekbarLayout.setGravity(Gravity.CENTER);
		seekbarLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		{
			LinearLayout textLayout = new LinearLayout(getContext());
			TextView textView = new TextView(getContext());
			textView.setPadding(OZStorage.padding_10, OZStorage.padding_5, OZStorage.padding_10,
					OZStorage.padding_5);
			textView.setText(a_text);
			textView.setTextColor(0xFF000000);
			textView.setTextSize(30);
			textLayout.addView(textView);
			seekbarLayout.addView(textLayout);
		}

		LinearLayout SeekBarsLayout = new LinearLayout(getContext());
		SeekBarsLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		SeekBarsLayout.setGravity(Gravity.CENTER_VERTICAL);
		{
			LinearLayout SeekBarsLayout_1_1 = new LinearLayout(getContext());
			SeekBarsLayout_1_1.setOrientation(LinearLayout.VERTICAL);
{
			if (a_kind == SEEKBAR_RED) {
				redSeekBar = getSeekBar(redSeekBar, a_kind, a_value, a_isTextColor);
				SeekBarsLayout_1_1.addView(redSeekBar);
			} else if (a_kind == SEEKBAR_GREEN) {
				greenSeekBar = getSeekBar(greenSeekBar, a_kind, a_value, a_isTextColor);
				SeekBarsLayout_1_1.addView(greenSeekBar);
			} else if (a_kind == SEEKBAR_BLUE) {
				blueSeekBar = getSeekBar(blueSeekBar, a_kind, a_value, a_isTextColor);
				SeekBarsLayout_1_1.addView(blueSeekBar);
			}
}

			SeekBarsLayout.addView(SeekBarsLayout_1_1);
		}
		{
			seekbarLayout.addView(SeekBarsLayout);
		}
		{
			// EditText전용
			LinearLayout editTextLayout = new LinearLayout(getContext());
			editTextLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			editTextLayout.setGravity(Gravity.CENTER_VERTICAL);
			
			if (a_kind == SEEKBAR_RED) {
				redEditText = getEditText(redEditText, a_value);
				editTextLayout.addView(redEditText);
			} else if (a_kind == SEEKBAR_GREEN) {
				greenEditText = getEditText(greenEditText, a_value);
				editTextLayout.addView(greenEditText);
			} else if (a_kind == SEEKBAR_BLUE) {
				blueEditText = getEditText(blueEditText, a_value);
				editTextLayout.addView(blueEditText);
			}
			
			seekbarLayout.addView(editTextLayout);
		}

		return seekbarLayout;
	}

	/**
	 * Loads an asset image through OZStorage.getImagePath and, when asked, recolors it with a new
	 * TextView's default text color using SRC_ATOP, which paints only the image's non-transparent
	 * pixels. On an IOException the button keeps its previous background.
	 */
	protected void changeDrawable(OZButton button, String file, boolean changeColor) {
		try {
			Drawable drawable = OZStorage.getDrawable(this.getContext().getResources().getAssets()
					.open(OZStorage.getImagePath(file)));

			if (changeColor) {
				TextView textView = new TextView(this.getContext());
				int color = textView.getTextColors().getDefaultColor();
				drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
			}
			button.setBackgroundDrawable(drawable, changeColor);
		} catch (IOException e) {
		}
	}

	public Dialog m_commentTool_dialog;

	public void show() {

		m_commentTool_dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);

		FrameLayout layout = new FrameLayout(getContext());
		layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Touches that reach the frame without being consumed by a child control close the dialog.
		layout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				m_commentTool_dialog.dismiss();
				return true;
			}
		});
		{
			try {
				InputStream iconStream = getContext().getAssets().open("resource/memo_icon_setting@2x.png");
				Bitmap bmp = BitmapFactory.decodeStream(iconStream);
				iconStream.close();
				// Lifts the panel off the bottom edge by 1.5 times the settings icon height, e.g.
				// 120 pixels for an 80-pixel icon; if the asset cannot be read, no padding is set.
				int paddingBottom = (int) (bmp.getHeight() * 1.5f);
				layout.setPadding(0, 0, 0, paddingBottom);
			} catch (IOException e) {
				e.printStackTrace();
			}

			String file = OZStorage.getImagePath("resource/default_btn_prev_icon@2x.png");
			InputStream is;
			// Stays null if the previous-button icon fails to load, leaving that button without a
			// background image.
			Drawable drawable = null;
			try {
				is = this.getContext().getResources().getAssets().open(file);
				drawable = OZStorage.getDrawable(is);
			} catch (IOException e) {

				e.printStackTrace();
			}

			// 구분선
			LinearLayout layout_border = new AEditableBorderLinearLayout(getContext(), null);
			layout_border.setBackgroundColor(0);
			layout_border.setOrientation(LinearLayout.VERTICAL);
			layout_border.setGravity(Gravity.CENTER_HORIZONTAL);
			layout_border.setPadding(0, OZStorage.padding_5, 0, OZStorage.padding_5);

			OZButton btn_prev = new OZButton(getContext());
			btn_prev.setBackgroundDrawable(drawable);
			btn_prev.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					m_commentTool_dialog.dismiss();
					return true;
				}
			});

			LinearLayout layout_1 = new LinearLayout(getContext());
			layout_1.addView(btn_prev);
			layout_1.setGravity(Gravity.LEFT);
			layout_border.addView(layout_1);

			LinearLayout.LayoutParams params_1 = new LinearLayout.LayoutParams((int) (220 * OZStorage.padding_1),
					LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

			previewText = new TextView(getContext());
			previewText.setText("ABCDEF");
			previewText.setTextSize(30);
			previewText.setGravity(Gravity.CENTER);

			// In eraser mode the color stays 0, so the bars start at 0 and the preview is black.
			int penColor = 0;
			if (!getBaseView().isCommentEraser()) {
				penColor = getBaseView().getPenColor(getBaseView().getCommentMode());
			}
			// Text alpha 0 hides "ABCDEF", so in background mode only the fill shows.
			previewText.setTextColor(0x00000000);
			// OR-ing in 0xFF000000 forces full opacity whatever alpha the pen color holds.
			previewText.setBackgroundColor(0xFF000000 | penColor);
			layout_border.addView(previewText, params_1);

			{
				TextView layout_3_space = new TextView(getContext());
				layout_3_space.setLayoutParams(new LayoutParams(5, OZStorage.padding_10));
				layout_border.addView(layout_3_space);
			}

			// Channels are masked and shifted out of the pen color: 0x00C81000 gives red 200,
			// green 16 and blue 0.
			layout_border.addView(getSeekbarLayout((penColor & 0xFF0000) >> 16,
					"R", SEEKBAR_RED, m_isFontMenu));

			layout_border.addView(getSeekbarLayout((penColor & 0xFF00) >> 8, "G",
					SEEKBAR_GREEN, m_isFontMenu));

			layout_border.addView(getSeekbarLayout((penColor & 0xFF), "B",
					SEEKBAR_BLUE, m_isFontMenu));

			// The panel width is the w given to the constructor, anchored bottom-center in the
			// frame.
			layout.addView(layout_border, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

			m_commentTool_dialog.setContentView(layout);
			m_commentTool_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
					| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			m_commentTool_dialog.show();
			// Registered after show(); each later dismissal, including from either touch listener,
			// reopens the comment tool window.
			m_commentTool_dialog.setOnDismissListener(new OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					getBaseView().showCommentToolWnd();
				}
			});
		}
	}
}
