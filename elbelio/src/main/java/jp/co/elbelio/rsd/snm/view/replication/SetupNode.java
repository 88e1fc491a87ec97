/*
 * Describes the setup entry of a navigation tree, which the constructor tags with objectType
 * Subsystem and objectId Setup. The getters return a link from the tree's request context path, a
 * localized label, an icon path under the resolved image directory, order value 2, a non-leaf
 * status and the SETUP_TREE permission key. Because getAction reads the request of the tree given
 * to the constructor, that request must be available when the link is built. isEnableLicense shows
 * the node for Snapshot, TrueCopy or TCEorSDR licenses, but not for ShadowImage alone.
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
 * 設定ノードクラスです。
 * </p>
 */
public class SetupNode extends BaseNode {

    // ########################################
    // ## フィールド
    // ########################################

    /** 自クラス文字列 */
    private final String CLASS_NM = this.getClass().getName();

    // ラベル ************************************************

    /** 「設定」 */
    private final String KEY_DISPLAY_NAME = "TreeView.Setup.DisplayName";


    // ########################################
    // ## コンストラクタ
    // ########################################

    /**
     * <p>
     * コンストラクタです。
     * </p>
     *
     * @param tree ツリー
     */
    public SetupNode(BaseTree tree) {

        super(tree);

        Object[] paramArray = new Object[]{tree};
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, paramArray, SNMMgrLogger.DEBUG);


        // This key pair marks the node as Setup under objectType Subsystem, the objectType shared
        // with the two other tree nodes in this package.
        this.addKey("objectType", "Subsystem");
        this.addKey("objectId", "Setup");

        return;
    }


    // ########################################
    // ## 公開メソッド
    // ########################################

    // Optionalメソッド ================================================

    /**
     * <p>
     * アクションを返します。
     * </p>
     *
     * @return アクション
     */
    public String getAction(){

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        StringBuffer buf2 = new StringBuffer();
        // The action path is appended to the context path; for example, /snm gives
        // /snm/showSetup.do.
        buf2.append(tree.getRequest().getContextPath());
        buf2.append("/showSetup.do");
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

        // The label key is resolved with the inherited locale field, so the display text follows
        // this node's locale.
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
        imagePath = imagePath + "/icons/setup.gif";

        // imagePath is now the resolver's image directory plus /icons/setup.gif; for example, /img
        // gives /img/icons/setup.gif.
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

        // This equals ReplicationNode's order value, while RemoteReplicationNode returns 1.
        int intRet = 2;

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

        // Not a leaf, matching ReplicationNode; RemoteReplicationNode is the one that returns
        // true.
        boolean retFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(retFlg));

        return retFlg;
    }


    /**
     * Pemissionキーを取得します。
     *
     * @return Pemissionキー
     */
    public String getPermissionKey() {

        // Constant permission key, independent of tree and request.
        return "SETUP_TREE";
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

        // This is ReplicationNode's test without ShadowImage. With only a ShadowImage license
        // enabled, ReplicationNode is shown but this node is hidden. The checks short-circuit, so
        // later license calls are skipped once one is true.
        if (optionLicenseController.isEnableSnapshot()
                || optionLicenseController.isEnableTrueCopy()
                || optionLicenseController.isEnableTCEorSDR()) {
            return true;
        }

        return false;
    }
}
