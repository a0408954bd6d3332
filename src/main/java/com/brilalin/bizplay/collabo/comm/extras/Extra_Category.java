/*
 * Carries category context between screens: the COLABO_SRNO and CATEGORY_SRNO identifiers, the
 * category and project names, and an IS_CATEGORY_CREATE flag. Each value goes through the Extras
 * helpers under its own key, reached via param.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_Category extends Extras {
	public _Param param = new _Param();
	/** extra define key */
	
	
	private final static String COLABO_SRNO_KEY = "COLABO_SRNO";	
	private final static String CATEGORY_SRNO_KEY = "CATEGORY_SRNO";	
	private final static String CATEGORY_NAME_KEY = "CATEGORY_NAME";
	private final static String IS_CATEGORY_CREATE_KEY = "IS_CATEGORY_CREATE";
	private final static String PROJECT_NAME_KEY = "PROJECT_NAME";
	
	/**
	 * Every value except one is a string. The create flag goes through the boolean helpers, and
	 * the setter parameter named cateName actually carries that flag.
	 */
	public class _Param {
		/** extra getter method */
		public String getColaboSrno() { return getString(COLABO_SRNO_KEY); }
		
		/** extra setter method */
		public void setColaboSrno(String colaboSrno) {  setString(COLABO_SRNO_KEY, colaboSrno);  }

		/** extra getter method */
		public String getCategorySrno() { return getString(CATEGORY_SRNO_KEY); }
		
		/** extra setter method */
		public void setCategorySrno(String cateSrno) {  setString(CATEGORY_SRNO_KEY, cateSrno);  }
		
		/** extra getter method */
		public String getCategoryName() { return getString(CATEGORY_NAME_KEY); }
		
		/** extra setter method */
		public void setCategoryName(String cateName) {  setString(CATEGORY_NAME_KEY, cateName);  }

		/** extra getter method */
		public boolean isCategoryCreate() { return getBoolean(IS_CATEGORY_CREATE_KEY); }
		
		/** extra setter method */
		public void setCategoryCreate(boolean cateName) {  setBoolean(IS_CATEGORY_CREATE_KEY, cateName);  }
		
		/** extra getter method */
		public String getProjectName() { return getString(PROJECT_NAME_KEY); }
		
		/** extra setter method */
		public void setProjectName(String projectName) {  setString(PROJECT_NAME_KEY, projectName);  }
	}
	
	public Extra_Category(Context context) {
		super(context);
	}

	/**
	 * The Intent and Bundle constructors hand their source to Extras without any other work here.
	 */
	public Extra_Category(Context context, Intent intent) {
		super(context, intent);
	}

	public Extra_Category(Context context, Bundle bundle) {
		super(context, bundle);
	}

}
