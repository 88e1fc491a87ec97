/*
 * Represents a remote path. It is either a numbered path or, with the no-argument constructor, all
 * remote paths as a whole. For a numbered path, status, icon and port strings all read the first
 * remote resource unit, index 0, and use path_no as the index into its path data. Equality checks
 * only the type, so path_no takes no part in it.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcPath;

	/**
	 * 構成ツリー（RG/LU詳細表示）の選択オブジェクト（グラフィック用）
	 */
	public class DFViewObjRMPath extends DFViewObjPhysicals {

		/**
		 * A value of -1 selects the aggregate form, in which status and icon come from the
		 * unit-wide RM path warning flag.
		 */
		private int path_no = -1;
		
		public DFViewObjRMPath() {}
		
		public DFViewObjRMPath(int path_no){
			this.path_no = path_no;
		}
		
		/**
		 * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#equals
		 */
		public boolean equals(DFViewObj obj){
			if(null == obj){
				return false;
			}
			if(!(obj instanceof DFViewObjRMPath)){
				return false;
			}
			return true;
		}
		
		public String getName(DFUnit unit){
			return DiskArrayUtility.getLabelStr("COMPONENT_RMPATH");
		}

		
		public String getStatus(DFUnit unit){
			
			String retVal = "---";
			
			if(-1 != path_no){
				
				// RMPath情報
				RvrfSrcArrayUnit rsrcux = unit.getAllInfo().getRvrfInfo().getRvrfArrayunit(0); // 1台目のリソースユニットを取得
				// Status 0 to 3 map to the undefined, normal, abnormal and transient labels; any
				// other value keeps "---".
				switch(rsrcux.getPathStatus(path_no)) {
					case 0:
						retVal = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_RMPATH_UNDEFINE");
						break;
					case 1:
						retVal = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_RMPATH_NORMAL");
						break;
					case 2:
						retVal = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_RMPATH_ABNORMAL");
						break;
					case 3:
						retVal = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_RMPATH_TRANSIENT");
						break;
				}
			}else{
				
				if(unit.isRMPathWarning()){
					retVal = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
				}else{
					retVal = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
				}
				
			}
			
			return retVal;

		}
		
		public String getIconBaseName(DFUnit unit){

			String retVal = "";
			
			if(-1 != path_no){
				
				// RMPath情報
				RvrfSrcArrayUnit rsrcux = unit.getAllInfo().getRvrfInfo().getRvrfArrayunit(0); // 1台目のリソースユニットを取得
				// Only status 2 gives the error icon. Statuses 0, 1 and 3 all show the normal
				// icon, and an unlisted value leaves the name empty.
				switch(rsrcux.getPathStatus(path_no)) {
					case 0:
						retVal = "parts/16/PATH-N";
						break;
					case 1:
						retVal = "parts/16/PATH-N";
						break;
					case 2:
						retVal = "parts/16/PATH-E";
						break;
					case 3:
						retVal = "parts/16/PATH-N";
						break;
				}				
				
			}else{
				
				// In the aggregate form, the warning flag alone chooses between the error icon and
				// the normal icon.
				if(unit.isRMPathWarning()){
					retVal = "parts/16/PATH-E";
				}else{
					retVal = "parts/16/PATH-N";
				}
				
			}
			
			return retVal;
		}
		
		public String getPathNoString(){
			return String.valueOf(path_no);
		}
		
		/**
		 * ローカルポートのラベルを表す文字列を返す。
		 */
		public String getLocalPortString(DFUnit dfunit){
			String port_str = "---";
			if(-1 != path_no){
				// RMPath情報
				RvrfSrcArrayUnit rsrcux = dfunit.getAllInfo().getRvrfInfo().getRvrfArrayunit(0); // 1台目のリソースユニットを取得
				// Ports are read only when the resource unit reports itself valid; otherwise "---"
				// is returned, the same as in the aggregate form.
				if(rsrcux.isValid()){
					RvrfSrcPath rsrcp = rsrcux.getPath()[path_no];
					// The local side uses the self controller and port of the path entry.
					port_str = DiskArrayUtility.getPortString(rsrcp.getSelfCtl(), rsrcp.getSelfPort());
				}
			}
			return port_str;
		}
		
		/**
		 * リモートポートのラベルを表す文字列を返す。
		 */
		public String getRemotePortString(DFUnit dfunit){
			String port_str = "---";
			if(-1 != path_no){
				// RMPath情報
				RvrfSrcArrayUnit rsrcux = dfunit.getAllInfo().getRvrfInfo().getRvrfArrayunit(0); // 1台目のリソースユニットを取得
				if(rsrcux.isValid()){
					RvrfSrcPath rsrcp = rsrcux.getPath()[path_no];
					// The remote side reads the other controller and port from the same path entry
					// as the local side.
					port_str = DiskArrayUtility.getPortString(rsrcp.getOtherCtl(), rsrcp.getOtherPort());
				}
			}
			return port_str;
		}
	}
