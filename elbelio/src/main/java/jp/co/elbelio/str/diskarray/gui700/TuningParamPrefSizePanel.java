/*
 * Builds and drives the prefetch tab of the tuning dialog: a field for the sequential judgement
 * count and a table listing each logical unit with its fixed and base prefetch sizes and RAID
 * level. lunsVector holds LU numbers in display order, and table rows, selected indexes and
 * sorting all map through it, so the table is always rebuilt from it after it changes. prefInfo is
 * a working copy of the unit's prefetch tuning, which the modify dialog and the table read and
 * which is sent to the unit only by applyAction. reset() fills prefInfo and the widgets, so it
 * relies on createMainPanel() having built them first.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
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
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.sorter.LUPrefetchSorter;

/***************************************
 * クラス名
 * TuningParamPrefSizePanel.java
 *
 * 概要
 * パフォーマンスチューニング（プリフェッチ）ダイアログのサイズパネルクラス
 *
 ***************************************/
public class TuningParamPrefSizePanel extends TuningParamBasePanel implements ActionListener, CTablePanelListener{
	
    /** プリフェッチチューニング */
    private PrefetchTuning	prefInfo;
    
    /** ＬＵ一覧格納ベクタ */
    private Vector lunsVector = new Vector();
    
    /** シーケンシャル判断回数テキストフィールド */
    private JTextField	seqCountField;
    
    /** プリフェッチサイズリストパネル */
    private CTablePanel prefLUListPanel;
    
    /** プリフェッチサイズ設定ボタン */
    private JButton prefLUModifyButton;
		
	/** プリフェッチサイズリストのカラム */
	private static final String PREFSIZE_LIST_COLUMN_NAMES[] = {
		DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_TABLE_COL_LUN"),
		DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_TABLE_COL_FIXED"),
		DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_TABLE_COL_BASE"),
		DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_TABLE_COL_RAIDLV")
	};

	/** プリフェッチサイズリストのカラムの幅 */
	private static final int PREFSIZE_LIST_COLUMN_WIDTHES[] = {100,160,160};
	
	/** プリフェッチサイズリストのカラムのアライメント */
	private static final int PREFSIZE_LIST_COLUMN_ALIGNES[] = {2, 4, 4, 2};
	
	/** プリフェッチサイズの設定のアクションコマンド */
	private static final String ACTION_LUPREF_MODIFY = "ACT_LUPREF_MODIFY";
	
	/** シーケンシャル判断回数の最小値 */
	private static final int SEQ_COUNT_MIN = 0;
	
	/** シーケンシャル判断回数の最大値 */
	private static final int SEQ_COUNT_MAX = 10;
	
	/** 昇順ソート */
	private static final int SORT_TYPE_ASC = 0;
	
	/** 降順ソート */
	private static final int SORT_TYPE_DES = 1;

	/** ソートの種類 */
	private int sortType = SORT_TYPE_ASC;
	
	/** ソートするカラム */
	private int sortColumn = 0;	
	


	/***************************************
	 * 概要
	 * コンストラクタ
	 * 
	 * @param	tabDialog		タブダイアログ
	 * @param	dfu             対象ディスクアレイ装置
	 ***************************************/
	public TuningParamPrefSizePanel(TuningParamTabDialog2 tabDialog, DFUnit dfu){
		
		super(tabDialog, dfu);
		// The LU order is taken once here from the unit's logical units; later sorts only reorder
		// these numbers.
		initLUNsVector();
		
	}
	
	
	
	
	/***************************************
	 * 概要
	 * ＬＵ一覧格納ベクタの初期化
	 ***************************************/
	private void initLUNsVector(){
		
		// Clearing first means a repeated call does not duplicate LU numbers.
		lunsVector.removeAllElements();
		
		LogicalUnit[] luns = dfu.getLogicalUnits();
		for(int i = 0; i < luns.length; ++i){
			int n = luns[i].getNo();
			// LU numbers are boxed because the Vector stores objects, and setSelectedLUNos finds
			// them again with indexOf, which relies on Integer equality.
			Integer nw = new Integer(n);
			lunsVector.addElement(nw);
		}	
		
	}
	
	
	

	/***************************************
	 * 概要
	 * メインパネル作成
	 *
	 * 戻り値
	 *  JPanel:  生成されたＪＰａｎｅｌ
	 ***************************************/
	public JPanel createMainPanel(){
				
		// Titles pair with compsH by position, so the two arrays must keep the same order and
		// length.
		String ccg_titles[] = {
			DiskArrayUtility.getLabelStr("TUNING_PREF_SEQ_JUDGE_COUNT"),
			DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE")
		};
		
		Component compsH[] = {
			createSequentialPanel(),
			createPrefSizePanel()	
		};	

		CDynamicGridPanel dgpH = new CDynamicGridPanel(ccg_titles,compsH,1,null);
										
		return dgpH;    	    	

	}
	
	
	

	/***************************************
	 * 概要
	 * シーケンシャル判断回数パネル作成
	 *
	 * 戻り値
	 *  JPanel:  生成されたＪＰａｎｅｌ
	 ***************************************/
	private JPanel createSequentialPanel(){
		
		seqCountField = new CTextField(16); 
		seqCountField.setName(DiskArrayUtility.getLabelStr("TUNING_PREF_SEQ_JUDGE_COUNT"));	
		
		JPanel panel = new JPanel(new GridBagLayout());		
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		panel.add(seqCountField,new GridBagConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.WEST,
			GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		return panel;
		
	}
	
	
	
	


	/***************************************
	 * 概要
	 * プリフェッチサイズリストパネル作成
	 *
	 * 戻り値
	 *  JPanel:  生成されたＪＰａｎｅｌ
	 ***************************************/
	private JPanel createPrefSizePanel(){
		
		prefLUListPanel = new CTablePanel(); 
		prefLUListPanel.setTableHeaderItems(PREFSIZE_LIST_COLUMN_NAMES);	
		prefLUListPanel.setTableColumnWidthes(PREFSIZE_LIST_COLUMN_WIDTHES,false);	
		prefLUListPanel.setTableColumnAlignes(PREFSIZE_LIST_COLUMN_ALIGNES);
		// Single selection, so the modify button acts on at most one LU.
		prefLUListPanel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// This panel supplies the header icons and receives header clicks, which drive sorting.
		prefLUListPanel.setTablePanelListener(this);
		// Each selection change re-evaluates whether the modify button may be enabled.
		prefLUListPanel.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent lse){
				resetPrefLUModifyButton();
			}
		});
		
		prefLUModifyButton = new CButton(DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_MODIFY"));		
		// The action command is how actionPerformed tells this button's clicks apart.
		prefLUModifyButton.setActionCommand(ACTION_LUPREF_MODIFY);
		prefLUModifyButton.addActionListener(this);		
		
		JPanel panel = new JPanel(new GridBagLayout());		
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		panel.add(prefLUListPanel,new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.WEST,
			GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
		panel.add(prefLUModifyButton,new GridBagConstraints(0,1,1,1,1.0,0.0,GridBagConstraints.EAST,
			GridBagConstraints.NONE,new Insets(4,0,0,0),0,0));
		
		return panel;
		
	}
	
	
	
	


	/***************************************
	 * 概要
	 * ＬＵプリフェッチサイズ設定のボタンの状態設定
	 ***************************************/
	private void resetPrefLUModifyButton(){
		
		// getSelectedLUNos returns null when nothing is selected; the length check also covers an
		// empty array.
		int[] selectedLUNos = getSelectedLUNos();
		
		if(null == selectedLUNos){
			prefLUModifyButton.setEnabled(false);
			return;
		}		
		
		if(0 == selectedLUNos.length){
			prefLUModifyButton.setEnabled(false);
			return;
		}
		
		prefLUModifyButton.setEnabled(true);		
		
	}
	
	
	
	
	
    /***************************************
     * 概要
     * アクションイベント実行
     * 
     * @param ae アクションイベント
     ***************************************/
	public void actionPerformed(ActionEvent ae){
		
		final String s = ae.getActionCommand();
		// Only the modify command is handled; any other command falls through and does nothing.
		if(true == s.equals(ACTION_LUPREF_MODIFY)){
			// The work runs under the tab dialog's lock object, and is skipped when this panel is
			// not on screen.
			synchronized(tabDialog.getLockObject()){
				if(true != isShowing()) return;
				modifyLUPrefSizeAction();
			}
			return;
		}
		
	}
	
	
	
	


    /***************************************
     * 概要
     * 選択されたＬＵ番号を取得
     * 
     * 戻り値
     *  int[]:  選択ＬＵ番号の配列
     ***************************************/
	private int[] getSelectedLUNos(){
		
		// Row indexes equal positions in lunsVector because table rows are built in that order;
		// e.g. after a sort gives lunsVector = [5, 0, 2], selecting row 1 yields LU 0.
		final int selectedIndex[] = prefLUListPanel.getSelectedIndex();
		
		if(null == selectedIndex) return null;
		
		int length = selectedIndex.length;
		// An empty selection is reported as null, not as an empty array.
		if(length < 1) return null;
		
		final int luns[] = new int[length];
		for(int i = 0; i < luns.length; ++i){
			final Integer n = (Integer)lunsVector.elementAt(selectedIndex[i]);
			luns[i] = n.intValue();
		}
		
		return luns;
		
	}
	
	
	
	


    /***************************************
     * 概要
     *  選択状態設定
     *  
     *  @param	luns	ＬＵ番号の配列 
     ***************************************/
	private void setSelectedLUNos(int luns[]){
		
		// Selection is restored by LU number rather than by row index, so it survives a rebuilt
		// table; numbers absent from lunsVector are skipped.
		prefLUListPanel.clearSelection();
		
		for(int i = 0; i < luns.length; ++i){
			final Integer n = new Integer(luns[i]);
			final int index = lunsVector.indexOf(n);
			if(-1 != index) prefLUListPanel.addSelectedIndex(index);
		}
		
	}	
	
	
	
	


    /***************************************
     * 概要
     * ＬＵプリフェッチサイズの設定アクション 
     ***************************************/
	private void modifyLUPrefSizeAction(){
		
		int[] selectedLUNos = getSelectedLUNos();
		
		// Nothing selected means there is nothing to edit, so no dialog opens.
		if(null == selectedLUNos) return;
		
		// The dialog is given the working copy's LU infos and the selected LU numbers, not the
		// unit's live settings.
		TuningParamModifyPrefSizeDialog2 modifyDialog 
			= new TuningParamModifyPrefSizeDialog2(tabDialog , dfu,
				prefInfo.getPrefetchLUInfos(), selectedLUNos);
		modifyDialog.setLockMode(true);
		modifyDialog.setVisible(true);
		// On OK the table is rebuilt from prefInfo and the same LUs are reselected; nothing is
		// written to the unit until applyAction.
		if(modifyDialog.isOKPressed()){
			resetPrefSizeTable();
			setSelectedLUNos(selectedLUNos);
		} 
		
	}
	
	
	
	


    /***************************************
     * 概要
     * 入力チェック
     * 
     * 戻り値
     *  true:  入力ＯＫ
     *  false: 入力ＮＧ
     ***************************************/
	private boolean checkParameter(){
		
		// The text is converted as an unsigned value and must fall within 0 to 10 inclusive; e.g.
		// "10" passes and "11" shows the invalid-input message and stops the apply.
		final int v = 
			StringTools.convertStringToUIntValue(seqCountField.getText());
		if(SEQ_COUNT_MIN > v || SEQ_COUNT_MAX < v){
			ConmanCommon.showInvalidInputMessage(tabDialog, seqCountField);
			return false;
		}
		
		return true;
		
	}
	
	
	
	
	


    /***************************************
     * 概要
     * プリフェッチサイズ設定テーブルのデータを取得      
     * 
     * 戻り値
     * Object[][]:  作成されたデータ
     ***************************************/
	private Object[][] getPrefSizeTableData(){

		// One row per LU in lunsVector order, with one column per header name.
		final String[][] data = new String[lunsVector.size()][PREFSIZE_LIST_COLUMN_NAMES.length];
		
		for(int i = 0; i < data.length; ++i){
			
			final int num= ((Integer)lunsVector.elementAt(i)).intValue();
			LogicalUnit lun = dfu.getLuforNum(num);
	
			// プリフェッチ情報
			PrefetchLUInfo pinfo = prefInfo.getPrefetchLUInfo(num);
	
			data[i][0] = StringTools.toNumberString(num, 4);
			// Sizes are shown with a KB suffix, e.g. a fixed size of 64 becomes "64KB".
			data[i][1] = new StringBuffer().append(pinfo.getPreSizeFixed()).append("KB").toString();
			data[i][2] = new StringBuffer().append(pinfo.getPreSizeBase()).append("KB").toString();
			data[i][3] = getLevelCombiString(lun, false);			
			
		}
		
		return data;		
		
	}
	
					
	
	
	
	


    /***************************************
     * 概要
     * プリフェッチリストリセット 
     ***************************************/
	private void resetPrefSizeTable(){
		
		prefLUListPanel.setDataObjects(getPrefSizeTableData());
		
	}
	
	 
	
	
	
	


    /***************************************
     * 概要
     * このパネルのタイトル取得 
     * 
     * 戻り値
     *  String:		パネルのタイトル
     ***************************************/
	public String getTabTitle(){
		
		// The title is a fixed string, not looked up from the label resources.
		return "Prefetch";
		
	}
	
	
	
	


    /***************************************
     * 概要
     * リセットアクション
     ***************************************/
	public void resetAction(){
		
		reset();
		
	}
	
	
	
	


    /***************************************
     * 概要
     * 指定したモードがこのパネルで対応しているかを返す
     *
     * @param		m  	モード
     *
     * 戻り値
     *  true:  サポートしている
     *  false: サポートしていない
     ***************************************/
	public boolean isSupport(ConmanMode m){		
		
		// Every mode is accepted.
		return true;
		
	}




	
	
	



    /***************************************
     * 概要
     *  適用アクション 
     ***************************************/
	public void applyAction(){
		
		// Validation comes first so the parse below only sees text that passed the range check.
		if(true != checkParameter()) return;
		
		// The count is stored in the working copy before the confirmation, so a cancel still
		// leaves it there, matching what the field shows.
		prefInfo.setSeqCount(Integer.parseInt(seqCountField.getText()));
				
		String str = DiskArrayUtility.getConfirmStr("TUNING_PREF_APPLY_CONFIRM");
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(tabDialog, str)) return;
		
		// A fresh copy of the unit's current tuning is used, overlaying only the sequential count
		// and LU infos from the working copy; set mode 0 here, whereas defaultAction uses 1.
		final PrefetchTuning pinfo = dfu.getPrefetchTuning().copy();
		pinfo.setSeqCount(prefInfo.getSeqCount());
		pinfo.setPrefetchLUInfos(prefInfo.getPrefetchLUInfos());
		pinfo.setSetMode(0);
		// The wait dialog is stopped on both the failure and success paths before any message is
		// shown.
		MessageDialog md = MessageDialog.waitStart2(tabDialog);
		try{
			dfu.setPrefetchTuning(pinfo);
		}catch(DiskArrayException dae){
			md.waitStop();
			MessageDialog.display(tabDialog, dae);
			// On failure the panel is not reset, so the user's edits remain for another try.
			return; 
		}
		md.waitStop();
		
		str = DiskArrayUtility.getConfirmStr("TUNING_PREF_APPLY_COMPLETE");
		MessageDialog.display(tabDialog, str);
		
		// After success the working copy and widgets are reloaded from the unit.
		reset();
		
	}




	
	


	 /***************************************
	 * 概要
	 * 適用ボタンを必要とするか
	 *
	 * 戻り値
	 * true: 必要とする
	 * false: 必要としない
	 ***************************************/
	public boolean isNeedApplyButton(){return true;}
	
	
	
	


	/***************************************
	 * 概要
	 * デフォルトボタン必要か
	 *
	 * 戻り値
	 *  true:  必要
	 *  false: 不要
	 ***************************************/
	public boolean isNeedDefaultButton(){return true;}
	
	
	
	


	/***************************************
	 * 概要
	 * デフォルトアクション
	 ***************************************/
	public void defaultAction(){
		
		// Two separate confirmations must both return OK before defaults are requested.
		String str = DiskArrayUtility.getConfirmStr("TUNING_PREF_DEFAULT_CONFIRM");
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(tabDialog, str)) return;
		
		str = DiskArrayUtility.getConfirmStr("TUNING_PREF_DEFAULT_CONFIRM_MLT");
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(tabDialog, str)) return;
		
		// Only set mode 1 is changed on the copy; no local edits from this panel are sent.
		final PrefetchTuning pinfo = dfu.getPrefetchTuning().copy();
		pinfo.setSetMode(1);
		MessageDialog md = MessageDialog.waitStart2(tabDialog);
		try{
			dfu.setPrefetchTuning(pinfo);
		}catch(DiskArrayException dae){
			md.waitStop();
			MessageDialog.display(tabDialog, dae);
			return; 
		}
		md.waitStop();
		
		str = DiskArrayUtility.getConfirmStr("TUNING_PREF_DEFAULT_COMPLETE_MLT");		
		MessageDialog.display(tabDialog, str);		

		// The refresh is left to the tab dialog instead of calling this panel's reset() directly.
		tabDialog.prefetchReset();
			
	}
	
	
	
	


	 /***************************************
	 * 概要
	 * リセットボタンを必要とするか
	 *
	 * 戻り値
	 * true: 必要とする
	 * false: 必要としない
	 ***************************************/
	public boolean isNeedResetButton(){return true;}




	
	


    /***************************************
     * 概要
     * リセット
     ***************************************/
	public void reset(){		
		
		prefInfo = dfu.getPrefetchTuning().copy();
		seqCountField.setText(String.valueOf(prefInfo.getSeqCount()));
		resetPrefSizeTable();
		resetPrefLUModifyButton();
		
	}
	
	
	
	


    /***************************************
     * 概要
     * ヘッダアイコンのファイル名取得
     * @param      column カラム番号
     ***************************************/
	public String getHeaderIconFileName(int column){
		
		// Only the sorted column shows an up or down arrow; every other column gets the neutral
		// icon.
		boolean sort = column == sortColumn;
		
		if(true == sort){
			if(SORT_TYPE_ASC == sortType) return "sort-up.jpg";
			else return "sort-down.jpg";
		}
		
		return "sort-nop.jpg";
		
	}
	
	
	




    /***************************************
     * 概要
     * カラムヘッダクリック
     * @param   column カラム番号
     ***************************************/
	public void headerClicked(int column){
		
		// Clicking the sorted column while ascending switches to descending; any other click
		// starts ascending, e.g. column 2 ascending, click 2 gives descending, click 2 again gives
		// ascending, click 1 gives ascending on column 1.
		if(SORT_TYPE_ASC == sortType && column == sortColumn) 
			sortType = SORT_TYPE_DES;
		else sortType = SORT_TYPE_ASC;
		
		sortColumn = column;
		
		doSort();
		
		// Repainting updates the header icons to the new sort state.
		repaint();
		
	}
	
	
	
	
	
	


    /***************************************
     * 概要
     * ソート実行
     ***************************************/
	private void doSort(){
		
		// Table columns map to the sorter keys 0, 4, 5 and 6; any other column number leaves the
		// order unchanged but still rebuilds the table.
		switch(sortColumn){
			
		  // ＬＵ
		  case 0:
				// The sorter reorders lunsVector itself, using prefInfo and the unit to read each
				// LU's values.
				LUPrefetchSorter.doSort(lunsVector, 0,
					sortType, prefInfo, dfu);		
			break;
							
          // プリフェッチサイズ（固定）
		  case 1:
				LUPrefetchSorter.doSort(lunsVector, 4,
					sortType, prefInfo, dfu);
			break;
					
          // プリフェッチサイズ（基準）
		  case 2:
				LUPrefetchSorter.doSort(lunsVector, 5,
					sortType, prefInfo, dfu);
			break;
							
          // ＲＡＩＤレベル
		  case 3:
				LUPrefetchSorter.doSort(lunsVector, 6,
					sortType, prefInfo, dfu);
			break;
						
		}
				
		// The table is rebuilt so its rows follow the new lunsVector order.
		resetPrefSizeTable();
		
	}

	
}
