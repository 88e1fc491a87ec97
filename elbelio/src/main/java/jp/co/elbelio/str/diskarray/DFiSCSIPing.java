package jp.co.elbelio.str.diskarray;

/**
 * iSCSI Ping情報
　* DFiSCSIPing Class
 *
 */
public class DFiSCSIPing extends ApiData{

	private DFiSCSIPingCTL[] ctl = new DFiSCSIPingCTL[2];
	
	/**
	 * Constructor<br>
	 * 2CTL分のDFiSCSIPingCTL Classのインスタンス生成を行う
	 */
	public DFiSCSIPing(){
		super();
		for(int i=0; i<this.ctl.length; ++i){
			this.ctl[i] = new DFiSCSIPingCTL();
		}
	}
	
	/**
	 * CTL単位のPing情報取得
	 * @param i 取得したい配列のインデクス
	 * @return DFiSCSIPingCTL Class
	 */
	public DFiSCSIPingCTL getPingInfoCtl(int i){
		return this.ctl[i];
	}
	
	
	
	/**
	 * Created lazily and kept for every later call.
	 */
	static private DFiSCSIPing dummy=null;
	
	/**
	 * ダミーデータの生成メソッド
	 * @return DFiSCSIPing Class
	 */
	static public DFiSCSIPing makeDummy(){
		if(null == dummy){
			dummy = new DFiSCSIPing();
		}
		return dummy;
	}
	
	/**
	 * ダミーデータが未生成の場合に生成する（引数は使用しない）
	 * @param ping DFiSCSIPing Class
	 */
	static public void setDummy(DFiSCSIPing ping){
		// The argument is ignored. A dummy that already exists is never replaced.
		if(null == dummy){
			makeDummy();
		}
	}
}
