/*
 * Holds a flat table of 323 named integer identifiers that other code reads through static field
 * access. Every value shares the upper half 0x7f08. The lower half runs without gaps from 0x0000
 * to 0x0142, one step per name in ASCII order of the names, so uppercase names come first and
 * numeric suffixes sort as text. Most fields get their value where they are declared; sixteen are
 * blank finals that the static initializer at the end assigns, and those sixteen fill exactly the
 * holes the declared sequence leaves. The class keeps no other state and has no methods, so the
 * only ordering rule is Java class initialization, which runs those sixteen assignments before any
 * of them can be read from another class.
 */
package app.ui.ids;

/**
 * Declared final so it cannot be subclassed; it holds only static fields, so callers read values
 * as ViewIds.NAME without creating an instance.
 */
public final class ViewIds {

    /**
     * Uppercase names sort before every lowercase one in this ordering, which is why ALT gets the
     * first value 0x7f080000 and the uppercase block through SYM takes 0x0000 to 0x0008.
     */
    public static final int ALT = 0x7f080000;
    public static final int CTRL = 0x7f080001;
    /**
     * A field initialized with a literal like this is a compile-time constant, so classes that
     * read it get the number copied into their own compiled code; changing a value here only
     * reaches them after they are recompiled too.
     */
    public static final int CropOverlayView = 0x7f080002;
    public static final int CropProgressBar = 0x7f080003;
    public static final int FUNCTION = 0x7f080004;
    /**
     * ImageView_image, image and imageView differ only in case and suffix yet carry three separate
     * values (0x7f080005, 0x7f0800a0 and 0x7f0800a1), so a reference must use the exact spelling.
     */
    public static final int ImageView_image = 0x7f080005;
    public static final int META = 0x7f080006;
    public static final int SHIFT = 0x7f080007;
    public static final int SYM = 0x7f080008;
    public static final int accessibility_action_clickable_span = 0x7f080009;
    /**
     * The numeric suffixes sort as text, not as numbers: _0, _1, then _10 through _19, then _2 and
     * _20 onward, so _1 is 0x7f08000b while _2 is 0x7f080016, eleven steps later.
     */
    public static final int accessibility_custom_action_0 = 0x7f08000a;
    public static final int accessibility_custom_action_1 = 0x7f08000b;
    public static final int accessibility_custom_action_10 = 0x7f08000c;
    public static final int accessibility_custom_action_11 = 0x7f08000d;
    public static final int accessibility_custom_action_12 = 0x7f08000e;
    public static final int accessibility_custom_action_13 = 0x7f08000f;
    public static final int accessibility_custom_action_14 = 0x7f080010;
    public static final int accessibility_custom_action_15 = 0x7f080011;
    public static final int accessibility_custom_action_16 = 0x7f080012;
    public static final int accessibility_custom_action_17 = 0x7f080013;
    public static final int accessibility_custom_action_18 = 0x7f080014;
    public static final int accessibility_custom_action_19 = 0x7f080015;
    public static final int accessibility_custom_action_2 = 0x7f080016;
    public static final int accessibility_custom_action_20 = 0x7f080017;
    public static final int accessibility_custom_action_21 = 0x7f080018;
    public static final int accessibility_custom_action_22 = 0x7f080019;
    public static final int accessibility_custom_action_23 = 0x7f08001a;
    public static final int accessibility_custom_action_24 = 0x7f08001b;
    public static final int accessibility_custom_action_25 = 0x7f08001c;
    public static final int accessibility_custom_action_26 = 0x7f08001d;
    public static final int accessibility_custom_action_27 = 0x7f08001e;
    public static final int accessibility_custom_action_28 = 0x7f08001f;
    public static final int accessibility_custom_action_29 = 0x7f080020;
    public static final int accessibility_custom_action_3 = 0x7f080021;
    public static final int accessibility_custom_action_30 = 0x7f080022;
    public static final int accessibility_custom_action_31 = 0x7f080023;
    public static final int accessibility_custom_action_4 = 0x7f080024;
    public static final int accessibility_custom_action_5 = 0x7f080025;
    public static final int accessibility_custom_action_6 = 0x7f080026;
    public static final int accessibility_custom_action_7 = 0x7f080027;
    public static final int accessibility_custom_action_8 = 0x7f080028;
    /**
     * Ends the run of 32 custom action entries, _0 through _31, at 0x7f080029; the next name,
     * action0, picks up at 0x7f08002a.
     */
    public static final int accessibility_custom_action_9 = 0x7f080029;
    public static final int action0 = 0x7f08002a;
    public static final int action_bar = 0x7f08002b;
    public static final int action_bar_activity_content = 0x7f08002c;
    public static final int action_bar_container = 0x7f08002d;
    public static final int action_bar_root = 0x7f08002e;
    public static final int action_bar_spinner = 0x7f08002f;
    public static final int action_bar_subtitle = 0x7f080030;
    public static final int action_bar_title = 0x7f080031;
    public static final int action_container = 0x7f080032;
    public static final int action_context_bar = 0x7f080033;
    public static final int action_delete = 0x7f080034;
    public static final int action_delete_files = 0x7f080035;
    public static final int action_divider = 0x7f080036;
    public static final int action_done = 0x7f080037;
    public static final int action_edit_image = 0x7f080038;
    public static final int action_image = 0x7f080039;
    public static final int action_menu_divider = 0x7f08003a;
    public static final int action_menu_presenter = 0x7f08003b;
    public static final int action_mode_bar = 0x7f08003c;
    public static final int action_mode_bar_stub = 0x7f08003d;
    public static final int action_mode_close_button = 0x7f08003e;
    public static final int action_rotate = 0x7f08003f;
    public static final int action_save_file = 0x7f080040;
    public static final int action_save_files = 0x7f080041;
    public static final int action_select_all = 0x7f080042;
    public static final int action_setting = 0x7f080043;
    public static final int action_show_info = 0x7f080044;
    public static final int action_text = 0x7f080045;
    public static final int action_unselect_all = 0x7f080046;
    public static final int actions = 0x7f080047;
    public static final int activity_chooser_view_content = 0x7f080048;
    public static final int add = 0x7f080049;
    public static final int alertTitle = 0x7f08004a;
    public static final int all = 0x7f08004b;
    public static final int always = 0x7f08004c;
    public static final int async = 0x7f08004d;
    public static final int auto = 0x7f08004e;
    /**
     * Blank final with no initializer here; it must receive exactly one assignment in the static
     * block below, and Java rejects the class if that assignment is removed or doubled. Its value
     * 0x7f08004f sits between auto at 0x7f08004e and barrier at 0x7f080050.
     */
    public static final int bannerView;
    public static final int barrier = 0x7f080050;
    public static final int beginning = 0x7f080051;
    public static final int blocking = 0x7f080052;
    public static final int bottom = 0x7f080053;
    public static final int browser_actions_header_text = 0x7f080054;
    public static final int browser_actions_menu_item_icon = 0x7f080055;
    public static final int browser_actions_menu_item_text = 0x7f080056;
    public static final int browser_actions_menu_items = 0x7f080057;
    public static final int browser_actions_menu_view = 0x7f080058;
    public static final int buttonPanel = 0x7f080059;
    public static final int cancel_action = 0x7f08005a;
    public static final int center = 0x7f08005b;
    public static final int centerCrop = 0x7f08005c;
    public static final int centerInside = 0x7f08005d;
    public static final int center_horizontal = 0x7f08005e;
    public static final int center_vertical = 0x7f08005f;
    public static final int chains = 0x7f080060;
    /**
     * changeFolderBtn and checkbox take the two values 0x7f080061 and 0x7f080062 that chains
     * (0x7f080060) and chronometer (0x7f080063) leave open.
     */
    public static final int changeFolderBtn;
    public static final int checkbox;
    public static final int chronometer = 0x7f080063;
    public static final int clip_horizontal = 0x7f080064;
    public static final int clip_vertical = 0x7f080065;
    public static final int collapseActionView = 0x7f080066;
    public static final int container = 0x7f080067;
    public static final int content = 0x7f080068;
    public static final int contentPanel = 0x7f080069;
    public static final int coordinator = 0x7f08006a;
    /**
     * Like every blank final here, cropImageView is not a compile-time constant, so it cannot
     * serve as a case label in a switch statement; code that branches on it needs an if/else chain
     * or a comparison of its own instead.
     */
    public static final int cropImageView;
    public static final int crop_image_menu_crop = 0x7f08006c;
    public static final int crop_image_menu_flip = 0x7f08006d;
    public static final int crop_image_menu_flip_horizontally = 0x7f08006e;
    public static final int crop_image_menu_flip_vertically = 0x7f08006f;
    public static final int crop_image_menu_rotate_left = 0x7f080070;
    public static final int crop_image_menu_rotate_right = 0x7f080071;
    public static final int custom = 0x7f080072;
    public static final int customPanel = 0x7f080073;
    public static final int date = 0x7f080074;
    public static final int decor_content_parent = 0x7f080075;
    public static final int default_activity_button = 0x7f080076;
    public static final int design_bottom_sheet = 0x7f080077;
    public static final int design_menu_item_action_area = 0x7f080078;
    public static final int design_menu_item_action_area_stub = 0x7f080079;
    public static final int design_menu_item_text = 0x7f08007a;
    public static final int design_navigation_view = 0x7f08007b;
    public static final int dialog_button = 0x7f08007c;
    public static final int dimensions = 0x7f08007d;
    public static final int direct = 0x7f08007e;
    public static final int disableHome = 0x7f08007f;
    public static final int edit_query = 0x7f080080;
    public static final int empty_text = 0x7f080081;
    public static final int end = 0x7f080082;
    public static final int end_padder = 0x7f080083;
    public static final int enterAlways = 0x7f080084;
    public static final int enterAlwaysCollapsed = 0x7f080085;
    public static final int exitUntilCollapsed = 0x7f080086;
    public static final int expand_activities_button = 0x7f080087;
    public static final int expanded_menu = 0x7f080088;
    /**
     * fileDate (0x7f080089) and fileSize (0x7f08008b) sit on either side of filePath, which keeps
     * its literal 0x7f08008a, so the three stay in name order even though two of them are set
     * later.
     */
    public static final int fileDate;
    public static final int filePath = 0x7f08008a;
    public static final int fileSize;
    public static final int fill = 0x7f08008c;
    public static final int fill_horizontal = 0x7f08008d;
    public static final int fill_vertical = 0x7f08008e;
    public static final int filled = 0x7f08008f;
    public static final int fitCenter = 0x7f080090;
    public static final int fixed = 0x7f080091;
    /**
     * foregroundView is read from the field at run time rather than copied into callers, so the
     * first read from another class triggers initialization of this class if it has not yet run.
     */
    public static final int foregroundView;
    public static final int forever = 0x7f080093;
    public static final int ghost_view = 0x7f080094;
    public static final int glide_custom_view_target_tag = 0x7f080095;
    public static final int gone = 0x7f080096;
    public static final int group_divider = 0x7f080097;
    public static final int groups = 0x7f080098;
    public static final int hierarchy = 0x7f080099;
    public static final int home = 0x7f08009a;
    public static final int homeAsUp = 0x7f08009b;
    public static final int icon = 0x7f08009c;
    public static final int icon_group = 0x7f08009d;
    public static final int iconics_tag_id = 0x7f08009e;
    public static final int ifRoom = 0x7f08009f;
    public static final int image = 0x7f0800a0;
    /**
     * imageView fills 0x7f0800a1, the single hole between image at 0x7f0800a0 and info at
     * 0x7f0800a2.
     */
    public static final int imageView;
    public static final int info = 0x7f0800a2;
    public static final int invisible = 0x7f0800a3;
    public static final int isexpand = 0x7f0800a4;
    public static final int italic = 0x7f0800a5;
    public static final int item_touch_helper_previous_elevation = 0x7f0800a6;
    public static final int labeled = 0x7f0800a7;
    public static final int largeLabel = 0x7f0800a8;
    public static final int left = 0x7f0800a9;
    public static final int line1 = 0x7f0800aa;
    public static final int line3 = 0x7f0800ab;
    public static final int list = 0x7f0800ac;
    public static final int listMode = 0x7f0800ad;
    public static final int list_item = 0x7f0800ae;
    public static final int literal = 0x7f0800af;
    public static final int main_action_flip = 0x7f0800b0;
    public static final int main_content = 0x7f0800b1;
    public static final int masked = 0x7f0800b2;
    public static final int md_button_layout = 0x7f0800b3;
    public static final int md_button_negative = 0x7f0800b4;
    public static final int md_button_neutral = 0x7f0800b5;
    public static final int md_button_positive = 0x7f0800b6;
    public static final int md_checkbox_prompt = 0x7f0800b7;
    public static final int md_content_layout = 0x7f0800b8;
    public static final int md_control = 0x7f0800b9;
    public static final int md_icon_title = 0x7f0800ba;
    public static final int md_input_layout = 0x7f0800bb;
    public static final int md_input_message = 0x7f0800bc;
    public static final int md_recyclerview_content = 0x7f0800bd;
    public static final int md_root = 0x7f0800be;
    public static final int md_scrollview_content = 0x7f0800bf;
    public static final int md_scrollview_frame_content = 0x7f0800c0;
    public static final int md_text_message = 0x7f0800c1;
    public static final int md_text_title = 0x7f0800c2;
    public static final int md_title = 0x7f0800c3;
    public static final int md_title_layout = 0x7f0800c4;
    public static final int media_actions = 0x7f0800c5;
    public static final int message = 0x7f0800c6;
    public static final int middle = 0x7f0800c7;
    public static final int mini = 0x7f0800c8;
    public static final int mtrl_child_content_container = 0x7f0800c9;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0800ca;
    public static final int multiply = 0x7f0800cb;
    public static final int name = 0x7f0800cc;
    public static final int navigation_header_container = 0x7f0800cd;
    public static final int never = 0x7f0800ce;
    /**
     * noResultText fills 0x7f0800cf, between never at 0x7f0800ce and none at 0x7f0800d0.
     */
    public static final int noResultText;
    public static final int none = 0x7f0800d0;
    public static final int normal = 0x7f0800d1;
    public static final int notification_background = 0x7f0800d2;
    public static final int notification_main_column = 0x7f0800d3;
    public static final int notification_main_column_container = 0x7f0800d4;
    public static final int off = 0x7f0800d5;
    public static final int on = 0x7f0800d6;
    public static final int onTouch = 0x7f0800d7;
    public static final int outline = 0x7f0800d8;
    public static final int oval = 0x7f0800d9;
    public static final int packed = 0x7f0800da;
    public static final int parallax = 0x7f0800db;
    public static final int parent = 0x7f0800dc;
    public static final int parentPanel = 0x7f0800dd;
    public static final int parent_matrix = 0x7f0800de;
    public static final int percent = 0x7f0800df;
    public static final int pin = 0x7f0800e0;
    /**
     * progressBar, progressMessage and progressView take three consecutive values, 0x7f0800e1 to
     * 0x7f0800e3, which is why the literal sequence jumps from pin at 0x7f0800e0 straight to
     * progress_circular at 0x7f0800e4.
     */
    public static final int progressBar;
    public static final int progressMessage;
    public static final int progressView;
    public static final int progress_circular = 0x7f0800e4;
    public static final int progress_horizontal = 0x7f0800e5;
    public static final int radio = 0x7f0800e6;
    /**
     * recoveryPath (0x7f0800e7) and recyclerView (0x7f0800e9) alternate with rectangle, which
     * keeps its literal 0x7f0800e8 between them.
     */
    public static final int recoveryPath;
    public static final int rectangle = 0x7f0800e8;
    public static final int recyclerView;
    public static final int resolution = 0x7f0800ea;
    public static final int right = 0x7f0800eb;
    public static final int right_icon = 0x7f0800ec;
    public static final int right_side = 0x7f0800ed;
    public static final int save_image_matrix = 0x7f0800ee;
    public static final int save_non_transition_alpha = 0x7f0800ef;
    public static final int save_scale_type = 0x7f0800f0;
    /**
     * scanBtn fills 0x7f0800f1, between save_scale_type at 0x7f0800f0 and screen at 0x7f0800f2.
     */
    public static final int scanBtn;
    public static final int screen = 0x7f0800f2;
    public static final int scroll = 0x7f0800f3;
    public static final int scrollIndicatorDown = 0x7f0800f4;
    public static final int scrollIndicatorUp = 0x7f0800f5;
    public static final int scrollView = 0x7f0800f6;
    public static final int scrollable = 0x7f0800f7;
    public static final int search_badge = 0x7f0800f8;
    public static final int search_bar = 0x7f0800f9;
    public static final int search_button = 0x7f0800fa;
    public static final int search_close_btn = 0x7f0800fb;
    public static final int search_edit_frame = 0x7f0800fc;
    public static final int search_go_btn = 0x7f0800fd;
    public static final int search_mag_icon = 0x7f0800fe;
    public static final int search_plate = 0x7f0800ff;
    public static final int search_src_text = 0x7f080100;
    public static final int search_voice_btn = 0x7f080101;
    public static final int select_dialog_listview = 0x7f080102;
    public static final int selected = 0x7f080103;
    public static final int shortcut = 0x7f080104;
    public static final int showCustom = 0x7f080105;
    public static final int showHome = 0x7f080106;
    public static final int showTitle = 0x7f080107;
    public static final int smallLabel = 0x7f080108;
    public static final int snackbar_action = 0x7f080109;
    public static final int snackbar_text = 0x7f08010a;
    public static final int snap = 0x7f08010b;
    public static final int snapMargins = 0x7f08010c;
    public static final int spacer = 0x7f08010d;
    public static final int split_action_bar = 0x7f08010e;
    public static final int spread = 0x7f08010f;
    public static final int spread_inside = 0x7f080110;
    public static final int src_atop = 0x7f080111;
    public static final int src_in = 0x7f080112;
    public static final int src_over = 0x7f080113;
    public static final int standard = 0x7f080114;
    public static final int start = 0x7f080115;
    public static final int status_bar_latest_event_content = 0x7f080116;
    public static final int stretch = 0x7f080117;
    public static final int submenuarrow = 0x7f080118;
    public static final int submit_area = 0x7f080119;
    public static final int tabMode = 0x7f08011a;
    public static final int tag_accessibility_actions = 0x7f08011b;
    public static final int tag_accessibility_clickable_spans = 0x7f08011c;
    public static final int tag_accessibility_heading = 0x7f08011d;
    public static final int tag_accessibility_pane_title = 0x7f08011e;
    public static final int tag_screen_reader_focusable = 0x7f08011f;
    public static final int tag_transition_group = 0x7f080120;
    public static final int tag_unhandled_key_event_manager = 0x7f080121;
    public static final int tag_unhandled_key_listeners = 0x7f080122;
    public static final int text = 0x7f080123;
    public static final int text2 = 0x7f080124;
    public static final int textSpacerNoButtons = 0x7f080125;
    public static final int textSpacerNoTitle = 0x7f080126;
    public static final int textStart = 0x7f080127;
    public static final int text_input_password_toggle = 0x7f080128;
    public static final int textinput_counter = 0x7f080129;
    public static final int textinput_error = 0x7f08012a;
    public static final int textinput_helper_text = 0x7f08012b;
    public static final int time = 0x7f08012c;
    public static final int title = 0x7f08012d;
    public static final int titleDividerNoCustom = 0x7f08012e;
    public static final int title_template = 0x7f08012f;
    /**
     * toolbar is the last blank final in name order, taking 0x7f080130 between title_template at
     * 0x7f08012f and top at 0x7f080131.
     */
    public static final int toolbar;
    public static final int top = 0x7f080131;
    public static final int topPanel = 0x7f080132;
    public static final int touch_outside = 0x7f080133;
    public static final int transition_current_scene = 0x7f080134;
    public static final int transition_layout_save = 0x7f080135;
    public static final int transition_position = 0x7f080136;
    public static final int transition_scene_layoutid_cache = 0x7f080137;
    public static final int transition_transform = 0x7f080138;
    public static final int uniform = 0x7f080139;
    public static final int unlabeled = 0x7f08013a;
    public static final int up = 0x7f08013b;
    public static final int upper = 0x7f08013c;
    public static final int useLogo = 0x7f08013d;
    public static final int view_offset_helper = 0x7f08013e;
    public static final int visible = 0x7f08013f;
    public static final int withText = 0x7f080140;
    public static final int wrap = 0x7f080141;
    /**
     * wrap_content holds the highest value, 0x7f080142. A new name can take 0x7f080143 without
     * changing any existing value, whereas renumbering to keep strict name order would shift every
     * value after the insertion point and break classes compiled against the old numbers.
     */
    public static final int wrap_content = 0x7f080142;

    static {
        // The sixteen assignments run once, top to bottom, when the class is initialized. Each
        // blank final must be assigned exactly once here, and until this block completes those
        // fields hold Java's default value 0.
        bannerView = 0x7f08004f;
        changeFolderBtn = 0x7f080061;
        checkbox = 0x7f080062;
        cropImageView = 0x7f08006b;
        fileDate = 0x7f080089;
        fileSize = 0x7f08008b;
        foregroundView = 0x7f080092;
        imageView = 0x7f0800a1;
        noResultText = 0x7f0800cf;
        progressBar = 0x7f0800e1;
        progressMessage = 0x7f0800e2;
        progressView = 0x7f0800e3;
        recoveryPath = 0x7f0800e7;
        recyclerView = 0x7f0800e9;
        scanBtn = 0x7f0800f1;
        // Closes the block; the assigned values rise in the same order as their names, matching
        // the declared sequence, though Java itself does not require that order.
        toolbar = 0x7f080130;
    }
}
