/*
 * Deserialized page of tags; each entry carries only tag_name, and data is null when the key is
 * missing.
 */
package com.weldedex.drive.data.resp;

import java.util.List;

/**
 * One page of goods tags.
 */
public class GoodsTag {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }
    }
}
