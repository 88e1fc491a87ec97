package jp.co.elbelio.str.diskarray;

/**
 * 性能グラフ情報作成の入力情報<br>
 * コントローラ毎の監視前・監視後の性能データ(PerformanceAll)を保持する。
 */
public class PerformanceOutputGraphInfo extends ApiData {

	/**
	 * 監視前性能データ 添字はコントローラ番号
	 */
	private PerformanceAll[] preinfo = new PerformanceAll[2];

	/**
	 * 監視後性能データ 添字はコントローラ番号
	 */
	private PerformanceAll[] afterinfo = new PerformanceAll[2];

	/**
	 * @param preinfo
	 *            監視前性能データ
	 * @param index
	 *            コントローラ番号(0 または 1)
	 */
	public void setPreinfo(PerformanceAll preinfo, int index) {
		this.preinfo[index] = preinfo;
	}

	/**
	 * @param afterinfo
	 *            監視後性能データ
	 * @param index
	 *            コントローラ番号(0 または 1)
	 */
	public void setAfterinfo(PerformanceAll afterinfo, int index) {
		this.afterinfo[index] = afterinfo;
	}
}
