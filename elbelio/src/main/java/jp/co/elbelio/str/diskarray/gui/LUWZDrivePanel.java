/*
 * Wizard step 2, where the user picks disk drives for a new RAID group. layoutInit builds a drive
 * table for the unit type inside a titled scroll area. next reads the group from that table and
 * passes it on before moving to step 3.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

public class LUWZDrivePanel extends LUWZBasePanel {
  private SelectedDiskDriveTable driveTable;
  private SelectedDiskDriveTable2 driveTable2;

  public LUWZDrivePanel(DFUnit dfu) {
    super(dfu);
  }

  public int getNumber() {
    return 2;
  }

  public String getTitle() {
    return "Create RAID Group Wizard";
  }

  public void layoutInit() {
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    JTable component = null;
    JPanel panel = new JPanel();
    // DF600 units use SelectedDiskDriveTable2 and other units use SelectedDiskDriveTable.
    // Afterwards exactly one of the two fields is non-null, which next relies on, so layoutInit
    // must run before next.
    if (dfu.getDFType() == DFUnit.DF600) {
      driveTable = null;
      driveTable2 = new SelectedDiskDriveTable2(dfu);
      driveTable2.reset();
      component = driveTable2;
    }
    else {
      driveTable = new SelectedDiskDriveTable(dfu);
      driveTable2 = null;
      driveTable.reset();
      component = driveTable;
    }
    panel = new JPanel();
    panel.setLayout(new BorderLayout());
    // The wrapper takes the table's preferred size so the scroll area starts at the table's size.
    panel.setPreferredSize(component.getPreferredSize());
    JScrollPane sp = new CScrollPane(component,
                                     JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                     JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    JScrollBar sb = sp.getVerticalScrollBar();
    sb.setValue(sb.getMaximum());
    sb.setValue(sb.getMaximum());

    panel.add(sp);

    panel = MakeTablePanel.makeVerticalPanel("Select Disk Drive", panel);

    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(0, 0, 0, 0);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(panel, gbc);
    add(panel);
  }

  public int next() {
    RaidGroup rg = null;
    if (null != driveTable2)
      rg = driveTable2.getNewRG();
    else
      rg = driveTable.getNewRG();
    // Step 3 (LUWZRGPanel) builds its form from getTargetRG.
    setTargetRG(rg);
    return 3;
  }
}
