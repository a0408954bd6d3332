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
}
