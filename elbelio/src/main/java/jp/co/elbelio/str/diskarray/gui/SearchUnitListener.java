package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DiscoverUnit;

/**
 * {@link SearchUnitProcess}によるアレイ検索の進捗を通知するためのインターフェースです。
 */
public interface SearchUnitListener {

	/**
	 * 検索を開始したことを通知します。
	 */
	public void searchBegined();

	/**
	 * 検索が終了したことを通知します。
	 */
	public void searchFinished();

	/**
	 * 指定アドレスの検索を開始したことを通知します。
	 *
	 * @param address 検索するアドレス
	 */
	public void discoverUnitStart(String address);

	/**
	 * 指定アドレスの検索が終了したことを通知します。
	 *
	 * @param address 検索したアドレス
	 * @param unitInfo 見つかったアレイの情報。見つからなかった場合はnull
	 */
	public void discoverUnitEnd(String address, DiscoverUnit unitInfo);

	/**
	 * 検索を続けてよいかを問い合わせます。
	 *
	 * @return 続ける場合はtrue、中断する場合はfalse
	 */
	public boolean doContinue();
}
