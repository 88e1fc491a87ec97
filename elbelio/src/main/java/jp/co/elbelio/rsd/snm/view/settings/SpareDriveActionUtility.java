/*
 * Filters and selects the physical drives of the form's unit for the Spare Drive screens. Both
 * list methods fetch the full HDU list from the subsystem model that SubsystemController resolves
 * for the form's token and unit name. getExistNotUsedNormalDrives keeps only entries that pass
 * isNotUsedNormalDrive. getTargetDriveListFromRowID maps selected row ids onto that same
 * unfiltered list and sorts the chosen drives on the tray column. The class holds no state beyond
 * constants, so each call asks the model for the drive list again.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.comparator.TrayPartsHDUComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.DialogDoubleListsMover;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/*******************************************************************************
 * Spare Drive画面に関するActionUtilityを定義します
 */
public class SpareDriveActionUtility
{
    /**
     * Fixed label passed as the class name to every start and end debug log call in this utility.
     */
    private static String CLASS_NM = "jp.co.elbelio.rsd.snm.view.settings.SpareDriveActionUtility";

    /**
     * 使用中でなく正常な物理HDDを取得するユーティリティメソッドを定義します。
     *
     * @param  frm 呼び出し元フォーム
     * @param  locale ユーザロケール情報
     * @return 正常な物理HDDが存在する場合、リストで返す
     * @throws SNMException その他業務エラー発生時
     */
    public static List getExistNotUsedNormalDrives(BaseForm frm, final Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getExistNotUsedNormalDrives()", new Object[] { frm });

        // Only drives that pass the check are added, so an empty list, not null, comes back when
        // the unit has no drives or none qualifies.
        List resultList = new ArrayList();

        SubsystemController ctl     = SubsystemController.getInstance();
        String              unitNm = frm.getUnitName();

        // Each element is cast to TrayPartsHDUBean below, so any other element type in this list
        // ends the loop with a ClassCastException.
        List hdds = ctl.getSubsystemModel(frm.getHssoToken(), unitNm, locale).getComponentsController(locale).getAllHDUList();
        int size = hdds.size();

        for (int i = 0; i < size; i++) {

            TrayPartsHDUBean info = (TrayPartsHDUBean) hdds.get(i);

            // 正常な物理HDDチェックと、DataDriveの場合のみ
            if (isNotUsedNormalDrive(info)) {
                resultList.add(info);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getExistNotUsedNormalDrives()", resultList);
        return resultList;
    }


    /**
     * 使用中でなく正常な物理HDDの存在をチェックするユーティリティメソッドを定義します。
     *
     * @param  drvDiskDriveInfo ドライブの状態を表すオブジェクト
     * @return 対象のドライブが使用中でなく正常なドライブの場合、<code>true</code> を返す。それ以外の場合、<code>false</code> を返す。
     */
    public static boolean isNotUsedNormalDrive(TrayPartsHDUBean drvDiskDriveInfo) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isNotUsedNormalDrive()", new Object[] { drvDiskDriveInfo });

        // Starts as true and is cleared by the first failing test; because the tests form an
        // else-if chain, later values are not compared once one fails, so a drive with mount value
        // 1, attribute 0 and status 3 fails only at the status test.
        boolean result = true;

        // All three values are read up front; a drive is accepted only when they equal exactly 1,
        // 0 and 4 in that order of testing.
        int attributeVal = drvDiskDriveInfo.getAttributeValue();    // こちらのドライブの属性
        int mountStatus  = drvDiskDriveInfo.getMountValue();        // マウント状態
        int statusCode   = drvDiskDriveInfo.getStatusValue();       // ステータスコード

        // 正常な物理HDDチェックと、DataDriveの場合のみ
        if (mountStatus != 1) {

            // 未使用のドライブではない場合、falseを設定
            result = false;

        } else if (attributeVal != 0) {

            // Data Driveでない場合、falseを設定
            result = false;

        } else if (statusCode != 4) {

            // ステータスが正常でない場合、falseを設定
            result = false;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isNotUsedNormalDrive()", new Boolean(result));
        return result;
    }


    /***************************************************************************
     * 全HDDリストから選択行のidに対応するドライブ情報を取得するメソッドです。
     *
     * @param  frm 呼び出し元フォーム
     * @param aRowid 選択行のid。listItemのindexと対応。
     * @param locale ユーザロケール情報
     * @return 選択行のidに対応するドライブ情報のリスト
     * @throws SNMException その他業務エラーの場合
     */
    public static List getDriveDiskDriveInformationsFromRowID(BaseForm frm, final String[] aRowid, final Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDriveDiskDriveInformationsFromRowID()", new Object[] { frm, aRowid });

        SubsystemController ctl = SubsystemController.getInstance();
        String   unitNm = frm.getUnitName();

        // Same lookup as getExistNotUsedNormalDrives but without filtering, so row ids are
        // resolved against the full drive list in the order the model returns it.
        List hdds = ctl.getSubsystemModel(frm.getHssoToken(), unitNm, locale).getComponentsController(locale).getAllHDUList();

        // Mapping row ids to elements is left to DialogDoubleListsMover; this method only supplies
        // the list and logs.
        List result = DialogDoubleListsMover.getListItemsFromRowID(aRowid, hdds);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDriveDiskDriveInformationsFromRowID()", result);
        return result;
    }

    /***************************************************************************
     * HDDリスト画面で選択された物理HDDの情報リストを取得するメソッドです。
     *
     * @param  frm フォーム
     * @param  aRowid DoubleListの項目に対応するインデックス
     * @param  locale ユーザロケール情報
     * @return 物理HDDのリスト
     * @throws SNMException 内部処理がおかしい場合
     */
    public static List getTargetDriveListFromRowID(BaseForm frm, final String[] aRowid, final Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetDriveListFromRowID()", new Object[] { frm, aRowid, locale });

        List result = null;
        // Selection reuses the helper above, so the same unit and row-id rules apply;
        // Collections.sort then reorders this list in place, which needs a modifiable list.
        result = SpareDriveActionUtility.getDriveDiskDriveInformationsFromRowID(frm, aRowid, locale);
        // The sort key is the column id held in COLUMN_TRAYNO_ID with sort state 2, as
        // TrayPartsHDUComparator interprets them.
        SortCondition condition = new SortCondition();
        condition.setColumnId(COLUMN_TRAYNO_ID);
        condition.setSortState(2);
        Collections.sort(result, new TrayPartsHDUComparator(condition));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetDriveListFromRowID()", result);
        return result;
    }


    /** ColumnID(TrayNo) */
    private static final String COLUMN_TRAYNO_ID = "Unit";
}
