/*
 * Maps layout resources to generated binding classes for the data-binding runtime. A lookup runs
 * in two steps: getLayoutId turns a view tag of the form "layout/<name>_0" into an R.layout id,
 * and getDataBinder turns that id plus a root View into a ViewDataBinding by calling the matching
 * generated class's static bind method. Each method answers with a sentinel for anything it does
 * not list (0 or null), so the two switches have to name the same layouts to stay consistent.
 * convertBrIdToString separately turns a numeric binding property id into its name through a fixed
 * positional array, the only shared static data here.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private with a public no-argument constructor, so only classes in android.databinding
 * can create and call it. It has no instance fields. Each lookup picks its result only from its
 * arguments, the R.layout constants and the static key table in InnerBrLookup, so instances are
 * interchangeable.
 */
class DataBinderMapper {
  /**
   * Because this is a static final int initialized with a literal, it is a constant variable, and
   * javac copies its value into any class that reads it at compile time. Changing it therefore
   * also requires recompiling those classes.
   */
  final static int TARGET_MIN_SDK = 17;
  /**
   * Does nothing beyond creating the object. There is no setup step, so any lookup method may be
   * called right after construction and in any order.
   */
  public DataBinderMapper() {
  }
  /**
   * Turns a layout resource id into a binding for an already inflated root view. The switch picks
   * the generated binding class whose name, in every case below, is the layout name in camel case
   * followed by Binding. It hands the view and component to that class's static bind method and
   * returns the result directly. For example, a layoutId equal to R.layout.activity_login runs
   * ActivityLoginBinding.bind(view, bindingComponent). The method relies only on layoutId and does
   * not check that the view was inflated from that layout.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels in a Java switch must be distinct compile-time constants. This compiles only
    // while every R.layout field used here is a static final int, and two layouts sharing a value
    // would be a compile error. The cases are ordered by layout name, which has no effect on the
    // result.
    switch(layoutId) {
        case com.gardania.mymj.R.layout.activity_about:
          // Each case returns at once, so no case falls through to the next. Note the argument
          // order: this method takes the component first, but bind takes the view first and the
          // component second.
          return com.gardania.mymj.databinding.ActivityAboutBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_address:
          return com.gardania.mymj.databinding.ActivityAddressBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_antifake:
          return com.gardania.mymj.databinding.ActivityAntifakeBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_balance:
          return com.gardania.mymj.databinding.ActivityBalanceBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_base:
          // A layout named base gets no special handling. It is matched and bound exactly like
          // every other entry.
          return com.gardania.mymj.databinding.ActivityBaseBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_cert:
          return com.gardania.mymj.databinding.ActivityCertBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_complaint:
          return com.gardania.mymj.databinding.ActivityComplaintBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_complaint_detail:
          return com.gardania.mymj.databinding.ActivityComplaintDetailBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_course:
          return com.gardania.mymj.databinding.ActivityCourseBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_course_detail:
          return com.gardania.mymj.databinding.ActivityCourseDetailBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_faq:
          return com.gardania.mymj.databinding.ActivityFaqBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_feedback:
          return com.gardania.mymj.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_guide:
          return com.gardania.mymj.databinding.ActivityGuideBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_image_preview:
          // activity_image_preview and view_image_preview are separate layouts with separate ids
          // and separate binding classes. Using the id of one with a view from the other would
          // pass the view to a bind method built for a different layout.
          return com.gardania.mymj.databinding.ActivityImagePreviewBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_invite_partner:
          return com.gardania.mymj.databinding.ActivityInvitePartnerBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_login:
          return com.gardania.mymj.databinding.ActivityLoginBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_main:
          // activity_main and activity_tabbar further down are separate entries. The mapper treats
          // neither one specially and only matches the id.
          return com.gardania.mymj.databinding.ActivityMainBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_moment:
          return com.gardania.mymj.databinding.ActivityMomentBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_moment_detail:
          return com.gardania.mymj.databinding.ActivityMomentDetailBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_my_superior:
          return com.gardania.mymj.databinding.ActivityMySuperiorBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_order:
          return com.gardania.mymj.databinding.ActivityOrderBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_order_detail:
          return com.gardania.mymj.databinding.ActivityOrderDetailBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_order_transfer:
          // activity_order, activity_order_detail and activity_order_transfer are three unrelated
          // cases. A switch compares the whole int value, so sharing a name prefix gives no
          // grouping or fallback.
          return com.gardania.mymj.databinding.ActivityOrderTransferBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_product_detail:
          return com.gardania.mymj.databinding.ActivityProductDetailBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_product_feedback:
          return com.gardania.mymj.databinding.ActivityProductFeedbackBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_question_detail:
          return com.gardania.mymj.databinding.ActivityQuestionDetailBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_reset_pwd:
          return com.gardania.mymj.databinding.ActivityResetPwdBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_ship:
          return com.gardania.mymj.databinding.ActivityShipBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_shopcart:
          return com.gardania.mymj.databinding.ActivityShopcartBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_tabbar:
          return com.gardania.mymj.databinding.ActivityTabbarBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_test:
          return com.gardania.mymj.databinding.ActivityTestBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_topup:
          return com.gardania.mymj.databinding.ActivityTopupBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_update:
          return com.gardania.mymj.databinding.ActivityUpdateBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_update_partner:
          return com.gardania.mymj.databinding.ActivityUpdatePartnerBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_update_password:
          return com.gardania.mymj.databinding.ActivityUpdatePasswordBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_update_phone:
          return com.gardania.mymj.databinding.ActivityUpdatePhoneBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.activity_user_info:
          return com.gardania.mymj.databinding.ActivityUserInfoBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.fragment_category:
          // Fragment layouts are mapped the same way as activity layouts. The mapper only sees an
          // int id, so where the layout is used plays no part in the lookup.
          return com.gardania.mymj.databinding.FragmentCategoryBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.fragment_home:
          return com.gardania.mymj.databinding.FragmentHomeBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.fragment_message:
          return com.gardania.mymj.databinding.FragmentMessageBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.fragment_mine:
          return com.gardania.mymj.databinding.FragmentMineBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.fragment_order:
          return com.gardania.mymj.databinding.FragmentOrderBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.fragment_sell:
          return com.gardania.mymj.databinding.FragmentSellBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_addresslist_footer:
          // The view_ layouts from here to the end follow the same pattern. To add a layout, add a
          // case here and a matching tag case in getLayoutId. A layout present in only one of the
          // two switches resolves in that lookup but yields null or 0 in the other.
          return com.gardania.mymj.databinding.ViewAddresslistFooterBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_balance_footer:
          return com.gardania.mymj.databinding.ViewBalanceFooterBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_balance_header:
          return com.gardania.mymj.databinding.ViewBalanceHeaderBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_child_feedback:
          return com.gardania.mymj.databinding.ViewChildFeedbackBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_child_moment_text:
          return com.gardania.mymj.databinding.ViewChildMomentTextBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_child_monent_forward:
          // The names spelled monent, here and in the next case and in view_group_monent, are used
          // exactly as written. Constant names and class names must agree character for character
          // with the layout resource, or the code does not compile.
          return com.gardania.mymj.databinding.ViewChildMonentForwardBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_child_monent_image:
          return com.gardania.mymj.databinding.ViewChildMonentImageBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_child_shopcart:
          return com.gardania.mymj.databinding.ViewChildShopcartBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_empty_noproduct:
          // view_empty_noproduct and view_empty_normal are two distinct layouts with distinct
          // binding classes. Each must be bound with its own id.
          return com.gardania.mymj.databinding.ViewEmptyNoproductBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_empty_normal:
          return com.gardania.mymj.databinding.ViewEmptyNormalBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_footer_buyer_detail:
          return com.gardania.mymj.databinding.ViewFooterBuyerDetailBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_footer_complaint:
          return com.gardania.mymj.databinding.ViewFooterComplaintBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_footer_order_detail:
          return com.gardania.mymj.databinding.ViewFooterOrderDetailBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_footer_transition:
          return com.gardania.mymj.databinding.ViewFooterTransitionBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_group_feedback:
          return com.gardania.mymj.databinding.ViewGroupFeedbackBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_group_monent:
          return com.gardania.mymj.databinding.ViewGroupMonentBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_group_shopcart:
          return com.gardania.mymj.databinding.ViewGroupShopcartBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_guide_1:
          // A digit in the layout name is kept when the class name is formed, so view_guide_1 maps
          // to ViewGuide1Binding, with the underscore before the 1 dropped.
          return com.gardania.mymj.databinding.ViewGuide1Binding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_header_complaint:
          return com.gardania.mymj.databinding.ViewHeaderComplaintBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_header_course_article:
          return com.gardania.mymj.databinding.ViewHeaderCourseArticleBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_header_course_detail:
          return com.gardania.mymj.databinding.ViewHeaderCourseDetailBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_header_moment:
          return com.gardania.mymj.databinding.ViewHeaderMomentBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_header_moment_detail:
          return com.gardania.mymj.databinding.ViewHeaderMomentDetailBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_header_transition:
          return com.gardania.mymj.databinding.ViewHeaderTransitionBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_header_voice_detail:
          return com.gardania.mymj.databinding.ViewHeaderVoiceDetailBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_home_header:
          return com.gardania.mymj.databinding.ViewHomeHeaderBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_image:
          return com.gardania.mymj.databinding.ViewImageBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_image_preview:
          return com.gardania.mymj.databinding.ViewImagePreviewBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_invite_partner_header:
          return com.gardania.mymj.databinding.ViewInvitePartnerHeaderBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_address:
          return com.gardania.mymj.databinding.ViewItemAddressBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_balance:
          return com.gardania.mymj.databinding.ViewItemBalanceBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_category:
          return com.gardania.mymj.databinding.ViewItemCategoryBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_comment:
          return com.gardania.mymj.databinding.ViewItemCommentBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_complaint:
          return com.gardania.mymj.databinding.ViewItemComplaintBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_course:
          return com.gardania.mymj.databinding.ViewItemCourseBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_home_product:
          return com.gardania.mymj.databinding.ViewItemHomeProductBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_image:
          return com.gardania.mymj.databinding.ViewItemImageBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_invite_partner:
          return com.gardania.mymj.databinding.ViewItemInvitePartnerBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_like:
          return com.gardania.mymj.databinding.ViewItemLikeBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_moment_comment:
          return com.gardania.mymj.databinding.ViewItemMomentCommentBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_myinvite:
          return com.gardania.mymj.databinding.ViewItemMyinviteBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_mypartner:
          return com.gardania.mymj.databinding.ViewItemMypartnerBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_mypartner_update:
          return com.gardania.mymj.databinding.ViewItemMypartnerUpdateBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_order_buyer_footer:
          return com.gardania.mymj.databinding.ViewItemOrderBuyerFooterBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_order_footer:
          return com.gardania.mymj.databinding.ViewItemOrderFooterBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_order_group:
          return com.gardania.mymj.databinding.ViewItemOrderGroupBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_order_header:
          return com.gardania.mymj.databinding.ViewItemOrderHeaderBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_order_images:
          return com.gardania.mymj.databinding.ViewItemOrderImagesBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_order_member_price:
          return com.gardania.mymj.databinding.ViewItemOrderMemberPriceBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_order_price:
          return com.gardania.mymj.databinding.ViewItemOrderPriceBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_order_seller_footer:
          return com.gardania.mymj.databinding.ViewItemOrderSellerFooterBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_orderui:
          return com.gardania.mymj.databinding.ViewItemOrderuiBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_pay_record:
          return com.gardania.mymj.databinding.ViewItemPayRecordBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_product:
          return com.gardania.mymj.databinding.ViewItemProductBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_product_search:
          return com.gardania.mymj.databinding.ViewItemProductSearchBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_question:
          return com.gardania.mymj.databinding.ViewItemQuestionBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_question2:
          // view_item_question2 is a separate layout from view_item_question a few cases above,
          // with its own id and its own binding class.
          return com.gardania.mymj.databinding.ViewItemQuestion2Binding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_setting:
          return com.gardania.mymj.databinding.ViewItemSettingBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_ship:
          return com.gardania.mymj.databinding.ViewItemShipBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_text:
          return com.gardania.mymj.databinding.ViewItemTextBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_item_transition:
          return com.gardania.mymj.databinding.ViewItemTransitionBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_list:
          // view_list and view_recycler further down are separate layouts. The view passed with
          // each id must come from that same layout, because this method forwards the view
          // unchanged to the bind call.
          return com.gardania.mymj.databinding.ViewListBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_monent_time:
          return com.gardania.mymj.databinding.ViewMonentTimeBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_order_detail_footer:
          return com.gardania.mymj.databinding.ViewOrderDetailFooterBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_order_detail_header:
          return com.gardania.mymj.databinding.ViewOrderDetailHeaderBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_order_ship_top:
          return com.gardania.mymj.databinding.ViewOrderShipTopBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_recycler:
          return com.gardania.mymj.databinding.ViewRecyclerBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_search:
          return com.gardania.mymj.databinding.ViewSearchBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_search_bar:
          return com.gardania.mymj.databinding.ViewSearchBarBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_searchbar_white:
          return com.gardania.mymj.databinding.ViewSearchbarWhiteBinding.bind(view, bindingComponent);
        case com.gardania.mymj.R.layout.view_ship_footer:
          // Last mapped layout. The switch has no default branch, so any id not listed above
          // leaves the switch and reaches the null return below.
          return com.gardania.mymj.databinding.ViewShipFooterBinding.bind(view, bindingComponent);
    }
    // Reached for any id not listed, including the 0 that getLayoutId returns for an unknown tag.
    // Chaining the two lookups on an unknown tag therefore gives null rather than an exception,
    // and callers have to check for null before using the binding.
    return null;
  }
  /**
   * Overload for binding from several root views at once. It returns null for every argument, so
   * no layout gets a binding through this path, whatever views or id are passed.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves the tag string stored on an inflated root view to its R.layout id. Every tag
   * recognized here is "layout/" plus the layout name plus "_0". The method switches on the tag's
   * hash to jump straight to one candidate, then confirms it with equals. This costs one hash and
   * at most one string comparison, instead of a comparison against every known tag. Anything
   * unrecognized yields 0.
   */
  int getLayoutId(String tag) {
    // Checked first because calling hashCode on a null reference would throw a
    // NullPointerException. A view without a tag therefore maps to 0, just like an unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is computed from every character of the tag as s[0]*31^(n-1) + ... + s[n-1]
    // in int arithmetic, wrapping on overflow. Because every character feeds in, a change anywhere
    // in the tag, even in its suffix, moves it to a different value. The hash is computed once and
    // held in code for the switch.
    final int code = tag.hashCode();
    // The labels are sorted by value, which does not affect the result. The hash only narrows the
    // search: different strings can share a hash, so each case must still confirm the exact tag
    // before returning.
    switch(code) {
      // Worked trace for one entry: this case is entered only when the tag's hash equals
      // -2089985059. It returns R.layout.view_footer_buyer_detail only when the tag is exactly
      // "layout/view_footer_buyer_detail_0".
      case -2089985059: {
        if(tag.equals("layout/view_footer_buyer_detail_0")) {
          return com.gardania.mymj.R.layout.view_footer_buyer_detail;
        }
        // A tag whose hash matches this label but whose text differs breaks out here and goes to
        // the final return of 0. It is not tried against any other case.
        break;
      }
      case -2072701914: {
        if(tag.equals("layout/view_order_detail_header_0")) {
          return com.gardania.mymj.R.layout.view_order_detail_header;
        }
        break;
      }
      case -2048236422: {
        // equals compares the full string and is case sensitive. "layout/activity_address" without
        // the _0 suffix, or with different capitals, does not return this id.
        if(tag.equals("layout/activity_address_0")) {
          return com.gardania.mymj.R.layout.activity_address;
        }
        break;
      }
      case -1954538904: {
        if(tag.equals("layout/view_item_moment_comment_0")) {
          return com.gardania.mymj.R.layout.view_item_moment_comment;
        }
        break;
      }
      case -1939793187: {
        if(tag.equals("layout/view_item_transition_0")) {
          return com.gardania.mymj.R.layout.view_item_transition;
        }
        break;
      }
      case -1902840670: {
        if(tag.equals("layout/view_footer_order_detail_0")) {
          return com.gardania.mymj.R.layout.view_footer_order_detail;
        }
        break;
      }
      case -1876721639: {
        if(tag.equals("layout/fragment_category_0")) {
          return com.gardania.mymj.R.layout.fragment_category;
        }
        break;
      }
      case -1872383951: {
        if(tag.equals("layout/view_searchbar_white_0")) {
          return com.gardania.mymj.R.layout.view_searchbar_white;
        }
        break;
      }
      case -1786686828: {
        // activity_order, activity_order_detail and activity_order_transfer each have their own
        // hash case. Because equals needs the whole string, "layout/activity_order_0" only ever
        // returns activity_order, never one of the longer names that share its prefix.
        if(tag.equals("layout/activity_order_0")) {
          return com.gardania.mymj.R.layout.activity_order;
        }
        break;
      }
      case -1774265581: {
        // Trace: for the tag "layout/activity_about_0", the switch enters this case only if the
        // hash equals -1774265581. equals then succeeds and the method returns
        // R.layout.activity_about, and getDataBinder given that id calls
        // ActivityAboutBinding.bind.
        if(tag.equals("layout/activity_about_0")) {
          return com.gardania.mymj.R.layout.activity_about;
        }
        break;
      }
      case -1760050371: {
        if(tag.equals("layout/view_item_order_member_price_0")) {
          return com.gardania.mymj.R.layout.view_item_order_member_price;
        }
        break;
      }
      case -1751805192: {
        if(tag.equals("layout/activity_order_transfer_0")) {
          return com.gardania.mymj.R.layout.activity_order_transfer;
        }
        break;
      }
      case -1718466186: {
        if(tag.equals("layout/activity_topup_0")) {
          return com.gardania.mymj.R.layout.activity_topup;
        }
        break;
      }
      case -1697639803: {
        // Tags use the same monent spelling as the layout names. A tag spelled moment here would
        // not match and would yield 0.
        if(tag.equals("layout/view_group_monent_0")) {
          return com.gardania.mymj.R.layout.view_group_monent;
        }
        break;
      }
      case -1691775974: {
        if(tag.equals("layout/activity_tabbar_0")) {
          return com.gardania.mymj.R.layout.activity_tabbar;
        }
        break;
      }
      case -1655356004: {
        if(tag.equals("layout/activity_faq_0")) {
          return com.gardania.mymj.R.layout.activity_faq;
        }
        break;
      }
      case -1557352690: {
        if(tag.equals("layout/activity_update_partner_0")) {
          return com.gardania.mymj.R.layout.activity_update_partner;
        }
        break;
      }
      case -1531124621: {
        if(tag.equals("layout/activity_antifake_0")) {
          return com.gardania.mymj.R.layout.activity_antifake;
        }
        break;
      }
      case -1492742145: {
        if(tag.equals("layout/view_empty_normal_0")) {
          return com.gardania.mymj.R.layout.view_empty_normal;
        }
        break;
      }
      case -1491442962: {
        if(tag.equals("layout/view_item_question_0")) {
          return com.gardania.mymj.R.layout.view_item_question;
        }
        break;
      }
      case -1441281490: {
        if(tag.equals("layout/view_child_feedback_0")) {
          return com.gardania.mymj.R.layout.view_child_feedback;
        }
        break;
      }
      case -1412732488: {
        if(tag.equals("layout/view_empty_noproduct_0")) {
          return com.gardania.mymj.R.layout.view_empty_noproduct;
        }
        break;
      }
      case -1323382332: {
        if(tag.equals("layout/view_balance_footer_0")) {
          return com.gardania.mymj.R.layout.view_balance_footer;
        }
        break;
      }
      case -1303390898: {
        if(tag.equals("layout/activity_invite_partner_0")) {
          return com.gardania.mymj.R.layout.activity_invite_partner;
        }
        break;
      }
      case -1269506263: {
        if(tag.equals("layout/view_header_course_detail_0")) {
          return com.gardania.mymj.R.layout.view_header_course_detail;
        }
        break;
      }
      case -1190279078: {
        if(tag.equals("layout/view_item_invite_partner_0")) {
          return com.gardania.mymj.R.layout.view_item_invite_partner;
        }
        break;
      }
      case -1181733862: {
        if(tag.equals("layout/view_ship_footer_0")) {
          return com.gardania.mymj.R.layout.view_ship_footer;
        }
        break;
      }
      case -1155377001: {
        if(tag.equals("layout/activity_course_0")) {
          return com.gardania.mymj.R.layout.activity_course;
        }
        break;
      }
      case -1148316356: {
        if(tag.equals("layout/activity_moment_0")) {
          return com.gardania.mymj.R.layout.activity_moment;
        }
        break;
      }
      case -1122820885: {
        if(tag.equals("layout/view_group_feedback_0")) {
          return com.gardania.mymj.R.layout.view_group_feedback;
        }
        break;
      }
      case -1115993926: {
        // Fragment tags carry the same "layout/" prefix as activity and view tags. The prefix is
        // the resource type, not where the layout is used, so the lookup makes no distinction
        // between them.
        if(tag.equals("layout/fragment_home_0")) {
          return com.gardania.mymj.R.layout.fragment_home;
        }
        break;
      }
      case -1105798638: {
        if(tag.equals("layout/activity_shopcart_0")) {
          return com.gardania.mymj.R.layout.activity_shopcart;
        }
        break;
      }
      case -1053323056: {
        if(tag.equals("layout/activity_question_detail_0")) {
          return com.gardania.mymj.R.layout.activity_question_detail;
        }
        break;
      }
      case -1049117955: {
        if(tag.equals("layout/view_item_myinvite_0")) {
          return com.gardania.mymj.R.layout.view_item_myinvite;
        }
        break;
      }
      case -1007818087: {
        if(tag.equals("layout/view_item_comment_0")) {
          return com.gardania.mymj.R.layout.view_item_comment;
        }
        break;
      }
      case -985308092: {
        if(tag.equals("layout/view_list_0")) {
          return com.gardania.mymj.R.layout.view_list;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return com.gardania.mymj.R.layout.fragment_mine;
        }
        break;
      }
      case -973579100: {
        if(tag.equals("layout/view_child_monent_image_0")) {
          return com.gardania.mymj.R.layout.view_child_monent_image;
        }
        break;
      }
      case -962621724: {
        if(tag.equals("layout/view_header_moment_detail_0")) {
          return com.gardania.mymj.R.layout.view_header_moment_detail;
        }
        break;
      }
      case -810331539: {
        if(tag.equals("layout/fragment_sell_0")) {
          return com.gardania.mymj.R.layout.fragment_sell;
        }
        break;
      }
      case -780206586: {
        if(tag.equals("layout/view_item_category_0")) {
          return com.gardania.mymj.R.layout.view_item_category;
        }
        break;
      }
      case -757272927: {
        if(tag.equals("layout/activity_complaint_detail_0")) {
          return com.gardania.mymj.R.layout.activity_complaint_detail;
        }
        break;
      }
      case -645326839: {
        if(tag.equals("layout/view_monent_time_0")) {
          return com.gardania.mymj.R.layout.view_monent_time;
        }
        break;
      }
      case -625910386: {
        if(tag.equals("layout/view_child_monent_forward_0")) {
          return com.gardania.mymj.R.layout.view_child_monent_forward;
        }
        break;
      }
      case -625725362: {
        if(tag.equals("layout/view_addresslist_footer_0")) {
          return com.gardania.mymj.R.layout.view_addresslist_footer;
        }
        break;
      }
      case -564632279: {
        if(tag.equals("layout/view_item_product_0")) {
          return com.gardania.mymj.R.layout.view_item_product;
        }
        break;
      }
      case -562668620: {
        if(tag.equals("layout/view_order_detail_footer_0")) {
          return com.gardania.mymj.R.layout.view_order_detail_footer;
        }
        break;
      }
      case -525223386: {
        if(tag.equals("layout/view_item_order_header_0")) {
          return com.gardania.mymj.R.layout.view_item_order_header;
        }
        break;
      }
      case -402461423: {
        if(tag.equals("layout/activity_product_feedback_0")) {
          return com.gardania.mymj.R.layout.activity_product_feedback;
        }
        break;
      }
      case -366449472: {
        if(tag.equals("layout/view_item_order_buyer_footer_0")) {
          return com.gardania.mymj.R.layout.view_item_order_buyer_footer;
        }
        break;
      }
      case -330068331: {
        if(tag.equals("layout/view_footer_transition_0")) {
          return com.gardania.mymj.R.layout.view_footer_transition;
        }
        break;
      }
      case -325383064: {
        if(tag.equals("layout/activity_user_info_0")) {
          return com.gardania.mymj.R.layout.activity_user_info;
        }
        break;
      }
      case -315771565: {
        if(tag.equals("layout/activity_reset_pwd_0")) {
          return com.gardania.mymj.R.layout.activity_reset_pwd;
        }
        break;
      }
      case -269546671: {
        if(tag.equals("layout/view_item_order_images_0")) {
          return com.gardania.mymj.R.layout.view_item_order_images;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.gardania.mymj.R.layout.activity_login;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return com.gardania.mymj.R.layout.activity_guide;
        }
        break;
      }
      case 25993076: {
        // The labels turn from negative to positive values here. String hashes cover the full
        // signed int range, so negative labels are as ordinary as positive ones.
        if(tag.equals("layout/activity_update_phone_0")) {
          return com.gardania.mymj.R.layout.activity_update_phone;
        }
        break;
      }
      case 53176384: {
        if(tag.equals("layout/view_item_product_search_0")) {
          return com.gardania.mymj.R.layout.view_item_product_search;
        }
        break;
      }
      case 88917399: {
        if(tag.equals("layout/activity_update_password_0")) {
          return com.gardania.mymj.R.layout.activity_update_password;
        }
        break;
      }
      case 96149917: {
        if(tag.equals("layout/activity_product_detail_0")) {
          return com.gardania.mymj.R.layout.activity_product_detail;
        }
        break;
      }
      case 96600540: {
        if(tag.equals("layout/view_item_orderui_0")) {
          return com.gardania.mymj.R.layout.view_item_orderui;
        }
        break;
      }
      case 98491629: {
        if(tag.equals("layout/view_footer_complaint_0")) {
          return com.gardania.mymj.R.layout.view_footer_complaint;
        }
        break;
      }
      case 109121677: {
        // "layout/activity_base_0" resolves to R.layout.activity_base, the same id for which
        // getDataBinder calls ActivityBaseBinding.bind, so the two switches line up for this
        // layout.
        if(tag.equals("layout/activity_base_0")) {
          return com.gardania.mymj.R.layout.activity_base;
        }
        break;
      }
      case 141429536: {
        if(tag.equals("layout/activity_cert_0")) {
          return com.gardania.mymj.R.layout.activity_cert;
        }
        break;
      }
      case 159419404: {
        if(tag.equals("layout/view_header_voice_detail_0")) {
          return com.gardania.mymj.R.layout.view_header_voice_detail;
        }
        break;
      }
      case 172373719: {
        if(tag.equals("layout/view_item_home_product_0")) {
          return com.gardania.mymj.R.layout.view_item_home_product;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return com.gardania.mymj.R.layout.activity_feedback;
        }
        break;
      }
      case 275952095: {
        if(tag.equals("layout/view_item_like_0")) {
          return com.gardania.mymj.R.layout.view_item_like;
        }
        break;
      }
      case 323659685: {
        if(tag.equals("layout/view_item_complaint_0")) {
          return com.gardania.mymj.R.layout.view_item_complaint;
        }
        break;
      }
      case 394875441: {
        if(tag.equals("layout/activity_complaint_0")) {
          return com.gardania.mymj.R.layout.activity_complaint;
        }
        break;
      }
      case 396709522: {
        if(tag.equals("layout/view_item_order_price_0")) {
          return com.gardania.mymj.R.layout.view_item_order_price;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.gardania.mymj.R.layout.activity_main;
        }
        break;
      }
      case 475383620: {
        if(tag.equals("layout/view_item_ship_0")) {
          return com.gardania.mymj.R.layout.view_item_ship;
        }
        break;
      }
      case 487943461: {
        if(tag.equals("layout/view_recycler_0")) {
          return com.gardania.mymj.R.layout.view_recycler;
        }
        break;
      }
      case 501692917: {
        if(tag.equals("layout/view_item_text_0")) {
          return com.gardania.mymj.R.layout.view_item_text;
        }
        break;
      }
      case 535576005: {
        if(tag.equals("layout/activity_update_0")) {
          return com.gardania.mymj.R.layout.activity_update;
        }
        break;
      }
      case 589369124: {
        if(tag.equals("layout/view_item_order_seller_footer_0")) {
          return com.gardania.mymj.R.layout.view_item_order_seller_footer;
        }
        break;
      }
      case 601994552: {
        if(tag.equals("layout/activity_ship_0")) {
          return com.gardania.mymj.R.layout.activity_ship;
        }
        break;
      }
      case 620701518: {
        if(tag.equals("layout/view_header_moment_0")) {
          return com.gardania.mymj.R.layout.view_header_moment;
        }
        break;
      }
      case 628154894: {
        if(tag.equals("layout/activity_test_0")) {
          return com.gardania.mymj.R.layout.activity_test;
        }
        break;
      }
      case 708055369: {
        if(tag.equals("layout/view_home_header_0")) {
          return com.gardania.mymj.R.layout.view_home_header;
        }
        break;
      }
      case 807932394: {
        if(tag.equals("layout/activity_my_superior_0")) {
          return com.gardania.mymj.R.layout.activity_my_superior;
        }
        break;
      }
      case 947011542: {
        if(tag.equals("layout/view_item_balance_0")) {
          return com.gardania.mymj.R.layout.view_item_balance;
        }
        break;
      }
      case 965396869: {
        if(tag.equals("layout/view_child_moment_text_0")) {
          return com.gardania.mymj.R.layout.view_child_moment_text;
        }
        break;
      }
      case 984809908: {
        if(tag.equals("layout/view_item_order_footer_0")) {
          return com.gardania.mymj.R.layout.view_item_order_footer;
        }
        break;
      }
      case 1005198920: {
        if(tag.equals("layout/view_item_order_group_0")) {
          return com.gardania.mymj.R.layout.view_item_order_group;
        }
        break;
      }
      case 1009866694: {
        // This tag differs from "layout/view_item_question_0" only by the digit. Each is checked
        // against its own label, so neither resolves to the other's id.
        if(tag.equals("layout/view_item_question2_0")) {
          return com.gardania.mymj.R.layout.view_item_question2;
        }
        break;
      }
      case 1250189687: {
        if(tag.equals("layout/view_image_0")) {
          return com.gardania.mymj.R.layout.view_image;
        }
        break;
      }
      case 1273563515: {
        if(tag.equals("layout/activity_course_detail_0")) {
          return com.gardania.mymj.R.layout.activity_course_detail;
        }
        break;
      }
      case 1361741550: {
        if(tag.equals("layout/view_item_address_0")) {
          return com.gardania.mymj.R.layout.view_item_address;
        }
        break;
      }
      case 1461551670: {
        if(tag.equals("layout/view_balance_header_0")) {
          return com.gardania.mymj.R.layout.view_balance_header;
        }
        break;
      }
      case 1468889827: {
        if(tag.equals("layout/view_header_transition_0")) {
          return com.gardania.mymj.R.layout.view_header_transition;
        }
        break;
      }
      case 1491960234: {
        if(tag.equals("layout/activity_image_preview_0")) {
          return com.gardania.mymj.R.layout.activity_image_preview;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return com.gardania.mymj.R.layout.fragment_message;
        }
        break;
      }
      case 1509042559: {
        if(tag.equals("layout/view_child_shopcart_0")) {
          return com.gardania.mymj.R.layout.view_child_shopcart;
        }
        break;
      }
      case 1509509342: {
        // Trace for a longer name: "layout/activity_order_detail_0" enters only the case for its
        // own hash, 1509509342, and equals confirms it before R.layout.activity_order_detail is
        // returned. The shorter tag "layout/activity_order_0" is handled only by its own case
        // further up.
        if(tag.equals("layout/activity_order_detail_0")) {
          return com.gardania.mymj.R.layout.activity_order_detail;
        }
        break;
      }
      case 1580448054: {
        if(tag.equals("layout/activity_moment_detail_0")) {
          return com.gardania.mymj.R.layout.activity_moment_detail;
        }
        break;
      }
      case 1610147170: {
        if(tag.equals("layout/view_search_bar_0")) {
          return com.gardania.mymj.R.layout.view_search_bar;
        }
        break;
      }
      case 1642940352: {
        if(tag.equals("layout/view_image_preview_0")) {
          return com.gardania.mymj.R.layout.view_image_preview;
        }
        break;
      }
      case 1702384853: {
        if(tag.equals("layout/view_item_image_0")) {
          return com.gardania.mymj.R.layout.view_item_image;
        }
        break;
      }
      case 1725568931: {
        if(tag.equals("layout/view_item_course_0")) {
          return com.gardania.mymj.R.layout.view_item_course;
        }
        break;
      }
      case 1752258388: {
        if(tag.equals("layout/view_item_mypartner_update_0")) {
          return com.gardania.mymj.R.layout.view_item_mypartner_update;
        }
        break;
      }
      case 1759080661: {
        if(tag.equals("layout/fragment_order_0")) {
          return com.gardania.mymj.R.layout.fragment_order;
        }
        break;
      }
      case 1763969168: {
        if(tag.equals("layout/view_item_pay_record_0")) {
          return com.gardania.mymj.R.layout.view_item_pay_record;
        }
        break;
      }
      case 1827503164: {
        if(tag.equals("layout/view_group_shopcart_0")) {
          return com.gardania.mymj.R.layout.view_group_shopcart;
        }
        break;
      }
      case 1832000866: {
        if(tag.equals("layout/activity_balance_0")) {
          return com.gardania.mymj.R.layout.activity_balance;
        }
        break;
      }
      case 1832604832: {
        if(tag.equals("layout/view_header_course_article_0")) {
          return com.gardania.mymj.R.layout.view_header_course_article;
        }
        break;
      }
      case 1849423246: {
        if(tag.equals("layout/view_search_0")) {
          return com.gardania.mymj.R.layout.view_search;
        }
        break;
      }
      case 1892391990: {
        if(tag.equals("layout/view_invite_partner_header_0")) {
          return com.gardania.mymj.R.layout.view_invite_partner_header;
        }
        break;
      }
      case 1938147402: {
        // The _0 suffix is appended after the layout's own trailing digit, so the tag is
        // "layout/view_guide_1_0". "layout/view_guide_1" alone matches nothing.
        if(tag.equals("layout/view_guide_1_0")) {
          return com.gardania.mymj.R.layout.view_guide_1;
        }
        break;
      }
      case 1942456406: {
        if(tag.equals("layout/view_item_mypartner_0")) {
          return com.gardania.mymj.R.layout.view_item_mypartner;
        }
        break;
      }
      case 1957637855: {
        if(tag.equals("layout/view_header_complaint_0")) {
          return com.gardania.mymj.R.layout.view_header_complaint;
        }
        break;
      }
      case 1998030537: {
        if(tag.equals("layout/view_order_ship_top_0")) {
          return com.gardania.mymj.R.layout.view_order_ship_top;
        }
        break;
      }
      case 2011091530: {
        // Highest label in the switch. Adding a layout means adding a case whose label is the new
        // tag's hashCode. If that value already appears as a label, Java rejects a duplicate case
        // label, so both tags would have to be tested with equals inside the one existing case.
        if(tag.equals("layout/view_item_setting_0")) {
          return com.gardania.mymj.R.layout.view_item_setting;
        }
        break;
      }
    }
    // Reached when no label matches the hash, or when a matching label's equals check fails and
    // breaks out. Android never assigns 0 as a resource id, so callers can read this result as no
    // layout.
    return 0;
  }
  /**
   * Returns the name kept for a numeric binding property id by using the id directly as an index
   * into InnerBrLookup.sKeys. With the table below, id 0 gives "_all", 13 gives "item" and 31
   * gives "viewModel".
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked so an out-of-range id gives null instead of an
    // ArrayIndexOutOfBoundsException. With 32 entries, both -1 and 32 return null. The first read
    // of sKeys.length here is also what triggers initialization of InnerBrLookup.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The index equals the id, so the mapping is purely positional and no search is done.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holder class for the key table. A nested class is initialized on first use of its static
   * field, so the array is built when convertBrIdToString first runs, not when DataBinderMapper is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * 32 names at indices 0 through 31, in ascending order starting with "_all". Because lookup is
     * by position, inserting, removing or reordering an entry shifts the name returned for every
     * later id. A new name must sit at the index equal to its id.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"author"
      ,"background"
      ,"buyersHasShipCount"
      ,"clickHandler"
      ,"comment"
      ,"data"
      ,"dataHandler"
      ,"isChecked"
      ,"isEditor"
      ,"isExpand"
      ,"isFirst"
      ,"isLast"
      ,"item"
      ,"leftIcon"
      ,"loading"
      ,"moment"
      ,"nav"
      ,"rightIcon"
      ,"rightText"
      ,"selected"
      ,"sellerwaitPayCount"
      ,"sellerwaitShipCount"
      ,"showHeader"
      ,"showLeft"
      ,"showRight"
      ,"showYear"
      ,"sysMessageCount"
      ,"title"
      ,"version"
      ,"view"
      ,"viewModel"};
  }
}
