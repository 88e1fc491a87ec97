/*
 * Form for the command-device screen. It holds the serialized state of the command-device table
 * and of the list of devices to remove, plus a checkbox-enable value, all as strings. Setters
 * store values as given and getters return them unchanged, with no parsing or checks. toString
 * lists these fields after the class name, the parent's text and the serial ID.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * <p>
 *    「コマンドデバイス」画面のフォーム
 * </p>
 *
 */
public class ShowCommandDevicesForm extends ProcedureForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * コマンドデバイス一覧のシリアライズオブジェクトです。
     */
    private String commandDevicesTableContext;

    /**
     * 削除するコマンドデバイス一覧のシリアライズオブジェクトです。
     */
    private String removeCmdDevListTableContext;

    /** チェックボックスの有効化 */
    private String enableCheckbox;

    /**
     * 「commandDevicesTableContext」のゲッター
     * @return String コマンドデバイス一覧のシリアライズオブジェクトを返します。
     */
    public String getCommandDevicesTableContext() {
        // Null until setCommandDevicesTableContext is called.
        return commandDevicesTableContext;
    }

    /**
     * 「commandDevicesTableContext」のセッター
     * @param commandDevicesTableContext コマンドデバイス一覧のシリアライズオブジェクト
     */
    public void setCommandDevicesTableContext(String commandDevicesTableContext) {
        this.commandDevicesTableContext = commandDevicesTableContext;
    }

    /**
     * 「removeCmdDevListTableContext」のゲッター
     * @return String 削除するコマンドデバイス一覧のシリアライズオブジェクトを返します。
     */
    public String getRemoveCmdDevListTableContext() {
        // Null until setRemoveCmdDevListTableContext is called.
        return removeCmdDevListTableContext;
    }

    /**
     * 「removeCmdDevListTableContext」のセッター
     * @param removeCmdDevListTableContext 削除するコマンドデバイス一覧のシリアライズオブジェクト
     */
    public void setRemoveCmdDevListTableContext(String removeCmdDevListTableContext) {
        this.removeCmdDevListTableContext = removeCmdDevListTableContext;
    }

    /**
     * チェックボックスの有効化のgetterメソッドです
     * @return String チェックボックスの有効化
     */
    public String getEnableCheckbox() {
        // Kept as a string; this class does not interpret it as a boolean.
        return enableCheckbox;
    }

    /**
     * チェックボックスの有効化のsetterメソッドです
     * @param enableCheckbox チェックボックスの有効化
     */
    public void setEnableCheckbox(String enableCheckbox) {
        this.enableCheckbox = enableCheckbox;
    }

    /**
     * 内容文字列を取得します.
     * @see java.lang.Object#toString()
     */
    public String toString(){

        // For example, with only enableCheckbox set to "true", the tail reads
        // "this.commandDevicesTableContext=null,this.removeCmdDevListTableContext=null,this.enableCheckbox=true,".
        StringBuffer buf = new StringBuffer();

        //デバッグ文字列の開始
        buf.append("CLASS_NAME").append(CLASS_NM).append(",");
        // The parent's text follows the class name, so the parent's fields appear before this
        // class's own.
        buf.append(super.toString()).append(",");
        //メンバー変数の文字列
        buf.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
        buf.append("this.commandDevicesTableContext").append("=").append(commandDevicesTableContext).append(",");
        buf.append("this.removeCmdDevListTableContext").append("=").append(removeCmdDevListTableContext).append(",");
        // Every entry ends in a comma, including the last.
        buf.append("this.enableCheckbox").append("=").append(enableCheckbox).append(",");
        //デバッグ文字列の終了

        return buf.toString();
    }

}
