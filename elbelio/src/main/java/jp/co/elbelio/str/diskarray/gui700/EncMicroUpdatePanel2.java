/*
 * Swing maintenance panel for updating enclosure (ENC) microprograms: read a file into the array,
 * clear it, download it to enclosures, replace it, view status and change the auto-download
 * option. refresh loads the read information, the status list and the download option into fields,
 * and reset pushes those fields into the option row, the download sub-panel and the replace
 * sub-panel, so refresh should come first. createCenterPanel creates the controls and sub-panels
 * that every reset method touches, so it must run before reset. The sub-panels call back into the
 * request methods. The download dialog reports its end through completeDownload or
 * canceledDownload, which reload the status list and redraw the replace panel.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ENCDownloadOption;
import jp.co.elbelio.str.diskarray.ENCMicroInformation;
import jp.co.elbelio.str.diskarray.ENCMicroRevision;
import jp.co.elbelio.str.diskarray.ENCStatusList;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.EncDownloadOptSetDialog;
import jp.co.elbelio.str.diskarray.gui.EncMicroDownloadDialog;
import jp.co.elbelio.str.diskarray.gui.EncMicroReadDialog;
import jp.co.elbelio.str.diskarray.gui.EncMicroStatusDialog;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * ENCマイクロアップデートパネルクラスです
 */
public class EncMicroUpdatePanel2 extends MaintePanel implements
    EncMicroDownloadInternalPanel2.EncMicroDownloadActionListener,
    EncMicroReplaceInternalPanel2.EncMicroReplaceActionListener,
    EncMicroDownloadDialog.EncMicroDownloadProcessListener {

  /** 状況表示ボタン */
  JButton statusButton;
  /** ダウンロードパネル */
  protected EncMicroDownloadView downloadPanel;
  /** 交換パネル */
  protected EncMicroReplaceView replacePanel;
  /** 読込情報 */
  ENCMicroInformation readInfo;
  /** ダウンロード情報 */
  ENCStatusList downloadInfo;
  /** 設定要求ボタン */
  JButton changeOptButton;
  /** 設定値フィールド */
  JTextField downloadOptField;
  /** ダウンロード設定情報 */
  ENCDownloadOption downloadOpt;
  /** ENCマイクロダウンロードダイアログ */
  EncMicroDownloadDialog downloadDialog = null;

  /**
   * ENCマイクロ情報を再取得します
   * @throws DiskArrayException 取得に失敗（ENC読込エラー以外）
   */
  public void refresh() throws DiskArrayException {
    // 読込情報の更新
    try {
      // When nothing has been read, the ENC-not-read error is swallowed and readInfo keeps its
      // previous value; any other error propagates and skips the status and option fetches below.
      readInfo = dfu.getUtility().DF_GetENCMicroInformation();
    } catch(DiskArrayException e) {
      if(!e.isENCNotReadError()) {
        throw e;
      }
    }
    // ダウンロード情報
    downloadInfo = dfu.getUtility().DF_GetENCStatusList(dfu);
    // Cleared first so that, if the fetch below throws, the field stays null and
    // resetDownloadOptPanel shows an empty field with a disabled button instead of an old option.
    downloadOpt = null;
    downloadOpt = dfu.getUtility().DF_GetENCDownloadOption(dfu);
  }

  /**
   * 固有タイトルを取得します
   * @return 固有タイトル 
   */
  public String getTitle() {
    return "ENC Micro Update";
  }

  /**
   * このパネルの状態を初期状態に戻します<P>
   */
  public void reset() {
    // Each reset below works only from the cached fields, so they show whatever the last refresh
    // or action stored.
    downloadPanel.initialize();
    // ダウンロードパネル
    resetDownloadPanel();
    // 交換パネル
    resetReplacePanel();
    // ダウンロードオプションパネル
    resetDownloadOptPanel();
  }

  /**
   * ダウンロードオプションパネルをリセットします<P>
   */
  public void resetDownloadOptPanel() {
    // A null option means the fetch failed or never ran; the button is then disabled, so the
    // change dialog cannot be opened from this row.
    if(null != downloadOpt) {
      // 有効/無効
      String enabled = (downloadOpt.isEnableAutoDownloadMode()
          ? DiskArrayUtility.getLabelStr("ENCMICRO_OPT_ENABLE")
          : DiskArrayUtility.getLabelStr("ENCMICRO_OPT_DISABLE"));
      downloadOptField.setText(enabled);
      // ボタンを有効に
      changeOptButton.setEnabled(true);
    } else {
      downloadOptField.setText("");
      // ボタンを無効に
      changeOptButton.setEnabled(false);
    }
  }

  /**
   * ダウンロードパネルをリセットします
   */
  private void resetDownloadPanel() {
    // ダウンロードパネルの内容を更新
    downloadPanel.reset(readInfo);
    // 読込済みかどうか
    boolean isAlreadyRead = isAlreadyRead();
    // 読込解除ボタン
    downloadPanel.setMicroRemovable(isAlreadyRead);
    // ダウンロードボタン
    downloadPanel.setMicroDownloadable(isAlreadyRead);
  }

  /**
   * 交換パネルをリセットします<br>
   */
  private void resetReplacePanel() {
    // ダウンロード済みリビジョン
    ENCMicroRevision rev = null;
    // Without a status list no downloaded revision is known, so the replace panel is reset with
    // null and isAlreadyDownloaded disables replacing.
    if(null != downloadInfo) {
      rev = downloadInfo.getDownloadRev();
    }
    // 交換パネル
    replacePanel.reset(rev);
    // 交換ボタン
    boolean isAlreadyDownloaded = isAlreadyDownloaded(); 
    replacePanel.setMicroReplaceable(isAlreadyDownloaded);
  }

  /**
   * 中央パネルを作成します<P>
   * @return 中央パネル
   */
  public JPanel createCenterPanel() {
    // Built first because it also creates downloadOptField and changeOptButton, which
    // resetDownloadOptPanel uses.
    JPanel topPanel = createDownloadOptPanel();
    
    // Row 0 holds the option row across two columns, row 1 puts the download and replace panels
    // side by side, and row 2 holds the status button across both columns.
    JPanel panel = new JPanel(new GridBagLayout());
    // 1行目
    panel.add(topPanel,  new GridBagConstraints(0, 0, 2, 1,
        1.0, 1.0, GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH, 
        new Insets(0, 0, 0, 0) ,0, 0));
    // 2行目
    panel.add(createDownloadPanel(), new GridBagConstraints(0, 1, 1, 1,
        1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
        new Insets(0, 0, 0, 0) ,0, 0));
    panel.add(createReplacePanel(), new GridBagConstraints(1, 1, 1, 1,
        1.0, 1.0, GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH, 
        new Insets(0, 0, 0, 0) ,0, 0));
    // 3行目
    panel.add(createStatusButtonPanel(),  new GridBagConstraints(0, 2, 2, 1, 
        1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
        new Insets(0, 0, 0, 0) ,0, 0));

    return panel;
  }

  /**
   * ダウンロードオプションパネルを作成します<P>
   * @return ダウンロードオプションパネル
   */
  private JPanel createDownloadOptPanel() {
    // テキストフィールド
    downloadOptField = new CTextField();
    downloadOptField.setEnabled(false);
    Dimension size = downloadOptField.getPreferredSize();
    // Keeps the preferred height but fixes the width at 100 pixels, so the field does not size
    // itself to its text.
    size.width = 100;
    downloadOptField.setPreferredSize(size);
    
    // ボタン
    changeOptButton = new CButton(
        DiskArrayUtility.getLabelStr("ENCMICRO_OPT_CHANGE") );
    changeOptButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent ev) {
        // Runs under the panel's shared lock; clicks are ignored while the parent window is hidden
        // or the download dialog is showing, so the option cannot change mid-download.
        synchronized(getSyncObject()) {
          // 非表示時の操作を抑止
          if(!parent.isVisible() ){ return; };
          // ENCマイクロダウンロードダイアログの表示中は抑止
          if(isVisibleDownloadDialog()) { return; }
          
          { downloadOptAction(); }
        }
      }
    });
    
    // 入力フィールドパネル
    JPanel inputPanel = new JPanel(new GridBagLayout());
    // The filler takes all extra width (weightx 1.0), so the field and button stay packed at the
    // left.
    JPanel filler = new JPanel();
    filler.setOpaque(false);

    inputPanel.add(downloadOptField,
        new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
        new Insets(2, 2, 2, 2), 0, 0));
    inputPanel.add(changeOptButton,
        new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        new Insets(2, 4, 2, 2), 0, 0));

    inputPanel.add(filler, 
        new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        new Insets(2, 4, 2, 2), 0, 0));

    String[] tops = new String[] { DiskArrayUtility.getLabelStr("ENCMICRO_OPT_TITLE") };
    Component[] comps = new Component[] { inputPanel };

    MakeTablePanel mtp = new MakeTablePanel();
    JPanel panel = mtp.makeTable(tops, comps);
    return panel;
  }

  /**
   * ダウンロードオプションを実行します<P>
   */
  private void downloadOptAction() {
    EncDownloadOptSetDialog dialog = new EncDownloadOptSetDialog(
        parent, dfu, downloadOpt);
    dialog.setLockMode(true);
    dialog.setVisible(true);

    // The option changes only on a normal end; a cancelled dialog leaves downloadOpt and the shown
    // text as they were.
    if(dialog.isNormalEnd()) {
      downloadOpt = dialog.getDownloadOptRefreshed();
      resetDownloadOptPanel();
    }
  }

  /**
   * サポートの有無を設定します<br>
   * @param connectMode
   * @return サポートの有無
   */
  public boolean isSupport(ConmanMode connectMode) {
    // DFタイプ4の場合のみ
    if(dfu.getDFType() == DFUnit.DF700) {
      // ダウンロードビューか
      return dfu.isSupportENCMicroDownloadView();
    }
    // Reached for every unit type other than DF700.
    return false;
  }

  /**
   * ダウンロードパネルを作成します
   * @return　ダウンロードパネル 
   */
  public JPanel createDownloadPanel() {
    boolean isMultiple = (!dfu.isSingle());
    EncMicroDownloadInternalPanel2 panel = new EncMicroDownloadInternalPanel2(parent, isMultiple, dfu);
    panel.setParentPanel(this);
    // Registers this panel, so the sub-panel's actions reach the request methods here.
    panel.setDownloadActionListener(this);
    panel.setBorder(new CTitledBorder(DiskArrayUtility
        .getLabelStr("ENCMICRO_GROUP_DOWNLOAD")));
    // Stored for the reset methods, which therefore need createCenterPanel to have run first.
    downloadPanel = panel;
    return panel;
  }

  /**
   * 交換パネルを作成します<br>
   * @return 交換パネル
   */
  public JPanel createReplacePanel() {
    boolean isMultiple = (!dfu.isSingle());
    EncMicroReplaceInternalPanel2 panel = new EncMicroReplaceInternalPanel2(parent, isMultiple, dfu);
    panel.setParentPanel(this);
    panel.setReplaceActionListener(this);
    panel.setBorder(new CTitledBorder(
        DiskArrayUtility.getLabelStr("ENCMICRO_GROUP_REPLACE")));
    replacePanel = panel;
    return panel;
  }

  /**
   * 状況表示ボタンパネルを作成します
   * @return 状況表示ボタンパネル
   */
  public JPanel createStatusButtonPanel() {
    JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 2));
      
    // ボタンを作成
    // 状況表示ボタン
    statusButton = new CButton(
        DiskArrayUtility.getLabelStr("ENCMICRO_BUTTON_DISPLAY_STATUS") );
    statusButton.setActionCommand("REFRESH");
    statusButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent ev){
        // Same guards as the option button: a hidden parent or a showing download dialog makes the
        // click do nothing.
        synchronized(getSyncObject()) {
          // 非表示時の操作を抑止
          if(!parent.isVisible() ){ return; };
          // ENCマイクロダウンロードダイアログの表示中は抑止
          if(isVisibleDownloadDialog()) { return; }
          
          statusAction();
        }
    }});
    panel.add(statusButton);

    return panel;
  }

  /**
   * ENCマイクロの読込を要求します<P>
   */
  public void requestRead() {
    DiskArrayUtility.putAppLog("[EncMicroUpdate] Read start (DF700).");
    String inquiry = "";
    // A null readInfo means nothing has been read yet; otherwise the confirmation key for
    // overwriting is used.
    if(null == readInfo) {
      inquiry = DiskArrayUtility.getConfirmStr("ENCMICRO_READ_INQUIRY");
    } else {
      inquiry = DiskArrayUtility.getConfirmStr("ENCMICRO_READ_INQUIRY_OVERWRITE");
    }
    if(MessageDialog.inquiry(parent, inquiry) != MessageDialog.OK_STATUS) {
      return;
    }
    
    // パス入力
    EncMicroReadDialog dialog = new EncMicroReadDialog(parent);
    dialog.setLockMode(true);
    dialog.setVisible(true);
    // Cancelling the path dialog ends the request before anything is sent to the array.
    if(!dialog.isOkPressed()) { return; }
    
    String path = dialog.getPath();
    int mode = dialog.getMode();
    DiskArrayUtility.putAppLog("[EncMicroUpdate] Path:" + path);
    DiskArrayUtility.putAppLog("[EncMicroUpdate] Mode:" + mode);
    
    // 読込実行
    MessageDialog waitDialog = MessageDialog.waitStart2(parent);
    try {
      dfu.getUtility().DF_ENCMicroFileConcatEx(dfu, path, mode);
    } catch(DiskArrayException e) {
      DiskArrayUtility.putAppLog("[EncMicroUpdate] Failed to read.");
      waitDialog.waitStop();
      MessageDialog.display(parent, e); 
      // After a failed read the read state is cleared, so the reset disables the download panel's
      // remove and download buttons.
      readInfo = null;
      resetDownloadPanel();
      return;
    }

    // 取得
    try {
      // Fetches information for the newly read file; on failure updateReadInfo has already set
      // readInfo to null, so the reset disables the buttons, and no error dialog is shown.
      updateReadInfo();
    } catch(DiskArrayException e) {
      DiskArrayUtility.putAppLog("[EncMicroUpdate] Failed to get read micro.");
      waitDialog.waitStop();
      resetDownloadPanel();
      return;
    }

    waitDialog.waitStop();
    // readInfo is non-null here, so the reset enables remove and download.
    resetDownloadPanel();
    MessageDialog.display(parent,
        DiskArrayUtility.getConfirmStr("ENCMICRO_READ_COMPLETED"));
  }

  /**
   * ENCマイクロの読込解除を要求します<P>
   */
  public void requestClean() {
    DiskArrayUtility.putAppLog("[EncMicroUpdate] Clean start.");
    String inquiry = DiskArrayUtility.getConfirmStr("ENCMICRO_CLEAN_INQUIRY");

    if(MessageDialog.inquiry(parent, inquiry) != MessageDialog.OK_STATUS) {
      return;
    }
    
    // 読込解除実行
    MessageDialog dialog = MessageDialog.waitStart2(parent);
    try {
      dfu.getUtility().DF_CancelENCMicroFileConcat();
    } catch(DiskArrayException e) {
      DiskArrayUtility.putAppLog("[EncMicroUpdate] Failed to clean.");
      dialog.waitStop();
      MessageDialog.display(parent, e); 
      // readInfo is cleared on both the failure and success paths, so either way the download
      // panel's buttons end up disabled.
      readInfo = null;
      resetDownloadPanel();
      return;
    }
    
    readInfo = null;
    dialog.waitStop();
    resetDownloadPanel();
    MessageDialog.display(parent,
        DiskArrayUtility.getConfirmStr("ENCMICRO_CLEAN_COMPLETED"));
  }

  /**
   * ENCマイクロのダウンロードを要求します<P>
   * @param startEnc 開始ENC番号
   */
  public void requestDownload(int startEnc) {
    DiskArrayUtility.putAppLog("[EncMicroUpdate] Download start.");
    
    // 数値チェック
    if(-1 == startEnc) {
      MessageDialog.displayError(parent, "INVALID_DATA");   
      return;
    }
    
    // 読込済みのマイクロが適切か
    if(!checkReadMicroprogram()) {
      MessageDialog.displayError(parent, "ENCMICRO_DOWNLOAD_INCONSISTENT_TYPE");
      return;
    }
    
    String inquiry = DiskArrayUtility
        .getConfirmStr("ENCMICRO_DOWNLOAD_INQUIRY");
    if(MessageDialog.inquiry(parent, inquiry) != MessageDialog.OK_STATUS) {
      return;
    }
    
    // ダウンロード数の取得
    MessageDialog dialog = MessageDialog.waitStart2(parent);
    int count = 0;
    try {
      // The count fetched here is passed to the download dialog together with the start ENC
      // number.
      count = dfu.getUtility().DF_GetENCMicroDownloadCount(dfu);
    } catch(DiskArrayException e) {
      DiskArrayUtility.putAppLog("[EncMicroUpdate] Failed to get count.");
      dialog.waitStop();
      MessageDialog.display(parent, e);
      return;
    }

    dialog.waitStop();
    
    // ダウンロードダイアログを表示する
    downloadDialog = new EncMicroDownloadDialog(parent, dfu, count, startEnc);
    downloadDialog.setEncMicroDownloadProcessListener(this);
    downloadDialog.setVisible(true);
  }

  /**
   * ENCマイクロの交換を要求します<br>
   * @param enc ENC番号
   */
  public void requestReplace(int enc) {
    DiskArrayUtility.putAppLog("[EncMicroUpdate] Replace start.");
    // XXX in the template becomes the ENC number, e.g. enc 2 puts 2 in its place; the completion
    // message is built the same way.
    String inquiry = StringTools.replace(DiskArrayUtility 
        .getConfirmStr("ENCMICRO_REPLACE_INQUIRY"),
        "XXX", String.valueOf(enc));

    if(MessageDialog.inquiry(parent, inquiry) != MessageDialog.OK_STATUS) {
      return;
    }

    // 交換実行
    MessageDialog dialog = MessageDialog.waitStart2(parent);
    try {
      // This method leaves downloadInfo and the replace panel as they were.
      dfu.getUtility().DF_ENCMicroReplace(dfu, enc);
    } catch(DiskArrayException e) {
      DiskArrayUtility.putAppLog("[EncMicroUpdate] Failed to clean.");
      dialog.waitStop();
      MessageDialog.display(parent, e);
      return;
    }
    
    dialog.waitStop();
    String message = StringTools.replace(DiskArrayUtility
      .getConfirmStr("ENCMICRO_REPLACE_COMPLETED"), 
      "XXX", String.valueOf(enc));

    MessageDialog.display(parent, message);
  }

  /**
   * ENC状況表示を実行します<P>
   */
  public void statusAction() {
    // 情報取得
    ENCStatusList status = null;
    // The status list fetched here is only shown; the cached downloadInfo is not updated.
    MessageDialog dialog = MessageDialog.waitStart2(parent);
    try {
      status = dfu.getUtility().DF_GetENCStatusList(dfu);
    } catch(DiskArrayException e) {
      dialog.waitStop();
      MessageDialog.display(parent, e);
      return;
    }
    dialog.waitStop();
    // 表示
    EncMicroStatusDialog statusDialog = new EncMicroStatusDialog(
        parent, dfu, status);
    statusDialog.setLockMode(true);
    statusDialog.setVisible(true);
  }

  /**
   * 読込情報を更新します<P>
   */
  private void updateReadInfo() throws DiskArrayException {
    // 情報の取得
    try {
      readInfo = dfu.getUtility().DF_GetENCMicroInformation();
    } catch(DiskArrayException e) {
      // Cleared before rethrowing, so callers see no read microprogram after a failed fetch.
      readInfo = null;
      throw(e);
    }
  }

  /**
   * ダウンロード情報を更新します<P>
   */
  private void updateDownloadInfo() throws DiskArrayException {
    // 情報の取得
    try {
      downloadInfo = dfu.getUtility().DF_GetENCStatusList(dfu);
    } catch(DiskArrayException e) {
      // Cleared before rethrowing, so resetReplacePanel then disables replacing.
      downloadInfo = null;
      throw e;
    }
  }

  /**
   * ENCマイクロが読み込み済みかを返します
   * @return 読み込み済みか
   */
  private boolean isAlreadyRead() {
    // 読込情報がない = 読込んでない
    if(null == readInfo) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * ENCマイクロがダウンロード済みかを返します<P>
   * @return ダウンロード済みか
   */
  private boolean isAlreadyDownloaded() {
    // ダウンロード情報が取得できていない時は未ダウンロード
    if(null == downloadInfo) { return false; }
    // ダウンロード済みかを返す
    return downloadInfo.isDownloaded();
  }

  /**
   * 読込済みのENCマイクロの内容が適切かを返します<P>
   * @return 適切か
   */
  private boolean checkReadMicroprogram() {
    // Every check below must pass: something read, same DF type, same device type and a matching
    // micro type.
    if(null == readInfo) { return false; }
  
    // DFタイプが同じか？
    if(readInfo.getDfType() != dfu.getDFType()) { return false; }
    
    // 装置タイプが同じか？
    if(readInfo.getDeviceType() != dfu.getDeviceType()) { return false; }
    
    // マイクロ種別が一致するか？（種別3はどの構成でも可）
    int microType = readInfo.getMicroType();
    int interMixType = dfu.getInterMixType();
    // Micro type 3 passes for any intermix type; otherwise the two must be equal, e.g. micro type
    // 1 on intermix type 2 fails, micro type 2 on intermix type 2 passes.
    if(3 != microType
        && microType != interMixType
    ) {
      return false;
    }
    
    return true;
  }
  
  /**
   * 設定変更が必要かを返します<br>
   * @return 常にfalse
   */
  public boolean needApply() {
    // Each action in this panel talks to the array at once, so no pending change exists to apply.
    return false;
  }
  
  /**
   * 設定変更を実行します<br>
   * @return 実行したか
   * @throws DiskArrayException 設定に失敗
   */
  public boolean apply() throws DiskArrayException {
    // Does nothing and reports success.
    return true;
  }
  
  /**
   * ENCマイクロダウンロード完了時を受け取ります<Br>
   * ダウンロード情報を取得し、交換パネルを更新します<br>
   */
  public void completeDownload() throws DiskArrayException {
    // A fetch error is held so the replace panel is still redrawn before the error is rethrown to
    // the caller.
    DiskArrayException ee = null;
    // ダウンロード情報の取得
    try {
      updateDownloadInfo();
    } catch(DiskArrayException e) {
      ee = e;
    }

    // 交換パネルの表示
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        resetReplacePanel();
      }
    });
    
    if(null != ee) {
      throw ee;
    }
  }

  /**
   * ENCマイクロダウンロード中止時を受け取ります<Br>
   * ダウンロード情報一度取得処理を実行<br>
   */
  public void canceledDownload() throws DiskArrayException {
    // Same steps as completeDownload, so after a cancel the replace panel shows whatever status
    // the unit then reports.
    DiskArrayException ee = null;
    // ダウンロード情報の取得
    try {
      updateDownloadInfo();
    } catch(DiskArrayException e) {
      ee = e;
    }

    // 交換パネルの表示
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        resetReplacePanel();
      }
    });
    
    if(null != ee) {
      throw ee;
    }
  }

  /**
   * ENCマイクロダウンロードダイアログが表示中かを返します<br>
   * @return ENCマイクロダウンロードダイアログ表示中か
   */
  public boolean isVisibleDownloadDialog() {
    // ENCマイクロダウンロードダイアログ
    if(null != downloadDialog) {
      // downloadDialog is null until the first download request; after that, the most recent
      // dialog's visibility decides.
      return downloadDialog.isVisible();
    }
    return false;
  }
}
