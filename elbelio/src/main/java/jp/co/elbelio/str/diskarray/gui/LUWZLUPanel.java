/*
 * Wizard step 4, where the user sets the properties of a new logical unit in the chosen RAID group
 * and applies them. layoutInit builds the LuPropertyPanel form and an Apply button.
 * actionPerformed sends the form to the array while the dialog cannot be closed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;


public class LUWZLUPanel extends LUWZBasePanel implements ActionListener {

  private LuPropertyPanel luPropertyPanel;
  private JButton applyButton;

  public LUWZLUPanel(DFUnit dfu) {
    super(dfu);
  }

  public int getNumber() {
    return 4;
  }

  public String getTitle() {
    return "Logical Unit Properties";
  }

  public void layoutInit() {
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(2, 4, 2, 4);
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // The new unit takes its number from dfu.getNextLu and its group from the target group, so a
    // target group must be set before layoutInit.
    LogicalUnit lu = new LogicalUnit();
    lu.setNo(dfu.getNextLu());
    lu.setRGNo(getTargetRG().getNo());
    Frame frame = ConmanCommon.getParentFrame(wdialog);
    luPropertyPanel = new LuPropertyPanel(frame, dfu, lu);
    luPropertyPanel.setMode(1);
    JPanel luMainPanel = luPropertyPanel.createCenterPanel();
    gbl.setConstraints(luMainPanel, gbc);
    add(luMainPanel);
    luPropertyPanel.reset();

    applyButton = new CButton(DiskArrayUtility.getLabelStr("APPLY"));
    applyButton.setActionCommand("apply");
    applyButton.addActionListener(this);

    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.SOUTHEAST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(applyButton, gbc);

    add(applyButton);
  }

  public int next() {
    // Always goes on to step 5.
    return 5;
  }

  public int back() {
    return 1;
  }

  public void actionPerformed(ActionEvent event) {
    // Ignored unless the dialog is visible, and serialized with the other wizard actions through
    // the dialog's sync object.
    synchronized (wdialog.getSyncObject()) {
      if (!wdialog.isVisible()) {
        return;
      }

      applyButton.setEnabled(false);

      changeButtonStatus(0, 1);
      changeButtonStatus(1, 1);

      // The previous close operation is saved and restored at the end; until then the dialog
      // cannot be closed during the apply.
      int closemode = wdialog.getDefaultCloseOperation();
      wdialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

      try {
        // A false result shows no message, and an array error is shown in a dialog; in both cases
        // the buttons are enabled again afterwards.
        if (luPropertyPanel.apply()) {
          MessageDialog.display(this, DiskArrayUtility.getConfirmStr("END_SET"));
        }
      }
      catch (DiskArrayException ex) {
        MessageDialog.display(this, ex);
      }

      applyButton.setEnabled(true);

      changeButtonStatus(0, 0);
      changeButtonStatus(1, 0);

      wdialog.setDefaultCloseOperation(closemode);
    }
  }

  public void resetFocus() {
    applyButton.requestFocus();
  }
}
