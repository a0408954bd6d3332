/*
 * Pairs a name with a phone number, stored exactly as passed.
 */
package com.brilalin.bizplay.collabo.contact.data;

public class ContactPhone {
    public String name;
    public String number;

    public ContactPhone(String name, String number) {
        this.name = name;
        this.number = number;
    }
}
