/*
 * A category offered for a goods item, filled by deserialization; category_id is boxed and reads
 * as null when missing.
 */
package com.weldedex.drive.data.resp;

/**
 * A goods category offered when adding goods; id and name are copied into SellerGooddetails.
 */
public class GoodsCategory {

    private Integer category_id;
    private String name;

    public Integer getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }
}
