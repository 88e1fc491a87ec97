/*
 * Shows an SNMP parameter tab with an export panel and an import panel side by side, and serves as
 * the callback for both. A save request asks for confirmation, then calls dfu.outputSnmpConfig
 * behind a wait dialog. A load request either reads the files into an edit dialog or, after
 * confirmation and possibly a reboot decision, writes them with dfu.setSnmpConfig. The tab applies
 * nothing itself, so okPressed and needApply both return false.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.SnmpConfigInformation;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class SNMPPanel2 extends ParamPanel implements SNMPInternalExportPanel.SNMPExportListener,
    SNMPInternalImportPanel.SNMPImportListener {
  SNMPInternalExportPanel exportPanel;
  SNMPInternalImportPanel importPanel;

  @Override
  public void layoutInit() {
    // SNMP出力
    exportPanel = new SNMPInternalExportPanel(this);
    exportPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("SNMP_EXPORT_TITLE")));

    // SNMP読み込み
    importPanel = new SNMPInternalImportPanel(this, dfu);

    importPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("SNMP_IMPORT_TITLE")));

    JPanel eastPanel = new JPanel(new GridLayout(1, 2, 0, 0));
    eastPanel.add(exportPanel);
    eastPanel.add(importPanel);

    JPanel northPanel = new JPanel();
    northPanel.setOpaque(false);

    setLayout(new BorderLayout());
    // NORTH keeps the two panels at their preferred height, while the transparent empty panel in
    // CENTER takes the remaining space.
    add(eastPanel, BorderLayout.NORTH);
    add(northPanel, BorderLayout.CENTER);

    // Both child panels have to exist before reset, so it runs last.
    reset();
  }

  @Override
  public boolean okPressed(boolean doApply) throws DiskArrayException {
    return false;
  }

  @Override
  public boolean isSupport() {
    // Units of DF800 type or later never show this tab; older units show it only when online SNMP
    // setting is supported.
    if (dfu.getDFType() >= DFUnit.DF800) return false;
    else return dfu.isSupportOnlineSNMPSetting();
  }

  @Override
  public String getHelpKey() {
    return "";
  }

  @Override
  public String getTitle() {
    return "SNMP";
  }

  @Override
  public String getTabComment() {
    return DiskArrayUtility.getLabelStr("CONFIG_SNMP_COMMENT");
  }

  @Override
  public void reset() {
    exportPanel.reset();
    importPanel.reset();
  }

  @Override
  public boolean needApply() {
    return false;
  }


  public void requestSave(String confFile, String nameFile) {
    exportSNMPFiles(confFile, nameFile);
  }

  /**
   * In edit mode, nothing is written to the unit here; the files only open in the editor dialog.
   */
  public void requestLoad(String confFile, String nameFile, boolean doEdit) {
    if (doEdit) {
      editSNMPFiles(confFile, nameFile);
    } else {
      importSNMPFiles(confFile, nameFile);
    }
  }

  private void editSNMPFiles(String confFile, String nameFile) {
    Object parentWindow = null;
    MessageDialog dialog = null;
    // On every path the wait dialog is stopped before an error is shown or the editor opens.
    dialog = MessageDialog.waitStart2(parent);

    SnmpConfigInformation snmp_info = null;
    try {
      snmp_info = dfu.getUtility().DF_LoadSnmpConfig(confFile, nameFile);
    } catch (DiskArrayException exception) {
      dialog.waitStop();
      MessageDialog.display(parent, exception);
      return;
    }
    dialog.waitStop();

    UnitDetailFrameBase uFrame = null;
    // uFrame is found only when parent is a ParamTabDialog2; otherwise the editor receives null.
    if (parent instanceof ParamTabDialog2) {
      uFrame = ((ParamTabDialog2) parent).getUFrame();
    }

    SNMPEditFileDialog filedialog =
        new SNMPEditFileDialog(parent, dfu, confFile, nameFile, uFrame);
    filedialog.setConfFileText(snmp_info.getConfigData());
    filedialog.setNameFileText(snmp_info.getNameData());
    // The loaded config and name text, plus lock mode, are set before the dialog becomes visible.
    filedialog.setLockMode(true);
    filedialog.setVisible(true);
  }

  private void exportSNMPFiles(String confFile, String nameFile) {
    String text = DiskArrayUtility.getConfirmStr("SNMP_INQUIRY_EXPORT");
    int value = MessageDialog.inquiry(parent, text);
    // Only an answer of 1 proceeds; any other value cancels the export.
    if (1 != value) {
      return;
    }
    MessageDialog dialog = null;
    dialog = MessageDialog.waitStart2(parent);
    try {
      dfu.outputSnmpConfig(confFile, nameFile);
    } catch (DiskArrayException exception) {
      dialog.waitStop();
      MessageDialog.display(parent, exception);
      return;
    }
    dialog.waitStop();
    MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("SNMP_COMPLETE_EXPORT"));
  }

  private void importSNMPFiles(String confFile, String nameFile) {
    int value = 0;
    int dialogAnswer = 0;

    UnitDetailFrameBase uFrame = null;
    if (parent instanceof ParamTabDialog2) {
      uFrame = ((ParamTabDialog2) parent).getUFrame();
    }
    // In this branch, confirmReboot's result controls the flow. A result of 0 cancels. A result of
    // 1 also needs agreeReboot to return non-zero and leads to a reboot after import. A result of
    // 2 leads to a reboot prompt afterwards. The result is kept in value for later.
    if (dfu.isRebootSNMP() && !dfu.isSupportOnlineSNMPSetting()) {
      String text = DiskArrayUtility.getConfirmStr("SNMP_INQUIRY_IMPORT2");
      dialogAnswer = MessageDialog.inquiry(parent, text);
      if (1 != dialogAnswer) return;

      value = uFrame.confirmReboot(parent);
      if (0 == value) return;

      if (1 == value) {
        if (0 == uFrame.agreeReboot(parent, true, null)) return;
      }
    } else {
      String text = DiskArrayUtility.getConfirmStr("SNMP_INQUIRY_IMPORT");
      dialogAnswer = MessageDialog.inquiry(parent, text);
      if (1 != dialogAnswer) {
        return;
      }
    }

    MessageDialog dialog = null;
    dialog = MessageDialog.waitStart2(parent);

    try {
      dfu.setSnmpConfig(confFile, nameFile);
    } catch (DiskArrayException exception) {
      dialog.waitStop();
      MessageDialog.display(parent, exception);
      return;
    }
    dialog.waitStop();

    // The message after import depends on the same two flags. Units that need a reboot but lack
    // online setting use the saved value. Online-capable units get a plain completion message.
    // Units that need no reboot get two messages, one after the other.
    if (dfu.isRebootSNMP()) {
      if (!dfu.isSupportOnlineSNMPSetting()) {

        if (1 == value) {
          if (parent instanceof ParamTabDialog2) {
            // The reboot is issued only when parent is a ParamTabDialog2, the same condition under
            // which uFrame was found.
            uFrame.reboot(parent, "", false, true);
          }
        } else if (2 == value) {
          String text = DiskArrayUtility.getConfirmStr("SNMP_COMPLETE_IMPORT2");
          uFrame.promoteReboot(parent, text);
        }
      } else {
        MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("SNMP_COMPLETE_IMPORT"));
      }
    } else {
      MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("SNMP_COMPLETE_IMPORT"));
      String text = DiskArrayUtility.getConfirmStr("SNMP_COMPLETE_IMPORT_NOT_REBOOT");
      MessageDialog.display(parent, text);
    }
  }

  /**
   * Child panels synchronize on the inherited sync object that this method exposes.
   */
  public Object getLockObject() {
    return getSyncObject();
  }

}
