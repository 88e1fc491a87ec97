/*
 * Switches error-alert monitoring on or off for every unit currently selected in the unit view,
 * with one instance per direction chosen by the mode constant. On activation it asks for
 * confirmation, then calls the unit-change API once per unit with the alert-check flag set. A wait
 * dialog shows while the calls run, and a result table follows with one row per unit. Afterwards
 * it resets the unit viewer and refreshes the menus so the new state is shown. The menu item is
 * disabled when nothing is selected or any selected unit is of type DF400.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui700.ShowResultDialog;
import jp.co.elbelio.str.diskarray.gui700.ShowResultDialogData;

/**
 * エラー通知のONOFF
 */

@SuppressWarnings("serial")

public class UnitMonitoringChgAction extends CAction {

    private ConmanFrame     frame;
    private boolean         isPopup;
    private UnitViewParentPanel    unitViewParentPanel;

    /**
     * Holds MONITR_CHG_ACTION_MODE_ENABLE or MONITR_CHG_ACTION_MODE_DISABLE; any value other than
     * ENABLE is treated as disable by the branches below.
     */
    private int mode;
    public  static final int MONITR_CHG_ACTION_MODE_ENABLE     = 0;
    public  static final int MONITR_CHG_ACTION_MODE_DISABLE    = 1;

    public UnitMonitoringChgAction(ConmanFrame frame, UnitViewParentPanel unitViewParentPanel,  boolean isPopup, int mode )
    {
        this.frame = frame;
        this.isPopup = isPopup;
        this.mode = mode;
        this.unitViewParentPanel = unitViewParentPanel;

        initialize();
    }

    /**
     * メニューを有効にするか否かを設定する
     */
    public boolean isSupportCommon( ConmanMode conmanMode )
    {
        return true;
    }

    public String getMenuKey()
    {
        // Picks the menu label resource; a mode of ENABLE gives the enable key, and every other
        // value gives the disable key.
        if ( MONITR_CHG_ACTION_MODE_ENABLE == mode )
        {
            return "MENU_ITEM_ERROR_MONITOR_ENABLE";
        }
        else
        {
            return "MENU_ITEM_ERROR_MONITOR_DISABLE";
        }
    }

    public void actionPerformed2( ActionEvent e )
    {
        String attentionStr = DiskArrayUtility.getConfirmStr("MONITORING_CHG_ATTENTION");
        String chgModeStr= "";

        if ( MONITR_CHG_ACTION_MODE_ENABLE == mode )
        {
            chgModeStr = DiskArrayUtility.getConfirmStr("MONITORING_CHG_ATTENTION_ENABLE");
        }
        else
        {
            chgModeStr = DiskArrayUtility.getConfirmStr("MONITORING_CHG_ATTENTION_DISABLE");
        }

        // Builds the confirmation text by putting the enable or disable wording in place of the
        // "XXX" placeholder in the shared attention message.
        attentionStr = StringTools.replace(attentionStr, "XXX", chgModeStr);

        if ( MessageDialog.inquiry(frame, attentionStr) == MessageDialog.OK_STATUS )
        {

            // The units come from the parent panel here, while isSupport checks the frame's
            // selection.
            DFUnit[] dfUnitArray = this.unitViewParentPanel.getSelectedDFUnits();

            if ( dfUnitArray == null )
            {
                // A null selection ends the action after the user has already confirmed, and no
                // result dialog appears.
                return;
            }

            // 実行結果表示ダイアログ用にデータを生成します。
            // 各筐体の登録に対して逐次結果が取得されます。
            String[] columnNames = {
                    DiskArrayUtility.getLabelStr("UNITDELETE_RESULT_HEADER_UNITNAME"),
                    DiskArrayUtility.getLabelStr("UNITDELETE_RESULT_HEADER_RESULT")
            };
            // Pre-fills every row with the unit name and the "not complete" label. Rows for units
            // never reached keep that label in the results.
            String[][] data = new String[dfUnitArray.length][columnNames.length];
            for (int i = 0; i < data.length; i++) {
            	data[i][0] = dfUnitArray[i].getName();
            	data[i][1] = DiskArrayUtility.getLabelStr("MONITORING_RESULT_STRING_NOT_COMPLETE");
            }

            MessageDialog dialog = MessageDialog.waitStart2( frame );
            for (int i = 0; i < dfUnitArray.length; i++) {
            	DFUnit target = dfUnitArray[i];

                // The enable mode sets the alert check to true; the disable mode sets it to false.
                boolean check = true;

                if ( MONITR_CHG_ACTION_MODE_DISABLE == mode )
                {
                    check = false;
                }
                DFUnitParam param = target.getParam();

                // Only the alert-check flag is changed on the unit's current parameters before
                // they are sent back through the change API under the unit's own name.
                param.setAlertCheck(check);
                try {
                	frame.getConmanMode().getUtility().DF_UnitChangeByIP(target.getName(), param);
                    data[i][1] = DiskArrayUtility.getLabelStr("MONITORING_RESULT_STRING_COMPLETE");
				} catch (DiskArrayException e1) {
					// 例外が発生した場合はその例外文字列を取得します。
					data[i][1] = e1.getMessage();
					// The first failure stops the loop. For example, if the second of three units
					// fails, row 1 shows "complete", row 2 the exception message, and row 3 keeps
					// "not complete".
					break;
				}
            }
            // The wait dialog is stopped before the result dialog opens.
            dialog.waitStop();

            // 実行完了をダイアログで表示します。
            ShowResultDialogData resultData = new ShowResultDialogData(columnNames, data);
            ShowResultDialog resultDialog = new ShowResultDialog(frame, resultData);
            resultDialog.setLockMode(true);
            resultDialog.setVisible(true);
            // The viewer reset and menu refresh run after the locked result dialog is shown, so
            // the view reflects the new monitoring flags.
            this.frame.getUnitViewer().reset();
            frame.refreshMenu();
        }
    }

    /**
     * ポップアップメニューとして表示されるか否か
     */
    public boolean isPopupVisible( ConmanMode conmanMode )
    {
        return true;
    }

    /**
     * メニューとして表示されるか否か
     */
    public boolean isVisible( ConmanMode conmanMode )
    {
        return true;
    }
    /**
     * 選択中の筐体にシングル構成が含まれない場合のみ有効
     */
    public boolean isSupport( ConmanMode conmanMode )
    {
        // Returns true for an empty selection array. It returns false if the selection is null or
        // if any selected unit's DF type equals DF400.
        boolean ans = true;

        DFUnit[] selectedDFUnitArray = this.frame.getSelectedDFUnits();

        if (null != selectedDFUnitArray) {
            for (int i = 0; i < selectedDFUnitArray.length; i++) {
                if (DFUnit.DF400 == selectedDFUnitArray[i].getDFType()) {
                    ans = false;
                }
            }
            return ans;
        } else {
            return false;
        }
    }
}
