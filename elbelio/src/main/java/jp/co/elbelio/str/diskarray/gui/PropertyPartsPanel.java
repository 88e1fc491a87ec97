package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * プロパティダイアログ({@link PropertyDialog})に表示するパネルのベースクラスです。
 */
public abstract class PropertyPartsPanel extends JPanel {

    /** 画面フレーム */
    protected Frame frame;

    /** コンマンモード */
    protected ConmanMode conmanMode;

    /** 対象ディスクアレイ */
    protected DFUnit dfu;

    /** 部品番号 */
    private int number;

    /** パーツステータス */
    private int status;

    /** このパネルが表示されるダイアログ */
    private JDialog parentDialog;

    /** 排他用のオブジェクト */
    private Object syncObject;

    /**
     * コンストラクタ
     *
     * @param frame 画面フレーム
     */
    public PropertyPartsPanel(Frame frame) {
        this(frame, 0, 0);
    }

    /**
     * コンストラクタ
     *
     * @param frame 画面フレーム
     * @param number 部品番号
     * @param status パーツステータス
     */
    public PropertyPartsPanel(Frame frame, int number, int status) {
        this.frame  = frame;
        this.number = number;
        this.status = status;
    }

    /** レイアウト初期化 */
    public void layoutInit() {
        // Clearing first lets the dialog call this on every open without duplicating content.
        this.setLayout(new BorderLayout());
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
     * タイトル
     *
     * @return 本パネルのタイトル文字列
     */
    public abstract String getTitle();

    /** 情報を再読み込みして、画面を更新 */
    public abstract void reset();

    /**
     * 画面の参照/編集を指定
     *
     * @param editMode trueなら編集、falseなら参照
     */
    public abstract void setEditMode(boolean editMode);

    /**
     * 画面の入力内容をDFUnitに反映
     * 標準では反映する内容はなく、常に成功します。
     *
     * @return trueなら成功、falseなら失敗
     * @exception DiskArrayException 例外
     */
    public boolean apply() throws DiskArrayException {
        return true;
    }

    /**
     * 正常完了時メッセージ
     *
     * @return 正常完了時メッセージのキー
     */
    public String getNormalEndMessage() {
        // 共通のメッセージを取得
        return "END_SET";
    }

    /**
     * メニュー文字列
     *
     * @return メニュー文字列
     */
    public String getMenuString() {
        return DiskArrayUtility.getLabelStr("MENU_PROPERTY");
    }

    /**
     * アクション実行前の処理
     *
     * @return false:ダイアログを表示しない
     */
    public boolean preActionPerformed() {
        // By default the dialog is always shown.
        return true;
    }

    /**
     * このパネルをパレット(モードレスのプロパティダイアログ)に表示するアクションを返します。
     *
     * @param conmanMode モード
     * @return アクション
     */
    public Action getAction(ConmanMode conmanMode) {
        this.conmanMode = conmanMode;
        CAction action = new PropertyPalletAction(this, frame, false, conmanMode);
        action.putValue("Menu Description", getMenuString());
        return action;
    }

    /**
     * メニューに設置するアクションを返します。
     *
     * @param conmanMode モード
     * @return アクション
     */
    public Action getMenuAction(ConmanMode conmanMode) {
        return getAction(conmanMode);
    }

    /**
     * このパネルを表示するフレームを返します。
     *
     * @return 画面フレーム
     */
    public Frame getBaseFrame() {
        return frame;
    }

    /**
     * 部品番号を返します。
     *
     * @return 部品番号
     */
    public int getNumber() {
        return number;
    }

    /**
     * パーツステータスを返します。
     *
     * @return パーツステータス
     */
    public int getStatus() {
        return status;
    }

    /**
     * パーツステータスの表示文字列を返します。
     *
     * @return ステータス文字列。該当しないステータスは"---"
     */
    public String getStatusString() {
        String str = "---";
        switch (status) {
        case UnitCondition.STATUS_NORMAL:
            str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
            break;
        case UnitCondition.STATUS_ALERM:
            str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_ALARM");
            break;
        case UnitCondition.STATUS_NOTHING:
            str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NOTHING");
            break;
        case UnitCondition.STATUS_WARNING:
            str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
            break;
        case UnitCondition.STATUS_DETACH:
            str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_DETACH");
            break;
        default:
            break;
        }
        return str;
    }

    /**
     * このパネルを表示するダイアログをセット.
     *
     * @param parentDialog 親となるダイアログ
     */
    public void setParentDialog(JDialog parentDialog) {
        // Set by PropertyDialog.layoutInit; null until the panel is first shown.
        this.parentDialog = parentDialog;
    }

    /** このパネルを表示する親ダイアログ取得 */
    public JDialog getParentDialog() {
        return parentDialog;
    }

    /** 排他用オブジェクトを取得 */
    public Object getSyncObject() {
        return syncObject;
    }

    /** 排他用オブジェクトをセット */
    public void setSyncObject(Object syncObject) {
        this.syncObject = syncObject;
    }
}
