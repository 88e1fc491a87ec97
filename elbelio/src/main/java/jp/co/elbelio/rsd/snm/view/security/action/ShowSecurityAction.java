/*
 * Builds the Security window, a table that lists up to four security settings, each shown only
 * when the account's permissions, the option licenses or the unit's features allow it. The base
 * action calls doAction, which loads the subsystem model for the form's token and unit. It
 * restores the table state from the form and passes the model to getSecurityListItems to decide
 * which items appear. It then stores the items and table state in request attributes and forwards
 * to "success". checkParam and checkPermission only log, so access is filtered per item rather
 * than for the whole window.
 */
package jp.co.elbelio.rsd.snm.view.security.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ShowSecurityListItemBean;
import jp.co.elbelio.rsd.snm.common.AccountPermissionManager;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.form.ShowSecurityForm;
import jp.co.elbelio.str.diskarray.UnitCondition;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The Action class of Security window.
 *
 */
public class ShowSecurityAction extends ProcedureAction {

	/** class name */
	private final String CLASS_NM = this.getClass().getName();

	/** Title of this window */
	private final static String TITLE = "Security.title";

	/** Name of list item */
	private final static String LIST_ITEM = "Security_SecurityItemList";

	/** Column item ID */
	private final static String COLUMN_ITEM_ID = "Item";

	/** Key of Table */
	protected static final String KEY_TABLE = "Security_SecurityItemList_TableContext";

	/** Keys of this bean list */
	private static final String KEY_BEANLIST_SETTINGS = "securityBeans";

	/**
	 * No request values are validated here, so doAction relies on the form's token, unit name and
	 * table context as given.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
						new Object[] { request, form });
		// DO NOTHING.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/**
	 * No window-wide check is made: an account lacking every tree permission still reaches the
	 * window and simply sees fewer items, possibly none.
	 */
	@Override
	protected void checkPermission(BaseForm form){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
						new Object[] { form });
		// DO NOTHING.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
	}

	@Override
	protected ActionForward doAction(final ActionMapping mapping,
						final BaseForm form,
						final HttpServletRequest request,
						final HttpServletResponse response,
						final Locale locale)
					throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
						new Object[] { mapping, form, request, response, locale });

		// This one model supplies both the option-license controller and the current unit
		// condition that getSecurityListItems tests, so every item decision is made against the
		// same unit.
		SubsystemModel subsystemModel =
			SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);

		// Get table context.
		TableContext table = TableUtility.getTableContext(((ShowSecurityForm) form).getTableContext(), LIST_ITEM, COLUMN_ITEM_ID);

		// Build Beans of Security list
		List securityList = this.getSecurityListItems(subsystemModel, locale, form);

		// Table updating
		table.setNumberOfAllRows(securityList.size());

		// The row count was set from the list size just before, so the table state and bean list
		// stored here always agree; with no visible items both describe zero rows.
		request.setAttribute(KEY_BEANLIST_SETTINGS, securityList);
		request.setAttribute(KEY_TABLE, table);

		// The forward is looked up by name in the action mapping and returned unchanged after
		// logging.
		ActionForward af = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", af);

		return af;
	}

	/**
	 * Build Beans of Security List.
	 * @param subsystemModel {@link SubsystemModel}
	 * @param locale {@link Locale}
	 * @param form {@link BaseForm}
	 * @return List Beans of Security list
	 * @throws SNMException
	 */
	private List getSecurityListItems(SubsystemModel subsystemModel, Locale locale, BaseForm form) throws SNMException {
		// Items are added in a fixed order (Secure Port, Account Authentication, Audit Logging,
		// Password Protection), which becomes the display order. When no condition passes, an
		// empty list is returned, never null.
		List itemList = new ArrayList();
		OptionLicenseController olc = subsystemModel.getOptionLicenseController(locale);
		AccountPermissionManager apMgr = AccountPermissionManager.getInstance();
		UnitCondition unitCon = subsystemModel.getCurrentUnitCondition();

		// Check the state before SecurePort Setting added in the List.
		// SecurePort Setting
		if (apMgr.checkPermission(
						"SECUREPORT_SETTING_TREE", form.getHssoToken(), locale) &&
						unitCon.isSupportSSL_DF800() &&
						SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnableSupportSSL()) {
			// Reached only when all three hold: the SECUREPORT_SETTING_TREE permission, SSL
			// support in the unit condition, and SSL support enabled in the function
			// configuration. Because && short-circuits, the later checks run only if the
			// permission passes.
			ShowSecurityListItemBean bean = new ShowSecurityListItemBean(locale);

			// The icon URL is the resolver's image path with the icon's relative path appended;
			// the other three items build theirs the same way.
			bean.setSecurityImage(
							SNMUrlResolver.getInstance().getImagePath() +
							"/icons/secure_lan.gif");
			bean.setSecurityItemNameKey("Security.item.SecurePortSetting");
			bean.setLinkKey("objectType=Subsystem,objectId=SecurePortSetting");
			bean.setSecurityItemDescription("Security.item.SecurePortSetting.description");

			itemList.add(bean);
		}

		// Check the state before AccountAuthentication added in the List.
		// Account Authentication
		if (olc.isEnableAccountAuthetication()) {
			// Unlike the other three items, this one has no account permission check; only the
			// option license decides whether it appears.
			ShowSecurityListItemBean bean = new ShowSecurityListItemBean(locale);

			bean.setSecurityImage(
							SNMUrlResolver.getInstance().getImagePath() +
							"/icons/account.gif");
			bean.setSecurityItemNameKey("Security.item.AccountAuthentication");
			bean.setLinkKey("objectType=Subsystem,objectId=AccountAuthentication");
			bean.setSecurityItemDescription("Security.item.AccountAuthentication.description");

			itemList.add(bean);
		}

		// Check the state before AuditLogging added in the List.
		// Audit Logging
		if (apMgr.checkPermission(
						"AUDIT_LOGGING_TREE", form.getHssoToken(), locale) &&
						olc.isEnableAuditLog()) {
			// Needs both the AUDIT_LOGGING_TREE permission and the audit-log license; either alone
			// leaves the item out.
			ShowSecurityListItemBean bean = new ShowSecurityListItemBean(locale);

			bean.setSecurityImage(
							SNMUrlResolver.getInstance().getImagePath() +
							"/icons/auditlog.gif");
			bean.setSecurityItemNameKey("Security.item.AuditLogging");
			bean.setLinkKey("objectType=Subsystem,objectId=AuditLogging");
			bean.setSecurityItemDescription("Security.item.AuditLogging.description");

			itemList.add(bean);
		}

		// Check the state before PasswordProtection added in the List.
		// Password Protection
		if (apMgr.checkPermission(
						"PASSWDPROTECT_TREE", form.getHssoToken(), locale) &&
						olc.isEnablePasswordProtection() &&
						SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnablePasswordProtection()){
			// Needs the permission, the license and the function-configuration flag all together,
			// so for example a licensed unit whose configuration disables password protection
			// hides the item.
			ShowSecurityListItemBean bean = new ShowSecurityListItemBean(locale);

			bean.setSecurityImage(
							SNMUrlResolver.getInstance().getImagePath() +
							"/icons/passwordprotection.gif");
			bean.setSecurityItemNameKey("Security.item.PasswdProtect");
			bean.setLinkKey("objectType=Subsystem,objectId=PasswordProtection");
			bean.setSecurityItemDescription("Security.item.PasswdProtect.description");

			itemList.add(bean);
		}

		return itemList;
	}

	@Override
	protected String getTitle(BaseForm form, Locale locale){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
						new Object[] { form, locale });

		// The title is looked up by message key for the request's locale rather than being fixed
		// text.
		String title = SNMMessageUtil.getLabel(TITLE, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

		return title;
	}

	@Override
	protected boolean isMainWindowFlg(){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// The value is constant: this action always reports true.
		boolean ret = true;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(ret));

		return ret;
	}
}
