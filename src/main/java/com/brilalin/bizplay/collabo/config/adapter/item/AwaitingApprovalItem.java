/*
 * A plain holder for one awaiting-approval row's four text values, each starting empty rather than
 * null.
 */
package com.brilalin.bizplay.collabo.config.adapter.item;

public class AwaitingApprovalItem {

    public String title;
    public String subtitle;
    public String date;
    public String status;

    public AwaitingApprovalItem() {
        title = "";
        subtitle = "";
        date = "";
        status = "";
    }
}
