/*
 * Provides the maintenance panel for viewing and editing prefetch and staging settings of a disk
 * array unit. createCenterPanel builds three titled sections (staging sizes, next-prefetch value,
 * host value), each holding NumberField inputs kept in fields. reset fills those inputs from the
 * unit's current PrefetchInformation and sets the RAID row labels by unit capability.
 * checkParameter validates the inputs, and apply writes them into a copy that replaces the stored
 * information. reset must run before apply, because prefetchinfo is only loaded there.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PrefetchInformation;

public class PrefetchStagingPanel extends MaintePanel {

	/**
	 * raid1lab and raid5lab are created without text; reset sets it, because their wording depends
	 * on what the unit supports.
	 */
	private JLabel raid0lab, raid1lab, raid5lab;
	private NumberField radi0txt, radi1txt, radi5txt, nexttxt, hosttxt;
	/**
	 * prefetchinfo holds the values last loaded or applied. newPrefetchinfo is the edited copy
	 * built by apply.
	 */
	private PrefetchInformation prefetchinfo, newPrefetchinfo;
	
	/**
	 * The titles and panels are passed to MakeTablePanel as two parallel arrays, so each title
	 * sits at the same index as the panel it labels.
	 */
	public JPanel createCenterPanel() {
		JPanel centerPanel = new JPanel();
		JPanel staginfPanel = new JPanel();
		JPanel nextPrefetchPanel = new JPanel();
		JPanel hostPanel = new JPanel();
		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets = new Insets(2, 4, 2, 4);
		centerPanel.setLayout(gridBagLayout);

		staginfPanel = createStagingPanel();

		nextPrefetchPanel = createNextPrefetchPanel();

		hostPanel = createHostPanel();

		String titleArray[] = {DiskArrayUtility.getLabelStr("PREFETCH_STG"),
				DiskArrayUtility.getLabelStr("NEXT_STG"),
				DiskArrayUtility.getLabelStr("NUMBER_HOST")};
		Component compArray[] = {staginfPanel, nextPrefetchPanel, hostPanel};

		MakeTablePanel makeTablePanel = new MakeTablePanel();
		JPanel tablePanel = makeTablePanel.makeTable(titleArray, compArray);

		// These constraints replace the defaults set above, so the table fills the whole center
		// panel with no outer inset.
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		gridBagLayout.setConstraints(tablePanel, gridBagConstraints);
		centerPanel.add(tablePanel);

		return centerPanel;
	}

	/**
	 * Lays out three rows, each made of a RAID label, a colon and a text field. The first two rows
	 * end with an empty spacer panel, and the third ends with the NUMBER_SUB unit label. Each
	 * spacer gets the unit label's preferred size, so the text fields in all three rows line up
	 * with the same width.
	 */
	public JPanel createStagingPanel() {
		JPanel retPanel = new JPanel();

		raid0lab = new CLabel(DiskArrayUtility.getLabelStr("RAID0_C"));
		raid1lab = new CLabel();
		raid5lab = new CLabel();

		JLabel nolabel1 = new CLabel(DiskArrayUtility
				.getLabelStr("NUMBER_SUB"));

		CLabel coloncLabel1 = new CLabel(DiskArrayUtility
				.getLabelStr("CORON"));
		// Each text field is created with an argument of 1; the accepted range is enforced later
		// by checkParameter.
		radi0txt = new NumberField(1);
		radi1txt = new NumberField(1);
		radi5txt = new NumberField(1);

		JPanel panel1 = new JPanel();
		JPanel panel2 = new JPanel();

		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 5, 5, 5);
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		retPanel.setLayout(gridBagLayout);

		raid0lab.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		raid1lab.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		raid5lab.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		nolabel1.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		panel1.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		panel2.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// Labels get weightx 0 and text fields weightx 1, so any extra width goes to the fields
		// and the labels stay compact.
		gridBagConstraints.weightx = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagLayout.setConstraints(raid0lab, gridBagConstraints);
		retPanel.add(raid0lab);
		gridBagConstraints.insets = new Insets(10, 10, 5, 10);
		gridBagLayout.setConstraints(coloncLabel1, gridBagConstraints);
		retPanel.add(coloncLabel1);

		
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL ;
		gridBagConstraints.insets = new Insets(10, 15, 5, 5);
		gridBagConstraints.weightx = 1;
		gridBagLayout.setConstraints(radi0txt, gridBagConstraints);
		retPanel.add(radi0txt);

		gridBagConstraints.insets = new Insets(10, 5, 5, 5);
		// REMAINDER ends the row after the spacer. gridwidth is set back to 1 afterwards; without
		// that reset, each later component would also end its own row.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(panel1, gridBagConstraints);
		retPanel.add(panel1);
		panel1.setPreferredSize(nolabel1.getPreferredSize());

		gridBagConstraints.weightx = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.fill = GridBagConstraints.NONE ;
		
		gridBagLayout.setConstraints(raid1lab, gridBagConstraints);
		retPanel.add(raid1lab);
		CLabel coloncLabel2 = new CLabel(DiskArrayUtility.getLabelStr("CORON"));
		gridBagConstraints.insets = new Insets(10, 10, 5, 10);
		gridBagLayout.setConstraints(coloncLabel2, gridBagConstraints);
		retPanel.add(coloncLabel2);

		gridBagConstraints.insets = new Insets(10, 15, 5, 5);
		gridBagConstraints.weightx = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL ;
		gridBagLayout.setConstraints(radi1txt, gridBagConstraints);
		retPanel.add(radi1txt);
		gridBagConstraints.insets = new Insets(10, 5, 5, 5);
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(panel2, gridBagConstraints);
		retPanel.add(panel2);
		panel2.setPreferredSize(nolabel1.getPreferredSize());

		gridBagConstraints.insets = new Insets(10, 5, 10, 5);
		gridBagConstraints.weightx = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagLayout.setConstraints(raid5lab, gridBagConstraints);
		retPanel.add(raid5lab);
		CLabel coloncLabel3 = new CLabel(DiskArrayUtility.getLabelStr("CORON"));
		gridBagConstraints.insets = new Insets(10, 10, 5, 10);
		gridBagLayout.setConstraints(coloncLabel3, gridBagConstraints);
		retPanel.add(coloncLabel3);
		gridBagConstraints.insets = new Insets(10, 15, 10, 5);
		gridBagConstraints.weightx = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagLayout.setConstraints(radi5txt, gridBagConstraints);
		retPanel.add(radi5txt);
		// The larger top inset on the unit label lowers it toward the baseline of the field beside
		// it.
		gridBagConstraints.insets = new Insets(25, 5, 10, 5);
		gridBagLayout.setConstraints(nolabel1, gridBagConstraints);
		retPanel.add(nolabel1);

		return retPanel;
	}

	/**
	 * Places the text field, then a percent label, then an empty filler panel. nolabel1 is never
	 * added; it only supplies a preferred size, so the percent label takes the same width as the
	 * unit labels in the other sections.
	 */
	public JPanel createNextPrefetchPanel() {
		JPanel retPanel = new JPanel();
		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		retPanel.setLayout(gridBagLayout);

		JLabel nolabel1 = new CLabel(DiskArrayUtility
				.getLabelStr("NUMBER_SUB"));
		nexttxt = new NumberField(1);

		JLabel perlabel1 = new CLabel(DiskArrayUtility
				.getLabelStr("PERSENT"));
		gridBagConstraints.insets = new Insets(4, 5, 4, 5);
		gridBagLayout.setConstraints(nexttxt, gridBagConstraints);
		retPanel.add(nexttxt);

		gridBagConstraints.insets = new Insets(10, 5, 4, 5);
		gridBagLayout.setConstraints(perlabel1, gridBagConstraints);
		retPanel.add(perlabel1);
		perlabel1.setPreferredSize(nolabel1.getPreferredSize());

		JPanel panel1 = new JPanel();
		gridBagConstraints.insets = new Insets(10, 5, 4, 5);
		gridBagLayout.setConstraints(panel1, gridBagConstraints);
		retPanel.add(panel1);
		panel1.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		return retPanel;
	}

	/**
	 * Uses the same pattern as the next-prefetch section: field, NUMBER_SUB unit label, then a
	 * filler panel with the right-side background colour.
	 */
	public JPanel createHostPanel() {
		JPanel retPanel = new JPanel();
		hosttxt = new NumberField(1);
		JLabel nolabel1 = new CLabel(DiskArrayUtility
				.getLabelStr("NUMBER_SUB"));
		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		retPanel.setLayout(gridBagLayout);

		gridBagConstraints.insets = new Insets(4, 5, 4, 5);
		gridBagLayout.setConstraints(hosttxt, gridBagConstraints);
		retPanel.add(hosttxt);

		gridBagConstraints.insets = new Insets(20, 5, 4, 5);
		gridBagLayout.setConstraints(nolabel1, gridBagConstraints);
		retPanel.add(nolabel1);

		JPanel panel1 = new JPanel();
		gridBagConstraints.insets = new Insets(10, 5, 4, 5);
		gridBagLayout.setConstraints(panel1, gridBagConstraints);
		retPanel.add(panel1);
		panel1.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		return retPanel;
	}

	/**
	 * Chooses the RAID label text by capability, in order of priority. RAID-C support wins over
	 * RAID-A, which wins over plain RAID1. RAID5 uses the B label only when B is supported, and
	 * the C label otherwise. It then loads prefetchinfo from the unit and copies its five values
	 * into the fields.
	 */
	public void reset() {
		if (dfu.isRaidCSupport())
			raid1lab.setText(DiskArrayUtility.getLabelStr("RAID1_AC"));
		else if (dfu.isRaidASupport()) {
			raid1lab.setText(DiskArrayUtility.getLabelStr("RAID1_A"));
		} else {
			raid1lab.setText(DiskArrayUtility.getLabelStr("RAID1"));
		}

		if (dfu.isRaidBSupport()) {
			raid5lab.setText(DiskArrayUtility.getLabelStr("RAID5_B"));
		} else {
			raid5lab.setText(DiskArrayUtility.getLabelStr("RAID5_C"));
		}

		prefetchinfo = dfu.getAllInfo().getPrefetchInformation();
		radi0txt.setNumber(prefetchinfo.getRaid0Size());
		radi1txt.setNumber(prefetchinfo.getRaid1Size());
		radi5txt.setNumber(prefetchinfo.getRaid5Size());
		nexttxt.setNumber(prefetchinfo.getNext());
		hosttxt.setNumber(prefetchinfo.getHeadSize());
	}

	/**
	 * Returns false when the first mode check on cmode is true, or when the unit type is DF700 or
	 * DF800. It returns true for every other unit type.
	 */
	public boolean isSupport (ConmanMode cmode) {
		if (cmode.isFujitsuMode()) return false;

		if (dfu.getDFType() == DFUnit.DF700) {
			return false;
		}

		if (dfu.getDFType() == DFUnit.DF800) {
			return false;
		}
		return true;
	}

	public String getTitle() {
		return "Prefetch Information";
	}

	/**
	 * Does nothing; the fields are filled only by reset.
	 */
	public void refresh() throws DiskArrayException {
	}

	/**
	 * Returns null when all five fields parse and fall within range. Otherwise it returns the key
	 * "INVALID_DATA". The three size fields allow 0 to 65535, next allows 0 to 100, and the head
	 * size allows 0 to 255. For example, a RAID0 entry of 70000 parses but fails the first range
	 * test.
	 */
	public String checkParameter() {
		int raid0size = 0;
		int raid1size = 0;
		int raid5size = 0;
		int next = 0;
		int headsize = 0;

		
		try {
			raid0size = radi0txt.getNumber();
			raid1size = radi1txt.getNumber();
			raid5size = radi5txt.getNumber();
			next = nexttxt.getNumber();
			headsize = hosttxt.getNumber();
		} catch (NumberFormatException nex) {
			return "INVALID_DATA";
		}

		if (raid0size < 0 || raid0size > 65535) {
			return  "INVALID_DATA";
		}
		if (raid1size < 0 || raid1size > 65535) {
			return  "INVALID_DATA";
		}
		if (raid5size < 0 || raid5size > 65535) {
			return  "INVALID_DATA";
		}
		if (next < 0 || next > 100) {
			return  "INVALID_DATA";
		}
		if (headsize < 0 || headsize > 255) {
			return  "INVALID_DATA";
		}

		return null;
	}

	/**
	 * Copies the loaded information, so that values not shown on this panel are carried over
	 * unchanged. It then overwrites the five edited values and stores the copy back into the
	 * unit's information. Finally it makes the copy the new baseline, so a second apply starts
	 * from what was just written. It always returns true.
	 */
	public boolean apply() throws DiskArrayException {
		int raid0size = 0;
		int raid1size = 0;
		int raid5size = 0;
		int next = 0;
		int headsize = 0;

		newPrefetchinfo = prefetchinfo.copy();

		raid0size = radi0txt.getNumber();
		raid1size = radi1txt.getNumber();
		raid5size = radi5txt.getNumber();
		next = nexttxt.getNumber();
		headsize = hosttxt.getNumber();

		newPrefetchinfo.setRaid0Size(raid0size);
		newPrefetchinfo.setRaid1Size(raid1size);
		newPrefetchinfo.setRaid5Size(raid5size);
		newPrefetchinfo.setNexe(next);
		newPrefetchinfo.setHeadSize(headsize);

		dfu.getAllInfo().setPrefetchInformation(newPrefetchinfo);

		prefetchinfo = newPrefetchinfo;
		return true;
	}
}
