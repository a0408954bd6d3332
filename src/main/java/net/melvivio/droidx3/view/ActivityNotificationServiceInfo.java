/*
 * Shows a title-less info screen whose layout, image and text view are looked up by name through
 * getResources().getIdentifier. onCreate stores the instance in the static actv, registers one
 * BEngineHelper in engineHelpers and hands the views to the service callback to bind. Each time
 * the screen resumes, it passes the global server address to the callback's showMessage so the
 * text can be refreshed. The class is an EngineResultObserver that identifies itself by package
 * name, but its engine event handlers have empty bodies.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class ActivityNotificationServiceInfo extends Activity implements EngineResultObserver {
	private ImageView imageView = null;
	private TextView textView = null;
	/**
	 * Static reference to the most recently created instance, set in onCreate and passed to
	 * bindViews.
	 */
	private static Activity actv = null;
	/**
	 * Never assigned in this class, so bindViews receives null for the button.
	 */
	private ImageButton imageButton = null;
	public IEngineHelper engineHelper;
	public IEngineHelper bengineHelper = null;
	public ArrayList<IEngineHelper> engineHelpers = new ArrayList<>();

	/**
	 * Nothing is shown when no callback is registered; the callback receives the activity, the
	 * address, an empty string and the text view.
	 */
	private void refreshInfo() {
		String ss = GlobalValues.getServerAddress();
		if (ServiceCallbackController.getCallback() != null) {
			ServiceCallbackController.getCallback().showMessage(this, ss, "", textView);
		}
	}

	private void initEngines() {
		bengineHelper = new BEngineHelper();
		engineHelpers.add(bengineHelper);
		GlobalValues.getPaused();
	}

	@Override
	public String getObserverId() {
		return getApplicationInfo().packageName;
	}

	@Override
	public void onBackPressed(){
		super.onBackPressed();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Must run before setContentView, otherwise Android throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		actv = this;
		initEngines();
		// getIdentifier returns 0 for an unknown resource name, and findViewById then gives null,
		// so these lookups depend on the named resources existing.
		if(imageView == null){
			imageView = (ImageView)findViewById(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		}
		if(textView ==null){
			textView = (TextView)findViewById(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		}
		imageView.setImageResource(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		// Views are bound only when a callback is registered; otherwise the screen shows just the
		// layout and image set above.
		if (ServiceCallbackController.getCallback() != null) {
			ServiceCallbackController.getCallback().bindViews(actv, textView, imageView, imageButton);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshInfo();
	}

	/**
	 * Engine callbacks are accepted but ignored; this screen reacts to none of them.
	 */
	@Override
	public void onStateChanged(int state){
	}

	@Override
	public void onStatus(int statusType, int statusCode, String message){
	}

	@Override
	public void onProgress(int engineIndex){
	}

	@Override
	public void onScanCompleted(List<ScanResult> result){
	}

	@Override
	public void onRootingProgress(List<RootingResult> result){
	}

	@Override
	public void onRootingCompleted(List<RootingResult> result){
	}

	@Override
	public void onDetected(int engineIndex, String path, int[] detectionCode){
	}

	@Override
	public void onError(int engineIndex, int errorCode){
	}

	@Override
	public void onScanResult(ScanResult result){
	}

	@Override
	public void onFinished(int threatCount){
	}
}
