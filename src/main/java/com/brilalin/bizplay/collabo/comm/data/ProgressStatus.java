/*
 * Holds a progress phase (PRE, DOING, POST) and a message; a new instance starts in PRE with an
 * empty message until its setters change them.
 */
package com.brilalin.bizplay.collabo.comm.data;

public class ProgressStatus {

    public enum StatusKind {
        PRE, DOING, POST
    }

    private StatusKind status = StatusKind.PRE;

    private String message = "";

    public String getMessage() {
        return message;
    }

    public StatusKind getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(StatusKind status) {
        this.status = status;
    }
}
