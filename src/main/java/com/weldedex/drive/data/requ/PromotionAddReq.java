/*
 * Carries the values for adding a promotion: counts, a name and title, a time window and a list of
 * PromotionDateGoodsResp.SkuVolistDTO entries. Every field has a default, so a fresh instance is
 * complete except for sku_volist, which stays null until set.
 */
package com.weldedex.drive.data.requ;

import com.weldedex.drive.data.resp.PromotionDateGoodsResp;

import java.util.List;

public class PromotionAddReq {
    private int enable_mocker = 0;
    /**
     * end_time and start_time each read the clock when the object is built, end_time first by
     * declaration order, so until both are set end_time can equal or trail start_time.
     */
    private long end_time = System.currentTimeMillis();
    private int limit_num = 0;
    private String promotion_name = "";
    private String promotion_title = "";
    private int required_num = 0;
    /**
     * The list is stored and returned by reference, so later edits to the caller's list also
     * change this request.
     */
    private List<PromotionDateGoodsResp.SkuVolistDTO> sku_volist = null;
    private long start_time = System.currentTimeMillis();

    public int getEnable_mocker() {
        return this.enable_mocker;
    }

    public void setEnable_mocker(int enable_mocker) {
        this.enable_mocker = enable_mocker;
    }

    public long getEnd_time() {
        return this.end_time;
    }

    /**
     * Takes a boxed Long and unboxes it, so null throws NullPointerException, unlike
     * setStart_time, which takes a primitive.
     */
    public void setEnd_time(Long end_time) {
        this.end_time = end_time.longValue();
    }

    public int getLimit_num() {
        return this.limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public String getPromotion_name() {
        return this.promotion_name;
    }

    public void setPromotion_name(String promotion_name) {
        this.promotion_name = promotion_name;
    }

    public String getPromotion_title() {
        return this.promotion_title;
    }

    public void setPromotion_title(String promotion_title) {
        this.promotion_title = promotion_title;
    }

    public int getRequired_num() {
        return this.required_num;
    }

    public void setRequired_num(int required_num) {
        this.required_num = required_num;
    }

    public List<PromotionDateGoodsResp.SkuVolistDTO> getSku_volist() {
        return this.sku_volist;
    }

    public void setSku_volist(List<PromotionDateGoodsResp.SkuVolistDTO> sku_volist) {
        this.sku_volist = sku_volist;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }
}
