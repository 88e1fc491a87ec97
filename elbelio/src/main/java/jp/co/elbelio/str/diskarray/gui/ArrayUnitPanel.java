/*
 * Shows the logical status of a disk array as a split view, with a navigation tree on the left and
 * a detail panel on the right that changes with the tree selection. layoutInit builds the split
 * pane and registers this panel as the tree listener. TreeSelectChanged then swaps in one of the
 * pre-built content panels and resets it with the selected controller, port, host group or RG
 * numbers. The selection helpers pass LU, RG, pair and data-pool selections through to whichever
 * panel is shown at that moment. They are ignored when a different panel type is shown.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

/*
 * 概要メモ.
 * LU情報表示のルートとなるクラス。
 * ツリーの選択状態によって表示するpanelを変える。<br>
 */

public class ArrayUnitPanel extends ArrayUnitPanelBase
	implements ArrayViewerListener {

	/**
	 * One content panel per tree node kind is created with the instance and reused for every later
	 * selection of that kind; only one at a time sits in contentView, and contentPanel tracks
	 * which.
	 */
	private ArrayUnitRAIDGroupsPanel content_raidGroupsPanel
				= new ArrayUnitRAIDGroupsPanel(this);
	private ArrayUnitRGPanel content_rgPanel
				= new ArrayUnitRGPanel(this);
	private ArrayUnitHostGroupsPanel content_hostGroupsPanel
				= new ArrayUnitHostGroupsPanel(this);
	private ArrayUnitHGControllerPanel content_hgControllerPanel
				= new ArrayUnitHGControllerPanel(this);
	private ArrayUnitHGPortPanel content_hgPortPanel
				= new ArrayUnitHGPortPanel(this);
	private ArrayUnitHGPanel content_hgPanel
				= new ArrayUnitHGPanel(this);
	private ArrayUnitHGOptionPanel content_hgOptionPanel
				= new ArrayUnitHGOptionPanel(this);
	private ArrayUnitHGMappingPanel content_hgMappingPanel
				= new ArrayUnitHGMappingPanel(this);
	private ArrayUnitHGWWNPanel	content_hgWWNPanel	
				= new ArrayUnitHGWWNPanel(this);
	private ArrayUnitFunctionsPanel content_functionsPanel
				= new ArrayUnitFunctionsPanel(this);
	private ArrayUnitSnapshotPanel content_snapshotPanel
				= new ArrayUnitSnapshotPanel(this);
	private ArrayUnitSnapshotPairPanel content_snapshotPairPanel
				= new ArrayUnitSnapshotPairPanel(this);
	private ArrayUnitSnapshotDataPoolPanel content_snapshotDataPoolPanel
				= new ArrayUnitSnapshotDataPoolPanel(this);
	private	ArrayUnitLDEVGuardPanel	content_ldevGuardPanel
				= new ArrayUnitLDEVGuardPanel(this);
	private ArrayUnitHiCopyPanel content_hicopyPanel
				= new ArrayUnitHiCopyPanel(this);

	/**
	 * Field initializers run after super(uFrame), so uFrame, dfUnit and content_blankPanel are
	 * already set here; contentPanel must be non-null before layoutInit adds it to contentView.
	 */
	public ArrayUnitPanel(UnitDetailFrameBase uFrame) {
		super (uFrame);
		contentPanel = content_blankPanel;
	}

	public String getTitle() {
		return "Logical Status";
	}

	public String getHelpKey() {
		return "";
	}

	/**
	 * Must run after construction, because it reads contentPanel and dfUnit and creates treePanel,
	 * which getDFViewObj and the isSelected methods depend on.
	 */
	public void layoutInit() {
		setLayout(new GridBagLayout());

		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// A gridx and gridy of -1 equal GridBagConstraints.RELATIVE, and the 1.0 weights with BOTH
		// fill let the split pane take all of the panel's space, less a 2-pixel inset on each
		// side.
		add(splitPane, new GridBagConstraints(-1, -1, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(2, 2, 2, 2), 0, 0));
		treePanel = new ArrayUnitTreePanel(this);
		Dimension orgSize = treePanel.getMinimumSize();
		// Only the width is overridden; the tree's own minimum height is kept, so the divider
		// cannot squeeze the tree below 120 pixels.
		treePanel.setMinimumSize(new Dimension(120, orgSize.height));
		// contentView is a stable BorderLayout holder, so swapping detail panels only replaces its
		// CENTER child and leaves the split pane untouched.
		contentView = new JPanel(new BorderLayout());
		contentView.add(contentPanel, BorderLayout.CENTER);
		splitPane.add(treePanel, JSplitPane.LEFT);
		splitPane.add(contentView, JSplitPane.RIGHT);

		splitPane.setDividerLocation(200);
		splitPane.setContinuousLayout(true);

		// The listener is set before the expand and select calls below, so those calls happen with
		// this panel already registered for selection changes.
		treePanel.setTreePanelListener(this);

		// initial view setting
		treePanel.expandObject(new DFViewObjRAIDGroups()); 
		// Controllers 0 and 1 are both expanded unconditionally, whereas the snapshot branch is
		// expanded only when the unit reports snapshot support.
		treePanel.expandObject(new DFViewObjHGController(0)); 
		treePanel.expandObject(new DFViewObjHGController(1));
		if( dfUnit.isEnableSnapshot() ){
			treePanel.expandObject(new DFViewObjSnapshot());
		}
		
		// Selecting the RAID Groups node makes it the starting selection; until a selection is
		// handled, the blank panel added above stays in view.
		treePanel.selectObject(new DFViewObjRAIDGroups()); 
	}

	/**
	 * 選択されたTreeNodeの種類に応じて、表示するpanelを選定する。<br>
	 * RGが選択された場合は、そのRGのドライブを強調表示する。<br>
	 */
	public void TreeSelectChanged(DFTreeNode node){
		// Stays null unless an RG node is chosen, so for every other node kind hilightDrive below
		// receives null; for an RG node it holds the single group looked up by the node's RG
		// number.
		RaidGroup []select_rg = null;

		if (node instanceof DFTreeNodeRAIDGroups) {
			// Node kinds with no matching branch change nothing, yet the revalidate, repaint, menu
			// refresh and highlight below still run.
			showRAIDGroups();
		}
		else if (node instanceof DFTreeNodeRG) {
			DFTreeNodeRG newnode = (DFTreeNodeRG)node;
			showRG(newnode.getRGNo());
			select_rg = new RaidGroup[1];
			select_rg[0] = dfu.getRaidGroup(newnode.getRGNo());
		}
		else if (node instanceof DFTreeNodeHostGroups) {
			showHostGroups();
		}
		else if (node instanceof DFTreeNodeHGController) {
			DFTreeNodeHGController newnode = (DFTreeNodeHGController)node;
			showHGController(newnode.getCtlNo());
		}
		else if (node instanceof DFTreeNodeHGPort) {
			DFTreeNodeHGPort newnode = (DFTreeNodeHGPort)node;
			showHGPort(newnode.getCtlNo(), newnode.getPortNo());
		}
		else if (node instanceof DFTreeNodeHG) {
			DFTreeNodeHG newnode = (DFTreeNodeHG)node;
			showHG(newnode.getCtlNo(), newnode.getPortNo(), newnode.getHGNo());
		}
		else if (node instanceof DFTreeNodeHGOption) {
			DFTreeNodeHGOption newnode = (DFTreeNodeHGOption)node;
			showHGOption(newnode.getCtlNo(), newnode.getPortNo(), newnode.getHGNo());
		}
		else if (node instanceof DFTreeNodeHGMapping) {
			DFTreeNodeHGMapping newnode = (DFTreeNodeHGMapping)node;
			showHGMapping(newnode.getCtlNo(), newnode.getPortNo(), newnode.getHGNo());
		}
		else if (node instanceof DFTreeNodeHGWWN) {
			DFTreeNodeHGWWN newnode = (DFTreeNodeHGWWN) node;
			showHGWWN(newnode.getCtlNo(), newnode.getPortNo(), newnode.getHGNo());
		}
		else if (node instanceof DFTreeNodeFunctions) {
			showFunctions();
		}
		else if (node instanceof DFTreeNodeSnapshot) {
			showSnapshot();
		}
		else if (node instanceof DFTreeNodeSnapshotPair) {
			showSnapshotPair();
		}
		else if (node instanceof DFTreeNodeSnapshotDataPool){
			showSnapshotDataPool();
		}
		else if (node instanceof DFTreeNodeLDEVGuard){
			showLDEVGuard();
		}
		else if (node instanceof DFTreeNodeHiCopy) {
			showHiCopy();
		}

		// After a child is removed and added, Swing needs revalidate to lay out the new panel and
		// repaint to clear the old one.
		revalidate();
		repaint();
		// The menu is refreshed after the swap so that enabled actions reflect the new
		// contentPanel and its selection.
		uFrame.refreshMenu();

		hilightDrive(select_rg);
	}
	/**
	 * ArrayUnitRAIDGroupsPanelをcontentPanelとして表示する。<br>
	 */
	private void showRAIDGroups() {
		DiskArrayUtility.putAppLog("Selected RAID Groups: ");

		// The current panel is removed before the new one is added, because BorderLayout.CENTER
		// holds a single component.
		contentView.remove(contentPanel);
		contentView.add(content_raidGroupsPanel, BorderLayout.CENTER);
		// The panel is reset before contentPanel is reassigned; the next switch then removes this
		// panel through contentPanel.
		content_raidGroupsPanel.reset();
		contentPanel = content_raidGroupsPanel;
	}

	private void showRG(int rgNo) {
		DiskArrayUtility.putAppLog("Selected RG: ");
		contentView.remove(contentPanel);
		contentView.add(content_rgPanel, BorderLayout.CENTER);
		// The RG number from the tree node picks which group the reused panel shows.
		content_rgPanel.reset(rgNo);
		contentPanel = content_rgPanel;
	}

	private void showHostGroups() {
		DiskArrayUtility.putAppLog("Selected Host Groups: ");
		contentView.remove(contentPanel);
		contentView.add(content_hostGroupsPanel, BorderLayout.CENTER);
		content_hostGroupsPanel.reset();
		contentPanel = content_hostGroupsPanel;
	}

	private void showHGController(int ctlNo) {
		DiskArrayUtility.putAppLog("Selected Controller: ");
		contentView.remove(contentPanel);
		contentView.add(content_hgControllerPanel, BorderLayout.CENTER);
		// Each host-group panel is reset with the identifiers taken from its tree node, and the
		// identifiers get deeper with the node: controller, then port, then host group.
		content_hgControllerPanel.reset(ctlNo);
		contentPanel = content_hgControllerPanel;
	}

	private void showHGPort(int ctlNo, int portNo) {
		DiskArrayUtility.putAppLog("Selected Port: ");
		contentView.remove(contentPanel);
		contentView.add(content_hgPortPanel, BorderLayout.CENTER);
		content_hgPortPanel.reset(ctlNo, portNo);
		contentPanel = content_hgPortPanel;
	}

	private void showHG(int ctlNo, int portNo, int hgNo) { 
		DiskArrayUtility.putAppLog("Selected HG: ");
		contentView.remove(contentPanel);
		contentView.add(content_hgPanel, BorderLayout.CENTER);
		content_hgPanel.reset(ctlNo, portNo, hgNo);
		contentPanel = content_hgPanel;
	}

	private void showHGOption(int ctlNo, int portNo, int hgNo) {
		DiskArrayUtility.putAppLog("Selected Option: ");
		contentView.remove(contentPanel);
		contentView.add(content_hgOptionPanel, BorderLayout.CENTER);
		content_hgOptionPanel.reset(ctlNo, portNo, hgNo);
		contentPanel = content_hgOptionPanel;
	}

	private void showHGMapping(int ctlNo, int portNo, int hgNo) {
		DiskArrayUtility.putAppLog("Selected Logical Unit: ");
		contentView.remove(contentPanel);
		contentView.add(content_hgMappingPanel, BorderLayout.CENTER);
		content_hgMappingPanel.reset(ctlNo, portNo, hgNo);
		contentPanel = content_hgMappingPanel;
	}

	private void showHGWWN(int ctlNo, int portNo, int hgNo) {
		DiskArrayUtility.putAppLog("Selected WWN: ");
		contentView.remove(contentPanel);
		contentView.add(content_hgWWNPanel, BorderLayout.CENTER);
		content_hgWWNPanel.reset(ctlNo, portNo, hgNo);
		contentPanel = content_hgWWNPanel;
	}

	private void showFunctions() {
		DiskArrayUtility.putAppLog("Selected Funcitons: ");
		contentView.remove(contentPanel);
		contentView.add(content_functionsPanel, BorderLayout.CENTER);
		content_functionsPanel.reset();
		contentPanel = content_functionsPanel;
	}

	private void showSnapshot() {
		DiskArrayUtility.putAppLog("Selected QuickShadow: ");
		contentView.remove(contentPanel);
		contentView.add(content_snapshotPanel, BorderLayout.CENTER);
		content_snapshotPanel.reset();
		contentPanel = content_snapshotPanel;
	}

	private void showSnapshotPair() {
		DiskArrayUtility.putAppLog("Selected Pair: ");
		contentView.remove(contentPanel);
		contentView.add(content_snapshotPairPanel, BorderLayout.CENTER);
		content_snapshotPairPanel.reset();
		contentPanel = content_snapshotPairPanel;
	}

	private void showSnapshotDataPool() {
		DiskArrayUtility.putAppLog("Selected Data Pool: ");
		contentView.remove(contentPanel);
		contentView.add(content_snapshotDataPoolPanel, BorderLayout.CENTER);
		content_snapshotDataPoolPanel.reset();
		contentPanel = content_snapshotDataPoolPanel;
	}

	private void showLDEVGuard(){
		contentView.remove(contentPanel);
		contentView.add(content_ldevGuardPanel,BorderLayout.CENTER);
		content_ldevGuardPanel.reset();
		contentPanel = content_ldevGuardPanel;
	}

	private void showHiCopy(){
		DiskArrayUtility.putAppLog("Selected Hi-Copy: ");
		contentView.remove(contentPanel);
		contentView.add(content_hicopyPanel,BorderLayout.CENTER);
		content_hicopyPanel.reset();
		contentPanel = content_hicopyPanel;
	}

	/**
	 * 選択されているオブジェクトがRGのときは、そのRGを返す。<br>
	 */
	public RaidGroup getSelectedRG() {
		// getDFViewObj prefers the content panel's selection and falls back to the tree's, so an
		// RG chosen in either place is found; any other object gives null.
		if (getDFViewObj() instanceof DFViewObjRG) {
			DFViewObjRG rgObj = (DFViewObjRG)getDFViewObj();
			return dfu.getRaidGroup( rgObj.getRGNo() );
		}
		return null;
	}

	/**
	 * 選択されているオブジェクトがLUのときは、選択状態にある
	 * LUを返す。<br>
	 */
	public LogicalUnit[] getSelectedLUs() {
		LogicalUnit[] luList;

		// Non-LU selections yield an empty array rather than null, so callers can iterate without
		// a null check.
		if (getDFViewObj() instanceof DFViewObjLU) {
			DFViewObjLU luObj = (DFViewObjLU)getDFViewObj();
			// Each LU number is resolved through dfu.getLuforNum in order; for numbers {4, 7} the
			// result is a two-element array of those units.
			int[] luNos = luObj.getLUNos();
			luList = new LogicalUnit[luNos.length];
			for (int i=0; i<luList.length; i++) {
				luList[i] = dfu.getLuforNum(luNos[i]);
			}
			return luList;
		}

		return new LogicalUnit[0];
	}

	/**
	 * ArrayUnitRAIDGroupsPanelまたはArrayUnitRGPanelが表示されているときは
	 * 表示対象のLUの数を返す。<br>
	 */
	public int getValidLUCount() {
		int num = 0;
		// The count covers every visible LU in the unit, not only those in a shown RG; for example
		// 5 LUs with 3 visible gives 3. Any other panel gives 0.
		if (contentPanel instanceof ArrayUnitRAIDGroupsPanel ||
				contentPanel instanceof ArrayUnitRGPanel)
		{
			LogicalUnit[] logicalUnits = dfu.getLogicalUnits();
			for(int i=0; i<logicalUnits.length; i++) {
				if (logicalUnits[i].isVisibleLU()){
					num++;
				}
			}
		}
		return num;
	}

	/**
	 * ArrayUnitRAIDGroupsPanelが表示されているときに指定のRGを選択する。<br>
	 */
	public void selectRG(RaidGroup rg) {
		// The request is ignored unless the RAID Groups panel is shown, and in that case the menu
		// is not refreshed either.
		if (contentPanel instanceof ArrayUnitRAIDGroupsPanel) {
			((ArrayUnitRAIDGroupsPanel)contentPanel).setSelectRG(rg.getNo());
			uFrame.refreshMenu();
		}
	}

	/**
	 * 表示中のpanelで指定のLUを選択する。<br>
	 * @param lu　選択してほしいLogicalUnit
	 */
	public void selectLU(LogicalUnit lu) {
		// Only the RAID Groups and RG panels can take an LU selection; the LU is passed by its
		// number.
		if (contentPanel instanceof ArrayUnitRAIDGroupsPanel) {
			((ArrayUnitRAIDGroupsPanel)contentPanel).setSelectLU(lu.getNo());
			uFrame.refreshMenu();
		}
		else if (contentPanel instanceof ArrayUnitRGPanel) {
			((ArrayUnitRGPanel)contentPanel).setSelectLU(lu.getNo());
			uFrame.refreshMenu();
		}
	}

	/**
	 * 表示中のpanelで全てのLUを選択する。
	 */
	public void selectAll() {
		if (contentPanel instanceof ArrayUnitRAIDGroupsPanel) {
			((ArrayUnitRAIDGroupsPanel)contentPanel).selectAllLU();
			uFrame.refreshMenu();
		}
		else if (contentPanel instanceof ArrayUnitRGPanel) {
			((ArrayUnitRGPanel)contentPanel).selectAllLU();
			uFrame.refreshMenu();
		}
	}

	/**
	 * ArrayUnitRAIDGroupsPanelが表示されているときに最後のLUを選択する。
	 */
	public void selectLastLU() {
		if (contentPanel instanceof ArrayUnitRAIDGroupsPanel) {
			((ArrayUnitRAIDGroupsPanel)contentPanel).selectLastLU();
			uFrame.refreshMenu();
		}
	}

	public void treeFocusGained() {
		// Clearing the content selection makes getDFViewObj fall back to the tree's selection, so
		// actions follow the tree once it has focus.
		contentPanel.clearSelection();
	}

	// from ArrayViewerListener
	public void selectPvol(int luNo) {
		// Pair volume selections apply only while the snapshot pair panel is shown.
		if (contentPanel instanceof ArrayUnitSnapshotPairPanel) {
			((ArrayUnitSnapshotPairPanel)contentPanel).selectPvol(luNo);
			uFrame.refreshMenu();
		}
	}
	// from ArrayViewerListener
	public void selectVvol(int luNo) {
		if (contentPanel instanceof ArrayUnitSnapshotPairPanel) {
			((ArrayUnitSnapshotPairPanel)contentPanel).selectVvol(luNo);
			uFrame.refreshMenu();
		}
	}
	// from ArrayViewerListener
	public void selectDataPool(int poolNo, int grPairNo) {
		// poolNo and grPairNo are passed through unchanged to the data pool panel.
		if (contentPanel instanceof ArrayUnitSnapshotDataPoolPanel) {
			((ArrayUnitSnapshotDataPoolPanel)contentPanel).selectDataPool(poolNo, grPairNo);
			uFrame.refreshMenu();
		}
	}

	public void selectAddedLu(int[] luNoList) {
		if (contentPanel instanceof ArrayUnitSnapshotDataPoolPanel) {
			((ArrayUnitSnapshotDataPoolPanel)contentPanel).selectAddedLu(luNoList);
			uFrame.refreshMenu();
		}
	}

	/**
	 * 左のツリーの情報を見てRG用オブジェクトが選択されているかを返す。
	 * @return 選択されていればtrue
	 */
	public boolean isSelectedRGObj() {
		// Returns true only for a non-null selection whose assoc kind is 1; with nothing selected
		// in the tree the answer is false.
		DFViewObj obj = treePanel.getSelectedObject();
		if (
			null != obj &&
			1 == obj.getAssocKind()
		)
		{
			return true;
		}
		return false;
	}

	/**
	 * 左のツリーの情報を見てHG用オブジェクトが選択されているかを返す。
	 * @return 選択されていればtrue
	 */
	public boolean isSelectedHGObj() {
		// Same test as isSelectedRGObj, but for assoc kind 2.
		DFViewObj obj = treePanel.getSelectedObject();
		if (
			null != obj &&
			2 == obj.getAssocKind()
		)
		{
			return true;
		}
		return false;
	}

	/**
	 * LDEV Guard用オブジェクトが選択されているかを返す。
	 * @return 選択されていればtrue
	 */
	public boolean isSelectedLDEVGuardObj() {
		// Same test again, for assoc kind 5.
		DFViewObj obj = treePanel.getSelectedObject();
		if (
			null != obj &&
			5 == obj.getAssocKind()
		)
		{
			return true;
		}
		return false;
	}

	/**
	 * 左のツリーで選択されているオブジェクトを返す。<br>
	 */
	public DFViewObj getSelectedTreeItem() {
		return treePanel.getSelectedObject();
	}
}
