/*
 * Holds the search word in a one-line text field and the search options as a bit mask.
 */
package oz.viewer.ui.main.overlay;

import android.widget.EditText;

/**
 * The search bar: the word to find and its options (2 whole word, 4 match case).
 */
public class ASearchManager extends OverlayObject {
	public static final int OPTION_WHOLE_WORD = 2, OPTION_MATCH_CASE = 4;
	private final EditText word;
	private int options;

	public ASearchManager(OZOverlayLayout layout) {
		super(layout);
		word = new EditText(layout.getContext());
		word.setSingleLine(true);
		view = word;
	}

	/**
	 * Options combine as bits: enabling 2 and then 4 gives 6, and disabling 2 after that leaves 4.
	 */
	public void enableOption(int option) {
		options |= option;
	}

	public void disableOption(int option) {
		options &= ~option;
	}

	public int getOptions() {
		return options;
	}

	public void setFindWord(String text) {
		word.setText(text);
	}

	public String getFindWord() {
		return word.getText().toString();
	}
}
