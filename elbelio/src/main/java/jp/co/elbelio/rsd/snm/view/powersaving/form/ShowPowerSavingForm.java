/*
 * Form bean holding a power-saving table context string on top of ProcedureForm state; toString
 * flattens the class name, the inherited state, serialVersionUID and that string into one line.
 */
package jp.co.elbelio.rsd.snm.view.powersaving.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 物理ドライブ消費電力削減設定ダイアログ
 *
 */
public class ShowPowerSavingForm extends ProcedureForm{

    // クラス名
    private final String CLASS_NM = this.getClass().getName( );

	private static final long serialVersionUID = 0L;

	private String powerSavingTableContext;

	public ShowPowerSavingForm() {
		super();
	}

	public String getPowerSavingTableContext() {
		return powerSavingTableContext;
	}

	public void setPowerSavingTableContext(String powerSavingTableContext) {
		this.powerSavingTableContext = powerSavingTableContext;
	}

	/** インスタンス内容出力 */
	public String toString( )
	{
		StringBuffer sb = new StringBuffer( );

		// The class name follows the CLASS_NAME label directly, with no equals sign, and every
		// entry, the last one included, ends in a comma.
		sb.append( "CLASS_NAME" ).append( CLASS_NM ).append( "," );
		sb.append( super.toString( ) ).append( "," );
		sb.append( "this.serialVersionUID" ).append( "=" ).append( serialVersionUID ).append( "," );
		sb.append( "this.powerSavingTableContext" ).append( "=" ).append( powerSavingTableContext ).append( "," );

		return sb.toString( );
	}
}
