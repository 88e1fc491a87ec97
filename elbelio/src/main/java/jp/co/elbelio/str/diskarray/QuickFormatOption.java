package jp.co.elbelio.str.diskarray;

/**
 * 管理用端末のクイックフォーマットのオプションを保持するクラス。
 */
public class QuickFormatOption extends ApiData
{
	/** 正常時の変更対象を示す値(valid_index / change_index) 0x01(1):優先度の変更 */
	public static final int FORMAT_OPTION_PRIORITY = 0x01;
	/** 正常時の優先度を示す値(priority_mode) 0:通常優先 */
	public static final int PRIORITY_NORMAL = 0;
	/** 正常時の優先度を示す値(priority_mode) 1:ホストIO優先 */
	public static final int PRIORITY_HOST_IO = 1;
	/** 正常時の優先度を示す値(priority_mode) 2:クイックフォーマットの優先 */
	public static final int PRIORITY_QUICK_FORMAT = 2;
	/** 正常時の変更対象を示す値(valid_index / change_index) 0x02(2):ゼロフォーマットの変更 */
	public static final int FORMAT_OPTION_FORMAT = 0x02;
	/** 正常時の優先度を示す値(format_mode) 0:通常フォーマット */
	public static final int FORMAT_NORMAL = 0;
	/** 正常時の優先度を示す値(format_mode) 1:ゼロフォーマット */
	public static final int FORMAT_ZERO_FORMAT = 1;
	
	/** 有効ビットマップを表す情報 */
	private int valid_index;
	/** クイックフォーマット時の変更ビットマップを表す情報 */
	private int change_index;
	/** 優先度を表す情報 */
	private int priority_mode;
	/** ゼロフォーマットの変更時のフォーマット指定を表す情報 */
	private int format_mode;

	/**
	 * コンストラクタ
	 */
	public QuickFormatOption() {}

	/**
	 * コンストラクタ。
	 * @param change_index 設定変更対象を表す情報
	 * @param priority_mode 変更対象が優先度の場合、どの優先度を表すかの情報
	 */
	public QuickFormatOption( int change_index, int priority_mode ) {
		// priority_mode is stored whatever the bits in change_index are, and format_mode stays 0
		// (FORMAT_NORMAL).
		this.change_index = change_index;
		this.priority_mode = priority_mode;
	}

	/**
	 * コンストラクタ。
	 * @param change_index 設定変更対象を表す情報
	 * @param priority_mode 変更対象が優先度の場合の優先度
	 * @param format_mode 変更対象がフォーマット指定の場合のフォーマット指定
	 */
	public QuickFormatOption( int change_index, int priority_mode, int format_mode )
	{
		this.change_index = change_index;
		this.priority_mode = PRIORITY_NORMAL;
		this.format_mode = FORMAT_NORMAL;

		// Each mode is taken only when its bit is set in change_index, otherwise it keeps the
		// normal value. For example, change_index 0x02 with priority 2 and format 1 gives
		// PRIORITY_NORMAL and FORMAT_ZERO_FORMAT.
		if ( (change_index & FORMAT_OPTION_PRIORITY) == FORMAT_OPTION_PRIORITY ) {
			this.priority_mode = priority_mode;
		}

		if ( (change_index & FORMAT_OPTION_FORMAT) == FORMAT_OPTION_FORMAT ) {
			this.format_mode = format_mode;
		}
	}

	/** 
	 * 優先度を返します。
	 * @return 優先度を表す値
	 */
	public int getPriorityMode() {
		return priority_mode;
	}

	/**
	 * ゼロフォーマットの変更時のフォーマット指定を返します。
	 * @return フォーマット指定を表す値
	 */
	public int getFormatMode() {
		return format_mode;
	}

}
