/*
 * Builds an option tab holding one labelled check box for saving monitor data, placed through
 * MakeTablePanel in a single GridBag cell. The box is created only inside layoutInit, so the
 * getter and both process hooks need layoutInit to have run first. pfmProcessStart disables the
 * box and pfmProcessEnd enables it again, so its value cannot be changed between those two calls.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

public class PerformanceOptionPanel extends PerformanceBasePanel {

	/**
	 * Set only by createOutputMonitorDataPanel and null until then.
	 */
	JCheckBox saveMonData;

	public PerformanceOptionPanel( PerformanceTabDialog parent, DFUnit unit )
	{
		super( parent, unit );
	}

	@Override
	public String getTitle() {
		return "Option";
	}

	@Override
	public boolean isSupport()
	{
		return true;
	}

	@Override
	public void layoutInit()
	{
		setLayout ( new GridBagLayout() );
		
		String[] labels = {
			DiskArrayUtility.getLabelStr("PFMOPT_OUTPUT_MONITOR_DATA"),
		};

		Component[] components = {
			createOutputMonitorDataPanel(),
		};
		MakeTablePanel mtp = new MakeTablePanel();
		JPanel tp = mtp.makeTable(labels, components); 
			
		// Weights of 1.0 with NORTH anchor and HORIZONTAL fill stretch the table across the width
		// while keeping it at the top, with a 16-pixel gap below.
		add ( tp, new GridBagConstraints
				( 0, 0, 1, 1, 1.0, 1.0
						,GridBagConstraints.NORTH
					  , GridBagConstraints.HORIZONTAL
					  ,	new Insets(2, 2, 16, 2), 0, 0 ) );

	}

	public JPanel createOutputMonitorDataPanel() {

		JPanel p = new JPanel ( new GridLayout( ) );
		saveMonData = new CCheckBox( DiskArrayUtility.getLabelStr("PFMOPT_SAVE_MONITOR_DATA") );
		saveMonData.setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );
		p.add(saveMonData);
		return p;

	}

	public boolean isSaveMonDataChecked() {
		return saveMonData.isSelected();
	}

	@Override
	public void pfmProcessStart() {
		saveMonData.setEnabled(false);
	}

	@Override
	public void pfmProcessEnd() {
		saveMonData.setEnabled(true);
	}

}
