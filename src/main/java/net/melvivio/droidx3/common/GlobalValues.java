/*
 * Holds the engine's process-wide settings and state in static fields. The static initializer sets
 * them when the class loads, and static getters and setters then read and change them. Most
 * setters store their argument as given, but setTimeout raises small values and setRange accepts
 * only one value until resetRange. Scan results are kept in three maps keyed by package name and
 * picked by a numeric type. The maps start as null and are created by getScanResults or
 * clearScanResults, and addScanResult stores into a map only once it exists.
 */
package net.melvivio.droidx3.common;

import java.util.HashMap;

import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;

public class GlobalValues {

	/**
	 * Component label that clearScanResults passes to DXLog.logError when it catches an exception.
	 */
	private static final String logTag = "";
	private static boolean debugEnabled;
	private static String serverAddress;
	private static String deviceId;
	private static String appName;
	private static boolean scanActive;
	private static boolean locked;
	private static boolean ready;
	private static int level;
	private static int mode;
	private static boolean paused;
	private static boolean connected;
	private static int count;
	private static int timeout;
	private static boolean rangeSet;
	private static int range;
	/**
	 * Results for scan type 1. The map stays null until getScanResults(1) or clearScanResults(1)
	 * creates it, and while it is null addScanResult discards type 1 results.
	 */
	private static HashMap<String, ScanResult> primaryScanResults;
	private static HashMap<String, ScanResult> secondaryScanResults;
	/**
	 * Shared by scan types 3 and 4 in addScanResult and clearScanResults, and returned by
	 * getScanResults for any type other than 1 or 2.
	 */
	private static HashMap<String, ScanResult> tertiaryScanResults;
	private static int interval;
	private static boolean enabled;
	private static boolean active;
	private static boolean verbose;
	private static boolean initialized;
	private static String lastError;
	private static boolean autoRetry;
	
	public static String getLastError() {
		return lastError;
	}

	
	public static void setLastError(String lastError) {
		GlobalValues.lastError = lastError;
	}

	public static boolean getInitialized(){
		return initialized;
	}
	
	public static void setInitialized(boolean initStatus){
		initialized = initStatus;
	}
	
	static{
		// Defaults at class load: debug output off, not initialized, and ready, enabled, active,
		// verbose and auto-retry on. Mode is 1, timeout 10000, interval 500, and level, count and
		// range 0, with all three result maps null.
		debugEnabled = false;
		appName = RootingResult.decryptString("");
		deviceId = RootingResult.decryptString("");
		serverAddress = "";
		scanActive = false;
		connected = false;
		locked = false;
		ready = true;
		timeout = 10000;
		level = 0;
		count = 0;
		primaryScanResults = null;
		secondaryScanResults = null;
		tertiaryScanResults = null;
		interval = 500;
		enabled = true;
		active = true;
		verbose = true;
		paused = false;
		mode = 1;
		initialized = false;
		autoRetry = true;
		range = 0;
		rangeSet = false;
		lastError = null;
	}

	/**
	 * Active 값을 설정합니다.
	 * @param active, 기본값은 true
	 * 
	 */
	
	public static void setActive(boolean active) {
		GlobalValues.active = active;
	}
	
	/**
	 * 스캔이 이미 시작되었는지 여부를 판단하는 메소드
	 */

	public static boolean getScanActive() {
		return scanActive;
	}

	/**
	 * @param scan_active the scanActive to set
	 */
	public static void setScanActive(boolean scan_active) {
		scanActive = scan_active;
	}

	public static void setVerbose(boolean Verbose) {
		GlobalValues.verbose = Verbose;
	}
	 
	public static void setEnabled(boolean isEnabled) {
		GlobalValues.enabled = isEnabled;
	}
	

	/**
	 * @param isLocked the locked to set
	 */
	public static void setLocked(boolean isLocked) {
		GlobalValues.locked = isLocked;
	}

	/**
	 * @param time the timeout to set, 3000 미만은 3000으로 설정됩니다.
	 */
	public static void setTimeout(int time) {
		// Values below 3000 are raised to 3000, so setTimeout(1000) and setTimeout(-5) both store
		// 3000 while setTimeout(5000) stores 5000. The default 10000 is set by the static block
		// and never passes through this check.
		if(time<3000){
			GlobalValues.timeout = 3000;
		}else{
			GlobalValues.timeout = time;
		}
	}
	

	/**
	 * resetRange() 호출 전까지 한 번만 설정됩니다.
	 * @param value the range to set
	 */
	public static void setRange(int value) {
		// Only the first call after class load or after resetRange takes effect. For example,
		// setRange(5) then setRange(9) leaves range at 5 until resetRange puts it back to 0.
		if(!rangeSet){
			GlobalValues.range = value;
			rangeSet = true;
		}
	}

	/**
	 * @param isReady the ready to set
	 */
	public static void setReady(boolean isReady) {
		GlobalValues.ready = isReady;
	}

	/**
	 * @param levelvalue the level to set
	 */
	public static void setLevel(int levelvalue){
		GlobalValues.level = levelvalue;
	}
	
	
	public static void setInterval(int Interval){
		GlobalValues.interval = Interval;
	}
	
	/**
	 * 스캔 결과를 저장해두는 맵입니다.
	 * Map<PackageName, ScanResult>
	 */
	public static HashMap<String, ScanResult> getScanResults(int argScanMode) {
		// Types 1 and 2 pick their own maps, and every other value, including 3, 4, 0 or a
		// negative number, falls through to the tertiary map. The chosen map is created on first
		// request, and the field itself is returned, so callers see and can change the stored
		// results.
		switch(argScanMode){
			case 1:
				if(primaryScanResults == null){
					primaryScanResults = new HashMap<String, ScanResult>();
				}
				return primaryScanResults;
			case 2:
				if(secondaryScanResults == null){
					secondaryScanResults = new HashMap<String, ScanResult>();
				}
				return secondaryScanResults;
			default:
				if(tertiaryScanResults == null){
					tertiaryScanResults = new HashMap<String, ScanResult>();
				}
				return tertiaryScanResults;
		}
	}
	
	public static void setMode(int setScanMode) {
		mode = setScanMode;
	}
	
	public static void setDeviceId(String setDeviceId) {
		deviceId = setDeviceId;
	}
	
	public static void setPaused(boolean pausedValue){
		paused = pausedValue;
	}
	
	public static void setAppName(String value){
		appName = value;
	}
	
	public static void setServerAddress(String value) {
		serverAddress = value;
	}
	
	public static void setConnected(boolean value) {
		connected = value;
	}
	
	/**
	 * 안드로이드 App패키지명별 스캔결과를 저장합니다.
	 */
	public static void addScanResult(ScanResult scanResult, int scanType) {
		
		// A result is stored only if its type's map already exists and its package name is not yet
		// a key, so the first result per package wins. For example, adding two type 1 results for
		// one package keeps the first. Types 3 and 4 share the tertiary map, and any other type is
		// ignored.
		switch(scanType){
			case 1:
				if( (primaryScanResults!=null) && !primaryScanResults.containsKey(scanResult.getPackageName())){
					primaryScanResults.put(scanResult.getPackageName(), scanResult);
				}
			break;
				
			case 2:
				if( (secondaryScanResults!=null) && !secondaryScanResults.containsKey(scanResult.getPackageName())){
					secondaryScanResults.put(scanResult.getPackageName(), scanResult);
				}
			break;
				
			case 3:
				if( (tertiaryScanResults!=null) && !tertiaryScanResults.containsKey(scanResult.getPackageName())){
					tertiaryScanResults.put(scanResult.getPackageName(), scanResult);
				}
			break;

			case 4:
				if( (tertiaryScanResults!=null) && !tertiaryScanResults.containsKey(scanResult.getPackageName())){
					tertiaryScanResults.put(scanResult.getPackageName(), scanResult);
				}
			break;
			default:
				break;
		}
		
	}	
	
	
	public static void setDebugEnabled(boolean value) {
		debugEnabled = value;
	}
	
	public static boolean clearScanResults(int Type) {
		try{
			// The map is created if needed before clearing, so afterwards getScanResults for the
			// same type returns an existing empty map and addScanResult can store into it. Unknown
			// types change nothing and still return true.
			switch(Type){
				case 1:
					if( primaryScanResults==null){
						primaryScanResults = new HashMap<String, ScanResult>();
					}
					primaryScanResults.clear();
				break;
					
				case 2:
					if( secondaryScanResults==null){
						secondaryScanResults = new HashMap<String, ScanResult>();
					}
					secondaryScanResults.clear();
				break;
				
				case 3:
				case 4:
					if( tertiaryScanResults==null){
						tertiaryScanResults = new HashMap<String, ScanResult>();
					}
					tertiaryScanResults.clear();
				break;
					
				default:
				break;
			}
			return true;
		}catch(Exception e){
			// False is returned only when an exception is caught, after it is logged through
			// DXLog, which prints only while debug output is on.
			DXLog.logError(logTag, RootingResult.decryptString("")+e.getMessage());
			return false;
		}
		
		
	}
	public static void resetRange() {
		// Reopens setRange for one new value.
		rangeSet = false;
		range = 0;
		
	}
	
	public static int getLevel() {
		return level;
	}

	/**
	 * GlobalValues 저장값중, 탐지 주기를 반환합니다.
	 * @return 탐지 주기
	 */
	public static int getInterval() {
		return interval;
	}

	public static int getMode(){
		return mode;
	}
	
	/**
	 * GlobalValues 저장값중, debuggable 여부를 반환합니다.
	 * @return debuggable 여부
	 */
	public static boolean getDebugEnabled() {
		// Read by every DXLog method before writing to Logcat.
		return debugEnabled;
	}
	
	public static String getDeviceId() {
		return deviceId;
	}
	
	public static boolean getPaused(){
		return paused;
	}
	
	public static String getAppName() {
		return appName;
	}

	public static String getServerAddress() {
		return serverAddress;
	}
	
	public static boolean getConnected() {
		return connected;
	}
	
	public static int getCount() {
		return count;
	}

	/**
	 * GlobalValues 저장값중, timeout값을 반환합니다.
	 * @return time out 값
	 */
	public static int getTimeout() {
		// Never below 3000, since the default is 10000 and setTimeout raises smaller values.
		return timeout;
	}

	public static int getRange() {
		return range;
	}

	public static boolean getReady() {
		return ready;
	}
	
	public static boolean getVerbose() {
		return verbose;
	}

	public static boolean getEnabled() {
		return enabled;
	}
	
	public static boolean getLocked() {
		return locked;
	}
	

	/**
	 * Active 값을 반환합니다.
	 * @return true/false 값 반환
	 */
	public static boolean getActive() {
		return active;
	}

	public static boolean getAutoRetry() {
		return autoRetry;
	}

	public static void setAutoRetry(boolean autoRetry) {
		GlobalValues.autoRetry = autoRetry;
	}

}
