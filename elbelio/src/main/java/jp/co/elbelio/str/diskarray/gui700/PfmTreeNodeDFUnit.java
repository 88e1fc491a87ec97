/*
 * Tree node for the whole disk array unit, labelled with the unit's own name.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;

public class PfmTreeNodeDFUnit extends PfmTreeNode {

	public PfmTreeNodeDFUnit(DFUnit dfUnit) {
		super(dfUnit, 0);				//the unit node always uses controller 0
	}

	public String getName(){
		return dfUnit.getName();
	}

	public String getIconBaseName(){
		return "tree/DF";
	}

}
