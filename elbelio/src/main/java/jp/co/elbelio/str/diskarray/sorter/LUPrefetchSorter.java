/*
 * Sorts a Vector of Integer LU numbers in place, by LU number, by a per-LU prefetch setting, or by
 * RAID level, in ascending or descending order. doSort picks one private method from the sort
 * type. Each method hands Collections.sort an anonymous Comparator that looks up each LU's data in
 * PrefetchTuning or DFUnit on every comparison. When the compared attribute ties, the LU number
 * decides, and it stays ascending in both orders. An unknown sort type leaves the vector
 * unchanged.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PrefetchTuning;
import jp.co.elbelio.str.diskarray.RgDetail;

/**
 * 
 *  Prefetch Information Sorter
 *  
 * 
 */
public class LUPrefetchSorter
{

  /**
   *  Sort Type(LUN)
   */
  public static final int SORT_LUN = 0;

  /**
   *  Sort Type(Multi Stream)
   */
  public static final int SORT_MULTI_STREAM = 1;

  /**
   *  Sort Type(Next Prefetch)
   */
  public static final int SORT_NEXT_PREF = 2;

  /**
   *  Sort Type(Prefetch Prediction Rule)
   */
  public static final int SORT_PREF_RULE = 3;

  /**
   *  Sort Type(Fixed Prefetch Size)
   */
  public static final int SORT_PREFSIZE_FIXED = 4;

  /**
   *  Sort Type(Base Prefetch Size)
   */
  public static final int SORT_PREFSIZE_BASE = 5;

  /**
   *  Sort Type(Continuous Access Count);
   */
  public static final int SORT_SEQUENTIAL_COUNT = 6;

  /**
   *  Sort Type(RAID Level)
   */
  public static final int SORT_RAIDLEVEL = 7;

  /**
   *  Order Type(Ascending)
   */
  public static final int ORDER_ASC = 0;

  /**
   *  Order Type(Descending)
   */
  public static final int ORDER_DES = 1;

  /**
   *  Multi Stream Mode(No defined)
   */
  public static final int MLT_NONE = 0;

  /**
   *  Multi Stream Mode(Only read)
   */
  public static final int MLT_READ = 1;

  /**
   *  Multi Stream Mode(Only Write)
   */
  public static final int MLT_WRITE = 2;

  /**
   *  Multi Stream Mode(Read and write)
   */
  public static final int MLT_READ_ANR_WRITE = 3;

  /**
   *  Next Prefetch Mode(OFF) 
   */
  public static final int NEXT_PREF_OFF = 0;

  /**
   *  Next Prefetch Mode(ON) 
   */
  public static final int NEXT_PREF_ON = 1;

  /**
   *  Prefetch Prediction Rule(Predfetch Size Fixed)
   */
  public static final int PREF_RULE_FIXED = 0;

  /**
   *  Prefetch Prediction Rule(Prefetch Size Base)
   */
  public static final int PREF_RULE_BASE = 1;

  /**
   *  Executing a sort.
   * 
   *  @param target information that is a target of the sort
   *  @param sortType sort type
   *  @param orderType order for sorting
   *  @param prefInfo Prefetch LU Information
   *  @param unit a control unit which is a target
   */
  public static void doSort(Vector target, int sortType, int orderType,
    PrefetchTuning prefInfo, DFUnit unit)
  {
    // Only the RAID-level case reads unit, and the LUN case reads neither prefInfo nor unit. A
    // sortType outside 0..7 reaches the empty default, so the vector keeps its order.
    switch (sortType)
    {
      case SORT_NEXT_PREF:
        sortNextPref(target, orderType, prefInfo);
        break;
      case SORT_MULTI_STREAM:
        sortMultiStream(target, orderType, prefInfo);
        break;
      case SORT_PREF_RULE:
        sortPrefRule(target, orderType, prefInfo);
        break;
      case SORT_PREFSIZE_FIXED:
        sortPrefSizeFixed(target, orderType, prefInfo);
        break;
      case SORT_PREFSIZE_BASE:
        sortPrefSizeBase(target, orderType, prefInfo);
        break;
      case SORT_SEQUENTIAL_COUNT:
        sortSequentialCount(target, orderType, prefInfo);
        break;
      case SORT_RAIDLEVEL:
        sortRAIDLevel(target, orderType, unit);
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
   *  @param target Logical Unit Number Vector
   *  @param order order for sorting
   */
  private static void sortLUN(Vector target, final int order)
  {
    // Every element of target must be an Integer, because the cast in compare throws
    // ClassCastException for any other element type.
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int value1 = ((Integer)o1).intValue();
        int value2 = ((Integer)o2).intValue();
        // An order that is neither ORDER_ASC nor ORDER_DES makes every pair compare equal.
        // Collections.sort is stable, so the vector then keeps its input order.
        if (LUPrefetchSorter.ORDER_ASC == order)
        {
          return value1 - value2;
        }
        else if (LUPrefetchSorter.ORDER_DES == order)
        {
          return value2 - value1;
        }
        return 0;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing multi stream sort.
   * 
   *  @param target Logical Unit Number Vector
   *  @param order order for sorting
   *  @param prefInfo Prefetch LU Information
   */
  private static void sortMultiStream(Vector target, final int order,
    final PrefetchTuning prefInfo)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int value1 = ((Integer)o1).intValue();
        int value2 = ((Integer)o2).intValue();
        // Both LUs start at MLT_NONE (0), and the flags below raise them to MLT_READ (1),
        // MLT_WRITE (2) or MLT_READ_ANR_WRITE (3). For example, LU 5 with read only ranks 1 and LU
        // 3 with write only ranks 2, so ascending puts 5 before 3.
        int state1 = LUPrefetchSorter.MLT_NONE;
        int state2 = LUPrefetchSorter.MLT_NONE;

        // The read flag is tested first, and the write flag then splits each branch, so all four
        // read/write combinations map to a distinct rank.
        if (prefInfo.getPrefetchTuningLURange(value1).isEnabledMultiStreamRead())
        {
          if (prefInfo.getPrefetchTuningLURange(value1)
            .isEnabledMultiStreamWrite())
          {
            state1 = LUPrefetchSorter.MLT_READ_ANR_WRITE;
          }
          else
          {
            state1 = LUPrefetchSorter.MLT_READ;
          }
        }
        else
        {
          if (prefInfo.getPrefetchTuningLURange(value1)
            .isEnabledMultiStreamWrite())
          {
            state1 = LUPrefetchSorter.MLT_WRITE;
          }
        }

        // The second LU is ranked the same way as the first, so the two ranks stay comparable.
        if (prefInfo.getPrefetchTuningLURange(value2).isEnabledMultiStreamRead())
        {
          if (prefInfo.getPrefetchTuningLURange(value2)
            .isEnabledMultiStreamWrite())
          {
            state2 = LUPrefetchSorter.MLT_READ_ANR_WRITE;
          }
          else
          {
            state2 = LUPrefetchSorter.MLT_READ;
          }
        }
        else
        {
          if (prefInfo.getPrefetchTuningLURange(value2)
            .isEnabledMultiStreamWrite())
          {
            state2 = LUPrefetchSorter.MLT_WRITE;
          }
        }

        if (LUPrefetchSorter.ORDER_ASC == order)
        {
          if (state1 > state2)
          {
            return 1;
          }
          else if (state2 > state1)
          {
            return -1;
          }
          // On equal ranks the lower LU number comes first. For example, LUs 7 and 2 that are both
          // MLT_READ sort as 2, 7.
          return value1 - value2;
        }
        else if (LUPrefetchSorter.ORDER_DES == order)
        {
          if (state1 > state2)
          {
            return -1;
          }
          else if (state2 > state1)
          {
            return 1;
          }
          // Only the rank comparison is reversed for descending. Equal ranks still fall back to
          // ascending LU number, so tied LUs 7 and 2 give 2, 7 here too.
          return value1 - value2;
        }
        // An unrecognised order makes every pair compare equal, so the stable sort leaves the
        // vector as it was.
        return 0;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing next prefetch sort.
   * 
   *  @param target Logical Unit Number Vector
   *  @param order order for sorting
   *  @param prefInfo Prefetch LU Information
   */
  private static void sortNextPref(Vector target, final int order,
    final PrefetchTuning prefInfo)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int value1 = ((Integer)o1).intValue();
        int value2 = ((Integer)o2).intValue();
        // NEXT_PREF_ON (1) is greater than NEXT_PREF_OFF (0), so ascending lists LUs with next
        // prefetch off first and descending lists them last.
        int state1 = LUPrefetchSorter.NEXT_PREF_OFF;
        int state2 = LUPrefetchSorter.NEXT_PREF_OFF;

        if (prefInfo.getPrefetchTuningLURange(value1).isOnNextPreMode())
        {
          state1 = LUPrefetchSorter.NEXT_PREF_ON;
        }
        if (prefInfo.getPrefetchTuningLURange(value2).isOnNextPreMode())
        {
          state2 = LUPrefetchSorter.NEXT_PREF_ON;
        }

        if (LUPrefetchSorter.ORDER_ASC == order)
        {
          if (state1 > state2)
          {
            return 1;
          }
          else if (state2 > state1)
          {
            return -1;
          }
          // LUs with the same mode fall back to ascending LU number.
          return value1 - value2;
        }
        else if (LUPrefetchSorter.ORDER_DES == order)
        {
          if (state1 > state2)
          {
            return -1;
          }
          else if (state2 > state1)
          {
            return 1;
          }
          // Only the mode comparison is reversed for descending. Ties keep ascending LU number.
          return value1 - value2;
        }
        return 0;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing prefetch prediction rule sort.
   * 
   *  @param target Logical Unit Number Vector
   *  @param order order for sorting
   *  @param prefInfo Prefetch LU Information
   */
  private static void sortPrefRule(Vector target, final int order,
    final PrefetchTuning prefInfo)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int value1 = ((Integer)o1).intValue();
        int value2 = ((Integer)o2).intValue();
        int state1 = LUPrefetchSorter.PREF_RULE_FIXED;
        int state2 = LUPrefetchSorter.PREF_RULE_FIXED;

        // When isFixedPreStd is true the LU ranks PREF_RULE_FIXED (0), otherwise PREF_RULE_BASE
        // (1). Ascending therefore puts fixed-rule LUs before base-rule LUs.
        if (prefInfo.getPrefetchTuningLURange(value1).isFixedPreStd())
        {
          state1 = LUPrefetchSorter.PREF_RULE_FIXED;
        }
        else
        {
          state1 = LUPrefetchSorter.PREF_RULE_BASE;
        }
        if (prefInfo.getPrefetchTuningLURange(value2).isFixedPreStd())
        {
          state2 = LUPrefetchSorter.PREF_RULE_FIXED;
        }
        else
        {
          state2 = LUPrefetchSorter.PREF_RULE_BASE;
        }
        if (LUPrefetchSorter.ORDER_ASC == order)
        {
          if (state1 > state2)
          {
            return 1;
          }
          else if (state2 > state1)
          {
            return -1;
          }
          // LUs with the same rule are ordered by ascending LU number.
          return value1 - value2;
        }
        else if (LUPrefetchSorter.ORDER_DES == order)
        {
          if (state1 > state2)
          {
            return -1;
          }
          else if (state2 > state1)
          {
            return 1;
          }
          // Descending reverses only the rule order. LU numbers within a rule stay ascending.
          return value1 - value2;
        }
        return 0;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing fixed prefetch size sort.
   * 
   *  @param target Logical Unit Number Vector
   *  @param order order for sorting
   *  @param prefInfo Prefetch LU Information
   */
  private static void sortPrefSizeFixed(Vector target, final int order,
    final PrefetchTuning prefInfo)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int value1 = ((Integer)o1).intValue();
        int value2 = ((Integer)o2).intValue();
        // The fixed prefetch size is read through getPrefetchLUInfo, not getPrefetchTuningLURange.
        // The sizes are compared with > rather than subtracted, so the size values cannot overflow
        // the result.
        int state1 = prefInfo.getPrefetchLUInfo(value1).getPreSizeFixed();
        int state2 = prefInfo.getPrefetchLUInfo(value2).getPreSizeFixed();

        if (LUPrefetchSorter.ORDER_ASC == order)
        {
          if (state1 > state2)
          {
            return 1;
          }
          else if (state2 > state1)
          {
            return -1;
          }
          // Equal fixed sizes fall back to ascending LU number. For example, LUs 9 and 4 that
          // share a size give 4, 9.
          return value1 - value2;
        }
        else if (LUPrefetchSorter.ORDER_DES == order)
        {
          if (state1 > state2)
          {
            return -1;
          }
          else if (state2 > state1)
          {
            return 1;
          }
          return value1 - value2;
        }
        return 0;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing base prefetch size sort.
   * 
   *  @param target Logical Unit Number Vector
   *  @param order order for sorting
   *  @param prefInfo Prefetch LU Information
   */
  private static void sortPrefSizeBase(Vector target, final int order,
    final PrefetchTuning prefInfo)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int value1 = ((Integer)o1).intValue();
        int value2 = ((Integer)o2).intValue();
        // The base prefetch size is also read through getPrefetchLUInfo and compared like the
        // fixed size. Ties fall back to ascending LU number in both orders.
        int state1 = prefInfo.getPrefetchLUInfo(value1).getPreSizeBase();
        int state2 = prefInfo.getPrefetchLUInfo(value2).getPreSizeBase();

        if (LUPrefetchSorter.ORDER_ASC == order)
        {
          if (state1 > state2)
          {
            return 1;
          }
          else if (state2 > state1)
          {
            return -1;
          }
          return value1 - value2;
        }
        else if (LUPrefetchSorter.ORDER_DES == order)
        {
          if (state1 > state2)
          {
            return -1;
          }
          else if (state2 > state1)
          {
            return 1;
          }
          return value1 - value2;
        }
        return 0;
      }

      @Override
      public boolean equals(Object obj)
      {
        return super.equals(obj);
      }
    });
  }

  /**
   *  Executing continuous access count sort.
   * 
   *  @param target Logical Unit Number Vector
   *  @param order order for sorting
   *  @param prefInfo Prefetch LU Information
   */
  private static void sortSequentialCount(Vector target, final int order,
    final PrefetchTuning prefInfo)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int value1 = ((Integer)o1).intValue();
        int value2 = ((Integer)o2).intValue();
        // The sequential count is read from the tuning range for each LU on every comparison and
        // compared with >, like the other prefetch values.
        int state1 = prefInfo.getPrefetchTuningLURange(value1).getSeqCount();
        int state2 = prefInfo.getPrefetchTuningLURange(value2).getSeqCount();

        if (LUPrefetchSorter.ORDER_ASC == order)
        {
          if (state1 > state2)
          {
            return 1;
          }
          else if (state2 > state1)
          {
            return -1;
          }
          return value1 - value2;
        }
        else if (LUPrefetchSorter.ORDER_DES == order)
        {
          if (state1 > state2)
          {
            return -1;
          }
          else if (state2 > state1)
          {
            return 1;
          }
          return value1 - value2;
        }
        return 0;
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
   *  @param target Logical Unit Number Vector
   *  @param order order for sorting
   *  @param dfu a target of monitoring
   */
  private static void sortRAIDLevel(Vector target, final int order,
    final DFUnit dfu)
  {
    Collections.sort(target, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int value1 = ((Integer)o1).intValue();
        int value2 = ((Integer)o2).intValue();
        // Both LUs and their RAID group details are looked up before the virtual-volume test.
        // These lookups therefore also run when one or both LUs are virtual volumes.
        LogicalUnit unit1 = dfu.getLuforNum(value1);
        LogicalUnit unit2 = dfu.getLuforNum(value2);
        RgDetail rgd1 = dfu.getRaidGroupInformation().getRGInfo(unit1.getRGNo());
        RgDetail rgd2 = dfu.getRaidGroupInformation().getRGInfo(unit2.getRGNo());
        int raidLevel1 = rgd1.getRAIDLevel();
        int raidLevel2 = rgd2.getRAIDLevel();
        int paritywidth1 = rgd1.getParityWidth();
        int paritywidth2 = rgd2.getParityWidth();

        // With two normal LUs the key is RAID level, then parity width, then ascending LU number.
        // For example, LU 8 and LU 3 with the same level and parity widths 4 and 8 sort ascending
        // as 8, 3.
        if (!unit1.isVvol() && !unit2.isVvol())
        {
          if (LUPrefetchSorter.ORDER_ASC == order)
          {
            if (raidLevel1 > raidLevel2)
            {
              return 1;
            }
            else if (raidLevel2 > raidLevel1)
            {
              return -1;
            }
            else
            {
              if (paritywidth1 > paritywidth2)
              {
                return 1;
              }
              else if (paritywidth2 > paritywidth1)
              {
                return -1;
              }
              else return value1 - value2;
            }
          }
          else if (LUPrefetchSorter.ORDER_DES == order)
          {
            // Descending swaps the operands for both level and width, but a full tie still returns
            // value1 - value2, which is ascending LU number.
            if (raidLevel2 > raidLevel1)
            {
              return 1;
            }
            else if (raidLevel1 > raidLevel2)
            {
              return -1;
            }
            else
            {
              if (paritywidth2 > paritywidth1)
              {
                return 1;
              }
              else if (paritywidth1 > paritywidth2)
              {
                return -1;
              }
              else return value1 - value2;
            }
          }
          // An order that is neither ORDER_ASC nor ORDER_DES makes two normal LUs compare equal.
          return 0;
        }
        // At least one of the two LUs is a virtual volume here. vvolComparator orders them without
        // RAID data.
        return vvolComparator(unit1, unit2, value1, value2, order);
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
   *  @param v1 Logical Unit Number
   *  @param v2 Logical Unit Number
   *  @param order order for sorting
   */
  private static int vvolComparator(LogicalUnit lu1, LogicalUnit lu2, int v1,
    int v2, int order)
  {
    // The result stays 0 only when neither LU is a virtual volume, and sortRAIDLevel never calls
    // with such a pair.
    int i = 0;
    if (lu1.isVvol() && lu2.isVvol())
    {
      // Two virtual volumes are always ordered by ascending LU number, whatever the order.
      i = v1 - v2;
    }
    else if (lu1.isVvol() && !lu2.isVvol())
    {
      // A virtual volume paired with a normal LU goes after it in ascending order. Any other order
      // value, not only ORDER_DES, puts it before the normal LU.
      if (LUPrefetchSorter.ORDER_ASC == order)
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
      // This mirrors the case above with the operands swapped, which keeps the comparator
      // antisymmetric: compare(a, b) equals -compare(b, a).
      if (LUPrefetchSorter.ORDER_ASC == order)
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
