/*
 * Shows the property view of one iSCSI target picked by a "portName:tgNo" string in the form,
 * filling request attributes for the page. doAction resolves the target through getTargetBean,
 * loads its option bean, and turns the platform and middleware IDs into display names. It then
 * lets doTabAction run the handler of at most one of four tabs, before adding the title, icon and
 * target id. Lookups go through the controller from getIsCtl, except target security, which uses
 * getIscsiCtl built from the subsystem model. createApplicationPanelHead resolves the same target
 * again from drillTgNo, so both paths fail with the same error codes.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.bean.MappingGuardBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetOptionBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.bean.TargetSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.bean.ViewTargetLogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.ViewTargetOptionBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.InitiatorComparator;
import jp.co.elbelio.rsd.snm.comparator.TargetLUListComparator;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.rsd.snm.filter.TargetLUListFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.LUSelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowTargetForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Targetプロパティ画面のアクションクラス。
 */
public class ShowTargetAction extends AbstractISCSIAction
{
    /**
     * Runtime class name, so log lines from a subclass carry the subclass name; used only as the
     * tag passed to SNMMgrLogger.
     */
    private final String CLASS_NAME = this.getClass().getName();

    /** ホストタブ名 */
    private static final String TAB_NAME_HOST = "Target_Tab_Hosts";
    /** 論理ユニットタブ名 */
    private static final String TAB_NAME_LU = "Target_Tab_LU";
    /** 認証タブ名 */
    private static final String TAB_NAME_AUTH = "Target_Tab_Auth";
    /** オプションタブ名 */
    private static final String TAB_NAME_OPTION = "Target_Tab_Option";

    /** ホストタブのテーブル名 */
    private static final String HOST_TABLE_NAME = "Target_HostList";
    /** ホストタブのソートカラム名 */
    private static final String HOST_TABLE_SORT_COLUMN = "nickname";
    /** ホストタブのテーブルコンテキスト */
    private static final String HOST_TABLE_CONTEXT = "hostsTableContext";

    /** 論理ユニットタブのテーブル名 */
    private static final String LU_TABLE_NAME = "Target_LUList";
    /** 論理ユニットタブのソートカラム名 */
    private static final String LU_TABLE_SORT_COLUMN = "hlun";
    /** 論理ユニットタブのテーブルコンテキスト */
    private static final String LU_TABLE_CONTEXT = "luTableContext";

    /** オプションタブのBean */
    private static final String BEAN_OPTLIST = "OptionBean";
    /** オプションの数 */
    private static final String OPT_NUM = "OptionNo";
    /** 全オプション数 */
    private static final String OPT_ALL = "OptionAll";

    /**
     * No request checks are done here; the only check on the selection is the null test on
     * drillTgNo in getTargetBean.
     */
    @Override
    protected void checkParam(
                        HttpServletRequest request,
                        BaseForm form)
                        throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                        CLASS_NAME,
                        "checkParam()",
                        new Object[]{request,form});
        // 特に何もしない。
        SNMMgrLogger.printMethodEndDebugLevelLog(
                        CLASS_NAME,
                        "checkParam()",
                        void.class);
    }

    /**
     * Performs no check; it only logs entry and exit, so this action adds no permission rule of
     * its own.
     */
    @Override
    protected void checkPermission(
                        BaseForm form)
                        throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                        CLASS_NAME,
                        "checkPermission()",
                        new Object[]{form});
        // 特に何もしない。
        SNMMgrLogger.printMethodEndDebugLevelLog(
                        CLASS_NAME,
                        "checkPermission()",
                        void.class);
    }

    /**
     * Steps run in dependency order: the option bean needs the target's controller, port and
     * target numbers, and the platform and middleware names need the option bean. Any SNMException
     * from these helpers propagates, so no forward is returned and no request attribute after the
     * failing step is set.
     */
    @Override
    protected ActionForward doAction(
                        ActionMapping mapping,
                        BaseForm baseForm,
                        HttpServletRequest request,
                        HttpServletResponse response,
                        Locale locale)
                        throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(
                        CLASS_NAME,
                        "doAction()",
                        new Object[]{mapping,baseForm,request,response,locale});
        // フォームを取得
        ShowTargetForm form = (ShowTargetForm)baseForm;

        // ターゲットの情報を取得
        TargetBean tgBean = this.getTargetBean(form);

        // オプションを取得
        TargetOptionBean tgOptionBean = this.getTargetOptionBean(form, tgBean);

        // プラットホーム名を設定
        this.setPlatformStr(form, tgOptionBean);

        // ミドルウェア名を設定
        this.setMiddlewareStr(form, tgOptionBean);

        // 各タブの処理を実行
        this.doTabAction(form, tgBean, tgOptionBean);

        // タイトルにターゲットの表示名を連結
        form.setTitle(form.getTitle() + tgBean.getTgNumName());

        // <取得したターゲット情報>
        request.setAttribute("tgBean", tgBean);

        //アイコン生成
        request.setAttribute("drillTgNo", form.getDrillTgNo());
        // The icon name comes from a static DTTarget call with no target argument, so every target
        // shows the same icon.
        request.setAttribute("icon", DTTarget.getTgIconName());
        // The id joins the port name and the locale-dependent target-number label with a colon,
        // following the "portName:tgNo" shape of drillTgNo but with the number rendered through
        // DTTarget.
        String targetId = tgBean.getPortName() + ":" + DTTarget.getTGNoName(tgBean.getTgNumber(), locale);
        request.setAttribute("targetId", targetId);

        // アクションフォワードを生成して返す
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(
                        CLASS_NAME,
                        "doAction()",
                        forward);
        return forward;
    }

    /**
     * ターゲット情報を取得します。
     *
     * @param form フォームオブジェクト
     * @return ターゲット情報
     * @throws SNMException 選択情報またはターゲット情報が取得できない場合に
     *                      送出されます。
     */
    private TargetBean getTargetBean(ShowTargetForm form)
                        throws SNMException
    {
        // The -1 values are not-found markers; if no port carries the selected name, ctlNo and
        // portNo stay -1 and are still passed to getTargets, so that call decides what such a
        // lookup yields.
        int ctlNo     = -1;
        int portNo    = -1;
        int portIndex = -1;
        int tgNo      = -1;
        String portName = "";

        // 選択されたターゲットNoを取得
        String drillTgNo = form.getDrillTgNo();

        // A missing selection and a failed port read both raise DMEG000008, while the target-side
        // failures below use DMEG800009.
        if (drillTgNo == null)
        {
            // 選択情報が取得できない場合はエラー
            throw new SNMException("DMEG000008");
        }
        else
        {
            // 分解
            String[] strDrillTgNo = drillTgNo.split(":");
            // Only the first two colon-separated parts are read: "P1:5" gives portName "P1" and
            // tgNo 5; extra parts are ignored, and a second part that is not an integer makes
            // parseInt throw NumberFormatException rather than SNMException.
            portName = strDrillTgNo[0];
            tgNo     = Integer.parseInt(strDrillTgNo[1]);
        }

        // ISCSIポート情報を取得
        List<ISCSIPortBean> isPortList = this.getIsCtl(form).getISCSIPortInfo();

        if (isPortList == null)
        {
            // 取得に失敗した場合はエラー
            throw new SNMException("DMEG000008");
        }

        // 選択ターゲットが所属するポートを検索
        for (int i=0; i < isPortList.size(); i++)
        {
            // ISCSIポート情報を取得
            ISCSIPortBean bean = isPortList.get(i);
            // The name match is exact and case-sensitive, and the first matching port in list
            // order wins.
            if (bean.getPortName().equals(portName) == true)
            {
                ctlNo     = bean.getCtlNo();
                portNo    = bean.getPortNo();
                break;
            }
        }

        // 選択ターゲット一覧を宣言
        List<TargetBean> tgList    = null;
        // 選択ターゲットを宣言
        TargetBean       tgBean    = null;
        // 選択ターゲットのターゲット番号を宣言
        int              tgNumber  = -1;

        // 選択ターゲットが所属するポートに設定されたターゲットの一覧を取得
        tgList = this.getIsCtl(form).getTargets(ctlNo, portNo);

        // A null list and a target number absent from the port both end in DMEG800009, so the
        // caller cannot tell the two apart.
        if (tgList == null)
        {
            // 取得に失敗した場合はエラー
            throw new SNMException("DMEG800009");
        }

        // Scans the port's targets in list order and stops at the first whose number equals tgNo;
        // with tgNo 5 and targets numbered 0, 3, 5, the third entry is chosen.
        for (int i=0; i < tgList.size(); i++)
        {
            // ターゲットを取得
            TargetBean Bean = tgList.get(i);

            // ターゲット番号を取得
            tgNumber = Bean.getTgNumber();
            if (tgNumber == tgNo)
            {
                // 選択情報と同じターゲットが見つかった場合
                tgBean = Bean;
                break;
            }
        }

        // 取得できなかったら例外
        if (tgBean == null)
        {
            // Reached when the port has no target numbered tgNo, including when its list is empty;
            // this method therefore never returns null.
            throw new SNMException("DMEG800009");
        }

        return tgBean;
    }

    /**
     * プラットホームを設定します。
     *
     * @param form フォームオブジェクト
     * @param Opt オプション情報
     * @throws SNMException 情報の取得に失敗した場合に送出されます。
     */
    private void setPlatformStr(BaseForm form,
                                TargetOptionBean Opt)
                        throws SNMException
    {
        // プラットホームIDを取得
        int PlatformID = Opt.getPlatformID();

        // オプション情報の操作
        String strPlatform = null;
        // The platform list is fetched for the option bean's controller and port, so the ID is
        // resolved against the choices that port offers.
        TargetSimpleOptionListBean SimOpt = null;

        // プラットホーム一覧を取得
        List<TargetSimpleOptionListBean> platformBeanList = this.getIsCtl(form)
            .getSimpleOptionPlatformList(Opt.getCtlNo(), Opt.getPortNo());

        // プラットホーム一覧からIDと同じものを取得
        if (platformBeanList != null)
        {
            for(int i=0; i<platformBeanList.size(); i++)
            {
                SimOpt = platformBeanList.get(i);
                // IDs are compared as ints and the first equal entry supplies the name; later
                // duplicates are ignored.
                if ((SimOpt.getParamID()) == PlatformID)
                {
                    strPlatform = SimOpt.getParamName();
                    break;
                }
            }
        }
        // A null list and an ID with no entry both end here, so the page always gets a non-null
        // "platform" value in the request locale.
        if(strPlatform == null)
        {
            // 一致するものが見つからない場合は「Unknown」にする
            strPlatform = SNMMessageUtil.getLabel("ISCSI.Common.Unknown",
                                            this.getLocale(form.getRequest()));
        }

        // リクエストにセット。
        form.getRequest().setAttribute("platform", strPlatform);
    }

    /**
     * ミドルウェアを設定します。
     *
     * @param form フォームオブジェクト
     * @param Opt オプション情報
     * @throws SNMException 情報の取得に失敗した場合に送出されます。
     */
    private void setMiddlewareStr(BaseForm form,
                                  TargetOptionBean Opt)
                        throws SNMException
    {
        // プラットホームIDを取得
        int PlatformID = Opt.getPlatformID();
        // ミドルウェアIDを取得
        int MiddlewareID = Opt.getMiddlewareID();

        // オプション情報操作用変数
        String strMiddleware = null;
        // Unlike the platform list, the middleware list is also keyed by platform ID, so the
        // middleware ID is looked up only among the entries offered for the target's platform.
        TargetSimpleOptionListBean SimOpt = null;

        // ミドルウェア一覧を取得
        List<TargetSimpleOptionListBean> middlewareBeanList = this.getIsCtl(form)
            .getSimpleOptionMiddlewareList(Opt.getCtlNo(), Opt.getPortNo(), PlatformID);

        // ミドルウェア一覧からIDと同じものを取得
        if (middlewareBeanList != null)
        {
            for(int i=0; i<middlewareBeanList.size(); i++)
            {
                SimOpt = middlewareBeanList.get(i);
                // First entry whose ID equals MiddlewareID wins; later duplicates are ignored.
                if((SimOpt.getParamID()) == MiddlewareID)
                {
                    strMiddleware = SimOpt.getParamName();
                    break;
                }
            }
        }
        // Same fallback as for the platform: the localized Unknown label stands in for a null list
        // or an unmatched ID.
        if(strMiddleware == null)
        {
            // 一致するものが見つからない場合は「Unknown」にする
            strMiddleware = SNMMessageUtil.getLabel("ISCSI.Common.Unknown",
                            this.getLocale(form.getRequest()));
        }

        // リクエストにセット
        form.getRequest().setAttribute("middleware", strMiddleware);
    }

    /**
     * 各タブの処理を実行します。
     *
     * @param form フォームオブジェクト
     * @param tgBean ターゲットBean
     * @param tgOptBean ターゲットオプション
     * @throws SNMException 情報の取得に失敗した場合に送出されます。
     */
    private void doTabAction(ShowTargetForm form,
                             TargetBean tgBean,
                             TargetOptionBean tgOptBean)
                        throws SNMException
    {
        // 選択ターゲットにセキュリティ情報設定済か判定するためにセキュリティ情報を取得
        TargetSecurityBean secBean = this.getTargetSecurityBean(tgBean, form);

        // 設定済か判定
        boolean secFlag = true;
        // Security counts as enabled for any non-zero getSecurityValid value. A null bean counts
        // as disabled; getTargetSecurityBean returns null when the list is missing or has no entry
        // for the target's port.
        if(secBean == null || secBean.getSecurityValid() == 0)
        {
            // ターゲットセキュリティを取得できない、もしくは無効設定の場合、
            // ホストリストはディスエーブル
            secFlag = false;
        }

        // 画面操作で切り替えたタブ名を取得
        String tabName = form.getTabName();

        // With no tab chosen on the page, the initial tab is Hosts when security is enabled and
        // Logical Units otherwise. A tab name matching none of the four constants runs no handler
        // below but is still written to the request.
        if (tabName == null)
        {
            // 切り替えたタブ名を取得できなかった場合は
            // セキュリティ設定がされているか否かで開くタブを決定
            if(secFlag == true)
            {
                // セキュリティ設定されている
                tabName = TAB_NAME_HOST;
            }
            else
            {
                // セキュリティ設定されていない
                tabName = TAB_NAME_LU;
            }
        }

        // 指定されたタブに応じた処理を実行
        if (tabName.equals(TAB_NAME_HOST) == true)
        {
            // ホストタブの処理を実行
            this.doHostsTab(form, tgBean);
        }
        else if (tabName.equals(TAB_NAME_LU) == true)
        {
            // 論理ユニットタブの処理を実行
            this.doLogicalUnitTab(form, tgBean);
        }
        else if (tabName.equals(TAB_NAME_AUTH) == true)
        {
            // 認証タブの処理を実行
            this.doAuthenticationTab(form, tgBean);
        }
        else if (tabName.equals(TAB_NAME_OPTION) == true)
        {
            // オプションタブの処理を実行
            this.doOptionsTab(form, tgOptBean);
        }

        // リクエストにセットする。
        // 表示するタブ名
        form.getRequest().setAttribute("tabName", tabName);
        // 各タブ名
        form.getRequest().setAttribute("hostTabName", TAB_NAME_HOST);
        // All four tab names go to the request with the chosen one, so the page can compare
        // tabName against the same constant values used here.
        form.getRequest().setAttribute("luTabName", TAB_NAME_LU);
        form.getRequest().setAttribute("authTabName", TAB_NAME_AUTH);
        form.getRequest().setAttribute("optionTabName", TAB_NAME_OPTION);

        // ターゲットセキュリティ設定済か判定するのに使用するフラグをセット
        form.getRequest().setAttribute("securityFlg",
                                       Boolean.toString(secFlag));
    }

    /**
     * ISCSIコントローラを取得します。
     *
     * @param form フォームオブジェクト
     * @return ISCSIコントローラ
     * @throws SNMException 情報の取得に失敗した場合に送出されます。
     */
    private ISCSIController getIscsiCtl(BaseForm form) throws SNMException
    {
        // ロケール情報を取得。
        Locale locale = this.getLocale(form.getRequest());

        // ストレージシステムを取得
        SubsystemModel subsystemModel = SubsystemController.getInstance()
            .getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);


        // ISCSIコントローラを取得
        return subsystemModel.getISCSIController(locale);
    }

    /**
     * ターゲットセキュリティを取得します。
     *
     * @param tgBean ターゲットBean
     * @param form フォームオブジェクト
     * @return セキュリティ情報
     * @throws SNMException 情報の取得に失敗した場合に送出されます。
     */
    protected TargetSecurityBean getTargetSecurityBean(TargetBean tgBean,
                                                       BaseForm form)
                        throws SNMException
    {
        // ISCSICtlを取得
        ISCSIController isCtl = this.getIscsiCtl(form);

        // 戻り値を宣言
        TargetSecurityBean retSecBean = null;

        // 両系のセキュリティ情報を取得
        List<TargetSecurityBean> secList = isCtl.getTargetSecurity();

        // A null list is not an error here: null is returned and doTabAction treats the target as
        // having security disabled.
        if (secList == null)
        {
            // 取得できなかった場合はnullを返す。
            return retSecBean;
        }

        // 一覧からターゲットが所属するセキュリティ情報を取得
        TargetSecurityBean secBean = null;
        // The loop has no break, so when several entries share the target's controller and port
        // numbers, the last one in the list is returned.
        for (int i=0; i < secList.size(); i++)
        {
            secBean = secList.get(i);
            // Entries are matched by controller and port only, not by target number, so every
            // target on one port gets the same security setting.
            if((tgBean.getCtlNo() == secBean.getCtlNo() &&
                tgBean.getPortNo() == secBean.getPortNo() ))
            {
                retSecBean = secBean;
            }
        }
        return retSecBean;
    }

    /**
     * ホストタブの表示用の処理を実行します。
     *
     * @param form フォームオブジェクト
     * @param tgBean ターゲットBean
     * @throws SNMException 情報の取得に失敗した場合に送出されます。
     */
    private void doHostsTab(ShowTargetForm form,
                            TargetBean tgBean)
                        throws SNMException
    {
        // テーブルコンテキストを取得
        TableContext context = TableUtility.getTableContext(
                        form.getHostTableContext(),
                        HOST_TABLE_NAME,
                        HOST_TABLE_SORT_COLUMN);

        // 条件に合致する行のみ残す
        // 全件取得
        InitiatorBean iniBean = null;
        // Starts empty so that a null initiator list from the controller still yields an empty
        // table with zero rows rather than an error.
        List<InitiatorBean> iniList = new ArrayList<InitiatorBean>();
        List<InitiatorBean> getList = this.getIsCtl(form).getInitiators(
                        tgBean.getCtlNo()
                      , tgBean.getPortNo());

        // Unlike the LU tab, the host list is sorted but neither filtered through a dialog nor
        // split into pages, so every matching initiator is sent to the page and isHostEmpty is
        // "true" only when none matched.
        if (getList != null)
        {
            // 選択されたターゲット番号が所属するホストのみ抽出してリストに詰めなおし
            for(int i=0; i<getList.size(); i++)
            {
                iniBean = getList.get(i);
                // Keeps only initiators whose isTgValid is true for this target's number, out of
                // all initiators on the target's controller and port.
                if(iniBean.isTgValid(tgBean.getTgNumber()))
                {
                    iniList.add(iniBean);
                }
            }
        }

        // 全体数を設定
        context.setNumberOfAllRows(iniList.size());

        // リストをソート
        Collections.sort(iniList, new InitiatorComparator(context.getSortCondition()));


        // テーブルコンテキストをリクエストにセット
        form.getRequest().setAttribute(HOST_TABLE_CONTEXT, context);

        // ホスト一覧をリクエストにセット
        form.getRequest().setAttribute("hosts", iniList);

        //データがあるかを判定するためのフラグを作成する
        boolean hnFlag = iniList.isEmpty();
        //リクエスト属性に設定
        form.getRequest().setAttribute("isHostEmpty", Boolean.toString(hnFlag));
    }

    /**
     * 論理ユニットタブの表示用の処理を実行します。
     *
     * @param form フォームオブジェクト
     * @param tgBean ターゲットBean
     * @throws SNMException 情報の取得に失敗した場合に送出されます。
     */
    private void doLogicalUnitTab(ShowTargetForm form, TargetBean tgBean)
                        throws SNMException
    {
        // テーブルコンテキストを取得
        TableContext tableContext = TableUtility.getTableContext(form.getLuTableContext(), LU_TABLE_NAME, LU_TABLE_SORT_COLUMN);

        // 表示用の論理ユニット一覧を作成
        List<ViewTargetLogicalUnitBean> lus = this.createViewTargetLogicalUnitBeans(form, tgBean);

        // フィルタ処理実行
        TargetLUListFilterUtility filterUtility = new TargetLUListFilterUtility(tableContext, this.getLocale(form.getRequest()), form.getRequest());
        // 初期処理を実行
        filterUtility.executeInitAction();
        // 現在のフィルタ処理を実行
        List<ViewTargetLogicalUnitBean> filteredList = filterUtility.executeFilteringAction(lus);

        // テーブル行の全体数を設定
        tableContext.setNumberOfAllRows(filteredList.size());

        // リストをソート。
        // ソート条件を取得するためコンテキストを渡す。
        Collections.sort(filteredList, new TargetLUListComparator(tableContext.getSortCondition()));

        // 現在表示すべき一覧を取得
        PageControllUtility pageUtil = new PageControllUtility(tableContext.getPageCondition(), filteredList);
        // LU rows go through filter, count, sort and page in that order. The row count set earlier
        // is the full filtered count. setPageCondition stores the condition PageControllUtility
        // derived from that list, and getViewList returns only the rows of the current page.
        tableContext.setPageCondition(pageUtil.getPageCondition());
        List<ViewTargetLogicalUnitBean> viewLuList = pageUtil.getViewList();

        // テーブルコンテキストを設定。
        form.getRequest().setAttribute(LU_TABLE_CONTEXT, tableContext);

        // 論理ユニット一覧を設定。
        form.getRequest().setAttribute("lus", viewLuList);

        // フィルタ用URL
        form.getRequest().setAttribute("filterUrl", filterUtility.getFilteringActionUrl());
    }

    /**
     * 画面表示用の論理ユニット一覧を作成します。
     */
    private List<ViewTargetLogicalUnitBean> createViewTargetLogicalUnitBeans(
                        BaseForm form, TargetBean tgBean) throws SNMException
    {
        // マッピングを取得。
        List<MappingBean> mappings = this.getIsCtl(form).getMapping(tgBean.getCtlNo(),
                                                                    tgBean.getPortNo(),
                                                                    tgBean.getTgNumber());

        // A missing mapping list becomes empty, which makes the result empty too, since rows are
        // built only from mappings.
        if(mappings == null)
        {
            mappings = new ArrayList<MappingBean>();
        }

        // ロケール情報を取得
        Locale locale = this.getLocale(form.getRequest());

        // ストレージシステムを取得
        SubsystemModel subsystemModel = SubsystemController.getInstance()
            .getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);

        // 論理ユニットを取得
        List<LogicalUnitBean> lus = LUSelectorForEachFunction.getLUListForMapping(subsystemModel, this.getLocale(form.getRequest()));

        // A null LU list is replaced by an empty one, which drops every mapping below because no
        // LU can match.
        if(lus == null)
        {
            lus = new ArrayList<LogicalUnitBean>();
        }

        // マッピングガードを取得。
        List<MappingGuardBean> mappingGuards = subsystemModel.getMappingGuardController(locale).getMappingGuard();
        // Likewise an empty guard list drops every mapping, as each row needs a guard entry with
        // the same LUN.
        if (mappingGuards == null)
        {
            mappingGuards = new ArrayList<MappingGuardBean>();
        }

        // 表示用リストを作成
        List<ViewTargetLogicalUnitBean> lusList = new ArrayList<ViewTargetLogicalUnitBean>();

        // A mapping becomes a row only when both an LU whose number equals its LUN and a mapping
        // guard with that LUN exist. For mapping LUN 7 with LU 7 present but no guard for 7, exist
        // turns false and no row is added. Rows keep mapping order; sorting happens later in
        // doLogicalUnitTab.
        for(int i=0; i<mappings.size(); i++)
        {
            boolean exist = true;
            MappingBean mapp = mappings.get(i);
            int mappingLun = mapp.getLunValue();
            LogicalUnitBean logicalUnitBean = null;
            MappingGuardBean mappingGuardBean = null;
            // k lives outside the loops so its final value tells whether a break happened: k equal
            // to the list size means the search ran off the end without a match.
            int k;

            // 紐づく論理ユニットを検索
            for(k = 0; k < lus.size(); k++)
            {
                LogicalUnitBean lu = lus.get(k);

                // The first LU with the same number is used; later LUs with that number are
                // ignored.
                if (lu.getLuNumberValue() == mappingLun)
                {
                    logicalUnitBean = lu;
                    break;
                }
            }
            if (k >= lus.size())
            {
                // 見つからなかった場合は除外
                exist = false;
            }

            // 紐づくマッピングガードを検索
            for(k = 0; k < mappingGuards.size(); k++)
            {
                MappingGuardBean MapGuard = mappingGuards.get(k);
                // The first guard with the same LUN is used; later guards with that LUN are
                // ignored.
                if((MapGuard.getLUN() == mappingLun))
                {
                    mappingGuardBean = MapGuard;
                    break;
                }
            }
            if (k >= mappingGuards.size())
            {
                // 見つからなかった場合は除外
                exist = false;
            }

            if (exist == true)
            {
                lusList.add(new ViewTargetLogicalUnitBean(
                    logicalUnitBean,
                    mapp,
                    mappingGuardBean,
                    locale));
            }
        }

        return lusList;
    }

    @Override
    protected AppAreaHead createApplicationPanelHead(
                    BaseForm form) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                        CLASS_NAME,
                        "createApplicationPanelHead",
                        new Object[]{form});

        // The cast expects a ShowTargetForm, and the target is looked up again from drillTgNo with
        // the same error codes as in doAction.
        ShowTargetForm stf = (ShowTargetForm) form;

        // ターゲットBeanを取得
        TargetBean drilledTgBean = this.getTargetBean(stf);
        if (drilledTgBean == null)
        {
            throw new SNMException("DMEG800009");
        }


        // The panel head shows the target's display name, with an empty string as the third
        // argument.
        AppAreaHead head = this.getApplicationPanelHead(
                        form, drilledTgBean.getTgNumName(), "");
        SNMMgrLogger.printMethodEndDebugLevelLog(
                        CLASS_NAME,
                        "createApplicationPanelHead",
                        head);
        return head;
    }

    /**
     * Returns an empty title; doAction separately appends the target's display name to whatever
     * title the form already holds.
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException
    {
        // 表示なし
        return "";
    }

    @Override
    protected boolean isMainWindowFlg()
    {
        // Always true; the method only wraps that constant in entry and exit logging.
        SNMMgrLogger.printMethodStartDebugLevelLog(
                        CLASS_NAME,
                        "isMainWindowFlg",
                        new Object[]{});
        boolean ret = true;
        SNMMgrLogger.printMethodEndDebugLevelLog(
                        CLASS_NAME,
                        "isMainWindowFlg",
                        Boolean.toString(ret));
        return ret;
    }

    /**
     * 認証タブに関する処理を行う。
     * @param form フォームオブジェクト
     * @param target 選択ターゲットBean
     * @throws SNMException GUI専用内部エラー
     */
    private void doAuthenticationTab(ShowTargetForm form, TargetBean target) throws SNMException
    {
        // N/A表示用ラベルを取得
        String N_A = SNMMessageUtil.getLabel("Target.Auth.NA", this.getLocale(form.getRequest()));

        // An auth method value of 2 puts N/A in all three fields; any other value shows the
        // algorithm and auth strings from the target.
        if(target.getAuthmethod() == 2)
        {
            // 認証動作が有効でない場合はN/Aを設定
            form.getRequest().setAttribute("algorithmStr", N_A);
            form.getRequest().setAttribute("authStr", N_A);
            form.getRequest().setAttribute("userName", N_A);
        }
        else
        {
            // 認証動作が有効の場合
            form.getRequest().setAttribute("algorithmStr",target.getAlgorithmStr());
            form.getRequest().setAttribute("authStr",target.getAuthStr());
            // The user name is shown only when getAuth is 1; every other value shows N/A even
            // though the auth method branch is active.
            if(target.getAuth() == 1)
            {
                // 認証が有効の場合
                form.getRequest().setAttribute("userName",target.getUserName());
            }
            else
            {
                form.getRequest().setAttribute("userName",N_A);
            }
        }
    }

    /**
     * オプションタブに関する処理を行う。
     * @param form フォームオブジェクト
     * @param optionBean ターゲットオプションBean
     * @throws SNMException GUI専用内部エラー
     */
    private void doOptionsTab(ShowTargetForm form, TargetOptionBean optionBean) throws SNMException
    {
        // 共通設定をリクエストに設定
        form.getRequest().setAttribute("commonSetting",optionBean.getCommonStr());

        // オプションbean一覧を設定
        List<ViewTargetOptionBean> listOpt = new ArrayList<ViewTargetOptionBean>();

        // Options 0 to 11 are always listed in index order, and only option 0 is built with true
        // as its third argument. Option 12 is appended after them only when isHGOptNopEnable
        // holds.
        Locale locale = this.getLocale(form.getRequest());

        // ターゲットオプション0
        listOpt.add(new ViewTargetOptionBean(0, optionBean.getOptionValid(0), true, locale));

        // ターゲットオプション1
        listOpt.add(new ViewTargetOptionBean(1, optionBean.getOptionValid(1), false, locale));

        // ターゲットオプション2
        listOpt.add(new ViewTargetOptionBean(2, optionBean.getOptionValid(2), false, locale));

        // ターゲットオプション3
        listOpt.add(new ViewTargetOptionBean(3, optionBean.getOptionValid(3), false, locale));

        // ターゲットオプション4
        listOpt.add(new ViewTargetOptionBean(4, optionBean.getOptionValid(4), false, locale));

        // ターゲットオプション5
        listOpt.add(new ViewTargetOptionBean(5, optionBean.getOptionValid(5), false, locale));

        // ターゲットオプション6
        listOpt.add(new ViewTargetOptionBean(6, optionBean.getOptionValid(6), false, locale));

        // ターゲットオプション7
        listOpt.add(new ViewTargetOptionBean(7, optionBean.getOptionValid(7), false, locale));

        // ターゲットオプション8
        listOpt.add(new ViewTargetOptionBean(8, optionBean.getOptionValid(8), false, locale));

        // ターゲットオプション9
        listOpt.add(new ViewTargetOptionBean(9, optionBean.getOptionValid(9), false, locale));

        // ターゲットオプション10
        listOpt.add(new ViewTargetOptionBean(10, optionBean.getOptionValid(10), false, locale));

        // ターゲットオプション11
        listOpt.add(new ViewTargetOptionBean(11, optionBean.getOptionValid(11), false, locale));

        // ターゲットオプション12
        // NOPオプションが有効な場合のみ項目を追加する。
        if (this.isHGOptNopEnable(form) == true)
        {
            // OPT_NUM then carries the list size, 12 or 13, and OPT_ALL one more than that, 13 or
            // 14, both as strings.
            listOpt.add(new ViewTargetOptionBean(12, optionBean.getOptionValid(12), false, locale));
        }

        // オプションbeanをリクエストに設定
        form.getRequest().setAttribute(BEAN_OPTLIST, listOpt);

        // オプションの数をリクエストに設定
        form.getRequest().setAttribute(OPT_NUM, Integer.toString(listOpt.size()));

        // 全オプション数をリクエストに設定
        form.getRequest().setAttribute(OPT_ALL, Integer.toString(listOpt.size() + 1));
    }

    /**
     * ターゲットオプション情報を取得します。
     *
     * @param form フォームオブジェクト
     * @param tgBean ターゲットBean
     * @return オプション情報
     * @throws SNMException オプション情報が取得できない場合に送出されます。
     */
    private TargetOptionBean getTargetOptionBean(BaseForm form,
                                                 TargetBean tgBean)
                        throws SNMException
    {
        // ISCSICtlを取得。
        ISCSIController isCtl = this.getIsCtl(form);

        // オプションBeanを取得。
        TargetOptionBean ret = isCtl.getTargetOption(
                        tgBean.getCtlNo(),
                        tgBean.getPortNo(),
                        tgBean.getTgNumber());

        // A null option bean raises DMEG800009, so doAction and the platform and middleware
        // helpers never see null.
        if (ret == null)
        {
            throw new SNMException("DMEG800009");
        }

        return ret;
    }
}
