/*
 * Decodes per-controller alert bit words from a two-controller disk array into boolean flags and
 * answers queries about them. Each flag exists twice, with suffix 0 or _0 for controller 0 and 1
 * or _1 for controller 1. Constructors fill the flags once, and no shown method changes them
 * afterwards; setErrorCode only replaces the two stored error codes. The int constructors test
 * each bit of the chk words against the masks declared here, and test the SA words against the SA
 * masks of AlertCheckEx. Another constructor merges two decoded objects, and queries either OR
 * both sides, pick one side by controller number, or consult a DFUnit for registered controllers
 * and SA series.
 */
package jp.co.elbelio.str.diskarray;

public class AlertCheck{
	/**
	 * Controller 0 side flags; a constructor sets each one true when its matching alert bit
	 * appears, and it stays false otherwise.
	 */
	private boolean connection0 = false;	// 初期値 false
	private boolean ctl0 = false ;
	private boolean warn0 = false;
	private boolean cache0 = false;
	private boolean fan0 = false;
	private boolean bk0 = false;
	private boolean ac0 = false;
	private boolean ps0 = false;
	private boolean batt0 = false;
	private boolean ups0 = false;
	private boolean drive0 = false;
	private boolean enc0 = false;
	private boolean loop0 = false;
	private boolean rvrf0 = false;
	private boolean router0 = false;
	private boolean atdrive0 = false;
	private boolean atsparedrive0 = false;
	private boolean connector0 = false;
	private boolean nnc0 = false;
	private boolean ifboard0 = false;

	/**
	 * Controller 1 side flags, mirroring the controller 0 group one for one.
	 */
	private boolean connection1 = false;	// 初期値 false
	private boolean ctl1 = false;	// 初期値 false
	private boolean warn1 = false;	// 初期値 false
	private boolean cache1 = false;
	private boolean fan1 = false;
	private boolean bk1 = false;
	private boolean ac1 = false;
	private boolean ps1 = false;
	private boolean batt1 = false;
	private boolean ups1 = false;
	private boolean drive1 = false;
	private boolean enc1 = false;
	private boolean loop1 = false;
	private boolean rvrf1 = false;
	private boolean router1 = false;
	private boolean atdrive1 = false;
	private boolean atsparedrive1 = false;
	private boolean connector1 = false;
	private boolean nnc1 = false;
	private boolean ifboard1 = false;

	// SA(SNM2)アラート情報
	private boolean saUnit0_0 = false;			// UNIT0
	private boolean saUnit1_0 = false;			// UNIT1
	private boolean saRepairSlot1_0 = false;	// 修復スロット1
	private boolean saRepairSlot2_0 = false;	// 修復スロット2
	private boolean saRepairSlot3_0 = false;	// 修復スロット3（800AだけSlot3がない）
	private boolean saWarning_0 = false;		// Warning

	/**
	 * Controller 1 copies of the SA flags, filled from saWkAlert1 by the four-argument constructor
	 * or from the second source object when merging.
	 */
	private boolean saUnit0_1 = false;			// UNIT0
	private boolean saUnit1_1 = false;			// UNIT1
	private boolean saRepairSlot1_1 = false;	// 修復スロット1
	private boolean saRepairSlot2_1 = false;	// 修復スロット2
	private boolean saRepairSlot3_1 = false;	// 修復スロット3（800AだけSlot3がない）
	private boolean saWarning_1 = false;		// Warning

	/**
	 * One error code per controller at index 0 or 1; setErrorCode overwrites both entries, and
	 * getErrorCode reads one, so any other index throws ArrayIndexOutOfBoundsException.
	 */
	private int[] errorCode = {0, 0};

	/**
	 * These two bits lie above every alert mask declared here, the highest being 0x00100000, so
	 * one int can carry connection, password and alert bits together without overlap.
	 */
	public static final int CONNECTION_ERROR = 0x10000000;
	public static final int PASSWORD_ERROR = 0x20000000;

	// SAアラート情報
	public static final int ALERT_CONNECTOR		    = 0x00040000;
	/**
	 * These masks have the same values as the alert constants of AlertCheckEx, with ALERT_COPYPATH
	 * equal to its ALERT_PATH; they are tested against the chk0 and chk1 words.
	 */
	public static final int ALERT_ENCLOSURE=0x2000;
	public static final int ALERT_LOOP	   =0x1000;
	public static final int ALERT_CONTROLLER=0x800;
	/**
	 * Either warning bit alone sets the warning flag for its side; for example, 0x200 and 0x400
	 * both give warn0 true when they appear in chk0.
	 */
	public static final int ALERT_WARNING_1	= 0x400;
	public static final int ALERT_WARNING_2	= 0x200;
	public static final int ALERT_CACHE	    = 0x100;
	public static final int ALERT_FAN       = 0x80;
	public static final int ALERT_BK	    = 0x40;
	public static final int ALERT_AC        = 0x20;
	public static final int ALERT_PS        = 0x10;
	public static final int ALERT_BATTERY	= 0x08;
	public static final int ALERT_UPS       = 0x04;
	public static final int ALERT_DRIVE     = 0x02;
	public static final int ALERT_SDRIVE    = 0x01;
	public static final int ALERT_COPYPATH  = 0x4000;
	public static final int ALERT_SENC      = 0x00020000;
	public static final int ALERT_SATA_DRIVE = 0x10000;
	/**
	 * This bit sets both the SATA drive flag and the SATA spare drive flag, while ALERT_SATA_DRIVE
	 * sets only the former.
	 */
	public static final int ALERT_SATA_SDRIVE = 0x8000;
	public static final int ALERT_NNC       = 0x00080000;
	public static final int ALERT_IF_BOARD  = 0x00100000;

	// 状態
	public static final int NORMAL_STATE = 0;

	/**
	 * getConnectionAlert returns NORMAL_STATE, CONECT_ERROR_STATE or SINGLE_CONNECT_ERROR_STATE
	 * from this set.
	 */
	public static final int ALERT_STATE = 1;

	public static final int CONECT_ERROR_STATE = 2;
	
	public static final int NON_CHECK_STATE = 3;

	public static final int SINGLE_CONNECT_ERROR_STATE = 4;		//単一コントローラーのみ接続エラー
	
	/**
	 * Set only by the two int-word constructors when either word carries PASSWORD_ERROR; in that
	 * case every other flag stays false.
	 */
	private boolean passwordAlert;
    
	/**
	 * Clears every non-SA flag; the SA flags and passwordAlert are not touched here and keep their
	 * declared initial value false. The decoding constructors call this first.
	 */
	public AlertCheck(){
		connection0 = false; // 接続可能
		ctl0 = false;	// コントローラーに異常なし
		warn0 = false;
		cache0 = false;
		fan0 = false;
		bk0 = false;
		ac0 = false;
		ps0 = false;
		batt0 = false;
		ups0 = false;
		drive0 = false;
		enc0 = false;
		loop0 = false;
		rvrf0 = false;
		router0 = false;
		atdrive0 = false;
		atsparedrive0 = false;
		connector0 = false;
		nnc0 = false;
		ifboard0 = false;
		connection1 = false;
		ctl1 = false;
		warn1 = false;
		cache1 = false;
		fan1 = false;
		bk1 = false;
		ac1 = false;
		ps1 = false;
		batt1 = false;
		ups1 = false;
		drive1 = false;
		enc1 = false;
		loop1 = false;
		rvrf1 = false;
		router1 = false;
		atdrive1 = false;
		atsparedrive1 = false;
        connector1 = false;
		nnc1 = false;
		ifboard1 = false;
	}

	// 接続エラー用
	public AlertCheck(boolean connectionError){
		// Marks both controllers with the same connection state; no alert flag is set.
		this();
		connection0 = connectionError;
		connection1 = connectionError;
	}


	public AlertCheck(int chk0,int chk1){
		// chk0 fills the controller 0 flags and chk1 the controller 1 flags, except the controller
		// alert bit, which crosses sides: in chk0 it sets ctl1, and in chk1 it sets ctl0. For
		// example, chk0 = 0x0802 sets ctl1 and drive0, and chk1 = 0x10000000 sets connection1.
		this();
		// どちらかのCTLでアカウント不正のとき
		if(((chk0 | chk1) & PASSWORD_ERROR) != 0){
			passwordAlert = true;
			return;
		}
		if((chk0 & CONNECTION_ERROR) != 0){
			connection0 =  true;
		}
		if((chk0 &  ALERT_CONTROLLER) != 0){
			ctl1 =  true;
		}
		if((chk0 &  (ALERT_WARNING_1 | ALERT_WARNING_2)) != 0){
			warn0 =  true;
		}
		if((chk0 & ALERT_CACHE) != 0){
			cache0 =  true;
		}
		if((chk0 & ALERT_FAN) != 0){
			fan0 =  true;
		}
		if((chk0 & ALERT_BK) != 0){
			bk0 =  true;
		}
		if((chk0 & ALERT_AC) != 0){
			ac0 =  true;
		}
		if((chk0 & ALERT_PS) != 0){
			ps0 =  true;
		}
		if((chk0 & ALERT_BATTERY) != 0){
			batt0 =  true;
		}
		if((chk0 & ALERT_UPS) != 0){
			ups0 =  true;
		}
		// Drive and spare drive bits both feed the single drive flag, so 0x01 alone still sets
		// drive0.
		if((chk0 & (ALERT_DRIVE | ALERT_SDRIVE)) != 0){
			drive0 =  true;
		}
		if((chk0 & ALERT_ENCLOSURE) != 0){
			enc0 =  true;
		}
		if((chk0 & ALERT_LOOP) != 0){
			loop0 =  true;
		}
		if((chk0 & ALERT_COPYPATH) != 0){
            rvrf0 =  true;
        }
		if((chk0 & ALERT_SENC) != 0){
			router0 =  true;
		}
		if((chk0 & (ALERT_SATA_DRIVE | ALERT_SATA_SDRIVE)) != 0){
			atdrive0 =  true;
		}
		if((chk0 & ALERT_SATA_SDRIVE) != 0){
			atsparedrive0 =  true;
		}
		if((chk0 & ALERT_CONNECTOR) != 0){
			connector0 =  true;
		}
		if((chk0 & ALERT_NNC) != 0){
			nnc0 =  true;
		}
		if((chk0 & ALERT_IF_BOARD) != 0){
			ifboard0 =  true;
		}


		// The same decoding applied to the controller 1 word.
		if((chk1 & CONNECTION_ERROR) != 0){
			connection1 =  true;
		}
		if((chk1 &  ALERT_CONTROLLER) != 0){
			ctl0 =  true;
		}
		if((chk1 &  (ALERT_WARNING_1 | ALERT_WARNING_2)) != 0){
			warn1 =  true;
		}
		if((chk1 & ALERT_CACHE) != 0){
			cache1 =  true;
		}
		if((chk1 & ALERT_FAN) != 0){
			fan1 =  true;
		}
		if((chk1 & ALERT_BK) != 0){
			bk1 =  true;
		}
		if((chk1 & ALERT_AC) != 0){
			ac1 =  true;
		}
		if((chk1 & ALERT_PS) != 0){
			ps1 =  true;
		}
		if((chk1 & ALERT_BATTERY) != 0){
			batt1 =  true;
		}
		if((chk1 & ALERT_UPS) != 0){
			ups1 =  true;
		}
		if((chk1 & (ALERT_DRIVE | ALERT_SDRIVE)) != 0){
			drive1 =  true;
		}
		if((chk1 & ALERT_ENCLOSURE) != 0){
			enc1 =  true;
		}
		if((chk1 & ALERT_LOOP) != 0){
			loop1 =  true;
		}
		if((chk1 & ALERT_COPYPATH) != 0){
            rvrf1 =  true;
        }
		if((chk1 & ALERT_SENC) != 0){
			router1 =  true;
		}
		if((chk1 & (ALERT_SATA_DRIVE | ALERT_SATA_SDRIVE)) != 0){
			atdrive1 =  true;
		}
		if((chk1 & ALERT_SATA_SDRIVE) != 0){
			atsparedrive1 =  true;
		}
		if((chk1 & ALERT_CONNECTOR) != 0){
			connector1 = true;
		}
		if((chk1 & ALERT_NNC) != 0){
			nnc1 = true;
		}
		if((chk1 & ALERT_IF_BOARD) != 0){
			ifboard1 = true;
		}
	}

	/**
	 * SA(SNM2)対応コンストラクタ
	 * @param chk0 CTL0 のチェック情報
	 * @param chk1 CTL1 のチェック情報
	 * @param saWkAlert0 CTL0 のSA情報
	 * @param saWkAlert1 CTL1 のSA情報
	 */
	public AlertCheck(int chk0,int chk1, int saWkAlert0, int saWkAlert1){
		// Decodes the same way as the two-argument constructor and then also decodes the SA words;
		// the early return on a password error skips the SA decoding too.
		this();

		// どちらかのCTLでアカウント不正のとき
		if(((chk0 | chk1) & PASSWORD_ERROR) != 0){
			passwordAlert = true;
			return;
		}
		if((chk0 & CONNECTION_ERROR) != 0){
			connection0 =  true;
		}
		if((chk0 &  ALERT_CONTROLLER) != 0){
			ctl1 =  true;
		}
		if((chk0 &  (ALERT_WARNING_1 | ALERT_WARNING_2)) != 0){
			warn0 =  true;
		}
		if((chk0 & ALERT_CACHE) != 0){
			cache0 =  true;
		}
		if((chk0 & ALERT_FAN) != 0){
			fan0 =  true;
		}
		if((chk0 & ALERT_BK) != 0){
			bk0 =  true;
		}
		if((chk0 & ALERT_AC) != 0){
			ac0 =  true;
		}
		if((chk0 & ALERT_PS) != 0){
			ps0 =  true;
		}
		if((chk0 & ALERT_BATTERY) != 0){
			batt0 =  true;
		}
		if((chk0 & ALERT_UPS) != 0){
			ups0 =  true;
		}
		if((chk0 & (ALERT_DRIVE | ALERT_SDRIVE)) != 0){
			drive0 =  true;
		}
		if((chk0 & ALERT_ENCLOSURE) != 0){
			enc0 =  true;
		}
		if((chk0 & ALERT_LOOP) != 0){
			loop0 =  true;
		}
		if((chk0 & ALERT_COPYPATH) != 0){
            rvrf0 =  true;
        }
		if((chk0 & ALERT_SENC) != 0){
			router0 =  true;
		}
		if((chk0 & (ALERT_SATA_DRIVE | ALERT_SATA_SDRIVE)) != 0){
			atdrive0 =  true;
		}
		if((chk0 & ALERT_SATA_SDRIVE) != 0){
			atsparedrive0 =  true;
		}
		if((chk0 & ALERT_CONNECTOR) != 0){
			connector0 =  true;
		}
		if((chk0 & ALERT_NNC) != 0){
			nnc0 =  true;
		}
		if((chk0 & ALERT_IF_BOARD) != 0){
			ifboard0 =  true;
		}

		if((chk1 & CONNECTION_ERROR) != 0){
			connection1 =  true;
		}
		if((chk1 &  ALERT_CONTROLLER) != 0){
			ctl0 =  true;
		}
		if((chk1 &  (ALERT_WARNING_1 | ALERT_WARNING_2)) != 0){
			warn1 =  true;
		}
		if((chk1 & ALERT_CACHE) != 0){
			cache1 =  true;
		}
		if((chk1 & ALERT_FAN) != 0){
			fan1 =  true;
		}
		if((chk1 & ALERT_BK) != 0){
			bk1 =  true;
		}
		if((chk1 & ALERT_AC) != 0){
			ac1 =  true;
		}
		if((chk1 & ALERT_PS) != 0){
			ps1 =  true;
		}
		if((chk1 & ALERT_BATTERY) != 0){
			batt1 =  true;
		}
		if((chk1 & ALERT_UPS) != 0){
			ups1 =  true;
		}
		if((chk1 & (ALERT_DRIVE | ALERT_SDRIVE)) != 0){
			drive1 =  true;
		}
		if((chk1 & ALERT_ENCLOSURE) != 0){
			enc1 =  true;
		}
		if((chk1 & ALERT_LOOP) != 0){
			loop1 =  true;
		}
		if((chk1 & ALERT_COPYPATH) != 0){
            rvrf1 =  true;
        }
		if((chk1 & ALERT_SENC) != 0){
			router1 =  true;
		}
		if((chk1 & (ALERT_SATA_DRIVE | ALERT_SATA_SDRIVE)) != 0){
			atdrive1 =  true;
		}
		if((chk1 & ALERT_SATA_SDRIVE) != 0){
			atsparedrive1 =  true;
		}
		if((chk1 & ALERT_CONNECTOR) != 0){
			connector1 = true;
		}
		if((chk1 & ALERT_NNC) != 0){
			nnc1 = true;
		}
		if((chk1 & ALERT_IF_BOARD) != 0){
			ifboard1 = true;
		}

		// The SA bits come from AlertCheckEx, where repair slot 3 is 0x20 and warning is 0x10; for
		// example, saWkAlert0 = 0x30 sets both saRepairSlot3_0 and saWarning_0.
		if((saWkAlert0 & AlertCheckEx.ALERT_SA_UNIT_0) != 0){
			saUnit0_0 = true;
		}
		if((saWkAlert0 & AlertCheckEx.ALERT_SA_UNIT_1) != 0){
			saUnit1_0 = true;
		}
		if((saWkAlert0 & AlertCheckEx.ALERT_SA_REPAIR_SLOT_1) != 0){
			saRepairSlot1_0 = true;
		}
		if((saWkAlert0 & AlertCheckEx.ALERT_SA_REPAIR_SLOT_2) != 0){
			saRepairSlot2_0 = true;
		}
		if((saWkAlert0 & AlertCheckEx.ALERT_SA_REPAIR_SLOT_3) != 0){
			saRepairSlot3_0 = true;
		}
		if((saWkAlert0 & AlertCheckEx.ALERT_SA_WARNING) != 0){
			saWarning_0 = true;
		}

		// The controller 1 SA word fills only the _1 flags.
		if((saWkAlert1 & AlertCheckEx.ALERT_SA_UNIT_0) != 0){
			saUnit0_1 = true;
		}
		if((saWkAlert1 & AlertCheckEx.ALERT_SA_UNIT_1) != 0){
			saUnit1_1 = true;
		}
		if((saWkAlert1 & AlertCheckEx.ALERT_SA_REPAIR_SLOT_1) != 0){
			saRepairSlot1_1 = true;
		}
		if((saWkAlert1 & AlertCheckEx.ALERT_SA_REPAIR_SLOT_2) != 0){
			saRepairSlot2_1 = true;
		}
		if((saWkAlert1 & AlertCheckEx.ALERT_SA_REPAIR_SLOT_3) != 0){
			saRepairSlot3_1 = true;
		}
		if((saWkAlert1 & AlertCheckEx.ALERT_SA_WARNING) != 0){
			saWarning_1 = true;
		}

	}


	// CTL0 と CTL1のアラート情報をまとめる
	public AlertCheck(AlertCheck alertCTL0,AlertCheck alertCTL1){
		// This constructor does not call this(), so any field not assigned below keeps its
		// declared initial value, and a null source throws NullPointerException. The non-SA flags
		// of both sources are read through their controller 0 side fields: alertCTL0 feeds the 0
		// side and alertCTL1 the 1 side. The controller flags cross over, with ctl1 taken from
		// alertCTL0 and ctl0 from alertCTL1.
		ctl1 = alertCTL0.ctl0;
		warn0 = alertCTL0.warn0;
		cache0 = alertCTL0.cache0;
		fan0 = alertCTL0.fan0;
		bk0 = alertCTL0.bk0;
		ac0 = alertCTL0.ac0;
		ps0 = alertCTL0.ps0;
		batt0 = alertCTL0.batt0;
		ups0 = alertCTL0.ups0;
		drive0 = alertCTL0.drive0;
		enc0 = alertCTL0.enc0;
		loop0 = alertCTL0.loop0;
		rvrf0 = alertCTL0.rvrf0;
		router0 = alertCTL0.router0;
		atdrive0 = alertCTL0.atdrive0;
		atsparedrive0 = alertCTL0.atsparedrive0;
        connector0 = alertCTL0.connector0;
		nnc0 = alertCTL0.nnc0;
		ifboard0 = alertCTL0.ifboard0;

		// SA情報
		saUnit0_0 = alertCTL0.saUnit0_0;
		// Unlike the flags above, the SA flags are read from the matching side of each source,
		// here the _0 fields of alertCTL0.
		saUnit1_0 = alertCTL0.saUnit1_0;
		saRepairSlot1_0 = alertCTL0.saRepairSlot1_0;
		saRepairSlot2_0 = alertCTL0.saRepairSlot2_0;
		saRepairSlot3_0 = alertCTL0.saRepairSlot3_0;
		saWarning_0 = alertCTL0.saWarning_0;

		ctl0 = alertCTL1.ctl0;
		warn1 = alertCTL1.warn0;
		cache1 = alertCTL1.cache0;
		fan1 = alertCTL1.fan0;
		bk1 = alertCTL1.bk0;
		ac1 = alertCTL1.ac0;
		ps1 = alertCTL1.ps0;
		batt1 = alertCTL1.batt0;
		ups1 = alertCTL1.ups0;
		drive1 = alertCTL1.drive0;
		enc1 = alertCTL1.enc0;
		loop1 = alertCTL1.loop0;
		rvrf1 = alertCTL1.rvrf0;
		router1 = alertCTL1.router0;
		atdrive1 = alertCTL1.atdrive0;
		atsparedrive1 = alertCTL1.atsparedrive0;
        connector1 = alertCTL1.connector0;
		nnc1 = alertCTL1.nnc0;
		ifboard1 = alertCTL1.ifboard0;

		// SA情報
		saUnit0_1 = alertCTL1.saUnit0_1;
		// The _1 SA fields come from the _1 side of alertCTL1.
		saUnit1_1 = alertCTL1.saUnit1_1;
		saRepairSlot1_1 = alertCTL1.saRepairSlot1_1;
		saRepairSlot2_1 = alertCTL1.saRepairSlot2_1;
		saRepairSlot3_1 = alertCTL1.saRepairSlot3_1;
		saWarning_1 = alertCTL1.saWarning_1;
	}



	// どちらかのコントローラにアラートが発生したか？
	public boolean isAlertOccured(){
		// ORs the connection flags and the non-SA alert flags of both sides. SA flags take no
		// part, so an object with only SA bits set returns false here.
		boolean result = false;
		if(
				connection0 | ctl0 | warn0 | cache0 | fan0 | bk0 | ac0 | ps0 | batt0
						| drive0 | enc0 | loop0 | rvrf0 | router0 | atdrive0 | atsparedrive0 | connector0 | nnc0 | ifboard0
						| connection1 | ctl1 | warn1 | cache1 | fan1 | bk1 | ac1 | ps1 | batt1
						| drive1 | enc1 | loop1 | rvrf1 | router1 | atdrive1 | atsparedrive1 | connector1 | nnc1 | ifboard1
		){
			result = true;
		}
		return result;
	}
	// 登録されたコントローラーのみをチェックする
	public boolean isAlertOccured(DFUnit dfunitConsole){
		// A connection problem among registered controllers, including one controller down out of
		// two, returns true before any alert flag is read.
		boolean result = false;
		if(getConnectionAlert(dfunitConsole) != NORMAL_STATE){
			return true;
		}
		
	    // SAシリーズ用のチェックを追加する
		if(dfunitConsole.isSASeries()){
			// For SA series units only the SA flags count. The 800SA branch leaves out both repair
			// slot 3 flags, so saRepairSlot3_0 alone gives false there but true in the other
			// branch.
			if(dfunitConsole.is800SA()){
				if(
						saUnit0_0 | saUnit1_0 | saRepairSlot1_0 | saRepairSlot2_0 | saWarning_0
						| saUnit0_1 | saUnit1_1 | saRepairSlot1_1 | saRepairSlot2_1 | saWarning_1 	
				){
					result = true;
				}
			}
			else{
				if(
						saUnit0_0 | saUnit1_0 | saRepairSlot1_0 | saRepairSlot2_0 | saRepairSlot3_0 |  saWarning_0
						| saUnit0_1 | saUnit1_1 | saRepairSlot1_1 | saRepairSlot2_1 | saRepairSlot3_1 |  saWarning_1 	
				){
					result = true;
				}
			}
		}
		else{
			// Non-SA units are judged on the non-SA flags of both sides. Connection flags are not
			// repeated because getConnectionAlert already covered them for the registered
			// controllers.
			if(
					ctl0 | warn0 | cache0 | fan0 | bk0 | ac0 | ps0 | batt0
					| drive0 | enc0 | loop0 | rvrf0 | router0 | atdrive0 | atsparedrive0 | connector0
					| nnc0 | ifboard0
					| ctl1 | warn1 | cache1 | fan1 | bk1 | ac1 | ps1 | batt1
					| drive1 | enc1 | loop1 | rvrf1 | router1 | atdrive1 | atsparedrive1 | connector1
					| nnc1 | ifboard1
			){
				result = true;
			}
		}
		return result;
	}

	// 接続エラー情報を返す
	public boolean isConnectionAlert(int contoller){
		// Any value other than 0 selects controller 1, so -1 or 2 read connection1; the other
		// per-controller getters behave the same way.
		if(contoller == 0){
			return connection0;	//true=CTL0 接続エラー
		}
		else{
			return connection1;	//true=CTL1 接続エラー
		}
	}

	public boolean isConnectionAlert(DFUnit dfunitConsole){
		// With both controllers registered, this is true only when both are down, and one
		// controller down falls through to false. getConnectionAlert reports that same case as
		// SINGLE_CONNECT_ERROR_STATE. With neither controller registered the result is false.
		if(dfunitConsole.isRegistController(0) && dfunitConsole.isRegistController(1)){
			if(connection0 && connection1){
				return true;
			}
		}
		else if(dfunitConsole.isRegistController(0)){
			return connection0;
		}
		else if(dfunitConsole.isRegistController(1)){
			return connection1;
		}
		return false;
	}


	public int getConnectionAlert(DFUnit dfunitConsole){
		// With both controllers registered, both down gives CONECT_ERROR_STATE, one down gives
		// SINGLE_CONNECT_ERROR_STATE, and none down gives NORMAL_STATE. Otherwise && binds tighter
		// than ||, so the single registered controller decides, and its flag being set gives
		// CONECT_ERROR_STATE. With neither controller registered the result is NORMAL_STATE.
		if(dfunitConsole.isRegistController(0) && dfunitConsole.isRegistController(1)){
			if(connection0 && connection1){
				return CONECT_ERROR_STATE;
			}
			else if(connection0 || connection1){
				return SINGLE_CONNECT_ERROR_STATE;
			}
		}
		else if(dfunitConsole.isRegistController(0) && connection0 || dfunitConsole.isRegistController(1) && connection1){
			return CONECT_ERROR_STATE;	// コントローラーが登録されていないことではなく、接続できないことを意味する
		}
		return NORMAL_STATE;
	}
	
	// パスワードアラート情報を返す
	public boolean isPasswordAlert(){
		return passwordAlert;
	}

	// コントローラーアラート情報を返す
	public boolean isControllerAlert(int contoller){
		if(contoller == 0){
			return ctl0;
		}
		else{
			return ctl1;
		}
	}

	// Warningアラート情報を返す
	public boolean isWarningAlert(){
		// True when either side received a warning bit.
		return (warn0 | warn1);
	}

	public boolean isWarningAlert(int contoller){
		if(contoller == 0){
			return warn0;	// true=アラート発生
		}
		else{
			return warn1;	// true=アラート発生
		}
	}
	// キャッシュ(メモリ)アラート情報を返す
	public boolean isCacheAlert(int contoller){
		if(contoller == 0){
			return cache0;
		}
		else{
			return cache1;
		}
	}

	// FANアラート情報を返す
	public boolean isFanAlert(){
		return (fan0 | fan1);
	}

	// Battery bkアラート情報を返す
	public boolean isBatteryBackupAlert(int contoller){
		// As with the other per-controller getters, any number except 0 reads the controller 1
		// flag.
		if(contoller == 0){
			return bk0;
		}
		else{
			return bk1;		// true=アラート発生
		}
	}

	// AC アラート情報を返す
	public boolean isAcAlert(){
		return (ac0 | ac1);
	}
	// PS アラート情報を返す
	public boolean isPsAlert(){
		return (ps0 | ps1);
	}
	// Battery アラート情報を返す
	public boolean isBatteryAlert(){
		return (batt0 | batt1);
	}

	// Driveアラート情報を返す
	public boolean isDriveAlert(){
		return (drive0 | drive1);
	}
	// Enclosure アラート情報を返す
	public boolean isEnclosureAlert(){
		return (enc0 | enc1);
	}

	// Loopアラート情報を返す
	public boolean isLoopAlert(){
		return (loop0 | loop1);
	}
	// RVRF アラート情報を返す
	public boolean isRvrfAlert(){
		return (rvrf0 | rvrf1);
	}
	public boolean isRvrfAlert(int controller){
		if(controller==0)
			return rvrf0;
		else
			return rvrf1;
	}
	
	// Router アラート情報を返す
	public boolean isRouterAlert(){
		return (router0 | router1);
	}
	// SATA Drive アラート情報を返す
	public boolean isSATADriveAlert(){
		// The atdrive flags are also set by the SATA spare drive bit, so this reports spare drive
		// alerts as well.
		return (atdrive0 | atdrive1);
	}

	public boolean isConnectorAlert() {
        return connector0 | connector1;
    }
	//NNCアラート
	public boolean isNNCAlert() {
        return nnc0 | nnc1;
    }
	
	// IFボード情報
	public boolean isIFBoardAlert() {
        return ifboard0 | ifboard1;
    }

	// SA UNIT0 アラート情報を返す
	public boolean isSAUnit0Alert(){
		// Each SA getter ORs the same flag decoded from the two controllers' SA words.
		return (saUnit0_0 | saUnit0_1);
	}
	// SA UNIT1 アラート情報を返す
	public boolean isSAUnit1Alert(){
		return (saUnit1_0 | saUnit1_1);
	}
	// SA 修復スロット1アラート情報を返す
	public boolean isSARepairSlot1Alert(){
		return (saRepairSlot1_0 | saRepairSlot1_1);
	}
	// SA 修復スロット2アラート情報を返す
	public boolean isSARepairSlot2Alert(){
		return (saRepairSlot2_0 | saRepairSlot2_1);
	}
	// SA 修復スロット3アラート情報を返す
	public boolean isSARepairSlot3Alert(){
		return (saRepairSlot3_0 | saRepairSlot3_1);
	}
	// SA warningアラート情報を返す
	public boolean isSAWarningAlert(){
		return (saWarning_0 | saWarning_1);
	}

	// 特定の装置種別とNAS IDLバージョンではSAのWarningを返す
	public boolean isWarningAlert(int unitType, int nasIdlVersion) {
		// Only unitType 5 combined with nasIdlVersion 4 or 8 switches to the SA warning. For
		// example, (5, 8) returns isSAWarningAlert(), while (5, 6) or (3, 4) return warn0 | warn1.
		boolean result = false;
		if((unitType == 5)&&
			((nasIdlVersion == 4)||
					(nasIdlVersion == 8))
		){
			result = isSAWarningAlert();
		}
		else{
			result = isWarningAlert();
		}
		return result;
	}

	@Override
	public String toString(){
		// Each line appends the controller 0 flag and then the controller 1 flag with no
		// separator, so "Connection : falsetrue" means only connection1 is set. errorCode and
		// passwordAlert are not printed.
		String result = "[Alart Check Object]";
		//接続情報
		result = result + "\n    Connection : " + connection0 + connection1;
		//コントローラチェック情報
		result = result + "\n    Controller : " + ctl0 + ctl1;
		//warningアラート発生
		result = result + "\n    WARNING    : " + warn0 + warn1;
		//キャッシュアラート発生
		result = result + "\n    Cache      : " + cache0 + cache1;
		//項目FANアラート情報
		result = result + "\n    FAN        : " + fan0 + fan1;
		//BK項目アラート情報
		result = result + "\n    Battery bk : " + bk0 + bk1;
		//AC項目アラート情報
		result = result + "\n    AC         : " + ac0 + ac1;
		//PS項目アラート情報
		result = result + "\n    PS         : " + ps0 + ps1;
		//バッテリー項目アラート情報
		result = result + "\n    Battery    : " + batt0 + batt1;
		//UPS項目アラート情報
		result = result + "\n    UPS        : " + ups0 + ups1;
		//ドライブ項目アラート情報
		result = result + "\n    Drive      : " + drive0 + drive1;
		//ディスクエンクロージャ項目アラート情報
		result = result + "\n    Enclosure  : " + enc0 + enc1;
		//ループ項目アラート情報
		result = result + "\n    Loop       : " + loop0 + loop1;
		//パス情報
		result = result + "\n    Path       : " + rvrf0 + rvrf1;
		//Router情報
		result = result + "\n    Router     : " + router0 + router1;
		//SATAドライブ情報
		result = result + "\n    SATA Drive : " + atdrive0 + atdrive1;
		//SATA Sparedriveドライブ情報
		result = result + "\n    AT SDrive  : " + atsparedrive0 + atsparedrive1;
		//コネクタ情報
		result = result + "\n    Connector  : " + connector0 + connector1;
		//NNC情報
		result = result + "\n    NNC        : " + nnc0 + nnc1;
		//IFボード情報
		result = result + "\n    IF Board   : " + ifboard0 + ifboard1;

		// SA情報
		//SA Unit0情報
		result = result + "\n    SA Unit0   : " + saUnit0_0 + saUnit0_1;
		//SA Unit1情報
		result = result + "\n    SA Unit1   : " + saUnit1_0 + saUnit1_1;
		//SA スロット1情報
		result = result + "\n    SA Repair1 : " + saRepairSlot1_0 + saRepairSlot1_1;
		//SA スロット2情報
		result = result + "\n    SA Repair2 : " + saRepairSlot2_0 + saRepairSlot2_1;
		//SA スロット3情報
		result = result + "\n    SA Repair3 : " + saRepairSlot3_0 + saRepairSlot3_1;
		//SA Warning情報
		result = result + "\n    SA Warning : " + saWarning_0 + saWarning_1;
		return result;
	}

	public void setErrorCode(int[] errorCode) {
		// Copies exactly two elements from the start of the given array. A shorter array throws
		// IndexOutOfBoundsException, and extra entries in a longer one are ignored. Later changes
		// to the caller's array do not reach the stored codes.
		System.arraycopy(errorCode, 0, this.errorCode, 0, this.errorCode.length);
	}

	public int getErrorCode(int controller){

		// controller must be 0 or 1, since the array always holds exactly two entries.
		return errorCode[controller];
	}
}
