/*
 * Prepares the create-RAID-group dialog. It first rejects the request when the unit reports its
 * RAID group maximum as defined, or when no drive passes the mount, attribute and status test. It
 * then fills the form with defaults: RAID group number, RAID level and drive-width indices, drive
 * mode, drive type and capacity indices, and parity groups. The free drives feed both the drive
 * type/capacity combo lists and the filtered, sorted and paged drive table. All of these are
 * published as request attributes before forwarding to "success". Every controller lookup uses the
 * form's token and unit name, so the unit name must be on the form before checkParam or doAction
 * run.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.SelectDriveTypeBean;
import jp.co.elbelio.rsd.snm.bean.SelectRAIDLevelBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.TrayPartsHDUComparator;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHDU;
import jp.co.elbelio.rsd.snm.filter.CreateRGDialogHDDsFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateRGDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowCreateRGDialogAction extends ProcedureAction {

    private final String CLASS_NM = this.getClass().getName();

    protected static final String TITLE_CREATERG = "CreateRGDialog.title";

    public static final String LIST_CREATERGDIALOG_HDDS = "CreateRGDialog_HDDsList";

    public static final String COLUMN_UNIT_NO = "Unit";

    /**
     * Request attribute key for the filter URL; built from the list name, it becomes
     * "CreateRGDialog_HDDsList_FilteringActionUrl".
     */
    private static final String KEY_FILTERING_ACTION_URL = LIST_CREATERGDIALOG_HDDS + "_FilteringActionUrl";

    protected static final String BEAN_SELECT_RAIDLEVEL = "selectRAIDLevel";

    protected static final String KEY_TABLE_HDDS = "CreateRGDialogHDDsList_TableContext";

    protected static final String BEAN_RAIDGROUP = "DriveListBean";

    protected static final String BEAN_SELECT_DRIVETYPE = "selectDriveType";

    /**
     * Applied only when the form carries no parity-group value.
     */
    protected static final String DFAULT_PARITYGROUPS = "1";

    /**
     * Each drive-type bit is a distinct power of two, so getSelectDriveType can OR any combination
     * of types into one int mask.
     */
    private static final int DRIVE_TYPE_BIT_FC = 1;

    private static final int DRIVE_TYPE_BIT_SATA = 2;

    private static final int DRIVE_TYPE_BIT_SAS = 4;

    /**
     * Runs ahead of doAction. It throws DMEG310001 when the controller reports the RG maximum as
     * defined, and DMEG310002 when no free drive exists. The same drive scan is repeated in
     * doAction, so it runs twice per request.
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                    CLASS_NM, "checkParam()", new Object[]{request, form});

        String unitName = ((ShowCreateRGDialogForm)form).getUnitName();
        RAIDGroupController rdController = SubsystemController.getInstance()
            .getSubsystemModel(form.getHssoToken(), unitName, getLocale(request)).getRAIDGroupController(getLocale(request));

        if (rdController.isRGMaxDefined()) {
            throw new SNMException("DMEG310001");
        }
        
        // Only emptiness matters here; the list itself is discarded.
        if (this.getExistNotUsedNormalDrives(request, form).size() == 0) {
            throw new SNMException("DMEG310002");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * Walks the unit's full HDU list and keeps, in list order, the drives that
     * isNotUsedNormalDrive accepts. It returns an empty list rather than null when none qualify.
     * Each element is cast to TrayPartsHDUBean.
     */
    private List getExistNotUsedNormalDrives(HttpServletRequest request, BaseForm form) throws SNMException{
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getExistNotUsedNormalDrives()", new Object[] {request, form});
        List result = new ArrayList();
        ShowCreateRGDialogForm showForm = (ShowCreateRGDialogForm) form;

        String unitName = showForm.getUnitName();
        List drvList = SubsystemController.getInstance()
                .getSubsystemModel(form.getHssoToken(), unitName, this.getLocale(request))
                .getComponentsController(getLocale(request)).getAllHDUList();
        int size = drvList.size();
        TrayPartsHDUBean bean = null;
        for (int i = 0; i < size; i++) {
            bean = (TrayPartsHDUBean)drvList.get(i);
            if (isNotUsedNormalDrive(bean)) {
                result.add(bean);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getExistNotUsedNormalDrives()", result);
        return result;
    }

    private boolean isNotUsedNormalDrive(TrayPartsHDUBean bean)  {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isNotUsedNormalDrive()", new Object[] {bean});
        // Starts as true and is cleared by the first failing test, checked in the order mount,
        // attribute, status.
        boolean result = true;
        int attrValue =  bean.getAttributeValue();
        int mountValue = bean.getMountValue();
        int statusValue = bean.getStatusValue();

        // A usable drive is mounted (1), has no attribute (0) and status 4
        if (mountValue != 1) {
            result = false;
        }
        else if (attrValue != 0) {
            result = false;
        }
        else if (statusValue != 4) {
            result = false;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isNotUsedNormalDrive()", new Boolean(result));
        return result;
    }


    /**
     * Performs no check and only logs entry and exit, so it never throws.
     */
    protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * Builds the dialog state from the form. Parameters set to -1 (level, width, type, capacity)
     * or null (RG number, parity groups) are replaced with defaults. The selected values are then
     * turned into list indices matching the combo lists placed on the request.
     */
    protected ActionForward doAction(
            ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{mapping, form, request, response, locale});

        String unitName = ((ShowCreateRGDialogForm) form).getUnitName();

        // Only RAID levels the unit's controller supports are offered, in the fixed order built by
        // getSelectRAIDLevelBean.
        List raidLevelBeanList = this.getSelectRAIDLevelBean(request, form, unitName);

        List drList = this.getExistNotUsedNormalDrives(request, form);
        // Raises the same error as checkParam when this fresh scan finds no free drive.
        if (drList.size() == 0) {
            throw new SNMException("DMEG310002");
        }

        // A number already on the form is kept; otherwise the lowest free RG number is used,
        // converted to its string form by DTRAIDGroup.getRgNo.
        if (((ShowCreateRGDialogForm)form).getRgNo() == null) {
            String rgNoParameter = DTRAIDGroup.getRgNo(SubsystemController.getInstance()
                    .getSubsystemModel(form.getHssoToken(), unitName, locale).getRAIDGroupController(
                            getLocale(request)).getFreeMinimumRGNo());
            ((ShowCreateRGDialogForm)form).setRgNo(rgNoParameter);
        }
        int rgLevelParameter = ((ShowCreateRGDialogForm)form).getRgLevel();
        int driveWidthParameter = ((ShowCreateRGDialogForm)form).getDriveWidth();
        // Default to RAID level 5 with drive width 5
        if (rgLevelParameter == -1) {
            // When the level is -1 the width is overwritten as well, so level -1 with width 3
            // becomes level 5 with width 5.
            rgLevelParameter = 5;
            driveWidthParameter = 5;
        }
        
		// Both indices default to 0. An unmatched level selects the first offered level, and an
		// unmatched width selects that level's first combination.
		int rgLevelIndex = 0;
		int combinationIndex = 0;
		
		int i, j;

        for (i = 0; i <  raidLevelBeanList.size(); i++) {
            SelectRAIDLevelBean bean = (SelectRAIDLevelBean) raidLevelBeanList.get(i);
            // Bean values are Integers; the loop stops at the first level equal to the requested
            // one.
            if (rgLevelParameter == ((Integer)bean.getValue()).intValue()) {
                rgLevelIndex = i;

                // A width of -1 skips the combination search and leaves index 0.
                if (driveWidthParameter != -1) {
	                List raidCombinationList = bean.getRaidCombination();
	                for (j = 0; j < raidCombinationList.size(); j++) {
	                	if (driveWidthParameter == ((Integer)((ComboBoxBean)raidCombinationList.get(j)).getValue()).intValue()) {
	                		combinationIndex = j;
                		    break;
	                	}
	                }
                }

                break;
            }
        }
        ((ShowCreateRGDialogForm)form).setRgLevelIndex(rgLevelIndex);
        ((ShowCreateRGDialogForm)form).setCombinationIndex(combinationIndex);
        
        int driveModeParameter = ((ShowCreateRGDialogForm)form).getDriveMode();
        // Drive mode 1 maps to index 0; any other value, including an unset one, maps to index 1.
        if (driveModeParameter != 1) {
            ((ShowCreateRGDialogForm)form).setDriveModeIndex(1);
        }
        else {
            ((ShowCreateRGDialogForm)form).setDriveModeIndex(0);

        }

        // Type and capacity choices are derived only from the free drives, not from every drive in
        // the unit.
        List drvTypeList = this.getSelectDriveType(form, drList);

        // Element 0 is the drive-type index and element 1 the capacity index within that type's
        // capacity list.
        int[] driveTypeCapacitySelectIndex  =
            this.getDriveTypeCapacitySelectIndex(drvTypeList, ((ShowCreateRGDialogForm)form).getDriveType(), ((ShowCreateRGDialogForm)form).getDriveCapa());
        ((ShowCreateRGDialogForm)form).setDriveTypeIndex(driveTypeCapacitySelectIndex[0]);
        ((ShowCreateRGDialogForm)form).setDriveCapaIndex(driveTypeCapacitySelectIndex[1]);

        if (((ShowCreateRGDialogForm)form).getParityGroups() == null) {
            ((ShowCreateRGDialogForm)form).setParityGroups(DFAULT_PARITYGROUPS);
        }
        // Restores the drive table's sort, page and filter state from the string the form carries,
        // using the list name and the Unit column.
        TableContext tableContext = TableUtility.getTableContext(
                ((ShowCreateRGDialogForm)form).getCreateRGDialog_TableContext(),
                LIST_CREATERGDIALOG_HDDS,
                COLUMN_UNIT_NO);


        CreateRGDialogHDDsFilterUtility filterUtil =
            new CreateRGDialogHDDsFilterUtility(tableContext, getLocale(request), request);

        // Initialisation runs before filtering so the filter works from the state just set up.
        filterUtil.executeInitAction();
        List resultList =
            filterUtil.executeFilteringAction(drList);

        request.setAttribute(
                KEY_FILTERING_ACTION_URL, filterUtil.getFilteringActionUrl());


        // The row count is taken after filtering but before paging, so it counts every match, not
        // just the visible page.
        tableContext.setNumberOfAllRows(resultList.size());

        // The whole filtered list is sorted before paging so that each page follows the chosen
        // sort order.
        Collections.sort(resultList, new TrayPartsHDUComparator(
            tableContext.getSortCondition()));

        PageControllUtility pageUtility = new PageControllUtility(
            tableContext.getPageCondition(), resultList);
        // Stores back the page condition that the paging utility returns for this list.
        tableContext.setPageCondition(pageUtility.getPageCondition());

        // From here on only the current page's rows are published as the table contents.
        resultList = pageUtility.getViewList();

        request.setAttribute(KEY_TABLE_HDDS, tableContext);
        request.setAttribute(BEAN_RAIDGROUP, resultList);
        request.setAttribute(BEAN_SELECT_RAIDLEVEL, raidLevelBeanList);
        request.setAttribute(BEAN_SELECT_DRIVETYPE, drvTypeList);

        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * Returns {type index, capacity index} for the requested type and capacity. When the type is
     * -1, a default pair is chosen first. Type 1 is assumed, and the capacity, if also -1, becomes
     * the highest capacity bit value of the first type other than 0 or 2. A later type whose value
     * is 2 or 0 overrides both the type and the capacity, using its own maximum. Example: types [1
     * with caps {4,8}, 2 with caps {256}] give type 2, capacity 256, and so {1,0}.
     */
    private int[] getDriveTypeCapacitySelectIndex(List drvTypeList, int driveType, int driveCapacity) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDriveTypeCapacitySelectIndex",
                new Object[]{ drvTypeList, new Integer(driveType), new Integer(driveCapacity) });
        int[] ret = { 0, 0 };

        if (driveType == -1) {
        	driveType = 1;
	        for (int i = 0; i <  drvTypeList.size(); i++) {
	            SelectDriveTypeBean bean = (SelectDriveTypeBean) drvTypeList.get(i);
	            int driveTypeTemp = ((Integer)bean.getValue()).intValue();
	            List caplist = bean.getSelectCapacity();
	            // The maximum is by bit value, not by list position or label; for example 32768
	            // beats 16384.
	            int maxDriveCapacity = 0;
			    for (int j = 0; j < caplist.size(); j++) {
					int driveCapacityTemp = ((Integer)((ComboBoxBean)caplist.get(j)).getValue()).intValue();
			        if (maxDriveCapacity < driveCapacityTemp) {
			        	maxDriveCapacity = driveCapacityTemp;
			        }
			    }
			    if (driveTypeTemp != 2 && driveTypeTemp != 0) {
			    	if (driveCapacity == -1) {
			    		driveCapacity = maxDriveCapacity;
			    	}
			    }
			    else {
			    	driveType = driveTypeTemp;
			    	driveCapacity = maxDriveCapacity;
			    }
			}
        }

        int driveTypeIndex = 0;
        int driveCapacityIndex = 0;
        // Finds the first bean with the wanted type. An exact capacity match returns both indices
        // at once. Otherwise the loop breaks with capacity index 0, and an unknown type leaves
        // {0,0}.
        for (int i = 0; i <  drvTypeList.size(); i++) {
            SelectDriveTypeBean bean = (SelectDriveTypeBean) drvTypeList.get(i);
            if (driveType == ((Integer)bean.getValue()).intValue()) {
                driveTypeIndex = i;
                List caplist = bean.getSelectCapacity();
			    for (int j = 0; j < caplist.size(); j++) {
			        if (driveCapacity == ((Integer)((ComboBoxBean)caplist.get(j)).getValue()).intValue()) {
			        	driveCapacityIndex = j;
			        	ret[0] = driveTypeIndex;
		                ret[1] = driveCapacityIndex;
		                SNMMgrLogger.printMethodEndDebugLevelLog(
		                        CLASS_NM, "getDriveTypeCapacitySelectIndex", ret);
		                return ret;
			        }
			    }
			    break;
            }
        }

        ret[0] = driveTypeIndex;
        ret[1] = driveCapacityIndex;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDriveTypeCapacitySelectIndex", ret);
        return ret;

    }

    /**
     * Builds one SelectDriveTypeBean per drive-type value (1, 2 or 3) present among the given
     * drives, always in FC, SATA, SAS order. Each bean carries that type's capacity list. Drives
     * with any other type value are ignored. If none of the three types appears, all three are
     * offered.
     */
    public List getSelectDriveType(BaseForm form, List drives) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getSelectDriveType", new Object[] { form });

        // Pairs of {type bit, drive type value}
        int[][] dtypes = { { DRIVE_TYPE_BIT_FC, 1 },
                { DRIVE_TYPE_BIT_SATA, 2 },
                { DRIVE_TYPE_BIT_SAS, 3 } };

        List list = new ArrayList();
        int driveTypes = 0;

        // ORing the bits makes duplicate drive types harmless; three FC drives still set only bit
        // 1.
        for (int i = 0; i < drives.size(); i++) {
            TrayPartsHDUBean bean = (TrayPartsHDUBean) drives.get(i);
            for (int j = 0; j < dtypes.length; j++) {
                if (bean.getDriveTypeValue() == dtypes[j][1]) {
                    driveTypes |= dtypes[j][0];
                }
            }

        }

        for (int i = 0; i < dtypes.length; i++) {
            // Each entry is a single bit, so this test is a plain membership check on the mask.
            if ((dtypes[i][0] & driveTypes) == dtypes[i][0]) {
                List driveCapacityList = getSelectDriveCapacity(form, dtypes[i][1], drives);
                SelectDriveTypeBean selectDriveTypeBean = new SelectDriveTypeBean(new Integer(dtypes[i][1]), DTTrayPartsHDU
                        .getDriveType(dtypes[i][1]), driveCapacityList);
                list.add(selectDriveTypeBean);
            }
        }
        // A mask of zero also covers an empty drive list, so the combo never ends up empty.
        if (0 == driveTypes) {
            for (int i = 0; i < dtypes.length; i++) {
                List driveCapacityList = getSelectDriveCapacity(form, dtypes[i][1], drives);
                SelectDriveTypeBean selectDriveTypeBean = new SelectDriveTypeBean(new Integer(dtypes[i][1]), DTTrayPartsHDU
                        .getDriveType(dtypes[i][1]), driveCapacityList);
                list.add(selectDriveTypeBean);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getSelectDriveType", list);
        return list;
    }

    /**
     * Returns, in array order, the capacity entries whose bit value exactly equals the last-LBA
     * value of some drive of the given type. Order follows the array, not bit size; for example
     * 180GB (bit 16) comes after 160GB (bit 128). When no drive matches, all 15 entries are
     * returned.
     */
    private List getSelectDriveCapacity(BaseForm form, int driveType, List drives) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getSelectDriveCapacity",
                new Object[] { form, new Integer(driveType) });

        ComboBoxBean[] capbits = { new ComboBoxBean(new Integer(1), "9GB"),
                new ComboBoxBean(new Integer(2), "18GB"), new ComboBoxBean(new Integer(4), "36GB"),
                new ComboBoxBean(new Integer(8), "72GB"), new ComboBoxBean(new Integer(32), "146GB"),
                new ComboBoxBean(new Integer(128), "160GB"), new ComboBoxBean(new Integer(16), "180GB"),
                new ComboBoxBean(new Integer(256), "250GB"), new ComboBoxBean(new Integer(64), "288GB"),
                new ComboBoxBean(new Integer(512), "300GB"), new ComboBoxBean(new Integer(1024), "400GB"),
                new ComboBoxBean(new Integer(32768), "450GB"), new ComboBoxBean(new Integer(2048), "500GB"),
                new ComboBoxBean(new Integer(8192), "750GB"), new ComboBoxBean(new Integer(16384), "1TB"), };
        List list = new ArrayList();
        int allCap = 0;
        for (int i = 0; i < drives.size(); i++) {
            TrayPartsHDUBean bean = (TrayPartsHDUBean) drives.get(i);
            if (bean.getDriveTypeValue() != driveType) {
                continue;
            }
            for (int j = 0; j < capbits.length; j++) {
                Integer capbit = (Integer) capbits[j].getValue();
                // An exact equality test, so a value that combines bits or matches no entry adds
                // nothing.
                if (bean.getLastLBAValue() == capbit.intValue()) {
                    allCap |= capbit.intValue();
                }
            }
        }

        for (int i = 0; i < capbits.length; i++) {
            Integer capbit = (Integer) capbits[i].getValue();
            if ((capbit.intValue() & allCap) == capbit.intValue()) {
                list.add(capbits[i]);
            }
        }
        if (0 == allCap) {
            for (int i = 0; i < capbits.length; i++) {
                list.add(capbits[i]);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getSelectDriveCapacity", list);
        return list;
    }
    
    /**
     * Looks up the dialog title from the message resources for the given locale.
     */
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});
        String title = SNMMessageUtil.
            getLabel(TITLE_CREATERG, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * Always reports false.
     */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        boolean isMain = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMain));
        return isMain;
    }
    
    /**
     * Adds a SelectRAIDLevelBean for each of the levels 0, 1, 5, 129 and 6 that the controller
     * reports as supported, in that fixed order. doAction's rgLevelIndex points into this order.
     * If none is supported the list is empty and the level and combination indices stay 0.
     */
    private List getSelectRAIDLevelBean(HttpServletRequest request, BaseForm form, String unitName
            ) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getSelectRAIDLevelBean()", new Object[]{request, form, unitName});

        RAIDGroupController raidGroupController = SubsystemController.getInstance()
        .getSubsystemModel(form.getHssoToken(), unitName, getLocale(request))
        .getRAIDGroupController(getLocale(request));

        List SelectRAIDLevelBeanList = new ArrayList();
        if (raidGroupController.isRAIDLevel(0)){
            SelectRAIDLevelBeanList.add(new SelectRAIDLevelBean(0));
        }
        if (raidGroupController.isRAIDLevel(1)){
            SelectRAIDLevelBeanList.add(new SelectRAIDLevelBean(1));
        }
        if (raidGroupController.isRAIDLevel(5)){
            SelectRAIDLevelBeanList.add(new SelectRAIDLevelBean(5));
        }
        if (raidGroupController.isRAIDLevel(129)){
            SelectRAIDLevelBeanList.add(new SelectRAIDLevelBean(129));
        }
        if (raidGroupController.isRAIDLevel(6)){
            SelectRAIDLevelBeanList.add(new SelectRAIDLevelBean(6));
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "getSelectRAIDLevelBean()", SelectRAIDLevelBeanList);
        return SelectRAIDLevelBeanList;
    }

}
