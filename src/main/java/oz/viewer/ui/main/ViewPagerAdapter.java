package oz.viewer.ui.main;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import oz.main.OZPreviewView;

/**
 * The pages of the preview pager: one preview view per page position, the report each page belongs to, and one
 * comment view per report. The renderer decides whether a page change may happen (nativeChange) and is told the
 * pages around a settled change (nativeOnSize).
 */
public class ViewPagerAdapter extends PagerAdapter {
	/** Which report a page shows, and whether that report is shown one page at a time. */
	public static class ReportInfo {
		public int reportIdx;
		public boolean isSingle;

		public ReportInfo(int reportIdx, boolean isSingle) {
			this.reportIdx = reportIdx;
			this.isSingle = isSingle;
		}
	}

	/** The frame that holds a page's preview view inside the pager. */
	public static class OZPreviewFrameLayout extends FrameLayout {
		public OZPreviewFrameLayout(Context context) {
			super(context);
		}
	}

	public final SparseArray<OZPreviewView> previewViews = new SparseArray<OZPreviewView>();
	public final SparseArray<ReportInfo> reportInfos = new SparseArray<ReportInfo>();
	public final SparseArray<ACommentView> commentViews = new SparseArray<ACommentView>();

	public native boolean nativeChange(int position, int currentPosition);

	public native void nativeOnSize(int previousPosition, int currentPosition);

	@Override
	public int getCount() {
		return reportInfos.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		OZPreviewFrameLayout frame = new OZPreviewFrameLayout(container.getContext());
		OZPreviewView preview = previewViews.get(position);
		if (preview != null) {
			if (preview.getParent() != null) ((ViewGroup) preview.getParent()).removeView(preview);
			frame.addView(preview);
		}
		container.addView(frame);
		return frame;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((OZPreviewFrameLayout) object).removeAllViews();
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
