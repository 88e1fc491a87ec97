/*
 * Read-only snapshot of a drive's rebuild/copyback state: validity flag, status code, percent
 * progress, and unit and drive numbers. The constructor is package-private and there are no
 * setters, so instances are filled only from inside this package, as makeDummy() does. Status
 * codes are meant to be compared against the RECONSTRUCT_ constants: 0 means not executed, and the
 * others are the single-bit values 0x01, 0x02, 0x04 and 0x08.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ドライブ復元コピー情報(リビルド/コピーバック情報)<br>
 * ドライブの自動的修復/復元コピーの動作状況を示す。
 */
public class DriveReconstructInformation
        extends ApiData {

    /**
     * コンストラクタ
     * new不可
     */
    DriveReconstructInformation() {
    }

    /**
     * ドライブ復元コピー情報(リビルド/コピーバック情報)有効性アクセスメソッド
     */
    public int getValid() {
        return
                valid;
    }


    /**
     * ドライブ復元コピー情報(リビルド/コピーバック情報)ステータスコードアクセスメソッド
     */
    public int getStatusCode() {
        return
                status_code;
    }

    /**
     * ドライブ復元コピー情報(リビルド/コピーバック情報)・処理割合アクセスメソッド<br>
     * リビルド/コピーバック処理のパーセント値
     *
     * @return 処理割合値<br>
     * Rate of process
     */
    public int getProgressRatio() {
        // Percentage of the rebuild/copyback that is done, for example 85 in the dummy.
        return
                progress_ratio;
    }

    /**
     * ドライブ復元コピー情報(リビルド/コピーバック情報)・ドライブ番号アクセスメソッド
     */
    public int getHDUNumber() {
        return
                hdu_no;
    }


    /**
     * ドライブ復元コピー情報(リビルド/コピーバック情報)・ユニット番号アクセスメソッド
     */
    public int getUnitNumber() {
        return
                unit_no;
    }

    /* ------------------------------------------------------------------- */


    /**
     * リビルド/コピーバック・・未実行
     */
    public static final int RECONSTRUCT_UNEXECUTE = 0x00;

    /**
     * リビルド/コピーバック・・正常終了
     */
    public static final int RECONSTRUCT_EXECUTED_NORMALY = 0x01;

    /**
     * リビルド/コピーバック・・障害発生
     */
    public static final int RECONSTRUCT_EXECUTED_ALARM = 0x02;

    /**
     * リビルド/コピーバック・・実行中
     */
    public static final int RECONSTRUCT_EXECUTING = 0x04;

    /**
     * リビルド/コピーバック・・強制停止終了
     */
    public static final int RECONSTRUCT_EXECUTED_FORCE = 0x08;


    private int valid;
    private int status_code;
    private int progress_ratio;
    private int hdu_no;
    private int unit_no;


    /**
     * Unlike the cached dummy in DriveFlashInfo, this reference is replaced on every makeDummy()
     * call.
     */
    static DriveReconstructInformation driveRecon;

    /**
     * テストルーチン(インテグレーションテストを行うまでダミーデータを渡す)
     *
     * @return ダミーデータ
     */
    public static DriveReconstructInformation makeDummy() {

        // Each call builds a fresh object, so a dummy returned earlier is not changed by later
        // calls.
        driveRecon = new DriveReconstructInformation();

        // ステータスコード・有効性
        driveRecon.status_code = DriveReconstructInformation.RECONSTRUCT_EXECUTED_ALARM;
        // A set validity flag together with the ALARM status describes a reconstruct that failed
        // at 85 percent.
        driveRecon.valid = 1;
        // 処理割合
        driveRecon.progress_ratio = 85;
        // 処理ドライブ番号
        driveRecon.hdu_no = 99;
        // 処理ユニット番号
        driveRecon.unit_no = 99;

        return driveRecon;
    }
}
