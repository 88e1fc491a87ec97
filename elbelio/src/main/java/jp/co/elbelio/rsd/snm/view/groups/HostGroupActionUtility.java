/*
 * Static helpers that turn string parameters into integer codes and beans for host group handling.
 * Most of them parse with Integer.parseInt and turn a parse failure into -1 rather than throwing,
 * so callers must test for -1, or for null from getWWNValue. getHgValue and getWWNValue expect a
 * controller digit, a port letter A to Z and a colon at index 2, while getPortValue(String) takes
 * only the digit and the letter; all three resolve the letter through getPortValue(char). The two
 * convert methods map bean lists into MappingBean or HostGroupSecurityBean lists. Every method
 * logs its start and end at debug level.
 */
package jp.co.elbelio.rsd.snm.view.groups;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupLuBean;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.str.diskarray.WWNHGPortInfo;

public class HostGroupActionUtility {

  // ---------- フィールド(クラス) ----------
  // ログ用クラス名
  private static final String CLASS_NM = HostGroupActionUtility.class.getName();


  /**
   * 数値に変換する
   *
   * @param param 文字列
   *
   * @return 変換後数値
   */
  public static int getValue(String param) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getValue()", new Object[]{param});

    int retVal;

    try {
      // parseInt allows no surrounding spaces, so " 5" or "5a" becomes -1; a null param also
      // throws NumberFormatException and gives -1. A real "-1" input cannot be told apart from a
      // failure.
      retVal = Integer.parseInt(param);
    } catch (NumberFormatException e) {
      retVal = -1;
    }
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getValue()", String.valueOf(retVal));

    return retVal;
  }


  /**
   * 文字列値を対応したポート位置情報に変換する
   *
   * @param param 文字列値。
   *
   * @return ポート位置。存在しない場合、-1を返す
   */
  public static int getPortValue(char param) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPortValue()", new Object[]{String.valueOf(param)});
    
    int retVal;
    // Linear scan of the uppercase letters: 'A' gives 0, 'C' gives 2, 'Z' gives 25. Lowercase
    // letters or digits find no match and leave retVal at 26 when the loop ends.
    for (retVal = 0; retVal < "ABCDEFGHIJKLMNOPQRSTUVWXYZ".length(); retVal++) {
      if (param == "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(retVal)) {
        break;
      }
    }
    // Reaching the length means no break happened, so the not-found value 26 is replaced by -1.
    if (retVal >= "ABCDEFGHIJKLMNOPQRSTUVWXYZ".length()) {
      retVal = -1;
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPortValue()", String.valueOf(retVal));

    return retVal;
  }


  /**
   * パラメータに対応したポートモードの値を取得する
   *
   * @param param パラメータ
   *
   * @return ポートモード
   */
  public static int getCommonValue(String param) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCommon()", new Object[]{param});
    
    // Reuses getValue, so unparsable input is already -1 before the switch.
    int retVal = getValue(param);
    
    // Only 0, 2048, 4096 and 8192 pass through; any other number, e.g. 1024, becomes -1, and so
    // does a parse failure, since its -1 also falls to default.
    switch(retVal) {
      case 0:
      case 2048:
      case 4096:
      case 8192:
        break;
      default:
        retVal = -1;
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCommon()", String.valueOf(retVal));

    return retVal;
  }


  /**
   * コントローラSN、ポート情報、ホストグループ情報に変換する
   *
   * @param param 文字列値
   *
   * @return index0:コントローラSN
   *         index1:ポート情報、index2:ホストグループ情報
   *         該当の項目が存在しない場合、-1をセットする
   */
  public static int[] getHgValue(String param) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHgValue()", new Object[]{param});
    
    int[] retVal = new int[3];

    // Needs at least four characters with ':' at index 2, so at least one character follows the
    // colon; null or shorter input sets all three slots to -1.
    if ((param != null) && (param.length() > 3)
        && (param.charAt(2) == ":".charAt(0))) {
      try {
        // Only the first character is parsed, giving 0 to 9, or -1 for a non-digit.
        retVal[0] = Integer.parseInt("" + param.charAt(0));
      } catch (NumberFormatException e) {
        retVal[0] = -1;
      }
      // The port letter sits at index 1; anything other than an uppercase letter gives -1.
      retVal[1] = getPortValue(param.charAt(1));
      try {
        // Everything after the colon is parsed: "0A:12" gives {0, 0, 12}. Each slot fails on its
        // own, so "0a:12" gives {0, -1, 12}.
        retVal[2] = Integer.parseInt(param.substring(3));
      } catch (NumberFormatException e) {
        retVal[2] = -1;
      }
    } else {
      retVal[0] = retVal[1] = retVal[2] = -1;
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHgValue()", retVal);

    return retVal;
  }


  /**
   * 文字列値をコントローラSN、ポート情報、WWNに変換する
   *
   * @param param パラメータ
   * @param locale ロケール
   *
   * @return コントローラSN、ポート情報、WWN情報を保持するBeanを返す。
   */
  public static WWNBean getWWNValue(String param, Locale locale) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getWWNValue()", new Object[]{param});
    
    int ctlNo;
    int portNo;
    String wwnInfo = "";
    WWNBean wwnBean = null;

    // Accepts exactly 19 characters: controller digit, port letter, ':' and a 16-character tail
    // taken as the WWN.
    if (param != null && param.length() == 19
        && param.charAt(2) == ":".charAt(0)) {
      try {
        ctlNo = Integer.parseInt("" + param.charAt(0));
      } catch (NumberFormatException e) {
        ctlNo = -1;
      }

      portNo = getPortValue(param.charAt(1));
      StringBuffer wwn = new StringBuffer("");
      // WWN部分の取り出し
      for (int i = 3; i < 19; i++) {
        // Copies indexes 3 to 18, which for this fixed length is the whole tail; the characters
        // are not validated.
        wwn.append(param.charAt(i));
      }
      wwnInfo = wwn.toString();
    } else {
      ctlNo = -1;
      portNo = -1;
    }
    // A bean is built only when both controller and port parsed; otherwise, including for a wrong
    // length or a missing colon, null is returned, so callers must check for null.
    if (ctlNo >= 0 && portNo >= 0 ) {
      wwnBean = new WWNBean(ctlNo, portNo, locale);
      // The 16-character tail goes into the port name, while the host group number is set to 0 and
      // the WWN name left empty.
      wwnBean.setPortName(wwnInfo);
      wwnBean.setHgNumber(0);
      wwnBean.setWwnName("");
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getWWNValue()", wwnBean);

    return wwnBean;
  }


  /**
   * 指定したパラメータを「:」の前後の2つの数値に分割する。
   *
   * @param map パラメータ
   *
   * @return 分割した数値。変換できない項目は-1
   */
  public static int[] getMapValue(String map) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMapValue()", new Object[]{map});
    
    int[] retVal = new int[2];

    // Needs exactly 9 characters with ':' at index 4, i.e. four characters, the colon, then four
    // more.
    if (map == null || map.length() != 9 || map.charAt(4) != ":".charAt(0)) {
      retVal[0] = retVal[1] = -1;
    } else {
      try {
        // "0001:0010" gives {1, 10}; a non-digit in one half turns only that half into -1.
        retVal[0] = Integer.parseInt(map.substring(0, 4));
      } catch (NumberFormatException e) {
        retVal[0] = -1;
      }
      try {
        retVal[1] = Integer.parseInt(map.substring(5));
      } catch (NumberFormatException e) {
        retVal[1] = -1;
      }
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMapValue()", retVal);

    return retVal;
  }


  /**
   * LUNを数値に変換する
   *
   * @param lunList LUN番号
   *
   * @return 数値化したLUN番号
   */
  public static int[] getLunListValue(String[] lunList) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLunListValue()", new Object[]{lunList});

    int[] retVal;

    // A null list gives an empty array rather than null, so the loop below does not run.
    if (lunList == null) {
      retVal = new int[0];
    } else {
      retVal = new int[lunList.length];
    }

    for (int i = 0; i < retVal.length; i++) {
      // Each entry is trimmed and parsed by getLunValue, so {" 3", "x"} gives {3, -1}; a null
      // element throws NullPointerException inside trim.
      retVal[i] = getLunValue(lunList[i]);
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLunListValue()", retVal);

    return retVal;
  }

  /**
   * ＨＧ番号を数値に変換する
   *
   * @param hgnumList ＨＧ番号
   *
   * @return 変換したＨＧ番号
   * @throws NumberFormatException
   */
  public static int getHgNumValue(String hgnumList) throws NumberFormatException {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHgNumValue()", new Object[]{hgnumList});

    // スペースを取り除く
    int retVal;
    // Surrounding whitespace is removed before parsing, so " 7 " gives 7; a null argument throws
    // NullPointerException here, since only NumberFormatException is caught.
    hgnumList = hgnumList.trim();

    try {
      retVal = Integer.parseInt(hgnumList);
    } catch (NumberFormatException e) {
      retVal = -1;
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHgNumValue()", String.valueOf(retVal));

    return retVal;
  }


  /**
   * ＬＵＮを数値に変換する
   *
   * @param param パラメータ
   *
   * @return 数値化したＬＵＮ
   */
  public static int getLunValue(String param) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLunValue()", new Object[]{param});
    
    // スペースを取り除く
    int retVal;
    // Same trim-then-parse rule as getHgNumValue: "12 " gives 12, but "1 2" gives -1, because
    // inner spaces remain.
    param = param.trim();

    try {
      retVal = Integer.parseInt(param);
    } catch (NumberFormatException e) {
      retVal = -1;
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLunValue()", String.valueOf(retVal));

    return retVal;
  }


  /**
   * 指定したポートをコントローラＳＮＣと、ポート番号に分割する。
   *
   * @param port パラメータ
   *
   * @return コントローラＳＮ、ポート番号
   */
  public static int[] getPortValue(String port) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPortValue()", new Object[]{port});
    
    int[] retVal = new int[2];

    // Exactly two characters are needed: "1B" gives {1, 1}, while null or any other length gives
    // {-1, -1}.
    if (port == null || port.length() != 2) {
      retVal[0] = retVal[1] = -1;
    } else {
      try {
        retVal[0] = Integer.parseInt("" + port.charAt(0));
      } catch (NumberFormatException e) {
        retVal[0] = -1;
      }
      // Delegates to the char overload, so a lowercase letter yields -1 in the second slot.
      retVal[1] = getPortValue(port.charAt(1));
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPortValue()", String.valueOf(retVal));

    return retVal;
  }


  /**
   * オプションパラメータをチェックする。常に<code>false</code>を返す。
   *
   * @param paramId パラメータＩＤ
   * @param param パラメータ
   * @param loopCount 最大繰り返し数
   *
   * @return <code>false</code>
   */
  public static boolean getOptionParam(int paramId, int[] param, int loopCount) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOptionParam()", new Object[]
      {String.valueOf(paramId), param, String.valueOf(loopCount)});
    
    // The arguments are only logged; the result never depends on them.
    boolean retVal = false;

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOptionParam()", String.valueOf(retVal));

    return retVal;
  }


  /**
   * ＨＧ配下のＬＵ情報からマップ情報に変換する
   *
   * @param view ＬＵ情報
   * @param ctlNo コントローラＳＮ
   * @param portNo ポート番号
   * @param hgNum ＨＧ番号
   * @param locale ロケール
   *
   * @return マップ情報
   */
  public static List convertHgLuToMap(List view, int ctlNo, int portNo, int hgNum, Locale locale) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "convertMapToHgLu()", new Object[]
      {view, String.valueOf(ctlNo), String.valueOf(portNo), String.valueOf(hgNum), locale});

    List retVal = new ArrayList();

    // One MappingBean per element, in list order, all sharing the given controller, port and host
    // group number; only the HLUN and LUN values come from each element. An empty view gives an
    // empty list.
    for (int i = 0; i < view.size(); i++) {
      // Each element must be a ViewHostGroupLuBean or the cast throws ClassCastException; a null
      // view throws NullPointerException at size().
      ViewHostGroupLuBean hostGroupLu = (ViewHostGroupLuBean)view.get(i);
      retVal.add(new MappingBean(ctlNo, portNo, hgNum, hostGroupLu.getHlunValue(),
        hostGroupLu.getLunValue(), locale));
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "convertMapToHgLu()", retVal);

    return retVal;
  }


  /**
   * ファイバ情報からＨＧ情報に変換する
   *
   * @param view ファイバ情報
   * @param locale ロケール
   *
   * @return ＨＧ情報
   */
  public static List convertFibreToHgs(List view, Locale locale) {

    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "convertFibreToHgs()", new Object[]
      {view, locale});

    List retVal = new ArrayList();

    // One HostGroupSecurityBean per FibreInformationBean, in list order, taking the fibre's
    // controller and port numbers; an empty view gives an empty list.
    for (int i = 0; i < view.size(); i++) {
      FibreInformationBean fibre = (FibreInformationBean)view.get(i);
      // A newly constructed WWNHGPortInfo is passed for each bean, so no other data from the fibre
      // entry reaches the bean, and security is then set to 0.
      HostGroupSecurityBean hgSecurity = new HostGroupSecurityBean(fibre.getCtlNo(),
        fibre.getPortNo(), new WWNHGPortInfo(), locale);
      hgSecurity.setSecurity(0);
      retVal.add(hgSecurity);
    }

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "convertFibreToHgs()", retVal);

    return retVal;
  }
}
