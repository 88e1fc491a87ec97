/*
 * Provides the shared state and default behaviour for unit detail panels that pair a tree with a
 * content panel. It holds the owning frame, its DFUnit, the tree and the current content panel,
 * and it answers selection queries by asking the content panel first and then the tree. Drive
 * highlight and reset requests are sent to the frame's drive configuration dialog, but only while
 * that dialog exists and is open. Selection methods here do nothing or return empty values until a
 * subclass overrides them.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.RgDetail;

public class ArrayUnitPanelBase extends FunctionPanel
	implements ArrayUnitTreePanelListener, ArrayViewerListener {

	protected UnitDetailFrameBase		uFrame;
	protected DFUnit 					dfUnit;
	protected ArrayUnitTreePanelBase	treePanel;
	protected JPanel 					contentView;
	protected ArrayUnitContentPanel		contentPanel;
	/**
	 * Created in the constructor so that subclasses have a non-null contentPanel to start from.
	 */
	protected ArrayUnitContentPanel		content_blankPanel;

	public ArrayUnitPanelBase(UnitDetailFrameBase uFrame) {
		this.uFrame = uFrame;
		// The unit is taken from the frame once, when the panel is constructed.
		dfUnit = uFrame.getDFUnit();
		content_blankPanel = new ArrayUnitContentPanel(this);
	}

	@Override
	public String getTitle() {
		return "";
	}

	@Override
	public String getHelpKey() {
		return "";
	}

	@Override
	public void layoutInit() {
	}

	/**
	 * ツリーと、開いていればドライブ構成ダイアログを更新する。<br>
	 */
	public void reset() {
		// treePanel is created in a subclass's layoutInit, so calling this before layout would
		// fail on a null tree.
		treePanel.reset();

		DriveConfigurationDialog dialog = uFrame.getDriveConfigDialog();
		if ((null != dialog) && !dialog.isClosed()) {
			dialog.reset();
		}
	}

	public UnitDetailFrameBase getUnitDetailFrame() {
		return uFrame;
	}

	public DFUnit getDFUnit() {
		return dfUnit;
	}

	/**
	 * 左ツリーの選択変更通知。<br>
	 */
	public void TreeSelectChanged(DFTreeNode node){
	}

	public void selectTreeItem(DFViewObj obj) {
		treePanel.selectObject(obj); 
	}

	/**
	 * 表示中のコンテンツで指定オブジェクトを選択する。<br>
	 * コンテンツを持たないパネルでは何もしない。
	 */
	public void selectObject(DFViewObj obj) {
	}

	public void treeFocusGained() {
		contentPanel.clearSelection();
	}
	/**
	 * ドライブ構成図で指定RGのドライブを強調表示する。
	 */
	public void hilightDrive(RaidGroup[] rgList) {
		// Every highlight variant applies the same guard: a dialog that was never set, or has been
		// closed, is skipped silently.
		DriveConfigurationDialog dialog = uFrame.getDriveConfigDialog();
		if ((null != dialog) && !dialog.isClosed()) {
			dialog.hilight(rgList);
		}
	}

	/**
	 * ドライブ構成図で指定RG詳細のドライブを強調表示する。
	 * @param pDg 強調表示するRG詳細
	 */
	public void hilightDrive(RgDetail[] pDg) {
		DriveConfigurationDialog dialog = uFrame.getDriveConfigDialog();
		if ((null != dialog) && !dialog.isClosed()) {
			dialog.hilight(pDg);
		}
	}

	public void hilightDrive(DFViewObjDrive obj) {
		DriveConfigurationDialog dialog = uFrame.getDriveConfigDialog();
		if ((null != dialog) && !dialog.isClosed()) {
			dialog.hilight(obj);
		}
	}

	public void hilightDriveClear() {
		DriveConfigurationDialog dialog = uFrame.getDriveConfigDialog();
		if ((null != dialog) && !dialog.isClosed()) {
			dialog.hilightClear();
		}
	}

	/**
	 * 親のWindowを見つけてあげる。<br>
	 */
	public Window getParentWnd() {
		return ConmanCommon.getParentWindow(this);
	}

	/**
	 * 親のFrameを見つけてあげる。<br>
	 */
	public Frame getParentFrm() {
		return ConmanCommon.getParentFrame(this);
	}

	public DFViewObj getDFViewObj(){
		// contentPanel must already be set; only treePanel is null-checked, because it exists only
		// after layoutInit.
		DFViewObj obj = contentPanel.getSelectedObject();
		if (null == obj) {
			if (null != treePanel) {
				obj = treePanel.getSelectedObject();
			}
		}
		return obj;
	}

	public RaidGroup getSelectedRG() {
		return null;
	}

	public RaidGroup getNewRG() {
		// Relies on the groups coming in ascending number order: the first index where the number
		// runs ahead of the index is a free slot. For example, numbers 0, 1, 3 give 2; numbers 0,
		// 1, 2 give 3; no groups gives 0.
		RaidGroup[] rgs = dfu.getRaidGroups();
		int rgNo = rgs.length;
		// use the first unused RG number
		for (int i=0; i<rgs.length; i++) {
			if (rgs[i].getNo() > i) {
				rgNo = i;
				break;
			}
		}
		// The new group is only built here, not added to the unit.
		return new RaidGroup(rgNo, 5, 0, 0, 0, 0);
	}

	public LogicalUnit[] getSelectedLUs() {
		return new LogicalUnit[0];
	}

	public int getValidLUCount() {
		return 0;
	}

	public void selectRG(RaidGroup rg) {
	}

	/**
	 * 指定のLUを選択状態にする処理
	 * @param lu 選択したいLU
	 */
	public void selectLU(LogicalUnit lu) {
	}

	public void selectAll() {
	}

	public void selectLastLU() {
	}

	public void selectPvol(int luNo) {
	}

	public void selectVvol(int luNo) {
	}
	public void selectDataPool(int poolNo, int grPairNo) {
	}
	public void selectAddedLu(int[] luNoList) {
	}


	/*********************************************
	 * Drive Configuration Dialogのためのメソッド
	 *********************************************/
	public void setDriveConfigDialog(DriveConfigurationDialog dialog) {
		// The dialog is held by the frame, so every panel of that frame shares one dialog.
		uFrame.setDriveConfigDialog(dialog);
	}

	public DriveConfigurationDialog getDriveConfigDialog() {
		return uFrame.getDriveConfigDialog();
	}
	/*********************************************
	 * Drive Configuration Dialogのためのメソッド
	 *********************************************/

	/**
	 * LUフォーマット終了時にフレームを更新する
	 */
	public void luFormatEnd(boolean isAll) {
		// isAll is not consulted; any format completion resets the whole frame.
		uFrame.reset();
	}

	/**
	 * ポップアップメニューの作成
	 */
	 public void createPopupMenu(CAction []actions, MouseEvent event) {
	 }
}
