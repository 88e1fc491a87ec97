/*
 * Wraps one LocalReplicationBean as a row of the local replication list, passing display strings
 * and numbers through to it and adding sorting, filtering and a row key. The row key joins copy
 * type, primary LUN, secondary LUN and pair name with "&". The static methods split such a key
 * back apart, either to look up pair properties through a ReplicationController or to return the
 * four parts as objects. Sorting and filtering delegate to the AbstractBean helpers: LUNs use
 * integer handling, copy type sorts as a number, and the displayed texts use string handling.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.datatype.DTLocalReplication;

/**
 * 【View】ローカルレプリケーション一覧に表示されるデータを格納します。
 */
public class ViewLocalReplicationBean extends AbstractBean implements ListItemBean {

    // 設定情報保持クラス
    private LocalReplicationBean bean;

    /**
     * ID文字列をコピー種別、プライマリLU、セカンダリLU、ペア名をそれぞれ分割するための文字列です。
     */
    private static final String ID_SEPARATOR = "&";

    /**
     * ID文字列に変換されたときの文字列のインデクスです。
     */
    public static final int INDEX_COPYTYPE = 0;

    /**
     * ID文字列に変換されたときの文字列のインデクスです。
     */
    public static final int INDEX_PVOL = 1;

    /**
     * ID文字列に変換されたときの文字列のインデクスです。
     */
    public static final int INDEX_SVOL = 2;

    /**
     * ID文字列に変換されたときの文字列のインデクスです。
     */
    public static final int INDEX_PAIRNAME = 3;

    /**
     * 指定された設定情報クラスを設定して、クラスを構築します。
     *
     * @param  bean 設定情報保持クラス
     * @param  locale    ロケール
     */
    public ViewLocalReplicationBean(LocalReplicationBean bean, Locale locale) {

        super(locale);
        // The wrapped bean is kept by reference and read by every getter, comparison and filter
        // here, so later changes to it show up in this row's values.
        this.bean = bean;
    }

    /**
     * コピー種別、プライマリLU、セカンダリLU、ペア名を使ってIDを作成します。
     *
     * @return  作成したID
     */
    public String getId() {
        // Builds the key as copyType&primaryLUN&secondaryLUN&pairName; for example copy type 1,
        // LUNs 10 and 20 and pair name p give "1&10&20&p".
        StringBuffer sb = new StringBuffer();
        sb.append(bean.getCopyType());
        sb.append(ID_SEPARATOR);
        sb.append(bean.getPrimaryLUN());
        sb.append(ID_SEPARATOR);
        sb.append(bean.getSecondaryLUN());
        sb.append(ID_SEPARATOR);

        // A null or empty pair name leaves the key ending with the separator, as in "1&10&20&", so
        // three separators always precede the pair name part.
        String pairName = bean.getPairName();
        if (pairName != null && pairName.length() != 0) {
            sb.append(pairName);
        } else {
            sb.append("");
        }

        return sb.toString();
    }

    /**
     * IDの文字列よりコピー種別、プライマリLU、セカンダリLUを分割し、
     * これらを使って設定情報保持クラスを取得します。
     *
     * @return  設定情報保持クラスを返します
     */
    public static LocalReplicationPropertyBean getLocalReplicationPropetyBean(String id, ReplicationController rplController) throws SNMException {

        // A null key yields null without calling the controller.
        if (id == null) {
            return null;
        }

        // Only the first three parts are read, so the pair name takes no part in the lookup; a
        // part that is not a decimal integer makes parseInt throw NumberFormatException, which
        // becomes a null result, while an SNMException from the controller passes to the caller.
        String ids[] = id.split(ID_SEPARATOR);
        try {
            return rplController.getLocalReplicationProperty(Integer.parseInt(ids[INDEX_COPYTYPE]), Integer.parseInt(ids[INDEX_PVOL]), Integer.parseInt(ids[INDEX_SVOL]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * IDの文字列よりコピー種別、プライマリLU、セカンダリLU、ペア名を分割します。
     *
     * @return  分割した結果を返します。
     */
    public static Object[] getLocalReplicationInfo(String id, ReplicationController rplController) throws SNMException {

        // A null key gives null, as in getLocalReplicationPropetyBean.
        if (id == null) {
            return null;
        }

        // String.split drops trailing empty strings, so a key built with an empty pair name, such
        // as "1&10&20&", splits into three parts, not four.
        String ids[] = id.split(ID_SEPARATOR);
        try {
            int copyType  = Integer.parseInt(ids[INDEX_COPYTYPE]);
            int primaryLUN = Integer.parseInt(ids[INDEX_PVOL]);
            int secondaryLUN = Integer.parseInt(ids[INDEX_SVOL]);
            // Slots 0 to 2 hold copy type, primary LUN and secondary LUN as Integer objects; slot
            // 3 holds the pair name as a String.
            Object[] info = new Object[4];
            info[0] = new Integer(copyType);
            info[1] = new Integer(primaryLUN);
            info[2] = new Integer(secondaryLUN);
            // Four parts means a pair name was present; otherwise slot 3 gets an empty string
            // rather than null, so callers can read it as a String either way.
            if (ids.length == 4) {
                info[3] = ids[INDEX_PAIRNAME];
            } else {
                info[3] = new String();
            }
            return info;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * ペア名を返します。
     *
     * @return  ペア名
     */
    public String getPairName() {
        return bean.getPairName();
    }

    /**
     * プライマリLUを文字列にして返します
     *
     * @return  プライマリLUの文字列
     */
    public String getPrimaryLUNStr() {
        return bean.getPrimaryLUNStr();
    }

    /**
     * セカンダリLUを文字列にして返します
     *
     * @return  セカンダリLUの文字列
     */
    public String getSecondaryLUNStr() {
        return bean.getSecondaryLUNStr();
    }

    /**
     * 状態＋コピーの進行状況文字列を返します
     *
     * @return  状態＋コピーの進行状況文字列
     */
    public String getPairStatusStr() {
        // This text includes the copy progress with the state, unlike bean.getPairStatusStr, which
        // isFilteringMatchStatus uses.
        return bean.getPairStatusWithSyncRateStr();
    }

    /**
     * コピー種別文字列を返します
     *
     * @return  コピー種別文字列
     */
    public String getCopyTypeStr() {
        return bean.getCopyTypeStr();
    }

    /**
     * コンシステンシーグループ文字列を返します
     *
     * @return  コンシステンシーグループ文字列
     */
    public String getCtgStr() {
        return bean.getCtgStr();
    }

    /**
     * スプリット時刻文字列を返します
     *
     * @return  スプリット時刻文字列
     */
    public String getSplitTimeStr() {
        return bean.getSplitTimeStr();
    }

    /**
     * 説明文字列を返します
     *
     * @return  説明文字列
     */
    public String getDescriptionStr() {
        return bean.getDescriptionStr();
    }

    /**
     * プライマリLUNを返します。
     *
     * @return  プライマリLUN
     */
    public int getPrimaryLUN() {
        return bean.getPrimaryLUN();
    }

    /**
     * セカンダリLUNを返します。
     *
     * @return  セカンダリLUN
     */
    public int getSecondaryLUN() {
        return bean.getSecondaryLUN();
    }

    /**
     * コピー種別を返します。
     *
     * @return  コピー種別
     */
    public int getCopyType() {
        return bean.getCopyType();
    }

    /**
     * ペア名を比較します
     *
     * @param  bean 比較対象のViewLocalReplicationBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0、より大きい場合1、より小さい場合-1
     */
    public int doComparePairName(ViewLocalReplicationBean bean) {
        // Compares the pair name strings through AbstractBean.doCompare; the description, split
        // time, CTG and state comparisons below also pass strings, so they order by the displayed
        // text.
        return doCompare(getPairName(), bean.getPairName());
    }

    /**
     * プライマリのLUNを比較します
     *
     * @param  bean 比較対象のViewLocalReplicationBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0、より大きい場合1、より小さい場合-1
     */
    public int doComparePrimaryLUN(ViewLocalReplicationBean bean) {
        // LUNs are compared as int values, not as their display strings.
        return doCompare(getPrimaryLUN(), bean.getPrimaryLUN());
    }

    /**
     * セカンダリのLUNを比較します
     *
     * @param  bean 比較対象のViewLocalReplicationBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0、より大きい場合1、より小さい場合-1
     */
    public int doCompareSecondaryLUN(ViewLocalReplicationBean bean) {
        return doCompare(getSecondaryLUN(), bean.getSecondaryLUN());
    }

    /**
     * 説明を比較します
     *
     * @param  bean 比較対象のViewLocalReplicationBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0、より大きい場合1、より小さい場合-1
     */
    public int doCompareDescription(ViewLocalReplicationBean bean) {
        return doCompare(getDescriptionStr(), bean.getDescriptionStr());
    }

    /**
     * スプリット時刻を比較します
     *
     * @param  bean 比較対象のViewLocalReplicationBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0、より大きい場合1、より小さい場合-1
     */
    public int doCompareSplitTime(ViewLocalReplicationBean bean) {
        return doCompare(getSplitTimeStr(), bean.getSplitTimeStr());
    }

    /**
     * CTG情報を比較します
     *
     * @param  bean 比較対象のViewLocalReplicationBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0、より大きい場合1、より小さい場合-1
     */
    public int doCompareCtgInfo(ViewLocalReplicationBean bean) {
        return doCompare(getCtgStr(), bean.getCtgStr());
    }

    /**
     * 状態を比較します
     *
     * @param  bean 比較対象のViewLocalReplicationBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0、より大きい場合1、より小さい場合-1
     */
    public int doCompareState(ViewLocalReplicationBean bean) {
        // Compares the state text that includes the sync rate, so two pairs in the same state but
        // at different progress do not compare equal.
        return doCompare(getPairStatusStr(), bean.getPairStatusStr());
    }

    /**
     * 種別を比較します
     *
     * @param  bean 比較対象のViewLocalReplicationBeanオブジェクト
     * @return  比較結果 <br> 同じ場合0、より大きい場合1、より小さい場合-1
     */
    public int doCompareCopyType(ViewLocalReplicationBean bean) {
        // Reads the other row's wrapped bean field directly and compares the numeric copy type,
        // whereas isFilteringMatchCopyType matches on the display string.
        return doCompare(this.bean.getCopyType(), bean.bean.getCopyType());
    }

    /**
     * 絞込み用Javascriptの名前用パラメータに対して、絞込み対象文字列が一致するかをチェックします
     *
     * @param  searchValues 絞込み条件
     * @param  fieldName 対象文字列を取得するためのパラメータの名前
     * @return  絞込み用Javascriptから渡された名前用のパラメータと対象文字列が一致する場合はtrue、そうでない場合はfalse
     */
    public boolean isFilteringMatchName(SearchValue searchValues[], String fieldName) {
        // Filters on the raw pair name from the wrapped bean, using string matching.
        return isFilteringMatchString(bean.getPairName(), searchValues, fieldName);
    }

    /**
     * 絞込み用Javascriptのプライマリ用パラメータに対して、絞込み対象文字列が一致するかをチェックします
     *
     * @param  searchValues 絞込み条件
     * @param  fieldName 対象文字列を取得するためのパラメータの名前
     * @return  絞込み用Javascriptから渡されたプライマリ用のパラメータと対象文字列が一致する場合はtrue、そうでない場合はfalse
     */
    public boolean isFilteringMatchPrimarlyLUN(SearchValue searchValues[], String fieldName) {
        // Integer matching on the numeric primary LUN rather than on its display string.
        return isFilteringMatchInteger(bean.getPrimaryLUN(), searchValues, fieldName);
    }

    /**
     * 絞込み用Javascriptのセカンダリ用パラメータに対して、絞込み対象文字列が一致するかをチェックします
     *
     * @param  searchValues 絞込み条件
     * @param  fieldName 対象文字列を取得するためのパラメータの名前
     * @return  絞込み用Javascriptから渡されたセカンダリ用のパラメータと対象文字列が一致する場合はtrue、そうでない場合はfalse
     */
    public boolean isFilteringMatchSecondaryLUN(SearchValue searchValues[], String fieldName) {
        return isFilteringMatchInteger(bean.getSecondaryLUN(), searchValues, fieldName);
    }

    /**
     * 絞込み用Javascriptの状態用パラメータに対して、絞込み対象文字列が一致するかをチェックします
     *
     * @param  searchValues 絞込み条件
     * @param  fieldName 対象文字列を取得するためのパラメータの名前
     * @return  絞込み用Javascriptから渡された状態用のパラメータと対象文字列が一致する場合はtrue、そうでない場合はfalse
     */
    public boolean isFilteringMatchStatus(SearchValue searchValues[], String fieldName) {
        // Uses the state without the sync rate, so a filter term is matched against plain state
        // text even though getPairStatusStr and doCompareState use the text with progress.
        return isFilteringMatchString(bean.getPairStatusStr(), searchValues, fieldName);
    }

    /**
     * 絞込み用Javascriptの種別用パラメータに対して、絞込み対象文字列が一致するかをチェックします
     *
     * @param  searchValues 絞込み条件
     * @param  fieldName 対象文字列を取得するためのパラメータの名前
     * @return  絞込み用Javascriptから渡された種別用のパラメータと対象文字列が一致する場合はtrue、そうでない場合はfalse
     */
    public boolean isFilteringMatchCopyType(SearchValue searchValues[], String fieldName) {
        // Copy type is filtered by its display string, unlike doCompareCopyType, which sorts by
        // the number.
        return isFilteringMatchString(getCopyTypeStr(), searchValues, fieldName);
    }

    /**
     * 絞込み用Javascriptのグループ情報用パラメータに対して、絞込み対象文字列が一致するかをチェックします
     *
     * @param  searchValues 絞込み条件
     * @param  fieldName 対象文字列を取得するためのパラメータの名前
     * @return  絞込み用Javascriptから渡されたグループ情報用のパラメータと対象文字列が一致する場合はtrue、そうでない場合はfalse
     */
    public boolean isFilteringMatchGroupInfo(SearchValue searchValues[], String fieldName) {
        return isFilteringMatchString(getCtgStr(), searchValues, fieldName);
    }

    /**
     * 絞込み用Javascriptのスプリット時刻用パラメータに対して、絞込み対象文字列が一致するかをチェックします
     *
     * @param  searchValues 絞込み条件
     * @param  fieldName 対象文字列を取得するためのパラメータの名前
     * @return  絞込み用Javascriptから渡されたスプリット時刻用のパラメータと対象文字列が一致する場合はtrue、そうでない場合はfalse
     */
    public boolean isFilteringMatchSplitTime(SearchValue searchValues[], String fieldName) {
        return isFilteringMatchString(getSplitTimeStr(), searchValues, fieldName);
    }

    /**
     * 絞込み用Javascriptの説明用パラメータに対して、絞込み対象文字列が一致するかをチェックします
     *
     * @param  searchValues 絞込み条件
     * @param  fieldName 対象文字列を取得するためのパラメータの名前
     * @return  絞込み用Javascriptから渡された説明用のパラメータと対象文字列が一致する場合はtrue、そうでない場合はfalse
     */
    public boolean isFilteringMatchDescription(SearchValue searchValues[], String fieldName) {
        return isFilteringMatchString(getDescriptionStr(), searchValues, fieldName);
    }

    /**
     * ペア状態を表すアイコンのファイルパスを返します。
     *
     * @return  ファイルパス
     */
    public String getPairIconName() {
        // The icon path comes from DTLocalReplication and takes no value from this row.
        return DTLocalReplication.getPairIconName();
    }

    /**
     * JSPタグにて使う行IDを返します。
     *
     * @return  行ID
     */
    public String getRowID() {
        // The row ID is the same composite key as getId, so it can be passed to the static methods
        // that split the key.
        return getId();
    }
}
