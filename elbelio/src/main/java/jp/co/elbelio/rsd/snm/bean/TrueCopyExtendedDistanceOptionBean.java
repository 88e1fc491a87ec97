/*
 * Wraps one TrueCopyAsyncOption and exposes its mode, option index, cycle time, cycle-time message
 * flag and queue inhibit time as bean properties. Every setter and getter goes straight to that
 * single held object, so whatever is set here is what getOptionInfo later hands on. The
 * constructors either keep a copy of an existing option, fill a fresh one from their arguments, or
 * leave a fresh one untouched for the setters to fill. The boolean message flag is stored as 1 or
 * 0 and read back through isCycleTimeMessageEnable.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncOption;

@SuppressWarnings("serial")
public class TrueCopyExtendedDistanceOptionBean extends AbstractBean {
	public static final int ACCESS_RISTRICT_READONLY = 0;
	public static final int ACCESS_RISTRICT_READWRITE = 1;

	public static final int FORCED_RW_ENABLE = 1;
	public static final int FORCED_RW_DISABLE = 0;

	/**
	 * Single-bit values, so they combine by OR: 0x0001 | 0x0004 gives 0x0005. The OPT_IDX set
	 * below repeats the same three values.
	 */
	public static final int TRUECOPYASYNC_VALID_IDX_CYCLE_TIME = 0x0001;
	public static final int TRUECOPYASYNC_VALID_IDX_CYCLE_MESSAGE = 0x0002;
	public static final int TRUECOPYASYNC_VALID_IDX_QUEUE_INHIBIT_TIME = 0x0004;

	public static final int TRUECOPYASYNC_OPT_IDX_CYCLE_TIME = 0x0001;
	public static final int TRUECOPYASYNC_OPT_IDX_CYCLE_MESSAGE = 0x0002;
	public static final int TRUECOPYASYNC_OPT_IDX_QUEUE_INHIBIT_TIME = 0x0004;

	public static final int TRUECOPYASYNC_OPT_QUEUE_INHIBIT_TIME_MIN = 0;

	public static final int TRUECOPYASYNC_OPT_QUEUE_INHIBIT_TIME_MAX = 100000;

	private TrueCopyAsyncOption opt_info;

	public TrueCopyExtendedDistanceOptionBean(TrueCopyAsyncOption optInfo, Locale locale) {
		super(locale);
		// Keeps the object returned by optInfo.copy() rather than the argument itself. A null
		// optInfo throws NullPointerException here.
		this.opt_info = optInfo.copy();
	}

	public TrueCopyExtendedDistanceOptionBean(
					int ctrl_flag,
					int set_idx,
					int cycle_time,
					boolean cycleTimeMessage,
					Locale locale) {
		super(locale);
		this.opt_info = new TrueCopyAsyncOption();
		opt_info.setMode(ctrl_flag);
		opt_info.setOptionIndex(set_idx);
		opt_info.setCycleTime(cycle_time);
		int cycleTimeMessageInt;
		// The option holds the message flag as an int, so true becomes 1 and false becomes 0. The
		// same mapping is repeated in the six-argument constructor and in setCycleTimeMessage.
		if (cycleTimeMessage) {
			cycleTimeMessageInt = 1;
		} else {
			cycleTimeMessageInt = 0;
		}
		opt_info.setCycleTimeMessage(cycleTimeMessageInt);
	}

	public TrueCopyExtendedDistanceOptionBean(
					int ctrl_flag,
					int set_idx,
					int cycle_time,
					boolean cycleTimeMessage,
					int queueInhibitTime,
					Locale locale) {
		super(locale);
		this.opt_info = new TrueCopyAsyncOption();
		opt_info.setMode(ctrl_flag);
		opt_info.setOptionIndex(set_idx);
		opt_info.setCycleTime(cycle_time);
		int cycleTimeMessageInt;
		if (cycleTimeMessage) {
			cycleTimeMessageInt = 1;
		} else {
			cycleTimeMessageInt = 0;
		}
		opt_info.setCycleTimeMessage(cycleTimeMessageInt);
		// This is the only step that differs from the five-argument constructor.
		opt_info.setQueueInhibitTime(queueInhibitTime);
	}


	public TrueCopyExtendedDistanceOptionBean(Locale locale) {
		super(locale);
		// Nothing is set on the new option, so until the setters run its fields keep whatever
		// TrueCopyAsyncOption starts with.
		this.opt_info = new TrueCopyAsyncOption();
	}

	public void setCtrlFlag(int ctrl_flag) {
		this.opt_info.setMode(ctrl_flag);
	}

	public void setSetIndex(int set_idx) {
		this.opt_info.setOptionIndex(set_idx);
	}

	public void setCycleTime(int cycle_time) {
		this.opt_info.setCycleTime(cycle_time);
	}

	public int getCycleTime() {
		return this.opt_info.getCycleTime();
	}

	public void setCycleTimeMessage(boolean cycleTimeMessage) {
		int cycleTimeMessageInt;
		if (cycleTimeMessage) {
			cycleTimeMessageInt = 1;
		} else {
			cycleTimeMessageInt = 0;
		}

		this.opt_info.setCycleTimeMessage(cycleTimeMessageInt);
	}

	public boolean getCycleTimeMessage() {
		return this.opt_info.isCycleTimeMessageEnable();
	}

	/**
	 * Returns the held instance itself, so changes made through the returned object and through
	 * this bean's setters act on the same option.
	 */
	public TrueCopyAsyncOption getOptionInfo() {
		return opt_info;
	}

	public void setQueueInhibitTime(int queueInhibitTime) {
		// The value is passed on without being checked against
		// TRUECOPYASYNC_OPT_QUEUE_INHIBIT_TIME_MIN (0) or MAX (100000) in this class.
		this.opt_info.setQueueInhibitTime(queueInhibitTime);
	}

	public int getQueueInhibitTime() {
		return this.opt_info.getQueueInhibitTime();
	}
}
