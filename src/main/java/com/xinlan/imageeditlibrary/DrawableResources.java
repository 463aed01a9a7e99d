/*
 * Declares named int constants, one public static final field per name, listed in ascending value
 * order with no value repeated. Each field is a compile-time constant, so code compiled against it
 * copies the number in rather than reading it at run time, and changing a value here has no effect
 * on those users until they are recompiled. Several names also appear in IdResources with
 * different numbers. Only the class qualifier decides which value a reference gets.
 */
package com.xinlan.imageeditlibrary;

/**
 * The class is final and holds only static fields, so it is read through the class name and cannot
 * be subclassed.
 */
public final class DrawableResources {
    /**
     * The abc_ names take consecutive numbers: this one is 2131230736, the next is 2131230737, and
     * the run continues without a gap up to abc_vector_test at 2131230819, which gives 84 names
     * for 84 values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230736;
    public static final int abc_action_bar_item_background_material = 2131230737;
    public static final int abc_btn_borderless_material = 2131230738;
    public static final int abc_btn_check_material = 2131230739;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_colored_material = 2131230742;
    public static final int abc_btn_default_mtrl_shape = 2131230743;
    public static final int abc_btn_radio_material = 2131230744;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230745;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230746;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230747;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230748;
    public static final int abc_cab_background_internal_bg = 2131230749;
    public static final int abc_cab_background_top_material = 2131230750;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230751;
    public static final int abc_control_background_material = 2131230752;
    public static final int abc_dialog_material_background = 2131230753;
    public static final int abc_edit_text_material = 2131230754;
    public static final int abc_ic_ab_back_material = 2131230755;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230756;
    public static final int abc_ic_clear_material = 2131230757;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230758;
    public static final int abc_ic_go_search_api_material = 2131230759;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_overflow_material = 2131230762;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230763;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230764;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230765;
    public static final int abc_ic_search_api_material = 2131230766;
    public static final int abc_ic_star_black_16dp = 2131230767;
    public static final int abc_ic_star_black_36dp = 2131230768;
    public static final int abc_ic_star_black_48dp = 2131230769;
    public static final int abc_ic_star_half_black_16dp = 2131230770;
    public static final int abc_ic_star_half_black_36dp = 2131230771;
    public static final int abc_ic_star_half_black_48dp = 2131230772;
    public static final int abc_ic_voice_search_api_material = 2131230773;
    public static final int abc_item_background_holo_dark = 2131230774;
    public static final int abc_item_background_holo_light = 2131230775;
    public static final int abc_list_divider_material = 2131230776;
    public static final int abc_list_divider_mtrl_alpha = 2131230777;
    public static final int abc_list_focused_holo = 2131230778;
    public static final int abc_list_longpressed_holo = 2131230779;
    public static final int abc_list_pressed_holo_dark = 2131230780;
    public static final int abc_list_pressed_holo_light = 2131230781;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230782;
    public static final int abc_list_selector_background_transition_holo_light = 2131230783;
    public static final int abc_list_selector_disabled_holo_dark = 2131230784;
    public static final int abc_list_selector_disabled_holo_light = 2131230785;
    public static final int abc_list_selector_holo_dark = 2131230786;
    public static final int abc_list_selector_holo_light = 2131230787;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230788;
    public static final int abc_popup_background_mtrl_mult = 2131230789;
    public static final int abc_ratingbar_indicator_material = 2131230790;
    public static final int abc_ratingbar_material = 2131230791;
    public static final int abc_ratingbar_small_material = 2131230792;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230793;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230794;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230795;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230796;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230797;
    public static final int abc_seekbar_thumb_material = 2131230798;
    public static final int abc_seekbar_tick_mark_material = 2131230799;
    public static final int abc_seekbar_track_material = 2131230800;
    public static final int abc_spinner_mtrl_am_alpha = 2131230801;
    public static final int abc_spinner_textfield_background_material = 2131230802;
    public static final int abc_switch_thumb_material = 2131230803;
    public static final int abc_switch_track_mtrl_alpha = 2131230804;
    public static final int abc_tab_indicator_material = 2131230805;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230806;
    public static final int abc_text_cursor_material = 2131230807;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230808;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230809;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230810;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230811;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230812;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230813;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230814;
    public static final int abc_textfield_default_mtrl_alpha = 2131230815;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230816;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230817;
    public static final int abc_textfield_search_material = 2131230818;
    public static final int abc_vector_test = 2131230819;
    /**
     * The numbering jumps here: abc_vector_test is 2131230819 and back_arrow is 2131230827, a gap
     * of 8. So a value cannot be worked out from its position in the list.
     */
    public static final int back_arrow = 2131230827;
    public static final int blue_thumb_default = 2131230829;
    public static final int blue_thumb_pressed = 2131230830;
    /**
     * IdResources also has a btn_bubble, set to 2131296324. Both are plain ints, so naming the
     * wrong class still compiles and silently passes the other number.
     */
    public static final int btn_bubble = 2131230832;
    /**
     * The next two names, btn_crop and btn_paint, also have namesakes in IdResources, at
     * 2131296327 and 2131296329, unlike the 2131230838 and 2131230839 declared here.
     */
    public static final int btn_crop = 2131230838;
    public static final int btn_paint = 2131230839;
    /**
     * The namesake in IdResources is btn_stickers, with a trailing s, so this name does not clash
     * with it and the two must not be swapped.
     */
    public static final int btn_sticker = 2131230841;
    /**
     * The bubble_ entries run from 2131230842 to 2131230854 in steps of 1, which gives thirteen
     * values for thirteen names.
     */
    public static final int bubble_chat_ne = 2131230842;
    public static final int bubble_chat_nw = 2131230843;
    public static final int bubble_chat_se = 2131230844;
    public static final int bubble_chat_sw = 2131230845;
    public static final int bubble_rectangle = 2131230846;
    public static final int bubble_star = 2131230847;
    public static final int bubble_star1 = 2131230848;
    public static final int bubble_star_black = 2131230849;
    public static final int bubble_star_red = 2131230850;
    public static final int bubble_think_ne = 2131230851;
    public static final int bubble_think_nw = 2131230852;
    public static final int bubble_think_se = 2131230853;
    public static final int bubble_think_sw = 2131230854;
    /**
     * After the bubble_ run the numbers skip from 2131230854 to 2131230883, a gap of 29.
     */
    public static final int crop_normal = 2131230883;
    public static final int crop_pressed = 2131230884;
    public static final int eraser_normal = 2131230893;
    public static final int eraser_seleced = 2131230894;
    public static final int fliters_normal = 2131230897;
    public static final int fliters_pressed = 2131230898;
    /**
     * IdResources declares a field with this same name, font, but its value is 2131296396.
     */
    public static final int font = 2131230899;
    /**
     * Follows font after a gap of 27, going from 2131230899 to 2131230926.
     */
    public static final int green_thumb_default = 2131230926;
    public static final int green_thumb_pressed = 2131230927;
    /**
     * Each field is a constant variable, so it may serve as a switch case label. All values in
     * this class differ, so labels drawn from this class alone never collide as duplicates.
     */
    public static final int ic_menu_gallery = 2131230933;
    public static final int image_edit_back = 2131230942;
    public static final int image_edit_icon_crop = 2131230943;
    public static final int image_edit_icon_filter = 2131230944;
    public static final int image_edit_icon_sticker = 2131230945;
    public static final int image_edit_icon_text = 2131230946;
    /**
     * These materialcolorpicker__ names take the seven consecutive values 2131230953 to
     * 2131230959.
     */
    public static final int materialcolorpicker__blue_progress = 2131230953;
    public static final int materialcolorpicker__blue_thumb_drawable = 2131230954;
    public static final int materialcolorpicker__color_button = 2131230955;
    public static final int materialcolorpicker__color_button_16 = 2131230956;
    public static final int materialcolorpicker__green_progress = 2131230957;
    public static final int materialcolorpicker__green_thumb_drawable = 2131230958;
    public static final int materialcolorpicker__red_thumb_drawable = 2131230959;
    /**
     * Twelve consecutive values, 2131230967 through 2131230978, cover the notification_ and
     * notify_ names down to notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 2131230967;
    public static final int notification_bg = 2131230968;
    public static final int notification_bg_low = 2131230969;
    public static final int notification_bg_low_normal = 2131230970;
    public static final int notification_bg_low_pressed = 2131230971;
    public static final int notification_bg_normal = 2131230972;
    public static final int notification_bg_normal_pressed = 2131230973;
    public static final int notification_icon_background = 2131230974;
    public static final int notification_template_icon_bg = 2131230975;
    public static final int notification_template_icon_low_bg = 2131230976;
    public static final int notification_tile_bg = 2131230977;
    public static final int notify_panel_notification_icon_bg = 2131230978;
    /**
     * red_progress, the two red_thumb_ entries and redo hold 2131230986 to 2131230989 with no
     * gaps.
     */
    public static final int red_progress = 2131230986;
    public static final int red_thumb_default = 2131230987;
    public static final int red_thumb_pressed = 2131230988;
    public static final int redo = 2131230989;
    /**
     * shape_rect and share_edit are 2131231000 and 2131231002, which leaves one unused number
     * between them.
     */
    public static final int shape_rect = 2131231000;
    public static final int share_edit = 2131231002;
    /**
     * The sticker_ run starts 26 above share_edit and holds the four consecutive values 2131231028
     * to 2131231031.
     */
    public static final int sticker_delete = 2131231028;
    public static final int sticker_normal = 2131231029;
    public static final int sticker_pressed = 2131231030;
    public static final int sticker_rotate = 2131231031;
    /**
     * Every value in this class lies between 2131230736 and 2131231046. That range is below the
     * lowest value in IdResources, 2131296266, so the range alone shows which class a number came
     * from.
     */
    public static final int texture_normal = 2131231033;
    public static final int texture_pressed = 2131231034;
    public static final int tick = 2131231035;
    public static final int tooltip_frame_dark = 2131231036;
    public static final int tooltip_frame_light = 2131231037;
    /**
     * This entry sits 4 above tooltip_frame_light (2131231037) and 4 below yd_image_tx
     * (2131231045).
     */
    public static final int uodo = 2131231041;
    public static final int yd_image_tx = 2131231045;
    /**
     * This is the last and largest value in the class, 2131231046. A new field with a larger
     * number belongs after it to keep the list in ascending order.
     */
    public static final int zzz = 2131231046;
}
