/*
 * Deserialized list of the shop's promotions. In each DataDTO the values a user sets have setters:
 * name, start and end time, required and limit counts, and enable_mocker. promotion_id and status
 * have getters only, so a DataDTO made with the no-arg constructor keeps both null, and one read
 * from the server keeps them as sent.
 */
package com.weldedex.drive.data.resp;

import java.io.Serializable;
import java.util.List;

/**
 * The shop's group-buy promotions.
 */
public class QueryMarketListResp {

    /**
     * Null when the key is missing.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One promotion. Serializable because it is handed to the details screen as an extra; a new
     * one is built with the no-arg constructor.
     */
    public static class DataDTO implements Serializable {

        /**
         * All fields are String or Integer, both Serializable, so an entry can be put into an
         * Intent extra whole.
         */
        private String promotion_id;
        private String promotion_name;
        /**
         * Epoch seconds as text.
         */
        private String start_time;
        private String end_time;
        /**
         * required_num and limit_num are boxed, so a new entry holds null for both until set, and
         * unboxing before that throws.
         */
        private Integer required_num;
        private Integer limit_num;
        /**
         * 1 when the group is completed by simulated members, else 0.
         */
        private Integer enable_mocker;
        /**
         * WAIT, UNDERWAY or END.
         */
        private String status;

        public String getPromotion_id() {
            return promotion_id;
        }

        public String getPromotion_name() {
            return promotion_name;
        }

        public void setPromotion_name(String promotion_name) {
            this.promotion_name = promotion_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public Integer getRequired_num() {
            return required_num;
        }

        public void setRequired_num(Integer required_num) {
            this.required_num = required_num;
        }

        public Integer getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(Integer limit_num) {
            this.limit_num = limit_num;
        }

        public Integer getEnable_mocker() {
            return enable_mocker;
        }

        public void setEnable_mocker(Integer enable_mocker) {
            this.enable_mocker = enable_mocker;
        }

        public String getStatus() {
            return status;
        }
    }
}
