<%-- Change the port status (showChangePortStatusDialog.do): for each controller whether its normal (non-secure) port is open; OK sets it (changePortStatusResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changePortStatusResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = {{"ChengePortStBean", "ctlNo", "Security.ShowSecurePort.infoarea.table.SecurePortList.value.Controller"}, {"ChengePortStBean", "normalPortNumber", "Security.ShowSecurePort.infoarea.table.SecurePortList.column.NormalPort"}, {"ChengePortStBean", "normalPortStatus", "Security.ShowSecurePort.infoarea.table.SecurePortList.column.NormalPortStatus"}};
	String[][] values = null;
	String[][] fields = {{"nonSecEnable0", "ChangePortStatusDialog.label.NormalPort0", "check"}, {"nonSecEnable1", "ChangePortStatusDialog.label.NormalPort1", "check"}};
	// the normal port of each controller as it is now
	java.util.List ports = (java.util.List) request.getAttribute("ChengePortStBean");
	for (int i = 0; ports != null && i < ports.size(); i++) {
		jp.co.elbelio.rsd.snm.bean.LANPortNumberCtlBean port = (jp.co.elbelio.rsd.snm.bean.LANPortNumberCtlBean) ports.get(i);
		if (request.getParameter("nonSecEnable" + port.getCtlNo()) == null) {
			request.setAttribute("nonSecEnable" + port.getCtlNo(), Boolean.valueOf(port.isEnableNormalPort()));
		}
	}
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
