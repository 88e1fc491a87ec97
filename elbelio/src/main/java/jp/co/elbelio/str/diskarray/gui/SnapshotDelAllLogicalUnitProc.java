/*
 * Deletes every LU registered in one data pool, and does all of it inside the constructor. It
 * confirms with the user, calls deleteAllPoolLU, and then re-reads all unit information. The
 * outcome is exposed through isNormalEnd.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * データプールに登録されたすべてのLUの削除処理。<br>
 * コンストラクタで確認メッセージを表示し、了承された場合に削除と情報の再取得を行います。
 * 結果は {@link #isNormalEnd()} で取得します。
 */
public class SnapshotDelAllLogicalUnitProc {

	/** ユニット詳細フレーム */
	private UnitDetailFrameBase frame;
	/** 対象となるDFUnit */
	private DFUnit dfUnit;
	/** コントローラ番号 */
	private int ctlNo;
	/** プール番号 */
	private int poolNo;
	/** 削除が正常終了したか */
	private boolean normalEnd = false;

	/**
	 * コンストラクタ。削除処理を実行する。
	 *
	 * @param frame ユニット詳細フレーム
	 * @param dfUnit 対象となるDFUnit
	 * @param ctlNo コントローラ番号
	 * @param poolNo プール番号
	 */
	public SnapshotDelAllLogicalUnitProc(UnitDetailFrameBase frame, DFUnit dfUnit,
			int ctlNo, int poolNo) {
		this.frame = frame;
		this.dfUnit = dfUnit;
		this.ctlNo = ctlNo;
		this.poolNo = poolNo;

		// Constructing the object runs the whole confirm-delete-reload sequence, so isNormalEnd is
		// only meaningful after the constructor returns.
		execute();
	}

	/**
	 * 削除を実行する
	 */
	private void execute() {
		// メッセージのXにプール番号を埋め込む
		String msg = StringTools.replace(DiskArrayUtility.getConfirmStr("SNAPSHOT_DEL_ALL_LU_MSG"),
				"X", Integer.toString(poolNo));
		// A cancel leaves normalEnd false, which callers cannot tell apart from a failure.
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(frame, msg)) {
			return;
		}

		WaitUtil waitUtil = new WaitUtil(frame);
		// 削除に失敗した場合は情報を再取得しない
		if (!waitUtil.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				dfUnit.deleteAllPoolLU(ctlNo, poolNo);
			}
		})) {
			return;
		}

		// 情報を再取得する。
		if (waitUtil.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				// The whole unit is re-read, not only the pool, because deleting the pool's LUs
				// affects other information too.
				dfUnit.regetAllInfo();
			}
		})) {
			MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
			normalEnd = true;
		} else {
			// When the re-read fails, the frame is error-closed and normalEnd stays false.
			frame.errorClose(frame, "ERROR_CLOSE_GET");
		}
	}

	/**
	 * 正常終了フラグ取得
	 *
	 * @return 削除が正常終了した場合true
	 */
	public boolean isNormalEnd() {
		return normalEnd;
	}
}
