/*
 * Reads the device address book through the Contacts provider. searchContacts queries email data
 * rows, filters them by a name-or-address substring and sorts them by script group. For each row
 * it calls loadPhoto, which runs a second query for that contact's photo blob. Both methods query
 * on the calling thread and close their cursors before returning.
 */
package com.brilalin.bizplay.collabo.contact.data;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.loader.content.CursorLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 휴대폰 내 주소록을 읽어들이기 위한 클래스
 */

public class ContactsLoader {

    private final Context context;

    public ContactsLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns one Contact per matching email row, so a contact with two addresses appears twice. A
     * null or empty displayName removes the filter and returns every email row.
     */
    public List<Contact> searchContacts(String displayName) {
        Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
        String[] projection = {
                ContactsContract.CommonDataKinds.Email.DATA,
                ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                ContactsContract.CommonDataKinds.Email.DISPLAY_NAME
        };

        // 이름 OR 이메일 조회
        String selection = "( " + ContactsContract.CommonDataKinds.Email.DISPLAY_NAME + " LIKE ? "
                + " OR "
                + ContactsContract.CommonDataKinds.Email.DATA + " LIKE ? )";

        // Both placeholders get the same pattern, so "kim" matches a name or an address containing
        // kim. A % or _ in the input also acts as a LIKE wildcard.
        String [] selectionArgs = {
                "%" + displayName + "%",
                "%" + displayName + "%"
        };

        // search conditon...
        if (TextUtils.isEmpty(displayName)) {
            selection = null;
            selectionArgs = null;
        }

        // Sorts rows into four groups by the first character of display_name: between ㄱ and 힣 in
        // SQLite text order first, then A to Z, then a to z, then everything else. Each group is
        // in localized ascending order; for example, 김, Bob, alice and 1st fall into groups 1, 2,
        // 3 and 4.
        String sortOrder =
                "case " +
                        "when substr(display_name, 1, 1) BETWEEN 'ㄱ' AND '힣'  then 1 " +
                        "when substr(display_name, 1, 1) BETWEEN 'A' AND 'Z' then 2 " +
                        "when substr(display_name, 1, 1) BETWEEN 'a' AND 'z' then 3 " +
                        "else 4 " +
                        "end, " + ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC ";



        CursorLoader cursorLoader = new CursorLoader(context, uri, projection, selection, selectionArgs, sortOrder);

        // loadInBackground runs the query directly on this thread, so the method blocks until the
        // provider answers.
        Cursor cursor = cursorLoader.loadInBackground();



        List<Contact> contacts = new ArrayList<Contact>();
        String cId = "";
        try {
            if (cursor != null && cursor.moveToFirst()) {

                int indexEmail = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                int indexType = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE);

                while (!cursor.isAfterLast()) {
                    cId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
                    String email = cursor.getString(indexEmail);
                    // Integer.valueOf throws NumberFormatException for a null or non-numeric id,
                    // and each row costs one extra photo query.
                    InputStream input = loadPhoto(Integer.valueOf(cId));
                    Bitmap photo = (input == null) ? null : BitmapFactory.decodeStream(input);

                    int type = cursor.getInt(indexType);
                    String customLabel = "Custom";
                    CharSequence s = ContactsContract.CommonDataKinds.Email.getTypeLabel(context.getResources(), type, customLabel);

                    Contact contact = new Contact(cId, name, email, photo);
                    contacts.add(contact);

                    cursor.moveToNext();

                }

            }
        } finally {
            // Closing here covers both a normal finish and an exception from parsing or decoding,
            // which then reaches the caller.
            if (cursor != null) {
                cursor.close();
            }
        }


        return contacts;

    }

    /**
     * Returns the contact's photo bytes as a stream, or null when the query gives no cursor, no
     * row or a null blob. The stream reads from the array that getBlob returned, so closing the
     * cursor in finally does not affect it.
     */
    public InputStream loadPhoto(long cId) {
        Uri uri;
        uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, cId);
        uri = Uri.withAppendedPath(uri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);

        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                byte[] data = cursor.getBlob(0);
                if (data != null) {
                    return new ByteArrayInputStream(data);
                }
            }
        } finally {
            cursor.close();
        }
        return null;
    }


}
