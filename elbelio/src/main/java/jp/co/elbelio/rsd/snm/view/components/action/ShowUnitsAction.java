/*
 * Shows the list of trays in a subsystem unit and, when the form carries a locate-LED operation,
 * applies it first. doAction builds the table context and the tray list through getAllTrayList. If
 * an operation is present, it refreshes the controller, turns the operation into 1 or 0 and sets
 * that value for each checked tray in one LocateLEDBean. It writes the bean back and rebuilds the
 * list, so the page shows the new state. It then marks checked rows, sets the row count and
 * publishes the list, the context and two button flags before forwarding to "success".
 */
package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ComponentsTrayBean;
import jp.co.elbelio.rsd.snm.bean.LocateLEDBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowUnitsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * ユニット一覧画面 表示処理を行うクラスです。
 *
 */
public class ShowUnitsAction extends ProcedureAction {
    /**
     * クラス名
     */
    private final String CLASS_NAME = this.getClass().getName();

    /**
     * 画面タイトルキー
     */
    private static final String TITLE_KEY = "Units.title";

    /**
     * メイン画面フラグ
     */
    private static final boolean MAIN_WINDOW = true;

    /**
     * トレイ選択リストページ用のコンテキストキー
     */
    private static final String LIST_UNITS_UNITS = "Units_UnitsList";

    /**
     * コンポーネントリストのテーブルコンテキスト格納キー
     */
    private static final String KEY_TABLE_UNITS = "units_TableContext";

    /**
     * ユニットリストタブ 初期ソートカラム
     */
    private static final String UNITS_DEFAULT_SORT_COLUMN_ID = "unit";

    /**
     * コンポーネントリストのBeanキー
     */
    private static final String KEY_BEANLIST_UNITS = "unitsBeans";
    
    /**
     * HDUロケートLEDがあるかキー
     */
    private static final String KEY_HAS_LOCATE_LED = "hasLocateLED";
    /**
     * HDUトレイ装着ウィザードボタンを表示するかキー
     */
    private static final String KEY_HAS_INSTALL_TRAY_WIZARD = "hasInstallTrayWizard";

    /**
     * リクエストチェック処理です。
     * 
     * @param request
     *            HttpServletRequest
     * @param form
     *            ProcedureBaseForm
     */
    protected void checkParam(HttpServletRequest request,
            BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam",
                new Object[]{form, request});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /**
     * 権限チェック処理です。
     * 
     * @param form
     *            ProcedureBaseForm
     */
    protected void checkPermission(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                "checkPermission", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

    /**
     * When a CTU exists, returns a new list with the CTU tray at index 0 followed by the
     * controller's trays, so 4 trays plus a CTU give 5 entries. Otherwise it returns the
     * controller's list object as it is, without wrapping it.
     */
    public static List getAllTrayList(ComponentsController controller) throws SNMException {
        List allTrayList;
        if (controller.isCTUExists()) {
            // CTUがある場合
            allTrayList = new ArrayList();
            allTrayList.add(controller.getCTUComponentsTray());
            allTrayList.addAll(controller.getComponentsTrayList());
        } else {
            // CTUがない場合
            allTrayList = controller.getComponentsTrayList();
        }
        return allTrayList;
    }
    
    /**
     * DoAction処理です。 ロケートLEDの設定を行います。
     * 
     * @param mapping
     *            マッピング
     * @param form
     *            ProcedureBaseForm
     * @param request
     *            HttpServletRequest
     * @param response
     *            HttpServletResponse
     * @param locale
     *            Locale
     * @return 遷移先
     * @throws SNMException
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
        new Object[]{mapping, form, request, response, locale});

        // フォーム
        ShowUnitsForm unitsForm = (ShowUnitsForm) form;
        // Reads unit name and token through the BaseForm reference, which is the same object as
        // unitsForm.
        String unitName = form.getUnitName();
        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),
                unitName, locale);
        
        // コントローラ
        ComponentsController controller = model.getComponentsController(locale);

        // Rebuilds the table state from the form, with "unit" as the default sort column.
        TableContext tableContext = TableUtility.getTableContext(unitsForm.getUnitsTableContext(),
                LIST_UNITS_UNITS, UNITS_DEFAULT_SORT_COLUMN_ID);
        
        //トレイリストを全てのLEDの状態を取得
        List allTrayList = getAllTrayList(controller);

        String locateLedOperation = unitsForm.getLocateLedOperation();
        // A null or empty operation skips the LED update, and the page only displays the list.
        if (locateLedOperation != null && !locateLedOperation.equals("")) {
            //ロケートLED 変更処理
            
            // 情報更新
            controller.refreshAll();
            // The operation is resolved before the loop, so an unexpected value throws before any
            // LED setting is touched.
            int enableLocateLed = enableLocateLed(locateLedOperation);
            
            LocateLEDBean bean = controller.getLocateLEDInfo();
            // Matches the table's checked rows against allTrayList to get the selected trays.
            Iterator iter = TableUtility.getCheckedListItems(tableContext, allTrayList).iterator();
            while (iter.hasNext()) {
                ComponentsTrayBean tray = (ComponentsTrayBean) iter.next();
                // CTU trays are set through setCTU; every other tray is set by its tray number.
                if (tray.isCTUValid()) {
                    bean.setCTU(enableLocateLed);
                } else {
                    bean.setUnit(tray.getTrayNo(), enableLocateLed);
                }
            }

            // LEDを設定
            controller.setLocateLEDInfo(bean);
            
            // リストに反映
            allTrayList = getAllTrayList(controller);
        }
        
        // chkListItem returns a context, which replaces the current one, so the marking of checked
        // rows is kept.
        tableContext = TableUtility.chkListItem(tableContext, allTrayList);
        // The count includes the CTU entry when one is present.
        tableContext.setNumberOfAllRows(allTrayList.size());

        // HDUリスト
        request.setAttribute(KEY_BEANLIST_UNITS, allTrayList);

        // テーブルコンテキスト
        request.setAttribute(KEY_TABLE_UNITS, tableContext);
        
        // isSA is read once and feeds both flags. With isSA false and a single model, the
        // locate-LED flag is true and the install wizard flag is false.
        boolean isSA = model.getUnitInformationController(locale).getUnitInformation().isSA();
        request.setAttribute(KEY_HAS_LOCATE_LED, new Boolean(!isSA));
        request.setAttribute(KEY_HAS_INSTALL_TRAY_WIZARD, new Boolean(!isSA && !model.isSingle()));
        
        ActionForward af = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", af);
        return af;
    }

    /**
     * Matches by suffix, so any value ending in "enable" gives 1 and any value ending in "disable"
     * gives 0. "disable" does not end in "enable", so the two checks never overlap, and any other
     * value throws SNMException with code DMEG000008.
     */
    private static int enableLocateLed(String locateLedOperation)
            throws SNMException {
        if (locateLedOperation.endsWith("enable")) {
            return 1;
        } else if (locateLedOperation.endsWith("disable")) {
            return 0;
        }
        // 想定外の値が送られてきた
        throw new SNMException("DMEG000008");
    }

    /**
     * メインウィンドウの画面タイトルを取得します。
     * 
     * @param form
     *            フォーム
     * @param locale
     *            ロケール
     * @return 画面タイトル
     * @throws SNMException
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
     *      java.util.Locale)
     */
    protected String getTitle(BaseForm form, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle",
                new Object[]{form, locale});
        // The title is the label for TITLE_KEY, localised by the given locale.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        return title;
    }

    /**
     * メインウィンドウ判定フラグを取得します。
     * 
     * @return メインウィンドウ判定フラグ
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                "isMainWindowFlg", new Object[]{});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg",
                Boolean.toString(MAIN_WINDOW));
        // Always returns true, the constant MAIN_WINDOW.
        return MAIN_WINDOW;
    }

}
