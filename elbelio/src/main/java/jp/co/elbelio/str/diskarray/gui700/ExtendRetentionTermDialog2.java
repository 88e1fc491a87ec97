/*
 * Shows a dialog with an LU number and a retention term, given either as years plus days or as
 * unlimited, and writes that term to the disk array unit. The four-argument constructor also
 * changes the LU access level, using LuAccessLevel and two confirmations. The three-argument
 * constructor sets only the term, after one confirmation. layoutInit builds the controls and then
 * calls reset, which fills them from the unit's current LU guard data. Pressing OK runs apply,
 * which calls setParam to turn the input into totaldays and then runs one of the two execute
 * methods; on success it rereads the unit, reports SET_OK and closes.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuAccessLevel;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CButtonGroup;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * <P>タイトル: LUセキュリティ（リテンション有効期間設定ダイアログ）</P>
 */
public class ExtendRetentionTermDialog2 extends CDialog implements ItemListener{

	private DFUnit dfu;
	private Frame parent;

	private NumberField txLun;
	private JRadioButton rbTermButton[];//有効期間指定／無期限渡しボタン
	private NumberField txYear;
	private NumberField txDay;
	private String backupYear = "";
	private String backupDay = "";

	/**
	 * Used as an index into accessModes in executeChangeAttribute, so only 0, 1 and 2 are
	 * accepted. In reset, the values 1 and 2 switch the fields to the default term.
	 */
	private int change_mode;
	private int lun;
	/**
	 * True only when the four-argument constructor is used. It decides the path apply takes and
	 * whether reset may load the default term.
	 */
	private boolean isAccessLvSet = false;
	/**
	 * Holds years * 365 + days, or -1 for an unlimited term. It is set by setParam and read by
	 * both write paths.
	 */
	private int totaldays = 0;
	/**
	 * Becomes true only after the write and the reread both succeed. apply shows SET_OK and closes
	 * only in that case.
	 */
	private boolean normalEnd = false;

	//OKステータスを外部から参照するためのメンバ変数
	private boolean isOKStatus = false;

	/**
	 * Together with DEFAULT_RETENTION_DAY, this gives a default of 6 years 0 days, which reset
	 * loads in default mode.
	 */
	private final int DEFAULT_RETENTION_YEAR = 6;//年期限の初期値
	private final int DEFAULT_RETENTION_DAY = 0;//日期限の初期値

	/**
	 * The OK and Cancel handlers lock on this object, so apply and cdispose never run at the same
	 * time.
	 */
	private Object syncObject = new Object();
	/**<P>コンストラクタ</P>
	 * @param parent Frame
	 * @param dfu DFUnit
	 * @param lun int
	 * @param change_mode int
	 */
	public ExtendRetentionTermDialog2(Frame parent, DFUnit dfu, int lun, int change_mode) {
		super(parent, true);
		this.dfu = dfu;
		this.parent = parent;
		this.lun = lun;

		this.change_mode = change_mode;
		isAccessLvSet = true;
		// layoutInit calls reset, which reads dfu, lun and change_mode, so these fields must be
		// assigned first.
		layoutInit();
	}
	/**
	 * Retention-only path. change_mode keeps its default of 0 and isAccessLvSet is false.
	 */
	public ExtendRetentionTermDialog2(Frame parent, DFUnit dfu, int lun){
		super(parent, true);
		this.dfu = dfu;
		this.parent = parent;
		this.lun = lun;

		isAccessLvSet = false;
		layoutInit();
	}

	/**<P>レイアウトの初期化を行います。</P>
	 */
	private void layoutInit()
	{
		this.setTitle(DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_TITLE"));
		this.setSize(420, 150);

		Container cp = this.getContentPane();
		cp.setLayout(new GridBagLayout());

		// The content table goes in row 0 and stretches to the width; the button row goes in row 1
		// at its natural size.
		cp.add(this.createContentPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
		cp.add(this.createButtonPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(2,2,2,2), 0, 0));

		// reset writes into txLun, rbTermButton, txYear and txDay, so it can only run after both
		// panels have created them.
		reset();
	}

	private JPanel createContentPanel()
	{
		JPanel pnl = null;
		// The title and comp arrays are parallel: entry i becomes one labelled row of the table
		// that MakeTablePanel builds.
		final Component[] comp = new Component[2];
		final String[] title = new String[2];

		// LUNo:
		pnl = new JPanel(new GridBagLayout());
		txLun = new NumberField();
		txLun.setBackground(Color.lightGray);
		pnl.add(txLun, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));
		title[0] = DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_LUNO");
		comp[0] = pnl;

		// 有効期限
		pnl = new JPanel(new GridBagLayout());
		// Index 0 means a fixed term and index 1 means unlimited. reset, itemStateChanged and
		// setParam all depend on this order.
		rbTermButton = new CRadioButton[2];
		rbTermButton[0] = new CRadioButton(DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_TERM_SPECIFY"));
		rbTermButton[1] = new CRadioButton(DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_TERM_UNLIMITED"));
		ButtonGroup cbj = new CButtonGroup();
		for(int i = 0; i < rbTermButton.length; i++){
			cbj.add(rbTermButton[i]);
			pnl.add(rbTermButton[i],new GridBagConstraints(0, i, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2,2), 0, 0));
			rbTermButton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			// The listener is attached before reset selects a button, so that first selection
			// already runs itemStateChanged.
			rbTermButton[i].addItemListener(this);
		}
		txYear = new NumberField();
		txDay = new NumberField();
		pnl.add(txYear, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.5,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));
		pnl.add(new CLabel(DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_YEARS")), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));
		pnl.add(txDay, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.5,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));
		pnl.add(new CLabel(DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_DAYS")), new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));
		txYear.setEnabled(true);
		txDay.setEnabled(true);
		title[1] = DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_TERM");
		comp[1] = pnl;


		// Table format panel
		pnl = new MakeTablePanel().makeTable(title, comp);
		// テキストフィールドはEnabled:falseにする
		txLun.setEnabled(false);

		return pnl;
	}

	private JPanel createButtonPanel()
	{
		JPanel pnl = null;

		JButton btOk = new CButton(DiskArrayUtility.getLabelStr("OK"));
		JButton btCancel = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));

		//ボタン押下イベントリスナを追加する

		btOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae)
			{
				synchronized(syncObject){
					// If the dialog is already hidden, the click does nothing, so apply cannot run
					// after the dialog has closed.
					if(!isVisible()){
						return;
					}
					apply();
				}
			}
		});

		btCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae)
			{
				synchronized(syncObject){
					cdispose();
				}
			}
		});

		pnl = new JPanel(new GridLayout(1,2,10,10));
		pnl.add(btOk);
		pnl.add(btCancel);

		return pnl;
	}


	/**
	 * Loads the LU number as a 4-digit string and selects a fixed term by default. It then shows
	 * either the LU's current term or the 6-year default.
	 */
	public void reset(){
		// テキストフィールド設定
		this.txLun.setText(StringTools.toNumberString(lun, 4));

		//有効期限
		rbTermButton[0].setSelected(true);//有効期間指定
		boolean isDialogMode = false; //true - デフォルト値設定モード
		if(isAccessLvSet){
			// Default mode applies only when the LU's current access level ID is 1 and change_mode
			// is 1 or 2.
			if(1 == dfu.getAllInfo().getLuGuardInformation().getLuGuardByIndex(lun).getAccessLevelID()){
				if(1 == change_mode || 2 == change_mode){
					isDialogMode = true;
				}
			}
		}
		if (false == isDialogMode){
			int term = dfu.getAllInfo().getLuGuardInformation().getLuGuardByIndex(lun).getRetentionTerm();
			// A term of -1 means unlimited. Disabling the fixed-term button then stops the user
			// from switching back to a fixed term.
			if (-1 == term){
				/* 無期限がセットされている場合*/
				rbTermButton[1].setSelected(true);//無期限渡しにチェックを入れる
				//有効期間指定は無効化
				rbTermButton[0].setEnabled(false);
			}else {
				/* 期限がセットされている場合*/
				int Y = term / 365;
				// Example: a term of 800 days shows as 2 years (800 / 365) and 70 days (800 %
				// 365).
				int D = term % 365;
				txYear.setUNumber(Y);
				txDay.setUNumber(D);
			}
		}else{
			// アクセス属性変更画面：デフォルト値セット
			txYear.setUNumber(DEFAULT_RETENTION_YEAR);
			txDay.setUNumber(DEFAULT_RETENTION_DAY);
		}
	}

	/**
	 * Switches the year and day fields between editable and cleared. With a ButtonGroup, the old
	 * button's deselect event fires before the new button's select event. The last branch
	 * therefore saves the year and day text before the unlimited branch clears it, and reselecting
	 * the fixed term brings that text back.
	 */
	public void itemStateChanged(ItemEvent ie) {
		try{
			Object source = ie.getSource();
			if(source == rbTermButton[0] /* 有効期間指定 */ &&
					rbTermButton[0].isSelected() ){//期限2、3にバックアップしたデータをセット
				txYear.setEnabled(true);
				txYear.setText(this.backupYear);
				txDay.setEnabled(true);
				txDay.setText(this.backupDay);
			}else if( source == rbTermButton[1] /* 無期限渡し */ &&
					rbTermButton[1].isSelected() ){ //期限2、3に""をセットして無効化
				txYear.setText("");
				txYear.setEnabled(false);
				txDay.setText("");
				txDay.setEnabled(false);
			}else if( source == rbTermButton[0] /*有効期間指定  */ &&
					!rbTermButton[0].isSelected() ){//期限2、3のデータをバックアップ
				this.backupYear = txYear.getText();
				this.backupDay = txDay.getText();
			}
		}catch(Exception e){
		}
	}

	/**<P>指定されたLUにアクセス属性とリテンション有効期間を設定します。</P>
	 */
	private boolean executeChangeAttribute() {

		// Maps change_mode 0, 1 and 2 to the access modes 0, 2 and 4 sent to the unit.
		int[]accessModes = { 0, 2, 4 };
		LuAccessLevel param = new LuAccessLevel(lun, accessModes[change_mode], totaldays);

		int op = this.getDefaultCloseOperation();
		// The window cannot be closed while the wait dialog is up. Every exit path stops the wait
		// dialog and restores the previous close operation.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		MessageDialog waitDlg = MessageDialog.waitStart2(this);
		try{
			dfu.getAllInfo().setLuAccessLevelOnly(param);

		}catch (DiskArrayException dae) {
			waitDlg.waitStop();
			this.setDefaultCloseOperation(op);
			MessageDialog.display(this, dae);
			return false;
		}
		try{
			// Rereads the unit so later views reflect the change. If this fails and the parent is
			// a UnitDetailFrameBase, the parent is told to errorClose.
			dfu.regetAllInfo();
		} catch (DiskArrayException dae) {
			waitDlg.waitStop();
			this.setDefaultCloseOperation(op);
			MessageDialog.display(this, dae);
			if(this.parent instanceof UnitDetailFrameBase){
				((UnitDetailFrameBase)this.parent).errorClose(this, "ERROR_CLOSE_GET");
			}
			return false;
		}

		waitDlg.waitStop();
		this.setDefaultCloseOperation(op);
		return true;
	}

	/**<P>確認後、アクセス属性を変更します。</P>
	 */
	private boolean executeSetAccessLevel() {
		//変更前の最終確認
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(this,
				DiskArrayUtility.getConfirmStr("CHANGE_ACCESSLEVEL1"))){
			return false;
		}
		// A second confirmation is required before the access level is changed.
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(this,
				DiskArrayUtility.getConfirmStr("CHANGE_ACCESSLEVEL2"))){
			return false;
		}

		//OKステータスをセット
		isOKStatus = true;

		// Returns true once both prompts are confirmed, even if the write fails. apply relies on
		// normalEnd to tell success from failure.
		this.normalEnd = this.executeChangeAttribute();
		return true;
	}

	/**<P>確認後、リテンション有効期間を変更します。</P>
	 */
	private boolean executeSetRetentionTerm() {
		//変更前の最終確認
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(this,
				DiskArrayUtility.getConfirmStr("RETENTION_TERM_SET1"))){
			return false;
		}

		//OKステータスをセット
		isOKStatus = true;

		// Uses the same wait-dialog and close-operation pattern as executeChangeAttribute.
		int op = this.getDefaultCloseOperation();
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		MessageDialog waitDlg = MessageDialog.waitStart2(this);

		try{
			dfu.getAllInfo().setLuRetentionTermOnly(lun, totaldays);
		}catch (DiskArrayException dae) {
			waitDlg.waitStop();
			this.setDefaultCloseOperation(op);
			MessageDialog.display(this, dae);
			return false;
		}

		try{
			dfu.regetAllInfo();
		}catch (DiskArrayException dae) {
			waitDlg.waitStop();
			this.setDefaultCloseOperation(op);
			MessageDialog.display(this, dae);
			if(this.parent instanceof UnitDetailFrameBase){
				((UnitDetailFrameBase)parent).errorClose(this, "ERROR_CLOSE_GET");
			}
			return false;
		}

		waitDlg.waitStop();

		// Set only once both the write and the reread have succeeded.
		this.normalEnd = true;

		this.setDefaultCloseOperation(op);
		return true;
	}

	/**<P>画面情報からパラメタを設定します。</P>
	 */
	private boolean setParam() {
		//有効期間パラメタ設定
		if(rbTermButton[0].isSelected()){//有効期限指定
			//年、日数が負の値でないかチェック
			int year = this.txYear.getUNumber();
			// getUNumber reads the field as a number. Both values are checked for being negative
			// or too large before they are combined.
			int day = this.txDay.getUNumber();
			if(0 > year || 0 > day){
				MessageDialog.displayError(this, "RETENTION_TERM_INVALID");
				return false;
			}else if (60 < year || 21900 < day){
				//60年(21900日)を超える指定はエラー
				MessageDialog.displayError(this, "RETENTION_TERM_INVALID");
				return false;
			}
			// Example: 60 years 0 days gives 21900, which is accepted. 59 years 400 days passes
			// both single-field limits but gives 21935, which is rejected below.
			totaldays = year * 365 + day;
			// 設定値をさらにチェック
			if(21900 < totaldays){
				//60年(21900日)を超える指定はエラー
				MessageDialog.displayError(this, "RETENTION_TERM_INVALID");
				return false;
			}
		}else{
			// -1 is the same unlimited marker that reset reads from the unit.
			totaldays = -1;
		}
		return true;
	}

	/**<P>OKボタン押下時に実行します。</P>
	 */
	private void apply()
	{
		//内部データ設定
		if(!setParam()){
			//入力データに問題がある場合、メッセージは表示して終了させる。
			return;
		}

		// The requested value is logged before the write, whatever the outcome.
		DiskArrayUtility.putAppLog("[LU:"+lun+"]" +
				"Change RetentionTerm to "+totaldays);

		//実体データ変更
		if(!isAccessLvSet){
			if(!executeSetRetentionTerm()){
				return;
			}
		}else{
			if(!executeSetAccessLevel()){
				return;
			}
		}

		//正常終了のみ、処理結果を表示
		if(this.normalEnd){
			// The success message and closing happen only when normalEnd was set. On failure the
			// error has already been shown and the dialog stays open.
			MessageDialog.display(this, DiskArrayUtility.getConfirmStr("SET_OK"));
			this.cdispose();
		}
	}

	/**
	 * OKが押されたか否かを返します。
	 * @return boolean
	 */
	public boolean isOKStatus() {
		// Becomes true once the user confirms every prompt, which happens before the write. A true
		// value does not by itself mean the write succeeded.
		return isOKStatus;
	}

}
