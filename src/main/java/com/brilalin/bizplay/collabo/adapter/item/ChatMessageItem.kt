/*
 * Holds one chat message as a Gson-mapped model: its sender, text, link and chat previews, file,
 * image and reply lists, plus display and upload state, with JSON keys taken from the
 * @SerializedName annotations. Constructor properties are the data class fields that equals,
 * hashCode, toString and copy use, while properties declared in the class body are left out of all
 * four. Fields marked @Transient become JVM transient, so both Gson's default exclusion and Java
 * serialization skip them.
 */
package com.brilalin.bizplay.collabo.adapter.item

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Java
 * deserialization does not run that constructor for this class, so the transient
 * requestJsonMessage and fileColudRec come back null rather than with their defaults, and callers
 * need their nullable types.
 */
data class ChatMessageItem(

    @SerializedName("ROOM_SRNO")
    var roomSrno: String? = "",

    @SerializedName("ROOM_CHAT_SRNO")
    var roomChatSrno: String? = "",

    @SerializedName("CNTN")
    var cntn: String? = "",

    @SerializedName("RGSR_ID")
    var rgsrId: String? = "",

    @SerializedName("RGSR_USE_INTT_ID")
    var rgsrUseInttId: String? = "",

    @SerializedName("RGSR_NM")
    var rgsrNm: String? = "",

    @SerializedName("RGSR_CORP_NM")
    var rgsrCorpNm: String? = "",

    @SerializedName("RGSR_DVSN_NM")
    var rgsrDvsnNm: String? = "",

    @SerializedName("JBCL_NM")
    var jbclNm: String? = "",

    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String? = "",

    @SerializedName("MSG_GB")
    var msgGb: String? = "",

    @SerializedName("OBJ_CNTS_NM")
    var objCntsNm: String? = "",

    @SerializedName("PREVIEW_CNTN")
    var previewCntn: String? = "",

    @SerializedName("PREVIEW_GB")
    var previewGb: String? = "",

    @SerializedName("PREVIEW_IMG")
    var previewImg: String? = "",

    @SerializedName("PREVIEW_LINK")
    var previewLink: String? = "",

    @SerializedName("PREVIEW_TTL")
    var previewTtl: String? = "",

    @SerializedName("PREVIEW_TYPE")
    var previewType: String? = "",

    @SerializedName("PREVIEW_VIDEO")
    var previewVideo: String? = "",

    @SerializedName("PRFL_PHTG")
    var prflPhtg: String? = "",

    @SerializedName("CONVT_DTTM")
    var convtDttm: String? = "",

    @SerializedName("NOT_READ_CNT")
    var notReadCnt: String? = "",

    @SerializedName("SELF_READ_YN")
    var selfReadYn: String? = "",

    @SerializedName("LONG_YN")
    var longYn: String? = "",

    @SerializedName("CONVT_CNTN")
    var convtCntn: String? = "",

    @SerializedName("VIEW_TYPE")
    var viewType: String? = "",

    @SerializedName("BOMB_YN")
    var bombYn: String? = "",

    @SerializedName("BOMB_TIMER")
    var bombTimer: String? = "",

    @SerializedName("EMOTI_PATH")
    var emoticonPath: String? = "",

    @SerializedName("PRFL_VISIBILITY")
    var prflVisibility: Boolean = false,

    @SerializedName("TIME_VISIBILITY")
    var timeVisibility: Boolean = false,

    @SerializedName("PROGRESS_VISIBILITY")
    var progressVisibility: Boolean = false,

    @SerializedName("MORE_VISIBILITY")
    var moreVisibility: String? = "",

    @SerializedName("FAIL_VISIBILITY")
    var failVisibility: Boolean = false,

    @SerializedName("ALL_VISIBILITY")
    var allVisibility: Boolean = false,

    @SerializedName("CHAT_PREVIEW_CNTN")
    var chatPreviewCntn: String? = "",

    @SerializedName("CHAT_PREVIEW_GB")
    var chatPreviewGb: String? = "",

    @SerializedName("CHAT_PREVIEW_IMG")
    var chatPreviewImg: String? = "",

    @SerializedName("CHAT_PREVIEW_LINK")
    var chatPreviewLink: String? = "",

    @SerializedName("CHAT_PREVIEW_TTL")
    var chatPreviewTtl: String? = "",

    @SerializedName("CHAT_PREVIEW_TYPE")
    var chatPreviewType: String? = "",

    @SerializedName("CHAT_PREVIEW_VIDEO")
    var chatPreviewVideo: String? = "",

    @SerializedName("LINK_VISIBILITY")
    var linkVisibility: Boolean = false,

    @SerializedName("LOAD_IMG")
    var loadImg: String? = "",


    @SerializedName("IS_CHAT_BOT_LOADING")
    var isChatBotLoading: Boolean = false,

    @SerializedName("VC_SRNO")
    var vcSrno: String? = "", // VC 일련번호

    @SerializedName("JSON_MESSAGE_CODE")
    var jsonMessageCode: String = "",

    @Transient
    @SerializedName("REQUEST_JSON_MESSAGE")
    var requestJsonMessage: JSONObject? = JSONObject(), // 전송할 메세지 JSON Data

    @SerializedName("REQUEST_JSON_MESSAGE_API_KEY")
    var requestJsonMessageApiKey: String? = "", // JSON 전송 API Key

    @Transient
    @SerializedName("FILE_CLOUD_REC")
    var fileColudRec: JSONArray? = null,

    @SerializedName("CHAT_BOT_MESSAGE_ITEM")
    var chatBotMessageItem: ChatBotMessageItem? = null,

    @SerializedName("FILE_REC")
    var fileRec: ArrayList<ChatMessageFileItem>? = ArrayList(),

    @SerializedName("IMG_REC")
    var imgRec: ArrayList<ChatMessageImageItem>? = ArrayList(),

    @SerializedName("PROGRESS")
    var progress: Int = 0,

    @SerializedName("SEARCH_HIGHLIGHT_BACKGROUND")
    var searchHighlightBackground: Boolean = false,

    @SerializedName("REPLY_REC")
    var replyRec: ArrayList<ChatMessageReplyItem>? = ArrayList(),

    @SerializedName("REPLY_IMG_COUNT")
    var replyImgCount: String? = "",

    @SerializedName("ATCH_DATA")
    var atchData: String? = ""
) : Serializable {

    // Declared in the body, so two messages that differ only here still compare equal, and copy()
    // resets it to 0.
    var viewPosition: Int = 0

    // Like viewPosition, it is outside equality and copy(), so a copied item starts again at index
    // 0.
    var itemIndex: Int = 0

    // Transient and declared in the body, so neither Gson nor Java serialization carries it. After
    // Java deserialization it is null instead of an empty array.
    @Transient
    var pendingJsonArray: JSONArray? = JSONArray()

    // Unlike the transient fields, Gson reads and writes this under REPLY_MSG_GB. Because it sits
    // in the body, it still stays out of equals, toString and copy.
    @SerializedName("REPLY_MSG_GB")
    var replyMsgGb: String = ""

    // Serialized under REPLY_CHAT_SRNO like replyMsgGb. A copy() of a message drops this value
    // back to an empty string unless it is set again.
    @SerializedName("REPLY_CHAT_SRNO")
    var replyChatSrno: String = ""

    // Upload state of a message being sent: which of how many files is going, and the images
    // already uploaded.
    var fileCount: Int = 0

    // Has no @SerializedName and is not transient, so Gson writes it under the plain key
    // fileIndex, and Java serialization keeps it along with fileCount.
    var fileIndex: Int = 0

    // Transient, so the list of uploaded images is lost when the item is serialized. After Java
    // deserialization it is null rather than empty.
    @Transient
    var uploadImgRec: JSONArray? = JSONArray()
}
