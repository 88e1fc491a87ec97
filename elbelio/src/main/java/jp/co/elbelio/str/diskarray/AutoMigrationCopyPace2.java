/*
 * Stores a migration copy speed with the same three COPY_SPEED codes and accessors as
 * AutoMigrationCopyPace. copy() duplicates the single speed value into a new object.
 */
package jp.co.elbelio.str.diskarray;

public class AutoMigrationCopyPace2 extends ApiData{
/** コピー速度：低速 */
public static final int COPY_SPEED_SLOW = 0x81;
/** コピー速度：中速 */
public static final int COPY_SPEED_MIDDLE = 0x86;
/** コピー速度：高速 */
public static final int COPY_SPEED_FAST = 0x8F;

	/**
	 * Defaults to 0, which is not one of the COPY_SPEED codes, and the setter does no range check.
	 */
	private int copy_speed;
	
	public int getCopySpeed() {
		return copy_speed;
	}

	public void setCopySpeed(int copy_speed) {
		this.copy_speed = copy_speed;
	}
	
	public AutoMigrationCopyPace2 copy(){
		AutoMigrationCopyPace2 obj = new AutoMigrationCopyPace2();
		obj.copy_speed = copy_speed;
		return obj;
	}
}
