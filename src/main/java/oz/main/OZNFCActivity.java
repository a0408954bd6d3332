package oz.main;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import java.nio.charset.Charset;
import java.util.Arrays;

import oz.client.shape.ui.ICEditWnd;
import oz.resource.OZAndroidResource;

/**
 * Reads an NFC tag for the edit component that started it (named by the intent's validation extra): the text of
 * the tag's first NDEF record, filtered by the renderer, becomes the component's value. Without NFC on the device
 * it ends at once with ERROR_NOT_SUPPORTED.
 */
public class OZNFCActivity extends Activity {
	private ICEditWnd wnd;
	private NfcAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wnd = ICEditWnd.getRequesterWnd(getIntent().getStringExtra(ICEditWnd.EXTRA_ATTR_VALIDATION));
		adapter = NfcAdapter.getDefaultAdapter(this);
		if (wnd == null || adapter == null) {
			Intent result = new Intent();
			result.putExtra(ICEditWnd.EXTRA_RESULT_ERR_CODE, wnd == null ? ICEditWnd.ERROR_INVALID_ACCESS : ICEditWnd.ERROR_NOT_SUPPORTED);
			setResult(RESULT_CANCELED, result);
			finish();
			return;
		}
		TextView message = new TextView(this);
		message.setText(OZAndroidResource.getResource("nfc.scanning.msg"));
		setContentView(message);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adapter != null) {
			Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
			adapter.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, intent, flags), null, null);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (adapter != null) adapter.disableForegroundDispatch(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String text = readText(intent);
		if (text == null || wnd == null) return;
		wnd.nativeOnChange(wnd.nativeOnNFCFilter(text));
		if (wnd.nativeGetNFCAutoClose()) finish();
	}

	/** The text of the first NDEF record (a text record without its language code). */
	static String readText(Intent intent) {
		Parcelable[] raw = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
		if (raw == null || raw.length == 0) return null;
		NdefRecord[] records = ((NdefMessage) raw[0]).getRecords();
		if (records.length == 0) return null;
		byte[] payload = records[0].getPayload();
		if (records[0].getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(records[0].getType(), NdefRecord.RTD_TEXT) && payload.length > 0) {
			int langLength = payload[0] & 0x3f;
			Charset charset = Charset.forName((payload[0] & 0x80) == 0 ? "UTF-8" : "UTF-16");
			return new String(payload, 1 + langLength, payload.length - 1 - langLength, charset);
		}
		return new String(payload, Charset.forName("UTF-8"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (wnd != null && isFinishing()) wnd.NFCDispose();
	}
}
