/*
 * Supplies the ENC micro download and replace panels, only for units of DF type DF500 or DF600.
 * isSupport gates the panel by DF type and by the unit's download-view support. Each create method
 * builds an internal panel for the inherited frame and unit, and registers this object as that
 * panel's parent and listener. It then keeps the new panel in an inherited field.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui700.EncMicroUpdatePanel2;

/**
 * ENCマイクロアップデートパネルクラスです(DFタイプ2,3用)。
 * EncMicroUpdatePanel2 with the download and replace panels of DF types 2 and 3.
 */
public class EncMicroUpdatePanel extends EncMicroUpdatePanel2 implements
    EncMicroDownloadInternalPanel.EncMicroDownloadActionListener,
    EncMicroReplaceInternalPanel.EncMicroReplaceActionListener {

  /**
   * サポートの有無を設定します<br>
   * @param connectMode
   * @return サポートの有無
   */
  public boolean isSupport(ConmanMode connectMode) {
    // DFタイプ2,3の場合のみ(DFタイプ4以降は各機種用のパネルを使う)
    if(dfu.getDFType() == DFUnit.DF500 || dfu.getDFType() == DFUnit.DF600) {
      // ダウンロードビューか
      return dfu.isSupportENCMicroDownloadView();
    }
    // Any other DF type gives false whatever the download-view setting, so only the two listed
    // types reach the support check.
    return false;
  }

  /**
   * ダウンロードパネルを作成します
   * @return　ダウンロードパネル
   */
  public JPanel createDownloadPanel() {
    EncMicroDownloadInternalPanel panel = new EncMicroDownloadInternalPanel(parent, dfu, !dfu.isSingle());
    panel.setParentPanel(this);
    panel.setDownloadActionListener(this);
    panel.setBorder(new CTitledBorder(DiskArrayUtility
        .getLabelStr("ENCMICRO_GROUP_DOWNLOAD")));
    // Each call builds a fresh panel and replaces the reference kept from any earlier call.
    downloadPanel = panel;
    return panel;
  }

  /**
   * 交換パネルを作成します<br>
   * @return 交換パネル
   */
  public JPanel createReplacePanel() {
    EncMicroReplaceInternalPanel panel = new EncMicroReplaceInternalPanel(parent, dfu, !dfu.isSingle());
    panel.setParentPanel(this);
    panel.setReplaceActionListener(this);
    panel.setBorder(new CTitledBorder(
        DiskArrayUtility.getLabelStr("ENCMICRO_GROUP_REPLACE")));
    // Like the download panel, the replace panel is rebuilt on each call and replaces the
    // previously stored reference.
    replacePanel = panel;
    return panel;
  }
}
