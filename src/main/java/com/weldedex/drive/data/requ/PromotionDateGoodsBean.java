/*
 * Plain holder with a getter and setter for each of the three request values. Any value left unset
 * stays null.
 */
package com.weldedex.drive.data.requ;

/**
 * Request for the days of a group-buy range and their SKUs. promotion_id is set only when an
 * existing promotion is edited, so that its chosen SKUs come back marked.
 */
public class PromotionDateGoodsBean {

    /**
     * "yyyy-MM-dd"
     */
    private String start_time;
    /**
     * Set by callers together with start_time to bound the range of days.
     */
    private String end_time;
    private String promotion_id;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }
}
