/*
 * Stores the copy speed for automatic migration, normally one of the three COPY_SPEED codes; the
 * setter accepts any int. copy() returns a new object with the same speed.
 */
package jp.co.elbelio.str.diskarray;

public class AutoMigrationCopyPace extends ApiData{
/** コピー速度：低速 */
public static final int COPY_SPEED_SLOW = 0x81;
/** コピー速度：中速 */
public static final int COPY_SPEED_MIDDLE = 0x86;
/** コピー速度：高速 */
public static final int COPY_SPEED_FAST = 0x8F;

	/**
	 * Starts at 0, which matches none of the COPY_SPEED codes until a setter is called.
	 */
	private int copy_speed;
	
	public void setCopySpeed(int copy_speed) {
		this.copy_speed = copy_speed;
	}

	public int getCopySpeed() {
		return copy_speed;
	}
	
	public AutoMigrationCopyPace copy(){
		
		AutoMigrationCopyPace obj = new AutoMigrationCopyPace();
		
		obj.copy_speed = copy_speed;
		
		return obj;
	}
}
