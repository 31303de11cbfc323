/*
 * Holds the personal settlement account details for a request: certificate, name, account number,
 * contact mobile, settlement city and province codes, and three uploaded images. Plain getters and
 * setters expose each field, and all fields start null except acct_type_code. The nested
 * BankPicDTO, IdCardBehindDTO and IdCardFrontDTO share one shape, and each is built from an
 * LKLUploaderModel by copying its four values at construction.
 */
package com.weldedex.drive.data.requ;

import com.weldedex.drive.data.resp.LKLUploaderModel;

public class LklSubledgerPrivateVo {

    private String acct_certificate_no;
    private String acct_certificate_type;
    private String acct_date_type;
    private String acct_id_end;
    private String acct_id_start;
    private String acct_name;
    private String acct_no;
    /**
     * Defaults to "58", so a request built without calling setAcct_type_code still carries this
     * value.
     */
    private String acct_type_code = "58";
    /**
     * The image fields hold snapshots taken from upload results; set them with new DTO instances
     * built from the matching LKLUploaderModel.
     */
    private BankPicDTO bank_pic;
    private String contact_mobile;
    private IdCardBehindDTO id_card_behind;
    private IdCardFrontDTO id_card_front;
    /**
     * City and province are separate codes and are not cross-checked here, so callers must keep
     * them consistent.
     */
    private String settle_city_code;
    private String settle_province_code;

    public String getAcct_certificate_no() {
        return acct_certificate_no;
    }

    public void setAcct_certificate_no(String acct_certificate_no) {
        this.acct_certificate_no = acct_certificate_no;
    }

    public String getAcct_certificate_type() {
        return acct_certificate_type;
    }

    public void setAcct_certificate_type(String acct_certificate_type) {
        this.acct_certificate_type = acct_certificate_type;
    }

    public String getAcct_date_type() {
        return acct_date_type;
    }

    public void setAcct_date_type(String acct_date_type) {
        this.acct_date_type = acct_date_type;
    }

    public String getAcct_id_end() {
        return acct_id_end;
    }

    public void setAcct_id_end(String acct_id_end) {
        this.acct_id_end = acct_id_end;
    }

    public String getAcct_id_start() {
        return acct_id_start;
    }

    public void setAcct_id_start(String acct_id_start) {
        this.acct_id_start = acct_id_start;
    }

    public String getAcct_name() {
        return acct_name;
    }

    public void setAcct_name(String acct_name) {
        this.acct_name = acct_name;
    }

    public String getAcct_no() {
        return acct_no;
    }

    public void setAcct_no(String acct_no) {
        this.acct_no = acct_no;
    }

    public String getAcct_type_code() {
        return acct_type_code;
    }

    /**
     * Replaces the "58" default; passing null clears it.
     */
    public void setAcct_type_code(String acct_type_code) {
        this.acct_type_code = acct_type_code;
    }

    public BankPicDTO getBank_pic() {
        return bank_pic;
    }

    public void setBank_pic(BankPicDTO bank_pic) {
        this.bank_pic = bank_pic;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public IdCardBehindDTO getId_card_behind() {
        return id_card_behind;
    }

    public void setId_card_behind(IdCardBehindDTO id_card_behind) {
        this.id_card_behind = id_card_behind;
    }

    public IdCardFrontDTO getId_card_front() {
        return id_card_front;
    }

    public void setId_card_front(IdCardFrontDTO id_card_front) {
        this.id_card_front = id_card_front;
    }

    public String getSettle_city_code() {
        return settle_city_code;
    }

    public void setSettle_city_code(String settle_city_code) {
        this.settle_city_code = settle_city_code;
    }

    public String getSettle_province_code() {
        return settle_province_code;
    }

    public void setSettle_province_code(String settle_province_code) {
        this.settle_province_code = settle_province_code;
    }

    /**
     * Bank card image reference that copies lkl_url, oss_url, oss_url_token and type from an
     * upload result.
     */
    public static class BankPicDTO {

        private String lkl_url;
        private String oss_url;
        private String oss_url_token;
        private Integer type;
        /**
         * Reads the model once, so later changes to m are not seen here, and a null m throws
         * NullPointerException; with no no-arg constructor, an instance can only be made from a
         * model.
         */
        public BankPicDTO(LKLUploaderModel m) {
            this.lkl_url=m.getLkl_url();
            this.oss_url=m.getOss_url();
            this.oss_url_token=m.getOss_url_token();
            this.type=m.getType();
        }

        public String getLkl_url() {
            return lkl_url;
        }

        public void setLkl_url(String lkl_url) {
            this.lkl_url = lkl_url;
        }

        public String getOss_url() {
            return oss_url;
        }

        public void setOss_url(String oss_url) {
            this.oss_url = oss_url;
        }

        public String getOss_url_token() {
            return oss_url_token;
        }

        public void setOss_url_token(String oss_url_token) {
            this.oss_url_token = oss_url_token;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * Back of the ID card, with the same four fields and copying rules as BankPicDTO.
     */
    public static class IdCardBehindDTO {

        private String lkl_url;
        private String oss_url;
        private String oss_url_token;
        private Integer type;

        /**
         * A null m throws NullPointerException here as well.
         */
        public IdCardBehindDTO(LKLUploaderModel m) {
            this.lkl_url=m.getLkl_url();
            this.oss_url=m.getOss_url();
            this.oss_url_token=m.getOss_url_token();
            this.type=m.getType();
        }

        public String getLkl_url() {
            return lkl_url;
        }

        public void setLkl_url(String lkl_url) {
            this.lkl_url = lkl_url;
        }

        public String getOss_url() {
            return oss_url;
        }

        public void setOss_url(String oss_url) {
            this.oss_url = oss_url;
        }

        public String getOss_url_token() {
            return oss_url_token;
        }

        public void setOss_url_token(String oss_url_token) {
            this.oss_url_token = oss_url_token;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * Front of the ID card, built the same way as the other two image DTOs.
     */
    public static class IdCardFrontDTO {

        private String lkl_url;
        private String oss_url;
        private String oss_url_token;
        private Integer type;

        /**
         * Copies the four upload values once, so a re-upload needs a new IdCardFrontDTO or calls
         * to the setters.
         */
        public IdCardFrontDTO(LKLUploaderModel m) {
            this.lkl_url=m.getLkl_url();
            this.oss_url=m.getOss_url();
            this.oss_url_token=m.getOss_url_token();
            this.type=m.getType();
        }

        public String getLkl_url() {
            return lkl_url;
        }

        public void setLkl_url(String lkl_url) {
            this.lkl_url = lkl_url;
        }

        public String getOss_url() {
            return oss_url;
        }

        public void setOss_url(String oss_url) {
            this.oss_url = oss_url;
        }

        public String getOss_url_token() {
            return oss_url_token;
        }

        public void setOss_url_token(String oss_url_token) {
            this.oss_url_token = oss_url_token;
        }

        public Integer getType() {
            return type;
        }

        /**
         * type is a boxed Integer and stays null if the model's type was null.
         */
        public void setType(Integer type) {
            this.type = type;
        }
    }
}
