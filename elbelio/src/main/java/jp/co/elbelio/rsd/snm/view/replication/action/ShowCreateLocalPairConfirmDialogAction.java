/*
 * Validates the create-local-pair dialog input and, when it passes, fills the request with the
 * entered values and confirmation labels for the confirmation view. checkParam collects per-field
 * problems into a list and stores it on the request with setInputErrorBean. A few malformed fields
 * abort at once with SNMException instead of being listed. doAction checks the option license,
 * then reads the stored errors back to choose between redrawing the entry dialog and forwarding to
 * "success".
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowCreateLocalPairConfirmDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action for the confirmation step of local pair creation; its validation and forwarding hooks are
 * overrides of ProcedureAction.
 */
public class ShowCreateLocalPairConfirmDialogAction extends ProcedureAction{

	/** クラス名 */
	private final String CLASS_NAME = this.getClass().getName();
	/** ページタイトル ラベルKey */
	protected static final String LABEL_TITLE = "CreateLocalPairDialog.title";	
	/** CTGの最大数 */
	protected static final int MAX_CTG_NUM  = 256;
	
	/**
	* {@inheritDoc}
	*/
	protected void checkParam(HttpServletRequest request, BaseForm baseForm)
	throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NAME, "checkParam()", new Object[]{request, baseForm});

		ShowCreateLocalPairConfirmDialogForm form = (ShowCreateLocalPairConfirmDialogForm) baseForm;
		List<SNMInputErrorBean> errList = new ArrayList<SNMInputErrorBean>();

		//ペア名
		String regx = "[0-9a-zA-Z%*+-\\./=@_:\\[\\]]*";
		// The trailing * lets an empty string match, so an empty pair name passes and only names
		// containing characters outside the class are rejected.
		String str  = form.getPairName();
		Pattern p = Pattern.compile(regx);
		Matcher m = p.matcher(str);
	
		if( !m.matches()){
			errList.add(new SNMInputErrorBean(getLocale(request), 
					"DMEG900003", null, "CreateLocalPairDialog_Label_PairName"));
		}
		
		//PVOL-LU番号
		String numRegx = "[0-9]+"; 
		str = form.getSelectedPvol();

		// A missing P-VOL number gets its own message (DMEG900004); a present one must be all
		// digits, so "007" passes and "7a" gets DMEG900001.
		if(str == null || str.equals("")){
			errList.add(new SNMInputErrorBean(getLocale(request), 
					"DMEG900004", null, "CreateLocalPairDialog_Label_SelectPVol"));
		}else{
			p = Pattern.compile(numRegx);
			m = p.matcher(str);

			if( !m.matches()){
				errList.add(new SNMInputErrorBean(getLocale(request), 
					"DMEG900001", null, "CreateLocalPairDialog_Label_SelectPVol"));
			}
		}
		
		//SVOL-LU番号
		str = form.getSelectedSvol();

		// Same two-step check as the P-VOL, with the S-VOL-specific message DMEG900011 when it is
		// missing.
		if(str == null || str.equals("")){
			errList.add(new SNMInputErrorBean(getLocale(request), 
					"DMEG900011", null, "CreateLocalPairDialog_Label_SelectSVol"));
		}else{
			p = Pattern.compile(numRegx);
			m = p.matcher(str);

			if( !m.matches()){
				errList.add(new SNMInputErrorBean(getLocale(request), 
					"DMEG900001", null, "CreateLocalPairDialog_Label_SelectSVol"));
			}
		}

		int copyType = -1;
		//複写種別
		try{
			str = form.getSelectedCopyType();
			// A null or non-numeric copy type makes parseInt throw, which aborts the whole
			// validation instead of adding a listed error.
			copyType = Integer.parseInt(str);
		}catch(NumberFormatException e){
			throw new SNMException("DMEG900001");
		}
		
		//PVOL-LU、SVOL-LUが入力済みの場合、PVOL-LU、SVOL-LUの番号と容量を比較
		if((form.getSelectedPvol() != null && !form.getSelectedPvol().equals("")) &&
		   (form.getSelectedSvol() != null && !form.getSelectedSvol().equals(""))){
			try{
				// The digit-only check above does not bound the size, so "99999999999" passes it
				// but overflows int here and surfaces as DMEG900001.
				int pvol = Integer.parseInt(form.getSelectedPvol());
				int svol = Integer.parseInt(form.getSelectedSvol());
				// Choosing the same LU for both volumes is listed but does not stop the capacity
				// comparison below.
				if(pvol == svol){
					errList.add(new SNMInputErrorBean(getLocale(request), 
					"DMEG900008", null, "CreateLocalPairDialog_Label_SelectSVol"));
				}
				
				// The LU details come from the subsystem identified by the form's token and unit
				// name.
				LogicalUnitController luController = SubsystemController.getInstance()
				.getSubsystemModel(form.getHssoToken(), form.getUnitName(),getLocale(request))
				.getLogicalUnitController(getLocale(request));

				LogicalUnitBean pvolLu = luController.getLogicalUnit(pvol);
				LogicalUnitBean svolLu = luController.getLogicalUnit(svol);
				
				// The S-VOL must have exactly the P-VOL's capacity; any difference is reported
				// against the S-VOL field.
				if(pvolLu.getLuCapacityValue() != svolLu.getLuCapacityValue()){
					errList.add(new SNMInputErrorBean(getLocale(request), 
							"DMEG900005", null, "CreateLocalPairDialog_Label_SelectSVol"));
				}
			}catch(NumberFormatException e){
				throw new SNMException("DMEG900001");
			}
		}
			

		int ctgSetFlg = -1;
		//CTG設定フラグ
		try{
			str = form.getCtgSetFlg();
			ctgSetFlg = Integer.parseInt(str);
		}catch(NumberFormatException e){
			throw new SNMException("DMEG900001");
		}	
		
		// A flag below zero skips group validation entirely. A value of 0 validates a group
		// number, and 1 validates a group name.
		if(ctgSetFlg > -1)
		{
			if(ctgSetFlg == 0)
			{
				str = form.getCtgNo();
				if(str != null)
				{
					if(str.length() == 0)
					{
						errList.add(new SNMInputErrorBean(getLocale(request), 
								"DMEG900015", null, "CreateLocalPairDialog_Label_GroupNumber"));
					}
					else
					{
						try
						{
							int ctgNo = Integer.parseInt(str);
							// Accepts 0 through 255. Both "256" and "abc" end up with DMEG900013,
							// the first through the range test and the second through the catch
							// below.
							if(ctgNo < 0 || ctgNo > 255)
							{
								errList.add(new SNMInputErrorBean(getLocale(request), 
										"DMEG900013", null, "CreateLocalPairDialog_Label_GroupNumber"));
							}							
						}
						catch(NumberFormatException e)
						{
							errList.add(new SNMInputErrorBean(getLocale(request), 
									"DMEG900013", null, "CreateLocalPairDialog_Label_GroupNumber"));
						}
					
					}
				}
				else
				{
					errList.add(new SNMInputErrorBean(getLocale(request), 
							"DMEG900015", null, "CreateLocalPairDialog_Label_GroupNumber"));
				}
			}
			
			if(ctgSetFlg == 1)
			{	
				// A null group name is accepted silently. An empty name gets DMEG900006 once,
				// because the regex then matches the empty string and adds nothing more.
				str = form.getCtgName();
				if(str != null)
				{
					if( str.length() == 0)
					{
						errList.add(new SNMInputErrorBean(getLocale(request), 
								"DMEG900006", null, "CreateLocalPairDialog_Label_GroupName"));
					}		
					
					p = Pattern.compile(regx);	
					m = p.matcher(str);
					
					if( !m.matches())
					{
						errList.add(new SNMInputErrorBean(getLocale(request), 
								"DMEG900006", null, "CreateLocalPairDialog_Label_GroupName"));
					}
				}
		
			}
		}
	
		//データプール
		try{
			str = form.getDataPool();
			// When the pool is null, parseInt is skipped by short-circuit. A non-null pool is
			// parsed whatever the copy type, so a non-numeric pool throws even for copy type 0.
			// The error is listed only for copy type 1 with a missing or negative pool, e.g. "-1".
			if((str == null || Integer.parseInt(str) < 0) && (copyType == 1)){
				errList.add(new SNMInputErrorBean(getLocale(request), 
					"DMEG900012", null, "CreateLocalPairDialog_Label_DataPool"));
			}
		}catch(NumberFormatException e){
			throw new SNMException("DMEG900001");
		}
		
		
		// The list is stored only when it holds something; doAction treats a non-null stored value
		// as failed input.
		if( !errList.isEmpty()) {
			setInputErrorBean(request, errList);
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()",void.class);
	}
	
	/** 
	{@inheritDoc} 
	*/
	protected void checkPermission(BaseForm form) throws SNMException{
		// No permission rule is applied here; the method only logs entry and exit.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NAME, "checkPermission()", new Object[]{form});
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()",void.class);
	}
	
	/**
	* {@inheritDoc}
	*/
	protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, 
							HttpServletRequest request, HttpServletResponse response,
							Locale locale)
							throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(
				CLASS_NAME, "doAction()", new Object[]{
					mapping, baseForm, request, response, locale});

		ShowCreateLocalPairConfirmDialogForm form = (ShowCreateLocalPairConfirmDialogForm) baseForm;
		int copyType = -1;
		//ライセンス
		try{
			// The copy type is parsed again because checkParam keeps its parsed value in a local
			// variable.
			String str = form.getSelectedCopyType();
			copyType = Integer.parseInt(str);
		}catch(NumberFormatException e){
			throw new SNMException("DMEG900001");
		}
		
		// The license check runs before the stored input errors are looked at, so an unlicensed
		// copy type throws DMEG900010 even when fields are also invalid.
		boolean license = this.isLicenseEnabled(
				copyType, SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), 
				form.getUnitName(),locale).getOptionLicenseController(locale));
		if(!license)
		{
			throw new SNMException("DMEG900010");
		}
		
		ActionForward actionForward;

		if(getInputErrorBean(request) != null) {
			// On input errors the entry dialog's own helper repopulates the form data, and
			// "redraw" shows that dialog again with the errors.
			ShowCreateLocalPairDialogAction action = new ShowCreateLocalPairDialogAction();
			action.doActionHelper(mapping, form, request, response, locale);
			actionForward = mapping.findForward("redraw");
			
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "doAction", actionForward);
			return actionForward;
		}
		
		//入力された値をリクエストにセット
		request.setAttribute("autoSplit",form.getAutoSplit());
		// The raw form strings are echoed as request attributes so the confirmation page can show
		// them and submit them back.
		request.setAttribute("copySpeed",form.getCopySpeed());
		request.setAttribute("ctgNo",form.getCtgNo());
		request.setAttribute("ctgName",form.getCtgName());
		request.setAttribute("ctgSetFlg",form.getCtgSetFlg());
		request.setAttribute("dataPool",form.getDataPool());
		request.setAttribute("noCopy",form.getNoCopy());
		request.setAttribute("noRead",form.getNoRead());
		request.setAttribute("pairName",form.getPairName());
		request.setAttribute("selectedPvol",form.getSelectedPvol());
		request.setAttribute("selectedSvol",form.getSelectedSvol());
		request.setAttribute("selectedCopyType",form.getSelectedCopyType());
		
		
		// Confirmation texts are resolved for the request locale and passed to the view alongside
		// the values.
		String message = SNMMessageUtil.getLabel("CreateLocalPairConfirmDialog.Message", locale);
		String description = SNMMessageUtil.getLabel("CreateLocalPairConfirmDialog.Description", locale);	
		String checkMessage = SNMMessageUtil.getLabel("CreateLocalPairConfirmDialog.CheckMessage", locale);			
		
		request.setAttribute("message", message);
		request.setAttribute("description",description);
		request.setAttribute("checkMessage", checkMessage);
		

		actionForward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", actionForward);
		return actionForward;

	}
	
	/**
	 * ライセンスの有無に応じてTrueを返す
	 * @param copyType コピー種別
	 * @return	操作可能時 {@code true}
	 * 			操作不可能時 {@code false}
	 */
	private boolean isLicenseEnabled(int copyType, OptionLicenseController optionLicenseController)
	throws SNMException {

		// Copy type 0 depends on the ShadowImage license and 1 on the Snapshot license. Any other
		// value, e.g. 2, returns false, which makes doAction throw DMEG900010.
		if(copyType == 0)
		{
			return optionLicenseController.isEnableShadowImage();
		}
		else if(copyType == 1)
		{
			return optionLicenseController.isEnableSnapshot();
		}else{
			return false;
		}
	
	}

	/**
	* {@inheritDoc}
	*/
	protected String getTitle(BaseForm form, Locale locale){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[]{form,locale});
		// The dialog title is a localized label looked up by LABEL_TITLE.
		String title = SNMMessageUtil.getLabel(LABEL_TITLE, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title);
		
		return title;
	}

	/**
	* {@inheritDoc}
	*/
	protected boolean isMainWindowFlg(){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);
		
		// Always reports false for this action.
		boolean result = false;
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", new Boolean(result));
		return result;

	}
}
