package com.brilalin.sws.comm.tx;

/**
 * One field of a transaction layout: the wire id and a description.
 */
public class TxField
{
    private final String mId;
    /** What the field holds, for a reader of the layout. */
    private final String mDesc;

    public TxField(String id, String desc) {
        mId = id;
        mDesc = desc;
    }

    public String getId() {
        return mId;
    }
}
