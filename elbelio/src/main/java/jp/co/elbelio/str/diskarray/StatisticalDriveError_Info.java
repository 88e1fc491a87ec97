/*
 * Holds one drive's error counts in fourteen int fields: recovered and unrecovered pairs for hard,
 * media, I/O, drive, controller and SCSI errors, plus correctable and uncorrectable online-verify
 * errors. Outside the package the counts can only be read, since there are no setters and the
 * constructor is package-private. makeDummy fills sample values from a seed, and the drive tables
 * pass each entry's array index as that seed.
 */
package jp.co.elbelio.str.diskarray;

/**
 * @brief   ドライブ 1 台分のエラー種別毎の回数(回復/未回復)を格納する構造体。
 *
 * 
 */
public class StatisticalDriveError_Info
extends		jp.co.elbelio.str.diskarray.ApiData {

	/** @brief	ハードエラー(回復)。 */
    private		int		hard_recovered;
	/** @brief	ハードエラー(未回復)。 */
    private		int		hard_unrecovered;
	/** @brief	メディアエラー(回復)。 */
    private		int		media_recovered;
	/** @brief	メディアエラー(未回復)。 */
    private		int		media_unrecovered;
	/** @brief	I/Oエラー(回復)。 */
    private		int		io_recovered;
	/** @brief	I/Oエラー(未回復)。 */
    private		int		io_unrecovered;
	/** @brief	ドライブエラー(回復)。 */
    private		int		drive_recovered;
	/** @brief	ドライブエラー(未回復)。 */
    private		int		drive_unrecovered;
	/** @brief	コントローラエラー(回復)。 */
    private		int		ctl_recovered;
	/** @brief	コントローラエラー(未回復)。 */
    private		int		ctl_unrecovered;
	/** @brief	SCSIエラー(回復)。 */
    private		int		scsi_recovered;
	/** @brief	SCSIエラー(未回復)。 */
    private		int		scsi_unrecovered;
	/** @brief	オンラインベリファイの訂正可能エラー。 */
    private		int		verify_correctable;
	/** @brief	オンラインベリファイの訂正不能エラー。 */
    private		int		verify_uncorrectable;

    /**
     * Every count starts at 0, so an instance made here reports no errors until package code fills
     * its fields.
     */
    StatisticalDriveError_Info()
    {
    }

    /**
     * Each getter returns its field as stored; the recovered and unrecovered counts of a pair are
     * never summed.
     */
    public int getHardErrorRecoveredCount() { return this.hard_recovered; }
    public int getHardErrorUnrecoveredCount() { return this.hard_unrecovered; }
    public int getMediaErrorRecoveredCount() { return this.media_recovered; }
    public int getMediaErrorUnrecoveredCount() { return this.media_unrecovered; }
    public int getIOErrorRecoveredCount() { return this.io_recovered; }
    public int getIOErrorUnrecoveredCount() { return this.io_unrecovered; }
    public int getDriveErrorRecoveredCount() { return this.drive_recovered; }
    public int getDriveErrorUnrecoveredCount() { return this.drive_unrecovered; }
    public int getControllerErrorRecoveredCount() { return this.ctl_recovered; }
    public int getControllerErrorUnrecoveredCount() { return this.ctl_unrecovered; }
    public int getScsiErrorRecoveredCount() { return this.scsi_recovered; }
    public int getScsiErrorUnrecoveredCount() { return this.scsi_unrecovered; }
    public int getVerifyCorrectableErrorCount() { return this.verify_correctable; }
    public int getVerifyUncorrectableErrorCount() { return this.verify_uncorrectable; }

	/**
	 * @brief    ダミーを作って返します。
	 * @param seed 値の基準(ドライブの添字など)
	 * @return StatisticalDriveError_Info ダミー。
	 */
    static StatisticalDriveError_Info makeDummy(int seed)
    {
	StatisticalDriveError_Info dummy = new StatisticalDriveError_Info();
	// Only every seventh drive shows recovered errors; unrecovered counts stay 0.
	if (0 == (seed % 7)) {
		// For example, seed 14 gives 14 % 7 == 0, so media recovered is 2, I/O recovered 1 and
		// verify correctable 1, while seed 15 leaves every count at 0.
		dummy.media_recovered = 2;
		dummy.io_recovered = 1;
		dummy.verify_correctable = 1;
	}
	return dummy;
    }
}
