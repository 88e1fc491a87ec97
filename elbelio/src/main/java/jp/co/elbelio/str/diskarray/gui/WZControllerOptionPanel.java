/*
 * Sets up the Controller Option wizard page as two CtlOptionPanel sub-panels for controller
 * indexes 0 and 1, each given the shared dfu and wparam. setWizard asks controller 0 to store its
 * values, and also controller 1 unless the unit is single. It returns true only when every panel
 * it asked succeeds. reset forwards to both sub-panels, so layoutInit must run first because it
 * creates them.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ControllerOption画面の詳細画面のPanelクラス
 *
 */
public class WZControllerOptionPanel extends WizardFunctionPanel
{
	// インスタンス変数宣言
	CtlOptionPanel ctl0panel;
	CtlOptionPanel ctl1panel;

	// メソッド
	/**
	 * GUI設定
	 */
	@Override
	public void layoutInit() {
		// コンポーネント宣言
		GridBagConstraints gc = new GridBagConstraints();
		GridBagLayout gb = new GridBagLayout();

		// デフォルト制約を設定
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		// Both sub-panels reuse this one constraints object, and weights of 1.0 with BOTH fill let
		// each grow to fill its cell.
		gc.insets = new Insets(2, 5, 2, 2);
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.fill = GridBagConstraints.BOTH;

		// Panelにレイアウトを設定
		setLayout(gb);

		// CTL0のパネルの設定
		ctl0panel = new CtlOptionPanel( 0,dfu,wparam );
		gb.setConstraints(ctl0panel, gc);
		add(ctl0panel);
		ctl0panel.setBorder(new CTitledBorder(DiskArrayUtility
				.getLabelStr("CTL0")));

		// CTL1のパネルの設定
		ctl1panel = new CtlOptionPanel( 1,dfu,wparam );
		gb.setConstraints(ctl1panel, gc);
		add(ctl1panel);
		ctl1panel.setBorder(new CTitledBorder(DiskArrayUtility
				.getLabelStr("CTL1")));

		// Loads the current values into both sub-panels right after they are created.
		this.reset();
	}
	@Override
	public String getHelpKey(){
		return "";
	}
	@Override
	public String getTitle() {
		return "Controller Option";
	}
	@Override
	public boolean equals(){
		return true;
	}
	@Override
	public boolean setWizard() throws DiskArrayException {
		// Starts as true so that skipping controller 1 on a single unit does not fail the result.
		boolean ctl0_setok=true;
		boolean ctl1_setok=true;

		//CTL0の値を取得
		ctl0_setok = ctl0panel.setwizard();

		//DualはCTL1の値も取得
		if(dfu.isSingle()==false){
			ctl1_setok = ctl1panel.setwizard();
		}

		if(ctl0_setok && ctl1_setok){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public boolean isWZSupport() {
		return true;
	}
	@Override
	public String getWZTitleString() {
		return "Controller Option";
	}//Wizardのタイトルを取得

	@Override
	public void reset(){
		// Resets both panels even on a single unit, where setWizard reads only controller 0.
		ctl0panel.reset();
		ctl1panel.reset();
	}
}//WZControllerOptionPanel class
