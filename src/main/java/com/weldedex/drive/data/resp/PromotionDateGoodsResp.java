/*
 * Deserialized day of a group-buy range with its SKUs. Only the day's product and select flags and
 * each SKU's sales_price and if_selected have setters, so these are the only values that change
 * after loading. Everything else stays as the server sent it.
 */
package com.weldedex.drive.data.resp;

import java.util.List;

/**
 * One day of a group-buy range with the SKUs on offer that day. The flags are boxed, so a
 * response that leaves one out gives null, which the adapters do not allow.
 */
public class PromotionDateGoodsResp {

    private String sku_date;
    private String sku_week;
    /**
     * True when at least one SKU of this day is in the promotion.
     */
    private Boolean product;
    /**
     * True for the day whose SKUs are on screen.
     */
    private Boolean select;
    /**
     * Null when the key is missing.
     */
    private List<SkuVolistDTO> sku_volist;

    public String getSku_date() {
        return sku_date;
    }

    public String getSku_week() {
        return sku_week;
    }

    public Boolean getProduct() {
        return product;
    }

    public void setProduct(Boolean product) {
        this.product = product;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public List<SkuVolistDTO> getSku_volist() {
        return sku_volist;
    }

    /**
     * A SKU of one day. The selected ones are sent back as they are in PromotionAddReq and
     * PromotionUpdateReq, so sku_id and goods_id travel with them.
     */
    public static class SkuVolistDTO {

        /**
         * sku_id and goods_id have no getters, so they are read only when the SKU is serialized
         * back.
         */
        private String sku_id;
        private String goods_id;
        private String goods_name;
        /**
         * origin_price and enable_quantity are boxed and read as null when missing.
         */
        private Double origin_price;
        private Integer enable_quantity;
        /**
         * Group-buy price, edited in the SKU list.
         */
        private Double sales_price;
        /**
         * Boxed, so a SKU sent without the key gives null, and unboxing it in a condition throws
         * NullPointerException.
         */
        private Boolean if_selected;
        private String thumbnail;
        private String sku_date;

        public String getGoods_name() {
            return goods_name;
        }

        public Double getOrigin_price() {
            return origin_price;
        }

        public Integer getEnable_quantity() {
            return enable_quantity;
        }

        public Double getSales_price() {
            return sales_price;
        }

        /**
         * Sets the price that goes back with this SKU; null is accepted.
         */
        public void setSales_price(Double sales_price) {
            this.sales_price = sales_price;
        }

        public Boolean getIf_selected() {
            return if_selected;
        }

        /**
         * Marks the SKU as chosen on the same object that is later sent back.
         */
        public void setIf_selected(Boolean if_selected) {
            this.if_selected = if_selected;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getSku_date() {
            return sku_date;
        }
    }
}
