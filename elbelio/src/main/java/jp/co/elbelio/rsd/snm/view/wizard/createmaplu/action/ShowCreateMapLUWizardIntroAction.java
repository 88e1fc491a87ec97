/*
 * Runs the intro step of the create-and-map LU wizard. checkParam tests the unit's preconditions
 * in a fixed order: the isSA800 unit check, iSCSI support and connection, mapping mode, and at
 * least one RAID group. The first failed test throws an SNMException with its own code. doAction
 * puts the wizard icon URL on the request and forwards to "success". The unit, RAID group and
 * mapping-mode lookups come from AbstractCreateMapLUWizardAction helpers, and both methods set the
 * form's step number to 0.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu.form.ShowCreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowCreateMapLUWizardIntroAction extends AbstractCreateMapLUWizardAction
{
    /**
     * Logging name taken from the runtime class, so a subclass logs under its own name.
     */
    private final String CLASS_NM = this.getClass().getName();


    /**
     * Request attribute key under which doAction places the icon URL for the page.
     */
    private final String KEY_ICON_PATH = "wiz_image_path";


    /**
     * Appended to the resolver's image path in getIconURL.
     */
    private static final String ICON_CREATEMAPLU = "/icons/createandmapvolume.gif";


    /**
     * Checks stop at the first failure, so when several conditions fail, their order decides which
     * exception code is reported.
     */
    protected void checkParam( HttpServletRequest request, BaseForm form ) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

        ShowCreateMapLUWizardForm theForm = (ShowCreateMapLUWizardForm) form;


        // The step is reset before any check runs, so the form already shows step 0 when a check
        // throws.
        theForm.setStepNo(0);


        if ( ! isSA800(theForm) )
        {
            throw new SNMException( "DMEG540000" );
        }

        if ( ! isISCSIPortExist(theForm) )
        {
            throw new SNMException( "DMEG540001" );
        }

        if ( ! isMappingModeOn(theForm) )
        {
            throw new SNMException( "DMEG540002" );
        }

        if ( ! isRaidGroupExist(theForm) )
        {
            throw new SNMException( "DMEG540003" );
        }

        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "checkParam()", Void.TYPE);
    }

    /**
     * Performs no checks itself; it only resets the step, publishes the icon path and returns the
     * "success" forward from the mapping.
     */
    protected ActionForward doAction( ActionMapping mapping,
                                      BaseForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response,
                                      Locale locale
                                    ) throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale } );

        ShowCreateMapLUWizardForm theForm = (ShowCreateMapLUWizardForm) form;

        theForm.setStepNo(0);

        request.setAttribute(KEY_ICON_PATH, getIconURL() );


        ActionForward actionForward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward );
        return actionForward;
    }

    /**
     * Joins the two paths with no separator handling; for an image path of "/img" the result is
     * "/img/icons/createandmapvolume.gif".
     */
    private String getIconURL()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", new Object[]{ null } );
        String uRL   = SNMUrlResolver.getInstance().getImagePath() + ICON_CREATEMAPLU;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", uRL );
        return uRL;
    }



    /**
     * Gives the flag reported by the unit information from the unit controller for this form.
     */
    private boolean isSA800(BaseForm form)
    throws
    				SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isSA800()", new Object[]{ form } );
        int type = 0;

    	boolean result = getUnitInfoCtl(form).getUnitInformation().isSA800();
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isSA800()", new Boolean(result) );
        return result;
    }



    /**
     * Gives true only when the unit supports iSCSI settings and also reports an iSCSI connection.
     */
    private boolean isISCSIPortExist(BaseForm form)
    throws
    				SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isISCSIPortExist()", new Object[]{ form } );
        int type = 0;

        UnitConditionBean CondBean = getUnitInfoCtl(form).getCurrentUnitCondition();       
        boolean result = CondBean.isSupportiSCSISetting_DF800();
        
        // iSCSI ports count only when iSCSI setting is supported
        if( result )
        {
        	result = CondBean.isISCSIConnected();
        }
        
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isISCSIPortExist()", new Boolean(result) );
        return result;
    }



    /**
     * A RAID group count of zero or less gives false.
     */
    private boolean isRaidGroupExist(BaseForm form) 
    throws
    				SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isRaidGroupExist()", new Object[]{ form } );
    	boolean result = false;
    	
        if(0 < getRaidGroupCtl(form).getRGCount())
        {
        	result = true;
        }
        
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isRaidGroupExist()", new Boolean(result) );
        return result;
    }
}
