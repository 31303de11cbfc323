/*
 * Holds one shop's profile: identity, address names with matching id strings, numeric credit
 * scores with separate text forms, receipt flags, several string lists and map coordinates. Every
 * accessor reads or writes its field directly, with no validation or conversion, so dates and
 * coordinates stay in whatever string form the caller supplies. classi_fication starts as an empty
 * list. The other lists, the Double scores, hotel and all strings start null, and every int starts
 * at 0.
 */
package com.weldedex.drive.data.requ;

import java.util.ArrayList;
import java.util.List;

public class ShopInfo {
    /**
     * Five lists here (break_fast, hot_dressing, room_type, hotel_policy and stay) start null, so
     * iterating one that was never set throws NullPointerException.
     */
    private List<String> break_fast;
    /**
     * elec_receipt_status, tax_receipt_status and ordin_receipt_status are separate int flags, and
     * nothing here limits them to particular values.
     */
    private int elec_receipt_status;
    /**
     * start_date, end_date and establish_date are free strings, with no format or ordering check
     * between start_date and end_date.
     */
    private String end_date;
    private String establish_date;
    /**
     * Because this is a primitive int, a count that was never set reads as 0 and cannot be told
     * apart from a real zero.
     */
    private int goods_warning_count;
    private List<String> hot_dressing;
    private String shop_id;
    private List<String> room_type;
    private String seller_member_id;
    private String shop_add;
    private String shop_city;
    private String shop_city_id;
    private String shop_county;
    private String shop_county_id;
    /**
     * The four Double scores are null until set, and unboxing one into a double while it is null
     * throws NullPointerException.
     */
    private Double shop_credit;
    private String shop_desc;
    private Double shop_description_credit;
    private String shop_logo;
    private String shop_name;
    private String shop_province;
    private String shop_province_id;
    private String shop_qq;
    private Double shop_service_credit;
    private String shop_town;
    private String shop_town_id;
    private String start_date;
    private int tax_receipt_status;
    private String shop_business_time;
    private String shop_signo;
    private String shop_signt;
    /**
     * The coordinates are strings that are never parsed here, so any numeric use has to parse them
     * and handle bad text itself.
     */
    private String map_long;
    private String map_lat;
    private int per_person = 0;
    private Double shop_delivery_credit;
    private String legal_id;
    private String link_phone;
    private int ordin_receipt_status = 0;
    private int self_operated = 0;
    /**
     * The only list with a non-null default: a fresh instance returns an empty, mutable ArrayList
     * that callers can add to directly, while setClassi_fication(null) replaces it with null.
     */
    private List<String> classi_fication = new ArrayList<>();
    private List<String> hotel_policy = null;
    private List<String> stay = null;
    /**
     * A Boolean rather than a boolean, so it has three states: null when never set, true and
     * false.
     */
    private Boolean hotel = null;
    /**
     * The three text fields are kept apart from the matching Double scores; nothing here derives
     * one from the other, so setting a score leaves its text unchanged.
     */
    private String shop_description_credit_text;
    private String shop_service_credit_text;
    private String shop_delivery_credit_text;

    public String getShop_id() {
        return this.shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getSeller_member_id() {
        return this.seller_member_id;
    }

    public void setSeller_member_id(String seller_member_id) {
        this.seller_member_id = seller_member_id;
    }

    public String getShop_logo() {
        return this.shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_name() {
        return this.shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLegal_id() {
        return this.legal_id;
    }

    public void setLegal_id(String legal_id) {
        this.legal_id = legal_id;
    }

    public String getShop_add() {
        return this.shop_add;
    }

    public void setShop_add(String shop_add) {
        this.shop_add = shop_add;
    }

    public String getLink_phone() {
        return this.link_phone;
    }

    public void setLink_phone(String link_phone) {
        this.link_phone = link_phone;
    }

    public String getShop_qq() {
        return this.shop_qq;
    }

    public void setShop_qq(String shop_qq) {
        this.shop_qq = shop_qq;
    }

    public String getShop_desc() {
        return this.shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    /**
     * An int that defaults to 0; the code gives it no other meaning or allowed range.
     */
    public int getSelf_operated() {
        return this.self_operated;
    }

    public void setSelf_operated(int self_operated) {
        this.self_operated = self_operated;
    }

    public Double getShop_credit() {
        return this.shop_credit;
    }

    public void setShop_credit(Double shop_credit) {
        this.shop_credit = shop_credit;
    }

    public String getShop_province() {
        return this.shop_province;
    }

    public void setShop_province(String shop_province) {
        this.shop_province = shop_province;
    }

    public String getShop_city() {
        return this.shop_city;
    }

    public void setShop_city(String shop_city) {
        this.shop_city = shop_city;
    }

    public String getShop_county() {
        return this.shop_county;
    }

    public void setShop_county(String shop_county) {
        this.shop_county = shop_county;
    }

    public String getShop_town() {
        return this.shop_town;
    }

    public void setShop_town(String shop_town) {
        this.shop_town = shop_town;
    }

    /**
     * The id setters are independent of the name setters, so a province id and a province name can
     * disagree, and nothing here keeps them in step.
     */
    public String getShop_province_id() {
        return this.shop_province_id;
    }

    public void setShop_province_id(String shop_province_id) {
        this.shop_province_id = shop_province_id;
    }

    public String getShop_city_id() {
        return this.shop_city_id;
    }

    public void setShop_city_id(String shop_city_id) {
        this.shop_city_id = shop_city_id;
    }

    public String getShop_county_id() {
        return this.shop_county_id;
    }

    public void setShop_county_id(String shop_county_id) {
        this.shop_county_id = shop_county_id;
    }

    public String getShop_town_id() {
        return this.shop_town_id;
    }

    public void setShop_town_id(String shop_town_id) {
        this.shop_town_id = shop_town_id;
    }

    public Double getShop_description_credit() {
        return this.shop_description_credit;
    }

    public void setShop_description_credit(Double shop_description_credit) {
        this.shop_description_credit = shop_description_credit;
    }

    public Double getShop_service_credit() {
        return this.shop_service_credit;
    }

    public void setShop_service_credit(Double shop_service_credit) {
        this.shop_service_credit = shop_service_credit;
    }

    public Double getShop_delivery_credit() {
        return this.shop_delivery_credit;
    }

    public void setShop_delivery_credit(Double shop_delivery_credit) {
        this.shop_delivery_credit = shop_delivery_credit;
    }

    public int getGoods_warning_count() {
        return this.goods_warning_count;
    }

    public void setGoods_warning_count(int goods_warning_count) {
        this.goods_warning_count = goods_warning_count;
    }

    public int getOrdin_receipt_status() {
        return this.ordin_receipt_status;
    }

    public void setOrdin_receipt_status(int ordin_receipt_status) {
        this.ordin_receipt_status = ordin_receipt_status;
    }

    public int getElec_receipt_status() {
        return this.elec_receipt_status;
    }

    public void setElec_receipt_status(int elec_receipt_status) {
        this.elec_receipt_status = elec_receipt_status;
    }

    public int getTax_receipt_status() {
        return this.tax_receipt_status;
    }

    public void setTax_receipt_status(int tax_receipt_status) {
        this.tax_receipt_status = tax_receipt_status;
    }

    public String getShop_business_time() {
        return this.shop_business_time;
    }

    public void setShop_business_time(String shop_business_time) {
        this.shop_business_time = shop_business_time;
    }

    public String getShop_signo() {
        return this.shop_signo;
    }

    public void setShop_signo(String shop_signo) {
        this.shop_signo = shop_signo;
    }

    public String getShop_signt() {
        return this.shop_signt;
    }

    public void setShop_signt(String shop_signt) {
        this.shop_signt = shop_signt;
    }

    public String getMap_long() {
        return this.map_long;
    }

    public void setMap_long(String map_long) {
        this.map_long = map_long;
    }

    public String getMap_lat() {
        return this.map_lat;
    }

    public void setMap_lat(String map_lat) {
        this.map_lat = map_lat;
    }

    /**
     * Defaults to 0 like the other ints and is stored without any range check.
     */
    public int getPer_person() {
        return this.per_person;
    }

    public void setPer_person(int per_person) {
        this.per_person = per_person;
    }

    public String getStart_date() {
        return this.start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return this.end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getEstablish_date() {
        return this.establish_date;
    }

    public void setEstablish_date(String establish_date) {
        this.establish_date = establish_date;
    }

    public List<String> getClassi_fication() {
        return this.classi_fication;
    }

    /**
     * Stores the caller's list itself, so replacing it also drops the default empty list, and
     * later edits through either reference are shared.
     */
    public void setClassi_fication(List<String> classi_fication) {
        this.classi_fication = classi_fication;
    }

    /**
     * Returns List<?> although the field holds List<String>, so callers read elements as Object
     * and cannot add to the list without a cast. getHot_dressing, getRoom_type, getBreak_fast and
     * getStay do the same.
     */
    public List<?> getHotel_policy() {
        return this.hotel_policy;
    }

    /**
     * Stores the list passed in, not a copy; the other list setters behave the same way.
     */
    public void setHotel_policy(List<String> hotel_policy) {
        this.hotel_policy = hotel_policy;
    }

    public List<?> getHot_dressing() {
        return this.hot_dressing;
    }

    public void setHot_dressing(List<String> hot_dressing) {
        this.hot_dressing = hot_dressing;
    }

    public List<?> getRoom_type() {
        return this.room_type;
    }

    public void setRoom_type(List<String> room_type) {
        this.room_type = room_type;
    }

    public List<?> getBreak_fast() {
        return this.break_fast;
    }

    public void setBreak_fast(List<String> break_fast) {
        this.break_fast = break_fast;
    }

    public List<?> getStay() {
        return this.stay;
    }

    public void setStay(List<String> stay) {
        this.stay = stay;
    }

    /**
     * Returns the Boolean unchanged, so writing if (getHotel()) on an unset shop throws
     * NullPointerException when it unboxes.
     */
    public Boolean getHotel() {
        return this.hotel;
    }

    public void setHotel(Boolean hotel) {
        this.hotel = hotel;
    }

    public String getShop_description_credit_text() {
        return this.shop_description_credit_text;
    }

    public void setShop_description_credit_text(String shop_description_credit_text) {
        this.shop_description_credit_text = shop_description_credit_text;
    }

    public String getShop_service_credit_text() {
        return this.shop_service_credit_text;
    }

    public void setShop_service_credit_text(String shop_service_credit_text) {
        this.shop_service_credit_text = shop_service_credit_text;
    }

    public String getShop_delivery_credit_text() {
        return this.shop_delivery_credit_text;
    }

    /**
     * Like the other two text fields, this one is set on its own, and no check ties it to
     * shop_delivery_credit.
     */
    public void setShop_delivery_credit_text(String shop_delivery_credit_text) {
        this.shop_delivery_credit_text = shop_delivery_credit_text;
    }
}
