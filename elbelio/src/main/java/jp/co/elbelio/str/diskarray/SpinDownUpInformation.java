package jp.co.elbelio.str.diskarray;

/**
 *
 * @brief   ドライブスピンダウン情報取得構造体。<br>
 */
public class SpinDownUpInformation
extends		jp.co.elbelio.str.diskarray.ApiData {

    /**
	 * @brief	レスポンスバイトオーダー情報。<br>
	 * <br>
	 * 1: ビックエンディアン<br>
	 * 2: リトルエンディアン<br>
	 */
    private		int	option;

    /**
	 * @brief   RG設定数。<br>
	 */
    private		int rg_count;

    /**
	 * @brief	   SpinDownUpRGInfo テーブル。<br>
	 * @see		jp.co.elbelio.str.diskarray.SpinDownUpRGInfo
	 */
    private		SpinDownUpRGInfo	rg[] = new SpinDownUpRGInfo[200];

    /**
	 * @brief   LU設定数。<br>
	 */
    private		int	lu_count;

    /**
	 * @brief	   SpinDownUpLuInfo テーブル。<br>
	 * @see		jp.co.elbelio.str.diskarray.SpinDownUpLuInfo
	 */
    private		SpinDownUpLuInfo	lu[];

	/**
	 * @brief	 ダミー用 SpinDownUpInformation。<br>
	 * @see		 jp.co.elbelio.str.diskarray.SpinDownUpInformation
	 */
    private		static SpinDownUpInformation dummyDriveRuningInfo;

    /**
	 * @brief	   ドライブスピンダウン情報取得構造体。<br>
	 * @see		SpinDownUpRGInfo
	 * @see		SpinDownUpLuInfo
     */
    public SpinDownUpInformation()
    {
	// Every slot of the 200-entry RG table is filled here, so the getters never return null, even
	// for indexes at or past getRGCount().
	for (int i = 0; i < this.rg.length; i++) {
	    this.rg[i] = new SpinDownUpRGInfo();
	}

	// The LU table has a fixed 8192 slots, each filled with a default entry. Only the first
	// getLUCount() entries hold reported data.
	this.lu = new SpinDownUpLuInfo[8192];
	for (int i = 0; i < this.lu.length; i++) {
	    this.lu[i] = new SpinDownUpLuInfo();
	}
    }

	/**
	 * @brief	   RGの設定数を取得。<br>
	 * @return			int形式のRG設定数
	 */
    public int getRGCount()
    {
	return this.rg_count;
    }

	/**
	 * @brief	   SpinDownUpRGInfo テーブルを取得。
	 * @return		SpinDownUpRGInfo テーブル
	 * @see			jp.co.elbelio.str.diskarray.SpinDownUpRGInfo#SpinDownUpRGInfo
	 */
    public SpinDownUpRGInfo[] getSpinDownUpRGInfo()
    {
	return this.rg;
    }

	/**
	 * @brief	   SpinDownUpRGInfoを取得。
	 * @return		SpinDownUpRGInfo
	 * @see			jp.co.elbelio.str.diskarray.SpinDownUpRGInfo#SpinDownUpRGInfo
	 */
   public SpinDownUpRGInfo getSpinDownUpRGInfo(int index)
   {
       return this.rg[index];
   }

	/**
	 * @brief	   LUの設定数を取得。<br>
	 * @return		   int形式のLU設定数
	 */
    public int getLUCount()
    {
	return this.lu_count;
    }

	/**
	 * @brief	   SpinDownUpLuInfo テーブルを取得。
	 * @return		SpinDownUpLuInfo テーブル
	 * @see			jp.co.elbelio.str.diskarray.SpinDownUpLuInfo#SpinDownUpLuInfo
	 */
    public SpinDownUpLuInfo[] getSpinDownUpLuInfo()
    {
	return this.lu;
    }

	/**
	 * @brief	   SpinDownUpLuInfoを取得。
	 * @return		SpinDownUpLuInfo
	 * @see			jp.co.elbelio.str.diskarray.SpinDownUpLuInfo#SpinDownUpLuInfo
	 */
   public SpinDownUpLuInfo getSpinDownUpLuInfo(int index)
   {
       return this.lu[index];
   }

	/**
	 * @brief	  SpinDownUpInformation タイブの自身用ダミー情報を作って返す。
	 * @return	  ダミーのSpinDownUpInformation。
	 * @see			jp.co.elbelio.str.diskarray.SpinDownUpInformation#SpinDownUpInformation
	 */
    public static SpinDownUpInformation makeDummy()
    {
		int				rg_count = 0;
		int				lu_count = 0;

		// Each call builds a new instance into the shared static field. An object returned by an
		// earlier call is not changed afterwards.
		SpinDownUpInformation.dummyDriveRuningInfo = new SpinDownUpInformation();
	
		for (int i = 0; i < 10; i++) {
			SpinDownUpInformation.dummyDriveRuningInfo.rg[rg_count] = SpinDownUpRGInfo.makeDummy(i);
			rg_count++;
		}

		// The ranges select 1+22+7+1+8+2+163+15 = 219 LU numbers. They fill lu[0..218] in
		// ascending order, and the rest keep their defaults.
		for (int i = 0; i < 715; i++) {
			if ((i == 0) ||
				((5 <= i) && (i <= 26)) ||
				((30 <= i) && (i <= 36)) ||
				(i == 100) ||
				((200 <= i) && (i <= 207)) ||
				(i == 300) || 
				(i == 301) ||
				((500 <= i) && (i <= 662)) ||
				((700 <= i) && (i <= 714)))
			{
				SpinDownUpInformation.dummyDriveRuningInfo.lu[lu_count] = SpinDownUpLuInfo.makeDummy(i);
				lu_count++;
		    }
		}

	// The counts are set only after both loops, so they match the filled prefix: rg_count 10,
	// lu_count 219.
	SpinDownUpInformation.dummyDriveRuningInfo.rg_count = rg_count;
	SpinDownUpInformation.dummyDriveRuningInfo.lu_count = lu_count;

	return SpinDownUpInformation.dummyDriveRuningInfo;
    }
}
