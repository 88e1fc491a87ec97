package jp.co.elbelio.str.diskarray;

/**
 * <B>ＬＵのポート割り当て情報を構成するクラスです。</B><BR>
 * ＊注：このクラスは内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 */
public class LuMappingPortAssignInfo extends ApiData
{
	/**
	 * ＬＵ割り当て先チャネルの配列を取得します。
	 * @return ＬＵ割り当て先チャネルの配列
	 */
	public int[][] getLUAssign(){
		return lu_assign;
	}
	
	/**
	 * 引数のクラスの比較対象のビットだけコピーする。
	 * @param lmpai コピー元の割り当て情報
	 * @param no_i 対象の列番号
	 * @param no_j 対象のビット番号
	 */
	public void mergeInfo(LuMappingPortAssignInfo lmpai,int no_i,int no_j){
		// Only bit no_j of column no_i is taken from the source; other bits are kept. Example:
		// no_j=3 gives mask 8, so dest 0b0101 and src 0b1000 give 0b1101.
		int strage_bit = 1 << no_j;
		int[][] lu_assign_src = lmpai.getLUAssign();
		// no_i must be 0 or 1, and the source needs at least as many rows as this one.
		for(int i = 0; i < lu_assign.length; i++){
			lu_assign[i][no_i] &= ~strage_bit;
			lu_assign[i][no_i] |= (lu_assign_src[i][no_i] & strage_bit);
		}
	}

	/**
	 * ＬＵごとのポート割り当てビット情報
	 */
	private int[][] lu_assign=new int[8192][2];
}
