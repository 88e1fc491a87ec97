/*
 * Holds the values for connecting a new array: a connect type, an array ID, four IP and port
 * string pairs keyed 0A, 0B, 1A and 1B, and a confirmation flag. Each accessor stores or returns
 * its value unchanged, with no parsing or checking, so nothing here confirms that a port is
 * numeric or an address is well formed. The fields have package access, so classes in this package
 * can also read and write them without the accessors.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 
 * Connect New Array
 * 
 */
public class ShowConnectNewArrayForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    String connectType;
    String arrayID;
    /**
     * Each IP and port pair is independent; setting one pair leaves the others as they were, and
     * any pair never set stays null.
     */
    String ip0A;
    String port0A;
    String ip0B;
    String port0B;
    String ip1A;
    String port1A;
    String ip1B;
    String port1B;

    /**
     * Has no default, so getConfirmFlag returns null until a setter runs.
     */
    String confirmFlag;

    public String getArrayID() {
        return arrayID;
    }

    public void setArrayID(String arrayID) {
        this.arrayID = arrayID;
    }

    public String getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(String confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public String getConnectType() {
        return connectType;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    public String getIp0A() {
        return ip0A;
    }

    public void setIp0A(String ip0a) {
        ip0A = ip0a;
    }

    public String getIp0B() {
        return ip0B;
    }

    public void setIp0B(String ip0b) {
        ip0B = ip0b;
    }

    public String getIp1A() {
        return ip1A;
    }

    public void setIp1A(String ip1a) {
        ip1A = ip1a;
    }

    public String getIp1B() {
        return ip1B;
    }

    public void setIp1B(String ip1b) {
        ip1B = ip1b;
    }

    public String getPort0A() {
        return port0A;
    }

    public void setPort0A(String port0a) {
        port0A = port0a;
    }

    public String getPort0B() {
        return port0B;
    }

    public void setPort0B(String port0b) {
        port0B = port0b;
    }

    public String getPort1A() {
        return port1A;
    }

    public void setPort1A(String port1a) {
        port1A = port1a;
    }

    public String getPort1B() {
        return port1B;
    }

    public void setPort1B(String port1b) {
        port1B = port1b;
    }
}
