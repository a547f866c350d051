/*
 * Fixed set of date and time format strings; getPattern() and toString() both return the string
 * unchanged.
 */
package com.velnebex.core.enums;

public enum DatePattern {

    DD_MMMM_YYYY("dd MMMMM yyyy"),
    YYYY_MM_DD("yyyy-MM-dd"),
    /**
     * Holds the same string as YYYY_MM_DD, so the two constants give equal patterns.
     */
    YYYY_HYPHEN_MM_HYPHEN_DD("yyyy-MM-dd"),
    DD_DOT_MM_DOT_YY("dd.MM.yy"),
    MM_SLASH_DD_SLASH_YY("MM/dd/yy"),
    YYYY_DOT_MM_DOT_DD_G_HH_MM_SS_Z("yyyy.MM.dd G 'at' hh:mm:ss z"),
    EEE_COMMA_MMM_D_COMMA_YY("EEE, MMM d, ''yy"),
    H_MM_A("h:mm a"),
    H_MM_SS_SSS("H:mm:ss:SSS"),
    K_MM_A_COMMA_Z("K:mm a,z"),
    YYYY_DOT_MMMMM_DOT_DD_GGG_HH_MM_AAA("yyyy.MMMMM.dd GGG hh:mm aaa"),
    YYYY_DASH_MM_DASH_DD_HH_DASH_MM_DASH_SS_AAA("yyyy-MM-dd hh-mm-ss aaa"),
    YYYY_MM_DD_HH_MM_SS_AAA("yyyy MM dd hh:mm:ss aaa"),
    DAY_MONTH_DATE_HH_MM_SS_YEAR("E MMM dd hh:mm:ss yyyy"),
    MM_DD_YYYY_HOURS_MINUTES_MERIDIAN("MM/dd/yyyy hh:mm a"),
    DD_MM_YYYY_HOURS_MINUTES_SECONDS("dd-MM-yyyy HH:mm:ss");

    private String pattern;
    private DatePattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return this.pattern;
    }

    @Override
    public String toString() {
        return getPattern();
    }
}
