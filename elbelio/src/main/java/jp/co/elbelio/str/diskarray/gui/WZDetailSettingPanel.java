/*
 * Shows the Detailed Settings question as a YES/NO pair of radio buttons in one group, with YES
 * selected when the layout is built. getNext reports whether YES is chosen, and setWizard records
 * the same choice through setDetailSetting and always returns true. reset does nothing, so the
 * choice stays when the page is shown again.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ウィザードの詳細設定選択画面のGUI設定構築クラス
 *
 */
public class WZDetailSettingPanel extends WizardFunctionPanel
{
	// インスタンス変数宣言
	private JRadioButton settingCheck[];

	/**
	 * GUI設定
	 *
	 */
	@Override
	public void layoutInit() {
		// Index 0 is YES and index 1 is NO, and both getNext and setWizard rely on that order.
		settingCheck = new JRadioButton[2];

		CLabel messageLabel = new CLabel();
		JPanel centerPanel = new JPanel();
		JPanel usersettingPanel = new JPanel();
		JPanel[] innerPanel = new JPanel[2];

		GridLayout gridbag = new GridLayout(1, 1, 0, 0);

		setLayout(gridbag);
		// パネル設定
		centerPanel.setLayout(new GridLayout(2, 1, 5, 5));

		// ボタンのグループ設定
		ButtonGroup buttonGroup = new ButtonGroup();
		String[] checkstr = new String[] {
				"YES",
				"NO"
		};
		for (int intIdx = 0; intIdx < settingCheck.length; intIdx++) {
			innerPanel[intIdx] = new JPanel();
			innerPanel[intIdx].setLayout(new FlowLayout(FlowLayout.LEFT));
			settingCheck[intIdx] = new CRadioButton(DiskArrayUtility.getLabelStr(checkstr[intIdx]));
			buttonGroup.add(settingCheck[intIdx]);
			innerPanel[intIdx].add(settingCheck[intIdx]);
			centerPanel.add(innerPanel[intIdx]);

			settingCheck[intIdx].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			innerPanel[intIdx].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		}
		// Selects YES at the start so one button is always chosen, and the group cannot then be
		// cleared from the UI.
		settingCheck[0].setSelected(true);

		// パネルサイズ設定
		add(new MakeIntervalPanel(DiskArrayUtility.getLabelStr("DETAILSET_INF"), centerPanel).setLayout());
	}
	@Override
	public boolean isWZSupport() {
		return true;
	}
	@Override
	public String getWZTitleString() {
		return "Detailed Settings";
	}
	@Override
	public String getHelpKey() {
		return null;
	}
	@Override
	public String getTitle() {
		return null;
	}
	@Override
	public boolean equals(){
		return true;
	}

	/**
	 * 次のページへ進むのか（詳細設定を行う場合）
	 * @return true:次に進む　false:次に進まない
	 */
	public boolean getNext(){
		// Example: with NO chosen this returns false.
		if(settingCheck[0].isSelected()){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public boolean setWizard() throws DiskArrayException {
		if(settingCheck[0].isSelected()){
			setDetailSetting(true);
		}else{
			setDetailSetting(false);
		}
		// Never reports failure, since the choice itself is stored through setDetailSetting.
		return true;
	}

	@Override
	public void reset(){
	}
}
