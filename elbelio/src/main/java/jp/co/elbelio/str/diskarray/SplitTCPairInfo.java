package jp.co.elbelio.str.diskarray;

/**
 * @brief   TrueCopy 二重書き禁止の分割用設定ペア指定情報構造体。<br>
 * 
 */
public class SplitTCPairInfo
extends		jp.co.elbelio.str.diskarray.ApiData
{
	/**
	 * @brief	Pvol LUNの指定フラグ。
	 */
	private	int	set_division;

	/**
	 * @brief	CTGの指定の有無。<br>
	 * <br>
	 * 	1： あり<br>
	 * 	0： なし<br>
	 */
	private	int	ctg_valid;

	/**
	 * @brief	SpecifyCTGInfo 構造体。
	 */
	private	SpecifyCTGInfo	ctg_info;

	/**
	 * @brief	SpecifyPairInfo 構造体。
	 */
	private	SpecifyPairInfo	pair_info;
	
	/**
	 * @brief	アクセス制限。<br>
	 * 0	なし<br>
	 * 1	P-VOLリード/ライト禁止<br>
	 * 2	S-VOLリード/ライト禁止<br>
	 * 3	P-VOLライト禁止<br>
	 * 4	S-VOLライト禁止<br>
	 * これらの設定が生きるのは、KM-MFCのみです。リージョンレベルではありません。<br>
	 */
	private	int	access_restrict;

	/**
	 * @brief	強制Rwの指定フラグ。
	 */
	private	int	forced_rw;

	/**
	 * @brief	SetRegionRemoteSerialで格納した(MU=1,3)のリモート側のシリアル<br>
	 *	分割でS-VOL＝GAD VirtualVOLの場合のみに使用する<br>
	 */
	private	String	remote_serial = "";

	/**
	 * @brief	ペア分割のときのP-VOL-S-VOL LUNの指定。<br>
	 * 2：P-VOL-S-VOL LUN の指定
	 * @param v	LUN指定。
	 */
	public void setSetDivision(int v)
	{ set_division = v; }

	/**
	 * @brief	CTGの指定の有無を情報を設定します。
	 * @param v	CTGの指定。
	 */
	public void setCtgValid(int v)
	{ ctg_valid = v; }

	/**
	 * @brief	SpecifyCTGInfo 構造体を設定します。
	 * @param v SpecifyCTGInfo 構造体
	 */
	public void setCtgInfo(SpecifyCTGInfo v)
	{ ctg_info = v; }

	/**
	 * @brief	SpecifyPairInfo 構造体を設定します。
	 * @param v SpecifyPairInfo 構造体
	 */
	public void setPairInfo(SpecifyPairInfo v)
	{ pair_info = v; }

	/**
	 * @brief	アクセス制限を設定<br>
	 * 0	なし<br>
	 * 1	P-VOLリード/ライト禁止<br>
	 * 2	S-VOLリード/ライト禁止<br>
	 * 3	P-VOLライト禁止<br>
	 * 4	S-VOLライト禁止<br>
	 * これらの設定が生きるのは、KM-MFCのみです。リージョンレベルではありません。<br>
	 * @param v アクセス制限。
	 */
	public void setAccessRestrict(int v)
	{ access_restrict = v; }

	/**
	 * @brief	強制Rwを設定
	 * 1：強制R/Wを使用する<br>
	 * @param v 強制R/W。
	 */
	public void setForcedRW(int v)
	{ forced_rw = v; }

	/**
	 * @brief	分割でS-VOL＝GAD VirtualVOLの場合のみに使用するリモートシリアルを取得。<br>
	 * 	SetRegionRemoteSerialで格納した(MU=1,3)のリモート側のシリアル<br>
	 * @return     リモートシリアル
	 */
	 public String getRemoteSerial()
	 { return remote_serial; }
	
	/**
	 * @brief	分割でS-VOL＝GAD VirtualVOLの場合のみに使用するリモートシリアルを設定。<br>
	 * 	SetRegionRemoteSerialで格納した(MU=1,3)のリモート側のシリアル<br>
	 * @param s      リモートシリアル
	 */
	 public void setRemoteSerial(String s)
	 { remote_serial = s; }
}
