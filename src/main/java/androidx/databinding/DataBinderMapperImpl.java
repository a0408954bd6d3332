package androidx.databinding;

import android.view.View;

import com.brilalin.bizplay.collabo.R;

/**
 * Maps the app's data-binding layouts to their binding classes: the layout id, checked against the root
 * tag "layout/<name>_0", gives the Impl; the tag gives the layout id back for DataBindingUtil.bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(70);

  static {
    sKeys.put("layout/activity_copy_post_select_project_list_0", R.layout.activity_copy_post_select_project_list);
    sKeys.put("layout/activity_edit_post2_0", R.layout.activity_edit_post2);
    sKeys.put("layout/activity_project_sub_list_0", R.layout.activity_project_sub_list);
    sKeys.put("layout/borawork_for_team_fragment_0", R.layout.borawork_for_team_fragment);
    sKeys.put("layout/borawork_sign_type_fragment_0", R.layout.borawork_sign_type_fragment);
    sKeys.put("layout/comm_actionbar_search_view_0", R.layout.comm_actionbar_search_view);
    sKeys.put("layout/contact_list_fragment_0", R.layout.contact_list_fragment);
    sKeys.put("layout/content_post_reply_image_0", R.layout.content_post_reply_image);
    sKeys.put("layout/content_post_reply_image_item_0", R.layout.content_post_reply_image_item);
    sKeys.put("layout/content_view_type_select_0", R.layout.content_view_type_select);
    sKeys.put("layout/copy_post_project_list_item_0", R.layout.copy_post_project_list_item);
    sKeys.put("layout/copy_search_project_list_fragment_0", R.layout.copy_search_project_list_fragment);
    sKeys.put("layout/custom_material_dialog_0", R.layout.custom_material_dialog);
    sKeys.put("layout/detail_view_list_item_0", R.layout.detail_view_list_item);
    sKeys.put("layout/edit_password_setting_activity_0", R.layout.edit_password_setting_activity);
    sKeys.put("layout/email_cert_fragment_0", R.layout.email_cert_fragment);
    sKeys.put("layout/fragment_notification_sound_setting_0", R.layout.fragment_notification_sound_setting);
    sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
    sKeys.put("layout/gallery_container_0", R.layout.gallery_container);
    sKeys.put("layout/invitaion_view_0", R.layout.invitaion_view);
    sKeys.put("layout/main_collabo_list_fragment_0", R.layout.main_collabo_list_fragment);
    sKeys.put("layout/notification_sound_list_item_0", R.layout.notification_sound_list_item);
    sKeys.put("layout/notificationlist_viewpager_fragment_0", R.layout.notificationlist_viewpager_fragment);
    sKeys.put("layout/open_project_search_item_0", R.layout.open_project_search_item);
    sKeys.put("layout/open_project_search_titlte_item_0", R.layout.open_project_search_titlte_item);
    sKeys.put("layout/participant_flow_select_activity_fragment_0", R.layout.participant_flow_select_activity_fragment);
    sKeys.put("layout/participant_select_activity_item_0", R.layout.participant_select_activity_item);
    sKeys.put("layout/project_custom_image_item_0", R.layout.project_custom_image_item);
    sKeys.put("layout/project_sub_list_fragment_0", R.layout.project_sub_list_fragment);
    sKeys.put("layout/select_image_quality_dialog_0", R.layout.select_image_quality_dialog);
    sKeys.put("layout/sub_task_add_item_0", R.layout.sub_task_add_item);
    sKeys.put("layout/sub_task_more_item_0", R.layout.sub_task_more_item);
    sKeys.put("layout/task_charger_fragment_0", R.layout.task_charger_fragment);
    sKeys.put("layout/task_priority_select_activity_0", R.layout.task_priority_select_activity);
    sKeys.put("layout/task_status_select_activity_0", R.layout.task_status_select_activity);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (layoutId) {
      case R.layout.activity_copy_post_select_project_list:
        if ("layout/activity_copy_post_select_project_list_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivityCopyPostSelectProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copy_post_select_project_list is invalid. Received: " + tag);
      case R.layout.activity_edit_post2:
        if ("layout/activity_edit_post2_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivityEditPost2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_post2 is invalid. Received: " + tag);
      case R.layout.activity_project_sub_list:
        if ("layout/activity_project_sub_list_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ActivityProjectSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_sub_list is invalid. Received: " + tag);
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
      case R.layout.comm_actionbar_search_view:
        if ("layout/comm_actionbar_search_view_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.CommActionbarSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_actionbar_search_view is invalid. Received: " + tag);
      case R.layout.contact_list_fragment:
        if ("layout/contact_list_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContactListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_list_fragment is invalid. Received: " + tag);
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
      case R.layout.content_view_type_select:
        if ("layout/content_view_type_select_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ContentViewTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_view_type_select is invalid. Received: " + tag);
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
      case R.layout.custom_material_dialog:
        if ("layout/custom_material_dialog_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.CustomMaterialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_material_dialog is invalid. Received: " + tag);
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
      case R.layout.fragment_notification_sound_setting:
        if ("layout/fragment_notification_sound_setting_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.FragmentNotificationSoundSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_sound_setting is invalid. Received: " + tag);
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
      case R.layout.invitaion_view:
        if ("layout/invitaion_view_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.InvitaionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitaion_view is invalid. Received: " + tag);
      case R.layout.main_collabo_list_fragment:
        if ("layout/main_collabo_list_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.MainCollaboListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_collabo_list_fragment is invalid. Received: " + tag);
      case R.layout.notification_sound_list_item:
        if ("layout/notification_sound_list_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.NotificationSoundListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_sound_list_item is invalid. Received: " + tag);
      case R.layout.notificationlist_viewpager_fragment:
        if ("layout/notificationlist_viewpager_fragment_0".equals(tag)) {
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
      case R.layout.participant_flow_select_activity_fragment:
        if ("layout/participant_flow_select_activity_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ParticipantFlowSelectActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_flow_select_activity_fragment is invalid. Received: " + tag);
      case R.layout.participant_select_activity_item:
        if ("layout/participant_select_activity_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ParticipantSelectActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_select_activity_item is invalid. Received: " + tag);
      case R.layout.project_custom_image_item:
        if ("layout/project_custom_image_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ProjectCustomImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_custom_image_item is invalid. Received: " + tag);
      case R.layout.project_sub_list_fragment:
        if ("layout/project_sub_list_fragment_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.ProjectSubListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_sub_list_fragment is invalid. Received: " + tag);
      case R.layout.select_image_quality_dialog:
        if ("layout/select_image_quality_dialog_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SelectImageQualityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_image_quality_dialog is invalid. Received: " + tag);
      case R.layout.sub_task_add_item:
        if ("layout/sub_task_add_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SubTaskAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_task_add_item is invalid. Received: " + tag);
      case R.layout.sub_task_more_item:
        if ("layout/sub_task_more_item_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.SubTaskMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_task_more_item is invalid. Received: " + tag);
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
      case R.layout.task_status_select_activity:
        if ("layout/task_status_select_activity_0".equals(tag)) {
          return new com.brilalin.bizplay.collabo.databinding.TaskStatusSelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_status_select_activity is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer id = sKeys.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == com.brilalin.bizplay.collabo.BR._all ? "_all" : null;
  }
}
