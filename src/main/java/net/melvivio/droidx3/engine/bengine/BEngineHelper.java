/*
 * Drives a native scanning engine through BEngineJNI and reports its progress to registered
 * EngineResultObserver objects. start registers the observer and calls startEngine, which sets the
 * server settings, loads the native library, checks the data directory and then calls loadEngine;
 * loadEngine reads the engine version and restores engine files from the assets when that version
 * is below a fixed threshold. Most scan entry points check the stop flag, set the global engine
 * state to RUNNING and start a ScanThread with this object as listener. onResult posts the
 * thread's ScanState to the main looper and clears the idle, busy and pending flags. Most flags,
 * the error code and the observer list are static, so every instance shares them.
 */
package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;

import net.melvivio.d3o.scan.ResultListener;
import net.melvivio.d3o.scan.MapResultSink;
import net.melvivio.d3o.scan.EngineHandler;
import net.melvivio.d3o.scan.CrashHandler;
import net.melvivio.d3o.scan.NullResultSink;
import net.melvivio.d3o.scan.CrashHandler2;
import net.melvivio.d3o.scan.ScanState;
import net.melvivio.d3o.scan.VersionFetchTask;
import net.melvivio.d3o.scan.ScanThread;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class BEngineHelper implements IEngineHelper, ResultListener {
	/**
	 * Written by loadEngine and updateEngineVersion. getDataDir returns it, or a decoded default
	 * while it is still null.
	 */
	private static String engineVersion;
	/**
	 * Host, port, path and timeout are all overwritten by startEngine. The service callback can
	 * then override host, path and port. updateEngineVersion and getVersion read the results.
	 */
	private String serverHost = DroidXState.decode("");
	private int serverPort = 443;
	private String serverPath = DroidXState.decode("");
	/**
	 * startEngine sets this to GlobalValues.getTimeout() divided by 1000, so 8000 gives 8. Integer
	 * division drops fractions: 1500 gives 1.
	 */
	private int timeoutSeconds = 8;
	private String dataPath = DroidXState.decode("");
	/**
	 * Guard against starting a second scan. Only isUpdateNeeded, isMalicious, setRealtimeEnabled
	 * and setFolders check it and then set it to false; onResult and isInitialized set it back to
	 * true.
	 */
	private static boolean idle = true;
	/**
	 * Set by loadEngine from errorCode and cleared by copyAssets when a copy fails. While it is
	 * true, startEngine skips loading and reports state 0 to every observer.
	 */
	private static boolean initialized = false;
	private static final String DEFAULT_HOST_KEY = DroidXState.decode("");
	private static final String DEFAULT_PATH_KEY = DroidXState.decode("");
	private static final int DEFAULT_PORT = 443;
	/**
	 * Set to 1 by isInitialized, which refuses a second call while it stays 1. onResult and
	 * loadEngine reset it to 0.
	 */
	private static int busyState = 0;
	/**
	 * Level read from GlobalValues in setRealtimeEnabled: 0 selects ACTION_SCAN_DEFAULT and any
	 * other value selects ACTION_SCAN_NEW. The stop-flag path in that method uses the mode left by
	 * the previous call.
	 */
	private int mode = 0;
	/**
	 * Read through getResultCode. No method in this class assigns it after initialisation.
	 */
	private int resultCode = 2;
	/**
	 * Set after each update attempt by measurePatternSize. It is 0 whenever the update result is
	 * null, empty or starts with '*'.
	 */
	private static int patternSize = 0;
	/**
	 * Map from long ids to names. It is reachable only through getIdToName.
	 */
	private HashMap<Long, String> idToName = new HashMap<Long, String>();
	
	/**
	 * While this is true, startEngine waits up to MAX_WAIT_COUNT × 200 ms = 16 × 200 = 3200 ms
	 * before loading. isInitialized and onResult clear it.
	 */
	public static boolean pending = false;
	private static final int MAX_WAIT_COUNT = 16; 
	/**
	 * Observer list shared by every instance. start keeps at most one entry per observer id by
	 * removing the old entry before adding the new one.
	 */
	private static ArrayList<EngineResultObserver> observers = new ArrayList<EngineResultObserver>();
	/**
	 * 0 after a clean load, 101 when isDataDirValid fails and 102 when an asset copy fails.
	 * startEngine and loadEngine pass it to every observer through onStateChanged.
	 */
	private static int errorCode = 0;
	
	/**
	 * getVersion sets this flag and polls until it turns false. setVersionWaiting and
	 * setVersionResult are how other code clears it and supplies the result text.
	 */
	private static boolean versionWaiting = false;
	private static String versionResult = null;
	
	/**
	 * Stays null until startEngine stores it. setOption is the only method that checks it for
	 * null; the others use it directly.
	 */
	private Context context;
	
	
	/**
	 * Action codes serve both as the ScanThread task id and as the progress value sent to
	 * observers. matchesHash and removeFolder set currentAction to the raw values 3 and 6.
	 */
	private static final int ACTION_SCAN_DEFAULT = 0;
	private static final int ACTION_SCAN_APP = 1;
	private static final int ACTION_SCAN_PATH = 2;
	@SuppressWarnings("unused")
	private static final int ACTION_RESERVED = 12;
	private static final int ACTION_SCAN_DIR = 4;
	private static final int ACTION_SCAN_LIST = 5;
	private static final int ACTION_UPDATE = 10;
	private static final int ACTION_SCAN_APK = 13;
	private static final int ACTION_SCAN_ENGINE = 7;
	private static final int ACTION_SCAN_QUICK = 9;
	private static final int ACTION_SCAN_INSTALLED = 11; 
	private static final int ACTION_SCAN_NEW = 8;
	private static final int ACTION_SCAN_FILE = 14;
	
	/**
	 * startEngine returns early while this equals ACTION_UPDATE, so a second load cannot overlap
	 * one still in progress. resetAction puts it back to ACTION_SCAN_DEFAULT.
	 */
	private int currentAction;
	
	public static int getPatternSize() {
		return patternSize;
	}
	
	public static int setBusyState(int in) {
		return busyState = in;
	}
	
	// Returns 0 when a new version was installed, 1 when already up to date, 2 when no update took place.
	private int updateEngineVersion(Context context) {
		int result = 2;
		// Without an active network no native call is made and the method returns 2 at once.
		if (!isNetworkAvailable(context))
		{
			DXLog.logDebug(DroidXState.decode(""), DroidXState.decode(""));
			result = 2;
			return result;
		}
		
		String engineHost = serverHost;
		int enginePort = serverPort;
		String enginePath = serverPath;
		
		// replaceFirst removes only the first match of the decoded text, and it treats that text
		// as a regular expression.
		if (engineHost.startsWith(DroidXState.decode("")))
		{
			engineHost = engineHost.replaceFirst(DroidXState.decode(""), "");
		}
		
		DXLog.logInfo(DroidXState.decode(""), new StringBuilder().insert(0, DroidXState.decode("")).append(engineHost).append(DroidXState.decode("")).append(enginePort).toString() );
		DXLog.logInfo(DroidXState.decode(""), new StringBuilder().insert(0, DroidXState.decode("")).append(enginePath).append(DroidXState.decode("")).append(timeoutSeconds).toString() );
		
		// A native version string longer than 11 characters that splits into two or more parts
		// keeps only its first part. Shorter strings are used whole.
		String engineVersion = BEngineJNI.GetVersion(dataPath, 0);
		
		if (engineVersion.length() > 11) {
			String[] items = engineVersion.split(DroidXState.decode(""));
			if (items.length > 1) {
				engineVersion = items[0];
			}
		}
		
		// A non-null last-error text is used as the version sent with the update. Otherwise the
		// version is built from the package versionName and versionCode around a decoded
		// separator, so "3.1" and 42 give "3.1", the separator, then "42".
		String newVersion = GlobalValues.getLastError();
		String version2;
		if (newVersion == null) {
			try {
				String ver1 = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
				int ver2 = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
				newVersion = new StringBuilder().insert(0, ver1).append(DroidXState.decode("")).append(ver2).toString();
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				newVersion = "";
			} finally {
				// The update runs in the finally block, so it still happens with an empty version
				// string after NameNotFoundException.
				version2 = BEngineJNI.UpdateEngine(this, enginePath, engineHost, enginePort, dataPath, timeoutSeconds, newVersion );
			}
		} else {
			DXLog.logDebug(DroidXState.decode(""), new StringBuilder().insert(0, DroidXState.decode("")).append(newVersion).toString() );
			version2 = BEngineJNI.UpdateEngine(this, enginePath, engineHost, enginePort, dataPath, timeoutSeconds, newVersion );
		}
		
		// Measured before the result is classified, so patternSize is refreshed even when the
		// update gives no usable version.
		patternSize = this.measurePatternSize(context, version2);
		
		// A null, empty or '*'-prefixed reply gives 2. A reply equal to the installed version
		// gives 1. Any other reply replaces the local version and gives 0.
		if (version2 == null || version2.length() < 1 || version2.charAt(0) == '*') {
			DXLog.logDebug(DroidXState.decode(""), version2);
			result = 2;
		} else if (engineVersion.equals(version2)) {
			DXLog.logDebug(DroidXState.decode(""), new StringBuilder().insert(0, engineVersion).append(DroidXState.decode("")).append(version2).append(DroidXState.decode("")).toString() );
			result = 1;
		} else {
			DXLog.logDebug(DroidXState.decode(""), new StringBuilder().insert(0, engineVersion).append(DroidXState.decode("")).append(version2).append(DroidXState.decode("")).toString() );
			engineVersion = version2;
			result = 0;
		}
		
		// On failure this stores the version read before the update, so the static field and
		// GlobalValues still receive a value.
		BEngineHelper.engineVersion = engineVersion;
		GlobalValues.setServerAddress(engineVersion);
		return result;		
	}
	
	/**
	 * Uses the same invalid-result test as updateEngineVersion. It asks the native side for a size
	 * only when the test passes, passing 0 and ignoring the target text.
	 */
	private int measurePatternSize(Context context, String target) {
		int result = 0;
		
		if (target == null || target.length() < 1 || target.charAt(0) == '*') {
			result = 0;
		} else {
			result = BEngineJNI.MeasurePatternSize(0);
		}
		
		return result;
	}
	
	public static int getResultCode(BEngineHelper inst) {
		return inst.resultCode;
	}

	public static int updateEngineFor(BEngineHelper inst, Context context) {
		return inst.updateEngineVersion(context);
	}
	
	public static Context getContext(BEngineHelper inst) {
		return inst.context;
	}
	
	public BEngineHelper() {
		super();
		
		// The constructor changes the global engine state, so creating an instance marks the
		// engine IDLE even while another instance is running.
		DroidXState.setEngineState(DroidXState.EngineState.IDLE);
		
		this.currentAction = ACTION_SCAN_DEFAULT;
	}
	
	private String readAssetVersion(Context context) {
		String result = "";
		try {
			// Reads at most 1024 bytes of the decoded asset in one read call, so only the first
			// chunk the stream returns is examined.
			InputStream inStream = context.getAssets().open(DroidXState.decode(""));
			byte[] arrayBuffer = new byte[1024];
			int n = 0;
			
			if(null != inStream) n = inStream.read(arrayBuffer);
			if(n >= 4)
			{
				// build id stored as a little-endian int after the 4-byte header
				ByteBuffer tempBuffer = ByteBuffer.wrap(arrayBuffer, 4, 8);
				tempBuffer.order(ByteOrder.LITTLE_ENDIAN);
				int buildId = tempBuffer.getInt();
				result = String.valueOf(buildId);
			}
			// Reformats the id as its first 8 digits, a decoded separator, then digits 8 and 9, so
			// 1234567890 becomes "12345678", the separator, "90". A shorter value, or an empty one
			// when fewer than 4 bytes were read, makes substring throw IndexOutOfBoundsException.
			// The catch then returns the unformatted value.
			result = new StringBuilder().insert(0, result.substring(0, 8)).append(DroidXState.decode("")).append(result.substring(8, 10)).toString();
		}
		catch(IndexOutOfBoundsException e){
			DXLog.logError(DroidXState.decode(""), e.getStackTrace().toString());
		}
		catch(IOException e){
			DXLog.logError(DroidXState.decode(""), e.getStackTrace().toString());
		}
		catch(NullPointerException e){
			DXLog.logError(DroidXState.decode(""), e.getStackTrace().toString());
		}
		return result;
	}
	
	public static String setVersionResult(String in) {
		return versionResult = in;
	}
	
	public static ArrayList getObservers() {
		return observers;
	}
	
	public static HashMap getIdToName(BEngineHelper inst) {
		return inst.idToName;
	}
	
	/**
	 * Returns null for an empty message. A message with the decoded error prefix becomes a risk
	 * level of -2 or -1. Any other message must split into exactly two parts, a path and a number:
	 * 0 gives score 0 and null, values below 10 (negatives included) give score 1, and larger
	 * values give score 2. For example, path plus "15" returns a result with score 2 and name
	 * "15". A non-numeric count throws NumberFormatException, which is not caught here.
	 */
	private ScanResult parseScanResult(String message, ScanResult result) {
		if (message.length() <= 0) {
			return null;
		}
		
		if (message.startsWith(DroidXState.decode(""))) {
			DXLog.logError(DroidXState.decode(""), new StringBuilder().insert(0, DroidXState.decode("")).append(message).toString() );
			
			// substring(2) drops the first two characters of the message before splitting. The
			// first item picks the risk level.
			final String[] items = message.substring(2).split(DroidXState.decode(""));
			
			if (DroidXState.decode("").equals(items[0])) {
				result.setRiskLevel(-2);
			} else {
				result.setRiskLevel(-1);
			}
			return result;
		} else {
			final String[] items = message.split(DroidXState.decode(""));
			
			if (items.length == 2) {
				if (Integer.parseInt(items[1]) == 0) {
					result.setScore(0);
				} else if (Integer.parseInt(items[1]) < 10) {
					result.setScore(1);
				} else {
					result.setScore(2);
				}
				result.setFilePath(items[0]);
				result.setName(items[1]);
				
				if (result.getScore() == 0) {
					DXLog.logDebug(DroidXState.decode(""), DroidXState.decode(""));
					result = null;
				}
				return result;
			} else {
				DXLog.logDebug(DroidXState.decode(""), DroidXState.decode(""));
			}
		}
		return null;
	}

	public static ScanResult parseScanResultFor(BEngineHelper inst, String message, ScanResult result) {
		return inst.parseScanResult(message, result);
	}
	
	private void resetAction() {
		this.currentAction = ACTION_SCAN_DEFAULT;
	}
	
	/**
	 * Copies every file in a decoded asset folder into the app files directory under a decoded
	 * path. A failed file sets errorCode to 102 and clears initialized, but the loop moves on to
	 * the next file. A failed listing, including a null array, hits the outer catch with the same
	 * effect.
	 */
	private void copyAssets(Context context) {
		InputStream in = null;
		OutputStream out = null;
		
		try
		{
			final AssetManager assetManager = context.getAssets();
			final String[] files = assetManager.list(DroidXState.decode(""));
			
			for(int i = 0; i < files.length; i++)
			{
				try
				{
					in = assetManager.open(new StringBuilder().insert(0, DroidXState.decode("")).append(files[i]).toString() );
					out = new FileOutputStream(new StringBuilder().insert(0, context.getFilesDir().getAbsolutePath()).append(DroidXState.decode("")).append(files[i]).toString() );
					this.copyStream(in, out);
					out.flush();
				}
				catch(Exception e)
				{
					DXLog.logError(DroidXState.decode(""), e.getMessage() );
					initialized = false;
					errorCode = 102;
				}
				finally
				{
					try
					{
						if(in != null) in.close();
						if(out != null) out.close();
						in = null;
						out = null;
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
				}
			}
		}
		catch(Exception e)
		{
			initialized = false;
			DXLog.logError(DroidXState.decode(""), e.getMessage() );
			errorCode = 102;
		}
	}
	
	public static void resetActionOf (BEngineHelper inst) {
		inst.resetAction();
	}
	
	public static void copyAssetsFor (BEngineHelper inst, Context context) {
		inst.copyAssets( context );
	}

	
	/**
	 * Runs in a fixed order: progress report, stop check, server defaults, already-initialized
	 * shortcut, reentrancy guard, native load, data-prefix setup, directory check, callback
	 * overrides, pending wait, and finally loadEngine. Each failure exit resets the action and
	 * sets the engine IDLE. The stop exit reports -100 only to the calling observer and leaves the
	 * state unchanged.
	 */
	private void startEngine(Context context, EngineResultObserver observer) {
		this.context = context;
		observer.onProgress( ACTION_UPDATE);
		
		// Stopping applies only to an engine that is already initialized. A first start still
		// loads even when detection is stopped.
		if (DroidXState.isDetectionStop() && initialized)
		{
			observer.onStateChanged(-100);
			return;
		}
		DroidXState.setEngineState(DroidXState.EngineState.RUNNING);
		
		serverHost = DroidXState.decode("");
		serverPort = DEFAULT_PORT;
		// The observer id becomes the server path unless the service callback supplies another
		// one.
		serverPath = observer.getObserverId();
		timeoutSeconds = GlobalValues.getTimeout() / 1000;
		
		if (initialized)
		{
			DroidXState.setEngineState(DroidXState.EngineState.IDLE);
			for (EngineResultObserver ob : this.observers) {
				ob.onStateChanged(0);
			}
			this.resetAction();
			
			return;
		}
		
		// The engine has not loaded yet. If another call already holds ACTION_UPDATE, this call
		// returns without notifying anyone.
		final int STATUS_CODE = this.getStatusCode();

		if (ACTION_UPDATE == STATUS_CODE) {
			return;
		} else {
			this.currentAction = ACTION_UPDATE;
		}
		
		boolean loadedEngine = BEngineJNI.loadEngine(this.context);
		if (!loadedEngine) {
			for (EngineResultObserver ob : this.observers) {
				ob.onStateChanged(100);
			}
			this.resetAction();
			DroidXState.setEngineState(DroidXState.EngineState.IDLE);
			return;
		} else {
			// The prefix is the files-dir path cut before the first occurrence of a decoded text
			// followed by the package name. If that text is absent, indexOf returns -1 and
			// substring throws.
			String dataDirPrefix = context.getFilesDir().getAbsolutePath().substring(0, context.getFilesDir().getAbsolutePath().indexOf(new StringBuilder().insert(0, DroidXState.decode("")).append(context.getPackageName()).toString() ));
			DXLog.logDebug(DroidXState.decode(""), dataDirPrefix);
			BEngineJNI.SetDataDirPreFix(dataDirPrefix);
		}
		
		if (!isDataDirValid()) {
			BEngineHelper.errorCode = 101;
			
			for (EngineResultObserver ob : this.observers) {
				ob.onStateChanged(BEngineHelper.errorCode);
			}
			this.resetAction();
			DroidXState.setEngineState(DroidXState.EngineState.IDLE);
			return;
		}
		
		if(null != ServiceCallbackController.getCallback()) {
			// host, path and port supplied by the service callback
			String[] data = ServiceCallbackController.getCallback().getFileList();
			// Callback values are applied only when exactly three entries come back. Each empty
			// entry keeps its default, and a port that fails to parse is logged and stays 443.
			if(null != data && data.length == 3) {
				if (data[0] != null && data[0].length() > 0) {
					this.serverHost = data[0];
				}
				if (data[1] != null && data[1].length() > 0) {
					this.serverPath = data[1];
				}
				if (data[2] != null && data[2].length() > 0) {
					try {
						this.serverPort = Integer.parseInt(data[2]);
					} catch (NumberFormatException e) {
						DXLog.logError(DroidXState.decode(""), new StringBuilder().insert(0, DroidXState.decode("")).append(e.getMessage()).toString());
					}
				}
				
			}
		}
		
		int counter = 0;
		// The loop gives up after 16 rounds even if pending is still true, and loading then goes
		// ahead anyway.
		while(counter != MAX_WAIT_COUNT && pending) {
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			counter++;
		}
		
		this.loadEngine();
	}
	
	private void copyStream(InputStream in, OutputStream out) throws IOException
	{
		// Copies in 1024-byte chunks until read returns -1. Closing both streams is left to the
		// caller.
		final int BUFFER_SIZE = 1024;
		
		byte[] buffer = new byte[BUFFER_SIZE];
		int read = 0;
		
		while(true)
		{
			read = in.read(buffer);
			if(read == -1) { break; }
			out.write(buffer, 0, read);
		}
	}
	
	private void dispatchResult(ScanState state) {
		// The state travels inside the EngineHandler object. The message itself is an empty
		// message with what = 0, sent to a handler bound to the main Looper.
		new EngineHandler(this, Looper.getMainLooper(), state).sendEmptyMessage(0);
	}
	
	public static void dispatchResultFor(BEngineHelper inst, ScanState state) {
		inst.dispatchResult(state);
	}
	

	/**
	 * Synchronized so two loads on the same instance cannot interleave their reads of the version
	 * and their asset copies.
	 */
	private synchronized void loadEngine() {
		// Cleared first so a 101 or 102 from an earlier attempt does not block this load. Only
		// copyAssets can set it again below.
		BEngineHelper.errorCode = 0;
		int versionNumber = 0;
		String engineVersion = BEngineJNI.GetVersion(dataPath, 0);
		String deviceId = this.readAssetVersion(context);
		String appVersion = "";
		if (engineVersion.length() > 11) {
			String[] items = engineVersion.split(DroidXState.decode(""));
			if (items.length > 1) {
				engineVersion = items[0];
				appVersion = items[1];
			}
		}
		// The device id and app name are stored only when non-empty, so a failed read leaves the
		// earlier GlobalValues entries in place.
		if(0 != deviceId.length())
			GlobalValues.setDeviceId(deviceId);
		
		if(0 != appVersion.length())
			GlobalValues.setAppName(appVersion);
		
		DXLog.logDebug(DroidXState.decode(""), new StringBuilder().insert(0, DroidXState.decode("")).append(engineVersion).toString() );
		DXLog.logDebug(DroidXState.decode(""), new StringBuilder().insert(0, DroidXState.decode("")).append(deviceId).toString() );
		DXLog.logDebug(DroidXState.decode(""), new StringBuilder().insert(0, DroidXState.decode("")).append(appVersion).toString() );
		
		try {
			// The first 8 characters are parsed as an int: "12345678..." gives 12345678. A short
			// or non-numeric version throws, the exception is swallowed and the number stays 0,
			// which forces the asset copy below.
			versionNumber = Integer.parseInt(engineVersion.substring(0, 8));
		} catch (Exception e) {}
		// engines older than the bundled one are replaced from the assets
		if (versionNumber < 20191104) {
			DXLog.logDebug(DroidXState.decode(""), versionNumber + DroidXState.decode(""));
			this.copyAssets(context);
			
			// Only the engine version is read again after the copy. appVersion keeps the value
			// from the first read.
			engineVersion = BEngineJNI.GetVersion(dataPath, 0);
			if (engineVersion.length() > 11) {
				String[] items = engineVersion.split(DroidXState.decode(""));
				if (items.length > 1) {
					engineVersion = items[0];
				}
			}
		}
		
		BEngineHelper.engineVersion = engineVersion;
		DXLog.logDebug(DroidXState.decode(""), new StringBuilder().insert(0, DroidXState.decode("")).append(BEngineHelper.engineVersion).toString() );
		BEngineHelper.busyState = 0;
		// Initialization counts as successful only if no copy failure raised errorCode above 0.
		BEngineHelper.initialized = BEngineHelper.errorCode <= 0;
		DXLog.logDebug(DroidXState.decode(""), DroidXState.decode(""));
		
		for (EngineResultObserver ob : observers) {
			ob.onStateChanged(BEngineHelper.errorCode);
		}
		this.resetAction();
		DroidXState.setEngineState(DroidXState.EngineState.IDLE);
	}


	public static boolean isInitialized2() {
		return initialized;
	}
	
	/**
	 * Claims the busy state instead of querying it. The first call sets busyState to 1, marks the
	 * engine idle, clears pending and returns true; further calls return false until onResult or
	 * loadEngine resets busyState.
	 */
	@Override
	public boolean isInitialized() {
		if (BEngineHelper.busyState == 1) {
			DXLog.logWarning(DroidXState.decode(""), DroidXState.decode(""));
			return false;
		}
		this.idle = true;
		BEngineHelper.busyState = 1;
		DXLog.logInfo(DroidXState.decode(""), DroidXState.decode(""));
		pending = false;
		this.resetAction();
		DroidXState.setEngineState(DroidXState.EngineState.IDLE);
		return true;
	}

	/**
	 * A missing directory counts as valid. An existing one is valid only if it is a readable and
	 * writable directory that is not empty and whose every entry is readable and writable. This
	 * needs context, which startEngine sets first.
	 */
	public boolean isDataDirValid() {
		boolean result = false;
		File destDir = new File(new StringBuilder().insert(0, context.getFilesDir().getAbsolutePath()).append(DroidXState.decode("")).toString());
		
		if (destDir.exists())
		{
			if(!destDir.canRead() || !destDir.canWrite() || !destDir.isDirectory())
			{
				result = false;
			}
			else
			{
				if(destDir.listFiles().length == 0)
				{
					result = false;
				}
				else
				{
					boolean isFileSystemOk = true;
					File files[] = destDir.listFiles();
					for(File f : files)
					{
						if(!f.canRead() || !f.canWrite())
						{
							isFileSystemOk = false;
							break;
						}
					}
					
					result = isFileSystemOk;
				}
			}
		}
		else
		{
			result = true;
		}
		return result;
	}
	
	private boolean isNetworkAvailable(Context currentContext) {
		ConnectivityManager connectivityManager = (ConnectivityManager) currentContext.getSystemService(DroidXState.decode(""));
		if (connectivityManager == null) {
			return false;
		}
		
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		
		boolean result = false;
		// Only these five connection types count. An active network of any other type returns
		// false.
		if (activeNetworkInfo != null && (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI ||
											activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE ||
											activeNetworkInfo.getType() == ConnectivityManager.TYPE_BLUETOOTH ||
											activeNetworkInfo.getType() == ConnectivityManager.TYPE_ETHERNET ||											
											activeNetworkInfo.getType() == ConnectivityManager.TYPE_VPN)) {
			result = true;
		}
		
		return result;
	}

	public static boolean setVersionWaiting(boolean in) {
		return versionWaiting = in;
	}
	
	public static int getBusyState() {
		return busyState;
	}

	public static int getTimeoutSeconds(BEngineHelper inst) {
		return inst.timeoutSeconds;
	}

	@Override
	public boolean isEngineReady() {
		this.startQuickScan();
		return false;
	}

	@Override
	public boolean isUpdateNeeded() {
		if (DroidXState.isDetectionStop()) {
			final ScanState state = new ScanState(this);
			ScanState.setStatus(state, -100);
			ScanState.setCode(state, ACTION_SCAN_ENGINE);
			this.dispatchResult(state);
			return false;
		}
		// The RUNNING state is set before the idle check, so a call refused because a scan is
		// running still leaves the state RUNNING.
		DroidXState.setEngineState(DroidXState.EngineState.RUNNING);
		
		if (!idle) {
			return false;
		}
		idle = false;

		ScanThread scanThread = new ScanThread(this, context, ACTION_SCAN_ENGINE, null, null);
		scanThread.addListener(this);
		scanThread.start();
		return true;
	}
	
	@Override
	public boolean isMalicious(String path) {
		if (DroidXState.isDetectionStop()) {
			final ScanState state = new ScanState(this);
			ScanState.setStatus(state, -100);
			ScanState.setCode(state, ACTION_SCAN_DIR);
			this.dispatchResult(state);
			return false;
		}
		DroidXState.setEngineState(DroidXState.EngineState.RUNNING);
		
		// Only an existing directory is scanned. A null path, a missing path or a plain file
		// returns false without starting a thread.
		if (path == null) {
			return false;
		}
		
		File targetFile = new File(path);
		if(!targetFile.exists()) {
			return false;
		}
		if(!targetFile.isDirectory()) {
			return false;
		}
		
		if (!idle) {
			return false;
		}

		idle = false;
		
		ScanThread scanThread = new ScanThread(this, context, ACTION_SCAN_DIR, path, null);
		scanThread.addListener(this);
		scanThread.start();
		return true;
	}
	
	@Override
	public boolean setRealtimeEnabled(boolean arg0) {
		if (DroidXState.isDetectionStop()) {
			final ScanState state = new ScanState(this);
			ScanState.setStatus(state, -100);
			ScanState.setCode(state, (0 == this.mode ? ACTION_SCAN_DEFAULT : ACTION_SCAN_NEW));
			this.dispatchResult(state);
			return false;
		}
		DroidXState.setEngineState(DroidXState.EngineState.RUNNING);
		
		if (!idle) {
			return false;
		}
		idle = false;
		

		// The boolean argument plays no part here; the level from GlobalValues alone chooses the
		// scan type.
		this.mode = GlobalValues.getLevel();
		
		ScanThread scanThread;
		
		if (this.mode == 0) {
			scanThread = new ScanThread(this, context, ACTION_SCAN_DEFAULT, null, null);
		} else {
			scanThread = new ScanThread(this, context, ACTION_SCAN_NEW, null, null);
		}
		scanThread.addListener(this);
		scanThread.start();
		return true;
	}

@Override
	public boolean setFolders(ArrayList<String> paths) {
		if (DroidXState.isDetectionStop()) {
			final ScanState state = new ScanState(this);
			ScanState.setStatus(state, -100);
			ScanState.setCode(state, ACTION_SCAN_LIST);
			this.dispatchResult(state);
			return false;
		}
		DroidXState.setEngineState(DroidXState.EngineState.RUNNING);
		
		boolean result = false;
		if (paths == null || paths.size() == 0) {
			result = false;
		} else {
			ArrayList<String> newPaths = new ArrayList<String>();
			
			for (String fileItem : paths) {
				String file = fileItem;
				// Drops one trailing decoded character from each path and keeps only paths that
				// exist. For example, three paths with one existing give a one-entry list, while
				// none existing returns false before the idle check.
				if (file.endsWith(DroidXState.decode(""))) {
					file = file.substring(0,file.length() - 1);
				}
				if (new File(file).exists()) {
					newPaths.add(file);
				}
			}
				
			if (newPaths.size() == 0) {
				return false;
			} else if (!idle) {
				return false;
			}
			
			idle = false;
			
			final ScanThread scanThread = new ScanThread(this, context, ACTION_SCAN_LIST, newPaths, null);
			scanThread.addListener(this);
			scanThread.start();
			
			result = true;
		}
		return result;
	}

	@Override
	public String getDataDir() {
		if (engineVersion == null) {
			return DroidXState.decode("");
		}
		return engineVersion;
	}
	

	@Override
	public boolean isPackageInstalled(String key_paramStart) {
		for (EngineResultObserver ob : observers) {			
			if (key_paramStart.equals(ob.getObserverId())) {				
				this.currentAction = ACTION_SCAN_NEW;
				ob.onProgress(currentAction);
				break;
			}
		}
		
		this.startQuickScan();
		return false;
	}

	@Override
	public boolean isRooted() {
		if (DroidXState.isDetectionStop()) {
			final ScanState state = new ScanState(this);
			ScanState.setStatus(state, -100);
			ScanState.setCode(state, ACTION_UPDATE);
			this.dispatchResult(state);
			return false;
		}
		DroidXState.setEngineState(DroidXState.EngineState.RUNNING);
		
		// Unlike the directory and folder scans, this one ignores the idle flag, so it can run
		// alongside another scan.
		ScanThread scanThread = new ScanThread(this, context, ACTION_UPDATE, null, null);
		scanThread.addListener(this);
		scanThread.start();
		return true;
	}

	@Override
	public boolean isExcluded(String path) {
		for (EngineResultObserver ob : observers) {			
			if (path.equals(ob.getObserverId())) {
				this.currentAction = ACTION_SCAN_ENGINE;
				ob.onProgress(currentAction);
				break;
			}
		}
		// Sets serverPath before isRooted runs, so the update thread started there sees this path.
		this.serverPath = path;
		return this.isRooted();
	}

	@Override
	public boolean isFileSafe(String key_paramStart) {
		for (EngineResultObserver ob : observers) {			
			if (key_paramStart.equals(ob.getObserverId())) {				
				this.currentAction = ACTION_SCAN_QUICK;
				ob.onProgress(currentAction);
				break;
			}
		}
		
		return this.isRunning();
	}

	@Override
	public int getStatusCode() {
		return this.currentAction;
	}

	@Override
	public boolean isRunning() {
		if (DroidXState.isDetectionStop()) {
			final ScanState state = new ScanState(this);
			ScanState.setStatus(state, -100);
			ScanState.setCode(state, ACTION_SCAN_INSTALLED);
			this.dispatchResult(state);
			return false;
		}
		DroidXState.setEngineState(DroidXState.EngineState.RUNNING);
		
		// MapResultSink collects the results, and CrashHandler deals with exceptions the thread
		// does not catch.
		ScanThread scanThread = new ScanThread(this, context, ACTION_SCAN_INSTALLED, new MapResultSink(this), null);
		scanThread.addListener(this);
		scanThread.setUncaughtExceptionHandler(new CrashHandler(this) );
		scanThread.start();
		return true;
	}
	
	public void startQuickScan() {
		if (DroidXState.isDetectionStop()) {
			final ScanState state = new ScanState(this);
			ScanState.setStatus(state, -100);
			ScanState.setCode(state, ACTION_SCAN_QUICK);
			this.dispatchResult(state);
			return;
		}
		DroidXState.setEngineState(DroidXState.EngineState.RUNNING);
		
		// This uses NullResultSink and CrashHandler2, the counterparts of the pair used by
		// isRunning.
		ScanThread scanThread = new ScanThread(this, context, ACTION_SCAN_QUICK, new NullResultSink(this), null);
		scanThread.addListener(this);
		scanThread.setUncaughtExceptionHandler(new CrashHandler2(this) );
		scanThread.start();
	}

	@Override
	public void removeTarget(String path) {
		// With detection stopped, every observer gets a ScanResult with risk level -100 instead of
		// a scan, and the engine state is left as it was.
		if (DroidXState.isDetectionStop()) {
			ScanResult result = new ScanResult();
			result.setRiskLevel(-100);
			for (EngineResultObserver ob : observers) {
				ob.onScanResult(result);
			}
			this.resetAction();
			return;
		}
		DroidXState.setEngineState(DroidXState.EngineState.RUNNING);
		
		ScanThread scanThread = new ScanThread(this, context, ACTION_SCAN_FILE, path, null);
		scanThread.addListener(this);
		scanThread.start();
	}

	@Override
	public void scanTarget(String key_id) {
		for (EngineResultObserver ob : observers) {			
			if (key_id.equals(ob.getObserverId())) {
				// The break must follow the removal; continuing a for-each loop over a list that
				// has just changed would throw ConcurrentModificationException.
				this.observers.remove(ob);
				break;
			}
		}

	}

	@Override
	public boolean applyOption(String key_paramStart, boolean isStartEnable) {
		for (EngineResultObserver ob : observers) {			
			if (key_paramStart.equals(ob.getObserverId())) {				
				this.currentAction = ACTION_SCAN_LIST;
				ob.onProgress(currentAction);
				break;
			}
		}

		return this.setRealtimeEnabled(isStartEnable);
	}

	
	@Override
	public void setResultObserver(EngineResultObserver observer) {
		// Removes the given observer from the shared list by equals. It does not add anything.
		this.observers.remove(observer);
	}

	@Override
	public boolean matchesHash(String key_paramStart, String hash) {
		for (EngineResultObserver ob : observers) {			
			if (key_paramStart.equals(ob.getObserverId())) {
				this.currentAction = 3;
				ob.onProgress(currentAction);
				break;
			}
		}
		// The hash string is passed on as a directory path, so isMalicious returns false unless it
		// names an existing directory.
		return this.isMalicious(hash);
	}

	@Override
	public boolean scanFiles(String key_paramStart, ArrayList<String> paths) {
		// Set before the loop, so currentAction changes even when no observer id matches. The
		// sibling methods change it only on a match.
		this.currentAction = ACTION_SCAN_DIR;
		for (EngineResultObserver ob : observers) {			
			if (key_paramStart.equals(ob.getObserverId())) {				
				ob.onProgress(currentAction);
				break;
			}
		}
		
		return this.setFolders(paths);
	}

	@Override
	public void writeConfig(String key_paramStart, String packageName, boolean isDoubleCheck) {
		for (EngineResultObserver ob : observers) {
			if (key_paramStart.equals(ob.getObserverId())) {
				this.currentAction = ACTION_SCAN_APP;
				ob.onProgress(currentAction);
				break;
			}
		}
		
		this.setOption(packageName, isDoubleCheck);
	}
	
	@Override
	public boolean removeFolder(String path) {
		for (EngineResultObserver ob : observers) {			
			if (path.equals(ob.getObserverId())) {
				this.currentAction = 6;
				ob.onProgress(currentAction);
				break;
			}
		}
		return this.isUpdateNeeded();
	}
	
	@Override
	public void putSetting(String key_paramStart, String path) {
		for (EngineResultObserver ob : observers) {			
			if (key_paramStart.equals(ob.getObserverId())) {				
				this.currentAction = ACTION_SCAN_PATH;
				ob.onProgress(currentAction);
				break;
			}
		}
		this.removeTarget(path);
	}
	
	@Override
	public void setOption(String packageName, boolean isDoubleCheck) {
		if (DroidXState.isDetectionStop()) {
			ScanResult result = new ScanResult();
			result.setRiskLevel(-100);
			for (EngineResultObserver ob : observers) {
				ob.onScanResult(result);
			}	
			this.resetAction();
			return;
		}
		DroidXState.setEngineState(DroidXState.EngineState.RUNNING);
		
		if (context == null) {
			for (EngineResultObserver ob : observers) {
				ob.onScanResult(null);
			}	
			this.resetAction();
			DroidXState.setEngineState(DroidXState.EngineState.IDLE);
		} else if (packageName == null || DroidXState.decode("").equals(packageName))   {
			DXLog.logDebug(DroidXState.decode(""), DroidXState.decode(""));
			for (EngineResultObserver ob : observers) {
				ob.onScanResult(null);
			}	
			this.resetAction();
			DroidXState.setEngineState(DroidXState.EngineState.IDLE);
		} else {
			final PackageManager pm = context.getPackageManager();
			PackageInfo info = null;
			try {
				info = pm.getPackageInfo(packageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				DXLog.logDebug(DroidXState.decode(""), DroidXState.decode(""));
				for (EngineResultObserver ob : observers) {
					ob.onScanResult(null);
				}	
				this.resetAction();
				DroidXState.setEngineState(DroidXState.EngineState.IDLE);
				return;
			}
			
			// Without double checking, an app whose sourceDir starts with a decoded prefix gets a
			// null result and no scan. Otherwise the scan receives the package name and sourceDir
			// as a two-element array.
			final String sourceDir = info.applicationInfo.sourceDir;

			if (!isDoubleCheck) {
				if (sourceDir != null) {					
					if (sourceDir.startsWith(DroidXState.decode(""))) {
						for (EngineResultObserver ob : observers) {
							ob.onScanResult(null);
						}	
						this.resetAction();
						DroidXState.setEngineState(DroidXState.EngineState.IDLE);
						return;
					}
				}
			}
			final String[] params = new String[] {packageName, sourceDir};
			
			final ScanThread scanThread = new ScanThread(this, context, ACTION_SCAN_APK, params, null);
			scanThread.addListener(this);
			scanThread.start();
		}
	}

	@Override
	public void start(Context context, EngineResultObserver callback) {
		for (EngineResultObserver ob : observers) {
			// Removes at most one entry with the same id and then breaks, which avoids
			// ConcurrentModificationException. The new callback is always added, so that id
			// appears once afterwards.
			if (callback.getObserverId().equals(ob.getObserverId())) {
				observers.remove(ob);
				break;
			}
		}
		
		observers.add(callback);
		
		this.startEngine(context, callback);
	}

	@Override
	public String getVersion() {
		versionWaiting = true;
		
		VersionFetchTask task = new VersionFetchTask(this);
		String param = new StringBuilder().insert(0, this.serverHost).append(DroidXState.decode("")).append(this.serverPath).append(DroidXState.decode("")).toString();
		// From Honeycomb on, the task runs on the thread pool so it runs in parallel with other
		// tasks; older releases use plain execute.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, param);
		} else {
			task.execute(param);
		}
		
		// wait for the task to clear the flag
		int counter = 0;
		// Polls at most 200 × 20 ms = 4 s. On timeout versionWaiting stays true and the decoded
		// default is returned.
		while (versionWaiting && counter < 200) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			counter++;
		}
		
		if (!versionWaiting && versionResult != null) {
			StringBuffer buffer = new StringBuffer();
			String[] results = versionResult.split(DroidXState.decode(""));
			// Only the first part of the reply counts, and it is returned only when it starts with
			// a decoded prefix. Otherwise the decoded default is returned.
			if (results[0].startsWith(DroidXState.decode(""))) {
				buffer.append(results[0]);
				return buffer.toString();
			}
			return DroidXState.decode("");
		}
		return DroidXState.decode("");
	}

	@Override
	public void onResult(ScanThread scanThread) {
		// The state is posted before the flags clear, so a scan started from this thread cannot
		// begin until that post has been made.
		this.dispatchResult(ScanThread.getState(scanThread));
		idle = true;
		busyState = 0;
		pending = false;
	}
	
	@Override
	public void notifyResult(int errCode, String filePath, int [] filesize)
	{
		// Every registered observer receives each detection with the same arguments.
		for(EngineResultObserver o : observers)
		{
			o.onDetected(errCode, filePath, filesize);
		}
	}
	
}
