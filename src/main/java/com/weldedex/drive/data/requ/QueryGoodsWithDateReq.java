/*
 * Carries a date range and optionally one goods id; with no getters, the fields are read only when
 * the object is serialized as the request.
 */
package com.weldedex.drive.data.requ;

/**
 * Request for the per-date stock and prices between two dates ("yyyy-MM-dd"), both included.
 * Without a goods_id the rows of every goods item of the shop come back.
 */
public class QueryGoodsWithDateReq {

    private String start_date;
    private String end_date;
    private String goods_id;

    /**
     * goods_id stays null here, which is the case that asks for every goods item.
     */
    public QueryGoodsWithDateReq(String start_date, String end_date) {
        this.start_date = start_date;
        this.end_date = end_date;
    }

    public QueryGoodsWithDateReq(String start_date, String end_date, String goods_id) {
        this.start_date = start_date;
        this.end_date = end_date;
        this.goods_id = goods_id;
    }
}
