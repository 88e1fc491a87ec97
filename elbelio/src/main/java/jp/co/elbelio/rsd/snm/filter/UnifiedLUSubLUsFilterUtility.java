/*
 * Filter settings for the sub-LU list of a unified LU. The class reuses the LUN, capacity, RAID
 * group and RAID level column IDs inherited from UnifiedLogicalUnitsFilterUtility, drops its type
 * and status columns, and adds a sequence-number column. All three overrides replace the parent's
 * versions without calling them. Rows are read as ViewSubLogicalUnitBean.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewSubLogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

//リストのフィルタ条件設定用クラス
public class UnifiedLUSubLUsFilterUtility extends UnifiedLogicalUnitsFilterUtility {

    /**
     * Both this field and the parent's private CLASS_NM hold this subclass's name, because
     * getClass() returns the runtime class.
     */
    private final String CLASS_NM = this.getClass().getName();
    private static final String FILTERING_ACTION =
            "/showUnifiedLUSubLUsListFilter";
    
    /**
     * Column ID for the sequence number, used by both the entry list and the dispatch below; it is
     * protected like the parent's IDs.
     */
    protected static final String COLUMN_ID_SEQUENCE = "SeuquenceNum";

    protected static final String VIEW_NAME_SEQUENCE =
        "LUNExpansion.LUsList.Column.SequenceNum";

    /**********************
     *
     * コンストラクタ
     *
     **********************/
    public UnifiedLUSubLUsFilterUtility(TableContext cnt, Locale locale, HttpServletRequest request) {
        // The parent constructor runs first and logs its own creation entry, so building one
        // object writes two creation logs, both under this subclass's name.
        super(cnt,locale,request);
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{cnt,locale,request}, SNMMgrLogger.DEBUG);
    }

    /**********************
     *
     * IDと表示名の組み合わせ配列を構築します。
     *
     **********************/
    protected List createIdAndDisplayNameArray(){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);
        // Capacity is the only column given the extra value-type argument, built by the inherited
        // createValueTypeEnumCapacity.
        ValueTypeEnum capacity = super.createValueTypeEnumCapacity();
        List list = new ArrayList();
        // Five entries: sequence, LUN and RAID group pass code "2", capacity passes "5" with the
        // value type, and RAID level passes "1"; the parent's type and status columns are not
        // offered.
        list.add(super.createFilterDialogBean(COLUMN_ID_SEQUENCE, VIEW_NAME_SEQUENCE, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_LUN, VIEW_NAME_LUN, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_CAPACITY, VIEW_NAME_CAPACITY, "5", capacity));
        list.add(super.createFilterDialogBean(COLUMN_ID_RGNUMBER, VIEW_NAME_RGNUMBER, "2"));
        list.add(super.createFilterDialogBean(COLUMN_ID_RAID_LEVEL, VIEW_NAME_RAID_LEVEL, "1"));
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", list);
        return list;
    }

    /******************************
     *
     * 実装したサブクラス名に従ったアクションへのパスを返します。
     *
     ******************************/
    protected String getActionPath() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);
        String ret = FILTERING_ACTION;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", ret);
        return ret;
    }

    /**********************
     *
     * フィルタ条件に一致するかどうかを判定します。
     *
     **********************/
    protected boolean isFiltering(AbstractBean bean,String columnName,SearchValue[] value,String pattern) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()",
                new Object[]{bean,columnName,value,pattern});
        // Throws ClassCastException for any row bean that is not a ViewSubLogicalUnitBean.
        ViewSubLogicalUnitBean usedBean = (ViewSubLogicalUnitBean)bean;
        boolean isFiltering = true;
        // Only the five offered IDs are handled here; the parent's Type and Status IDs fall
        // through to the else branch and throw.
        if(isEquals(columnName, COLUMN_ID_SEQUENCE)){
            isFiltering = usedBean.isFilteringMatchUnifiedLuSequenceNumber(value,pattern);
        } else if(isEquals(columnName, COLUMN_ID_LUN)){
            isFiltering = usedBean.isFilteringMatchLUN(value,pattern);
        } else if(isEquals(columnName, COLUMN_ID_CAPACITY)){
            isFiltering = usedBean.isFilteringMatchCapacity(value,pattern);
        } else if(isEquals(columnName, COLUMN_ID_RGNUMBER)){
            isFiltering = usedBean.isFilteringMatchRaidGroup(value,pattern);
        } else if(isEquals(columnName, COLUMN_ID_RAID_LEVEL)){
            isFiltering = usedBean.isFilteringMatchRaidLevel(value,pattern);
        } else {
            throw new IllegalArgumentException();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(isFiltering));
        return isFiltering;
    }
}
