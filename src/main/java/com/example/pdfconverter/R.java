package com.example.pdfconverter;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int file_sort_items = 2130903040;
        public static final int setting_items = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static final int accept = 2131099676;
        public static final int addMobBorder = 2131099677;
        public static final int addMobTextColor = 2131099678;
        public static final int bg = 2131099689;
        public static final int bgdis = 2131099690;
        public static final int black = 2131099691;
        public static final int cardBg = 2131099711;
        public static final int colorDarkGray = 2131099717;
        public static final int colorPrimary = 2131099718;
        public static final int distxt = 2131099779;
        public static final int divider = 2131099780;
        public static final int halfTransparentBackground = 2131099798;
        public static final int icontint = 2131099804;
        public static final int main = 2131100412;
        public static final int native_large_button_text_color = 2131100639;
        public static final int native_med_text_color = 2131100651;
        public static final int off_gray = 2131100661;
        public static final int pdf = 2131100666;
        public static final int ppt = 2131100669;
        public static final int purple_200 = 2131100679;
        public static final int purple_500 = 2131100680;
        public static final int purple_700 = 2131100681;
        public static final int ratebg = 2131100686;
        public static final int save = 2131100697;
        public static final int select = 2131100702;
        public static final int teal_200 = 2131100721;
        public static final int teal_700 = 2131100722;
        public static final int txtcolor = 2131100732;
        public static final int white = 2131100761;

        private color() {
        }
    }

    public static final class drawable {
        public static final int app_back = 2131230847;
        public static final int app_back_disable = 2131230848;
        public static final int app_color = 2131230849;
        public static final int app_color_disable = 2131230850;
        public static final int app_drawing = 2131230851;
        public static final int app_drawing_disable = 2131230852;
        public static final int app_eraser = 2131230853;
        public static final int app_eraser_check = 2131230854;
        public static final int app_eraser_disable = 2131230855;
        public static final int app_find = 2131230856;
        public static final int app_find_disable = 2131230857;
        public static final int app_internet_hyperlink = 2131230858;
        public static final int app_internet_hyperlink_disable = 2131230859;
        public static final int app_internet_search = 2131230860;
        public static final int app_internet_search_disable = 2131230861;
        public static final int app_pen = 2131230862;
        public static final int app_pen_check = 2131230863;
        public static final int app_print_d = 2131230864;
        public static final int app_print_n = 2131230865;
        public static final int arrow = 2131230866;
        public static final int asc = 2131230867;
        public static final int avg = 2131230870;
        public static final int backs = 2131230873;
        public static final int bad = 2131230874;
        public static final int btn_selector_rounded_actionbar = 2131230893;
        public static final int close = 2131230901;
        public static final int completed = 2131230922;
        public static final int crown = 2131230926;
        public static final int date = 2131230933;
        public static final int delete = 2131230938;
        public static final int dialog_background = 2131230949;
        public static final int disclosure = 2131230951;
        public static final int document = 2131230954;
        public static final int docx = 2131230955;
        public static final int dsc = 2131230961;
        public static final int fb = 2131230973;
        public static final int file_copy = 2131230975;
        public static final int file_copy_disable = 2131230976;
        public static final int file_createfolder = 2131230977;
        public static final int file_createfolder_disable = 2131230978;
        public static final int file_cut = 2131230979;
        public static final int file_cut_disable = 2131230980;
        public static final int file_delete = 2131230981;
        public static final int file_delete_disable = 2131230982;
        public static final int file_doc = 2131230983;
        public static final int file_docx = 2131230984;
        public static final int file_folder = 2131230985;
        public static final int file_icon_star = 2131230986;
        public static final int file_left = 2131230987;
        public static final int file_left_disable = 2131230988;
        public static final int file_paste = 2131230990;
        public static final int file_paste_disable = 2131230991;
        public static final int file_pdf = 2131230992;
        public static final int file_ppt = 2131230993;
        public static final int file_pptx = 2131230994;
        public static final int file_rename = 2131230995;
        public static final int file_rename_disable = 2131230996;
        public static final int file_right = 2131230997;
        public static final int file_right_disable = 2131230998;
        public static final int file_search = 2131230999;
        public static final int file_search_disable = 2131231000;
        public static final int file_share = 2131231002;
        public static final int file_share_disable = 2131231003;
        public static final int file_slideshow = 2131231004;
        public static final int file_slideshow_eraser_check = 2131231005;
        public static final int file_slideshow_eraser_normal = 2131231006;
        public static final int file_slideshow_eraser_push = 2131231007;
        public static final int file_slideshow_left = 2131231008;
        public static final int file_slideshow_left_push = 2131231009;
        public static final int file_slideshow_pen_check = 2131231010;
        public static final int file_slideshow_pen_normal = 2131231011;
        public static final int file_slideshow_pen_push = 2131231012;
        public static final int file_slideshow_right = 2131231013;
        public static final int file_slideshow_right_push = 2131231014;
        public static final int file_slideshow_settings_normal = 2131231015;
        public static final int file_slideshow_settings_push = 2131231016;
        public static final int file_sort = 2131231017;
        public static final int file_sort_disable = 2131231018;
        public static final int file_star = 2131231019;
        public static final int file_star_check = 2131231020;
        public static final int file_star_disable = 2131231021;
        public static final int file_star_uncheck = 2131231022;
        public static final int first = 2131231024;
        public static final int folder = 2131231032;
        public static final int good = 2131231040;
        public static final int gray_sky = 2131231043;
        public static final int happy = 2131231045;
        public static final int ic_back_arrow = 2131231049;
        public static final int ic_cancel = 2131231059;
        public static final int ic_delete = 2131231066;
        public static final int ic_launcher_background = 2131231081;
        public static final int ic_launcher_foreground = 2131231082;
        public static final int ic_menu = 2131231087;
        public static final int ic_search = 2131231105;
        public static final int ic_sort = 2131231110;
        public static final int insta = 2131231122;
        public static final int internal = 2131231123;
        public static final int layer = 2131231128;
        public static final int lin_back = 2131231132;
        public static final int localshare = 2131231135;
        public static final int mail = 2131231151;
        public static final int native_med_button_color = 2131231213;
        public static final int next = 2131231216;
        public static final int nodata = 2131231218;
        public static final int open = 2131231232;
        public static final int pdf_icon = 2131231239;
        public static final int pdfs = 2131231240;
        public static final int pick = 2131231243;
        public static final int policy = 2131231245;
        public static final int ppt = 2131231246;
        public static final int ppt_node = 2131231247;
        public static final int ppt_node_disable = 2131231248;
        public static final int ppts = 2131231249;
        public static final int progress_bg = 2131231254;
        public static final int progress_lucid = 2131231255;
        public static final int progresss = 2131231257;
        public static final int radio_off = 2131231260;
        public static final int radio_on = 2131231261;
        public static final int rate = 2131231263;
        public static final int rename = 2131231268;
        public static final int rounded_line = 2131231275;
        public static final int settings = 2131231293;
        public static final int share = 2131231296;
        public static final int sharing = 2131231301;
        public static final int size = 2131231305;
        public static final int smile = 2131231306;
        public static final int splash = 2131231308;
        public static final int ss = 2131231313;
        public static final int sys_background = 2131231318;
        public static final int sys_button_focus_bg_horizontal = 2131231319;
        public static final int sys_button_focus_bg_vertical = 2131231320;
        public static final int sys_button_normal_bg_horizontal = 2131231321;
        public static final int sys_button_normal_bg_vertical = 2131231322;
        public static final int sys_button_push_bg_horizontal = 2131231323;
        public static final int sys_button_push_bg_vertical = 2131231324;
        public static final int sys_mark_star_horizontal = 2131231325;
        public static final int sys_mark_star_vertical = 2131231326;
        public static final int sys_recent_horizontal = 2131231327;
        public static final int sys_recent_vertical = 2131231328;
        public static final int sys_sacard_horizontal = 2131231329;
        public static final int sys_sacard_vertical = 2131231330;
        public static final int sys_search = 2131231331;
        public static final int sys_search_bg_push = 2131231332;
        public static final int sys_title_bg_horizontal = 2131231333;
        public static final int sys_title_bg_vertical = 2131231334;
        public static final int sys_toolsbar_button_bg_normal = 2131231335;
        public static final int sys_toolsbar_button_bg_push = 2131231336;
        public static final int sys_toolsbar_separated_horizontal = 2131231337;
        public static final int terms_of_service = 2131231340;
        public static final int tick = 2131231344;
        public static final int twitter = 2131231348;
        public static final int whatsapp = 2131231379;
        public static final int word = 2131231381;
        public static final int wp_switch_view = 2131231382;
        public static final int wp_switch_view_disable = 2131231383;

        private drawable() {
        }
    }

    public static final class font {
        public static final int bold = 2131296256;
        public static final int regular = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static final int ad = 2131361885;
        public static final int alphaBar = 2131361903;
        public static final int alphaView = 2131361907;
        public static final int btnCancel = 2131361970;
        public static final int btnOk = 2131361974;
        public static final int cancel = 2131361981;
        public static final int cardCancels = 2131361991;
        public static final int cardClose = 2131361992;
        public static final int cardMore = 2131362001;
        public static final int cardOk = 2131362003;
        public static final int cardPermission = 2131362006;
        public static final int cardPermissionCancel = 2131362007;
        public static final int cardPpt = 2131362008;
        public static final int cardPro = 2131362012;
        public static final int cardWord = 2131362021;
        public static final int close = 2131362050;
        public static final int colorPickerView = 2131362054;
        public static final int contentad_advertiser = 2131362066;
        public static final int contentad_body = 2131362067;
        public static final int contentad_call_to_action = 2131362068;
        public static final int contentad_headline = 2131362069;
        public static final int contentad_image = 2131362070;
        public static final int contentad_logo = 2131362071;
        public static final int delete = 2131362104;
        public static final int etName = 2131362179;
        public static final int imgAsc = 2131362306;
        public static final int imgDate = 2131362317;
        public static final int imgDsc = 2131362322;
        public static final int imgMore = 2131362328;
        public static final int imgName = 2131362329;
        public static final int imgPermission = 2131362332;
        public static final int imgProgress = 2131362336;
        public static final int imgSize = 2131362341;
        public static final int imgs = 2131362347;
        public static final int ivTemplate = 2131362358;
        public static final int layout = 2131362365;
        public static final int linAsc = 2131362381;
        public static final int linDate = 2131362385;
        public static final int linDsc = 2131362387;
        public static final int linName = 2131362393;
        public static final int linPrivacy = 2131362394;
        public static final int linRate = 2131362395;
        public static final int linShare = 2131362398;
        public static final int linSize = 2131362399;
        public static final int linTerms = 2131362401;
        public static final int linear = 2131362405;
        public static final int listview_background_shape = 2131362411;
        public static final int ll = 2131362412;
        public static final int ok = 2131362579;
        public static final int openFile = 2131362586;
        public static final int password = 2131362621;
        public static final int passwordlayout = 2131362625;
        public static final int progress = 2131362656;
        public static final int progressBar = 2131362657;
        public static final int progressTitle = 2131362664;
        public static final int radioGroup = 2131362675;
        public static final int radioNonPersonalized = 2131362677;
        public static final int radioPersonalized = 2131362678;
        public static final int rename = 2131362710;
        public static final int rlContainer = 2131362722;
        public static final int save = 2131362736;
        public static final int search = 2131362754;
        public static final int share = 2131362774;
        public static final int sort = 2131362800;
        public static final int strokeBar = 2131362832;
        public static final int strokeText = 2131362833;
        public static final int txtDesc1 = 2131362945;
        public static final int txtDesc2 = 2131362946;
        public static final int txtDesc3 = 2131362947;
        public static final int txtPercentage = 2131362960;
        public static final int txtTitle = 2131362968;
        public static final int txtprivacy = 2131362976;
        public static final int view = 2131362994;
        public static final int view1 = 2131362995;

        private id() {
        }
    }

    public static final class layout {
        public static final int ad_admob_native_medium = 2131558469;
        public static final int ad_native_shimmer_medium = 2131558471;
        public static final int alert_dialog_addmob = 2131558473;
        public static final int dialog_convert = 2131558507;
        public static final int dialog_delete = 2131558509;
        public static final int dialog_horizontal_progress = 2131558512;
        public static final int dialog_password = 2131558515;
        public static final int dialog_permissions = 2131558516;
        public static final int dialog_privacy = 2131558518;
        public static final int dialog_rename = 2131558520;
        public static final int dialog_select_file = 2131558523;
        public static final int dialog_sort = 2131558525;
        public static final int item_files = 2131558548;
        public static final int item_template = 2131558553;
        public static final int pen_setting_dialog = 2131558633;
        public static final int select_dialog_singlechoice = 2131558647;
        public static final int setting_dialog_item = 2131558650;

        private layout() {
        }
    }

    public static final class menu {
        public static final int delete_menu = 2131689475;
        public static final int filter_menu = 2131689476;
        public static final int popup_menu = 2131689478;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int accept = 2131951645;
        public static final int ad_setting_desc = 2131951646;
        public static final int ad_setting_title = 2131951647;
        public static final int app_description1 = 2131951650;
        public static final int app_description2 = 2131951651;
        public static final int app_description3 = 2131951652;
        public static final int app_name = 2131951653;
        public static final int app_searchbar_backward = 2131951654;
        public static final int app_searchbar_failed = 2131951655;
        public static final int app_searchbar_find = 2131951656;
        public static final int app_searchbar_forward = 2131951657;
        public static final int app_searchbar_reachedBegin = 2131951658;
        public static final int app_searchbar_reachedEnd = 2131951659;
        public static final int app_toolsbar_approve = 2131951660;
        public static final int app_toolsbar_back = 2131951661;
        public static final int app_toolsbar_color = 2131951662;
        public static final int app_toolsbar_draw = 2131951663;
        public static final int app_toolsbar_eraser = 2131951664;
        public static final int app_toolsbar_eraser_check = 2131951665;
        public static final int app_toolsbar_find = 2131951666;
        public static final int app_toolsbar_generated_picture = 2131951667;
        public static final int app_toolsbar_hyperlink = 2131951668;
        public static final int app_toolsbar_internet_search = 2131951669;
        public static final int app_toolsbar_pen = 2131951670;
        public static final int app_toolsbar_pen_check = 2131951671;
        public static final int app_toolsbar_read = 2131951672;
        public static final int app_toolsbar_share = 2131951673;
        public static final int asc = 2131951675;
        public static final int buy = 2131951682;
        public static final int camera_rationale = 2131951690;
        public static final int cancel = 2131951691;
        public static final int conform_password = 2131951715;
        public static final int convert = 2131951717;
        public static final int date = 2131951724;
        public static final int delete = 2131951728;
        public static final int deletedescription = 2131951729;
        public static final int desc = 2131951730;
        public static final int dialog_ascending = 2131951731;
        public static final int dialog_create_folder_error = 2131951732;
        public static final int dialog_delete_file = 2131951733;
        public static final int dialog_descending = 2131951734;
        public static final int dialog_encoding_title = 2131951735;
        public static final int dialog_error_title = 2131951736;
        public static final int dialog_file_name = 2131951737;
        public static final int dialog_file_rename_error = 2131951738;
        public static final int dialog_folder_name = 2131951739;
        public static final int dialog_format_error = 2131951740;
        public static final int dialog_insufficient_memory = 2131951741;
        public static final int dialog_move_file_error = 2131951742;
        public static final int dialog_name_error = 2131951743;
        public static final int dialog_old_document = 2131951744;
        public static final int dialog_overwrite_file = 2131951745;
        public static final int dialog_parse_error = 2131951746;
        public static final int dialog_rtf_file = 2131951747;
        public static final int dialog_system_crash_error = 2131951748;
        public static final int dsc = 2131951751;
        public static final int easy = 2131951752;
        public static final int exit = 2131951761;
        public static final int file_message_empty_directory = 2131951769;
        public static final int file_toolsbar_copy = 2131951770;
        public static final int file_toolsbar_create_folder = 2131951771;
        public static final int file_toolsbar_cut = 2131951772;
        public static final int file_toolsbar_delete = 2131951773;
        public static final int file_toolsbar_mark_star = 2131951774;
        public static final int file_toolsbar_paste = 2131951775;
        public static final int file_toolsbar_print = 2131951776;
        public static final int file_toolsbar_rename = 2131951777;
        public static final int file_toolsbar_share = 2131951778;
        public static final int file_toolsbar_sort = 2131951779;
        public static final int file_toolsbar_unmark_star = 2131951780;
        public static final int files = 2131951782;
        public static final int filesize = 2131951783;
        public static final int filess = 2131951784;
        public static final int generatedpdf = 2131951787;
        public static final int internal = 2131951801;
        public static final int name = 2131951915;
        public static final int non_personalized = 2131951923;
        public static final int ok = 2131951924;
        public static final int onetime = 2131951925;
        public static final int open = 2131951926;
        public static final int password = 2131951927;
        public static final int passwordprotected = 2131951929;
        public static final int permission = 2131951935;
        public static final int perms = 2131951936;
        public static final int personalized = 2131951937;
        public static final int pg_slideshow = 2131951938;
        public static final int pg_slideshow_pagedown = 2131951939;
        public static final int pg_slideshow_pageup = 2131951940;
        public static final int pg_toolsbar_note = 2131951941;
        public static final int pick = 2131951943;
        public static final int ppttopdf = 2131951946;
        public static final int premium = 2131951947;
        public static final int privacy = 2131951948;
        public static final int prodesc = 2131951950;
        public static final int provacy = 2131951952;
        public static final int rate = 2131951956;
        public static final int rename = 2131951968;
        public static final int search = 2131951972;
        public static final int selection = 2131951977;
        public static final int share_image = 2131951979;
        public static final int shares = 2131951980;
        public static final int shareto = 2131951981;
        public static final int sort = 2131951988;
        public static final int sorting = 2131951990;
        public static final int ss_toolsbar_sheet_switch = 2131951991;
        public static final int strAdsAppId = 2131951994;
        public static final int success = 2131951995;
        public static final int sure = 2131951996;
        public static final int sys_button_cancel = 2131951997;
        public static final int sys_button_local_storage = 2131951998;
        public static final int sys_button_mark_files = 2131951999;
        public static final int sys_button_memory_card = 2131952000;
        public static final int sys_button_ok = 2131952001;
        public static final int sys_button_recently_files = 2131952002;
        public static final int sys_button_search = 2131952003;
        public static final int sys_menu_about = 2131952004;
        public static final int sys_menu_account = 2131952005;
        public static final int sys_menu_help = 2131952006;
        public static final int sys_menu_register = 2131952007;
        public static final int sys_menu_settings = 2131952008;
        public static final int sys_menu_update = 2131952009;
        public static final int sys_name = 2131952010;
        public static final int sys_no_match = 2131952011;
        public static final int sys_progress_message_loading = 2131952012;
        public static final int sys_search_hint = 2131952013;
        public static final int sys_share_title = 2131952014;
        public static final int sys_url_internet_search = 2131952015;
        public static final int sys_url_wxiwei = 2131952016;
        public static final int terms = 2131952017;
        public static final int termsOfServiceSummery = 2131952018;
        public static final int termspermdesc = 2131952019;
        public static final int user = 2131952038;
        public static final int wait = 2131952039;
        public static final int word = 2131952040;
        public static final int wordtopdf = 2131952041;
        public static final int wp_toolsbar_print_mode = 2131952042;
        public static final int wp_toolsbar_select_text = 2131952043;
        public static final int wp_toolsbar_switch_view = 2131952044;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionButtonStyle = 2132017152;
        public static final int AppTheme_Dialog_Alert_AddMob = 2132017168;
        public static final int Theme_PdfConverter = 2132017893;
        public static final int WhiteCursorSearchView = 2132018015;
        public static final int noActionBar = 2132018435;
        public static final int progress_example = 2132018437;
        public static final int title_background_drawable_horizontal = 2132018439;
        public static final int title_background_drawable_vertical = 2132018440;
        public static final int title_background_horizontal = 2132018441;
        public static final int title_background_vertical = 2132018442;

        private style() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132148225;

        private xml() {
        }
    }
}
