/*
 * Modal dialog that applies one owner controller and one CPU core range to a batch of LUNs on a
 * unit. The constructor stores its inputs, builds the layout and then calls reset, which needs the
 * panels that layoutInit created. reset shows the LUNs as read-only text and preselects CTL and
 * core from ownInfo, turning off each radio group the unit's setup cannot use. OK asks for
 * confirmation, writes the selections into ownInfo, sends them to the array and reloads the
 * ownership data; isOKPressed later reports whether that whole path finished.
 */
package jp.co.elbelio.str.diskarray.gui800.tuningparameter;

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

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuOwnershipInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CTextAreaPanel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui700.CDynamicGridPanel;

/**
 * LU Ownership設定ダイアログ
 */
public class TuningParamLUOwnershipDialog extends CDialog implements ActionListener
{
	/** DFUnit */
	private DFUnit dfu;
	/** LUN一覧 */
	private int[] luNos;
	/** LU Ownershipオブジェクト */
	private LuOwnershipInfo ownInfo;
	/** OKボタン押下フラグ */
	private boolean okPressed = false;

	private CTextAreaPanel lunPanel;              // LUN
	private RadioButtonPanel ctlRadioPanel;       // CTL
	private RadioButtonPanel coreRadioPanel;      // CORE
	private JButton okButton;                     // OKﾎﾞﾀﾝ
	private JButton cancelButton;                 // CANCELﾎﾞﾀﾝ

	/** ダイアログサイズ(幅) */
	private static final int DIALOG_SIZE_WIDTH = 360;
	/** ダイアログサイズ(高さ) */
	private static final int DIALOG_SIZE_HEIGHT = 200;

	/** ダイアログタイトル */
	private static final String DIALOG_TITLE = "LU Ownership Settings";

	/** OKﾎﾞﾀﾝ */
	private static final String ACTION_OK       = "ACT_OK";
	/** CANCELﾎﾞﾀﾝ */
	private static final String ACTION_CANCEL   = "ACT_CANCEL";

	/***********************************************************************************************
	 * コンストラクタ
	 ***********************************************************************************************/
	public TuningParamLUOwnershipDialog(Dialog parent, DFUnit dfu, LuOwnershipInfo ownInfo, int[] luNos)
	{
		super(parent, true);

		this.dfu = dfu;
		this.ownInfo = ownInfo;
		this.luNos = luNos;

		layoutInit();
		reset();
	}

	/***********************************************************************************************
	 * レイアウト作成
	 ***********************************************************************************************/
	private void layoutInit()
	{
		setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		setTitle(DIALOG_TITLE);
		Container pane = this.getContentPane();
		pane.setLayout(new GridBagLayout());

		// メインパネル
		JPanel parmsPanel = createMainPanel();
		// Row 0 has weight 1.0 both ways with BOTH fill, so the main panel takes all extra space
		// when the dialog is resized.
		pane.add(parmsPanel,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(2, 0, 0, 0),
						0, 0));
		// ボタンパネル
		JPanel buttonPanel = createButtonPanel();
		// Row 1 has weighty 0 and NONE fill, so the buttons keep their natural size and stay
		// centred below the main panel.
		pane.add(buttonPanel,
				new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(4, 2, 4, 2),
						0, 0));
	}

	/***********************************************************************************************
	 * メインパネル作成
	 ***********************************************************************************************/
	private JPanel createMainPanel()
	{
		// The three labels match the three components below by position: LUN, CTL, CORE.
		String[] labels = new String[]
			{
				DiskArrayUtility.getLabelStr("TUNING_OWN_LUN"), // LUN
				DiskArrayUtility.getLabelStr("TUNING_OWN_CTL"), // CTL
				DiskArrayUtility.getLabelStr("TUNING_OWN_CORE"), // CORE
			};
		// These create calls also set lunPanel, ctlRadioPanel and coreRadioPanel, which reset and
		// okAction read later.
		Component[] rights = new Component[]
			{
				createLUNPanel(),
				createCtlPanel(),
				createCorePanel(),
			};

		return new CDynamicGridPanel(labels, rights, 0, null);
	}

	/***********************************************************************************************
	 * リセット
	 ***********************************************************************************************/
	private void reset()
	{
		// Each LUN is formatted with width argument 4 and followed by one space, the last one
		// included; for luNos {3, 12} the text is the two formatted numbers, each ending in a
		// space, and an empty luNos leaves the area blank.
		String lunValue = "";
		for (int i = 0, j = luNos.length; i < j; i++)
		{
			// LUN情報部分の文字列を作成
			String lunStr = StringTools.toNumberString(luNos[i], 4);
			// 戻り値のStringに設定
			lunValue = lunValue + lunStr + " ";
		}
		lunPanel.setText(lunValue);

		// With two controllers, the current CTL value selects a button by position: 0 is the CTL0
		// button and 1 is the CTL1 button.
		if (! dfu.isSingle())
		{
			ctlRadioPanel.selectRadioButton(ownInfo.getCurrentCTL());
		}
		else
		{
			// シングル構成の場合は、ラジオパネルを全て非選択状態で無効に
			ctlRadioPanel.selectRadioButton(-1);
			// The disabled state matters later: okAction writes a controller only when this group
			// is enabled.
			ctlRadioPanel.setEnabled(false);
		}

		// Core数が1以下(Single構成を含む)の場合は、ラジオパネルを全て非選択状態で無効に
		if (dfu.getCPUCoreCount() > 1)
		{
			// The core value from ownInfo selects by position: 0 is range X and 1 is range Y.
			coreRadioPanel.selectRadioButton(ownInfo.getCPUCoreNum());
		}
		else
		{
			coreRadioPanel.selectRadioButton(-1);
			// When this group is disabled, okAction writes core 0 instead of reading the radio
			// group.
			coreRadioPanel.setEnabled(false);
		}
	}

	/***********************************************************************************************
	 * LUN Panel の作成
	 ***********************************************************************************************/
	private JPanel createLUNPanel()
	{
		// The area only shows the LUNs; it is disabled so the user cannot edit them.
		lunPanel = new CTextAreaPanel();
		// 非活性制御
		lunPanel.setEnabled(false);

		// 選択中のLUN表示テキストエリアの表示設定
		lunPanel.getTextArea().setLineWrap(true); // 自動改行
		lunPanel.getTextArea().setWrapStyleWord(true); // 単語ごとに折り返し
		// Word wrap with no horizontal bar breaks a long LUN list at the spaces between numbers
		// and keeps it inside the dialog's width.
		lunPanel.getScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER); // スクロールなし

		return lunPanel;
	}

	/***********************************************************************************************
	 * CTL Panel の作成
	 ***********************************************************************************************/
	private JPanel createCtlPanel()
	{
		String[] labels = new String[]
			{
				DiskArrayUtility.getLabelStr("TUNING_OWN_CTL_CTL0"), // 　0：CTL0
				DiskArrayUtility.getLabelStr("TUNING_OWN_CTL_CTL1"), // 　1：CTL1
			};
		ctlRadioPanel = new RadioButtonPanel(labels, 0);
		ctlRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		return ctlRadioPanel;
	}

	/***********************************************************************************************
	 * Core Panel の作成
	 ***********************************************************************************************/
	private JPanel createCorePanel()
	{
		String[] labels = new String[]
			{
				DiskArrayUtility.getLabelStr("CORE_X"), // 	0:コア範囲 X
				DiskArrayUtility.getLabelStr("CORE_Y"), // 	1:コア範囲 Y
			};

		coreRadioPanel = new RadioButtonPanel(labels, 0);
		coreRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		return coreRadioPanel;
	}

	/***********************************************************************************************
	 * ボタン Panel の作成
	 ***********************************************************************************************/
	private JPanel createButtonPanel()
	{
		JPanel panel;
		// One row with 10 px horizontal and 4 px vertical gaps between the buttons.
		panel = new JPanel(new GridLayout(1, 3, 10, 4));
		// OKﾎﾞﾀﾝ
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK")); // OK
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);

		// CANCELﾎﾞﾀﾝ
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL")); // Cancel
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);
		panel.add(okButton);
		panel.add(cancelButton);

		return panel;
	}

	/***********************************************************************************************
	 * イベント処理
	 ***********************************************************************************************/
	public void actionPerformed(ActionEvent event)
	{
		// Any command other than these two is ignored.
		String action = event.getActionCommand();
		if (action.equals(ACTION_OK)) okAction();
		else if (action.equals(ACTION_CANCEL)) cancelAction();
	}

	//===============================================================
	// OKボタン
	//===============================================================
	private void okAction()
	{
		int sel;
		sel = MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("TUNING_OWN_APPLY_CONFIRM")); // LUNについてのOwner CTLおよびCoreを一括して設定します。よろしいですか？
		// Any answer other than 1 returns with ownInfo unchanged, nothing sent to the array and
		// the dialog still open.
		if (sel != 1) return;

		// LU Ownershipオブジェクトの値をGUIから指定された値で更新
		for(int i = 0; i < luNos.length; i++)
		{
			// The loop body does not use i, so every pass writes the same values into the one
			// ownInfo, and an empty luNos writes nothing; a disabled CTL group leaves the
			// controller value as it was.
			if(ctlRadioPanel.isEnabled()) ownInfo.setDefCTL(ctlRadioPanel.getSelectedRadioButton());
			if(coreRadioPanel.isEnabled()) 
			{
				ownInfo.setCPUCoreNum(coreRadioPanel.getSelectedRadioButton());
			}
			else
			{
				//パネルがdisableされている場合は、とりあえず無難な値として0を設定しておく
				ownInfo.setCPUCoreNum(0);
			}			
		}

		// The wait dialog is started before the array calls, and both the error path and the
		// success path call waitStop on it.
		MessageDialog dialog = MessageDialog.waitStart2(this);
		try
		{
			// LU Ownershipデータを設定する
			dfu.getUtility().DF_SetLuOwnership(dfu, ownInfo);
			// 再取得(画面表示用にLU Ownershipデータを再取得)
			dfu.getAllInfo().regetLuOwnership();
		}
		catch (DiskArrayException e)
		{
			// On failure the error is shown and the method returns with okPressed still false and
			// the dialog still open, so the user can try again or cancel.
			dialog.waitStop();
			MessageDialog.display(this, e);
			return;
		}
		// The completion message is shown only after both the set and the reload have succeeded.
		dialog.waitStop();
		MessageDialog.display(this, DiskArrayUtility.getConfirmStr("TUNING_OWN_APPLY_COMPLETE")); // 設定一括処理完了

		// 呼び出し元にOKボタンを押したことを伝える
		okPressed = true;
		// OKボタンでの閉じ方
		cdispose();
	}

	//===============================================================
	// キャンセルボタン
	//===============================================================
	private void cancelAction()
	{
		// キャンセルボタンでの閉じ方
		cdispose();
	}

	/***********************************************************************************************
	 * OKボタン押下フラグ取得
	 ***********************************************************************************************/
	public boolean isOKPressed()
	{
		// True only after confirmation, the set and the reload all succeeded; Cancel or a failed
		// call leaves it false.
		return okPressed;
	}
}
