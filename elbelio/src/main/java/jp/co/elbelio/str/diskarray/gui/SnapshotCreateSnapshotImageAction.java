/*
 * Menu action that adds a snapshot image (V-VOL) to the selected pair's P-VOL. Enablement checks
 * only the formatting queue and the value 8 in the state mask; popup and visibility calls delegate
 * to these checks. Before opening SnapshotCreateSnapshotImageDialog, actionPerformed2 rejects the
 * request when no LU number is free or when the P-VOL already has the maximum number of mirrors.
 * After a normal end, it rebuilds the frame, selects the P-VOL and the new V-VOL, and refreshes
 * the menus.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PairLUInfo;

/**
 * クイックシャドウイメージのスナップショットイメージ作成のアクション
 */
public class SnapshotCreateSnapshotImageAction extends CAction {

	/** 対象となるDFUnit */
	private DFUnit dfUnit;

	/** ArrayViewerのイベントリスナー */
	private ArrayViewerListener arrayViewerListener;

	/** フレーム */
	private Frame frame;

	/**
	 * コンストラクタ
	 *
	 * @param frame
	 * @param dfUnit
	 * @param arrayViewerListener
	 */
	public SnapshotCreateSnapshotImageAction(
			Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener) {

		super();
		this.arrayViewerListener = arrayViewerListener;
		this.dfUnit = dfUnit;
		this.frame = frame;

		this.initialize();
	}

	/**
	 * @return 対応したMENU_KEY
	 */
	@Override
	public String getMenuKey() {

		return "QUICKSHADOWMENU_CREATE_SNAPSHOT_IMAGE";
	}

	/**
	 * @return 有効ならtrue
	 */
	@Override
	public boolean isSupport(ConmanMode conmanMode) {

		if ( this.dfUnit.isFormattingQueue() ) {
			return false;
		}

		// 選択したノードのステータスをチェック
		int stateMask = this.getStateRGLU(conmanMode);
		// The action is enabled only when the mask from getStateRGLU has the value 8 set.
		if ((stateMask & 8) != 8) {
			return false;
		}

		return true;
	}

	/**
	 * @return POPUPメニューとして有効ならtrue
	 */
	@Override
	public boolean isPopupSupport(ConmanMode conmanMode) {

		return isSupport(conmanMode);
	}

	/**
	 * @return メニューとして表示するならtrue
	 */
	@Override
	public boolean isVisible(ConmanMode conmanMode) {

		return true;
	}

	/**
	 * @return POPUPメニューとして表示するならtrue
	 */
	@Override
	public boolean isPopupVisible(ConmanMode conmanMode) {

		return isVisible(conmanMode);
	}

	/**
	 * POPUPメニューの処理
	 */
	@Override
	public void actionPerformed2(ActionEvent e) {

		// 未定義のLUがあるかチェックし、なければ停止
		if (this.dfUnit.getLogicalUnits().length >= this.dfUnit.getMaxLU()) {
			MessageDialog.displayError(this.frame, "ERR_DEF_LU_MAX");
			return;
		}
		DFViewObjPairInformation dfViewObj = (DFViewObjPairInformation) this.arrayViewerListener.getDFViewObj();

		// Looks up the pair by the selected P-VOL. If the pair already has getSSPairMaxCount
		// mirrors or more, the request is refused. For example, with a maximum of 32 and 32
		// mirrors, an error is shown.
		PairLUInfo plui = this.dfUnit.getAllInfo().getPairInformation().getPairLUInfoByPvolLun(dfViewObj.getPvolLun());
		if (this.dfUnit.getSSPairMaxCount() <= plui.getMirrorCount()) {
			MessageDialog.displayError(this.frame, "ERR_CREATE_VVOL_MAX");
			return;
		}

		SnapshotCreateSnapshotImageDialog dialog = new SnapshotCreateSnapshotImageDialog(this.frame
				, this.dfUnit, dfViewObj.getPvolLun());
		dialog.setLockMode(true);
		dialog.setVisible(true);
		if (dialog.isNormalEnd()) {
			// Rebuilds the frame, then selects the P-VOL and the V-VOL number returned by the
			// dialog, and refreshes the menus last so that enablement matches the new selection.
			this.arrayViewerListener.getUnitDetailFrame().reset();
			this.arrayViewerListener.selectPvol(dfViewObj.getPvolLun());
			this.arrayViewerListener.selectVvol(dialog.getVvolLun());
			this.arrayViewerListener.getUnitDetailFrame().refreshMenu();
		}
	}
}
