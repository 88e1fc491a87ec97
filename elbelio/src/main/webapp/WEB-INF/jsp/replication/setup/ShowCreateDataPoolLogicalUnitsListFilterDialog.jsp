<%-- Filter of the logical units of the create data pool dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
