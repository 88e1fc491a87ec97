/*
 * Builds the Prefetch tuning tab and lets the user edit a working copy of the device's prefetch
 * settings before sending it back in one apply. reset() copies the device's PrefetchTuning into
 * prefInfo and fills the widgets from it. Widget edits stay on screen until checkParameter()
 * writes them into prefInfo; per-LU size edits go into prefInfo at once through the modify dialog.
 * applyAction() and defaultAction() send a tuning object to the device and then call reset() to
 * reload. lunsVector links table rows to LUNs and is reordered by header-click sorting, so the
 * row-to-LUN lookups rely on it matching the table.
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
import javax.swing.JCheckBox;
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
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.sorter.LUPrefetchSorter;

public class TuningParamPrefetchPanel
							extends TuningParamBasePanel
							implements ActionListener, CTablePanelListener{

	/**
	 * Working copy taken in reset(); it is replaced on every reset, so edits not yet applied are
	 * lost when it runs.
	 */
	private PrefetchTuning prefInfo;					// プリフェッチチューニング設定情報
	/**
	 * Holds Integer LUNs, and table row i shows lunsVector[i]; getSelectedLUNos and
	 * setSelectedLUNos depend on this to translate between rows and LUNs.
	 */
	Vector lunsVector = new Vector();     // プリフェッチ設定テーブル上の全論理ユニット番号のベクタ
																	     //   (ソート後は表示順に保持されている)
	
	// 多重化処理
	private JCheckBox	mltReadCheck;								// 多重化処理選択チェックボックス(READ)
	private JCheckBox	mltWriteCheck;							// 多重化処理選択チェックボックス(WRITE)
	private RadioButtonPanel	mltPrefRadioPanel;				// ネクストプリフェッチモードラジオボタンパネル（ON）
	
	// 適用シーケンシャル判定回数
	private JTextField seqCountField;
	
	// プリフェッチサイズ設定
	private RadioButtonPanel	prefRuleRadioPanel;				// 固定／可変設定ラジオボタンパネル(FIXED)
	private CTablePanel prefLUListPanel;							// 論理ユニットリストテーブルパネル
	private JButton prefLUModifyButton;								// 選択論理ユニットのプリフェッチサイズ修正ボタン
	
	// Temporary
	private int mltPrefNextBack = 0;

	// プリフェッチサイズリストテーブルのカラム名
	private static final String[] PREFSIZE_LIST_COLUMN_NAMES = {
	  DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_TABLE_COL_LUN"),
	  DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_TABLE_COL_FIXED"),
	  DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_TABLE_COL_BASE"),
	  DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_TABLE_COL_RAIDLV")
  };

	// プリフェッチサイズリストテーブルのカラム幅
	private static final int[] PREFSIZE_LIST_COLUMN_WIDTHES = new int[] {
	    100, 160, 160
	};
	
	// プリフェッチサイズリストテーブルのカラムの整列
	private static final int[] PREFSIZE_LIST_COLUMN_ALIGNES = new int[] {
		  2,
		  4,
		  4,
			2
		};
	
	// アクションコマンド（ボタン用）
	private static final String ACTION_LUPREF_MODIFY = "ACT_LUPREF_MODIFY";
	
	// 適用シーケンシャル判定回数の範囲
	private static final int SEQ_COUNT_MIN = 0;
	/**
	 * Inclusive bounds checked in checkParameter: 0 and 10 pass, 11 is rejected.
	 */
	private static final int SEQ_COUNT_MAX = 10;
	
	// ソートタイプ
	private static final int SORT_TYPE_ASC = 0;
	private static final int SORT_TYPE_DES = 1;
	/**
	 * Current sort state; getHeaderIconFileName reads it and headerClicked changes it. The start
	 * state is ascending on column 0.
	 */
	private int	sortType = SORT_TYPE_ASC;
	private int sortColumn = 0;

  /**
   * コンストラクタ
   * 
   * @param tabDialog		親ダイアログ
   * @param dfu					装置
   */
	public TuningParamPrefetchPanel( TuningParamTabDialog2 tabDialog, DFUnit dfu ){
		super(tabDialog,dfu);
		
		// Fills the LUN list once, in the order getLogicalUnits returns; reset() does not rebuild
		// it.
		initLUNsVector();
		return;
	}
	
  /**
   * Clears first, so a second call would not add duplicate LUNs.
   */
  private void initLUNsVector(){
    lunsVector.removeAllElements();
    LogicalUnit[] lus = dfu.getLogicalUnits();
    for(int i=0; i<lus.length; i++){
      int lunNo = lus[i].getNo();
      lunsVector.addElement(new Integer(lunNo));
    }
    return;
  }
  
  /**
   * メインパネル作成
   */
	@Override
	public JPanel createMainPanel(){
		// Titles pair with the components below by index, so the two arrays must stay the same
		// length and order.
		String[] titleStrs = new String[] {
        DiskArrayUtility.getLabelStr("TUNING_PREF_MLT"),
        DiskArrayUtility.getLabelStr("TUNING_PREF_SEQ_JUDGE_COUNT"),
        DiskArrayUtility.getLabelStr("TUNING_PREF_PREFRULE"),
        DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE"),
		};

		// Each create call also assigns the widget fields that reset(), checkParameter() and
		// mltModeCheckChanged() use, so this must run before any of them.
		Component[] container = new Component[] {
        createMultiStreamPanel(),
        createSequentialPanel(),
        createPrefRulePanel(),
        createPrefSizePanel()
		};

		CDynamicGridPanel dp = new CDynamicGridPanel(titleStrs,container,3,null);
		return dp;
	}
	
	/**
	 * 多重化処理パネル生成
	 * 
	 * @return	パネル
	 */
	private JPanel createMultiStreamPanel(){
		CLabel label;
		JPanel panel;
		// 多重化処理モード
	  label = new CLabel(DiskArrayUtility.getLabelStr("TUNING_PREF_MLT_MODE"));
	  
	  // Both checkboxes send their changes to mltModeCheckChanged, which runs whenever either box
	  // changes, including through setSelected in reset().
	  mltReadCheck = new CCheckBox( DiskArrayUtility.getLabelStr("TUNING_PREF_MLT_MODE_READ"));
	  mltReadCheck.setMargin(new Insets(0,0,0,0));
	  mltReadCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    mltReadCheck.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				mltModeCheckChanged();
				return;
			}});
	  
	  mltWriteCheck = new CCheckBox( DiskArrayUtility.getLabelStr("TUNING_PREF_MLT_MODE_WRITE"));
	  mltWriteCheck.setMargin(new Insets(0,0,0,0));
	  mltWriteCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    mltWriteCheck.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				mltModeCheckChanged();
				return;
			}});
		
		CLabel label2 = new CLabel(DiskArrayUtility.getLabelStr("TUNING_PREF_MLT_NEXTPREF"));
		String[] labels2 = new String[]{
			DiskArrayUtility.getLabelStr("TUNING_PREF_MLT_NEXTPREF_ON"),
			DiskArrayUtility.getLabelStr("TUNING_PREF_MLT_NEXTPREF_OFF"),
			};
		mltPrefRadioPanel = new RadioButtonPanel(labels2,0);
		mltPrefRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			
    
	  panel = new JPanel( new GridBagLayout());
	  panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
	  int pl=0;
	  // The label spans rows 0 and 1 beside the READ and WRITE boxes; pl ends at 2, so the
	  // next-prefetch label and radios sit on row 2.
	  panel.add(label, new GridBagConstraints(0,pl, 1,2, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,0,0,0), 0, 0));
	  panel.add(mltReadCheck, new GridBagConstraints(1,pl++, 1,1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,8,0,0), 0, 0));
	  panel.add(mltWriteCheck, new GridBagConstraints(1,pl++, 1,1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,8,0,0), 0, 0));
	  panel.add(label2, new GridBagConstraints(0,pl, 1,1, 0.0, 0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(2,0,0,0), 0, 0));
	  panel.add(mltPrefRadioPanel, new GridBagConstraints(1,pl, 1,1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(2,0,0,0), 0, 0));
	  
	  return panel;
	}
	
	/**
	 * シーケンシャルパネル生成
	 * 
	 * @return	パネル
	 */
	private JPanel createSequentialPanel(){
		// Free text; checkParameter converts and range-checks it only when Apply is pressed.
		seqCountField = new CTextField(16);
		seqCountField.setName(DiskArrayUtility.getLabelStr("TUNING_PREF_SEQ_JUDGE_COUNT"));
	  JPanel panel = new JPanel( new GridBagLayout());
	  panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
	  panel.add(seqCountField, new GridBagConstraints(0,0, 1,1, 1.0, 0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,0,0), 0, 0));
		return panel;
	}
	
	/**
	 * プリフェッチ設定パネル生成
	 * 
	 * @return	パネル
	 */
	private JPanel createPrefRulePanel(){
		String[] labels = new String[]{
			  DiskArrayUtility.getLabelStr("TUNING_PREF_PREFRULE_FIXED"),
			  DiskArrayUtility.getLabelStr("TUNING_PREF_PREFRULE_BASE"),
			};
		// Index 0 is FIXED and index 1 is BASE; mltModeCheckChanged disables index 1 while
		// multi-stream READ is on.
		prefRuleRadioPanel = new RadioButtonPanel(labels,0);
		prefRuleRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		JPanel panel = new JPanel( new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		panel.add(prefRuleRadioPanel, new GridBagConstraints(0,0, 1,1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,0,0), 0, 0));
		return panel;
	}
	
	/**
	 * プリフェッチサイズ設定パネル生成
	 * 
	 * @return	パネル
	 */
	private JPanel createPrefSizePanel(){
		
		// 表
		prefLUListPanel = new CTablePanel();
		// Four headers and four alignments are passed; the width array has three values.
		prefLUListPanel.setTableHeaderItems(PREFSIZE_LIST_COLUMN_NAMES);
		prefLUListPanel.setTableColumnWidthes(PREFSIZE_LIST_COLUMN_WIDTHES,false);
		prefLUListPanel.setTableColumnAlignes(PREFSIZE_LIST_COLUMN_ALIGNES);
		// Single selection, although the selection helpers below work with arrays of indexes.
		prefLUListPanel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		prefLUListPanel.setTablePanelListener(this);
		// Keeps the modify button's enabled state in step with every change to the table
		// selection.
		prefLUListPanel.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent lse){
				resetPrefLUModifyButton();
				return;
			}
		});

		// ボタン
		prefLUModifyButton =
			new CButton( DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_MODIFY") ); 
		// The command string is how actionPerformed recognises this button.
		prefLUModifyButton.setActionCommand(ACTION_LUPREF_MODIFY);
		prefLUModifyButton.addActionListener(this);

		JPanel panel = new JPanel( new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
	  panel.add(prefLUListPanel, new GridBagConstraints(0,0, 1,1, 1.0, 1.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,0,0,0), 0, 0));
	  panel.add(prefLUModifyButton, new GridBagConstraints(0,1, 1,1, 1, 0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(4,0,0,0), 0, 0));
		
		return panel;
	}
	
	/**
	 * 論理ユニットのプリフェッチサイズ修正ボタンの状態をテーブル選択状態に応じて切り替える
	 */
	private void resetPrefLUModifyButton(){
		
		// null means nothing is selected, so the button is disabled; the length check guards
		// against an empty array.
		int[] selIdxs = getSelectedLUNos();
		if(null==selIdxs){
			prefLUModifyButton.setEnabled(false);
			return;
		}else{
			int length = selIdxs.length;
			if(length < 1){
				prefLUModifyButton.setEnabled(false);
				return;
			}
		}
		prefLUModifyButton.setEnabled(true);
		return;
	}

	/**
	 * コンポーネントの押下処理
	 *
	 * @param ae				アクションイベントクラス
	 */
	public void actionPerformed(ActionEvent ae){

		if(ae.getActionCommand().equals(ACTION_LUPREF_MODIFY)){
      // Runs under the dialog's shared lock, so the dialog's Close handler, which takes the same
      // lock, cannot dispose it while the edit is in progress.
      synchronized(tabDialog.getLockObject()){
				// Events that arrive while the panel is not on screen are dropped.
				if(!isShowing()){
				  return;
				}
				modifyLUPrefSizeAction();
      }
			return;
		}
		
		return;
	}
	
	/**
	 * プリフェッチサイズリストで現在選択されているLUN列を取得する。
	 * 
	 * @return		選択されているLUN列
	 */
	private int[] getSelectedLUNos(){
		// Maps selected view rows to LUNs through lunsVector, e.g. lunsVector [5,2,9] with row 1
		// selected gives {2}. Returns null rather than an empty array when nothing is selected.
		int[] selIdxs = prefLUListPanel.getSelectedIndex();
		if(null==selIdxs){
			return null;
		}
		int length = selIdxs.length;
		if(length < 1){
			return null;
		}
		int[] lunNos = new int[length];
		for(int i=0; i<length; i++){
			lunNos[i] = ((Integer)lunsVector.elementAt(selIdxs[i])).intValue();
		}
		return lunNos;
	}
	
	/**
	 * 指定のLUNをプリフェッチサイズリストで選択状態にする。
	 * 
	 * @param lunNos		選択するLUN列
	 */
	private void setSelectedLUNos(int[] lunNos){
		
		// Selection is restored by LUN rather than row, so it still follows the same LUN after the
		// table is refilled; LUNs not in lunsVector are skipped.
		prefLUListPanel.clearSelection();
		for(int i=0; i<lunNos.length; i++){
			int idx = lunsVector.indexOf(new Integer(lunNos[i]));
			if(-1==idx){
				continue;
			}
			prefLUListPanel.addSelectedIndex(idx);
		}
		return;
	}
	
	/**
	 * 論理ユニットのプリフェッチサイズ修正ボタン押下時処理
	 */
	private void modifyLUPrefSizeAction(){
		
		//（１）選択論理ユニットのLUN列を取得する。
		int[] lunnos = getSelectedLUNos();
		// No selection means no dialog is shown.
		if(null==lunnos){
			return;
		}

		//（２）ラジオボタン（FIXED／VARIANT）の選択状態をチェックする
		int prefType = 0;
		// The dialog edits whichever size kind the rule radio currently shows: 0 for FIXED,
		// anything else for BASE.
		if(prefRuleRadioPanel.getSelectedRadioButton() == 0){
			prefType = 0;
		}else{
			prefType = 1;
		}
		
		//（３）UIを表示する（プリフェッチサイズ修正ダイアログ）。
		TuningParamModifyPrefSizeDialog dialog =
			new TuningParamModifyPrefSizeDialog(
					tabDialog,	// 親ダイアログ
					dfu,				// 装置
					prefType,						// 操作タイプ（FIXED／VARIANT）
					prefInfo.getPrefetchLUInfos(),	// プリフェッチ情報クラス列
					lunnos);								// 操作対象論理ユニット番号
		// The dialog's result is read only after setVisible returns; nothing is changed if OK was
		// not pressed.
		dialog.setLockMode(true);
		dialog.setVisible(true);
		
		//（４）"OK"ボタン押下の場合、以下のａ）〜ｂ）を実行する。
		if(!dialog.isOKPressed()){
			return;
		}
	  
		//ａ）　プリフェッチ情報クラス列をdialogから取得する。
    PrefetchLUInfo[] prefs = dialog.getPrefetchLUInfos();
	  // Copies only the size kind being edited, fixed or base, into prefInfo's entries. The table
	  // is then rebuilt from prefInfo and the edited LUNs are selected again, since rebuilding the
	  // data does not keep the previous selection by LUN.
	  for(int i=0;i<prefs.length;i++){
			if(prefType == 0){
				// FIXED
				prefInfo.getPrefetchLUInfo(i).setPreSizeFixed(prefs[i].getPreSizeFixed());
			}else{
				prefInfo.getPrefetchLUInfo(i).setPreSizeBase(prefs[i].getPreSizeBase());
			}
		}
		
		//ｂ）　ａ）で取得したプリフェッチ情報クラス（選択論理ユニット分）の
	 	//　　　対応するサイズの項目をプリフェッチ設定表パネルに順次セットする。
	 	//　　　※セットする値は取得したプリフェッチ情報クラスのサイズの単位[KB]で表示
	 	// 再表示
	  resetPrefSizeTable();
	  
	  // 操作していたＬＵＮを再選択
	  setSelectedLUNos(lunnos);
		return;
	}
	
	/**
	 * 多重化処理パネルのReadCheckBoxの状態変化
	 * 		－－－－状態により、画面設定項目の使用可/不可を制御する。
	 * 
	 */
	private void mltModeCheckChanged(){
		// While READ multi-stream is on, the rule is forced to FIXED and BASE cannot be chosen.
		if (mltReadCheck.isSelected()){
			if (prefRuleRadioPanel.getRadio(1).isEnabled())
				prefRuleRadioPanel.getRadio(1).setEnabled(false);
			prefRuleRadioPanel.selectRadioButton(0);
			// The next-prefetch choice is restored only when the panel was disabled, i.e. when
			// turning READ back on, so the user's current choice is not overwritten.
			if (!mltPrefRadioPanel.isEnabled())
				mltPrefRadioPanel.selectRadioButton(mltPrefNextBack);
			mltPrefRadioPanel.setEnabled(true);
		}else{
			if (!prefRuleRadioPanel.getRadio(1).isEnabled())
				prefRuleRadioPanel.getRadio(1).setEnabled(true);
			// The choice is saved before the panel is cleared. For example, with ON (0) selected,
			// unchecking READ stores 0 and rechecking restores 0.
			if(mltPrefRadioPanel.isEnabled())
				mltPrefNextBack = mltPrefRadioPanel.getSelectedRadioButton();
			mltPrefRadioPanel.setEnabled(false);
			// Leaves no next-prefetch button selected while READ is off.
			mltPrefRadioPanel.selectRadioButton(-1);			
		}
  	// ＷｒｉｔｅをＮＧにはしない。
	}
	
	/**
	 *	パラメータチェック
	 *		－－－－入力チェックの実行、適用ボタン押下時に呼び出される。
	 *	
	 */
	private boolean checkParameter(){
		//// プリフェッチ操作
		// シーケンシャル判定回数
		int seqCount = StringTools.convertStringToUIntValue(seqCountField.getText());
		// Out-of-range input shows the invalid-input message and stops before any value is written
		// into prefInfo.
		if ((seqCount<SEQ_COUNT_MIN)||(SEQ_COUNT_MAX<seqCount)){
			ConmanCommon.showInvalidInputMessage(tabDialog,seqCountField);
			return false;
		}

		// 内部設定値へ格納
		//// 多重化処理
		// 多重化処理モード
		prefInfo.setEnabledMultiStreamRead(mltReadCheck.isSelected());
		// The next-prefetch mode is written only while its panel is enabled (READ on); otherwise
		// prefInfo keeps the value loaded in reset().
		prefInfo.setEnabledMultiStreamWrite(mltWriteCheck.isSelected());
		// 多重化処理/ネクストプリフェッチの有効無効
		if (mltPrefRadioPanel.isEnabled())
			prefInfo.setOnNextPreMode(mltPrefRadioPanel.getSelectedRadioButton()==0);
		
		//// プリフェッチ操作
		// シーケンシャル判定回数
		prefInfo.setSeqCount(seqCount);
		// プリフェッチサイズ算出方法
		prefInfo.setFixedPreStd(prefRuleRadioPanel.getSelectedRadioButton()==0);

		// Returning true means prefInfo now holds every on-screen value.
		return true;
	}

	/**
	 * プリフェッチ設定表のデータ内容を取得する。
	 * 
	 * @return		データ
	 */
	private Object[][] getPrefSizeTableData(){
		
		// One row per entry in lunsVector, in its current (possibly sorted) order.
		int size = lunsVector.size();
		String[][] data = new String[size][4];
		for(int i=0; i<size; i++){
			
			// Each row looks up the LU, its RAID group and its prefetch entry by LUN, not by row
			// index.
			int lun = ((Integer)lunsVector.elementAt(i)).intValue();
			
			// 論理ユニット
			LogicalUnit lu = dfu.getLuforNum(lun);
		  //  レベル
			RgDetail rgInfo = dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());
			// PrefetchLUInfo
			PrefetchLUInfo info = prefInfo.getPrefetchLUInfo(lun);
			
			// The column order here must match PREFSIZE_LIST_COLUMN_NAMES and the sorter keys in
			// doSort.
			data[i][0] = StringTools.toNumberString(lun,4);
			data[i][1] = new StringBuffer().append(info.getPreSizeFixed()).append("KB").toString();
			data[i][2] = new StringBuffer().append(info.getPreSizeBase()).append("KB").toString();
			data[i][3] = rgInfo.getLevelCombiString();
		}
		return data;
	}

	/**
	 * プリフェッチ設定表を再設定する。
	 */
	private void resetPrefSizeTable(){
		
    // Replaces every row; callers that need the selection back restore it themselves.
    Object[][] data = getPrefSizeTableData();
    prefLUListPanel.setDataObjects(data);
    
    return;
	}
	
	/**
	 * タブタイトル取得
	 * 
	 * @return	タイトル
	 * 
	 */
	public String getTabTitle(){
		// The title is a fixed string and does not use the label lookup.
		return "Prefetch";
	}
	
	/**
	 * Resetボタン押下時処理
	 */
	public void resetAction(){
		
		// Reloads from the device, which discards any unapplied edits, including per-LU sizes.
		reset();
		return;
	}
	
	/**
	 * 装置対応判定
	 * 
	 * @param conmanMode					モード
	 * @return										対応可 = true / 不可 = false
	 * 
	 */
	public boolean isSupport(ConmanMode conmanMode){
		// Returns true for every mode, so the tab is never skipped.
		return true;
	}
	
	/**
	 * Applyボタン押下時処理
	 */
	public void applyAction(){
		// Validation also writes the widget values into prefInfo, so they are already there if the
		// user then cancels the confirmation.
		if(!checkParameter()){ return; }
		
		// コンファメーションダイアログの表示
		String confirmMsg = DiskArrayUtility.getConfirmStr("TUNING_PREF_APPLY_CONFIRM");
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(tabDialog, confirmMsg)){ return; }
		
		// Set mode 0 here, whereas defaultAction sends mode 1.
		prefInfo.setSetMode(0);
		// The wait dialog is stopped on both the failure path and the success path before any
		// message is shown.
		MessageDialog md = MessageDialog.waitStart2(tabDialog);
		
		try{
			// On failure the error is shown and reset() is skipped, so the screen keeps the user's
			// values.
			dfu.setPrefetchTuning(prefInfo);
		}catch(DiskArrayException dae){
			md.waitStop();
			MessageDialog.display(tabDialog, dae);
			return;
		}
		md.waitStop();

		MessageDialog.display(
				tabDialog,
				DiskArrayUtility.getConfirmStr("TUNING_PREF_APPLY_COMPLETE"));	  
		
		// Reloads so the screen shows what the device now holds.
		reset();
		return;
	}

	/**
	 * 適用ボタン
	 * 
	 * @return	常にtrue
	 */
	public boolean isNeedApplyButton(){
		return true;
	}

	/**
	 * Defaultボタン押下時処理
	 * 
	 */
	public void defaultAction(){
		// コンファメーションダイアログを表示
		String confirmMsg = DiskArrayUtility.getConfirmStr("TUNING_PREF_DEFAULT_CONFIRM");
		// Nothing is sent unless the user confirms with OK.
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(tabDialog, confirmMsg)){
		  return;
		}
		
		// デフォルトの値設定
		PrefetchTuning pt = dfu.getPrefetchTuning().copy();
		// Starts from a fresh device copy rather than prefInfo, so unapplied edits are not sent;
		// only the set mode differs from the device's current settings.
		pt.setSetMode(1);
		MessageDialog md = MessageDialog.waitStart2(tabDialog);
		// 再設定
		try{
			// As in applyAction, a failure leaves the screen unchanged.
			dfu.setPrefetchTuning(pt);
		}catch(DiskArrayException dae){
			md.waitStop();
			MessageDialog.display(tabDialog, dae);
			return;
		}
		md.waitStop();
		
		// 完了ダイアログを表示
		MessageDialog.display(
				tabDialog,
				DiskArrayUtility.getConfirmStr("TUNING_PREF_DEFAULT_COMPLETE"));
		
		// リセット
		reset();
		return;
	}
	
	/**
	 * デフォルトボタン
	 */
	public boolean isNeedDefaultButton(){
		// Returning true shows the Default button for this tab.
		return true;
	}
	
	/**
	 * リセットボタン
	 */
	public boolean isNeedResetButton(){
		return true;
	}
	
	
	/**
	 *	画面表示再設定
	 * 
	 */
	public void reset(){
		
		// 設定値を取り込む
		prefInfo = dfu.getPrefetchTuning().copy();
		// パラメータへ設定
		mltPrefRadioPanel.selectRadioButton(prefInfo.isOnNextPreMode()?0:1);
		// Seeds the remembered choice so that, if READ is off and the radio is cleared, turning
		// READ on restores the device's value.
		mltPrefNextBack = prefInfo.isOnNextPreMode()?0:1;
		// Radios are set before the checkboxes change, because setSelected fires
		// mltModeCheckChanged, which reads and may override them.
		prefRuleRadioPanel.selectRadioButton(prefInfo.isFixedPreStd()?0:1);
		mltReadCheck.setSelected(prefInfo.isEnabledMultiStreamRead());
		mltWriteCheck.setSelected(prefInfo.isEnabledMultiStreamWrite());
		seqCountField.setText(String.valueOf(prefInfo.getSeqCount()));
				
		// Fills the table from the new prefInfo in the current lunsVector order.
		resetPrefSizeTable();
		// Called explicitly because setSelected fires no event when a checkbox's state does not
		// change, and the enable rules must still be applied.
		mltModeCheckChanged();
		
		// Runs last so the button matches the table's state after it is rebuilt.
		resetPrefLUModifyButton();
		return;
	}
		
	////////////////////////////////////
	// CTablePanelListener
	////////////////////////////////////
	public String getHeaderIconFileName(int columnIndex){
		
	  // Only the sorted column shows an up or down icon; all other columns show the neutral icon.
	  boolean ok = columnIndex == sortColumn;
	  if(ok){
	    if(SORT_TYPE_ASC == sortType){
	      return "sort-up.jpg";
	    }else{
	      return "sort-down.jpg";
	    }
	  }
	  return "sort-nop.jpg";
	}
	
	/**
	 * Clicking the column already sorted ascending switches it to descending. Any other click
	 * sorts ascending, e.g. ascending on 1, click 1 gives descending, click 1 again gives
	 * ascending, click 2 gives ascending.
	 */
	public void headerClicked(int columnIndex){
		    
	  // 降順／昇順の決定
	  if((SORT_TYPE_ASC == sortType)
	    &&(columnIndex == sortColumn)){
	    sortType = SORT_TYPE_DES;
	  }else{
	    sortType = SORT_TYPE_ASC;
	  }
	  
	  sortColumn = columnIndex;
	  
	  // Reorders lunsVector and then refills the table, so rows and LUNs stay aligned.
	  doSort();

	  repaint();
	}
	  
	// ソート（表示カラムをソーターの種別に対応付ける）
	private void doSort(){
	  // Maps table columns 0–3 to the sorter keys 0, 4, 5 and 6; any other column leaves the order
	  // unchanged, but the table is still refilled.
	  switch(sortColumn){
	    case 0:
	      // LUN
	      LUPrefetchSorter.doSort(lunsVector, 0,sortType, prefInfo, dfu);
	      break;
	    case 1:
	      // FIXED
	      LUPrefetchSorter.doSort(lunsVector, 4,sortType, prefInfo, dfu);
	      break;
	    case 2:
	      // BASE
	      LUPrefetchSorter.doSort(lunsVector, 5,sortType, prefInfo, dfu);
	      break;
	    case 3:
	      // RAIDレベル
	     LUPrefetchSorter.doSort(lunsVector, 6,sortType, prefInfo, dfu);
	      break;
	  }
	  // Refilling the table after a reorder keeps getSelectedLUNos mapping rows to the right LUNs.
	  resetPrefSizeTable();

	  return;
	}


}
