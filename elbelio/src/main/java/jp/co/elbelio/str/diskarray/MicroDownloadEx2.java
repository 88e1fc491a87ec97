/*
 * Holds the parameters for one firmware download: a controller number, a disk number, a
 * version-check switch, a revision string and a utility-update flag. Each value has its own
 * setter, and copy returns a new instance holding the same five values.
 */
package jp.co.elbelio.str.diskarray;

///HW単位ファームダウンロード2パラメタ
public class MicroDownloadEx2 extends ApiData {

    /** バージョンチェックを行う */
    static public final int VERSION_CHECK_ON = 0;

    /** バージョンチェックを行わない */
    static public final int VERSION_CHECK_OFF = 1;

    /** コントローラ番号 */
    private int ctl;

    /** ツールパッケージ ディスク番号 */
    private int disk_no;

    /** バージョンチェックを行うか */
    private int ver_chk;
    /**
     * Starts empty, so a revision that is never set stays "" rather than null.
     */
    private String revision = "";

    /**
     * ユーティリティアップデート有効フラグ
     */
    private int utilupdflag;

    /**コンストラクタ*/
    public MicroDownloadEx2() {
    }

    /**
     * コントローラ番号を設定する
     */
    public void setCtlNo(int ctl) {
        this.ctl = ctl;
    }

    /**
     * ツールパッケージ ディスク番号を設定する。
     */
    public void setDiskNo(int disk_no) {
        this.disk_no = disk_no;
    }

    /**
     * バージョンチェックを行うかを設定する。
     */
    public void setVersionCheck(int ver_chk) {
        // Expected to be VERSION_CHECK_ON (0) or VERSION_CHECK_OFF (1). An unset field is 0, which
        // equals VERSION_CHECK_ON.
        this.ver_chk = ver_chk;
    }
    
    public void setRevision(String revision) {
        this.revision = revision;
    }
    
    public void setUtilUpdFlad(int utilupdflag) {
        this.utilupdflag = utilupdflag;
    }

    /**
     * このデータのコピーを返します。
     */
    public MicroDownloadEx2 copy() {

        MicroDownloadEx2 new_obj = new MicroDownloadEx2();
        new_obj.ctl = this.ctl;
        new_obj.disk_no = this.disk_no;
        new_obj.ver_chk = this.ver_chk;
        new_obj.revision = this.revision;
        new_obj.utilupdflag = this.utilupdflag;
        return new_obj;
    }
}
