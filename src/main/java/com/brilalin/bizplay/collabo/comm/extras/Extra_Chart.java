/*
 * Carries chart figures between screens as string extras. These are two Yn flags, a total count,
 * and five count keys (REQ, PROG, FEEDBACK, COMP, HOLD), each paired with a _PER key. Every value
 * is stored and read as a string through the Extras helpers, so any numbers must be formatted by
 * the sender and parsed by the reader. param groups a getter and setter for each key.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_Chart extends Extras {
	public _Param param = new _Param();
	/** extra define key */
	
	private final static String TASK_REPORT_VIEW_YN_KEY = "TASK_REPORT_VIEW_YN";
	private final static String TASK_BNR_YN_KEY = "TASK_BNR_YN";


	/**
	 * Each count key has a matching _PER key. The values are set independently, so nothing here
	 * keeps a pair consistent with each other or with TOTAL_CNT.
	 */
	private final static String TOTAL_CNT_KEY = "TOTAL_CNT";
	private final static String REQ_KEY = "REQ";
	private final static String REQ_PER_KEY = "REQ_PER";

	private final static String PROG_KEY = "PROG";
	private final static String PROG_PER_KEY = "PROG_PER";

	private final static String FEEDBACK_KEY = "FEEDBACK";
	private final static String FEEDBACK_PER_KEY = "FEEDBACK_PER";

	private final static String COMP_KEY = "COMP";
	private final static String COMP_PER_KEY = "COMP_PER";

	private final static String HOLD_KEY = "HOLD";
	private final static String HOLD_PER_KEY = "HOLD_PER";

	
	public class _Param {
		/** extra getter method yn */
		public String getTaskReportViewYn() { return getString(TASK_REPORT_VIEW_YN_KEY); }
		public String getTaskBnrYn() { return getString(TASK_BNR_YN_KEY); }

		/** extra setter method */
		public void setTaskReportViewYn(String taskReportViewYn) {  setString(TASK_REPORT_VIEW_YN_KEY, taskReportViewYn);  }
		/**
		 * Despite its parameter name, this setter writes the TASK_BNR_YN key, not the report view
		 * flag.
		 */
		public void setTaskBnrYn(String taskReportViewYn) {  setString(TASK_BNR_YN_KEY, taskReportViewYn);  }

		/** extra getter */
		public String getTotalCnt() { return getString(TOTAL_CNT_KEY); }
		/** extra setter method */
		public void setTotalCnt(String totalCnt) {  setString(TOTAL_CNT_KEY, totalCnt);  }


		/**
		 * Getters return whatever string was stored; no numeric parsing happens here.
		 */
		public String getReq() { return getString(REQ_KEY); }
		public String getReqPer() { return getString(REQ_PER_KEY); }
		/** extra setter method */
		public void setReq(String req) {  setString(REQ_KEY, req);  }
		public void setReqPer(String reqPer) {  setString(REQ_PER_KEY, reqPer);  }


		public String getProg() { return getString(PROG_KEY); }
		public String getProgPer() { return getString(PROG_PER_KEY); }
		/** extra setter method */
		public void setProg(String prog) {  setString(PROG_KEY, prog);  }
		public void setProgPer(String progPer) {  setString(PROG_PER_KEY, progPer);  }


		public String getFeedback() { return getString(FEEDBACK_KEY); }
		public String getFeedbackPer() { return getString(FEEDBACK_PER_KEY); }
		/** extra setter method */
		public void setFeedback(String feedback) {  setString(FEEDBACK_KEY, feedback);  }
		public void setFeedbackPer(String FEEDBACKPer) {  setString(FEEDBACK_PER_KEY, FEEDBACKPer);  }

		public String getComp() { return getString(COMP_KEY); }
		public String getCompPer() { return getString(COMP_PER_KEY); }
		/** extra setter method */
		public void setComp(String comp) {  setString(COMP_KEY, comp);  }
		public void setCompPer(String compPer) {  setString(COMP_PER_KEY, compPer);  }

		public String getHold() { return getString(HOLD_KEY); }
		public String getHoldPer() { return getString(HOLD_PER_KEY); }
		/** extra setter method */
		public void setHold(String hold) {  setString(HOLD_KEY, hold);  }
		public void setHoldPer(String holdPer) {  setString(HOLD_PER_KEY, holdPer);  }
	}
	
	public Extra_Chart(Context context) {
		super(context);
	}

	/**
	 * The Intent and Bundle constructors require an Activity and pass it, with the source, to
	 * Extras.
	 */
	public Extra_Chart(Activity activity, Intent intent) {
		super(activity, intent);
	}

	public Extra_Chart(Activity activity, Bundle bundle) {
		super(activity, bundle);
	}

}
