/*
 * Defines integer codes for trace kinds and supplies fixed multi-line hex trace text for some of
 * them. getDummy() picks the text by kind through a switch and returns null for kinds with no
 * sample. For KIND_MODULE alone it repeats the text many times to produce a long result.
 */
package jp.co.elbelio.str.diskarray;

/**
 * Has only static members, so it is used without creating an instance.
 */
public class TraceInfo {
	//	TRCKIND_定義
	public static final int KIND_INTERRUPT				= 0;  // 割り込み
	public static final int KIND_HOST_COMMAND			= 1;  // HOSTコマンド
	public static final int KIND_DRIVE_COMMAND			= 2;  // DRVコマンド
	public static final int KIND_MODULE					= 3;  // MODULE-ERROR,MODULE-END
	public static final int KIND_JOB					= 4;  // JOB-START,JOB-END
	public static final int KIND_SSB					= 5;  // SSB
	public static final int KIND_ERROR					= 6;  // ERROR
	public static final int KIND_OBSTRUCTION			= 7;  // 資源障害
	public static final int KIND_DOWN					= 8;  // DOWN
	public static final int KIND_LU_CHANGE				= 9;  // LU交代
	public static final int KIND_SVP_PANEL				= 10; // Panel
	/**
	 * Shares the value 10 with KIND_SVP_PANEL, so code comparing codes cannot tell the two apart.
	 * getDummy() returns the panel sample for either.
	 */
	public static final int KIND_ON_OPERATION			= 10; // 縮退運転
	public static final int KIND_DRIVE_DETACHE			= 11; // ドライブ着脱
	public static final int KIND_HARD_OBSTACLE			= 12; // パス閉塞
	public static final int KIND_LINK_SERVICE			= 13; // QD0引き抜き/QD0差し込み/LS1引き抜き/LS1差し込み
	public static final int KIND_FRONT_END_FIBRE		= 14; // フロントエンドファイバ
	public static final int KIND_BACK_END_OBSTACLE		= 15; // バックエンド閉塞
	public static final int KIND_BACK_END_LINK			= 16; // バックエンド link up/link down
	public static final int KIND_BACK_END_MODULE		= 17; // MODULE-ERROR,MODULE-END for BACKEND
	public static final int KIND_FC_DRIVER_INTERRUPT	= 18; // FC driver interrupt
	public static final int KIND_FC_DRIVE_MODULE		= 19; // FC drive module
	public static final int KIND_BOOT_MODULE			= 20;		//	ブートルーチン用(MODULE-ERROR/END)
	public static final int KIND_REPLY					= 21;		//	応答ログ
	public static final int KIND_EASY_IO				= 22;		//	Easy IO DRIVER
	public static final int KIND_BOOT_OPERATION			= 23;		//	ブートルーチン用(Boot and Reset)
	public static final int KIND_EASY_BACK_END			= 24;		//	Easy Back End
	public static final int KIND_SES_INFO				= 25;		//	SES(bach_end)
	public static final int KIND_DATA_SHARE				= 26;		//	DATA-SHARE用
	public static final int KIND_MESSAGE				= 27;		//	MESSAGE用
	public static final int KIND_FLASH_MESSAGE			= 28;		//	重要トレース用のバックアップ(store_flash)
	public static final int KIND_TCP					= 29;		//	TCP
	public static final int KIND_SERIAL_ACCESS			= 30;
	/**
	 * The codes 254 and 255 sit apart from the run 0 to 30. getDummy() has no case for them and
	 * returns null.
	 */
	static public final int KIND_COMMON					= 255;		// common ctl cache 領域時トレースインデックス
	static public final int KIND_FLASH					= 254;		// flash cache時トレースインデックス

	public static final int TRACE_2_VRS_TRACE = 0;

	/**
	 * トレース種別ごとのサンプル文字列取得(サンプルの無い種別はnull).
	 *
	 * @param type
	 * @return
	 */
	public static String getDummy(int type){
		// Every non-null sample ends in a newline, so samples can be appended or repeated without
		// joining lines.
		String sample;
		// Kinds without a case, such as KIND_HARD_OBSTACLE (12) or KIND_TCP (29), fall to default
		// and return null, just like the explicit null cases.
		switch(type){
		case KIND_INTERRUPT:
			sample = "6D5B   1CC0   053000EB     E   0D  0601   02 C1 27070300207E010003011908\n" +
	        		 "6D83   21C0   053000EB     E   0D  0601   02 C1 27070300207E010003011908\n";
			break;
		case KIND_HOST_COMMAND:
			sample = "882F   9DC0   0542F782     E 0D   882E  9DA0  10  0A  00 \n" +
					 "8215   A280   00939FE3     S 0D   07 03 00 20 7E 280000024480000080000000\n" +
					 "8216   A2A0   00939FE3     E 0D   8215  A280  00  00  01 \n" +
					 "8217   A2C0   00939FE3     S 0D   07 03 00 20 7E 280000024500000080000000\n";
			break;
		case KIND_DRIVE_COMMAND:
			sample = "0E2A   0320   0002E170     S 09  00000000 00625E48 03 00 1A00C70018FF2AB20078\n" +
					 "0E52   0820   0004F8E0     S 09  00000000 00625B28 03 00 2A000216AB78000001FF\n";
			break;
		case KIND_MODULE:
			sample = "8B4E   6930   008BE733     S   0D  DSC  0206 FF09000002010000108B00006204\n" +
					 "                                        00784928000CD8D4007848F800784948 \n";
			break;
		case KIND_JOB:
			// Explicit null for KIND_JOB. Callers must check for null before using the text.
			sample = null;
			break;
		case KIND_SSB:
			sample = "0237   63C0   04258635     0B  700D B980  700005000000003800000000200000C0\n" +
					 "                                          00001000000000000000000010850000 \n" +
					 "                                          00000000000000000000000000000000 \n" +
					 "                                          00000000000000000000000000000000 \n" +
					 "023F   66C0   0425865D     0B  7031 BE00  700005000000003800000000200000C0\n";
			break;
		case KIND_ERROR:
			sample = "0548   0010   000CA35D      07   03870000 \n" +
					 "0570   0290   000E0955      07   03870000 \n";
			break;
		case KIND_OBSTRUCTION:
			sample = "14BE   4E60   0001DC79     0C  00625E48  70000600000000003800000000000000\n" +
					 "                                         29020000000001000041000000000000 \n" +
					 "                                         00062902700006000000000A00000000 \n" +
					 "                                         29020200000000000200000000000000 \n" +
					 "14C6   5160   0001ECF5     0C  00625E48  70000600000000003800000000000000\n";
			break;
		case KIND_DOWN:
			sample = "02AE   08C0   000C5F23     07   03870000   0710000000784A905554095A00000001\n" +
					 "                                           5554005A5554005A0000004800784AB0 \n" +
					 "                                           0039C598400701100000000000000000 \n" +
					 "                                           5554005A5554005A0000040000784AB8 \n";
			break;
		case KIND_LU_CHANGE:
			sample = "0001   0000   0009DA2B      00  4C5543004D4354000001004700010000\n" +
					 "                                FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF\n" +
					 "                                FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF\n" +
					 "                                FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF\n" +
					 "                                FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF\n" +
					 "0009   0300   0003BB80      04  4C5543004D4354DE0001012600010501\n";
			break;
		case KIND_SVP_PANEL:
			sample = "0001   0000   000ABB6C     S 01  0200 0000 00000000 4C5520524546464552202020\n" +
					 "0029   0500   003ECD9B     E 06  0404990043484B28342D393930302920  0028 04E0 \n";
			break;
		case KIND_DRIVE_DETACHE:
			sample = null;
			break;
		case KIND_LINK_SERVICE:
			sample = "8B4E   6930   008BE733     S   0D  44    53   4300     0206FF0900000201\n" +
					 "                                                       0000108B00006204\n" +
					 "                                                       00784928000CD8D4\n" +
					 "                                                       007848F800784948\n" +
					 "8B58   6B10   008BE80E     E   0D  44    53   4300     0206FF0900000000\n";

			break;
		default:
			sample = null;
			break;
		}
		//	KIND_MODULEの場合のみ
		if(type == KIND_MODULE){
			// Starts with two copies of the two-line sample, and each of the 10 loop passes
			// appends two more. The result holds 22 copies, 44 lines in all.
			String work = sample + sample;
			for(int i=0; i<10; ++i) work = work + sample + sample;
			sample = work;
		}
		return sample;
	}
}
