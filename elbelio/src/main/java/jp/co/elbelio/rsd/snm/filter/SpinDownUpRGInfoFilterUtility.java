/*
 * Supplies the filter settings for a table of SpinDownUpRGInfoBean rows by filling in the hooks of
 * AbstractFilterUtility. It provides two filterable columns with their message keys, the path of
 * the filter dialog action, and a per-row match test. The column ids created in
 * createIdAndDisplayNameArray are the same literals that isFiltering dispatches on. A column added
 * to one method must therefore be added to the other, or isFiltering throws
 * IllegalArgumentException for it.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.SpinDownUpRGInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class SpinDownUpRGInfoFilterUtility extends AbstractFilterUtility {

    /**
     * Runtime class name, so a subclass logs under its own name; used as the logger tag in every
     * method here.
     */
    private final String CLASS_NM = this.getClass().getName();
    
    private static final String FILTERING_ACTION = "/showSpinDownUpRGInfoFilterDialog";    

    /**
     * Message keys for the dialog labels; protected, so subclasses and classes in the package can
     * read them too.
     */
    protected static final String VIEW_NAME_RAID_GROUP_FILTER = "RGPowerSaving.RGPowerSavingList.Column.RGNumber";
    protected static final String VIEW_NAME_STATUS_FILTER = "RGPowerSaving.RGPowerSavingList.Column.Status";

    public SpinDownUpRGInfoFilterUtility(TableContext context,Locale locale,HttpServletRequest request) throws IllegalArgumentException {
        super(context, locale, request);
        
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[] {context, locale, request},
                SNMMgrLogger.DEBUG);
        
    }

    /**
     * Builds a new list on every call, holding the raid group number entry and then the status
     * entry; the initial capacity of 2 matches the two entries added.
     */
    protected List createIdAndDisplayNameArray() {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);
        List list;
        list = new ArrayList(2);
        list.add(super.createFilterDialogBean("rgNumber", VIEW_NAME_RAID_GROUP_FILTER,
                "2"));
        list.add(super.createFilterDialogBean("rgStatus", VIEW_NAME_STATUS_FILTER, 
                "1"));
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", list);
        return list;
    }

    protected String getActionPath() {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getActionPath()", null);
        String actionPath = null;
        actionPath = FILTERING_ACTION;       
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getActionPath()", actionPath);
        return actionPath;
    }

    /**
     * Casts the row to SpinDownUpRGInfoBean, so a row of any other type throws ClassCastException
     * before the id is checked. It then hands both search arguments unchanged to the bean's match
     * method for the column named by id, and logs and returns the bean's answer as is.
     */
    protected boolean isFiltering(AbstractBean abstractBean, String id,SearchValue[] searchValue_array, String searchValue) {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "isFiltering()", new Object[] { abstractBean,
                id, searchValue_array, searchValue });

        boolean isFilter = false;
        SpinDownUpRGInfoBean spinDownUpRGInfoBean = (SpinDownUpRGInfoBean) abstractBean;

        if (AbstractFilterUtility.isEquals(id, "rgNumber")) { 
            isFilter = spinDownUpRGInfoBean.isFilteringMatchRgNum(searchValue_array, searchValue);
        } else if (AbstractFilterUtility.isEquals(id, "rgStatus")) {
            isFilter = spinDownUpRGInfoBean.isFilteringMatchPowerSavingStatus(searchValue_array,
                    searchValue);
        } else {
            // Reached for any id that equals neither "rgNumber" nor "rgStatus", for example a
            // column id from another table such as "lun".
            throw new IllegalArgumentException();
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "isFiltering()", isFilter);
        return isFilter;
    }
}
