/*
 * Shows a combo box of graph items and a graph button, and forwards user actions to the listener
 * given at construction. A button press calls requestDisplayChart. A new combo selection calls
 * requestUpdateYAxis and then requestUpdateGraphTitle, but only when that listener also implements
 * PerformanceViewItemListener. pfmProcessStart and pfmProcessEnd work as a pair: start saves the
 * button's enabled state and disables both controls, and end restores the state and records
 * whether monitoring started.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CComboBox;

/**
 * パフォーマンス表示のグラフ設定パネル。<br>
 * グラフ項目の選択ボックスとグラフ表示ボタンを持ちます。
 * グラフボタンの押下は PerformanceViewActionListener に、グラフ項目の変更は
 * (通知先が実装していれば) PerformanceViewItemListener に通知します。
 */
public class PerformanceViewDetailSettingPanel extends JPanel implements ActionListener, ItemListener {

	/** DiskArray Unit */
	protected DFUnit dfu;

	/** グラフボタンの通知先 */
	protected PerformanceViewActionListener actionListener;

	/** グラフ項目変更の通知先(無ければnull) */
	protected PerformanceViewItemListener itemListener;

	/** グラフ項目 */
	private CComboBox graphItem;

	/** グラフボタン */
	private CButton graphButton;

	/** 処理中になる前のグラフボタンの状態 */
	private boolean graphButtonEnabled = false;

	/** 測定中かどうか */
	private boolean isMonitoring = false;

	/**
	 * コンストラクタ
	 * @param dfu DiskArray Unit
	 * @param listener 通知先(PerformanceViewItemListenerも実装していればグラフ項目の変更も通知する)
	 */
	public PerformanceViewDetailSettingPanel(DFUnit dfu, PerformanceViewActionListener listener) {
		this.dfu = dfu;
		this.actionListener = listener;
		// Without this interface itemListener stays null, and combo changes are not reported.
		if (listener instanceof PerformanceViewItemListener) {
			this.itemListener = (PerformanceViewItemListener) listener;
		}
		layoutInit();
	}

	/**
	 * Layout Initialize
	 */
	public void layoutInit() {
		setLayout(new GridBagLayout());

		graphItem = new CComboBox();
		// Because the listener is added here, selections made in code, as in reset and
		// setRestoredSelectedIndex, reach the item listener as well as user choices.
		graphItem.addItemListener(this);

		graphButton = new CButton(DiskArrayUtility.getLabelStr("PFMVIEW_GRAPH_BUTTON"));
		graphButton.setActionCommand("graph");
		graphButton.addActionListener(this);
		// The button stays disabled until setGraphButtonEnabled(true) is called.
		graphButton.setEnabled(false);

		add(graphItem, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		// 余った高さは最下段が吸収し、ボタンは上に寄せる
		add(graphButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0,
				GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
	}

	/**
	 * グラフ項目を入れ替え、先頭の項目を選択します。
	 * @param itemNames グラフ項目名
	 */
	public void reset(String[] itemNames) {
		graphItem.removeAllItems();
		if (null != itemNames) {
			for (int i = 0; i < itemNames.length; i++) {
				graphItem.addItem(itemNames[i]);
			}
		}
		// With null or empty names the box stays empty, and getSelectedGraphItem returns
		// GRAPH_ITEM_INVALID.
		if (0 < graphItem.getItemCount()) {
			graphItem.setSelectedIndex(0);
		}
	}

	/**
	 * 保存されていたグラフ項目の選択位置を復元します。範囲外の位置は無視します。
	 * @param index 選択位置
	 */
	public void setRestoredSelectedIndex(int index) {
		// For example, index 5 after a reset with three items leaves the current selection
		// unchanged.
		if (0 <= index && index < graphItem.getItemCount()) {
			graphItem.setSelectedIndex(index);
		}
	}

	/**
	 * 選択されているグラフ項目の位置を返します。
	 * @return 選択位置(未選択なら GRAPH_ITEM_INVALID)
	 */
	public int getSelectedGraphItem() {
		int index = graphItem.getSelectedIndex();
		if (index < 0) {
			return PerformanceViewDefinitions.GRAPH_ITEM_INVALID;
		}
		return index;
	}

	public CComboBox getGraphItem() {
		return graphItem;
	}

	public CButton getGraphButton() {
		return graphButton;
	}

	/**
	 * グラフボタンの有効/無効を設定します。
	 * @param enabled 有効ならtrue
	 */
	public void setGraphButtonEnabled(boolean enabled) {
		// The saved state is updated too, so a pfmProcessEnd after this call restores this value.
		graphButtonEnabled = enabled;
		graphButton.setEnabled(enabled);
	}

	/**
	 * 測定中かどうかを設定します。
	 * @param monitoring 測定中ならtrue
	 */
	public void setMonitoringStatus(boolean monitoring) {
		isMonitoring = monitoring;
	}

	/**
	 * 測定中かどうかを返します。
	 * @return 測定中ならtrue
	 */
	public boolean isMonitoringStatus() {
		return isMonitoring;
	}

	/**
	 * 処理開始時、グラフ項目とグラフボタンを無効にします。
	 */
	public void pfmProcessStart() {
		// The state must be read before disabling the button; calling start twice without an end
		// would save "disabled".
		graphButtonEnabled = graphButton.isEnabled();
		graphItem.setEnabled(false);
		graphButton.setEnabled(false);
	}

	/**
	 * 処理終了時、グラフ項目とグラフボタンを処理開始前の状態に戻します。
	 * @param isStarted 測定が開始された場合true
	 */
	public void pfmProcessEnd(boolean isStarted) {
		setMonitoringStatus(isStarted);
		graphItem.setEnabled(true);
		// The combo box is always re-enabled, but the button only returns to the state saved at
		// start.
		graphButton.setEnabled(graphButtonEnabled);
	}

	/**
	 * グラフボタンの押下
	 */
	public void actionPerformed(ActionEvent e) {
		// A null action listener makes the press a no-op.
		if ("graph".equals(e.getActionCommand()) && null != actionListener) {
			actionListener.requestDisplayChart();
		}
	}

	/**
	 * グラフ項目の変更
	 */
	public void itemStateChanged(ItemEvent e) {
		// 選択解除の通知は無視し、新たな選択時のみ通知する
		if (ItemEvent.SELECTED != e.getStateChange() || null == itemListener) {
			return;
		}
		itemListener.requestUpdateYAxis();
		itemListener.requestUpdateGraphTitle();
	}
}
