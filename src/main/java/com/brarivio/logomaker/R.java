package com.brarivio.logomaker;

public final class R {

    public static final class anim {
        public static final int fade = 2130771996;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int colorAccent = 2131034162;
        public static final int colorCamera = 2131034163;
        public static final int colorCameraOn = 2131034164;
        public static final int colorDialogBarBg = 2131034165;
        public static final int colorDialogBg = 2131034166;
        public static final int colorEnd = 2131034167;
        public static final int colorGallery = 2131034168;
        public static final int colorGalleryOn = 2131034169;
        public static final int colorImageView = 2131034170;
        public static final int colorInstall = 2131034171;
        public static final int colorInstallOn = 2131034172;
        public static final int colorPrimary = 2131034173;
        public static final int colorPrimaryDark = 2131034174;
        public static final int colorRate = 2131034175;
        public static final int colorRateOn = 2131034176;
        public static final int colorShare = 2131034177;
        public static final int colorShareOn = 2131034178;
        public static final int colorStart = 2131034179;
        public static final int colorStore = 2131034180;
        public static final int colorStoreOn = 2131034181;
        public static final int colorText = 2131034182;
        public static final int colorTransparent = 2131034183;
        public static final int colorWhite = 2131034184;
        public static final int colorWhiteOn = 2131034185;
        public static final int purple_200 = 2131034883;
        public static final int purple_500 = 2131034884;
        public static final int purple_700 = 2131034885;
        public static final int teal_200 = 2131034899;
        public static final int teal_700 = 2131034900;
        public static final int white = 2131034929;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_button = 2131165314;
        public static final int bg_exit = 2131165315;
        public static final int bg_gradient = 2131165316;
        public static final int bg_install = 2131165317;
        public static final int bg_rate_app = 2131165318;
        public static final int border = 2131165319;
        public static final int ic_action_a_off = 2131165354;
        public static final int ic_action_a_on = 2131165355;
        public static final int ic_action_add_text_off = 2131165356;
        public static final int ic_action_add_text_on = 2131165357;
        public static final int ic_action_align = 2131165358;
        public static final int ic_action_animals_off = 2131165359;
        public static final int ic_action_animals_on = 2131165360;
        public static final int ic_action_arg_off = 2131165361;
        public static final int ic_action_arg_on = 2131165362;
        public static final int ic_action_art_off = 2131165363;
        public static final int ic_action_art_on = 2131165364;
        public static final int ic_action_beauty_off = 2131165365;
        public static final int ic_action_beauty_on = 2131165366;
        public static final int ic_action_bg_off = 2131165367;
        public static final int ic_action_bg_on = 2131165368;
        public static final int ic_action_birthday_off = 2131165369;
        public static final int ic_action_birthday_on = 2131165370;
        public static final int ic_action_bold = 2131165371;
        public static final int ic_action_butterfly_off = 2131165372;
        public static final int ic_action_butterfly_on = 2131165373;
        public static final int ic_action_c_off = 2131165374;
        public static final int ic_action_c_on = 2131165375;
        public static final int ic_action_camera_off = 2131165376;
        public static final int ic_action_camera_on = 2131165377;
        public static final int ic_action_cancel = 2131165378;
        public static final int ic_action_categories = 2131165379;
        public static final int ic_action_circle_off = 2131165380;
        public static final int ic_action_circle_on = 2131165381;
        public static final int ic_action_color = 2131165382;
        public static final int ic_action_color_on = 2131165383;
        public static final int ic_action_edu_off = 2131165384;
        public static final int ic_action_edu_on = 2131165385;
        public static final int ic_action_es_off = 2131165386;
        public static final int ic_action_es_on = 2131165387;
        public static final int ic_action_f_off = 2131165388;
        public static final int ic_action_f_on = 2131165389;
        public static final int ic_action_fashion_off = 2131165390;
        public static final int ic_action_fashion_on = 2131165391;
        public static final int ic_action_festival_off = 2131165392;
        public static final int ic_action_festival_on = 2131165393;
        public static final int ic_action_flower_off = 2131165394;
        public static final int ic_action_flower_on = 2131165395;
        public static final int ic_action_font = 2131165396;
        public static final int ic_action_food_off = 2131165397;
        public static final int ic_action_food_on = 2131165398;
        public static final int ic_action_game_off = 2131165399;
        public static final int ic_action_game_on = 2131165400;
        public static final int ic_action_halloween_off = 2131165401;
        public static final int ic_action_halloween_on = 2131165402;
        public static final int ic_action_heart_off = 2131165403;
        public static final int ic_action_heart_on = 2131165404;
        public static final int ic_action_holiday_off = 2131165405;
        public static final int ic_action_holiday_on = 2131165406;
        public static final int ic_action_italic = 2131165407;
        public static final int ic_action_logo = 2131165408;
        public static final int ic_action_logo_off = 2131165409;
        public static final int ic_action_logo_on = 2131165410;
        public static final int ic_action_music_off = 2131165411;
        public static final int ic_action_music_on = 2131165412;
        public static final int ic_action_party_off = 2131165413;
        public static final int ic_action_party_on = 2131165414;
        public static final int ic_action_pick_image = 2131165415;
        public static final int ic_action_pro_off = 2131165416;
        public static final int ic_action_pro_on = 2131165417;
        public static final int ic_action_rate = 2131165418;
        public static final int ic_action_rotate_x = 2131165419;
        public static final int ic_action_rotate_y = 2131165420;
        public static final int ic_action_save = 2131165421;
        public static final int ic_action_save_pic = 2131165422;
        public static final int ic_action_science_off = 2131165423;
        public static final int ic_action_science_on = 2131165424;
        public static final int ic_action_shadow = 2131165425;
        public static final int ic_action_shapes_off = 2131165426;
        public static final int ic_action_shapes_on = 2131165427;
        public static final int ic_action_share = 2131165428;
        public static final int ic_action_size = 2131165429;
        public static final int ic_action_sport_off = 2131165430;
        public static final int ic_action_sport_on = 2131165431;
        public static final int ic_action_star_off = 2131165432;
        public static final int ic_action_star_on = 2131165433;
        public static final int ic_action_store = 2131165434;
        public static final int ic_action_tattoo_off = 2131165435;
        public static final int ic_action_tattoo_on = 2131165436;
        public static final int ic_action_toy_off = 2131165437;
        public static final int ic_action_toy_on = 2131165438;
        public static final int ic_action_underline = 2131165439;
        public static final int ic_action_vehicle_off = 2131165440;
        public static final int ic_action_vehicle_on = 2131165441;
        public static final int ic_action_video_off = 2131165442;
        public static final int ic_action_video_on = 2131165443;
        public static final int ic_align_bc = 2131165444;
        public static final int ic_align_bc_on = 2131165445;
        public static final int ic_align_bl = 2131165446;
        public static final int ic_align_bl_on = 2131165447;
        public static final int ic_align_br = 2131165448;
        public static final int ic_align_br_on = 2131165449;
        public static final int ic_align_center = 2131165450;
        public static final int ic_align_center_on = 2131165451;
        public static final int ic_align_cl = 2131165452;
        public static final int ic_align_cl_on = 2131165453;
        public static final int ic_align_cr = 2131165454;
        public static final int ic_align_cr_on = 2131165455;
        public static final int ic_align_tc = 2131165456;
        public static final int ic_align_tc_on = 2131165457;
        public static final int ic_align_tl = 2131165458;
        public static final int ic_align_tl_on = 2131165459;
        public static final int ic_align_tr = 2131165460;
        public static final int ic_align_tr_on = 2131165461;
        public static final int ic_close = 2131165467;
        public static final int ic_close_dialog = 2131165468;
        public static final int ic_color = 2131165469;
        public static final int ic_edit = 2131165470;
        public static final int ic_facebook = 2131165472;
        public static final int ic_flip = 2131165473;
        public static final int ic_google_plus = 2131165474;
        public static final int ic_instagram = 2131165476;
        public static final int ic_logo = 2131165478;
        public static final int ic_messenger = 2131165482;
        public static final int ic_pinterest = 2131165487;
        public static final int ic_resize = 2131165488;
        public static final int ic_rotate = 2131165489;
        public static final int ic_share = 2131165491;
        public static final int ic_snapchat = 2131165492;
        public static final int ic_stickers_color = 2131165493;
        public static final int ic_tumblr = 2131165494;
        public static final int ic_twitter = 2131165495;
        public static final int ic_vk = 2131165496;
        public static final int ic_whatsapp = 2131165497;
        public static final int img = 2131165498;
        public static final int img_empty = 2131165499;
        public static final int logo = 2131165500;
        public static final int logo_transparent = 2131165501;
        public static final int logoo = 2131165502;
        public static final int shape = 2131165575;
        public static final int star = 2131165576;
        public static final int xml_watermark_bg = 2131165600;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adLayout = 2131230808;
        public static final int ad_advertiser = 2131230809;
        public static final int ad_app_icon = 2131230810;
        public static final int ad_body = 2131230811;
        public static final int ad_call_to_action = 2131230812;
        public static final int ad_headline = 2131230813;
        public static final int ad_media = 2131230814;
        public static final int ad_price = 2131230815;
        public static final int ad_stars = 2131230816;
        public static final int ad_store = 2131230817;
        public static final int addImage = 2131230819;
        public static final int addText = 2131230820;
        public static final int align = 2131230824;
        public static final int align_bc = 2131230825;
        public static final int align_bl = 2131230826;
        public static final int align_br = 2131230827;
        public static final int align_center = 2131230828;
        public static final int align_cl = 2131230829;
        public static final int align_cr = 2131230830;
        public static final int align_tc = 2131230831;
        public static final int align_tl = 2131230832;
        public static final int align_tr = 2131230833;
        public static final int alpha = 2131230837;
        public static final int animal = 2131230852;
        public static final int appLogoLayout = 2131230857;
        public static final int arg = 2131230859;
        public static final int art = 2131230860;
        public static final int back = 2131230867;
        public static final int backgrounds = 2131230868;
        public static final int bannerAd = 2131230869;
        public static final int beauty = 2131230872;
        public static final int bgColor = 2131230876;
        public static final int birthday = 2131230877;
        public static final int body = 2131230879;
        public static final int bold = 2131230880;
        public static final int boldItalic = 2131230881;
        public static final int butterfly = 2131230892;
        public static final int buttonsLayout = 2131230894;
        public static final int c = 2131230895;
        public static final int camera = 2131230898;
        public static final int cancel = 2131230899;
        public static final int cancelEdit = 2131230900;
        public static final int cancelSave = 2131230901;
        public static final int centerText = 2131230907;
        public static final int circle = 2131230916;
        public static final int clipart = 2131230921;
        public static final int color = 2131230925;
        public static final int commentImage = 2131230926;
        public static final int createText = 2131230941;
        public static final int create_logo = 2131230942;
        public static final int del = 2131230953;
        public static final int edit = 2131230983;
        public static final int editText = 2131230984;
        public static final int edu = 2131230986;
        public static final int emptyLayout = 2131230989;
        public static final int es = 2131230994;
        public static final int exit = 2131230995;
        public static final int f = 2131230999;
        public static final int fashion = 2131231001;
        public static final int festival = 2131231002;
        public static final int flip = 2131231013;
        public static final int flower = 2131231015;
        public static final int fontLayout = 2131231016;
        public static final int fontsRecyclerView = 2131231017;
        public static final int food = 2131231018;
        public static final int game = 2131231023;
        public static final int halloween = 2131231032;
        public static final int heart = 2131231034;
        public static final int holiday = 2131231036;
        public static final int iconImage = 2131231042;
        public static final int iconLayout = 2131231043;
        public static final int image = 2131231049;
        public static final int image_background = 2131231050;
        public static final int image_background_mask = 2131231051;
        public static final int image_delete = 2131231052;
        public static final int image_save = 2131231053;
        public static final int image_transparent = 2131231054;
        public static final int img = 2131231060;
        public static final int italic = 2131231068;
        public static final int logos = 2131231086;
        public static final int music = 2131231149;
        public static final int myDesigns = 2131231150;
        public static final int myDesignsText = 2131231151;
        public static final int nativeAd = 2131231152;
        public static final int outputLayout = 2131231189;
        public static final int party = 2131231198;
        public static final int pro = 2131231209;
        public static final int rate = 2131231213;
        public static final int rateMessage = 2131231214;
        public static final int rateText = 2131231215;
        public static final int recyclerView = 2131231218;
        public static final int removeWatermark = 2131231219;
        public static final int removeWatermarkLayout = 2131231220;
        public static final int root = 2131231227;
        public static final int rotate = 2131231228;
        public static final int rotateX = 2131231229;
        public static final int rotateY = 2131231230;
        public static final int save = 2131231234;
        public static final int saveEdit = 2131231235;
        public static final int saveOutputLayout = 2131231236;
        public static final int savePic = 2131231237;
        public static final int scale = 2131231241;
        public static final int science = 2131231243;
        public static final int setShadowColor = 2131231263;
        public static final int setStickerColor = 2131231264;
        public static final int shadow = 2131231265;
        public static final int shadowSizeSeekBar = 2131231266;
        public static final int shapes = 2131231267;
        public static final int shapesDialog = 2131231268;
        public static final int shapesGridView = 2131231269;
        public static final int share = 2131231270;
        public static final int shareFacebook = 2131231271;
        public static final int shareGeneral = 2131231272;
        public static final int shareGooglePlus = 2131231273;
        public static final int shareInstagram = 2131231274;
        public static final int shareMessenger = 2131231275;
        public static final int sharePinterest = 2131231276;
        public static final int shareSnapchat = 2131231277;
        public static final int shareText = 2131231278;
        public static final int shareTumblr = 2131231279;
        public static final int shareTwitter = 2131231280;
        public static final int shareVk = 2131231281;
        public static final int shareWhatsapp = 2131231282;
        public static final int size = 2131231290;
        public static final int splashLogo = 2131231301;
        public static final int sport = 2131231304;
        public static final int star = 2131231313;
        public static final int stars = 2131231314;
        public static final int stickersColorDialog = 2131231324;
        public static final int stickersColorSlider = 2131231325;
        public static final int stickersDialog = 2131231326;
        public static final int stickersGridView = 2131231327;
        public static final int store = 2131231329;
        public static final int storeText = 2131231330;
        public static final int tattoo = 2131231349;
        public static final int textAlignDialog = 2131231352;
        public static final int textBoldItalicDialog = 2131231353;
        public static final int textButtonsLayout = 2131231354;
        public static final int textDialog = 2131231355;
        public static final int textFont = 2131231357;
        public static final int textRotateX = 2131231358;
        public static final int textRotateY = 2131231359;
        public static final int textRotationDialog = 2131231360;
        public static final int textShadowDialog = 2131231361;
        public static final int textSizeDialog = 2131231362;
        public static final int textSizeSeekBar = 2131231363;
        public static final int textTypeDialog = 2131231368;
        public static final int title = 2131231382;
        public static final int titleEdit = 2131231384;
        public static final int topBar = 2131231393;
        public static final int top_buttons = 2131231395;
        public static final int toy = 2131231397;
        public static final int type = 2131231406;
        public static final int underline = 2131231411;
        public static final int vehicle = 2131231416;
        public static final int video = 2131231418;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_designs = 2131427356;
        public static final int activity_edit = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int ad_unified = 2131427359;
        public static final int clipart = 2131427365;
        public static final int dialog_color = 2131427382;
        public static final int dialog_edit_text = 2131427383;
        public static final int dialog_exit = 2131427384;
        public static final int dialog_save = 2131427385;
        public static final int dialog_splash = 2131427386;
        public static final int dialog_stickers = 2131427387;
        public static final int dialog_text = 2131427388;
        public static final int item_font = 2131427389;
        public static final int item_image = 2131427390;
        public static final int item_sticker = 2131427391;
        public static final int text_clipart = 2131427453;
        public static final int view_image = 2131427462;

        private layout() {
        }
    }

    public static final class menu {
        public static final int option_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_id = 2131755036;
        public static final int app_name = 2131755037;
        public static final int appopen_ad_unit_id = 2131755039;
        public static final int banner_ad_unit_id = 2131755040;
        public static final int create_logo = 2131755070;
        public static final int cropTitle = 2131755071;
        public static final int editTextTitle = 2131755072;
        public static final int editTitle = 2131755073;
        public static final int exit = 2131755076;
        public static final int interstitial_ad_unit_id = 2131755085;
        public static final int moreApps = 2131755125;
        public static final int my_designs = 2131755188;
        public static final int native_ad_unit_id = 2131755189;
        public static final int permissionMessage = 2131755208;
        public static final int privacy_url = 2131755209;
        public static final int pub_id = 2131755210;
        public static final int rate = 2131755211;
        public static final int rateText = 2131755212;
        public static final int removeLogo = 2131755213;
        public static final int rewarded_ad_unit_id = 2131755214;
        public static final int saveTextTitle = 2131755222;
        public static final int share = 2131755227;
        public static final int shareMessage = 2131755228;
        public static final int shareOn = 2131755229;
        public static final int start_app_id = 2131755232;
        public static final int store = 2131755234;
        public static final int store_path = 2131755235;
        public static final int text_hint = 2131755236;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_LogoMaker = 2131821096;
        public static final int Theme_LogoMaker_AdAttribution = 2131821097;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    private R() {
    }
}
