/*
 * Holds a table of named integer constants for UI styles, each a `public static final int` set
 * from a literal, so the compiler folds every value into the classes that read it. The outer `R2`
 * class adds nothing beyond enclosing `style`, and `style` holds only fields, with no methods and
 * no state that changes. Because the values are constant expressions, callers may use them as
 * `case` labels or as annotation elements. Callers reach them as `R2.style.Name`. Any change to a
 * number takes effect in a caller only once that caller is recompiled, since its class file holds
 * a copy of the literal.
 */
package com.solvofen.ZeroRentService;

/**
 * Marked `final`, so no subclass can add or shadow constants. The class has no members of its own
 * except the nested `style` table, so every lookup goes through that inner class.
 */
public final class R2 {
    /**
     * Fields are ordered by name, not by value. The ordering is plain character order, which is
     * why every `ThemeOverlay_` entry comes before the first `Theme_` entry: the letter `O` sorts
     * below `_`. A new entry should be placed by name. All values shown are distinct, which
     * callers that switch over them rely on, because two equal `case` labels in one `switch` fail
     * to compile.
     */
    public static final class style {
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
}
