/*
 * Shows a read-only table of the BIOS revisions downloaded to each NNC, one row per NNC slot from
 * 0 to 3. reset fills the table from an NNCBiosRevisionList and leaves a slot blank when the NNC
 * is not mounted or when dfu.isConnectC2NAS reports it; a null list clears the table. There are no
 * buttons: the lower row holds an empty panel with the same constraints the download panel gives
 * its button row.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NNCBiosRevision;
import jp.co.elbelio.str.diskarray.NNCBiosRevisionList;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

public class NncBiosReplaceInternalPanel extends JPanel {
	private DFUnit dfu;

	private NncBiosRevTablePanel revNncBiosTablePanel;

	private Window parentWindow;
	private NNCBiosRevision[] nncBiosRev;

	private MaintePanel parentPanel;

	private static final String[] HEADER_ITEMS_NNC_TABLE = new String[] {
		DiskArrayUtility.getLabelStr("NNCBIOS_TITLE_NNC"),
		DiskArrayUtility.getLabelStr("NNCBIOS_TITLE_BIOS")
	};

	private static final int MIN_HEIGHT_NNC_TABLE = 80;

	public NncBiosReplaceInternalPanel(Window parentWindow, DFUnit dfu) {
		this.parentWindow = parentWindow;
		this.dfu = dfu;
		nncBiosRev = new NNCBiosRevision[4];
		layoutInit();
	}

	public void initialize() {
	}

	/**
	 * Rows are indexed by NNC number, and nncMounted and revObjs are read with the same index, so
	 * nncMounted must cover each index of revObjs, and revObjs[i] must be non-null for each row
	 * that is shown. Example: nncMounted {1,1,0,1} with NNC 1 connected fills rows 0 and 3 and
	 * leaves rows 1 and 2 null.
	 */
	public void reset(NNCBiosRevisionList nncBiosRevList) {
		if(null == nncBiosRevList) {
			revNncBiosTablePanel.setDataObjects(null);
			return;
		}

		NNCBiosRevision[] revObjs = nncBiosRevList.getDownloadRevAll();
		// There are always four rows of NNC number and revision, matching the two-column header.
		String[][] revText = new String[4][2];
		int[] nncMounted = nncBiosRevList.getNncMounted();
		for (int i = 0; i < revObjs.length; i++) {
			// A mounted flag counts only when it equals exactly 1.
			if ((nncMounted[i] == 1) && !dfu.isConnectC2NAS(i)) {
				revText[i][0] = Integer.toString(i);
				revText[i][1] = revObjs[i].getBiosRev();
			} else {
				revText[i][0] = null;
				revText[i][1] = null;
			}
		}

		revNncBiosTablePanel.setDataObjects(revText);
	}

	public void actionPerformed(ActionEvent e) {
		synchronized (parentPanel.getSyncObject()) {
			if (!parentPanel.getParentDialog().isVisible()) {
				return;
			}
		}
	}

	private void layoutInit() {
		this.setLayout(new GridBagLayout());

		this.add(createRevisionPanel(),
			 new GridBagConstraints(
					 0,
					 0,
					 1,
					 1,
					 1.0,
					 1.0,
					 GridBagConstraints.NORTHWEST,
					 GridBagConstraints.BOTH,
					 new Insets(0, 0, 0, 0),
					 0,
					 0));

		// The empty panel takes row 1 with weighty 0.0 and insets of 24 above and 8 below, so the
		// table in row 0 receives all the extra height.
		this.add(new JPanel(new GridBagLayout()),
			 new GridBagConstraints(
					 0,
					 1,
					 1,
					 1,
					 1.0,
					 0.0,
					 GridBagConstraints.SOUTH,
					 GridBagConstraints.BOTH,
					 new Insets(24, 0, 8, 0),
					 0,
					 0));

		this.initialize();
	}

	private JPanel createRevisionPanel() {
		JPanel upperPanel = new JPanel(new GridBagLayout());

		// NNC BIOSリビジョン表示テーブル
		revNncBiosTablePanel = new NncBiosRevTablePanel();
		revNncBiosTablePanel.setTableHeaderItems(HEADER_ITEMS_NNC_TABLE);
		// Only the minimum height is overridden, to 80; the width from getMinimumSize is kept.
		Dimension minSize = revNncBiosTablePanel.getMinimumSize();
		minSize.height = MIN_HEIGHT_NNC_TABLE;
		revNncBiosTablePanel.setMinimumSize(minSize);
		upperPanel.add(revNncBiosTablePanel,
			       new GridBagConstraints(
						      0,
						      0,
						      1,
						      1,
						      1.0,
						      1.0,
						      GridBagConstraints.WEST,
						      GridBagConstraints.BOTH,
						      new Insets(2, 2, 2, 2),
						      0,
						      0));

		String colName[] = {
				DiskArrayUtility.getLabelStr("NNCBIOS_TITLE_DL_REV")
		};
		Component comp[] = {
				upperPanel
		};
		MakeTablePanel makeTablePanel = new MakeTablePanel();
		JPanel panel = makeTablePanel.makeTable(colName, comp);
		return panel;
	}

	public void setParentPanel(MaintePanel panel) {
		this.parentPanel = panel;
	}
}
