/*
 * Holds a flat table of int constants sorted into blocks, where a shared name prefix such as
 * Layout_, MenuItem_ or NavigationBarView_ marks each block. The values run from 0x2801 to 0x295e.
 * Nothing here runs: there are no methods, and every field is a static final int with a constant
 * initializer. The Java compiler therefore copies each value into any class that names it, and
 * callers never read the field at run time. The blocks take consecutive runs in declaration order,
 * so values rise from block to block and no two fields share a value.
 */
package com.solvofen.ZeroRentService;

/**
 * A final outer class with no fields or methods of its own, so it cannot be subclassed and only
 * serves as a namespace for the nested constant class below.
 */
public final class R2 {

    /**
     * Static nested class, so a constant is reached as R2.styleable.NAME with no outer instance.
     * Each value is a compile-time constant and every value in this class is distinct. That means
     * any switch over several of these names compiles, and adding a field that reuses an existing
     * value would break such a switch with a duplicate case label. Because values are inlined,
     * changing one here has no effect on already-compiled callers until those callers are rebuilt.
     */
    public static final class styleable {
        /**
         * The Layout_ block is the largest: 60 constants from 0x2801 to 0x283c, listed in name
         * order with each value one above the last. For example, constrainedHeight is 0x2801,
         * constrainedWidth is 0x2802, and minWidth at the end is 0x2801 + 59 = 0x283c.
         */
        public static final int Layout_layout_constrainedHeight = 0x00002801;
        public static final int Layout_layout_constrainedWidth = 0x00002802;
        public static final int Layout_layout_constraintBaseline_creator = 0x00002803;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x00002804;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 0x00002805;
        public static final int Layout_layout_constraintBaseline_toTopOf = 0x00002806;
        public static final int Layout_layout_constraintBottom_creator = 0x00002807;
        public static final int Layout_layout_constraintBottom_toBottomOf = 0x00002808;
        public static final int Layout_layout_constraintBottom_toTopOf = 0x00002809;
        public static final int Layout_layout_constraintCircle = 0x0000280a;
        public static final int Layout_layout_constraintCircleAngle = 0x0000280b;
        public static final int Layout_layout_constraintCircleRadius = 0x0000280c;
        public static final int Layout_layout_constraintDimensionRatio = 0x0000280d;
        public static final int Layout_layout_constraintEnd_toEndOf = 0x0000280e;
        public static final int Layout_layout_constraintEnd_toStartOf = 0x0000280f;
        public static final int Layout_layout_constraintGuide_begin = 0x00002810;
        public static final int Layout_layout_constraintGuide_end = 0x00002811;
        public static final int Layout_layout_constraintGuide_percent = 0x00002812;
        public static final int Layout_layout_constraintHeight = 0x00002813;
        public static final int Layout_layout_constraintHeight_default = 0x00002814;
        public static final int Layout_layout_constraintHeight_max = 0x00002815;
        public static final int Layout_layout_constraintHeight_min = 0x00002816;
        public static final int Layout_layout_constraintHeight_percent = 0x00002817;
        public static final int Layout_layout_constraintHorizontal_bias = 0x00002818;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 0x00002819;
        public static final int Layout_layout_constraintHorizontal_weight = 0x0000281a;
        public static final int Layout_layout_constraintLeft_creator = 0x0000281b;
        public static final int Layout_layout_constraintLeft_toLeftOf = 0x0000281c;
        public static final int Layout_layout_constraintLeft_toRightOf = 0x0000281d;
        public static final int Layout_layout_constraintRight_creator = 0x0000281e;
        public static final int Layout_layout_constraintRight_toLeftOf = 0x0000281f;
        public static final int Layout_layout_constraintRight_toRightOf = 0x00002820;
        public static final int Layout_layout_constraintStart_toEndOf = 0x00002821;
        public static final int Layout_layout_constraintStart_toStartOf = 0x00002822;
        public static final int Layout_layout_constraintTop_creator = 0x00002823;
        public static final int Layout_layout_constraintTop_toBottomOf = 0x00002824;
        public static final int Layout_layout_constraintTop_toTopOf = 0x00002825;
        public static final int Layout_layout_constraintVertical_bias = 0x00002826;
        public static final int Layout_layout_constraintVertical_chainStyle = 0x00002827;
        public static final int Layout_layout_constraintVertical_weight = 0x00002828;
        public static final int Layout_layout_constraintWidth = 0x00002829;
        public static final int Layout_layout_constraintWidth_default = 0x0000282a;
        public static final int Layout_layout_constraintWidth_max = 0x0000282b;
        public static final int Layout_layout_constraintWidth_min = 0x0000282c;
        public static final int Layout_layout_constraintWidth_percent = 0x0000282d;
        public static final int Layout_layout_editor_absoluteX = 0x0000282e;
        public static final int Layout_layout_editor_absoluteY = 0x0000282f;
        public static final int Layout_layout_goneMarginBaseline = 0x00002830;
        public static final int Layout_layout_goneMarginBottom = 0x00002831;
        public static final int Layout_layout_goneMarginEnd = 0x00002832;
        public static final int Layout_layout_goneMarginLeft = 0x00002833;
        public static final int Layout_layout_goneMarginRight = 0x00002834;
        public static final int Layout_layout_goneMarginStart = 0x00002835;
        public static final int Layout_layout_goneMarginTop = 0x00002836;
        public static final int Layout_layout_marginBaseline = 0x00002837;
        public static final int Layout_layout_wrapBehaviorInParent = 0x00002838;
        /**
         * The four plain max/min entries keep the same plus-one step as the layout_ entries above
         * them: maxHeight is 0x2839, and minWidth lands on 0x283c, closing the block.
         */
        public static final int Layout_maxHeight = 0x00002839;
        public static final int Layout_maxWidth = 0x0000283a;
        public static final int Layout_minHeight = 0x0000283b;
        public static final int Layout_minWidth = 0x0000283c;

        /**
         * The LineView_ block continues directly after Layout_: five values from 0x283d to 0x2841,
         * in the same order as the names.
         */
        public static final int LineView_lineColor = 0x0000283d;
        public static final int LineView_lineTextColor = 0x0000283e;
        public static final int LineView_lineTextSize = 0x0000283f;
        public static final int LineView_shadowColor = 0x00002840;
        public static final int LineView_viewMargin = 0x00002841;

        /**
         * In the LinearLayoutCompat_ block the android_ entries hold the lowest five values,
         * 0x2842 to 0x2846, but not in listing order. gravity is 0x2842 and orientation is 0x2843,
         * both below baselineAligned at 0x2844. The four unprefixed names then follow in order
         * from 0x2847 to 0x284a. Nobody can assume that alphabetical position predicts a value.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 0x00002844;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00002845;
        public static final int LinearLayoutCompat_android_gravity = 0x00002842;
        public static final int LinearLayoutCompat_android_orientation = 0x00002843;
        public static final int LinearLayoutCompat_android_weightSum = 0x00002846;
        public static final int LinearLayoutCompat_divider = 0x00002847;
        public static final int LinearLayoutCompat_dividerPadding = 0x00002848;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x00002849;
        public static final int LinearLayoutCompat_showDividers = 0x0000284a;

        /**
         * The four LinearLayoutCompat_Layout_ values span 0x284b to 0x284e in the order gravity,
         * width, height, weight, which differs from the alphabetical listing here, where height
         * 0x284d is listed before width 0x284c.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x0000284b;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x0000284d;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x0000284e;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x0000284c;

        /**
         * Two values, 0x284f and 0x2850, in name order, continuing straight on from the block
         * before.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x0000284f;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x00002850;

        /**
         * Both android_ offsets sit next to each other, horizontal at 0x2851 and vertical at
         * 0x2852.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00002851;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00002852;

        /**
         * Five ListPreference_ values from 0x2853 to 0x2857. The android_ pair comes first at
         * 0x2853 and 0x2854, and the unprefixed entries and entryValues follow at 0x2855 and
         * 0x2856, so the two same-named pairs never collide.
         */
        public static final int ListPreference_android_entries = 0x00002853;
        public static final int ListPreference_android_entryValues = 0x00002854;
        public static final int ListPreference_entries = 0x00002855;
        public static final int ListPreference_entryValues = 0x00002856;
        public static final int ListPreference_useSimpleSummaryProvider = 0x00002857;

        /**
         * Five MaterialAlertDialog_ values from 0x2858 to 0x285c, one per name in listing order.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00002858;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00002859;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x0000285a;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x0000285b;
        public static final int MaterialAlertDialog_backgroundTint = 0x0000285c;

        /**
         * Six theme values from 0x285d to 0x2862 in listing order; bodyTextStyle opens the run and
         * titleTextStyle closes it.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x0000285d;
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 0x0000285e;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x0000285f;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00002860;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00002861;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00002862;

        /**
         * Seven values from 0x2863 to 0x2869. The two android_ fields take the first two slots,
         * and the five unprefixed ones follow in name order.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x00002863;
        public static final int MaterialAutoCompleteTextView_android_popupElevation = 0x00002864;
        public static final int MaterialAutoCompleteTextView_dropDownBackgroundTint = 0x00002865;
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 0x00002866;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 0x00002867;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 0x00002868;
        public static final int MaterialAutoCompleteTextView_simpleItems = 0x00002869;

        /**
         * The MaterialButton_ block has 22 values from 0x286a to 0x287f. The six android_ fields
         * fill 0x286a to 0x286f but are listed alphabetically against a different numeric order:
         * background 0x286a, insetLeft 0x286b, insetRight 0x286c, insetTop 0x286d, insetBottom
         * 0x286e, checkable 0x286f. The sixteen unprefixed fields then climb in step from
         * backgroundTint 0x2870 to toggleCheckedStateOnClick 0x287f.
         */
        public static final int MaterialButton_android_background = 0x0000286a;
        public static final int MaterialButton_android_checkable = 0x0000286f;
        public static final int MaterialButton_android_insetBottom = 0x0000286e;
        public static final int MaterialButton_android_insetLeft = 0x0000286b;
        public static final int MaterialButton_android_insetRight = 0x0000286c;
        public static final int MaterialButton_android_insetTop = 0x0000286d;
        public static final int MaterialButton_backgroundTint = 0x00002870;
        public static final int MaterialButton_backgroundTintMode = 0x00002871;
        public static final int MaterialButton_cornerRadius = 0x00002872;
        public static final int MaterialButton_elevation = 0x00002873;
        public static final int MaterialButton_icon = 0x00002874;
        public static final int MaterialButton_iconGravity = 0x00002875;
        public static final int MaterialButton_iconPadding = 0x00002876;
        public static final int MaterialButton_iconSize = 0x00002877;
        public static final int MaterialButton_iconTint = 0x00002878;
        public static final int MaterialButton_iconTintMode = 0x00002879;
        public static final int MaterialButton_rippleColor = 0x0000287a;
        public static final int MaterialButton_shapeAppearance = 0x0000287b;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x0000287c;
        public static final int MaterialButton_strokeColor = 0x0000287d;
        public static final int MaterialButton_strokeWidth = 0x0000287e;
        public static final int MaterialButton_toggleCheckedStateOnClick = 0x0000287f;

        /**
         * Four values from 0x2880 to 0x2883, with android_enabled first and then the three
         * unprefixed names in order.
         */
        public static final int MaterialButtonToggleGroup_android_enabled = 0x00002880;
        public static final int MaterialButtonToggleGroup_checkedButton = 0x00002881;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x00002882;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x00002883;

        /**
         * Eleven MaterialCalendar_ values from 0x2884 to 0x288e. windowFullscreen takes the first
         * slot, and backgroundTint through yearTodayStyle fill the remaining ten in name order.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 0x00002884;
        public static final int MaterialCalendar_backgroundTint = 0x00002885;
        public static final int MaterialCalendar_dayInvalidStyle = 0x00002886;
        public static final int MaterialCalendar_daySelectedStyle = 0x00002887;
        public static final int MaterialCalendar_dayStyle = 0x00002888;
        public static final int MaterialCalendar_dayTodayStyle = 0x00002889;
        public static final int MaterialCalendar_nestedScrollable = 0x0000288a;
        public static final int MaterialCalendar_rangeFillColor = 0x0000288b;
        public static final int MaterialCalendar_yearSelectedStyle = 0x0000288c;
        public static final int MaterialCalendar_yearStyle = 0x0000288d;
        public static final int MaterialCalendar_yearTodayStyle = 0x0000288e;

        /**
         * The four insets use 0x288f to 0x2892 in the order left, right, top, bottom, so
         * insetBottom is listed first yet holds the highest of the four. The six item fields then
         * run in order from 0x2893 to 0x2898.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 0x00002892;
        public static final int MaterialCalendarItem_android_insetLeft = 0x0000288f;
        public static final int MaterialCalendarItem_android_insetRight = 0x00002890;
        public static final int MaterialCalendarItem_android_insetTop = 0x00002891;
        public static final int MaterialCalendarItem_itemFillColor = 0x00002893;
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x00002894;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00002895;
        public static final int MaterialCalendarItem_itemStrokeColor = 0x00002896;
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x00002897;
        public static final int MaterialCalendarItem_itemTextColor = 0x00002898;

        /**
         * Thirteen MaterialCardView_ values from 0x2899 to 0x28a5. This block's names are already
         * in the same order as their values, starting with android_checkable at 0x2899.
         */
        public static final int MaterialCardView_android_checkable = 0x00002899;
        public static final int MaterialCardView_cardForegroundColor = 0x0000289a;
        public static final int MaterialCardView_checkedIcon = 0x0000289b;
        public static final int MaterialCardView_checkedIconGravity = 0x0000289c;
        public static final int MaterialCardView_checkedIconMargin = 0x0000289d;
        public static final int MaterialCardView_checkedIconSize = 0x0000289e;
        public static final int MaterialCardView_checkedIconTint = 0x0000289f;
        public static final int MaterialCardView_rippleColor = 0x000028a0;
        public static final int MaterialCardView_shapeAppearance = 0x000028a1;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x000028a2;
        public static final int MaterialCardView_state_dragged = 0x000028a3;
        public static final int MaterialCardView_strokeColor = 0x000028a4;
        public static final int MaterialCardView_strokeWidth = 0x000028a5;

        /**
         * Eleven MaterialCheckBox_ values from 0x28a6 to 0x28b0, one per line in listing order.
         * They are followed at once by the two-value state block at 0x28b1 and 0x28b2.
         */
        public static final int MaterialCheckBox_android_button = 0x000028a6;
        public static final int MaterialCheckBox_buttonCompat = 0x000028a7;
        public static final int MaterialCheckBox_buttonIcon = 0x000028a8;
        public static final int MaterialCheckBox_buttonIconTint = 0x000028a9;
        public static final int MaterialCheckBox_buttonIconTintMode = 0x000028aa;
        public static final int MaterialCheckBox_buttonTint = 0x000028ab;
        public static final int MaterialCheckBox_centerIfNoTextEnabled = 0x000028ac;
        public static final int MaterialCheckBox_checkedState = 0x000028ad;
        public static final int MaterialCheckBox_errorAccessibilityLabel = 0x000028ae;
        public static final int MaterialCheckBox_errorShown = 0x000028af;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x000028b0;

        public static final int MaterialCheckBoxStates_state_error = 0x000028b1;
        public static final int MaterialCheckBoxStates_state_indeterminate = 0x000028b2;

        /**
         * Five MaterialDivider_ values from 0x28b3 to 0x28b7 in listing order.
         */
        public static final int MaterialDivider_dividerColor = 0x000028b3;
        public static final int MaterialDivider_dividerInsetEnd = 0x000028b4;
        public static final int MaterialDivider_dividerInsetStart = 0x000028b5;
        public static final int MaterialDivider_dividerThickness = 0x000028b6;
        public static final int MaterialDivider_lastItemDecorated = 0x000028b7;

        /**
         * The MaterialRadioButton_ pair holds 0x28b8 and 0x28b9, and the MaterialShape_ pair after
         * it holds the next two, 0x28ba and 0x28bb.
         */
        public static final int MaterialRadioButton_buttonTint = 0x000028b8;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x000028b9;

        public static final int MaterialShape_shapeAppearance = 0x000028ba;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x000028bb;

        /**
         * Seven MaterialSwitch_ values from 0x28bc to 0x28c2: four thumbIcon entries, then three
         * trackDecoration entries, in name order.
         */
        public static final int MaterialSwitch_thumbIcon = 0x000028bc;
        public static final int MaterialSwitch_thumbIconSize = 0x000028bd;
        public static final int MaterialSwitch_thumbIconTint = 0x000028be;
        public static final int MaterialSwitch_thumbIconTintMode = 0x000028bf;
        public static final int MaterialSwitch_trackDecoration = 0x000028c0;
        public static final int MaterialSwitch_trackDecorationTint = 0x000028c1;
        public static final int MaterialSwitch_trackDecorationTintMode = 0x000028c2;

        /**
         * Three values from 0x28c3 to 0x28c5. The android_lineHeight at 0x28c4 and the unprefixed
         * lineHeight at 0x28c5 differ, so the two same-named fields cannot be swapped without
         * changing behaviour in any code that compares against them.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 0x000028c3;
        public static final int MaterialTextAppearance_android_lineHeight = 0x000028c4;
        public static final int MaterialTextAppearance_lineHeight = 0x000028c5;

        /**
         * Here textAppearance takes 0x28c6, below android_lineHeight at 0x28c7, even though it is
         * listed second. The unprefixed lineHeight follows at 0x28c8.
         */
        public static final int MaterialTextView_android_lineHeight = 0x000028c7;
        public static final int MaterialTextView_android_textAppearance = 0x000028c6;
        public static final int MaterialTextView_lineHeight = 0x000028c8;

        /**
         * Three values from 0x28c9 to 0x28cb, and then the five MaterialToolbar_ values from
         * 0x28cc to 0x28d0, both in listing order.
         */
        public static final int MaterialTimePicker_backgroundTint = 0x000028c9;
        public static final int MaterialTimePicker_clockIcon = 0x000028ca;
        public static final int MaterialTimePicker_keyboardIcon = 0x000028cb;

        public static final int MaterialToolbar_logoAdjustViewBounds = 0x000028cc;
        public static final int MaterialToolbar_logoScaleType = 0x000028cd;
        public static final int MaterialToolbar_navigationIconTint = 0x000028ce;
        public static final int MaterialToolbar_subtitleCentered = 0x000028cf;
        public static final int MaterialToolbar_titleCentered = 0x000028d0;

        /**
         * All six MenuGroup_ fields are android_ names spanning 0x28d1 to 0x28d6, but their
         * numeric order is enabled, id, visible, menuCategory, orderInCategory, checkableBehavior.
         * checkableBehavior is listed first and holds the last value.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x000028d6;
        public static final int MenuGroup_android_enabled = 0x000028d1;
        public static final int MenuGroup_android_id = 0x000028d2;
        public static final int MenuGroup_android_menuCategory = 0x000028d4;
        public static final int MenuGroup_android_orderInCategory = 0x000028d5;
        public static final int MenuGroup_android_visible = 0x000028d3;

        /**
         * The MenuItem_ block has 23 values from 0x28d7 to 0x28ed. The thirteen android_ fields
         * fill 0x28d7 to 0x28e3 in an order unrelated to the listing, from icon at 0x28d7 to
         * onClick at 0x28e3. The ten unprefixed fields fill 0x28e4 to 0x28ed in name order. This
         * is why actionLayout, listed first, is 0x28e4 rather than the block's lowest value.
         */
        public static final int MenuItem_actionLayout = 0x000028e4;
        public static final int MenuItem_actionProviderClass = 0x000028e5;
        public static final int MenuItem_actionViewClass = 0x000028e6;
        public static final int MenuItem_alphabeticModifiers = 0x000028e7;
        public static final int MenuItem_android_alphabeticShortcut = 0x000028e0;
        public static final int MenuItem_android_checkable = 0x000028e2;
        public static final int MenuItem_android_checked = 0x000028da;
        public static final int MenuItem_android_enabled = 0x000028d8;
        public static final int MenuItem_android_icon = 0x000028d7;
        public static final int MenuItem_android_id = 0x000028d9;
        public static final int MenuItem_android_menuCategory = 0x000028dc;
        public static final int MenuItem_android_numericShortcut = 0x000028e1;
        public static final int MenuItem_android_onClick = 0x000028e3;
        public static final int MenuItem_android_orderInCategory = 0x000028dd;
        public static final int MenuItem_android_title = 0x000028de;
        public static final int MenuItem_android_titleCondensed = 0x000028df;
        public static final int MenuItem_android_visible = 0x000028db;
        public static final int MenuItem_contentDescription = 0x000028e8;
        public static final int MenuItem_iconTint = 0x000028e9;
        public static final int MenuItem_iconTintMode = 0x000028ea;
        public static final int MenuItem_numericModifiers = 0x000028eb;
        public static final int MenuItem_showAsAction = 0x000028ec;
        public static final int MenuItem_tooltipText = 0x000028ed;

        /**
         * Nine MenuView_ values from 0x28ee to 0x28f6. The seven android_ fields occupy 0x28ee to
         * 0x28f4, starting with windowAnimationStyle, and preserveIconSpacing and subMenuArrow
         * take the last two slots.
         */
        public static final int MenuView_android_headerBackground = 0x000028f2;
        public static final int MenuView_android_horizontalDivider = 0x000028f0;
        public static final int MenuView_android_itemBackground = 0x000028f3;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x000028f4;
        public static final int MenuView_android_itemTextAppearance = 0x000028ef;
        public static final int MenuView_android_verticalDivider = 0x000028f1;
        public static final int MenuView_android_windowAnimationStyle = 0x000028ee;
        public static final int MenuView_preserveIconSpacing = 0x000028f5;
        public static final int MenuView_subMenuArrow = 0x000028f6;

        /**
         * Six MockView_ values from 0x28f7 to 0x28fc in listing order.
         */
        public static final int MockView_mock_diagonalsColor = 0x000028f7;
        public static final int MockView_mock_label = 0x000028f8;
        public static final int MockView_mock_labelBackgroundColor = 0x000028f9;
        public static final int MockView_mock_labelColor = 0x000028fa;
        public static final int MockView_mock_showDiagonals = 0x000028fb;
        public static final int MockView_mock_showLabel = 0x000028fc;

        /**
         * Ten Motion_ values from 0x28fd to 0x2906, in name order, from animateCircleAngleTo to
         * transitionEasing.
         */
        public static final int Motion_animateCircleAngleTo = 0x000028fd;
        public static final int Motion_animateRelativeTo = 0x000028fe;
        public static final int Motion_drawPath = 0x000028ff;
        public static final int Motion_motionPathRotate = 0x00002900;
        public static final int Motion_motionStagger = 0x00002901;
        public static final int Motion_pathMotionArc = 0x00002902;
        public static final int Motion_quantizeMotionInterpolator = 0x00002903;
        public static final int Motion_quantizeMotionPhase = 0x00002904;
        public static final int Motion_quantizeMotionSteps = 0x00002905;
        public static final int Motion_transitionEasing = 0x00002906;

        /**
         * Eight MotionEffect_ values from 0x2907 to 0x290e. The next block, MotionHelper_, holds
         * 0x290f and 0x2910.
         */
        public static final int MotionEffect_motionEffect_alpha = 0x00002907;
        public static final int MotionEffect_motionEffect_end = 0x00002908;
        public static final int MotionEffect_motionEffect_move = 0x00002909;
        public static final int MotionEffect_motionEffect_start = 0x0000290a;
        public static final int MotionEffect_motionEffect_strict = 0x0000290b;
        public static final int MotionEffect_motionEffect_translationX = 0x0000290c;
        public static final int MotionEffect_motionEffect_translationY = 0x0000290d;
        public static final int MotionEffect_motionEffect_viewTransition = 0x0000290e;

        public static final int MotionHelper_onHide = 0x0000290f;
        public static final int MotionHelper_onShow = 0x00002910;

        /**
         * The MotionLabel_ block has 25 values from 0x2911 to 0x2929. The nine android_ fields
         * take 0x2911 to 0x2919, from textSize at 0x2911 to autoSizeTextType at 0x2919, out of
         * step with the listing. The sixteen unprefixed fields run in order from borderRound at
         * 0x291a to textureWidth at 0x2929.
         */
        public static final int MotionLabel_android_autoSizeTextType = 0x00002919;
        public static final int MotionLabel_android_fontFamily = 0x00002918;
        public static final int MotionLabel_android_gravity = 0x00002915;
        public static final int MotionLabel_android_shadowRadius = 0x00002917;
        public static final int MotionLabel_android_text = 0x00002916;
        public static final int MotionLabel_android_textColor = 0x00002914;
        public static final int MotionLabel_android_textSize = 0x00002911;
        public static final int MotionLabel_android_textStyle = 0x00002913;
        public static final int MotionLabel_android_typeface = 0x00002912;
        public static final int MotionLabel_borderRound = 0x0000291a;
        public static final int MotionLabel_borderRoundPercent = 0x0000291b;
        public static final int MotionLabel_scaleFromTextSize = 0x0000291c;
        public static final int MotionLabel_textBackground = 0x0000291d;
        public static final int MotionLabel_textBackgroundPanX = 0x0000291e;
        public static final int MotionLabel_textBackgroundPanY = 0x0000291f;
        public static final int MotionLabel_textBackgroundRotate = 0x00002920;
        public static final int MotionLabel_textBackgroundZoom = 0x00002921;
        public static final int MotionLabel_textOutlineColor = 0x00002922;
        public static final int MotionLabel_textOutlineThickness = 0x00002923;
        public static final int MotionLabel_textPanX = 0x00002924;
        public static final int MotionLabel_textPanY = 0x00002925;
        public static final int MotionLabel_textureBlurFactor = 0x00002926;
        public static final int MotionLabel_textureEffect = 0x00002927;
        public static final int MotionLabel_textureHeight = 0x00002928;
        public static final int MotionLabel_textureWidth = 0x00002929;

        /**
         * Six MotionLayout_ values from 0x292a to 0x292f. MotionScene_ follows with 0x2930 and
         * 0x2931.
         */
        public static final int MotionLayout_applyMotionScene = 0x0000292a;
        public static final int MotionLayout_currentState = 0x0000292b;
        public static final int MotionLayout_layoutDescription = 0x0000292c;
        public static final int MotionLayout_motionDebug = 0x0000292d;
        public static final int MotionLayout_motionProgress = 0x0000292e;
        public static final int MotionLayout_showPaths = 0x0000292f;

        public static final int MotionScene_defaultDuration = 0x00002930;
        public static final int MotionScene_layoutDuringTransition = 0x00002931;

        /**
         * Three values from 0x2932 to 0x2934, one per telltales_ name in order.
         */
        public static final int MotionTelltales_telltales_tailColor = 0x00002932;
        public static final int MotionTelltales_telltales_tailScale = 0x00002933;
        public static final int MotionTelltales_telltales_velocityMode = 0x00002934;

        /**
         * Six MsgView_ values from 0x2935 to 0x293a, listed in numeric order.
         */
        public static final int MsgView_mv_backgroundColor = 0x00002935;
        public static final int MsgView_mv_cornerRadius = 0x00002936;
        public static final int MsgView_mv_isRadiusHalfHeight = 0x00002937;
        public static final int MsgView_mv_isWidthHeightEqual = 0x00002938;
        public static final int MsgView_mv_strokeColor = 0x00002939;
        public static final int MsgView_mv_strokeWidth = 0x0000293a;

        /**
         * Four values from 0x293b to 0x293e. The android_ pair comes before the unprefixed pair
         * with the same names, as in the ListPreference_ block.
         */
        public static final int MultiSelectListPreference_android_entries = 0x0000293b;
        public static final int MultiSelectListPreference_android_entryValues = 0x0000293c;
        public static final int MultiSelectListPreference_entries = 0x0000293d;
        public static final int MultiSelectListPreference_entryValues = 0x0000293e;

        /**
         * Five values from 0x293f to 0x2943. The three android_ fields are numbered height, width,
         * color, which is the reverse of their listing, and the two unprefixed fields follow in
         * order.
         */
        public static final int NavigationBarActiveIndicator_android_color = 0x00002941;
        public static final int NavigationBarActiveIndicator_android_height = 0x0000293f;
        public static final int NavigationBarActiveIndicator_android_width = 0x00002940;
        public static final int NavigationBarActiveIndicator_marginHorizontal = 0x00002942;
        public static final int NavigationBarActiveIndicator_shapeAppearance = 0x00002943;

        /**
         * The NavigationBarView_ block has sixteen values from 0x2944 to 0x2953, fully in listing
         * order, from activeIndicatorLabelPadding to menu.
         */
        public static final int NavigationBarView_activeIndicatorLabelPadding = 0x00002944;
        public static final int NavigationBarView_backgroundTint = 0x00002945;
        public static final int NavigationBarView_elevation = 0x00002946;
        public static final int NavigationBarView_itemActiveIndicatorStyle = 0x00002947;
        public static final int NavigationBarView_itemBackground = 0x00002948;
        public static final int NavigationBarView_itemIconSize = 0x00002949;
        public static final int NavigationBarView_itemIconTint = 0x0000294a;
        public static final int NavigationBarView_itemPaddingBottom = 0x0000294b;
        public static final int NavigationBarView_itemPaddingTop = 0x0000294c;
        public static final int NavigationBarView_itemRippleColor = 0x0000294d;
        public static final int NavigationBarView_itemTextAppearanceActive = 0x0000294e;
        public static final int NavigationBarView_itemTextAppearanceActiveBoldEnabled = 0x0000294f;
        public static final int NavigationBarView_itemTextAppearanceInactive = 0x00002950;
        public static final int NavigationBarView_itemTextColor = 0x00002951;
        public static final int NavigationBarView_labelVisibilityMode = 0x00002952;
        public static final int NavigationBarView_menu = 0x00002953;

        /**
         * Eight NavigationRailView_ values from 0x2954 to 0x295b in listing order.
         */
        public static final int NavigationRailView_headerLayout = 0x00002954;
        public static final int NavigationRailView_itemMinHeight = 0x00002955;
        public static final int NavigationRailView_menuGravity = 0x00002956;
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 0x00002957;
        public static final int NavigationRailView_paddingStartSystemWindowInsets = 0x00002958;
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 0x00002959;
        public static final int NavigationRailView_shapeAppearance = 0x0000295a;
        public static final int NavigationRailView_shapeAppearanceOverlay = 0x0000295b;

        /**
         * The NavigationView_ pair holds 0x295d and 0x295e, the highest values in the class, with
         * background below fitsSystemWindows.
         */
        public static final int NavigationView_android_background = 0x0000295d;
        public static final int NavigationView_android_fitsSystemWindows = 0x0000295e;

    }
}
