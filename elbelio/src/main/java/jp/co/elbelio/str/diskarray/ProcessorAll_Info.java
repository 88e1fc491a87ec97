/*
 * Holds processor time figures for the whole array, with each time split into an upper (_h) and a
 * lower (_l) int, together with a valid bitmap and a support bitmap. The seven *_VALID constants
 * each name one bit, from 0x01 to 0x40. Each *_SUPPORT constant reuses the matching *_VALID value,
 * so a given bit stands for the same time item in both bitmaps.
 */
package jp.co.elbelio.str.diskarray;

public class ProcessorAll_Info extends ApiData {

	/** 
	 * 装置全体。
	 * valid 
	 * @see ProcessorAll_Info#PRO_ALL_OPR_TIME_VALID
	 * @see ProcessorAll_Info#PRO_ALL_SP_JOB_TIME_VALID
	 * @see ProcessorAll_Info#PRO_ALL_JOB_IO_TIME_VALID
	 * @see ProcessorAll_Info#PRO_ALL_IO_SP_TIME_VALID
	 * @see ProcessorAll_Info#PRO_ALL_HOST_INTER_TIME_VALID
	 * @see ProcessorAll_Info#PRO_ALL_DRV_INTER_TIME_VALID
	 * @see ProcessorAll_Info#PRO_ALL_HOSTIO_STOP_TIME_VALID
	 */
	private int valid;

	/**
	 * support
	 */
	private int support;

	/** 動作時間の総計(上位) */
	private int all_opr_time_h;

	/** 動作時間の総計(下位) */
	private int all_opr_time_l;

	/** 業務処理以外の動作時間(上位) */
	private int special_job_time_h;

	/** 業務処理以外の動作時間(下位) */
	private int special_job_time_l;

	/** 業務処理動作時間中のビジー時間(上位) */
	private int job_io_time_h;

	/** 業務処理動作時間中のビジー時間(下位) */
	private int job_io_time_l;

	/** 業務処理以外の動作時間中のビジー時間(上位) */
	private int io_special_time_h;

	/** 業務処理以外の動作時間中のビジー時間(下位) */
	private int io_special_time_l;

	/** ホストIO以外の業務処理時間(上位) */
	private int host_interrup_time_h;

	/** ホストIO以外の業務処理時間(下位) */
	private int host_interrup_time_l;

	/** ドライブ系割り込み処理時間(上位) */
	private int drive_interrup_time_h;

	/** ドライブ系割り込み処理時間(下位) */
	private int drive_interrup_time_l;

	/** DRR駆動処理時間 (上位) */
	private int drr_interrup_time_h;

	/** DRR駆動処理時間 (下位) */
	private int drr_interrup_time_l;

	/** ホストI/O停止処理時間 (上位) */
	private int hostio_stop_time_h;

	/** ホストI/O停止処理時間 (下位) */
	private int hostio_stop_time_l;

	// 有効ビット
	public static final int PRO_ALL_OPR_TIME_VALID = 0x01; // 動作時間の総計
	public static final int PRO_ALL_SP_JOB_TIME_VALID = 0x02; // 業務処理以外の動作時間
	public static final int PRO_ALL_JOB_IO_TIME_VALID = 0x04; // 業務処理動作時間中のビジー時間
	public static final int PRO_ALL_IO_SP_TIME_VALID = 0x08; // 業務処理以外の動作時間中のビジー時間
	public static final int PRO_ALL_HOST_INTER_TIME_VALID = 0x10; // ホストIO以外の業務処理時間
	public static final int PRO_ALL_DRV_INTER_TIME_VALID = 0x20; // ドライブ系割り込み処理時間
	public static final int PRO_ALL_HOSTIO_STOP_TIME_VALID = 0x40; // ホストI/O停止処理時間

	// サポートビットとの論理積を取ってサポートしているかを判断する
	public static final int PRO_ALL_OPR_TIME_SUPPORT = PRO_ALL_OPR_TIME_VALID;
	/**
	 * A support check ANDs the support bitmap with one of these values; for example, support 0x21
	 * AND PRO_ALL_DRV_INTER_TIME_SUPPORT (0x20) gives 0x20, so drive interrupt time is supported,
	 * while AND with PRO_ALL_SP_JOB_TIME_SUPPORT (0x02) gives 0.
	 */
	public static final int PRO_ALL_SP_JOB_TIME_SUPPORT = PRO_ALL_SP_JOB_TIME_VALID;
	public static final int PRO_ALL_JOB_IO_TIME_SUPPORT = PRO_ALL_JOB_IO_TIME_VALID;
	public static final int PRO_ALL_IO_SP_TIME_SUPPORT = PRO_ALL_IO_SP_TIME_VALID;
	public static final int PRO_ALL_HOST_INTER_TIME_SUPPORT = PRO_ALL_HOST_INTER_TIME_VALID;
	public static final int PRO_ALL_DRV_INTER_TIME_SUPPORT = PRO_ALL_DRV_INTER_TIME_VALID;
	public static final int PRO_ALL_HOSTIO_STOP_TIME_SUPPORT = PRO_ALL_HOSTIO_STOP_TIME_VALID;

}
