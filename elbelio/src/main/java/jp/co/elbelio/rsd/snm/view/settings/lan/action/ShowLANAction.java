/*
 * Builds the request data for the LAN settings screen and forwards to "success". doAction fetches
 * the management-LAN and maintenance-LAN information first and stores a summary built from both.
 * It then fills only the list for the tab named in the form: management LAN, maintenance LAN, or
 * port numbers. Each list is stored with a TableContext whose total row count is the list size,
 * under matching keys for the view. The parameter and permission hooks only log, and the screen
 * reports itself as a main window.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LANInformationBean;
import jp.co.elbelio.rsd.snm.bean.MainteLanInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.LANActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowLANForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * LAN設定画面の初期表示処理Actionクラスです。
 */
public class ShowLANAction extends ProcedureAction {

    /**
     * Runtime class name that tags every log line; because it comes from getClass, a subclass logs
     * under its own name.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** Performタイトル(LAN) */
    protected static final String TITLE_KEY =
        "Settings.ShowLAN.titlearea.title";

    /** サマリ結果フォームのキー */
    protected static final String BEAN_LAN_SUMMARY = "LANSummaryBean";

    /** 管理LANタブID */
    protected static final String TABID_MANAGEMENT_LAN = "ManagementLAN";

    /** 管理LAN一覧リストのキー */
    protected static final String LIST_MANAGEMENT_LAN =
        "LANManagementLANList";

    /** 管理LAN一覧のキー */
    protected static final String BEAN_MANAGEMENT_LAN = "managementLANBean";

    /** 管理LAN一覧テーブルコンテキストタグのキー */
    protected static final String TABLE_MANAGEMENT_LAN = "manageTableContext";

    /** 保守LANタブID */
    protected static final String TABID_MAINTENANCE_LAN = "MaintenanceLAN";

    /** 保守LAN一覧リストのキー */
    protected static final String LIST_MAINTENANCE_LAN =
        "LANMaintenanceLANList";

    /** 保守LAN一覧のキー */
    protected static final String BEAN_MAINTENANCE_LAN = "maintenanceLANBean";

    /** 保守LAN一覧テーブルコンテキストタグのキー */
    protected static final String TABLE_MAINTENANCE_LAN =
        "mainteTableContext";

    /** ポート番号一覧タブID */
    protected static final String TABID_PORTNUMBER = "PortNumber";

    /** ポート番号一覧リストのキー */
    protected static final String LIST_PORTNUMBER = "LANPortNumberList";

    /** ポート番号一覧のキー */
    protected static final String BEAN_PORTNUMBER = "lanPortBean";

    /** ポート番号一覧テーブルコンテキストタグのキー */
    protected static final String TABLE_PORTNUMBER =
        "portNumTableContext";

    /** ソートカラムのキー */
    protected static final String SORT_COLUMN_KEY = "controller";

    /** シングルモードかどうか取得用のキー */
    protected static final String SINGLE_MODE = "isSingle";

    /** IPv6を活性化するかの可否 */
    protected static final String ENABLE_IPV6 = "isEnableIPv6";

    /** ポート番号一覧のセキュア設定を表示するかの可否 */
    protected static final String ENABLE_SECURE = "isEnableSecure";

    /**
     * {@inheritDoc}
     */
    protected void checkParam(
        final HttpServletRequest request,       // リクエスト情報
        final BaseForm basefrm) {               // フォーム情報

        // No request validation is done; the hook only logs its start and end.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkParam()", new Object[]{request, basefrm});

        // 処理なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "checkParam()", null);
    }

    /**
     * {@inheritDoc}
     */
    protected void checkPermission(
        final BaseForm basefrm) {           // フォーム情報

        // No permission restriction is applied here, so every caller reaching this action proceeds
        // to doAction.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkPermission()", new Object[]{basefrm});

        // 処理なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "checkPermission()", null);
    }

    /** {@inheritDoc} */
    protected ActionForward doAction(
        final ActionMapping mapping,        // マッピング情報
        final BaseForm basefrm,             // フォーム情報
        final HttpServletRequest request,   // リクエスト情報
        final HttpServletResponse response, // レスポンス情報
        final Locale locale)                // Locale
        throws SNMException {               // 業務例外

        // doAction logs at message level, unlike the debug-level hooks, so each display of the
        // screen is traced.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{mapping, basefrm, request, response, locale});

        // The cast requires the mapping to bind this action to ShowLANForm; any other form type
        // throws ClassCastException here.
        ShowLANForm form = (ShowLANForm)basefrm;

        // 管理LANの情報を取得
        LANInformationBean bean =
            LANActionUtility.getLANInformationBean(basefrm, locale);

        // 保守LANの情報を取得
        MainteLanInfoBean maintenanceLanBean =
            LANActionUtility.getMainteLanInfoBean(basefrm, locale);

        // Both LAN beans are fetched before the tab is chosen because the summary needs them on
        // every tab. The management bean is reused for the management list and the maintenance
        // bean for the maintenance list, so neither is fetched twice.
        request.setAttribute(BEAN_LAN_SUMMARY,
            LANActionUtility.getLANSummaryBean(form,
                                bean,
                                maintenanceLanBean,
                                locale));

        String lanTabID = form.getLANTabID();

        // A null or blank tab ID such as "" or "  " falls back to the management-LAN tab. The
        // fallback is written back to the form so that tab renders as selected.
        if (lanTabID == null || lanTabID.trim().equals("")) {
            form.setLANTabID(TABID_MANAGEMENT_LAN);
            lanTabID = form.getLANTabID();
        }
        // "ManagementLAN" shows the management list and "MaintenanceLAN" the maintenance list. Any
        // other value, including "PortNumber" or an unrecognised string, falls through to the
        // port-number list.
        if (lanTabID == null ||
                lanTabID.equals(TABID_MANAGEMENT_LAN)) {
            // 一覧表示のテーブルコンテキストを設定
            TableContext tableCtx = TableUtility.getTableContext(
                    form.getManageTableContext(), LIST_MANAGEMENT_LAN,
                    SORT_COLUMN_KEY);

            // These controller beans are derived from the management bean fetched above. The
            // table's total row count is set from the list size, e.g. two beans give 2 rows.
            List ctlBeans = LANActionUtility
                    .getLANInformationCtlBeans(form, bean, locale);

            tableCtx.setNumberOfAllRows(ctlBeans.size());

            request.setAttribute(BEAN_MANAGEMENT_LAN, ctlBeans);
            request.setAttribute(TABLE_MANAGEMENT_LAN, tableCtx);

            // The IPv6 flag is set only on the management and maintenance branches. The
            // port-number branch sets the secure flag instead, so the view receives one flag or
            // the other, never both.
            request.setAttribute(ENABLE_IPV6,
                    LANActionUtility.isEnableIPv6(form, locale));
        } else {
            if (lanTabID.equals(TABID_MAINTENANCE_LAN)) {
                // 一覧表示のテーブルコンテキストを設定
                TableContext mainteTabCtx = TableUtility.getTableContext(
                        form.getMainteTableContext(), LIST_MAINTENANCE_LAN,
                        SORT_COLUMN_KEY);

                // The available-list bean is fetched inline here, so it is only requested when the
                // maintenance tab is shown.
                List mainteLanCtlBeans =
                    LANActionUtility.getMainteLanInfoCtlBeans(basefrm,
                            maintenanceLanBean,
                            LANActionUtility.getMainteLanAvailableListBean(
                            basefrm, locale),
                            locale);

                mainteTabCtx.setNumberOfAllRows(mainteLanCtlBeans.size());

                request.setAttribute(BEAN_MAINTENANCE_LAN, mainteLanCtlBeans);
                request.setAttribute(TABLE_MAINTENANCE_LAN, mainteTabCtx);

                request.setAttribute(ENABLE_IPV6,
                        LANActionUtility.isEnableIPv6(form, locale));
            } else {
                // 一覧表示のテーブルコンテキストを設定
                TableContext portNumTabCtx = TableUtility.getTableContext(
                        form.getPortNumTableContext(), LIST_PORTNUMBER,
                        SORT_COLUMN_KEY);

                // Port-number beans are built from the form alone; neither LAN bean fetched above
                // is used.
                List portNumBeans =
                    LANActionUtility.getLANPortNumberCtlBeans(form, locale);

                portNumTabCtx.setNumberOfAllRows(portNumBeans.size());

                request.setAttribute(BEAN_PORTNUMBER, portNumBeans);
                request.setAttribute(TABLE_PORTNUMBER, portNumTabCtx);

                request.setAttribute(ENABLE_SECURE,
                        LANActionUtility.isEnableSecure(form, locale));
            }
        }

        // The single-mode flag is set after the branch, so it is present whichever tab is shown.
        request.setAttribute(SINGLE_MODE,
            LANActionUtility.isSingle(basefrm, locale));

        // The mapping must define a "success" forward; Struts returns null from findForward when
        // the name is absent.
        ActionForward ret = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", ret);

        return ret;
    }

    /** {@inheritDoc} */
    protected String getTitle(
        final BaseForm basefrm, final Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getTitle()", new Object[]{basefrm, locale});

        // The title is a localized label for TITLE_KEY and does not depend on the form.
        String ret = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "getTitle()", ret);

        return ret;
    }

    /** {@inheritDoc} */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "isMainWindowFlg()", null);

        // true marks this screen as a main window, whereas the LAN property dialog actions return
        // false.
        boolean ret = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "isMainWindowFlg()", new Boolean(ret));

        return ret;
    }
}
