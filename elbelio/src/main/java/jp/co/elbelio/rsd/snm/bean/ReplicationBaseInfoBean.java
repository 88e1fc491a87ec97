package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.SpecifyCTGInfo;
import jp.co.elbelio.str.diskarray.SpecifyPairInfo;

/**
 * Replication が選択しているコンシステンシグループまたはペア名を保持するbeanです
 * SnmBaseInfoBeanを参照して下さい
 *
 */
public class ReplicationBaseInfoBean extends AbstractBean {

    /**
     * ペア設定情報 値:コンシステンシーグループを意味します
     */
    public static final int SET_DIVISION_CTG             = 0;

    /**
     * ペア設定情報 値:ペアを意味します
     */
    public static final int SET_DIVISION_PAIR          	  = 1;

    /**
     * CTG設定情報:未登録を表します
     */
    public final static int CTG_ASSIGN_INVALID	          = 0;

    /**
     * CTG設定情報:登録済みを表します
     */
    public final static int CTG_ASSIGN_VALID	          = 1;

    /**
     *ConsistencyGroup指定 設定方法:CTG番号指定を表します
     */
    public final static int CTG_SET_NUMBER	              = 0;

    /**
     *ConsistencyGroup指定 設定方法:CTG名指定を表します
     */
    public final static int CTG_SET_NAME		          = 1;

    /**
     *ペア指定 設定方法:ペア名指定を表します
     */
    public final static int PAIR_SET_NAME		          = 0;

    /**
     *ペア指定 設定方法:LUN指定を表します
     */
    public final static int PAIR_SET_LUN		          = 1;

    /**
     *ペア指定 設定方法:新規作成を表します
     */
    public final static int PAIR_SET_CREATE		          = 2;

    /**
     * ConsistencyGroup名最大長を表します
     */
    public final static int CTG_NAME_MAX                 = 31;

    /**
     * ペア名最大長を表します
     */
    public final static int PAIR_NAME_MAX                = 31;

    /**
     * consistency group数最大値を表します
     */
    public final static int CTG_NUMBER_MAX               = 256;

    /**
     * CTGペア設定情報区分
     */
    protected int division;

    /**
     * ConsistencyGroup有効フラグ
     */
    protected boolean ctgValid;

    /**
     * ConsistencyGroup情報
     */
    protected SpecifyCTGInfo ctg_info = new SpecifyCTGInfo();

    /**
     * ペア情報
     */
    protected SpecifyPairInfo pair_info = new SpecifyPairInfo();

    /**
     * コンストラクタ.
     * @param division CTGペア設定区分
     * @param ctgValid ConsistencyGroup有効フラグ
     * @param ctgSetFlag ConsistencyGroup指定　設定方法
     * @param ctgNo CTG_No
     * @param ctgName CTG名
     * @param pairSetFlag ペア指定　設定方法
     * @param pairName ペア名
     * @param pvolLUN P-VOL LUN
     * @param pairLUN S-VOL LUN
     * @param locale ロケール
     */
    public ReplicationBaseInfoBean(int division,boolean ctgValid,
                        int ctgSetFlag,int ctgNo, String ctgName,
                        int pairSetFlag,String pairName, int pvolLUN, int pairLUN,
                        Locale locale) {

        // ctg_info and pair_info are both filled whatever division says. Callers decide from
        // division which of the two applies.
        super(locale);

        this.division   = division;
        // This is a boolean here, while RemoteReplicationPropertyBean holds ctgValid as an int
        // 0/1.
        this.ctgValid   = ctgValid;
        // ctgNo and ctgName are both stored, even though ctgSetFlag (CTG_SET_NUMBER 0 or
        // CTG_SET_NAME 1) selects only one of them.
        ctg_info.setCtgSetFlag(ctgSetFlag);
        ctg_info.setCtgNo(ctgNo);
        ctg_info.setCtgName(ctgName);
        // pairSetFlag is PAIR_SET_NAME (0), PAIR_SET_LUN (1) or PAIR_SET_CREATE (2). The name and
        // both LUNs are stored regardless.
        pair_info.setPairSetFlag(pairSetFlag);
        pair_info.setPairName(pairName);
        pair_info.setPvolLUN(pvolLUN);
        // pairLUN is the S-VOL LUN, the partner of pvolLUN.
        pair_info.setPairLUN(pairLUN);

    }

    /**
     * コンストラクタ.
     * @param locale ロケール
     */
    public ReplicationBaseInfoBean(Locale locale) {
        // Leaves division at 0, which equals SET_DIVISION_CTG, and ctgValid false. ctg_info and
        // pair_info are fresh objects from the field initialisers, with their own defaults.
        super(locale);
    }

    /**
     * 設定区分を保持するメソッドです
     * @param division    設定区分
     */
    public void setSetDivision(int division) {

        this.division    = division;
    }

    /**
     * ConsistencyGroup有効フラグを設定するメソッドです
     * @param ctgValid ConsistencyGroup有効フラグ
     */
    public void setCtgValid(boolean ctgValid) {
        this.ctgValid    = ctgValid;
    }

    /**
     * CTG指定　設定方法を設定するメソッドです
     * @param ctgSetFlag CTG指定　設定方法
     */
    public void setCtgSetFlag(int ctgSetFlag) {
        // The CTG and pair setters write into the same objects that getCtgInfo() and getPairInfo()
        // return. A reference taken earlier therefore also sees later changes.
        this.ctg_info.setCtgSetFlag(ctgSetFlag);
    }

    /**
     * CTG指定設定番号を設定するメソッドです
     * @param ctgNo CTG指定設定番号
     */
    public void setCtgNo(int ctgNo) {
        this.ctg_info.setCtgNo(ctgNo);
    }

    /**
     * CTG指定名称を設定するメソッドです
     * @param ctgName CTG指定名称
     */
    public void setCtgName(String ctgName) {
        this.ctg_info.setCtgName(ctgName);
    }

    /**
     * ペア指定方法を設定するメソッドです
     * @param pairSetFlag ペア指定方法
     */
    public void setPairSetFlag(int pairSetFlag) {
        this.pair_info.setPairSetFlag(pairSetFlag);
    }

    /**
     * ペア指定名称を設定するメソッドです
     * @param pairName ペア指定名称
     */
    public void setPairName(String pairName) {
        this.pair_info.setPairName(pairName);
    }

    /**
     * ペア指定P-VOL LUNを設定するメソッドです
     * @param pvolLUN ペア指定P-VOL LUN
     */
    public void setPvolLUN(int pvolLUN) {
        this.pair_info.setPvolLUN(pvolLUN);
    }

    /**
     * ペア指定S-VOL LUNを設定するメソッドです
     * @param pairLUN ペア指定S-VOL LUN
     */
    public void setPairLUN(int pairLUN) {
        this.pair_info.setPairLUN(pairLUN);
    }

    /**
     * ペア設定区分を返すメソッドです
     * @return ペア設定区分
     */
    public int getSetDivision() {

        return this.division;
    }

    /**
     * ConsistencyGroup有効フラグを返すメソッドです
     * @return ConsistencyGroup有効フラグ
     */
    public boolean getCtgValid() {
        return this.ctgValid;
    }

    /**
     * ConsistencyGroup指定を返すメソッドです
     * @return SpecifyCTGInfo ConsistencyGroup指定
     */
    public SpecifyCTGInfo getCtgInfo() {

        // Returns the held object, not a copy. Changes made through it change this bean.
        return this.ctg_info;
    }

    /**
     * ペア指定を返すメソッドです
     * @return SpecifyPairInfo ペア指定
     */
    public SpecifyPairInfo getPairInfo() {

        return this.pair_info;
    }
}
