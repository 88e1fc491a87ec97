/*
 * Shows the loop list under a dark header with a white label. layoutInit creates the inner loop
 * list panel and arranges it below the header. reset and clearSelection hand their work to that
 * list panel, so they only work once layoutInit has run.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ArrayUnitLoopPanel
	extends ArrayUnitContentPanel{
	
	private ArrayUnitListLoopPanel listPanel;
	
	public ArrayUnitLoopPanel(ArrayUnitPanelBase parent){
		super(parent);
	}
	
	public void layoutInit(){	
		// The list panel is created here, so reset and clearSelection before layoutInit would find
		// it null.
		listPanel = new ArrayUnitListLoopPanel(dfUnit);
		
		// インフォエリア
		JPanel infoPanel = new JPanel(new BorderLayout());
		JLabel infoLabel = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_LOOP"));
		infoLabel.setForeground(Color.white);
		infoPanel.add(infoLabel,BorderLayout.CENTER);
		infoPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
		
		setLayout(new BorderLayout());		
		setBackground(Color.white);
		add(infoPanel,BorderLayout.NORTH);
		add(listPanel,BorderLayout.CENTER);
	}
	
	public void reset(){
		listPanel.reset();
	}
	
	public void clearSelection(){
		listPanel.clearSelection();
	}
}
