/*
 * Lists the host ports mounted on one controller. reset stores the controller number, and
 * getPortItems scans every port index and keeps the mounted ones. It records their numbers in
 * port_nos so that getSelectedObject can turn a row back into a DFViewObjHGPort for that
 * controller and port.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ポート一覧・アレイユニット文字フレーム
 */
public class ArrayUnitListPortPanel extends ArrayUnitListPanel {
    private int ctl_no;

    private int[] port_nos;

    /**
     * 
     * @param du 対象のDFUnit
     */
    public ArrayUnitListPortPanel(DFUnit du) {
        super(du);
    }

    protected void layoutInit() {
        Object[] columns = new Object[] {
                DiskArrayUtility.getLabelStr("HG_PORT"), "" };
        DefaultTableModel model = new DefaultTableModel(columns, 0);
        listTable.setModel(model);

        resetListColumnSize(new TableColumnSizeRenderer() {
          public int getSize(int column) {
              int[] sizes = { 560, -1 };
              return sizes[column];
          }

          public boolean isResizable(int column) {
              return true;
          }
      });
    }

    public void reset(int ctl_no) {
        initializeScrollBarPosition();
        this.ctl_no = ctl_no;
        setDataObjects(getPortItems(this.ctl_no));
    }

    public Object[][] getPortItems(int ctlno) {
        DiskArrayUtility.putAppLog("List Port: ctl=" + ctlno);

        int newpath = 0;
        // Mounted port numbers are packed at the front and counted in newpath. E.g. with 4 ports
        // and only 0 and 2 mounted, ports starts {0,2}, newpath is 2, the rows end in A and C, and
        // port_nos is {0,2}.
        int[] ports = new int[dfu.getMaxPort()];
        for (int i = 0; i < dfu.getMaxPort(); i++) {
            if (dfu.isPortMouted(ctlno, i)) {
                ports[newpath] = i;
                newpath++;
            }
        }

        String[] portname = new String[] { "A", "B", "C", "D" };

        String[][] obj = new String[newpath][1];
        port_nos = new int[newpath];
        for (int i = 0; i < obj.length; i++) {
            obj[i][0] = DiskArrayUtility.getLabelStr("HG_PORT") + " " + portname[ports[i]];
            port_nos[i] = ports[i];
        }

        return obj;
    }

    public DFViewObj getSelectedObject() {
        int[] index = getSelectedTableIndex(listTable);
        if (index == null)
            return null;
        else
            return new DFViewObjHGPort(ctl_no, port_nos[index[0]]);
    }

    public void itemDoubleClicked(int row, int col) {
        if (null != listListener) {
            listListener.listItemDoubleClicked(this);
        }
    }
}
