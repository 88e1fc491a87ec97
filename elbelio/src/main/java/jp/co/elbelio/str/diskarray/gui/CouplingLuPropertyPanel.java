/*
 * Read-only property panel for a coupled logical unit. It shows the coupling status, the
 * controller panel, the capacity in GB, MB and blocks, and the LUN, RAID group, level and optional
 * unit type of the primary and the secondary LU. createCenterPanel must run first, because reset
 * and setEditMode dereference the fields it creates. reset fills those fields from the LogicalUnit
 * and the DFUnit, and setEditMode sets whether they can be edited and their background colour.
 * typetxt is allocated only when the unit supports unit types, and whether it is null decides if
 * unit-type rows are built, filled or toggled.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.Option;
import jp.co.elbelio.str.diskarray.RaidGroup;

public class CouplingLuPropertyPanel extends PropertyPartsPanel {
	private DFUnit dfu;
	private LogicalUnit lu;
	private JTextField Statustxt;
	private NumberField sizetxt;
	private NumberField mb_sizetxt;
	private NumberField gb_sizetxt;
	/**
	 * Index 0 is the primary LU and index 1 the secondary, in this array and in grouptxt, leveltxt
	 * and typetxt.
	 */
	private NumberField[] luntxt;
	private NumberField[] grouptxt;
	private NumberField[] leveltxt;
	/**
	 * Null when dfu.isSupportUnitType() is false.
	 */
	private JTextField[] typetxt;
	private DCControllerPanel ctlpanel;
	/**
	 * Only stored and returned through setMode and getMode.
	 */
	private int mode;

	/**
	 * Only stores references; no components exist until createCenterPanel runs.
	 */
	public CouplingLuPropertyPanel(Frame parent, DFUnit dfu, LogicalUnit lu) {
		super(parent);
		this.dfu = dfu;
		this.lu = lu;
	}
	
	public JPanel createCenterPanel() {
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c1 = new GridBagConstraints();
		c1.anchor = GridBagConstraints.NORTHWEST;
		c1.weightx = 1;
		c1.weighty = 1;
		JPanel outerpanel = new JPanel();
		outerpanel.setLayout(layout);
		JPanel panel1 = new JPanel();
		JPanel panel2 = new JPanel();
		JPanel panel3 = new JPanel();
		JPanel panel4 = new JPanel();
		Statustxt = new CTextField();

		Statustxt.setEditable(false);
		Statustxt.setBackground(Color.lightGray);
		// outerpanel and panel1 share this one GridBagLayout. setConstraints stores a copy of c1
		// for each component, so the later edits to c1 do not move components already added.
		panel1.setLayout(layout);
		panel3.setLayout(layout);
		panel4.setLayout(layout);
		c1.weightx = 1.0;
		c1.fill = GridBagConstraints.BOTH;
		c1.insets = new Insets(5, 5, 5, 5);
		layout.setConstraints(Statustxt, c1);
		panel1.add(Statustxt);

		// Must exist before createSizePanel, whose setEditMode calls disable this panel; Statustxt
		// above is needed there too.
		ctlpanel = new DCControllerPanel(lu, dfu);

		luntxt = new NumberField[2];
		grouptxt = new NumberField[2];
		leveltxt = new NumberField[2];
		// Allocated before the createInfoPanel calls, which add unit-type rows only when this
		// array is non-null.
		if (dfu.isSupportUnitType() == true) {
			typetxt = new CTextField[2];
		}

		// Both info panels must be built before createSizePanel, because its setEditMode calls
		// loop over luntxt, grouptxt and leveltxt at indexes 0 and 1.
		JPanel infopribase = createInfoPanel(0);
		JPanel infosecbase = createInfoPanel(1);
		JPanel sizepanel = createSizePanel();

		// Titles and components are listed in matching order, one title for each component.
		String[] titlestaus = {
			DiskArrayUtility.getLabelStr("STATUS"),
			DiskArrayUtility.getLabelStr("CTL_SEL"),
			DiskArrayUtility.getLabelStr("SIZE"),
			DiskArrayUtility.getLabelStr("PRI_INFO"),
			DiskArrayUtility.getLabelStr("SEC_INFO")};

		Component[] components = {
			panel1,
			ctlpanel,
			sizepanel,
			infopribase,
			infosecbase};
		MakeTablePanel t1 = new MakeTablePanel();
		JPanel statustable = t1.makeTable(titlestaus, components);
		
		c1.fill = GridBagConstraints.HORIZONTAL;
		c1.insets = new Insets(2, 0, 0, 0);
		c1.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(statustable, c1);
		outerpanel.add(statustable);

		return outerpanel;
	}

	/**
	 * Three rows, each a value field followed by its unit label, which ends the row.
	 * setEditMode(false) runs after each field is created: the first call finds only gb_sizetxt,
	 * the second also mb_sizetxt, the third all three, and its null checks skip the rest.
	 */
	public JPanel createSizePanel() {
		JPanel outer = new JPanel();

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c1 = new GridBagConstraints();
		c1.anchor = GridBagConstraints.NORTHWEST;
		c1.weightx = 1.0;
		c1.weighty = 1.0;
		gb_sizetxt = new NumberField();
		CLabel label1 = new CLabel(DiskArrayUtility.getLabelStr("UNIT_GBS"));
		setEditMode(false);

		outer.setLayout(layout);
		c1.insets = new Insets(5, 5, 5, 5);
		c1.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(gb_sizetxt, c1);
		outer.add(gb_sizetxt);
		c1.gridwidth = GridBagConstraints.REMAINDER;
		c1.weightx = 0.0;
		c1.insets = new Insets(5, 5, 5, 5);
		layout.setConstraints(label1, c1);
		outer.add(label1);
		
		mb_sizetxt = new NumberField();
		CLabel label2 = new CLabel(DiskArrayUtility.getLabelStr("UNIT_MBS"));
		setEditMode(false);

		c1.insets = new Insets(5, 5, 5, 5);
		c1.weightx = 1.0;
		// Resets the width that REMAINDER set for the previous label, so the next field again
		// starts a new row.
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(mb_sizetxt, c1);
		outer.add(mb_sizetxt);
		c1.gridwidth = GridBagConstraints.REMAINDER;
		c1.weightx = 0.0;
		c1.insets = new Insets(5, 5, 5, 5);
		layout.setConstraints(label2, c1);
		outer.add(label2);

		sizetxt = new NumberField();
		CLabel label3 = new CLabel(DiskArrayUtility.getLabelStr("BLOCK3"));
		setEditMode(false);

		c1.insets = new Insets(5, 5, 5, 5);
		c1.weightx = 1.0;
		c1.gridwidth = 1;
		c1.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(sizetxt, c1);
		outer.add(sizetxt);
		c1.gridwidth = GridBagConstraints.REMAINDER;
		c1.weightx = 0.0;
		c1.insets = new Insets(5, 5, 5, 5);
		layout.setConstraints(label3, c1);
		outer.add(label3);
		return outer;
	}

	/**
	 * Creates the i-th LUN, group and level fields and lays them out as label and field pairs in
	 * one row. When typetxt exists, a unit-type pair is added on a second row through gridy = 1.
	 */
	public JPanel createInfoPanel(int i) {
		JPanel outer = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c1 = new GridBagConstraints();
		c1.anchor = GridBagConstraints.NORTHWEST;
		c1.weightx = 1.0;
		c1.weighty = 1.0;

		luntxt[i] = new NumberField();
		grouptxt[i] = new NumberField();
		leveltxt[i] = new NumberField();
		CLabel lunlabel = new CLabel(DiskArrayUtility.getLabelStr("LUN"));
		CLabel grouplabel = new CLabel(DiskArrayUtility.getLabelStr("RGP_GROUP"));
		CLabel levellabel = new CLabel(DiskArrayUtility.getLabelStr("RGP_LEVEL"));
		outer.setLayout(layout);
		// Labels get no extra width (weightx 0) and a larger top inset; the fields beside them
		// take the spare width.
		c1.weightx = 0.0;
		c1.insets = new Insets(7, 5, 3, 5);
		layout.setConstraints(lunlabel, c1);
		outer.add(lunlabel);
		c1.weightx = 1.0;
		c1.insets = new Insets(5, 5, 5, 5);
		c1.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(luntxt[i], c1);
		outer.add(luntxt[i]);

		c1.weightx = 0.0;
		c1.insets = new Insets(7, 5, 3, 5);
		layout.setConstraints(grouplabel, c1);
		outer.add(grouplabel);
		c1.weightx = 1.0;
		c1.insets = new Insets(5, 5, 5, 5);
		layout.setConstraints(grouptxt[i], c1);
		outer.add(grouptxt[i]);
		c1.weightx = 0.0;
		c1.insets = new Insets(7, 5, 3, 5);
		layout.setConstraints(levellabel, c1);
		outer.add(levellabel);
		c1.weightx = 1.0;
		c1.insets = new Insets(5, 5, 5, 5);
		layout.setConstraints(leveltxt[i], c1);
		outer.add(leveltxt[i]);

		if (typetxt != null) {
			typetxt[i] = new CTextField();
			CLabel label1 = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"));
			c1.gridy = 1;
			c1.weightx = 0.0;
			c1.insets = new Insets(7, 5, 3, 5);
			layout.setConstraints(label1, c1);
			outer.add(label1);

			c1.weightx = 1.0;
			c1.insets = new Insets(5, 5, 5, 5);
			layout.setConstraints(typetxt[i], c1);
			outer.add(typetxt[i]);
		}
		return outer;
	}

	public String getHelpKey() {
		return "";
	}

	/**
	 * The title uses the name option at index 5 of the unit's options, so that array needs at
	 * least six entries.
	 */
	public String getTitle() {
		Option options[] = dfu.getAllInfo().getOptions();
		return "Logical Unit : " + options[5].getNameOption();
	}

	public void reset() {
		// Statuses 1 to 4 each map to their own label key. Any other value leaves Statustxt
		// unchanged.
		int stat = lu.getCouplingStatus();
		if (stat == 2) {
			Statustxt.setText(DiskArrayUtility.getLabelStr("COUPLING_PAIR"));
		} else if (stat == 1) {
			Statustxt.setText(DiskArrayUtility.getLabelStr("COUPLING_COPY"));
		} else if (stat == 3) {
			Statustxt.setText(DiskArrayUtility.getLabelStr("COUPLING_PSUS"));
		} else if (stat == 4) {
			Statustxt.setText(DiskArrayUtility.getLabelStr("COUPLING_PSUE"));
		}

		// Only for DF600 units, the switch label is appended to whatever status text was set
		// above.
		if ( dfu.getDFType() == DFUnit.DF600 ) {
			if ( lu.isCouplingSwitchStat() ) {
				Statustxt.setText(Statustxt.getText() + DiskArrayUtility.getLabelStr("SHADOWIMAGE_S-VOL_SWITCH"));
			}
		}

		ctlpanel.reset();

		// A negative capacity is shown as zeros. Otherwise the block count is shown as is, and the
		// MB and GB strings come from the DFUnit utility converting the same block count.
		long capacity = lu.getIntegratedCapacity();
		if (capacity < 0) {
			sizetxt.setText("0");
			mb_sizetxt.setText("0.0");
			gb_sizetxt.setText("0.0");
		} else {
			sizetxt.setText(Long.toString(capacity));
			mb_sizetxt.setText(dfu.getUtility().blockToFloatedMByteString(
			    capacity));
			gb_sizetxt.setText(dfu.getUtility().blockToFloatedGByteString(
			    capacity));
		}

		// The primary is looked up by its LU number, and its RAID group gives the group number and
		// level shown.
		LogicalUnit ii = dfu.getLuforNum(lu.getPrimaryLU());

		RaidGroup r = dfu.getRaidGroup(ii.getRGNo());
		luntxt[0].setText(Integer.toString(lu.getPrimaryLU()));
		grouptxt[0].setText(Integer.toString(r.getNo()));
		leveltxt[0].setText(getRGLevelStr(r));

		if (typetxt != null) {
			typetxt[0].setText(ii.getUnitTypeString(dfu));
		}
		LogicalUnit ii2 = dfu.getLuforNum(lu.getSecondaryLU());

		// The secondary LUN is always written. Its group, level and type are written only when the
		// lookup finds the LU, and otherwise keep their earlier text.
		luntxt[1].setText(Integer.toString(lu.getSecondaryLU()));
		if (ii2 != null) {
			RaidGroup r2 = dfu.getRaidGroup(ii2.getRGNo());
			grouptxt[1].setText(Integer.toString(r2.getNo()));
			leveltxt[1].setText(getRGLevelStr(r2));

			if (typetxt != null) {
				typetxt[1].setText(ii2.getUnitTypeString(dfu));
			}
		}
	}
	
	/**
	 * Turns the level string "01" into "1+0" and returns every other level unchanged, so "5" stays
	 * "5".
	 */
	private String getRGLevelStr(RaidGroup r){
		String ret = r.getLevelString();
		if (ret.equals("01")) {
			ret = "1+0";
		}
		return ret;
	}
	
	/**
	 * Makes no change and reports success.
	 */
	public boolean apply() throws DiskArrayException {
		
		return true;
	}

	/**
	 * The status field and the controller panel are disabled whatever flag is. Each size and info
	 * field becomes editable with a white background when flag is true and read-only with a light
	 * gray background when it is false.
	 */
	public void setEditMode(boolean flag) {
			Statustxt.setEditable(false);
			Statustxt.setBackground(Color.lightGray);
			ctlpanel.setControllerEnabled(false);

			if (null != sizetxt) {
				sizetxt.setEditable(flag);
				if (flag == true) {
					sizetxt.setBackground(Color.white);
				} else {
					sizetxt.setBackground(Color.lightGray);
				}
			}
			
			if (null != mb_sizetxt) {
				mb_sizetxt.setEditable(flag);
				if (flag == true) {
					mb_sizetxt.setBackground(Color.white);
				} else {
					mb_sizetxt.setBackground(Color.lightGray);
				}
			}
			
			if (null != gb_sizetxt) {
				gb_sizetxt.setEditable(flag);
				if (flag == true) {
					gb_sizetxt.setBackground(Color.white);
				} else {
					gb_sizetxt.setBackground(Color.lightGray);
				}
			}
			

			// Fixed at two passes, one for the primary LU and one for the secondary.
			for (int i = 0; i < 2; i++) {
				luntxt[i].setEditable(flag);
				grouptxt[i].setEditable(flag);
				leveltxt[i].setEditable(flag);
				if (typetxt != null) {
					typetxt[i].setEditable(flag);
				}

				if (flag == true) {
					luntxt[i].setBackground(Color.white);
					grouptxt[i].setBackground(Color.white);
					leveltxt[i].setBackground(Color.white);

					if (typetxt != null) {
						typetxt[i].setBackground(Color.white);
					}
				} else {
					luntxt[i].setBackground(Color.lightGray);
					grouptxt[i].setBackground(Color.lightGray);
					leveltxt[i].setBackground(Color.lightGray);

					if (typetxt != null) {
						typetxt[i].setBackground(Color.lightGray);
					}
				}
			}
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int i) {
		mode = i;
	}
}
