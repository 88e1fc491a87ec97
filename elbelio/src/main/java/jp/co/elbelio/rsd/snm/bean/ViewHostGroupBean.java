/*
 * Builds one row of the host group list from a host group bean and its option bean. Platform and
 * middleware IDs are resolved to names through lookup lists once, in the constructor. The port
 * name is derived on each read from the CTL and port numbers, and the row ID joins that port name
 * with a colon to the formatted host group number. Sorting uses numbers for host group, platform
 * and middleware but text for the port. Searches match the host group number as an int and name,
 * port, platform and middleware as strings. Setters change the raw fields only, so a later
 * setPlatformID leaves platformName as it was.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.List;
import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;

/**
 *
 * ListItemBeanの実装クラスです。
 * <p>
 *
 */
public class ViewHostGroupBean extends AbstractBean implements ListItemBean {

    //////////////////////////////////////////////////
    //
    // 定数フィールド
    //
    //////////////////////////////////////////////////

    // クラス名
    private final String CLASS_NM = this.getClass().getName();

    // HG番号
    public static final String VHGBEAN_HGNO     = "hgNo";
    // HG名
    public static final String VHGBEAN_HGNAME   = "hgName";
    // PORT名
    public static final String VHGBEAN_PORTNAME = "portName";
    // プラットフォーム
    public static final String VHGBEAN_PLATFORM = "platform";
    // ミドルウェア
    public static final String VHGBEAN_MIDDLEWARE = "middleware";

    //////////////////////////////////////////////////
    //
    // フィールド
    //
    //////////////////////////////////////////////////
    // CTL No
    private int ctlNo;

    // Port No
    private int portNo;

    // HG番号
    private int hgNumber;

    // HG名称
    private String hgName;

    // プラットフォームID
    private int platformID;

    // プラットフォーム名称
    private String platformName;

    // ミドルウェアID
    private int middlewareID;

    // ミドルウェア名称
    private String middlewareName;

    // 接続オプション1
    private int option;

    // 接続オプション2（配列を使用）
    private int[] option2;

    // 接続オプション3
    private int option3;

    /**
     * Separator between port name and host group number in getDrillInfo, and between number and
     * name in getHgNameOut.
     */
    private static final String HG_NUM_NAME_DELIM = ":";

    //////////////////////////////////////////////////
    //
    // コンストラクタ
    //
    //////////////////////////////////////////////////
    /**
     *
     * コンストラクタです。
     *
     */
    public ViewHostGroupBean(HostGroupBean hgbean, HostGroupOptionBean optbean,
            List platformlist, List middlewarelist, Locale loc) {

        // hgbean and optbean are read without null checks, so a null for either throws
        // NullPointerException here; the two lists may be null.
        super(loc);

        this.ctlNo = hgbean.getCtlNo();
        this.portNo = hgbean.getPortNo();
        this.hgNumber = hgbean.getHgNumber();
        this.hgName = hgbean.getHgname();

        // The IDs are taken before the lookups below, which compare each list entry against these
        // fields.
        this.platformID = optbean.getPlatformID();
        this.middlewareID = optbean.getMiddlewareID();

        // デフォルトで「不明」をセット
        this.platformName = DTHostGroup.getUnknown(loc);
        this.middlewareName = DTHostGroup.getUnknown(loc);

        this.option = optbean.getOption();
        // No copy is made: the array reference is stored as is, and getOption2 and setOption2 also
        // pass the reference itself, so a caller changing the array changes this bean.
        this.option2 = optbean.getOption2();
        this.option3 = optbean.getOption3();

        // プラットフォームの名称をセット
        if (platformlist != null) {
            // Linear scan where each element is cast to HostGroupSimpleOptionListBean, so a list
            // holding any other type throws ClassCastException. The first entry whose parameter ID
            // equals platformID wins; with no match, the unknown text set above stays. Example:
            // entries with IDs 3 and 7 and platformID 7 give the second entry's name, while
            // platformID 9 keeps the unknown text.
            int leng = platformlist.size();
            HostGroupSimpleOptionListBean temp;

            for (int i = 0; i < leng; i++) {
                temp = (HostGroupSimpleOptionListBean)platformlist.get(i);
                if (temp.getParamID() == this.platformID) {
                    this.platformName = temp.getParamName();
                    break;
                }
            }
        }

        // ミドルウェアの名称をセット
        if (middlewarelist != null) {
            // Same lookup for middleware, against middlewareID; a null list or a missing ID leaves
            // the unknown text.
            int leng = middlewarelist.size();
            HostGroupSimpleOptionListBean temp;

            for (int i = 0; i < leng; i++) {
                temp = (HostGroupSimpleOptionListBean)middlewarelist.get(i);
                if (temp.getParamID() == this.middlewareID) {
                    this.middlewareName = temp.getParamName();
                    break;
                }
            }
        }
    }

    //////////////////////////////////////////////////
    //
    // Getter/Setter
    //
    //////////////////////////////////////////////////

    /**
     *
     * 行IDを取得します。
     *
     * @return 行ID
     */
    public String getRowID() {
        // The row ID is built from port name and host group number, not from the name, so renaming
        // a group keeps its ID.
        return this.getDrillInfo();
    }

    /**
     *
     * CTL Noを取得します。
     *
     * @return CTL No
     */
    public int getCtlNo() {
        return this.ctlNo;
    }

    /**
     *
     * CTL Noを設定します。
     *
     * @param ctlNo CTL No
     */
    public void setCtlNo(int ctlNo) {
        this.ctlNo = ctlNo;
    }

    /**
     *
     * HG名を取得します。
     *
     * @return HG名
     */
    public String getHgName() {
        return this.hgName;
    }

    /**
     *
     * HG名を設定します。
     *
     * @param hgName HG名
     */
    public void setHgName(String hgName) {
        this.hgName = hgName;
    }

    /**
     *
     * HG番号を取得します。
     *
     * @return HG番号
     */
    public int getHgNumber() {
        return this.hgNumber;
    }

    /**
     *
     * HG番号を設定します。
     *
     * @param hgNo HG番号
     */
    public void setHgNumber(int hgNo) {
        this.hgNumber = hgNo;
    }

    /**
     *
     * 接続オプション1を取得します。
     *
     * @return 接続オプション1
     */
    public int getOption() {
        return option;
    }

    /**
     *
     * 接続オプション1を設定します。
     *
     * @param option 接続オプション1
     */
    public void setOption(int option) {
        this.option = option;
    }

    /**
     *
     * 接続オプション2を取得します。
     *
     * @return 接続オプション2
     */
    public int[] getOption2() {
        return option2;
    }

    /**
     *
     * 接続オプション2を設定します。
     *
     * @param option2 接続オプション2
     */
    public void setOption2(int[] option2) {
        this.option2 = option2;
    }

    /**
     *
     * 接続オプション3を取得します。
     *
     * @return 接続オプション3
     */
    public int getOption3() {
        return option3;
    }

    /**
     *
     * 接続オプション3を設定します。
     *
     * @param option3 接続オプション3
     */
    public void setOption3(int option3) {
        this.option3 = option3;
    }

    /**
     *
     * ミドルウェアIDを取得します。
     *
     * @return ミドルウェアID
     */
    public int getMiddlewareID() {
        return middlewareID;
    }

    /**
     *
     * ミドルウェアIDを設定します。
     *
     * @param mid_id ミドルウェアID
     */
    public void setMiddlewareID(int mid_id) {
        // Only the ID changes; middlewareName is not looked up again.
        this.middlewareID = mid_id;
    }


    /**
     *
     * ミドルウェア名を取得します。
     *
     * @return ミドルウェア名
     */
    public String getMiddlewareName() {
        return middlewareName;
    }

    /**
     *
     * ミドルウェア名を設定します。
     *
     * @param middlewareName ミドルウェア名
     */
    public void setMiddlewareName(String middlewareName) {
        this.middlewareName = middlewareName;
    }


    /**
     *
     * プラットホームIDを取得します。
     *
     * @return プラットホームID
     */
    public int getPlatformID() {
        return platformID;
    }

    /**
     *
     * プラットホームIDを設定します。
     *
     * @param pla_id プラットホームID
     */
    public void setPlatformID(int pla_id) {
        // Only the ID changes; platformName keeps the name resolved in the constructor until
        // setPlatformName is called as well.
        this.platformID = pla_id;
    }


    /**
     *
     * プラットホーム名を取得します。
     *
     * @return プラットホーム名
     */
    public String getPlatformName() {
        return platformName;
    }

    /**
     *
     * プラットホーム名を設定します。
     *
     * @param platformName プラットホーム名
     */
    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }



    /**
     *
     * Port Nameを取得します。
     *
     * @return Port Name
     */
    public String getPortName() {
        // Derived on each call from ctlNo and portNo, so setCtlNo and setPortNo change the port
        // name, the row ID and the port order together.
        return DTHostGroup.getPortNoName(ctlNo, portNo, this.locale);
    }

    /**
     *
     * Port Noを取得します。
     *
     * @return Port No
     */
    public int getPortNo() {
        return this.portNo;
    }

    /**
     *
     * Port Noを設定します。
     *
     * @param portNo Port No
     */
    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }

    /**
     *
     * ホストグループ番号（3桁ゼロ埋め）＋ホストグループ名を取得します。
     *
     * @return ホストグループ番号＋ホストグループ名
     */
    public String getHgNameOut() {
        StringBuffer strBuf = new StringBuffer();
        // Pads to three digits by integer division: for 5, 5/100 = 0 and 5/10 = 0, giving "005";
        // 42 gives "042"; 123 skips both branches and stays "123". Numbers of 1000 or more are
        // written in full.
        if (this.hgNumber / 100 == 0) {
            strBuf.append('0');

            if (this.hgNumber / 10 == 0){
                strBuf.append('0');
            }
        }
        strBuf.append(this.hgNumber);
        strBuf.append(HG_NUM_NAME_DELIM);
        // StringBuffer appends a null hgName as the text "null".
        strBuf.append(this.hgName);
        return strBuf.toString();
    }

    /**
     *
     * アイコン名を取得します。
     *
     * @return String - アイコン名
     *
     */
    public String getHgIconName() {
        return DTHostGroup.getHgIconName();
    }


    /**
     *
     * 各ドリル先画面に渡す情報を取得します。
     * 現在はポート名：ホストグループ番号です。
     *
     * @return String - ドリル先画面に渡す情報
     *
     */
    public String getDrillInfo() {
        StringBuffer strBuf = new StringBuffer();
        // Unlike getHgNameOut, the number here is formatted by DTHostGroup.getHGNoName with the
        // locale rather than padded in this class.
        strBuf.append(this.getPortName())
            .append(HG_NUM_NAME_DELIM)
            .append(DTHostGroup.getHGNoName(this.hgNumber, locale));
        return strBuf.toString();
    }


    /**
     *
     * ストリング形式でクラスのフィールドと値を取得します。
     *
     * @return ストリング形式のフィールドと値
     */
    @Override
    public String toString() {
        StringBuffer strBuf = new StringBuffer();

        strBuf.append("CLASS_NAME")
                .append(CLASS_NM);

        strBuf.append(",").append(super.toString());

        // Only identity, platform and middleware fields are listed; the three connection option
        // values are left out.
        strBuf.append(",").append("ctlNo")
                                .append("=").append(this.ctlNo);
        strBuf.append(",").append("portNo")
                                .append("=").append(this.portNo);
        strBuf.append(",").append("hgNumber")
                                .append("=").append(this.hgNumber);
        strBuf.append(",").append("hgName")
                                .append("=").append(this.hgName);
        strBuf.append(",").append("platformID")
                        .append("=").append(this.platformID);
        strBuf.append(",").append("platformName")
                        .append("=").append(this.platformName);
        strBuf.append(",").append("middlewareID")
                        .append("=").append(this.middlewareID);
        strBuf.append(",").append("middlewareName")
                        .append("=").append(this.middlewareName);

        return strBuf.toString();
    }

    //////////////////////////////////////////////////
    //
    // 行比較用メソッド
    //
    //////////////////////////////////////////////////

    /**
     *
     * HG番号で比較を行います。
     *
     * @param comparator 比較対象のViewHostGroupBean
     */
    public int doCompareHgName(ViewHostGroupBean comparator) {
        // Orders by host group number; hgName itself plays no part.
        return super.doCompare(this.getHgNumber(), comparator.getHgNumber());
    }

    /**
     *
     * PORT名称で比較を行います。
     *
     * @param comparator 比較対象のViewHostGroupBean
     */
    public int doComparePortName(ViewHostGroupBean comparator) {
        // Compares the derived port name text, so the order follows the strings DTHostGroup
        // produces for each CTL and port pair.
        return super.doCompare(this.getPortName(), comparator.getPortName());
    }

    /**
     *
     * プラットフォームIDで比較を行います。
     *
     * @param comparator 比較対象のViewHostGroupBean
     */
    public int doComparePlatform(ViewHostGroupBean comparator) {
        // Sorts by platform ID, whereas isFilteringMatchPlatform matches the resolved name;
        // middleware is split the same way.
        return super.doCompare(this.getPlatformID(), comparator.getPlatformID());
    }


    /**
     *
     * ミドルウェアIDで比較を行います。
     *
     * @param comparator 比較対象のViewHostGroupBean
     */
    public int doCompareMiddleware(ViewHostGroupBean comparator) {
        return super.doCompare(this.getMiddlewareID(), comparator.getMiddlewareID());
    }




    //////////////////////////////////////////////////
    //
    // 検索用メソッド
    //
    //////////////////////////////////////////////////

    /**
     *
     * HG番号で検索を行います。
     *
     * @param searchValues 検索対象のSearchValue
     * @param strOperator 検索に使用する演算子
     *
     * @return　boolean - TRUE：一致する、FALSE：一致しない
     */
    public boolean isFilteringMatchHgNo(SearchValue[] searchValues, String strOperator) {
        // Matches the raw int host group number, so search values are compared as integers, not
        // against the padded text of getHgNameOut.
        return super.isFilteringMatchInteger(this.hgNumber, searchValues, strOperator);
    }

    /**
     *
     * HG名で検索を行います。
     *
     * @param searchValues 検索対象のSearchValue
     * @param strOperator 検索に使用する演算子
     *
     * @return　boolean - TRUE：一致する、FALSE：一致しない
     */
    public boolean isFilteringMatchHgName(SearchValue[] searchValues, String strOperator) {
        return super.isFilteringMatchString(this.hgName, searchValues, strOperator);
    }

    /**
     *
     * PORT名称で検索を行います。
     *
     * @param searchValues 検索対象のSearchValue
     * @param strOperator 検索に使用する演算子
     *
     * @return　boolean - TRUE：一致する、FALSE：一致しない
     */
    public boolean isFilteringMatchPortName(SearchValue[] searchValues, String strOperator) {
        // Searches the derived port name, the same text doComparePortName sorts on.
        return super.isFilteringMatchString(this.getPortName(), searchValues, strOperator);
    }

    /**
     *
     * プラットフォームで検索を行います。
     *
     * @param searchValues 検索対象のSearchValue
     * @param strOperator 検索に使用する演算子
     *
     * @return　boolean - TRUE：一致する、FALSE：一致しない
     */
    public boolean isFilteringMatchPlatform(SearchValue[] searchValues, String strOperator) {
        // Matches the resolved name, which is the unknown text when the constructor found no list
        // entry for platformID.
        return super.isFilteringMatchString(this.platformName, searchValues, strOperator);
    }

    /**
     *
     * ミドルウェアで検索を行います。
     *
     * @param searchValues 検索対象のSearchValue
     * @param strOperator 検索に使用する演算子
     *
     * @return　boolean - TRUE：一致する、FALSE：一致しない
     */
    public boolean isFilteringMatchMiddleware(SearchValue[] searchValues, String strOperator){
        // As with platform, a middleware ID missing from the list leaves the unknown text, and
        // that text is what gets matched.
        return super.isFilteringMatchString(this.middlewareName, searchValues, strOperator);
    }


}
