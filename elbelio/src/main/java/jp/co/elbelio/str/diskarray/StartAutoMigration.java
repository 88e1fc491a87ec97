package jp.co.elbelio.str.diskarray;

/**
 * 既存RGマイグレーション開始情報を設定する構造体。
 *
 */
public class StartAutoMigration
extends		jp.co.elbelio.str.diskarray.ApiData
{
	/**
	 * @brief	Copy 速度：81h 遅い
	 */
	public static final int COPY_SPEED_SLOW = (0x81);

	/**
	 * @brief	Copy 速度：86h 中
	 */
	public static final int COPY_SPEED_MIDDLE = (0x86);

	/**
	 * @brief	Copy 速度：8Fh 速い
	 */
	public static final int COPY_SPEED_FAST = (0x8F);

	/**
	 * @brief	コピー速度。
	 */
	private	int		copy_speed;	

	/**
	 * @brief	コピー速度を設定します。
	 * @param v コピー速度
	 */
	public void setCopySpeed(int v)
	{ copy_speed = v; }

	/**
	 * @brief	コピー速度を取得。
	 * @return     コピー速度
	 */
	public int getCopySpeed()
	{ return copy_speed; }

	/**
	 * @brief	内部用コピー。
	 * @return 自身のコピー。
	 */
	public StartAutoMigration copy()
	{
		// copy_speed is the only field, so this copy is complete.
		StartAutoMigration tmp = new StartAutoMigration();

		tmp.copy_speed = copy_speed;
		
		return tmp;
	}
}
