/*
 * Maps names to fixed int constants whose values rise strictly from 2130968576 to 2130969170 down
 * the list, so every value is distinct and the order of names matches the order of values. Nothing
 * here runs: each field is a compile-time constant that Java copies into the code that reads it,
 * so a changed value reaches callers only after they are recompiled too.
 */
package app.attrs;

/**
 * Final, so no subclass can add to the table. It keeps no instance state, and its fields are read
 * as AttrIds.name. The values sit in consecutive runs broken by gaps, and no field holds a value
 * inside a gap, so a reverse lookup from such an int finds no name here.
 */
public final class AttrIds {
    /**
     * Smallest value in the class. The next 54 fields each add one, ending at barLength =
     * 2130968630.
     */
    public static final int actionBarDivider = 2130968576;
    public static final int actionBarItemBackground = 2130968577;
    public static final int actionBarPopupTheme = 2130968578;
    public static final int actionBarSize = 2130968579;
    public static final int actionBarSplitStyle = 2130968580;
    public static final int actionBarStyle = 2130968581;
    public static final int actionBarTabBarStyle = 2130968582;
    public static final int actionBarTabStyle = 2130968583;
    public static final int actionBarTabTextStyle = 2130968584;
    public static final int actionBarTheme = 2130968585;
    public static final int actionBarWidgetTheme = 2130968586;
    public static final int actionButtonStyle = 2130968587;
    public static final int actionDropDownStyle = 2130968588;
    public static final int actionLayout = 2130968589;
    public static final int actionMenuTextAppearance = 2130968590;
    public static final int actionMenuTextColor = 2130968591;
    public static final int actionModeBackground = 2130968592;
    public static final int actionModeCloseButtonStyle = 2130968593;
    public static final int actionModeCloseDrawable = 2130968594;
    public static final int actionModeCopyDrawable = 2130968595;
    public static final int actionModeCutDrawable = 2130968596;
    public static final int actionModeFindDrawable = 2130968597;
    public static final int actionModePasteDrawable = 2130968598;
    public static final int actionModePopupWindowStyle = 2130968599;
    public static final int actionModeSelectAllDrawable = 2130968600;
    public static final int actionModeShareDrawable = 2130968601;
    public static final int actionModeSplitBackground = 2130968602;
    public static final int actionModeStyle = 2130968603;
    public static final int actionModeWebSearchDrawable = 2130968604;
    public static final int actionOverflowButtonStyle = 2130968605;
    public static final int actionOverflowMenuStyle = 2130968606;
    public static final int actionProviderClass = 2130968607;
    public static final int actionViewClass = 2130968608;
    public static final int activityChooserViewStyle = 2130968609;
    public static final int alertDialogButtonGroupStyle = 2130968610;
    public static final int alertDialogCenterButtons = 2130968611;
    public static final int alertDialogStyle = 2130968612;
    public static final int alertDialogTheme = 2130968613;
    public static final int allowStacking = 2130968614;
    public static final int alpha = 2130968615;
    public static final int alphabeticModifiers = 2130968616;
    public static final int arrowHeadLength = 2130968617;
    public static final int arrowShaftLength = 2130968618;
    public static final int autoCompleteTextViewStyle = 2130968619;
    public static final int autoSizeMaxTextSize = 2130968620;
    public static final int autoSizeMinTextSize = 2130968621;
    public static final int autoSizePresetSizes = 2130968622;
    public static final int autoSizeStepGranularity = 2130968623;
    public static final int autoSizeTextType = 2130968624;
    public static final int background = 2130968625;
    public static final int backgroundSplit = 2130968626;
    public static final int backgroundStacked = 2130968627;
    public static final int backgroundTint = 2130968628;
    public static final int backgroundTintMode = 2130968629;
    public static final int barLength = 2130968630;
    /**
     * The first run breaks here. After 2130968630 the sequence jumps by 10 to 2130968640, so no
     * field holds 2130968631 through 2130968639.
     */
    public static final int borderlessButtonStyle = 2130968640;
    /**
     * Jump of 14, from 2130968640 to 2130968654. The 13 fields from here to buttonTintMode are
     * consecutive and end at 2130968666.
     */
    public static final int buttonBarButtonStyle = 2130968654;
    public static final int buttonBarNegativeButtonStyle = 2130968655;
    public static final int buttonBarNeutralButtonStyle = 2130968656;
    public static final int buttonBarPositiveButtonStyle = 2130968657;
    public static final int buttonBarStyle = 2130968658;
    public static final int buttonCompat = 2130968659;
    public static final int buttonGravity = 2130968660;
    public static final int buttonIconDimen = 2130968661;
    public static final int buttonPanelSideLayout = 2130968662;
    public static final int buttonStyle = 2130968663;
    public static final int buttonStyleSmall = 2130968664;
    public static final int buttonTint = 2130968665;
    public static final int buttonTintMode = 2130968666;
    /**
     * Gaps widen through this stretch. 2130968666 jumps to 2130968675, then to 2130968680, then to
     * 2130968699, and each of these fields stands alone before the run that resumes at
     * closeItemLayout.
     */
    public static final int checkboxStyle = 2130968675;
    public static final int checkedTextViewStyle = 2130968680;
    public static final int closeIcon = 2130968699;
    public static final int closeItemLayout = 2130968706;
    public static final int collapseContentDescription = 2130968707;
    public static final int collapseIcon = 2130968708;
    /**
     * color through colorPrimaryDark run ten consecutive values, 2130968711 to 2130968720.
     */
    public static final int color = 2130968711;
    public static final int colorAccent = 2130968712;
    public static final int colorBackgroundFloating = 2130968713;
    public static final int colorButtonNormal = 2130968714;
    public static final int colorControlActivated = 2130968715;
    public static final int colorControlHighlight = 2130968716;
    public static final int colorControlNormal = 2130968717;
    public static final int colorError = 2130968718;
    public static final int colorPrimary = 2130968719;
    public static final int colorPrimaryDark = 2130968720;
    /**
     * Skips one, from 2130968720 to 2130968722, so 2130968721 has no name here. Any value placed
     * between colorPrimaryDark and this field must be 2130968721 to keep the order strictly
     * rising.
     */
    public static final int colorSwitchThumbNormal = 2130968722;
    /**
     * After 2130968722 the values jump 13 to 2130968735, then 4 more to contentDescription, which
     * opens a seven-value run ending at 2130968745.
     */
    public static final int commitIcon = 2130968735;
    public static final int contentDescription = 2130968739;
    public static final int contentInsetEnd = 2130968740;
    public static final int contentInsetEndWithActions = 2130968741;
    public static final int contentInsetLeft = 2130968742;
    public static final int contentInsetRight = 2130968743;
    public static final int contentInsetStart = 2130968744;
    public static final int contentInsetStartWithNavigation = 2130968745;
    /**
     * Stands alone, 7 above contentInsetStartWithNavigation (2130968745) and 7 below
     * customNavigationLayout (2130968759).
     */
    public static final int controlBackground = 2130968752;
    /**
     * Starts a run of 26 consecutive values, from 2130968759 here to 2130968784 at elevation.
     */
    public static final int customNavigationLayout = 2130968759;
    public static final int defaultQueryHint = 2130968760;
    public static final int dialogCornerRadius = 2130968761;
    public static final int dialogPreferredPadding = 2130968762;
    public static final int dialogTheme = 2130968763;
    public static final int displayOptions = 2130968764;
    public static final int divider = 2130968765;
    public static final int dividerHorizontal = 2130968766;
    public static final int dividerPadding = 2130968767;
    public static final int dividerVertical = 2130968768;
    public static final int drawableBottomCompat = 2130968769;
    public static final int drawableEndCompat = 2130968770;
    public static final int drawableLeftCompat = 2130968771;
    public static final int drawableRightCompat = 2130968772;
    public static final int drawableSize = 2130968773;
    public static final int drawableStartCompat = 2130968774;
    public static final int drawableTint = 2130968775;
    public static final int drawableTintMode = 2130968776;
    public static final int drawableTopCompat = 2130968777;
    public static final int drawerArrowStyle = 2130968778;
    public static final int dropDownListViewStyle = 2130968779;
    public static final int dropdownListPreferredItemHeight = 2130968780;
    public static final int editTextBackground = 2130968781;
    public static final int editTextColor = 2130968782;
    public static final int editTextStyle = 2130968783;
    public static final int elevation = 2130968784;
    public static final int expandActivityOverflowButtonDrawable = 2130968790;
    /**
     * After elevation at 2130968784, the values skip to 2130968790 and then leave a gap of 20
     * before reaching 2130968810 here.
     */
    public static final int firstBaselineToTopHeight = 2130968810;
    /**
     * font through fontWeight form an 11-value run, 2130968812 to 2130968822.
     */
    public static final int font = 2130968812;
    public static final int fontFamily = 2130968813;
    public static final int fontProviderAuthority = 2130968814;
    public static final int fontProviderCerts = 2130968815;
    public static final int fontProviderFetchStrategy = 2130968816;
    public static final int fontProviderFetchTimeout = 2130968817;
    public static final int fontProviderPackage = 2130968818;
    public static final int fontProviderQuery = 2130968819;
    public static final int fontStyle = 2130968820;
    public static final int fontVariationSettings = 2130968821;
    public static final int fontWeight = 2130968822;
    /**
     * Three lone values follow fontWeight, each 2 above the last: 2130968825, 2130968827 and
     * 2130968829.
     */
    public static final int gapBetweenBars = 2130968825;
    public static final int goIcon = 2130968827;
    public static final int height = 2130968829;
    public static final int hideOnContentScroll = 2130968834;
    /**
     * hideOnContentScroll sits at 2130968834. The values then go 2130968839, 2130968840 and
     * 2130968842, followed by a run of six from 2130968848 to 2130968853, so most neighbours here
     * differ by more than one.
     */
    public static final int homeAsUpIndicator = 2130968839;
    public static final int homeLayout = 2130968840;
    public static final int icon = 2130968842;
    public static final int iconTint = 2130968848;
    public static final int iconTintMode = 2130968849;
    public static final int iconifiedByDefault = 2130968850;
    public static final int imageButtonStyle = 2130968851;
    public static final int indeterminateProgressStyle = 2130968852;
    public static final int initialActivityCount = 2130968853;
    /**
     * isLightTheme, itemPadding, lastBaselineToBottomHeight and layout climb by 2, 8, 8 and 1 from
     * 2130968853: to 2130968855, 2130968863, 2130968871 and 2130968872.
     */
    public static final int isLightTheme = 2130968855;
    public static final int itemPadding = 2130968863;
    public static final int lastBaselineToBottomHeight = 2130968871;
    public static final int layout = 2130968872;
    /**
     * Widest gap in the table, a jump of 73 from 2130968872 to 2130968945, with no field holding
     * any value in between.
     */
    public static final int lineHeight = 2130968945;
    /**
     * Seventeen consecutive values follow, 2130968947 to 2130968963, ending at logoDescription.
     */
    public static final int listChoiceBackgroundIndicator = 2130968947;
    public static final int listChoiceIndicatorMultipleAnimated = 2130968948;
    public static final int listChoiceIndicatorSingleAnimated = 2130968949;
    public static final int listDividerAlertDialog = 2130968950;
    public static final int listItemLayout = 2130968951;
    public static final int listLayout = 2130968952;
    public static final int listMenuViewStyle = 2130968953;
    public static final int listPopupWindowStyle = 2130968954;
    public static final int listPreferredItemHeight = 2130968955;
    public static final int listPreferredItemHeightLarge = 2130968956;
    public static final int listPreferredItemHeightSmall = 2130968957;
    public static final int listPreferredItemPaddingEnd = 2130968958;
    public static final int listPreferredItemPaddingLeft = 2130968959;
    public static final int listPreferredItemPaddingRight = 2130968960;
    public static final int listPreferredItemPaddingStart = 2130968961;
    public static final int logo = 2130968962;
    public static final int logoDescription = 2130968963;
    /**
     * Gap of 19 after logoDescription, from 2130968963 to 2130968982. measureWithLargestChild then
     * skips one to 2130968984 and begins a run of six ending at navigationMode.
     */
    public static final int maxButtonHeight = 2130968982;
    public static final int measureWithLargestChild = 2130968984;
    public static final int menu = 2130968985;
    public static final int multiChoiceItemLayout = 2130968986;
    public static final int navigationContentDescription = 2130968987;
    public static final int navigationIcon = 2130968988;
    public static final int navigationMode = 2130968989;
    /**
     * Opens a nine-value run, from 2130968991 to panelMenuListWidth at 2130968999.
     */
    public static final int numericModifiers = 2130968991;
    public static final int overlapAnchor = 2130968992;
    public static final int paddingBottomNoButtons = 2130968993;
    public static final int paddingEnd = 2130968994;
    public static final int paddingStart = 2130968995;
    public static final int paddingTopNoTitle = 2130968996;
    public static final int panelBackground = 2130968997;
    public static final int panelMenuListTheme = 2130968998;
    public static final int panelMenuListWidth = 2130968999;
    /**
     * Jump of 6 to 2130969005. popupMenuStyle through preserveIconSpacing run four values, then
     * one skip leads to an eight-value run from progressBarPadding to ratingBarStyleSmall.
     */
    public static final int popupMenuStyle = 2130969005;
    public static final int popupTheme = 2130969006;
    public static final int popupWindowStyle = 2130969007;
    public static final int preserveIconSpacing = 2130969008;
    public static final int progressBarPadding = 2130969010;
    public static final int progressBarStyle = 2130969011;
    public static final int queryBackground = 2130969012;
    public static final int queryHint = 2130969013;
    public static final int radioButtonStyle = 2130969014;
    public static final int ratingBarStyle = 2130969015;
    public static final int ratingBarStyleIndicator = 2130969016;
    public static final int ratingBarStyleSmall = 2130969017;
    /**
     * Gap of 13, from 2130969017 to 2130969030. searchHintIcon through showDividers then run eight
     * values to 2130969037.
     */
    public static final int searchHintIcon = 2130969030;
    public static final int searchIcon = 2130969031;
    public static final int searchViewStyle = 2130969032;
    public static final int seekBarStyle = 2130969033;
    public static final int selectableItemBackground = 2130969034;
    public static final int selectableItemBackgroundBorderless = 2130969035;
    public static final int showAsAction = 2130969036;
    public static final int showDividers = 2130969037;
    public static final int showText = 2130969039;
    public static final int showTitle = 2130969040;
    public static final int singleChoiceItemLayout = 2130969041;
    /**
     * Five consecutive values, 2130969047 to 2130969051, end at srcCompat. The next field then
     * takes 2130969053 alone.
     */
    public static final int spinBars = 2130969047;
    public static final int spinnerDropDownItemStyle = 2130969048;
    public static final int spinnerStyle = 2130969049;
    public static final int splitTrack = 2130969050;
    public static final int srcCompat = 2130969051;
    public static final int state_above_anchor = 2130969053;
    /**
     * Begins an eleven-value run, from 2130969062 to switchTextAppearance at 2130969072.
     */
    public static final int subMenuArrow = 2130969062;
    public static final int submitBackground = 2130969063;
    public static final int subtitle = 2130969064;
    public static final int subtitleTextAppearance = 2130969065;
    public static final int subtitleTextColor = 2130969066;
    public static final int subtitleTextStyle = 2130969067;
    public static final int suggestionRowLayout = 2130969068;
    public static final int switchMinWidth = 2130969069;
    public static final int switchPadding = 2130969070;
    public static final int switchStyle = 2130969071;
    public static final int switchTextAppearance = 2130969072;
    /**
     * Gap of 27, from 2130969072 to 2130969099. After it the values come in short runs of one to
     * four, separated by single skips.
     */
    public static final int textAllCaps = 2130969099;
    public static final int textAppearanceLargePopupMenu = 2130969110;
    public static final int textAppearanceListItem = 2130969111;
    public static final int textAppearanceListItemSecondary = 2130969112;
    public static final int textAppearanceListItemSmall = 2130969113;
    public static final int textAppearancePopupMenuHeader = 2130969115;
    public static final int textAppearanceSearchResultSubtitle = 2130969116;
    public static final int textAppearanceSearchResultTitle = 2130969117;
    public static final int textAppearanceSmallPopupMenu = 2130969118;
    public static final int textColorAlertDialogListItem = 2130969121;
    public static final int textColorSearchUrl = 2130969122;
    public static final int textLocale = 2130969125;
    /**
     * Runs lengthen again from here. 2130969127 to 2130969137 holds 11 values, then after one skip
     * 2130969139 to 2130969147, and after another 2130969149 to 2130969157.
     */
    public static final int theme = 2130969127;
    public static final int thickness = 2130969128;
    public static final int thumbTextPadding = 2130969129;
    public static final int thumbTint = 2130969130;
    public static final int thumbTintMode = 2130969131;
    public static final int tickMark = 2130969132;
    public static final int tickMarkTint = 2130969133;
    public static final int tickMarkTintMode = 2130969134;
    public static final int tint = 2130969135;
    public static final int tintMode = 2130969136;
    public static final int title = 2130969137;
    public static final int titleMargin = 2130969139;
    public static final int titleMarginBottom = 2130969140;
    public static final int titleMarginEnd = 2130969141;
    public static final int titleMarginStart = 2130969142;
    public static final int titleMarginTop = 2130969143;
    public static final int titleMargins = 2130969144;
    public static final int titleTextAppearance = 2130969145;
    public static final int titleTextColor = 2130969146;
    public static final int titleTextStyle = 2130969147;
    public static final int toolbarNavigationButtonStyle = 2130969149;
    public static final int toolbarStyle = 2130969150;
    public static final int tooltipForegroundColor = 2130969151;
    public static final int tooltipFrameBackground = 2130969152;
    public static final int tooltipText = 2130969153;
    public static final int track = 2130969154;
    public static final int trackTint = 2130969155;
    public static final int trackTintMode = 2130969156;
    public static final int ttcIndex = 2130969157;
    /**
     * Last run, 12 consecutive values from 2130969159 to 2130969170.
     */
    public static final int viewInflaterClass = 2130969159;
    public static final int voiceIcon = 2130969160;
    public static final int windowActionBar = 2130969161;
    public static final int windowActionBarOverlay = 2130969162;
    public static final int windowActionModeOverlay = 2130969163;
    public static final int windowFixedHeightMajor = 2130969164;
    public static final int windowFixedHeightMinor = 2130969165;
    public static final int windowFixedWidthMajor = 2130969166;
    public static final int windowFixedWidthMinor = 2130969167;
    public static final int windowMinWidthMajor = 2130969168;
    public static final int windowMinWidthMinor = 2130969169;
    /**
     * Largest value in the class. 2130969170 is still 16514477 below Integer.MAX_VALUE
     * (2147483647), so every value here fits an int with no overflow.
     */
    public static final int windowNoTitle = 2130969170;
}
