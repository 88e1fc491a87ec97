/*
 * Converts between 512-byte block counts and sizes in bytes, KB, MB, GB or TB, using powers of
 * 1024. blockToByte does the general conversion, and the five single-argument wrappers fix the
 * block size at 512 and pick a unit code. byteToBlock goes the other way: it takes the unit as the
 * string form of the same codes and rounds up to whole blocks.
 */
package jp.co.elbelio.rsd.snm.common;

import java.math.BigDecimal;

/**
 * <p>ＳＮＭ容量サイズ表示処理のユーティリティクラスです。</p>
 */
public class CapacityUtility
{
	/** 容量サイズ単位(byte). */
	public static final int CODE_BYTE = 0;
	
	/**	容量サイズ単位キー(byte). */
	public static final String PROPERTY_KEY_BYTE = "Capacity.Byte";
	
	/** 容量サイズ単位(KByte). */
	public static final int CODE_KB = 1;
	
	/**	容量サイズ単位キー(KByte). */
	public static final String PROPERTY_KEY_KB = "Capacity.KByte";
	
	/** 容量サイズ単位(MByte). */
	public static final int CODE_MB = 2;
	
	/**	容量サイズ単位キー(MByte). */
	public static final String PROPERTY_KEY_MB = "Capacity.MByte";
	
	/** 容量サイズ単位(GByte). */
	public static final int CODE_GB = 3;
	
	/**	容量サイズ単位キー(GByte). */
	public static final String PROPERTY_KEY_GB = "Capacity.GByte";
	
	/** 容量サイズ単位(TByte). */
	public static final int CODE_TB = 4;
	
	/**	容量サイズ単位キー(TByte). */
	public static final String PROPERTY_KEY_TB = "Capacity.TByte";
	
	/** ブロックとバイトの変換係数(ブロック→バイト). */
	public static final int BYTE_PER_BLOCK = 512;

	/** 各単位の計算係数. */
	private static final long LENGTH = 1024;
	/**	Byte/KBの計算係数. */
	private static final BigDecimal KB_LENGTH = new BigDecimal(LENGTH);
	/** KB/MBの計算係数. */
	private static final BigDecimal MB_LENGTH = new BigDecimal(LENGTH * LENGTH);
	/** MB/GBの計算係数. */
	private static final BigDecimal GB_LENGTH = new BigDecimal(LENGTH * LENGTH * LENGTH);
	/** GB/TBの計算係数. */
	private static final BigDecimal TB_LENGTH = new BigDecimal(LENGTH * LENGTH * LENGTH * LENGTH);
	/**	基準のバイト単位の計算係数. */
	private static final BigDecimal BYTE_LENGTH = new BigDecimal(1);
	
	/** 丸め処理のスケール. */
	private static final int SCALE = 1;
	
	/**
	 * ブロックの容量を指定した換算値に変換します。
	 * @param block 変換対象となるブロック
	 * @param byteperBlock ブロック毎のバイト数
	 * @param type 換算種別
	 * @return 換算された容量
	 */
	public static BigDecimal blockToByte(
			long block,
			int byteperBlock,
			int type) throws IllegalArgumentException
	{
		// Multiplying in BigDecimal keeps large block counts from overflowing a long.
		BigDecimal targetByteSize = BigDecimal.valueOf(block).multiply(BigDecimal.valueOf(byteperBlock));
		
		BigDecimal transferSize = null;
		
		if (type == CODE_BYTE)
		{
			// Byte results are the exact product, without the one-decimal scale used for the other
			// units.
			transferSize = targetByteSize;
		}
		else
		{
			BigDecimal divValue = null;
			if (type == CODE_TB)
			{
				divValue = TB_LENGTH;
			}
			else if (type == CODE_GB)
			{
				divValue = GB_LENGTH;
			}
			else if (type == CODE_MB)
			{
				divValue = MB_LENGTH;
			}
			else if (type == CODE_KB)
			{
				divValue = KB_LENGTH;
			}
			else
			{
				// Any code outside 0 to 4 is rejected.
				throw new IllegalArgumentException("UNIT TYPE ERROR");
			}
			
			// One decimal place, truncated: 3000 blocks × 512 = 1,536,000 bytes, which divided by
			// 1,048,576 for MB is 1.46…, returned as 1.4.
			transferSize = targetByteSize.divide(divValue, SCALE, BigDecimal.ROUND_DOWN);
		}
	
		return transferSize;
	}
	
	/**
	 * ブロックの容量をByteに変換します。
	 * @param blockSize 変換対象となるブロックの容量サイズ
	 * @return 換算された容量
	 */
	public static BigDecimal blockToByte(long blockSize) throws IllegalArgumentException
	{
		// Passes BYTE_PER_BLOCK and CODE_BYTE, so the result is blockSize × 512 with no rounding;
		// the other wrappers differ only in the unit code.
		return blockToByte(blockSize, BYTE_PER_BLOCK, CODE_BYTE);
	}
	
	/**
	 * ブロックの容量をKBに変換します。
	 * @param blockSize 変換対象となるブロックの容量サイズ
	 * @return 換算された容量
	 */
	public static BigDecimal blockToKByte(long blockSize) throws IllegalArgumentException
	{
		return blockToByte(blockSize, BYTE_PER_BLOCK, CODE_KB);
	}
	
	/**
	 * ブロックの容量をMBに変換します。
	 * @param blockSize 変換対象となるブロックの容量サイズ
	 * @return 換算された容量
	 */
	public static BigDecimal blockToMByte(long blockSize) throws IllegalArgumentException
	{
		return blockToByte(blockSize, BYTE_PER_BLOCK, CODE_MB);
	}
	
	/**
	 * ブロックの容量をGBに変換します。
	 * @param blockSize 変換対象となるブロックの容量サイズ
	 * @return 換算された容量
	 */
	public static BigDecimal blockToGByte(long blockSize) throws IllegalArgumentException
	{
		return blockToByte(blockSize, BYTE_PER_BLOCK, CODE_GB);
	}
	
	/**
	 * ブロックの容量をTBに変換します。
	 * @param blockSize 変換対象となるブロックの容量サイズ
	 * @return 換算された容量
	 */
	public static BigDecimal blockToTByte(long blockSize) throws IllegalArgumentException
	{
		return blockToByte(blockSize, BYTE_PER_BLOCK, CODE_TB);
	}

	/**
	 * 指定した単位形式の容量を512Byte毎の1ブロックに丸めて換算します。
	 * このとき、余りは１ブロックにします。
	 * 
	 * @param size 単位形式で指定された容量サイズ
	 * @param unit 単位形式の種類
	 * @return 変換されたブロック数
	 */
	public static BigDecimal byteToBlock(BigDecimal size, String unit)
	{
		// unit must be "0" to "4", the text of CODE_BYTE to CODE_TB; any other text, null
		// included, makes getLength throw IllegalArgumentException.
		long length = getLength(unit).longValue();
		// longValue drops any fraction of size, so 1.5 with unit "3" counts as 1 GB.
		long totalByte = size.longValue() * length;
		
		long totalBlock = totalByte / BYTE_PER_BLOCK;
		
		// A partial block counts as a whole one: 1 byte gives 0 blocks with remainder 1, so 1
		// block, while 1 KB gives exactly 2 blocks.
		if ( totalByte % BYTE_PER_BLOCK > 0 )
		{
			totalBlock += 1;
		}
		
		return new BigDecimal(totalBlock);
	}

	/**
	 * 各単位種別に応じた計算係数を取得します。
	 * 
	 * @param unit 単位種別
	 * @return 計算係数
	 */
	private static BigDecimal getLength(String unit) 	
	{
		BigDecimal length = null;
		
		// Compares against String.valueOf of each code, so the unit must be the bare digit, such
		// as "2" for MB.
		if (String.valueOf(CODE_BYTE).equals(unit))
		{
			length = BYTE_LENGTH;
		}
		else if (String.valueOf(CODE_KB).equals(unit))
		{
			length = KB_LENGTH;
		}
		else if (String.valueOf(CODE_MB).equals(unit))
		{
			length = MB_LENGTH;
		}
		else if (String.valueOf(CODE_GB).equals(unit))
		{
			length = GB_LENGTH;
		}
		else if (String.valueOf(CODE_TB).equals(unit))
		{
			length = TB_LENGTH;
		}
		else
		{
			throw new IllegalArgumentException("UNIT TYPE ERROR");
		}
		
		return length;
	}
}
