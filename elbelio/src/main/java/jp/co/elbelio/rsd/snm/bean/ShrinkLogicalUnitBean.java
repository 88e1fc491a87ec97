package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.ShrinkLogicalUnitInfo;

/**
 * A class that has a properties of Logical Unit and provides number of Logical Units in that capacity
 * using in LU Capacity Shrinkage wizard.
 *
 */
public class ShrinkLogicalUnitBean extends AbstractBean
{
/**
 * ClassName for getClass().
 */
private final String CLASS_NM = this.getClass().getName();

/**
 * Logical Unit Infomation used in Java Binding.
 */
private ShrinkLogicalUnitInfo ShrinkLUInfo;

/**
 * Default Constructor.
 *
 * @param locale The Locale
 */
public ShrinkLogicalUnitBean(Locale locale) 
{
    super(locale);
    // Created eagerly so setLUNumber and setLUCapacity can write through without a null check.
    // getShrinkLogicalUnitInfo hands out this same instance, so setter calls made after it still
    // change the returned object.
    ShrinkLUInfo = new ShrinkLogicalUnitInfo();
}

/**
 * Returns ShrinkLUInfo in ShrinkLogicalUnitBean.
 *
 * @return ShrinkLUInfo ShrinkLUInfo in ShrinkLogicalUnitBean
 */
public ShrinkLogicalUnitInfo getShrinkLogicalUnitInfo() 
{
    return this.ShrinkLUInfo;
}


/**
 * Sets LU Number.
 *
 * @param lun LU Number
 */
public void setLUNumber(int lun) 
{
    // Written straight into the info object; no copy of the value is kept in this bean.
    ShrinkLUInfo.setLUNumber(lun);
}

/**
 * Sets LU Capacity.
 *
 * @param luCapacity LU Capacity
 */
public void setLUCapacity(long luCapacity) 
{    
    ShrinkLUInfo.setLUCapacity(luCapacity);
}

/**
 * Returns a string of object detail.
 *
 * @return String of object detail
 */
public String toString()
{
    StringBuffer buff = new StringBuffer();
    // The text is a fixed label, the runtime class name, then the superclass text after a comma.
    buff.append("CLASS_NAME").append( CLASS_NM );
    buff.append(",").append( super.toString() );

    return buff.toString();
}
}
