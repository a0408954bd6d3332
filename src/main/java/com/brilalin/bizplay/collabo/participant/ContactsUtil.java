/*
 * Reads device contacts through the Android contacts provider and turns each matching phone or
 * email data row into a Participant. queryContacts is its only method.
 */
package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.comm.util.FormatUtil;

import java.util.ArrayList;

public class ContactsUtil {

    /**
     * An empty or null word returns every phone-number row sorted by display name. Otherwise it
     * returns email and phone rows whose display name or DATA1 contains the word, or whose DATA4
     * contains the normalized form of the word.
     */
    public static ArrayList<Participant> queryContacts(Activity activity, String srchWord){

        Cursor cursor = null;

        Uri uri = ContactsContract.Data.CONTENT_URI;
        if(TextUtils.isEmpty(srchWord)){
            // 연락처에서 휴대폰에 저장된 모든 연락처를 가져온다.

            String filter4 = "(" + ContactsContract.Data.MIMETYPE + "=? ) ";

            String selection = filter4;
            String[] selectionArgs = {
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            };

            String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " ASC";

            cursor = activity.getContentResolver().query(uri, null, selection, selectionArgs,
                    sortOrder);
        }else{
            // Restricts rows to email and phone data kinds; filter2 is ANDed with it, so a match
            // must also be one of these kinds.
            String filter1 = "(" + ContactsContract.Data.MIMETYPE + "=?" + " OR " + ContactsContract.Data.MIMETYPE + "=?)";

            // 이름, data1, data4 부분 검색 (like '%문자열%')
            String filter2 = "( "
                    // displayname
                    + ContactsContract.Contacts.DISPLAY_NAME + " like ? "
                    +" OR "+ContactsContract.Data.DATA1+" like ? "
                    +" OR "+ContactsContract.Data.DATA4+" like ? " +") ";

            String selection = filter1 + " AND " + filter2;
            String[] selectionArgs = {
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                    "%" + srchWord + "%",
                    "%" + srchWord + "%",
                    "%" + FormatUtil.normalizeNumber(srchWord) + "%",
            };
            // Rows of one contact stay together, ordered by MIME type and then by value.
            String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " ASC , " +
                    ContactsContract.Data.CONTACT_ID +" ASC, " +ContactsContract.Data.MIMETYPE+" DESC, " +
                    ContactsContract.Data.DATA1+" ASC ";

            cursor = activity.getContentResolver().query(uri, null, selection,
                    selectionArgs, sortOrder);
        }

        ArrayList<Participant> listContacts = new ArrayList<>();
        try {
            // A null cursor or no rows gives an empty list, and the finally block closes the
            // cursor in every case.
            if(cursor!=null && cursor.moveToFirst()) {
                do {
                    // The Phone column constants name generic data columns, so the same reads work
                    // for email rows too.
                    String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String val = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA));
                    String sMimetype = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.MIMETYPE));

                    Participant participant = new Participant();
                    participant.setUserId("");
                    participant.setName(name);
                    // The MIME type decides whether the value is stored as phone or email; a row
                    // matching neither keeps both unset. One contact can produce several
                    // participants.
                    if(sMimetype.contains("phone")) {
                        participant.setPhone(val);
                        participant.setEmail("");
                    }else if(sMimetype.contains("email")) {
                        participant.setPhone("");
                        participant.setEmail(val);
                    }
                    listContacts .add(participant);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return listContacts;
    }
}
