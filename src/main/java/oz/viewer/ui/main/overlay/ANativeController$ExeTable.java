/*
 * Translates numeric method codes into calls on an ATableManager overlay and on its thumbnail
 * views. run casts the target, reads typed values from fixed positions in args, and either applies
 * a change and returns null or returns a query result. Codes 101 to 105 skip the table and act on
 * an ATableView$ThumbnailView the caller supplies in args[0]. Unknown codes go to executeDefault.
 */
package oz.viewer.ui.main.overlay;

import oz.viewer.ui.main.ATableView$ThumbnailView;

class ANativeController$ExeTable extends ANativeController$Executeable {
	private static final int METHOD_CLEARTHUMBNAIL = 1;
	private static final int METHOD_UPDATETHUMBNAIL = 2;
	private static final int METHOD_UPDATETHUMBNAILPAGE = 3;
	private static final int METHOD_ISTREEMODE = 4;
	private static final int METHOD_ISTHUMBNAILMODE = 5;
	private static final int METHOD_ISNOTHINGMODE = 6;
	private static final int METHOD_SETTREEMODE = 7;
	private static final int METHOD_SETTHUMBNAILMODE = 8;
	private static final int METHOD_SETTREEDATA = 9;
	private static final int METHOD_SETTREETITLE = 10;
	private static final int METHOD_SELECTTHUMBNAILPAGE = 11;
	private static final int METHOD_SETTABLEWIDTH = 12;
	private static final int METHOD_SETAUTOHIDETREE = 13;
	private static final int METHOD_SETAUTOHIDETHUMBNAIL = 14;
	private static final int METHOD_SETCLOSETREEATAUTOHIDE = 15;
	private static final int METHOD_ISTABLEVISBLE = 16;
	private static final int METHOD_OPENTABLE = 17;
	private static final int METHOD_CLOSETABLE = 18;
	private static final int METHOD_SETNOTHINGMODE = 19;
	private static final int METHOD_SETTHUMBNAILINFO = 21;
	/**
	 * Codes from 100 up deal with individual thumbnail views.
	 */
	private static final int METHOD_CREATEORGETTHUMBNAILVIEW = 100;
	private static final int METHOD_THUMBNAILVIEW_SETREPORTNAME = 101;
	private static final int METHOD_THUMBNAILVIEW_SETPOSITION = 102;
	private static final int METHOD_THUMBNAILVIEW_SETPAGEINDEX = 103;
	private static final int METHOD_THUMBNAILVIEW_SETPAGELAYOUT = 104;
	private static final int METHOD_THUMBNAILVIEW_SETPAGETHUMBNAILMARKER = 105;

	ANativeController$ExeTable(ANativeController controller) {
		super(controller);
	}

	/**
	 * Ignores the overlay target: args[0] must be an ATableView$ThumbnailView and args[1], plus
	 * args[2] for the layout, carries the value, so each call needs at least two elements. Codes
	 * other than 101 to 105 do nothing, and run forwards only those five.
	 */
	private Object executeThumbnail(int method, Object[] args) {
		ATableView$ThumbnailView tv = (ATableView$ThumbnailView) args[0];
		switch(method){
			case METHOD_THUMBNAILVIEW_SETREPORTNAME : {
				tv.setReportName((String) args[1]);
				break;
			}
			case METHOD_THUMBNAILVIEW_SETPOSITION : {
				tv.setPosition((Integer) args[1]);
				break;
			}
			case METHOD_THUMBNAILVIEW_SETPAGEINDEX : {
				tv.setPageIndex((Integer) args[1]);
				break;
			}
			case METHOD_THUMBNAILVIEW_SETPAGELAYOUT : {
				// Both values must be Float objects; an Integer or Double throws
				// ClassCastException, since a cast does not convert between boxed types.
				tv.setPageLayout((Float) args[1], (Float) args[2]);
				break;
			}
			case METHOD_THUMBNAILVIEW_SETPAGETHUMBNAILMARKER : {
				tv.setHasThumbnailMarker((Boolean) args[1]);
				break;
			}

			default: {
				break;
			}
		}
		return null;
	}

	public Object run(OverlayObject target, int method, Object[] args) {
		ATableManager table = (ATableManager) target;
		switch (method) {
			case METHOD_CLEARTHUMBNAIL: {
				table.clearThumbnail();
				break;
			}
			case METHOD_UPDATETHUMBNAIL: {
				table.updateThumbnail();
				break;
			}
			case METHOD_UPDATETHUMBNAILPAGE: {
				// Same table method as code 2, but calls the overload that takes an Integer from
				// args[0].
				table.updateThumbnail((Integer) args[0]);
				break;
			}
			case METHOD_SETTREEMODE: {
				table.setTreeMode();
				break;
			}
			case METHOD_SETTHUMBNAILMODE: {
				// Unlike tree and nothing mode, thumbnail mode takes a Boolean from args[0].
				table.setThumbnailMode((Boolean) args[0]);
				break;
			}
			case METHOD_SETNOTHINGMODE: {
				table.setNothingMode();
				break;
			}
			case METHOD_ISTREEMODE: {
				return table.isTreeMode();
			}
			case METHOD_ISTHUMBNAILMODE: {
				return table.isThumbnailMode();
			}
			case METHOD_ISNOTHINGMODE: {
				return table.isNothingMode();
			}
			case METHOD_ISTABLEVISBLE: {
				return table.IsTableVisible();
			}
			case METHOD_SETTREEDATA: {
				// Expects a String followed by two Integers in args[0] to args[2].
				table.setTreeData((String) args[0], (Integer) args[1], (Integer) args[2]);
				break;
			}
			case METHOD_SETTREETITLE: {
				table.setTreeTitle((String) args[0]);
				break;
			}
			case METHOD_SETTABLEWIDTH: {
				table.setTableWidth((Integer) args[0]);
				break;
			}
			case METHOD_OPENTABLE: {
				table.openTable();
				break;
			}
			case METHOD_CLOSETABLE: {
				table.closeTable();
				break;
			}
			case METHOD_SELECTTHUMBNAILPAGE: {
				table.selectThumbnailPage((Integer) args[0]);
				break;
			}
			case METHOD_SETAUTOHIDETREE: {
				table.setAutoHideTree((Boolean) args[0]);
				break;
			}
			case METHOD_SETAUTOHIDETHUMBNAIL: {
				table.setAutoHideThumbnail((Boolean) args[0]);
				break;
			}
			case METHOD_SETCLOSETREEATAUTOHIDE: {
				table.setCloseTreeAtAutoHide((Boolean) args[0]);
				break;
			}
			case METHOD_CREATEORGETTHUMBNAILVIEW: {
				// The only code here that hands a table-produced object back to the caller; the
				// Integer in args[0] selects it.
				return table.createOrGetThumbnailView((Integer) args[0]);
			}

			case METHOD_THUMBNAILVIEW_SETREPORTNAME:
			case METHOD_THUMBNAILVIEW_SETPOSITION:
			case METHOD_THUMBNAILVIEW_SETPAGEINDEX:
			case METHOD_THUMBNAILVIEW_SETPAGELAYOUT:
			case METHOD_THUMBNAILVIEW_SETPAGETHUMBNAILMARKER: {
				// executeThumbnail always returns null, and the table target is not used for these
				// codes.
				return executeThumbnail(method, args);
			}

			case METHOD_SETTHUMBNAILINFO: {
				// Needs five values in this order: Integer, Boolean, String, Integer, Boolean.
				table.setThumbnailInfo((Integer) args[0], (Boolean) args[1], (String) args[2], (Integer) args[3], (Boolean) args[4]);
				break;
			}

			default: {
				controller.executeDefault(table, method, args);
				break;
			}
		}
		return null;
	}
}
