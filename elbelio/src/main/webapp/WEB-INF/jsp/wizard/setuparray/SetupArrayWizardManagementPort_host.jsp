<%-- Setup array wizard page (setupArrayWizardManagementPort.do, forward host): see SetupArray.jspf. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/wizard/setuparray/SetupArray.jspf" %>
