/*
 * Lays out the performance page for an array unit: a titled panel holding the performance list and
 * a right-aligned row of three buttons. layoutInit must run before reset, because reset uses
 * listPanel and displayButton, which only layoutInit creates. Each button takes its action from a
 * graph tab dialog, an output dialog or a statistics-time action, all built for the unit's current
 * mode. reset refreshes the list and shows the graph button only when the unit has the performance
 * monitor enabled. The list-listener callbacks are empty, so focus, selection and popup events
 * from the list do nothing here.
 */
package jp.co.elbelio.str.diskarray.gui800.performance;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.PerformanceStatisticsAction;
import jp.co.elbelio.str.diskarray.gui700.PfmOutputDialog;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceTabDialog2;

/**
 * アレイユニット階層下の、アレイユニット直下パネルのクラス。
 * パフォーマンス情報パネルのリスト表示部・ボタン配置部を管理する
 */
public class ArrayUnitPerformancePanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {
	private ArrayUnitListPerformancePanel listPanel;
	private CButton displayButton;
	private CButton outputButton;
	private CButton setButton;

	/**
	 * コンストラクタ。
	 * @param panel アレイユニット階層の親パネル
	 */
	public ArrayUnitPerformancePanel(ArrayUnitPanelBase panel) {
		super(panel);
	}



	/**
	 * 各コンポーネントの初期化、配置を行う
	 */
	public void layoutInit() {
		listPanel = new ArrayUnitListPerformancePanel(dfUnit);

		String title = DiskArrayUtility.getLabelStr("TREE_VIEW_PERFORMANCE");
		JPanel titledPanel = getTitledPanel(listPanel, title, createButtonPanel());

		setLayout(new BorderLayout());
		setBackground(Color.white);
		add(titledPanel, BorderLayout.CENTER);
		// This panel registers as the list's listener; with the empty callbacks below, that has no
		// visible effect.
		listPanel.setListPanelListener(this);
	}

	/**
	 * 各ボタンの配置処理
	 */
	private JPanel createButtonPanel() {
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
		ConmanMode mode = dfUnit.getConmanMode();
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));;

		// パフォーマンスグラフ表示ボタン
		displayButton = new CButton(DiskArrayUtility
				.getLabelStr("DISPLAY_GRAPH_BUTTON"));
		displayButton.setActionCommand(ACTION_DISPLAY);
		// The graph dialog is built once, while the buttons are created, and the button runs the
		// action that dialog returns for this mode.
		PerformanceTabDialog2 tabDialog = new PerformanceTabDialog2(frame,dfUnit);
		displayButton.setCAction(tabDialog.getAction(mode),mode);

		// 統計情報出力ボタン
		outputButton = new CButton(DiskArrayUtility
				.getLabelStr("OUTPUT_TEXT_FILE_BUTTON"));
		outputButton.setActionCommand(ACTION_OUTPUT);
		// The output dialog is told whether the current mode is an all-mode when it is built. Its
		// action is then bound to the button for the same mode.
		PfmOutputDialog dialog = new PfmOutputDialog(frame, dfUnit, mode.isAllMode());
		outputButton.setCAction(dialog.getAction(mode), mode);

		// 統計情報の取得時間の設定ボタン
		setButton = new CButton(DiskArrayUtility.getLabelStr("SET"));
		setButton.setActionCommand(ACTION_SET);
		setButton.setCAction(new PerformanceStatisticsAction(frame,dfUnit), mode);

		panel.add(displayButton);
		panel.add(outputButton);
		panel.add(setButton);

		return panel;
	}

	/**
	 * コンポーネントをリセットさせる。
	 * リスト部分とボタン部分に対してそれぞれの処理を行う。
	 */
	public void reset() {
		listPanel.reset(arrayUnitPanel.getUnitDetailFrame());

		// パフォーマンスモニタが有効な場合のみグラフ表示ボタンを見せる
		if(dfUnit.isEnablePerformanceMonitor()) {
			displayButton.setVisible(true);
		}else {
			displayButton.setVisible(false);
		}
	}

	/**
	 * 各ボタンのアクション定数
	 */
	private static final String ACTION_DISPLAY = "ACT_DISPLAY";
	private static final String ACTION_OUTPUT = "ACT_OUTPUT";
	private static final String ACTION_SET = "ACT_SET";


	/**
	 * These callbacks are empty because the list allows no selection, so nothing is done on focus,
	 * selection change or popup.
	 */
	public void listFocused(JPanel panel) {
	}
	public void listItemSelectChanged(JPanel panel) {
	}
	public void showingPopupMenu(JPanel panel, Point p, DFViewObj vobj) {
	}
}
