/*
 * Shows and edits the array's drive response diagnosis settings. These are a reporting mode chosen
 * from three radio buttons, a response-time threshold, and, on DF600 and later types, a SATA drive
 * diagnosis flag. refresh reads the current settings from dfu into drvResponseDiag, and reset
 * copies them into the controls; until refresh has run, reset shows nothing. While the log-only
 * mode is chosen, itemStateChanged clears and disables the threshold and SATA controls and keeps
 * their last values in backup fields for later restore. apply sets values from the controls on a
 * copy of the stored settings and writes them to dfu, then re-reads the device and calls reset so
 * the screen shows the device state.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DriveResponseDiag;

/**
 *
 * Drive Response Diagnosis画面
 * ①応答悪化ドライブを検出した際に、MAINTENANCE LOGおよび障害管理機能へ報告を有効にするか無効にするかの設定
 * ②応答時間の閾値超過回数設定
 * ③応答悪化ドライブを検出した際、Drive Dynamic Offライン操作の実行可否の設定
 * ④SATA Drive Diagnosisの動作可否設定(X6x9/M以降) 
 */
public class DriveResponseDiagPanel extends MaintePanel implements ItemListener{

	/**
	 * Null until refresh succeeds; while it is null, reset changes nothing and apply writes
	 * nothing.
	 */
	private DriveResponseDiag drvResponseDiag = null;

	/** 閾値設定コンボボックス */
	private CComboBox thresholdCombo;
	/** MAINTENANCE LOGのみラジオボタン */
	private CRadioButton nopRadio;
	/** 障害管理機能へも報告する */
	private CRadioButton messageRadio;
	/** DynaSpare無効化するラジオボタン */
	private CRadioButton dynaSpareRadio;
	/** SATAドライブ診断機能を有効にするチェックボックス */
	private CCheckBox isCoverSataChk;
  
	/** 閾値設定コンボボックスの表示項目(文字列出力) */
	private final String[] thresItemStrs = {
			DiskArrayUtility.getLabelStr("DRVRESPO_THRES_VALUE_1_5"),
			DiskArrayUtility.getLabelStr("DRVRESPO_THRES_VALUE_2"),
			DiskArrayUtility.getLabelStr("DRVRESPO_THRES_VALUE_4"),
			DiskArrayUtility.getLabelStr("DRVRESPO_THRES_VALUE_8")
	};
	/** 閾値設定コンボボックスの表示項目(API設定値) */
	private final int[] thresItemValues = { 
			1,
			0,
			2,
			3
	};
	
	/**
	 * This is an index into the parallel combo arrays: index i shows thresItemStrs[i] and is sent
	 * as thresItemValues[i]. So index 1, the default, sends 0, and index 0 sends 1.
	 */
	private final int DEFAULT_SELECTED_THRES_IDX = 1; // デフォルトの閾値idx
	
	/**
	 * Both backups hold what the log-only mode cleared, so switching back to another mode restores
	 * the earlier threshold and SATA choice.
	 */
	private int selectedThresIdxBkup = DEFAULT_SELECTED_THRES_IDX; // 閾値選択状況のBackUp
	private boolean coverSataChkBkup = false; // SATA関連オプション設定のBackUp
	
	/**
	 * @see MaintePanel#getTitle()
	 */
	public String getTitle() {
		return "Drive Response Diagnosis";
	}
	
	/**
	 * @see MaintePanel#createCenterPanel()
	 */
	public JPanel createCenterPanel() {

		String subtitle = DiskArrayUtility.getLabelStr("DRVRESPO_RESPONSE_DECREASE_LABEL");
		String[] vec = new String[1];
		vec[0] = subtitle;

		Component[] com = new Component[1];
		com[0] = createDriveDiagPanel();

		return new MakeTablePanel().makeTable(vec, com);
	}

	/**
	 *設定項目パーツ
	 *
	 */
	private JPanel createDriveDiagPanel() {
		// メッセージ
		nopRadio = new CRadioButton(
					   DiskArrayUtility.getLabelStr("DRVRESPO_RADIO_NOP"));
		nopRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		messageRadio = new CRadioButton(
					   DiskArrayUtility.getLabelStr("DRVRESPO_RADIO_MESSAGE"));
		messageRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		// DynaSpare
		dynaSpareRadio = new CRadioButton(
					   DiskArrayUtility.getLabelStr("DRVRESPO_RADIO_DYNASPARE"));
		dynaSpareRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		ButtonGroup bgDiag = new ButtonGroup();
		bgDiag.add(nopRadio);
		bgDiag.add(messageRadio);
		bgDiag.add(dynaSpareRadio);
		// Only the log-only button needs a listener. Within the group, every switch to or from it
		// changes its own state and fires the event, and a switch between the other two needs no
		// control update.
		nopRadio.addItemListener( this );
		
		// 閾値
		CLabel responseThresLabel = new CLabel(
			DiskArrayUtility.getLabelStr("DRVRESPO_DETECT_CRITERION"));				// 応答閾値
		CLabel responseThresValueLabel = new CLabel(
			DiskArrayUtility.getLabelStr("DRVRESPO_NORMAL_RESPONSE")				// 平均応答時間
		);	
		thresholdCombo = new CComboBox(thresItemStrs);			// 閾値設定
		
		// 閾値コンボボックスのサイズ修正
		Dimension comSize = thresholdCombo.getPreferredSize();
		// The width is fixed at 64 pixels while the preferred height is kept.
		comSize.width = 64; 
		thresholdCombo.setPreferredSize( comSize );
		 
		// Starts from the backup, which stays at the default index 1 until reset or a mode switch
		// changes it.
		thresholdCombo.setSelectedIndex( selectedThresIdxBkup );
		
		CLabel responseThresBaseLabel = new CLabel(
			DiskArrayUtility.getLabelStr("DRVRESPO_THRES_TIMES"));					// 倍

		// SATAドライブ診断機能(SATAドライブ診断機能を有効にする) 
		isCoverSataChk = new CCheckBox( 
				DiskArrayUtility.getLabelStr("DRVRESPO_COVER_SATA_DRIVE") );
		isCoverSataChk.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		// DFType 2の装置ではCheck boxを非表示
		if( DFUnit.DF500 == dfu.getDFType() ){
			isCoverSataChk.setVisible( false );
		}
  
		JPanel panel = new JPanel( new GridBagLayout() );
		// Rows 0 to 3 span all three columns. Row 5 holds three cells: the label, the combo and
		// the trailing multiplier label, and that last cell's weight takes the spare width.
		panel.add(nopRadio, new GridBagConstraints
					   (0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(2, 2, 0, 2),
						0, 0));
		panel.add(messageRadio, new GridBagConstraints
					   (0, 1, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(0, 2, 0, 2),
						0, 0));
		
		panel.add(dynaSpareRadio, new GridBagConstraints			// DynaSpare
					   (0, 2, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(0, 2, 0, 2),
						0, 0));
		panel.add(isCoverSataChk, new GridBagConstraints			// SATA ドライブ診断機能制御
					   (0, 3, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(2, 15, 5, 2),
						0, 0));
		panel.add(responseThresLabel, new GridBagConstraints
					   (0, 4, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(2, 20, 2, 2),
						0, 0));
		panel.add(responseThresValueLabel, new GridBagConstraints
					   (0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(2, 25, 2, 2),
						0, 0));
		panel.add(thresholdCombo, new GridBagConstraints
					   (1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(2, 16, 2, 2),
						0, 0));
		panel.add(responseThresBaseLabel, new GridBagConstraints
					   (2, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(2, 2, 2, 2),
						0, 0));

		return panel;
	}

	/**
	 * @see MaintePanel#reset()
	 */
	public void reset() {
		// Drive Response Diagの装置情報が取得済みかつ
		// Valid/Modeが有効である場合のみ表示
		if( null != drvResponseDiag 
				&& drvResponseDiag.isModeThresValid())
		{
			// 報告モードの設定
			switch (drvResponseDiag.getMode()) {
			// Stored mode 0 selects log-only, 1 fault reporting and 2 DynaSpare, and unknown
			// values fall back to log-only. When the log-only button changes state here,
			// itemStateChanged fires and also sets whether the combo and checkbox are enabled.
			case 0:		// メンテログのみ
				nopRadio.setSelected(true);
				break;
			case 1:	// 障害管理機能へも報告
				messageRadio.setSelected(true);
				break;
			case 2:	// DynaSpare無効
				dynaSpareRadio.setSelected(true);
				break;
			default:
				nopRadio.setSelected(true);
				break;
			}
						
			// A stored threshold that matches no entry in thresItemValues keeps the default index
			// 1; a stored 2, for example, selects index 2.
			int selIdx = DEFAULT_SELECTED_THRES_IDX;
			if( !nopRadio.isSelected() )
			{
				// 閾値モードの設定
				int thresMode = drvResponseDiag.getThreshold();
				
				for( int i=0; i< thresItemValues.length; i++ )
				{
					// ストレージから取得した閾値(API値)の
					// コンボボックス選択項目のインデックスを検索
					if( thresItemValues[i] == thresMode ){
						selIdx = i; 
						break;
					}						
				}
				selectedThresIdxBkup = selIdx;
			}
			else
			{
				// 閾値モードがノンの場合、閾値設定の選択を無効化
				selIdx = -1;
				selectedThresIdxBkup = DEFAULT_SELECTED_THRES_IDX;
			}
			
			thresholdCombo.setSelectedIndex( selIdx );
			
			// Sata Drive Diagnosisの判定、状態設定
			if( isCoverSATADriveEnable() ){
				coverSataChkBkup = false;
				// Only a stored value of 1 counts as enabled.
				if( 1 == drvResponseDiag.getSata_diag() ){
					coverSataChkBkup = true;
				} else {
					coverSataChkBkup = false;
				}
				
				if( nopRadio.isSelected() )
				{
					// NOPモードでは選択を無効に設定する
					isCoverSataChk.setSelected( false );
				}
				else
				{
					isCoverSataChk.setSelected( coverSataChkBkup );
				}				
			}
		}
	}

	/**
	 * @see MaintePanel#isSupport(ConmanMode)
	 */
	public boolean isSupport(ConmanMode mode) {
		if( DFUnit.DF500 == dfu.getDFType() ){
			// DF500 and DF600 are supported only when checkRevision passes for the given revision
			// string, and every other type is unsupported.
			if( dfu.checkRevision( "x5xK" ) ){
				return true;
				
			}
			return false;
		} else if( DFUnit.DF600 == dfu.getDFType() ){
			// M以降のみ対応
			if( dfu.checkRevision( "x6x9/M" ) ){
				return true;
			}
			return false;
		}
		// その他の装置は非対応
		return false;
	}

	/*
	 * message,dynaspareが選択された際、Response
	 * 閾値の選択を許可する処理
	 */
	public void itemStateChanged(ItemEvent e){
		// The handler runs when the log-only button is selected and when it is deselected, so it
		// saves on entry and restores on exit.
		boolean selectNop = nopRadio.isSelected();

		// 現在選択の閾値を一時保存後、リセット処理
		if( selectNop )
		{
			// 選択項目を初期化(選択順の復元のための保存)
			selectedThresIdxBkup = thresholdCombo.getSelectedIndex();
			// The index must be saved first, because after this call the combo reports -1.
			thresholdCombo.setSelectedIndex( -1 );
			if( isCoverSATADriveEnable() )
			{
				coverSataChkBkup = isCoverSataChk.isSelected();
				isCoverSataChk.setSelected( false );
			}
		}
		else
		{
			// 選択項目を復元
			thresholdCombo.setSelectedIndex( selectedThresIdxBkup );

			if( isCoverSATADriveEnable() )
			{
				isCoverSataChk.setSelected( coverSataChkBkup );
			}
		}
		
		// Noneが選択された場合、閾値モードを無効化
		thresholdCombo.setEnabled(!selectNop);

		if( isCoverSATADriveEnable() )
		{
			// SATA診断機能を有効
			isCoverSataChk.setEnabled( !selectNop );
		}
	}
	
	/**
	 * @see MaintePanel#apply()
	 */
	public boolean apply() throws DiskArrayException {

		// 装置情報が取得済みの場合のみ、設定
		if( 	  null != drvResponseDiag 
			)
		{
			// Values are set on the object returned by copy() and written from there.
			// drvResponseDiag itself is replaced only by the re-read after the write.
			DriveResponseDiag drvResponseDiagTarget = drvResponseDiag.copy();
			
			// Valid(設定状態表示をEnable:1固定)
			int respDiagValid = 1;      

			drvResponseDiagTarget.setValid( respDiagValid );
			
			// Mode(報告モードの配列序数を指定)
			int mode = 0; 

			// The mode follows the radio order: 0 log-only, 1 fault reporting, 2 DynaSpare.
			if (messageRadio.isSelected()) {
				mode = 1;
			}
			else if (dynaSpareRadio.isSelected()) {
				mode = 2;
			}

			drvResponseDiagTarget.setMode(mode);
			
			int threshold = 0;
			
			// Log-only sends threshold 0. Any other mode maps the combo index through
			// thresItemValues, so index 0 sends 1.
			if( !nopRadio.isSelected() ){
				// NOP以外は閾値変更
				int sel = thresholdCombo.getSelectedIndex();
				
				threshold = thresItemValues[sel];
			}			
			
			drvResponseDiagTarget.setThreshold(threshold);
			// On types without the SATA option, the copy's SATA value is sent as it is.
			if( isCoverSATADriveEnable() ){
				int sataDiag = 0;
				if( isCoverSataChk.isSelected() ){
					sataDiag = 1;
				}
				drvResponseDiagTarget.setSata_diag( sataDiag );
			}
			
			DiskArrayUtility.putAppLog("DF_SetDriveResponseDiag");
			DiskArrayUtility.putAppLog(" Valid             = " + respDiagValid);
			DiskArrayUtility.putAppLog(" MessageReportMode = " + mode);
			DiskArrayUtility.putAppLog(" ThresholdIndex    = " + threshold);
			
			// After the write, the device is read again and reset redraws the controls, so the
			// screen shows what the array holds rather than what was entered.
			dfu.setDriveResponseDiag( drvResponseDiagTarget );
			// 設定後の装置情報を再取得
			drvResponseDiag = dfu.getDriveResponseDiag();
			reset();
		}			
		// Returns true even when no settings were loaded and nothing was written.
		return true;
	}

	/**
	 * @see MaintePanel#refresh()
	 */
	public void refresh() throws DiskArrayException {
		// Must run before reset or apply can have any effect. If the read throws, the previous
		// settings stay in place.
		drvResponseDiag = dfu.getDriveResponseDiag();
	}
	
	/*
	 * SATAドライブ診断機能有効化チェック機能を有効にするか判定し、
	 * 該当の場合true判定を行う。
	 * ex. DFType 3以上の装置
	 */
	private boolean isCoverSATADriveEnable(){
		boolean rc = false;
		// Compares type codes numerically, so DF600 and every type with a larger code get the SATA
		// option.
		if( dfu.getDFType() >= DFUnit.DF600 ){
			rc = true;
		}
		return rc;
	}
}
