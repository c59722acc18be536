/*
 * Maps names to fixed int values in two groups, one nested class per group. There are no methods,
 * no shared state and no call order to respect. Every field is a public static final int with a
 * literal initializer, so each is a compile-time constant. Code elsewhere can use these constants
 * in switch case labels or annotation attributes, and the compiler copies the number into each
 * class that reads it. Within each group the values rise by exactly one per entry, in the order
 * the names are written, and the two groups' ranges do not overlap.
 */
package com.solvofen.ZeroRentService;

/**
 * Declared final and holding only static members, so the constants are reached through the nested
 * class names and the class cannot be extended. Because the values are inlined at compile time,
 * changing a number here has no effect on callers that are already compiled until they are
 * rebuilt. If two fields shared one value and both were used as case labels in the same switch,
 * the compiler would reject it.
 */
public final class R2 {
    /**
     * Holds 251 constants numbered 4300 through 4550 with no gaps. Names are sorted by character
     * code, so uppercase letters come before underscore and underscore comes before lowercase.
     * Each value is the previous one plus one, so a name's value gives its position: the value
     * minus 4300 is its zero-based index.
     */
    public static final class drawable {
      /**
       * Lowest value of this group. A new name sorting before this one would need a value below
       * 4300, or every later number would have to move to keep the run gap-free.
       */
      public static final int abc_ab_share_pack_mtrl_alpha=4300;

      public static final int abc_action_bar_item_background_material=4301;

      public static final int abc_btn_borderless_material=4302;

      public static final int abc_btn_check_material=4303;

      public static final int abc_btn_check_material_anim=4304;

      public static final int abc_btn_check_to_on_mtrl_000=4305;

      public static final int abc_btn_check_to_on_mtrl_015=4306;

      public static final int abc_btn_colored_material=4307;

      public static final int abc_btn_default_mtrl_shape=4308;

      public static final int abc_btn_radio_material=4309;

      public static final int abc_btn_radio_material_anim=4310;

      public static final int abc_btn_radio_to_on_mtrl_000=4311;

      public static final int abc_btn_radio_to_on_mtrl_015=4312;

      public static final int abc_btn_switch_to_on_mtrl_00001=4313;

      public static final int abc_btn_switch_to_on_mtrl_00012=4314;

      public static final int abc_cab_background_internal_bg=4315;

      public static final int abc_cab_background_top_material=4316;

      public static final int abc_cab_background_top_mtrl_alpha=4317;

      public static final int abc_control_background_material=4318;

      public static final int abc_dialog_material_background=4319;

      public static final int abc_edit_text_material=4320;

      public static final int abc_ic_ab_back_material=4321;

      public static final int abc_ic_arrow_drop_right_black_24dp=4322;

      public static final int abc_ic_clear_material=4323;

      public static final int abc_ic_commit_search_api_mtrl_alpha=4324;

      public static final int abc_ic_go_search_api_material=4325;

      public static final int abc_ic_menu_copy_mtrl_am_alpha=4326;

      public static final int abc_ic_menu_cut_mtrl_alpha=4327;

      public static final int abc_ic_menu_overflow_material=4328;

      public static final int abc_ic_menu_paste_mtrl_am_alpha=4329;

      public static final int abc_ic_menu_selectall_mtrl_alpha=4330;

      public static final int abc_ic_menu_share_mtrl_alpha=4331;

      public static final int abc_ic_search_api_material=4332;

      public static final int abc_ic_voice_search_api_material=4333;

      public static final int abc_item_background_holo_dark=4334;

      public static final int abc_item_background_holo_light=4335;

      public static final int abc_list_divider_material=4336;

      public static final int abc_list_divider_mtrl_alpha=4337;

      public static final int abc_list_focused_holo=4338;

      public static final int abc_list_longpressed_holo=4339;

      public static final int abc_list_pressed_holo_dark=4340;

      public static final int abc_list_pressed_holo_light=4341;

      public static final int abc_list_selector_background_transition_holo_dark=4342;

      public static final int abc_list_selector_background_transition_holo_light=4343;

      public static final int abc_list_selector_disabled_holo_dark=4344;

      public static final int abc_list_selector_disabled_holo_light=4345;

      public static final int abc_list_selector_holo_dark=4346;

      public static final int abc_list_selector_holo_light=4347;

      public static final int abc_menu_hardkey_panel_mtrl_mult=4348;

      public static final int abc_popup_background_mtrl_mult=4349;

      public static final int abc_ratingbar_indicator_material=4350;

      public static final int abc_ratingbar_material=4351;

      public static final int abc_ratingbar_small_material=4352;

      public static final int abc_scrubber_control_off_mtrl_alpha=4353;

      public static final int abc_scrubber_control_to_pressed_mtrl_000=4354;

      public static final int abc_scrubber_control_to_pressed_mtrl_005=4355;

      public static final int abc_scrubber_primary_mtrl_alpha=4356;

      public static final int abc_scrubber_track_mtrl_alpha=4357;

      public static final int abc_seekbar_thumb_material=4358;

      public static final int abc_seekbar_tick_mark_material=4359;

      public static final int abc_seekbar_track_material=4360;

      public static final int abc_spinner_mtrl_am_alpha=4361;

      public static final int abc_spinner_textfield_background_material=4362;

      public static final int abc_star_black_48dp=4363;

      public static final int abc_star_half_black_48dp=4364;

      public static final int abc_switch_thumb_material=4365;

      public static final int abc_switch_track_mtrl_alpha=4366;

      public static final int abc_tab_indicator_material=4367;

      public static final int abc_tab_indicator_mtrl_alpha=4368;

      public static final int abc_text_cursor_material=4369;

      public static final int abc_text_select_handle_left_mtrl=4370;

      public static final int abc_text_select_handle_middle_mtrl=4371;

      public static final int abc_text_select_handle_right_mtrl=4372;

      public static final int abc_textfield_activated_mtrl_alpha=4373;

      public static final int abc_textfield_default_mtrl_alpha=4374;

      public static final int abc_textfield_search_activated_mtrl_alpha=4375;

      public static final int abc_textfield_search_default_mtrl_alpha=4376;

      public static final int abc_textfield_search_material=4377;

      /**
       * Worked check of the numbering: this is the 79th entry, index 78, so its value is 4300 + 78
       * = 4378, which matches.
       */
      public static final int abc_vector_test=4378;

      /**
       * Follows the abc_ names because, after the shared first letter, 'c' sorts after 'b'. This
       * entry simply continues the run at 4379.
       */
      public static final int account_bg=4379;

      public static final int add_hui=4380;

      public static final int add_new_title_bg=4381;

      public static final int add_person_beijing=4382;

      public static final int add_person_bg=4383;

      public static final int add_person_confirm_bg=4384;

      public static final int add_person_yc=4385;

      public static final int add_person_zc=4386;

      public static final int address_detial_bg=4387;

      public static final int adress_checkbox_bg=4388;

      public static final int adress_checkbox_shop_bg=4389;

      public static final int agree_bg=4390;

      public static final int all_car_bg=4391;

      public static final int avd_hide_password=4392;

      public static final int avd_show_password=4393;

      public static final int back_bg=4394;

      public static final int balance_center_bg=4395;

      public static final int ban_yuan_bg=4396;

      public static final int bank_card_setting_bg=4397;

      public static final int bg_calendar_day_default=4398;

      public static final int bg_confirm_button=4399;

      public static final int bg_date_in_range=4400;

      public static final int bg_date_selected=4401;

      public static final int bg_date_today=4402;

      public static final int bg_day_normal=4403;

      public static final int bg_display_diago=4404;

      public static final int bg_gradient_blue=4405;

      public static final int bg_range_left=4406;

      public static final int bg_range_middle=4407;

      public static final int bg_range_right=4408;

      public static final int bg_range_single=4409;

      public static final int bg_top_rounded_corners=4410;

      public static final int black_line=4411;

      public static final int blue_tiao_bg=4412;

      public static final int blue_yuan_9dp_bg=4413;

      public static final int bottom_sheet_sure_bg=4414;

      public static final int brvah_sample_footer_loading=4415;

      public static final int brvah_sample_footer_loading_progress=4416;

      public static final int btn_blue_bg=4417;

      /**
       * The four btn_checkbox entries run from 4418 to 4421 in the character order of their
       * suffixes. For example, checked_mtrl comes before checked_to_unchecked because 'm' precedes
       * 't'.
       */
      public static final int btn_checkbox_checked_mtrl=4418;

      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=4419;

      public static final int btn_checkbox_unchecked_mtrl=4420;

      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=4421;

      /**
       * Sits between the checkbox and radio entries only because, after the shared btn_ prefix,
       * 'g' falls between 'c' and 'r'. The value 4422 therefore separates the btn_checkbox values
       * (4418 to 4421) from the btn_radio values (4423 to 4426).
       */
      public static final int btn_gray_bg=4422;

      public static final int btn_radio_off_mtrl=4423;

      public static final int btn_radio_off_to_on_mtrl_animation=4424;

      public static final int btn_radio_on_mtrl=4425;

      public static final int btn_radio_on_to_off_mtrl_animation=4426;

      public static final int business_bottom_bg=4427;

      public static final int business_bottom_person_bg=4428;

      public static final int busness_top_bg=4429;

      public static final int busness_top_blue_bg=4430;

      /**
       * A name that is a prefix of another sorts first, so button_bg takes 4431 and button_bg2
       * follows at 4432. The same holds for button_color_bg at 4433 and button_color_bg2 at 4434.
       */
      public static final int button_bg=4431;

      public static final int button_bg2=4432;

      public static final int button_color_bg=4433;

      public static final int button_color_bg2=4434;

      public static final int button_fahuo_bg=4435;

      public static final int button_select=4436;

      public static final int button_select_status_bg=4437;

      public static final int button_unselect=4438;

      public static final int cancel_bg=4439;

      public static final int cancel_bg_b=4440;

      public static final int cancel_bg_bg=4441;

      public static final int car_hui_bg=4442;

      public static final int car_hui_yuan_bg=4443;

      public static final int car_list_bg=4444;

      public static final int car_price_bg=4445;

      public static final int car_shop_bg=4446;

      /**
       * Every check_ name (4447 to 4455) precedes every checkbox name (4456 to 4461) because
       * underscore, code 95, sorts before 'b', code 98. check_bg itself precedes check_box_bg
       * because 'g' comes before 'o'.
       */
      public static final int check_bg=4447;

      public static final int check_box_bg=4448;

      public static final int check_box_color_bg=4449;

      public static final int check_box_select_bg=4450;

      public static final int check_box_unselect_bg=4451;

      public static final int check_select_blue2_bg=4452;

      public static final int check_select_blue3_bg=4453;

      public static final int check_select_blue_bg=4454;

      public static final int check_unselect_bg=4455;

      public static final int checkbox_bg=4456;

      public static final int checkbox_custom_bg=4457;

      public static final int checkbox_new_bg=4458;

      public static final int checkbox_pwd_bg=4459;

      public static final int checkbox_selector=4460;

      public static final int checkbox_shop_info_bg=4461;

      public static final int cheng_bg=4462;

      public static final int cheng_tiao_bg=4463;

      public static final int code_bg=4464;

      public static final int code_bottom_bg=4465;

      public static final int code_confirm_bg=4466;

      public static final int code_image_bg=4467;

      public static final int code_ma_bg=4468;

      public static final int code_ma_commit_bg=4469;

      public static final int code_order_bg=4470;

      public static final int code_order_ma_bg=4471;

      public static final int code_save_bg=4472;

      public static final int code_yuan_white_bg=4473;

      public static final int commit_bg_blue=4474;

      public static final int commit_button_bg=4475;

      public static final int commit_complaints_sm_bg=4476;

      public static final int confirm_shop_bg=4477;

      public static final int confirm_suer_bg=4478;

      public static final int confirm_top_img_bg=4479;

      public static final int copy_bg=4480;

      public static final int copy_code_bg=4481;

      public static final int copy_confirm_bg=4482;

      public static final int copy_link_bg=4483;

      public static final int copy_ma_bg=4484;

      public static final int custom_item_bg=4485;

      public static final int cz_bg=4486;

      public static final int ddwc_bg=4487;

      public static final int delaccount_bg=4488;

      public static final int design_fab_background=4489;

      public static final int design_ic_visibility=4490;

      public static final int design_ic_visibility_off=4491;

      public static final int design_password_eye=4492;

      public static final int design_snackbar_background=4493;

      public static final int dialog_bg=4494;

      public static final int dialog_bg2=4495;

      public static final int down_yi_bu_bg=4496;

      public static final int dui_select_icon=4497;

      public static final int dzf_bg=4498;

      public static final int edit_business_bg=4499;

      public static final int end_time_bg=4500;

      public static final int erweima_bg=4501;

      public static final int et_bg=4502;

      /**
       * Opens a run of 48 exo_ entries, 4503 through 4550, that ends the group. Inside this run
       * the exo_ic_ names precede the exo_icon_ names because underscore sorts before 'o'.
       */
      public static final int exo_controls_fastforward=4503;

      public static final int exo_controls_fullscreen_enter=4504;

      public static final int exo_controls_fullscreen_exit=4505;

      public static final int exo_controls_next=4506;

      public static final int exo_controls_pause=4507;

      public static final int exo_controls_play=4508;

      public static final int exo_controls_previous=4509;

      public static final int exo_controls_repeat_all=4510;

      public static final int exo_controls_repeat_off=4511;

      public static final int exo_controls_repeat_one=4512;

      public static final int exo_controls_rewind=4513;

      public static final int exo_controls_shuffle_off=4514;

      public static final int exo_controls_shuffle_on=4515;

      public static final int exo_controls_vr=4516;

      public static final int exo_edit_mode_logo=4517;

      public static final int exo_ic_audiotrack=4518;

      public static final int exo_ic_check=4519;

      public static final int exo_ic_chevron_left=4520;

      public static final int exo_ic_chevron_right=4521;

      public static final int exo_ic_default_album_image=4522;

      public static final int exo_ic_forward=4523;

      public static final int exo_ic_fullscreen_enter=4524;

      public static final int exo_ic_fullscreen_exit=4525;

      public static final int exo_ic_pause_circle_filled=4526;

      public static final int exo_ic_play_circle_filled=4527;

      public static final int exo_ic_rewind=4528;

      public static final int exo_ic_settings=4529;

      public static final int exo_ic_skip_next=4530;

      public static final int exo_ic_skip_previous=4531;

      public static final int exo_ic_speed=4532;

      public static final int exo_ic_subtitle_off=4533;

      public static final int exo_ic_subtitle_on=4534;

      public static final int exo_icon_circular_play=4535;

      public static final int exo_icon_fastforward=4536;

      public static final int exo_icon_fullscreen_enter=4537;

      public static final int exo_icon_fullscreen_exit=4538;

      public static final int exo_icon_next=4539;

      public static final int exo_icon_pause=4540;

      public static final int exo_icon_play=4541;

      public static final int exo_icon_previous=4542;

      public static final int exo_icon_repeat_all=4543;

      public static final int exo_icon_repeat_off=4544;

      public static final int exo_icon_repeat_one=4545;

      public static final int exo_icon_rewind=4546;

      public static final int exo_icon_shuffle_off=4547;

      public static final int exo_icon_shuffle_on=4548;

      public static final int exo_icon_stop=4549;

      /**
       * Highest value of this group: 4300 + 250 = 4550, so the group holds 251 names. The next
       * group does not continue from 4551; its first value is 6549.
       */
      public static final int exo_icon_vr=4550;
    }
    /**
     * Holds 225 constants numbered 6549 through 6773 with no gaps, in the same character-code
     * order. Java names are case-sensitive, so names that differ only by letter case or by an
     * underscore are separate constants with separate values. The ordering often places such
     * look-alike names far apart.
     */
    public static final class id {
      /**
       * Lowest value of this group. Subtracting 6549 from a value gives its index, so zuqi at the
       * end is index 224.
       */
      public static final int tvSaveAddress=6549;

      public static final int tvSearch=6550;

      public static final int tvSelect=6551;

      public static final int tvSelectObj=6552;

      public static final int tvSelectParams=6553;

      public static final int tvSelectTime=6554;

      /**
       * Distinct from tvsend, whose value is 6670. Uppercase 'S' sorts before every lowercase
       * letter, so the capitalized form sits in the early block and the lowercase form comes 115
       * places later.
       */
      public static final int tvSend=6555;

      public static final int tvSendCount=6556;

      public static final int tvSendMessage=6557;

      public static final int tvSendPic=6558;

      public static final int tvSendPicAll=6559;

      public static final int tvSendType=6560;

      public static final int tvShangTop=6561;

      public static final int tvShen=6562;

      public static final int tvShenFinish=6563;

      public static final int tvShenHe=6564;

      public static final int tvShenMessage=6565;

      public static final int tvShenStatus=6566;

      public static final int tvShenZuQi=6567;

      public static final int tvShengPrice=6568;

      public static final int tvShipmentCount=6569;

      public static final int tvShipmentCount2=6570;

      public static final int tvShopColor=6571;

      public static final int tvShopInfo=6572;

      public static final int tvShopInfoNum=6573;

      public static final int tvShopName=6574;

      public static final int tvShopType=6575;

      public static final int tvStartDate=6576;

      public static final int tvStartLabel=6577;

      public static final int tvStartTime=6578;

      /**
       * Not the same constant as tvstatus (6672) or the numbered tvstatus1 to tvstatus3 (6673 to
       * 6675). Picking the wrong spelling still compiles and yields a different number.
       */
      public static final int tvStatus=6579;

      public static final int tvSumLevel=6580;

      public static final int tvSumPrice=6581;

      public static final int tvSure=6582;

      public static final int tvSwitch=6583;

      /**
       * tvText, tvText1 and tvText2 take 6584, 6585 and 6586. The bare name is a prefix of the
       * others, so it sorts first, and '1' sorts before '2'.
       */
      public static final int tvText=6584;

      public static final int tvText1=6585;

      public static final int tvText2=6586;

      public static final int tvThree=6587;

      public static final int tvThreeMonth=6588;

      public static final int tvTime=6589;

      public static final int tvTimeDao=6590;

      public static final int tvTimeInfo=6591;

      /**
       * Three spellings of this word have three different values: tvTitle is 6592, tv_title is
       * 6642 and tvtitle is 6676. They are ordered uppercase, then underscore, then lowercase, by
       * character code.
       */
      public static final int tvTitle=6592;

      public static final int tvTitleNum=6593;

      public static final int tvToday=6594;

      public static final int tvTogetherLevel=6595;

      public static final int tvTop=6596;

      public static final int tvTwo=6597;

      /**
       * In the same way, tvType (6598) and tvType2 (6599) are separate from tvtype through tvtype6
       * (6678 to 6683).
       */
      public static final int tvType=6598;

      public static final int tvType2=6599;

      public static final int tvUpdate=6600;

      public static final int tvUpdateMessage=6601;

      public static final int tvUpdatePhone=6602;

      public static final int tvWeek=6603;

      public static final int tvXing=6604;

      public static final int tvYHXY=6605;

      public static final int tvYSXY=6606;

      public static final int tvYSXY2=6607;

      public static final int tvYiDun=6608;

      public static final int tvYuanyin=6609;

      public static final int tvYzNum=6610;

      /**
       * tvZL (6611) and tvZXZH (6612) precede tvZePerson (6613) because, after tvZ, the uppercase
       * letters 'L' and 'X' sort below the lowercase 'e'.
       */
      public static final int tvZL=6611;

      public static final int tvZXZH=6612;

      public static final int tvZePerson=6613;

      public static final int tvZhang=6614;

      public static final int tvZhiMa=6615;

      public static final int tvZhiWei=6616;

      public static final int tvZhiXuanPrice=6617;

      public static final int tvZongheLevel=6618;

      public static final int tvZuQi=6619;

      /**
       * First underscore name after the tv prefix. It directly follows tvZuQi (6619) because
       * underscore, code 95, lies between 'Z', code 90, and 'a', code 97.
       */
      public static final int tv_agree=6620;

      public static final int tv_audio_name=6621;

      public static final int tv_cancel=6622;

      public static final int tv_confirm=6623;

      public static final int tv_content=6624;

      public static final int tv_current_data_time=6625;

      public static final int tv_current_time=6626;

      public static final int tv_data_empty=6627;

      public static final int tv_day=6628;

      public static final int tv_dissmiss_datepicker=6629;

      public static final int tv_duration=6630;

      public static final int tv_folder_name=6631;

      public static final int tv_marker=6632;

      public static final int tv_media_tag=6633;

      public static final int tv_poi_address=6634;

      public static final int tv_poi_distance=6635;

      public static final int tv_poi_name=6636;

      public static final int tv_position=6637;

      public static final int tv_prompt=6638;

      public static final int tv_select_tag=6639;

      public static final int tv_sure=6640;

      public static final int tv_tab_title=6641;

      public static final int tv_title=6642;

      public static final int tv_total_duration=6643;

      /**
       * First name made only of lowercase letters after tv. It follows the last underscore name,
       * tv_total_duration at 6643.
       */
      public static final int tvaddnewsalePrice=6644;

      public static final int tvaddsalePrice=6645;

      public static final int tvbili=6646;

      public static final int tvcopyOrder=6647;

      public static final int tvcz=6648;

      public static final int tvdc=6649;

      public static final int tvdetial=6650;

      public static final int tvdetial2=6651;

      public static final int tvfk=6652;

      /**
       * Placed by its full spelling: 'i' comes after the 'f' of tvfk and before the 'j' of tvjz,
       * which gives 6653.
       */
      public static final int tviewType=6653;

      public static final int tvjz=6654;

      public static final int tvjzz=6655;

      public static final int tvkc=6656;

      public static final int tvlong=6657;

      public static final int tvlook=6658;

      public static final int tvmanager=6659;

      public static final int tvmanager2=6660;

      public static final int tvmanager3=6661;

      public static final int tvmanagermessage=6662;

      public static final int tvmanagermessage2=6663;

      public static final int tvmanagermessage3=6664;

      public static final int tvmap=6665;

      public static final int tvmyself=6666;

      public static final int tvone=6667;

      public static final int tvreturn=6668;

      public static final int tvrz=6669;

      public static final int tvsend=6670;

      public static final int tvsend2=6671;

      public static final int tvstatus=6672;

      public static final int tvstatus1=6673;

      public static final int tvstatus2=6674;

      public static final int tvstatus3=6675;

      public static final int tvtitle=6676;

      public static final int tvtitle2=6677;

      public static final int tvtype=6678;

      public static final int tvtype2=6679;

      public static final int tvtype3=6680;

      public static final int tvtype4=6681;

      public static final int tvtype5=6682;

      public static final int tvtype6=6683;

      public static final int tvunchoose=6684;

      public static final int tvup=6685;

      public static final int tvup2=6686;

      public static final int tvupdate=6687;

      public static final int tvvName=6688;

      public static final int tvweek=6689;

      public static final int tvwuliu=6690;

      public static final int tvxy=6691;

      public static final int tvxyDJPrice=6692;

      public static final int tvxyShengPrice=6693;

      public static final int tvyz=6694;

      public static final int tvzhixuan=6695;

      /**
       * First name past the tv block. After the shared 't', 'w' sorts above 'v', so twoType
       * follows tvzhixuan at 6695.
       */
      public static final int twoType=6696;

      public static final int unOverMoney=6697;

      public static final int unchecked=6698;

      public static final int uniform=6699;

      public static final int unlabeled=6700;

      public static final int up=6701;

      public static final int updatePrice=6702;

      public static final int updatePwd=6703;

      public static final int uploadBtn=6704;

      public static final int useLogo=6705;

      public static final int userInfo=6706;

      public static final int userName=6707;

      public static final int userPhone=6708;

      /**
       * vertical (6709) precedes vertical_only (6710) because a name that is a prefix of another
       * always sorts first.
       */
      public static final int vertical=6709;

      public static final int vertical_only=6710;

      public static final int video_decoder_gl_surface_view=6711;

      public static final int video_item_add_ll=6712;

      public static final int video_item_del_iv=6713;

      public static final int video_item_iv=6714;

      public static final int video_item_rl=6715;

      public static final int video_line=6716;

      public static final int view=6717;

      public static final int viewBorder=6718;

      /**
       * viewLine (6719) and viewline (6728) are separate constants nine places apart. The case of
       * a single letter decides which number a caller gets.
       */
      public static final int viewLine=6719;

      public static final int viewPager=6720;

      public static final int view_offset_helper=6721;

      public static final int view_transition=6722;

      public static final int view_tree_lifecycle_owner=6723;

      public static final int view_tree_on_back_pressed_dispatcher_owner=6724;

      public static final int view_tree_saved_state_registry_owner=6725;

      public static final int view_tree_view_model_store_owner=6726;

      public static final int viewfinder_view=6727;

      public static final int viewline=6728;

      public static final int visible=6729;

      public static final int visible_removing_fragment_view_tag=6730;

      public static final int wdqAmount=6731;

      public static final int webView=6732;

      public static final int west=6733;

      /**
       * wheel_view and wheelview are consecutive, 6734 and 6735, because underscore sorts before
       * 'v' and no other name falls between them.
       */
      public static final int wheel_view=6734;

      public static final int wheelview=6735;

      public static final int when_playing=6736;

      public static final int withText=6737;

      public static final int with_icon=6738;

      public static final int withinBounds=6739;

      /**
       * The four wrap names run from 6740 to 6743. The bare name comes first, and
       * wrap_content_constrained precedes wrap_reverse because 'c' comes before 'r'.
       */
      public static final int wrap=6740;

      public static final int wrap_content=6741;

      public static final int wrap_content_constrained=6742;

      public static final int wrap_reverse=6743;

      public static final int wx=6744;

      public static final int wxLinkUrl=6745;

      public static final int x_left=6746;

      public static final int x_right=6747;

      public static final int xuzu=6748;

      public static final int xyLayout=6749;

      public static final int xyoldYaprice=6750;

      public static final int year=6751;

      public static final int yearPicker=6752;

      public static final int yesReturnMoney=6753;

      public static final int yhPayPrice=6754;

      public static final int yhmdprice=6755;

      public static final int youhui=6756;

      public static final int yqLayout=6757;

      /**
       * yqPrice and yqprice are consecutive, 6758 and 6759. The names match up to the letter P,
       * where 'P' precedes 'p', and no other name sorts in between.
       */
      public static final int yqPrice=6758;

      public static final int yqprice=6759;

      public static final int yuanTaoName=6760;

      public static final int yyzzIcon=6761;

      public static final int yzservice=6762;

      public static final int zfbInfo=6763;

      public static final int zhan=6764;

      public static final int zhanLayout=6765;

      public static final int zhidaoPrice=6766;

      public static final int zhixuan=6767;

      public static final int zhixuanPrice=6768;

      public static final int zhixuanpricecon=6769;

      public static final int zhixuantitle=6770;

      public static final int zongheMessage=6771;

      public static final int zoom=6772;

      /**
       * Highest value of this group: 6549 + 224 = 6773, the 225th name.
       */
      public static final int zuqi=6773;
    }
}
