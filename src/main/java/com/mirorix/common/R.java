package com.mirorix.common;

/**
 * 公共模块资源ID
 */
public final class R {
    private R() {
    }

    public static final class anim {
        public static final int chat_content_fail = 0x7f010018;
        public static final int dialog_exit = 0x7f01001f;
        public static final int dialog_pop_up = 0x7f010020;

        private anim() {
        }
    }

    public static final class attr {
        public static final int borderColor = 0x7f030070;
        public static final int borderSpace = 0x7f030071;
        public static final int borderWidth = 0x7f030072;
        public static final int bottomLeftRadius = 0x7f030076;
        public static final int bottomLeftRadius_x = 0x7f030077;
        public static final int bottomLeftRadius_y = 0x7f030078;
        public static final int bottomRightRadius = 0x7f03007b;
        public static final int bottomRightRadius_x = 0x7f03007c;
        public static final int bottomRightRadius_y = 0x7f03007d;
        public static final int radius = 0x7f03058f;
        public static final int scaleTypeC = 0x7f0305b8;
        public static final int topLeftRadius = 0x7f03078f;
        public static final int topLeftRadius_x = 0x7f030790;
        public static final int topLeftRadius_y = 0x7f030791;
        public static final int topRightRadius = 0x7f030792;
        public static final int topRightRadius_x = 0x7f030793;
        public static final int topRightRadius_y = 0x7f030794;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg = 0x7f050029;
        public static final int black = 0x7f05002a;
        public static final int black333 = 0x7f05002b;
        public static final int black666 = 0x7f05002c;
        public static final int black999 = 0x7f05002d;
        public static final int colorPrimary = 0x7f050047;
        public static final int c_333333 = 0x7f05003f;
        public static final int c_666666 = 0x7f050040;
        public static final int c_999999 = 0x7f050041;
        public static final int divider = 0x7f050074;
        public static final int gray = 0x7f050079;
        public static final int hint = 0x7f05007c;
        public static final int white = 0x7f0502e8;

        private color() {
        }
    }

    public static final class drawable {
        public static final int anim_pull_refreshing = 0x7f07005c;
        public static final int bg_0497f2_to_0f95e8 = 0x7f070061;
        public static final int bg_0f95e8_12dp = 0x7f070063;
        public static final int bg_0f95e8_15dp = 0x7f070064;
        public static final int bg_0f95e8_25dp = 0x7f070067;
        public static final int bg_0f95e8_5dp = 0x7f07006a;
        public static final int bg_0f95e8_8dp = 0x7f07006c;
        public static final int bg_337a59f1_24dp = 0x7f070071;
        public static final int bg_cccccc_25dp = 0x7f070079;
        public static final int bg_e4e4e4_17dp = 0x7f07007c;
        public static final int bg_early_warning = 0x7f07007e;
        public static final int bg_early_warning_orange_btn = 0x7f07007f;
        public static final int bg_f1f1f1_20dp = 0x7f070082;
        public static final int bg_f6f4fc_24dp = 0x7f070086;
        public static final int bg_f6fafd_3dp = 0x7f070088;
        public static final int bg_f7f7f7_25dp = 0x7f07008b;
        public static final int bg_f8f8f8_3dp = 0x7f07008e;
        public static final int bg_fc4c34_5dp = 0x7f070092;
        public static final int bg_ffffff_10dp = 0x7f070095;
        public static final int bg_ffffff_15dp = 0x7f070096;
        public static final int bg_ffffff_2dp = 0x7f070097;
        public static final int bg_ffffff_8dp = 0x7f07009a;
        public static final int bg_ffffff_top_10dp = 0x7f07009d;
        public static final int bg_gradient_f1f1f1 = 0x7f07009e;
        public static final int bg_gradient_ff000000_ffffffff = 0x7f07009f;
        public static final int bg_left_message = 0x7f0700a4;
        public static final int bg_record_audio_dialog = 0x7f0700a5;
        public static final int bg_report_state_1 = 0x7f0700a6;
        public static final int bg_report_state_2 = 0x7f0700a7;
        public static final int bg_report_state_3 = 0x7f0700a8;
        public static final int bg_report_state_4 = 0x7f0700a9;
        public static final int bg_report_state_5 = 0x7f0700aa;
        public static final int bg_report_state_normal = 0x7f0700ab;
        public static final int bg_report_state_normal_time = 0x7f0700ac;
        public static final int bg_report_state_warning = 0x7f0700ad;
        public static final int bg_report_state_warning_time = 0x7f0700ae;
        public static final int bg_right_message = 0x7f0700b1;
        public static final int bg_top_f6f6f6_8dp = 0x7f0700b2;
        public static final int card_voice_gray = 0x7f0700c0;
        public static final int card_voice_gray1 = 0x7f0700c1;
        public static final int card_voice_gray2 = 0x7f0700c2;
        public static final int card_voice_gray3 = 0x7f0700c3;
        public static final int card_voice_white = 0x7f0700c4;
        public static final int card_voice_white1 = 0x7f0700c5;
        public static final int card_voice_white2 = 0x7f0700c6;
        public static final int card_voice_white3 = 0x7f0700c7;
        public static final int chat_content_audio_left_icon = 0x7f0700c8;
        public static final int chat_content_audio_right_icon = 0x7f0700c9;
        public static final int chat_fail = 0x7f0700ca;
        public static final int chat_loading = 0x7f0700cb;
        public static final int default_doctor = 0x7f0700cd;
        public static final int default_man = 0x7f0700ce;
        public static final int default_people = 0x7f0700cf;
        public static final int default_woman = 0x7f0700d0;
        public static final int ic_back = 0x7f0700d7;
        public static final int icon_arrow_left_gray = 0x7f0700e2;
        public static final int icon_arrow_right_gray = 0x7f0700e3;
        public static final int icon_early_warning_orange = 0x7f0700e4;
        public static final int icon_early_warning_purple = 0x7f0700e5;
        public static final int icon_empty = 0x7f0700e6;
        public static final int icon_input_bar_camera = 0x7f0700e7;
        public static final int icon_input_bar_keyboard = 0x7f0700e8;
        public static final int icon_input_bar_more = 0x7f0700e9;
        public static final int icon_input_bar_pictrue = 0x7f0700ea;
        public static final int icon_input_bar_voice = 0x7f0700eb;
        public static final int icon_loading = 0x7f0700ec;
        public static final int icon_placeholder = 0x7f0700ed;
        public static final int icon_record_animate0 = 0x7f0700ee;
        public static final int icon_record_animate1 = 0x7f0700ef;
        public static final int icon_record_animate2 = 0x7f0700f0;
        public static final int icon_record_animate3 = 0x7f0700f1;
        public static final int icon_record_animate4 = 0x7f0700f2;
        public static final int icon_record_short_time = 0x7f0700f3;
        public static final int icon_report_blue = 0x7f0700f4;
        public static final int icon_report_green = 0x7f0700f5;
        public static final int icon_report_orange = 0x7f0700f6;
        public static final int icon_report_purple = 0x7f0700f7;
        public static final int icon_report_yellow = 0x7f0700f8;
        public static final int icon_small_voice = 0x7f0700f9;
        public static final int img01 = 0x7f0700fa;
        public static final int img02 = 0x7f0700fb;
        public static final int img03 = 0x7f0700fc;
        public static final int letter_dialog_background = 0x7f0700fd;
        public static final int loading_progress = 0x7f0700fe;
        public static final int pic_refresh01 = 0x7f070128;
        public static final int pic_refresh02 = 0x7f070129;
        public static final int pic_refresh03 = 0x7f07012a;
        public static final int picture_image_placeholder = 0x7f070163;
        public static final int rating_bar_style_star = 0x7f07019f;
        public static final int seek_bar_bg = 0x7f0701a0;
        public static final int seek_thumb = 0x7f0701a1;
        public static final int selector_agreement = 0x7f0701a3;
        public static final int selector_box = 0x7f0701a4;
        public static final int selector_box_bill = 0x7f0701a5;
        public static final int selector_box_goods_type = 0x7f0701a6;
        public static final int selector_box_recharge = 0x7f0701a7;
        public static final int selector_box_tip = 0x7f0701a9;
        public static final int selector_btn_25dp = 0x7f0701aa;
        public static final int selector_text_bill = 0x7f0701ad;
        public static final int selector_text_goods_price = 0x7f0701ae;
        public static final int selector_text_goods_type = 0x7f0701af;
        public static final int selector_text_recharge = 0x7f0701b0;
        public static final int selector_text_tip = 0x7f0701b1;
        public static final int shape_message_time_bg = 0x7f0701b3;
        public static final int shape_radius2_d8d8d8 = 0x7f0701b4;
        public static final int shape_radius4_eeeeee = 0x7f0701b5;
        public static final int shape_radius6_5cdcad_1ab77e = 0x7f0701b6;
        public static final int shape_radius6_f8f8f8 = 0x7f0701b7;
        public static final int shape_radius8_ffffff = 0x7f0701b8;
        public static final int shape_radius_2343232 = 0x7f0701b9;
        public static final int shape_radius_righttop_lefttop8_ffffff = 0x7f0701ba;
        public static final int shape_red_dot = 0x7f0701bb;
        public static final int ssd_gif = 0x7f0701bc;
        public static final int star = 0x7f0701bd;
        public static final int star_default = 0x7f0701be;
        public static final int stroke_0896ef_4dp = 0x7f0701bf;
        public static final int stroke_0f95e8_15dp = 0x7f0701c0;
        public static final int stroke_0f95e8_17dp = 0x7f0701c1;
        public static final int stroke_0f95e8_1dp = 0x7f0701c2;
        public static final int stroke_0f95e8_20dp = 0x7f0701c3;
        public static final int stroke_0f95e8_3dp = 0x7f0701c4;
        public static final int stroke_0f95e8_6dp = 0x7f0701c5;
        public static final int stroke_0f95e8_8dp = 0x7f0701c6;
        public static final int stroke_333333_4dp = 0x7f0701c7;
        public static final int stroke_999999_6dp = 0x7f0701c8;
        public static final int stroke_999999_8dp = 0x7f0701c9;
        public static final int stroke_cbcbcb_15dp = 0x7f0701ca;
        public static final int stroke_cccccc_14dp = 0x7f0701cb;
        public static final int stroke_cccccc_1dp = 0x7f0701cc;
        public static final int stroke_cccccc_3dp = 0x7f0701cd;
        public static final int stroke_cccccc_5dp = 0x7f0701ce;
        public static final int stroke_e03527_4dp = 0x7f0701cf;
        public static final int stroke_e4e4e4_15dp = 0x7f0701d0;
        public static final int stroke_f97012_14dp = 0x7f0701d1;
        public static final int tab_indicator = 0x7f0701d8;
        public static final int xiaojia = 0x7f0701f7;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Rb1 = 0x7f080014;
        public static final int Rb2 = 0x7f080015;
        public static final int Rb3 = 0x7f080016;
        public static final int RuleTv = 0x7f080017;
        public static final int addressEt = 0x7f080067;
        public static final int addressTv = 0x7f080069;
        public static final int amountHintTv = 0x7f080071;
        public static final int amountTv = 0x7f080072;
        public static final int appCompatImageView7 = 0x7f080076;
        public static final int appealRg = 0x7f080077;
        public static final int backIv = 0x7f080083;
        public static final int background = 0x7f080084;
        public static final int bottom = 0x7f08008c;
        public static final int boxIv = 0x7f080093;
        public static final int btnConfirm = 0x7f080099;
        public static final int btnPay = 0x7f0800a0;
        public static final int cancelIv = 0x7f0800b0;
        public static final int cancelTv = 0x7f0800b2;
        public static final int center = 0x7f0800b9;
        public static final int chat_content_img = 0x7f0800c1;
        public static final int chat_content_loading_bar = 0x7f0800c2;
        public static final int chat_content_no_play = 0x7f0800c3;
        public static final int chat_content_send_fail = 0x7f0800c4;
        public static final int chat_content_sending = 0x7f0800c5;
        public static final int chat_content_voice = 0x7f0800c6;
        public static final int chat_content_voice_left = 0x7f0800c7;
        public static final int chat_content_voice_right = 0x7f0800c8;
        public static final int cl_content_container = 0x7f0800d7;
        public static final int commitTv = 0x7f0800e6;
        public static final int confirmTv = 0x7f0800ea;
        public static final int content = 0x7f0800ee;
        public static final int contentTV = 0x7f0800f1;
        public static final int contentTv = 0x7f0800f2;
        public static final int countdownTv = 0x7f0800f9;
        public static final int current = 0x7f0800fb;
        public static final int customAmountEt = 0x7f0800fd;
        public static final int customAmountTv = 0x7f0800fe;
        public static final int cvBottom = 0x7f080101;
        public static final int dateTv = 0x7f080104;
        public static final int dayWV = 0x7f080107;
        public static final int doctor_detail_header = 0x7f080125;
        public static final int doctor_org_detail_introduce = 0x7f080126;
        public static final int editInput = 0x7f080139;
        public static final int etCity = 0x7f08014c;
        public static final int etCode = 0x7f08014d;
        public static final int etName = 0x7f080153;
        public static final int etNewPhone = 0x7f080154;
        public static final int etNick = 0x7f080155;
        public static final int etPhone = 0x7f080157;
        public static final int expireTo = 0x7f080168;
        public static final int fakeTitleBar = 0x7f08016c;
        public static final int fitXY = 0x7f08017b;
        public static final int flActivityBody = 0x7f08017d;
        public static final int fl_message = 0x7f080181;
        public static final int goRecharge = 0x7f080195;
        public static final int goodsTypeRv = 0x7f080197;
        public static final int hintTv = 0x7f0801ad;
        public static final int hookIv = 0x7f0801b1;
        public static final int hotCityTv = 0x7f0801b3;
        public static final int hotRv = 0x7f0801b4;
        public static final int hourWV = 0x7f0801b6;
        public static final int iconIv = 0x7f0801b9;
        public static final int imageCamera = 0x7f0801c1;
        public static final int imageEmpty = 0x7f0801c2;
        public static final int imageKeyboard = 0x7f0801c3;
        public static final int imageMic = 0x7f0801c4;
        public static final int imagePanel = 0x7f0801c5;
        public static final int imagePictrue = 0x7f0801c6;
        public static final int imageVoice = 0x7f0801c7;
        public static final int itemLetter = 0x7f0801e5;
        public static final int itemTitle = 0x7f0801e6;
        public static final int ivCheck = 0x7f0801ea;
        public static final int ivCloseTip = 0x7f0801ec;
        public static final int ivExpand = 0x7f0801ee;
        public static final int ivLocation = 0x7f0801f2;
        public static final int ivProgress = 0x7f0801f8;
        public static final int iv_more = 0x7f080201;
        public static final int iv_no_content = 0x7f080202;
        public static final int iv_refresh_header = 0x7f080205;
        public static final int layoutContent = 0x7f08020d;
        public static final int layoutError = 0x7f08020e;
        public static final int letterHintView = 0x7f080216;
        public static final int letterView = 0x7f080217;
        public static final int lineV = 0x7f08021c;
        public static final int linearLayout = 0x7f08021e;
        public static final int listView = 0x7f080220;
        public static final int llBottom = 0x7f080223;
        public static final int llHistory = 0x7f080225;
        public static final int llLocationTip = 0x7f080227;
        public static final int llOrder = 0x7f080228;
        public static final int llSelect = 0x7f08022b;
        public static final int llTotal = 0x7f08022f;
        public static final int ll_more = 0x7f080230;
        public static final int ll_no_content_container = 0x7f080231;
        public static final int locationCityTv = 0x7f08023b;
        public static final int mapView = 0x7f080244;
        public static final int materialTextView27 = 0x7f080246;
        public static final int message_avatar = 0x7f08025e;
        public static final int message_content_text = 0x7f08025f;
        public static final int message_fail_layout = 0x7f080260;
        public static final int message_left_name = 0x7f080261;
        public static final int message_time = 0x7f080262;
        public static final int message_view_voice_left_content_iv = 0x7f080263;
        public static final int message_view_voice_left_length_tv = 0x7f080264;
        public static final int message_view_voice_right_content_iv = 0x7f080265;
        public static final int message_view_voice_right_length_tv = 0x7f080266;
        public static final int minWV = 0x7f080269;
        public static final int numEt = 0x7f0802a7;
        public static final int panelLayout = 0x7f0802bc;
        public static final int pbSearch = 0x7f0802c7;
        public static final int popup_recoding_silence_rl = 0x7f0802e3;
        public static final int priceHintTv = 0x7f0802e9;
        public static final int priceLl = 0x7f0802ea;
        public static final int priceRv = 0x7f0802eb;
        public static final int priceStandardTv = 0x7f0802ec;
        public static final int priceTv = 0x7f0802ed;
        public static final int progressBar = 0x7f0802ee;
        public static final int realContent = 0x7f08030a;
        public static final int rechargeFl = 0x7f08030f;
        public static final int remarkTv = 0x7f080315;
        public static final int reportHead = 0x7f080316;
        public static final int reportTitle = 0x7f080317;
        public static final int rlContainer = 0x7f080320;
        public static final int rlRechargePrivacy = 0x7f080324;
        public static final int rv = 0x7f080330;
        public static final int rvAnswer = 0x7f080331;
        public static final int rvDistance = 0x7f080332;
        public static final int rvHistoryAddress = 0x7f080334;
        public static final int rvLegal = 0x7f080335;
        public static final int rvQuestionCates = 0x7f080336;
        public static final int rvResult = 0x7f080337;
        public static final int rvSearchAddress = 0x7f080338;
        public static final int rvTime = 0x7f080339;
        public static final int rvTraceList = 0x7f08033a;
        public static final int rvWeight = 0x7f08033b;
        public static final int sbWeight = 0x7f080341;
        public static final int slCoupon = 0x7f080364;
        public static final int slMsg = 0x7f080365;
        public static final int smartRefresh = 0x7f080368;
        public static final int srMsg = 0x7f08037a;
        public static final int tabLayout = 0x7f08039c;
        public static final int text = 0x7f0803b1;
        public static final int time = 0x7f0803c8;
        public static final int title = 0x7f0803cb;
        public static final int titleBar = 0x7f0803cc;
        public static final int titleDivider = 0x7f0803cd;
        public static final int titleTv = 0x7f0803cf;
        public static final int toolBar = 0x7f0803d2;
        public static final int top = 0x7f0803d5;
        public static final int tvAmount = 0x7f0803e6;
        public static final int tvCancel = 0x7f0803e9;
        public static final int tvConfirm = 0x7f0803ed;
        public static final int tvContent = 0x7f0803ef;
        public static final int tvCount = 0x7f0803f2;
        public static final int tvCurr = 0x7f0803f5;
        public static final int tvCurrCity = 0x7f0803f6;
        public static final int tvCurrPhone = 0x7f0803f7;
        public static final int tvCurrent = 0x7f0803f8;
        public static final int tvCurrentLocation = 0x7f0803f9;
        public static final int tvDesc = 0x7f0803fb;
        public static final int tvDetail = 0x7f0803fc;
        public static final int tvDiscount = 0x7f0803fe;
        public static final int tvDistanceAmount = 0x7f080401;
        public static final int tvDot = 0x7f080402;
        public static final int tvEmpty = 0x7f080404;
        public static final int tvEnsurePriceFee = 0x7f080407;
        public static final int tvExt = 0x7f08040a;
        public static final int tvHistory = 0x7f080411;
        public static final int tvKey = 0x7f080412;
        public static final int tvLeft = 0x7f080413;
        public static final int tvMan = 0x7f080419;
        public static final int tvName = 0x7f08041b;
        public static final int tvNoData = 0x7f08041d;
        public static final int tvOk = 0x7f080420;
        public static final int tvOpenLocation = 0x7f080421;
        public static final int tvOrderNo = 0x7f080425;
        public static final int tvPhone = 0x7f080429;
        public static final int tvPrice = 0x7f08042a;
        public static final int tvPriceProtocol = 0x7f08042b;
        public static final int tvRecharge = 0x7f08042d;
        public static final int tvRecordHint = 0x7f08042e;
        public static final int tvRetry = 0x7f080430;
        public static final int tvRight = 0x7f080431;
        public static final int tvSend = 0x7f080434;
        public static final int tvStart = 0x7f08043a;
        public static final int tvStartPrice = 0x7f08043b;
        public static final int tvStatus = 0x7f08043c;
        public static final int tvSubmit = 0x7f08043d;
        public static final int tvT = 0x7f08043f;
        public static final int tvTips = 0x7f080442;
        public static final int tvTitle = 0x7f080443;
        public static final int tvTitleRightText = 0x7f080444;
        public static final int tvTotalPrice = 0x7f080445;
        public static final int tvTradeNo = 0x7f080446;
        public static final int tvTradeTime = 0x7f080447;
        public static final int tvValue = 0x7f080449;
        public static final int tvVoice = 0x7f08044a;
        public static final int tv_cancel = 0x7f08044f;
        public static final int tv_content = 0x7f080451;
        public static final int tv_intro = 0x7f080457;
        public static final int tv_more = 0x7f08045b;
        public static final int tv_no_content = 0x7f08045f;
        public static final int tv_ok = 0x7f080460;
        public static final int tv_title = 0x7f080467;
        public static final int type = 0x7f080468;
        public static final int unionPayIv = 0x7f080470;
        public static final int viewBar = 0x7f08047e;
        public static final int viewPager = 0x7f080481;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_balance_info = 0x7f0b0047;
        public static final int activity_base_titlebar = 0x7f0b0049;
        public static final int activity_bill_detail = 0x7f0b004b;
        public static final int activity_bind_phone = 0x7f0b004c;
        public static final int activity_coupon_list = 0x7f0b0051;
        public static final int activity_coupon_manager = 0x7f0b0052;
        public static final int activity_legal_list = 0x7f0b0064;
        public static final int activity_location_onmap = 0x7f0b0066;
        public static final int activity_manager_phone = 0x7f0b006b;
        public static final int activity_my_customer_service = 0x7f0b006c;
        public static final int activity_news_list = 0x7f0b006f;
        public static final int activity_pay_order = 0x7f0b0079;
        public static final int activity_price_standard = 0x7f0b007c;
        public static final int activity_recharge = 0x7f0b007e;
        public static final int activity_select_city = 0x7f0b0081;
        public static final int activity_select_map_address = 0x7f0b0082;
        public static final int adapter_kefu_anwser = 0x7f0b008b;
        public static final int adapter_legal_list = 0x7f0b008c;
        public static final int adapter_price_distance = 0x7f0b008d;
        public static final int adapter_question_cate = 0x7f0b008e;
        public static final int button_loading = 0x7f0b0091;
        public static final int dialog_choose_time = 0x7f0b00a9;
        public static final int dialog_coupon_explain = 0x7f0b00aa;
        public static final int dialog_fee_info = 0x7f0b00ab;
        public static final int dialog_goods_info = 0x7f0b00ac;
        public static final int dialog_goods_insured = 0x7f0b00ad;
        public static final int dialog_recharge_rule = 0x7f0b00b0;
        public static final int dialog_register_protocol = 0x7f0b00b1;
        public static final int dialog_tip = 0x7f0b00b3;
        public static final int expand_text_view_with_empty_view = 0x7f0b00b4;
        public static final int fragment_expired_coupon = 0x7f0b00b6;
        public static final int fragment_used_coupon = 0x7f0b00be;
        public static final int header_listview = 0x7f0b00bf;
        public static final int item_address = 0x7f0b00c1;
        public static final int item_balance_info = 0x7f0b00c3;
        public static final int item_chat_base_center = 0x7f0b00c5;
        public static final int item_chat_base_left = 0x7f0b00c6;
        public static final int item_chat_base_right = 0x7f0b00c7;
        public static final int item_chat_image = 0x7f0b00c8;
        public static final int item_chat_report = 0x7f0b00c9;
        public static final int item_chat_report_early_warning = 0x7f0b00ca;
        public static final int item_chat_text_left = 0x7f0b00cb;
        public static final int item_chat_text_right = 0x7f0b00cc;
        public static final int item_chat_voice = 0x7f0b00cd;
        public static final int item_city = 0x7f0b00ce;
        public static final int item_coupon = 0x7f0b00d0;
        public static final int item_expired_coupon = 0x7f0b00d2;
        public static final int item_goods_price = 0x7f0b00d3;
        public static final int item_goods_type = 0x7f0b00d4;
        public static final int item_hot_city = 0x7f0b00d5;
        public static final int item_loading_and_fail = 0x7f0b00d9;
        public static final int item_news = 0x7f0b00db;
        public static final int item_order_trace = 0x7f0b00df;
        public static final int item_pay_type = 0x7f0b00e0;
        public static final int item_recharge = 0x7f0b00e1;
        public static final int item_recharge_custom = 0x7f0b00e2;
        public static final int item_tip = 0x7f0b00e5;
        public static final int item_used_coupon = 0x7f0b00e7;
        public static final int layout_base_activity = 0x7f0b00e8;
        public static final int layout_base_fragment = 0x7f0b00e9;
        public static final int layout_common_empty = 0x7f0b00eb;
        public static final int layout_common_error = 0x7f0b00ec;
        public static final int layout_empty_order = 0x7f0b00ed;
        public static final int layout_message_inpputbar = 0x7f0b00f1;
        public static final int layout_progress_dialog = 0x7f0b00f3;
        public static final int layout_record_audio_dialog = 0x7f0b00f4;
        public static final int popup_change_receive_user = 0x7f0b0147;
        public static final int popup_common_confirm = 0x7f0b0148;
        public static final int popup_kefu_anwser = 0x7f0b0149;
        public static final int popup_order_trace = 0x7f0b014a;
        public static final int popup_privacy = 0x7f0b014b;
        public static final int popup_recording_silence = 0x7f0b014c;
        public static final int popup_set_nick = 0x7f0b014d;
        public static final int refresh_header = 0x7f0b0152;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int arrow_right_gray = 0x7f0d000a;
        public static final int back = 0x7f0d000b;
        public static final int bg_coupon_explain = 0x7f0d000d;
        public static final int bg_item_coupon = 0x7f0d000f;
        public static final int bg_select_coupon = 0x7f0d0013;
        public static final int eleme = 0x7f0d0018;
        public static final int ic_alipay_pay = 0x7f0d001e;
        public static final int ic_balance_pay = 0x7f0d0021;
        public static final int ic_ban = 0x7f0d0022;
        public static final int ic_box_seclected = 0x7f0d0024;
        public static final int ic_box_unselected = 0x7f0d0025;
        public static final int ic_cancel = 0x7f0d0026;
        public static final int ic_cancel_dialog = 0x7f0d0027;
        public static final int ic_close_blue = 0x7f0d002a;
        public static final int ic_coupon_mark = 0x7f0d002f;
        public static final int ic_current_location = 0x7f0d0030;
        public static final int ic_expand_coupon = 0x7f0d0038;
        public static final int ic_eye_close = 0x7f0d0039;
        public static final int ic_eye_open = 0x7f0d003a;
        public static final int ic_green_coupon = 0x7f0d003d;
        public static final int ic_loc_black = 0x7f0d0043;
        public static final int ic_loc_pointer = 0x7f0d0044;
        public static final int ic_location_inaddress = 0x7f0d0046;
        public static final int ic_mai = 0x7f0d0049;
        public static final int ic_more = 0x7f0d0059;
        public static final int ic_more_address = 0x7f0d005a;
        public static final int ic_more_dark = 0x7f0d005b;
        public static final int ic_orange_more = 0x7f0d0065;
        public static final int ic_put_away_info = 0x7f0d006e;
        public static final int ic_qu = 0x7f0d0070;
        public static final int ic_receive_onmap = 0x7f0d0073;
        public static final int ic_recharge_selected = 0x7f0d0074;
        public static final int ic_rider_onmap = 0x7f0d0077;
        public static final int ic_search = 0x7f0d0079;
        public static final int ic_select_coupon = 0x7f0d007b;
        public static final int ic_send_onmap = 0x7f0d007d;
        public static final int ic_song = 0x7f0d0083;
        public static final int ic_tel = 0x7f0d0087;
        public static final int ic_wechat_pay = 0x7f0d008e;
        public static final int ic_white_back = 0x7f0d008f;
        public static final int logo = 0x7f0d0091;
        public static final int maiyatian = 0x7f0d0092;
        public static final int meituan = 0x7f0d0093;
        public static final int pic_expired_coupon = 0x7f0d0099;
        public static final int pic_order_empty = 0x7f0d009d;
        public static final int pic_used_coupon = 0x7f0d00a6;
        public static final int qy_radio_a = 0x7f0d00a9;
        public static final int qy_radio_b = 0x7f0d00aa;
        public static final int ssd = 0x7f0d00ab;
        public static final int ystd_jgjs_an_ic = 0x7f0d00ae;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int InvoiceTabTextStyle = 0x7f110123;
        public static final int TabTextStyle = 0x7f1101cc;
        public static final int Theme_DefaultDialog = 0x7f11031c;
        public static final int TransparentDialogStyle = 0x7f11031d;
        public static final int XRatingBarStyleOfStar = 0x7f11047a;
        public static final int bottom_dialog = 0x7f11047f;
        public static final int bottom_sheet_dialog = 0x7f110480;
        public static final int bottom_sheet_style_wrapper = 0x7f110481;
        public static final int chat_progressbar_loading = 0x7f110482;
        public static final int dialogStyle = 0x7f110484;
        public static final int record_dialog_style = 0x7f110489;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleImageView_borderColor = 0x00000000;
        public static final int CircleImageView_borderSpace = 0x00000001;
        public static final int CircleImageView_borderWidth = 0x00000002;
        public static final int CircleImageView_bottomLeftRadius = 0x00000003;
        public static final int CircleImageView_bottomLeftRadius_x = 0x00000004;
        public static final int CircleImageView_bottomLeftRadius_y = 0x00000005;
        public static final int CircleImageView_bottomRightRadius = 0x00000006;
        public static final int CircleImageView_bottomRightRadius_x = 0x00000007;
        public static final int CircleImageView_bottomRightRadius_y = 0x00000008;
        public static final int CircleImageView_radius = 0x00000009;
        public static final int CircleImageView_scaleTypeC = 0x0000000a;
        public static final int CircleImageView_topLeftRadius = 0x0000000b;
        public static final int CircleImageView_topLeftRadius_x = 0x0000000c;
        public static final int CircleImageView_topLeftRadius_y = 0x0000000d;
        public static final int CircleImageView_topRightRadius = 0x0000000e;
        public static final int CircleImageView_topRightRadius_x = 0x0000000f;
        public static final int CircleImageView_topRightRadius_y = 0x00000010;


        public static final int[] CircleImageView = {
                0x7f030070, 0x7f030071, 0x7f030072, 0x7f030076,
                0x7f030077, 0x7f030078, 0x7f03007b, 0x7f03007c,
                0x7f03007d, 0x7f03058f, 0x7f0305b8, 0x7f03078f,
                0x7f030790, 0x7f030791, 0x7f030792, 0x7f030793,
                0x7f030794
        };

        private styleable() {
        }
    }
}
