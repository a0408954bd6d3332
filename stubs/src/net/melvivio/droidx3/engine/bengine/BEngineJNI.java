/*
 * Stand-in for the anti-malware engine's native library (the JNI side of BEngineJNI), which is not here.
 * The project's src/main/java/net/melvivio/droidx3/engine/bengine/BEngineJNI.java declares these methods native; this
 * class is built in its place. It keeps that file's Java members as they are (setCallback, notifyCallback, loadEngine
 * with its library check; no library is loaded) and gives the natives the library code calls Java bodies. The engine
 * it stands for holds no malware patterns: a scan counts the apps and files it is given and finds nothing; an app it
 * cannot read is reported as an error. The rooting check looks on this device for su binaries, a superuser app and a
 * test-keys build, and reports each one it finds.
 */
package net.melvivio.droidx3.engine.bengine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import net.melvivio.d3o.scan.ResultSink;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class BEngineJNI{

	public static void setCallback(ResultSink cb)
	{
		callback = cb;
	}
	
	private static ResultSink callback = null;

	// The pattern set this engine carries: none, dated as the one the app bundles (loadEngine keeps it).
	private static final String PATTERN_VERSION = "20191104";
	// Where su binaries and superuser apps sit on a rooted device.
	private static final String[] ROOT_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
			"/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su"};

	private static String dataDirPrefix = "";
	private static final ArrayList<String> packages = new ArrayList<>(); // PackageBuild: one entry per installed app
	private static final ArrayList<File> files = new ArrayList<>(); // SetFolderList: the files under the folders
	private static boolean building = false;

	public static void SetDataDirPreFix(String dataDir) {
		dataDirPrefix = dataDir;
	}

	public static String GetVersion(String filePath, int timeoutMsec) {
		return PATTERN_VERSION;
	}

	public static int MeasurePatternSize(int timeoutMsec) {
		return 0;
	}

	/** No update server stands behind this engine: '*', no update took place. */
	public static String UpdateEngine(Object cbObj, String url, String id, int force, String callback, int timeoutMsec, String addParam) {
		return "*" + url;
	}

	/** An empty entry opens the app list, the next one closes it; each entry between describes one app. */
	public static String PackageBuild(int compressBuildExtra, String buildParam) {
		if (buildParam.length() == 0) {
			if (!building) {
				packages.clear();
			}
			building = !building;
		} else if (building) {
			packages.add(buildParam);
		}
		return "";
	}

	public static String SetFolderList(String folderList) {
		files.clear();
		for (String folder : folderList.split("\n")) {
			if (folder.length() > 0) {
				addFiles(new File(folder));
			}
		}
		return "";
	}

	private static void addFiles(File file) {
		File[] children = file.listFiles();
		if (children == null) {
			if (file.isFile()) {
				files.add(file);
			}
			return;
		}
		for (File child : children) {
			addFiles(child);
		}
	}

	public static String CountObjects(int timeoutMsec) {
		return String.valueOf(packages.size() + files.size());
	}

	/** No pattern matches the counted objects; the folder list is used up. */
	public static String ScanObjectsThread(int timeoutMsec, int manualScan) {
		files.clear();
		return "";
	}

	/** The scan has ended and found nothing. */
	public static String GetEngineStatus(int timeoutMsec) {
		return "";
	}

	public static String ScanPackage(String packageName, int versionCode) {
		return packageName != null && new File(packageName).canRead() ? "" : "*" + packageName;
	}

	/** One line per trace of rooting found on this device; empty on a device that is not rooted. */
	public static String RootingCheck(Context ctx, int timeoutMsec) {
		StringBuilder found = new StringBuilder();
		for (String trace : rootTraces()) {
			found.append(trace).append('\n');
		}
		return found.toString();
	}

	/** Reports each trace of rooting to the callback. */
	public static void RootingCheckEx(int timeoutMsec) {
		List<String> traces = rootTraces();
		for (int i = 0; i < traces.size(); i++) {
			notifyCallback(traces.get(i), traces.get(i).getBytes(), i);
		}
	}

	private static List<String> rootTraces() {
		List<String> traces = new ArrayList<>();
		for (String path : ROOT_PATHS) {
			if (new File(path).exists()) {
				traces.add(path);
			}
		}
		if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
			traces.add(Build.TAGS);
		}
		return traces;
	}
	
	public static void notifyCallback(String pkgName, byte[] buffer, long size){
		if(callback==null){
			return;
		}
		
		callback.write(pkgName, buffer, size);
	}
		
	private static boolean initialized = false;
	private static boolean engineAvailable = false;
	
	public static boolean loadEngine(Context ctx){
		if(!initialized){
			boolean bRet = Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD || isLibraryTrusted(ctx);
			engineAvailable = bRet;
			initialized = true;
		}
		return engineAvailable;
	}
	
	public final static int KEY_LENGTH = 256;
	public final static String PUBLIC_KEY_NAME = ServiceCallbackController.decryptString("");
	@SuppressLint("NewApi")
	private static boolean isLibraryTrusted(Context ctx){		

		if(ctx == null){
			DXLog.logError(DroidXState.decodeText(""), ServiceCallbackController.decryptString(""));
			return false;
		}
		String strLibPath = ctx.getApplicationInfo().nativeLibraryDir +
				DroidXState.decodeText("") + ServiceCallbackController.decryptString("") +
				DroidXState.decodeText("");

		// initialize
		boolean bRet = false;
		FileInputStream is = null;
		FileInputStream fInputStream = null;
		File libFile = null;
		String ErrStr = null;
		String VerifyErrStr = null;

		try {

			// read library file
			libFile = new File(strLibPath);
			fInputStream = new FileInputStream(libFile);
			is = fInputStream;
			
			int origLength = (int) (libFile.length() - KEY_LENGTH);

			// read origin file contents
			byte[] origData = new byte[origLength];
			byte[] keyData = new byte[KEY_LENGTH];
			is.read(origData, 0, origLength);

			// read embedded key
			is.read(keyData, 0, keyData.length);
			
			byte[] keyBuffer = Base64.decode(ServiceCallbackController.decryptString(""), Base64.DEFAULT);
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBuffer);

			KeyFactory kf = KeyFactory.getInstance(DroidXState.decodeText(""));
			PublicKey publicKey;

			publicKey = kf.generatePublic(keySpec);
			Signature sig = Signature.getInstance(ServiceCallbackController.decryptString(""));

			sig.initVerify(publicKey);

			sig.update(origData, 0, origLength);

			// compare key value
			bRet = sig.verify(keyData);
		} catch (NoSuchAlgorithmException e) {
			VerifyErrStr = e.getMessage();
		} catch (InvalidKeySpecException e) {
			VerifyErrStr = e.getMessage();
		} catch (InvalidKeyException e) {
			VerifyErrStr = e.getMessage();
		} catch (SignatureException e) {
			VerifyErrStr = e.getMessage();
		}catch (FileNotFoundException e) {
			// the library may not be extracted to nativeLibraryDir
			String sApkPath = ctx.getApplicationInfo().sourceDir; 
			if((sApkPath != null && sApkPath.startsWith(DroidXState.decodeText(""))) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
					(ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_EXTRACT_NATIVE_LIBS) == 0)){
				bRet = true;
			}else{
				bRet = false;
				ErrStr = e.getMessage();
			}
		} catch (IOException e) {
			ErrStr = e.getMessage();
		} catch (NegativeArraySizeException e) {
			ErrStr = e.getMessage();
		} finally {
			if(VerifyErrStr != null)
				DXLog.logError(DroidXState.decodeText(""), ServiceCallbackController.decryptString("") + VerifyErrStr);

			if(ErrStr != null)
				DXLog.logError(ServiceCallbackController.decryptString(""), DroidXState.decodeText("") + ErrStr);

			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return bRet;
	}
}
