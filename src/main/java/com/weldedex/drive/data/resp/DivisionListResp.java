/*
 * Has the same nesting as DivisionDetailsResp (result, then web_page, then data), with Bean in
 * place of DTO in the type names. Each DataBean is one goods item: its name, package name,
 * quantity and price, and its split income for today and for the month. All members are getters
 * filled by deserialization. Boxed numbers read as null when a key is missing, and any level of
 * the nesting can be null as well.
 */
package com.weldedex.drive.data.resp;

import java.util.List;

/**
 * Split income per goods item for a date range, one page of result.web_page.data. returncode 0
 * means success.
 */
public class DivisionListResp {

    /**
     * Boxed, so a missing code reads as null, and unboxing it to compare with 0 throws
     * NullPointerException.
     */
    private Integer returncode;
    private ResultBean result;

    public Integer getReturncode() {
        return returncode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private WebPageBean web_page;

        public WebPageBean getWeb_page() {
            return web_page;
        }

        public static class WebPageBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {

                private String goods_id;
                private String goods_name;
                private Integer quantity;
                private String package_name;
                private Double price;
                private Double today_division;
                private Double month_division;
                /**
                 * Image URL of the goods item.
                 */
                private String small;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public Integer getQuantity() {
                    return quantity;
                }

                public String getPackage_name() {
                    return package_name;
                }

                public Double getPrice() {
                    return price;
                }

                public Double getToday_division() {
                    return today_division;
                }

                public Double getMonth_division() {
                    return month_division;
                }

                public String getSmall() {
                    return small;
                }
            }
        }
    }
}
