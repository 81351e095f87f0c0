/*
 * Holds a table of int constants named after view ids in a single final class with no methods.
 */
package res.ids;

public final class ViewIds {
    /**
     * These are static final ints set from literals, so they are compile-time constants. Classes
     * that use them copy the values in when compiled and must be recompiled if a value here
     * changes.
     */
    public static final int CropOverlayView    = 2131230722;
    public static final int CropProgressBar    = 2131230723;
    public static final int ImageView_image    = 2131230725;
    /**
     * The nine names from action_bar through action_context_bar hold consecutive values,
     * 2131230763 to 2131230771. Gaps appear elsewhere, for example from action_context_bar to
     * action_divider at 2131230774.
     */
    public static final int action_bar         = 2131230763;
    public static final int action_bar_activity_content     = 2131230764;
    public static final int action_bar_container            = 2131230765;
    public static final int action_bar_root  = 2131230766;
    public static final int action_bar_spinner      = 2131230767;
    public static final int action_bar_subtitle             = 2131230768;
    public static final int action_bar_title                = 2131230769;
    public static final int action_container                = 2131230770;
    public static final int action_context_bar   = 2131230771;
    public static final int action_divider     = 2131230774;
    public static final int action_image       = 2131230777;
    public static final int action_menu_divider             = 2131230778;
    public static final int action_menu_presenter           = 2131230779;
    public static final int action_mode_bar                 = 2131230780;
    public static final int action_mode_bar_stub            = 2131230781;
    public static final int action_mode_close_button        = 2131230782;
    public static final int action_text                     = 2131230789;
    public static final int actions            = 2131230791;
    public static final int activity_chooser_view_content   = 2131230792;
    public static final int add                = 2131230793;
    public static final int alertTitle         = 2131230794;
    public static final int async              = 2131230797;
    public static final int blocking           = 2131230802;
    public static final int bottom             = 2131230803;
    public static final int buttonPanel        = 2131230809;
    public static final int center             = 2131230811;
    public static final int centerCrop         = 2131230812;
    public static final int centerInside       = 2131230813;
    public static final int checkbox           = 2131230818;
    public static final int chronometer        = 2131230819;
    public static final int content            = 2131230824;
    public static final int contentPanel       = 2131230825;
    public static final int cropImageView      = 2131230827;
    /**
     * The six crop_image_menu_ constants run consecutively from 2131230828 to 2131230833, directly
     * after cropImageView at 2131230827.
     */
    public static final int crop_image_menu_crop          = 2131230828;
    public static final int crop_image_menu_flip          = 2131230829;
    public static final int crop_image_menu_flip_horizontally = 2131230830;
    public static final int crop_image_menu_flip_vertically = 2131230831;
    public static final int crop_image_menu_rotate_left   = 2131230832;
    public static final int crop_image_menu_rotate_right  = 2131230833;
    public static final int custom             = 2131230834;
    public static final int customPanel        = 2131230835;
    public static final int decor_content_parent            = 2131230837;
    public static final int default_activity_button         = 2131230838;
    public static final int edit_query         = 2131230848;
    public static final int end                = 2131230850;
    public static final int expand_activities_button        = 2131230855;
    public static final int expanded_menu                   = 2131230856;
    public static final int fitCenter          = 2131230864;
    public static final int forever            = 2131230867;
    public static final int group_divider                   = 2131230871;
    public static final int home               = 2131230874;
    public static final int icon               = 2131230876;
    public static final int icon_group                      = 2131230877;
    public static final int image              = 2131230880;
    public static final int info               = 2131230882;
    public static final int italic             = 2131230885;
    public static final int left               = 2131230889;
    public static final int line1              = 2131230890;
    public static final int line3              = 2131230891;
    public static final int listMode           = 2131230893;
    public static final int list_item                       = 2131230894;
    public static final int message            = 2131230918;
    public static final int multiply           = 2131230923;
    public static final int none               = 2131230928;
    public static final int normal             = 2131230929;
    /**
     * The three notification_ values are consecutive, and off, on and onTouch continue the same
     * run up to 2131230935.
     */
    public static final int notification_background         = 2131230930;
    public static final int notification_main_column        = 2131230931;
    public static final int notification_main_column_container = 2131230932;
    public static final int off                = 2131230933;
    public static final int on                 = 2131230934;
    public static final int onTouch            = 2131230935;
    public static final int oval               = 2131230937;
    public static final int parentPanel        = 2131230941;
    public static final int progress_circular               = 2131230948;
    public static final int progress_horizontal             = 2131230949;
    public static final int radio              = 2131230950;
    public static final int rectangle          = 2131230952;
    public static final int right              = 2131230955;
    public static final int right_icon                      = 2131230956;
    public static final int right_side                      = 2131230957;
    public static final int screen             = 2131230962;
    public static final int scrollIndicatorDown             = 2131230964;
    public static final int scrollIndicatorUp               = 2131230965;
    public static final int scrollView         = 2131230966;
    /**
     * search_badge through search_voice_btn form a consecutive run of ten values, 2131230968 to
     * 2131230977. select_dialog_listview follows directly at 2131230978.
     */
    public static final int search_badge                    = 2131230968;
    public static final int search_bar         = 2131230969;
    public static final int search_button              = 2131230970;
    public static final int search_close_btn           = 2131230971;
    public static final int search_edit_frame          = 2131230972;
    public static final int search_go_btn              = 2131230973;
    public static final int search_mag_icon            = 2131230974;
    public static final int search_plate               = 2131230975;
    public static final int search_src_text            = 2131230976;
    public static final int search_voice_btn           = 2131230977;
    public static final int select_dialog_listview          = 2131230978;
    public static final int shortcut           = 2131230980;
    public static final int spacer             = 2131230989;
    public static final int split_action_bar                = 2131230990;
    public static final int src_atop           = 2131230993;
    public static final int src_in             = 2131230994;
    public static final int src_over           = 2131230995;
    public static final int start              = 2131230997;
    public static final int submenuarrow                    = 2131231000;
    public static final int submit_area                     = 2131231001;
    public static final int tabMode            = 2131231002;
    /**
     * The three tag_ values, 2131231008 to 2131231010, are consecutive and followed directly by
     * text and text2 at 2131231011 and 2131231012.
     */
    public static final int tag_transition_group            = 2131231008;
    public static final int tag_unhandled_key_event_manager = 2131231009;
    public static final int tag_unhandled_key_listeners     = 2131231010;
    public static final int text               = 2131231011;
    public static final int text2              = 2131231012;
    public static final int textSpacerNoButtons             = 2131231013;
    public static final int textSpacerNoTitle  = 2131231014;
    public static final int time               = 2131231020;
    public static final int title              = 2131231021;
    public static final int titleDividerNoCustom            = 2131231022;
    public static final int title_template                  = 2131231023;
    public static final int top                = 2131231025;
    public static final int topPanel           = 2131231026;
    public static final int uniform            = 2131231033;
    public static final int up                 = 2131231035;
    /**
     * wrap_content holds the largest value in the table, 2131231042. That is still below
     * Integer.MAX_VALUE, 2147483647, so every entry fits in an int without overflow.
     */
    public static final int wrap_content       = 2131231042;
}
