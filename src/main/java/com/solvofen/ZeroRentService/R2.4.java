/*
 * Declares integer constants that name style and styleable-attribute identifiers, grouped into two
 * nested holder classes with no methods, no mutable state and no call order to respect. Every
 * field is a static final int with a literal initializer, so the Java compiler treats each one as
 * a constant variable. Such a constant can serve as a switch case label or an annotation element
 * value, and its value is copied into every class that references it. Names in each holder are
 * declared in ASCII character order, but the numbers follow a different order, so code must use
 * the names and never rely on a value's position.
 */
package com.solvofen.ZeroRentService;

/**
 * Holds only nested classes and carries no state of its own. Because every member is a constant
 * variable, reading one does not trigger initialization of R2 or of its nested classes.
 * Referencing classes keep inlined copies of the numbers, so changing any value here only takes
 * effect once those classes are recompiled as well.
 */
public final class R2 {

    /**
     * Style constants are written in decimal. Each value must stay unique: if two names shared a
     * number, a switch over them would fail to compile with a duplicate case label. Most values
     * form consecutive runs, but neighbouring lines are not always neighbouring numbers, as the
     * entries below show.
     */
    public static final class style {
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
    }

    /**
     * Styleable constants are written in hexadecimal, which yields the same int type and range as
     * decimal. The 136 fields here use every value from 0x2c17 through 0x2c9e exactly once. Any
     * new entry must avoid that whole range to keep the values distinct.
     */
    public static final class styleable {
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
}
