/*
 * Builds the SNMP agent settings screen. doAction gets the settings from getSNMPBean, which
 * exports the unit's SNMP configuration and name files into a temporary directory for the session
 * token, reads them back into an SNMPBean through the same SNMPController, and then deletes that
 * directory. The two texts from the bean are copied into the ShowSNMPAgentForm, and the "success"
 * forward is returned. checkParam and checkPermission only log, and getTitle resolves a fixed
 * label key.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.io.File;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMPBean;
import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SNMPController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSNMPAgentForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SNMP[ShowSNMPAgent]Action
 *
 */
public class ShowSNMPAgentAction extends ProcedureAction {

    /** 自クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** 画面タイトル */
    private static final String MAIN_TITLE =
            "settings.ShowSNMPAgent.titlearea.title";

    /** SNMPファイル一時ディレクトリの階層名 */
    private static final String SNMP_TEMP_DIR = "SNMP";

    /** SNMPファイル設定ファイル名 */
    private static final String SNMP_CONFIG_FILE = "CONFIG.TXT";

    /** SNMPファイル名称ファイル名 */
    private static final String SNMP_NAME_FILE = "NAME.TXT";


    /**
     * No request parameters are validated; the override only logs entry and exit.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "checkParam()", new Object[] {request, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
        return;
    }


    /**
     * No permission rule is applied here; entry and exit are only logged.
     */
    @Override
    protected void checkPermission(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "checkPermission()", new Object[] {form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
        return;
    }


    @Override
    protected ActionForward doAction(
        ActionMapping mapping, BaseForm form, HttpServletRequest request,
        HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
            new Object[] {mapping, form, request, response, locale});

        // SNMP設定情報の取得
        SNMPBean snmpBean = getSNMPBean(form);

        // The cast requires the form to be a ShowSNMPAgentForm; any other BaseForm raises
        // ClassCastException.
        ShowSNMPAgentForm showSnmpAgentForm = (ShowSNMPAgentForm) form;

        // 環境情報設定
        showSnmpAgentForm.setEnvironmentSettingsText(snmpBean.getConfInfo());

        // 配列情報名称情報の設定
        showSnmpAgentForm.setArrayNameText(snmpBean.getNameInfo());

        ActionForward afd = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", afd);
        return afd;
    }


    /**
     * SNMP設定情報を取得します。
     *
     * @param form 画面のform
     * @return SNMP設定情報
     * @throws SNMException 予期しないエラー
     */
    private SNMPBean getSNMPBean(BaseForm form)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "getSNMPBean()", new Object[] {form});

        // The locale is taken from the form's request, not from a doAction argument, and is used
        // to pick both the subsystem model and its SNMPController.
        Locale locale = getLocale(form.getRequest());
        SubsystemController ssctl = SubsystemController.getInstance();
        SNMPController snmpCtl = ssctl.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getSNMPController(locale);

        ShowSNMPAgentForm showSnmpAgentForm = (ShowSNMPAgentForm) form;
        // Stays null unless loadSNMPConfig returns a bean; the finally block treats null as the
        // one failure signal.
        SNMPBean snmpBean = null;
        // Initialised so that tempDir is definitely assigned where the finally block reads it.
        String tempDir = "";
        try {
            // 一時展開用ディレクトリ作成
            tempDir = getTempDir(showSnmpAgentForm.getHssoToken());
            File dir = new File(tempDir);
            // Creates the token and SNMP levels as needed; a directory that already exists is left
            // as it is.
            dir.mkdirs();

            // 一時ファイルのパス作成
            String configFile = tempDir + SNMP_CONFIG_FILE;
            // tempDir already ends with a separator, so the file names can be appended directly.
            String nameFile   = tempDir + SNMP_NAME_FILE;

            // 一時ファイルを作成する
            snmpCtl.exportSNMPFiles(configFile, nameFile);

            // SNMP設定情報の取得
            snmpBean = snmpCtl.loadSNMPConfig(configFile, nameFile);

        } catch (SNMException se) {
            // 取得に失敗した場合は finally で DMEG000008 として通知する
        } finally {
            // Runs on success and on failure alike, so the exported files are removed on both
            // paths. After that, a null bean, whether it comes from a caught SNMException or from
            // a null return, becomes SNMException DMEG000008, which replaces the original cause.
            FileUtility.deleteAllPath(tempDir);
            if(snmpBean == null){
                throw new SNMException("DMEG000008");
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSNMPBean()", tempDir);
        return snmpBean;
    }


    /**
     * SNMPファイルの一時格納用のディレクトリを取得します。
     * @param hssoToken hssoToken
     * @return SNMPファイルの一時格納用のディレクトリ名
     */
    public String getTempDir(String hssoToken) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getTempdir()", new Object[] { hssoToken });

        // Builds the session path, then hssoToken, then SNMP, each joined with the platform
        // separator and with a trailing separator. For example, token abc on Unix gives the
        // session path followed by /abc/SNMP/.
        StringBuffer sb = new StringBuffer();
        sb.append(FileUtility.getSnmSessionPath());
        sb.append(File.separator).append(hssoToken);
        sb.append(File.separator).append(SNMP_TEMP_DIR).append(File.separator);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTempdir()", sb.toString());
        return sb.toString();
    }


    /**
     * Marks this action as a main window; the dialog actions in this package return false.
     */
    @Override
    protected boolean isMainWindowFlg() {
        return true;
    }


    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "getTitle()", new Object[] {form, form});
        // The title is the fixed label for MAIN_TITLE in the given locale; the form takes no part
        // in it.
        String title = SNMMessageUtil.getLabel(MAIN_TITLE, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", null);
        return title;
    }

}
