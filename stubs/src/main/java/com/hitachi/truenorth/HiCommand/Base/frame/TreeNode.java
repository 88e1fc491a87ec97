/*
 * Stand-in (own code) for the tree-node interface of the outside frame library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * one node of the navigation tree.
 */
package com.hitachi.truenorth.HiCommand.Base.frame;

/**
 * A node of the navigation tree.
 */
public interface TreeNode {

	/** @return key naming the node uniquely in its tree */
	String getKey();

	/** @return description of the node (tool tip) */
	String getDescription();

	/** @return text shown for the node */
	String getDisplayName();

	/** @return URL of the node's icon */
	String getIconURL();

	/** @return URL opened when the node is clicked */
	String getAction();

	/** @return position among its siblings (ascending) */
	int getOrder();

	/** @return true when the node has no children */
	boolean isLeaf();
}
