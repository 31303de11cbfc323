/*
 * Mutable holder with a getter and setter per field. The getters hand back the stored list itself,
 * so later changes to that list show in the request.
 */
package com.weldedex.drive.data.requ;

import com.weldedex.drive.data.resp.PromotionDateGoodsResp;

import java.util.List;

/**
 * Request body for changing a group-buy promotion; the SKUs are grouped per day.
 */
public class PromotionUpdateReq {

    private String promotion_name;
    private String promotion_title;
    /**
     * start_time and end_time are longs, unlike the "yyyy-MM-dd" day strings in the per-day list.
     */
    private long start_time;
    private long end_time;
    /**
     * required_num, limit_num and enable_mocker stay 0 when they are never set.
     */
    private int required_num;
    private int limit_num;
    private int enable_mocker;
    /**
     * Null until set. A list set here is kept as given, not copied.
     */
    private List<PintuanUpVoListDTO> pintuan_up_vo_list;

    public String getPromotion_name() {
        return promotion_name;
    }

    public void setPromotion_name(String promotion_name) {
        this.promotion_name = promotion_name;
    }

    public String getPromotion_title() {
        return promotion_title;
    }

    public void setPromotion_title(String promotion_title) {
        this.promotion_title = promotion_title;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getRequired_num() {
        return required_num;
    }

    public void setRequired_num(int required_num) {
        this.required_num = required_num;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public int getEnable_mocker() {
        return enable_mocker;
    }

    public void setEnable_mocker(int enable_mocker) {
        this.enable_mocker = enable_mocker;
    }

    public List<PintuanUpVoListDTO> getPintuan_up_vo_list() {
        return pintuan_up_vo_list;
    }

    public void setPintuan_up_vo_list(List<PintuanUpVoListDTO> pintuan_up_vo_list) {
        this.pintuan_up_vo_list = pintuan_up_vo_list;
    }

    /**
     * The SKUs of one day ("yyyy-MM-dd").
     */
    public static class PintuanUpVoListDTO {

        private String sku_date;
        /**
         * Reuses the SKU type of PromotionDateGoodsResp, so SKUs read from that response can be
         * placed under a day here without conversion.
         */
        private List<PromotionDateGoodsResp.SkuVolistDTO> sku_volist;

        public String getSku_date() {
            return sku_date;
        }

        public void setSku_date(String sku_date) {
            this.sku_date = sku_date;
        }

        public List<PromotionDateGoodsResp.SkuVolistDTO> getSku_volist() {
            return sku_volist;
        }

        public void setSku_volist(List<PromotionDateGoodsResp.SkuVolistDTO> sku_volist) {
            this.sku_volist = sku_volist;
        }
    }
}
