/*
 * Reads a local array's serial number, sequence ID, default line band and default port value from
 * an RvrfSrcInfo once in the constructor and keeps them read-only. It also carries a list of
 * remote path entries that starts empty and grows only through addRemotePathList.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;

/**
 * ローカル装置の情報を保持するBeanです
 *
 */
public class RemoteSrcBean extends AbstractBean {

    /**
     * serialNoの最大長を表します
     */
    public final static int SERIALNO_MAX_LEN    = 8;

    /**
     * sequenceNoの最大長を表します
     */
    public final static int SEQUENCENO_MAX_LEN  = 4;

    //ローカル装置のシリアルナンバー
    private String localSerialNo;


    // ローカル装置のシーケンス番号
    private String localSequenceNo;

    //ローカル装置の帯域
    private int lineBandDefault ;

    //ローカル装置のRIOポート
    private int portNumDefault;

    // 構成情報
    private List remotePathList;

    /**
     * コンストラクタ.
     * @param remoteSrcInfo ローカル装置情報
     * @param locale ロケール
     */
    public RemoteSrcBean(RvrfSrcInfo remoteSrcInfo, Locale locale) {

        super(locale);

        // Created before anything else so getRemotePathList and addRemotePathList never meet a
        // null list.
        remotePathList  = new ArrayList();

        // The values are stored as returned, so later changes to remoteSrcInfo do not reach this
        // bean; a null remoteSrcInfo throws NullPointerException here.
        localSerialNo    = remoteSrcInfo.getSerialNumber();
        // The sequence number comes from getSerialId.
        localSequenceNo  = remoteSrcInfo.getSerialId();
        lineBandDefault  = remoteSrcInfo.getLineBandDefault();
        portNumDefault   = remoteSrcInfo.getPortNumDefault();

    }

    /**
     * ローカル装置の帯域を取得します
     * @return ローカル装置の帯域
     */
    public int getLineBandDefault(){
        return this.lineBandDefault;
    }

    /**
     * ローカル装置のシーケンス番号を取得します
     * @return シーケンス番号
     */
    public String getLocalSequenceNo(){
        return this.localSequenceNo;
    }

    /**
     * ローカル装置のシリアルナンバーを取得します
     * @return シリアルナンバー
     */
    public String getLocalSerialNo(){
        return this.localSerialNo;
    }

    /**
     * ローカル装置のRIOポートを取得します
     * @return RIOポート
     */
    public int getPortNumDefault(){
        return this.portNumDefault;
    }

    /**
     * 構成情報を取得します
     * @return remotePathList 構成情報
     */
    public List getRemotePathList(){
        // Returns the held list itself, so additions made through it are seen here too; the raw
        // List gives elements as Object.
        return remotePathList;
    }

    /**
     * 構成情報を追加します
     * @param remotePathBean 設定情報
     */
    public void addRemotePathList(RemotePathBean remotePathBean){
        // Appends in call order with no null or duplicate check.
        this.remotePathList.add(remotePathBean);
    }
}
