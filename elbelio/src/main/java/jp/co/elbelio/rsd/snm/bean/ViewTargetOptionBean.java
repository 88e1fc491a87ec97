package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTarget;

/**
 * オプションの設定したデータ項目を保持するBean
 * ViewHostGroupOptionBeanを拡張
 */
public class ViewTargetOptionBean extends ViewHostGroupOptionBean {

	/**
	 * コンストラクタ
	 * @param en_l enable行数
	 * @param isC isCommon
	 * @param hasP isHasProperties
	 * @param l Locale情報
	 */
	public ViewTargetOptionBean( int en_l, boolean isC,
			boolean hasP, Locale l ){
		super(en_l, isC, hasP, l);
	}
	
	/**
	 * Option名の取得
	 * @return ローカライズされたOption名
	 */
	public String getName(){
		// The common row gets a fixed name with no locale. Every other row is named from its
		// label.
		if( isCommon ){
			return DTTarget.getCommonName();
		} else {
			return DTTarget.getOptionName( label, locale );
		}
	}
	
	/**
	 * オプションラベルの取得
	 * @return ローカライズされたOptionラベル
	 */
	public String getLabel(){
		if( isCommon ){
			// The label goes through getCommon for the common row and through getOptionLabel
			// otherwise.
			return DTTarget.getCommon(label, locale);
		} else {
			return DTTarget.getOptionLabel(label, locale);
		}
	}
	
	/**
	 * 設定値の取得
	 * @return 設定値
	 */
	public String getParam(){
		return DTTarget.getOptionParam( param, locale );
	}
	
	
}
