/*
 * Extends a task row with a delete flag, post and comment serial numbers, a second status string,
 * selection and enabled flags, a row view type and a numeric id. Parsing runs TaskItem's fields
 * first, then this class's keys, turns an empty status into "0" and marks the row enabled.
 * Parceling appends the delete flag, both serial numbers and the enabled flag after TaskItem's
 * fields.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;

import org.json.JSONObject;

/**
 * 하위 일감을 설정한다.
 */
public class SubTaskItem extends TaskItem {
	private long itemId;
	private String deleteYn = "";
	private String colaboSrno = "";
	private String commentSrno = "";
	private String status2 = "0";
	private boolean selected = false;
	private boolean enabled = false;
	/** The sub-task list's row type (SubTaskItemTypeEnum's code); rows are sub-tasks unless set otherwise. */
	private String viewType = "0";

	public String getCommentSrno() {
		return commentSrno;
	}

	public String getColaboSrno() {
		return colaboSrno;
	}

	public String getDeleteYn() {
		return deleteYn;
	}

	public String getStatus2() {
		return status2;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isStatusZero(){
		return "0".equals(status2);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setCommentSrno(String commentSrno) {
		this.commentSrno = commentSrno;
	}

	public void setColaboSrno(String colaboSrno) {
		this.colaboSrno = colaboSrno;
	}

	public void setDeleteYn(String deleteYn) {
		this.deleteYn = deleteYn;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setStatus2(String status2) {
		this.status2 = status2;
	}

	@Override
	public void parse() throws Exception {
		super.parse();
		deleteYn = getString("DELETE_YN");
		colaboSrno = getString("COLABO_SRNO");
		commentSrno = getString("COLABO_COMMT_SRNO");

		// Rewrites the parent's status field. isStatusZero tests the separate status2 field
		// instead.
		if ("".equals(getStatus())) setStatus("0");

		// Only parse and the Parcel constructor can make this true; otherwise it starts false.
		enabled = true;
	}

	public String getVIEW_TYPE() {
		return viewType;
	}

	public void setVIEW_TYPE(String viewType) {
		this.viewType = viewType;
	}

	public long getId() {
		return itemId;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(deleteYn);
		dest.writeString(colaboSrno);
		dest.writeString(commentSrno);
		dest.writeByte((byte) (this.enabled ? 1 : 0));
	}

	/**
	 * TaskItem's fields are read first, then these four in the same order writeToParcel wrote
	 * them.
	 */
	protected SubTaskItem(Parcel source) {
		super(source);
		deleteYn = source.readString();
		colaboSrno = source.readString();
		commentSrno = source.readString();
		enabled = source.readByte() != 0;
	}

	public static final Creator<SubTaskItem> CREATOR = new Creator<SubTaskItem>() {
		public SubTaskItem createFromParcel(Parcel source) {
			return new SubTaskItem(source);
		}
		public SubTaskItem[] newArray(int size) {
			return new SubTaskItem[size];
		}
	};

	public SubTaskItem(JSONObject json) throws Exception {
		super(json);
		// TaskItem's constructor already calls parse, which dispatches here, but that runs before
		// this class's field initializers. Those initializers then reset deleteYn, colaboSrno,
		// commentSrno and enabled, and this second call sets them again.
		parse();
	}
}
