/*
 * Turns a layout resource id plus the root view's tag into a new binding object, and turns a tag
 * string back into a layout id. Two parallel tables cover the same 120 layouts. The sKeys map is
 * filled once in the static initializer, is only read afterwards, and serves getLayoutId. The
 * switch in getDataBinder pairs each layout id with the identical tag string and the constructor
 * to call, so a tag that getLayoutId resolves gives an id under which getDataBinder accepts that
 * same tag. Unknown ids and tags yield null or 0, whereas a known id seen with a missing or
 * different tag throws; the view-array overload always returns null, and convertBrIdToString names
 * only the _all id.
 */
package androidx.databinding;

import android.view.View;

import com.brilalin.bizplay.collabo.R;

/**
 * Maps the app's data-binding layouts to their binding classes: the layout id, checked against the root
 * tag "layout/<name>_0", gives the Impl; the tag gives the layout id back for DataBindingUtil.bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are whole tag strings, with the "layout/" prefix and "_0" suffix included, and values are
   * the matching R.layout ids. Only the static block below writes to this map, and only
   * getLayoutId reads it. HashMap rounds the requested capacity of 240 up to a 256-slot table
   * whose resize threshold at the default 0.75 load factor is 192, so the 120 entries put below
   * fit without any rehash.
   */
  private static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(240);

  static {
    // Each put pairs a tag with the id of the layout named inside it, for example
    // "layout/activity_attend_list_0" with R.layout.activity_attend_list. The entries appear in
    // alphabetical order of layout name, but a HashMap keeps no order, so reordering them changes
    // nothing. A layout added here also needs a case in getDataBinder, and the reverse holds too:
    // without the put, getLayoutId returns 0 for that tag; without the case, getDataBinder returns
    // null for that id.
    sKeys.put("layout/activity_attend_list_0", R.layout.activity_attend_list);
    sKeys.put("layout/activity_config_channel_notification_off_0", R.layout.activity_config_channel_notification_off);
    sKeys.put("layout/activity_copy_post_select_project_list_0", R.layout.activity_copy_post_select_project_list);
    sKeys.put("layout/activity_create_project_0", R.layout.activity_create_project);
    // Lookups are exact string matches, so the digit is part of the key.
    // "layout/activity_edit_post2_0" resolves, while "layout/activity_edit_post_2_0", or the right
    // name without "_0", gets 0 from getLayoutId.
    sKeys.put("layout/activity_edit_post2_0", R.layout.activity_edit_post2);
    sKeys.put("layout/activity_notification_sound_setting_0", R.layout.activity_notification_sound_setting);
    sKeys.put("layout/activity_project_sub_list_0", R.layout.activity_project_sub_list);
    sKeys.put("layout/activity_search_open_project_0", R.layout.activity_search_open_project);
    sKeys.put("layout/activity_setting_view_mode_0", R.layout.activity_setting_view_mode);
    sKeys.put("layout/activity_test_in_app_update_0", R.layout.activity_test_in_app_update);
    sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
    sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
    sKeys.put("layout/attach_filelist_dialog_0", R.layout.attach_filelist_dialog);
    sKeys.put("layout/attend_list_item_0", R.layout.attend_list_item);
    sKeys.put("layout/borawork_for_team_fragment_0", R.layout.borawork_for_team_fragment);
    sKeys.put("layout/borawork_sign_type_fragment_0", R.layout.borawork_sign_type_fragment);
    sKeys.put("layout/calendar_activity_0", R.layout.calendar_activity);
    sKeys.put("layout/chat_attach_menu_item_0", R.layout.chat_attach_menu_item);
    sKeys.put("layout/chatting_invite_fragment_0", R.layout.chatting_invite_fragment);
    sKeys.put("layout/chatting_list_fragment_0", R.layout.chatting_list_fragment);
    sKeys.put("layout/chatting_list_main_0", R.layout.chatting_list_main);
    sKeys.put("layout/chatting_multi_image_item_0", R.layout.chatting_multi_image_item);
    sKeys.put("layout/chatting_search_item_0", R.layout.chatting_search_item);
    sKeys.put("layout/collabo_list_fragment_0", R.layout.collabo_list_fragment);
    sKeys.put("layout/comm_actionbar_search_view_0", R.layout.comm_actionbar_search_view);
    sKeys.put("layout/common_noti_bar_0", R.layout.common_noti_bar);
    // Keys that share a prefix stay distinct because the map hashes and compares whole strings.
    // getLayoutId("layout/config_0") gives R.layout.config, and
    // getLayoutId("layout/config_setting_0") gives R.layout.config_setting, never the shorter
    // name's id.
    sKeys.put("layout/config_0", R.layout.config);
    sKeys.put("layout/config_banner_item_0", R.layout.config_banner_item);
    sKeys.put("layout/config_display_setting_0", R.layout.config_display_setting);
    sKeys.put("layout/config_help_setting_0", R.layout.config_help_setting);
    sKeys.put("layout/config_menu_item_0", R.layout.config_menu_item);
    sKeys.put("layout/config_notification_setting_0", R.layout.config_notification_setting);
    sKeys.put("layout/config_private_setting_0", R.layout.config_private_setting);
    sKeys.put("layout/config_setting_0", R.layout.config_setting);
    sKeys.put("layout/contact_list_activity_0", R.layout.contact_list_activity);
    sKeys.put("layout/contact_list_fragment_0", R.layout.contact_list_fragment);
    sKeys.put("layout/content_detail_view_footer_0", R.layout.content_detail_view_footer);
    sKeys.put("layout/content_detail_view_header_0", R.layout.content_detail_view_header);
    sKeys.put("layout/content_participant_list_0", R.layout.content_participant_list);
    sKeys.put("layout/content_participant_list_header_0", R.layout.content_participant_list_header);
    sKeys.put("layout/content_post_attach_file_item_0", R.layout.content_post_attach_file_item);
    sKeys.put("layout/content_post_attach_photo_item_0", R.layout.content_post_attach_photo_item);
    sKeys.put("layout/content_post_detail_view_0", R.layout.content_post_detail_view);
    sKeys.put("layout/content_post_reply_image_0", R.layout.content_post_reply_image);
    sKeys.put("layout/content_post_reply_image_item_0", R.layout.content_post_reply_image_item);
    sKeys.put("layout/content_search_list_0", R.layout.content_search_list);
    sKeys.put("layout/content_template_todo_write_fragment_0", R.layout.content_template_todo_write_fragment);
    sKeys.put("layout/content_view_type_select_0", R.layout.content_view_type_select);
    sKeys.put("layout/copy_chatting_list_item_0", R.layout.copy_chatting_list_item);
    sKeys.put("layout/copy_post_project_list_item_0", R.layout.copy_post_project_list_item);
    sKeys.put("layout/copy_search_project_list_fragment_0", R.layout.copy_search_project_list_fragment);
    sKeys.put("layout/counseling_project_list_item_0", R.layout.counseling_project_list_item);
    sKeys.put("layout/custom_material_dialog_0", R.layout.custom_material_dialog);
    sKeys.put("layout/detail_view_0", R.layout.detail_view);
    sKeys.put("layout/detail_view_list_item_0", R.layout.detail_view_list_item);
    sKeys.put("layout/edit_password_setting_activity_0", R.layout.edit_password_setting_activity);
    sKeys.put("layout/email_cert_fragment_0", R.layout.email_cert_fragment);
    sKeys.put("layout/empl_activity_0", R.layout.empl_activity);
    sKeys.put("layout/fragment_chatting_0", R.layout.fragment_chatting);
    sKeys.put("layout/fragment_chatting_list_search_0", R.layout.fragment_chatting_list_search);
    sKeys.put("layout/fragment_chatting_search_0", R.layout.fragment_chatting_search);
    sKeys.put("layout/fragment_copy_search_chatting_list_0", R.layout.fragment_copy_search_chatting_list);
    sKeys.put("layout/fragment_flow_user_search_0", R.layout.fragment_flow_user_search);
    sKeys.put("layout/fragment_notification_sound_setting_0", R.layout.fragment_notification_sound_setting);
    sKeys.put("layout/fragment_organization_chart_content_0", R.layout.fragment_organization_chart_content);
    sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
    sKeys.put("layout/fragment_user_invitation_search_0", R.layout.fragment_user_invitation_search);
    sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
    sKeys.put("layout/gallery_container_0", R.layout.gallery_container);
    sKeys.put("layout/gatherview_bring_post_list_0", R.layout.gatherview_bring_post_list);
    sKeys.put("layout/gatherview_mentioned_post_list_view_0", R.layout.gatherview_mentioned_post_list_view);
    // Names are matched exactly as spelled here, and the switch in getDataBinder compares against
    // the identical string. Renaming a layout therefore means changing this key and that case's
    // literal together, or the two tables stop agreeing.
    sKeys.put("layout/invitaion_view_0", R.layout.invitaion_view);
    sKeys.put("layout/link_list_activity_0", R.layout.link_list_activity);
    sKeys.put("layout/link_list_item_0", R.layout.link_list_item);
    sKeys.put("layout/lockscreen_activity_0", R.layout.lockscreen_activity);
    sKeys.put("layout/login_by_all_fragment_0", R.layout.login_by_all_fragment);
    sKeys.put("layout/main_collabo_list_fragment_0", R.layout.main_collabo_list_fragment);
    sKeys.put("layout/mypost_activity_0", R.layout.mypost_activity);
    sKeys.put("layout/notification_list_activity_0", R.layout.notification_list_activity);
    sKeys.put("layout/notification_sound_list_item_0", R.layout.notification_sound_list_item);
    sKeys.put("layout/notificationlist_viewpager_fragment_0", R.layout.notificationlist_viewpager_fragment);
    sKeys.put("layout/open_project_search_item_0", R.layout.open_project_search_item);
    sKeys.put("layout/open_project_search_titlte_item_0", R.layout.open_project_search_titlte_item);
    sKeys.put("layout/organization_chart_view_0", R.layout.organization_chart_view);
    sKeys.put("layout/participant_flow_select_activity_fragment_0", R.layout.participant_flow_select_activity_fragment);
    sKeys.put("layout/participant_select_activity_item_0", R.layout.participant_select_activity_item);
    sKeys.put("layout/password_setting_0", R.layout.password_setting);
    sKeys.put("layout/project_custom_image_item_0", R.layout.project_custom_image_item);
    sKeys.put("layout/project_file_list_0", R.layout.project_file_list);
    sKeys.put("layout/project_file_search_list_0", R.layout.project_file_search_list);
    sKeys.put("layout/project_gallery_0", R.layout.project_gallery);
    sKeys.put("layout/project_gallery_item_0", R.layout.project_gallery_item);
    sKeys.put("layout/project_info_0", R.layout.project_info);
    sKeys.put("layout/project_sub_list_fragment_0", R.layout.project_sub_list_fragment);
    sKeys.put("layout/push_message_activity_0", R.layout.push_message_activity);
    sKeys.put("layout/schedule_repeat_setting_activity_0", R.layout.schedule_repeat_setting_activity);
    sKeys.put("layout/select_account_type_fragment_0", R.layout.select_account_type_fragment);
    sKeys.put("layout/select_image_quality_dialog_0", R.layout.select_image_quality_dialog);
    sKeys.put("layout/select_video_meeting_dialog_0", R.layout.select_video_meeting_dialog);
    sKeys.put("layout/select_video_meeting_item_0", R.layout.select_video_meeting_item);
    sKeys.put("layout/simple_toolbar_0", R.layout.simple_toolbar);
    sKeys.put("layout/slide_menu_main_activity_0", R.layout.slide_menu_main_activity);
    sKeys.put("layout/slide_menu_toolbar_main_0", R.layout.slide_menu_toolbar_main);
    // Five keys begin with "layout/sub_task_", and each has its own words before "_0". For
    // example, "layout/sub_task_item_0" and "layout/sub_task_list_item_0" differ only by the
    // inserted "list_", which is enough to make them separate entries with separate ids.
    sKeys.put("layout/sub_task_add_item_0", R.layout.sub_task_add_item);
    sKeys.put("layout/sub_task_item_0", R.layout.sub_task_item);
    sKeys.put("layout/sub_task_list_item_0", R.layout.sub_task_list_item);
    sKeys.put("layout/sub_task_more_item_0", R.layout.sub_task_more_item);
    sKeys.put("layout/sub_task_title_item_0", R.layout.sub_task_title_item);
    sKeys.put("layout/task_activity_0", R.layout.task_activity);
    sKeys.put("layout/task_all_fragment_0", R.layout.task_all_fragment);
    sKeys.put("layout/task_charger_fragment_0", R.layout.task_charger_fragment);
    sKeys.put("layout/task_priority_select_activity_0", R.layout.task_priority_select_activity);
    sKeys.put("layout/task_search_activity_0", R.layout.task_search_activity);
    sKeys.put("layout/task_status_select_activity_0", R.layout.task_status_select_activity);
    sKeys.put("layout/toolbar_title_view_0", R.layout.toolbar_title_view);
    sKeys.put("layout/user_search_activity_0", R.layout.user_search_activity);
    // "layout/walkthroughs_0" and "layout/walkthroughs_fragment_0" are two entries. A lookup for
    // "layout/walkthroughs", without the suffix, matches neither and yields 0.
    sKeys.put("layout/walkthroughs_0", R.layout.walkthroughs);
    sKeys.put("layout/walkthroughs_fragment_0", R.layout.walkthroughs_fragment);
    sKeys.put("layout/write_task_fragment_0", R.layout.write_task_fragment);
    // After this last put the map holds 120 entries, one per case in getDataBinder. A second put
    // with a key already present would replace its value instead of adding an entry. A repeated
    // tag would therefore leave 119 entries, with the last id written for that tag.
    sKeys.put("layout/write_task_setting_dialog_0", R.layout.write_task_setting_dialog);
  }

  /**
   * Dispatches on layoutId first and only then checks the tag, so the caller must pass the id of
   * the layout the view was inflated from. Each matched case builds a fresh binding from component
   * and view. Nothing is cached here, so two calls with the same view give two distinct objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read once and kept as a plain Object. The code never casts it; it only compares
    // it with equals and concatenates it into exception messages.
    Object tag = view.getTag();
    // This check comes before the switch. A view without a tag therefore throws even when layoutId
    // belongs to no case and the method would otherwise return null.
    if (tag == null) {
      // Both exceptions thrown by this method are unchecked: this RuntimeException for a missing
      // tag, and IllegalArgumentException, a subclass of it, for a mismatched one. A caller
      // catching RuntimeException sees both but can still tell them apart by type.
      throw new RuntimeException("view must have a tag");
    }
    // Java allows only constant expressions as case labels, so every R.layout field used below
    // must be a compile-time constant. Two equal ids would make the switch fail to compile. Each
    // case ends in a return or a throw, so control never runs on into the next case.
    switch (layoutId) {
      // Cases follow the alphabetical order of the layout names, the same order as the puts in the
      // static block. The order has no effect on which case runs, because a switch goes straight
      // to the label equal to layoutId.
      case R.layout.activity_attend_list:
        // With the literal on the left, a tag of any type can be compared. A non-String tag, such
        // as an Integer, is simply unequal and leads to the throw below, instead of a
        // ClassCastException.
        if ("layout/activity_attend_list_0".equals(tag)) {
          // Each layout name maps onto its class name by capitalizing every underscore-separated
          // word and appending "BindingImpl": activity_attend_list becomes
          // ActivityAttendListBindingImpl.
          return new com.brilalin.bizplay.collabo.databinding.ActivityAttendListBindingImpl(component, view);
        }
        // The message appends the tag through string concatenation, which uses its toString. For
        // example, passing R.layout.activity_attend_list with a view tagged
        // "layout/attend_list_item_0" gives "The tag for activity_attend_list is invalid.
        // Received: layout/attend_list_item_0". The method never redirects to the layout that the
        // tag names.
        throw new IllegalArgumentException("The tag for activity_attend_list is invalid. Received: " + tag);
      case R.layout.activity_config_channel_notification_off:
        if ("layout/activity_config_channel_notification_off_0".equals(tag)) {
          // component is not checked here. Whatever the caller supplied, null included, reaches
          // the constructor unchanged, together with the view.
          return new com.brilalin.bizplay.collabo.databinding.ActivityConfigChannelNotificationOffBindingImpl(component, view);
        }
        // Without this throw, the case would fall through into the next case's check. A failing
        // tag would then be reported under the wrong name, activity_copy_post_select_project_list.
        // A tag that happened to belong to that next layout would even return a binding of the
        // wrong class.
        throw new IllegalArgumentException("The tag for activity_config_channel_notification_off is invalid. Received: " + tag);
      case R.layout.activity_copy_post_select_project_list:
        if ("layout/activity_copy_post_select_project_list_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivityCopyPostSelectProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copy_post_select_project_list is invalid. Received: " + tag);
      case R.layout.activity_create_project:
        if ("layout/activity_create_project_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivityCreateProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_project is invalid. Received: " + tag);
      case R.layout.activity_edit_post2:
        if ("layout/activity_edit_post2_0".equals(tag)) {
          // The digit stays in place in the class name: activity_edit_post2 becomes
          // ActivityEditPost2BindingImpl, with no separate word for the 2.
          return new com.brilalin.bizplay.collabo.databinding.ActivityEditPost2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_post2 is invalid. Received: " + tag);
      case R.layout.activity_notification_sound_setting:
        if ("layout/activity_notification_sound_setting_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivityNotificationSoundSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_sound_setting is invalid. Received: " + tag);
      case R.layout.activity_project_sub_list:
        if ("layout/activity_project_sub_list_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivityProjectSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_sub_list is invalid. Received: " + tag);
      case R.layout.activity_search_open_project:
        if ("layout/activity_search_open_project_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivitySearchOpenProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_open_project is invalid. Received: " + tag);
      case R.layout.activity_setting_view_mode:
        if ("layout/activity_setting_view_mode_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivitySettingViewModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_view_mode is invalid. Received: " + tag);
      case R.layout.activity_test_in_app_update:
        if ("layout/activity_test_in_app_update_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivityTestInAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_in_app_update is invalid. Received: " + tag);
      case R.layout.activity_user_info:
        if ("layout/activity_user_info_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      case R.layout.activity_video_player:
        if ("layout/activity_video_player_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      case R.layout.attach_filelist_dialog:
        if ("layout/attach_filelist_dialog_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.AttachFilelistDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attach_filelist_dialog is invalid. Received: " + tag);
      case R.layout.attend_list_item:
        if ("layout/attend_list_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.AttendListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attend_list_item is invalid. Received: " + tag);
      case R.layout.borawork_for_team_fragment:
        if ("layout/borawork_for_team_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.BoraworkForTeamFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for borawork_for_team_fragment is invalid. Received: " + tag);
      case R.layout.borawork_sign_type_fragment:
        if ("layout/borawork_sign_type_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.BoraworkSignTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for borawork_sign_type_fragment is invalid. Received: " + tag);
      case R.layout.calendar_activity:
        if ("layout/calendar_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.CalendarActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_activity is invalid. Received: " + tag);
      case R.layout.chat_attach_menu_item:
        if ("layout/chat_attach_menu_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ChatAttachMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_attach_menu_item is invalid. Received: " + tag);
      case R.layout.chatting_invite_fragment:
        if ("layout/chatting_invite_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ChattingInviteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_invite_fragment is invalid. Received: " + tag);
      case R.layout.chatting_list_fragment:
        if ("layout/chatting_list_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ChattingListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_list_fragment is invalid. Received: " + tag);
      case R.layout.chatting_list_main:
        if ("layout/chatting_list_main_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ChattingListMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_list_main is invalid. Received: " + tag);
      case R.layout.chatting_multi_image_item:
        if ("layout/chatting_multi_image_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ChattingMultiImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_multi_image_item is invalid. Received: " + tag);
      case R.layout.chatting_search_item:
        if ("layout/chatting_search_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ChattingSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_search_item is invalid. Received: " + tag);
      case R.layout.collabo_list_fragment:
        if ("layout/collabo_list_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.CollaboListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collabo_list_fragment is invalid. Received: " + tag);
      case R.layout.comm_actionbar_search_view:
        if ("layout/comm_actionbar_search_view_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.CommActionbarSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_actionbar_search_view is invalid. Received: " + tag);
      case R.layout.common_noti_bar:
        if ("layout/common_noti_bar_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.CommonNotiBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_noti_bar is invalid. Received: " + tag);
      // config is the shortest name in the switch, and its tag must be exactly "layout/config_0".
      // A view tagged "layout/config_setting_0" and passed with R.layout.config fails here even
      // though the tag begins with the same characters, because equals compares whole strings.
      case R.layout.config:
        if ("layout/config_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config is invalid. Received: " + tag);
      case R.layout.config_banner_item:
        if ("layout/config_banner_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ConfigBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_banner_item is invalid. Received: " + tag);
      case R.layout.config_display_setting:
        if ("layout/config_display_setting_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ConfigDisplaySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_display_setting is invalid. Received: " + tag);
      case R.layout.config_help_setting:
        if ("layout/config_help_setting_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ConfigHelpSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_help_setting is invalid. Received: " + tag);
      case R.layout.config_menu_item:
        if ("layout/config_menu_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ConfigMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_menu_item is invalid. Received: " + tag);
      case R.layout.config_notification_setting:
        if ("layout/config_notification_setting_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ConfigNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_notification_setting is invalid. Received: " + tag);
      case R.layout.config_private_setting:
        if ("layout/config_private_setting_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ConfigPrivateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_private_setting is invalid. Received: " + tag);
      // Round trip example: getLayoutId("layout/config_setting_0") returns
      // R.layout.config_setting. Calling this method with that id and a view tagged with the same
      // string reaches this case and returns a new ConfigSettingBindingImpl.
      case R.layout.config_setting:
        if ("layout/config_setting_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ConfigSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_setting is invalid. Received: " + tag);
      // contact_list_activity and contact_list_fragment are separate layouts with separate binding
      // classes. The id chooses which class is built, and the tag must agree with that choice.
      case R.layout.contact_list_activity:
        if ("layout/contact_list_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContactListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_list_activity is invalid. Received: " + tag);
      case R.layout.contact_list_fragment:
        if ("layout/contact_list_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContactListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_list_fragment is invalid. Received: " + tag);
      case R.layout.content_detail_view_footer:
        if ("layout/content_detail_view_footer_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_detail_view_footer is invalid. Received: " + tag);
      case R.layout.content_detail_view_header:
        if ("layout/content_detail_view_header_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_detail_view_header is invalid. Received: " + tag);
      case R.layout.content_participant_list:
        if ("layout/content_participant_list_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentParticipantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_participant_list is invalid. Received: " + tag);
      case R.layout.content_participant_list_header:
        if ("layout/content_participant_list_header_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentParticipantListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_participant_list_header is invalid. Received: " + tag);
      case R.layout.content_post_attach_file_item:
        if ("layout/content_post_attach_file_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentPostAttachFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_attach_file_item is invalid. Received: " + tag);
      case R.layout.content_post_attach_photo_item:
        if ("layout/content_post_attach_photo_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentPostAttachPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_attach_photo_item is invalid. Received: " + tag);
      case R.layout.content_post_detail_view:
        if ("layout/content_post_detail_view_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_detail_view is invalid. Received: " + tag);
      case R.layout.content_post_reply_image:
        if ("layout/content_post_reply_image_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentPostReplyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_reply_image is invalid. Received: " + tag);
      case R.layout.content_post_reply_image_item:
        if ("layout/content_post_reply_image_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentPostReplyImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_reply_image_item is invalid. Received: " + tag);
      case R.layout.content_search_list:
        if ("layout/content_search_list_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_search_list is invalid. Received: " + tag);
      case R.layout.content_template_todo_write_fragment:
        if ("layout/content_template_todo_write_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentTemplateTodoWriteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_template_todo_write_fragment is invalid. Received: " + tag);
      case R.layout.content_view_type_select:
        if ("layout/content_view_type_select_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentViewTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_view_type_select is invalid. Received: " + tag);
      case R.layout.copy_chatting_list_item:
        if ("layout/copy_chatting_list_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.CopyChattingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for copy_chatting_list_item is invalid. Received: " + tag);
      case R.layout.copy_post_project_list_item:
        if ("layout/copy_post_project_list_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.CopyPostProjectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for copy_post_project_list_item is invalid. Received: " + tag);
      case R.layout.copy_search_project_list_fragment:
        if ("layout/copy_search_project_list_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.CopySearchProjectListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for copy_search_project_list_fragment is invalid. Received: " + tag);
      case R.layout.counseling_project_list_item:
        if ("layout/counseling_project_list_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.CounselingProjectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_project_list_item is invalid. Received: " + tag);
      case R.layout.custom_material_dialog:
        if ("layout/custom_material_dialog_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.CustomMaterialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_material_dialog is invalid. Received: " + tag);
      case R.layout.detail_view:
        if ("layout/detail_view_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.DetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_view is invalid. Received: " + tag);
      case R.layout.detail_view_list_item:
        if ("layout/detail_view_list_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.DetailViewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_view_list_item is invalid. Received: " + tag);
      case R.layout.edit_password_setting_activity:
        if ("layout/edit_password_setting_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.EditPasswordSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_password_setting_activity is invalid. Received: " + tag);
      case R.layout.email_cert_fragment:
        if ("layout/email_cert_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.EmailCertFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_cert_fragment is invalid. Received: " + tag);
      case R.layout.empl_activity:
        if ("layout/empl_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.EmplActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empl_activity is invalid. Received: " + tag);
      // Three cases begin with fragment_chatting. A view tagged
      // "layout/fragment_chatting_search_0" and passed with R.layout.fragment_chatting stops at
      // this case's throw, because the switch picks the case from layoutId alone.
      case R.layout.fragment_chatting:
        if ("layout/fragment_chatting_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.FragmentChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting is invalid. Received: " + tag);
      case R.layout.fragment_chatting_list_search:
        if ("layout/fragment_chatting_list_search_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.FragmentChattingListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting_list_search is invalid. Received: " + tag);
      case R.layout.fragment_chatting_search:
        if ("layout/fragment_chatting_search_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.FragmentChattingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting_search is invalid. Received: " + tag);
      // This layout shares words with copy_chatting_list_item but has its own case. Words in a
      // different order make a different name, and nothing here matches by individual words.
      case R.layout.fragment_copy_search_chatting_list:
        if ("layout/fragment_copy_search_chatting_list_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.FragmentCopySearchChattingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copy_search_chatting_list is invalid. Received: " + tag);
      case R.layout.fragment_flow_user_search:
        if ("layout/fragment_flow_user_search_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.FragmentFlowUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_user_search is invalid. Received: " + tag);
      case R.layout.fragment_notification_sound_setting:
        if ("layout/fragment_notification_sound_setting_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.FragmentNotificationSoundSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_sound_setting is invalid. Received: " + tag);
      case R.layout.fragment_organization_chart_content:
        if ("layout/fragment_organization_chart_content_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.FragmentOrganizationChartContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organization_chart_content is invalid. Received: " + tag);
      case R.layout.fragment_test:
        if ("layout/fragment_test_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      case R.layout.fragment_user_invitation_search:
        if ("layout/fragment_user_invitation_search_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.FragmentUserInvitationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_invitation_search is invalid. Received: " + tag);
      case R.layout.fragment_web_view:
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      case R.layout.gallery_container:
        if ("layout/gallery_container_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.GalleryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_container is invalid. Received: " + tag);
      case R.layout.gatherview_bring_post_list:
        if ("layout/gatherview_bring_post_list_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.GatherviewBringPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gatherview_bring_post_list is invalid. Received: " + tag);
      case R.layout.gatherview_mentioned_post_list_view:
        if ("layout/gatherview_mentioned_post_list_view_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.GatherviewMentionedPostListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gatherview_mentioned_post_list_view is invalid. Received: " + tag);
      // The class name keeps the layout name's spelling word for word: invitaion_view becomes
      // InvitaionViewBindingImpl, matching both the tag literal and the sKeys key.
      case R.layout.invitaion_view:
        if ("layout/invitaion_view_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.InvitaionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitaion_view is invalid. Received: " + tag);
      case R.layout.link_list_activity:
        if ("layout/link_list_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.LinkListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_list_activity is invalid. Received: " + tag);
      case R.layout.link_list_item:
        if ("layout/link_list_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.LinkListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_list_item is invalid. Received: " + tag);
      case R.layout.lockscreen_activity:
        if ("layout/lockscreen_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.LockscreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lockscreen_activity is invalid. Received: " + tag);
      case R.layout.login_by_all_fragment:
        if ("layout/login_by_all_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.LoginByAllFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_by_all_fragment is invalid. Received: " + tag);
      case R.layout.main_collabo_list_fragment:
        if ("layout/main_collabo_list_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.MainCollaboListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_collabo_list_fragment is invalid. Received: " + tag);
      case R.layout.mypost_activity:
        if ("layout/mypost_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.MypostActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypost_activity is invalid. Received: " + tag);
      case R.layout.notification_list_activity:
        if ("layout/notification_list_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.NotificationListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_activity is invalid. Received: " + tag);
      case R.layout.notification_sound_list_item:
        if ("layout/notification_sound_list_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.NotificationSoundListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_sound_list_item is invalid. Received: " + tag);
      case R.layout.notificationlist_viewpager_fragment:
        if ("layout/notificationlist_viewpager_fragment_0".equals(tag)) {
          // Only underscores split words for the class name. notificationlist_viewpager_fragment
          // therefore becomes NotificationlistViewpagerFragmentBindingImpl, with "list" and
          // "pager" left in lower case inside longer words.
          return new com.brilalin.bizplay.collabo.databinding.NotificationlistViewpagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notificationlist_viewpager_fragment is invalid. Received: " + tag);
      case R.layout.open_project_search_item:
        if ("layout/open_project_search_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.OpenProjectSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_project_search_item is invalid. Received: " + tag);
      case R.layout.open_project_search_titlte_item:
        if ("layout/open_project_search_titlte_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.OpenProjectSearchTitlteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_project_search_titlte_item is invalid. Received: " + tag);
      case R.layout.organization_chart_view:
        if ("layout/organization_chart_view_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organization_chart_view is invalid. Received: " + tag);
      case R.layout.participant_flow_select_activity_fragment:
        if ("layout/participant_flow_select_activity_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ParticipantFlowSelectActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_flow_select_activity_fragment is invalid. Received: " + tag);
      // participant_select_activity_item and participant_flow_select_activity_fragment share
      // several words, but their tags differ as whole strings. Passing a view tagged for one with
      // the id of the other throws.
      case R.layout.participant_select_activity_item:
        if ("layout/participant_select_activity_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ParticipantSelectActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_select_activity_item is invalid. Received: " + tag);
      case R.layout.password_setting:
        if ("layout/password_setting_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.PasswordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_setting is invalid. Received: " + tag);
      case R.layout.project_custom_image_item:
        if ("layout/project_custom_image_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ProjectCustomImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_custom_image_item is invalid. Received: " + tag);
      case R.layout.project_file_list:
        if ("layout/project_file_list_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ProjectFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_file_list is invalid. Received: " + tag);
      case R.layout.project_file_search_list:
        if ("layout/project_file_search_list_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ProjectFileSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_file_search_list is invalid. Received: " + tag);
      case R.layout.project_gallery:
        if ("layout/project_gallery_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ProjectGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_gallery is invalid. Received: " + tag);
      case R.layout.project_gallery_item:
        if ("layout/project_gallery_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ProjectGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_gallery_item is invalid. Received: " + tag);
      case R.layout.project_info:
        if ("layout/project_info_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ProjectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_info is invalid. Received: " + tag);
      case R.layout.project_sub_list_fragment:
        if ("layout/project_sub_list_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ProjectSubListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_sub_list_fragment is invalid. Received: " + tag);
      case R.layout.push_message_activity:
        if ("layout/push_message_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.PushMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_message_activity is invalid. Received: " + tag);
      case R.layout.schedule_repeat_setting_activity:
        if ("layout/schedule_repeat_setting_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ScheduleRepeatSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_repeat_setting_activity is invalid. Received: " + tag);
      case R.layout.select_account_type_fragment:
        if ("layout/select_account_type_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SelectAccountTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_account_type_fragment is invalid. Received: " + tag);
      case R.layout.select_image_quality_dialog:
        if ("layout/select_image_quality_dialog_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SelectImageQualityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_image_quality_dialog is invalid. Received: " + tag);
      case R.layout.select_video_meeting_dialog:
        if ("layout/select_video_meeting_dialog_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SelectVideoMeetingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_video_meeting_dialog is invalid. Received: " + tag);
      case R.layout.select_video_meeting_item:
        if ("layout/select_video_meeting_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SelectVideoMeetingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_video_meeting_item is invalid. Received: " + tag);
      case R.layout.simple_toolbar:
        if ("layout/simple_toolbar_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SimpleToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_toolbar is invalid. Received: " + tag);
      case R.layout.slide_menu_main_activity:
        if ("layout/slide_menu_main_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SlideMenuMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_menu_main_activity is invalid. Received: " + tag);
      case R.layout.slide_menu_toolbar_main:
        if ("layout/slide_menu_toolbar_main_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SlideMenuToolbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_menu_toolbar_main is invalid. Received: " + tag);
      // Five consecutive cases cover the sub_task layouts, and each accepts only its own tag. A
      // view tagged "layout/sub_task_more_item_0" but passed with R.layout.sub_task_item throws in
      // this case.
      case R.layout.sub_task_add_item:
        if ("layout/sub_task_add_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SubTaskAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_task_add_item is invalid. Received: " + tag);
      case R.layout.sub_task_item:
        if ("layout/sub_task_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SubTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_task_item is invalid. Received: " + tag);
      case R.layout.sub_task_list_item:
        if ("layout/sub_task_list_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SubTaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_task_list_item is invalid. Received: " + tag);
      case R.layout.sub_task_more_item:
        if ("layout/sub_task_more_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SubTaskMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_task_more_item is invalid. Received: " + tag);
      case R.layout.sub_task_title_item:
        if ("layout/sub_task_title_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SubTaskTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_task_title_item is invalid. Received: " + tag);
      case R.layout.task_activity:
        if ("layout/task_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.TaskActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_activity is invalid. Received: " + tag);
      case R.layout.task_all_fragment:
        if ("layout/task_all_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.TaskAllFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_all_fragment is invalid. Received: " + tag);
      case R.layout.task_charger_fragment:
        if ("layout/task_charger_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.TaskChargerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_charger_fragment is invalid. Received: " + tag);
      case R.layout.task_priority_select_activity:
        if ("layout/task_priority_select_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.TaskPrioritySelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_priority_select_activity is invalid. Received: " + tag);
      case R.layout.task_search_activity:
        if ("layout/task_search_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.TaskSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_search_activity is invalid. Received: " + tag);
      case R.layout.task_status_select_activity:
        if ("layout/task_status_select_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.TaskStatusSelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_status_select_activity is invalid. Received: " + tag);
      case R.layout.toolbar_title_view:
        if ("layout/toolbar_title_view_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ToolbarTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_view is invalid. Received: " + tag);
      case R.layout.user_search_activity:
        if ("layout/user_search_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.UserSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_search_activity is invalid. Received: " + tag);
      case R.layout.walkthroughs:
        // "layout/walkthroughs_0" is tested here and "layout/walkthroughs_fragment_0" in the next
        // case. A tag meant for one never satisfies the other, even though one name is a prefix of
        // the other.
        if ("layout/walkthroughs_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.WalkthroughsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walkthroughs is invalid. Received: " + tag);
      case R.layout.walkthroughs_fragment:
        if ("layout/walkthroughs_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.WalkthroughsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walkthroughs_fragment is invalid. Received: " + tag);
      case R.layout.write_task_fragment:
        if ("layout/write_task_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.WriteTaskFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_task_fragment is invalid. Received: " + tag);
      // This is the last of the 120 cases. Like all the others it either returns a binding or
      // throws, so only ids outside these 120 reach the code after the switch.
      case R.layout.write_task_setting_dialog:
        if ("layout/write_task_setting_dialog_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.WriteTaskSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_task_setting_dialog is invalid. Received: " + tag);
    }
    // Reached only when the tag is non-null and layoutId matches no case, for instance 0 or the id
    // of a layout absent from the switch. The result is null rather than an exception, so callers
    // must check for null before using the binding.
    return null;
  }

  /**
   * Ignores component, views and layoutId and always returns null. This mapper never builds a
   * binding from an array of root views, so a caller that relies on it gets null for every layout
   * listed above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key as well, but
    // no null key was put, so the lookup would give the same 0.
    if (tag == null) {
      return 0;
    }
    // get returns null for any tag absent from the map, such as "layout/config_1" or "config_0"
    // without the "layout/" prefix.
    Integer id = sKeys.get(tag);
    // Checking for null first avoids the NullPointerException that unboxing a null Integer to int
    // would throw. 0 is never a valid Android resource id, so it works as the not-found answer:
    // "layout/config_0" gives R.layout.config, while "layout/unknown_0" gives 0.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Compares localId with BR._all. An equal id gives "_all", and any other int, 0 and negative
    // values included, gives null, so only one binding-variable id has a name here.
    return localId == com.brilalin.bizplay.collabo.BR._all ? "_all" : null;
  }
}
