/*
 * Holds the option settings of one target, identified by controller, port and target numbers, for
 * display and editing on screen. The settings live in an HGOptionInfo: a plain option word, an
 * option2 int array whose element 1 carries most on/off flags, an option3 word, and platform and
 * middleware ids. getOptionValid and setOptionValid map a screen index from 0 to 12 to one bit
 * mask and test or change that bit, and getOption2Str turns the test into a localized yes or no
 * label. Both bit methods read element 1 of the option2 array, so it must hold at least two
 * elements.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.str.diskarray.HGOptionInfo;

/**
 * ターゲットオプション情報Beanの定義
 */
@SuppressWarnings("serial")
public class TargetOptionBean extends AbstractBean {

	/**
	 * クラス名を保持する。
	 */
	private final String CLASS_NM = this.getClass().getName();

	/* Option Information */
	public static final int TGOPT_CONNECT_MODE_STANDARD		= 0x00000000;	/* システムパラメータ依存 */
	public static final int TGOPT_CONNECT_MODE_TRESPASS		= 0x00002000;	/* トレスパスモード */
	public static final int TGOPT_CONNECT_MODE_WOLFPACK		= 0x00001000;	/* 共有モード */
	public static final int TGOPT_CONNECT_MODE_VMS			= 0x00000800;	/* VMSモード */

	/* Option2 Information */
	public static final int TGOPT_CONNECT_MODE2_SAME_NODE_NAME			= 0x08000000;	/* 同一ノード名 */
	public static final int TGOPT_CONNECT_MODE2_TRU64_HOST_MODE			= 0x04000000;	/* Tru64 UNIX Host Mode */
	public static final int TGOPT_CONNECT_MODE2_PATH_SWITCH_APG			= 0x01000000;	/* AP グループに Path Switching */
	public static final int TGOPT_CONNECT_MODE2_PATH_SWITCH_AP 			= 0x00800000;	/* Path Switching */
	public static final int TGOPT_CONNECT_MODE2_PATH_SWITCH_AA			= 0x00400000;	/* AA/RCS 　*/
	public static final int TGOPT_CONNECT_MODE2_PORTID_NOREPORT			= 0x00200000;	/* PortID 非報告 */
	public static final int TGOPT_CONNECT_MODE2_PORTID_CONVERSION		= 0x00100000;	/* PortId 変換 */
	public static final int TGOPT_CONNECT_MODE2_NORSVCONF_MODE			= 0x00080000;	/* reserve conflict mode */
	public static final int TGOPT_CONNECT_MODE2_FTSRV_MODE2				= 0x00020000;	/* 防御モード2 */
	public static final int TGOPT_CONNECT_MODE2_SRC_READ_REJECT_MODE	= 0x00010000;	/* Source Read/Write Reject Mode */
	public static final int TGOPT_CONNECT_MODE2_UA						= 0x00000400;	/* UA on CHECK CONDITION */
	public static final int TGOPT_CONNECT_MODE2_HISUP_OFF				= 0x00000200;
	public static final int TGOPT_CONNECT_MODE2_CCHS					= 0x00000100;	/* CCHS mode */
	public static final int TGOPT_CONNECT_MODE2_HP2						= 0x00000040;	/* HP2ポートセキュリティ */
	public static final int TGOPT_CONNECT_MODE2_PID400					= 0x00000020;	/* PID=400h */
	public static final int TGOPT_CONNECT_MODE2_NACA					= 0x00000008;	/* NACA mode */
	public static final int TGOPT_CONNECT_MODE2_SUNCLUSTER				= 0x00000004;	/* Sun Cluster mode */
	public static final int TGOPT_CONNECT_MODE2_PERSISTENTRSVCLUSTER	= 0x00000002;	/* Persistent Reserve Cluster mode */

	/* Option3 Information */
	public static final int TGOPT_OPTION_LIP_SYNC_RESET		 			= 0x20000000;	/* Sync Reset */
	public static final int TGOPT_OPTION_LIP_TRSMODE		 			= 0x10000000;	/* trs Mode */
	public static final int TGOPT_OPTION_LIP_RESERVE		 			= 0x08000000;	/* ロック状態の維持 */
	public static final int TGOPT_OPTION_LIP_LURESET		 			= 0x04000000;	/* LUリセット */
	public static final int TGOPT_OPTION_THIRD_PARTY_LOGOUT			= 0x02000000;	/* LIP固有情報 */

	/* Option2 Information */
	public static final int TGOPT_CONNECT_MODE2_SERIAL_CONVERSION		= 0x20000000;	/* Serial Number Conversion */
	public static final int TGOPT_CONNECT_MODE2_NAS_MODE				= 0x80000000;	/* NAS Mode */
	public static final int TGOPT_CONNECT_MODE2_SUPPRESS_MODE 			= 0x40000000;	/* 抑止モード */

	/**
	 * ターゲットオプション定義情報
	 */
	private int ctlNo;
	private int portNo;
	private int tgNumber;
	private HGOptionInfo tgOptionInfo;

	/**
	 * TargetOptionBeanコンストラクタ
	 * @param ctlNo
	 * @param portNo
	 * @param tgNumber
	 * @param tgOptionInfo
	 */
	public TargetOptionBean(int ctlNo
					, int portNo
					, int tgNumber
					, HGOptionInfo tgOptionInfo
					, Locale locale)
	{
		super(locale);

		this.ctlNo = ctlNo;
		this.portNo = portNo;
		this.tgNumber = tgNumber;
		// Keeps the result of copy() rather than the passed object; a null tgOptionInfo throws
		// NullPointerException here.
		this.tgOptionInfo = tgOptionInfo.copy();
	}


	/**
	 * <p>TargetOptionBeanコンストラクタ。選択された一意のターゲット情報をセッションからHttpServletRequestへ渡すための</p>
	 * <p>コンストラクタ</p>
	 *
	 */
	public TargetOptionBean(Locale locale) {
		super(locale);

		// Starts as target 0 on controller 0 and port 0 with every option word zero, so
		// getOptionValid returns false for any index until a bit is set.
		ctlNo = 0;
		portNo = 0;
		tgNumber = 0;
		tgOptionInfo = new HGOptionInfo();	// 一意のターゲットオプション情報を生成インスタンス化
		tgOptionInfo.setPlatformId(0);
		tgOptionInfo.setMiddleWareId(0);
		tgOptionInfo.setOption(0);

		// Two elements are needed because the bit methods read and write element 1 right after
		// construction.
		int[] option2 = new int[2];
		option2[0] = 0;
		option2[1] = 0;
		tgOptionInfo.setOption2s(option2);

		tgOptionInfo.setOption3(0);
	}


	public int getCtlNo() {
		return ctlNo;
	}
	public void setCtlNo(int ctlNo) {
		this.ctlNo = ctlNo;
	}
	public int getPortNo() {
		return portNo;
	}
	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}
	public int getTgNumber() {
		return tgNumber;
	}
	public void setTgNumber(int tgNumber) {
		this.tgNumber = tgNumber;
	}
	public int getOption() {
		return tgOptionInfo.getOption();
	}
	public void setOption(int option) {
		tgOptionInfo.setOption(option);
	}
	/**
	 * Returns whatever getOption2s returns; passing setOption2 an array with fewer than two
	 * elements makes the later index-1 accesses in getOptionValid and setOptionValid throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public int[] getOption2() {
		return tgOptionInfo.getOption2s();
	}
	public void setOption2(int[] option2) {
		tgOptionInfo.setOption2s(option2);
	}
	public int getOption3() {
		return tgOptionInfo.getOption3();
	}
	public void setOption3(int option3) {
		tgOptionInfo.setOption3(option3);
	}
	public int getPlatformID() {
		return tgOptionInfo.getPlatformId();
	}
	public void setPlatformID(int platformId) {
		tgOptionInfo.setPlatformId(platformId);
	}
	public int getMiddlewareID() {
		return tgOptionInfo.getMiddleWareId();
	}
	public void setMiddlewareID(int middleWareId) {
		tgOptionInfo.setMiddleWareId(middleWareId);
	}

	/**
	 * Tests one flag chosen by idx: case 4 masks the option3 word with
	 * TGOPT_OPTION_LIP_SYNC_RESET, the other cases from 0 to 12 mask option2 element 1, and a
	 * nonzero result means set. Any other idx returns false. Example: with option2[1] equal to
	 * 0x00000008, idx 3 gives 0x8 & 0x8 = 0x8, so true, while idx 10 gives 0x8 & 0x100 = 0, so
	 * false.
	 */
	public boolean getOptionValid(int idx){

		boolean ret = false;

		switch(idx) {
			case 0:	// HIDE_LDEV , HIRDB
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_HP2) != 0;
				break;
			case 1:	// DISABLE_UA
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_SRC_READ_REJECT_MODE) != 0;
				break;
			case 2:	// DISABLE_HI_SUPPORT
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_UA) != 0;
				break;
			case 3:	// NACA
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_NACA) != 0;
				break;
			case 4:	// NETAPP_MODE
				ret = (tgOptionInfo.getOption3() & TGOPT_OPTION_LIP_SYNC_RESET) != 0;
				break;
			case 5:	// MULTI_HOST
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_PERSISTENTRSVCLUSTER) != 0;
				break;
			case 6:	// NO_PRESERVE
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_PORTID_CONVERSION) != 0;
				break;
			case 7:	// FIXED_RESERVE
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_TRU64_HOST_MODE) != 0;
				break;
			case 8:	// SOLARIS
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_SUNCLUSTER) != 0;
				break;
			case 9:	// SAME_PORT_NODE
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_SAME_NODE_NAME) != 0;
				break;
			case 10:	// CCHS
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_CCHS) != 0;
				break;
			case 11:	// HITACHI_LP
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_SERIAL_CONVERSION) != 0;
				break;
			case 12:	// NAS_MODE
				ret = (tgOptionInfo.getOption2s()[1] & TGOPT_CONNECT_MODE2_SUPPRESS_MODE) != 0;
				break;
			default:
				break;
		}

		return ret;
	}

	/**
	 * Sets the flag for idx when ret is true and clears it when false, after first choosing a mask
	 * for idx; an idx outside 0 to 12 returns at the default branch with nothing changed. Example:
	 * option2[1] of 0x00000108 with idx 10 and ret false becomes 0x108 & ~0x100 = 0x00000008.
	 */
	public void setOptionValid(int idx, boolean ret){

		int mask = 0;

		// 設定値を取得
		switch(idx) {
			case 0:	// HIRDB
				mask = TGOPT_CONNECT_MODE2_HP2;
				break;
			case 1:	// DISABLE_UA
				mask = TGOPT_CONNECT_MODE2_SRC_READ_REJECT_MODE;
				break;
			case 2:	// DISABLE_HI_SUPPORT
				mask = TGOPT_CONNECT_MODE2_UA;
				break;
			case 3:	// NACA
				mask = TGOPT_CONNECT_MODE2_NACA;
				break;
			case 4:	// NETAPP_MODE
				mask = TGOPT_OPTION_LIP_SYNC_RESET;
				break;
			case 5:	// MULTI_HOST
				mask = TGOPT_CONNECT_MODE2_PERSISTENTRSVCLUSTER;
				break;
			case 6:	// NO_PRESERVE
				mask = TGOPT_CONNECT_MODE2_PORTID_CONVERSION;
				break;
			case 7:	// FIXED_RESERVE
				mask = TGOPT_OPTION_LIP_LURESET;
				break;
			case 8:	// SOLARIS
				mask = TGOPT_CONNECT_MODE2_SUNCLUSTER;
				break;
			case 9:	// SAME_PORT_NODE
				mask = TGOPT_CONNECT_MODE2_SAME_NODE_NAME;
				break;
			case 10:	// CCHS
				mask = TGOPT_CONNECT_MODE2_CCHS;
				break;
			case 11:	// HITACHI_LP
				mask = TGOPT_OPTION_LIP_SYNC_RESET;
				break;
			case 12:	// NAS_MODE
				mask = TGOPT_CONNECT_MODE2_SUPPRESS_MODE;
				break;
			default:
				return;
		}

		//設定
		if(idx == 4 /* NETAPP_MODE => TGOPT_OPTION_LIP_SYNC_RESET */){
			if(ret) tgOptionInfo.setOption3(tgOptionInfo.getOption3() | mask);
			else tgOptionInfo.setOption3(tgOptionInfo.getOption3() & ~mask);
		} else {
			// The array is changed in place and then passed back to setOption2s, so the update
			// holds whether getOption2s hands out the stored array or a copy.
			int[] option2 = tgOptionInfo.getOption2s();
			if(ret) option2[1] |= mask;
			else option2[1] &= ~mask;
			tgOptionInfo.setOption2s(option2);
		}
	}

	/**
	 * Returns the held HGOptionInfo itself, so changes made through it show up in this bean's
	 * getters.
	 */
	public HGOptionInfo getTGOptionInfo(){
		return this.tgOptionInfo;
	}



	/**
	 * このオブジェクトの文字列形式を返します。<BR>
	 * 「{@inheritDoc}」
	 *
	 * @return このオブジェクトを特定する文字列
	 */
	@Override
	public String toString() {

		// Lists only the class name, the parent text and the three numbers; no option values are
		// included.
		StringBuffer sb = new StringBuffer();
		sb.append("CLASS_NAME").append(CLASS_NM);
		sb.append(",").append(super.toString());
		sb.append(",").append("ctlNo").append("=").append(ctlNo);
		sb.append(",").append("portNo").append("=").append(portNo);
		sb.append(",").append("tgNumber").append("=").append(tgNumber);

		return sb.toString();
	}

	/**
	 * オプションの設定を文字列形式で返します。
	 * @return	"common.yes"/"common.no"のラベル文字列
	 */
	public String getOption2Str(int idx) {

		String str;

		// Any idx that getOptionValid does not recognize reads as false and so yields the
		// common.no label.
		if (getOptionValid(idx)) {
			str = SNMMessageUtil.getLabel("common.yes", locale);
		} else {
			str = SNMMessageUtil.getLabel("common.no", locale);
		}

		return str;
	}

	/**
	 * 一般文字列を返します。
	 * @return	一般文字列
	 */
	public String getCommonStr() {
		// Passes the whole option word, not option2 or option3, to DTTarget.getCommon with this
		// bean's locale.
		return DTTarget.getCommon(getOption(), locale);
	}

}
