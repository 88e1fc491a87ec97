/*
 * Hosts the performance monitor as a function dialog with three tabbed panels: view, option and
 * CSV output. layoutInit builds the title strip, the tabs and the Close button. While building the
 * tabs, each supported panel is refreshed, laid out and reset under a wait dialog. pfmProcessStart
 * and pfmProcessEnd pass the start and end of a monitoring run to all three panels and lock the
 * CSV tab in between. When the dialog closes, the view panel's data and the CSV panel's output
 * times are cleared.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTabbedPane;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.FunctionDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceBasePanel2;

/********************************************************
 *   パフォーマンスモニタのタブダイアログ
 *   メイン本体
 ********************************************************/
public class PerformanceTabDialog extends FunctionDialog implements ActionListener {
	//タブの番号
	static final int PFMTAB_INDEX_VIEW_PANEL = 0;
	/**
	 * These indexes place the panels in the panels array, and the CSV index is also passed to
	 * setEnabledAt on the tab pane.
	 */
	static final int PFMTAB_INDEX_OPTION_PANEL = 1;
	static final int PFMTAB_INDEX_OUTCSV_PANEL = 2;
	static final int PFMTAB_MAX_COUNT = 3;

	//ボタン
	public JButton closebutton;
	//タブ
	private JTabbedPane tab;
	//各パネル
	private PerformanceBasePanel2[] panels;

	/*****************************************
	 *   コンストラクタ
	 *****************************************/
	public PerformanceTabDialog(Frame parentFrame,DFUnit dfu) {
		super(parentFrame,dfu);

		setTitle("Performance Monitor");
	}

	/*****************************************
	 *   アクションイベントの制御
	 *****************************************/
	public void actionPerformed(ActionEvent evt) {
		if (evt.getActionCommand().equals("close")) {
			// A disabled Close button also blocks its action command, so the dialog cannot be
			// closed this way while the button is off.
			if (!this.closebutton.isEnabled()) {
				return;
			}
			cdispose();
		}
	}

	/*****************************************
	 *   メニューキー値を取得(実装)
	 *****************************************/
	public String getMenuKey() {
		return "PFMVIEW_MENU_GRAPH";
	}

	/*****************************************
	 *   レイアウト作成(実装)
	 *****************************************/
	public void layoutInit() {
		setSize(800,600);

		Container contentPane;
		contentPane = getContentPane();
		// Clears any earlier content so layoutInit can be run again without adding the same parts
		// twice.
		contentPane.removeAll();
		contentPane.setLayout(new BorderLayout());
		contentPane.add("North",createTitlePanel());		//タイトルを表示
		contentPane.add("Center",createCenterPanel());		//タブ
		contentPane.add("South",createButtonPanel());		//下ボタン部分
	}

	/*****************************************
	 *   タイトル部分を作成
	 *****************************************/
	private JPanel createTitlePanel() {
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weighty = 0.0;
		gbc.insets = new Insets(3, 2, 0, 4);		//上下左右
		gbc.fill = GridBagConstraints.HORIZONTAL;	//水平方向に大きさを変更
		gbc.anchor = GridBagConstraints.WEST;		//左寄せを設定

		JPanel panel = new JPanel();
		panel.setLayout(gb);

		/*タイトルを設定*/
		gbc.weightx = 1.0;
		JLabel label = new CLabel(CIcon.getCIcon("colorbar.jpg"));
		label.setText("Performance Monitor");
		label.setHorizontalAlignment(SwingConstants.LEFT);
		label.setHorizontalTextPosition(SwingConstants.RIGHT);	// ラベルの文字をアイコンの後ろにする
		gb.setConstraints(label,gbc);
		panel.add(label);
		label.setFont( ConmanCommon.titleDialog14);
		// This call replaces the font set on the line above, so the title uses getTitleFont14.
		label.setFont( ConmanCommon.getTitleFont14());

		return panel;
	}

	/*****************************************
	 *   中央タブ部分を作成
	 *****************************************/
	private JPanel createCenterPanel() {
		JPanel panel = new JPanel(new BorderLayout());

		//タブ
		tab = new CTabbedPane();

		//各パネルを生成
		panels = new PerformanceBasePanel2[PFMTAB_MAX_COUNT];
		// All three panels are created whether or not they are supported, so later code can cast
		// each array slot to its panel class.
		panels[PFMTAB_INDEX_VIEW_PANEL] = new PerformanceViewPanel(this,dfu);
		panels[PFMTAB_INDEX_OPTION_PANEL] = new PerformanceOptionPanel(this,dfu);
		panels[PFMTAB_INDEX_OUTCSV_PANEL] = new PerformanceOutCSVPanel(this,dfu);

		//タブ情報取得中の待ちダイアログ表示
		MessageDialog dialog = MessageDialog.waitStart2(this);

		//各タブのイベント発行処理と部品の設定
		for(int cnt = 0;cnt < panels.length;cnt++) {
			//サポートされているかをチェック
			if(!panels[cnt].isSupport()) {
				// Unsupported panels are neither refreshed nor added as tabs.
				continue;
			}

			//パフォーマンス情報を設定
			try {
				panels[cnt].refresh();
			}
			catch (DiskArrayException e) {
				// Error codes that the panel marks as skippable are ignored, and the panel is
				// still laid out with whatever data it has. Any other error closes the dialog and
				// clears isVisible.
				if(!panels[cnt].isSkippedErrCode(e.getCode())) {
					dialog.waitStop();
					MessageDialog.display(this,e);
					DiskArrayUtility.putAppLog("Performance Monitor refresh Error in Tab No." + cnt);
					cdispose();
					this.isVisible = false;
				}
			}
			//layoutInitイベント
			try {
				// The order matters: data is loaded by refresh before layoutInit, and reset runs
				// after the panel has been added to the tab pane.
				panels[cnt].layoutInit();
				tab.add(panels[cnt].getTitle(),panels[cnt]);
				//各パネルに対してresetイベントを発行
				panels[cnt].reset();
			}
			catch(Exception e) {
				dialog.waitStop();
				DiskArrayUtility.putAppLogException(e);
				// errorClose reports through the parent frame only when the parent is a
				// UnitDetailFrameBase.
				errorClose("ERRORCLOSE_DISPLAY");
				cdispose();
				this.isVisible = false;
			}
		}

		//待ちダイアログを破棄
		dialog.waitStop();
		panel.add(tab);

		return panel;
	}

	/*****************************************
	 *   下ボタン部分の作成
	 *****************************************/
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));

		closebutton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
		closebutton.setFont( ConmanCommon.getDefaultFont2(Font.BOLD));
		closebutton.setActionCommand("close");
		closebutton.addActionListener(this);
		panel.add(closebutton);

		return panel;
	}


	/*****************************************
	 *   ユニット画面の機能ツリーに表示される
	 *   アイコンのファイル名を取得(実装)
	 *****************************************/
	public String getIconName() {
		// An empty name is returned for both the normal and the disabled icon.
		return "";
	}

	/*****************************************
	 *   無効アイコンのファイル名を取得(実装)
	 *****************************************/
	public String getDisableIconName() {
		return "";
	}

	/*****************************************
	 *   サポートするかを判定(実装)
	 *****************************************/
	public boolean isSupport(ConmanMode mode) {
		//IRIX環境下ではサポートしない
		if(ConmanMode.isIrix()) {
			// Returns false in an IRIX environment whatever mode is passed, and true otherwise.
			return false;
		}

		return true;
	}

	/*****************************************
	 *   ユニットツリーに表示される
	 *   機能名を返す(実装)
	 *****************************************/
	public String getFunctionName() {
		return "Performance";
	}

	/*****************************************
	 *   ツールチップ文字列を返す(実装)
	 *****************************************/
	public String getTooltipString() {
		return "";
	}

	/*****************************************
	 *   ×ボタンで閉じられた場合にも 実行
	 *****************************************/
	public void dialogClosed(boolean isCancel)
	{
		// Runs after the base class handling, and then casts the view and CSV slots, which
		// createCenterPanel has filled.
		super.dialogClosed(isCancel);

		//パフォーマンスビュー画面のデータクリア
		((PerformanceViewPanel)this.panels[PFMTAB_INDEX_VIEW_PANEL]).clearDataSource();
		//出力時刻をクリア
		((PerformanceOutCSVPanel)this.panels[PFMTAB_INDEX_OUTCSV_PANEL]).initializeData();
	}

	/*****************************************
	 *   PfmOptinPanel へのアクセスインターフェース
	 *****************************************/
	public PerformanceOptionPanel getOptionPanel() {
		return (PerformanceOptionPanel)this.panels[PFMTAB_INDEX_OPTION_PANEL];
	}

	/*****************************************
	 *   PfmOutputCSVPanel へのアクセスインターフェース
	 *****************************************/
	public PerformanceOutCSVPanel getCSVPanel() {
		return (PerformanceOutCSVPanel)this.panels[PFMTAB_INDEX_OUTCSV_PANEL];
	}

	/*****************************************
	 *   FunctionBasePanel へのコンポーネント呼び出し
	 *****************************************/
	public void pfmProcessStart()
	{
		for(int ii=0;ii<PFMTAB_MAX_COUNT;ii++) {
			// Every panel is told, including ones that were not added as tabs.
			this.panels[ii].pfmProcessStart();
		}

		//「取得データのCSV出力」を選択不可に
		tab.setEnabledAt(PFMTAB_INDEX_OUTCSV_PANEL, false);
	}

	public void pfmProcessEnd()
	{
		// タブを再度有効に
		tab.setEnabledAt(PFMTAB_INDEX_OUTCSV_PANEL, true);
		//パラメータを取得してパネルを更新
		PerformanceOutCSVPanel pfmOutCSVPanel = (PerformanceOutCSVPanel)this.panels[PFMTAB_INDEX_OUTCSV_PANEL];
		// The CSV panel's data is reloaded only when the option panel's save-monitoring-data
		// setting is on. A skippable error code is ignored here too.
		if(((PerformanceOptionPanel)this.panels[PFMTAB_INDEX_OPTION_PANEL]).isSaveMonDataChecked()) {
			try {
				pfmOutCSVPanel.refresh();
			}
			catch (DiskArrayException e) {
				if(!pfmOutCSVPanel.isSkippedErrCode(e.getCode())) {
					MessageDialog.display(this,e);
					cdispose();
					return;
				}
			}
		}

		//出力データ取得確認
		try {
			// A failure while rebuilding the CSV tree or resetting the panel reports through
			// errorClose and closes the dialog before the panels are told the run ended.
			pfmOutCSVPanel.updateTreePanel();
			pfmOutCSVPanel.reset();
		}
		catch(Exception e) {
			DiskArrayUtility.putAppLogException(e);
			errorClose("ERRORCLOSE_DISPLAY");
			cdispose();
			return;
		}
		// The panels hear of the end of the run only after the CSV panel has been updated.
		for(int ii=0;ii<PFMTAB_MAX_COUNT;ii++) {
			this.panels[ii].pfmProcessEnd();
		}
	}

	public void errorClose(String msgKey) {
		// With any other parent, errorClose does nothing.
		if(getParent() instanceof UnitDetailFrameBase) {
			((UnitDetailFrameBase)this.getParent()).errorClose(this,msgKey);
		}
	}
	/* ************************************************
	 *   機能ダイアログ表示前処理
	 ************************************************ */
	public boolean preActionPerformed(ActionEvent event) {
		// Marks the dialog visible before it is shown; createCenterPanel clears this again when
		// building a tab fails.
		this.isVisible = true;
		return true;
	}
}
