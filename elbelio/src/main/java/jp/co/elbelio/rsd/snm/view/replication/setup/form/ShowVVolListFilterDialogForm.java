/*
 * Form bean for a filter dialog over a volume list. It carries one string of table context,
 * inherits its other state from ProcedureForm, and renders its state as text for dump logs.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowVVolListFilterDialogForm extends ProcedureForm 
{
    private static final long serialVersionUID = 0L;
    private final String CLASS_NM = this.getClass().getName();

    private String	luTableContext;

	/**
	 * @return the luTableContext
	 */
	public String getLuTableContext() {
		return luTableContext;
	}

	/**
	 * @param luTableContext the luTableContext to set
	 */
	public void setLuTableContext(String luTableContext) {
		this.luTableContext = luTableContext;
	}

	/**
     * <PRE>
     * toStringメソッド Dumpログ出力用。
     * このクラスのクラス変数の値を出力する。
     * </PRE>
     * @return ログ出力用文字列
     */
    @Override
    public String toString()
    {
        // Builds a comma-separated dump of the runtime class name, the parent's own toString, the
        // serial version value, then the context string, each followed by a comma.
        StringBuffer buff = new StringBuffer();
		buff.append("CLASS_NAME").append(CLASS_NM).append(",");
		buff.append(super.toString()).append(",");
		buff.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
        buff.append("this.tableContext").append("=").append(luTableContext).append(",");

        return (buff.toString());
        
    }
}
