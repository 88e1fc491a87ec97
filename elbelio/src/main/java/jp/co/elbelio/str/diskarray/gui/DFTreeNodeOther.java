package jp.co.elbelio.str.diskarray.gui;

/**
 * tree node without array unit, icon or name
 */
public class DFTreeNodeOther extends DFTreeNode {

	/* constructor */
	public DFTreeNodeOther() {
		// There is no array unit, so dfUnit is null and no method here may use it.
		super(null /*unit*/);
	}

	/* implementation of protected method (from DFTreeNode) */
	@Override
	public String getIconBaseName() {
		// Returning null means the node has no icon.
		return null;
	}
	@Override
	public String getName() {
		return "";
	}
}
