package oz.client.shape.ui.external;

import android.content.Context;
import android.widget.FrameLayout;

import org.json.JSONObject;

/**
 * What an address search module offers the edit component: the module (oz.util.address.OZAddressView, a separate
 * package loaded by name when present) searches addresses, pages through the results and hands back the one chosen.
 */
public abstract class OZAddressView extends FrameLayout {
	/** Told of the address the user chose. */
	public interface OZAddressListener {
		void onAddress(String address);
	}

	public OZAddressView(Context context) {
		super(context);
	}

	/** The view shown in the dialog (the one that carries the id). */
	public abstract OZAddressView getRealView();

	public abstract void setAddressListener(OZAddressListener listener);

	/** Shows the renderer's answer to a search. */
	public abstract void setResult(String result);

	public abstract String getSelectedResult();

	public abstract JSONObject getInfo_getSearchJSON();

	public abstract String getInfo_getSearchJSONString();

	public abstract int getInfo_getNowPage();

	public abstract int getInfo_getMaxPage();
}
