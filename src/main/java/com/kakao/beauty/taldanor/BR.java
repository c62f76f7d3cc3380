/*
 * Gives each data-binding variable name a fixed int id; bindings pass these ids to setVariable and
 * observables pass them to notifyPropertyChanged. Because the fields are static final constants,
 * each value is inlined into every class that reads it, so a changed value only takes effect where
 * that code is rebuilt. The coupons package's BR takes _all and viewModel from here, so those two
 * values are shared between both classes.
 */
package com.kakao.beauty.taldanor;

/**
 * Data-binding variable ids of the app. The values are the positions in the name table of the
 * root DataBinderMapperImpl (InnerBrLookup), which converts them back to names.
 */
public class BR {
  /**
   * Zero is the data-binding id for all properties at once: notifyPropertyChanged with it, as
   * notifyChange does, re-evaluates every expression of a binding rather than those of one
   * variable.
   */
  public static final int _all = 0;

  /**
   * Declaration order means nothing here: this first group is not sorted by value, and only the
   * number ties a field to its name-table position.
   */
  public static final int favoriteLocation = 26;

  /**
   * Every field must keep a value no other field uses, since one position in the name table holds
   * one name; two names on one id would read back as one.
   */
  public static final int item = 51;

  public static final int paddingTop = 67;

  public static final int photo = 68;

  public static final int radius = 77;

  public static final int review = 81;

  public static final int sortOption = 96;

  public static final int text = 102;

  public static final int title = 106;

  /**
   * Also read by the coupons package's BR; the lower-case viewmodel (116) and viewModelDelegate
   * (115) below are separate variables with their own ids.
   */
  public static final int viewModel = 114;

  /**
   * Visible (117) and isVisible (50) are different names and so different ids; setting one leaves
   * bindings of the other untouched.
   */
  public static final int visible = 117;

  /**
   * Named variables start at 1 because 0 is taken by _all; this is the lowest named id.
   */
  public static final int adBanner = 1;

  public static final int additionalInfo = 2;

  public static final int aroundServiceTab = 3;

  public static final int benefit = 4;

  public static final int boldText = 5;

  public static final int bottomDivider = 6;

  public static final int brandShop = 7;

  public static final int campaign = 8;

  public static final int cancelPolicyType = 9;

  public static final int category = 10;

  public static final int code = 11;

  public static final int content = 12;

  public static final int contents = 13;

  public static final int coupon = 14;

  public static final int date = 15;

  public static final int designer = 16;

  public static final int designerId = 17;

  public static final int designerIdTable = 18;

  public static final int detail = 19;

  /**
   * DividerVisible (20) and isDividerVisible (42) are separate variables, so a layout must use the
   * exact name it declares.
   */
  public static final int dividerVisible = 20;

  public static final int eventListener = 21;

  public static final int exhibition = 22;

  public static final int extraPrice = 23;

  public static final int favorite = 24;

  public static final int favoriteCount = 25;

  public static final int filteredDesignerName = 27;

  public static final int firstItem = 28;

  public static final int gender = 29;

  public static final int givenMargin = 30;

  public static final int hairLength = 31;

  public static final int history = 32;

  public static final int iconVisible = 33;

  public static final int image = 34;

  public static final int imageAd = 35;

  public static final int imageClipToPadding = 36;

  public static final int imageUrl = 37;

  public static final int indicator = 38;

  public static final int info = 39;

  public static final int infos = 40;

  /**
   * IsChecked (41) and checked (120) do not alias each other; setVariable with one never fills the
   * other.
   */
  public static final int isChecked = 41;

  public static final int isDividerVisible = 42;

  public static final int isEnableTotalPointView = 43;

  /**
   * IsExpanded (44) and expanded (125) are likewise two distinct variables with two ids.
   */
  public static final int isExpanded = 44;

  public static final int isFiltered = 45;

  public static final int isLastItem = 46;

  public static final int isNoticeExpanded = 47;

  public static final int isOperatingSelected = 48;

  public static final int isToday = 49;

  public static final int isVisible = 50;

  public static final int itemSelectedListener = 52;

  public static final int label = 53;

  public static final int license = 54;

  public static final int location = 55;

  public static final int locationAccessPermitted = 56;

  public static final int magazine = 57;

  public static final int magazines = 58;

  public static final int menu = 59;

  public static final int menuDetail = 60;

  public static final int message = 61;

  public static final int noticeDescription = 62;

  public static final int noticeTitle = 63;

  public static final int onboarding = 64;

  public static final int operatingDay = 65;

  public static final int option = 66;

  public static final int photoReview = 69;

  public static final int photoReviews = 70;

  public static final int photos = 71;

  public static final int position = 72;

  public static final int productCategories = 73;

  public static final int productCategory = 74;

  public static final int productPriceRange = 75;

  public static final int profileCodes = 76;

  public static final int range = 78;

  public static final int regionName = 79;

  public static final int reservation = 80;

  public static final int reviewCount = 82;

  public static final int reviewSummary = 83;

  public static final int reviewSummaryList = 84;

  public static final int reviewTotalPoint = 85;

  public static final int rule = 86;

  public static final int salePrice = 87;

  public static final int selectedExtraChargeOption = 88;

  public static final int selectedProductCategory = 89;

  public static final int selectedTransferHistory = 90;

  public static final int servicePolicy = 91;

  public static final int shop = 92;

  public static final int shopDetail = 93;

  public static final int shopDetailCodes = 94;

  public static final int shopRegister = 95;

  public static final int sortOptionCode = 97;

  public static final int style = 98;

  public static final int subscriberCount = 99;

  public static final int subtitleVisibility = 100;

  public static final int tag = 101;

  public static final int themeDetail = 103;

  public static final int thumbnailUrl = 104;

  public static final int time = 105;

  public static final int topDivider = 107;

  public static final int totalCount = 108;

  public static final int totalPoint = 109;

  public static final int transferHistories = 110;

  public static final int type = 111;

  public static final int useDesignerFilter = 112;

  public static final int video = 113;

  public static final int viewModelDelegate = 115;

  /**
   * Names are case-sensitive, so this lower-case form is its own variable: viewModel is 114,
   * viewmodel is 116.
   */
  public static final int viewmodel = 116;

  /**
   * From here the values run on past 117 without alphabetical order, up to 198; a new field can
   * take an unused number but must not repeat one.
   */
  public static final int adapter = 118;

  public static final int categories = 119;

  public static final int checked = 120;

  public static final int clickHandler = 121;

  public static final int count = 122;

  /**
   * SetVariable with an id the layout does not declare returns false and binds nothing, so each id
   * only reaches layouts that declare its name.
   */
  public static final int data = 123;

  public static final int enabled = 124;

  public static final int expanded = 125;

  public static final int extraChargeOption = 126;

  public static final int extraChargeOptionItem = 127;

  public static final int filterListener = 128;

  public static final int handler = 129;

  public static final int index = 130;

  public static final int itemViewModel = 131;

  public static final int items = 132;

  public static final int listener = 133;

  public static final int optionGroup = 134;

  public static final int photoType = 135;

  public static final int resultItem = 136;

  public static final int schedule = 137;

  public static final int searchTerm = 138;

  public static final int selected = 139;

  public static final int selectedCategory = 140;

  public static final int statCount = 141;

  public static final int statText = 142;

  public static final int summary = 143;

  public static final int theme = 144;

  public static final int total = 145;

  public static final int viewState = 146;

  public static final int highlighted = 147;

  public static final int includedShop = 148;

  public static final int loading = 149;

  public static final int presenter = 150;

  public static final int shopBenefit = 151;

  public static final int filter = 152;

  public static final int nailColor = 153;

  public static final int active = 154;

  public static final int priceRange = 155;

  public static final int tab = 156;

  public static final int result = 157;

  public static final int showBadge = 158;

  /**
   * Codes (159) and code (11) are separate, as are items (132) and item (51); plural and singular
   * forms never share an id.
   */
  public static final int codes = 159;

  public static final int banner = 160;

  public static final int actions = 161;

  public static final int contentFeedItem = 162;

  public static final int contentSelected = 163;

  public static final int feedItem = 164;

  public static final int flag = 165;

  public static final int styleTag = 166;

  /**
   * FlagA and flagB each have their own id apart from flag (165); renaming one in a layout moves
   * it to the field of the new name.
   */
  public static final int flagA = 167;

  public static final int flagB = 168;

  public static final int x = 169;

  public static final int homeHandler = 170;

  public static final int designerViewModel = 171;

  public static final int a = 172;

  public static final int c = 173;

  public static final int d = 174;

  public static final int barViewModel = 175;

  public static final int commonFilterModel = 176;

  public static final int endVisible = 177;

  public static final int eventPopup = 178;

  public static final int flipped = 179;

  public static final int header = 180;

  public static final int imageVisible = 181;

  public static final int listViewModel = 182;

  public static final int menuItem = 183;

  public static final int price = 184;

  public static final int rating = 185;

  public static final int section = 186;

  public static final int startVisible = 187;

  public static final int state = 188;

  public static final int subtitle = 189;

  public static final int tabItem = 190;

  public static final int tabItems = 191;

  public static final int tabState = 192;

  public static final int tagItem = 193;

  public static final int value = 194;

  /**
   * TextValue (195) is distinct from text (102) and value (194), although its name joins the two.
   */
  public static final int textValue = 195;

  public static final int shopInfo = 196;

  public static final int cancelPolicyInfo = 197;

  public static final int cashReceiptViewModel = 198;

  /**
   * Values need not be consecutive: 800 leaves a gap after 198, and per the class comment the
   * lookup must still find enabledState at position 800 to convert it back.
   */
  public static final int enabledState = 800;

  public static final int reportCode = 801;

  /**
   * The three handler ids sit together at 1500 to 1502; a new id must avoid them as well as the
   * lower runs.
   */
  public static final int historyHandler = 1500;

  public static final int suggestHandler = 1501;

  public static final int searchBarHandler = 1502;

  /**
   * A lone value of 1700, apart from every other run; only its distinctness matters to the lookup.
   */
  public static final int keyword = 1700;

  public static final int menuData = 2000;

  /**
   * 2600 to 2602 are the highest ids in the class; like the rest they are plain int constants
   * inlined where used.
   */
  public static final int product = 2600;

  public static final int clickListener = 2601;

  public static final int benefits = 2602;
}
