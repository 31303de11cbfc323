/*
 * Details of one after-sale request, wrapped under result. All fields are read-only and filled by
 * deserialization, so result and each field, including the images list, are null when their keys
 * are missing. Each ImagesDTO holds one picture as img.
 */
package com.weldedex.drive.data.resp;

import java.util.List;

/**
 * Details of one after-sale request, under result.
 */
public class RefundDetailResp {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {

        private String order_sn;
        private String mobile;
        /**
         * Epoch seconds as text.
         */
        private String create_time;
        private String member_name;
        private String reason;
        private String problem_desc;
        /**
         * Each picture is an object with a single img field, not a bare string; the list is null
         * when absent.
         */
        private List<ImagesDTO> images;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getReason() {
            return reason;
        }

        public String getProblem_desc() {
            return problem_desc;
        }

        public List<ImagesDTO> getImages() {
            return images;
        }

        public static class ImagesDTO {

            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
