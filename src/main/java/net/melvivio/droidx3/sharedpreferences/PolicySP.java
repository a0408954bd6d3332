/*
 * Keeps policy settings in a private SharedPreferences file that initPrefs opens on first use. The
 * settings are an enable flag, per-file booleans stored under a prefix plus the file name, and
 * typed values written through putTypedValue. The constructor starts a PolicyLoadTask with this
 * instance, and resetPolicy is the static route to writing the defaults. Both allow checks first
 * let the registered service callback replace availableValue, then combine it with a stored flag
 * or the global range. Every reader calls initPrefs before touching prefs.
 */
package net.melvivio.droidx3.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import net.melvivio.d3o.scan.PolicyLoadTask;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class PolicySP {
	private static final String prefsFileName = RootingResult.decryptString("");
	private static final String keyPrefix = DroidXState.decryptString("");
	private static final String keyState = RootingResult.decryptString("");
	private static final String keyValue = DroidXState.decryptString("");
	private static final String keyFlag = RootingResult.decryptString("");
	private static final String keyName = DroidXState.decryptString("");

	private SharedPreferences prefs = null;
	private SharedPreferences.Editor editor = null;
	private Context context = null;
	/**
	 * Starts false and changes only through the callback's onCheckResult; while it is false, both
	 * allow checks return true.
	 */
	private boolean availableValue = false;

	public PolicySP(Context context){
		this.context = context;
		new PolicyLoadTask(this).execute();
	}

	private String getStoredValue() {
		initPrefs();
		return prefs.getString(DroidXState.decryptString(""), RootingResult.decryptString(""));
	}

	/**
	 * Defaults are written only when initPrefs reports the file writable and the stored value
	 * still equals getStoredValue's default, so an existing value is never overwritten; commit
	 * writes synchronously.
	 */
	private void savePolicyDefaults() {
		if (initPrefs() && RootingResult.decryptString("").equals(getStoredValue())) {
			editor = prefs.edit();
			editor.putInt(DroidXState.decryptString(""), 0);
			editor.putString(RootingResult.decryptString(""), DroidXState.decryptString(""));
			editor.putBoolean(RootingResult.decryptString(""), true);
			editor.commit();
		}
	}

	public static void resetPolicy(PolicySP ps) {
		ps.savePolicyDefaults();
	}

	/**
	 * Synchronized so that two threads calling at once create prefs only once. prefs is assigned
	 * before the writability check, so callers that ignore the returned boolean still get a usable
	 * prefs. Any Throwable from the file check yields false.
	 */
	private synchronized boolean initPrefs() {
		if(prefs==null){
			prefs = context.getSharedPreferences(RootingResult.decryptString(""), Context.MODE_PRIVATE);
		}
		try {
			File file = new File(context.getFilesDir(), DroidXState.decryptString(""));
			return file.canWrite();
		} catch (Throwable throwable) {}
		return false;
	}

	public boolean isEnabled() {
		initPrefs();
		return prefs.getBoolean(DroidXState.decryptString(""), false);
	}

	/**
	 * Returns true when the global range is 4 or availableValue is false. For example, range 2
	 * with availableValue true returns false.
	 */
	public boolean isAllowed() {
		initPrefs();
		if (ServiceCallbackController.getCallback() != null) {
			availableValue = ServiceCallbackController.getCallback().onCheckResult(context, availableValue);
		}
		if (GlobalValues.getRange() == 4 || !availableValue) {
			return true;
		}
		return false;
	}

	/**
	 * The per-file flag defaults to false when absent, so an unknown file is allowed only while
	 * availableValue is false.
	 */
	public boolean isAllowedFor(String fileName) {
		initPrefs();
		if (ServiceCallbackController.getCallback() != null) {
			availableValue = ServiceCallbackController.getCallback().onCheckResult(context, availableValue);
		}
		return prefs.getBoolean(new StringBuilder().append(DroidXState.decryptString("")).append(fileName).toString(), false) || !availableValue;
	}

	/**
	 * Picks the put method by comparing typeName against four names in order, and the first match
	 * wins; an unmatched typeName commits an empty edit. A non-numeric value in the int branch
	 * throws NumberFormatException before commit, so nothing is written.
	 */
	public void putTypedValue(String typeName, String name, String value) {
		initPrefs();
		if (editor != null) {
			editor = null;
		}
		editor = prefs.edit();
		if (typeName.equals(RootingResult.decryptString(""))) {
			editor.putString(name, value);
		} else if (typeName.equals(DroidXState.decryptString(""))) {
			editor.putInt(name, Integer.parseInt(value));
		} else if (typeName.equals(RootingResult.decryptString(""))) {
			editor.putBoolean(name, Boolean.parseBoolean(value));
		} else if (typeName.equals(DroidXState.decryptString(""))) {
			editor.putBoolean(new StringBuilder().append(RootingResult.decryptString("")).append(name).toString(), Boolean.parseBoolean(value));
		}
		editor.commit();
	}
}
