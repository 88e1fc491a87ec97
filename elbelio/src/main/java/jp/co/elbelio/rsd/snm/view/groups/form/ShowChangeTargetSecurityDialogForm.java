/*
 * Holds the port and the iSCSI target security choice from the change dialog, deriving extra
 * fields as values arrive. Setting the port splits it into controller and port numbers through
 * ISCSIActionUtility, and setting the TS string turns it into a boolean. The derived fields change
 * only inside those two setters, so getCtlNo, getPortNo and isTS reflect the last setter call.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;

/**
 * iSCSIターゲットセキュリティ変更ダイアログのフォームオブジェクトです。
 *
 */
public class ShowChangeTargetSecurityDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    /**
     * Only an exact, case-sensitive match of this text makes isTS true.
     */
    private static final String TS_YES = "Yes";

    /**
     * 選択されたポート
     */
    private String selectedPort = null;

    /**
     * 選択されたポートのCTL番号（数値）
     */
    private int ctlNo = -1;

    /**
     * 選択されたポートのポート番号（数値）
     */
    private int portNo = -1;

    /**
     * ユーザー指定のTS値
     */
    private String changeTS = null;

    /**
     * 選択されたポートのTSの設定値
     */
    private boolean isTS;

    /**
     * @return selectedPort
     */
    public String getSelectedPort() {
        return selectedPort;
    }

    /**
     * @param selectedPort セットする selectedPort
     */
    public void setSelectedPort(String selectedPort) {
        this.selectedPort = selectedPort;

        // CTL番号、ポート番号の切り出し
        int[] values = new int[2];
        // The helper's result is read at index 0 for the controller and index 1 for the port, so
        // it must hold at least two entries.
        int portVal[] = ISCSIActionUtility.getPortValue(selectedPort);
        ctlNo = portVal[0];
        portNo = portVal[1];
    }

    /**
     * @return ctlNo
     */
    public int getCtlNo() {
        // Stays -1, like portNo, until setSelectedPort has run.
        return ctlNo;
    }

    /**
     * @return portNo
     */
    public int getPortNo() {
        return portNo;
    }

    /**
     * @param changeTS セットする changeTS
     */
    public void setChangeTS(String changeTS) {
        // Needs a non-null argument because equals is called on it; any text other than exactly
        // Yes leaves isTS false.
        this.changeTS = changeTS;

        // Stringで入っていた値をbooleanに変換
        if (changeTS.equals(TS_YES)) {
            isTS = true;
        } else {
            isTS = false;
        }
    }

    /**
     * @return changeTS
     */
    public String getChangeTS() {
        return changeTS;
    }

    /**
     * @return isTS
     */
    public boolean isTS() {
        return isTS;
    }

}
