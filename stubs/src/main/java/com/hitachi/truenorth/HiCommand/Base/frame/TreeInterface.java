/*
 * Stand-in (own code) for the tree interface of the outside frame library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * a navigation tree the application supplies and the view draws.
 */
package com.hitachi.truenorth.HiCommand.Base.frame;

/**
 * A navigation tree.
 */
public interface TreeInterface {

	/**
	 * @param parent a node of this tree
	 * @return its children
	 * @throws TreeViewException the children can't be had
	 */
	TreeNode[] getChildren(TreeNode parent) throws TreeViewException;

	/**
	 * @param key key of a node (TreeNode.getKey())
	 * @return the node
	 * @throws TreeViewException no such node
	 */
	TreeNode getNode(String key) throws TreeViewException;

	/**
	 * @return the root node
	 * @throws TreeViewException the root can't be had
	 */
	TreeNode getRoot() throws TreeViewException;
}
