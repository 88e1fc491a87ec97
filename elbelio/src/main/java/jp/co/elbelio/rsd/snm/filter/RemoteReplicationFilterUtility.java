/*
 * Supplies the filter settings for the remote replication pair list and decides whether each row
 * matches, by overriding three hooks of AbstractFilterUtility. createIdAndDisplayNameArray builds
 * the dialog entries, each tying a column id to a message key and a type code. getActionPath gives
 * the dialog's action path. isFiltering casts a row to ViewRemoteReplicationBean and hands the
 * filter values to the bean matcher chosen by column id. The same COLUMN_ID constants drive both
 * the entry list and the dispatch, so a column added to one but not the other reaches the final
 * else and throws. The ctgStr column is listed twice, so for it the value type, not the id, picks
 * the matcher.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewRemoteReplicationBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/***********************************************************************
 * <p>リモートレプリケーションリスト画面でのフィルタリング機能に対応するクラス.<br>
 *
 ***********************************************************************/

public class RemoteReplicationFilterUtility extends AbstractFilterUtility {

    //===========================================================
    // Declare of Constants
    //===========================================================

    private final String CLASS_NM                       = this.getClass().getName();

    // フィルタリング結果(を表示するための)アクション名
    private static final String FILTERING_ACTION        = "/showRemoteReplicationPairListFilter";

    // プロパティのキー名 (in アクションクラス)
    private static final String COLUMN_ID_PAIRNAME      = "pairName";
    /**
     * These ids are shared by the entry list and isFiltering. Changing a value here changes both
     * places at once, but it must still agree with the property key in the action class that the
     * comment above names.
     */
    private static final String COLUMN_ID_LLUN          = "localLUN";
    private static final String COLUMN_ID_ATTR          = "pairAttr";
    private static final String COLUMN_ID_SERIAL        = "remoteSerial";
    private static final String COLUMN_ID_RLUN          = "remoteLUN";
    private static final String COLUMN_ID_STATUS        = "pairStatus";
    private static final String COLUMN_ID_COPYTYPE      = "copyType";
    /**
     * ctgStr backs two dialog entries, group number and group name, so isFiltering cannot tell
     * them apart by id and checks columnValueType instead.
     */
    private static final String COLUMN_ID_CTGSTR        = "ctgStr";

    // プロパティ値
    private static final String VIEW_NAME_PAIRNAME      = "RemoteReplication.PairList.Column.Name";
    private static final String VIEW_NAME_LLUN          = "RemoteReplication.PairList.Column.LocalLUN";
    private static final String VIEW_NAME_ATTR          = "RemoteReplication.PairList.Column.PairAttr";
    private static final String VIEW_NAME_SERIAL        = "RemoteReplication.PairList.Column.RemoteSerial";
    private static final String VIEW_NAME_RLUN          = "RemoteReplication.PairList.Column.RemoteLUN";
    private static final String VIEW_NAME_STATUS        = "RemoteReplication.PairList.Column.Status";
    private static final String VIEW_NAME_COPYTYPE      = "RemoteReplication.PairList.Column.CopyType";
    /**
     * The number and name labels below are both attached to COLUMN_ID_CTGSTR; only their message
     * keys and type codes differ.
     */
    private static final String VIEW_NAME_CTGNO         = "RemoteReplication.PairList.Column.CtgNo";
    private static final String VIEW_NAME_CTGNAME       = "RemoteReplication.PairList.Column.CtgName";

    //===========================================================
    // Constructor
    //===========================================================
    /********************************************************************
     * <p>コンストラクタ。<br>
     * @param model
     * @param pLocale
     * @param request
     *******************************************************************/

    public RemoteReplicationFilterUtility (TableContext model,
                                    Locale pLocale,
                                    HttpServletRequest request) {

        super(model, pLocale, request);

        // Logs creation with the three constructor arguments at debug level, under the runtime
        // class name held in CLASS_NM.
        SNMMgrLogger.printObjectCreateLog(
                        CLASS_NM,
                        new Object[] { model, pLocale, request },
                        SNMMgrLogger.DEBUG);

    }
    //=============================================================
    // Protected Method
    //=============================================================
    /******************************************************************
     * <p>ValueEnumのIDと、その画面表示言語名(ヘッダーラベル)と、フィルタリング対象の値の変換場所、<br>
     * フィルターカラムの区分("STRING"=1,"INTEGER"=2,"CAPACITY"=5 など)<br>
     *  のセットリストを作成し、返す。<br>
     *  ※FilteringDialogにてFilter設定時にこの情報を元にダイアログ画面が作成される。<br>
     *
     * @return id と 画面言語名のペアリスト
     */
    @Override
    protected List createIdAndDisplayNameArray() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);

        // Raw list of the beans returned by createFilterDialogBean, appended in the order the
        // columns are defined below: nine entries covering eight column ids.
        List idDispname = new ArrayList();

        // 項目の定義
        idDispname.add(createFilterDialogBean(
                                COLUMN_ID_PAIRNAME,
                                VIEW_NAME_PAIRNAME,
                                "1"));
        // Local LUN uses type "2" (INTEGER per the method comment), as do remote LUN and group
        // number; pair name, attribute, serial, status, copy type and group name use "1" (STRING).
        idDispname.add(createFilterDialogBean(
                                COLUMN_ID_LLUN,
                                VIEW_NAME_LLUN,
                                "2"));
        idDispname.add(createFilterDialogBean(
                                COLUMN_ID_ATTR,
                                VIEW_NAME_ATTR,
                                "1"));
        idDispname.add(createFilterDialogBean(
                                COLUMN_ID_SERIAL,
                                VIEW_NAME_SERIAL,
                                "1"));
        idDispname.add(createFilterDialogBean(
                                COLUMN_ID_RLUN,
                                VIEW_NAME_RLUN,
                                "2"));
        idDispname.add(createFilterDialogBean(
                                COLUMN_ID_STATUS,
                                VIEW_NAME_STATUS,
                                "1"));
        idDispname.add(createFilterDialogBean(
                                COLUMN_ID_COPYTYPE,
                                VIEW_NAME_COPYTYPE,
                                "1"));
        // Same column id as the next entry, differing only in label key and type code; isFiltering
        // receives ctgStr for either one and separates them by columnValueType.
        idDispname.add(createFilterDialogBean(
                                COLUMN_ID_CTGSTR,
                                VIEW_NAME_CTGNO,
                                "2"));
        idDispname.add(createFilterDialogBean(
                                COLUMN_ID_CTGSTR,
                                VIEW_NAME_CTGNAME,
                                "1"));

        // The end log records the finished list as the method's result.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", idDispname);

        return idDispname;
    }

    /******************************************************************
     * <p>フィルタリングダイアログを表示する場合の、画面遷移先のアクションパスを返す。<br>
     *
     * @return アクションパス
     */

    @Override
    protected String getActionPath() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getActionPath()", null);

        String actionName = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getActionPath()", actionName);

        return actionName;

    }

    /*****************************************************************
     * <p>該当する行に対し、フィルタ指定の有無の判定を行う。<br>
     * - filterColumnIdがリモートグループ名の値が指定された場合、グループ名に対して指定された値がこの行に存在するかをチェックする。<br>
     * - filterColumnIdがリモートグループ番号の値が指定された場合、グループ番号に対して指定された値がこの行に存在するかをチェックする。<br>
     *
     * @param bean ペアリモートレプリケーション情報
     * @param filterColumnId 対象となるフィルタリングのカラムのリソースID
     * @param filterValues テーブルのフィルタ指定で選択され、入力されたリスト
     * @param columnValueType フィルター項目の型
     * @return FILTERINGがある場合――->true ないば―――->false
     */
    @Override
    protected boolean isFiltering(AbstractBean bean,
                                  String filterColumnId,
                                  SearchValue[] filterValues,
                                  String columnValueType) {

        // Throws ClassCastException if a row is not a ViewRemoteReplicationBean.
        ViewRemoteReplicationBean viewRemoteReplicationBean = (ViewRemoteReplicationBean) bean;

        // The initial false is never returned as is: every branch either assigns the bean's answer
        // or throws.
        boolean result = false;

        // The id is compared against each COLUMN_ID constant in turn. The first match delegates to
        // one bean method, passing the filter values and value type unchanged.
        if (isEquals(filterColumnId, COLUMN_ID_PAIRNAME)) {

            result = viewRemoteReplicationBean.isFilteringMatchName(filterValues, columnValueType);

        } else if (isEquals(filterColumnId, COLUMN_ID_LLUN)) {

            result = viewRemoteReplicationBean.isFilteringMatchPrimarlyLUN(filterValues, columnValueType);

        } else if (isEquals (filterColumnId, COLUMN_ID_ATTR)) {

            result = viewRemoteReplicationBean.isFilteringMatchPairAttr(filterValues, columnValueType);

        } else if (isEquals(filterColumnId, COLUMN_ID_SERIAL)) {

            result = viewRemoteReplicationBean.isFilteringMatchRemoteSerial(filterValues, columnValueType);

        } else if (isEquals(filterColumnId, COLUMN_ID_RLUN)) {

            result = viewRemoteReplicationBean.isFilteringMatchRemoteLUN(filterValues, columnValueType);

        } else if (isEquals(filterColumnId, COLUMN_ID_STATUS)) {

            result = viewRemoteReplicationBean.isFilteringMatchStatus(filterValues, columnValueType);

        } else if (isEquals(filterColumnId, COLUMN_ID_COPYTYPE)) {

            result = viewRemoteReplicationBean.isFilteringMatchCopyType(filterValues, columnValueType);

        } else if (isEquals(filterColumnId, COLUMN_ID_CTGSTR)) {

            // For ctgStr the value type decides the target: "4" through "9" go to the group number
            // matcher, and "0" through "3" plus "10" go to the group name matcher. For example,
            // "7" checks the group number, "10" checks the group name, and "11" throws. A null
            // columnValueType raises NullPointerException here, because equals is called on it.
            if (columnValueType.equals("4") ||
                columnValueType.equals("5") ||
                columnValueType.equals("6") ||
                columnValueType.equals("7") ||
                columnValueType.equals("8") ||
                columnValueType.equals("9")) {

                // グループ番号を対象にフィルタリングする場合
                result = viewRemoteReplicationBean.isFilteringMatchGroupNo(filterValues, columnValueType);

            } else if (columnValueType.equals("0") ||
                       columnValueType.equals("1") ||
                       columnValueType.equals("2") ||
                       columnValueType.equals("3") ||
                       columnValueType.equals("10")) {

                // グループ名を対象にフィルタリングする場合
                result = viewRemoteReplicationBean.isFilteringMatchGroupName(filterValues, columnValueType);

            } else {

                // Any other value type for ctgStr is rejected with an exception rather than being
                // treated as no match.
                throw new IllegalArgumentException();

            }


        } else {

            // An id outside the eight COLUMN_ID constants throws instead of returning false.
            throw new IllegalArgumentException();

        }

        return result;
    }

}
