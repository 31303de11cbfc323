/*
 * Keeps only the children of a deserialized category. Each child gives a boxed id and a name, and
 * children is null when the key is missing, so check it before taking the first entry.
 */
package com.weldedex.drive.data.resp;

import java.util.List;

/**
 * A top-level goods category with its children; the room screens offer the children of the first
 * entry as room types.
 */
public class CategoryAll {

    private List<ChildrenDTO> children;

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public static class ChildrenDTO {

        /**
         * Same type as SellerGooddetails.category_id, which it is copied into.
         */
        private Integer category_id;
        private String name;

        public Integer getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }
    }
}
