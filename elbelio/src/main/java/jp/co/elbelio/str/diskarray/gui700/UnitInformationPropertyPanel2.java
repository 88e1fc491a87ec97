/*
 * Builds a read-only property panel that shows one array unit's device type, configuration, serial
 * number and micro revision, plus the IP address, subnet mask and default gateway for each of two
 * controllers. createCenterPanel creates every text field disabled and wraps each row's components
 * in its own panel. It then hands the eight row panels and their localized captions to
 * MakeTablePanel, and calls reset to fill the values from the DFUnit given to the constructor.
 * reset reads the fields, so it must only run after createCenterPanel has created them. The OK,
 * reset-button and edit-mode hooks are empty, so nothing shown here is written back.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsPanel;

public class UnitInformationPropertyPanel2 extends PropertyPartsPanel{
	
	//Micro Rev.
	private CTextField microfield;
	//Serial No.
	private CTextField serialfield;
	//System Configure
	private CTextField configure;
	//Device Type
	private CTextField devicetype;
	//IP Address
	private CTextField[] ipfield;
	//SubNetMask
	private CTextField[] subnetfield;
	//Defalt Gateway
	private CTextField[] gatewayfield;
	
	/**
	 * Unit that reset reads its values from; this class only reads from it.
	 */
	private DFUnit dfu;
	

	public UnitInformationPropertyPanel2(Frame tframe, DFUnit dfunit2){
		super(tframe);
		
		dfu = dfunit2;
	}

	public String getHelpKey(){
		return "";
	}

	public void okButtonPressed() {
		
	}

	public void resetButtonPressed() {

	}

	@Override
	public void setEditMode(boolean mode) {
	}

	@Override
	public JPanel createCenterPanel() {
		int i;
		JPanel[] tableLayoutPanel;
		CLabel[] lctl;
		JPanel[] pctl;
		
		microfield = new CTextField();
		serialfield = new CTextField();
		configure = new CTextField();
		devicetype = new CTextField();
		ipfield = new CTextField[2];
		subnetfield = new CTextField[2];
		gatewayfield = new CTextField[2];
		
	    tableLayoutPanel = new JPanel[9];
	    lctl = new CLabel[2];
		// One GridBagLayout instance serves all eight row panels and the final content panel,
		// because it keeps its constraints per component and not per container.
		GridBagLayout gbLayoutPanel = new GridBagLayout();
		//下地パネルのレイアウト設定
	    for (i = 0; i < 8; i++) {
	        tableLayoutPanel[i] = new JPanel();
	        tableLayoutPanel[i].setLayout(gbLayoutPanel);
	    }
	    //表示するテキストフィールドを無効化
		microfield.setEnabled(false);
		serialfield.setEnabled(false);
		configure.setEnabled(false);
		devicetype.setEnabled(false);
		for(i = 0; i < 2; i++){
			ipfield[i] = new CTextField(1);
			ipfield[i].setEnabled(false);
			subnetfield[i] = new CTextField(1);
			subnetfield[i].setEnabled(false);
			gatewayfield[i] = new CTextField(1);
			gatewayfield[i].setEnabled(false);
		}

	    //CTLnoの枠
	    pctl = new JPanel[2];
		pctl[0] =  new JPanel(new GridBagLayout());
		pctl[1] = new JPanel(new GridBagLayout());
		lctl[0] = new CLabel(DiskArrayUtility.getLabelStr("CTL0"));
		lctl[1] = new CLabel(DiskArrayUtility.getLabelStr("CTL1"));
		pctl[0].add(lctl[0], new GridBagConstraints(
		        0, 0, 1, 1, 1.0, 1.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, new Insets(0, 3, 0, 0), 0, 0));
		pctl[1].add(lctl[1], new GridBagConstraints(
		        0, 0, 1, 1, 1.0, 1.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, new Insets(0, 3, 0, 0), 0, 0));
		
		//各コンポーネントの配置方法
		GridBagConstraints gridLayout = new GridBagConstraints();
		// setConstraints stores a copy, so this single object can be changed between calls without
		// altering components that are already registered.
		gridLayout.weightx = 1;
		gridLayout.weighty = 1;
		gridLayout.anchor = GridBagConstraints.NORTHWEST;
		gridLayout.fill = GridBagConstraints.HORIZONTAL;
		gridLayout.insets = new Insets(2, 4, 2, 4);
		//各画面のレイアウトの登録
		gbLayoutPanel.setConstraints(devicetype, gridLayout);
	    tableLayoutPanel[0].add(devicetype);
	    
		gbLayoutPanel.setConstraints(configure, gridLayout);
	    tableLayoutPanel[1].add(configure);
	    
		gbLayoutPanel.setConstraints(serialfield, gridLayout);
	    tableLayoutPanel[2].add(serialfield);
	    
		gbLayoutPanel.setConstraints(microfield, gridLayout);
	    tableLayoutPanel[3].add(microfield);
	    
	    //CTLごとの見出しと各フィールドの配置
	    for (i = 0; i < 2; i++) {
	    	pctl[i].setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
	    	lctl[i].setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
	    	lctl[i].setOpaque(true);
	    	lctl[i].setForeground(Color.white);
	    	lctl[i].setHorizontalTextPosition(SwingConstants.CENTER);
	  
		    // Header cells are centred and fill both ways, and ipady 5 makes them taller than the
		    // value cells. ipady goes back to 0 before the value fields, so only the header gets
		    // the extra height.
		    gridLayout.anchor = GridBagConstraints.CENTER;
		    gridLayout.fill = GridBagConstraints.BOTH;
			gridLayout.insets = new Insets(2, 4, 2, 4);
		    gridLayout.ipady = 5;
	        gbLayoutPanel.setConstraints(pctl[i], gridLayout);
		    // gridx stays RELATIVE, so each pass places CTL0 and then CTL1 side by side in row
		    // panels 4 to 7.
		    tableLayoutPanel[4].add(pctl[i]);
	
		    gridLayout.ipady = 0;
	        gbLayoutPanel.setConstraints(ipfield[i], gridLayout);
	        tableLayoutPanel[5].add(ipfield[i]);
	
	        gbLayoutPanel.setConstraints(subnetfield[i], gridLayout);
	        tableLayoutPanel[6].add(subnetfield[i]);

	        gbLayoutPanel.setConstraints(gatewayfield[i], gridLayout);
	        tableLayoutPanel[7].add(gatewayfield[i]);
	    }
	    
	    // Restores the first-row settings for the content panel that is added below.
	    gridLayout.fill = GridBagConstraints.HORIZONTAL;
	    gridLayout.anchor = GridBagConstraints.NORTHWEST;

		//表示するインフォメーションネーム
	    String[] columnName = {
	    		DiskArrayUtility.getLabelStr("DEVICETYPE"),
	    		DiskArrayUtility.getLabelStr("CONFIG"),
	    		DiskArrayUtility.getLabelStr("SERIAL"),
	    		DiskArrayUtility.getLabelStr("MICRO_REVI"),
	    		DiskArrayUtility.getLabelStr("CTL_NO"),
	    		DiskArrayUtility.getLabelStr("IPADDRESS"),
	    		DiskArrayUtility.getLabelStr("SUBNET"),
	    		DiskArrayUtility.getLabelStr("DEF_G")};
		
		//各項目のコンポーネント値群
		Component[] components = new Component[8];
		// The row panels must stay in the same order as columnName: index 0 is device type and
		// index 7 is default gateway.
		for(i = 0; i < 8; i++){
			components[i] = (Component)tableLayoutPanel[i];
		}
		// Runs only after every field exists, so the table shows the unit's current values when it
		// is first displayed.
		reset();

		//各項目の値をpanel化
		MakeTablePanel mktbp = new MakeTablePanel();
		JPanel tmpPanel = mktbp.makeTable(columnName, components);
		tableLayoutPanel[4].setBackground(tmpPanel.getBackground());
	
		//項目と値の表示
		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(gbLayoutPanel);
		gridLayout.insets = new Insets(2, 0, 2, 0);
		gbLayoutPanel.setConstraints(tmpPanel, gridLayout);
		contentPanel.add(tmpPanel);
		
		return contentPanel;
	}

	@Override
	public void reset() {
		microfield.setText(dfu.getMicroRevision());
		serialfield.setText(dfu.getSerial());
		// The configuration text is written only for connection type 17; for any other type the
		// field keeps the text it already had.
		if(dfu.getConnectionType() == 17){
			configure.setText(dfu.getConfigString());
		}
		String deviceString = conmanMode.getUtility().getArrayName(dfu.getUnitTypeString());
		devicetype.setText(deviceString);
		int i;
		int countMax = 2;
		// A unit config of 0 reads only controller 0: countMax becomes 1, and the block below
		// blanks index 1 so a value from an earlier reset does not remain. Any other config fills
		// indexes 0 and 1.
		if(dfu.getUnitConfig() == 0){
			countMax = 1;
		}
		for(i = 0; i < countMax; i++){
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

	@Override
	public String getTitle() {
		return "Array Unit";
	}

}
