package jp.co.elbelio.str.diskarray;

import java.io.Serializable;

/**
 * Common base for the array data objects, making every subclass Serializable.
 */
public class ApiData implements Serializable, Cloneable{
  public ApiData(){}

  /**
   * Returns a field-by-field (shallow) copy of this object: referenced objects and arrays are
   * shared with the original. Subclasses that hold mutable parts override this with a deeper copy.
   */
  public ApiData copy(){
    try {
      return (ApiData)super.clone();
    } catch (CloneNotSupportedException e) {
      // Cannot happen: this class implements Cloneable.
      throw new InternalError(e.toString());
    }
  }
}
