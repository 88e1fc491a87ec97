package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

/**
 * Base action for the host connection steps of the create/map LU wizard.
 */
public abstract class AbstractCreateMapLUWizardHostAction extends AbstractCreateMapLUWizardAction {
    /** Class name used for logging */
    private final String CLASS_NM = this.getClass().getName();

    /** Maximum length of host group and target group names **/
    protected static final int MAX_HGNAME = 32;
    /**
     * The name length limits are kept for subclasses; nothing in this class reads them.
     */
    protected static final int MAX_TGNAME = 32;

    // Characters allowed in names besides alphanumerics
    protected static final String AVAILABLE_CHAR = "!#$%&'+-.=@^_{}~()[] ";

    /** Table name of the host list **/
    protected static final String LIST_MAPPING_HOSTS = "CreateMapLUHostListTable";

    /** Keys for the host table context and host list */
    protected static final String KEY_HOST_TABLECONTEXT = "hostTableContext";
    protected static final String KEY_HOSTS_LIST        = "createMapLUHostList";

    /**
     * Builds the mapping lists.
     * [
     * 0: LUNs to create, 1: HLUNs of the LUNs to create,
     * 2: selected LUNs, 3: HLUNs of the selected LUNs
     * ]
     *
     * @param createForm CreateMapLUWizardForm
     * @return the four lists, or null when no free HLUN is left
     * @throws SNMException
     */
    protected List[] getMappingList(CreateMapLUWizardForm createForm) throws SNMException {

        List[] mappingArray = new ArrayList[4];

        // LUNs to be created
        List createcList = this.getCreateLUNList(createForm);
        // LUNs selected by the user
        List mapLunList  = this.getSelectedLUNList(createForm);

        String head = "[LUWZ][Connect to hosts] ";

        this.outPutLogList(head,"CREATE LU",createcList);
        this.outPutLogList(head,"SELECT LU",mapLunList);

        // Assign an HLUN to every LUN
        TreeMap mappingHLUN = this.getNumberingHLUN(createForm, this.concatLUNArray(createcList,mapLunList));
        // Null from the HLUN assignment is passed straight to the caller, and no list is built.
        if(mappingHLUN == null){
            return null;
        }

        mappingArray[0] = createcList;

        // Entry 1 lines up by position with entry 0, and entry 3 with entry 2. Each HLUN sits at
        // the same index as its LUN.
        mappingArray[1] = this.getLUN_HLUN(mappingHLUN,createcList);

        mappingArray[2] = mapLunList;
        mappingArray[3] = this.getLUN_HLUN(mappingHLUN,mapLunList);

        return mappingArray;
    }
    /**
     * Returns the LUNs to be created, taken from the LUNs without mapping guard.
     *
     * @param createForm CreateMapLUWizardForm
     * @return list of LUNs to create
     * @throws SNMException when not enough LUNs are available
     */
    private List getCreateLUNList(CreateMapLUWizardForm createForm) throws SNMException {

        List luList = new ArrayList();
        // When no LU is to be created, the list is empty, so only selected LUNs are mapped.
        if (!createForm.getIsCreateLU()) {
            return luList;

        }
        int createCount = 0;

        // Only capacity mode 0 takes the count from the form, and createcount must then parse as
        // an int. Every other mode creates exactly one LU.
        if(createForm.getLuCapacityMode() == 0){
            createCount = Integer.parseInt(createForm.getCreatecount());

        }else{
            createCount = 1;
            
        }

        List luNumList = this.getMappingGuardOffLUList(createForm);

        // The LUs to create are the first createCount entries of the mapping-guard-off list. Too
        // few entries fails the whole step rather than creating fewer.
        if(luNumList.size() < createCount){
            throw new SNMException("DMEG800009");
        }

        for (int i = 0; i < createCount; i++) {
            luList.add(luNumList.get(i));
        }

        return luList;
    }


    /**
     * Returns the LUNs selected in the form.
     *
     * @param createForm CreateMapLUWizardForm
     * @return list of selected LUNs
     */
    private List getSelectedLUNList(CreateMapLUWizardForm createForm) {

        List lunList   = new ArrayList();
        String[] luNumbers = createForm.getLuNumbers();

        if(luNumbers == null){
            return lunList;
        }

        for(int i=0; i<luNumbers.length; i++){
            // Every entry of getLuNumbers must parse as an int, or NumberFormatException is
            // thrown.
            lunList.add(new Integer(Integer.parseInt(luNumbers[i])));
        }

        return lunList;
    }

    /**
     * Joins both LUN lists and sorts the result.
     *
     * @param newCreateLU LUNs to create
     * @param selectedLUN selected LUNs
     * @return sorted list of all LUNs
     */
    private List concatLUNArray(List newCreateLU,List selectedLUN){

        List lunList = new ArrayList();

        if(newCreateLU != null){
            lunList.addAll(newCreateLU);
        }

        if(selectedLUN != null){
            lunList.addAll(selectedLUN);
        }

        // Sorting here fixes the order in which numberingHLUN hands out free HLUNs. Duplicates
        // between the two lists are kept.
        Collections.sort(lunList);

        return lunList;
    }

    /**
     * Assigns an HLUN to each of the given LUNs.
     *
     * @param createForm    CreateMapLUWizardForm
     * @param luList        LUNs to assign
     * @return Map [LUN HLUN], or null when no free HLUN is left
     * @throws SNMException
     */
    private TreeMap getNumberingHLUN(CreateMapLUWizardForm createForm, List luList) throws SNMException{

        // Already mapped LUNs
        TreeMap mappedHLUN = getMappedHLUNMap(createForm);
        // Unused HLUNs
        List freeHlunList  = getFreeHLUN(createForm,mappedHLUN);
        // mappedHLUN must be the same map used to compute the free list. Otherwise an HLUN kept by
        // a mapped LUN could also be handed out as free.
        TreeMap compHLUN = numberingHLUN(mappedHLUN,freeHlunList,luList);

        // Logging runs after assignment, and outMappingHLUN skips a null result.
        this.outMappedHLUN(mappedHLUN);

        this.outPutLogList("[LUWZ][Connect to hosts] ","FREE HLUN",freeHlunList);

        this.outMappingHLUN(compHLUN);

        return compHLUN;
    }

    /**
     * Returns the current mappings as [Key:LUN Val:HLUN].
     *
     * @param createForm    CreateMapLUWizardForm
     * @return map (Key :LUN Value :HLUN)
     * @throws SNMException
     */
    private TreeMap getMappedHLUNMap(CreateMapLUWizardForm createForm) throws SNMException {

        TreeMap HLUNinfo = new TreeMap();

        // The three keys are passed to getMapping in the order ctlNo, portNo, groupNo.
        int[] dest = this.getHGTGKey(createForm);

        List mappingCurrent = this.getMapping(createForm, dest[0], dest[1], dest[2]);

        if (mappingCurrent != null) {

            MappingBean mappingBean = null;
            for (int i = 0; i < mappingCurrent.size(); i++) {
                mappingBean = (MappingBean) mappingCurrent.get(i);
                // The map is keyed by LUN, so if a LUN appears in two beans, the later bean's HLUN
                // wins.
                HLUNinfo.put(new Integer(mappingBean.getLunValue()),
                             new Integer(mappingBean.getHlunValue()));
            }
        }

        return HLUNinfo;
    }

    /**
     * Returns the keys that identify the mapping destination.
     *
     * @param createForm    createForm
     * @return int[] the three keys passed to getMapping
     */
    abstract int[] getHGTGKey(CreateMapLUWizardForm createForm);


    /**
     * Returns the current mappings of the destination.
     *
     * @param createForm
     * @param ctlNo
     * @param portNo
     * @param groupNo
     * @return List[MappingBean]
     * @throws SNMException
     */
    abstract List getMapping(CreateMapLUWizardForm createForm,int ctlNo,int portNo,int groupNo)
                                                                             throws SNMException;
    /**
     * Returns the HLUNs from 0 to the maximum that are not yet mapped.
     *
     * @param createForm    CreateMapLUWizardForm
     * @param map   Map[LUN HLUN] of current mappings
     * @return List of free HLUNs
     * @throws SNMException
     */
    private List getFreeHLUN(CreateMapLUWizardForm createForm,
                             TreeMap map) throws SNMException{
        int maxHLUN = this.getMaxHLun(createForm);

        List freeHLunList  = new ArrayList();
        // The bound is inclusive because maxHLUN is already the highest usable HLUN, not a count.
        for (int i = 0; i <= maxHLUN; i++) {
            freeHLunList.add(new Integer(i));
        }

        // Remove the HLUNs already in use
        Iterator LUNs = map.keySet().iterator();
        while (LUNs.hasNext()) {
            Integer  LUN  = (Integer) LUNs.next();
            Integer hLUN  = (Integer) map.get(LUN);

            // The list is built in ascending order and removals keep it that way, so binarySearch
            // is valid here. remove is passed an Integer, so it removes by value. Passing an int
            // would remove by index instead.
            if (Arrays.binarySearch(freeHLunList.toArray(), hLUN) >= 0) {
                freeHLunList.remove(hLUN);
            }
        }
        return freeHLunList;
    }


    /**
     * Assigns HLUNs: an already mapped LUN keeps its HLUN, any other LUN gets the next free one.
     *
     * @param mappedHLUN
     * @param freeHlunList
     * @param luList
     * @return Map [LUN HLUN], or null when no free HLUN is left
     * @throws SNMException
     */
    private TreeMap numberingHLUN(TreeMap mappedHLUN,List freeHlunList, List luList) 
        throws SNMException{

        TreeMap hashLUNHLUN = new TreeMap();

        Iterator it = freeHlunList.iterator();

        // luList is sorted, so free HLUNs go to unmapped LUNs in ascending LUN order, lowest free
        // HLUN first. Example: mapped {5→0}, free [1,2,3], luList [3,5,7] gives 3→1, 5→0, 7→2.
        for (int i = 0; i < luList.size(); i++) {
            Integer lun  = (Integer) luList.get(i);
            Integer hlun = null;

            if (mappedHLUN.containsKey(lun)) {
                hlun = (Integer) mappedHLUN.get(lun);

            } else {
                if (it.hasNext()) {
                    hlun = (Integer) it.next();
                } else {
                    // Running out of free HLUNs drops the partial assignment. Callers get null
                    // rather than a map that lacks some LUNs.
                    return null;
                }
            }

            hashLUNHLUN.put(lun,hlun);
        }
        return hashLUNHLUN;
    }

    /**
     * Returns the HLUNs of the given LUNs.
     *
     * @param mapLUNHLUN
     * @param luList
     * @return list of HLUNs
     */
    private List getLUN_HLUN(TreeMap mapLUNHLUN,List luList){
        Iterator itLUN = luList.iterator();
        List luHlunList = new ArrayList();
        while (itLUN.hasNext()) {
            Integer lun = (Integer) itLUN.next();
            luHlunList.add(mapLUNHLUN.get(lun));
        }

        return luHlunList;
    }

    /**
     * Converts a List into a String array.
     *
     * @param list
     * @return
     */
    protected String[] convertStringArray(List list){
        String[] strArray = new String[list.size()];
        for(int i=0;i<strArray.length;i++){
            // Each element's toString is used, so the list must not contain null.
            strArray[i] = list.get(i).toString();
        }
        return strArray;
    }

    /**
     * Logs the current mappings.
     *
     * @param hlunlunmap map [LUN HLUN]
     */
    private void outMappedHLUN(TreeMap hlunlunmap){
        Iterator it = hlunlunmap.keySet().iterator();
        List hlunlunlist = new ArrayList();
        while (it.hasNext()) {
            Integer lunNum = (Integer) it.next();
            hlunlunlist.add("LUN:" + lunNum + ",HLUN:" + hlunlunmap.get(lunNum));
        }
        this.outPutLogList("[LUWZ][Connect to hosts] ","Mapped HLUN",hlunlunlist);
    }

    /**
     * Logs the assigned mappings.
     *
     * @param mappingtLUNHLUN map [LUN HLUN]
     */
    private void outMappingHLUN(TreeMap mappingtLUNHLUN){
        if(mappingtLUNHLUN == null){
            return;
        }

        Iterator MappingLUNs = mappingtLUNHLUN.keySet().iterator();
        List mapLunHlunList  = new ArrayList();
        while (MappingLUNs.hasNext()) {
            Integer lunNum = (Integer) MappingLUNs.next();
            mapLunHlunList.add("LUN:" + lunNum + ", HLUN:" + mappingtLUNHLUN.get(lunNum));
        }

        this.outPutLogList("[LUWZ][Connect to hosts] ","Mapping HLUN",mapLunHlunList);
    }

    /**
     * Returns the highest usable HLUN.
     *
     * @param createForm
     * @return int highest HLUN
     * @throws SNMException
     */
    private int getMaxHLun(BaseForm createForm) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                           "getMaxHLun()",new Object[]{createForm});

        int maxHLun = this.getUnitInfoCtl(createForm).getUnitInformation().getHlunMaxCount();
        // HlunMaxCount is a count, so the highest HLUN is one less. For example, a count of 256
        // allows HLUNs 0 to 255.
        maxHLun--;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getMaxHLun()",new Integer(maxHLun));

        return maxHLun;
    }

    /**
     * Clears the select-all state and keeps the clicked rows.
     *
     * @param tableCtx tableContext 
     */
    protected void chkListItemUserValue(TableContext tableCtx){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                           "chkListItemUserValue()",new Object[]{tableCtx});
        if(tableCtx != null){
            CheckCondition check = tableCtx.getCheckCondition();
            // Select-all is cleared so only rows the user clicked stay checked. The clicked keys
            // are written back only when present.
            check.setIsSelectAll(false);
            String[] keys    = check.getClickedRowKeys();

            if(keys != null){
                check.setClickedRowKeys(keys);
                tableCtx.setCheckCondition(check);
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                         "chkListItemUserValue()",void.class);
    }
}
