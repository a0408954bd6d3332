/*
 * Gathers shared request codes and string keys in one object, so screens that exchange results or
 * messages refer to identical constants.
 */
package com.brilalin.bizplay.collabo.comm.conf

object RequestCodeTag {
    /**
     * Each code is a distinct integer, and a new one must not reuse an existing value, or two
     * results could share a handler.
     */
    const val REQUEST_CODE_1000 = 1000
    const val REQUEST_CODE_1001 = 1001
    const val REQUEST_CODE_1002 = 1002
    const val REQUEST_CODE_2000 = 2000
    const val REQUEST_CODE_2001 = 2001
    const val REQUEST_CODE_3001 = 3001
    const val REQUEST_CODE_4000 = 4000


    // key
    const val chattingInviteKey = "KEY_CHATTING_INVITE"
    const val chattingListInviteKey = "KEY_CHATTING_LIST_INVITE"
    const val removeChattingFragmentKey = "KEY_REMOVE_CHATTING_FRAGMENT"

    // chat search
    const val chatSearchDoneKey = "KEY_CHAT_SEARCH_DONE"

    // Project
    const val projectFileKey = "KEY_PROJECT_FILE"

    // Category
    const val clickCategoryKey = "KEY_CLICK_CATEGORY"
    const val categoryBackPressKey = "KEY_CATEGORY_BACK_PRESS"
}
