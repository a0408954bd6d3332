/*
 * Runs app-integrity, rooting and debugger checks for the host app through native libraries,
 * behind one process-wide instance. Callers first set the server domain, app id, version and
 * live-update flag with setXASContext, then call a checkApp, checkAppSkip or checkCleanApp
 * variant. Each of those records the SDK level, loads the crypto and XAS native libraries once per
 * process (for live update, from a copy kept in the app's files directory), takes a value from the
 * APK's signing block, and hands paths, hash and settings to a native ca overload whose int result
 * it returns. The am, ar and ad methods load the same libraries on demand and then call into
 * RoConfig or DeConfig and their native counterparts.
 */
package com.nortevia.xas;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import com.android.apksig.ApkSigningBlockExtractor;
import com.android.apksig.internal.apk.ApkSigningBlockUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

public class XecureAppShield {
	public HttpConnector httpConn = null;
	
	public final int SUCCESS_CODE = 0;
	public final int UPDATE_CODE = -1;
	
	public final int ROOTED_KERNEL_STATUS = 1;

	/**
	 * Chooses how loadXAS gets the XAS library: true copies it into the private files directory
	 * and loads that copy, false loads the bundled one and deletes any old copy; it is set only by
	 * setXASContext.
	 */
	private boolean SO_LIVE_UPDATE = false;

	private String XAS_DOMAIN = null;
	private String XAS_APP_ID = null;
	private String XAS_APP_VER = null;

	public boolean UPDATE_RESULT = false;
	public boolean LOGIN_SUCCESS = false;
	public boolean SHOW_RESULT = false;	

	public final String COPY_PATH = "/files";
	public final String TEMP_PATH = "/temp";
	public final String LIB_NAME = "libXAS_jni.so";
	public final String LIB_VERSION = "library.properties";

	private String identifier;
	private String strToken;
	private int nSID = 0;

	private int mSDKVersion;

	/**
	 * Load guards that stop each library from loading twice, since the single instance lives as
	 * long as the process; mLoadLibrary covers the live-update copy, the other two cover
	 * loadLibrary of XAS_jni and XecureCrypto.
	 */
	private boolean mLoadLibrary = false;
	private boolean mXasSoLibLoad = false;
	private boolean mXCryptoSoLibLoad = false;

	/**
	 * Absolute paths filled in by loadXAS (and mCMVPPath also by am, ar and ad) and then passed to
	 * the native ca calls; they are null until a load has run.
	 */
	private String mSOPath;
	private String mAPKPath;
	private String mCMVPPath;

	private String soUpdateUrl;

	/**
	 * Created eagerly when the class loads, so getInstance always returns this same object.
	 */
	private static XecureAppShield xasInstance = new XecureAppShield();
    private static XASConfig _xasConfig = XASConfig.getInstance();
    private String mPhone_number = null;
    private String mPhone_imei = null;
    private String mIdentifier = null;
    
    /**
     * Defaults passed to native code when no setter has run: hash id 2 (changed by
     * setHashFunction), base64 off, SSL type 0 and SSL version 1 (changed by setSSLConfig).
     */
    private int mHashID = 2;
	private boolean mBase64Enable = false;

	private int mSslType = 0;
	private int mSslVersion = 1;

    private XecureAppShield() {

	}

	public static synchronized XecureAppShield getInstance() {
		return xasInstance;
	}

	/**
	 * Streams in to the file at out, 1024 bytes at a time, replacing any file already there; both
	 * streams are closed on every path, including when the write throws.
	 */
	private void copyFile(InputStream in, String out) throws IOException {
		FileOutputStream outStream = null;
		try {
		outStream = new FileOutputStream(out);
		BufferedInputStream bufIn = new BufferedInputStream(in);
		BufferedOutputStream bufOutStream = new BufferedOutputStream(outStream);
		byte[] buffer = new byte[1024];
		int len;

		while ((len = bufIn.read(buffer, 0, buffer.length)) != -1) {
			bufOutStream.write(buffer, 0, len);
		}

		bufOutStream.close();
		bufIn.close();
		} finally {
		if (outStream != null) {
			outStream.close();
		}
		// The caller's input stream is closed here too, so the caller must not use it after this
		// call.
		in.close();
		}
	}

	/**
	 * Keeps a private copy of libXAS_jni.so in /data/data/<package>/files and returns its path. It
	 * reads the bundled version from the library.properties asset, then takes one of three paths:
	 * a first-time copy when the library or its properties file is missing, a copy from files/temp
	 * when that folder exists, or a version-based refresh otherwise.
	 */
	private String copyLibraryToPrivate(Context c) {
		String xasLibVersion = null;
		AssetManager assetManager = c.getResources().getAssets();
		File path = null;

		try {
            BufferedInputStream bufStream = new BufferedInputStream(assetManager.open(LIB_VERSION));

            Properties properties = new Properties();
            properties.load(bufStream);
            // so.version from the bundled asset is the version this APK ships with; it is written
            // back to the private properties file after every fresh copy.
            xasLibVersion = properties.getProperty("so.version");
            bufStream.close();

            path = new File("/data/data/" + c.getPackageName() + COPY_PATH);
            // /data/data/kr.co.sample/files
            if (!path.exists()) {
                path.mkdirs();
            }

            // If either file is missing, both are rewritten, so a lone library without its
            // properties file is overwritten as well.
            if(!new File(path.getPath(), LIB_NAME).exists() || !new File(path.getPath(), LIB_VERSION).exists()) {
                // API level 9 added ApplicationInfo.nativeLibraryDir, so from there on the source
                // is the installed native library; older levels read it from the assets instead.
                if (mSDKVersion >= 9) {
                    FileInputStream fis = new FileInputStream(getSOPath(c) + "/" + LIB_NAME);
                    String out = "/data/data/" + c.getPackageName() + COPY_PATH + "/" + LIB_NAME;

                    copyFile(fis, out);
                } else {
                    copyFile(assetManager.open(LIB_NAME), "/data/data/" + c.getPackageName() + COPY_PATH + "/" + LIB_NAME);
                }

                BufferedOutputStream bufOutStream = new BufferedOutputStream(new FileOutputStream(new File(path.getPath(), LIB_VERSION)));
                properties.setProperty("so.version", xasLibVersion);
                properties.store(bufOutStream, null);
                bufOutStream.close();

                return path.getPath() + "/" + LIB_NAME;
            }

            // A files/temp folder holds a library staged for replacement; its copy wins over the
            // version check, and the whole folder is removed afterwards so the next start falls
            // through to the version comparison.
            File tempFile = new File(path.getPath() + TEMP_PATH);

            if (tempFile.exists()) {
                FileInputStream fis = new FileInputStream(path.getPath() + TEMP_PATH + "/" + LIB_NAME);

                String out = "/data/data/" + c.getPackageName() + COPY_PATH + "/" + LIB_NAME;

                copyFile(fis, out);

                deleteFolder(tempFile);
            } else {
                BufferedInputStream bufIn = new BufferedInputStream(new FileInputStream(new File(path.getPath(), LIB_VERSION)));

                // Loading into the same Properties object replaces the bundled so.version key with
                // the one stored on disk, so existLibVersion reflects the installed copy.
                properties.load(bufIn);
                String existLibVersion = properties.getProperty("so.version");
                bufIn.close();

                // Versions are compared as decimal numbers: bundled "2.1" against stored "2.0"
                // gives 2.1 > 2.0, so the bundled library is copied over and the stored version
                // becomes 2.1; equal or lower bundled versions leave the copy alone.
                if (Double.parseDouble(xasLibVersion) > Double.parseDouble(existLibVersion)) {
                    if (mSDKVersion >= 9) {
                        FileInputStream fis = new FileInputStream(getSOPath(c) + "/" + LIB_NAME);
                        String out = "/data/data/" + c.getPackageName() + COPY_PATH + "/" + LIB_NAME;

                        copyFile(fis, out);
                    } else {
                        copyFile(assetManager.open(LIB_NAME), "/data/data/" + c.getPackageName() + COPY_PATH + "/" + LIB_NAME);
                    }

                    BufferedOutputStream bufOut = new BufferedOutputStream(new FileOutputStream(new File(path.getPath(), LIB_VERSION)));
                    properties.setProperty("so.version", xasLibVersion);
                    properties.store(bufOut, null);
                    bufOut.close();

                    Log.d("XecureAppShield", "[ xas library updated as latest version ]");
                }
            }
        } catch (IOException e) {
            // Errors are only logged; the method still returns the expected path if path was
            // already set, and returns null only when the failure happened before path was
            // assigned, such as when the asset could not be opened.
            Log.d("XecureAppShield", "IO exception occurred. Copy library failed.");
        } catch (Exception e) {
            Log.d("XecureAppShield", "Exception occurred. Copy library failed.");
        }

		return path == null ? null : path.getPath() + "/" + LIB_NAME;
	}

	/**
	 * Deletes dir's files, recurses into its subfolders, then deletes dir itself; the result
	 * reports only whether the final delete of dir succeeded.
	 */
	private boolean deleteFolder(File dir) {
		File[] files = dir.listFiles();

		int size = files.length;
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				if (files[i].isFile()) {
					files[i].delete();
				} else {
					deleteFolder(files[i]);
				}
			}
		}

		boolean result = dir.delete();
		return result;
	}

	/**
	 * Returns the publicSourceDir of this app's own package, which is the APK file opened in the
	 * checkApp methods, or null if the lookup throws.
	 */
	private String getAPKPath(Context c) {
		String ApkPath = null;
		PackageManager pm = c.getPackageManager();
		ApplicationInfo appInfo = null;

		try {
			appInfo = pm.getApplicationInfo(c.getApplicationContext()
					.getPackageName(), 0);
			ApkPath = appInfo.publicSourceDir;
		} catch (PackageManager.NameNotFoundException e) {
			Log.d("XecureAppShield", "Name Not Found exception occurred.");
		} catch (Exception e) {
			Log.d("XecureAppShield", "Exception occurred.");
		}

		return ApkPath;
	}

	/**
	 * Depends on mSDKVersion, which stays 0 until a checkApp or checkAppSkip call sets it; before
	 * that, or below API 9, it returns null and callers build paths like "null/libXAS_jni.so".
	 */
	private String getSOPath(Context context) {
		if (mSDKVersion >= 9) {
			String soPath = context.getApplicationInfo().nativeLibraryDir;
			if (new File(soPath).exists()) {
				Log.d("XecureAppShield", "getSoPath: " + context.getApplicationInfo().nativeLibraryDir);
			} else {
				Log.d("XecureAppShield", "getSoPath: Not Exists");
			}
			return context.getApplicationInfo().nativeLibraryDir;
		}
		return null;
	}

	private boolean loadSO(Context context, String soName) {
		boolean ret = false;
		StringBuilder sb = new StringBuilder(128);
		String libPath = sb.append("/data/data/")
		                                 .append(context.getPackageName())
                                         .append("/lib/")
		                                 .append("lib")
		                                 .append(soName)
		                                 .append(".so").toString();

		File file = new File(libPath);

		if (file.exists()) {
			try {
				System.load(libPath);
				ret = true;
			} catch (UnsatisfiedLinkError e) {
				e.printStackTrace();
				ret = false;
			}
		}

		return ret;
	}

	/**
	 * Loads XecureCrypto and then XAS_jni, either the private copy (soLiveUpdate) or the bundled
	 * library, and records the paths later passed to native code. It returns false only when an
	 * exception or link error is caught, so a failed copy under live update is logged but still
	 * returns true.
	 */
	private boolean loadXAS(Context c, boolean soLiveUpdate) {
		boolean nResult = true;
		String libPath = null;

		if (soLiveUpdate) {
			Log.i("XecureAppShield", "Live Update");
			// The copy runs before any load so that System.load in the live-update branch sees the
			// current file.
			libPath = copyLibraryToPrivate(c);
		}

		try {
			// The crypto library is loaded first on both paths, and its path is derived from
			// nativeLibraryDir because it is never copied.
			if(!mXCryptoSoLibLoad) {
				System.loadLibrary("XecureCrypto");
				mCMVPPath = getSOPath(c) + "/libXecureCrypto.so";
				mXCryptoSoLibLoad = true;
			}

			if (soLiveUpdate) {
				if (libPath != null) {
					if (!mLoadLibrary) {
						System.load(libPath);
						mLoadLibrary = true;
						mSOPath = libPath;
					}
				} else {
					Log.d("XecureAppShield", "library copy process failed!");
				}
			} else {
				// With live update off, a copy left from an earlier live-update run is deleted so
				// that only the bundled library is used.
				File xasLibPath = new File(
						"/data/data/" + c.getPackageName() + COPY_PATH + "/"
								+ LIB_NAME);

				if(xasLibPath.exists()){
					xasLibPath.delete();
				}

				if(!mXasSoLibLoad) {
					System.loadLibrary("XAS_jni");
					mXasSoLibLoad = true;
				}

				mSOPath = getSOPath(c) + "/libXAS_jni.so";
			}

			// mAPKPath is read on every call, even when the libraries were already loaded, because
			// the checkApp methods open it next.
			mAPKPath = getAPKPath(c);
		} catch (SecurityException e) {
			Log.d("XecureAppShield", "security exception occurred. loading library failed.");
			nResult = false;
		} catch (UnsatisfiedLinkError e) {
			Log.d("XecureAppShield", "unsatisfied link error. loading library failed.");
			nResult = false;
		} catch (Exception e) {
			Log.d("XecureAppShield", "Exception occurred. loading library failed.");
			nResult = false;
		}

		return nResult;
	}

	/**
	 * Writes the static flag, so the value is shared by every caller and stays in place until set
	 * again.
	 */
	public void setCheckRoInstalledPackages(boolean ROOTING_CHECK_INSTALL_PACKAGES ) {
		Log.i("XecureAppShield", "setCheckRootingInstallPackages : "+ROOTING_CHECK_INSTALL_PACKAGES);
		XecureAppShield.ROOTING_CHECK_INSTALL_PACKAGES = ROOTING_CHECK_INSTALL_PACKAGES;
	}
	
	public static boolean ROOTING_CHECK_INSTALL_PACKAGES = true;
	
	/**
	 * Returns -100 when loading fails, -110 when the native call or its argument preparation
	 * throws, and otherwise the native ca result, where SUCCESS_CODE (0) means the check passed.
	 */
	public int checkApp(Context context) {
	    
		// Must be set before loadXAS, because getSOPath and copyLibraryToPrivate branch on it.
		mSDKVersion = Build.VERSION.SDK_INT;

		int nRet;

		if (loadXAS(context, this.SO_LIVE_UPDATE)) {
			byte[] encrypt_sha256_hash = null;

			try {
				// If reading the signing block throws, the hash stays null; the .length access in
				// the next block then throws and the method returns -110.
				ApkSigningBlockExtractor ext = new ApkSigningBlockExtractor(new File(mAPKPath));
				ext.b();
				// Only the last element's value is kept when more than one is returned.
				for (ApkSigningBlockUtils.Result.SignerInfo.ContentDigest digest : ext.d()) {
					encrypt_sha256_hash = digest.b();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				if (mSDKVersion >= 9) {
					Log.d("XecureAppShield", "this.mSslType :"+this.mSslType);
					Log.d("XecureAppShield", "this.mSslVersion :"+this.mSslVersion);
	                // Uses the 12-argument overload with library paths, SSL settings and the
	                // static package-check flag; if setXASContext was never called, the URL
	                // becomes "nullxasservice.do".
	                nRet = ca(
	                        XAS_DOMAIN + "xasservice.do",   // server url
	                        XAS_APP_ID + "|" + XAS_APP_VER, // appId|appVersion
	                        mAPKPath,                       // apk path
	                        mSOPath,                        // library path
	                        mCMVPPath,                      // crypto library path
                            mHashID,                        // hash id
                            mBase64Enable,                  // base64 encoding
	                        encrypt_sha256_hash,            // apk hash
	                        encrypt_sha256_hash.length,     // apk hash length
                            mSslType,
                            mSslVersion,
	                        ROOTING_CHECK_INSTALL_PACKAGES
	                );
				} else {
					Log.d("XecureAppShield", "this.mSslType :"+this.mSslType);
					Log.d("XecureAppShield", "this.mSslVersion :"+this.mSslVersion);
	                // Below API 9 there are no native library paths, so the overload without
	                // libPath and cmvpPath is used.
	                nRet = ca(
	                        XAS_DOMAIN + "xasservice.do",
	                        XAS_APP_ID + "|" + XAS_APP_VER,
	                        mAPKPath,
                            mHashID,
                            mBase64Enable,
	                        encrypt_sha256_hash,
	                        encrypt_sha256_hash.length,
                            mSslType,
                            mSslVersion,
	                        ROOTING_CHECK_INSTALL_PACKAGES
	                );
				}

			} catch (Exception e) {
				Log.d("XecureAppShield", "CheckApp Error");
				e.printStackTrace();
				return -110;
			}

		} else {
			return -100;
		}

		return nRet;
	}

    /**
     * Same flow and codes as checkApp(Context), except that a signing-block failure is not
     * printed.
     */
    public int checkApp(Context context, String packageSumHash) {
        mSDKVersion = Build.VERSION.SDK_INT;

        int nRet;

        if (loadXAS(context, this.SO_LIVE_UPDATE)) {
            byte[] encrypt_sha256_hash = null;

            try {
                ApkSigningBlockExtractor ext = new ApkSigningBlockExtractor(new File(mAPKPath));
                ext.b();
                for (ApkSigningBlockUtils.Result.SignerInfo.ContentDigest digest : ext.d()) {
                    encrypt_sha256_hash = digest.b();
                }
            } catch (Exception e) {}

            try {
                if (mSDKVersion >= 9) {
                    nRet = ca(
                            XAS_DOMAIN + "xasservice.do",   // server url
                            XAS_APP_ID + "|" + XAS_APP_VER, // appId|appVersion
                            mAPKPath,                       // apk path
                            mSOPath,                        // library path
                            mCMVPPath,                      // crypto library path
                            mHashID,                        // hash id
                            mBase64Enable,                  // base64 encoding
                            encrypt_sha256_hash,            // apk hash
                            encrypt_sha256_hash.length,     // apk hash length
                            mSslType,
                            mSslVersion,
                            ROOTING_CHECK_INSTALL_PACKAGES
                    );
                } else {
                    nRet = ca(
                            XAS_DOMAIN + "xasservice.do",
                            XAS_APP_ID + "|" + XAS_APP_VER,
                            mAPKPath,
                            mHashID,
                            mBase64Enable,
                            encrypt_sha256_hash,
                            encrypt_sha256_hash.length,
                            mSslType,
                            mSslVersion,
                            ROOTING_CHECK_INSTALL_PACKAGES
                    );
                }

            } catch (Exception e) {
                e.printStackTrace();
                return -110;
            }

        } else {
            return -100;
        }

        return nRet;
    }

	/**
	 * Runs checkApp and, on any non-zero result, shows a long toast carrying the code and ends the
	 * process five seconds later; the result is returned at once, before the process ends.
	 */
	public int checkCleanApp(final Activity activity) {
		final int checkAppResult = checkApp(activity);
		if (SUCCESS_CODE != checkAppResult) {
			if (null != activity) {
				// Toasts must be shown on the UI thread, and this method may run on another.
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						String sResultString = String.format("기기에 보안취약점이 탐지되어 앱을 종료합니다. (%d)", checkAppResult);
						Toast.makeText(activity, sResultString, Toast.LENGTH_LONG).show();
					}
				});
			}
			
			// The delay gives the toast time to appear before killProcess ends the app's own
			// process.
			Timer timer = new Timer();
	        timer.schedule(new TimerTask() {
	            
	            @Override
	            public void run() {
	                Process.killProcess(Process.myPid());
	            }
	        }, 5000);
		}

		return checkAppResult;
	}

	/**
	 * Same loading and hashing as checkApp, but calls the overloads without SSL settings, passing
	 * true as the last argument, so setSSLConfig and the package-check flag have no effect here.
	 */
	public int checkAppSkip(Context context) {
		mSDKVersion = Build.VERSION.SDK_INT;

		int nRet;

		if (loadXAS(context, this.SO_LIVE_UPDATE)) {
			byte[] encrypt_sha256_hash = null;

			try {
				ApkSigningBlockExtractor ext = new ApkSigningBlockExtractor(new File(mAPKPath));
				ext.b();
				for (ApkSigningBlockUtils.Result.SignerInfo.ContentDigest digest : ext.d()) {
					encrypt_sha256_hash = digest.b();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				if (mSDKVersion >= 9) {
					boolean show_result = true;
	                nRet = ca(
                            XAS_DOMAIN + "xasservice.do",       // server url
                            XAS_APP_ID + "|" + XAS_APP_VER,     // appId|appVersion
                            mAPKPath,                           // apk path
                            mSOPath,                            // library path
                            mCMVPPath,                          // crypto library path
                            mHashID,                            // hash id
                            mBase64Enable,                      // base64 encoding
                            encrypt_sha256_hash,                // apk hash
                            encrypt_sha256_hash.length,			// apk hash length
                            show_result
	                 );
				} else {
					boolean show_result = true;
					nRet = ca(
					        XAS_DOMAIN + "xasservice.do",
					        XAS_APP_ID + "|" + XAS_APP_VER,
					        mAPKPath,
                            mHashID,
                            mBase64Enable,
					        encrypt_sha256_hash,
					        encrypt_sha256_hash.length,
					        show_result
					);
				}

			} catch (Exception e) {
				Log.d("XecureAppShield", "CheckApp(skip) Error");
				return -110;
			}

		} else {

			return -100;
		}

		return nRet;
	}

    /**
     * Same as checkAppSkip(Context), including the return codes -100 and -110.
     */
    public int checkAppSkip(Context context, String packageSumHash) {
        mSDKVersion = Build.VERSION.SDK_INT;

        int nRet;

        if (loadXAS(context, this.SO_LIVE_UPDATE)) {
            byte[] encrypt_sha256_hash = null;

            try {
                ApkSigningBlockExtractor ext = new ApkSigningBlockExtractor(new File(mAPKPath));
                ext.b();
                for (ApkSigningBlockUtils.Result.SignerInfo.ContentDigest digest : ext.d()) {
                    encrypt_sha256_hash = digest.b();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (mSDKVersion >= 9) {
                    boolean show_result = true;
                    nRet = ca(
                            XAS_DOMAIN + "xasservice.do",       // server url
                            XAS_APP_ID + "|" + XAS_APP_VER,     // appId|appVersion
                            mAPKPath,                           // apk path
                            mSOPath,                            // library path
                            mCMVPPath,                          // crypto library path
                            mHashID,                            // hash id
                            mBase64Enable,                      // base64 encoding
                            encrypt_sha256_hash,                // apk hash
                            encrypt_sha256_hash.length,			// apk hash length
                            show_result
                    );
                } else {
                    boolean show_result = true;
                    nRet = ca(
                            XAS_DOMAIN + "xasservice.do",
                            XAS_APP_ID + "|" + XAS_APP_VER,
                            mAPKPath,
                            mHashID,
                            mBase64Enable,
                            encrypt_sha256_hash,
                            encrypt_sha256_hash.length,
                            show_result
                    );
                }

            } catch (Exception e) {
                Log.d("XecureAppShield", "CheckApp(skip) Error");
                return -110;
            }

        } else {

            return -100;
        }

        return nRet;
    }

	public String getSID() {
		// Formats nSID as eight uppercase, zero-padded hex digits; for example 255 becomes
		// "000000FF".
		String sid = String.format("%08X", nSID);

		return sid;
	}

	public String getAppver() {
		return XAS_APP_VER;
	}

	public String getAppId() {
		return XAS_APP_ID;
	}

	public String getToken() {
		return strToken;
	}

	public String getUpdateURL() {
		String url = null;

		url = XAS_DOMAIN + soUpdateUrl;

		return url;
	}

	public String getXASDomain() {
		return XAS_DOMAIN;
	}

	/**
	 * Returns null when no domain has been set, unlike getUpdateURL, which concatenates whatever
	 * is there.
	 */
	public String getCheckSecureSessioinUrl() {
		if (null == XAS_DOMAIN)
			return null;
		
		String url = null;
		url = XAS_DOMAIN + "jsp/checkSecureSession.jsp";

		return url;
	}

	/**
	 * Must run before the check methods, which build the server URL and app info from these
	 * fields; it also replaces httpConn with one for the same service URL.
	 */
	public void setXASContext(String doamin, String appId, String appVer, boolean soLiveUpdate) {
		this.XAS_DOMAIN = doamin;
		this.XAS_APP_ID = appId;
		this.XAS_APP_VER = appVer;
		this.SO_LIVE_UPDATE = soLiveUpdate;
		httpConn = new HttpConnector(XAS_DOMAIN+"xasservice.do");
	}

	/**
	 * Same as checkCleanApp(Activity), but runs checkApp(Context, String).
	 */
	public int checkCleanApp(final Activity activity, String packageSumHash) {
		final int checkAppResult = checkApp(activity, packageSumHash);
		if (SUCCESS_CODE != checkAppResult) {
			
			if (null != activity) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						String sResultString = String.format("기기에 보안취약점이 탐지되어 앱을 종료합니다. (%d)", checkAppResult);
						Toast.makeText(activity, sResultString, Toast.LENGTH_LONG).show();
					}
				});
			}
			
			Timer timer = new Timer();
	        timer.schedule(new TimerTask() {
	            @Override
	            public void run() {
	                Process.killProcess(Process.myPid());
	            }
	        }, 5000);
		}

		return checkAppResult;
	}

	/**
	 * 탈옥/루팅 검출 수행
	 * @param c : 컨텍스트
	 * @return 탐지결과
	 */
	public boolean am(Context c) {
		// RoConfig is built before the libraries are loaded; loadLibrary runs outside any try
		// here, so an UnsatisfiedLinkError reaches the caller instead of being turned into a code.
		RoConfig _rw = new RoConfig(c);

		// The guards are shared with loadXAS, so a library already loaded by a check call is not
		// loaded again.
		if(!mXCryptoSoLibLoad) {
			Log.d("XecureAppShield", "XecureCrypto Load");
			System.loadLibrary("XecureCrypto");
			mCMVPPath = c.getApplicationInfo().nativeLibraryDir + "/libXecureCrypto.so";
			mXCryptoSoLibLoad = true;
		}

		if(!mXasSoLibLoad){
			Log.d("XecureAppShield", "XAS_jni Load");
			System.loadLibrary("XAS_jni");
			mXasSoLibLoad = true;
		}

		// The result of dm is returned unchanged.
		boolean det = _rw.dm();

		return det;
	}




	/**
	 * 탈옥/루팅 검출 수행
	 * @param c : 컨텍스트
	 */
	public void ar(Context c) {

		// Loads the libraries the same way as am, then calls dr on the RoConfig and then the
		// native ar, in that order.
		RoConfig _rw = new RoConfig(c);

		if(!mXCryptoSoLibLoad) {
			Log.d("XecureAppShield", "XecureCrypto Load");
			System.loadLibrary("XecureCrypto");
			String libPath = c.getApplicationInfo().nativeLibraryDir + "/libXecureCrypto.so";
			mCMVPPath = libPath;
			mXCryptoSoLibLoad = true;
		}

		if(!this.mXasSoLibLoad){
			Log.d("XecureAppShield", "XAS_jni Load");
			System.loadLibrary("XAS_jni");
			this.mXasSoLibLoad = true;
		}

		_rw.dr();

		ar();
	}



	/**
	 * 디버거 분석 설정 추가
	 * @param sec : 초단위 설정
	 */
	public void setSecLimitTime(long sec) {
		DeConfig.setSecLimit(sec);
	}
	
	
	/**
	 * 디버거 분석 설정 추가
	 * @param milliSec : 밀리초단위 설정
	 */
	public void setMilliSecLimitTime(long milliSec) {
		DeConfig.setMilliSecLimit(milliSec);
	}
	/**
	 * 디버거 분석 수행
	 * @param c : 컨텍스트
	 */
	public void ad(Context c) {
		
		// 디버거 검출용 생성자
		DeConfig _dw = new DeConfig(c);
		// The crypto path comes straight from nativeLibraryDir rather than getSOPath, so it is
		// valid even when mSDKVersion has not been set yet.
		if(!this.mXCryptoSoLibLoad) {
			Log.d("XecureAppShield", "antiDebugging, XecureCrypto Load");
			System.loadLibrary("XecureCrypto");
			String libPath = c.getApplicationInfo().nativeLibraryDir+"/libXecureCrypto.so" ;
			mCMVPPath = libPath;
			mXCryptoSoLibLoad = true;
		}

		if(!mXasSoLibLoad) {
			System.loadLibrary("XAS_jni");
			mXasSoLibLoad = true;
		}

		// dd on the DeConfig runs before the native ad, and both need the libraries loaded above.
		_dw.dd();

		Log.d("XecureAppShield", "[test]detectDebugger c - debugDetector.detectDebugger() : " + DeConfig.r);

		// 디버깅을 위한 Native 설정
		ad();
	}
	
	/**
	 * 디버거 분석 수행
	 * @param activity : Activity
	 */
	public void ad(Activity activity) {

		// 디버거 검출용 생성자
		DeConfig _dw = new DeConfig(activity);
		// Same steps as ad(Context), with the Activity passed to the DeConfig constructor.
		if(!this.mXCryptoSoLibLoad) {
			Log.d("XecureAppShield", "antiDebugging, XecureCrypto Load");
			System.loadLibrary("XecureCrypto");
			String libPath = activity.getApplicationInfo().nativeLibraryDir+"/libXecureCrypto.so" ;
			mCMVPPath = libPath;
			mXCryptoSoLibLoad = true;
		}

		if(!mXasSoLibLoad) {
			System.loadLibrary("XAS_jni");
			mXasSoLibLoad = true;
		}

		_dw.dd();

		Log.d("XecureAppShield", "[test]detectDebugger a - debugDetector.detectDebugger() : " + DeConfig.r);

		// 디버깅을 위한 Native 설정
		ad();
	}
	
	
	/**
	 * 디버깅 상태 확인
	 */
	public void antiDebugTimeCountStart() {
		DeConfig.cpuTimeDetectStart();
	}

	public void antiDebugTimeCountEnd() {
		DeConfig.cpuTimeDetectFinish();
	}

	/**
	 * 암호 해시 알고리즘 설정
	 * @param hashFuncID : 해시 알고리즘 ID
	 */
	public void setHashFunction(int hashFuncID) {
		mHashID = hashFuncID;
	}

	public boolean getRoCheckInstalledPackages() {
		return this.ROOTING_CHECK_INSTALL_PACKAGES;
	}


	private native int ca(String strServerUrlInfo, String appInfo,
			String apkPath, int nHashID,
			boolean bYes, byte[] pkAPKHash, int nAPKHashSize);

	/**
	 * Used by checkApp below API 9: no library paths, with SSL type, SSL version and the
	 * package-check flag.
	 */
	private native int ca(String strServerUrlInfo, String appInfo,
								String apkPath, int nHashID,
								boolean bYes, byte[] pkAPKHash, int nAPKHashSize, int sslType,
								int sslVersion, boolean enableIRC);

	/**
	 * Used by checkAppSkip below API 9, which passes true as the final boolean.
	 */
	private native int ca(String strServerUrlInfo, String appInfo,
			String apkPath, int nHashID,
			boolean bYes, byte[] pkAPKHash, int nAPKHashSize, boolean enableIRC);

	private native int ca(String strServerUrlInfo, String appInfo,
			String apkPath, String libPath, String cmvpPath, int nHashID,
			boolean bYes, byte[] pkAPKHash, int nAPKHashSize);

	/**
	 * Used by checkApp from API 9 on, with every argument the Java side collects.
	 */
	private native int ca(String strServerUrlInfo, String appInfo,
			String apkPath, String libPath, String cmvpPath, int nHashID,
			boolean bYes, byte[] pkAPKHash, int nAPKHashSize, int sslType,
			int sslVersion, boolean enableIRC);

	/**
	 * Used by checkAppSkip from API 9 on, which passes true as the final boolean.
	 */
	private native int ca(String strServerUrlInfo, String appInfo,
                                String apkPath, String libPath, String cmvpPath, int nHashID,
                                boolean bYes, byte[] pkAPKHash, int nAPKHashSize, boolean enableIRC);

	private native void ar();
	
	private native void ad();
	private native void ad(boolean sw);

	public native int SOUpdate(String url);
	public native String GetErrorMsg(int nErr);
	public native String GetDetailErrorMsg(int nErr);
	private native void CmvpInit(String cmvpPath);

	/**
	 * Stores the SSL settings both here, for the checkApp native calls, and in the shared
	 * XASConfig instance.
	 */
	public void setSSLConfig(int sslType, int version){
		this.mSslType = sslType;
		this.mSslVersion = version;
		_xasConfig.setTlsConfig(sslType, version);
	}
}
