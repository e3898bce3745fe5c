package com.belvinia.chd56lc;

import android.support.annotation.AttrRes;

/**
 * Constant holder for resource IDs; every field is a compile-time constant, so code that reads it
 * gets the value copied in, and changing a value here means recompiling those users too.
 */
public final class R2 {
    /**
     * IDs in this class all share the 0x7f03 prefix and rise by one per entry in name order, from
     * 0x7f03015f to 0x7f03018e; a new attribute inserted by name shifts the values of every entry
     * after it.
     */
    public static final class attr {
        @AttrRes
        public static final int textAppearancePopupMenuHeader=0x7f03015f;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle=0x7f030160;
        @AttrRes
        public static final int textAppearanceSearchResultTitle=0x7f030161;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu=0x7f030162;
        @AttrRes
        public static final int textColorAlertDialogListItem=0x7f030163;
        @AttrRes
        public static final int textColorError=0x7f030164;
        @AttrRes
        public static final int textColorSearchUrl=0x7f030165;
        @AttrRes
        public static final int theme=0x7f030166;
        @AttrRes
        public static final int thickness=0x7f030167;
        @AttrRes
        public static final int thumbTextPadding=0x7f030168;
        @AttrRes
        public static final int thumbTint=0x7f030169;
        @AttrRes
        public static final int thumbTintMode=0x7f03016a;
        @AttrRes
        public static final int tickMark=0x7f03016b;
        @AttrRes
        public static final int tickMarkTint=0x7f03016c;
        @AttrRes
        public static final int tickMarkTintMode=0x7f03016d;
        @AttrRes
        public static final int title=0x7f03016e;
        @AttrRes
        public static final int titleEnabled=0x7f03016f;
        @AttrRes
        public static final int titleMargin=0x7f030170;
        @AttrRes
        public static final int titleMarginBottom=0x7f030171;
        @AttrRes
        public static final int titleMarginEnd=0x7f030172;
        @AttrRes
        public static final int titleMarginStart=0x7f030173;
        @AttrRes
        public static final int titleMarginTop=0x7f030174;
        @AttrRes
        public static final int titleMargins=0x7f030175;
        @AttrRes
        public static final int titleTextAppearance=0x7f030176;
        @AttrRes
        public static final int titleTextColor=0x7f030177;
        @AttrRes
        public static final int titleTextStyle=0x7f030178;
        @AttrRes
        public static final int toolbarId=0x7f030179;
        @AttrRes
        public static final int toolbarNavigationButtonStyle=0x7f03017a;
        @AttrRes
        public static final int toolbarStyle=0x7f03017b;
        @AttrRes
        public static final int track=0x7f03017c;
        @AttrRes
        public static final int trackTint=0x7f03017d;
        @AttrRes
        public static final int trackTintMode=0x7f03017e;
        @AttrRes
        public static final int useCompatPadding=0x7f03017f;
        @AttrRes
        public static final int voiceIcon=0x7f030180;
        @AttrRes
        public static final int waveViewStyle=0x7f030181;
        /**
         * The underscore names wave_height, wave_hz and wave_length are kept exactly as they are,
         * since the field name has to match the attribute name it stands for.
         */
        @AttrRes
        public static final int wave_height=0x7f030182;
        @AttrRes
        public static final int wave_hz=0x7f030183;
        @AttrRes
        public static final int wave_length=0x7f030184;
        @AttrRes
        public static final int windowActionBar=0x7f030185;
        @AttrRes
        public static final int windowActionBarOverlay=0x7f030186;
        @AttrRes
        public static final int windowActionModeOverlay=0x7f030187;
        @AttrRes
        public static final int windowFixedHeightMajor=0x7f030188;
        @AttrRes
        public static final int windowFixedHeightMinor=0x7f030189;
        @AttrRes
        public static final int windowFixedWidthMajor=0x7f03018a;
        @AttrRes
        public static final int windowFixedWidthMinor=0x7f03018b;
        @AttrRes
        public static final int windowMinWidthMajor=0x7f03018c;
        @AttrRes
        public static final int windowMinWidthMinor=0x7f03018d;
        @AttrRes
        public static final int windowNoTitle=0x7f03018e;
    }
}
