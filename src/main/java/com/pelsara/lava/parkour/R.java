package com.pelsara.lava.parkour;

public final class R {
    private R() {
        // Prevent instantiation.
    }

    public static final class color {
        private color() {
        }

        public static int action_bn_text_color = 0x7f04001a;
        public static int black = 0x7f04001f;
        public static int browser_actions_bg_grey = 0x7f040026;
        public static int browser_actions_divider_color = 0x7f040027;
        public static int browser_actions_text_color = 0x7f040028;
        public static int browser_actions_title_color = 0x7f040029;
        public static int colorAccent = 0x7f04002c;
        public static int colorBlue = 0x7f04002d;
        public static int colorPrimary = 0x7f04002e;
        public static int colorPrimaryDark = 0x7f04002f;
        public static int demo_20_percent_gray = 0x7f04003b;
        public static int desc_color = 0x7f04003c;
        public static int dialog_title = 0x7f04003d;
        public static int gray = 0x7f040046;
        public static int green = 0x7f040047;
        public static int notification_action_color_filter = 0x7f040056;
        public static int notification_icon_bg_color = 0x7f040057;
        public static int ripple_material_light = 0x7f040061;
        public static int secondary_text_default_material_light = 0x7f040063;
        public static int title_color = 0x7f04006d;
        public static int white = 0x7f040070;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int app_banner = 0x7f060056;
        public static int bg_timer_active = 0x7f060057;
        public static int bg_timer_paused = 0x7f060058;
        public static int btn_default_disabled_emui = 0x7f06005d;
        public static int btn_default_normal_emui = 0x7f06005e;
        public static int btn_default_pressed_emui = 0x7f06005f;
        public static int close_btn = 0x7f060064;
        public static int countdown_background = 0x7f060078;
        public static int default_slogan = 0x7f060079;
        public static int default_slogan_landscape = 0x7f06007a;
        public static int dialog_privacy_bg = 0x7f06007b;
        public static int emui_button_select = 0x7f06007c;
        public static int faker_android_v_splash = 0x7f06007d;
        public static int h5close_btn = 0x7f060080;
        public static int i1 = 0x7f060081;
        public static int i2 = 0x7f060082;
        public static int i3 = 0x7f060083;
        public static int i4 = 0x7f060084;
        public static int ic_launcher = 0x7f060085;
        public static int mg = 0x7f060086;
        public static int native_button_rounded_corners_shape = 0x7f060087;
        public static int native_flag_rounded_corners_shape = 0x7f060088;
        public static int neterror = 0x7f060089;
        public static int popup_full_bright_emui = 0x7f060096;
        public static int protocal_close = 0x7f060097;
        public static int protocal_close_bak = 0x7f060098;
    }

    public static final class id {
        private id() {
        }

        public static int a1 = 0x7f070006;
        public static int base_cancelBtn = 0x7f070044;
        public static int base_okBtn = 0x7f070045;
        public static int basedialoglayout = 0x7f070046;
        public static int button_layout = 0x7f07004b;
        public static int center_layout = 0x7f07004c;
        public static int close_image = 0x7f070052;
        public static int countdown_text = 0x7f070056;
        public static int dialog_title = 0x7f07005d;
        public static int f_image = 0x7f070065;
        public static int f_imaget2 = 0x7f070066;
        public static int f_imaget3 = 0x7f070067;
        public static int f_imageyd = 0x7f070068;
        public static int fcls = 0x7f070069;
        public static int fcls2 = 0x7f07006a;
        public static int floating_hint = 0x7f07006b;
        public static int floating_hint2 = 0x7f07006c;
        public static int fnnet = 0x7f07006d;
        public static int hint_text = 0x7f070072;
        public static int hint_text2 = 0x7f070073;
        public static int protocol_center_content = 0x7f070097;
        public static int timer_text = 0x7f0700c8;
        public static int timer_text2 = 0x7f0700c9;
        public static int uniform_dialog_title = 0x7f0700d1;
        public static int webview_container = 0x7f0700d5;
        public static int webview_container2 = 0x7f0700d6;
        public static int webviewclbi = 0x7f0700d7;
        public static int wwebview = 0x7f0700dc;
        public static int wwebview2 = 0x7f0700dd;
        public static int wwebview_parent = 0x7f0700de;
    }

    public static final class integer {
        private integer() {
        }

        public static int personalized_end = 0x7f080005;
        public static int personalized_start = 0x7f080006;
        public static int privacy_end = 0x7f080007;
        public static int privacy_start = 0x7f080008;
    }

    public static final class layout {
        private layout() {
        }

        public static int animatehint = 0x7f0a001d;
        public static int animatehint2 = 0x7f0a001e;
        public static int background_webview = 0x7f0a001f;
        public static int background_webview2 = 0x7f0a0020;
        public static int bg = 0x7f0a0021;
        public static int countdown_layout = 0x7f0a0022;
        public static int dialog_protocol = 0x7f0a0024;
        public static int fclose = 0x7f0a0025;
        public static int fclose2 = 0x7f0a0026;
        public static int fimage = 0x7f0a0027;
        public static int fimage_t2 = 0x7f0a0028;
        public static int fimage_t3 = 0x7f0a0029;
        public static int fimage_yindaoc = 0x7f0a002a;
        public static int float_view = 0x7f0a002b;
        public static int fnet = 0x7f0a002c;
        public static int webview_layout = 0x7f0a0037;
        public static int webview_layout2 = 0x7f0a0038;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int app_icon = 0x7f0b0000;
    }

    public static final class string {
        private string() {
        }

        public static int ad_flag = 0x7f0c001b;
        public static int alert_confirm = 0x7f0c0037;
        public static int alert_content = 0x7f0c0038;
        public static int alert_title = 0x7f0c0039;
        public static int app_desc = 0x7f0c003a;
        public static int app_name = 0x7f0c003b;
        public static int cancel = 0x7f0c003c;
        public static int game_view_content_description = 0x7f0c0058;
        public static int media_name = 0x7f0c0059;
        public static int ok = 0x7f0c005a;
        public static int protocol_content_text = 0x7f0c005b;
        public static int protocol_title = 0x7f0c005c;
    }

    public static final class style {
        private style() {
        }

        public static int BaseUnityTheme = 0x7f0d00a1;
        public static int PrivacyThemeDialog = 0x7f0d00ac;
        public static int UnityThemeSelector = 0x7f0d0114;
        public static int UnityThemeSelector_Translucent = 0x7f0d0115;
        public static int dialog = 0x7f0d0162;
    }

    public static final class xml {
        private xml() {
        }

        public static int nativeplugins_file_paths = 0x7f0f0001;
        public static int network_security_config = 0x7f0f0002;
    }
}
