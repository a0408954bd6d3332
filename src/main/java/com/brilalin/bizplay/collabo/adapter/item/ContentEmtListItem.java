/*
 * Holds nine string attributes of one listed content entry, each with a plain getter and setter
 * and no validation or derived values.
 */
package com.brilalin.bizplay.collabo.adapter.item;

public class ContentEmtListItem {
	private String id;
	private String url;
	private String name;
	private String type;
	private String date;
	/**
	 * size and date are kept exactly as set. Nothing here parses or formats them, so callers that
	 * need a number or a date must convert these strings themselves.
	 */
	private String size;
	private String ext;
	private String thumb;
	private String ownerId;

	public String getOwnerId() {
		return ownerId;
	}

	public String getSize() {
		return size;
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

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public String getThumb() {
		return thumb;
	}

	public String getUrl() {
		return url;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public void setSize(String size) {
		this.size = size;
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

	public void setName(String name) {
		this.name = name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
