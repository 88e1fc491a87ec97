<%-- Change logical unit capacity (showChangeLUCapacityDialog.do): basic tab (the change: a new capacity, Change Capacity asks changeLUCapacityConfirmDialog; sub-LUs added or separated, Add or Separate asks addSeparateConfirm; shown again when the change is chosen) or advanced tab (the free areas of a new capacity). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.Basic", "tabID=Basic", "set"}, {"GroupsView.tab.Advanced", "tabID=Advanced", "set"}, {"GroupsView.changeCapacity", "changeLUCapacityConfirmDialog", "post"}, {"GroupsView.addSeparate", "addSeparateConfirm", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"freeAreaList", "freeAreaTableContext", "areaNo", ""}, {"freeAreas", "freeAreaNo", "areaNo"}, {"freeAreas", "freeAreaCapa", "areaCapacity"}, {"freeAreas", "freeAreaBeforeLUN", "beforeLUN"}, {"freeAreas", "freeAreaCapaValue", "areaCapacityValue"}};
	jp.co.elbelio.rsd.snm.view.groups.luexp.form.ShowChangeLUCapacityDialogForm luForm = (jp.co.elbelio.rsd.snm.view.groups.luexp.form.ShowChangeLUCapacityDialogForm) request.getAttribute("SNM_Base_Form");
	boolean advanced = "Advanced".equals(luForm.getTabID());
	// the unit of a new capacity: the one the action chose (a unit's value) until one is posted
	if (request.getParameter("changeLUCapacityType") == null) {
		luForm.setChangeLUCapacityType(luForm.getChangeLUCapacityUnitIndex());
	}
	// the modes the action enabled for this unit; a new capacity goes on with Change Capacity, the others with Add or Separate
	String modes = (luForm.isEnableGrowShrinkLU() ? "|0=ShowChangeLUCapacityDialog.label.changeLUCapacity" : "") + (luForm.isEnableAddLU() ? "|1=GroupsView.label.luChangeMode.add" : "") + (luForm.isEnableSeparateLU() ? "|2=GroupsView.label.luChangeMode.separateLast|3=GroupsView.label.luChangeMode.separateAll" : "");
	String[][] columns = advanced ? new String[][] {{"freeAreaList", "", "ShowChangeLUCapacityDialog.label.freeAreaList"}, {"freeAreaList", "areaNo", "ShowChangeLUCapacityDialog.label.freeAreaList"}, {"freeAreaList", "areaCapacity", "RAIDGroupsLogicalUnitsList.column.Capacity"}}
			: new String[][] {{"addLUList", "", "ShowChangeLUCapacityDialog.label.addSubLUList"}, {"addLUList", "luNumber", "RAIDGroupsLogicalUnitsList.column.LUN"}, {"addLUList", "luCapacity", "RAIDGroupsLogicalUnitsList.column.Capacity"}, {"addLUList", "rgNumber", "RAIDGroupsLogicalUnitsList.column.RAIDGroup"}, {"addLUList", "raidLevel", "RAIDGroupsLogicalUnitsList.column.RAIDLevel"}, {"addLUList", "stripeSize", "RAIDGroupsLogicalUnitsList.column.StripeSize"}};
	String[][] fields = advanced ? new String[][] {{"freeAreaSelectMode", "ShowChangeLUCapacityDialog.label.freeAreaSelectMode", "radio:0=GroupsView.label.freeAreaMode.auto|1=GroupsView.label.freeAreaMode.manual"}, {"usedLUN", "ShowChangeLUCapacityDialog.label.usedLUN", "text"}}
			: new String[][] {{"changeLUCapacity", "ShowChangeLUCapacityDialog.label.changeLUCapacity", "text"}, {"changeLUCapacityType", "GroupsView.label.capacityUnit", "select:changeLUCapacityType"}, {"luChangeMode", "GroupsView.label.luChangeMode", modes.length() == 0 ? "omit" : "radio!:" + modes.substring(1)}};
	buttons = new String[][] {buttons[0], buttons[1], buttons[luForm.getLuChangeMode() == 0 ? 2 : 3], buttons[4]};
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
