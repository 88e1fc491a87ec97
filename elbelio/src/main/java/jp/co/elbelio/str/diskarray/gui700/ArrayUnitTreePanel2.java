/*
 * Builds and maintains the Swing tree that lists the sections of one disk array unit, and opens a
 * node's popup menu on right-click. The tree and dfUnit fields come from the base class.
 * createTreeModel and updateTreeModel pick one of two builders depending on whether account
 * management is enabled. Both builders add section nodes under a single DFTreeNodeDFUnit root
 * through the create*TreeItems helpers, and each helper checks dfUnit capability or mode flags
 * before adding its subtree. The account-aware builder also requires a per-section permission
 * check before it calls each helper. expandObject and mouseReleased work on whichever model is
 * currently installed.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JPopupMenu;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.CHAPUserObject;
import jp.co.elbelio.str.diskarray.HGName;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.TGName;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitTreePanelBase;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeDFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeHostGroups;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeLDEVGuard;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeSnapshot;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeSnapshotPair;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.DFTreeNodeAccount;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.DFTreeNodeAccountManager;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigration;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigrationPair;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigrationReserveLU;
import jp.co.elbelio.str.diskarray.gui700.powersaving.DFTreeNodePowerSavingRG;
import jp.co.elbelio.str.diskarray.sorter.CHAPUserObjectSorter;

/**
 * アレイユニットのツリーを表示するパネルを保持するクラス
 */
public class ArrayUnitTreePanel2 extends ArrayUnitTreePanelBase implements MouseListener {

    /**
     * コンストラクタ
     */
    public ArrayUnitTreePanel2(ArrayUnitPanelBase aup) {
    	// The base constructor must run first because it supplies the tree that the following
    	// lines configure. Registering the tree with the shared ToolTipManager is what lets node
    	// tooltips appear at all.
    	super(aup);

        //ルートが見える
        tree.setRootVisible(true);

        //リスナ追加
        tree.addMouseListener(this);

        //ツールヒントを表示するように復活(default is disable)
    	ToolTipManager.sharedInstance().registerComponent(tree);
    }


    /**
     * 全ツリーアイテムの作成
     */
    public TreeModel createTreeModel(){
    	// The account-manager flag decides whether permission checks filter the sections, so the
    	// root holds either every capability-enabled section or only the permitted ones.
    	if (dfUnit.isEnableAccountManager()){
    		return createAllTreeItemsAccount();
    	}else{
    		return createAllTreeItems();
    	}
    }

    /**
     * Rebuilds the whole model from current dfUnit state, using the same two-way choice as
     * createTreeModel, and installs it on the existing tree.
     */
    public void updateTreeModel(){
    	//イベント停止
    	tree.removeTreeSelectionListener(this);
    	// The selection listener is detached while the selection is cleared, so clearing does not
    	// deliver a selection event to this panel for a node of the model that is about to be
    	// discarded. The listener is attached again before the new model is set.
    	tree.getSelectionModel().clearSelection();
    	//イベント復活
    	tree.addTreeSelectionListener(this);

        // A fresh model is built on every call, so expansion state in the old model is not carried
        // over to the new one.
        if (dfUnit.isEnableAccountManager()){
            tree.setModel(createAllTreeItemsAccount());
        }else{
        	tree.setModel(createAllTreeItems());
        }
    }


    /**
     * 全ツリーアイテムの作成
     */
    private TreeModel createAllTreeItems(){

        //一番上の親
        DFTreeNodeDFUnit unitNode = new DFTreeNodeDFUnit( dfUnit );

        //RAIDグループ等
        {
            //RAIDグループは必須
            createRaidGroupsTreeItems(unitNode);
            //ターゲット
            createTargetsTreeItems(unitNode);
            //ホストグループ
            createHostGroupsTreeItems(unitNode);
            //NAS
            createNAS(unitNode);
            //アクセスモード
            createAccessModeTreeItems(unitNode);
            //予備ドライブ
            createSpareDrivesTreeItems(unitNode);
            //差分管理LU
            createDifferentialManagementLUTreeItems(unitNode);
            //コマンドデバイス
            createCommandDeviceTreeItems(unitNode);
            //ライセンスキー
            createLicenseKeyTreeItems(unitNode);
            // ShadowImage
            // TrueCopy
            createShadowImageTreeItems(unitNode);
            createTrueCopyTreeItems(unitNode);
            createSnapShotTreeItems(unitNode);
            createHiCopyTreeItems(unitNode);
            //LUN拡張
            createLUNExpansionTreeItems(unitNode);
            //データ保持
            createDataRetentionTreeItems(unitNode);
            //キャッシュ常駐
            createCacheResidencyTreeItems(unitNode);
            //キャッシュ分割
            createCachePartitionTreeItems(unitNode);
            //LUマイグレーション
            createLUMigrationTreeItems(unitNode);

            //アカウント管理
            createAccountManagerTreeItems(unitNode);

            //省電力
            createPowerSavingTreeItems(unitNode);

            createDataPoolTreeItems(unitNode);
        }

        // The call order above fixes the child order under the root: RAID groups come first and
        // the data pool comes last. Each helper adds at most one child, or none when its feature
        // flag or mode check fails.
        DefaultTreeModel tree_model = new DefaultTreeModel( unitNode );

        return tree_model;
    }

    /**
     * 全ツリーアイテムの作成
     * アカウント管理に依存するツリー
     */
    private TreeModel createAllTreeItemsAccount(){

        //一番上の親
        DFTreeNodeDFUnit unitNode = new DFTreeNodeDFUnit( dfUnit );

        //RAIDグループ等
        {
            //RAIDグループ
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_RAIDGROUP)) createRaidGroupsTreeItems(unitNode);
            //ターゲット
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_TARGETS)) createTargetsTreeItems(unitNode);
            //ホストグループ
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_HOSTGROUPS)) createHostGroupsTreeItems(unitNode);
            //NAS
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_NAS)) createNAS(unitNode);
            //アクセスモード
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_ACSSESMODE)) createAccessModeTreeItems(unitNode);
            //予備ドライブ
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_SPAREDRIVES)) createSpareDrivesTreeItems(unitNode);
            //差分管理LU
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_DMLU)) createDifferentialManagementLUTreeItems(unitNode);
            //コマンドデバイス
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_COMMANDDEVICES)) createCommandDeviceTreeItems(unitNode);
            //ライセンスキー
            if (dfUnit.checkPermissionOR(AccountPermissionCheck.PM_TREE_LICENCEKEY)) createLicenseKeyTreeItems(unitNode);
            // ShadowImage
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_SHADOWIMAGE)) createShadowImageTreeItems(unitNode);
            // TrueCopy
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_TRUECOPY)) createTrueCopyTreeItems(unitNode);
            // Snapshot and HiCopy have no per-line comment above them but follow the same rule:
            // each section is built only when its own permission constant passes.
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_SNAPSHOT)) createSnapShotTreeItems(unitNode);
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_HICOPY)) createHiCopyTreeItems(unitNode);
            //LUN拡張
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_LUNEXPANSION)) createLUNExpansionTreeItems(unitNode);
            //データ保持
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_DATERETENTION)) createDataRetentionTreeItems(unitNode);
            //キャッシュ常駐
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_CACHERESIDENCY)) createCacheResidencyTreeItems(unitNode);
            //キャッシュ分割
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_CACHEPARTITION)) createCachePartitionTreeItems(unitNode);
            //LUマイグレーション
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_LUMIGRATION)) createLUMigrationTreeItems(unitNode);

            //アカウント管理
            createAccountManagerTreeItems(unitNode);
            //省電力
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_POWERSAVING)) createPowerSavingTreeItems(unitNode);

            // The data pool still goes through createDataPoolTreeItems, so it needs both this
            // permission and snapshot or TrueCopy async being enabled. The license key section
            // above is the only one checked with checkPermissionOR. The account manager section is
            // added without a permission gate and relies only on its own enable check.
            if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_DATAPOOL)) createDataPoolTreeItems(unitNode);

        }

        DefaultTreeModel tree_model = new DefaultTreeModel( unitNode );

        return tree_model;
    }

    /**
     * RAIDグループ等の作成
     */
    private void createRaidGroupsTreeItems( DefaultMutableTreeNode parentNode ){

        // The RAID group container is added to the parent even when the unit reports zero groups.
        // In that case it simply has no children.
        DefaultMutableTreeNode node = new DFTreeNodeRAIDGroups2( dfUnit );
        //ＲＧ情報
        RaidGroupInformation rgi = dfUnit.getRaidGroupInformation();
        //ＲＧ個別情報
        RgDetail rgDetails[] = rgi.getRGInfos();

        // The loop is bounded by getRGCount rather than by the array length, and each child is
        // keyed by the group number from getNo instead of the loop index. For example, groups
        // numbered 0, 3 and 5 produce nodes for 0, 3 and 5.
        for( int ind=0; ind<rgi.getRGCount(); ++ind ){
            node.add( new DFTreeNodeRG2( dfUnit, rgDetails[ind].getNo() ) );
        }

        parentNode.add( node );
    }

    /**
     * ターゲットの作成
     */
    private void createTargetsTreeItems( DefaultMutableTreeNode parentNode ){
        //FIBRE 製品は作成されない
        if (!dfUnit.isSupportiSCSISetting())
            return;

        //iSCSI未接続の場合は作成しない
        if (!dfUnit.getUnitCondition().isISCSIConnected())
            return;

        // This point is reached only when iSCSI settings are supported and the unit reports an
        // iSCSI connection. Otherwise the Targets section is left out entirely.
        DefaultMutableTreeNode node = new DFTreeNodeTargets(dfUnit);

        int maxController = dfUnit.getMaxController();

        // The loops visit every controller/port pair. getMaxPort is read again for each
        // controller, and a port node with its targets is created only for pairs whose port type
        // is 3.
        for (int i=0; i< maxController; i++){
            int maxPort = dfUnit.getMaxPort();
            for (int j=0; j<maxPort; j++){
                // ポート種別が3(iSCSI)の時だけ，ポート設定する
                if (dfUnit.getUnitCondition().getPortType(i, j)== 3){
                    // Each qualifying pair gets its own port node, and addTargetTree then fills it
                    // with a CHAP user node and the pair's target nodes.
                    DefaultMutableTreeNode nodePort = new DFTreeNodeTGPort(dfUnit, i, j);
                    node.add(nodePort);

                    addTargetTree(nodePort, i, j);
                }
            }
        }

        parentNode.add( node );
    }

    /**
     * ホストグループの作成
     */
    private void createHostGroupsTreeItems( DefaultMutableTreeNode parentNode ){
        // The first pass only decides whether any controller/port pair supports host groups. With
        // 2 controllers and 4 ports it makes 8 checks, and a single true result is enough. If none
        // is found, the Host Groups section is omitted instead of being shown empty.
        boolean isFound = false;
        //存在チェック
        {
            for(int i = 0; i < dfUnit.getMaxController(); i ++){
                for(int j=0; j<dfUnit.getMaxPort(); j++){
                    boolean isSupport = dfUnit.isPortSupportHostGroup(i,j);
                    if (isSupport){
                        isFound = true;
                    }
                }
            }
        }
        if (!isFound){
            return;
        }

        //ホストグループ
        DefaultMutableTreeNode node = new DFTreeNodeHostGroups( dfUnit );

        // The second pass repeats the same checks and creates a port node for each supporting
        // pair. A pair that returned true in the first pass therefore always gets a node here.
        int maxController = dfUnit.getMaxController();

        for (int i=0; i< maxController; i++){
            int maxPort = dfUnit.getMaxPort();
            for (int j=0; j<maxPort; j++){
                boolean isSupport = dfUnit.isPortSupportHostGroup(i,j);
                if (isSupport){
	                DefaultMutableTreeNode nodePort = new DFTreeNodeHGPort2(dfUnit, i, j);
	                node.add(nodePort);

	                addHGTree(nodePort, i, j);
                }
            }
        }

        parentNode.add(node);
    }


    /**
     * Adds one host group node per entry from getHGNames, keyed by that entry's HG number. Each
     * host group node always gets option and mapping children.
     */
    private void addHGTree(DefaultMutableTreeNode parentNode, int portNo, int isInternal) {
        HGName[] hgNames = dfUnit.getHGNames(portNo, isInternal);

        for (int i=0; i<hgNames.length; ++i) {
            int index = hgNames[i].getHGNo();
            DefaultMutableTreeNode node = new DFTreeNodeHG2(dfUnit, portNo, isInternal, index);
            parentNode.add(node);

            node.add(new DFTreeNodeHGOption2(dfUnit, portNo, isInternal, index));
            node.add(new DFTreeNodeHGMapping2(dfUnit, portNo, isInternal, index));

            // The security setting is read per port, so every host group under one port node
            // either has the WWN child or lacks it.
            boolean isEnable = dfUnit.isEnableHGSecurity(portNo, isInternal);
            if (isEnable)
                node.add(new DFTreeNodeHGWWN2(dfUnit, portNo, isInternal, index));
        }
    }

    /**
     * Builds the content of one iSCSI port node: first a CHAP user container, then one node per
     * target.
     */
    private void addTargetTree(DefaultMutableTreeNode parentNode, int portNo, int isInternal){
        TGName[] tgNames = dfUnit.getTGNames(portNo, isInternal);
        CHAPUserObject[] CUObjs = dfUnit.getCHAPUserNames(portNo,isInternal);

        // The CHAP container is added even when the port has no CHAP users, so each iSCSI port
        // node always has it as its first child.
        DefaultMutableTreeNode nodeCHAP = new DFTreeNodeCHAPUser(dfUnit, portNo, isInternal);
        parentNode.add(nodeCHAP);

        // The users are copied into a list so CHAPUserObjectSorter can reorder them. The sort
        // changes only the display order, because each child node is keyed by the user's table
        // index and not by its list position.
        if (CUObjs.length > 0){
            ArrayList iscsiObjs_abs = new ArrayList();
            iscsiObjs_abs.clear();
            for (int j=0; j<CUObjs.length; ++j){
                iscsiObjs_abs.add(CUObjs[j]);
            }
            //ソート命令を出す
            CHAPUserObjectSorter.doSort(iscsiObjs_abs, 1, 0, dfUnit);

            for(int j=0; j<iscsiObjs_abs.size(); j++) {
                CHAPUserObject cHAPUserObject = (CHAPUserObject) iscsiObjs_abs.get(j);
                DefaultMutableTreeNode node = new DFTreeNodeCHAPUserName(dfUnit, portNo, isInternal, cHAPUserObject.getTableIndex());
                nodeCHAP.add(node);
            }
        }

        // Targets reuse the host group option and mapping node classes. setForTarget(true) marks
        // those nodes as belonging to a target and not to a host group, while the target number is
        // passed where a host group number would go.
        for (int i=0; i<tgNames.length; ++i) {
            int index = tgNames[i].getTGNo();
            DFTreeNodeTarget node = new DFTreeNodeTarget(dfUnit, portNo, isInternal, index);
            parentNode.add(node);

            DFTreeNodeHGOption2 nodeHGOption = new DFTreeNodeHGOption2(dfUnit, portNo, isInternal, index);
            nodeHGOption.setForTarget(true);
            node.add(nodeHGOption);

            DFTreeNodeHGMapping2 nodeHGMapping = new DFTreeNodeHGMapping2(dfUnit, portNo, isInternal, index);
            nodeHGMapping.setForTarget(true);
            node.add(nodeHGMapping);

            // Like host group security, this is a per-port setting, so every target on the port
            // either has the initiator child or lacks it.
            boolean isEnableTGSecurity = dfUnit.isEnableTGSecurity(portNo, isInternal);
            if (isEnableTGSecurity)
                node.add(new DFTreeNodeTargetInitiator(dfUnit, portNo, isInternal, index));
        }
    }

    /**
     * アクセスモード等の作成
     */
    private void createAccessModeTreeItems( DefaultMutableTreeNode parentNode ){

        // The Access Mode section appears only when access mode is enabled, and its mapping child
        // is always present. The security children below also depend on LUN management being
        // enabled.
        if (dfUnit.isEnableAccessMode()){
            DefaultMutableTreeNode node = new DFTreeNodeAccessMode( dfUnit );
            parentNode.add( node );

            //マッピング
            node.add(new DFTreeNodeMapping(dfUnit));

            // The iSCSI and fibre checks are independent, so a unit connected both ways gets both
            // a target security child and a fibre security child.
            if (dfUnit.isEnableLUNManagement()){
                // LUN Manage
                if (dfUnit.isISCSIConnected() && dfUnit.isSupportiSCSISetting()){
                    node.add(new DFTreeNodeTargetSecurity(dfUnit));
    			}
                if (dfUnit.isFibreConnected()){
                	node.add(new DFTreeNodeSecurity(dfUnit));
                }
            }
        }

    }

    /**
     * 予備ドライブの作成
     */
    private void createSpareDrivesTreeItems( DefaultMutableTreeNode parentNode ){
        // The spare drive, differential management LU, command device and license key sections
        // share one rule: they are hidden when the connection mode reports a normal-mode account.
        if (!dfUnit.getConmanMode().isNormalModeAccount(dfUnit)){
            DefaultMutableTreeNode node = new DFTreeNodeSpareDrives( dfUnit );
            parentNode.add( node );
        }
    }

    /**
     * 差分管理LUの作成
     */
    private void createDifferentialManagementLUTreeItems( DefaultMutableTreeNode parentNode ){
        if (!dfUnit.getConmanMode().isNormalModeAccount(dfUnit)){
            DefaultMutableTreeNode node = new DFTreeNodeDMLUs( dfUnit );
            parentNode.add( node );
        }
    }

    /**
     * コマンドデバイスの作成
     */
    private void createCommandDeviceTreeItems( DefaultMutableTreeNode parentNode ){
        if (!dfUnit.getConmanMode().isNormalModeAccount(dfUnit)){
            DefaultMutableTreeNode node = new DFTreeNodeCmdDevs( dfUnit );
            parentNode.add( node );
        }
    }

    /**
     * ライセンスキーの作成
     */
    private void createLicenseKeyTreeItems( DefaultMutableTreeNode parentNode ){
        if (!dfUnit.getConmanMode().isNormalModeAccount(dfUnit)){
            DefaultMutableTreeNode node = new DFTreeNodeLicenseKey( dfUnit );
            parentNode.add( node );
        }
    }

    /**
     * ShadowImageの作成
     */
    private void createShadowImageTreeItems( DefaultMutableTreeNode parentNode ){

        if (dfUnit.isEnableShadowImage()){
            DefaultMutableTreeNode node = new DFTreeNodeSI( dfUnit );
            parentNode.add( node );

            //ペア
            node.add(new DFTreeNodeSIPair(dfUnit));
        }
    }

    /**
     * TrueCopyの作成
     */
    private void createTrueCopyTreeItems( DefaultMutableTreeNode parentNode ){
        // A TrueCopy node is built when either synchronous or asynchronous copy is enabled, but
        // only outside a normal-mode account. The paths child is always present, pair nodes for
        // synchronous copy depend on that flag alone, and the three async children depend only on
        // the async flag.
        if ((dfUnit.isEnableTrueCopy() || dfUnit.isEnableTrueCopyAsync())){
	        if (!dfUnit.getConmanMode().isNormalModeAccount(dfUnit)){
	            DefaultMutableTreeNode node = new DFTreeNodeTC( dfUnit );
	            parentNode.add( node );

	            // パス
	            node.add( new DFTreeNodeTCPathes( dfUnit ) );

	            // ペア
	            if (dfUnit.isEnableTrueCopy()){
	            	node.add( new DFTreeNodeTCPairs( dfUnit ) );
	            }

	            // 非同期ペア
	            if (dfUnit.isEnableTrueCopyAsync()){
		            node.add( new DFTreeNodeTCAPairs( dfUnit ) );
		            node.add( new DFTreeNodeTCACTG( dfUnit ) );
		            node.add( new DFTreeNodeTCOptions( dfUnit ) );
	            }

	        }
        }
    }

    /**
     * Snapshotの作成
     */
    private void createSnapShotTreeItems( DefaultMutableTreeNode parentNode ){

        // The snapshot section always contains exactly one pair child whenever snapshot is
        // enabled.
        if (dfUnit.isEnableSnapshot()){
            DefaultMutableTreeNode node = new DFTreeNodeSnapshot( dfUnit );
            parentNode.add( node );

            //ペア
            node.add( new DFTreeNodeSnapshotPair( dfUnit ) );
        }
    }

    /**
     * HiCopyの作成
     */
    private void createHiCopyTreeItems( DefaultMutableTreeNode parentNode ){
        // As with snapshot, HiCopy always gets exactly one pair child when it is enabled.
        if (dfUnit.isEnableHiCopy()){
            DefaultMutableTreeNode node = new DFTreeNodeHiCopy2( dfUnit );
            parentNode.add( node );

            node.add(new DFTreeNodeHiCopyPair(dfUnit));
        }
    }

    /**
     * LUN拡張の作成
     */
    private void createLUNExpansionTreeItems( DefaultMutableTreeNode parentNode ){
            // LUN expansion is a leaf node whose only condition is the LUEX flag.
            if (dfUnit.isEnableLUEX()){
            	DefaultMutableTreeNode node = new DFTreeNodeLUEX( dfUnit );
            	parentNode.add( node );
            }
    }

    /**
     * データ保持の作成
     */
    private void createDataRetentionTreeItems( DefaultMutableTreeNode parentNode ){
        if (dfUnit.isEnableLDEVGuard()){
            DefaultMutableTreeNode node = new DFTreeNodeLDEVGuard( dfUnit );
            parentNode.add( node );
        }
    }

    /**
     * キャッシュ常駐の作成
     */
    private void createCacheResidencyTreeItems( DefaultMutableTreeNode parentNode ){
        // Cache residency needs both the flash access flag and a mode other than a normal-mode
        // account.
        if (dfUnit.isEnableFlashAccess()){
            //ツリーでの表示
            if (!dfUnit.getConmanMode().isNormalModeAccount(dfUnit)){
	            DefaultMutableTreeNode node = new DFTreeNodeFA( dfUnit );
	            parentNode.add( node );
            }
        }
    }

    /**
     * NASの作成
     */
    private void createNAS(DefaultMutableTreeNode parentNode){
        // Mount states are queried for slots 0 to 3. Slot 2 is paired with slot 0 and slot 3 with
        // slot 1, as the labels and the second index passed to the Sys and User nodes show. If
        // none of the four is mounted, the NAS section is skipped.
        boolean is1S_NNC = dfUnit.isNNCMounted(0);
        boolean is2S_NNC = dfUnit.isNNCMounted(1);
        boolean is1S_NNC_Standby = dfUnit.isNNCMounted(2);
        boolean is2S_NNC_Standby = dfUnit.isNNCMounted(3);
        if(!is1S_NNC && !is2S_NNC && !is1S_NNC_Standby && !is2S_NNC_Standby)
            return;

        DefaultMutableTreeNode nasNode = new DFTreeNodeNAS(dfUnit,arrayUnitPanel);
        parentNode.add(nasNode);

        {
            // When slot 0 and its standby slot 2 are both mounted, a single node labeled "0/2"
            // covers both. Otherwise slot 0 alone is labeled "0".
            if(is1S_NNC) {
            	DefaultMutableTreeNode logicalNode;
            	if (is1S_NNC_Standby)
            		logicalNode = new DFTreeNodeLogicalNASNNC(dfUnit,arrayUnitPanel,"0/2",0);
            	else
            		logicalNode = new DFTreeNodeLogicalNASNNC(dfUnit,arrayUnitPanel,"0",0);
                nasNode.add(logicalNode);
                if(dfUnit.isSupportNASLUNManagement()) {
                    logicalNode.add(new DFTreeNodeNASSys(dfUnit,arrayUnitPanel,0,0));
                    logicalNode.add(new DFTreeNodeNASUser(dfUnit,arrayUnitPanel,0,0));
                }
            }
            // Slot 1 follows the same rule as slot 0, with standby slot 3 and the combined label
            // "1/3".
            if(is2S_NNC) {
                DefaultMutableTreeNode logicalNode;
                if (is2S_NNC_Standby)
                	logicalNode = new DFTreeNodeLogicalNASNNC(dfUnit,arrayUnitPanel,"1/3",1);
            	else
            		logicalNode = new DFTreeNodeLogicalNASNNC(dfUnit,arrayUnitPanel,"1",1);
                nasNode.add(logicalNode);
                if(dfUnit.isSupportNASLUNManagement()) {
                    logicalNode.add(new DFTreeNodeNASSys(dfUnit,arrayUnitPanel,1,1));
                    logicalNode.add(new DFTreeNodeNASUser(dfUnit,arrayUnitPanel,1,1));
                }
            }
            // A standby slot gets its own node only when its primary is not mounted. For example,
            // slot 2 mounted without slot 0 gives node "2", whose Sys and User children carry
            // index 0 as the paired primary.
            if(is1S_NNC_Standby && !is1S_NNC) {
		    	DefaultMutableTreeNode logicalNode = new DFTreeNodeLogicalNASNNC(dfUnit,arrayUnitPanel,"2",2);
		        nasNode.add(logicalNode);
                if(dfUnit.isSupportNASLUNManagement()) {
                    logicalNode.add(new DFTreeNodeNASSys(dfUnit,arrayUnitPanel,2,0));
                    logicalNode.add(new DFTreeNodeNASUser(dfUnit,arrayUnitPanel,2,0));
                }
            }
            // The same standalone-standby rule applies to slot 3 paired with slot 1, so its
            // children carry index 1.
            if(is2S_NNC_Standby && !is2S_NNC) {
				DefaultMutableTreeNode logicalNode = new DFTreeNodeLogicalNASNNC(dfUnit,arrayUnitPanel,"3",3);
			    nasNode.add(logicalNode);
                if(dfUnit.isSupportNASLUNManagement()) {
                    logicalNode.add(new DFTreeNodeNASSys(dfUnit,arrayUnitPanel,3,1));
                    logicalNode.add(new DFTreeNodeNASUser(dfUnit,arrayUnitPanel,3,1));
                }
            }
        }

    }



    /**
     * キャッシュ分割の作成
     */
    private void createCachePartitionTreeItems( DefaultMutableTreeNode parentNode ){
        // Cache partition needs a mode other than a normal-mode account and the CLPR flag to be
        // enabled.
        if (!dfUnit.getConmanMode().isNormalModeAccount(dfUnit)){
            if (dfUnit.isEnableCLPR()){
                if (true){
        	        //ツリーでの表示
                    DefaultMutableTreeNode node = new DFTreeNodeCP( dfUnit );
                    parentNode.add( node );
        	    }
            }
        }
    }


    /**
     * LUマイグレーション
     */
    private void createLUMigrationTreeItems( DefaultMutableTreeNode parentNode ){

        // When LU migration is enabled, its node always holds two children in a fixed order: the
        // reserve LU child first, then the migration pair child.
        if (dfUnit.isEnableLUMigration()){
            DefaultMutableTreeNode node = new DFTreeNodeLUMigration( dfUnit );
            parentNode.add( node );

            //Reserve LU
            node.add(new DFTreeNodeLUMigrationReserveLU(dfUnit));

            //LUマイグレーションペア
            node.add(new DFTreeNodeLUMigrationPair(dfUnit));
        }
    }

    /**
     * These handlers are empty because MouseListener requires them, and only the button release is
     * acted on.
     */
    public void mouseClicked(MouseEvent event) {}

    public void mousePressed(MouseEvent event) {}

    public void mouseEntered(MouseEvent event) {}

    public void mouseExited(MouseEvent event) {}


    /**
     * データプール
     */
    private void createDataPoolTreeItems( DefaultMutableTreeNode parentNode ){
        // The data pool section is built when either snapshot or TrueCopy async is enabled, so it
        // can appear even when the TrueCopy node itself is hidden by the account mode.
        if (dfUnit.isEnableSnapshot() || dfUnit.isEnableTrueCopyAsync()){
            DefaultMutableTreeNode node = new DFTreeNodeDataPool(dfUnit);
            parentNode.add( node );
        }
    }


    private void createAccountManagerTreeItems(DefaultMutableTreeNode parentNode){
        // This enable check is the only condition on the account manager section, in both
        // builders.
        if(dfUnit.isEnableAccountManager()) {
            DefaultMutableTreeNode node = new DFTreeNodeAccountManager(dfUnit);
            parentNode.add(node);

            node.add(new DFTreeNodeAccount(dfUnit));
        }
    }

    /**
     * 省電力
     */
    private void createPowerSavingTreeItems( DefaultMutableTreeNode parentNode ){
        // The power saving section is a single RAID group node, added only when power saving is
        // enabled.
        if (dfUnit.isEnablePowerSaving()){
            //ツリーでの表示
            //RG情報
            DFTreeNodePowerSavingRG node = new DFTreeNodePowerSavingRG(dfUnit);
            parentNode.add(node);
        }
    }


    /**
     * Focus is requested first so the tree takes focus on any button release, not just on a
     * right-click.
     */
    public void mouseReleased(MouseEvent event) {

        tree.requestFocusInWindow();

        // 右クリック
        if( 0 != (event.getModifiers() & InputEvent.BUTTON3_MASK) )
        {
            // The right-clicked row is added to the current selection instead of replacing it. A
            // click on empty space gives a null path, so no node and no popup are produced.
            Component obj = (Component)event.getSource();
            if( null != obj )
            {
                Point p = event.getPoint();
                TreePath tp = tree.getPathForLocation(p.x, p.y);
                tree.addSelectionPath( tp );

                DFTreeNode node = null ;
                if( null != tp )
                    node = (DFTreeNode)tp.getLastPathComponent();

                if( null != node )
                {
                    // Each node supplies its own menu from the detail frame and connection mode,
                    // and a null result means no menu is shown for that node.
                    JPopupMenu pop = node.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit.getConmanMode() );
                    if (pop!=null){
                    	// The click point is relative to the tree, so the tree's location is added
                    	// to place the menu in this panel's coordinates. For example, a click at
                    	// (10,20) on a tree located at (5,30) gives a menu shown at (15,50).
                    	p.x += obj.getLocation().x;
                    	p.y += obj.getLocation().y;

                    	pop.show(this, p.x, p.y );
                    }
                }
            }
        }
    }



    /**
     * 引数のツリーアイテムコンポーネントを展開します。
     */
    public void expandObject(DFViewObj viewObj) {
        // A null argument is ignored, and nothing is expanded.
        if (null== viewObj)
            return;

        // The search always starts from the current model's root, so after updateTreeModel it
        // finds nodes in the new model.
        DFTreeNode topNode = (DFTreeNode) tree.getModel().getRoot();
        // If the object has no node, for example because its section was left out by permission or
        // feature checks, the loop climbs parent objects until one is found. If none is found, the
        // method returns without expanding.
        DFTreeNode expandNode = lookupTreeNode( topNode, viewObj );
        //検索しても見つからない場合は、上の階層を見る
        while (null== expandNode){
            //Obj辿る
            viewObj = viewObj.getParentObj();
            //Objが見つからない場合は終了
            if (null== viewObj)
                return;
            //ツリーを辿る
            expandNode = lookupTreeNode( topNode, viewObj );
        }
        //見つからない
        if (null== expandNode){
            return;
        }

        // The path to the node found is built from its ancestors, and expanding it makes the
        // node's children visible.
        TreeNode[] nodes = expandNode.getPath();
        TreePath path = new TreePath(nodes);
        tree.expandPath(path);
    }



}
