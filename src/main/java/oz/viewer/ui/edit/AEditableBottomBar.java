/*
 * Builds the editor's tool bar: four mode buttons, each setting the editor's mode and then
 * re-marking the button that matches it, and a colour button that opens the comment colour picker
 * over the canvas. It also records whether it serves an image picker or comments, and its
 * CommentAble keeps a pen colour per mode and shows the latest one on the colour button. All five
 * buttons share the row equally.
 */
package oz.viewer.ui.edit;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The tool bar under the editor: hand (move), pen, memo, image and colour. It knows whether the editor was opened
 * from an image picker or for comments, and marks the button of the current mode.
 */
public class AEditableBottomBar extends LinearLayout implements AEditableChildView {
	public static final int FROM_IMAGE_PICKER = 0, FROM_COMMENT = 1;

	/** The pen colour shown for each comment mode. */
	public class CommentAble {
		/**
		 * Keyed by mode; a mode that was never set reads as black.
		 */
		private final SparseIntArray colors = new SparseIntArray();

		public void ColorValue(int mode, int color) {
			colors.put(mode, color);
			// The colour button shows the last colour set, whichever mode it was set for.
			colorButton.setBackgroundColor(color);
		}

		public int getColor(int mode) {
			return colors.get(mode, Color.BLACK);
		}
	}

	private final AEditableBaseView baseView;
	private final int from;
	private final Button[] modeButtons;
	/**
	 * The order matches faces and modeButtons, so index i names the same button in all three.
	 */
	private final int[] modes = {AEditableBaseView.MODE_HAND, AEditableBaseView.MODE_PEN, AEditableBaseView.MODE_MEMO, AEditableBaseView.MODE_IMAGE};
	private final Button colorButton;
	private final CommentAble commentAble = new CommentAble();

	public AEditableBottomBar(Context context, AEditableBaseView baseView, int from) {
		super(context);
		this.baseView = baseView;
		this.from = from;
		setOrientation(HORIZONTAL);
		String[] faces = {"hand", "pen", "memo", "image"};
		modeButtons = new Button[modes.length];
		for (int i = 0; i < modes.length; i++) {
			// Copied into a final local, so each listener keeps its own mode.
			final int mode = modes[i];
			modeButtons[i] = new Button(context);
			modeButtons[i].setText(faces[i]);
			modeButtons[i].setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					AEditableBottomBar.this.baseView.setMode(mode);
					// Runs after setMode, so the mark follows the mode just set; for memo mode,
					// setMode opens the memo dialog first.
					setModeBackground();
				}
			});
			addView(modeButtons[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		colorButton = new Button(context);
		colorButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				AEditableBottomBar.this.baseView.showCommentToolWnd();
			}
		});
		addView(colorButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	@Override
	public AEditableBaseView getBaseView() {
		return baseView;
	}

	public boolean isFromImagePicker() {
		return from == FROM_IMAGE_PICKER;
	}

	public boolean isFromComment() {
		return from == FROM_COMMENT;
	}

	public CommentAble getCommentAble() {
		return commentAble;
	}

	/**
	 * This does not re-mark the buttons; call setModeBackground afterwards if the bar should show
	 * hand mode.
	 */
	public void setHandMode() {
		baseView.setMode(AEditableBaseView.MODE_HAND);
	}

	/** Marks the current mode's button. */
	public void setModeBackground() {
		for (int i = 0; i < modes.length; i++) {
			// When the editor's mode matches none of the four, no button is marked.
			modeButtons[i].setBackgroundColor(modes[i] == baseView.getMode() ? Color.LTGRAY : Color.TRANSPARENT);
		}
	}
}
