package jp.co.elbelio.rsd.snm.view.array.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ArraySummaryBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.AlertController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 어레이 등록 다이얼로그를 표시하는 액션 클래스.
 */
public class ShowArrayRegistrationDialogAction extends ProcedureAction {
    /**
     * 클래스명
     */
    private final String CLASS_NM = getClass().getName();
    /**
     * 다이얼로그 타이틀의 키
     */
    protected static final String TITLE_ARRAY_REGISTRATION = "Array.ShowArrayRegistrationDialog.title";
    /**
     * 웹 지원 사이트 URL의 요청 속성명
     */
    protected static final String KEY_WEBSUPPORTSITE_URL = "webSupportSiteURL";
    /**
     * 결과 아이콘의 요청 속성명
     */
    private static final String KEY_RESULT_ICON = "resultIcon";
    /**
     * 성공 시의 포워드명
     */
    protected static final String FORWARD_SUCCESS = "success";
    /**
     * 제품 이름
     */
    protected static final String KEY_PRODUCT_NAME = "productName";
    /**
     * 등록이 필요한 배열의 일련번호
     */
    protected static final String KEY_SERIAL_NO = "serialNo";
    /**
     * 등록 코드
     */
    protected static final String KEY_REGISTERATION_CODE = "registrationCode";

    /**
     * 입력값을 체크한다. 이 화면에서는 체크하지 않는다.
     * 
     * @param request 요청
     * @param form 폼
     * @exception SNMException 체크 실패 시
     */
    @Override
    protected void checkParam(final HttpServletRequest request, final BaseForm form)
            throws SNMException {
        // The dialog takes no input of its own, so only the entry and exit are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{form, request});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * 권한을 체크한다. 이 화면에서는 체크하지 않는다.
     * 
     * @param form 폼
     */
    @Override
    protected void checkPermission(final BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * 등록에 필요한 정보를 요청에 설정한다.
     * 
     * @param mapping ActionMapping 인스턴스
     * @param form 폼
     * @param request 요청
     * @param response 응답
     * @param locale 현재 선택되어 있는 로케일
     * @return ActionForward 포워드 정보
     * @exception SNMException 처리 실패 시
     */
    @Override
    protected ActionForward doAction(final ActionMapping mapping, final BaseForm form,
            final HttpServletRequest request, final HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{mapping, form, request, response, locale});
        SubsystemController subsysController = SubsystemController.getInstance();
        // The model lookup takes its locale from the request, while the calls below pass the
        // locale argument.
        SubsystemModel subsysModel = subsysController.getSubsystemModel(form.getHssoToken(),
                form.getUnitName(), getLocale(request));
        ArraySummaryBean sumBean = subsysModel.getArraySummary(locale);
        AlertController alertController = subsysModel.getAlertController(locale);
        // The product name comes from the unit's current condition, not from the array summary.
        request.setAttribute(KEY_PRODUCT_NAME, subsysModel.getUnitInformationController(locale)
                .getCurrentUnitCondition().getDeviceTypeName());
        request.setAttribute(KEY_SERIAL_NO, sumBean.getSerialNo());
        // The registration code is read from the alert controller's parts information. Together
        // with the serial number and product name, it gives the dialog everything the registration
        // step needs.
        request.setAttribute(KEY_REGISTERATION_CODE, alertController.getObstPartsInformation()
                .getRegistrationCode());
        // Uses the same property key as ShowArrayAction, so both screens show one URL. Here it is
        // set on every request, with no SA or user-maintenance condition.
        request.setAttribute(KEY_WEBSUPPORTSITE_URL, SNMPropertyManager.getInstance()
                .getWebportalConfinfo().getProperty(
                        ShowArrayAction.KEY_WEBPORTAL_ARRAYREGISTER_LAUNCH_URL_JA));

        // Taking the forward before the icon attribute is set is harmless, because the forward is
        // only followed after this method returns.
        ActionForward forward = mapping.findForward(FORWARD_SUCCESS);
        String imgHost = SNMUrlResolver.getInstance().getImagePath();
        // The icon path is the image path, a '/', and the file name. For example, an image path of
        // "/img" gives "/img/icn_info32.gif".
        request.setAttribute(KEY_RESULT_ICON, new StringBuilder().append(imgHost).append("/")
                .append("icn_info32.gif").toString());

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * 다이얼로그의 타이틀을 돌려준다.
     * 
     * @param form 폼
     * @param locale 현재 선택되어 있는 로케일
     * @return 타이틀을 돌려주는
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form,
                locale});
        // The title is the localized label for TITLE_ARRAY_REGISTRATION in the given locale.
        String title = SNMMessageUtil.getLabel(TITLE_ARRAY_REGISTRATION, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * 다이얼로그이기 때문에 false를 돌려준다.
     * 
     * @return boolean false
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        // Always false, because this screen is shown as a dialog, not in the main window.
        boolean result = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                new Boolean(result));
        return result;
    }

}
