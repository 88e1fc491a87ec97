/*
 * Runs ENC microprogram update on DF800 arrays in three stages: reading a micro file into the
 * array, downloading it to a chosen ENC, and replacing it on that ENC. refresh() pulls read
 * information, download status and the download option from the DF utility into fields, and
 * reset() pushes that cached state into the option row and the download and replace sub-panels.
 * Each stage's buttons are enabled only when the stage before it has finished. The sub-panels call
 * back into the request handlers, and the download progress dialog calls completeDownload or
 * canceledDownload. The button handlers lock on the shared sync object and return without acting
 * while the parent is hidden or the download dialog is shown.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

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

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ENCDownloadOption;
import jp.co.elbelio.str.diskarray.ENCMicroInformation;
import jp.co.elbelio.str.diskarray.ENCMicroRevision;
import jp.co.elbelio.str.diskarray.ENCReplaceOptEx;
import jp.co.elbelio.str.diskarray.ENCStatusList;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.EncDownloadOptSetDialog;
import jp.co.elbelio.str.diskarray.gui.EncMicroDownloadDialog;
import jp.co.elbelio.str.diskarray.gui.EncMicroStatusDialog;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * <p>【File update(Enc)】タブパネル(DF800用)</p>
 */
public class EncMicroUpdatePanel_DF800 extends MaintePanel
        implements EncMicroDownloadInternalPanel_DF800.EncMicroDownloadActionListener,
        EncMicroReplaceInternalPanel_DF800.EncMicroReplaceActionListener,
        EncMicroDownloadDialog.EncMicroDownloadProcessListener{

    //////////////////////////////////////////////////
    ///Control Field
    //////////////////////////////////////////////////
    /**
     * <p>状態確認ボタン</p>
     */
    JButton statusButton;

    //////////////////////////////////////////////////
    ///Model Field
    //////////////////////////////////////////////////
    /**
     * <p>ENC Download内部パネル</p>
     */
    EncMicroDownloadInternalPanel_DF800 downloadPanel;

    /**
     * <p>ENC Replace内部パネル</p>
     */
    EncMicroReplaceInternalPanel_DF800 replacePanel;

    /**
     * <p>マイクロ読込情報</p>
     */
    ENCMicroInformation    readInfo;

    /**
     * <p>ダウンロード中情報</p>
     */
    ENCStatusList  downloadInfo;

    /**
     * <p>ダウンロードオプション変更ボタン</p>
     */
    JButton changeOptButton;

    /**
     * <p>ダウンロードオプションテキスト</p>
     */
    JTextField downloadOptField;

    /**
     * <p>ダウンロードオプション情報</p>
     */
    ENCDownloadOption downloadOpt;

    /**
     * <p>ダウンロード進捗ダイアログ</p>
     */
    EncMicroDownloadDialog downloadDialog = null;

    //////////////////////////////////////////////////
    ///Control Method
    //////////////////////////////////////////////////
    /**
     * <p>ENCマイクロダウンロード読込みを計算/UI反映用に取得する。<br />
     * === 処理概要 ===<br />
     * 各種DFAPIから必要な情報を取得し、Fieldの値を更新する。<br />
     * @throws DiskArrayException DF-APIからのエラー
     */
    public void refresh() throws DiskArrayException {
        //Read情報
        try{
            // When the array reports that no ENC micro has been read, the exception is swallowed
            // and readInfo keeps whatever value it held before; it is not cleared here.
            this.readInfo = dfu.getUtility().DF_GetENCMicroInformation();
        }catch(DiskArrayException e){
            // ENCが未読込の場合以外は例外
            if(!e.isENCNotReadError()){
                // Any other error propagates at once, so downloadInfo and downloadOpt are left
                // unrefreshed for this call.
                throw e;
            }
        }

        //Download中情報
        this.downloadInfo = dfu.getUtility().DF_GetENCStatusList(dfu);
        // Clearing downloadOpt first means that if the option query throws, the field stays null
        // and resetDownloadOptPanel blanks the text and disables the change button.
        this.downloadOpt = null;
        this.downloadOpt = dfu.getUtility().DF_GetENCDownloadOption(dfu);
    }

    /**
     * <p>タイトル名を返す。</p>
     * @return タイトル名
     */
    public String getTitle(){
        // The title is a fixed string, unlike the tab comment, which is looked up from the label
        // resources.
        return "ENC Micro Update";
    }

    /**
     * <p>タブコメントを返す。</p>
     * @return タブコメント
     */
    public String getTabComment(){
        return DiskArrayUtility.getLabelStr("MAINTE_ENC_MICRO_UPDATE_COMMENT");
    }

    /**
     * <p>パネルのリセット。</p>
     */
    public void reset(){
        // The resets only read fields last set by refresh() or by the request handlers.
        // createCenterPanel must have run first, because it creates downloadPanel, replacePanel,
        // downloadOptField and changeOptButton.
        this.downloadPanel.initialize();
        this.resetDownloadPanel();
        this.resetReplacePanel();
        resetDownloadOptPanel();
    }

    /**
     *<p>ダウンロードオプションのリセット処理を行う。<br />
     *</p>
     */
    public void resetDownloadOptPanel(){
        // A null option, whether never fetched or cleared by a failed query in refresh(), leaves
        // an empty field and a disabled change button; otherwise the text reflects the auto
        // download mode.
        if(null != downloadOpt){
            String txt = "";
            if (downloadOpt.isEnableAutoDownloadMode()){
                txt = DiskArrayUtility.getLabelStr("ENCMICRO_OPT_ENABLE");
            } else {
                txt = DiskArrayUtility.getLabelStr("ENCMICRO_OPT_DISABLE");
            }
            downloadOptField.setText(txt);
            changeOptButton.setEnabled(true);
        }else{
            downloadOptField.setText("");
            changeOptButton.setEnabled(false);
        }
    }

    /**
     * <p>Downloadパネルをリセットする。<br />
     * 取得済みの情報を元に表示を更新する。<br />
     * </p>
     */
    private void resetDownloadPanel(){
        // readInfo may be null here; the sub-panel receives it unchanged.
        this.downloadPanel.reset(this.readInfo);

        // Both remove and download are enabled only when read information exists. For example,
        // after requestClean sets readInfo to null, both actions are disabled.
        boolean enable = isAlreadyRead();
        this.downloadPanel.setMicroRemovable(enable);
        this.downloadPanel.setMicroDownloadable(enable);
    }

    /**
     * <p>Replaceパネルをリセットする。<br />
     * 取得済みの情報を元に表示を更新する。<br />
     * </p>
     */
    private void resetReplacePanel(){
        //対象マイクロ表示
        ENCMicroRevision targetMicro = null;
        // downloadInfo is null when the last status query failed, so the replace panel then
        // receives a null target revision.
        if(null != this.downloadInfo){
            targetMicro = downloadInfo.getDownloadRev();
        }
        this.replacePanel.reset(targetMicro);

        //交換ボタンの状態
        boolean enable = isAlreadyDownloaded();
        // Replace is enabled only when the status list reports a completed download; a null list
        // counts as not downloaded.
        this.replacePanel.setMicroReplaceable(enable);
    }

    /**
     * <p>MaintePanelに移譲する中央部分のインスタンス化を行う。<br />
     * ＝＝＝　処理概要 ＝＝＝<br />
     * 各領域のインスタンスを生成し、それらを内包するパネルを作成する。<br />
     * @return 中央部分インスタンス
     */
    public JPanel createCenterPanel(){

        // The option panel is built before the others, and building it assigns downloadOptField
        // and changeOptButton, which resetDownloadOptPanel later writes to.
        JPanel downloadOptPanel = this.createDownloadOptPanel();

        // Grid layout: row 0 holds the option row across two columns, row 1 holds download on the
        // left and replace on the right, and row 2 holds the status button across both columns.
        // Every cell has weight 1.0 and fills in both directions.
        JPanel centerPanel = new JPanel(new GridBagLayout());
        centerPanel.add(downloadOptPanel,
                new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(createDownloadPanel(),
                new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(createReplacePanel(),
                new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(createStatusButtonPanel(),
                new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        return centerPanel;
    }

    /**
     * <p>ENCダウンロードオプション領域作成処理を行う。<br />
     *</p>
     * @return ENCダウンロードオプション領域
     */
    private JPanel createDownloadOptPanel(){
          // テキストフィールド
        this.downloadOptField = new CTextField();
        // The field is display-only; its text is written only by resetDownloadOptPanel.
        this.downloadOptField.setEnabled(false);
        Dimension preferredSize = this.downloadOptField.getPreferredSize();
        // Only the width is forced to 100 pixels; the default preferred height is kept.
        preferredSize.width = 100;
        this.downloadOptField.setPreferredSize(preferredSize);

        //変更ボタン作成
        this.changeOptButton = new CButton(DiskArrayUtility.getLabelStr("ENCMICRO_OPT_CHANGE"));
        this.changeOptButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                // This guard matches the status button's: holding the shared sync object, the
                // click is dropped when the parent is not visible or a download dialog is showing.
                synchronized(getSyncObject()){
                    // 呼び出し元Panelがアクティブかどうか
                    if(!parent.isVisible()){ return; }
                    // Download Dialogの表示中は無視
                    if(isVisibleDownloadDialog()){ return; }
                    // Downloadオプション設定 Action
                    downloadOptAction();
                }
            }
        });

        // パネル作成
        JPanel panel = new JPanel(new GridBagLayout());
        // 残り領域を埋め尽くす為のダミーパネル
        JPanel dummy = new JPanel();
        // The transparent dummy in column 2 has the only nonzero x-weight, so it takes all spare
        // width and keeps the field and button packed to the left.
        dummy.setOpaque(false);
        // コンポーネント設定
        panel.add(this.downloadOptField,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));
        // The button has no fill and an extra left inset of 4, so it keeps its natural size beside
        // the field.
        panel.add(this.changeOptButton,
                new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(2,4,2,2), 0, 0));
        panel.add(dummy,
                new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(2,4,2,2), 0, 0));

        // MakeTablePanel receives parallel one-element arrays, one label and one component, which
        // makes a single titled row.
        String[] labels = new String[1];
        labels[0] = DiskArrayUtility.getLabelStr("ENCMICRO_OPT_TITLE");
        Component[] panels = new Component[1];
        panels[0] = panel;

        return new MakeTablePanel().makeTable(labels, panels);
    }

    /**
     * <p>ダウンロードオプション設定</p>
     */
    private void downloadOptAction(){
         //ダイアログを呼び出す
        EncDownloadOptSetDialog opTionSetDialog
            = new EncDownloadOptSetDialog(parent, dfu, downloadOpt);
        // The dialog is given the current cached option, which may be null if the last query
        // failed.
        opTionSetDialog.setLockMode(true);
        opTionSetDialog.setVisible(true);

        // Only a normal end replaces the cached option with the dialog's refreshed copy and
        // redraws the text. Any other end leaves both the field and the display unchanged.
        if (opTionSetDialog.isNormalEnd()) {
            this.downloadOpt = opTionSetDialog.getDownloadOptRefreshed();
            this.resetDownloadOptPanel();
        }
    }


    /**
     * <p>サポートレベルを検査する。<br />
     * 処理概要：サポートレベルの検査を行う。<br />
     * @return サポートレベル
     */
    public boolean isSupport(){

        //DFタイプ検査
        if(dfu.getDFType() != DFUnit.DF800){
            // Any unit type other than DF800 is unsupported, whatever its command mode.
            return false;
        }

        //コンマンモード検査
        return dfu.isSupportENCMicroDownloadView();
    }


    /**
     * <p>ENCDownloadパネルをインスタンス化して返す。<br />
     * @return ENCDownloadパネルインスタンス
     */
    public JPanel createDownloadPanel(){

        // specifyONOFF is true for every unit that is not single, and it is passed straight to the
        // sub-panel constructor.
        boolean specifyONOFF = !(this.dfu.isSingle());

        this.downloadPanel = new EncMicroDownloadInternalPanel_DF800(
                this.parent, specifyONOFF, dfu);
        // The sub-panel gets this panel as its parent and as its download action listener, which
        // this class implements.
        this.downloadPanel.setParentPanel(this);
        this.downloadPanel.setDownloadActionListener(this);

        this.downloadPanel.setBorder(
                new CTitledBorder(DiskArrayUtility.getLabelStr("ENCMICRO_GROUP_DOWNLOAD")));

        return this.downloadPanel;
    }

    /**
     * <p>ENCReplaceパネルをインスタンス化して返す。<br />
     *
     * @return ENCReplaceパネルインスタンス
     */
    public JPanel createReplacePanel(){

        boolean specifyONOFF = !(this.dfu.isSingle());

        this.replacePanel = new EncMicroReplaceInternalPanel_DF800(
                this.parent, specifyONOFF, dfu);
        // The replace sub-panel is wired the same way, with this panel as its parent and its
        // replace action listener.
        this.replacePanel.setParentPanel(this);
        this.replacePanel.setReplaceActionListener(this);

        this.replacePanel.setBorder(
                new CTitledBorder(DiskArrayUtility.getLabelStr("ENCMICRO_GROUP_REPLACE")));

        return this.replacePanel;
    }

    /**
     * <p>状態表示ボタンパネルを作成して返す。<br />
     *
     * @return 状態表示ボタンパネルインスタンス
     */
    public JPanel createStatusButtonPanel(){

        //パネル
        JPanel statusButtonPanel = new JPanel(
                new FlowLayout(FlowLayout.RIGHT, 2, 2));

        // ステータス表示ボタン作成
        this.statusButton = new CButton(DiskArrayUtility.getLabelStr("ENCMICRO_BUTTON_DISPLAY_STATUS"));
        // The action command is set, but the handler below does not read it.
        this.statusButton.setActionCommand("REFRESH");
        this.statusButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                // This is the same guard as the option button, so status display never overlaps an
                // open download dialog.
                synchronized(getSyncObject()){
                    // 呼び出し元Panelがアクティブかどうか
                    if(!parent.isVisible()){ return; }
                    // Download Dialogの表示中は無視
                    if(isVisibleDownloadDialog()){ return; }
                    // 状態表示 Action
                    statusAction();
                }
            }
        });

        statusButtonPanel.add(this.statusButton);
        return statusButtonPanel;
    }


    //==========================================================================
    //==========================================================================
    //  Event Handler
    //==========================================================================
    //==========================================================================
    /**
     * <p>Read処理
     * </p>
     */
    public void requestRead(){
        DiskArrayUtility.putAppLog("[EncMicroUpdate] Read start (DF800).");

        //確認
        String message = "";
        // The confirmation wording depends on readInfo: if a micro is already cached, the
        // overwrite variant is shown.
        if(null == this.readInfo){
            message = DiskArrayUtility.getConfirmStr("ENCMICRO_READ_INQUIRY");
        }else{
            message = DiskArrayUtility.getConfirmStr("ENCMICRO_READ_INQUIRY_OVERWRITE");
        }
        // Any answer other than OK aborts before the path dialog opens.
        if(MessageDialog.inquiry(this.parent, message) != MessageDialog.OK_STATUS){
            return;
        }

        //ダイアログ
        EncMicroReadDialog_DF800 readDialog = new EncMicroReadDialog_DF800(this.parent);
        readDialog.setLockMode(true);
        readDialog.setVisible(true);

        //キャンセル処理
        if(!readDialog.isOkPressed()){ return; }

        //読込ファイルパス
        String rawFilePath = readDialog.getPath();
        //Command Mode に応じた形式に変換する。
        String filePath = StringTools.replaceSeparator(rawFilePath, dfu.getConmanMode().getSeparator());
        // The concatenation option mode is always 0 here.
        int opTionMode = 0;
        // The logged path has already had its separators converted to those of the unit's command
        // mode.
        DiskArrayUtility.putAppLog("[EncMicroUpdate] Path:" + filePath);

        //●DF実行
        String errmsg = null;

        //情報取得
        MessageDialog dialog=MessageDialog.waitStart2(this.parent);
        // If concatenation fails, the wait dialog is stopped before the error is shown. readInfo
        // is then cleared, so the download panel disables remove and download.
        try{
            //読込
            this.dfu.getUtility().DF_ENCMicroFileConcatEx(dfu, filePath, opTionMode);
        }catch(DiskArrayException e){
            DiskArrayUtility.putAppLog("[EncMicroUpdate] Failed to read.");
            dialog.waitStop();
            MessageDialog.display(this.parent, e);
            this.readInfo = null;
            resetDownloadPanel();
            return;
        }

        //情報の取得
        try{
            // If re-reading fails, updateReadInfo has already nulled readInfo. This branch shows
            // no error dialog and no completion message; it only disables the download panel.
            this.updateReadInfo();
        }catch(DiskArrayException e){
            DiskArrayUtility.putAppLog("[EncMicroUpdate] Failed to get read micro.");
            dialog.waitStop();
            resetDownloadPanel();
            return;
        }
        // Success path: the panel is redrawn from the freshly read information before the
        // completion message appears.
        dialog.waitStop();

        //完了メッセージ
        this.resetDownloadPanel();
        errmsg = DiskArrayUtility.getConfirmStr("ENCMICRO_READ_COMPLETED");
        MessageDialog.display(this.parent, errmsg);
    }


    /**
     * <p>Clean処理のAction</p>
     */
    public void requestClean(){
        DiskArrayUtility.putAppLog("[EncMicroUpdate] Clean start.");

        //確認
        String message = DiskArrayUtility.getConfirmStr("ENCMICRO_CLEAN_INQUIRY");
        // As in requestRead, declining the confirmation leaves the array and the cached state
        // untouched.
        if(MessageDialog.inquiry(this.parent, message) != MessageDialog.OK_STATUS){
            return;
        }

        //●DF実行
        //Clean実行
        MessageDialog dialog=MessageDialog.waitStart2(this.parent);
        try{
            // readInfo ends up null whether the cancel succeeds or fails, so the download panel is
            // always disabled after a clean attempt.
            this.dfu.getUtility().DF_CancelENCMicroFileConcat();
        }catch(DiskArrayException e){
            DiskArrayUtility.putAppLog("[EncMicroUpdate] Failed to clean.");
            dialog.waitStop();
            MessageDialog.display(this.parent, e);
            this.readInfo = null;
            resetDownloadPanel();
            return;
        }
        this.readInfo = null;
        dialog.waitStop();

        //完了メッセージ
        this.resetDownloadPanel();
        message = DiskArrayUtility.getConfirmStr("ENCMICRO_CLEAN_COMPLETED");
        MessageDialog.display(this.parent, message);
    }


    /**
     * <p>ボタンアクション処理(ダウンロード)
     * </p>
     */
    public void requestDownload(int targetEncNo){
        DiskArrayUtility.putAppLog("[EncMicroUpdate] Download start.");

        //●検査
        //入力データ検査
        if(-1 == targetEncNo){
            // -1 from the download panel means no valid ENC was selected, and it is rejected
            // before any array call.
            MessageDialog.displayError(this.parent, "INVALID_DATA");
            return;
        }

        //マイクロタイプ検査
        if(!this.checkReadMicroprogram()){
            // The check fails when nothing has been read or when the read micro's DF type differs
            // from the unit's.
            MessageDialog.displayError(this.parent, "ENCMICRO_DOWNLOAD_INCONSISTENT_TYPE");
            return;
        }

        //確認
        String message = DiskArrayUtility.getConfirmStr("ENCMICRO_DOWNLOAD_INQUIRY");
        if(MessageDialog.inquiry(this.parent, message) != MessageDialog.OK_STATUS){
            return;
        }

        //●情報取得
        int finishedCount = 0;
        MessageDialog dialog=MessageDialog.waitStart2(this.parent);
        try{
            // The number of already finished downloads is fetched under a wait dialog and passed
            // to the progress dialog. A failure here shows the error and opens no dialog.
            finishedCount = dfu.getUtility().DF_GetENCMicroDownloadCount(dfu);
        }catch(DiskArrayException e){
            DiskArrayUtility.putAppLog("[EncMicroUpdate] Failed to get count.");
            dialog.waitStop();
            MessageDialog.display(this.parent, e);
            return;
        }
        dialog.waitStop();

        // ダウンロードダイアログ表示
        this.downloadDialog = new EncMicroDownloadDialog(
                this.parent,this.dfu, finishedCount, targetEncNo);
        // Registering this panel as the listener makes the dialog call completeDownload or
        // canceledDownload when it finishes.
        this.downloadDialog.setEncMicroDownloadProcessListener(this);
        // The dialog is kept in downloadDialog, so isVisibleDownloadDialog can block the option
        // and status buttons while it is on screen.
        this.downloadDialog.setVisible(true);

        return;
    }


    /**
     * <p>ボタンアクション処理(交換)
     * </p>
     * @param targetEncNo 対象ENC番号
     * @param replasceOpTionMode 交換オプション
     */
    public void requestReplace(int targetEncNo, int replasceOpTionMode){
        DiskArrayUtility.putAppLog("[EncMicroUpdate] Replace start.");

        //確認
        String message = DiskArrayUtility.getConfirmStr("ENCMICRO_REPLACE_INQUIRY");
        // The placeholder XXX in both the confirmation and the completion text is replaced with
        // the ENC number. For example, target 1 yields a message naming ENC 1.
        message = StringTools.replace(message, "XXX", String.valueOf(targetEncNo));
        if(MessageDialog.inquiry(this.parent, message) != MessageDialog.OK_STATUS){
            return;
        }

        //●実行
        //交換オプション
        ENCReplaceOptEx opTion = new ENCReplaceOptEx();
        // The mode chosen in the replace panel is copied into a fresh option object for the
        // replace call.
        opTion.setReplaceOptMode(replasceOpTionMode);

        //Replace実行
        MessageDialog dialog=MessageDialog.waitStart2(this.parent);
        try{
            dfu.getUtility().DF_ENCMicroReplaceEx(dfu, targetEncNo, opTion);
        }catch(DiskArrayException e){
            // On failure the wait dialog is stopped before the error is displayed, the same order
            // the other handlers use, and no completion message follows.
            DiskArrayUtility.putAppLog("[EncMicroUpdate] Failed to replace.");
            dialog.waitStop();
            MessageDialog.display(this.parent, e);
            return;
        }
        dialog.waitStop();

        //完了メッセージ
        message = DiskArrayUtility.getConfirmStr("ENCMICRO_REPLACE_COMPLETED");
        message = StringTools.replace(message, "XXX", String.valueOf(targetEncNo));
        MessageDialog.display(this.parent, message);
    }


    /**
     * <p>状態表示を行う(ステータス↑)</p>
     */
    public void statusAction(){
        ENCStatusList complete = null;

        // 情報取得
        MessageDialog dialog = MessageDialog.waitStart2(this.parent);
        try{
            // The status list is fetched into a local variable only; the cached downloadInfo and
            // the replace button state are not changed here.
            complete = this.dfu.getUtility().DF_GetENCStatusList(dfu);
        }catch(DiskArrayException e){
            dialog.waitStop();
            MessageDialog.display(this.parent, e);
            return;
        }
        dialog.waitStop();

        //表示ダイアログ
        EncMicroStatusDialog statusDialog = new EncMicroStatusDialog(this.parent, dfu, complete);
        // The dialog shows the freshly fetched list.
        statusDialog.setLockMode(true);
        statusDialog.setVisible(true);
    }


    //==========================================================================
    //==========================================================================
    //  Other Function
    //==========================================================================
    //==========================================================================
    /**
     * <p>読込情報の更新を行う。</p>
     */
    private void updateReadInfo() throws DiskArrayException{
        try{
            //参照
            this.readInfo = this.dfu.getUtility().DF_GetENCMicroInformation();
        }catch(DiskArrayException e){
            // readInfo is nulled before rethrowing, so isAlreadyRead and checkReadMicroprogram
            // report false after a failed refresh.
            this.readInfo = null;
            throw e;
        }
    }

    /**
     * <p>ダウンロード済情報の更新を行う。</p>
     */
    private void updateDownloadInfo() throws DiskArrayException{
        try{
            //参照
            this.downloadInfo = this.dfu.getUtility().DF_GetENCStatusList(dfu);
        }catch(DiskArrayException e){
            // downloadInfo is nulled before rethrowing, so the replace panel receives no target
            // revision and replace is disabled after a failed query.
            this.downloadInfo = null;
            throw e;
        }
    }


    /**
     * <p>他パネルで読込処理を行ったかを通知する(isAlreadyRead)。<br />
     * ＝＝＝　処理概要 ＝＝＝<br />
     * 読込情報の有無で判断する。<br />
     */
    private boolean isAlreadyRead(){
        // Only presence is tested; the content of the read information is not examined.
        if(null == this.readInfo){
            return false;
        }
        return true;
    }

    /**
     * <p>他パネルでダウンロード処理を行ったかを通知する(isAlreadyDownloaded)。<br />
     * ＝＝＝　処理概要 ＝＝＝<br />
     * ダウンロード済情報からダウンロード済かを取得して判断する<br />
     */
    private boolean isAlreadyDownloaded(){
        // A null list counts as not downloaded; otherwise the list's own flag decides.
        if(null == this.downloadInfo){ return false; }
        return this.downloadInfo.isDownloaded();
    }


    /**
     * <p>読込情報とDFUのマイクロタイプを比較する。<br />
     * ＝＝＝　処理概要 ＝＝＝<br />
     * 読込情報とDFのマイクロタイプを参照して整合性を確認する。
     * </p>
     * @return true->読込情報とDFが整合<br />
     *      false->読込情報とDFが不整合
     */
    private boolean checkReadMicroprogram(){
        //読込情報
        if(null == this.readInfo){ return false; }

        // The read micro's DF type must equal the unit's type. Because isSupport admits only DF800
        // units, in practice that means a DF800 micro.
        if(this.readInfo.getDfType() != this.dfu.getDFType()){
            return false;
        }

        return true;
    }

    //==========================================================================
    //==========================================================================
    //  イベント処理
    //==========================================================================
    //==========================================================================
    /**
     * <p>適用非対象化</p>
     */
    public boolean needApply(){
        // Every action here takes effect immediately, so the panel reports nothing pending to
        // apply.
        return false;
    }

    /**
     * 適用実行。
     */
    public boolean apply() throws DiskArrayException{
        // apply does no work and reports success.
        return true;
    }

    /**
     * <p>ENCダウンロードイベント発生時にダウンロードダイアログから呼ばれる。<br />
     * (ダウンロード完了時)</p>
     */
    public void completeDownload() throws DiskArrayException{

        //ダウンロード情報の更新
        DiskArrayException e = null;
        // The error is held instead of thrown at once, so the replace panel is still redrawn even
        // when the status query fails.
        try{
            this.updateDownloadInfo();
        }catch(DiskArrayException e1){
            e = e1;
        }

        //UIの更新
        SwingUtilities.invokeLater(new Runnable(){
            // resetReplacePanel updates Swing components, so it is queued through invokeLater. It
            // runs after this callback returns and reads whatever downloadInfo holds by then.
            public void run(){
                resetReplacePanel();
            }
        });

        //例外の発生
        if(null != e){
            // The held error is rethrown only after the UI update has been queued, so the dialog
            // still learns that the refresh failed.
            throw e;
        }
    }

    /**
     * <p>ENCダウンロードイベント発生時にダウンロードダイアログから呼ばれる。<br />
     * (ダウンロードキャンセル時)</p>
     */
    public void canceledDownload() throws DiskArrayException{

        //ダウンロード情報の更新
        DiskArrayException e = null;
        try{
            // Cancellation refreshes the status the same way as completion, since a partial
            // download may have changed what the array reports.
            this.updateDownloadInfo();
        }catch(DiskArrayException e1){
            e = e1;
        }

        //UIの更新
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                // As in completeDownload, the redraw is queued on the event thread whether or not
                // the status query failed.
                resetReplacePanel();
            }
        });

        //例外の発生
        if(null != e){
            // The rethrow comes last, so the caller sees the failure while the queued redraw shows
            // no target revision and a disabled replace button.
            throw e;
        }
    }

    /**
     * <p>ダウンロードダイアログの表示状態を返す。<br />
     *
     * @return 表示されていればtrue
     */
    public boolean isVisibleDownloadDialog(){
        // Before the first download request the dialog is null, which counts as not visible.
        if(null != this.downloadDialog){
            return this.downloadDialog.isVisible();
        }
        return false;
    }
}
