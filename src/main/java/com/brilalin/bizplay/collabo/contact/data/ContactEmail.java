/*
 * Pairs a name with an email address, stored exactly as passed.
 */
package com.brilalin.bizplay.collabo.contact.data;

public class ContactEmail {
    public String name;
    public String address;

    public ContactEmail(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
