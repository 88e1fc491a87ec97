/*
 * Builds the Performance Monitor dialog: a title bar, a tabbed area holding the view, option and
 * CSV output panels, and a Close button. createCenterPanel refreshes each supported panel behind a
 * wait dialog, lays it out, adds it as a tab and resets it, and disposes the dialog on errors.
 * pfmProcessStart and pfmProcessEnd bracket a data collection. The first notifies every panel and
 * disables the CSV tab; the second re-enables it, refreshes the CSV panel only when the option
 * checkbox is ticked, updates its tree and notifies every panel again. syncObject is the lock
 * shared by the close action and getLockObject.
 */
package jp.co.elbelio.str.diskarray.gui700.performance;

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
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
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
import jp.co.elbelio.str.diskarray.gui700.LockListener;

/**
 * Performance Monitor画面(メインパネル)
 * 
 */
@SuppressWarnings("serial")
public class PerformanceTabDialog2 extends FunctionDialog implements ActionListener, LockListener
{
	/**
	 * 	Performance Monitor画面を生成する
	 * @param f 親となるフレーム
	 * @param dfu 対象DFUnit
	 */
	public PerformanceTabDialog2(Frame f , DFUnit dfu)
	{
		super(f, dfu);

		setTitle("Performance Monitor");
	}

	/**
	 * ボタン押下時動作を実行
	 */
	public void actionPerformed(ActionEvent ae)
	{
		String ac = ae.getActionCommand();

		// Close acts only while the button is enabled, and it disposes the dialog under
		// syncObject, the same lock that getLockObject hands out.
		if (ac.equals("close") && closebutton.isEnabled())
			synchronized (syncObject) {
				cdispose();
			}
	}

	/**
	 * メニュー名を得る
	 * @return メニューのリソースキー
	 */
	public String getMenuKey()
	{
		return "PFMVIEW_MENU_GRAPH";
	}

	/**
	 * ダイアログ上のコンポーネントを配置する
	 */
	public void layoutInit()
	{
		setSize(800, 600);

		final Container contentPane = getContentPane();

		// Clearing first lets layoutInit run again without stacking a second set of components.
		contentPane.removeAll();
		contentPane.setLayout(new BorderLayout());

		JPanel titlePanel		= createTitlePanel();
		JPanel centerPanel	= createCenterPanel();
		JPanel buttonPanel	= createButtonPanel();

		contentPane.add("North"		, titlePanel);
		contentPane.add("Center"	, centerPanel);
		contentPane.add("South"		, buttonPanel);

	}
	
	/**
	 * タイトル部分を作る
	 * @return タイトルパネル
	 */
	private JPanel createTitlePanel()
	{
		GridBagLayout gbl 			= new GridBagLayout();
		GridBagConstraints gbc 	= new GridBagConstraints();

		gbc.weighty	= 0.0;
		gbc.insets	= new Insets(3, 2, 0, 4);
		gbc.fill		= GridBagConstraints.HORIZONTAL;
		gbc.anchor	= GridBagConstraints.WEST;

		JPanel titlePanel = new JPanel();

		titlePanel.setLayout(gbl);

		gbc.weightx = 1.0;

		CLabel	tmpTitle =  new CLabel(CIcon.getCIcon("colorbar.jpg"));
		tmpTitle.setText("Performance Monitor");
		tmpTitle.setHorizontalAlignment(SwingConstants.LEFT);
		tmpTitle.setHorizontalTextPosition(SwingConstants.RIGHT);

		gbl.setConstraints(tmpTitle, gbc);
		titlePanel.add(tmpTitle);
		tmpTitle.setFont(ConmanCommon.titleDialog14);
		tmpTitle.setFont(ConmanCommon.getTitleFont14());

		return titlePanel;

	}
	
	/**
	 * タブ部分を作る 
	 * @return タブパネル
	 */
	private JPanel createCenterPanel()
	{
		JPanel centerPanel = new JPanel(new BorderLayout());
		tab = new	CTabbedPane();
		// Slots are filled by the PFMTAB index constants and tabs are added in that order; tab
		// positions equal these indices only when every panel reports isSupport as true.
		panels = new PerformanceBasePanel2[PFMTAB_MAX_COUNT];
		panels[PFMTAB_INDEX_VIEW_PANEL]				= new PerformanceViewPanel2(this, dfu);
		panels[PFMTAB_INDEX_OPTION_PANEL]			= new PerformanceOptionPanel2(this, dfu);
		panels[PFMTAB_INDEX_OUTCSV_PANEL]			= new PerformanceOutCSVPanel2(this, dfu);

		MessageDialog md = MessageDialog.waitStart2(this);
		for ( int i = 0; i < panels.length; i++)
		{
			// An unsupported panel is neither refreshed nor added as a tab, though it stays in the
			// array.
			if (! panels[i].isSupport() )
				continue;
			try{
				panels[i].refresh();

			}catch(DiskArrayException dfe){
				// Error codes the panel treats as skippable are ignored and the panel is still
				// laid out. Any other code stops the wait dialog, shows the error, logs the tab
				// number and disposes the dialog.
				if (! panels[i].isSkippedErrCode(dfe.getCode())) {
					md.waitStop();
					MessageDialog.display(this, dfe);
					DiskArrayUtility.putAppLog("Performance Monitor refresh Error in Tab No." + i);
					cdispose();
					isVisible = false;
				}
			}
			try{
				// reset comes after layoutInit, so the panel's components exist before reset fills
				// them.
				panels[i].layoutInit();
				tab.add(panels[i].getTitle(), panels[i]);
				panels[i].reset();
			}catch(Exception ex){
				// Any exception during layout or reset is logged and routed through errorClose
				// with the ERRORCLOSE_DISPLAY key before the dialog is disposed.
				md.waitStop();
				DiskArrayUtility.putAppLogException(ex);
				errorClose("ERRORCLOSE_DISPLAY");
				cdispose();
				isVisible = false;
			}

		}
        md.waitStop();        

		centerPanel.add(tab);
		return centerPanel;
	}
	
	/**
	 * ボタン
	 * @return ボタンパネル
	 */
	private JPanel createButtonPanel()
	{
		JPanel buttonPanel = new JPanel(new FlowLayout((FlowLayout.CENTER)));
		closebutton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
		closebutton.setFont(ConmanCommon.getDefaultFont2(Font.BOLD));
		// This command string must match the one that actionPerformed tests for.
		closebutton.setActionCommand("close");
		closebutton.addActionListener(this);
		buttonPanel.add(closebutton);

		return buttonPanel;
	}

	/**
	 * ダイアログのアイコンを得る
	 * @return 空文字列
	 */
	public String getIconName()
	{
		return "";
	}
	
	/**
	 * ダイアログのアイコンを得る
	 * @return 空文字列
	 */
	public String getDisableIconName()
	{
		return "";
	}
	
	/**
	 * サポートの有無状態を得る
	 * @return サポートの有無
	 */
	public boolean isSupport(ConmanMode cm)
	{
		// The dialog is unavailable when account management is on and the user lacks the graph
		// display permission, and also in Irix mode; otherwise it is available.
		if (dfu.isEnableAccountManager() && !dfu.checkPermission(getPermissionKey()))
		{
			return false;
		}

		if (ConmanMode.isIrix())
		{
			return false;
		}

		return true;
	}

	/**
	 * Permission keyを得る
	 * @return	権限値の2dim配列
	 */
	public int[][] getPermissionKey()
	{
		return AccountPermissionCheck.PM_MAINMENU_PERFORM_DISPLAY_GRAPH;
	}

	/**
	 * 機能名を得る
	 * @return 機能名
	 */
	public String 	getFunctionName()
	{
		return "Performance";
	}

	/**
	 * ツールチップスを得る
	 */
	public String 	getTooltipString()
	{
		return "";
	}

	/**
	 * ダイアログが閉じられる時の処理
	 * PerformanceViewPanel2とPerformanceOutCSVPanel2の関連する項目を初期化
	 */
	public void dialogClosed(boolean set)
	{
		// The casts rely on the view and CSV panels sitting at their fixed indices in panels.
		super.dialogClosed(set);
		
		((PerformanceViewPanel2)panels[PFMTAB_INDEX_VIEW_PANEL]).clearDataSource();
		((PerformanceOutCSVPanel2)panels[PFMTAB_INDEX_OUTCSV_PANEL]).initializeData();
	}
	
	/**
	 * OptionPanel2を返す
	 * @return　PerformanceOptionPanel2オブジェクト
	 */
	public PerformanceOptionPanel2 getOptionPanel()
	{
		return (PerformanceOptionPanel2)panels[PFMTAB_INDEX_OPTION_PANEL];
	}
	
	/**
	 * OutCSVPanel2を返す
	 * @return　PerformanceOutCSVPanel2オブジェクト
	 */
	public PerformanceOutCSVPanel2 getCSVPanel()
	{
		return (PerformanceOutCSVPanel2)panels[PFMTAB_INDEX_OUTCSV_PANEL];
	}
	
	/**
	 * データ取得前の初期化
	 */
	public void pfmProcessStart()
	{
		// Notifies every panel slot, including panels that are not shown as tabs.
		for (int i = 0 ; i < PFMTAB_MAX_COUNT ; i++) {
			panels[i].pfmProcessStart();
		}
		// データ取得中はCSV出力タブを非アクティブに
		tab.setEnabledAt(PFMTAB_INDEX_OUTCSV_PANEL, false);
	}
	
	/**
	 * データ取得後の初期化 
	 */
	public void pfmProcessEnd()
	{
		// CSV出力タブを有効化
		tab.setEnabledAt(PFMTAB_INDEX_OUTCSV_PANEL, true);

		PerformanceOutCSVPanel2 cp = (PerformanceOutCSVPanel2)panels[PFMTAB_INDEX_OUTCSV_PANEL];
		// データ取得チェックされていたらデータ取得
		if (((PerformanceOptionPanel2)panels[PFMTAB_INDEX_OPTION_PANEL]).isSaveMonDataChecked()) {
			try{
				cp.refresh();
			}catch (DiskArrayException dfe){
				if (! cp.isSkippedErrCode(dfe.getCode())) {
					MessageDialog.display(this, dfe);
					// A non-skippable error returns here, so the tree update and each panel's
					// pfmProcessEnd are not reached.
					cdispose();
					return;
				}
			}
		}
		// 取得結果をCSV出力タブに反映
		try {
			// Runs whether or not a refresh happened, so the CSV tab reflects whatever data the
			// panel now holds.
			cp.updateTreePanel();
			cp.reset();
		} catch (Exception e) {
			DiskArrayUtility.putAppLogException(e);
			errorClose("ERRORCLOSE_DISPLAY");
			cdispose();
			return;
		}
		// Panels learn that collection has ended only after the CSV panel is updated; for the
		// Options panel this re-enables its checkbox.
		for (int j = 0 ; j < PFMTAB_MAX_COUNT ; j++) {
			panels[j].pfmProcessEnd();
		}

	}

	/**
	 * 指定タイトルのダイアログをクローズする
	 * @param resourceName　クローズするダイアログにと関連付けられるリソースキー
	 */
	public void errorClose(String resourceName)
	{
		// Does nothing unless the parent is a UnitDetailFrameBase, which then performs the close.
		if (getParent() instanceof UnitDetailFrameBase) {
			((UnitDetailFrameBase)getParent()).errorClose(this, resourceName);
		}
	}
	
	/**
	 *　アクションイベントの前処理
	 */
	public boolean preActionPerformed(ActionEvent ae) {

		// Marks the dialog visible and always lets the action proceed.
		isVisible= true;
		return true;
	}
	
	/**
	 * アクション実行時のロックオブジェクトを得る
	 */
	public Object getLockObject() {

		return syncObject;
	}

	/////////////////////////////////////////////////////////////
	
	/** タブ関連定義*/
	static final int PFMTAB_INDEX_VIEW_PANEL 	= 0;
	static final int PFMTAB_INDEX_OPTION_PANEL= 1;
	static final int PFMTAB_INDEX_OUTCSV_PANEL= 2;
	/**
	 * Must equal the number of index constants above, since the panel array and both notification
	 * loops use it as their size.
	 */
	static final int PFMTAB_MAX_COUNT = 3;

	/** 閉じるボタン */public JButton 					closebutton;
	/**　アクション実行時のロックオブジェクト */private Object			syncObject	= new Object();
	
	/**　タブ　*/	private JTabbedPane									tab;
	
	/**　パネル配列　*/	private PerformanceBasePanel2[]			panels;

}
