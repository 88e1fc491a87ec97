/*
 * Edits one prefetch staging size for a set of LUs whose numbers index into a PrefetchLUInfo
 * array. Mode MODE_MODIFY_FIXED selects the fixed size, and any other mode selects the Calc base
 * size. The constructor copies that array, builds the widgets through layoutInit and then fills
 * them through reset, which shows the LU list and the current size of the first listed LU. On OK,
 * a typed size in 1 to 65535 is written to every listed LU, the flag read by isOKPressed is set
 * and the dialog closes; an invalid value shows a message and keeps the dialog open.
 * getPrefetchLUInfos hands back the copied array.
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

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PrefetchLUInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextAreaPanel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * プリフェッチサイズ(Fixed/Calc)を編集するダイアログです。
 */
public class TuningParamModifyPrefSizeDialog extends CDialog implements ActionListener {

	/** 編集点(0=プリフェッチサイズ(Fixed), 1=プリフェッチサイズ(Calc)) */
	private int mode;
	/** DFU情報 */
	private DFUnit dfu;
	/** LUN情報 */
	private int luNos[];
	/** プリフェッチLU情報 */
	private PrefetchLUInfo[] prefLUInfos;

	/** ダイアログが[OK]ボタンで終了したか否か */
	private boolean okPressed = false;

	/** LUN入力欄 */
	private CTextAreaPanel lunPanel;
	/** プリフェッチサイズ入力欄 */
	private JTextField sizeField;
	/** [OK]ボタン */
	private JButton okButton;
	/** [キャンセル]ボタン */
	private JButton cancelButton;

	/* 編集点を定義する定数 */
	/** 編集点:プリフェッチサイズ(Fixed) */
	public static final int MODE_MODIFY_FIXED = 0;
	/** 編集点:プリフェッチサイズ(Calc) */
	public static final int MODE_MODIFY_BASE = 1;

	/** ダイアログの幅 */
	private static final int DIALOG_SIZE_WIDTH = 360;
	/** ダイアログの高さ */
	private static final int DIALOG_SIZE_HEIGHT = 160;

	/** ダイアログのタイトル */
	private static final String DIALOG_TITLE = "Prefetch Staging Size";

	/** アクション種別 */
	private static final String ACTION_OK = "ACT_OK";
	private static final String ACTION_CANCEL = "ACT_CANCEL";

	/** プリフェッチサイズの最小値/最大値 */
	private static final int PREF_SIZE_MIN = 1;
	/**
	 * Both bounds are inclusive: 1 and 65535 are accepted, while 0 and 65536 are rejected.
	 */
	private static final int PREF_SIZE_MAX = 65535;

	/**
	 * コンストラクタ
	 *
	 * @param owner 親ウィンドウ
	 * @param dfu DFU情報
	 * @param mode 編集点
	 * @param prefLUInfos プリフェッチLU情報
	 * @param luNos 編集対象LUN
	 */
	public TuningParamModifyPrefSizeDialog(Dialog owner, DFUnit dfu, int mode, PrefetchLUInfo[] prefLUInfos, int[] luNos){
		super(owner, true);

		this.dfu = dfu;
		// mode must be set before layoutInit because createMainPanel picks the size label from it.
		// Any value other than MODE_MODIFY_FIXED is treated as Calc.
		this.mode = mode;
		this.prefLUInfos = new PrefetchLUInfo[prefLUInfos.length];
		// System.arraycopy copies only references, so the array is new but its PrefetchLUInfo
		// elements are the caller's own objects, and the setters in okAction change those objects
		// too.
		System.arraycopy(prefLUInfos, 0, this.prefLUInfos, 0, prefLUInfos.length);
		// luNos is kept by reference and its values are used as indexes into prefLUInfos, so each
		// must lie within that array's length. At least one entry is needed because reset reads
		// luNos[0].
		this.luNos = luNos;

		//レイアウト小物の作成と配置
		layoutInit();

		//画面の初期化
		reset();
	}

	/**
	 * 画面の現在値を初期化する
	 */
	private void reset(){

		// Each LU number is formatted by StringTools.toNumberString with argument 4 and followed
		// by a space, so the list ends with a trailing space.
		String luStr = "";
		for(int i = 0; i < luNos.length; i++){
			String lun = StringTools.toNumberString(luNos[i], 4);
			luStr += lun + " ";
		}
		lunPanel.setText(luStr);
		//プリフェッチサイズ(Fixed/Calc)で値を取得する
		int currSize = (MODE_MODIFY_FIXED == mode)
						? prefLUInfos[luNos[0]].getPreSizeFixed()
						: prefLUInfos[luNos[0]].getPreSizeBase();
		// Only the first listed LU's size is shown; on OK the single typed value replaces that
		// size for all listed LUs.
		sizeField.setText(String.valueOf(currSize));
	}

	/**
	 * レイアウト初期化
	 */
	private void layoutInit(){

		//画面サイズ、タイトルの設定
		setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		setTitle(DIALOG_TITLE);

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

		//LUN入力欄は編集不可
		lunPanel = new CTextAreaPanel();
		// The LUN list is display-only. Word wrapping with no horizontal scroll bar keeps a long
		// list inside the fixed width.
		lunPanel.setEnabled(false);
		lunPanel.getTextArea().setLineWrap(true);
		lunPanel.getTextArea().setWrapStyleWord(true);
		lunPanel.getScrollPane().setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		//プリフェッチサイズ入力欄を作成
		String ruleStr = (MODE_MODIFY_FIXED == mode)
			? DiskArrayUtility.getLabelStr("TUNING_PREF_PREFRULE_FIXED")
			: DiskArrayUtility.getLabelStr("TUNING_PREF_PREFRULE_BASE");
		// The label in front of the field shows which of the two sizes is being edited.
		CLabel modeLabel = new CLabel(ruleStr);
		sizeField = new CTextField();
		sizeField.setName(DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE"));
		CLabel kbLabel = new CLabel(DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_KB"));
		JPanel sizePanel = new JPanel(new GridBagLayout());
		sizePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		sizePanel.add(modeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		sizePanel.add(sizeField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0), 0, 0));
		sizePanel.add(kbLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0, 0));

		//メインパネルの変数初期化
		String[] label = new String[]{
			DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_LUN"),
			DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE")};
		Component[] comp =	new Component[]{lunPanel, sizePanel};

		//メインパネルを作成
		CDynamicGridPanel mainPanel = new CDynamicGridPanel(label, comp, 0, null);

		return mainPanel;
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
	 * アクションの定義
	 */
	public void actionPerformed(ActionEvent e) {

		String action = e.getActionCommand();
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

		//入力値のバリデーションチェック
		int currSize = StringTools.convertStringToUIntValue(sizeField.getText());
		// The range test applies to whatever convertStringToUIntValue returns for the field text,
		// and nothing is written unless it passes.
		if(!(PREF_SIZE_MIN <= currSize && PREF_SIZE_MAX >= currSize)){
			ConmanCommon.showInvalidInputMessage(this, sizeField);
			// Returning here leaves the dialog open with okPressed still false, so the user can
			// correct the value.
			return;
		}

		//バリデーションチェックOK
		for(int i = 0; i < luNos.length; i++){
			//プリフェッチサイズ(Fixed/Calc)を分岐して格納する
			if(MODE_MODIFY_FIXED == mode){
				// The same size goes to every listed LU, and only the field matching mode is
				// changed.
				prefLUInfos[luNos[i]].setPreSizeFixed(currSize);
			}else{
				prefLUInfos[luNos[i]].setPreSizeBase(currSize);
			}
		}

		//フラグを立ててダイアログを終了する
		okPressed = true;
		// okPressed is raised before closing, so a caller checking isOKPressed afterwards sees
		// true only after a valid OK.
		cdispose();
	}

	/**
	 * [キャンセル]が押下されたときの処理
	 */
	private void cancelAction(){
		// Cancel leaves every size unchanged and okPressed false.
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

	/**
	 * プリフェッチLU情報を取得する
	 *
	 * @return プリフェッチLU情報
	 */
	public PrefetchLUInfo[] getPrefetchLUInfos(){
		// Returns the internal copy, whose elements are the same objects the caller passed in, so
		// changes made on OK are visible through either array.
		return prefLUInfos;
	}
}
