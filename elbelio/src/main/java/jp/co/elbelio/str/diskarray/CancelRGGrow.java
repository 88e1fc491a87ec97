package jp.co.elbelio.str.diskarray;

/**
 * Parameter for cancel Grow RG Operation.
 */
public class CancelRGGrow extends ApiData {
	/** Cancel operation yourself. */
	public static final int RG_GROW_CANCEL_OP_NORMAL = 0;

	/** Cancel operation with maintenance. */
	public static final int RG_GROW_CANCEL_OP_MAINTENANCE = 1;

	/** Cancel mode: before. */
	public static final int RG_GROW_CANCEL_MODE_BEFORE = 0;

	/** Cancel mode: after. */
	public static final int RG_GROW_CANCEL_MODE_AFTER = 1;

	/** Cancel operation kind. */
	private int cancel_oparation;

	/** RG number for cancel operation. */
	private int rgnum;

	/** Mode for cancel operation. */
	private int cancel_mode;

	/**
	 * Copy.
	 *
	 * @return  Clone Object of this.
	 */
	public CancelRGGrow copy(){
		// All three fields are ints, so this copy is complete.
		CancelRGGrow crg = new CancelRGGrow();
		crg.cancel_oparation = this.cancel_oparation;
		crg.rgnum = this.rgnum;
		crg.cancel_mode = this.cancel_mode;
		return crg;
	}

	/**
	 * Set cancel operation type.
	 *
	 * @param value    RG_GROW_CANCEL_OP_NORMAL or RG_GROW_CANCEL_OP_MAINTENANCE
	 * @see    CancelRGGrow#RG_GROW_CANCEL_OP_NORMAL
	 * @see    CancelRGGrow#RG_GROW_CANCEL_OP_MAINTENANCE
	 */
	public void setCancelOparation(int value) {
		// Stored unchecked. Expected values are RG_GROW_CANCEL_OP_NORMAL or
		// RG_GROW_CANCEL_OP_MAINTENANCE.
		this.cancel_oparation = value;
	}

	/**
	 * Set cancel operation type (with maintenance or not).
	 *
	 * @param value    true: Execute cancel operation with maintenance / false: No maintenance.
	 */
	public void setCancelOparationMainte(boolean value) {
		// true maps to 1 (maintenance) and false to 0 (normal).
		this.cancel_oparation = value ? RG_GROW_CANCEL_OP_MAINTENANCE : RG_GROW_CANCEL_OP_NORMAL;
	}

	/**
	 * Set RG number.
	 *
	 * @param rgnum RG number.
	 */
	public void setRgnum(int rgnum) {
		this.rgnum = rgnum;
	}


	/**
	 * Set cancel mode.
	 *
	 * @param mode the mode
	 */
	public void setCancelMode(int mode) {
		// Stored unchecked. setCancelModeAfter limits the value to the BEFORE or AFTER constant.
		this.cancel_mode = mode;
	}

	/**
	 * Set mode for cancel operation.
	 *
	 * @param value    true:After cancel operation / false: Before cancel operation
	 */
	public void setCancelModeAfter(boolean value) {
		// true maps to 1 (after) and false to 0 (before).
		this.cancel_mode = value ? RG_GROW_CANCEL_MODE_AFTER : RG_GROW_CANCEL_MODE_BEFORE;
	}
}
