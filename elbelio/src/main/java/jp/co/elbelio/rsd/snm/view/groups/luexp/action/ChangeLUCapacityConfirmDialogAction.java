/*
 * Runs when the main LDEV capacity-change confirmation dialog is submitted. checkParam validates
 * the Basic tab, and checks the Advanced tab only if Basic passed. It stores errors in the request
 * only when there are some, together with the tab to show. doAction treats any stored error bean
 * as a reason to redraw. Otherwise it either grows the LDEV or forwards to the shrink
 * confirmation. growLogicalUnit builds one LogicalUnitBean through a chain of setters, each driven
 * by the capacity type (4, 5 or another value) and the free-area selection mode (1 or not). It
 * then wraps the bean in a GrowLogicalUnitBean for the controller.
 */
package jp.co.elbelio.rsd.snm.view.groups.luexp.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.GrowLogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.luexp.form.ShowChangeLUCapacityDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <PRE>
 * LUN拡張（メイン）の確認ダイアログ実行時に呼ばれるAction
 * </PRE>
 */

public class ChangeLUCapacityConfirmDialogAction extends ShowChangeLUCapacityDialogAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();


    /** 拡張後の容量に与えるパラメータ 残り全容量 */
    private static final int LU_ALL_SPACE = 0;

    /** 拡張前LU個数 最小値 */
    private static final int BEFORE_LUN_COUNT_ONE = 1;

    /**
     * 縮小する場合・・・LDEV縮小確認ダイアログへ
     */
    private static final String FORWARD_SHRINK = "shrinkLUConfirm";

    /**
     * 【Override】
     * LDEV拡張/結合ダイアログ（基底クラス）画面入力されたデータのチェック
     *
     * @param request HttpServletRequest
     * @param form BaseForm
     * @throws SNMException SNM5 Exception
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "checkParam()", new Object[]{request, form});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;

        // エラーリスト
        List<SNMInputErrorBean> errors = new ArrayList<SNMInputErrorBean>();

        // Getting locale.
        Locale locale = getLocale(request);

        // The tab defaults to Basic and changes to Advanced only when the Advanced check is the
        // one that fails.
        String tabId = "Basic";

        // 基本情報タブのチェック
        errors = checkBasicTabInfo(form, locale, errors);
        if (errors.isEmpty() == false) {
            tabId = "Basic";
        }

        // Running the Advanced check only after Basic passes means that errors from at most one
        // tab are shown at a time.
        if (errors.isEmpty()) {
            // 詳細情報タブのチェック
            errors = checkAdvancedTabInfo(form, locale, errors);
            if (errors.isEmpty() == false) {
                tabId = "Advanced";
            }
        }

        // 入力エラーがある場合
        if (errors.isEmpty() == false) {

            // 入力エラーBeanをrequestにセット
            setInputErrorBean(request, errors);

            // The error bean is set only when errors exist. doAction depends on this, because it
            // redraws whenever the bean is non-null.
            dialogForm.setTabID(tabId);

        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);

    }

    /**
     * チェックの権限
     * @param form Formインスタンス
     * @throws SNMException SNMException
     */
    @Override
    protected void checkPermission(BaseForm form)
            throws SNMException {

        // This override does no permission check at all.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});
        // 権限チェックは行わない
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);

    }

    /**
     * 【Override】
     * LUN拡張の確認ダイアログ実行時に呼ばれるAction
     *
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @return actionForward ActionForward
     * @throws SNMException SNM5 Exception
     */
    @Override
    protected ActionForward doAction(
            ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()"
                                                , new Object[]{mapping, form, request, response, locale});

        // エラーがある場合は再描画
        if (getInputErrorBean(request) != null) {

            // The base dialog processing runs again and the dialog is redrawn, with the errors and
            // the tab chosen in checkParam.
            super.doAction(mapping, form, request, response, locale);
            ActionForward aForward = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", aForward);

            return aForward;
        }

        // LDEV拡張/結合のダイアログ画面情報を保持
        ActionForward aForward = null;

        // 変更モード
        int changeLUType = this.getLUChangeType(form);

        // Change type 0 grows the LDEV directly. Any other value goes to the shrink confirmation
        // dialog, and nothing is changed in this request.
        if (changeLUType == 0) {
            // LDEVの拡張
            this.growLogicalUnit(form, locale);

            // The completion message is built only after growLogicalUnit returns. An SNMException
            // from the grow call skips the completion page.
            String message = SNMMessageUtil.getMessage("MSG310045", locale);

            // Finish to display page.
            aForward = resultCompleteAction(mapping, request, message);
        } else {
            // 縮小確認ダイアログへ遷移
            aForward = mapping.findForward(FORWARD_SHRINK);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", aForward);

        return aForward;
    }

    /**
     * LDEVを拡張する
     * @param form ActionForm
     * @param locale Locale
     * @throws SNMException SNM5 Exception
     */
    private void growLogicalUnit(BaseForm form, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "growLogicalUnit()", new Object[]{form, locale});

        ShowChangeLUCapacityDialogForm  dialogForm = (ShowChangeLUCapacityDialogForm )form;

        // ロジカルユニットコントローラーを取得
        LogicalUnitController lUController = this.getLogicalUnitCtl(form, locale);

        // 拡張対象のLDEV番号
        int lunNum = UtilityController.convertStringToUIntValue(dialogForm.getLuNo());

        // A fresh bean is built from the LDEV number instead of being read from the controller.
        // Only the fields set below are sent with the grow request.
        LogicalUnitBean baseLdevBean = new LogicalUnitBean(lunNum, locale);

        baseLdevBean.setRgNumber(dialogForm.getRgNo());

        // LUの生成先指定をセットする
        baseLdevBean = this.setLUCreateAreaMode(form, baseLdevBean);
        // 拡張後容量のパラメータをセットする
        baseLdevBean = this.setLUCapacity(form, baseLdevBean);
        // 拡張前LU個数をセットする
        baseLdevBean = this.setBeforeLunCount(form, baseLdevBean);
        // 選択した拡張前LDEV番号をセットする
        baseLdevBean = this.setBeforeLun(form, locale, baseLdevBean);
        // 拡張後、子LDEVの採番方法をセットする
        baseLdevBean = this.setChildLunNumberingMode(form, baseLdevBean);
        // 拡張後、指定するLDEV番号をセットする
        baseLdevBean = this.setChildStartLun(form, baseLdevBean);

        // The grow request carries the LDEV number twice: once directly, and once inside the bean
        // holding the grow parameters.
        GrowLogicalUnitBean growBean = new GrowLogicalUnitBean(locale);
        growBean.setLUNumber(lunNum);
        growBean.setLUGrowInfo(baseLdevBean);

        lUController.growLogicalUnit(growBean);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "growLogicalUnit()", void.class);

    }

    /**
     * LUの生成先指定をセットする
     * @param form ActionForm
     * @param lUCapaBeanForEdit BeanインスタンスForEdit
     * @return ロジカルユニット操作画面Bean
     */
    private LogicalUnitBean setLUCreateAreaMode(BaseForm form, LogicalUnitBean lUCapaBeanForEdit) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "setLUCreateAreaMode()", new Object[]{form, lUCapaBeanForEdit});

        ShowChangeLUCapacityDialogForm  dialogForm = (ShowChangeLUCapacityDialogForm )form;
        int lUCreateAreaMode;

        // Maps the capacity type to the creation-area mode. Type 4 gives 2, and type 5 gives 0.
        // Any other type gives 0 when free areas are selected (mode 1) and 1 otherwise, so type 3
        // with mode 0 gives 1.
        switch (dialogForm.getChangeLUCapacityType()) {
        // 最大空き領域まで
        case 4:
            lUCreateAreaMode = 2;
            break;

        // 残り全容量
        case 5:
            lUCreateAreaMode = 0;
            break;

        // 指定容量
        default:
            // フリー領域・先頭チェックボックス：チェックなし
            if (dialogForm.getFreeAreaSelectMode() != 1) {
                lUCreateAreaMode = 1;
            } else {
                // フリー領域・先頭チェックボックス: チェックあり
                lUCreateAreaMode = 0;
            }
            break;
        }

        lUCapaBeanForEdit.setLUCreateAreaMode(lUCreateAreaMode);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setLUCreateAreaMode()", lUCapaBeanForEdit);

        return lUCapaBeanForEdit;
    }

    /**
     * 拡張後容量のパラメータをセットする
     *
     * @param form ActionForm
     * @param ldevBean BeanインスタンスForEdit
     * @return lUCapaBeanForEdit ロジカルユニット操作画面Bean
     */
    private LogicalUnitBean setLUCapacity(BaseForm form, LogicalUnitBean ldevBean) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "setLUCapacity()", new Object[]{form, ldevBean});

        ShowChangeLUCapacityDialogForm  dialogForm = (ShowChangeLUCapacityDialogForm )form;
        // 容量指定方法
        int capacityType = dialogForm.getChangeLUCapacityType();

        // Type 4 leaves the capacity unset. Type 5 sends LU_ALL_SPACE (0). Other types pass the
        // entered value and the type to UtilityController.getBlockSize, which returns the block
        // count.
        switch (capacityType) {
        // 最大空き領域まで
        case 4:
            // 容量は設定しない
            break;

        // 残り全容量
        case 5:
            ldevBean.setLuCapacity((long) LU_ALL_SPACE);
            break;

        // 指定容量
        default:
            long capaValue =
                UtilityController.getBlockSize(dialogForm.getChangeLUCapacity(), capacityType);
            ldevBean.setLuCapacity(capaValue);
            break;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setLUCapacity()", ldevBean);

        return ldevBean;
    }

    /**
     * 拡張前LU個数をセットする
     *
     * @param form ActionForm
     * @param lUCapaBeanForEdit BeanインスタンスForEdit
     * @return lUCapaBeanForEdit ロジカルユニット操作画面Bean
     */
    private LogicalUnitBean setBeforeLunCount(BaseForm form, LogicalUnitBean lUCapaBeanForEdit) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "setBeforeLunCount()", new Object[]{form, lUCapaBeanForEdit});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        // 容量指定方法
        int lunCapacityType = dialogForm.getChangeLUCapacityType();

        // 拡張前LU個数
        int beforeLuCount = 0;

        // Type 4 leaves the count unset, and type 5 always sends 1. Other types send a count only
        // when free areas are selected, and it equals the number of selected areas. For example,
        // two ticked areas send 2.
        switch (lunCapacityType) {
        // 最大空き領域まで
        case 4:
            break;

        // 残り全容量
        case 5:
            beforeLuCount = BEFORE_LUN_COUNT_ONE;
            lUCapaBeanForEdit.setBeforeLuNumberCount(beforeLuCount);
            break;

        default:
            // 指定容量で拡張でフリー領域指定
            if (dialogForm.getFreeAreaSelectMode() == 1) {
                beforeLuCount = this.getBeforeLuns(form).length;
                lUCapaBeanForEdit.setBeforeLuNumberCount(beforeLuCount);
            }
            break;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setBeforeLunCount()", lUCapaBeanForEdit);

        return lUCapaBeanForEdit;
    }

    /**
     * 選択した拡張前LDEV番号をセットする
     *
     * @param form ActionForm
     * @param locale Locale
     * @param lUCapaBeanForEdit BeanインスタンスForEdit
     * @return ロジカルユニット操作画面Bean
     * @throws SNMException SNM5 Exception
     */
    private LogicalUnitBean setBeforeLun(BaseForm form, Locale locale, LogicalUnitBean lUCapaBeanForEdit)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "setBeforeLun()", new Object[]{form, locale, lUCapaBeanForEdit});

        ShowChangeLUCapacityDialogForm  dialogForm= (ShowChangeLUCapacityDialogForm )form;

        // 容量指定方法
        int capacityType = dialogForm.getChangeLUCapacityType();

        // Type 5 with selected free areas sends their before-LUNs. Type 5 without a selection
        // sends the single before-LUN of the RAID group's largest free area. Other types except 4
        // send the before-LUNs only when free areas are selected, and type 4 sends none.
        switch (capacityType) {
        // 最大空き領域まで
        case 4:
            break;

        // 残り全容量
        case 5:
            // フリー領域・先頭チェックボックス：チェックあり
            if (dialogForm.getFreeAreaSelectMode() == 1) {
                // 選択した拡張前LDEV番号を取得
                int[] beforeLuns = this.getBeforeLuns(form);

                lUCapaBeanForEdit.setBeforeLUNs(beforeLuns);
            } else {
                // フリー領域・先頭チェックボックス: チェックなし
                // 最大空き領域の拡張前LUを取得
                AreaInfoBean areaBean =
                    getRAIDGroupCtl(form, locale).getRGMaxFreeAreaInfo(dialogForm.getRgNo());

                int[] beforeLUNs = new int[]{areaBean.getBeforeLUN()};
                lUCapaBeanForEdit.setBeforeLUNs(beforeLUNs);
            }
            break;

        // 指定容量
        default:
            // フリー領域・先頭チェックボックス：チェックあり
            if (dialogForm.getFreeAreaSelectMode() == 1) {
                // 選択した拡張前LDEV番号を取得
                int[] beforeLuns = this.getBeforeLuns(form);

                lUCapaBeanForEdit.setBeforeLUNs(beforeLuns);
            }
            break;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setBeforeLun()", lUCapaBeanForEdit);

        return lUCapaBeanForEdit;
    }

    /**
     * 拡張後、子LDEVの採番方法をセット
     * @param form ActionForm
     * @param fLUCapaBeanForEdit BeanインスタンスForEdit
     * @return fLUCapaBeanForEdit Beanインスタンス
     */
    private LogicalUnitBean setChildLunNumberingMode(BaseForm form, LogicalUnitBean fLUCapaBeanForEdit) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "setChildLunNumberingMode()", new Object[]{form, fLUCapaBeanForEdit});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;

        int numberingMode = 0;

        // Numbering mode 1 is sent only when the type is not 4 and free areas are selected. Every
        // other combination sends 0.
        if (dialogForm.getChangeLUCapacityType() == 4) {
            numberingMode = 0;
        } else {
            int freeAreaSelMode = dialogForm.getFreeAreaSelectMode();
            if (freeAreaSelMode == 1) {
                numberingMode = 1;
            } else {
                numberingMode = 0;
            }
        }

        fLUCapaBeanForEdit.setChildLuNumberingMode(numberingMode);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setChildLunNumberingMode()", fLUCapaBeanForEdit);

        return fLUCapaBeanForEdit;
    }

    /**
     * 拡張後、指定するLDEV番号をセット
     * @param form ActionForm
     * @param fLUCapaBeanForEdit BeanインスタンスForEdit
     * @return fLUCapaBeanForEdit Beanインスタンス
     */
    private LogicalUnitBean setChildStartLun(BaseForm form, LogicalUnitBean fLUCapaBeanForEdit) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "setChildStartLun()", new Object[]{form, fLUCapaBeanForEdit});

        ShowChangeLUCapacityDialogForm  dialogForm = (ShowChangeLUCapacityDialogForm)form;
        // The start LUN is sent only for the same combination that sets numbering mode 1. It is
        // parsed from the form's used-LUN string as a decimal Integer, which throws
        // NumberFormatException on non-numeric text.
        if (dialogForm.getChangeLUCapacityType() != 4) {
            // フリー領域・先頭チェックボックス：チェックあり
            if (dialogForm.getFreeAreaSelectMode() == 1) {
                String luNum = dialogForm.getUsedLUN();
                fLUCapaBeanForEdit.setChildStartLUNValue(new Integer(luNum));
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setChildStartLun()", fLUCapaBeanForEdit);

        return fLUCapaBeanForEdit;
    }

    /**
     * 選択した拡張前LDEV番号を取得
     *
     * @param form ActionForm
     * @return beforeLuns 選択した拡張前LDEV番号
     */
    private int[] getBeforeLuns(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getBeforeLuns()", new Object[]{form});

        ShowChangeLUCapacityDialogForm  dialogForm = (ShowChangeLUCapacityDialogForm )form;
        // 選択したフリー領域番号のリスト取得
        String[] freeAreaNoSelect = this.getFreeAreaSelectNo(form);
        // フリー領域番号一覧画面hidden値
        String[] freeAreaNo = dialogForm.getFreeAreaNo();

        // フリー領域ごとの拡張前LDEV番号を取得
        int[] beforeLUNs = dialogForm.getFreeAreaBeforeLUN();

        // 選択したフリー領域に対応する拡張前LDEVをセットする
        int[] beforeLuns = new int[freeAreaNoSelect.length];
        // Each selected free-area number is matched against the hidden list of area numbers. The
        // before-LUN at the same index of the parallel array is taken, and the first match wins.
        // For example, areas {"1","2","3"} with before-LUNs {10,20,30} and selection {"3","1"}
        // give {30,10}. A selection with no match keeps the default 0.
        for (int i = 0; i < freeAreaNoSelect.length; i++) {
            for (int j = 0; j < freeAreaNo.length; j++) {
                if (freeAreaNoSelect[i].equals(freeAreaNo[j])) {
                    beforeLuns[i] = beforeLUNs[j];
                    break;
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getBeforeLuns()", beforeLuns);

        return beforeLuns;
    }

    /**
     * 【Override】
     * validationエラーがあった場合、画面のタイトル文字列生成
     *
     * @param form BaseForm
     * @param locale Locale
     * @return titleString 画面のタイトル文字列
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        // LDEV拡張/結合画面のタイトル
        String titleString =
            SNMMessageUtil.getLabel(
                    "groups.luexp.dialog.ShowChangeLUCapacityDialog.dlgtitlearea.title", locale);
        // LDEV番号
        String lun = dialogForm.getLuNo();
        // The title is the dialog label, a space and the LDEV number from the form.
        titleString += " " + lun;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", titleString);

        return titleString;
    }

    /**
     * 【Override】
     * LDEV拡張/結合ダイアログ（基底クラス）画面が、メイン画面かどうかを判定
     * (メイン画面の場合、true)
     *
     * @return isMainWindowFlg メイン画面かどうか
     */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);


        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", false);

        // Always returns false, because this confirmation step is not treated as the main window.
        return false;
    }


}
