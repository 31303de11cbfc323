/*
 * Read-only answer filled by deserialization: lkl_url, oss_url with its oss_url_token, and type.
 * type is boxed and reads as null when the key is missing.
 */
package com.weldedex.drive.data.resp;

/**
 * Answer of a Lakala picture upload. The four values are copied as they are into the picture
 * fields of LklSubledgerPrivateVo and LklSubledgerPublicVo.
 */
public class LKLUploaderModel {

    private String lkl_url;
    private String oss_url;
    private String oss_url_token;
    private Integer type;

    public String getLkl_url() {
        return lkl_url;
    }

    public String getOss_url() {
        return oss_url;
    }

    public String getOss_url_token() {
        return oss_url_token;
    }

    public Integer getType() {
        return type;
    }
}
