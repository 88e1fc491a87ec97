/*
 * Edits the multi-stream prefetch settings: the Read and Write multi-stream flags, the
 * ONnext/OFFnext mode and the Fixed/Calc prefetch rule. When scope is 0 it edits a system-wide
 * PrefetchTuning; for any other scope it edits the PrefetchTuningLURange entries indexed by the
 * given LU numbers. The constructor keeps the caller's objects, builds the widgets through
 * layoutInit and then loads their current values through reset. The Read checkbox governs the
 * other two choices via mltModeCheckChanged, which parks the ONnext/OFFnext choice in
 * mltPrefNextBack while that panel is disabled. OK writes the widget state straight into the
 * caller's objects and raises the flag returned by isOKPressed, while Cancel closes without
 * writing.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PrefetchTuning;
import jp.co.elbelio.str.diskarray.PrefetchTuningLURange;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CTextAreaPanel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

/**
 * プリフェッチMULTIストリーム動作モードを編集するダイアログです。
 */
public class TuningParamModifyModePrefDialog extends CDialog implements ActionListener {

	/** 適用範囲(0:SYSTEM, 1:LU単独) */
	private int scope;
	/** DFU情報 */
	private DFUnit dfu;
	/** 編集対象のLUN情報 */
	private int[] luNos;
	/** プリフェッチ情報 */
	private PrefetchTuning prefInfo;
	/** LURANGE情報 */
	private PrefetchTuningLURange[] lurange;

	/** ダイアログが[OK]ボタンで終了したか否か */
	private boolean okPressed = false;

	/** LUN入力欄 */
	private CTextAreaPanel lunPanel;
	/** MULTIモード(Read)チェックボックス */
	private JCheckBox mltReadCheck;
	/** MULTIモード(Write)チェックボックス */
	private JCheckBox mltWriteCheck;
	/** MULTIプリフェッチ動作モード(ONnext/OFFnext)ラジオボタンパネル */
	private RadioButtonPanel mltPrefRadioPanel;
	/** プリフェッチ基準(Fixed/Calc)ラジオパネル */
	private RadioButtonPanel prefRuleRadioPanel;

	/** [OK]ボタン */
	private JButton okButton;
	/** [キャンセル]ボタン */
	private JButton cancelButton;

	/** MULTIモードチェックOFF時にMULTIプリフェッチ動作モードを一時退避する変数 */
	private int mltPrefNextBack = 0;

	/** ダイアログのサイズ(画面範囲選択:SYSTEM) */
	private static final int DIALOG_SIZE_WIDTH = 360;
	/**
	 * The LU-scope height is larger because that layout adds a LUN row above the three rows both
	 * scopes share.
	 */
	private static final int DIALOG_SIZE_HEIGHT_SYSTEM = 150;
	/** ダイアログのサイズ(画面範囲選択:LU単独) */
	private static final int DIALOG_SIZE_HEIGHT_LU = 225;

	/** ダイアログタイトル(画面範囲選択:SYSTEM) */
	private static final String DIALOG_TITLE_SYSTEM = "Prefetch Multi Stream (System)";
	/** ダイアログタイトル(画面範囲選択:LU単独) */
	private static final String DIALOG_TITLE_LU = "Prefetch Multi Stream (Logical Unit)";

	/** アクション種別 */
	private static final String ACTION_OK = "ACT_OK";
	/**
	 * These strings are set as the buttons' action commands and compared in actionPerformed to
	 * route each click.
	 */
	private static final String ACTION_CANCEL = "ACT_CANCEL";

	/**
	 * コンストラクタ
	 *
	 * @param owner 親ウィンドウ
	 * @param dfu DFU情報
	 * @param scope 編集範囲(0=SYSTEM, 1=LU)
	 * @param prefInfo プリフェッチ情報
	 * @param luNos 編集対象のLUN情報
	 */
	public TuningParamModifyModePrefDialog(Dialog owner, DFUnit dfu, int scope, PrefetchTuning prefInfo, int luNos[]){
		super(owner, true);

		this.dfu = dfu;
		// scope must be stored before layoutInit runs, since it chooses the dialog size, the title
		// and the rows of the main panel.
		this.scope = scope;
		this.prefInfo = prefInfo;				//シャドウは作成せずそのまま参照する
		this.luNos = luNos;						//シャドウは作成せずそのまま参照する

		//レイアウト小物の作成と配置
		layoutInit();

		//画面の初期化
		reset();
	}

	/**
	 * レイアウト初期化
	 */
	private void layoutInit(){

		//画面サイズを決定
		if(0 == scope){
			setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT_SYSTEM);
			setTitle(DIALOG_TITLE_SYSTEM);
		}else{
			setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT_LU);
			setTitle(DIALOG_TITLE_LU);
		}

		// 画面コンテンツを追加
		Container cont = getContentPane();
		cont.setLayout(new GridBagLayout());
		cont.add(createMainPanel(),
			new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.BOTH,
							new Insets(2, 0, 0, 0), 0, 0));
		cont.add(createButtonPanel(),
			new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
							GridBagConstraints.CENTER,
							GridBagConstraints.NONE,
							new Insets(4, 2, 4, 2), 0, 0));
	}

	/**
	 * メインパネル(中央パネル)を作成する
	 * @return メインパネル
	 */
	private JPanel createMainPanel(){

		CDynamicGridPanel mainPanel;
		// The two branches differ only in the leading LUN row. The create methods also assign the
		// widget fields that reset and mltModeCheckChanged read, so this panel must be built
		// before reset is called.
		if(0 == scope){
			//変数初期化
			String[] label = new String[]{
					DiskArrayUtility.getLabelStr("TUNING_MLT_MODE"),
					DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF"),
					DiskArrayUtility.getLabelStr("TUNING_MLT_PREFRULE")};
			// Labels and components are listed in the same order, so each label lines up with the
			// widget it names.
			Component[] comp =	new Component[]{
					createModePanel(),
					createNextPrefPanel(),
					createPrefRulePanel()};

			//メインパネルを作成
			mainPanel = new CDynamicGridPanel(label, comp, 0, null);
		}else{
			//変数初期化
			String[] label = new String[]{
					DiskArrayUtility.getLabelStr("TUNING_MLT_LUN"),
					DiskArrayUtility.getLabelStr("TUNING_MLT_MODE"),
					DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF"),
					DiskArrayUtility.getLabelStr("TUNING_MLT_PREFRULE")};
			Component[] comp =	new Component[]{
					createLUNPanel(),
					createModePanel(),
					createNextPrefPanel(),
					createPrefRulePanel()};

			//メインパネルを作成
			mainPanel = new CDynamicGridPanel(label, comp, 0, null);
		}

		return mainPanel;
	}

	/**
	 * 画面の現在値を初期化する
	 */
	private void reset(){

		// In both scopes, radio index 0 means ONnext or Fixed and index 1 means OFFnext or Calc.
		// Setting a checkbox fires its item listener only when the value actually changes, so
		// reset ends with an explicit mltModeCheckChanged call to bring the radio panels into line
		// either way.
		if(0 == scope){
			//MULTIプリフェッチ動作モード(ONnext/OFFnext)ラジオパネルの値を設定
			mltPrefRadioPanel.selectRadioButton(prefInfo.isOnNextPreMode() ? 0 : 1);
			// Seeding mltPrefNextBack with the model's mode gives the restore path in
			// mltModeCheckChanged the model's value to fall back on instead of the field's initial
			// 0.
			mltPrefNextBack = prefInfo.isOnNextPreMode() ? 0 : 1;

			//プリフェッチ基準(Fixed/Calc)ラジオパネルの値を設定
			prefRuleRadioPanel.selectRadioButton(prefInfo.isFixedPreStd() ? 0 : 1);

			//MULTIモードチェックボックスの値を設定
			mltReadCheck.setSelected(prefInfo.isEnabledMultiStreamRead());
			mltWriteCheck.setSelected(prefInfo.isEnabledMultiStreamWrite());
		}else{
			//LUN入力欄の値を設定
			String luStr = "";
			// Each LU number is formatted by StringTools.toNumberString with argument 4 and
			// followed by a space, so the displayed text ends with a trailing space.
			for(int i = 0; i < luNos.length; i++){
				String lun = StringTools.toNumberString(luNos[i], 4);
				luStr += lun + " ";
			}
			lunPanel.setText(luStr);

			//LURANGE情報を取得する
			lurange = prefInfo.getPrefetchTuningLURange();

			//MULTIプリフェッチ動作モード(ONnext/OFFnext)ラジオパネルの値を設定
			mltPrefRadioPanel.selectRadioButton(
				lurange[luNos[0]].isOnNextPreMode() ? 0 : 1);
			// Only the first LU number is read, so luNos must hold at least one entry in this
			// scope. When several LUs are selected, all of them show the first one's values, and
			// on OK all of them receive the same values.
			mltPrefNextBack = lurange[luNos[0]].isOnNextPreMode() ? 0 : 1;

			//プリフェッチ基準(Fixed/Calc)ラジオパネルの値を設定
			prefRuleRadioPanel.selectRadioButton(
				lurange[luNos[0]].isFixedPreStd() ? 0 : 1);

			//MULTIモードチェックボックスの値を設定
			mltReadCheck.setSelected(
				lurange[luNos[0]].isEnabledMultiStreamRead());
			mltWriteCheck.setSelected(
				lurange[luNos[0]].isEnabledMultiStreamWrite());
		}

		//MULTIプリフェッチ動作モード/プリフェッチ基準の状態を設定する
		mltModeCheckChanged();
	}

	/**
	 * LUNパネル作成
	 * @return パネル
	 */
	private JPanel createLUNPanel(){

		lunPanel = new CTextAreaPanel();
		// Disabling the LUN panel makes the list display-only. Word wrapping with no horizontal
		// scroll bar keeps a long list inside the fixed dialog width.
		lunPanel.setEnabled(false);
		lunPanel.getTextArea().setLineWrap(true);
		lunPanel.getTextArea().setWrapStyleWord(true);
		lunPanel.getScrollPane().setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		return lunPanel;
	}

	/**
	 * MULTIモードパネル作成
	 * @return パネル
	 */
	private JPanel createModePanel(){

		mltReadCheck = new CCheckBox(
			DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_READ"));
		mltReadCheck.setMargin(new Insets(0, 0, 0, 0));
		mltReadCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		// Both checkboxes call mltModeCheckChanged, but its outcome depends only on the Read box;
		// the Write box's state is read only in okAction.
		mltReadCheck.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				mltModeCheckChanged();
			}
		});
		mltWriteCheck = new CCheckBox(
			DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_WRITE"));
		mltWriteCheck.setMargin(new Insets(0, 0, 0, 0));
		mltWriteCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		mltWriteCheck.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				mltModeCheckChanged();
			}
		});
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		panel.add(mltReadCheck, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		panel.add(mltWriteCheck, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		return panel;
	}

	/**
	 * MULTIプリフェッチ動作モード(ONnext/OFFnext)パネル作成
	 * @return パネル
	 */
	private JPanel createNextPrefPanel(){

		String[] nextMsg = {DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF_ON"),
									DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF_OFF")};
		// Index 0 is ONnext and index 1 is OFFnext, matching the "? 0 : 1" mapping used in reset
		// and okAction.
		mltPrefRadioPanel = new RadioButtonPanel(nextMsg, 0);
		mltPrefRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		return mltPrefRadioPanel;
	}

	/**
	 * プリフェッチ基準(Fixed/Calc)パネルを作成する
	 *
	 * @return パネル
	 */
	private JPanel createPrefRulePanel(){
		//変数初期化
		String[] ruleMsg = {DiskArrayUtility.getLabelStr("TUNING_PREF_PREFRULE_FIXED"),
									DiskArrayUtility.getLabelStr("TUNING_PREF_PREFRULE_BASE")};
		prefRuleRadioPanel = new RadioButtonPanel(ruleMsg, 0);
		prefRuleRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		return prefRuleRadioPanel;
	}

	/**
	 * ボタンパネル(下パネル)を作成する
	 *
	 * @return ボタンパネル
	 */
	private JPanel createButtonPanel(){

		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 4));
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		return buttonPanel;
	}

	/**
	 * MULTIモードのチェック状態が変化したときの処理
	 */
	private void mltModeCheckChanged(){

		// Checking Read forces the Fixed rule and enables ONnext/OFFnext, while unchecking it
		// re-enables Calc and disables ONnext/OFFnext. Example: with Read checked and ONnext (0)
		// selected, unchecking stores 0 in mltPrefNextBack and clears the selection; checking
		// again finds the panel disabled and reselects 0.
		if(mltReadCheck.isSelected()){
			//プリフェッチ基準(calc)を無効化する
			if(prefRuleRadioPanel.getRadio(1).isEnabled()){
				prefRuleRadioPanel.getRadio(1).setEnabled(false);
			}
			// Fixed is selected every time because Calc has just been made unavailable, so a
			// previous Calc choice cannot remain selected.
			prefRuleRadioPanel.selectRadioButton(0);	//固定値を選択状態にする

			//MULTIプリフェッチ動作モード(ONnext/OFFnext)を有効化する
			if(!mltPrefRadioPanel.isEnabled()){
				// The saved choice is restored only when the panel was disabled, so a selection
				// made while it was enabled is not overwritten.
				mltPrefRadioPanel.selectRadioButton(mltPrefNextBack);
			}
			mltPrefRadioPanel.setEnabled(true);

		}else{
			//プリフェッチ基準(calc)を有効化する
			if(!prefRuleRadioPanel.getRadio(1).isEnabled()){
				prefRuleRadioPanel.getRadio(1).setEnabled(true);
			}

			//MULTIプリフェッチ動作モード(ONnext/OFFnext)を無効化する
			if(mltPrefRadioPanel.isEnabled()){
				//復活時のために値を取っておく
				mltPrefNextBack = mltPrefRadioPanel.getSelectedRadioButton();
			}
			// The current choice is saved just above only while the panel is still enabled, so
			// repeated calls while it is disabled do not replace the saved value with the cleared
			// (-1) selection.
			mltPrefRadioPanel.setEnabled(false);
			mltPrefRadioPanel.selectRadioButton(-1);	//選択なし
		}
	}

	/**
	 * アクションの定義
	 */
	public void actionPerformed(ActionEvent e) {

		String action = e.getActionCommand();
		// Commands other than the two constants are ignored.
		if(action.equals(ACTION_OK)){
			okAction();

		}else if(action.equals(ACTION_CANCEL)){
			cancelAction();
		}
	}

	/**
	 * [OK]が押下されたときの処理
	 */
	private void okAction(){

		// In system scope the choices are stored as booleans; in LU scope the same choices are
		// stored as 1/0 integers on each selected LU's entry.
		if(0 == scope){
			prefInfo.setEnabledMultiStreamRead(mltReadCheck.isSelected());
			prefInfo.setEnabledMultiStreamWrite(mltWriteCheck.isSelected());
			// A disabled ONnext/OFFnext panel means Read is unchecked, so the mode is stored as
			// off (false here, 0 in the LU branch) whatever the cleared selection holds.
			if(mltPrefRadioPanel.isEnabled()){
				prefInfo.setOnNextPreMode(mltPrefRadioPanel.getSelectedRadioButton() == 0 ? true : false);
			}else{
				prefInfo.setOnNextPreMode(false);
			}
			prefInfo.setFixedPreStd(prefRuleRadioPanel.getSelectedRadioButton() == 0);
		}else{
			for(int i = 0; i < luNos.length; i++){
				lurange[luNos[i]].setEnabledMultiStreamRead(mltReadCheck.isSelected() ? 1 : 0);
				lurange[luNos[i]].setEnabledMultiStreamWrite(mltWriteCheck.isSelected() ? 1 : 0);
				if(mltPrefRadioPanel.isEnabled()){
					lurange[luNos[i]].setOnNextPreMode(mltPrefRadioPanel.getSelectedRadioButton() == 0 ? 1 : 0);
				}else{
					lurange[luNos[i]].setOnNextPreMode(0);
				}
				// The Fixed/Calc radio index is passed as is, so 0 stands for Fixed and 1 for
				// Calc.
				lurange[luNos[i]].setFixedPreStd(prefRuleRadioPanel.getSelectedRadioButton());
			}
		}

		//フラグを立ててダイアログを終了する
		okPressed = true;
		// okPressed is set before the dialog closes, so a caller checking isOKPressed afterwards
		// sees true only on this path.
		cdispose();
	}

	/**
	 * [キャンセル]が押下されたときの処理
	 */
	private void cancelAction(){
		// Cancel writes nothing to the models and leaves okPressed false.
		cdispose();
	}

	/**
	 * ダイアログが[OK]ボタンで終了したか否かを取得します。
	 *
	 * @return ダイアログが[OK]ボタンで終了したか否か
	 */
	public boolean isOKPressed() {
		return okPressed;
	}
}
