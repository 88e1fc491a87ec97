/*
 * Builds the CHAP user detail dialog: it requires exactly one checked CHAP user, reads the targets
 * of that user's controller and port, and keeps those allowed by Target Security and assigned to
 * the user. The remaining targets are then filtered, sorted and paged through one table context.
 * That context, the page of targets, the filter URL, the selected id and the icon path go to the
 * request before forwarding to "success".
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CHAPUserBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.TargetComparator2;
import jp.co.elbelio.rsd.snm.filter.ChapDetailTargetListFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowChapDetailDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <br>
 * This class is an action class for the CHAP user detail dialog.<br>
 * <br>
 * This class ties up CHAP user information and target information.<br>
 * Target information is obtained from ISCSI Controller <br>
 * by using Ctl No and Port No.<br>
 * This class gets target information which is assigned to CHAP user.<br>
 * 
 */
public class ShowChapDetailDialogAction extends AbstractChapDialogAction {
	/**
	 * Runtime class name, used only as the class label in the start and end log lines.
	 */
	private final String CLASS_NAME = this.getClass().getName();
	private static final String TITLE_KEY = "ChapDetailDialog.title";
	private static final String TABLE_NAME = "ChapDetail_TargetList";
	private static final String TABLE_CONTEXT_NAME = "tableContext";
	private static final String TABLE_DEFAULT_SORT_KEY = "tgNumName";

	public ShowChapDetailDialogAction() {
		super();
	}
	
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
        throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()", new Object[]{mapping, form, request, response, locale});
		
		ShowChapDetailDialogForm showChapDetailDialogForm = ((ShowChapDetailDialogForm) form);
		String[] selectedIds = getSelectedIds(showChapDetailDialogForm);
		
		// A null array or any count other than one, such as two checked users giving length 2,
		// ends with the same generic error.
		if(selectedIds == null || selectedIds.length != 1) {
			// 元画面から正常に遷移された場合、チェックされたCHAPユーザが
			// 存在し、かつ1つだけのはず。
			throw new SNMException("DMEG000008");
		}
		
		// Index 0 is the only id, because of the length check above.
		CHAPUserBean selectedChapUserBean = getSelectedUser(selectedIds[0], form);
		
		List targets = getISCSICtl(form, locale).getTargets(selectedChapUserBean.getCtlNo(), selectedChapUserBean.getPortNo());
		// A null list becomes empty, so filtering, sorting and paging still run and the table
		// shows zero rows instead of failing.
		if( targets == null ) {
			targets = new ArrayList();
		}
		
		// Filter the targets by Target Security,
		// then refine them by the targets assigned to the CHAP user.
		List assignedListToChapUser = getAssignedTarget(selectedChapUserBean, 
				                                        filteringTgAccordingToTgtSecurity(selectedChapUserBean, targets, showChapDetailDialogForm));

		modifyDialogTitle(selectedChapUserBean, showChapDetailDialogForm);
		
		// set table to request
		TableContext targetTableContext = TableUtility.getTableContext(showChapDetailDialogForm.getTargetTableContext(), TABLE_NAME, TABLE_DEFAULT_SORT_KEY);
		ChapDetailTargetListFilterUtility filterUt = new ChapDetailTargetListFilterUtility(targetTableContext, locale, request);
		// The filter utility is initialised here, before executeFilteringAction and
		// getFilteringActionUrl are called on the same instance.
		filterUt.executeInitAction();

		// 受け取ったTargetのListを、フィルタリングと、ソートと、ページングする。
		List filteredlist = filterUt.executeFilteringAction(assignedListToChapUser);
		// The row count comes from the filtered list before paging, so 30 matching targets shown
		// 10 per page still give a count of 30.
		targetTableContext.setNumberOfAllRows(filteredlist.size());
		// Sorting must come before paging so that each page is cut from the sorted order, not from
		// the controller's order.
		Collections.sort(filteredlist, new TargetComparator2(targetTableContext.getSortCondition()));
		PageControllUtility pageUtility = new PageControllUtility(targetTableContext.getPageCondition(), filteredlist);
		// The page condition from the utility is written back into the table context that the
		// request carries to the page.
		targetTableContext.setPageCondition(pageUtility.getPageCondition());
		List pagedList = pageUtility.getViewList();
		
		request.setAttribute(TABLE_CONTEXT_NAME, targetTableContext);
		request.setAttribute("targets", pagedList);
		request.setAttribute("filterUrl", filterUt.getFilteringActionUrl());

		// The selected user id goes back to the page along with the targets.
		request.setAttribute("id", selectedIds[0]);		

		request.setAttribute("tgtIcon", SNMUrlResolver.getInstance().getImagePath() + "/icons/iscsitarget.gif");		

		// forward
		ActionForward actionForward = mapping.findForward("success");
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", actionForward);
		return actionForward;		
	}



	/**
	 * foward先のdialog画面に表示するtitleを返す
	 * 
	 * @param form
	 * @param locale
	 * @return java.lang.String
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] {form, locale});
		// The title is only the localized label for TITLE_KEY; the form is not used.
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
		return title;
	}
}
