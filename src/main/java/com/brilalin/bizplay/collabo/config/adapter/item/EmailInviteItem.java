/*
 * A holder for one email invite entry, starting with an empty address.
 */
package com.brilalin.bizplay.collabo.config.adapter.item;

public class EmailInviteItem {
    public String email;

    public EmailInviteItem(){
        email = "";
    }
}
