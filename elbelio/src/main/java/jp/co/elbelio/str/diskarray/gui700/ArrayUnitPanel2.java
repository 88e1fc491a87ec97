/*
 * Drives the detail view of a single disk array unit: a split pane with a navigation tree on the
 * left and one swappable content panel on the right. Tree selections arrive in TreeSelectChanged,
 * which picks the matching pre-built content panel, or the node's own panel, and swaps it into
 * contentView. It resets that panel with the node's controller, port, group or RG numbers and
 * records it in the shared contentPanel field. Most other public methods act on contentPanel only
 * when it is the expected panel type, then ask the owning frame to refresh its menu. layoutInit
 * creates treePanel and contentView, so it must run before any selection or show method.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitFunctionsPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CTabbedPane;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeDFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeFunctions;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeHostGroups;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeLDEVGuard;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeSnapshot;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeSnapshotPair;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjRAIDGroups;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.ArrayUnitAccountManagerPanel;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.ArrayUnitAccountPanel;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.DFTreeNodeAccount;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.DFTreeNodeAccountManager;
import jp.co.elbelio.str.diskarray.gui700.lumigration.ArrayUnitLUMigrationPairPanel;
import jp.co.elbelio.str.diskarray.gui700.lumigration.ArrayUnitLUMigrationPanel;
import jp.co.elbelio.str.diskarray.gui700.lumigration.ArrayUnitLUMigrationRSVPanel;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigration;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigrationPair;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigrationReserveLU;
import jp.co.elbelio.str.diskarray.gui700.powersaving.ArrayUnitPowerSavingRGPanel;
import jp.co.elbelio.str.diskarray.gui700.powersaving.DFTreeNodePowerSavingRG;

/**
 *	ディスクアレイ装置を管理するパネルクラスです。<p>
 *  各パネル間を繋ぐイベント処理もここで行います。<br>
 *  ARRAYではなく，ユニット１つのView（詳細フレーム）
 *
 *	@see ArrayUnitTreePanel2
 *
 */
public class ArrayUnitPanel2 extends ArrayUnitPanelBase implements ArrayViewerListener {

	/**
	 * ContentPanelの種類ごとのインスタンス群。
	 */
	private ArrayUnitDFUnitLSPanel content_dfunitPanel = new ArrayUnitDFUnitLSPanel(this);
	/**
	 * One instance of each content panel is built when this view is constructed, with this view as
	 * its owner. The show methods re-add and reset the same instance on each visit rather than
	 * creating a new one. This RAID groups panel and the single-RG panel below are the two panel
	 * types that getValidLUCount, selectRG and selectLU react to.
	 */
	private ArrayUnitRAIDGroupsPanel2 content_raidGroupsPanel = new ArrayUnitRAIDGroupsPanel2(this);
	private ArrayUnitRGPanel2 content_rgPanel = new ArrayUnitRGPanel2(this);
	private ArrayUnitHostGroupsPanel2 content_hostGroupsPanel = new ArrayUnitHostGroupsPanel2(this);
	/**
	 * Target-side panels, for iSCSI ports, targets, initiators and CHAP users, sit alongside the
	 * host group panels. TreeSelectChanged chooses between the two sets by the node type, and both
	 * are addressed by controller and port numbers.
	 */
	private ArrayUnitTargetsPanel content_targetsPanel = new ArrayUnitTargetsPanel(this);

	private ArrayUnitHGPortPanel2 content_hgPortPanel = new ArrayUnitHGPortPanel2(this);
	private ArrayUnitISCSIPortPanel content_tgPortPanel = new ArrayUnitISCSIPortPanel(this);
	private ArrayUnitHGPanel2 content_hgPanel = new ArrayUnitHGPanel2(this);
	private ArrayUnitTargetPanel content_tgPanel = new ArrayUnitTargetPanel(this);
	/**
	 * The option and mapping panels are not reset with plain numbers. They receive a view object
	 * built in showHGOption or showHGMapping, which also carries the node's forTarget flag.
	 */
	private ArrayUnitHGOptionPanel2 content_hgOptionPanel = new ArrayUnitHGOptionPanel2(this);
	private ArrayUnitHGMappingPanel2 content_hgMappingPanel = new ArrayUnitHGMappingPanel2(this);
	private ArrayUnitHGWWNPanel2 content_hgWWNPanel = new ArrayUnitHGWWNPanel2(this);
	private ArrayUnitTargetInitiatorPanel content_tgInitiatorPanel = new ArrayUnitTargetInitiatorPanel(this);
	private ArrayUnitCHAPUserPanel content_chapUserPanel = new ArrayUnitCHAPUserPanel(this);
	private ArrayUnitCHAPUserNamePanel content_chapUserNamePanel = new ArrayUnitCHAPUserNamePanel(this);
	private ArrayUnitFunctionsPanel content_functionsPanel = new ArrayUnitFunctionsPanel(this);
	private ArrayUnitSnapshotPanel2 content_snapshotPanel = new ArrayUnitSnapshotPanel2(this);
	/**
	 * While this pair panel is the current contentPanel, selectPvol and selectVvol forward their
	 * row index to it; for any other current panel they do nothing.
	 */
	private ArrayUnitQSPairPanel content_snapshotPairPanel = new ArrayUnitQSPairPanel(this);
	/**
	 * While this pool panel is the current contentPanel, selectDataPool and selectAddedLu forward
	 * to it; for any other current panel they do nothing.
	 */
	private ArrayUnitQSPoolPanel content_snapshotDataPoolPanel = new ArrayUnitQSPoolPanel(this);
	private ArrayUnitLDEVGuardPanel2 content_ldevGuardPanel = new ArrayUnitLDEVGuardPanel2(this);
	private ArrayUnitHCPanel content_hicopyPanel = new ArrayUnitHCPanel(this);
	private ArrayUnitHiCopyPanel2 content_hicopyPairPanel = new ArrayUnitHiCopyPanel2(this);
	private ArrayUnitLUEXPanel content_luexPanel = new ArrayUnitLUEXPanel(this);
	/**
	 * While this panel is the current contentPanel, tabSelected2 asks it to update its spare drive
	 * list.
	 */
	private ArrayUnitSpareDrivePanel content_spareDrivePanel = new ArrayUnitSpareDrivePanel(this);
	private ArrayUnitAccessModePanel content_accessModePanel = new ArrayUnitAccessModePanel(this);
	private ArrayUnitMappingPanel content_mappingPanel = new ArrayUnitMappingPanel(this);
	private ArrayUnitSecurityPanel content_securityPanel = new ArrayUnitSecurityPanel(this);
	private ArrayUnitTargetSecurityPanel content_tgsecurityPanel = new ArrayUnitTargetSecurityPanel(this);
	private ArrayUnitCmdDevPanel content_cmdDevPanel = new ArrayUnitCmdDevPanel(this);
	private ArrayUnitFAPanel content_flashAccessPanel = new ArrayUnitFAPanel(this);
	private ArrayUnitSIPanel content_shadowImagePanel = new ArrayUnitSIPanel(this);
	private ArrayUnitSIPairPanel content_shadowImagePairPanel = new ArrayUnitSIPairPanel(this);
	private ArrayUnitTCPanel content_trueCopyPanel = new ArrayUnitTCPanel(this);
	private ArrayUnitTCPathPanel content_trueCopyPathPanel = new ArrayUnitTCPathPanel(this);
	private ArrayUnitTCPairPanel content_trueCopyPairPanel = new ArrayUnitTCPairPanel(this);
	private ArrayUnitTCAPairPanel content_trueCopyAsyncPairPanel = new ArrayUnitTCAPairPanel(this);
	private ArrayUnitTCACTGPanel content_trueCopyAsyncCTGPanel = new ArrayUnitTCACTGPanel(this);
	private ArrayUnitTCOptionsPanel content_trueCopyOptionsPanel = new ArrayUnitTCOptionsPanel(this);
		private ArrayUnitLicenseKeyPanel content_licensePanel = new ArrayUnitLicenseKeyPanel(this);

	private ArrayUnitDMLUPanel content_dmluPanel = new ArrayUnitDMLUPanel(this);
	private ArrayUnitCPPanel content_clprPanel = new ArrayUnitCPPanel(this);

	/**
	 * The LU migration, account and power saving panels have no dedicated show method.
	 * TreeSelectChanged displays them through the generic showPanel.
	 */
	private ArrayUnitLUMigrationPanel content_luMigrationPanel = new ArrayUnitLUMigrationPanel(this);
	private ArrayUnitLUMigrationPairPanel content_luMigrationPairPanel = new ArrayUnitLUMigrationPairPanel(this);
	private ArrayUnitLUMigrationRSVPanel content_luMigrationRSVPanel = new ArrayUnitLUMigrationRSVPanel(this);

	private ArrayUnitAccountManagerPanel content_AccountManager = new ArrayUnitAccountManagerPanel(this);
	private ArrayUnitAccountPanel content_Account = new ArrayUnitAccountPanel(this);

	private ArrayUnitPowerSavingRGPanel content_PowerSavingRG = new ArrayUnitPowerSavingRGPanel(this);


	/**
	 * ArrayUnitPanelを生成します。
	 */
	public ArrayUnitPanel2(UnitDetailFrameBase uFrame) {
		super(uFrame);
		// contentPanel must be non-null before layoutInit adds it to contentView, and before the
		// first show method removes it. Starting with the inherited blank panel meets both needs.
		contentPanel = content_blankPanel;
	}

	/**
	 * タイトルを返します。
	 */
	public String getTitle() {
		// Fixed title for this view, independent of the current tree selection.
		return "Logical Status";
	}

	/**
	 * HelpKeyを返します。
	 */
	public String getHelpKey(){
		return "";
	}

	/**
	 * レイアウトの初期化を行います。
	 */
	public void layoutInit() {
		this.setLayout(new GridBagLayout());

		// The horizontal split keeps the tree on the left and the content area on the right. Only
		// the right side changes as the tree selection changes.
		JSplitPane jsp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// A weight of 1.0 in both directions with BOTH fill makes the split pane take all the
		// space of this panel, less a 2-pixel inset on each side.
		this.add(jsp, new GridBagConstraints(	GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
												1, 1,
												1.0, 1.0,
												GridBagConstraints.CENTER,
												GridBagConstraints.BOTH,
												new Insets(2, 2, 2, 2), 0, 0));

		// The tree panel gets this view as its owner. It is created here rather than in a field
		// initializer, so it exists only after layoutInit has run.
		treePanel = new ArrayUnitTreePanel2(this);

		// Only the minimum width is raised, to 120 pixels, and the tree's own minimum height is
		// kept. JSplitPane will not drag the divider past a component's minimum size, so the tree
		// cannot be squeezed narrower than this.
		treePanel.setMinimumSize(new Dimension(120, treePanel.getMinimumSize().height));
		// contentView is the fixed container on the right. Every show method removes the old panel
		// from its BorderLayout CENTER and adds the new one there.
		contentView = new JPanel(new BorderLayout());
		contentView.add(contentPanel, BorderLayout.CENTER);
		// The "left" and "right" strings match JSplitPane's LEFT and RIGHT constraint values,
		// which place each component on its side of the divider.
		jsp.add(treePanel, "left");
		jsp.add(contentView, "right");

		// The divider starts 200 pixels from the left. That is wider than the 120-pixel minimum
		// set on the tree.
		jsp.setDividerLocation(200);
		// With continuous layout on, both sides are laid out again while the divider is dragged,
		// not only when it is released.
		jsp.setContinuousLayout(true);

		// The listener is registered before the first selection is made. Any selection event
		// raised by selectObject therefore reaches TreeSelectChanged and replaces the blank panel.
		treePanel.setTreePanelListener(this);
		// The view opens with the RAID groups entry of the tree selected.
		treePanel.selectObject(new DFViewObjRAIDGroups());
	}

	/**
	 * ツリーの選択が変更されたとき，そのツリーに対応するコンテントパネルを表示します。
	 */
	public void TreeSelectChanged(DFTreeNode node) {
		// rgs stays null for every node type except a single RG. It is handed to hilightDrive at
		// the end, so a drive highlight is passed only while one RAID group is shown.
		RgDetail[] rgs = null;

		// The instanceof tests run top to bottom and the first match wins. A node class placed
		// after one of its own supertypes would never be reached. Any node type not listed falls
		// through to the final else branch.
		if( node instanceof DFTreeNodeDFUnit ){
			showRoot();
		}else if( node instanceof DFTreeNodeRAIDGroups2 ){
			showRAIDGroups();
		}else if( node instanceof DFTreeNodeRG2 ){
			DFTreeNodeRG2 nodeRG = (DFTreeNodeRG2)node;
			showRG(nodeRG.getRGNo());

			// The RG number is looked up in the unit's RAID group information. The result is
			// wrapped in a one-element array, so hilightDrive receives the details of just the
			// selected group, for example group 3 gives an array holding only group 3's RgDetail.
			rgs = new RgDetail[]{ dfu.getRaidGroupInformation().getRGInfo(nodeRG.getRGNo()) };
		}else if( node instanceof DFTreeNodeTargets ){
			showTargets();
		}else if( node instanceof DFTreeNodeTGPort ){
			DFTreeNodeTGPort nodeTGPort = (DFTreeNodeTGPort)node;
			showISCSIPort(nodeTGPort.getCtlNo(), nodeTGPort.getPortNo());
		}else if( node instanceof DFTreeNodeTarget ){
			DFTreeNodeTarget nodeTarget = (DFTreeNodeTarget)node;
			showTarget(nodeTarget.getCtlNo(), nodeTarget.getPortNo(), nodeTarget.getTGNo());
		}else if( node instanceof DFTreeNodeTargetInitiator ){
			DFTreeNodeTargetInitiator nodeInitiator = (DFTreeNodeTargetInitiator)node;
			showTGInitiator(nodeInitiator.getCtlNo(), nodeInitiator.getPortNo(), nodeInitiator.getTGNo());
		}else if( node instanceof DFTreeNodeCHAPUser ){
			DFTreeNodeCHAPUser nodeUser = (DFTreeNodeCHAPUser)node;
			showCHAPUser(nodeUser.getCtlNo(), nodeUser.getPortNo());
		}else if( node instanceof DFTreeNodeCHAPUserName ){
			DFTreeNodeCHAPUserName nodeName = (DFTreeNodeCHAPUserName)node;
			showCHAPUserName(nodeName.getCtlNo(), nodeName.getPortNo(), nodeName.getIndexNo());
		}else if( node instanceof DFTreeNodeHostGroups ){
			showHostGroups();
		}else if( node instanceof DFTreeNodeHGPort2 ){
			DFTreeNodeHGPort2 nodeHGPort = (DFTreeNodeHGPort2)node;
			showHGPort(nodeHGPort.getCtlNo(), nodeHGPort.getPortNo());
		}else if( node instanceof DFTreeNodeHG2 ){
			DFTreeNodeHG2 nodeHG = (DFTreeNodeHG2)node;
			showHG(nodeHG.getCtlNo(), nodeHG.getPortNo(), nodeHG.getHGNo());
		}else if( node instanceof DFTreeNodeHGOption2 ){
			DFTreeNodeHGOption2 nodeHGOpt = (DFTreeNodeHGOption2)node;
			// The forTarget flag from the node goes with the numbers, so the same option panel
			// serves both host group and target trees.
			showHGOption(nodeHGOpt.getCtlNo(), nodeHGOpt.getPortNo(), nodeHGOpt.getHGNo(), nodeHGOpt.isForTarget());
		}else if( node instanceof DFTreeNodeHGMapping2 ){
			DFTreeNodeHGMapping2 nodeHGLU = (DFTreeNodeHGMapping2)node;
			showHGMapping(nodeHGLU.getCtlNo(), nodeHGLU.getPortNo(), nodeHGLU.getHGNo(), nodeHGLU.isForTarget());
		}else if( node instanceof DFTreeNodeHGWWN2 ){
			DFTreeNodeHGWWN2 nodeHGWWN = (DFTreeNodeHGWWN2)node;
			showHGWWN(nodeHGWWN.getCtlNo(), nodeHGWWN.getPortNo(), nodeHGWWN.getHGNo());
		}else if( node instanceof DFTreeNodeAccessMode ){
                        showAccessMode();
		}else if( node instanceof DFTreeNodeMapping ){
                        showMapping();
		}else if( node instanceof DFTreeNodeSecurity ){
                        showSecurity();
		}else if( node instanceof DFTreeNodeTargetSecurity ){
            showTgSecurity();
		}else if( node instanceof DFTreeNodeLicenseKey ){
	                    showLicenseKey();
		}else if( node instanceof DFTreeNodeFunctions ){
			showFunctions();
		}else if( node instanceof DFTreeNodeSnapshot ){
			showSnapshot();
		}else if( node instanceof DFTreeNodeSnapshotPair ){
			showSnapshotPair();
		}else if( node instanceof DFTreeNodeDataPool ){
			showSnapshotDataPool();
		}else if( node instanceof DFTreeNodeLDEVGuard ){
			showLDEVGuard();
		}else if( node instanceof DFTreeNodeHiCopy2 ){
			showHiCopy();
		}else if( node instanceof DFTreeNodeHiCopyPair ){
			showHiCopyPair();
		}else if( node instanceof DFTreeNodeLUEX ){
			showLUEX();
		}else if( node instanceof DFTreeNodeSpareDrives ){
			showSpareDrives();
		}else if( node instanceof DFTreeNodeCmdDevs ){
			showCmdDevs();
		}else if( node instanceof DFTreeNodeFA ){
			showFlashAccess();
		}else if( node instanceof DFTreeNodeSI ){
			showShadowImage();
		}else if( node instanceof DFTreeNodeSIPair ){
			showShadowImagePair();
		}else if( node instanceof DFTreeNodeTC ){
			showTrueCopy();
		}else if( node instanceof DFTreeNodeTCPathes ){
			showTrueCopyPath();
		}else if( node instanceof DFTreeNodeTCPairs ){
			showTrueCopyPair();
		}else if( node instanceof DFTreeNodeTCAPairs ){
			showTrueCopyAsyncPair();
		}else if( node instanceof DFTreeNodeTCACTG ){
			showTrueCopyAsyncCTG();
		}else if( node instanceof DFTreeNodeTCOptions ){
			showTrueCopyOptions();
		}else if( node instanceof DFTreeNodeDMLUs ){
			showDMLU();
		}else if( node instanceof DFTreeNodeCP ){
			showCLPR();
		}else if( node instanceof DFTreeNodeLUMigration ){
			// These newer node types use the generic showPanel instead of a dedicated show method.
			// Unlike the fallback branch below, no status is carried over from the previous panel.
			showPanel( content_luMigrationPanel );
		}else if( node instanceof DFTreeNodeLUMigrationPair ){
			showPanel( content_luMigrationPairPanel );
		}else if( node instanceof DFTreeNodeLUMigrationReserveLU ){
			showPanel( content_luMigrationRSVPanel );
		}else if( node instanceof DFTreeNodeAccountManager ){
		    showPanel( content_AccountManager );

		}else if( node instanceof DFTreeNodeAccount ){
		    showPanel( content_Account );

		}else if( node instanceof DFTreeNodePowerSavingRG ) {
			showPanel( content_PowerSavingRG ) ;
		}else{
			//個別処理の無いノード：ノード自身が持つコンテントパネルを表示
			DiskArrayUtility.putAppLog("Selected " + node.getName());

			// Fallback for node types with no branch above: the node supplies its own content
			// panel. If it supplies none, the previous panel stays on screen and only a log line
			// is written.
			ArrayUnitContentPanel panel = node.getContentPanel();
			if( panel != null ){
				contentView.remove(contentPanel);
				contentView.add(panel, BorderLayout.CENTER);
				// inheritStatus must be called before contentPanel is reassigned, because the
				// argument has to be the outgoing panel. Swapping these two lines would hand the
				// new panel to itself.
				panel.inheritStatus(contentPanel);
				contentPanel = panel;
				contentPanel.reset();
			}else{
				DiskArrayUtility.putAppLog("No content panel.");
			}
		}
		// Swing does not lay out a container again by itself after children are removed and added.
		// revalidate and repaint make the newly added panel appear. The menu refresh then lets the
		// frame re-read the new selection.
		this.revalidate();
		this.repaint();
		uFrame.refreshMenu();

		hilightDrive( rgs );
	}


//////////////////////////////////////////////////////
//////////	以下、ツリー選択時の個別処理		/////////
/////////////////////////////////////////////////////

	/**
	 * DFUnitのツリーが選択されたときの処理
	 */
	private void showRoot(){
		DiskArrayUtility.putAppLog("Selected DFUnit: ");
		contentView.remove(contentPanel);
		contentView.add(content_dfunitPanel, BorderLayout.CENTER);
		// The unit panel is reset with the view object the tree currently holds, rather than with
		// numbers taken from the node.
		content_dfunitPanel.reset(treePanel.getDFViewObj());
		contentPanel = content_dfunitPanel;
	}

	/**
	 * RAIDGroupsのツリーが選択されたときの処理
	 */
	private void showRAIDGroups(){
		DiskArrayUtility.putAppLog("Selected RAID Groups: ");
		contentView.remove(contentPanel);
		contentView.add(content_raidGroupsPanel, BorderLayout.CENTER);
		content_raidGroupsPanel.reset();
		contentPanel = content_raidGroupsPanel;
	}

	/**
	 * RGが選択されたときの処理
	 * @param RGNumber		選択された番号
	 */
	private void showRG(int RGNumber){
		DiskArrayUtility.putAppLog("Selected RG: ");
		contentView.remove(contentPanel);
		contentView.add(content_rgPanel, BorderLayout.CENTER);
		// The RG panel is reset with the RG number taken from the tree node, so one panel instance
		// serves every RAID group.
		content_rgPanel.reset(RGNumber);
		contentPanel = content_rgPanel;
	}

	/**
	 * Target全体のツリーが選択された
	 */
	private void showTargets(){
		DiskArrayUtility.putAppLog("Selected Targets: ");
		contentView.remove(contentPanel);
		contentView.add(content_targetsPanel, BorderLayout.CENTER);
		content_targetsPanel.reset();
		contentPanel = content_targetsPanel;
	}


	/**
	 * HostGroups全体のツリーが選択されたときの処理
	 */
	private void showHostGroups(){
		DiskArrayUtility.putAppLog("Selected Host Groups: ");
		contentView.remove(contentPanel);
		contentView.add(content_hostGroupsPanel, BorderLayout.CENTER);
		content_hostGroupsPanel.reset();
		contentPanel = content_hostGroupsPanel;
	}

	/**
	 * HGのポートのツリーが選択されたときの処理
	 * @param ctlNo		表示されるべきコントローラ番号
	 * @param portNo	表示されるべきポート番号
	 */
	private void showHGPort(int ctlNo, int portNo){
		DiskArrayUtility.putAppLog("Selected Port: ");
		contentView.remove(contentPanel);
		contentView.add(content_hgPortPanel, BorderLayout.CENTER);
		content_hgPortPanel.reset(ctlNo, portNo);
		contentPanel = content_hgPortPanel;
	}

	/**
	 * TGのポートのツリーが選択されたときの処理
	 * @param ctlNo		表示されるべきコントローラ番号
	 * @param portNo	表示されるべきポート番号
	 */
	private void showISCSIPort(int ctlNo, int portNo){
		DiskArrayUtility.putAppLog("Selected Port: ");
		contentView.remove(contentPanel);
		contentView.add(content_tgPortPanel, BorderLayout.CENTER);
		// Unlike most show methods, this one records the panel as contentPanel before calling
		// reset, not after.
		contentPanel = content_tgPortPanel;

		content_tgPortPanel.reset(ctlNo, portNo);
	}

	/**
	 * HGのツリーが選択されたときの処理
	 * @param hgNo		表示されるべきHG番号
	 */
	private void showHG(int ctlNo, int portNo, int hgNo){
		DiskArrayUtility.putAppLog("Selected HG: ");
		contentView.remove(contentPanel);
		contentView.add(content_hgPanel, BorderLayout.CENTER);
		content_hgPanel.reset(ctlNo, portNo, hgNo);
		contentPanel = content_hgPanel;
	}

	private void showTarget(int ctlNo, int portNo, int tgNo){
		DiskArrayUtility.putAppLog("Selected Target: ");
		contentView.remove(contentPanel);
		contentView.add(content_tgPanel, BorderLayout.CENTER);
		content_tgPanel.reset(ctlNo, portNo, tgNo);
		contentPanel = content_tgPanel;
	}


	/**
	 * HGOptionが選択されたときの処理
	 * @param hgNo		表示されるべきHG番号
	 */
	private void showHGOption(int ctlNo, int portNo, int hgNo, boolean forTarget){
		DiskArrayUtility.putAppLog("Selected Option: ");
		contentView.remove(contentPanel);
		contentView.add(content_hgOptionPanel, BorderLayout.CENTER);
		// A fresh view object is built on every selection. It bundles controller, port and host
		// group numbers with the forTarget flag before it is handed to the option panel.
		DFViewObjHGOption2 obj = new DFViewObjHGOption2(ctlNo, portNo, hgNo);
		obj.setForTarget(forTarget);
		content_hgOptionPanel.reset(obj);
		contentPanel = content_hgOptionPanel;
	}

	/**
	 * HGLUのツリーが選択されたときの処理
	 * @param hgNo		表示されるべきHG番号
	 */
	private void showHGMapping(int ctlNo, int portNo, int hgNo, boolean forTarget){
		DiskArrayUtility.putAppLog("Selected Logical Unit: ");
		contentView.remove(contentPanel);
		contentView.add(content_hgMappingPanel , BorderLayout.CENTER);

		// As in showHGOption, a new view object carries the numbers and the forTarget flag, so the
		// mapping panel can tell host group and target use apart.
		DFViewObjHGMapping2 obj = new DFViewObjHGMapping2(ctlNo, portNo, hgNo);
		obj.setForTarget(forTarget);
		content_hgMappingPanel.reset(obj);
		contentPanel = content_hgMappingPanel;
	}

	/**
	 * HGWWNのツリーが選択されたときの処理
	 * @param hgNo		表示すべきHG番号
	 */
	private void showHGWWN(int ctlNo, int portNo, int hgNo){
		DiskArrayUtility.putAppLog("Selected WWN: ");
		contentView.remove(contentPanel);
		contentView.add(content_hgWWNPanel , BorderLayout.CENTER);

		content_hgWWNPanel.reset(ctlNo, portNo, hgNo);
		contentPanel = content_hgWWNPanel;
	}
	private void showTGInitiator(int ctlNo, int portNo, int tgNo) {
		DiskArrayUtility.putAppLog("Selected Initiator: ");
		contentView.remove(contentPanel);
		contentView.add(content_tgInitiatorPanel, BorderLayout.CENTER);
		// As in showISCSIPort, contentPanel is assigned before the panel is reset.
		contentPanel = content_tgInitiatorPanel;
		content_tgInitiatorPanel.reset(ctlNo, portNo, tgNo);
	}
	private void showCHAPUser(int ctlNo, int portNo) {
		DiskArrayUtility.putAppLog("Selected CHAP User: ");
		contentView.remove(contentPanel);
		contentView.add(content_chapUserPanel, BorderLayout.CENTER);
		// As in showISCSIPort, contentPanel is assigned before the panel is reset.
		contentPanel = content_chapUserPanel;
		content_chapUserPanel.reset(ctlNo, portNo);
	}

	private void showCHAPUserName(int ctlNo, int portNo, int indexNo){
		DiskArrayUtility.putAppLog("Selected CHAP User Name: ");
		contentView.remove(contentPanel);
		contentView.add(content_chapUserNamePanel, BorderLayout.CENTER);
		// The index number from the node selects the CHAP user entry under the given controller
		// and port.
		content_chapUserNamePanel.reset(ctlNo, portNo, indexNo);
		contentPanel = content_chapUserNamePanel;
	}
        private void showAccessMode(){
                DiskArrayUtility.putAppLog("Selected AccessMode: ");
		contentView.remove(contentPanel);
		contentView.add(content_accessModePanel, BorderLayout.CENTER);
                content_accessModePanel.reset();
		contentPanel = content_accessModePanel;
        }
        private void showMapping(){
        DiskArrayUtility.putAppLog("Selected Mapping: ");
		contentView.remove(contentPanel);
		contentView.add(content_mappingPanel, BorderLayout.CENTER);
                content_mappingPanel.reset();
		contentPanel = content_mappingPanel;
        }
        private void showSecurity(){
        DiskArrayUtility.putAppLog("Selected Security: ");
		contentView.remove(contentPanel);
		contentView.add(content_securityPanel, BorderLayout.CENTER);
                content_securityPanel.reset();
		contentPanel = content_securityPanel;
        }
        private void showTgSecurity() {
            DiskArrayUtility.putAppLog("Selected Target Security: ");
            contentView.remove(contentPanel);
            contentView.add(content_tgsecurityPanel, BorderLayout.CENTER);
            content_tgsecurityPanel.reset();
            contentPanel = content_tgsecurityPanel;
        }
        private void showLicenseKey(){
        DiskArrayUtility.putAppLog("Selected LicenseKey: ");
		contentView.remove(contentPanel);
		contentView.add(content_licensePanel, BorderLayout.CENTER);
                content_licensePanel.reset();
		contentPanel = content_licensePanel;
        }

	/**
	 * Functionsが選択されたときの処理
	 */
	private void showFunctions(){
		DiskArrayUtility.putAppLog("Selected Funcitons: ");
		contentView.remove(contentPanel);
		contentView.add(content_functionsPanel, BorderLayout.CENTER);
                content_functionsPanel.reset();
		contentPanel = content_functionsPanel;
	}

	/**
	 * QuickShadowが選択されたときの処理
	 */
	private void showSnapshot(){
		DiskArrayUtility.putAppLog("Selected QuickShadow: ");
		contentView.remove(contentPanel);
		contentView.add(content_snapshotPanel, BorderLayout.CENTER);
                content_snapshotPanel.reset();
		contentPanel = content_snapshotPanel;
	}

	/**
	 * QuickShadow Pairが選択されたときの処理
	 */
	private void showSnapshotPair(){
		DiskArrayUtility.putAppLog("Selected Pair: ");
		contentView.remove(contentPanel);
		contentView.add(content_snapshotPairPanel, BorderLayout.CENTER);
                content_snapshotPairPanel.reset();
		contentPanel = content_snapshotPairPanel;
	}

	/**
	 * QuickShadow Data Poolが選択されたときの処理
	 */
	private void showSnapshotDataPool(){
		DiskArrayUtility.putAppLog("Selected Data Pool: ");
		contentView.remove(contentPanel);
		contentView.add(content_snapshotDataPoolPanel, BorderLayout.CENTER);
                content_snapshotDataPoolPanel.reset();
		contentPanel = content_snapshotDataPoolPanel;
	}

	/**
	 * LDEVGuardが選択されたときの処理
	 */
	private void showLDEVGuard(){
		contentView.remove(contentPanel);
		contentView.add(content_ldevGuardPanel, BorderLayout.CENTER);
                content_ldevGuardPanel.reset();
		contentPanel = content_ldevGuardPanel;
	}

	/**
	 * Hi-Copyが選択されたときの処理
	 */
	private void showHiCopy(){
		DiskArrayUtility.putAppLog("Selected Hi-Copy: ");
		contentView.remove(contentPanel);
		contentView.add(content_hicopyPanel, BorderLayout.CENTER);
                content_hicopyPanel.reset();
		contentPanel = content_hicopyPanel;
	}

	/**
	 * Hi-Copy Pairが選択されたときの処理
	 */
	private void showHiCopyPair(){
		DiskArrayUtility.putAppLog("Selected Hi-Copy Pair: ");
		contentView.remove(contentPanel);
		contentView.add(content_hicopyPairPanel, BorderLayout.CENTER);
                content_hicopyPairPanel.reset();
		contentPanel = content_hicopyPairPanel;
	}

	/**
	 * LUNExpansionが選択されたときの処理
	 */
	private void showLUEX(){
		DiskArrayUtility.putAppLog("Selected LUN Expansion: ");
		contentView.remove(contentPanel);
		contentView.add(content_luexPanel, BorderLayout.CENTER);
                content_luexPanel.reset();
		contentPanel = content_luexPanel;
	}

	/**
	 * Spare Drivesが選択されたときの処理
	 */
	private void showSpareDrives(){
		DiskArrayUtility.putAppLog("Selected Spare Drives: ");
		contentView.remove(contentPanel);
		contentView.add(content_spareDrivePanel, BorderLayout.CENTER);
                content_spareDrivePanel.reset();
		contentPanel = content_spareDrivePanel;
	}

	/**
	 * Command Devicesが選択されたときの処理
	 */
	private void showCmdDevs(){
		DiskArrayUtility.putAppLog("Selected Command Devices: ");
		contentView.remove(contentPanel);
		contentView.add(content_cmdDevPanel, BorderLayout.CENTER);
        content_cmdDevPanel.reset();
		contentPanel = content_cmdDevPanel;
	}

	/**
	 * Flash Accessが選択されたときの処理
	 */
	private void showFlashAccess(){
		DiskArrayUtility.putAppLog("Selected Flash Access: ");
		contentView.remove(contentPanel);
		contentView.add(content_flashAccessPanel, BorderLayout.CENTER);
        content_flashAccessPanel.reset();
		contentPanel = content_flashAccessPanel;
	}

	/**
	 * ShadowImageが選択されたときの処理
	 */
	private void showShadowImage(){
		DiskArrayUtility.putAppLog("Selected ShadowImage: ");
		contentView.remove(contentPanel);
		contentView.add(content_shadowImagePanel, BorderLayout.CENTER);
        content_shadowImagePanel.reset();
		contentPanel = content_shadowImagePanel;
	}

	/**
	 * ShadowImage Pairが選択されたときの処理
	 */
	private void showShadowImagePair(){
		DiskArrayUtility.putAppLog("Selected ShadowImage Pair: ");
		contentView.remove(contentPanel);
		contentView.add(content_shadowImagePairPanel, BorderLayout.CENTER);
        content_shadowImagePairPanel.reset();
		contentPanel = content_shadowImagePairPanel;
	}

	/**
	 * TrueCopyが選択されたときの処理
	 */
	private void showTrueCopy(){
		DiskArrayUtility.putAppLog("Selected TrueCopy: ");
		contentView.remove(contentPanel);
		contentView.add(content_trueCopyPanel, BorderLayout.CENTER);
        content_trueCopyPanel.reset();
		contentPanel = content_trueCopyPanel;
	}

	/**
	 * TrueCopy RemotePathが選択されたときの処理
	 */
	private void showTrueCopyPath(){
		DiskArrayUtility.putAppLog("Selected TrueCopy RemotePath: ");
		contentView.remove(contentPanel);
		contentView.add(content_trueCopyPathPanel, BorderLayout.CENTER);
        content_trueCopyPathPanel.reset();
		contentPanel = content_trueCopyPathPanel;
	}

	/**
	 * TrueCopyPairが選択されたときの処理
	 */
	private void showTrueCopyPair(){
		DiskArrayUtility.putAppLog("Selected TrueCopy Pair(TC): ");
		contentView.remove(contentPanel);
		contentView.add(content_trueCopyPairPanel, BorderLayout.CENTER);
        content_trueCopyPairPanel.reset();
		contentPanel = content_trueCopyPairPanel;
	}

	/**
	 * TrueCopy Async pairが選択されたときの処理
	 */
	private void showTrueCopyAsyncPair(){
		DiskArrayUtility.putAppLog("Selected TrueCopy Pair(TCE): ");
		contentView.remove(contentPanel);
		contentView.add(content_trueCopyAsyncPairPanel, BorderLayout.CENTER);
        content_trueCopyAsyncPairPanel.reset();
		contentPanel = content_trueCopyAsyncPairPanel;
	}

	/**
	 * TrueCopy Async CTGが選択されたときの処理
	 */
	private void showTrueCopyAsyncCTG(){
		DiskArrayUtility.putAppLog("Selected TrueCopy CTG(TCE): ");
		contentView.remove(contentPanel);
		contentView.add(content_trueCopyAsyncCTGPanel, BorderLayout.CENTER);
        content_trueCopyAsyncCTGPanel.reset();
		contentPanel = content_trueCopyAsyncCTGPanel;
	}

	/**
	 * TrueCopy Optionsが選択されたときの処理
	 */
	private void showTrueCopyOptions(){
		DiskArrayUtility.putAppLog("Selected TrueCopy Options: ");
		contentView.remove(contentPanel);
		contentView.add(content_trueCopyOptionsPanel, BorderLayout.CENTER);
        content_trueCopyOptionsPanel.reset();
		contentPanel = content_trueCopyOptionsPanel;
	}

	/**
	 * DM-LUが選択されたときの処理
	 */
	private void showDMLU(){
		DiskArrayUtility.putAppLog("Selected DM-LU: ");
		contentView.remove(contentPanel);
		contentView.add(content_dmluPanel, BorderLayout.CENTER);
        content_dmluPanel.reset();
		contentPanel = content_dmluPanel;
	}

	/**
	 * CLPRが選択されたときの処理
	 */
	private void showCLPR(){
		DiskArrayUtility.putAppLog("Selected CLPR: ");
		contentView.remove(contentPanel);
		contentView.add(content_clprPanel, BorderLayout.CENTER);
		content_clprPanel.reset();
		contentPanel = content_clprPanel;
	}

	/**
	 * 選択されたLUを返す
	 */
	public LogicalUnit[] getSelectedLUs(){
		// Returns an empty array, never null, when the current view object is not an LU view.
		// Callers can therefore loop over the result without checking for null.
		if( !( getDFViewObj() instanceof DFViewObjLU2 ) ) return new LogicalUnit[0];

		int arrayLuNos[] = ((DFViewObjLU2)getDFViewObj()).getLUNos();

		// The result has the same length and order as the LU numbers. Each entry is looked up one
		// by one through dfu, so numbers {3, 7} give a two-element array holding units 3 and 7.
		LogicalUnit lu[] = new LogicalUnit[arrayLuNos.length];
		for( int cnt = 0; cnt < lu.length; cnt++ ){
			lu[cnt] = dfu.getLuforNum(arrayLuNos[cnt]);
		}
		return lu;
	}

	/**
	 * 画面（RAIDGroupsなりRGなりそのLUパネル）で認識可能なLUの数を返す
	 */
	public int getValidLUCount(){
		// Counts only while the RAID groups panel or a single RG panel is shown, and returns 0 for
		// any other panel. The count covers every logical unit of the unit that reports itself
		// visible, not only those of the displayed RG. Example: 5 units with 2 hidden give 3.
		if( contentPanel instanceof ArrayUnitRAIDGroupsPanel2 || contentPanel instanceof ArrayUnitRGPanel2 ){
			LogicalUnit lu[] = dfu.getLogicalUnits();

			int count = 0;
			for( int cnt = 0; cnt < lu.length; cnt++ ){
				if( lu[cnt].isVisibleLU() ){
					count++;
				}
			}
			return count;
		}else{
			return 0;
		}
	}

	/**
	 * RGを選択する
	 */
	public void selectRG(RaidGroup rg){
		// Does nothing unless the RAID groups panel is current. The menu is refreshed only when
		// the selection was actually forwarded. rg must be non-null because its number is read.
		if( contentPanel instanceof ArrayUnitRAIDGroupsPanel2 ){
			((ArrayUnitRAIDGroupsPanel2)contentPanel).setSelectRG(rg.getNo());
			uFrame.refreshMenu();
		}
	}

	/**
	 * LUを選択する(RAIDGroupsまたはRGの表示中のみ)
	 */
	public void selectLU(LogicalUnit lu){
		// Only the RAID groups panel and the single RG panel accept an LU selection. While any
		// other panel is shown the call is ignored and the menu is left unchanged.
		if( contentPanel instanceof ArrayUnitRAIDGroupsPanel2 ){
			((ArrayUnitRAIDGroupsPanel2)contentPanel).setSelectLU(lu.getNo());
			uFrame.refreshMenu();
		}else if( contentPanel instanceof ArrayUnitRGPanel2 ){
			((ArrayUnitRGPanel2)contentPanel).setSelectLU(lu.getNo());
			uFrame.refreshMenu();
		}
	}

	public void selectAll(){
	}

	/**
	 * 画面遷移によりフォーカスが表のJTable（選択中のJTable）が無くなる時に呼ばれる。
	 * （フォーカスが移動する場所はJTree（左側））
	 * 前回使用されていたJTableは選択状態のみ解除されていればよい。
	 * それ以外のクリップボードや準備系はそのままで。
	 *
	 */
	public void treeFocusGained(){
		// Only the table selection is cleared when focus moves to the tree. contentPanel is never
		// null here, because it starts as the blank panel and is only ever replaced by non-null
		// panels.
		contentPanel.clearSelection();
	}

	/**
	 * quickshadow
	 */
	public void selectPvol(int selectedRow){
		// The row index goes to the pair panel only while it is the current contentPanel.
		// Otherwise the call is ignored and the menu is not refreshed.
		if( contentPanel instanceof ArrayUnitQSPairPanel ){
			((ArrayUnitQSPairPanel)contentPanel).selectPvol(selectedRow);
			uFrame.refreshMenu();
		}
	}

	public void selectVvol(int selectedRow){
		if( contentPanel instanceof ArrayUnitQSPairPanel ){
			((ArrayUnitQSPairPanel)contentPanel).selectVvol(selectedRow);
			uFrame.refreshMenu();
		}
	}

	public void selectDataPool(int selectedRow, int mode){
		// The row and mode go to the pool panel only while it is shown. The same guard covers
		// selectAddedLu below.
		if( contentPanel instanceof ArrayUnitQSPoolPanel ){
			((ArrayUnitQSPoolPanel)contentPanel).selectDataPool(selectedRow, mode);
			uFrame.refreshMenu();
		}
	}

	public void selectAddedLu(int[] addedLuNos){
		if( contentPanel instanceof ArrayUnitQSPoolPanel){
			((ArrayUnitQSPoolPanel)contentPanel).selectAddedLu(addedLuNos);
			uFrame.refreshMenu();
		}
	}



	//RAIDグループが選択されているかどうか（関連種別 1）
	public boolean isSelectedRGObj(){
            // getSelectedObject can return null when nothing is selected in the tree. The null
            // check makes that case report false rather than throw. The sibling checks below
            // differ only in the association kind they compare, 2 and 5.
            DFViewObj vo = treePanel.getSelectedObject();
            if( null != vo && vo.getAssocKind() == 1 ){
                return true;
            }
            return false;
	}
	//ホストグループが選択されているかどうか（関連種別 2）
	public boolean isSelectedHGObj(){
            DFViewObj vo = treePanel.getSelectedObject();
            if( null != vo && vo.getAssocKind() == 2 ){
                return true;
            }
            return false;
	}
	//LDEVGuardが選択されているかどうか（関連種別 5）
	public boolean isSelectedLDEVGuardObj(){
            DFViewObj vo = treePanel.getSelectedObject();
            if( null != vo && vo.getAssocKind() == 5 ){
                return true;
            }
            return false;
	}

	/**
	 * 指定されたパネルを表示します。
	 * @param panel
	 */
	private void showPanel( ArrayUnitContentPanel panel ){
		// Generic swap used by the newer node types. reset runs once on the new panel before
		// contentPanel is reassigned and once more after it.
		contentView.remove(contentPanel);
		contentView.add(panel, BorderLayout.CENTER);
		panel.reset();
		contentPanel = panel;
		contentPanel.reset();
	}

	/**
	 * ユーザが選択しているツリー要素を取得します。
	 * @return
	 */
	public DFViewObj getSelectedTreeItem(){
		// Reads the selection directly from the tree panel, so it can differ from what the current
		// content panel shows if the tree selection failed to produce a panel.
		return treePanel.getSelectedObject();
	}

	@Override
	public void selectObject( DFViewObj obj ){
		// Forwards to whichever panel is current, whatever its type. Each content panel decides
		// for itself what to do with the object.
		contentPanel.selectObject(obj);
	}


	/**
	 * タブが選択された時に呼ばれます。
	 */
	@Override
	public void tabSelected2(ChangeEvent e) {

		DiskArrayUtility.putAppLog("[ArrayUnitPanel2.tabSelected2] called");

		// Each guard logs a reason and returns early. The spare drive list is updated only when
		// the event comes from a CTabbedPane that AWT reports as valid, that is already laid out,
		// and the spare drive panel is the current content.
		if( !( e.getSource() instanceof CTabbedPane ) ){
			DiskArrayUtility.putAppLog("Source is not CTabbedPane. Abort.");
			return;
		}

		if( !( (CTabbedPane)e.getSource() ).isValid() ){
			DiskArrayUtility.putAppLog("CTabbedPane is invalid. Abort.");
			return;
		}

		// Tab changes while any other content panel is shown are ignored, so no other panel is
		// refreshed through this path.
		if( ! (contentPanel instanceof ArrayUnitSpareDrivePanel) ){
			DiskArrayUtility.putAppLog("SpareDrive View is not active. Abort.");
			return;
		}

		((ArrayUnitSpareDrivePanel)contentPanel).updateSpareDriveList();

	}

}
