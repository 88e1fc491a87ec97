/*
 * Shows a dialog that sets up or changes one remote path set of a disk array unit: the local
 * serial number, the remote serial number, a timeout, and a local/remote controller-port pair for
 * each path. The constructor builds the form and then fills it from the unit's current remote
 * info, according to the mode. On OK, the dialog copies the existing entry for remoteNo,
 * overwrites it with the checked form values and asks for confirmation. It then passes the result
 * to the unit's utility, re-reads the unit's info and closes with isNormalEnd true. In set mode,
 * choosing a remote port in one path panel rebuilds the other panel's remote list so that it
 * offers only the other controller.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
import jp.co.elbelio.str.diskarray.RvrfSrcPath;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * パスの設定・変更を行うダイアログ.
 */
public class TCSetPathDialog extends CDialog implements ActionListener{

    /** 親フレーム */
    private UnitDetailFrameBase uFrame;

    /** ユニット情報 */
    private DFUnit				dfu;					/* unit情報 */
    /** 正常終了 */
    private boolean normalEnd;

    /** モード */
    private int 				mode;
    /** リモートNO */
    private int 				remoteNo;

    /** セットモード */
    public static final int	MODE_SET 	  = 0;
    /** 変更モード */
    public static final int	MODE_MODIFY	  = 1;

    // ダイアログサイズ
    private static final int 		DIALOG_SIZE_WIDTH	= 560;
    /**
     * The dialog is given a fixed 560 by 320 pixel size in layoutInit rather than being sized to
     * its content.
     */
    private static final int 		DIALOG_SIZE_HEIGHT	= 320;

    // タイトル
    private static final String		DIALOG_TITLE		 = "Remote Path";
    private static final String		DIALOG_SUB_TITLE	 = "Remote Path";

    // アクションコマンド
	private static final String		ACTION_OK		  = "ACT_OK";
	/**
	 * actionPerformed tells the buttons apart only by these strings, so each must match the
	 * command set on its button.
	 */
	private static final String		ACTION_CANCEL	  = "ACT_CANCEL";

    // パネル・ボタン
	private JButton					okButton;
	private JButton					cancelButton;

	/**
	 * These components are created while layoutInit builds the panels and stay null until then,
	 * which is why the constructor runs layoutInit before reset.
	 */
	private JTextField				lSerialNoField;
	private JTextField				rSerialNoField;
	/**
	 * OK reads this text field, not the slider. The slider's listener copies its value here, but
	 * typing in the field does not move the slider.
	 */
	private JTextField				timeoutField;
	private JSlider					timeoutSlider;
	/**
	 * Holds one panel per path, indexed by path number, with its length taken from
	 * getMaxTrueCopyPathCount. rPortChanged treats panels 0 and 1 as partners.
	 */
	private PathPanel[]				pathPanels;

	/**
	 * checkTimeout and the slider range share these bounds, so any timeout from 9 to 27 inclusive
	 * is accepted.
	 */
	private static final int		TIMEOUT_MIN = 9;		// タイムアウト最小値
	private static final int		TIMEOUT_MAX = 27;		// タイムアウト最大値
	private static final int		TIMEOUT_DEF = 9;		// タイムアウト初期値
	/**
	 * resetSet uses this instead of TIMEOUT_DEF when the unit reports is700S or is700XS.
	 */
	private static final int		TIMEOUT_DEF_SXS = 18;	// タイムアウト初期値(700S/700XS)

	/**
	 * checkSerialNo requires exactly this many characters, all of them digits.
	 */
	private static final int		SERIALNO_LENGTH = 8;

	/** ロックオブジェクト */
	private Object					lockObject = new Object();

	/** コンボBOX値変更中フラグ */
	private boolean comboChengeFlag = false;

	/**
	 * コンストラクタ
	 * @param uFrame ユニット詳細画面
	 * @param dfu 対象ユニット
	 * @param mode モード ( 0:セット、1:修正 )
	 * @param remoteNo リモートパスセット番号
	 */
	public TCSetPathDialog( UnitDetailFrameBase uFrame, DFUnit dfu, int mode, int remoteNo ){

		super( uFrame, true );

		normalEnd = false;
		this.uFrame = uFrame;
		// dfu must be set before layoutInit, because createPathInfoPanel and each PathPanel read
		// port counts from it; the combo listeners read mode when events arrive.
		this.dfu = dfu;
		this.mode = mode;
		this.remoteNo = remoteNo;

		// Builds every field first and then fills them through reset; swapping the two calls would
		// dereference null fields.
		layoutInit();
		reset();

	}

	/**
	 * レイアウトを初期化します.
	 */
	private void layoutInit(){

		setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		setTitle(DIALOG_TITLE);

		// コンテンツパネル
		Container contentPane = getContentPane();
		// Stacks four rows in one column: subtitle, form, an empty filler and the buttons. Only
		// the filler has vertical weight, so it takes the spare height and keeps the form at the
		// top and the buttons at the bottom.
		contentPane.setLayout(new GridBagLayout());

		// サブタイトル
		contentPane.add(createSubTitlePanel(),  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4,2,2,4), 0, 0));
		// メインパネル
		contentPane.add(createMainPanel(),      new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2,0,0,2), 0, 0));
		// 中間スペースパネル
		contentPane.add(new JPanel(),           new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2,0,0,2), 0, 0));
		// ボタンパネル
		contentPane.add(createButtonPanel(),    new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4,2,4,2), 0, 0));

	}

	/**
	 * タイトルパネルを生成します.
	 * @return 生成したパネル
	 */
	private JPanel createSubTitlePanel(){
		return new SubTitlePanel(DIALOG_SUB_TITLE);
	}

	/**
	 * メインパネルを生成します.
	 * @return 生成したパネル
	 */
	private JPanel createMainPanel(){

		// Titles and panels are handed to MakeTablePanel side by side in the same order, so a new
		// section needs an entry at the same position in both arrays.
		String[] titleList = {
			DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_LOCALINFO"),
			DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_REMOTEINFO"),
			DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_PATHINFO")
		};
		// Building these panels also creates the serial, timeout and path components that reset
		// and the OK checks later read.
		Component[] panelList = {
			createLocalInfoPanel(),
			createRemoteInfoPanel(),
			createPathInfoPanel()
		};

		MakeTablePanel	makeTable = new MakeTablePanel();
		JPanel panel			  = makeTable.makeTable(titleList, panelList);

		return panel;
	}

	/**
	 * ローカル情報パネルを生成します.
	 * @return 生成したパネル
	 */
	private JPanel createLocalInfoPanel(){
		JPanel ret = new JPanel(new GridBagLayout());

		// 背景色設定
		ret.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// コンポーネント生成(ラベル,テキスト)
		String		labelName = DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_SERIALNO");
		CLabel		label	  = new CLabel(labelName);
		lSerialNoField = new CTextField();
		lSerialNoField.setName(labelName);

		// コンポーネント設定
		ret.add(label,       new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,       new Insets(2,2,2,0), 0, 0));
		ret.add(lSerialNoField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,2), 0, 0));

		return ret;
	}

	/**
	 * リモート情報パネルを生成します.
	 * @return 生成したパネル
	 */
	private JPanel createRemoteInfoPanel(){
		JPanel ret = new JPanel(new GridBagLayout());

		// 背景色設定
		ret.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// コンポーネント生成(ラベル,テキスト)
		String		labelName = DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_SERIALNO");
		CLabel		label	  = new CLabel(labelName);
		rSerialNoField = new CTextField();
		rSerialNoField.setName(labelName);

		String		labelName2 = DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_TIMEOUT");
		CLabel		label2;
		label2 = new CLabel(labelName2);

		// コンポーネント設定
		ret.add(label,       new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,       new Insets(2,2,2,0), 0, 0));
		ret.add(rSerialNoField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,2), 0, 0));

		ret.add(label2,       new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,       new Insets(2,2,2,0), 0, 0));
		// The timeout cell holds a sub-panel with the text field, the unit label, the two bound
		// labels and the slider.
		ret.add(createTimeoutSliderPanel(),    new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,0), 0, 0));

		return ret;
	}

	/**
	 * タイムアウト情報パネルを生成します.
	 * @return 生成したパネル
	 */
	private JPanel createTimeoutSliderPanel(){
		JPanel ret = new JPanel(new GridBagLayout());

		// 背景色設定
		ret.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// コンポーネント生成(ラベル,テキスト)
		String		labelName = DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_TIMEOUT");
		timeoutField = new CTextField();
		timeoutField.setName(labelName);

		// 秒数表記ラベル
		CLabel secLabel1 = new CLabel(DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_TIMEOUT_UNIT"));
		// The labels at each end of the slider show its bounds: 9 on the left, and 27 followed by
		// the slider unit text on the right.
		CLabel secLabel2 = new CLabel(String.valueOf(TIMEOUT_MIN));
		CLabel secLabel3 = new CLabel(
					String.valueOf(TIMEOUT_MAX) + DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_TIMEOUT_SLIDER_UNIT") );

		// スライダの生成と値設定
		timeoutSlider = new JSlider(TIMEOUT_MIN, TIMEOUT_MAX);
		timeoutSlider.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		// Every slider change writes the new value into timeoutField, and programmatic setValue
		// calls in reset also fire this listener when the value actually changes.
		timeoutSlider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent event) {
				int num = timeoutSlider.getValue();
				timeoutField.setText(String.valueOf(num));

			}
		});

		// コンポーネント設定
		ret.add(timeoutField, new GridBagConstraints(0, 0, 1, 1, 0.2, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,       new Insets(0,0,0,0), 0, 0));
		ret.add(secLabel1,   new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,       new Insets(0,2,0,0), 0, 0));
		ret.add(secLabel2,   new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,       new Insets(0,8,0,0), 0, 0));
		// Weights of 0.2 and 0.8 give the text field a fifth and the slider four fifths of the
		// spare width, while the labels keep their natural size.
		ret.add(timeoutSlider, new GridBagConstraints(3, 0, 1, 1, 0.8, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,2,0,0), 0, 0));
		ret.add(secLabel3,   new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,       new Insets(0,2,0,0), 0, 0));

		return ret;
	}

	/**
	 * パス情報パネルを生成します.
	 * @return 生成したパネル
	 */
	private JPanel createPathInfoPanel(){
		JPanel ret = new JPanel(new GridBagLayout());

		// 背景色設定
		ret.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// 作成パネル数、作成
		int maxPartNum = dfu.getMaxTrueCopyPathCount();
		// Creates one PathPanel per path the unit allows, each in its own row; each panel uses its
		// index to build its local port list.
		pathPanels = new PathPanel[maxPartNum];
		for(int i = 0; i < maxPartNum; i++){

			pathPanels[i] = new PathPanel(i);

			// 背景色設定
			pathPanels[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

			// コンポーネント設定
			ret.add(pathPanels[i], new GridBagConstraints(0, i, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));

		}

		return ret;
	}

	/**
	 * ボタンパネルを生成します.
	 * @return 生成したパネル
	 */
	private JPanel createButtonPanel(){

		// 3カラムレイアウト
		JPanel ret = new JPanel(new GridLayout(1, 3, 10, 4));

		// ボタン生成
		okButton     = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		// Both buttons route to this dialog's actionPerformed.
		okButton.addActionListener(this);

		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);

		// コンポーネント設定
		ret.add(okButton);
		ret.add(cancelButton);

		return ret;
	}

	/**
	 * 表示内容のリセットを行う.
	 */
	private void reset(){

		// Only MODE_SET selects resetSet; any other value, not just MODE_MODIFY, goes to
		// resetModify, and okAction and makeRvrfSrcArrayUnit branch the same way.
		if (MODE_SET == mode){	// セットモード
			resetSet();
		}
		else{					// 変更モード
			resetModify();
		}

	}

	/**
	 * リセットを行う(セットモード).
	 */
	private void resetSet()
	{
		// 全情報の表示を行う
		RvrfSrcInfo rvrfInfo = dfu.getAllInfo().getRvrfInfo();

		//--- ローカル部
		// シリアルNo.
		lSerialNoField.setText(rvrfInfo.getSerialNumber());
		// The local serial number is shown read-only in both modes.
		lSerialNoField.setEnabled(false);

		//--- リモート部
		// シリアルNo.はブランクのまま
		// タイムアウト値はデフォルト値とする(外部でセットした値はクリアする)
		if (dfu.is700S() || dfu.is700XS()) {
			// The field is set directly because the slider fires no change event when its value
			// does not change. A new JSlider(9, 27) starts at 18, so setting TIMEOUT_DEF_SXS alone
			// would leave the field empty.
			timeoutField.setText(String.valueOf(TIMEOUT_DEF_SXS));
			timeoutSlider.setValue(TIMEOUT_DEF_SXS);
		} else {
			timeoutField.setText(String.valueOf(TIMEOUT_DEF));
			timeoutSlider.setValue(TIMEOUT_DEF);
		}

	}

	/**
	 * リセットを行う(変更モード).
	 */
	private void resetModify(){
		// 全情報の表示を行う
		RvrfSrcInfo rvrfInfo = dfu.getAllInfo().getRvrfInfo();
		// The existing entry for remoteNo supplies the remote serial, the timeout and the paths
		// shown below.
		RvrfSrcArrayUnit rvrfArrayunit = rvrfInfo.getRvrfArrayunit(remoteNo);
		RvrfSrcPath[] path = rvrfArrayunit.getPath();

		//--- ローカル部
		// シリアルNo.
		lSerialNoField.setText(rvrfInfo.getSerialNumber());
		lSerialNoField.setEnabled(false);

		//--- リモート部
		// シリアルNo.
		rSerialNoField.setText(rvrfArrayunit.getOtherSerialNo());
		// In modify mode the remote serial cannot be edited, and makeRvrfSrcArrayUnitForModify
		// ignores this field.
		rSerialNoField.setEnabled(false);
		// タイムアウト値
		timeoutField.setText(String.valueOf(rvrfArrayunit.getTimeout()));
		timeoutSlider.setValue(rvrfArrayunit.getTimeout());

		// This loop assumes getPathCount does not exceed the number of panels built from
		// getMaxTrueCopyPathCount. The selections it makes fire the combo listeners, which return
		// early outside set mode, so no partner list is rebuilt.
		for (int i = 0; i < rvrfArrayunit.getPathCount(); i++) {
			RvrfSrcPath pinfo = path[i];

			pathPanels[i].setSelectedLocalPortNo(pinfo.getSelfCtl(), pinfo.getSelfPort());
			pathPanels[i].setSelectedRemotePortNo(pinfo.getOtherCtl(), pinfo.getOtherPort());

			// Path panels become display-only in modify mode, which leaves the timeout as the only
			// editable value.
			pathPanels[i].setComponentsEnabled(false);

		}
	}

	/**
	 * アクションイベント.
	 * @param event イベント
	 */
	public void actionPerformed(ActionEvent event){

		// Holding lockObject keeps an OK and a Cancel that arrive on different threads from
		// running at the same time.
		synchronized(lockObject){

			//	イベントからActionCommandを取得し、各イベントを処理する
			String cmd = event.getActionCommand();

			// Any command other than the two constants is ignored.
			if (cmd.equals(ACTION_OK)) {
				okAction();
			}
			else if (cmd.equals(ACTION_CANCEL) ) {
				cancelAction();
			}
		}
	}

	/**
	 * Stays false unless okAction completes both the set and the re-read, so a caller can check it
	 * after the dialog closes to learn whether the path was applied.
	 */
	public boolean isNormalEnd(){
		return normalEnd;
	}

	/**
	 * OKボタン押下時の処理.
	 */
	public void okAction(){

		// チェック
		RvrfSrcArrayUnit srcArrayunit = makeRvrfSrcArrayUnit();
		// Null means an input check failed; the check has already shown its message, and the
		// dialog stays open for correction.
		if(null == srcArrayunit){
			// ここにきた場合は何もせずに処理終了
			return;
		}

		// セットモード
		String msgId;
		if (MODE_SET == mode){
			msgId = "TC_SETPATH_CONFIRM";
		}
		// 変更モード
		else{
			msgId = "TC_MODIFYPATH_CONFIRM";
		}

		// 確認ダイアログ表示
		if( MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr(msgId)) != MessageDialog.OK_STATUS ){
			// Any answer other than OK leaves the dialog open with nothing sent to the unit.
			return;
		}

		// 実行開始
		MessageDialog dialog = MessageDialog.waitStart2(this);

		// パス設定
		try{

			// リモートパス設定
			dfu.getUtility().setRvrfPath(dfu, srcArrayunit);

		}catch(DiskArrayException e){

			// 待ち状態解除
			dialog.waitStop();

			// エラー処理
			MessageDialog.display(this, e);

			// A failed set stops the wait dialog, shows the error and keeps this dialog open with
			// normalEnd still false, so the user can retry.
			return;
		}

		// 情報再取得
		try {
			// The path has already been applied at this point. If the re-read fails, the error is
			// shown and the parent frame's errorClose is called with this dialog and the
			// ERROR_CLOSE_GET key.
			dfu.regetAllInfo();

		} catch (DiskArrayException e) {

			// 待ち状態解除
			dialog.waitStop();

			// エラー処理(画面クローズ)
			MessageDialog.display(this, e);
			uFrame.errorClose( this, "ERROR_CLOSE_GET" );

			return;
		}

		// 待ち状態解除
		dialog.waitStop();

		// セットモード
		if (MODE_SET == mode){
			msgId = "TC_SETPATH_COMPLETE";
		}
		// 変更モード
		else{
			msgId = "TC_MODIFYPATH_COMPLETE";
		}

		// 設定完了ダイアログ表示
		MessageDialog.display(this, DiskArrayUtility.getConfirmStr(msgId));

		// normalEnd is set only on the full success path, just before disposal.
		normalEnd = true;
		cdispose();

	}

	/**
	 * RvrfSrcArrayUnitの作成(変更分の内容を上書きして生成).
	 * @return 生成したRvrfSrcArrayUnit
	 */
	private RvrfSrcArrayUnit makeRvrfSrcArrayUnit(){
		// セットモード
		if (MODE_SET == mode){
			// Both builders show their own message and return null when an input is invalid.
			return makeRvrfSrcArrayUnitForSet();
		}
		// 変更モード
		else{
			return makeRvrfSrcArrayUnitForModify();
		}
	}

	/**
	 * RvrfSrcArrayUnitの作成(変更分の内容を上書きして生成/セットモード用).
	 * @return 生成したRvrfSrcArrayUnit
	 */
	private RvrfSrcArrayUnit makeRvrfSrcArrayUnitForSet(){
		// 既存のRvrfSrcArrayUnitをコピー
		RvrfSrcArrayUnit ret = dfu.getAllInfo().getRvrfInfo().getRvrfArrayunit(remoteNo).copy();
		// Starts from a copy of the stored entry for remoteNo, so any value this method does not
		// set keeps its stored value. Path edits are made through the array returned by
		// ret.getPath().
		RvrfSrcPath[] path = ret.getPath();

		String otherSerial;
		int timeout;
		int selfctl, selfport, otherctl, otherport;

		// リモートシリアル番号チェック
		otherSerial = rSerialNoField.getText();
		// The checks run in order: remote serial, then timeout, then each path. The first failure
		// stops the method.
		if(!checkSerialNo(otherSerial)){
			ConmanCommon.showInvalidInputMessage(this, rSerialNoField);
			return null;
		}
		ret.setOtherSerialNo(otherSerial);

		// タイムアウト設定値チェック
		timeout = StringTools.convertStringToUIntValue(timeoutField.getText());
		// For example, a field reading 30 fails here and the timeout field is reported as invalid.
		if(!checkTimeout(timeout)){
			ConmanCommon.showInvalidInputMessage(this, timeoutField);
			return null;
		}
		// Both modes mark the timeout valid with 1 before storing it.
		ret.setTimeoutValid(1);
		ret.setTimeout(timeout);

		// パス数繰り返し
		for(int i = 0; i < ret.getPathCount(); i++){
			// パス情報取得
			selfctl     = pathPanels[i].getSelectedLocalCTLNo();
			// Each getter returns -1 when its combo has no selection, and the remote getters also
			// return -1 for the blank entry, because that entry stores -1 for both numbers.
			selfport    = pathPanels[i].getSelectedLocalPortNo();
			otherctl    = pathPanels[i].getSelectedRemoteCTLNo();
			otherport   = pathPanels[i].getSelectedRemotePortNo();

			// 取得値のチェック
			if(-1 == selfctl || -1 == selfport){
				// XXX in the message is replaced with the zero-based path index, matching the
				// number in that panel's title.
				MessageDialog.displayString(this, StringTools.replace(DiskArrayUtility.getConfirmStr("TC_SETPATH_NOTSEL_LPORTNAME"), "XXX", String.valueOf(i)));
				return null;
			}
			if(-1 == otherctl || -1 == otherport){
				MessageDialog.displayString(this, StringTools.replace(DiskArrayUtility.getConfirmStr("TC_SETPATH_NOTSEL_RPORTNAME"), "XXX", String.valueOf(i)));
				return null;
			}

			// パス情報設定
			RvrfSrcPath pathinfo = path[i];
			// Path i of the copy takes the four numbers selected in panel i.
			pathinfo.setSelfCtl(selfctl);
			pathinfo.setSelfPort(selfport);
			pathinfo.setOtherCtl(otherctl);
			pathinfo.setOtherPort(otherport);
		}

		// モード設定
		ret.setMode(mode);

		return ret;
	}

	/**
	 * シリアル番号のチェック.
	 * @param otherSerial シリアル番号
	 * @return 正しい場合はtrue
	 */
	private boolean checkSerialNo(String otherSerial){
		// 桁数チェック
		if(otherSerial.length() != SERIALNO_LENGTH){
			// For example, 1234567 fails this length check and 1234567A fails the digit check.
			// 00000000 passes both checks but is rejected by the next one.
			return false;
		}
		// 数値チェック
		if( !StringTools.isStringAllNumeric(otherSerial) ){
			return false;
		}
		// 「00000000」はNG
		if(otherSerial.equals("00000000")){
			return false;
		}
		return true;
	}

	/**
	 * タイムアウトの設定値チェック.
	 * @param timeout タイムアウト設定値
	 * @return 正しい場合はtrue
	 */
	private boolean checkTimeout(int timeout){

		// Both bounds are inclusive: 9 and 27 pass, while 8 and 28 fail.
		if(timeout < TIMEOUT_MIN || timeout > TIMEOUT_MAX){
			return false;
		}

		return true;
	}

	/**
	 * RvrfSrcArrayUnitの作成(変更分の内容を上書きして生成/変更モード用).
	 * @return 生成したRvrfSrcArrayUnit
	 */
	private RvrfSrcArrayUnit makeRvrfSrcArrayUnitForModify(){
		// 既存のRvrfSrcArrayUnitをコピー
		RvrfSrcArrayUnit ret = dfu.getAllInfo().getRvrfInfo().getRvrfArrayunit(remoteNo).copy();

		int timeout;

		// タイムアウト設定値チェック
		timeout = StringTools.convertStringToUIntValue(timeoutField.getText());
		// Unlike set mode, only the timeout is read from the form here; the serial number and
		// paths come unchanged from the copied entry.
		if(!checkTimeout(timeout)){
			ConmanCommon.showInvalidInputMessage(this, timeoutField);
			return null;
		}
		ret.setTimeoutValid(1);
		ret.setTimeout(timeout);

		// モード設定
		ret.setMode(mode);

		return ret;
	}

	/**
	 * キャンセルボタン押下時の処理.
	 */
	public void cancelAction(){
		// Cancel closes without sending anything, so normalEnd stays false.
		cdispose();
	}

	/**
	 * リモートパスNoを取得します.
	 * @return リモートパスNo
	 */
	public int getRemotePassNo(){
		return remoteNo;
	}

	/**
	 * 選択リモートポートの変更時
	 * @param pathNo 変更されたパス番号
	 */
	private void rPortChanged(int pathNo){

		// The flag is raised while the partner panel's list is rebuilt and its selection restored.
		// Those changes fire the partner's item listener, which returns early while the flag is
		// set instead of calling back here and rebuilding this panel in turn.
		comboChengeFlag = true;

		int selRctlNo = pathPanels[pathNo].getSelectedRemoteCTLNo();

		// Panels are paired two at a time: panel 0's partner is 1, and every other panel's partner
		// is 0.
		int pathNoA = ((pathNo == 0) ? 1 : 0);
		// The partner's current choice is saved first, because rebuilding its list discards the
		// selection.
		int selRctlNoA = pathPanels[pathNoA].getSelectedRemoteCTLNo();
		int selRportNoA = pathPanels[pathNoA].getSelectedRemotePortNo();

		// A blank choice here gives the partner both controllers again. Controller 0 leaves the
		// partner only controller 1, and any other controller leaves it only controller 0.
		if(-1 == selRctlNo){
			pathPanels[pathNoA].rPortComboreset(selRctlNo);
		} else {
			pathPanels[pathNoA].rPortComboreset((selRctlNo == 0) ? 1 : 0);
		}

		// Restores the partner's earlier choice if it is still listed. For example, if panel 0
		// picks controller 0 while panel 1 held controller 0 port 3, panel 1 is rebuilt with
		// controller 1 only; nothing matches, and the restore loop selects nothing.
		pathPanels[pathNoA].setSelectedRemotePortNo(selRctlNoA, selRportNoA);

		comboChengeFlag = false;

	}

	//##################################################

	/**
	 * ポート情報用コンポーネント(変更モードはラベルのような使い方).
	 */
	private class PathPanel extends JPanel{
		/** パス番号 */
		private int pathNo;

		/** ローカルポート Combo */
		JComboBox lPortCombo;
		/** リモートポート Combo */
		JComboBox rPortCombo;

		/**
		 * コンストラクタ
		 * @param pathNo パス番号
		 */
		public PathPanel(int pathNo){
			super();

			// pathNo serves both as the title index and as the local controller number whose ports
			// fill the local list.
			this.pathNo = pathNo;

			// layoutInit reads pathNo, so it runs only after the field is set.
			layoutInit();

		}

		/**
		 * レイアウトを初期化します.
		 */
		private void layoutInit(){
			// レイアウト、サイズ設定
			setLayout(new GridBagLayout());

			// 枠
			String keyName = StringTools.replace(DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_PATH"), "XXX", String.valueOf(pathNo));
			// XXX in the title label is replaced with the zero-based path number.
			setBorder(new CTitledBorder( keyName ));

			// ローカル表記ラベル
			String         labelName	= null;
	        CLabel         label 		= null;
	        CLabel         label2 		= null;

			// コンボボックス項目用Vector
	        Vector         itemList		= null;
	        Vector         itemList2 	= null;

			labelName   = DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_LOCALPORT");
			label		= new CLabel(labelName);

			itemList  = new Vector();
			String itemName;
			PortComboItem item;

			// ローカルポートコンボの作成
			for(int j = 0; j < dfu.getMaxPort(); j++){
				// Only ports with isFibreMounted(pathNo, j) true are offered, out of getMaxPort()
				// candidates on controller pathNo.
				if(dfu.isFibreMounted(pathNo, j)){
					itemName = DiskArrayUtility.getPortString(pathNo, j);
					item     = new PortComboItem(pathNo, j);
					itemList.addElement( new ComboBoxItemObject(item, itemName) );
				}
			}
			lPortCombo	= new CComboBox(itemList);

			// リモート表記ラベル
			labelName   = DiskArrayUtility.getLabelStr("TC_SETPATH_DLG_REMOTEPORT");
			label2		= new CLabel(labelName);

			itemList2  = new Vector();
			String itemName2;
			PortComboItem item2;

			// ブランクも追加
			item2     = new PortComboItem(-1, -1);
			// The remote list starts with a blank entry holding -1 for both numbers, which the
			// getters report as no selection.
			itemList2.addElement( new ComboBoxItemObject(item2, "") );

			// リモートポートコンボの作成
			for(int k = 0; k < 2; k++){
				// Two controllers of eight ports each follow the blank, 17 entries in all, which
				// matches the row count set below.
				for(int l = 0; l < 8; l++){
					itemName2 = DiskArrayUtility.getPortString(k, l);
					item2     = new PortComboItem(k, l);
					itemList2.addElement( new ComboBoxItemObject(item2, itemName2) );
				}
			}

			rPortCombo	= new CComboBox(itemList2);

			// コンボボックスの幅を少し広げる
			Dimension compSize	= lPortCombo.getPreferredSize();
			// Both combos get the local combo's preferred size widened by 20 pixels, so the two
			// have the same width.
			compSize.width += 20;
			lPortCombo.setPreferredSize( compSize );
			rPortCombo.setPreferredSize( compSize );

			// リストは17項目分
			rPortCombo.setMaximumRowCount(17);

			// スペースパネル
			JPanel spacepanel	= new JPanel();
			spacepanel.setOpaque(false);

			// パーツ配置
			add(label,            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,             new Insets(0,4,2,0), 0, 0));
			add(lPortCombo,       new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,       new Insets(0,4,2,0), 0, 0));
			add(label2,           new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,             new Insets(0,20,2,0), 0, 0));
			add(rPortCombo,       new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,       new Insets(0,4,2,0), 0, 0));
			add(spacepanel, 	  new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,             new Insets(0,4,2,0), 0, 0));

			// ローカルのコンボは先頭を選択する
			lPortCombo.setSelectedIndex(0);
			// The local combo starts on its first port and the remote combo starts with no
			// selection, so set mode requires the user to pick every remote port.
			rPortCombo.setSelectedIndex(-1);

			// リモートポートの変更イベントをリスンする
			rPortCombo.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent event){
					// Outside set mode the remote list is never rebuilt, which also keeps
					// resetModify's programmatic selections from reaching rPortChanged.
					if(mode != MODE_SET){
						// モードがセットモード以外である場合
						return;
					}

					if(comboChengeFlag){
						return;
					}

					// Item events arrive for both deselection and selection, so this may run twice
					// for one change; each run reads the current selection and gives the same
					// result.
					rPortChanged( pathNo );
				}
			});
		}

		/**
		 * ローカルCTL番号取得.
		 * @return ローカルCTL番号
		 */
		public int getSelectedLocalCTLNo(){
			// Returns -1 when nothing is selected; otherwise it returns the controller stored in
			// the selected entry.
			ComboBoxItemObject itemObject = (ComboBoxItemObject)lPortCombo.getSelectedItem();
			if(null == itemObject){
				return -1;
			}

			PortComboItem item = (PortComboItem)itemObject.getObjectValue();

			return item.getCTLNo();
		}

		/**
		 * ローカルポート番号取得.
		 * @return ローカルポート番号
		 */
		public int getSelectedLocalPortNo(){
			ComboBoxItemObject itemObject = (ComboBoxItemObject)lPortCombo.getSelectedItem();
			if(null == itemObject){
				return -1;
			}

			PortComboItem item = (PortComboItem)itemObject.getObjectValue();

			return item.getPortNo();
		}

		/**
		 * リモートCTL番号取得.
		 * @return リモートCTL番号
		 */
		public int getSelectedRemoteCTLNo(){
			// The blank entry returns -1 through its stored numbers, and an empty selection
			// returns -1 here.
			ComboBoxItemObject itemObject = (ComboBoxItemObject)rPortCombo.getSelectedItem();
			if(null == itemObject){
				return -1;
			}

			PortComboItem item = (PortComboItem)itemObject.getObjectValue();

			return item.getCTLNo();
		}

		/**
		 * リモートポート番号.
		 * @return リモートポート番号
		 */
		public int getSelectedRemotePortNo(){
			ComboBoxItemObject itemObject = (ComboBoxItemObject)rPortCombo.getSelectedItem();
			if(null == itemObject){
				return -1;
			}

			PortComboItem item = (PortComboItem)itemObject.getObjectValue();

			return item.getPortNo();
		}

		/**
		 * ローカルポートCombo選択.
		 * @param ctlNo CTL番号
		 * @param portNo ポート番号
		 */
		public void setSelectedLocalPortNo(int ctlNo, int portNo){
			// Selects the first entry matching both numbers; if none matches, the current
			// selection is left as it was.
			for(int i = 0; i < lPortCombo.getItemCount(); i++){
				ComboBoxItemObject itemObject = (ComboBoxItemObject)lPortCombo.getItemAt(i);
				PortComboItem item            = (PortComboItem)itemObject.getObjectValue();
				if(item.equals(ctlNo, portNo)){
					lPortCombo.setSelectedIndex(i);
					break;
				}
			}
		}

		/**
		 * リモートポートCombo選択.
		 * @param ctlNo CTL番号
		 * @param portNo ポート番号
		 */
		public void setSelectedRemotePortNo(int ctlNo, int portNo){
			// Passing -1, -1 selects the blank entry. A pair missing from the current list, such
			// as one on a controller dropped by rPortComboreset, leaves the selection unchanged.
			for(int i = 0; i < rPortCombo.getItemCount(); i++){
				ComboBoxItemObject itemObject = (ComboBoxItemObject)rPortCombo.getItemAt(i);
				PortComboItem item            = (PortComboItem)itemObject.getObjectValue();
				if(item.equals(ctlNo, portNo)){
					rPortCombo.setSelectedIndex(i);
					break;
				}
			}
		}

		/**
		 * コンポーネントを使用可能/不可かを設定します.
		 * @param enabled 設定値
		 */
		public void setComponentsEnabled(boolean enabled){
			lPortCombo.setEnabled(enabled);
			rPortCombo.setEnabled(enabled);
		}

		/**
		 * リモートポートCombo、再設定
		 * @param selRctlNo 選択リモートポートCTL
		 */
		private void rPortComboreset( int selRctlNo ){

			// Clearing the list drops the selection, which is why rPortChanged saves and restores
			// it around this call.
			rPortCombo.removeAllItems();

			String itemName;
			PortComboItem item;
			ComboBoxItemObject itemObject;

			// ブランクも追加
			itemName = "";
			item     = new PortComboItem( -1, -1 );
			itemObject = new ComboBoxItemObject(item, itemName);
			rPortCombo.addItem(itemObject);

			int startctl;
			int endctl;

			// リモートポートコンボの作成範囲
			if( -1 == selRctlNo ){
				// -1 means no restriction, so both controllers 0 and 1 are listed. Any other value
				// lists only that controller's eight ports, nine entries counting the blank.
				startctl = 0;
				endctl   = 2;
			} else {
				startctl = selRctlNo;
				endctl   = selRctlNo + 1;
			}

			for(int k = startctl; k < endctl; k++){
				for(int l = 0; l < 8; l++){
					itemName = DiskArrayUtility.getPortString(k, l);
					item     = new PortComboItem(k, l);
					itemObject = new ComboBoxItemObject(item, itemName);
					rPortCombo.addItem(itemObject);
				}
			}
		}
	}

	/**
	 * ポート番号用オブジェクト.
	 */
	private class PortComboItem {
		/**
		 * Each combo entry stores one controller and port pair, and the blank entry uses -1 for
		 * both.
		 */
		private int ctlNo;
		private int portNo;

		/**
		 * コンストラクタ
		 * @param ctlNo CTL番号
		 * @param portNo ポート番号
		 */
		public PortComboItem(int ctlNo, int portNo){
			this.ctlNo  = ctlNo;
			this.portNo = portNo;
		}

		/**
		 * CTL番号取得.
		 * @return CTL番号
		 */
		public int getCTLNo(){
			return ctlNo;
		}

		/**
		 * ポート番号取得.
		 * @return ポート番号
		 */
		public int getPortNo(){
			return portNo;
		}

		/**
		 * 引数のCTL番号/ポート番号と、自身が持つCTL番号/ポート番号を比較し、一致しているかを返します.
		 * @param ctlNo CTL番号
		 * @param portNo ポート番号
		 * @return 一致している場合はtrue
		 */
		public boolean equals(int ctlNo, int portNo){
			// This is an overload taking two ints, not Object.equals, and both numbers must match;
			// for example, (1, 3) matches only the entry for controller 1 port 3.
			if(ctlNo != this.ctlNo){
				return false;
			}
			if(portNo != this.portNo){
				return false;
			}
			return true;
		}
	}
}
