/*
 * Serializable pairing of an SNMEvent array with an overflow flag, both read-only after
 * construction.
 */
package jp.co.elbelio.str.diskarray.rmi.ext;

import java.io.Serializable;

/**
 * イベント履歴情報を表すクラス。<br/>
 * ユニットのイベント情報の配列と、超過／未超過を示すフラグを持つ。
 * 
 */
public class SNMEventHistory implements Serializable {

	//  データメンバ群
    private SNMEvent[] events;
    private boolean overflow = false;



    //  構築
    public SNMEventHistory(){
    	events = new SNMEvent[0];
    }

    public SNMEventHistory( SNMEvent[] in, boolean flag ){
    	super();

    	// Keeps the caller's array itself, so later changes to it show through getEvents, and a
    	// null array stays null.
    	events = in;
    	overflow = flag;
    }


    //  アクセサ群
    public SNMEvent[] getEvents()  { return events; }
    public boolean isOverflow() { return overflow; }

}//class
