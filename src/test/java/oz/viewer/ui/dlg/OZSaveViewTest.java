/*
 * Robolectric tests of the export dialog's output path, which follows the chosen format, and of
 * the memo's colour picker. They work through OZSaveView's component ids and the picker dialog's
 * child views by position.
 */
package oz.viewer.ui.dlg;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import oz.viewer.ui.edit.AEditableMemoView;

/**
 * The export dialog names the output file after the format chosen from the renderer's list; the memo's colour
 * picker takes its red, green and blue bars.
 */
@RunWith(RobolectricTestRunner.class)
public class OZSaveViewTest {
	/**
	 * Component ids passed to addComponentText, setComponentText and getComponentText.
	 */
	private static final int FORMAT = 1, PATH = 5;

	@Test
	public void pathTakesTheChosenFormatsExtension() {
		Context context = RuntimeEnvironment.getApplication();
		OZSaveView view = new OZSaveView(context, new OZSaveViewFlipper(context));
		view.init();
		view.addComponentText(FORMAT, "pdf", "PDF");
		view.addComponentText(FORMAT, "XLSX", "Excel");
		// The format is chosen by a text that matches neither label exactly. The expected ".xlsx"
		// is lower case, although the value was "XLSX".
		view.setComponentText(FORMAT, "Microsoft Excel File(*.xlsx)");

		view.setComponentText(PATH, "out\\report");

		// The field turns backslashes into slashes and adds the extension, but
		// getComponentText(PATH) returns the path without the extension.
		assertEquals("out/report.xlsx", view.pathEditText.getText().toString());
		assertEquals("out/report", view.getComponentText(PATH));
	}

	@Test
	public void typedPathKeepsADottedFolderWhenTheNameHasNoExtension() {
		Context context = RuntimeEnvironment.getApplication();
		OZSaveView view = new OZSaveView(context, new OZSaveViewFlipper(context));
		view.init();

		view.pathEditText.setText("out.v2\\report");

		// The dot in "out.v2" must not be taken as the name's extension.
		assertEquals("out.v2/report", view.getComponentText(PATH));
	}

	@Test
	public void colourPickerBarMovesWhileAnotherFieldIsCleared() {
		new AEditableMemoView(RuntimeEnvironment.getApplication(), null).dialogCreate(1311); // fill colour picker
		// Every child index below picks views by position, so reordering the picker's layout
		// breaks this test.
		ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		((EditText) ((ViewGroup) root.getChildAt(3)).getChildAt(1)).setText("");

		((SeekBar) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).setProgress(100);

		assertEquals(Color.YELLOW, ((ColorDrawable) root.getChildAt(1).getBackground()).getColor());
	}
}
