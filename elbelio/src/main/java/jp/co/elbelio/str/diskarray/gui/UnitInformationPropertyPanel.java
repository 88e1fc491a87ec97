/*
 * Read-only property page for one DFUnit, showing its micro revision, serial number, connection
 * type, and each controller's IP address, subnet and gateway. createCenterPanel builds seven
 * panels that share one GridBagLayout, fills the fields through reset, and wraps the panels in a
 * labelled table from MakeTablePanel. reset needs the fields that createCenterPanel creates, so it
 * must not run first. Every field is disabled and the OK, edit and reset hooks do nothing, so
 * nothing is written back to the unit.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ユニット情報プロパティパネルクラス。
 *
 */
public class UnitInformationPropertyPanel extends PropertyPartsPanel {
	private DFUnit dfu;
	private CTextField microfield;
	private CTextField serialfield;
	private CTextField modefield;
	private CTextField[] ipfield;
	private CTextField[] subnetfield;
	private CTextField[] gatewayfield;

	/**
	 * コンストラクタ。
	 *
	 * @param frame 親Frame
	 * @param dfu ユニットCoreオブジェクト
	 */
	public UnitInformationPropertyPanel(Frame frame, DFUnit dfu) {
		super(frame);
		this.dfu = dfu;
	}

	public JPanel createCenterPanel() {
		// The panel index matches tableLabels: 0 revision, 1 serial, 2 connection, 3 controller
		// labels, 4 IP, 5 subnet, 6 gateway.
		JPanel[] panels = new JPanel[7];
		CLabel[] labels = new CLabel[2];
		microfield = new CTextField();
		serialfield = new CTextField();
		modefield = new CTextField();
		ipfield = new CTextField[2];
		subnetfield = new CTextField[2];
		gatewayfield = new CTextField[2];
		// One layout is shared by all panels and the outer panel; GridBagLayout stores constraints
		// per component, so each setConstraints call applies only to the component it names.
		GridBagLayout gbl = new GridBagLayout();

		//パネルの作成
		for (int i = 0; i < 7; i++) {
		    panels[i] = new JPanel();
			panels[i].setLayout(gbl);
		}

		//マイコンリビジョン、シリアルナンバー、接続形態
		microfield.setEnabled(false);
		serialfield.setEnabled(false);
		modefield.setEnabled(false);

		//IPアドレス、サブネットマスク、デフォルトゲートウェイ
		for(int i = 0; i< 2; i++){
			ipfield[i] = new CTextField(1);
			ipfield[i].setEnabled(false);
			subnetfield[i] = new CTextField(1);
			subnetfield[i].setEnabled(false);
			gatewayfield[i] = new CTextField(1);
			gatewayfield[i].setEnabled(false);
		}

		//コントローラ番号
		labels[0] = new CLabel(DiskArrayUtility.getLabelStr("CTL0"));
		labels[1] = new CLabel(DiskArrayUtility.getLabelStr("CTL1"));

		GridBagConstraints gbc = new GridBagConstraints();
		//パネルに追加する。
		{
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(2, 4, 2, 4);

			gbl.setConstraints(microfield, gbc);
			panels[0].add(microfield);
			gbl.setConstraints(serialfield, gbc);
			panels[1].add(serialfield);
			gbl.setConstraints(modefield, gbc);
			panels[2].add(modefield);

			// Each pass adds controller i's label and fields as the next column of their rows. gbc
			// is switched to centred BOTH for the label and back to NORTHWEST HORIZONTAL for the
			// fields, so the order of the setConstraints calls matters.
			for(int i = 0; i < 2; i++){
				JLabel label = labels[i];
				label.setOpaque(true);
				label.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
	            label.setForeground(Color.white);
	            label.setHorizontalTextPosition(SwingConstants.CENTER);

				gbc.insets = new Insets(0, 4, 0, 4);
				gbc.anchor = GridBagConstraints.CENTER;
				gbc.fill = GridBagConstraints.BOTH;
				gbl.setConstraints(labels[i], gbc);
				panels[3].add(labels[i]);
				gbc.insets = new Insets(2, 4, 2, 4);
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbl.setConstraints(ipfield[i], gbc);
				panels[4].add(ipfield[i]);
				gbl.setConstraints(subnetfield[i], gbc);
				panels[5].add(subnetfield[i]);
				gbl.setConstraints(gatewayfield[i], gbc);
				panels[6].add(gatewayfield[i]);
			}
		}
		//テーブルのラベル
		String[] tableLabels = new String[7];
		tableLabels[0] = DiskArrayUtility.getLabelStr("MICRO_REVI");
		tableLabels[1] = DiskArrayUtility.getLabelStr("SERIAL");
		tableLabels[2] = DiskArrayUtility.getLabelStr("CONNECT_MODE");
		tableLabels[3] = DiskArrayUtility.getLabelStr("CTL_NO");
		tableLabels[4] = DiskArrayUtility.getLabelStr("IPADDRESS");
		tableLabels[5] = DiskArrayUtility.getLabelStr("SUBNET");
		tableLabels[6] = DiskArrayUtility.getLabelStr("DEF_G");

		Component[] components = new Component[7];
		for (int i = 0; i < 7; i++) {
		    components[i] = panels[i];
		}

		// The fields are filled before the table is built.
		reset();

		//テーブルパネルを作成
		JPanel table = new MakeTablePanel().makeTable(tableLabels, components);
        // The controller-label row takes the table's background, so the gaps around the dark
        // labels match the rest of the table.
        panels[3].setBackground(table.getBackground());

		JPanel pan = new JPanel();
		pan.setLayout(gbl);
		{
			gbc.insets = new Insets(2, 0, 2, 0);
			gbl.setConstraints(table, gbc);
			pan.add(table);
		}
		return pan;
	}

	public void reset() {
		microfield.setText(dfu.getMicroRevision());
		serialfield.setText("");
		// The serial field stays blank unless checkRevision("0502") returns true.
		if(dfu.checkRevision("0502")){
			serialfield.setText(dfu.getSerial());
		}

		// LAN接続
		if (dfu.getConnectionType() == DFUnit.CONNECTION_LAN) {
			modefield.setText(DiskArrayUtility.getLabelStr("LAN"));
		} else {
			modefield.setText(DiskArrayUtility.getLabelStr("RS232C"));
		}

		// 構成が0の場合はコントローラ1台分のみ表示する
		int size = 2;
		if(dfu.getUnitConfig() == 0)
			size = 1;

		for(int i = 0; i < size; i++){
			ipfield[i].setText(dfu.getCurrentIP(i));
			subnetfield[i].setText(dfu.getCurrentSubnet(i));
			gatewayfield[i].setText(dfu.getGateway(i));
		}
		if(dfu.getUnitConfig() == 0){
			ipfield[1].setText("");
			subnetfield[1].setText("");
			gatewayfield[1].setText("");
		}
	}

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
	    return "Array Unit";
	}

	public void okButtonPressed() {}

	public void setEditMode(boolean editMode) {}

	public void resetButtonPressed() {}
}
