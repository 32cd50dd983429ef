/*
 * Holds a flat table of 188 int constants, one per named drawable, that other code reads by field
 * name wherever a drawable id is needed. The class has no methods and no state beyond these static
 * fields, so callers need no setup and no call order. Each field is public static but not final,
 * so all readers share one mutable slot and any assignment changes what every later read returns.
 * Values rise strictly with the field names in ASCII order, from 2131230781 to 2131231334, in runs
 * of consecutive numbers broken by gaps.
 */
package app.res;

// Resource ids of the drawables.
public abstract class DrawableIds {


	/**
	 * First and smallest id in the table. It starts a run of 79 consecutive values that ends at
	 * 2131230859 with abc_vector_test, so inside this run a field's value is 2131230781 plus its
	 * zero-based position, but that arithmetic stops at the first gap.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230781;

	public static int abc_action_bar_item_background_material = 2131230782;

	public static int abc_btn_borderless_material = 2131230783;

	public static int abc_btn_check_material = 2131230784;

	public static int abc_btn_check_material_anim = 2131230785;

	public static int abc_btn_check_to_on_mtrl_000 = 2131230786;

	public static int abc_btn_check_to_on_mtrl_015 = 2131230787;

	public static int abc_btn_colored_material = 2131230788;

	public static int abc_btn_default_mtrl_shape = 2131230789;

	public static int abc_btn_radio_material = 2131230790;

	public static int abc_btn_radio_material_anim = 2131230791;

	public static int abc_btn_radio_to_on_mtrl_000 = 2131230792;

	public static int abc_btn_radio_to_on_mtrl_015 = 2131230793;

	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230794;

	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230795;

	public static int abc_cab_background_internal_bg = 2131230796;

	public static int abc_cab_background_top_material = 2131230797;

	public static int abc_cab_background_top_mtrl_alpha = 2131230798;

	public static int abc_control_background_material = 2131230799;

	public static int abc_dialog_material_background = 2131230800;

	public static int abc_edit_text_material = 2131230801;

	public static int abc_ic_ab_back_material = 2131230802;

	public static int abc_ic_arrow_drop_right_black_24dp = 2131230803;

	public static int abc_ic_clear_material = 2131230804;

	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230805;

	public static int abc_ic_go_search_api_material = 2131230806;

	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230807;

	public static int abc_ic_menu_cut_mtrl_alpha = 2131230808;

	public static int abc_ic_menu_overflow_material = 2131230809;

	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230810;

	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230811;

	public static int abc_ic_menu_share_mtrl_alpha = 2131230812;

	public static int abc_ic_search_api_material = 2131230813;

	public static int abc_ic_voice_search_api_material = 2131230814;

	public static int abc_item_background_holo_dark = 2131230815;

	public static int abc_item_background_holo_light = 2131230816;

	public static int abc_list_divider_material = 2131230817;

	public static int abc_list_divider_mtrl_alpha = 2131230818;

	public static int abc_list_focused_holo = 2131230819;

	public static int abc_list_longpressed_holo = 2131230820;

	public static int abc_list_pressed_holo_dark = 2131230821;

	public static int abc_list_pressed_holo_light = 2131230822;

	public static int abc_list_selector_background_transition_holo_dark = 2131230823;

	public static int abc_list_selector_background_transition_holo_light = 2131230824;

	public static int abc_list_selector_disabled_holo_dark = 2131230825;

	public static int abc_list_selector_disabled_holo_light = 2131230826;

	public static int abc_list_selector_holo_dark = 2131230827;

	public static int abc_list_selector_holo_light = 2131230828;

	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230829;

	public static int abc_popup_background_mtrl_mult = 2131230830;

	public static int abc_ratingbar_indicator_material = 2131230831;

	public static int abc_ratingbar_material = 2131230832;

	public static int abc_ratingbar_small_material = 2131230833;

	public static int abc_scrubber_control_off_mtrl_alpha = 2131230834;

	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230835;

	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230836;

	public static int abc_scrubber_primary_mtrl_alpha = 2131230837;

	public static int abc_scrubber_track_mtrl_alpha = 2131230838;

	public static int abc_seekbar_thumb_material = 2131230839;

	public static int abc_seekbar_tick_mark_material = 2131230840;

	public static int abc_seekbar_track_material = 2131230841;

	public static int abc_spinner_mtrl_am_alpha = 2131230842;

	public static int abc_spinner_textfield_background_material = 2131230843;

	public static int abc_star_black_48dp = 2131230844;

	public static int abc_star_half_black_48dp = 2131230845;

	public static int abc_switch_thumb_material = 2131230846;

	public static int abc_switch_track_mtrl_alpha = 2131230847;

	public static int abc_tab_indicator_material = 2131230848;

	public static int abc_tab_indicator_mtrl_alpha = 2131230849;

	public static int abc_text_cursor_material = 2131230850;

	public static int abc_text_select_handle_left_mtrl = 2131230851;

	public static int abc_text_select_handle_middle_mtrl = 2131230852;

	public static int abc_text_select_handle_right_mtrl = 2131230853;

	/**
	 * The abc_textfield fields come after the abc_text_select fields because the underscore (code
	 * 95) sorts before the letter f (code 102). A new field must go where its name falls in this
	 * ASCII order, since the values rise with it.
	 */
	public static int abc_textfield_activated_mtrl_alpha = 2131230854;

	public static int abc_textfield_default_mtrl_alpha = 2131230855;

	public static int abc_textfield_search_activated_mtrl_alpha = 2131230856;

	public static int abc_textfield_search_default_mtrl_alpha = 2131230857;

	public static int abc_textfield_search_material = 2131230858;

	public static int abc_vector_test = 2131230859;

	/**
	 * The value jumps by 138 from 2131230859, the first of several gaps, so no code may find an id
	 * by adding an offset across the whole table.
	 */
	public static int avd_hide_password = 2131230997;

	public static int avd_show_password = 2131230998;

	/**
	 * A gap of 22 after 2131230998 opens a run of eight consecutive ids, 2131231020 through
	 * 2131231027.
	 */
	public static int btn_checkbox_checked_mtrl = 2131231020;

	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231021;

	public static int btn_checkbox_unchecked_mtrl = 2131231022;

	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231023;

	public static int btn_radio_off_mtrl = 2131231024;

	public static int btn_radio_off_to_on_mtrl_animation = 2131231025;

	public static int btn_radio_on_mtrl = 2131231026;

	public static int btn_radio_on_to_off_mtrl_animation = 2131231027;

	/**
	 * Jumps by 47 to 2131231074 and runs through 2131231078 over the next five fields.
	 */
	public static int design_fab_background = 2131231074;

	public static int design_ic_visibility = 2131231075;

	public static int design_ic_visibility_off = 2131231076;

	public static int design_password_eye = 2131231077;

	public static int design_snackbar_background = 2131231078;

	/**
	 * Another gap of 22; the nine fields from here to ic_clock_black_24dp take 2131231100 through
	 * 2131231108.
	 */
	public static int ic_arrow_back_black_24 = 2131231100;

	public static int ic_call_answer = 2131231101;

	public static int ic_call_answer_low = 2131231102;

	public static int ic_call_answer_video = 2131231103;

	public static int ic_call_answer_video_low = 2131231104;

	public static int ic_call_decline = 2131231105;

	public static int ic_call_decline_low = 2131231106;

	public static int ic_clear_black_24 = 2131231107;

	public static int ic_clock_black_24dp = 2131231108;

	/**
	 * Skips eight values after 2131231108. Small gaps of 4, 2 and 3 then separate the following
	 * short runs, so neighbouring fields here often differ by more than one.
	 */
	public static int ic_keyboard_black_24dp = 2131231117;

	public static int ic_m3_chip_check = 2131231121;

	public static int ic_m3_chip_checked_circle = 2131231122;

	public static int ic_m3_chip_close = 2131231123;

	public static int ic_mtrl_checked_circle = 2131231125;

	public static int ic_mtrl_chip_checked_black = 2131231126;

	public static int ic_mtrl_chip_checked_circle = 2131231127;

	public static int ic_mtrl_chip_close_circle = 2131231128;

	public static int ic_search_black_24 = 2131231131;

	/**
	 * Differs from the field above by 20, the widest gap in this stretch, and is followed by a gap
	 * of 2.
	 */
	public static int indeterminate_static = 2131231151;

	/**
	 * Starts a run of 21 consecutive ids, 2131231153 through 2131231173. Names beginning m3_ come
	 * before material_ because the digit 3 (code 51) sorts before a (code 97).
	 */
	public static int m3_avd_hide_password = 2131231153;

	public static int m3_avd_show_password = 2131231154;

	public static int m3_bottom_sheet_drag_handle = 2131231155;

	public static int m3_password_eye = 2131231156;

	public static int m3_popupmenu_background_overlay = 2131231157;

	public static int m3_radiobutton_ripple = 2131231158;

	public static int m3_selection_control_ripple = 2131231159;

	public static int m3_tabs_background = 2131231160;

	public static int m3_tabs_line_indicator = 2131231161;

	public static int m3_tabs_rounded_line_indicator = 2131231162;

	public static int m3_tabs_transparent_background = 2131231163;

	public static int material_cursor_drawable = 2131231164;

	public static int material_ic_calendar_black_24dp = 2131231165;

	public static int material_ic_clear_black_24dp = 2131231166;

	public static int material_ic_edit_black_24dp = 2131231167;

	public static int material_ic_keyboard_arrow_left_black_24dp = 2131231168;

	public static int material_ic_keyboard_arrow_next_black_24dp = 2131231169;

	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231170;

	public static int material_ic_keyboard_arrow_right_black_24dp = 2131231171;

	public static int material_ic_menu_arrow_down_black_24dp = 2131231172;

	public static int material_ic_menu_arrow_up_black_24dp = 2131231173;

	/**
	 * The second largest jump, 95 from 2131231173, begins the longest run after the first: 37
	 * fields in a row from 2131231268 to 2131231304.
	 */
	public static int mtrl_bottomsheet_drag_handle = 2131231268;

	public static int mtrl_checkbox_button = 2131231269;

	public static int mtrl_checkbox_button_checked_unchecked = 2131231270;

	public static int mtrl_checkbox_button_icon = 2131231271;

	public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231272;

	public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231273;

	public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231274;

	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231275;

	public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231276;

	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231277;

	/**
	 * Follows the button_icon group because i sorts before u; the value stays consecutive at
	 * 2131231278.
	 */
	public static int mtrl_checkbox_button_unchecked_checked = 2131231278;

	public static int mtrl_dialog_background = 2131231279;

	public static int mtrl_dropdown_arrow = 2131231280;

	public static int mtrl_ic_arrow_drop_down = 2131231281;

	public static int mtrl_ic_arrow_drop_up = 2131231282;

	public static int mtrl_ic_cancel = 2131231283;

	public static int mtrl_ic_check_mark = 2131231284;

	public static int mtrl_ic_checkbox_checked = 2131231285;

	public static int mtrl_ic_checkbox_unchecked = 2131231286;

	public static int mtrl_ic_error = 2131231287;

	public static int mtrl_ic_indeterminate = 2131231288;

	public static int mtrl_navigation_bar_item_background = 2131231289;

	public static int mtrl_popupmenu_background = 2131231290;

	public static int mtrl_popupmenu_background_overlay = 2131231291;

	public static int mtrl_switch_thumb = 2131231292;

	public static int mtrl_switch_thumb_checked = 2131231293;

	public static int mtrl_switch_thumb_checked_pressed = 2131231294;

	public static int mtrl_switch_thumb_checked_unchecked = 2131231295;

	public static int mtrl_switch_thumb_pressed = 2131231296;

	public static int mtrl_switch_thumb_pressed_checked = 2131231297;

	public static int mtrl_switch_thumb_pressed_unchecked = 2131231298;

	public static int mtrl_switch_thumb_unchecked = 2131231299;

	public static int mtrl_switch_thumb_unchecked_checked = 2131231300;

	public static int mtrl_switch_thumb_unchecked_pressed = 2131231301;

	public static int mtrl_switch_track = 2131231302;

	public static int mtrl_switch_track_decoration = 2131231303;

	public static int mtrl_tabs_default_indicator = 2131231304;

	/**
	 * A gap of 3 after 2131231304. The 14 fields from here to notify_panel_notification_icon_bg
	 * take 2131231307 through 2131231320, with notification_ before notify_ because i sorts before
	 * y.
	 */
	public static int navigation_empty_icon = 2131231307;

	public static int notification_action_background = 2131231308;

	public static int notification_bg = 2131231309;

	public static int notification_bg_low = 2131231310;

	public static int notification_bg_low_normal = 2131231311;

	public static int notification_bg_low_pressed = 2131231312;

	public static int notification_bg_normal = 2131231313;

	public static int notification_bg_normal_pressed = 2131231314;

	public static int notification_icon_background = 2131231315;

	public static int notification_oversize_large_icon_bg = 2131231316;

	public static int notification_template_icon_bg = 2131231317;

	public static int notification_template_icon_low_bg = 2131231318;

	public static int notification_tile_bg = 2131231319;

	public static int notify_panel_notification_icon_bg = 2131231320;

	/**
	 * Jumps by 12 to 2131231332, the last gap before the final three consecutive values.
	 */
	public static int test_level_drawable = 2131231332;

	public static int tooltip_frame_dark = 2131231333;

	/**
	 * The largest value, 2131231334, is still 16252313 below Integer.MAX_VALUE (2147483647), so
	 * every id fits as a positive int. Because no field here is final, none is a compile-time
	 * constant: they cannot be used as case labels in a switch and must be compared with if
	 * statements.
	 */
	public static int tooltip_frame_light = 2131231334;

}
