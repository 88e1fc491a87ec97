/*
 * Supplies the iSCSI screen actions with shared helpers: device limits, the default iSCSI name,
 * the LUN Manager license state, target-security and target lists, LU lists and input checks for
 * nicknames and iSCSI names. Most helpers rebuild the SubsystemModel from the form's HSSO token,
 * unit name and request locale through the SubsystemController singleton, then read one controller
 * from it. Nothing is cached between calls, so each call reflects the model's current state. The
 * target-security list from getTgsList is the input that getTargetList and isTgs expect, so
 * callers fetch it first and then filter targets with it.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ListItemBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.bean.MappingGuardBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.bean.ViewTargetLuBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.MappingGuardController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.LUSelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.str.diskarray.DFiSCSITargetPortInfo;

public abstract class AbstractISCSIAction extends ProcedureAction {
	/**
	 * Set per instance from getClass(), so debug log entries name the concrete subclass rather
	 * than this abstract class.
	 */
	private final String CLASS_NM = getClass().getName();
	
	protected static final String TITLE_TARGET_SEP		  = " - ";
	/**
	 * Message key, not display text: getTargetTitlePort resolves it through
	 * SNMMessageUtil.getLabel for the request locale.
	 */
	protected static final String TITLE_TARGET_PORT = "ISCSI.Common.TargetPort";
	
	/** nickname limit. */
	public static final int MAX_NICK = 32;

	/** TG Name limit. */
	public static final int MAX_TGNAME = 32;
	
	/** ISCSI Name limit. */
	public static final int ISCSI_LENGTH = 223;

	/** WWN length. */
	public static final int  WWN_LENGTH = 16;

	/** Secret Key Length min value. */
	public static final int SECRET_LENGTH_MIN = 12;

	/** Secret Key Length max value. */
	public static final int SECRET_LENGTH_MAN = 32;

	/** User Name max length. */
	public static final int USER_LENGTH = 256;
	
	/**
	 * Punctuation accepted by chkName beside ASCII letters and digits; it includes the space
	 * character.
	 */
	public static final String AVAILABLE_CHAR = "!#$%&'+-.=@^_{}~()[] ";

	/** ISCSI check char. */
	public static final String AVAILABLE_CHAR_ISCSI = ".-:";

	/** Secret/UserName check char. */
	public static final String AVAILABLE_CHAR_AUTH = ".-+@_=:/[]~ ";

	/** EUI Header. */
	public static final String HEAD_EUI = "eui.";

	/** IQN Header. */
	public static final String HEAD_IQN = "iqn.";
	
	/**
	 * Reads the device type from the unit information and the serial ID from the current unit
	 * condition, then lets DTTarget build the name from those and the controller, port and target
	 * group numbers. Each lookup fetches the unit information controller again for the same
	 * locale.
	 */
	protected String getDefaultISCSIName(int ctNo,int portNo,int TgNo,BaseForm baseForm) throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getDefaultISCSIName()",new Object[]{baseForm});

		String defaultIqn;
		int type;
		String unitNm = baseForm.getUnitName();
		SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(baseForm
				.getHssoToken(), unitNm, getLocale(baseForm.getRequest()));
		UnitInformationBean unitInfo = subsystem.getUnitInformationController(getLocale(baseForm.getRequest())).getUnitInformation();
		UnitConditionBean unitCoditionBean = subsystem.getUnitInformationController(getLocale(baseForm.getRequest())).getCurrentUnitCondition();
		type = unitInfo.getDeviceType();
		String serial = unitCoditionBean.getSerialID();
		defaultIqn = DTTarget.getDefaultISCSIName(type,ctNo,portNo,TgNo,serial,getLocale(baseForm.getRequest()));		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getDefaultISCSIName()",defaultIqn);

		return defaultIqn;
	}

	/**
	 * Returns the unit's HLUN max count minus one, the highest usable zero-based value; a count of
	 * 512 gives 511, and a count of 0 gives -1.
	 */
	protected int getMaxHlun(BaseForm baseForm) throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getMaxHlun()",new Object[]{baseForm});

		int hlun;
		String unitNm = baseForm.getUnitName();
		SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(baseForm
				.getHssoToken(), unitNm, getLocale(baseForm.getRequest()));
		UnitInformationBean unitInfo = subsystem.getUnitInformationController(getLocale(baseForm.getRequest())).getUnitInformation();
		hlun = unitInfo.getHlunMaxCount();
		hlun = hlun - 1;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getMaxHlun()",String.valueOf(hlun));

		return hlun;
		
	}

	/**
	 * Same derivation as getMaxHlun but from the target group max count: a count of 128 yields
	 * 127.
	 */
	protected int getMaxTg(BaseForm baseForm) throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getMaxTg()",new Object[]{baseForm});

		int hlun;
		String unitNm = baseForm.getUnitName();
		SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(baseForm
				.getHssoToken(), unitNm, getLocale(baseForm.getRequest()));
		UnitInformationBean unitInfo = subsystem.getUnitInformationController(getLocale(baseForm.getRequest())).getUnitInformation();
		hlun = unitInfo.getTgMaxCount();
		hlun = hlun - 1;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getMaxTg()",String.valueOf(hlun));

		return hlun;
		
	}

	/**
	 * Initiator max count minus one, as in getMaxHlun; a count of 256 yields 255.
	 */
	protected int getMaxIni(BaseForm baseForm) throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getMaxIni()",new Object[]{baseForm});

		int ini;
		String unitNm = baseForm.getUnitName();
		SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(baseForm
				.getHssoToken(), unitNm, getLocale(baseForm.getRequest()));
		UnitInformationBean unitInfo = subsystem.getUnitInformationController(getLocale(baseForm.getRequest())).getUnitInformation();
		ini = unitInfo.getIniMaxCount();
		ini = ini - 1;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getMaxIni()",String.valueOf(ini));

		return ini;
		
	}
	
	protected boolean isLunManagerEnable(BaseForm baseForm) throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isLunManagerEnable()",new Object[]{baseForm});

		String unitNm = baseForm.getUnitName();
		SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(baseForm
				.getHssoToken(), unitNm, getLocale(baseForm.getRequest()));
		boolean optLic = subsystem.getOptionLicenseController(getLocale(baseForm.getRequest())).isEnableLUNManager();
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isLunManagerEnable()",String.valueOf(optLic));

		return optLic;
		
	}

	/**
	 * Precondition guard for screens that need LUN Manager: throws SNMException with message ID
	 * DMEG330007 when the option license reports it disabled, and returns silently otherwise.
	 */
	protected void chkLunManager(BaseForm baseForm) throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"chkLunManager()",new Object[]{baseForm});

		if (isLunManagerEnable(baseForm) == false){
			throw new SNMException("DMEG330007");
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"chkLunManager()",null);

	}
	
	protected ISCSIController getIsCtl(BaseForm baseForm) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getIsCtl()",new Object[]{baseForm});

		ISCSIController iscisController = null;
		String unitNm = baseForm.getUnitName();
		SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), unitNm, getLocale(baseForm.getRequest()));
		iscisController = subsystem.getISCSIController(getLocale(baseForm.getRequest()));
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getIsCtl()",iscisController);

		return iscisController;
	}

	/**
	 * Uses the controller's real target-security list only when LUN Manager is enabled. If the
	 * license is off, or the controller returns null, it falls back to the synthetic per-port list
	 * from getISCSIPortList. A non-null empty list from the controller is kept as is.
	 */
	protected List getTgsList(BaseForm baseForm) throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getTgsList()",new Object[]{baseForm});
		List   tgsList = null; 
		ISCSIController iscisCtl = getIsCtl(baseForm);
		if (isLunManagerEnable(baseForm) == true){
			/* LUN Managerが有効な場合は、ISCSIController からListを取得する */
			tgsList = iscisCtl.getTargetSecurity();
		}
		if (tgsList == null){
			tgsList = getISCSIPortList(baseForm);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getTgsList()",tgsList);

		return tgsList;
	}

	/**
	 * Builds one TargetSecurityBean per iSCSI port, with security set to 0 and an empty
	 * DFiSCSITargetPortInfo. Ports that unitCoditionBean.isISCSI rejects are skipped.
	 */
	protected List getISCSIPortList(BaseForm baseForm) throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getISCSIPortList()",new Object[]{baseForm});

		List tgsList = new ArrayList();
		TargetSecurityBean tgs;
		String unitNm = baseForm.getUnitName();
		SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), unitNm, getLocale(baseForm.getRequest()));
		int portMax = subsystem.getUnitInformationController(getLocale(baseForm.getRequest())).getUnitInformation().getPortMaxCount();
		UnitConditionBean unitCoditionBean = subsystem.getUnitInformationController(getLocale(baseForm.getRequest())).getCurrentUnitCondition();

		/* two controllers */
		for (int i=0;i<2;i++){
			// Without a current unit condition no ports can be tested, so the result is an empty
			// list rather than an exception.
			if (unitCoditionBean == null){
				break;
			}
			// The port range comes from the unit's port max count; with portMax 4 each controller
			// is probed at ports 0 to 3.
			for (int j=0;j<portMax;j++){
				if (unitCoditionBean.isISCSI(i,j) == true){
					tgs = new TargetSecurityBean(i, j, new DFiSCSITargetPortInfo(), getLocale(baseForm.getRequest()));
					tgs.setSecurity(0);
					tgsList.add(tgs);
				}
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getISCSIPortList()",tgsList);
		return tgsList;
	}

	/**
	 * securityList should be the list from getTgsList.
	 */
	protected List getTargetList(BaseForm baseForm,List securityList) throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getTargetList()",new Object[]{baseForm,securityList});
		
		int ctNo;
		int portNo;
		List targetList = null;
		TargetBean ti;
		ISCSIController iscisCtl 	  = getIsCtl(baseForm);

		targetList = new ArrayList();
		List targets = iscisCtl.getTargetsAll();

		if(targets != null){
			for(int i=0; i<targets.size(); i++){
				ti = (TargetBean)targets.get(i);
				ctNo = ti.getCtlNo();
				portNo = ti.getPortNo();
				// Targets with group number 0 are always listed. Any other target is kept only if
				// isTgs reports valid target security for its controller and port. For example,
				// target 3 on controller 0, port 1 is dropped when that port's entry has
				// isTgsValid false.
				if(ti.getTgNumber() != 0){
					if(isTgs(ctNo,portNo,securityList)){
						targetList.add(ti);
					}
				} else {
					targetList.add(ti);
				}
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getTargetList()",targetList);
		return targetList;
	}
	
	/**
	 * The first entry matching both controller and port decides the result; when no entry matches,
	 * the answer is false. tgsList must be non-null.
	 */
	protected boolean isTgs(int ctlNo,int portNo,List tgsList) {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isTgs()",new Object[]{String.valueOf(ctlNo),String.valueOf(portNo),tgsList});

		TargetSecurityBean tsec;
		boolean tmp = false;
		for(int i=0;i<tgsList.size();i++){
			tsec = (TargetSecurityBean)tgsList.get(i);
			if (tsec.getCtlNo() == ctlNo && tsec.getPortNo()== portNo){
				tmp = tsec.isTgsValid();
				break;
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isTgs()",String.valueOf(tmp));

		return tmp;
	}
	
	/**
	 * Returns true when the nickname is invalid. The name must not be null because trim() is
	 * called on it. When isnull is true an empty name is an error; when false, an empty name
	 * passes. Either way the trimmed length may not exceed MAX_NICK (32).
	 */
	protected boolean chkName(String name,boolean isnull) {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"chkName()",new Object[]{name,String.valueOf(isnull)});	
		boolean isError = false;

		name = name.trim();
		if (isnull == true){
			if (name.length() > MAX_NICK){
				isError = true;
			}
			if (name.length() <= 0){
				isError = true;
			}
		} else {
			if (name.length() > MAX_NICK){
				isError = true;
			}
		}

		// The character scan runs even after a length error. It never clears isError, so a name of
		// 33 valid letters still returns true.
		char[] target = name.toCharArray();
		for (int i = 0; i < target.length; i++){
			if (('0' <= target[i]) && (target[i] <= '9')){
			} else if (('A' <= target[i]) && (target[i] <= 'Z')){
			} else if (('a' <= target[i]) && (target[i] <= 'z')){
			} else {
				// Any character that is not an ASCII letter or digit must appear in
				// AVAILABLE_CHAR; for example "ab*c" fails at '*' and the scan stops.
				if (AVAILABLE_CHAR.indexOf(target[i]) < 0){
					isError = true;
					break;
				}
			}
		}		
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"chkName()",String.valueOf(isError));
		return isError;
	}

	/**
	 * Returns true when the iSCSI name is invalid. The trimmed name must be 1 to ISCSI_LENGTH
	 * (223) characters of ASCII letters, digits and ".-:". A null name throws on trim().
	 */
	protected boolean chkIqnName(String name) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"chkIqnName()",new Object[]{name});

		boolean isError = false;
        // Leading and trailing blanks are ignored for both the length and the character checks.
        name = name.trim();
		if (name.length() <= 0){
			isError = true;
		}
		if(name.length() > ISCSI_LENGTH){
			isError = true;
		}
		char[] target = name.toCharArray();
		for (int i = 0; i < target.length; i++){
			if (('0' <= target[i]) && (target[i] <= '9')){
			} else if (('A' <= target[i]) && (target[i] <= 'Z')){
			} else if (('a' <= target[i]) && (target[i] <= 'z')){
			} else {
				if (AVAILABLE_CHAR_ISCSI.indexOf(target[i]) < 0){
					isError = true;
					break;
				}
			}
		}		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"chkIqnName()",String.valueOf(isError));
		return isError;
	}

	/**
	 * Returns true unless the trimmed value is exactly WWN_LENGTH (16) hexadecimal digits in
	 * either case. For example "0123456789abcdef" passes, while "0123456789ABCDE" fails on length
	 * and "0123456789ABCDEG" fails on 'G'. HEAD_EUI is not consulted here, so the value checked
	 * carries no prefix.
	 */
	protected boolean chkEuiName(String name) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"chkEuiName()",new Object[]{name});

		boolean isError = false;
        name = name.trim();
		if (name.length() != WWN_LENGTH){
			isError = true;
		}
		char[] target = name.toCharArray();
		for (int i = 0; i < target.length; i++){
			if (('0' <= target[i]) && (target[i] <= '9')){
			} else if (('A' <= target[i]) && (target[i] <= 'F')){
			} else if (('a' <= target[i]) && (target[i] <= 'f')){
			} else {
				isError = true;
				break;
			}
		}		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"chkEuiName()",String.valueOf(isError));
		return isError;
	}
	
	/**
	 * Joins the LUs offered for mapping with the mapping guard list by LU number. An LU with no
	 * guard entry is left out, and an LU matching two guard entries appears twice. Each row is a
	 * ViewTargetLuBean created with -1 as its first argument and carrying that entry's guard flag.
	 */
	protected List getLUList(BaseForm baseForm) throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getLUList()",new Object[]{baseForm});

		List luList2 = new ArrayList();
		LogicalUnitBean lu;
		MappingGuardBean mg;
		ViewTargetLuBean vt;
		List mappingGuardList = null;
		List luList = null;
		String unitNm = baseForm.getUnitName();
		SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), unitNm, getLocale(baseForm.getRequest()));
		MappingGuardController mappingGuardController = subsystem.getMappingGuardController(getLocale(baseForm.getRequest()));
		luList = LUSelectorForEachFunction.getLUListForMapping(subsystem, getLocale(baseForm.getRequest()));
		
		mappingGuardList = mappingGuardController.getMappingGuard();
		// A nested scan, so the cost grows with the LU count times the guard entry count.
		for(int i=0;i<luList.size();i++){
			lu = (LogicalUnitBean)luList.get(i);
			for(int j=0;j<mappingGuardList.size();j++){
				mg = (MappingGuardBean)mappingGuardList.get(j);
				if (lu.getLuNumberValue() == mg.getLUN()){
					vt = new ViewTargetLuBean(-1,lu,getLocale(baseForm.getRequest()));
					vt.setMappingGuard(mg.isMappingGuard());
					luList2.add(vt);
				}
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getLUList()",luList2);

		return luList2;
	}
	
	/**
	 * Turns each MappingBean into a ViewTargetLuBean holding its HLUN and LUN values, keeping the
	 * input order. mapList must be non-null.
	 */
	protected List convertMapToTgLu(List mapList, BaseForm baseForm) {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"convertMapToTgLu()",new Object[]{mapList});

		List luList = new ArrayList();
		MappingBean mp;
		ViewTargetLuBean vt;
		for(int i =0; i<mapList.size(); i++){
			mp = (MappingBean)mapList.get(i);
			vt  = new ViewTargetLuBean(mp.getHlunValue(),getLocale(baseForm.getRequest()));
			vt.setLun(mp.getLunValue());
			luList.add(vt);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"convertMapToTgLu()",luList);
		return luList;
	}

	/**
	 * Prefixes each port string with the localized TITLE_TARGET_PORT label; for {"0A","1A"} it
	 * produces label+"0A" and label+"1A". The array goes to getTargetTitle, which receives null
	 * when portNo is null.
	 */
	protected String getTargetTitlePort(String[] portNo,BaseForm baseForm){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getTargetTitlePort()",new Object[]{portNo});

		String[] title = null;
		StringBuffer portTitle;
		if(portNo != null){
			title = new String[portNo.length];
			for(int j = 0; j<portNo.length; j++){
				portTitle = new StringBuffer("");
				portTitle.append(SNMMessageUtil.getLabel(TITLE_TARGET_PORT,getLocale(baseForm.getRequest())));
				portTitle.append(portNo[j]);
				title[j] = portTitle.toString();
			}
		}
		String targetTitle = getTargetTitle(title);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getTargetTitlePort()",targetTitle);

		return targetTitle;
	}
	
	/**
	 * Copies the row IDs of the given ListItemBeans, in list order, into
	 * TableUtility.updateCheckData and returns the updated context. A null list is treated as
	 * empty, and a null context is returned unchanged without reading the list. Each element must
	 * be a ListItemBean.
	 */
	protected TableContext chkListItem(List lst,TableContext tablectx){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"chListItem()",new Object[]{lst,tablectx});

		if (tablectx != null){
			if (lst == null){
				lst = new ArrayList();
			}
			List rowIdArray = new ArrayList();
			for(int j = 0; j < lst.size(); j++) {
				rowIdArray.add(((ListItemBean) lst.get(j)).getRowID());
			}
			tablectx = TableUtility.updateCheckData(tablectx,rowIdArray);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"chListItem()",tablectx);
		return tablectx;
	}

	/**
	 * Reads the host group option suppress-mode support flag straight from the current unit
	 * condition. Unlike getISCSIPortList, it does not check that condition for null.
	 */
	protected boolean isHGOptNopEnable(BaseForm baseForm) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isHGOptNopEnable()",new Object[]{baseForm});

		boolean ret = false;
		String unitNm = baseForm.getUnitName();
		SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(baseForm
				.getHssoToken(), unitNm, getLocale(baseForm.getRequest()));
		UnitConditionBean ucb = subsystem.getUnitInformationController(getLocale(baseForm.getRequest()))
				.getCurrentUnitCondition();
		ret = ucb.isSupportHGOptionSuppressMode_DF800();
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isHGOptNopEnable()",ret);
		return ret;
	}
}
