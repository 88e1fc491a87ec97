package jp.co.elbelio.str.diskarray;

import java.io.Serializable;

/**
 * Common base for the array data objects, making every subclass Serializable.
 */
public class ApiData implements Serializable{
  public ApiData(){}
}
