/*
 * Shows a screen, chosen by the tag string in a DisplayFragmentInfo, inside one container view.
 * showFragment builds the matching fragment from the info's intent and stacks it over what is
 * shown, recording a back-stack entry named by the tag. resetAndShowFragment first pops the named
 * back-stack entries other than ProjectSubListFragment, then swaps the container's content for the
 * new fragment without recording an entry. Because back-stack names equal tags, the reset step
 * finds entries pushed by showFragment. Tags that match no branch create no fragment.
 */
package com.brilalin.bizplay.collabo

import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brilalin.bizplay.collabo.calendar.CalendarMainFragment
import com.brilalin.bizplay.collabo.chatting.ChattingFragment
import com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment
import com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment
import com.brilalin.bizplay.collabo.chatting.ChattingSearchFragment
import com.brilalin.bizplay.collabo.config.ConfigDisplaySettingFragment
import com.brilalin.bizplay.collabo.config.ConfigHelpSettingFragment
import com.brilalin.bizplay.collabo.config.ConfigNotificationSettingFragment
import com.brilalin.bizplay.collabo.config.ConfigPrivateSettingFragment
import com.brilalin.bizplay.collabo.config.ConfigSettingFragment
import com.brilalin.bizplay.collabo.contact.ContactListMainFragment
import com.brilalin.bizplay.collabo.content.DetailViewFragment
import com.brilalin.bizplay.collabo.content.ParticipantListFragment
import com.brilalin.bizplay.collabo.content.SearchListFragment
import com.brilalin.bizplay.collabo.content.SearchOpenProjectFragment
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragment
import com.brilalin.bizplay.collabo.content.file.ProjectFileSearchFragment
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryFragment
import com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment
import com.brilalin.bizplay.collabo.gatherview.BringPostListFragment
import com.brilalin.bizplay.collabo.gatherview.MentionedPostListViewAtMeFragment
import com.brilalin.bizplay.collabo.gatherview.MyPostFragment
import com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragment
import com.brilalin.bizplay.collabo.task.TaskMainFragment
import com.brilalin.bizplay.collabo.task.TaskSearchFragment
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo

/**
 * Holds the manager and container id given at construction; every transaction this helper commits
 * targets that one container.
 */
class FragmentTransactionHelper(private val fragmentManager : FragmentManager, @IdRes private val containerViewId : Int) {

    /**
     * Adds the fragment on top of the container's current content and records a back-stack entry
     * named by the tag, so pressing back removes it again and shows the fragment below. On phone
     * layouts with isPush set, an earlier instance with the same tag is popped first, so the same
     * screen is not stacked twice.
     */
    private fun replaceFragment(fragment : Fragment,info : DisplayFragmentInfo) {

        // 같은 태그의 이전 프래그먼트가 있으면 백스택에서 먼저 제거
        if(Collabo.isPhone && info.isPush) {
            // Looks up the fragment the manager holds under this tag; null means the screen is not
            // present and nothing is popped.
            val preFragment = fragmentManager.findFragmentByTag(info.fragmentTag)
            preFragment?.let {
                // Pops the newest entry with that name and every entry above it; this request is
                // queued before the commit below, so the pop runs first. Example: stack A, B, C
                // with B requested again leaves A, then a new B is added.
                fragmentManager.popBackStack(preFragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        // Reordering is allowed so the queued pop and this add can be optimised together; add,
        // unlike replace, keeps the fragments already in the container alive underneath.
        fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addToBackStack(info.fragmentTag)
            .add(containerViewId,fragment,info.fragmentTag)
            .commit()

    }
    /**
     * Replaces everything in the container with the fragment and records no back-stack entry, so
     * back cannot return to what it displaced, and the new fragment stays until another
     * transaction removes it.
     */
    private fun addFragment(fragment : Fragment
                            ,info : DisplayFragmentInfo)
    {
        fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(containerViewId,fragment, info.fragmentTag)
            .commit()
    }

    /**
     * Builds the fragment for info.fragmentTag and stacks it through replaceFragment; every branch
     * passes true as its last factory argument. An unknown tag falls through the when, and nothing
     * is shown.
     */
    fun showFragment(info : DisplayFragmentInfo) {
        // A missing intent becomes an empty Intent, so every factory receives a non-null one.
        val intent = info.intent?: Intent()
        val tag = info.fragmentTag
        // Tag strings are not always class names: ChattingRoomFragment builds a ChattingFragment,
        // and CalendarFragment builds a CalendarMainFragment.
        when (tag) {

            "OrganizationChartFragment" -> {
                val mainOrganizationChartFragment =
                    OrganizationChartFragment.newInstance(
                        intent, true)
                replaceFragment(mainOrganizationChartFragment,info)
            }

            "ChattingSearchFragment" -> {
                val chattingSearchFragment =
                    ChattingSearchFragment.newInstance(intent, true)
                replaceFragment(chattingSearchFragment,info)
            }

            "ChattingRoomFragment" -> {
                val chattingRoomFragment = ChattingFragment.newInstance(intent, true)
                replaceFragment(chattingRoomFragment,info)
            }

            "ProjectFileSearchFragment" -> {
                // Only this branch also forwards info.requestCode to its factory.
                val fileSearchFragment =
                    ProjectFileSearchFragment.newInstance(intent, info.requestCode,true)
                replaceFragment(fileSearchFragment,info)
            }

            "CalendarFragment" -> {
                val calendarFragment = CalendarMainFragment.newInstance(intent, true)
                replaceFragment(calendarFragment,info)
            }

            "DetailViewFragment" -> {
                val detailViewFragment = DetailViewFragment.newInstance(intent, true)
                replaceFragment(detailViewFragment,info)
            }

            "ProjectFileListFragment" -> {
                val projectFileListFragment =
                    ProjectFileListFragment.newInstance(intent, true)
                replaceFragment(projectFileListFragment,info)
            }

            "TaskMainFragment" -> {
                val taskMainFragment = TaskMainFragment.newInstance(intent, true)
                replaceFragment(taskMainFragment,info)
            }

            "TaskSearchFragment" -> {
                val taskSearchFragment = TaskSearchFragment.newInstance(intent, true)
                replaceFragment(taskSearchFragment,info)
            }

            "ChattingListSearchFragment" -> {
                val chattingListSearchFragment =
                    ChattingListSearchFragment.newInstance(intent, true)
                replaceFragment(chattingListSearchFragment,info)
            }

            "ParticipantListFragment" -> {
                val participantListFragment =
                    ParticipantListFragment.newInstance(intent, true)
                replaceFragment(participantListFragment,info)
            }

            "ProjectGalleryFragment" -> {
                val projectGalleryFragment =
                    ProjectGalleryFragment.newInstance(intent, true)
                replaceFragment(projectGalleryFragment,info)
            }

            "SearchListFragment" -> {
                val searchListFragment = SearchListFragment.newInstance(intent, true)
                replaceFragment(searchListFragment,info)
            }

            "MyPostFragment" -> {
                val myPostFragment = MyPostFragment.newInstance(intent, true)
                replaceFragment(myPostFragment,info)
            }

            "SearchOpenProjectFragment" -> {
                val searchOpenProjectFragment =
                    SearchOpenProjectFragment.newInstance(intent, true)
                replaceFragment(searchOpenProjectFragment,info)
            }

            "ProjectInfoFragment" -> {
                val projectInfoFragment = ProjectInfoFragment.newInstance(intent, true)
                replaceFragment(projectInfoFragment,info)
            }

            "PostDetailFragment" -> {
                val postDetailFragment = PostDetailFragment.newInstance(intent, true)
                replaceFragment(postDetailFragment,info)
            }

            "ChattingInviteFragment" -> {
                val chattingInviteFragment =
                    ChattingInviteFragment.newInstance(intent, true)
                replaceFragment(chattingInviteFragment,info)
            }

            "BringPostListFragment" -> {
                val bringPostListFragment =
                    BringPostListFragment.newInstance(intent, true)
                replaceFragment(bringPostListFragment,info)
            }

            "ConfigSettingFragment" -> {
                val configFragment = ConfigSettingFragment.newInstance(intent, true)
                replaceFragment(configFragment,info)
            }

            "ConfigDisplaySettingFragment" -> {
                val configDisplaySettingFragment =
                    ConfigDisplaySettingFragment.newInstance(intent, true)
                replaceFragment(configDisplaySettingFragment,info)
            }

            "ConfigNotificationSettingFragment" -> {
                val configNotificationFragment =
                    ConfigNotificationSettingFragment.newInstance(intent, true)
                replaceFragment(configNotificationFragment,info)
            }

            "ConfigPrivateSettingFragment" -> {
                val configPrivateSettingFragment =
                    ConfigPrivateSettingFragment.newInstance(intent, true)
                replaceFragment(configPrivateSettingFragment,info)
            }

            "ConfigHelpSettingFragment" -> {
                val configHelpSettingFragment =
                    ConfigHelpSettingFragment.newInstance(intent, true)
                replaceFragment(configHelpSettingFragment,info)
            }

            "ContactListMainFragment" -> {
                val contactListMainFragment =
                    ContactListMainFragment.newInstance(intent, true)
                replaceFragment(contactListMainFragment,info)
            }
            "MentionedPostListViewAtMeFragment" -> {
                val mentionedPostListViewAtMeFragment =
                    MentionedPostListViewAtMeFragment.newInstance(intent, true)
                replaceFragment(mentionedPostListViewAtMeFragment,info)
            }
        }

    }

    /**
     * Pops the named back-stack entries, then puts the new fragment into the container in place of
     * whatever is there. It handles fewer tags than showFragment. ChattingSearchFragment,
     * ProjectFileSearchFragment, ParticipantListFragment, ProjectGalleryFragment,
     * ProjectInfoFragment and the config sub-pages other than ConfigSettingFragment have no branch
     * here. For those tags the stack is still cleared, and nothing new is shown.
     */
    fun resetAndShowFragment(info : DisplayFragmentInfo)
    {

        // Entries are read from the bottom (index 0) to the top; unnamed entries are not
        // collected, but popping a named entry beneath one still removes it.
        val listTag = ArrayList<String>()
        for(index in 0 until fragmentManager.backStackEntryCount) {
            val backStackEntry = fragmentManager.getBackStackEntryAt(index)
            val tagValue = backStackEntry.name
            tagValue?.let {
                listTag.add(tagValue)
            }
        }

        // ProjectSubListFragment 는 백스택에 남긴다
        listTag.remove("ProjectSubListFragment")

        // ArrayList.remove drops only the first matching name. Each pop removes the newest entry
        // with the given name and everything above it, and pops run in list order, bottom first.
        // So the kept entry survives only when no popped name lies beneath it. Example: with stack
        // X, ProjectSubListFragment, Y, the first pop, for X, already removes all three.
        for(tag in listTag) {
            fragmentManager.popBackStack(tag,FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // As in showFragment, a null intent becomes an empty one; the factories here receive only
        // the intent, with no second argument.
        val intent = info.intent?: Intent()
        val tag = info.fragmentTag
        when (tag) {

            "OrganizationChartFragment" -> {
                val mainOrganizationChartFragment =
                    OrganizationChartFragment.newInstance(
                        intent)
                // Goes through addFragment, so the container's content is replaced and no
                // back-stack entry is recorded for this screen.
                addFragment(mainOrganizationChartFragment,info)
            }

            "ChattingRoomFragment" -> {
                val chattingRoomFragment = ChattingFragment.newInstance(intent)
                addFragment(chattingRoomFragment,info)
            }

            "CalendarFragment" -> {
                val calendarFragment = CalendarMainFragment.newInstance(intent)
                addFragment(calendarFragment,info)
            }

            "DetailViewFragment" -> {
                val detailViewFragment = DetailViewFragment.newInstance(intent)
                addFragment(detailViewFragment,info)
            }

            "ProjectFileListFragment" -> {
                val projectFileListFragment =
                    ProjectFileListFragment.newInstance(intent)
                addFragment(projectFileListFragment,info)
            }

            "TaskMainFragment" -> {
                val taskMainFragment = TaskMainFragment.newInstance(intent)
                addFragment(taskMainFragment,info)
            }

            "TaskSearchFragment" -> {
                val taskSearchFragment = TaskSearchFragment.newInstance(intent)
                addFragment(taskSearchFragment,info)
            }

            "ChattingListSearchFragment" -> {
                val chattingListSearchFragment =
                    ChattingListSearchFragment.newInstance(intent)
                addFragment(chattingListSearchFragment,info)
            }

            "SearchListFragment" -> {
                val searchListFragment = SearchListFragment.newInstance(intent)
                addFragment(searchListFragment,info)
            }

            "MyPostFragment" -> {
                val myPostFragment = MyPostFragment.newInstance(intent)
                addFragment(myPostFragment,info)
            }

            "SearchOpenProjectFragment" -> {
                val searchOpenProjectFragment =
                    SearchOpenProjectFragment.newInstance(intent)
                addFragment(searchOpenProjectFragment,info)
            }

            "PostDetailFragment" -> {
                val postDetailFragment = PostDetailFragment.newInstance(intent)
                addFragment(postDetailFragment,info)
            }

            "ChattingInviteFragment" -> {
                val chattingInviteFragment =
                    ChattingInviteFragment.newInstance(intent)
                addFragment(chattingInviteFragment,info)
            }

            "BringPostListFragment" -> {
                val bringPostListFragment =
                    BringPostListFragment.newInstance(intent)
                addFragment(bringPostListFragment,info)
            }

            "ConfigSettingFragment" -> {
                val configFragment = ConfigSettingFragment.newInstance(intent)
                addFragment(configFragment,info)
            }

            "ContactListMainFragment" -> {
                val contactListMainFragment =
                    ContactListMainFragment.newInstance(intent)
                addFragment(contactListMainFragment,info)
            }
            "MentionedPostListViewAtMeFragment" -> {
                val mentionedPostListViewAtMeFragment =
                    MentionedPostListViewAtMeFragment.newInstance(intent)
                addFragment(mentionedPostListViewAtMeFragment,info)
            }
        }
    }

}
