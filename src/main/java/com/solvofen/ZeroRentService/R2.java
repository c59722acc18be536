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
    
  }
}
