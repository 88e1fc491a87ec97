<%-- Setup array wizard page (setupArrayWizardConfirmManagementPort.do, forward success and redraw): see SetupArray.jspf. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/wizard/setuparray/SetupArray.jspf" %>
