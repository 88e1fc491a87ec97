package jp.co.elbelio.str.diskarray.sorter;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LogicalUnit;

/**
 * 
 *  Logical Unit Sorter
 *
 */
public class LogicalUnitSorter
{

  /**
   *  Sort Type(LUN)
   */
  public static final int SORT_LUN = 0;

  /**
   *  Sort Type(Capacity)
   */
  public static final int SORT_SIZE = 1;

  /**
   *  Sort Type(RAID Group Number)
   */
  public static final int SORT_RGNO = 2;

  /**
   *  Sort Type(RAID Level)
   */
  public static final int SORT_RAIDLEVEL = 3;

  /**
   *  Sort Type(Default Controller)
   */
  public static final int SORT_DCTL = 4;

  /**
   *  Sort Type(Current Controller)
   */
  public static final int SORT_CCTL = 5;

  /**
   *  Sort Type(Drive Type)
   */
  public static final int SORT_DRIVETYPE = 6;

  /**
   *  Sort Type(Status) 
   */
  public static final int SORT_STATUS = 7;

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
    // Elements must be LogicalUnit. An unknown sortType leaves the list unchanged. Only the drive
    // type sort uses unit.
    switch (sortType)
    {
      case SORT_SIZE:
        sortSize(target, orderType);
        break;
      case SORT_RGNO:
        sortRGNo(target, orderType);
        break;
      case SORT_RAIDLEVEL:
        sortRAIDLevel(target, orderType);
        break;
      case SORT_DCTL:
        sortDCTL(target, orderType);
        break;
      case SORT_CCTL:
        sortCCTL(target, orderType);
        break;
      case SORT_DRIVETYPE:
        sortDriveType(target, orderType, unit);
        break;
      case SORT_STATUS:
        sortStatus(target, orderType);
        break;
      case SORT_LUN:
        sortLUN(target, orderType);
        break;
      default:
        ;
    }
  }

  /**
   *  Executing LUN sort.
   * 
   *  @param target information that is a target of the sort
   *  @param orderType order for sorting
   */
  private static void sortLUN(AbstractList target, final int orderType)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        LogicalUnit lu1 = (LogicalUnit)o1;
        LogicalUnit lu2 = (LogicalUnit)o2;
        int lu1LUN = lu1.getNo();
        int lu2LUN = lu2.getNo();
        // Any order value other than ORDER_ASC sorts descending. LUN is the only key, so no
        // tie-break applies.
        if (LogicalUnitSorter.ORDER_ASC == orderType)
          return lu1LUN - lu2LUN;
        return lu2LUN - lu1LUN;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing capacity sort.
   *
   *  @param target information that is a target of the sort
   *  @param orderType order for sorting
   */
  private static void sortSize(AbstractList target, final int orderType)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        LogicalUnit lu1 = (LogicalUnit)o1;
        LogicalUnit lu2 = (LogicalUnit)o2;
        int lu1LUN = lu1.getNo();
        int lu2LUN = lu2.getNo();
        // Capacities are long. The difference is reduced to -1/0/1 instead of being cast to int,
        // so a gap wider than the int range keeps its sign.
        long lu1Size = lu1.getIntegratedCapacity();
        long lu2Size = lu2.getIntegratedCapacity();
        long temp = 0;
        if (LogicalUnitSorter.ORDER_ASC == orderType)
        {
          temp = lu1Size - lu2Size;
        }
        else
        {
          temp = lu2Size - lu1Size;
        }
        int intval = 0;
        if (temp < 0)
        {
          intval = -1;
        }
        else if (temp > 0)
        {
          intval = 1;
        }
        else
        {
          // Equal capacities order by LUN ascending whichever way the sort runs.
          intval = lu1LUN - lu2LUN;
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
   *  Executing RAID Group Number sort.
   *
   *  @param target information that is a target of the sort
   *  @param orderType order for sorting
   */
  private static void sortRGNo(AbstractList target, final int orderType)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        LogicalUnit lu1 = (LogicalUnit)o1;
        LogicalUnit lu2 = (LogicalUnit)o2;
        int lu1lun = lu1.getNo();
        int lu2lun = lu2.getNo();
        int lu1rgno = lu1.getRGNo();
        int lu2rgno = lu2.getRGNo();
        int temp = 0;
        // Two normal LUs order by RG number, with LUN ascending on ties. Any virtual volume in the
        // pair goes to vvolComparator.
        if (!lu1.isVvol() && !lu2.isVvol())
        {
          if (LogicalUnitSorter.ORDER_ASC == orderType)
          {
            temp = lu1rgno - lu2rgno;
          }
          else
          {
            temp = lu2rgno - lu1rgno;
          }
          if (temp == 0)
          {
            temp = lu1lun - lu2lun;
          }
          return temp;
        }
        else
        {
          // Two virtual volumes get 0 here and fall through to LUN ascending.
          temp = vvolComparator(lu1, lu2, orderType);
          if (temp == 0)
          {
            temp = lu1lun - lu2lun;
          }
          return temp;
        }
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing RAID Level sort.
   * 
   *  @param target information that is a target of the sort
   *  @param orderType order for sorting
   */
  private static void sortRAIDLevel(AbstractList target, final int orderType)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        LogicalUnit lu1 = (LogicalUnit)o1;
        LogicalUnit lu2 = (LogicalUnit)o2;
        int lu1LUN = lu1.getNo();
        int lu2LUN = lu2.getNo();
        // The RAID level comes from the LU itself, with no DFUnit lookup.
        int lu1RaidLevel = lu1.getRGLevel();
        int lu2RaidLevel = lu2.getRGLevel();
        int temp = 0;
        if (!lu1.isVvol() && !lu2.isVvol())
        {
          if (LogicalUnitSorter.ORDER_ASC == orderType)
          {
            temp = lu1RaidLevel - lu2RaidLevel;
          }
          else
          {
            temp = lu2RaidLevel - lu1RaidLevel;
          }
          if (temp == 0)
          {
            temp = lu1LUN - lu2LUN;
          }
          return temp;
        }
        else
        {
          temp = vvolComparator(lu1, lu2, orderType);
          if (temp == 0)
          {
            temp = lu1LUN - lu2LUN;
          }
          return temp;
        }
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing Default Controller sort.
   * 
   *  @param target information that is a target of the sort
   *  @param orderType order for sorting
   */
  private static void sortDCTL(AbstractList target, final int orderType)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        LogicalUnit lu1 = (LogicalUnit)o1;
        LogicalUnit lu2 = (LogicalUnit)o2;
        int lu1LUN = lu1.getNo();
        int lu2LUN = lu2.getNo();
        int lu1dctl = lu1.getDefaultCtl();
        int lu2dctl = lu2.getDefaultCtl();
        int temp = 0;
        // Ties on the default controller order by LUN ascending in both directions.
        if (LogicalUnitSorter.ORDER_ASC == orderType)
        {
          temp = lu1dctl - lu2dctl;
        }
        else
        {
          temp = lu2dctl - lu1dctl;
        }
        if (temp == 0)
        {
          temp = lu1LUN - lu2LUN;
        }
        return temp;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing Current Controller sort.
   * 
   *  @param target information that is a target of the sort
   *  @param orderType order for sorting
   */
  private static void sortCCTL(AbstractList target, final int orderType)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int temp = 0;
        LogicalUnit lu1 = (LogicalUnit)o1;
        LogicalUnit lu2 = (LogicalUnit)o2;
        int lu1LUN = lu1.getNo();
        int lu2LUN = lu2.getNo();
        int lu1CurrentCtl = lu1.getCurrentCtl();
        int lu2CurrentCtl = lu2.getCurrentCtl();
        // This uses the same pattern as the default controller sort, keyed on the current
        // controller.
        if (LogicalUnitSorter.ORDER_ASC == orderType)
        {
          temp = lu1CurrentCtl - lu2CurrentCtl;
        }
        else
        {
          temp = lu2CurrentCtl - lu1CurrentCtl;
        }
        if (temp == 0)
        {
          temp = lu1LUN - lu2LUN;
        }
        return temp;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing Drive Type sort.
   * 
   *  @param target information that is a target of the sort
   *  @param orderType order for sorting
   *  @param dfu device identifier
   */
  private static void sortDriveType(AbstractList target, final int orderType,
    final DFUnit dfu)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int temp = 0;
        LogicalUnit lu1 = (LogicalUnit)o1;
        LogicalUnit lu2 = (LogicalUnit)o2;

        // Drive type strings are built for both LUs before the virtual volume test, so
        // getUnitTypeString runs for virtual volumes too.
        String lu1DriveType = lu1.getUnitTypeString(dfu);
        String lu2DriveType = lu2.getUnitTypeString(dfu);
        if (lu1.isVvol() || lu2.isVvol())
        {
          temp = vvolComparator(lu1, lu2, orderType);
        }
        else
        {
          // The drive type text is compared case-insensitively.
          if (ORDER_ASC == orderType)
          {
            temp = lu1DriveType.compareToIgnoreCase(lu2DriveType);
          }
          else
          {
            temp = lu2DriveType.compareToIgnoreCase(lu1DriveType);
          }
        }
        if (0 == temp)
        {
          temp = lu1.getNo() - lu2.getNo();
        }
        // The sign is reduced to -1/0/1. compareToIgnoreCase can return any magnitude.
        if (0 < temp)
        {
          temp = 1;
        }
        else if (0 > temp)
        {
          temp = -1;
        }
        return temp;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }

    });
  }

  /**
   *  Executing Status sort.
   * 
   *  @param target information that is a target of the sort
   *  @param orderType order for sorting
   */
  private static void sortStatus(AbstractList target, final int orderType)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int temp = 0;
        LogicalUnit lu1 = (LogicalUnit)o1;
        LogicalUnit lu2 = (LogicalUnit)o2;

        // Digits are stripped so statuses that differ only in numbers compare equal and fall to
        // LUN order. For example, "abc12" and "abc3" both become "abc".
        String lu1Status = lu1.statusToString().replaceAll("\\d", "");
        String lu2Status = lu2.statusToString().replaceAll("\\d", "");
        // Any order value other than ORDER_ASC sorts descending.
        if (ORDER_ASC == orderType)
        {
          temp = lu1Status.compareToIgnoreCase(lu2Status);
        }
        else
        {
          temp = lu2Status.compareToIgnoreCase(lu1Status);
        }
        if (0 == temp)
        {
          temp = lu1.getNo() - lu2.getNo();
        }
        if (0 < temp)
        {
          temp = 1;
        }
        else if (0 > temp)
        {
          temp = -1;
        }
        return temp;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }

    });
  }

  /**
   *  Comparing Virtual Volume/Normal Logical Unit
   * 
   *  @param lu1 Logical Unit
   *  @param lu2 Logical Unit
   *  @param orderType order for sorting
   */
  private static int vvolComparator(LogicalUnit lu1, LogicalUnit lu2,
    int orderType)
  {
    // This returns 0 when both LUs are virtual volumes or both are normal, and callers then break
    // the tie by LUN. A virtual volume sorts after a normal LU when ascending and before it
    // otherwise.
    int i = 0;
    if (lu1.isVvol() && !lu2.isVvol())
    {
      if (LogicalUnitSorter.ORDER_ASC == orderType)
      {
        i = 1;
      }
      else
      {
        i = -1;
      }
    }
    else if (!lu1.isVvol() && lu2.isVvol())
    {
      if (LogicalUnitSorter.ORDER_ASC == orderType)
      {
        i = -1;
      }
      else
      {
        i = 1;
      }
    }
    return i;
  }

}
