/*
 * Holds one chat reply message as a flat record that Gson fills from JSON or writes to JSON, and
 * each @SerializedName gives the upper-case key used in that JSON. Most text fields are nullable
 * strings that default to an empty string. A key missing from the JSON therefore keeps "", while
 * an explicit JSON null stores null. Flag-like values come in two forms: strings such as longYn
 * and bombYn, and Booleans such as most visibility fields, though moreVisibility is a String.
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use, and these defaults apply.
 */
package com.brilalin.bizplay.collabo.adapter.item

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

/**
 * As a data class, its equals, hashCode, copy and toString cover every property listed here,
 * including the nested lists and JSON objects. All properties are var, so changing one after the
 * item goes into a hash-based set or map changes its hash, and later lookups can fail. copy is
 * shallow, so the fileRec, imgRec and replyRec lists are shared between a copy and its original,
 * and adding to one list shows in both. replyRec holds items of this same type, so a reply can
 * carry its own nested replies. bombTimer is a String, so it must be parsed before any arithmetic.
 */
data class ChatMessageReplyItem(
    @SerializedName("ROOM_SRNO")
    var roomSrno: String? = "", //채팅방 번호
    @SerializedName("ROOM_CHAT_SRNO")
    var roomChatSrno: String? = "", //메세지 번호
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
    var rgsrDvsnNm: String? = "", //부
    @SerializedName("JBCL_NM")
    var jbclNm: String? = "", //부-직급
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
    var prflPhtg: String? = "", //프로필 주소
    @SerializedName("CONVT_DTTM")
    var convtDttm: String? = "", //변환 시간
    @SerializedName("NOT_READ_CNT")
    var notReadCnt: String? = "", //안 읽은 수
    @SerializedName("SELF_READ_YN")
    var selfReadYn: String? = "",
    @SerializedName("LONG_YN")
    var longYn: String? = "", // "Y"이면 긴 답장
    @SerializedName("CONVT_CNTN")
    var convtCntn: String? = "", //내용
    @SerializedName("VIEW_TYPE")
    var viewType: String? = "", //메세지 타입
    @SerializedName("BOMB_YN")
    var bombYn: String? = "", // 폭탄 여부
    @SerializedName("BOMB_TIMER")
    var bombTimer: String? = "", // 폭탄 타이머 ex)1000
    @SerializedName("EMOTI_PATH")
    var emoticonPath: String? = "", //이모티콘 주소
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
    var chatPreviewCntn: String? = "", //채팅 미리보기 내용
    @SerializedName("CHAT_PREVIEW_GB")
    var chatPreviewGb: String? = "", // 채팅 미리보기 이미지 종류
    @SerializedName("CHAT_PREVIEW_IMG")
    var chatPreviewImg: String? = "", // 채팅 미리보기 링크 썸네일
    @SerializedName("CHAT_PREVIEW_LINK")
    var chatPreviewLink: String? = "", // 채팅 미리보기 링크 주소
    @SerializedName("CHAT_PREVIEW_TTL")
    var chatPreviewTtl: String? = "", // 채팅 미리보기 링크 제목
    @SerializedName("CHAT_PREVIEW_TYPE")
    var chatPreviewType: String? = "",
    @SerializedName("CHAT_PREVIEW_VIDEO")
    var chatPreviewVideo: String? = "", //유튜브 링크
    @SerializedName("LINK_VISIBILITY")
    var linkVisibility: Boolean = false, //링크 보이게 여부
    @SerializedName("LOAD_IMG")
    var loadImg: String? = "", // 로딩 이미지 gif 한정
    @SerializedName("IS_CHAT_BOT_LOADING")
    var isChatBotLoading: Boolean = false,
    @SerializedName("VC_SRNO")
    var vcSrno: String? = "", // 원문 메시지 번호
    @SerializedName("JSON_MESSAGE_CODE")
    var jsonMessageCode: String = "",
    @SerializedName("REQUEST_JSON_MESSAGE")
    var requestJsonMessage: JSONObject? = null, // chat bot 전송하는 데이터
    @SerializedName("REQUEST_JSON_MESSAGE_API_KEY")
    var requestJsonMessageApiKey: String? = "",
    @SerializedName("FILE_CLOUD_REC")
    var fileColudRec: JSONArray? = null,
    @SerializedName("CHAT_BOT_MESSAGE_ITEM")
    var chatBotMessageItem: ChatBotMessageItem? = null,
    @SerializedName("FILE_REC")
    var fileRec: ArrayList<ChatMessageFileItem>? = arrayListOf(),
    @SerializedName("IMG_REC")
    var imgRec: ArrayList<ChatMessageImageItem>? = arrayListOf(),
    @SerializedName("PROGRESS")
    var progress: Int = 0,
    @SerializedName("SEARCH_HIGHLIGHT_BACKGROUND")
    var searchHighlightBackground: Boolean = false,
    @SerializedName("REPLY_REC")
    var replyRec: ArrayList<ChatMessageReplyItem>? = arrayListOf(),
    @SerializedName("REPLY_IMG_COUNT")
    var replyImgCount: String? = "",
    @SerializedName("ATCH_DATA")
    var atchData: String? = ""
) : Serializable
