package com.mivania.acnh;

public final class R {

  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int white = 0x7f0502e8;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 0x7f060090;
  }

  public static final class drawable {
    private drawable() {}

    public static int adrian_nh = 0x7f070078;

    public static int ahornblattteppich = 0x7f070079;

    public static int algensuppe = 0x7f07007a;

    public static int anemonenfisch = 0x7f07007b;

    public static int angel = 0x7f07007c;

    public static int anleitungen = 0x7f07007d;

    public static int annerose_nh = 0x7f07007e;

    public static int apfel_teppich = 0x7f07007f;

    public static int apfel_wackelpudding = 0x7f070080;

    public static int armin_nh = 0x7f070081;

    public static int arnold_nh = 0x7f070082;

    public static int atlasspinner = 0x7f070083;

    public static int aufgaben = 0x7f070084;

    public static int babylon_seeschnecke = 0x7f070087;

    public static int bachschmerle = 0x7f070088;

    public static int balduin_nh = 0x7f070089;

    public static int bambus_absperrung = 0x7f07008a;

    public static int bambusboden = 0x7f07008b;

    public static int bambuswaldtapete = 0x7f07008c;

    public static int bambuswand = 0x7f07008d;

    public static int bastelanleitung = 0x7f07008e;

    public static int bauklotzbank = 0x7f07008f;

    public static int bauklotzbett = 0x7f070090;

    public static int baumfrucht_baeumchen = 0x7f070091;

    public static int baumfrucht_tannenbaum = 0x7f070092;

    public static int baumstammpfahl = 0x7f070093;

    public static int baumstammregal = 0x7f070094;

    public static int baumstammsessel = 0x7f070095;

    public static int bea_nh = 0x7f070096;

    public static int behelfswerkbank = 0x7f070097;

    public static int benedikt_nh = 0x7f070098;

    public static int bergzikade = 0x7f070099;

    public static int bernsteinrose = 0x7f07009a;

    public static int berry_nh = 0x7f07009b;

    public static int bienenwabenboden = 0x7f07009c;

    public static int biggi_nh = 0x7f07009d;

    public static int birnenkleid = 0x7f07009e;

    public static int birte_nh = 0x7f07009f;

    public static int blatt = 0x7f0700a0;

    public static int blauanemone = 0x7f0700a1;

    public static int blaurosentuerkranz = 0x7f0700a2;

    public static int blechzaun = 0x7f0700a3;

    public static int blue_boy_real = 0x7f0700a4;

    public static int blumen = 0x7f0700a5;

    public static int blumengemaelde = 0x7f0700a6;

    public static int blumenstaender = 0x7f0700a7;

    public static int boris_nh = 0x7f0700a8;

    public static int boyd_nh = 0x7f0700a9;

    public static int bruchsteinwand = 0x7f0700aa;

    public static int buecherstapel = 0x7f0700b3;

    public static int bunthyazinthenkrone = 0x7f0700b4;

    public static int bunthyazinthentuerkranz = 0x7f0700b5;

    public static int buntveilchenkrone = 0x7f0700b6;

    public static int buntveilchentuerkranz = 0x7f0700b7;

    public static int caroline_nh = 0x7f0700b8;

    public static int carpaccio_di_marlin_blu = 0x7f0700b9;

    public static int chrysanthemenstab = 0x7f0700ba;

    public static int chrysanthementuerkranz = 0x7f0700bb;

    public static int cosmeastab = 0x7f0700bc;

    public static int daruma = 0x7f0700bd;

    public static int dekobaum = 0x7f0700be;

    public static int diagonal_wegweiser = 0x7f0700c4;

    public static int dickkopfskultpur_faelschung_ = 0x7f0700c5;

    public static int dina_nh = 0x7f0700c6;

    public static int doris_nh = 0x7f0700c7;

    public static int doro_nh = 0x7f0700c8;

    public static int dorothea_nh = 0x7f0700c9;

    public static int drei_stufen_schneemann = 0x7f0700ca;

    public static int dreidelspiel = 0x7f0700cb;

    public static int dschungelboden = 0x7f0700cc;

    public static int dschungeltapete = 0x7f0700cd;

    public static int duftlampe = 0x7f0700ce;

    public static int dunkel_bambusmatte = 0x7f0700cf;

    public static int dunkel_fischgraetwand = 0x7f0700d0;

    public static int dunkellilie = 0x7f0700d1;

    public static int eckart_nh = 0x7f0700d2;

    public static int ede_nh = 0x7f0700d3;

    public static int eichelteppich = 0x7f0700d4;

    public static int einkaufskoerbestapel = 0x7f0700d5;

    public static int einsiedlerkrebs = 0x7f0700d6;

    public static int eis_fliesenvierer = 0x7f0700d7;

    public static int eisbergboden = 0x7f0700d8;

    public static int eisen_holz_rollwagen = 0x7f0700d9;

    public static int eisen_holz_stuhl = 0x7f0700da;

    public static int eisenschrank = 0x7f0700db;

    public static int eissaeule = 0x7f0700dc;

    public static int eistresen = 0x7f0700dd;

    public static int eleonore_nh = 0x7f0700de;

    public static int erik_nh = 0x7f0700df;

    public static int fatima_nh = 0x7f0700e0;

    public static int felix_nh = 0x7f0700e1;

    public static int fels_eierschale = 0x7f0700e2;

    public static int fels_gluecksei_outfit = 0x7f0700e3;

    public static int festtagstapete = 0x7f0700e4;

    public static int feuerlibelle = 0x7f0700e5;

    public static int feuerstelle = 0x7f0700e6;

    public static int fichtenbock = 0x7f0700e7;

    public static int finchen_nh = 0x7f0700e8;

    public static int fische = 0x7f0700e9;

    public static int flach_reishut = 0x7f0700ea;

    public static int floesselhecht = 0x7f0700eb;

    public static int flunder_muellerinart = 0x7f0700ec;

    public static int flussgrundel = 0x7f0700ed;

    public static int fossilientuerschild = 0x7f0700ee;

    public static int frauke_nh = 0x7f0700ef;

    public static int freya_nh = 0x7f0700f0;

    public static int frieda_nh = 0x7f0700f1;

    public static int ftrhaniwacrash03_remake_0_0 = 0x7f0700f2;

    public static int ftrhaniwadrumset01_remake_0_0 = 0x7f0700f3;

    public static int ftrhaniwadrumset03_remake_0_0 = 0x7f0700f4;

    public static int ftrhaniwahihat01_remake_0_0 = 0x7f0700f5;

    public static int ftrhaniwakick03_remake_0_0 = 0x7f0700f6;

    public static int ftrhaniwamelody00_remake_0_0 = 0x7f0700f7;

    public static int ftrhaniwamelody01_remake_0_0 = 0x7f0700f8;

    public static int ftrhaniwamelody04_remake_0_0 = 0x7f0700f9;

    public static int ftrhaniwamelody07_remake_0_0 = 0x7f0700fa;

    public static int ftrhaniwamelody09_remake_0_0 = 0x7f0700fb;

    public static int funkelgemaelde = 0x7f0700fc;

    public static int gabi_nh = 0x7f0700fd;

    public static int galantstatue_faelschung_ = 0x7f0700fe;

    public static int gartenfels = 0x7f0700ff;

    public static int gazami_krabbe = 0x7f070100;

    public static int geheimnisbueste_faelschung_ = 0x7f070101;

    public static int gelb_bambusmatte = 0x7f070102;

    public static int gelb_sternteppich = 0x7f070103;

    public static int gelbcosmea = 0x7f070104;

    public static int gelbhyazinthe = 0x7f070105;

    public static int gemuese_cupcakes = 0x7f070106;

    public static int gemuese_quiche = 0x7f070107;

    public static int getraenkekistentisch = 0x7f070108;

    public static int gitterzaun = 0x7f070109;

    public static int gluecksei_abendkleid = 0x7f07010a;

    public static int gnocchi_di_patate = 0x7f07010b;

    public static int gold_daruma = 0x7f07010c;

    public static int gold_samuraikostuem = 0x7f07010d;

    public static int goldarmbanduhr = 0x7f07010e;

    public static int goldhasen_gartendeko = 0x7f07010f;

    public static int goldhelm = 0x7f070110;

    public static int goldkerzenhalter = 0x7f070111;

    public static int goldrohrsystem = 0x7f070112;

    public static int goldrose = 0x7f070113;

    public static int goldtapete = 0x7f070114;

    public static int grabstein = 0x7f070115;

    public static int grashuepfer = 0x7f070116;

    public static int gretel_nh = 0x7f070117;

    public static int gruenchrysanthemenkrone = 0x7f070118;

    public static int guenther_nh = 0x7f070119;

    public static int guppy = 0x7f07011a;

    public static int gyroid = 0x7f07011b;

    public static int haeschentag_ballon_deko_b = 0x7f07011c;

    public static int haeschentag_bett = 0x7f07011d;

    public static int haeschentag_teppich = 0x7f07011e;

    public static int halloween_kekse = 0x7f07011f;

    public static int hamid_nh = 0x7f070120;

    public static int hanne_nh = 0x7f070121;

    public static int hans_nh = 0x7f070122;

    public static int hasso_nh = 0x7f070123;

    public static int hauke_nh = 0x7f070124;

    public static int hecke = 0x7f070125;

    public static int hell_bambusbadematte = 0x7f070126;

    public static int helmut_nh = 0x7f070127;

    public static int heribert_nh = 0x7f070128;

    public static int hilda_nh = 0x7f070129;

    public static int holz_eierschale = 0x7f07012a;

    public static int holz_hirschkopf = 0x7f07012b;

    public static int holzbuecherregal = 0x7f07012c;

    public static int holzkiste = 0x7f07012d;

    public static int holzschemel = 0x7f07012e;

    public static int holzstapelwand = 0x7f07012f;

    public static int holzstuhl = 0x7f070130;

    public static int honigbiene = 0x7f070131;

    public static int hundehuette = 0x7f070132;

    public static int hundertfuesser = 0x7f070133;

    public static int hyalessa_zikade = 0x7f070134;

    public static int hyazinthenkrone = 0x7f070135;

    public static int ic_launcher_background = 0x7f070140;

    public static int ic_launcher_foreground = 0x7f070141;

    public static int icon = 0x7f07014a;

    public static int ilona_nh = 0x7f07014b;

    public static int ingo_nh = 0x7f07014c;

    public static int insekten = 0x7f07014d;

    public static int jacques_nh = 0x7f07014e;

    public static int japanmauer = 0x7f07014f;

    public static int jenny_nh = 0x7f070150;

    public static int joerg_nh = 0x7f070151;

    public static int jolanda_nh = 0x7f070152;

    public static int jungfrau_harfe = 0x7f070153;

    public static int kalmar = 0x7f070154;

    public static int kanaldeckel = 0x7f070155;

    public static int karei_no_nitsuke = 0x7f070156;

    public static int karl_nh = 0x7f070157;

    public static int katrin_nh = 0x7f070158;

    public static int keramikgeschirr = 0x7f070159;

    public static int kesselbad = 0x7f07015a;

    public static int kirschblueten_bonsai = 0x7f07015b;

    public static int kirschblueten_pochette = 0x7f07015c;

    public static int kirschbluetenlaterne = 0x7f07015d;

    public static int kirschbluetenzweigbuendel = 0x7f07015e;

    public static int kirschholzboden = 0x7f07015f;

    public static int kirschhut = 0x7f070160;

    public static int kirschkleid = 0x7f070161;

    public static int kirschtapete = 0x7f070162;

    public static int kleo_nh = 0x7f070163;

    public static int knuth_nh = 0x7f070164;

    public static int kong_nh = 0x7f070165;

    public static int kraeuter_seebarsch = 0x7f070166;

    public static int kuerbis_girlande = 0x7f070167;

    public static int kuerbis_suessigkeiten_set = 0x7f070168;

    public static int kuerbis_tricklampe = 0x7f070169;

    public static int kuerbiskutsche = 0x7f07016a;

    public static int kuerbislaterne = 0x7f07016b;

    public static int kugelassel = 0x7f07016c;

    public static int kunst = 0x7f07016d;

    public static int lachs = 0x7f07016e;

    public static int lachs_bagel_sandwich = 0x7f07016f;

    public static int lampion = 0x7f070170;

    public static int laub_gluecksei_outfit = 0x7f070171;

    public static int leuchtbaum = 0x7f070172;

    public static int leuchtmoos_glas = 0x7f070173;

    public static int leuchtmoosregal = 0x7f070174;

    public static int leuchtmoosstuhl = 0x7f070175;

    public static int leuchtmoosteich = 0x7f070176;

    public static int liebesrose = 0x7f070177;

    public static int lilachrysantheme = 0x7f070178;

    public static int liliane_nh = 0x7f070179;

    public static int liliengrammofon = 0x7f07017a;

    public static int lilienstab = 0x7f07017b;

    public static int loewe_wandschmuck = 0x7f07017c;

    public static int luzie_nh = 0x7f07017d;

    public static int magazinsammlung = 0x7f07018a;

    public static int mandy_nh = 0x7f07018b;

    public static int markus_nh = 0x7f07018c;

    public static int mathilda_nh = 0x7f070197;

    public static int meerestapete = 0x7f070198;

    public static int meerestiere = 0x7f070199;

    public static int meerestiere2 = 0x7f07019a;

    public static int mega_laterne = 0x7f07019b;

    public static int miesmuschel = 0x7f07019c;

    public static int mikaeri_fake = 0x7f07019d;

    public static int mimmi_nh = 0x7f07019e;

    public static int mira_nh = 0x7f07019f;

    public static int mischholzwand = 0x7f0701a0;

    public static int monika_nh = 0x7f0701a1;

    public static int morpheus_nh = 0x7f0701a2;

    public static int motte = 0x7f0701a3;

    public static int muschelsuppe = 0x7f0701c9;

    public static int nachbarn = 0x7f0701ca;

    public static int nadine_nh = 0x7f0701cb;

    public static int naschbrot = 0x7f0701cc;

    public static int nasenschrecke = 0x7f0701cd;

    public static int nathan_nh = 0x7f0701ce;

    public static int nele_nh = 0x7f0701d0;

    public static int night_watch_fake = 0x7f0701d1;

    public static int nixenregal = 0x7f0701d2;

    public static int nixenschrank = 0x7f0701d3;

    public static int nixenwanduhr = 0x7f0701d4;

    public static int noisette_nh = 0x7f0701d5;

    public static int obst_bagel_sandwich = 0x7f0701e3;

    public static int obst_scones = 0x7f0701e4;

    public static int obstsalat = 0x7f0701e5;

    public static int okarina = 0x7f0701e6;

    public static int orangen_ruehrkuchen = 0x7f0701e7;

    public static int orangen_teppich = 0x7f0701e8;

    public static int orangentapete = 0x7f0701e9;

    public static int ornamentkrone = 0x7f0701ea;

    public static int oswald_nh = 0x7f0701eb;

    public static int paar_goldruestungsschuhe = 0x7f0701ec;

    public static int paar_recyclingstiefel = 0x7f0701ed;

    public static int paar_wasser_ei_schuhe = 0x7f0701ee;

    public static int panfloete = 0x7f0701ef;

    public static int papageitulpe = 0x7f0701f0;

    public static int parkzaun = 0x7f0701f1;

    public static int pearl_earring_real = 0x7f0701f2;

    public static int perlboot = 0x7f0701f3;

    public static int pesce_all_acqua_pazza = 0x7f0701f4;

    public static int pfirsichkuchen = 0x7f0701f5;

    public static int pfotenabdrucktuerschild = 0x7f0701f6;

    public static int pilz_bratflunder = 0x7f0701f7;

    public static int pilz_curry = 0x7f0701f8;

    public static int pilzlampe = 0x7f0701f9;

    public static int pilzregenschirm = 0x7f0701fa;

    public static int pilztisch = 0x7f0701fb;

    public static int pilztuerkranz = 0x7f0701fc;

    public static int pinkanemone = 0x7f0701fd;

    public static int pit_nh = 0x7f0701fe;

    public static int pizza_margherita = 0x7f0701ff;

    public static int pizza_mit_obst = 0x7f070200;

    public static int pokalvitrine = 0x7f070201;

    public static int poldi_nh = 0x7f070202;

    public static int prachtskulptur_faelschung_ = 0x7f070203;

    public static int projekttisch = 0x7f070204;

    public static int purpurhyazinthentuerkranz = 0x7f070205;

    public static int rafael_nh = 0x7f070206;

    public static int raijin_fake = 0x7f070207;

    public static int rakete_mit_besatzung = 0x7f070208;

    public static int rankenbank = 0x7f070209;

    public static int rankenkrone = 0x7f07020a;

    public static int raumschifftapete = 0x7f07020b;

    public static int reinhold_nh = 0x7f07020c;

    public static int ricarda_nh = 0x7f07020d;

    public static int riesen_hirschkaefer = 0x7f07020e;

    public static int riesenschmuck = 0x7f07020f;

    public static int ringwurfspiel = 0x7f070210;

    public static int roehrenaal = 0x7f070211;

    public static int rolo_nh = 0x7f070212;

    public static int romantikgartenstuhl = 0x7f070213;

    public static int rosenbett = 0x7f070214;

    public static int rosenkrone = 0x7f070215;

    public static int rotchrysantheme = 0x7f070216;

    public static int rotcosmea = 0x7f070217;

    public static int rotfeuerfisch = 0x7f070218;

    public static int ruebe = 0x7f070219;

    public static int ruehrkuchen = 0x7f07021a;

    public static int ruinen_schmucksaeule = 0x7f07021b;

    public static int rund_leuchtmoosteppich = 0x7f07021c;

    public static int rund_rankenteppich = 0x7f07021d;

    public static int sabine_nh = 0x7f07021e;

    public static int sacktraeger = 0x7f07021f;

    public static int saegehai = 0x7f070220;

    public static int salzkuchen = 0x7f070221;

    public static int samson_nh = 0x7f070222;

    public static int schaukelstuhl = 0x7f070223;

    public static int schlangenkopf = 0x7f070224;

    public static int schlemmfest_getreidedeko = 0x7f070225;

    public static int schlemmfest_stuhl = 0x7f070226;

    public static int schluesselbrett = 0x7f070227;

    public static int schneeflockentuerschmuck = 0x7f070228;

    public static int schneekrabbe = 0x7f070229;

    public static int schneidebrett_mit_karpfen = 0x7f07022a;

    public static int schwingschaukel = 0x7f07022b;

    public static int seeananas = 0x7f07022c;

    public static int seeohr = 0x7f07022d;

    public static int senmaizuke_fass = 0x7f07022e;

    public static int senmaizuke_fass_stapel = 0x7f07022f;

    public static int siggi_nh = 0x7f070230;

    public static int simpel_waescheleine = 0x7f070231;

    public static int singgrille = 0x7f070232;

    public static int skorpion_lampe = 0x7f070233;

    public static int snackbrot = 0x7f070234;

    public static int sonnenbarsch = 0x7f070235;

    public static int sophie_nh = 0x7f070236;

    public static int spielknete = 0x7f070237;

    public static int spielwagen = 0x7f070238;

    public static int spitzpfostenzaun = 0x7f070239;

    public static int sprungstab = 0x7f07023a;

    public static int stefan_nh = 0x7f07023b;

    public static int steinbock_skulptur = 0x7f07023c;

    public static int sternenhimmeltapete = 0x7f07023d;

    public static int stier_badewanne = 0x7f07023e;

    public static int stint = 0x7f07023f;

    public static int stoer = 0x7f070240;

    public static int strassenklavier = 0x7f070241;

    public static int strenggemaelde = 0x7f070242;

    public static int strolch_nh = 0x7f070243;

    public static int suchen = 0x7f070244;

    public static int summer_fake = 0x7f070245;

    public static int summer_real = 0x7f070246;

    public static int tabea_nh = 0x7f070247;

    public static int tarno_nh = 0x7f070248;

    public static int teleskopauge = 0x7f070249;

    public static int theo_nh = 0x7f07024b;

    public static int thomas_nh = 0x7f07024c;

    public static int thunfisch = 0x7f07024d;

    public static int tippsi_nh = 0x7f07024e;

    public static int toby_nh = 0x7f07024f;

    public static int tomaten_bagel_sandwich = 0x7f070250;

    public static int toni_nh = 0x7f070251;

    public static int tristan_nh = 0x7f070254;

    public static int trita_nh = 0x7f070255;

    public static int tropentapete = 0x7f070256;

    public static int ufo = 0x7f070257;

    public static int unschuldsrose = 0x7f070258;

    public static int urwaldtapete = 0x7f070259;

    public static int uta_nh = 0x7f07025a;

    public static int ute_nh = 0x7f07025b;

    public static int vampirtintenfisch = 0x7f07025c;

    public static int villenzaun = 0x7f07025d;

    public static int vogelscheuche = 0x7f07025e;

    public static int vroni_nh = 0x7f07025f;

    public static int wackelangel = 0x7f070260;

    public static int wackelgiesskanne = 0x7f070261;

    public static int wackelkescher = 0x7f070262;

    public static int wackelschaufel = 0x7f070263;

    public static int walter_nh = 0x7f070264;

    public static int wegweiser = 0x7f070265;

    public static int weltraumboden = 0x7f070266;

    public static int westernzaun = 0x7f070267;

    public static int wiese = 0x7f070268;

    public static int wilma_nh = 0x7f070269;

    public static int wuerdestatue = 0x7f07026a;

    public static int zara_nh = 0x7f07026b;

    public static int ziegelsteinbrunnen = 0x7f07026c;

    public static int zitronenfalter = 0x7f07026d;

    public static int zoe_nh = 0x7f07026e;

    public static int zuckerguss_brezeln = 0x7f07026f;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment = 0x7f080005;

    public static int SecondFragment = 0x7f08000d;

    public static int action_FirstFragment_to_SecondFragment = 0x7f080035;

    public static int action_SecondFragment_to_FirstFragment = 0x7f080036;

    public static int action_about = 0x7f080037;

    public static int action_backup = 0x7f080038;

    public static int action_restore = 0x7f080049;

    public static int btnAnleitungen = 0x7f08006a;

    public static int btnAufgaben = 0x7f08006b;

    public static int btnBack = 0x7f08006c;

    public static int btnBlumen = 0x7f08006d;

    public static int btnFische = 0x7f08006e;

    public static int btnGyroiden = 0x7f08006f;

    public static int btnInsekten = 0x7f080070;

    public static int btnMeerestiere = 0x7f080071;

    public static int btnNachbarn = 0x7f080072;

    public static int btnReiner = 0x7f080073;

    public static int btnRueben = 0x7f080074;

    public static int btnSave = 0x7f080075;

    public static int dayLabel = 0x7f08009e;

    public static int editAfternoon = 0x7f0800c0;

    public static int editMorning = 0x7f0800c1;

    public static int hasbtn = 0x7f0800e7;

    public static int lblStartpreis = 0x7f080101;

    public static int lblVorhersage = 0x7f080102;

    public static int ll = 0x7f08010b;

    public static int materialToolbar2 = 0x7f080113;

    public static int materialToolbar3 = 0x7f080114;

    public static int nav_graph = 0x7f08014d;

    public static int rowFriday = 0x7f080190;

    public static int rowMonday = 0x7f080191;

    public static int rowSaturday = 0x7f080192;

    public static int rowThursday = 0x7f080193;

    public static int rowTuesday = 0x7f080194;

    public static int rowWednesday = 0x7f080195;

    public static int searchbtn = 0x7f0801ac;

    public static int txtStartpreis = 0x7f080208;

    public static int txtVorhersage = 0x7f080209;
  }

  public static final class layout {
    private layout() {}

    public static int activity_aufgaben = 0x7f0b001c;

    public static int activity_main = 0x7f0b001d;

    public static int activity_pic = 0x7f0b001e;

    public static int activity_reiner = 0x7f0b001f;

    public static int activity_ruebenpreis = 0x7f0b0020;

    public static int activity_second = 0x7f0b0021;

    public static int item_price_day = 0x7f0b0034;
  }

  public static final class menu {
    private menu() {}

    public static int menu_main = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_round = 0x7f0e0001;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static int action_settings = 0x7f11001b;

    public static int app_name = 0x7f11001d;

    public static int first_fragment_label = 0x7f110036;

    public static int lorem_ipsum = 0x7f11003a;

    public static int next = 0x7f1100a1;

    public static int previous = 0x7f1100a7;

    public static int second_fragment_label = 0x7f1100ac;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_ACNH = 0x7f12004b;

    public static int Theme_ACNH = 0x7f12020c;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f140000;

    public static int data_extraction_rules = 0x7f140001;
  }
}
