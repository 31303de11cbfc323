/*
 * Holds the values for one request record: account, certificate, legal-person, licence, address
 * and contact fields as plain strings, plus six image references. Each nested image type copies
 * four values from an LKLUploaderModel when it is built: lkl_url, oss_url, oss_url_token and type.
 * A caller therefore first gets an upload result, wraps it in the matching nested type, and passes
 * that to the outer setter. Nothing here validates, trims or cross-checks any value, and setters
 * and getters pass references straight through. Every field except acct_type_code starts as null,
 * and setters can be called in any order.
 */
package com.weldedex.drive.data.requ;

import com.weldedex.drive.data.resp.LKLUploaderModel;

/**
 * Fields and accessors use underscore names, so JavaBeans introspection reports properties such as
 * acct_no and bank_pic rather than camel-case names.
 */
public class LklSubledgerPublicVo {
    /**
     * The account fields through acct_open_bank_name are independent strings; nothing ties
     * acct_id_start to acct_id_end or checks that a start comes before its end.
     */
    private String acct_certificate_no;
    private String acct_certificate_type;
    private String acct_date_type;
    private String acct_id_end;
    private String acct_id_start;
    private String acct_name;
    private String acct_no;
    private String acct_open_bank_code;
    private String acct_open_bank_name;
    /**
     * Every new instance starts with the literal "57" here, and it stays that way until
     * setAcct_type_code is called; passing null to that setter clears the default.
     */
    private String acct_type_code = "57";
    /**
     * bank_code is kept apart from acct_open_bank_code and nothing here copies one into the other,
     * so a caller has to set each on its own.
     */
    private String bank_code;
    /**
     * The six image fields start null; each holds one instance of a nested type, and since those
     * types have no no-argument constructor, each instance is built from an LKLUploaderModel.
     */
    private BankPicDTO bank_pic;
    private BusinessLicenceDTO business_licence;
    /**
     * city_code, county_code and province_code form one place, and settle_city_code with
     * settle_province_code form another; both are plain strings with no cross-check, and the
     * settle pair has no county field.
     */
    private String city_code;
    private String contact_mobile;
    private String county_code;
    private FrIdCardBehindDTO fr_id_card_behind;
    private FrIdCardFrontDTO fr_id_card_front;
    private IdCardBehindDTO id_card_behind;
    private IdCardFrontDTO id_card_front;
    /**
     * Like the acct_id range, this range is two separate strings with no format or order check,
     * and legal_date_type is stored apart from them.
     */
    private String lar_id_card_end;
    private String lar_id_card_start;
    private String legal_date_type;
    private String legal_idcard_no;
    private String legal_idcard_type;
    private String legal_person_name;
    /**
     * The licence range is stored as given, so an empty, malformed or reversed range passes
     * through unnoticed.
     */
    private String license_dt_end;
    private String license_dt_start;
    private String license_name;
    private String license_no;
    private String mer_addr;
    private String province_code;
    private String receiver_name;
    private String settle_city_code;
    private String settle_province_code;

    public String getAcct_certificate_no() {
        return this.acct_certificate_no;
    }

    public void setAcct_certificate_no(String acct_certificate_no) {
        this.acct_certificate_no = acct_certificate_no;
    }

    public String getAcct_certificate_type() {
        return this.acct_certificate_type;
    }

    public void setAcct_certificate_type(String acct_certificate_type) {
        this.acct_certificate_type = acct_certificate_type;
    }

    public String getAcct_date_type() {
        return this.acct_date_type;
    }

    public void setAcct_date_type(String acct_date_type) {
        this.acct_date_type = acct_date_type;
    }

    public String getAcct_id_end() {
        return this.acct_id_end;
    }

    public void setAcct_id_end(String acct_id_end) {
        this.acct_id_end = acct_id_end;
    }

    public String getAcct_id_start() {
        return this.acct_id_start;
    }

    public void setAcct_id_start(String acct_id_start) {
        this.acct_id_start = acct_id_start;
    }

    public String getAcct_name() {
        return this.acct_name;
    }

    public void setAcct_name(String acct_name) {
        this.acct_name = acct_name;
    }

    public String getAcct_no() {
        return this.acct_no;
    }

    public void setAcct_no(String acct_no) {
        this.acct_no = acct_no;
    }

    public String getAcct_open_bank_code() {
        return this.acct_open_bank_code;
    }

    public void setAcct_open_bank_code(String acct_open_bank_code) {
        this.acct_open_bank_code = acct_open_bank_code;
    }

    public String getAcct_open_bank_name() {
        return this.acct_open_bank_name;
    }

    public void setAcct_open_bank_name(String acct_open_bank_name) {
        this.acct_open_bank_name = acct_open_bank_name;
    }

    public String getAcct_type_code() {
        return this.acct_type_code;
    }

    /**
     * This setter is the only place that can change the "57" default after construction.
     */
    public void setAcct_type_code(String acct_type_code) {
        this.acct_type_code = acct_type_code;
    }

    public String getBank_code() {
        return this.bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    /**
     * Returns the stored instance itself, so changes made through its setters show up in this
     * object too.
     */
    public BankPicDTO getBank_pic() {
        return this.bank_pic;
    }

    public void setBank_pic(BankPicDTO bank_pic) {
        this.bank_pic = bank_pic;
    }

    public BusinessLicenceDTO getBusiness_licence() {
        return this.business_licence;
    }

    public void setBusiness_licence(BusinessLicenceDTO business_licence) {
        this.business_licence = business_licence;
    }

    public String getCity_code() {
        return this.city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getContact_mobile() {
        return this.contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getCounty_code() {
        return this.county_code;
    }

    public void setCounty_code(String county_code) {
        this.county_code = county_code;
    }

    public FrIdCardBehindDTO getFr_id_card_behind() {
        return this.fr_id_card_behind;
    }

    public void setFr_id_card_behind(FrIdCardBehindDTO fr_id_card_behind) {
        this.fr_id_card_behind = fr_id_card_behind;
    }

    public FrIdCardFrontDTO getFr_id_card_front() {
        return this.fr_id_card_front;
    }

    public void setFr_id_card_front(FrIdCardFrontDTO fr_id_card_front) {
        this.fr_id_card_front = fr_id_card_front;
    }

    public IdCardBehindDTO getId_card_behind() {
        return this.id_card_behind;
    }

    public void setId_card_behind(IdCardBehindDTO id_card_behind) {
        this.id_card_behind = id_card_behind;
    }

    public IdCardFrontDTO getId_card_front() {
        return this.id_card_front;
    }

    public void setId_card_front(IdCardFrontDTO id_card_front) {
        this.id_card_front = id_card_front;
    }

    public String getLar_id_card_end() {
        return this.lar_id_card_end;
    }

    public void setLar_id_card_end(String lar_id_card_end) {
        this.lar_id_card_end = lar_id_card_end;
    }

    public String getLar_id_card_start() {
        return this.lar_id_card_start;
    }

    public void setLar_id_card_start(String lar_id_card_start) {
        this.lar_id_card_start = lar_id_card_start;
    }

    public String getLegal_date_type() {
        return this.legal_date_type;
    }

    public void setLegal_date_type(String legal_date_type) {
        this.legal_date_type = legal_date_type;
    }

    public String getLegal_idcard_no() {
        return this.legal_idcard_no;
    }

    public void setLegal_idcard_no(String legal_idcard_no) {
        this.legal_idcard_no = legal_idcard_no;
    }

    public String getLegal_idcard_type() {
        return this.legal_idcard_type;
    }

    public void setLegal_idcard_type(String legal_idcard_type) {
        this.legal_idcard_type = legal_idcard_type;
    }

    public String getLegal_person_name() {
        return this.legal_person_name;
    }

    public void setLegal_person_name(String legal_person_name) {
        this.legal_person_name = legal_person_name;
    }

    public String getLicense_dt_end() {
        return this.license_dt_end;
    }

    public void setLicense_dt_end(String license_dt_end) {
        this.license_dt_end = license_dt_end;
    }

    public String getLicense_dt_start() {
        return this.license_dt_start;
    }

    public void setLicense_dt_start(String license_dt_start) {
        this.license_dt_start = license_dt_start;
    }

    public String getLicense_name() {
        return this.license_name;
    }

    public void setLicense_name(String license_name) {
        this.license_name = license_name;
    }

    public String getLicense_no() {
        return this.license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getMer_addr() {
        return this.mer_addr;
    }

    public void setMer_addr(String mer_addr) {
        this.mer_addr = mer_addr;
    }

    public String getProvince_code() {
        return this.province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getReceiver_name() {
        return this.receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getSettle_city_code() {
        return this.settle_city_code;
    }

    public void setSettle_city_code(String settle_city_code) {
        this.settle_city_code = settle_city_code;
    }

    public String getSettle_province_code() {
        return this.settle_province_code;
    }

    public void setSettle_province_code(String settle_province_code) {
        this.settle_province_code = settle_province_code;
    }

    /**
     * Static nested, so it needs no enclosing LklSubledgerPublicVo. The five other image types
     * have the same four fields, but they share no supertype, so one cannot be passed where
     * another is expected.
     */
    public static class BankPicDTO {
        private String lkl_url;
        private String oss_url;
        private String oss_url_token;
        private Integer type;

        /**
         * Copies the four values once, so later changes to the model are not seen here. A null
         * model throws NullPointerException on the first getter call, before any field is set.
         */
        public BankPicDTO(LKLUploaderModel lklUploaderModel) {
            lkl_url = lklUploaderModel.getLkl_url();
            oss_url = lklUploaderModel.getOss_url();
            oss_url_token = lklUploaderModel.getOss_url_token();
            // Because the field is an Integer, a null type from the model stays null rather than
            // becoming 0.
            type = lklUploaderModel.getType();
        }

        public String getLkl_url() {
            return this.lkl_url;
        }

        public void setLkl_url(String lkl_url) {
            this.lkl_url = lkl_url;
        }

        public String getOss_url() {
            return this.oss_url;
        }

        public void setOss_url(String oss_url) {
            this.oss_url = oss_url;
        }

        public String getOss_url_token() {
            return this.oss_url_token;
        }

        public void setOss_url_token(String oss_url_token) {
            this.oss_url_token = oss_url_token;
        }

        public Integer getType() {
            return this.type;
        }

        /**
         * type and the other values can be changed after construction, so this object can drift
         * away from the model it was copied from.
         */
        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * Same shape and copying as BankPicDTO; only the type name and the outer field that holds it
     * differ.
     */
    public static class BusinessLicenceDTO {
        private String lkl_url;
        private String oss_url;
        private String oss_url_token;
        private Integer type;

        /**
         * As with BankPicDTO, the model must be non-null, and all four values are read from it in
         * one pass.
         */
        public BusinessLicenceDTO(LKLUploaderModel lklUploaderModel) {
            lkl_url = lklUploaderModel.getLkl_url();
            oss_url = lklUploaderModel.getOss_url();
            oss_url_token = lklUploaderModel.getOss_url_token();
            type = lklUploaderModel.getType();
        }

        public String getLkl_url() {
            return this.lkl_url;
        }

        public void setLkl_url(String lkl_url) {
            this.lkl_url = lkl_url;
        }

        public String getOss_url() {
            return this.oss_url;
        }

        public void setOss_url(String oss_url) {
            this.oss_url = oss_url;
        }

        public String getOss_url_token() {
            return this.oss_url_token;
        }

        public void setOss_url_token(String oss_url_token) {
            this.oss_url_token = oss_url_token;
        }

        public Integer getType() {
            return this.type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * Copies the same four values as the other image types; the separate type only tells which
     * outer field it belongs in.
     */
    public static class FrIdCardBehindDTO {
        private String lkl_url;
        private String oss_url;
        private String oss_url_token;
        private Integer type;

        /**
         * The model is read at construction only; keeping a reference to the model does not update
         * these fields.
         */
        public FrIdCardBehindDTO(LKLUploaderModel lklUploaderModel) {
            lkl_url = lklUploaderModel.getLkl_url();
            oss_url = lklUploaderModel.getOss_url();
            oss_url_token = lklUploaderModel.getOss_url_token();
            type = lklUploaderModel.getType();
        }

        public String getLkl_url() {
            return this.lkl_url;
        }

        public void setLkl_url(String lkl_url) {
            this.lkl_url = lkl_url;
        }

        public String getOss_url() {
            return this.oss_url;
        }

        public void setOss_url(String oss_url) {
            this.oss_url = oss_url;
        }

        public String getOss_url_token() {
            return this.oss_url_token;
        }

        public void setOss_url_token(String oss_url_token) {
            this.oss_url_token = oss_url_token;
        }

        public Integer getType() {
            return this.type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * The front and back types are separate, and nothing here checks that a front and its back
     * came from matching uploads.
     */
    public static class FrIdCardFrontDTO {
        private String lkl_url;
        private String oss_url;
        private String oss_url_token;
        private Integer type;

        /**
         * Needs a non-null model, as the other image constructors do.
         */
        public FrIdCardFrontDTO(LKLUploaderModel lklUploaderModel) {
            lkl_url = lklUploaderModel.getLkl_url();
            oss_url = lklUploaderModel.getOss_url();
            oss_url_token = lklUploaderModel.getOss_url_token();
            type = lklUploaderModel.getType();
        }

        public String getLkl_url() {
            return this.lkl_url;
        }

        public void setLkl_url(String lkl_url) {
            this.lkl_url = lkl_url;
        }

        public String getOss_url() {
            return this.oss_url;
        }

        public void setOss_url(String oss_url) {
            this.oss_url = oss_url;
        }

        public String getOss_url_token() {
            return this.oss_url_token;
        }

        public void setOss_url_token(String oss_url_token) {
            this.oss_url_token = oss_url_token;
        }

        public Integer getType() {
            return this.type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * A second front/back pair of the same shape, held in id_card_behind and id_card_front apart
     * from the fr_ pair.
     */
    public static class IdCardBehindDTO {
        private String lkl_url;
        private String oss_url;
        private String oss_url_token;
        private Integer type;

        public IdCardBehindDTO(LKLUploaderModel lklUploaderModel) {
            lkl_url = lklUploaderModel.getLkl_url();
            oss_url = lklUploaderModel.getOss_url();
            oss_url_token = lklUploaderModel.getOss_url_token();
            type = lklUploaderModel.getType();
        }

        public String getLkl_url() {
            return this.lkl_url;
        }

        public void setLkl_url(String lkl_url) {
            this.lkl_url = lkl_url;
        }

        public String getOss_url() {
            return this.oss_url;
        }

        public void setOss_url(String oss_url) {
            this.oss_url = oss_url;
        }

        public String getOss_url_token() {
            return this.oss_url_token;
        }

        public void setOss_url_token(String oss_url_token) {
            this.oss_url_token = oss_url_token;
        }

        public Integer getType() {
            return this.type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * The last of the six image types, with the same four fields and the same one-argument
     * constructor.
     */
    public static class IdCardFrontDTO {
        private String lkl_url;
        private String oss_url;
        private String oss_url_token;
        private Integer type;

        /**
         * Reads the four model getters in field order; a failing getter leaves the object unbuilt,
         * since the exception escapes the constructor.
         */
        public IdCardFrontDTO(LKLUploaderModel lklUploaderModel) {
            lkl_url = lklUploaderModel.getLkl_url();
            oss_url = lklUploaderModel.getOss_url();
            oss_url_token = lklUploaderModel.getOss_url_token();
            type = lklUploaderModel.getType();
        }

        public String getLkl_url() {
            return this.lkl_url;
        }

        public void setLkl_url(String lkl_url) {
            this.lkl_url = lkl_url;
        }

        public String getOss_url() {
            return this.oss_url;
        }

        public void setOss_url(String oss_url) {
            this.oss_url = oss_url;
        }

        public String getOss_url_token() {
            return this.oss_url_token;
        }

        public void setOss_url_token(String oss_url_token) {
            this.oss_url_token = oss_url_token;
        }

        public Integer getType() {
            return this.type;
        }

        /**
         * Accepts null, which leaves this reference with no type value.
         */
        public void setType(Integer type) {
            this.type = type;
        }
    }
}
