/*
 * Lists, as table rows, the configuration parameter tabs that the current unit supports, each row
 * holding a tab's title and comment. layoutInit sets up a three-column table with all selection
 * turned off, and reset fills it from getItems. getItems creates eighteen parameter panels and
 * gives each the frame's unit. It keeps those that pass both support checks and turns their titles
 * and comments into a row array in creation order.
 */
package jp.co.elbelio.str.diskarray.gui800.configuration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.IdPasswordPanel;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.RTCSettingPanel;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui.VariablePortNoPanel;
import jp.co.elbelio.str.diskarray.gui700.BootOptionPanel;
import jp.co.elbelio.str.diskarray.gui700.DriveRestorationPanel2;
import jp.co.elbelio.str.diskarray.gui700.FibreInformationPanel2;
import jp.co.elbelio.str.diskarray.gui700.FormatModePanel;
import jp.co.elbelio.str.diskarray.gui700.ISCSIPortInformationPanel;
import jp.co.elbelio.str.diskarray.gui700.ISNSInformationPanel;
import jp.co.elbelio.str.diskarray.gui700.IscsiPingPanel;
import jp.co.elbelio.str.diskarray.gui700.OnOptionPanel2;
import jp.co.elbelio.str.diskarray.gui700.OnSysParamPanel2;
import jp.co.elbelio.str.diskarray.gui700.OnlineVerifyPanel2;
import jp.co.elbelio.str.diskarray.gui700.ParamTabDialog2;
import jp.co.elbelio.str.diskarray.gui700.SNMPPanel2;
import jp.co.elbelio.str.diskarray.gui700.TimeZonePanel;

/**
 * ユニットの構成設定画面のリスト画面クラス
 *
 */
public class ArrayUnitListConfigurationSettingsPanel extends ArrayUnitListPanelEx {
    public ArrayUnitListConfigurationSettingsPanel(DFUnit dfUnit) {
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
     * ユニットの構成設定情報画面のパラメータ表示パネルを設定する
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
        // Within this method the dialog is only passed to the panels whose constructors take it.
        // It is not used anywhere else here.
        ParamTabDialog2 pdialog = new ParamTabDialog2(frame);

        // 表示するパネルのリスト
        List<ParamPanel> panelList = new ArrayList<ParamPanel>();
        List<String> menuTitleList = new ArrayList<String>();
        List<String> menuCommentList = new ArrayList<String>();
        // 各タブのパネル情報を追加
        panelList.add(new BootOptionPanel());
        panelList.add(new OnSysParamPanel2());
        panelList.add(new OnlineLANPanel_DF800(pdialog));
        panelList.add(new MaintenanceLANPanel_DF800(pdialog));
        panelList.add(new VariablePortNoPanel(pdialog));
        panelList.add(new OnOptionPanel2());
        panelList.add(new DriveRestorationPanel2());
        panelList.add(new OnlineVerifyPanel2());
        panelList.add(new ConstitutePanel_DF800(pdialog));
        panelList.add(new FibreInformationPanel2());
        panelList.add(new ISCSIPortInformationPanel());
        panelList.add(new ISNSInformationPanel());
        panelList.add(new IscsiPingPanel());
        panelList.add(new RTCSettingPanel());
        panelList.add(new TimeZonePanel());
        panelList.add(new FormatModePanel());
        panelList.add(new SNMPPanel2());
        panelList.add(new IdPasswordPanel());
        
        for (ParamPanel panel : panelList) {
            // Every panel receives the frame's unit before its support checks run, including
            // panels that end up filtered out.
            panel.setDFUnit(frame.getDFUnit());
            // dfUnitの機種に対応しているか確認
            if (panel.isSupport() && panel.isSupport(frame.getConmanMode())) {
                menuTitleList.add(panel.getTitle());
                menuCommentList.add(panel.getTabComment());
            }
        }

        // Rows match the kept panels one for one. For example, if 12 of the 18 panels pass, the
        // result is 12 by 2 in panelList order; if none pass, it is 0 by 2.
        Object[][] results = new Object[menuTitleList.size()][2];

        Iterator<String> iTitle = menuTitleList.iterator();
        Iterator<String> iComment = menuCommentList.iterator();

        // iComment.next() stays in step with the titles, because each title and comment were added
        // together.
        for (int cnt = 0; iTitle.hasNext(); cnt++) {
            results[cnt][0] = iTitle.next();
            results[cnt][1] = iComment.next();
        }
        return results;
    }
}
