package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.ViewTargetAuthBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowEditAuthDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action that shows the dialog for editing the authentication of an iSCSI target.
 */
public class ShowEditAuthDialogAction extends AbstractISCSIAction
{
    /**
     * Class name used for logging
     */
    private final String CLASS_NM =  this.getClass().getName();


    /** Dialog title label key */
    protected static final String TITLE_ID			= "EditAuthDialog.Title";

    /** Request attribute for the authentication method list */
    protected static final String AUTHMETHOD_ID		= "authMethList";

    /** Table id of the target list */
    public static			String LIST_TARGETS_TG			= "TargetsTargetsList";

    /** Key column of the target list */
    private static final	String COLUMN_PORTNAME_ID		= "portName";


    /**
     * Help id attribute and value
     */
    private static final String HELP_ID = "EditAuthHelpID";
    private static final String HELP = "SNM2_edit_auth";


    /** Request attribute and values for the mutual authentication checkbox */
    private static final String MUTUAL_ID 	= "mutual";
    private static final String CHECKED 	= "checked";
    private static final String NOT_CHECKED = "";

    @Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException
    {
    	SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "checkParam()", new Object[]{request,form});

    	checkTarget(request, form);

    	SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "checkParam()", null);
    }


    /**
     * Checks the target to edit. When no target is set yet, the single selected
     * row of the target list is taken and stored in the form.
     * @param request
     * @param form
     */
    protected void checkTarget(HttpServletRequest request, BaseForm form) throws SNMException{
    	SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "checkTarget()", new Object[]{request,form});

    	ShowEditAuthDialogForm f = (ShowEditAuthDialogForm)form;

    	// A target already stored in the form is used as is, and the table selection is then not
    	// read.
    	String target = f.getEditTarget();

    	if(target == null){
    		String[] selTgSt = this.getSelTgSt(f);
    		// exactly one target must be selected
    		if(selTgSt.length > 1){
                throw new SNMException("DMEG330008");
    		}
    		if(selTgSt.length == 0){
    			throw new SNMException("DMEG330002");
    		}


    		target = selTgSt[0];
    		// Stored so that getTargetBean and doMain take the key from the form rather than from
    		// the table.
    		f.setEditTarget(target);
    	}

    	int cNo;
    	int pNo;
    	int tNo;
    	// The key yields the controller, port and target numbers in that order. Any negative value
    	// rejects it with DMEG000008, including a key that was already in the form.
    	int[] vNos = ISCSIActionUtility.getTgValue(target);
    	cNo = vNos[0];
    	pNo = vNos[1];
    	tNo = vNos[2];

        if(cNo < 0 || pNo < 0 || tNo < 0){
        	throw new SNMException("DMEG000008");
    	}
        SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "checkTarget()", null);

    }

    /**
     * Returns the keys of the selected target rows.
     * @param f {@link ShowEditAuthDialogForm}
     * @return selected row keys, never null
     */
    protected String[] getSelTgSt(ShowEditAuthDialogForm f){
    	SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getSelTgSt()", new Object[]{f});

        String[] tgs =
        	TableUtility.getTableContext(
                f.getTgTableContext(),
                LIST_TARGETS_TG, COLUMN_PORTNAME_ID).getCheckCondition().getClickedRowKeys();

        // An empty array replaces null so callers can test the length directly.
        if(null == tgs){
        	tgs = new String[0];
        }

    	SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getSelTgSt()", tgs);

        return tgs;
    }

 	/**
 	 * Looks up the target being edited.
 	 * @param form form holding the target key
 	 * @return target bean
 	 * @throws SNMException when the target does not exist
 	 */
 	protected TargetBean getTargetBean(ShowEditAuthDialogForm form) throws SNMException{
    	SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "checkPermission()", new Object[]{form});

    	TargetBean ret =null;

    	String target = form.getEditTarget();
    	int cNo;
    	int pNo;
    	int tNo;
    	int[] vNos = ISCSIActionUtility.getTgValue(target);
    	cNo = vNos[0];
    	pNo = vNos[1];
    	tNo = vNos[2];

		// Targets are read by controller and port only; the target number is matched in the loop
		// below.
		List targetList = this.getIsCtl(form).getTargets(cNo, pNo);
		TargetBean targetBean;
		if(targetList != null)
		{
			for(int i=0; i < targetList.size(); i++)
			{
				targetBean = (TargetBean)(targetList.get(i));
				// There is no break, so if several targets share the number the last one is
				// returned. A null list or no match ends in DMEG330009.
				if(tNo == targetBean.getTgNumber())
				{
					ret = targetBean;
				}
			}
		}

		if(ret == null)
		{
            throw new SNMException("DMEG330009");
		}

    	SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "checkPermission()", ret);
		return ret;
	}

    @Override
	protected void checkPermission(BaseForm form) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "checkPermission()", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "checkPermission()", null);
    }

    @Override
	protected ActionForward doAction(
        ActionMapping					mapping,
        BaseForm						form,
        HttpServletRequest				request,
        HttpServletResponse				response,
        Locale							locale)
        throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM, "doAction()", new Object[]{mapping,form,request,response,locale});

        ActionForward ret = null;

        doMain(mapping, form, request, response, locale);

        ret = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(
			CLASS_NM, "doAction()", ret);
        return ret;
    }

    /**
     * Prepares the dialog: title, user name, mutual authentication flag and
     * authentication method list.
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @param locale
     * @throws SNMException
     */
    protected void doMain(
        ActionMapping					mapping,
        BaseForm						form,
        HttpServletRequest				request,
        HttpServletResponse				response,
        Locale							locale)
        throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "doMain()", new Object[]{mapping,form,request,response,locale});

        ShowEditAuthDialogForm f = (ShowEditAuthDialogForm)form;

        // Appends to whatever title the form already holds, giving "<title> - <TargetPort
        // label><key>" with the raw target key.
        StringBuffer sb = new StringBuffer(f.getTitle());
        sb.append(" - ");
        sb.append(SNMMessageUtil.getLabel("ISCSI.Common.TargetPort", locale));
        sb.append(f.getEditTarget());
        f.setTitle(sb.toString());

		List authList = DTTarget.getAuthList(locale);

		int authMethValue;
        boolean isChap;

 		if(f.getAuthMethod() == null){

	 		// first display: take the values from the current target
	 		TargetBean targetBean = this.getTargetBean(f);
        	f.setUserName(targetBean.getUserName());
	 		authMethValue = targetBean.getAuthmethod();
			// Mutual authentication is shown as checked only when getAuth() returns exactly 1.
			isChap = (targetBean.getAuth() == 1);
			// (the dialog opens with the target's method and mutual authentication chosen)
			f.setAuthMethod(Integer.toString(authMethValue));
			f.setMutualAuth(isChap ? "Yes" : "No");

 		} else {

	 		// redisplay: keep the values entered in the form
	 		if(f.getUserName()      == null){
	 			// Only a null user name is replaced; a value already in the form, including an
	 			// empty one, is kept.
	 			f.setUserName("");
	 		}

	 		isChap = f.isMutualAuthValid();
			authMethValue = ISCSIActionUtility.getValue(f.getAuthMethod());
 		}

 		// The mutual attribute is always set, to either "checked" or the empty string.
 		if(!isChap){
 			request.setAttribute(MUTUAL_ID, NOT_CHECKED);
 		}else{
 			request.setAttribute(MUTUAL_ID, CHECKED);
 		}


 		// mark the current authentication method as selected
        for (int i=0; i<authList.size(); i++)
        {

        	ViewTargetAuthBean viewBean = (ViewTargetAuthBean) authList.get(i);

        	int labelValue = viewBean.getLabelValue();

            // Only the first entry whose label value equals the method is marked. If none matches,
            // no entry is marked.
            if (labelValue == authMethValue){
        		viewBean.setParam(true);

        		authList.set(i, viewBean);

        		break;
            }
        }


        request.setAttribute(AUTHMETHOD_ID, authList);


        request.setAttribute(HELP_ID, HELP);
        SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "doMain()", null);
    }

    @Override
	protected String getTitle(BaseForm f, Locale locale)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getTitle()", new Object[]{f,locale});
        String ret = SNMMessageUtil.getLabel(TITLE_ID, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getTitle()", ret);
        return ret;
    }

    @Override
	protected boolean isMainWindowFlg()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "isMainWindowFlg()", null);
        boolean ret = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "isMainWindowFlg()", new Boolean(ret));
        return ret;
    }

}
