/*
 * Builds the component list for one tray of a subsystem unit. doAction reads the form's drill tray
 * number: the exact string "CTU" selects the CTU tray and any other value is parsed as a tray
 * number. It then fetches that tray's summary and parts list from the unit's ComponentsController,
 * filters and sorts the parts, and stores them in request attributes for the "success" forward.
 * getTitle and createApplicationPanelHead both take their text from getTrayTitle, which makes the
 * same CTU-or-number choice. So every one of these calls needs the drill tray number to be "CTU"
 * or a parsable integer.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.ComponentsTrayBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.TrayPartsComparator;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTTray;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowTrayPartsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * トレイ構成コンポーネント画面 表示処理を行うクラスです。
 *
 */
public class ShowTrayPartsAction extends ProcedureAction {
    /**
     * クラス名
     */
    private final String CLASS_NAME = this.getClass().getName();

    /**
     * メイン画面フラグ
     */
    private static final boolean MAIN_WINDOW = true;
    
    /**
     * 部品リストページ用のコンテキストキー
     */
    private static final String LIST_TRAYPARTS = "TrayPartsTrayPartsList";
    /**
     * 部品リストIDパラメーター
     */
    private static final String COLUMN_TRYAPARTS_PARTSID = "trayPartsID";
    /**
     * トレイ構成コンポーネントリストのテーブルコンテキスト格納キー
     */
    protected static final String KEY_TABLE_TRAYPARTSLIST = "TrayPartsTrayPartsList_TableContext";
    
    /**
     * トレイ構成コンポーネント概要情報のBeanキー
     */
    protected static final String BEAN_TRAYPARTS_SUMMARY = "trayPartsSumBean";
    
    /**
     * トレイ構成コンポーネントリストのBeanキー
     */
    protected static final String BEAN_TrayPartsTrayParts = "trayPartsBean";

    /**
     * HDUロケートLEDがあるかキー
     */
    private static final String KEY_HAS_LOCATE_LED = "hasLocateLED";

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
     * DoAction処理です。 トレイ構成コンポーネントの一覧を表示します。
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

        // The framework must supply a ShowTrayPartsForm here, otherwise the cast throws
        // ClassCastException.
        ShowTrayPartsForm trayPartsForm = (ShowTrayPartsForm) form;
        String unitName = trayPartsForm.getUnitName();
        // The subsystem model is looked up by the form's token and unit name, and every controller
        // used below comes from it.
        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(trayPartsForm.getHssoToken(),
                unitName, locale);
        
        ComponentsController controller = model.getComponentsController(locale);
        
        ComponentsTrayBean componentsTrayBean;
        List trayParts;
        // Summary and parts list are fetched under the same branch, so both always describe the
        // same tray.
        if (checkCtu(trayPartsForm)) {
            componentsTrayBean = controller.getCTUComponentsTray();
            trayParts = controller.getCTUTrayPartsList();
        } else {
            // Integer.parseInt throws NumberFormatException for a non-numeric value; for example
            // "3" reads tray 3's summary and parts list.
            int drillTrayNo = Integer.parseInt(trayPartsForm
                    .getDrillTrayNo());
            componentsTrayBean = controller.getComponentsTray(drillTrayNo);
            trayParts = controller.getTrayPartsList(drillTrayNo);
        }
        
        // Rebuilds the table state (sorting and paging) from what the form carries, under the list
        // key, with trayPartsID as the column argument.
        TableContext tableContext = TableUtility.getTableContext(trayPartsForm.getTrayPartsTableContext(),
                LIST_TRAYPARTS, COLUMN_TRYAPARTS_PARTSID);
        
        List displayTrayPartsList = new ArrayList();
        // The controller returns a raw List; each element is cast to TrayPartsBean, so an element
        // of another type would throw ClassCastException.
        Iterator iterator = trayParts.iterator();
        while (iterator.hasNext()) {
            TrayPartsBean tempBean = (TrayPartsBean) iterator
                    .next();
            
            // Part types 0, 1, 2, 3, 7, 8 and 12 fall through to the break and are left out; any
            // other type, for example 4, reaches default and is shown.
            switch (tempBean.getPartsType()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 7:
            case 8:
            case 12:
                // 対象外
                break;
            default:
                displayTrayPartsList.add(tempBean);
                break;
            }
        }
        // The row count is taken from the filtered list, so a tray with 10 parts, 3 of them
        // excluded types, reports 7 rows.
        tableContext.setNumberOfAllRows(displayTrayPartsList.size());
        
        // Sorting after counting is harmless because sorting never changes the size; the
        // comparator is built from the table's current sort condition.
        Collections.sort(displayTrayPartsList, new TrayPartsComparator(tableContext.getSortCondition()));
        
        // These attribute keys must match the names the view reads; the list, the table context
        // and the tray summary are published separately.
        request.setAttribute(BEAN_TrayPartsTrayParts, displayTrayPartsList);
        request.setAttribute(KEY_TABLE_TRAYPARTSLIST,
                tableContext);
        request.setAttribute(BEAN_TRAYPARTS_SUMMARY, componentsTrayBean);
        
        // The locate-LED flag is true only when the unit information reports isSA() as false.
        request.setAttribute(KEY_HAS_LOCATE_LED, new Boolean(!model.getUnitInformationController(locale)
                .getUnitInformation().isSA()));
        
        ActionForward af = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", af);
        return af;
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
        // Delegates to getTrayTitle so the page title and the panel head use the same text.
        String title = getTrayTitle(form, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        return title;
    }

    /**
     * For example, "CTU" gives the CTU tray name string, and "2" gives the HDU tray name string
     * for tray 2, both localised by the given locale.
     */
    private String getTrayTitle(BaseForm form, Locale locale) throws SNMException {
        ShowTrayPartsForm trayPartsForm = (ShowTrayPartsForm) form;
        if (checkCtu(trayPartsForm)) {
            // CTUの場合
            return DTTray.getCtuTrayNameString(locale);
        } else {
            int drillTrayNo = Integer.parseInt(trayPartsForm
                    .getDrillTrayNo());
            return DTTray.getHduTrayNameString(drillTrayNo, locale);
        }
    }

    private boolean checkCtu(ShowTrayPartsForm form) {
        // The comparison is exact and case-sensitive, so "ctu" goes to the numeric branch and
        // fails to parse; a null drill tray number throws NullPointerException here.
        return form.getDrillTrayNo().equals("CTU");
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

    /**
     * アプリケーションパネルのタイトルを作成します。
     * @param form
     * 
     * @return AppAreaHead
     * @throws SNMException
     */
    protected AppAreaHead createApplicationPanelHead(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                "createApplicationPanelHead", new Object[]{form});
        // The locale comes from the form's own request rather than from a parameter, because this
        // method receives only the form.
        String title = getTrayTitle(form, getLocale(form.getRequest()));

        // The same tray title is passed for both title arguments of the panel head.
        AppAreaHead ret = getApplicationPanelHead(form, title, title);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                "createApplicationPanelHead", ret);
        return ret;
    }

}
