package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ソータ処理の基底クラス
 *
 */
public class SorterBase {

	/** 昇順フラグ */
	public final static int ORDER_ASC = 0;
	/** 降順フラグ */
	public final static int ORDER_DES = 1;

	/**
	 * 対象の項目をソートする
	 * @param item	項目
	 * @param key	ソート項目
	 * @param order	ソート順
	 */
	public static void doSort( ArrayList item, int key, int order ) {

	}

	/**
	 * 指定の筐体モデルの項目をソートする。
	 * @param unit	筐体モデル情報
	 * @param item	項目
	 * @param key	ソート項目
	 * @param order	ソート順
	 */
	public static void doSort( DFUnit unit, ArrayList item, int key, int order ) {

	}

	/**
	 * 対象の筐体モデルの項目をソートする
	 * @param item	項目
	 * @param key	ソート項目
	 * @param order	ソート順
	 */
	public static void doSort( Vector item, int key, int order ) {

	}

	/**
	 * ２つの int 型データの大小を中カッコの順序指定に応じて判定する。
	 * ただし、中カッコの順序指定が 0 or 1 以外の場合は、大小判定は行わない。
	 * 昇順：小->大、降順：大->小
	 * @param data1	データ１
	 * @param data2	データ２
	 * @param order	順序指定
	 * @return	小:負値、大:正値、その他:0
	 */
	protected static int judgeData( int data1, int data2, int order ) {
		// Any order other than ORDER_ASC (0) or ORDER_DES (1) leaves 0, so every pair counts as
		// equal. For example, 3 against 7 gives -4 ascending and 4 descending.
		int result = 0;

		if( ORDER_ASC == order ) {
			result = data1 - data2;
		} else if( ORDER_DES == order ) {
			result = data2 - data1;
		}

		return result;
	}

	/**
	 * ２つの long 型データの大小を中カッコの順序指定に応じて判定する。
	 * ただし、中カッコの順序指定が 0 or 1 以外の場合は、大小判定は行わない。
	 * 昇順：小->大、降順：大->小
	 * @param data1	データ１
	 * @param data2	データ２
	 * @param order	順序指定
	 * @return	小:-1、大:1、その他:0
	 */
	protected static int judgeData( long data1, long data2, int order ) {
		// The long difference is reduced to -1, 0 or 1 instead of being cast to int. That keeps
		// the sign right when the gap exceeds the int range.
		long diff = 0;
		int result = 0;

		if( ORDER_ASC == order ) {
			diff = data1 - data2;
		} else if( ORDER_DES == order ) {
			diff = data2 - data1;
		}

		// For example, 5000000000L against 1 ascending gives 1.
		if( diff < 0 ) {
			result = -1;
		} else if( diff > 0 ) {
			result = 1;
		}

		return result;
	}

	/**
	 * ２つの String 型データの大小を中カッコの順序指定に応じて判定する。
	 * ただし、中カッコの順序指定が 0 or 1 以外の場合は、大小判定は行わない。
	 * 昇順：小->大、降順：大->小
	 * --- データは他のデータより大きいものとして扱う。
	 * @param data1	データ１
	 * @param data2	データ２
	 * @param order	順序指定
	 * @return	小:負値、大:正値、その他:0
	 */
	protected static int judgeData( String data1, String data2, int order ) {
		// A value equal to "---" always sorts after any other value in ascending order. Because
		// the order is applied afterwards, it sorts first in descending order.
		int arrVal1 = StringTools.compareString( data1, "---" );
		int arrVal2 = StringTools.compareString( data2, "---" );
		int result = StringTools.compareString( data1, data2 );

		// The non-zero check leaves a pair of two "---" values as equal.
		if( ( 0 != result ) && ( 0 == arrVal1 ) ) {
			result = 1;
		} else if( ( 0 != result ) && ( 0 == arrVal2 ) ) {
			result = -1;
		}

		// Order handling runs after the "---" override, so flipping the sign also flips where
		// "---" lands.
		if( ORDER_ASC != order
			&& ORDER_DES != order ) {
			result = 0;
		} else if( ORDER_ASC != order ) {
			result = -result;
		}

		return result;
	}

	/**
	 * ２つの複数の項目のデータの大小を中カッコの順序指定に応じて判定する。(項目は int 型)
	 * ただし、最後の項目は順序指定に関わらず昇順で判定する。
	 * @param data11	項目１のデータ１
	 * @param data12	項目１のデータ２
	 * @param data21	項目２のデータ１
	 * @param data22	項目２のデータ２
	 * @param order	順序指定
	 * @return	小:負値、大:正値、その他:0
	 */
	protected static int judgeData( int data11, int data12, int data21, int data22, int order ) {
		int result = 0;

		// Only the first key follows the requested order. A tie is always broken in ascending
		// order, since the literal 0 is ORDER_ASC.
		result = SorterBase.judgeData( data11, data12, order );

		if( result == 0 ) {
			result = SorterBase.judgeData( data21, data22, 0 );
		}

		return result;
	}

	/**
	 * ２つの複数の項目のデータの大小を中カッコの順序指定に応じて判定する。(項目は long 型)
	 * ただし、最後の項目は順序指定に関わらず昇順で判定する。
	 * @param data11	項目１のデータ１
	 * @param data12	項目１のデータ２
	 * @param data21	項目２のデータ１
	 * @param data22	項目２のデータ２
	 * @param order	順序指定
	 * @return	小:負値、大:正値、その他:0
	 */
	protected static int judgeData( long data11, long data12, int data21, int data22, int order ) {
		int result = 0;

		result = SorterBase.judgeData( data11, data12, order );

		if( result == 0 ) {
			result = SorterBase.judgeData( data21, data22, 0 );
		}

		return result;
	}

	/**
	 * ２つの複数の項目のデータの大小を中カッコの順序指定に応じて判定する。(項目は int 型)
	 * ただし、最後の項目は順序指定に関わらず昇順で判定する。
	 * 項目１のデータ同士結果が同じ値の場合、項目２のデータ同士の大小判定をする。
	 * 項目２のデータ同士結果が同じ値の場合、項目３のデータ同士の大小判定をする。
	 * @param data11	項目１のデータ１
	 * @param data12	項目１のデータ２
	 * @param data21	項目２のデータ１
	 * @param data22	項目２のデータ２
	 * @param data31	項目３のデータ１
	 * @param data32	項目３のデータ２
	 * @param order	順序指定
	 * @return	小:負値、大:正値、その他:0
	 */
	protected static int judgeData( int data11, int data12, int data21, int data22, int data31, int data32
		, int order ) {
		int result = 0;

		// Every key except the last follows the requested order. The last key breaks ties in
		// ascending order.
		result = SorterBase.judgeData( data11, data12, order );

		if( result == 0 ) {
			result = SorterBase.judgeData( data21, data22, order );
		}

		if( result == 0 ) {
			result = SorterBase.judgeData( data31, data32, 0 );
		}

		return result;
	}

	/**
	 * ２つの複数の項目のデータの大小を中カッコの順序指定に応じて判定する。(項目は int 型)
	 * ただし、最後の項目は順序指定に関わらず昇順で判定する。
	 * 項目１のデータ同士結果が同じ値の場合、項目２のデータ同士の大小判定をする。
	 * 項目２のデータ同士結果が同じ値の場合、項目３のデータ同士の大小判定をする。
	 * 項目３のデータ同士結果が同じ値の場合、項目４のデータ同士の大小判定をする。
	 * @param data11	項目１のデータ１
	 * @param data12	項目１のデータ２
	 * @param data21	項目２のデータ１
	 * @param data22	項目２のデータ２
	 * @param data31	項目３のデータ１
	 * @param data32	項目３のデータ２
	 * @param data41	項目４のデータ１
	 * @param data42	項目４のデータ２
	 * @param order	順序指定
	 * @return	小:負値、大:正値、その他:0
	 */
	protected static int judgeData( int data11, int data12, int data21, int data22, int data31, int data32
		, int data41, int data42, int order ) {
		int result = 0;

		// Keys are tried in sequence, and a later key is compared only while all earlier keys are
		// equal.
		result = SorterBase.judgeData( data11, data12, order );

		if( result == 0 ) {
			result = SorterBase.judgeData( data21, data22, order );
		}

		if( result == 0 ) {
			result = SorterBase.judgeData( data31, data32, order );
		}

		if( result == 0 ) {
			result = SorterBase.judgeData( data41, data42, 0 );
		}

		return result;
	}

	/**
	 * ２つの複数の項目のデータの大小を中カッコの順序指定に応じて判定する。(項目は String 型項目)
	 * ただし、最後の項目は順序指定に関わらず昇順で判定する。
	 * 項目１のデータ同士結果が同じ値の場合、項目２のデータ同士の大小判定をする。
	 * @param data11	項目１のデータ１
	 * @param data12	項目１のデータ２
	 * @param data21	項目２のデータ１
	 * @param data22	項目２のデータ２
	 * @param order	順序指定
	 * @return	小:負値、大:正値、その他:0
	 */
	protected static int judgeData( String data11, String data12, int data21, int data22, int order ) {
		int result = 0;

		result = SorterBase.judgeData( data11, data12, order );

		if( result == 0 ) {
			result = SorterBase.judgeData( data21, data22, 0 );
		}

		return result;
	}

	/**
	 * ２つの複数の項目のデータの大小を中カッコの順序指定に応じて判定する。(項目は int 型と String 型)
	 * ただし、最後の項目は順序指定に関わらず昇順で判定する。
	 * 項目１のデータ同士結果が同じ値の場合、項目２のデータ同士の大小判定をする。
	 * @param data11	項目１のデータ１
	 * @param data12	項目１のデータ２
	 * @param data21	項目２のデータ１
	 * @param data22	項目２のデータ２
	 * @param order	順序指定
	 * @return	小:負値、大:正値、その他:0
	 */
	protected static int judgeData( int data11, int data12, String data21, String data22, int order ) {
		int result = 0;

		result = SorterBase.judgeData( data11, data12, order );

		if( result == 0 ) {
			result = SorterBase.judgeData( data21, data22, 0 );
		}

		return result;
	}

	/**
	 * ２つの複数の項目のデータの大小を中カッコの順序指定に応じて判定する。(項目は long 型と String 型)
	 * ただし、最後の項目は順序指定に関わらず昇順で判定する。
	 * 項目１のデータ同士結果が同じ値の場合、項目２のデータ同士の大小判定をする。
	 * @param data11	項目１のデータ１
	 * @param data12	項目１のデータ２
	 * @param data21	項目２のデータ１
	 * @param data22	項目２のデータ２
	 * @param order	順序指定
	 * @return	小:負値、大:正値、その他:0
	 */
	protected static int judgeData( long data11, long data12, String data21, String data22, int order ) {
		int result = 0;

		result = SorterBase.judgeData( data11, data12, order );

		if( result == 0 ) {
			result = SorterBase.judgeData( data21, data22, 0 );
		}

		return result;
	}

	/**
	 * ２つの複数の項目のデータの大小を中カッコの順序指定に応じて判定する。(項目は String 型)
	 * ただし、最後の項目は順序指定に関わらず昇順で判定する。
	 * 項目１のデータ同士結果が同じ値の場合、項目２のデータ同士の大小判定をする。
	 * @param data11	項目１のデータ１
	 * @param data12	項目１のデータ２
	 * @param data21	項目２のデータ１
	 * @param data22	項目２のデータ２
	 * @param order	順序指定
	 * @return	小:負値、大:正値、その他:0
	 */
	protected static int judgeData( String data11, String data12, String data21, String data22, int order ) {
		int result = 0;

		result = SorterBase.judgeData( data11, data12, order );

		if( result == 0 ) {
			result = SorterBase.judgeData( data21, data22, 0 );
		}

		return result;
	}

	/**
	 * 複数の項目に対して、それぞれの値から順序を比較する。
	 * --- データは他のデータより大きいものとして扱う。
	 * @param intKeys	データ１、データ２の重み値
	 * @param myData1Keys	データ１の責務値
	 * @param myData2Keys	データ２の責務値
	 * @param orderKeys	データ１、データ２の区切り番号
	 * @param tierKeys	データ１、データ２のティア番号
	 * @param order	順序指定
	 * @return	小:負値、大:正値、その他:0
	 */
	protected static int judgeData( int[] intKeys, long[] myData1Keys, long[] myData2Keys, String[] orderKeys
		, int[] tierKeys, int order ) {
		int result = 0;
		int arrVal1 = 0;
		int arrVal2 = 0;

		// Every array must hold at least two elements: index 0 belongs to data 1 and index 1 to
		// data 2. orderKeys is read even when the order is invalid.
		arrVal1 = StringTools.compareString(orderKeys[0], "---");
		arrVal2 = StringTools.compareString(orderKeys[1], "---");

	    // An invalid order makes every pair equal before the other arrays are touched.
	    if( ( order != ORDER_ASC ) && ( order != ORDER_DES ) ) {
	        return 0;
	    } else if( ( ( arrVal1 == 0 ) || ( arrVal2 == 0 ) ) && ( arrVal1 != arrVal2 ) ) {
	        if( arrVal1 == 0 ) {
	            result = 1;
	        } else {
	            result = -1;
	        }

	        if( order == ORDER_DES ) {
	            result = -result;
	        }
	    } else if( ( arrVal1 == 0 ) && ( arrVal2 == 0 ) ) {
	        return (tierKeys[0] - tierKeys[1]);
	    }

	    // Both branches compare the weights in the requested order, so weights take precedence
	    // over the long keys.
	    if( ( result == 0 ) && ( order == ORDER_ASC ) ) {
	        result = judgeData(intKeys[0], intKeys[1], order);
	    } else if( ( result == 0 ) && ( order == ORDER_DES ) ) {
	        result = judgeData(intKeys[0], intKeys[1], order);
	    }

	    if( result == 0 ) {
	        result = judgeData(myData1Keys[0], myData1Keys[1], order);
	    }

	    if( result == 0 ) {
	        result = judgeData(myData2Keys[0], myData2Keys[1], order);
	    }

	    // The tier number is the final tie-break and is always ascending.
	    if( result == 0 )    {
	        result = tierKeys[0] - tierKeys[1];
	    }

		return result;
	}
}
