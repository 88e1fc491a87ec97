package jp.co.elbelio.str.diskarray;

/**
 * 性能データ出力情報 PerformanceAllの性能データに出力条件を加えたもの
 * 
 *         1ファイルに複数監視回数の性能データを出すことができる
 */
public class PerformanceOutputInfo extends ApiData {
	/**
	 * CTL情報
	 */
	private byte[] ctl = new byte[2];

	/**
	 * 監視前性能データ PerformanceAllのひとつめ
	 */
	private PerformanceAll preinfo0;

	/**
	 * 監視後性能データ PerformanceAllのひとつめ
	 */
	private PerformanceAll afterinfo0;

	/**
	 * 監視前性能データ PerformanceAllのふたつめ
	 */
	private PerformanceAll preinfo1;

	/**
	 * 監視後性能データ PerformanceAllのふたつめ
	 */
	private PerformanceAll afterinfo1;

	/**
	 * ポート情報
	 */
	private byte[] port = new byte[4];

	/**
	 * RG情報
	 */
	private byte[] rg = new byte[90];

	/**
	 * LU情報
	 */
	private byte[] lu = new byte[2048];

	/**
	 * キャッシュ情報
	 */
	private int cache;

	/**
	 * バックエンド情報
	 */
	private byte[] backend = new byte[8];

	/**
	 * ドライブ情報
	 */
	private byte[][] drive = new byte[30][15];

	/**
	 * プロセッサ情報
	 */
	private int processor;

	/**
	 * ドライブ稼働率
	 */
	private byte[][] drive_opr_rate = new byte[30][15];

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

	/**
	 * ファイルフォーマット
	 */
	private int file_fmt_mode;

	/**
	 * Values for an output flag: 0 means not output, 1 means output.
	 */
	public static final int PERFORM_NOTOUTPUT = 0x00;
	public static final int PERFORM_OUTPUT = 0x01;

	/**
	 * Values for setMode: 0 overwrites the file and 1 appends to it.
	 */
	public static final int PERFORM_MODE_OVER = 0x00;
	public static final int PERFORM_MODE_ADD = 0x01;

	/**
	 * @param preinfo
	 *            監視前性能データ
	 * @param index
	 *            0 ならひとつめ、それ以外はふたつめに設定する
	 */
	public void setPreinfo(PerformanceAll preinfo, int index) {
		if (0 == index) {
			preinfo0 = preinfo;
		} else {
			preinfo1 = preinfo;
		}
	}

	/**
	 * @param afterinfo
	 *            監視後性能データ
	 * @param index
	 *            0 ならひとつめ、それ以外はふたつめに設定する
	 */
	public void setAfterinfo(PerformanceAll afterinfo, int index) {
		if (0 == index) {
			afterinfo0 = afterinfo;
		} else {
			afterinfo1 = afterinfo;
		}
	}

	/**
	 * 監視後性能データを取得する
	 * 
	 * @return ひとつめ、ふたつめの監視後性能データ
	 */
	public PerformanceAll[] getAfterinfos() {
		// A new array is built on each call. Either entry is null until setAfterinfo has filled
		// that slot.
		return new PerformanceAll[] { afterinfo0, afterinfo1 };
	}

	/**
	 * CTL情報をセットします。nullの場合は0を入れます
	 * 
	 * @param ctl
	 */
	public void setCtl(byte[] ctl) {
		// A null argument becomes a fresh two-byte zero array. Any other array is kept by
		// reference, so later changes by the caller show up here.
		if (null == ctl) {
			this.ctl = new byte[2];
			for (int i = 0; i < this.ctl.length; i++) {
				this.ctl[i] = 0;
			}
		} else {
			this.ctl = ctl;
		}
	}

	/**
	 * ポート選択情報をセット
	 * 
	 * @param port
	 *            ポート選択情報 0 未選択 1 選択 ポートNoの順序と一致
	 */
	public void setPortNo(byte[] port) {
		// Reset to four zero bytes first, so a shorter input leaves the trailing ports unselected
		// and a null input clears all of them. Input longer than 4 bytes makes arraycopy throw
		// IndexOutOfBoundsException. The bytes are copied, so the caller's array stays separate.
		this.port = new byte[4];
		for (int i = 0; i < this.port.length; i++) {
			this.port[i] = 0;
		}
		if (null != port) {
			System.arraycopy(port, 0, this.port, 0, port.length);
		}
	}

	/**
	 * LU選択情報をセット<br>
	 * 
	 * @param lu
	 */
	public void setLu(byte[] lu) {
		// Same reset-then-copy rule as setPortNo, with 2048 bytes.
		this.lu = new byte[2048];
		for (int i = 0; i < this.lu.length; i++) {
			this.lu[i] = 0;
		}
		if (null != lu) {
			System.arraycopy(lu, 0, this.lu, 0, lu.length);
		}
	}

	/**
	 * 
	 * @param cache
	 *            キャッシュ選択情報
	 */
	public void setCache(int cache) {
		this.cache = cache;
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
	 *            上書き : PERFORM_MODE_OVER 追記 : PERFORM_MODE_ADD
	 */
	public void setMode(int mode) {
		// The value is stored unchecked; only PERFORM_MODE_OVER and PERFORM_MODE_ADD are named.
		this.mode = mode;
	}

	/**
	 * RAIDグループ選択情報をセット
	 * 
	 * @param rg
	 *            RAIDグループ選択情報
	 */
	public void setRG(byte[] rg) {
		// Same reset-then-copy rule, with 90 bytes.
		this.rg = new byte[90];
		for (int i = 0; i < this.rg.length; i++) {
			this.rg[i] = 0;
		}
		if (null != rg) {
			System.arraycopy(rg, 0, this.rg, 0, rg.length);
		}
	}

	/**
	 * バックエンド選択情報をセット
	 * 
	 * @param backend
	 *            バックエンド選択情報
	 */
	public void setBackend(byte[] backend) {
		// Same reset-then-copy rule, with 8 bytes.
		this.backend = new byte[8];
		for (int i = 0; i < this.backend.length; i++) {
			this.backend[i] = 0;
		}
		if (null != backend) {
			System.arraycopy(backend, 0, this.backend, 0, backend.length);
		}
	}

	/**
	 * ドライブ選択情報をセット。nullの場合は0を入れます
	 * 
	 * @param drive
	 *            ドライブ選択情報 0:未選択 1:選択 コントローラNo，HDU No 順
	 */
	public void setDrive(byte[][] drive) {
		// Unlike the one-dimensional setters, a non-null array is stored as given, with no copy
		// and no check of its 30 x 15 shape.
		if (null == drive) {
			this.drive = new byte[30][15];
			for (int i = 0; i < this.drive.length; i++) {
				for (int j = 0; j < this.drive[i].length; j++) {
					this.drive[i][j] = 0;
				}
			}
		} else {
			this.drive = drive;
		}
	}

	/**
	 * プロセッサ選択情報をセット
	 * 
	 * @param processor
	 *            プロセッサ選択情報
	 */
	public void setProcessor(int processor) {
		this.processor = processor;
	}

	/**
	 * ドライブ稼働率選択情報をセット。nullの場合は0を入れます
	 * 
	 * @param drive_opr_rate
	 */
	public void setDriveOprRate(byte[][] drive_opr_rate) {
		// Same null and reference rule as setDrive.
		if (null == drive_opr_rate) {
			this.drive_opr_rate = new byte[30][15];
			for (int i = 0; i < this.drive_opr_rate.length; i++) {
				for (int j = 0; j < this.drive_opr_rate[i].length; j++) {
					this.drive_opr_rate[i][j] = 0;
				}
			}
		} else {
			this.drive_opr_rate = drive_opr_rate;
		}
	}
}
