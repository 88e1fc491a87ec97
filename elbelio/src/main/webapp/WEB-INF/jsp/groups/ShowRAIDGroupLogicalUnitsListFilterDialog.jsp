<%-- Filter dialog of a list (showRAIDGroupLogicalUnitsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
