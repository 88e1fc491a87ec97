package jp.co.elbelio.str.diskarray;

/**
 * <p>AlertCheckExクラス</p>
 * <p>アラートを表すクラス</p>
 * <p>全項目検索のAlertテーブルに相当する</p>
 * <pre>
 * DKC_ALERT			コントローラアラートの種類を表すBIT情報
 * DKC_BATTERY_BK		バッテリーバックアップアラート情報
 * DKC_CACHE			キャッシュ(メモリ)アラート情報
 * DKC_FAN				FANアラート情報
 * DKC_AC				ACアラート情報
 * DKC_PS				PSアラート情報
 * DKC_BATTERY			バッテリーアラート情報
 * DKC_DISK				ドライブアラート情報
 * DKC_ENCLOSURE		ディスクエンクロージャアラート情報
 * DKC_LOOP				ループアラート情報
 * DKC_COPYPATH			パスアラート情報
 * DKC_SASENC			ルータ用エンクロージャアラート情報
 * DKC_ATADISK			SATAドライブアラート情報
 * DKC_CONNECTOR		コネクタアラート情報
 * DKC_NNC				NNCアラート情報
 * DKC_UPS				UPSアラート情報
 * DKC_IFBOARD			IFボードアラート情報
 * </pre>
 */
public class AlertCheckEx extends ApiData
{
	// for ValidIndex
	/**
	 * アラート情報有効
	 */
	public final static int ALERTCHECK_ALERT_VALID =0x0001;
	/**
	 * SAアラート情報有効
	 */
	public final static int ALERTCHECK_ALERT_SA_VALID =0x0002;

	// SAアラートBIT
	// DKC_ALERT
	/**
	 * スペアドライブアラート情報	(BitIndex=0x0001)
	 */
	public final static int	ALERT_SDRIVE		=0x00000001;
	/**
	 * ドライブアラート情報			(BitIndex=0x0002)
	 */
	public final static int	ALERT_DRIVE			=0x00000002;
	/**
	 * UPSアラート情報				(BitIndex=0x0004)
	 */
	public final static int	ALERT_UPS			=0x00000004;
	/**
	 * バッテリーアラート情報			(BitIndex=0x0008)
	 */
	public final static int	ALERT_BATTERY		=0x00000008;
	/**
	 * PSアラート情報				(BitIndex=0x0010)
	 */
	public final static int	ALERT_PS			=0x00000010;
	/**
	 * ACアラート情報				(BitIndex=0x0020)
	 */
	public final static int	ALERT_AC			=0x00000020;
	/**
	 * バッテリバックアップアラート情報	 (BitIndex=0x0040)
	 */
	public final static int	ALERT_BK			=0x00000040;
	/**
	 * FANアラート情報				(BitIndex=0x0080)
	 */
	public final static int	ALERT_FAN			=0x00000080;
	/**
	 * キャッシュ(メモリ)アラート情報	(BitIndex=0x0100)
	 */
	public final static int	ALERT_CACHE			=0x00000100;
	/**
	 * ＷＡＲＮＩＮＧアラート情報	(BitIndex=0x0200)
	 */
	public final static int	ALERT_WARNING_2	    =0x00000200;
	/**
	 * ＷＡＲＮＩＮＧアラート情報	(BitIndex=0x0400)
	 */
	public final static int	ALERT_WARNING_1	    =0x00000400;
	/**
	 * コントローラアラート情報		(BitIndex=0x0800)
	 */
	public final static int	ALERT_CONTROLLER	=0x00000800;
	/**
	 * ループアラート情報			(BitIndex=0x1000)
	 */
	public final static int	ALERT_LOOP          =0x00001000;
	/**
	 * ディスクエンクロージャアラート情報	(BitIndex=0x2000)
	 */
	public final static int	ALERT_ENCLOSURE		=0x00002000;
    /**
     * パスアラート情報				(BitIndex=0x4000)
     */
	public final static int	ALERT_PATH          =0x00004000;
	/**
	 * SATAスペアドライブアラート情報	(BitIndex=0x8000)
	 */
	public final static int	ALERT_SATA_SDRIVE	=0x00008000;
	/**
	 * SATAドライブアラート情報		(BitIndex=0x10000)
	 */
	public final static int	ALERT_SATA_DRIVE	=0x00010000;
	/**
	 * SA系ディスクエンクロージャアラート情報  (BitIndex=0x20000)
	 */
	public final static int	ALERT_SENC			=0x00020000;
	/**
	 * コネクタアラート情報			(BitIndex=0x40000)
	 */
	public final static int	ALERT_CONNECTOR		=0x00040000;
	/**
	 * NNCアラート情報				(BitIndex=0x80000)
	 */
	public final static int	ALERT_NNC			=0x00080000;
	/**
	 * IFボードアラート情報			(BitIndex=0x100000)
	 */
	public final static int	ALERT_IF_BOARD	    =0x00100000;

    //	SA(SNM2)アラート情報
	// DKC2_ALERT_SA
	/**
	 * UNIT0	(BitIndex=0x01)
	 */
	public final static int	ALERT_SA_UNIT_0		    =0x01;
	/**
	 * UNIT1	(BitIndex=0x02)
	 */
	public final static int	ALERT_SA_UNIT_1		    =0x02;
	/**
	 * 修復スロット1	(BitIndex=0x04)
	 */
	public final static int	ALERT_SA_REPAIR_SLOT_1	=0x04;
	/**
	 * 修復スロット2	(BitIndex=0x08)
	 */
	public final static int	ALERT_SA_REPAIR_SLOT_2	=0x08;
	/**
	 * 修復スロット3	(BitIndex=0x20)
	 */
	public final static int	ALERT_SA_REPAIR_SLOT_3	=0x20;
	/**
	 * Warning	(BitIndex=0x10)
	 */
	public final static int	ALERT_SA_WARNING		=0x10;

	// 接続CTL ID
	/**
	 * 0CTL -  CTL0
	 */
	public static final int ALERTCHECK_CONNECT_CTL_0= 0;
	/**
	 * 0CTL -  CTL1
	 */
	public static final int ALERTCHECK_CONNECT_CTL_1= 1;
	/**
	 * 0CTL -  接続先CTLに問わらない
	 */
	public static final int ALERTCHECK_CONNECT_CTL_ANY= -1;

	/** 有効なアラート情報 */
	private int valid_index;		// 有効なアラート情報

	/** アラート */
	private int alert;

	/**
	 * SA系アラート情報
	 */
	private int alert_sa;

	/**
	 * アラート情報は有効か
	 * @return	アラート情報が有効であればtrue
	 */
	public boolean isAlertValid(){return ((valid_index & ALERTCHECK_ALERT_VALID)==ALERTCHECK_ALERT_VALID);}
	/**
	 * アラートのSA情報は有効か
	 * @return	アラートのSA情報が有効であればtrue
	 */
	public boolean isAlertSAValid(){return ((valid_index & ALERTCHECK_ALERT_SA_VALID)==ALERTCHECK_ALERT_SA_VALID);}

	/**
	 * アラートを取得
	 * @return	アラート
	 */
	public int getAlert(){return alert;}
	/**
	 * SA系アラートを取得
	 * @return	SA系アラート
	 */
	public int getAlertSA(){return alert_sa;}
}
