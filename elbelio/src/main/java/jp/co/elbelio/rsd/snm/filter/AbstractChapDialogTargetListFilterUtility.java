/*
 * Filters the rows of an iSCSI target list by one of two columns: target number/name or iSCSI
 * name. createIdAndDisplayNameArray builds the column choices, pairing each column ID with a
 * message key for its label. isFiltering later receives one of those same IDs for each row. It
 * hands the actual comparison to the TargetBean.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * 「iSCSIターゲットリスト」のフィルタ処理ユーティリティクラスです。<br>
 */
public abstract class AbstractChapDialogTargetListFilterUtility extends AbstractFilterUtility{

	/** クラス名。 */
    private final String CLASS_NAME = this.getClass().getName();

    /** ターゲットの列ID。 */
    private static final String COLUMN_ID_TARGET = "tgNumName";

    /** iSCSI名の列ID。 */
    private static final String COLUMN_ID_ISCSINAME = "iscsiName";

    /** Targetフィルターダイアログに表示する項目 */
    private static final String VIEW_NAME_TARGET = "ChapDialogTargetFilter.Target";

    /** iSCSI Nameフィルターダイアログに表示する項目(iSCSI Name) */
    private static final String VIEW_NAME_ISCSINAME = "ChapDialogTargetFilter.IscsiName";

    /**
     * コンストラクタです。
     *
     * @param tableCtx テーブルのコンテキストです。nullは指定しないでください。
     * @param locale ロケールです。nullは指定しないでください。
     * @param request HTTPリクエストです。nullは指定しないでください。
     */
    public AbstractChapDialogTargetListFilterUtility(
    								final TableContext tableCtx,
    								final Locale locale,
    								final HttpServletRequest request) {
        super(tableCtx, locale, request);
    	SNMMgrLogger.printObjectCreateLog(CLASS_NAME,
    									  new Object[]{tableCtx, locale, request},
    									  SNMMgrLogger.DEBUG);
    }

    /**
     * リスト表示を行う項目名を含むBeanのリストを生成します。
     * @return Beanのリスト。
     */
    @Override
    protected List createIdAndDisplayNameArray() {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "createIdAndDisplayNameArray()", null);

        List valueList = new ArrayList();

        // The entries are added in a fixed order, target first and iSCSI name second. Their column
        // IDs are the same constants that isFiltering checks.
        valueList.add(createFilterDialogBean(COLUMN_ID_TARGET, VIEW_NAME_TARGET, "1"));
        valueList.add(createFilterDialogBean(COLUMN_ID_ISCSINAME, VIEW_NAME_ISCSINAME, "1"));

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "createIdAndDisplayNameArray()", valueList);

        return valueList;
    }

    /**
     * データのマッチング処理です。
     * @param data ビーンオブジェクトです。
     * @param fieldId フィールドIDです。
     * @param target フィルタ値です。
     * @param valueKind フィルタ値の種類です。
     * @return データがマッチする場合はtrueを返します。それ以外はfalseが返ります。
     * @throws IllegalArgumentException 許容しない列IDの場合発生。
     */
    @Override
	protected boolean isFiltering(
					final AbstractBean data,
					final String fieldId,
					final SearchValue[] target,
					final String valueKind) {

    	// Rows must be TargetBean instances. Any other bean type makes this cast throw
    	// ClassCastException.
    	TargetBean row = (TargetBean) data;
    	boolean isFilteringMatch = false;
    	// Only the two IDs registered in createIdAndDisplayNameArray are accepted here. A column
    	// added to that list needs a matching branch in this method.
    	if (isEquals(fieldId, COLUMN_ID_TARGET)) {
    		isFilteringMatch = row.isFilteringMatchTgNumName(target, valueKind);

    	} else if (isEquals(fieldId, COLUMN_ID_ISCSINAME)) {
    		isFilteringMatch = row.isFilteringMatchIscsiName(target, valueKind);

    	} else {
    		// Any other column ID throws an exception instead of being reported as a non-match.
    		throw new IllegalArgumentException();
    	}

        return isFilteringMatch;
	}
}
