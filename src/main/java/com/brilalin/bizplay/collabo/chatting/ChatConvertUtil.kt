package com.brilalin.bizplay.collabo.chatting

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.ChatBotContent
import com.brilalin.bizplay.collabo.adapter.item.ChatBotMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageFileItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageReplyItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.comm.util.EmptyStringToNullDeserializer
import com.brilalin.bizplay.collabo.comm.util.NullToEmptyStringAdapterFactory
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.FILE_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.retrofit.flow.data.IMG_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CHAT_SRCH_MSG_R001_RES_MSG_REC
import com.brilalin.sws.comm.debug.PrintLog

import org.json.JSONArray
import org.json.JSONObject

/**
 * 채팅 데이터 변환/유틸리티 공용 모듈
 * TX_*, 서버 Rec → ChatMessageItem 변환 및 공유 유틸리티
 */
object ChatConvertUtil {

    /**
     * Shared length cap for applyLongTextPreview, also exposed through getMaxTextLength. Changing
     * it moves the cut point for every long-text preview.
     */
    private val MAX_TEXT_LENGTH = 375

    // region Record → ChatMessageItem 변환

    /** CHAT_MSG_REC → ChatMessageItem */
    fun recordToMessageItem(rec: CHAT_MSG_REC): ChatMessageItem {
        // The item is always returned. A failing field only logs a stack trace, so callers cannot
        // tell a partial copy from a full one.
        val item = ChatMessageItem()

        try {
            item.roomSrno = rec.ROOM_SRNO
            item.roomChatSrno = rec.ROOM_CHAT_SRNO
            item.cntn = rec.CNTN
            item.rgsrId = rec.RGSR_ID
            item.rgsrUseInttId = rec.RGSR_USE_INTT_ID
            item.rgsrNm = rec.RGSR_NM
            item.rgsrCorpNm = rec.RGSR_CORP_NM
            item.rgsrDvsnNm = rec.RGSR_DVSN_NM
            item.rgsnDttm = rec.RGSN_DTTM
            item.msgGb = rec.MSG_GB
            item.vcSrno = rec.VC_SRNO
            item.emoticonPath = rec.EMOTI_PATH
            item.objCntsNm = rec.OBJ_CNTS_NM
            item.previewCntn = rec.PREVIEW_CNTN
            item.previewGb = rec.PREVIEW_GB
            item.previewImg = rec.PREVIEW_IMG
            item.previewLink = rec.PREVIEW_LINK
            item.previewTtl = rec.PREVIEW_TTL
            item.previewType = rec.PREVIEW_TYPE
            item.previewVideo = rec.PREVIEW_VIDEO
            item.prflPhtg = rec.PRFL_PHTG
            item.bombYn = rec.BOMB_YN
            item.bombTimer = rec.BOMB_TIMER
            item.convtCntn = rec.CONVT_CNTN
            item.notReadCnt = rec.NOT_READ_CNT
            item.selfReadYn = rec.SELF_READ_YN
            item.longYn = rec.LONG_YN
            item.convtDttm = rec.CONVT_DTTM
            item.jbclNm = rec.JBCL_NM
            item.atchData = rec.ATCH_DATA
            item.replyRec = rec.REPLY_REC
            item.replyImgCount = rec.REPLY_IMG_COUNT
        } catch (e: Exception) {
            // Failures are only printed. No error flag is set on the item.
            e.printStackTrace()
        }

        return item
    }

    /** TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC → ChatMessageItem */
    fun msgRecToMessageItem(txRec: TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC): ChatMessageItem {
        val item = ChatMessageItem()

        // Fields are copied in order inside one try. If any getter throws, including the
        // replyRec!! below when replyRec is null, the remaining fields (replyImgCount, atchData)
        // stay unset. The partly filled item is still returned, never null.
        try {
            item.roomSrno = txRec.getRoomSrno()
            item.roomChatSrno = txRec.getRoomChatSrno()
            item.cntn = txRec.getCntn()
            item.rgsrId = txRec.getRgsrId()
            item.rgsrUseInttId = txRec.getRgsrUseInttId()
            item.rgsrNm = txRec.getRgsrNm()
            item.rgsrCorpNm = txRec.getRgsrCorpNm()
            item.rgsrDvsnNm = txRec.getRgsrDvsnNm()
            item.rgsnDttm = txRec.getRgsnDttm()
            item.msgGb = txRec.getMsgGb()
            item.vcSrno = txRec.getVcSrno()
            item.emoticonPath = txRec.getEmotiPath()
            item.objCntsNm = txRec.getObjCntsNm()
            item.previewCntn = txRec.getPreviewCntn()
            item.previewGb = txRec.getPreviewGb()
            item.previewImg = txRec.getPreviewImg()
            item.previewLink = txRec.getPreviewLink()
            item.previewTtl = txRec.getPreviewTtl()
            item.previewType = txRec.getPreviewType()
            item.previewVideo = txRec.getPreviewVideo()
            item.prflPhtg = txRec.getPrflPhtg()
            item.bombYn = txRec.getBombYn()
            item.bombTimer = txRec.getBombTimer()
            item.convtCntn = txRec.getConvtCntn()
            item.notReadCnt = txRec.getNotReadCnt()
            item.selfReadYn = txRec.getSelfReadYn()
            item.longYn = txRec.getLongYn()
            item.convtDttm = txRec.getConvtDttm()
            item.jbclNm = txRec.getJbclNm()

            // ReplyRec 변환
            fillReplyItems(item.replyRec!!, txRec.getReplyRec())

            item.replyImgCount = txRec.getReplyImgCount()
            item.atchData = txRec.getAtchData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return item
    }

    /** TX_FLOW_CHAT_SRCH_MSG_R001_RES_MSG_REC → ChatMessageItem */
    fun searchMsgRecToMessageItem(txRec: TX_FLOW_CHAT_SRCH_MSG_R001_RES_MSG_REC): ChatMessageItem {
        // This search record fills fewer fields than msgRecToMessageItem; vcSrno, bombTimer,
        // notReadCnt and others are not read. Those fields keep ChatMessageItem's defaults. A
        // getter failure leaves the rest unset, as above.
        val item = ChatMessageItem()

        try {
            item.roomSrno = txRec.getRoomSrno()
            item.roomChatSrno = txRec.getRoomChatSrno()
            item.cntn = txRec.getCntn()
            item.rgsrId = txRec.getRgsrId()
            item.rgsrUseInttId = txRec.getRgsrUseInttId()
            item.rgsrNm = txRec.getRgsrNm()
            item.rgsrCorpNm = txRec.getRgsrCorpNm()
            item.rgsrDvsnNm = txRec.getRgsrDvsnNm()
            item.rgsnDttm = txRec.getRgsnDttm()
            item.msgGb = txRec.getMsgGb()
            item.emoticonPath = txRec.getEmotiPath()
            item.objCntsNm = txRec.getObjCntsNm()
            item.previewCntn = txRec.getPreviewCntn()
            item.previewGb = txRec.getPreviewGb()
            item.previewImg = txRec.getPreviewImg()
            item.previewLink = txRec.getPreviewLink()
            item.previewTtl = txRec.getPreviewTtl()
            item.previewType = txRec.getPreviewType()
            item.previewVideo = txRec.getPreviewVideo()
            item.prflPhtg = txRec.getPrflPhtg()
            item.bombYn = txRec.getBombYn()
            item.longYn = txRec.getLongYn()
            item.convtCntn = txRec.getConvtCntn()
            item.longYn = txRec.getLongYn()

            // ReplyRec 변환
            fillReplyItems(item.replyRec!!, txRec.getReplyRec())

            item.replyImgCount = txRec.getReplyImgCount()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return item
    }

    /** TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC → ArrayList<ChatMessageReplyItem> */
    fun fillReplyItems(replyRec: ArrayList<ChatMessageReplyItem>, txRec: TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC) {
        try {
            // moveFirst rewinds the record cursor, so the same TX record can be read again. Items
            // are appended to replyRec without clearing it, so a second call on the same list
            // duplicates the replies. A failure mid-loop keeps the replies added before it.
            txRec.moveFirst()
            while (!txRec.isEOR()) {
                val replyItem = ChatMessageReplyItem()
                replyItem.roomSrno = txRec.getRoomSrno()
                replyItem.roomChatSrno = txRec.getRoomChatSrno()
                replyItem.cntn = txRec.getCntn()
                replyItem.rgsrId = txRec.getRgsrId()
                replyItem.rgsrUseInttId = txRec.getRgsrUseInttId()
                replyItem.rgsrNm = txRec.getRgsrName()
                replyItem.rgsrCorpNm = txRec.getRgsrCorpName()
                replyItem.rgsrDvsnNm = txRec.getRgsrDivisionName()
                replyItem.rgsnDttm = txRec.getRegisteredDateTime()
                replyItem.msgGb = txRec.getMessageType()
                replyItem.vcSrno = txRec.getVcSrno()
                replyItem.emoticonPath = txRec.getEmoticonPath()
                replyItem.objCntsNm = txRec.getObjectContentsName()
                replyItem.previewCntn = txRec.getPreviewContent()
                replyItem.previewGb = txRec.getPreviewCategory()
                replyItem.previewImg = txRec.getPreviewImage()
                replyItem.previewLink = txRec.getPreviewLink()
                replyItem.previewTtl = txRec.getPreviewTitle()
                replyItem.previewType = txRec.getPreviewTypeCode()
                replyItem.previewVideo = txRec.getPreviewVideo()
                replyItem.prflPhtg = txRec.getProfilePhoto()
                replyItem.bombYn = txRec.getBombYn()
                replyItem.bombTimer = txRec.getBombTimer()
                replyItem.convtCntn = txRec.getConvertedContent()
                replyItem.notReadCnt = txRec.getUnreadCount()
                replyItem.selfReadYn = txRec.getSelfReadYn()
                replyItem.longYn = txRec.getLongYn()
                replyItem.convtDttm = txRec.getConvertedDateTime()
                replyItem.jbclNm = txRec.getJobClassName()
                replyItem.replyImgCount = txRec.getReplyImageCount()
                replyItem.atchData = txRec.getAttachData()
                replyRec.add(replyItem)
                txRec.moveNext()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // endregion

    // region 파일/이미지 변환

    /** ChatMessageFileItem → AttachFileItem */
    fun fileItemToAttachFile(fileItem: ChatMessageFileItem): AttachFileItem {
        val attachFile = AttachFileItem()
        attachFile.setDrmMessage(fileItem.drmMsg)
        attachFile.setDrmYn(fileItem.drmYn)
        attachFile.setSerialNo(fileItem.atchSrno)
        attachFile.setFileName(fileItem.fileName)
        attachFile.setFileSize(fileItem.fileSize)
        attachFile.setUrl(fileItem.atchUrl)
        // Only the exact string "Y" enables cloud; null, "y" and anything else give false. expryYn
        // is normalised to exactly "Y" or "N".
        attachFile.setCloudYn(fileItem.cloudYn != null && fileItem.cloudYn == "Y")
        attachFile.setExpiryYn(if (fileItem.expryYn != null && fileItem.expryYn == "Y") "Y" else "N")
        return attachFile
    }

    /** ChatMessageImageItem → AttachFileItem */
    fun imageItemToAttachFile(fileItem: ChatMessageImageItem): AttachFileItem? {
        val attachFile = AttachFileItem()
        attachFile.setSerialNo(fileItem.atchSrno)
        attachFile.setFileName(fileItem.orcpFileName)
        attachFile.setFileSize(fileItem.fileSize)
        attachFile.setUrl(fileItem.atchUrl)
        attachFile.setCloudYn(fileItem.cloudYn != null && fileItem.cloudYn == "Y")
        attachFile.setExpiryYn(if (fileItem.expryYn != null && fileItem.expryYn == "Y") "Y" else "N")
        return attachFile
    }

    /** ChatBotContent → AttachFileItem */
    fun botContentToAttachFile(fileItem: ChatBotContent): AttachFileItem {
        val attachFile = AttachFileItem()
        attachFile.setSerialNo("123")
        attachFile.setFileName(fileItem.fileName)
        attachFile.setFileSize(fileItem.fileSize)
        attachFile.setUrl(fileItem.fileUrl)
        return attachFile
    }
    // endregion

    // region TX Rec → ChatMessageFileItem/ChatMessageImageItem 변환

    /** TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC → ArrayList<ChatMessageFileItem> */
    fun fileRecToFileItems(msgRec: TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC, context: Context): ArrayList<ChatMessageFileItem>? {
        val items = ArrayList<ChatMessageFileItem>()
        try {
            // Same cursor rule as fillReplyItems. A failing row stops the loop, and the rows read
            // so far are still returned. The list is never null despite the nullable return type.
            msgRec.moveFirst()
            while (!msgRec.isEOR()) {
                val fileItem = ChatMessageFileItem()
                fileItem.atchSrno = msgRec.getAtchSrno()
                fileItem.fileName = msgRec.getFileName()
                fileItem.fileSize = msgRec.getFileSize()
                // File URLs pass through UIUtils.buildAtchUrl with the context. Image URLs in the
                // image converters below are stored exactly as received.
                fileItem.atchUrl = UIUtils.buildAtchUrl(context, msgRec.getAtchUrl())
                fileItem.cloudYn = msgRec.getCloudYn()
                fileItem.expryYn = msgRec.getExpryYn()
                fileItem.drmYn = msgRec.getDrmYn()
                fileItem.drmMsg = msgRec.getDrmMsg()
                items.add(fileItem)
                msgRec.moveNext()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return items
    }

    /** List<FILE_REC> → ArrayList<ChatMessageFileItem> */
    fun fileRecListToFileItems(fileRec: List<FILE_REC>, context: Context): ArrayList<ChatMessageFileItem>? {
        val items = ArrayList<ChatMessageFileItem>()
        try {
            // The destructuring is positional, following FILE_REC's componentN order, not its
            // property names. Reordering FILE_REC's constructor properties would silently put
            // values into the wrong fields here.
            for ((atchSrno, atchUrl, cloudYn, drmMsg, drmYn, expryYn, fileName, fileSize) in fileRec) {
                val fileItem = ChatMessageFileItem()
                fileItem.atchSrno = atchSrno
                fileItem.fileName = fileName
                fileItem.fileSize = fileSize
                fileItem.atchUrl = UIUtils.buildAtchUrl(context, atchUrl)
                fileItem.cloudYn = cloudYn
                fileItem.expryYn = expryYn
                fileItem.drmYn = drmYn
                fileItem.drmMsg = drmMsg
                items.add(fileItem)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return items
    }

    /** TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC → ArrayList<ChatMessageImageItem> */
    fun imgRecToImageItems(msgRec: TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC, imgMaxHeight: String): ArrayList<ChatMessageImageItem>? {
        val items = ArrayList<ChatMessageImageItem>()
        try {
            msgRec.moveFirst()
            while (!msgRec.isEOR()) {
                val imgItem = ChatMessageImageItem()
                imgItem.atchSrno = msgRec.getAtchSrno()
                imgItem.atchUrl = msgRec.getAtchUrl()
                imgItem.otptSqnc = msgRec.getOtptSqnc()
                imgItem.fileSize = msgRec.getFileSize()
                imgItem.thumbImgPath = msgRec.getThumImgPath()
                // bitmapUri starts empty for every server image. imgMaxHeight is the caller's
                // value, copied unchanged onto each item.
                imgItem.bitmapUri = ""
                imgItem.imgMaxHeight = imgMaxHeight
                imgItem.cloudYn = msgRec.getCloudYn()
                imgItem.orcpFileName = msgRec.getOrcpFileNm()
                imgItem.imgWidth = msgRec.getWidth()
                imgItem.imgHeight = msgRec.getHeight()
                imgItem.expryYn = msgRec.getExpryYn()
                items.add(imgItem)
                msgRec.moveNext()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return items
    }

    /** List<IMG_REC> → ArrayList<ChatMessageImageItem> */
    fun imgRecListToImageItems(imgRec: List<IMG_REC>, imgMaxHeight: String): ArrayList<ChatMessageImageItem>? {
        val items = ArrayList<ChatMessageImageItem>()
        try {
            // The same positional rule applies to IMG_REC. The fourth component is deliberately
            // skipped. This order must match IMG_REC's constructor exactly.
            for ((atchSrno, atchUrl, cloudYn, _, expryYn, fileSize, imgHeight, orcpFileName, otptSqnc, thumbImgPath, imgWidth) in imgRec) {
                val imgItem = ChatMessageImageItem()
                imgItem.atchSrno = atchSrno
                imgItem.atchUrl = atchUrl
                imgItem.otptSqnc = otptSqnc
                imgItem.fileSize = fileSize
                imgItem.thumbImgPath = thumbImgPath
                imgItem.bitmapUri = ""
                imgItem.imgMaxHeight = imgMaxHeight
                imgItem.cloudYn = cloudYn
                imgItem.orcpFileName = orcpFileName
                imgItem.imgWidth = imgWidth
                imgItem.imgHeight = imgHeight
                imgItem.expryYn = expryYn
                items.add(imgItem)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return items
    }

    /** JSONArray → ArrayList<ChatMessageImageItem> */
    fun jsonToImageItems(jsonArray: JSONArray): ArrayList<ChatMessageImageItem>? {
        val items = ArrayList<ChatMessageImageItem>()
        try {
            val arrayLength = jsonArray.length()
            for (i in 0 until arrayLength) {
                // A non-object element throws ClassCastException, and a missing key makes
                // getString throw JSONException. Either one ends the loop, returning only the
                // images parsed before it. bitmapUri and imgMaxHeight are left at their defaults
                // here.
                val obj = jsonArray[i] as JSONObject

                val imgItem = ChatMessageImageItem()
                imgItem.atchSrno = obj.getString("ATCH_SRNO")
                imgItem.atchUrl = obj.getString("ATCH_URL")
                imgItem.otptSqnc = obj.getString("OTPT_SQNC")
                imgItem.fileSize = obj.getString("FILE_SIZE")
                imgItem.thumbImgPath = obj.getString("THUM_IMG_PATH")
                imgItem.cloudYn = obj.getString("CLOUD_YN")
                imgItem.orcpFileName = obj.getString("ORCP_FILE_NM")
                imgItem.imgWidth = obj.getString("WIDTH")
                imgItem.imgHeight = obj.getString("HEIGHT")
                imgItem.expryYn = obj.getString("EXPRY_YN")
                items.add(imgItem)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return items
    }
    // endregion

    // region 프로젝트 이미지/파일

    /** TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC → ArrayList<ProjectFileData> */
    fun msgRecToProjectFiles(msgRec: TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC, nextYn: String, prevYn: String): ArrayList<ProjectFileData> {
        val list = ArrayList<ProjectFileData>()
        try {
            // Images come from the record's own image sub-record. msgGb and roomChatSrno are
            // repeated from the parent message onto every entry. Errors go to PrintLog, and the
            // list built so far is returned.
            val imgRec = msgRec.getImgRec()
            imgRec.moveFirst()

            while (!imgRec.isEOR()) {
                val data = ProjectFileData()
                data.msgGb = msgRec.getMsgGb()
                data.atchSrno = imgRec.getAtchSrno()
                data.setOrgFileName(imgRec.getOrcpFileNm())
                data.atchUrl = imgRec.getAtchUrl()
                data.setThumbnailPath(imgRec.getThumImgPath())
                data.expryYn = imgRec.getExpryYn()
                data.fileSize = imgRec.getFileSize()
                data.roomChatSrno = msgRec.getRoomChatSrno()
                data.nextYn = nextYn
                data.prevYn = prevYn
                list.add(data)
                imgRec.moveNext()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return list
    }

    /** ArrayList<ChatMessageImageItem> → ArrayList<ProjectFileData> */
    fun imageItemsToProjectFiles(imageItemList: ArrayList<ChatMessageImageItem>?, chatItem: ChatMessageItem): ArrayList<ProjectFileData> {
        val list = ArrayList<ProjectFileData>()
        // A null image list gives an empty result, not null. nextYn and prevYn are always "Y"
        // here, while msgRecToProjectFiles takes them from the caller.
        imageItemList?.let {
            for (imgItem in it) {
                val data = ProjectFileData()
                data.atchSrno = imgItem.atchSrno
                data.setOrgFileName(imgItem.orcpFileName)
                data.atchUrl = imgItem.atchUrl
                data.setThumbnailPath(imgItem.thumbImgPath)
                data.expryYn = imgItem.expryYn
                data.fileSize = imgItem.fileSize
                data.roomChatSrno = chatItem.roomChatSrno
                data.msgGb = chatItem.msgGb
                data.nextYn = "Y"
                data.prevYn = "Y"
                list.add(data)
            }
        }
        return list
    }
    // endregion

    // region 기타 변환/유틸리티

    /** 챗봇 메시지 파싱 */
    fun parseBotMessage(item: ChatMessageItem) {
        try {
            val gson = createGson(ChatBotMessageItem::class.java)
            // Gson returns null for null or empty JSON input, so an empty cntn leaves
            // chatBotMessageItem unset. Malformed JSON throws and is only logged.
            val chatBotMessageItem = gson.fromJson(
                item.cntn,
                ChatBotMessageItem::class.java
            ) ?: return

            // The parsed object is attached before the cards are filled. An exception during the
            // loop leaves it attached with only some cards populated.
            item.chatBotMessageItem = chatBotMessageItem

            chatBotMessageItem.lines?.let { lines ->
                for (chatBotLine in lines) {
                    for (chatBotCard in chatBotLine.cards) {
                        for (chatBotContent in chatBotCard.contents) {
                            // Contents without a component are skipped, and unknown component
                            // names fall through the when with no effect. Each card is filled from
                            // its own contents only.
                            val component = chatBotContent.component ?: continue
                            when (component) {
                                "image" -> chatBotCard.setImage(chatBotContent)
                                "buttons" -> chatBotCard.setButtons(chatBotContent)
                                "title" -> chatBotCard.setTitle(chatBotContent)
                                "form-title" -> chatBotCard.setFormTitle(chatBotContent)
                                "description" -> chatBotCard.setDescription(chatBotContent)
                                "form-input" -> chatBotCard.addFormInput(chatBotContent)
                                "form-select" -> chatBotCard.addFormSelect(chatBotContent)
                                "form-submit" -> chatBotCard.setFormSubmit(chatBotContent)
                                "file" -> chatBotCard.setFile(chatBotContent)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /** ChatMessageItem 복사 (답장 병합) */
    fun copyMessage(item: ChatMessageItem, temp: ChatMessageItem): ChatMessageItem {
        // item is changed in place and also returned. Lists such as fileRec, imgRec and
        // pendingJsonArray are assigned by reference, so item and temp share the same list objects
        // afterwards.
        item.roomSrno = temp.roomSrno
        item.roomChatSrno = temp.roomChatSrno
        item.cntn = temp.cntn
        item.rgsrId = temp.rgsrId
        item.rgsrUseInttId = temp.rgsrUseInttId
        item.rgsrNm = temp.rgsrNm
        item.rgsrCorpNm = temp.rgsrCorpNm
        item.rgsrDvsnNm = temp.rgsrDvsnNm
        item.rgsnDttm = temp.rgsnDttm
        item.msgGb = temp.msgGb
        item.emoticonPath = temp.emoticonPath
        item.objCntsNm = temp.objCntsNm
        item.previewCntn = temp.previewCntn
        item.previewGb = temp.previewGb
        item.previewImg = temp.previewImg
        item.previewLink = temp.previewLink
        item.previewTtl = temp.previewTtl
        item.previewType = temp.previewType
        item.previewVideo = temp.previewVideo
        item.prflPhtg = temp.prflPhtg
        item.bombYn = temp.bombYn
        item.bombTimer = temp.bombTimer
        item.convtCntn = temp.convtCntn
        item.notReadCnt = temp.notReadCnt
        item.selfReadYn = temp.selfReadYn
        item.longYn = temp.longYn
        item.convtDttm = temp.convtDttm
        item.chatPreviewCntn = temp.chatPreviewCntn
        item.chatPreviewGb = temp.chatPreviewGb
        item.chatPreviewImg = temp.chatPreviewImg
        item.chatPreviewTtl = temp.chatPreviewTtl
        item.chatPreviewLink = temp.chatPreviewLink
        item.chatPreviewType = temp.chatPreviewType
        item.chatPreviewVideo = temp.chatPreviewVideo
        item.vcSrno = temp.vcSrno
        item.fileRec = temp.fileRec
        item.imgRec = temp.imgRec
        item.viewType = temp.viewType
        item.pendingJsonArray = temp.pendingJsonArray
        item.fileColudRec = temp.fileColudRec
        item.replyRec = ArrayList(temp.replyRec ?: ArrayList())
        item.replyImgCount = temp.replyImgCount
        item.atchData = temp.atchData
        return item
    }

    /** 긴 텍스트 미리보기 처리 */
    fun applyLongTextPreview(item: ChatMessageItem) {
        val content = item.cntn ?: ""
        // Content of up to MAX_TEXT_LENGTH characters is cut only once it reaches 15 newlines.
        // Content with fewer newlines keeps moreVisibility "N" and leaves convtCntn and longYn
        // as they were. Content of exactly 375 characters still takes this branch.
        if (content.length <= MAX_TEXT_LENGTH) {
            item.moreVisibility = "N"
            var lineCount = 0
            for (i in content.indices) {
                if (content[i] == '\n') {
                    lineCount++
                    if (lineCount == 15) {
                        item.moreVisibility = "Y"
                        item.convtCntn = content.substring(0, i) + "..."
                        item.longYn = "Y"
                        break
                    }
                }
            }
        } else {
            item.moreVisibility = "Y"
            // The cut counts UTF-16 chars. A 400-character message keeps its first 375 chars plus
            // "...", which is 378 in total, whatever its line count.
            item.convtCntn = content.substring(0, MAX_TEXT_LENGTH) + "..."
            item.longYn = "Y"
        }
    }

    /** 미읽음 카운트 처리 (검색 모드 시 빈 문자열) */
    fun getDisplayUnreadCount(notReadCount: String?, isChattingSearchMode: Boolean): String {
        // The null and empty checks short-circuit, so parseInt never sees null or "". A
        // non-numeric count still throws NumberFormatException to the caller, because nothing here
        // catches it. Examples: "3" gives "3", "0" or "-1" gives "", and search mode always gives
        // "".
        return if (isChattingSearchMode || notReadCount == null || notReadCount.isEmpty()
            || Integer.parseInt(notReadCount) <= 0) "" else notReadCount
    }

    /** 참여자 데이터 변환 (sendienceItems) */
    fun fillSendienceParticipants(txRec: TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC, chatSendienceItems: ArrayList<ChatParticipantItem>) {
        try {
            txRec.moveFirst()
            while (!txRec.isEOR()) {

                // Appends one participant per record row to the caller's list without clearing it.
                // A failing row stops the loop, and the rows already added stay in the list.
                val item = ChatParticipantItem ()
                // A member row of ChatParticipantAdapter (type "0"): name, photo and user id of the member.
                item.roomId =  txRec.getRoomSrno();
                item.userId =  txRec.getInRcvrUserId();
                item.position =  txRec.getSendienceGb();
                item.joinedAt =   txRec.getRcvrRgsnDttm();
                item.role =  txRec.getOutAuth();
                item.status =  txRec.getLeaveYn();
                item.leftAt =  txRec.getLeaveDttm();
                item.type =  "0";
                item.profileImage = txRec.getPrflPhtg();
                item.name =  txRec.getRcvrUserNm();
                item.company =  txRec.getRcvrCorpNm();
                item.department =  txRec.getRcvrDvsnNm();

                chatSendienceItems.add(item)
                txRec.moveNext()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /** 메시지 타입 결정 */
    fun setMessageTypeForUser(item: ChatMessageItem, userId: String, funcDeployList: FUNC_DEPLOY_LIST?) {
        // Maps msgGb to viewType. A null msgGb, "D", and any unlisted code all give "2". For "G"
        // and for the plain codes (including ""), whether the message is the user's own is decided
        // only by rgsrId == userId.
        when (item.msgGb) {
            null -> item.viewType = "2"
            "A" -> item.viewType = "3"
            "T" -> item.viewType = "5"
            "U", "C" -> item.viewType = "4"
            "D" -> item.viewType = "2"
            "G" -> {
                val isMine = item.rgsrId == userId
                // A null funcDeployList or a null CHAT_IMAGE_GROUP counts as empty. "G" messages
                // then get the same "0"/"1" view types as the plain codes, instead of "6"/"7".
                val isImageGroupEmpty = funcDeployList?.CHAT_IMAGE_GROUP.orEmpty().isEmpty()
                if (isMine) {
                    item.viewType = if (isImageGroupEmpty) "0" else "6"
                } else {
                    item.viewType = if (isImageGroupEmpty) "1" else "7"
                }
            }
            "E", "F", "X", "R", "I", "" -> {
                item.viewType = if (item.rgsrId == userId) "0" else "1"
            }
            else -> item.viewType = "2"
        }
    }

    /** 최대 텍스트 길이 반환 */
    fun getMaxTextLength(): Int = MAX_TEXT_LENGTH

    /** Gson 생성 헬퍼 */
    fun <T> createGson(type: Class<T>?): Gson {
        // A new Gson is built on every call, and parseBotMessage calls this once per message. The
        // type argument is not used when building it.
        return GsonBuilder()
            .setLenient()
            .registerTypeAdapterFactory(NullToEmptyStringAdapterFactory<T>())
            .registerTypeAdapter(ArrayList::class.java, EmptyStringToNullDeserializer<Any>())
            .create()
    }
    // endregion
}
