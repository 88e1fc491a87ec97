/*
 * Validates and carries out a request to create one logical unit from a dialog form. checkParam
 * checks three things: the LU number is in range and not already used, a free-area row is
 * selected, and the requested capacity fits in that area. getBlockSize converts the capacity to
 * 512-byte blocks first, and any errors are stored on the request. doAction either redraws the
 * dialog when an error bean is present, or builds a LogicalUnitBean from the same form fields,
 * passes it to the LogicalUnitController and shows a completion message. Each GB, MB and TB
 * conversion helper rounds up to whole blocks.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.CreateLUResultDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * LU作成完了ダイアログ画面アクションクラス。
 *
 */
public class CreateLUResultDialogAction extends ShowCreateLUDialogAction {

	private final static long UNIT_BYTE_NEXT = 1024L;
	/**
	 * Bytes per block; getBlockSize returns every capacity as a count of these units.
	 */
	private final static long UNIT_BLOCK_BYTE = 512L;
	/**
	 * Upper bound for terabyte input. The GB, MB and block limits in getBlockSize (131072,
	 * 134217728, 274877906944) equal the same 2^47 bytes in their own units, which also keeps
	 * every multiplication inside a long.
	 */
	private final static long LU_CAPACITY_MAX_TB = 128;

	/**
	 * 該当Actionから呼び出される既存のアクションにより処理される前に入力値のチェックを行う。
	 * @param request
	 * @param form
	 * @throws SNMException
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"checkParam", new Object[] { request, form });

		List list = new ArrayList();
		String hssoToken = form.getHssoToken();
		String unitName = form.getUnitName();
		SubsystemController subsystemController = SubsystemController
				.getInstance();
		// The model is looked up for each request from the session token and unit name; its
		// controller supplies both the LU limit and the list of existing LUs.
		LogicalUnitController luController = subsystemController
				.getSubsystemModel(hssoToken, unitName, getLocale(request))
				.getLogicalUnitController(super.getLocale(request));
		CreateLUResultDialogForm createResultForm = (CreateLUResultDialogForm)form;

		// The accepted range is 0 to getMaxLU()-1. A negative value fails the first test, so the
		// used-LUN scan runs only for numbers inside the range.
		int luNo =
			StringTools.convertStringToUIntValue(createResultForm.getLuNo());

		// check LUN range
		if(luNo < 0 || luController.getMaxLU() <= luNo)
		{
			SNMInputErrorBean errorBean =
				new SNMInputErrorBean(getLocale(request), "DMEG310020", null, "CreateLUDialog.label.luNo");
			list.add(errorBean);
		}
		else
		{
			// check used LUN
			List luList = luController.getLogicalUnits();
			for(int i=0; i<luList.size(); i++)
			{
				// The scan stops at the first match, so a duplicate number yields exactly one
				// error.
				if(luNo == ((LogicalUnitBean)luList.get(i)).getLuNumberValue())
				{
					SNMInputErrorBean errorBean =
						new SNMInputErrorBean(getLocale(request), "DMEG310032", null, "CreateLUDialog.label.luNo");
					list.add(errorBean);
					break;
				}
			}
		}

		// total logical capacity
		long totalLogicCapacity = getBlockSize(createResultForm.getCapacityNumber(),
												createResultForm.getCapacityType());

		// freespace selected
		String selectedRowNo = createResultForm.getSelectedAreaNo();
		// When no row is selected in this request, the previously selected row is used instead;
		// the free-space error is raised only if both are null.
		if(selectedRowNo == null)
		{
			selectedRowNo = createResultForm.getLastSelectedAreaNo();
		}
		if(selectedRowNo == null)
		{
			SNMInputErrorBean errorBean =
				new SNMInputErrorBean(getLocale(request),
						"DMEG310021", null, "CreateLUDialog.label.RG.freeSpace");
			list.add(errorBean);
		}
		else
		{
			long[] freeAreaCapaList = createResultForm.getFreeAreaCapaValue();
			String[] freeAreaNoList = createResultForm.getFreeAreaNo();
			int[] beforeLUList = createResultForm.getFreeAreaBeforeLUN();
			// All three parallel arrays must be present; they share one index, so the row whose
			// number matches the selection supplies its capacity.
			if(freeAreaCapaList == null || freeAreaNoList == null ||
					beforeLUList == null)
			{
				SNMInputErrorBean errorBean =
					new SNMInputErrorBean(getLocale(request),
						"DMEG310021", null, "CreateLUDialog.label.RG.freeSpace");
				list.add(errorBean);
			}
			else
			{
				// Stays 0 when no row number matches, so any positive requested capacity is then
				// rejected by the check below.
				long freeAreaCapacity = 0;
				for(int i=0; i<freeAreaNoList.length; i++)
				{
					if(freeAreaNoList[i].equals(selectedRowNo))
					{
						freeAreaCapacity = freeAreaCapaList[i];
						break;
					}
				}

				// getBlockSize returns -1 for invalid, zero or oversized input, which fails here.
				// The all-space type yields 0, which passes against any non-negative area
				// capacity.
				if(totalLogicCapacity < 0 || totalLogicCapacity > freeAreaCapacity)
				{
					SNMInputErrorBean errorBean = new SNMInputErrorBean(getLocale(request),
																"DMEG310022", null, "CreateLUDialog.label.luCapacity");
					list.add(errorBean);
				}
			}
		}

		// Errors are only recorded here; doAction looks for the stored bean to decide whether to
		// redraw instead of creating.
		if(!list.isEmpty()){  super.setInputErrorBean(request, list); }

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
												"checkParam", void.class);
	}

	/**
	 * 権限の項目をチェックする。
	 * @param form
	 */
	protected void checkPermission(BaseForm form) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"checkPermission", new Object[] {form});

		// do nothing

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"checkPermission", void.class);
	}

	/**
	 * 選択された空き領域にLUを作成し、完了画面へ遷移する。
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
			HttpServletResponse response, Locale locale) throws SNMException {


		SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),
				"doAction", new Object[] {mapping, form, request, response, locale });

		// A stored input error sends the dialog back through the parent action's doAction and the
		// redraw forward, so no LU is created.
		if(super.getInputErrorBean(request) != null)
		{
			super.doAction(mapping, form, request, response, locale);
			ActionForward forward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doAction", (Object)forward);
			return forward;
		}

		String hssoToken = form.getHssoToken();
		String unitName = form.getUnitName();
		SubsystemController subsystemController = SubsystemController
				.getInstance();
		LogicalUnitController luController = subsystemController
				.getSubsystemModel(hssoToken, unitName, locale)
				.getLogicalUnitController(super.getLocale(request));
		CreateLUResultDialogForm createLuForm = (CreateLUResultDialogForm)form;

		int luNo =
			StringTools.convertStringToUIntValue(createLuForm.getLuNo());
		int rgNo =
			StringTools.convertStringToUIntValue(createLuForm.getDrillRgNo());
		LogicalUnitBean luBean = new LogicalUnitBean(luNo, locale);
		luBean.setRgNumber(rgNo);

		long capacityBlock = getBlockSize(createLuForm.getCapacityNumber(),
										createLuForm.getCapacityType());
		luBean.setLuCapacity(capacityBlock);

		int cacheNo = createLuForm.getCachePartition();
		int pairCacheNo = createLuForm.getPairCache();
		int pairCacheValid = 1;
		// An automatic cache partition sends partition -1 and marks the pair cache invalid.
		// Otherwise an automatic pair cache only clears the valid flag, and an explicit pair cache
		// number is copied to the bean with valid flag 1.
		if(PAIR_CACHE_AUTO_NUM == cacheNo)
		{
			cacheNo = -1;
			pairCacheValid = 0;
		}
		else if(PAIR_CACHE_AUTO_NUM == pairCacheNo)
		{
			pairCacheValid = 0;
		}
		else
		{
			luBean.setPairCachepartNo(pairCacheNo);
		}
		luBean.setCacheprtNo(cacheNo);
		luBean.setPairCachepartValid(pairCacheValid);

		luBean.setStripe(createLuForm.getStripeSize());

		// Reached only when no input error bean is set, which in checkParam requires the arrays
		// and a selected row. beforeLuNum stays 0 if no row number matches.
		int beforeLuNum = 0;
		String[] freeAreaNoList = createLuForm.getFreeAreaNo();
		int[] beforeLuNumList = createLuForm.getFreeAreaBeforeLUN();
		String selectedRowNo = createLuForm.getSelectedAreaNo();
		if(selectedRowNo == null)
		{
			selectedRowNo = createLuForm.getLastSelectedAreaNo();
		}
		for(int i=0; i<freeAreaNoList.length; i++)
		{
			if(freeAreaNoList[i].equals(selectedRowNo))
			{
				beforeLuNum = beforeLuNumList[i];
				break;
			}
		}
		luBean.setBeforeLuNumber(beforeLuNum);
		luBean.setFormat(createLuForm.isLuFormat()? 1 : 0);
		luController.createLogicalUnit(luBean);

		ActionForward forward = super.resultCompleteAction(mapping, request,
				SNMMessageUtil.getMessage("MSG310023", locale));

		SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),
				"doAction", forward);

		return forward;
	}



	/**
	 * サイズのデータをブロックサイズに修正。
	 * @param strValue
	 * @param valueType
	 * @return
	 */
	private long getBlockSize(String strValue, int valueType)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"getBlockSize", new Object[] { strValue, new Integer(valueType) });

		// Starts at -1, the error marker. It is returned unchanged for text with multibyte or
		// non-digit characters and for an unrecognised capacity type.
		long result = -1;
		// マルチバイト文字または数字以外の文字を含む場合、以下の処理を行わない。
		if(!UtilityController.isMultiByteContained(strValue) && UtilityController.isStringAllNumeric(strValue))
		{
			long tmpSize = 0L;
			if(CAPACITY_TYPE_GB_NUM == valueType)
			{
				try
				{
					tmpSize = Long.parseLong(strValue);
					// Each unit branch parses the text, caps it at the 128 TB equivalent and
					// converts it; a parse failure, such as a number too long for a long, also
					// yields -1. For 2 GB: 2*1073741824/512 = 4194304 blocks.
					if(tmpSize <= 131072L)
					{
						result = gByteToBlock(tmpSize);
					}
					else
					{
						result = -1;
					}
				}
				catch(NumberFormatException e)
				{
					result = -1;
				}

			}
			else if(CAPACITY_TYPE_MB_NUM == valueType)
			{
				try
				{
					tmpSize = Long.parseLong(strValue);
					if(tmpSize <= 134217728L)
					{
						result = mByteToBlock(tmpSize);
					}
					else
					{
						result = -1;
					}
				}
				catch(NumberFormatException e)
				{
					result = -1;
				}
			}
			else if(CAPACITY_TYPE_TB_NUM == valueType)
			{
				try
				{
					tmpSize = Long.parseLong(strValue);
					if(tmpSize <= LU_CAPACITY_MAX_TB)
					{
						result = tByteToBlock(tmpSize);
					}
					else
					{
						result = -1;
					}
				}
				catch(NumberFormatException e)
				{
					result = -1;
				}
			}
			else if(CAPACITY_TYPE_BLOCK_NUM == valueType)
			{
				try
				{
					tmpSize = Long.parseLong(strValue);
					// Block input is taken as it stands, up to 2^38 blocks, which is 128 TB at 512
					// bytes each.
					if(tmpSize <= 274877906944L)
					{
						result = tmpSize;
					}
					else
					{
						result = -1;
					}
				}
				catch(NumberFormatException e)
				{
					result = -1;
				}
			}
			// A size of zero is treated as invalid for every explicit unit.
			if(result == 0)
			{
				result = -1;
			}

			// The all-space type overrides everything above with 0, but only when the text passed
			// the numeric check.
			if(CAPACITY_TYPE_ALL_NUM == valueType)
			{
				result = 0;
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"getBlockSize", new Long(result));
		return result;
	}

	/**
	 * tByteをブロックに変換
	 * @param tByte
	 * @return
	 */
	private long tByteToBlock(long tByte)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "tByteToBlock",
				new Object[] {new Long(tByte)});
		// 1 TB is 1099511627776 bytes / 512 = 2147483648 blocks; the 128 TB cap keeps the product
		// at most 2^47.
		long result = tByte * 1024 * 1024 * 1024 * 1024; // Tbyte*1048576*1048576
		long tmp = result / UNIT_BLOCK_BYTE;
		// Rounds up a partial block. Whole TB, GB and MB values are multiples of 512 bytes, so for
		// these inputs the remainder is zero.
		if(result % UNIT_BLOCK_BYTE > 0)
		{
			tmp += 1;
		}
		result = tmp;

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "tByteToBlock", new Long(result));
		return result;
	}

	/**
	 * mByteをブロックに変換
	 * @param mByte
	 * @return
	 */
	private long mByteToBlock(long mByte)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "mByteToBlock",
				new Object[] {new Long(mByte)});
		// 1 MB is 1048576 / 512 = 2048 blocks.
		long result = mByte * 1024 * 1024; // Mbyte * 1048576
		long tmp = result / UNIT_BLOCK_BYTE;
		if(result % UNIT_BLOCK_BYTE > 0)
		{
			tmp += 1;
		}
		result = tmp;
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "mByteToBlock", new Long(result));
		return result;
	}
	/**
	 * gByteをブロックに変換
	 * @param gByte
	 * @return
	 */
	private long gByteToBlock(long gByte)
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "gByteToBlock",
				new Object[] {new Long(gByte)});
		// 1 GB is 1073741824 / 512 = 2097152 blocks.
		long result = gByte * 1024 * 1024 * 1024; // GByte * 1073741824
		long tmp = result / UNIT_BLOCK_BYTE;
		if(result % UNIT_BLOCK_BYTE > 0)
		{
			tmp += 1;
		}
		result = tmp;
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "gByteToBlock", new Long(result));
		return result;
	}

}
