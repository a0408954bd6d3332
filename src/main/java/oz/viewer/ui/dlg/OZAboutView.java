package oz.viewer.ui.dlg;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;

import oz.main.MainFrameView;
import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

/**
 * Keeps its inputs in fields because centerView, called from the constructor, reads them there
 * instead of taking parameters.
 */
public class OZAboutView extends RelativeLayout {

	Dialog dialog = null;

	Context context = null;

	String firstText = "";

	String secondText = "";

	private String m_productName = null;

	/**
	 * Only compared against the empty string and the text "null" to pick an icon source; the icon
	 * itself comes from m_productIcon or the bundled asset, never from opening this path.
	 */
	private String m_productIconPath = null;

	LinearLayout contentLayout;

	/**
	 * Bitmap shown when the icon path is neither empty nor "null"; if it is null in that case the
	 * bundled default icon is used instead.
	 */
	private Bitmap m_productIcon = null;

	/**
	 * Must be non-null: centerView queries it for the help button's visibility, and the button's
	 * click forwards to it.
	 */
	MainFrameView mainFrame = null;

	public OZAboutView(Context _context, Dialog _dialog, String _firstText, String _secondText, String _productName, String _productIconPath, Bitmap _productIcon, MainFrameView _mainFrame) {
		super(_context);
		context = _context;
		dialog = _dialog;

		firstText = _firstText;
		secondText = _secondText;
		m_productName = _productName;
		m_productIconPath = _productIconPath;
		m_productIcon = _productIcon;
		mainFrame = _mainFrame;

		contentLayout = new LinearLayout(_context);
		contentLayout.setBackgroundColor(0xffffffff);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		addTitleView(_context, contentLayout);

		contentLayout = new LinearLayout(_context);
		contentLayout.setBackgroundColor(0xffffffff);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		addTitleView(_context, contentLayout);

		// The scroll view wraps the content column at its natural height, so the title bar inside
		// that column scrolls together with a tall center section.
		ScrollView scrollView = new ScrollView(context);
		contentLayout.addView(centerView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		scrollView.addView(contentLayout, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout linearLayout = new LinearLayout(getContext());
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		View view = new View(getContext());
		view.setBackgroundColor(Color.rgb(222, 222, 222));
		// Height 0 with weight 1 makes this gray view absorb whatever vertical space the wrapped
		// scroll view leaves, so the area below short content matches the center section's gray.
		linearLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		addView(linearLayout, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Adds a colored bar with the localized title text, then a 1-pixel white line; both go into
	 * rootLayout in that order so the line sits directly under the bar.
	 */
	private void addTitleView(Context context, ViewGroup rootLayout) {
		LinearLayout buttonLayout = new LinearLayout(context);
		buttonLayout.setBackgroundColor(Color.rgb(85, 119, 152));
		buttonLayout.setGravity(Gravity.CENTER_VERTICAL);
		rootLayout.addView(buttonLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		TextView titleText = new TextView(context);
		titleText.setText("  " + OZAndroidResource.getResource("oz.reoprt.viewer.information.text"));
		titleText.setTextColor(Color.rgb(245, 245, 245));
		titleText.setGravity(Gravity.CENTER_VERTICAL);
		// Bar height is 35 multiplied by OZStorage.getDensityDPI(); for example a factor of 2.0
		// gives 70 pixels.
		buttonLayout.addView(titleText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (35 * OZStorage.getDensityDPI())));
		TextView lineView = new TextView(context);
		lineView.setBackgroundColor(Color.rgb(255, 255, 255));
		rootLayout.addView(lineView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
	}

	/**
	 * Lays out top to bottom: a 30-pixel spacer, the icon-and-title row, the read-only firstText
	 * box, the label row, the read-only secondText box, the help button row and a closing 30-pixel
	 * spacer. The fixed gaps and side spacers are raw pixel values that are not density-scaled.
	 */
	private LinearLayout centerView() {
		LinearLayout rootLayout = new LinearLayout(context);
		int id = 111;
		rootLayout.setId(id);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setBackgroundColor(Color.rgb(222, 222, 222));
		TextView spaceView = new TextView(context);
		rootLayout.addView(spaceView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 30));

		LinearLayout infoLayout = new LinearLayout(context);
		infoLayout.setOrientation(LinearLayout.HORIZONTAL);
		infoLayout.setGravity(Gravity.CENTER_VERTICAL);
		ImageView productImage = new ImageView(context);
		productImage.setScaleType(ScaleType.FIT_XY);
		// Errors while sizing or loading the icon are swallowed, leaving the image view blank
		// instead of aborting the panel.
		try {
			// The icon box is 48 dp in each direction as converted by DpToPx, but never smaller
			// than 72 pixels; a conversion result of 48 is raised to 72, while 96 is kept.
			int dpH = OZStorage.DpToPx(this.getContext(), 48, true);
			int dpV = OZStorage.DpToPx(this.getContext(), 48, false);
			if (dpH <= 72) {
				dpH = 72;
			}
			if (dpV <= 72) {
				dpV = 72;
			}
			productImage.setLayoutParams(new RelativeLayout.LayoutParams(dpH, dpV));
			// An empty path shows the bundled resource/icon.png, and the text "null" in any letter
			// case shows no image at all. Any other path, including a null reference, shows
			// m_productIcon, or the bundled icon when that bitmap is null.
			String resPath = this.m_productIconPath;
			boolean isNullImage = false;
			if (!"".equals(resPath)) {
				isNullImage = "null".equalsIgnoreCase(resPath);
			}
			if ("".equals(resPath) || isNullImage == false && m_productIcon == null) {
				AssetManager m = getResources().getAssets();
				InputStream ein = m.open(OZStorage.getImagePath("resource/icon.png"));
				productImage.setImageDrawable(OZStorage.getDrawable(ein));
			}
			else {
				if (isNullImage == false) {
					productImage.setImageBitmap(m_productIcon);
				}
			}
		}
		catch (Exception e) {
		}

		LinearLayout titleLayout = new LinearLayout(this.getContext());
		titleLayout.setOrientation(LinearLayout.VERTICAL);
		titleLayout.setPadding(0, 0, 40, 0);
		TextView labelView = new TextView(context);
		String t = "";
		// An empty product name falls back to the localized default. Otherwise only the text
		// before the first newline is shown, so "Viewer\nExtra" becomes "Viewer", which fits the
		// single-line label.
		if ("".equals(m_productName)) {
			t = OZAndroidResource.getResource("oz.reoprt.viewer.information.productname");
		}
		else {
			t = m_productName;
			if (m_productName.contains("\n") == true) {
				int idx = m_productName.indexOf("\n");
				t = m_productName.substring(0, idx);
			}

		}
		labelView.setText(t);
		labelView.setSingleLine();
		labelView.setTextColor(Color.BLACK);
		labelView.setTextSize(15);
		titleLayout.addView(labelView);
		labelView = new TextView(context);
		labelView.setText(OZAndroidResource.getResource("oz.reoprt.viewer.information.copyright"));
		labelView.setTextColor(Color.BLACK);
		labelView.setTextSize(15);
		titleLayout.addView(labelView);

		// Row order is a 40-pixel spacer, the icon, a 20-pixel spacer, the title column filling
		// the remaining width and a trailing 20-pixel spacer.
		infoLayout.addView(new TextView(context), new LinearLayout.LayoutParams(40, LinearLayout.LayoutParams.WRAP_CONTENT));
		infoLayout.addView(productImage);
		infoLayout.addView(new TextView(context), new LinearLayout.LayoutParams(20, LinearLayout.LayoutParams.WRAP_CONTENT));
		infoLayout.addView(titleLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		infoLayout.addView(new TextView(context), new LinearLayout.LayoutParams(20, LinearLayout.LayoutParams.WRAP_CONTENT));
		rootLayout.addView(infoLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout textLayout = new LinearLayout(context);
		textLayout.setOrientation(LinearLayout.HORIZONTAL);
		textLayout.setGravity(Gravity.CENTER_VERTICAL);
		// Focus and long-press are turned off so the box shows firstText in an edit-box frame
		// without letting the user type or open the selection menu.
		EditText edit = new EditText(context);
		edit.setFocusable(false);
		edit.setFocusableInTouchMode(false);
		edit.setLongClickable(false);
		edit.setBackgroundResource(android.R.drawable.editbox_background_normal);
		edit.setText(firstText);
		edit.setTextColor(Color.BLACK);
		edit.setTextSize(15);
		textLayout.addView(new TextView(context), new LinearLayout.LayoutParams(35, LinearLayout.LayoutParams.WRAP_CONTENT));
		// As the only weighted child, the box takes all row width left after the two 35-pixel side
		// spacers.
		textLayout.addView(edit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f));
		textLayout.addView(new TextView(context), new LinearLayout.LayoutParams(35, LinearLayout.LayoutParams.WRAP_CONTENT));
		rootLayout.addView(new TextView(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));
		rootLayout.addView(textLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout textLayout2 = new LinearLayout(context);
		textLayout2.setOrientation(LinearLayout.HORIZONTAL);
		textLayout2.setGravity(Gravity.CENTER_VERTICAL);

		TextView textView2 = new TextView(context);
		textView2.setTextColor(Color.BLACK);
		textView2.setText(OZAndroidResource.getResource("product.information.text"));
		textView2.setTextSize(15);
		textLayout2.addView(new TextView(context), new LinearLayout.LayoutParams(35, LinearLayout.LayoutParams.WRAP_CONTENT));
		textLayout2.addView(textView2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f));
		textLayout2.addView(new TextView(context), new LinearLayout.LayoutParams(35, LinearLayout.LayoutParams.WRAP_CONTENT));
		rootLayout.addView(new TextView(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));
		rootLayout.addView(textLayout2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout telLayout = new LinearLayout(context);
		telLayout.setOrientation(LinearLayout.HORIZONTAL);
		telLayout.setGravity(Gravity.CENTER_VERTICAL);
		EditText text2 = new EditText(context);
		text2.setFocusable(false);
		text2.setFocusableInTouchMode(false);
		text2.setLongClickable(false);
		text2.setBackgroundResource(android.R.drawable.editbox_background_normal);
		text2.setText(secondText);
		text2.setTextColor(Color.BLACK);
		text2.setTextSize(15);
		telLayout.addView(new TextView(context), new LinearLayout.LayoutParams(35, LinearLayout.LayoutParams.WRAP_CONTENT));
		telLayout.addView(text2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f));
		telLayout.addView(new TextView(context), new LinearLayout.LayoutParams(35, LinearLayout.LayoutParams.WRAP_CONTENT));
		rootLayout.addView(telLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LinearLayout btnLayout = new LinearLayout(context);
		btnLayout.setOrientation(LinearLayout.HORIZONTAL);
		btnLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		Button okButton = new Button(context);
		// The help button is always created but shown only when mainFrame.isFromETCMenu() returns
		// true; GONE also removes its space from the row.
		if (mainFrame.isFromETCMenu())
			okButton.setVisibility(View.VISIBLE);
		else
			okButton.setVisibility(View.GONE);
		okButton.setText(OZAndroidResource.getResource("help.label"));
		okButton.setTextColor(Color.BLACK);
		okButton.setPadding(okButton.getLeft(), okButton.getTop(), okButton.getRight(), okButton.getBottom());
		// The button background comes from a bundled image; if loading fails the exception is
		// ignored and the platform default background stays.
		try {
			AssetManager m = this.getResources().getAssets();
			InputStream ein = m.open(OZStorage.getImagePath("resource/confirm@1.5.png"));
			Drawable drawable = OZStorage.getDrawable(ein);
			okButton.setBackgroundDrawable(drawable);
		}
		catch (Exception e) {
		}
		okButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Forwards event code 22 to the main frame; this view does not dismiss the dialog
				// itself.
				mainFrame.nativeOnEtcEvent(22);
			}
		});
		btnLayout.addView(new TextView(context), new LinearLayout.LayoutParams(35, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Button width is 80 dp converted by DpToPx; the row's right gravity pushes the button and
		// its spacers to the right edge.
		btnLayout.addView(okButton, new LinearLayout.LayoutParams(OZStorage.DpToPx(this.getContext(), 80, true), LinearLayout.LayoutParams.WRAP_CONTENT));
		btnLayout.addView(new TextView(context), new LinearLayout.LayoutParams(35, LinearLayout.LayoutParams.WRAP_CONTENT));
		rootLayout.addView(new TextView(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));
		rootLayout.addView(btnLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		TextView spaceView2 = new TextView(context);
		rootLayout.addView(spaceView2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 30));
		return rootLayout;
	}

	/**
	 * Only replaces the field: the image view was filled during construction, so calling this
	 * afterwards does not change the icon already shown.
	 */
	public void setProductIcon(Bitmap _productIcon) {
		m_productIcon = _productIcon;
	}
}
