<%-- Create and map LUs wizard page, old version (showCreateMapLUWizardStep3TGHost.do, forwards success and redraw): see CreateMapLU.jspf. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/wizard/createmaplu/CreateMapLU.jspf" %>
