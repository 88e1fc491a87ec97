/*
 * Lists, as table rows, the audit log tabs that the current unit supports, each row holding a
 * tab's title and comment. layoutInit sets up a three-column table with all selection turned off,
 * and reset fills it. getItems builds an AuditLogTabDialog and two tab panels just to query them,
 * keeps the panels whose isSupport accepts the frame's conman mode, and turns their titles and
 * comments into a row array.
 */
package jp.co.elbelio.str.diskarray.gui800.auditlogging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.AuditLogAuditLogPanel;
import jp.co.elbelio.str.diskarray.gui700.AuditLogBasePanel;
import jp.co.elbelio.str.diskarray.gui700.AuditLogOptionPanel;
import jp.co.elbelio.str.diskarray.gui700.AuditLogTabDialog;

public class ArrayUnitListAuditLoggingPanel extends ArrayUnitListPanelEx {
    public ArrayUnitListAuditLoggingPanel(DFUnit dfUnit) {
        super(dfUnit);
    }
    @Override
    protected void layoutInit() {
        Object[] columnName = new Object[] {
            DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM") ,DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT") ,""};
        DefaultTableModel model = new DefaultTableModel(columnName,0);
        listTable.setModel(model);
        listTable.setCellSelectionEnabled(false);
        listTable.setRowSelectionAllowed(false);
        listTable.setColumnSelectionAllowed(false);
        TableColumnSizeRenderer sizeRenderer = new TableColumnSizeRenderer() {
            // Widths are looked up by column index: 0 gives 170, 1 gives 390 and 2 gives -1. Any
            // index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            public int getSize(int column) {
                return new int[] { 170, 390, -1 } [column];
            }
            public boolean isResizable(int column) {
                return true;
            }
        };
        resetListColumnSize(sizeRenderer);
    }
    /**
     * オーディットログ情報画面のパラメータ表示パネルを設定する
     */
    public void reset(UnitDetailFrameBase frame) {
        initializeScrollBarPosition();
    	Object[][] objects = getItems(frame);
    	setDataObjects(objects);
    }
    /**
     * 表示するパラメータ画面情報を生成する
     * @return 表示情報(名前、コメント)を文字列配列にして返す
     */
    public Object[][] getItems(UnitDetailFrameBase frame)  {
        AuditLogTabDialog auditLogdialog = new AuditLogTabDialog(frame, dfu);

        // 表示するパネルのリスト
        List<AuditLogBasePanel> panelList = new ArrayList<AuditLogBasePanel>();
        List<String> menuTitleList = new ArrayList<String>();
        List<String> menuCommentList = new ArrayList<String>();
        // 各タブのパネル情報を追加
        panelList.add(new AuditLogAuditLogPanel(auditLogdialog, dfu));
        panelList.add(new AuditLogOptionPanel(auditLogdialog, dfu));

        // Titles and comments are added in the same step, so both lists have the same length and
        // follow panelList order.
        for (AuditLogBasePanel panel : panelList) {
            // dfUnitの機種に対応しているか確認
            if (panel.isSupport(frame.getConmanMode())) {
                menuTitleList.add(panel.getTabTitle());
                menuCommentList.add(panel.getTabComment());
            }
        }

        // One row per supported panel, two cells each. If both panels pass, the result is 2 by 2;
        // if neither passes, a 0-by-2 array is returned.
        Object[][] results = new Object[menuTitleList.size()][2];

        Iterator<String> iTitle = menuTitleList.iterator();
        Iterator<String> iComment = menuCommentList.iterator();

        // Only the title iterator drives the loop. iComment.next() cannot run out, because both
        // lists were filled together.
        for (int cnt = 0; iTitle.hasNext(); cnt++) {
            results[cnt][0] = iTitle.next();
            results[cnt][1] = iComment.next();
        }
        return results;
    }
}
