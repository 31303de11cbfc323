/*
 * Serves only as a namespace: the outer class has no fields, and each static nested bean is filled
 * by deserialization from one statistics answer. ShopChartBean keeps labels and values inside its
 * one series. ReportChartBean and PeriodBean hold xAxis beside the series: a list of series in
 * ReportChartBean, a single one in PeriodBean. Each bean has its own SeriesBean type, so they
 * cannot be swapped.
 */
package com.weldedex.drive.data.resp;

import java.util.List;

/**
 * Holder of the statistics responses; each nested bean is the answer of one statistics endpoint.
 */
public class Statistics {
    /**
     * A single series whose points are labelled by localName, one label per value in data.
     */
    public static class ShopChartBean {

        private SeriesBean series;

        public SeriesBean getSeries() {
            return series;
        }

        public static class SeriesBean {

            private String name;
            /**
             * Parallel to data by index: localName [Mon, Tue] with data [3.0, 5.0] labels 5.0 as
             * Tue.
             */
            private List<String> localName;
            private List<Double> data;

            public String getName() {
                return name;
            }

            public List<String> getLocalName() {
                return localName;
            }

            public List<Double> getData() {
                return data;
            }
        }
    }

    /**
     * Several series sharing the xAxis labels.
     */
    public static class ReportChartBean {

        /**
         * The getter is getXAxis, with a capital X; the field name, and so the key it is read
         * from, is xAxis.
         */
        private List<String> xAxis;
        /**
         * The j-th value of every series belongs to the j-th xAxis label.
         */
        private List<SeriesBean> series;

        public List<String> getXAxis() {
            return xAxis;
        }

        public List<SeriesBean> getSeries() {
            return series;
        }

        public static class SeriesBean {

            private String name;
            private List<Double> data;

            public String getName() {
                return name;
            }

            public List<Double> getData() {
                return data;
            }
        }
    }

    /**
     * A single series over the xAxis labels.
     */
    public static class PeriodBean {

        private List<String> xAxis;
        /**
         * Holds one series only; its j-th value belongs to the j-th xAxis label.
         */
        private SeriesBean series;

        public List<String> getXAxis() {
            return xAxis;
        }

        public SeriesBean getSeries() {
            return series;
        }

        public static class SeriesBean {

            private String name;
            private List<Double> data;

            public String getName() {
                return name;
            }

            public List<Double> getData() {
                return data;
            }
        }
    }

    /**
     * Shop totals, kept as the text the server sends.
     */
    public static class ShopDataBean {

        /**
         * All totals are text, shown as sent. Any arithmetic needs parsing first, and a missing
         * key gives null.
         */
        private String order_money;
        private String order_member;
        private String order_num;
        private String total_goods;
        private String average_member_money;

        public String getOrder_money() {
            return order_money;
        }

        public String getOrder_member() {
            return order_member;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getTotal_goods() {
            return total_goods;
        }

        public String getAverage_member_money() {
            return average_member_money;
        }
    }

    /**
     * One page of best-selling goods; page_no 0 is the first page.
     */
    public static class HotSaleBean {

        /**
         * An int, so a missing page_no reads as 0, the same as the first page.
         */
        private int page_no;
        private List<DataDTO> data;

        public int getPage_no() {
            return page_no;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO {

            private String goods_name;
            /**
             * Boxed, so it is null when missing.
             */
            private Integer all_num;

            public String getGoods_name() {
                return goods_name;
            }

            public Integer getAll_num() {
                return all_num;
            }
        }
    }
}
