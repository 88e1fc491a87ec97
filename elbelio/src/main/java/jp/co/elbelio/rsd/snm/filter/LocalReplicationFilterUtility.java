/*
 * Configures the filter dialog of the local replication pair list with eight filterable columns:
 * name, primary and secondary LUN, status, copy type, group info, split time and description.
 * createIdAndDisplayNameArray lists each column ID with its message key and a type code.
 * getActionPath gives the dialog's action, and isFiltering maps a column ID back to the matching
 * ViewLocalReplicationBean match method. Both methods use the same private ID constants, so the
 * IDs offered in the dialog and the IDs isFiltering accepts must stay aligned. An ID present only
 * in the dialog list reaches the final else and throws IllegalArgumentException.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewLocalReplicationBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * <p>ローカルレプリケーションペア一覧のフィルタダイアログ用ユーティリティクラス</p>
 *
 */

public class LocalReplicationFilterUtility extends AbstractFilterUtility {

     // ローカルレプリケーションペア一覧のnameカラム
    private static final String COLUMN_ID_NAME = "name";

     // ローカルレプリケーションペア一覧のプライマリLUカラム
    private static final String COLUMN_ID_PLUN = "pLun";

    // ローカルレプリケーションペア一覧のセカンダリLUカラム
    private static final String COLUMN_ID_SLUN = "sLun";

     // ローカルレプリケーションペア一覧のstatusカラム
    private static final String COLUMN_ID_STATUS = "status";

     // ローカルレプリケーションペア一覧のcopytypeカラム
    private static final String COLUMN_ID_CTYPE = "copytype";

    // ローカルレプリケーションペア一覧のgroupinfoカラム
    private static final String COLUMN_ID_GROUP_NUM = "groupinfo";

     // ローカルレプリケーションペア一覧のsplittimeカラム
    private static final String COLUMN_ID_SPLITTIME = "splittime";

     // ローカルレプリケーションペア一覧のdescriptionカラム
    private static final String COLUMN_ID_DESCRIPTION = "description";

    // nameカラムの表示名取得のキー
    private static final String VIEW_NAME_NAME = "LocalReplication.PairList.Column.Name";

    // プライマリLUNカラムの表示名取得のキー
    private static final String VIEW_NAME_PLUN = "LocalReplication.PairList.Column.PrimaryLUN";

    // セカンダリLUNカラムの表示名取得のキー
    private static final String VIEW_NAME_SLUN = "LocalReplication.PairList.Column.SecondaryLUN";

    // statusカラムの表示名取得のキー
    private static final String VIEW_NAME_STATUS = "LocalReplication.PairList.Column.Status";

    // copytypeカラムの表示名取得のキー
    private static final String VIEW_NAME_CTYPE = "LocalReplication.PairList.Column.CopyType";

    // groupinfoカラムの表示名取得のキー
    private static final String VIEW_NAME_GROUP_NUM = "LocalReplication.PairList.Column.GroupInfo";

    // splittimeカラムの表示名取得のキー
    private static final String VIEW_NAME_GROUP_SPLITTIME = "LocalReplication.PairList.Column.SplitTime";

    // descriptionカラムの表示名取得のキー
    private static final String VIEW_NAME_DESCRIPTION = "LocalReplication.PairList.Column.Description";

    // クラス名
    private final String CLASS_NM = this.getClass().getName();

    // フィルタのアクションクラスのパス
    private static final String FILTERING_ACTION = "/showLocalReplicationPairListFilter";

    /**
     * コンストラクタ
     * @param context
     * @param loc
     * @param sreq
     */
    public LocalReplicationFilterUtility(TableContext context, Locale loc,
            HttpServletRequest sreq) {
        super(context, loc, sreq);
        // CLASS_NM comes from getClass(), so the creation log names the runtime class, which can
        // be a subclass.
        SNMMgrLogger.printObjectCreateLog(CLASS_NM,  new Object[]{context, loc, sreq},
                SNMMgrLogger.DEBUG);
    }

    /**
     * <p>name,プライマリLUN,セカンダリLUN,status,copytype,groupinfo,splittime,descriptionのIDと表示名の配列を返す。</p>
     */
    @Override
    protected List createIdAndDisplayNameArray(){
        String methodName = "createIdAndDisplayNameArray()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, null);

        // The order of the add calls below is the order of the returned list, starting with name
        // and ending with description.
        List list = new ArrayList();

        list.add(super.createFilterDialogBean(COLUMN_ID_NAME, VIEW_NAME_NAME, "1"));

        // Only the two LUN columns pass type code "2". Every other column in this list passes "1".
        list.add(super.createFilterDialogBean(COLUMN_ID_PLUN, VIEW_NAME_PLUN, "2"));

        list.add(super.createFilterDialogBean(COLUMN_ID_SLUN, VIEW_NAME_SLUN, "2"));

        list.add(super.createFilterDialogBean(COLUMN_ID_STATUS, VIEW_NAME_STATUS, "1"));

        list.add(super.createFilterDialogBean(COLUMN_ID_CTYPE, VIEW_NAME_CTYPE, "1"));

        list.add(super.createFilterDialogBean(COLUMN_ID_GROUP_NUM, VIEW_NAME_GROUP_NUM, "1"));

        // The split-time label key is held in VIEW_NAME_GROUP_SPLITTIME, and its key string ends
        // in SplitTime.
        list.add(super.createFilterDialogBean(COLUMN_ID_SPLITTIME, VIEW_NAME_GROUP_SPLITTIME, "1"));

        list.add(super.createFilterDialogBean(COLUMN_ID_DESCRIPTION, VIEW_NAME_DESCRIPTION, "1"));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, list);
        return list;
    }

    /**
     * <p>アクションパスを返す。</p>
     */
    @Override
    protected String getActionPath() {
        String methodName = "getActionPath()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, null);

        // The constant is copied to a local so the end log and the return use the same value.
        // Every call yields the same path.
        String ret = FILTERING_ACTION;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, ret);
        return ret;
    }

    /**
     * <p>引数のbeanをフィルタリングするか否か</p>
     */
    @Override
    protected boolean isFiltering(final AbstractBean obj, final String columnId,
            final SearchValue[] values, final String typeId) {
        // The cast assumes each row is a ViewLocalReplicationBean. A different AbstractBean
        // subtype fails with ClassCastException before any column ID is compared.
        ViewLocalReplicationBean bean = (ViewLocalReplicationBean)obj;
        boolean isFiltering;

        // The column ID is compared against each constant in turn, and the first match decides
        // which bean method runs. For example, "pLun" skips the name test and calls
        // isFilteringMatchPrimarlyLUN with values and typeId unchanged.
        if (isEquals(columnId, COLUMN_ID_NAME)) {
            isFiltering = bean.isFilteringMatchName(values, typeId);

        } else if (isEquals(columnId, COLUMN_ID_PLUN)) {
            isFiltering = bean.isFilteringMatchPrimarlyLUN(values, typeId);

        } else if (isEquals(columnId, COLUMN_ID_SLUN)) {
            isFiltering = bean.isFilteringMatchSecondaryLUN(values, typeId);

        } else if (isEquals(columnId, COLUMN_ID_STATUS)) {
            isFiltering = bean.isFilteringMatchStatus(values, typeId);

        } else if (isEquals(columnId, COLUMN_ID_CTYPE)) {
            isFiltering = bean.isFilteringMatchCopyType(values, typeId);

        } else if (isEquals(columnId, COLUMN_ID_GROUP_NUM)) {
            isFiltering = bean.isFilteringMatchGroupInfo(values, typeId);

        } else if (isEquals(columnId, COLUMN_ID_SPLITTIME)) {
            isFiltering = bean.isFilteringMatchSplitTime(values, typeId);

        } else if (isEquals(columnId, COLUMN_ID_DESCRIPTION)) {
            isFiltering = bean.isFilteringMatchDescription(values, typeId);

        } else {
            // Reached when columnId equals none of the eight constants. The exception carries no
            // message.
            throw new IllegalArgumentException();
        }

        // This method writes no debug start or end log, so per-row filtering decisions here leave
        // no trace in the log.
        return isFiltering;
    }
}
