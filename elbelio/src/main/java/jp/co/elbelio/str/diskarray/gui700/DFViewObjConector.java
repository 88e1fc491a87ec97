/*
 * View object for a connector in the physical-component tree. It is either a summary node, where
 * ctl_no stays at -1, or one connector addressed by controller, port and connector number. Status
 * text and icon both branch on that -1: the summary node reads the unit-wide connector alarm, and
 * an addressed node asks the unit about its own connector. Equality compares the whole-object flag
 * and all three numbers.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

public class DFViewObjConector extends DFViewObjPhysicals{



	/**
	 * -1 marks the summary node, and the status and icon methods test only ctl_no for it.
	 */
	int ctl_no = -1;
	int port_no = -1;
	int conector_no = -1;

	/**
	 * All three numbers stay at -1, so this instance acts as the summary node.
	 */
	public DFViewObjConector(boolean whole_flg ){

		wholeObject = whole_flg;
	}



	public DFViewObjConector( int ctl_no ,int port_no ,int conector_no ){

		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.conector_no = conector_no;

	}



	/**
	 * The whole-object flag and the controller, port and connector numbers are compared.
	 */
	public boolean equals( DFViewObj target ){
		// nullチェック
		if( null == target ){
			return false;
		}

		if( !(target instanceof DFViewObjConector) ){
			return false;
		}

		DFViewObjConector obj = (DFViewObjConector)target;
		if( wholeObject != obj.isWholeObject() ){
			return false;
		}
		if( ctl_no != obj.ctl_no || port_no != obj.port_no || conector_no != obj.conector_no ){
			return false;
		}

		return true;
	}



	public String getName( DFUnit df_unit ){

		return DiskArrayUtility.getLabelStr("COMPONENT_CONECTOR");
	}

	public String getStatus( DFUnit df_unit ){

		if( -1 == ctl_no ){

			if( df_unit.isConnectorArarm() ){
				return DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
			} else {
				return  getNormalString( df_unit );
			}
		} else {
			return df_unit.getConnectorStatusString(ctl_no,port_no,conector_no);
		}
	}


	private String getNormalString( DFUnit df_unit ){
		// With no alarm, returns the status string of the first connector the unit condition marks
		// as displayed. The scan goes controller, then port, then connector, over two controllers
		// unless the unit is single. Returns "---" when no connector is displayed, for example
		// when getMaxPort or getMaxConnector returns 0.
		int max_ctl = 2;
		if( df_unit.isSingle() ){
			max_ctl = 1;
		}
		int max_port = df_unit.getMaxPort();
		int max_connector = df_unit.getMaxConnector();

		for( int ctl_inx = 0 ; ctl_inx < max_ctl ; ctl_inx++ ){

			for( int port_inx = 0 ; port_inx < max_port ; port_inx++ ){

				for( int connector_inx = 0 ; connector_inx < max_connector ; connector_inx++ ){
					if( df_unit.getUnitCondition().isConectorDisplay(ctl_inx,port_inx,connector_inx) ){
						return df_unit.getConnectorStatusString(ctl_inx,port_inx,connector_inx);
					}
				}
			}
		}

		return "---";
	}


	public String getIconBaseName( DFUnit df_unit ){
		String base_name = "";

		// A summary node picks the error icon from the unit-wide alarm. An addressed node maps
		// statuses 2 and 3 as the note below says, and any other status leaves the name empty.
		if( -1 == ctl_no ){

			if( df_unit.isConnectorArarm() ){
				base_name = "parts/16/CONNECTOR-E";
			} else {
				base_name = "parts/16/CONNECTOR-N";
			}
		} else {
			// 2: 正常, 3: 異常
			if(2==df_unit.getConnectorStatus(ctl_no,port_no,conector_no)){
				base_name = "parts/16/CONNECTOR-N";
			} else 	if(3==df_unit.getConnectorStatus(ctl_no,port_no,conector_no)){
				base_name = "parts/16/CONNECTOR-E";
				}
		}

		return base_name;
	}


	public String getCTLNoString(){
		return String.valueOf(ctl_no);
	}

	public int getPortNo(){

		return port_no;
	}

	public String getPortString(){
		// Ports 0 to 3 map to the letters A to D. Any other number, including the -1 of a summary
		// node, gives an empty string.
		switch(port_no){
		default:
			return  "";
		case 0:
			return "A";
		case 1:
			return "B";
		case 2:
			return "C";
		case 3:
			return "D";
		}
	}

	public String getConectorNoString(){
		return String.valueOf(conector_no);
	}
}
