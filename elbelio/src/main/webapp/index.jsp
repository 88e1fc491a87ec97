<%-- Entry page: goes to the sign-in. --%><% response.sendRedirect(request.getContextPath() + "/Login"); %>
