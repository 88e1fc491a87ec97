<%-- Filter of the V-VOLs (showVVolListFilterDialog.do). --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
