/*
 * Holds fixed integer identifiers in two nested groups, one public static final int per name, with
 * no methods and no state that changes at run time. Other code reads a value as R2.id.Name or
 * R2.integer.Name and passes it wherever an int key is expected. Nothing here looks anything up or
 * checks anything. Every initializer is a literal, so each field is a compile-time constant, and
 * the Java compiler copies the number into every class that reads it instead of loading it from R2
 * at run time. The id group covers 4989 through 5437 and the integer group covers 6774 through
 * 6846, each a run with no gaps and no repeats.
 */
package com.solvofen.ZeroRentService;

/**
 * The class is final and holds only static nested classes, so R2 carries no per-instance data.
 * Every value is reached through the class name, and no subclass can be declared under R2 to add
 * to these groups.
 */
public final class R2 {
  /**
   * Groups the identifiers for named views and other named items: 449 constants, one per line,
   * with consecutive values from 4989 upward. Names are ordered by plain character code, so every
   * name starting with a capital letter comes before any name starting with a small letter. Within
   * that order the number grows by exactly one per name. Because the group is static, R2.id.add
   * works without an instance of R2 or R2.id.
   */
  public static final class id {
    /**
     * This is the lowest value in the id group. Values rise by one per line, so any constant in
     * this block can be checked as 4989 plus its position counted from zero. For example, BOTTOM
     * is the fourth name, at position 3, and 4989 + 3 = 4992, which matches its initializer.
     */
    public static final int ALT=4989;
    public static final int BLOCK=4990;
    public static final int BOTH=4991;
    public static final int BOTTOM=4992;
    public static final int BOTTOM_END=4993;
    public static final int BOTTOM_START=4994;
    /**
     * Names keep their underscores and mixed case exactly as written. The Java identifier is the
     * only key, and Java matches it case-sensitively, so this constant has no tie to any similarly
     * spelled name further down.
     */
    public static final int BaseQuickAdapter_databinding_support=4995;
    public static final int BaseQuickAdapter_dragging_support=4996;
    public static final int BaseQuickAdapter_swiping_support=4997;
    public static final int BaseQuickAdapter_viewholder_support=4998;
    /**
     * Character-code sorting puts the BaseQuickAdapter names after BOTTOM_START, because the
     * second letter 'a' has a higher code than 'O'. It puts BoMessage after
     * BaseQuickAdapter_viewholder_support, because 'o' follows 'a'. Keeping this order lets a
     * reader find a name by scanning, since the numbers alone give no hint where a name sits.
     */
    public static final int BoMessage=4999;
    public static final int CTRL=5000;
    public static final int CarLayout=5001;
    public static final int CarNum=5002;
    /**
     * Some capitalized names differ from lower-case names only by case, such as CodeImg (5004) and
     * codeImg (5266). Java treats these as separate fields with separate values. Swapping one for
     * the other compiles cleanly but yields a different number.
     */
    public static final int CbName=5003;
    public static final int CodeImg=5004;
    public static final int DayCount=5005;
    public static final int DjYajin=5006;
    public static final int FUNCTION=5007;
    public static final int FaceRz=5008;
    public static final int FixedBehind=5009;
    public static final int FixedFront=5010;
    public static final int GRZXLayout=5011;
    public static final int Guanxi=5012;
    public static final int Image=5013;
    public static final int JZpindun=5014;
    /**
     * Short upper-case names such as LEFT, NONE and RIGHT are still plain ints in the same run as
     * every other id. Nothing groups or restricts them, so a method taking an int accepts any id
     * constant in their place without a compiler error.
     */
    public static final int LEFT=5015;
    public static final int META=5016;
    public static final int MatchLayout=5017;
    public static final int MdmLayout=5018;
    public static final int NONE=5019;
    public static final int NORMAL=5020;
    public static final int NO_DEBUG=5021;
    /**
     * Name at 5022 sorts among the capitalized names, well before clientName at 5256 and etName at
     * 5418. Using the wrong one still compiles, because all of them are plain ints.
     */
    public static final int Name=5022;
    public static final int OrderImg=5023;
    public static final int OrderListRecycler=5024;
    public static final int PZ=5025;
    public static final int Paystatus=5026;
    public static final int RIGHT=5027;
    public static final int RZZLLayout=5028;
    public static final int Repayment=5029;
    public static final int SELECT=5030;
    public static final int SHIFT=5031;
    public static final int SHOW_ALL=5032;
    public static final int SHOW_PATH=5033;
    public static final int SHOW_PROGRESS=5034;
    public static final int SYM=5035;
    public static final int Scale=5036;
    public static final int ShenMessage=5037;
    public static final int ShenMessage2=5038;
    public static final int SumYajin=5039;
    public static final int SyYajin=5040;
    public static final int TOP=5041;
    public static final int TOP_END=5042;
    public static final int TOP_START=5043;
    public static final int TRIANGLE=5044;
    public static final int Translate=5045;
    public static final int TvCode=5046;
    public static final int TvLXKF=5047;
    public static final int TvManager=5048;
    /**
     * Tvname here is distinct from every lower-case entry later in the group. A single capital
     * first letter is enough to place a name in the upper-case block and give it a value below
     * 5063.
     */
    public static final int Tvname=5049;
    public static final int TwoRlayout=5050;
    public static final int UserAddImage=5051;
    public static final int UserImage=5052;
    public static final int VipName=5053;
    public static final int VipName2=5054;
    public static final int WTDBLayout=5055;
    public static final int XC=5056;
    public static final int YHSQLayout=5057;
    public static final int YsYajin=5058;
    public static final int ZLHTLayout=5059;
    public static final int ZQZRLSuerayout=5060;
    public static final int ZQZRLayout=5061;
    public static final int ZuDate=5062;
    /**
     * accelerate at 5063 is the first lower-case name and directly follows ZuDate at 5062. This is
     * where the character-code order crosses from 'Z' to 'a', and the numbering continues without
     * a break.
     */
    public static final int accelerate=5063;
    public static final int accessibility_action_clickable_span=5064;
    /**
     * Numbered suffixes are ordered as text, not as numbers. Traced through: _0 is 5065 and _1 is
     * 5066, then _10 through _19 take 5067 to 5076, and only after that does _2 get 5077. Code
     * that tries to reach the n-th action by adding n to the value of _0 would pick the wrong
     * field for every n above 1.
     */
    public static final int accessibility_custom_action_0=5065;
    public static final int accessibility_custom_action_1=5066;
    public static final int accessibility_custom_action_10=5067;
    public static final int accessibility_custom_action_11=5068;
    public static final int accessibility_custom_action_12=5069;
    public static final int accessibility_custom_action_13=5070;
    public static final int accessibility_custom_action_14=5071;
    public static final int accessibility_custom_action_15=5072;
    public static final int accessibility_custom_action_16=5073;
    public static final int accessibility_custom_action_17=5074;
    public static final int accessibility_custom_action_18=5075;
    public static final int accessibility_custom_action_19=5076;
    /**
     * Here _2 lands at 5077 because, compared character by character, "2" sorts after "19".
     * Likewise _3 gets 5088, right after _29 at 5087, and _30 and _31 take 5089 and 5090 before _4
     * at 5091.
     */
    public static final int accessibility_custom_action_2=5077;
    public static final int accessibility_custom_action_20=5078;
    public static final int accessibility_custom_action_21=5079;
    public static final int accessibility_custom_action_22=5080;
    public static final int accessibility_custom_action_23=5081;
    public static final int accessibility_custom_action_24=5082;
    public static final int accessibility_custom_action_25=5083;
    public static final int accessibility_custom_action_26=5084;
    public static final int accessibility_custom_action_27=5085;
    public static final int accessibility_custom_action_28=5086;
    public static final int accessibility_custom_action_29=5087;
    public static final int accessibility_custom_action_3=5088;
    public static final int accessibility_custom_action_30=5089;
    public static final int accessibility_custom_action_31=5090;
    public static final int accessibility_custom_action_4=5091;
    public static final int accessibility_custom_action_5=5092;
    public static final int accessibility_custom_action_6=5093;
    public static final int accessibility_custom_action_7=5094;
    public static final int accessibility_custom_action_8=5095;
    /**
     * _9 at 5096 closes the run of 32 action constants, 0 through 31. They span 5065 to 5096
     * inclusive, and 5096 − 5065 + 1 = 32, so no value is skipped.
     */
    public static final int accessibility_custom_action_9=5096;
    /**
     * Every field is a constant expression, so any of these ids can serve as a case label in a
     * switch over an int, such as case R2.id.action0:. They can also serve as an element value in
     * an annotation. A value read from a non-final field could be used in neither place.
     */
    public static final int action0=5097;
    public static final int actionDown=5098;
    public static final int actionDownUp=5099;
    public static final int actionUp=5100;
    public static final int action_bar=5101;
    public static final int action_bar_activity_content=5102;
    public static final int action_bar_container=5103;
    public static final int action_bar_root=5104;
    public static final int action_bar_spinner=5105;
    public static final int action_bar_subtitle=5106;
    public static final int action_bar_title=5107;
    public static final int action_container=5108;
    public static final int action_context_bar=5109;
    public static final int action_divider=5110;
    public static final int action_image=5111;
    public static final int action_menu_divider=5112;
    public static final int action_menu_presenter=5113;
    public static final int action_mode_bar=5114;
    public static final int action_mode_bar_stub=5115;
    public static final int action_mode_close_button=5116;
    public static final int action_text=5117;
    public static final int actions=5118;
    public static final int activity_chooser_view_content=5119;
    /**
     * add at 5120 is a prefix of the many names after it, and a prefix always sorts before its
     * longer forms. So addAddress, addButton and the rest follow from 5121 up to addsalePrice at
     * 5139.
     */
    public static final int add=5120;
    public static final int addAddress=5121;
    public static final int addButton=5122;
    public static final int addCustomProduct=5123;
    public static final int addGuigeColor=5124;
    public static final int addGuigeOne=5125;
    public static final int addGuigeTwo=5126;
    public static final int addIcon=5127;
    public static final int addModelProduct=5128;
    public static final int addOrder=5129;
    public static final int addOrderName=5130;
    public static final int addOrderPrice=5131;
    public static final int addPerSonbtn=5132;
    public static final int addPerson=5133;
    public static final int addShopInfo=5134;
    public static final int addUser=5135;
    public static final int addYprice=5136;
    public static final int addnewsalePrice=5137;
    public static final int addpricelayout=5138;
    public static final int addsalePrice=5139;
    /**
     * agree (5140) and disAgree (5337) are unrelated numbers. Nothing in this class pairs them, so
     * code choosing between them has to name each field directly.
     */
    public static final int agree=5140;
    public static final int albumIv=5141;
    public static final int albumLayout=5142;
    public static final int alertTitle=5143;
    public static final int aligned=5144;
    public static final int all=5145;
    /**
     * allPrice (5147) and allprice (5150) differ only in the case of one letter. allStates and
     * alljhprice sit between them because capital 'S' sorts before small 'j' and 'p', and capital
     * 'P' sorts before both.
     */
    public static final int allOrder=5146;
    public static final int allPrice=5147;
    public static final int allStates=5148;
    public static final int alljhprice=5149;
    public static final int allprice=5150;
    public static final int allpriceTwo=5151;
    public static final int always=5152;
    public static final int amount=5153;
    public static final int androidx_window_activity_scope=5154;
    public static final int animateToEnd=5155;
    public static final int animateToStart=5156;
    public static final int antiClockwise=5157;
    public static final int anticipate=5158;
    public static final int application=5159;
    public static final int arc=5160;
    public static final int asConfigured=5161;
    public static final int async=5162;
    public static final int auto=5163;
    public static final int autoComplete=5164;
    public static final int autoCompleteToEnd=5165;
    public static final int autoCompleteToStart=5166;
    public static final int babyStatus=5167;
    public static final int back=5168;
    public static final int backIv=5169;
    public static final int balance=5170;
    public static final int balanceTwo=5171;
    public static final int barrier=5172;
    public static final int baseline=5173;
    public static final int beginOnFirstDraw=5174;
    public static final int beginning=5175;
    public static final int beiZhuMessage=5176;
    public static final int beizhuLayout=5177;
    public static final int bestChoice=5178;
    public static final int bgView=5179;
    public static final int blocking=5180;
    /**
     * bottom (5181) and BOTTOM (4992) are separate constants 189 apart. The gap is just the count
     * of names that sort between them and means nothing else.
     */
    public static final int bottom=5181;
    public static final int bottomIcon=5182;
    public static final int bottomLayout=5183;
    public static final int bottomSheetContent=5184;
    public static final int bottom_line=5185;
    public static final int bottom_nar_bar=5186;
    public static final int bottombtn=5187;
    public static final int bounce=5188;
    public static final int bounceBoth=5189;
    public static final int bounceEnd=5190;
    public static final int bounceStart=5191;
    public static final int btCustomNo=5192;
    public static final int btCustomYes=5193;
    public static final int btFace=5194;
    public static final int btLong=5195;
    public static final int btNoPerson=5196;
    public static final int btPerson=5197;
    public static final int btSaleNo=5198;
    public static final int btSaleYes=5199;
    public static final int btShort=5200;
    public static final int btnAction=5201;
    public static final int btnCancel=5202;
    public static final int btnCheck=5203;
    public static final int btnConfirm=5204;
    public static final int btnNext=5205;
    public static final int btnOk=5206;
    public static final int btnPrevious=5207;
    public static final int btnSubmit=5208;
    /**
     * btnCancel (5202) and btn_cancel (5209) are separate names with separate values. An
     * underscore sorts after capital letters and before small ones, which is why btn_cancel comes
     * after btnSubmit.
     */
    public static final int btn_cancel=5209;
    public static final int btn_commit=5210;
    public static final int btn_install=5211;
    public static final int buttonPanel=5212;
    public static final int button_backward=5213;
    public static final int cache_measures=5214;
    public static final int calendarGrid=5215;
    public static final int callId=5216;
    public static final int callMeasure=5217;
    public static final int callPhone=5218;
    public static final int cancel=5219;
    public static final int cancelBtn=5220;
    public static final int cancel_action=5221;
    public static final int cancel_button=5222;
    public static final int carDianLiang=5223;
    public static final int carRecycler=5224;
    public static final int carryVelocity=5225;
    public static final int cbDay=5226;
    public static final int cbJi=5227;
    public static final int cbMoth=5228;
    public static final int cbWeek=5229;
    public static final int cb_original=5230;
    public static final int center=5231;
    public static final int centerCrop=5232;
    public static final int centerInside=5233;
    public static final int centerMessage=5234;
    public static final int center_horizontal=5235;
    public static final int center_vertical=5236;
    public static final int chain=5237;
    public static final int chain2=5238;
    public static final int chains=5239;
    public static final int checkbox=5240;
    public static final int checkbox2=5241;
    public static final int checkboxpwd=5242;
    public static final int checked=5243;
    public static final int cheek=5244;
    public static final int chongzhi=5245;
    public static final int chronometer=5246;
    public static final int circle_center=5247;
    public static final int clamp=5248;
    public static final int clear=5249;
    public static final int clear2=5250;
    public static final int clear3=5251;
    public static final int clearAllOne=5252;
    public static final int clearAllThree=5253;
    public static final int clearAllTwo=5254;
    public static final int clear_text=5255;
    public static final int clientName=5256;
    public static final int clip_horizontal=5257;
    public static final int clip_vertical=5258;
    public static final int clockwise=5259;
    public static final int close=5260;
    public static final int closeOrder=5261;
    public static final int closest=5262;
    public static final int code=5263;
    public static final int code2=5264;
    public static final int codeIcon=5265;
    /**
     * codeImg here and CodeImg at 5004 are 262 apart. Auto-completion can easily swap them, and
     * this class holds no link between the two.
     */
    public static final int codeImg=5266;
    public static final int codeUrl=5267;
    public static final int collapseActionView=5268;
    public static final int column=5269;
    public static final int column_reverse=5270;
    public static final int commit=5271;
    public static final int commitLayout=5272;
    public static final int compress=5273;
    public static final int condfirm=5274;
    public static final int confirm_button=5275;
    public static final int constraint=5276;
    public static final int consure=5277;
    public static final int container=5278;
    public static final int content=5279;
    public static final int contentPanel=5280;
    public static final int content_container=5281;
    public static final int contiguous=5282;
    public static final int continuousVelocity=5283;
    public static final int coordinator=5284;
    public static final int copy=5285;
    public static final int copy2=5286;
    public static final int copyLink=5287;
    public static final int cos=5288;
    public static final int count=5289;
    public static final int counterclockwise=5290;
    public static final int cradle=5291;
    public static final int createTime=5292;
    public static final int currentState=5293;
    public static final int custom=5294;
    public static final int customMessage=5295;
    public static final int customPanel=5296;
    public static final int cut=5297;
    public static final int dajuOrder=5298;
    public static final int danjuType=5299;
    public static final int date=5300;
    public static final int dateCell=5301;
    public static final int dateGrid=5302;
    public static final int dateLayout=5303;
    public static final int dateLayout2=5304;
    public static final int date_picker_actions=5305;
    public static final int date_text=5306;
    public static final int day=5307;
    public static final int dayBs=5308;
    public static final int dayPicker=5309;
    public static final int daySelect=5310;
    public static final int decelerate=5311;
    public static final int decelerateAndComplete=5312;
    public static final int decor_content_parent=5313;
    public static final int deductionsStatus=5314;
    public static final int default_activity_button=5315;
    public static final int del=5316;
    public static final int delAccount=5317;
    public static final int delayLv=5318;
    public static final int delayMoney=5319;
    public static final int deltaRelative=5320;
    public static final int dependency_ordering=5321;
    public static final int depostCancel=5322;
    public static final int depostTui=5323;
    public static final int design_bottom_sheet=5324;
    public static final int design_menu_item_action_area=5325;
    public static final int design_menu_item_action_area_stub=5326;
    public static final int design_menu_item_text=5327;
    public static final int design_navigation_view=5328;
    public static final int dialogCode=5329;
    public static final int dialogName=5330;
    public static final int dialogNumber=5331;
    public static final int dialogPersonName=5332;
    public static final int dialog_bottom=5333;
    public static final int dialog_button=5334;
    public static final int dimensions=5335;
    public static final int direct=5336;
    public static final int disAgree=5337;
    public static final int disableHome=5338;
    public static final int disableIntraAutoTransition=5339;
    public static final int disablePostScroll=5340;
    public static final int disableScroll=5341;
    public static final int disjoint=5342;
    public static final int djOrder=5343;
    public static final int downLine=5344;
    public static final int downPhone=5345;
    public static final int downTime=5346;
    public static final int dqAmount=5347;
    public static final int dqTime=5348;
    public static final int dqmdprice=5349;
    public static final int dragAnticlockwise=5350;
    public static final int dragClockwise=5351;
    public static final int dragDown=5352;
    /**
     * Constants like dragDown are only numbers. Nothing here ties them to a direction or a
     * gesture, and any int parameter elsewhere receives exactly the value written on this line.
     */
    public static final int dragEnd=5353;
    public static final int dragLeft=5354;
    public static final int dragRight=5355;
    public static final int dragStart=5356;
    public static final int dragUp=5357;
    public static final int dropdown_menu=5358;
    public static final int duewei=5359;
    public static final int dueyh=5360;
    public static final int easeIn=5361;
    public static final int easeInOut=5362;
    public static final int easeOut=5363;
    public static final int east=5364;
    public static final int edge=5365;
    public static final int edit_query=5366;
    public static final int elastic=5367;
    public static final int elseLayout=5368;
    /**
     * elseMessage, elsePrice (5370) and elseprice (5371) follow the same case rule as allPrice and
     * allprice. The capital letter sorts first, so the two spellings end up adjacent with values
     * one apart, yet they remain unrelated keys.
     */
    public static final int elseMessage=5369;
    public static final int elsePrice=5370;
    public static final int elseprice=5371;
    public static final int emailMessage=5372;
    public static final int embed=5373;
    public static final int empty=5374;
    public static final int emptyLayout=5375;
    public static final int empty_tv=5376;
    public static final int end=5377;
    public static final int endTime=5378;
    public static final int endTime2=5379;
    public static final int endToStart=5380;
    public static final int end_padder=5381;
    public static final int enterAlways=5382;
    public static final int enterAlwaysCollapsed=5383;
    public static final int erPrice=5384;
    public static final int etAddressDetialInfo=5385;
    public static final int etAdressDetial=5386;
    public static final int etCard=5387;
    public static final int etCity=5388;
    public static final int etCode=5389;
    public static final int etCode2=5390;
    public static final int etColor=5391;
    public static final int etColorName=5392;
    public static final int etCompany=5393;
    public static final int etCompanyName=5394;
    public static final int etDay=5395;
    public static final int etDayPrice=5396;
    public static final int etDjCode=5397;
    public static final int etDjStatus=5398;
    public static final int etDqPrice=5399;
    public static final int etDqSumPrice=5400;
    public static final int etEmail=5401;
    public static final int etEndTime=5402;
    public static final int etFrName=5403;
    public static final int etGuiOneName=5404;
    public static final int etGuiOneTitle=5405;
    public static final int etGuiTwoName=5406;
    public static final int etGuiTwoTitle=5407;
    public static final int etIdCard=5408;
    public static final int etInventory=5409;
    public static final int etJiPrice=5410;
    public static final int etJyIdCard=5411;
    public static final int etJyName=5412;
    public static final int etKuCun=5413;
    public static final int etLiuShuiId=5414;
    public static final int etMarketing=5415;
    public static final int etMessage=5416;
    public static final int etMothPrice=5417;
    public static final int etName=5418;
    public static final int etNewOld=5419;
    public static final int etNewSalePrice=5420;
    public static final int etNum=5421;
    public static final int etOfficlPrice=5422;
    public static final int etOlderId=5423;
    public static final int etOrder=5424;
    public static final int etOrderId=5425;
    public static final int etOrederStatus=5426;
    public static final int etOverName=5427;
    public static final int etPJprice=5428;
    public static final int etPeiFuPrice=5429;
    public static final int etPersonPhone=5430;
    public static final int etPhone=5431;
    public static final int etPhone2=5432;
    public static final int etPostion=5433;
    public static final int etPrice=5434;
    public static final int etProduct=5435;
    public static final int etProductContent=5436;
    /**
     * This is the last id entry and the highest id value, 5437. Every value from 4989 to 5437 is
     * already taken, so a new constant in this group needs a value outside that range or it will
     * share a number with an existing field. Java does not reject two fields that hold the same
     * number.
     */
    public static final int etPwd=5437;
  }
  /**
   * Holds identifiers for named whole-number settings: 73 constants numbered 6774 to 6846, with
   * the same character-code order and step of one as the id group. No constant in this class uses
   * a value between 5438 and 6773. So the two groups never overlap, and among these constants a
   * value alone shows which group it belongs to.
   */
  public static final class integer {
    /**
     * This is the first integer constant, at 6774. Nothing in this class holds the quantity a name
     * describes, even for names ending in Dur, duration or _ms. The value only marks a position in
     * a run that counts up by one, so adding, comparing or scaling these numbers tells nothing
     * about the named setting.
     */
    public static final int abc_config_activityDefaultDur=6774;
    public static final int abc_config_activityShortDur=6775;
    public static final int animation_default_duration=6776;
    public static final int app_bar_elevation_anim_duration=6777;
    public static final int bottom_sheet_slide_duration=6778;
    public static final int cancel_button_image_alpha=6779;
    public static final int config_tooltipAnimTime=6780;
    public static final int design_snackbar_text_max_lines=6781;
    public static final int design_tab_indicator_anim_duration_ms=6782;
    public static final int exo_media_button_opacity_percentage_disabled=6783;
    public static final int exo_media_button_opacity_percentage_enabled=6784;
    /**
     * hide_password_duration (6785) and show_password_duration (6845) are 60 apart only because 59
     * names sort between them. The difference carries no timing meaning.
     */
    public static final int hide_password_duration=6785;
    public static final int m3_badge_max_number=6786;
    public static final int m3_btn_anim_delay_ms=6787;
    public static final int m3_btn_anim_duration_ms=6788;
    public static final int m3_card_anim_delay_ms=6789;
    public static final int m3_card_anim_duration_ms=6790;
    public static final int m3_chip_anim_duration=6791;
    /**
     * The m3_sys_motion_duration names show text order again. extra_long1 to extra_long4 take 6792
     * to 6795 before long1 at 6796, because "extra" sorts before "long". medium1 and short1 follow
     * at 6800 and 6804, so the numbers rise with spelling, not with any size the names suggest.
     */
    public static final int m3_sys_motion_duration_extra_long1=6792;
    public static final int m3_sys_motion_duration_extra_long2=6793;
    public static final int m3_sys_motion_duration_extra_long3=6794;
    public static final int m3_sys_motion_duration_extra_long4=6795;
    public static final int m3_sys_motion_duration_long1=6796;
    public static final int m3_sys_motion_duration_long2=6797;
    public static final int m3_sys_motion_duration_long3=6798;
    public static final int m3_sys_motion_duration_long4=6799;
    public static final int m3_sys_motion_duration_medium1=6800;
    public static final int m3_sys_motion_duration_medium2=6801;
    public static final int m3_sys_motion_duration_medium3=6802;
    public static final int m3_sys_motion_duration_medium4=6803;
    public static final int m3_sys_motion_duration_short1=6804;
    public static final int m3_sys_motion_duration_short2=6805;
    public static final int m3_sys_motion_duration_short3=6806;
    public static final int m3_sys_motion_duration_short4=6807;
    /**
     * m3_sys_motion_path (6808) sorts after every m3_sys_motion_duration name because 'p' follows
     * 'd'. The shape corner names start at 6809, right after it.
     */
    public static final int m3_sys_motion_path=6808;
    public static final int m3_sys_shape_corner_extra_large_corner_family=6809;
    public static final int m3_sys_shape_corner_extra_small_corner_family=6810;
    public static final int m3_sys_shape_corner_full_corner_family=6811;
    public static final int m3_sys_shape_corner_large_corner_family=6812;
    public static final int m3_sys_shape_corner_medium_corner_family=6813;
    public static final int m3_sys_shape_corner_small_corner_family=6814;
    public static final int material_motion_duration_long_1=6815;
    public static final int material_motion_duration_long_2=6816;
    public static final int material_motion_duration_medium_1=6817;
    public static final int material_motion_duration_medium_2=6818;
    public static final int material_motion_duration_short_1=6819;
    public static final int material_motion_duration_short_2=6820;
    public static final int material_motion_path=6821;
    /**
     * mtrl_badge_max_character_count at 6822 begins the mtrl_ block, which sorts after the m3_ and
     * material_ names. The digit '3' comes before 'a', and 'a' comes before 't'.
     */
    public static final int mtrl_badge_max_character_count=6822;
    public static final int mtrl_btn_anim_delay_ms=6823;
    public static final int mtrl_btn_anim_duration_ms=6824;
    public static final int mtrl_calendar_header_orientation=6825;
    public static final int mtrl_calendar_selection_text_lines=6826;
    public static final int mtrl_calendar_year_selector_span=6827;
    public static final int mtrl_card_anim_delay_ms=6828;
    public static final int mtrl_card_anim_duration_ms=6829;
    public static final int mtrl_chip_anim_duration=6830;
    public static final int mtrl_switch_thumb_motion_duration=6831;
    public static final int mtrl_switch_thumb_post_morphing_duration=6832;
    public static final int mtrl_switch_thumb_pre_morphing_duration=6833;
    public static final int mtrl_switch_thumb_pressed_duration=6834;
    public static final int mtrl_switch_thumb_viewport_center_coordinate=6835;
    public static final int mtrl_switch_thumb_viewport_size=6836;
    public static final int mtrl_switch_track_viewport_height=6837;
    public static final int mtrl_switch_track_viewport_width=6838;
    public static final int mtrl_tab_indicator_anim_duration_ms=6839;
    /**
     * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible take 6840, 6841 and 6842 in
     * spelling order. They are distinct keys in the same consecutive run, and their order carries
     * no meaning beyond that.
     */
    public static final int mtrl_view_gone=6840;
    public static final int mtrl_view_invisible=6841;
    public static final int mtrl_view_visible=6842;
    public static final int preferences_detail_pane_weight=6843;
    public static final int preferences_header_pane_weight=6844;
    public static final int show_password_duration=6845;
    /**
     * status_bar_notification_info_maxnum at 6846 is the final and highest value in the class. The
     * integer group spans 6846 − 6774 + 1 = 73 constants, none shared with the id group.
     */
    public static final int status_bar_notification_info_maxnum=6846;
  }
}
