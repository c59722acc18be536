/*
 * Holds integer identifiers grouped into three static nested holders: attr, bool and color. Each
 * field is a compile-time constant, read as R2.holder.name without creating any object. Within
 * each holder the names run in character-code order, and each value is exactly one more than the
 * one above it. The three ranges shown are 74 to 310, 1656 to 1659 and 2344 to 2553, and none of
 * them overlap. Because every field is a constant variable, javac copies its number into each
 * class that references it, so a changed value reaches callers only after they are recompiled.
 */
package com.solvofen.ZeroRentService;

/**
 * R2 declares no instance state or methods of its own. Because its holders are static nested
 * classes, any code can reach R2.attr, R2.bool and R2.color directly, without an enclosing
 * instance.
 */
public final class R2 {
  /**
   * Constant variables like these, unlike ordinary static fields, may appear in annotation element
   * values and in switch case labels. Two equal values under one switch would fail to compile, and
   * the non-overlapping ranges in this file rule that out.
   */
  public static final class attr {
    /**
     * SharedValue is 74, the lowest number in this file. It precedes actionBarDivider because
     * uppercase letters have lower character codes than lowercase ones. The same code-order rule
     * fixes every later position, and so every later number.
     */
    public static final int SharedValue=74;

    /**
     * A name that extends another, as SharedValueId extends SharedValue, sorts straight after it
     * and takes the next number, 75.
     */
    public static final int SharedValueId=75;

    /**
     * Each value is one more than the field above it. So the action-prefixed run, from
     * actionBarDivider at 76 to actionViewClass at 111, covers thirty-six fields with no gaps.
     */
    public static final int actionBarDivider=76;

    public static final int actionBarItemBackground=77;

    public static final int actionBarPopupTheme=78;

    public static final int actionBarSize=79;

    public static final int actionBarSplitStyle=80;

    public static final int actionBarStyle=81;

    public static final int actionBarTabBarStyle=82;

    public static final int actionBarTabStyle=83;

    public static final int actionBarTabTextStyle=84;

    public static final int actionBarTheme=85;

    public static final int actionBarWidgetTheme=86;

    public static final int actionButtonStyle=87;

    public static final int actionDropDownStyle=88;

    public static final int actionLayout=89;

    public static final int actionMenuTextAppearance=90;

    public static final int actionMenuTextColor=91;

    public static final int actionModeBackground=92;

    public static final int actionModeCloseButtonStyle=93;

    public static final int actionModeCloseContentDescription=94;

    public static final int actionModeCloseDrawable=95;

    public static final int actionModeCopyDrawable=96;

    public static final int actionModeCutDrawable=97;

    public static final int actionModeFindDrawable=98;

    public static final int actionModePasteDrawable=99;

    public static final int actionModePopupWindowStyle=100;

    public static final int actionModeSelectAllDrawable=101;

    public static final int actionModeShareDrawable=102;

    public static final int actionModeSplitBackground=103;

    public static final int actionModeStyle=104;

    public static final int actionModeTheme=105;

    public static final int actionModeWebSearchDrawable=106;

    public static final int actionOverflowButtonStyle=107;

    public static final int actionOverflowMenuStyle=108;

    public static final int actionProviderClass=109;

    public static final int actionTextColorAlpha=110;

    public static final int actionViewClass=111;

    public static final int activeIndicatorLabelPadding=112;

    public static final int activityAction=113;

    public static final int activityChooserViewStyle=114;

    public static final int activityName=115;

    /**
     * ad_marker_color (116) and ad_marker_width (117) come before addElevationShadow (118). The
     * underscore has character code 95, which is below the letter d at 100.
     */
    public static final int ad_marker_color=116;

    public static final int ad_marker_width=117;

    public static final int addElevationShadow=118;

    public static final int adjustable=119;

    public static final int alertDialogButtonGroupStyle=120;

    public static final int alertDialogCenterButtons=121;

    public static final int alertDialogStyle=122;

    public static final int alertDialogTheme=123;

    public static final int alignContent=124;

    public static final int alignItems=125;

    public static final int allowDividerAbove=126;

    public static final int allowDividerAfterLastItem=127;

    public static final int allowDividerBelow=128;

    public static final int allowStacking=129;

    /**
     * A name here could match one in another holder without a clash, since each nested class is
     * its own scope. R2.attr.alpha gives 130 regardless of names elsewhere.
     */
    public static final int alpha=130;

    public static final int alphabeticModifiers=131;

    public static final int altSrc=132;

    public static final int alwaysExpand=133;

    public static final int animateCircleAngleTo=134;

    public static final int animateMenuItems=135;

    public static final int animateNavigationIcon=136;

    public static final int animateRelativeTo=137;

    public static final int animationMode=138;

    /**
     * animation_enabled (139) follows animationMode (138). Capital M, code 77, sorts below the
     * underscore, code 95.
     */
    public static final int animation_enabled=139;

    public static final int appBarLayoutStyle=140;

    public static final int applyMotionScene=141;

    public static final int arcMode=142;

    public static final int arrowHeadLength=143;

    public static final int arrowShaftLength=144;

    public static final int artwork_display_mode=145;

    public static final int assetName=146;

    public static final int attributeName=147;

    /**
     * autoAdjustToWithinGrandparentBounds takes 148, ahead of autoCompleteMode at 149, because A
     * sorts before C. A name with an underscore after auto, such as auto_show, comes after every
     * capitalised continuation.
     */
    public static final int autoAdjustToWithinGrandparentBounds=148;

    public static final int autoCompleteMode=149;

    public static final int autoCompleteTextViewStyle=150;

    public static final int autoShowKeyboard=151;

    public static final int autoSizeMaxTextSize=152;

    public static final int autoSizeMinTextSize=153;

    public static final int autoSizePresetSizes=154;

    public static final int autoSizeStepGranularity=155;

    public static final int autoSizeTextType=156;

    public static final int autoTransition=157;

    /**
     * auto_show lands at 158, right after autoTransition at 157, because T has code 84 and the
     * underscore 95.
     */
    public static final int auto_show=158;

    /**
     * backHandlingEnabled (159) sorts before background (160) since capital H, code 72, is below
     * lowercase g, code 103.
     */
    public static final int backHandlingEnabled=159;

    public static final int background=160;

    public static final int backgroundColor=161;

    public static final int backgroundInsetBottom=162;

    public static final int backgroundInsetEnd=163;

    public static final int backgroundInsetStart=164;

    public static final int backgroundInsetTop=165;

    public static final int backgroundOverlayColorAlpha=166;

    public static final int backgroundSplit=167;

    public static final int backgroundStacked=168;

    public static final int backgroundTint=169;

    public static final int backgroundTintMode=170;

    /**
     * The badge-prefixed fields take 171 through 187, seventeen values. badgeWidePadding (181)
     * precedes badgeWidth (182) because e sorts below t. The badgeWithText names follow at 183
     * onward because d sorts below t after the shared badgeWi.
     */
    public static final int badgeGravity=171;

    public static final int badgeHeight=172;

    public static final int badgeRadius=173;

    public static final int badgeShapeAppearance=174;

    public static final int badgeShapeAppearanceOverlay=175;

    public static final int badgeStyle=176;

    public static final int badgeText=177;

    public static final int badgeTextAppearance=178;

    public static final int badgeTextColor=179;

    public static final int badgeVerticalPadding=180;

    public static final int badgeWidePadding=181;

    public static final int badgeWidth=182;

    public static final int badgeWithTextHeight=183;

    public static final int badgeWithTextRadius=184;

    public static final int badgeWithTextShapeAppearance=185;

    public static final int badgeWithTextShapeAppearanceOverlay=186;

    public static final int badgeWithTextWidth=187;

    /**
     * The banner_ run spans 188 to 205, eighteen consecutive fields. A field's value is 188 plus
     * its position in the run. For example, banner_indicator_margin is fourth, so 188 + 3 = 191.
     */
    public static final int banner_auto_loop=188;

    public static final int banner_indicator_gravity=189;

    public static final int banner_indicator_height=190;

    public static final int banner_indicator_margin=191;

    public static final int banner_indicator_marginBottom=192;

    public static final int banner_indicator_marginLeft=193;

    public static final int banner_indicator_marginRight=194;

    public static final int banner_indicator_marginTop=195;

    public static final int banner_indicator_normal_color=196;

    public static final int banner_indicator_normal_width=197;

    public static final int banner_indicator_radius=198;

    public static final int banner_indicator_selected_color=199;

    public static final int banner_indicator_selected_width=200;

    public static final int banner_indicator_space=201;

    public static final int banner_infinite_loop=202;

    public static final int banner_loop_time=203;

    public static final int banner_orientation=204;

    public static final int banner_radius=205;

    /**
     * After the shared bar prefix, barLength (206), bar_gravity (207) and barrierAllowsGoneWidgets
     * (209) show the three classes of next character in ascending order: capital letter, then
     * underscore, then lowercase letter.
     */
    public static final int barLength=206;

    public static final int bar_gravity=207;

    public static final int bar_height=208;

    public static final int barrierAllowsGoneWidgets=209;

    public static final int barrierDirection=210;

    public static final int barrierMargin=211;

    public static final int beginLine=212;

    /**
     * The behavior_ fields occupy 213 to 224, twelve values. The next name, blendSrc, continues at
     * 225 with no gap.
     */
    public static final int behavior_autoHide=213;

    public static final int behavior_autoShrink=214;

    public static final int behavior_draggable=215;

    public static final int behavior_expandedOffset=216;

    public static final int behavior_fitToContents=217;

    public static final int behavior_halfExpandedRatio=218;

    public static final int behavior_hideable=219;

    public static final int behavior_overlapTop=220;

    public static final int behavior_peekHeight=221;

    public static final int behavior_saveFlags=222;

    public static final int behavior_significantVelocityThreshold=223;

    public static final int behavior_skipCollapsed=224;

    public static final int blendSrc=225;

    public static final int borderRound=226;

    public static final int borderRoundPercent=227;

    public static final int borderWidth=228;

    public static final int borderlessButtonStyle=229;

    public static final int bottomAppBarStyle=230;

    public static final int bottomInsetScrimEnabled=231;

    public static final int bottomNavigationStyle=232;

    public static final int bottomSheetDialogTheme=233;

    public static final int bottomSheetDragHandleStyle=234;

    public static final int bottomSheetStyle=235;

    /**
     * The box-prefixed fields run from boxBackgroundColor at 236 to boxStrokeWidthFocused at 246,
     * eleven values. boxStrokeWidth (245) precedes its longer form (246) because a name that is a
     * prefix of another sorts first.
     */
    public static final int boxBackgroundColor=236;

    public static final int boxBackgroundMode=237;

    public static final int boxCollapsedPaddingTop=238;

    public static final int boxCornerRadiusBottomEnd=239;

    public static final int boxCornerRadiusBottomStart=240;

    public static final int boxCornerRadiusTopEnd=241;

    public static final int boxCornerRadiusTopStart=242;

    public static final int boxStrokeColor=243;

    public static final int boxStrokeErrorColor=244;

    public static final int boxStrokeWidth=245;

    public static final int boxStrokeWidthFocused=246;

    public static final int brightness=247;

    public static final int buffered_color=248;

    public static final int buttonBarButtonStyle=249;

    public static final int buttonBarNegativeButtonStyle=250;

    public static final int buttonBarNeutralButtonStyle=251;

    public static final int buttonBarPositiveButtonStyle=252;

    public static final int buttonBarStyle=253;

    public static final int buttonCompat=254;

    public static final int buttonGravity=255;

    public static final int buttonIcon=256;

    public static final int buttonIconDimen=257;

    public static final int buttonIconTint=258;

    public static final int buttonIconTintMode=259;

    public static final int buttonPanelSideLayout=260;

    public static final int buttonStyle=261;

    public static final int buttonStyleSmall=262;

    public static final int buttonTint=263;

    public static final int buttonTintMode=264;

    /**
     * The card-prefixed fields take eight values, 265 through 272. cardMaxElevation (269) falls
     * between cardForegroundColor (268) and cardPreventCornerOverlap (270) by letter order.
     */
    public static final int cardBackgroundColor=265;

    public static final int cardCornerRadius=266;

    public static final int cardElevation=267;

    public static final int cardForegroundColor=268;

    public static final int cardMaxElevation=269;

    public static final int cardPreventCornerOverlap=270;

    public static final int cardUseCompatPadding=271;

    public static final int cardViewStyle=272;

    /**
     * The carousel_ fields span 273 to 282, ten values. carousel_touchUpMode (280) comes before
     * carousel_touchUp_dampeningFactor (281) because M, code 77, is below the underscore, code 95.
     */
    public static final int carousel_backwardTransition=273;

    public static final int carousel_emptyViewsBehavior=274;

    public static final int carousel_firstView=275;

    public static final int carousel_forwardTransition=276;

    public static final int carousel_infinite=277;

    public static final int carousel_nextState=278;

    public static final int carousel_previousState=279;

    public static final int carousel_touchUpMode=280;

    public static final int carousel_touchUp_dampeningFactor=281;

    public static final int carousel_touchUp_velocityThreshold=282;

    public static final int centerIfNoTextEnabled=283;

    public static final int chainUseRtl=284;

    /**
     * checkBoxPreferenceStyle (285) and checkboxStyle (289) differ only in the case of one letter.
     * Java names are case-sensitive, so they are separate fields with separate values. The
     * checkMark trio sits between them at 286 to 288.
     */
    public static final int checkBoxPreferenceStyle=285;

    public static final int checkMarkCompat=286;

    public static final int checkMarkTint=287;

    public static final int checkMarkTintMode=288;

    public static final int checkboxStyle=289;

    public static final int checkedButton=290;

    public static final int checkedChip=291;

    public static final int checkedIcon=292;

    public static final int checkedIconEnabled=293;

    public static final int checkedIconGravity=294;

    public static final int checkedIconMargin=295;

    public static final int checkedIconSize=296;

    public static final int checkedIconTint=297;

    public static final int checkedIconVisible=298;

    public static final int checkedState=299;

    public static final int checkedTextViewStyle=300;

    public static final int chipBackgroundColor=301;

    public static final int chipCornerRadius=302;

    public static final int chipEndPadding=303;

    public static final int chipGroupStyle=304;

    public static final int chipIcon=305;

    public static final int chipIconEnabled=306;

    public static final int chipIconSize=307;

    public static final int chipIconTint=308;

    public static final int chipIconVisible=309;

    /**
     * chipMinHeight at 310 is the last attr field, so the holder has 310 − 74 + 1 = 237 constants.
     */
    public static final int chipMinHeight=310;
  }
  /**
   * The bool holder has just four constants, 1656 to 1659. No value from 311 through 1655 appears
   * anywhere in this file.
   */
  public static final class bool {
    /**
     * abc_action_bar_embed_tabs (1656) comes before abc_config_actionMenuItemAllCaps (1657)
     * because a sorts below c after the shared abc_ prefix.
     */
    public static final int abc_action_bar_embed_tabs=1656;

    public static final int abc_config_actionMenuItemAllCaps=1657;

    public static final int config_materialPreferenceIconSpaceReserved=1658;

    /**
     * mtrl_btn_textappearance_all_caps is the last bool value at 1659. The next number used in
     * this file is 2344, in the color holder.
     */
    public static final int mtrl_btn_textappearance_all_caps=1659;
  }
  /**
   * The color holder spans 2344 to 2553, which is 2553 − 2344 + 1 = 210 constants. Adding attr's
   * 237 and bool's 4 gives 451 constants in this file, and no two share a value.
   */
  public static final class color {
    /**
     * The material_personalized_ names fill 2344 through 2384, forty-one values. They run from
     * material_personalized_color_on_primary to material_personalized_primary_text_disable_only.
     */
    public static final int material_personalized_color_on_primary=2344;

    public static final int material_personalized_color_on_primary_container=2345;

    public static final int material_personalized_color_on_secondary=2346;

    public static final int material_personalized_color_on_secondary_container=2347;

    public static final int material_personalized_color_on_surface=2348;

    public static final int material_personalized_color_on_surface_inverse=2349;

    public static final int material_personalized_color_on_surface_variant=2350;

    public static final int material_personalized_color_on_tertiary=2351;

    public static final int material_personalized_color_on_tertiary_container=2352;

    public static final int material_personalized_color_outline=2353;

    public static final int material_personalized_color_outline_variant=2354;

    public static final int material_personalized_color_primary=2355;

    public static final int material_personalized_color_primary_container=2356;

    public static final int material_personalized_color_primary_inverse=2357;

    public static final int material_personalized_color_primary_text=2358;

    public static final int material_personalized_color_primary_text_inverse=2359;

    public static final int material_personalized_color_secondary=2360;

    public static final int material_personalized_color_secondary_container=2361;

    public static final int material_personalized_color_secondary_text=2362;

    public static final int material_personalized_color_secondary_text_inverse=2363;

    public static final int material_personalized_color_surface=2364;

    public static final int material_personalized_color_surface_bright=2365;

    public static final int material_personalized_color_surface_container=2366;

    public static final int material_personalized_color_surface_container_high=2367;

    public static final int material_personalized_color_surface_container_highest=2368;

    public static final int material_personalized_color_surface_container_low=2369;

    public static final int material_personalized_color_surface_container_lowest=2370;

    public static final int material_personalized_color_surface_dim=2371;

    public static final int material_personalized_color_surface_inverse=2372;

    public static final int material_personalized_color_surface_variant=2373;

    public static final int material_personalized_color_tertiary=2374;

    public static final int material_personalized_color_tertiary_container=2375;

    public static final int material_personalized_color_text_hint_foreground_inverse=2376;

    public static final int material_personalized_color_text_primary_inverse=2377;

    public static final int material_personalized_color_text_primary_inverse_disable_only=2378;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse=2379;

    /**
     * This name takes 2380, directly after the shorter text_secondary_and_tertiary_inverse name at
     * 2379, because a name that is a prefix of another always sorts first here.
     */
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled=2380;

    public static final int material_personalized_hint_foreground=2381;

    public static final int material_personalized_hint_foreground_inverse=2382;

    public static final int material_personalized_primary_inverse_text_disable_only=2383;

    public static final int material_personalized_primary_text_disable_only=2384;

    /**
     * The material_slider_ fields take six values, 2385 to 2390. The material_timepicker_ fields
     * continue at 2391 through 2395.
     */
    public static final int material_slider_active_tick_marks_color=2385;

    public static final int material_slider_active_track_color=2386;

    public static final int material_slider_halo_color=2387;

    public static final int material_slider_inactive_tick_marks_color=2388;

    public static final int material_slider_inactive_track_color=2389;

    public static final int material_slider_thumb_color=2390;

    public static final int material_timepicker_button_background=2391;

    public static final int material_timepicker_button_stroke=2392;

    public static final int material_timepicker_clock_text_color=2393;

    public static final int material_timepicker_clockface=2394;

    public static final int material_timepicker_modebutton_tint=2395;

    /**
     * The mtrl_ run covers 2396 to 2450, fifty-five values, from mtrl_btn_bg_color_selector to
     * mtrl_textinput_hovered_box_stroke_color.
     */
    public static final int mtrl_btn_bg_color_selector=2396;

    public static final int mtrl_btn_ripple_color=2397;

    public static final int mtrl_btn_stroke_color_selector=2398;

    public static final int mtrl_btn_text_btn_bg_color_selector=2399;

    public static final int mtrl_btn_text_btn_ripple_color=2400;

    public static final int mtrl_btn_text_color_disabled=2401;

    public static final int mtrl_btn_text_color_selector=2402;

    public static final int mtrl_btn_transparent_bg_color=2403;

    public static final int mtrl_calendar_item_stroke_color=2404;

    public static final int mtrl_calendar_selected_range=2405;

    public static final int mtrl_card_view_foreground=2406;

    public static final int mtrl_card_view_ripple=2407;

    public static final int mtrl_chip_background_color=2408;

    public static final int mtrl_chip_close_icon_tint=2409;

    public static final int mtrl_chip_surface_color=2410;

    public static final int mtrl_chip_text_color=2411;

    public static final int mtrl_choice_chip_background_color=2412;

    public static final int mtrl_choice_chip_ripple_color=2413;

    public static final int mtrl_choice_chip_text_color=2414;

    public static final int mtrl_error=2415;

    public static final int mtrl_fab_bg_color_selector=2416;

    public static final int mtrl_fab_icon_text_color_selector=2417;

    public static final int mtrl_fab_ripple_color=2418;

    public static final int mtrl_filled_background_color=2419;

    public static final int mtrl_filled_icon_tint=2420;

    public static final int mtrl_filled_stroke_color=2421;

    public static final int mtrl_indicator_text_color=2422;

    public static final int mtrl_navigation_bar_colored_item_tint=2423;

    public static final int mtrl_navigation_bar_colored_ripple_color=2424;

    public static final int mtrl_navigation_bar_item_tint=2425;

    public static final int mtrl_navigation_bar_ripple_color=2426;

    public static final int mtrl_navigation_item_background_color=2427;

    public static final int mtrl_navigation_item_icon_tint=2428;

    public static final int mtrl_navigation_item_text_color=2429;

    public static final int mtrl_on_primary_text_btn_text_color_selector=2430;

    public static final int mtrl_on_surface_ripple_color=2431;

    public static final int mtrl_outlined_icon_tint=2432;

    public static final int mtrl_outlined_stroke_color=2433;

    public static final int mtrl_popupmenu_overlay_color=2434;

    public static final int mtrl_scrim_color=2435;

    public static final int mtrl_switch_thumb_icon_tint=2436;

    public static final int mtrl_switch_thumb_tint=2437;

    public static final int mtrl_switch_track_decoration_tint=2438;

    public static final int mtrl_switch_track_tint=2439;

    public static final int mtrl_tabs_colored_ripple_color=2440;

    public static final int mtrl_tabs_icon_color_selector=2441;

    public static final int mtrl_tabs_icon_color_selector_colored=2442;

    public static final int mtrl_tabs_legacy_text_color_selector=2443;

    public static final int mtrl_tabs_ripple_color=2444;

    public static final int mtrl_text_btn_text_color_selector=2445;

    public static final int mtrl_textinput_default_box_stroke_color=2446;

    public static final int mtrl_textinput_disabled_color=2447;

    public static final int mtrl_textinput_filled_box_default_background_color=2448;

    public static final int mtrl_textinput_focused_box_stroke_color=2449;

    public static final int mtrl_textinput_hovered_box_stroke_color=2450;

    /**
     * The three notification_ fields take 2451 to 2453, between the mtrl_ run and orange.
     */
    public static final int notification_action_color_filter=2451;

    public static final int notification_icon_bg_color=2452;

    public static final int notification_material_background_media_default_color=2453;

    /**
     * orange, orangee and oringe are three distinct fields with values 2454, 2455 and 2456. A
     * reference to one never yields another's number, so a caller gets exactly the spelling it
     * names.
     */
    public static final int orange=2454;

    public static final int orangee=2455;

    public static final int oringe=2456;

    /**
     * The pickerview_ fields take nine values, 2457 to 2465. The two bgColor names (2457, 2458)
     * precede pickerview_bg_topbar (2459) because capital C, code 67, sorts below the underscore,
     * code 95.
     */
    public static final int pickerview_bgColor_default=2457;

    public static final int pickerview_bgColor_overlay=2458;

    public static final int pickerview_bg_topbar=2459;

    public static final int pickerview_timebtn_nor=2460;

    public static final int pickerview_timebtn_pre=2461;

    public static final int pickerview_topbar_title=2462;

    public static final int pickerview_wheelview_textcolor_center=2463;

    public static final int pickerview_wheelview_textcolor_divider=2464;

    public static final int pickerview_wheelview_textcolor_out=2465;

    public static final int possible_result_points=2466;

    public static final int preference_fallback_accent_color=2467;

    public static final int primary_dark_material_dark=2468;

    public static final int primary_dark_material_light=2469;

    public static final int primary_material_dark=2470;

    public static final int primary_material_light=2471;

    public static final int primary_text_default_material_dark=2472;

    public static final int primary_text_default_material_light=2473;

    public static final int primary_text_disabled_material_dark=2474;

    public static final int primary_text_disabled_material_light=2475;

    /**
     * The ps_color_ run spans 2476 to 2518, forty-three values. After the prefix, names continuing
     * with a digit come first, then those with an uppercase letter, then those with a lowercase
     * letter.
     */
    public static final int ps_color_0077F6=2476;

    public static final int ps_color_20=2477;

    public static final int ps_color_20c064=2478;

    public static final int ps_color_33=2479;

    public static final int ps_color_394a3e=2480;

    public static final int ps_color_4d=2481;

    public static final int ps_color_4e4d4e=2482;

    public static final int ps_color_529BeA=2483;

    public static final int ps_color_53575e=2484;

    public static final int ps_color_66=2485;

    public static final int ps_color_70=2486;

    public static final int ps_color_80=2487;

    public static final int ps_color_8D57FC=2488;

    public static final int ps_color_99_black=2489;

    public static final int ps_color_9b=2490;

    /**
     * ps_color_E4E4E4 (2491) precedes ps_color_a83 (2492) because capital E, code 69, sorts below
     * lowercase a, code 97.
     */
    public static final int ps_color_E4E4E4=2491;

    public static final int ps_color_a83=2492;

    public static final int ps_color_aab2bd=2493;

    public static final int ps_color_ba3=2494;

    public static final int ps_color_bd=2495;

    public static final int ps_color_bfe85d=2496;

    public static final int ps_color_black=2497;

    public static final int ps_color_blue=2498;

    /**
     * ps_color_e (2499) comes directly before ps_color_e0ff6100 (2500) by the prefix rule.
     * ps_color_eb (2501) follows because the digit 0 sorts below the letter b.
     */
    public static final int ps_color_e=2499;

    public static final int ps_color_e0ff6100=2500;

    public static final int ps_color_eb=2501;

    public static final int ps_color_ec=2502;

    public static final int ps_color_f0=2503;

    public static final int ps_color_f2=2504;

    public static final int ps_color_fa=2505;

    public static final int ps_color_fa632d=2506;

    public static final int ps_color_ff572e=2507;

    public static final int ps_color_ffd042=2508;

    public static final int ps_color_ffe85d=2509;

    public static final int ps_color_grey=2510;

    public static final int ps_color_grey_3e=2511;

    public static final int ps_color_half_grey=2512;

    public static final int ps_color_half_white=2513;

    public static final int ps_color_light_grey=2514;

    /**
     * ps_color_transparent (2515), ps_color_transparent_e0db (2516) and ps_color_transparent_white
     * (2517) are consecutive. The shortest name is first, and the extensions are then ordered by
     * the character after the underscore.
     */
    public static final int ps_color_transparent=2515;

    public static final int ps_color_transparent_e0db=2516;

    public static final int ps_color_transparent_white=2517;

    public static final int ps_color_white=2518;

    public static final int purple_200=2519;

    public static final int purple_500=2520;

    public static final int purple_700=2521;

    /**
     * react (2522) sorts before red (2523) since a is below d after the shared re.
     */
    public static final int react=2522;

    public static final int red=2523;

    public static final int result_minor_text=2524;

    public static final int result_points=2525;

    public static final int result_text=2526;

    public static final int result_view=2527;

    public static final int ripple_material_dark=2528;

    public static final int ripple_material_light=2529;

    /**
     * scanLineColor takes 2530, ahead of secondary_text_default_material_dark at 2531, because c
     * sorts below e after the shared s.
     */
    public static final int scanLineColor=2530;

    public static final int secondary_text_default_material_dark=2531;

    public static final int secondary_text_default_material_light=2532;

    public static final int secondary_text_disabled_material_dark=2533;

    public static final int secondary_text_disabled_material_light=2534;

    public static final int status_text=2535;

    public static final int switch_thumb_disabled_material_dark=2536;

    public static final int switch_thumb_disabled_material_light=2537;

    public static final int switch_thumb_material_dark=2538;

    public static final int switch_thumb_material_light=2539;

    public static final int switch_thumb_normal_material_dark=2540;

    public static final int switch_thumb_normal_material_light=2541;

    /**
     * table_header (2542) and table_row (2543) precede teal_200 (2544) because a sorts below e
     * after the leading t.
     */
    public static final int table_header=2542;

    public static final int table_row=2543;

    public static final int teal_200=2544;

    public static final int teal_700=2545;

    public static final int text_primary=2546;

    public static final int text_secondary=2547;

    public static final int tooltip_background_dark=2548;

    public static final int tooltip_background_light=2549;

    public static final int transtr=2550;

    public static final int viewfinder_mask=2551;

    /**
     * white at 2552 is one below yellow. Together they close the color holder's consecutive run
     * with no gap.
     */
    public static final int white=2552;

    /**
     * yellow is 2553, the highest value in this file. It is 2553 − 2344 = 209 steps above the
     * first color field, matching the 210-field count.
     */
    public static final int yellow=2553;
  }
}
