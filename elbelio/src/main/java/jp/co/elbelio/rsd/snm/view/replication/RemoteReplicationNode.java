/*
 * Describes the remote replication entry of a navigation tree. The constructor tags the node with
 * objectType Subsystem and objectId RemoteReplication. The getters supply its link, localized
 * label, icon path, fixed order value 1, leaf status and permission key. getAction reads the
 * request from the tree given at construction, so that tree's request must be available before the
 * link is asked for. isEnableLicense decides whether the node is shown from the remote-copy
 * licenses reported by the controller passed in.
 */
package jp.co.elbelio.rsd.snm.view.replication;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/**
 * <P>
 * リモートレプリケーションノードクラスです。
 * </p>
 */
public class RemoteReplicationNode extends BaseNode {

    /** 自クラス文字列 */
    private final String CLASS_NM = this.getClass().getName();

    /** 「リモートレプリケーション」 */
    private final String KEY_DISPLAY_NAME = "TreeView.RemoteReplication.DisplayName";


    /**
     * <p>
     * コンストラクタです。
     * </p>
     *
     * @param tree ツリー
     */
    public RemoteReplicationNode(BaseTree tree) {

        super(tree);

        Object[] paramArray = new Object[]{tree};
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, paramArray, SNMMgrLogger.DEBUG);


        // These two keys identify the node as RemoteReplication of type Subsystem. ReplicationNode
        // and SetupNode use the same objectType with their own objectId.
        this.addKey("objectType","Subsystem");
        this.addKey("objectId","RemoteReplication");

        return;
    }


    /**
     * <p>
     * アクションを返します。
     * </p>
     *
     * @return アクション
     */
    public String getAction(){

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        // The link is the web application's context path followed by the action path; for example,
        // a context path of /snm yields /snm/showRemoteReplication.do.
        StringBuffer buf2 = new StringBuffer();
        buf2.append(tree.getRequest().getContextPath());
        buf2.append("/showRemoteReplication.do");
        String urlStr = buf2.toString();

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", urlStr);

        return urlStr;
    }


    /**
     * <p>
     * 表示名を返します。
     * </p>
     *
     * @return 表示名
     */
    public String getDisplayName(){

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

        // The label key is resolved with the inherited locale field, so the text follows whatever
        // locale this node carries.
        String strRet = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", strRet);

        return strRet;
    }


    /**
     * <p>
     * アイコンURLを返します。
     * </p>
     *
     * @return iconURL
     */
    public String getIconURL(){

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

        // 画像パスの取得
        String imagePath = SNMUrlResolver.getInstance().getImagePath();

        // アイコンパスの生成
        imagePath = imagePath + "/icons/remotereplicaiton.gif";

        // imagePath is now the resolver's image directory with the icon file appended; for
        // example, /img gives /img/icons/remotereplicaiton.gif.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", imagePath);

        return imagePath;
    }


    /**
     * <p>
     * 順序を返します。
     * </p>
     *
     * @return 順序
     */
    public int getOrder(){

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        // Fixed order value. ReplicationNode and SetupNode both return 2 instead.
        int intRet = 1;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(intRet));

        return intRet;
    }


    /**
     * <p>
     * 末端ノードか否かを返します。
     * </p>
     *
     * @return 末端ノードか否か
     */
    public boolean isLeaf(){

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

        // Of the three tree nodes in this package, this is the only one that reports itself as a
        // leaf.
        boolean retFlg = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(retFlg));

        return retFlg;
    }


    /**
     * Pemissionキーを取得します。
     *
     * @return Pemissionキー
     */
    public String getPermissionKey() {

        // Constant permission key; it depends on neither the tree nor the request.
        return "REMOTE_REPLICATION_TREE";
    }


    /**
     * ライセンスに応じてこのノードの表示の可否を判断します。
     *
     * @param optionLicenseController ライセンスコントローラ
     *
     * @return true表示、false非表示
     * @throws SNMException
     *
     */
    public boolean isEnableLicense(OptionLicenseController optionLicenseController) throws SNMException {

        // Either remote-copy license makes the node visible, and the checks short-circuit left to
        // right. An SNMException from the controller propagates to the caller rather than yielding
        // false.
        if (optionLicenseController.isEnableTrueCopy()
                || optionLicenseController.isEnableTCEorSDR()) {
            return true;
        }

        return false;
    }
}
