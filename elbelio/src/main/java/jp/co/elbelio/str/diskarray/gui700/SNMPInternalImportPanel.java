/*
 * Collects two file paths, one for a config file and one for a name file, plus an edit flag, and
 * passes them to an SNMPImportListener when the load button is pressed. Layout stacks three rows:
 * the file inputs, two icon labels, then the button row with the edit checkbox. The click handler
 * holds the listener's lock object while loadAction reads both paths and converts their separators
 * for the unit's mode. It rejects empty or identical input with an error dialog and otherwise
 * calls requestLoad. This panel is registered as LockListener on both file inputs, and its
 * getLockObject passes on the listener's monitor.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

public class SNMPInternalImportPanel extends JPanel implements LockListener {
  /**
   * The host implements this contract: requestLoad receives the separator-converted paths and the
   * edit flag, and getLockObject supplies the monitor held for a whole load click.
   */
  public interface SNMPImportListener {
    public void requestLoad(String confFile, String nameFile, boolean edit);

    public Object getLockObject();
  }

  private CInputDirectoryPanel confFilePanel;
  private CInputDirectoryPanel nameFilePanel;
  private JButton loadButton;
  private JCheckBox editCheck;

  private DFUnit dfu;
  private SNMPImportListener listener;

  /**
   * dfu must be non-null here because layoutInit ends with setLoadButtonEnable, which queries it
   * during construction; listener is only dereferenced later, at click time.
   */
  public SNMPInternalImportPanel(SNMPImportListener listener, DFUnit dfu) {
    this.listener = listener;
    this.dfu = dfu;
    layoutInit();
  }

  private void layoutInit() {
    setLayout(new GridBagLayout());
    // Row 0 carries all horizontal weight and fills BOTH, so the file table stretches with the
    // panel width. Row 2 carries vertical weight 1.0, so spare height collects below the
    // north-anchored buttons.
    add(createFilePanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    add(createIconPanel(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH,
        GridBagConstraints.NONE, new Insets(8, 0, 0, 0), 0, 0));
    add(createButtonPanel(), new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.NORTH,
        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Must come after createButtonPanel, which is where loadButton is first assigned.
    setLoadButtonEnable();
  }

  /**
   * Clears both paths and the edit flag, but leaves the load button's enabled state as it was.
   */
  public void reset() {
    confFilePanel.setText("");
    nameFilePanel.setText("");
    editCheck.setSelected(false);
  }

  private JPanel createFilePanel() {
    confFilePanel = new CInputDirectoryPanel(true, ConmanCommon.COMP_RIGHTBACKCOLOR, 0);
    nameFilePanel = new CInputDirectoryPanel(true, ConmanCommon.COMP_RIGHTBACKCOLOR, 0);

    // Both inputs report to this panel as their LockListener, so they see the same lock object as
    // the load handler.
    confFilePanel.setListner(this);
    nameFilePanel.setListner(this);

    String[] headers = new String[2];
    headers[0] = DiskArrayUtility.getLabelStr("SNMP_FILE_CONF");
    headers[1] = DiskArrayUtility.getLabelStr("SNMP_FILE_NAME");
    Component[] fields = new Component[2];
    fields[0] = confFilePanel;
    fields[1] = nameFilePanel;
    MakeTablePanel table = new MakeTablePanel();
    // Headers and fields pair by index: header 0 labels the config input and header 1 labels the
    // name input.
    return table.makeTable(headers, fields);
  }

  private JPanel createIconPanel() {
    final CLabel label = new CLabel(DiskArrayUtility.getLabelStr("SNMP_ICON_FILE"));
    label.setIcon(CIcon.getCIcon("property/FD.jpg"));
    label.setHorizontalAlignment(SwingConstants.CENTER);
    label.setHorizontalTextPosition(SwingConstants.CENTER);
    label.setVerticalAlignment(SwingConstants.CENTER);
    label.setVerticalTextPosition(SwingConstants.TOP);

    JPanel wrapPanel = new JPanel(new GridBagLayout());
    wrapPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    wrapPanel.add(label, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 30, 40));

    final CLabel label2 = new CLabel(DiskArrayUtility.getLabelStr("SNMP_ICON_ARRAYUNIT"));
    label2.setIcon(CIcon.getCIcon("property/SV.jpg"));
    label2.setHorizontalAlignment(SwingConstants.CENTER);
    label2.setHorizontalTextPosition(SwingConstants.CENTER);
    label2.setVerticalAlignment(SwingConstants.CENTER);
    label2.setVerticalTextPosition(SwingConstants.TOP);

    JPanel wrapPanel2 = new JPanel(new GridBagLayout());
    wrapPanel2.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    wrapPanel2.add(label2, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 30, 40));

    // Two equal cells with a 4-pixel horizontal gap; each label is centered with its text above
    // the icon, and ipadx 30 / ipady 40 enlarge the label's size.
    final JPanel panel = new JPanel(new GridLayout(1, 2, 4, 0));
    panel.add(wrapPanel);
    panel.add(wrapPanel2);

    return panel;
  }

  private JPanel createButtonPanel() {
    JPanel panel = new JPanel(new GridBagLayout());
    CLabel label = new CLabel(CIcon.getCIcon("arrow1.jpg"));
    CLabel label2 = new CLabel(CIcon.getCIcon("arrow2.jpg"));
    loadButton = new CButton(DiskArrayUtility.getLabelStr("SNMP_LOAD"));
    loadButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Validation and requestLoad both run while this monitor is held, so a load cannot overlap
        // other code synchronized on the same lock object.
        synchronized (listener.getLockObject()) {
          loadAction();
        }
      }
    });

    editCheck = new CCheckBox(DiskArrayUtility.getLabelStr("SNMP_FILE_DOEDIT"));

    panel.add(label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    panel.add(loadButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    panel.add(label2, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    panel.add(editCheck, new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    return panel;

  }

  private void loadAction() {
    String confFile = "";
    String nameFile = "";
    try {
      confFile = confFilePanel.getInputFile(true);
      nameFile = nameFilePanel.getInputFile(true);
    } catch (Exception e) {
      // Any exception from either input ends the load silently, with no dialog; if the second read
      // fails, the first path is dropped as well.
      return;
    }

    // Converting separators before the checks below lets two paths that differ only in separator
    // style count as equal.
    String separator = dfu.getConmanMode().getSeparator();
    confFile = StringTools.replaceSeparator(confFile, separator);
    nameFile = StringTools.replaceSeparator(nameFile, separator);

    // A load is refused only when both paths are empty. For example, conf "a.conf" with name ""
    // passes through to requestLoad.
    if (confFile.equals("") && nameFile.equals("")) {
      MessageDialog.displayError(this, "NO_SET_FILE_P");
      return;
    }
    // Equal non-empty paths are refused, because the both-empty case has already returned above.
    if (confFile.equals(nameFile)) {
      MessageDialog.displayError(this, "SNMP_SAME");
      return;
    }

    boolean doEdit = editCheck.isSelected();
    listener.requestLoad(confFile, nameFile, doEdit);
  }

  @Override
  public Object getLockObject() {
    return listener.getLockObject();
  }

  /**
   * With account management off, the button is always enabled; with it on, the button is enabled
   * exactly when checkPermission accepts PM_CONFIG_SNMP_LOAD. This method can be called again to
   * re-evaluate.
   */
  public void setLoadButtonEnable() {
    if (dfu.isEnableAccountManager()) {
      if (!dfu.checkPermission(getPermissionKey()))
        loadButton.setEnabled(false);
      else loadButton.setEnabled(true);
    } else {
      loadButton.setEnabled(true);
    }
  }

  public int[][] getPermissionKey() {
    return AccountPermissionCheck.PM_CONFIG_SNMP_LOAD;
  }

}
