/*
 * Prepares the confirmation dialog shown before RAID groups are spun down or up. doAction takes
 * the selected group numbers from the inherited getSpinUpDownRGNums.
 * getTargetAndAffectedRGLUBeanLists then fills two lists: one row per LU of each selected group,
 * or a no-LU marker row for an empty group, and rows for LUs tied by LU expansion to an LU in
 * those groups while lying outside them. Each list is counted, sorted and paged with its own table
 * context, and both slices and contexts go on the request for the "success" view.
 */
package jp.co.elbelio.rsd.snm.view.powersaving.action;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SpinDownUpRGLUBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.comparator.SpinDownUpRGLUBeanComparator;
import jp.co.elbelio.rsd.snm.controller.LUNExpansionController;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.powersaving.form.ShowRGPowerSavingForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * スピンダウン/アップ対象RG確認ダイアログ表示処理。
 */
public class SpinUpDownRGConfirmDialogAction extends
		AbstractSpinUpDownRGDialogAction {

	/**
	 * クラス名。
	 */
	private final String CLASS_NM = this.getClass().getName();

	protected ActionForward doAction(final ActionMapping mapping,
			final BaseForm fm, final HttpServletRequest request,
			final HttpServletResponse response, final Locale locale)
			throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
				new Object[] { mapping, fm, request, response, locale });

		final ShowRGPowerSavingForm viewForm = (ShowRGPowerSavingForm) fm;

		// Context 1 serves the group table and context 2 the affected-LU table. Each keeps its own
		// sort and page state.
		final TableContext tc1 = viewForm.getRgluTableContext1Obj();
		final TableContext tc2 = viewForm.getRgluTableContext2Obj();

		// テーブル、ページコントロールで使用。
		final Collection<SpinDownUpRGLUBean> rgluBeans1 = new ArrayList<SpinDownUpRGLUBean>();
		// Both collections are ArrayLists, which keeps the List casts below valid.
		final Collection<SpinDownUpRGLUBean> rgluBeans2 = new ArrayList<SpinDownUpRGLUBean>();

		// サブシステムモデルを取得。
		final SubsystemModel smodel = SubsystemController.getInstance()
				.getSubsystemModel(fm.getHssoToken(), fm.getUnitName(), locale);

		// テーブル、ページコントロールで使用するオブジェクトを取得。
		getTargetAndAffectedRGLUBeanLists(locale,
				getSpinUpDownRGNums(viewForm, locale), smodel, rgluBeans1,
				rgluBeans2);

		// The totals are taken before paging, so each pager sees its full row count.
		tc1.setNumberOfAllRows(rgluBeans1.size());
		tc2.setNumberOfAllRows(rgluBeans2.size());

		Collections.sort((List<SpinDownUpRGLUBean>) rgluBeans1,
				new SpinDownUpRGLUBeanComparator(tc1.getSortCondition()));
		Collections.sort((List<SpinDownUpRGLUBean>) rgluBeans2,
				new SpinDownUpRGLUBeanComparator(tc2.getSortCondition()));

		final PageControllUtility pageUtil1 = new PageControllUtility(
				tc1.getPageCondition(), (List<SpinDownUpRGLUBean>) rgluBeans1);
		// The page condition from each utility is written back, so each context matches its slice.
		tc1.setPageCondition(pageUtil1.getPageCondition());
		@SuppressWarnings("unchecked")
		final List<SpinDownUpRGLUBean> displayBeans1 = (List<SpinDownUpRGLUBean>) pageUtil1
				.getViewList();

		final PageControllUtility pageUtil2 = new PageControllUtility(
				tc2.getPageCondition(), (List<SpinDownUpRGLUBean>) rgluBeans2);
		tc2.setPageCondition(pageUtil2.getPageCondition());
		@SuppressWarnings("unchecked")
		final List<SpinDownUpRGLUBean> displayBeans2 = (List<SpinDownUpRGLUBean>) pageUtil2
				.getViewList();

		// These attribute names are the keys under which the view reads the two contexts and the
		// two page slices.
		request.setAttribute("rgluTableContext1", tc1);
		request.setAttribute("rgluTableContext2", tc2);
		request.setAttribute("rgluBean1", displayBeans1);
		request.setAttribute("rgluBean2", displayBeans2);

		final ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		return forward;
	}

	/**
	 * RG情報と、該当VDEVに定義されたLUを持っている親RG/子RGに含まれるLUの情報を取得します。
	 * <pre>
	 * ・「RG」ディスクテーブルに表示されるRGの一覧を取得します。
	 *   なお、該当RGに含まれるLUが１つも定義されていない場合には、
	 *   rgNumと同じrgNum、かつSpinDownUpRGLUBean.DEFINED_NO_LUを持ったBeanを追加します。
	 * ・「LU」ディスクテーブルに表示されるLUの一覧を取得します。
	 * </pre>
	 * 
	 * @param locale ユーザーロケール
	 * @param rgNums 実行対象RG番号集合
	 * @param model 値取得元サブシステムモデル
	 * @param outputRGBeans 出力：「RG」ディスクテーブルの内容
	 * @param outputLUBeans 出力：「LU」ディスクテーブルの内容
	 * 
	 * @throws SNMException
	 * @throws SNMLoginException
	 */
	private static void getTargetAndAffectedRGLUBeanLists(
			final Locale locale,
			final int[] rgNums,
			final SubsystemModel model,
			final Collection<SpinDownUpRGLUBean> outputRGBeans,
			final Collection<SpinDownUpRGLUBean> outputLUBeans)
			throws SNMException, SNMLoginException {

		final LogicalUnitController luCtrlr = model
				.getLogicalUnitController(locale);
		final LUNExpansionController lunExCtrlr = model
				.getLUNExpansionController(locale);

		// refreshAll runs on both controllers before any lookup below.
		luCtrlr.refreshAll();
		lunExCtrlr.refreshAll();

		// 各RGで定義されているLUの一覧を取得します。
		final Set<Integer> rownLunSet = new TreeSet<Integer>();

		// 「RG」ディスクテーブルのデータは、rgNumsの順に登録します。
		for (int i = 0; i < rgNums.length; ++i) {

			final int rgNum = rgNums[i];

			// A null list and an empty list are both treated as a group with no LUs.
			final List<LogicalUnitBean> lus = luCtrlr.getLogicalUnits(rgNum);

			if (null != lus && 0 < lus.size()) {

				for (LogicalUnitBean lub : lus) {

					final int lunNum = lub.getLuNumberValue();
					outputRGBeans.add(new SpinDownUpRGLUBean(locale, rgNum,
							lunNum));
					// The union of LU numbers over every selected group. The expansion check below
					// tests membership in this set.
					rownLunSet.add(lunNum);

				}

			} else {

				// A group with no LUs still gets exactly one row, marked with DEFINED_NO_LU in
				// place of an LU number.
				outputRGBeans.add(new SpinDownUpRGLUBean(locale, rgNum,
						SpinDownUpRGLUBean.DEFINED_NO_LU));

			}

		}

		// 親LUおよび子LUの一覧を取得します。
		final int[] pluNums = lunExCtrlr.getLUExParentLUNs();

		// 「LU」ディスクテーブルのデータは、ならびの順序は任意です。
		final Collection<Integer> parentOrChild = new ArrayList<Integer>();

		// Each expansion parent is checked with its children. For example, if selected RG 0 owns
		// LU 5 and parent LU 5 has children 6 in RG 1 and 8 in RG 2, the rows (1, 6) and (2, 8)
		// are added. If no member, or every member, lies in the selected groups, no row is added.
		for (int i = 0; i < pluNums.length; ++i) {

			final int pluNum = pluNums[i];

			// The flag is set when the parent or any child lies in a selected group.
			boolean isParentOwnsLU = false;

			// The list is cleared for each parent, so it only holds outside members of the current
			// expansion group.
			parentOrChild.clear();

			// 親LUがいずれかのRG
			if (rownLunSet.contains(pluNum)) {

				isParentOwnsLU = true;

			} else {

				// 親LUがいずれかのRGにない場合にだけ出力対象とし、
				// いずれかのRGにある場合はそれを一般「LU」として出力します。
				parentOrChild.add(pluNum);

			}

			// 子LUの一覧を取得します。
			final int[] cluNums = lunExCtrlr.getLUExChildLUNs(pluNum);

			// Children go through the same test as the parent: members inside the selection set
			// the flag, and members outside are queued.
			for (int j = 0; j < cluNums.length; ++j) {

				final int cluNum = cluNums[j];

				// 子LUがいずれかのRG
				if (rownLunSet.contains(cluNum)) {

					isParentOwnsLU = true;

				} else {

					// 子LUがいずれかのRGにない場合にだけ出力対象とし、
					// いずれかのRGにある場合はそれを一般「LU」として出力します。
					parentOrChild.add(cluNum);

				}

			}

			// 親あるいは子LUのいずれかが、既存RGにあり、
			// かつ既存RGにはないLUがある場合にのみ出力します。
			if (isParentOwnsLU && 0 < parentOrChild.size()) {

				// これらは必ず既存RGに含まれるので
				// 必ずDEFINED_NO_LUではないはずです。
				for (int lunNum : parentOrChild) {

					// The row uses the RAID group that actually owns the outside LU, which is not
					// one of the selected groups.
					final int lunRgNum = luCtrlr.getLogicalUnit(lunNum)
							.getLUInfo().getRGNo();

					outputLUBeans.add(new SpinDownUpRGLUBean(locale, lunRgNum,
							lunNum));

				}

			}

		}

	}

}
