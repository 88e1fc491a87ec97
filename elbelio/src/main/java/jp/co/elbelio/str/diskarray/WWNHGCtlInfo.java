/*
 * Groups eight per-port host group records for one controller, each created empty by the
 * constructor. copy duplicates each port through the port's own copy. The accessors expose or
 * replace the live array and single slots, and makeDummy fills one cached instance with sample
 * ports.
 */
package jp.co.elbelio.str.diskarray;

public class WWNHGCtlInfo extends ApiData {
    private WWNHGPortInfo[] port = new WWNHGPortInfo[8];

    public WWNHGCtlInfo() {
        for (int i = 0; i < port.length; i++) {
            this.port[i] = new WWNHGPortInfo();
        }
    }

    public WWNHGCtlInfo copy() {
        WWNHGCtlInfo dest = new WWNHGCtlInfo();
        for (int i = 0; i < dest.port.length; i++) {
            dest.port[i] = this.port[i].copy();
        }
        return dest;
    }

    public WWNHGPortInfo[] getPorts() {
        return this.port;
    }

    public void setPorts( WWNHGPortInfo[] info_list ) {
        this.port = info_list;
    }

    public WWNHGPortInfo getPort(int index) {
        return port[index];
    }

    public void setPort(WWNHGPortInfo port, int index) {
        this.port[index] = port;
    }


    static private WWNHGCtlInfo dummyWWNHGCtlInfo;

    /**
     * The instance is built once and shared, so later calls return the same object holding the
     * same port records.
     */
    public static WWNHGCtlInfo makeDummy() {

        if (null == dummyWWNHGCtlInfo) {
            dummyWWNHGCtlInfo = new WWNHGCtlInfo();

            for (int i = 0; i < dummyWWNHGCtlInfo.port.length; i++) {
                dummyWWNHGCtlInfo.port[i] = WWNHGPortInfo.makeDummy();
            }
        }

        return dummyWWNHGCtlInfo;
    }
}
