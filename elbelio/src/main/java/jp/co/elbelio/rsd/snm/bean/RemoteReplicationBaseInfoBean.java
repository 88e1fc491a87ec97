package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

/**
 * 【リモートレプリケーション型のBeanクラス】
 *
 * リモートレプリケーション型の一覧を取得する際に使う基本となるBeanクラス。
 */
public class RemoteReplicationBaseInfoBean extends ReplicationBaseInfoBean{

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();
	
	/**
	 * コンストラクタ
	 * @param remoteType リモートタイプ
	 * @param playType 複製作成タイプ
	 * @param localDeviceNo 装置番号
	 * @param localCopyNo ローカルコピー番号
	 * @param localCopyName ローカルコピー名称
	 * @param pairAttribute ペア属性
	 * @param pairName ペア名称
	 * @param status 状態
	 * @param remoteCopyNo リモートコピー番号
	 * @param locale ロケール
	 */
	public RemoteReplicationBaseInfoBean(int remoteType, boolean playType,
			int localDeviceNo, int localCopyNo, String localCopyName, int pairAttribute,
			String pairName, int status, int remoteCopyNo, Locale locale){
		// All arguments go to ReplicationBaseInfoBean unchanged and in the same order, with
		// remoteCopyNo just before locale.
		super(remoteType,playType,localDeviceNo,localCopyNo,localCopyName,pairAttribute,pairName,status,remoteCopyNo,locale);
	}

	/**
	 * コンストラクタ
	 * @param locale ユーザーロケール
	 */
	public RemoteReplicationBaseInfoBean(Locale locale) {
		super(locale);
	}
	

	/**
	 * toStringメソッドのオーバーライド
	 * @return 親クラスの文字列表現にdivisionとctgValidを加えた文字列を返却する。
	 */
	@Override
	public String toString() {
		// Output starts with the label joined directly to the class name, then the parent's text.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CLASS_NAME").append(CLASS_NM);
		buffer.append(",").append(super.toString());
		// division and ctgValid are not declared here; they come from ReplicationBaseInfoBean and
		// must stay visible to this subclass.
		buffer.append(",").append("division").append("=").append(division);
		buffer.append(",").append("ctgValid").append("=").append(ctgValid);
		return buffer.toString();
	}
}
