// Stand-in for the report viewer's native rendering engine, which is not here: it keeps the viewer's options and
// the report parameters it is given, shows an empty page area in the container, and, having no renderer to open
// the report, reports that to the command listener as an error of the report named in the parameters.
package oz.api;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class OZReportViewerImpl extends OZReportViewer {
	public static final String ERROR_NO_RENDERER = "-1";

	private final Map<String, String> userOptions = new LinkedHashMap<String, String>();
	private final Map<String, String> parameters = new LinkedHashMap<String, String>();
	private OZReportCommandListener listener;
	private FrameLayout pageArea;

	public void internalInit(ViewGroup container) {
		pageArea = new FrameLayout(container.getContext());
		container.addView(pageArea, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void SetUserOption(String key, String value) {
		userOptions.put(key, value);
	}

	public void setListener(OZReportCommandListener listener) {
		this.listener = listener;
	}

	/** params: "key=value" entries split by delimiter. */
	public void NewReport(String params, String delimiter) {
		parameters.clear();
		if (params != null) {
			for (String entry : params.split(java.util.regex.Pattern.quote(delimiter))) {
				int eq = entry.indexOf('=');
				if (eq > 0) parameters.put(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
			}
		}
		if (listener != null) {
			String report = parameters.containsKey("connection.reportname") ? parameters.get("connection.reportname") : "";
			listener.OZErrorCommand("0", report, ERROR_NO_RENDERER, "no report renderer");
		}
	}
}
