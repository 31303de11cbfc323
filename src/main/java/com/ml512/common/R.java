package com.ml512.common;

/**
 * 资源类
 */
public final class R {

    private R() {
    }

    public static final class attr {
        public static final int dashGap = 2130969076;
        public static final int dashLength = 2130969077;
        public static final int dashThickness = 2130969078;
        public static final int divider_line_color = 2130969118;
        public static final int divider_orientation = 2130969119;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int large_navigator_height = 2131165467;
        public static final int list_item_title_margin = 2131165470;
        public static final int list_item_title_size = 2131165471;
        public static final int size_14sp = 2131166861;
        public static final int size_16sp = 2131166862;
        public static final int size_18sp = 2131166863;
        public static final int status_bar_height = 2131166925;
        public static final int text_level1_size = 2131166935;
        public static final int title_height = 2131166936;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int icon_right_svg = 2131231271;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bt_confirm;
        public static final int et_jinrikucun;
        public static final int et_jinrishoujia;
        public static final int fl_root = 2131362287;
        public static final int horizontal = 2131362388;
        public static final int ivFlash;
        public static final int iv_close;
        public static final int iv_qrcode_img;
        public static final int ll_kucun;
        public static final int ll_shoujia;
        public static final int previewView;
        public static final int recycler_view;
        public static final int smartrefreshlayout;
        public static final int tv_titel;
        public static final int vertical = 2131363408;
        public static final int viewfinderView;

        static {
            bt_confirm = 2131361971;
            et_jinrikucun = 2131362224;
            et_jinrishoujia = 2131362225;
            ivFlash = 2131362452;
            iv_close = 2131362459;
            iv_qrcode_img = 2131362485;
            ll_kucun = 2131362559;
            ll_shoujia = 2131362577;
            previewView = 2131362840;
            recycler_view = 2131362883;
            smartrefreshlayout = 2131363023;
            tv_titel = 2131363323;
            viewfinderView = 2131363429;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int custom_activity;
        public static final int fragment_base;
        public static final int fragment_full__inventory_mod;
        public static final int fragment_full_screen;

        static {
            custom_activity = 2131558567;
            fragment_base = 2131558614;
            fragment_full__inventory_mod = 2131558616;
            fragment_full_screen = 2131558617;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int common_text_current_version = 2131886552;
        public static final int common_text_error_connect_network;
        public static final int common_text_error_http_exception = 2131886555;
        public static final int common_text_error_parse;
        public static final int common_text_error_timeout;
        public static final int common_text_error_unknow = 2131886558;
        public static final int common_text_logout = 2131886560;
        public static final int common_text_new_version = 2131886561;
        public static final int permission_camera = 2131887002;
        public static final int tips_scan_code = 2131887179;

        static {
            common_text_error_connect_network = 2131886554;
            common_text_error_parse = 2131886556;
            common_text_error_timeout = 2131886557;
        }

        private string() {
        }
    }

    public static final class styleable {
        public static final int DividerView_dashGap;
        public static final int DividerView_dashLength;
        public static final int DividerView_dashThickness;
        public static final int DividerView_divider_line_color;
        public static final int DividerView_divider_orientation;
        public static final int[] DividerView;

        static {
            DividerView_dashGap = 0;
            DividerView_dashLength = 1;
            DividerView_dashThickness = 2;
            DividerView_divider_line_color = 3;
            DividerView_divider_orientation = 4;
            DividerView = new int[]{2130969076, 2130969077, 2130969078, 2130969118, 2130969119};
        }

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132082691;
        public static final int network_security_config = 2132082694;

        private xml() {
        }
    }
}
