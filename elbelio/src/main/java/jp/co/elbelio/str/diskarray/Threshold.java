/*
 * Holds fourteen int thresholds for disk errors: one recovered and one unrecovered value for each
 * of six error categories, plus one pair of correctable and uncorrectable detection-count
 * thresholds. Values go in and out only through paired getters and setters. copy() makes an
 * independent duplicate, and toString() prints each category pair on one row. makeDummy() lazily
 * builds one shared instance with fixed values, and setDummy() can replace it.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ディスクED閾値情報.
 */
public class Threshold extends ApiData {
	/**
	 * Fields come in recover/unrecover pairs per category. Each one stays 0 until a setter, copy()
	 * or makeDummy() assigns it.
	 */
	private int mechanical_recover;		//	リカバリ済機構系エラー閾値
	private int mechanical_unrecover;	//	リカバリ不可機構系閾値
	private int media_recover;			//	リカバリ済媒体系エラー閾値
	private int media_unrecover;		//	リカバリ不可媒体系閾値
	private int read_write_recover;		//	リカバリ済Read/Writeエラー閾値
	private int read_write_unrecover;	//	リカバリ不可Read/Writeエラー閾値
	private int drive_recover;			//	リカバリ済ドライブ閾値
	private int drive_unrecover;		//	リカバリ不可ドライブ閾値
	private int controller_recover;		//	リカバリ済コントローラ閾値
	private int controller_unrecover;	//	リカバリ不可コントローラ閾値
	private int scsi_recover;			//	リカバリ済SCSIエラー閾値
	private int scsi_unrecover;			//	リカバリ不可SCSIエラー閾値
	private int correctable_error;		//	リカバリ済修正可能検出回数閾値
	private int uncorrectable_error;	//	リカバリ不可修正不可能検出回数閾値

	public Threshold() {
	}

	/**
	 * Every field is a primitive int, so assigning each one gives a copy that shares no state with
	 * this object. A field added to the class must also be assigned here, or the copy keeps 0 for
	 * it.
	 */
	public Threshold copy(){
		Threshold copied = new Threshold();
		copied.mechanical_recover	= this.mechanical_recover;
		copied.mechanical_unrecover	= this.mechanical_unrecover;
		copied.media_recover		= this.media_recover;
		copied.media_unrecover		= this.media_unrecover;
		copied.read_write_recover	= this.read_write_recover;
		copied.read_write_unrecover	= this.read_write_unrecover;
		copied.drive_recover		= this.drive_recover;
		copied.drive_unrecover		= this.drive_unrecover;
		copied.controller_recover	= this.controller_recover;
		copied.controller_unrecover	= this.controller_unrecover;
		copied.scsi_recover			= this.scsi_recover;
		copied.scsi_unrecover		= this.scsi_unrecover;
		copied.correctable_error	= this.correctable_error;
		copied.uncorrectable_error	= this.uncorrectable_error;
		return copied;
	}

	/**
	 * リカバリ済機構系エラー閾値取得.
	 * @return
	 */
	public int getMechanicalErrorRecover(){
		return this.mechanical_recover;
	}
	/**
	 * Setters store any int without a range check, so zero or negative thresholds are kept as
	 * given.
	 */
	public void setMechanicalErrorRecover(int mechanical_recover){
		this.mechanical_recover = mechanical_recover;
	}

	/**
	 * リカバリ不可機構系閾値取得.
	 * @return
	 */
	public int getMechanicalErrorUnRecover() {
		return this.mechanical_unrecover;
	}
	public void setMechanicalErrorUnRecover(int mechanical_unrecover) {
		this.mechanical_unrecover = mechanical_unrecover;
	}

	/**
	 * リカバリ済媒体系エラー閾値取得.
	 * @return
	 */
	public int getMediaErrorRecover() {
		return this.media_recover;
	}
	public void setMediaErrorRecover(int media_recover) {
		this.media_recover = media_recover;
	}

	/**
	 * リカバリ不可媒体系閾値取得.
	 * @return
	 */
	public int getMediaErrorUnRecover() {
		return this.media_unrecover;
	}
	public void setMediaErrorUnRecover(int media_unrecover) {
		this.media_unrecover = media_unrecover;
	}

	/**
	 * リカバリ済Read/Writeエラー閾値取得.
	 * @return
	 */
	public int getReadWriteErrorRecover() {
		return this.read_write_recover;
	}
	public void setReadWriteErrorRecover(int read_write_recover) {
		this.read_write_recover = read_write_recover;
	}

	/**
	 * リカバリ不可Read/Writeエラー閾値取得.
	 * @return
	 */
	public int getReadWriteErrorUnRecover() {
		return this.read_write_unrecover;
	}
	public void setReadWriteErrorUnRecover(int read_write_unrecover) {
		this.read_write_unrecover = read_write_unrecover;
	}

	/**
	 * リカバリ済ドライブ閾値取得.
	 * @return
	 */
	public int getDriveErrorRecover() {
		return this.drive_recover;
	}
	public void setDriveErrorRecover(int drive_recover) {
		this.drive_recover = drive_recover;
	}

	/**
	 * リカバリ不可ドライブ閾値取得.
	 * @return
	 */
	public int getDriveErrorUnRecover() {
		return this.drive_unrecover;
	}
	public void setDriveErrorUnRecover(int drive_unrecover) {
		this.drive_unrecover = drive_unrecover;
	}

	/**
	 * リカバリ済コントローラ閾値取得.
	 * @return
	 */
	public int getControllerErrorRecover() {
		return this.controller_recover;
	}
	public void setControllerErrorRecover(int controller_recover) {
		this.controller_recover = controller_recover;
	}

	/**
	 * リカバリ不可コントローラ閾値取得.
	 * @return
	 */
	public int getControllerErrorUnRecover() {
		return this.controller_unrecover;
	}
	public void setControllerErrorUnRecover(int controller_unrecover) {
		this.controller_unrecover = controller_unrecover;
	}

	/**
	 * リカバリ済SCSIエラー閾値取得.
	 * @return
	 */
	public int getScsiErrorRecover() {
		return this.scsi_recover;
	}
	public void setScsiErrorRecover(int scsi_recover) {
		this.scsi_recover = scsi_recover;
	}

	/**
	 * リカバリ不可SCSIエラー閾値取得.
	 * @return
	 */
	public int getScsiErrorUnRecover() {
		return this.scsi_unrecover;
	}
	public void setScsiErrorUnRecover(int scsi_unrecover) {
		this.scsi_unrecover = scsi_unrecover;
	}

	/**
	 * リカバリ済修正可能検出回数閾値取得.
	 * @return
	 */
	public int getCorrectableErrorCount() {
		return this.correctable_error;
	}
	public void setCorrectableErrorCount(int correctable_error) {
		this.correctable_error = correctable_error;
	}

	/**
	 * リカバリ不可修正不可能検出回数閾値取得.
	 * @return
	 */
	public int getUnCorrectableErrorCount() {
		return this.uncorrectable_error;
	}
	public void setUnCorrectableErrorCount(int uncorrectable_error) {
		this.uncorrectable_error = uncorrectable_error;
	}

	/**
	 * Builds a multi-line report. Each category gets one row with the recovered value, two spaces,
	 * then the unrecovered value. For the makeDummy() instance the media row reads "Media     :
	 * 100  50".
	 */
	public String toString(){
		String rep = "[Threshold Object]";
		rep += "\n    Mecanical : " + this.mechanical_recover +"  " + this.mechanical_unrecover;
		rep += "\n    Media     : " + this.media_recover +"  " + this.media_unrecover;
		rep += "\n    Read/Write: " + this.read_write_recover +"  " + this.read_write_unrecover;
		rep += "\n    Drive     : " + this.drive_recover +"  " + this.drive_unrecover;
		rep += "\n    Controller: " + this.controller_recover +"  " + this.controller_unrecover;
		rep += "\n    SCSI      : " + this.scsi_recover +"  " + this.scsi_unrecover;
		// The two detection-count thresholds are not paired, so each gets its own single-value
		// row.
		rep += "\n    CORRECT   : " + this.correctable_error;
		rep += "\n    UNCORRECT : " + this.uncorrectable_error;
		return rep;
	}
	/**
	 * Shared by all callers in the package. It is null until makeDummy() first runs, and again
	 * after setDummy(null).
	 */
	static Threshold dummy = null;
	/**
	 * Builds the object only on a call that finds dummy null, then returns that same object every
	 * time. A setter applied to the result therefore changes what later callers see. In every pair
	 * the recovered threshold is set above the unrecovered one, e.g. mechanical 50 against 2 and
	 * media 100 against 50.
	 */
	static Threshold makeDummy(){
		if (null == Threshold.dummy) {
			Threshold.dummy = new Threshold();
			Threshold.dummy.mechanical_recover		= 50;
			Threshold.dummy.mechanical_unrecover	= 2;
			Threshold.dummy.media_recover			= 100;
			Threshold.dummy.media_unrecover			= 50;
			Threshold.dummy.read_write_recover		= 10;
			Threshold.dummy.read_write_unrecover	= 2;
			Threshold.dummy.drive_recover			= 50;
			Threshold.dummy.drive_unrecover			= 2;
			Threshold.dummy.controller_recover		= 50;
			Threshold.dummy.controller_unrecover	= 2;
			Threshold.dummy.scsi_recover			= 50;
			Threshold.dummy.scsi_unrecover			= 2;
			Threshold.dummy.correctable_error		= 100;
			Threshold.dummy.uncorrectable_error		= 50;
		}
		return dummy;
	}
	/**
	 * Replaces the shared instance without copying it. Passing null makes the next makeDummy()
	 * rebuild the fixed values.
	 */
	static void setDummy(Threshold dummy){
		Threshold.dummy = dummy;
	}
}
