/*
 * Static helpers for an Android app, covering JSON field reads, SHA-256 hashing, Base64 and URL
 * encoding, file-type detection by extension, locale switching, checks on stored preference ids
 * and Conf build flags, unit conversion, count formatting, paths under app storage, file URIs, and
 * launching viewers, browsers or store pages with fallbacks. Most methods catch their own
 * exceptions, log them through PrintLog and return a default such as "", "0", 0 or null instead of
 * throwing. Every extension check goes through getFileExtension and tests by substring, so
 * openFile and canPreviewFile depend on the order in which they ask. The only shared state is the
 * memory-log counter and the two remembered SelectImage references, which live as long as the
 * process.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.WebBrowser;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.imagepicker.SelectImage;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Only convertDpToPixels is an instance method; every other member is static and is called through
 * the class name.
 */
public class CommonUtil {
	/** 메모리 체크 카운터 */
	public static int printMemoryCount = 0;

	/**
	 * Holds the first image ever passed to rememberSelectImage; set once and never cleared by this
	 * class.
	 */
	private static SelectImage selectImage = null;
	/**
	 * Holds the first remembered image whose parent folder is named camera in any letter case;
	 * like selectImage, it is set at most once.
	 */
	private static SelectImage cameraImage = null;

	/**
	 * TypedValue.applyDimension multiplies dp by the display density, so 10dp at density 2.0 gives
	 * 20.0, the same value dpToPx returns statically.
	 */
	public float convertDpToPixels(Context context, float dp) {
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
		return px;
	}


	/**
	 * 문자열 추출
	 * */
	public static String getJsonText(JSONObject jsonObject, String key) {
		// Starting at "" means a missing key, a non-string value (the cast throws
		// ClassCastException) or a null jsonObject all end in "" once the catch has logged the
		// error.
		String strValue = "";
		try {
			if(jsonObject.has(key))
				strValue = (String) jsonObject.get(key);
		} catch (Exception e) {
			PrintLog.printException(e);
		}

		return strValue;
	}

	/**
	 * 문자열 추출
	 * */
	public static String getJsonString(JSONObject jsonObject, String key) {
		// Same steps as getJsonText: an absent key, a numeric or JSONObject.NULL value, or a null
		// object all return "".
		String strValue = "";
		try {
			if(jsonObject.has(key))
				strValue = (String) jsonObject.get(key);
		} catch (Exception e) {
			PrintLog.printException(e);
		}
		return strValue;
	}

	public static void printMemoryInfo() {
		// This is the processor count; the three values that follow are heap sizes in bytes taken
		// from the current Runtime.
		int printMemory = Runtime.getRuntime().availableProcessors();
		long runtimeMemory = Runtime.getRuntime().totalMemory();
		long runtimeFreeMemory = Runtime.getRuntime().freeMemory();
		long runtimeMaxMemory = Runtime.getRuntime().maxMemory();

		// The counter is read and then incremented, so successive calls log 0, 1, 2 and so on;
		// FormatUtil turns each byte total into a readable size.
		PrintLog.printSingleLog("memory", "intPrintMemoryCount >> " + printMemoryCount++
				+ " // printMemory >> " + printMemory
				+ ", TotalMemory >> " + FormatUtil.formatByteSize(runtimeMemory)
				+ ", FreeMemory >> " + FormatUtil.formatByteSize(runtimeFreeMemory)
				+ ", MaxMemory >> " + FormatUtil.formatByteSize(runtimeMaxMemory));
	}

	/**
	 *
	 * SHA256 해시를 Base64로 인코딩
	 * @param text
	 * @return
	 */
	public static String sha256Base64Url(String text){
		// Stays "" if hashing or encoding fails, and appendMoidParams then sends an empty moidp.
		String result = "";

		try{
			MessageDigest mDigest = MessageDigest.getInstance("SHA-256");
			mDigest.update(text.getBytes("utf-8"));

			// A SHA-256 digest is 32 bytes, which Base64 renders as 44 characters ending in
			// exactly one '=' pad; NO_WRAP keeps the output on one line.
			byte[] d = mDigest.digest();
			result = Base64.encodeToString(d, Base64.NO_WRAP);

			// The single pad sits at index 43, so substring(0, 44) keeps the whole string
			// including '='; with no '=' present idx would be -1 and the result would be empty.
			int idx = result.indexOf("=");
			result = result.substring(0, idx+1);
			// Each '+' becomes its percent escape so it survives in a query string; '/' and '='
			// are left as they are.
			result = result.replaceAll("[+]", "%2b");

		}catch(Exception e){
			PrintLog.printException(e);
		}
		return result;
	}

	/**
	 * Appends three parameters with '&', so urlWithMoid must already contain a '?'; encodedParams
	 * is inserted as given and secretKey is sent only as its sha256Base64Url hash.
	 */
	public static String appendMoidParams(String urlWithMoid, String encodedParams, String secretKey) {
		String resultUrl = "";
		try {
			String customMoidp = sha256Base64Url(secretKey);
			resultUrl = urlWithMoid + "&moid=" + encodedParams + "&moidp=" + customMoidp + "&isOtherM=Y";
		} catch(Exception e) {
			PrintLog.printException(e);
		}
		return resultUrl;
	}



	/**
	 *
	 * SHA256 해시를 16진수 문자열로 변환
	 * @param text
	 * @return
	 */
	public static String sha256Hex(String text) {
		// Returns "" if either of the two caught checked exceptions occurs; anything else, such as
		// a NullPointerException for null text, propagates to the caller.
		String result = "";
		try {
			MessageDigest mDigest = MessageDigest.getInstance("SHA-256");
			mDigest.update(text.getBytes("UTF-8"));

			byte[] bytes = mDigest.digest();
			StringBuffer sb = new StringBuffer();

			for (int i = 0; i < bytes.length; i++) {
				// Adding 0x100 forces three hex digits, so substring(1) keeps exactly two with any
				// leading zero: byte 0x0A becomes 0x10A, then "10a", then "0a". The 32 bytes give
				// a 64-character string.
				sb.append(Integer.toString((bytes[i] & 0xFF) + 0x100, 16).substring(1));
			}

			result = sb.toString();
			PrintLog.printSingleLog("sds", "getSHA256 // SHA >> " + result);

		}catch(NoSuchAlgorithmException e) {
			PrintLog.printException(e);
			PrintLog.printSingleLog("sds", "getSHA256 // error 1 >> " + e.toString());

		}catch(UnsupportedEncodingException e) {
			PrintLog.printException(e);
			PrintLog.printSingleLog("sds", "getSHA256 // error 2 >> " + e.toString());
		}

		return result;
	}

	/**
	 * 파일 타입 라벨(IMAGE / FILE)을 리턴 하는 메소드
	 *
	 * @param strFileType 파일 경로.
	 * @return String 파일 타입 라벨.
	 */
	public static String getFileTypeLabel(String strFileType) {
		// Defaults to FILE and only isImageFile's substring test changes it, so "photo.PNG" gives
		// IMAGE while "report.pdf" stays FILE.
		String strTypeName = "FILE";
		if(isImageFile(strFileType))
			strTypeName = "IMAGE";

		return strTypeName;
	}

	/**
	 * @brief 확장자를 분리해서 리턴.
	 *
	 * @param path
	 */
	private static String getFileExtension(String path) {
		// lastIndexOf returns -1 when there is no dot, so the start becomes 0 and the whole path
		// is returned: "a/b.tar.gz" gives "gz", "README" gives "README", and "dir.v2/file" gives
		// "v2/file".
		return path.substring(path.lastIndexOf(".") + 1);
	}

	/**
	 * 파일 다운로드 후 VIEWER 실행
	 * @param str
	 */
	public static void openFile(Activity activity, String str) {

		File objFile = new File(str);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String type = null;

		// The tests run in this order and the first match sets the MIME type; because they are
		// substring tests, "xlsx" is claimed by the Excel test before any later one is tried.
		if(isExcelFile(str))
			type = "application/vnd.ms-excel";
		else if(isPptFile(str))
			type = "application/vnd.ms-powerpoint";
		else if(isWordFile(str))
			type = "application/msword";
		else if(isHwpFile(str))
			type = "application/haansofthwp";
		else if(isPdfFile(str))
			type = "application/pdf";
		else if(isImageFile(str))
			type = "image/*";
		else if(isApkFile(str))
			type = "application/vnd.android.package-archive";
		else if(getFileExtension(str).toLowerCase().equalsIgnoreCase("txt")) {
			// Unlike the other branches this needs the exact extension txt, in any case; "txt2"
			// falls through to the dialog.
			type = "text/*";
		} else {
			// An unrecognised extension shows a dialog naming it and returns before the media scan
			// and before any activity is started.
			new MaterialDialog.Builder(activity)
					.title(R.string.ANOT_A_000)
					.content(String.format(activity.getString(R.string.DOWN_MSG_008), getFileExtension(str)))
					.positiveText(R.string.ANOT_A_001)
					.show();
			return;
		}

		// Asks for a media scan of the file before the viewer opens, so gallery and file lists
		// index it.
		scanMediaFile(activity, objFile);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Uri contentUri = FileProvider.getUriForFile(activity,
					"team.flow.flowEnt.provider", objFile);

			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(contentUri, type);

		} else {
			intent.setDataAndType(Uri.fromFile(objFile), type);
		}
		// This call is not wrapped in a try, so if no installed app handles the MIME type,
		// ActivityNotFoundException reaches the caller.
		activity.startActivity(intent);
	}

	/**
	 *
	 * @brief 파일 타입에 따른 뷰어 지원 여부 check
	 * @param str
	 * @param strFileType
	 * @param context
	 * @return
	 */
	public static boolean canPreviewFile(String str, String strFileType, Context context) {

		// A null or empty type means no preview, and a type containing either of the two marker
		// strings is refused before any extension is checked.
		if(TextUtils.isEmpty(strFileType))
			return false;

		else if(strFileType.contains("DROPBOX")
				|| strFileType.contains("GOOGLEDRIVE")
		)
			return false;

		parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(context));

		// Any of the ten extension tests passing allows a preview; as substring tests they accept
		// "docx", "xlsm" and "html" but not "htm".
		if(isExcelFile(str))
			return true;

		else if(isPptFile(str))
			return true;

		else if(isWordFile(str))
			return true;

		else if(isPdfFile(str))
			return true;

		else if(isHwpFile(str))
			return true;

		else if(isTxtFile(str))
			return true;

		else if(isImageFile(str))
			return true;

		else if(isHtmlFile(str))
			return true;

		else if(isEmlFile(str))
			return true;
		else if (isMsgFile(str))
			return true;


		return false;
	}

	/**
	 * @brief 설정 언어가 한국어인지 확인
	 * @param activity
	 */
	public static boolean isKoreanLocale(Activity activity) {
		// Compared with equals on the stored value, so only exactly "ko" counts; "ko-KR" or "KO"
		// return false.
		String log = BizPref.Config.INSTANCE.getFlowLanguage(activity);

		return log.equals("ko") ? true : false;
	}

	/**
	 * 언어 코드에 해당하는 Locale 반환 (en 외에는 한국)
	 */
	public static Locale getLocaleFromLanguage(String language) {
		// Only the exact code "en" maps to Locale.US; any other code, including "", gives
		// Locale.KOREA, and a null language throws NullPointerException.
		if (language.equals("en")) {
			return Locale.US;
		}
		return Locale.KOREA;
	}

	/**
	 * Path for devices below API 24: it writes the public locale field, sets the layout direction
	 * only from API 17 where that setter exists, and pushes the change into the context's
	 * Resources.
	 */
	private static void applyLocaleLegacy(Context context, Locale locale) {
		Resources resources = context.getResources();
		Configuration configuration = resources.getConfiguration();
		configuration.locale = locale;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			configuration.setLayoutDirection(locale);
		}
		// updateConfiguration changes the Resources object in place, so later lookups through
		// anything holding this Resources use the new locale.
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
	}
	/**
	 * Android 7.0+ (API 24): sets locale and layout direction and creates a configuration context.
	 */
	@TargetApi(24)
	private static void applyLocaleApi24(Context context, Locale locale) {
		Resources resources = context.getResources();
		Configuration configuration = resources.getConfiguration();
		configuration.setLocale(locale);
		configuration.setLayoutDirection(locale);
		context.createConfigurationContext(configuration);
		// As in the legacy path, the locale takes effect through updateConfiguration on the
		// existing Resources.
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
	}

	/**
	 * Splits at API 24, matching the TargetApi on applyLocaleApi24; older devices use the
	 * field-based path.
	 */
	public static void setAppLocale(Context context, Locale locale) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			applyLocaleApi24(context, locale);
		} else {
			applyLocaleLegacy(context, locale);
		}
	}

	public static Locale getSystemLocale() {
		// Resources.getSystem reflects the device configuration rather than the app's, so a locale
		// applied through setAppLocale does not change this result.
		Configuration config = Resources.getSystem().getConfiguration();
		Locale systemLocale = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// From API 24 the configuration holds a list of locales, and the first entry is the
			// user's top preference.
			systemLocale = config.getLocales().get(0);
		} else {
			systemLocale = config.locale;
		}

		return systemLocale;
	}

	public static boolean isElandConfig(Context context) {
		boolean result = false;
		// Lower-casing the stored subdomain makes the comparison case-insensitive; isEmroConfig
		// below follows the same pattern.
		String subdomain = BizPref.Config.INSTANCE.getSubDomain(context).toLowerCase();

		if(subdomain.equals("eland"))
			result = true;

		return result;
	}

	public static boolean isEmroConfig(Context context) {
		boolean result = false;
		String subdomain = BizPref.Config.INSTANCE.getSubDomain(context).toLowerCase();

		if(subdomain.equals("emro"))
			result = true;

		return result;
	}

	public static boolean isSemConfig(Context context) {

		// Comparing from the literal side returns false for a null id; this check and the five
		// after it each match one exact id string, with case significant.
		return "SEM_1".equals(BizPref.Config.INSTANCE.getUseInttId(context)) ? true : false;
	}

	public static boolean isHecConfig(Context context) {

		return "HEC_1".equals(BizPref.Config.INSTANCE.getUseInttId(context)) ? true : false;
	}

	public static boolean isFastboxConfig(Context context) {

		return "FASTBOX_1".equals(BizPref.Config.INSTANCE.getUseInttId(context)) ? true : false;
	}

	public static boolean isSoilConfig(Context context) {

		return "SOIL_1".equals(BizPref.Config.INSTANCE.getUseInttId(context)) ? true : false;
	}

	public static boolean isSecoConfig(Context context) {

		return "SECO_1".equals(BizPref.Config.INSTANCE.getUseInttId(context)) ? true : false;
	}

	public static boolean isSkbMode(Context context) {

		return "SKB_1".equals(BizPref.Config.INSTANCE.getUseInttId(context));
	}

	// Customer builds: each of these follows its build flag in Conf.
	public static boolean isSloganConfig(Context context) {
		// isSloganConfig and isCustomLabelConfig read the same flag, so they always return the
		// same answer.
		return Conf.isCustomEdition;
	}

	public static boolean isProjectInfoConfig(Context context) {
		return Conf.showExtraInfoBuild;
	}

	public static boolean isCustomLabelConfig(Context context) {
		return Conf.isCustomEdition;
	}

	public static boolean isTodoMenuHidden(Context context) {
		return Conf.isSimpleInfoBuild;
	}

	public static boolean useAlternateLogoutMessage(Context context) {
		return Conf.isAlternateBuild;
	}

	/** 말풍선 본문을 자르는 글자 수: 기본 글자 크기에서 100자, 글자가 커지면 그만큼 줄인다. */
	public static int getMaxMessageLength(Context context) {
		// getDimensionPixelSize gives a whole pixel count, and dividing by the current text size
		// scales 100 inversely: a default of 42px and a current size of 63px give round(4200 / 63)
		// = round(66.67) = 67 characters.
		float defaultSize = context.getResources().getDimensionPixelSize(R.dimen.default_text_size);
		return Math.round(100 * defaultSize / BizPref.Config.INSTANCE.getTextSizePx(context));
	}

	public static void showToast(Context context, String text) {
		// Uses LENGTH_SHORT; like any Toast it must be shown from a thread with a Looper, normally
		// the main thread.
		android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
	}

	/** A stored Y/N flag: true only for "Y". */
	public static boolean isFlagSet(String yn) {
		return "Y".equals(yn);
	}

	public static boolean isDvsnTreeDisabled(String dvsnTreeYn) {
		boolean result = false;

		// Builds with either flag set never report the tree as disabled; other builds disable it
		// only for the exact value "N", so null or "" leave it enabled.
		if(Conf.IS_FLOW || Conf.IS_FLOW_VARIANT) {
			result = false;
		} else {
			return "N".equals(dvsnTreeYn);
		}

		return result;
	}

	/**
	 * 정수 ID 반환
	 */
	public static int getUserIntegerId(Context context) {
		int usrIntegerId = 100;

		String user = BizPref.Config.INSTANCE.getUseInttId(context);
		PrintLog.printSingleLog("sds", "getUseInttId >> " + user);

		// Only the id matched by isSoilConfig gives 1000; the subdomain match and the fallback
		// both give 100, and the id read above is used only in the log line.
		if(isElandConfig(context))
			usrIntegerId = 100;
		else if(isSoilConfig(context))
			usrIntegerId = 1000;
		else
			usrIntegerId = 100;

		return usrIntegerId;
	}


	/**
	 * 테마 타입별 기본 색상 반환
	 */
	public static int getThemeColor(Context context, String themeType) {
		// From API 21 ContextCompat resolves the resource to an ARGB color, but below it the raw
		// color resource id is returned, so what the int means depends on the device's API level.
		int themeColor = R.color.colorPrimary;
		// Each branch matches one theme name exactly; unknown names and other letter cases fall
		// through to the default primary color, and a null themeType throws NullPointerException.
		if (themeType.equals("HYUNDAI")) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				themeColor = ContextCompat.getColor(context, R.color.colorPrimaryHyundai);

			} else {
				themeColor = R.color.colorPrimaryHyundai;
			}
		} else if (themeType.equals("KIA")) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				themeColor = ContextCompat.getColor(context, R.color.colorPrimaryKia);
			} else {
				themeColor = R.color.colorPrimaryKia;
			}
		} else if (themeType.equals("MOBIS")) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				themeColor = ContextCompat.getColor(context, R.color.colorPrimaryMobis);
			} else {
				themeColor = R.color.colorPrimaryMobis;
			}
		} else if (themeType.equals("KIMCHANG")) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				themeColor = ContextCompat.getColor(context, R.color.colorPrimaryKimchang);
			} else {
				themeColor = R.color.colorPrimaryKimchang;
			}
		} else if (themeType.equals("KTFLOW")) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				themeColor = ContextCompat.getColor(context, R.color.colorPrimaryKTFlow);
			} else {
				themeColor = R.color.colorPrimaryKTFlow;
			}
		} else if (themeType.equals("KBCAPITAL")) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				themeColor = ContextCompat.getColor(context, R.color.colorPrimaryKbcapital);
			} else {
				themeColor = R.color.colorPrimaryKbcapital;
			}
		} else if (themeType.equals("SPC")) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				themeColor = ContextCompat.getColor(context, R.color.colorPrimarySPC);
			} else {
				themeColor = R.color.colorPrimarySPC;
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				themeColor = ContextCompat.getColor(context, R.color.colorPrimary);
			} else {
				themeColor = R.color.colorPrimary;
			}
		}

		return themeColor;
	}

	/**
	 * @brief 권한 > 멤버 string 반환
	 *
	 */
	public static String getPostDetailString(Activity activity, String mode, int position) {
		// Eight entries indexed by position; positions 0 and 1 share one string, and a position
		// outside 0 to 7 throws ArrayIndexOutOfBoundsException.
		int[] modeStringList = {
				R.string.POSTDETAIL_A_077,
				R.string.POSTDETAIL_A_077,
				R.string.POSTDETAIL_A_116,
				R.string.POSTDETAIL_A_117,
				R.string.POSTDETAIL_A_118,
				R.string.POSTDETAIL_A_119,
				R.string.POSTDETAIL_A_120,
				R.string.POSTDETAIL_A_121,
		};

		int resId = modeStringList[position];

		// The chosen string is a format pattern that receives mode as its only argument.
		return String.format(activity.getString(resId), mode);
	}

	/**
	 *
	 * @brief 저장된 값을 복호화한다.
	 *
	 * @param context
	 * @return
	 */
	public static String getDecryptedSecret(Context context) {
		String key = "";

		try {
			// Decrypts the stored password preference with the app's AES key; any exception leaves
			// the result as "".
			key = AES256Util.decrypt(BizPref.Config.INSTANCE.getUserPassword(context), BizPref.Config.INSTANCE.getAesKey());

		} catch(Exception e) {
			PrintLog.printException(e);
		}

		return key;
	}

	/**
	 *
	 * @brief 저장된 값을 암호화한다.
	 *
	 * @param context
	 * @return
	 */
	public static String getEncryptedSecret(Context context) {
		String key = "";

		try {
			// Encrypts the stored password preference with the same key; the result is only
			// returned, never written back.
			key = AES256Util.encrypt(BizPref.Config.INSTANCE.getUserPassword(context), BizPref.Config.INSTANCE.getAesKey());

		} catch(Exception e) {
			PrintLog.printException(e);
		}

		return key;
	}

	/**
	 * @brief 전달받은 문자열을 복호화한다.
	 */
	public static String decryptWithAesKey(Context context, String text) {
		String result = "";

		try {
			// Uses the same key as the two methods above, applied to the caller's text; any
			// failure gives "".
			result = AES256Util.decrypt(text, BizPref.Config.INSTANCE.getAesKey());

		} catch(Exception e) {
			PrintLog.printException(e);
		}

		return result;
	}

	public static boolean isOrganizationTreeEnabled(Context context, String dvsnTreeYn) {
		boolean result = true;

		// IS_FLOW builds always report no organization tree, whatever dvsnTreeYn says; other
		// builds enable it only for the exact value "Y", so null, "" or "N" disable it. Unlike
		// isDvsnTreeDisabled, this check ignores IS_FLOW_VARIANT.
		if(Conf.IS_FLOW) {
			result = false;

			PrintLog.printSingleLog("sds", "isOrganizationType // IS_FLOW "
					+ "// getUserIntttId >> " + BizPref.Config.INSTANCE.getUseInttId(context)
					+ " // dvsnTreeYn >> " + dvsnTreeYn
			);

		} else {
			PrintLog.printSingleLog("sds", "isOrganizationType // IS_FLOW"
					+ " // getLogintype >> " + BizPref.Config.INSTANCE.getLoginType(context)
					+ " // dvsnTreeYn >> " + dvsnTreeYn
			);

			result = "Y".equals(dvsnTreeYn);
		}

		return result;
	}

	/**
	 * @brief 화면 너비(px) 반환
	 */
	public static int getScreenWidth(Activity activity) {
		// Read from the current display metrics, which swap width and height when the orientation
		// changes.
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * @brief 화면 높이(px) 반환
	 */
	public static int getScreenHeight(Activity activity) {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * @brief 문자열을 정수로 변환, 실패 시 0 반환
	 *
	 * @param value 파라미터 문자열
	 */
	public static int parseIntSafe(String value) {
		// Any parse failure returns 0, for example null, "", "12a" or a value beyond int range
		// such as "3000000000", so a failure cannot be told apart from a real "0".
		int result = 0;

		try {
			result = Integer.parseInt(value);

		} catch(Exception e) {
			PrintLog.printException(e);
		}

		return result;
	}

	/**
	 *
	 * json 자동 파싱
	 */
	public static FUNC_DEPLOY_LIST parseDeployList(String deployList) {
		// Created up front so that a parse exception, which skips the assignment below, still
		// returns an empty object rather than null.
		FUNC_DEPLOY_LIST objFuncDeplyList = new FUNC_DEPLOY_LIST();

		try {
			objFuncDeplyList = CommonUtil.createGson(FUNC_DEPLOY_LIST.class).fromJson(deployList, FUNC_DEPLOY_LIST.class);

			// Gson's fromJson returns null for null or empty input; replacing it here means this
			// method never returns null.
			if(objFuncDeplyList == null)
				objFuncDeplyList = new FUNC_DEPLOY_LIST();

		} catch(Exception e) {
			PrintLog.printException(e);
		}

		return objFuncDeplyList;
	}

	/**
	 * 이미지 파일 확장자 체크
	 * @param i_strFile
	 * @return
	 */
	public static boolean isImageFile(String i_strFile) {
		boolean isYn = false;
		// Substring test on the lower-cased extension: "PNG", "tiff" and "jpeg" all match, and
		// "jpeg" needs its own test because "jpg" is not inside it.
		String type = getFileExtension(i_strFile).toLowerCase();

		if(type.contains("png") || type.contains("jpg") || type.contains("tif") || type.contains("gif") || type.contains("jpeg"))
			return true;

		return isYn;
	}

	/**
	 * MSG 파일 확장자 체크
	 * @param i_strFile
	 * @return
	 */
	public static boolean isMsgFile(String i_strFile) {
		boolean isYn = false;
		String type = getFileExtension(i_strFile).toLowerCase();

		// Substring match, so any extension containing "msg" counts.
		if(type.contains("msg")) {
			return true;
		}
		return isYn;
	}

	/**
	 * EML 파일 확장자 체크
	 * @param i_strFile
	 * @return
	 */
	public static boolean isEmlFile(String i_strFile) {
		boolean isYn = false;
		String type = getFileExtension(i_strFile).toLowerCase();

		// Substring match: "eml" and anything containing it count.
		if(type.contains("eml"))
			return true;

		return isYn;
	}

	/**
	 * HTML 파일 확장자 체크
	 * @param i_strFile
	 * @return
	 */
	public static boolean isHtmlFile(String i_strFile) {
		boolean isYn = false;
		String type = getFileExtension(i_strFile).toLowerCase();

		// Only extensions containing "html" count; "htm" on its own does not.
		if(type.contains("html"))
			return true;

		return isYn;
	}

	/**
	 * PPT 파일 확장자 체크
	 * @param path
	 * @return
	 */
	private static boolean isPptFile(String path) {
		boolean value = false;

		String type = getFileExtension(path).toLowerCase();

		// Substring test: "ppt", "pptx" and "pptm" all match.
		if(type.contains("ppt") || type.contains("pptx"))
			value = true;

		return value;
	}

	/**
	 * 엑셀 파일 확장자 체크
	 * @param path
	 * @return
	 */
	private static boolean isExcelFile(String path) {
		boolean value = false;
		String type = getFileExtension(path).toLowerCase();

		// Substring test: "xls", "xlsx" and "xlsm" match, while "csv" does not.
		if(type.contains("xls") || type.contains("xlsx"))
			value = true;

		return value;
	}

	/**
	 * WORD 파일 확장자 체크
	 * @param path
	 * @return
	 */
	private static boolean isWordFile(String path) {
		boolean value = false;

		String type = getFileExtension(path).toLowerCase();

		// Substring test: "doc", "docx" and "docm" match, while "odt" does not.
		if(type.contains("doc")
				|| type.contains("docx")
		)
			value = true;

		return value;
	}

	/**
	 * PDF 파일 확장자 체크
	 * @param path
	 * @return
	 */
	private static boolean isPdfFile(String path) {
		boolean value = false;

		String type = getFileExtension(path).toLowerCase();

		// Substring test on the extension, so "PDF" matches once lower-cased.
		if(type.contains("pdf"))
			value = true;

		return value;
	}

	/**
	 * 한글 파일 확장자 체크
	 * @param path
	 * @return
	 */
	private static boolean isHwpFile(String path) {
		boolean value = false;

		String type = getFileExtension(path).toLowerCase();

		// Substring test: "hwp" and "hwpx" both match.
		if(type.contains("hwp"))
			value = true;

		return value;
	}

	/**
	 * TXT 파일 확장자 체크
	 * @param i_strFile
	 * @return
	 */
	private static boolean isTxtFile(String i_strFile) {
		boolean value = false;

		String type = getFileExtension(i_strFile).toLowerCase();

		// Substring test, looser than openFile's exact txt check: "txt2" passes here.
		if(type.contains("txt")
		)
			value = true;

		return value;
	}

	/**
	 * APK 파일 확장자 체크
	 * @param path
	 * @return
	 */
	private static boolean isApkFile(String path) {
		boolean value = false;

		String type = getFileExtension(path).toLowerCase();
		// Substring test: "apk" and "APK" match.
		if(type.contains("apk"))
			value = true;

		return value;
	}

	/**
	 * 첨부파일 URL 복호화 (앱 버전 422 이상, http 미포함 시)
	 *
	 * @return String 첨부파일 URL.
	 */
	public static String decodeAttachUrl(Context context, String url) {
		// Falls back to the URL unchanged whenever reading or parsing the version fails.
		String attachFileDecodeUrl = url;

		try {
            String strVersionName = "";
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            strVersionName = packageInfo.versionName;

            // Dots and commas are stripped so the version reads as one integer: 4.2.2 becomes 422
            // and 4.10.0 becomes 4100. A suffix such as "-beta" makes parseInt throw, and the URL
            // is then returned undecoded.
            strVersionName = strVersionName.replace(".", "");
            strVersionName = strVersionName.replace(",", "");
            strVersionName = strVersionName.trim();

            int intVersionName;
            intVersionName = Integer.parseInt(strVersionName);

			String prefix = "http";
			// Decodes only when the number is at least 422 and "http" appears nowhere in the URL;
			// contains is used, so "http" anywhere in the string also skips decoding.
			if(intVersionName >= 422 && !attachFileDecodeUrl.contains(prefix)) {
				attachFileDecodeUrl = AES256Util.decode(attachFileDecodeUrl);
			}

			PrintLog.printSingleLog("sds", "getAttachFileDecodeUrl >>>" + attachFileDecodeUrl);

        } catch (Exception e) {
			PrintLog.printException(e);

        }

		return attachFileDecodeUrl;
	}

	/**
	 *
	 * 스캔 후 갤러리 / 파일 화면 리플레시
	 */
	public static void scanMediaFile(Activity activity, File file) {
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri tempUri = Uri.fromFile(file);
		intent.setData(tempUri);
		activity.sendBroadcast(intent);
	}

	/**
	 *
	 * null 문자열을 빈 문자열로 바꾸는 Gson 생성
	 */
	public static <T> Gson createGson(Class<T> clazz) {
		// Each call builds a new Gson; serializeNulls writes null fields on output, and the
		// registered factory applies to every type this Gson reads or writes.
		return new GsonBuilder()
				.serializeNulls()
				.registerTypeAdapterFactory(new NullToEmptyStringAdapterFactory<T>())
				.create();
	}

	/**
	 *
	 * 빈값이 아닌 문자열만 구분자로 연결
	 */
	public static String joinNonEmpty(String a, String b, String separator) {
		String result = "";

		// TextUtils.isEmpty treats null and "" alike: ("A", "", "/") gives "A", ("A", "B", "/")
		// gives "A/B", and two empty inputs give "".
		if(!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)) {
			result = a + separator + b;

		} else if(!TextUtils.isEmpty(a) && TextUtils.isEmpty(b)) {
			result = a;

		} else if(TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)) {
			result = b;

		}

		return result;
	}

	/**
	 *
	 * 두 숫자 문자열의 합 반환, 실패 시 "0"
	 */
	public static String addNumericStrings(String a, String b) {
		String result = "0";

		try {
			// Both strings are parsed as int, and a parse failure returns "0"; an overflowing sum
			// wraps without error, so "2147483647" plus "1" gives "-2147483648".
			result = Integer.toString(Integer.parseInt(a) + Integer.parseInt(b));
		} catch (Exception e) {
			PrintLog.printException(e);
		}

		return result;
	}

	/**
	 *
	 * dp -> px
	 */
	public static int dpToPxInt(Context context, int dp) {
		int result = 0;
		float density = context.getResources().getDisplayMetrics().density;
		// Math.round of the float product gives the nearest whole pixel: 10dp at density 2.625 is
		// 26.25, which rounds to 26.
		result = (int) Math.round(dp * density);

		return result;
	}

	/**
	 *
	 * 문자만 출력
	 */
	public static String keepLetters(String text) {
		try {
			// Inside the brackets '|' is literal, so pipes are kept along with ASCII letters:
			// "ab|1C" gives "ab|C", and accented or Hangul letters are removed. Null text makes
			// replaceAll throw, the catch logs it, and null is returned.
			text = text.replaceAll("[^a-z|A-Z]", "");
		} catch (Exception e) {
			PrintLog.printException(e);
		}

		return  text;
	}

	/**
	 *
	 * 마지막 ':' 앞부분에서 숫자만 출력
	 */
	public static String getDigitsBeforeLastColon(String text) {
		try {
			// Trace: "ab12:34:56" has its last colon at index 7 and splits into three parts, so it
			// is cut to "ab12:34" and then stripped to "1234".
			int lastIndex = text.lastIndexOf(":");
			// split drops trailing empty parts, so "12:" gives one part and is not cut, returning
			// "12"; ":5" gives two parts and is cut to "", returning "".
			if (text.split(":").length > 1) {
				text = text.substring(0, lastIndex);
			}
			text = text.replaceAll("[^0-9]", "");
		} catch (Exception e) {
			PrintLog.printException(e);
		}

		return text;
	}

	/**
	 * dp -> px
	 */
	public static int dpToPxRounded(Context context, float dp) {
		// Same rounding as dpToPxInt, but dp may be fractional: 1.5dp at density 3.0 gives 4.5,
		// which rounds to 5.
		return (int) Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * dp -> px
	 */
	public static float dpToPx(Context context, float dp) {
		// Not rounded: 3.5dp at density 3.0 gives 10.5.
		float density = context.getResources().getDisplayMetrics().density;
		return dp * density;
	}

	/**
	 *
	 * px 값을 밀도별 배율을 적용해 나눈 값으로 변환
	 */
	public static float pxToDp(Context context, float px) {
		float density = context.getResources().getDisplayMetrics().density;

		// Before dividing, density 1.0 becomes 4.0, 1.5 becomes 3.0 and 2.0 becomes 4.0, while any
		// other density is used as is; 120px therefore gives 30 at 1.0 and 40 at 1.5. The exact
		// equality tests work because these three values are exact in binary floating point.
		if(density == 1.0)
			density *= 4.0;
		else if(density == 1.5)
			density *= 2.0f;
		else if(density == 2.0)
			density *= 2.0;


		return px / density;
	}

	public static void doNothing(String testing) {

	}

	/**
	 *
	 * 캐시 폴더 내 jpg 파일 경로
	 */
	public static String getCacheImagePath(Context context, String fileNameFlow) {
		String cacheImagePath = "";

		try {
			// Concatenation uses the File's path string, so name "x" becomes the cache directory
			// followed by "/x.jpg"; nothing is created on disk.
			cacheImagePath = context.getCacheDir() + "/" + fileNameFlow + ".jpg";

		} catch(Exception e) {
			PrintLog.printException(e);
		}

		return cacheImagePath;
	}

	/**
	 * 0 ~ 300 범위로 제한
	 */
	public static int clampToMax300(int count) {
		int result = 0;
		// Negative counts become 0 and anything over 300 becomes 300: -5 gives 0, 42 gives 42, 500
		// gives 300.
		if( count >= 0) {
			result = count > 300 ? 300 : count;
		}

		return result;
	}

	/**
	 * "N"은 그대로, 그 외 0 ~ 999 범위의 문자열
	 */
	public static String formatCountCapped999(String str) {
		String strCount = "0";
		try {

			// "N" is passed through before parsing; otherwise "1200" gives "999", "-3" and "abc"
			// give "0", and null fails parseInt and also gives "0".
			if ("N".equals(str)) {
				return str;
			}

			int count = Integer.parseInt(str);
			if (count >= 0) {
				strCount = count > 999 ? "999" : Integer.toString(count);
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}

		return strCount;
	}

	/**
	 * 300 초과 시 "300+"
	 */
	public static String formatCountCapped300(String str) {
		String strCount = "0";
		try {
			int count = Integer.parseInt(str);
			if (count >= 0) {
				// Only values above 300 get the plus sign, so "300" stays "300" and "301" becomes
				// "300+"; negative or unparseable input gives "0".
				strCount = count > 300 ? "300+" : Integer.toString(count);
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}

		return strCount;
	}

	/**
	 * 양수만 허용, 999 초과 시 "999"
	 */
	public static String formatPositiveCount999(String str) {
		String strCount = "0";
		try {
			int count = Integer.parseInt(str);
			// Only strictly positive values pass: "0" and "-4" both give "0", and "1000" gives
			// "999".
			if (count > 0) {
				strCount = count > 999 ? "999" : Integer.toString(count);
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}

		return strCount;
	}

	/**
	 * ex) 10,020
	 */
	public static String formatThousands(String str) {

		try {
			// Parsing as long allows large totals; "%,d" groups digits with the default locale's
			// separator, so "10020" gives "10,020" in an English locale, and unparseable input
			// such as "1.5" comes back unchanged.
			long parsedLong = Long.parseLong(str);
			str = String.format("%,d", parsedLong);

		} catch (Exception e) {
			PrintLog.printException(e);
		}
		return str;
	}

	/**
	 * FLOW 사진 폴더 내 jpg 파일 경로 생성
	 * @param context
	 * @param fileNameFlow
	 * @return
	 */
	public static String getFlowJpgPath(Context context, String fileNameFlow) {
		String downloadImgPath = "";

		try {

			// mkdir creates only one level, so Pictures has to exist before the nested folder can
			// be made, which is why these two blocks run in this order; a failed mkdir is ignored.
			File file = new File(context.getExternalFilesDir(null) + "/Pictures");
			if (!file.exists()) {
				file.mkdir();
			}

			File file1 = new File(context.getExternalFilesDir(null) + "/Pictures/FLOW");
			if(!file1.exists())
				file1.mkdir();

			// ".jpg" is appended here, unlike getFlowPicturePath, which uses the name as given.
			downloadImgPath = context.getExternalFilesDir(null) + "/Pictures/FLOW/" + fileNameFlow + ".jpg";

		} catch (Exception e) {
			PrintLog.printException(e);
		}
		return downloadImgPath;
	}

	/**
	 *
	 * FLOW 사진 폴더 내 파일 경로 생성
	 */
	public static String getFlowPicturePath(Context context, String fileNameFlow) {
		String downloadImgPath = "";

		try {
			// Same two-step folder creation as getFlowJpgPath, parent folder first.
			File file = new File(context.getExternalFilesDir(null) + "/Pictures");
			if (!file.exists()) {
				file.mkdir();
			}

			File file1 = new File(context.getExternalFilesDir(null) + "/Pictures/FLOW");
			if (!file1.exists())
				file1.mkdir();

			downloadImgPath = context.getExternalFilesDir(null) + "/Pictures/FLOW/" + fileNameFlow;

		} catch (Exception e) {
			PrintLog.printException(e);
		}
		return downloadImgPath;
	}

	/**
	 *
	 * 플로우 내부 저장경로 (타임스탬프 파일명)
	 */
	public static String createCameraFilePath(Context context) { return createTimestampedImagePath(context); }

	/**
	 * Like createCameraFilePath just above, a plain alias for createTimestampedImagePath.
	 */
	public static String createImageFilePath(Context context) { return createTimestampedImagePath(context); }

	public static String createTimestampedImagePath(Context context) {
		String filePath = "";

		try {
			File file = new File(context.getExternalFilesDir(null) + "/Pictures");
			if (!file.exists()) {
				file.mkdir();
			}

			File file1 = new File(context.getExternalFilesDir(null) + "/Pictures/FLOW");
			if (!file1.exists())
				file1.mkdir();

			// The timestamp has second resolution, 14 digits from year to second, so two calls
			// within the same second return the same path.
			String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
			String fileName = timeStamp + ".jpg";

			filePath = context.getExternalFilesDir(null) + "/Pictures/FLOW/" + fileName;

		} catch (Exception e) {
			PrintLog.printException(e);
		}

		return filePath;
	}

	/**
	 *
	 * 썸네일 이미지 저장 경로
	 */
	public static String getThumbnailCachePath(Context context, String filePath, String fileExtension) {
		String result = "";

		try {
            // fileExtension is appended directly and must carry its own dot: ("abc", ".png") gives
            // the cache directory followed by "/thumbnail_abc.png", and a filePath containing '/'
            // points into subfolders.
            result = context.getCacheDir() + "/thumbnail_" + filePath + fileExtension;

        } catch (Exception e) {
			PrintLog.printException(e);

        }

        return result;
	}

	/**
	 * 디바이스의 OS버전별 FileUri 구하기
	 * @param context
	 * @param path
	 * @return
	 */
	public static Uri getFileProviderUri(Context context, String path) { return getFileUri(context, path); }

	public static Uri getFileUri(Context context, String path) {
		Uri result = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				File file = new File(path);
				result = FileProvider.getUriForFile(context,
						"team.flow.flowEnt.provider",
						file);
			} else {
				result = Uri.fromFile(new File(path));
			}
		} catch (Exception e) {
			PrintLog.printException(e);
			result = Uri.fromFile(new File(path));
		}

		return result;
	}

	/**
	 * 해당 파라미터(File)에 해당하는 Uri를 result 값으로 전달
	 * @param context
	 * @param file
	 * @return Uri
	 */
	public static Uri getFileUriForFile(Context context, File file) {
		Uri result = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				result = FileProvider.getUriForFile (context,
										"team.flow.flowEnt.provider",
										file
				);
			} else {
				result = Uri.fromFile(file);
			}
		} catch (Exception e) {
			PrintLog.printException(e);
			result = Uri.fromFile(file);
		}

		return result;
	}

	/**
	 * base64 인코딩
	 */
	public static String base64Encode(String source) {
		String encoded = "";

		try {
			// Takes the UTF-8 bytes and encodes them as Base64 with NO_WRAP, so no newline is
			// added: "ab" gives "YWI=". A null source throws inside the try and yields "".
			byte[] data = source.getBytes("UTF-8");
			encoded = (Base64.encodeToString(data, Base64.NO_WRAP));
		}
		catch( Exception aoException ) {
			encoded = "";
			PrintLog.printException(aoException);
			PrintLog.printSingleLog("sds", "error >> " + aoException.toString());
		}

		return encoded;
	}

	/**
	 * URL 인코딩 (UTF-8)
	 */
	public static String urlEncode(String source) {
		try {
			// Form encoding turns spaces into '+' rather than "%20"; a null source throws
			// NullPointerException, which escapes because only UnsupportedEncodingException is
			// caught.
			return URLEncoder.encode(source, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			PrintLog.printException(e);
			PrintLog.printSingleLog("sds", "error >> " + e.toString());
			return "";
		}
	}


	/**
	 * 마임 타입 가져오는 메소드
	 *
	 * @param strUrl mime type을 검색할 url.
	 * @return String mime type.
	 */
	public static String getMimeTypeFromUrl(String strUrl) {

		try {
			// The URL is percent-encoded first, so spaces and Hangul become %XX escapes before the
			// extension is taken; an extension with no known mapping yields null.
			String extension = MimeTypeMap.getFileExtensionFromUrl(URLEncoder.encode(strUrl, "UTF-8"));

			if(extension != null)
				return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

		} catch(Exception e) {
			PrintLog.printException(e);
		}

		return null;
	}

	/**
	 * @brief URL을 브라우저로 열기
	 */
	public static void openBrowser(Context context, String url) {

		try {
			if (!url.startsWith("http"))
				url = "https://" + url;
			// U+2011 is the non-breaking hyphen, and replacing it with ASCII '-' puts a plain
			// hyphen into the parsed URI.
			url = url.replace("\u2011", "-");
			Intent browserIntent = new Intent(Intent.ACTION_VIEW);
			// Setting the text/html type together with the data limits the match to activities
			// that accept that MIME type.
			browserIntent.setDataAndType(Uri.parse(url), "text/html");
			context.startActivity(browserIntent);
		} catch (ActivityNotFoundException e) {
			PrintLog.printException(e);
			PrintLog.printSingleLog("sds", "openBrowser // ActivityNotFoundException >> " + e.toString() );
			ErrorUtils.reportException(e, "openBrowser // ActivityNotFoundException >> " + url);

			try {
				Intent intent = new Intent(context, WebBrowser.class);
				intent.putExtra("KEY_URL", url);
				context.startActivity(intent);

			} catch (Exception ex) {
				PrintLog.printException(e);
				PrintLog.printSingleLog("sds", "openBrowser // Exception >> " + ex.toString() );
				ErrorUtils.reportException(ex, "openBrowser // Exception >> " + url);

				openPlayStore(context, "com.android.chrome");

			}
		}
	}

	/**
	 * URL을 브라우저로 열기
	 */
	public static void openUrlInBrowser(Context context, String downUrl, String fileToUseName) {

		// Same prefixing, hyphen replacement and three-step fallback as openBrowser, applied to
		// downUrl.
		try {
			if(!downUrl.startsWith("http"))
				downUrl = "https://" + downUrl;
			downUrl = downUrl.replace("\u2011", "-");
			Intent browserIntent = new Intent(Intent.ACTION_VIEW);
			browserIntent.setDataAndType(Uri.parse(downUrl), "text/html");
			context.startActivity(browserIntent);

		} catch(ActivityNotFoundException e) {
			PrintLog.printException(e);
			PrintLog.printSingleLog("sds", "openBrowser // ActivityNotFoundException >> " + e.toString());
			ErrorUtils.reportException(e, "openBrowser // ActivityNotFoundException >> " + downUrl);

			try {
				Intent intent = new Intent(context, WebBrowser.class);
				intent.putExtra("KEY_URL", downUrl);
				context.startActivity(intent);

			} catch (Exception ex) {
				PrintLog.printException(e);
				PrintLog.printSingleLog("sds", "openBrowser // Exception >> " + ex.toString());
				ErrorUtils.reportException(ex, "openBrowser // Exception >> " + downUrl);

				openPlayStore(context, "com.android.chrome");

			}
		}
	}

	/**
	 * @brief Google 드라이브 파일 열기
	 *
	 */
	public static void openGoogleDriveFile(Context context, String fileUrl) {
		try {
			PrintLog.printSingleLog("sds", "openGoogleDriveFile // url >> " + fileUrl);

			Intent browserIntent = new Intent(Intent.ACTION_VIEW);
			// The URL is passed through decodeAttachUrl before parsing, while the log above shows
			// the raw value; only ActivityNotFoundException is caught, and there is no further
			// fallback.
			browserIntent.setDataAndType(Uri.parse(decodeAttachUrl(context, fileUrl)), "text/html");
			context.startActivity(browserIntent);

		} catch(ActivityNotFoundException e) {
			PrintLog.printException(e);
			PrintLog.printSingleLog("sds", "openGoogleDriveFile // error >> " + e.toString());
			ErrorUtils.reportException(e, "openGoogleDriveFile ActivityNotFoundException >> " + fileUrl);

		}
	}

	/**
	 * @brief 플레이 스토어 앱 페이지 열기 (마켓 앱이 없으면 웹 페이지)
	 */
	public static void openPlayStore(Context context, String packageName) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + packageName));
			context.startActivity(intent);

		} catch (ActivityNotFoundException e) {
			PrintLog.printException(e);
			ErrorUtils.reportException(e, "openPlaystore // ActivityNotFoundException >> " + packageName);

			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
				context.startActivity(intent);

			} catch (Exception ex) {
				PrintLog.printException(e);
				ErrorUtils.reportException(e, "openPlaystore // Exception >> " + packageName);
			}
		}
	}

	/**
	 * @brief 가장 먼저 전달된 이미지와 camera 폴더의 첫 이미지를 담아두기
	 */

	private static void rememberSelectImage(SelectImage image) {
		// Only the first image ever passed is kept, and later calls leave selectImage unchanged.
		if (selectImage == null)
			selectImage = image;

		// Matches the immediate parent folder regardless of case, so a path ending in
		// "/DCIM/Camera/a.jpg" sets cameraImage if it is still null.
		if (getParentFolderName(image.path).toLowerCase().equals("camera") && cameraImage == null) {
			cameraImage = image;
		}
	}

	/**
	 * 파일의 부모 폴더이름 반환
	 *
	 */
	private static String getParentFolderName(String path) {
		// Trace: "/a/camera/x.jpg" splits into "", "a", "camera" and "x.jpg", and length - 2 picks
		// "camera"; a path with no '/' has one part, so index -1 throws
		// ArrayIndexOutOfBoundsException.
		String pathSegments[] = path.split("/");
		return pathSegments[pathSegments.length - 2];
	}

	/**
	 * 해당 패키지, 클래스명으로 객체 생성
	 *
	 */
	public static Object createInstance(String packageName, String className) throws Exception {
		Object instance = null;

		try {
			// Joins the package and class names with a dot; newInstance needs an accessible
			// no-argument constructor, and each of the three checked failures is logged and then
			// rethrown to the caller.
			Class<?> strClass = Class.forName(packageName+ "." + className);
			instance =  strClass.newInstance();

		} catch(ClassNotFoundException e) {
			PrintLog.printException(e);
			throw e;
		} catch(IllegalAccessException e) {
			PrintLog.printException(e);
			throw e;
		} catch(InstantiationException e) {
			PrintLog.printException(e);
			throw e;
		}

		return instance;
	}

	public static ArrayList<ProjectFileData> toProjectFileDataList(ArrayList<PhotoFileItem> photoFileItems) {
		ArrayList<ProjectFileData> projectFileDatas = new ArrayList<ProjectFileData>();

		for (int i = 0; i < photoFileItems.size(); i++) {
			ProjectFileData item = new ProjectFileData();
			// Each output gets the fixed gubun "2", the size as display text from getSizeText and
			// the URL from the upload URL; an empty input list gives an empty list.
			item.setGubun("2");
			item.setFileName(photoFileItems.get(i).getFileName());
			item.setFileSize(photoFileItems.get(i).getSizeText());
			item.setFilePath(photoFileItems.get(i).getFilePath());
			item.setThumbnailPath(photoFileItems.get(i).getThumbnailPath());
			item.setFileId(photoFileItems.get(i).getFileId());
			item.setFileUrl(photoFileItems.get(i).getUploadUrl());
			projectFileDatas.add(item);
		}

		return projectFileDatas;
	}

	/**
	 *
	 * PhotoFileItem -> AttachFileItem
	 *
	 */
	// The same conversions under the names callers use.
	public static AttachFileItem toFileItem(PhotoFileItem photoItem) { return toAttachFileItem(photoItem); }

	public static AttachFileItem convertToFileItem(PhotoFileItem photoItem) { return toAttachFileItem(photoItem); }

	public static AttachFileItem toAttachFileItem(PhotoFileItem photoItem) {
		// Copies four fields: the upload URL becomes the item's url, and the size is the display
		// text.
		AttachFileItem item = new AttachFileItem();
		item.setFileName(photoItem.getFileName());
		item.setFileSize(photoItem.getSizeText());
		item.setUrl(photoItem.getUploadUrl());
		item.setFilePath(photoItem.getFilePath());
		return item;
	}

	/**
	 *
	 * ProjectFileData -> AttachFileItem
	 *
	 */
	public static AttachFileItem toAttachFileItemFromData(ProjectFileData projectItem) {
		// Reads from ProjectFileData the same four attributes that toProjectFileDataList fills in
		// from a PhotoFileItem.
		AttachFileItem item = new AttachFileItem();
		item.setFileName(projectItem.getFileName());
		item.setFileSize(projectItem.getFileSize());
		item.setUrl(projectItem.getFileUrl());
		item.setFilePath(projectItem.getFilePath());

		return item;
	}
}
