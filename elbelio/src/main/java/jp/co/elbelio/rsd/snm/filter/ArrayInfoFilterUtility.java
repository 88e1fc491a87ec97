/*
 * Drives the filter dialog for the array list of the pick-array screen, mapping column ids to
 * label keys and to ArrayInfoBean match methods. createIdAndDisplayNameArray decides which columns
 * the dialog offers. The port-type column depends on the SSL support setting read from
 * SNMPropertyManager each time the list is built. isFiltering sends each column id to the matching
 * bean method and throws on any id it does not know. The column id constants are protected, so
 * subclasses can reuse them. Only the label keys ending in ".Filter" are passed to the dialog
 * here.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.FilteringTools;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;

public class ArrayInfoFilterUtility extends AbstractFilterUtility {

    private static final String FILTERING_ACTION = "/showPickArrayFilter";

    /**
     * A column id serves both as the dialog entry id and as the isFiltering dispatch key, so
     * renaming it in only one place breaks the pairing for that column.
     */
    protected static final String COLUMN_ID_ARRAY_NAME = "unitName";

    protected static final String COLUMN_ID_GROUP       = "groupName";

    protected static final String COLUMN_ID_STATYS      = "status";

    protected static final String COLUMN_ID_UNIT_TYPE = "deviceType";

    protected static final String COLUMN_ID_ALL_LU_CAPACITY = "allLUCapacity";

    /**
     * isFiltering handles this id, but createIdAndDisplayNameArray adds no dialog entry for it.
     */
    protected static final String COLUMN_ID_UNUSED_DRIVE_CAPACITY = "unUsedDriveCapacity";

    protected static final String COLUMN_ID_ALL_DRIVE_CAPACITY = "allDriveCapacity";


    protected static final String COLUMN_ID_MONITORING = "alert";

    protected static final String COLUMN_ID_ADDRESS_CTL0 = "ctl0ip";

    protected static final String COLUMN_ID_ADDRESS_CTL1 = "ctl1ip";

    protected static final String COLUMN_ID_SERIALNO = "serial";


    /**
     * Offered in the dialog only when SSL support is on, but matched by isFiltering in every case.
     */
    protected static final String COLUMN_ID_USEPORTTYPE = "usePortType";


    private static final String VIEW_NAME_ARRAY_NAME = "PickArrayArraysList.Column.ArrayName" ;

    private static final String VIEW_NAME_GROUP = "PickArrayArraysList.Column.Group" ;

    private static final String VIEW_NAME_STATYS = "PickArrayArraysList.Column.Status" ;

    private static final String VIEW_NAME_UNIT_TYPE = "PickArrayArraysList.Column.UnitType" ;

    private static final String VIEW_NAME_ALL_LU_CAPACITY = "PickArrayArraysList.Column.AllLUCapacity" ;


    private static final String VIEW_NAME_ALL_DRIVE_CAPACITY = "PickArrayArraysList.Column.AllDrivesCapacity" ;


    private static final String VIEW_FREE_MONITORING = "PickArrayArraysList.Column.Monitoring" ;

    private static final String VIEW_NAME_ADDRESS_CTL0 = "PickArrayArraysList.Column.Controller0" ;

    private static final String VIEW_NAME_ADDRESS_CTL1 = "PickArrayArraysList.Column.Controller1" ;

    private static final String VIEW_NAME_SERIALNO = "PickArrayArraysList.Column.SerialNo" ;

    private static final String VIEW_NAME_USEPORTTYPE = "PickArrayArraysList.Column.UsePortType" ;


    /**
     * These ".Filter" keys are the labels passed to createFilterDialogBean for the dialog entries.
     */
    private static final String VIEW_NAME_ARRAY_NAME_FILTER = "PickArrayArraysList.Column.ArrayName.Filter" ;

    private static final String VIEW_NAME_GROUP_FILTER = "PickArrayArraysList.Column.Group.Filter" ;

    private static final String VIEW_NAME_STATYS_FILTER = "PickArrayArraysList.Column.Status.Filter" ;

    private static final String VIEW_NAME_UNIT_TYPE_FILTER = "PickArrayArraysList.Column.UnitType.Filter" ;

    private static final String VIEW_NAME_ALL_LU_CAPACITY_FILTER = "PickArrayArraysList.Column.AllLUCapacity.Filter" ;

    private static final String VIEW_NAME_ALL_DRIVE_CAPACITY_FILTER = "PickArrayArraysList.Column.AllDrivesCapacity.Filter" ;

    private static final String VIEW_FREE_MONITORING_FILTER = "PickArrayArraysList.Column.Monitoring.Filter" ;

    private static final String VIEW_NAME_ADDRESS_CTL0_FILTER = "PickArrayArraysList.Column.Controller0.Filter" ;

    private static final String VIEW_NAME_ADDRESS_CTL1_FILTER = "PickArrayArraysList.Column.Controller1.Filter" ;

    private static final String VIEW_NAME_SERIALNO_FILTER = "PickArrayArraysList.Column.SerialNo.Filter" ;

    private static final String VIEW_NAME_USEPORTTYPE_FILTER = "PickArrayArraysList.Column.UsePortType.Filter" ;



    public ArrayInfoFilterUtility(
            TableContext     spmTableContext,
            Locale           spmLoc,
            HttpServletRequest  request  )
                throws IllegalArgumentException{

        // Passes everything to the parent; unlike the other filters in this package, it logs
        // nothing on creation.
        super(spmTableContext, spmLoc, request);
    }

    protected String getActionPath() {
        // Returns the fixed path without the start and end log calls.
        return FILTERING_ACTION;
    }

    /**
     * Builds ten fixed entries, plus an eleventh for port type when SSL support is on. Name,
     * status, group, unit type, serial, monitoring and both controller addresses use type code
     * "1". The two capacity columns use "5" and share one capacity ValueTypeEnum from the parent.
     * Status is added before group, which is not the order of the constant declarations.
     */
    protected List createIdAndDisplayNameArray(){
        ValueTypeEnum capacity            = super.createValueTypeEnumCapacity();

        List array = new ArrayList() ;
        array.add( super.createFilterDialogBean( COLUMN_ID_ARRAY_NAME , VIEW_NAME_ARRAY_NAME_FILTER ,"1" ) );
        array.add( super.createFilterDialogBean( COLUMN_ID_STATYS , VIEW_NAME_STATYS_FILTER ,"1" ) );
        array.add( super.createFilterDialogBean( COLUMN_ID_GROUP , VIEW_NAME_GROUP_FILTER ,"1" ) );
        array.add( super.createFilterDialogBean( COLUMN_ID_UNIT_TYPE , VIEW_NAME_UNIT_TYPE_FILTER ,"1" ) );
        array.add( super.createFilterDialogBean( COLUMN_ID_SERIALNO, VIEW_NAME_SERIALNO_FILTER ,"1" ) );
        array.add( super.createFilterDialogBean( COLUMN_ID_ALL_LU_CAPACITY, VIEW_NAME_ALL_LU_CAPACITY_FILTER ,"5" ,capacity ) );
        array.add( super.createFilterDialogBean( COLUMN_ID_ALL_DRIVE_CAPACITY, VIEW_NAME_ALL_DRIVE_CAPACITY_FILTER ,"5" ,capacity ) );
        array.add( super.createFilterDialogBean( COLUMN_ID_MONITORING , VIEW_FREE_MONITORING_FILTER ,"1" ) );
        array.add( super.createFilterDialogBean( COLUMN_ID_ADDRESS_CTL0 , VIEW_NAME_ADDRESS_CTL0_FILTER ,"1" ) );
        array.add( super.createFilterDialogBean( COLUMN_ID_ADDRESS_CTL1 , VIEW_NAME_ADDRESS_CTL1_FILTER ,"1" ) );


        // The port type filter is offered only when SSL support is enabled
        if ( SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnableSupportSSL() ) {

            // Type code "3" is paired with the two-value list from createValueTypeEnumUsePortType,
            // whose labels come from the current locale each time this runs.
            array.add( super.createFilterDialogBean( COLUMN_ID_USEPORTTYPE , VIEW_NAME_USEPORTTYPE_FILTER ,
                                                           "3" ,createValueTypeEnumUsePortType() ) );

        }

        return array;
    }

    /**
     * Casts the row to ArrayInfoBean, so a row of any other bean type raises ClassCastException.
     * It then dispatches on twelve column ids, which include unUsedDriveCapacity and usePortType
     * even though the dialog list may lack them. Any other id throws IllegalArgumentException
     * instead of returning false.
     */
    protected boolean isFiltering(AbstractBean bean,
                                  String columnId,
                                  SearchValue[] arr,
                                  String date_fmt) {

        ArrayInfoBean data = ( ArrayInfoBean )bean;
        boolean retBool = false;
        if( isEquals( columnId , COLUMN_ID_ARRAY_NAME ) ){
            // Example: a filter on "unitName" reaches isFilteringMatchUnitName with the same
            // SearchValue array and date format the caller passed in.
            retBool = data.isFilteringMatchUnitName( arr , date_fmt );
        }
        else if( isEquals( columnId , COLUMN_ID_GROUP ) ){
            retBool = data.isFilteringMatchGroupName( arr , date_fmt );
        }
        else if( isEquals( columnId , COLUMN_ID_STATYS ) ){
            retBool = data.isFilteringMatchStatus( arr , date_fmt );
        }
        else if( isEquals( columnId , COLUMN_ID_UNIT_TYPE) ){
            retBool = data.isFilteringMatchDeviceType( arr , date_fmt );
        }
        else if( isEquals( columnId , COLUMN_ID_ALL_LU_CAPACITY ) ) {
            retBool = data.isFilteringMatchAllLUCapacity( arr , date_fmt );
        }
        else if( isEquals( columnId , COLUMN_ID_UNUSED_DRIVE_CAPACITY ) ) {
            retBool = data.isFilteringMatchUnUsedDriveCapacity( arr , date_fmt );
        }
        else if( isEquals( columnId , COLUMN_ID_ALL_DRIVE_CAPACITY ) ) {
            retBool = data.isFilteringMatchAllDriveCapacity( arr , date_fmt );
        }
        else if( isEquals( columnId , COLUMN_ID_MONITORING ) ){
            retBool = data.isFilteringMatchAlert( arr , date_fmt );
        }
        else if( isEquals( columnId , COLUMN_ID_ADDRESS_CTL0 ) ){
            retBool = data.isFilteringMatchCtl0ip( arr , date_fmt );
        }
        else if( isEquals( columnId , COLUMN_ID_ADDRESS_CTL1 ) ){
            retBool = data.isFilteringMatchCtl1ip( arr , date_fmt );
        }
        else if( isEquals( columnId , COLUMN_ID_SERIALNO ) ){
            retBool = data.isFilteringMatchSerial( arr , date_fmt );
        }
        else if( isEquals( columnId , COLUMN_ID_USEPORTTYPE ) ){
            // The port-type column is matched by the bean's SSL-use check, and the values offered
            // for it are the localized labels built below.
            retBool = data.isFilteringMatchSslUsed( arr , date_fmt );
        }
        else{
            throw new IllegalArgumentException();
        }
        return retBool;
    }

    /**
     * Builds the two choices for the port-type filter, secure then nonsecure. Each choice takes
     * the localized label for the current locale as both its id and its display text, so the id
     * itself changes with the locale. The list is then wrapped by the parent's
     * createValueTypeEnum.
     */
    protected ValueTypeEnum createValueTypeEnumUsePortType() {

        List list = new ArrayList();

        list.add(
            FilteringTools.createIdAndDisplayName( SNMMessageUtil.getLabel("arrayinfo.communicationType.secure",
                                                                           getLocale() ),
                                                  SNMMessageUtil.getLabel("arrayinfo.communicationType.secure",
                                                                          getLocale() )) );

        list.add(
            FilteringTools.createIdAndDisplayName( SNMMessageUtil.getLabel("arrayinfo.communicationType.nonsecure",
                                                                           getLocale() ),
                                                  SNMMessageUtil.getLabel("arrayinfo.communicationType.nonsecure",
                                                                          getLocale() )) );

        return super.createValueTypeEnum( list );
    }
}
