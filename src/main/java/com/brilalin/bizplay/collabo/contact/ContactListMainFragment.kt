/*
 * Hosts the contact list screen. It puts a ContactListFragment into the container as a child
 * fragment, shows or hides the toolbar back button from a flag in its arguments, and asks the
 * server for a chat count to show in the toolbar badge. newInstance packs the arguments, and
 * onViewCreated uses them in a fixed order. refreshContactList reaches the child again through the
 * tag it was added under, so the two places must use the same tag.
 */
package com.brilalin.bizplay.collabo.contact

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.ContactListActivityBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R002_RES
import com.brilalin.sws.comm.debug.PrintLog

class ContactListMainFragment: BaseContentFragment<ContactListActivityBinding>(){

    /**
     * Lazy so that getString, which needs the fragment attached to a context, runs on the first
     * toolbarInfo read and not at construction; later reads reuse the same ToolbarInfo.
     */
    private val toolbarInfoLazy = lazy {
        ToolbarInfo(
            ToolbarType.Normal,
            getString(R.string.MORE_A_025)
        )
    }

    /**
     * The toolbar sub-binding inside the main layout; onViewCreated toggles its back button
     * through this.
     */
    override val binding2: SimpleToolbarBinding get() {
        return binding.toolbarBinding
    }

    companion object{
        private const val CONTACT_LIST_INTENT_KEY: String = "com.brilalin.bizplay.collabo.contact.KEY_CONTACT_LIST_INTENT"
        const val TAG: String = "ContactListMainFragment"

        /**
         * The back-button flag goes under "KEY_SHOW_BACK_KEY", which onViewCreated reads back;
         * leaving showBackKey at its default of false hides the button.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ContactListMainFragment {
            return ContactListMainFragment().also {
                it.arguments = bundleOf(
                    CONTACT_LIST_INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    /**
     * replace swaps out whatever child is already in fl_container, so a repeat call does not stack
     * lists; the tag must match the lookup in refreshContactList.
     */
    private fun addContactListFragment(){
        val contactListFragment = ContactListFragment()
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.fl_container, contactListFragment, "ContactListFragment")
        ft.commit()
    }

    /**
     * Builds the count request from the user id and rgsnDttm stored in BizPref and sends it
     * through ComTran. On reply, it parses the response, makes tvCount visible and writes the
     * count as formatted by FormatUtil.formatCount. Any failure on either side is only logged, so
     * the badge keeps whatever it showed before.
     */
    fun requestChatCount(){
        try {
            // The same transaction code is passed to sendRequest below and must match.
            val req = TX_COLABO2_CHAT_CNPL_R002_REQ(requireActivity(), "COLABO2_CHAT_CNPL_R002")
            val userId = BizPref.Config.getUserId(requireActivity())
            val rgsnDttm = BizPref.Config.getRgsnDttm(requireActivity())
            req.setUserId(userId)
            req.setRgsnDttm(rgsnDttm)
            val comTran = ComTran(requireActivity(), object :BizInterfaceAdapter(){
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        // requireActivity throws if the fragment was detached before the reply
                        // arrived; the catch below logs that instead of crashing.
                        val res = TX_COLABO2_CHAT_CNPL_R002_RES(requireActivity(), obj,
                            tranCd
                        )
                        binding.toolbarBinding.tvCount.visibility = View.VISIBLE
                        binding.toolbarBinding.tvCount.text = FormatUtil.formatCount(res.cnt)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            comTran.sendRequest("COLABO2_CHAT_CNPL_R002", req.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun refreshContactList(){
        // Returns null if the child has not been added yet, and then nothing happens.
        val fragment = childFragmentManager.findFragmentByTag("ContactListFragment") as ContactListFragment?
        fragment?.scrollToTop()
    }

    override fun getContentFragment(): Fragment = this

    override fun getFragmentTag(): String = TAG

    override fun getLayoutResId(): Int = R.layout.contact_list_activity

    override val toolbarInfo: ToolbarInfo get() = toolbarInfoLazy.value

    override fun isIntentObserved(): Boolean = false

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The steps run in order inside one try, so an exception in any step skips the rest,
            // including the count request and screen event, and is only logged.
            binding2.rlBack.visibility = if(arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
            addContactListFragment()

            requestChatCount()

            GAUtils.logScreenEventStub(requireContext(), GAEventsConstants.CONTACT_MAIN.screenName)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

}
