package oz.viewer.ui.dlg;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The export dialog names the output file after the format chosen from the renderer's list. */
@RunWith(RobolectricTestRunner.class)
public class OZSaveViewTest {
	private static final int FORMAT = 1, PATH = 5;

	@Test
	public void pathTakesTheChosenFormatsExtension() {
		Context context = RuntimeEnvironment.getApplication();
		OZSaveView view = new OZSaveView(context, new OZSaveViewFlipper(context));
		view.init();
		view.addComponentText(FORMAT, "pdf", "PDF");
		view.addComponentText(FORMAT, "XLSX", "Excel");
		view.setComponentText(FORMAT, "Microsoft Excel File(*.xlsx)");

		view.setComponentText(PATH, "out\\report");

		assertEquals("out/report.xlsx", view.pathEditText.getText().toString());
		assertEquals("out/report", view.getComponentText(PATH));
	}

	@Test
	public void typedPathKeepsADottedFolderWhenTheNameHasNoExtension() {
		Context context = RuntimeEnvironment.getApplication();
		OZSaveView view = new OZSaveView(context, new OZSaveViewFlipper(context));
		view.init();

		view.pathEditText.setText("out.v2\\report");

		assertEquals("out.v2/report", view.getComponentText(PATH));
	}
}
