/*
 * Deserialized row for one goods item on one date. Only quantity, price and cost have setters, so
 * they are the only values that can change after loading. date, sku_id, sn, spec_id and week_day
 * keep what the server sent and share their names with the fields of UpdateGoodsSkuReq. Numbers
 * are boxed and read as null when missing.
 */
package com.weldedex.drive.data.resp;

/**
 * Stock and price of one goods item on one date ("yyyy-MM-dd"), joined with the goods' name,
 * picture and room details.
 */
public class QueryGoodsWithDateResp {

    private String date;
    /**
     * Boxed, while UpdateGoodsSkuReq.quantity is a non-null Int, so a null here has to be resolved
     * before it goes into an update.
     */
    private Integer quantity;
    private Double price;
    /**
     * Deposit.
     */
    private Double cost;
    private String sku_id;
    private String sn;
    private String spec_id;
    private String week_day;
    private Integer market_enable;
    private String goods_bed_type;
    private String goods_id;
    private String goods_name;
    private String goods_pop;
    private String thumbnail;

    public String getDate() {
        return date;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSn() {
        return sn;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public String getWeek_day() {
        return week_day;
    }

    public Integer getMarket_enable() {
        return market_enable;
    }

    public String getGoods_bed_type() {
        return goods_bed_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_pop() {
        return goods_pop;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
