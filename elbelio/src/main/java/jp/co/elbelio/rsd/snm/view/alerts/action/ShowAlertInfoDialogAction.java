/*
 * Builds the request attributes for the failure-detail dialog of one selected alert. doAction
 * first decodes the form's alert index with AlertsUtilities into named integers. It then loads the
 * subsystem model and its controllers and dispatches on obstPartsCode to one private setter per
 * part kind: SA units accept only codes 33 and 34, and other units accept only 1 to 11. Each
 * setter scans the obstruction-parts list for the first matching entry, writes its attributes and
 * returns a named forward; if nothing matches, it throws. After a setter succeeds, doAction adds
 * the attributes common to every dialog: product name, serial number, support-site URL, order-info
 * flag and icon path.
 */
package jp.co.elbelio.rsd.snm.view.alerts.action;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ObstPartsInfoBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsControllerBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsENCBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHostConnectorBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.AlertController;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.datatype.DTTray;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsAC;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsAdditionalBattery;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsBattery;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsCache;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsController;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsENC;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsFan;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHDU;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHostConnector;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsIFBoard;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsUPS;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.alerts.AlertsUtilities;
import jp.co.elbelio.rsd.snm.view.alerts.form.ShowAlertsForm;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * <p>Title: ShowAlertInfoDialogAction.java</p>
 *
 * <p>説明: 障害詳細ダイアログ アクション </p>
 *
 */
public class ShowAlertInfoDialogAction extends ProcedureAction {

    /**
     * Holds the runtime class name, so a subclass's log lines carry the subclass name; every log
     * call in this class passes it as the first argument.
     */
    private final String CLASS_NM = this.getClass().getName();

    // -------------------------------------------- 　定数

    /** 画面タイトル key */
    protected static final String TITLE_ALERT_ALERTINFO = "AlertInfoDialog.title";

    /** Web Support Site URL の key */
    protected static final String KEY_WEBSUPPORTSITE_URL = "webSupportSiteURL";

    /** Web Support Site URL */
    protected static final String webSupportSiteURL = "http://support.example/";

    /** 結果アイコンのキー */
    private static final String KEY_RESULT_ICON = "resultIcon";

    // forward key
    /** CTLへの forward */
    protected static final String FORWARD_SUCCESS_CTL = "success_CTL";

    /** Batteryへの forward */
    protected static final String FORWARD_SUCCESS_BATTERY = "success_BATTERY";

    /** FANへの forward */
    protected static final String FORWARD_SUCCESS_FAN = "success_FAN";

    /** PSへの forward */
    protected static final String FORWARD_SUCCESS_PS = "success_PS";

    /** Driveへの forward */
    protected static final String FORWARD_SUCCESS_DRIVE = "success_DRIVE";

    /** ENCへの forward */
    protected static final String FORWARD_SUCCESS_ENC = "success_ENC";

    /** UPSへの forward */
    protected static final String FORWARD_SUCCESS_UPS = "success_UPS";

    /** Connectorへの forward */
    protected static final String FORWARD_SUCCESS_CONNECTOR = "success_CONNECTOR";

    /** Cacheへの forward */
    protected static final String FORWARD_SUCCESS_CACHE = "success_CACHE";

    /** IF Boardへの forward */
    protected static final String FORWARD_SUCCESS_IF_BOARD = "success_IF_BOARD";

    /** Additional Batteryへの forward */
    protected static final String FORWARD_SUCCESS_ADD_BATTERY = "success_ADD_BATTERY";

    /** TRAYへの forward */
    protected static final String FORWARD_SUCCESS_TRAY = "success_TRAY";

    /** repairへの forward */
    protected static final String FORWARD_SUCCESS_REPAIR = "success_REPAIR";

    /**
     * <p>
     * 故障修復工事中にHDUを修復した回数のキー
     */
    protected static final String KEY_REPAIR_INSERT_CNT = "repairInsertCnt";

    /** パラメータ keyObstInfoBean */
    protected static final String KEY_OBSTINFOBEAN = "keyObstInfoBean";

    /** JSPにおける製品名キー */
    protected static final String KEY_PRODUCT_NAME = "productName";

    /** JSPにおけるシリアル番号キー */
    protected static final String KEY_SERIAL_NO = "serialNo";

    /** JSPにおける機器製番キー */
    protected static final String KEY_PARTS_SERIAL_NO = "partSerialNo";

    /** JSPにおける故障コードキー */
    protected static final String KEY_FAILURE_CODE = "failureCode";

    /** JSPにおける注文コードキー */
    protected static final String KEY_ORDERING_CODE = "orderingCode";

    /** JSPにおける部品NOキー CTL */
    protected static final String KEY_PART_CTL = "partCTL";

    /** JSPにおける部品NOキー BATTERY */
    protected static final String KEY_PART_BATTERY = "partBattery";

    /** JSPにおける部品NOキー FAN */
    protected static final String KEY_PART_FAN = "partFAN";

    /** JSPにおける部品NOキー PS */
    protected static final String KEY_PART_PS = "partPS";

    /** JSPにおける部品NOキー Drive */
    protected static final String KEY_PART_DRIVE = "partDrive";

    /** JSPにおける部品NOキー ENC */
    protected static final String KEY_PART_ENC = "partENC";

    /** JSPにおける部品NOキー UPS */
    protected static final String KEY_PART_UPS = "partUPS";

    /** JSPにおける部品NOキー CONNECTOR */
    protected static final String KEY_PART_CONNECTOR = "partConnector";

    /** JSPにおける部品NOキー Cache */
    protected static final String KEY_PART_CACHE = "partCache";

    /** JSPにおける部品NOキー IF Board */
    protected static final String KEY_PART_IF_BOARD = "partIFBoard";

    /** JSPにおける部品NOキー Additional Battery */
    protected static final String KEY_PART_ADD_BATTERY = "partAddBattery";

    /** JSPにおけるTRAY名 */
    protected static final String KEY_TRAY_NO = "trayNo";

    /** JSPにおけるPort名 */
    protected static final String KEY_PORT_NO = "portNo";

    /** JSPにおけるCTLのキー */
    protected static final String KEY_CTL_NO = "CTLNo";

    /** JSPにおけるTypeのキー */
    protected static final String KEY_TYPE = "type";

    /** JSPにおけるDriveのCapacityのキー */
    protected static final String KEY_DRIVE_CAPACITY = "driveCapacity";

    /** JSPにおけるDriveのTypeキー */
    protected static final String KEY_DRIVE_TYPE = "driveType";

    /** JSPにおけるDriveのRPMキー */
    protected static final String KEY_DRIVE_RPM = "driveRPM";

    /** JSPにおけるDriveのstatusキー */
    protected static final String KEY_DRIVE_STATUS = "driveStatus";

    /** JSPにおける機器製番が無い場合の表示キー */
    protected static final String INVARID_PART_SERIAL_NO = "00000000";

    /** 障害詳細ダイアログ上に注文情報を表示するか否かのキー */
    protected static final String KEY_DISPLAY_ORDER_INFO = "displayOrderInfo";

    /** パラメータ TRAY記録媒体交換手順タイトルの key(文字列中に引数あり) */
    protected static final String KEY_TRAY_CONFIRM_TITLE = "AlartInfoDialog.Tray.procedures.step1";

    /** パラメータ TRAY記録媒体交換手順タイトルの key(文字列中に引数あり、コネクタ) */
    protected static final String KEY_TRAY_CONFIRM_TITLE_CONNECTOR = "AlartInfoDialog.Tray.procedures.step1.connector";

    /** パラメータ TRAY記録媒体交換手順詳細の key(文字列中に引数あり) */
    protected static final String KEY_TRAY_CONFIRM_TEXT = "AlartInfoDialog.Tray.procedures.step1.text1";

    /** パラメータ TRAY記録媒体交換手順詳細の key(文字列中に引数あり、コネクタ) */
    protected static final String KEY_TRAY_CONFIRM_TEXT_CONNECTOR = "AlartInfoDialog.Tray.procedures.step1.text1.connector";


    // -------------------------------------------- protected

    // 引数チェック(処理なし)
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {
        // Only entry and exit are logged (form first, then request); nothing is validated. A
        // malformed obstPartIndex is therefore caught later, as an exception from doAction's
        // switch or from a setter's lookup.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"checkParam()",new Object[]{form, request});

        // void.class is passed as the logged return value because the method returns nothing.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"checkParam()",void.class);
    }

    // 権限チェック(処理なし)
    @Override
    protected void checkPermission(BaseForm form)
            throws SNMException {
        // Only logging happens here; no permission rule is applied before doAction runs.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"checkPermission()",new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"checkPermission()",void.class);
    }

    /**
     * 業務処理を行う。
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
                                     HttpServletRequest request, HttpServletResponse response,
                                     Locale locale) throws SNMException {
        // Logs all five arguments at message level; the matching exit log at the end records the
        // chosen forward.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

        // フォーム類
        ShowAlertsForm alertsForm = (ShowAlertsForm) form;

        // 障害とパーツ情報の取得
        AlertsUtilities au = new AlertsUtilities();
        // Must run before any au.get call. The decoded values read back later are obstPartsCode,
        // placeNum, unitNum, CTLNum and repairInsertCnt, and each setter reads only the ones its
        // matching rule needs.
        au.DecodeAlartsListIndex(alertsForm.getObstPartIndex());

        // Obtains the shared SubsystemController; the model comes from the form's token, unit name
        // and locale.
        SubsystemController subsysCtlr = SubsystemController.getInstance();
        // The subsystem model supplies every controller used below and also the array summary read
        // after the dispatch.
        SubsystemModel subsystem = subsysCtlr.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);

        // One ComponentsController is fetched here and passed down. Setters that look up CTL, ENC
        // or HDU beans, or that need isCTUExists, use it.
        ComponentsController cmpCtlr = subsystem.getComponentsController( locale );
        // The alert controller serves twice: it supplies the parts list just below, and setters
        // that print a tray name use it for the CTU number.
        AlertController alertController = subsystem.getAlertController(locale);

        // A raw List of ObstPartsInfoBean that every setter scans linearly and casts element by
        // element. An empty list makes whichever setter is chosen throw DMEG710002.
        List obstPartInfoList = alertController.getObstPartsInformation().getObstPartsInfos();

        // アクションフォワード
        ActionForward forward = null;

        // Read once here for the SA test and the repair slot count. The same controller is fetched
        // again after the dispatch for the common attributes.
        UnitInformationController unitCtlr = subsystem.getUnitInformationController( locale );
        // The UnitInformationBean decides which set of part codes is accepted.
        UnitInformationBean uib = unitCtlr.getUnitInformation();

        // Selects between two disjoint code sets. For example, an SA unit whose alert decodes to
        // code 5 reaches the default branch and throws DMEG000008, while a non-SA unit with code 5
        // goes to setDriveInfo.
        if( uib.isSA() == true )
        {
            // Only codes 33 and 34 are handled for SA units.
            switch( au.get("obstPartsCode") )
            {
                // Repair-HDU dialog: the decoded repairInsertCnt is checked against the repair
                // slot count below.
                case 33:
                    // 復旧HDUの挿入回数の上限としてリペアスロット数を渡す。
                    int repairSlotCnt = uib.getRepairSlotCount();
                    // The slot count bounds insertCnt in setRepairHDUInfo. For example, with 4
                    // slots only insert counts 1 to 4 pass.
                    forward = setRepairHDUInfo( mapping, request, au, cmpCtlr, obstPartInfoList, repairSlotCnt );
                    // Leaves the SA switch; common attributes are then added after the if/else.
                    break;
                // Tray exchange takes the whole model rather than one controller, because that
                // setter may refresh the components controller itself.
                case 34:
                    // The parts list is still passed, and the setter matches entries on the
                    // decoded unitNum.
                    forward = setTrayExchangeInfo( mapping, request, au, subsystem, obstPartInfoList, locale );
                    // Falls through to the common attribute block below.
                    break;
                // Any other code on an SA unit is rejected before any part attribute is written.
                default:
                    // その他の場合
                    throw new SNMException("DMEG000008");
            }

        }
        else
        {
            // 障害の種別によって処理
            switch( au.get("obstPartsCode") )
            {
            // CTL entries are matched on placeNum against the entry's CTL number.
            case 1:

                // cmpCtlr is needed here to read the CTL serial number from the configuration
                // list.
                forward = setCTLInfo( mapping, request, au, obstPartInfoList, cmpCtlr, locale);

                break;
            // Battery entries are matched on placeNum only; no unit or CTL number is compared.
            case 2:

                // Battery, fan, UPS and additional-battery setters need only the list and the
                // locale.
                forward = setBatteryInfo( mapping, request, au, obstPartInfoList, locale);

                break;
            // Fan: matched on placeNum against the fan number.
            case 3:

                // The fan setter writes the placeholder serial number rather than reading one.
                forward = setFANInfo( mapping, request, au, obstPartInfoList, locale);

                break;
            // Power-supply entries are matched on unitNum as well as placeNum, so the same slot
            // number on different trays is told apart.
            case 4:

                // The alert controller is passed so the tray label can tell the CTU tray from HDU
                // trays.
                forward = setPSInfo( mapping, request, au, obstPartInfoList, cmpCtlr, alertController, locale);

                break;
            // Drive entries are matched on unitNum and placeNum, like the power supply.
            case 5:

                // The drive setter also writes capacity, type, RPM and an alarm/warning status
                // label taken from the HDU bean.
                forward = setDriveInfo( mapping, request, au, obstPartInfoList, cmpCtlr, alertController, locale);
                break;
            // ENC entries are matched on unitNum and placeNum, and the serial number is read from
            // the tray's ENC list.
            case 6:

                // Same controller pair as power supply and drive, used for the tray label.
                forward = setENCInfo( mapping, request, au, obstPartInfoList, cmpCtlr, alertController, locale);

                break;
            // UPS: matched on placeNum only.
            case 7:

                // The UPS serial number is the fixed placeholder.
                forward = setUPSInfo( mapping, request, au, obstPartInfoList, locale);

                break;
            // Host connector entries are matched on CTLNum and placeNum, where placeNum is
            // compared with the port number.
            case 8:

                // The connector setter also writes the owning CTL label under KEY_CTL_NO.
                forward = setConnectorInfo( mapping, request, au, obstPartInfoList, locale);

                break;
            // Cache entries are matched on CTLNum and placeNum against the cache number.
            case 9:

                // Like the connector, the cache setter writes both the part label and the CTL
                // label.
                forward = setCacheInfo( mapping, request, au, obstPartInfoList, locale);

                break;
            // IF board entries are matched on CTLNum and placeNum.
            case 10:

                // The current unit condition is passed so the setter can look up the board type by
                // CTL and board number.
                forward = setIFBoardInfo( mapping, request, au, obstPartInfoList, unitCtlr.getCurrentUnitCondition(), locale);

                break;
            // Leaves the non-SA switch.
            case 11:

                // Additional battery: matched on placeNum against the additional-battery number.
                forward = setAddBatteryInfo( mapping, request, au, obstPartInfoList, locale);

                break;
                // Codes outside 1 to 11 on a non-SA unit throw before any attribute is set.
                default:
                    // その他の場合
                    throw new SNMException("DMEG000008");
            }

        }

        // This point is reached only when a setter returned normally. Any exception above skips
        // every common attribute set below.
        UnitInformationController ctlr = subsystem.getUnitInformationController( locale );

        // 製品名の設定
        request.setAttribute(KEY_PRODUCT_NAME, ctlr.getCurrentUnitCondition().getDeviceTypeName());

        // シリアル番号の設定
        request.setAttribute(KEY_SERIAL_NO, subsystem.getArraySummary(locale).getSerialNo());

        // URL の設定
        // 現在のロケール情報のみで判断する。ブラウザ言語は参照しない。
        if(locale.getLanguage().equals(Locale.JAPANESE.getLanguage()))
        {
            // 日本語の場合
            request.setAttribute(KEY_WEBSUPPORTSITE_URL, SNMPropertyManager.getInstance().getWebportalConfinfo().getProperty("webportal.url.ja") );
        }
        else
        {
            // 英語の場合(日本語、英語以外は英語)
            request.setAttribute(KEY_WEBSUPPORTSITE_URL, SNMPropertyManager.getInstance().getWebportalConfinfo().getProperty("webportal.url.en") );
        }
        // Order information is shown for every SA unit whatever the configuration says; for other
        // units the function-control setting decides. For example, a non-SA unit with the setting
        // off gets false.
        if(ctlr.getUnitInformation().isSA() == true || SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isDisplayOrderInfo() == true)
        {
            // SA装置、または設定で有効な場合は注文情報を表示する。
            request.setAttribute(KEY_DISPLAY_ORDER_INFO, new Boolean(true));
        }
        else
        {
            // The flag is stored as a Boolean object because request attributes hold objects.
            request.setAttribute(KEY_DISPLAY_ORDER_INFO, new Boolean(false));
        }
        // 結果アイコンURLの設定
        request.setAttribute(KEY_RESULT_ICON, SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_err32.gif");


        // The forward logged here is the one returned by the selected setter.
        SNMMgrLogger.printMethodEndMsgLevelLog( CLASS_NM, "doAction()", forward );
        // This is the forward looked up by name in the setter that ran.
        return forward;
    }

    /** CTLの情報を取得して結果を設定する。 */
    private ActionForward setCTLInfo(ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, List obstPartInfoList, ComponentsController ctlr, Locale locale)
            throws SNMException
    {
        // Becomes true only when a matching entry is found. If it is still false after the loop,
        // no entry matched and the method throws.
        boolean errFlag = false;

        // Scans in list order; the first entry that matches both code and CTL number wins.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Each element is cast unchecked to ObstPartsInfoBean.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   au.get("obstPartsCode") == obi.getObstPartsCode()
               && au.get("placeNum") == obi.getCtlNum() )
            {
                // 部品情報を表示する。
                // 部品NO
                request.setAttribute(KEY_PART_CTL, DTTrayPartsController.getTrayPartsIDString(obi.getCtlNum(), locale));
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(構成情報から取得)
                TrayPartsControllerBean ctlBean = (TrayPartsControllerBean) ctlr.getCTLList().get(obi.getCtlNum());
                // The CTL bean is taken from getCTLList at position ctlNum, so list order must
                // follow CTL numbering; CTL 1 reads element 1. An empty serial is shown as the
                // placeholder INVARID_PART_SERIAL_NO.
                if( ctlBean.getSerialNo().equals("") )
                {
                    // The placeholder keeps the JSP from showing a blank serial field.
                    request.setAttribute(KEY_PARTS_SERIAL_NO, INVARID_PART_SERIAL_NO);
                }
                else
                {
                    // Otherwise the configuration's serial number is shown as it is.
                    request.setAttribute(KEY_PARTS_SERIAL_NO, ctlBean.getSerialNo());
                }

                // Marks success; the break keeps later duplicate matches from overwriting the
                // attributes.
                errFlag = true;
                // Stops at the first match.
                break;
            }
        }
        // Reached with false when the list is empty or has no entry with this code and CTL number.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // Returns the CTL-specific forward configured in the Struts mapping.
        return mapping.findForward(FORWARD_SUCCESS_CTL);
    }

    /** Batteryの情報を取得して結果を設定する。 */
    private ActionForward setBatteryInfo(ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, List obstPartInfoList, Locale locale )
            throws SNMException
    {
        // Same found-flag pattern as the CTL setter.
        boolean errFlag = false;

        // Linear scan; the first match on code and battery number is used.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked cast of each list element.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   au.get("obstPartsCode") == obi.getObstPartsCode()
               && au.get("placeNum") == obi.getBatteryNum() )
            {
                // 部品情報を表示する。
                // 部品NO
                request.setAttribute(KEY_PART_BATTERY, DTTrayPartsBattery.getTrayPartsIDString(obi.getBatteryNum(), locale));
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(固定値)
                request.setAttribute(KEY_PARTS_SERIAL_NO, INVARID_PART_SERIAL_NO);

                // Battery attributes are complete at this point; the serial is always the
                // placeholder.
                errFlag = true;
                // Later entries are ignored.
                break;
            }
        }
        // No battery entry matched the decoded place number.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // Battery dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_BATTERY);
    }

    /** FANの情報を取得して結果を設定する。 */
    private ActionForward setFANInfo(ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, List obstPartInfoList, Locale locale)
            throws SNMException
    {
        // Found flag for the fan search.
        boolean errFlag = false;

        // The first entry matching code and fan number is used.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked element cast.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   au.get("obstPartsCode") == obi.getObstPartsCode()
               && au.get("placeNum") == obi.getFanNum() )
            {
                // 部品情報を表示する。
                // 部品NO
                request.setAttribute(KEY_PART_FAN, DTTrayPartsFan.getTrayPartsIDString(obi.getFanNum(), locale));
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(固定値)
                request.setAttribute(KEY_PARTS_SERIAL_NO, INVARID_PART_SERIAL_NO);

                // Marks success after the four fan attributes are set.
                errFlag = true;
                // Stops the scan.
                break;
            }
        }
        // No fan entry matched.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // Fan dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_FAN);
    }

    /** PSの情報を取得して結果を設定する。 */
    private ActionForward setPSInfo(ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, List obstPartInfoList, ComponentsController ctlr, AlertController alertController,
            Locale locale) throws SNMException
    {
        // Found flag for the power-supply search.
        boolean errFlag = false;

        // Three keys must match here: part code, tray (unitNum) and PS number.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked element cast.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   au.get("obstPartsCode") == obi.getObstPartsCode()
               && au.get("unitNum") == obi.getUnitNum()
               && au.get("placeNum") == obi.getPsNum() )
            {
                // 部品情報を表示する。
                // 部品NO
                request.setAttribute(KEY_PART_PS, DTTrayPartsAC.getTrayPartsIDString(obi.getPsNum(), locale));
                // Tray No
                request.setAttribute(KEY_TRAY_NO, getTrayName(ctlr.isCTUExists(), obi.getUnitNum(), alertController.getCTUNumber(), locale) );
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(固定値)
                request.setAttribute(KEY_PARTS_SERIAL_NO, INVARID_PART_SERIAL_NO);

                // Success is marked only after the tray name has been resolved, because
                // getTrayName can throw.
                errFlag = true;
                // First match wins.
                break;
            }
        }
        // No power-supply entry matched all three keys.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // Power-supply dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_PS);
    }

    /** Driveの情報を取得して結果を設定する。 */
    private ActionForward setDriveInfo(ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, List obstPartInfoList, ComponentsController ctlr, AlertController alertController,
            Locale locale) throws SNMException
    {
        // Found flag for the drive search.
        boolean errFlag = false;

        // Matches on part code, tray number and HDU number.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked element cast.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   au.get("obstPartsCode") == obi.getObstPartsCode()
               && au.get("unitNum") == obi.getUnitNum()
               && au.get("placeNum") == obi.getHduNum() )
            {
                // 部品情報を表示する。
                // 部品NO
                request.setAttribute(KEY_PART_DRIVE, DTTrayPartsHDU.getTrayPartsIDString(obi.getHduNum(), locale));
                // Tray No
                request.setAttribute(KEY_TRAY_NO, getTrayName(ctlr.isCTUExists(), obi.getUnitNum(), alertController.getCTUNumber(), locale) );
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(構成情報から取得)
                // HDUBeanの情報を取得
                TrayPartsHDUBean tBean = ctlr.getHDU(obi.getUnitNum(), obi.getHduNum());
                // Both an empty string and eight dashes count as no serial number, and both are
                // shown as the placeholder.
                if( tBean.getSerialNo().equals("") || tBean.getSerialNo().equals("--------"))
                {
                    // The placeholder replaces the missing serial number.
                    request.setAttribute(KEY_PARTS_SERIAL_NO, INVARID_PART_SERIAL_NO);
                }
                else
                {
                    // 製番の設定
                    request.setAttribute(KEY_PARTS_SERIAL_NO, tBean.getSerialNo());
                }
                // Capacityの設定
                request.setAttribute(KEY_DRIVE_CAPACITY, tBean.getDriveCapacity());
                // Typeの設定
                request.setAttribute(KEY_DRIVE_TYPE, tBean.getDriveType());
                // RPMの設定
                request.setAttribute(KEY_DRIVE_RPM, tBean.getDriveRotation());
                // Status の設定
                // HDUがALERT(0)かWARNING(1)かの判定
                int alertState = tBean.getAlertStateValue();
                // Only 0 and 1 are accepted. Any other state throws DMEG000008 even though the
                // tray, code and serial attributes were already written to the request.
                switch( alertState )
                {
                    // State 0 maps to the localized alarm label.
                    case 0:
                        // The label is resolved through SNMStringResolver for the request locale.
                        request.setAttribute(KEY_DRIVE_STATUS, SNMStringResolver.getInstance().getString("bean.AlertsListItemBean.status.alarm", locale) );
                        // Leaves the state switch.
                        break;
                    // State 1 maps to the localized warning label.
                    case 1:
                        // Same resolver, using the warning key.
                        request.setAttribute(KEY_DRIVE_STATUS, SNMStringResolver.getInstance().getString("bean.AlertsListItemBean.status.warning", locale) );
                        // Leaves the state switch.
                        break;
                    // An unexpected state aborts the whole dialog.
                    default:
                        // 不正であればエラー
                        throw new SNMException("DMEG000008");
                }

                // Reached only after a valid drive status was set.
                errFlag = true;
                // First match wins.
                break;
            }
        }
        // No drive entry matched the decoded tray and slot.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // Drive dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_DRIVE);
    }

    /** ENCの情報を取得して結果を設定する。 */
    private ActionForward setENCInfo(ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, List obstPartInfoList, ComponentsController ctlr, AlertController alertController, Locale locale)
            throws SNMException
    {
        // Found flag for the ENC search.
        boolean errFlag = false;

        // Matches on part code, tray number and ENC number.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked element cast.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   au.get("obstPartsCode") == obi.getObstPartsCode()
               && au.get("unitNum") == obi.getUnitNum()
               && au.get("placeNum") == obi.getEncNum() )
            {
                // 部品情報を表示する。
                // 部品NO
                request.setAttribute(KEY_PART_ENC, DTTrayPartsENC.getTrayPartsIDString(obi.getEncNum(), locale));
                // Tray No
                request.setAttribute(KEY_TRAY_NO, getTrayName(ctlr.isCTUExists(), obi.getUnitNum(), alertController.getCTUNumber(), locale) );
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(構成情報から取得)
                // Bean
                TrayPartsENCBean encBean = (TrayPartsENCBean) ctlr.getENCList(obi.getUnitNum()).get( obi.getEncNum() );
                // The ENC bean is read from that tray's ENC list at position encNum. An empty
                // serial is replaced with the placeholder.
                if( encBean.getSerialNo().equals("") )
                {
                    // The placeholder is used when the configuration has no serial number.
                    request.setAttribute(KEY_PARTS_SERIAL_NO ,INVARID_PART_SERIAL_NO);
                }
                else
                {
                    // Otherwise the configured serial number is shown.
                    request.setAttribute(KEY_PARTS_SERIAL_NO, encBean.getSerialNo());
                }

                // Marks success.
                errFlag = true;
                // Stops at the first match.
                break;
            }
        }
        // No ENC entry matched.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // ENC dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_ENC);
    }

    /** UPSの情報を取得して結果を設定する。 */
    private ActionForward setUPSInfo(ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, List obstPartInfoList, Locale locale)
            throws SNMException
    {
        // Found flag for the UPS search.
        boolean errFlag = false;

        // The first entry matching code and UPS number is used.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked element cast.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   au.get("obstPartsCode") == obi.getObstPartsCode()
               && au.get("placeNum") == obi.getUpsNum() )
            {
                // 部品情報を表示する。
                // 部品NO
                request.setAttribute(KEY_PART_UPS, DTTrayPartsUPS.getTrayPartsIDString(obi.getUpsNum(), locale));
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(固定値)
                request.setAttribute(KEY_PARTS_SERIAL_NO, INVARID_PART_SERIAL_NO);

                // UPS attributes are complete; the serial is the placeholder.
                errFlag = true;
                // Later entries are ignored.
                break;
            }
        }
        // No UPS entry matched.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // UPS dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_UPS);
    }

    /** Connectorの情報を取得して結果を設定する。 */
    private ActionForward setConnectorInfo(ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, List obstPartInfoList, Locale locale)
            throws SNMException
    {
        // Found flag for the connector search.
        boolean errFlag = false;

        // A connector is identified by its CTL and port. For example, CTLNum 1 with placeNum 0
        // matches only the entry with ctlNum 1 and portNum 0.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked element cast.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   au.get("obstPartsCode") == obi.getObstPartsCode()
               && au.get("CTLNum") == obi.getCtlNum()
               && au.get("placeNum") == obi.getPortNum() )
            {
                // 部品情報を表示する。
                // 部品NO
                request.setAttribute(KEY_PART_CONNECTOR, DTTrayPartsHostConnector.getTrayPartsIDString(obi.getCtlNum(), obi.getPortNum(), locale));
                // CTL
                request.setAttribute(KEY_CTL_NO, DTTrayPartsController.getTrayPartsIDString(obi.getCtlNum(), locale));
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(固定値)
                request.setAttribute(KEY_PARTS_SERIAL_NO, INVARID_PART_SERIAL_NO);

                // Marks success after both the connector label and the CTL label are set.
                errFlag = true;
                // First match wins.
                break;
            }
        }
        // No connector on this CTL and port matched.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // Connector dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_CONNECTOR);
    }

    /** Cacheの情報を取得して結果を設定する。 */
    private ActionForward setCacheInfo(ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, List obstPartInfoList, Locale locale)
            throws SNMException
    {
        // Found flag for the cache search.
        boolean errFlag = false;

        // Matches on part code, CTL number and cache number.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked element cast.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   au.get("obstPartsCode") == obi.getObstPartsCode()
               && au.get("CTLNum") == obi.getCtlNum()
               && au.get("placeNum") == obi.getCacheNum() )
            {
                // 部品情報を表示する。
                // 部品NO
                request.setAttribute(KEY_PART_CACHE, DTTrayPartsCache.getTrayPartsIDString(obi.getCtlNum(), obi.getCacheNum(), locale));
                // CTL
                request.setAttribute(KEY_CTL_NO, DTTrayPartsController.getTrayPartsIDString(obi.getCtlNum(), locale));
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(固定値)
                request.setAttribute(KEY_PARTS_SERIAL_NO, INVARID_PART_SERIAL_NO);

                // Marks success.
                errFlag = true;
                // Stops the scan.
                break;
            }
        }
        // No cache entry matched.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // Cache dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_CACHE);
    }

    /** IF Boardの情報を取得して結果を設定する。 */
    private ActionForward setIFBoardInfo(ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, List obstPartInfoList, UnitConditionBean unitCondition, Locale locale )
            throws SNMException
    {
        // Found flag for the IF board search.
        boolean errFlag = false;

        // Matches on part code, CTL number and board number.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked element cast. The type label is later derived from the unit condition with
            // the same CTL and board pair.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   au.get("obstPartsCode") == obi.getObstPartsCode()
               && au.get("CTLNum") == obi.getCtlNum()
               && au.get("placeNum") == obi.getIfBoardNum() )
            {
                // 部品情報を表示する。
                // 部品NO
                request.setAttribute(KEY_PART_IF_BOARD, DTTrayPartsIFBoard.getTrayPartsIDString(obi.getCtlNum(), obi.getIfBoardNum(), locale));
                // CTL
                request.setAttribute(KEY_CTL_NO, DTTrayPartsController.getTrayPartsIDString(obi.getCtlNum(), locale));
                // タイプ
                request.setAttribute(KEY_TYPE, DTTrayPartsIFBoard.getTrayPartsTypeString(unitCondition.getIfBoardType(obi.getCtlNum(), obi.getIfBoardNum()), locale));
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(固定値)
                request.setAttribute(KEY_PARTS_SERIAL_NO, INVARID_PART_SERIAL_NO);

                // Marks success after the type attribute is set.
                errFlag = true;
                // First match wins.
                break;
            }
        }
        // No IF board entry matched.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // IF board dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_IF_BOARD);
    }


    /** Additional Batteryの情報を取得して結果を設定する。 */
    private ActionForward setAddBatteryInfo(ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, List obstPartInfoList, Locale locale )
            throws SNMException
    {
        // Found flag for the additional-battery search.
        boolean errFlag = false;

        // The first entry matching code and additional-battery number is used.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked element cast.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   au.get("obstPartsCode") == obi.getObstPartsCode()
               && au.get("placeNum") == obi.getAddBatteryNum() )
            {
                // 部品情報を表示する。
                // 部品NO
                request.setAttribute(KEY_PART_ADD_BATTERY, DTTrayPartsAdditionalBattery.getTrayPartsIDString(obi.getAddBatteryNum(), locale));
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(固定値)
                request.setAttribute(KEY_PARTS_SERIAL_NO, INVARID_PART_SERIAL_NO);

                // Marks success; the serial is the placeholder.
                errFlag = true;
                // Later entries are ignored.
                break;
            }
        }
        // No additional-battery entry matched.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // Additional-battery dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_ADD_BATTERY);
    }


    /** TRAYの情報を取得して結果を設定する。*/
    private ActionForward setTrayExchangeInfo (ActionMapping mapping, HttpServletRequest request,
    		AlertsUtilities au, SubsystemModel subsysModel, List obstPartInfoList, Locale locale )
    			throws SNMException
    {

		// The plain tray title and text are defaults; they are replaced only when an alarmed
		// connector is found below.
		String title = SNMMessageUtil.getLabel(KEY_TRAY_CONFIRM_TITLE, locale);
		// Default step text, paired with the title above.
		String text = SNMMessageUtil.getLabel(KEY_TRAY_CONFIRM_TEXT, locale);

		// ファイバ接続時は構成情報を更新し、アラーム状態(3)のホストコネクタがあればコネクタ用の手順に切り替える。
		boolean connectorSolved = subsysModel.getUnitInformationController(locale).getCurrentUnitCondition().isFibreConnected();
		// The connector check runs only when the current unit condition reports a fibre
		// connection; otherwise the default labels stay.
		if (connectorSolved == true)
		{
			// The components controller is fetched here from the model passed in.
			ComponentsController ctr = subsysModel.getComponentsController(locale);
			// Refreshed before getHostConnectorList is read, so the statuses checked come from the
			// refreshed condition.
			ctr.refreshUnitCondition();

			// Scans every host connector until the first one in status 3.
			for (Iterator conIter = ctr.getHostConnectorList().iterator(); conIter.hasNext(); )
			{
				// Unchecked cast of each connector element.
				TrayPartsHostConnectorBean con = (TrayPartsHostConnectorBean) conIter.next();
				// A single connector in status 3 is enough to switch both labels.
				if (con.getPartsStatus() == 3)
				{
					// Title and text are swapped together, so the dialog never mixes the two
					// procedures.
					title = SNMMessageUtil.getLabel(KEY_TRAY_CONFIRM_TITLE_CONNECTOR, locale);
					// Connector-specific step text.
					text = SNMMessageUtil.getLabel(KEY_TRAY_CONFIRM_TEXT_CONNECTOR, locale);
					// Later connectors are not checked.
					break;
				}
			}
		}
        // Found flag for the tray entry search.
        boolean errFlag = false;

        // Only the decoded tray number is used for matching here; placeNum is not read.
        int trayno = au.get("unitNum");
        // Scans for the first entry on this tray with code 34. doAction calls this setter only
        // when obstPartsCode is 34, so this matches the decoded code.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked element cast.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
            if(   trayno == obi.getUnitNum() &&
            	  obi.getObstPartsCode() == 34 )
            {
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // 機器製番(固定値)
                request.setAttribute(KEY_PARTS_SERIAL_NO, INVARID_PART_SERIAL_NO);

                // 手順のtitleと説明文。
                request.setAttribute("step1Title", title);
                // The step labels are written only when a matching tray entry exists; with no
                // match, the labels chosen above are discarded.
                request.setAttribute("step1Text", text);

                // Marks success.
                errFlag = true;
                // First match wins.
                break;
            }
        }
        // No code-34 entry exists for this tray.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }
        // Tray exchange dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_TRAY);
    }


    /** HDUの情報を取得して結果を設定する。 */
    private ActionForward setRepairHDUInfo( ActionMapping mapping, HttpServletRequest request,
            AlertsUtilities au, ComponentsController ctlr, List obstPartInfoList,
            int repairSlotCount )
            throws SNMException
    {
        // 挿入回数が0以下、もしくはロケーション数より大きい場合は、エラーとする。
        int insertCnt = au.get("repairInsertCnt");
        // Checked before the list is scanned. With repairSlotCount 4, insert counts 1 to 4 pass,
        // while 0, negative values and 5 throw DMEG800009.
        if( insertCnt <= 0 || insertCnt > repairSlotCount )
        {
            // The range error uses its own message code, separate from the not-found code.
            throw new SNMException("DMEG800009");
        }

        // Found flag for the repair entry search.
        boolean errFlag = false;
        // Stays null unless an entry matches; the not-found check below runs before it is
        // dereferenced.
        TrayPartsHDUBean targetTrayPartsHDUBean = null;
        // Entries are matched only on repairInsertCnt; part code and tray are not compared.
        for( Iterator iter = obstPartInfoList.iterator(); iter.hasNext(); )
        {
            // Unchecked element cast.
            ObstPartsInfoBean obi = (ObstPartsInfoBean) iter.next();
            // 対象の情報を見つける。
           if( insertCnt == obi.getRepairInsertCnt() )
            {
                // 部品情報を表示する。
                // 故障コード
                request.setAttribute(KEY_FAILURE_CODE, obi.getFailureCode());
                // 注文コード
                request.setAttribute(KEY_ORDERING_CODE, obi.getPartsOrderCode());
                // HDUBeanの情報を取得
                int targetHDUNo = obi.getHduNum();
                // The entry's tray is used unless the HDU number is -1.
                int targetTrayNo = obi.getUnitNum();
                // An HDU number of -1 means the location is derived from the insert count. For
                // example, insertCnt 3 gives HDU 2 on tray 0.
                if(targetHDUNo == -1)
                {
                    // 故障修復の1回目の場合は、ロケーションNoをここで求める。
                    targetHDUNo = insertCnt - 1; // ロケーションNoは0オリジン
                    // In the derived case the tray is always 0.
                    targetTrayNo = 0; // 最初はTRAY#0
                }
                // The bean is kept for the drive attributes set after the loop.
                targetTrayPartsHDUBean = ctlr.getHDU( targetTrayNo, targetHDUNo );
                // Marks success.
                errFlag = true;
                // First match wins.
                break;
            }
        }
        // No entry had this insert count.
        if( errFlag == false )
        {
            // 対象の情報が存在しない場合はエラーとする。
            throw new SNMException("DMEG710002");
        }

        // ロケールの取得
        Locale locale = getLocale(request);
        // key呼び出し
        String contentsTitleLabel  = SNMMessageUtil.getLabel("AlartInfoDialog.title.Repair", locale);
        // Step-2 title and text both contain the placeholder replaced below.
        String insertRepairTitleLabel = SNMMessageUtil.getLabel("AlartInfoDialog.Repair.procedures.step2", locale);
        // Step-2 description label.
        String insertRepairDescLabel = SNMMessageUtil.getLabel("AlartInfoDialog.Repair.procedures.step2.text1", locale);

        // 文字列中の転置対象文字列1を取得
        // 番号として
        String theNumber = SNMMessageUtil.getLabel("Number.ordinal." + insertCnt, locale);
        // 数字として
        String numDesc = SNMMessageUtil.getLabel("Number.cardinal." + insertCnt, locale);
        // 転置する
        String contentsTitle = contentsTitleLabel.replaceFirst("XXX", theNumber);
        // replaceFirst treats "XXX" as a regular expression and replaces only its first
        // occurrence. For insertCnt 2, the cardinal label from key "Number.cardinal.2" is
        // substituted into the title, while the contents title above uses key "Number.ordinal.2".
        String repairTitle = insertRepairTitleLabel.replaceFirst("XXX", numDesc);
        // The description gets the same cardinal number as the step title.
        String repairDesc  = insertRepairDescLabel.replaceFirst("XXX", numDesc);
        // Java側でhtml 内のメッセージを変換しておく。
        request.setAttribute("contentsTitle", contentsTitle);
        // Pre-substituted text is stored so the JSP shows it without further formatting.
        request.setAttribute("insertRepairTitle", repairTitle);
        // Stores the substituted description.
        request.setAttribute("insertRepairDesc", repairDesc);
        // Unlike setDriveInfo, the serial number is passed as it is, with no placeholder
        // substitution.
        request.setAttribute(KEY_PARTS_SERIAL_NO, targetTrayPartsHDUBean.getSerialNo());
        // Capacityの設定
        request.setAttribute(KEY_DRIVE_CAPACITY, targetTrayPartsHDUBean.getDriveCapacity() );
        // Typeの設定
        request.setAttribute(KEY_DRIVE_TYPE, targetTrayPartsHDUBean.getDriveType() );
        // RPMの設定
        request.setAttribute(KEY_DRIVE_RPM, targetTrayPartsHDUBean.getDriveRotation() );
        // Repair dialog forward.
        return mapping.findForward(FORWARD_SUCCESS_REPAIR);
    }

    /** TRAY名を取得する。 */
    private String getTrayName(boolean isCTUExists ,int trayNo, int CTUNumber, Locale locale) throws SNMException
    {
        // Starts empty and is always replaced in one of the branches below.
        String trayName = "";
        // The CTU label is used only when a CTU exists and the tray number equals the CTU number.
        // For example, if the CTU number is 0, tray 0 gives the CTU name and tray 2 gives the HDU
        // tray name for 2.
        if( isCTUExists == true && trayNo == CTUNumber )
        {
            // CTUの場合
            trayName = DTTray.getCtuTrayNameString(locale);
        }
        else
        {
            // HDUの場合
            trayName = DTTray.getHduTrayNameString(trayNo,locale);
        }

        // Returns the localized tray label.
        return trayName;
    }

    // 画面タイトルの設定
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        // Logs entry with the form and locale.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getTitle()",new Object[]{form,locale});

        // The dialog title comes from the message resources under TITLE_ALERT_ALERTINFO for the
        // given locale.
        String title = SNMMessageUtil.getLabel(TITLE_ALERT_ALERTINFO, locale);

        // Logs the resolved title.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getTitle()",title);
        // Returns the localized title.
        return title;
    }

    // メインウィンドウかどうかのフラグ(常にfalse)
    @Override
    protected boolean isMainWindowFlg()
    {
        // Entry log with a null argument list.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isMainWindowFlg()",null);

        // Fixed to false, so this action is always reported as not being the main window.
        boolean mainWindowFlg = false;

        // Logs the flag, boxed as a Boolean.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isMainWindowFlg()",new Boolean(mainWindowFlg));
        // Returns the false flag.
        return mainWindowFlg;
    }

}
