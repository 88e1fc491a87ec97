/*
 * Builds the filter dialog definition for the account list on the account authentication screen
 * and decides whether one account row matches a filter. createIdAndDisplayNameArray assembles one
 * dialog entry per column from a column ID, a label key and a type code. It attaches a
 * ValueTypeEnum of localized choices to the account type, enable and modify session columns.
 * isFiltering later receives one of those same column IDs and passes the row's ViewAccountInfoBean
 * and search values to that column's match method. getActionPath supplies the request path for the
 * dialog, and all three methods override AbstractFilterUtility hooks.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewAccountInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.FilteringTools;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class AccountAuthenticationAccountListFilterUtility extends
		AbstractFilterUtility {

	/**
	 * Runtime class name, used as the tag on this class's start and end debug log lines.
	 */
	private final String CLASS_NM = this.getClass().getName();

	private static final String FILTERING_ACTION = "/security/showAccountAuthenticationAccountListFilter";

	/**
	 * Column IDs shared by createIdAndDisplayNameArray and isFiltering. An ID registered in the
	 * dialog but absent from isFiltering's chain would make filtering on that column throw
	 * IllegalArgumentException.
	 */
	private static final String COLUMN_ID_USER_ID = "userID"; //$NON-NLS-1$
	private static final String COLUMN_ID_ACCOUNT_TYPE = "accountType"; //$NON-NLS-1$
	private static final String COLUMN_ID_ACCOUNT_ENABLE = "accountEnable"; //$NON-NLS-1$
	private static final String COLUMN_ID_NUMBER_SESSION = "numberSession"; //$NON-NLS-1$
	private static final String COLUMN_ID_MODIFY_SESSION = "modifySession"; //$NON-NLS-1$

	/**
	 * Message keys for the column headings. Each key is suffixed with VIEW_NAME_KEY_FILTER to form
	 * the dialog label key, so the user ID key becomes ...column.UserID.Filter.
	 */
	private static final String VIEW_NAME_USER_ID = "Security.ShowAccountAuthentication.infoarea.tab.AccountInfo.table.AccountList.column.UserID"; //$NON-NLS-1$
	private static final String VIEW_NAME_ACCOUNT_TYPE = "Security.ShowAccountAuthentication.infoarea.tab.AccountInfo.table.AccountList.column.AccountType"; //$NON-NLS-1$
	private static final String VIEW_NAME_ACCOUNT_ENABLE = "Security.ShowAccountAuthentication.infoarea.tab.AccountInfo.table.AccountList.column.AccountEnableDisable"; //$NON-NLS-1$
	private static final String VIEW_NAME_NUMBER_SESSION = "Security.ShowAccountAuthentication.infoarea.tab.AccountInfo.table.AccountList.column.SessionCount"; //$NON-NLS-1$
	private static final String VIEW_NAME_MODIFY_SESSION = "Security.ShowAccountAuthentication.infoarea.tab.AccountInfo.table.AccountList.column.UpdatePermission"; //$NON-NLS-1$

	private static final String VIEW_NAME_KEY_FILTER = ".Filter"; //$NON-NLS-1$
	private static final String VIEW_NAME_USER_ID_FILTER = VIEW_NAME_USER_ID
			+ VIEW_NAME_KEY_FILTER;
	private static final String VIEW_NAME_ACCOUNT_TYPE_FILTER = VIEW_NAME_ACCOUNT_TYPE
			+ VIEW_NAME_KEY_FILTER;
	private static final String VIEW_NAME_ACCOUNT_ENABLE_FILTER = VIEW_NAME_ACCOUNT_ENABLE
			+ VIEW_NAME_KEY_FILTER;
	private static final String VIEW_NAME_NUMBER_SESSION_FILTER = VIEW_NAME_NUMBER_SESSION
			+ VIEW_NAME_KEY_FILTER;
	private static final String VIEW_NAME_MODIFY_SESSION_FILTER = VIEW_NAME_MODIFY_SESSION
			+ VIEW_NAME_KEY_FILTER;

	/**
	 * Label keys for the fixed choices. getProperty resolves each key for the current locale, and
	 * the resolved text is used as both the ID and the display name of the choice.
	 */
	private static final String VIEW_NAME_ACCOUNT_TYPE_BUILTIN = "Account.AccountList.Column.AccountType.builtin"; //$NON-NLS-1$
	private static final String VIEW_NAME_ACCOUNT_TYPE_PUBLIC = "Account.AccountList.Column.AccountType.public"; //$NON-NLS-1$

	private static final String VIEW_NAME_ACCOUNT_ENABLE_ENABLE = "Account.AccountList.Column.AccountEnable.Enable"; //$NON-NLS-1$
	private static final String VIEW_NAME_ACCOUNT_ENABLE_DISABLE = "Account.AccountList.Column.AccountEnable.Disable"; //$NON-NLS-1$

	private static final String VIEW_NAME_MODIFY_SESSION_EXIST = "Account.AccountList.Column.modify.Exist"; //$NON-NLS-1$
	private static final String VIEW_NAME_MODIFY_SESSION_NONE = "Account.AccountList.Column.modify.None"; //$NON-NLS-1$

	/**
	 * Passes all three arguments straight to the superclass and adds no state of its own.
	 */
	public AccountAuthenticationAccountListFilterUtility(TableContext context,
			Locale locale, HttpServletRequest request) throws IllegalArgumentException {
		super(context, locale, request);
	}

	@Override
    protected String getActionPath() {
		return FILTERING_ACTION;
	}

	/**
	 * Returns five entries in the order user ID, account type, enable, session count and modify
	 * session. The three columns that have a fixed set of values get type code "3" together with
	 * their choice enum. User ID gets "1" and session count gets "2", and neither has an enum.
	 */
	@Override
    protected List createIdAndDisplayNameArray() {

		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "createIdAndDisplayNameArray()", null); //$NON-NLS-1$


		// The choice enums are built before the list so that each entry can be added in a single
		// call.
		ValueTypeEnum accountTypeEnum = createValueTypeEnumAccountType();
		ValueTypeEnum accountEnableEnum = createValueTypeEnumAccountEnableEnum();
        ValueTypeEnum modifySessionEnum = createValueTypeEnumModifySessionEnum();

        List list = new ArrayList();
		list.add(super.createFilterDialogBean(COLUMN_ID_USER_ID,
				VIEW_NAME_USER_ID_FILTER,	"1"));
		list.add(super.createFilterDialogBean(COLUMN_ID_ACCOUNT_TYPE,
				VIEW_NAME_ACCOUNT_TYPE_FILTER, "3",
				accountTypeEnum));
		list.add(super.createFilterDialogBean(COLUMN_ID_ACCOUNT_ENABLE,
				VIEW_NAME_ACCOUNT_ENABLE_FILTER, "3",
				accountEnableEnum));
		list.add(super.createFilterDialogBean(COLUMN_ID_NUMBER_SESSION,
				VIEW_NAME_NUMBER_SESSION_FILTER,
				"2"));
		list.add(super.createFilterDialogBean(COLUMN_ID_MODIFY_SESSION,
				VIEW_NAME_MODIFY_SESSION_FILTER, "3",
				modifySessionEnum));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"createIdAndDisplayNameArray()", list); //$NON-NLS-1$
		return list;
	}

	/**
	 * Checks one row against one column's search values. It compares columnID with the registered
	 * IDs and delegates to the matching ViewAccountInfoBean method. The cast throws
	 * ClassCastException for any other bean type. An unrecognized column ID throws
	 * IllegalArgumentException instead of quietly accepting or rejecting the row.
	 */
	@Override
    protected boolean isFiltering(AbstractBean bean, String columnID,
			SearchValue[] searchValue, String filtereRowName) {

		Object[] objArray = { bean, columnID, searchValue, filtereRowName
		};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFiltering()", //$NON-NLS-1$
				objArray);
		// The false default is always overwritten, because every branch that reaches the return
		// assigns result.
		boolean result = false;
		ViewAccountInfoBean viewAccountInfo = (ViewAccountInfoBean) bean;

		if (isEquals(columnID, COLUMN_ID_USER_ID)) {
			result = viewAccountInfo.isFilteringMatchUserID(searchValue,
					filtereRowName);
        } else if (isEquals(columnID, COLUMN_ID_ACCOUNT_TYPE)) {
			result = viewAccountInfo.isFilteringMatchAccountType(
					searchValue, filtereRowName);
        } else if (isEquals(columnID, COLUMN_ID_ACCOUNT_ENABLE)) {
			result = viewAccountInfo.isFilteringMatchAccountEnable(
					searchValue, filtereRowName);
        } else if (isEquals(columnID, COLUMN_ID_NUMBER_SESSION)) {
			result = viewAccountInfo.isFilteringMatchNumberSession(
					searchValue, filtereRowName);
        } else if (isEquals(columnID, COLUMN_ID_MODIFY_SESSION)) {
			result = viewAccountInfo.isFilteringMatchModifySession(
					searchValue, filtereRowName);
        } else {
			throw new IllegalArgumentException();
		}

		// The boolean is boxed because the end-log call takes an Object.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFiltering()", //$NON-NLS-1$
				new Boolean(result));
		return result;
	}

    /**
     * Two choices, built-in and public. Both the ID and the display text are the localized label,
     * so the ID stored for a choice changes with the locale.
     */
    private ValueTypeEnum createValueTypeEnumAccountType() {

		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "createValueTypeEnumAccountType()", null); //$NON-NLS-1$

        List enumList = new ArrayList();
		enumList
				.add(FilteringTools.createIdAndDisplayName(getProperty(VIEW_NAME_ACCOUNT_TYPE_BUILTIN),
							getProperty(VIEW_NAME_ACCOUNT_TYPE_BUILTIN)));
		enumList
				.add(FilteringTools.createIdAndDisplayName(getProperty(VIEW_NAME_ACCOUNT_TYPE_PUBLIC),
							getProperty(VIEW_NAME_ACCOUNT_TYPE_PUBLIC)));

		ValueTypeEnum result = super.createValueTypeEnum(enumList);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"createValueTypeEnumAccountType()", result); //$NON-NLS-1$
		return result;
	}

    /**
     * Two choices, enable and disable, each using the localized label as both ID and display text.
     */
    private ValueTypeEnum createValueTypeEnumAccountEnableEnum() {

		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "createValueTypeEnumAccountEnableEnum()", null); //$NON-NLS-1$

        List enumList = new ArrayList();
		enumList
				.add(FilteringTools.createIdAndDisplayName(getProperty(VIEW_NAME_ACCOUNT_ENABLE_ENABLE),
						getProperty(VIEW_NAME_ACCOUNT_ENABLE_ENABLE)));
		enumList
				.add(FilteringTools.createIdAndDisplayName(getProperty(VIEW_NAME_ACCOUNT_ENABLE_DISABLE),
							getProperty(VIEW_NAME_ACCOUNT_ENABLE_DISABLE)));

		ValueTypeEnum result = super.createValueTypeEnum(enumList);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"createValueTypeEnumAccountEnableEnum()", result); //$NON-NLS-1$
		return result;
	}

    /**
     * Three choices: exist, none, and a literal "---". The literal is not looked up through
     * getProperty, so it is identical in every locale.
     */
    private ValueTypeEnum createValueTypeEnumModifySessionEnum() {

		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "createValueTypeEnumModifySessionEnum()", null); //$NON-NLS-1$

        List enumList = new ArrayList();
		enumList
				.add(FilteringTools.createIdAndDisplayName(getProperty(VIEW_NAME_MODIFY_SESSION_EXIST),
						getProperty(VIEW_NAME_MODIFY_SESSION_EXIST)));
		enumList
				.add(FilteringTools.createIdAndDisplayName(getProperty(VIEW_NAME_MODIFY_SESSION_NONE),
							getProperty(VIEW_NAME_MODIFY_SESSION_NONE)));
		enumList.add(FilteringTools.createIdAndDisplayName("---", "---")); //$NON-NLS-1$ //$NON-NLS-2$

		ValueTypeEnum result = super.createValueTypeEnum(enumList);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"createValueTypeEnumModifySessionEnum()", result); //$NON-NLS-1$
		return result;
	}

	/**
	 * Resolves a message key through SNMMessageUtil, using the locale returned by
	 * super.getLocale().
	 */
	private String getProperty(String viewName) {
		return SNMMessageUtil.getLabel(viewName, super.getLocale());
	}

}
