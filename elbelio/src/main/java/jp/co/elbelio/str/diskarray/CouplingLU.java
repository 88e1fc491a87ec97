/*
 * Holds the state of one copy pair between a primary and a secondary LU: status codes, switch
 * states, a capacity split into two 32-bit halves, rates, split time, consistency-group and name
 * data, and copy speed. The private fields are assigned only by the constructors, copy() and
 * makeDummy. makeDummy writes into a static instance that setDummy must supply first. getCapacity
 * and the two boolean helpers derive their results from the stored fields.
 */
package jp.co.elbelio.str.diskarray;

public class CouplingLU extends ApiData
{
	//ペアのステータス
	public static final int COUPLING_PAIR_UNDEFINE = 0;
	public static final int COUPLING_INITCOPY_RESYNC = 1;
	public static final int COUPLING_DATA_ACCORD = 2;
	public static final int COUPLING_SPLIT = 3;
	public static final int COUPLING_FAIL_SUSPEND = 4;
	public static final int COUPLING_PAIR_MIXTURE = 5;
	//ユーザー切り替え状態
	public static final int COUPLING_SWITCH_STATUS_NONE = 0;
	public static final int COUPLING_SWITCH_STATUS_SWITCHED = 1;
	//コメント最大長(文字数)
	public static final int ADD_MESSAGE_MAX_LEN = 31;
	//コンシステムグループ名最大長(文字数)
	public static final int CTG_NAME_MAX_LEN = 31;
	//ペア情報名最大長(文字数)
	public static final int PAIR_NAME_MAX_LEN = 31;

	//コンシステムグループ番号割り当て状態
	public static final int CTG_ASSIGN_INVALID = 0;
	public static final int CTG_ASSIGN_VALID = 1;

	//コピー速度
	public static final int COPY_SPEED_SLOW = 131;
	public static final int COPY_SPEED_MIDDEL = 136;
	public static final int COPY_SPEED_FAST = 141;
	// 均等コピー用の処理速度
	public static final int COPY_SPEED_SLOW_L = 129;
	public static final int COPY_SPEED_SLOW_H = 133;
	public static final int COPY_SPEED_MIDDEL_L = 134;
	public static final int COPY_SPEED_MIDDEL_H = 138;
	public static final int COPY_SPEED_FAST_L = 139;
	public static final int COPY_SPEED_FAST_H = 143;

	public static final int COPY_PAIR_STATUS_DETAIL_SMPL = 0;
	public static final int COPY_PAIR_STATUS_DETAIL_COPY = 1;
	public static final int COPY_PAIR_STATUS_DETAIL_PAIR = 2;
	public static final int COPY_PAIR_STATUS_DETAIL_PSUS = 3;
	public static final int COPY_PAIR_STATUS_DETAIL_PSUE = 4;
	public static final int COPY_PAIR_STATUS_DETAIL_PSUS_N = 19;
	public static final int COPY_PAIR_STATUS_DETAIL_SSWS = 35;
	public static final int COPY_PAIR_STATUS_DETAIL_SSWS_R = 51;
	public static final int COPY_PAIR_STATUS_DETAIL_PFUS_SS = 67;
	public static final int COPY_PAIR_STATUS_DETAIL_PFUS_TCE = 83;
	public static final int COPY_PAIR_STATUS_DETAIL_PSUS_SP = 99;
	public static final int COPY_PAIR_STATUS_DETAIL_PAIR_IS = 115;
	public static final int COPY_PAIR_STATUS_DETAIL_RCPY = 145;
	/**
	 * Kept apart from the other detail codes, all of which are zero or positive.
	 */
	public static final int COPY_PAIR_STATUS_DETAIL_UNKNOWN = -1;	

	private int primary_stat;
	private int second_stat;
	private int second_stat_detail;
	private int primary_lu;
	private int second_lu;
	private int primary_switch_stat;
	private int second_switch_stat;
	private int mirror_no;
	/**
	 * Upper 32 bits of the capacity; getCapacity joins it with capacity_l.
	 */
	private int capacity_h;
	private int capacity_l;
	private int synchronized_rate;
	private int progress_rate;
	private DateTime split_time;
	private String add_message;
	private int ctg_valid;
	private int ctg_no;
	private String ctg_name;
	private String pair_name;
	private int copy_speed;
	
	/**
	 * Package-private; gives the DateTime and the three strings non-null starting values, which
	 * copy() then overwrites with the source's values.
	 */
	CouplingLU()
	{
		split_time = new DateTime();
		add_message = "";
		ctg_name = "";
		pair_name = "";
	}
	
	/**
	 * Sets only the two statuses and the two LU numbers. Every other field keeps its Java default,
	 * so split_time and the three strings stay null, unlike after the no-argument constructor.
	 */
	public CouplingLU(int prim, int sec, int primlu, int seclu)
	{
		primary_stat = prim;
		second_stat = sec;
		primary_lu = primlu;
		second_lu = seclu;
	}
	
	/**
	 * Builds through the no-argument constructor and copies every field. split_time is copied as a
	 * reference, so both objects share one DateTime.
	 */
	public CouplingLU copy()
	{
		CouplingLU newobj = new CouplingLU();
		newobj.primary_stat = primary_stat;
		newobj.second_stat = second_stat;
		newobj.second_stat_detail = second_stat_detail;
		newobj.primary_lu = primary_lu;
		newobj.second_lu = second_lu;
		newobj.primary_switch_stat = primary_switch_stat;
		newobj.second_switch_stat = second_switch_stat;
		newobj.mirror_no = mirror_no;
		newobj.capacity_h = capacity_h;
		newobj.capacity_l = capacity_l;
		newobj.synchronized_rate = synchronized_rate;
		newobj.progress_rate = progress_rate;
		newobj.split_time = split_time;
		newobj.add_message = add_message;
		newobj.ctg_valid = ctg_valid;
		newobj.ctg_no = ctg_no;
		newobj.ctg_name = ctg_name;
		newobj.pair_name = pair_name;
		newobj.copy_speed = copy_speed;
		return newobj;
	}
	
	public int getPrimaryStatus()
	{
		return primary_stat;
	}
	
	public int getSecondStatus()
	{
		return second_stat;
	}
	
	public int getPrimaryLU()
	{
		return primary_lu;
	}
	
	public int getSecondLU()
	{
		return second_lu;
	}

	public int getPrimarySwitchStat()
	{
		return primary_switch_stat;
	}

	public int getSecondSwitchStat()
	{
		return second_switch_stat;
	}

	public int getMirrorNo()
	{
		return mirror_no;
	}
	
	public int getSecondStatDetail()
	{
		return second_stat_detail;
	}
	
	/**
	 * Masks each half to an unsigned 32-bit value before joining, so a negative low half is not
	 * sign-extended: capacity_h 1 and capacity_l -1 give 4294967296 + 4294967295 = 8589934591.
	 */
	public long getCapacity() 
	{
		long capacity = ((0xffffffffL & capacity_h) << 32) + 
			(0xffffffffL & capacity_l);
		return capacity;
	}
	
	public int getSyncRate()
	{
		return synchronized_rate;
	}

	public int getProgressRate()
	{
		return progress_rate;
	}
	
	public DateTime getSplitTime() 
	{
		return split_time;
	}

	public String getSplitTimeString()
	{
		return split_time.getDateTimeString();
	}

	/**
	 * Returns a new six-element array in the order year, month, day, hour, minute, second, read
	 * from split_time at call time.
	 */
	public int[] getSplitTimeInt() 
	{
		int split_time_values[] = new int[6];
		
		split_time_values[0] = split_time.getYear();
		split_time_values[1] = split_time.getMonth();
		split_time_values[2] = split_time.getDay();
		split_time_values[3] = split_time.getHour();
		split_time_values[4] = split_time.getMinute();
		split_time_values[5] = split_time.getSecond();
		
		return split_time_values;	
	}
	
	public String getAddMessage()
	{
		return add_message;
	}

	public int getCtgValid()
	{
		return ctg_valid;
	}

	public int getCtgNo()
	{
		return ctg_no;
	}

	public String getCtgName()
	{
		return ctg_name;
	}
	
	public String getPairName()
	{
		return pair_name;
	}
	
	public int getCopySpeed()
	{
		return copy_speed;
	}
	
	/**
	 * True only when the stored value equals COUPLING_SWITCH_STATUS_SWITCHED (1); zero and any
	 * other value give false.
	 */
	public boolean isPrimarySwitchStat()
	{
		if (getPrimarySwitchStat() == 
			COUPLING_SWITCH_STATUS_SWITCHED) {
			return true;
		}
		return false;
	}
	
	/**
	 * Same rule as the primary check, applied to the secondary switch state.
	 */
	public boolean isSecondSwitchStat()
	{
		if (getSecondSwitchStat() == 
			COUPLING_SWITCH_STATUS_SWITCHED) {
			return true;
		}
		return false;
	}

	public String toString()
	{
		return "";
	}
	
	/**
	 * Stays null until setDummy is called; every makeDummy call changes and returns this same
	 * object, so earlier results change too.
	 */
	static CouplingLU dummy;

	/**
	 * For i from 0 to 3, sets the statuses, both LU numbers, both switch states and the mirror
	 * number of the shared dummy; any other i returns it unchanged. second_stat is i + 3 and
	 * second_lu is primary_lu + i + 1: for i = 3, primary_lu 559 gives second_lu 563, and for i =
	 * 2, second_lu is 5. Odd i set primary_switch_stat to 1.
	 */
	static CouplingLU makeDummy(int i)
	{
		switch (i) {
		case 1:
			dummy.primary_stat = 2;
			dummy.second_stat = i + 3;
			dummy.primary_lu = 2;
			dummy.second_lu = dummy.primary_lu + (i + 1);
			dummy.primary_switch_stat = (i % 2 == 0) ? 0 : 1;
			dummy.second_switch_stat = 0;
			dummy.mirror_no = 1;
			break;
		case 2:
			dummy.primary_stat = 2;
			dummy.second_stat = i + 3;
			dummy.primary_lu = 2;
			dummy.second_lu = dummy.primary_lu + (i + 1);
			dummy.primary_switch_stat = (i % 2 == 0) ? 0 : 1;
			dummy.second_switch_stat = 0;
			dummy.mirror_no = 2;
			break;
		case 3:
			dummy.primary_stat = 2;
			dummy.second_stat = i + 3;
			dummy.primary_lu = 559;
			dummy.second_lu = dummy.primary_lu + (i + 1);
			dummy.primary_switch_stat = (i % 2 == 0) ? 0 : 1;
			dummy.second_switch_stat = 0;
			dummy.mirror_no = 0;
			break;
		case 0:
			dummy.primary_stat = 2;
			dummy.second_stat = i + 3;
			dummy.primary_lu = 2;
			dummy.second_lu = dummy.primary_lu + (i + 1);
			dummy.primary_switch_stat = (i % 2 == 0) ? 0 : 1;
			dummy.second_switch_stat = 0;
			dummy.mirror_no = 0;
			break;
		default:
			break;
		}

		return dummy;
	}

	static void setDummy(CouplingLU new_dummy)
	{
		dummy = new_dummy;
	}
}
