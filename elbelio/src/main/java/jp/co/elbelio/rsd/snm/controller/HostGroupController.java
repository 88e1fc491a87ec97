/*
 * Reads and changes the host group settings of a disk array's fibre ports: host groups, their
 * options, LU mappings, WWN lists and per-port security. Each reader checks the port, and usually
 * the LUN Manager license, before it builds bean lists from the structures returned by
 * getArrayAllInfo(). Without the license, each valid port exposes only host group 0. Each writer
 * has a one-argument form that passes mappingFlag = true. With true, the change goes through
 * getArrayAllInfo(); with false, it goes straight to the subsystem utility's DF_ call for this DF
 * unit.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupOptionBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DeleteHGPortList;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.HGConfig;
import jp.co.elbelio.str.diskarray.HGInfo;
import jp.co.elbelio.str.diskarray.HGList;
import jp.co.elbelio.str.diskarray.HGOption;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGParameterID;
import jp.co.elbelio.str.diskarray.HGParameterList2;
import jp.co.elbelio.str.diskarray.InitHGPortList;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.LuMappingPortList;
import jp.co.elbelio.str.diskarray.MiddlewareInfo;
import jp.co.elbelio.str.diskarray.PlatformInfo2;
import jp.co.elbelio.str.diskarray.WWNHGInformation;
import jp.co.elbelio.str.diskarray.WWNHGPortInfo;
import jp.co.elbelio.str.diskarray.WWNHostInfo;

/**
 * Controller for one subsystem's host groups. It relies on the subsystem, locale and
 * getArrayAllInfo() provided by BaseController.
 */
public class HostGroupController extends BaseController {

    /**
     * Holds the runtime class name, so log lines from a subclass carry the subclass's name.
     */
    private final String CLASS_NM = this.getClass().getName();
	
	/**
	 * Message key for the name shown on the single host group 0 that getHostGroupsPort builds when
	 * LUN Manager is not licensed.
	 */
	private static final String LABEL_HGNAME_DISABLE_LUNMANAGER = "hostGroup.group.name.disableLUNManager";

	/**
	 * Upper bound for host group numbers on one port. It is also the largest array that
	 * deleteHostGroups and initHostGroups accept.
	 */
	public static final int HOSTGROUP_MAX = 128;
	
	public HostGroupController(SubsystemModel sub, String dfunit, Locale locale) {
		super(sub, dfunit, locale);
        
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{sub, dfunit, locale}, SNMMgrLogger.DEBUG);
		
	}
	
	/**
	 * Returns one security bean per valid port on controllers 0 to 1 and ports 0 to 7. It returns
	 * null, not an empty list, when LUN Manager is not licensed. Example: if every port is fibre,
	 * the list has 2 × 8 = 16 entries.
	 */
	public List getHostGroupSecurity() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getHostGroupSecurity()", null);
        
		List list = null;

  		boolean success = this.subsystem.getOptionLicenseController(this.locale).isEnableLUNManager();
  		if(success){
  			list = new ArrayList();
  			
  			WWNHGInformation wwnhgInfo = null;
			try {
				// The WWN/host-group information is read once, before the loop, and then indexed
				// by controller and port.
				wwnhgInfo = this.getArrayAllInfo().getWWNHGInformationEXT();
			} catch (DiskArrayException e) {
				throw new SNMException(e);
			}
  			
  			for(int i =0; i < 2; i++){
  				for(int j=0; j < 8; j++){
  					if(this.isValidPort(i, j)){
  						WWNHGPortInfo wwnhgPortInfo = wwnhgInfo.getCtl(i).getPort(j);
  						list.add(new HostGroupSecurityBean(i, j, wwnhgPortInfo, this.locale));
  					}
  				}
  			}
  		}
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getHostGroupSecurity()", list);
  		
  		return list;
	}
	
	/**
	 * Delegates with mappingFlag = true. The null check on the bean happens in the delegate.
	 */
	public void setHostGroupSecurity(HostGroupSecurityBean hgSecurity) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setHostGroupSecurity()", new Object[]{hgSecurity});

		this.setHostGroupSecurity(hgSecurity, true);
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setHostGroupSecurity()", void.class);
	}
	
	/**
	 * Sets only the security on/off flag of the bean's port, then writes back the whole
	 * WWN/host-group structure. The other ports keep the values just read.
	 */
	public void setHostGroupSecurity(HostGroupSecurityBean hgSecurity, boolean mappingFlag) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setHostGroupSecurity()", new Object[]{hgSecurity, mappingFlag});
        
		if(null == hgSecurity){
			throw new SNMException("DMEGFF0000");
		}

		WWNHGInformation wwnhgInfo = null;
		try {
			// The change is made on the object returned by copy(), not on the one returned by the
			// getter. That object is then passed to the setter.
			wwnhgInfo = this.getArrayAllInfo().getWWNHGInformationEXT().copy();
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}

        int ctlno = hgSecurity.getCtlNo();
        int portno = hgSecurity.getPortNo();
        // Only isEnableSecurity() is taken from the bean's port info. Its WWN entries are not used
        // here.
        boolean onoff = hgSecurity.getWWNHGPortInfo().isEnableSecurity();
        
        wwnhgInfo.getCtl(ctlno).getPort(portno).setEnableSecurity(onoff);
        
        try {
        	// true routes the write through getArrayAllInfo(); false sends it directly to the
        	// subsystem utility for this DF unit.
        	if(mappingFlag){
        		this.getArrayAllInfo().setWWNHGInformationEXT(wwnhgInfo);
        	}else{
        		this.subsystem.getUtility().DF_SetWWNHGInformation(this.subsystem.getDFUnit(), wwnhgInfo);
        	}
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setHostGroupSecurity()", void.class);
	}
	
	/**
	 * Returns null when the port fails isValidPort. Otherwise it returns the port's host groups,
	 * built by getHostGroupsPort.
	 */
	public List getHostGroups(int ctlno, int portno) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getHostGroups()", new Object[]{ctlno, portno});
		
		List hostGroupList = null;
		boolean resultCheck = this.isValidPort(ctlno, portno);
		if(resultCheck){
			hostGroupList = new ArrayList();
			
			boolean enable = this.subsystem.getOptionLicenseController(this.locale).isEnableLUNManager();

            HGList hglist = null;
            // The host group list is fetched only under the license. getHostGroupsPort repeats the
            // same license check before it reads the list, so a null list is never indexed while
            // that check stays false.
            if(enable){
            	try {
					hglist = this.getArrayAllInfo().getHGListEXT();
				} catch (DiskArrayException e) {
					throw new SNMException(e);
				}
            }
            hostGroupList = this.getHostGroupsPort(ctlno, portno, hglist);
		}
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getHostGroups()", hostGroupList);
		
		return hostGroupList;
	}
	
	/**
	 * Collects the host groups of every valid port into one list, in controller-then-port order.
	 * It returns an empty list, never null, when no port is valid.
	 */
	public List getHostGroupsAll() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getHostGroupsAll()", null);
        
		List hostGroupList = new ArrayList();

		boolean success = this.subsystem.getOptionLicenseController(this.locale).isEnableLUNManager();
		// Fetched once and shared by all ports, so the loop does not read the list again per port.
		HGList hglist = null;
		if(success){
			try {
				hglist = this.getArrayAllInfo().getHGListEXT();
			} catch (DiskArrayException e) {
				throw new SNMException(e);
			}
		}

		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 8; j++) {
				if(this.isValidPort(i, j)){
					List subGroupList = this.getHostGroupsPort(i, j, hglist);
					hostGroupList.addAll(subGroupList);
				}
			}
		}
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getHostGroupsAll()", hostGroupList);

		return hostGroupList;
	}
	
	/**
	 * Rejects a null bean, then delegates with mappingFlag = true. The delegate checks for null
	 * again.
	 */
	public void addHostGroup(HostGroupBean hg) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "addHostGroup()", new Object[]{hg});

		if(null == hg){
			throw new SNMException("DMEGFF0000");
		}
		
        this.addHostGroup(hg, true);
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "addHostGroup()", void.class);
	}

	/**
	 * Creates host group hgno on the bean's controller and port. The new group gets only the
	 * bean's name, carried in a fresh HGConfig.
	 */
	public void addHostGroup(HostGroupBean hg, boolean mappingFlag) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "addHostGroup()", new Object[]{hg, mappingFlag});

		if(null == hg){
			throw new SNMException("DMEGFF0000");
		}

		int ctlno = hg.getCtlNo();
        int portno = hg.getPortNo();
        int hgno = hg.getHgNumber();

        String name = hg.getHgname();
        HGConfig config = new HGConfig();
        config.setHgname(name);
        try {
        	if(mappingFlag){
        		this.getArrayAllInfo().createHGEXT(ctlno, portno, hgno, config);
        	}else{
        		this.subsystem.getUtility().DF_CreateHG(this.subsystem.getDFUnit(), ctlno, portno, hgno, config);
        	}
        } catch (DiskArrayException e) {
			throw new SNMException(e);
		}
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "addHostGroup()", void.class);
	}
	
	/**
	 * Returns null unless the port is valid and, with LUN Manager licensed, the host group is
	 * valid. Without the license the group number must be 0. Example: unlicensed, hgno = 3 gives
	 * null and hgno = 0 gives the option bean.
	 */
	public HostGroupOptionBean getHostGroupOption(int ctlno, int portno, int hgno) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getHostGroupOption()", new Object[]{ctlno, portno, hgno});

        HostGroupOptionBean hgoptionbean = null;
		boolean success = this.isValidPort(ctlno, portno);
		if(success){
	        boolean enable = this.subsystem.getOptionLicenseController(this.locale).isEnableLUNManager();
	        if(enable){
	        	// This overload reads the host group list itself to check validity.
	        	boolean enableHG = this.isValidHostGroup(ctlno, portno, hgno);
	        	if(enableHG){
	        		hgoptionbean = this.getHostGroupOptionCommon(ctlno, portno, hgno);
	        	}
	        }else{
	        	if(0 == hgno){
	        		hgoptionbean = this.getHostGroupOptionCommon(ctlno, portno, hgno);
	        	}
	        }
		}
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getHostGroupOption()", hgoptionbean);
        
		return hgoptionbean;
	}
	
	/**
	 * Reads the option info for exactly one host group and wraps it in a bean. It has no validity
	 * checks, so public callers check first.
	 */
	private HostGroupOptionBean getHostGroupOptionCommon(int ctlno, int portno, int hgno) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,  "getHostGroupOptionCommon()", new Object[]{ctlno, portno, hgno});
		
        HostGroupOptionBean resBean = null;

        HGOptionInfo info = null;
		try {
			info = this.getArrayAllInfo().getHGOptionEXT(ctlno, portno, hgno);
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}
        resBean = new HostGroupOptionBean(ctlno, portno, hgno, info, this.locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHostGroupOptionCommon()", resBean);
        
        return resBean;
		
	}
	
    /**
     * Builds option beans for every valid port. Licensed, there is one bean for each valid host
     * group 0 to 127; unlicensed, only group 0. Example: with all 16 ports fibre and the license
     * off, the list has 16 beans. Licensed, it can reach 2 × 8 × 128 = 2048 beans.
     */
    public List getHostGroupOptionAll() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getHostGroupOptionAll()", null);
        
        List list = new ArrayList();
        HostGroupOptionBean hgoptionbean = null;
  		
        HGList hgList = null;
        HGOption grpOption = null;
        
		boolean enable = this.subsystem.getOptionLicenseController(this.locale).isEnableLUNManager();

		try {
			// The option data for all groups is read in one call. The host group list is read only
			// when licensed, because only that branch uses it.
			grpOption = this.getArrayAllInfo().getHGOptionAllEXT();
			if(enable){
				hgList = this.getArrayAllInfo().getHGListEXT();
			}
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}
        
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 8; j++) {
            	if(this.isValidPort(i, j)){
	            	
	            	if(enable){
			            for (int k = 0; k < HOSTGROUP_MAX; k++) {
			            	// The four-argument check reuses hgList, so the 128-step loop does not
			            	// fetch the list once per group.
			            	if(this.isValidHostGroup(i, j, k, hgList)){
				                HGOptionInfo info = grpOption.getHGOptionCtlInfo(i).getHGOptionPortInfo(j).getHGOptionInfo(k);
				                hgoptionbean = new HostGroupOptionBean(i, j, k, info, this.locale);
				                list.add(hgoptionbean);
			            	}
			            }
	            	}else{
		                HGOptionInfo info = grpOption.getHGOptionCtlInfo(i).getHGOptionPortInfo(j).getHGOptionInfo(0);
		                hgoptionbean = new HostGroupOptionBean(i, j, 0, info, this.locale);
		                list.add(hgoptionbean);
	            	}
            	}
            }
        }
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getHostGroupOptionAll()", list);
        
        return list;
        
    }
    	
    /**
     * Lists the platforms offered for simple option setup. Names come from the ID table that
     * matches the locale. It returns null for an invalid port.
     */
    public List getSimpleOptionPlatformList(int ctlno, int portno) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getSimpleOptionPlatformList()", new Object[]{ctlno, portno});

		List list = null;
  		boolean success = this.isValidPort(ctlno, portno);
  		if(success){
  			list = new ArrayList();
  			
            // Element 0 is the locale-chosen HGParameterID and element 1 is the HGParameterList2.
            // The casts below depend on that order.
            Object[] objects = this.getSimpleOptionIDandList();
            HGParameterID id = (HGParameterID)objects[0];
  			HGParameterList2 hgList = (HGParameterList2)objects[1];
  			
  			
			SNMMgrLogger.printTraceLog(CLASS_NM, "getSimpleOptionPlatformList()", "Encoding:" + FileUtility.getDefaultEncodingName(), SNMMgrLogger.MSG);
			int count = hgList.getPlatformCount();
			for(int i=0; i < count; i++) {
				int platformid = hgList.getPlatformInfo(i).getPlatformID();
				
				String name = "";
				// The empty-string start is overwritten at once. The name is whatever
				// platformID2NameUnicode returns.
				name = id.platformID2NameUnicode(platformid);
				
				HostGroupSimpleOptionListBean bean = new HostGroupSimpleOptionListBean(platformid, name, this.locale);
				list.add(bean);
			}
  		}
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getSimpleOptionPlatformList()", list);
        
		return list;
	}
	
	
	/**
	 * Lists the middleware for one platform. It returns null when the port is invalid or no
	 * platform has that ID. It returns an empty list when the platform has no middleware entries.
	 */
	public List getSimpleOptionMiddlewareList(int ctlno, int portno, int platformid) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getSimpleOptionMiddlewareList()", new Object[]{ctlno, portno, platformid});
		
		List list = null;
  		boolean success = this.isValidPort(ctlno, portno);
  		if(success){
            Object[] objects = this.getSimpleOptionIDandList();
            HGParameterID id = (HGParameterID)objects[0];
  			HGParameterList2 hgList = (HGParameterList2)objects[1];
			
			
			SNMMgrLogger.printTraceLog(CLASS_NM, "getSimpleOptionMiddlewareList()", "Encoding:" + FileUtility.getDefaultEncodingName(), SNMMgrLogger.MSG);
			// The platform is looked up by its ID, not by its position in the list.
			PlatformInfo2 pinfo2 = hgList.getPlatformInfoByID(platformid);
			if(null != pinfo2){
				list = new ArrayList();
				
				int count = pinfo2.getMiddleWareCount();
				for(int i=0; i < count; i++) {
					int middlewareid = pinfo2.getMiddleWareInfo(i).getMiddleWareID();
					
					String name = id.middlewareID2NameUnicode(middlewareid);
					
					HostGroupSimpleOptionListBean bean = new HostGroupSimpleOptionListBean(middlewareid, name, this.locale);
					list.add(bean);
				}
			}
  		}
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getSimpleOptionMiddlewareList()", list);
		
		return list;
	}
	
	
	/**
	 * Builds an option bean for the given group from the preset option info of one platform and
	 * middleware pair. It only reads and writes nothing to the array. It returns null when the
	 * port is invalid or either ID has no match.
	 */
	public HostGroupOptionBean getDetailOptionFromSimpleOption(int ctlno, int portno, int hgno, int platformno, int middlewareno) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getDetailOptionFromSimpleOption()", new Object[]{ctlno, portno, platformno, middlewareno});
		
		HostGroupOptionBean hgoptionbean = null;
  		boolean success = this.isValidPort(ctlno, portno);
  		if(success){
  			// Only the parameter list is needed here, not the locale-specific ID table, because no
  			// names are produced.
  			PlatformInfo2 pinfo2 = this.getSimpleOptionInfo().getPlatformInfoByID(platformno);
  			if(null != pinfo2){
  				MiddlewareInfo minfo = pinfo2.getMiddleWareInfoByID(middlewareno);
  				if(null != minfo){
  					HGOptionInfo info = minfo.getHGOptionInfo();
  					hgoptionbean = new HostGroupOptionBean(ctlno, portno, hgno, info, this.locale);
  				}
  			}
  		}
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getDetailOptionFromSimpleOption()", hgoptionbean);
		
		return hgoptionbean;
	}
	
	
	/**
	 * Delegates with mappingFlag = true. The null check happens in the delegate.
	 */
	public void setHostGroupOption(HostGroupOptionBean hgoptionbean) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setHostGroupOption()", new Object[]{hgoptionbean});
        
        this.setHostGroupOption(hgoptionbean, true);
  		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setHostGroupOption()", void.class);
	}

	/**
	 * Replaces the option info of one host group inside a copy of the full option set, then writes
	 * the full set back. Options of all other groups and ports keep the values just read.
	 */
	public void setHostGroupOption(HostGroupOptionBean hgoptionbean, boolean mappingFlag) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setHostGroupOption()", new Object[]{hgoptionbean, mappingFlag});
        
		if(null == hgoptionbean){
			throw new SNMException("DMEGFF0000");
		}

		HGOption hgoption = null;
		try {
			hgoption = this.getArrayAllInfo().getHGOptionAllEXT().copy();
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}

        int ctlno = hgoptionbean.getCtlNo();
        int portno = hgoptionbean.getPortNo();
        int hgno = hgoptionbean.getHgNumber();
        HGOptionInfo info = hgoptionbean.getHGOptionInfo();
        // Controller and port come from the bean. setHGOptionInfo takes the info first and the
        // group number second.
        hgoption.getHGOptionCtlInfo(ctlno).getHGOptionPortInfo(portno).setHGOptionInfo(info, hgno);
        
        try {
        	if(mappingFlag){
        		this.getArrayAllInfo().setHGOptionEXT(hgoption);
        	}else{
        		this.subsystem.getUtility().DF_SetHGOptionAll(this.subsystem.getDFUnit(), hgoption);
        	}
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setHostGroupOption()", void.class);
        
	}	
	
	/**
	 * Delegates with mappingFlag = true. The null check happens in the delegate.
	 */
	public void renameHostGroup(HostGroupBean hg) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "renameHostGroup()", new Object[]{hg});
		
        this.renameHostGroup(hg, true);
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "renameHostGroup()", void.class);
	}

	/**
	 * Renames host group hgno through changeHGEXT or DF_ChangeHG. A fresh HGConfig carries only
	 * the bean's name.
	 */
	public void renameHostGroup(HostGroupBean hg, boolean mappingFlag) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "renameHostGroup()", new Object[]{hg, mappingFlag});

		if(null == hg){
			throw new SNMException("DMEGFF0000");
		}

		int ctlno = hg.getCtlNo();
        int portno = hg.getPortNo();
        int hgno = hg.getHgNumber();

        String name = hg.getHgname();
        HGConfig config = new HGConfig();
        config.setHgname(name);
        
        try {
        	if(mappingFlag){
        		this.getArrayAllInfo().changeHGEXT(ctlno, portno, hgno, config);
        	}else{
        		this.subsystem.getUtility().DF_ChangeHG(this.subsystem.getDFUnit(), ctlno, portno, hgno, config);
        	}
        } catch (DiskArrayException e) {
			throw new SNMException(e);
		}
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "renameHostGroup()", void.class);
	}
	
	/**
	 * Delegates with mappingFlag = true. The array checks happen in the delegate.
	 */
	public void deleteHostGroups(int ctlno, int portno, int[] hgNumberArray) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteHostGroups()", new Object[]{ctlno, portno, hgNumberArray});
        
        this.deleteHostGroups(ctlno, portno, hgNumberArray, true);
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "deleteHostGroups()", void.class);
	}

	/**
	 * Deletes several host groups of one port in one request. The array must be non-null and hold
	 * at most 128 numbers. An empty array still sends a request with nothing marked.
	 */
	public void deleteHostGroups(int ctlno, int portno, int[] hgNumberArray, boolean mappingFlag) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteHostGroups()", new Object[]{ctlno, portno, hgNumberArray, mappingFlag});

        if(null == hgNumberArray){
			throw new SNMException("DMEGFF0000");
		}
		if(hgNumberArray.length > HOSTGROUP_MAX){
			throw new SNMException("DMEGFF0000");
		}

        DeleteHGPortList delhgportlist = new DeleteHGPortList();
        // Each number is marked with setDelete(true, hgno). A repeated number calls setDelete
        // again with the same arguments. Values are not range-checked here.
        for(int j=0; j < hgNumberArray.length; j++){
            int hgno = hgNumberArray[j];
            delhgportlist.setDelete(true, hgno);
        }
        
        try {
        	if(mappingFlag){
        		this.getArrayAllInfo().deleteHGPortListEXT(ctlno, portno, delhgportlist);
        	}else{
        		this.subsystem.getUtility().DF_DeleteHGPortList(this.subsystem.getDFUnit(), ctlno, portno, delhgportlist);
        	}
        } catch (DiskArrayException e) {
			throw new SNMException(e);
		}
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "deleteHostGroups()", void.class);
        
	}
	
	/**
	 * Delegates with mappingFlag = true. The array checks happen in the delegate.
	 */
	public void initHostGroups(int ctlno, int portno, int[] hgNumberArray) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "initHostGroups()", new Object[]{ctlno, portno, hgNumberArray});
        
        this.initHostGroups(ctlno, portno, hgNumberArray, true);
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "initHostGroups()", void.class);
	}

	/**
	 * Initializes the listed host groups of one port in a single request. Its checks and marking
	 * loop are the same as in deleteHostGroups, using InitHGPortList.
	 */
	public void initHostGroups(int ctlno, int portno, int[] hgNumberArray, boolean mappingFlag) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "initHostGroups()", new Object[]{ctlno, portno, hgNumberArray, mappingFlag});

        if(null == hgNumberArray){
			throw new SNMException("DMEGFF0000");
		}
		if(hgNumberArray.length > HOSTGROUP_MAX){
			throw new SNMException("DMEGFF0000");
		}

        InitHGPortList inithgportlist = new InitHGPortList();
        for(int j=0; j < hgNumberArray.length; j++){
            int hgno = hgNumberArray[j];
            inithgportlist.setInit(true, hgno);
        }
        
        try {
        	if(mappingFlag){
        		this.getArrayAllInfo().initHGPortListEXT(ctlno, portno, inithgportlist);
        	}else{
        		this.subsystem.getUtility().DF_InitHGPortList(this.subsystem.getDFUnit(), ctlno, portno, inithgportlist);
        	}
        } catch (DiskArrayException e) {
			throw new SNMException(e);
		}
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "initHostGroups()", void.class);
        
	}
	
	/**
	 * Returns the LU mappings of one host group. It is gated like getHostGroupOption: valid port,
	 * then a valid group when licensed, or group 0 when not. Otherwise it returns null.
	 */
	public List getMapping(int ctlno, int portno, int hgno) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getMapping()", new Object[]{ctlno, portno, hgno});
		
		List list = null;
		boolean success = this.isValidPort(ctlno, portno);
		if(success){
	        boolean enable = this.subsystem.getOptionLicenseController(this.locale).isEnableLUNManager();
	        if(enable){
	        	boolean valid = isValidHostGroup(ctlno, portno, hgno);
	        	if(valid){
	        		list = this.getMappingCommon(ctlno, portno, hgno);
	        	}
	        }else{
	        	if(0 == hgno){
	        		list = this.getMappingCommon(ctlno, portno, hgno);
	        	}
	        }
		}

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getMapping()", list);
        
		return list;
	}
	
	
	/**
	 * Returns every LU mapping on a port. It returns null when the port is invalid or mapping mode
	 * is off. Licensed, every host group's entries are included; unlicensed, only group 0's.
	 */
	public List getPortMapping(int ctlno, int portno) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getPortMapping()", new Object[]{ctlno, portno});
        
		List list = null;
		boolean success = this.isValidPort(ctlno, portno);
		if(success){
			if(this.getArrayAllInfo().isMappingModeOn()){
				LuMappingPortList lumplist = null;
				try {
					lumplist = this.getArrayAllInfo().getLuMappingPortEXT(ctlno, portno);
				} catch (DiskArrayException e) {
					throw new SNMException(e);
				}
				
				list = new ArrayList();
				
				LuMappingHGInfo[] hgInfo = lumplist.getLuMappingPortInfo().getLuMappingHGInfos();
	        	boolean enable = this.subsystem.getOptionLicenseController(this.locale).isEnableLUNManager();
	        	if(enable){
					// Array index i is passed as the host group number, so the order of
					// getLuMappingHGInfos() sets the group numbering.
					for(int i=0; i < hgInfo.length; i++){
						int[] info = hgInfo[i].getLus();
						for(int j=0; j < info.length; j++){
							int lun = info[j];
							// -1 marks an empty slot. Example: lus = {5, -1, 7} gives two beans,
							// one with index 0 and value 5 and one with index 2 and value 7.
							if(-1 != lun){
								MappingBean mapBean = new MappingBean(ctlno, portno, i, j, lun, this.locale);
								list.add(mapBean);
							}
						}
					}
	        	}else{
					int[] info = hgInfo[0].getLus();
					for(int j=0; j < info.length; j++){
						int lun = info[j];
						if(-1 != lun){
							MappingBean mapBean = new MappingBean(ctlno, portno, 0, j, lun, this.locale);
							list.add(mapBean);
						}
					}
	        	}
			}
		}
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getPortMapping()", list);
        
		return list;
	}
	
	
	/**
	 * Like getPortMapping but for one group, with no validity checks of its own. When mapping mode
	 * is off it returns an empty list rather than null.
	 */
	private List getMappingCommon(int ctlno, int portno, int hgno) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMappingCommon()", new Object[]{ctlno, portno, hgno});
		
		List list = new ArrayList();

		boolean success = this.getArrayAllInfo().isMappingModeOn();
		if(success){

			LuMappingHGInfo grpInfo = null;
			try {
				grpInfo = this.getArrayAllInfo().getLuMappingHGEXT(ctlno, portno, hgno);
			} catch (DiskArrayException e) {
				throw new SNMException(e);
			}
			int[] info = grpInfo.getLus();
			
			for(int j=0; j < info.length; j++){
				int lun = info[j];
				if(-1 != lun){
					MappingBean mapBean = new MappingBean(ctlno, portno, hgno, j, lun, this.locale);
					list.add(mapBean);
				}
			}
		}

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMappingCommon()", list);
		return list;
	}
	
	/**
	 * Delegates with mappingFlag = true. The list checks happen in the delegate.
	 */
	public void setMapping(int ctlno, int portno, int hgno, List maplist) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setMapping()", new Object[]{maplist});
		
		this.setMapping(ctlno, portno, hgno, maplist, true);
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setMapping()", void.class);
	}
	
	
	/**
	 * Sends the full mapping for one host group. It is built only from maplist, after clear(), so
	 * it is not merged with the current mapping. It rejects a null list or one with more than 2048
	 * entries.
	 */
	public void setMapping(int ctlno, int portno, int hgno, List maplist, boolean mappingFlag) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setMapping()", new Object[]{maplist, mappingFlag});

        if(null == maplist){
			throw new SNMException("DMEGFF0000");
		}
		if(maplist.size() > 2048){
			throw new SNMException("DMEGFF0000");
		}

        LuMappingHGInfo grpmapinfo = new LuMappingHGInfo();
        grpmapinfo.clear();

        for(int i=0; i < maplist.size(); i++){
        	MappingBean bean = (MappingBean)maplist.get(i);
        	int hlu = bean.getHlunValue();
        	int lu = bean.getLunValue();
        	
        	// Beans are applied in list order. setLu takes the LU number first and the host LUN
        	// second, which is the reverse of the bean getters above.
        	grpmapinfo.setLu(lu, hlu);
        }

        try {
        	if(mappingFlag){
        		// The fourth integer argument is fixed at 0 on both paths.
        		this.getArrayAllInfo().setHGLuMappingEXT(ctlno, portno, hgno, 0, grpmapinfo);
        	}else{
        		this.subsystem.getUtility().DF_SetLuMappingList(this.subsystem.getDFUnit(), ctlno, portno, hgno, 0, grpmapinfo);
        	}
        } catch (DiskArrayException e) {
			throw new SNMException(e);
		}

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setMapping()", void.class);
	}
	
	
	/**
	 * Returns the WWNs registered on a port, each tagged with its own host group number from
	 * WWNHostInfo. It returns null when LUN Manager is not licensed or the port is invalid.
	 */
	public List getWWNs(int ctlno, int portno) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getWWNs()", new Object[]{ctlno, portno});

        List resList = null;
        
        boolean success = this.subsystem.getOptionLicenseController(this.locale).isEnableLUNManager();
        if(success){
        	boolean validPort = this.isValidPort(ctlno, portno);
        	if(validPort){
        		resList = new ArrayList();
        		WWNHGInformation wwnhg = null;
				try {
					wwnhg = this.getArrayAllInfo().getWWNHGInformationEXT();
				} catch (DiskArrayException e) {
					throw new SNMException(e);
				}
        		WWNHGPortInfo grpwwnhgport = wwnhg.getCtl(ctlno).getPort(portno);
        		for(int j=0; j < grpwwnhgport.getWwnCount(); j++) {
        			WWNHostInfo ws = grpwwnhgport.getWwn(j);
        			WWNBean resWWNBean = new WWNBean(ctlno, portno, ws.getHgNumber(), ws, this.locale);
        			resList.add(resWWNBean);
        		}
        	}
        }
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getWWNs()", resList);
        
		return resList;
		
	}
	
	
	/**
	 * Delegates with mappingFlag = true. The list checks happen in the delegate.
	 */
	public void setWWNs(int ctlno, int portno, List wwnlist) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setWWNs()", new Object[]{ctlno, portno, wwnlist});
		
        this.setWWNs(ctlno, portno, wwnlist, true);
  		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setWWNs()", void.class);
	}

	/**
	 * Replaces the whole WWN list of one port with wwnlist, which must be non-null with at most
	 * 128 entries. Only the port's security flag is carried over from the current settings.
	 */
	public void setWWNs(int ctlno, int portno, List wwnlist, boolean mappingFlag) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setWWNs()", new Object[]{ctlno, portno, wwnlist, mappingFlag});

		if(null == wwnlist){
			throw new SNMException("DMEGFF0000");
		}
		if(wwnlist.size() > 128){
			throw new SNMException("DMEGFF0000");
		}
		
		WWNHGInformation wwnhg = null;
		try {
			wwnhg = this.getArrayAllInfo().getWWNHGInformationEXT().copy();
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}
        // A new port object is filled and swapped in, so WWNs missing from wwnlist are not kept on
        // this port.
        WWNHGPortInfo grpwwnhgport = new WWNHGPortInfo();
		
		// The flag is read from the copied structure before its port is replaced. Reading it after
		// setPort would return the new object's value.
		boolean security = wwnhg.getCtl(ctlno).getPort(portno).isEnableSecurity();
		grpwwnhgport.setEnableSecurity(security);
		int count = wwnlist.size();
		grpwwnhgport.setWwnCount(count);

		for(int i=0; i < wwnlist.size(); i++){
			WWNBean bean = (WWNBean)wwnlist.get(i);
			WWNHostInfo grpwwnhost = bean.getWWNHostInfo();
			grpwwnhgport.setWwn(grpwwnhost, i);
		}
		
		// Only this controller's port entry is replaced. The other ports in wwnhg keep the values
		// just read.
		wwnhg.getCtl(ctlno).setPort(grpwwnhgport, portno);

		try {
			if (mappingFlag) {
				this.getArrayAllInfo().setWWNHGInformationEXT(wwnhg);

			} else {
				this.subsystem.getUtility().DF_SetWWNHGInformation(this.subsystem.getDFUnit(), wwnhg);
			}
		} catch (DiskArrayException e) {
			throw new SNMException(e);

		}
		
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setWWNs()", void.class);
	}	
	
	
	/**
	 * A port is valid only when ctlno < 2, portno < 8 and the subsystem reports it as fibre.
	 * Example: (1, 8) is rejected here without asking the subsystem. Negative values are not
	 * caught here and reach isPortFibre.
	 */
	private boolean isValidPort(int ctlno, int portno) throws SNMException {
		if(ctlno >= 2){
			return false;
		}
		if(portno >= 8){
			return false;
		}
		return this.subsystem.isPortFibre(ctlno, portno);
	}
	
	
	/**
	 * Checks the port and hgno < HOSTGROUP_MAX, then reads the host group list to test that one
	 * group. Use the four-argument form in loops to avoid repeated reads.
	 */
	private boolean isValidHostGroup(int ctlno, int portno, int hgno) throws SNMException {
		boolean valid = this.isValidPort(ctlno, portno);
		if(!valid){
			return false;
		}
		
		if(hgno >= HOSTGROUP_MAX){
			return false;
		}
		
  		HGList hgList = null;
		try {
			hgList = this.getArrayAllInfo().getHGListEXT();
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}

		return hgList.getCtl(ctlno).getPorts()[portno].getHg(hgno).isValid();
		
	}
	
	/**
	 * Same rules as the three-argument form, but it uses the caller's hgList. That list must be
	 * non-null whenever the port is valid and hgno < 128.
	 */
	private boolean isValidHostGroup(int ctlno, int portno, int hgno, HGList hgList) throws SNMException {
		boolean valid = this.isValidPort(ctlno, portno);
		if(!valid){
			return false;
		}
		
		if(hgno >= HOSTGROUP_MAX){
			return false;
		}
		
		return hgList.getCtl(ctlno).getPorts()[portno].getHg(hgno).isValid();
		
	}
	
    /**
     * Returns a two-element array: the HGParameterID for the locale at index 0 and the
     * HGParameterList2 at index 1.
     */
    private Object[] getSimpleOptionIDandList() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSimpleOptionIDandList()", null);

  		Object[] objects = new Object[2];
  		HGParameterID[] hgIDList = null;
  		HGParameterList2 hgList = null;
		try {
			hgIDList = this.getArrayAllInfo().getHGParameterIDsEXT();
			hgList = this.getArrayAllInfo().getHGParameterList2EXT();
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}
        HGParameterID id = null;
		// Only the language part is compared. Japanese, in any country variant, selects entry 1
		// and every other language selects entry 0.
		if (this.locale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
			id = hgIDList[1];
		} else {
			id = hgIDList[0];
		}
  		objects[0] = id;
  		objects[1] = hgList;
  		
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSimpleOptionIDandList()", objects);
  		
  		return objects;

    }


    /**
     * Reads only the parameter list, for callers that need option data but not localized names.
     */
    private HGParameterList2 getSimpleOptionInfo() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSimpleOptionInfo()", null);

  		HGParameterList2 hgList = null;
		try {
			hgList = this.getArrayAllInfo().getHGParameterList2EXT();
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSimpleOptionInfo()", hgList);

  		return hgList;
    }
    
	/**
	 * Builds the host group beans for one port. Licensed, it returns one bean per valid entry,
	 * using the array index as the group number; unlicensed, one placeholder group 0. hglist is
	 * read only in the licensed branch.
	 */
	private List getHostGroupsPort(int ctlno, int portno, HGList hglist) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHostGroupsPort()", new Object[]{ctlno, portno, hglist});
        
		List hostGroupList = new ArrayList();
		
		boolean enable = this.subsystem.getOptionLicenseController(this.locale).isEnableLUNManager();
		if(enable){
			HGInfo[] hgInfos = hglist.getCtl(ctlno).getPorts()[portno].getHgs();
            
			for (int k = 0; k < hgInfos.length; k++) {
                HGInfo info = hgInfos[k];
                if (info.isValid()) {
					HostGroupBean bean = new HostGroupBean(ctlno, portno, k, info, this.locale);
					hostGroupList.add(bean);
                }
			}
		}else{
			// Unlicensed, a new HGInfo is marked valid and given the localized label as its name,
			// so callers still see a usable group 0.
			HGInfo info = new HGInfo();
			info.setHgname(SNMMessageUtil.getLabel(LABEL_HGNAME_DISABLE_LUNMANAGER,this.locale));
			info.setValid(true);
			HostGroupBean bean = new HostGroupBean(ctlno, portno, 0, info, this.locale);
			hostGroupList.add(bean);
		}
		
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHostGroupsPort()", hostGroupList);

		return hostGroupList;
	}
	
	/**
	 * Asks getArrayAllInfo() to refresh its base information. Wrap any DiskArrayException in
	 * SNMException like the other callers.
	 */
	public void refreshAll() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "refreshAll()", null);
        
        try {
			this.getArrayAllInfo().refreshAllInfoBaseEXT();
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "refreshAll()", void.class);
        
	}

	/**
	 * Passes through getArrayAllInfo().isMappingModeOn(), which also gates getPortMapping and
	 * getMappingCommon.
	 */
	public boolean isMappingModeOn() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "isMappingModeOn()", null);
        
        boolean success = this.getArrayAllInfo().isMappingModeOn();
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "isMappingModeOn()", Boolean.toString(success));
        
		return success;
	}

	/**
	 * Refreshes the LU list and mapping information for one fibre port through
	 * refreshLUListAddInfoMappingFC. The arguments are not checked with isValidPort first.
	 */
	public void refresh(int ctlno, int portno) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "refresh()", new Object[]{ctlno, portno});

        try {
			this.getArrayAllInfo().refreshLUListAddInfoMappingFC(ctlno, portno);
		} catch (DiskArrayException e) {
			throw new SNMException(e);
		}
		
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "refresh()", void.class);
	}

}
