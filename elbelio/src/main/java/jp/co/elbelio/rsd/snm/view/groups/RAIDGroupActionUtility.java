/*
 * Validates the inputs of the RAID group creation dialog and turns the drives checked in its table
 * into HDU beans. checkCreateRGParam is the entry point: it checks the RAID group number against
 * the subsystem's maximum, then calls isParityCheck for the parity group count and drive capacity.
 * When the drive mode is not 1, it also loads the checked drives through
 * getDriveDiskDriveInformationsFromRowID and checks that they share one drive type and that their
 * count equals drive width times parity groups. Every controller comes from the
 * SubsystemController singleton, selected by the form's token and unit name. Input problems are
 * returned as a list of SNMInputErrorBean, while lookup failures raise SNMException.
 */
package jp.co.elbelio.rsd.snm.view.groups;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTTrayParts;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateRGDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

public class RAIDGroupActionUtility {


    /** クラス名 */
    private static final String CLASS_NM = RAIDGroupActionUtility.class.getName();

    // リソースキー
    /** 'RAIDグループ名'テキストのキー */
    protected static final String LABEL_KEY_RGNO = "CreateRGDialog.label.RAIDGroup";
    /** 'パリティグループ数'テキストのキー */
    protected static final String LABEL_KEY_PARITYGROUPS = "CreateRGDialog.label.ParityGroups";
    /** 'Drive'テキストのキー */
    protected static final String LABEL_KEY_DRIVE = "CreateRGDialog.label.Drive";

    /**
     * RAIDグループ作成時の入力値チェック
     * @param form            CreateRGDialogForm
     * @param locale          ロケール
     * @return inputErrors     入力エラーのリスト
     * @throws SNMException   SNM例外
     */
    public static List checkCreateRGParam(ShowCreateRGDialogForm form, Locale locale)
             throws SNMException {
        // エラーメッセージ情報毎のMessageBeanのリスト
        List inputErrors = new ArrayList();

        String unitName = form.getUnitName();

        RAIDGroupController raidController = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),
                                                                                    unitName,
                                                                                    locale).getRAIDGroupController(locale);

        int rgNo = StringTools.convertStringToUIntValue(form.getRgNo());

        // The number must fall in 0 to getRGMaxCount() minus one, so with a maximum of 16, "15"
        // passes and "16" adds an error under the RAID group label. A negative converted value is
        // also rejected.
        if (rgNo < 0 || rgNo >= raidController.getRGMaxCount()) {
            inputErrors.add(new SNMInputErrorBean(locale, "DMEG310003",
                    null, LABEL_KEY_RGNO));
        }
        // isError records that the parity check failed, so the drive count check below is skipped
        // rather than reporting a second, dependent error.
        boolean isError = false;
        // 0 means the parity input passed, 1 a group count of zero or less, and 2 too few drive
        // slots for the requested groups.
        int errorType = isParityCheck(form, locale);
        if (errorType == 1) {
            inputErrors.add(new SNMInputErrorBean(locale, "DMEG310004",
                    null, LABEL_KEY_PARITYGROUPS));
            isError = true;
        } else if (errorType == 2) {
            inputErrors.add(new SNMInputErrorBean(locale, "DMEG31001D",
                    null, "noAvailableDrive"));
            isError = true;
        }
        // Manualの場合のみ
        if(form.getDriveMode() != 1){
            // Only the rows checked in the drive table are used, and their keys are resolved to
            // HDU beans in table order.
            String[] selectedKeys = TableUtility.getTableContext(form.getCreateRGDialog_TableContext(),
                    "CreateRGDialog_HDDsList", "Unit").getCheckCondition().getClickedRowKeys();

            // Drive種別
            int driveType = -1;
            List diskDrvlist = RAIDGroupActionUtility.
                            getDriveDiskDriveInformationsFromRowID(form, selectedKeys, locale);
            // The first drive fixes the expected type. The first drive of another type adds one
            // error and ends the loop, so further mismatches are not reported.
            for (int jj = 0; jj < diskDrvlist.size(); jj++) {
                TrayPartsHDUBean bean = (TrayPartsHDUBean)diskDrvlist.get(jj);
                // 異種のdriveの混在
                if (driveType == -1) {
                    driveType = bean.getDriveTypeValue();
                } else if (driveType != bean.getDriveTypeValue()) {
                    inputErrors.add(new SNMInputErrorBean(locale, "DMEG31001A",
                            null, LABEL_KEY_DRIVE));
                    break;
                }
            }

            // Drive数の整合性（ドライブ数 = ドライブ幅 × パリティグループ数）
            if (!isError) {
                // Example: a drive width of 5 and "2" parity groups need exactly 10 checked
                // drives, so 9 or 11 adds an error. This error can appear together with a
                // mixed-type error.
                if (form.getDriveWidth() * StringTools.convertStringToUIntValue(form.getParityGroups())
                        != diskDrvlist.size()) {
                    inputErrors.add(new SNMInputErrorBean(locale,
                            "DMEG310016", null, LABEL_KEY_DRIVE));
                }
            }
        }
        // An empty list means every check passed.
        return inputErrors;
    }
    
    /**
     * ディスクドライブ情報 取得.
     * ※Mainテーブルから選択されたディスクドライブの情報
     * @param form フォーム
     * @param selectedKeys 選択された行キー
     * @param locale ロケール
     * @return 選択されたディスクドライブのTrayPartsHDUBeanのリスト
     * @throws SNMException 予期せぬ例外
     */
    public static List getDriveDiskDriveInformationsFromRowID(BaseForm form,
            String[] selectedKeys, Locale locale) throws SNMException {

        // Builds the bean list in the order of selectedKeys. A null array yields an empty list
        // without fetching the HDU list at all.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getDriveDiskDriveInformationsFromRowID", new Object[] { form, selectedKeys });

        String unitName = form.getUnitName();

        ComponentsController compController = SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), unitName, locale).getComponentsController(locale);

        List tempDrvlist = new ArrayList();

        List hdu_list = null;
        int drvCount = 0;
        if (selectedKeys == null) {
            drvCount = 0;
        } else {
            drvCount = selectedKeys.length;
            // The full HDU list is fetched once and searched for every key.
            hdu_list = compController.getAllHDUList();
        }

        for (int i = 0; i < drvCount; i++) {
            // Rows whose parsed ids are null or whose first id is not 9 are skipped silently. For
            // the rest, ids[1] and ids[2] are the unit and HDU indexes matched against the list.
            int[] ids = DTTrayParts.parseRowID(selectedKeys[i]);
            // HDD
            if (ids != null && ids[0] == 9) {
                // HDUの情報を取得
                TrayPartsHDUBean bean = getHDUBeanFromAllHDUList(hdu_list, ids[1], ids[2]);
                // A checked row with no matching HDU aborts the whole call with an exception
                // instead of dropping that row.
                if (bean == null) {
                    throw new SNMException("DMEG800009");
                }
                tempDrvlist.add(bean);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getDriveDiskDriveInformationsFromRowID", tempDrvlist);

        return tempDrvlist;
    }

    /**
     * パリティグループ数 チェック。
     * @param form CreateRGDialogForm
     * @param locale ロケール
     * @return 正常：０、パリティグループ数不正：１、核ドライブ数不足：２
     * @throws SNMException 予期せぬ例外
     */
    private static int isParityCheck(ShowCreateRGDialogForm form, Locale locale)
                 throws SNMException {

        // Stops at the first failing rule, so code 2 is only computed when the group count is
        // positive.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "isParityCheck", new Object[] {form});

        int rt = 0;

        String unitName = form.getUnitName();

        ComponentsController compController = SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), unitName, locale).getComponentsController(locale);

        int parityGroups = StringTools.convertStringToUIntValue(form.getParityGroups());
        // パリティグループ数不正
        if (parityGroups <= 0) {
            rt = 1;
        }

        if (rt == 0) {
            int hddTotalCount = 0;
            // Capacity adds getMaxHDUCount for every mounted unit; unmounted units add nothing.
            for (int i = 0; i < compController.getDriveUnitCount(); i++) {
                if (compController.isUnitMounted(i)) {
                    hddTotalCount += compController.getMaxHDUCount(i);
                }
            }
            // Example: two mounted units of 24 give 48. Ten groups of width 5 need 50, so the
            // result is 2, while 9 groups (45) pass.
            if (hddTotalCount < (parityGroups * form.getDriveWidth())) {
                rt = 2;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "isParityCheck", (new Integer(rt)));
        return rt;
    }

    /**
     * 指定したUNIT及びHDUのインデックスを持つHDUBeanを返す
     * @param hdu_list HDUのリスト
     * @param unitNo UNITインデックス
     * @param hduNo HDUインデックス
     * @return 指定したUNIT及びHDUのインデックスを持つHDUBean
     */
    private static TrayPartsHDUBean getHDUBeanFromAllHDUList(List hdu_list, int unitNo, int hduNo) {
        // Linear search that returns the first bean whose unit and HDU indexes both match, or
        // null. hdu_list must not be null; the only caller guarantees this by fetching the list
        // whenever keys exist.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getHDUBeanFromAllHDUList", new Object[] {hdu_list, new Integer(unitNo), new Integer(hduNo)});

        TrayPartsHDUBean bean;
        for (int i = 0; i < hdu_list.size(); i++) {
            bean = (TrayPartsHDUBean)hdu_list.get(i);
            if (unitNo == bean.getUnitNoValue() && hduNo == bean.getHduNoValue()) {
                SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                        "getHDUBeanFromAllHDUList", bean);
                return bean;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getHDUBeanFromAllHDUList", null);
        return null;
    }

}
