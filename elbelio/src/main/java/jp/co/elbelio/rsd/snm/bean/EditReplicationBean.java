package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.ChangePairInfo;

/**
 * レプリケーション編集クラスです。
 *
 */
public class EditReplicationBean extends AbstractBean {


    /**
     * 複写スピード(低速)
     */
    public static final int COPY_SPEED_SLOW = 129;
    /**
     * 複写スピード(中速)
     */
    public static final int COPY_SPEED_MIDDEL = 134;

    /**
     * 複写スピード(高速)
     */
    public static final int COPY_SPEED_FAST = 143;

    /**
     * 設定可能な最大文字数
     */
    public static final int PAIR_NAME_MAX = 31;

    /**
     * ペア属性 : ローカルペア属性 値
     * PVOL
     */
    public static final int LOCAL_PAIR_ATTR_PVOL  = 0;

    /**
     * ペア属性 : ローカルペア属性 値
     * SVOL
     */
    public static final int LOCAL_PAIR_ATTR_SVOL  = 1;


    /**
     * レプリケーションペア編集情報
     */
    private ChangePairInfo pair_info = new ChangePairInfo();

    /**
     * コンストラクタ
     *
     * @param new_pair_name ペア名
     * @param rep_copy_speed  複写速度
     * @param locale ロケール
     */
    public EditReplicationBean(String new_pair_name, int rep_copy_speed, Locale locale) {
        // Only the name and the speed are set. The pair attribute and the remote serial keep
        // whatever ChangePairInfo starts with.
        super(locale);

        this.pair_info.setNewPairName(new_pair_name);
        this.pair_info.setCopySpeed(rep_copy_speed);
    }

    /**
     * コンストラクタ
     *
     * @param new_pair_name 新しいペア名
     * @param rep_copy_speed 　複写スピード
     * @param pair_attr ペア属性
     * @param remote_serial 本線リモートストレージサブシステム・シリアル
     * @param locale ロケール
     */
    public EditReplicationBean(String new_pair_name, int rep_copy_speed, int pair_attr,
                                    String remote_serial, Locale locale) {
        super(locale);

        this.pair_info.setNewPairName(new_pair_name);
        this.pair_info.setCopySpeed(rep_copy_speed);
        this.pair_info.setPairAttr(pair_attr);
        this.pair_info.setRemoteSerial(remote_serial);
    }

    /**
     * コンストラクタ
     *
     * @param locale ロケール
     */
    public EditReplicationBean(Locale locale) {

        // 基底クラスの処理を実行する。
        super(locale);

    }

    /**
     * 複写スピードを設定する(低速、中速、高速)
     *
     * @param rep_copy_speed  複写速度
     */
    public void setCopySpeed(int rep_copy_speed) {
        // The value passes through unchecked. COPY_SPEED_SLOW, COPY_SPEED_MIDDEL and
        // COPY_SPEED_FAST are the values named in this class.
        this.pair_info.setCopySpeed(rep_copy_speed);
    }

    /**
     * ペア名を設定する。
     *
     * @param new_pair_name  ペア名
     */
    public void setNewPairName(String new_pair_name) {
        this.pair_info.setNewPairName(new_pair_name);
    }

    /**
     * レプリケーションペア編集情報を返す。
     *
     * @return  ChangePairInfo レプリケーションペア編集情報
     */
    public ChangePairInfo getChangePairInfo() {
        // This returns the live object, so later setter calls change what a caller already holds.
        return this.pair_info;
    }

    /**
     * ペア属性を設定する。
     *
     * @param pair_attr ペア属性 PVOL/SVOL
     */
    public void setPairAttr(int pair_attr) {
        this.pair_info.setPairAttr(pair_attr);
    }

    /**
     * 本線リモートストレージサブシステム・シリアル
     * @param remote_serial
     */
    public void setRemoteSerial(String remote_serial) {
        this.pair_info.setRemoteSerial(remote_serial);
    }
}
