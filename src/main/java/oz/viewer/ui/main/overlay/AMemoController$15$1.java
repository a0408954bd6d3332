package oz.viewer.ui.main.overlay;

/**
 * Runs from the delayed post in the touch listener: it brings m_et to the front, makes it
 * focusable by touch and requests focus.
 */
class AMemoController$15$1 implements Runnable {
	final AMemoController$15 outer;
	AMemoController$15$1(AMemoController$15 iam){
		outer=iam;
	}
	@Override
	public void run() {
        outer.outer.m_et.bringToFront();
        outer.outer.m_et.setFocusable(true);
        outer.outer.m_et.setFocusableInTouchMode(true);
        outer.outer.m_et.requestFocus();
        
	}
}
