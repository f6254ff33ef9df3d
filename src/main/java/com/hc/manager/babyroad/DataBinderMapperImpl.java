/*
 * Turns inflated layouts into their generated binding objects. A static table built at class load
 * maps each layout resource id to a dense local code from 1 to 24. getDataBinder uses that code to
 * pick a case, checks that the root view's tag holds the expected string, and constructs the
 * matching binding class. getLayoutId does the reverse lookup from a tag string back to a resource
 * id, and convertBrIdToString names binding variable ids. collectDependencies hands the
 * data-binding framework the base adapters mapper so that its layouts can be resolved as well.
 */
package com.hc.manager.babyroad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.databinding.ActivityDayBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityEditBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityLoginBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityMainBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityMessageBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityNoticeBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityNoticeInfoBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityPayBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityPointPayBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityPointQuestionBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityPointShopBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityPointShopCardInfoBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityProtectBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityQuestionBindingImpl;
import com.hc.manager.babyroad.databinding.ActivitySeriesBindingImpl;
import com.hc.manager.babyroad.databinding.ActivitySettingBindingImpl;
import com.hc.manager.babyroad.databinding.ActivitySignBindingImpl;
import com.hc.manager.babyroad.databinding.ActivityWelcomeBindingImpl;
import com.hc.manager.babyroad.databinding.DialogLogoffBindingImpl;
import com.hc.manager.babyroad.databinding.DialogPayBindingImpl;
import com.hc.manager.babyroad.databinding.FragmentHomeBindingImpl;
import com.hc.manager.babyroad.databinding.FragmentLineBindingImpl;
import com.hc.manager.babyroad.databinding.FragmentMineBindingImpl;
import com.hc.manager.babyroad.databinding.NetworkStateItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every lookup reads static tables, so any number of instances behave
 * the same and share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 24 with no gaps, and 0 is never used. That matters because
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not a layout of this
   * module".
   */
  private static final int LAYOUT_ACTIVITYDAY = 1;

  private static final int LAYOUT_ACTIVITYEDIT = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMESSAGE = 5;

  private static final int LAYOUT_ACTIVITYNOTICE = 6;

  private static final int LAYOUT_ACTIVITYNOTICEINFO = 7;

  private static final int LAYOUT_ACTIVITYPAY = 8;

  private static final int LAYOUT_ACTIVITYPOINTPAY = 9;

  private static final int LAYOUT_ACTIVITYPOINTQUESTION = 10;

  private static final int LAYOUT_ACTIVITYPOINTSHOP = 11;

  private static final int LAYOUT_ACTIVITYPOINTSHOPCARDINFO = 12;

  private static final int LAYOUT_ACTIVITYPROTECT = 13;

  private static final int LAYOUT_ACTIVITYQUESTION = 14;

  private static final int LAYOUT_ACTIVITYSERIES = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSIGN = 17;

  private static final int LAYOUT_ACTIVITYWELCOME = 18;

  private static final int LAYOUT_DIALOGLOGOFF = 19;

  private static final int LAYOUT_DIALOGPAY = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTLINE = 22;

  private static final int LAYOUT_FRAGMENTMINE = 23;

  private static final int LAYOUT_NETWORKSTATEITEM = 24;

  /**
   * Keyed by layout resource id, with the local code as the value. The initial capacity of 24
   * matches the number of puts below, so the array does not grow during class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs a layout with the constant of the same name. Adding a layout needs a new
    // constant, a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it
    // will not be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day, LAYOUT_ACTIVITYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_info, LAYOUT_ACTIVITYNOTICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_pay, LAYOUT_ACTIVITYPOINTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_question, LAYOUT_ACTIVITYPOINTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_shop, LAYOUT_ACTIVITYPOINTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_shop_card_info, LAYOUT_ACTIVITYPOINTSHOPCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protect, LAYOUT_ACTIVITYPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series, LAYOUT_ACTIVITYSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logoff, LAYOUT_DIALOGLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line, LAYOUT_FRAGMENTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_state_item, LAYOUT_NETWORKSTATEITEM);
  }

  /**
   * Single-root variant. It returns a binding for a known layout, throws on a missing or
   * mismatched tag, and returns null for any layout id this table does not hold.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, because SparseIntArray.get with
    // no default returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips all tag checks for foreign layouts, so they fall through to the null return. The
    // framework can then try the mappers from collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A null tag on one of this
      // module's layouts is treated as a hard error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string, using equals on the literal so a
      // non-String tag just fails the match. For example, a layoutId registered as activity_day
      // gives local code 1; a tag of "layout/activity_day_0" builds ActivityDayBindingImpl, while
      // any other tag throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDAY: {
          // The string must be identical to the key stored for activity_day in
          // InnerLayoutIdLookup, so that getLayoutId and this method agree on the same tag.
          if ("layout/activity_day_0".equals(tag)) {
            return new ActivityDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEINFO: {
          if ("layout/activity_notice_info_0".equals(tag)) {
            return new ActivityNoticeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTPAY: {
          if ("layout/activity_point_pay_0".equals(tag)) {
            return new ActivityPointPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTQUESTION: {
          if ("layout/activity_point_question_0".equals(tag)) {
            return new ActivityPointQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSHOP: {
          if ("layout/activity_point_shop_0".equals(tag)) {
            return new ActivityPointShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSHOPCARDINFO: {
          if ("layout/activity_point_shop_card_info_0".equals(tag)) {
            return new ActivityPointShopCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_shop_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTECT: {
          if ("layout/activity_protect_0".equals(tag)) {
            return new ActivityProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIES: {
          if ("layout/activity_series_0".equals(tag)) {
            return new ActivitySeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOFF: {
          if ("layout/dialog_logoff_0".equals(tag)) {
            return new DialogLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logoff is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINE: {
          if ("layout/fragment_line_0".equals(tag)) {
            return new FragmentLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // The last case; its local code 24 equals the capacity given to both lookup tables.
        case  LAYOUT_NETWORKSTATEITEM: {
          if ("layout/network_state_item_0".equals(tag)) {
            return new NetworkStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_state_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null straight away for a null or empty array, so views[0] is
   * read only when at least one view exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-code translation as the single-view method, with 0 again marking a
    // foreign layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other roots in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first view is an error, not
      // a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known id whose first view has a tag still leaves the switch and
      // returns null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id, returning 0 for null or for any tag not
   * registered in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the HashMap lookup so a null tag gives 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers class initialization of InnerLayoutIdLookup, which fills its
    // map before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value was found; a missing key gives null, which is turned into 0
    // instead of unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. Only id 0 is registered, so every other id gives null, which
   * SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with a new base adapters mapper on every call. The framework can consult
   * it for layout ids this class returns null for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose static block runs on first access, so the id-to-name table is built only
   * when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Registers the single known variable id, 0, under the name "_all", matching BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder for the tag-to-resource-id map, initialized lazily on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 24 covers the 24 entries put below, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must equal, character for character, the tag string checked in the matching
      // getDataBinder case. A mismatch would let getLayoutId return an id whose binding then fails
      // the tag check and throws.
      sKeys.put("layout/activity_day_0", com.hc.manager.babyroad.R.layout.activity_day);
      sKeys.put("layout/activity_edit_0", com.hc.manager.babyroad.R.layout.activity_edit);
      sKeys.put("layout/activity_login_0", com.hc.manager.babyroad.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.hc.manager.babyroad.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.hc.manager.babyroad.R.layout.activity_message);
      sKeys.put("layout/activity_notice_0", com.hc.manager.babyroad.R.layout.activity_notice);
      sKeys.put("layout/activity_notice_info_0", com.hc.manager.babyroad.R.layout.activity_notice_info);
      sKeys.put("layout/activity_pay_0", com.hc.manager.babyroad.R.layout.activity_pay);
      sKeys.put("layout/activity_point_pay_0", com.hc.manager.babyroad.R.layout.activity_point_pay);
      sKeys.put("layout/activity_point_question_0", com.hc.manager.babyroad.R.layout.activity_point_question);
      sKeys.put("layout/activity_point_shop_0", com.hc.manager.babyroad.R.layout.activity_point_shop);
      sKeys.put("layout/activity_point_shop_card_info_0", com.hc.manager.babyroad.R.layout.activity_point_shop_card_info);
      sKeys.put("layout/activity_protect_0", com.hc.manager.babyroad.R.layout.activity_protect);
      sKeys.put("layout/activity_question_0", com.hc.manager.babyroad.R.layout.activity_question);
      sKeys.put("layout/activity_series_0", com.hc.manager.babyroad.R.layout.activity_series);
      sKeys.put("layout/activity_setting_0", com.hc.manager.babyroad.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_0", com.hc.manager.babyroad.R.layout.activity_sign);
      sKeys.put("layout/activity_welcome_0", com.hc.manager.babyroad.R.layout.activity_welcome);
      sKeys.put("layout/dialog_logoff_0", com.hc.manager.babyroad.R.layout.dialog_logoff);
      sKeys.put("layout/dialog_pay_0", com.hc.manager.babyroad.R.layout.dialog_pay);
      sKeys.put("layout/fragment_home_0", com.hc.manager.babyroad.R.layout.fragment_home);
      sKeys.put("layout/fragment_line_0", com.hc.manager.babyroad.R.layout.fragment_line);
      sKeys.put("layout/fragment_mine_0", com.hc.manager.babyroad.R.layout.fragment_mine);
      sKeys.put("layout/network_state_item_0", com.hc.manager.babyroad.R.layout.network_state_item);
    }
  }
}
