/*
 * Wraps Extras to pass a list of attachment items between components under one bundle key, through
 * the typed param accessors.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.sws.comm.extras.Extras;

import java.util.ArrayList;

public class Extra_AttachFile extends Extras {
	public _Param param = new _Param();
	/** extra define key */
	
	private final static String ATTACH_FILE_KEY = "ATTACH_FILE";
	
	/**
	 * The getter checks for the key itself and returns null when no list was ever stored, so
	 * callers must handle null as well as an empty list.
	 */
	public class _Param {
		/** extra getter method */
		public ArrayList<AttachFileItem> getAttachFiles() { return !mBundle.containsKey(ATTACH_FILE_KEY) ? null : mBundle.getParcelableArrayList(ATTACH_FILE_KEY); }
		
		/** extra setter method */
		public void setAttachFiles(ArrayList<AttachFileItem> attachFiles) { mBundle.putParcelableArrayList(ATTACH_FILE_KEY, attachFiles); }
		
		
	}
	
	public Extra_AttachFile(Context context) {
		super(context);
	}

	public Extra_AttachFile(Context context, Intent intent) {
		super(context, intent);
	}

	public Extra_AttachFile(Context context, Bundle bundle) {
		super(context, bundle);
	}

}
