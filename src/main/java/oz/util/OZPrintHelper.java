/*
 * Passes the report's print settings to the page view, then hands the system print manager an
 * adapter. The service calls onLayout, and the adapter reports a fixed page count and stores the
 * attributes it was given. onWrite then draws each requested page through the page view onto a PDF
 * page built from those stored attributes. onFinish tells the page view the job has ended.
 */
package oz.util;

import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;

import oz.main.OZPageView;

/**
 * Prints the report through the system print service: the renderer draws each page the service asks for onto a
 * PDF page.
 */
public class OZPrintHelper {
	private final Context context;
	/**
	 * Set by onLayout and read by onWrite, which relies on a layout having come first.
	 */
	private PrintAttributes lastAttributes;

	public OZPrintHelper(Context context) {
		this.context = context;
	}

	public void printDocument(final OZPageView pageView, final String jobName, final int totalPages, final boolean keepAspectRatio,
			final int top, final int bottom, final int scale, boolean drawWatermark, boolean isPreview) {
		PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
		// Set before the job starts, so that every later page callback draws with these margins,
		// scale and aspect setting.
		pageView.nativeSetPrintParam(top, bottom, scale, keepAspectRatio);
		printManager.print(jobName, new PrintDocumentAdapter() {
			@Override
			public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
					LayoutResultCallback callback, Bundle extras) {
				if (cancel.isCanceled()) {
					callback.onLayoutCancelled();
					return;
				}
				lastAttributes = newAttributes;
				// The layout counts as changed only when the new attributes differ from the old
				// ones.
				callback.onLayoutFinished(new PrintDocumentInfo.Builder(jobName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
						.setPageCount(totalPages).build(), !newAttributes.equals(oldAttributes));
			}

			@Override
			public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel, WriteResultCallback callback) {
				PrintedPdfDocument pdf = new PrintedPdfDocument(context, lastAttributes);
				try {
					// Page indexes are zero-based; indexes the service did not ask for are
					// skipped.
					for (int i = 0; i < totalPages; i++) {
						if (!contains(pages, i)) continue;
						if (cancel.isCanceled()) {
							callback.onWriteCancelled();
							return;
						}
						PdfDocument.Page page = pdf.startPage(i);
						pageView.nativeOnPrintPage(page.getCanvas(), i, page.getCanvas().getWidth(), page.getCanvas().getHeight());
						pdf.finishPage(page);
					}
					// Pages are written only after all of them are drawn; a cancel partway through
					// writes nothing.
					pdf.writeTo(new FileOutputStream(destination.getFileDescriptor()));
					callback.onWriteFinished(pages);
				} catch (IOException e) {
					callback.onWriteFailed(e.getMessage());
				} finally {
					// Closes the PDF on every path: finished, cancelled or failed.
					pdf.close();
				}
			}

			@Override
			public void onFinish() {
				pageView.nativeOnPrintFinish();
			}
		}, null);
	}

	private static boolean contains(PageRange[] ranges, int page) {
		for (PageRange r : ranges) {
			// Ranges are inclusive: [2, 4] matches pages 2, 3 and 4, and ALL_PAGES matches every
			// page.
			if (r.equals(PageRange.ALL_PAGES) || (page >= r.getStart() && page <= r.getEnd())) return true;
		}
		return false;
	}

	/**
	 * The service lays the document out again itself when the screen turns, and may write pages without a new layout:
	 * the attributes of the last layout stay for those writes.
	 */
	public void onConfigurationChanged() {
	}
}
