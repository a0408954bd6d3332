/*
 * Groups the parts of one chatbot card, each a ChatBotContent: file, image, title, description, a
 * form made of a title, input and select lists and a submit part, free contents, and buttons. It
 * is Serializable and marked @Keep so shrinking tools keep it whole. The two form lists start
 * empty and grow only through the add methods, while contents starts null and is replaced as a
 * whole by setContents.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class ChatBotCard implements Serializable {
    private ChatBotContent file;
    private ChatBotContent image;
    private ChatBotContent title;
    private ChatBotContent description;
    private ChatBotContent formTitle;
    /**
     * Created up front so addFormInput and addFormSelect never see null; neither list has a
     * setter.
     */
    private ArrayList<ChatBotContent> formInput = new ArrayList<>();  // 입력폼
    private ArrayList<ChatBotContent> formSelect = new ArrayList<>(); // 선택폼
    private ChatBotContent formSubmit;
    /**
     * Unlike the form lists, this stays null until setContents runs, so readers must check it.
     */
    private ArrayList<ChatBotContent> contents;
    /**
     * Stays 0 until setScreenPosition is called.
     */
    private int screenPosition = 0;

    /**
     * One ChatBotContent value, set and read as a whole.
     */
    private ChatBotContent buttons;

    public void addFormInput(ChatBotContent chatBotContent) {
        formInput.add(chatBotContent);
    }

    public void addFormSelect(ChatBotContent chatBotContent) {
        formSelect.add(chatBotContent);
    }

    public ChatBotContent getButtons() {
        return buttons;
    }

    public ArrayList<ChatBotContent> getContents() {
        return contents;
    }

    public ChatBotContent getDescription() {
        return description;
    }

    public ChatBotContent getFile() {
        return file;
    }

    /**
     * Returns the card's own list, so the caller's changes to it change this card.
     */
    public ArrayList<ChatBotContent> getFormInput() {
        return formInput;
    }

    public ArrayList<ChatBotContent> getFormSelect() {
        return formSelect;
    }

    public ChatBotContent getFormSubmit() {
        return formSubmit;
    }

    public ChatBotContent getFormTitle() {
        return formTitle;
    }

    public ChatBotContent getImage() {
        return image;
    }

    public int getScreenPosition() {
        return screenPosition;
    }

    public ChatBotContent getTitle() {
        return title;
    }

    public void setButtons(ChatBotContent buttons) {
        this.buttons = buttons;
    }

    public void setContents(ArrayList<ChatBotContent> contents) {
        this.contents = contents;
    }

    public void setDescription(ChatBotContent description) {
        this.description = description;
    }

    public void setFile(ChatBotContent file) {
        this.file = file;
    }

    public void setFormSubmit(ChatBotContent formSubmit) {
        this.formSubmit = formSubmit;
    }

    public void setFormTitle(ChatBotContent formTitle) {
        this.formTitle = formTitle;
    }

    public void setImage(ChatBotContent image) {
        this.image = image;
    }

    public void setScreenPosition(int screenPosition) {
        this.screenPosition = screenPosition;
    }

    public void setTitle(ChatBotContent title) {
        this.title = title;
    }
}
