/*
 * Represents a drive loop in the tree. It is either one specific path/loop pair or, with the
 * no-argument constructor, all loops as a whole. Status text and icon name follow the same
 * branches.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

	/**
	 * 構成ツリー（RG/LU詳細表示）の選択オブジェクト（グラフィック用）
	 */
	public class DFViewObjLoop extends DFViewObjPhysicals {

		/**
		 * A value of -1 in either field selects the aggregate form.
		 */
		private int path_no = -1;
		private int loop_no = -1;

		public DFViewObjLoop() {}
		
		public DFViewObjLoop(int path_no, int loop_no){
			this.path_no = path_no;
			this.loop_no = loop_no;
		}
		
		/**
		 * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#equals
		 */
		public boolean equals(DFViewObj obj){
			// Path and loop numbers are compared.
			if(null == obj){
				return false;
			}
			if(!(obj instanceof DFViewObjLoop)){
				return false;
			}
			return path_no == ((DFViewObjLoop)obj).path_no && loop_no == ((DFViewObjLoop)obj).loop_no;
		}
		
		public String getName(DFUnit unit){
			return DiskArrayUtility.getLabelStr("COMPONENT_LOOP");
		}

		
		public String getStatus(DFUnit unit){
			
			String retVal = "---";
			
			// With both numbers set, loop status 3 gives the alarm label and 2 the normal label;
			// any other status keeps "---". In the aggregate form, the unit-wide loop warning flag
			// decides between warning and normal.
			if(-1 != path_no && -1 != loop_no){
				
				if(unit.getLoopStatus(path_no, loop_no) == 3){
					retVal = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_ALARM");
				}
				else if(unit.getLoopStatus(path_no, loop_no) == 2){
					retVal = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
				}
				
			}else{
				
				if(unit.isLoopWarning()){
					retVal = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
				}else{
					retVal = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
				}
				
			}
			
			return retVal;

		}
		
		public String getIconBaseName(DFUnit unit){

			String retVal = "";
			
			if(-1 != path_no && -1 != loop_no){
				
				// Mirrors getStatus. Status 3 maps to the error icon, 2 to the normal icon, and
				// any other status to an empty name; the aggregate form uses the warning flag.
				if(unit.getLoopStatus(path_no, loop_no) == 3){
					retVal = "parts/16/LOOP-E";
				}
				else if(unit.getLoopStatus(path_no, loop_no) == 2){
					retVal = "parts/16/LOOP-N";
				}
				
			}else{
				
				if(unit.isLoopWarning()){
					retVal = "parts/16/LOOP-E";
				}else{
					retVal = "parts/16/LOOP-N";
				}
				
			}
			
			return retVal;
		}

		public String getPathNoString(){
			return String.valueOf(path_no);
		}
		
		public String getLoopNoString(){
			return String.valueOf(loop_no);
		}
	}
