/*
 * Reads one nested record of the FLOW_BRANCH_R002 reply and exposes four of its values as strings.
 * The parent reply creates it from the raw record object. This class sets no transaction number of
 * its own and receives the parent's as the class-name argument.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_FLOW_BRANCH_R002_RES_COLABO_REC extends TxMessage {

	private int colaboSrnoIndex;
	private int companyCodeIndex;
	private int companyNameIndex;
	private int prjTtlIndex;


	public TX_FLOW_BRANCH_R002_RES_COLABO_REC(Context context, Object msgHeader, String CLSS_NM) throws Exception {
		// All four fields must be added before initRecvMessage, since each getter resolves its key
		// through the index that addField returned here.
		mLayout = new TxRecord();
		colaboSrnoIndex = mLayout.addField( new TxField( "COLABO_SRNO",	 "프로젝트 번호" ));
		companyCodeIndex = mLayout.addField( new TxField( "COMPANY_CODE",	 "계열사 코드" ));
		companyNameIndex = mLayout.addField( new TxField( "COMPANY_NAME",	 "계열사 이름" ));
		prjTtlIndex = mLayout.addField( new TxField( "PRJ_TTL",	 "프로젝트 코드" ));

		super.initRecvMessage(context, msgHeader, CLSS_NM);
	}

	public String getColaboSrno() throws Exception {
		return getString(mLayout.getField(colaboSrnoIndex).getId());
	}

	public String getCompanyCode() throws Exception {
		return getString(mLayout.getField(companyCodeIndex).getId());
	}

	public String getCompanyName() throws Exception {
		return getString(mLayout.getField(companyNameIndex).getId());
	}

	public String getPrjTtl() throws Exception {
		return getString(mLayout.getField(prjTtlIndex).getId());
	}
}
