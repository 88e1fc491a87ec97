/*
 * Holds the port and the host group security choice from the change dialog, deriving extra fields
 * as values arrive. Setting the port splits it into controller and port numbers through
 * HostGroupActionUtility, and setting the HGS string turns it into a boolean. The derived fields
 * change only inside those two setters, so getCtlNo, getPortNo and isHGS reflect the last setter
 * call.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;

/**
 * ホストグループセキュリティ変更ダイアログのフォームオブジェクトです。
 *
 */
public class ShowChangeHostGroupSecurityDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    /**
     * Only an exact, case-sensitive match of this text makes isHGS true.
     */
    private static final String HGS_YES = "Yes";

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
     * ユーザー指定のHGS値
     */
    private String changeHGS = null;

    /**
     * 選択されたポートのHGSの設定値
     */
    private boolean isHGS;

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
        int portVal[] = HostGroupActionUtility.getPortValue(selectedPort);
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
     * @param changeHGS セットする changeHGS
     */
    public void setChangeHGS(String changeHGS) {
        // Needs a non-null argument because equals is called on it; any text other than exactly
        // Yes, such as yes or No, leaves isHGS false.
        this.changeHGS = changeHGS;

        // Stringで入っていた値をbooleanに変換
        if (changeHGS.equals(HGS_YES)) {
            isHGS = true;
        } else {
            isHGS = false;
        }
    }

    /**
     * @return changeHGS
     */
    public String getChangeHGS() {
        return changeHGS;
    }

    /**
     * @return isHGS
     */
    public boolean isHGS() {
        return isHGS;
    }

}
