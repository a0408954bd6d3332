/*
 * Plain holder for one chatbot button's values: image, file and link addresses, label text, a
 * message with its code, and an event name, each with its own getter and setter. It is
 * Serializable, and @Keep stops code shrinking from removing or renaming it or its members.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ChatBotButton implements Serializable {
    private String imageUrl;
    /**
     * Stored as given; nothing here checks or interprets it.
     */
    private String buttonEvent;
    private String fileUrl;
    private String text;

    private String messageCode;
    private String message;

    /**
     * Mobile and PC links are kept separately; nothing in this class chooses between them.
     */
    private String urlMobile;
    private String urlPC;

    public String getButtonEvent() {
        return buttonEvent;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getText() {
        return text;
    }

    public String getUrlMobile() {
        return urlMobile;
    }

    public String getUrlPC() {
        return urlPC;
    }

    public void setButtonEvent(String buttonEvent) {
        this.buttonEvent = buttonEvent;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrlMobile(String urlMobile) {
        this.urlMobile = urlMobile;
    }

    public void setUrlPC(String urlPC) {
        this.urlPC = urlPC;
    }
}
