/*
 * Wraps one ParamPanel in the center area and, when the panel needs applying, adds a south row of
 * buttons. layoutInit builds everything: it routes the function panel's action to the owning
 * ParamTabDialog2's callAPI and registers that same dialog as listener for the APPLY, RESET,
 * DELETE and REFRESH commands. changeButtonEnabled switches button states by a numeric code, and
 * okPressed forwards to the function panel. The button methods use fields that exist only after
 * layoutInit has run.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;

/**
 * 全体パネル。
 */
public class ParamAllPanel2 extends JPanel{

// Class
// Field
	private JCheckBox fdcheck;

// ボタン
	private JButton applyButton;
	private JButton refreshButton;
	private JButton delButton;
	private JButton resetButton;

	/**
	 * Set by layoutInit and never cleared; lets callers check whether layoutInit has already run.
	 */
	private boolean layouted = false;

	private ParamPanel fp; //機能パネル
	private ParamTabDialog2 paramTabDialog2;
// Constructor
	/**
	 * コンストラクタ。
	 * @param paramTabDialog2 ParamTabDialog2
	 * @param fp 機能パネル
	 */
	public ParamAllPanel2(ParamTabDialog2 paramTabDialog2, ParamPanel fp){
		this.paramTabDialog2 = paramTabDialog2;
		this.fp = fp;
	}

// Method

	/**
	 * 初期化。
	 */
	public void layoutInit(){
		// removeAll lets layoutInit run again: a second call rebuilds the content, and creates new
		// button instances, instead of adding components twice.
		removeAll();
		setLayout(new BorderLayout());
		fp.layoutInit();
		add("Center",fp);
		// When needApply is false no south panel is built, so on a first call the button fields
		// stay null.
		if(fp.needApply())add("South",createSouthPanel(fp));

		fp.setActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent ae){
					paramTabDialog2.callAPI(fp);
				}
			}
		);

		layouted = true;
	}

	/**
	 * レイアウト構築したかを判定。
	 * @return true：構築済み。
	 */
	public boolean isLayouted(){
		return layouted;
	}

	/**
	 * ParamPanelを取得。
	 * @return ParamPanel
	 */
	public ParamPanel getFunctionPanel() {
		return fp;
	}

	/**
	 * ボタンパネル。
	 * @param panel ParamPanel
	 * @return ボタンパネル
	 */
	private JPanel createSouthPanel(ParamPanel panel){
		JPanel wrap = new JPanel();
		JPanel paramRight = new JPanel();
		JPanel buttonsPanel = new JPanel();
		buttonsPanel.setLayout(new GridLayout(1,2,10,5));

		// wrap and paramRight share one GridBagLayout and one constraints object; setConstraints
		// stores a copy, so each component keeps the values set just before its own call.
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 0;
		gc.weighty = 0;
		gc.fill = GridBagConstraints.HORIZONTAL;

		wrap.setLayout(gb);
		paramRight.setLayout(gb);

		JSeparator jsep = new JSeparator(SwingConstants.HORIZONTAL);

		refreshButton = new CButton(DiskArrayUtility.getLabelStr("NEW_INFO_DISP"));
		// The refresh button is always created but is added and wired only when needRefresh; its
		// right inset of 40 separates it from the apply/reset group.
		if(panel.needRefresh()){ // 全体パネル上に有効かどうか実現
			gc.insets = new Insets(0,0,0,40);
			gb.setConstraints(refreshButton,gc);
			paramRight.add(refreshButton);
			refreshButton.setActionCommand("REFRESH");
			refreshButton.addActionListener(paramTabDialog2);
		}

		applyButton = new CButton(DiskArrayUtility.getLabelStr("APPLY"));
		applyButton.setActionCommand("APPLY");
		applyButton.addActionListener(paramTabDialog2);
		buttonsPanel.add(applyButton);
		applyButton.setEnabled(panel.enableApply());

		resetButton = new CButton(DiskArrayUtility.getLabelStr("RESET"));
		// Reset and delete never both appear: delButton is created only when needDelete.
		// resetButton is created in both cases and, outside English mode, supplies the preferred
		// size for delButton.
		if(!panel.needDelete()){
			resetButton.setActionCommand("RESET");
			resetButton.addActionListener(paramTabDialog2);
			buttonsPanel.add(resetButton);
			resetButton.setEnabled(panel.enableReset());
		}
		else{
			delButton = new CButton(DiskArrayUtility.getLabelStr("DELETE"));
			if(!ConmanMode.isEnglishMode()) delButton.setPreferredSize(resetButton.getPreferredSize());
			delButton.setActionCommand("DELETE");
			delButton.addActionListener(paramTabDialog2);
			buttonsPanel.add(delButton);
		}

		gc.insets = new Insets(0,0,0,0);
		gb.setConstraints(buttonsPanel,gc);
		paramRight.add(buttonsPanel);

		// The separator spans the whole row. paramRight is then anchored east with fill NONE, so
		// the buttons keep their preferred size at the right edge.
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.insets = new Insets(3,0,3,0);
		gc.weightx = 1;
		gb.setConstraints(jsep,gc);
		wrap.add(jsep);

		gc.weightx = 1;
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.EAST;
		gc.insets = new Insets(3,0,3,5);
		gb.setConstraints(paramRight,gc);
		wrap.add(paramRight);

		return wrap;
	}

	/**
	 * ボタン有効状態変更。
	 * @param state 状態
	 */
	public void changeButtonEnabled(int state){
		// State 0 enables and focuses apply and disables refresh and delete. State 1 enables
		// delete and refresh, focuses refresh and disables apply. State 3 enables all three. Any
		// other value, e.g. 2, re-reads apply, reset and refresh enablement from fp, skipping
		// buttons that are null.
		if (state == 0) { // ADD
			applyButton.setEnabled(true);
			applyButton.requestFocus();
			refreshButton.setEnabled(false);
			delButton.setEnabled(false);
		}
		else if (state == 1) { // DELETE
			delButton.setEnabled(true);
			refreshButton.setEnabled(true);
			refreshButton.requestFocus();
			applyButton.setEnabled(false);
		}
		else if (state == 3) {
			// when "Refresh" finished.
			delButton.setEnabled(true);
			refreshButton.setEnabled(true);
			refreshButton.requestFocus();
			applyButton.setEnabled(true);
		} else {
			if( null != fp){ // refreshで利用
				if( null != applyButton){
					applyButton.setEnabled(fp.enableApply());
				}
				if( null != resetButton){
					resetButton.setEnabled(fp.enableReset());
				}
				if( null != refreshButton){
					refreshButton.setEnabled(fp.enableRefresh());
				}
			}
		}
	}

	/**
	 * OKボタン。
	 * @return true:OK
	 * @throws DiskArrayException 例外。
	 */
	public boolean okPressed() throws DiskArrayException{

		// Delegates to the function panel and passes its result and any DiskArrayException
		// straight back to the caller.
		return fp.okPressed(false);

	}

}
