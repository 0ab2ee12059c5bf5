package com.zalterel.scytale;

public final class R {
    private R() {}

    public static final class anim {
        public static final int blue_button = 0x7f01000c;
        public static final int cube_button = 0x7f01000d;
        public static final int green_button = 0x7f01000e;
        public static final int matrix_button = 0x7f01000f;
        public static final int message_bg = 0x7f010010;
        public static final int orange_button = 0x7f010011;
        public static final int red_button = 0x7f010012;
        public static final int round_button = 0x7f010013;
        public static final int title_key = 0x7f010014;
        public static final int white_button = 0x7f010015;
        public static final int yellow_button = 0x7f010016;

        private anim() {}
    }
    public static final class array {
        public static final int height_arrays = 0x7f020000;
        public static final int length_arrays = 0x7f020001;
        public static final int width_arrays = 0x7f020002;

        private array() {}
    }
    public static final class color {
        public static final int black = 0x7f05001e;
        public static final int blue = 0x7f05001f;
        public static final int green = 0x7f050030;
        public static final int gris = 0x7f050031;
        public static final int marron = 0x7f050034;
        public static final int marron2 = 0x7f050035;
        public static final int naranja = 0x7f050042;
        public static final int orange = 0x7f050045;
        public static final int purple = 0x7f05004e;
        public static final int purple_200 = 0x7f05004f;
        public static final int purple_500 = 0x7f050050;
        public static final int purple_700 = 0x7f050051;
        public static final int red = 0x7f050052;
        public static final int tapiz = 0x7f05005f;
        public static final int teal_200 = 0x7f050060;
        public static final int teal_700 = 0x7f050061;
        public static final int white = 0x7f050064;
        public static final int yellow = 0x7f050065;

        private color() {}
    }
    public static final class dimen {
        public static final int cfont_size5 = 0x7f06004b;
        public static final int cfont_size6 = 0x7f06004c;
        public static final int cfont_size8 = 0x7f06004d;
        public static final int fkey_size = 0x7f060057;
        public static final int font_size = 0x7f060058;
        public static final int font_size10 = 0x7f060059;
        public static final int font_size5 = 0x7f06005a;
        public static final int font_size6 = 0x7f06005b;
        public static final int font_size7 = 0x7f06005c;
        public static final int font_size8 = 0x7f06005d;
        public static final int font_size9 = 0x7f06005e;
        public static final int fst_size = 0x7f06005f;
        public static final int scy_size = 0x7f060076;
        public static final int skey_size = 0x7f060077;
        public static final int sst_size = 0x7f060078;

        private dimen() {}
    }
    public static final class drawable {
        public static final int b_add = 0x7f070055;
        public static final int b_copypaste = 0x7f070056;
        public static final int back_ckey = 0x7f070057;
        public static final int back_key = 0x7f070058;
        public static final int back_text = 0x7f070059;
        public static final int ic_launcher = 0x7f07005a;
        public static final int ic_launcher_background = 0x7f07005b;
        public static final int ic_launcher_foreground = 0x7f07005c;
        public static final int ic_launcher_round = 0x7f07005d;
        public static final int machine = 0x7f07005e;
        public static final int present = 0x7f07006b;
        public static final int scytale_0 = 0x7f07006c;
        public static final int scytale_1 = 0x7f07006d;
        public static final int scytale_2 = 0x7f07006e;
        public static final int scytale_3 = 0x7f07006f;
        public static final int shared_key = 0x7f070070;
        public static final int switch_cipher = 0x7f070071;
        public static final int switch_decipher = 0x7f070072;
        public static final int text_key = 0x7f070073;

        private drawable() {}
    }
    public static final class font {
        public static final int greek_freak = 0x7f080000;

        private font() {}
    }
    public static final class id {
        public static final int ButtonA = 0x7f090001;
        public static final int ButtonB = 0x7f090002;
        public static final int ButtonC = 0x7f090003;
        public static final int ButtonD = 0x7f090004;
        public static final int ButtonE = 0x7f090005;
        public static final int ButtonEnie = 0x7f090006;
        public static final int ButtonF = 0x7f090007;
        public static final int ButtonG = 0x7f090008;
        public static final int ButtonH = 0x7f090009;
        public static final int ButtonI = 0x7f09000a;
        public static final int ButtonJ = 0x7f09000b;
        public static final int ButtonK = 0x7f09000c;
        public static final int ButtonKC = 0x7f09000d;
        public static final int ButtonL = 0x7f09000e;
        public static final int ButtonM = 0x7f09000f;
        public static final int ButtonN = 0x7f090010;
        public static final int ButtonO = 0x7f090011;
        public static final int ButtonP = 0x7f090012;
        public static final int ButtonQ = 0x7f090013;
        public static final int ButtonR = 0x7f090014;
        public static final int ButtonS = 0x7f090015;
        public static final int ButtonT = 0x7f090016;
        public static final int ButtonU = 0x7f090017;
        public static final int ButtonV = 0x7f090018;
        public static final int ButtonW = 0x7f090019;
        public static final int ButtonX = 0x7f09001a;
        public static final int ButtonY = 0x7f09001b;
        public static final int ButtonZ = 0x7f09001c;
        public static final int RelativeLayout00 = 0x7f090021;
        public static final int TableLayout01 = 0x7f090027;
        public static final int TableRow01 = 0x7f090028;
        public static final int TableRow02 = 0x7f090029;
        public static final int TableRow03 = 0x7f09002a;
        public static final int TableRow04 = 0x7f09002b;
        public static final int accept = 0x7f09002d;
        public static final int bstart = 0x7f090054;
        public static final int conf1 = 0x7f090061;
        public static final int conf2 = 0x7f090062;
        public static final int conf3 = 0x7f090063;
        public static final int copypaste = 0x7f090066;
        public static final int kback = 0x7f09009b;
        public static final int radioCipher = 0x7f0900b9;
        public static final int radioDecipher = 0x7f0900ba;
        public static final int scytale = 0x7f0900c6;
        public static final int scytaleH = 0x7f0900c7;
        public static final int scytaleL = 0x7f0900c8;
        public static final int scytaleW = 0x7f0900c9;
        public static final int shared = 0x7f0900d5;
        public static final int spinner1 = 0x7f0900dc;
        public static final int spinner2 = 0x7f0900dd;
        public static final int spinner3 = 0x7f0900de;
        public static final int switchCD = 0x7f0900f0;
        public static final int text_cypher = 0x7f0900f9;
        public static final int text_plain = 0x7f0900fa;
        public static final int txtCipher = 0x7f090105;
        public static final int viewTxt = 0x7f090109;

        private id() {}
    }
    public static final class layout {
        public static final int activity_main = 0x7f0b001c;
        public static final int configuration = 0x7f0b001d;
        public static final int machine = 0x7f0b001e;
        public static final int popup_text = 0x7f0b0025;
        public static final int spinner_item = 0x7f0b0029;

        private layout() {}
    }
    public static final class string {
        public static final int accept = 0x7f0c0027;
        public static final int app_key = 0x7f0c0028;
        public static final int app_name = 0x7f0c0029;
        public static final int author1 = 0x7f0c002a;
        public static final int cancel = 0x7f0c002b;
        public static final int choose1 = 0x7f0c002c;
        public static final int cipher = 0x7f0c002d;
        public static final int copy_cipher = 0x7f0c002e;
        public static final int copy_empty = 0x7f0c002f;
        public static final int decipher = 0x7f0c0030;
        public static final int errorMesg = 0x7f0c0031;
        public static final int errorPass = 0x7f0c0032;
        public static final int qst_configure = 0x7f0c0033;
        public static final int questionInit = 0x7f0c0034;
        public static final int questionSave = 0x7f0c0035;
        public static final int setkey = 0x7f0c0037;
        public static final int share_subject = 0x7f0c0038;
        public static final int share_using = 0x7f0c0039;

        private string() {}
    }
    public static final class style {
        public static final int Theme_Scytale = 0x7f0d0108;

        private style() {}
    }
    public static final class xml {
        public static final int backup_rules = 0x7f0f0000;
        public static final int data_extraction_rules = 0x7f0f0001;

        private xml() {}
    }
}
