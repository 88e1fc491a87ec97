<%-- Navigation tree of the open array (showSubsystemsTree.do), drawn from the TreeInterface that the
     action puts in the request (TreeView over SubsystemTree): each node with its icon, its display
     name linked to its action, and its children. A node's link carries the sign-in token and the keys
     and names of the nodes from the root down to it (hcmdsNodeKey, hcmdsDisplayName: the crumb
     trail of the page it opens). The pages open in the explorer frame of the host's console. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%!
	private static void drawNode(javax.servlet.jsp.JspWriter out,
			com.hitachi.truenorth.HiCommand.Base.frame.TreeInterface tree,
			com.hitachi.truenorth.HiCommand.Base.frame.TreeNode node, String token,
			java.util.List keys, java.util.List names) throws Exception {
		keys.add(node.getKey());
		names.add(node.getDisplayName());
		StringBuffer url = new StringBuffer(node.getAction() == null ? "" : node.getAction());
		url.append(url.indexOf("?") < 0 ? "?" : "&").append("hssoToken=").append(u(token));
		for (int i = 0; i < keys.size(); i++) {
			url.append("&hcmdsNodeKey=").append(u(keys.get(i)));
			url.append("&hcmdsDisplayName=").append(u(names.get(i)));
		}
		out.print("<li title=\"" + h(node.getDescription()) + "\">");
		if (node.getIconURL() != null && node.getIconURL().length() > 0) {
			out.print("<img src=\"" + h(node.getIconURL()) + "\" alt=\"\" width=\"16\" height=\"16\"> ");
		}
		if (node.getAction() != null && node.getAction().length() > 0) {
			out.print("<a href=\"" + h(url) + "\" target=\"hcmdsExplorer\">" + h(node.getDisplayName()) + "</a>");
		} else {
			out.print(h(node.getDisplayName()));
		}
		if (!node.isLeaf()) {
			com.hitachi.truenorth.HiCommand.Base.frame.TreeNode[] children = tree.getChildren(node);
			if (children != null && children.length > 0) {
				children = (com.hitachi.truenorth.HiCommand.Base.frame.TreeNode[]) children.clone();
				java.util.Arrays.sort(children, new java.util.Comparator() {
					public int compare(Object a, Object b) {
						int x = ((com.hitachi.truenorth.HiCommand.Base.frame.TreeNode) a).getOrder();
						int y = ((com.hitachi.truenorth.HiCommand.Base.frame.TreeNode) b).getOrder();
						return x < y ? -1 : (x == y ? 0 : 1);
					}
				});
				out.print("<ul>");
				for (int i = 0; i < children.length; i++) {
					drawNode(out, tree, children[i], token, keys, names);
				}
				out.print("</ul>");
			}
		}
		out.print("</li>");
		keys.remove(keys.size() - 1);
		names.remove(names.size() - 1);
	}
%><%
	jp.co.elbelio.rsd.snm.view.common.form.BaseForm form =
			(jp.co.elbelio.rsd.snm.view.common.form.BaseForm) request.getAttribute("SNM_Base_Form");
	com.hitachi.truenorth.HiCommand.Base.frame.TreeInterface tree =
			(com.hitachi.truenorth.HiCommand.Base.frame.TreeInterface) request.getAttribute("SubsystemsTree_TreeInterface");
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(form == null ? "" : form.getTitle()) %></title>
</head>
<body>
<div class="snm-tree">
<% if (tree == null || tree.getRoot() == null) { %>
<p><%= h(label("Tree.noNodes", request)) %></p>
<% } else { %>
<ul><% drawNode(out, tree, tree.getRoot(), form == null ? null : form.getHssoToken(), new java.util.ArrayList(), new java.util.ArrayList()); %></ul>
<% } %>
</div>
</body>
</html>
