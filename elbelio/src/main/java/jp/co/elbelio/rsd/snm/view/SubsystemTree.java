/*
 * Builds the navigation tree for one storage array, named by the unit name given at construction.
 * initialize creates every candidate node once and filters each through checks for array support,
 * client flags, license and account permission. Nodes that pass go into a map keyed by node key.
 * getChildren decodes a parent's key and maps its objectId to a fixed, ordered list of child keys;
 * getNodes then returns only the keys found in the map, in list order. getNode and getRoot serve
 * single lookups, and the root is built fresh through SubsystemTreeRoot. initialize must run
 * before any non-root lookup, because the map exists only after it.
 */
package jp.co.elbelio.rsd.snm.view;

import com.hitachi.truenorth.HiCommand.Base.frame.TreeNode;
import com.hitachi.truenorth.HiCommand.Base.frame.TreeViewException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.AccountPermissionManager;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.alerts.AlertsNode;
import jp.co.elbelio.rsd.snm.view.components.AdditionalModulesNode;
import jp.co.elbelio.rsd.snm.view.components.BatteriesNode;
import jp.co.elbelio.rsd.snm.view.components.CachesNode;
import jp.co.elbelio.rsd.snm.view.components.ComponentsNode;
import jp.co.elbelio.rsd.snm.view.components.ComponentsNodeSA;
import jp.co.elbelio.rsd.snm.view.components.ControllersNode;
import jp.co.elbelio.rsd.snm.view.components.HostConnectorsNode;
import jp.co.elbelio.rsd.snm.view.components.InterfaceBoardsNode;
import jp.co.elbelio.rsd.snm.view.components.UnitsNode;
import jp.co.elbelio.rsd.snm.view.groups.GroupsNode;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupsNode;
import jp.co.elbelio.rsd.snm.view.groups.ISCSITargetsNode;
import jp.co.elbelio.rsd.snm.view.groups.RAIDGroupsNode;
import jp.co.elbelio.rsd.snm.view.performance.PerformanceNode;
import jp.co.elbelio.rsd.snm.view.performance.TuningParameterNode;
import jp.co.elbelio.rsd.snm.view.powersaving.PowerSavingNode;
import jp.co.elbelio.rsd.snm.view.powersaving.RGPowerSavingNode;
import jp.co.elbelio.rsd.snm.view.replication.DataPoolsNode;
import jp.co.elbelio.rsd.snm.view.replication.LUsforSnapShotNode;
import jp.co.elbelio.rsd.snm.view.replication.LocalReplicationNode;
import jp.co.elbelio.rsd.snm.view.replication.OptionsNode;
import jp.co.elbelio.rsd.snm.view.replication.RemotePathNode;
import jp.co.elbelio.rsd.snm.view.replication.RemoteReplicationNode;
import jp.co.elbelio.rsd.snm.view.replication.ReplicationNode;
import jp.co.elbelio.rsd.snm.view.replication.SetupNode;
import jp.co.elbelio.rsd.snm.view.security.AccountAuthenticationNode;
import jp.co.elbelio.rsd.snm.view.security.AuditLoggingNode;
import jp.co.elbelio.rsd.snm.view.security.PasswdProtectNode;
import jp.co.elbelio.rsd.snm.view.security.SecurePortSettingNode;
import jp.co.elbelio.rsd.snm.view.security.SecurityNode;
import jp.co.elbelio.rsd.snm.view.settings.AdvancedSettingsNode;
import jp.co.elbelio.rsd.snm.view.settings.CommandDevicesNode;
import jp.co.elbelio.rsd.snm.view.settings.DMLUNode;
import jp.co.elbelio.rsd.snm.view.settings.EmailAlertNode;
import jp.co.elbelio.rsd.snm.view.settings.FCSettingsNode;
import jp.co.elbelio.rsd.snm.view.settings.ISCSISettingsNode;
import jp.co.elbelio.rsd.snm.view.settings.LANNode;
import jp.co.elbelio.rsd.snm.view.settings.LicensesNode;
import jp.co.elbelio.rsd.snm.view.settings.MicroprogramNode;
import jp.co.elbelio.rsd.snm.view.settings.RTCNode;
import jp.co.elbelio.rsd.snm.view.settings.ReplacementOfArrayNode;
import jp.co.elbelio.rsd.snm.view.settings.SATAWriteCompareNode;
import jp.co.elbelio.rsd.snm.view.settings.SNMPAgentNode;
import jp.co.elbelio.rsd.snm.view.settings.SettingsNode;
import jp.co.elbelio.rsd.snm.view.settings.SpareDrivesNode;

/**
 * Viewで使用するTreeをvlStorage単位で構築するクラスです。<br>
 */
public class SubsystemTree extends BaseTree {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** Tree上の表示名 */
    private String unitName;

    /** 全ツリーノードのノードキーとノードインスタンスを保持するMap */
    private HashMap allChildrenNodeMap;

    /**
     * コンストラクタです。<br>
     * @param req HttpServletRequest
     * @param unitNm Tree上の表示名
     */
    public SubsystemTree(
        HttpServletRequest req,
        String unitNm) {

        // The request goes to BaseTree; SubsystemTreeRoot later reads a request back through
        // getRequest() to build the root node's link URL.
        super(req);

        // Both constructor arguments are logged at debug level when the object is created.
        Object args[] = {req, unitNm};
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);

        // アプリケーションから指定されたパラメータを設定
        this.unitName = unitNm;
    }

    /**
     * Treeに表示するノードの収集し、画面選択毎に機能制限をかける<br>
     * 1.全ノード生成
     * 2.Modelからモデル別リンク出し分け用データを取得
     * 3.各ノードのisSupportArrayによる表示制御
     * 4.ライセンスによる表示制御
     * 5.アカウントによるリンク制御
     * 6.Viewへ
     * @param strSessionId セッションID
     * @param currentLocale 表示言語
     * @param isTestServer サーバがテストサーバかどうか
     * @throws SNMException 例外発生時
     */
    public void initialize(
        String strSessionId, 
        Locale currentLocale, 
        boolean isTestServer) throws SNMException {
        
        Object args[] = {strSessionId, currentLocale, isTestServer};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "initialize()", args);

        // A fresh map on each call means a repeated initialize replaces the earlier result rather
        // than adding to it; before the first call the field is null, so getNodes or getNode with
        // a non-root key would throw NullPointerException.
        allChildrenNodeMap = new HashMap();

        // ツリーノードを含むJavaBeans
        BaseNode[] components = {
            new ComponentsNode(this), 
            new GroupsNode(this), 
            new ReplicationNode(this), 
            new SettingsNode(this), 
            new AlertsNode(this), 
            new ControllersNode(this), 
            new CachesNode(this), 
            new HostConnectorsNode(this), 
            new BatteriesNode(this), 
            new UnitsNode(this), 
            new RAIDGroupsNode(this), 
            new HostGroupsNode(this), 
            new LocalReplicationNode(this),
            new RemoteReplicationNode(this),
            new SetupNode(this),
            new DMLUNode(this),
            new DataPoolsNode(this),
            new LUsforSnapShotNode(this),
            new RemotePathNode(this),
            new OptionsNode(this),
            new MicroprogramNode(this), 
            new SpareDrivesNode(this),
            new CommandDevicesNode(this),
            new LicensesNode(this),
            new EmailAlertNode(this),
            new AdvancedSettingsNode(this),
            new ReplacementOfArrayNode(this),
            new InterfaceBoardsNode(this),
            new AdditionalModulesNode(this),
            new ISCSITargetsNode(this),
            new ISCSISettingsNode(this),
            new ComponentsNodeSA(this),
            new RTCNode(this),
            new PasswdProtectNode(this),
            new FCSettingsNode(this),
            new SecurityNode(this),
            new AccountAuthenticationNode(this),
            new SecurePortSettingNode(this),
            new AuditLoggingNode(this),
            new SNMPAgentNode(this),
            new LANNode(this),
            new PowerSavingNode(this),
            new RGPowerSavingNode(this),
            new PerformanceNode(this),
            new TuningParameterNode(this),
            new SATAWriteCompareNode(this)
        };

        // The session id is used as the client id for every controller and permission lookup
        // below.
        String clientId = strSessionId;

        // SubsystemModelを取得
        SubsystemModel subsystemModel =
        SubsystemController.getInstance().getSubsystemModel(
            clientId, this.unitName, currentLocale);

        // 利用中のライセンスコントローラ取得
        OptionLicenseController optionLicenseController =
            subsystemModel.getOptionLicenseController(currentLocale);

        // 指定されたvlStorageの装置情報(UnitInformationBean)を取得
        UnitInformationBean unitInformationBean = subsystemModel.getUnitInformationController(
                currentLocale).getUnitInformation();
        
        // nodesに作成したノードを登録
        for (int index = 0; index < components.length; index++) {
            // Each node passes through the checks in this order: array support, SATA write compare
            // flag, advanced settings, license, then permission. The first failing check skips the
            // node, and only nodes that pass every check reach the map; if two nodes returned the
            // same key, the later one in the array would replace the earlier.
            BaseNode node = components[index];

            // 対象の機能/画面がサポートしていない場合は処理しない(ツリー未表示)
            if (!node.isSupportArray(
                        subsystemModel.getCurrentUnitCondition(), 
                        unitInformationBean.getDFType(), 
                        unitInformationBean.getDeviceType(), 
                        isTestServer)) {
                // A skipped node never enters the map, so getNodes silently leaves it out of its
                // parent's children rather than showing it disabled.
                continue;
            }
            // SATA-Write Compare対応
            if (node instanceof SATAWriteCompareNode && 
                    !ClientController.getInstance().getClientModel(clientId)
                                                   .isEnableSPFuncSATAWriteCompare()) {
                // Only SATAWriteCompareNode depends on this per-client model flag; every other
                // node type passes this check unconditionally.
                continue;
            }

            // Advanced Settings
            if (node instanceof AdvancedSettingsNode &&
                    !AdvancedSettingsNode.isEnableAdvancedSettings(clientId, 
                                                                   currentLocale, 
                                                                   subsystemModel, 
                                                                   isTestServer)) {
                // Only AdvancedSettingsNode is gated by this static check, which takes the client,
                // locale, subsystem model and test-server flag.
                continue;
            }
            
            // ライセンス
            if (!node.isEnableLicense(optionLicenseController)) {
                // License gating comes after the model checks; the node decides what it needs from
                // the option license controller.
                continue;
            }

            // 権限判定
            String permisionKey = node.getPermissionKey();
            // 権限キーなしは表示を許可
            if (null == permisionKey) {
                // A node with no permission key is always kept once it has passed the support and
                // license checks.
                allChildrenNodeMap.put(node.getKey(), node);
                continue;
            }
            // 権限キーありかつ権限判定OKなら表示を許可
            boolean isOnlyDisplay = AccountPermissionManager.getInstance().checkPermission(
                permisionKey, clientId, currentLocale);
            // When the permission check returns false, the node is dropped with no error and is
            // simply absent from the tree.
            if (isOnlyDisplay) {
                allChildrenNodeMap.put(node.getKey(), node);
            }

        }

        // The method returns nothing; its only effect is the filled allChildrenNodeMap.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "initialize()", void.class);
    }
    
    /**
     * 親ノードの配下のツリーノード情報を返します。<br><br>
     * @param parent 親ノード
     * @return TreeNode[] 親ノードの配下のTreeNodeのインスタンス。<br>
     *                      TreeNodeの{@link TreeNode#getKey TreeNode#getKey()}メソッドでノードを識別出来るようにして下さい。<br>
     *                      nullはサポートされないため、子ノードがない場合は、空の配列を返却して下さい。
     * @throws TreeViewException 指定されたノードのサブノード群を取得できない場合 
     */
    public TreeNode[] getChildren(
        TreeNode parent) throws TreeViewException {

        Object args[] = {parent};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getChildren()", args);

        // 親のキーの取得
        HashMap keyMap = BaseNode.deserializeKey(parent.getKey());
        // Only objectId selects the branch below; objectType is checked for presence and not
        // otherwise used.
        String objectId = (String)keyMap.get("objectId");
        String objectType = (String)keyMap.get("objectType");

        if ((objectId == null) ||
            (objectType == null)) { 
            // A key missing either part is reported as a TreeViewException that wraps an
            // IllegalStateException.
            throw new TreeViewException(new IllegalStateException("Invalid search key"));
        }

        // The result stays null unless objectId matches one of the nine names below.
        TreeNode[] result = null;

        //
        // 親のキーに一致するノードの取得
        //
        // Arrayの場合
        if (objectId.equals("Array")) {
            // "Array" is the objectId that SubsystemTreeRoot gives the root node, so this branch
            // yields the top-level categories.
            result = getChildrenOfArray();
        } else if (objectId.equals("Components")) {
            result = getChildrenOfComponents();
        } else if (objectId.equals("Groups")) {
            result = getChildrenOfGroup();
        } else if (objectId.equals("Replication")) {
            result = getChildrenOfReplication();
        } else if (objectId.equals("Setup")) {
            result = getChildrenOfSetup();
        } else if (objectId.equals("Settings")) {
            result = getChildrenOfSettings();
        } else if (objectId.equals("PowerSaving")) {
            result = getChildrenOfPowerSaving();
        } else if (objectId.equals("Security")) {
            result = getChildrenOfSecurity();
        } else if (objectId.equals("Performance")) {
            result = getChildrenOfPerformance();
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getChildren()", result);

        return result;
    }
    
    /**
     * Arrayの配下のTreeNodeを返します。<br><br>
     * @return Arrayの配下のTreeNode
     */
    private TreeNode[] getChildrenOfArray() {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getChildrenOfArray()", null);

        // The order of keys sets the display order. Lookups only hit when a node's getKey() yields
        // exactly the string createNodeKey builds, such as "objectType=Subsystem,objectId=Alerts".
        // Alerts appears here but has no branch in getChildren.
        Object[] keys = {createNodeKey("Subsystem", "Components"), createNodeKey("Subsystem", "Groups"), createNodeKey("Subsystem", "Replication"), createNodeKey("Subsystem", "Settings"), createNodeKey("Subsystem", "PowerSaving"), createNodeKey("Subsystem", "Security"), createNodeKey("Subsystem", "Performance"), createNodeKey("Subsystem", "Alerts")};

        TreeNode[] result = getNodes(keys);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getChildrenOfArray()", result);

        return result;
    }

    /**
     * Componentsの配下のTreeNodeを返します。<br><br>
     * @return Componentsの配下のTreeNode
     */
    private TreeNode[] getChildrenOfComponents() {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getChildrenOfComponents()", null);

        // Component children in display order; any that failed a check in initialize are omitted.
        Object[] keys = {createNodeKey("Subsystem", "Controllers"), createNodeKey("Subsystem", "Caches"), createNodeKey("Subsystem", "InterfaceBoards"), createNodeKey("Subsystem", "HostConnectors"), createNodeKey("Subsystem", "Batteries"), createNodeKey("Subsystem", "AdditionalModules"), createNodeKey("Subsystem", "Units")};

        TreeNode[] result = getNodes(keys);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getChildrenOfComponents()", result);

        return result;
    }

    /**
     * Groupsの配下のTreeNodeを返します。<br><br>
     * @return Groupsの配下のTreeNode
     */
    private TreeNode[] getChildrenOfGroup() {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getChildrenOfGroup()", null);

        // Matching is exact and case-sensitive, so the "iSCSITargets" spelling must equal the
        // node's own key.
        Object[] keys = {createNodeKey("Subsystem", "RAIDGroups"), createNodeKey("Subsystem", "HostGroups"), createNodeKey("Subsystem", "iSCSITargets")};

        TreeNode[] result = getNodes(keys);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getChildrenOfGroup()", result);

        return result;
    }

    /**
     * Replicationの配下のTreeNodeを返します。<br><br>
     * @return Replicationの配下のTreeNode
     */
    private TreeNode[] getChildrenOfReplication() {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getChildrenOfReplication()", null);

        // Setup is both a child of Replication and a parent in its own right, handled by
        // getChildrenOfSetup.
        Object[] keys = {createNodeKey("Subsystem", "LocalReplication"), createNodeKey("Subsystem", "RemoteReplication"), createNodeKey("Subsystem", "Setup")};

        TreeNode[] result = getNodes(keys);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getChildrenOfReplication()", result);

        return result;
    }

    /**
     * Setupの配下のTreeNodeを返します。<br><br>
     * @return Setupの配下のTreeNode
     */
    private TreeNode[] getChildrenOfSetup() {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getChildrenOfSetup()", null);

        // These four keys are compared exactly with the stored node keys, including the casing of
        // "LUsforSnapshot".
        Object[] keys = {createNodeKey("Subsystem", "DataPools"), createNodeKey("Subsystem", "LUsforSnapshot"), createNodeKey("Subsystem", "RemotePath"), createNodeKey("Subsystem", "Options")};

        TreeNode[] result = getNodes(keys);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getChildrenOfSetup()", result);

        return result;
    }

    /**
     * Settingsの配下のTreeNodeを返します。<br><br>
     * @return Settingsの配下のTreeNode
     */
    private TreeNode[] getChildrenOfSettings() {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getChildrenOfSettings()", null);

        // Fourteen settings keys; the list order, not the order in initialize's array, decides the
        // display order.
        Object[] keys = {createNodeKey("Subsystem", "FCSettings"), createNodeKey("Subsystem", "iSCSISettings"), createNodeKey("Subsystem", "ReplacementOfArray"), createNodeKey("Subsystem", "SpareDrives"), createNodeKey("Subsystem", "Licenses"), createNodeKey("Subsystem", "CommandDevices"), createNodeKey("Subsystem", "DMLU"), createNodeKey("Subsystem", "LAN"),
                createNodeKey("Subsystem", "SATAWriteCompare"), createNodeKey("Subsystem", "SNMPAgent"),
                createNodeKey("Subsystem", "Microprogram"), createNodeKey("Subsystem", "EmailAlert"),  createNodeKey("Subsystem", "RTC"), createNodeKey("Subsystem", "AdvancedSettings")}; 

        TreeNode[] result = getNodes(keys);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getChildrenOfSettings()", result);

        return result;
    }

    /**
     * PowerSavingの配下のTreeNodeを返します。<br><br>
     * @return PowerSavingの配下のTreeNode
     */
    private TreeNode[] getChildrenOfPowerSaving() {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getChildrenOfPowerSaving()", null);

        // PowerSaving is not hidden when this list comes back empty; getNodes applies that rule
        // only to Security and Performance.
        Object[] keys = {createNodeKey("Subsystem", "RGPowerSaving")}; 

        TreeNode[] result = getNodes(keys);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getChildrenOfPowerSaving()", result);

        return result;
    }

    /**
     * Securityの配下のTreeNodeを返します。<br><br>
     * @return Securityの配下のTreeNode
     */
    private TreeNode[] getChildrenOfSecurity() {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getChildrenOfSecurity()", null);

        // Besides answering getChildren, this list decides whether the Security node itself is
        // shown: getNodes calls this method and hides Security when the list comes back empty.
        Object[] keys = {createNodeKey("Subsystem", "SecurePortSetting"), createNodeKey("Subsystem", "AccountAuthentication"), createNodeKey("Subsystem", "AuditLogging"), createNodeKey("Subsystem", "PasswordProtection")}; 

        TreeNode[] result = getNodes(keys);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getChildrenOfSecurity()", result);

        return result;
    }

    /**
     * Performanceの配下のTreeNodeを返します。<br><br>
     * @return Performanceの配下のTreeNode
     */
    private TreeNode[] getChildrenOfPerformance() {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getChildrenOfPerformance()", null);

        // As with Security, getNodes uses this one-key list to decide whether the Performance node
        // is shown.
        Object[] keys = {createNodeKey("Subsystem", "TuningParameter")}; 

        TreeNode[] result = getNodes(keys);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getChildrenOfPerformance()", result);

        return result;
    }

    /**
     * ノードキーに指定された配列をもとに、サブノード群を取得します。<br>
     * @param nodeKeys ノードキー群<br>
     * @return TreeNode ノードキー群に対応したサブノード群
     */
    private TreeNode[] getNodes(
        Object[] nodeKeys) {

        Object args[] = {nodeKeys};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getNodes()", args);

        // The output size is unknown until filtered keys are dropped, so the nodes are collected
        // in a list first.
        List nodes = new ArrayList();

        for (int count = 0; count < nodeKeys.length; count++) {
            // A key whose node was filtered out in initialize, or that was never created, gives
            // null here and is skipped.
            TreeNode node = (TreeNode)allChildrenNodeMap.get(nodeKeys[count]);

            if (null != node) {
                // セキュリティ(子ノードがないときはセキュリティノードは表示しない)
                if (node instanceof SecurityNode) {
                    // 子が存在しない場合は自身を表示しない(子が存在する場合は表示)
                    if (getChildrenOfSecurity().length != 0) {
                        // getChildrenOfSecurity calls getNodes again, on keys that are not
                        // SecurityNode, so this recursion goes only one level deep. For example,
                        // if only AuditLogging survived, the length is 1 and Security is shown; if
                        // none survived, Security is hidden.
                        nodes.add(node);
                    }
                    // Performance(子ノードがないときはPerformanceノードは表示しない)
                    } else if (node instanceof PerformanceNode) {
                        // 子が存在しない場合は自身を表示しない(子が存在する場合は表示)
                        if (getChildrenOfPerformance().length != 0) {
                            // Performance depends only on TuningParameter: when that node was
                            // filtered out, the length is 0 and Performance is not added.
                            nodes.add(node);
                     }
                // SecurityNode・PerformanceNode以外はそのまま表示
                } else {
                    // Every other node found in the map is added as is, without checking its own
                    // children.
                    nodes.add(node);
                }              
            }
        }

        // The array is sized to the surviving nodes, so it is empty rather than null when no key
        // matched, and it keeps the order of nodeKeys.
        TreeNode[] result = new TreeNode[nodes.size()];

        for (int count = 0; count < result.length; count++) {
            result[count] = (TreeNode)nodes.get(count);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getNodes()", result);

        return result;
    }

    /**
     * ノードのキーを生成します。<br><br>
     * @param objectType Objectの種類<br>
     * @param objectId Objectの識別名<br>
     * @return String ノードのキー
     */
    private String createNodeKey(
        String objectType, 
        String objectId) {

        Object args[] = {objectType, objectId};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createNodeKey()", args);

        // The result has the form "objectType=<type>,objectId=<id>"; for example, ("Subsystem",
        // "DMLU") gives "objectType=Subsystem,objectId=DMLU". It is used as a map key, so its form
        // must match what node.getKey() produces.
        StringBuffer searchKey = new StringBuffer();

        searchKey.append("objectType");
        searchKey.append("=");
        searchKey.append(objectType);
        searchKey.append(",");
        searchKey.append("objectId");
        searchKey.append("=");
        searchKey.append(objectId);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createNodeKey()", searchKey);

        return searchKey.toString();
    }

    /**
     * 指定のキーに対応するノードを返します。指定のキーのノードが存在しない場合はnullを返します。<br><br>
     * @param key ノードキー
     * @return TreeNode ノードキーに対応するTreeNodeのインスタンス。
     * @throws TreeViewException 指定されたノードのインスタンスを生成できない場合
     */
    public TreeNode getNode(
        String key) throws TreeViewException {

        Object args[] = {key};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getNode()", args);

        // ノードのキーを分解
        HashMap keyMap = BaseNode.deserializeKey(key);

        // Only objectId is needed here, to tell the root apart from the stored nodes.
        String objectId = (String)keyMap.get("objectId");

        TreeNode result = null;

        // The root is never stored in the map; each request for it goes through getRoot and builds
        // a new instance.
        if (objectId.equals("Array")) {
            result = getRoot();
        }
        // キーが一致するノードを取得
        else {
            // The whole key string is used for the lookup, so it must match exactly; a node
            // filtered out in initialize gives null.
            result = (TreeNode)allChildrenNodeMap.get(key);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getNode()", result);

        return result;
    }
    
    /**
     * Rootにあたるノードを返します。<br><br>
     * @return TreeNode Rootノードのインスタンス
     * @throws TreeViewException 指定されたノードのインスタンスを生成できない場合
     */
    public TreeNode getRoot() throws TreeViewException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getRoot()", null);

        // SubsystemTreeRootのインスタンスを生成
        SubsystemTreeRoot subsystemRoot = new SubsystemTreeRoot(this);

        // A new SubsystemTreeRoot is made on each call, so every call returns a new node that
        // shows unitName as its text.
        TreeNode result = subsystemRoot.getNode(this.unitName);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getRoot()", result);

        return result;
    }
}
