/*
 * Tree-view node for the Groups subsystem, built on BaseNode and bound to a BaseTree. The
 * constructor tags the node with objectType Subsystem and objectId Groups. The getters then supply
 * the node's action URL under the request's context path, a localized label, an icon path, display
 * order 1, non-leaf status and the permission key GROUPS_TREE. Each getter except getPermissionKey
 * wraps its result in start and end log calls.
 */
package jp.co.elbelio.rsd.snm.view.groups;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/**
 * ツリービューValueObject（Groupsツリー）
 *
 */
public class GroupsNode extends BaseNode {

  // ---------- フィールド(インスタンス) ----------
  // ログ用クラス名
  private final String CLASS_NM = this.getClass().getName();
  
  /**
   * Resolved in getDisplayName against this.locale, so the label follows the locale held by the
   * node.
   */
  private final String KEY_DISPLAY_NAME = "TreeView.Groups.DisplayName";

  // ---------- コンストラクタ ----------
  /**
   * コンストラクタ<br>
   */
  public GroupsNode(BaseTree tree) {

    // Must come first, as Java requires; getAction later reaches the request through the inherited
    // tree field.
    super(tree);

    //インスタンス生成ログ出力
    Object objs[] = {tree};
    SNMMgrLogger.printObjectCreateLog(CLASS_NM, objs, SNMMgrLogger.DEBUG);

    // These two keys identify the node as the Groups subsystem; addKey is inherited from BaseNode.
    this.addKey("objectType", "Subsystem");
    this.addKey("objectId", "Groups");
  }

  // ---------- メソッド(取得) ----------
  /**
   * ツリービューのActionパスを文字列で取得する<br>
   */
  public String getAction() {

    // メソッド開始ログ
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

    // 戻り値生成
    String retVal = this.tree.getRequest().getContextPath() + "/" + "showGroups.do";

    // メソッド終了ログ
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", retVal);

    // With a context path of /app the result is /app/showGroups.do; the request is read on every
    // call, not cached.
    return retVal;
  }

  /**
   * ツリービューの表示名を文字列で取得する<br>
   * プロパティファイルのキー「TreeView.Groups.DisplayName」に定義されたメッセージを返す。<br>
   */
  public String getDisplayName() {

    // メソッド開始ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

    // 戻り値生成

    String retVal = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, this.locale);

    // メソッド終了ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", retVal);

    return retVal;
  }

  /**
   * ツリービューのアイコン画像URLを文字列で取得する<br>
   */
  public String getIconURL() {

    // メソッド開始ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

    // 戻り値生成
    String retVal = SNMUrlResolver.getInstance().getImagePath() + "/icons/groups.gif";;

    // メソッド終了ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", retVal);

    // Built on the image path from the SNMUrlResolver singleton: an image path of /img gives
    // /img/icons/groups.gif.
    return retVal;
  }

  /**
   * ツリービューの表示順番を数値で取得する<br>
   * 1を返す。<br>
   */
  public int getOrder() {

    // メソッド開始ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

    // 戻り値生成
    int retVal = 1;

    // メソッド終了ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(retVal));

    // Fixed at 1; it is boxed into an Integer only for the end log, which takes an Object.
    return retVal;
  }

  /**
   * ツリービューのツリーを末端ノードとするかを真偽値で取得する<br>
   * falseを返す。<br>
   */
  public boolean isLeaf() {

    // メソッド開始ログ
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

    // 戻り値生成
    boolean retVal = false;

    // メソッド終了ログ
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(retVal));

    // Fixed at false, so the node reports that it is not a leaf.
    return retVal;
  }

  /*
   * (non-Javadoc)
   * 
   * @see jp.co.elbelio.rsd.snm.view.BaseNode#getPermissionKey()
   */
  public String getPermissionKey() {

    // Returns the constant directly, without the start and end logging the other getters do.
    return "GROUPS_TREE";
  }
}
