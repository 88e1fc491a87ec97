/*
 * Shows a dialog with one labelled directory input row (a CInputDirectoryPanel) and OK/Cancel
 * buttons. Both buttons report to actionPerformed, which sends each click to okAction or
 * cancelAction. okAction reads the directory into path, sets okPressed and closes the dialog
 * through cdispose. Cancel only closes it. Callers can preload the field with setPathText, then
 * read isOkPressed and getPath once the dialog is done.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

public class MicroprogramReadDialog extends CDialog implements ActionListener {

    /**
     * インスタンスの同期をとる
     */
    private Object lockObject = new Object();
    
    /**
     * 画面サイズ
     */
    private static final int DIALOG_SIZE_WIDTH = 400;
    /**
     * Passed to setSize in layoutInit.
     */
    private static final int DIALOG_SIZE_HEIGHT = 100;
    /**
     * タイトル
     */
    private static final String DIALOG_TITLE = "Micro Update";
    /**
     * アクション
     */
    private static final String ACTION_OK = "ACT_OK";
    /**
     * Set as the button action commands and matched in actionPerformed, so each pair must stay
     * identical.
     */
    private static final String ACTION_CANCEL = "ACT_CANCEL";
    /**
     * 各種コンポーネント
     */
    private CInputDirectoryPanel pathPanel;
    private JButton okButton;
    private JButton cancelButton;
    /**
     * OKボタンを押したかのフラグ
     */
    private boolean okPressed = false;
    /**
     * 入力されたパス文字列
     */
    private String path;
    
    /**
     * コンストラクタ
     */
    public MicroprogramReadDialog(Dialog owner) {
        super(owner, true);
        // layoutInit creates pathPanel, so the constructor makes the field usable by setPathText
        // and okAction before any caller can reach them.
        layoutInit();
        reset();
    }
    /**
     * 画面構成を作成します。
     */
    private void layoutInit() {
        // ダイアログ設定
        setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
        setTitle(DIALOG_TITLE);

        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());

        // 固定情報
        pane.add(createMainPanel(), new GridBagConstraints(
               0, 0, 1, 1, 1.0, 0.0, 
               GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
               new Insets(2, 0, 0, 2), 0, 0));
        
        // Row 1 is an empty filler with weighty 1.0 that takes all extra height. The path row
        // above and the buttons below keep their preferred heights.
        pane.add(new JPanel(), new GridBagConstraints(
                0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(2, 0, 0, 2), 0, 0));

        // ボタンパネル
        pane.add(createButtonPanel(),  new GridBagConstraints(
                0, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, 
                new Insets(4, 2, 4, 2), 0, 0));
    }
    
    /**
     * 初期化処理（現在は処理なし）
     */
    private void reset() {
    }
    
    /**
     * メインパネル
     */
    private JPanel createMainPanel() {
        // The field assignment matters, because okAction and setPathText both use pathPanel after
        // construction.
        pathPanel = new CInputDirectoryPanel(false,ConmanCommon.COMP_RIGHTBACKCOLOR, 64);
        String[] label = {DiskArrayUtility.getLabelStr("MICRO_READ_PATH")};
        Component[] component = {pathPanel};
        // The label and component arrays hold one entry each, in matching order.
        return new MakeTablePanel().makeTable(label, component);
    }
  
    /**
     * ボタンパネルを作成します。
     */
    private JPanel createButtonPanel() {
        // The grid has three columns, but only two buttons are added.
        JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 4));

        // OKボタン
        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
        okButton.addActionListener(this);
        // Cancel ボタン
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.addActionListener(this);

        // ボタンをパネルへ登録
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        return buttonPanel;
    }
  
    /**
     * アクションリスナー呼び出しメソッド
     * @param e
     */
    public void actionPerformed(ActionEvent e) {
        synchronized(lockObject) {
            // Clicks that arrive while the dialog is not visible are ignored, so a second click
            // queued behind the one that closed it does nothing.
            if(!isVisible()) {
                return;
            }
            String command = e.getActionCommand();
            if(command.equals(ACTION_OK)) {
                okAction();
            } else if(command.equals(ACTION_CANCEL)) {
                cancelAction();
            }
        }
    }
  
    /**
     * OKボタン押下時処理
     */
    private void okAction() {
        try {
            // If getInputDirectory throws, the method returns early: the dialog stays open,
            // okPressed stays false and path keeps its previous value.
            path = pathPanel.getInputDirectory();
        } catch(Exception e) {
            return;
        }
        okPressed = true;
        this.cdispose();
    }
  
    /**
     * Cancelボタン押下時処理
     */
    private void cancelAction() {
        // Only closes the dialog; okPressed and path are left untouched.
        this.cdispose();
    }
    /**
     * OKボタンを押したかのフラグを返します。
     */
    public boolean isOkPressed() {
        return okPressed;
    }
    /**
     * 入力されたパス文字列を返します。
     */
    public String getPath() {
        return path;
    }
    /**
     * パス入力欄に文字列を設定します。
     */
    public void setPathText(String path) {
        // Only the input field changes; getPath still returns the last value accepted by OK.
        pathPanel.setText(path);
    }
}
