/*
 * Represents a NAS connector as a physical component node. It is either the whole set for one
 * number, with the connector number left at -1, or a single connector under that number. Status
 * text and icon are both chosen from the unit's state: the whole case by a warning check and the
 * single case by a numeric status.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

/**
 * NASコネクタツリーオブジェクトです.<br />
 *
 */
public class DFViewObjNASConnector
extends DFViewObjPhysicals {
  private int nnc_no;
  /**
   * -1 marks that no single connector was given; the one-argument constructor keeps it.
   */
  private int nas_connector_no = -1;

  public DFViewObjNASConnector(int nnc_no){
    this.nnc_no = nnc_no;
  }

  public DFViewObjNASConnector(int nnc_no, int nas_connector_no){
    this.nnc_no = nnc_no;
    this.nas_connector_no = nas_connector_no;
  }
  public boolean equals(jp.co.elbelio.str.diskarray.gui.DFViewObj obj) {
    if(null == obj) return false;
    if(!(obj instanceof DFViewObjNASConnector)) return false;
    DFViewObjNASConnector connector = (DFViewObjNASConnector) obj ;
    // The inherited wholeObject flag must also match, along with both numbers.
    if(this.wholeObject != connector.isWholeObject()) return false ;
    if(this.nnc_no != connector.getNNCNo()) return false ;
    if(this.nas_connector_no != connector.getNASConnectorNo()) return false ;
    return true;
  }

  public int getNNCNo(){
    return this.nnc_no;
  }

  public int getNASConnectorNo(){
    return this.nas_connector_no;
  }

  public String getName(DFUnit unit) {
    return DiskArrayUtility.getLabelStr("COMPONENT_NAS_CONNECTOR");
  }
  public String getStatus(DFUnit unit) {
    String s = "---";
    // Whole set: warning if the unit reports a warning for this number, otherwise normal.
    if(-1 == this.nas_connector_no){//NAS コネクタのインデックス 
      if(unit.isNASConnectorWarning(this.nnc_no)){//障害状態を判断
        s = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
      }else{
        s = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
      }
    }else{
      // Single connector: status 2 gives normal, 3 gives alarm, and any other value leaves the
      // default "---".
      if(unit.getNASConnectorStatus(this.nnc_no,this.nas_connector_no) == 2 ){//障害状態を判断
        s = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
      }else if(unit.getNASConnectorStatus(this.nnc_no,this.nas_connector_no) == 3){
        s = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_ALARM");
      }
    }
       
    return s;
  }

  public String getIconBaseName(DFUnit unit){
    String s = "";
    // Same choice as getStatus, but any status other than 2 or 3 leaves an empty icon name.
    if(-1 == this.nas_connector_no){//NAS コネクタのインデックス 
      if(unit.isNASConnectorWarning(this.nnc_no)){//障害状態を判断
        s = "parts/16/NAS_CONNECTOR-E";
      }else{
        s = "parts/16/NAS_CONNECTOR-N";
      }
    }else{
      if(unit.getNASConnectorStatus(this.nnc_no,this.nas_connector_no) == 2 ){//障害状態を判断
        s = "parts/16/NAS_CONNECTOR-N";
      }else if(unit.getNASConnectorStatus(this.nnc_no,this.nas_connector_no) == 3){
        s = "parts/16/NAS_CONNECTOR-E";
      }
    }
    return s;
  }
  
  public String getNNCNoString(DFUnit unit) {
    return StringTools.toNumberString(this.nnc_no,1);
  }

  public String getNASConnectorNoString() {
    // For the whole-set node this yields "-1".
    return String.valueOf(this.nas_connector_no);
  }

}
