package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * FCポートの設定ダイアログ画面フォームです。
 *
 */
public class EditFCPortDialogForm extends ProcedureForm {

    /** シリアルバージョンID */
	private static final long serialVersionUID = 1L;

    /** 選択されたFCPortのラベル */
    private String targetPort = null;

    /** FC Port Addr(設定値) */
    private String setPortAddr = null;

    /** 転送速度(設定値) */
    private int setTransfer = 0;

    /** トポロジー(初期値0) */
    private int topology = 0;

    /** 0:4Gbps / 1:8Gbps / 2:16Gbps */
    private int supportSpeed = 0;

    /**
     * FC Port Addr(設定値)のgetterメソッドです
     * @return FC Port Addr(設定値)
     */
    public String getSetPortAddr() {

        return setPortAddr;
    }

    /**
     * FC Port Addr(設定値)のsetterメソッドです
     * @param setPortAddr FC Port Addr(設定値)
     */
    public void setSetPortAddr(String setPortAddr) {

        // Stored as given, null included; toString then prints "null".
        this.setPortAddr = setPortAddr;
    }

    /**
     * 転送速度(設定値)のgetterメソッドです
     * @return 転送速度(設定値)
     */
    public int getSetTransfer() {

        return setTransfer;
    }

    /**
     * 転送速度(設定値)のsetterメソッドです
     * @param setTransfer 転送速度(設定値)
     */
    public void setSetTransfer(int setTransfer) {

        // No range check here; any int is kept, and 0 is the value until this runs.
        this.setTransfer = setTransfer;
    }

    /**
     * 選択されたFCPortのラベルのgetterメソッドです
     * @return 選択されたFCPortのラベル
     */
    public String getTargetPort() {

        return targetPort;
    }

    /**
     * 選択されたFCPortのラベルのsetterメソッドです
     * @param targetPort 選択されたFCPortのラベル
     */
    public void setTargetPort(String targetPort) {

        this.targetPort = targetPort;
    }

    /**
     * トポロジーのgetterメソッドです
     * @return topology
     */
    public int getTopology() {

        return topology;
    }

    /**
     * トポロジーのsetterメソッドです
     * @param topology Topology
     */
    public void setTopology(int topology) {

        // Stored as given; 0 is the value until a setter runs.
        this.topology = topology;
    }

    /**
     * 0:4Gbps / 1:8Gbps / 2:16Gbps
     * @return the supportSpeed
     */
    public int getSupportSpeed() {

        return supportSpeed;
    }

    /**
     * @param supportSpeed the supportSpeed to set
     */
    public void setSupportSpeed(int supportSpeed) {

        // No range check: values outside 0 to 2 are stored as given and appear unchanged in
        // toString.
        this.supportSpeed = supportSpeed;
    }

    /**
     * 内容文字列を取得します.
     * @see java.lang.Object#toString()
     */
    public String toString() {

        // Fields are read through the getters, so a subclass that overrides a getter changes what
        // is printed.
        StringBuffer buf = new StringBuffer();

        //デバッグ文字列の開始
        buf.append("form:").append("EditFCPortDialogForm").append(" ");
        // Each field below starts with its own comma, so the parent text is followed directly by
        // ",targetPort=".
        buf.append(super.toString());
        buf.append(",").append("targetPort").append("=").append(getTargetPort());
        buf.append(",").append("setPortAddr").append("=").append(getSetPortAddr());
        buf.append(",").append("setTransfer").append("=").append(getSetTransfer());
        buf.append(",").append("topology").append("=").append(getTopology());
        buf.append(",").append("supportSpeed").append("=").append(getSupportSpeed());
        //デバッグ文字列の終了

        return buf.toString();
    }
}
