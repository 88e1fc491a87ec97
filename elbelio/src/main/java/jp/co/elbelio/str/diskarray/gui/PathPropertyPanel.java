/*
 * Display-only panel that shows the local port, remote port and status of the two remote paths of
 * array unit 0. createCenterPanel builds one sub-panel of disabled text fields per path, wraps
 * them in a titled table from MakeTablePanel and keeps the fields. reset then fills those fields
 * from the unit's current remote information, so it relies on createCenterPanel having run first.
 * setEditMode does nothing, so the fields never become editable.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;

/**
 * リモートパスのプロパティを表示するクラス
 */
public class PathPropertyPanel extends PropertyPartsPanel{

	/**
	 * Four port fields: index i*2 is path i's local port and i*2+1 its remote port.
	 */
	private JTextField[] portField;
	/**
	 * One status field per path, indexed by path number.
	 */
	private JTextField[] statusField;
        private DFUnit unit;

	public PathPropertyPanel(Frame frame,int part_no,DFUnit unit){
		super(frame,0,part_no);
                this.unit = unit;
	}


	public JPanel createCenterPanel() {
		GridBagConstraints gbc;

		JPanel node_p[] = new JPanel[2];
		portField = new CTextField[4];
		statusField = new CTextField[2];
                JLabel[] jl = new JLabel[2];
                JLabel[] jl2 = new JLabel[2];
                JLabel[] jl3 = new JLabel[2];

		GridBagLayout layout=new GridBagLayout();
		gbc = new GridBagConstraints();

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx=1.0;
		gbc.weighty=1.0;

		gbc.insets = new Insets(2,4,2,4);

		// Both sub-panels share one GridBagLayout and one constraints object; setConstraints
		// stores a copy for each component, so later changes to gbc affect only components set
		// after them.
		for(int i=0;i<2;i++){
                  node_p[i] = new JPanel();
		  node_p[i].setLayout(layout);
		}

                for (int i=0 ;i<2;i++){
			// First row of each path: local label, local field, remote label, remote field;
			// REMAINDER on the remote field ends the row.
			gbc.weightx = 0.0;
			gbc.gridwidth = 1;
			gbc.insets = new Insets(4,2,2,4);
			jl[i] = new CLabel(DiskArrayUtility.getLabelStr("LOCAL_PORT"));
			layout.setConstraints(jl[i],gbc);
			node_p[i].add(jl[i]);
        
			gbc.weightx = 1.0;
			gbc.insets = new Insets(2,4,3,4);
			portField[i*2] = new CTextField(1);
			layout.setConstraints(portField[i*2],gbc);
			node_p[i].add(portField[i*2]);

			gbc.weightx = 0.0;
			gbc.insets = new Insets(4,3,2,4);
			jl2[i] = new CLabel(DiskArrayUtility.getLabelStr("REMOTE_PORT"));
			layout.setConstraints(jl2[i],gbc);
			node_p[i].add(jl2[i]);

			gbc.weightx = 1.0;
			gbc.insets = new Insets(2,4,2,4);
			portField[i*2+1] = new CTextField(1);
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			layout.setConstraints(portField[i*2+1],gbc);
			node_p[i].add(portField[i*2+1]);

			// Second row: a right-aligned, unstretched status label, then the status field
			// spanning three columns. Anchor and fill are restored afterwards so the next path's
			// first row again uses NORTHWEST and HORIZONTAL.
			gbc.weightx = 0.0;
			gbc.gridwidth = 1;
			gbc.insets = new Insets(0,2,2,4);
			gbc.anchor = GridBagConstraints.EAST;
			gbc.fill = GridBagConstraints.NONE;
			jl3[i] = new CLabel(DiskArrayUtility.getLabelStr("STATUS"));
			layout.setConstraints(jl3[i],gbc);
			node_p[i].add(jl3[i]);

			gbc.weightx = 1.0;
			gbc.gridwidth = 3;
			gbc.insets = new Insets(2,4,2,4);
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;

			statusField[i] = new CTextField(1);
			layout.setConstraints(statusField[i],gbc);
			node_p[i].add(statusField[i]);
			jl3[i].setOpaque(true);
			jl3[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			
			
			// The fields are disabled so they only display values.
			portField[i*2].setEnabled(false);
			portField[i*2+1].setEnabled(false);
			statusField[i].setEnabled(false);
		}
		
		      // Titles and sub-panels are paired by index, path 0 first.
		      String[] title = { DiskArrayUtility.getLabelStr("PATH0_INFO"),
		                         DiskArrayUtility.getLabelStr("PATH1_INFO") };
		        Component[] node = { node_p[0], node_p[1] };
		        MakeTablePanel mtp = new MakeTablePanel();
		        JPanel aaPanel = new JPanel();       
		        aaPanel = mtp.makeTable(title,node);
             gbc.fill = GridBagConstraints.HORIZONTAL;
             gbc.anchor = GridBagConstraints.NORTHWEST;
             gbc.weightx = 1.0;
             gbc.weighty = 1.0;
             // The same layout object also lays out this outer panel, which holds only the table
             // and lets it stretch horizontally.
             JPanel panel = new JPanel();
             panel.setLayout(layout);
		        gbc.insets = new Insets(0,0,0,0);
		        layout.setConstraints(aaPanel,gbc);
		        panel.add(aaPanel);
			return panel;
	}
	public String getTitle(){
		return("Remote Path");
	}
	
	public void setEditMode(boolean editMode){
	}
	
	public void reset(){
		// Only array unit 0 is read; i selects path 0 or 1 within it.
		RvrfSrcArrayUnit ru = unit.getAllInfo().getRvrfInfo().getRvrfArrayunit(0);

		for(int i=0;i<2;i++){
			// Port text is the controller number followed by a letter for port 0 to 3 (A to D);
			// e.g. controller 1 and port 2 give "1C". Other port numbers add no letter, and an
			// invalid unit leaves the field empty.
			String s = "";
			if(ru.isValid()){
				s = s + ru.getSelfCtl(i);
				if(ru.getSelfPort(i) == 0){
					s = s + "A";
				}
				else if(ru.getSelfPort(i) == 1){
					s = s + "B";
				}
				else if(ru.getSelfPort(i) == 2){
					s = s + "C";
				}
				else if(ru.getSelfPort(i) == 3){
					s = s + "D";
				}
			}
			portField[i*2].setText(s);
			s = "";
			if(ru.isValid()){
				s = s + ru.getOtherCtl(i);
				if(ru.getOtherPort(i) == 0){
					s = s + "A";
				}
				else if(ru.getOtherPort(i) == 1){
					s = s + "B";
				}
				else if(ru.getOtherPort(i) == 2){
					s = s + "C";
				}
				else if(ru.getOtherPort(i) == 3){
					s = s + "D";
				}
			}
			portField[i*2+1].setText(s);
			
			// Status values 0 to 3 map to label strings; any other value leaves the field's
			// previous text in place. The status is written whether or not the unit is valid.
			int linkstatus = ru.getPathStatus(i);
			// "0":(未定義)
			if(linkstatus == 0) {
			    statusField[i].setText(DiskArrayUtility.getLabelStr("UNDEFINE"));
			}
			// "1":正常
			else if(linkstatus == 1) {
			    statusField[i].setText(DiskArrayUtility.getLabelStr("NORMAL"));
			}
			// "2":切り放し
			else if(linkstatus == 2) {
			    statusField[i].setText(DiskArrayUtility.getLabelStr("DETACHED"));
			}
			// "3":診断中
			else if(linkstatus == 3) {
			    statusField[i].setText(DiskArrayUtility.getLabelStr("DIAGNOSING"));
			}
	
		}
	}
}
