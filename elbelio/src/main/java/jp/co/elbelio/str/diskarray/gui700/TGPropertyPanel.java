/*
 * Abstract Swing panel that serves as the base for TG property screens, with subclasses supplying
 * the centre content, apply, reset, title and start/end hooks. A caller gets a menu action via
 * getAction or getMenuAction, which records the ConmanMode and wraps this panel and the frame in a
 * new TGPropertyAction. layoutInit rebuilds the panel's content from createCenterPanel. The mode,
 * editMode, the parent dialog and the sync object are stored here for subclasses and the dialog to
 * read; the parent dialog and sync object stay null until their setters are called.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * TGプロパティパネルベース
 * 
 */
public abstract class TGPropertyPanel extends JPanel {

    /** コンマンモード */
    protected ConmanMode conmanMode;

    /** 対象ディスクアレイ */
    protected DFUnit dfUnit;

    /** 画面フレーム */
    protected Frame frame;

    /** ポート情報を表示するテキストフィールド */
    protected JTextField portField;

    /** ＴＧ情報を表示するテキストフィールド */
    protected JTextField tgField;

    /** 参照/編集 */
    protected boolean editMode = true;

    /** このパネルが表示されるダイアログ */
    private JDialog parentDialog;
    /** 排他用のオブジェクト */
    private Object syncObject;

    /**
     * コンストラクタ
     * 
     * @param frame
     *            画面フレーム
     * @param dfUnit
     *            対象ディスクアレイ
     */
    public TGPropertyPanel(Frame frame, DFUnit dfUnit) {
        // The frame is kept so that later getAction calls can pass it to the action they create.
        this.frame = frame;
        this.dfUnit = dfUnit;
    }

    /**
     * 画面の参照/編集を指定
     * 
     * @param editMode
     *            trueなら編集、falseなら参照
     */
    public void setEditMode(boolean editMode) {
        // editMode starts as true and is only stored here, so subclasses must read it when they
        // build or enable components.
        this.editMode = editMode;
    }

    /** レイアウト初期化 */
    public void layoutInit() {
        // The layout is set before add so that the one-argument add places the centre panel in
        // BorderLayout's CENTER region.
        this.setLayout(new BorderLayout());
        // Clearing first lets layoutInit be called again, replacing the old centre panel instead
        // of stacking a second one beside it.
        this.removeAll();
        this.add(createCenterPanel());
    }

    /**
     * コンポーネント作成
     * 
     * @return 作成したコンポーネント
     */
    public abstract JPanel createCenterPanel();

    /**
     * 画面の入力内容をDFUnitに反映
     * 
     * @return trueなら成功、falseなら失敗
     * @exception DiskArrayException
     *                例外
     */
    public abstract boolean apply() throws DiskArrayException;

    /**
     * 正常完了時メッセージ
     * 
     * @return 正常完了時メッセージ
     */
    public String getNormalEndMessage() {
        // 共通のメッセージを取得
        return "END_SET";
    }

    /** 情報を再読み込みして、画面を更新 */
    public abstract void reset();

    /**
     * タイトル
     * 
     * @return 本パネルのタイトル文字列
     */
    public abstract String getTitle();

    /**
     * メニュー文字列
     * 
     * @return メニュー文字列
     */
    public String getMenuString() {
        // The menu text is looked up by key, so subclasses override this method to show a
        // different label.
        return DiskArrayUtility.getLabelStr("MENU_PROPERTY");
    }

    /**
     * サポートチェック
     * 
     * @param conmanMode
     *            モード
     * @return true :有効
     */
    public boolean isSupport(ConmanMode conmanMode) {
        // By default every mode is supported; the argument is ignored unless a subclass overrides
        // this.
        return true;
    }

    /**
     * アクション実行前の処理
     * 
     * @return false:ダイアログを表示しない
     */
    public boolean preActionPerformed() {
        // Returning true by default means the dialog is shown.
        return true;
    }

    /**
     * アクションを作成して戻し値する
     * 
     * @param conmanMode
     *            モード
     * @return アクション
     */
    public Action getAction(ConmanMode conmanMode) {

        // The mode is stored here and then again by the two-argument overload, so the field ends
        // up with the same value either way.
        this.conmanMode = conmanMode;
        return getAction(getMenuString(), conmanMode);

    }

    /**
     * アクション取得
     * 
     * @param conmanMode
     *            モード
     * @return メニューに設置するアクション
     */
    public Action getMenuAction(ConmanMode conmanMode) {

        // This does not assign the field itself, but the overload it calls does, so conmanMode is
        // still updated.
        return getAction(getMenuString(), conmanMode);

    }

    /**
     * アクションを作成して戻し値する
     * 
     * @param menuString
     *            メニューに表示する名前
     * @param conmanMode
     *            モード
     * @return アクション
     */
    public Action getAction(String menuString, ConmanMode conmanMode) {

        this.conmanMode = conmanMode;
        // A new action is built on every call, so repeated calls give distinct Action objects
        // bound to this same panel.
        CAction action = new TGPropertyAction(this, frame);
        // The menu text is stored under the "Menu Description" key rather than Action.NAME.
        action.putValue("Menu Description", menuString);
        return action;

    }

    /**
     * メッセージ確認
     * 
     * @return true:OKボタン押下後OK false:OKボタン押下後Cancel
     */
    public boolean inquiryMessage() {
        // The default answers as if the user pressed OK, so no confirmation is asked.
        return true;
    }

    /**
     * ポート情報表示パネル作成
     * 
     * @return ポート情報表示パネル
     */
    protected JPanel createShowPortPanel() {

        JPanel portPanel = new JPanel(new GridBagLayout());

        portPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // The field is replaced on each call, so portField always refers to the text field in the
        // most recently built panel.
        portField = new CTextField();
        portField.setEditable(false);

        // With a single cell, any nonzero weightx gives that cell all the extra width, and
        // HORIZONTAL fill stretches the field across it with a 2-pixel margin.
        portPanel.add(portField, new GridBagConstraints(0, 0, 1, 1, 0.25, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 2, 2), 0, 0));

        return portPanel;

    }

    /**
     * ＴＧ情報表示パネル作成
     * 
     * @return ＴＧ情報表示パネル
     */
    protected JPanel createShowTGPanel() {

        JPanel tgPanel = new JPanel(new GridBagLayout());

        tgPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // As with portField, each call rebinds tgField to a fresh read-only field.
        tgField = new CTextField();
        tgField.setEditable(false);

        tgPanel.add(tgField, new GridBagConstraints(0, 0, 1, 1, 0.5, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 2, 2), 0, 0));

        return tgPanel;

    }

    /**
     * タイトルバーに表示する文字列を取得する。 標準設定では、Property
     * 
     * @return タイトルバー表示文字列
     */
    public String getTitleBarString() {
        // This fixed default applies unless a subclass overrides it.
        return "Property";
    }

    /**
     * 実行終了時にメッセージを表示するか.<br>
     * trueを返す場合、{@link #getNormalEndMessage()}で指定されたメッセージが表示される
     * 
     * @return メッセージ表示が必要な場合はtrue。表示不要な場合はfalse。 標準はtrue
     */
    public boolean needNormalEndMessage() {
        // The default is true, so getNormalEndMessage's text is shown after a run.
        return true;
    }

    /**
     * このパネルを表示するダイアログをセット.
     * 
     * @param parentDialog
     *            親となるダイアログ
     */
    public void setParentDialog(JDialog parentDialog) {
        this.parentDialog = parentDialog;
    }

    /** このパネルを表示する親ダイアログ取得 */
    public JDialog getParentDialog() {
        return parentDialog;
    }

    /** 排他用オブジェクトを取得 */
    public Object getSyncObject() {
        // This returns null until setSyncObject has been called.
        return syncObject;
    }

    /** 排他用オブジェクトをセット */
    public void setSyncObject(Object syncObject) {
        this.syncObject = syncObject;
    }

    /** {@link TGPropertyDialog}でアクション実行時に呼び出されるメソッド */
    public abstract void startAction();

    /** {@link TGPropertyDialog}で終了ボタン押下後に呼び出されるメソッド */
    public abstract void endAction();

}
