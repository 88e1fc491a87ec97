/*
 * Builds the read-only two-column listing of maintenance functions for one storage unit. reset()
 * rewinds the scroll bar and fills the table from getItems(). getItems() creates each candidate
 * maintenance panel and binds it to the unit of the detail window. It keeps the title and tab
 * comment only of panels that report support both in general and for the window's mode. The
 * microprogram panel is checked on its own after the loop, so when supported its row is always
 * last. layoutInit() sets up three columns, of which the rows fill only the first two.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.SATAOptionPanel;
import jp.co.elbelio.str.diskarray.gui.SATARestorePanel;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.gui.ThresholdPanel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui.WarningInfoPanel;
import jp.co.elbelio.str.diskarray.gui700.DriveMaintePanel2;
import jp.co.elbelio.str.diskarray.gui700.DriveResponseDiagPanel2;
import jp.co.elbelio.str.diskarray.gui700.MicroprogramPanel2;
import jp.co.elbelio.str.diskarray.gui700.lumigration.LuMigrationRelationshipPanel;

/**
 * 
 * 保守情報のリストパネルクラス。
 */
public class ArrayUnitListMaintenancePanel  extends ArrayUnitListPanelEx {

    /**
     * コンストラクタ
     * @param adfSubSystem ストレージ
     */
    public ArrayUnitListMaintenancePanel(DFUnit adfSubSystem) {
        super(adfSubSystem);
    }

    /**
     * リストを表示する。
     */
    protected void layoutInit() {
        //項目名／説明。
        Object columnItem[] = { DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"), DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"), "" };
        //テーブルモデルを生成。
    	DefaultTableModel model = new DefaultTableModel(columnItem, 0);
        // The model starts with zero rows; rows arrive later through setDataObjects in reset.
        listTable.setModel(model);
        
        //セル選択を無効にする。
        listTable.setCellSelectionEnabled(false);
        //行選択を無効にする。
        listTable.setRowSelectionAllowed(false);
        //列選択を無効にする。
        listTable.setColumnSelectionAllowed(false);
        
        // Widths by column index: item name 170, comment 390, and -1 for the unlabeled third
        // column; every column stays resizable.
        resetListColumnSize( new TableColumnSizeRenderer(){
            public int[] sizes = {170,
            					  390,
                                  -1 };
            public int getSize(int i){
                return sizes[i];
            }
            public boolean isResizable(int i){
                return true;
            }
        });
    }

    public void reset(UnitDetailFrameBase unitDetailWindow) {
        initializeScrollBarPosition();
        setDataObjects(getItems(unitDetailWindow));
    }
    
    /**
     * Returns one row per supported panel as {title, tab comment}, in the order the panels are
     * added to formList.
     */
    public Object[][] getItems(UnitDetailFrameBase unitDetailWindow) {
        List formList = new ArrayList();
        List titleList = new ArrayList();
        List commentList = new ArrayList();
            //ドライブ保守パネルを生成。
            formList.add(new DriveMaintePanel2());
            //ＬＵ閉塞パネルを生成。
            LuObstaclePanel_DF800 luPanel = new LuObstaclePanel_DF800(true);
            // Built with true here and with false just below; that flag is the only difference
            // between the two entries of the same class.
            formList.add(luPanel);
            //グループ閉塞パネルを生成。
            luPanel = new LuObstaclePanel_DF800(false);
            formList.add(luPanel);
            //TCO/オンラインチェックパネルを生成。
            formList.add(new ThresholdPanel());
            //警報情報パネルを生成。
            formList.add(new WarningInfoPanel());
            //バージョンアップ作業用パネルを生成。
            formList.add(new UpgradePanel_DF800());
            //ＳＡＴＡドライブオプションパネルを生成。
            formList.add(new SATAOptionPanel());
            //ＳＡＴＡデータ復旧パネルを生成。
            formList.add(new SATARestorePanel());
            // ENCマイクロ更新PANEl
            formList.add(new EncMicroUpdatePanel_DF800());
            formList.add(new DriveResponseDiagPanel2());
            formList.add(new LuMigrationRelationshipPanel());			// LU Migration

            DriveFirmwareUpdatePanel_DF800 driveFirmUpdatePanel = new DriveFirmwareUpdatePanel_DF800();
            formList.add(driveFirmUpdatePanel);
        Iterator it = formList.iterator();
        while (it.hasNext()) {
            MaintePanel panel = (MaintePanel) it.next();
            // The unit is set before the support checks, because isSupport of panels such as
            // DriveFirmwareUpdatePanel_DF800 reads it.
            panel.setDFUnit( unitDetailWindow.getDFUnit() );
            //サポート各機種における画面の対象不可パネルは描画させない。
            if (!panel.isSupport() || ! panel.isSupport(unitDetailWindow.getConmanMode())) {
                continue;
            }
            titleList.add(panel.getTitle());
            commentList.add(panel.getTabComment());
        } // end while
            //マイクロプログラムパネル
            ParamPanel microProgPanel = new MicroprogramPanel2();
            // Checked after the loop, so this panel's row, when present, always follows every
            // panel in formList.
            if (microProgPanel.isSupport() && microProgPanel.isSupport(unitDetailWindow.getConmanMode())) {
                titleList.add(microProgPanel.getTitle());
                commentList.add(microProgPanel.getTabComment());
            }
        // titleList and commentList only grow together, so they hold equal counts; for example 11
        // supported panels plus the microprogram panel give a 12 by 2 array.
        Object ret[][] = new Object[titleList.size()][2];
        it = titleList.iterator();
        Iterator it2 = commentList.iterator();
        int count = 0;

        // Walks both lists in lockstep, pairing each title with the comment added at the same
        // time.
        while (it.hasNext()) {
            ret[count][0] = it.next();
            ret[count][1] = it2.next();
            count++;
        } // end while

        return ret;
    }
}
