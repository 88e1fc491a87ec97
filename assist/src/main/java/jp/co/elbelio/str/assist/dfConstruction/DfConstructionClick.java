/*
 * Mouse listener for the unit panels that turns a press followed by a release, with no exit from
 * the panel in between, into a click. On a click it fetches the shared CommonBean and
 * DfConstructionBean from the panel's top-level AceFrameWork, wraps them in a new
 * DfConstructionUtility and clears the drawn lines. A Ctrl-click toggles the clicked panel within
 * a multi-selection tied to the selected button and bolds that button's path lines. A plain click
 * clears every selection and selects only the clicked panel. Both end by adjusting line segments
 * and repainting the line panel held by DfConstructionBean.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;

public class DfConstructionClick extends MouseAdapter implements
		CommonConst, DfConstructionConst {

	AceFrameWork frameWork = null;//DE Assist共通クラスFrameWorkオブジェクト
	// -----------------------------------
	// Utility関連
	// -----------------------------------
	// Utilityオブジェクト
	private static DfConstructionUtility dfConstUtil = null;
	// CommonBeanオブジェクト
	private static CommonBean cmnBean = null;
	// DfConstructionBeanオブジェクト
	private static DfConstructionBean dfConstBean = null;
	// DISK装置タイプ
	private int arrayUnitType = 3;
	// DFH判断フラグ
	private static boolean isDFH = false;

	/**
	 * Static, so one flag is shared by every instance of this listener and therefore by every
	 * panel it is attached to.
	 */
	private static boolean isClick = false;
	/**
	 * パネル押下検知
	 *
	 * @param e
	 *            マウスイベント
	 */
	public void mousePressed(MouseEvent e) {

		isClick = true;

	}
	/**
	 * パネル外へのマウス移動検知
	 *
	 * @param e
	 *            マウスイベント
	 */
	public void mouseExited(MouseEvent e) {

		// Leaving the panel disarms the pending click, so a press on a panel followed by a release
		// after dragging out runs nothing.
		isClick = false;

	}
	/**
	 * パネルクリック検知
	 *
	 * @param e
	 *            マウスイベント
	 */
	public void mouseReleased(MouseEvent e) {
		// クリックされた場合
		if (isClick) {
			// Runs only when a press happened and the pointer has not left a panel since.
			clicked(e);
		}
	}

	/**
	 * パネルクリックメソッド
	 *
	 * @param e
	 *            クリックイベント
	 */
	public void clicked(MouseEvent e) {
		// The cast assumes this listener is added only to PhyUnitPanel components; any other
		// source throws ClassCastException.
		PhyUnitPanel pnl = (PhyUnitPanel) e.getSource();

		// ユニットタイプが0の場合はイベントを終了する
		if (pnl.getUnitType() == 0) {
			// Panels of unit type 0 ignore clicks: returning here leaves lines, buttons and
			// selections untouched.
			return;

		}
		// DE装置を取得
		int unitNo = pnl.getIndex();

		// DEAssist共通クラスFrameWorkオブジェクトを取得
		frameWork = (AceFrameWork) pnl
				.getTopLevelAncestor();

		//CommonBeanオブジェクトを取得
		cmnBean = frameWork.getCmnBean();
		// DfConstructionBeanオブジェクトを取得
		dfConstBean = frameWork.getDfConstBean();
		// Utilityインスタンスを取得
		dfConstUtil = new DfConstructionUtility(cmnBean, dfConstBean);

		// Lineを削除
		dfConstUtil.clrLine();

		// 選択されたボタン
		int selBtnType = dfConstUtil.getBtnSelected();
		//装置タイプ取得
		arrayUnitType = cmnBean.getArrayUnitType();
		//DFH判断フラグを取得
		isDFH = cmnBean.isDFH();

		// ＜Ctrlキーが押された場合＞ && 直接二重パス構成（0-2、1-3）以外
		if (e.isControlDown() && selBtnType != BTN_INDEX_PATH02
				&& selBtnType != BTN_INDEX_PATH13) {

			// A unit not covered by the selected button ends the Ctrl-click here, after the lines
			// were cleared but before the selection toggle and the repaint below.
			if (!dfConstUtil.isSelectedBtnUnit(selBtnType, unitNo)) {
				return;
			}
			// ＜選択エリアが選択されていた場合＞
			if (pnl.isSelected()) {
				// 選択状態を未選択状態にして、背景色を元に戻す。
				pnl.setSelected(false);
				// ＜選択状態にする場合＞
			} else {
				// 選択状態にする
				pnl.setSelected(true);
			}

			// ＜選択状態が設定されているパネルがある場合＞
			if (dfConstUtil.isSelected()) {
				// ＜装置構成が標準構成の場合＞
				if (selBtnType == BTN_INDEX_STD) {
					// 標準構成ボタンの状態をクリアする。
					dfConstUtil.clrBtn(BTN_INDEX_STD);
				} else {
					// ボタンの色を緑色にする。
					dfConstBean.getPanel(selBtnType).setBtnColor(
							COLOR_BTN_CTRL_CLICK);
				}
			} else {
				// ボタンの色を元に戻す。
				dfConstBean.getPanel(selBtnType).setBtnColor(null);
				// ボタンをクリックしない状態にする。
				dfConstUtil.clrBtn(BTN_INDEX_STD);
			}

			// パネルクリック時の配列チェック配列（ユニットNo配列）を初期化する。
			dfConstUtil.clrUnitClickCheck();
			// ループクリック時の配列チェック配列（ユニットNo配列）を初期化する。
			dfConstUtil.clrPathClickCheck();

			// ＜選択状態のパネルを状態にあった罫線でなぞる＞
			if (selBtnType == BTN_INDEX_PATH0) {
				// Single-path buttons 0 to 3 pass their own index as the path number, loop buttons
				// 4 and 5 use the loop variant with 4 and 5, and the standard button uses the
				// no-argument form.
				dfConstUtil.boldUnitLineAll(0);
			} else if (selBtnType == BTN_INDEX_PATH1) {
				dfConstUtil.boldUnitLineAll(1);
			} else if (selBtnType == BTN_INDEX_PATH2) {
				dfConstUtil.boldUnitLineAll(2);
			} else if (selBtnType == BTN_INDEX_PATH3) {
				dfConstUtil.boldUnitLineAll(3);
			} else if (selBtnType == BTN_INDEX_LOOP0) {
				dfConstUtil.boldUnitLineAllLoop(4);
			} else if (selBtnType == BTN_INDEX_LOOP1) {
				dfConstUtil.boldUnitLineAllLoop(5);
			} else if (selBtnType == BTN_INDEX_PATH02) {
				dfConstUtil.boldUnitLineAll(0);
				if (isDFH) {
					dfConstUtil.boldUnitLineAll(2);
				}
			} else if (selBtnType == BTN_INDEX_PATH13) {
				dfConstUtil.boldUnitLineAll(1);
				if (isDFH) {
					dfConstUtil.boldUnitLineAll(3);
				}
			} else if (selBtnType == BTN_INDEX_STD) {
				dfConstUtil.boldUnitLineAll();
				}
			// ＜Ctrlキーが押されていない場合＞
		} else {
			// ＜標準構成が選択されていた場合＞
			// ボタンの状態を未選択状態に設定する。
			dfConstUtil.clrBtn(BTN_INDEX_STD);
			// ＜選択エリアが選択されていた場合＞
			// ＜標準構成を選択し、DEの構成ボタンを未選択状態にしていた場合＞
			// ＜標準構成を未選択にし、選択されたときクリックしたパネル以外の選択状態を未選択にする。＞
			// 1．全ての選択状態を未選択にする
			// 1-a.標準構成を選択し、DEの構成ボタンを未選択状態にする。
			// 1-b.クリックしたパネルの選択状態のみ選択状態にする。
			dfConstUtil.clrUnit();

			// パネルクリック時の配列チェック配列（ユニットNo配列）を初期化する。
			dfConstUtil.clrUnitClickCheck();
			// ループクリック時の配列チェック配列（ユニットNo配列）を初期化する。
			dfConstUtil.clrPathClickCheck();

			// After clrUnit has cleared all selections, only the clicked panel is selected again.
			pnl.setSelected(true);
			// 選択されたパネル以外の罫線を消す
			dfConstUtil.boldUnitLine(unitNo);
		}

		// 部分的に罫線を変える
		dfConstUtil.setLinePartial();
		// 罫線を再描画
		dfConstBean.getPhyLine().repaint();

	}
}
