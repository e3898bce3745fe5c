package com.belvinia.chd56lc;

// Nested attr constants that map attribute names to their resource ids.
public final class R2 {

    /**
     * Holds one int per attribute name, each the resource id of that attribute. The names run in
     * ASCII order and the ids rise by exactly one per entry, from 0x7f030030 to 0x7f03015e. A new
     * name therefore has to go in at its sorted place, and every id after it moves up by one.
     * Appending at the end or reusing a number would leave two names on one id, or a name on an id
     * that is out of sequence.
     */
    public static final class attr {

		/**
		 * Android resource ids take the form 0xPPTTEEEE: package byte, type byte, then a 16-bit
		 * entry index. For 0x7f030030 that is package 0x7f, type 0x03 and entry 0x0030, which is
		 * index 48. Every constant in this class shares the 0x7f03 prefix, so only the low 16 bits
		 * tell them apart. AttrRes lets lint reject an id of another type where an attribute id is
		 * expected.
		 */
		@android.support.annotation.AttrRes
		public static final int background = 0x7f030030;
		@android.support.annotation.AttrRes
		public static final int backgroundSplit = 0x7f030031;
		@android.support.annotation.AttrRes
		public static final int backgroundStacked = 0x7f030032;
		@android.support.annotation.AttrRes
		public static final int backgroundTint = 0x7f030033;
		@android.support.annotation.AttrRes
		public static final int backgroundTintMode = 0x7f030034;
		@android.support.annotation.AttrRes
		public static final int barLength = 0x7f030035;
		@android.support.annotation.AttrRes
		public static final int behavior_autoHide = 0x7f030036;
		@android.support.annotation.AttrRes
		public static final int behavior_hideable = 0x7f030037;
		@android.support.annotation.AttrRes
		public static final int behavior_overlapTop = 0x7f030038;
		@android.support.annotation.AttrRes
		public static final int behavior_peekHeight = 0x7f030039;
		@android.support.annotation.AttrRes
		public static final int behavior_skipCollapsed = 0x7f03003a;
		@android.support.annotation.AttrRes
		public static final int blow_wave_color = 0x7f03003b;
		/**
		 * backgroundTint at 0x7f030033 is exactly three entries after background at 0x7f030030.
		 * One step per name, with no gaps, holds throughout the class.
		 */
		@android.support.annotation.AttrRes
		public static final int borderWidth = 0x7f03003c;
		/**
		 * Upper case sorts before the underscore in ASCII ('W' is 87, '_' is 95). So borderWidth
		 * comes before border_color and border_width, and the ids follow that order: 0x3c, then
		 * 0x3d, then 0x3e.
		 */
		@android.support.annotation.AttrRes
		public static final int border_color = 0x7f03003d;
		@android.support.annotation.AttrRes
		public static final int border_width = 0x7f03003e;
		@android.support.annotation.AttrRes
		public static final int borderlessButtonStyle = 0x7f03003f;
		@android.support.annotation.AttrRes
		public static final int bottomSheetDialogTheme = 0x7f030040;
		@android.support.annotation.AttrRes
		public static final int bottomSheetStyle = 0x7f030041;
		@android.support.annotation.AttrRes
		public static final int buttonBarButtonStyle = 0x7f030042;
		@android.support.annotation.AttrRes
		public static final int buttonBarNegativeButtonStyle = 0x7f030043;
		@android.support.annotation.AttrRes
		public static final int buttonBarNeutralButtonStyle = 0x7f030044;
		@android.support.annotation.AttrRes
		public static final int buttonBarPositiveButtonStyle = 0x7f030045;
		@android.support.annotation.AttrRes
		public static final int buttonBarStyle = 0x7f030046;
		@android.support.annotation.AttrRes
		public static final int buttonGravity = 0x7f030047;
		@android.support.annotation.AttrRes
		public static final int buttonPanelSideLayout = 0x7f030048;
		@android.support.annotation.AttrRes
		public static final int buttonStyle = 0x7f030049;
		@android.support.annotation.AttrRes
		public static final int buttonStyleSmall = 0x7f03004a;
		@android.support.annotation.AttrRes
		public static final int buttonTint = 0x7f03004b;
		@android.support.annotation.AttrRes
		public static final int buttonTintMode = 0x7f03004c;
		@android.support.annotation.AttrRes
		public static final int centered = 0x7f03004d;
		@android.support.annotation.AttrRes
		public static final int checkboxStyle = 0x7f03004e;
		@android.support.annotation.AttrRes
		public static final int checkedTextViewStyle = 0x7f03004f;
		@android.support.annotation.AttrRes
		public static final int circleSeparation = 0x7f030050;
		@android.support.annotation.AttrRes
		public static final int closeIcon = 0x7f030051;
		@android.support.annotation.AttrRes
		public static final int closeItemLayout = 0x7f030052;
		@android.support.annotation.AttrRes
		public static final int collapseContentDescription = 0x7f030053;
		@android.support.annotation.AttrRes
		public static final int collapseIcon = 0x7f030054;
		@android.support.annotation.AttrRes
		public static final int collapsedTitleGravity = 0x7f030055;
		@android.support.annotation.AttrRes
		public static final int collapsedTitleTextAppearance = 0x7f030056;
		/**
		 * The bare name color is one field among these constants. Code that refers to it by its
		 * simple name inside a class with its own color member will bind to that member instead.
		 * Qualify the name as R2.attr.color to get this id.
		 */
		@android.support.annotation.AttrRes
		public static final int color = 0x7f030057;
		@android.support.annotation.AttrRes
		public static final int colorAccent = 0x7f030058;
		@android.support.annotation.AttrRes
		public static final int colorBackgroundFloating = 0x7f030059;
		@android.support.annotation.AttrRes
		public static final int colorButtonNormal = 0x7f03005a;
		@android.support.annotation.AttrRes
		public static final int colorControlActivated = 0x7f03005b;
		@android.support.annotation.AttrRes
		public static final int colorControlHighlight = 0x7f03005c;
		@android.support.annotation.AttrRes
		public static final int colorControlNormal = 0x7f03005d;
		@android.support.annotation.AttrRes
		public static final int colorPrimary = 0x7f03005e;
		@android.support.annotation.AttrRes
		public static final int colorPrimaryDark = 0x7f03005f;
		@android.support.annotation.AttrRes
		public static final int colorSwitchThumbNormal = 0x7f030060;
		@android.support.annotation.AttrRes
		public static final int commitIcon = 0x7f030061;
		@android.support.annotation.AttrRes
		public static final int constraintSet = 0x7f030062;
		@android.support.annotation.AttrRes
		public static final int contentInsetEnd = 0x7f030063;
		@android.support.annotation.AttrRes
		public static final int contentInsetEndWithActions = 0x7f030064;
		@android.support.annotation.AttrRes
		public static final int contentInsetLeft = 0x7f030065;
		@android.support.annotation.AttrRes
		public static final int contentInsetRight = 0x7f030066;
		@android.support.annotation.AttrRes
		public static final int contentInsetStart = 0x7f030067;
		@android.support.annotation.AttrRes
		public static final int contentInsetStartWithNavigation = 0x7f030068;
		@android.support.annotation.AttrRes
		public static final int contentScrim = 0x7f030069;
		@android.support.annotation.AttrRes
		public static final int controlBackground = 0x7f03006a;
		@android.support.annotation.AttrRes
		public static final int counterEnabled = 0x7f03006b;
		@android.support.annotation.AttrRes
		public static final int counterMaxLength = 0x7f03006c;
		@android.support.annotation.AttrRes
		public static final int counterOverflowTextAppearance = 0x7f03006d;
		@android.support.annotation.AttrRes
		public static final int counterTextAppearance = 0x7f03006e;
		@android.support.annotation.AttrRes
		public static final int customNavigationLayout = 0x7f03006f;
		@android.support.annotation.AttrRes
		public static final int defaultQueryHint = 0x7f030070;
		@android.support.annotation.AttrRes
		public static final int dialogPreferredPadding = 0x7f030071;
		@android.support.annotation.AttrRes
		public static final int dialogTheme = 0x7f030072;
		@android.support.annotation.AttrRes
		public static final int displayOptions = 0x7f030073;
		@android.support.annotation.AttrRes
		public static final int divider = 0x7f030074;
		@android.support.annotation.AttrRes
		public static final int dividerHorizontal = 0x7f030075;
		@android.support.annotation.AttrRes
		public static final int dividerPadding = 0x7f030076;
		@android.support.annotation.AttrRes
		public static final int dividerVertical = 0x7f030077;
		@android.support.annotation.AttrRes
		public static final int drawableSize = 0x7f030078;
		@android.support.annotation.AttrRes
		public static final int drawerArrowStyle = 0x7f030079;
		@android.support.annotation.AttrRes
		public static final int dropDownListViewStyle = 0x7f03007a;
		@android.support.annotation.AttrRes
		public static final int dropdownListPreferredItemHeight = 0x7f03007b;
		@android.support.annotation.AttrRes
		public static final int editTextBackground = 0x7f03007c;
		@android.support.annotation.AttrRes
		public static final int editTextColor = 0x7f03007d;
		@android.support.annotation.AttrRes
		public static final int editTextStyle = 0x7f03007e;
		@android.support.annotation.AttrRes
		public static final int elevation = 0x7f03007f;
		@android.support.annotation.AttrRes
		public static final int errorEnabled = 0x7f030080;
		@android.support.annotation.AttrRes
		public static final int errorTextAppearance = 0x7f030081;
		@android.support.annotation.AttrRes
		public static final int expandActivityOverflowButtonDrawable = 0x7f030082;
		@android.support.annotation.AttrRes
		public static final int expanded = 0x7f030083;
		@android.support.annotation.AttrRes
		public static final int expandedTitleGravity = 0x7f030084;
		@android.support.annotation.AttrRes
		public static final int expandedTitleMargin = 0x7f030085;
		@android.support.annotation.AttrRes
		public static final int expandedTitleMarginBottom = 0x7f030086;
		@android.support.annotation.AttrRes
		public static final int expandedTitleMarginEnd = 0x7f030087;
		@android.support.annotation.AttrRes
		public static final int expandedTitleMarginStart = 0x7f030088;
		@android.support.annotation.AttrRes
		public static final int expandedTitleMarginTop = 0x7f030089;
		@android.support.annotation.AttrRes
		public static final int expandedTitleTextAppearance = 0x7f03008a;
		@android.support.annotation.AttrRes
		public static final int fabSize = 0x7f03008b;
		@android.support.annotation.AttrRes
		public static final int fadeOut = 0x7f03008c;
		@android.support.annotation.AttrRes
		public static final int foregroundInsidePadding = 0x7f03008d;
		@android.support.annotation.AttrRes
		public static final int gapBetweenBars = 0x7f03008e;
		@android.support.annotation.AttrRes
		public static final int goIcon = 0x7f03008f;
		@android.support.annotation.AttrRes
		public static final int headerLayout = 0x7f030090;
		/**
		 * height is kept as an attribute name, not a dimension. Its value is only an attribute id
		 * and carries no size.
		 */
		@android.support.annotation.AttrRes
		public static final int height = 0x7f030091;
		@android.support.annotation.AttrRes
		public static final int hideOnContentScroll = 0x7f030092;
		@android.support.annotation.AttrRes
		public static final int hintAnimationEnabled = 0x7f030093;
		@android.support.annotation.AttrRes
		public static final int hintEnabled = 0x7f030094;
		@android.support.annotation.AttrRes
		public static final int hintTextAppearance = 0x7f030095;
		@android.support.annotation.AttrRes
		public static final int homeAsUpIndicator = 0x7f030096;
		@android.support.annotation.AttrRes
		public static final int homeLayout = 0x7f030097;
		@android.support.annotation.AttrRes
		public static final int icon = 0x7f030098;
		@android.support.annotation.AttrRes
		public static final int iconifiedByDefault = 0x7f030099;
		@android.support.annotation.AttrRes
		public static final int imageButtonStyle = 0x7f03009a;
		@android.support.annotation.AttrRes
		public static final int inactiveColor = 0x7f03009b;
		@android.support.annotation.AttrRes
		public static final int inactiveType = 0x7f03009c;
		@android.support.annotation.AttrRes
		public static final int indeterminateProgressStyle = 0x7f03009d;
		@android.support.annotation.AttrRes
		public static final int initialActivityCount = 0x7f03009e;
		@android.support.annotation.AttrRes
		public static final int insetForeground = 0x7f03009f;
		@android.support.annotation.AttrRes
		public static final int isHeightMatchParent = 0x7f0300a0;
		@android.support.annotation.AttrRes
		public static final int isLightTheme = 0x7f0300a1;
		@android.support.annotation.AttrRes
		public static final int isWidthMatchParent = 0x7f0300a2;
		@android.support.annotation.AttrRes
		public static final int itemBackground = 0x7f0300a3;
		@android.support.annotation.AttrRes
		public static final int itemIconTint = 0x7f0300a4;
		@android.support.annotation.AttrRes
		public static final int itemPadding = 0x7f0300a5;
		@android.support.annotation.AttrRes
		public static final int itemTextAppearance = 0x7f0300a6;
		@android.support.annotation.AttrRes
		public static final int itemTextColor = 0x7f0300a7;
		@android.support.annotation.AttrRes
		public static final int keylines = 0x7f0300a8;
		@android.support.annotation.AttrRes
		public static final int layout = 0x7f0300a9;
		@android.support.annotation.AttrRes
		public static final int layoutManager = 0x7f0300aa;
		/**
		 * The layout_ names are placed by their full text. So layout_anchor (0xab) follows
		 * layoutManager (0xaa), because 'M' sorts before '_'.
		 */
		@android.support.annotation.AttrRes
		public static final int layout_anchor = 0x7f0300ab;
		@android.support.annotation.AttrRes
		public static final int layout_anchorGravity = 0x7f0300ac;
		@android.support.annotation.AttrRes
		public static final int layout_behavior = 0x7f0300ad;
		@android.support.annotation.AttrRes
		public static final int layout_collapseMode = 0x7f0300ae;
		@android.support.annotation.AttrRes
		public static final int layout_collapseParallaxMultiplier = 0x7f0300af;
		/**
		 * The constraint names follow the same ordering rule. Within each edge, the _creator entry
		 * sorts before the _to…Of entries, so Bottom_creator is 0xb2 and Bottom_toBottomOf is
		 * 0xb3.
		 */
		@android.support.annotation.AttrRes
		public static final int layout_constraintBaseline_creator = 0x7f0300b0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBaseline_toBaselineOf = 0x7f0300b1;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_creator = 0x7f0300b2;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_toBottomOf = 0x7f0300b3;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_toTopOf = 0x7f0300b4;
		@android.support.annotation.AttrRes
		public static final int layout_constraintDimensionRatio = 0x7f0300b5;
		@android.support.annotation.AttrRes
		public static final int layout_constraintEnd_toEndOf = 0x7f0300b6;
		@android.support.annotation.AttrRes
		public static final int layout_constraintEnd_toStartOf = 0x7f0300b7;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_begin = 0x7f0300b8;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_end = 0x7f0300b9;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_percent = 0x7f0300ba;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_default = 0x7f0300bb;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_max = 0x7f0300bc;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_min = 0x7f0300bd;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_bias = 0x7f0300be;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_chainStyle = 0x7f0300bf;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_weight = 0x7f0300c0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_creator = 0x7f0300c1;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_toLeftOf = 0x7f0300c2;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_toRightOf = 0x7f0300c3;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_creator = 0x7f0300c4;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_toLeftOf = 0x7f0300c5;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_toRightOf = 0x7f0300c6;
		@android.support.annotation.AttrRes
		public static final int layout_constraintStart_toEndOf = 0x7f0300c7;
		@android.support.annotation.AttrRes
		public static final int layout_constraintStart_toStartOf = 0x7f0300c8;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_creator = 0x7f0300c9;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_toBottomOf = 0x7f0300ca;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_toTopOf = 0x7f0300cb;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_bias = 0x7f0300cc;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_chainStyle = 0x7f0300cd;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_weight = 0x7f0300ce;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_default = 0x7f0300cf;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_max = 0x7f0300d0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_min = 0x7f0300d1;
		@android.support.annotation.AttrRes
		public static final int layout_dodgeInsetEdges = 0x7f0300d2;
		@android.support.annotation.AttrRes
		public static final int layout_editor_absoluteX = 0x7f0300d3;
		@android.support.annotation.AttrRes
		public static final int layout_editor_absoluteY = 0x7f0300d4;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginBottom = 0x7f0300d5;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginEnd = 0x7f0300d6;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginLeft = 0x7f0300d7;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginRight = 0x7f0300d8;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginStart = 0x7f0300d9;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginTop = 0x7f0300da;
		@android.support.annotation.AttrRes
		public static final int layout_heightPercent = 0x7f0300db;
		@android.support.annotation.AttrRes
		public static final int layout_insetEdge = 0x7f0300dc;
		@android.support.annotation.AttrRes
		public static final int layout_keyline = 0x7f0300dd;
		@android.support.annotation.AttrRes
		public static final int layout_marginBottomPercent = 0x7f0300de;
		@android.support.annotation.AttrRes
		public static final int layout_marginEndPercent = 0x7f0300df;
		@android.support.annotation.AttrRes
		public static final int layout_marginLeftPercent = 0x7f0300e0;
		@android.support.annotation.AttrRes
		public static final int layout_marginPercent = 0x7f0300e1;
		@android.support.annotation.AttrRes
		public static final int layout_marginRightPercent = 0x7f0300e2;
		@android.support.annotation.AttrRes
		public static final int layout_marginStartPercent = 0x7f0300e3;
		@android.support.annotation.AttrRes
		public static final int layout_marginTopPercent = 0x7f0300e4;
		@android.support.annotation.AttrRes
		public static final int layout_maxHeightPercent = 0x7f0300e5;
		@android.support.annotation.AttrRes
		public static final int layout_maxWidthPercent = 0x7f0300e6;
		@android.support.annotation.AttrRes
		public static final int layout_minHeightPercent = 0x7f0300e7;
		@android.support.annotation.AttrRes
		public static final int layout_minWidthPercent = 0x7f0300e8;
		@android.support.annotation.AttrRes
		public static final int layout_optimizationLevel = 0x7f0300e9;
		@android.support.annotation.AttrRes
		public static final int layout_scrollFlags = 0x7f0300ea;
		@android.support.annotation.AttrRes
		public static final int layout_scrollInterpolator = 0x7f0300eb;
		@android.support.annotation.AttrRes
		public static final int layout_textSizePercent = 0x7f0300ec;
		@android.support.annotation.AttrRes
		public static final int layout_widthPercent = 0x7f0300ed;
		@android.support.annotation.AttrRes
		public static final int listChoiceBackgroundIndicator = 0x7f0300ee;
		@android.support.annotation.AttrRes
		public static final int listDividerAlertDialog = 0x7f0300ef;
		@android.support.annotation.AttrRes
		public static final int listItemLayout = 0x7f0300f0;
		@android.support.annotation.AttrRes
		public static final int listLayout = 0x7f0300f1;
		@android.support.annotation.AttrRes
		public static final int listMenuViewStyle = 0x7f0300f2;
		@android.support.annotation.AttrRes
		public static final int listPopupWindowStyle = 0x7f0300f3;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeight = 0x7f0300f4;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeightLarge = 0x7f0300f5;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeightSmall = 0x7f0300f6;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemPaddingLeft = 0x7f0300f7;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemPaddingRight = 0x7f0300f8;
		@android.support.annotation.AttrRes
		public static final int logo = 0x7f0300f9;
		@android.support.annotation.AttrRes
		public static final int logoDescription = 0x7f0300fa;
		@android.support.annotation.AttrRes
		public static final int maxActionInlineWidth = 0x7f0300fb;
		@android.support.annotation.AttrRes
		public static final int maxButtonHeight = 0x7f0300fc;
		@android.support.annotation.AttrRes
		public static final int measureWithLargestChild = 0x7f0300fd;
		@android.support.annotation.AttrRes
		public static final int menu = 0x7f0300fe;
		@android.support.annotation.AttrRes
		public static final int multiChoiceItemLayout = 0x7f0300ff;
		/**
		 * This is where the entry index passes 0xff and moves into the next byte:
		 * navigationContentDescription is 0x100, i.e. index 256. Nothing changes in form, because
		 * the entry field is 16 bits wide. Only values past 0xffff would spill into the type byte.
		 */
		@android.support.annotation.AttrRes
		public static final int navigationContentDescription = 0x7f030100;
		@android.support.annotation.AttrRes
		public static final int navigationIcon = 0x7f030101;
		@android.support.annotation.AttrRes
		public static final int navigationMode = 0x7f030102;
		@android.support.annotation.AttrRes
		public static final int overlapAnchor = 0x7f030103;
		@android.support.annotation.AttrRes
		public static final int paddingBottomNoButtons = 0x7f030104;
		@android.support.annotation.AttrRes
		public static final int paddingEnd = 0x7f030105;
		@android.support.annotation.AttrRes
		public static final int paddingStart = 0x7f030106;
		@android.support.annotation.AttrRes
		public static final int paddingTopNoTitle = 0x7f030107;
		@android.support.annotation.AttrRes
		public static final int panelBackground = 0x7f030108;
		@android.support.annotation.AttrRes
		public static final int panelMenuListTheme = 0x7f030109;
		@android.support.annotation.AttrRes
		public static final int panelMenuListWidth = 0x7f03010a;
		@android.support.annotation.AttrRes
		public static final int passwordToggleContentDescription = 0x7f03010b;
		@android.support.annotation.AttrRes
		public static final int passwordToggleDrawable = 0x7f03010c;
		@android.support.annotation.AttrRes
		public static final int passwordToggleEnabled = 0x7f03010d;
		@android.support.annotation.AttrRes
		public static final int passwordToggleTint = 0x7f03010e;
		@android.support.annotation.AttrRes
		public static final int passwordToggleTintMode = 0x7f03010f;
		@android.support.annotation.AttrRes
		public static final int popupMenuStyle = 0x7f030110;
		@android.support.annotation.AttrRes
		public static final int popupTheme = 0x7f030111;
		@android.support.annotation.AttrRes
		public static final int popupWindowStyle = 0x7f030112;
		@android.support.annotation.AttrRes
		public static final int preserveIconSpacing = 0x7f030113;
		@android.support.annotation.AttrRes
		public static final int pressedTranslationZ = 0x7f030114;
		@android.support.annotation.AttrRes
		public static final int progress = 0x7f030115;
		@android.support.annotation.AttrRes
		public static final int progressBarPadding = 0x7f030116;
		@android.support.annotation.AttrRes
		public static final int progressBarStyle = 0x7f030117;
		@android.support.annotation.AttrRes
		public static final int queryBackground = 0x7f030118;
		@android.support.annotation.AttrRes
		public static final int queryHint = 0x7f030119;
		@android.support.annotation.AttrRes
		public static final int radioButtonStyle = 0x7f03011a;
		@android.support.annotation.AttrRes
		public static final int radius = 0x7f03011b;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyle = 0x7f03011c;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyleIndicator = 0x7f03011d;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyleSmall = 0x7f03011e;
		@android.support.annotation.AttrRes
		public static final int ratio = 0x7f03011f;
		@android.support.annotation.AttrRes
		public static final int reverseLayout = 0x7f030120;
		@android.support.annotation.AttrRes
		public static final int rippleColor = 0x7f030121;
		/**
		 * The sc_ names sort after rippleColor and before scrimAnimationDuration, because '_' (95)
		 * is lower than 'r' (114). That puts them at ids 0x122 to 0x125.
		 */
		@android.support.annotation.AttrRes
		public static final int sc_border_width = 0x7f030122;
		@android.support.annotation.AttrRes
		public static final int sc_checked_text_color = 0x7f030123;
		@android.support.annotation.AttrRes
		public static final int sc_corner_radius = 0x7f030124;
		@android.support.annotation.AttrRes
		public static final int sc_tint_color = 0x7f030125;
		@android.support.annotation.AttrRes
		public static final int scrimAnimationDuration = 0x7f030126;
		@android.support.annotation.AttrRes
		public static final int scrimVisibleHeightTrigger = 0x7f030127;
		@android.support.annotation.AttrRes
		public static final int searchHintIcon = 0x7f030128;
		@android.support.annotation.AttrRes
		public static final int searchIcon = 0x7f030129;
		@android.support.annotation.AttrRes
		public static final int searchViewStyle = 0x7f03012a;
		@android.support.annotation.AttrRes
		public static final int seekBarStyle = 0x7f03012b;
		@android.support.annotation.AttrRes
		public static final int selectableItemBackground = 0x7f03012c;
		@android.support.annotation.AttrRes
		public static final int selectableItemBackgroundBorderless = 0x7f03012d;
		@android.support.annotation.AttrRes
		public static final int showAsAction = 0x7f03012e;
		@android.support.annotation.AttrRes
		public static final int showDividers = 0x7f03012f;
		@android.support.annotation.AttrRes
		public static final int showText = 0x7f030130;
		@android.support.annotation.AttrRes
		public static final int showTitle = 0x7f030131;
		@android.support.annotation.AttrRes
		public static final int sidebuffer = 0x7f030132;
		@android.support.annotation.AttrRes
		public static final int singleChoiceItemLayout = 0x7f030133;
		@android.support.annotation.AttrRes
		public static final int spanCount = 0x7f030134;
		@android.support.annotation.AttrRes
		public static final int spinBars = 0x7f030135;
		@android.support.annotation.AttrRes
		public static final int spinnerDropDownItemStyle = 0x7f030136;
		@android.support.annotation.AttrRes
		public static final int spinnerStyle = 0x7f030137;
		@android.support.annotation.AttrRes
		public static final int splitTrack = 0x7f030138;
		@android.support.annotation.AttrRes
		public static final int srcCompat = 0x7f030139;
		@android.support.annotation.AttrRes
		public static final int stackFromEnd = 0x7f03013a;
		/**
		 * The state_ names are ordinary attribute ids in this table, like every other entry.
		 * Anything that uses them as drawable states reads these same values.
		 */
		@android.support.annotation.AttrRes
		public static final int state_above_anchor = 0x7f03013b;
		@android.support.annotation.AttrRes
		public static final int state_collapsed = 0x7f03013c;
		@android.support.annotation.AttrRes
		public static final int state_collapsible = 0x7f03013d;
		@android.support.annotation.AttrRes
		public static final int statusBarBackground = 0x7f03013e;
		@android.support.annotation.AttrRes
		public static final int statusBarScrim = 0x7f03013f;
		@android.support.annotation.AttrRes
		public static final int subMenuArrow = 0x7f030140;
		@android.support.annotation.AttrRes
		public static final int submitBackground = 0x7f030141;
		@android.support.annotation.AttrRes
		public static final int subtitle = 0x7f030142;
		@android.support.annotation.AttrRes
		public static final int subtitleTextAppearance = 0x7f030143;
		@android.support.annotation.AttrRes
		public static final int subtitleTextColor = 0x7f030144;
		@android.support.annotation.AttrRes
		public static final int subtitleTextStyle = 0x7f030145;
		@android.support.annotation.AttrRes
		public static final int suggestionRowLayout = 0x7f030146;
		@android.support.annotation.AttrRes
		public static final int switchMinWidth = 0x7f030147;
		@android.support.annotation.AttrRes
		public static final int switchPadding = 0x7f030148;
		@android.support.annotation.AttrRes
		public static final int switchStyle = 0x7f030149;
		@android.support.annotation.AttrRes
		public static final int switchTextAppearance = 0x7f03014a;
		@android.support.annotation.AttrRes
		public static final int tabBackground = 0x7f03014b;
		@android.support.annotation.AttrRes
		public static final int tabContentStart = 0x7f03014c;
		@android.support.annotation.AttrRes
		public static final int tabGravity = 0x7f03014d;
		@android.support.annotation.AttrRes
		public static final int tabIndicatorColor = 0x7f03014e;
		@android.support.annotation.AttrRes
		public static final int tabIndicatorHeight = 0x7f03014f;
		@android.support.annotation.AttrRes
		public static final int tabMaxWidth = 0x7f030150;
		@android.support.annotation.AttrRes
		public static final int tabMinWidth = 0x7f030151;
		@android.support.annotation.AttrRes
		public static final int tabMode = 0x7f030152;
		@android.support.annotation.AttrRes
		public static final int tabPadding = 0x7f030153;
		@android.support.annotation.AttrRes
		public static final int tabPaddingBottom = 0x7f030154;
		@android.support.annotation.AttrRes
		public static final int tabPaddingEnd = 0x7f030155;
		@android.support.annotation.AttrRes
		public static final int tabPaddingStart = 0x7f030156;
		@android.support.annotation.AttrRes
		public static final int tabPaddingTop = 0x7f030157;
		@android.support.annotation.AttrRes
		public static final int tabSelectedTextColor = 0x7f030158;
		@android.support.annotation.AttrRes
		public static final int tabTextAppearance = 0x7f030159;
		@android.support.annotation.AttrRes
		public static final int tabTextColor = 0x7f03015a;
		@android.support.annotation.AttrRes
		public static final int textAllCaps = 0x7f03015b;
		@android.support.annotation.AttrRes
		public static final int textAppearanceLargePopupMenu = 0x7f03015c;
		@android.support.annotation.AttrRes
		public static final int textAppearanceListItem = 0x7f03015d;
		/**
		 * textAppearanceListItemSmall, at 0x7f03015e, is the last entry and holds the highest id
		 * here. Its entry index is 350, so the class covers indices 48 to 350 with no gap, 303
		 * constants in all.
		 */
		@android.support.annotation.AttrRes
		public static final int textAppearanceListItemSmall = 0x7f03015e;
	}
}
