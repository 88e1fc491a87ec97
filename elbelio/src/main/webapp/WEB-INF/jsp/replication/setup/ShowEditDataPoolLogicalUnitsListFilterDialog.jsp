<%-- Filter of the logical units of the edit data pool dialog and of a data pool page. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
