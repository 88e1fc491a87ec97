/*
 * Wizard step 3, which shows the properties of the RAID group from getTargetRG and creates it on
 * the array when Apply is pressed. After a successful apply, the wizard buttons are switched over
 * through the overridden changeAllButtonStatus and Apply stays off. After a failure, everything is
 * enabled again for another try.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RaidGroup;


public class LUWZRGPanel extends LUWZBasePanel implements ActionListener {

  private RGPropertyPanel rgPanel;
  private JButton applyButton;

  public LUWZRGPanel(DFUnit dfu) {
    super(dfu);
  }

  public int getNumber() {
    return 3;
  }

  public String getTitle() {
    return "Create RAID Group Wizard";
  }

  public void layoutInit() {
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;

    RaidGroup rg = getTargetRG();

    rgPanel = new RGPropertyPanel(null, dfu, rg);
    rgPanel.setMode(1);
    // A width of 0 keeps the property panel's own drive count base. getTargetRG must not be null
    // here.
    if (rg.getWidth() != 0) {
      rgPanel.setDriveCountBase(rg.getWidth());
    }

    rgPanel.layoutInit();
    rgPanel.reset();

    gbl.setConstraints(rgPanel, gbc);
    add(rgPanel);

    applyButton = new CButton(DiskArrayUtility.getLabelStr("APPLY"));
    applyButton.setActionCommand("APPLY");
    applyButton.addActionListener(this);

    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.SOUTHEAST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(applyButton, gbc);

    add(applyButton);
  }

  public int next() {
    int nextStep = 4;
    // Skips step 4 when the unit already holds its maximum number of logical units; for example,
    // 64 units with a maximum of 64 goes to step 5.
    if (dfu.getLogicalUnits().length >= dfu.getMaxLU()) {
      nextStep = 5;
    }

    return nextStep;
  }

  /**
   * Besides enabling or disabling all buttons, this sets buttons 0 and 1 to opposite states: (0,0)
   * and (1,1) when enabled, (0,1) and (1,0) when disabled.
   */
  protected void changeAllButtonStatus(boolean enabled) {
    wdialog.changeAllButtonStatus(enabled);
    if (enabled) {
      wdialog.changeButtonStatus(0, 0);
      wdialog.changeButtonStatus(1, 1);
    }
    else {
      wdialog.changeButtonStatus(0, 1);
      wdialog.changeButtonStatus(1, 0);
    }
  }

  public void actionPerformed(ActionEvent ev) {
    synchronized (wdialog.getSyncObject()) {
      if (!wdialog.isVisible()) {
        return;
      }

      if (ev.getActionCommand().equals("APPLY")) {
        applyButton.setEnabled(false);

        changeButtonStatus(0, 1);
        changeButtonStatus(1, 1);

        int closemode = wdialog.getDefaultCloseOperation();
        // Closing is blocked during the apply, and each outcome below restores the saved close
        // operation.
        wdialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        try {
          if (rgPanel.apply()) {
            MessageDialog.display(this,
                                  DiskArrayUtility.getConfirmStr("END_SET"));


            // After success Apply stays disabled, so it cannot be pressed again for this group.
            changeAllButtonStatus(false);

            applyButton.setEnabled(false);

            wdialog.setDefaultCloseOperation(closemode);
          }
          else {
            changeAllButtonStatus(true);

            applyButton.setEnabled(true);

            wdialog.setDefaultCloseOperation(closemode);
          }
        }
        catch (DiskArrayException ex) {
          MessageDialog.display(this, ex);

          changeAllButtonStatus(true);
          applyButton.setEnabled(true);
          wdialog.setDefaultCloseOperation(closemode);
        }
      }
    }
  }

  public void resetFocus() {
    applyButton.requestFocus();
  }
}
