package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * バッテリのプロパティ画面を生成します。
 */
public class BatteryPropertyPanel extends PropertyPartsPanel {
	/**
	 *  table maker
	 */
	private MakeTablePanel base;

	/**
	 *  allpanel
	 */
	private JPanel allpanel;

	/**
	 *  componentspanel
	 */
	private JPanel componentspanel;

	/**
	 *  battery status text
	 */
	private JTextField battstatustx;

	/**
	 *  battery status panel
	 */
	private JPanel battstatuspanel;

	/**
	 * バッテリー詳細設定パネルの作成を行います.
	 * @param parent フレームクラス
	 * @param number ユニットから見た対応する部品番号
	 * @param status 部品の状態
	 */
	public BatteryPropertyPanel(Frame parent, int number, int status) {
		super(parent, number, status);
	}

	/**
	 * バッテリのステータスを表示するパネルを作成します.
	 *
	 * @return パネル
	 * @see jp.co.elbelio.str.diskarray.gui.PropertyPartsPanel#createCenterPanel()
	 */
	public JPanel createCenterPanel() {

		//Create Field Panel
		battstatustx = new CTextField();
		// A single label, paired by index with battstatuspanel in makeTable.
		String[] battcomponents = {
				DiskArrayUtility.getLabelStr("PROPERTY_STAT")
		};

		battstatustx.setEditable(false);
		// The status is read-only. Disabling it also greys the field.
		battstatustx.setEnabled(false);

		// GridBagLayout を 設定しとく
		Insets batterytable_insets = new Insets(2, 4, 2, 4);
		GridBagLayout gridbaglayout = new GridBagLayout();
		GridBagConstraints gridbagconstraints = new GridBagConstraints();
		gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraints.anchor = GridBagConstraints.WEST;
		gridbagconstraints.weightx = 1;
		gridbagconstraints.weighty = 1;
		gridbagconstraints.insets = batterytable_insets;
		//set status  text to item of array
		battstatustx.setText(getStatusString());
		// set parts
		battstatuspanel = new JPanel();
		battstatuspanel.setLayout(gridbaglayout);
		// For the text field, BOTH overrides the HORIZONTAL fill set above.
		gridbagconstraints.fill = GridBagConstraints.BOTH;
		// setConstraints stores a copy, so the later changes to gridbagconstraints do not affect
		// battstatustx.
		gridbaglayout.setConstraints(battstatustx, gridbagconstraints);
		battstatuspanel.add(battstatustx);

		Component[] battstatusss = { battstatuspanel };
		// make each attribute table to one single valuable
		componentspanel = new MakeTablePanel().makeTable(battcomponents, battstatusss);

		// GridBagLayout を 再設定しとく
		gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
		gridbagconstraints.weightx = 1;
		gridbagconstraints.weighty = 1;

		// No horizontal inset around componentspanel. Top and bottom stay at 2.
		gridbagconstraints.insets.left = 0;
		gridbagconstraints.insets.right = 0;
		// make panel
		allpanel = new JPanel();
		allpanel.setLayout(gridbaglayout);
		// set parts
		gridbaglayout.setConstraints(componentspanel, gridbagconstraints);

		allpanel.add(componentspanel);

		return allpanel;
	}

	/**
	 * 何もしません。
	 */
	public void setEditMode(boolean editable) {
	}

	/**
	 * 何もしません。
	 */
	public void okButtonPressed() {
		// 何もしない
	}

	/**
	 * 何もしません。
	 */
	public void resetButtonPressed() {
		// 何もしない
	}

	/**
	 * 何もしません。
	 */
	public void reset() {
	}

	/**
	 * ヘルプキーを返します。
	 */
	public String getHelpKey() {
		return "";
	}

	/**
	 * @see jp.co.elbelio.str.diskarray.gui.PropertyPartsPanel#getTitle()
	 */
	public String getTitle() {
		return "Battery";
	}
}
