/*
 * Deletes one snapshot image (VVOL) of a P-VOL, and does all of it inside the constructor. It
 * confirms with both LUNs in four digits, calls deleteVVOL, and then re-reads all unit
 * information. On success it shows a completion message, and on a failed re-read it error-closes
 * the frame.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * スナップショットイメージ(SnapShot LU)の削除処理。<br>
 * コンストラクタで確認メッセージを表示し、了承された場合に削除と情報の再取得を行います。
 * 結果は {@link #isNormalEnd()} で取得します。
 */
public class SnapshotDelSnapshotImageProc {

	/** ユニット詳細フレーム */
	private UnitDetailFrameBase frame;
	/** 対象となるDFUnit */
	private DFUnit dfUnit;
	/** P-VOLのLUN */
	private int pvolLun;
	/** SnapShot LUのLUN */
	private int vvolLun;
	/** 削除が正常終了したか */
	private boolean normalEnd = false;

	/**
	 * コンストラクタ。削除処理を実行する。
	 *
	 * @param frame ユニット詳細フレーム
	 * @param dfUnit 対象となるDFUnit
	 * @param pvolLun P-VOLのLUN
	 * @param vvolLun 削除するSnapShot LUのLUN
	 */
	public SnapshotDelSnapshotImageProc(UnitDetailFrameBase frame, DFUnit dfUnit,
			int pvolLun, int vvolLun) {
		this.frame = frame;
		this.dfUnit = dfUnit;
		this.pvolLun = pvolLun;
		this.vvolLun = vvolLun;

		// Constructing the object runs the whole confirm-delete-reload sequence, so isNormalEnd is
		// only meaningful after the constructor returns.
		execute();
	}

	/**
	 * 削除を実行する
	 */
	private void execute() {
		// メッセージのXXXにP-VOL、YYYにSnapShot LUの番号を4桁で埋め込む
		String msg = StringTools.replace(DiskArrayUtility.getConfirmStr("SNAPSHOT_DEL_VVOL_MSG"),
				"XXX", StringTools.toNumberString(pvolLun, 4));
		// A P-VOL of 5 and a VVOL of 12 produce "0005" and "0012" in the message.
		msg = StringTools.replace(msg, "YYY", StringTools.toNumberString(vvolLun, 4));
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(frame, msg)) {
			return;
		}

		WaitUtil waitUtil = new WaitUtil(frame);
		// 削除に失敗した場合は情報を再取得しない
		if (!waitUtil.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				// Both LUNs identify the image, so a wrong P-VOL LUN addresses a different pair.
				dfUnit.deleteVVOL(pvolLun, vvolLun);
			}
		})) {
			return;
		}

		// 情報を再取得する。
		if (waitUtil.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				// A full re-read is used here, unlike creation, which re-reads only the LU
				// information.
				dfUnit.regetAllInfo();
			}
		})) {
			MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
			normalEnd = true;
		} else {
			// After a failed re-read, normalEnd stays false and the frame is closed with an error.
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
