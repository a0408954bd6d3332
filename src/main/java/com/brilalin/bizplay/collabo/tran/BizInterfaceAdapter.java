/*
 * Supplies empty bodies for the send, receive, cancel and error callbacks of BizInterface, so a
 * subclass overrides only those it needs.
 */
package com.brilalin.bizplay.collabo.tran;

import com.brilalin.sws.comm.tran.BizInterface;

public abstract class BizInterfaceAdapter implements BizInterface {

    @Override
    public void msgTrCancel(String trcode) {

    }

    @Override
    public void msgTrError(String errcode) throws Exception {

    }

    @Override
    public void msgTrRecv(String trcode, Object proc) {

    }

    @Override
    public void msgTrSend(String trcode) {

    }

}
