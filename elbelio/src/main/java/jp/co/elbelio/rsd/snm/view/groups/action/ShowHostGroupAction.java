/*
 * Builds the host group detail screen. doAction first rejects negative controller, port or host
 * group numbers. It then loads a summary bean through HostGroupController and stores it, together
 * with a host group security flag, as request attributes. The flag and the requested tab id choose
 * one of three tabs: options, logical units or WWNs. Only the chosen tab's data is rebuilt: the LU
 * list is filtered, sorted and paged, and the WWN list is sorted and paged. The other tabs' table
 * contexts are copied back from the form so their state survives the round trip, and the screen
 * ids and JSP paths are set before the "success" forward is returned.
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
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupOptionBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupBean;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupLuBean;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupOptionBean;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.HostGroupLuComparator;
import jp.co.elbelio.rsd.snm.comparator.WWNComparator;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;
import jp.co.elbelio.rsd.snm.filter.HostGroupLogicalUnitsListFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowHostGroupForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action for one host group on one port. Each controller lookup goes through getHgCtl for the same
 * form and is keyed by the form's controller, port and host group numbers.
 */
public class ShowHostGroupAction extends AbstractHostGroupAction {

    /**
     * クラス名
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * タイトルのLabel ID
     */
    private static final String TITLE_ID = "HostGroup.Title";
    
    /**
     * キー(LogicalUnitsListFilter処理用Action URL)
     */
    private static final String KEY_FILTERING_ACTION_URL_LU = "HostGroupLogicalUnitsListFilterActionURL";

    /**
     * 利用サービスID
     */
    private static final String VIEW_ID = "HostGroup";
    
    /**
     * グループID
     */
    private static final String GROUP_ID = "Groups";

    /**
     * ActionのURLパス
     */
    private static final String ACTION_URL = "/showHostGroup.do";

    /**
     * ヘルプのファイル名
     */
    private static final String HELP_ID = "SNM2_hostgroup";
    
    /**
     * Application Bar のURLパス
     */
    private static final String APP_URL
            = "/jsp/groups/HostGroupApp.jsp";

    /**
     * サマリーのURLパス
     */
    private static final String SUMMARY_URL
            = "/jsp/groups/summary/HostGroupSummary.jsp";
    /**
     * レポートのURLパス
     */
    private static final String REPORT_URL
            = "/jsp/groups/reports/HostGroupReport.jsp";

    /**
     * Host Group Port表示時のTabID（WWN List)
     */
    private static final String TABID_WWN = "AWWN";
    /**
     * Host Group Port表示時のTabID（Logical Unit List)
     */
    private static final String TABID_LU = "LU";
    /**
     * Host Group Port表示時のTabID（Host Group Option)
     */
    private static final String TABID_OPT = "OPT";

    /**
     * LIST_HOSTGROUP_WWN　のキー文字列
     */
    public static final String LIST_HOSTGROUP_WWN = "HostGroupWWNsList";
    /**
     * LIST_HOSTGROUP_LU　のキー文字列
     */
    private static final String LIST_HOSTGROUP_LU = "HostGroupLogicalUnitsList";

    /**
     * 選択オブジェクトのtableContextを格納するキー文字列
     */
    protected static final String KEY_TABLE_HOSTGROUP_WWN = "awwnTableContext";
    /**
     * Request attribute key for the LU tab's table context. KEY_TABLE_HOSTGROUP_WWN plays the same
     * role for the WWN tab, and every branch of doAction sets both keys.
     */
    protected static final String KEY_TABLE_HOSTGROUP_LU = "hgLuTableContext";

    /**
     * LIST_HOSTGROUP_WWN / LIST_HOSTGROUP_LU のtableContextのカラム
     */
    private static final String COLUMN_PORTNAME_ID = "portName";
    /**
     * Column id passed with the LU list id to TableUtility.getTableContext, as COLUMN_PORTNAME_ID
     * is for the WWN list.
     */
    private static final String COLUMN_HLUN_ID = "hLun";

    /**
     * Host Groupの設定可否区分のキー文字列
     */
    private static final String INFO_HGS = "HGS";

    /**
     * HostGroup　Summary情報 のキー文字列
     */
    private static final String BEAN_SUMMARY = "SumBean";
    /**
     * HostGroup　Logical Unit List情報 のキー文字列
     */
    private static final String BEAN_LULIST = "LUBean";
    /**
     * HostGroup　WWN List情報 のキー文字列
     */
    private static final String BEAN_WWNLIST = "AWWNBean";
    /**
     * HostGroup　Option情報の共通設定 のキー文字列
     */
    private static final String COMMON_SET = "CommonSetting";
    /**
     * HostGroup　Option情報のOPT＃行 のキー文字列
     */
    private static final String BEAN_OPTLIST = "OptionBean";
    /**
     * HostGroup　Option情報のOPT#用 のキー文字列
     */
    private static final String OPT_NUM = "OptionNo";
    /**
     * HostGroup　Option情報のOption All用 のキー文字列
     */
    private static final String OPT_ALL = "OptionAll";
    /**
     * HostGroup　Option情報の設定可否区分のキー文字列
     */
    private static final String CHANGE_DISABLE_ID = "ChangeDisable";
    /**
     * HostGroup　Option情報の設定可否区分時のtrue値
     */
    private static final String CHANGE_DISABLE_TRUE = "true";
    /**
     * HostGroup　Option情報の設定可否区分時のfalse値
     */
    private static final String CHANGE_DISABLE_FALSE = "false";

    /**
     * リクエストのparameter情報のチェックは行いません。<br>
     * 
     * @param request
     *            リクエスト
     * @param form
     *            フォーム
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) {

        // Only entry and exit are logged here; the range check on the form numbers is done in
        // doAction instead.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
                new Object[] { request, form });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()",
                null);

    }
    
    /**
     * Apart from debug logging this permission hook does nothing.
     */
    protected void checkPermission(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] {form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    /**
     * Host Group詳細画面の処理を行います。
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @param locale
     * @throws SNMException
     * @return ActionForward
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {
        
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[] {mapping, form, request, response, locale});
        
        // Formの取得
        ShowHostGroupForm hgForm = (ShowHostGroupForm) form;
        //リクエストされたTabID
        String hgpTabID =  hgForm.getHgpTabID();
        //ロジカルユニット情報格納リスト
        List hluBeanList =  null;
        //ＷＷＮ情報格納リスト
        List awwnBeanList = null;
        
        //パラメータ確認
        if (hgForm.getCtlNo() < 0 || hgForm.getPortNo() < 0 || hgForm.getHgNo() < 0) {
            // Any negative number is rejected before the controller is queried.
            throw new SNMException("DMEG000008");
        }
        
        // Summary Beanを取得
        ViewHostGroupBean sumBean = getSummaryBean(hgForm);

        if (sumBean == null) {
            // getSummaryBean returns null in two cases: no host group with the form's number
            // exists on the port, or its option data could not be read. Both cases end with the
            // same error code.
            throw new SNMException("DMEG000008");
        }
        
        //Titleの設定
        hgForm.setTitle(sumBean.getHgNameOut());

        //Summary Beanを設定
        request.setAttribute(BEAN_SUMMARY, sumBean);
        
        //HG Optionの設定可否区分を判定
        boolean hgs = isHgsValid(hgForm);
        //HG Optionの設定可否区分をtrue/false値で格納。
        if(hgs) {
            // Stored as the string "true" or "false"; see isHgsValid for when the flag is true.
            request.setAttribute(INFO_HGS, "true");
        } else {
            request.setAttribute(INFO_HGS, "false");
        }
        
        //リクエストされたTABID(hgpTabID)が未設定可否を判定
        if(hgpTabID == null || hgpTabID.trim().equals("")) {
            //リクエストされていなければ、HostGroupOption可以LUListの表示切替
            //配置場所
            if(hgs) {
                //HostGroupOption:可の場合表示タブはAWWNとする
                hgForm.setHgpTabID(TABID_WWN);
                // With no tab requested, the WWN tab is the default when host group security is on
                // and the LU tab otherwise. Reading the id back from the form keeps the local
                // variable and the form in step.
                hgpTabID =  hgForm.getHgpTabID();    
            } else {
                //HostGroupOption:不可の場合表示タブはLUとする
                hgForm.setHgpTabID(TABID_LU);
                // The option tab is tested first, so it is served even when the flag is false. Any
                // other id falls to the LU tab when the flag is false. For example, a request for
                // "AWWN" on a port without host group security is shown, and stored in the form,
                // as "LU".
                hgpTabID =  hgForm.getHgpTabID();
            }
        }
        
        //TABIDよりタブ切り替え時に再読み込みするデータソースを判定
        if(hgpTabID.compareTo(TABID_OPT) == 0 ) {

            // HostGroupOption:==============
            // Summary Beanに共通設定情報を格納
            request.setAttribute(COMMON_SET,DTHostGroup.getCommon(
                    sumBean.getOption(),locale));
            // HostGroup OptionListを取得
            List optlist = getOptionList(sumBean,form);
            //Option情報を格納
            request.setAttribute(BEAN_OPTLIST,optlist);
            //Option個数設定
            request.setAttribute(OPT_NUM,Integer.toString(optlist.size()));
            //Option個数 + All分設定
            request.setAttribute(OPT_ALL,Integer.toString(optlist.size() + 1));

            //ＬＵ情報再構築
            request.setAttribute(KEY_TABLE_HOSTGROUP_LU, hgForm.getHgLuTableContext());
            //WWN情報再構築
            request.setAttribute(KEY_TABLE_HOSTGROUP_WWN, hgForm.getAwwnTableContext());
        } else if(hgpTabID.compareTo(TABID_LU) == 0 
                        ||  !hgs ){
            //リクエストされたTABIDもしくはHostGroupOptionにより、LogicalUnitsListを表示します。
            //幾つかのタブがあるので処理を分岐し再描画用データソース情報取得
            //HostGroupOption：不可であれば、LogicalUnitsListタブのみ

            // table context
            hgForm.setHgpTabID(TABID_LU);
            
            // Rebuilds the LU table context from the string held in the form. The resulting
            // object, not the string, is put into the request at the end of this branch.
            TableContext tableContext = TableUtility.getTableContext(hgForm.getHgLuTableContext(),
                    LIST_HOSTGROUP_LU, COLUMN_HLUN_ID);

            // HostGroupのLogicalUnitList情報をすべて取得
            List beanList = getHluBeanList(hgForm);

            // Filterによるbean抽出
            HostGroupLogicalUnitsListFilterUtility filter
              = new HostGroupLogicalUnitsListFilterUtility(tableContext, locale, request);
            // executeInitAction is called before filtering, and the filter's action URL is stored
            // under KEY_FILTERING_ACTION_URL_LU.
            filter.executeInitAction();
            List filterdBeanList = filter.executeFilteringAction(beanList);
            request.setAttribute(KEY_FILTERING_ACTION_URL_LU, filter.getFilteringActionUrl());
            // From here on only the filtered rows are counted, sorted and paged. For example, 40
            // mapped LUs with 5 passing the filter give a row count of 5.
            beanList = filterdBeanList;

            // Sort処理
            tableContext.setNumberOfAllRows(beanList.size());
            // The whole filtered list is sorted before paging, so page boundaries follow the sort
            // order rather than the load order.
            Collections.sort(beanList, new HostGroupLuComparator(tableContext
                    .getSortCondition()));

            // ページング処理
            PageControllUtility pageUtil = new PageControllUtility(
                    tableContext.getPageCondition(), beanList);
            // The page condition computed by the utility is written back, so the context stored in
            // the request matches the slice returned by getViewList.
            tableContext.setPageCondition(pageUtil.getPageCondition());

            // Only the current page's rows are exposed under LUBean.
            List tmpList = pageUtil.getViewList();
            //表示リクエスト
            request.setAttribute(BEAN_LULIST, tmpList);

            // Scope上に情報を保持する為に再変換
            request.setAttribute(KEY_TABLE_HOSTGROUP_LU, tableContext);
            //Host_GroupOptionの再構築
            request.setAttribute(KEY_TABLE_HOSTGROUP_WWN, hgForm.getAwwnTableContext());

        }
        else{
            //リクエストされたTABIDもしくはHostGroupOptionにより、WWNListを表示します。
            //HostGroupOption：可であれば、WWNListタブ表示(また逆条件の場合、LUタブ状態補正)

            hgForm.setHgpTabID(TABID_WWN);

            // Same flow as the LU branch but without filtering: every WWN of the host group is
            // counted, sorted with WWNComparator and paged.
            TableContext tableContext = TableUtility.getTableContext(
                    hgForm.getAwwnTableContext(), LIST_HOSTGROUP_WWN, COLUMN_PORTNAME_ID);
            // HostGroupのWWN情報をすべて取得
            List beanList = getWWNBeanList(hgForm);

            // Sort処理
            tableContext.setNumberOfAllRows(beanList.size());
            Collections.sort(beanList, new WWNComparator(tableContext
                    .getSortCondition()));

            // ページング処理
            PageControllUtility pageUtil = new PageControllUtility(
                    tableContext.getPageCondition(), beanList);
            tableContext.setPageCondition(pageUtil.getPageCondition());
            List tmpList = pageUtil.getViewList();

            // 先頭行を選択状態にする
            WWNBean awwnBean = null;
            // The first row of the displayed page, not of the whole list, is marked checked, and
            // ChangeDisable becomes "false". An empty page leaves no row checked and sets
            // ChangeDisable to "true".
            if(tmpList.size() >0){
                awwnBean = (WWNBean) tmpList.get(0);
                awwnBean.setIsChecked(true);
                tmpList.set(0, awwnBean);
                request.setAttribute(CHANGE_DISABLE_ID, CHANGE_DISABLE_FALSE);
            }
            else{
                //AWWN情報.size()が0の時も画面リクエストのみ出すための対応の為、設定
                request.setAttribute(CHANGE_DISABLE_ID, CHANGE_DISABLE_TRUE);
            }

            //表示リクエスト
            request.setAttribute(BEAN_WWNLIST, tmpList);

            // Scope上に情報を保持する為に再変換
            request.setAttribute(KEY_TABLE_HOSTGROUP_WWN, tableContext);
            //Host_GroupOptionの再構築
            request.setAttribute(KEY_TABLE_HOSTGROUP_LU, hgForm.getHgLuTableContext());
        }

        // リクエストの設定
        request.setAttribute("SNMViewID", VIEW_ID);
        // These SNM attributes name the view, group, help topic and action URL, and the JSP
        // fragments for the application bar, summary and report.
        request.setAttribute("SNMGroupID", GROUP_ID);
        request.setAttribute("SNMHelpID", HELP_ID);
        request.setAttribute("SNMActionURL", ACTION_URL);
        request.setAttribute("SNMApplicationBarURL", APP_URL);
        request.setAttribute("SNMSummaryURL", SUMMARY_URL);
        request.setAttribute("SNMReportURL", REPORT_URL);

        // Forwardの設定
        ActionForward af = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "doAction()", af);
        
        // Every path that reaches this line returns the "success" forward; validation failures
        // leave earlier through SNMException.
        return af;

    }

    /**
     * HostGroupの概要情報を取得し返します。
     * 
     * @param hgForm
     *            フォーム
     * 
     * @return ViewHostGroupBean HostGroupの概要情報
     * @throws SNMException
     * @throws NumberFormatException
     */
    private ViewHostGroupBean getSummaryBean(ShowHostGroupForm hgForm)
            throws NumberFormatException, SNMException {

        // Walks the port's host groups looking for the form's host group number. The first match
        // ends the search either way, and a bean is returned only if that group's option data was
        // also found. The platform list is fetched once per call, even when no host group matches.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSummaryBean()",
                new Object[] { hgForm });

        // Controller取得
        HostGroupController controller = getHgCtl(hgForm);

        // HostGroupを取得
        List hgList = controller.getHostGroups(hgForm.getCtlNo(), hgForm
                .getPortNo());

        // HGが取得出来た場合
        if (hgList != null) {
            // 選択可能なオプション情報を取得
            List simplePlfList = controller.getSimpleOptionPlatformList(
                    hgForm.getCtlNo(), hgForm.getPortNo());

            int hgListCount = hgList.size();

            // 設定したHG番号と合致する情報を返す
            for (int i = 0; i < hgListCount; i++) {
                // 個別のbeanの取得
                HostGroupBean curbean = (HostGroupBean) hgList.get(i);

                if (curbean.getHgNumber() == hgForm.getHgNo()) {
                    // 同じならBeanを取得し、設定
                    // 共通設定のOption情報を取得します。
                    HostGroupOptionBean hgobean = controller
                            .getHostGroupOption(hgForm.getCtlNo(), hgForm
                                    .getPortNo(), hgForm.getHgNo());

                    // 取得出来た場合は所属するMiddleware情報も取得
                    if (hgobean != null) {
                        // Middleware取得
                        List simpleMdlList = controller
                                .getSimpleOptionMiddlewareList(hgForm
                                        .getCtlNo(), hgForm.getPortNo(),
                                        hgobean.getPlatformID());

                        // Combines the host group, its common option settings, the port's
                        // selectable platforms and the middleware list for the option's platform,
                        // localized with the request locale.
                        ViewHostGroupBean viewBean = new ViewHostGroupBean(
                                curbean, hgobean, simplePlfList, simpleMdlList,
                                getLocale(hgForm.getRequest()));

                        // 設定がすんだらループを抜け、Beanを返す
                        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                "getSummaryBean()", viewBean);
                        return viewBean;
                    }
                    // A match without option data stops the search, so the method returns null.
                    break;
                }

            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getSummaryBean()", null);
        return null;
    }

    /**
     * HostGroupの所属するLun情報(List<LUn> LogicalUnitList, HLun HostLogicalUNit)を取得し
     * 返します。
     * 
     * @param hgForm
     *            フォーム
     * 
     * @return List HostGroupの所属するLun情報
     * @throws SNMException
     * @throws NumberFormatException
     */
    private List getHluBeanList(ShowHostGroupForm hgForm) throws NumberFormatException,
            SNMException {

        // Joins the host group's LUN mappings with the LU beans from getLUList on lunValue,
        // copying each mapping's H-LUN into the matched bean. The work is the mapping count times
        // the LU count.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHluBeanList()",
                new Object[] { hgForm });

        // Controller取得
        HostGroupController controller = getHgCtl(hgForm);

        // Listの取得
        List hluBeanList = new ArrayList();
        List mappingList = null;
        List luBeanList = null;

        // Mapingの取得
        mappingList = controller.getMapping(hgForm.getCtlNo(),
                hgForm.getPortNo(), hgForm.getHgNo());
        // LogicaluNitの取得
        luBeanList = getLUList(hgForm);

        int mplSize = mappingList.size();
        // Mapping情報毎にbeanを作成
        for (int j = 0; j < mplSize; j++) {
            // Results follow mapping order. For example, mappings lun 5→hlun 0 and lun 9→hlun 1
            // against LUs 9, 5 and 7 give [LU 5 with hlun 0, LU 9 with hlun 1], and LU 7 is
            // dropped.
            MappingBean mplBean = (MappingBean) mappingList.get(j);
            // LUn毎にbeanを作成
            for (int k = 0; k < luBeanList.size(); k++) {
                ViewHostGroupLuBean lvBean = (ViewHostGroupLuBean) luBeanList.get(k);
                // Mplbeanに含まれるBeanのみ抽出する
                if (lvBean.getLunValue() == mplBean.getLunValue()) {
                    lvBean.setHlun(mplBean.getHlunValue());
                    hluBeanList.add(lvBean);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHluBeanList()",
                        hluBeanList);
        return hluBeanList;
    }

    /**
     * HostGroupの所属するWWNの情報を取得し返します。
     * 
     * @param hgForm
     *            フォーム
     * 
     * @return List HostGroupの所属するWWN情報
     * @throws SNMException
     * @throws NumberFormatException
     */
    private List getWWNBeanList(ShowHostGroupForm hgForm) throws NumberFormatException,
            SNMException {

        // Fetches every WWN on the port, then keeps only the entries that belong to the form's
        // host group.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getWWNBeanList()",
                new Object[] { hgForm });

        // Controller取得
        HostGroupController controller = getHgCtl(hgForm);

        // Listの取得
        List wwnList = new ArrayList();
        List wwnBeanList = null;

        // WWNの取得
        wwnBeanList = controller.getWWNs(hgForm.getCtlNo(), hgForm.getPortNo());

        // A null list from the controller yields an empty result rather than null.
        if (wwnBeanList != null) {
            int wwnBeanSize = wwnBeanList.size();
            // Host Groupに所属するWWN情報を抽出
            for (int i = 0; i < wwnBeanSize; i++) {
                WWNBean wwnBean = (WWNBean) wwnBeanList.get(i);
                // Both tests must pass. For example, with host group 2 requested, a WWN with
                // number 2 but isHgValid false is skipped, as is a valid WWN of group 3.
                if (wwnBean.isHgValid() && wwnBean.getHgNumber() == hgForm.getHgNo()) {
                    wwnList.add(wwnBean);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getWWNBeanList()", wwnList);
        return wwnList;
    }

    /**
     * Host Group Optionの名称＋Setting情報を取得する
     * HostGroupSummaryでの1行分に綴込み部分。
     * 
     * @param sumbean
     *            HostGroupSummary情報bean
     * @param form
     *            フォーム
     * 
     * @return List Host Group Option情報
     * @throws SNMException
     * @throws NumberFormatException
     */
    protected List getOptionList(ViewHostGroupBean sumbean,BaseForm form)
            throws NumberFormatException, SNMException {

        // The option rows are built from a fresh HostGroupOptionBean that receives only option2
        // and option3 from the summary bean. Each row's valid flag comes from getOptionValid for
        // its index.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOptionList()",
                new Object[] { sumbean });

        // Listの取得
        List retList = new ArrayList();
        Locale locale = getLocale(form.getRequest());
        // Bean作成
        HostGroupOptionBean hgopbean = new HostGroupOptionBean(locale);
        hgopbean.setOption2(sumbean.getOption2());
        hgopbean.setOption3(sumbean.getOption3());
        ViewHostGroupOptionBean bean = null;
        // Option情報のすべて各々取得
        int j = 0;
        // Index 0 is the only row built with the third constructor argument set to true.
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                true, locale);
        retList.add(bean);
        j = 1;
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                false, locale);
        retList.add(bean);
        j = 2;
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                false, locale);
        retList.add(bean);
        j = 3;
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                false, locale);
        retList.add(bean);
        j = 4;
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                false, locale);
        retList.add(bean);
        j = 5;
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                false, locale);
        retList.add(bean);
        j = 6;
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                false, locale);
        retList.add(bean);
        j = 7;
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                false, locale);
        retList.add(bean);
        j = 8;
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                false, locale);
        retList.add(bean);
        j = 9;
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                false, locale);
        retList.add(bean);
        j = 10;
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                false, locale);
        retList.add(bean);
        j = 11;
        bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                false, locale);
        retList.add(bean);
        // Indexes 12 and 13 are appended only when isHGOptNopEnable or isHGOptNasEnable holds, so
        // the list has 12, 13 or 14 rows in index order. doAction sizes OptionNo and OptionAll
        // from it; for example, 14 rows give "14" and "15".
        if (isHGOptNopEnable(form)) {
            j = 12;
            bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                    false, locale);
            retList.add(bean);
        }
        if (isHGOptNasEnable(form)) {
            j = 13;
            bean = new ViewHostGroupOptionBean(j, hgopbean.getOptionValid(j),
                                    false, locale);
            retList.add(bean);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOptionList()",
                        retList);

        return retList;
    }

    /**
     * HostGroupの設定可否のチェック
     * 
     * @param hgForm
     *            フォーム
     * 
     * @return boolean
     * @throws SNMException
     * @throws NumberFormatException
     */
    protected boolean isHgsValid(ShowHostGroupForm hgForm) throws NumberFormatException,
            SNMException {

        // The result is false unless isLunManagerEnable holds and a security entry matches both
        // the controller and the port number. The first matching entry decides the result.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isHGSValid()",
                new Object[] { hgForm });

        boolean hgs = false;
        int hgsize = 0;
        // Controller取得
        HostGroupController controller = getHgCtl(hgForm);
        // HGSListの取得
        List hgsList = controller.getHostGroupSecurity();
        // hgsListがnullの場合新しくListを作成
        if (hgsList == null) {
            // A null security list is treated as empty, so the method returns false without error.
            hgsList = new ArrayList();
        }
        if (isLunManagerEnable(hgForm)) {
            // hgsListを回し、コントローラ番号、ポート番号が合致
            // するところを探し、合致した状態のhgsを返す
            hgsize = hgsList.size();
            for (int i = 0; i < hgsize; i++) {
                HostGroupSecurityBean hgsBean = (HostGroupSecurityBean) hgsList.get(i);
                if (hgsBean.getCtlNo() == hgForm.getCtlNo()
                                && hgsBean.getPortNo() == hgForm.getPortNo()) {
                    hgs = hgsBean.isHgsValid();
                    break;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isHGSValid()",
                        String.valueOf(hgs));
        return hgs;
    }

    @Override
    protected AppAreaHead createApplicationPanelHead(BaseForm form) throws SNMException {
        // Uses the form title for both heading arguments; doAction sets that title from the
        // summary bean's host group name.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "createApplicationPanelHead", new Object[] {form});

        String title = form.getTitle();

        AppAreaHead head = getApplicationPanelHead(form, title, title);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "createApplicationPanelHead", head);
        return head;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
                new Object[] {form, locale});

        // Returns the fixed screen label for TITLE_ID, independent of the host group name held in
        // the form title.
        String title = SNMMessageUtil.getLabel(TITLE_ID, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        // This action always reports itself as the main window.
        boolean mainWindowFlg = true;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainWindowFlg));
        return mainWindowFlg;
    }
}
