/*
 * Holds the attributes of one readable content entry as plain strings plus a checked flag, each
 * with a getter and setter and no validation or derived values.
 */
package com.brilalin.bizplay.collabo.adapter.item;

public class ContentReadListItem {

	/**
	 * title is stored apart from name, and nothing here links the two, so setting one leaves the
	 * other unchanged.
	 */
	private String title;
	private String url;
	/**
	 * size is kept as the string it was given; nothing here parses it or checks its unit.
	 */
	private String size;
	/**
	 * Selection state. It is false for a new item until setChecked is called, and it is
	 * independent of all the string fields.
	 */
	private boolean checked = false;
	private String ext;
	private String type;
	private String date;
	private String ownerId;
	private String name;
	private String id;
	private String thumb;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getSize() {
		return size;
	}

	public boolean isChecked() {
		return checked;
	}

	public String getExt() {
		return ext;
	}

	public String getType() {
		return type;
	}

	public String getDate() {
		return date;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public String getThumb() {
		return thumb;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
}
