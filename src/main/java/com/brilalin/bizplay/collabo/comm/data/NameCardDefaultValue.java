package com.brilalin.bizplay.collabo.comm.data;

/**
 * enabled starts true. The text fields stay null until the caller fills them.
 */
public class NameCardDefaultValue {
    public boolean enabled = true;
    public String name;
    public String company;
    public String phone;
    public String email;
    /** Set by the callers that open the card from a participant or employee row. */
    public boolean fromParticipant;
    public boolean isEmployee;
}
