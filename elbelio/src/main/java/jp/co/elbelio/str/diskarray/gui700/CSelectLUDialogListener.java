package jp.co.elbelio.str.diskarray.gui700;

/**
 * CSelectLUDialog のリスナ
 */
public interface CSelectLUDialogListener
{
	/** 
	 * 指定された論理LUを表示するか、サポートするか、を判断する<BR>
	 * @param lun 確認対処となる LUN
	 * @return true 表示する<BR>
	 */
	public boolean isShowLU(int lun);
}
