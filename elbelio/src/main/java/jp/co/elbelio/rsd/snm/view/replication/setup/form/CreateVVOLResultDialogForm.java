/*
 * Reuses the LU number and capacity fields of ShowCreateVVOLDialogForm and declares nothing new.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

/**
 * <p>
 * V-VOL作成の矢立
 * 
 */
public class CreateVVOLResultDialogForm extends ShowCreateVVOLDialogForm {
	private static final long serialVersionUID = 1L;


}
