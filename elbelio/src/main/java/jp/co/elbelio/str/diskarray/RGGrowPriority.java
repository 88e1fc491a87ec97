package jp.co.elbelio.str.diskarray;

/**
 * <p>RG拡張時に使用する優先度値指定を保持する為に使用されます </p>
 */
public class RGGrowPriority extends ApiData{
	/** RG拡張時の優先度設定値：ホストI/O優先 */
	public final static int RG_GROW_PRIORITY_HOST_IO = 0;
	/** RG拡張時の優先度設定値：RG拡張優先 */
	public final static int RG_GROW_PRIORITY_GROW = 1;
	
	/** RG拡張時の優先度設定値 */
	private int grow_priority;
	
	/**
	 * <p> shallow copy を作成して返します。</p>
     *
	 * @return shallow copy
	 */
	public RGGrowPriority copy() {
		RGGrowPriority data	= new RGGrowPriority();
		data.grow_priority	= this.grow_priority;
		return data;
	}
	
	/**
	 * <p> RG拡張時の優先度設定値を設定します</p>
	 * @param grow_priority RG拡張時の優先度設定値
	 */
	public void setGrowPriority(int grow_priority) {
		this.grow_priority = grow_priority;
	}
	
	/**
	 * <p> RG拡張優先の有無を設定します </p>
	 * @param rgGrow 有無
	 */
	public void setGrowPriorityGrow(boolean rgGrow) {
		// true stores RG_GROW_PRIORITY_GROW (1); false stores RG_GROW_PRIORITY_HOST_IO (0).
		this.grow_priority = rgGrow ? RGGrowPriority.RG_GROW_PRIORITY_GROW : RGGrowPriority.RG_GROW_PRIORITY_HOST_IO;
	}

	/**
	 * <p> RG拡張時の優先度設定値を返します</p>
	 * @return RG拡張時の優先度設定値
	 */
	public int getGrowPriority() {
		return grow_priority;
	}
	
	/**
	 * <p> RG拡張優先か否かを表します </p>
	 * @return RG拡張優先の場合はtrue、違う場合はfalse
	 */
	public boolean isGrowPriorityGrow() {
		// Only the value 1 counts as grow priority. Any other value stored through setGrowPriority
		// reads as false.
		return (this.grow_priority == RG_GROW_PRIORITY_GROW) ? true : false; 
	}
}
