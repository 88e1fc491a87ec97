/*
 * Decides whether one row of the add-command-device dialog tables passes a filter on one column.
 * The base class is built with the table context, locale and request. isFiltering then receives a
 * row bean, a column ID, the filter values and their kind. It sends the test to the matching
 * method on the row bean according to the column ID. The column IDs and the display-name keys are
 * protected constants, so subclasses can use them.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AddCommandDeviceDialogCDsListBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * 「コマンドデバイス追加」のフィルタ処理ユーティリティクラスです。<br>
 * テーブル毎に設定します。
 */
public abstract class AbstractAddCommandDeviceFilterUtility extends AbstractFilterUtility{

	/**
	 * Set from getClass(), so log lines name the concrete subclass instead of this abstract class.
	 */
	private final String CLASS_NM = this.getClass().getName();
	
    /**
     * LUN列IDを表す定数です。
     */
    protected static final String COLUMN_ID_LUN = "LUN";

    /**
     * 容量の列IDを表す定数です。
     */
    protected static final String COLUMN_ID_LUCAPA = "Capacity";

    /**
     * RAIDグループの列IDを表す定数です。
     */
    protected static final String COLUMN_ID_RAID_GROUP = "RAIDGroup";

    /**
     * RAIDレベルの列IDを表す定数です。
     */
    protected static final String COLUMN_ID_RAID_LEVEL = "RAIDLevel";

    /**
     * コマンドデバイス一覧の「CDs」列IDを表す定数です。
     */
    protected static final String COLUMN_ID_CMDDEV_NO = "CDs";

    /**
     * コマンドデバイス一覧の「RAIDManagerセキュリティ」列IDを表す定数です。
     */
    protected static final String COLUMN_ID_RMSECURITY = "RAIDMgr";

    /**
     * LUN列の表示名キーを表す定数です。
     */
    protected static final String VIEW_NAME_LUN = "AddCommandDeviceDialog.LUsList.Column.LUN";

    /**
     * 容量列の表示名キーを表す定数です。
     */
    protected static final String VIEW_NAME_LUCAPA = "AddCommandDeviceDialog.LUsList.Column.Capacity";

    /**
     * RAIDグループ列の表示名キーを表す定数です。
     */
    protected static final String VIEW_NAME_RAID_GROUP = "AddCommandDeviceDialog.LUsList.Column.RAIDGroup";

    /**
     * RAIDレベル列の表示名キーを表す定数です。
     */
    protected static final String VIEW_NAME_RAID_LEVEL = "AddCommandDeviceDialog.LUsList.Column.RAIDLevel";

    /**
     * コマンドデバイス一覧の「CDs」列の表示名キーを表す定数です。
     */
    protected static final String VIEW_NAME_CMDDEV_NO = "AddCommandDeviceDialog.CDsList.Column.CDs";

    /**
     * コマンドデバイス一覧の「RAIDManagerセキュリティ」列の表示名キーを表す定数です。
     */
    protected static final String VIEW_NAME_RMSECURITY = "AddCommandDeviceDialog.CDsList.Column.RAIDMgr";
	
    /**
     * コンストラクタです。
     * @param tableCtx テーブルのコンテキストです。nullは指定しないでください。
     * @param locale ロケールです。nullは指定しないでください。
     * @param request HTTPリクエストです。nullは指定しないでください。
     * @throws IllegalArgumentException 引数の値がnullの場合に発生します。
     */
    public AbstractAddCommandDeviceFilterUtility(final TableContext tableCtx,
                                                    final Locale locale,
                                                    final HttpServletRequest request)
                                                                      throws IllegalArgumentException {
        // Java requires the superclass call first, so the creation log is written only after the
        // base class has accepted the three arguments.
        super(tableCtx,locale,request);
    	SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tableCtx,locale,request}, SNMMgrLogger.DEBUG);
    }



	/**
	 * データのマッチング処理です。
	 * 
	 * @param data ビーンオブジェクトです。
	 * @param fieldId フィールドIDです。
	 * @param value フィルタ値です。
	 * @param valueKind フィルタ値の種類です。
	 * @return データがマッチする場合はtrueを返します。
	 *         <p>それ以外の場合は falseを返します。
	 * @throws IllegalArgumentException 許容しない列IDの場合に発生します。
	 */
    @Override
	protected boolean isFiltering(AbstractBean data, String fieldId, SearchValue[] value, String valueKind) {
    	// Logs the inputs at debug level before matching. The matching end log below is not
    	// written when the method throws.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()",
    											   new Object[]{data, fieldId, value, valueKind});
    	
    	// Every row given to this filter must be a CDs-list bean. Any other AbstractBean subclass
    	// makes this cast throw ClassCastException.
    	AddCommandDeviceDialogCDsListBean row = (AddCommandDeviceDialogCDsListBean) data;

    	boolean ret = false;
    	// The column IDs are checked in this order and the first match decides. For example,
    	// fieldId "RAIDLevel" reaches the RAID-level test. The filter values and their kind are
    	// passed to the bean unchanged.
    	if (isEquals(fieldId, COLUMN_ID_LUN)) {
    		ret = row.isFilteringMatchLUN(value, valueKind);
    	} else if (isEquals(fieldId, COLUMN_ID_LUCAPA)) {
    		ret = row.isFilteringMatchCapacity(value, valueKind);
    	} else if (isEquals(fieldId, COLUMN_ID_RAID_GROUP)) {
    		ret = row.isFilteringMatchRaidGroup(value, valueKind);
    	} else if (isEquals(fieldId, COLUMN_ID_RAID_LEVEL)) {
    		ret = row.isFilteringMatchRaidLevel(value, valueKind);
    	} else if (isEquals(fieldId, COLUMN_ID_CMDDEV_NO)) {
    		ret = row.isFilteringMatchCmdDevNo(value, valueKind);
    	} else if (isEquals(fieldId, COLUMN_ID_RMSECURITY)) {
    		ret = row.isFilteringMatchRmSecurity(value, valueKind);
    	} else {
    		// An unrecognised column ID is treated as a caller error and throws, instead of
    		// returning false as a non-match.
    		throw new IllegalArgumentException();
    	}
    	// Logs the result as a boxed Boolean before returning it.
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", new Boolean(ret));
        return ret;
	}
}
