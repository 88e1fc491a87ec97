/*
 * Menu action that deletes the selected snapshot image. isSupport allows it only while no format
 * is queued and bit 8 is set in the selection's state mask. actionPerformed2 passes the selected
 * P-VOL and VVOL LUNs to SnapshotDelSnapshotImageProc. After a successful delete, it resets the
 * detail frame, re-selects the P-VOL and refreshes the menu.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * クイックシャドウイメージのスナップショットイメージ(VVOL)削除のアクション
 */
public class SnapshotDelSnapshotImageAction extends CAction {

	/** 対象となるDFUnit */
	private DFUnit dfUnit;

	/** ArrayViewerのイベントリスナー */
	private ArrayViewerListener arrayViewerListener;

	/** フレーム */
	private Frame frame;

	public SnapshotDelSnapshotImageAction(
			Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener) {
		super();
		this.arrayViewerListener = arrayViewerListener;
		this.dfUnit = dfUnit;
		this.frame = frame;
		this.initialize();
	}

	public String getMenuKey() {
		// The menu key under which this action is registered.
		return "QUICKSHADOWMENU_DEL_SNAPSHOT_IMAGE";
	}

	/**
	 * フォーマット中は使用できず、選択ノードの状態にビット8が必要(作成と同じ条件)。
	 */
	public boolean isSupport(ConmanMode conmanMode) {
		// A pending format queue blocks the action, whatever is selected.
		if (this.dfUnit.isFormattingQueue()) {
			return false;
		}
		int stateMask = this.getStateRGLU(conmanMode);
		// Tests only that single bit of the state mask from getStateRGLU; any other bits do not
		// matter here.
		if ((stateMask & 8) != 8) {
			return false;
		}
		return true;
	}

	public boolean isPopupSupport(ConmanMode conmanMode) {
		// The popup menu applies the same rule as the main menu.
		return isSupport(conmanMode);
	}

	public boolean isVisible(ConmanMode conmanMode) {
		// Always visible; only whether it is enabled depends on the state.
		return true;
	}

	public boolean isPopupVisible(ConmanMode conmanMode) {
		return isVisible(conmanMode);
	}

	/**
	 * 選択されたイメージを削除し、成功したら表示を更新してP-VOLを選択し直す。
	 */
	public void actionPerformed2(ActionEvent e) {
		// The cast requires the listener's current view object to be a DFViewObjSnapshotImage.
		DFViewObjSnapshotImage dfViewObj = (DFViewObjSnapshotImage) this.arrayViewerListener.getDFViewObj();
		UnitDetailFrameBase unitDetailFrame = this.arrayViewerListener.getUnitDetailFrame();
		SnapshotDelSnapshotImageProc proc = new SnapshotDelSnapshotImageProc(unitDetailFrame, this.dfUnit,
				dfViewObj.getPvolLun(), dfViewObj.getVvolLun());
		// The P-VOL is re-selected only after the frame reset has rebuilt the view, and the menu
		// is refreshed last so it reflects the new selection.
		if (proc.isNormalEnd()) {
			unitDetailFrame.reset();
			this.arrayViewerListener.selectPvol(dfViewObj.getPvolLun());
			unitDetailFrame.refreshMenu();
		}
	}
}
