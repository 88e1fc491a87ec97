/*
 * Column titles are drawn as text to the left of a sort icon whose name a registered listener
 * gives for each column; with no listener, the icon is left as it is. The constructor fixes both
 * flags and chooses the border, and paint reads the flags on every draw, layering this renderer's
 * output over the base renderer when both are true.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

//***************************************************************************
//   ソート対象の順序を示すアイコンを表示するテーブルヘッダーCellRenderer
//
//   カラムインデックスからリスナー経由でアイコン名を取得し、表示する。
//   XPスタイルかつ対象JDKの場合は、基本レンダラで背景を描画する。
//****************************************************************************
public class SortTableHeaderRenderer extends DefaultTableCellRenderer
{
	//event listener
	private SortTableHeaderRendererListener headerListener ;
	private DefaultTableCellRenderer		baseRenderer;

	//
	boolean	isXPLAF = false;
	/**
	 * Set once in the constructor by a lexical string comparison: true only when the runtime
	 * version sorts before "1.5.0_08", so "1.5.0_06" gives true and "1.6.0" gives false.
	 */
	boolean isVerOK = false;



	/**
	 * コンストラクタ
	 */
	public SortTableHeaderRenderer( DefaultTableCellRenderer aRenderer ) {
		baseRenderer = aRenderer;

		// Windows-XP対応
		if( ConmanCommon.isWindowsXPStyleActive()) isXPLAF = true;

		// JDKバージョン判定
		if( "1.5.0_08".compareTo( System.getProperty("java.version") ) > 0 )
				isVerOK = true;

		// Text sits to the left of the icon with a 2-pixel gap, and the pair is centred in the
		// cell.
		setIconTextGap( 2 );
		setHorizontalTextPosition( SwingConstants.LEFT );
		setHorizontalAlignment( SwingConstants.CENTER);

		// Windows-XP対応
			if( isXPLAF && isVerOK ) setBorder( new EmptyBorder( 2, 0, 3, 0 ) );
			else			 		 setBorder( UIManager.getBorder("TableHeader.cellBorder" ));

	}



	/**
	 * リスナーの設定。
	 * @param aListener 要求元リスナ。
	 */
	public void setSortTableHeaderRendererListener( SortTableHeaderRendererListener aListener ) {

		headerListener = aListener;
	}


	/**
	 * リスナー設定のクリア。
	 */
	public void deleteSortTableHeaderRendererListener () {

		headerListener = null;
	}


	/**
	 * ヘッダー文字列とソートアイコンを設定する。
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

		// Since the same instance is returned for every header cell, a non-String value keeps the
		// text and icon from the previous call.
		if ( value instanceof String ) {

			this.setText( (String) value);

			if ( headerListener != null ) {

				// A null icon name clears the icon.
				String sIcon = headerListener.getHeaderIconName (column);

				if ( sIcon != null ) {
					this.setIcon (  CIcon.getCIcon( sIcon  )  );
				}
				else {

					this.setIcon (  null);
				}

			}
		}


		return this;

	}


	/**
	 * テーブルヘッダーの表示(paint)処理自体のオーバーライド。
	 */
	public void paint( Graphics g )	{

		//baseRendererを使う場合
		if ( isXPLAF && isVerOK) {
			// The base renderer is sized to match this one and made non-opaque before it paints,
			// and then super.paint draws the text and icon on top of it.
			Dimension d	= getSize();
			baseRenderer.setSize( d );
			baseRenderer.setOpaque( false );
			baseRenderer.paint( g );
		}

		super.paint(g);
   }


}
