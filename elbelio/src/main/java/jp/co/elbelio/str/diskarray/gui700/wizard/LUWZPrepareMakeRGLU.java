/*
 * Plans where a requested number of new LUs of one size will go. It fills free areas of existing
 * RGs whose drive type, RAID level and parity width match the user's settings first, then drafts
 * at most one new RG per planning pass for whatever count is left. Callers set the config, LU
 * count, block size and default controller through the setters, then call execute(). When the type
 * is -1, execute() tries FC and then AT, first in existing RGs and then with a new RG; for any
 * other type it makes a single combined pass. Results are shared state: the lists read by
 * getNewRG, getLUExistRG and getLUNewRG, plus errorString. Every planning pass clears these lists,
 * and free LUNs are handed out in the order the unit reports them.
 */
package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.AreaInfo;
import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RGFreeAreaInformation;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RgDetail;

/**
 * RG作成とLU作成の準備クラス
 */
public class LUWZPrepareMakeRGLU
{
	/**
	 * パリティ＞LUNプレゼント用ローカル空きエリアクラス
	 */
	private class AreaInfoRG
	{
		/**
		 * An RG free area together with its RG number and how many more LUs of the requested size
		 * it can still hold.
		 */
		private AreaInfo	ai;
		private int			rg;
		/**
		 * Starts as the area capacity divided by the adjusted LU size, using integer division:
		 * 1000 blocks for 300-block LUs gives 3. The planning loops lower it by one for each LU
		 * placed.
		 */
		private int			count;
		
		/**
		 * コンストラクタ
		 * @param ai　LUN空きエリア情報
		 * @param rg　RG番号
		 * @param count　増やせるLUの個数
		 */
		public AreaInfoRG( AreaInfo ai, int rg, int count )
		{
			this.ai = ai;
			this.rg = rg;
			this.count = count;
		}
		
		public AreaInfo getAreaInfo()				{ return ai; }
		public int getRG()							{ return rg; }
		public int getCount()						{ return count; }		//	增加的LU數
		public void setCount( int count )			{ this.count = count; }	//	設定增加的LU數
	}
	
	/**
	 * RG作成用ローカルクラス
	 */
	private class DriveObject
	{
		/**
		 * The fields below start at -1. They are filled in order by setUndefinedCount,
		 * setMaxParityGroupCount and then findRequestDrive, each step reading what the previous
		 * one set.
		 */
		private int lastLBA;				//	最終LBA
		private int drive_type;				//	ドライブタイプ(1=FC, 2=SATA)
		private int availableCount;			//	未定義ドライブ
		private int maxParityGroup;			//	作成可能なRG数
		private int parityGroup;			//	パリティグループ
		
		/**
		 * コンストラクタ
		 * @param lastLBA　最終LBA
		 * @param drive_type　ドライブタイプ(1=FC, 2=SATA)
		 */
		public DriveObject( int lastLBA, int drive_type )
		{
			this.lastLBA = lastLBA;
			this.drive_type = drive_type;
			// -1 means the value has not been worked out yet. findRequestDrive only looks at
			// entries whose max RG count is positive, so an entry never filled in is never picked.
			this.availableCount = -1;
			this.maxParityGroup = -1;
			this.parityGroup = -1;
		}
		
		/**
		 * ドライブタイプの取得
		 * @return	FCの場合は1、SATAの場合は2
		 */
		public int getTypeUni()
		{
			// Any type value other than 1 is reported as 2, so only the codes 1 and 2 ever come
			// out of this method.
			if( drive_type == 1 )
				return 1;								// FC
			else
				return 2;								// SATA
		}
		
		/**
		 * ドライブタイプの取得
		 * @return　RGを作成するときに必要なドライブタイプ
		 */
		public int getDriveTypeForCreate()
		{
			// Turns the 1/2 code used for matching into the 0/1 code passed to CreateRaidGroup.
			// Every value other than 1 maps to 1.
			if( drive_type == 1 )		// FC
				return 0;
			else						// SATA
				return 1;
		}
		
		/**
		 * 未定義ドライブの設定
		 * @param count　数
		 */
		public void setUndefinedCount( int count )	{ this.availableCount = count; }
		
		/**
		 * 未定義ドライブの取得
		 * @return　未定義ドライブ数
		 */
		public int getUndefinedCount()				{ return availableCount; }
		
		/**
		 * 作成可能なRG数の設定
		 * @param maxParityGroup　作成可能なRG数
		 */
		public void setMaxParityGroup( int maxParityGroup )	{ this.maxParityGroup = maxParityGroup; }
		
		/**
		 * 作成可能なRG数の取得
		 * @return　作成可能なRG数
		 */
		public int getMaxParityGroup()				{ return maxParityGroup; }
		
		/**
		 * パリティグループの設定
		 * @param parityGroup　パリティグループ
		 */
		public void setParityGroup( int parityGroup )	{ this.parityGroup = parityGroup; }
		
		/**
		 * パリティグループの取得
		 * @return　パリティグループ
		 */
		public int getParityGroup()					{ return parityGroup; }
		
		/**
		 * 最終LBAの取得
		 * @return　最終LBA
		 */
		public int getDriveCapa()					{ return lastLBA; }
	}
	
	/**
	 * 最終LBAごとのドライブ位置リスト
	 */
	private class DriveListObject
	{
		private int		lastLBA;
		private Vector	drives;
		
		public DriveListObject( int lastLBA )
		{
			this.lastLBA = lastLBA;
			this.drives = new Vector();
		}
		
		public int getLastLBA()						{ return this.lastLBA; }
		
		public void addDrive( DriveLocation location )
		{
			this.drives.addElement( location );
		}
		
		public int getDriveCount()					{ return this.drives.size(); }
		
		public DriveLocation getDriveAt( int index )
		{
			return (DriveLocation)this.drives.elementAt( index );
		}
		
		public DriveLocation[] getDrives()
		{
			int size = this.drives.size();
			DriveLocation[] locations = new DriveLocation[size];
			for( int i = 0; i < size; i++ )
			{
				locations[i] = getDriveAt( i );
			}
			return locations;
		}
	}
	
	
	
	/**
	 * 新規RG、既存RG、LUの元データ
	 */
	RaidGroupInformation	rgInfoTemp;						// RG情報（アクティビティデータ、選択後の最終のRG）
	DiskDrive[][]			driveStateTemp;					// 物理ドライブのステータス
	DiskDriveInformation[][] driveInfoTemp;					// 物理ドライブの情報
	
	/**
	 * その他のデータ
	 */
	List					rgsNew;							// 新規RGリスト
	List					lusExistRG;						// 既存RGのLUリスト
	List					lusNewRG; 						// 新規LUのリスト
	/**
	 * Rebuilt by initializeFreeLUN at the start of every planning pass. An entry is removed once
	 * it has been assigned, so the same pass never plans a LUN twice.
	 */
	List					lunsFree;						// フリーLUN
	/**
	 * The number a drafted RG gets. It is set only at construction, and makeDraftRG refuses to
	 * draft once it reaches the unit's maximum RG count.
	 */
	int						rgnFree;						// フリーRG
	/**
	 * An empty string means no message has been stored. executePath writes its generic "cannot
	 * create RG" text only while this is still empty, so an earlier, more specific message is
	 * kept.
	 */
	String					errorString;					// エラーメッセージ
	
	/**
	 * ユーザ構成（ユーザが指定した構成情報）と条件
	 */
	private LUWZLUConfig 	config;							// 構成情報
	private DFUnit			dfu;							// DFユニット
	int						ctlDefault;						// デフォルトコントローラNo.
	/**
	 * luBlockSize, luCount, config and ctlDefault must be set before execute(). A null config
	 * throws as soon as outputUserConfig reads it.
	 */
	private long			luBlockSize;					// LUサイズ
	private int				luCount;						// LU個数
	
	/**
	 * コンストラクタ
	 * @param dfu　DFユニットオブジェクト
	 */
	public LUWZPrepareMakeRGLU( DFUnit dfu )
	{
		this.dfu = dfu;
		// initialize() reads from dfu, so it has to run after dfu is stored.
		initialize();
	}
	
	/**
	 * フリーLUNの初期化
	 */
	private void initializeFreeLUN()
	{
		lunsFree = new ArrayList();
		// The order of this array becomes the order of lunsFree, so planned LUs take LUNs in the
		// order the unit returns them.
		int[] luns = dfu.getUndefinedLUNos();
		for( int i = 0; i < luns.length; i++ )
			lunsFree.add( new Integer( luns[i] ) );
	}
	
	/**
	 * データの初期化
	 */
	private void initialize()
	{
		// RG information is read once here. getMatchedRG searches the object returned by copy()
		// and does not query dfu again.
		rgInfoTemp = dfu.getRaidGroupInformation().copy();
		int miu = dfu.getMaxDriveUnit();
		int mhu = dfu.getMaxDriveHDU();
		
		// Both arrays are sized from the unit's maximum drive unit and HDU counts, and every
		// position is filled.
		driveStateTemp = new DiskDrive[miu][mhu];
		driveInfoTemp = new DiskDriveInformation[miu][mhu];
		for( int i = 0; i < miu; i++ )
		{
			for( int j = 0; j < mhu; j++ )
			{
				driveStateTemp[i][j] = dfu.getDiskDrive( i, j ).copy();
				driveInfoTemp[i][j] = dfu.getDiskDriveInfo( i, j );
			}
		}
		
		rgsNew = new ArrayList();
		lusExistRG = new ArrayList();
		lusNewRG = new ArrayList();
		// The lowest free RG number at construction time. It becomes the number of any drafted RG.
		rgnFree = dfu.getRaidGroupInformation().getFreeMinimumRGNo();
		errorString = "";
	}
	
	/**
	 * 指定のRGが条件と合っているかどうか確認
	 * @param config　条件
	 * @param rgd　RG
	 * @return　合う場合はtrue、合わない場合はfalse
	 */
	private boolean isMatchRG( LUWZLUConfig config, RgDetail rgd )
	{
		// An RG matches only when all three values agree with the config: type, RAID level and
		// parity width.
		if( rgd.getTypeUni() != config.getTypeUni() )
			return false;
		if( rgd.getRAIDLevel() != config.getRAIDLevel() )
			return false;
		if( rgd.getParityWidth() != config.getRAIDWidth() )
			return false;
		
		return true;
	}
	
	/**
	 * 指定条件と合っているRGを調べる
	 * @param config　条件
	 * @return　条件に合うRGのリスト
	 */
	private List getMatchedRG( LUWZLUConfig config )
	{
		List list = new ArrayList();
		// Matches are kept in the order of the RG array, and that order decides which RG's free
		// areas are filled first.
		RgDetail[] rgs = rgInfoTemp.getRGInfos();
		
		String fndList = "[LUWZ] Found matched RG : ";
		for( int i = 0; i < rgs.length; i++ )
		{
			if( isMatchRG( config, rgs[i] ) )
			{
				fndList += rgs[i].getNo() + " ";
				list.add( rgs[i] );
			}
		}
		DiskArrayUtility.putAppLog( fndList );
		return list;
	}
	
	/**
	 * 指定したRGリストにおいて、指定したLUブロックサイズで空きスペースを調べる
	 * @param rgs　RG
	 * @param luBlockSize　LU容量
	 * @return　空き容量リスト（AreaInfoRGタイプ）
	 * @throws DiskArrayException　アレイ通信中にエラーが発生した場合
	 */
	private List getMatchedRGFreeArea( List rgs, long luBlockSize )
									throws DiskArrayException
	{
		List areaList = new ArrayList();
		ListIterator it = rgs.listIterator();
		while( it.hasNext() )
		{
			RgDetail rgInfo = (RgDetail)it.next();
			// The requested size is adjusted per RG using that RG's minimum capacity. The same
			// request can therefore need a different number of blocks in different RGs.
			long lBlockSize =
						DiskArrayUtility.getAdjustedLUBlockSize( luBlockSize, rgInfo.getMinimum_capa() );
			
			RGFreeAreaInformation info = dfu.getRGAreaInformation( rgInfo.getNo() ).getRGFreeAreaInformation();
			AreaInfo[] ais = info.getFreeAreaInfos();
			String fndList = "[LUWZ] Found fit area in RG " + info.getRGNo() + " : ";	// 在 RG上找到符合的區域.
			for( int i = 0; i < ais.length; i++ )
			{
				long lcapa = ais[i].getCapacity();
				// Areas smaller than one adjusted LU are skipped. A kept area with 1000 blocks and
				// an adjusted size of 300 records a count of 3; the 100 blocks left over are not
				// used.
				if( lcapa >= lBlockSize )
				{
					fndList += ais[i].getAreaNo() + "-" + lcapa + " ";
					areaList.add( new AreaInfoRG( ais[i], info.getRGNo(), (int)(lcapa/lBlockSize) ) );		// 從 AreaInfo 轉換成 AreaInfoRG
				}
			}
			DiskArrayUtility.putAppLog( fndList );
		}
		
		return areaList;
	}
	
	/**
	 * ドライブリストの初期化
	 * @param list　ドライブリスト
	 */
	private void initializeDriveList( List list )
	{
		// A fixed list of ten candidate drive kinds in non-decreasing last-LBA order.
		// findRequestDrive returns the first entry that fits, so smaller drive sizes are tried
		// first.
		list.add( new DriveObject(     4, 1 ) );		// FC
		list.add( new DriveObject(     8, 1 ) );		// FC
		list.add( new DriveObject(    32, 1 ) );		// FC
		list.add( new DriveObject(   256, 2 ) );		// SATA
		list.add( new DriveObject(   512, 1 ) );		// FC
		list.add( new DriveObject(  1024, 1 ) );		// FC
		list.add( new DriveObject(  1024, 2 ) );		// SATA
		list.add( new DriveObject(  2048, 2 ) );		// SATA
		list.add( new DriveObject(  8192, 2 ) );		// SATA
		list.add( new DriveObject( 16384, 2 ) );		// SATA
	}
	
	/**
	 * 指定したドライブタイプのリストを削除
	 * @param list　元のドライブリスト
	 * @param driveType　タイプ
	 */
	private void removeDriveListType( List list, int driveType )
	{
		// タイプによるフィルター
		ListIterator it = list.listIterator();
		while( it.hasNext() )
		{
			DriveObject dao = (DriveObject)it.next();
			int tmptype = dao.getTypeUni();
			// Removes every entry whose type differs from driveType. Because getTypeUni only
			// returns 1 or 2, a driveType other than those two empties the list.
			if( tmptype != driveType )
				it.remove();
		}
	}
	
	/**
	 * 指定したドライブ最終LBAの未定義ドライブ個数を設定
	 * @param list　ドライブリスト
	 */
	private void setUndefinedCount( List list )
	{
		// 未定義のドライブを集める
		ListIterator it = list.listIterator();
		while( it.hasNext() )
		{
			DriveObject dao = (DriveObject)it.next();
			
			// The drive lists are fetched again for each entry. drives[i] and test[i] are treated
			// as the same physical drive by index.
			DiskDrive[] drives = dfu.getDiskDrive();
			DiskDriveInformation[] test = dfu.getDiskDriveInformation();
			int avalicount = 0;
			
			// A drive counts only if it is not in normal use, its type matches, and its original
			// last LBA equals the entry's value exactly.
			for( int i = 0; i < drives.length; i++ )
			{
				// 未使用で、タイプと最終LBAが一致するドライブを数える
				if( drives[i].isNotUsedNormally() &&
					(test[i].getTypeUni() == dao.getTypeUni()) &&
					(test[i].getLastLBAOrg() == dao.getDriveCapa()) )
					avalicount++;
			}
			
			dao.setUndefinedCount( avalicount );
		}
	}
	
	/**
	 * 指定したドライブ最終LBAの最大可能RG数を設定する
	 * @param list　ドライブリスト
	 * @param parityGrp　パリティグループ
	 */
	private void setMaxParityGroupCount( List list, int parityGrp )
	{
		ListIterator it = list.listIterator();
		while( it.hasNext() )
		{
			DriveObject dao = (DriveObject)it.next();
			// Integer division: 9 free drives with a width of 4 allow 2 RGs, and fewer drives than
			// the width gives 0, which findRequestDrive skips. The width must not be 0.
			dao.setMaxParityGroup( dao.getUndefinedCount() / parityGrp );
		}
	}
	
	/**
	 * アレイ上で指定サイズと個数のLUを収容できるRGが作成可能かの確認
	 * @param list　ドライブリスト
	 * @param wantLBA　サイズ（LBA）
	 * @param wantCount　LUの個数
	 * @return　可能の場合はドライブオブジェクト（DriveObject）、できない場合はnull
	 * @throws DiskArrayException　アレイ通信中にエラーが発生した場合
	 */
	private DriveObject findRequestDrive( List list,
											long wantLBA,
											int wantCount )
									throws	DiskArrayException
	{
		ListIterator it = list.listIterator();

		// LU容量wantLBAをRGのブロックサイズに合わせる
		long wantRGLBA =
			DiskArrayUtility.getAdjustedLUBlockSize(
											wantLBA,
											RgDetail.getBlockSize( config.getRAIDLevel(),
																	config.getRAIDWidth() ) );
		// The total space the new RG must hold: one LU size rounded to the RAID block size, times
		// the number of LUs. An adjusted 1000 blocks for 3 LUs needs 3000.
		wantRGLBA *= wantCount;
		
		DiskArrayUtility.putAppLog( "[LUWZ] Required size "+ wantRGLBA );
		
		// サイズのカップリングするドライブの確認
		while( it.hasNext() )
		{
			DriveObject dao = (DriveObject)it.next();
			if( dao.getMaxParityGroup() > 0 )
			{
				// For each entry in list order, depth is tried from 1 up to its max. The first
				// combination whose queried capacity reaches the total wins, which gives the
				// smallest working depth of the earliest fitting drive kind.
				for( int i = 1; i <= dao.getMaxParityGroup(); i++ )
				{
					// A probe with RG number 0, used only to ask the array what capacity such an
					// RG would have. A DiskArrayException from the query propagates to the caller.
					CreateRaidGroup crg = new CreateRaidGroup(
													1,												// モード #1
													0,												// RG番号
													config.getRAIDLevel(),							// RGレベル
													dao.getDriveTypeForCreate(),					// ドライブタイプ(FC or SATA)
													dao.getDriveCapa(),								// ドライブの容量
													config.getRAIDWidth(),							// 幅
													i,												// Depth
													null );
					crg.outputLog();

					// 必要なサイズがRG容量に収まるかの確認
					RgDetail rgd = dfu.getRaidGroupCreationCapacity( crg );
					DiskArrayUtility.putAppLog(
								"[LUWZ] RG Capacity " + rgd.getTotalCapacity() +
								"(LEVEL:" +config.getRAIDLevel() + " " +
								"TYPE:" +dao.getTypeUni() + " " +
								"CAP:" +dao.getDriveCapa() + " " +
								"WD:" +config.getRAIDWidth() + " " +
								"DEP:" +i + ")" );
								
					if( rgd.getTotalCapacity() >= wantRGLBA )
					{
						// The depth that fitted is stored on the entry so makeDraftRG can build
						// the real RG with it.
						dao.setParityGroup( i );
						return dao;
					}
				}
			}
		}

		// エラー
		DiskArrayUtility.putAppLog( "[LUWZ] No usable drive." );
		return null;
	}
	
	/**
	 * ドライブリストをログに出力する
	 * @param list　ドライブリスト
	 */
	private void outputDriveList( List list )
	{
		ListIterator it = list.listIterator();
		while( it.hasNext() )
		{
			DriveObject dao = (DriveObject)it.next();
			String outMsg = "[LUWZ][DriveList]";
			outMsg = outMsg + " cap.=" + dao.getDriveCapa();
			outMsg = outMsg + " type=" + dao.getTypeUni();
			outMsg = outMsg + " count=" + dao.getUndefinedCount();
			outMsg = outMsg + " max=" + dao.getMaxParityGroup();
			DiskArrayUtility.putAppLog( outMsg );
		}
	}
	
	/**
	 * 条件にあった新規RGを作成する
	 * @param config　新規RGの条件
	 * @param wantLUCount　新規RGの中に作るLUの個数
	 * @return　新規RG作成オブジェクト（CreateRaidGroup）
	 */
	private CreateRaidGroup makeDraftRG( LUWZLUConfig config, int wantLUCount )
	{
		// フリーRGのチェック
		if( rgnFree >= dfu.getRGMaxCount() )
		{
			DiskArrayUtility.putAppLog( "[LUWZ] No empty RG number." );
			return null;
		}
		
		// 未定義のドライブリスト
		List driveList = new ArrayList();
		initializeDriveList( driveList );
		removeDriveListType( driveList, config.getTypeUni() );
		setUndefinedCount( driveList );
		setMaxParityGroupCount( driveList, config.getRAIDWidth() );
		outputDriveList( driveList );

		// サイズのカップリングするドライブの確認
		DriveObject dao = null;
		try
		{
			dao = findRequestDrive( driveList, getLuBlockSize(), wantLUCount );
		}
		catch( DiskArrayException de )
		{
			DiskArrayUtility.putAppLog( "[LUWZ] DF_GetRaidGroupCreationCapacity ERROR" );
			// The array's own message is stored here. Because errorString is then non-empty,
			// executePath keeps this message instead of its generic one.
			errorString = de.getErrorMessage();
			return null;
		}
		if( dao == null )
			return null;

		// RGを作る
		CreateRaidGroup crg = new CreateRaidGroup(
								1,												// モード #1
								rgnFree,										// フリーRG番号
								config.getRAIDLevel(),							// RGレベル
								config.getTypeForCreate(),						// ドライブタイプ(FC or SATA)
								dao.getDriveCapa(),								// ドライブの容量
								config.getRAIDWidth(),							// 幅
								dao.getParityGroup(),							// Depth
								null );
		return crg;
	}
	
	/**
	 * 既存RGにパスする
	 */
	private int executeExistRG()
	{
		// Returns how many LUs were planned into existing RGs, from 0 up to luCount, or -1 on an
		// array error or a LUN shortage. It never drafts a new RG.
		DiskArrayUtility.putAppLog( "[LUWZ] <START Planning Exist RG Only>" );		// 開始指定路徑.
		
		// LUプランをつり上げる
		int numNewLUInExistRG = 0;		//	由現有 RG 自動增加的 LU 數(當做是自動回傳值).
		// Each call drops the previous call's plans. When execute() chains several passes, only
		// the last pass's lists remain.
		lusExistRG.clear();				// ・既存のRGに対して新規のLUの個数は0になった.
		this.initializeFreeLUN();		//　未定義的 LUN 成為單位的増加對象.
		
		// パリティグループを検索する
		ListIterator it = lunsFree.listIterator();	//　由未定義的 LUN 取得 Iterator.
		List aila = null;
		List matchedRGs = getMatchedRG( config );	// 符合 RAID 的 RG 清單
		if( matchedRGs.size() > 0 )					// 符合 RAID 的 RG 數量
		{
			try
			{
				aila = getMatchedRGFreeArea( matchedRGs, getLuBlockSize() );		// 由 RG 清單取得對應的未定義容量(由 AreaInfo 建立 AreaInfoRG)
			}
			catch( DiskArrayException de )
			{
				DiskArrayUtility.putAppLog( "DF_GetRGAreaInformation ERROR." );		//但是錯誤 DF_GetRGAreaInformation.
				errorString = de.getErrorMessage();
				return -1;
			}
		}
		// No matching RG leaves aila null, and matching RGs without a large enough area leave it
		// empty. In both cases the result is 0 with no error.
		if( aila == null || aila.isEmpty() )		// 搜尋 AreaInfo 0 個(null - 初始,isEmpty - 配列)
			return numNewLUInExistRG;
		
		ListIterator ailait = aila.listIterator();	// 配列讀出的 Iterator
		// Walks the areas in order, and each planned LU uses one free LUN and one unit of its
		// area's count. If the area still has room, previous() steps back so the next LU goes into
		// the same area. For example, an area with count 2 takes two LUs, the second placed after
		// the first, before the walk moves on.
		while( numNewLUInExistRG < luCount )		// 由既有的 RG 的空容量決定要追增多少個 LUN(由目前的個數少於要求個數為條件)
		{
			if( ailait.hasNext() == false )		// 空きエリアがなくなった
			{
				DiskArrayUtility.putAppLog( "[LUWZ] No free area. "+(luCount - numNewLUInExistRG)+" LU remaining." );
				break;
			}
			
			// Running out of free LUNs is an error, unlike running out of areas, which only ends
			// the loop with a partial count.
			if( it.hasNext() == false )
			{
				DiskArrayUtility.putAppLog( "[LUWZ] No free LUN. (1)" );		// 沒有 free LUN(1).
				errorString = DiskArrayUtility.getConfirmStr( "LUWZ_ERROR_NO_FREE_LUN" );
				return -1;
			}
			
			AreaInfoRG ainfoRG = (AreaInfoRG)ailait.next();						// 由 RG 的空きエリア增加一個 LUN.
			AreaInfo ainfo = ainfoRG.getAreaInfo();
			int lun = ((Integer)it.next()).intValue();							//　未定義 LUN を取得
			// Both the owner and the selected controller are set to the default controller. The
			// position comes from the area's current before-LUN.
			LogicalUnit plan = new LogicalUnit( 								//由 LUN 容量増加 LUN 1 個資訊(Plan)
								lun,											// LUN
								ainfoRG.getRG(),								// RG
								getLuBlockSize(),								// 容量
								this.getCtlDefault(),							// 擁有權
								ainfo.getBeforeLUN(),							// 前位置
								this.getCtlDefault(),							// 所選 CTL
								0,
								0,
								64 );
			plan.setLu_use_type( config.getUse() );

			LUWZLUCreateInfo newLU = new LUWZLUCreateInfo( plan, dfu.getMaxController(), dfu.getMaxPort() );
			lusExistRG.add( newLU );	//　既存 RG ごとのLU の取り扱い情報
			newLU.outputLog();

			// Removes the LUN just returned by it.next(). This must happen before it.next() is
			// called again.
			it.remove();				//　delete　未定義 LUN 的 Iterator
			int restCount = ainfoRG.getCount() - 1;	//　RG 容量上可追加 LU 數被減 1.
			ainfoRG.setCount( restCount );

			if( restCount > 0 )
			{
				// Chains the next LU behind this one. Without this, every LU in the area would get
				// the same before-position.
				ainfo.setBeforeLUN( lun );			// 同じエリアに次のLUを作る場合、今のLUNの後ろに配置する.
				ailait.previous();					// 同じエリアをもう一度使う.
			}
			
			++numNewLUInExistRG;					// LU 個數加 1.
		}
		
		return numNewLUInExistRG;		//由既有 RG 自動追加可能的 LU 數.
	}
	
	/**
	 * 路径にサーチする
	 */
	private int executePath()
	{
		// Returns 0 when every LU is placed, 1 when no new RG can be drafted, and 2 on an array
		// error or a LUN shortage. executeFCandAT relies on this split.
		DiskArrayUtility.putAppLog( "[LUWZ] <START Planning Exist and New RG>" );
		
		// LUプランをつり上げる
		int numNewLUInExistRG = 0;
		lusExistRG.clear();
		rgsNew.clear();
		lusNewRG.clear();
		this.initializeFreeLUN();
		
		// パリティグループを検索する
		ListIterator it = lunsFree.listIterator();
		List aila = null;
		List matchedRGs = getMatchedRG( config );
		if( matchedRGs.size() > 0 )
		{
			try
			{
				aila = getMatchedRGFreeArea( matchedRGs, getLuBlockSize() );
			}
			catch( DiskArrayException de )
			{
				DiskArrayUtility.putAppLog( "DF_GetRGAreaInformation ERROR." );
				errorString = de.getErrorMessage();
				return 2;
			}
		}
		if( aila != null && aila.isEmpty() == false )
		{
			ListIterator ailait = aila.listIterator();
			while( numNewLUInExistRG < luCount )
			{
				if( ailait.hasNext() == false )
				{
					DiskArrayUtility.putAppLog( "[LUWZ] No free area. "+(luCount - numNewLUInExistRG)+" LU remaining." );
					break;
				}
				
				if( it.hasNext() == false )
				{
					DiskArrayUtility.putAppLog( "[LUWZ] No free LUN. (1)" );
					errorString = DiskArrayUtility.getConfirmStr( "LUWZ_ERROR_NO_FREE_LUN" );
					return 2;
				}
				
				AreaInfoRG ainfoRG = (AreaInfoRG)ailait.next();
				AreaInfo ainfo = ainfoRG.getAreaInfo();
				int lun = ((Integer)it.next()).intValue();
				LogicalUnit plan = new LogicalUnit( 
									lun,
									ainfoRG.getRG(),
									getLuBlockSize(),
									this.getCtlDefault(),
									ainfo.getBeforeLUN(),
									this.getCtlDefault(),
									0,
									0,
									64 );
				plan.setLu_use_type( config.getUse() );
				LUWZLUCreateInfo newLU = new LUWZLUCreateInfo(
												plan, dfu.getMaxController(), dfu.getMaxPort() );
				lusExistRG.add( newLU );
				newLU.outputLog();

				it.remove();
				int restCount = ainfoRG.getCount() - 1;
				ainfoRG.setCount( restCount );

				if( restCount > 0 )
				{
					ainfo.setBeforeLUN( lun );
					ailait.previous();
				}
				
				++numNewLUInExistRG;
			}
		}
		
		//
		// RG作成スキップ
		//
		if( numNewLUInExistRG >= luCount )
		{
			DiskArrayUtility.putAppLog( "[LUWZ] No need to create the new RG. GO Executing." );	// RG作成スキップ. 実行へ進みます.
			return 0;
		}
		
		//
		// 新規RG向けに新規LUを作る
		//
		CreateRaidGroup nrg = this.makeDraftRG( config, luCount - numNewLUInExistRG );		// 残りのLU個数分のRGを作る.
		if( nrg == null )
		{
			DiskArrayUtility.putAppLog( "[LUWZ] Cannot create RG." );			// RGを作成できません.
			if( errorString.length() == 0 )
			{
				errorString = DiskArrayUtility.getConfirmStr( "LUWZ_ERROR_CANNOT_CREATE_RG" );
			}
			return 1;
		}
		this.rgsNew.add( nrg );
		// Every LU here gets the drafted RG's number and the same before-position value, -2. LUNs
		// continue from the shared iterator.
		for( int i = numNewLUInExistRG; i < luCount; i++ )					// 残りのLUを新規RGの末尾に作る
		{
			// If the LUNs run out here, the method returns 2 with the drafted RG already added to
			// rgsNew and only some of its LUs planned.
			if( it.hasNext() == false )
			{
				DiskArrayUtility.putAppLog( "[LUWZ] No free LUN. (2)" );			// 沒有 free LUN(2).
				errorString = DiskArrayUtility.getConfirmStr( "LUWZ_ERROR_NO_FREE_LUN" );
				return 2;
			}
			
			int lun = ((Integer)it.next()).intValue();
			LogicalUnit plan = new LogicalUnit( 
								lun,
								nrg.getRGNo(),
								getLuBlockSize(),
								this.getCtlDefault(),
								-2,
								this.getCtlDefault(),
								0,
								0,
								64 );
			plan.setLu_use_type( config.getUse() );

			LUWZLUCreateInfo newLU = new LUWZLUCreateInfo( plan, dfu.getMaxController(), dfu.getMaxPort() );
			lusNewRG.add( newLU );
			newLU.outputLog();
			
			it.remove();
		}
		
		return 0;
	}
	
	/**
	 * FCとAT-FCのためにLUを作成
	 */
	private boolean executeFCandAT()
	{
		// まずFCの既存RGを見つける
		config.setType( 1 );
		// Tries, in order: existing FC RGs, existing AT RGs, a new FC path, then a new AT path.
		// The two AT steps are skipped when the RAID level is 0. After each attempt the type goes
		// back to -1, so the config still reads "both" when execute() returns.
		int numFC = executeExistRG();
		config.setType( -1 );
		// A negative count means an error was already recorded, so the search stops.
		if( numFC < 0 )
		{
			// エラー
			return false;
		}
		else if( numFC >= luCount )
		{
			// 実行して次へ進む
			DiskArrayUtility.putAppLog( "[LUWZ] No need to create the new RG(FC). GO Executing." );
			return true;
		}
		
		// AT FCの既存RGを見つける
		if( config.getRAIDLevel() != 0 )
		{
			config.setType( 2 );
			int numAT = executeExistRG();
			config.setType( -1 );
			if( numAT < 0 )
			{
				// エラー
				return false;
			}
			else if( numAT >= luCount )
			{
				// 実行して次へ進む
				DiskArrayUtility.putAppLog( "[LUWZ] No need to create the new RG(AT). GO Executing." );
				return true;
			}
		}
		
		// FCの新規RGを作ってみる
		config.setType( 1 );
		int result = executePath();
		config.setType( -1 );
		// A result of 1 only means no FC RG could be drafted, so the AT attempt follows. A result
		// of 2 is an array or LUN error and ends the search.
		if( result == 0 )
		{
			// 実行して次へ進む
			return true;
		}
		else if( result == 2 )
		{
			// エラー
			return false;
		}
		else if( config.getRAIDLevel() == 0 )
		{
			// 終え！
			return false;
		}
		
		// AT FCの新規RGを作ってみる
		config.setType( 2 );
		result = executePath();
		config.setType( -1 );
		if( result == 0 )
		{
			// 実行して次へ進む
			return true;
		}
		
		return false;
	}
	
	/**
	 * FCかまたAT FCかのどちらかがです
	 */
	private boolean executeFCorAT()
	{
		// RGを作ってみる
		int result = executePath();
		if( result == 0 )
		{
			return true;
		}
		return false;
	}
	
	/**
	 * このクラスを実行する
	 * @return　実行したときのエラーがなければtrue、あった場合はfalse
	 */
	public boolean execute()
	{
		// ログを出力する
		this.outputUserConfig();
		
		// 両方の場合 (-1)
		if( config.getTypeUni() == -1 )
			return executeFCandAT();
		else
			return executeFCorAT();
	}
	
	
	
	/**
	 * 条件に合う次のRGを探す
	 * @param previous　小さいRG
	 * @return　条件に合い、previousより番号が大きいRG
	 */
	private RgDetail findNextMatchRG( RgDetail previous )
	{
		RgDetail[] rgs = rgInfoTemp.getRGInfos();
		for( int i = 0; i < rgs.length; i++ )
		{
			RgDetail rgd = rgs[i];
			if( rgd.getTypeUni() == config.getTypeUni() &&
				rgd.getRAIDLevel() == config.getRAIDLevel() &&
				rgd.getParityWidth()  == config.getRAIDWidth() )
			{
				if( null == previous )
					return rgd;
				
				if( rgd.getNo() > previous.getNo() )
					return rgd;
			}
		}
		
		return null;
	}
	
	/**
	 * 新しく作ったRGを取得する
	 * @return　新しく作成したRG作成オブジェクト（CreateRaidGroup）
	 */
	public CreateRaidGroup getNewRG()
	{
		// executePath adds at most one drafted RG per call and clears the list at its start, so
		// the first element is the only one.
		if( this.rgsNew.size() > 0 )
		{
			return (CreateRaidGroup)this.rgsNew.get( 0 );
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * 既存のRGに作成されるLUを得る
	 * @return　LUオブジェクトの配列
	 */
	public LUWZLUCreateInfo[] getLUExistRG()
	{
		// Copies the plans into an array in the order they were made, and therefore in the order
		// their LUNs were taken.
		LUWZLUCreateInfo[] lus = new LUWZLUCreateInfo[this.lusExistRG.size()];
		for( int i = 0; i < lus.length; i++ )
		{
			lus[i] = (LUWZLUCreateInfo)this.lusExistRG.get( i );
		}
		
		return lus;
	}
	
	/**
	 * 新規RGに作成されるLUを得る
	 * @return　LUオブジェクトの配列
	 */
	public LUWZLUCreateInfo[] getLUNewRG()
	{
		LUWZLUCreateInfo[] lus = new LUWZLUCreateInfo[this.lusNewRG.size()];
		for( int i = 0; i < lus.length; i++ )
		{
			lus[i] = (LUWZLUCreateInfo)this.lusNewRG.get( i );
		}
		
		return lus;
	}
	
	/**
	 * エラーメッセージを返す
	 * @return　エラーメッセージ
	 */
	public String getErrorString()		{ return errorString; }
	
	public LUWZLUConfig getConfig()		{ return this.config; }
	public void setConfig( LUWZLUConfig config )		{ this.config = config; }
	
	public int getLuCount()				{ return luCount; }
	public void setLuCount( int count )	{ this.luCount = count; }

	public long getLuBlockSize()		{ return this.luBlockSize; }
	public void setLuBlockSize( long size ) { this.luBlockSize = size; }
	
	public int getCtlDefault()			{ return this.ctlDefault; }
	public void setCtlDefault( int ctl ){ ctlDefault = ctl; }
	
	/**
	 * 作成用LUサイズの取得
	 * @return　2TBの場合は0、それ以外はLUサイズ
	 */
	public long getLuBlockSizeForCreate()
	{
		long luBlockSize = getLuBlockSize();
		// Integer division picks out the sizes that equal 2048 units of 2097152 blocks. Any size
		// from 4294967296 to 4297064447 blocks returns 0, and every other size is returned
		// unchanged.
		long division = luBlockSize / 2097152L;
		
		// ２ＴＢ最大値チェック．２ＴＢのとき、ストレージの目線からいうと０として定義．
		// ＵＩ側は２ＴＢ最大値として定義
		if( division == 2048L )
		{
			return 0;
		}
		else
		{
			return luBlockSize;
		}
	}
	
	/**
	 * 構成情報をログに出力する
	 */
	public void outputUserConfig()
	{
		// Logged at the start of execute(), so the settings appear in the application log ahead of
		// the planning lines.
		DiskArrayUtility.putAppLog( "[LUZW] User Specified Parameters" );
		DiskArrayUtility.putAppLog( "[LUZW] Usage:      " + config.getUseString() );
		DiskArrayUtility.putAppLog( "[LUZW] Type:       " + config.getTypeString() );
		DiskArrayUtility.putAppLog( "[LUZW] RAID Level: " + config.getRAIDLevel() );
		DiskArrayUtility.putAppLog( "[LUZW] Parity:     " + config.getRAIDWidth() );
		DiskArrayUtility.putAppLog( "[LUZW] Size:       " + getLuBlockSize() );
		DiskArrayUtility.putAppLog( "[LUZW] Count:      " + getLuCount() );
	}
}
