/*
 * Resolves an inflated layout's root view to its typed binding object for the Android data binding
 * library. A layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal
 * number from 1 to 82. getDataBinder then requires a non-null view tag and picks one of two switch
 * methods by the number's block of fifty. The chosen case checks that the tag equals that layout's
 * own "layout/<name>_0" string before it constructs the binding. getLayoutId runs the reverse
 * path, from such a tag string back to the resource id, through a map built on first use, while
 * convertBrIdToString and collectDependencies answer the remaining mapper queries.
 */
package com.example.society;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.society.databinding.ActionScrollRecBindingImpl;
import com.example.society.databinding.ActionSeptalLine15BindingImpl;
import com.example.society.databinding.ActionSeptalLine1BindingImpl;
import com.example.society.databinding.ActionbarOneBindingImpl;
import com.example.society.databinding.ActivityAuthenticBindingImpl;
import com.example.society.databinding.ActivityCertificateBindingImpl;
import com.example.society.databinding.ActivityCertificateSuccessBindingImpl;
import com.example.society.databinding.ActivityCommunityDiscussBindingImpl;
import com.example.society.databinding.ActivityCommunityDynamicBindingImpl;
import com.example.society.databinding.ActivityCommunityMyBindingImpl;
import com.example.society.databinding.ActivityComplainlistBindingImpl;
import com.example.society.databinding.ActivityFaceBindingImpl;
import com.example.society.databinding.ActivityFeedbackBindingImpl;
import com.example.society.databinding.ActivityGuidanceBindingImpl;
import com.example.society.databinding.ActivityIdcardAddBindingImpl;
import com.example.society.databinding.ActivityLoginBindingImpl;
import com.example.society.databinding.ActivityLoginNewBindingImpl;
import com.example.society.databinding.ActivityMainBindingImpl;
import com.example.society.databinding.ActivityMessagedetailsBindingImpl;
import com.example.society.databinding.ActivityMessagelistBindingImpl;
import com.example.society.databinding.ActivityNewsBindingImpl;
import com.example.society.databinding.ActivityPublishNewDynamicBindingImpl;
import com.example.society.databinding.ActivityQuestionBindingImpl;
import com.example.society.databinding.ActivityQuestionOneBindingImpl;
import com.example.society.databinding.ActivityRecBindingImpl;
import com.example.society.databinding.ActivityRegisterBindingImpl;
import com.example.society.databinding.ActivitySearchCommunityBindingImpl;
import com.example.society.databinding.ActivitySearchCommunityNameBindingImpl;
import com.example.society.databinding.ActivitySettingBindingImpl;
import com.example.society.databinding.ActivitySplashBindingImpl;
import com.example.society.databinding.ActivityStatisticAnalysisBindingImpl;
import com.example.society.databinding.ActivityStatisticFaceBindingImpl;
import com.example.society.databinding.ActivityStatisticanalysischildBindingImpl;
import com.example.society.databinding.ActivityStatisticsaveBindingImpl;
import com.example.society.databinding.ActivityVersionsBindingImpl;
import com.example.society.databinding.ActivityWebBindingImpl;
import com.example.society.databinding.ActivtiyChangeNameBindingImpl;
import com.example.society.databinding.ActivtiyChangePasswordBindingImpl;
import com.example.society.databinding.ActivtiyChangePhoneBindingImpl;
import com.example.society.databinding.Adapter1ImgBindingImpl;
import com.example.society.databinding.AdapterCertificationBindingImpl;
import com.example.society.databinding.AdapterCommunityItemBindingImpl;
import com.example.society.databinding.AdapterComplainlistBindingImpl;
import com.example.society.databinding.AdapterConsultChildItemBindingImpl;
import com.example.society.databinding.AdapterDialogTwoBindingImpl;
import com.example.society.databinding.AdapterDynamiclistBindingImpl;
import com.example.society.databinding.AdapterHeadStatisBindingImpl;
import com.example.society.databinding.AdapterHomeBannerBindingImpl;
import com.example.society.databinding.AdapterHomeThreeNewOneBindingImpl;
import com.example.society.databinding.AdapterHomeThreeNewThreeBindingImpl;
import com.example.society.databinding.AdapterHomeThreeNewTwoBindingImpl;
import com.example.society.databinding.AdapterStatisticAnalysisBindingImpl;
import com.example.society.databinding.AdapterTostatisticsBindingImpl;
import com.example.society.databinding.Communityf1AdapterBindingImpl;
import com.example.society.databinding.Communityf1HeaderAdapterBindingImpl;
import com.example.society.databinding.ConsultActivityBindingImpl;
import com.example.society.databinding.ConsultChildBindingImpl;
import com.example.society.databinding.DialogUpdateBindingImpl;
import com.example.society.databinding.EmptyBindingImpl;
import com.example.society.databinding.FeedbacklistAdapterBindingImpl;
import com.example.society.databinding.FragHomeBindingImpl;
import com.example.society.databinding.FragentCommunityf2ChlidBindingImpl;
import com.example.society.databinding.FragmentCertificationBindingImpl;
import com.example.society.databinding.FragmentCommunityBindingImpl;
import com.example.society.databinding.FragmentCommunityF1HeaderBindingImpl;
import com.example.society.databinding.FragmentCommunityf2BindingImpl;
import com.example.society.databinding.FragmentF1CommunityBindingImpl;
import com.example.society.databinding.FragmentHomeBindingImpl;
import com.example.society.databinding.FragmentMyBindingImpl;
import com.example.society.databinding.FragmentShopBindingImpl;
import com.example.society.databinding.Home7AdapterBindingImpl;
import com.example.society.databinding.HomeBannerBindingImpl;
import com.example.society.databinding.HomeFragmentFiveBindingImpl;
import com.example.society.databinding.HomeThreeStatisticsBindingImpl;
import com.example.society.databinding.ItemAdapterDiscussBindingImpl;
import com.example.society.databinding.ItemAdapterDiscussChildBindingImpl;
import com.example.society.databinding.ItemDiscussFooterBindingImpl;
import com.example.society.databinding.ItemHomeSixBindingImpl;
import com.example.society.databinding.ItemHomeTwoBindingImpl;
import com.example.society.databinding.MessagelistpagerchildChildBindingImpl;
import com.example.society.databinding.MsgAdapterBindingImpl;
import com.example.society.databinding.TitlefourBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and has no instance fields, so every instance answers every query the
 * same way and instances can be created freely. The single-view getDataBinder and getLayoutId both
 * depend on the same set of tag strings: the literals in the case blocks and the keys in
 * InnerLayoutIdLookup must stay identical for the two paths to agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 upward without gaps. Zero is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any result not above 0 as an unknown
   * layout. A new layout must take the next free number, 83. That number gives (83 - 1) / 50 = 1,
   * so it belongs in internalGetViewDataBinding1, which handles numbers up to 100.
   */
  private static final int LAYOUT_ACTIONSCROLLREC = 1;

  private static final int LAYOUT_ACTIONSEPTALLINE1 = 2;

  private static final int LAYOUT_ACTIONSEPTALLINE15 = 3;

  private static final int LAYOUT_ACTIONBARONE = 4;

  private static final int LAYOUT_ACTIVITYAUTHENTIC = 5;

  private static final int LAYOUT_ACTIVITYCERTIFICATE = 6;

  private static final int LAYOUT_ACTIVITYCERTIFICATESUCCESS = 7;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDISCUSS = 8;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDYNAMIC = 9;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMY = 10;

  private static final int LAYOUT_ACTIVITYCOMPLAINLIST = 11;

  private static final int LAYOUT_ACTIVITYFACE = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYGUIDANCE = 14;

  private static final int LAYOUT_ACTIVITYIDCARDADD = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 19;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 20;

  private static final int LAYOUT_ACTIVITYNEWS = 21;

  private static final int LAYOUT_ACTIVITYPUBLISHNEWDYNAMIC = 22;

  private static final int LAYOUT_ACTIVITYQUESTION = 23;

  private static final int LAYOUT_ACTIVITYQUESTIONONE = 24;

  private static final int LAYOUT_ACTIVITYREC = 25;

  private static final int LAYOUT_ACTIVITYREGISTER = 26;

  private static final int LAYOUT_ACTIVITYSEARCHCOMMUNITY = 27;

  private static final int LAYOUT_ACTIVITYSEARCHCOMMUNITYNAME = 28;

  private static final int LAYOUT_ACTIVITYSETTING = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYSTATISTICANALYSIS = 31;

  private static final int LAYOUT_ACTIVITYSTATISTICFACE = 32;

  /**
   * Numbering follows the resource names, not the constant names: "activity_statistic_face" sorts
   * before "activity_statisticanalysischild" because '_' (95) is below 'a' (97). That is why this
   * constant gets 33, after STATISTICFACE at 32, even though its own name would sort earlier.
   */
  private static final int LAYOUT_ACTIVITYSTATISTICANALYSISCHILD = 33;

  private static final int LAYOUT_ACTIVITYSTATISTICSAVE = 34;

  private static final int LAYOUT_ACTIVITYVERSIONS = 35;

  private static final int LAYOUT_ACTIVITYWEB = 36;

  private static final int LAYOUT_ACTIVTIYCHANGENAME = 37;

  private static final int LAYOUT_ACTIVTIYCHANGEPASSWORD = 38;

  private static final int LAYOUT_ACTIVTIYCHANGEPHONE = 39;

  /**
   * Number 40 comes before adapter_certification at 41 because in "adapter1_img" the character '1'
   * (49) sorts below the '_' (95) in "adapter_".
   */
  private static final int LAYOUT_ADAPTER1IMG = 40;

  private static final int LAYOUT_ADAPTERCERTIFICATION = 41;

  private static final int LAYOUT_ADAPTERCOMMUNITYITEM = 42;

  private static final int LAYOUT_ADAPTERCOMPLAINLIST = 43;

  private static final int LAYOUT_ADAPTERCONSULTCHILDITEM = 44;

  private static final int LAYOUT_ADAPTERDIALOGTWO = 45;

  private static final int LAYOUT_ADAPTERDYNAMICLIST = 46;

  private static final int LAYOUT_ADAPTERHEADSTATIS = 47;

  private static final int LAYOUT_ADAPTERHOMEBANNER = 48;

  private static final int LAYOUT_ADAPTERHOMETHREENEWONE = 49;

  /**
   * This is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0, while
   * the next constant gives (51 - 1) / 50 = 1. If a layout is renumbered across this boundary, its
   * case must move between the two switch methods. Otherwise getDataBinder reaches a switch with
   * no matching case and returns null for a known layout.
   */
  private static final int LAYOUT_ADAPTERHOMETHREENEWTHREE = 50;

  /**
   * First number of the second block. internalGetViewDataBinding1 owns 51 through 100, of which
   * only 51 to 82 are in use.
   */
  private static final int LAYOUT_ADAPTERHOMETHREENEWTWO = 51;

  private static final int LAYOUT_ADAPTERSTATISTICANALYSIS = 52;

  private static final int LAYOUT_ADAPTERTOSTATISTICS = 53;

  private static final int LAYOUT_COMMUNITYF1ADAPTER = 54;

  private static final int LAYOUT_COMMUNITYF1HEADERADAPTER = 55;

  private static final int LAYOUT_CONSULTACTIVITY = 56;

  private static final int LAYOUT_CONSULTCHILD = 57;

  private static final int LAYOUT_DIALOGUPDATE = 58;

  private static final int LAYOUT_EMPTY = 59;

  private static final int LAYOUT_FEEDBACKLISTADAPTER = 60;

  private static final int LAYOUT_FRAGHOME = 61;

  /**
   * "frag_home" (61) sorts before "fragent_…" (62) because '_' is below 'e', and "fragent" sorts
   * before every "fragment_…" name because 'e' is below 'm'. That places this layout between the
   * two groups.
   */
  private static final int LAYOUT_FRAGENTCOMMUNITYF2CHLID = 62;

  private static final int LAYOUT_FRAGMENTCERTIFICATION = 63;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 64;

  private static final int LAYOUT_FRAGMENTCOMMUNITYF1HEADER = 65;

  private static final int LAYOUT_FRAGMENTCOMMUNITYF2 = 66;

  private static final int LAYOUT_FRAGMENTF1COMMUNITY = 67;

  private static final int LAYOUT_FRAGMENTHOME = 68;

  private static final int LAYOUT_FRAGMENTMY = 69;

  private static final int LAYOUT_FRAGMENTSHOP = 70;

  private static final int LAYOUT_HOME7ADAPTER = 71;

  private static final int LAYOUT_HOMEBANNER = 72;

  private static final int LAYOUT_HOMEFRAGMENTFIVE = 73;

  private static final int LAYOUT_HOMETHREESTATISTICS = 74;

  private static final int LAYOUT_ITEMADAPTERDISCUSS = 75;

  private static final int LAYOUT_ITEMADAPTERDISCUSSCHILD = 76;

  private static final int LAYOUT_ITEMDISCUSSFOOTER = 77;

  private static final int LAYOUT_ITEMHOMESIX = 78;

  private static final int LAYOUT_ITEMHOMETWO = 79;

  private static final int LAYOUT_MESSAGELISTPAGERCHILDCHILD = 80;

  private static final int LAYOUT_MSGADAPTER = 81;

  /**
   * Highest internal number in use. Both lookup tables below are given an initial capacity of 82,
   * one slot per constant.
   */
  private static final int LAYOUT_TITLEFOUR = 82;

  /**
   * Maps an R.layout resource id to the internal number above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a miss costs the same as a hit and yields 0. The
   * capacity of 82 matches the 82 puts in the static block, so the backing arrays do not need to
   * grow while they are being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Runs once during class initialisation, before any method of this class can run, so the table
    // is always complete when getDataBinder reads it. If two puts used the same key, the later
    // value would replace the earlier one and the first layout would become unreachable through
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_scroll_rec, LAYOUT_ACTIONSCROLLREC);
    // The order of these puts has no effect on lookup, because SparseIntArray inserts each key at
    // its sorted position by resource id. Keeping the puts in the same order as the constants only
    // makes the pairing easy to check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_septal_line1, LAYOUT_ACTIONSEPTALLINE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_septal_line15, LAYOUT_ACTIONSEPTALLINE15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_one, LAYOUT_ACTIONBARONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentic, LAYOUT_ACTIVITYAUTHENTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_success, LAYOUT_ACTIVITYCERTIFICATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_discuss, LAYOUT_ACTIVITYCOMMUNITYDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_dynamic, LAYOUT_ACTIVITYCOMMUNITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_my, LAYOUT_ACTIVITYCOMMUNITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complainlist, LAYOUT_ACTIVITYCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face, LAYOUT_ACTIVITYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidance, LAYOUT_ACTIVITYGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard_add, LAYOUT_ACTIVITYIDCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messagedetails, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messagelist, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_new_dynamic, LAYOUT_ACTIVITYPUBLISHNEWDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_one, LAYOUT_ACTIVITYQUESTIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec, LAYOUT_ACTIVITYREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_community, LAYOUT_ACTIVITYSEARCHCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_community_name, LAYOUT_ACTIVITYSEARCHCOMMUNITYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic_analysis, LAYOUT_ACTIVITYSTATISTICANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic_face, LAYOUT_ACTIVITYSTATISTICFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statisticanalysischild, LAYOUT_ACTIVITYSTATISTICANALYSISCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statisticsave, LAYOUT_ACTIVITYSTATISTICSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_versions, LAYOUT_ACTIVITYVERSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_change_name, LAYOUT_ACTIVTIYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_change_password, LAYOUT_ACTIVTIYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_change_phone, LAYOUT_ACTIVTIYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter1_img, LAYOUT_ADAPTER1IMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_certification, LAYOUT_ADAPTERCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_community_item, LAYOUT_ADAPTERCOMMUNITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_complainlist, LAYOUT_ADAPTERCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consult_child_item, LAYOUT_ADAPTERCONSULTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dialog_two, LAYOUT_ADAPTERDIALOGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dynamiclist, LAYOUT_ADAPTERDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_head_statis, LAYOUT_ADAPTERHEADSTATIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_banner, LAYOUT_ADAPTERHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_three_new_one, LAYOUT_ADAPTERHOMETHREENEWONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_three_new_three, LAYOUT_ADAPTERHOMETHREENEWTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_three_new_two, LAYOUT_ADAPTERHOMETHREENEWTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_statistic_analysis, LAYOUT_ADAPTERSTATISTICANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tostatistics, LAYOUT_ADAPTERTOSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communityf1_adapter, LAYOUT_COMMUNITYF1ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communityf1_header_adapter, LAYOUT_COMMUNITYF1HEADERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_activity, LAYOUT_CONSULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_child, LAYOUT_CONSULTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    // The layout named empty gets no special handling: it is registered like every other layout
    // and later still needs its own tag, "layout/empty_0", to produce a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty, LAYOUT_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedbacklist_adapter, LAYOUT_FEEDBACKLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragent_communityf2_chlid, LAYOUT_FRAGENTCOMMUNITYF2CHLID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification, LAYOUT_FRAGMENTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_f1_header, LAYOUT_FRAGMENTCOMMUNITYF1HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communityf2, LAYOUT_FRAGMENTCOMMUNITYF2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_f1_community, LAYOUT_FRAGMENTF1COMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_7_adapter, LAYOUT_HOME7ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner, LAYOUT_HOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_five, LAYOUT_HOMEFRAGMENTFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_three_statistics, LAYOUT_HOMETHREESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_discuss, LAYOUT_ITEMADAPTERDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_discuss_child, LAYOUT_ITEMADAPTERDISCUSSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discuss_footer, LAYOUT_ITEMDISCUSSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_six, LAYOUT_ITEMHOMESIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_two, LAYOUT_ITEMHOMETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messagelistpagerchild_child, LAYOUT_MESSAGELISTPAGERCHILDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_adapter, LAYOUT_MSGADAPTER);
    // Last of the 82 puts. Each internal number from 1 to 82 appears as a value exactly once,
    // which is what lets the two switch methods between them cover every value this table can
    // return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlefour, LAYOUT_TITLEFOUR);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the view tag with the single tag string
   * that its layout's root carries, then builds the matching binding class from the component and
   * the root view. A tag that differs raises IllegalArgumentException naming the layout and the
   * received tag, rather than returning null. Numbers without a case leave the switch and reach
   * the final return.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block ends in either return or throw, so no case can fall through into the next
    // one even though there are no break statements.
    switch(internalId) {
      // The string literal is the receiver of equals, so the comparison cannot throw on a null
      // tag, although getDataBinder has already rejected null. For example, a root with tag
      // "layout/action_scroll_rec_0" yields an ActionScrollRecBindingImpl. The same layout id with
      // a tag such as "layout/activity_main_0" throws instead.
      case  LAYOUT_ACTIONSCROLLREC: {
        if ("layout/action_scroll_rec_0".equals(tag)) {
          return new ActionScrollRecBindingImpl(component, view);
        }
        // Concatenation prints the tag through its toString. The exception text therefore shows
        // both which layout was expected and which marker the view actually carried.
        throw new IllegalArgumentException("The tag for action_scroll_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONSEPTALLINE1: {
        if ("layout/action_septal_line1_0".equals(tag)) {
          return new ActionSeptalLine1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_septal_line1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONSEPTALLINE15: {
        if ("layout/action_septal_line15_0".equals(tag)) {
          return new ActionSeptalLine15BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_septal_line15 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARONE: {
        if ("layout/actionbar_one_0".equals(tag)) {
          return new ActionbarOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTIC: {
        if ("layout/activity_authentic_0".equals(tag)) {
          return new ActivityAuthenticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATE: {
        if ("layout/activity_certificate_0".equals(tag)) {
          return new ActivityCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATESUCCESS: {
        if ("layout/activity_certificate_success_0".equals(tag)) {
          return new ActivityCertificateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYDISCUSS: {
        if ("layout/activity_community_discuss_0".equals(tag)) {
          return new ActivityCommunityDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYDYNAMIC: {
        if ("layout/activity_community_dynamic_0".equals(tag)) {
          return new ActivityCommunityDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYMY: {
        if ("layout/activity_community_my_0".equals(tag)) {
          return new ActivityCommunityMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINLIST: {
        if ("layout/activity_complainlist_0".equals(tag)) {
          return new ActivityComplainlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complainlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACE: {
        if ("layout/activity_face_0".equals(tag)) {
          return new ActivityFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDANCE: {
        if ("layout/activity_guidance_0".equals(tag)) {
          return new ActivityGuidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guidance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDCARDADD: {
        if ("layout/activity_idcard_add_0".equals(tag)) {
          return new ActivityIdcardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idcard_add is invalid. Received: " + tag);
      }
      // activity_login (16) and activity_login_new (17) are separate layouts with separate
      // numbers, tags and binding classes. A view from one never satisfies the other's tag check,
      // because equals compares the whole string and not a prefix.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
        if ("layout/activity_messagedetails_0".equals(tag)) {
          return new ActivityMessagedetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messagedetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_messagelist_0".equals(tag)) {
          return new ActivityMessagelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messagelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHNEWDYNAMIC: {
        if ("layout/activity_publish_new_dynamic_0".equals(tag)) {
          return new ActivityPublishNewDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_new_dynamic is invalid. Received: " + tag);
      }
      // activity_question (23) and activity_question_one (24) are likewise distinct. The tag
      // "layout/activity_question_one_0" does not match here, and this case throws if it receives
      // it.
      case  LAYOUT_ACTIVITYQUESTION: {
        if ("layout/activity_question_0".equals(tag)) {
          return new ActivityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONONE: {
        if ("layout/activity_question_one_0".equals(tag)) {
          return new ActivityQuestionOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREC: {
        if ("layout/activity_rec_0".equals(tag)) {
          return new ActivityRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCOMMUNITY: {
        if ("layout/activity_search_community_0".equals(tag)) {
          return new ActivitySearchCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCOMMUNITYNAME: {
        if ("layout/activity_search_community_name_0".equals(tag)) {
          return new ActivitySearchCommunityNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_community_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICANALYSIS: {
        if ("layout/activity_statistic_analysis_0".equals(tag)) {
          return new ActivityStatisticAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistic_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICFACE: {
        if ("layout/activity_statistic_face_0".equals(tag)) {
          return new ActivityStatisticFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistic_face is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICANALYSISCHILD: {
        if ("layout/activity_statisticanalysischild_0".equals(tag)) {
          return new ActivityStatisticanalysischildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statisticanalysischild is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICSAVE: {
        if ("layout/activity_statisticsave_0".equals(tag)) {
          return new ActivityStatisticsaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statisticsave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSIONS: {
        if ("layout/activity_versions_0".equals(tag)) {
          return new ActivityVersionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_versions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // The spelling "activtiy" must be identical in the constant, the R.layout field, this tag
      // literal and the key in InnerLayoutIdLookup. equals is exact and case-sensitive, so
      // correcting the spelling in only one place makes this case throw for every such view.
      case  LAYOUT_ACTIVTIYCHANGENAME: {
        if ("layout/activtiy_change_name_0".equals(tag)) {
          return new ActivtiyChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activtiy_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVTIYCHANGEPASSWORD: {
        if ("layout/activtiy_change_password_0".equals(tag)) {
          return new ActivtiyChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activtiy_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVTIYCHANGEPHONE: {
        if ("layout/activtiy_change_phone_0".equals(tag)) {
          return new ActivtiyChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activtiy_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTER1IMG: {
        if ("layout/adapter1_img_0".equals(tag)) {
          return new Adapter1ImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter1_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCERTIFICATION: {
        if ("layout/adapter_certification_0".equals(tag)) {
          return new AdapterCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOMMUNITYITEM: {
        if ("layout/adapter_community_item_0".equals(tag)) {
          return new AdapterCommunityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_community_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOMPLAINLIST: {
        if ("layout/adapter_complainlist_0".equals(tag)) {
          return new AdapterComplainlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_complainlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCONSULTCHILDITEM: {
        if ("layout/adapter_consult_child_item_0".equals(tag)) {
          return new AdapterConsultChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_consult_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDIALOGTWO: {
        if ("layout/adapter_dialog_two_0".equals(tag)) {
          return new AdapterDialogTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dialog_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDYNAMICLIST: {
        if ("layout/adapter_dynamiclist_0".equals(tag)) {
          return new AdapterDynamiclistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dynamiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHEADSTATIS: {
        if ("layout/adapter_head_statis_0".equals(tag)) {
          return new AdapterHeadStatisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_head_statis is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEBANNER: {
        if ("layout/adapter_home_banner_0".equals(tag)) {
          return new AdapterHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMETHREENEWONE: {
        if ("layout/adapter_home_three_new_one_0".equals(tag)) {
          return new AdapterHomeThreeNewOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_three_new_one is invalid. Received: " + tag);
      }
      // Last case of the first block. Numbers 1 through 50 each have exactly one case in this
      // switch.
      case  LAYOUT_ADAPTERHOMETHREENEWTHREE: {
        if ("layout/adapter_home_three_new_three_0".equals(tag)) {
          return new AdapterHomeThreeNewThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_three_new_three is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers this switch has no case for. getDataBinder never passes such
    // numbers here, because it sends 51 and above to the other method. Any null returned here
    // would be passed back to the caller unchanged.
    return null;
  }

  /**
   * Handles internal numbers 51 to 82 in the same way as internalGetViewDataBinding0. It compares
   * the tag, builds the binding on a match and throws IllegalArgumentException on a mismatch.
   * Splitting the cases across two methods keeps each switch to a block of fifty numbers. The
   * caller chooses between the two methods with the same (id - 1) / 50 formula.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first value for which (id - 1) / 50 equals 1.
      case  LAYOUT_ADAPTERHOMETHREENEWTWO: {
        if ("layout/adapter_home_three_new_two_0".equals(tag)) {
          return new AdapterHomeThreeNewTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_three_new_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTATISTICANALYSIS: {
        if ("layout/adapter_statistic_analysis_0".equals(tag)) {
          return new AdapterStatisticAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_statistic_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTOSTATISTICS: {
        if ("layout/adapter_tostatistics_0".equals(tag)) {
          return new AdapterTostatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tostatistics is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYF1ADAPTER: {
        if ("layout/communityf1_adapter_0".equals(tag)) {
          return new Communityf1AdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communityf1_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYF1HEADERADAPTER: {
        if ("layout/communityf1_header_adapter_0".equals(tag)) {
          return new Communityf1HeaderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communityf1_header_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSULTACTIVITY: {
        if ("layout/consult_activity_0".equals(tag)) {
          return new ConsultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSULTCHILD: {
        if ("layout/consult_child_0".equals(tag)) {
          return new ConsultChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_child is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTY: {
        if ("layout/empty_0".equals(tag)) {
          return new EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKLISTADAPTER: {
        if ("layout/feedbacklist_adapter_0".equals(tag)) {
          return new FeedbacklistAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedbacklist_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOME: {
        if ("layout/frag_home_0".equals(tag)) {
          return new FragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGENTCOMMUNITYF2CHLID: {
        if ("layout/fragent_communityf2_chlid_0".equals(tag)) {
          return new FragentCommunityf2ChlidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragent_communityf2_chlid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTIFICATION: {
        if ("layout/fragment_certification_0".equals(tag)) {
          return new FragmentCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYF1HEADER: {
        if ("layout/fragment_community_f1_header_0".equals(tag)) {
          return new FragmentCommunityF1HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_f1_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYF2: {
        if ("layout/fragment_communityf2_0".equals(tag)) {
          return new FragmentCommunityf2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communityf2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTF1COMMUNITY: {
        if ("layout/fragment_f1_community_0".equals(tag)) {
          return new FragmentF1CommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_f1_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      // The tag and resource name keep the underscores around 7 ("home_7_adapter"), while the
      // class name Home7AdapterBindingImpl drops them. Only the tag literal takes part in the
      // comparison.
      case  LAYOUT_HOME7ADAPTER: {
        if ("layout/home_7_adapter_0".equals(tag)) {
          return new Home7AdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_7_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBANNER: {
        if ("layout/home_banner_0".equals(tag)) {
          return new HomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTFIVE: {
        if ("layout/home_fragment_five_0".equals(tag)) {
          return new HomeFragmentFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_five is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETHREESTATISTICS: {
        if ("layout/home_three_statistics_0".equals(tag)) {
          return new HomeThreeStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_three_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADAPTERDISCUSS: {
        if ("layout/item_adapter_discuss_0".equals(tag)) {
          return new ItemAdapterDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADAPTERDISCUSSCHILD: {
        if ("layout/item_adapter_discuss_child_0".equals(tag)) {
          return new ItemAdapterDiscussChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_discuss_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCUSSFOOTER: {
        if ("layout/item_discuss_footer_0".equals(tag)) {
          return new ItemDiscussFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discuss_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESIX: {
        if ("layout/item_home_six_0".equals(tag)) {
          return new ItemHomeSixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_six is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETWO: {
        if ("layout/item_home_two_0".equals(tag)) {
          return new ItemHomeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_two is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGELISTPAGERCHILDCHILD: {
        if ("layout/messagelistpagerchild_child_0".equals(tag)) {
          return new MessagelistpagerchildChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messagelistpagerchild_child is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGADAPTER: {
        if ("layout/msg_adapter_0".equals(tag)) {
          return new MsgAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_adapter is invalid. Received: " + tag);
      }
      // Number 82, the highest in use. (82 - 1) / 50 = 1, which is why this case sits in this
      // method and not in internalGetViewDataBinding0.
      case  LAYOUT_TITLEFOUR: {
        if ("layout/titlefour_0".equals(tag)) {
          return new TitlefourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlefour is invalid. Received: " + tag);
      }
    }
    // As in the first method, this return is reached only for numbers without a case, which
    // getDataBinder does not pass for any value the lookup table can produce.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. For example,
   * R.layout.activity_main maps to 18, the tag check passes, (18 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0, and its case builds an ActivityMainBindingImpl. For a known id
   * this method always returns a binding or throws; null comes only from ids missing from the
   * lookup table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered in this module, including 0 itself, comes back as 0, so the check
    // below sends it straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be present before any case can compare it. A missing tag fails
      // here with a plain RuntimeException, before dispatch, instead of reaching the
      // IllegalArgumentException inside a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the numbers into blocks of fifty: 1 to 50 give 0 and 51 to 100
      // give 1. For example, 50 → 49 / 50 = 0 and 51 → 50 / 50 = 1. The subtraction keeps 50 in
      // the first block, where its case is, instead of pushing it into the second.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Every known number returns from inside the switch
    // or throws before getting here.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views. A null or empty array returns null
   * at once. For a known layout id it checks that the first view carries a tag and throws if that
   * tag is null. Every other path ends in return null, so this overload never constructs a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both conditions are tested before views[0] is read, so the index access below is always in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown id skips the tag check entirely and goes straight to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view path, so a missing tag reports the
        // same way whichever overload was used.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. A null tag and any
   * string not registered both give 0, the same value getDataBinder treats as unknown, so 0 never
   * names a layout. For example, "layout/empty_0" returns R.layout.empty, while "layout/empty_1"
   * returns 0 because only the "_0" forms are registered.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This line is the first access to InnerLayoutIdLookup, and Java initialises a nested class
    // only on first use. Its 82-entry map is therefore built on the first call with a non-null
    // tag, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. The ternary maps a missing key to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup. Only id 0 is registered, so 0
   * returns "_all" and every other id gets SparseArray.get's null. That null is returned as-is,
   * with no substitute and no exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call allocates a new ArrayList sized for two entries, along with fresh instances of both
   * mappers. Nothing is cached between calls, so two calls return different list and mapper
   * objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper is added first and the second library's mapper second.
    // ArrayList keeps this insertion order for the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.purewhite.ywc.purewhitelibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-id table that only convertBrIdToString reads. As a nested static class it
   * is initialised on that method's first call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The only entry. Any id other than 0 has no name in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource map that only getLayoutId reads. Its keys are the same literals the
   * case blocks compare against, so a tag that getLayoutId resolves is exactly the tag that the
   * matching case accepts. Editing a tag in one place but not the other makes getLayoutId and
   * getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 82 rounds up to a
     * 128-slot table with a resize threshold of 96. All 82 entries therefore fit without any
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Lookup uses String.hashCode and equals, so keys must match the view tag character for
      // character, including case and the "_0" suffix. A duplicate key would silently replace the
      // earlier value instead of adding an entry.
      sKeys.put("layout/action_scroll_rec_0", R.layout.action_scroll_rec);
      sKeys.put("layout/action_septal_line1_0", R.layout.action_septal_line1);
      sKeys.put("layout/action_septal_line15_0", R.layout.action_septal_line15);
      sKeys.put("layout/actionbar_one_0", R.layout.actionbar_one);
      sKeys.put("layout/activity_authentic_0", R.layout.activity_authentic);
      sKeys.put("layout/activity_certificate_0", R.layout.activity_certificate);
      sKeys.put("layout/activity_certificate_success_0", R.layout.activity_certificate_success);
      sKeys.put("layout/activity_community_discuss_0", R.layout.activity_community_discuss);
      sKeys.put("layout/activity_community_dynamic_0", R.layout.activity_community_dynamic);
      sKeys.put("layout/activity_community_my_0", R.layout.activity_community_my);
      sKeys.put("layout/activity_complainlist_0", R.layout.activity_complainlist);
      sKeys.put("layout/activity_face_0", R.layout.activity_face);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guidance_0", R.layout.activity_guidance);
      sKeys.put("layout/activity_idcard_add_0", R.layout.activity_idcard_add);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_messagedetails_0", R.layout.activity_messagedetails);
      sKeys.put("layout/activity_messagelist_0", R.layout.activity_messagelist);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_publish_new_dynamic_0", R.layout.activity_publish_new_dynamic);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_question_one_0", R.layout.activity_question_one);
      sKeys.put("layout/activity_rec_0", R.layout.activity_rec);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_community_0", R.layout.activity_search_community);
      sKeys.put("layout/activity_search_community_name_0", R.layout.activity_search_community_name);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_statistic_analysis_0", R.layout.activity_statistic_analysis);
      sKeys.put("layout/activity_statistic_face_0", R.layout.activity_statistic_face);
      sKeys.put("layout/activity_statisticanalysischild_0", R.layout.activity_statisticanalysischild);
      sKeys.put("layout/activity_statisticsave_0", R.layout.activity_statisticsave);
      sKeys.put("layout/activity_versions_0", R.layout.activity_versions);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activtiy_change_name_0", R.layout.activtiy_change_name);
      sKeys.put("layout/activtiy_change_password_0", R.layout.activtiy_change_password);
      sKeys.put("layout/activtiy_change_phone_0", R.layout.activtiy_change_phone);
      sKeys.put("layout/adapter1_img_0", R.layout.adapter1_img);
      sKeys.put("layout/adapter_certification_0", R.layout.adapter_certification);
      sKeys.put("layout/adapter_community_item_0", R.layout.adapter_community_item);
      sKeys.put("layout/adapter_complainlist_0", R.layout.adapter_complainlist);
      sKeys.put("layout/adapter_consult_child_item_0", R.layout.adapter_consult_child_item);
      sKeys.put("layout/adapter_dialog_two_0", R.layout.adapter_dialog_two);
      sKeys.put("layout/adapter_dynamiclist_0", R.layout.adapter_dynamiclist);
      sKeys.put("layout/adapter_head_statis_0", R.layout.adapter_head_statis);
      sKeys.put("layout/adapter_home_banner_0", R.layout.adapter_home_banner);
      sKeys.put("layout/adapter_home_three_new_one_0", R.layout.adapter_home_three_new_one);
      sKeys.put("layout/adapter_home_three_new_three_0", R.layout.adapter_home_three_new_three);
      sKeys.put("layout/adapter_home_three_new_two_0", R.layout.adapter_home_three_new_two);
      sKeys.put("layout/adapter_statistic_analysis_0", R.layout.adapter_statistic_analysis);
      sKeys.put("layout/adapter_tostatistics_0", R.layout.adapter_tostatistics);
      sKeys.put("layout/communityf1_adapter_0", R.layout.communityf1_adapter);
      sKeys.put("layout/communityf1_header_adapter_0", R.layout.communityf1_header_adapter);
      sKeys.put("layout/consult_activity_0", R.layout.consult_activity);
      sKeys.put("layout/consult_child_0", R.layout.consult_child);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/empty_0", R.layout.empty);
      sKeys.put("layout/feedbacklist_adapter_0", R.layout.feedbacklist_adapter);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/fragent_communityf2_chlid_0", R.layout.fragent_communityf2_chlid);
      sKeys.put("layout/fragment_certification_0", R.layout.fragment_certification);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_community_f1_header_0", R.layout.fragment_community_f1_header);
      sKeys.put("layout/fragment_communityf2_0", R.layout.fragment_communityf2);
      sKeys.put("layout/fragment_f1_community_0", R.layout.fragment_f1_community);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/home_7_adapter_0", R.layout.home_7_adapter);
      sKeys.put("layout/home_banner_0", R.layout.home_banner);
      sKeys.put("layout/home_fragment_five_0", R.layout.home_fragment_five);
      sKeys.put("layout/home_three_statistics_0", R.layout.home_three_statistics);
      sKeys.put("layout/item_adapter_discuss_0", R.layout.item_adapter_discuss);
      sKeys.put("layout/item_adapter_discuss_child_0", R.layout.item_adapter_discuss_child);
      sKeys.put("layout/item_discuss_footer_0", R.layout.item_discuss_footer);
      sKeys.put("layout/item_home_six_0", R.layout.item_home_six);
      sKeys.put("layout/item_home_two_0", R.layout.item_home_two);
      sKeys.put("layout/messagelistpagerchild_child_0", R.layout.messagelistpagerchild_child);
      sKeys.put("layout/msg_adapter_0", R.layout.msg_adapter);
      // Last of the 82 entries, one for each constant and each case, so every registered layout
      // can be found from its tag as well as from its resource id.
      sKeys.put("layout/titlefour_0", R.layout.titlefour);
    }
  }
}
