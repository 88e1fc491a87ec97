<%-- One host group (showHostGroup.do, drillHgNo): its WWNs, logical units or options tab (hgpTabID). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.WWN", "hgpTabID=AWWN", "set"}, {"GroupsView.tab.LogicalUnits", "hgpTabID=LU", "set"}, {"GroupsView.tab.Options", "hgpTabID=OPT", "set"}, {"GroupsView.editHG", "showEditHostGroupDialog?editTarget=" + ((jp.co.elbelio.rsd.snm.view.groups.form.ShowHostGroupForm) request.getAttribute("SNM_Base_Form")).getDrillHgNo(), "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = {{"AWWNBean", "wwnName", "HostGroupsWWNsList.Column.Nickname"}, {"AWWNBean", "portName", "HostGroupsWWNsList.Column.PortName"}, {"AWWNBean", "portNoName", "HostGroupsWWNsList.Column.Port"}, {"AWWNBean", "status", "HostGroupsWWNsList.Column.AssignedToHostGroup"}, {"LUBean", "hlun", "HostGroupLogicalUnitsList.Column.HLun"}, {"LUBean", "lun", "HostGroupLogicalUnitsList.Column.Lun"}, {"LUBean", "mappingGuard", "HostGroupLogicalUnitsList.Column.MapGuard"}, {"LUBean", "capacity", "HostGroupLogicalUnitsList.Column.Capa"}, {"LUBean", "rgNo", "HostGroupLogicalUnitsList.Column.RG"}, {"LUBean", "raidLV", "HostGroupLogicalUnitsList.Column.RGLevel"}, {"LUBean", "drive", "HostGroupLogicalUnitsList.Column.Type"}, {"LUBean", "status", "HostGroupLogicalUnitsList.Column.Status"}, {"OptionBean", "label", "GroupsView.label.option"}, {"OptionBean", "param", "GroupsView.label.optionSetting"}};
	String[][] fields = null;
	String[][] values = {{"SumBean.portName", "HostGroup.Common.TargetPort"}, {"SumBean.hgName", "HostGroupsHostGroupsList.Column.HostGroupName"}, {"SumBean.platformName", "HostGroupsHostGroupsList.Column.Platform"}, {"SumBean.middlewareName", "HostGroupsHostGroupsList.Column.Middleware"}, {"CommonSetting", "GroupsView.label.commonOption"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
