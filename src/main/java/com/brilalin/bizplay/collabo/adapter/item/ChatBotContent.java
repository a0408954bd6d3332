/*
 * Holds one chat bot message component as a flat set of optional strings plus lists of buttons and
 * options, filled and read only through its getters and setters. No method validates or derives
 * anything, so every field is null until it is set and then reads back exactly the reference last
 * stored.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so anything that
 * reads or writes these fields by name at run time still finds them. Renaming a field here changes
 * that name.
 */
@Keep
public class ChatBotContent implements Serializable {
    private String component;
    private String value;
    private String text;
    private String info;
    private String label;
    private String select_key;
    private String notNullYn;
    private String placeholder;
    private String fileName;
    private String imageRatio;
    private String fileUrl;
    private String imageUrl;
    private String imageEvent;
    private String imageClickUrlPC;
    private String imageClickUrlMobile;
    private String noText;
    private String yesText;
    private String noMessage;
    private String noMessageCode;
    private String yseMessage;
    private String yesMessageCode;
    private String fileSize;
    /**
     * Serializing an instance with a non-null list also serializes each ChatBotButton in it, and
     * each one must then be Serializable or writeObject fails with NotSerializableException.
     */
    private ArrayList<ChatBotButton> buttons;
    /**
     * The same rule holds for each ChatBotOptions element in this list.
     */
    private ArrayList<ChatBotOptions> options;

    private String code;
    private String messageCode;
    private String altText;
    private String apiKey;

    /**
     * Leaves all fields null, including both lists, so callers must null-check getButtons and
     * getOptions before iterating.
     */
    public ChatBotContent() {}
    public String getComponent() {
        return component;
    }
    public void setComponent(String component) {
        this.component = component;
    }
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public String getInfo() {
        return info;
    }
    public void setInfo(String info) {
        this.info = info;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getSelect_key() {
        return select_key;
    }
    public void setSelect_key(String select_key) {
        this.select_key = select_key;
    }
    public String getNotNullYn() {
        return notNullYn;
    }
    public void setNotNullYn(String notNullYn) {
        this.notNullYn = notNullYn;
    }
    public String getPlaceholder() {
        return placeholder;
    }
    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public String getImageRatio() {
        return imageRatio;
    }
    public void setImageRatio(String imageRatio) {
        this.imageRatio = imageRatio;
    }
    public String getFileUrl() {
        return fileUrl;
    }
    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public String getImageEvent() {
        return imageEvent;
    }
    public void setImageEvent(String imageEvent) {
        this.imageEvent = imageEvent;
    }
    public String getImageClickUrlPC() {
        return imageClickUrlPC;
    }
    public void setImageClickUrlPC(String imageClickUrlPC) {
        this.imageClickUrlPC = imageClickUrlPC;
    }
    public String getImageClickUrlMobile() {
        return imageClickUrlMobile;
    }
    public void setImageClickUrlMobile(String imageClickUrlMobile) {
        this.imageClickUrlMobile = imageClickUrlMobile;
    }
    public String getNoText() {
        return noText;
    }
    public void setNoText(String noText) {
        this.noText = noText;
    }
    public String getYesText() {
        return yesText;
    }
    public void setYesText(String yesText) {
        this.yesText = yesText;
    }
    public String getNoMessage() {
        return noMessage;
    }
    public void setNoMessage(String noMessage) {
        this.noMessage = noMessage;
    }
    public String getNoMessageCode() {
        return noMessageCode;
    }
    public void setNoMessageCode(String noMessageCode) {
        this.noMessageCode = noMessageCode;
    }
    public String getYseMessage() {
        return yseMessage;
    }
    public void setYseMessage(String yseMessage) {
        this.yseMessage = yseMessage;
    }
    public String getYesMessageCode() {
        return yesMessageCode;
    }
    public void setYesMessageCode(String yesMessageCode) {
        this.yesMessageCode = yesMessageCode;
    }
    public String getFileSize() {
        return fileSize;
    }
    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's content.
     */
    public ArrayList<ChatBotButton> getButtons() {
        return buttons;
    }
    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setButtons(ArrayList<ChatBotButton> buttons) {
        this.buttons = buttons;
    }
    public ArrayList<ChatBotOptions> getOptions() {
        return options;
    }
    public void setOptions(ArrayList<ChatBotOptions> options) {
        this.options = options;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getAltText() {
        return altText;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * The value is kept exactly as given and, like every other field, is carried along when the
     * object is serialized.
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
