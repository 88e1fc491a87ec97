/*
 * Reads unit information and unit condition for one disk array unit and returns each result
 * wrapped in a bean built with the controller's locale. All three getters work the same way: log
 * the start, fetch through subsystem.getArrayAllInfo(), turn a DiskArrayException into an
 * SNMException, build the bean, then log the end and return the bean. The subsystem, unit name and
 * locale are handed to BaseController at construction, and the getters read the subsystem and
 * locale back as inherited fields. The getters can be called in any order.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.UnitCondition;
import jp.co.elbelio.str.diskarray.UnitInformation;

/**
 * 
 * 単体情報 Controllerクラス
 * 
 */
public class UnitInformationController extends BaseController {
  
  //--------------------------------------------
  // インスタンス変数
  //--------------------------------------------
  private final String CLASS_NM = getClass().getName();

  //--------------------------------------------
  // コンストラクタ
  //--------------------------------------------
  /**
   * コンストラクタ
   * 
   * @param locale ロケール
   */
  public UnitInformationController(SubsystemModel subsystem, String unitName, Locale locale) {
    super(subsystem, unitName, locale);
    
    // Logs the constructor arguments at DEBUG level after the base class has received them.
    SNMMgrLogger.printObjectCreateLog(
        CLASS_NM, new Object[]{subsystem, unitName, locale}, SNMMgrLogger.DEBUG);
  }


  /**
   * 単体情報を取得する
   * 
   * @return 単体情報
   * @throws SNMException 
   */
  public UnitInformationBean getUnitInformation() throws SNMException {
    
    SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "getUnitInformation", null);

    UnitInformation unitInformation = null;
    
    try {

      // 単体情報を取得する
      unitInformation = subsystem.getArrayAllInfo().getUnitInformationEXT();

    } catch (DiskArrayException dae) {

      // The DiskArrayException is handed to the SNMException constructor, so no bean is built when
      // the fetch fails.
      throw new SNMException(dae);
    }

    // The bean is built from whatever the fetch returned and uses the inherited locale.
    UnitInformationBean unitInformationBean = new UnitInformationBean(unitInformation, locale);
    
    SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "getUnitInformation", unitInformationBean);
    return unitInformationBean;
  }
  
  
  /**
   * 単体状態を取得する
   * 
   * @return 単体状態
   * @throws SNMException 
   */
  public UnitConditionBean getCurrentUnitCondition() throws SNMException {
    
    SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "getCurrentUnitCondition", null);

    UnitCondition unitCondition = null;
    
    try {

      // 単体状態を取得する
      unitCondition = subsystem.getArrayAllInfo().getUnitConditionEXT();

    } catch (DiskArrayException dae) {

      throw new SNMException(dae);
    }

    UnitConditionBean bean = new UnitConditionBean(unitCondition, locale);
    
    SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "getCurrentUnitCondition", bean);
    return bean;
  }
  
  
  /**
   * 指定したUnit番号の単体状態を取得する
   * 
   * @return 単体状態
   * @throws SNMException 
   */
  public UnitConditionBean getUnitCondition(int unitNumber) throws SNMException {
    
    // The unit number is boxed so it fits the Object array that the start log expects.
    SNMMgrLogger.printMethodStartMsgLevelLog(
        getClass().getName(), "getUnitCondition", new Object[]{new Integer(unitNumber)});

    UnitCondition unitCondition = null;
    
    try {

      // 単体状態を取得する
      unitCondition = subsystem.getArrayAllInfo().getUnitConditionEXT(unitNumber);
      
    } catch (DiskArrayException dae) {

      throw new SNMException(dae);
    }

    // Same wrapping as the other getters, here for the condition of the unit number that was
    // passed in.
    UnitConditionBean bean = new UnitConditionBean(unitCondition, locale);
    
    SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "getUnitCondition", bean);
    return bean;
  }
}
