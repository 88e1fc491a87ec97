/*
 * Stand-in (own code) for the tree view of the outside frame library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * it checks that the application's tree can be drawn and hands it to the view.
 */
package com.hitachi.truenorth.HiCommand.Base.frame;

import javax.servlet.http.HttpServletRequest;

/**
 * Prepares a {@link TreeInterface} for drawing.
 */
public class TreeView {

	private final TreeInterface tree;

	/**
	 * @param tree the tree to draw
	 */
	public TreeView(TreeInterface tree) {
		this.tree = tree;
	}

	/**
	 * Checks that the tree has a root and returns it for the view to draw.
	 *
	 * @param request the current request
	 * @return the tree
	 * @throws TreeViewException the tree has no root, or its root can't be had
	 */
	public TreeInterface getTree(HttpServletRequest request) throws TreeViewException {
		if (tree == null) {
			throw new TreeViewException(new IllegalStateException("no tree"));
		}
		try {
			if (tree.getRoot() == null) {
				throw new TreeViewException(new IllegalStateException("tree has no root"));
			}
		} catch (RuntimeException e) {
			throw new TreeViewException(e);
		}
		return tree;
	}
}
