package com.yandex.metrica.push.core;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 0x7f030034;
        public static int coordinatorLayoutStyle = 0x7f03015d;
        public static int font = 0x7f030233;
        public static int fontProviderAuthority = 0x7f030235;
        public static int fontProviderCerts = 0x7f030236;
        public static int fontProviderFetchStrategy = 0x7f030238;
        public static int fontProviderFetchTimeout = 0x7f030239;
        public static int fontProviderPackage = 0x7f03023a;
        public static int fontProviderQuery = 0x7f03023b;
        public static int fontStyle = 0x7f03023d;
        public static int fontVariationSettings = 0x7f03023e;
        public static int fontWeight = 0x7f03023f;
        public static int keylines = 0x7f03036e;
        public static int layout_anchor = 0x7f03037d;
        public static int layout_anchorGravity = 0x7f03037e;
        public static int layout_behavior = 0x7f03037f;
        public static int layout_dodgeInsetEdges = 0x7f0303b0;
        public static int layout_insetEdge = 0x7f0303ba;
        public static int layout_keyline = 0x7f0303bb;
        public static int statusBarBackground = 0x7f0305b1;
        public static int ttcIndex = 0x7f03067c;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 0x7f0503d9;
        public static int notification_icon_bg_color = 0x7f0503da;
        public static int primary_text_default_material_dark = 0x7f0503e1;
        public static int ripple_material_light = 0x7f0503e6;
        public static int secondary_text_default_material_dark = 0x7f0503e7;
        public static int secondary_text_default_material_light = 0x7f0503e8;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f060057;
        public static int compat_button_inset_vertical_material = 0x7f060058;
        public static int compat_button_padding_horizontal_material = 0x7f060059;
        public static int compat_button_padding_vertical_material = 0x7f06005a;
        public static int compat_control_corner_material = 0x7f06005b;
        public static int compat_notification_large_icon_max_height = 0x7f06005c;
        public static int compat_notification_large_icon_max_width = 0x7f06005d;
        public static int notification_action_icon_size = 0x7f060391;
        public static int notification_action_text_size = 0x7f060392;
        public static int notification_big_circle_margin = 0x7f060393;
        public static int notification_content_margin_start = 0x7f060394;
        public static int notification_large_icon_height = 0x7f060395;
        public static int notification_large_icon_width = 0x7f060396;
        public static int notification_main_column_padding_top = 0x7f060397;
        public static int notification_media_narrow_margin = 0x7f060398;
        public static int notification_right_icon_size = 0x7f060399;
        public static int notification_right_side_padding_top = 0x7f06039a;
        public static int notification_small_icon_background_padding = 0x7f06039b;
        public static int notification_small_icon_size_as_large = 0x7f06039c;
        public static int notification_subtext_size = 0x7f06039d;
        public static int notification_top_pad = 0x7f06039e;
        public static int notification_top_pad_large_text = 0x7f06039f;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 0x7f070341;
        public static int notification_bg = 0x7f070342;
        public static int notification_bg_low = 0x7f070343;
        public static int notification_bg_low_normal = 0x7f070344;
        public static int notification_bg_low_pressed = 0x7f070345;
        public static int notification_bg_normal = 0x7f070346;
        public static int notification_bg_normal_pressed = 0x7f070347;
        public static int notification_icon_background = 0x7f070348;
        public static int notification_template_icon_bg = 0x7f07034a;
        public static int notification_template_icon_low_bg = 0x7f07034b;
        public static int notification_tile_bg = 0x7f07034c;
        public static int notify_panel_notification_icon_bg = 0x7f07034d;

        private drawable() {}
    }

    public static final class id {
        public static int action_container = 0x7f09003b;
        public static int action_divider = 0x7f09003d;
        public static int action_image = 0x7f09003e;
        public static int action_text = 0x7f090044;
        public static int actions = 0x7f090045;
        public static int async = 0x7f09005d;
        public static int blocking = 0x7f090069;
        public static int bottom = 0x7f09006d;
        public static int chronometer = 0x7f09008b;
        public static int end = 0x7f09010a;
        public static int forever = 0x7f09012a;
        public static int icon = 0x7f09022c;
        public static int icon_group = 0x7f09022e;
        public static int info = 0x7f090238;
        public static int italic = 0x7f09023e;
        public static int left = 0x7f090249;
        public static int line1 = 0x7f09024e;
        public static int line3 = 0x7f09024f;
        public static int none = 0x7f0902a8;
        public static int normal = 0x7f0902a9;
        public static int notification_background = 0x7f0902ab;
        public static int notification_main_column = 0x7f0902ac;
        public static int notification_main_column_container = 0x7f0902ad;
        public static int right = 0x7f0902e0;
        public static int right_icon = 0x7f0902e2;
        public static int right_side = 0x7f0902e3;
        public static int start = 0x7f090336;
        public static int tag_transition_group = 0x7f090352;
        public static int tag_unhandled_key_event_manager = 0x7f090353;
        public static int tag_unhandled_key_listeners = 0x7f090354;
        public static int text = 0x7f090357;
        public static int text2 = 0x7f090358;
        public static int time = 0x7f09036c;
        public static int title = 0x7f09036d;
        public static int top = 0x7f090371;

        private id() {}
    }

    public static final class integer {
        public static int cancel_button_image_alpha = 0x7f0a0004;
        public static int status_bar_notification_info_maxnum = 0x7f0a004c;

        private integer() {}
    }

    public static final class layout {
        public static int notification_action = 0x7f0c00e6;
        public static int notification_action_tombstone = 0x7f0c00e7;
        public static int notification_template_custom_big = 0x7f0c00e8;
        public static int notification_template_icon_group = 0x7f0c00e9;
        public static int notification_template_part_chronometer = 0x7f0c00ea;
        public static int notification_template_part_time = 0x7f0c00eb;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 0x7f120520;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f1301ee;
        public static int TextAppearance_Compat_Notification_Info = 0x7f1301ef;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f1301f0;
        public static int TextAppearance_Compat_Notification_Time = 0x7f1301f1;
        public static int TextAppearance_Compat_Notification_Title = 0x7f1301f2;
        public static int Widget_Compat_NotificationActionContainer = 0x7f13035f;
        public static int Widget_Compat_NotificationActionText = 0x7f130360;
        public static int Widget_Support_CoordinatorLayout = 0x7f130537;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0x00000000;
        public static int CoordinatorLayout_Layout_layout_anchor = 0x00000001;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 0x00000002;
        public static int CoordinatorLayout_Layout_layout_behavior = 0x00000003;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00000004;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 0x00000005;
        public static int CoordinatorLayout_Layout_layout_keyline = 0x00000006;
        public static int CoordinatorLayout_keylines = 0x00000000;
        public static int CoordinatorLayout_statusBarBackground = 0x00000001;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f030034, 0x7f03036f };
        public static int[] CoordinatorLayout = { 0x7f03036e, 0x7f0305b1 };
        public static int[] CoordinatorLayout_Layout = { 0x010100b3, 0x7f03037d, 0x7f03037e, 0x7f03037f, 0x7f0303b0, 0x7f0303ba, 0x7f0303bb };
        public static int[] FontFamily = { 0x7f030235, 0x7f030236, 0x7f030237, 0x7f030238, 0x7f030239, 0x7f03023a, 0x7f03023b, 0x7f03023c };
        public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f030233, 0x7f03023d, 0x7f03023e, 0x7f03023f, 0x7f03067c };
        public static int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
        public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };

        private styleable() {}
    }
}
