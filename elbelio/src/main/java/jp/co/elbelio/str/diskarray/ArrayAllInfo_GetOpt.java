/*
 * Carries the controller choice attached to an all-information request, defaulting to
 * ALLINFO_GETOPT_CONNECT_CTL_ANY.
 */
package jp.co.elbelio.str.diskarray;

/**
 * AllInformation GetArrayAllInfo()の取得オプション<br>
 */
public class ArrayAllInfo_GetOpt extends ApiData {
	/**
	 * AllInformationにアクセス対象とするコントローラをCTL0に設定
	 */
	public static final int ALLINFO_GETOPT_CONNECT_CTL_0             = 0;     
	/**
	 * AllInformationにアクセス対象とするコントローラをCTL1に設定
	 */
	public static final int ALLINFO_GETOPT_CONNECT_CTL_1             = 1;     
	/**
	 * AllInformationにアクセス対象とするコントローラをコントローラ固定せずに設定
	 */
	public static final int ALLINFO_GETOPT_CONNECT_CTL_ANY           = 0xffffffff;     
	
	/**
	 * AllInformationの更新要求に付加するコントローラオプション
	 */
	private int requestCTL = ALLINFO_GETOPT_CONNECT_CTL_ANY;

	
	/**
	 * ディスクアレイ装置へのアクセス対象とするコントローラ種別の取得
	 * コントローラ0/1/-
	 * 
	 * @return 内部コントローラID
	 */
	public int getRequestCTL() {
		return requestCTL;
	}
	
	/**
	 * ディスクアレイ装置へのアクセス対象とするコントローラ種別の設定
	 * コントローラ0/1/-
	 * 
	 * @param requestCTL コントローラ種別0/1/-
	 */
	public void setRequestCTL(int requestCTL) {
		// Accepts any int without range checks; 0xffffffff equals -1 as a Java int, so passing -1
		// stores the same value as ALLINFO_GETOPT_CONNECT_CTL_ANY.
		this.requestCTL = requestCTL;
	}


}
