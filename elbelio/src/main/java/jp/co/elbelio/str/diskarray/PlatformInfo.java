/*
 * Holds one platform's ID, its alternate path count and a fixed array of 20 alternate path
 * entries, each filled at construction. copy copies each entry as well as the two counts. The
 * first makeDummy call builds one shared simulated instance, and later calls return that same
 * object whatever ID they pass. updateDummy replaces that instance.
 */
package jp.co.elbelio.str.diskarray;

public class PlatformInfo extends ApiData
{
	private int			platform_id;
	private int			alternate_path_count;
	/**
	 * The array always has 20 slots, whatever alternate_path_count says, and getAlternatePathInfo
	 * indexes it directly, so any index outside 0 to 19 throws ArrayIndexOutOfBoundsException.
	 */
	private AlternatePathInfo[]	altpathinfo = new AlternatePathInfo[20];
	
	private static PlatformInfo dummyPlatformInfo;

	public PlatformInfo(){
		for(int i=0; i<20; i++){
			altpathinfo[i] = new AlternatePathInfo();
		}
	}
	
	public PlatformInfo copy(){
		PlatformInfo o = new PlatformInfo();
		o.platform_id = platform_id;
		o.alternate_path_count = alternate_path_count;
		for(int i=0; i<20; i++){
			o.altpathinfo[i] = altpathinfo[i].copy();
		}
		return o;
	}
	
	/**
	 * プラットフォームID(PlatFormIDコレクションのインデックス値)を返します
	 * @return int
	 */
	public int getPlatformID(){
		return this.platform_id;
	}
	
	/**
	 * 代替パスの数を返します<br>
	 * @return int 代替パスの数
	 */
	public int getAlternatePathCount(){
		return this.alternate_path_count;
	}
	
	/**
	 * 代替パス情報の配列を返します。
	 * @return AlternatePathInfo[]
	 */
	public AlternatePathInfo[] getAlternatePathInfos(){
		return this.altpathinfo;
	}
	
	/**
	 * 指定したインデックスの代替パス情報を返します。
	 * @param btnum インデックス
	 * @return AlternatePathInfo
	 */
	public AlternatePathInfo getAlternatePathInfo(int btnum){
		return this.altpathinfo[btnum];
	}

	/**
	 * 引数で渡されたplatform_idのために、ある程度の値を持つダミーのPlatformInfoを作成し返します。<br>
	 * シミュレーション用に使用されるメソッドですので本来のエラーと違うことがあります<br>
	 * @param platform_id　プラットフォームID
	 * @return PlatformInfo ダミーデータ
	 */
	public static PlatformInfo makeDummy(int platform_id){
		if(null == PlatformInfo.dummyPlatformInfo){
			PlatformInfo.dummyPlatformInfo = new PlatformInfo();
			PlatformInfo.dummyPlatformInfo.platform_id = platform_id;
			PlatformInfo.dummyPlatformInfo.alternate_path_count = 3;
			for(int i=0; i<20; i++){
			PlatformInfo.dummyPlatformInfo.altpathinfo[i] = AlternatePathInfo.makeDummy(platform_id);
			}
		}
		return PlatformInfo.dummyPlatformInfo;
	}
	
	public static void updateDummy(int platID, PlatformInfo ipdata){
		// This makes sure a dummy exists before it is overwritten, so platID only matters if none
		// existed yet. The stored dummy then becomes ipdata itself, not a copy.
		PlatformInfo.makeDummy(platID);
		PlatformInfo.dummyPlatformInfo = ipdata;
	}
}
