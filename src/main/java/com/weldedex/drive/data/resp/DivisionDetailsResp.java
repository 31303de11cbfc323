/*
 * Mirrors the nesting of the split-details answer: result, then web_page, then data. A reader
 * steps through getResult, getWeb_page and getData, and each of them can be null when its key is
 * missing. Each DataDTO gives one order's pay price and the platform, owner and merchant shares.
 * Every number is boxed, so an absent amount reads as null, not 0.
 */
package com.weldedex.drive.data.resp;

import java.util.List;

/**
 * Split amounts of one goods item per order, one page of result.web_page.data. returncode 0 means
 * success.
 */
public class DivisionDetailsResp {

    /**
     * Boxed, so a comparison with 0 unboxes it, and a missing code then throws
     * NullPointerException; check for null first.
     */
    private Integer returncode;
    private ResultDTO result;

    public Integer getReturncode() {
        return returncode;
    }

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {

        private WebPageDTO web_page;

        public WebPageDTO getWeb_page() {
            return web_page;
        }

        public static class WebPageDTO {

            private List<DataDTO> data;

            public List<DataDTO> getData() {
                return data;
            }

            public static class DataDTO {

                private String goods_id;
                private String update_time;
                private Double pay_price;
                private Double platform_division_amount;
                private Double owner_division_amount;
                private Double merchant_division_amount;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public Double getPay_price() {
                    return pay_price;
                }

                public Double getPlatform_division_amount() {
                    return platform_division_amount;
                }

                public Double getOwner_division_amount() {
                    return owner_division_amount;
                }

                public Double getMerchant_division_amount() {
                    return merchant_division_amount;
                }
            }
        }
    }
}
