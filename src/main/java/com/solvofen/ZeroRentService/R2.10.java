package com.solvofen.ZeroRentService;

/**
 * Groups integer constants into nested classes that serve only as namespaces, so a reference reads
 * as R2.anim.x, R2.array.x or R2.attr.x. R2 declares no fields or methods of its own, and final
 * blocks subclassing. Every field is a static final int set from a literal, which makes it a
 * constant variable in Java. It can therefore appear in switch case labels and annotation element
 * values, and javac copies its number into each class that reads it, so a changed value reaches
 * callers only after they are recompiled.
 */
public final class R2 {
    /**
     * Holds 72 constants numbered consecutively from 1 (abc_fade_in) to 72 (slide_out_bottom),
     * listed in character-code order of their names. No value is 0 or negative, so 0 never matches
     * any of them.
     */
    public static final class anim {
        /**
         * The numbering starts at 1 here and each following line adds exactly 1. Line position,
         * name order and value therefore agree throughout this class.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The btn_checkbox_ and btn_radio_ names (13 through 24) differ only in their middle
         * words. Each is a separate int, so picking the wrong one still compiles and silently
         * yields a different number.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * The design_, m3_ and mtrl_ bottom-sheet entries (25 and 26, 36 and 37, 44 and 45) look
         * alike by suffix but are six independent values. Nothing in the code links one prefix to
         * another.
         */
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        /**
         * The in/out pairing of 29 and 30 exists only in the names. The code treats each as an
         * unrelated constant.
         */
        public static final int finish_activity_back_in = 29;
        public static final int finish_activity_back_out = 30;
        public static final int fragment_fast_out_extra_slow_in = 31;
        public static final int linear_indeterminate_line1_head_interpolator = 32;
        public static final int linear_indeterminate_line1_tail_interpolator = 33;
        public static final int linear_indeterminate_line2_head_interpolator = 34;
        public static final int linear_indeterminate_line2_tail_interpolator = 35;
        /**
         * m3_ sorts before mtrl_ because the digit 3 has a lower character code than the letter t.
         * This is why 36 to 43 come ahead of 44 to 46.
         */
        public static final int m3_bottom_sheet_slide_in = 36;
        public static final int m3_bottom_sheet_slide_out = 37;
        public static final int m3_motion_fade_enter = 38;
        public static final int m3_motion_fade_exit = 39;
        public static final int m3_side_sheet_enter_from_left = 40;
        public static final int m3_side_sheet_enter_from_right = 41;
        public static final int m3_side_sheet_exit_to_left = 42;
        public static final int m3_side_sheet_exit_to_right = 43;
        public static final int mtrl_bottom_sheet_slide_in = 44;
        public static final int mtrl_bottom_sheet_slide_out = 45;
        public static final int mtrl_card_lowers_interpolator = 46;
        /**
         * photo_, pickerview_, ps_ and push_ run 47 to 70 in name order. ps_anim_up_in (68) is
         * followed by push_bottom_in (69) because "ps" sorts before "pu".
         */
        public static final int photo_dialog_in_anim = 47;
        public static final int photo_dialog_out_anim = 48;
        public static final int pickerview_dialog_scale_in = 49;
        public static final int pickerview_dialog_scale_out = 50;
        public static final int pickerview_slide_in_bottom = 51;
        public static final int pickerview_slide_out_bottom = 52;
        /**
         * The ps_anim_ group spans 53 to 68. Inserting a name alphabetically inside it while
         * keeping values consecutive means renumbering every later constant, including array's 73.
         * Classes compiled against the old numbers keep them until rebuilt.
         */
        public static final int ps_anim_album_dismiss = 53;
        public static final int ps_anim_album_show = 54;
        public static final int ps_anim_alpha_enter = 55;
        public static final int ps_anim_alpha_exit = 56;
        public static final int ps_anim_anticipate_interpolator = 57;
        public static final int ps_anim_down_out = 58;
        public static final int ps_anim_enter = 59;
        public static final int ps_anim_exit = 60;
        public static final int ps_anim_fade_in = 61;
        public static final int ps_anim_fade_out = 62;
        public static final int ps_anim_fall_enter = 63;
        public static final int ps_anim_layout_fall_enter = 64;
        public static final int ps_anim_modal_in = 65;
        public static final int ps_anim_modal_out = 66;
        public static final int ps_anim_overshoot_interpolator = 67;
        public static final int ps_anim_up_in = 68;
        public static final int push_bottom_in = 69;
        public static final int push_bottom_out = 70;
        /**
         * slide_in_bottom (71) and slide_out_bottom (72) share suffixes with abc_slide_in_bottom
         * (7) and pickerview_slide_in_bottom (51). Each remains its own value, and a switch over
         * several of them needs one case per constant.
         */
        public static final int slide_in_bottom = 71;
        public static final int slide_out_bottom = 72;
    }

    /**
     * The identifier array here is an ordinary nested class name, not Java's array type. It
     * compiles because array is not a reserved word.
     */
    public static final class array {
        /**
         * The only member. Its value, 73, continues straight on from anim's last value, 72, so no
         * number repeats between these two classes.
         */
        public static final int exo_controls_playback_speeds = 73;
    }

    /**
     * Holds 382 constants from 1274 (srlEnableClipFooterWhenFixedBehind) to 1655 (zoomEnabled),
     * each one more than the line before: 1655 minus 1274 plus 1 gives 382. Names are ordered by
     * character code, so uppercase letters sort before underscore and underscore sorts before
     * lowercase letters. A new entry must follow that rule to keep order and value in step.
     */
    public static final class attr {
        /**
         * The srl-prefixed names run from 1274 to 1325, fifty-two constants in all. The shared
         * prefix is purely textual and groups nothing in the code.
         */
        public static final int srlEnableClipFooterWhenFixedBehind = 1274;
        public static final int srlEnableClipHeaderWhenFixedBehind = 1275;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1276;
        public static final int srlEnableFooterFollowWhenNoMoreData = 1277;
        public static final int srlEnableFooterTranslationContent = 1278;
        public static final int srlEnableHeaderTranslationContent = 1279;
        public static final int srlEnableHorizontalDrag = 1280;
        public static final int srlEnableLastTime = 1281;
        public static final int srlEnableLoadMore = 1282;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1283;
        public static final int srlEnableNestedScrolling = 1284;
        public static final int srlEnableOverScrollBounce = 1285;
        public static final int srlEnableOverScrollDrag = 1286;
        public static final int srlEnablePreviewInEditMode = 1287;
        public static final int srlEnablePullToCloseTwoLevel = 1288;
        public static final int srlEnablePureScrollMode = 1289;
        public static final int srlEnableRefresh = 1290;
        public static final int srlEnableScrollContentWhenLoaded = 1291;
        public static final int srlEnableScrollContentWhenRefreshed = 1292;
        public static final int srlEnableTwoLevel = 1293;
        /**
         * srlFinishDuration (1294) directly follows the last srlEnable name (1293), because the
         * letter F sorts after E.
         */
        public static final int srlFinishDuration = 1294;
        public static final int srlFixedFooterViewId = 1295;
        public static final int srlFixedHeaderViewId = 1296;
        public static final int srlFloorDuration = 1297;
        public static final int srlFloorRage = 1298;
        public static final int srlFooterHeight = 1299;
        public static final int srlFooterInsetStart = 1300;
        public static final int srlFooterMaxDragRate = 1301;
        public static final int srlFooterTranslationViewId = 1302;
        public static final int srlFooterTriggerRate = 1303;
        public static final int srlHeaderHeight = 1304;
        public static final int srlHeaderInsetStart = 1305;
        public static final int srlHeaderMaxDragRate = 1306;
        public static final int srlHeaderTranslationViewId = 1307;
        public static final int srlHeaderTriggerRate = 1308;
        public static final int srlMaxRage = 1309;
        public static final int srlNormalColor = 1310;
        public static final int srlPrimaryColor = 1311;
        public static final int srlReboundDuration = 1312;
        public static final int srlRefreshRage = 1313;
        public static final int srlTextFailed = 1314;
        public static final int srlTextFinish = 1315;
        public static final int srlTextLoading = 1316;
        public static final int srlTextNothing = 1317;
        public static final int srlTextPulling = 1318;
        public static final int srlTextRefreshing = 1319;
        public static final int srlTextRelease = 1320;
        public static final int srlTextSecondary = 1321;
        public static final int srlTextSizeTime = 1322;
        public static final int srlTextSizeTitle = 1323;
        public static final int srlTextTimeMarginTop = 1324;
        public static final int srlTextUpdate = 1325;
        /**
         * The numbering runs straight from the srl group (1325) into stackFromEnd (1326). One
         * sequence is shared by all prefixes in this class.
         */
        public static final int stackFromEnd = 1326;
        public static final int staggered = 1327;
        public static final int startIconCheckable = 1328;
        public static final int startIconContentDescription = 1329;
        public static final int startIconDrawable = 1330;
        public static final int startIconMinSize = 1331;
        public static final int startIconScaleType = 1332;
        public static final int startIconTint = 1333;
        public static final int startIconTintMode = 1334;
        /**
         * The state_ names occupy 1335 through 1343. statusBarBackground follows at 1344 because
         * "statu" sorts after "state".
         */
        public static final int state_above_anchor = 1335;
        public static final int state_collapsed = 1336;
        public static final int state_collapsible = 1337;
        public static final int state_dragged = 1338;
        public static final int state_error = 1339;
        public static final int state_indeterminate = 1340;
        public static final int state_liftable = 1341;
        public static final int state_lifted = 1342;
        public static final int state_with_icon = 1343;
        public static final int statusBarBackground = 1344;
        public static final int statusBarForeground = 1345;
        public static final int statusBarScrim = 1346;
        public static final int strokeColor = 1347;
        /**
         * strokeWidth (1348) and stroke_Width (1349) differ only by an underscore. Java treats
         * them as distinct identifiers with distinct values. The uppercase W sorts before the
         * underscore, which is why strokeWidth comes first.
         */
        public static final int strokeWidth = 1348;
        public static final int stroke_Width = 1349;
        /**
         * subMenuArrow (1350) precedes subheaderColor (1351) because uppercase M has a lower
         * character code than lowercase h. This is the same rule as for the stroke names just
         * above.
         */
        public static final int subMenuArrow = 1350;
        public static final int subheaderColor = 1351;
        public static final int subheaderInsetEnd = 1352;
        public static final int subheaderInsetStart = 1353;
        public static final int subheaderTextAppearance = 1354;
        public static final int submitBackground = 1355;
        public static final int subtitle = 1356;
        public static final int subtitleCentered = 1357;
        public static final int subtitleTextAppearance = 1358;
        public static final int subtitleTextColor = 1359;
        public static final int subtitleTextStyle = 1360;
        public static final int suffixText = 1361;
        public static final int suffixTextAppearance = 1362;
        public static final int suffixTextColor = 1363;
        public static final int suggestionRowLayout = 1364;
        public static final int summary = 1365;
        public static final int summaryOff = 1366;
        public static final int summaryOn = 1367;
        public static final int surface_type = 1368;
        public static final int switchMinWidth = 1369;
        public static final int switchPadding = 1370;
        public static final int switchPreferenceCompatStyle = 1371;
        public static final int switchPreferenceStyle = 1372;
        public static final int switchStyle = 1373;
        public static final int switchTextAppearance = 1374;
        public static final int switchTextOff = 1375;
        public static final int switchTextOn = 1376;
        /**
         * The tab names fill 1377 through 1405. tag_gravity (1406) follows them because "tag"
         * sorts after "tab".
         */
        public static final int tabBackground = 1377;
        public static final int tabContentStart = 1378;
        public static final int tabGravity = 1379;
        public static final int tabIconTint = 1380;
        public static final int tabIconTintMode = 1381;
        public static final int tabIndicator = 1382;
        public static final int tabIndicatorAnimationDuration = 1383;
        public static final int tabIndicatorAnimationMode = 1384;
        public static final int tabIndicatorColor = 1385;
        public static final int tabIndicatorFullWidth = 1386;
        public static final int tabIndicatorGravity = 1387;
        public static final int tabIndicatorHeight = 1388;
        public static final int tabInlineLabel = 1389;
        public static final int tabMaxWidth = 1390;
        public static final int tabMinWidth = 1391;
        public static final int tabMode = 1392;
        public static final int tabPadding = 1393;
        public static final int tabPaddingBottom = 1394;
        public static final int tabPaddingEnd = 1395;
        public static final int tabPaddingStart = 1396;
        public static final int tabPaddingTop = 1397;
        public static final int tabRippleColor = 1398;
        public static final int tabSecondaryStyle = 1399;
        public static final int tabSelectedTextAppearance = 1400;
        public static final int tabSelectedTextColor = 1401;
        public static final int tabStyle = 1402;
        public static final int tabTextAppearance = 1403;
        public static final int tabTextColor = 1404;
        public static final int tabUnboundedRipple = 1405;
        public static final int tag_gravity = 1406;
        public static final int targetId = 1407;
        public static final int telltales_tailColor = 1408;
        public static final int telltales_tailScale = 1409;
        public static final int telltales_velocityMode = 1410;
        /**
         * textAllCaps (1411) and tl_textAllCaps (1547) are unrelated constants. Only the exact
         * identifier decides which value a caller gets.
         */
        public static final int textAllCaps = 1411;
        /**
         * The textAppearance names span 1412 to 1448. Within them, Body1 and Body2 (1412, 1413)
         * come before BodyLarge (1414) because digits sort before letters.
         */
        public static final int textAppearanceBody1 = 1412;
        public static final int textAppearanceBody2 = 1413;
        public static final int textAppearanceBodyLarge = 1414;
        public static final int textAppearanceBodyMedium = 1415;
        public static final int textAppearanceBodySmall = 1416;
        public static final int textAppearanceButton = 1417;
        public static final int textAppearanceCaption = 1418;
        public static final int textAppearanceDisplayLarge = 1419;
        public static final int textAppearanceDisplayMedium = 1420;
        public static final int textAppearanceDisplaySmall = 1421;
        public static final int textAppearanceHeadline1 = 1422;
        public static final int textAppearanceHeadline2 = 1423;
        public static final int textAppearanceHeadline3 = 1424;
        public static final int textAppearanceHeadline4 = 1425;
        public static final int textAppearanceHeadline5 = 1426;
        public static final int textAppearanceHeadline6 = 1427;
        public static final int textAppearanceHeadlineLarge = 1428;
        public static final int textAppearanceHeadlineMedium = 1429;
        public static final int textAppearanceHeadlineSmall = 1430;
        public static final int textAppearanceLabelLarge = 1431;
        public static final int textAppearanceLabelMedium = 1432;
        public static final int textAppearanceLabelSmall = 1433;
        public static final int textAppearanceLargePopupMenu = 1434;
        public static final int textAppearanceLineHeightEnabled = 1435;
        public static final int textAppearanceListItem = 1436;
        public static final int textAppearanceListItemSecondary = 1437;
        public static final int textAppearanceListItemSmall = 1438;
        public static final int textAppearanceOverline = 1439;
        public static final int textAppearancePopupMenuHeader = 1440;
        public static final int textAppearanceSearchResultSubtitle = 1441;
        public static final int textAppearanceSearchResultTitle = 1442;
        public static final int textAppearanceSmallPopupMenu = 1443;
        public static final int textAppearanceSubtitle1 = 1444;
        public static final int textAppearanceSubtitle2 = 1445;
        public static final int textAppearanceTitleLarge = 1446;
        public static final int textAppearanceTitleMedium = 1447;
        public static final int textAppearanceTitleSmall = 1448;
        public static final int textBackground = 1449;
        public static final int textBackgroundPanX = 1450;
        public static final int textBackgroundPanY = 1451;
        public static final int textBackgroundRotate = 1452;
        public static final int textBackgroundZoom = 1453;
        public static final int textColorAlertDialogListItem = 1454;
        public static final int textColorSearchUrl = 1455;
        public static final int textEndPadding = 1456;
        public static final int textFillColor = 1457;
        public static final int textInputFilledDenseStyle = 1458;
        public static final int textInputFilledExposedDropdownMenuStyle = 1459;
        public static final int textInputFilledStyle = 1460;
        public static final int textInputLayoutFocusedRectEnabled = 1461;
        public static final int textInputOutlinedDenseStyle = 1462;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1463;
        public static final int textInputOutlinedStyle = 1464;
        public static final int textInputStyle = 1465;
        public static final int textLocale = 1466;
        public static final int textOutlineColor = 1467;
        public static final int textOutlineThickness = 1468;
        public static final int textPanX = 1469;
        public static final int textPanY = 1470;
        public static final int textStartPadding = 1471;
        /**
         * textureBlurFactor (1472) sorts after textStartPadding (1471) because uppercase S
         * precedes lowercase u.
         */
        public static final int textureBlurFactor = 1472;
        public static final int textureEffect = 1473;
        public static final int textureHeight = 1474;
        public static final int textureWidth = 1475;
        /**
         * Single-word names such as theme, tint, title, track and values are plain fields of attr.
         * Being nested, R2.attr.title cannot clash with a same-named member in R2.anim or
         * R2.array.
         */
        public static final int theme = 1476;
        public static final int thickness = 1477;
        public static final int thumbColor = 1478;
        public static final int thumbElevation = 1479;
        public static final int thumbIcon = 1480;
        public static final int thumbIconSize = 1481;
        public static final int thumbIconTint = 1482;
        public static final int thumbIconTintMode = 1483;
        public static final int thumbRadius = 1484;
        public static final int thumbStrokeColor = 1485;
        public static final int thumbStrokeWidth = 1486;
        public static final int thumbTextPadding = 1487;
        public static final int thumbTint = 1488;
        public static final int thumbTintMode = 1489;
        public static final int tickColor = 1490;
        public static final int tickColorActive = 1491;
        public static final int tickColorInactive = 1492;
        public static final int tickMark = 1493;
        public static final int tickMarkTint = 1494;
        public static final int tickMarkTintMode = 1495;
        public static final int tickRadiusActive = 1496;
        public static final int tickRadiusInactive = 1497;
        public static final int tickVisible = 1498;
        public static final int tileBackgroundColor = 1499;
        /**
         * time_bar_min_update_interval (1500) sits between tileBackgroundColor and tint because
         * "tim" sorts before "tin".
         */
        public static final int time_bar_min_update_interval = 1500;
        public static final int tint = 1501;
        public static final int tintMode = 1502;
        public static final int tintNavigationIcon = 1503;
        public static final int title = 1504;
        public static final int titleCentered = 1505;
        public static final int titleCollapseMode = 1506;
        public static final int titleEnabled = 1507;
        public static final int titleMargin = 1508;
        public static final int titleMarginBottom = 1509;
        public static final int titleMarginEnd = 1510;
        public static final int titleMarginStart = 1511;
        public static final int titleMarginTop = 1512;
        public static final int titleMargins = 1513;
        public static final int titlePositionInterpolator = 1514;
        public static final int titleTextAppearance = 1515;
        public static final int titleTextColor = 1516;
        public static final int titleTextEllipsize = 1517;
        public static final int titleTextStyle = 1518;
        /**
         * The tl_ names run 1519 to 1554, thirty-six constants. toggleCheckedStateOnClick takes
         * 1555 next, since "tl" sorts before "to".
         */
        public static final int tl_bar_color = 1519;
        public static final int tl_bar_stroke_color = 1520;
        public static final int tl_bar_stroke_width = 1521;
        public static final int tl_divider_color = 1522;
        public static final int tl_divider_padding = 1523;
        public static final int tl_divider_width = 1524;
        public static final int tl_iconGravity = 1525;
        public static final int tl_iconHeight = 1526;
        public static final int tl_iconMargin = 1527;
        public static final int tl_iconVisible = 1528;
        public static final int tl_iconWidth = 1529;
        public static final int tl_indicator_anim_duration = 1530;
        public static final int tl_indicator_anim_enable = 1531;
        public static final int tl_indicator_bounce_enable = 1532;
        public static final int tl_indicator_color = 1533;
        public static final int tl_indicator_corner_radius = 1534;
        public static final int tl_indicator_gravity = 1535;
        public static final int tl_indicator_height = 1536;
        public static final int tl_indicator_margin_bottom = 1537;
        public static final int tl_indicator_margin_left = 1538;
        public static final int tl_indicator_margin_right = 1539;
        public static final int tl_indicator_margin_top = 1540;
        public static final int tl_indicator_style = 1541;
        public static final int tl_indicator_width = 1542;
        public static final int tl_indicator_width_equal_title = 1543;
        public static final int tl_tab_padding = 1544;
        public static final int tl_tab_space_equal = 1545;
        public static final int tl_tab_width = 1546;
        public static final int tl_textAllCaps = 1547;
        public static final int tl_textBold = 1548;
        public static final int tl_textSelectColor = 1549;
        public static final int tl_textUnselectColor = 1550;
        public static final int tl_textsize = 1551;
        public static final int tl_underline_color = 1552;
        public static final int tl_underline_gravity = 1553;
        public static final int tl_underline_height = 1554;
        public static final int toggleCheckedStateOnClick = 1555;
        public static final int toolbarId = 1556;
        public static final int toolbarNavigationButtonStyle = 1557;
        public static final int toolbarStyle = 1558;
        public static final int toolbarSurfaceStyle = 1559;
        public static final int tooltipForegroundColor = 1560;
        public static final int tooltipFrameBackground = 1561;
        public static final int tooltipStyle = 1562;
        public static final int tooltipText = 1563;
        public static final int topInsetScrimEnabled = 1564;
        public static final int touchAnchorId = 1565;
        public static final int touchAnchorSide = 1566;
        public static final int touchRegionId = 1567;
        /**
         * touch_target_height (1568) follows touchRegionId (1567) because uppercase R sorts before
         * the underscore. Mixed naming styles are interleaved only by character code.
         */
        public static final int touch_target_height = 1568;
        public static final int track = 1569;
        public static final int trackColor = 1570;
        public static final int trackColorActive = 1571;
        public static final int trackColorInactive = 1572;
        public static final int trackCornerRadius = 1573;
        public static final int trackDecoration = 1574;
        public static final int trackDecorationTint = 1575;
        public static final int trackDecorationTintMode = 1576;
        public static final int trackHeight = 1577;
        public static final int trackThickness = 1578;
        public static final int trackTint = 1579;
        public static final int trackTintMode = 1580;
        public static final int transformPivotTarget = 1581;
        public static final int transitionDisable = 1582;
        public static final int transitionEasing = 1583;
        public static final int transitionFlags = 1584;
        public static final int transitionPathRotate = 1585;
        public static final int transitionShapeAppearance = 1586;
        public static final int triggerId = 1587;
        public static final int triggerReceiver = 1588;
        public static final int triggerSlack = 1589;
        /**
         * ttcIndex (1590) follows triggerSlack (1589) because "tt" sorts after "tr". The values
         * stay consecutive across the switch of prefix.
         */
        public static final int ttcIndex = 1590;
        public static final int unplayed_color = 1591;
        public static final int upDuration = 1592;
        public static final int updatesContinuously = 1593;
        public static final int useCompatPadding = 1594;
        public static final int useDrawerArrowDrawable = 1595;
        public static final int useMaterialThemeColors = 1596;
        public static final int useSimpleSummaryProvider = 1597;
        /**
         * use_artwork (1598) and use_controller (1599) come after useSimpleSummaryProvider (1597)
         * because uppercase S sorts before the underscore.
         */
        public static final int use_artwork = 1598;
        public static final int use_controller = 1599;
        public static final int values = 1600;
        /**
         * The vciv_et_ names occupy 1601 through 1616, sixteen consecutive constants that callers
         * must name exactly as declared.
         */
        public static final int vciv_et_background = 1601;
        public static final int vciv_et_cursor_color = 1602;
        public static final int vciv_et_cursor_height = 1603;
        public static final int vciv_et_cursor_width = 1604;
        public static final int vciv_et_foucs_background = 1605;
        public static final int vciv_et_height = 1606;
        public static final int vciv_et_inputType = 1607;
        public static final int vciv_et_number = 1608;
        public static final int vciv_et_spacing = 1609;
        public static final int vciv_et_text_color = 1610;
        public static final int vciv_et_text_size = 1611;
        public static final int vciv_et_underline_default_color = 1612;
        public static final int vciv_et_underline_focus_color = 1613;
        public static final int vciv_et_underline_height = 1614;
        public static final int vciv_et_underline_show = 1615;
        public static final int vciv_et_width = 1616;
        public static final int verticalOffset = 1617;
        public static final int verticalOffsetWithText = 1618;
        public static final int viewInflaterClass = 1619;
        public static final int viewMargin = 1620;
        public static final int viewTransitionMode = 1621;
        public static final int viewTransitionOnCross = 1622;
        public static final int viewTransitionOnNegativeCross = 1623;
        public static final int viewTransitionOnPositiveCross = 1624;
        public static final int visibilityMode = 1625;
        public static final int voiceIcon = 1626;
        public static final int warmth = 1627;
        public static final int waveDecay = 1628;
        public static final int waveOffset = 1629;
        public static final int wavePeriod = 1630;
        public static final int wavePhase = 1631;
        public static final int waveShape = 1632;
        public static final int waveVariesBy = 1633;
        /**
         * The wheelview_ names run 1634 to 1640. widgetLayout (1641) follows because "wi" sorts
         * after "wh".
         */
        public static final int wheelview_dividerColor = 1634;
        public static final int wheelview_dividerWidth = 1635;
        public static final int wheelview_gravity = 1636;
        public static final int wheelview_lineSpacingMultiplier = 1637;
        public static final int wheelview_textColorCenter = 1638;
        public static final int wheelview_textColorOut = 1639;
        public static final int wheelview_textSize = 1640;
        public static final int widgetLayout = 1641;
        /**
         * The window names take 1642 through 1651. They are ordered by the character after
         * "window", so ActionBar comes before Fixed, MinWidth and NoTitle.
         */
        public static final int windowActionBar = 1642;
        public static final int windowActionBarOverlay = 1643;
        public static final int windowActionModeOverlay = 1644;
        public static final int windowFixedHeightMajor = 1645;
        public static final int windowFixedHeightMinor = 1646;
        public static final int windowFixedWidthMajor = 1647;
        public static final int windowFixedWidthMinor = 1648;
        public static final int windowMinWidthMajor = 1649;
        public static final int windowMinWidthMinor = 1650;
        public static final int windowNoTitle = 1651;
        public static final int yearSelectedStyle = 1652;
        public static final int yearStyle = 1653;
        public static final int yearTodayStyle = 1654;
        /**
         * 1655 is the largest value in R2. Continuing the one-per-line pattern, the next constant
         * added at the end of attr would take 1656.
         */
        public static final int zoomEnabled = 1655;
    }
}
