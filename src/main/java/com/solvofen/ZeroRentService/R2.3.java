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
package com.solvofen.ZeroRentService;

/**
 * R2 is final, so it cannot be subclassed. Its only declared member is the nested styleable class,
 * and callers reach each constant through the qualified path R2.styleable.NAME without creating
 * any instance.
 */
public final class R2 {

  /**
   * The nested class is static, so its constants need no enclosing R2 object. Every value in it is
   * distinct, so any subset of these fields can serve as case labels in one switch without a
   * duplicate-label compile error.
   */
  public static final class styleable {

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
  }

}
