/*
 * Builds and renders the resource tree for one unit. doAction reads the unit name from the form
 * and initializes a SubsystemTree with the form's token, the locale and the maintenance flag. A
 * TreeView then turns that tree into a TreeInterface, which is stored in the request under
 * SubsystemsTree_TreeInterface for the "success" view. The permission and parameter hooks check
 * nothing, the title comes from a localized label, the screen counts as a main window, and
 * getErrorForwardKey supplies subsystemsTreeError as the forward to use on errors.
 */
package jp.co.elbelio.rsd.snm.view;

import com.hitachi.truenorth.HiCommand.Base.frame.TreeInterface;
import com.hitachi.truenorth.HiCommand.Base.frame.TreeView;
import com.hitachi.truenorth.HiCommand.Base.frame.TreeViewException;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リソースツリーを表示する.
 */
public class ShowSubsystemsTreeAction extends BaseAction {

	/** 自クラス名 */
	private final String CLASS_NM = this.getClass().getName();
	/** 画面名 */
	private static final String TITLE_KEY = "Explorer.MenuItem.Resource.Subsystems";
	/** メイン画面か */
	private static final boolean MAIN_WINDOW = true;
	/** リクエストに保存する際のツリーIFキー */
	private static final String TREE_INTERFACE_ATTR = "SubsystemsTree_TreeInterface";
	/** エラー時にjspに飛ぶためのフォワードキー */
	private static final String ERROR_FORWARD_KEY = "subsystemsTreeError";


	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam",
				new Object[]{request, form});

		// checkない

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class);
	}

	@Override
	protected void checkPermission(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{form});

		// no check

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", void.class);
	}

	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
				new Object[]{mapping, form, request, response, locale});

		// ユニット名
		String unitName = form.getUnitName();

		// リソースツリー構築
		SubsystemTree tree = new SubsystemTree(request, unitName);
		// The tree is initialized here, before TreeView wraps it, so the view is built from a tree
		// set up for this token, locale and maintenance flag.
		tree.initialize(form.getHssoToken(), locale, form.isMaintenance());

		// ツリーを描画
		TreeView view = new TreeView(tree);

		// フレームワークを呼び出す.
		TreeInterface treeInterface;
		try {
			// Any TreeViewException is rethrown as an SNMException with a fixed message, so
			// callers of doAction see only SNMException.
			treeInterface = view.getTree(request);
		} catch (TreeViewException e) {
			throw new SNMException("Failed to show components tree.");
		}

		// ツリーIFをリクエストに保存
		request.setAttribute(TREE_INTERFACE_ATTR, treeInterface);

		// success/forward
		ActionForward forward;
		// The tree reaches the success view only through the request attribute set just above, so
		// the attribute key and the view must use the same name.
		forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;
	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle",
				new Object[]{form, locale});

		// The title is the localized label for the subsystems menu item, looked up with the
		// request locale.
		String str = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", str);
		return str;
	}

	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Object[0]);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg",
				Boolean.toString(MAIN_WINDOW));
		return MAIN_WINDOW;
	}

	/**
	 * Names the forward for the error page; none of the other actions shown override this hook, so
	 * they keep what BaseAction returns.
	 */
	@Override
	protected String getErrorForwardKey() {
		return ERROR_FORWARD_KEY;
	}
}
