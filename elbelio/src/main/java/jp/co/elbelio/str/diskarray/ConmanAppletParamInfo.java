/*
 * Reads a fixed list of named applet parameters, keeps the ones that are present as ID/value
 * pairs, and offers one analyze method per parameter that checks and converts its value.
 * loadParameters must run before any lookup; until then every parameter reads as not specified.
 * Integer parameters go through getIntegerValue, and each caller maps its absence code 46081 to a
 * default (0, or -1 for the port), while other failures become a parameter-specific
 * DiskArrayException. Bit-field values are then masked against their SUP_BIT constants, and string
 * values are checked for length, hex digits or an encoded prefix.
 */
package jp.co.elbelio.str.diskarray;

import java.util.Vector;

import javax.swing.JApplet;

public class ConmanAppletParamInfo
{
  /**
   * Each name's position equals its ID_ constant below, because loadParameters uses the loop index
   * as the ID; reordering either list pairs names with the wrong IDs.
   */
  private static final String[] PARAM_NAME_ARRAY = new String[] {
    "SNM_USERID",
    "SNM_PASSWORD",
    "SNM_LAUNCHER_ID",
    "SNM_UNIT_NAME",
    "SNM_USERMODE",
    "SNM_PP_PSWPRT_USERID",
    "SNM_PP_PSWPRT_PASSWORD",
    "SNM_PP_PSWPRT_DOLOGOFF",
    "SNM_LAUNCH_TARGET_SHOW",
    "SNM_LAUNCH_TARGET_INV_UNITVIEW",
    "SNM_LAUNCH_TARGET_SEL_UNITVIEW",
    "SNM_LAUNCH_TARGET_INV_CONFVIEW",
    "SNM_LAUNCH_TARGET_SEL_CONFVIEW",
    "SNM_RMI_PORT",
    "SNM_SESSION_ID",
    "SNM_ACCOUNT_PERMISSION",
    "SNM_UTLPRM_DIR",
  };

  public static final int ID_USERID                   = 0;
  public static final int ID_PASSWORD                 = 1;
  public static final int ID_LAUNCHER_ID              = 2;
  public static final int ID_UNIT_NAME                = 3;
  public static final int ID_USERMODE                 = 4;
  public static final int ID_PP_PSWPRT_USERID         = 5;
  public static final int ID_PP_PSWPRT_PASSWORD       = 6;
  public static final int ID_PP_PSWPRT_DOLOGOFF       = 7;
  public static final int ID_LAUNCH_TARGET_SHOW       = 8;
  public static final int ID_LAUNCH_TARGET_INV_UNITVIEW = 9;
  public static final int ID_LAUNCH_TARGET_SEL_UNITVIEW = 10;
  public static final int ID_LAUNCH_TARGET_INV_CONFVIEW = 11;
  public static final int ID_LAUNCH_TARGET_SEL_CONFVIEW = 12;
  public static final int ID_RMI_PORT                   = 13;
  public static final int ID_SESSION_ID                 = 14;
  public static final int ID_ACCOUNT_PERMISSION         = 15;
  public static final int ID_UTLPRM_DIR                 = 16;


  public static final int VAL_LAUNCHER_ID_HDVM        = 1;
  public static final int VAL_LAUNCHER_ID_HSNM        = 2;
  /**
   * Each SUP_ array lists the accepted values, which the matching analyze method searches
   * linearly.
   */
  public static final int[] SUP_LAUNCHER_ID = { VAL_LAUNCHER_ID_HDVM, VAL_LAUNCHER_ID_HSNM };

  public static final int VAL_USERMODE_NORMAL         = 0;
  public static final int VAL_USERMODE_ADMN           = 1;
  public static final int VAL_USERMODE_MAINT          = 2;
  public static final int[] SUP_USERMODE = { VAL_USERMODE_NORMAL, VAL_USERMODE_ADMN, VAL_USERMODE_MAINT };

  public static final int VAL_PSWPRT_DOLOGOFF_NO      = 0;
  public static final int VAL_PSWPRT_DOLOGOFF_YES     = 1;
  public static final int[] SUP_PSWPRT_DOLOGOFF = { VAL_PSWPRT_DOLOGOFF_NO, VAL_PSWPRT_DOLOGOFF_YES };

  public static final int VAL_SHOW_UNITVIEW           = 0x00000001;
  public static final int VAL_SHOW_CONFVIEW           = 0x00000002;
  /**
   * A bit-field value passes when it has no bits outside its mask; SUP_BIT_SHOW is 0x3, so 0x1,
   * 0x2 and 0x3 pass the mask test and 0x4 does not.
   */
  public static final int SUP_BIT_SHOW = VAL_SHOW_UNITVIEW | VAL_SHOW_CONFVIEW;

  public static final int VAL_UNITVIEW_COMPONENT      = 0x00000001;
  public static final int VAL_UNITVIEW_LOGICAL        = 0x00000002;
  public static final int SUP_BIT_UNITVIEW = VAL_UNITVIEW_COMPONENT | VAL_UNITVIEW_LOGICAL;

  public static final int VAL_CONFVIEW_TARGETID       = 0x00000001;
  public static final int VAL_CONFVIEW_ONOPTION       = 0x00000002;
  public static final int VAL_CONFVIEW_IDENTIFIER     = 0x00000004;
  public static final int VAL_CONFVIEW_SCSI           = 0x00000008;
  public static final int VAL_CONFVIEW_LAN            = 0x00000010;
  public static final int VAL_CONFVIEW_DRVRESTORE     = 0x00000020;
  public static final int VAL_CONFVIEW_ONVERIFY       = 0x00000040;
  public static final int VAL_CONFVIEW_CONSTITUTE     = 0x00000080;
  public static final int VAL_CONFVIEW_FIBRE          = 0x00000100;
  public static final int VAL_CONFVIEW_SNMP           = 0x00000200;
  public static final int VAL_CONFVIEW_PASSWORD       = 0x00000400;
  public static final int VAL_CONFVIEW_SPAREDRV       = 0x00000800;
  public static final int VAL_CONFVIEW_OPTIONS        = 0x00001000;
  public static final int VAL_CONFVIEW_MICROUP        = 0x00002000;
  public static final int VAL_CONFVIEW_TURBOLU        = 0x00004000;
  public static final int VAL_CONFVIEW_CMDDEVICE      = 0x00008000;
  public static final int VAL_CONFVIEW_RTC                 = 0x00010000;
  public static final int VAL_CONFVIEW_RMTPATH             = 0x00020000;
  public static final int VAL_CONFVIEW_ONSYSPARAM          = 0x00040000;
  public static final int VAL_CONFVIEW_PFMSTATIS           = 0x00080000;
  /**
   * Only four of the view bits above are accepted: 0x2 | 0x100 | 0x800 | 0x8000 = 0x8902, so a
   * value such as 0x1 fails the mask check in analyzeTargetSelConfview.
   */
  public static final int SUP_BIT_CONFVIEW = VAL_CONFVIEW_ONOPTION | VAL_CONFVIEW_FIBRE | VAL_CONFVIEW_SPAREDRV | VAL_CONFVIEW_CMDDEVICE;

  private static final String USERID_PREFIX_HDVM = "HDVM";    // SNM_LAUNCHER_ID が VAL_LAUNCHER_ID_HDVM のときの SNM_USERID プレフィックス
  private static final String USERID_PREFIX_HSNM = "SNM2";    // SNM_LAUNCHER_ID が VAL_LAUNCHER_ID_HSNM のときの SNM_USERID プレフィックス
  private static final int SNM_SESSION_ID_LENGTH                = 64;    // SNM_SESSION_ID のレングス
  /**
   * Holds AppletParameter entries in load order; only parameters the applet supplied are added, so
   * a missing one has no entry rather than a null value.
   */
  Vector paramArray = new Vector();

  //-------------------------------------------------------------
  // public void loadParameters(JApplet applet)
  //
  // Overview:
  //  javscript からの引数を設定する。
  //-------------------------------------------------------------
  public void loadParameters(JApplet applet){
    // Index i serves as the parameter ID, because the name array follows the order of the ID_
    // constants.
    for(int i=0; i<PARAM_NAME_ARRAY.length; i++){
      String param = applet.getParameter(PARAM_NAME_ARRAY[i]);
      if(null != param){
        // パスワードとセッション ID はログに値を出さない
        String logValue = param;
        if(i == ID_PASSWORD || i == ID_PP_PSWPRT_PASSWORD || i == ID_SESSION_ID){
          logValue = "********";
        }
        DiskArrayUtility.putAppLogFnC("["+PARAM_NAME_ARRAY[i]+"]:"+logValue);
        // The raw value is stored, not the text written to the log. Calling loadParameters again
        // appends duplicates, and getParameter then returns the earlier one.
        paramArray.addElement(new AppletParameter(i, param));
      }
    }
  }

  //-------------------------------------------------------------
  // public String getParameter(int)
  //
  // Overview:
  //  引数 ID を指定して対応する引数の値を返す。
  // Param:
  //  id [I]  引数の ID
  //-------------------------------------------------------------
  public String getParameter(int id){
    // Stays null when no entry carries id, which the analyze methods treat as not specified.
    String value = null;

    // Linear search in which the first entry with the ID wins.
    for(int i=0; i<paramArray.size(); i++){
      AppletParameter param = (AppletParameter)paramArray.elementAt(i);
      if(param.getId() == id){
        value = param.getValue();
        break;
      }
    }
    return value;
  }

  //-------------------------------------------------------------
  // public boolean isExistParameters(int[])
  //
  // Overview:
  //   指定された引数 ID の javascript 引数が全て存在するかどうかを調べる。
  // Param:
  //   ids [I] 調べるべき引数の ID
  // Return:
  //   true  全ての引数が存在した
  //   false 存在しない引数があった
  //-------------------------------------------------------------
  public boolean isExistParameters(int[] ids){
    // An empty ids array returns true; otherwise the first ID with no entry ends the check with
    // false.
    for(int i=0; i<ids.length; i++){
      boolean exist = false;
      for(int j=0; j<paramArray.size(); j++){
        AppletParameter param = (AppletParameter)paramArray.elementAt(j);
        if(ids[i] == param.getId()){
          exist = true;
          break;
        }
      }
      if(!exist){
        return false;
      }
    }
    return true;
  }

  //-------------------------------------------------------------
  // private int getIntegerValue(int, int)
  //
  // Overview:
  //  javascript からの引数の値を取得する(int型)
  // Param:
  //  id    [I]   取得すべき引数の ID
  //  radix [I]   値を変換する際の基数
  // Return:
  //  javascript からの引数の値
  // Exception:
  //  DiskArrayException ID に対応する引数が javascript から渡されていない場合。
  //                     引数の値が有効なフォーマットでない場合。
  //-------------------------------------------------------------
  private int getIntegerValue(int id, int radix)
                                         throws DiskArrayException
  {
    // The two codes let callers tell absence (46081) from a bad format (46082); the analyze
    // methods test only for 46081.
    String value = getParameter(id);
    if(null == value){
      throw new DiskArrayException(46081);
    }
    int ret = 0;
    try{
      // Integer.parseInt accepts a leading sign, so "-1" parses, and range rules are left to the
      // callers; with radix 16, "8902" gives 0x8902.
      ret = Integer.parseInt(value, radix);
    } catch(Exception e){
      throw new DiskArrayException(46082);
    }
    return ret;
  }


  //-------------------------------------------------------------
  // public String analyzeUserId()
  //
  // Overview:
  //   ID_USERID に対応する引数の解析を行う。
  //   先頭 8 文字をデコードし、SNM_LAUNCHER_ID の値に対応する文字列であることを確認。
  // Return:
  //   ユーザ ID 文字列
  // Exception:
  //   ユーザ ID 文字列が 8 文字に満たない場合。
  //   ユーザ ID 文字列がデコードできない場合。
  //   ユーザ ID 文字列が対応するプレフィックス以外で始まっている場合。
  //-------------------------------------------------------------
  public String analyzeUserId()
                            throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_USERID: Analyzing...");
    // The launcher ID is read first, so an invalid one throws its own error before the user ID is
    // examined. Its value picks the prefix the decoded head must equal; an absent launcher ID
    // returns 0, which matches neither branch and leaves prefix empty.
    int launchId = analyzeLauncherId();
    String prefix = "";
    if(VAL_LAUNCHER_ID_HDVM == launchId){
      prefix = USERID_PREFIX_HDVM;
    } else if(VAL_LAUNCHER_ID_HSNM == launchId) {
      prefix = USERID_PREFIX_HSNM;
    }

    // An absent user ID is not an error and yields an empty string, while the too-short,
    // undecodable and wrong-prefix cases all throw 46096.
    String userId = getParameter(ID_USERID);
    if(null == userId){
      DiskArrayUtility.putAppLogFnC("SNM_USERID: Not specified.");
      return "";
    }

    if(8 > userId.length()){
      DiskArrayUtility.putAppLogFnC("SNM_USERID: Less than 8.");
      throw new DiskArrayException(46096);
    }
    // Only the first eight characters are decoded; the rest is kept exactly as given.
    String decode = StringTools.decodeCodedString(userId.substring(0, 8));
    if( null == decode ){
      DiskArrayUtility.putAppLogFnC("SNM_USERID: Cannot decode.");
      throw new DiskArrayException(46096);
    }
    // An exact match with the prefix is required, so a difference in letter case also fails.
    if(!decode.equals(prefix)){
      DiskArrayUtility.putAppLogFnC("SNM_USERID: Prefix is invalid (" + decode + ").");
      throw new DiskArrayException(46096);
    }
    // The result joins the decoded prefix to the untouched tail, so for a twelve-character input
    // the last four characters follow the prefix as they were passed.
    return decode + userId.substring(8, userId.length());
  }

  //-------------------------------------------------------------
  // public String analyzePassword()
  //
  // Overview:
  //   ID_PASSWORD に対応する引数の解析を行う。
  // Return:
  //   パスワード文字列
  // Exception:
  //   パスワード文字列が 4 文字に満たない場合。
  //-------------------------------------------------------------
  public String analyzePassword()
                             throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_PASSWORD: Analyzing...");
    String password = getParameter(ID_PASSWORD);
    if(null == password){
      DiskArrayUtility.putAppLogFnC("SNM_PASSWORD: Not specified.");
      return "";
    }

    // Only a minimum length of four is enforced, and the value is returned undecoded, unlike the
    // user ID and the two PSWPRT values.
    if(4 > password.length()){
      DiskArrayUtility.putAppLogFnC("SNM_PASSWORD: Less than 4.");
      throw new DiskArrayException(46097);
    }
    return password;
  }

  //-------------------------------------------------------------
  // public String analyzePswprtUserId()
  //
  // Overview:
  //   ID_PP_PSWPRT_USERID に対応する引数の解析を行う。
  // Return:
  //   ユーザ ID 文字列。引数が無い場合は、空文字列。
  //-------------------------------------------------------------
  public String analyzePswprtUserId()
                                  throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_PP_PSWPRT_USERID: Analyzing...");
    String userId = getParameter(ID_PP_PSWPRT_USERID);
    if(null == userId){
      DiskArrayUtility.putAppLogFnC("SNM_PP_PSWPRT_USERID: Not specified.");
      return "";
    }
    // The whole value is decoded, and the result is returned without further checks.
    return StringTools.decodeCodedString(userId);
  }

  //-------------------------------------------------------------
  // public String analyzePswprtPassword()
  //
  // Overview:
  //   ID_PP_PSWPRT_PASSWORD に対応する引数の解析を行う。
  // Return:
  //   パスワード文字列。引数が無い場合は、空文字列。
  //-------------------------------------------------------------
  public String analyzePswprtPassword()
                                    throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_PP_PSWPRT_PASSWORD: Analyzing...");
    String password = getParameter(ID_PP_PSWPRT_PASSWORD);
    if(null == password){
      DiskArrayUtility.putAppLogFnC("SNM_PP_PSWPRT_PASSWORD: Not specified.");
      return "";
    }
    // As with the PSWPRT user ID, the entire value is decoded and returned as the decoder gives
    // it.
    return StringTools.decodeCodedString(password);

  }

  //-------------------------------------------------------------
  // public int analyzeLauncherId()
  //
  // Overview:
  //   ID_LAUNCHER_ID に対応する引数の解析を行う。
  // Return:
  //   引数の値。
  // Exception:
  //   引数の値が有効な値でない場合。
  //-------------------------------------------------------------
  public int analyzeLauncherId()
                             throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_LAUNCHER_ID: Analyzing...");
    // Stays 0 when the parameter is absent; 0 is not in SUP_LAUNCHER_ID, so callers get a value
    // distinct from both supported IDs.
    int launchId = 0;
    try {
      launchId = getIntegerValue(ID_LAUNCHER_ID, 10);
    } catch(DiskArrayException e){
      // Absence returns the default, while a non-numeric value (46082) is rethrown as 46098.
      if(e.getCode() == 46081){
        DiskArrayUtility.putAppLogFnC("SNM_LAUNCHER_ID: Not specified.");
        return launchId;
      }
      throw new DiskArrayException(46098);
    }
    boolean find = false;
    // Scans every entry without stopping early, since only whether any of them matched matters.
    for(int i=0; i<SUP_LAUNCHER_ID.length; i++){
      if(SUP_LAUNCHER_ID[i] == launchId){
        find = true;
      }
    }
    if(!find){
      DiskArrayUtility.putAppLogFnC("SNM_LAUNCHER_ID: Unsupported value.");
      throw new DiskArrayException(46098);
    }
    return launchId;
  }

  //-------------------------------------------------------------
  // public int analyzeUsermode()
  //
  // Overview:
  //   ID_USERMODE に対応する引数の解析を行う。
  // Return:
  //   引数の値。
  // Exception:
  //   引数の値が有効な値でない場合。
  //-------------------------------------------------------------
  public int analyzeUsermode()
                            throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_USERMODE: Analyzing...");
    // When the parameter is absent the result is 0, which equals VAL_USERMODE_NORMAL.
    int usermode = 0;
    try {
      usermode = getIntegerValue(ID_USERMODE, 10);
    } catch(DiskArrayException e){
      if(e.getCode() == 46081){
        DiskArrayUtility.putAppLogFnC("SNM_USERMODE: Not specified.");
        return usermode;
      }
      throw new DiskArrayException(46100);
    }
    boolean find = false;
    for(int i=0; i<SUP_USERMODE.length; i++){
      if(SUP_USERMODE[i] == usermode){
        find = true;
      }
    }

    if(!find){
      DiskArrayUtility.putAppLogFnC("SNM_USERMODE: Unsupported value.");
      throw new DiskArrayException(46100);
    }
    return usermode;
  }

  //-------------------------------------------------------------
  // public int analyzePswprtDologoff()
  //
  // Overview:
  //   ID_PP_PSWPRT_DOLOGOFF に対応する引数の解析を行う。
  // Return:
  //   引数の値。
  // Exception:
  //   引数の値が有効な値でない場合。
  //-------------------------------------------------------------
  public int analyzePswprtDologoff()
                                 throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_PP_PSWPRT_DOLOGOFF: Analyzing...");
    // When the parameter is absent the result is 0, which equals VAL_PSWPRT_DOLOGOFF_NO.
    int pswDologoff = 0;
    try {
      pswDologoff = getIntegerValue(ID_PP_PSWPRT_DOLOGOFF, 10);
    } catch(DiskArrayException e){
      if(e.getCode() == 46081){
        DiskArrayUtility.putAppLogFnC("SNM_PP_PSWPRT_DOLOGOFF: Not specified.");
        return pswDologoff;
      }
      throw new DiskArrayException(46103);
    }
    boolean find = false;
    for(int i=0; i<SUP_PSWPRT_DOLOGOFF.length; i++){
      if(SUP_PSWPRT_DOLOGOFF[i] == pswDologoff){
        find = true;
      }
    }

    if(!find){
      DiskArrayUtility.putAppLogFnC("SNM_PP_PSWPRT_DOLOGOFF: Unsupported value.");
      throw new DiskArrayException(46103);
    }
    return pswDologoff;
  }

  //-------------------------------------------------------------
  // public int analyzeTargetShow()
  //
  // Overview:
  //   ID_LAUNCH_TARGET_SHOW に対応する引数の解析を行う。
  // Return:
  //   引数の値。
  // Exception:
  //   引数の値が有効な値でない場合。
  //-------------------------------------------------------------
  public int analyzeTargetShow()
                             throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_SHOW: Analyzing...");
    int show = 0;
    try {
      // Parsed as hexadecimal, like the other launch-target bit fields.
      show = getIntegerValue(ID_LAUNCH_TARGET_SHOW, 16);
    } catch(DiskArrayException e){
      if(e.getCode() == 46081){
        DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_SHOW: Not specified.");
        return show;
      }
      throw new DiskArrayException(46104);
    }
    // サポートされている bit "だけ" であるかを確認。
    if((SUP_BIT_SHOW & show) != show){
      DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_SHOW: Unsupported value.");
      throw new DiskArrayException(46104);
    }
    // Zero passes the mask test, so it needs its own rejection; with the check that follows, a
    // supplied value is accepted only as 0x1 or 0x3.
    if(0 == show){
      DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_SHOW: ALL Zero.");
      throw new DiskArrayException(46104);
    }
    if(VAL_SHOW_CONFVIEW == show){
      DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_SHOW: Unsupported value (Only conf view).");
      throw new DiskArrayException(46104);
    }
    return show;
  }

  //-------------------------------------------------------------
  // public int analyzeTargetInvUnitview()
  //
  // Overview:
  //   ID_LAUNCH_TARGET_INV_UNITVIEW に対応する引数の解析を行う。
  // Return:
  //   引数の値。
  // Exception:
  //   引数の値が有効な値でない場合。
  //-------------------------------------------------------------
  public int analyzeTargetInvUnitview()
                                    throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_INV_UNITVIEW: Analyzing...");
    int invUnitview = 0;
    try {
      invUnitview = getIntegerValue(ID_LAUNCH_TARGET_INV_UNITVIEW, 16);
    } catch(DiskArrayException e){
      if(e.getCode() == 46081){
        DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_INV_UNITVIEW: Not specified.");
        return invUnitview;
      }
      throw new DiskArrayException(46105);
    }
    // Any nonzero value is refused, so the only value accepted when supplied is 0, the same as the
    // default for absence.
    if(0 != invUnitview){
      DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_INV_UNITVIEW: Unsupported value.");
      throw new DiskArrayException(46105);
    }
    return invUnitview;
  }

  //-------------------------------------------------------------
  // public int analyzeTargetSelUnitview()
  //
  // Overview:
  //   ID_LAUNCH_TARGET_SEL_UNITVIEW に対応する引数の解析を行う。
  // Return:
  //   引数の値。
  // Exception:
  //   引数の値が有効な値でない場合。
  //-------------------------------------------------------------
  public int analyzeTargetSelUnitview()
                                    throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_SEL_UNITVIEW: Analyzing...");
    int selUnitview = 0;
    try {
      selUnitview = getIntegerValue(ID_LAUNCH_TARGET_SEL_UNITVIEW, 16);
    } catch(DiskArrayException e){
      if(e.getCode() == 46081){
        DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_SEL_UNITVIEW: Not specified.");
        return selUnitview;
      }
      throw new DiskArrayException(46106);
    }
    // Accepts 0 through 0x3; for example 0x2 passes, while 0x4 fails because 0x3 & 0x4 is 0.
    if((SUP_BIT_UNITVIEW & selUnitview) != selUnitview){
      DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_SEL_UNITVIEW: Unsupported value.");
      throw new DiskArrayException(46106);
    }
    return selUnitview;
  }

  //-------------------------------------------------------------
  // public int analyzeTargetInvConfview()
  //
  // Overview:
  //   ID_LAUNCH_TARGET_INV_CONFVIEW に対応する引数の解析を行う。
  // Return:
  //   引数の値。
  // Exception:
  //   引数の値が有効な値でない場合。
  //-------------------------------------------------------------
  public int analyzeTargetInvConfview()
                                    throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_INV_CONFVIEW: Analyzing...");
    int invConfview = 0;
    try {
      invConfview = getIntegerValue(ID_LAUNCH_TARGET_INV_CONFVIEW, 16);
    } catch(DiskArrayException e){
      if(e.getCode() == 46081){
        DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_INV_CONFVIEW: Not specified.");
        return invConfview;
      }
      throw new DiskArrayException(46107);
    }
    // As with the unit-view counterpart, only 0 is accepted when the value is supplied.
    if(0 != invConfview){
      DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_INV_CONFVIEW: Unsupported value.");
      throw new DiskArrayException(46107);
    }
    return invConfview;
  }

  //-------------------------------------------------------------
  // public int analyzeTargetSelConfview()
  //
  // Overview:
  //   ID_LAUNCH_TARGET_SEL_CONFVIEW に対応する引数の解析を行う。
  // Return:
  //   引数の値。
  // Exception:
  //   引数の値が有効な値でない場合。
  //-------------------------------------------------------------
  public int analyzeTargetSelConfview()
                                    throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_SEL_CONFVIEW: Analyzing...");
    int selConfview = 0;
    try {
      selConfview = getIntegerValue(ID_LAUNCH_TARGET_SEL_CONFVIEW, 16);
    } catch(DiskArrayException e){
      if(e.getCode() == 46081){
        DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_SEL_CONFVIEW: Not specified.");
        return selConfview;
      }
      throw new DiskArrayException(46108);
    }
    // Zero passes here, because unlike analyzeTargetShow there is no separate check for it.
    if((SUP_BIT_CONFVIEW & selConfview) != selConfview){
      DiskArrayUtility.putAppLogFnC("SNM_LAUNCH_TARGET_SEL_CONFVIEW: Unsupported value.");
      throw new DiskArrayException(46108);
    }
    return selConfview;
  }


  //-------------------------------------------------------------
  // public int analyzeRMIPortNo()
  //
  // Overview:
  //   ID_RMI_PORT をポート番号として解釈する。
  //   もし引数が無い場合や、範囲外の数値の場合は規定値を返す。
  //
  // Return:
  //   ポート番号(規定値は -1)
  //-------------------------------------------------------------
  public int analyzeRMIPortNo() {
    DiskArrayUtility.putAppLogFnC("SNM_RMI_PORT: Analyzing...");
    // -1 is the default that callers receive whenever no usable port is given.
    int port = -1;
    try {
      port = getIntegerValue(ID_RMI_PORT, 10);
    } catch(DiskArrayException e){
      // Every failure, absence included, is absorbed and port stays -1, so the range check below
      // also logs in that case.
      DiskArrayUtility.putAppLogFnC("SNM_RMI_PORT: Not specified or invalid. Use default.");
    }
    // Only the TCP port range 1 to 65535 is kept; 0 or 70000, for example, becomes -1.
    if(port < 1 || port > 65535){
      DiskArrayUtility.putAppLogFnC("SNM_RMI_PORT: Out of range. Use default.");
      port = -1;
    }
    return port;
  }

  //-------------------------------------------------------------
  // public String analyzeSessionID()
  //
  // Overview:
  //  SNM_SESSION_ID の解析を行う。
  //  if SNM_SESSION_ID is specified, the character string is hexadecimal.
  //       is not specified or blank, this function returns "".
  // Return:
  //  ID_SESSION_ID
  //  不正な値を指定されたときは、例外
  //-------------------------------------------------------------
  public String analyzeSessionID()
                          throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_SESSION_ID: Analyzing...");
    String sessionId = getParameter(ID_SESSION_ID);
    // Absent and empty values both yield the empty string, and only a non-empty value is checked.
    if(null == sessionId || 0 == sessionId.length()){
      DiskArrayUtility.putAppLogFnC("SNM_SESSION_ID: Not specified.");
      return "";
    }

    // 64文字のみ、かつ16進数のみ
    if(sessionId.length() != SNM_SESSION_ID_LENGTH){
      // The length is checked before the per-character loop, so a value of the wrong length fails
      // without being scanned.
      throw new DiskArrayException(46109);
    }

    for(int i = 0; i < sessionId.length(); i++)
    {
      try {
        // Each character is parsed alone in radix 16; one digit always fits in a byte, so the
        // parse fails only on a character that is not a radix-16 digit.
        Byte.parseByte(sessionId.substring( i, i+1), 16);
      } catch(NumberFormatException e) {
        throw new DiskArrayException(46109);
      }
    }

    return sessionId;
  }

  //-------------------------------------------------------------
  // public String analyzePermission()
  //
  // Overview:
  //  SNM_ACCOUNT_PERMISSION の解析を行う。
  //  if SNM_ACCOUNT_PERMISSION is specified, the character string is hexadecimal.
  //  is not specified or blank, this function returns "".
  // Return:
  //  ID_ACCOUNT_PERMISSION
  //  不正な値を指定されたときは、例外
  //-------------------------------------------------------------
  public String analyzePermission()
                          throws DiskArrayException
  {
    DiskArrayUtility.putAppLogFnC("SNM_ACCOUNT_PERMISSION: Analyzing...");
    String permission = getParameter(ID_ACCOUNT_PERMISSION);
    if(null == permission || 0 == permission.length()){
      DiskArrayUtility.putAppLogFnC("SNM_ACCOUNT_PERMISSION: Not specified.");
      return "";
    }

    // 36byte, 72文字のみ、かつ16進数のみ
    if(permission.length() != 72){
      // The rule is the same as for the session ID, with length 72 in place of
      // SNM_SESSION_ID_LENGTH and error 46110.
      throw new DiskArrayException(46110);
    }

    for(int i = 0; i < permission.length(); i++)
    {
      try {
        Byte.parseByte(permission.substring( i, i+1), 16);
      } catch(NumberFormatException e) {
        throw new DiskArrayException(46110);
      }
    }

    return permission;
  }

  //-------------------------------------------------------------
  // public String analyzeUtlprmDir()
  //
  // Overview:
  //  SNM_UTLPRM_DIR に対応する引数の解析を行う。
  // Return:
  //  引数で指定されたディレクトリパス。引数が無い場合は、null。
  //  値の妥当性は確認せずそのまま返す。
  //-------------------------------------------------------------
  public String analyzeUtlprmDir()
  {
    DiskArrayUtility.putAppLogFnC("SNM_UTLPRM_DIR: Analyzing...");
    String utlprmDir = getParameter(ID_UTLPRM_DIR);
    // Unlike the other string readers, absence here returns null rather than an empty string.
    if(null == utlprmDir)
    {
      DiskArrayUtility.putAppLogFnC("SNM_UTLPRM_DIR: Not specified.");
      return null;
    }
    return utlprmDir;
  }


  /**
   * Pairs a parameter ID with the raw string the applet supplied; neither field changes after
   * construction.
   */
  private class AppletParameter
  {
    private int id;
    private String value;
    public AppletParameter(int id, String value){
      this.id = id;
      this.value = value;
    }
    public int getId(){
      return id;
    }
    public String getValue(){
      return value;
    }
  }
}
