/*
 * Holds one email row read from the device address book: contact id, display name, email address
 * and a photo that may be null, plus a selection flag that the constructor leaves false.
 */
package com.brilalin.bizplay.collabo.contact.data;

import android.graphics.Bitmap;

public class Contact {
    public String contactId;
    public String displayName;  // 이름
    public String address;      // 이메일
    public Bitmap photo;
    public boolean selected = false;
    public Contact(String contactId, String displayName, String address, Bitmap photo) {
        this.contactId = contactId;
        this.displayName = displayName;
        this.address = address;
        this.photo = photo;
    }
}
