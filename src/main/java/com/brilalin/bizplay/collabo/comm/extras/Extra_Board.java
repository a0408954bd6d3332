/*
 * Wraps Extras to carry a single move URL string between screens, stored and read through param
 * under the MOVE_URL key.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_Board extends Extras {
	public _Param param = new _Param();
	/** extra define key */
	
	private final static String MOVE_URL_KEY = "MOVE_URL";
	
	public class _Param {
		/** extra getter method */
		public String getMoveUrl() { return getString(MOVE_URL_KEY); }
		
		/** extra setter method */
		public void setMoveUrl(String moveUrl) { setString(MOVE_URL_KEY, moveUrl); }
		
		
	}
	
	public Extra_Board(Context context) {
		super(context);
	}

	/**
	 * The Intent and Bundle forms take an Activity and pass it, with their source, straight to
	 * Extras.
	 */
	public Extra_Board(Activity activity, Intent intent) {
		super(activity, intent);
	}

	public Extra_Board(Activity activity, Bundle bundle) {
		super(activity, bundle);
	}

}
