package com.library.middle;

public final class R {
  /**
   * Holds the drawable resource IDs used from this package as int constants. Each field is a
   * compile-time constant, so javac copies the number into every class that reads it. Changing a
   * value here does nothing for callers that were compiled earlier until they are rebuilt.
   */
  public static final class drawable {
    /**
     * Each value packs three fields in the usual Android resource ID layout: 0x7f is the app
     * package, 08 is the drawable type, and the low 16 bits are the entry index. For example,
     * 0x7f080197 is package 0x7f, type 0x08, entry 0x0197. The numbers must match the resource table
     * packaged with the app. A hand-edited value makes a lookup return a different drawable, or
     * throws Resources.NotFoundException if no entry has that ID.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080197;
  
    public static final int abc_action_bar_item_background_material = 0x7f080198;
  
    public static final int abc_btn_borderless_material = 0x7f080199;
  
    public static final int abc_btn_check_material = 0x7f08019a;
  
    public static final int abc_btn_check_material_anim = 0x7f08019b;
  
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08019c;
  
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08019d;
  
    public static final int abc_btn_colored_material = 0x7f08019e;
  
    public static final int abc_btn_default_mtrl_shape = 0x7f08019f;
  
    public static final int abc_btn_radio_material = 0x7f0801a0;
  
    public static final int abc_btn_radio_material_anim = 0x7f0801a1;
  
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0801a2;
  
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0801a3;
  
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0801a4;
  
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0801a5;
  
    public static final int abc_cab_background_internal_bg = 0x7f0801a6;
  
    public static final int abc_cab_background_top_material = 0x7f0801a7;
  
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0801a8;
  
    public static final int abc_control_background_material = 0x7f0801a9;
  
    public static final int abc_dialog_material_background = 0x7f0801aa;
  
    public static final int abc_edit_text_material = 0x7f0801ab;
  
    public static final int abc_ic_ab_back_material = 0x7f0801ac;
  
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0801ad;
  
    public static final int abc_ic_clear_material = 0x7f0801ae;
  
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0801af;
  
    public static final int abc_ic_go_search_api_material = 0x7f0801b0;
  
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0801b1;
  
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0801b2;
  
    public static final int abc_ic_menu_overflow_material = 0x7f0801b3;
  
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0801b4;
  
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0801b5;
  
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0801b6;
  
    public static final int abc_ic_search_api_material = 0x7f0801b7;
  
    public static final int abc_ic_voice_search_api_material = 0x7f0801b8;
  
    public static final int abc_item_background_holo_dark = 0x7f0801b9;
  
    public static final int abc_item_background_holo_light = 0x7f0801ba;
  
    public static final int abc_list_divider_material = 0x7f0801bb;
  
    public static final int abc_list_divider_mtrl_alpha = 0x7f0801bc;
  
    public static final int abc_list_focused_holo = 0x7f0801bd;
  
    public static final int abc_list_longpressed_holo = 0x7f0801be;
  
    public static final int abc_list_pressed_holo_dark = 0x7f0801bf;
  
    public static final int abc_list_pressed_holo_light = 0x7f0801c0;
  
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0801c1;
  
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0801c2;
  
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0801c3;
  
    public static final int abc_list_selector_disabled_holo_light = 0x7f0801c4;
  
    public static final int abc_list_selector_holo_dark = 0x7f0801c5;
  
    public static final int abc_list_selector_holo_light = 0x7f0801c6;
  
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0801c7;
  
    public static final int abc_popup_background_mtrl_mult = 0x7f0801c8;
  
    public static final int abc_ratingbar_indicator_material = 0x7f0801c9;
  
    public static final int abc_ratingbar_material = 0x7f0801ca;
  
    public static final int abc_ratingbar_small_material = 0x7f0801cb;
  
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0801cc;
  
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0801cd;
  
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0801ce;
  
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0801cf;
  
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0801d0;
  
    public static final int abc_seekbar_thumb_material = 0x7f0801d1;
  
    public static final int abc_seekbar_tick_mark_material = 0x7f0801d2;
  
    public static final int abc_seekbar_track_material = 0x7f0801d3;
  
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0801d4;
  
    public static final int abc_spinner_textfield_background_material = 0x7f0801d5;
  
    public static final int abc_star_black_48dp = 0x7f0801d6;
  
    public static final int abc_star_half_black_48dp = 0x7f0801d7;
  
    public static final int abc_switch_thumb_material = 0x7f0801d8;
  
    public static final int abc_switch_track_mtrl_alpha = 0x7f0801d9;
  
    public static final int abc_tab_indicator_material = 0x7f0801da;
  
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0801db;
  
    public static final int abc_text_cursor_material = 0x7f0801dc;
  
    public static final int abc_text_select_handle_left_mtrl = 0x7f0801dd;
  
    public static final int abc_text_select_handle_middle_mtrl = 0x7f0801de;
  
    public static final int abc_text_select_handle_right_mtrl = 0x7f0801df;
  
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0801e0;
  
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0801e1;
  
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0801e2;
  
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0801e3;
  
    public static final int abc_textfield_search_material = 0x7f0801e4;
  
    public static final int abc_vector_test = 0x7f0801e5;
  
    /**
     * The values are not one contiguous run. This one skips ahead of the previous one, and later
     * jumps are larger still. Code must never compute one ID by adding an offset to another, and
     * must never loop over a numeric range to visit every drawable; each ID has to be read by name.
     */
    public static final int avd_hide_password = 0x7f0801e7;
  
    public static final int avd_show_password = 0x7f0801e8;
  
    public static final int btn_checkbox_checked_mtrl = 0x7f0801fa;
  
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801fb;
  
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0801fc;
  
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801fd;
  
    public static final int btn_radio_off_mtrl = 0x7f0801fe;
  
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801ff;
  
    public static final int btn_radio_on_mtrl = 0x7f080200;
  
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080201;
  
    public static final int design_bottom_navigation_item_background = 0x7f080206;
  
    public static final int design_fab_background = 0x7f080207;
  
    public static final int design_ic_visibility = 0x7f080208;
  
    public static final int design_ic_visibility_off = 0x7f080209;
  
    public static final int design_password_eye = 0x7f08020a;
  
    public static final int design_snackbar_background = 0x7f08020b;
  
    public static final int dialog_base_bg = 0x7f08020c;
  
    public static final int dialog_base_permissions_btn_1 = 0x7f08020d;
  
    public static final int dialog_base_permissions_btn_2 = 0x7f08020e;
  
    public static final int ic_base_aac = 0x7f08021a;
  
    public static final int ic_base_error = 0x7f08021b;
  
    public static final int ic_base_ftarn = 0x7f08021c;
  
    public static final int ic_base_m4a = 0x7f08021d;
  
    public static final int ic_base_mp3 = 0x7f08021e;
  
    public static final int ic_base_ogg = 0x7f08021f;
  
    public static final int ic_base_uin = 0x7f080221;
  
    public static final int ic_base_wav = 0x7f080222;
  
    public static final int ic_mtrl_checked_circle = 0x7f080230;
  
    public static final int ic_mtrl_chip_checked_black = 0x7f080231;
  
    public static final int ic_mtrl_chip_checked_circle = 0x7f080232;
  
    public static final int ic_mtrl_chip_close_circle = 0x7f080233;
  
    /**
     * The entry index jumps here from 0x0233 to 0x04aa. This is another reason to treat every field
     * as an opaque handle rather than a position in a list.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f0804aa;
  
    public static final int material_ic_clear_black_24dp = 0x7f0804ab;
  
    public static final int material_ic_edit_black_24dp = 0x7f0804ac;
  
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804ad;
  
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804ae;
  
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804af;
  
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804b0;
  
    public static final int mtrl_dialog_background = 0x7f0804b8;
  
    public static final int mtrl_dropdown_arrow = 0x7f0804b9;
  
    public static final int mtrl_ic_arrow_drop_down = 0x7f0804ba;
  
    public static final int mtrl_ic_arrow_drop_up = 0x7f0804bb;
  
    public static final int mtrl_ic_cancel = 0x7f0804bc;
  
    public static final int mtrl_ic_error = 0x7f0804bd;
  
    public static final int mtrl_popupmenu_background = 0x7f0804be;
  
    public static final int mtrl_popupmenu_background_dark = 0x7f0804bf;
  
    public static final int mtrl_tabs_default_indicator = 0x7f0804c0;
  
    public static final int navigation_empty_icon = 0x7f0804c1;
  
    public static final int notification_action_background = 0x7f0804c2;
  
    public static final int notification_bg = 0x7f0804c3;
  
    public static final int notification_bg_low = 0x7f0804c4;
  
    public static final int notification_bg_low_normal = 0x7f0804c5;
  
    public static final int notification_bg_low_pressed = 0x7f0804c6;
  
    public static final int notification_bg_normal = 0x7f0804c7;
  
    public static final int notification_bg_normal_pressed = 0x7f0804c8;
  
    public static final int notification_icon_background = 0x7f0804c9;
  
    public static final int notification_template_icon_bg = 0x7f0804ca;
  
    public static final int notification_template_icon_low_bg = 0x7f0804cb;
  
    public static final int notification_tile_bg = 0x7f0804cc;
  
    public static final int notify_panel_notification_icon_bg = 0x7f0804cd;
  
    public static final int shape_base_dialog_bg = 0x7f0804d7;
  
    public static final int shape_base_round_search = 0x7f0804d8;
  
    public static final int shape_base_toast_bg_gray = 0x7f0804d9;
  
    public static final int test_custom_background = 0x7f080502;
  
    public static final int tooltip_frame_dark = 0x7f080506;
  
    public static final int tooltip_frame_light = 0x7f080507;
  
    public static final int utils_toast_bg = 0x7f0805a1;
  
    public static final int vtb_permission_description_popup_bg = 0x7f0805a2;
  
    /**
     * The private constructor, together with the final class, means this type is never instantiated
     * or subclassed. It only serves as a namespace for the static constants.
     */
    private drawable() {}
  }
}
