/*
 * Collects array statistics grouped into categories, each stored as a two-entry array indexed 0 or
 * 1. The constructor only allocates these arrays, so slots stay null until something assigns them.
 * makeDummy fills fifteen categories for both indices and leaves h_command_unite,
 * com_status_unite, writeafter, d_fpc, fibre and unit null. Each index getter returns the slot
 * directly, so an index outside 0-1 throws ArrayIndexOutOfBoundsException, and an unfilled slot
 * comes back as null.
 */
package jp.co.elbelio.str.diskarray;

/**
 * @brief  統計情報構造体。<br>
 * 
 * 管理ツールから統計情報をリモート採取する場合に本構造体を使用する。<br>
 * 各情報毎の意味については、JavaDoc を参照
 *  
 *
 */
public class StatisticalInformation
extends		jp.co.elbelio.str.diskarray.ApiData {

    /**
	 *  オプションの有効フラグ<br>
	 *  0：無効<br>
	 *  0以外：有効<br>
     */
    private		int					unite_option;

	/** 
	 * @brief   コントローラの稼働状況<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalController	controller[];

	/** 
	 * @brief   ホスト間コマンドの受領状況<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalHostCommand	h_command[];

	/** 
	 * @brief   ユニット間ホストコマンドの受領状況<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalHostCommand	h_command_unite[];

	/** 
	 * @brief   コマンドの実行状況<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalCommandStatus	com_status[];

	/** 
	 * @brief  ユニット間コマンドの実行状況<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalCommandStatus	com_status_unite[];

	/** 
	 * @brief  キャッシュのロード状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalCache			cache[];

	/** 
	 * @brief   ドライブリストア回数<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalDriveRestoration			drive_rest[];

	/** 
	 * @brief  キャッシュメモリの障害状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalCacheMemory	cache_mem[];

	/** 
	 * @brief  ドライブの障害状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalDrive			drive[];

	/** 
	 * @brief   ホストの障害状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalHostSpc		h_spc[];

	/** 
	 * @brief   ドライブの障害状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalDriveSpc		d_spc[];

	/** 
	 * @brief   ドライブの障害状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalDriveDma		d_dma[];

	/** 
	 * @brief   ホストの障害状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalHostDma		h_dma[];

	/** 
	 * @brief   本体の障害状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalHontai		hontai[];

	/** 
	 * @brief   編集エリアの障害状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalShuuhen		shuuhen[];

	/** 
	 * @brief   デュアル/シングルインターフェースの障害状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalDual			dual[];

	/** 
	 * @brief   DriveErrorの障害状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalDriveError			drive_err[];

	/** 
	 * @brief   Write after の状態<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalWriteAfter			writeafter[];

	/** 
	 * @brief   ドライブの Fpc 関連<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalDriveFpc			d_fpc[];

	/** 
	 * @brief   FC のプロトコルチップごとの統計情報を格納する構造体<br>
	 * 2 つあるので、添字は0-1 まで
	 */
     private	StatisticalFibre				fibre[];

	/** 
	 * @brief   ユニット・プログレス取得<br>
	 * 2 つあるので、添字は0-1 まで
	 */
    private		StatisticalUnit				unit[];


    public static final int				DRV_MAX_PORT_COUNT			= 15;
    public static final int 			DRV_MAX_ROW_COUNT			= 30;
	/**
	 * These two sizes give StatisticalCacheMemory its correct_err length of 4 and its segment
	 * table of 4 x 18. Changing them resizes those tables and the index range that getSegment
	 * accepts.
	 */
	public static final int				MAX_CACHE_COUNT	=(4);
	public static final int				MAX_SEGMENT_COUNT	=(18);

    /**
     * Every category is allocated with length 2, but no element objects are created. A bare
     * instance therefore returns null from every index getter until its slots are assigned.
     */
    StatisticalInformation()
    {
		controller			= new	StatisticalController[2];
		h_command			= new	StatisticalHostCommand[2];
		h_command_unite		= new	StatisticalHostCommand[2];
		com_status			= new	StatisticalCommandStatus[2];
		com_status_unite	= new	StatisticalCommandStatus[2];
		cache				= new	StatisticalCache[2];
		drive_rest			= new	StatisticalDriveRestoration[2];
		cache_mem			= new	StatisticalCacheMemory[2];
		drive				= new	StatisticalDrive[2];
		h_spc				= new	StatisticalHostSpc[2];
		d_spc				= new	StatisticalDriveSpc[2];
		d_dma				= new	StatisticalDriveDma[2];
		h_dma				= new	StatisticalHostDma[2];
		hontai				= new	StatisticalHontai[2];
		shuuhen				= new	StatisticalShuuhen[2];
		dual				= new	StatisticalDual[2];
		drive_err			= new	StatisticalDriveError[2];
		writeafter			= new	StatisticalWriteAfter[2];
		d_fpc		= new	StatisticalDriveFpc[2];
		 fibre				= new	StatisticalFibre[2];
		unit				= new	StatisticalUnit[2];
    }

	public StatisticalController getControllerUseCondition(int index)
    {
		return this.controller[index];
    }

	public StatisticalHostCommand getNumberOfHostCommands(int index)
    {
		return this.h_command[index];
    }

	/**
	 * makeDummy never fills h_command_unite or com_status_unite, so on a dummy this getter and
	 * getCommandExecutionConditionUnite return null for both indices.
	 */
	public StatisticalHostCommand getNumberOfHostCommandsUnite(int index)
    {
		return this.h_command_unite[index];
    }

	public StatisticalCommandStatus getCommandExecutionCondition(int index)
    {
		return this.com_status[index];
    }

	public StatisticalCommandStatus getCommandExecutionConditionUnite(int index)
    {
		return this.com_status_unite[index];
    }

	public StatisticalCache getCacheLoadCondition(int index)
    {
		return this.cache[index];
    }

	public StatisticalDriveRestoration getNumberOfDriveRestorations(int index)
    {
		return this.drive_rest[index];
    }

	public StatisticalCacheMemory getCacheMemoryObstruction(int index)
    {
		return this.cache_mem[index];
    }

	public StatisticalDrive getDriveObstruction(int index)
    {
		return this.drive[index];
    }

	public StatisticalHostSpc getHostSpcObstruction(int index)
    {
		return this.h_spc[index];
    }

	public StatisticalDriveSpc getDriveSpcObstruction(int index)
    {
		return this.d_spc[index];
    }

	public StatisticalDriveDma getDriveDmaObstruction(int index)
    {
		return this.d_dma[index];
    }

	public StatisticalHostDma getHostDmaObstruction(int index)
    {
		return this.h_dma[index];
    }

	public StatisticalHontai getMainHontaiObstruction(int index)
    {
		return this.hontai[index];
    }

	public StatisticalShuuhen getShuuhenObstruction(int index)
    {
		return this.shuuhen[index];
    }

	public StatisticalDual getDualInterfaceObstruction(int index)
    {
		return this.dual[index];
    }

	public StatisticalDriveError getDriveThresholdObstruction(int index)
    {
		return this.drive_err[index];
    }

	/**
	 * @brief   オプションの有無を返します。
	 * @return オプションが開いてる場合、true
	 */
	public boolean isOptionOpen()
	{
		// Any non-zero unite_option counts as enabled, so 1 and -1 both give true. Nothing in this
		// class assigns unite_option, so a freshly built or dummy instance reports false.
		boolean	result = this.unite_option != 0;
	    return result;
	}

	/**
	 * @brief    統計情報構造体の自身で使う用のダミーを作ってかえします。
	 * @param unit ダミーを作るユニット。
	 * @return StatisticalInformation ダミーな自身。
	 */
    static StatisticalInformation makeDummy(DFUnit unit)
    {
		StatisticalInformation	info = new StatisticalInformation();

		// The loop covers indices 0 and 1, matching the length-2 arrays. Only the host-command and
		// command-status makers receive unit; the others build their dummies without it.
		for (int i = 0; i < 2; i++) {
			info.controller[i] = StatisticalController.makeDummy();
			info.h_command[i] = StatisticalHostCommand.makeDummy(unit);
			info.com_status[i] = StatisticalCommandStatus.makeDummy(unit);
			// Both iterations receive the same shared StatisticalCache instance, so cache[0] and
			// cache[1] refer to one object. The second call replaces that object's partition
			// array, and slot 0 sees the new array as well.
			info.cache[i] = StatisticalCache.makeDummy();
			info.drive_rest[i] = StatisticalDriveRestoration.makeDummy();
			// StatisticalCacheMemory.makeDummy returns a fresh object on each call, so unlike
			// cache, the two cache_mem slots are independent and all their counters start at zero.
			info.cache_mem[i] = StatisticalCacheMemory.makeDummy();
			info.drive[i] = StatisticalDrive.makeDummy();
			info.h_spc[i] = StatisticalHostSpc.makeDummy();
			info.d_spc[i] = StatisticalDriveSpc.makeDummy();
			info.d_dma[i] = StatisticalDriveDma.makeDummy();
			info.h_dma[i] = StatisticalHostDma.makeDummy();
			info.hontai[i] = StatisticalHontai.makeDummy();
			info.shuuhen[i] = StatisticalShuuhen.makeDummy();
			info.dual[i] = StatisticalDual.makeDummy();
			info.drive_err[i] = StatisticalDriveError.makeDummy();
	    }
		return info;
    }

}
