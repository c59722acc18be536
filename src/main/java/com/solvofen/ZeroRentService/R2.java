/*
 * Holds a nested set of named int constants, each fixed by a literal, grouped by a name prefix
 * such as CardView_, Chip_ or ConstraintLayout_Layout_ that ties the entries of one group
 * together. Nothing here runs; other code reads the numbers directly, so the values themselves are
 * the only state. Within most groups the numbers rise by one in declaration order, but some
 * android_ entries break that order, and no two constants shown share a value. Code that uses them
 * must treat each number as an opaque key that matches only its own full name.
 */
package com.solvofen.ZeroRentService;

/**
 * Declared final and holding only a static nested class, so it is never subclassed and acts purely
 * as a namespace; nothing in it needs an instance.
 */
public final class R2 {
  /**
   * Every field below is public static final int with a literal initializer, which makes it a
   * constant variable under Java rules. It may appear in switch case labels and annotation
   * arguments. Code that reads it binds the number when that code is compiled, so editing a value
   * here takes effect only in classes compiled again against it.
   */
  public static final class styleable {
    
    
    
    /**
     * Opens the BottomSheetBehavior_Layout group, which runs from 9258 through 9277 in declaration
     * order. Its twenty entries each differ from the previous one by one, so an entry's offset in
     * the group is its value minus 9258; for example, skipCollapsed at 9266 sits at offset 8.
     */
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 9258;
    
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9259;
    
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9260;
    
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9261;
    
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 9262;
    
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9263;
    
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9264;
    
    public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 9265;
    
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9266;
    
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9267;
    
    public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 9268;
    
    public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 9269;
    
    public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 9270;
    
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 9271;
    
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 9272;
    
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 9273;
    
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 9274;
    
    /**
     * shapeAppearance and shapeAppearanceOverlay also appear under the Chip_ prefix, at 9351 and
     * 9352. The suffix alone does not pick a value, so a lookup must use the full prefixed name of
     * the group it belongs to.
     */
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 9275;
    
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9276;
    
    public static final int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 9277;
    
    /**
     * ButtonBarLayout_allowStacking is a one-entry group at 9278, one past the bottom sheet
     * block's last value of 9277. Capability_ follows with two entries, at 9279 and 9280.
     */
    public static final int ButtonBarLayout_allowStacking = 9278;
    
    public static final int Capability_queryPatterns = 9279;
    
    public static final int Capability_shortcutMatchRequired = 9280;
    
    /**
     * Here declaration order and value order differ: CardView_android_minHeight is 9282, while the
     * minWidth declared after it is 9281. Code that walks the CardView entries in value order
     * meets minWidth first. Anything that assumes the listed order matches the numeric order would
     * swap these two.
     */
    public static final int CardView_android_minHeight = 9282;
    
    public static final int CardView_android_minWidth = 9281;
    
    /**
     * From cardBackgroundColor on, the CardView entries resume strict one-step order, from 9283
     * through 9293, after the two android_ entries that hold 9281 and 9282.
     */
    public static final int CardView_cardBackgroundColor = 9283;
    
    public static final int CardView_cardCornerRadius = 9284;
    
    public static final int CardView_cardElevation = 9285;
    
    public static final int CardView_cardMaxElevation = 9286;
    
    public static final int CardView_cardPreventCornerOverlap = 9287;
    
    public static final int CardView_cardUseCompatPadding = 9288;
    
    /**
     * contentPadding at 9289 and the four side-specific contentPadding entries at 9290 to 9293 are
     * separate constants. Nothing in this class links the general one to the sides, so each must
     * be referenced by its own name.
     */
    public static final int CardView_contentPadding = 9289;
    
    public static final int CardView_contentPaddingBottom = 9290;
    
    public static final int CardView_contentPaddingLeft = 9291;
    
    public static final int CardView_contentPaddingRight = 9292;
    
    public static final int CardView_contentPaddingTop = 9293;
    
    /**
     * The Carousel group takes 9294 through 9303, ten consecutive values. Its two touchUp entries
     * keep an underscore inside the suffix, and those names must be used exactly as written.
     */
    public static final int Carousel_carousel_backwardTransition = 9294;
    
    public static final int Carousel_carousel_emptyViewsBehavior = 9295;
    
    public static final int Carousel_carousel_firstView = 9296;
    
    public static final int Carousel_carousel_forwardTransition = 9297;
    
    public static final int Carousel_carousel_infinite = 9298;
    
    public static final int Carousel_carousel_nextState = 9299;
    
    public static final int Carousel_carousel_previousState = 9300;
    
    public static final int Carousel_carousel_touchUpMode = 9301;
    
    public static final int Carousel_carousel_touchUp_dampeningFactor = 9302;
    
    public static final int Carousel_carousel_touchUp_velocityThreshold = 9303;
    
    
    /**
     * The three CheckBoxPreference android_ entries run backwards against declaration order:
     * summaryOn is 9304, summaryOff is 9305 and disableDependentsState is 9306, the reverse of how
     * they are listed. The unprefixed entries with the same suffixes then follow in forward order
     * at 9307 to 9309. For instance, summaryOn at 9309 and android_summaryOn at 9304 differ by
     * five and are not interchangeable.
     */
    public static final int CheckBoxPreference_android_disableDependentsState = 9306;
    
    public static final int CheckBoxPreference_android_summaryOff = 9305;
    
    public static final int CheckBoxPreference_android_summaryOn = 9304;
    
    public static final int CheckBoxPreference_disableDependentsState = 9307;
    
    public static final int CheckBoxPreference_summaryOff = 9308;
    
    public static final int CheckBoxPreference_summaryOn = 9309;
    
    
    /**
     * CheckedTextView takes four values, from 9310 through 9313, with its android_ entry listed
     * first and holding the lowest value.
     */
    public static final int CheckedTextView_android_checkMark = 9310;
    
    public static final int CheckedTextView_checkMarkCompat = 9311;
    
    public static final int CheckedTextView_checkMarkTint = 9312;
    
    public static final int CheckedTextView_checkMarkTintMode = 9313;
    
    
    /**
     * Chip's seven android_ entries are numbered 9314 to 9320 in the listed order, which is not
     * alphabetical: textAppearance comes before textSize and textColor, and checkable comes last.
     * The unprefixed Chip entries continue from checkedIcon at 9321 to textStartPadding at 9355,
     * giving the group 42 values in all.
     */
    public static final int Chip_android_textAppearance = 9314;
    
    public static final int Chip_android_textSize = 9315;
    
    public static final int Chip_android_textColor = 9316;
    
    public static final int Chip_android_ellipsize = 9317;
    
    public static final int Chip_android_maxWidth = 9318;
    
    public static final int Chip_android_text = 9319;
    
    public static final int Chip_android_checkable = 9320;
    
    public static final int Chip_checkedIcon = 9321;
    
    public static final int Chip_checkedIconEnabled = 9322;
    
    public static final int Chip_checkedIconTint = 9323;
    
    public static final int Chip_checkedIconVisible = 9324;
    
    public static final int Chip_chipBackgroundColor = 9325;
    
    public static final int Chip_chipCornerRadius = 9326;
    
    public static final int Chip_chipEndPadding = 9327;
    
    public static final int Chip_chipIcon = 9328;
    
    public static final int Chip_chipIconEnabled = 9329;
    
    public static final int Chip_chipIconSize = 9330;
    
    public static final int Chip_chipIconTint = 9331;
    
    public static final int Chip_chipIconVisible = 9332;
    
    public static final int Chip_chipMinHeight = 9333;
    
    public static final int Chip_chipMinTouchTargetSize = 9334;
    
    public static final int Chip_chipStartPadding = 9335;
    
    public static final int Chip_chipStrokeColor = 9336;
    
    public static final int Chip_chipStrokeWidth = 9337;
    
    public static final int Chip_chipSurfaceColor = 9338;
    
    public static final int Chip_closeIcon = 9339;
    
    public static final int Chip_closeIconEnabled = 9340;
    
    public static final int Chip_closeIconEndPadding = 9341;
    
    public static final int Chip_closeIconSize = 9342;
    
    public static final int Chip_closeIconStartPadding = 9343;
    
    public static final int Chip_closeIconTint = 9344;
    
    public static final int Chip_closeIconVisible = 9345;
    
    public static final int Chip_ensureMinTouchTargetSize = 9346;
    
    public static final int Chip_hideMotionSpec = 9347;
    
    public static final int Chip_iconEndPadding = 9348;
    
    public static final int Chip_iconStartPadding = 9349;
    
    public static final int Chip_rippleColor = 9350;
    
    public static final int Chip_shapeAppearance = 9351;
    
    public static final int Chip_shapeAppearanceOverlay = 9352;
    
    public static final int Chip_showMotionSpec = 9353;
    
    public static final int Chip_textEndPadding = 9354;
    
    public static final int Chip_textStartPadding = 9355;
    
    
    /**
     * ChipGroup is a separate group from Chip despite the shared start of the name. It starts at
     * 9356, one past Chip_textStartPadding, and ends with singleSelection at 9362.
     */
    public static final int ChipGroup_checkedChip = 9356;
    
    public static final int ChipGroup_chipSpacing = 9357;
    
    public static final int ChipGroup_chipSpacingHorizontal = 9358;
    
    public static final int ChipGroup_chipSpacingVertical = 9359;
    
    public static final int ChipGroup_selectionRequired = 9360;
    
    public static final int ChipGroup_singleLine = 9361;
    
    public static final int ChipGroup_singleSelection = 9362;
    
    
    /**
     * The CircleImageView entries at 9363 to 9366 and the CircularProgressIndicator entries at
     * 9367 to 9369 form two small consecutive blocks. The civ_ infix is part of each name and must
     * be kept as written.
     */
    public static final int CircleImageView_civ_border_color = 9363;
    
    public static final int CircleImageView_civ_border_overlay = 9364;
    
    public static final int CircleImageView_civ_border_width = 9365;
    
    public static final int CircleImageView_civ_fill_color = 9366;
    
    
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 9367;
    
    public static final int CircularProgressIndicator_indicatorInset = 9368;
    
    public static final int CircularProgressIndicator_indicatorSize = 9369;
    
    
    /**
     * ClassicsFooter and ClassicsHeader share many suffixes but never share values. srlAccentColor
     * is 9370 here and 9388 in the header group, a gap of 18, because the footer block holds
     * exactly 18 entries, 9370 through 9387. Passing a footer constant where a header one is
     * expected would refer to an unrelated entry.
     */
    public static final int ClassicsFooter_srlAccentColor = 9370;
    
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 9371;
    
    public static final int ClassicsFooter_srlDrawableArrow = 9372;
    
    public static final int ClassicsFooter_srlDrawableArrowSize = 9373;
    
    public static final int ClassicsFooter_srlDrawableMarginRight = 9374;
    
    public static final int ClassicsFooter_srlDrawableProgress = 9375;
    
    public static final int ClassicsFooter_srlDrawableProgressSize = 9376;
    
    public static final int ClassicsFooter_srlDrawableSize = 9377;
    
    public static final int ClassicsFooter_srlFinishDuration = 9378;
    
    public static final int ClassicsFooter_srlPrimaryColor = 9379;
    
    public static final int ClassicsFooter_srlTextFailed = 9380;
    
    public static final int ClassicsFooter_srlTextFinish = 9381;
    
    public static final int ClassicsFooter_srlTextLoading = 9382;
    
    /**
     * srlTextNothing appears only in the footer group. The header group has no entry with this
     * suffix, so code shared between the two groups cannot rely on it.
     */
    public static final int ClassicsFooter_srlTextNothing = 9383;
    
    public static final int ClassicsFooter_srlTextPulling = 9384;
    
    public static final int ClassicsFooter_srlTextRefreshing = 9385;
    
    public static final int ClassicsFooter_srlTextRelease = 9386;
    
    public static final int ClassicsFooter_srlTextSizeTitle = 9387;
    
    
    /**
     * The header group runs from 9388 through 9409, 22 entries, four more than the footer. It adds
     * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
     * srlTextUpdate, and it lacks srlTextNothing.
     */
    public static final int ClassicsHeader_srlAccentColor = 9388;
    
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 9389;
    
    public static final int ClassicsHeader_srlDrawableArrow = 9390;
    
    public static final int ClassicsHeader_srlDrawableArrowSize = 9391;
    
    public static final int ClassicsHeader_srlDrawableMarginRight = 9392;
    
    public static final int ClassicsHeader_srlDrawableProgress = 9393;
    
    public static final int ClassicsHeader_srlDrawableProgressSize = 9394;
    
    public static final int ClassicsHeader_srlDrawableSize = 9395;
    
    public static final int ClassicsHeader_srlEnableLastTime = 9396;
    
    public static final int ClassicsHeader_srlFinishDuration = 9397;
    
    public static final int ClassicsHeader_srlPrimaryColor = 9398;
    
    public static final int ClassicsHeader_srlTextFailed = 9399;
    
    public static final int ClassicsHeader_srlTextFinish = 9400;
    
    public static final int ClassicsHeader_srlTextLoading = 9401;
    
    public static final int ClassicsHeader_srlTextPulling = 9402;
    
    public static final int ClassicsHeader_srlTextRefreshing = 9403;
    
    public static final int ClassicsHeader_srlTextRelease = 9404;
    
    public static final int ClassicsHeader_srlTextSecondary = 9405;
    
    public static final int ClassicsHeader_srlTextSizeTime = 9406;
    
    public static final int ClassicsHeader_srlTextSizeTitle = 9407;
    
    public static final int ClassicsHeader_srlTextTimeMarginTop = 9408;
    
    public static final int ClassicsHeader_srlTextUpdate = 9409;
    
    
    /**
     * ClockFaceView at 9410 and 9411 and ClockHandView at 9412 to 9414 are separate two-entry and
     * three-entry groups that follow one another without a gap.
     */
    public static final int ClockFaceView_clockFaceBackgroundColor = 9410;
    
    public static final int ClockFaceView_clockNumberTextColor = 9411;
    
    
    public static final int ClockHandView_clockHandColor = 9412;
    
    public static final int ClockHandView_materialCircleRadius = 9413;
    
    public static final int ClockHandView_selectorSize = 9414;
    
    
    /**
     * The CollapsingToolbarLayout group takes 24 consecutive values in the listed order, from 9415
     * for collapsedTitleGravity through 9438 for toolbarId.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 9415;
    
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 9416;
    
    public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 9417;
    
    public static final int CollapsingToolbarLayout_contentScrim = 9418;
    
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 9419;
    
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 9420;
    
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 9421;
    
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 9422;
    
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 9423;
    
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 9424;
    
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 9425;
    
    public static final int CollapsingToolbarLayout_expandedTitleTextColor = 9426;
    
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 9427;
    
    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 9428;
    
    public static final int CollapsingToolbarLayout_maxLines = 9429;
    
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9430;
    
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9431;
    
    public static final int CollapsingToolbarLayout_statusBarScrim = 9432;
    
    public static final int CollapsingToolbarLayout_title = 9433;
    
    public static final int CollapsingToolbarLayout_titleCollapseMode = 9434;
    
    public static final int CollapsingToolbarLayout_titleEnabled = 9435;
    
    public static final int CollapsingToolbarLayout_titlePositionInterpolator = 9436;
    
    public static final int CollapsingToolbarLayout_titleTextEllipsize = 9437;
    
    public static final int CollapsingToolbarLayout_toolbarId = 9438;
    
    
    /**
     * CollapsingToolbarLayout_Layout is a different group from CollapsingToolbarLayout even though
     * its name begins the same way. Its two entries sit at 9439 and 9440, right after toolbarId.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9439;
    
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9440;
    
    
    /**
     * ColorStateListItem holds alpha and lStar twice: once with the android_ prefix, at 9442 and
     * 9443, and once without, at 9444 and 9445. The two spellings are distinct constants whose
     * values are two apart.
     */
    public static final int ColorStateListItem_android_color = 9441;
    
    public static final int ColorStateListItem_android_alpha = 9442;
    
    public static final int ColorStateListItem_android_lStar = 9443;
    
    public static final int ColorStateListItem_alpha = 9444;
    
    public static final int ColorStateListItem_lStar = 9445;
    
    
    /**
     * CommonTabLayout spans 9446 through 9477, 32 entries, all carrying the tl_ infix. Within it,
     * the indicator entries fill 9454 to 9466 in one unbroken run.
     */
    public static final int CommonTabLayout_tl_divider_color = 9446;
    
    public static final int CommonTabLayout_tl_divider_padding = 9447;
    
    public static final int CommonTabLayout_tl_divider_width = 9448;
    
    public static final int CommonTabLayout_tl_iconGravity = 9449;
    
    public static final int CommonTabLayout_tl_iconHeight = 9450;
    
    public static final int CommonTabLayout_tl_iconMargin = 9451;
    
    public static final int CommonTabLayout_tl_iconVisible = 9452;
    
    public static final int CommonTabLayout_tl_iconWidth = 9453;
    
    public static final int CommonTabLayout_tl_indicator_anim_duration = 9454;
    
    public static final int CommonTabLayout_tl_indicator_anim_enable = 9455;
    
    public static final int CommonTabLayout_tl_indicator_bounce_enable = 9456;
    
    public static final int CommonTabLayout_tl_indicator_color = 9457;
    
    public static final int CommonTabLayout_tl_indicator_corner_radius = 9458;
    
    public static final int CommonTabLayout_tl_indicator_gravity = 9459;
    
    public static final int CommonTabLayout_tl_indicator_height = 9460;
    
    public static final int CommonTabLayout_tl_indicator_margin_bottom = 9461;
    
    public static final int CommonTabLayout_tl_indicator_margin_left = 9462;
    
    public static final int CommonTabLayout_tl_indicator_margin_right = 9463;
    
    public static final int CommonTabLayout_tl_indicator_margin_top = 9464;
    
    public static final int CommonTabLayout_tl_indicator_style = 9465;
    
    public static final int CommonTabLayout_tl_indicator_width = 9466;
    
    public static final int CommonTabLayout_tl_tab_padding = 9467;
    
    public static final int CommonTabLayout_tl_tab_space_equal = 9468;
    
    public static final int CommonTabLayout_tl_tab_width = 9469;
    
    public static final int CommonTabLayout_tl_textAllCaps = 9470;
    
    public static final int CommonTabLayout_tl_textBold = 9471;
    
    public static final int CommonTabLayout_tl_textSelectColor = 9472;
    
    public static final int CommonTabLayout_tl_textUnselectColor = 9473;
    
    public static final int CommonTabLayout_tl_textsize = 9474;
    
    public static final int CommonTabLayout_tl_underline_color = 9475;
    
    public static final int CommonTabLayout_tl_underline_gravity = 9476;
    
    public static final int CommonTabLayout_tl_underline_height = 9477;
    
    
    /**
     * CompoundButton takes 9478 through 9481, with its android_ entry at the lowest value, the
     * same layout as CheckedTextView.
     */
    public static final int CompoundButton_android_button = 9478;
    
    public static final int CompoundButton_buttonCompat = 9479;
    
    public static final int CompoundButton_buttonTint = 9480;
    
    public static final int CompoundButton_buttonTintMode = 9481;
    
    
    
    /**
     * The ConstraintLayout_Layout android_ entries are not listed in numeric order. Their 25
     * values fill 9606 through 9630 exactly, but elevation, listed first, is 9628, while
     * orientation at 9606 is the smallest. Anything that needs them sorted must sort by value
     * rather than by the listing; for example, layout_width at 9613 comes before layout_height at
     * 9614.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 9628;
    
    public static final int ConstraintLayout_Layout_android_layout_height = 9614;
    
    public static final int ConstraintLayout_Layout_android_layout_margin = 9615;
    
    public static final int ConstraintLayout_Layout_android_layout_marginBottom = 9619;
    
    public static final int ConstraintLayout_Layout_android_layout_marginEnd = 9627;
    
    public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 9629;
    
    public static final int ConstraintLayout_Layout_android_layout_marginLeft = 9616;
    
    public static final int ConstraintLayout_Layout_android_layout_marginRight = 9618;
    
    public static final int ConstraintLayout_Layout_android_layout_marginStart = 9626;
    
    public static final int ConstraintLayout_Layout_android_layout_marginTop = 9617;
    
    public static final int ConstraintLayout_Layout_android_layout_marginVertical = 9630;
    
    public static final int ConstraintLayout_Layout_android_layout_width = 9613;
    
    public static final int ConstraintLayout_Layout_android_maxHeight = 9621;
    
    public static final int ConstraintLayout_Layout_android_maxWidth = 9620;
    
    public static final int ConstraintLayout_Layout_android_minHeight = 9623;
    
    public static final int ConstraintLayout_Layout_android_minWidth = 9622;
    
    /**
     * orientation, padding and the four side paddings take the lowest values, 9606 to 9611, with
     * paddingRight at 9610 ahead of paddingBottom at 9611. paddingStart and paddingEnd sit later,
     * at 9624 and 9625.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 9606;
    
    public static final int ConstraintLayout_Layout_android_padding = 9607;
    
    public static final int ConstraintLayout_Layout_android_paddingBottom = 9611;
    
    public static final int ConstraintLayout_Layout_android_paddingEnd = 9625;
    
    public static final int ConstraintLayout_Layout_android_paddingLeft = 9608;
    
    public static final int ConstraintLayout_Layout_android_paddingRight = 9610;
    
    public static final int ConstraintLayout_Layout_android_paddingStart = 9624;
    
    public static final int ConstraintLayout_Layout_android_paddingTop = 9609;
    
    public static final int ConstraintLayout_Layout_android_visibility = 9612;
    
    /**
     * From barrierAllowsGoneWidgets at 9631 onward, the unprefixed entries return to one-step
     * order matching the listing. They start one past the highest android_ value, marginVertical
     * at 9630.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9631;
    
    public static final int ConstraintLayout_Layout_barrierDirection = 9632;
    
    public static final int ConstraintLayout_Layout_barrierMargin = 9633;
    
    public static final int ConstraintLayout_Layout_chainUseRtl = 9634;
    
    /**
     * The circularflow_ entries take 9635 to 9639 and the flow_ entries take 9643 to 9660. The two
     * prefixes are separate families, and flow_wrapMode at 9660 closes the flow_ run.
     */
    public static final int ConstraintLayout_Layout_circularflow_angles = 9635;
    
    public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 9636;
    
    public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 9637;
    
    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 9638;
    
    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 9639;
    
    public static final int ConstraintLayout_Layout_constraintSet = 9640;
    
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9641;
    
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 9642;
    
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 9643;
    
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 9644;
    
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 9645;
    
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 9646;
    
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 9647;
    
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 9648;
    
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 9649;
    
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 9650;
    
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 9651;
    
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 9652;
    
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 9653;
    
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 9654;
    
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 9655;
    
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 9656;
    
    public static final int ConstraintLayout_Layout_flow_verticalBias = 9657;
    
    public static final int ConstraintLayout_Layout_flow_verticalGap = 9658;
    
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 9659;
    
    public static final int ConstraintLayout_Layout_flow_wrapMode = 9660;
    
    public static final int ConstraintLayout_Layout_guidelineUseRtl = 9661;
    
    public static final int ConstraintLayout_Layout_layoutDescription = 9662;
    
    /**
     * The layout_constraint entries continue the one-step sequence, and each side's creator entry
     * comes before its targets. For example, constraintBottom_creator is 9669, followed by
     * toBottomOf at 9670 and toTopOf at 9671.
     */
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9663;
    
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9664;
    
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9665;
    
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9666;
    
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 9667;
    
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 9668;
    
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9669;
    
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9670;
    
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9671;
    
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 9672;
    
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9673;
    
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9674;
    
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9675;
    
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9676;
    
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9677;
    
    /**
     * Guide_begin, Guide_end and Guide_percent, at 9678 to 9680, are three distinct values, each
     * reached only by its own name.
     */
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9678;
    
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9679;
    
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9680;
    
    /**
     * The Height entries run from 9681 to 9685: the bare constraintHeight first, then default,
     * max, min and percent.
     */
    public static final int ConstraintLayout_Layout_layout_constraintHeight = 9681;
    
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9682;
    
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9683;
    
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9684;
    
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9685;
    
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 9686;
    
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 9687;
    
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 9688;
    
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 9689;
    
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 9690;
    
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 9691;
    
    /**
     * The class ends with constraintRight_creator at 9692 and constraintRight_toLeftOf at 9693,
     * the highest value shown. Any entry added after it must take a number not already used above,
     * so that every constant stays distinct.
     */
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 9692;
    
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 9693;
    
  
    /**
     * Static nested class, so a constant is reached as R2.styleable.NAME with no outer instance.
     * Each value is a compile-time constant and every value in this class is distinct. That means
     * any switch over several of these names compiles, and adding a field that reuses an existing
     * value would break such a switch with a duplicate case label. Because values are inlined,
     * changing one here has no effect on already-compiled callers until those callers are rebuilt.
     */
    /*
 * Holds a flat table of int constants sorted into blocks, where a shared name prefix such as
 * Layout_, MenuItem_ or NavigationBarView_ marks each block. The values run from 0x2801 to 0x295e.
 * Nothing here runs: there are no methods, and every field is a static final int with a constant
 * initializer. The Java compiler therefore copies each value into any class that names it, and
 * callers never read the field at run time. The blocks take consecutive runs in declaration order,
 * so values rise from block to block and no two fields share a value.
 */
    /**
 * A final outer class with no fields or methods of its own, so it cannot be subclassed and only
 * serves as a namespace for the nested constant class below.
 */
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

    
    /**
   * The nested class is static, so its constants need no enclosing R2 object. Every value in it is
   * distinct, so any subset of these fields can serve as case labels in one switch without a
   * duplicate-label compile error.
   */
    /*
 * Defines a table of named int constants, nested in the static class styleable and grouped by the
 * text before the first underscore of each name. Every field is public static final with a literal
 * initializer, so each is a compile-time constant: javac copies its value into any class that uses
 * it, and it may appear where Java requires a constant expression, such as a case label or an
 * annotation element. Because of that copying, a changed value reaches other classes only after
 * they are recompiled. There are no methods and no mutable state, so there is no call order to
 * keep and nothing changes at run time. Each prefix owns one unbroken run of values. Inside a run,
 * the order of the values does not always match the order in which the fields are declared.
 */
    /**
 * R2 is final, so it cannot be subclassed. Its only declared member is the nested styleable class,
 * and callers reach each constant through the qualified path R2.styleable.NAME without creating
 * any instance.
 */
    /**
     * This field is 10588, and the next field jumps to 10591, so no field here holds 10589 or
     * 10590. From 10591 onward, every integer up to 10950 is used exactly once, which makes 361
     * fields in all.
     */
    public static final int NavigationView_android_layout_gravity = 10588;

    /**
     * From here the NavigationView constants rise by one per declaration, from 10591 through
     * 10623. In this run, the order of the values matches the order of the listing, but several
     * later groups break that match.
     */
    public static final int NavigationView_android_maxWidth = 10591;

    public static final int NavigationView_bottomInsetScrimEnabled = 10592;

    public static final int NavigationView_dividerInsetEnd = 10593;

    public static final int NavigationView_dividerInsetStart = 10594;

    public static final int NavigationView_drawerLayoutCornerSize = 10595;

    /**
     * NavigationView_elevation (10596) and SearchBar_elevation (10823) share a suffix but not a
     * value, so using one where the other is expected refers to a different entry. The same holds
     * for headerLayout here (10597) and in SearchView (10846).
     */
    public static final int NavigationView_elevation = 10596;

    public static final int NavigationView_headerLayout = 10597;

    public static final int NavigationView_itemBackground = 10598;

    public static final int NavigationView_itemHorizontalPadding = 10599;

    public static final int NavigationView_itemIconPadding = 10600;

    public static final int NavigationView_itemIconSize = 10601;

    public static final int NavigationView_itemIconTint = 10602;

    public static final int NavigationView_itemMaxLines = 10603;

    public static final int NavigationView_itemRippleColor = 10604;

    public static final int NavigationView_itemShapeAppearance = 10605;

    public static final int NavigationView_itemShapeAppearanceOverlay = 10606;

    public static final int NavigationView_itemShapeFillColor = 10607;

    public static final int NavigationView_itemShapeInsetBottom = 10608;

    public static final int NavigationView_itemShapeInsetEnd = 10609;

    public static final int NavigationView_itemShapeInsetStart = 10610;

    public static final int NavigationView_itemShapeInsetTop = 10611;

    public static final int NavigationView_itemTextAppearance = 10612;

    public static final int NavigationView_itemTextAppearanceActiveBoldEnabled = 10613;

    public static final int NavigationView_itemTextColor = 10614;

    public static final int NavigationView_itemVerticalPadding = 10615;

    public static final int NavigationView_menu = 10616;

    public static final int NavigationView_shapeAppearance = 10617;

    public static final int NavigationView_shapeAppearanceOverlay = 10618;

    public static final int NavigationView_subheaderColor = 10619;

    public static final int NavigationView_subheaderInsetEnd = 10620;

    public static final int NavigationView_subheaderInsetStart = 10621;

    public static final int NavigationView_subheaderTextAppearance = 10622;

    public static final int NavigationView_topInsetScrimEnabled = 10623;

    /**
     * The two OnClick constants are 10624 and 10625, directly after the last NavigationView value
     * of 10623. This shows that the runs of neighbouring prefixes meet with no gap and no overlap.
     */
    public static final int OnClick_clickAction = 10624;

    public static final int OnClick_targetId = 10625;

    /**
     * The nineteen OnSwipe constants take 10626 through 10644 in the order they are declared, with
     * no android_-prefixed name to disturb the sequence.
     */
    public static final int OnSwipe_autoCompleteMode = 10626;

    public static final int OnSwipe_dragDirection = 10627;

    public static final int OnSwipe_dragScale = 10628;

    public static final int OnSwipe_dragThreshold = 10629;

    public static final int OnSwipe_limitBoundsTo = 10630;

    public static final int OnSwipe_maxAcceleration = 10631;

    public static final int OnSwipe_maxVelocity = 10632;

    public static final int OnSwipe_moveWhenScrollAtTop = 10633;

    public static final int OnSwipe_nestedScrollFlags = 10634;

    public static final int OnSwipe_onTouchUp = 10635;

    public static final int OnSwipe_rotationCenterId = 10636;

    public static final int OnSwipe_springBoundary = 10637;

    public static final int OnSwipe_springDamping = 10638;

    public static final int OnSwipe_springMass = 10639;

    public static final int OnSwipe_springStiffness = 10640;

    public static final int OnSwipe_springStopThreshold = 10641;

    public static final int OnSwipe_touchAnchorId = 10642;

    public static final int OnSwipe_touchAnchorSide = 10643;

    public static final int OnSwipe_touchRegionId = 10644;

    /**
     * The three Picture-prefixed groups sit back to back. PictureLongScaleImageView has 10645 to
     * 10650, PictureMediumBoldTextView has the single value 10651, and
     * PictureRoundCornerRelativeLayout has 10652 to 10654.
     */
    public static final int PictureLongScaleImageView_assetName = 10645;

    public static final int PictureLongScaleImageView_panEnabled = 10646;

    public static final int PictureLongScaleImageView_quickScaleEnabled = 10647;

    public static final int PictureLongScaleImageView_src = 10648;

    public static final int PictureLongScaleImageView_tileBackgroundColor = 10649;

    public static final int PictureLongScaleImageView_zoomEnabled = 10650;

    public static final int PictureMediumBoldTextView_stroke_Width = 10651;

    public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 10652;

    public static final int PictureRoundCornerRelativeLayout_psCorners = 10653;

    public static final int PictureRoundCornerRelativeLayout_psTopNormal = 10654;

    /**
     * Many suffixes appear both in PlayerControlView and in the PlayerView block below, for
     * example ad_marker_color (10655 here, 10678 there) and scrubber_color (10664 against 10693).
     * The gap between matching names is 23 for ad_marker_width but 27 for played_ad_marker_color,
     * because PlayerView places extra names such as auto_show among them. No value in one run can
     * therefore be worked out from the other.
     */
    public static final int PlayerControlView_ad_marker_color = 10655;

    public static final int PlayerControlView_ad_marker_width = 10656;

    public static final int PlayerControlView_bar_gravity = 10657;

    public static final int PlayerControlView_bar_height = 10658;

    public static final int PlayerControlView_buffered_color = 10659;

    public static final int PlayerControlView_controller_layout_id = 10660;

    public static final int PlayerControlView_played_ad_marker_color = 10661;

    public static final int PlayerControlView_played_color = 10662;

    public static final int PlayerControlView_repeat_toggle_modes = 10663;

    public static final int PlayerControlView_scrubber_color = 10664;

    public static final int PlayerControlView_scrubber_disabled_size = 10665;

    public static final int PlayerControlView_scrubber_dragged_size = 10666;

    public static final int PlayerControlView_scrubber_drawable = 10667;

    public static final int PlayerControlView_scrubber_enabled_size = 10668;

    public static final int PlayerControlView_show_fastforward_button = 10669;

    public static final int PlayerControlView_show_next_button = 10670;

    public static final int PlayerControlView_show_previous_button = 10671;

    public static final int PlayerControlView_show_rewind_button = 10672;

    public static final int PlayerControlView_show_shuffle_button = 10673;

    public static final int PlayerControlView_show_timeout = 10674;

    public static final int PlayerControlView_time_bar_min_update_interval = 10675;

    public static final int PlayerControlView_touch_target_height = 10676;

    public static final int PlayerControlView_unplayed_color = 10677;

    /**
     * The thirty PlayerView constants fill 10678 through 10707 in the order they are declared.
     */
    public static final int PlayerView_ad_marker_color = 10678;

    public static final int PlayerView_ad_marker_width = 10679;

    public static final int PlayerView_auto_show = 10680;

    public static final int PlayerView_bar_height = 10681;

    public static final int PlayerView_buffered_color = 10682;

    public static final int PlayerView_controller_layout_id = 10683;

    public static final int PlayerView_default_artwork = 10684;

    public static final int PlayerView_hide_during_ads = 10685;

    public static final int PlayerView_hide_on_touch = 10686;

    public static final int PlayerView_keep_content_on_player_reset = 10687;

    public static final int PlayerView_played_ad_marker_color = 10688;

    public static final int PlayerView_played_color = 10689;

    /**
     * PlayerView_player_layout_id (10690) has no counterpart in PlayerControlView. PlayerView
     * declares both controller_layout_id (10683) and player_layout_id, as two separate entries.
     */
    public static final int PlayerView_player_layout_id = 10690;

    public static final int PlayerView_repeat_toggle_modes = 10691;

    public static final int PlayerView_resize_mode = 10692;

    public static final int PlayerView_scrubber_color = 10693;

    public static final int PlayerView_scrubber_disabled_size = 10694;

    public static final int PlayerView_scrubber_dragged_size = 10695;

    public static final int PlayerView_scrubber_drawable = 10696;

    public static final int PlayerView_scrubber_enabled_size = 10697;

    public static final int PlayerView_show_buffering = 10698;

    public static final int PlayerView_show_shuffle_button = 10699;

    public static final int PlayerView_show_timeout = 10700;

    public static final int PlayerView_shutter_background_color = 10701;

    public static final int PlayerView_surface_type = 10702;

    public static final int PlayerView_time_bar_min_update_interval = 10703;

    public static final int PlayerView_touch_target_height = 10704;

    public static final int PlayerView_unplayed_color = 10705;

    public static final int PlayerView_use_artwork = 10706;

    public static final int PlayerView_use_controller = 10707;

    /**
     * This is the first place where the order of values departs from the order of declaration.
     * popupAnimationStyle is declared first but is 10709, while popupBackground, declared second,
     * is 10708. Sorting these constants by value gives an order different from the listing.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 10709;

    public static final int PopupWindow_android_popupBackground = 10708;

    public static final int PopupWindow_overlapAnchor = 10710;

    /**
     * PopupWindowBackgroundState holds one constant, 10711. It sits between the PopupWindow run
     * (10708 to 10710) and the Preference run that starts at 10712.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 10711;

    /**
     * Preference_allowDividerAbove is declared first but takes 10728. In this group the sixteen
     * android_-prefixed names own 10712 to 10727, and the twenty remaining names follow from 10728
     * to 10747 in the order they are declared.
     */
    public static final int Preference_allowDividerAbove = 10728;

    public static final int Preference_allowDividerBelow = 10729;

    /**
     * Preference_android_defaultValue (10723) and Preference_defaultValue (10730) are separate
     * constants with separate values, so a lookup by one never matches the other. Each of the
     * sixteen android_ names in this group has a counterpart without the prefix, such as
     * dependency (10722 and 10731).
     */
    public static final int Preference_android_defaultValue = 10723;

    public static final int Preference_android_dependency = 10722;

    public static final int Preference_android_enabled = 10714;

    public static final int Preference_android_fragment = 10725;

    /**
     * Inside the android_ part, the values follow neither the listing nor alphabetical order.
     * android_icon is the lowest at 10712, followed by persistent at 10713, enabled at 10714,
     * layout at 10715 and title at 10716.
     */
    public static final int Preference_android_icon = 10712;

    public static final int Preference_android_iconSpaceReserved = 10727;

    public static final int Preference_android_key = 10718;

    public static final int Preference_android_layout = 10715;

    public static final int Preference_android_order = 10720;

    public static final int Preference_android_persistent = 10713;

    public static final int Preference_android_selectable = 10717;

    public static final int Preference_android_shouldDisableView = 10724;

    public static final int Preference_android_singleLineTitle = 10726;

    public static final int Preference_android_summary = 10719;

    public static final int Preference_android_title = 10716;

    public static final int Preference_android_widgetLayout = 10721;

    public static final int Preference_defaultValue = 10730;

    public static final int Preference_dependency = 10731;

    /**
     * enableCopying (10732) and isPreferenceVisible (10737) are the only unprefixed Preference
     * names here without an android_ twin. Their values sit in declaration order among their
     * neighbours.
     */
    public static final int Preference_enableCopying = 10732;

    public static final int Preference_enabled = 10733;

    public static final int Preference_fragment = 10734;

    public static final int Preference_icon = 10735;

    public static final int Preference_iconSpaceReserved = 10736;

    public static final int Preference_isPreferenceVisible = 10737;

    public static final int Preference_key = 10738;

    public static final int Preference_layout = 10739;

    public static final int Preference_order = 10740;

    public static final int Preference_persistent = 10741;

    public static final int Preference_selectable = 10742;

    public static final int Preference_shouldDisableView = 10743;

    public static final int Preference_singleLineTitle = 10744;

    public static final int Preference_summary = 10745;

    public static final int Preference_title = 10746;

    public static final int Preference_widgetLayout = 10747;

    /**
     * PreferenceFragment's four values are 10748 to 10751. android_layout, declared third, takes
     * the lowest value of 10748, and allowDividerAfterLastItem takes the highest.
     */
    public static final int PreferenceFragment_android_divider = 10749;

    public static final int PreferenceFragment_android_dividerHeight = 10750;

    public static final int PreferenceFragment_android_layout = 10748;

    public static final int PreferenceFragment_allowDividerAfterLastItem = 10751;

    /**
     * PreferenceFragmentCompat repeats the PreferenceFragment names with every value raised by
     * exactly 4. android_layout 10748 becomes 10752, android_divider 10749 becomes 10753,
     * android_dividerHeight 10750 becomes 10754, and allowDividerAfterLastItem 10751 becomes
     * 10755.
     */
    public static final int PreferenceFragmentCompat_android_divider = 10753;

    public static final int PreferenceFragmentCompat_android_dividerHeight = 10754;

    public static final int PreferenceFragmentCompat_android_layout = 10752;

    public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 10755;

    /**
     * PreferenceGroup_android_orderingFromXml (10756) and PreferenceGroup_orderingFromXml (10758)
     * are two distinct entries, with initialExpandedChildrenCount between them at 10757.
     */
    public static final int PreferenceGroup_android_orderingFromXml = 10756;

    public static final int PreferenceGroup_initialExpandedChildrenCount = 10757;

    public static final int PreferenceGroup_orderingFromXml = 10758;

    /**
     * PreferenceImageView lists android_maxHeight first, yet android_maxWidth holds the lower
     * value (10759 against 10760). The unprefixed maxHeight and maxWidth then follow at 10761 and
     * 10762, in the order they are declared.
     */
    public static final int PreferenceImageView_android_maxHeight = 10760;

    public static final int PreferenceImageView_android_maxWidth = 10759;

    public static final int PreferenceImageView_maxHeight = 10761;

    public static final int PreferenceImageView_maxWidth = 10762;

    /**
     * The seventeen PreferenceTheme constants run from 10763 to 10779 exactly as listed, since
     * this group has no android_ entries to renumber.
     */
    public static final int PreferenceTheme_checkBoxPreferenceStyle = 10763;

    public static final int PreferenceTheme_dialogPreferenceStyle = 10764;

    public static final int PreferenceTheme_dropdownPreferenceStyle = 10765;

    public static final int PreferenceTheme_editTextPreferenceStyle = 10766;

    public static final int PreferenceTheme_preferenceCategoryStyle = 10767;

    public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 10768;

    public static final int PreferenceTheme_preferenceCategoryTitleTextColor = 10769;

    public static final int PreferenceTheme_preferenceFragmentCompatStyle = 10770;

    public static final int PreferenceTheme_preferenceFragmentListStyle = 10771;

    public static final int PreferenceTheme_preferenceFragmentStyle = 10772;

    public static final int PreferenceTheme_preferenceInformationStyle = 10773;

    public static final int PreferenceTheme_preferenceScreenStyle = 10774;

    public static final int PreferenceTheme_preferenceStyle = 10775;

    public static final int PreferenceTheme_preferenceTheme = 10776;

    public static final int PreferenceTheme_seekBarPreferenceStyle = 10777;

    public static final int PreferenceTheme_switchPreferenceCompatStyle = 10778;

    public static final int PreferenceTheme_switchPreferenceStyle = 10779;

    /**
     * PropertySet numbers android_visibility (10780) before android_alpha (10781), the reverse of
     * how they are declared. The three remaining names run from 10782 to 10784 as listed.
     */
    public static final int PropertySet_android_alpha = 10781;

    public static final int PropertySet_android_visibility = 10780;

    public static final int PropertySet_layout_constraintTag = 10782;

    public static final int PropertySet_motionProgress = 10783;

    public static final int PropertySet_visibilityMode = 10784;

    /**
     * RadialViewGroup holds one value, 10785. RangeSlider (10786 and 10787) and RecycleListView
     * (10788 and 10789) then follow, each in declaration order.
     */
    public static final int RadialViewGroup_materialCircleRadius = 10785;

    public static final int RangeSlider_minSeparation = 10786;

    public static final int RangeSlider_values = 10787;

    public static final int RecycleListView_paddingBottomNoButtons = 10788;

    public static final int RecycleListView_paddingTopNoTitle = 10789;

    /**
     * RecyclerView's android_ entries take 10790 to 10792, with android_orientation, declared
     * third, as the lowest. The nine unprefixed names run from 10793 to 10801 in the order shown.
     */
    public static final int RecyclerView_android_clipToPadding = 10791;

    public static final int RecyclerView_android_descendantFocusability = 10792;

    public static final int RecyclerView_android_orientation = 10790;

    public static final int RecyclerView_fastScrollEnabled = 10793;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10794;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10795;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10796;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10797;

    public static final int RecyclerView_layoutManager = 10798;

    public static final int RecyclerView_reverseLayout = 10799;

    public static final int RecyclerView_spanCount = 10800;

    public static final int RecyclerView_stackFromEnd = 10801;

    /**
     * RoundedImageView fills 10802 to 10814 in declaration order. The general riv_corner_radius
     * (10805) and the four per-corner radius constants (10806 to 10809) are five distinct values,
     * as are riv_tile_mode and its _x and _y variants.
     */
    public static final int RoundedImageView_android_scaleType = 10802;

    public static final int RoundedImageView_riv_border_color = 10803;

    public static final int RoundedImageView_riv_border_width = 10804;

    public static final int RoundedImageView_riv_corner_radius = 10805;

    public static final int RoundedImageView_riv_corner_radius_bottom_left = 10806;

    public static final int RoundedImageView_riv_corner_radius_bottom_right = 10807;

    public static final int RoundedImageView_riv_corner_radius_top_left = 10808;

    public static final int RoundedImageView_riv_corner_radius_top_right = 10809;

    public static final int RoundedImageView_riv_mutate_background = 10810;

    public static final int RoundedImageView_riv_oval = 10811;

    public static final int RoundedImageView_riv_tile_mode = 10812;

    public static final int RoundedImageView_riv_tile_mode_x = 10813;

    public static final int RoundedImageView_riv_tile_mode_y = 10814;

    /**
     * ScrimInsetsFrameLayout (10815) and ScrollingViewBehavior_Layout (10816) are single-entry
     * groups that link the RoundedImageView run to the SearchBar run.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 10815;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10816;

    /**
     * SearchBar's three android_ entries are numbered in reverse of their listing: textAppearance
     * 10817, text 10818, then hint 10819. The names from backgroundTint through tintNavigationIcon
     * then take 10820 to 10829 in order.
     */
    public static final int SearchBar_android_hint = 10819;

    public static final int SearchBar_android_text = 10818;

    public static final int SearchBar_android_textAppearance = 10817;

    public static final int SearchBar_backgroundTint = 10820;

    public static final int SearchBar_defaultMarginsEnabled = 10821;

    public static final int SearchBar_defaultScrollFlagsEnabled = 10822;

    public static final int SearchBar_elevation = 10823;

    public static final int SearchBar_forceDefaultNavigationOnClickListener = 10824;

    public static final int SearchBar_hideNavigationIcon = 10825;

    public static final int SearchBar_navigationIconTint = 10826;

    public static final int SearchBar_strokeColor = 10827;

    public static final int SearchBar_strokeWidth = 10828;

    public static final int SearchBar_tintNavigationIcon = 10829;

    /**
     * SearchView's seven android_ entries cover 10830 to 10836 in an order unrelated to the
     * listing. They start with android_textAppearance at 10830 and end with android_imeOptions at
     * 10836, and the 22 unprefixed names that follow take 10837 to 10858 as declared.
     */
    public static final int SearchView_android_focusable = 10831;

    /**
     * A suffix shared by SearchBar and SearchView has a different value in each group.
     * android_hint is 10819 against 10834, backgroundTint is 10820 against 10841, and
     * hideNavigationIcon is 10825 against 10847.
     */
    public static final int SearchView_android_hint = 10834;

    public static final int SearchView_android_imeOptions = 10836;

    public static final int SearchView_android_inputType = 10835;

    public static final int SearchView_android_maxWidth = 10832;

    public static final int SearchView_android_text = 10833;

    public static final int SearchView_android_textAppearance = 10830;

    public static final int SearchView_animateMenuItems = 10837;

    public static final int SearchView_animateNavigationIcon = 10838;

    public static final int SearchView_autoShowKeyboard = 10839;

    public static final int SearchView_backHandlingEnabled = 10840;

    public static final int SearchView_backgroundTint = 10841;

    public static final int SearchView_closeIcon = 10842;

    public static final int SearchView_commitIcon = 10843;

    public static final int SearchView_defaultQueryHint = 10844;

    public static final int SearchView_goIcon = 10845;

    public static final int SearchView_headerLayout = 10846;

    public static final int SearchView_hideNavigationIcon = 10847;

    public static final int SearchView_iconifiedByDefault = 10848;

    public static final int SearchView_layout = 10849;

    public static final int SearchView_queryBackground = 10850;

    public static final int SearchView_queryHint = 10851;

    public static final int SearchView_searchHintIcon = 10852;

    public static final int SearchView_searchIcon = 10853;

    public static final int SearchView_searchPrefixText = 10854;

    public static final int SearchView_submitBackground = 10855;

    public static final int SearchView_suggestionRowLayout = 10856;

    public static final int SearchView_useDrawerArrowDrawable = 10857;

    public static final int SearchView_voiceIcon = 10858;

    /**
     * SeekBarPreference_adjustable is declared first but is 10861, because android_layout (10859)
     * and android_max (10860) take the run's first two values. min, seekBarIncrement,
     * showSeekBarValue and updatesContinuously follow at 10862 to 10865.
     */
    public static final int SeekBarPreference_adjustable = 10861;

    public static final int SeekBarPreference_android_layout = 10859;

    public static final int SeekBarPreference_android_max = 10860;

    public static final int SeekBarPreference_min = 10862;

    public static final int SeekBarPreference_seekBarIncrement = 10863;

    public static final int SeekBarPreference_showSeekBarValue = 10864;

    public static final int SeekBarPreference_updatesContinuously = 10865;

    /**
     * The 24 SegmentTabLayout constants run from 10866 to 10889 in declaration order.
     * SlidingTabLayout at the end of the class reuses several of these tl_ names with other
     * values: tl_divider_color is 10869 here and 10944 there, and tl_indicator_color is 10875
     * against 10947.
     */
    public static final int SegmentTabLayout_tl_bar_color = 10866;

    public static final int SegmentTabLayout_tl_bar_stroke_color = 10867;

    public static final int SegmentTabLayout_tl_bar_stroke_width = 10868;

    public static final int SegmentTabLayout_tl_divider_color = 10869;

    public static final int SegmentTabLayout_tl_divider_padding = 10870;

    public static final int SegmentTabLayout_tl_divider_width = 10871;

    public static final int SegmentTabLayout_tl_indicator_anim_duration = 10872;

    public static final int SegmentTabLayout_tl_indicator_anim_enable = 10873;

    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 10874;

    public static final int SegmentTabLayout_tl_indicator_color = 10875;

    public static final int SegmentTabLayout_tl_indicator_corner_radius = 10876;

    public static final int SegmentTabLayout_tl_indicator_height = 10877;

    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 10878;

    public static final int SegmentTabLayout_tl_indicator_margin_left = 10879;

    public static final int SegmentTabLayout_tl_indicator_margin_right = 10880;

    public static final int SegmentTabLayout_tl_indicator_margin_top = 10881;

    public static final int SegmentTabLayout_tl_tab_padding = 10882;

    public static final int SegmentTabLayout_tl_tab_space_equal = 10883;

    public static final int SegmentTabLayout_tl_tab_width = 10884;

    public static final int SegmentTabLayout_tl_textAllCaps = 10885;

    public static final int SegmentTabLayout_tl_textBold = 10886;

    public static final int SegmentTabLayout_tl_textSelectColor = 10887;

    public static final int SegmentTabLayout_tl_textUnselectColor = 10888;

    public static final int SegmentTabLayout_tl_textsize = 10889;

    /**
     * ShapeAppearance fills 10890 to 10899. cornerFamily and cornerSize each come with four
     * per-corner variants, and all ten are distinct values.
     */
    public static final int ShapeAppearance_cornerFamily = 10890;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 10891;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 10892;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 10893;

    public static final int ShapeAppearance_cornerFamilyTopRight = 10894;

    public static final int ShapeAppearance_cornerSize = 10895;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 10896;

    public static final int ShapeAppearance_cornerSizeBottomRight = 10897;

    public static final int ShapeAppearance_cornerSizeTopLeft = 10898;

    public static final int ShapeAppearance_cornerSizeTopRight = 10899;

    public static final int ShapeableImageView_contentPadding = 10900;

    public static final int ShapeableImageView_contentPaddingBottom = 10901;

    public static final int ShapeableImageView_contentPaddingEnd = 10902;

    public static final int ShapeableImageView_contentPaddingLeft = 10903;

    public static final int ShapeableImageView_contentPaddingRight = 10904;

    public static final int ShapeableImageView_contentPaddingStart = 10905;

    public static final int ShapeableImageView_contentPaddingTop = 10906;

    /**
     * ShapeableImageView_shapeAppearance is 10907, NavigationView_shapeAppearance is 10617 and
     * SideSheetBehavior_Layout_shapeAppearance is 10917. The same suffix maps to three different
     * constants depending on the prefix.
     */
    public static final int ShapeableImageView_shapeAppearance = 10907;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 10908;

    public static final int ShapeableImageView_strokeColor = 10909;

    public static final int ShapeableImageView_strokeWidth = 10910;

    /**
     * SideSheetBehavior_Layout's android_ entries run opposite to their listing: maxWidth 10911,
     * maxHeight 10912, then elevation 10913. The five unprefixed names follow at 10914 to 10918.
     */
    public static final int SideSheetBehavior_Layout_android_elevation = 10913;

    public static final int SideSheetBehavior_Layout_android_maxHeight = 10912;

    public static final int SideSheetBehavior_Layout_android_maxWidth = 10911;

    public static final int SideSheetBehavior_Layout_backgroundTint = 10914;

    public static final int SideSheetBehavior_Layout_behavior_draggable = 10915;

    public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 10916;

    public static final int SideSheetBehavior_Layout_shapeAppearance = 10917;

    public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 10918;

    /**
     * Slider's android_ part puts android_value (10920) before android_stepSize (10921), although
     * stepSize is declared first. android_enabled keeps 10919, and valueFrom and valueTo follow at
     * 10922 and 10923.
     */
    public static final int Slider_android_enabled = 10919;

    public static final int Slider_android_stepSize = 10921;

    public static final int Slider_android_value = 10920;

    public static final int Slider_android_valueFrom = 10922;

    public static final int Slider_android_valueTo = 10923;

    /**
     * After the android_ entries, Slider's twenty remaining names take 10924 to 10943 in the order
     * they are declared.
     */
    public static final int Slider_haloColor = 10924;

    public static final int Slider_haloRadius = 10925;

    public static final int Slider_labelBehavior = 10926;

    public static final int Slider_labelStyle = 10927;

    public static final int Slider_minTouchTargetSize = 10928;

    public static final int Slider_thumbColor = 10929;

    public static final int Slider_thumbElevation = 10930;

    public static final int Slider_thumbRadius = 10931;

    public static final int Slider_thumbStrokeColor = 10932;

    public static final int Slider_thumbStrokeWidth = 10933;

    /**
     * tickColor (10934), tickColorActive (10935) and tickColorInactive (10936) are three separate
     * constants. The same applies to trackColor and its Active and Inactive forms at 10940 to
     * 10942.
     */
    public static final int Slider_tickColor = 10934;

    public static final int Slider_tickColorActive = 10935;

    public static final int Slider_tickColorInactive = 10936;

    public static final int Slider_tickRadiusActive = 10937;

    public static final int Slider_tickRadiusInactive = 10938;

    public static final int Slider_tickVisible = 10939;

    public static final int Slider_trackColor = 10940;

    public static final int Slider_trackColorActive = 10941;

    public static final int Slider_trackColorInactive = 10942;

    public static final int Slider_trackHeight = 10943;

    /**
     * SlidingTabLayout's constants, 10944 to 10950, are the highest in the class. With this run,
     * the values after the lone 10588 entry span 360 consecutive integers, from 10591 to 10950.
     */
    public static final int SlidingTabLayout_tl_divider_color = 10944;

    public static final int SlidingTabLayout_tl_divider_padding = 10945;

    public static final int SlidingTabLayout_tl_divider_width = 10946;

    public static final int SlidingTabLayout_tl_indicator_color = 10947;

    public static final int SlidingTabLayout_tl_indicator_corner_radius = 10948;

    /**
     * tl_indicator_gravity (10949) has no same-named constant in SegmentTabLayout.
     * SegmentTabLayout instead has names such as tl_bar_color that do not appear here.
     */
    public static final int SlidingTabLayout_tl_indicator_gravity = 10949;

    public static final int SlidingTabLayout_tl_indicator_height = 10950;
  
    /**
     * Styleable constants are written in hexadecimal, which yields the same int type and range as
     * decimal. The 136 fields here use every value from 0x2c17 through 0x2c9e exactly once. Any
     * new entry must avoid that whole range to keep the values distinct.
     */
        /**
         * At 0x2c17, TimeLineMarker_beginLine is the lowest styleable value. Its group's five
         * entries run in name order to 0x2c1b.
         */
        public static final int TimeLineMarker_beginLine = 0x00002c17;
        public static final int TimeLineMarker_endLine = 0x00002c18;
        public static final int TimeLineMarker_lineSize = 0x00002c19;
        public static final int TimeLineMarker_marker = 0x00002c1a;
        public static final int TimeLineMarker_markerSize = 0x00002c1b;
        /**
         * In each attribute group, the android_-prefixed names take the group's lowest numbers. In
         * Toolbar, android_gravity 0x2c1c and android_minHeight 0x2c1d come before buttonGravity
         * 0x2c1e. Here name order happens to agree, since 'a' sorts before 'b'.
         */
        public static final int Toolbar_android_gravity = 0x00002c1c;
        public static final int Toolbar_android_minHeight = 0x00002c1d;
        public static final int Toolbar_buttonGravity = 0x00002c1e;
        public static final int Toolbar_collapseContentDescription = 0x00002c1f;
        public static final int Toolbar_collapseIcon = 0x00002c20;
        public static final int Toolbar_contentInsetEnd = 0x00002c21;
        public static final int Toolbar_contentInsetEndWithActions = 0x00002c22;
        public static final int Toolbar_contentInsetLeft = 0x00002c23;
        public static final int Toolbar_contentInsetRight = 0x00002c24;
        public static final int Toolbar_contentInsetStart = 0x00002c25;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x00002c26;
        public static final int Toolbar_logo = 0x00002c27;
        public static final int Toolbar_logoDescription = 0x00002c28;
        public static final int Toolbar_maxButtonHeight = 0x00002c29;
        public static final int Toolbar_menu = 0x00002c2a;
        public static final int Toolbar_navigationContentDescription = 0x00002c2b;
        public static final int Toolbar_navigationIcon = 0x00002c2c;
        public static final int Toolbar_popupTheme = 0x00002c2d;
        public static final int Toolbar_subtitle = 0x00002c2e;
        public static final int Toolbar_subtitleTextAppearance = 0x00002c2f;
        public static final int Toolbar_subtitleTextColor = 0x00002c30;
        public static final int Toolbar_title = 0x00002c31;
        public static final int Toolbar_titleMargin = 0x00002c32;
        public static final int Toolbar_titleMarginBottom = 0x00002c33;
        public static final int Toolbar_titleMarginEnd = 0x00002c34;
        public static final int Toolbar_titleMarginStart = 0x00002c35;
        public static final int Toolbar_titleMarginTop = 0x00002c36;
        public static final int Toolbar_titleMargins = 0x00002c37;
        public static final int Toolbar_titleTextAppearance = 0x00002c38;
        public static final int Toolbar_titleTextColor = 0x00002c39;
        /**
         * The Tooltip entries are declared in name order, but their values run textAppearance
         * 0x2c3a, textColor 0x2c3b, padding 0x2c3c, layout_margin 0x2c3d, minWidth 0x2c3e,
         * minHeight 0x2c3f, text 0x2c40, then backgroundTint 0x2c41. The android_ entries still
         * come first, but among themselves they follow an order unrelated to their names.
         */
        public static final int Tooltip_android_layout_margin = 0x00002c3d;
        public static final int Tooltip_android_minHeight = 0x00002c3f;
        public static final int Tooltip_android_minWidth = 0x00002c3e;
        public static final int Tooltip_android_padding = 0x00002c3c;
        public static final int Tooltip_android_text = 0x00002c40;
        public static final int Tooltip_android_textAppearance = 0x00002c3a;
        public static final int Tooltip_android_textColor = 0x00002c3b;
        public static final int Tooltip_backgroundTint = 0x00002c41;
        /**
         * The Transform group spans 0x2c42 to 0x2c4d. Its android_ entries keep their own
         * sequence, from transformPivotX at 0x2c42 to elevation at 0x2c4c. transformPivotTarget,
         * the only entry without the android_ prefix, takes the next value, 0x2c4d.
         */
        public static final int Transform_android_elevation = 0x00002c4c;
        public static final int Transform_android_rotation = 0x00002c48;
        public static final int Transform_android_rotationX = 0x00002c49;
        public static final int Transform_android_rotationY = 0x00002c4a;
        public static final int Transform_android_scaleX = 0x00002c46;
        public static final int Transform_android_scaleY = 0x00002c47;
        public static final int Transform_android_transformPivotX = 0x00002c42;
        public static final int Transform_android_transformPivotY = 0x00002c43;
        public static final int Transform_android_translationX = 0x00002c44;
        public static final int Transform_android_translationY = 0x00002c45;
        public static final int Transform_android_translationZ = 0x00002c4b;
        public static final int Transform_transformPivotTarget = 0x00002c4d;
        /**
         * The Transition group covers 0x2c4e to 0x2c58. android_id comes first, and the remaining
         * entries follow in name order with one value per line.
         */
        public static final int Transition_android_id = 0x00002c4e;
        public static final int Transition_autoTransition = 0x00002c4f;
        public static final int Transition_constraintSetEnd = 0x00002c50;
        public static final int Transition_constraintSetStart = 0x00002c51;
        public static final int Transition_duration = 0x00002c52;
        public static final int Transition_layoutDuringTransition = 0x00002c53;
        public static final int Transition_motionInterpolator = 0x00002c54;
        public static final int Transition_pathMotionArc = 0x00002c55;
        public static final int Transition_staggered = 0x00002c56;
        public static final int Transition_transitionDisable = 0x00002c57;
        public static final int Transition_transitionFlags = 0x00002c58;
        /**
         * The TwoLevelHeader entries take 0x2c59 to 0x2c5e in declaration order. Their names are
         * used as they stand.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x00002c59;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x00002c5a;
        public static final int TwoLevelHeader_srlFloorDuration = 0x00002c5b;
        public static final int TwoLevelHeader_srlFloorRage = 0x00002c5c;
        public static final int TwoLevelHeader_srlMaxRage = 0x00002c5d;
        public static final int TwoLevelHeader_srlRefreshRage = 0x00002c5e;
        /**
         * The Variant group holds 0x2c5f to 0x2c63, again one value per line.
         */
        public static final int Variant_constraints = 0x00002c5f;
        public static final int Variant_region_heightLessThan = 0x00002c60;
        public static final int Variant_region_heightMoreThan = 0x00002c61;
        public static final int Variant_region_widthLessThan = 0x00002c62;
        public static final int Variant_region_widthMoreThan = 0x00002c63;
        /**
         * The VerificationCodeInputView group has sixteen entries with values 0x2c64 to 0x2c73.
         * Since 0x73 minus 0x64 is 15, the sixteen values leave no gap.
         */
        public static final int VerificationCodeInputView_vciv_et_background = 0x00002c64;
        public static final int VerificationCodeInputView_vciv_et_cursor_color = 0x00002c65;
        public static final int VerificationCodeInputView_vciv_et_cursor_height = 0x00002c66;
        public static final int VerificationCodeInputView_vciv_et_cursor_width = 0x00002c67;
        public static final int VerificationCodeInputView_vciv_et_foucs_background = 0x00002c68;
        public static final int VerificationCodeInputView_vciv_et_height = 0x00002c69;
        public static final int VerificationCodeInputView_vciv_et_inputType = 0x00002c6a;
        public static final int VerificationCodeInputView_vciv_et_number = 0x00002c6b;
        public static final int VerificationCodeInputView_vciv_et_spacing = 0x00002c6c;
        public static final int VerificationCodeInputView_vciv_et_text_color = 0x00002c6d;
        public static final int VerificationCodeInputView_vciv_et_text_size = 0x00002c6e;
        public static final int VerificationCodeInputView_vciv_et_underline_default_color = 0x00002c6f;
        public static final int VerificationCodeInputView_vciv_et_underline_focus_color = 0x00002c70;
        public static final int VerificationCodeInputView_vciv_et_underline_height = 0x00002c71;
        public static final int VerificationCodeInputView_vciv_et_underline_show = 0x00002c72;
        public static final int VerificationCodeInputView_vciv_et_width = 0x00002c73;
        /**
         * Verificationcode is a separate group from VerificationCodeInputView, because Java names
         * are case-sensitive and 'c' differs from 'C'. The uppercase 'C' sorts first in ASCII, so
         * that group precedes this one both in the file and in value, and this one holds 0x2c74 to
         * 0x2c78.
         */
        public static final int Verificationcode_code_number = 0x00002c74;
        public static final int Verificationcode_code_text_color = 0x00002c75;
        public static final int Verificationcode_code_text_size = 0x00002c76;
        public static final int Verificationcode_line_color_default = 0x00002c77;
        public static final int Verificationcode_line_color_focus = 0x00002c78;
        /**
         * ViewBackgroundHelper holds 0x2c7e to 0x2c80. The View_ group, declared further down, has
         * the lower values 0x2c79 to 0x2c7d, which is the underscore inversion again at "View_"
         * versus "ViewB".
         */
        public static final int ViewBackgroundHelper_android_background = 0x00002c7e;
        public static final int ViewBackgroundHelper_backgroundTint = 0x00002c7f;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x00002c80;
        /**
         * ViewPager2 has a single entry, 0x2c81, so its group occupies exactly one value.
         */
        public static final int ViewPager2_android_orientation = 0x00002c81;
        /**
         * android_layout at 0x2c83 is declared after android_inflatedId at 0x2c84 in value order.
         * Within the android_ entries, the numbers do not follow the names.
         */
        public static final int ViewStubCompat_android_id = 0x00002c82;
        public static final int ViewStubCompat_android_inflatedId = 0x00002c84;
        public static final int ViewStubCompat_android_layout = 0x00002c83;
        /**
         * The SharedValue entries are declared before android_id because uppercase 'S' (0x53)
         * sorts before lowercase 'a'. android_id still gets the group's lowest value, 0x2c85, and
         * the group continues to 0x2c93.
         */
        public static final int ViewTransition_SharedValue = 0x00002c86;
        public static final int ViewTransition_SharedValueId = 0x00002c87;
        public static final int ViewTransition_android_id = 0x00002c85;
        public static final int ViewTransition_clearsTag = 0x00002c88;
        public static final int ViewTransition_duration = 0x00002c89;
        public static final int ViewTransition_ifTagNotSet = 0x00002c8a;
        public static final int ViewTransition_ifTagSet = 0x00002c8b;
        public static final int ViewTransition_motionInterpolator = 0x00002c8c;
        public static final int ViewTransition_motionTarget = 0x00002c8d;
        public static final int ViewTransition_onStateTransition = 0x00002c8e;
        public static final int ViewTransition_pathMotionArc = 0x00002c8f;
        public static final int ViewTransition_setsTag = 0x00002c90;
        public static final int ViewTransition_transitionDisable = 0x00002c91;
        public static final int ViewTransition_upDuration = 0x00002c92;
        public static final int ViewTransition_viewTransitionMode = 0x00002c93;
        /**
         * The View_ group is declared after every other View-prefixed group but numbered between
         * Verificationcode and ViewBackgroundHelper. Within it, android_theme 0x2c79 precedes
         * android_focusable 0x2c7a despite name order.
         */
        public static final int View_android_focusable = 0x00002c7a;
        public static final int View_android_theme = 0x00002c79;
        public static final int View_paddingEnd = 0x00002c7b;
        public static final int View_paddingStart = 0x00002c7c;
        public static final int View_theme = 0x00002c7d;
        /**
         * Names starting with a lowercase letter sort after all capitalized names in ASCII. They
         * also take the highest numbers, continuing from 0x2c94.
         */
        public static final int downloadProgressBar_dptextsize = 0x00002c94;
        public static final int floatmenu_MenuItem_icon = 0x00002c95;
        public static final int floatmenu_MenuItem_menu_title = 0x00002c96;
        public static final int include_constraintSet = 0x00002c97;
        /**
         * The seven pickerview_wheelview entries hold 0x2c98 through 0x2c9e, one per line in name
         * order.
         */
        public static final int pickerview_wheelview_dividerColor = 0x00002c98;
        public static final int pickerview_wheelview_dividerWidth = 0x00002c99;
        public static final int pickerview_wheelview_gravity = 0x00002c9a;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x00002c9b;
        public static final int pickerview_wheelview_textColorCenter = 0x00002c9c;
        public static final int pickerview_wheelview_textColorOut = 0x00002c9d;
        /**
         * At 0x2c9e, this entry is both the last declared and the highest styleable value.
         */
        public static final int pickerview_wheelview_textSize = 0x00002c9e;
    
  }
  /**
     * Style constants are written in decimal. Each value must stay unique: if two names shared a
     * number, a switch over them would fail to compile with a duplicate case label. Most values
     * form consecutive runs, but neighbouring lines are not always neighbouring numbers, as the
     * entries below show.
     */
  public static final class style {
    /*
 * Declares integer constants that name style and styleable-attribute identifiers, grouped into two
 * nested holder classes with no methods, no mutable state and no call order to respect. Every
 * field is a static final int with a literal initializer, so the Java compiler treats each one as
 * a constant variable. Such a constant can serve as a switch case label or an annotation element
 * value, and its value is copied into every class that references it. Names in each holder are
 * declared in ASCII character order, but the numbers follow a different order, so code must use
 * the names and never rely on a value's position.
 */
    /**
 * Holds only nested classes and carries no state of its own. Because every member is a constant
 * variable, reading one does not trigger initialization of R2 or of its nested classes.
 * Referencing classes keep inlined copies of the numbers, so changing any value here only takes
 * effect once those classes are recompiled as well.
 */
        /**
         * At 7698 this is the lowest style value declared. The Animation and AppTheme entries
         * after it count up by exactly one per line through 7710.
         */
        public static final int AlertDialog_AppCompat = 7698;
        public static final int AlertDialog_AppCompat_Light = 7699;
        public static final int Animation_AppCompat_Dialog = 7700;
        public static final int Animation_AppCompat_DropDownUp = 7701;
        public static final int Animation_AppCompat_Tooltip = 7702;
        public static final int Animation_Design_BottomSheetDialog = 7703;
        public static final int Animation_Material3_BottomSheetDialog = 7704;
        public static final int Animation_Material3_SideSheetDialog = 7705;
        public static final int Animation_Material3_SideSheetDialog_Left = 7706;
        public static final int Animation_Material3_SideSheetDialog_Right = 7707;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 7708;
        /**
         * AppTheme gets 7709 and AppThemeBlackBar gets 7710. The shorter name comes first both in
         * the file and in numeric order, continuing straight on from the Animation entries that
         * end at 7708.
         */
        public static final int AppTheme = 7709;
        public static final int AppThemeBlackBar = 7710;
        /**
         * The numbering jumps here: BasePreferenceThemeOverlay is 7988 and BaseText is 7989, far
         * above their neighbours 7710 and 7711. ASCII order puts "BaseP" and "BaseT" before
         * "Base_" because the underscore (0x5F) sorts after every uppercase letter. Their numbers
         * were not assigned in that order, so a value cannot be inferred from where its name sits.
         */
        public static final int BasePreferenceThemeOverlay = 7988;
        public static final int BaseText = 7989;
        /**
         * The consecutive run resumes at 7711, exactly one past AppThemeBlackBar's 7710. The two
         * high values just above therefore sit outside the sequence and do not shift it.
         */
        public static final int Base_AlertDialog_AppCompat = 7711;
        public static final int Base_AlertDialog_AppCompat_Light = 7712;
        public static final int Base_Animation_AppCompat_Dialog = 7713;
        public static final int Base_Animation_AppCompat_DropDownUp = 7714;
        public static final int Base_Animation_AppCompat_Tooltip = 7715;
        public static final int Base_CardView = 7716;
        /**
         * This entry is declared before Base_DialogWindowTitle_AppCompat because 'B' (0x42) sorts
         * before '_' (0x5F). Even so, its value 7718 is one higher than that entry's 7717.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7718;
        /**
         * Traced example of the inversion: this name compares greater than the one above, yet it
         * holds the smaller value, 7717. In every inverted pair in this holder, the name with an
         * underscore at the first differing position gets the lower number. The pattern repeats
         * for Theme_ versus ThemeOverlay and for Dialog_ versus DialogWhenLarge below.
         */
        public static final int Base_DialogWindowTitle_AppCompat = 7717;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7719;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7720;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7721;
        /**
         * The Base_TextAppearance entries on this line and the following ones take the unbroken
         * range 7722 to 7774, one value per line in declaration order. That is 53 names for 53
         * numbers, with no gaps and no inversions.
         */
        public static final int Base_TextAppearance_AppCompat = 7722;
        public static final int Base_TextAppearance_AppCompat_Body1 = 7723;
        public static final int Base_TextAppearance_AppCompat_Body2 = 7724;
        public static final int Base_TextAppearance_AppCompat_Button = 7725;
        public static final int Base_TextAppearance_AppCompat_Caption = 7726;
        public static final int Base_TextAppearance_AppCompat_Display1 = 7727;
        public static final int Base_TextAppearance_AppCompat_Display2 = 7728;
        public static final int Base_TextAppearance_AppCompat_Display3 = 7729;
        public static final int Base_TextAppearance_AppCompat_Display4 = 7730;
        public static final int Base_TextAppearance_AppCompat_Headline = 7731;
        public static final int Base_TextAppearance_AppCompat_Inverse = 7732;
        public static final int Base_TextAppearance_AppCompat_Large = 7733;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7734;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7735;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7736;
        public static final int Base_TextAppearance_AppCompat_Medium = 7737;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7738;
        public static final int Base_TextAppearance_AppCompat_Menu = 7739;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 7740;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7741;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7742;
        public static final int Base_TextAppearance_AppCompat_Small = 7743;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7744;
        public static final int Base_TextAppearance_AppCompat_Subhead = 7745;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7746;
        public static final int Base_TextAppearance_AppCompat_Title = 7747;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7748;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 7749;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7750;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7751;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7752;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7753;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7754;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7755;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7756;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7757;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7758;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7759;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7760;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7761;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7762;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7763;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7764;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7765;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7766;
        public static final int Base_TextAppearance_Material3_Search = 7767;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 7768;
        public static final int Base_TextAppearance_MaterialComponents_Button = 7769;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 7770;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7771;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7772;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7773;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7774;
        /**
         * The Base_ThemeOverlay entries are declared before the Base_Theme_ entries but numbered
         * above them, 7821 to 7837 against 7775 to 7820. This is the same underscore inversion,
         * here arising at "ThemeO" versus "Theme_".
         */
        public static final int Base_ThemeOverlay_AppCompat = 7821;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7822;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7823;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7824;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7825;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7826;
        public static final int Base_ThemeOverlay_AppCompat_Light = 7827;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 7828;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 7829;
        public static final int Base_ThemeOverlay_Material3_Dialog = 7830;
        public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 7831;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 7832;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7833;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7834;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7835;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7836;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7837;
        /**
         * Base_Theme_AppCompat at 7775 follows directly from 7774, the last text-appearance value.
         * This confirms that the Theme_ block takes its numbers before the overlay block declared
         * above it.
         */
        public static final int Base_Theme_AppCompat = 7775;
        public static final int Base_Theme_AppCompat_CompactMenu = 7776;
        public static final int Base_Theme_AppCompat_Dialog = 7777;
        /**
         * DialogWhenLarge is declared above the three Dialog_ variants yet holds 7781, after their
         * 7778, 7779 and 7780. The Light, Material3 and MaterialComponents groups below repeat
         * this; for example, 7793 is declared one line before 7792.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7781;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7778;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7779;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7780;
        public static final int Base_Theme_AppCompat_Light = 7782;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7783;
        public static final int Base_Theme_AppCompat_Light_Dialog = 7784;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7788;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7785;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7786;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7787;
        /**
         * The Material3 base themes occupy 7789 to 7800. The Light sub-block mirrors the Dark one
         * at an offset of six: Dark_Dialog 7791 matches Light_Dialog 7797, and
         * Dark_SideSheetDialog 7794 matches Light_SideSheetDialog 7800.
         */
        public static final int Base_Theme_Material3_Dark = 7789;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 7790;
        public static final int Base_Theme_Material3_Dark_Dialog = 7791;
        public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 7793;
        public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 7792;
        public static final int Base_Theme_Material3_Dark_SideSheetDialog = 7794;
        public static final int Base_Theme_Material3_Light = 7795;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 7796;
        public static final int Base_Theme_Material3_Light_Dialog = 7797;
        public static final int Base_Theme_Material3_Light_DialogWhenLarge = 7799;
        public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 7798;
        public static final int Base_Theme_Material3_Light_SideSheetDialog = 7800;
        /**
         * The MaterialComponents base themes run from 7801 to 7819. Bridge variants interleave
         * with their plain counterparts, for instance Dialog 7804, Dialog_Alert 7805,
         * Dialog_Bridge 7806. Numbers only go out of line order at the DialogWhenLarge entries.
         */
        public static final int Base_Theme_MaterialComponents = 7801;
        public static final int Base_Theme_MaterialComponents_Bridge = 7802;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7803;
        public static final int Base_Theme_MaterialComponents_Dialog = 7804;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7809;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7805;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7806;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7807;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7808;
        public static final int Base_Theme_MaterialComponents_Light = 7810;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7811;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7812;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7813;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7814;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7819;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7815;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7816;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7817;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7818;
        /**
         * Base_Theme_NoActionBar gets 7820, one below the 7821 of the first theme-overlay entry.
         * The Theme_ and ThemeOverlay blocks together therefore cover 7775 to 7837 with no gap.
         */
        public static final int Base_Theme_NoActionBar = 7820;
        /**
         * The V14 overlay entries are declared first but hold 7855 to 7860. This places them after
         * the V14 theme entries below them, which run from 7838 to 7854.
         */
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 7855;
        public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 7856;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 7857;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7858;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7859;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7860;
        /**
         * 7838 continues directly from 7837, the last Base_ThemeOverlay value. The V14 theme
         * entries then count up one per line through 7854.
         */
        public static final int Base_V14_Theme_Material3_Dark = 7838;
        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 7839;
        public static final int Base_V14_Theme_Material3_Dark_Dialog = 7840;
        public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 7841;
        public static final int Base_V14_Theme_Material3_Light = 7842;
        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 7843;
        public static final int Base_V14_Theme_Material3_Light_Dialog = 7844;
        public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 7845;
        public static final int Base_V14_Theme_MaterialComponents = 7846;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7847;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7848;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 7849;
        public static final int Base_V14_Theme_MaterialComponents_Light = 7850;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7851;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7852;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7853;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 7854;
        /**
         * Base_V14_Widget_MaterialComponents_AutoCompleteTextView takes 7861, right after the V14
         * overlays' 7860. That places it between the V14 and V21 numbers, just as its name places
         * it between them in the file.
         */
        public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 7861;
        /**
         * The V21 overlay entries hold 7870 to 7873, which is higher than the V21 theme entries
         * declared after them, starting at 7862. This is the same underscore-before-letter
         * inversion.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7870;
        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 7871;
        public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 7872;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 7873;
        /**
         * Base_V21_Theme_AppCompat at 7862 follows 7861 of the Widget entry. The V21 theme entries
         * then rise one per line.
         */
        public static final int Base_V21_Theme_AppCompat = 7862;
        public static final int Base_V21_Theme_AppCompat_Dialog = 7863;
        public static final int Base_V21_Theme_AppCompat_Light = 7864;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7865;
        public static final int Base_V21_Theme_MaterialComponents = 7866;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 7867;
        /**
         * The last style constant declared, 7868, is not the largest; 7988 and 7989 near the top
         * are. Code looking for the maximum or range must compare values rather than take the
         * first and last lines.
         */
        public static final int Base_V21_Theme_MaterialComponents_Light = 7868;
    
    /**
     * Fields are ordered by name, not by value. The ordering is plain character order, which is
     * why every `ThemeOverlay_` entry comes before the first `Theme_` entry: the letter `O` sorts
     * below `_`. A new entry should be placed by name. All values shown are distinct, which
     * callers that switch over them rely on, because two equal `case` labels in one `switch` fail
     * to compile.
     */
    /*
 * Holds a table of named integer constants for UI styles, each a `public static final int` set
 * from a literal, so the compiler folds every value into the classes that read it. The outer `R2`
 * class adds nothing beyond enclosing `style`, and `style` holds only fields, with no methods and
 * no state that changes. Because the values are constant expressions, callers may use them as
 * `case` labels or as annotation elements. Callers reach them as `R2.style.Name`. Any change to a
 * number takes effect in a caller only once that caller is recompiled, since its class file holds
 * a copy of the literal.
 */
    /**
 * Marked `final`, so no subclass can add or shadow constants. The class has no members of its own
 * except the nested `style` table, so every lookup goes through that inner class.
 */
        /**
         * The five `ShapeAppearance_Material3_Corner_` entries take consecutive values from 8151
         * to 8155, in the same order as their suffixes Full, Large, Medium, None and Small. These
         * values are never derived from one another. Each is written out as its own literal, so
         * reordering the lines changes nothing.
         */
        public static final int ShapeAppearance_Material3_Corner_Full = 8151;
        public static final int ShapeAppearance_Material3_Corner_Large = 8152;
        public static final int ShapeAppearance_Material3_Corner_Medium = 8153;
        public static final int ShapeAppearance_Material3_Corner_None = 8154;
        public static final int ShapeAppearance_Material3_Corner_Small = 8155;
        /**
         * The value here, 8156, sits directly after the last corner entry, 8155. Number order and
         * name order agree across this whole `ShapeAppearance_` block, so a missing or doubled
         * number would stand out by simple inspection.
         */
        public static final int ShapeAppearance_Material3_LargeComponent = 8156;
        public static final int ShapeAppearance_Material3_MediumComponent = 8157;
        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 8158;
        public static final int ShapeAppearance_Material3_SmallComponent = 8159;
        public static final int ShapeAppearance_Material3_Tooltip = 8160;
        /**
         * The `ShapeAppearance_MaterialComponents` group begins here at 8161 and ends with
         * `Tooltip` at 8166. The base name with no suffix comes first, because a shorter name
         * sorts ahead of any longer name that starts with it.
         */
        public static final int ShapeAppearance_MaterialComponents = 8161;
        public static final int ShapeAppearance_MaterialComponents_Badge = 8162;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 8163;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 8164;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 8165;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 8166;
        /**
         * The values jump from 8166 to 8186 here, and no field in `style` holds 8167 to 8185. Code
         * must never find one style by adding an offset to another, as the step between neighbours
         * is not always one. Each constant should be looked up only by its own name.
         */
        public static final int SlideDialog = 8186;
        public static final int TabLayoutStyle = 8187;
        /**
         * `Text12` through `Text32` run from 8188 to 8195 with no gaps. The digits in the names
         * are only labels, not values, and `Text32` maps to 8195, not to a number worked out from
         * 32.
         */
        public static final int Text12 = 8188;
        public static final int Text14 = 8189;
        public static final int Text16 = 8190;
        public static final int Text18 = 8191;
        public static final int Text20 = 8192;
        public static final int Text22 = 8193;
        public static final int Text24 = 8194;
        public static final int Text32 = 8195;
        /**
         * This begins the longest run in the table. The `TextAppearance_` names go from 8196 up to
         * 8320 without a gap, so each later name is exactly one above the name before it. For
         * example, `Body1` at 8197 follows the base entry at 8196.
         */
        public static final int TextAppearance_AppCompat = 8196;
        public static final int TextAppearance_AppCompat_Body1 = 8197;
        public static final int TextAppearance_AppCompat_Body2 = 8198;
        public static final int TextAppearance_AppCompat_Button = 8199;
        public static final int TextAppearance_AppCompat_Caption = 8200;
        public static final int TextAppearance_AppCompat_Display1 = 8201;
        public static final int TextAppearance_AppCompat_Display2 = 8202;
        public static final int TextAppearance_AppCompat_Display3 = 8203;
        public static final int TextAppearance_AppCompat_Display4 = 8204;
        public static final int TextAppearance_AppCompat_Headline = 8205;
        public static final int TextAppearance_AppCompat_Inverse = 8206;
        public static final int TextAppearance_AppCompat_Large = 8207;
        public static final int TextAppearance_AppCompat_Large_Inverse = 8208;
        /**
         * The `Light_` entries 8209 to 8212 come before `Medium` at 8213 only because `L` sorts
         * before `M`. Their place carries no meaning beyond that ordering rule.
         */
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 8209;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 8210;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8211;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8212;
        public static final int TextAppearance_AppCompat_Medium = 8213;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 8214;
        public static final int TextAppearance_AppCompat_Menu = 8215;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 8216;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 8217;
        public static final int TextAppearance_AppCompat_Small = 8218;
        public static final int TextAppearance_AppCompat_Small_Inverse = 8219;
        public static final int TextAppearance_AppCompat_Subhead = 8220;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 8221;
        public static final int TextAppearance_AppCompat_Title = 8222;
        public static final int TextAppearance_AppCompat_Title_Inverse = 8223;
        public static final int TextAppearance_AppCompat_Tooltip = 8224;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 8225;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8226;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8227;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 8228;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8229;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8230;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 8231;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 8232;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 8233;
        public static final int TextAppearance_AppCompat_Widget_Button = 8234;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8235;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 8236;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 8237;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 8238;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 8239;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 8240;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 8241;
        public static final int TextAppearance_AppCompat_Widget_Switch = 8242;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8243;
        /**
         * The ten `TextAppearance_Compat_Notification` entries fill 8244 through 8253. Each
         * `_Media` variant always sits at one more than its plain partner; for example, `Info` is
         * 8245 and `Info_Media` is 8246. That pattern comes only from name order and is not a rule
         * callers may compute with.
         */
        public static final int TextAppearance_Compat_Notification = 8244;
        public static final int TextAppearance_Compat_Notification_Info = 8245;
        public static final int TextAppearance_Compat_Notification_Info_Media = 8246;
        public static final int TextAppearance_Compat_Notification_Line2 = 8247;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 8248;
        public static final int TextAppearance_Compat_Notification_Media = 8249;
        public static final int TextAppearance_Compat_Notification_Time = 8250;
        public static final int TextAppearance_Compat_Notification_Time_Media = 8251;
        public static final int TextAppearance_Compat_Notification_Title = 8252;
        public static final int TextAppearance_Compat_Notification_Title_Media = 8253;
        /**
         * The `Design_` names take 8254 to 8264, and `Counter_Overflow` at 8256 directly follows
         * `Counter` at 8255. Like all fields here, they are readable from any package because both
         * the field and its enclosing classes are public.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 8254;
        public static final int TextAppearance_Design_Counter = 8255;
        public static final int TextAppearance_Design_Counter_Overflow = 8256;
        public static final int TextAppearance_Design_Error = 8257;
        public static final int TextAppearance_Design_HelperText = 8258;
        public static final int TextAppearance_Design_Hint = 8259;
        public static final int TextAppearance_Design_Placeholder = 8260;
        public static final int TextAppearance_Design_Prefix = 8261;
        public static final int TextAppearance_Design_Snackbar_Message = 8262;
        public static final int TextAppearance_Design_Suffix = 8263;
        public static final int TextAppearance_Design_Tab = 8264;
        /**
         * The fifteen `M3_Sys_Typescale_` entries span 8265 to 8279, which is exactly fifteen
         * numbers with no gap. `M3` sorts before `Material3` because the digit `3` is lower than
         * the letter `a`.
         */
        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 8265;
        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 8266;
        public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 8267;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 8268;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 8269;
        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 8270;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 8271;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 8272;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 8273;
        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 8274;
        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 8275;
        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 8276;
        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 8277;
        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 8278;
        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 8279;
        /**
         * The `TextAppearance_Material3_` entries follow at 8280 to 8300, directly after the last
         * typescale entry, 8279. The count of 21 names matches the span of 21 values.
         */
        public static final int TextAppearance_Material3_ActionBar_Subtitle = 8280;
        public static final int TextAppearance_Material3_ActionBar_Title = 8281;
        public static final int TextAppearance_Material3_BodyLarge = 8282;
        public static final int TextAppearance_Material3_BodyMedium = 8283;
        public static final int TextAppearance_Material3_BodySmall = 8284;
        public static final int TextAppearance_Material3_DisplayLarge = 8285;
        public static final int TextAppearance_Material3_DisplayMedium = 8286;
        public static final int TextAppearance_Material3_DisplaySmall = 8287;
        public static final int TextAppearance_Material3_HeadlineLarge = 8288;
        public static final int TextAppearance_Material3_HeadlineMedium = 8289;
        public static final int TextAppearance_Material3_HeadlineSmall = 8290;
        public static final int TextAppearance_Material3_LabelLarge = 8291;
        public static final int TextAppearance_Material3_LabelMedium = 8292;
        public static final int TextAppearance_Material3_LabelSmall = 8293;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 8294;
        public static final int TextAppearance_Material3_SearchBar = 8295;
        public static final int TextAppearance_Material3_SearchView = 8296;
        public static final int TextAppearance_Material3_SearchView_Prefix = 8297;
        public static final int TextAppearance_Material3_TitleLarge = 8298;
        public static final int TextAppearance_Material3_TitleMedium = 8299;
        public static final int TextAppearance_Material3_TitleSmall = 8300;
        /**
         * The `TextAppearance_MaterialComponents_` entries run from 8301 to 8317. `Headline1`
         * through `Headline6` hold 8307 to 8312, so the digit in a name again differs from its
         * value and offers no shortcut.
         */
        public static final int TextAppearance_MaterialComponents_Badge = 8301;
        public static final int TextAppearance_MaterialComponents_Body1 = 8302;
        public static final int TextAppearance_MaterialComponents_Body2 = 8303;
        public static final int TextAppearance_MaterialComponents_Button = 8304;
        public static final int TextAppearance_MaterialComponents_Caption = 8305;
        public static final int TextAppearance_MaterialComponents_Chip = 8306;
        public static final int TextAppearance_MaterialComponents_Headline1 = 8307;
        public static final int TextAppearance_MaterialComponents_Headline2 = 8308;
        public static final int TextAppearance_MaterialComponents_Headline3 = 8309;
        public static final int TextAppearance_MaterialComponents_Headline4 = 8310;
        public static final int TextAppearance_MaterialComponents_Headline5 = 8311;
        public static final int TextAppearance_MaterialComponents_Headline6 = 8312;
        public static final int TextAppearance_MaterialComponents_Overline = 8313;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 8314;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 8315;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 8316;
        public static final int TextAppearance_MaterialComponents_Tooltip = 8317;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8318;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8319;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 8320;
        /**
         * These three `TextItem` names, 8321 to 8323, end the `Text` block. The suffixes after the
         * underscores are part of the identifiers as written, and the table gives them no separate
         * meaning.
         */
        public static final int TextItemContent14_222 = 8321;
        public static final int TextItemContent14_333 = 8322;
        /**
         * The value 8323 is the highest in the `Text` block. The next number in value order, 8324,
         * is not on the following line but on `Theme_AppCompat` further down, because name order
         * puts every `ThemeOverlay_` field first.
         */
        public static final int TextItemTitle12_8a = 8323;
        /**
         * The values jump here from 8323 to 8427. The 87 numbers between 8340 and 8426 are not
         * held by any field in `style`, so a range check such as `id >= 8324 && id <= 8540` does
         * not prove an id belongs to this table.
         */
        public static final int ThemeOverlay_AppCompat = 8427;
        public static final int ThemeOverlay_AppCompat_ActionBar = 8428;
        public static final int ThemeOverlay_AppCompat_Dark = 8429;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 8430;
        public static final int ThemeOverlay_AppCompat_DayNight = 8431;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 8432;
        public static final int ThemeOverlay_AppCompat_Dialog = 8433;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 8434;
        public static final int ThemeOverlay_AppCompat_Light = 8435;
        public static final int ThemeOverlay_Design_TextInputEditText = 8436;
        /**
         * `ThemeOverlay_Material3` and its sub-names fill 8437 to 8499 without a break. Any new
         * entry added by name in this range would need either a fresh unused number or a
         * renumbering of every field after it.
         */
        public static final int ThemeOverlay_Material3 = 8437;
        public static final int ThemeOverlay_Material3_ActionBar = 8438;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 8439;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 8440;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 8441;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 8442;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 8443;
        public static final int ThemeOverlay_Material3_BottomAppBar = 8444;
        public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 8445;
        public static final int ThemeOverlay_Material3_BottomNavigationView = 8446;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 8447;
        public static final int ThemeOverlay_Material3_Button = 8448;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 8449;
        public static final int ThemeOverlay_Material3_Button_IconButton = 8450;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 8451;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 8452;
        public static final int ThemeOverlay_Material3_Button_TextButton = 8453;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 8454;
        public static final int ThemeOverlay_Material3_Button_TonalButton = 8455;
        public static final int ThemeOverlay_Material3_Chip = 8456;
        public static final int ThemeOverlay_Material3_Chip_Assist = 8457;
        public static final int ThemeOverlay_Material3_Dark = 8458;
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 8459;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 8460;
        public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 8461;
        public static final int ThemeOverlay_Material3_Dialog = 8462;
        public static final int ThemeOverlay_Material3_Dialog_Alert = 8463;
        /**
         * The `_Framework` entry at 8464 directly follows `Dialog_Alert` at 8463. Within this
         * table, a longer name always lands right after the shorter name it extends when no other
         * name sorts between them.
         */
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 8464;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 8465;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 8466;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 8467;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 8468;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 8469;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 8470;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 8471;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 8472;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 8473;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 8474;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 8475;
        /**
         * `HarmonizedColors_Empty`, at 8477, is an ordinary int constant like the others. Nothing
         * here gives it special handling, and its suffix is only part of its name.
         */
        public static final int ThemeOverlay_Material3_HarmonizedColors = 8476;
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 8477;
        public static final int ThemeOverlay_Material3_Light = 8478;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 8479;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 8480;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 8481;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 8482;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 8483;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 8484;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 8485;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 8486;
        public static final int ThemeOverlay_Material3_NavigationRailView = 8487;
        public static final int ThemeOverlay_Material3_NavigationView = 8488;
        /**
         * 8489 falls in the middle of the `Material3` overlays. Any code that switches on these
         * ids needs a separate `case` for each one, because the values carry no grouping bits.
         */
        public static final int ThemeOverlay_Material3_PersonalizedColors = 8489;
        public static final int ThemeOverlay_Material3_Search = 8490;
        public static final int ThemeOverlay_Material3_SideSheetDialog = 8491;
        public static final int ThemeOverlay_Material3_Snackbar = 8492;
        public static final int ThemeOverlay_Material3_TabLayout = 8493;
        public static final int ThemeOverlay_Material3_TextInputEditText = 8494;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 8495;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 8496;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 8497;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 8498;
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 8499;
        /**
         * `ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon` at 8500 sorts after every
         * `ThemeOverlay_Material3_` name. At the eighth letter of the part after `Material`, `A`
         * follows `3` in character order. Its value still continues the run without a gap.
         */
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 8500;
        /**
         * The `ThemeOverlay_MaterialComponents` group spans 8501 to 8540, which is 40 values for
         * 40 names. 8540 is the largest number anywhere in `style`, even though more fields follow
         * in the text.
         */
        public static final int ThemeOverlay_MaterialComponents = 8501;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 8502;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 8503;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 8504;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 8505;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 8506;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 8507;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 8508;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 8509;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 8510;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 8511;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 8512;
        public static final int ThemeOverlay_MaterialComponents_Dark = 8513;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 8514;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 8515;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 8516;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 8517;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8518;
        public static final int ThemeOverlay_MaterialComponents_Light = 8519;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8520;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8521;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 8522;
        /**
         * The five `MaterialAlertDialog_Picker_Date` names hold 8523 to 8527. Each nesting step in
         * the name adds one to the value only because of name order, not because of any rule that
         * derives numbers.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 8523;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 8524;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 8525;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 8526;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 8527;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 8528;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 8529;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 8530;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 8531;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 8532;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 8533;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8534;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 8535;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 8536;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 8537;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 8538;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 8539;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 8540;
        /**
         * The value falls back here from 8540 to 8324, the first number after
         * `TextItemTitle12_8a`. Sorted by value, the `Theme_` entries fit between the `Text` block
         * and the `ThemeOverlay_` block. Code must not assume that field order in the text matches
         * numeric order.
         */
        public static final int Theme_AppCompat = 8324;
        public static final int Theme_AppCompat_CompactMenu = 8325;
        public static final int Theme_AppCompat_DayNight = 8326;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 8327;
        public static final int Theme_AppCompat_DayNight_Dialog = 8328;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 8329;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 8330;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 8331;
        /**
         * The seven `Theme_AppCompat_DayNight` names take 8326 through 8332. `Dialog_MinWidth` at
         * 8330 sorts before `DialogWhenLarge` at 8331 because `_` is lower than `W`.
         */
        public static final int Theme_AppCompat_DayNight_NoActionBar = 8332;
        public static final int Theme_AppCompat_Dialog = 8333;
        public static final int Theme_AppCompat_Dialog_Alert = 8334;
        public static final int Theme_AppCompat_Dialog_MinWidth = 8335;
        public static final int Theme_AppCompat_DialogWhenLarge = 8336;
        /**
         * `Theme_AppCompat_Empty` is 8337, one above `DialogWhenLarge` at 8336. Like every field
         * here, it is fixed when the class compiles, and reading it never fails or returns a
         * default.
         */
        public static final int Theme_AppCompat_Empty = 8337;
        public static final int Theme_AppCompat_Light = 8338;
        /**
         * This last field, 8339, closes the `Theme_` run that began at 8324. That run has 16 names
         * over 16 values. The next number, 8340, is unused in `style`, and the used numbers resume
         * at 8427 with `ThemeOverlay_AppCompat`.
         */
        public static final int Theme_AppCompat_Light_DarkActionBar = 8339;
    
  }
  /**
   * Groups the identifiers for named views and other named items: 449 constants, one per line,
   * with consecutive values from 4989 upward. Names are ordered by plain character code, so every
   * name starting with a capital letter comes before any name starting with a small letter. Within
   * that order the number grows by exactly one per name. Because the group is static, R2.id.add
   * works without an instance of R2 or R2.id.
   */
  public static final class id {
    /*
 * Holds fixed integer identifiers in two nested groups, one public static final int per name, with
 * no methods and no state that changes at run time. Other code reads a value as R2.id.Name or
 * R2.integer.Name and passes it wherever an int key is expected. Nothing here looks anything up or
 * checks anything. Every initializer is a literal, so each field is a compile-time constant, and
 * the Java compiler copies the number into every class that reads it instead of loading it from R2
 * at run time. The id group covers 4989 through 5437 and the integer group covers 6774 through
 * 6846, each a run with no gaps and no repeats.
 */
    /**
 * The class is final and holds only static nested classes, so R2 carries no per-instance data.
 * Every value is reached through the class name, and no subclass can be declared under R2 to add
 * to these groups.
 */
    /**
     * This is the lowest value in the id group. Values rise by one per line, so any constant in
     * this block can be checked as 4989 plus its position counted from zero. For example, BOTTOM
     * is the fourth name, at position 3, and 4989 + 3 = 4992, which matches its initializer.
     */
    public static final int ALT=4989;
    public static final int BLOCK=4990;
    public static final int BOTH=4991;
    public static final int BOTTOM=4992;
    public static final int BOTTOM_END=4993;
    public static final int BOTTOM_START=4994;
    /**
     * Names keep their underscores and mixed case exactly as written. The Java identifier is the
     * only key, and Java matches it case-sensitively, so this constant has no tie to any similarly
     * spelled name further down.
     */
    public static final int BaseQuickAdapter_databinding_support=4995;
    public static final int BaseQuickAdapter_dragging_support=4996;
    public static final int BaseQuickAdapter_swiping_support=4997;
    public static final int BaseQuickAdapter_viewholder_support=4998;
    /**
     * Character-code sorting puts the BaseQuickAdapter names after BOTTOM_START, because the
     * second letter 'a' has a higher code than 'O'. It puts BoMessage after
     * BaseQuickAdapter_viewholder_support, because 'o' follows 'a'. Keeping this order lets a
     * reader find a name by scanning, since the numbers alone give no hint where a name sits.
     */
    public static final int BoMessage=4999;
    public static final int CTRL=5000;
    public static final int CarLayout=5001;
    public static final int CarNum=5002;
    /**
     * Some capitalized names differ from lower-case names only by case, such as CodeImg (5004) and
     * codeImg (5266). Java treats these as separate fields with separate values. Swapping one for
     * the other compiles cleanly but yields a different number.
     */
    public static final int CbName=5003;
    public static final int CodeImg=5004;
    public static final int DayCount=5005;
    public static final int DjYajin=5006;
    public static final int FUNCTION=5007;
    public static final int FaceRz=5008;
    public static final int FixedBehind=5009;
    public static final int FixedFront=5010;
    public static final int GRZXLayout=5011;
    public static final int Guanxi=5012;
    public static final int Image=5013;
    public static final int JZpindun=5014;
    /**
     * Short upper-case names such as LEFT, NONE and RIGHT are still plain ints in the same run as
     * every other id. Nothing groups or restricts them, so a method taking an int accepts any id
     * constant in their place without a compiler error.
     */
    public static final int LEFT=5015;
    public static final int META=5016;
    public static final int MatchLayout=5017;
    public static final int MdmLayout=5018;
    public static final int NONE=5019;
    public static final int NORMAL=5020;
    public static final int NO_DEBUG=5021;
    /**
     * Name at 5022 sorts among the capitalized names, well before clientName at 5256 and etName at
     * 5418. Using the wrong one still compiles, because all of them are plain ints.
     */
    public static final int Name=5022;
    public static final int OrderImg=5023;
    public static final int OrderListRecycler=5024;
    public static final int PZ=5025;
    public static final int Paystatus=5026;
    public static final int RIGHT=5027;
    public static final int RZZLLayout=5028;
    public static final int Repayment=5029;
    public static final int SELECT=5030;
    public static final int SHIFT=5031;
    public static final int SHOW_ALL=5032;
    public static final int SHOW_PATH=5033;
    public static final int SHOW_PROGRESS=5034;
    public static final int SYM=5035;
    public static final int Scale=5036;
    public static final int ShenMessage=5037;
    public static final int ShenMessage2=5038;
    public static final int SumYajin=5039;
    public static final int SyYajin=5040;
    public static final int TOP=5041;
    public static final int TOP_END=5042;
    public static final int TOP_START=5043;
    public static final int TRIANGLE=5044;
    public static final int Translate=5045;
    public static final int TvCode=5046;
    public static final int TvLXKF=5047;
    public static final int TvManager=5048;
    /**
     * Tvname here is distinct from every lower-case entry later in the group. A single capital
     * first letter is enough to place a name in the upper-case block and give it a value below
     * 5063.
     */
    public static final int Tvname=5049;
    public static final int TwoRlayout=5050;
    public static final int UserAddImage=5051;
    public static final int UserImage=5052;
    public static final int VipName=5053;
    public static final int VipName2=5054;
    public static final int WTDBLayout=5055;
    public static final int XC=5056;
    public static final int YHSQLayout=5057;
    public static final int YsYajin=5058;
    public static final int ZLHTLayout=5059;
    public static final int ZQZRLSuerayout=5060;
    public static final int ZQZRLayout=5061;
    public static final int ZuDate=5062;
    /**
     * accelerate at 5063 is the first lower-case name and directly follows ZuDate at 5062. This is
     * where the character-code order crosses from 'Z' to 'a', and the numbering continues without
     * a break.
     */
    public static final int accelerate=5063;
    public static final int accessibility_action_clickable_span=5064;
    /**
     * Numbered suffixes are ordered as text, not as numbers. Traced through: _0 is 5065 and _1 is
     * 5066, then _10 through _19 take 5067 to 5076, and only after that does _2 get 5077. Code
     * that tries to reach the n-th action by adding n to the value of _0 would pick the wrong
     * field for every n above 1.
     */
    public static final int accessibility_custom_action_0=5065;
    public static final int accessibility_custom_action_1=5066;
    public static final int accessibility_custom_action_10=5067;
    public static final int accessibility_custom_action_11=5068;
    public static final int accessibility_custom_action_12=5069;
    public static final int accessibility_custom_action_13=5070;
    public static final int accessibility_custom_action_14=5071;
    public static final int accessibility_custom_action_15=5072;
    public static final int accessibility_custom_action_16=5073;
    public static final int accessibility_custom_action_17=5074;
    public static final int accessibility_custom_action_18=5075;
    public static final int accessibility_custom_action_19=5076;
    /**
     * Here _2 lands at 5077 because, compared character by character, "2" sorts after "19".
     * Likewise _3 gets 5088, right after _29 at 5087, and _30 and _31 take 5089 and 5090 before _4
     * at 5091.
     */
    public static final int accessibility_custom_action_2=5077;
    public static final int accessibility_custom_action_20=5078;
    public static final int accessibility_custom_action_21=5079;
    public static final int accessibility_custom_action_22=5080;
    public static final int accessibility_custom_action_23=5081;
    public static final int accessibility_custom_action_24=5082;
    public static final int accessibility_custom_action_25=5083;
    public static final int accessibility_custom_action_26=5084;
    public static final int accessibility_custom_action_27=5085;
    public static final int accessibility_custom_action_28=5086;
    public static final int accessibility_custom_action_29=5087;
    public static final int accessibility_custom_action_3=5088;
    public static final int accessibility_custom_action_30=5089;
    public static final int accessibility_custom_action_31=5090;
    public static final int accessibility_custom_action_4=5091;
    public static final int accessibility_custom_action_5=5092;
    public static final int accessibility_custom_action_6=5093;
    public static final int accessibility_custom_action_7=5094;
    public static final int accessibility_custom_action_8=5095;
    /**
     * _9 at 5096 closes the run of 32 action constants, 0 through 31. They span 5065 to 5096
     * inclusive, and 5096 − 5065 + 1 = 32, so no value is skipped.
     */
    public static final int accessibility_custom_action_9=5096;
    /**
     * Every field is a constant expression, so any of these ids can serve as a case label in a
     * switch over an int, such as case R2.id.action0:. They can also serve as an element value in
     * an annotation. A value read from a non-final field could be used in neither place.
     */
    public static final int action0=5097;
    public static final int actionDown=5098;
    public static final int actionDownUp=5099;
    public static final int actionUp=5100;
    public static final int action_bar=5101;
    public static final int action_bar_activity_content=5102;
    public static final int action_bar_container=5103;
    public static final int action_bar_root=5104;
    public static final int action_bar_spinner=5105;
    public static final int action_bar_subtitle=5106;
    public static final int action_bar_title=5107;
    public static final int action_container=5108;
    public static final int action_context_bar=5109;
    public static final int action_divider=5110;
    public static final int action_image=5111;
    public static final int action_menu_divider=5112;
    public static final int action_menu_presenter=5113;
    public static final int action_mode_bar=5114;
    public static final int action_mode_bar_stub=5115;
    public static final int action_mode_close_button=5116;
    public static final int action_text=5117;
    public static final int actions=5118;
    public static final int activity_chooser_view_content=5119;
    /**
     * add at 5120 is a prefix of the many names after it, and a prefix always sorts before its
     * longer forms. So addAddress, addButton and the rest follow from 5121 up to addsalePrice at
     * 5139.
     */
    public static final int add=5120;
    public static final int addAddress=5121;
    public static final int addButton=5122;
    public static final int addCustomProduct=5123;
    public static final int addGuigeColor=5124;
    public static final int addGuigeOne=5125;
    public static final int addGuigeTwo=5126;
    public static final int addIcon=5127;
    public static final int addModelProduct=5128;
    public static final int addOrder=5129;
    public static final int addOrderName=5130;
    public static final int addOrderPrice=5131;
    public static final int addPerSonbtn=5132;
    public static final int addPerson=5133;
    public static final int addShopInfo=5134;
    public static final int addUser=5135;
    public static final int addYprice=5136;
    public static final int addnewsalePrice=5137;
    public static final int addpricelayout=5138;
    public static final int addsalePrice=5139;
    /**
     * agree (5140) and disAgree (5337) are unrelated numbers. Nothing in this class pairs them, so
     * code choosing between them has to name each field directly.
     */
    public static final int agree=5140;
    public static final int albumIv=5141;
    public static final int albumLayout=5142;
    public static final int alertTitle=5143;
    public static final int aligned=5144;
    public static final int all=5145;
    /**
     * allPrice (5147) and allprice (5150) differ only in the case of one letter. allStates and
     * alljhprice sit between them because capital 'S' sorts before small 'j' and 'p', and capital
     * 'P' sorts before both.
     */
    public static final int allOrder=5146;
    public static final int allPrice=5147;
    public static final int allStates=5148;
    public static final int alljhprice=5149;
    public static final int allprice=5150;
    public static final int allpriceTwo=5151;
    public static final int always=5152;
    public static final int amount=5153;
    public static final int androidx_window_activity_scope=5154;
    public static final int animateToEnd=5155;
    public static final int animateToStart=5156;
    public static final int antiClockwise=5157;
    public static final int anticipate=5158;
    public static final int application=5159;
    public static final int arc=5160;
    public static final int asConfigured=5161;
    public static final int async=5162;
    public static final int auto=5163;
    public static final int autoComplete=5164;
    public static final int autoCompleteToEnd=5165;
    public static final int autoCompleteToStart=5166;
    public static final int babyStatus=5167;
    public static final int back=5168;
    public static final int backIv=5169;
    public static final int balance=5170;
    public static final int balanceTwo=5171;
    public static final int barrier=5172;
    public static final int baseline=5173;
    public static final int beginOnFirstDraw=5174;
    public static final int beginning=5175;
    public static final int beiZhuMessage=5176;
    public static final int beizhuLayout=5177;
    public static final int bestChoice=5178;
    public static final int bgView=5179;
    public static final int blocking=5180;
    /**
     * bottom (5181) and BOTTOM (4992) are separate constants 189 apart. The gap is just the count
     * of names that sort between them and means nothing else.
     */
    public static final int bottom=5181;
    public static final int bottomIcon=5182;
    public static final int bottomLayout=5183;
    public static final int bottomSheetContent=5184;
    public static final int bottom_line=5185;
    public static final int bottom_nar_bar=5186;
    public static final int bottombtn=5187;
    public static final int bounce=5188;
    public static final int bounceBoth=5189;
    public static final int bounceEnd=5190;
    public static final int bounceStart=5191;
    public static final int btCustomNo=5192;
    public static final int btCustomYes=5193;
    public static final int btFace=5194;
    public static final int btLong=5195;
    public static final int btNoPerson=5196;
    public static final int btPerson=5197;
    public static final int btSaleNo=5198;
    public static final int btSaleYes=5199;
    public static final int btShort=5200;
    public static final int btnAction=5201;
    public static final int btnCancel=5202;
    public static final int btnCheck=5203;
    public static final int btnConfirm=5204;
    public static final int btnNext=5205;
    public static final int btnOk=5206;
    public static final int btnPrevious=5207;
    public static final int btnSubmit=5208;
    /**
     * btnCancel (5202) and btn_cancel (5209) are separate names with separate values. An
     * underscore sorts after capital letters and before small ones, which is why btn_cancel comes
     * after btnSubmit.
     */
    public static final int btn_cancel=5209;
    public static final int btn_commit=5210;
    public static final int btn_install=5211;
    public static final int buttonPanel=5212;
    public static final int button_backward=5213;
    public static final int cache_measures=5214;
    public static final int calendarGrid=5215;
    public static final int callId=5216;
    public static final int callMeasure=5217;
    public static final int callPhone=5218;
    public static final int cancel=5219;
    public static final int cancelBtn=5220;
    public static final int cancel_action=5221;
    public static final int cancel_button=5222;
    public static final int carDianLiang=5223;
    public static final int carRecycler=5224;
    public static final int carryVelocity=5225;
    public static final int cbDay=5226;
    public static final int cbJi=5227;
    public static final int cbMoth=5228;
    public static final int cbWeek=5229;
    public static final int cb_original=5230;
    public static final int center=5231;
    public static final int centerCrop=5232;
    public static final int centerInside=5233;
    public static final int centerMessage=5234;
    public static final int center_horizontal=5235;
    public static final int center_vertical=5236;
    public static final int chain=5237;
    public static final int chain2=5238;
    public static final int chains=5239;
    public static final int checkbox=5240;
    public static final int checkbox2=5241;
    public static final int checkboxpwd=5242;
    public static final int checked=5243;
    public static final int cheek=5244;
    public static final int chongzhi=5245;
    public static final int chronometer=5246;
    public static final int circle_center=5247;
    public static final int clamp=5248;
    public static final int clear=5249;
    public static final int clear2=5250;
    public static final int clear3=5251;
    public static final int clearAllOne=5252;
    public static final int clearAllThree=5253;
    public static final int clearAllTwo=5254;
    public static final int clear_text=5255;
    public static final int clientName=5256;
    public static final int clip_horizontal=5257;
    public static final int clip_vertical=5258;
    public static final int clockwise=5259;
    public static final int close=5260;
    public static final int closeOrder=5261;
    public static final int closest=5262;
    public static final int code=5263;
    public static final int code2=5264;
    public static final int codeIcon=5265;
    /**
     * codeImg here and CodeImg at 5004 are 262 apart. Auto-completion can easily swap them, and
     * this class holds no link between the two.
     */
    public static final int codeImg=5266;
    public static final int codeUrl=5267;
    public static final int collapseActionView=5268;
    public static final int column=5269;
    public static final int column_reverse=5270;
    public static final int commit=5271;
    public static final int commitLayout=5272;
    public static final int compress=5273;
    public static final int condfirm=5274;
    public static final int confirm_button=5275;
    public static final int constraint=5276;
    public static final int consure=5277;
    public static final int container=5278;
    public static final int content=5279;
    public static final int contentPanel=5280;
    public static final int content_container=5281;
    public static final int contiguous=5282;
    public static final int continuousVelocity=5283;
    public static final int coordinator=5284;
    public static final int copy=5285;
    public static final int copy2=5286;
    public static final int copyLink=5287;
    public static final int cos=5288;
    public static final int count=5289;
    public static final int counterclockwise=5290;
    public static final int cradle=5291;
    public static final int createTime=5292;
    public static final int currentState=5293;
    public static final int custom=5294;
    public static final int customMessage=5295;
    public static final int customPanel=5296;
    public static final int cut=5297;
    public static final int dajuOrder=5298;
    public static final int danjuType=5299;
    public static final int date=5300;
    public static final int dateCell=5301;
    public static final int dateGrid=5302;
    public static final int dateLayout=5303;
    public static final int dateLayout2=5304;
    public static final int date_picker_actions=5305;
    public static final int date_text=5306;
    public static final int day=5307;
    public static final int dayBs=5308;
    public static final int dayPicker=5309;
    public static final int daySelect=5310;
    public static final int decelerate=5311;
    public static final int decelerateAndComplete=5312;
    public static final int decor_content_parent=5313;
    public static final int deductionsStatus=5314;
    public static final int default_activity_button=5315;
    public static final int del=5316;
    public static final int delAccount=5317;
    public static final int delayLv=5318;
    public static final int delayMoney=5319;
    public static final int deltaRelative=5320;
    public static final int dependency_ordering=5321;
    public static final int depostCancel=5322;
    public static final int depostTui=5323;
    public static final int design_bottom_sheet=5324;
    public static final int design_menu_item_action_area=5325;
    public static final int design_menu_item_action_area_stub=5326;
    public static final int design_menu_item_text=5327;
    public static final int design_navigation_view=5328;
    public static final int dialogCode=5329;
    public static final int dialogName=5330;
    public static final int dialogNumber=5331;
    public static final int dialogPersonName=5332;
    public static final int dialog_bottom=5333;
    public static final int dialog_button=5334;
    public static final int dimensions=5335;
    public static final int direct=5336;
    public static final int disAgree=5337;
    public static final int disableHome=5338;
    public static final int disableIntraAutoTransition=5339;
    public static final int disablePostScroll=5340;
    public static final int disableScroll=5341;
    public static final int disjoint=5342;
    public static final int djOrder=5343;
    public static final int downLine=5344;
    public static final int downPhone=5345;
    public static final int downTime=5346;
    public static final int dqAmount=5347;
    public static final int dqTime=5348;
    public static final int dqmdprice=5349;
    public static final int dragAnticlockwise=5350;
    public static final int dragClockwise=5351;
    public static final int dragDown=5352;
    /**
     * Constants like dragDown are only numbers. Nothing here ties them to a direction or a
     * gesture, and any int parameter elsewhere receives exactly the value written on this line.
     */
    public static final int dragEnd=5353;
    public static final int dragLeft=5354;
    public static final int dragRight=5355;
    public static final int dragStart=5356;
    public static final int dragUp=5357;
    public static final int dropdown_menu=5358;
    public static final int duewei=5359;
    public static final int dueyh=5360;
    public static final int easeIn=5361;
    public static final int easeInOut=5362;
    public static final int easeOut=5363;
    public static final int east=5364;
    public static final int edge=5365;
    public static final int edit_query=5366;
    public static final int elastic=5367;
    public static final int elseLayout=5368;
    /**
     * elseMessage, elsePrice (5370) and elseprice (5371) follow the same case rule as allPrice and
     * allprice. The capital letter sorts first, so the two spellings end up adjacent with values
     * one apart, yet they remain unrelated keys.
     */
    public static final int elseMessage=5369;
    public static final int elsePrice=5370;
    public static final int elseprice=5371;
    public static final int emailMessage=5372;
    public static final int embed=5373;
    public static final int empty=5374;
    public static final int emptyLayout=5375;
    public static final int empty_tv=5376;
    public static final int end=5377;
    public static final int endTime=5378;
    public static final int endTime2=5379;
    public static final int endToStart=5380;
    public static final int end_padder=5381;
    public static final int enterAlways=5382;
    public static final int enterAlwaysCollapsed=5383;
    public static final int erPrice=5384;
    public static final int etAddressDetialInfo=5385;
    public static final int etAdressDetial=5386;
    public static final int etCard=5387;
    public static final int etCity=5388;
    public static final int etCode=5389;
    public static final int etCode2=5390;
    public static final int etColor=5391;
    public static final int etColorName=5392;
    public static final int etCompany=5393;
    public static final int etCompanyName=5394;
    public static final int etDay=5395;
    public static final int etDayPrice=5396;
    public static final int etDjCode=5397;
    public static final int etDjStatus=5398;
    public static final int etDqPrice=5399;
    public static final int etDqSumPrice=5400;
    public static final int etEmail=5401;
    public static final int etEndTime=5402;
    public static final int etFrName=5403;
    public static final int etGuiOneName=5404;
    public static final int etGuiOneTitle=5405;
    public static final int etGuiTwoName=5406;
    public static final int etGuiTwoTitle=5407;
    public static final int etIdCard=5408;
    public static final int etInventory=5409;
    public static final int etJiPrice=5410;
    public static final int etJyIdCard=5411;
    public static final int etJyName=5412;
    public static final int etKuCun=5413;
    public static final int etLiuShuiId=5414;
    public static final int etMarketing=5415;
    public static final int etMessage=5416;
    public static final int etMothPrice=5417;
    public static final int etName=5418;
    public static final int etNewOld=5419;
    public static final int etNewSalePrice=5420;
    public static final int etNum=5421;
    public static final int etOfficlPrice=5422;
    public static final int etOlderId=5423;
    public static final int etOrder=5424;
    public static final int etOrderId=5425;
    public static final int etOrederStatus=5426;
    public static final int etOverName=5427;
    public static final int etPJprice=5428;
    public static final int etPeiFuPrice=5429;
    public static final int etPersonPhone=5430;
    public static final int etPhone=5431;
    public static final int etPhone2=5432;
    public static final int etPostion=5433;
    public static final int etPrice=5434;
    public static final int etProduct=5435;
    public static final int etProductContent=5436;
    /**
     * This is the last id entry and the highest id value, 5437. Every value from 4989 to 5437 is
     * already taken, so a new constant in this group needs a value outside that range or it will
     * share a number with an existing field. Java does not reject two fields that hold the same
     * number.
     */
    public static final int etPwd=5437;
  
    /**
     * Holds 225 constants numbered 6549 through 6773 with no gaps, in the same character-code
     * order. Java names are case-sensitive, so names that differ only by letter case or by an
     * underscore are separate constants with separate values. The ordering often places such
     * look-alike names far apart.
     */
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
  /**
   * Holds identifiers for named whole-number settings: 73 constants numbered 6774 to 6846, with
   * the same character-code order and step of one as the id group. No constant in this class uses
   * a value between 5438 and 6773. So the two groups never overlap, and among these constants a
   * value alone shows which group it belongs to.
   */
  public static final class integer {
    /**
     * This is the first integer constant, at 6774. Nothing in this class holds the quantity a name
     * describes, even for names ending in Dur, duration or _ms. The value only marks a position in
     * a run that counts up by one, so adding, comparing or scaling these numbers tells nothing
     * about the named setting.
     */
    public static final int abc_config_activityDefaultDur=6774;
    public static final int abc_config_activityShortDur=6775;
    public static final int animation_default_duration=6776;
    public static final int app_bar_elevation_anim_duration=6777;
    public static final int bottom_sheet_slide_duration=6778;
    public static final int cancel_button_image_alpha=6779;
    public static final int config_tooltipAnimTime=6780;
    public static final int design_snackbar_text_max_lines=6781;
    public static final int design_tab_indicator_anim_duration_ms=6782;
    public static final int exo_media_button_opacity_percentage_disabled=6783;
    public static final int exo_media_button_opacity_percentage_enabled=6784;
    /**
     * hide_password_duration (6785) and show_password_duration (6845) are 60 apart only because 59
     * names sort between them. The difference carries no timing meaning.
     */
    public static final int hide_password_duration=6785;
    public static final int m3_badge_max_number=6786;
    public static final int m3_btn_anim_delay_ms=6787;
    public static final int m3_btn_anim_duration_ms=6788;
    public static final int m3_card_anim_delay_ms=6789;
    public static final int m3_card_anim_duration_ms=6790;
    public static final int m3_chip_anim_duration=6791;
    /**
     * The m3_sys_motion_duration names show text order again. extra_long1 to extra_long4 take 6792
     * to 6795 before long1 at 6796, because "extra" sorts before "long". medium1 and short1 follow
     * at 6800 and 6804, so the numbers rise with spelling, not with any size the names suggest.
     */
    public static final int m3_sys_motion_duration_extra_long1=6792;
    public static final int m3_sys_motion_duration_extra_long2=6793;
    public static final int m3_sys_motion_duration_extra_long3=6794;
    public static final int m3_sys_motion_duration_extra_long4=6795;
    public static final int m3_sys_motion_duration_long1=6796;
    public static final int m3_sys_motion_duration_long2=6797;
    public static final int m3_sys_motion_duration_long3=6798;
    public static final int m3_sys_motion_duration_long4=6799;
    public static final int m3_sys_motion_duration_medium1=6800;
    public static final int m3_sys_motion_duration_medium2=6801;
    public static final int m3_sys_motion_duration_medium3=6802;
    public static final int m3_sys_motion_duration_medium4=6803;
    public static final int m3_sys_motion_duration_short1=6804;
    public static final int m3_sys_motion_duration_short2=6805;
    public static final int m3_sys_motion_duration_short3=6806;
    public static final int m3_sys_motion_duration_short4=6807;
    /**
     * m3_sys_motion_path (6808) sorts after every m3_sys_motion_duration name because 'p' follows
     * 'd'. The shape corner names start at 6809, right after it.
     */
    public static final int m3_sys_motion_path=6808;
    public static final int m3_sys_shape_corner_extra_large_corner_family=6809;
    public static final int m3_sys_shape_corner_extra_small_corner_family=6810;
    public static final int m3_sys_shape_corner_full_corner_family=6811;
    public static final int m3_sys_shape_corner_large_corner_family=6812;
    public static final int m3_sys_shape_corner_medium_corner_family=6813;
    public static final int m3_sys_shape_corner_small_corner_family=6814;
    public static final int material_motion_duration_long_1=6815;
    public static final int material_motion_duration_long_2=6816;
    public static final int material_motion_duration_medium_1=6817;
    public static final int material_motion_duration_medium_2=6818;
    public static final int material_motion_duration_short_1=6819;
    public static final int material_motion_duration_short_2=6820;
    public static final int material_motion_path=6821;
    /**
     * mtrl_badge_max_character_count at 6822 begins the mtrl_ block, which sorts after the m3_ and
     * material_ names. The digit '3' comes before 'a', and 'a' comes before 't'.
     */
    public static final int mtrl_badge_max_character_count=6822;
    public static final int mtrl_btn_anim_delay_ms=6823;
    public static final int mtrl_btn_anim_duration_ms=6824;
    public static final int mtrl_calendar_header_orientation=6825;
    public static final int mtrl_calendar_selection_text_lines=6826;
    public static final int mtrl_calendar_year_selector_span=6827;
    public static final int mtrl_card_anim_delay_ms=6828;
    public static final int mtrl_card_anim_duration_ms=6829;
    public static final int mtrl_chip_anim_duration=6830;
    public static final int mtrl_switch_thumb_motion_duration=6831;
    public static final int mtrl_switch_thumb_post_morphing_duration=6832;
    public static final int mtrl_switch_thumb_pre_morphing_duration=6833;
    public static final int mtrl_switch_thumb_pressed_duration=6834;
    public static final int mtrl_switch_thumb_viewport_center_coordinate=6835;
    public static final int mtrl_switch_thumb_viewport_size=6836;
    public static final int mtrl_switch_track_viewport_height=6837;
    public static final int mtrl_switch_track_viewport_width=6838;
    public static final int mtrl_tab_indicator_anim_duration_ms=6839;
    /**
     * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible take 6840, 6841 and 6842 in
     * spelling order. They are distinct keys in the same consecutive run, and their order carries
     * no meaning beyond that.
     */
    public static final int mtrl_view_gone=6840;
    public static final int mtrl_view_invisible=6841;
    public static final int mtrl_view_visible=6842;
    public static final int preferences_detail_pane_weight=6843;
    public static final int preferences_header_pane_weight=6844;
    public static final int show_password_duration=6845;
    /**
     * status_bar_notification_info_maxnum at 6846 is the final and highest value in the class. The
     * integer group spans 6846 − 6774 + 1 = 73 constants, none shared with the id group.
     */
    public static final int status_bar_notification_info_maxnum=6846;
  
  }
  /**
     * Holds 251 constants numbered 4300 through 4550 with no gaps. Names are sorted by character
     * code, so uppercase letters come before underscore and underscore comes before lowercase.
     * Each value is the previous one plus one, so a name's value gives its position: the value
     * minus 4300 is its zero-based index.
     */
  public static final class drawable {
    /*
 * Maps names to fixed int values in two groups, one nested class per group. There are no methods,
 * no shared state and no call order to respect. Every field is a public static final int with a
 * literal initializer, so each is a compile-time constant. Code elsewhere can use these constants
 * in switch case labels or annotation attributes, and the compiler copies the number into each
 * class that reads it. Within each group the values rise by exactly one per entry, in the order
 * the names are written, and the two groups' ranges do not overlap.
 */
    /**
 * Declared final and holding only static members, so the constants are reached through the nested
 * class names and the class cannot be extended. Because the values are inlined at compile time,
 * changing a number here has no effect on callers that are already compiled until they are
 * rebuilt. If two fields shared one value and both were used as case labels in the same switch,
 * the compiler would reject it.
 */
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
    
    /**
     * Holds 438 constants running without gaps from 4551 to 4988; the count is 4988 minus 4551
     * plus one. Names ascend by character code and each value is the previous one plus one, so a
     * field's position in the list fixes its number.
     */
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
  /**
     * Holds exactly two constants, 2554 and 2555, one apart. They sit far below the drawable
     * block, which starts at 4551, so a value taken from here never equals one taken from
     * drawable.
     */
  public static final class dimen {
    /*
 * Groups named int constants into two static nested holder classes, dimen and drawable, which
 * callers read as R2.dimen.x or R2.drawable.y without creating any object. Every field is public
 * static final with a literal initializer, so each is a compile-time constant that javac copies
 * into the bytecode of any class that uses it, and such classes must be recompiled to see a
 * changed value. Within each nested class the values rise by one per line in the alphabetical
 * order of the names. The two classes use ranges that do not overlap, so one number maps back to
 * exactly one field in this file. No methods, shared state or call order are involved.
 */
    /**
 * R2 is final, so it cannot be subclassed, and it declares no fields of its own; the nested
 * classes carry all the content. Because they are static, R2.drawable.home_bg needs no outer
 * instance and evaluates straight to 4594.
 */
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
   * Constant variables like these, unlike ordinary static fields, may appear in annotation element
   * values and in switch case labels. Two equal values under one switch would fail to compile, and
   * the non-overlapping ranges in this file rule that out.
   */
  public static final class attr {
    /*
 * Holds integer identifiers grouped into three static nested holders: attr, bool and color. Each
 * field is a compile-time constant, read as R2.holder.name without creating any object. Within
 * each holder the names run in character-code order, and each value is exactly one more than the
 * one above it. The three ranges shown are 74 to 310, 1656 to 1659 and 2344 to 2553, and none of
 * them overlap. Because every field is a constant variable, javac copies its number into each
 * class that references it, so a changed value reaches callers only after they are recompiled.
 */
    /**
 * R2 declares no instance state or methods of its own. Because its holders are static nested
 * classes, any code can reach R2.attr, R2.bool and R2.color directly, without an enclosing
 * instance.
 */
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
  
    /**
     * Holds 382 constants from 1274 (srlEnableClipFooterWhenFixedBehind) to 1655 (zoomEnabled),
     * each one more than the line before: 1655 minus 1274 plus 1 gives 382. Names are ordered by
     * character code, so uppercase letters sort before underscore and underscore sorts before
     * lowercase letters. A new entry must follow that rule to keep order and value in step.
     */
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
  /**
     * Holds 72 constants numbered consecutively from 1 (abc_fade_in) to 72 (slide_out_bottom),
     * listed in character-code order of their names. No value is 0 or negative, so 0 never matches
     * any of them.
     */
  public static final class anim {
    /**
 * Groups integer constants into nested classes that serve only as namespaces, so a reference reads
 * as R2.anim.x, R2.array.x or R2.attr.x. R2 declares no fields or methods of its own, and final
 * blocks subclassing. Every field is a static final int set from a literal, which makes it a
 * constant variable in Java. It can therefore appear in switch case labels and annotation element
 * values, and javac copies its number into each class that reads it, so a changed value reaches
 * callers only after they are recompiled.
 */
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
}
