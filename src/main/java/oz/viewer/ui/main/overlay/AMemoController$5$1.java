/*
 * Runs 500 ms after the click: it turns the memo's edit mode back on and sets comment-memo mode on
 * the screen tool controller.
 */
package oz.viewer.ui.main.overlay;

class AMemoController$5$1 implements Runnable {
	final AMemoController$5 outer;
	AMemoController$5$1(AMemoController$5 iam){
		outer=iam;
	}
	@Override
	public void run() {
		outer.outer.getMemo().setEditMode(true);
        outer.outer.getMainController().getScreenToolController().setCommentMemoMode();
	}
}
