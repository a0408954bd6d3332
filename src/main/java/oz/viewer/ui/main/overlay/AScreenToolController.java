package oz.viewer.ui.main.overlay;

import android.widget.Toast;

import oz.resource.OZAndroidResource;

/**
 * What a touch on the page does: move the page (hand mode) or write comments: freehand (comment mode), memos
 * (memo mode) or filled shapes (fill mode). A mode change can show a toast.
 */
public class AScreenToolController extends OverlayObject {
	public static final int MODE_HAND = 0, MODE_COMMENT = 1, MODE_COMMENT_MEMO = 2, MODE_COMMENT_FILL = 3;

	private int mode = MODE_HAND;
	private boolean useModeChangeToast = true;
	private boolean useUserActionCommand;

	public AScreenToolController(OZOverlayLayout layout) {
		super(layout);
	}

	private void setMode(int mode, String message) {
		boolean changed = this.mode != mode;
		this.mode = mode;
		if (changed && useModeChangeToast) {
			Toast.makeText(layout.getContext(), OZAndroidResource.getResource(message), Toast.LENGTH_SHORT).show();
		}
		update();
	}

	public void setHandMode() {
		setMode(MODE_HAND, "hand.mode.msg");
	}

	public void setCommentMode() {
		setMode(MODE_COMMENT, "comment.mode.msg");
	}

	public void setCommentMemoMode() {
		setMode(MODE_COMMENT_MEMO, "comment.memo.mode.msg");
	}

	public void setCommentFillMode() {
		setMode(MODE_COMMENT_FILL, "comment.fill.mode.msg");
	}

	public boolean isHandMode() {
		return mode == MODE_HAND;
	}

	/** Any comment mode. */
	public boolean isCommentMode() {
		return mode != MODE_HAND;
	}

	/** Freehand comment mode. */
	public boolean isCommentNormalMode() {
		return mode == MODE_COMMENT;
	}

	public boolean isCommentMemoMode() {
		return mode == MODE_COMMENT_MEMO;
	}

	public boolean isCommentFillMode() {
		return mode == MODE_COMMENT_FILL;
	}

	public void setUseModeChangeToast(Boolean use) {
		useModeChangeToast = use;
	}

	public void setUseUserActionCommand(Boolean use) {
		useUserActionCommand = use;
	}

	public boolean isUseUserActionCommand() {
		return useUserActionCommand;
	}

	/** Shows the toolbar's comment buttons only in hand mode. */
	public void update() {
		AToolbarManager toolbar = layout.getToolbar();
		if (toolbar != null) toolbar.setButtonTypeVisibility(AToolbarManager.TYPE_TOOLBAR, isHandMode());
	}
}
