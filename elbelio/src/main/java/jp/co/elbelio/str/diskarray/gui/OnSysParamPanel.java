/*
 * Builds and runs a settings panel for a disk array unit's operating parameters. The unit-wide
 * part has fifteen option checkboxes, a failure-handling choice, a command queuing choice and a
 * web title. Two controller panels each hold RS232C error output and write verify. layoutInit
 * builds the widgets and calls reset, which loads them from dfu's current OnlineSystemParam.
 * checkParameter copies that parameter into copyParam, validates it and fills it from the widgets,
 * and okPressed then hands copyParam to dfu, so checkParameter must run first. Option positions 0
 * to 14 are shared by the label list, the loaded values, the enabled flags and the read-back
 * values, and must stay aligned across all four.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.OnlineSystemParam;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.SystemParamCtl;

/**
 * 運用時の動作設定画面
 */
public class OnSysParamPanel extends ParamPanel {

	/**	オプションリストパネル */
	private ScrollableCheckBoxPanel optionListPanel;

	/**	閉塞モードラジオボタンパネル */
	private RadioButtonPanel shutDownCheckPanel;

	/** コマンドキューリングモードラジオボタンパネル */
	private RadioButtonPanel commandQueuingPanel;

	/**	Webタイトル入力フィールド */
	private JTextField webTitleField;

	/**	CTL設定毎のパラメータパネル */
	private CtlParamPanel[] ctlParamPanels;

	/**	保存するときコピーを作って保存するが、それを一時的に保存しておくための変数 */
	private OnlineSystemParam copyParam;

	/**
	 *	コンストラクタ<br>
	 */
	public OnSysParamPanel() {
		super();
	}

	/**
	 *	対象項目を表す文字列の取得
	 *	@return 対象項目文字列
	 */
	public String getTitle() {
		return "System Parameter";
	}

	/**
	 *	項目のヘルプのキー文字列の取得
	 *	@return	ヘルプキー文字列
	 */
	public String getHelpKey() {
		return "";
	}

	/** オプションの項目数 */
	private int optionCount = 0;

	/**
	 *	画面の構築と初期化
	 */
	public void layoutInit() {

		// レイアウトの構築
		JPanel panel = createUnitParamPanel();

		// CTL毎の設定内容のパネル
		ctlParamPanels = new CtlParamPanel[2];

		// Exactly two controller panels are created, numbered 0 and 1, with border labels from the
		// keys "CTL0" and "CTL1".
		for(int cidx = 0; cidx < ctlParamPanels.length; cidx++){
			ctlParamPanels[cidx] = new CtlParamPanel(cidx);
			ctlParamPanels[cidx].setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("CTL"+cidx)));
		}

		// The unit panel spans both columns of row 0 with vertical weight 1, and the controller
		// panels sit side by side in row 1 with vertical weight 0, so extra height goes to the
		// unit panel.
		setLayout(new GridBagLayout());

		add(panel, new GridBagConstraints(0,0,2,1,1,1,GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
		add(ctlParamPanels[0], new GridBagConstraints(0,1,1,1,1,0,GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
		add(ctlParamPanels[1], new GridBagConstraints(1,1,1,1,1,0,GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));

		// データをリセットします。
		reset();
	}

	/**
	 *	値をリセットする
	 */
	public void reset(){
		// Values come from the live parameter, not from copyParam, so calling reset discards any
		// unsaved edits in the widgets.
		OnlineSystemParam onlineParam = dfu.getAllInfo().getOnlineSystemParam();

		// オプションのチェックボックス
		boolean options[] = {
				onlineParam.isProcomModeEnable(),				//  0
				onlineParam.isWarningReportModeEnable(),		//  1
				onlineParam.isHitGuaranteeModeEnable(),			//  2
				onlineParam.isNXModeEnable(),					//  3
				onlineParam.isAutoReconstModeEnable(),			//  4
				onlineParam.isForceWriteThroughModeEnable(),	//  5
				onlineParam.isChangeLUModeEnable(),				//  6
				onlineParam.isMultiStreamModeEnable(),			//  7
				onlineParam.isMultiStreamModeWriteEnable(),		//  8
				onlineParam.isMultiStreamModeReadEnable(),		//  9
				onlineParam.isHighSeqWriteModeEnable(),			// 10
				onlineParam.isShadowImgIoSwitchModeEnble(),		// 11
				onlineParam.isSyncCacheExeModeEnble(),			// 12
				onlineParam.isSyncCacheInvModeEnble(),			// 13
				onlineParam.isDriveDetachModeEnable()			// 14
		};

		// Flags are applied first, then positions 10 to 14 are set again from the support checks
		// below. Position 14 (drive detach) is switched only by those checks, because getEnableds
		// leaves it true. Position 1 is switched only through getEnableds.
		boolean enableds[] = getEnableds();

		optionListPanel.setChecksEnabledWhole(enableds);
		optionListPanel.selectCheckBoxWhole(options);

		// HighSeq Write Mode 非サポートなら、無効化
		optionListPanel.setCheckBoxEnabled(10, dfu.isSupportHSSeqWriteMode());
		// Shadow Image IO Switch を非サポートなら、無効化
		optionListPanel.setCheckBoxEnabled(11, dfu.isSupportSIImgIOSwitchMode());
		// Synchronize Cache Mode を非サポートなら、無効化
		optionListPanel.setCheckBoxEnabled(12, dfu.isSupportSyncCacheMode());
		// Both sync cache options, positions 12 and 13, follow the single isSupportSyncCacheMode
		// check.
		optionListPanel.setCheckBoxEnabled(13, dfu.isSupportSyncCacheMode());
		// ドライブ切り離しを非サポートなら、無効化
		optionListPanel.setCheckBoxEnabled(14, dfu.isSupportDriveDetachMode());

		// 閉塞モード
		shutDownCheckPanel.selectRadioButton(onlineParam.isFailuresOccurredSystemDown() ? 1 : 0);

		// コマンドキューリングモード
		commandQueuingPanel.selectRadioButton(onlineParam.isCommandQueuingModeEnable() ? 0 : 1);

		// Webタイトル
		webTitleField.setText(onlineParam.getWebTitle());

		// CTL
		for(int cidx = 0; cidx < ctlParamPanels.length; cidx++){
			// Each controller panel reloads itself from the live parameter, using its own
			// controller number.
			ctlParamPanels[cidx].reset();
		}
	}

	/**
	 *	値のチェック
	 *	@return	エラーメッセージ文字列
	 */
	public String checkParameter(){
		// コピー保存
		copyParam = dfu.getAllInfo().getOnlineSystemParam().copy();

		// 保存前のチェック。OKならNull。
		// webタイトル
		String webTitleStr = webTitleField.getText();
		// copyParam has already been replaced by a fresh copy before this point, so an early error
		// return still leaves that new copy in place. The title must pass lengthCheck with bounds
		// 0 and 32.
		if(!StringTools.lengthCheck(webTitleStr, 0, 32)) {
			return "INVALID_DATA";
		}
		// A true result from checkCharsInString over double quote, single quote and backslash
		// rejects the title.
		if(StringTools.checkCharsInString(webTitleStr, "\"'\\")) {
			return "INVALID_DATA";
		}
		copyParam.setWebTitle(webTitleStr);

		// 運用時の動作設定
		// オプション
		boolean values[] = optionListPanel.isCheckBoxSelectedWhole();

		// values[i] is read in the same order as the options array in reset, so values[0] is the
		// PROCOM checkbox and values[14] is drive detach.
		copyParam.setProcomMode(values[0]);
		// On 600H and 600AT units the warning report mode keeps the value copied from the live
		// parameter, matching the checkbox that getEnableds disables there.
		if (!dfu.is600H() && !dfu.is600AT()) {
			copyParam.setWarningReportMode(values[1]);
		}
		copyParam.setHitGuaranteeMode(values[2]);
		copyParam.setNXMode(values[3]);
		copyParam.setAutoReconstMode(values[4]);
		copyParam.setForceWriteThroughMode(values[5]);
		copyParam.setChangeLUMode(values[6]);
		copyParam.setMultiStreamMode(values[7]);
		copyParam.setMultiStreamModeWrite(values[8]);
		copyParam.setMultiStreamModeRead(values[9]);

		// Each mode that the unit does not support keeps its copied value, whatever state its
		// disabled checkbox shows.
		if(dfu.isSupportHSSeqWriteMode()){
			copyParam.setHighSeqWriteMode(values[10]);
		}
		if(dfu.isSupportSIImgIOSwitchMode()){
			copyParam.setShadowImgIoSwitchMode(values[11]);
		}
		if(dfu.isSupportSyncCacheMode()){
			copyParam.setSyncCacheExeMode(values[12]);
		}
		if(dfu.isSupportSyncCacheMode()){
			copyParam.setSyncCacheInvMode(values[13]);
		}
		if(dfu.isSupportDriveDetachMode()){
			copyParam.setDriveDetachMode(values[14]);
		}

		// 閉塞モード
		copyParam.setFailuresOccurredSystemDown(shutDownCheckPanel.getSelectedRadioButton() == 1);

		// コマンドキューリングモード
		copyParam.setCommandQueuingMode(commandQueuingPanel.getSelectedRadioButton() == 0);

		// CTL毎パネルの設定を取り込み
		for(int cidx = 0; cidx < ctlParamPanels.length; cidx++){
			// Controller panels write into copyParam through getCtl, so this loop must come after
			// the copy is created above.
			ctlParamPanels[cidx].updateParameter();
		}

		// エラーなし
		return null;
	}

	/**
	 *	設定項目の内容を保存する
	 *	@param isDialogAlive ダイアログの状態
	 *	@return	常に false
	 *	@exception DiskArrayException
	 */
	public boolean okPressed(boolean isDialogAlive) throws DiskArrayException {
		// Stores the copy prepared by the last checkParameter call. If checkParameter never ran,
		// copyParam is still null.
		dfu.setOnlineSystemParam(copyParam);
		return false;
	}

	/**
	 *	サポート外装置かどうかの判定
	 *	@return	サポート対象装置ならtrue、サポート外装置ならfalse
	 */
	public boolean isSupport() {
		boolean dfsupport = false;
		switch (dfu.getDFType()) {
			// Only a DF600 that passes checkRevision("x6x2") is supported. Every other type
			// returns false.
			case DFUnit.DF600 :
				if(dfu.checkRevision("x6x2")){
					dfsupport = true;
				}
				break;
			default :
				break;
		}
		return dfsupport;
	}

	/**
	 *	各パラメータに対するenabledを返す
	 *	@return	有効／無効状態
	 */
	private boolean[] getEnableds() {
		// Depends on optionCount, which createUnitParamPanel sets. While the count is still 0 the
		// array is empty, and any flagged write below would throw ArrayIndexOutOfBoundsException.
		// Every position starts enabled and is then cleared per unit type or missing support.
		boolean enableds[] = new boolean[optionCount];
		for (int i = 0; i < enableds.length; i++)
			enableds[i] = true;
		if (dfu.is600H() || dfu.is600AT()) {
			/* 600H/600AT では Warning reporting Mode を無効化する
			 */
			enableds[1] = false;	// Warning reporting Mode
		}
		if (dfu.isSupportHSSeqWriteMode() == false) {
			/*
			 * HighSeq Write Mode非サポートの場合無効化
			 * */
			enableds[10] = false;
		}
		if (dfu.isSupportSIImgIOSwitchMode() == false) {
			/*
			 * Shadow Image IO Switch 機能非サポートの場合無効化
			 * */
			enableds[11] = false;
		}
		if ((dfu.isSupportSyncCacheMode() == false)) {
			/*
			 * Synchronize Cache 非サポートの場合無効化
			 * */
			enableds[12] = false;
			enableds[13] = false;
		}
		return enableds;
	}

	/**
	 *	装置全体の設定パネルの作成
	 *	@return 設定パネル
	 */
	private JPanel createUnitParamPanel(){
		// オプション
		String optionNames[] = {
				// 順序番号。上にある enableds のインデックス値にも対応
				DiskArrayUtility.getLabelStr("PROCOM"),					//  0
				DiskArrayUtility.getLabelStr("REPORT_STA"),				//  1
				DiskArrayUtility.getLabelStr("TURBO_LU_WAR"),			//  2
				DiskArrayUtility.getLabelStr("NX_HOST_M"),				//  3
				DiskArrayUtility.getLabelStr("AUTO_RECONST_M"),			//  4
				DiskArrayUtility.getLabelStr("WRITE_THROUGH_M"),		//  5
				DiskArrayUtility.getLabelStr("LU_CHANGE_MODE"),			//  6
				DiskArrayUtility.getLabelStr("MULTI_STREAM"),			//  7
				DiskArrayUtility.getLabelStr("MULTI_STREAM_WRITE"),		//  8
				DiskArrayUtility.getLabelStr("MULTI_STREAM_READ"),		//  9
				DiskArrayUtility.getLabelStr("HIGHSPEED_SEQ_WRITE_MODE"),		// 10
				DiskArrayUtility.getLabelStr("SHADOW_IMG_IO_SWITCH_CHECK"),		// 11
				DiskArrayUtility.getLabelStr("SYNCHRONIZE_CACHE_EXE"),			// 12
				DiskArrayUtility.getLabelStr("SYNCHRONIZE_CACHE_INV"),			// 13
				DiskArrayUtility.getLabelStr("DRV_DET_MOD"),	// 14
		};
		// The count must be set before getEnableds on the next line, so the flag array matches the
		// fifteen labels.
		this.optionCount = optionNames.length;
		boolean enableds[] = getEnableds();
		// The checkbox panel starts with these flags. reset later applies them again, along with
		// the selected states.
		optionListPanel = new ScrollableCheckBoxPanel(optionNames, enableds);
		JPanel optionPanel = new JPanel(new GridBagLayout());
		optionPanel.add(optionListPanel, new GridBagConstraints(0,0,1,1,1,1,GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH,new Insets(2,2,2,2),0,0));

		// 閉塞モード
		String shutDownNames[] = {
				DiskArrayUtility.getLabelStr("RESET_F"),
				DiskArrayUtility.getLabelStr("SHUTDOWN_SYS"),
		};
		// Radio position 0 is the reset choice and position 1 is system shutdown. Position 1 maps
		// to isFailuresOccurredSystemDown being true, in both reset and checkParameter. The
		// initial 0 is overwritten by reset.
		shutDownCheckPanel = new RadioButtonPanel(shutDownNames, 0);
		shutDownCheckPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// コマンドキューリングモード
		String commandQueuingNames[] = {
				DiskArrayUtility.getLabelStr("ON"),
				DiskArrayUtility.getLabelStr("OFF"),
		};
		// Position 0 (ON) maps to command queuing enabled and position 1 (OFF) to disabled.
		commandQueuingPanel = new RadioButtonPanel(commandQueuingNames, 0);
		commandQueuingPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// Webタイトル
		webTitleField = new CTextField(40);
		// The field and an invisible filler each take weight 0.5, so the title field fills about
		// half the row width.
		JPanel webTitlePanel = new JPanel(new GridBagLayout());
		JPanel filler = new JPanel();
		filler.setOpaque(false);
		webTitlePanel.add(webTitleField,   new GridBagConstraints(0,0,1,1,0.5,1,GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,new Insets(2,2,2,2),0,0));
		webTitlePanel.add(filler,   new GridBagConstraints(1,0,1,1,0.5,1,GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));

		// テーブル構築
		String headers[] = {
				DiskArrayUtility.getLabelStr("ONSYSPARAM_OPTION"),
				DiskArrayUtility.getLabelStr("OPERATION"),
				DiskArrayUtility.getLabelStr("COMMAND_QUE"),
				DiskArrayUtility.getLabelStr("WEBTITLE")
		};
		// Components pair with headers by position: options, failure handling, command queuing,
		// then web title.
		Component comps[] = {
				optionPanel,
				shutDownCheckPanel,
				commandQueuingPanel,
				webTitlePanel
		};

		MakeTablePanel makeTablePanel = new MakeTablePanel();
		return makeTablePanel.makeTable(headers, comps, 0);
	}

	/**
	 * CTL設定毎の設定内容を格納するパネルクラス
	 */
	private class CtlParamPanel extends JPanel {

		/** CTL番号 */
		private int ctl_no;

		//**	RS232C エラー出力	*/
		private RadioButtonPanel rs232cErrOutPanel;

		//**	Write Verify	*/
		private RadioButtonPanel writeVerifyPanel;

		/**
		 * 構築・初期化
		 */
		public CtlParamPanel(int ctl_no){
			// ctl_no is fixed before layoutInit and is later used to pick this controller's
			// SystemParamCtl.
			this.ctl_no = ctl_no;
			layoutInit();
		}

		/**
		 * 各パネルの構築と配置
		 */
		private void layoutInit(){

			//**	RS232C エラー出力	*/
			String[] rs232cNames = {
					DiskArrayUtility.getLabelStr("ON_NORM"),
					DiskArrayUtility.getLabelStr("ON_HITR"),
					DiskArrayUtility.getLabelStr("OFF"),
			};
			// Positions are 0 Normal, 1 Hitrack and 2 Off, and the initial selection is Hitrack
			// until reset runs.
			rs232cErrOutPanel = new RadioButtonPanel(rs232cNames, 1);
			rs232cErrOutPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

			//**	Write Verify	*/
			String[] verifyNames = {
					DiskArrayUtility.getLabelStr("ON"),
					DiskArrayUtility.getLabelStr("OFF"),
			};
			// Position 0 is ON and 1 is OFF, and the initial selection is OFF.
			writeVerifyPanel = new RadioButtonPanel(verifyNames, 1);
			writeVerifyPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

			// テーブル構築
			String headers[] = {
					DiskArrayUtility.getLabelStr("RS_ERR_MOD"),
					DiskArrayUtility.getLabelStr("VERIFYMODE")
			};
			Component comps[] = {
					rs232cErrOutPanel,
					writeVerifyPanel
			};

			MakeTablePanel makeTablePanel = new MakeTablePanel();
			JPanel panel =  makeTablePanel.makeTable(headers, comps);
			setLayout(new BorderLayout());
			add(panel, BorderLayout.CENTER);
		}

		/**
		 * 値のリセット
		 */
		public void reset(){
			// On a single-controller unit, controller 1's widgets are disabled and keep their
			// current selections, so nothing is loaded for it.
			if(dfu.isSingle() && ctl_no == 1){
				rs232cErrOutPanel.setEnabled(false);
				writeVerifyPanel.setEnabled(false);

			}else{
				SystemParamCtl param = dfu.getAllInfo().getOnlineSystemParam().getCtl(ctl_no);
				// RS232Cエラー出力
				/**
				 * 600H/600AT では無効化
				 */
				if (dfu.is600H() || dfu.is600AT()) {
					rs232cErrOutPanel.setEnabled(false);
				} else {
					// If none of the three error-out modes reports true, the current radio
					// selection is left unchanged.
					if (param.isErrorOutModeNormal()) {
						rs232cErrOutPanel.selectRadioButton(0);
					} else if (param.isErrorOutModeHitrack()) {
						rs232cErrOutPanel.selectRadioButton(1);
					} else if (param.isErrorOutModeOff()) {
						rs232cErrOutPanel.selectRadioButton(2);
					}
				}
				// Write Verify
				if (param.isWriteVerifyModeOn()) {
					writeVerifyPanel.selectRadioButton(0);
				}	else {
					writeVerifyPanel.selectRadioButton(1);
				}
			}
		}

		/**
		 * 取得した値の更新
		 */
		public void updateParameter(){
			// Reads from copyParam, so it works only inside checkParameter after the copy exists.
			// On a single unit, controller 1 returns just below with its copied values unchanged.
			SystemParamCtl param = copyParam.getCtl(ctl_no);

			if(dfu.isSingle() && ctl_no == 1){
				// 単体モードでCTL1のときは、何もしない
				return;
			}

			// RS232Cエラー出力
			/**
			 * 600H/600AT の場合は、以下設定は行わない
			 */
			if (!dfu.is600H() && !dfu.is600AT()) {
				// Any selection other than 0, 1 or 2 leaves the copied error-out mode unchanged.
				if (rs232cErrOutPanel.getSelectedRadioButton() == 0) {
					// Normal
					param.setErrorOutModeNormal();
				} else if (rs232cErrOutPanel.getSelectedRadioButton() == 1) {
					// Hitrack Only
					param.setErrorOutModeHitrack();
				} else if (rs232cErrOutPanel.getSelectedRadioButton() == 2) {
					// OFF
					param.setErrorOutModeOff();
				}
			}

			// Write Verify
			param.setWriteVerifyMode(writeVerifyPanel.getSelectedRadioButton() == 0);
		}
	}

}
