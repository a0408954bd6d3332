/*
 * Holds one row of a list that mixes typed section headers with data rows, and builds such rows
 * from a TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST cursor. Each builder walks the cursor from
 * moveFirst until isEOR and copies the same response getters into a new item. On failure each
 * builder logs the error rather than throwing it. loadItems gives a flat list, and
 * buildListWithHeaders lays out a first page with header rows. buildListSplitByPin merges a later
 * page into that layout and relies on the pinList that buildListWithHeaders filled.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

/**
 * The builders use type 0 for a header added on a gubun "I" row and 1 for the row after it, 2 and
 * 3 for the pinned header and its rows, and 4 and 5 for the other header and its rows; header rows
 * set only type and groupName.
 */
public class CnplListItem implements Parcelable{
	private String parentId;
	private String itemId;
	private String title;
	private String content;
	/**
	 * Stored as text: isChecked is true only for exactly "Y", and the boolean setter writes "Y" or
	 * "N".
	 */
	private String checked = "N";
	private String phone;
	private String senderId;
	private String date;
	private String memo;
	private String createTime;
	private String groupName;
	private String updateTime;
	private int type;
	private String deptName;
	private String email;
	private String positionName;
	private String profileImage;
	/**
	 * Null until setLast, which stores "Y" or "N"; isLast reads null as false, and the value is
	 * parcelled as a string.
	 */
	private String last;
	private String extra;
	private String statusText;

	public CnplListItem() {}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public void setChecked(boolean check) {
		setChecked(check ? "Y" : "N");
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setDate(String date) {
		this.date = date;
	}


	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setProfileImage(String profileImage) {
		this.profileImage = profileImage;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public void setType(int type) {
		this.type = type;
	}

    public void setLast(boolean last) {
		this.last = last ? "Y" : "N";
    }

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public boolean isLast() {
		return "Y".equals(last);
	}

    public String getContent() {
		return content;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getParentId() {
		return parentId;
	}

	public String getExtra() {
		return extra;
	}

	public String getMemo() {
		return memo;
	}

	public String getStatusText() {
		return statusText;
	}

    public String getUpdateTime() {
		return updateTime;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getItemId() {
		return itemId;
	}

	public String getSenderId() {
		return senderId;
	}

	public String getCreateTime() {
		return createTime;
	}

    public int getType() {
		return type;
	}

	public String getProfileImage() {
		return profileImage;
	}

	public String getPhone() {
		return phone;
	}

    public String getEmail() {
		return email;
	}

	public String getTitle() {
		return title;
	}

	public String getPositionName() {
		return positionName;
	}

	public String getChecked() {
		return checked;
	}

	public String getDate() {
		return date;
	}

    public boolean isChecked() {
		return "Y".equals(checked);
	}

	/**
	 * Appends one item per cursor row to items without clearing it first, and skips rows whose
	 * getUserId value is null or empty. An exception ends the walk and is only logged, so items
	 * keeps the rows added before it and the caller gets no error.
	 */
	public static void loadItems(TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST tx, ArrayList<CnplListItem> items) {
		try {
			tx.moveFirst();

			while(!tx.isEOR()) {
				CnplListItem item = new CnplListItem();
				item.setChecked("N");
				item.setSenderId(tx.getGubun());
				item.setItemId(tx.getUserId());
				item.setCreateTime(tx.getRgsnDttm());
				item.setContent(tx.getChnlId());
				item.setParentId(tx.getPtlId());
				item.setUpdateTime(tx.getUseInttId());
				item.setDeptName(tx.getClphNo());
				item.setPositionName(tx.getClphNtlCd());
				item.setDate(tx.getCmnm());
				item.setProfileImage(tx.getInviteYn());
				item.setGroupName(tx.getFlnm());
				item.setPhone(tx.getEml());
				item.setMemo(tx.getFlowUserYn());
				item.setEmail(tx.getNewCnplYn());
				item.setTitle(tx.getPrflPhtg());
				item.setStatusText(tx.getDvsnNm());
				item.setExtra(tx.getJbclNm());

				if (!TextUtils.isEmpty(item.getItemId()))
					items.add(item);

				tx.moveNext();
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Appends to result in this order: type 0 headers with their type 1 rows as met in the cursor,
	 * then a type 2 header and pinList if any row's memo is "Y", then a type 4 header and
	 * normalList. pinList and normalList belong to the caller and are only appended to. Example:
	 * rows A (gubun "I"), B (other gubun, memo "Y") and C (other gubun, memo "N") give [0, A:1, 2,
	 * B:3, 4, C:5], with A and C marked last.
	 */
	public static void buildListWithHeaders(Activity context, TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST tx, ArrayList<CnplListItem> pinList, ArrayList<CnplListItem> normalList, ArrayList<CnplListItem> result) {
		try {
			// -1 means no header has been seen; while result stays empty and no "I" row comes,
			// rows go to pinList or normalList.
			int groupType = -1;

			tx.moveFirst();

			while(!tx.isEOR()) {
				// A null gubun throws here, and the catch only logs it. groupType otherwise comes
				// from the last element of result, so only the row right after a type 0 header is
				// handled as type 1.
				if (tx.getGubun().equals("I")) {
					CnplListItem group = new CnplListItem();
					group.setType(0);
					group.setGroupName(context.getString(R.string.MORE_A_074));
					result.add(group);
					groupType = group.getType();
				} else if (result.size() > 0){
					groupType = result.get(result.size()-1).getType();
				}

				CnplListItem item = new CnplListItem();
				item.setChecked("N");
				item.setSenderId(tx.getGubun());
				item.setItemId(tx.getUserId());
				item.setCreateTime(tx.getRgsnDttm());
				item.setContent(tx.getChnlId());
				item.setParentId(tx.getPtlId());
				item.setUpdateTime(tx.getUseInttId());
				item.setDeptName(tx.getClphNo());
				item.setPositionName(tx.getClphNtlCd());
				item.setDate(tx.getCmnm());
				item.setProfileImage(tx.getInviteYn());
				item.setGroupName(tx.getFlnm());
				item.setPhone(tx.getEml());
				item.setMemo(tx.getFlowUserYn());
				item.setEmail(tx.getNewCnplYn());
				item.setTitle(tx.getPrflPhtg());
				item.setStatusText(tx.getDvsnNm());
				item.setExtra(tx.getJbclNm());

				if (groupType == 0) {
					// 첫번째 리스트
					item.setType(1);
					// Each type 1 row is marked last, because it closes its own header's section.
					item.setLast(true);
					result.add(item);
				} else if ("Y".equals(item.getMemo())) {
					// 고정 리스트의 항목
					item.setType(3);
					item.setLast(false);
					pinList.add(item);
				} else {
					// 그외 리스트의 항목
					item.setType(5);
					item.setLast(false);
					normalList.add(item);
				}

				tx.moveNext();
				// This value only carries into the next pass while result is still empty;
				// otherwise the top of the loop reassigns it.
				groupType = item.getType();
			}

			if (pinList.size() > 0) {
				CnplListItem group = new CnplListItem();
				group.setType(2);
				group.setGroupName(context.getString(R.string.MORE_A_075));
				result.add(group);
				result.addAll(pinList);
			}

			// The type 4 header is added even when normalList is empty, so result always has a
			// final row to mark.
			CnplListItem group = new CnplListItem();
			group.setType(4);
			group.setGroupName(context.getString(R.string.MORE_A_076));
			result.add(group);
			result.addAll(normalList);

			// Only the final row gets the flag, because pinned and normal rows were created with
			// last false. With no normal rows, the type 4 header is the row marked.
			result.get(result.size()-1).setLast(true);
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Non-pinned rows are appended straight to the end of result. Pinned rows are gathered first
	 * and then spliced in after the pins already in result, whose section comes before the type 4
	 * header and after any type 0 and 1 rows.
	 */
	public static void buildListSplitByPin(Activity context, TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST tx, ArrayList<CnplListItem> pinList, ArrayList<CnplListItem> normalList, ArrayList<CnplListItem> result) {
		try {
			tx.moveFirst();

			// New pins are held apart and spliced in as one block once the pinned section's place
			// in result is known.
			ArrayList<CnplListItem> newPinList = new ArrayList<>();
			while(!tx.isEOR()) {
				CnplListItem item = new CnplListItem();
				item.setChecked("N");
				item.setSenderId(tx.getGubun());
				item.setItemId(tx.getUserId());
				item.setCreateTime(tx.getRgsnDttm());
				item.setContent(tx.getChnlId());
				item.setParentId(tx.getPtlId());
				item.setUpdateTime(tx.getUseInttId());
				item.setDeptName(tx.getClphNo());
				item.setPositionName(tx.getClphNtlCd());
				item.setDate(tx.getCmnm());
				item.setProfileImage(tx.getInviteYn());
				item.setGroupName(tx.getFlnm());
				item.setPhone(tx.getEml());
				item.setMemo(tx.getFlowUserYn());
				item.setEmail(tx.getNewCnplYn());
				item.setTitle(tx.getPrflPhtg());
				item.setStatusText(tx.getDvsnNm());
				item.setExtra(tx.getJbclNm());

				if ("Y".equals(item.getMemo())) {
					item.setType(3);
					item.setLast(false);
					newPinList.add(item);
				} else {
					item.setType(5);
					// Moves the last flag from the current end of result, whatever its type, onto
					// the new row.
					if (result.size() > 0)
						result.get(result.size()-1).setLast(false);
					item.setLast(true);
					result.add(item);
				}

				tx.moveNext();
			}

			if (newPinList.size() > 0) {
				// pinStart is the index of the first type 2 or 4 header, or result.size() if
				// neither exists. The offsets below assume pinList holds exactly the pinned rows
				// that follow the type 2 header, as buildListWithHeaders leaves them.
				int pinStart = 0;
				while (pinStart < result.size() && result.get(pinStart).getType() != 2 && result.get(pinStart).getType() != 4)
					pinStart++;

				// A type 2 header is inserted only when no pins existed, so the row at pinStart is
				// always a header followed by pinList.
				if (pinList.size() == 0) {
					CnplListItem item = new CnplListItem();
					item.setType(2);
					item.setGroupName(context.getString(R.string.MORE_A_075)); // 고정
					result.add(pinStart, item);
				}

				/** last item setting **/
				result.addAll(pinStart+pinList.size()+1, newPinList);
				result.get(pinStart+pinList.size()).setLast(false);

				// pinList grows in place, so the next page's offsets count these pins.
				pinList.addAll(newPinList);
				result.get(pinStart+pinList.size()).setLast(true);
			}

		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	public static final Creator<CnplListItem> CREATOR = new Creator<CnplListItem>() {
		@Override
		public CnplListItem createFromParcel(Parcel in) {
			return new CnplListItem(in);
		}

		@Override
		public CnplListItem[] newArray(int size) {
			return new CnplListItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, with the int type between memo
	 * and last. Changing one side alone shifts every later field.
	 */
	protected CnplListItem(Parcel in) {
		this.checked = in.readString();
		this.senderId = in.readString();
		this.itemId = in.readString();
		this.createTime = in.readString();
		this.updateTime = in.readString();
		this.parentId = in.readString();
		this.content = in.readString();
		this.email = in.readString();
		this.date =in.readString();
		this.groupName = in.readString();
		this.deptName = in.readString();
		this.positionName = in.readString();
		this.profileImage = in.readString();
		this.phone = in.readString();
		this.memo = in.readString();
		this.type = in.readInt();
		this.last = in.readString();
		this.title = in.readString();
		this.statusText = in.readString();
		this.extra = in.readString();
	}

	/**
	 * Writes 19 strings and one int; flags is not used.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(checked);
		dest.writeString(senderId);
		dest.writeString(itemId);
		dest.writeString(createTime);
		dest.writeString(updateTime);
		dest.writeString(parentId);
		dest.writeString(content);
		dest.writeString(email);
		dest.writeString(date);
		dest.writeString(groupName);
		dest.writeString(deptName);
		dest.writeString(positionName);
		dest.writeString(profileImage);
		dest.writeString(phone);
		dest.writeString(memo);
		dest.writeInt(type);
		dest.writeString(last);
		dest.writeString(title);
		dest.writeString(statusText);
		dest.writeString(extra);
	}

	/**
	 * True only when itemId, type and groupName all match. This object's itemId and groupName are
	 * dereferenced, so a null in either throws NullPointerException, which is logged and yields
	 * false. Header rows built here have a null itemId and always compare false.
	 */
	@Override
	public boolean equals(Object o) {
		try {
            if (o instanceof CnplListItem) {
                CnplListItem item = (CnplListItem) o;
                if (this.itemId.equals(item.itemId)
                        && this.type == item.type
                        && this.groupName.equals(item.groupName))
                    return true;
            }
        } catch (Exception e) {
		    PrintLog.printException(e);
        }

		return false;
    }
}
