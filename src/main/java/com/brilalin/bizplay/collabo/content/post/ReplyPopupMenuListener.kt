/*
 * Handles the edit and delete choices from a reply's long-press menu for one reply on the post
 * detail screen. Edit loads the reply's text, images and attached files into the fragment's shared
 * editor state, then turns on edit mode after a short delay. Delete asks for confirmation, then
 * sends a COLABO2_REMARK_D101 request and, on reply, tells the fragment which reply changed
 * through its serial numbers.
 */
package com.brilalin.bizplay.collabo.content.post

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.ReplyLongClickPopupMenu
import com.brilalin.bizplay.collabo.comm.util.AES256Util
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_D101_REQ

// ReplyLongClickPopupMenu 가 MENU_MODIFY / MENU_DELETE 를 선택했을 때 처리합니다.
class ReplyPopupMenuListener(

    // PostDetailFragment 프래그먼트 인스턴스입니다.
    // 수정/삭제 시 에디터 전환 및 pending 목록 조작에 사용됩니다.
    private val fragment: PostDetailFragment,

    // PostViewReplyItem 길게 눌러진 댓글/답글 아이템 객체입니다.
    // 수정할 댓글의 내용과 첨부 파일 정보를 제공합니다.
    private val replyItem: PostViewReplyItem,

    // FragmentActivity 인스턴스입니다.
    // ErrorUtils, 다이얼로그, TX 전송 등에 사용됩니다.
    private val activity: FragmentActivity

) : ReplyLongClickPopupMenu.onPopuMenuListener {

    /**
     * Only MENU_MODIFY and MENU_DELETE are handled; any other menu kind does nothing.
     */
    override fun onMenuSelected(menuKind: ReplyLongClickPopupMenu.MenuKind) {
        if (ReplyLongClickPopupMenu.MenuKind.MENU_MODIFY == menuKind) {
            // If getPathText returns "N", a toast is shown and editing stops; the !! throws when
            // collaboDetailItem is null.
            if (fragment.collaboDetailItem!!.getPathText() == "N") {
                UIUtils.CollaboToast.makeText(fragment.requireActivity(), fragment.getString(R.string.POSTDETAIL_A_133), Toast.LENGTH_SHORT).show()
                return
            }

            val e_wirte_auth_comment: TextView = fragment.getBinding().replyEditor.findViewById(R.id.tv_write_auth_comment)
            e_wirte_auth_comment.visibility = View.GONE
            // The cursor moves to the end of the text the editor holds before setMentionText
            // replaces that text below.
            fragment.getBinding().replyEditor.editText.setSelection(fragment.getBinding().replyEditor.editText.length())
            fragment.getBinding().replyEditor.editText.isFocusableInTouchMode = true
            fragment.getBinding().replyEditor.editText.isFocusable = true

            UIUtils.Mention.setMentionText(fragment.getBinding().replyEditor.editText, replyItem.getContent())

            // Storing the item on the fragment marks which reply is being modified, and clearing
            // photoFiles leaves only this reply's images after the loop.
            fragment.replyItem = replyItem
            fragment.photoFiles.clear()

            // The value is read back from the fragment, so the null check guards the mutable
            // property rather than the constructor argument.
            val modifyingReply = fragment.replyItem
            if (modifyingReply != null) {
                // Each image is added with its thumbnail path, serial number and expiry flag, and
                // renderPhotoItems then draws the rebuilt list.
                modifyingReply.getAttachImages().forEach { attachImage ->
                    fragment.addPhotoFile(attachImage.getThumbnailPath(), attachImage.getSerialNo(), attachImage.getExpiryYn())
                }

                fragment.renderPhotoItems()

                // attachFiles is changed in place, so the adapter must be notified for the list
                // view to show the reply's files.
                fragment.attachFiles.clear()
                fragment.attachFiles.addAll(modifyingReply.getAttachFiles())

                fragment.replyAttachAdapter.notifyDataSetChanged()

                val attachListView = fragment.getBinding().lvAttachList
                attachListView.visibility = View.VISIBLE
                fragment.updateAttachListVisibility()
            }

            // After 200 ms, edit mode turns on and send is enabled only if there is trimmed text,
            // a photo or a file; for example, text of "  " with no photos or files disables send,
            // and one photo enables it.
            fragment.delayOnLifecycle(200L) {
                fragment.isEditMode = true
                if (fragment.getBinding().replyEditor.editText.text.toString().trim { it <= ' ' }.isEmpty() && fragment.photoFiles.isEmpty() && fragment.attachFiles.isEmpty()) {
                    fragment.getBinding().replyEditor.setSendEnabled(false)
                } else {
                    fragment.getBinding().replyEditor.setSendEnabled(true)
                }
            }

        } else if (ReplyLongClickPopupMenu.MenuKind.MENU_DELETE == menuKind) {
            if (fragment.collaboDetailItem!!.getPathText() == "N") {
                UIUtils.CollaboToast.makeText(fragment.requireActivity(), fragment.getString(R.string.POSTDETAIL_A_134), Toast.LENGTH_SHORT).show()
                return
            }

            // The delete request is built and sent only from the positive button, and the negative
            // button just closes the dialog.
            MaterialDialog.Builder(activity)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.POSTDETAIL_A_029)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { _, _ ->
                        try {
                            val tx_colabo2_remark_d101_req = TX_COLABO2_REMARK_D101_REQ(activity, "COLABO2_REMARK_D101")

                            val cf = BizPref.Config

                            // With no RSA key, the ids are set in plain form; otherwise the
                            // request is flagged "RSA" and the reply's data goes in a token built
                            // by the fragment from the derived key.
                            if (TextUtils.isEmpty(cf.getRsaEncryptKey(activity))) {
                                tx_colabo2_remark_d101_req.setUserId(cf.getUserId(activity))
                                tx_colabo2_remark_d101_req.setRegDate(cf.getRgsnDttm(activity))
                                tx_colabo2_remark_d101_req.setColaboSrno(replyItem.getColaboSrno())
                                tx_colabo2_remark_d101_req.setColaboCommtSrno(replyItem.getCommentSrno())
                                tx_colabo2_remark_d101_req.setColaboRemarkSrno(replyItem.getRemarkSrno())
                            } else {
                                val secretKey = AES256Util.secretKeyFrom(cf.getRsaEncryptKey(activity))
                                tx_colabo2_remark_d101_req.setEncryptYn("RSA")

                                tx_colabo2_remark_d101_req.setToken(fragment.buildReplyPayload("COLABO2_REMARK_D101", secretKey, cf.getRsaEncryptKey(activity), replyItem))
                            }

                            // On a response, the fragment is sent the reply's post, comment and
                            // remark serial numbers so it can update the deleted entry.
                            val ct = ComTran(activity, object : BizInterfaceAdapter() {
                                override fun msgTrRecv(tranCd: String, obj: Any) {
                                    fragment.sendDataChangedReply(activity, null, tranCd, replyItem.getColaboSrno(), replyItem.getCommentSrno(), replyItem.getRemarkSrno()) // 선택메모의 primary key 전달
                                }
                            })

                            ct.requestTran("COLABO2_REMARK_D101", tx_colabo2_remark_d101_req.getSendMessage(), false)
                        } catch (e: Exception) {
                            // Any exception thrown while building or sending the request is shown
                            // to the user through ErrorUtils.
                            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
                        }
                    }
                    .negativeText(R.string.ANOT_A_002)
                    .show()
        }
    }
}
