package de.lanvalix.vcsignsSD;

public final class R {
    public static final class attr {
    }
    public static final class layout {
        public static final int main=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
    public static final class raw {
    	public static final int background=0x7f030000;
    	public static final int bdr=0x7f030001;
    	public static final int bdr_f=0x7f030002;
    	public static final int big_00=0x7f030003;
    	public static final int big_10=0x7f030004;
    	public static final int big_20=0x7f030005;
    	public static final int big_30=0x7f030006;
    	public static final int big_31=0x7f030007;
    	public static final int big_32=0x7f030008;
    	public static final int big_40=0x7f030009;
    	public static final int big_50=0x7f03000a;
    	public static final int big_60=0x7f03000b;
    	public static final int big_70=0x7f03000c;
    	public static final int big_80=0x7f03000d;
    	public static final int de=0x7f03000e;
    	public static final int dummy=0x7f03000f;
    	public static final int en=0x7f030010;
    	public static final int es=0x7f030011;
    	public static final int fms=0x7f030012;
    	public static final int fr=0x7f030013;
    	public static final int gmg_de=0x7f030014;
    	public static final int gmg_en=0x7f030015;
    	public static final int gmg_fr=0x7f030016;
    	public static final int ico=0x7f030017;
    	public static final int it=0x7f030018;
    	public static final int jadprops=0x7f030019;
    	public static final int lgo_5cb=0x7f03001a;
    	public static final int rsb=0x7f03001b;
    	public static final int sml_0=0x7f03001c;
    	public static final int sml_1=0x7f03001d;
    	public static final int sml_2=0x7f03001e;
    	public static final int sml_3=0x7f03001f;
    	public static final int sml_4=0x7f030020;
    	public static final int sml_5=0x7f030021;
    	public static final int sml_6=0x7f030022;
    	public static final int sml_7=0x7f030023;
    	public static final int sml_8=0x7f030024;
    	public static final int ssc=0x7f030025;
    	public static final int vcblogo=0x7f030026;
    }
}
