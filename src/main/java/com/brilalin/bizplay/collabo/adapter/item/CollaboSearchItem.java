/*
 * Pairs one CollaboListItem with its list of CollaboListPostItem entries, and turns a
 * TX_COLABO2_L102_RES_COLLABOREC result into a list of such pairs. Both builders walk the outer
 * record as a cursor with moveFirst, isEOR and moveNext, and make a fresh item for each row. Each
 * item's list item is filled from the row, then the row's nested comment record is walked the same
 * way to append one post item per comment row. buildItemsWithKeyword differs only in also storing
 * the keyword and the cover image URL on each list item. Neither builder reads or changes the
 * instance it is called on.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_L102_RES_COLLABOREC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_L102_RES_COLLABOREC_POSTREC;

import java.util.ArrayList;
import java.util.List;

/**
 * 콜라보 검색 아이템 객체.
 *
 */
public class CollaboSearchItem {

	/**
	 * Returns one CollaboSearchItem per outer row, in record order; an empty record gives an empty
	 * list. Because moveFirst runs first, the cursor position before the call does not matter, and
	 * the cursor is left at the end afterwards. Exceptions from the record are not caught: they
	 * reach the caller, and any items built so far are lost.
	 */
	public ArrayList<CollaboSearchItem> buildItems(TX_COLABO2_L102_RES_COLLABOREC rec) throws Exception {
		ArrayList<CollaboSearchItem> listItems = new ArrayList<CollaboSearchItem>();

		TX_COLABO2_L102_RES_COLLABOREC_POSTREC postRec = null;
		CollaboSearchItem item = null;
		CollaboListItem listItem = null;
		CollaboListPostItem postItem = null;

		rec.moveFirst();
		while( !rec.isEOR() ) {
			item = new CollaboSearchItem();

			listItem = item.getListItem();
			listItem.setColaboKey(rec.getColaboSrno());
			listItem.setWMode(rec.getWriteMode());
			listItem.setNewColaboYn(rec.getNewColaboYn());
			listItem.setCommentNewCnt(rec.getNewCommentCount());
			listItem.setRgsrId(rec.getTitle());
			listItem.setRgsrNm(rec.getRegistrantId());
			listItem.setCommentCnt(rec.getRegistrantName());
			listItem.setRegTime(rec.getRegistrantCorpName());
			listItem.setRgsrDept(rec.getRegistrantDivisionName());
			listItem.setRgsrPhoto(rec.getParticipationType());
			listItem.setOwnerTitle(rec.getImportantYn());
			listItem.setColaboDate(rec.getRegisteredDateTime());
			listItem.setAtchCnt(rec.getCommentCount());
			listItem.setTopCntn(rec.getAttachCount());
			listItem.setColaboTitle(rec.getParticipantSrno());

			listItem.setTopText(rec.getTopContent());
			listItem.setLastUpdate(rec.getTopRegisteredDateTime());
			listItem.setTopAtchYn(rec.getTopImageYn());
			listItem.setPushAlamYn(rec.getTopAttachYn());
			listItem.setTopAttachCnt(rec.getTopProfilePhoto());
			listItem.setTopPrflPhtg(rec.getPushAlarmYn());
			listItem.setTagList(rec.getIconCodes());

			// The comment record must be fetched while the outer cursor is still on this row,
			// before rec.moveNext, so the comments belong to the current item. moveFirst rewinds
			// it in case it was walked before.
			postRec = rec.getCommentRecord();
			postRec.moveFirst();
			while( !postRec.isEOR() ) {
				postItem = new CollaboListPostItem();
				postItem.setPostId(postRec.getColaboSrno());
				postItem.setAuthorId(postRec.getColaboCommentSrno());
				postItem.setAuthorName(postRec.getCommentContent());
				postItem.setPostDate(postRec.getCommentRegistrantId());
				postItem.setPostTitle(postRec.getCommentRegistrantName());
				postItem.setPostContent(postRec.getCommentRegistrantCorpName());
				postItem.setPostThumb(postRec.getCommentRegistrantDivisionName());
				postItem.setPostLikeCnt(postRec.getCommentRegisteredDateTime());
				postItem.setPostReplyCnt(postRec.getCommentChannelId());
				postItem.setPostFileUrl(postRec.getCommentPortalId());
				postItem.setPostWriter(postRec.getCommentUseInstitutionId());
				postItem.setPostRegDate(postRec.getProfilePhoto());
				postItem.setPostModDate(postRec.getImageYn());
				postItem.setPostType(postRec.getAttachCount());
				postItem.setPostStatus(postRec.getExpiryYn());
				// Posts are appended to the list owned by this item, so their order follows the
				// comment rows.
				item.getPostItems().add(postItem);

				postRec.moveNext();
			}
			listItems.add(item);

			rec.moveNext();
		}
		return listItems;
	}

	/**
	 * Applies the same row mapping as buildItems, and also stores the keyword through
	 * setColaboSrno and the cover image URL through setFileUrls. Every item gets the same keyword,
	 * and a null keyword is stored as is.
	 */
	public ArrayList<CollaboSearchItem> buildItemsWithKeyword(TX_COLABO2_L102_RES_COLLABOREC rec, String keyword ) throws Exception {
		ArrayList<CollaboSearchItem> listItems = new ArrayList<CollaboSearchItem>();

		TX_COLABO2_L102_RES_COLLABOREC_POSTREC postRec = null;
		CollaboSearchItem item = null;
		CollaboListItem listItem = null;
		CollaboListPostItem postItem = null;

		rec.moveFirst();
		while( !rec.isEOR() ) {
			item = new CollaboSearchItem();

			listItem = item.getListItem();
			listItem.setColaboSrno( keyword );
			listItem.setColaboKey(rec.getColaboSrno());
			listItem.setWMode(rec.getWriteMode());
			listItem.setNewColaboYn(rec.getNewColaboYn());
			listItem.setCommentNewCnt(rec.getNewCommentCount());
			listItem.setRgsrId(rec.getTitle());
			listItem.setFileUrls( rec.getCoverImgUrl() );
			listItem.setRgsrNm(rec.getRegistrantId());
			listItem.setCommentCnt(rec.getRegistrantName());
			listItem.setRegTime(rec.getRegistrantCorpName());
			listItem.setRgsrDept(rec.getRegistrantDivisionName());
			listItem.setRgsrPhoto(rec.getParticipationType());
			listItem.setOwnerTitle(rec.getImportantYn());
			listItem.setColaboDate(rec.getRegisteredDateTime());
			listItem.setAtchCnt(rec.getCommentCount());
			listItem.setTopCntn(rec.getAttachCount());
			listItem.setColaboTitle(rec.getParticipantSrno());

			listItem.setTopText(rec.getTopContent());
			listItem.setLastUpdate(rec.getTopRegisteredDateTime());
			listItem.setTopAtchYn(rec.getTopImageYn());
			listItem.setPushAlamYn(rec.getTopAttachYn());
			listItem.setTopAttachCnt(rec.getTopProfilePhoto());
			listItem.setTopPrflPhtg(rec.getPushAlarmYn());
			listItem.setTagList(rec.getIconCodes());

			postRec = rec.getCommentRecord();
			postRec.moveFirst();
			while( !postRec.isEOR() ) {
				postItem = new CollaboListPostItem();
				postItem.setPostId(postRec.getColaboSrno());
				postItem.setAuthorId(postRec.getColaboCommentSrno());
				postItem.setAuthorName(postRec.getCommentContent());
				postItem.setPostDate(postRec.getCommentRegistrantId());
				postItem.setPostTitle(postRec.getCommentRegistrantName());
				postItem.setPostContent(postRec.getCommentRegistrantCorpName());
				postItem.setPostThumb(postRec.getCommentRegistrantDivisionName());
				postItem.setPostLikeCnt(postRec.getCommentRegisteredDateTime());
				postItem.setPostReplyCnt(postRec.getCommentChannelId());
				postItem.setPostFileUrl(postRec.getCommentPortalId());
				postItem.setPostWriter(postRec.getCommentUseInstitutionId());
				postItem.setPostRegDate(postRec.getProfilePhoto());
				postItem.setPostModDate(postRec.getImageYn());
				postItem.setPostType(postRec.getAttachCount());
				postItem.setPostStatus(postRec.getExpiryYn());
				item.getPostItems().add(postItem);

				postRec.moveNext();
			}
			listItems.add(item);

			rec.moveNext();
		}
		return listItems;
	}



	/**
	 * Created in the constructor, so getListItem returns a non-null value unless setListItem was
	 * given null.
	 */
	private CollaboListItem listItem;
	/**
	 * Starts empty. setPostItems replaces the list object itself rather than copying it, so later
	 * changes to the passed list show up here.
	 */
	private List<CollaboListPostItem> postItems = new ArrayList<CollaboListPostItem>();

	public CollaboSearchItem() {
		listItem = new CollaboListItem();
	}

	public List<CollaboListPostItem> getPostItems() {
		return postItems;
	}

	public CollaboListItem getListItem() {
		return listItem;
	}

	public void setPostItems(List<CollaboListPostItem> postItems) {
		this.postItems = postItems;
	}

	public void setListItem(CollaboListItem listItem) {
		this.listItem = listItem;
	}
}
