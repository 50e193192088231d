package com.mirorix.trader;

public final class R {
  private R() {}

  public static final class anim {
    public static final int dialog_exit = 0x7f01001f;

    public static final int dialog_pop_up = 0x7f010020;

    private anim() {}
  }

  public static final class attr {
    public static final int starCount = 0x7f0306bb;

    public static final int starDistance = 0x7f0306bc;

    public static final int starEmpty = 0x7f0306bd;

    public static final int starFill = 0x7f0306be;

    public static final int starSize = 0x7f0306bf;

    private attr() {}
  }

  public static final class bool {
    public static final int mqtt_foreground_notification_low_26 = 0x7f040002;

    private bool() {}
  }

  public static final class color {
    public static final int colorPrimary = 0x7f050047;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_01a2e9_3dp = 0x7f07005f;

    public static final int bg_02aafe_0087ff_4dp = 0x7f070060;

    public static final int bg_0f95e8_10dp = 0x7f070062;

    public static final int bg_0f95e8_12dp = 0x7f070063;

    public static final int bg_0f95e8_18dp = 0x7f070065;

    public static final int bg_0f95e8_20dp = 0x7f070066;

    public static final int bg_0f95e8_3dp = 0x7f070068;

    public static final int bg_0f95e8_4dp = 0x7f070069;

    public static final int bg_0f95e8_6dp = 0x7f07006b;

    public static final int bg_0f95e8_right_21dp = 0x7f07006d;

    public static final int bg_0f95e8_to_289fe9 = 0x7f07006e;

    public static final int bg_0f95e8_to_f1f1f1 = 0x7f07006f;

    public static final int bg_289fe9_to_f1f1f1 = 0x7f070070;

    public static final int bg_40ffffff_10dp = 0x7f070072;

    public static final int bg_52bc5d_25dp = 0x7f070073;

    public static final int bg_666666_18dp = 0x7f070074;

    public static final int bg_99000000_21dp = 0x7f070075;

    public static final int bg_999999_20dp = 0x7f070076;

    public static final int bg_bottom_ffffff_8dp = 0x7f070077;

    public static final int bg_cccccc_20dp = 0x7f070078;

    public static final int bg_cccccc_5dp = 0x7f07007a;

    public static final int bg_d1d1d1_1dp = 0x7f07007b;

    public static final int bg_e4e4e4_17dp = 0x7f07007c;

    public static final int bg_e75951_9dp = 0x7f07007d;

    public static final int bg_ee3647_5dp = 0x7f070080;

    public static final int bg_eff2fa_8dp = 0x7f070081;

    public static final int bg_f1f1f1_20dp = 0x7f070082;

    public static final int bg_f2f2f2_20dp = 0x7f070083;

    public static final int bg_f2f2f2_4dp = 0x7f070084;

    public static final int bg_f5f6f8_2dp = 0x7f070085;

    public static final int bg_f6f6f6_25dp = 0x7f070087;

    public static final int bg_f70c0c_3dp = 0x7f070089;

    public static final int bg_f7f6fb_8dp = 0x7f07008a;

    public static final int bg_f7f7f7_25dp = 0x7f07008b;

    public static final int bg_f7f7f7_4dp = 0x7f07008c;

    public static final int bg_f7f7f7_5dp = 0x7f07008d;

    public static final int bg_fa8a09_3dp = 0x7f07008f;

    public static final int bg_fac101_4dp = 0x7f070090;

    public static final int bg_fbf3e8_top_8dp = 0x7f070091;

    public static final int bg_fee6ca_3dp = 0x7f070093;

    public static final int bg_ffe6d1_3dp = 0x7f070094;

    public static final int bg_ffffff_2dp = 0x7f070097;

    public static final int bg_ffffff_5dp = 0x7f070098;

    public static final int bg_ffffff_6dp = 0x7f070099;

    public static final int bg_ffffff_8dp = 0x7f07009a;

    public static final int bg_ffffff_bottom_5dp = 0x7f07009b;

    public static final int bg_ffffff_bottom_8dp = 0x7f07009c;

    public static final int bg_ffffff_top_10dp = 0x7f07009d;

    public static final int bg_item_code = 0x7f0700a0;

    public static final int bg_item_code_selected = 0x7f0700a1;

    public static final int bg_left_f29e22_18dp = 0x7f0700a2;

    public static final int bg_left_f29e22_21dp = 0x7f0700a3;

    public static final int bg_right_0f95e8_18dp = 0x7f0700af;

    public static final int bg_right_0f95e8_21dp = 0x7f0700b0;

    public static final int bg_top_ffffff_8dp = 0x7f0700b3;

    public static final int coupon_vertical_line = 0x7f0700cc;

    public static final int horizontal_dotted_line = 0x7f0700d6;

    public static final int ic_launcher_background = 0x7f0700da;

    public static final int letter_dialog_background = 0x7f0700fd;

    public static final int point_2f58a7_14dp = 0x7f07017b;

    public static final int point_dfeaf7_10dp = 0x7f07017c;

    public static final int push_radio = 0x7f07017d;

    public static final int selector_address_box = 0x7f0701a2;

    public static final int selector_box_shop = 0x7f0701a8;

    public static final int selector_box_tip = 0x7f0701a9;

    public static final int selector_invoice_box = 0x7f0701ab;

    public static final int selector_text_tip = 0x7f0701b1;

    public static final int sex_radio = 0x7f0701b2;

    public static final int switch_custom_thumb_off = 0x7f0701d2;

    public static final int switch_custom_thumb_on = 0x7f0701d3;

    public static final int switch_custom_thumb_selector = 0x7f0701d4;

    public static final int switch_custom_track_off = 0x7f0701d5;

    public static final int switch_custom_track_on = 0x7f0701d6;

    public static final int switch_custom_track_selector = 0x7f0701d7;

    public static final int vciv_et_bg = 0x7f0701f4;

    private drawable() {}
  }

  public static final class id {
    public static final int addTipsTv = 0x7f080065;

    public static final int address = 0x7f080066;

    public static final int addressNumTv = 0x7f080068;

    public static final int addressTv = 0x7f080069;

    public static final int allLl = 0x7f08006e;

    public static final int allTv = 0x7f08006f;

    public static final int appBar = 0x7f080075;

    public static final int arriveTimeLl = 0x7f080079;

    public static final int backIv = 0x7f080083;

    public static final int bannerIv = 0x7f080085;

    public static final int bottomSheet = 0x7f08008f;

    public static final int boxIv = 0x7f080093;

    public static final int btnAddTip = 0x7f080094;

    public static final int btnCancel = 0x7f080096;

    public static final int btnChangeOrder = 0x7f080097;

    public static final int btnConfirm = 0x7f080099;

    public static final int btnFind = 0x7f08009a;

    public static final int btnLogin = 0x7f08009c;

    public static final int btnNext = 0x7f08009d;

    public static final int btnOrderAgain = 0x7f08009f;

    public static final int btnPay = 0x7f0800a0;

    public static final int btnSave = 0x7f0800a1;

    public static final int btnSend = 0x7f0800a2;

    public static final int btnSendSms = 0x7f0800a3;

    public static final int btnSubmit = 0x7f0800a4;

    public static final int btnTestMsg = 0x7f0800a5;

    public static final int cancelIv = 0x7f0800b0;

    public static final int cancelOrderTv = 0x7f0800b1;

    public static final int cancelTv = 0x7f0800b2;

    public static final int cbAll = 0x7f0800b5;

    public static final int cbCheck = 0x7f0800b6;

    public static final int cbSave = 0x7f0800b7;

    public static final int clientPayTv = 0x7f0800d9;

    public static final int codeSend = 0x7f0800df;

    public static final int codeSms = 0x7f0800e0;

    public static final int collapsingLayout = 0x7f0800e2;

    public static final int commitTv = 0x7f0800e6;

    public static final int confirmTv = 0x7f0800ea;

    public static final int containerLl = 0x7f0800ed;

    public static final int contentOrderTv = 0x7f0800ef;

    public static final int contentTv = 0x7f0800f2;

    public static final int coordinator = 0x7f0800f7;

    public static final int countdownTv = 0x7f0800f9;

    public static final int deleteFl = 0x7f08010d;

    public static final int deleteIv = 0x7f08010e;

    public static final int deleteTv = 0x7f08010f;

    public static final int deliverFl = 0x7f080110;

    public static final int deliverTv = 0x7f080111;

    public static final int detail = 0x7f080119;

    public static final int dl = 0x7f080123;

    public static final int editAddressTv = 0x7f080138;

    public static final int electronicInvoiceTv = 0x7f08013e;

    public static final int enterTicket = 0x7f080147;

    public static final int etAddress = 0x7f080148;

    public static final int etAddressText = 0x7f080149;

    public static final int etBank = 0x7f08014a;

    public static final int etBankAccount = 0x7f08014b;

    public static final int etCode = 0x7f08014d;

    public static final int etContactName = 0x7f08014e;

    public static final int etCurrentPsw = 0x7f080150;

    public static final int etDetail = 0x7f080151;

    public static final int etEmail = 0x7f080152;

    public static final int etNumber = 0x7f080156;

    public static final int etPhone = 0x7f080157;

    public static final int etPsw = 0x7f080158;

    public static final int etPswAgain = 0x7f080159;

    public static final int etReceiveDetail = 0x7f08015a;

    public static final int etReceiveName = 0x7f08015b;

    public static final int etReceivePhone = 0x7f08015c;

    public static final int etSearch = 0x7f08015d;

    public static final int etShopName = 0x7f08015e;

    public static final int etTaxCode = 0x7f08015f;

    public static final int etTel = 0x7f080160;

    public static final int etTitle = 0x7f080161;

    public static final int failReasonTv = 0x7f08016b;

    public static final int fakeTitleBar = 0x7f08016c;

    public static final int flActivityBody = 0x7f08017d;

    public static final int flContainer = 0x7f08017f;

    public static final int gentlemenRb = 0x7f08018f;

    public static final int hotCityTv = 0x7f0801b3;

    public static final int hotRv = 0x7f0801b4;

    public static final int identifyHintTv = 0x7f0801bc;

    public static final int index1Rb = 0x7f0801d5;

    public static final int index2Rb = 0x7f0801d6;

    public static final int index3Rb = 0x7f0801d7;

    public static final int index4Rb = 0x7f0801d8;

    public static final int isShowPwdOne = 0x7f0801dd;

    public static final int isShowPwdTwo = 0x7f0801de;

    public static final int item = 0x7f0801e0;

    public static final int itemLetter = 0x7f0801e5;

    public static final int itemTitle = 0x7f0801e6;

    public static final int ivBack = 0x7f0801e9;

    public static final int ivCheck = 0x7f0801ea;

    public static final int ivEdit = 0x7f0801ed;

    public static final int ivEye = 0x7f0801ef;

    public static final int ivLoginCheck = 0x7f0801f3;

    public static final int ivOrderIcon = 0x7f0801f5;

    public static final int ivSendSmsBack = 0x7f0801fe;

    public static final int jumpOverTv = 0x7f080208;

    public static final int line = 0x7f080218;

    public static final int lineTax = 0x7f08021b;

    public static final int lineV = 0x7f08021c;

    public static final int llAbout = 0x7f080222;

    public static final int llGoodInfo = 0x7f080224;

    public static final int llRemark = 0x7f080229;

    public static final int llRoot = 0x7f08022a;

    public static final int llSender = 0x7f08022c;

    public static final int llShop = 0x7f08022d;

    public static final int llTax = 0x7f08022e;

    public static final int locationCityTv = 0x7f08023b;

    public static final int locationTv = 0x7f08023c;

    public static final int loginByWechat = 0x7f08023d;

    public static final int loginPswBack = 0x7f08023e;

    public static final int loginSmsBack = 0x7f08023f;

    public static final int map = 0x7f080243;

    public static final int missRb = 0x7f08026c;

    public static final int name = 0x7f080293;

    public static final int nameTv = 0x7f080294;

    public static final int nestScrollView = 0x7f08029c;

    public static final int normalRb = 0x7f0802a1;

    public static final int nsv = 0x7f0802a6;

    public static final int numTv = 0x7f0802a8;

    public static final int optionalInfoLl = 0x7f0802af;

    public static final int orderContentLL = 0x7f0802b4;

    public static final int orderStatusTv = 0x7f0802b5;

    public static final int otherOrderTv = 0x7f0802b6;

    public static final int payLl = 0x7f0802c5;

    public static final int payTv = 0x7f0802c6;

    public static final int personalCenterIv = 0x7f0802cb;

    public static final int phone = 0x7f0802cc;

    public static final int phoneTv = 0x7f0802cd;

    public static final int pickAddressTv = 0x7f0802cf;

    public static final int pickFl = 0x7f0802d0;

    public static final int pickIv = 0x7f0802d1;

    public static final int pickPhoneTv = 0x7f0802d2;

    public static final int pickTv = 0x7f0802d3;

    public static final int pickUpCodeTv = 0x7f0802d4;

    public static final int pointOneV = 0x7f0802e1;

    public static final int pointTwoV = 0x7f0802e2;

    public static final int priceHintTv = 0x7f0802e9;

    public static final int priceLl = 0x7f0802ea;

    public static final int priceTv = 0x7f0802ed;

    public static final int purchaseIv = 0x7f0802f1;

    public static final int receiptCodeTv = 0x7f08030b;

    public static final int receiveAddressTv = 0x7f08030c;

    public static final int receiveIv = 0x7f08030d;

    public static final int receivePhoneTv = 0x7f08030e;

    public static final int registerAddressTv = 0x7f080312;

    public static final int remarkEt = 0x7f080313;

    public static final int remarkIv = 0x7f080314;

    public static final int rg = 0x7f080319;

    public static final int rlBind = 0x7f08031f;

    public static final int rlDestroy = 0x7f080321;

    public static final int rlGoodPriceInsure = 0x7f080322;

    public static final int rlLegal = 0x7f080323;

    public static final int rlTip = 0x7f080326;

    public static final int rv = 0x7f080330;

    public static final int rvHistory = 0x7f080333;

    public static final int sendOrderTv = 0x7f080359;

    public static final int serviceRb = 0x7f08035a;

    public static final int setOffLl = 0x7f08035b;

    public static final int settingRl = 0x7f08035c;

    public static final int shipAddressTv = 0x7f08035d;

    public static final int slSubmit = 0x7f080366;

    public static final int smartRefresh = 0x7f080368;

    public static final int smartRefreshHistory = 0x7f080369;

    public static final int sourceTv = 0x7f08036f;

    public static final int srOrderList = 0x7f08037b;

    public static final int startTv = 0x7f080389;

    public static final int statusTv = 0x7f080390;

    public static final int swNeedBox = 0x7f080399;

    public static final int swReceiveCode = 0x7f08039a;

    public static final int tabLayout = 0x7f08039c;

    public static final int timeTv = 0x7f0803c9;

    public static final int titleBar = 0x7f0803cc;

    public static final int titleDivider = 0x7f0803cd;

    public static final int titleTv = 0x7f0803cf;

    public static final int toolBar = 0x7f0803d2;

    public static final int topLl = 0x7f0803d6;

    public static final int tvAccount = 0x7f0803e3;

    public static final int tvAddress = 0x7f0803e4;

    public static final int tvAgree = 0x7f0803e5;

    public static final int tvAmount = 0x7f0803e6;

    public static final int tvBalance = 0x7f0803e7;

    public static final int tvCancel = 0x7f0803e9;

    public static final int tvCancelTips = 0x7f0803ea;

    public static final int tvContact = 0x7f0803ee;

    public static final int tvContent = 0x7f0803ef;

    public static final int tvCopy = 0x7f0803f0;

    public static final int tvCost = 0x7f0803f1;

    public static final int tvCount = 0x7f0803f2;

    public static final int tvCouponCount = 0x7f0803f3;

    public static final int tvCreateTime = 0x7f0803f4;

    public static final int tvDefault = 0x7f0803fa;

    public static final int tvDetail = 0x7f0803fc;

    public static final int tvDetect = 0x7f0803fd;

    public static final int tvDiscountAmount = 0x7f0803ff;

    public static final int tvDistance = 0x7f080400;

    public static final int tvDistanceAmount = 0x7f080401;

    public static final int tvEdit = 0x7f080403;

    public static final int tvEnsureAmount = 0x7f080405;

    public static final int tvEnsurePrice = 0x7f080406;

    public static final int tvEnterExpressProtocol = 0x7f080408;

    public static final int tvError = 0x7f080409;

    public static final int tvFeeDetail = 0x7f08040b;

    public static final int tvFindPsw = 0x7f08040d;

    public static final int tvForget = 0x7f08040e;

    public static final int tvGetCoupon = 0x7f08040f;

    public static final int tvGoodInfo = 0x7f080410;

    public static final int tvLoginPsw = 0x7f080416;

    public static final int tvLoginSms = 0x7f080417;

    public static final int tvLogout = 0x7f080418;

    public static final int tvMonth = 0x7f08041a;

    public static final int tvNickname = 0x7f08041c;

    public static final int tvOrder = 0x7f080422;

    public static final int tvOrderAmount = 0x7f080423;

    public static final int tvOrderCount = 0x7f080424;

    public static final int tvOrderNo = 0x7f080425;

    public static final int tvOrderRemark = 0x7f080426;

    public static final int tvOrderType = 0x7f080427;

    public static final int tvPayAmount = 0x7f080428;

    public static final int tvPhone = 0x7f080429;

    public static final int tvReceiveAddress = 0x7f08042c;

    public static final int tvRecharge = 0x7f08042d;

    public static final int tvRemark = 0x7f08042f;

    public static final int tvRunnerInfo = 0x7f080433;

    public static final int tvSendAddress = 0x7f080435;

    public static final int tvSendContact = 0x7f080436;

    public static final int tvSendTime = 0x7f080437;

    public static final int tvSetPsw = 0x7f080438;

    public static final int tvShopName = 0x7f080439;

    public static final int tvStatus = 0x7f08043c;

    public static final int tvSubmit = 0x7f08043d;

    public static final int tvSure = 0x7f08043e;

    public static final int tvText = 0x7f080440;

    public static final int tvTime = 0x7f080441;

    public static final int tvTips = 0x7f080442;

    public static final int tvTitle = 0x7f080443;

    public static final int tvTradeType = 0x7f080448;

    public static final int tvWeight = 0x7f08044b;

    public static final int vcivCode = 0x7f080478;

    public static final int viewBar = 0x7f08047e;

    public static final int viewPager = 0x7f080481;

    public static final int vp = 0x7f08048c;

    public static final int codeTv = 0x7f08048d;

    public static final int disTv = 0x7f08048e;

    public static final int rvInnerItemHistory = 0x7f08048f;

    public static final int tvChooseOrder = 0x7f080490;

    public static final int tvName = 0x7f08041b;

    public static final int tvNote = 0x7f080491;

    public static final int tv_coupon_number = 0x7f080492;

    public static final int tv_distance = 0x7f080493;

    public static final int tv_price = 0x7f080494;

    public static final int usernameTv = 0x7f080495;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about_us = 0x7f0b0041;

    public static final int activity_account_manager = 0x7f0b0042;

    public static final int activity_add_qujian_address = 0x7f0b0043;

    public static final int activity_add_shop = 0x7f0b0044;

    public static final int activity_add_shop2 = 0x7f0b0045;

    public static final int activity_apply_invoice = 0x7f0b0046;

    public static final int activity_balance_statistics = 0x7f0b0048;

    public static final int activity_base_titlebar = 0x7f0b0049;

    public static final int activity_batch_pay_order = 0x7f0b004a;

    public static final int activity_cancel_order = 0x7f0b004d;

    public static final int activity_change_pwd = 0x7f0b004e;

    public static final int activity_check_update = 0x7f0b004f;

    public static final int activity_common_address = 0x7f0b0050;

    public static final int activity_edit_address = 0x7f0b0053;

    public static final int activity_edit_pickup_address = 0x7f0b0054;

    public static final int activity_edit_qujian_address = 0x7f0b0055;

    public static final int activity_edit_shop_info = 0x7f0b0056;

    public static final int activity_feedback = 0x7f0b0057;

    public static final int activity_find_psw = 0x7f0b0058;

    public static final int activity_find_pwd = 0x7f0b0059;

    public static final int activity_forget_pwd_one = 0x7f0b005a;

    public static final int activity_forget_pwd_two = 0x7f0b005b;

    public static final int activity_fragment_container = 0x7f0b005c;

    public static final int activity_goods_code_explain = 0x7f0b005d;

    public static final int activity_guide = 0x7f0b005e;

    public static final int activity_help_pay_detail = 0x7f0b005f;

    public static final int activity_input_current_psw = 0x7f0b0060;

    public static final int activity_input_sms = 0x7f0b0061;

    public static final int activity_invoice = 0x7f0b0062;

    public static final int activity_invoice_info = 0x7f0b0063;

    public static final int activity_legal_terms_info = 0x7f0b0065;

    public static final int activity_login_by_code_finish_v2 = 0x7f0b0067;

    public static final int activity_login_psw = 0x7f0b0068;

    public static final int activity_login_sms = 0x7f0b0069;

    public static final int activity_main = 0x7f0b006a;

    public static final int activity_my_shop = 0x7f0b006d;

    public static final int activity_my_wallet = 0x7f0b006e;

    public static final int activity_order_cost_info = 0x7f0b0070;

    public static final int activity_order_detail = 0x7f0b0071;

    public static final int activity_order_evaluation = 0x7f0b0072;

    public static final int activity_order_info = 0x7f0b0073;

    public static final int activity_order_list = 0x7f0b0074;

    public static final int activity_order_with_finish = 0x7f0b0075;

    public static final int activity_order_with_pay = 0x7f0b0076;

    public static final int activity_order_with_pending = 0x7f0b0077;

    public static final int activity_order_with_progressing = 0x7f0b0078;

    public static final int activity_personal_center = 0x7f0b007a;

    public static final int activity_place_order = 0x7f0b007b;

    public static final int activity_purchase_address = 0x7f0b007d;

    public static final int activity_search = 0x7f0b007f;

    public static final int activity_security_center = 0x7f0b0080;

    public static final int activity_send_order = 0x7f0b0083;

    public static final int activity_send_order_info = 0x7f0b0084;

    public static final int activity_set_pay_pwd = 0x7f0b0085;

    public static final int activity_setting = 0x7f0b0086;

    public static final int activity_shop_address_list = 0x7f0b0087;

    public static final int activity_splash = 0x7f0b0088;

    public static final int activity_update_pwd = 0x7f0b0089;

    public static final int activity_usage_notes = 0x7f0b008a;

    public static final int common_address_fragment = 0x7f0b0097;

    public static final int dialog_add_order = 0x7f0b00a8;

    public static final int dialog_logout = 0x7f0b00ae;

    public static final int dialog_order_remark = 0x7f0b00af;

    public static final int dialog_submit_success = 0x7f0b00b2;

    public static final int fragment_batch_send_order = 0x7f0b00b5;

    public static final int fragment_guide = 0x7f0b00b7;

    public static final int fragment_invoice_history = 0x7f0b00b8;

    public static final int fragment_order = 0x7f0b00b9;

    public static final int fragment_order_num = 0x7f0b00ba;

    public static final int fragment_single_send_order = 0x7f0b00bb;

    public static final int fragment_to_invoice = 0x7f0b00bc;

    public static final int fragment_unused_coupon = 0x7f0b00bd;

    public static final int header_listview = 0x7f0b00bf;

    public static final int item_address_manager = 0x7f0b00c2;

    public static final int item_batch_address = 0x7f0b00c4;

    public static final int item_city = 0x7f0b00ce;

    public static final int item_common_address = 0x7f0b00cf;

    public static final int item_edit_address = 0x7f0b00d1;

    public static final int item_hot_city = 0x7f0b00d5;

    public static final int item_invoice = 0x7f0b00d6;

    public static final int item_invoice_history = 0x7f0b00d7;

    public static final int item_invoice_status = 0x7f0b00d8;

    public static final int item_my_shop = 0x7f0b00da;

    public static final int item_order = 0x7f0b00dc;

    public static final int item_order_cost = 0x7f0b00dd;

    public static final int item_order_num = 0x7f0b00de;

    public static final int item_select_address = 0x7f0b00e3;

    public static final int item_tab = 0x7f0b00e4;

    public static final int item_tip = 0x7f0b00e5;

    public static final int item_unused_coupon = 0x7f0b00e6;

    public static final int layout_footer_address_manager = 0x7f0b00ee;

    public static final int layout_footer_batch_send_order = 0x7f0b00ef;

    public static final int layout_footer_my_shop = 0x7f0b00f0;

    public static final int layout_ordinary_dialog = 0x7f0b00f2;

    public static final int nearby_address_fragment = 0x7f0b0125;

    public static final int pay_result = 0x7f0b012c;

    private layout() {}
  }

  public static final class mipmap {
    public static final int back = 0x7f0d000b;

    public static final int bg_coupon = 0x7f0d000c;

    public static final int bg_coupon_explain = 0x7f0d000d;

    public static final int bg_index_top_me = 0x7f0d000e;

    public static final int bg_login = 0x7f0d0010;

    public static final int bg_me_top = 0x7f0d0011;

    public static final int bg_my_wallet_top = 0x7f0d0012;

    public static final int bg_splash = 0x7f0d0014;

    public static final int bg_top_bill = 0x7f0d0015;

    public static final int checked = 0x7f0d0016;

    public static final int close = 0x7f0d0017;

    public static final int ic_account = 0x7f0d0019;

    public static final int ic_account_checked = 0x7f0d001a;

    public static final int ic_add = 0x7f0d001b;

    public static final int ic_address_line = 0x7f0d001c;

    public static final int ic_address_seclected = 0x7f0d001d;

    public static final int ic_alipay_pay = 0x7f0d001e;

    public static final int ic_back2 = 0x7f0d001f;

    public static final int ic_balance = 0x7f0d0020;

    public static final int ic_balance_pay = 0x7f0d0021;

    public static final int ic_bill = 0x7f0d0023;

    public static final int ic_box_seclected = 0x7f0d0024;

    public static final int ic_box_unselected = 0x7f0d0025;

    public static final int ic_cancel = 0x7f0d0026;

    public static final int ic_cancel_dialog = 0x7f0d0027;

    public static final int ic_clear = 0x7f0d0028;

    public static final int ic_clear_dark = 0x7f0d0029;

    public static final int ic_cloud_flash_pay = 0x7f0d002b;

    public static final int ic_consignee_name = 0x7f0d002c;

    public static final int ic_consignee_phone = 0x7f0d002d;

    public static final int ic_coupon = 0x7f0d002e;

    public static final int ic_coupon_mark = 0x7f0d002f;

    public static final int ic_current_location = 0x7f0d0030;

    public static final int ic_default_avatar = 0x7f0d0031;

    public static final int ic_default_carrier = 0x7f0d0032;

    public static final int ic_delete = 0x7f0d0033;

    public static final int ic_deliver_time = 0x7f0d0034;

    public static final int ic_down = 0x7f0d0035;

    public static final int ic_edit = 0x7f0d0036;

    public static final int ic_envelope = 0x7f0d0037;

    public static final int ic_expand_coupon = 0x7f0d0038;

    public static final int ic_eye_close = 0x7f0d0039;

    public static final int ic_eye_open = 0x7f0d003a;

    public static final int ic_finish = 0x7f0d003b;

    public static final int ic_get = 0x7f0d003c;

    public static final int ic_green_coupon = 0x7f0d003d;

    public static final int ic_house = 0x7f0d003e;

    public static final int ic_hungry = 0x7f0d003f;

    public static final int ic_insured = 0x7f0d0040;

    public static final int ic_launcher_round = 0x7f0d0041;

    public static final int ic_line_distance = 0x7f0d0042;

    public static final int ic_location = 0x7f0d0045;

    public static final int ic_login_bar_left = 0x7f0d0047;

    public static final int ic_login_bar_right = 0x7f0d0048;

    public static final int ic_mail_list = 0x7f0d004a;

    public static final int ic_main_news = 0x7f0d004b;

    public static final int ic_main_search = 0x7f0d004c;

    public static final int ic_main_service = 0x7f0d004d;

    public static final int ic_me_bill_v2 = 0x7f0d004e;

    public static final int ic_me_coupon_v2 = 0x7f0d004f;

    public static final int ic_me_invoice_v2 = 0x7f0d0050;

    public static final int ic_me_order_v2 = 0x7f0d0051;

    public static final int ic_me_setting = 0x7f0d0052;

    public static final int ic_me_setting_v2 = 0x7f0d0053;

    public static final int ic_me_shop = 0x7f0d0054;

    public static final int ic_me_shop_v2 = 0x7f0d0055;

    public static final int ic_me_wallet = 0x7f0d0056;

    public static final int ic_me_wallet_v2 = 0x7f0d0057;

    public static final int ic_meituan = 0x7f0d0058;

    public static final int ic_more = 0x7f0d0059;

    public static final int ic_more_address = 0x7f0d005a;

    public static final int ic_more_dark = 0x7f0d005b;

    public static final int ic_more_detail = 0x7f0d005c;

    public static final int ic_move_current_location = 0x7f0d005d;

    public static final int ic_next_step = 0x7f0d005e;

    public static final int ic_note_account = 0x7f0d005f;

    public static final int ic_note_order = 0x7f0d0060;

    public static final int ic_note_remark = 0x7f0d0061;

    public static final int ic_note_start = 0x7f0d0062;

    public static final int ic_note_touch = 0x7f0d0063;

    public static final int ic_notice = 0x7f0d0064;

    public static final int ic_orange_more = 0x7f0d0065;

    public static final int ic_order_cancel = 0x7f0d0066;

    public static final int ic_order_finish = 0x7f0d0067;

    public static final int ic_order_location = 0x7f0d0068;

    public static final int ic_order_next = 0x7f0d0069;

    public static final int ic_other_order = 0x7f0d006a;

    public static final int ic_push_selected = 0x7f0d006b;

    public static final int ic_push_unselected = 0x7f0d006c;

    public static final int ic_put_away_coupon = 0x7f0d006d;

    public static final int ic_put_away_info = 0x7f0d006e;

    public static final int ic_pwd = 0x7f0d006f;

    public static final int ic_question = 0x7f0d0071;

    public static final int ic_receive = 0x7f0d0072;

    public static final int ic_recharge_selected = 0x7f0d0074;

    public static final int ic_red_remind = 0x7f0d0075;

    public static final int ic_remark_order = 0x7f0d0076;

    public static final int ic_ruler = 0x7f0d0078;

    public static final int ic_search = 0x7f0d0079;

    public static final int ic_search_order = 0x7f0d007a;

    public static final int ic_send = 0x7f0d007c;

    public static final int ic_send_order = 0x7f0d007e;

    public static final int ic_sex_selected = 0x7f0d007f;

    public static final int ic_sex_unselected = 0x7f0d0080;

    public static final int ic_shop_selected = 0x7f0d0081;

    public static final int ic_shop_unselected = 0x7f0d0082;

    public static final int ic_star_empty = 0x7f0d0084;

    public static final int ic_star_full = 0x7f0d0085;

    public static final int ic_tab_all = 0x7f0d0086;

    public static final int ic_tel = 0x7f0d0087;

    public static final int ic_tip = 0x7f0d0088;

    public static final int ic_tips = 0x7f0d0089;

    public static final int ic_union_pay = 0x7f0d008a;

    public static final int ic_user_center = 0x7f0d008b;

    public static final int ic_warn = 0x7f0d008c;

    public static final int ic_wechat = 0x7f0d008d;

    public static final int ic_wechat_pay = 0x7f0d008e;

    public static final int ic_white_back = 0x7f0d008f;

    public static final int login_logo = 0x7f0d0090;

    public static final int logo = 0x7f0d0091;

    public static final int pic_add_order = 0x7f0d0094;

    public static final int pic_add_photo = 0x7f0d0095;

    public static final int pic_app = 0x7f0d0096;

    public static final int pic_app_name = 0x7f0d0097;

    public static final int pic_cancel_order = 0x7f0d0098;

    public static final int pic_expired_coupon = 0x7f0d0099;

    public static final int pic_guide01 = 0x7f0d009a;

    public static final int pic_guide02 = 0x7f0d009b;

    public static final int pic_login_theme = 0x7f0d009c;

    public static final int pic_order_empty = 0x7f0d009d;

    public static final int pic_qr_code = 0x7f0d009e;

    public static final int pic_short_message = 0x7f0d009f;

    public static final int pic_splash_app_name = 0x7f0d00a0;

    public static final int pic_splash_content = 0x7f0d00a1;

    public static final int pic_tab_selected_left = 0x7f0d00a2;

    public static final int pic_tab_selected_right = 0x7f0d00a3;

    public static final int pic_tab_unselected_left = 0x7f0d00a4;

    public static final int pic_tab_unselected_right = 0x7f0d00a5;

    public static final int pic_used_coupon = 0x7f0d00a6;

    public static final int time2 = 0x7f0d00ac;

    public static final int uncheck = 0x7f0d00ad;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f100047;

    public static final int mqtt_notification_content = 0x7f100097;

    public static final int mqtt_notification_title = 0x7f100098;

    private string() {}
  }

  public static final class style {
    public static final int CouponTabTextStyle = 0x7f110119;

    public static final int InvoiceTabTextStyle = 0x7f110123;

    public static final int TabTextStyle = 0x7f1101cc;

    public static final int Theme_DefaultDialog = 0x7f11031c;

    public static final int Theme_Trader = 0x7f1102b7;

    public static final int bottom_dialog = 0x7f11047f;

    public static final int dialogStyle = 0x7f110484;

    private style() {}
  }

  public static final class styleable {
    public static final int RatingBar_starCount = 0x00000000;

    public static final int RatingBar_starDistance = 0x00000001;

    public static final int RatingBar_starEmpty = 0x00000002;

    public static final int RatingBar_starFill = 0x00000003;

    public static final int RatingBar_starSize = 0x00000004;

    public static final int[] RatingBar = { 0x7f0306bb, 0x7f0306bc, 0x7f0306bd, 0x7f0306be, 0x7f0306bf
    };

    private styleable() {}
  }
}
