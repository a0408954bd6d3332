/*
 * Declares the native engine entry points and guards loading of their library. loadEngine verifies
 * the library file's embedded signature through isLibraryTrusted on API 9 and later, loads it, and
 * caches the outcome in static flags so later calls return at once. notifyCallback forwards
 * buffers to whatever ResultSink setCallback last stored, dropping them while none is set.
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

import net.melvivio.d3o.scan.ResultSink;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class BEngineJNI{

	public static void setCallback(ResultSink cb)
	{
		callback = cb;
	}
	
	/**
	 * Static, so a single sink serves the whole process, and each setCallback call replaces the
	 * previous one.
	 */
	private static ResultSink callback = null;
	
	// Native 함수 및 Java 함수를 Wrapping 한 클래스.
	public static final String LIBRARY_NAME = ServiceCallbackController.decryptString("");

	private static final String LOG_PREFIX = DroidXState.decodeText("");
	
	/**
	 * Each native method needs the library loaded; calling one before loadEngine has loaded it
	 * throws UnsatisfiedLinkError.
	 */
	public static native void SetDataDirPreFix(String dataDir);	
	public static native void RootingCheckEx(int timeoutMsec);
	public static native String PmonEx(int checkTimeoutMsec);
	public static native String RootingCheck(Context ctx, int timeoutMsec);
	public static native String Pmon(int dwMode, int timeoutMsec);
	public static native String TestEcdsaSign();
	public static native String SetFolderList(String folderList);
	public static native String ScanObjects(int timeoutMsec, int manualScan);
	public static native String ScanObjectsThread(int timeoutMsec, int manualScan);
	public static native int MeasurePatternSize(int timeoutMsec);
	public static native String TaskMgr(int noDetect, int dwMode);
	public static native String GetVersion(String filePath, int timeoutMsec);
	public static native String UpdateEngine(Object cbObj, String url, String id, int force, String callback, int timeoutMsec, String addParam);
	public static native String CountObjects(int timeoutMsec);
	public static native String GetCurrentDetectedMalwares();
	public static native void SetLogServerDomain(String domain);
	public static native String ScanPackage(String packageName, int versionCode);
	public static native String PackageBuild(int compressBuildExtra, String buildParam);
	public static native String GetStatus(int timeoutMsec);
	public static native String GetEngineStatus(int timeoutMsec);
	public static native String fHook(int Stat);
	
	public static void notifyCallback(String pkgName, byte[] buffer, long size){
		if(callback==null){
			return;
		}
		
		callback.write(pkgName, buffer, size);
	}
		
	private static boolean initialized = false;
	private static boolean engineAvailable = false;
	
	/**
	 * Sets initialized even when verification fails, so a failed check is never retried and
	 * returns false from then on. If loadLibrary throws, initialized stays false and the next call
	 * tries again.
	 */
	public static boolean loadEngine(Context ctx){
		if(!initialized){
			boolean bRet = Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD || isLibraryTrusted(ctx);
			engineAvailable = bRet;
			if(bRet){
				System.loadLibrary(ServiceCallbackController.decryptString(""));
			}
			initialized = true;
		}
		return engineAvailable;
	}
	
	/**
	 * Size of the signature trailer at the end of the library file; all bytes before it are the
	 * signed data.
	 */
	public final static int KEY_LENGTH = 256;
	public final static String PUBLIC_KEY_NAME = ServiceCallbackController.decryptString("");
	@SuppressLint("NewApi")
	private static boolean isLibraryTrusted(Context ctx){		

		// A null context is logged and rejected, and loadEngine then keeps the engine unavailable.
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
			
			// For a 10,000-byte file, the first 9,744 bytes are verified against the last 256. A
			// file shorter than 256 bytes gives a negative length, which the
			// NegativeArraySizeException handler turns into false.
			int origLength = (int) (libFile.length() - KEY_LENGTH);

			// read origin file contents
			byte[] origData = new byte[origLength];
			byte[] keyData = new byte[KEY_LENGTH];
			is.read(origData, 0, origLength);

			// read embedded key
			is.read(keyData, 0, keyData.length);
			
			// The public key arrives as Base64 text encoding an X.509 SubjectPublicKeyInfo
			// structure, which KeyFactory turns into a PublicKey.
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
			// With no file to read, the check passes if sourceDir starts with a given prefix, or
			// if on API 23 and later the app clears FLAG_EXTRACT_NATIVE_LIBS, meaning native
			// libraries stay inside the APK.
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
			// Verification and I/O failures are logged separately, and both leave bRet false.
			if(VerifyErrStr != null)
				DXLog.logError(DroidXState.decodeText(""), ServiceCallbackController.decryptString("") + VerifyErrStr);

			if(ErrStr != null)
				DXLog.logError(ServiceCallbackController.decryptString(""), DroidXState.decodeText("") + ErrStr);

			// is and fInputStream refer to the same stream, so one close releases it.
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

public static final String LOG_TAG = DroidXState.decodeText("");
}
