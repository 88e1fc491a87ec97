package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInfo;

/**
 * ターゲット情報Beanの定義
 */
@SuppressWarnings("serial")
public class TargetBean extends AbstractBean {

	/**
	 * クラス名を保持する。
	 */
	private final String CLASS_NM = this.getClass().getName();

	/* ターゲット名デフォルト長 */
	public static final int TARGET_NAME_LENGTH = 32;

	/* ターゲット/ホストグループ名最大文字数 */
	public static final int TARGET_ISCSI_NAME_MAX_LEN = 223;
	/**
	 * Maximum lengths in characters. Nothing in this class checks values against them.
	 */
	public static final int TARGET_USER_NAME_MAX_LEN = 256;
	public static final int TARGET_SECRET_MAX_LEN = 32;

	/* 認証方式 */
	public static final int TARGET_AUTHMETHOD_CHAP = 1;						/* CHAP */
	/**
	 * Auth method codes held in the DTO through setAuthmethod and shown through getAuthmethodSt.
	 */
	public static final int TARGET_AUTHMETHOD_NONE = 2;						/* 認証なし */
	public static final int TARGET_AUTHMETHOD_CHAP_NONE = 3;				/* CHAP/認証なし */

	/* Algorithm */
	public static final int TARGET_ALGORITHM_MD5 = 1;						/* MD5 */

	/* 認証情報有効ステータス */
	public static final int TARGET_AUTH_DISABLE = 0;						/* 無効 */
	public static final int TARGET_AUTH_ENABLE = 1;							/* 有効 */

	/* ターゲット/ポート名、ターゲット名区切り文字 */
	public static final String TG_NUM_NAME_DELIM = ":";


	/**
	 * ターゲット情報
	 */
	private int ctlNo;
	private int portNo;
	private int tgNumber;
	private DFiSCSITargetInfo tgInfo;

	/**
	 * TargetBeanコンストラクタ（登録用）
	 * @param ctlNo
	 * @param portNo
	 * @param tgNumber
	 * @param tgInfo
	 */
	public TargetBean(int ctlNo
					, int portNo
					, int tgNumber
					, DFiSCSITargetInfo tgInfo
					, Locale locale)
	{
		super(locale);

		this.ctlNo = ctlNo;
		this.portNo = portNo;
		this.tgNumber = tgNumber;
		// Stores tgInfo.copy() rather than the argument itself, so the bean does not hold the
		// caller's reference. A null tgInfo throws NullPointerException here.
		this.tgInfo = tgInfo.copy();
	}

	/**
	 * <p>全コントローラ全Target情報取得時のBeanコンストラクタ</p>
	 *
	 */
	public TargetBean(Locale locale) {
		super(locale);

		// For this constructor, ctlNo, portNo and tgNumber stay 0 until set. The DTO starts empty
		// apart from the valid flag set to 1.
		tgInfo = new DFiSCSITargetInfo();
		tgInfo.setTargetValid(1);		// 有効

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

	/**
	 * 表示用ポート名を返します。
	 * @return ポート名文字列
	 */
	public String getPortName() {
		return DTTarget.getPortNoName(ctlNo, portNo, locale);
	}
	/**
	 * テーブル表示用(ターゲット/ターゲット名)情報を返します。
	 * 区切り文字は「:」固定です。
	 * @return 表示用(ターゲット/ターゲット名)情報を返します。
	 */
	public String getTgNumName() {
		// Builds the target number label, then ":", then the target name. For example, a label
		// "001" and the name "tgA" give "001:tgA". A null target name is appended as "null".
		StringBuffer sb = new StringBuffer();
		sb.append(DTTarget.getTGNoName(tgNumber, locale));
		sb.append(TG_NUM_NAME_DELIM);
		sb.append(tgInfo.getTargetName());

		return sb.toString();
	}

	/**
	 * 表示用ドリルダウン情報を返します。
	 * 詳細情報は「コントローラ:ポート名:ターゲット」
	 * @return ドリルダウン文字列を返します( = ポート名 + ":" + ターゲット)
	 */
	public String getDrillInfo() {
		StringBuffer sb = new StringBuffer();
		// Builds the port name, ":" and the target number label. The target name is not part of
		// this string.
		sb.append(getPortName()).append(TG_NUM_NAME_DELIM).append(DTTarget.getTGNoName(tgNumber, locale));
		return sb.toString();
	}

	/**
	 * ターゲット名を返します。
	 * @return ターゲット名文字列
	 */
	public String getTargetName() {
		return tgInfo.getTargetName();
	}
	/**
	 * ターゲット名を設定します。
	 * @param targetName ターゲット名
	 */
	public void setTargetName(String targetName) {
		tgInfo.setTargetName(targetName);
	}

	/**
	 * iscsi名を返します。
	 * @return iscsi名文字列
	 */
	public String getIscsiName() {
		return tgInfo.getISCSIName();
	}
	/**
	 * iscsi名を設定します。
	 * @param iscsiName iscsi
	 */
	public void setIscsiName(String iscsiName) {
		tgInfo.setISCSIName(iscsiName);
	}

	/**
	 * 認証方法を返します。
	 * @return 認証方法
	 */
	public int getAuthmethod() {
		return tgInfo.getAuthMethod();
	}
	/**
	 * 認証方法HTMLを返します。
	 * @return 認証方法HTML
	 */
	public String getAuthmethodSt() {
		return DTTarget.getAuthParam(tgInfo.getAuthMethod(), locale);
	}
	/**
	 * 認証タイプを設定します。
	 * @param authMethod 認証タイプ
	 */
	public void setAuthmethod(int authMethod) {
		tgInfo.setAuthMethod(authMethod);
	}

	/**
	 * アルゴリズムを取得します。
	 * @return アルゴリズム
	 */
	public int getAlgorithm() {
		return tgInfo.getAlgorithm();
	}

	/**
	 * CHAP認証方法を取得します。
	 * @return 認証方法
	 */
	public int getAuth() {
		return tgInfo.getAuth();
	}
	/**
	 * CHAP認証方法を設定します。
	 * @param auth 認証方法
	 */
	public void setAuth(int auth){
		tgInfo.setAuth(auth);
	}

	/**
	 * UserNameを返します。
	 * @return ユーザ名
	 */
	public String getUserName() {
		return tgInfo.getUserName();
	}
	/**
	 * ユーザ名称を設定します。
	 * @param userName ユーザ名称
	 */
	public void setUserName(String userName) {
		tgInfo.setUserName(userName);
	}

	/**
	 * パスワードを設定します。
	 * @param secret パスワード
	 */
	public void setSecret(String secret) {
		tgInfo.setSecret(secret);
	}

	/**
	 * ターゲット情報オブジェクトを取得します。
	 * @return ターゲット情報DTO
	 */
	public DFiSCSITargetInfo getTgInfo() {
		// Returns the bean's own DTO, so changes made through it change this bean.
		return tgInfo;
	}
	/**
	 * ターゲット情報オブジェクトを設定します。
	 * @param tgInfo ターゲット情報DTO
	 */
	public void setTgInfo(DFiSCSITargetInfo tgInfo) {
		// Stores the reference as given. Unlike the registration constructor, this takes no copy,
		// so the bean and the caller then share one object.
		this.tgInfo = tgInfo;
	}


	/**
	 * このオブジェクトの文字列形式を返します。<BR>
	 * 「{@inheritDoc}」
	 *
	 * @return このオブジェクトを特定する文字列
	 */
	@Override
	public String toString() {

		// Only the class name, the super text and the three numbers are written. Nothing from
		// tgInfo appears.
		StringBuffer sb = new StringBuffer();
		sb.append("CLASS_NAME").append(CLASS_NM);
		sb.append(",").append(super.toString());
		sb.append(",").append("ctlNo").append("=").append(ctlNo);
		sb.append(",").append("portNo").append("=").append(portNo);
		sb.append(",").append("tgNumber").append("=").append(tgNumber);

		return sb.toString();
	}

	/**
	 * アルゴリズム名を表す文字列を返します。
	 * @return	アルゴリズム名文字列
	 */
	public String getAlgorithmStr() {
		return DTTarget.getAlgorithmStr(getAlgorithm(), locale);
	}

	/**
	 * CHAP認証状態を表す文字列を返します。
	 * @return CHAP認証状態文字列
	 */
	public String getAuthStr() {
		return DTTarget.getAuthStr(getAuth(), locale);
	}


	/**
	 * テーブル表示用「ターゲット：ターゲット名」同士の比較を行います。
	 * @param targetBean		比較対象
	 * @return	0：同じ、-1：LT、1：GT
	 */
	public int doCompareTgNumName(TargetBean targetBean) {
		// The compared text starts with the target number label, so the label decides the order
		// before the name does.
		return super.doCompare(this.getTgNumName(), targetBean.getTgNumName());
	}

	/**
	 * iscsi名の比較を行います。
	 * @param targetBean		比較対象
	 * @return	0：同じ、-1：LT、1：GT
	 */
	public int doCompareIscsiName(TargetBean targetBean) {
		return super.doCompare(this.getIscsiName(), targetBean.getIscsiName());
	}

	/**
	 * フィルタ文字列がテーブル表示用「ターゲット：ターゲット名」にマッチするかを返します。
	 * @param	filters						フィルタ情報リスト
	 * @param	filterString			フィルタ文字列
	 * @return true：マッチする場合、false:それ以外
	 */
	public boolean isFilteringMatchTgNumName(SearchValue[] filters, String filterString) {
		// The filter is matched against the combined "label:name" text. A filter can therefore hit
		// either part, or the ":" itself.
		return this.isFilteringMatchString(this.getTgNumName(), filters, filterString);
	}

	/**
	 * フィルタ文字列がiscsi名にマッチするかを返します。
	 * @param	filters						フィルタ情報リスト
	 * @param	filterString			フィルタ文字列
	 * @return true：マッチする場合、false:それ以外
	 */
	public boolean isFilteringMatchIscsiName(SearchValue[] filters, String filterString) {
		return this.isFilteringMatchString(this.getIscsiName(), filters, filterString);
	}

}
