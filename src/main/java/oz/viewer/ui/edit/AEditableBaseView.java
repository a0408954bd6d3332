package oz.viewer.ui.edit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import oz.client.shape.ui.ICImagePickerWnd;

/**
 * The image editor of an image picker (and the comment layer's editor): the canvas with the image, the views
 * that edit it (crop and filter, camera, colour picker, memos) over it, and the tool bar under it. Its mode says
 * what a touch does: MODE_HAND moves, the others write.
 */
public class AEditableBaseView extends LinearLayout {
	public static final int MODE_PEN = 10001, MODE_HAND = 10002, MODE_MEMO = 10003, MODE_IMAGE = 10004;

	/** The canvas object being edited (a memo, an image ...), or null. */
	public static Object m_selectedObject;

	public float m_canvasW = 1f;
	public final FrameLayout m_imageEditor_middle_Layout;

	private final ICImagePickerWnd picker;
	private final Dialog dialog;
	private final AEditableCanvasView canvasView;
	private final AEditableBottomBar bottomBar;
	private final RectF dstRect = new RectF();
	private final RectF borderRect = new RectF();
	private final SparseIntArray penColors = new SparseIntArray();
	private int mode = MODE_HAND;
	private int commentMode = MODE_PEN;
	private boolean commentEraser;
	private boolean dirty;

	public AEditableBaseView(Context context, float width, float height, ICImagePickerWnd picker, Bitmap bitmap, Dialog dialog) {
		super(context);
		this.picker = picker;
		this.dialog = dialog;
		setOrientation(VERTICAL);
		m_imageEditor_middle_Layout = new FrameLayout(context);
		canvasView = new AEditableCanvasView(context, this);
		m_imageEditor_middle_Layout.addView(canvasView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		addView(m_imageEditor_middle_Layout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		bottomBar = new AEditableBottomBar(context, this, picker != null ? AEditableBottomBar.FROM_IMAGE_PICKER : AEditableBottomBar.FROM_COMMENT);
		addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		dstRect.set(0, 0, width, height);
		borderRect.set(dstRect);
		if (width > 0) m_canvasW = bitmap != null && bitmap.getWidth() > 0 ? width / bitmap.getWidth() : 1f;
		if (bitmap != null) canvasView.getImages().add(bitmap);
	}

	public ICImagePickerWnd getICImagePickerWnd() {
		return picker;
	}

	public AEditableBottomBar getBottomBar() {
		return bottomBar;
	}

	public AEditableCanvasView getCanvasView() {
		return canvasView;
	}

	/** Where the image is drawn in the canvas. */
	public RectF getDstRect() {
		return dstRect;
	}

	/** The frame drawn around the object being edited. */
	public RectF getBorderRect() {
		return borderRect;
	}

	public int getMode() {
		return mode;
	}

	/** MODE_MEMO opens the memo dialogs (for the selected memo, if one is). */
	public void setMode(int mode) {
		this.mode = mode;
		if (mode != MODE_HAND) commentMode = mode;
		if (mode == MODE_MEMO) new AEditableMemoView(getContext(), this).dialogLabelCreate();
	}

	public int getCommentMode() {
		return commentMode;
	}

	public boolean isCommentEraser() {
		return commentEraser;
	}

	public void setCommentEraser(boolean eraser) {
		commentEraser = eraser;
	}

	public int getPenColor(int mode) {
		return penColors.get(mode, Color.BLACK);
	}

	public void setPenColor(int mode, int color) {
		penColors.put(mode, color);
	}

	public void setDirty() {
		dirty = true;
	}

	public boolean isDirty() {
		return dirty;
	}

	/** Opens the crop and filter view over the canvas for bitmap. */
	public void showEditableImageView(Bitmap bitmap) {
		AEditableImageView view = new AEditableImageView(getContext(), canvasView, dialog, bitmap, this);
		m_imageEditor_middle_Layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	/** Opens the colour picker of the comment tools over the canvas. */
	public void showCommentToolWnd() {
		AColorPickerDialog picker = new AColorPickerDialog(getContext(), this, m_imageEditor_middle_Layout.getWidth(), m_imageEditor_middle_Layout.getHeight());
		m_imageEditor_middle_Layout.addView(picker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
}
