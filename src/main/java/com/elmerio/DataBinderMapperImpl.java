/*
 * Turns a layout id and an inflated root view into the matching data binding object, and also maps
 * tag strings back to layout ids and small integer ids to names. A static SparseIntArray first
 * converts each layout id into a private internal id from 1 to 130. getDataBinder(View) splits
 * that id into blocks of 50 and dispatches to one of three switches. Each switch compares the root
 * view's tag with the single expected string "layout/<name>_0" and either builds the paired
 * binding class or throws. getLayoutId runs the reverse path from tag string to layout id through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Layouts absent from the tables
 * yield null or 0, and collectDependencies names the androidx base adapters mapper as this
 * mapper's one dependency.
 */
package com.elmerio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;

import app.binding.ActionViewBinding;
import app.binding.ActivityAuthenticationBinding;
import app.binding.ActivitySearchBinding;
import app.binding.ActivitySplashBinding;
import app.binding.AddressItemBindingImpl;
import app.binding.AttachmentItemBinding;
import app.binding.AuthFormBinding;
import app.binding.BaseUrlBindingImpl;
import app.binding.BottomSheetFragmentAddAddressNameBinding;
import app.binding.BottomSheetFragmentBranchDetailsBinding;
import app.binding.BottomSheetFragmentEditUserInformationBinding;
import app.binding.BottomSheetFragmentOrderOptionsBinding;
import app.binding.BottomSheetFragmentPaymentBinding;
import app.binding.BottomSheetFragmentWriteNoteBinding;
import app.binding.BrandHeaderBinding;
import app.binding.BrandsFragmentBindingImpl;
import app.binding.CancelDialogBindingImpl;
import app.binding.CartItemBinding;
import app.binding.CartQuantityBinding;
import app.binding.CategoriesBinding;
import app.binding.CellAttachmentBinding;
import app.binding.CellColorBinding;
import app.binding.CellInstallmentBinding;
import app.binding.CellLoginItemBinding;
import app.binding.CellLoyaltyPointBinding;
import app.binding.CellLoyaltyPrizeBinding;
import app.binding.CellNotificationBinding;
import app.binding.CellOrderBinding;
import app.binding.CellProductRatingBinding;
import app.binding.CellRestuarantProductBinding;
import app.binding.CellResturantProductInfoBinding;
import app.binding.CellSendCommentBinding;
import app.binding.CellSliderImageBinding;
import app.binding.CellSquareImagesBinding;
import app.binding.CellUploadImageBinding;
import app.binding.ChangeContactBinding;
import app.binding.CommentItemBindingImpl;
import app.binding.DialogMainBinding;
import app.binding.DialogNotifiyMeBinding;
import app.binding.DialogSelectGenderBinding;
import app.binding.DialogUpdateMobileBinding;
import app.binding.EditProfileBinding;
import app.binding.EmptyStateBinding;
import app.binding.ExchangePointsDialogBinding;
import app.binding.FavoritesListBinding;
import app.binding.FragmentAddNewAddressBinding;
import app.binding.FragmentAllCommentsBinding;
import app.binding.FragmentBrandDetailsBinding;
import app.binding.FragmentCartBinding;
import app.binding.FragmentNotificationsBinding;
import app.binding.FragmentOrderListBinding;
import app.binding.FragmentProductDetailsBinding;
import app.binding.FragmentProductOptionsBinding2;
import app.binding.FragmentProductsCategoryBinding;
import app.binding.FragmentRegisterUserBinding;
import app.binding.FragmentRestaurantBranchesBinding;
import app.binding.FragmentRestaurantProfileBinding;
import app.binding.FragmentSettingsBinding;
import app.binding.FragmentShoppingFeedBinding;
import app.binding.GiftOptionsBinding;
import app.binding.IconNameItemBinding;
import app.binding.InputFieldBinding;
import app.binding.IntroImagesBinding2;
import app.binding.LocationPickerBinding;
import app.binding.LoyaltyPointsBinding;
import app.binding.LoyaltyProgramBinding;
import app.binding.LoyaltyProgramBinding2;
import app.binding.MainActivityBinding;
import app.binding.MainDrawerBindingImpl;
import app.binding.MainLayoutBinding;
import app.binding.OptionItemBindingImpl;
import app.binding.OrderDetailsBinding;
import app.binding.OrderProductItemBinding;
import app.binding.OrderRatingBindingImpl;
import app.binding.OrderRatingItemBinding;
import app.binding.OrdersRatingBinding;
import app.binding.OutOfStockBindingImpl;
import app.binding.PagerRecyclerBindingImpl;
import app.binding.ProductCartItemBinding;
import app.binding.ProductCommentsBinding;
import app.binding.ProductCommentsBinding2;
import app.binding.ProductDetailsBinding;
import app.binding.ProductDetailsBindingImpl;
import app.binding.ProductImagesBinding;
import app.binding.ProductInfoBindingImpl;
import app.binding.ProductPriceItemBinding;
import app.binding.ProductSectionBinding;
import app.binding.ProductsListBinding;
import app.binding.ProgressBindingImpl;
import app.binding.QrScannerBindingImpl;
import app.binding.QuickOrderBinding;
import app.binding.RadioGroupSectionBinding;
import app.binding.RadioSectionBinding;
import app.binding.RatingItemBindingImpl;
import app.binding.RestaurantTabsBindingImpl;
import app.binding.ScannerBinding;
import app.binding.SearchProductsBinding;
import app.binding.SectionBinding;
import app.binding.SendAsGiftBindingImpl;
import app.binding.ShimmerCellStoreRatingBinding2;
import app.binding.SignInBinding;
import app.binding.SizeGuideBinding;
import app.binding.SplashBinding;
import app.binding.SquareImagesBindingImpl;
import app.binding.StartIconItemBinding;
import app.binding.StoreRatingBindingImpl;
import app.binding.StoreRatingContentBindingImpl;
import app.binding.SubCategoryItemBinding;
import app.binding.UploadImageBinding;
import app.binding.UserImageBinding;
import app.binding.VerifyCodeBinding;
import app.binding.ViewCartTotalBinding;
import app.binding.ViewCommentsWithSectionBinding;
import app.binding.ViewCustomToastBinding;
import app.binding.ViewDateAndTimeBinding;
import app.binding.ViewDeliveryTypeBinding;
import app.binding.ViewGiftInformationBinding;
import app.binding.ViewHeaderLoyaltyBinding;
import app.binding.ViewLoyaltySectionBinding;
import app.binding.ViewPagerIndicatorBinding;
import app.binding.ViewProductsSliderBinding;
import app.binding.ViewRestaurantTotalBinding;
import app.binding.ViewSortingBinding;
import app.binding.ViewStepperBinding;
import app.binding.ViewSuggestionsProductsBinding;
import app.binding.WebContentBindingImpl;
import app.binding.WebLoadingBindingImpl;
import app.binding.WebViewBinding;
import app.binding.WebViewDialogBinding;
import app.binding.WriteNoteBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every table is static, filled once during class initialization and
 * only read afterwards by the methods shown, so any two instances answer every call identically.
 * The overriding methods are final, so a subclass cannot change the dispatch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 130 in registration order. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not handled
   * here". The value also decides which dispatch block builds the binding, through (id - 1) / 50:
   * ids 1 to 50 go to the first switch, 51 to 100 to the second, and 101 to 130 to
   * createBindingForLayoutRange.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;
  private static final int LAYOUT_ACTIVITYBRANCHES = 2;
  private static final int LAYOUT_ACTIVITYIMAGESZOOM = 3;
  private static final int LAYOUT_ACTIVITYINTROIMAGES = 4;
  /**
   * Value 5 falls in the first block because (5 - 1) / 50 = 0; moving a constant across a multiple
   * of 50 also means moving its case into the other switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 5;
  private static final int LAYOUT_ACTIVITYMAINRESTAURANT = 6;
  private static final int LAYOUT_ACTIVITYMAP = 7;
  private static final int LAYOUT_ACTIVITYQRCODEAPPPREVIEW = 8;
  private static final int LAYOUT_ACTIVITYSEARCH = 9;
  private static final int LAYOUT_ACTIVITYSPLASH = 10;
  private static final int LAYOUT_ACTIVITYSPLASHAPPPREVIEW = 11;
  private static final int LAYOUT_ACTIVITYTEST = 12;
  /**
   * Ids 13 to 23 cover the bottom_sheet_fragment layouts. Their numbers only need to be unique and
   * positive, and to agree with their case positions; the prefix grouping plays no part in the
   * lookup.
   */
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME = 13;
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON = 14;
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS = 15;
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION = 16;
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS = 17;
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM = 18;
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS = 19;
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT = 20;
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION = 21;
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE = 22;
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE = 23;
  /**
   * 24 starts the cell_ group. Its case sits in the first switch with the rest of ids 1 to 50.
   */
  private static final int LAYOUT_CELLACTIONORDEROPTIONS = 24;
  private static final int LAYOUT_CELLADDRESS = 25;
  private static final int LAYOUT_CELLATTACHMENT = 26;
  private static final int LAYOUT_CELLCART = 27;
  private static final int LAYOUT_CELLCATEGORY = 28;
  private static final int LAYOUT_CELLCOLOR = 29;
  private static final int LAYOUT_CELLCOMMENT = 30;
  private static final int LAYOUT_CELLGIFTIMAGE = 31;
  private static final int LAYOUT_CELLINSTALLMENT = 32;
  private static final int LAYOUT_CELLLOGINITEM = 33;
  private static final int LAYOUT_CELLLOGINORADDADDRESS = 34;
  private static final int LAYOUT_CELLLOYALTYPOINT = 35;
  private static final int LAYOUT_CELLLOYALTYPRIZE = 36;
  private static final int LAYOUT_CELLNOTIFICATION = 37;
  private static final int LAYOUT_CELLONEOPTIONIMAGE = 38;
  private static final int LAYOUT_CELLORDER = 39;
  private static final int LAYOUT_CELLORDERRATING = 40;
  private static final int LAYOUT_CELLPORDUCTORDER = 41;
  private static final int LAYOUT_CELLPRODUCTRATING = 42;
  private static final int LAYOUT_CELLRATEUS = 43;
  private static final int LAYOUT_CELLRESTAURANTSLIDERMENU = 44;
  private static final int LAYOUT_CELLRESTUARANTPRODUCT = 45;
  private static final int LAYOUT_CELLRESTURANTPRODUCTINFO = 46;
  private static final int LAYOUT_CELLSEARCHPRODUCT = 47;
  private static final int LAYOUT_CELLSENDCOMMENT = 48;
  private static final int LAYOUT_CELLSLIDERIMAGE = 49;
  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so its
   * case belongs to the methodIndex == 0 switch.
   */
  private static final int LAYOUT_CELLSQUAREIMAGES = 50;
  /**
   * 51 is the first id of the second block: (51 - 1) / 50 = 1, so its case lives in the
   * methodIndex == 1 switch even though it is another cell_ layout.
   */
  private static final int LAYOUT_CELLSTORERATING = 51;
  private static final int LAYOUT_CELLUPLOADIMAGE = 52;
  private static final int LAYOUT_DIALOGEXCHANGEPOINTS = 53;
  private static final int LAYOUT_DIALOGMAIN = 54;
  private static final int LAYOUT_DIALOGNOTIFIYME = 55;
  private static final int LAYOUT_DIALOGPAYMENTDISABLE = 56;
  private static final int LAYOUT_DIALOGQUICKORDER = 57;
  private static final int LAYOUT_DIALOGSELECTGENDER = 58;
  private static final int LAYOUT_DIALOGUPDATEMOBILE = 59;
  /**
   * The digit in the layout name has no effect on the id; the constant only has to match the key
   * registered for fragment_3d_image in the static block.
   */
  private static final int LAYOUT_FRAGMENT3DIMAGE = 60;
  private static final int LAYOUT_FRAGMENTADDNEWADDRESS = 61;
  private static final int LAYOUT_FRAGMENTALLCOMMENTS = 62;
  private static final int LAYOUT_FRAGMENTBRANDDETAILS = 63;
  private static final int LAYOUT_FRAGMENTBRANDS = 64;
  private static final int LAYOUT_FRAGMENTCART = 65;
  private static final int LAYOUT_FRAGMENTCATEGORIES = 66;
  private static final int LAYOUT_FRAGMENTCOMMENTSANDOFFERS = 67;
  private static final int LAYOUT_FRAGMENTFAVORITESLIST = 68;
  private static final int LAYOUT_FRAGMENTLOGINSOCIAL = 69;
  private static final int LAYOUT_FRAGMENTLOYALTYPROGRAM = 70;
  private static final int LAYOUT_FRAGMENTMENU = 71;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 72;
  private static final int LAYOUT_FRAGMENTORDERDETAILS = 73;
  private static final int LAYOUT_FRAGMENTORDERLIST = 74;
  /**
   * Ids 61 to 95 hold the fragment_ layouts. All fall within 51 to 100 and therefore within the
   * second switch.
   */
  private static final int LAYOUT_FRAGMENTPAGEINFO = 75;
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 76;
  private static final int LAYOUT_FRAGMENTPRODUCTINFO = 77;
  private static final int LAYOUT_FRAGMENTPRODUCTOPTIONS = 78;
  private static final int LAYOUT_FRAGMENTPRODUCTSCATEGORY = 79;
  private static final int LAYOUT_FRAGMENTPRODUCTSRESTAURANT = 80;
  private static final int LAYOUT_FRAGMENTPROFILE = 81;
  private static final int LAYOUT_FRAGMENTQRCODE = 82;
  private static final int LAYOUT_FRAGMENTRATING = 83;
  private static final int LAYOUT_FRAGMENTRATINGDETAILS = 84;
  private static final int LAYOUT_FRAGMENTREGISTERUSER = 85;
  private static final int LAYOUT_FRAGMENTREGISTRATIONWEBVIEW = 86;
  private static final int LAYOUT_FRAGMENTRESTAURANTBRANCHES = 87;
  private static final int LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS = 88;
  private static final int LAYOUT_FRAGMENTRESTAURANTPROFILE = 89;
  private static final int LAYOUT_FRAGMENTSENDASGIFT = 90;
  private static final int LAYOUT_FRAGMENTSETTINGS = 91;
  private static final int LAYOUT_FRAGMENTSHOPPINGFEED = 92;
  private static final int LAYOUT_FRAGMENTSIGNIN = 93;
  private static final int LAYOUT_FRAGMENTUPDATEUSERINFO = 94;
  private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 95;
  private static final int LAYOUT_SHIMMERCELLSTORERATING = 96;
  private static final int LAYOUT_VIEWBRANDINFO = 97;
  private static final int LAYOUT_VIEWCARTTOTAL = 98;
  private static final int LAYOUT_VIEWCHANGELOYALTYPOINT = 99;
  /**
   * 100 closes the second block: (100 - 1) / 50 = 1. The next value, 101, is the first one
   * getDataBinder hands to createBindingForLayoutRange.
   */
  private static final int LAYOUT_VIEWCOMMENTSWITHSECTION = 100;
  /**
   * (101 - 1) / 50 = 2, so this and every later id is built by createBindingForLayoutRange rather
   * than inside getDataBinder.
   */
  private static final int LAYOUT_VIEWCONSTRAINTLOADING = 101;
  private static final int LAYOUT_VIEWCUSTOMTOAST = 102;
  private static final int LAYOUT_VIEWDATEANDTIME = 103;
  private static final int LAYOUT_VIEWDELIVERYTYPE = 104;
  private static final int LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS = 105;
  private static final int LAYOUT_VIEWEMPTYSTATE = 106;
  private static final int LAYOUT_VIEWGIFTINFORMATION = 107;
  private static final int LAYOUT_VIEWHEADERLOYALTY = 108;
  private static final int LAYOUT_VIEWINFOPRODUCTOPTION = 109;
  private static final int LAYOUT_VIEWITEMINPUTFIELD = 110;
  private static final int LAYOUT_VIEWLOYALTYSECTION = 111;
  private static final int LAYOUT_VIEWMAINSLIDERHEADER = 112;
  private static final int LAYOUT_VIEWNOTIFYMEBUTTON = 113;
  private static final int LAYOUT_VIEWPAGERINDICATOR = 114;
  private static final int LAYOUT_VIEWPRODUCTINFO = 115;
  private static final int LAYOUT_VIEWPRODUCTSSLIDER = 116;
  private static final int LAYOUT_VIEWQUICKORDER = 117;
  private static final int LAYOUT_VIEWRADIOGROUPWITHTITLE = 118;
  private static final int LAYOUT_VIEWRECEIVERINFORMATION = 119;
  private static final int LAYOUT_VIEWRECYCLERWITHINDICATOR = 120;
  private static final int LAYOUT_VIEWRECYCLERWITHSECTION = 121;
  private static final int LAYOUT_VIEWRESTAURANTTOTAL = 122;
  private static final int LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE = 123;
  private static final int LAYOUT_VIEWSORTING = 124;
  private static final int LAYOUT_VIEWSQUAREIMAGE = 125;
  private static final int LAYOUT_VIEWSTEPPER = 126;
  private static final int LAYOUT_VIEWSUGGESTIONSPRODUCTS = 127;
  private static final int LAYOUT_VIEWTESTIMONIALS = 128;
  private static final int LAYOUT_VIEWWEIGHTANDSIZETABLE = 129;
  /**
   * Registered last with 130, although its name sorts among the cell_ layouts; dispatch follows
   * the number, not the name. A new id of 131 would still reach createBindingForLayoutRange
   * because (131 - 1) / 50 = 2, but an id of 151 gives methodIndex 3, which no branch of
   * getDataBinder handles, so that layout would silently get null.
   */
  private static final int LAYOUT_CELLPRODUCTDETAILS = 130;

  /**
   * Keyed by layout id and valued by internal id; it is the only route from the id callers pass in
   * to the LAYOUT_ constants the switches test. 129 is only the initial capacity, and the array
   * grows to hold the 130 entries put below. Being public and static, it is one table shared by
   * every instance and by any code that reads it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Runs once when the class is initialized, before any instance method can read the table. A
    // layout left out here maps to 0 and is never bound by this class, even if a case for it
    // exists in a switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branches, LAYOUT_ACTIVITYBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_zoom, LAYOUT_ACTIVITYIMAGESZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_images, LAYOUT_ACTIVITYINTROIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_restaurant, LAYOUT_ACTIVITYMAINRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_app_preview, LAYOUT_ACTIVITYQRCODEAPPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_app_preview, LAYOUT_ACTIVITYSPLASHAPPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    // Every put pairs a layout id with the constant of the same name. If two puts used the same
    // layout id, the later one would replace the earlier one and the first constant would never be
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_add_address_name, LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_add_cuopon, LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_branch_details, LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_edit_user_information, LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_installments, LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_loyalty_program, LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_order_options, LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_payment, LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_select_option, LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_upload_image, LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_write_note, LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE);
    // The order of puts does not matter for lookups, since SparseIntArray keeps its keys sorted
    // and finds them by binary search; only the key–value pairs count.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_action_order_options, LAYOUT_CELLACTIONORDEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_address, LAYOUT_CELLADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_attachment, LAYOUT_CELLATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cart, LAYOUT_CELLCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category, LAYOUT_CELLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_color, LAYOUT_CELLCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_comment, LAYOUT_CELLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gift_image, LAYOUT_CELLGIFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_installment, LAYOUT_CELLINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_login_item, LAYOUT_CELLLOGINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_login_or_add_address, LAYOUT_CELLLOGINORADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_point, LAYOUT_CELLLOYALTYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_prize, LAYOUT_CELLLOYALTYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification, LAYOUT_CELLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_one_option_image, LAYOUT_CELLONEOPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order, LAYOUT_CELLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order_rating, LAYOUT_CELLORDERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_porduct_order, LAYOUT_CELLPORDUCTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_rating, LAYOUT_CELLPRODUCTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rate_us, LAYOUT_CELLRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_restaurant_slider_menu, LAYOUT_CELLRESTAURANTSLIDERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_restuarant_product, LAYOUT_CELLRESTUARANTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_resturant_product_info, LAYOUT_CELLRESTURANTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_product, LAYOUT_CELLSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_send_comment, LAYOUT_CELLSENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_slider_image, LAYOUT_CELLSLIDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_square_images, LAYOUT_CELLSQUAREIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_rating, LAYOUT_CELLSTORERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_upload_image, LAYOUT_CELLUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_points, LAYOUT_DIALOGEXCHANGEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main, LAYOUT_DIALOGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notifiy_me, LAYOUT_DIALOGNOTIFIYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_disable, LAYOUT_DIALOGPAYMENTDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_order, LAYOUT_DIALOGQUICKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gender, LAYOUT_DIALOGSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_mobile, LAYOUT_DIALOGUPDATEMOBILE);
    // fragment_3d_image maps to 60, the tenth id of the second block, so getDataBinder handles it
    // in the methodIndex == 1 switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_3d_image, LAYOUT_FRAGMENT3DIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_address, LAYOUT_FRAGMENTADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_comments, LAYOUT_FRAGMENTALLCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_details, LAYOUT_FRAGMENTBRANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brands, LAYOUT_FRAGMENTBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments_and_offers, LAYOUT_FRAGMENTCOMMENTSANDOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_list, LAYOUT_FRAGMENTFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_social, LAYOUT_FRAGMENTLOGINSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_program, LAYOUT_FRAGMENTLOYALTYPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_info, LAYOUT_FRAGMENTPAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_options, LAYOUT_FRAGMENTPRODUCTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_category, LAYOUT_FRAGMENTPRODUCTSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_restaurant, LAYOUT_FRAGMENTPRODUCTSRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_details, LAYOUT_FRAGMENTRATINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_web_view, LAYOUT_FRAGMENTREGISTRATIONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_branches, LAYOUT_FRAGMENTRESTAURANTBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_product_options, LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_profile, LAYOUT_FRAGMENTRESTAURANTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_as_gift, LAYOUT_FRAGMENTSENDASGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_feed, LAYOUT_FRAGMENTSHOPPINGFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_user_info, LAYOUT_FRAGMENTUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
    // shimmer_cell_store_rating gets 96, still below 101, so it is matched inside getDataBinder
    // rather than in the range method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_cell_store_rating, LAYOUT_SHIMMERCELLSTORERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_brand_info, LAYOUT_VIEWBRANDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_total, LAYOUT_VIEWCARTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_change_loyalty_point, LAYOUT_VIEWCHANGELOYALTYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comments_with_section, LAYOUT_VIEWCOMMENTSWITHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_constraint_loading, LAYOUT_VIEWCONSTRAINTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_toast, LAYOUT_VIEWCUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_and_time, LAYOUT_VIEWDATEANDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_type, LAYOUT_VIEWDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_description_product_details, LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_state, LAYOUT_VIEWEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gift_information, LAYOUT_VIEWGIFTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_loyalty, LAYOUT_VIEWHEADERLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_product_option, LAYOUT_VIEWINFOPRODUCTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_input_field, LAYOUT_VIEWITEMINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loyalty_section, LAYOUT_VIEWLOYALTYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_slider_header, LAYOUT_VIEWMAINSLIDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notify_me_button, LAYOUT_VIEWNOTIFYMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_indicator, LAYOUT_VIEWPAGERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_info, LAYOUT_VIEWPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_products_slider, LAYOUT_VIEWPRODUCTSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_order, LAYOUT_VIEWQUICKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radio_group_with_title, LAYOUT_VIEWRADIOGROUPWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receiver_information, LAYOUT_VIEWRECEIVERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_with_indicator, LAYOUT_VIEWRECYCLERWITHINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_with_section, LAYOUT_VIEWRECYCLERWITHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_restaurant_total, LAYOUT_VIEWRESTAURANTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_bar_with_autocomplete, LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sorting, LAYOUT_VIEWSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_square_image, LAYOUT_VIEWSQUAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stepper, LAYOUT_VIEWSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_suggestions_products, LAYOUT_VIEWSUGGESTIONSPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_testimonials, LAYOUT_VIEWTESTIMONIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weight_and_size_table, LAYOUT_VIEWWEIGHTANDSIZETABLE);
    // The last put, with value 130. The static block ends with 130 distinct values, one for every
    // LAYOUT_ constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_details, LAYOUT_CELLPRODUCTDETAILS);
  }

  /**
   * Reports the mappers this one depends on: always a newly allocated one-element list holding a
   * new androidx base adapters DataBinderMapperImpl. Nothing is cached, so repeated calls return
   * distinct lists and mapper objects.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 equals the one element added, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class shares its simple name
    // DataBinderMapperImpl with the library class it creates.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. First it converts layoutId to an internal id and rejects
   * unknown ids with null. Next it requires a non-null tag, then selects a block with (id - 1) /
   * 50. Inside the block, the case for that id either returns a new binding when the tag equals
   * the expected string, or throws IllegalArgumentException. Trace: layoutId R.layout.cell_cart →
   * internal 27 → (27 - 1) / 50 = 0 → first switch → tag "layout/cell_cart_0" → CartItemBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout id not registered in the
    // static block comes back as 0 rather than failing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts, which all have ids of 1 or more, pass. An unknown id skips every
    // check, including the tag check, and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is used for the null check, every string
      // comparison and the error message. The view is dereferenced here, so a null view fails with
      // NullPointerException for registered layouts only.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any case runs. A wrong but
      // non-null tag instead reaches a case and ends in IllegalArgumentException, so the exception
      // type tells the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in blocks of 50, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: internal id 37 gives (37 - 1) / 50 = 0, so it is handled here; id 51 gives 1 and
      // skips this block.
      if(methodIndex == 0) {
        // Every id from 1 to 50 has exactly one case in this switch. Each case either returns or
        // throws, so none falls through into the next.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYAUTHENTICATION: {
            // The literal goes first so that equals runs on a known String. A tag of another type
            // compares unequal and falls through to the throw instead of being cast.
            if ("layout/activity_authentication_0".equals(tag)) {
              // A fresh binding is constructed on every call; nothing is cached per view, so
              // calling again for the same view creates a second binding object.
              return new ActivityAuthenticationBinding(bindingComponent, view);
            }
            // String concatenation renders the tag with String.valueOf, so a non-String tag
            // appears in its toString form. The layout name in the message is fixed text, not
            // derived from the tag.
            throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBRANCHES: {
            if ("layout/activity_branches_0".equals(tag)) {
              // The tag is checked against activity_branches, but the object built is
              // MainLayoutBinding. The pairing exists only in this case, so renaming either side
              // means changing this line, the tag string and both lookup entries together.
              return new MainLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_branches is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIMAGESZOOM: {
            if ("layout/activity_images_zoom_0".equals(tag)) {
              // Another pairing where the class name does not follow the layout name:
              // activity_images_zoom yields ProductImagesBinding.
              return new ProductImagesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_images_zoom is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINTROIMAGES: {
            if ("layout/activity_intro_images_0".equals(tag)) {
              return new IntroImagesBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_intro_images is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAINRESTAURANT: {
            if ("layout/activity_main_restaurant_0".equals(tag)) {
              // For activity_main_restaurant this builds MainDrawerBindingImpl, an Impl-suffixed
              // class. The mapper treats Impl and non-Impl classes alike, since both are returned
              // as ViewDataBinding.
              return new MainDrawerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_restaurant is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAP: {
            if ("layout/activity_map_0".equals(tag)) {
              return new LocationPickerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYQRCODEAPPPREVIEW: {
            if ("layout/activity_qr_code_app_preview_0".equals(tag)) {
              return new ScannerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_qr_code_app_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCH: {
            if ("layout/activity_search_0".equals(tag)) {
              return new ActivitySearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASHAPPPREVIEW: {
            if ("layout/activity_splash_app_preview_0".equals(tag)) {
              return new SplashBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash_app_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEST: {
            if ("layout/activity_test_0".equals(tag)) {
              // activity_test resolves to BaseUrlBindingImpl. The tag string still follows the
              // layout name, as every tag in this class does.
              return new BaseUrlBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME: {
            if ("layout/bottom_sheet_fragment_add_address_name_0".equals(tag)) {
              return new BottomSheetFragmentAddAddressNameBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_add_address_name is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON: {
            if ("layout/bottom_sheet_fragment_add_cuopon_0".equals(tag)) {
              // The bottom_sheet_fragment_add_cuopon layout is bound with WriteNoteBinding, a
              // different class from the BottomSheetFragmentWriteNoteBinding that id 23 builds
              // below.
              return new WriteNoteBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_add_cuopon is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS: {
            if ("layout/bottom_sheet_fragment_branch_details_0".equals(tag)) {
              return new BottomSheetFragmentBranchDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_branch_details is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION: {
            if ("layout/bottom_sheet_fragment_edit_user_information_0".equals(tag)) {
              return new BottomSheetFragmentEditUserInformationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_edit_user_information is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS: {
            if ("layout/bottom_sheet_fragment_installments_0".equals(tag)) {
              // Internal id 17 → block 0 → WebContentBindingImpl when the tag is
              // "layout/bottom_sheet_fragment_installments_0".
              return new WebContentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_installments is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM: {
            if ("layout/bottom_sheet_fragment_loyalty_program_0".equals(tag)) {
              return new LoyaltyProgramBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_loyalty_program is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS: {
            if ("layout/bottom_sheet_fragment_order_options_0".equals(tag)) {
              return new BottomSheetFragmentOrderOptionsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_order_options is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT: {
            if ("layout/bottom_sheet_fragment_payment_0".equals(tag)) {
              return new BottomSheetFragmentPaymentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION: {
            if ("layout/bottom_sheet_fragment_select_option_0".equals(tag)) {
              // bottom_sheet_fragment_select_option produces RadioGroupSectionBinding, while
              // view_radio_group_with_title (id 118) produces the separate RadioSectionBinding in
              // the range method.
              return new RadioGroupSectionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_select_option is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE: {
            if ("layout/bottom_sheet_fragment_upload_image_0".equals(tag)) {
              return new UploadImageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_upload_image is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE: {
            if ("layout/bottom_sheet_fragment_write_note_0".equals(tag)) {
              return new BottomSheetFragmentWriteNoteBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_write_note is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLACTIONORDEROPTIONS: {
            if ("layout/cell_action_order_options_0".equals(tag)) {
              // Internal id 24, the first cell_ layout, builds ActionViewBinding.
              return new ActionViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_action_order_options is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLADDRESS: {
            if ("layout/cell_address_0".equals(tag)) {
              return new AddressItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_address is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLATTACHMENT: {
            if ("layout/cell_attachment_0".equals(tag)) {
              return new CellAttachmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_attachment is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCART: {
            if ("layout/cell_cart_0".equals(tag)) {
              return new CartItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCATEGORY: {
            if ("layout/cell_category_0".equals(tag)) {
              // cell_category yields SubCategoryItemBinding. The tag must match exactly, since
              // equals does no prefix or case-insensitive matching.
              return new SubCategoryItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_category is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCOLOR: {
            if ("layout/cell_color_0".equals(tag)) {
              return new CellColorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_color is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCOMMENT: {
            if ("layout/cell_comment_0".equals(tag)) {
              return new CommentItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLGIFTIMAGE: {
            if ("layout/cell_gift_image_0".equals(tag)) {
              // cell_gift_image builds AttachmentItemBinding, which differs from
              // CellAttachmentBinding built for cell_attachment at id 26.
              return new AttachmentItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_gift_image is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLINSTALLMENT: {
            if ("layout/cell_installment_0".equals(tag)) {
              return new CellInstallmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_installment is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLLOGINITEM: {
            if ("layout/cell_login_item_0".equals(tag)) {
              return new CellLoginItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_login_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLLOGINORADDADDRESS: {
            if ("layout/cell_login_or_add_address_0".equals(tag)) {
              // Internal id 34 → (34 - 1) / 50 = 0 → IconNameItemBinding for
              // cell_login_or_add_address.
              return new IconNameItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_login_or_add_address is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLLOYALTYPOINT: {
            if ("layout/cell_loyalty_point_0".equals(tag)) {
              return new CellLoyaltyPointBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_loyalty_point is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLLOYALTYPRIZE: {
            if ("layout/cell_loyalty_prize_0".equals(tag)) {
              return new CellLoyaltyPrizeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_loyalty_prize is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLNOTIFICATION: {
            if ("layout/cell_notification_0".equals(tag)) {
              return new CellNotificationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLONEOPTIONIMAGE: {
            if ("layout/cell_one_option_image_0".equals(tag)) {
              // cell_one_option_image builds OptionItemBindingImpl.
              return new OptionItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_one_option_image is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLORDER: {
            if ("layout/cell_order_0".equals(tag)) {
              return new CellOrderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_order is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLORDERRATING: {
            if ("layout/cell_order_rating_0".equals(tag)) {
              return new OrderRatingItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_order_rating is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPORDUCTORDER: {
            if ("layout/cell_porduct_order_0".equals(tag)) {
              // The layout and tag keep the spelling "porduct" exactly; a tag spelled differently
              // would not match and would end in the throw below.
              return new OrderProductItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_porduct_order is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPRODUCTRATING: {
            if ("layout/cell_product_rating_0".equals(tag)) {
              return new CellProductRatingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_product_rating is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLRATEUS: {
            if ("layout/cell_rate_us_0".equals(tag)) {
              return new RatingItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_rate_us is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLRESTAURANTSLIDERMENU: {
            if ("layout/cell_restaurant_slider_menu_0".equals(tag)) {
              // cell_restaurant_slider_menu maps to StartIconItemBinding.
              return new StartIconItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_restaurant_slider_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLRESTUARANTPRODUCT: {
            if ("layout/cell_restuarant_product_0".equals(tag)) {
              return new CellRestuarantProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_restuarant_product is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLRESTURANTPRODUCTINFO: {
            if ("layout/cell_resturant_product_info_0".equals(tag)) {
              return new CellResturantProductInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_resturant_product_info is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSEARCHPRODUCT: {
            if ("layout/cell_search_product_0".equals(tag)) {
              // cell_search_product is bound with ProductPriceItemBinding.
              return new ProductPriceItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_search_product is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSENDCOMMENT: {
            if ("layout/cell_send_comment_0".equals(tag)) {
              return new CellSendCommentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_send_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSLIDERIMAGE: {
            if ("layout/cell_slider_image_0".equals(tag)) {
              return new CellSliderImageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_slider_image is invalid. Received: " + tag);
          }
          // Internal id 50, the last case of the first block; the next id, 51, is handled in the
          // second switch.
          case  LAYOUT_CELLSQUAREIMAGES: {
            if ("layout/cell_square_images_0".equals(tag)) {
              return new CellSquareImagesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_square_images is invalid. Received: " + tag);
          }
        }
        // An id in this block that has no case lands here and yields null, the same result an
        // unregistered layout gets.
        return null;
      }
      // Ids 51 to 100 satisfy (id - 1) / 50 = 1. For example, 75 gives 74 / 50 = 1.
      if(methodIndex == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_CELLSTORERATING: {
            if ("layout/cell_store_rating_0".equals(tag)) {
              // cell_store_rating builds OrderRatingBindingImpl, while cell_order_rating (id 40)
              // builds OrderRatingItemBinding in the first switch.
              return new OrderRatingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_store_rating is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLUPLOADIMAGE: {
            if ("layout/cell_upload_image_0".equals(tag)) {
              return new CellUploadImageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_upload_image is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXCHANGEPOINTS: {
            if ("layout/dialog_exchange_points_0".equals(tag)) {
              // Internal id 53 → block 1 → ExchangePointsDialogBinding.
              return new ExchangePointsDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exchange_points is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMAIN: {
            if ("layout/dialog_main_0".equals(tag)) {
              return new DialogMainBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_main is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGNOTIFIYME: {
            if ("layout/dialog_notifiy_me_0".equals(tag)) {
              return new DialogNotifiyMeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notifiy_me is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPAYMENTDISABLE: {
            if ("layout/dialog_payment_disable_0".equals(tag)) {
              // dialog_payment_disable is bound with CancelDialogBindingImpl.
              return new CancelDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_payment_disable is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGQUICKORDER: {
            if ("layout/dialog_quick_order_0".equals(tag)) {
              // dialog_quick_order yields AuthFormBinding, and view_quick_order (id 117) yields
              // QuickOrderBinding, so the two quick_order layouts use different classes.
              return new AuthFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_quick_order is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTGENDER: {
            if ("layout/dialog_select_gender_0".equals(tag)) {
              return new DialogSelectGenderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGUPDATEMOBILE: {
            if ("layout/dialog_update_mobile_0".equals(tag)) {
              return new DialogUpdateMobileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_update_mobile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENT3DIMAGE: {
            if ("layout/fragment_3d_image_0".equals(tag)) {
              // fragment_3d_image is bound with WebViewDialogBinding.
              return new WebViewDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_3d_image is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDNEWADDRESS: {
            if ("layout/fragment_add_new_address_0".equals(tag)) {
              return new FragmentAddNewAddressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_new_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALLCOMMENTS: {
            if ("layout/fragment_all_comments_0".equals(tag)) {
              return new FragmentAllCommentsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_comments is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBRANDDETAILS: {
            if ("layout/fragment_brand_details_0".equals(tag)) {
              return new FragmentBrandDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_brand_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBRANDS: {
            if ("layout/fragment_brands_0".equals(tag)) {
              // Internal id 64 → (64 - 1) / 50 = 1 → BrandsFragmentBindingImpl.
              return new BrandsFragmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_brands is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCART: {
            if ("layout/fragment_cart_0".equals(tag)) {
              return new FragmentCartBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCATEGORIES: {
            if ("layout/fragment_categories_0".equals(tag)) {
              // fragment_categories builds CategoriesBinding.
              return new CategoriesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOMMENTSANDOFFERS: {
            if ("layout/fragment_comments_and_offers_0".equals(tag)) {
              return new ProductCommentsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_comments_and_offers is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAVORITESLIST: {
            if ("layout/fragment_favorites_list_0".equals(tag)) {
              return new FavoritesListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_favorites_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGINSOCIAL: {
            if ("layout/fragment_login_social_0".equals(tag)) {
              // fragment_login_social builds WebLoadingBindingImpl, and
              // fragment_registration_web_view (id 86) builds WebViewBinding; each layout has its
              // own class.
              return new WebLoadingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_social is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOYALTYPROGRAM: {
            if ("layout/fragment_loyalty_program_0".equals(tag)) {
              // Two loyalty program layouts use two classes: the bottom sheet at id 18 builds
              // LoyaltyProgramBinding, and this fragment builds LoyaltyProgramBinding2.
              return new LoyaltyProgramBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_loyalty_program is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMENU: {
            if ("layout/fragment_menu_0".equals(tag)) {
              // fragment_menu builds RestaurantTabsBindingImpl.
              return new RestaurantTabsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONS: {
            if ("layout/fragment_notifications_0".equals(tag)) {
              return new FragmentNotificationsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERDETAILS: {
            if ("layout/fragment_order_details_0".equals(tag)) {
              return new OrderDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERLIST: {
            if ("layout/fragment_order_list_0".equals(tag)) {
              return new FragmentOrderListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAGEINFO: {
            if ("layout/fragment_page_info_0".equals(tag)) {
              // fragment_page_info builds ProductCommentsBinding2, a different class from
              // ProductCommentsBinding used for fragment_comments_and_offers at id 67.
              return new ProductCommentsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_page_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
            if ("layout/fragment_product_details_0".equals(tag)) {
              return new FragmentProductDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTINFO: {
            if ("layout/fragment_product_info_0".equals(tag)) {
              return new ProductInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTOPTIONS: {
            if ("layout/fragment_product_options_0".equals(tag)) {
              // fragment_product_options builds FragmentProductOptionsBinding2.
              return new FragmentProductOptionsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTSCATEGORY: {
            if ("layout/fragment_products_category_0".equals(tag)) {
              return new FragmentProductsCategoryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_products_category is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTSRESTAURANT: {
            if ("layout/fragment_products_restaurant_0".equals(tag)) {
              // Internal id 80 → block 1 → ProductsListBinding.
              return new ProductsListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_products_restaurant is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROFILE: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new EditProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTQRCODE: {
            if ("layout/fragment_qr_code_0".equals(tag)) {
              return new QrScannerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRATING: {
            if ("layout/fragment_rating_0".equals(tag)) {
              // fragment_rating builds OrdersRatingBinding.
              return new OrdersRatingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRATINGDETAILS: {
            if ("layout/fragment_rating_details_0".equals(tag)) {
              // fragment_rating_details builds StoreRatingBindingImpl.
              return new StoreRatingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rating_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERUSER: {
            if ("layout/fragment_register_user_0".equals(tag)) {
              return new FragmentRegisterUserBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTRATIONWEBVIEW: {
            if ("layout/fragment_registration_web_view_0".equals(tag)) {
              return new WebViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_registration_web_view is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESTAURANTBRANCHES: {
            if ("layout/fragment_restaurant_branches_0".equals(tag)) {
              return new FragmentRestaurantBranchesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_restaurant_branches is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS: {
            if ("layout/fragment_restaurant_product_options_0".equals(tag)) {
              // fragment_restaurant_product_options is paired with CartQuantityBinding.
              return new CartQuantityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_restaurant_product_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESTAURANTPROFILE: {
            if ("layout/fragment_restaurant_profile_0".equals(tag)) {
              return new FragmentRestaurantProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_restaurant_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSENDASGIFT: {
            if ("layout/fragment_send_as_gift_0".equals(tag)) {
              return new SendAsGiftBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_send_as_gift is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOPPINGFEED: {
            if ("layout/fragment_shopping_feed_0".equals(tag)) {
              return new FragmentShoppingFeedBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shopping_feed is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNIN: {
            if ("layout/fragment_sign_in_0".equals(tag)) {
              return new SignInBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPDATEUSERINFO: {
            if ("layout/fragment_update_user_info_0".equals(tag)) {
              // fragment_update_user_info is bound with ChangeContactBinding.
              return new ChangeContactBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_user_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
            if ("layout/fragment_verification_code_0".equals(tag)) {
              return new VerifyCodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
          }
          case  LAYOUT_SHIMMERCELLSTORERATING: {
            if ("layout/shimmer_cell_store_rating_0".equals(tag)) {
              return new ShimmerCellStoreRatingBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for shimmer_cell_store_rating is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWBRANDINFO: {
            if ("layout/view_brand_info_0".equals(tag)) {
              // view_brand_info builds BrandHeaderBinding.
              return new BrandHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_brand_info is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCARTTOTAL: {
            if ("layout/view_cart_total_0".equals(tag)) {
              return new ViewCartTotalBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_cart_total is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCHANGELOYALTYPOINT: {
            if ("layout/view_change_loyalty_point_0".equals(tag)) {
              // view_change_loyalty_point builds LoyaltyPointsBinding.
              return new LoyaltyPointsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_change_loyalty_point is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCOMMENTSWITHSECTION: {
            if ("layout/view_comments_with_section_0".equals(tag)) {
              // Internal id 100, the last case of the second block. (100 - 1) / 50 = 1, while 101
              // would give 2.
              return new ViewCommentsWithSectionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_comments_with_section is invalid. Received: " + tag);
          }
        }
        // As in the first block, an id from 51 to 100 without a case ends here with null.
        return null;
      }
      // Ids 101 to 130 give methodIndex 2. For example, 130 gives 129 / 50 = 2.
      if(methodIndex == 2) {
        // Passes the tag already read and checked, so the range method neither reads the view's
        // tag again nor repeats the null check.
        return createBindingForLayoutRange(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for unregistered layout ids, where the lookup gave 0, and for any methodIndex above
    // 2. With ids capped at 130, the index never exceeds 2.
    return null;
  }

  /**
   * Holds the third block, internal ids 101 to 130. It is public, so it can be called directly,
   * but then nothing checks the tag first: a null tag fails every equals and ends in
   * IllegalArgumentException with "Received: null". internalId must be a value from
   * INTERNAL_LAYOUT_ID_LOOKUP, not a layout id. Any id without a case here, such as 5, returns
   * null even though getDataBinder would bind it.
   */
  public final ViewDataBinding createBindingForLayoutRange(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Only the 30 constants from 101 to 130 have cases, so this switch covers the third block
    // exactly.
    switch(internalId) {
        case  LAYOUT_VIEWCONSTRAINTLOADING: {
          if ("layout/view_constraint_loading_0".equals(tag)) {
            // view_constraint_loading, id 101, is the first layout built outside getDataBinder; it
            // produces ProgressBindingImpl.
            return new ProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_constraint_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTOAST: {
          if ("layout/view_custom_toast_0".equals(tag)) {
            return new ViewCustomToastBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATEANDTIME: {
          if ("layout/view_date_and_time_0".equals(tag)) {
            return new ViewDateAndTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_date_and_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDELIVERYTYPE: {
          if ("layout/view_delivery_type_0".equals(tag)) {
            return new ViewDeliveryTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_delivery_type is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS: {
          if ("layout/view_description_product_details_0".equals(tag)) {
            // view_description_product_details builds ProductDetailsBindingImpl, while
            // view_product_info (id 115) builds ProductDetailsBinding. The two classes share a
            // stem but are distinct.
            return new ProductDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_description_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYSTATE: {
          if ("layout/view_empty_state_0".equals(tag)) {
            return new EmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGIFTINFORMATION: {
          if ("layout/view_gift_information_0".equals(tag)) {
            return new ViewGiftInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_gift_information is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERLOYALTY: {
          if ("layout/view_header_loyalty_0".equals(tag)) {
            return new ViewHeaderLoyaltyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_header_loyalty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFOPRODUCTOPTION: {
          if ("layout/view_info_product_option_0".equals(tag)) {
            // view_info_product_option is bound with ProductCartItemBinding.
            return new ProductCartItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_info_product_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINPUTFIELD: {
          if ("layout/view_item_input_field_0".equals(tag)) {
            return new InputFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_input_field is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOYALTYSECTION: {
          if ("layout/view_loyalty_section_0".equals(tag)) {
            return new ViewLoyaltySectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_loyalty_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINSLIDERHEADER: {
          if ("layout/view_main_slider_header_0".equals(tag)) {
            // view_main_slider_header builds UserImageBinding.
            return new UserImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_main_slider_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFYMEBUTTON: {
          if ("layout/view_notify_me_button_0".equals(tag)) {
            // view_notify_me_button builds OutOfStockBindingImpl.
            return new OutOfStockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_notify_me_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERINDICATOR: {
          if ("layout/view_pager_indicator_0".equals(tag)) {
            return new ViewPagerIndicatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTINFO: {
          if ("layout/view_product_info_0".equals(tag)) {
            // Internal id 115 → (115 - 1) / 50 = 2 → ProductDetailsBinding.
            return new ProductDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTSSLIDER: {
          if ("layout/view_products_slider_0".equals(tag)) {
            return new ViewProductsSliderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_products_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUICKORDER: {
          if ("layout/view_quick_order_0".equals(tag)) {
            return new QuickOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_quick_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRADIOGROUPWITHTITLE: {
          if ("layout/view_radio_group_with_title_0".equals(tag)) {
            return new RadioSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_radio_group_with_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECEIVERINFORMATION: {
          if ("layout/view_receiver_information_0".equals(tag)) {
            // view_receiver_information yields GiftOptionsBinding, and view_gift_information (id
            // 107) yields ViewGiftInformationBinding.
            return new GiftOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_receiver_information is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECYCLERWITHINDICATOR: {
          if ("layout/view_recycler_with_indicator_0".equals(tag)) {
            // view_recycler_with_indicator builds PagerRecyclerBindingImpl.
            return new PagerRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recycler_with_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECYCLERWITHSECTION: {
          if ("layout/view_recycler_with_section_0".equals(tag)) {
            // view_recycler_with_section builds ProductSectionBinding.
            return new ProductSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recycler_with_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESTAURANTTOTAL: {
          if ("layout/view_restaurant_total_0".equals(tag)) {
            return new ViewRestaurantTotalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_restaurant_total is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE: {
          if ("layout/view_search_bar_with_autocomplete_0".equals(tag)) {
            // view_search_bar_with_autocomplete builds SearchProductsBinding.
            return new SearchProductsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_search_bar_with_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSORTING: {
          if ("layout/view_sorting_0".equals(tag)) {
            return new ViewSortingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sorting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSQUAREIMAGE: {
          if ("layout/view_square_image_0".equals(tag)) {
            // view_square_image builds SquareImagesBindingImpl, and cell_square_images (id 50)
            // builds CellSquareImagesBinding in the first switch.
            return new SquareImagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_square_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTEPPER: {
          if ("layout/view_stepper_0".equals(tag)) {
            return new ViewStepperBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_stepper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUGGESTIONSPRODUCTS: {
          if ("layout/view_suggestions_products_0".equals(tag)) {
            return new ViewSuggestionsProductsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_suggestions_products is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTESTIMONIALS: {
          if ("layout/view_testimonials_0".equals(tag)) {
            // view_testimonials is bound with SectionBinding.
            return new SectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_testimonials is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEIGHTANDSIZETABLE: {
          if ("layout/view_weight_and_size_table_0".equals(tag)) {
            // view_weight_and_size_table builds SizeGuideBinding.
            return new SizeGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_weight_and_size_table is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRODUCTDETAILS: {
          if ("layout/cell_product_details_0".equals(tag)) {
            // Internal id 130, the highest, is handled here because (130 - 1) / 50 = 2. It builds
            // StoreRatingContentBindingImpl for cell_product_details.
            return new StoreRatingContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_product_details is invalid. Received: " + tag);
        }
    }
    // Any internalId outside 101 to 130 ends here with null.
    return null;
  }

  /**
   * The overload for layouts given as several root views. An empty array returns null before any
   * lookup. For a registered layout, only the first view's tag is checked, and a null tag throws
   * RuntimeException. Every other path, for known and unknown layouts alike, returns null, so no
   * layout in these tables is bound from an array of views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload; 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is inspected. Tags on the other views in the array are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached after the tag check passes and also for unregistered layouts; both cases give null.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/cell_cart_0" into the layout id
   * registered for it in InnerLayoutIdLookup. A null or unknown string gives 0, the value that
   * INTERNAL_LAYOUT_ID_LOOKUP also yields for unknown ids.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning early for null means the map is never queried with a null key, and
    // InnerLayoutIdLookup is not initialized if this is its first use.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer,
    // so its 130 puts run lazily on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key. Unboxing that directly would throw
    // NullPointerException, so the null is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for an integer id in InnerBrLookup. SparseArray.get returns null when the
   * key is absent, so ids without an entry give null: 2, 6, 8, 9 and 12 inside the 0 to 14 range,
   * and any value outside it.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the tag-to-layout-id table in a nested class so that it is initialized on first access
   * through getLayoutId, separately from the outer class's id table.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings the switches compare against, so each key here must equal
     * the literal in its case. A string that differed between the two would resolve here yet throw
     * in getDataBinder. 129 is an initial capacity, not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Each put pairs a "layout/<name>_0" string with the layout id of that name. It is the same
      // id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, which links the two tables.
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_branches_0", R.layout.activity_branches);
      sKeys.put("layout/activity_images_zoom_0", R.layout.activity_images_zoom);
      sKeys.put("layout/activity_intro_images_0", R.layout.activity_intro_images);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_restaurant_0", R.layout.activity_main_restaurant);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_qr_code_app_preview_0", R.layout.activity_qr_code_app_preview);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_app_preview_0", R.layout.activity_splash_app_preview);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      // Keys are full strings, so lookups need the exact text including the "layout/" prefix and
      // the "_0" suffix; "bottom_sheet_fragment_add_address_name" alone returns 0.
      sKeys.put("layout/bottom_sheet_fragment_add_address_name_0", R.layout.bottom_sheet_fragment_add_address_name);
      sKeys.put("layout/bottom_sheet_fragment_add_cuopon_0", R.layout.bottom_sheet_fragment_add_cuopon);
      sKeys.put("layout/bottom_sheet_fragment_branch_details_0", R.layout.bottom_sheet_fragment_branch_details);
      sKeys.put("layout/bottom_sheet_fragment_edit_user_information_0", R.layout.bottom_sheet_fragment_edit_user_information);
      sKeys.put("layout/bottom_sheet_fragment_installments_0", R.layout.bottom_sheet_fragment_installments);
      sKeys.put("layout/bottom_sheet_fragment_loyalty_program_0", R.layout.bottom_sheet_fragment_loyalty_program);
      sKeys.put("layout/bottom_sheet_fragment_order_options_0", R.layout.bottom_sheet_fragment_order_options);
      sKeys.put("layout/bottom_sheet_fragment_payment_0", R.layout.bottom_sheet_fragment_payment);
      sKeys.put("layout/bottom_sheet_fragment_select_option_0", R.layout.bottom_sheet_fragment_select_option);
      sKeys.put("layout/bottom_sheet_fragment_upload_image_0", R.layout.bottom_sheet_fragment_upload_image);
      sKeys.put("layout/bottom_sheet_fragment_write_note_0", R.layout.bottom_sheet_fragment_write_note);
      sKeys.put("layout/cell_action_order_options_0", R.layout.cell_action_order_options);
      sKeys.put("layout/cell_address_0", R.layout.cell_address);
      sKeys.put("layout/cell_attachment_0", R.layout.cell_attachment);
      sKeys.put("layout/cell_cart_0", R.layout.cell_cart);
      sKeys.put("layout/cell_category_0", R.layout.cell_category);
      sKeys.put("layout/cell_color_0", R.layout.cell_color);
      sKeys.put("layout/cell_comment_0", R.layout.cell_comment);
      sKeys.put("layout/cell_gift_image_0", R.layout.cell_gift_image);
      sKeys.put("layout/cell_installment_0", R.layout.cell_installment);
      sKeys.put("layout/cell_login_item_0", R.layout.cell_login_item);
      sKeys.put("layout/cell_login_or_add_address_0", R.layout.cell_login_or_add_address);
      sKeys.put("layout/cell_loyalty_point_0", R.layout.cell_loyalty_point);
      sKeys.put("layout/cell_loyalty_prize_0", R.layout.cell_loyalty_prize);
      sKeys.put("layout/cell_notification_0", R.layout.cell_notification);
      sKeys.put("layout/cell_one_option_image_0", R.layout.cell_one_option_image);
      sKeys.put("layout/cell_order_0", R.layout.cell_order);
      sKeys.put("layout/cell_order_rating_0", R.layout.cell_order_rating);
      // The misspelled name is used consistently in the key, the layout id and the case, so
      // lookups succeed as long as callers pass the same spelling.
      sKeys.put("layout/cell_porduct_order_0", R.layout.cell_porduct_order);
      sKeys.put("layout/cell_product_rating_0", R.layout.cell_product_rating);
      sKeys.put("layout/cell_rate_us_0", R.layout.cell_rate_us);
      sKeys.put("layout/cell_restaurant_slider_menu_0", R.layout.cell_restaurant_slider_menu);
      sKeys.put("layout/cell_restuarant_product_0", R.layout.cell_restuarant_product);
      sKeys.put("layout/cell_resturant_product_info_0", R.layout.cell_resturant_product_info);
      sKeys.put("layout/cell_search_product_0", R.layout.cell_search_product);
      sKeys.put("layout/cell_send_comment_0", R.layout.cell_send_comment);
      sKeys.put("layout/cell_slider_image_0", R.layout.cell_slider_image);
      sKeys.put("layout/cell_square_images_0", R.layout.cell_square_images);
      // Registration order matches the internal ids, but HashMap does not keep insertion order;
      // only the key–value pairs matter.
      sKeys.put("layout/cell_store_rating_0", R.layout.cell_store_rating);
      sKeys.put("layout/cell_upload_image_0", R.layout.cell_upload_image);
      sKeys.put("layout/dialog_exchange_points_0", R.layout.dialog_exchange_points);
      sKeys.put("layout/dialog_main_0", R.layout.dialog_main);
      sKeys.put("layout/dialog_notifiy_me_0", R.layout.dialog_notifiy_me);
      sKeys.put("layout/dialog_payment_disable_0", R.layout.dialog_payment_disable);
      sKeys.put("layout/dialog_quick_order_0", R.layout.dialog_quick_order);
      sKeys.put("layout/dialog_select_gender_0", R.layout.dialog_select_gender);
      sKeys.put("layout/dialog_update_mobile_0", R.layout.dialog_update_mobile);
      sKeys.put("layout/fragment_3d_image_0", R.layout.fragment_3d_image);
      sKeys.put("layout/fragment_add_new_address_0", R.layout.fragment_add_new_address);
      sKeys.put("layout/fragment_all_comments_0", R.layout.fragment_all_comments);
      sKeys.put("layout/fragment_brand_details_0", R.layout.fragment_brand_details);
      sKeys.put("layout/fragment_brands_0", R.layout.fragment_brands);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_comments_and_offers_0", R.layout.fragment_comments_and_offers);
      sKeys.put("layout/fragment_favorites_list_0", R.layout.fragment_favorites_list);
      sKeys.put("layout/fragment_login_social_0", R.layout.fragment_login_social);
      sKeys.put("layout/fragment_loyalty_program_0", R.layout.fragment_loyalty_program);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_page_info_0", R.layout.fragment_page_info);
      sKeys.put("layout/fragment_product_details_0", R.layout.fragment_product_details);
      sKeys.put("layout/fragment_product_info_0", R.layout.fragment_product_info);
      sKeys.put("layout/fragment_product_options_0", R.layout.fragment_product_options);
      sKeys.put("layout/fragment_products_category_0", R.layout.fragment_products_category);
      sKeys.put("layout/fragment_products_restaurant_0", R.layout.fragment_products_restaurant);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
      sKeys.put("layout/fragment_rating_0", R.layout.fragment_rating);
      sKeys.put("layout/fragment_rating_details_0", R.layout.fragment_rating_details);
      sKeys.put("layout/fragment_register_user_0", R.layout.fragment_register_user);
      sKeys.put("layout/fragment_registration_web_view_0", R.layout.fragment_registration_web_view);
      sKeys.put("layout/fragment_restaurant_branches_0", R.layout.fragment_restaurant_branches);
      sKeys.put("layout/fragment_restaurant_product_options_0", R.layout.fragment_restaurant_product_options);
      sKeys.put("layout/fragment_restaurant_profile_0", R.layout.fragment_restaurant_profile);
      sKeys.put("layout/fragment_send_as_gift_0", R.layout.fragment_send_as_gift);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_shopping_feed_0", R.layout.fragment_shopping_feed);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_update_user_info_0", R.layout.fragment_update_user_info);
      sKeys.put("layout/fragment_verification_code_0", R.layout.fragment_verification_code);
      sKeys.put("layout/shimmer_cell_store_rating_0", R.layout.shimmer_cell_store_rating);
      sKeys.put("layout/view_brand_info_0", R.layout.view_brand_info);
      sKeys.put("layout/view_cart_total_0", R.layout.view_cart_total);
      sKeys.put("layout/view_change_loyalty_point_0", R.layout.view_change_loyalty_point);
      sKeys.put("layout/view_comments_with_section_0", R.layout.view_comments_with_section);
      // view_constraint_loading opens the part of the list whose ids, 101 and up, are built by
      // createBindingForLayoutRange. That split affects only dispatch, not this map.
      sKeys.put("layout/view_constraint_loading_0", R.layout.view_constraint_loading);
      sKeys.put("layout/view_custom_toast_0", R.layout.view_custom_toast);
      sKeys.put("layout/view_date_and_time_0", R.layout.view_date_and_time);
      sKeys.put("layout/view_delivery_type_0", R.layout.view_delivery_type);
      sKeys.put("layout/view_description_product_details_0", R.layout.view_description_product_details);
      sKeys.put("layout/view_empty_state_0", R.layout.view_empty_state);
      sKeys.put("layout/view_gift_information_0", R.layout.view_gift_information);
      sKeys.put("layout/view_header_loyalty_0", R.layout.view_header_loyalty);
      sKeys.put("layout/view_info_product_option_0", R.layout.view_info_product_option);
      sKeys.put("layout/view_item_input_field_0", R.layout.view_item_input_field);
      sKeys.put("layout/view_loyalty_section_0", R.layout.view_loyalty_section);
      sKeys.put("layout/view_main_slider_header_0", R.layout.view_main_slider_header);
      sKeys.put("layout/view_notify_me_button_0", R.layout.view_notify_me_button);
      sKeys.put("layout/view_pager_indicator_0", R.layout.view_pager_indicator);
      sKeys.put("layout/view_product_info_0", R.layout.view_product_info);
      sKeys.put("layout/view_products_slider_0", R.layout.view_products_slider);
      sKeys.put("layout/view_quick_order_0", R.layout.view_quick_order);
      sKeys.put("layout/view_radio_group_with_title_0", R.layout.view_radio_group_with_title);
      sKeys.put("layout/view_receiver_information_0", R.layout.view_receiver_information);
      sKeys.put("layout/view_recycler_with_indicator_0", R.layout.view_recycler_with_indicator);
      sKeys.put("layout/view_recycler_with_section_0", R.layout.view_recycler_with_section);
      sKeys.put("layout/view_restaurant_total_0", R.layout.view_restaurant_total);
      sKeys.put("layout/view_search_bar_with_autocomplete_0", R.layout.view_search_bar_with_autocomplete);
      sKeys.put("layout/view_sorting_0", R.layout.view_sorting);
      sKeys.put("layout/view_square_image_0", R.layout.view_square_image);
      sKeys.put("layout/view_stepper_0", R.layout.view_stepper);
      sKeys.put("layout/view_suggestions_products_0", R.layout.view_suggestions_products);
      sKeys.put("layout/view_testimonials_0", R.layout.view_testimonials);
      sKeys.put("layout/view_weight_and_size_table_0", R.layout.view_weight_and_size_table);
      // The last of 130 entries, matching the 130 puts in the outer static block. A layout added
      // to one table but not the other resolves in only one direction.
      sKeys.put("layout/cell_product_details_0", R.layout.cell_product_details);
    }
  }

  /** Names of the app.binding.BR ids, by id. */
  public static final class InnerBrLookup {
    /**
     * Ten entries are put, which matches the initial capacity of 10. Keys run from 0 to 14 with
     * gaps, and SparseArray stores them sparsely, so the gaps cost no slots.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Key 0 maps to "_all". It is the lowest id in the table, and convertBrIdToString(0) returns
      // this string.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(3, "expressionShown");
      sKeys.put(4, "languageWords");
      sKeys.put(5, "loyaltyProgram");
      sKeys.put(7, "orderDetails");
      sKeys.put(10, "productDetails");
      sKeys.put(11, "orderRating");
      sKeys.put(13, "user");
      // 14 is the highest key, and convertBrIdToString(15) or any larger value returns null.
      sKeys.put(14, "viewModel");
    }
  }
}
