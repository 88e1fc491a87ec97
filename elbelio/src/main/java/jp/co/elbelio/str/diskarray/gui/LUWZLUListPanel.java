/*
 * Wizard step 5, which lists the unit's logical units in an LUTable with a button to format them.
 * The panel is the ArrayViewerListener for its own LUFormatAction: getSelectedLUs hands over the
 * table's selection and luFormatEnd reloads the table. The other listener methods do nothing or
 * return null or zero. next always leads to step 6, and back depends on whether more logical units
 * can still be created.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

public class LUWZLUListPanel extends LUWZBasePanel implements ArrayViewerListener {

  private LUTable luTable;
  /**
   * Filled only by createNextPanel.
   */
  private JRadioButton[] nextChecks;

  private JButton formatButton;

  public LUWZLUListPanel(DFUnit dfu) {
    super(dfu);
  }

  public int getNumber() {
    return 5;
  }

  public String getTitle() {
    return "Logical Unit";
  }

  public void layoutInit() {
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.insets = new Insets(0, 0, 4, 0);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;

    luTable = new LUTable(dfu);

    CScrollPane jsp = new CScrollPane(luTable);
    gbl.setConstraints(jsp, gbc);
    add(jsp);

    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.gridwidth = 1;
    gbc.anchor = GridBagConstraints.SOUTHWEST;


    // This empty label has weightx 1 and takes the spare width, pushing the format button to the
    // right edge.
    CLabel blankl = new CLabel("");
    gbl.setConstraints(blankl, gbc);
    add(blankl);

    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTHEAST;

    formatButton = new CButton(DiskArrayUtility.getLabelStr("LUWZFORMAT_B"));
    formatButton.setActionCommand("LUWZFORMAT_B");
    // The format action gets this panel as its listener, so both the selection and the refresh
    // after formatting go through this class.
    LUFormatAction formataction = new LUFormatAction(this, dfu, 3, false) {
      public void actionPerformed2(ActionEvent e) {
        // Runs under the dialog's sync object and only while the dialog is shown. The format
        // button and the wizard buttons stay disabled for the whole format call and are enabled
        // again afterwards.
        synchronized (wdialog.getSyncObject()) {
          if (!wdialog.isVisible()) {
            return;
          }

          formatButton.setEnabled(false);
          changeAllButtonStatus(false);
          super.actionPerformed2(e);
          changeAllButtonStatus(true);
          formatButton.setEnabled(true);
        }
      }
    };
    formatButton.addActionListener(formataction);
    gbl.setConstraints(formatButton, gbc);
    add(formatButton);

    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.WEST;

    // Empty panel that fills the last row.
    JPanel nextpanel = new JPanel();
    gbl.setConstraints(nextpanel, gbc);
    add(nextpanel);
  }

  /**
   * Builds a one-column table headed by the LUWZ_NEXT_PROC label. Its cell holds two grouped radio
   * buttons labelled from LUWZ_LU_END and LUWZ_LU_DEF, with the first one selected.
   */
  private JPanel createNextPanel() {
    String[] targetNos = new String[] {"LUWZ_NEXT_PROC", "LUWZ_LU_END",
        "LUWZ_LU_DEF"};
    String[] headNames = new String[targetNos.length];
    for (int i = 0; i < headNames.length; i++) {
      headNames[i] = DiskArrayUtility.getLabelStr(targetNos[i]);
    }

    String[] headName = new String[] {headNames[0]};
    MakeTablePanel mtp = new MakeTablePanel();
    JPanel panel = null;

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    panel = new JPanel();
    panel.setLayout(gbl);

    ButtonGroup group = new ButtonGroup();

    nextChecks = new JRadioButton[2];

    for (int j = 0; j < 2; j++) {
      JRadioButton jr = new CRadioButton(headNames[1 + j]);

      gbc.insets = new Insets(2, 4, 2, 20);
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.WEST;

      gbl.setConstraints(jr, gbc);
      panel.add(jr);
      group.add(jr);
      nextChecks[j] = jr;
      nextChecks[j].setOpaque(false);
    }
    nextChecks[0].setSelected(true);
    panel = mtp.makeTable(headName, new Component[] {panel});

    return panel;
  }

  public void setButtonStatus() {
    changeButtonStatus(3, 0);
    changeButtonStatus(1, 4);
  }

  public int next() {
    return 6;
  }

  public int back() {
    // Goes back to step 4 while there is room for another unit, otherwise to step 1; for example,
    // 16 units with a maximum of 16 returns 1.
    if (dfu.getLogicalUnits().length < dfu.getMaxLU()) {
      return 4;
    }
    else {
      return 1;
    }
  }

  public UnitDetailFrameBase getUnitDetailFrame() {
    return wdialog.getUFrame();
  }

  public DFViewObj getDFViewObj() {
    return null;
  }

  public Window getParentWindow() {
    return wdialog;
  }

  public Window getParentWnd() {
    return wdialog;
  }

  public Frame getParentFrm() {
    return null;
  }

  public DFUnit getDFUnit() {
    return dfu;
  }

  public RaidGroup getSelectedRG() {
    return null;
  }

  public RaidGroup getNewRG() {
    return null;
  }

  public LogicalUnit[] getSelectedLUs() {
    // The table exists only after layoutInit.
    return luTable.getSelectedLUs();
  }

  public int getValidLUCount() {
    return 0;
  }

  public void selectRG(RaidGroup rg) {}

  public void selectLU(LogicalUnit lu) {}

  public void selectAll() {}

  public void selectLastLU() {}

  public void selectPvol(int ppno) {}

  public void selectVvol(int pvno) {}

  public void selectDataPool(int dpno, int pvno) {}

  public void selectAddedLu(int[] luNo) {}

  public void createPopupMenu(CAction[] actions, MouseEvent e) {}

  /**
   * Called when formatting ends; the table is re-read and repainted whether or not the format ran.
   */
  public void luFormatEnd(boolean executed) {
    luTable.reset();
    luTable.repaint();
  }

  public void setDriveConfigDialog(DriveConfigurationDialog dfdlg) {}

  public DriveConfigurationDialog getDriveConfigDialog() {
    return null;
  }
}
