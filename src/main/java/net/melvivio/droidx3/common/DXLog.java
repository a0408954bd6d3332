/*
 * Writes engine messages to Logcat at debug, info, verbose, error and warning levels, and each
 * method writes only when GlobalValues.getDebugEnabled() returns true. Every method takes its tag
 * from a decryptString result. It builds the message from a decryptString result, the component,
 * another decryptString result and the message, in that order. The strings come from RootingResult
 * or ServiceCallbackController, and which class supplies each part differs between methods.
 */
package net.melvivio.droidx3.common;

import android.util.Log;

import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * Logcat을 통해 엔진 내부의 동작을 로깅하기 위한 클래스
 */
public class DXLog {

	private static final String tag = ServiceCallbackController.decryptString("");
	
	public static void logDebug(String component, String message){
		// Debug output is off by default because the GlobalValues static block sets debugEnabled
		// to false, so these methods write nothing until setDebugEnabled(true) is called.
		if(GlobalValues.getDebugEnabled()){
			Log.d(RootingResult.decryptString(""),ServiceCallbackController.decryptString("")+component + RootingResult.decryptString("")+message);
		}
	}

	public static void logInfo(String component, String message){
		if(GlobalValues.getDebugEnabled()){
			Log.i(RootingResult.decryptString(""), ServiceCallbackController.decryptString("")+component + RootingResult.decryptString("")+message);
		}
	}
	
	public static void logVerbose(String component, String message){
		if(GlobalValues.getDebugEnabled()){
			Log.v(ServiceCallbackController.decryptString(""), RootingResult.decryptString("")+component + ServiceCallbackController.decryptString("")+message);
		}
	}

	public static void logError(String component, String message){
		if(GlobalValues.getDebugEnabled()){
			Log.e(RootingResult.decryptString(""), ServiceCallbackController.decryptString("")+component + RootingResult.decryptString("")+message);
		}
	}

	public static void logWarning(String component, String message){
		if(GlobalValues.getDebugEnabled()){
			Log.w(ServiceCallbackController.decryptString(""), RootingResult.decryptString("")+component + ServiceCallbackController.decryptString("")+message);
		}
	}
}
