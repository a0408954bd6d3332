package com.brilalin.sws.comm.tx;

import java.util.ArrayList;

/**
 * The field layout of a transaction: fields are kept in the order they were added.
 */
public class TxRecord
{
    private final ArrayList<TxField> mFields = new ArrayList<>();

    /**
     * Adds a field and returns its index for getField.
     */
    public int addField(TxField field) {
        mFields.add(field);
        return mFields.size() - 1;
    }

    public TxField getField(int index) {
        return mFields.get(index);
    }
}
