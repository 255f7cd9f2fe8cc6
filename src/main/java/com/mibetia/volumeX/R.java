package com.mibetia.volumeX;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 2131034145;
        public static int purple_500 = 2131034867;
        public static int purple_700 = 2131034868;
        public static int teal_200 = 2131034881;
        public static int teal_700 = 2131034882;
        public static int white = 2131034885;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_foreground = 2131165322;
        public static int ic_volume_up = 2131165331;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131558400;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131689500;
        public static int github_text = 2131689517;
        public static int github_url = 2131689518;
        public static int how_to_use = 2131689520;
        public static int privacy_desc = 2131689628;
        public static int privacy_title = 2131689629;
        public static int step_1 = 2131689637;
        public static int step_2 = 2131689638;
        public static int step_3 = 2131689639;
        public static int tile_label = 2131689640;
    }

    public static final class style {
        private style() {}

        public static int Theme_VolumeToggle = 2131755633;
    }
}
