package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's address book (ContactsUtil.queryContacts) for the contact picker, leaving out
 * the contacts whose phone number or e-mail already stands in the list it was given.
 */
public class LoadPhoneContact {
    private List<Participant> existingParticipants = new ArrayList<>();

    public void setExistingParticipants(List<Participant> existingParticipants) {
        this.existingParticipants = existingParticipants;
    }

    public ArrayList<Participant> loadContacts(Activity activity, String searchWord) {
        ArrayList<Participant> contacts = ContactsUtil.queryContacts(activity, searchWord);
        for (Participant existing : existingParticipants) {
            for (int i = contacts.size() - 1; i >= 0; i--) {
                Participant contact = contacts.get(i);
                if ((!TextUtils.isEmpty(contact.getPhone()) && contact.getPhone().equals(existing.getPhone()))
                        || (!TextUtils.isEmpty(contact.getEmail()) && contact.getEmail().equals(existing.getEmail())))
                    contacts.remove(i);
            }
        }
        return contacts;
    }
}
