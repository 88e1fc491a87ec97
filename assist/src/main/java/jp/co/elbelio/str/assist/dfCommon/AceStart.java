/*
 * A minimal concrete frame whose initialize and dispInit both return true without building
 * anything, so it can be created just to call the shared execAce entry methods.
 */
package jp.co.elbelio.str.assist.dfCommon;

import java.awt.Dimension;

/**
 *  Ace アシスタントの開始用フレームクラス
 */
public class AceStart extends AceFrameWork{
//==========================================================================
//	initialize
//--------------------------------------------------------------------------
//==========================================================================
	public boolean initialize(){
		return true;
	}

	public boolean dispInit( Dimension contentSize ){
		return true;
	}
}
