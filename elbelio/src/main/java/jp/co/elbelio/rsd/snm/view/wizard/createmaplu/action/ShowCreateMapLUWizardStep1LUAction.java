/*
 * Builds step 1 of the create-and-map LU wizard, where a RAID group is chosen and the user either
 * creates new logical units or picks existing ones. doAction resets the init flags when the step
 * number is 6. On the first display with no RAID group chosen, it takes the first RAID group in
 * the list. doParamAction then sets the create or select defaults, and doListAction builds the
 * filtered, sorted and paged LU table. State is carried on the form (step number, init flags,
 * rgNo, table context), and the results are placed on the request as "luTable" and
 * "ViewMappingLuBean".
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitsAttrBean;
import jp.co.elbelio.rsd.snm.bean.MappingGuardBean;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.bean.ViewMappingLuBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.MappingLUBeanComparator;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.filter.MappingLogicalUnitsFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu.form.ShowCreateMapLUWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowCreateMapLUWizardStep1LUAction extends AbstractCreateMapLUWizardAction
{
    private final String CLASS_NM = this.getClass().getName();

    /**
     * Initial capacity that doParamAction sets when new logical units can be created.
     */
    private static final String DEFAULT_CAPACITY = "10";
    /**
     * Initial creation count that doParamAction sets alongside DEFAULT_CAPACITY.
     */
    private static final String DEFAULT_COUNT = "1";

    /**
     * Request attribute key for the filter utility's action URL.
     */
    private static final String KEY_FILTERING_ACTION_URL = "CreateMapLULogicalUnitList_FilteringActionUrl";

    protected static final String BEAN_RAIDGROUP           = "RAIDGroupBean";
    protected static final String BEAN_MAPPINGLOGICALUNIT  = "ViewMappingLuBean";
    
    /**
     * Second argument passed to isNotIncluded when doListAction drops logical units by attribute.
     */
    private static final long LU_ATTR_FLG   = -1L;

    private final String STEP1_PREFIX = "[STEP1] ";

    /**
     * Validates only when the step number is 6. It then requires mapping mode and that the form's
     * rgNo names an existing RAID group; other steps pass unchecked.
     */
    protected void checkParam( HttpServletRequest request, BaseForm form ) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

        ShowCreateMapLUWizardForm theForm = (ShowCreateMapLUWizardForm) form;


        if(theForm.getStepNo() == 6)
        {
        	
            if ( ! isMappingModeOn(theForm) )
            {
                throw new SNMException( "DMEG540002" );
            }
            
        	
            int rgNo = StringTools.convertStringToUIntValue(theForm.getRgNo());            

            if(getRaidGroupCtl(theForm).getRAIDGroup( rgNo ) == null)
            {
               SNMMgrLogger.printTraceLog("[LUWZ]" + STEP1_PREFIX + "RAIDGroup not found. [Select RGNo:" + rgNo + "]", SNMMgrLogger.MSG);
    	       throw new SNMException( "DMEG800009" );
            }
        }
        

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", Void.TYPE);
    }

	 /**
	  * Replaces the permission hook with a body that performs no check and only logs.
	  */
	 protected void checkPermission( BaseForm formInit )
	 {
		 SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{ formInit } );
		 
		 SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", Void.TYPE);
	 }



    protected ActionForward doAction( ActionMapping mapping,
                                      BaseForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response,
                                      Locale locale
                                    ) throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale } );

        ShowCreateMapLUWizardForm theForm = (ShowCreateMapLUWizardForm) form;

        // Setting all init flags here makes the first-display branch below and doParamAction
        // derive defaults again.
        if(theForm.getStepNo() == 6)
        {
        	initializeParameter(theForm);
        }

        String rgNo = theForm.getRgNo();
        // A RAID group is picked by default only on first display with an empty rgNo; otherwise
        // the form's own rgNo is used.
        if(theForm.isInitFlgStep1() && (rgNo == null || rgNo.length() == 0))
        {

  	        RAIDGroupBean  rgBean = null;

  	        List<?> rgList = getRaidGroupCtl(theForm).getRAIDGroupList();
  	        if(rgList != null && !rgList.isEmpty())
  	        {
  	        	rgBean = (RAIDGroupBean) rgList.get(0);
  	        }

  	        // The step is set to 1 before throwing, so the form reports step 1 even though no list
  	        // was built.
  	        if(rgBean == null)
  	        {
        		theForm.setStepNo(1);
  	       		SNMMgrLogger.printTraceLog("[LUWZ]" + STEP1_PREFIX + "RAIDGroup does not exist.", SNMMgrLogger.MSG);
               	throw new SNMException("DMEG800009");
  	        }
  	        else
  	        {
  	        	rgNo = rgBean.getRgNo();
  	        }

        }

        // doParamAction must run while the step-1 init flag is still set, which is why that flag
        // is cleared only after both calls.
        doParamAction(theForm, StringTools.convertStringToUIntValue(rgNo));

        doListAction(theForm, request, locale, StringTools.convertStringToUIntValue(rgNo) );


        // Clearing the init flag keeps the user's entries on later requests, and storing rgNo
        // keeps a defaulted RAID group selected.
        theForm.setStepNo(1);
        theForm.setInitFlgStep1(false);
        theForm.setRgNo(rgNo);

        ActionForward actionForward = mapping.findForward("success");


        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward );
        return actionForward;
    }





    /**
     * On first display, chooses the mode from isEnableCreateLU. Creation allowed gives mode 0 with
     * capacity "10" and count "1"; otherwise mode 1 with empty capacity and count. When not on
     * first display, the form's current values are written back unchanged.
     */
    private void doParamAction( ShowCreateMapLUWizardForm theFormStep1, int rgNo )
    throws
        SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doParamAction()", new Object[]{theFormStep1, new Integer(rgNo)} );
        boolean enableLu   = theFormStep1.getIsEnableCreateLU();
        
        int     luMode = theFormStep1.getLuMode();
        
        String  capacity  = theFormStep1.getCapacity();
        String  count    = theFormStep1.getCreatecount();


        if( (theFormStep1.isInitFlgStep1()) )
        {
        	if( isEnableCreateLU(theFormStep1, rgNo) )
            {

                enableLu   = true;
                // LU mode 0: create new logical units
                luMode = 0;
                capacity  = DEFAULT_CAPACITY;
                count    = DEFAULT_COUNT;
            }
            else
            {
                enableLu   = false;
                // LU mode 1: select existing logical units
                luMode = 1;
                capacity = "";
                count = "";
            }
        }
        
        theFormStep1.setIsEnableCreateLU(enableLu);
        theFormStep1.setLuMode(luMode);
        theFormStep1.setCapacity(capacity);
        theFormStep1.setCreatecount(count);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doParamAction()", Void.TYPE );
    }



    /**
     * Builds the LU table in this order: collect the RAID group's unguarded units, drop units by
     * attribute, filter, sort, count, then page. The table context and the current page go onto
     * the request.
     */
    private void doListAction( ShowCreateMapLUWizardForm theFormStep1, HttpServletRequest request, Locale locale, int rgNo )
    throws
        SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doListAction()", new Object[]{theFormStep1, request, locale, new Integer(rgNo)} );

        List<ViewMappingLuBean> mappingLogicalUnitBeanList = null;

    	LogicalUnitController theCtlLu = getLogicalUnitCtl(theFormStep1);
    	
    	List<ViewMappingLuBean> tmpList = getLogicalUnitBeanList(theFormStep1,locale,rgNo);

        LogicalUnitsAttrBean logicalUnitsAttrBean = theCtlLu.getLogicalUnitsAttr(4L);


        List<ViewMappingLuBean> LogicalUnitBeanList = new ArrayList<ViewMappingLuBean>();

        // keep only logical units without the attribute
        for(int i = 0; i < tmpList.size(); i++)
	    {
            
	        ViewMappingLuBean _Bean = tmpList.get(i);
	        // A unit is kept only when isNotIncluded is true for its LU number with LU_ATTR_FLG.
	        if ( logicalUnitsAttrBean.isNotIncluded(_Bean.getLuNumberValue(), LU_ATTR_FLG) )
	        {
	         	LogicalUnitBeanList.add(_Bean);
	        }
		  }

 



        String tableContext = theFormStep1.getLuTableContext();

         // TableContext is built from the form's stored string, with "luNumber" passed as the last
         // argument.
         TableContext logicalUnitTableContext = TableUtility.getTableContext( tableContext,
         																			 "CreateMapLULogicalUnitList",
         																			 "luNumber");

        // chkListItem is applied only when the form held a context string.
        if(tableContext != null)
        {
        	logicalUnitTableContext = TableUtility.chkListItem(logicalUnitTableContext, LogicalUnitBeanList);
        }

         MappingLogicalUnitsFilterUtility mappingLogicalUnitFilterUtility = new MappingLogicalUnitsFilterUtility( logicalUnitTableContext,
                                                                                                             getLocale(request),
                                                                                                             request);

         // The filter utility is initialized before it filters the list.
         mappingLogicalUnitFilterUtility.executeInitAction();


         mappingLogicalUnitBeanList = mappingLogicalUnitFilterUtility.executeFilteringAction(LogicalUnitBeanList);

         request.setAttribute( KEY_FILTERING_ACTION_URL,
        		 					  mappingLogicalUnitFilterUtility.getFilteringActionUrl() );
         // Sorting happens before paging, so each page follows the table's sort condition.
         Collections.sort( mappingLogicalUnitBeanList, new MappingLUBeanComparator(logicalUnitTableContext.getSortCondition() ) );

           // The row count is taken after filtering, so it counts the filtered units, not every
           // unit.
           logicalUnitTableContext.setNumberOfAllRows( mappingLogicalUnitBeanList.size() );

          PageControllUtility pageControllerUtility = new PageControllUtility( logicalUnitTableContext.getPageCondition(),
                                                                                      mappingLogicalUnitBeanList );

          logicalUnitTableContext.setPageCondition( pageControllerUtility.getPageCondition() );


          // getViewList gives the units for the current page.
          List<ViewMappingLuBean> list = pageControllerUtility.getViewList();

          request.setAttribute(      "luTable",        logicalUnitTableContext);
          request.setAttribute(BEAN_MAPPINGLOGICALUNIT,                    list);

          SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doListAction()", Void.TYPE);
    }



    /**
     * Wraps each logical unit of the RAID group that is not mapping-guarded in a
     * ViewMappingLuBean. Both the guard list and the iSCSI entry array are indexed by LU number:
     * LU 5 reads mappingGuardBeanList.get(5) and isIscsiLuEntry[5]. Both must therefore cover
     * every LU number in the group.
     */
    private List getLogicalUnitBeanList(BaseForm Form, Locale locale, int rgNo)
    throws
        SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLogicalUnitBeanList()", new Object[]{Form, new Integer(rgNo)} );

        LogicalUnitBean    logicalUnitBean;
        ViewMappingLuBean  mappingLogicalUnitBean;
        List<LogicalUnitBean>   logicalUnitBeanList_Old;
        List<ViewMappingLuBean> mappingLogicalUnitBeanList_New;

        LogicalUnitController logicalUnitController = getLogicalUnitCtl(Form);


        logicalUnitBeanList_Old = logicalUnitController.getLogicalUnits(rgNo);


        List<MappingGuardBean> mappingGuardBeanList    = getMappingGuardCtl(Form).getMappingGuard();

        boolean[]   isIscsiLuEntry = logicalUnitController.getMappingLUList();


        // The mapping-mode flag is read once and passed to every wrapped unit.
        boolean isExistMappingLu = isMappingModeOn(Form);

        mappingLogicalUnitBeanList_New = new ArrayList<ViewMappingLuBean>();  

        // skip logical units guarded against mapping
        for(int i = 0; i < logicalUnitBeanList_Old.size(); i++)
	    {
            logicalUnitBean = logicalUnitBeanList_Old.get(i);
            int luNumber    = logicalUnitBean.getLuNumberValue();

			MappingGuardBean mappingGuardBean = mappingGuardBeanList.get(luNumber);

			if(!mappingGuardBean.isMappingGuard())
			{
	            mappingLogicalUnitBean = new ViewMappingLuBean( logicalUnitBean,
	                                                                   isIscsiLuEntry[luNumber],
	                                                                   isExistMappingLu,
														               locale
	                                                                 );
	           	mappingLogicalUnitBeanList_New.add(mappingLogicalUnitBean);
            }

        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLogicalUnitBeanList()", mappingLogicalUnitBeanList_New );
        return mappingLogicalUnitBeanList_New;
    }



    /**
     * Returns false when the array-wide unit count has reached getMaxLU, or when the RAID group's
     * unit count has reached getRGLUCount. For example, a getRGLUCount of 4 with 4 units in the
     * group gives 4 <= 4, so false. The array-wide test runs first.
     */
    private boolean isEnableCreateLU( BaseForm theFormStep1, int rgNo )
    throws
    	SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isEnableCreateLU()", new Object[]{theFormStep1, new Integer(rgNo)} );
        LogicalUnitController theCtlLu = getLogicalUnitCtl(theFormStep1);

        if(theCtlLu.getMaxLU() <=theCtlLu.getLogicalUnits().size() )
        {

            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isEnableCreateLU()", new Boolean(false) );

       		SNMMgrLogger.printTraceLog("[LUWZ]" + STEP1_PREFIX + "Logical units cannot be created because maximum logical units already exist in array.", SNMMgrLogger.MSG);
            return false;
        }

        UnitInformationBean unitInfoBean = getUnitInfoCtl(theFormStep1).getUnitInformation();

        List<LogicalUnitBean> logicalUnitBeanList = theCtlLu.getLogicalUnits(rgNo);

        if(unitInfoBean.getRGLUCount() <= logicalUnitBeanList.size() )
        {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isEnableCreateLU()", new Boolean(false) );

       		SNMMgrLogger.printTraceLog("[LUWZ]" + STEP1_PREFIX + "Logical units cannot be created because maximum logical units already exist in RAIDGroup. ["+ "RAIDGroup No:" + rgNo + "]", SNMMgrLogger.MSG);
            return false;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isEnableCreateLU()", new Boolean(true) );
        return true;
    }

	/**
	 * Sets the init flags for steps 1 to 3 so the wizard's step-1 defaults are derived again.
	 */
	private void initializeParameter(ShowCreateMapLUWizardForm theFormStep1) {
	    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "initializeParameter()", new Object[]{theFormStep1} );
		theFormStep1.setInitFlgStep1(true);
		theFormStep1.setInitFlgStep2(true);
		theFormStep1.setInitFlgStep3(true);
	    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "initializeParameter()", Void.TYPE);
	}
	
	
}
