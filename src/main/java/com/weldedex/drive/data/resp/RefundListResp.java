/*
 * Deserialized page of refunds, read through getters only. page_no and data_total are ints, so
 * missing keys read as 0, which looks like a first page with no matches. Each DataDTO is one
 * refund with its status code and text, order number, creation time and goods lines.
 */
package com.weldedex.drive.data.resp;

import java.util.List;

/**
 * One page of refunds, laid out like AfterSaleListResp with the refund status in place of the
 * service status.
 */
public class RefundListResp {

    private List<DataDTO> data;
    private int page_no;
    private int data_total;

    public List<DataDTO> getData() {
        return data;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getData_total() {
        return data_total;
    }

    public static class DataDTO {

        /**
         * Named service_sn, as in AfterSaleListResp, although this list holds refunds.
         */
        private String service_sn;
        private String refund_status;
        private String refund_status_text;
        private String order_sn;
        /**
         * Epoch seconds, kept as text for DateUtil.stampToDate.
         */
        private String create_time;
        /**
         * May be null or empty; nothing promises a first entry.
         */
        private List<GoodsListDTO> goods_list;

        public String getService_sn() {
            return service_sn;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getRefund_status_text() {
            return refund_status_text;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<GoodsListDTO> getGoods_list() {
            return goods_list;
        }

        /**
         * Has the same fields as AfterSaleListResp.GoodsListDTO but is a separate type, so one
         * cannot be passed where the other is expected.
         */
        public static class GoodsListDTO {

            private String goods_name;
            /**
             * Primitives, so a missing quantity or price reads as 0, never null.
             */
            private double ship_num;
            private int return_num;
            private double price;
            private String goods_image;

            public String getGoods_name() {
                return goods_name;
            }

            public double getShip_num() {
                return ship_num;
            }

            public int getReturn_num() {
                return return_num;
            }

            public double getPrice() {
                return price;
            }

            public String getGoods_image() {
                return goods_image;
            }
        }
    }
}
