package jp.co.elbelio.str.diskarray.gui;

import java.awt.Insets;

/**
 * 数値入力専用フィールド。
 */
public class NumberField
  extends CTextField {
  
  /**
   * フィールドを作成する。
   */
  public NumberField() {
    this("", 5);
  }
  
  /**
   * フィールドを作成する。
   * @param columns 表示する桁数。
   */
  public NumberField(int columns) {
    this("", columns);
  }
  
  /**
   * フィールドを作成する。
   * @param init 初期表示する文字列。
   * @param columns 表示する桁数。
   */
  public NumberField(String init, int columns) {
    super(init, columns);
    setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
    setMargin(new Insets(1, 2, 1, 2));
  }
  
  /**
   * 数値を取得する。
   * @exception NumberFormatException 数値変換できない。
   */
  public int getNumber()
    throws NumberFormatException {
    // Empty text or text with surrounding spaces throws, because parseInt does not trim.
    return Integer.parseInt(getText());
  }
  
  /**
   * long型の数値を取得する。
   * @exception NumberFormatException 数値変換できない。
   */
  public long getLongNumber()
    throws NumberFormatException {
    return Long.parseLong(getText());
  }
  
  /**
   * 数値の取得とeception処理の統合メソッド。
   * @return 失敗すれば-1、成功すれば数値を返す。
   */
  public int getUNumber() {
    // -1 is both the failure result and a valid number, so typed "-1" cannot be told apart from
    // text that fails to parse.
    int ret;
    try {
      ret = getNumber();
    } catch(NumberFormatException e) {
      ret = -1;
    }
    return ret;
  }
  
  /**
   * 数値をテキストに変換して設定する。
   * @param num 設定する数値。
   */
  public void setNumber(int num) {
    this.setText("" + num);
  }
  
  /**
   * long型の数値をテキストに変換して設定する。
   * @param num 設定する数値。
   */
  public void setNumber(long num) {
    this.setText("" + num);
  }
  
  /**
   * 数値を符号なし32ビット値として設定する。
   * @param num 設定する数値。
   */
  public void setUNumber(int num) {
    // Widening to long before adding 2^32 reads the int as unsigned. For example, -1 shows as
    // 4294967295 and Integer.MIN_VALUE as 2147483648.
    long tmp = num;
    if(tmp < 0) {
      tmp = tmp + 0x100000000L;
    }
    this.setText("" + tmp);
  }
}
