/*
 * Handles the submitted SNMP agent edit dialog, where the environment settings and the array name
 * are each given either as typed text or as an uploaded file. checkParam runs first and stores any
 * input errors on the request; doAction reads them back and either redraws the dialog or calls
 * setSNMPAgent and shows a completion message. setSNMPAgent saves each chosen file under a
 * per-session SNMP folder and then applies the result through the unit's SNMPController. Typed
 * text replaces the matching part of what is loaded from a file, and two files are imported
 * together as a pair.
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

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.SNMPBean;
import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUploadDownloadUtility;
import jp.co.elbelio.rsd.snm.controller.SNMPController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSNMPAgentForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class EditSNMPAgentResultDialogAction extends ProcedureAction {

    /**
     * Taken from the runtime class, so every log line names the concrete action class.
     */
    private final String CLASS_NM = this.getClass().getName();
	
    private static final String DIALOG_TITLE = "settings.dialog.ShowEditSNMPAgentDialog.dlgtitlearea.title";

    /**
     * Label keys attached to each input error so the redrawn dialog can point at the failing
     * field, one for each input mode of each setting.
     */
    private static final String KEY_ENVIRONMENTSETTINGS_MANUALLY = "settings.dialog.ShowEditSNMPAgentDialog.label.SNMPSettingsManually";
    
    private static final String KEY_ENVIRONMENTSETTINGS_FILE = "settings.dialog.ShowEditSNMPAgentDialog.label.SNMPSettingsFile";
    
    private static final String KEY_ARRAYNAME_MANUALLY = "settings.dialog.ShowEditSNMPAgentDialog.label.ArrayNameManually";

    private static final String KEY_ARRAYNAME_FILE = "settings.dialog.ShowEditSNMPAgentDialog.label.ArrayNameFile";
    
    /**
     * The folder name and the two fixed file names make up the last parts of the path built in
     * getUploadedFileName.
     */
    private static final String SNMP_TEMP_DIR = "SNMP";
    
    private static final String SNMP_CONFIG_FILE = "CONFIG.TXT";
    
    private static final String SNMP_NAME_FILE = "NAME.TXT";

    /**
     * Checks that each setting has what its chosen mode needs: text in manual mode, a file in file
     * mode. It collects every failure rather than stopping at the first.
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseform) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, baseform});
		
		Locale locale = getLocale(request);
		List inputErrorList = new ArrayList();
		
		
		ShowSNMPAgentForm form = (ShowSNMPAgentForm) baseform;
		
		
		// Boolean.valueOf(String) is true only for "true" in any letter case, so a null or other
		// flag value sends the check to the file branch.
		if (Boolean.valueOf(form.getEnvironmentSettingsManually())) {
			// For example, null text, 4096 characters, or any multibyte character fails here; 4095
			// single-byte characters pass.
			if (isValidTextInput(form.getEnvironmentSettingsText(), 4095) == false) {
				inputErrorList.add(new SNMInputErrorBean(locale, "DMEG490000", null, 
											KEY_ENVIRONMENTSETTINGS_MANUALLY));
			}

		} else {
			// A file part with an empty file name counts as no file chosen.
			if (form.getEnvironmentSettingsFile() == null ||
				    form.getEnvironmentSettingsFile().getFileName().length() == 0) {
				inputErrorList.add(new SNMInputErrorBean(locale, "DMEG490001", null, 
											KEY_ENVIRONMENTSETTINGS_FILE));
			}
		}
		
		if (Boolean.valueOf(form.getArrayNameManually())) {
			if (isValidTextInput(form.getArrayNameText(), 254) == false) {
				inputErrorList.add(new SNMInputErrorBean(locale, "DMEG490002", null, 
											KEY_ARRAYNAME_MANUALLY));
			}
			
		} else {
			if (form.getArrayNameFile() == null ||
				    form.getArrayNameFile().getFileName().length() == 0) {
				inputErrorList.add(new SNMInputErrorBean(locale, "DMEG490003", null, 
											KEY_ARRAYNAME_FILE));
			}
		
		}
		
		// Errors are stored only when there are some, so doAction can take a null error bean to
		// mean the input is valid.
		if (!inputErrorList.isEmpty()) {
			setInputErrorBean(request, inputErrorList);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }
	
    /**
     * True only when the text is present, at most size characters long and free of multibyte
     * characters.
     */
    protected boolean isValidTextInput(String str, int size) throws SNMException {
        return ((str != null) &&
                (str.length() <= size) &&
                (!UtilityController.isMultiByteContained(str)));
    }
	
    
    protected void checkPermission(BaseForm baseform) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{baseform});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    protected ActionForward doAction(ActionMapping mapping, BaseForm baseform, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{mapping, baseform, request, response, locale});

        ActionForward forward;
		
        // Any stored error list means checkParam failed, so the same dialog is shown again with
        // its messages.
        if (getInputErrorBean(request) != null) {
			
            forward = mapping.findForward("redraw");
			
        } else {
						
			// If this throws, the exception leaves doAction before any completion message is
			// built.
			setSNMPAgent(baseform);
			
			forward = resultCompleteAction(mapping, request, SNMMessageUtil.getMessage("MSG490010", locale));
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }
	
	
	protected void setSNMPAgent(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setSNMPAgent", new Object[]{form});
		
		// These stay null for any setting entered by hand, and later branches rely on that.
		String confInfoFileName = null;
		String nameInfoFileName = null;
		
		ShowSNMPAgentForm agentForm = (ShowSNMPAgentForm)form;

		boolean isEnvSettingsManually = Boolean.valueOf(agentForm.getEnvironmentSettingsManually());
		boolean isArrayNameManually = Boolean.valueOf(agentForm.getArrayNameManually());
		
		// Uploads run before the controller lookup, so both file paths are ready before any
		// setting is applied.
		if (!isEnvSettingsManually) {
			confInfoFileName = executeFileUpload(agentForm, agentForm.getEnvironmentSettingsFile(), SNMP_CONFIG_FILE);
		}
		if (!isArrayNameManually) {
			nameInfoFileName = executeFileUpload(agentForm, agentForm.getArrayNameFile(), SNMP_NAME_FILE);
		}
		
		
		Locale locale = getLocale(form.getRequest());
		SNMPController snmpController = 
								SubsystemController.getInstance().getSubsystemModel(
										form.getHssoToken(), 
										form.getUnitName(), 
										locale).getSNMPController(locale);

		SNMPBean snmpBean = null;
		
		
		// Four cases: both typed, one typed and one file, or both files. Only the mixed and typed
		// cases go through setSNMPConfig.
		if (isEnvSettingsManually || isArrayNameManually) {

			if (isEnvSettingsManually && isArrayNameManually) {

				snmpBean = new SNMPBean(agentForm.getEnvironmentSettingsText()
						, agentForm.getArrayNameText()
						, locale);
				
			} else if (isEnvSettingsManually) {

				// The setting taken from a file must have an uploaded path. The bean loaded from
				// it must not be null, or the request fails with DMEG000008.
				if (nameInfoFileName == null || nameInfoFileName.length() == 0) {
					throw new SNMException("DMEG000008");
				}
				// An empty string stands for the part that is not read from a file; the typed text
				// then fills that part in the next step.
				snmpBean = snmpController.loadSNMPConfig("", nameInfoFileName);
				if (snmpBean == null) {
					throw new SNMException("DMEG000008");
				}
				snmpBean.setConfInfo(agentForm.getEnvironmentSettingsText());
				
			} else if (isArrayNameManually) {
				
				if (confInfoFileName == null || confInfoFileName.length() == 0) {
					throw new SNMException("DMEG000008");
				}
				snmpBean = snmpController.loadSNMPConfig(confInfoFileName, "");
				if (snmpBean == null) {
					throw new SNMException("DMEG000008");
				}
				snmpBean.setNameInfo(agentForm.getArrayNameText());
				
			}
		
			// Every manual or mixed case ends here with one bean carrying both parts.
			snmpController.setSNMPConfig(snmpBean, 3);

		} else {
			
			// With both settings from files, both paths must be present before they are imported
			// together.
			if (nameInfoFileName == null || nameInfoFileName.length() == 0 || 
			    confInfoFileName == null || confInfoFileName.length() == 0) {
				throw new SNMException("DMEG000008");
			}
			
			snmpController.importSNMPFiles(confInfoFileName, nameInfoFileName);
		}


        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setSNMPAgent", void.class);
	}

    /**
     * Saves the posted file at its per-session path and returns that path. Both a missing file and
     * any other I/O failure are logged and reported as DMEG000014.
     */
    public String executeFileUpload(ShowSNMPAgentForm form, FormFile formFile, String inputFileName) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "executeFileUpload()", 
				new Object[] {form});
		
        String uploadedFileName = getUploadedFileName(form.getHssoToken(), inputFileName);

        try {

            SNMUploadDownloadUtility.saveBinaryFileByFormFile(
									formFile, 
									uploadedFileName,
									true);

		} catch (FileNotFoundException e1) {
            SNMMgrLogger.printErrorLog(CLASS_NM, "executeFileUpload()", e1);
			throw new SNMException("DMEG000014");

		} catch (IOException e1) {
            SNMMgrLogger.printErrorLog(CLASS_NM, "executeFileUpload()", e1);
			throw new SNMException("DMEG000014");
		}
		
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "executeFileUpload()", uploadedFileName);
        return uploadedFileName;
	}
	
	/**
	 * Builds the path as session root, token, SNMP folder, then file name. For example, token
	 * "abc" and "NAME.TXT" give <session root>/abc/SNMP/NAME.TXT.
	 */
	public String getUploadedFileName(String hssoToken, String fileName) {
        Object[] logParam = { hssoToken };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getUploadedFileName()", logParam);
        StringBuffer retPath = new StringBuffer();
		retPath.append(FileUtility.getSnmSessionPath()).append(File.separator) 
				.append(hssoToken).append(File.separator)
				.append(SNMP_TEMP_DIR).append(File.separator)
				.append(fileName);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getUploadedFileName()", retPath.toString());
        return retPath.toString();
	}
	
    protected String getTitle(BaseForm baseform, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseform, baseform});
        
        String title = SNMMessageUtil.getLabel(DIALOG_TITLE, locale);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", null);
        return title;
    }

    /**
     * The dialog is not the main window.
     */
    protected boolean isMainWindowFlg() {
        return false;
    }
}
