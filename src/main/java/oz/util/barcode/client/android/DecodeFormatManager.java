/*
 * Splits the scanner's symbologies into linear and two-dimensional groups. The two sets share no
 * member, and between them they hold all 15 BarcodeFormat constants.
 */
package oz.util.barcode.client.android;

import java.util.EnumSet;
import java.util.Set;

import oz.util.barcode.BarcodeFormat;

/**
 * The sets of symbologies a scan can ask for.
 */
public final class DecodeFormatManager {
	/**
	 * The 11 linear symbologies.
	 */
	public static final Set<BarcodeFormat> ONE_D_FORMATS = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
			BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED,
			BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
			BarcodeFormat.CODABAR);
	/**
	 * The 4 matrix and stacked symbologies.
	 */
	public static final Set<BarcodeFormat> TWO_D_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE,
			BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC);

	private DecodeFormatManager() {
	}
}
