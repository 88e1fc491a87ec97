package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ListItemBean;
import jp.co.elbelio.rsd.snm.bean.VVolInfoBean;
import jp.co.elbelio.rsd.snm.bean.ViewVVolInfoBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.VVolComparator;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.VVolFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowLUsforSnapshotForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 스냅샷용 논리 유닛(V-VOL) 목록 화면을 표시하는 액션입니다. <br>
 *
 * <p>
 * [설명] <br>
 * 복제 컨트롤러에서 V-VOL 정보를 얻어 필터링, 정렬, 페이지 나누기를 한 뒤 목록으로 표시합니다. <br>
 * </p>
 */
public class ShowLUsforSnapshotAction extends ProcedureAction {

    /** 클래스 이름 */
    private final String CLASS_NM = this.getClass().getName();

    // 페이지의 제목입니다.
    /** 페이지 제목 */
    private static final String TITLE_LOGICALUNITS = "LogicalUnits.title";

    /** 목록의 이름 */
    private static final String LIST_LOGICALUNITS_LOGICALUNITS = "LogicalUnitsLogicalUnitsList";

    /** LUN 열 ID */
    private static final String COLUMN_LUNO_ID = "vvolLUN";

    /** Bean 논리 유닛 */
    private static final String BEAN_LOGICAL_UNITS = "VVolInfoBean";

    /**
     * 논리 유닛 수 확인에 사용되는 라벨 키입니다.
     * (이 클래스에서는 사용되지 않습니다)
     */
    protected static final String LABEL_KEY_LOGICALUNITS_MAXCNT = "AddLogicalUnitsDialog.lavel.Drives";

    // 필터 작업의 URL입니다.

    /** URL 필터링 속성 이름 */
    private static final String KEY_FILTERING_ACTION_URL = LIST_LOGICALUNITS_LOGICALUNITS + "_FilteringActionUrl";

    // 실행 대상 화면 정보
    /** 페이지 ID */
    private static final String VIEW_ID = "showLUsforSnapshot";

    /** 그룹 ID */
    private static final String GROUP_ID = "Setup";

    /** 작업 URL */
    private static final String ACTION_URL = "/showLUsforSnapshot.do";

    /** 도움말 ID */
    private static final String HELP_ID = "SNM2_sslu";

    /** 보고서 URL */
    private static final String REPORT_URL = "/jsp/replication/setup/list/LogicalUnitsLogicalUnitsList.jsp";

    /** List TableContext Key Name */
    private static final String KEY_TABLE_LOGICALUNITS = LIST_LOGICALUNITS_LOGICALUNITS + "_TableContext";

    /** 목록 Bean 속성 이름 */
    private static final String BEAN_LIST = BEAN_LOGICAL_UNITS;


    /**
     * 입력 파라미터를 검사합니다. <br>
     * 이 화면에서는 검사할 항목이 없습니다. <br>
     *
     * @param request 컨텍스트
     * @param form 폼
     * @throws SNMException 예외가 발생한 경우
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // 메소드 시작 로그를 출력한다.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

        // 입력 검사는 하지 않는다.

        // 메소드 종료 로그를 출력한다.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }


    /**
     * checkPermission ()는 제한과 관련된 결정을 판단하는 데 사용됩니다. <br>
     *
     * @param form 폼
     */
    @Override
    protected void checkPermission(BaseForm form) {
        // 메소드 시작 로그를 출력한다.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

        // 권한 검사는 하지 않는다.

        // 메소드 종료 로그를 출력한다.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }


    /**
     * 비즈니스 로직을 실행하고 포워드 대상을 반환합니다. <br>
     *
     * @param mapping 매핑
     * @param form 폼
     * @param request 컨텍스트
     * @param response 응답
     * @param locale 로케일
     * @return 포워드
     * @throws SNMException 예외가 발생한 경우
     */
    @Override
    protected ActionForward doAction (ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
        // 메소드 시작 로그를 출력한다.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

        // 액션 폼에서 유닛 이름을 얻는다.
        String unitName = ((ShowLUsforSnapshotForm) form).getUnitName();

        // 서브시스템 모델을 얻는다.
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, locale);
        // 테이블 컨텍스트를 얻는다.
        TableContext tblCtx = TableUtility.getTableContext(((ShowLUsforSnapshotForm) form).getLuTableContext(), LIST_LOGICALUNITS_LOGICALUNITS, COLUMN_LUNO_ID);

        // V-VOL 정보 목록을 얻는다.
        ReplicationController replicationController = subsystemModel.getReplicationController(getLocale(request));
        // The list created here is replaced by the controller's result on the next line. A null
        // result becomes an empty list, so the page renders with zero rows instead of failing.
        List<VVolInfoBean> logicalUnitsList = new ArrayList<VVolInfoBean>();
        logicalUnitsList = replicationController.getVVolInfo();
        if (logicalUnitsList == null) {
            // 빈 목록으로 초기화한다.
            logicalUnitsList = new ArrayList<VVolInfoBean>();
        }

        // 리스트에서 보여주기 위해 렌더링한다.
        List<ViewVVolInfoBean> viewList = new ArrayList<ViewVVolInfoBean>();
        // Each V-VOL bean is wrapped in a locale-aware view bean. The order from the controller is
        // kept.
        for (int i = 0; i < logicalUnitsList.size(); i++) {
            VVolInfoBean logicalUnits = logicalUnitsList.get(i);
            ViewVVolInfoBean viewLogicalUnit = new ViewVVolInfoBean(logicalUnits,locale);
            viewList.add(viewLogicalUnit);
        }

        // 체크 상태를 현재 목록 항목에 맞춘다.
        tblCtx = chkListItem(viewList, tblCtx);

        // 필터 유틸리티를 생성한다.
        VVolFilterUtility logicalUnitsFilter = new VVolFilterUtility(tblCtx, locale, request);

        // 필터 초기화 처리를 실행한다.
        logicalUnitsFilter.executeInitAction();

        // 필터링을 실행한다.
        List filteredList = logicalUnitsFilter.executeFilteringAction(viewList);

        // 필터 작업 URL을 설정한다.
        request.setAttribute(KEY_FILTERING_ACTION_URL, logicalUnitsFilter.getFilteringActionUrl());

        // 필터링 후의 전체 행 수를 설정한다.
        tblCtx.setNumberOfAllRows(filteredList.size());

        // 정렬 조건에 따라 정렬한다.
        VVolComparator comparator = new VVolComparator(tblCtx.getSortCondition());
        // The row count was set from the filtered list before sorting. Sorting only reorders the
        // rows, so the count stays valid. Sorting must happen before paging so that each page is a
        // slice of the sorted order.
        Collections.sort(filteredList, comparator);

        // 현재 페이지에 표시할 목록을 얻는다.
        PageControllUtility puc = new PageControllUtility(tblCtx.getPageCondition(), filteredList);
        // The page condition written back is the one computed by PageControllUtility. The table
        // context stored in the request below therefore matches the rows actually shown.
        tblCtx.setPageCondition(puc.getPageCondition());
        // Only the rows of the current page are handed to the JSP. The full filtered count stays
        // in the table context.
        List iteratePageList = puc.getViewList();

        // The table context is stored under the list name plus "_TableContext". The page rows are
        // stored under "VVolInfoBean".
        request.setAttribute(KEY_TABLE_LOGICALUNITS, tblCtx);
        request.setAttribute(BEAN_LIST, iteratePageList);

        // 필터 작업 URL을 설정한다.
        request.setAttribute(KEY_FILTERING_ACTION_URL, logicalUnitsFilter.getFilteringActionUrl());
        // 테이블 컨텍스트를 설정한다.
        request.setAttribute(KEY_TABLE_LOGICALUNITS, tblCtx);

        request.setAttribute(BEAN_LIST, iteratePageList);


        // 페이지 ID
        request.setAttribute("SNMViewID", VIEW_ID);
        // 그룹 ID
        request.setAttribute("SNMGroupID", GROUP_ID);
        // 작업 URL
        request.setAttribute("SNMActionURL", ACTION_URL);
        // 도움말 ID
        request.setAttribute("SNMHelpID", HELP_ID);

        // 보고서 URL
        request.setAttribute("SNMReportURL", REPORT_URL);


        // 페이지 전환 데이터를 돌려 전달한다.
        ActionForward forward = mapping.findForward("success");

        // 메소드 종료 로그를 출력한다.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

        return (forward);
    }


    /**
     * getTitle ()는 액션 폼에서 타이틀을 취득한다. <br>
     *
     * @param form 폼
     * @param locale 로케일
     * @return 타이틀
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

        // 라벨에서 제목을 얻는다.
        String rtnTitle = SNMMessageUtil.getLabel(TITLE_LOGICALUNITS, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", rtnTitle);

        return rtnTitle;
    }


    /**
     * 이 화면을 메인 창으로 표시하는지 여부 <br>
     * @return true:main Pane<br>
     *        false:Sub Pane<br>
     */
    @Override
    protected boolean isMainWindowFlg() {
        // 메소드 시작 로그를 출력한다.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // 메인 창인 경우에는 true
        boolean result = true;

        // 메소드 종료 로그를 출력한다.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(result));

        // This list screen is shown in the main pane.
        return result;
    }

    /**
     * 목록 항목의 행 ID로 테이블 컨텍스트의 체크 정보를 갱신한다. <br>
     *
     * @param viewList 목록 항목
     * @param tblCtx 테이블 컨텍스트
     * @return 갱신된 테이블 컨텍스트
     */
    protected TableContext chkListItem(List viewList, TableContext tblCtx) {
        // 메소드 시작 로그를 출력한다.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chListItem()", new Object[]{viewList, tblCtx});

        // A null table context is returned as it is, with no check data updated.
        TableContext newTblCtx = tblCtx;

        // A null view list is treated as empty. The check data is then reconciled against no rows
        // at all.
        if (tblCtx != null) {
            if (viewList == null) {
                viewList = new ArrayList();
            }

            // 행 ID 목록을 만든다.
            List rowList = new ArrayList();
            // Every element must be a ListItemBean, or the cast throws ClassCastException. Row IDs
            // are collected in list order.
            for (int i = 0; i < viewList.size(); i++) {
                rowList.add(((ListItemBean) viewList.get(i)).getRowID());
            }
            // The check state is reconciled against the row IDs currently listed. This keeps the
            // checks in line with the rows that now exist.
            newTblCtx = TableUtility.updateCheckData(tblCtx, rowList);
        }

        // 메소드 종료 로그를 출력한다.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chListItem()", newTblCtx);
        return newTblCtx;
    }
}
