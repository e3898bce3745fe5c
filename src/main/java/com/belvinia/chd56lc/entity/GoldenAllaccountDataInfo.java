package com.belvinia.chd56lc.entity;

/**
 * Experience-gold totals object (key "allaccount" of the golden responses): data holds the
 * amount shown by ExperienceGolenUsedActivity.
 */
public class GoldenAllaccountDataInfo {

    /**
     * Amount as the server's text; this class does no formatting or parsing.
     */
    private String data;

    public String getData() {
        return data;
    }
}
