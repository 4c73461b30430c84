package com.zalderio.technologies;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int aksaray=0x7f060010;
        public static final int ankara=0x7f060009;
        public static final int antalya=0x7f060006;
        public static final int antamap=0x7f060001;
        public static final int aydin=0x7f06000d;
        public static final int bodrummap=0x7f060002;
        public static final int canakkale=0x7f060008;
        public static final int entries=0x7f060003;
        public static final int gaziantep=0x7f06000e;
        public static final int hatay=0x7f06000c;
        public static final int horoscope=0x7f060012;
        public static final int hotelantalya=0x7f060015;
        public static final int hotelbodrum=0x7f060016;
        public static final int hotelistanbul=0x7f060014;
        public static final int istanbul=0x7f060004;
        public static final int istanbulmap=0x7f060000;
        public static final int izmir=0x7f060005;
        public static final int language=0x7f060013;
        public static final int mersin=0x7f06000b;
        public static final int method=0x7f060011;
        public static final int mugla=0x7f060007;
        public static final int nevsehir=0x7f06000a;
        public static final int trabzon=0x7f06000f;
    }
    public static final class attr {
        public static final int cameraBearing=0x7f010001;
        public static final int cameraTargetLat=0x7f010002;
        public static final int cameraTargetLng=0x7f010003;
        public static final int cameraTilt=0x7f010004;
        public static final int cameraZoom=0x7f010005;
        public static final int mapType=0x7f010000;
        public static final int uiCompass=0x7f010006;
        public static final int uiRotateGestures=0x7f010007;
        public static final int uiScrollGestures=0x7f010008;
        public static final int uiTiltGestures=0x7f010009;
        public static final int uiZoomControls=0x7f01000a;
        public static final int uiZoomGestures=0x7f01000b;
        public static final int useViewLifecycle=0x7f01000c;
        public static final int zOrderOnTop=0x7f01000d;
    }
    public static final class drawable {
        public static final int aa=0x7f020000;
        public static final int ab=0x7f020001;
        public static final int ac=0x7f020002;
        public static final int activite=0x7f020003;
        public static final int activite1=0x7f020004;
        public static final int activite2=0x7f020005;
        public static final int add=0x7f020006;
        public static final int add_user=0x7f020007;
        public static final int af=0x7f020008;
        public static final int ai=0x7f020009;
        public static final int airport=0x7f02000a;
        public static final int aksamlogo=0x7f02000b;
        public static final int aksaray=0x7f02000c;
        public static final int alarabiya=0x7f02000d;
        public static final int ankara=0x7f02000e;
        public static final int antalya=0x7f02000f;
        public static final int aquarium=0x7f020010;
        public static final int arkalistpaper=0x7f020011;
        public static final int arkaplan=0x7f020012;
        public static final int arkaplanim=0x7f020013;
        public static final int art_museum=0x7f020014;
        public static final int at=0x7f020015;
        public static final int aua=0x7f020016;
        public static final int australian=0x7f020017;
        public static final int aydin=0x7f020018;
        public static final int ba=0x7f020019;
        public static final int backbutton=0x7f02001a;
        public static final int backbutton1=0x7f02001b;
        public static final int backbutton2=0x7f02001c;
        public static final int bar_coktail=0x7f02001d;
        public static final int basla=0x7f02001e;
        public static final int bbc=0x7f02001f;
        public static final int bild=0x7f020020;
        public static final int blx=0x7f020021;
        public static final int bos=0x7f020022;
        public static final int britania=0x7f020023;
        public static final int brj=0x7f020024;
        public static final int bulgaria=0x7f020025;
        public static final int bus=0x7f020026;
        public static final int cai=0x7f020027;
        public static final int canada=0x7f020028;
        public static final int canakkale=0x7f020029;
        public static final int cbc=0x7f02002a;
        public static final int cekprofil=0x7f02002b;
        public static final int cekprofiliki=0x7f02002c;
        public static final int cfg=0x7f02002d;
        public static final int chapel=0x7f02002e;
        public static final int chat1=0x7f02002f;
        public static final int chat2=0x7f020030;
        public static final int chatarka=0x7f020031;
        public static final int chaticon=0x7f020032;
        public static final int chatoksag=0x7f020033;
        public static final int chatoksol=0x7f020034;
        public static final int chatroom=0x7f020035;
        public static final int chatroomnot=0x7f020036;
        public static final int china=0x7f020037;
        public static final int church=0x7f020038;
        public static final int culture=0x7f020039;
        public static final int custom=0x7f02003a;
        public static final int d9=0x7f02003b;
        public static final int danis=0x7f02003c;
        public static final int de=0x7f02003d;
        public static final int dl=0x7f02003e;
        public static final int doviz=0x7f02003f;
        public static final int dur=0x7f020040;
        public static final int editbuttonx=0x7f020041;
        public static final int ek=0x7f020042;
        public static final int esl=0x7f020043;
        public static final int et=0x7f020044;
        public static final int euro=0x7f020045;
        public static final int exit1=0x7f020046;
        public static final int exit2=0x7f020047;
        public static final int exitbutton=0x7f020048;
        public static final int exs=0x7f020049;
        public static final int ezy=0x7f02004a;
        public static final int facebuttonbir=0x7f02004b;
        public static final int facebuttoniki=0x7f02004c;
        public static final int fhy=0x7f02004d;
        public static final int flake2x=0x7f02004e;
        public static final int flighttr=0x7f02004f;
        public static final int food=0x7f020050;
        public static final int french=0x7f020051;
        public static final int fv=0x7f020052;
        public static final int gazetemenu=0x7f020053;
        public static final int gaziantep=0x7f020054;
        public static final int gazze=0x7f020055;
        public static final int gelen=0x7f020056;
        public static final int germany=0x7f020057;
        public static final int giden=0x7f020058;
        public static final int goster=0x7f020059;
        public static final int h5=0x7f02005a;
        public static final int haritamm=0x7f02005b;
        public static final int hatay=0x7f02005c;
        public static final int hava=0x7f02005d;
        public static final int hava1=0x7f02005e;
        public static final int hava2=0x7f02005f;
        public static final int havas=0x7f020060;
        public static final int havass=0x7f020061;
        public static final int hayat=0x7f020062;
        public static final int hotelbos=0x7f020063;
        public static final int hotelmenu=0x7f020064;
        public static final int hurriyetlogo=0x7f020065;
        public static final int hv=0x7f020066;
        public static final int hy=0x7f020067;
        public static final int ia=0x7f020068;
        public static final int ic_action_search=0x7f020069;
        public static final int ic_launcher=0x7f02006a;
        public static final int intermoney=0x7f02006b;
        public static final int ir=0x7f02006c;
        public static final int iran=0x7f02006d;
        public static final int istanbul=0x7f02006e;
        public static final int italy=0x7f02006f;
        public static final int izmir=0x7f020070;
        public static final int j2=0x7f020071;
        public static final int japan=0x7f020072;
        public static final int japon=0x7f020073;
        public static final int jav=0x7f020074;
        public static final int jl=0x7f020075;
        public static final int jtg=0x7f020076;
        public static final int ju=0x7f020077;
        public static final int kabin1=0x7f020078;
        public static final int kc=0x7f020079;
        public static final int ke=0x7f02007a;
        public static final int kgl=0x7f02007b;
        public static final int kk=0x7f02007c;
        public static final int kl=0x7f02007d;
        public static final int kok=0x7f02007e;
        public static final int korea=0x7f02007f;
        public static final int ku=0x7f020080;
        public static final int kuwait=0x7f020081;
        public static final int lalibre=0x7f020082;
        public static final int lh=0x7f020083;
        public static final int ln=0x7f020084;
        public static final int location=0x7f020085;
        public static final int location1=0x7f020086;
        public static final int location2=0x7f020087;
        public static final int loggout=0x7f020088;
        public static final int lx=0x7f020089;
        public static final int mainmenu=0x7f02008a;
        public static final int me=0x7f02008b;
        public static final int menuclubs=0x7f02008c;
        public static final int menurest=0x7f02008d;
        public static final int menushop=0x7f02008e;
        public static final int mersin=0x7f02008f;
        public static final int mesaj=0x7f020090;
        public static final int mesajbuton=0x7f020091;
        public static final int mesajsettings=0x7f020092;
        public static final int mesajsettingss=0x7f020093;
        public static final int mesajspin=0x7f020094;
        public static final int mesajspinerr=0x7f020095;
        public static final int mesajspinn=0x7f020096;
        public static final int mews=0x7f020097;
        public static final int milliyetlogo=0x7f020098;
        public static final int millogo=0x7f020099;
        public static final int mon=0x7f02009a;
        public static final int money=0x7f02009b;
        public static final int money1=0x7f02009c;
        public static final int money2=0x7f02009d;
        public static final int mosquee=0x7f02009e;
        public static final int ms=0x7f02009f;
        public static final int mugla=0x7f0200a0;
        public static final int museum_archeological=0x7f0200a1;
        public static final int museum_art=0x7f0200a2;
        public static final int museum_naval=0x7f0200a3;
        public static final int museumbanner=0x7f0200a4;
        public static final int music=0x7f0200a5;
        public static final int mychatbir=0x7f0200a6;
        public static final int mychatiki=0x7f0200a7;
        public static final int mymtyl=0x7f0200a8;
        public static final int mystyle=0x7f0200a9;
        public static final int n0=0x7f0200aa;
        public static final int n1=0x7f0200ab;
        public static final int n10=0x7f0200ac;
        public static final int n11=0x7f0200ad;
        public static final int n12=0x7f0200ae;
        public static final int n13=0x7f0200af;
        public static final int n14=0x7f0200b0;
        public static final int n15=0x7f0200b1;
        public static final int n16=0x7f0200b2;
        public static final int n17=0x7f0200b3;
        public static final int n18=0x7f0200b4;
        public static final int n19=0x7f0200b5;
        public static final int n2=0x7f0200b6;
        public static final int n20=0x7f0200b7;
        public static final int n21=0x7f0200b8;
        public static final int n22=0x7f0200b9;
        public static final int n23=0x7f0200ba;
        public static final int n24=0x7f0200bb;
        public static final int n25=0x7f0200bc;
        public static final int n26=0x7f0200bd;
        public static final int n27=0x7f0200be;
        public static final int n28=0x7f0200bf;
        public static final int n29=0x7f0200c0;
        public static final int n3=0x7f0200c1;
        public static final int n30=0x7f0200c2;
        public static final int n31=0x7f0200c3;
        public static final int n32=0x7f0200c4;
        public static final int n33=0x7f0200c5;
        public static final int n34=0x7f0200c6;
        public static final int n35=0x7f0200c7;
        public static final int n36=0x7f0200c8;
        public static final int n37=0x7f0200c9;
        public static final int n38=0x7f0200ca;
        public static final int n39=0x7f0200cb;
        public static final int n4=0x7f0200cc;
        public static final int n40=0x7f0200cd;
        public static final int n41=0x7f0200ce;
        public static final int n42=0x7f0200cf;
        public static final int n43=0x7f0200d0;
        public static final int n44=0x7f0200d1;
        public static final int n45=0x7f0200d2;
        public static final int n46=0x7f0200d3;
        public static final int n47=0x7f0200d4;
        public static final int n5=0x7f0200d5;
        public static final int n6=0x7f0200d6;
        public static final int n7=0x7f0200d7;
        public static final int n8=0x7f0200d8;
        public static final int n9=0x7f0200d9;
        public static final int na=0x7f0200da;
        public static final int naksam=0x7f0200db;
        public static final int naksam1=0x7f0200dc;
        public static final int naksam2=0x7f0200dd;
        public static final int nalja1=0x7f0200de;
        public static final int nalja2=0x7f0200df;
        public static final int naljee=0x7f0200e0;
        public static final int nb1=0x7f0200e1;
        public static final int nb2=0x7f0200e2;
        public static final int nbild=0x7f0200e3;
        public static final int nbild1=0x7f0200e4;
        public static final int nbild2=0x7f0200e5;
        public static final int ncbc=0x7f0200e6;
        public static final int ncbc1=0x7f0200e7;
        public static final int ncbc2=0x7f0200e8;
        public static final int netherlands=0x7f0200e9;
        public static final int nevsehir=0x7f0200ea;
        public static final int news1=0x7f0200eb;
        public static final int news2=0x7f0200ec;
        public static final int nh=0x7f0200ed;
        public static final int nhotels=0x7f0200ee;
        public static final int nhotels1=0x7f0200ef;
        public static final int nhotels2=0x7f0200f0;
        public static final int nlalib=0x7f0200f1;
        public static final int nlalib1=0x7f0200f2;
        public static final int nlalib2=0x7f0200f3;
        public static final int nmuseum=0x7f0200f4;
        public static final int nmuseum1=0x7f0200f5;
        public static final int nmuseum2=0x7f0200f6;
        public static final int nnhasut=0x7f0200f7;
        public static final int norwegian=0x7f0200f8;
        public static final int nria=0x7f0200f9;
        public static final int nria1=0x7f0200fa;
        public static final int nria2=0x7f0200fb;
        public static final int nshanga=0x7f0200fc;
        public static final int nspineryeni=0x7f0200fd;
        public static final int nspineryenili=0x7f0200fe;
        public static final int nspinner=0x7f0200ff;
        public static final int nspinner1=0x7f020100;
        public static final int nspinner2=0x7f020101;
        public static final int ntranslate=0x7f020102;
        public static final int ntranslate1=0x7f020103;
        public static final int ntranslate2=0x7f020104;
        public static final int oa=0x7f020105;
        public static final int ohy=0x7f020106;
        public static final int olay=0x7f020107;
        public static final int or=0x7f020108;
        public static final int ort1=0x7f020109;
        public static final int ort2=0x7f02010a;
        public static final int ortpanel=0x7f02010b;
        public static final int os=0x7f02010c;
        public static final int ou=0x7f02010d;
        public static final int oz=0x7f02010e;
        public static final int pakistan=0x7f02010f;
        public static final int palace=0x7f020110;
        public static final int paperwall=0x7f020111;
        public static final int pasport=0x7f020112;
        public static final int pasportt=0x7f020113;
        public static final int pc=0x7f020114;
        public static final int pgt=0x7f020115;
        public static final int play=0x7f020116;
        public static final int play2=0x7f020117;
        public static final int profilcek=0x7f020118;
        public static final int profile=0x7f020119;
        public static final int q8q=0x7f02011a;
        public static final int qr=0x7f02011b;
        public static final int qu=0x7f02011c;
        public static final int radiobanner=0x7f02011d;
        public static final int rado=0x7f02011e;
        public static final int radyo=0x7f02011f;
        public static final int radyo2=0x7f020120;
        public static final int radyoxml=0x7f020121;
        public static final int reklam=0x7f020122;
        public static final int rianovosti=0x7f020123;
        public static final int rj=0x7f020124;
        public static final int ro=0x7f020125;
        public static final int romania=0x7f020126;
        public static final int rsy=0x7f020127;
        public static final int russia=0x7f020128;
        public static final int russian=0x7f020129;
        public static final int rwz=0x7f02012a;
        public static final int sabah=0x7f02012b;
        public static final int shanga1=0x7f02012c;
        public static final int shanga2=0x7f02012d;
        public static final int shangaidaily=0x7f02012e;
        public static final int shareit=0x7f02012f;
        public static final int shareitalan=0x7f020130;
        public static final int shareitbutton=0x7f020131;
        public static final int shareitiki=0x7f020132;
        public static final int sq=0x7f020133;
        public static final int starlogo=0x7f020134;
        public static final int stars3=0x7f020135;
        public static final int stars4=0x7f020136;
        public static final int stars5=0x7f020137;
        public static final int stop=0x7f020138;
        public static final int stop2=0x7f020139;
        public static final int su=0x7f02013a;
        public static final int subway=0x7f02013b;
        public static final int summer2x=0x7f02013c;
        public static final int supermarket=0x7f02013d;
        public static final int suudi=0x7f02013e;
        public static final int suudiradio=0x7f02013f;
        public static final int sv=0x7f020140;
        public static final int swedish=0x7f020141;
        public static final int swiss=0x7f020142;
        public static final int t5=0x7f020143;
        public static final int takksi=0x7f020144;
        public static final int tasut=0x7f020145;
        public static final int taxi=0x7f020146;
        public static final int taxi1=0x7f020147;
        public static final int taxi2=0x7f020148;
        public static final int taxilogo=0x7f020149;
        public static final int tb=0x7f02014a;
        public static final int tbm=0x7f02014b;
        public static final int tcx=0x7f02014c;
        public static final int textpngl=0x7f02014d;
        public static final int tfl=0x7f02014e;
        public static final int tg=0x7f02014f;
        public static final int thy=0x7f020150;
        public static final int tk=0x7f020151;
        public static final int tom=0x7f020152;
        public static final int tp=0x7f020153;
        public static final int tra=0x7f020154;
        public static final int trabzon=0x7f020155;
        public static final int tramway=0x7f020156;
        public static final int tu=0x7f020157;
        public static final int tui=0x7f020158;
        public static final int turkey=0x7f020159;
        public static final int tvp=0x7f02015a;
        public static final int twi=0x7f02015b;
        public static final int u9=0x7f02015c;
        public static final int ua=0x7f02015d;
        public static final int ukraine=0x7f02015e;
        public static final int un=0x7f02015f;
        public static final int urh=0x7f020160;
        public static final int us=0x7f020161;
        public static final int usa=0x7f020162;
        public static final int user_add=0x7f020163;
        public static final int utn=0x7f020164;
        public static final int view_refresh=0x7f020165;
        public static final int w5=0x7f020166;
        public static final int wait=0x7f020167;
        public static final int weather=0x7f020168;
        public static final int weather1=0x7f020169;
        public static final int weather2=0x7f02016a;
        public static final int weatherhava=0x7f02016b;
        public static final int xq=0x7f02016c;
        public static final int yb=0x7f02016d;
        public static final int yeni1=0x7f02016e;
        public static final int yeni2=0x7f02016f;
        public static final int yeniair=0x7f020170;
        public static final int yenihavabutton=0x7f020171;
        public static final int yenihavabutton2=0x7f020172;
        public static final int zb=0x7f020173;
    }
    public static final class id {
        public static final int Button01=0x7f040018;
        public static final int HadiGari=0x7f040056;
        public static final int LinearLayout1=0x7f040025;
        public static final int RelativeLayout1=0x7f040059;
        public static final int SniperLan=0x7f040057;
        public static final int SwitchLin=0x7f04000c;
        public static final int action_settings=0x7f040081;
        public static final int btnCel=0x7f04007d;
        public static final int butt2=0x7f04000e;
        public static final int buttoHty=0x7f040007;
        public static final int button1=0x7f040058;
        public static final int button10=0x7f040008;
        public static final int button11=0x7f040015;
        public static final int button12=0x7f040016;
        public static final int button13=0x7f04003a;
        public static final int button14=0x7f04003b;
        public static final int button15=0x7f04003c;
        public static final int button16=0x7f04003e;
        public static final int button17=0x7f04003f;
        public static final int button18=0x7f040040;
        public static final int button19=0x7f040042;
        public static final int button2=0x7f040019;
        public static final int button20=0x7f040043;
        public static final int button21=0x7f040044;
        public static final int button22=0x7f040046;
        public static final int button23=0x7f040047;
        public static final int button24=0x7f040048;
        public static final int button25=0x7f04004a;
        public static final int button26=0x7f04004b;
        public static final int button27=0x7f04004c;
        public static final int button3=0x7f040012;
        public static final int button4=0x7f040014;
        public static final int button5=0x7f040011;
        public static final int button6=0x7f040017;
        public static final int button7=0x7f040009;
        public static final int button8=0x7f04000a;
        public static final int button9=0x7f040013;
        public static final int checkBox1=0x7f040029;
        public static final int code=0x7f04002a;
        public static final int country=0x7f040051;
        public static final int digitalClock1=0x7f04002f;
        public static final int editText1=0x7f040026;
        public static final int flag=0x7f040050;
        public static final int gridView1=0x7f040037;
        public static final int hybrid=0x7f040004;
        public static final int imageBut=0x7f040036;
        public static final int imageDoviz=0x7f040031;
        public static final int imageView1=0x7f04001d;
        public static final int imageView16=0x7f04005b;
        public static final int imageView2=0x7f040006;
        public static final int imageView3=0x7f04005a;
        public static final int imageView4=0x7f040065;
        public static final int imageView5=0x7f040066;
        public static final int imageView6=0x7f040068;
        public static final int imageView62=0x7f040063;
        public static final int imageView7=0x7f04005d;
        public static final int imageView75=0x7f040061;
        public static final int imageView77=0x7f04005f;
        public static final int imageView8=0x7f04006a;
        public static final int imageView84=0x7f04006e;
        public static final int imageView88=0x7f04006c;
        public static final int img=0x7f04004d;
        public static final int imglogo=0x7f04001b;
        public static final int konser=0x7f040020;
        public static final int linearLayout1=0x7f040005;
        public static final int linearLayout2=0x7f040033;
        public static final int linearLayout3=0x7f040034;
        public static final int linearLayout4=0x7f040038;
        public static final int linearLayout5=0x7f040039;
        public static final int linearLayout6=0x7f04003d;
        public static final int linearLayout7=0x7f040041;
        public static final int linearLayout8=0x7f040045;
        public static final int linearbir=0x7f040078;
        public static final int list=0x7f04000f;
        public static final int listView1=0x7f040035;
        public static final int listview=0x7f040054;
        public static final int map=0x7f040024;
        public static final int mekan=0x7f04001f;
        public static final int menu_settings=0x7f04007e;
        public static final int mesaj=0x7f040080;
        public static final int muse=0x7f040072;
        public static final int none=0x7f040000;
        public static final int normal=0x7f040001;
        public static final int population=0x7f040053;
        public static final int progressBar1=0x7f04007a;
        public static final int rank=0x7f040052;
        public static final int reklam=0x7f040049;
        public static final int satellite=0x7f040002;
        public static final int scrollView1=0x7f040010;
        public static final int scrollView2=0x7f040071;
        public static final int seekbar=0x7f04007b;
        public static final int shareit=0x7f04007f;
        public static final int spinner1=0x7f040023;
        public static final int spinner10=0x7f04006d;
        public static final int spinner11=0x7f040062;
        public static final int spinner12=0x7f04006f;
        public static final int spinner13=0x7f040064;
        public static final int spinner2=0x7f04004e;
        public static final int spinner3=0x7f04004f;
        public static final int spinner4=0x7f040067;
        public static final int spinner5=0x7f04005c;
        public static final int spinner6=0x7f040069;
        public static final int spinner7=0x7f04005e;
        public static final int spinner8=0x7f04006b;
        public static final int spinner9=0x7f040060;
        public static final int switch1=0x7f04000b;
        public static final int tarih=0x7f040021;
        public static final int terrain=0x7f040003;
        public static final int text1=0x7f040027;
        public static final int text2=0x7f040028;
        public static final int text3=0x7f04002b;
        public static final int text4=0x7f04002c;
        public static final int text5=0x7f04002d;
        public static final int text6=0x7f04002e;
        public static final int textView1=0x7f04001e;
        public static final int textView2=0x7f04001a;
        public static final int textView3=0x7f04001c;
        public static final int textView4=0x7f040030;
        public static final int textView5=0x7f040022;
        public static final int textView6=0x7f040055;
        public static final int textView7=0x7f040070;
        public static final int toggleButton1=0x7f040079;
        public static final int txtCel=0x7f04000d;
        public static final int txtEmail=0x7f040074;
        public static final int txtMessage=0x7f040077;
        public static final int txtName=0x7f040073;
        public static final int txtPhone=0x7f040075;
        public static final int txtSubject=0x7f040076;
        public static final int videoView1=0x7f04007c;
        public static final int webView1=0x7f040032;
    }
    public static final class layout {
        public static final int activitiy_main=0x7f030000;
        public static final int adnanmenderes_menu=0x7f030001;
        public static final int advicelist=0x7f030002;
        public static final int adviceuser=0x7f030003;
        public static final int aktivite=0x7f030004;
        public static final int aktivitelist=0x7f030005;
        public static final int antalya_menu=0x7f030006;
        public static final int antamap=0x7f030007;
        public static final int ataturk_menu=0x7f030008;
        public static final int bodrumdalaman_menu=0x7f030009;
        public static final int bodrummap=0x7f03000a;
        public static final int bodrummilas_menu=0x7f03000b;
        public static final int busservices=0x7f03000c;
        public static final int chatroom=0x7f03000d;
        public static final int chatroomlist=0x7f03000e;
        public static final int country_info=0x7f03000f;
        public static final int dhmlist=0x7f030010;
        public static final int dhmmain=0x7f030011;
        public static final int doviz=0x7f030012;
        public static final int dovizlist=0x7f030013;
        public static final int esenboga_menu=0x7f030014;
        public static final int facebok=0x7f030015;
        public static final int gazete_menu=0x7f030016;
        public static final int gazetelist=0x7f030017;
        public static final int gazetemain=0x7f030018;
        public static final int gelenmeseaj=0x7f030019;
        public static final int gridactivite=0x7f03001a;
        public static final int haritalarr=0x7f03001b;
        public static final int havadurumu_istanbul=0x7f03001c;
        public static final int havadurumu_menu=0x7f03001d;
        public static final int havalimani_menu=0x7f03001e;
        public static final int hotelbilgi=0x7f03001f;
        public static final int hotelbilgilist=0x7f030020;
        public static final int hotelekran=0x7f030021;
        public static final int hotelist=0x7f030022;
        public static final int hotelsmenu=0x7f030023;
        public static final int list=0x7f030024;
        public static final int listnam=0x7f030025;
        public static final int listview_item=0x7f030026;
        public static final int listview_main=0x7f030027;
        public static final int location=0x7f030028;
        public static final int main=0x7f030029;
        public static final int main2=0x7f03002a;
        public static final int mesage=0x7f03002b;
        public static final int mesajlist=0x7f03002c;
        public static final int museum=0x7f03002d;
        public static final int museuminfo=0x7f03002e;
        public static final int olaybilgi=0x7f03002f;
        public static final int olaylar=0x7f030030;
        public static final int olaylarekran=0x7f030031;
        public static final int olaylarlist=0x7f030032;
        public static final int olaylarmenu=0x7f030033;
        public static final int passport=0x7f030034;
        public static final int profile=0x7f030035;
        public static final int profilelist=0x7f030036;
        public static final int radioekran=0x7f030037;
        public static final int radiolist=0x7f030038;
        public static final int radioplayer=0x7f030039;
        public static final int resimgoster=0x7f03003a;
        public static final int result=0x7f03003b;
        public static final int sabiha_menu=0x7f03003c;
        public static final int taximenu=0x7f03003d;
        public static final int translate=0x7f03003e;
        public static final int videohotel=0x7f03003f;
        public static final int webser=0x7f030040;
    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
        public static final int activity_main_actions=0x7f080001;
        public static final int main=0x7f080002;
    }
    public static final class string {
        public static final int action_settings=0x7f050014;
        public static final int activite=0x7f050029;
        public static final int aksam_gazete=0x7f050019;
        public static final int alarabiya=0x7f05002a;
        public static final int ana_menu=0x7f050023;
        public static final int ankara_havalimani=0x7f05001e;
        public static final int antalya_havalimani=0x7f050020;
        public static final int app_name=0x7f050011;
        public static final int ataturk_havalimani=0x7f05001c;
        public static final int auth_client_availability_notification_title=0x7f05000e;
        public static final int auth_client_play_services_err_notification_msg=0x7f05000f;
        public static final int auth_client_requested_by_msg=0x7f050010;
        public static final int bild=0x7f050017;
        public static final int bodrum_havalimani=0x7f050021;
        public static final int bodrummilas_havalimani=0x7f050022;
        public static final int bus=0x7f050032;
        public static final int chatroom=0x7f050030;
        public static final int common_google_play_services_enable_button=0x7f050006;
        public static final int common_google_play_services_enable_text=0x7f050005;
        public static final int common_google_play_services_enable_title=0x7f050004;
        public static final int common_google_play_services_install_button=0x7f050003;
        public static final int common_google_play_services_install_text_phone=0x7f050001;
        public static final int common_google_play_services_install_text_tablet=0x7f050002;
        public static final int common_google_play_services_install_title=0x7f050000;
        public static final int common_google_play_services_unknown_issue=0x7f050009;
        public static final int common_google_play_services_unsupported_text=0x7f05000b;
        public static final int common_google_play_services_unsupported_title=0x7f05000a;
        public static final int common_google_play_services_update_button=0x7f05000c;
        public static final int common_google_play_services_update_text=0x7f050008;
        public static final int common_google_play_services_update_title=0x7f050007;
        public static final int common_signin_button_text_long=0x7f05000d;
        public static final int currency=0x7f050028;
        public static final int facebok=0x7f050039;
        public static final int gazete_menu=0x7f050024;
        public static final int gps=0x7f050038;
        public static final int havalimani_menu=0x7f050025;
        public static final int hello_world=0x7f050012;
        public static final int hotelbilgi=0x7f05002f;
        public static final int hotelistanbul=0x7f05002e;
        public static final int hotelmenu=0x7f05002d;
        public static final int hurriyet_gazete=0x7f050018;
        public static final int izmir_havalimani=0x7f05001f;
        public static final int kapanis=0x7f05003c;
        public static final int maps=0x7f05003a;
        public static final int menu_settings=0x7f050013;
        public static final int mesaj=0x7f05003f;
        public static final int milliyet_gazete=0x7f050016;
        public static final int museuminfo=0x7f050034;
        public static final int museums=0x7f050027;
        public static final int olay=0x7f050036;
        public static final int olayinfo=0x7f050037;
        public static final int olaylar=0x7f050035;
        public static final int prompt=0x7f05003d;
        public static final int radio=0x7f05002c;
        public static final int residencepermit=0x7f05003b;
        public static final int sabah_gazete=0x7f05001a;
        public static final int sabiha_havalimani=0x7f05001d;
        public static final int shangai=0x7f05002b;
        public static final int shareit=0x7f05003e;
        public static final int star_gazete=0x7f05001b;
        public static final int taxi=0x7f050031;
        public static final int title_activity_main=0x7f050015;
        public static final int translate=0x7f050033;
        public static final int weathers=0x7f050026;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
    public static final class styleable {
        /**
         * Attributes for a GoogleMap.
         *
        <p>Includes the following attributes:</p>
        <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <thead>
        <tr><th>Attribute</th><th>Description</th></tr>
        </thead>
        <tr><td><code>{@link #MapAttrs_cameraBearing com.zalderio.technologies:cameraBearing}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_cameraTargetLat com.zalderio.technologies:cameraTargetLat}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_cameraTargetLng com.zalderio.technologies:cameraTargetLng}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_cameraTilt com.zalderio.technologies:cameraTilt}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_cameraZoom com.zalderio.technologies:cameraZoom}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_mapType com.zalderio.technologies:mapType}</code></td><td>Specifies the type of map tiles to be displayed.</td></tr>
        <tr><td><code>{@link #MapAttrs_uiCompass com.zalderio.technologies:uiCompass}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiRotateGestures com.zalderio.technologies:uiRotateGestures}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiScrollGestures com.zalderio.technologies:uiScrollGestures}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiTiltGestures com.zalderio.technologies:uiTiltGestures}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiZoomControls com.zalderio.technologies:uiZoomControls}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiZoomGestures com.zalderio.technologies:uiZoomGestures}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_useViewLifecycle com.zalderio.technologies:useViewLifecycle}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_zOrderOnTop com.zalderio.technologies:zOrderOnTop}</code></td><td></td></tr>
        </table>
        @see #MapAttrs_cameraBearing
        @see #MapAttrs_cameraTargetLat
        @see #MapAttrs_cameraTargetLng
        @see #MapAttrs_cameraTilt
        @see #MapAttrs_cameraZoom
        @see #MapAttrs_mapType
        @see #MapAttrs_uiCompass
        @see #MapAttrs_uiRotateGestures
        @see #MapAttrs_uiScrollGestures
        @see #MapAttrs_uiTiltGestures
        @see #MapAttrs_uiZoomControls
        @see #MapAttrs_uiZoomGestures
        @see #MapAttrs_useViewLifecycle
        @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
			0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
			0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
			0x7f01000c, 0x7f01000d
        };
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#cameraBearing}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraBearing = 1;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#cameraTargetLat}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#cameraTargetLng}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#cameraTilt}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTilt = 4;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#cameraZoom}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraZoom = 5;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#mapType}
         * attribute's value can be found in the {@link #MapAttrs} array.
         *
         * @attr description
         * Specifies the type of map tiles to be displayed.
         */
        public static final int MapAttrs_mapType = 0;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#uiCompass}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiCompass = 6;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#uiRotateGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#uiScrollGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#uiTiltGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#uiZoomControls}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#uiZoomGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#useViewLifecycle}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
         * <p>This symbol is the offset where the {@link com.zalderio.technologies.R.attr#zOrderOnTop}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
