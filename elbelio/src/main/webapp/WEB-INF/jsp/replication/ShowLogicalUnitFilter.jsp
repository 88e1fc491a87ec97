<%-- Filter of the logical units of the add DMLU dialog (showLogicalUnitFilter.do). --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
