/*
 * Turns the raw host group option bit words read from a disk array into display rows of option
 * names and enabled or disabled labels. The option 2 and port option lookups walk parallel tables
 * by index, so the name, bit value and revision entry at one index describe the same option. An
 * option counts as set when every bit of its value is present in the word. Device checks go
 * through DFUnit: revision gating for option 2, and support and valid masks for option 1, option 2
 * and port options. Methods that filter after counting size the result by that count and then trim
 * it to the rows actually filled.
 */
package jp.co.elbelio.str.diskarray;

import java.util.Arrays;

/**
 * ホストグループオプション定義
 * オプションフラグと表示名称の対応を保持し、一覧を作成するクラス
 */
public class HGOptionList {

	//--------------------------------------------------------
	// HostGroupのオプションフラグを扱うためのクラス
	//--------------------------------------------------------
	// APIから受け取るオプションフラグを扱いやすくする
	//--------------------------------------------------------
	// オプション1定義

	/**
	 * ホストに対するオプション("HSDMインターフェース"が用いる名称)
	 */
	public static final String[] CONNECT_OPTION1_NAMES = {
		DiskArrayUtility.getLabelStr("HGOPT_MODE1_STANDARD"),		// スタンダード
		DiskArrayUtility.getLabelStr("HGOPT_MODE1_VMS"),			// VMS拡張
		DiskArrayUtility.getLabelStr("HGOPT_MODE1_TRESPASS"),		// トレスパス
		DiskArrayUtility.getLabelStr("HGOPT_MODE1_WOLFPACK")		// ウルフパック
	};

	/**
	 * オプション1のビットテーブル
	 */
	public static final int CONNECT_OPTION1_VALUES[] = {
			0,			// スタンダード
			2048,		// VMS拡張
			8192,		// トレスパス
			4096,		// ウルフパック
	};
	
	/**
	 * オプション1の関連する定数の配列
	 */
	public static final int CONNECT_OPTION1_SUPPORT_VALUES[] = {
			1,		// スタンダード
			2,		// VMS拡張
			4,		// トレスパス
			8,		// ウルフパック
	};

	//--------------------------------------------------------
	// オプション2

	/**
	 * ホストグループに対するオプション("HSDMインターフェース"で用いる名称)
	 */
	public static final String[] CONNECT_OPTION2_NAMES = {
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_SPC2"),		// SPC-2
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_SAMENAME"),	// ホストグループ名一致
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_TRUE64"),		// TRUE64
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_PATHSWAPG"),	// パス切替え(Global)
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_PATHSWAP"),	// パス切替え
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_PATHSWAA"),	// パス切替え(IPF添字?)
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_PIDNOREP"),	// PID 非通知
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_PIDCONV"),	// PID 変換
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_NORSVCONF"),	// RESERVE順序なし(SPC2以外)
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_FTSRV2"),		// FT-Space拡張ロック機能 
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_SRCRDRJCT"),	// S.R.COMMAND_RDY拒否機能
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_UA"),			// Unit Attention提供
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_HISUP"),		// HIS機能提供
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_CCHS"),		// CCHS機能
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_HP2"),		// HP2
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_PID400"),		// PID400
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_NACA"),		// NACA
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_SUNCLSTR"),	// sunclstr
		DiskArrayUtility.getLabelStr("HGOPT_MODE2_PRSVCLSTR")	// prsvclstr
	};

	/**
	 * オプション2のビットテーブル
	 */
	public static final int CONNECT_OPTION2_VALUES[] = {
            268435456,		// SPC-2
            134217728,		// ホストグループ名一致
            67108864,
            16777216,		// パス切替え(Global)
            8388608,		// パス切替え
            4194304,		// パス切替え
            2097152,		// PID 非通知
            1048576,		// IBM PID 変換
            524288,			// RESERVE順序なし(SPC2以外)
            131072,			// FT-Space拡張ロック機能
            65536,			// S.R.COMMAND_RDY拒否機能
            1024,			// Unit Attention提供
            512,			// HIS機能提供
            256,			// CCHS機能
            64,				// (HP2)
            32,				// PID400
            8,				// NACA
            4,				// sunclstr
            2				// prsvclstr
	};

	/**
	 * オプション2の関連する定数の配列
	 */
    public static final int[] CONNECT_OPTION2_SUPPORT_VALUES = {
            268435456,		// SPC-2
            134217728,		// ホストグループ名一致
            67108864,
            16777216,		// パス切替え(Global)
            8388608,		// パス切替え
            4194304,		// パス切替え
            2097152,		// PID 非通知
            1048576,		// IBM PID 変換
            524288,			// RESERVE順序なし(SPC2以外)
            131072,			// FT-Space拡張ロック機能
            65536,			// S.R.COMMAND_RDY拒否機能
            1024,			// Unit Attention提供
            512,			// HIS機能提供
            256,			// CCHS機能
            64,				// (HP2)
            32,				// PID400
            8,				// NACA
			4,				// sunclstr
			2				// prsvclstr
    };

	/**
	 * Minimum device revision per option 2 entry, in the same order and length (19) as
	 * CONNECT_OPTION2_NAMES and CONNECT_OPTION2_VALUES. isEnableOption2 passes a non-null string
	 * to DFUnit.checkRevision, and a null entry means the option is shown whatever the revision.
	 */
	private static final String[] CONNECT_OPTION2_REV = {
		"x6xA/R",				// SPC-2
		"x6x7/A",	// ホストグループ名一致
		"x6x5",
		"x6x5",	// パス切替え(Global)
		"x6x5",			// パス切替え
		"x6x5",			// パス切替え
		"x6x5",			// PID 非通知
		"x6x5",				// IBM PID 変換
		"x6x3/C",			// RESERVE順序なし(SPC2以外)
		null,				// FT-Space拡張ロック機能
		null,				// S.R.COMMAND_RDY拒否機能
		null,					// Unit Attention提供
		null,				// HIS機能提供
		null,				// CCHS機能
		null,					// (HP2)
		null,				// PID400
		null,				// NACA
		null,			// sunclstr
		null			// prsvclstr
	};

	//--------------------------------------------------------
	// ポートオプション定義

	/**
	 * ポートに対するオプション(UIが使用)
	 */
	public static final String[] PORT_OPTION_NAMES = {
		DiskArrayUtility.getLabelStr("HGOPT_PORT_TRSMODE"),		// トランスレーションモード
		DiskArrayUtility.getLabelStr("HGOPT_PORT_RESERVE"),		// RESERVE
		DiskArrayUtility.getLabelStr("HGOPT_PORT_LURESET"),		// LUResetオプション
		DiskArrayUtility.getLabelStr("HGOPT_PORT_TPLOGOUT")	// Target Port Logout
	};

	/**
	 * ポートに対するオプションのビット値(IPFが使用)
	 */
	public static final int PORT_OPTION_VALUES[] = {
			268435456,		// トランスレーションモード
			134217728,		// RESERVE
			67108864,		// LUResetオプション
			33554432		// Target Port Logout
	};
	

	/**
	 * Option table used by getValidHGOptionListItems, getEnabledHGOptionListItems and
	 * getSupportHGOptionCount. Each entry's kind decides whether its masks are tested against the
	 * device's option 2 words and the option argument, or against its port option words and
	 * hgOptPort. Every entry here uses one number as bit value, valid mask and support mask. Each
	 * label is looked up when the class is initialised. An entry of any other kind falls to the
	 * default branch in those methods and is skipped.
	 */
	public static final HGOptionObject[] HGOPT_ARRAY_DF700 =
	{
		// HG属性情報(DF700)
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   64, 				// ビット値
				   64,				// 現状の構成で有効にしている製品
				   64,				// サポートする製品
				   "HGOPT_MODE2_IMPRV_HPUX"								// 属性値
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   65536,
				   65536,
				   65536,
				   "HGOPT_MODE2_IMPRV_PSUERDRJ"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   1024,
				   1024,
				   1024,
				   "HGOPT_MODE2_IMPRV_UA"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   8,
				   8,
				   8,
				   "HGOPT_MODE2_IMPRV_NACA"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   512,
				   512,
				   512,
				   "HGOPT_MODE2_HISUP_OFF"
		),
		// ポート属性情報
		new HGOptionObject(
				   HGOptionObject.KIND_PORTOPT,
				   536870912,
				   536870912,
				   536870912,
				   "HGOPT_PORT_IMPRV_RSTPROPAGAT"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   2,
				   2,
				   2,
				   "HGOPT_MODE2_IMPRV_UNQRSV"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   16777216,
				   16777216,
				   16777216,
				   "HGOPT_MODE2_IMPRV_ASL_APG"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   8388608,
				   8388608,
				   8388608,
				   "HGOPT_MODE2_IMPRV_ASL_AP"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   4194304,
				   4194304,
				   4194304,
				   "HGOPT_MODE2_IMPRV_ASL_AA"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   2097152,
				   2097152,
				   2097152,
				   "HGOPT_MODE2_IMPRV_PIDNOREP"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   1048576,
				   1048576,
				   1048576,
				   "HGOPT_MODE2_IMPRV_PIDCONV"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   67108864,
				   67108864,
				   67108864,
				   "HGOPT_MODE2_IMPRV_TRUE64"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   4,
				   4,
				   4,
				   "HGOPT_MODE2_IMPRV_USRLRES"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   134217728,
				   134217728,
				   134217728,
				   "HGOPT_MODE2_IMPRV_SAMENAME"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   256,
				   256,
				   256,
				   "HGOPT_MODE2_IMPRV_CCHS"
		),
		new HGOptionObject(
				   HGOptionObject.KIND_HGOPT2,
				   268435456,
				   268435456,
				   268435456,
				   "HGOPT_MODE2_IMPRV_SPC2"
		)
	};

	//--------------------------------------------------------
	// static関数
	//--------------------------------------------------------

	/**
	 * "有効な"Option2の数をカウントして返却
	 * @param curHGOptions
	 * @return
	 */
	public static int getEnabledConnectOption2Count(int[] curHGOptions) {
		// Counts option 2 entries whose whole bit value appears in curHGOptions[1], so the array
		// needs at least two elements. No revision check is made here. For example, a word of
		// 268435464 (268435456 | 8) gives 2, for the SPC-2 and NACA entries.
		int count = 0;		
		for( int i = 0 ; i < CONNECT_OPTION2_VALUES.length ; i++ ){
			if( (curHGOptions[1] & CONNECT_OPTION2_VALUES[i]) == CONNECT_OPTION2_VALUES[i] ) {
				count ++;
			}
		}
		return count;
	}
	
	/**
	 * "有効な"Option2の名称を取得して返却
	 * @param dfUnit装置
	 * @return
	 */
	public static String[] getEnabledConnectOption2Names(DFUnit dfUnit, int[] curHGOptions) {
		// The count ignores revision gating, so it can exceed the number of names kept below.
		// Slots left empty are dropped by the Arrays.copyOf at the end.
		int count = getEnabledConnectOption2Count(curHGOptions);
		String[] names = new String[count];		
		int idx = 0;
		// Entries hidden for this device's revision are skipped before the bit test, so a set bit
		// for a gated option is not reported.
		for( int i = 0 ; i < CONNECT_OPTION2_VALUES.length ; i++ ){
			// グレーアウトテーブル起動
			if( !isEnableOption2(dfUnit, i) ) {
				continue;
			}	
			if( (curHGOptions[1] & CONNECT_OPTION2_VALUES[i]) == CONNECT_OPTION2_VALUES[i] ) {
				names[ idx++ ] = CONNECT_OPTION2_NAMES[i];
			}
		}
		// Trims the array to the filled length. With the example word above and both options
		// ungated, the result holds two names.
		return Arrays.copyOf(names, idx);
	}

	/**
	 * "全ての"Option2を取得して返却
	 * Option2の選択ダイアログで使用
	 * @param dfUnit装置
	 * @param curHGOptions 現在のBitOption2
	 * @return String[配列][0]:オプション名 [1]:文字"有効"か"無効"
	 */
	public static String[][] getAllConnectOption2List( DFUnit dfUnit, int[] curHGOptions ){
		
		int oNameLen = CONNECT_OPTION2_VALUES.length;
		// Rows are sized by the revision-gated count, which applies the same isEnableOption2
		// filter as the loop. Every row is therefore filled and no trimming is needed. Column 0 is
		// the name and column 1 the enabled or disabled label.
		String[][] list = new String[ HGOptionList.getEnableOption2Count(dfUnit) ][2];

		int lent = 0;
		for (int j= 0 ; j < CONNECT_OPTION2_VALUES.length ; j++ ) {
			// グレーアウトテーブル起動
			if( !isEnableOption2( dfUnit, j ) ) {
				continue;
			}
			list[lent][0] = CONNECT_OPTION2_NAMES[j];
			// Column 1 reflects the current bit state, but the row itself appears whether or not
			// the bit is set.
			if( (curHGOptions[1] & CONNECT_OPTION2_VALUES[j]) == CONNECT_OPTION2_VALUES[j] ) {
				list[lent][1] = DiskArrayUtility.getLabelStr("HGOPT_ENABLE");
			} else {
				list[lent][1] = DiskArrayUtility.getLabelStr("HGOPT_DISABLE");
			}
			lent++;
		}

		return list;
	}
	
	/**
	 * "有効な"Option2の名称とその状態(Enable)を取得して返却
	 * @param dfUnit 表示装置
	 * @param curHGOptions 現在のBitOption2
	 * @return
	 */
	public static String[][] getEnabledConnectOption2List( DFUnit dfUnit, int[] curHGOptions ){
		
		// Sized by the ungated count of set bits. Gated options are skipped in the loop, and the
		// final copyOf cuts the list to the rows filled. Every row carries the enabled label,
		// since unset options are never added.
		int oNameLen = getEnabledConnectOption2Count( curHGOptions );
		String[][] list = new String[ oNameLen ][2];
		int idx = 0;
		for (int j= 0 ; j < CONNECT_OPTION2_VALUES.length ; j++ ) {
			// グレーアウトテーブル起動
			if( !isEnableOption2( dfUnit, j ) ) {
				continue;
			}
			if( (curHGOptions[1] & CONNECT_OPTION2_VALUES[j]) == CONNECT_OPTION2_VALUES[j]) {
				list[idx][0] = CONNECT_OPTION2_NAMES[j];
				list[idx][1] = DiskArrayUtility.getLabelStr("HGOPT_ENABLE");
				idx++;
			}
		}
		return Arrays.copyOf(list, idx);
	}

	/**
	 * "有効な"ポートオプションの数をカウントして返却
	 * @param 全ポートオプション
	 * @return 有効なポートオプションの数
	 */
	public static int getEnabledPortOptionCount(int hgOptPort) {
		// Counts the port options whose bit appears in hgOptPort. The four port values are
		// distinct single bits, so the result is 0 to 4. For example, 268435456 | 33554432 gives
		// 2.
		int count = 0;		
		for( int i = 0 ; i < PORT_OPTION_VALUES.length ; i++ ){
			if( (hgOptPort & PORT_OPTION_VALUES[i]) == PORT_OPTION_VALUES[i] ) {
				count ++;
			}
		}
		return count;
	}
	
	/**
	 * "有効な"ポートオプションの名前を取得
	 * @param 全ポートオプション
	 * @return 有効なポートオプションの名前群
	 */
	public static String[] getEnabledPortOptionNames(int hgOptPort) {
		// No device or revision filter applies to port options, so the count matches the loop
		// exactly. The array comes back fully filled, in PORT_OPTION_NAMES order.
		String[] names = new String[getEnabledPortOptionCount(hgOptPort)];		
		int idx = 0;
		for( int i = 0 ; i < PORT_OPTION_VALUES.length ; i++ ){
			if( (hgOptPort & PORT_OPTION_VALUES[i]) == PORT_OPTION_VALUES[i] ) {
				names[ idx++ ] = PORT_OPTION_NAMES[i];
			}
		}
		return names;
	}

	/**
	 * 現在の設定内容、設定可能なポートオプションの一覧を取得して返却
	 * @param hgOptPort 全ポートオプション
	 * @return String[配列][0]設定名 [][1]「有効」"無効"
	 */
	public static String[][] getAllConnectPortOptionList( int hgOptPort ){
		
		// Lists all four port options whatever the device, each with an enabled or disabled label
		// taken from its bit in hgOptPort.
		String[][] list = new String[ PORT_OPTION_VALUES.length ][2];
		for ( int i = 0 ; i < PORT_OPTION_VALUES.length ; i++) {
			list[i][0] = PORT_OPTION_NAMES[i];
			if ( (hgOptPort & PORT_OPTION_VALUES[i]) == PORT_OPTION_VALUES[i]) {
				list[i][1] = DiskArrayUtility.getLabelStr("HGOPT_ENABLE");
			} else {
				list[i][1] = DiskArrayUtility.getLabelStr("HGOPT_DISABLE");
			}
		}
		
		return list;
	}
	
	/**
	 * 現在の設定内容、Enableなポートオプションの一覧を取得して返却
	 * @param hgOptPort 全ポートオプション
	 * @return String[配列][0]Enableな設定名 [][1]「有効」
	 */
	public static String[][] getEnabledConnectPortOptionList(int hgOptPort) {

		int lent = 0;
		// Sized by getEnabledPortOptionCount, which uses the same bit test as the loop, so lent
		// ends equal to the array length.
		String[][] list = new String[getEnabledPortOptionCount(hgOptPort)][2];
		for (int i = 0; i < PORT_OPTION_VALUES.length; i++) {
			if ((hgOptPort & PORT_OPTION_VALUES[i]) == PORT_OPTION_VALUES[i]) {
				list[lent][0] = PORT_OPTION_NAMES[i];
				list[lent][1] = DiskArrayUtility.getLabelStr("HGOPT_ENABLE");
				lent++;
			}
		}

		return list;
	}
	
	/**
	 * オプションDisable対応ロジック
	 * オプション指定文字列がnullの場合は無条件にtrue
	 * それ以外は、オプション指定リビジョンとDF本体リビジョンを比較
	 * DF本体リビジョンが指定リビジョン以上であったら、有効
	 * 
	 * @param index CONNECT_OPTION2_NAMES のインデックス
	 * @return true=有効
	 **/
	public static boolean isEnableOption2( DFUnit dfUnit, int index ) {
		
		// index must be a valid position in the option 2 tables. A null revision entry makes the
		// option available without consulting the device.
		if( HGOptionList.CONNECT_OPTION2_REV[index] == null ) 
			return true;
		
		// For a non-null entry, the result is whatever DFUnit.checkRevision returns for that
		// string.
		if( dfUnit.checkRevision(  HGOptionList.CONNECT_OPTION2_REV[index] ) ) 
			return true;
		
		return false;
	}

	/**
	 * リビジョン制限を含めて有効なオプション2数を求める
	 * @param dfUnit
	 * @return
	 */
	public static int getEnableOption2Count( DFUnit dfUnit ) {
		int len = 0;
		// Loops over CONNECT_OPTION2_NAMES while isEnableOption2 indexes CONNECT_OPTION2_REV, so
		// both tables must keep the same length. The result is the row count used by
		// getAllConnectOption2List.
		for( int i = 0 ; i < CONNECT_OPTION2_NAMES.length ; i++ )
		{
			if( isEnableOption2( dfUnit, i) )
				len++;
		}
		return len;
	}
	
	/**
	 * DF700用を取得する
	 */
	public static String[][] getValidHGOptionListItems(DFUnit dfUnit, int option, int hgOptPort) {
		// Allocated at the table's full length because the number of entries that pass the support
		// and valid checks is only known after the loop. Rows fill from the front and are copied
		// into an exactly sized array at the end.
		String hgoptionItems[][] = new String[HGOPT_ARRAY_DF700.length][2];
		// 件数が決まっていないので先頭にまとめる
		int index = 0; // 件数
		for (int i = 0; i < HGOPT_ARRAY_DF700.length; i++) {
			int kind = HGOPT_ARRAY_DF700[i].getKind();
			int support = HGOPT_ARRAY_DF700[i].getSupport();
			int valid = HGOPT_ARRAY_DF700[i].getValid();
			int bitValue = HGOPT_ARRAY_DF700[i].getBitValue();
			// A continue inside the switch moves on to the next table entry. An option failing
			// either the support or the valid mask is therefore left out entirely rather than
			// listed as disabled.
			switch (kind) {
				case HGOptionObject.KIND_HGOPT2:
					if (!HGOptionList.isSupportHGOptionOption2(dfUnit, support)) {
						continue;
					}
					if (!HGOptionList.isValidHGOptionOption2(dfUnit, valid)) {
						continue;
					}
					hgoptionItems[index][0] = HGOPT_ARRAY_DF700[i].getName();
					// For example, with bitValue 64 and option 68 (64 | 4), 68 & 64 is 64 and the
					// row reads enabled. With option 4 it reads disabled.
					if ((bitValue & option) == bitValue) {
						hgoptionItems[index][1] = DiskArrayUtility.getLabelStr("HGOPT_ENABLE");
					} else {
						hgoptionItems[index][1] = DiskArrayUtility.getLabelStr("HGOPT_DISABLE");
					}
					index++;
					break;
				// Port entries test the device's port option masks and read their state from
				// hgOptPort instead of option.
				case HGOptionObject.KIND_PORTOPT:
					if (!HGOptionList.isSupportHGOptionPortOption(dfUnit, support)) {
						continue;
					}
					if (!HGOptionList.isValidHGOptionPortOption(dfUnit, valid)) {
						continue;
					}
					hgoptionItems[index][0] = HGOPT_ARRAY_DF700[i].getName();
					if ((bitValue & hgOptPort) == bitValue) {
						hgoptionItems[index][1] = DiskArrayUtility.getLabelStr("HGOPT_ENABLE");
					} else {
						hgoptionItems[index][1] = DiskArrayUtility.getLabelStr("HGOPT_DISABLE");
					}
					index++;
					break;
				default:
					break;
			}
		}
		// サイズ調整
		String hgoptionItemsHelp[][] = new String[index][2];
		// Copies the row references, not the strings, into the trimmed array of index rows.
		System.arraycopy(hgoptionItems, 0, hgoptionItemsHelp, 0, index);
		return hgoptionItemsHelp;
	}
	
	/**
	 * Applies the same device filtering as getValidHGOptionListItems, but keeps only options whose
	 * bit is set in option or hgOptPort, each with the enabled label.
	 */
	public static String[][] getEnabledHGOptionListItems(DFUnit dfUnit, int option, int hgOptPort) {
		String hgoptionItems[][] = new String[HGOPT_ARRAY_DF700.length][2];
		// 件数が決まっていないので先頭にまとめる
		int index = 0; // 件数
		for (int i = 0; i < HGOPT_ARRAY_DF700.length; i++) {
			int kind = HGOPT_ARRAY_DF700[i].getKind();
			int support = HGOPT_ARRAY_DF700[i].getSupport();
			int valid = HGOPT_ARRAY_DF700[i].getValid();
			int bitValue = HGOPT_ARRAY_DF700[i].getBitValue();
			switch (kind) {
				case HGOptionObject.KIND_HGOPT2:
					if (!HGOptionList.isSupportHGOptionOption2(dfUnit, support)) {
						continue;
					}
					if (!HGOptionList.isValidHGOptionOption2(dfUnit, valid)) {
						continue;
					}
					// An option that passes the device checks but is not set is dropped here
					// rather than listed as disabled.
					if ((bitValue & option) == bitValue) {
						hgoptionItems[index][0] = HGOPT_ARRAY_DF700[i].getName();
						hgoptionItems[index][1] = DiskArrayUtility.getLabelStr("HGOPT_ENABLE");
						index++;
					}
					break;
				case HGOptionObject.KIND_PORTOPT:
					if (!HGOptionList.isSupportHGOptionPortOption(dfUnit, support)) {
						continue;
					}
					if (!HGOptionList.isValidHGOptionPortOption(dfUnit, valid)) {
						continue;
					}
					if ((bitValue & hgOptPort) == bitValue) {
						hgoptionItems[index][0] = HGOPT_ARRAY_DF700[i].getName();
						hgoptionItems[index][1] = DiskArrayUtility.getLabelStr("HGOPT_ENABLE");
						index++;
					}
					break;
				default:
					break;
			}
		}
		// サイズ調整
		String hgoptionItemsHelp[][] = new String[index][2];
		System.arraycopy(hgoptionItems, 0, hgoptionItemsHelp, 0, index);
		return hgoptionItemsHelp;
	}
	
	/**
	 * 現在の装置がサポートしているオプションかどうかを返します
	 * @param dfUnit 
	 * @param option
	 * @return true:サポートしている
	 */
	public static boolean isSupportHGOptionOption2(DFUnit dfUnit, int option) {
		// Reads element 1 of the device's option 2 support array. The check passes only if every
		// bit of option is in that word, so an option of 0 always passes. For example, option 256
		// against support 768 gives 256 & 768 = 256, which is true.
		int support = dfUnit.getAllInfo().getHGOption().getSupport_index().getOption2_valid_index()[1];
		if ((option & support) == option) return true;
		return false;
	}

	/**
	 * 現在の装置が有効にしているオプションかどうかを返します
	 * @param dfUnit 
	 * @param option
	 * @return true:有効
	 */
	public static boolean isValidHGOptionOption2(DFUnit dfUnit, int option) {
		// Uses the same subset test as the support check, but against element 1 of the device's
		// option 2 valid array.
		int valid = dfUnit.getAllInfo().getHGOption().getValid_index().getOption2_valid_index()[1];
		if ((option & valid) == option) return true;
		return false;
	}

	/**
	 * 現在の装置がサポートしているオプションかどうかを返します
	 * @param dfUnit 
	 * @param option
	 * @return true:サポートしている
	 */
	public static boolean isSupportHGOptionPortOption(DFUnit dfUnit, int option) {
		// Port options use the single option 3 support word rather than an array element.
		int support = dfUnit.getAllInfo().getHGOption().getSupport_index().getOption3_valid_index();
		if ((option & support) == option) return true;
		return false;
	}

	/**
	 * 現在の装置が有効にしているオプションかどうかを返します
	 * @param dfUnit 
	 * @param option
	 * @return true:有効
	 */
	public static boolean isValidHGOptionPortOption(DFUnit dfUnit, int option) {
		// Port valid check against the option 3 valid word, using the same subset rule.
		int valid = dfUnit.getAllInfo().getHGOption().getValid_index().getOption3_valid_index();
		if ((option & valid) == option) return true;
		return false;
	}

	/**
	 * サポートされている HGオプションの数を返します。
	 * @param dfUnit 
	 * @return サポートされているHGオプションの数
	 */
	public static int getSupportHGOptionCount(DFUnit dfUnit) {
		// Counts table entries that pass the support mask only. The valid mask is not applied, so
		// this can be larger than the row count of getValidHGOptionListItems.
		int supportCount = 0;
		for (int i = 0; i < HGOPT_ARRAY_DF700.length; i++) {
			int kind = HGOPT_ARRAY_DF700[i].getKind();
			int support = HGOPT_ARRAY_DF700[i].getSupport();
			switch (kind) {
				case HGOptionObject.KIND_HGOPT2:
					if (!HGOptionList.isSupportHGOptionOption2(dfUnit, support)) {
						continue;
					}
					supportCount++;
					break;
				case HGOptionObject.KIND_PORTOPT:
					if (!HGOptionList.isSupportHGOptionPortOption(dfUnit, support)) {
						continue;
					}
					supportCount++;
					break;
				default:
					break;
				
			}
		}
		return supportCount;
	}
	
	
	/*
	 * HSDMインターフェース用メソッド
	 * マスクはinteger型で返してくる。
	 */
	public static boolean isSupportedOption1(DFUnit dfUnit, int index) {
		// Tests CONNECT_OPTION1_SUPPORT_VALUES[index], a single bit from 1 to 8, against the
		// device's option 1 support word. index runs 0 to 3 in the order of CONNECT_OPTION1_NAMES.
		if( (dfUnit.getAllInfo().getHGOption().getSupport_index().getOption_valid_index() & 
								HGOptionList.CONNECT_OPTION1_SUPPORT_VALUES[index]) == 
								HGOptionList.CONNECT_OPTION1_SUPPORT_VALUES[index]) {
			return true;
		}
		return false;
	}
	public static int getSupportedOption1Count(DFUnit dfUnit) {
		// For example, a support word of 5 (1 | 4) makes indices 0 and 2 supported and gives 2.
		int count = 0;
		for (int i = 0; i < HGOptionList.CONNECT_OPTION1_SUPPORT_VALUES.length; ++i) {
			if (isSupportedOption1(dfUnit, i)) ++count;
		}
		return count;
	}
	public static boolean[] getValidOption1s(DFUnit dfUnit) {
		// The result has one element per supported option 1 entry, in the same order as
		// getOption1ItemsSupported and getOption1ValuesSupported, so the three arrays line up
		// index by index. Each element is true when the entry's bit is also in the device's valid
		// word.
		int option_valid_index = dfUnit.getAllInfo().getHGOption().getValid_index().getOption_valid_index();
		boolean[] valid = new boolean[getSupportedOption1Count(dfUnit)];
		int count = 0;
		for (int i = 0; i < CONNECT_OPTION1_SUPPORT_VALUES.length; ++i) {
			if (isSupportedOption1(dfUnit, i) == false) continue;
			if ((option_valid_index & CONNECT_OPTION1_SUPPORT_VALUES[i]) == CONNECT_OPTION1_SUPPORT_VALUES[i]) {
				valid[count] = true;
			} else {
				valid[count] = false;
			}
			count ++;
		}
		
		return valid;
	}
	
	/**
	 * エミュレーションしたOption1の名称一覧を取得
	 * オプションのサポート状態から一覧をつくる。UIの使用文字列を使う
	 */
	public static String[] getOption1ItemsSupported(DFUnit dfUnit) {
		// Names come from CONNECT_OPTION1_NAMES in table order, skipping unsupported entries, so
		// the array is filled exactly to the supported count.
		String[] result_str = new String[getSupportedOption1Count(dfUnit)];
		int count = 0;
		for (int i = 0; i < HGOptionList.CONNECT_OPTION1_NAMES.length; ++i) {
			if (isSupportedOption1(dfUnit, i) == false) continue;
			result_str[count] = HGOptionList.CONNECT_OPTION1_NAMES[i];
			count++;
		}
		return result_str;
	}
	/**
	 * エミュレーションした対応するOption1の値一覧を取得
	 * オプションのサポート状態から一覧をつくる。
	 */
	public static int[] getOption1ValuesSupported(DFUnit dfUnit) {
		// Returns bit values from CONNECT_OPTION1_VALUES, not the support bits, for the same
		// supported entries. The first entry's value is 0, so a supported first option contributes
		// 0 here.
		int[] result_int = new int[getSupportedOption1Count(dfUnit)];
		int count = 0;
		for (int i = 0; i < HGOptionList.CONNECT_OPTION1_VALUES.length; ++i) {
			if (isSupportedOption1(dfUnit, i) == false) continue;
			result_int[count] = CONNECT_OPTION1_VALUES[i];
			count++;
		}
		return result_int;
	}
}
