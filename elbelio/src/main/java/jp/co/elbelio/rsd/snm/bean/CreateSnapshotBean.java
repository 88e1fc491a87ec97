package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.CreateSSPairInfo;

/**
 * Snapshot 操作用 ( CREATE 時 ) パラメータ Bean
 */
public class CreateSnapshotBean extends AbstractBean {


	/**
	 * Snapshot 操作用 ( CREATE 時 ) パラメータ クラス
	 */
	private CreateSSPairInfo ss_info;


	/**
	 * These are the same values as the copy speeds of the ShadowImage and TrueCopy beans and are
	 * passed on unchecked.
	 */
	public static final int COPY_SPEED_SLOW = 0x81;		// コピー速度 (低速)
	public static final int COPY_SPEED_MIDDEL = 0x86;	// コピー速度 (中速)
	public static final int COPY_SPEED_FAST = 0x8F;		// コピー速度 (高速)

	private static final int AUTO_SPLIT_DISABLE = 0x00;	// ペア分割 (Split) 時の自動有効化の設定 - 無効
	private static final int AUTO_SPLIT_ENABLE = 0x01;	// ペア分割 (Split) 時の自動有効化の設定 - 有効


	/**
	 * Constructor
	 * @param localPoolNo セカンダリボリュームの設定
	 * @param copySpeed コピー速度の設定
	 * @param autoSplit ペア分割 (Split) 時の自動有効化の設定
	 * @param locale Locale
	 */
	public CreateSnapshotBean(int localPoolNo, int copySpeed, boolean autoSplit, Locale locale) {

		super(locale);
		this.ss_info = new CreateSSPairInfo();

		// セカンダリボリュームの設定
		this.ss_info.setLocalPoolNo(localPoolNo);

		// コピー速度の設定
		this.ss_info.setCopySpeed(copySpeed);

		// ペア分割 (Split) 時の自動有効化の設定
		int auto = AUTO_SPLIT_ENABLE;
		// true sends 1 and false sends 0, the same mapping as setAutoSplit.
		if (!autoSplit) {
			auto = AUTO_SPLIT_DISABLE;
		}
		this.ss_info.setAutoSplit(auto);
	}


	/**
	 * Constructor
	 * @param locale Locale
	 */
	public CreateSnapshotBean(Locale locale) {

		super(locale);
		// No pool, speed or split value is set here, so ss_info keeps its defaults until the
		// setters run.
		this.ss_info = new CreateSSPairInfo();
	}



	/**
	 * セカンダリボリュームの設定.
	 * @param localPoolNo ローカルプール番号
	 */
	public void setLocalPoolNo(int localPoolNo) {
		this.ss_info.setLocalPoolNo(localPoolNo);
	}


	/**
	 * コピー速度の設定.
	 * @param copySpeed コピー速度
	 * <br><ul><li> COPY_SPEED_SLOW : 低速 </li>
	 *         <li> COPY_SPEED_MIDDEL : 中速 </li>
	 *         <li> COPY_SPEED_FAST : 高速</li></ul>
	 */
	public void setCopySpeed(int copySpeed) {
		this.ss_info.setCopySpeed(copySpeed);
	}


	/**
	 * ペア分割 (Split) 時の自動有効化の設定.
	 * @param autoSplit 自動有効化の設定
	 * <br><ul><li>ブール値として受け取り、値の保持はintで行う (0~1, 0:off, 1:on)</li></ul>
	 */
	public void setAutoSplit(boolean autoSplit) {
		int auto = AUTO_SPLIT_ENABLE;
		if (!autoSplit) {
			auto = AUTO_SPLIT_DISABLE;
		}
		this.ss_info.setAutoSplit(auto);
	}


	/**
	 * Snapshot 操作用 ( CREATE 時 ) パラメータ を取得します。<br>
	 * DKCMainWS を呼び出すときに引数として使用します。
	 * @return Snapshot 操作用 ( CREATE 時 ) パラメータ
	 */
	public CreateSSPairInfo getCreateInfo() {
		// This returns the held instance, so later setter calls are visible to the caller.
		return this.ss_info;
	}
}
