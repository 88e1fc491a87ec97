/*
 * Builds the tab that edits multi-stream prefetch settings, either once for the whole system or
 * per LU, in a table with one row per scope entry. When the unit type is DFUnit.DF800, the table
 * gets four extra columns: fixed size, base size, sequential count and RAID level. reset() loads a
 * working copy of the unit's PrefetchTuning into prefInfo and rebuilds the table. The modify
 * dialog is handed prefInfo, and the apply methods copy its values into a fresh copy of the unit's
 * tuning before writing it with dfu.setPrefetchTuning. lunsVector keeps the LU numbers in the
 * table's current row order, so sorting reorders it and row indexes map to LUNs through it.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PrefetchLUInfo;
import jp.co.elbelio.str.diskarray.PrefetchTuning;
import jp.co.elbelio.str.diskarray.PrefetchTuningLURange;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui800.tuningparameter.TuningParamModifyModePrefDialog_DF800;
import jp.co.elbelio.str.diskarray.sorter.LUPrefetchSorter;

/**
 * Registered with the table panel through setTablePanelListener; getHeaderIconFileName and
 * headerClicked are the header callbacks that drive sorting.
 */
public class TuningParamMultiStreamPanel 
	extends TuningParamBasePanel
	implements ActionListener, CTablePanelListener
{
	/**
	 * Working copy of the unit's prefetch tuning, replaced on every reset(). It is null until
	 * reset() runs, so the table and apply paths need reset() first.
	 */
	private PrefetchTuning prefInfo;
	
	/**
	 * Integer LU numbers whose order equals the table's row order in LU scope. Row index i of the
	 * table shows the LU at element i.
	 */
	private Vector lunsVector = new Vector();
	
	/** スコープ選択ラジオボタン */
	private RadioButtonPanel scopeRadioPanel;
	
	/** モード＆プリフェッチテーブルパネル */
	private CTablePanel modePrefListPanel;
	
	/**
	 * Both values are radio-button indexes, in the order the labels are built in createScopePanel.
	 * They are also passed to PrefetchTuning.setSettingRange, and reset() selects the radio from
	 * getSettingRange(), so the two numberings must stay equal.
	 */
	public static final int MLT_SCOPE_SYSTEM = 0;
	public static final int MLT_SCOPE_LU     = 1;
	
	/** ＥＳ列 */
	private static final String[] MLT_LIST_COLUMN_NAMES = {
		DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_PREF_TABLE_COL_LUN"),
		DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_PREF_TABLE_COL_MODE"),
		DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_PREF_TABLE_COL_NEXTPREF"),
		DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_PREF_TABLE_COL_PREFRULE")
	};
	/**
	 * Eight headers whose positions match the indexes filled in the DF800 data builders and the
	 * sort keys 0 to 7 in doSort_DF800.
	 */
	private static final String[] MLT_LIST_COLUMN_NAMES_DF800 = {
		DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_PREF_TABLE_COL_LUN"),
		DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_PREF_TABLE_COL_MODE"),
		DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_PREF_TABLE_COL_NEXTPREF"),
		DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_PREF_TABLE_COL_PREFRULE"),
		DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_TABLE_COL_FIXED"),
		DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_TABLE_COL_BASE"),
		DiskArrayUtility.getLabelStr("TUNING_PREF_SEQ_JUDGE_COUNT"),
		DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_TABLE_COL_RAIDLV"),
	};
	
	/** ＥＳ列幅 */
	private static final int[] MLT_LIST_COLUMN_WIDTHES = { 100,160,160 };
	/**
	 * One width per DF800 column. Auto-resize is switched off for DF800 so these widths are kept
	 * rather than squeezed to the viewport.
	 */
	private static final int[] MLT_LIST_COLUMN_WIDTHES_DF800 = { 60,80,115,115,70,70,200,100 };
	
	/** ＥＳ列位置 */
	private static final int[] MLT_LIST_COLUMN_ALIGNES = { 2, 2, 2, 2 };
	private static final int[] MLT_LIST_COLUMN_ALIGNES_DF800 = { 2, 2, 2, 2, 4, 4, 4, 2 };
	
	/**
	 * Action command that actionPerformed matches to recognise the modify button.
	 */
	private static final String ACTION_LUPREF_MODIFY = "ACT_LUPREF_MODIFY";
	
	private JButton modePrefModifyButton;
	
	/**
	 * Sort direction and column are shared by headerClicked, which changes them, and
	 * getHeaderIconFileName, which reads them to choose header icons.
	 */
	private static final int SORT_TYPE_ASC = 0;
	private static final int SORT_TYPE_DES = 1;
	private int sortType = SORT_TYPE_ASC;
	private int sortColumn = 0;
	
	
	/**
	 * The superclass stores tabDialog and dfu, which initLUNsVector reads right away. The panels
	 * and prefInfo are not built here.
	 */
	public TuningParamMultiStreamPanel(TuningParamTabDialog2 tabDialog, DFUnit dfu)
	{
		super(tabDialog, dfu);
		initLUNsVector();
	}
	
	/***************************************************************************
	 * LUのベクタを初期化します。
	 **************************************************************************/
	private void initLUNsVector()
	{
		// Cleared first so a second call does not append the LU numbers again.
		lunsVector.removeAllElements();
		
		LogicalUnit[] lun = dfu.getLogicalUnits(); 
		for(int i = 0; i < lun.length; i++)
		{
			int no = lun[i].getNo();
			// Rows start in the order dfu.getLogicalUnits() returns them, until a header click
			// reorders the vector.
			lunsVector.addElement(new Integer(no));
		}
	}
	
	/***************************************************************************
	 * 各モード毎のパネルを生成します。
	 **************************************************************************/
	public JPanel createMainPanel()
	{
		String[] title = {
			DiskArrayUtility.getLabelStr("TUNING_MLT_SCOPE"),
			DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_PREF")
		};
		// createScopePanel runs first and assigns scopeRadioPanel, which the later scope checks
		// dereference.
		Component[] comp = { createScopePanel(), createModePrefPanel() };
		
		return new CDynamicGridPanel( title, comp, 1, null );
	}
	
	/***************************************************************************
	 * スコープ設定パネルを生成します。
	 **************************************************************************/
	private JPanel createScopePanel()
	{
		String[] labelStr = {
			DiskArrayUtility.getLabelStr("TUNING_MLT_SCOPE_SYSTEM"),
			DiskArrayUtility.getLabelStr("TUNING_MLT_SCOPE_LU")
		};
		
		// Index 0 is MLT_SCOPE_SYSTEM, so the panel starts in system scope until reset() selects
		// the stored range.
		scopeRadioPanel = new RadioButtonPanel(labelStr, 0);
		scopeRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		for (int i = 0; i < labelStr.length; i++)
		{
			scopeRadioPanel.getRadio(i).addItemListener(
				new ItemListener()
				{
					public void itemStateChanged(ItemEvent e)
					{
						// Switching radios fires DESELECTED on the old button and SELECTED on the
						// new one. Filtering on SELECTED makes scopeChangeAction run once per
						// switch.
						if (e.getStateChange() == ItemEvent.SELECTED)
						{
							// スコープが変更された場合
							scopeChangeAction();
						}
					}
				});
		}
		
		JPanel scopePanel = new JPanel(new GridBagLayout());
		scopePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		scopePanel.add(scopeRadioPanel, new GridBagConstraints(
			0, 0, 1, 1, 1.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(0,0,0,0), 0, 0));
		
		return scopePanel;
	}
	
	/***************************************************************************
	 * モード＆プリフェッチサイズパネルを生成します
	 **************************************************************************/
	private JPanel createModePrefPanel()
	{
		// モード＆プリフェッチテーブル
		modePrefListPanel = new CTablePanel();
		
		// The DF800 layout has eight columns, and the other layout has four.
		if( dfu.getDFType() == DFUnit.DF800)
		{
			modePrefListPanel.setTableHeaderItems( MLT_LIST_COLUMN_NAMES_DF800 );
			modePrefListPanel.setTableColumnWidthes( MLT_LIST_COLUMN_WIDTHES_DF800, false );
			modePrefListPanel.setTableColumnAlignes( MLT_LIST_COLUMN_ALIGNES_DF800 );
			modePrefListPanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		else
		{
			modePrefListPanel.setTableHeaderItems( MLT_LIST_COLUMN_NAMES );
			modePrefListPanel.setTableColumnWidthes( MLT_LIST_COLUMN_WIDTHES, false );
			modePrefListPanel.setTableColumnAlignes( MLT_LIST_COLUMN_ALIGNES );
		}
		
		// With single selection, getSelectedIndex holds at most one row, so at most one LUN is
		// sent to the modify dialog.
		modePrefListPanel.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		modePrefListPanel.setTablePanelListener(this);
		
		// The modify button follows the selection: each selection change re-evaluates whether it
		// is enabled.
		modePrefListPanel.getTable().getSelectionModel().addListSelectionListener(
			new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					// 選択セルが変更された場合
					resetModePrefModifyButton();
				}
			}
		);
		
		// モード＆プリフェッチ設定変更ボタン
		modePrefModifyButton = new CButton(DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_PREF_MODIFY"));
		modePrefModifyButton.setActionCommand(ACTION_LUPREF_MODIFY);
		modePrefModifyButton.addActionListener(this);
		
		JPanel panel = new JPanel( new GridBagLayout() );
		panel.setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );
		panel.add( modePrefListPanel, new GridBagConstraints(
			0, 0, 1, 1, 1.0, 1.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH,
			new Insets(0,0,0,0), 0, 0 ) );
		panel.add( modePrefModifyButton, new GridBagConstraints(
			0, 1, 1, 1, 1.0, 0.0,
			GridBagConstraints.EAST, GridBagConstraints.NONE,
			new Insets(4,0,0,0), 0, 0 ) );
			
		return panel;
	}
	
	/***************************************************************************
	 * スコープ変更アクション
	 **************************************************************************/
	private void scopeChangeAction()
	{
		// テーブル選択をクリア
		modePrefListPanel.getTable().clearSelection();
		// Recomputed after clearing because an LU-scope table with no selection must disable the
		// button.
		resetModePrefModifyButton();
		
		// 初期はＬＵＮの昇順にする
		sortType = SORT_TYPE_DES;
		// Setting sortType to descending first forces ascending on LUN. If the sort column was
		// already 0, headerClicked flips descending to ascending. If it was, for example, 2, the
		// column differs, so it picks ascending anyway. In LU scope it also sorts and rebuilds the
		// table, and the next line rebuilds it again for system scope.
		headerClicked( 0 );
		
		// テーブルの再設定
		resetModePrefTable();
	}
	
	/***************************************************************************
	 * モード＆プリフェッチ変更ボタンの有効化・無効化設定を行います。
	 **************************************************************************/
	private void resetModePrefModifyButton()
	{
		// Only LU scope needs a selection. In system scope the button stays enabled because the
		// single row stands for all LUNs.
		if (scopeRadioPanel.getSelectedRadioButton() == MLT_SCOPE_LU)
		{
			int[] index = modePrefListPanel.getSelectedIndex();
			if (index == null)
			{
				modePrefModifyButton.setEnabled(false);
				return;
			}
			if (index.length == 0)
			{
				modePrefModifyButton.setEnabled(false);
				return;
			}
		}
		modePrefModifyButton.setEnabled(true);
	}
	
	/***************************************************************************
	 * 各種イベントに対するアクションメソッド 
	 **************************************************************************/
	public void actionPerformed(ActionEvent ev)
	{
		if (ev.getActionCommand().equals(ACTION_LUPREF_MODIFY))
		{
			// Runs the modify action under the dialog's lock, and only while this tab is showing,
			// so an event for a hidden tab does nothing.
			synchronized (tabDialog.getLockObject())
			{
				if(isShowing())
				{
					// モード＆プリフェッチ設定変更ボタンが押下された場合
					modifyModePrefAction();
				}
			}
		}
	}
	
	/***************************************************************************
	 * テーブル上で選択された行からＬＵＮを取得します。
	 **************************************************************************/
	private int[] getSelectedLUNos()
	{
		int[] selIdx = modePrefListPanel.getSelectedIndex();
		
		if (null == selIdx)
		{
			return null;
		}
		
		// システム選択時
		if( scopeRadioPanel.getSelectedRadioButton() == MLT_SCOPE_SYSTEM )
		{
			return null;
		}
		
		int size = selIdx.length;
		if( size < 1 )
		{
			return null;
		}
		
		int[] ldevNos = new int[size];
		for( int i = 0 ; i < ldevNos.length ; i++ )
		{
			// Converts a row position to an LUN through lunsVector. For example, after a
			// descending LUN sort, row 0 yields the highest LU number rather than the first one
			// listed.
			ldevNos[i] = ((Integer)lunsVector.elementAt( selIdx[i] )).intValue();
		}
		
		return ldevNos;
	}
	
	/***************************************************************************
	 * テーブルで選択する行を設定します。
	 **************************************************************************/
	private void setSelectedLUNos(int[] lunNos)
	{
		// Indexes at or above the current row count are skipped, so a selection taken from a
		// longer table is dropped rather than passed on.
		modePrefListPanel.clearSelection();
		
		if (lunNos != null)
		{
			for (int i = 0; i < lunNos.length; i++)
			{
				if (modePrefListPanel.getTable().getRowCount() > lunNos[i])
				{
					modePrefListPanel.addSelectedIndex(lunNos[i]);
				}
			}
		}
	}
	
	private void modifyModePrefAction()
	{
		// Row indexes are captured before the dialog opens, so the same row positions can be
		// reselected after the table is rebuilt.
		int[] selIdx = modePrefListPanel.getSelectedIndex();
		int[] selLUN = getSelectedLUNos();
		
		// 選択範囲
		int range = (scopeRadioPanel.getSelectedRadioButton() == MLT_SCOPE_SYSTEM) ? MLT_SCOPE_SYSTEM : MLT_SCOPE_LU;
		
		// LU scope without a selection opens no dialog. System scope continues with selLUN null.
		if( range == MLT_SCOPE_LU && null == selLUN )
    	{
     		return;
    	}
    
    	// The DF800 dialog class lives in another package. Both branches pass the same scope,
    	// working copy and LUN list.
    	if (dfu.getDFType() == DFUnit.DF800 )
    	{
    		// 変更ダイアログ起動
    		TuningParamModifyModePrefDialog_DF800 oModifyDialog = new TuningParamModifyModePrefDialog_DF800(
    				tabDialog, dfu, range, prefInfo, selLUN);
    		// The table is rebuilt and the selection restored only when isOKPressed reports true,
    		// so a cancelled dialog leaves the table as it was.
    		oModifyDialog.setLockMode(true);
    		oModifyDialog.setVisible(true);
    
    		// 変更の場合はテーブルを更新
    		if (oModifyDialog.isOKPressed())
    		{
    			resetModePrefTable();
    			// 選択状態を復元
    			setSelectedLUNos(selIdx);
    		}	
    	}
    	else
    	{
    		// 変更ダイアログ起動
    		TuningParamModifyModePrefDialog oModifyDialog = new TuningParamModifyModePrefDialog(
    				tabDialog, dfu, range, prefInfo, selLUN);
    		oModifyDialog.setLockMode(true);
    		oModifyDialog.setVisible(true);
    
    		// 変更の場合はテーブルを更新
    		if (oModifyDialog.isOKPressed())
    		{
    			resetModePrefTable();
    			// 選択状態を復元
    			setSelectedLUNos(selIdx);
    		}
    	}			
	}
	
	/***************************************************************************
	 * モード＆プリフェッチテーブルデータ取得(システム用)
	 **************************************************************************/
	private Object[][] getModePrefSysTableData()
	{
		// A single row whose LUN cell is the localized "all LUNs" label, built from the
		// system-wide values in prefInfo.
		Object[][] data = new String[][] {{
			// ＬＵＮ
			DiskArrayUtility.getLabelStr("TUNING_MLT_LUN_ALL"),
			// Multi Stream Mode
			prefInfo.getMultiStreamString(),
			// Next Prefetch Mode
			prefInfo.getNextPrefetchString(),
			// Prefetch Criteria
			prefInfo.getPrefetchCriteriaString()
		}};
		
		return data;
	}
	private Object[][] getModePrefSysTableData_DF800()
	{
		// Columns with no system-wide value, size and RAID level, show "--" in the DF800 system
		// row. The sequential count comes from prefInfo.
		String prefsizeStr = "--";
		String raidlvStr = "--";
		
		Object[][] data = new String[][] {{
			// ＬＵＮ
			DiskArrayUtility.getLabelStr("TUNING_MLT_LUN_ALL"),
			// Multi Stream Mode
			prefInfo.getMultiStreamString(),
			// Next Prefetch Mode
			prefInfo.getNextPrefetchString(),
			// Prefetch Criteria
			prefInfo.getPrefetchCriteriaString(),
			// FixedSize
			prefsizeStr,
			// VariableSize
			prefsizeStr,
			// Sequential cound
			Integer.toString(prefInfo.getSeqCount()),
			// RAID Level Combination
			raidlvStr
		}};
		
		return data;
	}
	
	/***************************************************************************
	 * モード＆プリフェッチテーブルデータ取得(ＬＵ用)
	 **************************************************************************/
	private Object[][] getModePrefLUTableData()
	{
		// One row per entry of lunsVector, in its current order. The per-LU range is looked up by
		// LU number, not by row.
		Object[][] data = new String[ lunsVector.size() ][4];
		for( int i = 0; i < data.length; i++ )
		{
			int lun = ((Integer)lunsVector.elementAt(i)).intValue();
			PrefetchTuningLURange miPrefetchTuningLURange = prefInfo.getPrefetchTuningLURange( lun );
			// The LUN cell is formatted by StringTools.toNumberString with a width argument of 4.
			data[i][0] = StringTools.toNumberString( lun, 4 );
			data[i][1] = miPrefetchTuningLURange.getMultiStreamString();
			data[i][2] = miPrefetchTuningLURange.getNextPrefetchString();
			data[i][3] = miPrefetchTuningLURange.getPrefetchCriteriaString();
		}
		return data;
	}
	private Object[][] getModePrefLUTableData_DF800()
	{
		Object[][] data = new String[ lunsVector.size() ][8];
		
		for( int i = 0; i < data.length; i++ )
		{
			int lun = ((Integer)lunsVector.elementAt(i)).intValue();
			PrefetchTuningLURange miPrefetchTuningLURange = prefInfo.getPrefetchTuningLURange( lun );
			PrefetchLUInfo oPrefetchLUInfo = prefInfo.getPrefetchLUInfo( lun );
			
			LogicalUnit oLU = dfu.getLuforNum(lun);
			
			data[i][0] = StringTools.toNumberString( lun, 4 );
			data[i][1] = miPrefetchTuningLURange.getMultiStreamString();
			data[i][2] = miPrefetchTuningLURange.getNextPrefetchString();
			data[i][3] = miPrefetchTuningLURange.getPrefetchCriteriaString();
			// Both size cells append the localized KB label to the values from the per-LU prefetch
			// info.
			data[i][4] = oPrefetchLUInfo.getPreSizeFixed() + DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_KB");
			data[i][5] = oPrefetchLUInfo.getPreSizeBase() + DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_KB");
			data[i][6] = Integer.toString(miPrefetchTuningLURange.getSeqCount());
			// The RAID column comes from getLevelCombiString in the superclass, using the unit's
			// LogicalUnit for this number.
			data[i][7] = getLevelCombiString(oLU, true);
		}
		
		return data;
	}
	
	/***************************************************************************
	 * モード＆プリフェッチテーブル再設定
	 **************************************************************************/
	private void resetModePrefTable()
	{
		// The scope picks one row versus per-LU rows, and the unit type picks four versus eight
		// columns, giving four builders in all.
		if (scopeRadioPanel.getSelectedRadioButton() == MLT_SCOPE_SYSTEM)
		{
			if( dfu.getDFType() == DFUnit.DF800 )
			{
				modePrefListPanel.setDataObjects( getModePrefSysTableData_DF800() );
			}
			else
			{
				modePrefListPanel.setDataObjects( getModePrefSysTableData() );
			}
		}
		else
		{
			if( dfu.getDFType() == DFUnit.DF800 )
			{
				modePrefListPanel.setDataObjects( getModePrefLUTableData_DF800() );
			}
			else
			{
				modePrefListPanel.setDataObjects( getModePrefLUTableData() );
			}
		}
	}
	
	/***************************************************************************
	 * タブのタイトルを返します。
	 **************************************************************************/
	public String getTabTitle()
	{
		// Returns a fixed literal, while the tab comment below comes from the label resources.
		return "Multi Stream";
	}
	
	/***************************************************************************
	 * タブに表示する概要説明文を返します。
	 **************************************************************************/
	public String getTabComment()
	{
		return DiskArrayUtility.getLabelStr("TUNING_MULTI_STREAM_COMMENT");
	}
	
	/***************************************************************************
	 * リセットボタン押下時の処理
	 **************************************************************************/
	public void resetAction()
	{
		reset();
	}
	
	/***************************************************************************
	 * コンソールモードに対して対応ができるか否かを返します。
	 **************************************************************************/
	public boolean isSupport( ConmanMode conman )
	{
		// Returns true for every console mode, whatever is passed.
		return true;
	}
	
	/***************************************************************************
	 * 適用ボタン押下時の処理
	 **************************************************************************/
	public void applyAction()
	{
		// Each unit type has its own apply path. The DF800 path also sends the sequential count
		// and the per-LU prefetch infos.
		if( dfu.getDFType() == DFUnit.DF800 )
		{
			applyAction_DF800();
		}
		else
		{
			applyAction_DF700();
		}
	}
	public void applyAction_DF700()
	{
		// 確認ダイアログ
		String ans = DiskArrayUtility.getConfirmStr("TUNING_MLT_APPLY_CONFIRM");
		if( MessageDialog.inquiry( tabDialog, ans ) != MessageDialog.OK_STATUS ) 
		{
			return;
		}
		
		// 初期設定する
		prefInfo.setSettingRange( scopeRadioPanel.getSelectedRadioButton() );
		
		// Starts from a fresh copy of the unit's current tuning and overwrites only the fields for
		// the chosen scope, so settings for the other scope keep their values on the unit.
		PrefetchTuning prefTuning = dfu.getPrefetchTuning().copy();
		prefTuning.setSettingRange( prefInfo.getSettingRange() );
		if( scopeRadioPanel.getSelectedRadioButton() == MLT_SCOPE_SYSTEM )
		{
			prefTuning.setEnabledMultiStreamRead(prefInfo.isEnabledMultiStreamRead());
			prefTuning.setEnabledMultiStreamWrite(prefInfo.isEnabledMultiStreamWrite());
			prefTuning.setOnNextPreMode(prefInfo.isOnNextPreMode());
			prefTuning.setFixedPreStd(prefInfo.isFixedPreStd());
		}
		else
		{
			prefTuning.setPrefetchTuningLURange(prefInfo.getPrefetchTuningLURange());
		}
		// Apply uses set mode 0, while the default actions use set mode 1.
		prefTuning.setSetMode( 0 );
		
		// On failure the wait dialog is stopped before the error is shown, and reset() is skipped,
		// so the user's unsaved edits in prefInfo survive.
		MessageDialog waitDialog = MessageDialog.waitStart2( tabDialog );
		try
		{
			dfu.setPrefetchTuning( prefTuning );
		}
		catch( DiskArrayException e )
		{
			waitDialog.waitStop();
			MessageDialog.display( tabDialog, e );
			return;
		}
		waitDialog.waitStop();
		// After success, reset() reloads from the unit, so the table shows what was stored rather
		// than the local edits.
		MessageDialog.display( tabDialog, DiskArrayUtility.getConfirmStr("TUNING_MLT_APPLY_COMPLETE"));
		
		// タブ情報の再取得
		reset();
	}
	
	public void applyAction_DF800()
	{
		// 確認ダイアログ
		String ans = DiskArrayUtility.getConfirmStr("TUNING_MLT_APPLY_CONFIRM_DF800");
		if( MessageDialog.inquiry( tabDialog, ans ) != MessageDialog.OK_STATUS )
		{
			return;
		}

		// 初期設定する
		prefInfo.setSettingRange( scopeRadioPanel.getSelectedRadioButton() );

		// Same copy-then-overwrite sequence as the other apply path.
		PrefetchTuning prefTuning = dfu.getPrefetchTuning().copy();
		prefTuning.setSettingRange( prefInfo.getSettingRange() );
		if( scopeRadioPanel.getSelectedRadioButton() == MLT_SCOPE_SYSTEM )
		{
			prefTuning.setEnabledMultiStreamRead(prefInfo.isEnabledMultiStreamRead());
			prefTuning.setEnabledMultiStreamWrite(prefInfo.isEnabledMultiStreamWrite());
			prefTuning.setOnNextPreMode(prefInfo.isOnNextPreMode());
			prefTuning.setFixedPreStd(prefInfo.isFixedPreStd());
			// In system scope this path also copies the sequential count. In LU scope it also
			// copies the per-LU prefetch infos.
			prefTuning.setSeqCount(prefInfo.getSeqCount());
		}
		else
		{
			prefTuning.setPrefetchTuningLURange(prefInfo.getPrefetchTuningLURange());
			prefTuning.setPrefetchLUInfos(prefInfo.getPrefetchLUInfos());
		}
		prefTuning.setSetMode( 0 );

		MessageDialog waitDialog = MessageDialog.waitStart2( tabDialog );
		try
		{
			dfu.setPrefetchTuning( prefTuning );
		}
		catch( DiskArrayException e )
		{
			waitDialog.waitStop();
			MessageDialog.display( tabDialog, e );
			return;
		}
		waitDialog.waitStop();
		MessageDialog.display( tabDialog, DiskArrayUtility.getConfirmStr("TUNING_MLT_APPLY_COMPLETE_DF800"));

		// タブ情報の再取得
		reset();
	}

	/***************************************************************************	 
	 * 適用ボタンが必要又は不要を返します
	 **************************************************************************/	
	public boolean isNeedApplyButton()
	{
		return true;
	}
	/***************************************************************************
	 * デフォルトボタン押下時の処理
	 **************************************************************************/
	public void defaultAction()
	{
		if( dfu.getDFType() == DFUnit.DF800 )
		{
			defaultAction_DF800();
		}
		else
		{
			defaultAction_DF700();
		}
	}
	public void defaultAction_DF700()
	{
		// 確認ダイアログ
		String ans = DiskArrayUtility.getConfirmStr("TUNING_MLT_DEFAULT_CONFIRM");
		if( MessageDialog.inquiry( tabDialog, ans ) != MessageDialog.OK_STATUS ) 
		{
			return;
		}
		
		// This path asks a second confirmation before resetting to defaults. Cancelling either
		// question leaves the unit untouched.
		ans = DiskArrayUtility.getConfirmStr("TUNING_MLT_DEFAULT_CONFIRM_PREF");
		if( MessageDialog.inquiry( tabDialog, ans ) != MessageDialog.OK_STATUS ) 
		{
			return;
		}
		
		PrefetchTuning prefTuning = dfu.getPrefetchTuning().copy();
		// Set mode 1 is sent on an otherwise unchanged copy of the current tuning.
		prefTuning.setSetMode( 1 );
		
		MessageDialog waitDialog = MessageDialog.waitStart2( tabDialog );
		try
		{
			dfu.setPrefetchTuning( prefTuning );
		}
		catch( DiskArrayException e )
		{
			waitDialog.waitStop();
			MessageDialog.display( tabDialog, e );
			return;
		}
		waitDialog.waitStop();
		// After the message, tabDialog.prefetchReset() refreshes the tabs rather than this panel's
		// reset() alone, because the defaults also change what the Prefetch tab shows.
		MessageDialog.display( tabDialog, DiskArrayUtility.getConfirmStr("TUNING_MLT_DEFAULT_COMPLETE_PREF"));
		
		// Prefetchタブにも影響があるのでタブ情報を再取得
		tabDialog.prefetchReset();
	}
	
	public void defaultAction_DF800()
	{
		// 確認ダイアログ
		String ans = DiskArrayUtility.getConfirmStr("TUNING_MLT_DEFAULT_CONFIRM_DF800");
		if( MessageDialog.inquiry( tabDialog, ans ) != MessageDialog.OK_STATUS )
		{
			return;
		}

		// One confirmation only, then the same mode 1 write, with this panel's reset() afterwards.
		PrefetchTuning prefTuning = dfu.getPrefetchTuning().copy();
		prefTuning.setSetMode( 1 );

		MessageDialog waitDialog = MessageDialog.waitStart2( tabDialog );
		try
		{
			dfu.setPrefetchTuning( prefTuning );
		}
		catch( DiskArrayException e )
		{
			waitDialog.waitStop();
			MessageDialog.display( tabDialog, e );
			return;
		}
		waitDialog.waitStop();
		MessageDialog.display( tabDialog, DiskArrayUtility.getConfirmStr("TUNING_MLT_DEFAULT_COMPLETE_PREF"));

		// タブ情報の再取得
		reset();
	}


	/***************************************************************************	 
	 * リセットボタンが必要又は不要を返します
	 **************************************************************************/	
	public boolean isNeedResetButton()
	{
		return true;
	}
	
	/***************************************************************************	 
	 * デフォルトが必要又は不要を返します
	 **************************************************************************/	
	public boolean isNeedDefaultButton()
	{
		return true;
	}
	
	/***************************************************************************	 
	 * チューニングパラメータの情報を再取得し、画面更新します。
	 **************************************************************************/	
	public void reset()
	{
		// チューニングパラメータの情報取得
		prefInfo = dfu.getPrefetchTuning().copy();
		
		// When the unit cannot set multi-stream mode per LU, the LU radio is disabled and system
		// scope forced, whatever range the unit reports.
		if( dfu.isSupportLUMultiStreamMode() )
		{
			// スコープラジオボタンの再設定
			scopeRadioPanel.selectRadioButton( prefInfo.getSettingRange() );
		}
		else
		{
			// スコープラジオボタンの再設定
			scopeRadioPanel.getRadio(MLT_SCOPE_LU).setEnabled(false);
			scopeRadioPanel.selectRadioButton( MLT_SCOPE_SYSTEM );
		}
		
		//---------------------------------------------------------
		// モード & プリフェッチテーブル再設定
		//---------------------------------------------------------
		resetModePrefTable();
		
		// モード & プリフェッチ設定変更ボタンの有効化・無効化設定
		resetModePrefModifyButton();
	}
	
	public String getHeaderIconFileName( int column )
	{
		// Only the current sort column gets an up or down icon, and every other column shows the
		// neutral icon.
		boolean isSortColumn = ( column == sortColumn ) ? true : false;
		if( isSortColumn )
		{
			if( SORT_TYPE_ASC == sortType )
			{
				return "sort-up.jpg";
			}
			else
			{
				return "sort-down.jpg";
			}
		}
		return "sort-nop.jpg";
	}
	
	/***************************************************************************
	 * テーブルヘッダをクリックされたことを通知します。
	 **************************************************************************/
	public void headerClicked( int column )
	{
		// 昇順と降順の設定
		if( ( SORT_TYPE_ASC == sortType ) && ( column == sortColumn ) )
		{
			// Clicking the ascending column again flips it to descending. Any other click,
			// including a second click on a descending column, gives ascending.
			sortType = SORT_TYPE_DES;
		}
		else
		{
			sortType = SORT_TYPE_ASC;
		}
		
		sortColumn = column;
		
		// System scope has one row, so only the icons change and nothing is sorted.
		if( scopeRadioPanel.getSelectedRadioButton() == MLT_SCOPE_LU )
		{
			if( dfu.getDFType() == DFUnit.DF800 )
			{
				doSort_DF800();
			}
			else
			{
				doSort();
			}
		}
		
		repaint();
	}
	
	/***************************************************************************
	 * プリフェッチテーブルをソートします。
	 **************************************************************************/
	private void doSort()
	{
		// The sorter key equals the column index. Columns 0 to 3 exist here, and any other index
		// leaves the order unchanged.
		switch( sortColumn )
		{
			case 0:	// ＬＵＮ
				LUPrefetchSorter.doSort( lunsVector, 0, sortType, prefInfo, dfu );
				break;
			case 1:	// Multi Stream Read/Write Mode
				LUPrefetchSorter.doSort( lunsVector, 1, sortType, prefInfo, dfu );
				break;
			case 2: // Next Prefetch Mode
				LUPrefetchSorter.doSort( lunsVector, 2, sortType, prefInfo, dfu );
				break;
			case 3: // Prefetch Criteria
				LUPrefetchSorter.doSort( lunsVector, 3, sortType, prefInfo, dfu );
				break;
		}
		
		// The table is rebuilt from lunsVector, so the rows follow whatever order the sorter left
		// it in.
		resetModePrefTable();
	}
	
	
	private void doSort_DF800()
	{
		// Keys 0 to 7 match the eight DF800 columns by index.
		switch( sortColumn )
		{
			case 0:	// ＬＵＮ
				LUPrefetchSorter.doSort( lunsVector, 0, sortType, prefInfo, dfu );
				break;
			case 1:	// Multi Stream Read/Write Mode
				LUPrefetchSorter.doSort( lunsVector, 1, sortType, prefInfo, dfu );
				break;
			case 2: // Next Prefetch Mode
				LUPrefetchSorter.doSort( lunsVector, 2, sortType, prefInfo, dfu );
				break;
			case 3: // Prefetch Criteria
				LUPrefetchSorter.doSort( lunsVector, 3, sortType, prefInfo, dfu );
				break;
			case 4: // Fixed size
				LUPrefetchSorter.doSort( lunsVector, 4, sortType, prefInfo, dfu );
				break;
			case 5: // Base size
				LUPrefetchSorter.doSort( lunsVector, 5, sortType, prefInfo, dfu );
				break;
			case 6: // Sequential count
				LUPrefetchSorter.doSort( lunsVector, 6, sortType, prefInfo, dfu );
				break;
			case 7: // RAID Level Combination
				LUPrefetchSorter.doSort( lunsVector, 7, sortType, prefInfo, dfu );
				break;
		}
		
		// The rebuild keeps the previously selected row positions, not the same LUs, which may
		// move after the sort.
		resetModePrefTable();
	}
}
