/*
 * Handles the first step of a license install, where the license is given either as an uploaded
 * key file or as a typed key code chosen by radio button. checkParam stores input errors on the
 * request, and doAction redraws when any were found. For a key file, doAction saves the upload
 * under the session, reads the license names from it and puts them on the request with a table
 * context sized to the list. In both modes it then asks the option license controller whether
 * cache partition is enabled, and uses that to choose the warning message shown on the
 * confirmation page.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.OptionLicenseFileBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUploadDownloadUtility;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.InstallLicenseActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowLicensesForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class InstallLicenseConfirmDialogAction extends ProcedureAction {

    private final String CLASS_NM = this.getClass().getName();

    protected static final String TITLE_INSTALL_LICENSE = "InstallLicenseDialog.title";

    /**
     * Request attribute names that the confirmation page reads.
     */
    private static final String KEYFILE_LICENSE = "installKeyFile";

    private static final String KEY_LICENSE_NAMES = "licenseNames";

    private static final String KEY_STATUS_CACHE_PARTITION = "statusCachePartition";

    private static final String KEY_CONFIRM_MSG = "confirmMesssage";

    private static final String KEY_CONFIRM_ICON = "confirmIcon";

    /**
     * Public label keys, so other classes can refer to the same field labels.
     */
    public static final String ERRLABEL_KEY_INSTALL_KEYFILE = "InstallLicenseDialog.label.keyfile";
    public static final String ERRLABEL_KEY_INSTALL_KEYCODE = "InstallLicenseDialog.label.keycode";


    /**
     * Validates only the input that belongs to the selected radio button. Any other radio value
     * adds no error here and is rejected later in doAction.
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseform) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{baseform, request});

        ShowLicensesForm form	= (ShowLicensesForm)baseform;
        Locale locale			= getLocale(request);
        List errorMsgList       = new ArrayList();

        String radioName = form.getRadioButtonForLicenseInstall();

        if (radioName.equals("radioButtonKeyFile")) {
            FormFile keyFile = form.getInstallKeyFile();
            // An empty file name means no key file was chosen.
            if (keyFile.getFileName().equals("")) {
            	errorMsgList.add(new SNMInputErrorBean(locale, "DMEG420012", null, ERRLABEL_KEY_INSTALL_KEYFILE));
            }
        } else if (radioName.equals("radioButtonKeyCode")) {
            String keyCode = form.getInstallKeyCode();

            if (keyCode.equals("")) {
                errorMsgList.add(new SNMInputErrorBean(locale, "DMEG420013", null, ERRLABEL_KEY_INSTALL_KEYCODE));
            }

            // For example, a 49-character code fails here, while an empty code only gets
            // DMEG420013, since it is neither too long nor multibyte.
            if (StringTools.isMultiByteContained(keyCode) || (keyCode.length() > 48) ) {
                errorMsgList.add(new SNMInputErrorBean(locale, "DMEG420014", null, ERRLABEL_KEY_INSTALL_KEYCODE));
            }
        }

        // Errors are stored only when present, so doAction can read a null error bean as valid
        // input.
        if (!errorMsgList.isEmpty()) {
            setInputErrorBean(form.getRequest(), errorMsgList); 
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    protected void checkPermission(BaseForm baseform) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{baseform});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm baseform,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, baseform, request, response, locale});

        // Returns before the controller lookup, so nothing is uploaded or read when the input was
        // rejected.
        if (this.getInputErrorBean(request) != null) {
            return mapping.findForward("redraw");
        }

        ShowLicensesForm form = (ShowLicensesForm) baseform;
        String radioName = form.getRadioButtonForLicenseInstall();

        SubsystemController subsystemController = null;
        OptionLicenseController optionLicenseController = null;

        subsystemController = SubsystemController.getInstance();
        optionLicenseController = subsystemController.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getOptionLicenseController(locale);

        if (radioName.equals("radioButtonKeyFile")) {
            FormFile installKeyFile = form.getInstallKeyFile();

            // The path is built from the session token by the shared utility, so later steps can
            // find the same file.
            String filePath = InstallLicenseActionUtility.getUploadedKeyFileFilePath(form.getHssoToken());

            try {
                SNMUploadDownloadUtility.saveBinaryFileByFormFile(installKeyFile, filePath, true);
            } catch (FileNotFoundException e1) {
                SNMMgrLogger.printErrorLog(CLASS_NM, "doAction()", e1);
                throw new SNMException("DMEG000014");
            } catch (IOException e1) {
                SNMMgrLogger.printErrorLog(CLASS_NM, "doAction()", e1);
                throw new SNMException("DMEG000014");
            }

            List licenses = new ArrayList();
            OptionLicenseFileBean licensesBean;

            // Collects every license name in file order. A null or empty name aborts the whole
            // read with DMEG42000D.
            try {
                licensesBean =  optionLicenseController.getOptionLicenseListFromFile(filePath);
				for ( int i = 0; i < licensesBean.getLicenseCnt(); i++ ) {
					String license = licensesBean.getName(i);
					if (license == null || license.equals("")) {
        				throw new SNMException("DMEG42000D");
					} else {
					    licenses.add(licensesBean.getName(i));
                    }
				}
			} catch ( SNMException e ) {
                SNMMgrLogger.printErrorLog(CLASS_NM, "doAction()", e);
				// On any read failure the uploaded key file is deleted, then the original
				// exception is passed on.
				File f = new File(filePath);
				f.delete();
				throw e;
			}
            
            request.setAttribute(KEYFILE_LICENSE,
                    form.getInstallKeyFile());
            request.setAttribute(KEY_LICENSE_NAMES,
                    licenses);
            
             // The result table's row count matches the number of license names just read.
             TableContext tContext = TableUtility.getTableContext("","InstallLicenceResultDialogList","license");
             
             tContext.setNumberOfAllRows(licenses.size());
             
            request.setAttribute("installLicenceResultDialogList_TableContext", tContext);
            
        } else if (radioName.equals("radioButtonKeyCode")) {
            // Key code input needs no upload.
        } else {
            // Any radio value other than the two known ones ends the request with DMEG000008.
            throw new SNMException("DMEG000008");
        }

        // Checked in both modes; it decides which confirmation message is shown.
        boolean statusCachePartition = 
                optionLicenseController.isEnableCachePartition();

        request.setAttribute(KEY_STATUS_CACHE_PARTITION, new Boolean(statusCachePartition));


        String imagePath = SNMUrlResolver.getInstance().getImagePath();

        request.setAttribute(KEY_CONFIRM_ICON, 
                imagePath + "/" + "icn_warn32.gif");
        if (statusCachePartition) {
            request.setAttribute(KEY_CONFIRM_MSG, 
                SNMMessageUtil.getMessage("MSG420011", locale));
        } else {
            request.setAttribute(KEY_CONFIRM_MSG, 
                SNMMessageUtil.getMessage("MSG42000C", locale));
        }
        // The chosen radio value is stored under an attribute named "radioButtonKeyFile",
        // whichever button was picked.
        request.setAttribute("radioButtonKeyFile", radioName);
        
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

        return forward;
    }

    protected String getTitle(BaseForm baseform, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseform, locale});
        String title = SNMMessageUtil.getLabel(TITLE_INSTALL_LICENSE, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * This dialog is not the main window, so the method always returns false.
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        boolean mainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainWindowFlg));
    
        return mainWindowFlg;
    }
}
