package com.brilalin.sws.comm.tran;

/**
 * Callbacks of a transaction: sent, received (trCode and the RESP_DATA rows), failed, cancelled.
 */
public interface BizInterface
{
    void msgTrSend(String trCode);

    void msgTrRecv(String trCode, Object data);

    void msgTrError(String code) throws Exception;

    void msgTrCancel(String code);
}
