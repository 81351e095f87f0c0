/*
 * Gives each of its names a fixed int identifier as a public static final field. Most fields have
 * constant initializers and are therefore compile-time constants, copied into reading classes when
 * those are compiled. The four fields empty_text, icon, list and name are blank finals assigned in
 * the static initializer, so they are read from this class at run time. Across all shown fields
 * the values strictly increase in declaration order, so each name maps to a distinct value.
 */
package app.resources;

/**
 * Holds only static members. Because the constant fields are inlined into readers, changing one of
 * their values here takes effect in another class only after that class is also recompiled. The
 * four static-block fields are instead read from this class at run time.
 */
public final class IdRes {
    /**
     * The run starts at 2131230763 and climbs by one through action_context_bar at 2131230771:
     * nine names on nine values.
     */
    public static final int action_bar = 2131230763;

    public static final int action_bar_activity_content = 2131230764;

    public static final int action_bar_container = 2131230765;

    public static final int action_bar_root = 2131230766;

    public static final int action_bar_spinner = 2131230767;

    public static final int action_bar_subtitle = 2131230768;

    public static final int action_bar_title = 2131230769;

    public static final int action_container = 2131230770;

    public static final int action_context_bar = 2131230771;

    /**
     * Values 2131230772 and 2131230773 are skipped, so they have no name here. Similar gaps recur
     * throughout, for example 2131230783 to 2131230788 before action_text.
     */
    public static final int action_divider = 2131230774;

    public static final int action_image = 2131230777;

    public static final int action_menu_divider = 2131230778;

    public static final int action_menu_presenter = 2131230779;

    public static final int action_mode_bar = 2131230780;

    public static final int action_mode_bar_stub = 2131230781;

    public static final int action_mode_close_button = 2131230782;

    public static final int action_text = 2131230789;

    public static final int actions = 2131230791;

    public static final int activity_chooser_view_content = 2131230792;

    public static final int add = 2131230793;

    public static final int alertTitle = 2131230794;

    public static final int async = 2131230797;

    public static final int auto = 2131230798;

    public static final int blocking = 2131230802;

    public static final int bottom = 2131230803;

    public static final int buttonPanel = 2131230809;

    public static final int center = 2131230811;

    public static final int checkbox = 2131230818;

    public static final int chronometer = 2131230819;

    public static final int container = 2131230823;

    public static final int content = 2131230824;

    public static final int contentPanel = 2131230825;

    public static final int coordinator = 2131230826;

    public static final int custom = 2131230834;

    public static final int customPanel = 2131230835;

    public static final int decor_content_parent = 2131230837;

    public static final int default_activity_button = 2131230838;

    public static final int design_bottom_sheet = 2131230839;

    public static final int design_menu_item_action_area = 2131230840;

    public static final int design_menu_item_action_area_stub = 2131230841;

    public static final int design_menu_item_text = 2131230842;

    public static final int design_navigation_view = 2131230843;

    public static final int edit_query = 2131230848;

    /**
     * As a blank final this is not a constant variable, so it cannot be a switch case label and
     * each read goes through this class. Its value, 2131230849 from the static block, falls
     * between edit_query at 2131230848 and end at 2131230850, keeping the ascending order.
     */
    public static final int empty_text;

    public static final int end = 2131230850;

    public static final int expand_activities_button = 2131230855;

    public static final int expanded_menu = 2131230856;

    public static final int fill = 2131230860;

    public static final int filled = 2131230863;

    public static final int fixed = 2131230865;

    public static final int forever = 2131230867;

    public static final int ghost_view = 2131230868;

    public static final int group_divider = 2131230871;

    public static final int home = 2131230874;

    /**
     * Same blank-final form as empty_text. The static block gives it 2131230876, between home at
     * 2131230874 and icon_group at 2131230877, so 2131230875 is the one value there without a
     * name.
     */
    public static final int icon;

    public static final int icon_group = 2131230877;

    public static final int image = 2131230880;

    public static final int info = 2131230882;

    public static final int italic = 2131230885;

    public static final int item_touch_helper_previous_elevation = 2131230886;

    public static final int labeled = 2131230887;

    public static final int largeLabel = 2131230888;

    public static final int left = 2131230889;

    public static final int line1 = 2131230890;

    public static final int line3 = 2131230891;

    /**
     * Assigned 2131230892 in the static block, which places it exactly between line3 at 2131230891
     * and listMode at 2131230893. The seven names from left to literal therefore cover 2131230889
     * to 2131230895 with no gap.
     */
    public static final int list;

    public static final int listMode = 2131230893;

    public static final int list_item = 2131230894;

    public static final int literal = 2131230895;

    public static final int masked = 2131230898;

    /**
     * The md_ names run without a gap from 2131230899 to 2131230916: eighteen values for eighteen
     * names.
     */
    public static final int md_button_layout = 2131230899;

    public static final int md_button_negative = 2131230900;

    public static final int md_button_neutral = 2131230901;

    public static final int md_button_positive = 2131230902;

    public static final int md_checkbox_prompt = 2131230903;

    public static final int md_content_layout = 2131230904;

    public static final int md_control = 2131230905;

    public static final int md_icon_title = 2131230906;

    public static final int md_input_layout = 2131230907;

    public static final int md_input_message = 2131230908;

    public static final int md_recyclerview_content = 2131230909;

    public static final int md_root = 2131230910;

    public static final int md_scrollview_content = 2131230911;

    public static final int md_scrollview_frame_content = 2131230912;

    public static final int md_text_message = 2131230913;

    public static final int md_text_title = 2131230914;

    public static final int md_title = 2131230915;

    public static final int md_title_layout = 2131230916;

    public static final int message = 2131230918;

    public static final int mini = 2131230920;

    public static final int mtrl_child_content_container = 2131230921;

    public static final int mtrl_internal_children_alpha_tag = 2131230922;

    public static final int multiply = 2131230923;

    /**
     * Given 2131230924 in the static block, between multiply at 2131230923 and
     * navigation_header_container at 2131230925.
     */
    public static final int name;

    public static final int navigation_header_container = 2131230925;

    public static final int none = 2131230928;

    public static final int normal = 2131230929;

    public static final int notification_background = 2131230930;

    public static final int notification_main_column = 2131230931;

    public static final int notification_main_column_container = 2131230932;

    public static final int outline = 2131230936;

    public static final int parallax = 2131230939;

    public static final int parentPanel = 2131230941;

    public static final int parent_matrix = 2131230942;

    public static final int pin = 2131230944;

    public static final int progress_circular = 2131230948;

    public static final int progress_horizontal = 2131230949;

    public static final int radio = 2131230950;

    public static final int right = 2131230955;

    public static final int right_icon = 2131230956;

    public static final int right_side = 2131230957;

    public static final int save_image_matrix = 2131230958;

    public static final int save_non_transition_alpha = 2131230959;

    public static final int save_scale_type = 2131230960;

    public static final int screen = 2131230962;

    public static final int scrollIndicatorDown = 2131230964;

    public static final int scrollIndicatorUp = 2131230965;

    public static final int scrollView = 2131230966;

    public static final int scrollable = 2131230967;

    /**
     * The names from search_badge to shortcut take the consecutive values 2131230968 to
     * 2131230980, thirteen in all.
     */
    public static final int search_badge = 2131230968;

    public static final int search_bar = 2131230969;

    public static final int search_button = 2131230970;

    public static final int search_close_btn = 2131230971;

    public static final int search_edit_frame = 2131230972;

    public static final int search_go_btn = 2131230973;

    public static final int search_mag_icon = 2131230974;

    public static final int search_plate = 2131230975;

    public static final int search_src_text = 2131230976;

    public static final int search_voice_btn = 2131230977;

    public static final int select_dialog_listview = 2131230978;

    public static final int selected = 2131230979;

    public static final int shortcut = 2131230980;

    public static final int smallLabel = 2131230984;

    public static final int snackbar_action = 2131230985;

    public static final int snackbar_text = 2131230986;

    public static final int spacer = 2131230989;

    public static final int split_action_bar = 2131230990;

    public static final int src_atop = 2131230993;

    public static final int src_in = 2131230994;

    public static final int src_over = 2131230995;

    public static final int start = 2131230997;

    public static final int stretch = 2131230999;

    public static final int submenuarrow = 2131231000;

    public static final int submit_area = 2131231001;

    public static final int tabMode = 2131231002;

    /**
     * The value jumps from 2131231002 on tabMode to 2131231008 here, leaving five values unnamed.
     */
    public static final int tag_transition_group = 2131231008;

    public static final int tag_unhandled_key_event_manager = 2131231009;

    public static final int tag_unhandled_key_listeners = 2131231010;

    public static final int text = 2131231011;

    public static final int text2 = 2131231012;

    public static final int textSpacerNoButtons = 2131231013;

    public static final int textSpacerNoTitle = 2131231014;

    public static final int text_input_password_toggle = 2131231016;

    public static final int textinput_counter = 2131231017;

    public static final int textinput_error = 2131231018;

    public static final int textinput_helper_text = 2131231019;

    public static final int time = 2131231020;

    public static final int title = 2131231021;

    public static final int titleDividerNoCustom = 2131231022;

    public static final int title_template = 2131231023;

    public static final int top = 2131231025;

    public static final int topPanel = 2131231026;

    public static final int touch_outside = 2131231027;

    public static final int transition_current_scene = 2131231028;

    public static final int transition_layout_save = 2131231029;

    public static final int transition_position = 2131231030;

    public static final int transition_scene_layoutid_cache = 2131231031;

    public static final int transition_transform = 2131231032;

    public static final int uniform = 2131231033;

    public static final int unlabeled = 2131231034;

    public static final int up = 2131231035;

    public static final int upper = 2131231036;

    public static final int view_offset_helper = 2131231038;

    public static final int visible = 2131231039;

    /**
     * The last field holds the largest value in the class, 2131231042, after a gap over 2131231040
     * and 2131231041.
     */
    public static final int wrap_content = 2131231042;

    static {
        // Each blank final must be assigned exactly once by the end of this block, or compilation
        // fails. These four assignments run once, when the class is initialized, before any reader
        // outside the class sees the fields.
        empty_text = 2131230849;
        icon = 2131230876;
        list = 2131230892;
        // No assignment in this block reads another field, so their order does not change the
        // results. After this line all four fields hold their values.
        name = 2131230924;
    }
}
