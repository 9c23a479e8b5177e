/*
 * Gives each data-binding variable and bindable property name a fixed int id, which layout
 * bindings and observable view models pass to the Android data binding library to name the value
 * being set or changed. Ids run from 0 up with no gaps, in case-sensitive ASCII order of the
 * names. Inserting a name therefore renumbers every name that sorts after it, so code must use the
 * constants and not copy the raw numbers.
 */
package com.midelia.government;

public class BR {
  /**
   * Zero is reserved as the "every property" id. A change notice carrying it tells the binding
   * library that any bound value may have changed, so no named property may take 0.
   */
  public static final int _all = 0;

  /**
   * Names starting with a capital letter sort before all lowercase names, which is why
   * AddressListVM through YearofMonth hold ids 1 to 39.
   */
  public static final int AddressListVM = 1;

  public static final int AddressVM = 2;

  public static final int CartGoodVM = 3;

  /**
   * IsChecked (13) and isChecked (117) are separate ids because names are compared by exact case.
   * A binding written with one spelling is updated only through that spelling's id, so swapping
   * them updates nothing on the intended view. IsEmpty (14) and isEmpty (118) split the same way.
   */
  public static final int CartvoViewModel = 4;

  public static final int CurrnumFragmentViewModel = 5;

  public static final int EarlyWraningRecord = 6;

  public static final int ElectricMeter = 7;

  public static final int FamilyCareList = 8;

  public static final int FeeQueryFragmentVM = 9;

  public static final int FeeviewModule = 10;

  public static final int GasMeter = 11;

  public static final int GoodCartViewModel = 12;

  public static final int IsChecked = 13;

  public static final int IsEmpty = 14;

  public static final int IsFirst = 15;

  public static final int IsItemsCanFocus = 16;

  public static final int IsOnlyOne = 17;

  public static final int IsShowRadio = 18;

  public static final int IsThisMonth = 19;

  /**
   * List (20) and list (148) are another case-split pair, as are Time (35) and time (246), and
   * Title (36) and title (248).
   */
  public static final int List = 20;

  public static final int Month = 21;

  public static final int NavList = 22;

  public static final int NavVM = 23;

  public static final int OrderDetailVoViewModel = 24;

  public static final int PhoneVM = 25;

  public static final int PropertyAddress = 26;

  public static final int QeusSubItemList = 27;

  public static final int RealTimeInfoVM = 28;

  public static final int RecordCarFragViewModule = 29;

  public static final int RecordCartemlist = 30;

  public static final int RecordDoorFragViewModule = 31;

  public static final int RecordViewModule = 32;

  public static final int SubjectList = 33;

  public static final int SupplierVM = 34;

  public static final int Time = 35;

  public static final int Title = 36;

  public static final int WaterMeter = 37;

  public static final int Year = 38;

  /**
   * YearofMonth (39) is the last capitalised name; its lowercase twin yearofmonth is the final id,
   * 271.
   */
  public static final int YearofMonth = 39;

  /**
   * The lowercase run starts here at 40. ASCII puts 'V' (86) before 'a' (97), so adViewVm sorts
   * ahead of adapterClass.
   */
  public static final int adViewVm = 40;

  public static final int adapterClass = 41;

  public static final int address = 42;

  public static final int allOrderList = 43;

  /**
   * Worked example of renumbering: adding a name such as "amount" would sort just before amountNo.
   * It would push amountNo from 44 to 45 and shift every later id by one, through yearofmonth to
   * 272.
   */
  public static final int amountNo = 44;

  public static final int amountTotal = 45;

  public static final int apphomeImageVo = 46;

  public static final int arrears = 47;

  public static final int arriveTime = 48;

  public static final int author = 49;

  public static final int autoModel = 50;

  public static final int avatarUrl = 51;

  public static final int balance = 52;

  public static final int bridge = 53;

  public static final int buttonKeyListner = 54;

  public static final int buttonListener = 55;

  public static final int canCancelOrder = 56;

  public static final int canShowDown = 57;

  public static final int canShowUp = 58;

  public static final int centerItems = 59;

  public static final int centerVM = 60;

  public static final int checkAll = 61;

  public static final int choseText = 62;

  public static final int clickListener = 63;

  public static final int collection = 64;

  public static final int collectionList = 65;

  public static final int collectionNum = 66;

  public static final int collectionVisible = 67;

  public static final int collectionVm = 68;

  public static final int commuDoctorVm = 69;

  public static final int communityItem = 70;

  public static final int communityVM = 71;

  public static final int completedOrderList = 72;

  public static final int confirmTime = 73;

  public static final int content = 74;

  public static final int court_HomeImgList = 75;

  public static final int createTime = 76;

  public static final int currentTemperature = 77;

  public static final int currnumItemList = 78;

  public static final int currnumitemVM = 79;

  public static final int dailyPartyVm = 80;

  public static final int deleteListener = 81;

  public static final int department = 82;

  public static final int descListener = 83;

  public static final int doctorItems = 84;

  public static final int doctorVM = 85;

  public static final int editLis = 86;

  public static final int emptyInfo = 87;

  public static final int familCareItemViewModule = 88;

  /**
   * Id 89 is the one behind the setFamilcareViewModule binding setter that FamilyCareActivity
   * calls. Its spelling must match the layout variable exactly, or the setter and id are not
   * produced for it.
   */
  public static final int familcareViewModule = 89;

  public static final int feeType = 90;

  public static final int footer = 91;

  public static final int fragmentModel = 92;

  public static final int goodsCartNum = 93;

  public static final int goodsCartVisible = 94;

  public static final int goodsId = 95;

  public static final int goodsItemList = 96;

  public static final int govVM = 97;

  public static final int guideItem = 98;

  public static final int guideVM = 99;

  public static final int hasMore = 100;

  public static final int healthFragmentVM = 101;

  public static final int healthKnowledgeVm = 102;

  public static final int healthRecycleVM = 103;

  public static final int hetShopVM = 104;

  public static final int homeImgItemModel = 105;

  public static final int home_HomeImgList = 106;

  /**
   * Digits and capitals sort before '_' (95), and '_' sorts before lowercase letters. So img,
   * imgId, imgUrl and img_url take 107 to 110 in that order, and imgUrl and img_url are distinct
   * ids.
   */
  public static final int img = 107;

  public static final int imgId = 108;

  public static final int imgUrl = 109;

  public static final int img_url = 110;

  public static final int increListener = 111;

  public static final int index = 112;

  public static final int intoTime = 113;

  /**
   * The suffixes decide the order here: "_court" sorts before "_home", giving 114 and 115, the
   * same split as court_HomeImgList (75) and home_HomeImgList (106).
   */
  public static final int isAutoStart_court = 114;

  public static final int isAutoStart_home = 115;

  public static final int isBixiu = 116;

  public static final int isChecked = 117;

  public static final int isEmpty = 118;

  public static final int isError = 119;

  public static final int isGoods = 120;

  public static final int isInternetWrok = 121;

  public static final int isNotPay = 122;

  public static final int isPaid = 123;

  public static final int isSettlement = 124;

  public static final int isShops = 125;

  public static final int isShow = 126;

  public static final int isShowCurture = 127;

  public static final int isShowFamily = 128;

  public static final int isShowGov = 129;

  public static final int isShowNotice = 130;

  public static final int isShowPeriphery = 131;

  public static final int isShowQues = 132;

  public static final int isShowRightWindow = 133;

  /**
   * ischeckAll lands after every "isS..." name because lowercase 'c' sorts after uppercase 'S'. It
   * is also a different id from checkAll (61).
   */
  public static final int ischeckAll = 134;

  public static final int itemDailyVm = 135;

  public static final int itemName = 136;

  public static final int itemNineteen = 137;

  public static final int itemOrganizeVm = 138;

  public static final int itemVMS = 139;

  public static final int itemViewModel = 140;

  public static final int items = 141;

  public static final int layoutResId = 142;

  public static final int leftButton = 143;

  public static final int leftButtonEnabled = 144;

  public static final int license = 145;

  public static final int like = 146;

  public static final int liquidateDamages = 147;

  public static final int list = 148;

  public static final int listener = 149;

  public static final int mainModel = 150;

  public static final int medicalvm = 151;

  public static final int mobile = 152;

  public static final int model = 153;

  public static final int monthFeeItemVM = 154;

  public static final int monthFeeItemlist = 155;

  public static final int monthFeeSumVM = 156;

  public static final int monthFeeSumlist = 157;

  public static final int msgNum = 158;

  public static final int name = 159;

  public static final int networkviewLis = 160;

  public static final int nineteenVm = 161;

  public static final int notPayMoney = 162;

  public static final int notataTip = 163;

  public static final int noticeList = 164;

  public static final int noticeListVm = 165;

  public static final int notify = 166;

  public static final int numColumns = 167;

  public static final int onAllCheckClickListener = 168;

  public static final int onAllCheckedListener = 169;

  public static final int onBuyNowClick = 170;

  public static final int onCancelClickListener = 171;

  public static final int onContactClickListener = 172;

  public static final int onDecreClick = 173;

  public static final int onIncreClick = 174;

  public static final int onItemFocusChangeListener = 175;

  public static final int onPayClickListener = 176;

  public static final int onRatingBarChangeListener = 177;

  public static final int onTopClickListener = 178;

  public static final int onViewClickListener = 179;

  public static final int onlineStatus = 180;

  public static final int orderAmount = 181;

  public static final int orderDetailVM = 182;

  public static final int orderId = 183;

  public static final int orderList = 184;

  public static final int orderNum = 185;

  public static final int orderSn = 186;

  public static final int orderVisible = 187;

  public static final int orderitem = 188;

  public static final int organizePageVm = 189;

  public static final int organizeVm = 190;

  public static final int outTime = 191;

  public static final int pageModel = 192;

  public static final int pageVm = 193;

  public static final int pagerList = 194;

  public static final int pagerSize = 195;

  public static final int pensionVM = 196;

  public static final int phone = 197;

  public static final int phoneItemVM = 198;

  public static final int position = 199;

  public static final int positionVM = 200;

  public static final int price = 201;

  public static final int qeusSubItemVM = 202;

  public static final int quesDetailVM = 203;

  public static final int quota = 204;

  public static final int radioAdapter = 205;

  public static final int rate = 206;

  public static final int ratingBarLis = 207;

  public static final int receiver = 208;

  public static final int recordCarFragItemVM = 209;

  public static final int recordDoorFragItemVM = 210;

  public static final int recordDoortemlist = 211;

  public static final int recordIntelligentLockItemVM = 212;

  public static final int recordIntelligentLockVM = 213;

  public static final int rectDrawable = 214;

  public static final int rectPadding = 215;

  public static final int result = 216;

  public static final int rightButton = 217;

  public static final int rightButtonEnabled = 218;

  public static final int rvHealthItemVM = 219;

  public static final int scan = 220;

  public static final int score = 221;

  public static final int scrollListener = 222;

  public static final int selectDocItemVM = 223;

  public static final int selectDocVM = 224;

  public static final int sender = 225;

  public static final int serverTitle = 226;

  public static final int setSrc = 227;

  public static final int shippedOrderList = 228;

  public static final int shippingTime = 229;

  public static final int shopNow = 230;

  public static final int shoppingCartVm = 231;

  public static final int showCheckBox = 232;

  public static final int signed = 233;

  public static final int signedItemVm = 234;

  public static final int signedTimeVM = 235;

  public static final int status = 236;

  public static final int statusTxt = 237;

  public static final int subItemList = 238;

  public static final int subjectDesc = 239;

  public static final int subjectVM = 240;

  public static final int supplierId = 241;

  public static final int tabSelectListener = 242;

  public static final int temVm = 243;

  public static final int templateEarlyWarningItemVM = 244;

  public static final int templateEarlyWarningVM = 245;

  /**
   * A name that is a prefix of another sorts first, so time (246) precedes time2 (247), which
   * precedes title (248).
   */
  public static final int time = 246;

  public static final int time2 = 247;

  public static final int title = 248;

  public static final int titleList = 249;

  public static final int titles = 250;

  public static final int tobeShippedOrderList = 251;

  public static final int topButtonEnabled = 252;

  public static final int topButtonText = 253;

  public static final int total = 254;

  public static final int totalFee = 255;

  public static final int tranDurAnimTime = 256;

  public static final int unpaidOrderList = 257;

  public static final int unreadCurture = 258;

  public static final int unreadFamily = 259;

  public static final int unreadGov = 260;

  public static final int unreadNotice = 261;

  public static final int unreadPeriphery = 262;

  public static final int unreadQues = 263;

  public static final int userName = 264;

  public static final int videoVM = 265;

  public static final int viewModule = 266;

  public static final int viewPagerModel = 267;

  public static final int viewPagerTwoModel = 268;

  public static final int visible = 269;

  public static final int vm = 270;

  /**
   * The highest id is 271, so the class holds 272 constants in all, counting the reserved 0.
   */
  public static final int yearofmonth = 271;
}
