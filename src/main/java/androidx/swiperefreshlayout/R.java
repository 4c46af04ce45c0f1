package androidx.swiperefreshlayout;

public final class R {

    public static final class attr {
        public static final int alpha = 2130968637;
        public static final int font = 2130969283;
        public static final int fontProviderAuthority = 2130969285;
        public static final int fontProviderCerts = 2130969286;
        public static final int fontProviderFetchStrategy = 2130969288;
        public static final int fontProviderFetchTimeout = 2130969289;
        public static final int fontProviderPackage = 2130969290;
        public static final int fontProviderQuery = 2130969291;
        public static final int fontStyle = 2130969293;
        public static final int fontVariationSettings = 2130969294;
        public static final int fontWeight = 2130969295;
        public static final int ttcIndex = 2130970386;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100992;
        public static final int notification_icon_bg_color = 2131100993;
        public static final int ripple_material_light = 2131101005;
        public static final int secondary_text_default_material_light = 2131101007;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165329;
        public static final int compat_button_inset_vertical_material = 2131165330;
        public static final int compat_button_padding_horizontal_material = 2131165331;
        public static final int compat_button_padding_vertical_material = 2131165332;
        public static final int compat_control_corner_material = 2131165333;
        public static final int compat_notification_large_icon_max_height = 2131165334;
        public static final int compat_notification_large_icon_max_width = 2131165335;
        public static final int notification_action_icon_size = 2131166846;
        public static final int notification_action_text_size = 2131166847;
        public static final int notification_big_circle_margin = 2131166848;
        public static final int notification_content_margin_start = 2131166849;
        public static final int notification_large_icon_height = 2131166850;
        public static final int notification_large_icon_width = 2131166851;
        public static final int notification_main_column_padding_top = 2131166852;
        public static final int notification_media_narrow_margin = 2131166853;
        public static final int notification_right_icon_size = 2131166854;
        public static final int notification_right_side_padding_top = 2131166855;
        public static final int notification_small_icon_background_padding = 2131166856;
        public static final int notification_small_icon_size_as_large = 2131166857;
        public static final int notification_subtext_size = 2131166858;
        public static final int notification_top_pad = 2131166859;
        public static final int notification_top_pad_large_text = 2131166860;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231855;
        public static final int notification_bg = 2131231856;
        public static final int notification_bg_low = 2131231857;
        public static final int notification_bg_low_normal = 2131231858;
        public static final int notification_bg_low_pressed = 2131231859;
        public static final int notification_bg_normal = 2131231860;
        public static final int notification_bg_normal_pressed = 2131231861;
        public static final int notification_icon_background = 2131231862;
        public static final int notification_template_icon_bg = 2131231864;
        public static final int notification_template_icon_low_bg = 2131231865;
        public static final int notification_tile_bg = 2131231866;
        public static final int notify_panel_notification_icon_bg = 2131231867;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131427395;
        public static final int action_divider = 2131427397;
        public static final int action_image = 2131427401;
        public static final int action_text = 2131427408;
        public static final int actions = 2131427409;
        public static final int async = 2131427439;
        public static final int blocking = 2131427494;
        public static final int chronometer = 2131427632;
        public static final int forever = 2131427964;
        public static final int icon = 2131428044;
        public static final int icon_group = 2131428046;
        public static final int info = 2131428093;
        public static final int italic = 2131428120;
        public static final int line1 = 2131428220;
        public static final int line3 = 2131428221;
        public static final int normal = 2131428422;
        public static final int notification_background = 2131428424;
        public static final int notification_main_column = 2131428428;
        public static final int notification_main_column_container = 2131428429;
        public static final int right_icon = 2131428608;
        public static final int right_side = 2131428609;
        public static final int tag_transition_group = 2131428867;
        public static final int tag_unhandled_key_event_manager = 2131428868;
        public static final int tag_unhandled_key_listeners = 2131428869;
        public static final int text = 2131428878;
        public static final int text2 = 2131428879;
        public static final int time = 2131429069;
        public static final int title = 2131429070;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131492977;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131624316;
        public static final int notification_action_tombstone = 2131624317;
        public static final int notification_template_custom_big = 2131624324;
        public static final int notification_template_icon_group = 2131624325;
        public static final int notification_template_part_chronometer = 2131624329;
        public static final int notification_template_part_time = 2131624330;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132084670;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132149031;
        public static final int TextAppearance_Compat_Notification_Info = 2132149032;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132149034;
        public static final int TextAppearance_Compat_Notification_Time = 2132149037;
        public static final int TextAppearance_Compat_Notification_Title = 2132149039;
        public static final int Widget_Compat_NotificationActionContainer = 2132149505;
        public static final int Widget_Compat_NotificationActionText = 2132149506;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968637, 2130969494};
        public static final int[] FontFamily = {2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969283, 2130969293, 2130969294, 2130969295, 2130970386};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }

    private R() {
    }
}
