/*
 * Declares what a post editor screen provides: the mention loader, the chosen tag and audience
 * records, handling of mention query tokens typed into a MultiEditorView, removal of attached
 * files and photos, and the send button's enabled state.
 */
package com.brilalin.bizplay.collabo.content.post

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC

interface EditPostInterface {
    var mentionsLoader: MentionDataModel.MentionsLoader
    /**
     * Nullable, so an editor may have no tag or audience record chosen.
     */
    var flowTag:  TX_FLOW_TAG_R001_RES_TAG_REC?
    var sendienceRec: TX_COLABO2_SENDIENCE_R101_RES_REC1?

    fun startMentionQuery(queryToken: QueryToken, postEditorView : MultiEditorView)

    /**
     * Attached files can be removed either by item here or by list position below.
     */
    fun removeAttachFile(removeItem: AttachFileItem)

    fun removeAttachFileAt(position: Int)

    fun onMentionTokenChanged(queryToken: QueryToken, postEditorView : MultiEditorView)

    fun removePhotoFile(removeItem: PhotoFileItem)

    fun getAttachCount(): Int

    fun setCurrentPosition(position: Int)

    /**
     * Sets the send state, while isSendable answers whether a post may be sent.
     */
    fun setSendEnabled(bool: Boolean)

    fun isSendable() : Boolean

    fun resetEditor()
}
