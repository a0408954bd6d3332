/*
 * Address search listener that turns search and paging clicks into nativeRequestUpdateAddress
 * calls carrying the search JSON as a string.
 */
package oz.client.shape.ui;

import org.json.JSONException;
import org.json.JSONObject;

import oz.client.shape.ui.external.OZAddressView;
import oz.client.shape.ui.external.OZAddressViewListener;

class ICEditWnd$19 implements OZAddressViewListener {
    final ICEditWnd wnd;

    ICEditWnd$19(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void OnSearchClick(OZAddressView v) {
        wnd.nativeRequestUpdateAddress(v.getInfo_getSearchJSONString());
    }

    @Override
    public void OnPrevResultClick(OZAddressView v) {
        // The page is clamped at 1; for example, page 1 stays 1 rather than becoming 0.
        update(v.getInfo_getSearchJSON(), Math.max(v.getInfo_getNowPage() - 1, 1));
    }

    @Override
    public void OnNextResultClick(OZAddressView v) {
        // The page is clamped at the maximum; for example, page 5 of 5 stays 5.
        update(v.getInfo_getSearchJSON(), Math.min(v.getInfo_getNowPage() + 1, v.getInfo_getMaxPage()));
    }

    private void update(JSONObject value, int nowPage) {
        try {
            // If put throws, the trace is printed and the JSON is still sent without the new
            // pagenum.
            value.put("pagenum", nowPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        wnd.nativeRequestUpdateAddress(value.toString());
    }
}
