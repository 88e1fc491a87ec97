package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.str.diskarray.CorrectionLuStatus;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.QuickFormatStatus;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.UniteLU2;

/**
 * 論理ユニット画面情報の操作を行うクラスです。
 */
public class LogicalUnitBean
	extends AbstractBean
	implements ListItemBean
{
	/** ペアキャッシュパーティション：無効 */
	public static final int LU_PAIR_CACHEPART_INVALID = 0;
	/** ペアキャッシュパーティション：有効 */
	public static final int LU_PAIR_CACHEPART_VALID = 1;
	
	/** ストライプサイズ 64KB：整数値は「DetailLogicalUnit」定数値と一致○*/
	public static final int STRIPE_SIZE_64KB = 64;
	/** ストライプサイズ 256KB：整数値は「DetailLogicalUnit」定数値と一致○*/
	public static final int STRIPE_SIZE_256KB = 256;
	/** ストライプサイズ 512KB：整数値は「DetailLogicalUnit」定数値と一致○*/
	public static final int STRIPE_SIZE_512KB = 512;
	/** 直前のLUN 最初の空き領域*/
	public static final int BEFOR_LUN_FIRST_AREA = -1;
	/** 直前のLUN 最初に見つかった空き領域*/
	public static final int BEFOR_LUN_FIRST_FOUND_SPACE = -2;
	/** キャッシュパーティション番号サポート無しのデフォルト値*/
	public static final int CACHE_PART_AUTO = -1;
	/** キャッシュパーティション番号未定義*/
	public static final int CACHE_PART_UNDEFINED = -1;

	/** ウィザード画面情報：LU作成画面（フォーマットしない） */
	public static final int CREATE_LU_NOT_FORMAT = 0;
	/** ウィザード画面情報：LU作成画面（フォーマットする） */
	public static final int CREATE_LU_FORMAT = 1;
	/** ウィザード画面情報：LU拡張画面（領域確保モード：手動） */
	public static final int LU_CREATE_AREA_MODE_MANUAL = 0;
	/** ウィザード画面情報：LU拡張画面（領域確保モード：自動） */
	public static final int LU_CREATE_AREA_MODE_AUTO = 1;
	/** ウィザード画面情報：LU拡張画面（領域確保モード：全領域） */
	public static final int LU_CREATE_AREA_MODE_ALL_AREA = 2;
	/** ウィザード画面情報：LU拡張画面（直前のLUN毎の情報配列の数：最大値） */
	public static final int BEFORE_LUN_MAX_COUNT = 128;
	/** ウィザード画面情報：LUパッケージ作成画面（子LUNナンバリングモード：自動）*/
	public static final int CHILD_LUN_NUMBERING_MODE_AUTO = 0;
	/** ウィザード画面情報：LUパッケージ作成画面（子LUNナンバリングモード：手動）*/
	public static final int CHILD_LUN_NUMBERING_MODE_MANUAL = 1;
	
	/** LUN */
	private int luNumber;
	/** LU情報 */
	private LogicalUnit luInfo;
	/** RG情報 */
	private RgDetail rgInfo;
	/** LU拡張情報 */
	private UniteLU2 luExParentInfo;
	/** 容量文字列*/
	private String luCapacity;
	/** クィックフォーマット処理状態*/
	private QuickFormatStatus formatStatusInfo;
	/** パリティ訂正処理状態 */
	private CorrectionLuStatus parityCorrectInfo;

	/** ウィザード画面情報：選択 RAIDグループ -------------------*/
	private int rgNumberValue;
	
	/** ウィザード画面情報：選択 ユーザ区画容量 -------------------*/
	private long luCapacityValue;

	/** ウィザード画面情報：LU作成画面（選択 キャッシュパーティション）*/
	private int cachepartNoValue;
	
	/** ウィザード画面情報：LU作成画面（ペアキャッシュパーティション）*/
	private int pairCachepartValidValue;
	
	/** ウィザード画面情報：LU作成画面（選択 ペアキャッシュパーティション）*/
	private int pairCachepartNoValue;
	
	/** ウィザード画面情報：LU作成画面（選択 ストライプサイズ） */
	private int stripeValue;
	
	/** ウィザード画面情報：選択 直前のLU */
	private int beforeLuNumberValue;
	
	/** ウィザード画面情報：LUN範囲指定画面用 直前のLUN配列 */
	private int[] beforeLUNsValue;
	
	/** ウィザード画面情報：LUN範囲指定画面用 フォーマット有無 */
	private int formatValue;
	
	/** WEB画面：キャッシュパーティション画面表示可否 */
	private boolean enableCachePartition;

	/** ウィザード画面情報：LUN範囲指定画面用 領域確保モード */
	private int luCreateAreaModeValue;
	
	/** ウィザード画面情報：LUN範囲指定画面用 LUN毎の数 */
	private int beforeLuNumberCountValue;
	
	/** ウィザード画面情報：LU拡張画面（子LUNナンバリングモード）*/
	private int childLuNumberingModeValue;
	
	/** ウィザード画面情報：LU拡張画面（自動指定の場合 先頭の子LUN）*/
	private int childStartLUNValue;
	
	/**
	 * コンストラクタ
	 * @param pLuNumber 論理ユニット番号
	 * @param pLuInfo 論理ユニット詳細情報
	 * @param locale ロケール
	 */
	public LogicalUnitBean(int pLuNumber, LogicalUnit pLuInfo, Locale locale)
	{
		super(locale);
		
		// 対応パラメータを設置
		this.luNumber = pLuNumber;
		// Both constructors allocate beforeLUNsValue with BEFORE_LUN_MAX_COUNT (128) zeroed
		// entries, so getBeforeLUNsValue never returns null.
		this.luInfo = pLuInfo;
		
		// ウィザード画面情報エリアを生成
		this.beforeLUNsValue = new int[LogicalUnitBean.BEFORE_LUN_MAX_COUNT];
	}

	/**
	 * コンストラクタ
	 * （LUウィザード用のコンストラクタ）
	 * 
	 * @param pLuNumber 論理ユニット番号
	 * @param locale ロケール
	 */
	public LogicalUnitBean(int pLuNumber, Locale locale)
	{
		// This constructor leaves luInfo null. getStatusValue, the doCompare methods and the
		// luInfo-based filters then throw NullPointerException on such a bean. toString checks for
		// null to pick the wizard fields instead.
		super(locale);
		
		// 対応パラメータを設置
		this.luNumber = pLuNumber;
		
		// ウィザード画面情報エリアを生成
		this.beforeLUNsValue = new int[LogicalUnitBean.BEFORE_LUN_MAX_COUNT];
	}
	
	/**
	 * RG情報を設置します。
	 * @param pRgInfo RG情報
	 */
	public void setRgInfo(RgDetail pRgInfo)
	{
		this.rgInfo = pRgInfo;
	}
	
	/**
	 * フォーマット状態情報を設置します。
	 * @param pFormatStatus フォーマット状態情報
	 */
	public void setFormatStatusInfo(QuickFormatStatus pFormatStatus)
	{
		this.formatStatusInfo = pFormatStatus;
	}
	
	/**
	 * パリティ訂正状態情報を設置します。
	 * @param pParityCorrectInfo パリティ訂正状態情報
	 */
	public void setParityCorrectInfo(CorrectionLuStatus pParityCorrectInfo)
	{
		this.parityCorrectInfo = pParityCorrectInfo;
	}

	/**
	 * LU拡張情報を設置します。
	 * @param pLuExParentInfo LU拡張情報
	 */
	public void setLUExParentInfo(UniteLU2 pLuExParentInfo)
	{
		this.luExParentInfo = pLuExParentInfo;
	}
	/**
	 * LUNを取得します。
	 * @return LUN
	 */
	public String getLuNumber()
	{
		return DTLogicalUnit.getLuNo(luNumber);
	}
	
	/**
	 * LUNを設置します。
	 * @param pLuNumber LUN
	 */
	public void setLuNumber(int pLuNumber)
	{
		this.luNumber = pLuNumber;
	}

	/**
	 * 候補リスト化した際に、値で並び替えを行うための内部値を返します。
	 * @return LUN（整数値）
	 */
	public int getLuNumberValue()
	{
		// This value is the raw luNumber, kept separate from the formatted string returned by
		// getLuNumber.
		return this.luNumber;
	}
	/**
	 * RAIDグループ番号を取得します。
	 * @return RAIDグループ番号
	 */
	public String getRgNumber()
	{
		return DTLogicalUnit.getRgNo(luInfo, locale);
	}

	/**
	 * RAIDグループ番号を設置します。
	 * @param pRgNumberValue RAIDグループ番号
	 */
	public void setRgNumber(int pRgNumberValue)
	{
		this.rgNumberValue = pRgNumberValue;
	}

	/**
	 * RAIDグループ番号(値)を返します。
	 * @return RAIDグループ番号
	 */
	public int getRgNumberValue()
	{
		return this.rgNumberValue;
	}

	/**
	 * LUの容量（単位表示あり）を取得します。
	 * @return LU容量
	 */
	public String getLuCapacity()
	{
		return luCapacity;
	}
	
	/**
	 * LUの容量を設置します。
	 * @param pCapacity LU容量
	 */
	public void setLuCapacity(String pCapacity)
	{
		this.luCapacity = pCapacity;
	}

	/**
	 * LUの容量を設置します。
	 * @param pLuCapacityValue ユーザ区画容量
	 */
	public void setLuCapacity(long pLuCapacityValue)
	{
		this.luCapacityValue = pLuCapacityValue;
	}

	/**
	 * LUの容量(値)を返します。
	 * @return LU容量(値)
	 */
	public long getLuCapacityValue()
	{
		return luCapacityValue;
	}

	/**
	 * LUのキャッシュパーティション番号を取得します。
	 * @return キャッシュパーティション番号
	 */
	public String getCacheprtNo()
	{
		return DTLogicalUnit.getCachePartition(luInfo, locale);
	}
	
	/**
	 * LUのキャッシュパーティション番号を設置します。
	 * @param pCacheprtNo キャッシュパーティション番号
	 */
	public void setCacheprtNo(int pCacheprtNo)
	{
		this.cachepartNoValue = pCacheprtNo;
	}

	/**
	 * LUのキャッシュパーティション番号（値）を取得します。
	 * @return キャッシュパーティション番号
	 */
	public int getCacheprtNoValue()
	{
		return this.cachepartNoValue;
	}
	
	/**
	 * LUのペアキャッシュパーティション（選択値）
	 * @param pair_cache_part_valid ペアキャッシュパーティション
	 */
	public void setPairCachepartValid(int pair_cache_part_valid)
	{
		this.pairCachepartValidValue = pair_cache_part_valid;
	}
	/**
	 * LUのペアキャッシュパーティション（選択値）
	 * @return ペアキャッシュパーティション
	 */
	public int getPairCachepartValidValue()
	{
		return this.pairCachepartValidValue;
	}
	
	
	/**
	 * LUのペアキャッシュパーティション番号を取得します。
	 * @return ペアキャッシュパーティション番号
	 */
	public String getPairCachepartNo()
	{
		// The result depends on pairCachepartValidValue and the cache partition flag.
		// setPairCachepartValid and setEnableCachePartition must be called before this is read.
		return DTLogicalUnit.getPairCachePartitionNo(
				luInfo,
				pairCachepartValidValue,
				isEnableCachePartition(),
				locale);
	}
	
	/**
	 * LUのペアキャッシュパーティション番号を設置します。
	 * @param pCacheprtNo ペアキャッシュパーティション番号
	 */
	public void setPairCachepartNo(int pCacheprtNo)
	{
		this.pairCachepartNoValue = pCacheprtNo;
	}

	/**
	 * LUのペアキャッシュパーティション番号（値）を取得します。
	 * @return ペアキャッシュパーティション番号
	 */
	public int getPairCachepartNoValue()
	{
		return this.pairCachepartNoValue;
	}
	
	/**
	 * LUのストライプサイズ（単位表示あり）を取得します。
	 * @return ストライプサイズ
	 */
	public String getStripeSize()
	{
		return DTLogicalUnit.getStripeSize(luInfo, locale);
	}	
	
	/**
	 * ストライプサイズ（値）を設置します。
	 * @param pStripe ストライプサイズ
	 */
	public void setStripe(int pStripe)
	{
		this.stripeValue = pStripe;
	}
	
	/**
	 * ストライプサイズ（値）を取得します。
	 * @return ストライプサイズ
	 */
	public int getStripeValue()
	{
		return this.stripeValue;
	}
	
	/**
	 * 選択 直前のLU（値）を設置します。
	 * @param pBeforeLuNumber 直前のLUN
	 */
	public void setBeforeLuNumber(int pBeforeLuNumber)
	{
		this.beforeLuNumberValue = pBeforeLuNumber;
	}
	
	/**
	 * 選択 直前のLU（値）を取得します。
	 * @return 直前のLUN
	 */
	public int getBeforeLuNumberValue()
	{
		return beforeLuNumberValue;
	}
	
	/**
	 * LUの状態（表示文字列）を取得します。
	 * @return LU状態
	 */
	public String getStatus()
	{
		return DTLogicalUnit.getStatus(
				luInfo,
				luExParentInfo,
				formatStatusInfo,
				parityCorrectInfo,
				locale);
	}
	
	/**
	 * LUの状態(値)を取得します。
	 * @return LU状態
	 */
	public int getStatusValue()
	{
		// Unlike getStatus, this returns the raw status code from luInfo, and luInfo must not be
		// null.
		return luInfo.getStatus();
	}
	
	/**
	 * RAIDレベル文字列を返します。
	 * @return 表示文字列
	 */
	public String getRaidLevel()
	{
		return DTLogicalUnit.getLevelCombination(luInfo, rgInfo, locale);
	}

	/**
	 * ドライブ種別文字列を返します。
	 * @return 表示文字列
	 */
	public String getDriveType()
	{
		return DTLogicalUnit.getDriveType(luInfo, rgInfo, locale);
	}

	/**
	 * LU情報を返します。
	 * @return LU情報
	 */
	public LogicalUnit getLUInfo()
	{
		return luInfo;
	}

	/**
	 * LU拡張情報を返します。
	 * @return LU拡張情報
	 */
	public UniteLU2 getLUExParentInfo()
	{
		return luExParentInfo;
	}
	
	/**
     * LUのツリー要素アイコン画像のファイル名を返します。
     * @return ファイル名
     */
    public String getLuIconName()
    {
        SNMUrlResolver resolver = SNMUrlResolver.getInstance();
        String contextPath = resolver.getImagePath();
        // The path is built from the resolver's image path on every call.
        return contextPath + "/icons/logicalunit.gif";
    }

	/**
	 * ウィザード画面情報：LUN範囲指定画面用 フォーマット有無 を設置します。
	 * @param pFormatValue ウィザード画面情報：LUN範囲指定画面用 フォーマット有無
	 */
    public void setFormat(int pFormatValue)
    {
    	this.formatValue = pFormatValue;
    }

	/**
	 * ウィザード画面情報：LUN範囲指定画面用 フォーマット有無 を返します。
	 * @return ウィザード画面情報：LUN範囲指定画面用 フォーマット有無
	 */
    public int getFormatValue()
    {
    	return this.formatValue;
    }

	/**
	 * ウィザード画面情報：LUN範囲指定画面用 LU作成領域モード を返します。
	 * @return LU作成領域モード
	 */
    public int getLUCreateAreaModeValue()
    {
    	return luCreateAreaModeValue;
    }

	/**
	 * ウィザード画面情報：LUN範囲指定画面用 LU作成領域モード を設置します。
	 * @param pLuCreateAreaMode LU作成領域モード
	 */
    public void setLUCreateAreaMode(int pLuCreateAreaMode)
    {
    	this.luCreateAreaModeValue = pLuCreateAreaMode;
    }
    
	/**
	 * ウィザード画面情報：LUN範囲指定画面用 直前のLUNの数 を返します。
	 * @return LUN毎の数
	 */
    public int getBeforeLuNumberCountValue()
    {
    	return beforeLuNumberCountValue;
    }

	/**
	 * ウィザード画面情報：LUN範囲指定画面用 直前のLUNの数 を設置します。
	 * @param pLUNsCountValue LUN毎の数
	 */
    public void setBeforeLuNumberCount(int pLUNsCountValue)
    {
    	this.beforeLuNumberCountValue = pLUNsCountValue;
    }

    /**
     * ウィザード画面情報：LUN範囲指定画面用 選択された直前のLUN座標変数 を返します。
     * @return 選択LUN座標変数
     */
    public int[] getBeforeLUNsValue()
    {
        return beforeLUNsValue;
    }

    /**
	 * ウィザード画面情報：LUN範囲指定画面用 選択された直前のLUN座標変数 を設置します。
     * @param pLUNs 選択LUN座標変数
     */
    public void setBeforeLUNs(int[] pLUNs)
    {
        // pLUNs may hold at most BEFORE_LUN_MAX_COUNT (128) entries, or the copy throws
        // ArrayIndexOutOfBoundsException. Slots past pLUNs.length keep their earlier values, so a
        // shorter array leaves older entries in place. The array is copied, not kept.
        for (int i = 0; i < pLUNs.length; i++)
        {
            this.beforeLUNsValue[i] = pLUNs[i];
        }
    }
    
    /**
     * 選択された子LUNナンバリングモードを返します。
     * @return 子LUNナンバリングモード
     */
	public int getChildLunNumberingModeValue()
	{
		return this.childLuNumberingModeValue;
	}

    /**
     * 選択された子LUNナンバリングモードを設置します。
     * @param pLunNumberingMode 子LUNナンバリングモード
     */
	public void setChildLuNumberingMode(int pLunNumberingMode)
	{
		this.childLuNumberingModeValue = pLunNumberingMode;
	}

    /**
     * 選択された子LUN（自動指定の場合）を返します。
     * @return 子先頭LUN
     */
	public int getChildStartLUNValue()
	{
		return childStartLUNValue;
	}
	
    /**
     * 選択された子LUN（自動指定の場合）を設置します。
     * @param pChildStartLUN 子先頭LUN（自動指定の場合）
     */
	public void setChildStartLUNValue(int pChildStartLUN)
	{
		this.childStartLUNValue = pChildStartLUN;
	}
	/**
	 * LUNを数値として比較します。
	 * @param pCompared 比較対象のBean
	 * @return 比較結果
	 */
	public int doCompareLUN(LogicalUnitBean pCompared)
	{
		// Sorting uses the number held in luInfo, not the luNumber field set by the constructor or
		// setLuNumber.
		return super.doCompare(luInfo.getNo(), pCompared.luInfo.getNo());
	}

	/**
	 * 容量を数値として比較します。
	 * @param pCompared 比較対象のBean
	 * @return 比較結果
	 */
	public int doCompareCapacity(LogicalUnitBean pCompared)
	{
		// Capacity sorts by the numeric value from setLuCapacity(long), not by the display string,
		// so units order correctly across different units of measure.
		return super.doCompare(getLuCapacityValue(), pCompared.getLuCapacityValue());
	}

	/**
	 * RAIDグループ番号を数値として比較します。
	 * @param pCompared 比較対象のBean
	 * @return 比較結果
	 */
	public int doCompareRaidGroup(LogicalUnitBean pCompared)
	{
		int result;
		// Virtual volumes have no RAID group. Returning 1 for this side puts them after every
		// other unit in ascending order, and two virtual volumes tie. The same ordering rule is
		// repeated in the other column comparisons below.
		if (this.luInfo.isVvol()) {
			if (pCompared.luInfo.isVvol()) {
				// どちらも未設置扱い同順位とみなす
				result = 0;
			} else {
				// 対象側は未設置より下位とみなす
				result = 1;
			}
		} else {
			if (pCompared.luInfo.isVvol()) {
				// 未設置は比較対象より最低位とみなす
				result = -1;
			} else {
				// 通常の比較
				result = super.doCompare(luInfo.getRGNo(), pCompared.luInfo.getRGNo());
			}
		}
		return result;
	}

	/**
	 * RAIDレベルを数値として比較します。
	 * @param pCompared 比較対象のインスタンス
	 * @return 比較結果
	 */
	public int doCompareRaidLevel(LogicalUnitBean pCompared)
	{
		int result;
		if (this.luInfo.isVvol()) {
			if (pCompared.luInfo.isVvol()) {
				// どちらも未設置扱い同順位とみなす
				result = 0;
			} else {
				// 対象側は未設置より下位とみなす
				result = 1;
			}
		} else {
			if (pCompared.luInfo.isVvol()) {
				// 未設置は比較対象より最低位とみなす
				result = -1;
			} else {
				// 通常の比較
				result = RAIDGroupBean.doCompareRAIDLevel(
						this.rgInfo.getRAIDLevel(),
						pCompared.rgInfo.getRAIDLevel());
				// Equal RAID levels are ordered by parity width. For example, widths 4 and 2 give
				// 4 - 2 = 2, so this unit sorts after the other.
				if (result == 0) {
					result = this.rgInfo.getParityWidth() - pCompared.rgInfo.getParityWidth();
				}
			}
		}
		return result;
	}

	/**
	 * ストライプサイズを数値として比較します。
	 * @param pCompared 比較対象のインスタンス
	 * @return 比較結果
	 */
	public int doCompareStripeSize(LogicalUnitBean pCompared)
	{
		int result;
		if (this.luInfo.isVvol()) {
			if (pCompared.luInfo.isVvol()) {
				// どちらも未設置扱い同順位とみなす
				result = 0;
			} else {
				// 対象側は未設置より下位とみなす
				result = 1;
			}
		} else {
			if (pCompared.luInfo.isVvol()) {
				// 未設置は比較対象より最低位とみなす
				result = -1;
			} else {
				// 通常の比較
				result = super.doCompare(luInfo.getStripeSize(), pCompared.luInfo.getStripeSize());
			}
		}
		return result;
	}
	
	/**
	 * キャッシュパーティションを数値として比較します。
	 * @param pCompared 比較対象のインスタンス
	 * @return 比較結果
	 */
	public int doCompareCachePartition(LogicalUnitBean pCompared)
	{
		int result;
		if (this.luInfo.isVvol()) {
			if (pCompared.luInfo.isVvol()) {
				// どちらも未設置扱い同順位とみなす
				result = 0;
			} else {
				// 対象側は未設置より下位とみなす
				result = 1;
			}
		} else {
			if (pCompared.luInfo.isVvol()) {
				// 未設置は比較対象より最低位とみなす
				result = -1;
			} else {
				// 通常の比較
				result = super.doCompare(luInfo.getCachepartNo(), pCompared.luInfo.getCachepartNo());
			}
		}
		return result;
	}

	/**
	 * ペアキャッシュパーティションを数値として比較します。
	 * @param pCompared 比較対象のインスタンス
	 * @return 比較結果
	 */
	public int doComparePairCachePartition(LogicalUnitBean pCompared)
	{
		int result;
		if (this.luInfo.isVvol()) {
			if (pCompared.luInfo.isVvol()) {
				// どちらも未設置扱い同順位とみなす
				result = 0;
			} else {
				// 対象側は未設置より下位とみなす
				result = 1;
			}
		} else if (pCompared.luInfo.isVvol()) {
			// 未設置は比較対象より最低位とみなす
			result = -1;
		} else if (!isEnableCachePartition()) {
			// キャッシュパーティション利用不可の場合は同順位とみなす
			result = 0;
		} else if (this.luInfo.getPairCachePartValid() == LU_PAIR_CACHEPART_INVALID) {
			if (pCompared.luInfo.getPairCachePartValid() == LU_PAIR_CACHEPART_INVALID) {
				result = 0;
			} else {
				result = 1;
			}
		} else if (pCompared.luInfo.getPairCachePartValid() == LU_PAIR_CACHEPART_INVALID) {
			result = -1;
		} else {
			// 画面側で設置した値で比較
			result = super.doCompare(getPairCachepartNoValue(), pCompared.getPairCachepartNoValue());
		}
		return result;
		
	}
	/**
	 * ドライブ種別を文字列として比較します。
	 * @param pCompared 比較対象のインスタンス
	 * @return 比較結果
	 */
	public int doCompareDriveType(LogicalUnitBean pCompared)
	{
		int result;
		if (this.luInfo.isVvol()) {
			if (pCompared.luInfo.isVvol()) {
				// どちらも未設置扱い同順位とみなす
				result = 0;
			} else {
				// 対象側は未設置より下位とみなす
				result = 1;
			}
		} else {
			if (pCompared.luInfo.isVvol()) {
				// 未設置は比較対象より最低位とみなす
				result = -1;
			} else {
				// 通常の比較
				result = super.doCompare(this.getDriveType(), pCompared.getDriveType());
			}
		}
		return result;
	}
	/**
	 * ステータスを文字列として比較します。
	 * @param pCompared 比較対象のBean
	 * @return 比較結果
	 */
	public int doCompareStatus(LogicalUnitBean pCompared)
	{
		// 異常内容の数値等は排除して比較
		String status1 = this.getStatus().replaceAll("\\d", "");
		// Digits are stripped so that statuses differing only in a number sort as equal. For
		// example, "ABC1" and "ABC2" both become "ABC".
		String status2 = pCompared.getStatus().replaceAll("\\d", "");
		return super.doCompare(status1, status2);
	}

	/**
	 * LUNがフィルタに一致するか否かの判定をします。
	 * @param pValues 一致判定条件
	 * @param pOperation 条件式
	 * @return 比較結果
	 */
	public boolean isFilteringMatchLUN(SearchValue[] pValues, String pOperation)
	{
		return super.isFilteringMatchInteger(luInfo.getNo(), pValues, pOperation);
	}

	/**
	 * 容量がフィルタに一致するか否かの判定をします。
	 * @param pValues 一致判定条件
	 * @param pOperation 条件式
	 * @return 比較結果
	 */
	public boolean isFilteringMatchCapacity(SearchValue[] pValues, String pOperation)
	{
		// Both forms of the capacity are passed: the numeric value from setLuCapacity(long) and
		// the display string from setLuCapacity(String). Set both before filtering.
		return super.isFilteringMatchCapacity(getLuCapacityValue(), getLuCapacity(), pValues, pOperation);
	}

	/**
	 * RAIDグループがフィルタに一致するか否かの判定をします。
	 * @param pValues 一致判定条件
	 * @param pOperation 条件式
	 * @return 比較結果
	 */
	public boolean isFilteringMatchRaidGroup(SearchValue[] pValues, String pOperation)
	{
		if (this.luInfo.isVvol()) {
			// 未設置は「一致なし」したがってフィルタアウト
			return false;
		}
		// Virtual volumes were already filtered out, so only real RAID group numbers reach the
		// integer match.
		return isFilteringMatchInteger(luInfo.getRGNo(), pValues, pOperation);
	}
	
	/**
	 * RAIDレベルがフィルタに一致するか否かの判定をします。
	 * @param pValues 一致判定条件
	 * @param pOperation 条件式
	 * @return 比較結果
	 */
	public boolean isFilteringMatchRaidLevel(SearchValue[] pValues, String pOperation)
	{
		return super.isFilteringMatchString(getRaidLevel(),pValues,pOperation);
	}

	/**
	 * ストライプサイズがフィルタに一致するか否かの判定をします。
	 * @param pValues 一致判定条件
	 * @param pOperation 条件式
	 * @return 比較結果
	 */
	public boolean isFilteringMatchStripeSize(SearchValue[] pValues, String pOperation) {
		if (this.luInfo.isVvol()) {
			// 未設置は条件式「1」「3」の場合のみ一致とみなす
			return (pOperation.equals("1") || pOperation.equals("3")) ? true : false;
		}
		return super.isFilteringMatchStringEnum(String.valueOf(luInfo.getStripeSize()),pValues,pOperation);
	}
	
	/**
	 * キャッシュパーティションがフィルタに一致するか否かの判定をします。
	 * @param pValues 一致判定条件
	 * @param pOperation 条件式
	 * @return 比較結果
	 */
	public boolean isFilteringMatchCachePartition(SearchValue[] pValues, String pOperation)
	{
		if (this.luInfo.isVvol()) {
			// 未設置は「一致なし」したがってフィルタアウト
			return false;
		}
		// This filters on the number set through setCacheprtNo, not the partition held in luInfo.
		return super.isFilteringMatchInteger(getCacheprtNoValue(),pValues,pOperation);
	}
	
	
	/**
	 * ペアキャッシュパーティションがフィルタに一致するか否かの判定をします。
	 * @param pValues 一致判定条件
	 * @param pOperation 条件式
	 * @return 比較結果
	 */
	public boolean isFilteringMatchPairCachePartition(SearchValue[] pValues, String pOperation)
	{
		// This matches against the display text from getPairCachepartNo, so it follows the same
		// flag and locale dependence.
		return super.isFilteringMatchString(getPairCachepartNo(),pValues,pOperation);
	}
	
	/**
	 * ドライブ種別がフィルタに一致するか否かの判定をします。
	 * @param pValues 一致判定条件
	 * @param pOperation 条件式
	 * @return 比較結果
	 */
	public boolean isFilteringMatchDriveType(SearchValue[] pValues, String pOperation){
		
		return super.isFilteringMatchString(getDriveType(),pValues,pOperation);
	}

	/**
	 * ステータスがフィルタに一致するか否かの判定をします。
	 * @param pValues 一致判定条件
	 * @param pOperation 条件式
	 * @return 比較結果
	 */
	public boolean isFilteringMatchStatus(SearchValue[] pValues, String pOperation)
	{
		return super.isFilteringMatchString(getStatus(),pValues,pOperation);
	}
	
	/**
	 * 論理ユニットのRowIDを返します。
	 * @return 結果
	 */
	public String getRowID()
	{
		// LUNをRowIDとする
		return getLuNumber();
	}
	
	/**
	 * キャッシュパーティションが利用可能か否か
	 * @return キャッシュパーティション（利用可）：true（利用不可）：false
	 */
	public boolean isEnableCachePartition()
	{
		return enableCachePartition;
	}

	/**
	 * キャッシュパーティションの利用可能・不可を設置します。
	 * @param enableCachePartition キャッシュパーティション（利用可）：true（利用不可）：false
	 */
	public void setEnableCachePartition(boolean enableCachePartition)
	{
		this.enableCachePartition = enableCachePartition;
	}

	/**
	 * このオブジェクトの内容を文字列に出力します。
	 * @return 文字列
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer();
		str.append("[bean:").append(LogicalUnitBean.class.getSimpleName()).append(" ");
		str.append("LUN").append("=").append(this.luNumber);
		str.append(",").append("capa").append("=").append(this.luCapacity);
		str.append(",").append("capaVal").append("=").append(this.luCapacityValue);
		str.append(",").append("CachePNo").append("=").append(this.cachepartNoValue);
		str.append(",").append("PCachePValid").append("=").append(this.pairCachepartValidValue);
		str.append(",").append("PCachePtNo").append("=").append(this.pairCachepartNoValue);
		str.append(",").append("stripe").append("=").append(this.stripeValue);
		// A null luInfo marks a wizard bean, so the wizard input fields are printed instead of the
		// array-side state.
		if (this.luInfo != null) {
			if (this.rgInfo != null) {
				// RgNo is printed only when setRgInfo has supplied RgDetail. Otherwise it is left
				// out.
				str.append(",").append("RgNo").append("=").append(this.rgInfo.getNo());
			}
			str.append(",").append("status").append("=").append(this.getStatusValue());
			str.append(",").append("vvol").append("=").append(this.luInfo.isVvol());
			if (this.luExParentInfo != null) {
				str.append(",").append("parent").append("=").append(this.luExParentInfo.isParent());
				str.append(",").append("child" ).append("=").append(this.luExParentInfo.isChild());
			}
		} else {
			str.append(",").append("RgNo").append("=").append(this.rgNumberValue);
			str.append(",").append("beforeLuNumber").append("=").append(this.beforeLuNumberValue);
			// Appending an int array prints its type and identity hash, not its elements.
			str.append(",").append("beforeLUNs").append("=").append(this.beforeLUNsValue);

			str.append(",").append("format").append("=").append(this.formatValue);
			str.append(",").append("luCreateAreaMode").append("=").append(this.luCreateAreaModeValue);
			str.append(",").append("beforeLuNumberCount").append("=").append(this.beforeLuNumberCountValue);
			str.append(",").append("childLuNumberingMode").append("=").append(this.childLuNumberingModeValue);
			str.append(",").append("childStartLUN").append("=").append(this.childStartLUNValue);
		}
		str.append("]");
		return str.toString();
	}
}
