package jp.co.elbelio.str.diskarray;

/**
 * 性能データ出力情報(拡張) PerformanceAllの性能データに出力条件を加えたもの
 * 
 *         出力対象の選択情報はコントローラ毎に PerformanceOutputSpecifyInfo で持つ
 */
public class PerformanceOutputInfoEx extends ApiData {

	/**
	 * 監視前性能データ 添字はコントローラ番号
	 */
	private PerformanceAll[] preinfo = new PerformanceAll[2];

	/**
	 * 監視後性能データ 添字はコントローラ番号
	 */
	private PerformanceAll[] afterinfo = new PerformanceAll[2];

	/**
	 * 出力対象の選択情報 添字はコントローラ番号
	 */
	private PerformanceOutputSpecifyInfo[] spcinfo = new PerformanceOutputSpecifyInfo[2];

	/**
	 * ファイル名
	 */
	private String filename = "";

	/**
	 * ファイル内のデータ数
	 */
	private int count;

	/**
	 * モード<br>
	 * 上書きするか追記するかを指定する
	 */
	private int mode;

	public PerformanceOutputInfoEx() {
		for (int i = 0; i < spcinfo.length; i++) {
			spcinfo[i] = new PerformanceOutputSpecifyInfo();
		}
	}

	/**
	 * 出力対象の選択情報を、装置で取得できる項目すべてを選択した状態に初期化します。
	 * 
	 * @param unit
	 *            対象装置
	 */
	public void init(DFUnit unit) {
		for (int i = 0; i < spcinfo.length; i++) {
			spcinfo[i] = new PerformanceOutputSpecifyInfo();
			spcinfo[i].setAllCheck(unit, true, i);
		}
	}

	/**
	 * 複製を返します。選択情報はコントローラ毎に複製し、性能データは共有します。
	 */
	public PerformanceOutputInfoEx getCopy() {
		PerformanceOutputInfoEx copy = new PerformanceOutputInfoEx();
		for (int i = 0; i < 2; i++) {
			copy.preinfo[i] = this.preinfo[i];
			copy.afterinfo[i] = this.afterinfo[i];
			copy.spcinfo[i] = this.spcinfo[i].getCopy();
		}
		copy.filename = this.filename;
		copy.count = this.count;
		copy.mode = this.mode;
		return copy;
	}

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

	/**
	 * 監視後性能データを取得する
	 * 
	 * @return コントローラ 0、1 の監視後性能データ
	 */
	public PerformanceAll[] getAfterinfos() {
		return new PerformanceAll[] { afterinfo[0], afterinfo[1] };
	}

	/**
	 * 出力対象の選択情報を取得します(保持している配列そのもの)。
	 */
	public PerformanceOutputSpecifyInfo[] getPfmOutSpcInf() {
		return spcinfo;
	}

	/**
	 * 出力対象の選択情報を設定します。
	 */
	public void setPfmOutSpcInf(PerformanceOutputSpecifyInfo[] spcinfo) {
		this.spcinfo = spcinfo;
	}

	/**
	 * 出力ファイル名をセットします
	 * 
	 * @param filename
	 *            出力ファイル名
	 */
	public void setFileName(String filename) {
		this.filename = filename;
	}

	/**
	 * ファイルに出力するデータの数を指定します
	 * 
	 * @param count
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * 上書きするか追記するか指定します
	 * 
	 * @param mode
	 *            上書き : PerformanceOutputInfo.PERFORM_MODE_OVER 追記 : PerformanceOutputInfo.PERFORM_MODE_ADD
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
}
