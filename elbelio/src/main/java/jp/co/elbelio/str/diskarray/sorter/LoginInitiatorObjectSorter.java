package jp.co.elbelio.str.diskarray.sorter;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LoginInitiatorObject;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * 
 *  Login/Initiator Information Sorter 
 * 
 *
 */
public class LoginInitiatorObjectSorter
{

  /**
   *  Sort Type(Table Number)
   */
  public static final int SORT_TABLE_INDEX = 0;

  /**
   *  Sort Type(iSCSI Name)
   */
  public static final int SORT_ISCSI_NAME = 1;

  /**
   *  Sort Type(Initiator Name)
   */
  public static final int SORT_INITIATOR_NAME = 2;

  /**
   *  Order Type(Ascending)
   */
  public static final int ORDER_ASC = 0;

  /**
   *  Order Type(Descending)
   */
  public static final int ORDER_DES = 1;

  /**
   *  Executing a sort.
   * 
   *  @param target information that is a target of the sort
   *  @param sortType sort type
   *  @param orderType order for sorting
   *  @param unit device identifier
   */
  public static void doSort(AbstractList target, int sortType, int orderType,
    DFUnit unit)
  {
    // An unknown sortType leaves the list unchanged. Elements must be LoginInitiatorObject.
    switch (sortType)
    {
      case SORT_TABLE_INDEX:
        sortTableIndex(target, orderType, unit);
        break;
      case SORT_ISCSI_NAME:
        sortISCSIName(target, orderType, unit);
        break;
      case SORT_INITIATOR_NAME:
        sortInitiatorName(target, orderType, unit);
        break;
      default:
        ;
    }

  }

  /**
   *  Executing Table Number sort.
   * 
   *  @param target information that is a target of the sort
   *  @param orderType order for sorting
   *  @param unit device identifier
   */
  private static void sortTableIndex(AbstractList target, final int orderType,
    DFUnit unit)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int intval = 0;
        LoginInitiatorObject loinIobj1 = (LoginInitiatorObject)o1;
        LoginInitiatorObject loinIobj2 = (LoginInitiatorObject)o2;
        int loin1TableIndex = loinIobj1.getTableIndex();
        int loin2TableIndex = loinIobj2.getTableIndex();
        // Any order other than ORDER_ASC sorts descending. There is no tie-break, so equal table
        // indices keep their input order because the sort is stable.
        if (LoginInitiatorObjectSorter.ORDER_ASC == orderType)
        {
          intval = loin1TableIndex - loin2TableIndex;
        }
        else
        {
          intval = loin2TableIndex - loin1TableIndex;
        }
        return intval;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing ISCSI Name sort.
   * 
   *  @param target information that is a target of the sort
   *  @param orderType order for sorting
   *  @param dfu device identifier
   */
  private static void sortISCSIName(AbstractList target, final int orderType,
    DFUnit dfu)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int compareVal = 0;
        LoginInitiatorObject loinIobj1 = (LoginInitiatorObject)o1;
        LoginInitiatorObject loinIobj2 = (LoginInitiatorObject)o2;
        String loin1ISCSIName = loinIobj1.getISCSIName();
        String loin2ISCSIName = loinIobj2.getISCSIName();
        // StringTools.compareString sets the string ordering for iSCSI names. Equal names keep
        // their input order.
        if (LoginInitiatorObjectSorter.ORDER_ASC == orderType)
        {
          compareVal = StringTools.compareString(loin1ISCSIName,
            loin2ISCSIName);
        }
        else
        {
          compareVal = StringTools.compareString(loin2ISCSIName,
            loin1ISCSIName);
        }
        return compareVal;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing Initiator Name sort.
   * 
   *  @param target information that is a target of the sort
   *  @param orderType order for sorting
   *  @param dfu device identifier
   */
  private static void sortInitiatorName(AbstractList target,
    final int orderType, final DFUnit dfu)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int compare1 = 0;
        LoginInitiatorObject loinIobj1 = (LoginInitiatorObject)o1;
        LoginInitiatorObject loinIobj2 = (LoginInitiatorObject)o2;
        String loin1InitiatorName = loinIobj1.getInitiatorName();
        String loin2InitiatorName = loinIobj2.getInitiatorName();
        if (LoginInitiatorObjectSorter.ORDER_ASC == orderType)
        {
          compare1 = StringTools.compareString(loin1InitiatorName,
            loin2InitiatorName);
        }
        else
        {
          compare1 = StringTools.compareString(loin2InitiatorName,
            loin1InitiatorName);
        }
        // Equal initiator names are ordered by iSCSI name with the arguments in fixed order, so
        // this secondary key does not flip for ORDER_DES.
        if (0 == compare1)
        {
          compare1 = StringTools.compareString(loinIobj1.getISCSIName(),
            loinIobj2.getISCSIName());
        }
        return compare1;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

}
