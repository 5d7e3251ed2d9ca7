/*
 * Maps Android layout resource ids and view tag strings to the binding classes of this app's
 * layouts, and maps small integer binding ids to their variable names. getDataBinder turns a
 * layout resource id into a dense internal code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the exact string expected for that layout, and builds the matching binding.
 * getLayoutId runs the other way, from a tag string back to a layout resource id, through
 * InnerLayoutIdLookup. Both tables and the switch must list the same layouts with the same tag
 * strings, or lookups that succeed on one side fail on the other.
 */
package com.telteza.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteza.android.databinding.ActivityAddItineraryBindingImpl;
import com.telteza.android.databinding.ActivityGameAttendenceBindingImpl;
import com.telteza.android.databinding.ActivityJoinOrganizationBindingImpl;
import com.telteza.android.databinding.ActivityLoginBindingImpl;
import com.telteza.android.databinding.ActivityNotificationSettingBindingImpl;
import com.telteza.android.databinding.ActivityNotificationsBindingImpl;
import com.telteza.android.databinding.ActivityNotificationsOldBindingImpl;
import com.telteza.android.databinding.ActivityReportBindingImpl;
import com.telteza.android.databinding.ActivityShowProfileBindingImpl;
import com.telteza.android.databinding.ActivitySignupBindingImpl;
import com.telteza.android.databinding.ActivitySplashBindingImpl;
import com.telteza.android.databinding.ActivityUpdateOrganizationBindingImpl;
import com.telteza.android.databinding.ActivityUpdateProfileBindingImpl;
import com.telteza.android.databinding.ActivityViewItineraryBindingImpl;
import com.telteza.android.databinding.CreateScheduleActivityBindingImpl;
import com.telteza.android.databinding.DialogAddScoreBindingImpl;
import com.telteza.android.databinding.FragmentCoachingTagsBindingImpl;
import com.telteza.android.databinding.FragmentOrganizationBindingImpl;
import com.telteza.android.databinding.FragmentOriginalMediaBindingImpl;
import com.telteza.android.databinding.FragmentScheduleListBindingImpl;
import com.telteza.android.databinding.FragmentSharedMediaBindingImpl;
import com.telteza.android.databinding.FragmentTeamsBindingImpl;
import com.telteza.android.databinding.ItemScheduleReportBindingImpl;
import com.telteza.android.databinding.LayoutEmailInviteBindingImpl;
import com.telteza.android.databinding.MessagesDetailActivityBindingImpl;
import com.telteza.android.databinding.NotificationListItemBindingImpl;
import com.telteza.android.databinding.RowAttendeesBindingImpl;
import com.telteza.android.databinding.RowCoachesStuffGridBindingImpl;
import com.telteza.android.databinding.RowDeleteItemItinararyBindingImpl;
import com.telteza.android.databinding.RowItemItinararyBindingImpl;
import com.telteza.android.databinding.RowItemOriginalmediaBindingImpl;
import com.telteza.android.databinding.RowMenuItemBindingImpl;
import com.telteza.android.databinding.RowMessageInboxBindingImpl;
import com.telteza.android.databinding.RowScheduleListBindingImpl;
import com.telteza.android.databinding.RowTamplateItinararyBindingImpl;
import com.telteza.android.databinding.RowTeamListBindingImpl;
import com.telteza.android.databinding.ScheduleDetailsActivityBindingImpl;
import com.telteza.android.databinding.TeamsDataDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state: every lookup reads static tables filled once during class or nested-class
 * initialization, so one instance or many behave the same and lookups never write to shared data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 38 with no gaps and no zero, because the lookup table reports a
   * missing key as 0 and getDataBinder treats only values above 0 as known layouts. A new layout
   * needs a new positive code that does not clash with these.
   */
  private static final int LAYOUT_ACTIVITYADDITINERARY = 1;

  private static final int LAYOUT_ACTIVITYGAMEATTENDENCE = 2;

  private static final int LAYOUT_ACTIVITYJOINORGANIZATION = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSOLD = 7;

  private static final int LAYOUT_ACTIVITYREPORT = 8;

  private static final int LAYOUT_ACTIVITYSHOWPROFILE = 9;

  private static final int LAYOUT_ACTIVITYSIGNUP = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYUPDATEORGANIZATION = 12;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 13;

  private static final int LAYOUT_ACTIVITYVIEWITINERARY = 14;

  private static final int LAYOUT_CREATESCHEDULEACTIVITY = 15;

  private static final int LAYOUT_DIALOGADDSCORE = 16;

  private static final int LAYOUT_FRAGMENTCOACHINGTAGS = 17;

  private static final int LAYOUT_FRAGMENTORGANIZATION = 18;

  private static final int LAYOUT_FRAGMENTORIGINALMEDIA = 19;

  private static final int LAYOUT_FRAGMENTSCHEDULELIST = 20;

  private static final int LAYOUT_FRAGMENTSHAREDMEDIA = 21;

  private static final int LAYOUT_FRAGMENTTEAMS = 22;

  private static final int LAYOUT_ITEMSCHEDULEREPORT = 23;

  private static final int LAYOUT_LAYOUTEMAILINVITE = 24;

  private static final int LAYOUT_MESSAGESDETAILACTIVITY = 25;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 26;

  private static final int LAYOUT_ROWATTENDEES = 27;

  private static final int LAYOUT_ROWCOACHESSTUFFGRID = 28;

  private static final int LAYOUT_ROWDELETEITEMITINARARY = 29;

  private static final int LAYOUT_ROWITEMITINARARY = 30;

  private static final int LAYOUT_ROWITEMORIGINALMEDIA = 31;

  private static final int LAYOUT_ROWMENUITEM = 32;

  private static final int LAYOUT_ROWMESSAGEINBOX = 33;

  private static final int LAYOUT_ROWSCHEDULELIST = 34;

  private static final int LAYOUT_ROWTAMPLATEITINARARY = 35;

  private static final int LAYOUT_ROWTEAMLIST = 36;

  private static final int LAYOUT_SCHEDULEDETAILSACTIVITY = 37;

  private static final int LAYOUT_TEAMSDATADIALOG = 38;

  /**
   * Keyed by R.layout resource id, valued by the internal codes above; the initial capacity of 38
   * matches the number of entries put below. SparseIntArray.get returns 0 for an absent key, which
   * is the "unknown layout" signal used by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Filled in a static initializer, so the table is complete before any method of this class can
    // read it. Each line pairs one resource id with one internal code; if two layouts were given
    // the same code, the switch would build the wrong binding for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_itinerary, LAYOUT_ACTIVITYADDITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_attendence, LAYOUT_ACTIVITYGAMEATTENDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_organization, LAYOUT_ACTIVITYJOINORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications_old, LAYOUT_ACTIVITYNOTIFICATIONSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_profile, LAYOUT_ACTIVITYSHOWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_organization, LAYOUT_ACTIVITYUPDATEORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_itinerary, LAYOUT_ACTIVITYVIEWITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_schedule_activity, LAYOUT_CREATESCHEDULEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_score, LAYOUT_DIALOGADDSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coaching_tags, LAYOUT_FRAGMENTCOACHINGTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization, LAYOUT_FRAGMENTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_original_media, LAYOUT_FRAGMENTORIGINALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_list, LAYOUT_FRAGMENTSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_media, LAYOUT_FRAGMENTSHAREDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams, LAYOUT_FRAGMENTTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_report, LAYOUT_ITEMSCHEDULEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_invite, LAYOUT_LAYOUTEMAILINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_detail_activity, LAYOUT_MESSAGESDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attendees, LAYOUT_ROWATTENDEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_coaches_stuff_grid, LAYOUT_ROWCOACHESSTUFFGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_delete_item_itinarary, LAYOUT_ROWDELETEITEMITINARARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_itinarary, LAYOUT_ROWITEMITINARARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_originalmedia, LAYOUT_ROWITEMORIGINALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_menu_item, LAYOUT_ROWMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_inbox, LAYOUT_ROWMESSAGEINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule_list, LAYOUT_ROWSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tamplate_itinarary, LAYOUT_ROWTAMPLATEITINARARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_team_list, LAYOUT_ROWTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_details_activity, LAYOUT_SCHEDULEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teams_data_dialog, LAYOUT_TEAMSDATADIALOG);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when the layout id is not
   * in this mapper's table, throws when the view has no tag, and throws IllegalArgumentException
   * when the tag does not match the one string accepted for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating the resource id to a dense code first lets the switch use the compact constants
    // 1 to 38 rather than resource ids, which are not known as literal constants here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is absent from the table, so the method skips the tag
    // check entirely and falls through to return null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // other layouts may have a missing tag without causing an exception here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched to a binding class, so
        // this fails hard rather than returning null, which would look like an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to one fixed string, construct the binding
      // on a match, otherwise throw. No case falls through to another, because each either returns
      // or throws inside its own block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDITINERARY: {
          // The comparison calls equals on the string literal, so a tag of any type is accepted
          // without a cast and a non-String tag simply fails to match. For example,
          // getDataBinder(component, view, R.layout.activity_add_itinerary) looks up code 1, and
          // only the tag "layout/activity_add_itinerary_0" yields an
          // ActivityAddItineraryBindingImpl.
          if ("layout/activity_add_itinerary_0".equals(tag)) {
            return new ActivityAddItineraryBindingImpl(component, view);
          }
          // A tag from another layout, or the same name with a different suffix, lands here; the
          // message includes the received tag so the mismatch can be seen in the exception text.
          throw new IllegalArgumentException("The tag for activity_add_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEATTENDENCE: {
          if ("layout/activity_game_attendence_0".equals(tag)) {
            return new ActivityGameAttendenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_attendence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINORGANIZATION: {
          if ("layout/activity_join_organization_0".equals(tag)) {
            return new ActivityJoinOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // Traced example: R.layout.activity_login maps to code 4, so a root view tagged
          // "layout/activity_login_0" gets an ActivityLoginBindingImpl, while a view tagged
          // "layout/activity_signup_0" passed with this layout id throws instead of building a
          // signup binding.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSOLD: {
          if ("layout/activity_notifications_old_0".equals(tag)) {
            return new ActivityNotificationsOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPROFILE: {
          if ("layout/activity_show_profile_0".equals(tag)) {
            return new ActivityShowProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEORGANIZATION: {
          if ("layout/activity_update_organization_0".equals(tag)) {
            return new ActivityUpdateOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWITINERARY: {
          if ("layout/activity_view_itinerary_0".equals(tag)) {
            return new ActivityViewItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATESCHEDULEACTIVITY: {
          // The tag string repeats the layout's resource name exactly as declared, here
          // create_schedule_activity, so renaming a layout file means changing this literal, the
          // error text, and the matching keys in both lookup tables.
          if ("layout/create_schedule_activity_0".equals(tag)) {
            return new CreateScheduleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_schedule_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDSCORE: {
          if ("layout/dialog_add_score_0".equals(tag)) {
            return new DialogAddScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOACHINGTAGS: {
          if ("layout/fragment_coaching_tags_0".equals(tag)) {
            return new FragmentCoachingTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coaching_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGANIZATION: {
          if ("layout/fragment_organization_0".equals(tag)) {
            return new FragmentOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORIGINALMEDIA: {
          if ("layout/fragment_original_media_0".equals(tag)) {
            return new FragmentOriginalMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_original_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULELIST: {
          if ("layout/fragment_schedule_list_0".equals(tag)) {
            return new FragmentScheduleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDMEDIA: {
          if ("layout/fragment_shared_media_0".equals(tag)) {
            return new FragmentSharedMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMS: {
          if ("layout/fragment_teams_0".equals(tag)) {
            return new FragmentTeamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teams is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEREPORT: {
          if ("layout/item_schedule_report_0".equals(tag)) {
            return new ItemScheduleReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_report is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMAILINVITE: {
          if ("layout/layout_email_invite_0".equals(tag)) {
            return new LayoutEmailInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_email_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGESDETAILACTIVITY: {
          if ("layout/messages_detail_activity_0".equals(tag)) {
            return new MessagesDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messages_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEM: {
          // The row and item layouts in this and the following cases are matched the same way as
          // the screen layouts; the tag check does not distinguish between a root used once and a
          // root inflated repeatedly.
          if ("layout/notification_list_item_0".equals(tag)) {
            return new NotificationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTENDEES: {
          if ("layout/row_attendees_0".equals(tag)) {
            return new RowAttendeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendees is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOACHESSTUFFGRID: {
          if ("layout/row_coaches_stuff_grid_0".equals(tag)) {
            return new RowCoachesStuffGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_coaches_stuff_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDELETEITEMITINARARY: {
          if ("layout/row_delete_item_itinarary_0".equals(tag)) {
            return new RowDeleteItemItinararyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_delete_item_itinarary is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMITINARARY: {
          if ("layout/row_item_itinarary_0".equals(tag)) {
            return new RowItemItinararyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_itinarary is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMORIGINALMEDIA: {
          if ("layout/row_item_originalmedia_0".equals(tag)) {
            return new RowItemOriginalmediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_originalmedia is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMENUITEM: {
          if ("layout/row_menu_item_0".equals(tag)) {
            return new RowMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEINBOX: {
          if ("layout/row_message_inbox_0".equals(tag)) {
            return new RowMessageInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULELIST: {
          if ("layout/row_schedule_list_0".equals(tag)) {
            return new RowScheduleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTAMPLATEITINARARY: {
          if ("layout/row_tamplate_itinarary_0".equals(tag)) {
            return new RowTamplateItinararyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_tamplate_itinarary is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTEAMLIST: {
          if ("layout/row_team_list_0".equals(tag)) {
            return new RowTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEDETAILSACTIVITY: {
          if ("layout/schedule_details_activity_0".equals(tag)) {
            return new ScheduleDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMSDATADIALOG: {
          // Last of the 38 cases; a code present in INTERNAL_LAYOUT_ID_LOOKUP but missing from
          // this switch would skip every case and reach the final return null rather than throw.
          if ("layout/teams_data_dialog_0".equals(tag)) {
            return new TeamsDataDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teams_data_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout, which lets the caller try
    // other mappers such as the one returned by collectDependencies.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views at once. Only the first view's tag is
   * examined, and with no cases in the switch every layout, known or not, ends at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Throws a NullPointerException if views[0] itself is null, since the array check above
      // covers only the array and its length, not its elements.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout whose first view has a tag passes through this switch
      // unchanged and reaches return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a root view tag back into a layout resource id, for example "layout/row_team_list_0"
   * gives R.layout.row_team_list and "layout/unknown_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before touching the map, the same value returned for an
    // unknown tag, so callers need only one check.
    if (tag == null) {
      return 0;
    }
    // Accessing InnerLayoutIdLookup here is what triggers that class's initialization, so the
    // 38-entry map is built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing; returning tmpVal directly for a missing key would
    // throw a NullPointerException rather than yield 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, such as 9 giving "loginViewModel"; an id outside 0
   * to 15 gives null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one further mapper, from the data binding library's base adapters package, to be
   * consulted alongside this one. A new ArrayList and a new mapper instance are created on every
   * call, so the caller may keep or change the list freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class so the table is built only when
   * convertBrIdToString first touches it, by Java's rule of initializing a class on first static
   * access.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the sixteen ids from 0 to 15 put below; the keys are dense and
     * ascending.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is paired with "_all" rather than with a single variable; the remaining ids follow in
      // alphabetical order of their names, so "dataModel" and "datamodel" are distinct entries
      // with ids 4 and 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "countEvent");
      sKeys.put(3, "dataDialog");
      sKeys.put(4, "dataModel");
      sKeys.put(5, "dataText");
      sKeys.put(6, "datamodel");
      sKeys.put(7, "handler");
      sKeys.put(8, "isEnable");
      sKeys.put(9, "loginViewModel");
      sKeys.put(10, "noDataFount");
      sKeys.put(11, "selectedEvent");
      sKeys.put(12, "selectedTeam");
      sKeys.put(13, "setData");
      sKeys.put(14, "signupViewModel");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: keys are the exact tag strings those cases accept
   * and values are the R.layout ids they were reached by. A tag found here and its layout id
   * therefore lead getDataBinder to build a binding instead of throwing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String because tags are text; the capacity of 38 equals the number of
     * layouts, one entry per case in the single-view switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must stay character-for-character equal to the literal in the matching switch
      // case; a difference would let getLayoutId report a layout id whose tag getDataBinder then
      // rejects with IllegalArgumentException.
      sKeys.put("layout/activity_add_itinerary_0", R.layout.activity_add_itinerary);
      sKeys.put("layout/activity_game_attendence_0", R.layout.activity_game_attendence);
      sKeys.put("layout/activity_join_organization_0", R.layout.activity_join_organization);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_notifications_old_0", R.layout.activity_notifications_old);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_show_profile_0", R.layout.activity_show_profile);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_update_organization_0", R.layout.activity_update_organization);
      sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      sKeys.put("layout/activity_view_itinerary_0", R.layout.activity_view_itinerary);
      sKeys.put("layout/create_schedule_activity_0", R.layout.create_schedule_activity);
      sKeys.put("layout/dialog_add_score_0", R.layout.dialog_add_score);
      sKeys.put("layout/fragment_coaching_tags_0", R.layout.fragment_coaching_tags);
      sKeys.put("layout/fragment_organization_0", R.layout.fragment_organization);
      sKeys.put("layout/fragment_original_media_0", R.layout.fragment_original_media);
      sKeys.put("layout/fragment_schedule_list_0", R.layout.fragment_schedule_list);
      sKeys.put("layout/fragment_shared_media_0", R.layout.fragment_shared_media);
      sKeys.put("layout/fragment_teams_0", R.layout.fragment_teams);
      sKeys.put("layout/item_schedule_report_0", R.layout.item_schedule_report);
      sKeys.put("layout/layout_email_invite_0", R.layout.layout_email_invite);
      sKeys.put("layout/messages_detail_activity_0", R.layout.messages_detail_activity);
      sKeys.put("layout/notification_list_item_0", R.layout.notification_list_item);
      sKeys.put("layout/row_attendees_0", R.layout.row_attendees);
      sKeys.put("layout/row_coaches_stuff_grid_0", R.layout.row_coaches_stuff_grid);
      sKeys.put("layout/row_delete_item_itinarary_0", R.layout.row_delete_item_itinarary);
      sKeys.put("layout/row_item_itinarary_0", R.layout.row_item_itinarary);
      sKeys.put("layout/row_item_originalmedia_0", R.layout.row_item_originalmedia);
      sKeys.put("layout/row_menu_item_0", R.layout.row_menu_item);
      sKeys.put("layout/row_message_inbox_0", R.layout.row_message_inbox);
      sKeys.put("layout/row_schedule_list_0", R.layout.row_schedule_list);
      sKeys.put("layout/row_tamplate_itinarary_0", R.layout.row_tamplate_itinarary);
      sKeys.put("layout/row_team_list_0", R.layout.row_team_list);
      sKeys.put("layout/schedule_details_activity_0", R.layout.schedule_details_activity);
      // Entry order here has no effect on lookups, but keeping it alphabetical like the other
      // tables makes it easier to confirm that all three lists name the same 38 layouts.
      sKeys.put("layout/teams_data_dialog_0", R.layout.teams_data_dialog);
    }
  }
}
