/*
 * Declares named int constants as compile-time constants, so code built against this class holds
 * copies of the numbers and picks up edits only when recompiled. Values rise down the list from
 * 2131296266 to 2131296649, and none repeats, so any subset can serve as distinct switch labels.
 * Several names, among them btn_bubble, btn_crop, btn_paint and font, also exist in
 * DrawableResources with smaller numbers, so only the class qualifier tells them apart.
 */
package com.xinlan.imageeditlibrary;

public final class IdResources {
    /**
     * The seven action_bar names hold the consecutive values 2131296266 to 2131296272.
     */
    public static final int action_bar = 2131296266;
    public static final int action_bar_activity_content = 2131296267;
    public static final int action_bar_container = 2131296268;
    public static final int action_bar_root = 2131296269;
    public static final int action_bar_spinner = 2131296270;
    public static final int action_bar_subtitle = 2131296271;
    public static final int action_bar_title = 2131296272;
    /**
     * 2131296273 is skipped, so this value is 2 above action_bar_title rather than 1.
     */
    public static final int action_container = 2131296274;
    public static final int action_context_bar = 2131296275;
    public static final int action_divider = 2131296276;
    public static final int action_image = 2131296277;
    public static final int action_menu_divider = 2131296278;
    public static final int action_menu_presenter = 2131296279;
    public static final int action_mode_bar = 2131296280;
    public static final int action_mode_bar_stub = 2131296281;
    public static final int action_mode_close_button = 2131296282;
    /**
     * There is a gap of 3 here, going from action_mode_close_button at 2131296282 to 2131296285.
     */
    public static final int action_text = 2131296285;
    public static final int actions = 2131296286;
    public static final int activity_chooser_view_content = 2131296287;
    public static final int add = 2131296289;
    public static final int alertTitle = 2131296293;
    public static final int apply = 2131296297;
    public static final int async = 2131296298;
    public static final int back_btn = 2131296300;
    public static final int back_to_main = 2131296301;
    public static final int back_to_type = 2131296302;
    public static final int banner = 2131296303;
    public static final int banner_flipper = 2131296304;
    public static final int blocking = 2131296307;
    public static final int blueSeekBar = 2131296308;
    public static final int blueToolTip = 2131296309;
    public static final int bottom = 2131296310;
    public static final int bottom_gallery = 2131296311;
    /**
     * DrawableResources.btn_bubble has the same name but the value 2131230832. Since both are
     * ints, passing the wrong one compiles without complaint.
     */
    public static final int btn_bubble = 2131296324;
    public static final int btn_crop = 2131296327;
    public static final int btn_paint = 2131296329;
    /**
     * The name here is btn_stickers, with a trailing s, while DrawableResources uses btn_sticker,
     * so the two do not share a name.
     */
    public static final int btn_stickers = 2131296330;
    public static final int buttonPanel = 2131296331;
    public static final int check_auto_newline = 2131296340;
    public static final int checkbox = 2131296341;
    public static final int chronometer = 2131296343;
    public static final int codHex = 2131296347;
    public static final int colorView = 2131296349;
    public static final int color_id = 2131296350;
    public static final int color_panel_more = 2131296351;
    public static final int color_panel_view = 2131296352;
    public static final int content = 2131296354;
    public static final int contentPanel = 2131296355;
    public static final int crop_panel = 2131296359;
    public static final int custom = 2131296360;
    public static final int customPanel = 2131296361;
    public static final int custom_paint_view = 2131296362;
    public static final int decor_content_parent = 2131296364;
    public static final int default_activity_button = 2131296365;
    public static final int edit_query = 2131296377;
    public static final int end = 2131296381;
    public static final int expand_activities_button = 2131296386;
    public static final int expanded_menu = 2131296387;
    public static final int filter_group = 2131296392;
    public static final int finished = 2131296393;
    public static final int flipper = 2131296395;
    /**
     * Shares its name with DrawableResources.font, which holds 2131230899 rather than 2131296396.
     */
    public static final int font = 2131296396;
    public static final int forever = 2131296397;
    public static final int greenSeekBar = 2131296403;
    public static final int greenToolTip = 2131296404;
    public static final int grid = 2131296405;
    /**
     * This entry is 2 above grid (2131296405), and group_divider follows at 2131296408.
     */
    public static final int grid_id = 2131296407;
    public static final int group_divider = 2131296408;
    public static final int home = 2131296410;
    public static final int icon = 2131296412;
    public static final int icon_group = 2131296413;
    public static final int image = 2131296416;
    public static final int image_view = 2131296420;
    public static final int img = 2131296421;
    public static final int info = 2131296422;
    public static final int italic = 2131296424;
    public static final int item_touch_helper_previous_elevation = 2131296425;
    public static final int left = 2131296431;
    public static final int line1 = 2131296434;
    public static final int line3 = 2131296435;
    public static final int listMode = 2131296438;
    public static final int list_item = 2131296440;
    public static final int main_image = 2131296444;
    public static final int message = 2131296449;
    public static final int multiply = 2131296455;
    /**
     * none, normal and the three notification_ names form an unbroken run from 2131296471 to
     * 2131296475, and okColorButton resumes after a gap of 2.
     */
    public static final int none = 2131296471;
    public static final int normal = 2131296472;
    public static final int notification_background = 2131296473;
    public static final int notification_main_column = 2131296474;
    public static final int notification_main_column_container = 2131296475;
    public static final int okColorButton = 2131296477;
    public static final int paint_color_list = 2131296482;
    public static final int paint_eraser = 2131296483;
    public static final int paint_thumb = 2131296484;
    public static final int parentPanel = 2131296487;
    public static final int progress_circular = 2131296500;
    public static final int progress_horizontal = 2131296501;
    public static final int radio = 2131296502;
    public static final int radioBW = 2131296503;
    public static final int radioColor = 2131296509;
    public static final int radiogroup = 2131296510;
    public static final int ratio_list_group = 2131296512;
    public static final int redSeekBar = 2131296514;
    public static final int redToolTip = 2131296515;
    /**
     * redo_btn and redo_uodo_panel are consecutive, at 2131296516 and 2131296517, and the run
     * carries on through rotate_panel at 2131296522.
     */
    public static final int redo_btn = 2131296516;
    public static final int redo_uodo_panel = 2131296517;
    public static final int right = 2131296518;
    public static final int right_icon = 2131296519;
    public static final int right_side = 2131296520;
    public static final int rotate_bar = 2131296521;
    public static final int rotate_panel = 2131296522;
    public static final int save_btn = 2131296524;
    public static final int screen = 2131296528;
    public static final int scrollIndicatorDown = 2131296530;
    public static final int scrollIndicatorUp = 2131296531;
    public static final int scrollView = 2131296532;
    /**
     * The ten search_ names occupy 2131296534 through 2131296543 with no gaps between them.
     */
    public static final int search_badge = 2131296534;
    public static final int search_bar = 2131296535;
    public static final int search_button = 2131296536;
    public static final int search_close_btn = 2131296537;
    public static final int search_edit_frame = 2131296538;
    public static final int search_go_btn = 2131296539;
    public static final int search_mag_icon = 2131296540;
    public static final int search_plate = 2131296541;
    public static final int search_src_text = 2131296542;
    public static final int search_voice_btn = 2131296543;
    public static final int select_dialog_listview = 2131296548;
    public static final int share_btn = 2131296552;
    public static final int shortcut = 2131296554;
    /**
     * Jumps 20 from shortcut (2131296554) to 2131296574.
     */
    public static final int smooth_value_bar = 2131296574;
    public static final int spacer = 2131296579;
    public static final int split_action_bar = 2131296580;
    /**
     * The three src_ names hold the consecutive values 2131296583, 2131296584 and 2131296585.
     */
    public static final int src_atop = 2131296583;
    public static final int src_in = 2131296584;
    public static final int src_over = 2131296585;
    public static final int start = 2131296587;
    public static final int sticker_panel = 2131296589;
    public static final int stickers_list = 2131296590;
    public static final int stickers_type_list = 2131296591;
    public static final int stoke_width_seekbar = 2131296592;
    /**
     * An unbroken run of ten values, 2131296595 to 2131296604, covers everything from submenuarrow
     * down to textSpacerNoTitle.
     */
    public static final int submenuarrow = 2131296595;
    public static final int submit_area = 2131296596;
    public static final int tabMode = 2131296597;
    public static final int tag_transition_group = 2131296598;
    public static final int tag_unhandled_key_event_manager = 2131296599;
    public static final int tag_unhandled_key_listeners = 2131296600;
    public static final int text = 2131296601;
    public static final int text2 = 2131296602;
    public static final int textSpacerNoButtons = 2131296603;
    public static final int textSpacerNoTitle = 2131296604;
    public static final int text_bubble_panel = 2131296606;
    public static final int text_color = 2131296607;
    public static final int text_input = 2131296608;
    public static final int text_sticker_panel = 2131296610;
    public static final int text_view = 2131296611;
    public static final int time = 2131296616;
    public static final int title = 2131296617;
    public static final int titleDividerNoCustom = 2131296618;
    public static final int title_template = 2131296619;
    public static final int tools = 2131296621;
    public static final int top = 2131296622;
    public static final int topPanel = 2131296623;
    public static final int uniform = 2131296632;
    /**
     * Pairs in name with DrawableResources.uodo, which has its own value, 2131231041.
     */
    public static final int uodo_btn = 2131296634;
    public static final int up = 2131296635;
    public static final int white_skin_value_bar = 2131296644;
    public static final int work_space = 2131296647;
    /**
     * This is the last and largest value in the class, 2131296649. The lowest value here,
     * 2131296266, sits 65220 above the largest value in DrawableResources, 2131231046.
     */
    public static final int wrap_content = 2131296649;
}
