<%-- Filter dialog of a list (showHostGroupLogicalUnitsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
