/*
 * Holds one goods item as a plain bean that the goods screens read and fill through its accessors.
 * Prices are boxed Double and flags are strings, so an unset value stays null instead of becoming
 * 0 or an empty flag. goods_id, category_ids and intro have getters but no setters here, so their
 * values come only from however the object is populated from a response. Gallery pictures are kept
 * as nested GoodsGalleryListDTO objects, which are Serializable too, so a whole item, pictures
 * included, can be passed between screens.
 */
package com.weldedex.drive.data.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item (or hotel room) as read from and sent to seller/goods. Serializable because the
 * add-goods screens hand it on in a Bundle; a new item starts from the no-arg constructor with
 * every field null. Rates are fractions (0.05 for 5%); the room flags goods_eat, goods_window,
 * goods_air and goods_wc are "1" for yes and "2" for no.
 */
public class SellerGooddetails implements Serializable {

    /**
     * No setter, so an item made with the no-arg constructor keeps a null id; only an item read
     * back from the server carries one.
     */
    private String goods_id;
    private String sn;
    private String goods_name;
    private Integer category_id;
    private String category_name;
    /**
     * The category path; the room update drops its last entry before sending.
     */
    private List<Integer> category_ids;
    /**
     * Boxed, so a new item reports null rather than 0; unboxing it to a double before a price is
     * set throws NullPointerException.
     */
    private Double price;
    private Double mktprice;
    /**
     * Kept as a fraction: a form entry of 5 is stored as 0.05, and distribute_rate 10 as 0.1.
     */
    private Double region_rate;
    private Double distribute_rate;
    /**
     * 1 on sale, 0 off sale.
     */
    private Integer market_enable;
    private String thumbnail;
    /**
     * HTML description.
     */
    private String intro;
    private String goods_eat;
    private String goods_window;
    private String goods_air;
    private String goods_wc;
    private String goods_bed_type;
    private String goods_pop;
    private List<GoodsGalleryListDTO> goods_gallery_list;

    /**
     * Prints every field except intro, so the HTML description never shows up in this text;
     * gallery entries print through GoodsGalleryListDTO.toString.
     */
    @Override
    public String toString() {
        return "SellerGooddetails{goods_id=" + goods_id + ", sn=" + sn + ", goods_name=" + goods_name
                + ", category_id=" + category_id + ", category_name=" + category_name
                + ", category_ids=" + category_ids + ", price=" + price + ", mktprice=" + mktprice
                + ", region_rate=" + region_rate + ", distribute_rate=" + distribute_rate
                + ", market_enable=" + market_enable + ", thumbnail=" + thumbnail
                + ", goods_eat=" + goods_eat + ", goods_window=" + goods_window + ", goods_air=" + goods_air
                + ", goods_wc=" + goods_wc + ", goods_bed_type=" + goods_bed_type + ", goods_pop=" + goods_pop
                + ", goods_gallery_list=" + goods_gallery_list + "}";
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * Returns the stored list itself, not a copy, so removing an entry from the result, as the
     * room update does with the last one, also changes this item.
     */
    public List<Integer> getCategory_ids() {
        return category_ids;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getMktprice() {
        return mktprice;
    }

    public void setMktprice(Double mktprice) {
        this.mktprice = mktprice;
    }

    public Double getRegion_rate() {
        return region_rate;
    }

    public void setRegion_rate(Double region_rate) {
        this.region_rate = region_rate;
    }

    public Double getDistribute_rate() {
        return distribute_rate;
    }

    public void setDistribute_rate(Double distribute_rate) {
        this.distribute_rate = distribute_rate;
    }

    public Integer getMarket_enable() {
        return market_enable;
    }

    public void setMarket_enable(Integer market_enable) {
        this.market_enable = market_enable;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Read-only here: nothing in this class can set the description, so it stays whatever the item
     * arrived with, or null on a new item.
     */
    public String getIntro() {
        return intro;
    }

    /**
     * Returns the raw flag, so a caller has to tell null, meaning never set, apart from "1" and
     * "2".
     */
    public String getGoods_eat() {
        return goods_eat;
    }

    public void setGoods_eat(String goods_eat) {
        this.goods_eat = goods_eat;
    }

    public String getGoods_window() {
        return goods_window;
    }

    public void setGoods_window(String goods_window) {
        this.goods_window = goods_window;
    }

    public String getGoods_air() {
        return goods_air;
    }

    public void setGoods_air(String goods_air) {
        this.goods_air = goods_air;
    }

    public String getGoods_wc() {
        return goods_wc;
    }

    public void setGoods_wc(String goods_wc) {
        this.goods_wc = goods_wc;
    }

    public String getGoods_bed_type() {
        return goods_bed_type;
    }

    public void setGoods_bed_type(String goods_bed_type) {
        this.goods_bed_type = goods_bed_type;
    }

    public String getGoods_pop() {
        return goods_pop;
    }

    public void setGoods_pop(String goods_pop) {
        this.goods_pop = goods_pop;
    }

    /**
     * Returns the live list, so adding or removing pictures through it changes the item before it
     * is sent.
     */
    public List<GoodsGalleryListDTO> getGoods_gallery_list() {
        return goods_gallery_list;
    }

    public void setGoods_gallery_list(List<GoodsGalleryListDTO> goods_gallery_list) {
        this.goods_gallery_list = goods_gallery_list;
    }

    /**
     * One picture of the gallery. A picture just uploaded has no img_id yet; one already stored
     * keeps its img_id and sort when the gallery is sent back.
     */
    public static class GoodsGalleryListDTO implements Serializable {

        private Integer img_id;
        private String goods_id;
        private String original;
        private String thumbnail;
        private Integer sort;

        public GoodsGalleryListDTO() {
        }

        /**
         * Builds a picture from the uploaded image address alone; img_id, goods_id and sort stay
         * null, which marks it as new.
         */
        public GoodsGalleryListDTO(String original) {
            this.original = original;
        }

        /**
         * Also ties the picture to an existing goods_id, still without img_id or sort.
         */
        public GoodsGalleryListDTO(String goods_id, String original) {
            this.goods_id = goods_id;
            this.original = original;
        }

        /**
         * Rebuilds a stored picture with its img_id and sort, so the server can match it when the
         * gallery is sent back. No constructor sets thumbnail.
         */
        public GoodsGalleryListDTO(Integer img_id, String goods_id, String original, Integer sort) {
            this.img_id = img_id;
            this.goods_id = goods_id;
            this.original = original;
            this.sort = sort;
        }

        @Override
        public String toString() {
            return "GoodsGalleryListDTO{img_id=" + img_id + ", goods_id=" + goods_id + ", original=" + original
                    + ", thumbnail=" + thumbnail + ", sort=" + sort + "}";
        }

        /**
         * The nested class has getters but no setters, so a picture's values are fixed by the
         * constructor used; goods_id has no getter at all.
         */
        public Integer getImg_id() {
            return img_id;
        }

        public String getOriginal() {
            return original;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public Integer getSort() {
            return sort;
        }
    }
}
