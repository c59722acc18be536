/*
 * Groups named int constants into two static nested holder classes, dimen and drawable, which
 * callers read as R2.dimen.x or R2.drawable.y without creating any object. Every field is public
 * static final with a literal initializer, so each is a compile-time constant that javac copies
 * into the bytecode of any class that uses it, and such classes must be recompiled to see a
 * changed value. Within each nested class the values rise by one per line in the alphabetical
 * order of the names. The two classes use ranges that do not overlap, so one number maps back to
 * exactly one field in this file. No methods, shared state or call order are involved.
 */
package com.solvofen.ZeroRentService;

/**
 * R2 is final, so it cannot be subclassed, and it declares no fields of its own; the nested
 * classes carry all the content. Because they are static, R2.drawable.home_bg needs no outer
 * instance and evaluates straight to 4594.
 */
public final class R2 {
    /**
     * Holds exactly two constants, 2554 and 2555, one apart. They sit far below the drawable
     * block, which starts at 4551, so a value taken from here never equals one taken from
     * drawable.
     */
    public static final class dimen {
        /**
         * 2554 is the lower bound of this class. The next field is one higher because
         * content_inset_material sorts before content_inset_with_nav, with "m" ahead of "w".
         */
        public static final int abc_action_bar_content_inset_material = 2554;
        /**
         * Being constant expressions, these ints may appear as annotation element values or as
         * case labels in a switch on an int. Static fields that are not final, or that lack a
         * constant initializer, could not be used there.
         */
        public static final int abc_action_bar_content_inset_with_nav = 2555;
    }

    /**
     * Holds 438 constants running without gaps from 4551 to 4988; the count is 4988 minus 4551
     * plus one. Names ascend by character code and each value is the previous one plus one, so a
     * field's position in the list fixes its number.
     */
    public static final class drawable {
        /**
         * The exo_ prefixed block spans 4551 through 4581, thirty-one entries. The notification
         * variants come first because "exo_notification" sorts ahead of "exo_rounded" and
         * "exo_styled".
         */
        public static final int exo_notification_fastforward = 4551;
        public static final int exo_notification_next = 4552;
        public static final int exo_notification_pause = 4553;
        /**
         * Names with the same suffix do not share a value. exo_notification_play is 4554, while
         * exo_styled_controls_play further down is 4569, fifteen entries later, so callers must
         * pick the exact field rather than match on the last word.
         */
        public static final int exo_notification_play = 4554;
        public static final int exo_notification_previous = 4555;
        public static final int exo_notification_rewind = 4556;
        public static final int exo_notification_small_icon = 4557;
        public static final int exo_notification_stop = 4558;
        /**
         * exo_rounded_rectangle, 4559, sits between the two exo_ sub-blocks only through sort
         * order, since "r" falls between "n" and "s".
         */
        public static final int exo_rounded_rectangle = 4559;
        public static final int exo_styled_controls_audiotrack = 4560;
        public static final int exo_styled_controls_check = 4561;
        public static final int exo_styled_controls_fastforward = 4562;
        public static final int exo_styled_controls_fullscreen_enter = 4563;
        public static final int exo_styled_controls_fullscreen_exit = 4564;
        public static final int exo_styled_controls_next = 4565;
        public static final int exo_styled_controls_overflow_hide = 4566;
        public static final int exo_styled_controls_overflow_show = 4567;
        public static final int exo_styled_controls_pause = 4568;
        public static final int exo_styled_controls_play = 4569;
        public static final int exo_styled_controls_previous = 4570;
        public static final int exo_styled_controls_repeat_all = 4571;
        public static final int exo_styled_controls_repeat_off = 4572;
        public static final int exo_styled_controls_repeat_one = 4573;
        public static final int exo_styled_controls_rewind = 4574;
        public static final int exo_styled_controls_settings = 4575;
        public static final int exo_styled_controls_shuffle_off = 4576;
        public static final int exo_styled_controls_shuffle_on = 4577;
        public static final int exo_styled_controls_speed = 4578;
        public static final int exo_styled_controls_subtitle_off = 4579;
        public static final int exo_styled_controls_subtitle_on = 4580;
        public static final int exo_styled_controls_vr = 4581;
        /**
         * First entry after the exo_ block, at 4582, which is 4581 plus one. No gap is reserved
         * between prefix groups; the next prefix simply continues the count.
         */
        public static final int fahuo_select_bg = 4582;
        public static final int fahuo_unselect_bg = 4583;
        public static final int finish_person_bg = 4584;
        public static final int fk_xiala_bg = 4585;
        public static final int fp_person_bg = 4586;
        public static final int fp_person_blue_bg = 4587;
        public static final int go_order_bg = 4588;
        public static final int green_tiao_bg = 4589;
        public static final int guan_suo_bg = 4590;
        public static final int gui_ge_bg = 4591;
        public static final int guige_title_bg = 4592;
        public static final int guige_title_yuan_bg = 4593;
        public static final int home_bg = 4594;
        public static final int home_button = 4595;
        public static final int home_cheng_bg = 4596;
        public static final int home_custom_date = 4597;
        public static final int home_lv_bg = 4598;
        public static final int home_search_bg = 4599;
        /**
         * A name with a trailing 2 directly follows its base name. home_select_bg is 4600 and
         * home_select_bg2 is 4601, while home_unselect_bg and home_unselect_bg2 take 4602 and
         * 4603, because "select" sorts before "unselect".
         */
        public static final int home_select_bg = 4600;
        public static final int home_select_bg2 = 4601;
        public static final int home_unselect_bg = 4602;
        public static final int home_unselect_bg2 = 4603;
        public static final int hong_tiao_bg = 4604;
        public static final int hui_19radius_bg = 4605;
        public static final int hui_tiao_bg = 4606;
        public static final int huiyuan_bg = 4607;
        /**
         * The ic_ block runs from 4608 to 4627. Names compare character by character, so
         * ic_arrow_back_black_24 precedes ic_arrow_down_24dp because "b" comes before "d".
         */
        public static final int ic_arrow_back_black_24 = 4608;
        public static final int ic_arrow_down_24dp = 4609;
        public static final int ic_back = 4610;
        public static final int ic_clear_black_24 = 4611;
        public static final int ic_clock_black_24dp = 4612;
        public static final int ic_close = 4613;
        public static final int ic_empty_search = 4614;
        public static final int ic_keyboard_black_24dp = 4615;
        public static final int ic_launcher_background = 4616;
        public static final int ic_launcher_foreground = 4617;
        /**
         * The ic_m3_ entries, 4618 to 4620, precede the ic_mtrl_ entries, 4621 to 4624, because
         * the digit "3" has a lower character code than the letter "t".
         */
        public static final int ic_m3_chip_check = 4618;
        public static final int ic_m3_chip_checked_circle = 4619;
        public static final int ic_m3_chip_close = 4620;
        public static final int ic_mtrl_checked_circle = 4621;
        public static final int ic_mtrl_chip_checked_black = 4622;
        public static final int ic_mtrl_chip_checked_circle = 4623;
        public static final int ic_mtrl_chip_close_circle = 4624;
        public static final int ic_open = 4625;
        public static final int ic_photo = 4626;
        public static final int ic_search_black_24 = 4627;
        public static final int info_window_bg = 4628;
        public static final int init_location_bg = 4629;
        public static final int input_bz_bg = 4630;
        public static final int item_8dp_bg = 4631;
        public static final int item_8dp_top_bg = 4632;
        /**
         * In the item_account_period_status group, 4633 to 4636, the plain status_bg comes first
         * at 4633 because "g" sorts before "l". The _blue, _red and _yqzf variants follow at 4634,
         * 4635 and 4636.
         */
        public static final int item_account_period_status_bg = 4633;
        public static final int item_account_period_status_blue_bg = 4634;
        public static final int item_account_period_status_red_bg = 4635;
        public static final int item_account_period_status_yqzf_bg = 4636;
        public static final int item_date_bg = 4637;
        public static final int item_feedback_item_bg = 4638;
        public static final int item_feedback_item_bg2 = 4639;
        public static final int item_jz_detial_bg = 4640;
        public static final int item_message_bg = 4641;
        public static final int item_order_message_bg = 4642;
        public static final int item_orderinfo_bg = 4643;
        public static final int item_orderlist_bg = 4644;
        public static final int item_product_status_bg = 4645;
        public static final int item_product_status_bg2 = 4646;
        public static final int item_product_status_bg3 = 4647;
        public static final int item_rental_invoice_bg = 4648;
        public static final int item_rental_invoice_top_bg = 4649;
        public static final int jh_hui_16dp_bg = 4650;
        public static final int ju_jue_bg = 4651;
        public static final int jygb_bg = 4652;
        public static final int jz_item_orderid_bg = 4653;
        public static final int jz_look_bg = 4654;
        public static final int jz_nopay_bg = 4655;
        public static final int jz_pay_bg = 4656;
        public static final int jzbp_new_bg = 4657;
        public static final int jzpd_ls_new_bg = 4658;
        public static final int jzpd_top_bg = 4659;
        /**
         * jzpindun_bg is 4660 and jzpindun_bg2 is 4661. A shorter name always sorts ahead of a
         * longer name that extends it, so the unnumbered form takes the lower value.
         */
        public static final int jzpindun_bg = 4660;
        public static final int jzpindun_bg2 = 4661;
        public static final int kai_suo_bg = 4662;
        public static final int know_long_bg = 4663;
        public static final int lan_19radius_bg = 4664;
        public static final int lan_to_bai_bg = 4665;
        public static final int layout_generate_order_bg = 4666;
        public static final int layout_off_bg = 4667;
        public static final int line_bg_yuan = 4668;
        public static final int lineview_bg = 4669;
        public static final int location_button_bg = 4670;
        /**
         * location_car_icon, 4671, and location_car_icon_32dp, 4672, differ by one. The digits in
         * the suffix play no role beyond ordinary character comparison.
         */
        public static final int location_car_icon = 4671;
        public static final int location_car_icon_32dp = 4672;
        public static final int location_dw_icon = 4673;
        public static final int location_icon = 4674;
        public static final int lock_bg = 4675;
        public static final int login_bg = 4676;
        public static final int login_bg_all = 4677;
        public static final int login_bottom_down = 4678;
        public static final int login_phone_bg = 4679;
        public static final int look_order_bg = 4680;
        /**
         * The m3_ block spans 4681 to 4692, twelve entries. It sits ahead of manager_ at 4693
         * because the digit in "m3" sorts below any letter.
         */
        public static final int m3_appbar_background = 4681;
        public static final int m3_avd_hide_password = 4682;
        public static final int m3_avd_show_password = 4683;
        public static final int m3_bottom_sheet_drag_handle = 4684;
        public static final int m3_password_eye = 4685;
        public static final int m3_popupmenu_background_overlay = 4686;
        public static final int m3_radiobutton_ripple = 4687;
        public static final int m3_selection_control_ripple = 4688;
        public static final int m3_tabs_background = 4689;
        public static final int m3_tabs_line_indicator = 4690;
        public static final int m3_tabs_rounded_line_indicator = 4691;
        public static final int m3_tabs_transparent_background = 4692;
        public static final int manager_code_bg = 4693;
        public static final int manager_del_bg = 4694;
        public static final int manager_shop_bg = 4695;
        public static final int manager_shop_xia_bg = 4696;
        public static final int map_bg = 4697;
        public static final int map_search_bg = 4698;
        /**
         * The material_ entries occupy 4699 to 4708. The four keyboard_arrow names at 4703 to 4706
         * run left, next, previous, right, an order set by spelling alone.
         */
        public static final int material_cursor_drawable = 4699;
        public static final int material_ic_calendar_black_24dp = 4700;
        public static final int material_ic_clear_black_24dp = 4701;
        public static final int material_ic_edit_black_24dp = 4702;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 4703;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 4704;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 4705;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 4706;
        public static final int material_ic_menu_arrow_down_black_24dp = 4707;
        public static final int material_ic_menu_arrow_up_black_24dp = 4708;
        public static final int message_background_bg = 4709;
        public static final int message_background_bg2 = 4710;
        public static final int message_background_total_bg = 4711;
        public static final int message_bg = 4712;
        public static final int message_tab_bg = 4713;
        public static final int model_product_bg = 4714;
        public static final int mr_bg = 4715;
        /**
         * The mtrl_ entries run from 4716 to 4752, thirty-seven values. The checkbox group, 4717
         * to 4726, and the switch group, 4740 to 4751, are each contiguous because their names
         * share a prefix.
         */
        public static final int mtrl_bottomsheet_drag_handle = 4716;
        public static final int mtrl_checkbox_button = 4717;
        public static final int mtrl_checkbox_button_checked_unchecked = 4718;
        public static final int mtrl_checkbox_button_icon = 4719;
        public static final int mtrl_checkbox_button_icon_checked_indeterminate = 4720;
        public static final int mtrl_checkbox_button_icon_checked_unchecked = 4721;
        public static final int mtrl_checkbox_button_icon_indeterminate_checked = 4722;
        public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 4723;
        public static final int mtrl_checkbox_button_icon_unchecked_checked = 4724;
        public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 4725;
        public static final int mtrl_checkbox_button_unchecked_checked = 4726;
        public static final int mtrl_dialog_background = 4727;
        public static final int mtrl_dropdown_arrow = 4728;
        public static final int mtrl_ic_arrow_drop_down = 4729;
        public static final int mtrl_ic_arrow_drop_up = 4730;
        public static final int mtrl_ic_cancel = 4731;
        public static final int mtrl_ic_check_mark = 4732;
        public static final int mtrl_ic_checkbox_checked = 4733;
        public static final int mtrl_ic_checkbox_unchecked = 4734;
        public static final int mtrl_ic_error = 4735;
        public static final int mtrl_ic_indeterminate = 4736;
        public static final int mtrl_navigation_bar_item_background = 4737;
        public static final int mtrl_popupmenu_background = 4738;
        public static final int mtrl_popupmenu_background_overlay = 4739;
        /**
         * Word order in a name selects a different value. mtrl_switch_thumb_checked_unchecked is
         * 4743, while mtrl_switch_thumb_unchecked_checked is 4748.
         */
        public static final int mtrl_switch_thumb = 4740;
        public static final int mtrl_switch_thumb_checked = 4741;
        public static final int mtrl_switch_thumb_checked_pressed = 4742;
        public static final int mtrl_switch_thumb_checked_unchecked = 4743;
        public static final int mtrl_switch_thumb_pressed = 4744;
        public static final int mtrl_switch_thumb_pressed_checked = 4745;
        public static final int mtrl_switch_thumb_pressed_unchecked = 4746;
        public static final int mtrl_switch_thumb_unchecked = 4747;
        public static final int mtrl_switch_thumb_unchecked_checked = 4748;
        public static final int mtrl_switch_thumb_unchecked_pressed = 4749;
        public static final int mtrl_switch_track = 4750;
        public static final int mtrl_switch_track_decoration = 4751;
        public static final int mtrl_tabs_default_indicator = 4752;
        public static final int navigation_empty_icon = 4753;
        public static final int next_bg = 4754;
        public static final int next_blue_bg = 4755;
        public static final int next_cheng_bg = 4756;
        public static final int next_cheng_bg2 = 4757;
        public static final int next_hui_bg = 4758;
        public static final int no_bg = 4759;
        /**
         * The notification_ entries fill 4760 to 4770, and notify_panel_notification_icon_bg
         * follows at 4771. "notification" and "notify" first differ at "i" against "y", which puts
         * notify_ last.
         */
        public static final int notification_action_background = 4760;
        public static final int notification_bg = 4761;
        public static final int notification_bg_low = 4762;
        public static final int notification_bg_low_normal = 4763;
        public static final int notification_bg_low_pressed = 4764;
        public static final int notification_bg_normal = 4765;
        public static final int notification_bg_normal_pressed = 4766;
        public static final int notification_icon_background = 4767;
        public static final int notification_template_icon_bg = 4768;
        public static final int notification_template_icon_low_bg = 4769;
        public static final int notification_tile_bg = 4770;
        public static final int notify_panel_notification_icon_bg = 4771;
        public static final int object_bg = 4772;
        public static final int oeder_copy_btn_bg = 4773;
        public static final int old_left_icon = 4774;
        public static final int old_pay_bg = 4775;
        public static final int old_pay_info_bg = 4776;
        public static final int order_detial_bottom_bg = 4777;
        public static final int order_info_bottom_bg = 4778;
        public static final int order_info_bottom_cheng = 4779;
        /**
         * The order_info_bottom_ suffixes sort as words, not as counts: five is 4780, four 4781,
         * one 4786, seven 4787, six 4788, three 4789 and two 4790. A number-word suffix therefore
         * says nothing about the value's size.
         */
        public static final int order_info_bottom_five = 4780;
        public static final int order_info_bottom_four = 4781;
        public static final int order_info_bottom_hong = 4782;
        public static final int order_info_bottom_hui = 4783;
        public static final int order_info_bottom_jzpd = 4784;
        public static final int order_info_bottom_jzpd2 = 4785;
        public static final int order_info_bottom_one = 4786;
        public static final int order_info_bottom_seven = 4787;
        public static final int order_info_bottom_six = 4788;
        public static final int order_info_bottom_three = 4789;
        public static final int order_info_bottom_two = 4790;
        public static final int order_info_btn_bg = 4791;
        public static final int order_info_pic_bg = 4792;
        public static final int order_message_info_bg = 4793;
        public static final int order_status_bg = 4794;
        public static final int other_select_bg = 4795;
        public static final int other_unselect_bg = 4796;
        public static final int over_price_bg = 4797;
        public static final int person_manager_tab_bg = 4798;
        public static final int person_manager_tab_bottom_bg = 4799;
        public static final int photo_choose_bg = 4800;
        public static final int pic_bg = 4801;
        public static final int pic_top_bg = 4802;
        public static final int pic_top_hui_bg = 4803;
        public static final int picture_image_placeholder = 4804;
        public static final int popuwindow_top_cornetr_bg = 4805;
        public static final int preference_list_divider_material = 4806;
        public static final int product_custom_bg = 4807;
        public static final int product_manager_bg = 4808;
        public static final int progress_bg = 4809;
        /**
         * progress_bg, 4809, precedes progressbar, 4810, because the underscore's character code
         * is lower than that of "b".
         */
        public static final int progressbar = 4810;
        /**
         * The ps_ block is the largest run, 62 values from 4811 to 4872. Any drawable value in
         * that closed range belongs to a ps_ field.
         */
        public static final int ps_album_bg = 4811;
        public static final int ps_anim_progress = 4812;
        public static final int ps_audio_placeholder = 4813;
        public static final int ps_btn_left_bottom_selector = 4814;
        public static final int ps_btn_left_normal = 4815;
        public static final int ps_btn_left_select = 4816;
        public static final int ps_btn_right_bottom_selector = 4817;
        public static final int ps_btn_right_normal = 4818;
        public static final int ps_btn_right_select = 4819;
        public static final int ps_btn_selector = 4820;
        public static final int ps_cancel_default_bg = 4821;
        public static final int ps_checkbox_selector = 4822;
        public static final int ps_default_num_oval_normal = 4823;
        public static final int ps_default_num_oval_selected = 4824;
        public static final int ps_default_num_selector = 4825;
        public static final int ps_dialog_loading_bg = 4826;
        public static final int ps_dialog_shadow = 4827;
        public static final int ps_gif_tag = 4828;
        public static final int ps_ic_audio = 4829;
        public static final int ps_ic_audio_placeholder = 4830;
        public static final int ps_ic_audio_play = 4831;
        public static final int ps_ic_audio_play_cover = 4832;
        public static final int ps_ic_audio_stop = 4833;
        public static final int ps_ic_back = 4834;
        public static final int ps_ic_black_back = 4835;
        public static final int ps_ic_camera = 4836;
        public static final int ps_ic_default_arrow = 4837;
        public static final int ps_ic_delete = 4838;
        public static final int ps_ic_editor = 4839;
        public static final int ps_ic_fast_play = 4840;
        public static final int ps_ic_grey_arrow = 4841;
        public static final int ps_ic_no_data = 4842;
        public static final int ps_ic_normal = 4843;
        public static final int ps_ic_normal_back = 4844;
        public static final int ps_ic_placeholder = 4845;
        public static final int ps_ic_preview_selected = 4846;
        public static final int ps_ic_progress = 4847;
        public static final int ps_ic_seek_bar_thumb = 4848;
        public static final int ps_ic_selected = 4849;
        public static final int ps_ic_shadow_bg = 4850;
        public static final int ps_ic_slow_audio = 4851;
        public static final int ps_ic_trans_1px = 4852;
        /**
         * A switch on an int can use case R2.drawable.ps_ic_video (4853) and case
         * R2.drawable.ps_ic_video_play (4854) because both are distinct constants. Two fields
         * holding the same value would be rejected as duplicate case labels.
         */
        public static final int ps_ic_video = 4853;
        public static final int ps_ic_video_play = 4854;
        public static final int ps_image_placeholder = 4855;
        public static final int ps_item_select_bg = 4856;
        public static final int ps_layer_progress = 4857;
        public static final int ps_num_oval = 4858;
        public static final int ps_orange_oval = 4859;
        public static final int ps_original_checkbox = 4860;
        public static final int ps_original_wechat_normal = 4861;
        public static final int ps_original_wechat_selected = 4862;
        public static final int ps_preview_checkbox_selector = 4863;
        public static final int ps_preview_gallery_bg = 4864;
        public static final int ps_preview_gallery_frame = 4865;
        public static final int ps_seek_bar_thumb_normal = 4866;
        public static final int ps_seek_bar_thumb_pressed = 4867;
        public static final int ps_select_complete_bg = 4868;
        public static final int ps_select_complete_normal_bg = 4869;
        public static final int ps_transparent_space = 4870;
        public static final int ps_view_normal = 4871;
        public static final int ps_view_press = 4872;
        public static final int purse_top_bg = 4873;
        public static final int qh_dialog_bg = 4874;
        public static final int qian_yuan_bg = 4875;
        public static final int ratingbar_full = 4876;
        /**
         * rb_cancel_order_style is 4877 and rb_cancel_order_style_new is 4878, again the shorter
         * name ahead of its extension.
         */
        public static final int rb_cancel_order_style = 4877;
        public static final int rb_cancel_order_style_new = 4878;
        public static final int rb_textcolor_bg = 4879;
        public static final int red_bg = 4880;
        public static final int rent_look_bg = 4881;
        public static final int return_hui_bg = 4882;
        public static final int rz_bg = 4883;
        public static final int rz_center_bg = 4884;
        public static final int scan_light = 4885;
        public static final int search_info_bg = 4886;
        public static final int search_person_bg = 4887;
        public static final int select_day_bg = 4888;
        public static final int select_icon = 4889;
        public static final int selector_pickerview_btn = 4890;
        public static final int send_shop_top_bg = 4891;
        public static final int setting_bg = 4892;
        public static final int setting_updatepwd_bg = 4893;
        /**
         * The shape_bg_ names carry digit and letter runs that order only by character. The three
         * shape_bg_121 entries at 4894 to 4896 precede shape_bg_2b2 at 4897 because "1" sorts
         * before "2".
         */
        public static final int shape_bg_121_23dp_radius = 4894;
        public static final int shape_bg_121_23dp_radius_blue = 4895;
        public static final int shape_bg_121_23dp_unradius = 4896;
        public static final int shape_bg_2b2_19dp_radius = 4897;
        public static final int shape_bg_7f8_0dp_radius_gradient = 4898;
        public static final int shape_bg_eff_19dp_border_radius_gradient = 4899;
        public static final int shape_bg_fff_12dp_radius = 4900;
        public static final int shape_bg_fff_12dp_radius2 = 4901;
        public static final int shape_bg_fff_12dp_top_radius = 4902;
        public static final int shape_bg_fff_16dp_radius = 4903;
        public static final int shape_bg_fff_8dp_radius = 4904;
        public static final int shape_bg_hui_12dp_radius = 4905;
        public static final int share_bg = 4906;
        public static final int shen_bk_bg = 4907;
        public static final int shen_cancel_bg = 4908;
        public static final int shenhe_bg = 4909;
        public static final int shop_commit_bg = 4910;
        public static final int shop_info_select_bg = 4911;
        public static final int shop_info_two_next = 4912;
        public static final int shop_info_two_next_hui = 4913;
        public static final int shop_info_two_top = 4914;
        public static final int shop_line_bg = 4915;
        public static final int shop_list_bg = 4916;
        public static final int shop_manager_cancel = 4917;
        public static final int shop_manager_sure = 4918;
        public static final int shop_next_two_unselect = 4919;
        public static final int sift_status_bg = 4920;
        public static final int start_time_bg = 4921;
        public static final int switch_zh_bg = 4922;
        /**
         * The tab_ entries run from 4923 to 4955, thirty-three values. tab_home_ alone takes 4925
         * to 4937, and tab_mine with its extensions takes 4943 to 4954.
         */
        public static final int tab_bg = 4923;
        public static final int tab_feed_back = 4924;
        public static final int tab_home_bg = 4925;
        public static final int tab_home_bottom_bg = 4926;
        public static final int tab_home_bottom_button_bg = 4927;
        public static final int tab_home_car_title_bg = 4928;
        public static final int tab_home_status_bg = 4929;
        public static final int tab_home_status_green_bg = 4930;
        public static final int tab_home_status_orange_bg = 4931;
        public static final int tab_home_top = 4932;
        public static final int tab_home_top2 = 4933;
        public static final int tab_home_top3 = 4934;
        /**
         * tab_home_top through tab_home_top4 take 4932 to 4935. The _green and _orange forms of
         * top4 then follow at 4936 and 4937, after the plain top4.
         */
        public static final int tab_home_top4 = 4935;
        public static final int tab_home_top4_green = 4936;
        public static final int tab_home_top4_orange = 4937;
        public static final int tab_hui_bg = 4938;
        public static final int tab_img = 4939;
        public static final int tab_indicator_bg = 4940;
        public static final int tab_main = 4941;
        public static final int tab_message_out_bg = 4942;
        public static final int tab_mine = 4943;
        public static final int tab_mine_bottom_bg = 4944;
        public static final int tab_mine_bottom_tv_bg = 4945;
        public static final int tab_mine_button_bg = 4946;
        public static final int tab_mine_button_blue_bg = 4947;
        public static final int tab_mine_button_color_bg = 4948;
        public static final int tab_mine_button_select_bg = 4949;
        public static final int tab_mine_select_bg = 4950;
        public static final int tab_mine_select_blue_bg = 4951;
        public static final int tab_mine_tixianzhong_bg = 4952;
        public static final int tab_mine_top_bg = 4953;
        public static final int tab_mine_top_yuan_bg = 4954;
        public static final int tab_recommend = 4955;
        public static final int taocan_select_bg = 4956;
        public static final int taocan_unselect_bg = 4957;
        /**
         * A caller compiled while test_level_drawable was 4958 keeps 4958 in its own class file
         * even if this line changes, until that caller is rebuilt.
         */
        public static final int test_level_drawable = 4958;
        public static final int text_color_bg = 4959;
        public static final int time_bg = 4960;
        public static final int title_12dp_radius = 4961;
        public static final int title_12dp_radius_ffff = 4962;
        public static final int tixian_bg = 4963;
        public static final int tooltip_frame_dark = 4964;
        public static final int tooltip_frame_light = 4965;
        public static final int top_yi_bu_bg = 4966;
        public static final int type_info_bg = 4967;
        public static final int unlock_btn_bg = 4968;
        public static final int unselect_icon = 4969;
        public static final int update_pwd_bg = 4970;
        public static final int web_cz_bg = 4971;
        public static final int white_yuan_bg = 4972;
        public static final int xuyue_bg = 4973;
        public static final int yes_bg = 4974;
        public static final int yesno_bg = 4975;
        public static final int yindao_copy_bg = 4976;
        public static final int yq_bg = 4977;
        public static final int yq_hui_16dp_bg = 4978;
        public static final int yuan_bg = 4979;
        public static final int yuan_hui_home_16dp = 4980;
        public static final int yuan_orage = 4981;
        public static final int yx_dialog_bg = 4982;
        public static final int yy_zz_bg = 4983;
        public static final int zhima_bg = 4984;
        public static final int zq_top_bg = 4985;
        public static final int zujin_cancel_bg = 4986;
        public static final int zujin_sure_bg = 4987;
        /**
         * zyz_bg closes the class at 4988, the highest value in this file. A new name sorting
         * after it would continue at 4989 under the one-step pattern. A name placed earlier would
         * need every later value moved up by one to keep that pattern.
         */
        public static final int zyz_bg = 4988;
    }
}
