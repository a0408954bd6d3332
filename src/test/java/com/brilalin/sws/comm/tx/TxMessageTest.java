/*
 * Checks the transaction message classes in both directions. A request's setters must put exactly
 * their values into the send map under the server's field names. A response built from a JSON
 * array must expose its top-level fields and a nested record list read through a row cursor.
 */
package com.brilalin.sws.comm.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L103_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L103_RES_REC1;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGIN_R003_REQ;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TxMessageTest {

    @Test
    public void requestSettersFillTheSendMap() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        TX_COLABO2_LOGIN_R003_REQ req = new TX_COLABO2_LOGIN_R003_REQ(activity, "COLABO2_LOGIN_R003");
        req.setIdGb("4");
        req.setUserId("kim");

        assertEquals("4", req.getSendMessage().get("ID_GB"));
        assertEquals("kim", req.getSendMessage().get("USER_ID"));
        // Exactly two entries: the setters add only their own keys.
        assertEquals(2, req.getSendMessage().size());
    }

    @Test
    public void responseReadsFieldsNestedRecordAndRowsInOrder() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Row one gives the serial as a string and the name as JSON null; row two gives the serial
        // as a number and has no name.
        JSONArray respData = new JSONArray("[{\"NEXT_YN\":\"Y\",\"COLABO_ALAM_REC\":["
                + "{\"COLABO_SRNO\":\"11\",\"ALAM_MSG\":\"first\",\"RGSR_NM\":null},"
                + "{\"COLABO_SRNO\":12,\"ALAM_MSG\":\"second\"}]}]");
        TX_COLABO2_ALAM_L103_RES res = new TX_COLABO2_ALAM_L103_RES(activity, respData, "COLABO2_ALAM_L103");

        assertEquals("Y", res.getNextYn());
        // A field absent from the response reads as an empty string, not null.
        assertEquals("", res.getExistYn());
        assertNull(res.getSendMessage());

        TX_COLABO2_ALAM_L103_RES_REC1 rec = res.getColaboAlamRec();
        assertEquals(2, rec.getLength());
        assertEquals("11", rec.getColaboSrno());
        // A JSON null reads back as an empty string.
        assertEquals("", rec.getRgsrNm());
        rec.moveNext();
        // The numeric serial 12 reads back as the string "12".
        assertEquals("12", rec.getColaboSrno());
        assertEquals("second", rec.getAlamMsg());
        rec.moveNext();
        assertTrue(rec.isEOR());
        // moveLast then movePrev on two rows lands on the first row again.
        rec.moveLast();
        rec.movePrev();
        assertFalse(rec.isEOR());
        assertEquals("first", rec.getAlamMsg());
    }
}
